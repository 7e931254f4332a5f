/*
 * Drives the SAM web console through the Colombia Giro payment feature as one JUnit test made of
 * named test cases logged one after another. The cases run in a fixed order: toggle Giro in
 * Feature Enablement Parameters, create and edit a Class of Service, check a company's Class of
 * Service, create a product, then look up or create and submit a process schedule. Test data comes
 * from rows of two Excel sheets, loaded into maps that are reloaded or extended between cases.
 * State is shared only through those local maps and the browser session opened in setUp and reused
 * by every case.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.operations.SAMOperations;

public class GBS34008ColumbiaGIROPaymentScript1
{
    @Before
    public void setUp() throws Exception

    {
        // Script name, description, author and test area are assigned on Log before Log.initialize
        // and Log.logBanner run.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Columbia Giro Payment";
        Log.gsScriptAuthor = "Alex Tester";
        // Turns the class name into a path under the project, so
        // uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1 becomes
        // uob\scripts\sam\configuration\GBS34008ColumbiaGIROPaymentScript1 appended to
        // Platform.getCurrentProjectPath().
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Initialize logging
        Log.initialize();
        // Load UOB properties
        UOBSetup.loadUOBProperties();
        // Print banner
        Log.logBanner("Columbia Giro Payment");
        // Start browser
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testColumbiaGiroPayment()
    {

        // Each case below has its own try, so its failure goes to Log.errorHandler under that
        // case's name; anything thrown outside those blocks lands in the outer catch at the end.
        try
        {

            // Open test data file
            String sTESTDATA_FILENAME = "ConfigurationCOS";
            String sTESTDATA_Activity_SHEETNAME = "COS";
            String sTESTDATA_ILV_FILENAME = "ILVPaymentCompany";
            String sTESTDATA_ILV_SHEETNAME = "ILV";
            Map<String, String> hmCos = null;
            Map<String, String> hmILVCompany = null;
            String sGiro = null;
            // hmCos is row 7 of sheet COS in ConfigurationCOS and hmILVCompany is row 1 of sheet
            // ILV in ILVPaymentCompany; both maps are replaced later by other rows.
            hmCos = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 7);
            hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 1);
            String COSName = Randomize.genDateBasedRandVal();
            // The Randomize.genDateBasedRandVal value is appended to a fixed prefix and stored
            // under COSName, overriding any COSName column from the sheet.
            hmCos.put("COSName", "**##$$" + COSName);

            // Every case works in this single logged-in session, so login has to happen before the
            // first case starts.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            Log.startTestCase("GBS-34008_SAM_Feature Enablement_IT3_UOB5.1.2");
            try
            {

                // The three clicks open Configuration, then System, then Feature Enablement
                // Parameters.
                SAMConfiguration.lnkConfiguration().click();
                SAMConfiguration.lnkSystem().click();
                SAMConfiguration.lnkFeatureEnablementParameters().click();

                // verify Colombia Payment
                if (Browser.textExists(SAMConfiguration.sColombiaPayments))
                {
                    Log.logScriptInfo("Colombia Payment Exist");
                }
                else
                {

                    // The case continues after a missing label is reported, so the Giro checks
                    // below still run.
                    Log.errorHandler("Colombia Payment does not Exist");
                }
                // verify Giro text
                if (SAMConfiguration.stGiro().isElementPresent())
                {
                    Log.logScriptInfo("Giro Exist");
                }
                else
                {

                    Log.errorHandler("Giro does not Exist");
                }
                // Giro-Flow
                SAMConfiguration.chkGiro().check();

                // After Preview, the wait for the Submit button up to 5 confirms the preview page
                // has loaded; Submit is not clicked here, and the page text is read from the
                // preview.
                SAMConfiguration.btnPreviewFeatureEnablementParameters().click();
                SAMConfiguration.btnSubmitFeatureEnablementParameters().waitForVisibility(5);
                // sGiro holds the enabled-state label read from the preview, compared
                // case-insensitively with SAMConfiguration.sEnabledGiro.
                sGiro = SAMConfiguration.stEnabledGiro().getText();
                // verify enabled Giro-Flow
                if (sGiro.equalsIgnoreCase(SAMConfiguration.sEnabledGiro))
                {
                    Log.logScriptInfo("Enabled Giro Exist");
                }
                else
                {

                    Log.errorHandler("Enabled Giro does not Exist");
                }

                // Disable Giro flow
                SAMConfiguration.btnEditFeatureEnablementParameters().click();
                // Edit returns to the form so the checkbox can be cleared, and the same
                // preview-and-wait sequence then shows the disabled state.
                SAMConfiguration.chkGiro().uncheck();
                SAMConfiguration.btnPreviewFeatureEnablementParameters().click();
                SAMConfiguration.btnSubmitFeatureEnablementParameters().waitForVisibility(5);
                // sGiro is reused and now holds the disabled-state label, compared against
                // SAMConfiguration.sDisabledGiro.
                sGiro = SAMConfiguration.stDisabledGiro().getText();
                // verify Disable Giro
                if (sGiro.equalsIgnoreCase(SAMConfiguration.sDisabledGiro))
                {

                    // Success is logged only when the text matches and the stDisabledGiro element
                    // is also present; either failure reports the same message.
                    if (SAMConfiguration.stDisabledGiro().isElementPresent())
                    {
                        Log.logScriptInfo("Disable Giro Exist");
                    }
                    else
                    {

                        Log.errorHandler("Disable Giro does not Exist");
                    }
                }
                else
                {

                    Log.errorHandler("Disable Giro does not Exist");
                }
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occured in GBS-34008_SAM_Feature Enablement_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_ClassofService_Create_new_COS_ flow_IT3_UOB5.1.2");
            try
            {
                // Navigates Configuration, then Class of Service, then Create; the two waits that
                // follow use the long timeout so the form has loaded before COSName is typed.
                SAMConfiguration.lnkConfiguration().click();
                SAMConfiguration.lnkClassOfService().click();
                SAMConfiguration.lnkCreateClassOfService().click();
                SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
                SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
                SAMConfiguration.tfCOSName().setText(hmCos.get("COSName"));
                // Both approval lists are filled only if the page shows them, so a form without
                // them still proceeds.
                if (SAMConfiguration.lstAAGroupLogin().isElementPresent())
                {
                    SAMConfiguration.lstAAGroupLogin().selectItem(hmCos.get("AAGroupLogin"));
                }
                if (SAMConfiguration.lstAATransaction().isElementPresent())
                {
                    SAMConfiguration.lstAATransaction().selectItem(hmCos.get("AATransaction"));
                }
                // The Theme value from the sheet is passed as a string to selectByIndex rather
                // than as a label.
                SAMConfiguration.lstCOSTheme().selectByIndex(hmCos.get("Theme"));

                SAMConfiguration.btnCOSContinue().click();
                // All sections are expanded before the text checks so that the Colombia Payments
                // and Giro labels are on the page.
                SAMConfiguration.btnExpandAllSectionsInt().click();
                // The labels are checked on the entry page and again after Preview; the second
                // Giro check uses a timeout of 2 instead of the short timeout.
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);
                SAMConfiguration.btnCOSPreview().waitForExistence(Log.giAutomationShortTO);
                SAMConfiguration.btnCOSPreview().click();
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, 2);
                SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationShortTO);
                // Submitting saves the new Class of Service under the randomized COSName.
                SAMConfiguration.btnCOSSubmit().click();

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_ClassofService_Create_new_COS_ flow_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_ClassofService_Edit_COS_ flow_IT3_UOB5.1.2");
            try
            {
                SAMConfiguration.lnkConfiguration().click();
                SAMConfiguration.lnkClassOfService().click();
                // Opens the first Class of Service in the list, which need not be the one created
                // in the previous case; the name field is waited for but left unchanged.
                SAMConfiguration.lnkClassOfServiceFirst().click();
                SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO);
                SAMConfiguration.tfCOSName().waitForExistence(Log.giAutomationLongTO);
                if (SAMConfiguration.lstAAGroupLogin().isElementPresent())
                {
                    SAMConfiguration.lstAAGroupLogin().selectItem(hmCos.get("AAGroupLogin"));
                }
                if (SAMConfiguration.lstAATransaction().isElementPresent())
                {
                    SAMConfiguration.lstAATransaction().selectItem(hmCos.get("AATransaction"));
                }
                SAMConfiguration.lstCOSTheme().selectByIndex(hmCos.get("Theme"));

                SAMConfiguration.btnCOSContinue().click();

                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);
                // The Preview and Submit waits here use the long timeout, unlike the create flow.
                SAMConfiguration.btnCOSPreview().waitForExistence(Log.giAutomationLongTO);
                SAMConfiguration.btnCOSPreview().click();
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);
                SAMConfiguration.btnCOSSubmit().waitForExistence(Log.giAutomationLongTO);
                SAMConfiguration.btnCOSSubmit().click();
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_ClassofService_Edit_COS_ flow_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_ClassofService_FromCompany_User_COS_Sce1_IT3_UOB5.1.2");
            try
            {
                // Starts from Home and searches for the company described by row 1 of the ILV
                // sheet before opening its Class of Service view.
                SAMCompanyUsersApplib.lnkHome().click();

                SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
                SAMCompanyUsersApplib.lnkViewClassofService().click();
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_ClassofService_FromCompany_User_COS_Sce1_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_ClassofService_FromCompany_User_COS_Sce2_IT3_UOB5.1.2");
            try
            {
                // hmCos is replaced by row 6, so the randomized COSName set earlier is gone and
                // EditCos works from row 6 values.
                hmCos = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, 6);
                SAMCompanyUsersApplib.lnkHome().click();
                SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
                // After EditCos, the labels are checked on the Continue page and again after
                // Preview; nothing is submitted in this case.
                SAMCompanyUsersApplib.EditCos(hmCos);
                SAMCompanyUsersApplib.btnContinueCOS().click();
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);
                SAMCompanyUsersApplib.btnPreviewCOS().click();
                Browser.validateTextExists(SAMConfiguration.sColombiaPayments, Log.giAutomationShortTO);
                Browser.validateTextExists(SAMConfiguration.sGiro, Log.giAutomationShortTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_ClassofService_FromCompany_User_COS_Sce2_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_Product_IT3_UOB5.1.2");
            try
            {
                // hmILVCompany is replaced by row 2 of the ILV sheet, and the product name and
                // code each get their own genDateBasedRandVal value.
                hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 2);
                String ProductName = Randomize.genDateBasedRandVal();
                String ProductCode = Randomize.genDateBasedRandVal();
                hmILVCompany.put("ProductName", ProductName);
                hmILVCompany.put("ProductCode", ProductCode);
                SAMProduct.lnkConfiguration().click();
                SAMProduct.lnkProduct().click();
                SAMProduct.lnkCreateProduct().click();
                SAMProduct.tfProductName().waitForExistence(Log.giAutomationLongTO);
                SAMProduct.tfProductName().setText(hmILVCompany.get("ProductName"));
                SAMProduct.tfProductCode().setText(hmILVCompany.get("ProductCode"));
                // The Colombia Giro label must show on the create form and its enabled form after
                // Preview; International Low Value is checked while both Positive Pay boxes are
                // cleared.
                Browser.validateTextExists(SAMProduct.sColombiaGiro, Log.giAutomationShortTO);
                SAMProduct.chkInternationalLowValue().check();
                SAMProduct.chkPositivePay().uncheck();
                SAMProduct.chkACHPositivePay().uncheck();
                SAMProduct.btnPreviewProduct().click();
                Browser.validateTextExists(SAMProduct.sEnabledColombiaGiro, Log.giAutomationShortTO);
                SAMProduct.btnSubmitProduct().click();

                // The success message after Submit is the proof that the product was saved.
                Browser.validateTextExists(SAMProduct.sSuccessfullmessage, Log.giAutomationShortTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_Product_IT3_UOB5.1.2", e);
            }

            Log.startTestCase("GBS-34008_SAM_Process_Schedules_Sce1_IT3_UOB5.1.2");
            try
            {
                // Row 6 of the ILV sheet supplies the Process label and BatchTime used below.
                hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 6);
                SAMOperations.lnkOperations().click();
                SAMOperations.lnkSchedules().waitForVisibility(Log.giAutomationLongTO);
                SAMOperations.lnkSchedules().click();
                SAMOperations.lnkCreateProcessSchedule().waitForVisibility(Log.giAutomationLongTO);
                // If a link with the Process label already exists, the case only checks the
                // Colombia Giro Payments text; otherwise it creates the schedule, so a second run
                // does not create it again.
                if (Browser.linkExists(hmILVCompany.get("Process")))
                {
                    Browser.validateTextExists(SAMOperations.sColombiaGiroPayments, Log.giAutomationShortTO);
                }
                else
                {
                    SAMOperations.lnkCreateProcessSchedule().click();
                    SAMOperations.lstProcess().waitForExistence(Log.giAutomationLongTO);
                    SAMOperations.lstProcess().selectByLabel(hmILVCompany.get("Process"));
                    // The affiliate process-time option is selected before BatchTime is typed, and
                    // the schedule runs on Monday.
                    SAMOperations.rdlAffiliateProcessTime().click();
                    SAMOperations.tfBatchTime().setText(hmILVCompany.get("BatchTime"));
                    SAMOperations.chkMonday().check();
                    SAMOperations.btnPreviewScheduleIntPymnt().click();
                    Browser.validateTextExists(SAMOperations.sColombiaGiroPayments, Log.giAutomationShortTO);
                    SAMOperations.btnSubmitScheduleIntPymnt().click();
                    Browser.validateTextExists(SAMProduct.sSuccessfullmessage, Log.giAutomationShortTO);

                }

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_Process_Schedules_Sce1_IT3_UOB5.1.2", e);
            }
            Log.startTestCase("GBS-34008_SAM_Process_Schedules_Sce2_IT3_UOB5.1.2");
            try
            {
                SAMOperations.lnkOperations().click();
                SAMOperations.lnkSchedules().click();
                // Opens Operations and then Schedules, and looks for the Colombia Giro Payments
                // link with the short timeout.
                Browser.linkExists(SAMOperations.sColombiaGiroPayments, Log.giAutomationShortTO);

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in GBS-34008_SAM_Process_Schedules_Sce2_IT3_UOB5.1.2", e);
            }

            // This case has no try of its own, so an exception here goes to the outer catch and
            // logoutSAM below is not reached.
            Log.startTestCase("GBS-34008_SAM_Process_Schedules_Sce3_IT3_UOB5.1.2");
            // open the Colombia Giro Payments schedule
            SAMOperations.lnkOperations().click();
            SAMOperations.lnkSchedules().click();
            // Opens the existing Colombia Giro Payments schedule, previews it, checks its label
            // and submits it with the ACH buttons.
            SAMOperations.lnkColombiaGiroPayments().click();
            // verify schedule
            SAMOperations.btnPreviewScheduleACH().click();
            Browser.validateTextExists(SAMOperations.sColombiaGiroPayments, Log.giAutomationShortTO);
            // submit
            SAMOperations.btnSubmitScheduleACH().click();

            // Logout runs only when the steps before it did not throw past the outer try.
            SAMCommon.logoutSAM();

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in testInternationalLowValuePayment.", e);
        }

    }

    @After
    public void tearDown() throws Exception
    {
        // Log.terminate ends the logging session that setUp started.
        Log.terminate();

    }
}
