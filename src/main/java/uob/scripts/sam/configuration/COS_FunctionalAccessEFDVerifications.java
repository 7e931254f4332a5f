/*
 * Drives a browser through the class of service Functional Access page to check the EFD section in
 * both the create flow and the edit flow. setUp starts logging and the browser, loads the
 * properties and logs in to SAM. The single test method then runs fifteen sub-cases in a fixed
 * order, each in its own try/catch, so a failure is reported through Log.errorHandler and the next
 * sub-case still runs. The sub-cases share the instance fields: the COS row map, the file-type row
 * map and the counters, and several sub-cases replace the COSName entry first.
 * setValuesToCosTextFields fills every visible limit input under the EFD header, and tearDown
 * closes the log.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;

/**
 * Test Case : SAM 'COS Class of Service : Functional Access' page new features E2E
 * Test Area : SAM
 * Script for : EFD related test cases at COS tab
 */
public class COS_FunctionalAccessEFDVerifications {
    /**
     * Prefix joined to every sub-case title passed to Log.startTestCase and to every
     * Log.errorHandler message, so all log lines from this class share it.
     */
    final String sTestDescription = "EFD :";
    /**
     * Workbook name passed to Excel.getXlsRowContentAsMap for both sheets below: the COS sheet
     * with the mandatory creation data and the EFD sheet with one file type or workflow per row.
     */
    final String TEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    final String TEST_COS_SHEETNAME = "COS";
    /**
     * Rows of this sheet are read one at a time by 1-based index. The file-type loops read the
     * FileType column and the workflow loops read the EFDWorkflow column of the same rows.
     */
    final String TEST_EFD_SHEETNAME = "EFDFileType";
    /**
     * Number of EFD section items returned by countXpaths. It is compared with iEFDFileTypeCount +
     * 3 in the file-type sub-cases and with exactly 3 in the last sub-case.
     * setValuesToCosTextFields declares a local of the same name, so that method never changes
     * this field.
     */
    int iEFDDisplayedItems;
    /**
     * Shared loop counter, reused by every loop in the test method. It starts at 1 because it is
     * also the row index given to Excel.getXlsRowContentAsMap.
     */
    int iCounter;
    /**
     * 0-based index into arrSelSubFeatureManual and arrSelSubFeatureFTP, used only by the
     * sub-feature radio button loops.
     */
    int iIndex;
    /**
     * Limit written into the EFD text fields. In the CSV sub-cases both limits become "1". In the
     * Manual limit sub-cases the file limit becomes iLimit + 2 = 3 and the daily limit 1, so the
     * daily value is smaller than the file value.
     */
    int iLimit = 1;
    /**
     * Overwritten on every loop pass with the current EFD sheet row, so it only ever holds the
     * most recently read row.
     */
    Map<String, String> hmEFDFileType;
    /**
     * Loaded once from row 1 of the COS sheet and reused by every create sub-case. Only its
     * COSName entry is changed between sub-cases.
     */
    Map<String, String> hmCreateCOS;

    /**
     * Expected sub-feature labels for the Manual workflow. Each label is paired with the workflow
     * name in rdCOSFASelectedSubFeature to locate one radio button.
     */
    String[] arrSelSubFeatureManual = {SAMConfiguration.sCOSEFDManualSubFeature1, SAMConfiguration.sCOSEFDManualSubFeature2, SAMConfiguration.sCOSEFDManualSubFeature3};
    /**
     * Same lookup as the Manual list, but for the FTP workflow. Workflows that are neither Manual
     * nor FTP get no sub-feature check.
     */
    String[] arrSelSubFeatureFTP = {SAMConfiguration.sCOSEFDFTPSubFeature1, SAMConfiguration.sCOSEFDFTPSubFeature2, SAMConfiguration.sCOSEFDFTPSubFeature3};

    /**
     * Holds the name of the COS created in the edit limit sub-case, so the same record can be
     * searched for after it is submitted.
     */
    String sCOSName;
    String sLocator;

    /**
     * Runs once before the test method. It sets up logging, opens the browser and logs in, so the
     * test method starts on an authenticated SAM session.
     */
    @SuppressWarnings("static-access")
    @BeforeClass
    public static void setUp() throws Exception {
        // Index 0 of the current thread's stack trace is normally Thread.getStackTrace itself, so
        // index 1 is this setUp frame and getClassName yields the fully qualified name of this
        // class.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "SAM 'COS Class of Service : Functional Access' page EFD related test cases (GBS-32531)";
        Log.gsScriptAuthor = "Alex Morgan";
        // Turns the package-qualified class name into a backslash path under the project folder.
        // For example, uob.scripts.sam.configuration.COS_FunctionalAccessEFDVerifications becomes
        // uob\scripts\sam\configuration\COS_FunctionalAccessEFDVerifications, appended to
        // getCurrentProjectPath.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Called after the script name, description, author and area fields have been assigned.
        Log.initialize();
        Log.logBanner("SAM 'COS Class of Service : Functional Access' EFD related test cases (GBS-32531)");
        // The browser is started before the properties are loaded and before the login, which
        // needs an open browser.
        Browser.start();
        // Must run before the next line. The user and password fields are read as arguments when
        // loginSAM is called, so they hold whatever this load left in them.
        UOBSetup.loadUOBProperties();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
    }

    /**
     * Single JUnit test that runs every sub-case in sequence. Later sub-cases depend on the page
     * state and data left by earlier ones, such as the EFD enablement from the precondition step
     * and the COS map filled at the start. Reordering or splitting them into separate tests would
     * change what each one sees.
     */
    @SuppressWarnings("static-access")
    @Test
    public void testCOSEFDVerifications() {
        // The outer try only catches failures outside the per-sub-case blocks, such as the Excel
        // read or the precondition call. Such a failure skips every remaining sub-case.
        try {

            //Retrieving data from "COS" sheet for mandatory data to create COS
            hmCreateCOS = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_COS_SHEETNAME, 1);
            // A date-based random suffix gives each run a distinct COS name. The create sub-cases
            // reuse this name until it is replaced, because none of them submits the record.
            hmCreateCOS.put("COSName", "#COS" + Randomize.genDateBasedRandVal());   //Test Data: COSName column in COS test sheet

            Log.logScriptInfo("Preconditions: SAM > Configuration > System > Feature Enablement Parameters > Electronic File Delivery and File Types should be checked.");
            // Precondition for all sub-cases except the last: EFD and the file types are switched
            // on in the system feature enablement, so the EFD section and its file-type rows
            // appear on the COS page. The final sub-case calls this again with false.
            SAMConfiguration.enableEFDAndFileTypes(true);

            /****** Test Case : TC1 - 1331448 Addnew_EFDSection_CreateClassof Service_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#1 - 1331448 - Addnew_EFDSection_CreateClassof Service_UOB5.1.2");
            // Create flow: checks that the EFD section header is placed directly after the Bill
            // Pay section header.
            try {

                // Fills the mandatory COS fields from hmCreateCOS. Continue then moves to the
                // Functional Access page, where every check below runs.
                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                // The create header text tells this page apart from the edit page, which the edit
                // sub-cases confirm with sCOSEditFunctAccessHeader.
                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                // Two Bill Pay header texts are accepted: the check passes if the EFD header
                // follows either one, so the sub-case holds whichever Bill Pay label the page
                // shows.
                if (SAMConfiguration.stSequentialHeader(SAMConfiguration.sCOSBillPaySectionHeader, SAMConfiguration.sCOSEFDSectionHeader).isVisible() ||
                        SAMConfiguration.stSequentialHeader(SAMConfiguration.sCOSBillPaySectionHeader2, SAMConfiguration.sCOSEFDSectionHeader).isVisible()) {
                    Log.logScriptInfo("Section '" + SAMConfiguration.sCOSEFDSectionHeader + "' is displayed below section " + SAMConfiguration.sCOSBillPaySectionHeader);
                } else {
                    // Reported through Log.errorHandler with a message and no exception, which
                    // marks this check as failed.
                    Log.errorHandler("Section '" + SAMConfiguration.sCOSEFDSectionHeader + "' is NOT displayed below section " + SAMConfiguration.sCOSBillPaySectionHeader);
                }
            } catch (Exception e) {
                // Catches any exception from this sub-case only, logs it with the sub-case title
                // and lets the edit sub-case below run.
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331448 - Addnew_EFDSection_CreateClassof Service_UOB5.1.2", e);
            }

            /****** Test Case : TC2 - 1331449 - Addnew_EFDSection_EditClassof Service_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#2 - 1331449 - Addnew_EFDSection_EditClassof Service_UOB5.1.2");
            // Edit flow for the same header-order check as the create sub-case above.
            try {
                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                // The same continue button that the create flow uses leads from the selected COS
                // to its Functional Access page.
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                if (SAMConfiguration.stSequentialHeader(SAMConfiguration.sCOSBillPaySectionHeader, SAMConfiguration.sCOSEFDSectionHeader).isVisible() ||
                        SAMConfiguration.stSequentialHeader(SAMConfiguration.sCOSBillPaySectionHeader2, SAMConfiguration.sCOSEFDSectionHeader).isVisible()) {
                    Log.logScriptInfo("Section '" + SAMConfiguration.sCOSEFDSectionHeader + "' is displayed below section " + SAMConfiguration.sCOSBillPaySectionHeader);
                } else {
                    Log.errorHandler("Section '" + SAMConfiguration.sCOSEFDSectionHeader + "' is NOT displayed below section " + SAMConfiguration.sCOSBillPaySectionHeader);
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331449 - Addnew_EFDSection_EditClassof Service_UOB5.1.2", e);
            }

            /****** Test Case : TC3 - 1331454 - EFD_Filetype_enabled_workflow_disabled_errormessage_Create COS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#3 - 1331454 - EFD_Filetype_enabled_workflow_disabled_errormessage_Create COS_UOB5.1.2");
            // Create flow: all EFD workflows are turned off, so Preview must show the
            // workflow-disabled error.
            try {

                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // The section-level checkbox is clicked without checking its state first, so
                // whether it ends up checked depends on its state when the page opens.
                SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).click();

                //Uncheck EFD Manual and FTP checkboxes
                Log.logScriptInfo("Uncheck options:" + SAMConfiguration.sCOSEFDWorkflowManual + "and" + SAMConfiguration.sCOSEFDWorkflowFTP);
                // Each workflow is clicked only if it is checked, so both Manual and FTP end
                // unchecked whatever their starting state. An unconditional click would re-check
                // one that started unchecked.
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).click();
                }
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowFTP).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowFTP).click();
                }

                // Preview triggers the page's validation, and any error is shown in the error
                // panel read below.
                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    // Compares the expected workflow-disabled text with the panel's text. Only a
                    // match is logged by this block; a mismatch adds nothing here beyond what
                    // altVerify itself records.
                    if (Log.altVerify(SAMConfiguration.sErrorEFDWorkflowDisabled, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDWorkflowDisabled);
                    }
                } else {
                    // A missing error panel counts as a failure, because with both workflows off
                    // Preview is expected to be rejected.
                    Log.errorHandler("Expected error message is NOT displayed.");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331454 - EFD_Filetype_enabled_workflow_disabled_errormessage_Create COS_UOB5.1.2", e);
            }

            /****** Test Case : TC4 - 1331455 - EFD_Filetype_enabled_workflow_disabled_errormessage_Edit COS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#4 - 1331455 - EFD_Filetype_enabled_workflow_disabled_errormessage_Edit COS_UOB5.1.2");
            // Edit flow version of the workflow-disabled check. It runs on the first listed COS
            // instead of a new one.
            try {

                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // As in the create flow, the section checkbox is toggled without reading its
                // state, and then Manual and FTP are forced off.
                SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).click();

                //Uncheck EFD Manual and FTP checkboxes
                Log.logScriptInfo("Uncheck options:" + SAMConfiguration.sCOSEFDWorkflowManual + "and" + SAMConfiguration.sCOSEFDWorkflowFTP);
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).click();
                }
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowFTP).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowFTP).click();
                }

                // Preview should be rejected with the same workflow-disabled message as in the
                // create flow.
                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    if (Log.altVerify(SAMConfiguration.sErrorEFDWorkflowDisabled, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDWorkflowDisabled);
                    }
                } else {
                    Log.errorHandler("Expected error message is NOT displayed.");
                }


            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331455 - EFD_Filetype_enabled_workflow_disabled_errormessage_Edit COS_UOB5.1.2", e);
            }

            /****** Test Case : TC5 - 1331456-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_Create COS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#5 - 1331456-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_Create COS_UOB5.1.2");
            // Create flow: limits are entered for the CSV file type while its own checkbox is off,
            // so the file-type-disabled error is expected.
            try {

                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                //Set limits for CSV file type and uncheck the select checkbox
                SAMConfiguration.tfSectionMaxTransLimit(SAMConfiguration.sCOSEFDItemCSV).setText(Integer.toString(iLimit));
                SAMConfiguration.tfSectionMaxDailyLimit(SAMConfiguration.sCOSEFDItemCSV).setText(Integer.toString(iLimit));
                // Clicking only when the box is checked guarantees CSV ends unchecked. The limits
                // are typed first, so the error comes from the unchecked state rather than from
                // empty fields.
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDItemCSV).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDItemCSV).click();
                }

                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    // The expected text here is the file-type-disabled message, not the
                    // workflow-disabled one used in the earlier sub-cases.
                    if (Log.altVerify(SAMConfiguration.sErrorEFDFileTypeDisabled, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDFileTypeDisabled);
                    }
                } else {
                    Log.errorHandler("Expected error message is NOT displayed.");
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331456-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_Create COS_UOB5.1.2", e);
            }

            /****** Test Case : TC6 - 1331457-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_EditCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#6 - 1331457-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_EditCOS_UOB5.1.2");
            // Edit flow version of the CSV limit check, run on the first listed COS.
            try {

                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                //Set limits for CSV file type and uncheck the select checkbox
                SAMConfiguration.tfSectionMaxTransLimit(SAMConfiguration.sCOSEFDItemCSV).setText(Integer.toString(iLimit));
                SAMConfiguration.tfSectionMaxDailyLimit(SAMConfiguration.sCOSEFDItemCSV).setText(Integer.toString(iLimit));
                if (SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDItemCSV).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDItemCSV).click();
                }

                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    if (Log.altVerify(SAMConfiguration.sErrorEFDFileTypeDisabled, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDFileTypeDisabled);
                    }
                } else {
                    Log.errorHandler("Expected error message is NOT displayed.");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331457-EFD_Limit value_entered_EFD(Manual/FTP)_disabled_errormessage_EditCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC7 - 1331460-EFD_Max Daily Limit  < Max File Limit_errormessage_createCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#7 - 1331460-EFD_Max Daily Limit  < Max File Limit_errormessage_createCOS_UOB5.1.2 ");
            // Create flow: the Manual workflow gets a daily limit smaller than its file limit, so
            // Preview should show the invalid-limit error.
            try {

                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                //Check EFD Manual section item and set Max Daily limit < Max File limit
                if (!SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).click();
                }
                // With iLimit = 1, the file limit field receives "3" and the daily limit field
                // below receives "1". The daily limit is therefore smaller than the per-file
                // limit, which the page should reject.
                SAMConfiguration.tfSectionMaxTransLimit(SAMConfiguration.sCOSEFDWorkflowManual).setText(Integer.toString(iLimit + 2));
                SAMConfiguration.tfSectionMaxDailyLimit(SAMConfiguration.sCOSEFDWorkflowManual).setText(Integer.toString(iLimit));

                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    // Expects the invalid-limit message. A missing panel is reported as a failure
                    // below.
                    if (Log.altVerify(SAMConfiguration.sErrorEFDInvalidLimit, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDInvalidLimit);
                    }
                } else {
                    Log.errorHandler("Expected error message is NOT displayed.");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331460-EFD_Max Daily Limit  < Max File Limit_errormessage_createCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC8 - 1331461-EFD_Max Daily Limit  < Max File Limit_errormessage_editCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#8 - 1331461-EFD_Max Daily Limit  < Max File Limit_errormessage_editCOS_UOB5.1.2 ");
            // Edit flow version of the daily-below-file limit check. It uses the same 3 and 1
            // values on the first listed COS.
            try {

                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                //Check EFD Manual section item and set Max Daily limit < Max File limit
                if (!SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).ischecked()) {
                    SAMConfiguration.chkSelectASectionItem(SAMConfiguration.sCOSEFDWorkflowManual).click();
                }
                SAMConfiguration.tfSectionMaxTransLimit(SAMConfiguration.sCOSEFDWorkflowManual).setText(Integer.toString(iLimit + 2));
                SAMConfiguration.tfSectionMaxDailyLimit(SAMConfiguration.sCOSEFDWorkflowManual).setText(Integer.toString(iLimit));

                SAMConfiguration.btnCOSPreview().click();
                if (SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    if (Log.altVerify(SAMConfiguration.sErrorEFDInvalidLimit, SAMConfiguration.stErrorPanelMsg().getText(), false)) {
                        Log.logScriptInfo("Desired error message is displayed: " + SAMConfiguration.sErrorEFDInvalidLimit);
                    }
                } else {
                    Log.errorHandler("Expected error message is NOT displayed.");
                }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331461-EFD_Max Daily Limit  < Max File Limit_errormessage_editCOS_UOB5.1.2 ", e);
            }

            /****** Test Case : TC9 - 1331462-EFD_Filetype_createCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#9 - 1331462-EFD_Filetype_createCOS_UOB5.1.2");
            // Create flow: checks that every configured file type is listed in the EFD section and
            // that its limit fields are shown, or hidden for Columbia.
            try {

                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // Counts the EFD section items found by this locator. The section is expected to
                // hold every file type plus three workflow items (Manual, FTP and Reports, the
                // labels the last sub-case looks for). For example, with iEFDFileTypeCount = 5, a
                // count below 8 takes the missing-types branch.
                iEFDDisplayedItems = SAMSystem.chkEFDFuncAccess(SAMConfiguration.sCOSEFDSectionHeader).countXpaths();
                Log.logScriptInfo("Number of EFD section items:" + iEFDDisplayedItems);
                // In the short-count branch only the file-type labels are checked, and only
                // missing ones are reported. No limit fields are inspected here.
                if (iEFDDisplayedItems < (SAMConfiguration.iEFDFileTypeCount + 3)) {
                    Log.errorHandler("These file types are not available:");
                    for (iCounter = 1; iCounter <= SAMConfiguration.iEFDFileTypeCount; iCounter++) {
                        // Rows 1 through iEFDFileTypeCount of the EFD sheet must each hold a
                        // FileType value. The row number comes straight from the loop counter.
                        hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet
                        if (!SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("FileType")).isVisible()) {
                            Log.errorHandler(hmEFDFileType.get("FileType") + " is not available");
                        }
                    }
                } else {
                    // In the full-count branch every file type is checked for its label, and for
                    // the presence or absence of its two limit fields.
                    for (iCounter = 1; iCounter <= SAMConfiguration.iEFDFileTypeCount; iCounter++) {
                        hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet

                        //Verify if EFD file type is displayed
                        if (SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("FileType")).isVisible()) {
                            Log.logScriptInfo(hmEFDFileType.get("FileType") + " - is available");
                        } else {
                            Log.errorHandler(hmEFDFileType.get("FileType") + " - is not available");
                        }

                        //Verify if Max Daily Limit and Max File Limit text fields are displayed
                        //For Columbia file type: Max Daily Limit and Max File Limit text fields will not be displayed
                        if (!hmEFDFileType.get("FileType").equalsIgnoreCase(SAMConfiguration.sCOSEFDItemColumbia)) {
                            if (SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max Daily Limit' text field is available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max Daily Limit' text field is NOT available for file type:  " + hmEFDFileType.get("FileType"));
                            }
                            if (SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max File Limit' text field is available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max File Limit' text field is NOT available for file type: " + hmEFDFileType.get("FileType"));
                            }
                        } else {
                            // For Columbia the checks are inverted, so a visible limit field is
                            // what gets reported as an error.
                            if (!SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max Daily Limit' text field is NOT available for file type:" + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max Daily Limit' text field is available for file type:" + hmEFDFileType.get("FileType"));
                            }
                            if (!SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max File Limit' text field is NOT available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max File Limit' text field is available for file type" + hmEFDFileType.get("FileType"));
                            }

                            //Verify tooltip display
                            Browser.validateTextExists(SAMConfiguration.sCOSEFDItemColumbiaHint, Log.giAutomationNormalTO);
                        }
                    }
                }
            } catch (Exception e) {
                // Catches any exception from the file-type checks, including one from an Excel
                // read or a null cell, and lets the edit sub-case run.
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331462-EFD_Filetype_createCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC210 - 1331463-EFD_Filetype_EditCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#210 - 1331463-EFD_Filetype_EditCOS_UOB5.1.2");
            // Edit flow version of the file-type checks. It runs on the first listed COS with the
            // same count threshold and the same Columbia rule.
            try {

                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // The same item count and the same threshold of iEFDFileTypeCount + 3 as in the
                // create flow decide which branch runs.
                iEFDDisplayedItems = SAMSystem.chkEFDFuncAccess(SAMConfiguration.sCOSEFDSectionHeader).countXpaths();
                Log.logScriptInfo("Number of EFD section items:" + iEFDDisplayedItems);
                if (iEFDDisplayedItems < (SAMConfiguration.iEFDFileTypeCount + 3)) {
                    Log.errorHandler("These file types are not available:");
                    for (iCounter = 1; iCounter <= SAMConfiguration.iEFDFileTypeCount; iCounter++) {
                        hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet
                        if (!SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("FileType")).isVisible()) {
                            Log.errorHandler(hmEFDFileType.get("FileType") + " is not available");
                        }
                    }
                } else {
                    for (iCounter = 1; iCounter <= SAMConfiguration.iEFDFileTypeCount; iCounter++) {
                        hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet

                        //Verify if EFD file type is displayed
                        if (SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("FileType")).isVisible()) {
                            Log.logScriptInfo(hmEFDFileType.get("FileType") + " - is available");
                        } else {
                            Log.errorHandler(hmEFDFileType.get("FileType") + " - is not available");
                        }

                        //Verify if Max Daily Limit and Max File Limit text fields are displayed
                        //For Columbia file type: Max Daily Limit and Max File Limit text fields will not be displayed
                        if (!hmEFDFileType.get("FileType").equalsIgnoreCase(SAMConfiguration.sCOSEFDItemColumbia)) {
                            if (SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max Daily Limit' text field is available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max Daily Limit' text field is NOT available for file type:  " + hmEFDFileType.get("FileType"));
                            }
                            if (SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max File Limit' text field is available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max File Limit' text field is NOT available for file type: " + hmEFDFileType.get("FileType"));
                            }
                        } else {
                            if (!SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max Daily Limit' text field is NOT available for file type:" + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max Daily Limit' text field is available for file type:" + hmEFDFileType.get("FileType"));
                            }
                            if (!SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("FileType")).isVisible()) {
                                Log.logScriptInfo("'Max File Limit' text field is NOT available for file type: " + hmEFDFileType.get("FileType"));
                            } else {
                                Log.errorHandler("'Max File Limit' text field is available for file type" + hmEFDFileType.get("FileType"));
                            }

                            //Verify tooltip display
                            Browser.validateTextExists(SAMConfiguration.sCOSEFDItemColumbiaHint, Log.giAutomationNormalTO);
                        }
                    }
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331463-EFD_Filetype_EditCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC11 - 1331452-EFDFeatures_AddCreateCOS_Limit_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#11 - 1331452-EFDFeatures_AddCreateCOS_Limit_UOB5.1.2");
            // Create flow: for each EFD workflow, checks its label, limit fields, approver
            // controls and fee fields, and the sub-feature radio buttons for Manual and FTP.
            try {

                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // Reads the EFDWorkflow column from the first iEFDWorkflowItems rows of the same
                // sheet that holds FileType, so those rows must contain workflow names in that
                // column.
                for (iCounter = 1; iCounter <= SAMConfiguration.iEFDWorkflowItems; iCounter++) {
                    hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet

                    //Verify if EFD work flow type is displayed
                    if (SAMConfiguration.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo(hmEFDFileType.get("EFDWorkflow") + ", is found under section : " + SAMConfiguration.sCOSEFDSectionHeader);
                    } else {
                        Log.errorHandler(hmEFDFileType.get("EFDWorkflow") + ", is NOT found under section : " + SAMConfiguration.sCOSEFDSectionHeader);
                    }

                    //Verify if Max Daily Limit is displayed
                    if (SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Max Daily Limit' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Max Daily Limit' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Max File Limit is displayed
                    if (SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Max File Limit' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Max File Limit' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Fixed radio button is displayed
                    if (SAMConfiguration.rdCOSFAFixedApprovers(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The ' Number of Approvers Fixed' radio button is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The ' Number of Approvers Fixed' radio button is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Fixed list box is displayed
                    if (SAMConfiguration.lstCOSFAApproversFixed(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Number of Approvers Fixed' list box is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The ' Number of Approvers Fixed' list box  is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Variable radio button is displayed
                    if (SAMConfiguration.rdCOSFAVarApprovers(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Number of Approvers Variable' radio button is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Number of Approvers Variable' radio button is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Monthly Fee is displayed
                    if (SAMConfiguration.tfCOSFAMonthlyFee(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Monthly Fee' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Monthly Fee' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Fee per item is displayed
                    if (SAMConfiguration.tfCOSFAFeePerItem(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Fee per item' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Fee per item' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Free items is displayed
                    if (SAMConfiguration.tfCOSFAFreeItem(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The '#Free items' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The '#Free items' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Selected Sub-features radio buttons are displayed as per EFD work flow option
                    if (hmEFDFileType.get("EFDWorkflow").equalsIgnoreCase(SAMConfiguration.sCOSEFDWorkflowManual)) {
                        for (iIndex = 0; iIndex < arrSelSubFeatureManual.length; iIndex++) {
                            if (SAMConfiguration.rdCOSFASelectedSubFeature(hmEFDFileType.get("EFDWorkflow"), arrSelSubFeatureManual[iIndex]).isVisible()) {
                                Log.logScriptInfo(arrSelSubFeatureManual[iIndex] + " radio button is visible");
                            } else {
                                Log.errorHandler(arrSelSubFeatureManual[iIndex] + " radio button is NOT visible");
                            }
                        }
                    } else if (hmEFDFileType.get("EFDWorkflow").equalsIgnoreCase(SAMConfiguration.sCOSEFDWorkflowFTP)) {
                        for (iIndex = 0; iIndex < arrSelSubFeatureFTP.length; iIndex++) {
                            if (SAMConfiguration.rdCOSFASelectedSubFeature(hmEFDFileType.get("EFDWorkflow"), arrSelSubFeatureFTP[iIndex]).isVisible()) {
                                Log.logScriptInfo(arrSelSubFeatureFTP[iIndex] + " radio button is visible");
                            } else {
                                Log.errorHandler(arrSelSubFeatureFTP[iIndex] + " radio button is NOT visible");
                            }
                        }
                    }
                }

                //Verify column header
                if (SAMConfiguration.stCOSSectionColumn(SAMConfiguration.sCOSEFDSectionHeader, SAMConfiguration.sCOSEFDColumnMaxFile).isVisible()) {
                    Log.logScriptInfo(SAMConfiguration.sCOSEFDColumnMaxFile + " is displayed as a column header");
                } else {
                    Log.errorHandler(SAMConfiguration.sCOSEFDColumnMaxFile + " is NOT displayed as a column header");
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331452-EFDFeatures_AddCreateCOS_Limit_UOB5.1.2", e);
            }

            /****** Test Case : TC12 - 1331453-EFDFeatures_AddEditCOS_Limit_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#12 - 1331453-EFDFeatures_AddEditCOS_Limit_UOB5.1.2");
            // Edit flow version of the per-workflow control checks. It runs on the first listed
            // COS.
            try {

                //Search and select first COS from the COS search page
                SAMConfiguration.selectFirstCOS();
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // Iterates the same iEFDWorkflowItems rows as the create flow and applies the same
                // checks to each workflow.
                for (iCounter = 1; iCounter <= SAMConfiguration.iEFDWorkflowItems; iCounter++) {
                    hmEFDFileType = Excel.getXlsRowContentAsMap(TEST_COS_FILENAME, TEST_EFD_SHEETNAME, iCounter);//Test Data: rows of the EFD File types sheet

                    //Verify if EFD work flow type is displayed
                    if (SAMConfiguration.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo(hmEFDFileType.get("EFDWorkflow") + ", is found under section : " + SAMConfiguration.sCOSEFDSectionHeader);
                    } else {
                        Log.errorHandler(hmEFDFileType.get("EFDWorkflow") + ", is NOT found under section : " + SAMConfiguration.sCOSEFDSectionHeader);
                    }

                    //Verify if Max Daily Limit is displayed
                    if (SAMConfiguration.tfCOSFAMaxDailyLimit(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Max Daily Limit' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Max Daily Limit' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Max File Limit is displayed
                    if (SAMConfiguration.tfCOSFAMaxFileLimit(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Max File Limit' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Max File Limit' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Fixed radio button is displayed
                    if (SAMConfiguration.rdCOSFAFixedApprovers(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The ' Number of Approvers Fixed' radio button is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The ' Number of Approvers Fixed' radio button is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Fixed list box is displayed
                    if (SAMConfiguration.lstCOSFAApproversFixed(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Number of Approvers Fixed' list box is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The ' Number of Approvers Fixed' list box  is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Number of Approvers Variable radio button is displayed
                    if (SAMConfiguration.rdCOSFAVarApprovers(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Number of Approvers Variable' radio button is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Number of Approvers Variable' radio button is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Monthly Fee is displayed
                    if (SAMConfiguration.tfCOSFAMonthlyFee(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Monthly Fee' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Monthly Fee' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Fee per item is displayed
                    if (SAMConfiguration.tfCOSFAFeePerItem(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The 'Fee per item' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The 'Fee per item' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Free items is displayed
                    if (SAMConfiguration.tfCOSFAFreeItem(hmEFDFileType.get("EFDWorkflow")).isVisible()) {
                        Log.logScriptInfo("The '#Free items' text field is displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    } else {
                        Log.errorHandler("The '#Free items' text field is NOT displayed for the section :" + hmEFDFileType.get("EFDWorkflow"));
                    }
                    //Verify if Selected Sub-features radio buttons are displayed as per EFD work flow option
                    if (hmEFDFileType.get("EFDWorkflow").equalsIgnoreCase(SAMConfiguration.sCOSEFDWorkflowManual)) {
                        for (iIndex = 0; iIndex < arrSelSubFeatureManual.length; iIndex++) {
                            if (SAMConfiguration.rdCOSFASelectedSubFeature(hmEFDFileType.get("EFDWorkflow"), arrSelSubFeatureManual[iIndex]).isVisible()) {
                                Log.logScriptInfo(arrSelSubFeatureManual[iIndex] + " radio button is visible");
                            } else {
                                Log.errorHandler(arrSelSubFeatureManual[iIndex] + " radio button is NOT visible");
                            }
                        }
                    } else if (hmEFDFileType.get("EFDWorkflow").equalsIgnoreCase(SAMConfiguration.sCOSEFDWorkflowFTP)) {
                        for (iIndex = 0; iIndex < arrSelSubFeatureFTP.length; iIndex++) {
                            if (SAMConfiguration.rdCOSFASelectedSubFeature(hmEFDFileType.get("EFDWorkflow"), arrSelSubFeatureFTP[iIndex]).isVisible()) {
                                Log.logScriptInfo(arrSelSubFeatureFTP[iIndex] + " radio button is visible");
                            } else {
                                Log.errorHandler(arrSelSubFeatureFTP[iIndex] + " radio button is NOT visible");
                            }
                        }
                    }
                }

                //Verify column header
                if (SAMConfiguration.stCOSSectionColumn(SAMConfiguration.sCOSEFDSectionHeader, SAMConfiguration.sCOSEFDColumnMaxFile).isVisible()) {
                    Log.logScriptInfo(SAMConfiguration.sCOSEFDColumnMaxFile + " is displayed as a column header");
                } else {
                    Log.errorHandler(SAMConfiguration.sCOSEFDColumnMaxFile + " is NOT displayed as a column header");
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331453-EFDFeatures_AddEditCOS_Limit_UOB5.1.2", e);
            }

            /****** Test Case : TC13 - 1331458 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_createCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#13 - 1331458 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_createCOS_UOB5.1.2");
            // Create flow: with the EFD section fully checked and every limit set to sMinValue,
            // Preview is expected to pass without any error.
            try {

                // Each of the last sub-cases uses a distinct name prefix plus a new date-based
                // suffix, so each one works with a fresh name.
                hmCreateCOS.put("COSName", "COS2" + Randomize.genDateBasedRandVal());   //Test Data: COSName column in COS test sheet
                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand the EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                //Check the 'EFD' checkbox
                if (!SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).ischecked()) {
                    SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).click();
                }

                Log.logScriptInfo("Set values in the 'Max Daily Limit' and the 'Max File Limit' text fields to " + SAMConfiguration.sMinValue);
                // Writes sMinValue into every visible daily and file limit field in the EFD
                // section, whatever the number of rows.
                setValuesToCosTextFields(SAMConfiguration.sMinValue);

                SAMConfiguration.btnCOSPreview().click();
                //Verify if error message is displayed
                if (!SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    Log.logScriptInfo("No error message is displayed.");
                } else {
                    Log.errorHandler("An error message is displayed :" + SAMConfiguration.stErrorPanelMsg().getText());
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331458 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_createCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC14 - 1331459 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_editCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#14 - 1331459 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_editCOS_UOB5.1.2");
            // Edit flow version of the minimum-limit check. A new COS is created and submitted
            // first, so the edit works on a known record instead of the first listed one.
            try {

                hmCreateCOS.put("COSName", "COS3" + Randomize.genDateBasedRandVal());   //Test Data: COSName column in COS test sheet
                // The name is saved before submitting, so the same value can be used for the
                // search after the page changes.
                sCOSName = hmCreateCOS.get("COSName");
                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Preview and submit
                SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnCOSPreview().click();
                SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnCOSSubmit().click();
                OBCommon.verifySuccessfulSubmit();

                //Search and select COS to be edited
                SAMConfiguration.searchAndSelectExistingCOS(sCOSName);

                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSEditFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand the EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                // The section checkbox is forced on before the limits are written, as in the
                // create flow.
                if (!SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).ischecked()) {
                    SAMConfiguration.chkSelectAllSectionItems(SAMConfiguration.sCOSEFDSectionHeader).click();
                }

                Log.logScriptInfo("Set values in the 'Max Daily Limit' and the 'Max File Limit' text fields to " + SAMConfiguration.sMinValue);
                // The same fill routine as the create flow is used, with the same minimum value,
                // so both flows are checked against identical input.
                setValuesToCosTextFields(SAMConfiguration.sMinValue);

                SAMConfiguration.btnCOSPreview().click();
                //Verify if error message is displayed
                if (!SAMConfiguration.stErrorPanelMsg().isVisible()) {
                    Log.logScriptInfo("No error message is displayed.");
                } else {
                    Log.errorHandler("An error message is displayed " + SAMConfiguration.stErrorPanelMsg().getText());
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331459 - EFD_Limit=0_EFD(Manual/FTP)_checked_errormessage_editCOS_UOB5.1.2", e);
            }

            /****** Test Case : TC15 - 1331466 - EFDchk_Filetypeunchk_InpactCOS_UOB5.1.2 ******/
            Log.startTestCase(sTestDescription + "TC#15 - 1331466 - EFDchk_Filetypeunchk_InpactCOS_UOB5.1.2");
            // With EFD on but the file types switched off, the COS page must list only the three
            // EFD workflow items.
            try {
                // Turns the file types off in the system configuration. This is the last sub-case,
                // so the setting stays off when the test method returns.
                SAMConfiguration.enableEFDAndFileTypes(false);

                // Uses a fresh name, because the file-type setting just changed and the page has
                // to be reached again through the create flow.
                hmCreateCOS.put("COSName", "COS4" + Randomize.genDateBasedRandVal());   //Test Data: COSName column in COS test sheet
                SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
                SAMConfiguration.btnCOSCreateContinue().click();

                //Expand all Sections
                SAMConfiguration.btnExpAllSections().waitForVisibility(Log.giAutomationNormalTO);

                Browser.validateTextExists(SAMConfiguration.sCOSCreateFunctAccessHeader, Log.giAutomationNormalTO);

                //Expand the EFD section
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);
                SAMConfiguration.btnExpCOSSection(SAMConfiguration.sCOSEFDSectionHeader).click();
                SAMConfiguration.btnCollapseCOSSection(SAMConfiguration.sCOSEFDSectionHeader).waitForVisibility(Log.giAutomationNormalTO);

                iEFDDisplayedItems = SAMSystem.chkEFDFuncAccess(SAMConfiguration.sCOSEFDSectionHeader).countXpaths();
                // Exactly three items means only the workflows are present. All three workflow
                // labels (Manual, FTP and Reports) must then be visible for a pass.
                if (iEFDDisplayedItems == 3) {
                    if (SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, SAMConfiguration.sCOSEFDWorkflowManual).isVisible() &&
                            SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, SAMConfiguration.sCOSEFDWorkflowFTP).isVisible() &&
                            SAMSystem.stCOSFASectionItemLabel(SAMConfiguration.sCOSEFDSectionHeader, SAMConfiguration.sCOSEFDWorkflowReports).isVisible()) {
                        Log.logScriptInfo("Only EFD Work flow types are displayed. No file type options are displayed");
                    } else {
                        Log.errorHandler("All the EFD Work flow types are not displayed.");
                    }
                } else {
                    // Any other count, larger or smaller, lands here. That includes a page where
                    // some workflow items are also missing.
                    Log.errorHandler("Additional file options apart from EFD Work flow options are displayed");
                }
            } catch (Exception e) {
                Log.errorHandler("Error occurred in :" + sTestDescription + "1331466 - EFDchk_Filetypeunchk_InpactCOS_UOB5.1.2", e);
            }
        } catch (Exception e) {
            // Catches only failures outside the per-sub-case blocks, such as the initial Excel
            // read or the precondition call. Any sub-cases after the failure point are skipped.
            Log.errorHandler("Error occurred in COS_FunctionalAccessEFDVerifications", e);
        }
    }

    /**
     * Fills both limit inputs of every EFD row with sValue. The number of rows comes from the
     * daily-limit inputs whose id starts with dailyLimit_item, inside the tbody elements that
     * follow the EFD header's tbody. The file-limit input at the same position is filled in the
     * same pass. A hidden field is only logged, not filled.
     */
    public void setValuesToCosTextFields(String sValue) {
        try {
            // These locals shadow the fields of the same names, so calling this method leaves the
            // test's shared counters unchanged.
            int iCounter = 1;
            // findElements returns an empty list when nothing matches, so with no EFD limit inputs
            // the count is 0 and the loop does not run.
            int iEFDDisplayedItems = SeleniumCore.driver.findElements(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'dailyLimit_item')])")).size();
            for (iCounter = 1; iCounter <= iEFDDisplayedItems; iCounter++) {
                // The parentheses around the whole path make the trailing [n] pick the nth match
                // in document order across all rows, not the nth child in each parent. The index
                // is 1-based, which is why the loop runs from 1 to the count.
                if (SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'dailyLimit_item')])[" + iCounter + "]")).isDisplayed()) {
                    // Clearing first makes the new value replace the old one. Without the clear,
                    // typing "0" into a field holding "1" would leave "10".
                    SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'dailyLimit_item')])[" + iCounter + "]")).clear();
                    SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'dailyLimit_item')])[" + iCounter + "]")).sendKeys(sValue);
                } else {
                    Log.logScriptInfo("The 'Max Daily Limit' text field was not found");
                }
                // The file-limit input is taken at the same position as the daily-limit input,
                // from its own list of ids starting with tranLimit_item. If there are fewer of
                // these than daily-limit inputs, findElement throws NoSuchElementException and the
                // catch ends the loop.
                if (SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'tranLimit_item')])[" + iCounter + "]")).isDisplayed()) {
                    SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'tranLimit_item')])[" + iCounter + "]")).clear();
                    SeleniumCore.driver.findElement(By.xpath("(//*[@class='spanhd' and text()='" + SAMConfiguration.sCOSEFDSectionHeader + "']/ancestor::tbody/following-sibling::tbody//*[starts-with(@id,'tranLimit_item')])[" + iCounter + "]")).sendKeys(sValue);
                } else {
                    Log.logScriptInfo("The 'Max File Limit' text field was not found");
                }
            }
        } catch (Exception e) {
            // Any exception stops the loop, so the remaining rows keep their old values. The
            // failure is logged through Log.errorHandler without the exception object.
            Log.errorHandler("Error in setting values in the text fields to " + SAMConfiguration.sMinValue);
        }
    }


    /**
     * Runs once after the test method, whatever the outcome of the sub-cases.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        // Closes the log started by Log.initialize in setUp. Nothing here closes the browser or
        // logs out of SAM.
        Log.terminate();
    }
}
