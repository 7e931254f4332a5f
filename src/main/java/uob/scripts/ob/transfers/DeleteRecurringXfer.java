/*
 * Runs one JUnit test that drives the banking site through three create-then-delete scenarios for
 * recurring single transfers. Each scenario reads one spreadsheet row (rows 1 to 3), fills the
 * single transfer form with a weekly or two-weekly schedule, a payment count, a date and a memo,
 * and submits it. It reads the new transaction number, finds that transaction in the transfer
 * center, opens it and deletes it. Each scenario is wrapped in its own try so a failure is logged
 * and the next scenario still runs. Login happens once before the first scenario, and logout only
 * at the end of the third.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferApplib;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Runs no state between methods; every value lives in locals of the test method.
 */
public class DeleteRecurringXfer {

    /**
     * Starts the log and the browser, then loads the properties that supply the corporate ID, user
     * and password used at login.
     */
    @Before
    public void setUp() throws Exception
    {

        // Common Setup
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - Verify Transfer basic flow";
        Log.gsScriptAuthor = "Casey Smith";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Browser and Test Case set up
        Log.initialize();
        Log.logBanner("Verifying transfer basic flows");
        Browser.start();

        UOBSetup.loadUOBProperties();

    }


    /**
     * The first block runs the shared steps and then the three scenarios in order, since the later
     * ones reuse the login session.
     */
    @Test
    public void testTransferBasicFlow()
    {
        {

            // This outer try catches failures in the shared steps, such as the date lookup or
            // login; once those steps succeed, each scenario handles its own exceptions.
            try {

                String sTestCaseDescription = "This test script Validates Single Transfer Flows- ";
                // One next-business-day value is computed once and entered as the transfer date in
                // every scenario.
                String sDate = DateTime.getNextBusinessDay();
                String sTESTDATA_FILENAME = "SingleXfer";
                String sTESTDATA_Create_Transfer__SHEETNAME = "Data";

                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                        UOBSetup.gsUOBCorpFirstPassword);

                // ========================================================================================================================================================
                Log.startTestCase(sTestCaseDescription + " - " + "Delete_Recurring_Xfer_4.0.0_flow1");

                // Scenario 1 uses row 1, a weekly schedule, and deletes the whole series.
                try {

                    Map<String, String> hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
                            sTESTDATA_Create_Transfer__SHEETNAME, 1);

                    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());

                    // Each list is waited on before selection; the spreadsheet supplies the option
                    // index as text, and the pause after each selection lets the page settle
                    // before the next field.
                    XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstFromAccount().selectByIndex(hmCreateTransfer.get("From Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstToAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstToAccount().selectByIndex(hmCreateTransfer.get("To Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    // In this scenario the date is set before the amount and the recurrence
                    // fields; scenarios 2 and 3 set it after the schedule.
                    MTOXferApplib.tfDate().setText(sDate);
                    XferBasicFlowApplib.tfAmount().setText(hmCreateTransfer.get("Amount"));
                    // Choosing Recurring enables the schedule list and duration controls used
                    // below; the schedule label is selected again after the payment count is
                    // typed.
                    XferBasicFlowApplib.rbRecurring().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryWeek);
                    XferBasicFlowApplib.rbRecurringDuration().click();
                    XferBasicFlowApplib.tfRecurNo().setText(hmCreateTransfer.get("Number Of Payments"));
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryWeek);
                    XferBasicFlowApplib.chkAddMemo().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.tfMemoText().setText(hmCreateTransfer.get("Memo"));
                    // The approve-on-submit box is ticked only if it appears within the short
                    // timeout, so the same steps work whether or not the page shows it.
                    if (XferBasicFlowApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.chkApproveOnSubmit().click();
                    }
                    XferBasicFlowApplib.btnSXferContinue().click();
                    Browser.validateTextExists("Preview Transfer", Log.giAutomationLongTO);
                    // The first wait's result is ignored; the password is typed only if the
                    // second, shorter wait finds the field, so a preview page without a password
                    // field still proceeds to submit.
                    XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationMedTO);
                    if (XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                    }
                    XferBasicFlowApplib.btnSXferSubmit().waitForVisibility(Log.giAutomationNormalTO);
                    XferBasicFlowApplib.btnSXferSubmit().click();
                    // The success text must appear before the transaction number is read from the
                    // confirmation page.
                    Browser.validateTextExists(XferBasicFlowApplib.sSuccess, Log.giAutomationLongTO);
                    String transactionNum=MTOXferApplib.getSingleXferTransactionNo();
                    Log.logScriptInfo(transactionNum);
                    // The number just read is used to search the transfer center and then to open
                    // that transaction's link, which leads to the edit page where deletion starts.
                    Transfer_TransferCenter.searchTransferTransaction(transactionNum,3);
                    Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
                    Transfer_TransferCenter.lnkTransactionNumberTransferCenter(transactionNum).click();
                    Browser.validateTextExists("Edit Transfer", Log.giAutomationMedTO);
                    // Selecting the series option before deleting makes this scenario remove the
                    // whole recurring series, not one occurrence.
                    XferBasicFlowApplib.rbSeriesOfTransfers().click();
                    XferBasicFlowApplib.lnkDeleteTransfer().click();
                    Browser.validateTextExists("Delete Transfer", Log.giAutomationMedTO);
                    // Confirms the deletion, and the test then waits for a success message.
                    XferBasicFlowApplib.lnkDeleteSelectedTransfer().click();
                    Browser.validateTextExists("deleted successfully", Log.giAutomationMedTO);

                } catch (Exception e) {
                    // Logs this scenario's failure and lets the method go on to scenario 2.
                    Log.errorHandler("Error occurred in Delete_Recurring_Xfer_4.0.0_flow1", e);
                }
                // ========================================================================================================================================================
                Log.startTestCase(sTestCaseDescription + " - " + "Delete_Recurring_Xfer_4.0.0_flow2");

                // Scenario 2 uses row 2 and a two-weekly schedule, and deletes without selecting
                // the series option, so the delete page's own default applies.
                try {
                    Map<String, String> hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
                            sTESTDATA_Create_Transfer__SHEETNAME, 2);

                    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
                    // A fixed four-second pause after opening the page, in addition to the
                    // visibility wait below.
                    Thread.sleep(4000);
                    XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstFromAccount().selectByIndex(hmCreateTransfer.get("From Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstToAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstToAccount().selectByIndex(hmCreateTransfer.get("To Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.tfAmount().setText(hmCreateTransfer.get("Amount"));
                    XferBasicFlowApplib.rbRecurring().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryTwoWeeks);
                    XferBasicFlowApplib.rbRecurringDuration().click();
                    XferBasicFlowApplib.tfRecurNo().setText(hmCreateTransfer.get("Number Of Payments"));
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryTwoWeeks);
                    // Here the date is entered after the recurrence fields rather than before the
                    // amount.
                    MTOXferApplib.tfDate().setText(sDate);
                    XferBasicFlowApplib.chkAddMemo().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.tfMemoText().setText(hmCreateTransfer.get("Memo"));

                    if (XferBasicFlowApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.chkApproveOnSubmit().click();
                    }

                    XferBasicFlowApplib.btnSXferContinue().click();
                    Browser.validateTextExists("Preview Transfer", Log.giAutomationLongTO);
                    XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationMedTO);
                    if (XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                    }
                    XferBasicFlowApplib.btnSXferSubmit().waitForVisibility(Log.giAutomationNormalTO);
                    XferBasicFlowApplib.btnSXferSubmit().click();
                    Browser.validateTextExists(XferBasicFlowApplib.sSuccess, Log.giAutomationLongTO);
                    String transactionNum=MTOXferApplib.getSingleXferTransactionNo();
                    Transfer_TransferCenter.searchTransferTransaction(transactionNum,3);
                    Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
                    Transfer_TransferCenter.lnkTransactionNumberTransferCenter(transactionNum).click();
                    Browser.validateTextExists("Edit Transfer", Log.giAutomationShortTO);
                    // Waits for the delete link before clicking it, since no other control is
                    // clicked on the edit page first in this scenario.
                    XferBasicFlowApplib.lnkDeleteTransfer().waitForVisibility(Log.giAutomationMedTO);
                    XferBasicFlowApplib.lnkDeleteTransfer().click();
                    Browser.validateTextExists("Delete Transfer", Log.giAutomationMedTO);
                    XferBasicFlowApplib.lnkDeleteSelectedTransfer().click();
                    Browser.validateTextExists("deleted successfully", Log.giAutomationMedTO);

                } catch (Exception e) {
                    Log.errorHandler("Error occurred in Delete_Recurring_Xfer_4.0.0_flow2", e);
                }

                // ========================================================================================================================================================
                Log.startTestCase(sTestCaseDescription + " - " + "Delete_Recurring_Xfer_4.0.0_flow3");
                // Scenario 3 repeats scenario 2's form entry with row 3, but selects the series
                // option before deleting, as scenario 1 does.
                try {

                    Map<String, String> hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_Create_Transfer__SHEETNAME, 3);

                    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
                    Thread.sleep(4000);
                    XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstFromAccount().selectByIndex(hmCreateTransfer.get("From Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstToAccount().waitForVisibility(Log.giAutomationLongTO);
                    XferBasicFlowApplib.lstToAccount().selectByIndex(hmCreateTransfer.get("To Account"));
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.tfAmount().setText(hmCreateTransfer.get("Amount"));
                    XferBasicFlowApplib.rbRecurring().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryTwoWeeks);
                    XferBasicFlowApplib.rbRecurringDuration().click();
                    XferBasicFlowApplib.tfRecurNo().setText(hmCreateTransfer.get("Number Of Payments"));
                    XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryTwoWeeks);
                    MTOXferApplib.tfDate().setText(sDate);
                    XferBasicFlowApplib.chkAddMemo().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    XferBasicFlowApplib.tfMemoText().setText(hmCreateTransfer.get("Memo"));

                    if (XferBasicFlowApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.chkApproveOnSubmit().click();
                    }

                    XferBasicFlowApplib.btnSXferContinue().click();
                    Browser.validateTextExists("Preview Transfer", Log.giAutomationLongTO);
                    XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationMedTO);
                    if (XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                        XferBasicFlowApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                    }
                    XferBasicFlowApplib.btnSXferSubmit().waitForVisibility(Log.giAutomationNormalTO);
                    XferBasicFlowApplib.btnSXferSubmit().click();
                    Browser.validateTextExists(XferBasicFlowApplib.sSuccess, Log.giAutomationLongTO);
                    String transactionNum=MTOXferApplib.getSingleXferTransactionNo();
                    Transfer_TransferCenter.searchTransferTransaction(transactionNum,3);
                    Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
                    Transfer_TransferCenter.lnkTransactionNumberTransferCenter(transactionNum).click();
                    Browser.validateTextExists("Edit Transfer", Log.giAutomationMedTO);
                    XferBasicFlowApplib.lnkDeleteTransfer().waitForVisibility(Log.giAutomationMedTO);
                    // The delete link is waited for first, then the series option is chosen, so
                    // both controls are on the loaded edit page before the delete starts.
                    XferBasicFlowApplib.rbSeriesOfTransfers().click();
                    XferBasicFlowApplib.lnkDeleteTransfer().click();
                    Browser.validateTextExists("Delete Transfer", Log.giAutomationMedTO);
                    XferBasicFlowApplib.lnkDeleteSelectedTransfer().click();
                    Browser.validateTextExists("deleted successfully", Log.giAutomationMedTO);
                    // Logout is inside this scenario's try, so it is skipped if any earlier step
                    // of scenario 3 throws.
                    OBCommon.logoutApp();
                } catch (Exception e) {
                    Log.errorHandler("Error occurred in Delete_Recurring_Xfer_4.0.0_flow3", e);
                }

            } catch (Exception e) {
                // Catches failures outside the three scenario blocks, mainly the date lookup or
                // the login.
                Log.errorHandler("Error occurred in verifying transfer basic flow", e);
            }


        }
    }

    /**
     * Runs after the test and closes the log opened in setUp.
     */
    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }
}
