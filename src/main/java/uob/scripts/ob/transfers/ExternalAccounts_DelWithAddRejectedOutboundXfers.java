package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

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

/*
 * Methods:
 * 		testExternalAccounts_DelWithAddRejectedOutboundXfers()
 * 		validateDeleteExternalAccountWithAddRejectedTransfer_OB(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
 * 		validateDeleteExternalAccountWithAddRejectedTransfer_SAM(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
 * 		createTransferForTest(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, boolean bModify, int nApprovers)
 */

public class ExternalAccounts_DelWithAddRejectedOutboundXfers {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts can be deleted if they are used in an Add Rejected External Outbound Transfer.";
		Log.gsScriptAuthor = "Jordan Sample";
		// Turns the fully qualified class name into a backslash folder path under the project,
		// e.g. "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("External Accounts - Delete with Add Rejected External Outbound Transfers.");

		Browser.start();

		// Load Data Input File
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithAddRejectedOutboundXfers() throws BiffException, IOException {

		// Specify test data definitions
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		try {
			// Define and start test case
			String sTestCaseDescription;
			sTestCaseDescription = "This test script validates that External Accounts can be deleted if they are used in an Add Rejected External Outbound Transfer" ;
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundAddRejectedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168940)");

			// Instantiate data objects
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 3);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
			// Applies the test COS settings from row 6 before any transfer is created. The value 3
			// must match the value used when restoring the settings in the finally block.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 3);
					
			// Launch test methods
			validateDeleteExternalAccountWithAddRejectedTransfer_OB(hmAccount, hmTransfer, false, 1);

			// Each validate method catches and logs its own exceptions, so the SAM check still
			// runs if the OB check fails. Each one calls createTransferForTest, so it works on its
			// own account and transfer built from the same maps.
			validateDeleteExternalAccountWithAddRejectedTransfer_SAM(hmAccount, hmTransfer, false, 1);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while running External Accounts - Delete With Rejected Outbound Transfers.", e);

		} finally {
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			// Runs even after a failure, so row 1 default COS settings are put back for later
			// scripts.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
	}

	/**
	 * validateDeleteExternalAccountWithAddRejectedTransfer_OB
	 * -  This method validates that one is allowed to delete an External Account in OB
	 * 	  if it has a Rejected Transfer.
	 * 
	 * @param hmExtAccount - field/value pairs for External Account creation
	 * @param hmTransfer - field/value pairs for External Transfer scheduling
	 * @param bInbound - true - Inbound, false - Outbound
	 * @param nApprovers - number of approvers for the transfer
	 */
	public static void validateDeleteExternalAccountWithAddRejectedTransfer_OB(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			
	 		// bModify is false, so the transfer stays pending for the second user. The returned ID
	 		// is null if creation failed.
	 		String sTransferID = createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);
			OBCommon.logoutApp();
	 		// ########## Log In Corporate Second User and reject the transfer ##########
	 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	 		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			// A different user from the creator rejects the transfer. This puts it in the rejected
			// state that the deletion below depends on.
			Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// Deletion is expected to succeed because the account's only transfer is rejected.
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get((Transfer_ExternalAccounts.sKeyNickname)));			
			OBCommon.verifySuccessfulSubmit("External Account with Rejected Transfer can and should be deleted.");

			// ########## Clean-up Transaction Data ##########
			Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithAddRejectedTransfer_OB", e);
		}
	}


	/**
	 * validateDeleteExternalAccountWithAddRejectedTransfer_SAM
	 * -  This method validates that one is allowed to delete an External Account in SAM
	 * 	  if it has a Rejected Transfer.
	 * 
	 * @param hmExtAccount - field/value pairs for External Account creation
	 * @param hmTransfer - field/value pairs for External Transfer scheduling
	 * @param bInbound - true - Inbound, false - Outbound
	 * @param nApprovers - number of approvers for the transfer
	 */
	public static void validateDeleteExternalAccountWithAddRejectedTransfer_SAM(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {

			String sTransferID = createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);
			OBCommon.logoutApp();
	 		// ########## Log In Corporate Second User and reject the transfer ##########
	 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	 		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			// No expected error message is passed here, unlike the partially approved case,
			// because removal should succeed.
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithAddRejectedTransfer_SAM", e);
		}
	}


	/**
	 * createTransferForTest
	 * - This method creates a transfer for the specified test case. It allows the creation
	 * 	 of an unmodified or a modified External Inbound/Outbound Transfer.
	 * 
	 * @param hmExtAccount - field/value pairs for External Account creation
	 * @param hmTransfer - field/value pairs for External Transfer scheduling
	 * @param bInbound - true - Inbound, false - Outbound
	 * @param bModify - true - approve and then modify the transfer, false - leave the transfer as scheduled
	 * @param nApprovers - number of approvers for the transfer
	 * @returns sTransferID - unique transfer number of the created transaction for test
	 */
	public static String createTransferForTest(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, boolean bModify, int nApprovers) {
		// Stays null if the add-account page never appears or an exception is logged. Callers then
		// get a null transfer ID.
		String sTransferID = null;
		try {
			int nIncrement = 1;
			int nApprove = 0;
			
	 		// ########## Generate Random External Account Number ##########
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
	
	 		// ########## Log In Corporate First User and create the external account ##########
	 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	 		
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			// Only continues if the add form headline shows within the medium timeout. Otherwise
			// the error is logged and null is returned.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {			
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
				
				// ########## Schedule a Transfer ##########
				if (bInbound)
					// ########## Inbound Transfer ##########
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				else
					// ########## Outbound Transfer ##########
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);
				
				// ########## Check if Transfer is initiated and approved by the same signer ##########
				if (hmTransfer.get(Transfer_ExternalTransfer.sKeys_ApproveOnSubmit).equalsIgnoreCase("yes") ||
					hmTransfer.get(Transfer_ExternalTransfer.sKeys_ApproveOnSubmit).equalsIgnoreCase("true"))
					nApprove = 1;
				
	 			// When modifying, the transfer is approved first. The pending entry is then
	 			// reopened and resubmitted with the amount raised by nIncrement.
	 			if (bModify) {
	 				// ########## Approve the transfer ##########
	 				Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID);
	 				
	 				// ########## Modify the transfer ##########
					if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO)) {
						Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
						// Modify the amount slightly
						int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
						hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));
						if (bInbound)
							Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
						else
							Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
						
					} else {
						Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);
					}
					
					// Expected status text is the pending label, a newline, then approvals so far.
					// For example, with approve-on-submit "Yes" and 1 approver, it is the label
					// followed by "1 of 1".
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + nApprove + " of " + nApprovers,
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				} else {
					Log.altVerify(Transfer_TransferCenter.sPending + "\n"+ nApprove + " of " + nApprovers,
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				}
				
			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
			
		} catch (Exception e) {
			// Exceptions are logged, not rethrown, so the return below always runs.
			Log.errorHandler("Error occurred in method createTransferForTest", e);
		}
		return sTransferID;
	}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
