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
 * Creates a recurring single transfer and deletes its series, then creates a recurring Many to One
 * transfer and opens it for modification. Everything sits in one try block, so a failure in the
 * first flow skips the second flow and the logout.
 */
public class ModifyMTORecurring {


	@Before
	public void setUp() throws Exception {

		// The test area becomes uob\scripts\ob\transfers\ModifyMTORecurring under the project
		// path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Modify MTO  recurring Transfer Flow";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Modify MTO  recurring Transfer flows");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testModifyM2OXferFlow() {
		try {

			String EveryWeek="Every Week";
			String sTestCaseDescription = "This test script Modify MTO Recurring Transfer Flow- ";
			String sTESTDATA_FILENAME = "SingleXfer";
			String sTESTDATA_Create_Transfer__SHEETNAME = "Data";
			String sDate = DateTime.getNextBusinessDay();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Recurring_Xfer_4.0.0_flow1");
					//Read the data in excel sheet
					Map<String, String> hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME,1);
					//1.Navigate to Single Transfer page.
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());		
					 // Fixed 4000 ms wait for the Single Transfer page before its lists are used.
					 Thread.sleep(4000);
					//2.Select From Account: From the "From Account" drop down list, select an account.
					XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationLongTO);
					// The sheet holds a list index rather than an account label, and selectByIndex
					// takes it as a string.
					XferBasicFlowApplib.lstFromAccount().selectByIndex(hmCreateTransfer.get("From Account"));
					Platform.sleep(Log.giAutomationPause2TO);
					//Select To Account: From the "To Account" drop down list, select an account.
					XferBasicFlowApplib.lstToAccount().waitForVisibility(Log.giAutomationLongTO);
					XferBasicFlowApplib.lstToAccount().selectByIndex(hmCreateTransfer.get("To Account"));
					Platform.sleep(Log.giAutomationPause2TO);
					  //Enter the next business day as the transfer date.
					    MTOXferApplib.tfDate().setText(sDate);
					//3.In the "Amount" text field, enter the amount to be transferred.
					XferBasicFlowApplib.tfAmount().setText(hmCreateTransfer.get("Amount"));
					//4.Select the "Recurring" radio button
					XferBasicFlowApplib.rbRecurring().click();
					Platform.sleep(Log.giAutomationPause2TO);
					//5.Select schedule for recurring transfers as "Every Week" option
					XferBasicFlowApplib.lstRecrSchedule().click();
					Platform.sleep(Log.giAutomationPause2TO);
					XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryWeek);
					//6.Click on "Duration Number of Payments" radio button
					XferBasicFlowApplib.rbRecurringDuration().click();
					//7.Number of payments from the test data
					XferBasicFlowApplib.tfRecurNo().setText(hmCreateTransfer.get("Number Of Payments"));
					XferBasicFlowApplib.lstRecrSchedule().selectByLabel(XferBasicFlowApplib.EveryWeek);
					//8.Under Options, select the "+ Add Memo" checkbox
					XferBasicFlowApplib.chkAddMemo().click();
					Platform.sleep(Log.giAutomationPause2TO);
					//9.In the text field (seen on clicking on "Add memo" checkbox) enter some text.
					XferBasicFlowApplib.tfMemoText().setText(hmCreateTransfer.get("Memo"));
					//Check "Approve transfer on submit" check box.
					if (XferBasicFlowApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
						XferBasicFlowApplib.chkApproveOnSubmit().click();
					 }
					//10. Then click on the "Continue" button
					XferBasicFlowApplib.btnSXferContinue().click();
					//11. Validate the "Preview Transfer" page is displayed
					Browser.validateTextExists("Preview Transfer", Log.giAutomationLongTO);
					XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationMedTO);
					//12. Enter the password if the field is shown.
					if (XferBasicFlowApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
						XferBasicFlowApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
	   					}
					//13. Click on the "Submit" button.
	   				XferBasicFlowApplib.btnSXferSubmit().waitForVisibility(Log.giAutomationNormalTO);
	   				XferBasicFlowApplib.btnSXferSubmit().click();
	   				Platform.sleep(Log.giAutomationMedTO);
	   				//14.Validate the success message.
	   				Browser.validateTextExists(XferBasicFlowApplib.sSuccess, Log.giAutomationLongTO);
	        		//Retrieve the Transaction number
	        		String transactionNum = MTOXferApplib.getSingleXferTransactionNo();
					// The number read from the success message is searched for and then clicked to
					// open Edit Transfer.
					Transfer_TransferCenter.searchTransferTransaction(transactionNum, 3);
					Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
					Platform.sleep(Log.giAutomationLongTO);
					Transfer_TransferCenter.lnkTransactionNumberTransferCenter(transactionNum).click();
					Browser.validateTextExists("Edit Transfer", Log.giAutomationMedTO);
					// The series option is chosen before the delete links are clicked.
					XferBasicFlowApplib.rbSeriesOfTransfers().click();
					XferBasicFlowApplib.lnkDeleteTransfer().click();
					XferBasicFlowApplib.lnkDeleteSelectedTransfer().click();
					// Flow 2 starts in the same session straight after the delete, without logging
					// in again.
					Log.startTestCase(sTestCaseDescription + " - " + "Modify_M2O_Recurring_Xfer_4.0.0_flow2");
					  Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
						//Validate we have landed in Many to One Page.
						Browser.validateTextExists("Create Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.lstToAccount().selectByIndex("3");
						//Enter the transfer date.
						MTOXferApplib.tfDate().setText(sDate);
						MTOXferApplib.rbRecurring().click();
					    //Verify option - select "Every Week" option
					    MTOXferApplib.lstRecrSchedule().waitForVisibility(Log.giAutomationNormalTO);
					    MTOXferApplib.lstRecrSchedule().selectByLabel(EveryWeek);
					    MTOXferApplib.rbRecurringDuration().click();
					    //Number of Payments: 2
					    MTOXferApplib.tfRecurNo().setText("2");
						//Picking the check boxes associated with  two 'To Accounts' in the "To Account" section, and click on "Done" button.
						MTOXferApplib.btnSelectAccounts().click();
						OBCommon.switchToframe();
						MTOXferApplib.chkSelectToAccounts().waitForVisibility(Log.giAutomationLongTO);
						MTOXferApplib.chkSelectToAccounts().click();
						MTOXferApplib.chkSelectToAccounts1().click();
						MTOXferApplib.btnDone().click();
						OBCommon.switchToDefaultContent();
						//Validate the corresponding 'To Accounts' and a text field for amount entry is shown.
						MTOXferApplib.tf1AccntAmount().waitForVisibility(Log.giAutomationLongTO);
						//Enter the amount corresponding to each account.
						MTOXferApplib.tf1AccntAmount().setText("1");
						MTOXferApplib.tf2AccntAmount().setText("2");
						//check the Approve transfer on submit check box
						if (MTOXferApplib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)){
							MTOXferApplib.chkApproveOnSubmit().click();
						}
						MTOXferApplib.btnMTOContinue().click();
						//Validate we are on Preview Many to One screen
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationNormalTO);
						Browser.validateTextExists("Preview Many to One Transfer", Log.giAutomationShortTO);
						MTOXferApplib.tfPassword().waitForVisibility(Log.giAutomationMedTO);
						// After the plain wait above, the field is filled only if it shows within
						// the short timeout.
						if (MTOXferApplib.tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
	 					       MTOXferApplib.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
	 					}
					    MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
					    MTOXferApplib.btnMTOSubmit().click();
						//Validate the Success message
						Browser.validateTextExists(MTOXferApplib.sSuccess, Log.giAutomationLongTO);
						//Retrieve the Transaction number
					    String searchNo1 = MTOXferApplib.getSingleXferTransactionNo();
						//Search with the Transaction number just created
						Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
						Transfer_TransferCenter.searchTransferTransaction(searchNo1, 3);
						Browser.validateTextExists("Transfer Center", Log.giAutomationShortTO);
						Transfer_TransferCenter.lnkTransactionNumberTransferCenter(searchNo1).click();
						MTOXferApplib.btnSeriesXfers().click();
						MTOXferApplib.btnModifyMTOContinue().click();
						MTOXferApplib.btnMTOSubmit().waitForVisibility(Log.giAutomationLogType);
					    MTOXferApplib.btnMTOSubmit().click();
					    // Only reached when every step above succeeds.
					    OBCommon.logoutApp();		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in creating MTO transfer flow", e);
		}
	
}

	/**
	 * JUnit runs this after the test whether it passed or threw.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
