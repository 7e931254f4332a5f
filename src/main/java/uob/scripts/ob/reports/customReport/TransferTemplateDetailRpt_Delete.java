/*
 * Builds one custom Transfer Template Detail report and runs four flows against its Delete Custom
 * Report popup: Cancel, the X link, Help, and finally a confirmed delete. The report data sits in
 * the static map hmTransferReport. That map is filled from spreadsheet row 1, then given a random
 * name and a date range before the report is created and saved. Every flow finds the report with
 * searchAndCheckCustomReport, which pages through the custom report list and ticks the report's
 * checkbox, and only then opens the delete popup. The order matters: the first three flows expect
 * the report to survive, and the last deletes it and expects the search to fail. Each flow catches
 * its own exceptions, so later flows still run.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

public class TransferTemplateDetailRpt_Delete {

    /**
     * Workbook and sheet that hold the base settings for the custom report.
     */
    final String sTESTDATA_FILENAME = "TransferReports";
    final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
    /**
     * Set once and reused in all four test-case headers.
     */
    static String sTestName;
    public static String sRptName;
    public static String sRptType = "Transfer Template Detail"; // report type used to open the customise page
    public static String sRptTypeName = sRptType + " Report"; // report type display text
    /**
     * Each flow overwrites this before it branches, so it only reflects the latest search.
     */
    public static boolean bSearch; // the boolean variable to stores the search results
    /**
     * Static so that both static helpers and all four flows share one map; it stays null until the
     * test loads row 1 into it.
     */
    static Map<String, String> hmTransferReport;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Custom Report: " + "Transfer Template Detail Delete Verify";
        Log.gsScriptAuthor = "Chris Example";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Custom Report: " + "Transfer Template Detail Delete Verify");

        UOBSetup.loadUOBProperties();

        Browser.start();

    }

    @Test
    public void testVeirfyTransferTemplateDetailReportDelete() {

        sTestName = "DeleteTransferTempDetailRpts_Positive_4.0";
        Log.startTestCase("Test Case 01: - " + sTestName
                + " -Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Template Detail and verifying the transfer reports page.");
        try {
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // The map must be loaded here before the helper runs, because the helper writes into
            // hmTransferReport.
            hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
            fillRandomHashMapAndCreateCustomTransferReport();

            // The helper fills the customise form but does not save it, so the save button is
            // clicked here.
            Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
            Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();

            OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully"); // verify the success message

            // Search for custom report if present
            bSearch = searchAndCheckCustomReport(hmTransferReport);

            // If the report is not found, this flow logs an error; each later flow searches again
            // on its own.
            if (bSearch) {
                Log.logScriptInfo("The Custom Transfer report has been successfully searched");

                PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
                PaymentReports.btnDeleteCustomReport().click();

                // The Cancel link is looked up inside the popup's frame, and focus then goes back
                // to the main document for the header check and the next search.
                OBCommon.switchToframe();
                Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
                Reports_Transfer_TransferReports.lnkCancelTransfer().click();
                OBCommon.switchToDefaultContent();
                // Expects true from the check that the Transfer Reports header text appears within
                // the short timeout.
                Log.altVerify(
                        true,
                        Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader,
                                Log.giAutomationShortTO),
                        "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader
                                + " page.");

                // search for custom report after cancel
                bSearch = searchAndCheckCustomReport(hmTransferReport);

                // After Cancel, finding the report again means the delete did not happen.
                if (bSearch) {
                    Log.logScriptInfo("The Custom Transfer report is not deleted");
                } else {
                    Log.errorHandler("The Custom Transfer Report got deleted.");
                }
            } else {
                Log.errorHandler("The Custom Transfer Report is not present");

            }

        } catch (Exception e) {

            // Logs the failure and carries on, so Flow 2 still runs.
            Log.errorHandler(
                    "Error occurred in Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Template Detail and verifying the transfer reports page.",
                    e);
        }

        Log.startTestCase("Test Case 02: - "
                + sTestName
                + " -Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Template Detail and verifying the transfer report page.");
        try {
            // Navigation starts again from the Transfer Reports page and the custom report tab, so
            // this flow does not depend on where Flow 1 ended.
            PaymentReports.navigateToTransferReportPage1();
            PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.lnkCustomReportTab().click();
            // Search for custom report if present
            bSearch = searchAndCheckCustomReport(hmTransferReport);

            if (bSearch) {
                Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");

                PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
                PaymentReports.btnDeleteCustomReport().click();

                // The confirm button is only waited for, not clicked, to show that the popup
                // opened; focus then returns to the main document to reach the X link.
                OBCommon.switchToframe();
                // the confirm button should be visible once the delete popup is open
                PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
                OBCommon.switchToDefaultContent();

                Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().waitForVisibility(
                        Log.giAutomationLongTO);

                // Closing through X should leave the report in place, which the search below
                // checks.
                Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().click();
                Log.altVerify(
                        true,
                        Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader,
                                Log.giAutomationShortTO),
                        "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader
                                + " page.");

                bSearch = searchAndCheckCustomReport(hmTransferReport); // search for custom report after closing the popup

                if (bSearch) {
                    Log.logScriptInfo("The Custom Transfer report is not deleted");
                } else {
                    Log.errorHandler("The Custom Transfer Report got deleted.");
                }
            } else {
                Log.errorHandler("The Custom Transfer Report is not present");
            }

        } catch (Exception e) {

            Log.errorHandler(
                    "Error occurred in Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Template Detail and verifying the transfer report page.",
                    e);
        }

        Log.startTestCase("Test Case 03: - "
                + sTestName
                + " -Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Template Detail and verifying help page.");
        try {
            // Navigates back again, because the previous flow may have failed at any step.
            PaymentReports.navigateToTransferReportPage1();
            PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.lnkCustomReportTab().click();

            // Search for custom report if present
            bSearch = searchAndCheckCustomReport(hmTransferReport);

            if (bSearch) {
                Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");

                PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
                PaymentReports.btnDeleteCustomReport().click();

                OBCommon.switchToframe();
                // the confirm button should be visible once the delete popup is open
                PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
                OBCommon.switchToDefaultContent();

                Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().waitForVisibility(
                        Log.giAutomationLongTO);

                // The help link is followed by a switch to the report window and into the help
                // content frame, where the header text is checked.
                Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().click();

                OBCommon.switchTOReportWindowUOB();

                OBCommon.switchToframe(Reports_Transfer_TransferReports.sHelpContentFrame);

                Log.altVerify(true,
                        Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO),
                        "The Help content for " + Reports_Transfer_TransferReports.sTransferReportHeader + " is displayed.");

                // Focus must return to the main window before searching; otherwise the search
                // would run against the help window.
                PaymentReports.switchToMainWindow();

                bSearch = searchAndCheckCustomReport(hmTransferReport); // search for custom report after returning from help

                // The report should survive a visit to Help.
                if (bSearch) {
                    Log.logScriptInfo("The Custom Transfer report is not deleted");
                } else {
                    Log.errorHandler("The Custom Transfer Report got deleted.");
                }
            } else {
                Log.errorHandler("The Custom Transfer Report is not present");
            }

        } catch (Exception e) {

            Log.errorHandler(
                    "Error occurred in Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for transfer template detail and verifying help page.",
                    e);
        }

        Log.startTestCase("Test Case 04: - "
                + sTestName
                + " -Flow 3- verify that a custom transfer template detail report can be deleted successfully and verify the transfer reports page.");
        try {

            // This is the only flow that clicks the confirm button, so it has to run last.
            PaymentReports.navigateToTransferReportPage1();
            PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
            PaymentReports.lnkCustomReportTab().click();
            // Search for custom report if present
            bSearch = searchAndCheckCustomReport(hmTransferReport);

            if (bSearch) {
                Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");

                PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
                PaymentReports.btnDeleteCustomReport().click();

                OBCommon.switchToframe();
                // the confirm button should be visible once the delete popup is open
                PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
                // The confirm button is clicked while focus is still inside the popup's frame, and
                // focus goes back to the main document afterwards.
                PaymentReports.btnDeleteConfirmCustomReport().click();
                OBCommon.switchToDefaultContent();
                Log.altVerify(
                        true,
                        Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader,
                                Log.giAutomationShortTO),
                        "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader
                                + " page.");
                // The expected result is reversed here: finding the report now counts as an error,
                // and not finding it is a pass.
                bSearch = searchAndCheckCustomReport(hmTransferReport);

                if (bSearch) {
                    Log.errorHandler("OOPS..!!!..The Custom Transfer Report is not deleted..");
                } else {
                    Log.logScriptInfo("The Custom Transfer report is deleted.");
                }
            } else {
                Log.errorHandler("The Custom Transfer Report is not present");
            }
        } catch (Exception e) {

            Log.errorHandler(
                    "Error occurred in Flow 3- verify that a custom transfer template detail report can be deleted successfully and verify the transfer reports page.",
                    e);
        }
    }

    /**
     * searchAndCheckCustomReport-This Method will search the custom report
     * list page by page and select the report's checkbox when found
     * 
     * @param -Map<String,
     *            String> hmReport-The Details of Custom report
     * @return boolean-True if found else False
     */
    public static boolean searchAndCheckCustomReport(Map<String, String> hmReport) {
        // iPageCount starts at 1 for the page already shown, and each miss moves to the link for
        // the next page number. For example, with the report on page 3: miss on page 1, count
        // becomes 2, click link 2; miss again, count becomes 3, click link 3; found, so the
        // checkbox is ticked and true is returned. If no link exists for the next number, the
        // method returns false. The loop ends only through one of these returns.
        int iPageCount = 1;
        // Pauses before the first check, and again after each page change, so the list can render.
        Platform.sleep(Log.giAutomationPause2TO);
        while (true) {
            if (PaymentReports.lnkSearchedReport(hmReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible()) {
                // Ticking the checkbox is a side effect that callers rely on: the delete button
                // they click next acts on the checked report.
                Reports_Transfer_TransferReports.chkTransferPayment(hmReport.get(Reports_Payment_PaymentReports.sReportName)).click();
                return true;
            } else {
                iPageCount += 1;
                if (Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).isVisible()) {
                    Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).click();
                    Platform.sleep(Log.giAutomationPause2TO);
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * fillRandomHashMapAndCreateCustomTransferReport-Fills a random report
     * name and date range and creates the custom report
     * 
     * @param -NA
     * @return -NA
     */
    public static void fillRandomHashMapAndCreateCustomTransferReport() {

        // Uses ACH_Basic_Common.iMinChars as both bounds, so the name always has that fixed
        // length.
        hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,
                Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));

        // The From date is todayPlus with all three offsets set to iZero; the To date below
        // differs only in its second offset, which is iOne.
        hmTransferReport.put(
                Reports_Payment_PaymentReports.sAbsoluteFrom,
                DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,
                        Reports_Transfer_TransferReports.iZero));
        hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
                DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne,
                        Reports_Transfer_TransferReports.iZero));
        // Opens the customise page for sRptType and fills the form from the map, leaving the save
        // to the caller.
        PaymentReports.navigateToTransferReportPage1();
        PaymentReports.btnCustomiseReport(sRptType).click();
        Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);

    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();

    }

}
