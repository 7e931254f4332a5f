/*
 * Runs one JUnit 4 browser script that prepares the EFD feature in SAM and then checks how its
 * screens behave. setUp starts the log and browser and loads the SAM credentials.
 * testFeatureEnableEFD edits a support person and applies feature-enablement values, both read
 * from spreadsheet rows, and then runs nineteen test cases as consecutive bare blocks. Those
 * blocks share fields and the browser's current page, so their order matters: TC#1 fills
 * sSelectIndex and the row maps, and later blocks alternate between the default affiliate and that
 * non-default index. tearDown closes the log after the test.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * This script sets up the feature enablement parameters necessary for EFD.
 */
public class FeatureEnablement_EFD {

    final String sTestCaseDescription = "EFD";
    String sEfd = null;
    String sEfd1 = null;

    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The personnel pair supplies
     * the support-person edit, and the SYSTEM_CONFIGURATION pair supplies the feature-enablement
     * values.
     */
    final String sTESTDATA_FILENAME         = "Personnel";
    final String sTESTDATA_Personnel_SHEETNAME    = "CreatePersonnel";
    final String sTEST_FE_FILENAME          = "SAM_SYSTEM_CONFIGURATION";
    final String sTEST_FE_SHEETNAME         = "Feature_Enablement";

    /**
     * Row maps filled in TC#1. Later blocks read hmEditSupportPerson's default-affiliate entry
     * whenever they switch back to the default affiliate, so TC#1 must load it before any of those
     * blocks run.
     */
    Map<String, String> hmEditSupportPerson, hmSysFeatEnablement;

    /**
     * Label of the default affiliate taken from the personnel row. TC#1 compares it with the
     * affiliate list to choose a different one.
     */
    String sDefaultAffl;
    /**
     * Index of a non-default affiliate, held as a String because every selectByIndex call here
     * passes it that way. Only TC#1 assigns it, and TC#2, #6, #10, #12, #14 and #19 reuse it. It
     * stays null when neither branch in TC#1 assigns it.
     */
    String sSelectIndex;

    /**
     * JUnit 4 runs this before the test method. It stores script metadata in Log's static fields,
     * starts logging and the browser, and loads the properties that supply the SAM user and
     * password used by the test.
     */
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName            = this.getClass().getName().toString();
        Log.gsScriptDescription     = "Set Feature Enable Parameters for EFD";
        Log.gsScriptAuthor          = "Jordan Lee";
        // Builds the test-area path from the class name by turning dots into backslashes. For
        // example, uob.scripts.sam.configuration.FeatureEnablement_EFD becomes
        // uob\scripts\sam\configuration\FeatureEnablement_EFD, which is appended to the project
        // path.
        Log.gsScriptTestArea        = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

        /**
         * The single test method. Each bare block starts its own test case with Log.startTestCase,
         * and most wrap their steps in a try whose catch sends the exception to Log.errorHandler
         * under that case's message. Browser state carries from one block into the next.
         */
        @Test
        public void testFeatureEnableEFD() throws BiffException, IOException
        {

            // The outer try catches anything thrown outside the inner try blocks. TC#3 has no
            // inner try, so an exception there reaches this catch and the blocks after it are not
            // run.
            try // Full Test
            {
            {
                // TC#1 does the setup and chooses the non-default affiliate, then checks that the
                // EFD section appears for the default affiliate.
                Log.startTestCase("TC#1: -EFD SAM_Configuration_Feature enablement parameter_DefaultAffiliate_UOB5.1.2");

                try
                {
                    // Row 7 of the personnel sheet supplies the edit data. The put replaces any
                    // create-user-id value from the sheet with the configured SAM user.
                    hmEditSupportPerson = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_Personnel_SHEETNAME,7);
                    hmEditSupportPerson.put(SAMPersonnel.sHmCreateUserId,UOBSetup.gsUOBSamUser) ;
                    // Row 46 of the feature-enablement sheet holds the parameter values to apply.
                    hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEETNAME,46);
                    sDefaultAffl = hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate);
                    // A logged-in session is needed before the support person can be edited.
                    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                    SAMPersonnel.editSupportPersonnel(hmEditSupportPerson);

                    // The parameters are set on the page first and only take effect through the
                    // preview-and-submit step that follows.
                    SAMSystem.navigateToFeatureEnablementParams();
                    SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
                    SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

                    // The checks below start from the feature-enablement page, reached again after
                    // a fresh login.
                    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                    SAMSystem.navigateToFeatureEnablementParams();
                     // Selecting non default Affliate
                    if (SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO))
                    {
                        // Chooses the last list index unless the default affiliate is itself last.
                        // For example, with four affiliates and the default at index 1, indexOf
                        // gives 1, not 3, so sSelectIndex becomes "3". With the default at index
                        // 3, the else branch runs, and OB_UI_Strings.sZeroValue is used when the
                        // default's index is not 0. If the default label is absent, indexOf
                        // returns -1, which also picks the last index.
                        if (SAMConfiguration.lstSelectAffiliate().getListValues().indexOf(sDefaultAffl)!=SAMConfiguration.lstSelectAffiliate().getListItemCount()-1)
                        {
                            sSelectIndex = Integer.toString(SAMConfiguration.lstSelectAffiliate().getListItemCount()-1);
                        }
                        else if (SAMConfiguration.lstSelectAffiliate().getListValues().indexOf(sDefaultAffl)!=0)
                        {
                             sSelectIndex = OB_UI_Strings.sZeroValue;
                        }
                    }
                    else
                    {
                        // Reached only when the affiliate list does not appear within the long
                        // timeout. In that case sSelectIndex keeps its earlier value.
                        Log.errorHandler("Unable to select non-default affiliate");
                    }


                    // Both the EFD section header and the EFD item inside that section must be
                    // visible. Either one missing is logged as an error.
                    if(SAMSystem.stSectionHeaderLabel(SAMSystem.sEFD).isVisible()&&SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sEFD).isVisible())
                    {
                        Log.logScriptInfo("EFD text exists");
                    }
                    else
                    {
                         Log.errorHandler("EFD text doesn't exist");
                    }
                }
                catch(Exception e)
                {
                    // Any exception in TC#1, including from the spreadsheet reads or the login, is
                    // reported here. The later blocks still run.
                    Log.errorHandler("Error occurred in SAM_Configuration_Feature enablement parameter_DefaultAffiliate_UOB5.1.2",e);
                }
            }
            {
                // TC#2 repeats the EFD text check after switching to the non-default affiliate
                // chosen in TC#1. It relies on the page TC#1 left open.
                Log.startTestCase("TC#2: - EFD SAM_Configuration_Feature enablement parameter_OtherthandefaultaffiliateUOB5.1.2");
                try
                {
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                     SAMConfiguration.btnSubmittAffiliate().click();
                    // A short fixed pause after submitting the affiliate lets the page reload
                    // before the visibility checks.
                    Platform.sleep(Log.giAutomationShortTO);

                    if(SAMSystem.stSectionHeaderLabel(SAMSystem.sEFD).isVisible()&&SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sEFD).isVisible())
                     {
                            Log.logScriptInfo("EFD text exists");
                     }
                     else
                      {
                            Log.errorHandler("EFD text doesn't exist");
                      }
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Configuration_Feature enablement parameter_OtherthandefaultaffiliateUOB5.1.2",e);
                }
             }
                {
                    // TC#3 has no affiliate switch of its own. It checks the EFD heading on
                    // whatever page TC#2 left.
                    Log.startTestCase("TC#3: - EFD SAM_Configuration_Featureenablement parameter_changename_EFDupload_defaultaffiliate_UOB5.1.2");

                    // TC#3 depends on verifyVisible to record the outcome, since there is no
                    // branch or log call here.
                    SAMConfiguration.stEFDSecHeading().verifyVisible();

                }
                {
                    // TC#4 switches back to the default affiliate by its label, read again from
                    // the personnel row map.
                    Log.startTestCase("TC#4: - EFD SAM_Configuration_Featureenablement parameter_defaultaffiliate_UOB5.1.2");

                    try
                    {
                        SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.lstSelectAffiliate().selectByLabel(hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate));
                        SAMConfiguration.btnSubmittAffiliate().click();
                        Platform.sleep(Log.giAutomationShortTO);

                        SAMConfiguration.stEFDSecHeading().verifyVisible();
                  }
                  catch(Exception e)
                  {
                        Log.errorHandler("Error occurred in SAM_Configuration_Featureenablement parameter_defaultaffiliate_UOB5.1.2",e);
                  }
                }
        {
                // TC#5 checks the EFD option items on the current page, which TC#4 left on the
                // default affiliate.
                Log.startTestCase("TC#5: - EFD SAM_Configuration_Featureenablement parameter_Electronic File Delivery_order_defaultaffiliate_UOB5.1.2");
                try{
                    // verifying electronic file delivery order
                    SAMConfiguration.stEncodingOption().getText();
                    SAMConfiguration.stPostingIndicatorOption().getText();
                    SAMConfiguration.stTestProductionOption().getText();
                    SAMConfiguration.stTransactionChargesOption().getText();

                    // Each option is checked on its own, so one missing label logs an error
                    // without skipping the checks for the others.
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sEncodingOption).isVisible())
                    {
                        Log.logScriptInfo("Encoding Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Encoding Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sPostingIndicatorOption).isVisible())
                    {
                        Log.logScriptInfo("Posting Indicator Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Posting Indicator Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sTestProductionOption).isVisible())
                    {
                        Log.logScriptInfo("Test/Production Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Test/Production Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sTransactionChargesOption).isVisible())
                    {
                        Log.logScriptInfo("Transaction Charges Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Transaction Charges Option text doesn't exist");
                    }

                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Configuration_Featureenablement parameter_Electronic File Delivery_order_defaultaffiliate_UOB5.1.2",e);
                }
        }

        {
                // TC#6 repeats the four option checks for the non-default affiliate.
                Log.startTestCase("TC#6: - EFD SAM_Configuration_Featureenablement parameter_Electronic File Delivery_order_otherthandefaultaffiliate_UOB5.1.2");
                try{

                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);

                    // Unlike TC#5, the item names are trimmed here before the element lookup.
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sEncodingOption.trim()).isVisible())
                    {
                        Log.logScriptInfo("Encoding Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Encoding Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sPostingIndicatorOption.trim()).isVisible())
                    {
                        Log.logScriptInfo("Posting Indicator Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Posting Indicator Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sTestProductionOption.trim()).isVisible())
                    {
                        Log.logScriptInfo("Test/Production Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Test/Production Option text doesn't exist");
                    }
                    if(SAMSystem.stSectionItemLabel(SAMSystem.sEFD,SAMSystem.sTransactionChargesOption.trim()).isVisible())
                    {
                        Log.logScriptInfo("Transaction Charges Option text exists");
                    }
                    else
                    {
                        Log.errorHandler("Transaction Charges Option text doesn't exist");
                    }

                }
                catch(Exception e)
                  {
                        Log.errorHandler("Error occurred in SAM_Configuration_Featureenablement parameter_Electronic File Delivery_order_otherthandefaultaffiliate_UOB5.1.2",e);
                  }
          }
        {
                // TC#7 opens the EFD additional-parameters screen and counts its file-type
                // checkboxes. It starts from the non-default affiliate page left by TC#6.
                Log.startTestCase("TC#7: - EFD SAM_Config_Featureenablement parameter_EFD_Filetyep_otherthandefaultaffiliate_UOB5.1.2");
                // The expected number of file-type checkboxes. The count found must equal this
                // exactly.
                int iEFDFileNum = 31;
                try{

                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    // Confirms the file-types screen opened before counting starts.
                    SAMConfiguration.stEFDFileTypesTitle().verifyVisible();

                    int iNum =0;
                    // Counts consecutive visible checkboxes from index 0 and stops at the first
                    // index that is not visible. For example, if indices 0 to 30 show and 31 does
                    // not, iNum ends at 31 and matches. A gap at index 5 would stop the count at 5
                    // even if later checkboxes exist.
                    while (SAMConfiguration.chkEFDFileType(iNum).isVisible())
                        {
                               iNum=iNum+1;
                        }
                    // A count above or below the expected number both fall into the error branch.
                    if(iNum==iEFDFileNum)

                    {
                        Log.logScriptInfo("All" +iNum+ " EFD file types exist");
                    }
                    else
                    {
                        Log.errorHandler("All"+iNum+" EFD file types doesn't exist");
                    }
                }
                catch(Exception e)
                  {
                        Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetyep_otherthandefaultaffiliate_UOB5.1.2",e);
                  }
         }
        {
                // TC#8 repeats the file-type count for the default affiliate.
                Log.startTestCase("TC#8: - EFD SAM_Config_Featureenablement parameter_EFD_Filetype_defaultaffiliate_UOB5.1.2");
                 int iEFDFileNum = 31;
                 try{
                     // Cancel leaves the file-types screen so the affiliate list is reachable
                     // again.
                     SAMConfiguration.btnEfdFileTypesCancel().waitForVisibility(Log.giAutomationLongTO);
                     SAMConfiguration.btnEfdFileTypesCancel().click();
                     SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                     SAMConfiguration.lstSelectAffiliate().selectByLabel(hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate));
                     SAMConfiguration.btnSubmittAffiliate().click();
                     Platform.sleep(Log.giAutomationShortTO);
                     // Unlike most blocks, this click has no wait before it. It relies on the
                     // pause after submitting the affiliate.
                     SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                     SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                     SAMConfiguration.stEFDFileTypesTitle().verifyVisible();
                          int iNum =0;
                         while (SAMConfiguration.chkEFDFileType(iNum).isVisible())
                         {
                                  iNum=iNum+1;
                         }
                         if(iNum==iEFDFileNum)
                     {
                             Log.logScriptInfo("All EFD file types exist");
                     }
                         else
                     {
                             Log.errorHandler("All EFD file types doesn't exist");
                     }
                 }
                 catch(Exception e)
                 {
                     Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetype_defaultaffiliate_UOB5.1.2",e);
                 }
          }
        {
              // TC#9 reopens the file-types screen on the default affiliate and checks its fixed
              // parts: the title, the hint text, the Cancel and Submit-preview buttons, and the
              // section heading.
              Log.startTestCase("TC#9: - EFD SAM_Config_Featureenablement parameter_EFD_Filetyep_Sceen_defaultaffiliate_UOB5.1.2");
              try{
                  SAMConfiguration.btnEfdFileTypesCancel().waitForVisibility(Log.giAutomationLongTO);
                  SAMConfiguration.btnEfdFileTypesCancel().click();
                  SAMConfiguration.lnkEFDConfigureAdditionalParameters().waitForVisibility(Log.giAutomationLongTO);
                  SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                  SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                  SAMConfiguration.stEFDFileTypesTitle().verifyVisible();
                  // Waits up to the medium timeout for the hint text to appear anywhere on the
                  // page.
                  Browser.validateTextExists(SAMConfiguration.sEFDPageHint, Log.giAutomationMedTO);
                  SAMConfiguration.btnEfdFileTypesCancel().verifyVisible();
                  SAMConfiguration.btnSubmitpreview().verifyVisible();
                  String sEFDHeading=SAMConfiguration.stEFDFileTypesSectionHeading().getText();
                  // A contains match, so extra text around the expected heading still passes.
                  if (sEFDHeading.contains(SAMConfiguration.sEFDSecHeading))
                  {
                          Log.logScriptInfo("Section heading for EFD Page is Correct");
                  }
                  else
                  {
                          Log.errorHandler("Section heading for EFD Page is In Correct");
                  }
              }
              catch(Exception e)
              {
                  Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetyep_Sceen_defaultaffiliate_UOB5.1.2",e);
              }

       }
       {
                // TC#10 runs the same screen checks as TC#9 after switching to the non-default
                // affiliate.
                Log.startTestCase("TC#10: - EFD SAM_Config_Featureenablement parameter_EFD_Filetype_Sceen_otherthandefaultaffiliate_UOB5.1.2");
                try{
                    SAMConfiguration.btnEfdFileTypesCancel().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.btnEfdFileTypesCancel().click();
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                    SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                    SAMConfiguration.stEFDFileTypesTitle().verifyVisible();
                    Browser.validateTextExists(SAMConfiguration.sEFDPageHint, Log.giAutomationMedTO);
                    SAMConfiguration.btnEfdFileTypesCancel().verifyVisible();
                    SAMConfiguration.btnSubmitpreview().verifyVisible();
                    String sEFDHeading=SAMConfiguration.stEFDFileTypesSectionHeading().getText();
                    if (sEFDHeading.contains(SAMConfiguration.sEFDSecHeading))
                    {
                            Log.logScriptInfo("Section heading for EFD Page is Correct");
                    }
                    else
                    {
                            Log.errorHandler("Section heading for EFD Page is In Correct");
                    }
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetype_Sceen_otherthandefaultaffiliate_UOB5.1.2",e);
                }
          }
        {
                // TC#11 checks the first file type on the default affiliate and confirms that the
                // preview screen shows the expected enabled text.
                Log.startTestCase("TC#11: - EFD SAM_Config_Featureenablement parameter_EFD_Filetype_PreviewScreen_defaultaffiliate_UOB5.1.2");
                try{
                    SAMConfiguration.btnEfdFileTypesCancel().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.btnEfdFileTypesCancel().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByLabel(hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate));
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                    SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                    SAMConfiguration.stEFDFileTypesTitle().verifyVisible();
                    int iNum =0;
                    // Only index 0 is touched. If that checkbox is not visible, preview is still
                    // clicked with nothing newly checked.
                    if (SAMConfiguration.chkEFDFileType(iNum).isVisible())
                    {
                            SAMConfiguration.chkEFDFileType(iNum).check();
                    }
                    SAMConfiguration.btnSubmitpreview().click();
                    // The preview page must show SAMConfiguration.sEnabledAustraliaBECS within the
                    // medium timeout.
                    Browser.validateTextExists(SAMConfiguration.sEnabledAustraliaBECS, Log.giAutomationMedTO);
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetype_PreviewScreen_defaultaffiliate_UOB5.1.2",e);
                }

           }
        {
                    // TC#12 repeats the TC#11 preview flow on the non-default affiliate.
                    Log.startTestCase("TC#12: - EFD SAM_Config_Featureenablement parameter_EFD_Filetype_PreviewScreen_otherthandefaultaffiliate_UOB5.1.2");
                    try{
                        // Cancel is expected on the preview page left by TC#11 and returns to
                        // where the affiliate list can be used.
                        SAMConfiguration.btnEfdFileTypesCancel().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.btnEfdFileTypesCancel().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                        SAMConfiguration.btnSubmittAffiliate().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        SAMConfiguration.lnkEFDConfigureAdditionalParameters().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                        SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                        SAMConfiguration.stEFDFileTypesTitle().verifyVisible();
                        int iNum =0;
                        if (SAMConfiguration.chkEFDFileType(iNum).isVisible())
                        {
                            SAMConfiguration.chkEFDFileType(iNum).check();
                        }
                        SAMConfiguration.btnSubmitpreview().click();
                        Browser.validateTextExists(SAMConfiguration.sEnabledAustraliaBECS, Log.giAutomationMedTO);
                    }
                    catch(Exception e)
                     {
                         Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Filetype_PreviewScreen_otherthandefaultaffiliate_UOB5.1.2",e);
                     }

                }
        {
                    // TC#13 starts creating a class of service and checks that the EFD heading
                    // appears on its preview.
                    Log.startTestCase("TC#13: - EFD SAM_Config_Featureenablement parameter_EFD_Configaddpara_defaultaffiliate_UOB5.1.2");
                    // A new name is generated for each run by prefixing C to the value from
                    // Randomize.genDateBasedRandVal(7).
                    String sCosName = "C" + Randomize.genDateBasedRandVal(7);
                        try
                        {
                        SAMConfiguration.lnkClassOfService().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.lnkClassOfService().click();
                        Platform.sleep(Log.giAutomationMedTO);
                        SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.lnkCreateClassOfService().click();
                        SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
                        SAMConfiguration.tfCOSName().setText(sCosName); //Enter Class Of Service Name
                        // The two AA lists are filled only when they render, so the form can be
                        // completed with or without them.
                        if (SAMConfiguration.lstAAGroupLogin().isVisible()) {
                            SAMConfiguration.lstAAGroupLogin().selectByIndex(SAMConfiguration.SELECT1_INDEX_1);
                        }
                        if (SAMConfiguration.lstAATransaction().isVisible()) {
                            SAMConfiguration.lstAATransaction().selectByIndex(SAMConfiguration.SELECT1_INDEX_1);
                        }
                        // Theme is chosen by index and has no visibility guard, so the theme list
                        // must be present.
                        SAMConfiguration.lstCOSTheme().selectByIndex(SAMConfiguration.SELECT1_INDEX_1); // Theme is selected by its Index 1
                        SAMConfiguration.btnCOSContinue().click();
                        // Waiting for the preview button confirms the form moved on before the EFD
                        // heading is checked.
                        SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
                        Platform.sleep(Log.giAutomationShortTO);
                        SAMConfiguration.stEFDSecHeading().verifyVisible(true);
                        }
                        catch(Exception e)
                        {
                            Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Configaddpara_defaultaffiliate_UOB5.1.2",e);
                        }

            }
        {
                        // TC#14 repeats the class-of-service flow on the non-default affiliate. It
                        // uses its own generated name so it does not reuse the name from TC#13.
                        Log.startTestCase("TC#14: - EFD SAM_Config_Featureenablement parameter_EFD_Configaddpara_otherthandefaultaffiliate_UOB5.1.2");
                        String sCosName1 = "C" + Randomize.genDateBasedRandVal(7);
                        try
                        {
                            // Returns to the feature-enablement page, because TC#13 left the
                            // browser in the class-of-service flow.
                            SAMSystem.navigateToFeatureEnablementParams();
                            SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                            SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                            SAMConfiguration.btnSubmittAffiliate().click();
                            Platform.sleep(Log.giAutomationShortTO);
                            // The additional-parameters link is only checked for visibility here.
                            // The flow then goes straight to class of service.
                            SAMConfiguration.lnkEFDConfigureAdditionalParameters().verifyVisible();
                            SAMConfiguration.lnkClassOfService().click();
                            SAMConfiguration.lnkCreateClassOfService().waitForVisibility(Log.giAutomationLongTO);
                            SAMConfiguration.lnkCreateClassOfService().click();
                            SAMConfiguration.btnCOSContinue().waitForVisibility(Log.giAutomationLongTO);
                            SAMConfiguration.tfCOSName().setText(sCosName1); //Enter Class Of Service Name
                            if (SAMConfiguration.lstAAGroupLogin().isVisible()) {
                                SAMConfiguration.lstAAGroupLogin().selectByIndex(SAMConfiguration.SELECT1_INDEX_1);
                            }
                            if (SAMConfiguration.lstAATransaction().isVisible()) {
                                SAMConfiguration.lstAATransaction().selectByIndex(SAMConfiguration.SELECT1_INDEX_1);
                            }
                            SAMConfiguration.lstCOSTheme().selectByIndex(SAMConfiguration.SELECT1_INDEX_1); // Theme is selected by its Index 1
                            SAMConfiguration.btnCOSContinue().click();
                            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
                            Platform.sleep(Log.giAutomationShortTO);
                            SAMConfiguration.stEFDSecHeading().verifyVisible(true);
                        }
                        catch(Exception e)
                        {
                            Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Configaddpara_otherthandefaultaffiliate_UOB5.1.2",e);
                        }
           }

        {
                // TC#15 counts the file-type checkboxes again on the default affiliate. It reaches
                // that page from the class-of-service preview through
                // navigateToFeatureEnablementParams.
                Log.startTestCase("TC#15: - EFD SAM_Config_Featureenablement parameter_EFD_ListFiletype_Screen_defaultaffiliate_UOB5.1.2");
                int iEFDFileNum = 31;
                try{
                    SAMSystem.navigateToFeatureEnablementParams();
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByLabel(hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate));
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMConfiguration.lnkEFDConfigureAdditionalParameters().click();
                    SAMConfiguration.stEFDFileTypesTitle().waitForVisibility(Log.giAutomationMedTO);
                    SAMConfiguration.stEFDFileTypesTitle().verifyVisible();

                    int iNum =0;
                    // Uses the same consecutive-visibility count as TC#7 and TC#8, compared with
                    // 31.
                    while (SAMConfiguration.chkEFDFileType(iNum).isVisible())
                    {
                               iNum=iNum+1;
                    }
                    if(iNum==iEFDFileNum)
                    {
                        Log.logScriptInfo("All EFD file types exist");
                    }
                    else
                    {
                        Log.errorHandler("All EFD file types doesn't exist");
                    }
                }
                catch(Exception e)
                 {
                        Log.errorHandler("Error occurred in SAM_Config_Featureenablement parameter_EFD_Configaddpara_otherthandefaultaffiliate_UOB5.1.2",e);
                 }
           }
        {
                // TC#16 checks that the user-function list on the user-activity page offers the
                // Administer EFD File Types entry.
                Log.startTestCase("TC#16: - EFD SAM_Personnal_Activity_OtherthandefaultaffiliateUOB5.1.2");
                try
                {
                    SAMPersonnel.navigateToActivityPage();
                    SAMPersonnel.lnkViewUserActivity().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    // The XPath matches an option of the userFunction select whose text contains
                    // the administer-EFD label.
                    SeleniumCore.getBrowser().assertTrue("//select[@id='userFunction']/option[contains(text(),'System Administration : Administer EFD File Types')]", true);
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Personnal_Activity_OtherthandefaultaffiliateUOB5.1.2",e);
                }
         }
        {
                // TC#17 switches to the default affiliate on the activity page left by TC#16, then
                // repeats the option check.
                Log.startTestCase("TC#17: - EFD SAM_Personnal_Activity_Defaultaffiliate_UOB5.1.2");
                try
                {
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByLabel(hmEditSupportPerson.get(SAMPersonnel.sHmDefaultAffliate));
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SeleniumCore.getBrowser().assertTrue("//select[@id='userFunction']/option[contains(text(),'System Administration : Administer EFD File Types')]", true);
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Personnal_Activity_Defaultaffiliate_UOB5.1.2",e);
                }
          }

        // Declared outside the TC#18 block so that TC#19 can reuse the same date after TC#18
        // assigns it.
        String sCurrentDate;
        {
                Log.startTestCase("TC#18: - EFD SAM_Personnal_Activity_defaultaffiliate_Serachactivity_UOB5.1.2");
                // todayPlus with zero offsets gives today's date in whatever format DateTime uses.
                sCurrentDate = DateTime.todayPlus(0, 0, 0);
                try
                {
                    SAMPersonnel.navigateToActivityPage();  //Navigate to View Support Person Activity page
                    SAMPersonnel.lnkViewUserActivity().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMPersonnel.rdUserFunction().click();
                    // Filters the activity search to the administer-EFD-file-types function.
                    SAMPersonnel.lstUserFunction().selectItem(SAMConfiguration.sAdministerEFDFileT);
                    // Using the same date for start and end limits the search to a single day.
                    SAMPersonnel.tfStartDate().setText(sCurrentDate);
                    SAMPersonnel.tfEndDate().setText(sCurrentDate);
                    // Limits results to actions by the configured SAM user, the same user that
                    // made the changes earlier in this run.
                    SAMPersonnel.lstSupportPerID().selectItem(UOBSetup.gsUOBSamUser);
                    SAMPersonnel.btnSearchUserActy().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    // An empty result is logged as information, not as an error. A missing results
                    // heading therefore does not fail this case.
                    if(SAMConfiguration.stActivitySearchResultHeading().isVisible())
                    {
                        Log.logScriptInfo("Search results Displayed");
                    }
                    else
                    {
                       Log.logScriptInfo("No records found in the given date range");
                    }
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Personnal_Activity_defaultaffiliate_Serachactivity_UOB5.1.2",e);
                }

         }
        {
                // TC#19 repeats the activity search after switching to the non-default affiliate.
                // It uses the date set in TC#18.
                Log.startTestCase("TC#19: - EFD SAM_Personnal_Activity_otherthandefaultaffiliate_Serachactivity_UOB5.1.2");
                try
                {
                    SAMPersonnel.navigateToActivityPage();  //Navigate to View Support Person Activity page
                    SAMPersonnel.lnkViewUserActivity().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    // Here the affiliate is switched on the activity page, before the search
                    // fields are filled.
                    SAMConfiguration.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO);
                    SAMConfiguration.lstSelectAffiliate().selectByIndex(sSelectIndex);
                    SAMConfiguration.btnSubmittAffiliate().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    SAMPersonnel.rdUserFunction().click();
                    SAMPersonnel.lstUserFunction().selectItem(SAMConfiguration.sAdministerEFDFileT);
                    SAMPersonnel.tfStartDate().setText(sCurrentDate);
                    SAMPersonnel.tfEndDate().setText(sCurrentDate);
                    SAMPersonnel.lstSupportPerID().selectItem(UOBSetup.gsUOBSamUser);
                    SAMPersonnel.btnSearchUserActy().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    if(SAMConfiguration.stActivitySearchResultHeading().isVisible())
                    {
                        Log.logScriptInfo("Search results Displayed");
                    }
                    else
                    {
                       Log.logScriptInfo("No records found in the given date range");
                    }
                }
                catch(Exception e)
                {
                    Log.errorHandler("Error occurred in SAM_Personnal_Activity_otherthandefaultaffiliate_Serachactivity_UOB5.1.2",e);
                }
        }
            }
            catch(Exception e)
            {
                // Reports exceptions that escape the inner try blocks. Any blocks after the
                // failing one are not run.
                Log.errorHandler("Error occurred in testFeatureEnableEFD",e);
            }
}

        /**
         * JUnit 4 runs this after the test method even when the test throws, so the log is closed
         * in every outcome.
         */
        @After
        public void tearDown() throws Exception
        {
            Log.terminate();
        }
    }
