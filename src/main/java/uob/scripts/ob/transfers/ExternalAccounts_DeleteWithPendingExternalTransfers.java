/*
 * Checks that an external account cannot be deleted while an external transfer that uses it waits
 * in Pending state for approval. setUp fills the static Log script fields, then opens the log and
 * the browser and loads the UOB properties. The test applies COS settings row 6 through SAM once,
 * then runs two scenarios: an inbound transfer waiting for add approval and an outbound transfer
 * that was modified so that it waits for modify approval. Each scenario creates an account,
 * schedules a transfer, checks that its status shows "0 of" the approver count and tries the
 * delete. It then verifies the error, removes the account through SAM and calls
 * cleanupOBTransferTestData to delete the transfer and account in OB. The finally block restores
 * default row 1, and tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Declares no fields; the two validate methods share only the static Log and UOBSetup values and
 * the local cleanup helper.
 */
public class ExternalAccounts_DeleteWithPendingExternalTransfers {
	
	@Before
	public void setUp() throws Exception {
		
		/*-- Setting up the test script name and description --*/
		core.libs.Log.gsScriptName = this.getClass().getName().toString();
		core.libs.Log.gsScriptDescription = "Test Description: - "
				+ "This validates that External Accounts cannot be deleted if they are locked and/or used in a "
				+ "scheduled External Transfer.";
		
		core.libs.Log.gsScriptAuthor = "Alex Tester";
		// The class name's dots become backslashes, so the package path uob.scripts.ob.transfers
		// turns into uob\scripts\ob\transfers before the class name is appended to the project
		// path.
		core.libs.Log.gsScriptTestArea = core.libs.Platform.getCurrentProjectPath()
				+ core.libs.Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("External Accounts - Delete with Pending External Transfers.");

		Browser.start();

		// Runs in setUp, so the UOBSetup values read for the OB and SAM logins are loaded before
		// the test starts.
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testExternalAccounts_DeleteWithPendingExternalTransfers() throws BiffException, IOException {
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try {
			String sTestCaseDescription = "This test script validates that External Accounts "
					+ "cannot be deleted if they are locked and/or used in External Transfers.";

			// Login into SAM and configure the OB COS transfer settings
			Log.logBanner("SAM Setup");
			// Unlike the partially approved test, the settings row is applied once with argument
			// 2, and that setting covers both scenarios below.
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, 
					sTESTDATA_COSSETTINGS, 6);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);

			// Execute test scenario
			Log.startTestCase(sTestCaseDescription + " - " 
					+ "IT6_ExternalAccount_WithInboundPendingAddApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 "
					+ "(ID: 1168934)");

			// Account row 2 and transfer row 3 feed the add-approval scenario; nApprovers 1 makes
			// the expected status end in "0 of 1".
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, 
					sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, 
					sTESTDATA_SHEETNAME, 3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, 
					sTESTDATA_COSSETTINGS, 6);
			validateDeleteExtAccountWithPendingAddApproval(hmAccount, hmTransfer, true, 1);

			// Start testing next deletion scenario
			Log.startTestCase(sTestCaseDescription + " - " 
					+ "IT6_ExternalAccount_WithOutboundPendingModifyApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 "
					+ "(ID: 1168946)");

			// Reads the rows again into new maps, so the amount that the modify scenario writes
			// into hmTransfer and anything else the first run put into a map start from the
			// sheet's values.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, 
					sTESTDATA_SHEETNAME, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, 
					sTESTDATA_SHEETNAME, 3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, 
					sTESTDATA_COSSETTINGS, 6);
			validateDeleteExtAccountWithPendingModifyApproval(hmAccount, hmTransfer, false, 1);
		} catch (Exception e) {
			// An exception from either scenario lands here, so a failure in the first scenario
			// also skips the second one.
			Log.errorHandler("Error occurred while running External Accounts - Delete with Pending "
					+ "Transfers.", e);
		} finally {
			// Runs even after a failure and reapplies default row 1 with argument 2, the only
			// argument this test configured.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
					sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}
	
	/**
	 * Assumes the browser is started and the properties are loaded; the transfer is left as
	 * scheduled, so it is checked while waiting for its add approval.
	 */
	public void validateDeleteExtAccountWithPendingAddApproval(Map<String, String> hmExtAccount,
			Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			String sTransferID;
			
			// Runs before the account is submitted, so the nickname and account number read later
			// come from whatever this call leaves in the map.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			
			/*-- Step 1: Login into OB --*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*-- Step 2: Add a new external account --*/
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			// If the add-account headline does not show within the medium timeout, the scenario is
			// skipped and only an error is logged.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, 
					core.libs.Log.giAutomationMedTO)) {
				/*-- Step 3: Submit the new external account --*/
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

				/*-- Step 4: Schedule an External Transfer to the External Account --*/
				if (bInbound) {
					// Both branches assign sTransferID, so it is definitely set for the status
					// check and the cleanup.
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							true);
				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							false);
				}

				/*-- Verification Point 1: Check that the transaction is in Pending state --*/
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), 
						true, 
						"Transfer Status");

				/*-- Step 5: Navigate to External Accounts --*/
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				/*-- Step 6: Try to delete the external account used in the scheduled transfer --*/
				Transfer_ExternalAccounts.performDeleteExtAccountActions(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				/*-- Verification Point 2: Check for error message --*/
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				// Waits with the medium timeout for the error text built from the account
				// nickname.
				Log.altVerify(true, 
						Browser.textExists(sExpectedMessage, core.libs.Log.giAutomationMedTO), 
						"Error Message for deleting account with scheduled transfer.");

				/*-- Step 7: Cleanup the newly created external account --*/
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				// Passes the SAM removal the account number and the same expected message text
				// that the OB delete attempt produced.
				SAMCompanyAccountsApplib.removeExternalAccount(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 
						sExpectedMessage);

				// Ends the SAM session before logging back into OB, because
				// cleanupOBTransferTestData works on OB pages.
				SAMCommon.logoutSAM();

				/*-- Step 8: Log into OB and cleanup the scheduled external transfer --*/
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Uses this class's own cleanup helper, which deletes the transfer before the
				// account.
				cleanupOBTransferTestData(sTransferID, 
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithPendingAddApproval.", 
					e);
		}
	}
	
	/**
	 * Follows the same steps as the add-approval method, but first modifies the scheduled transfer
	 * so that it waits for modify approval; nIncrement is the amount added to the transfer in that
	 * edit.
	 */
	public void validateDeleteExtAccountWithPendingModifyApproval(Map<String, String> hmExtAccount,
			Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			String sTransferID;
			/* Amount added to the transfer when modifying it */
	        int nIncrement = 1;
			
			// Runs before the account is submitted, so the nickname and account number read later
			// come from whatever this call leaves in the map.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			
			/*-- Step 1: Login into OB --*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*-- Step 2: Add a new external account --*/
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			// If the add-account headline does not show within the medium timeout, the scenario is
			// skipped and only an error is logged.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, 
					core.libs.Log.giAutomationMedTO)) {
				/*-- Step 3: Submit the new external account --*/
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
				/*-- Step 4: Schedule an External Transfer to the External Account --*/
				if (bInbound) {
					// Both branches assign sTransferID, which the modify step needs in order to
					// find the transfer in the pending table.
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), 
							true);
				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer,
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							false);
				}
				/*-- Step 4b: Modify original transfer so that it'll require modify approval --*/
				if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(
						core.libs.Log.giAutomationLongTO)) {
					// Opens the transfer from its number link in the pending table, once that link
					// shows within the long timeout.
					Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
					// The amount must be a whole-number string: "250" becomes 251, while a value
					// such as "250.50" throws NumberFormatException and falls through to the outer
					// catch.
					int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) 
							+ nIncrement;
					// Writes the new amount back into the caller's hmTransfer map, so the create
					// call below resubmits the transfer with that amount.
					hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));
					// Uses the same direction as the original schedule, so the edited transfer
					// keeps the direction that bInbound chose.
					if (bInbound) {
						Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, 
								hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					} else {
						Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, 
								hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					}
				} else {
					// If the link never shows, only an error is logged and the status check and
					// delete attempt still run on the unmodified transfer.
					Log.errorHandler("Unable to find and modify the transfer transaction: " 
							+ sTransferID);
				}
				
				/*-- Verification Point 1: Check that the transaction is in Pending state --*/
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " 
						+ nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), 
						true, 
						"Transfer Status");
				
				/*-- Step 5: Navigate to External Accounts --*/
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				
				/*-- Step 6: Try to delete the external account used in the scheduled transfer --*/
				Transfer_ExternalAccounts.performDeleteExtAccountActions(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				/*-- Verification Point 2: Check for error message --*/
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				// Waits with the medium timeout for the error text built from the account
				// nickname.
				Log.altVerify(true, 
						Browser.textExists(sExpectedMessage, core.libs.Log.giAutomationMedTO), 
						"Error Message for deleting account with scheduled transfer.");
				
				/*-- Step 7: Cleanup the newly created external account --*/
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				// Passes the SAM removal the account number and the same expected message text
				// that the OB delete attempt produced.
				SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(
						Transfer_ExternalAccounts.sKeyAccountNumber), 
						sExpectedMessage);
				
				// Ends the SAM session before logging back into OB for the transfer cleanup.
				SAMCommon.logoutSAM();
				
				/*-- Step 8: Log into OB and cleanup the scheduled external transfer --*/
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// Uses the local helper, which deletes the transfer before the account.
				cleanupOBTransferTestData(sTransferID, 
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
			} else {
				// This branch logs the failure to reach the add page; nothing was created, so no
				// cleanup runs.
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithPendingModifyApproval.", 
					e);
		}
	}
	
	/**
	 * Assumes an OB session is open; the transfer is deleted first, then the external account it
	 * used.
	 */
	public void cleanupOBTransferTestData(String sTransferID, String sExtAccountNickname) {
		try {
			/*-- This deletes the scheduled external transfer transaction --*/
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			// Searches for the transfer and checks that it is listed in the All tab, then deletes
			// it with the argument 3.
			Transfer_TransferCenter.searchTransferTransaction(sTransferID);
			Transfer_TransferCenter.chkTransferInAllTab(sTransferID);
			Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
			
			/*-- This deletes the external transfer account --*/
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// Runs after the transfer is gone, deleting the account by its nickname on the
			// External Accounts page.
			Transfer_ExternalAccounts.deleteExternalTransferAccount(sExtAccountNickname);
		} catch (Exception e) {
			// Exceptions are caught here and passed to Log.errorHandler, so the calling validate
			// method's own catch does not see them.
			Log.errorHandler("Error occurred in method cleanupOBTransferTestData", e);
		}
	}
	
	/**
	 * Runs after the test whatever its outcome and closes the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
