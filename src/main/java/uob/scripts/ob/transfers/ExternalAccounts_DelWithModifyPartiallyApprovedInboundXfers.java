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
 * 		testExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers()
 * 		validateDeleteExternalAccountWithModifyPartiallyApprovedXfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
 * 		createTransferForTest(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, boolean bModify, int nApprovers)
 */

public class ExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		// Unlike the other delete scripts, this case expects deletion to be refused.
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a Modify Partially Approved Inbound External Transfer.";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("External Accounts - Delete with Partially Approved Inbound External Transfers.");

		Browser.start();

		// Load Data Input File
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers() throws BiffException, IOException {

		// Specify test data definitions
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		try {
			// Define and start test case
			String sTestCaseDescription;
			sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in Modify Partially Approved Inbound External Transfers." ;
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundModifyPartiallyApprovedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168932)");

			// Instantiate data objects
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 6);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);
			// Applies test COS row 7 using 2, the same value passed as nApprovers below. With one
			// approval counted this gives a "1 of 2" partially approved status.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);

			// Launch test methods
			validateDeleteExternalAccountWithModifyPartiallyApprovedXfer(hmAccount, hmTransfer, true, 2);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while running External Accounts - Delete With Partially Inbound Approved Transfers.", e);

		} finally {
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			// Runs even after a failure, so row 1 defaults are restored with the same value 2.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	/**
	 * validateDeleteExternalAccountWithModifyPartiallyApprovedXfer
	 * -  This method validates that one is not allowed to delete an External Account in SAM
	 * 	  OR OB if it has a Modify Partially Approved External Transfer.
	 * 
	 * @param hmExtAccount - field/value pairs for External Account creation
	 * @param hmTransfer - field/value pairs for External Transfer scheduling
	 * @param bInbound - true - Inbound, false - Outbound
	 * @param nApprovers - number of approvers for the transfer
	 */
	public void validateDeleteExternalAccountWithModifyPartiallyApprovedXfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			int nIncrement = 1;
			
			// ########## Create Partially Approved External Transfer ##########
			String sTransferID = createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);
			
			// createTransferForTest leaves the first user logged in. That user has to log out
			// before the second user can log in.
			OBCommon.logoutApp();
 		
	 		// ########## Log In Corporate Second User ##########
	 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	 		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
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
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// ########## Delete an Active Account with Scheduled Transfers using OB ##########
			Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			
			// The same expected message is checked in OB and then passed to the SAM removal. Both
			// front ends must refuse with the same text.
			String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationLongTO), "Error message for attempting to delete an external account with partially approved transfer");
			
			// ########## Delete an Active Account with Scheduled Transfers using SAM ##########
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);
			SAMCommon.logoutSAM();

			// Cleanup runs in the first user's session, the user that created the account and
			// transfer.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithModifyPartiallyApprovedXfer", e);
		}
	}


	/**
	 * createTransferForTest
	 * - This method creates a transfer for the specified test case. It allows the creation
	 * 	 of a Partially Approved, or a Modified Partially Approved External Inbound/Outbound Transfer.
	 * 
	 * @param hmExtAccount - field/value pairs for External Account creation
	 * @param hmTransfer - field/value pairs for External Transfer scheduling
	 * @param bInbound - true - Inbound, false - Outbound
	 * @param bModify - true - Modified Partially Approved, false - Partially Approved
	 * @param nApprovers - number of approvers for the transfer
	 * @returns sTransferID - unique transfer number of the created transaction for test
	 */
	public static String createTransferForTest(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, boolean bModify, int nApprovers) {
		String sTransferID = null;
		try {
			int nIncrement = 1;
			// Becomes 1 only when approve-on-submit is "yes" or "true", in any case. A missing key
			// throws, and the exception is logged.
			int nApprove = 0;
			
	 		// ########## Generate Random External Account Number ##########
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

	 		// ########## Log In Corporate First User and create the external account ##########
	 		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	 		
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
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
				
				// With bModify, the transfer is approved, then reopened and resubmitted with the
				// amount plus nIncrement. The caller's map is updated in place.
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
					
					// Expects the partially approved label, a newline, then counts, e.g. "1 of 2"
					// when approve-on-submit is set and 2 approvers are required.
					Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + nApprove + " of " + nApprovers,
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				} else {
					Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n"+ nApprove + " of " + nApprovers,
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				}
				
			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method createTransferForTest", e);
		}
		// Null if the add-account page never appeared or an exception was logged before
		// scheduling.
		return sTransferID;
	}


	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
