package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Runs two test cases in one browser session. First, several external inbound transfers are
 * created and approved together from the Transfer Center. Then the same is done with a rejection.
 */
public class ExternalTransfers_ApproveOrRejectMultipleInbound {
	
	@Before
	public void setUp() throws Exception {
		// The test-area path below is derived from this name, so it is assigned first.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates approvals/rejections of multiple " +
												"External Inbound Transfers.";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("External Inbound Transfers Approvals/Rejections");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The approval phase and the rejection phase each log in, apply the COS settings, and then
	 * create their own account and transfers.
	 */
	@Test
	public void testExternalTransfers_ApproveOrRejectMultipleInbound() throws BiffException, IOException {
		String sTestCaseDescription = "This test script validates approvals/rejections of multiple External Inbound Transfers.";
		
		String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
		String FILENAME_EXTERNALTRANSFERS = "ExternalTransfers";
		String DATASHEET_TESTDATA = "Data";
		String DATASHEET_COSSETTINGS = "COSSettings";
		ArrayList<Map<String,String>> transfersList = new ArrayList<Map<String,String>>();
		
		// Get test data
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 6);
		
		// The finally block restores the default COS settings even when either phase throws.
		// Because the catch only logs, no exception escapes this method.
		try {
			
			// Log test case start
			Log.startTestCase(sTestCaseDescription + " - " + "IT5_Transfers_Approve_ExtXfer_Inbound_MultipleApprove_GBS-12_I4_UOB 5.1.2 (ID: 1168984)");
			
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			// Both maps are read from the same row, so the two transfers carry identical data.
			// They are told apart only by the "ID" each receives after it is submitted.
			Map<String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			
			// Login and configure COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			
			// List order is the order in which transfers are created and later verified.
			transfersList.add(hmTransfer);
			transfersList.add(hmTransfer2);
			
			// Validate approval of the external transfers
			validateApproveExtTransferInbounds(hmAccount, transfersList);
			
			// Log test case start
			Log.startTestCase(sTestCaseDescription + " - " + "IT5_Transfers_Reject_ExtXfer_Inbound_MultipleReject_GBS-12_I4_UOB 5.1.2 (ID: 1168998)");
			
			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			
			// Login and configure COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			
			transfersList.clear();
			transfersList.add(hmTransfer);
			transfersList.add(hmTransfer2);
			
			// Validate rejection of the external transfers
			validateRejectExtTransferInbounds(hmAccount, transfersList);
			
		} catch ( Exception e ) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		} finally {
			// revert to default COS settings
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);
			// Row 1 of the COS settings sheet holds the defaults. Row 6, read above, holds the
			// settings this test runs with.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	/***
	 * Validates approvals of multiple external inbound transfers.
	 * @param hmAccount - Map of Account information
	 * @param transfersList - ArrayList of transfers map
	 */
	public void validateApproveExtTransferInbounds(Map<String, String> hmAccount, ArrayList<Map<String,String>> transfersList) {
		// This counter text is expected under the pending status of every newly created transfer.
		String sPending_0of1 = "0 of 1";
		
		// Any exception in this block is logged, and the method then returns. The clean-up of
		// transfers and of the external account at the end is skipped.
		try {
		
		// Login to OB
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Create External Account
		Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);
		
		// Click on External Accounts
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
		
		// Check if the external account was created successfully
		if ( Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO) ) {
			
			// Create transfers
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String, String> hmTransfer = transfersList.get(i);
				
				// Click on Make Transfers > Single Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				// This pause gives the result message time to render before the panel text is
				// read.
				Platform.sleep(Log.giAutomationShortTO);
					
				// Check for successful submit message
				String sResultMessage =  Transfer_TransferCenter.lbMessagePanel().getText();
				if(OBCommon.verifySuccessfulSubmit()){					
					// Get generated transfer ID
					String sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
					// The later loops look each transfer up by this "ID" key. If the submit check
					// fails, no ID is stored, and those lookups pass null.
					transfersList.get(i).put("ID", sTransferID);
				} else
					Log.errorHandler("Error occurred when scheduling/submitting external transfer.");
			}
			
			// Navigate to Transfer Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			// Select 100 items per page
			Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
			// This pause lets the list reload at 100 rows per page before rows are looked up by
			// ID.
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Verify that the transfers created are displayed in Pending tab in the transfer center
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String,String> hmTransfer = transfersList.get(i);
				// The status cell is compared as the pending label, a line break, then the "0 of
				// 1" counter on its own line.
				Log.altVerify(Transfer_TransferCenter.sPending+"\n"+sPending_0of1, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
				Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
			}
			
			// Click on Approve button at the bottom of the transfer list
			if ( Transfer_TransferCenter.btnApproveinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO) ) {
				// This pause comes between the button becoming visible and the click.
				Platform.sleep(Log.giAutomationPause2TO);
				Transfer_TransferCenter.btnApproveinTransferCenterPending().click();
				
				if( Transfer_TransferCenter.btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationNormalTO) ){
					Transfer_TransferCenter.btnApproveinApproveTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is approved.");
				} else
					Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
			} else 
				Log.errorHandler("Unable to find the Approve Button in the Transfer Center page.");
			
			// Navigate to Transfer Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			// Select 100 items per page
			Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
			
			// Verify that the transfers created are still displayed in Pending tab in the transfer center
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String,String> hmTransfer = transfersList.get(i);
				// After approval, the transfers are expected to stay in the Pending tab with the
				// scheduled status.
				Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
				// Rows are selected again before the clean-up call below.
				Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
			}
			
			// Clean up transfers
			Transfer_TransferCenter.delectAllTransfer();

			// Click on External Accounts
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// Delete external account
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			
		} else
			Log.errorHandler("Unable to find the external account for testing.");
		
		} catch ( Exception e ) {
			Log.errorHandler("Error occurred in method validateApproveExtTransferInbounds", e);
		}
	}
	
	/***
	 * Validates rejections of multiple external inbound transfers.
	 * @param hmAccount - Map of Account information
	 * @param transfersList - ArrayList of transfers map
	 */
	public void validateRejectExtTransferInbounds(Map<String, String> hmAccount, ArrayList<Map<String,String>> transfersList) {
		// This counter text is expected under the pending status of every newly created transfer.
		String sPending_0of1 = "0 of 1";
		
		try {
		
		// Login to OB
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Create External Account
		Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);
		
		// Click on External Accounts
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
		
		// Check if the external account was created successfully
		if ( Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO) ) {
			
			// Create transfers
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String, String> hmTransfer = transfersList.get(i);
				
				// Click on Make Transfers > Single Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				Platform.sleep(Log.giAutomationShortTO);
					
				// Check for successful submit message
				String sResultMessage =  Transfer_TransferCenter.lbMessagePanel().getText();
				if(OBCommon.verifySuccessfulSubmit()){					
					// Get generated transfer ID
					String sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
					// The ID is written back into the list entry so the verification loops can
					// find this transfer's row.
					transfersList.get(i).put("ID", sTransferID);
				} else
					Log.errorHandler("Error occurred when scheduling/submitting external transfer.");
			}
			
			// Navigate to Transfer Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			// Select 100 items per page
			Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Verify that the transfers created are displayed in Pending tab in the transfer center
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String,String> hmTransfer = transfersList.get(i);
				Log.altVerify(Transfer_TransferCenter.sPending+"\n"+sPending_0of1, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
				Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
			}
			
			// Click on Reject button at the bottom of the transfer list
			if ( Transfer_TransferCenter.btnRejectinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO) ) {
				Platform.sleep(Log.giAutomationPause2TO);
				Transfer_TransferCenter.btnRejectinTransferCenterPending().click();
				
				if( Transfer_TransferCenter.btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO) ){
					Transfer_TransferCenter.btnRejectinRejectTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
				} else
					Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
			} else 
				Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
			
			// Navigate to Transfer Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			// Select 100 items per page
			Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
			
			// Verify that the transfers created are still displayed in Pending tab in the transfer center
			for ( int i=0; i<transfersList.size(); i++ ) {
				Map<String,String> hmTransfer = transfersList.get(i);
				// After rejection, the transfers are expected to stay in the Pending tab with the
				// rejected status.
				Log.altVerify(Transfer_TransferCenter.sRejected, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
				Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
			}
			
			// Clean up transfers
			Transfer_TransferCenter.delectAllTransfer();

			// Click on External Accounts
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// Delete external account
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			
		} else
			Log.errorHandler("Unable to find the external account for testing.");
		
		} catch ( Exception e ) {
			Log.errorHandler("Error occurred in method validateRejectExtTransferInbounds", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after every test, including one whose errors were only logged.
		Log.terminate();
	}

}
