/*
 * An end-to-end JUnit UI test of a custom Check Services Transactions report's lifecycle. It turns
 * the Check Services Reports function on in SAM and then logs into online banking. There it
 * creates and saves a report with a random name, checks the edit page's controls, edits and
 * cancels, and deletes the report. It then turns the function off again, confirms that the reports
 * link is gone, and checks the user activity audit report for the report name. Static fields carry
 * data between steps: the report map supplies the name for the search, delete and audit checks,
 * and sDate carries the creation timestamp from the saved report to the audit lookup.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.checkservices.CheckServices;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Account_AccountsReports;
import uob.applibs.ob.reports.Reports_CheckServices_CheckServicesReports;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.UserActivityReportPage;

/**
 * The class will have a method to verify the add,edit,delete custom check services transactions report flow
 * 
 *
 */
public class CheckServices_ChkTransactionCustomReport_Create_Edit_Delete {

    /**
     * Used only as a prefix in the test case titles written to the log.
     */
    private static String                sTestName                            = "4.0GBS_CheckServices_Customize_CkServicesTranReport_Create_Ed_Del";
    /**
     * The report type label that locates the customise button on the Check Services reports page.
     */
    public static String                 sRptType                             = "Check Services Transactions";
    /**
     * Filled from the list boxes on the edit page; each stays null when its control is not
     * visible, because the list is read only inside a visibility check.
     */
    public static ArrayList<String>      sTransType, sRelativeFrom, sRelativeTo;
    /**
     * The creation timestamp text of the saved report, read before deletion and later used to find
     * the matching row in the user activity report.
     */
    public static String                 sDate;
    /**
     * Rows of spreadsheet test data read as maps; the report map also receives the generated
     * report name.
     */
    public static Map<String,String>     hmChkServicesReport, hmUserActivityReport;
    /**
     * Compared with equals in setAndUnsetCheckServicesReport; any other option leaves the checkbox
     * untouched but still submits the settings.
     */
    public static String                 sUnset                               = "UnSet";
    public static String                 sSet                                 = "Set";
    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with a row index.
     */
    public static final String           sTESTDATA_USER_REPORT_FILENAME       = "Admin_Reports";
    public static final String           sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
    public static final String           sTESTDATA_CHKREPORT_FILENAME         = "CheckServicesTransaction";
    public static final String           sTESTDATA_CHKREPORT_DATA_SHEETNAME   = "Reports";

    /**
     * Runs before each test: it fills the Log metadata, then initializes logging, loads the
     * properties and starts the browser, so the log fields must be set before Log.initialize.
     */
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = ("Custom Report: Check Services - Check Services Transaction Reports - Create,Edit,Delete");
        Log.gsScriptAuthor = "Jordan Lee";
        // The class name with dots turned into backslashes, so a.b.C becomes a\b\C, appended to
        // the project path to form the test area.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        // Loads the properties that hold the SAM and corporate login credentials used later in the
        // test.
        UOBSetup.loadUOBProperties();
        Browser.start();

    }

    @Test
    public void testCreateEditDeleteCustomCheckServicesTransRpt() {

        Log.startTestCase("Test Case 1: - "
                + sTestName
                + " -Flow 1- verify the user can create a custom check services report");

        // An exception at any step jumps to the single catch, so the remaining steps, including
        // deletion and the SAM unset, are not run.
        try {

            // Loading the test data for the custom report and the user activity report
            hmChkServicesReport = Excel
                    .getXlsRowContentAsMap(
                            sTESTDATA_CHKREPORT_FILENAME,
                            sTESTDATA_CHKREPORT_DATA_SHEETNAME,
                            1);

            // Minimum and maximum length are both iMinChars, so the name has a fixed length; its
            // random letters let the search, delete and audit checks match this run's report.
            hmChkServicesReport
                    .put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlpha(
                            ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

            // Row 9 of the UserActivity sheet holds the inputs for the user activity report.
            hmUserActivityReport = Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME,
                    sTESTDATA_USER_REPORT_DATA_SHEETNAME,
                    9);

            // The function must be enabled in SAM before the online banking login so that the
            // Check Services reports pages are reachable.
            setAndUnsetCheckServicesReport(sSet);

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            
            Reports_CheckServices_CheckServicesReports.navigateToCheckServicesReports();

            // Waits for the report list to load before the tab and button checks.
            PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationLongTO);

            Log.altVerify(true, PaymentReports.lnkStandardReportTab().waitForVisibility(
                    Log.giAutomationLogType), "Standard Tab is present in the page");
            Log.altVerify(true, PaymentReports.lnkCustomReportTab().waitForVisibility(
                    Log.giAutomationLogType), "Custom Tab is present in the page");
            Log.altVerify(true, PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(
                    Log.giAutomationLongTO), sRptType + " link is present in the page");
            PaymentReports.btnCustomiseReport(sRptType).click();

            Reports_Payment_PaymentReports.createCustomPaymentReport(hmChkServicesReport);

            // createCustomPaymentReport is expected to end on the preview page, which this text
            // confirms.
            Log.altVerify(true, Browser.textExists(CheckServices_Reports.sPreviewCustomReport),
                    CheckServices_Reports.sPreviewCustomReport + " is present.");
            saveAndVerifyCustomReport(hmChkServicesReport);

            // Read while the report still exists on the custom tab; the row is gone after
            // deleteCustomReport.
            sDate = Reports_Account_AccountsReports.stCustomReportCreatedTimeStamp(
                    hmChkServicesReport.get(Reports_Payment_PaymentReports.sReportName))
                    .getText();

            Log.startTestCase("Test Case 1: - "
                    + sTestName
                    + " -Flow 2 - Verify that user can edit the report from the preview page and save it");

            Reports_CheckServices_CheckServicesReports.editCustomCheckServicesReports(hmChkServicesReport);

            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);

            Log.altVerify(true, Browser.textExists(CheckServices_Reports.sEditReportPageTitle),
                    "The page now is " + CheckServices_Reports.sEditReportPageTitle);

            // A visible name field shows that the edit page, not the preview page, is open.
            if (PaymentReports.tfCustomerReportName().isVisible()) {
                Log.logScriptInfo("The custom report name is editable");
            } else {
                Log.errorHandler("Error in navigating back to the edit page from preview page");
            }

            Log.startTestCase("Verify the Usage, Account");

            // Both usage radio buttons must be visible for the usage check to pass.
            if (PaymentReports.rdPrivateUsage().isVisible()
                    && Reports_Payment_PaymentReports.rbShared().isVisible()) {
                Log.logScriptInfo(Reports_Payment_PaymentReports.sPrivate + " and "
                        + Reports_Payment_PaymentReports.sShared + " are present as usage");
            } else {
                Log.errorHandler("Error in verifying usage");
            }

            if (Reports_Transfer_TransferReports.lnkSelectAcctsLink().isVisible()) {
                Log.logScriptInfo("Accounts Links for selecting and deselecting all are present");
            } else {
                Log.errorHandler("Error in verfying account links");
            }

            Log.startTestCase(
                    "Verify the Date Ranges and Transaction Types");
            
            // containsAll only requires the expected items to be present, so extra options still
            // pass; when the list box is hidden, no check is made.
            if (CheckServices_Reports.lstTransactionType().isVisible()) {

                sTransType = CheckServices_Reports.lstTransactionType()
                        .getListValues();
                Log.altVerify(true, sTransType
                        .containsAll(CheckServices_Reports.sTransaction),
                        "The transaction type list box items are");
            }
            // The relative From and To lists are checked only when the relative date radio is
            // shown.
            if (PaymentReports.rdRelativeDate().isVisible()) {

                sRelativeFrom = PaymentReports.lstFromRelativeDate()
                        .getListValues();
                Log.altVerify(true, sRelativeFrom
                        .containsAll(CheckServices_Reports.sRelativeFromList),
                        "The Relative Date From list box items are present");

                sRelativeTo = PaymentReports.lstToRelativeDate()
                        .getListValues();
                Log.altVerify(true, sRelativeTo
                        .containsAll(CheckServices_Reports.sRelativeToList),
                        "The Relative To Date list box items are present");

            }

            // Continue leaves the edit page, so the edit button can be clicked in the next flow.
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnContinueCustomReport().click();

            // Flow 3
            Log.startTestCase("Verify the edited report can be edited again and cancelled");

            // Opens edit and continues again, then cancels instead of saving.
            Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(
                    Log.giAutomationLongTO);
            Reports_Transfer_TransferReports.btnEditTransferReport().click();
            PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnContinueCustomReport().click();
            // Fixed pause before looking for the cancel link after continuing.
            Platform.sleep(Log.giAutomationPause2TO);
            CheckServices_Reports.lnkCancelCheckServicesReport().waitForVisibility(
                    Log.giAutomationLongTO);
            CheckServices_Reports.lnkCancelCheckServicesReport().click();
            Browser.validateTextExists(CheckServices_Reports.sCheckServicesHeader,
                    Log.giAutomationPause2TO);
            // The expected value is false, so this passes only when no "Successful Submit" text
            // appears after the cancel.
            Log.altVerify(false, Browser.textExists("Successful Submit"),
                    " The Successful Submit is present");

            // Cleanup
            Log.startTestCase("Search the custom check services transaction report and delete and verify");

            deleteCustomReport(hmChkServicesReport);

            // Removing the settings in SAM
            Log.startTestCase("Login to SAM and disable the settings for custom check services report");
            // setAndUnsetCheckServicesReport logs out of SAM, so online banking is logged into
            // again below.
            setAndUnsetCheckServicesReport(sUnset);

            // Verifying the check services reports link is not present
            Log.startTestCase("Login to UOB and verify that check services reports are not present");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            CheckServices.lnkCheckServices().hover();
            CheckServices.lnkCheckServices().click();

            // A short timeout is used because the link is expected to be absent; finding it counts
            // as an error.
            if (!CheckServices_Reports.lnkCheckServicesReports().waitForVisibility(
                    Log.giAutomationShortTO)) {
                Log.logScriptInfo("Check Services Reports Link is not present and hence report cannot be generated");
            } else {
                Log.errorHandler("Error in configuration SAM: Check Services Reports Link is present");
            }

            // Verifying the audit data
            Log.startTestCase("Navigate to the User Activity Reports and genearate the report for Check Services report");
            // Passes the creation timestamp so the audit entry for this report can be located.
            createUserActivityRptAndVerifyAuditData(hmUserActivityReport, hmChkServicesReport,
                    sDate);

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in verfying the create, edit and delete flow for custom check services transaction reports",
                    e);
        }
    }

    /**
     * The method saves the custom reports and verifies that the report is created under the custom tab
     * 
     * @param1 The hash map of the data required for creating a reports
     */

    public static void saveAndVerifyCustomReport(Map<String, String> hmReport) {
        // A visible save button is taken to mean the preview page is showing. After saving, the
        // method checks the confirmation text built from the report name plus " Saved
        // Successfully.", returns to the reports page and searches the custom tab for the report.
        try {
            if (UOBAccount.btnSaveCustomReport().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, Browser.textExists(CheckServices_Reports.sPreviewCustomReport),
                        CheckServices_Reports.sPreviewCustomReport + " is present.");
                UOBAccount.btnSaveCustomReport().click();
                Browser.validateTextExists(hmReport.get(Reports_Payment_PaymentReports.sReportName)
                        + " Saved Successfully.", Log.giAutomationPause2TO);
                // The search runs on the reports page, not on the preview page where the save
                // happened.
                Reports_CheckServices_CheckServicesReports.navigateToCheckServicesReports();
                Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmReport),
                        "The custom report is present under custom tab");
            } else {
                Log.errorHandler("Error in viewing the preview page");
            }
        } catch (Exception e) {
            Log.errorHandler("Error in saving and verifying the custom report", e);
        }
    }

    /**
     * The method deletes the custom report and verified the same
     * 
     * @param1 The hash map of the data required for deleting a reports
     **/

    public static void deleteCustomReport(Map<String, String> hmReport) {
        // Searches for the report first and expects it to be found, then deletes it, confirms in a
        // dialog and searches again. The second search must return false for the deletion to pass.
        try {

            Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmReport),
                    "The custom report is present under custom tab");
            Platform.sleep(Log.giAutomationShortTO);

            PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnDeleteCustomReport().click();

            Platform.sleep(Log.giAutomationShortTO);
            // The delete confirmation button is inside a frame, so the driver must switch into it
            // before the button can be found.
            OBCommon.switchToframe();

            Platform.sleep(Log.giAutomationShortTO);
            PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.btnDeleteConfirmCustomReport().click();

            // Switches back to the main page so that the search after deletion looks at the report
            // list.
            OBCommon.switchToDefaultContent();

            Log.altVerify(false, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmReport),
                    "The custom report is deleted");

        } catch (Exception e) {
            Log.errorHandler("Error in deleting custom report", e);
        }
    }

    /**
     * The method sets the check services report in SAM settings, passes the option for the function
     * 
     * @param1 the switch to set and unset
     **/
    public static void setAndUnsetCheckServicesReport(String sOption) {
        // Logs into SAM and opens the functional settings page. It checks or unchecks the Check
        // Services Reports item, submits and logs out, leaving the browser ready for a fresh
        // application login.
        try {
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.navigateToEditCOSFunctionalPage();
            Platform.sleep(Log.giAutomationShortTO);
            SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCheckServicesReportsPagetitle)
                    .waitForVisibility(Log.giAutomationLongTO);

            // A null option makes equals throw, and that exception is caught and logged below.
            if (sOption.equals(sUnset)) {
                SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCheckServicesReportsPagetitle)
                        .uncheck();
            } else if (sOption.equals(sSet)) {
                SAMConfiguration.chkSelectCOSSectionItem(CheckServices.sCheckServicesReportsPagetitle)
                        .check();
            }
            // The settings are submitted for every option, including one that matched neither
            // branch.
            SAMCompany.submitCOSSettings();

            SAMCommon.logoutSAM();

        } catch (Exception e) {
            // This message is logged for either option, and the exception is not passed to the
            // handler.
            Log.errorHandler("Error in unsetting the SAM Settings");
        }
    }

    /**
     * The method creates a user activity report and verifies if the report audit data is there
     * 
     * @param1 The hash map of the data required for user activity
     * @param2 the hash map for the data needed to verify the custom report
     * @param3 The time stamp which is audited
     * 
     **/
    public static void createUserActivityRptAndVerifyAuditData(Map<String, String> hmUserActivity,
            Map<String, String> hmReport, String sCreateDate) {
        // Opens the user activity admin report and builds it from the spreadsheet inputs. It then
        // finds the entry whose link text matches the creation timestamp and checks that its
        // details show the report name.
        try {
            
            Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserActivity);
            Admin_Reports.createUserActivityReport(hmUserActivity);
            Log.startTestCase("Verify the data in the user activity report is according to the report created");

            if (UserActivityReportPage.btnViewReport().waitForVisibility(Log.giAutomationLongTO)) {
                Log.logScriptInfo("Succesfully searched the activity report");
                // The link is located by the timestamp text, so sCreateDate must match exactly
                // what the user activity report shows.
                Admin_Reports.lnkAdminReportRefNum(sCreateDate).waitForVisibility(Log.giAutomationLongTO);
                Admin_Reports.lnkAdminReportRefNum(sCreateDate).click();

                // The activity details open in a frame, so the text check runs inside it after a
                // short pause.
                OBCommon.switchToframe();
                Platform.sleep(Log.giAutomationShortTO);

                Log.altVerify(true, Browser.textExists(hmReport.get(Reports_Payment_PaymentReports.sReportName)),
                        "Report Name is present in the user activity report");

                // Restores the main page context for later steps and teardown.
                OBCommon.switchToDefaultContent();

            } else {
                Log.errorHandler("Error in searching user activity report");
            }

        } catch (Exception e) {
            Log.errorHandler("Error in creating user activity report and verifying check services report data");
        }
    }

    /**
     * Runs after each test to close out the log.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
