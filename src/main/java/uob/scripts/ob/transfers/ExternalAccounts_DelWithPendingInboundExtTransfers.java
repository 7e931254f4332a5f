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

/**
 * Test Description:	This validates that External Accounts cannot be deleted if they are used in a pending Inbound External Transfer.
 */

public class ExternalAccounts_DelWithPendingInboundExtTransfers
{
	
	@Before
	public void setUp() throws Exception
	{
		// Name and Description of the test scripts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a pending Inbound External Transfer.";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialization + Report Banners
		Log.initialize();
		Log.logBanner("External Accounts - Delete with Pending Inbound External Transfers.");

		// Initialize the Test Environment
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	
	@Test
	public void testExternalAccounts_DelWithPendingInboundExtTransfers() throws BiffException, IOException 
	{
		// Data names and sheets read through Excel.getXlsRowContentAsMap. The last argument of
		// each read is the row within that sheet.
		final String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		final String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		final String sTESTDATA_SHEETNAME = "Data";
		final String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in pending Inbound External Transfers.";

			Log.logBanner("SAM Setup");
			
			// Configure the COS transfer settings on SAM
			Map<String,String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);
			// Applied once, before either case, so both cases run under COSSettings row 6. The
			// finally block restores with the same second argument, 2.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest,2);
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundPendingAddApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168934)");
			
			// Rows are reloaded for each case, so nothing the previous case wrote into these maps
			// carries over.
			Map<String,String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,sTESTDATA_SHEETNAME,2);
			Map<String,String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_SHEETNAME,3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);

			// true schedules an inbound transfer. 1 is the approver count, so the expected pending
			// status reads "0 of 1".
			validateDeleteExtAccountWithPendingAddApproval(hmAccount,hmTransfer,true,1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundPendingModifyApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168935)");
			
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,sTESTDATA_SHEETNAME,2);
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_SHEETNAME,3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);
			
			validateDeleteExtAccountWithPendingModifyApproval(hmAccount,hmTransfer,true,1);
			
		} catch (Exception e) {
			// Only failures in this method reach this catch. Failures inside the two helper
			// methods are logged there and do not end this try.
			Log.errorHandler("Error occurred while running External Accounts - Delete with Pending Inbound Transfers.", e);
			
		} finally {
			// Runs even when setup or a case fails, so the row 6 COS settings are not left in
			// place.
			Map<String,String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault,2);
		}
	} // End of Test


	/**
	 * Validates that we cannot delete External Accounts if there are pending transfers for approval.  ADD transfers are included.
	 * @param hmExtAccount - Map of External Account information
	 * @param hmTransfer - Map of External Transfer information
	 * @param bInbound - (**true**) to create an inbound external transfer, (**false**) to create an outbound external transfer
	 * @param nApprovers - Number of Approvers to process
	 */
	public static void validateDeleteExtAccountWithPendingAddApproval(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
	{
		// Exceptions go to Log.errorHandler and are not rethrown, so the caller moves on to its
		// next case. In that path the cleanup below is skipped, and the transfer and account stay
		// in place.
		try
		{
			// Create an External Account on Transfer Center
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			// If the Add page headline does not appear within the medium timeout, nothing has been
			// created yet. Only the error is logged.
			if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO))
			{
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

				// On Transfer Center, schedule an inbound or outbound External Transfer with the New External Account.
				String sTransferID;
				// The transfer must still be pending for the delete to be refused. The status
				// check that follows expects sPending, a newline, then "0 of " plus nApprovers,
				// which means no approval has been given yet.
				if(bInbound)
				{
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);

				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);

				}

				// Verify that the transfer is pending approval.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + 
						"0 of " + nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

				// Go back to Transfer Center, and delete the new External Account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				// The expected error text is built from the nickname. SAM must then show the same
				// text, although SAM looks the account up by account number.
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationMedTO), "Error Message for deleting account with scheduled transfer.");

				// Attempt to remove the External Account on SAM UI with the same expected error message.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);
				SAMCommon.logoutSAM();

				// Clean up the transfer and the External Account
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// SAM was logged out above, so OB is logged into again before cleanup removes both
				// the transfer and the account.
				Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));


			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");

			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithPendingAddApproval.", e);

		}

	} // End of validateDeleteExtAccountWithPendingAddApproval(Map<String,String> Map<String,String>, boolean,int)


	/**
	 * Validates that we cannot delete External Accounts if there are pending transfers for approval. MODIFY transfers are included.
	 * @param hmExtAccount - Map of External Account information
	 * @param hmTransfer - Map of External Transfer information
	 * @param bInbound - (**true**) to create an inbound external transfer, (**false**) to create an outbound external transfer
	 * @param nApprovers - Number of Approvers to process
	 */
	public static void validateDeleteExtAccountWithPendingModifyApproval(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
	{
		// Errors follow the same path as in the add-approval method: they are logged, not
		// rethrown, and cleanup is skipped.
		try
		{
			int nIncrement = 1;
			
			// Create an External Account on Transfer Center
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO))
			{
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
				
				// On Transfer Center, schedule an inbound or outbound External Transfer with the New External Account.
				String sTransferID;
				if(bInbound)
				{
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);

				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);

				}
				
				// Verify that the Transfer appears in Pending Banner for Transfer Center
				if(Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
				{
					// Click the Transfer and modify the transaction.
					Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
					
					// Adds nIncrement to the sheet amount so the modified transfer differs from
					// the original, e.g. "100" becomes "101". A non-integer amount such as
					// "100.50" throws NumberFormatException, which is handled by the catch below.
					int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
					// This writes into the caller's map so that the resubmission carries the new
					// amount. The test reloads row 3 before each case.
					hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));

					// The resubmission uses the same direction as the original schedule.
					if(bInbound)
					{
						Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

					} else {
						Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

					}


				} else {
					// If the pending link does not show within the long timeout, the transfer
					// stays unmodified and the steps below still run against it.
					Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);
				}

				// Verify that the transfer is pending approval.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + 
						"0 of " + nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				
				// Go back to Transfer Center, and delete the new External Account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// Deletion is attempted only after the modified transfer is checked as still
				// pending with no approvals.
				Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationMedTO), "Error Message for deleting account with scheduled transfer.");
				
				// Attempt to remove the External Account on SAM UI with the same expected error message.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);
				SAMCommon.logoutSAM();
				
				// Clean up the transfer and the External Account
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));


			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");

			}


		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithPendingModifyApproval.", e);

		}

	} // End of validateDeleteExtAccountWithPendingModifyApproval(Map<String,String>, Map<String,String>, boolean,int)
	
	
	@After
	public void tearDown() throws Exception
	{
		// Runs after the test's finally block has restored the COS settings.
		Log.terminate();
	}
	
	
} // End of Test Script
