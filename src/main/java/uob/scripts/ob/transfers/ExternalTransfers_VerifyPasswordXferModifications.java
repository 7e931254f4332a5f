package uob.scripts.ob.transfers;

import static core.libs.Log.gsScriptAuthor;
import static core.libs.Log.gsScriptDescription;
import static core.libs.Log.gsScriptName;
import static core.libs.Log.gsScriptTestArea;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
import static uob.applibs.common.UOBSetup.gsUOBCorpId;
import static uob.applibs.common.UOBSetup.gsUOBCorpSecondPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpSecondUser;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * JUnit script that switches the company's COS transfer settings, runs the modify-with-password
 * flow twice (second approver approves, then rejects), and then restores the default COS settings.
 */
public class ExternalTransfers_VerifyPasswordXferModifications {

	@Before
	public void setUp() throws Exception {
		gsScriptName = this.getClass().getName().toString();
		gsScriptDescription = "Test Description: - This validates that the Password field appears when modifying an external transfer, if the COS Authorization is set to [Password].";
		gsScriptAuthor = "Alex Morgan";
		// Built from the class name with dots turned into backslashes, so
		// "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X" under the project
		// path.
		gsScriptTestArea = Platform.getCurrentProjectPath()
				+ gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("External Transfers - Verify Password for Modifications.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalTransfers_VerifyPasswordXferModifications()
			throws BiffException, IOException {
		// Initialize Variables
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		// The finally block runs even when a step throws, so the COS settings from row 8 are not
		// left on the company after this script.
		try {
			String sTestCaseDescription = "This test script validates that the Password field appears when modifying an external transfer, if the COS Authorization is set to [Password].";
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT4_Transfers_ModifyEXTXfer_Rejectedstatus_AuthorizationPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169131)");
			
			// Read data from the specific excel file
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 4);
			// Row 8 of the COSSettings sheet holds the settings under test; row 1 of the same
			// sheet holds the values restored in finally.
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 8);
			
			// Login to SAMWeb and configure the COS transfer settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);
			
			// Validate with 2nd approver approving the transaction
			validatePasswordXferModifications(hmAccount, hmTransfer, true, 2, true);
			
			// Validate with 2nd approver rejecting the transaction
			validatePasswordXferModifications(hmAccount, hmTransfer, true, 2, false);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while running External Accounts - Delete With"
					+ " Partially Outbound Approved Transfers.", e);
		} finally {
			// Restore COS settings from row 1 regardless of whether the test passed.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}
	
	/**
	 * For use with TCs that requires modification to Password Required field for an external transfer.
	 * Two different routes available:
	 * 	<ul>
	 *  <li> (bApprove = true) - Both approvers approving the transfer.
	 *  <li> (bApprove = false) - 2nd approver rejects the transfer.
	 *  </ul>
	 * @param hmExtAccount
	 * @param hmTransfer
	 * @param bInbound
	 * @param nApprovers
	 * @param bApprove
	 */
	public void validatePasswordXferModifications(Map<String, String> hmExtAccount,
			Map<String, String> hmTransfer, boolean bInbound, 
			int nApprovers, boolean bApprove) {
		
		// Exceptions are passed to Log.errorHandler rather than thrown to the caller.
		try {
			// The amount is raised by this much so that the edit differs from the original, e.g.
			// "100" becomes "101". The amount must parse as a whole number; "100.50" throws, and
			// the catch below handles it.
			int nIncrement = 1;
			// The first user creates the transfer, which must show as Pending with "0 of
			// nApprovers".
			String sTransferID = createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);

			// The first user's approval is partial, so the transfer stays pending for the second
			// user.
			Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(
					sTransferID, gsUOBCorpFirstPassword);
			
			// Login to OB as corporate second user
			OBCommon.loginApp(gsUOBCorpId, 
					gsUOBCorpSecondUser, gsUOBCorpSecondPassword);
			// The second user either completes the approval or rejects it, and the resulting
			// status is checked before the modify step.
			if(bApprove) {
			
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());

				Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(
						sTransferID, gsUOBCorpSecondPassword);
				
				Log.altVerify(Transfer_TransferCenter.sScheduled, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(),
						true, "Transfer Status should be set to [Scheduled].");
			
			} else {
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());

				Transfer_TransferCenter.rejectTransferTranfromPendingTab(
						sTransferID, gsUOBCorpSecondPassword);
				
				Log.altVerify(Transfer_TransferCenter.sRejected, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(),
						true, "Transfer Status should be set to [Rejected].");			
			}
			
			// At this point, both approvers should have already performed their respective role.
			// Note that 1st approver approved partially and the 2nd one either
			// approved or rejected the transaction.
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
		
			// Validate if Transfer ID record exists
			if(Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();

				// Increase the amount so the transaction is modified
				int nNewAmount = Integer.parseInt(hmTransfer.get(
						Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
				// The new amount is written back into the caller's map. Both runs share one map,
				// so the second run starts from the already raised amount (100, then 101, then
				// 102).
				hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, 
						String.valueOf(nNewAmount));
				
				// The second user is still logged in, so that user's password is entered on the
				// modify form.
				if(bInbound) {
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(
							hmTransfer,
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							gsUOBCorpSecondPassword);
				} else {
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(
							hmTransfer,
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							gsUOBCorpSecondPassword);
				}
				
			} else {
				// Reached when the transfer link is not visible within the long timeout.
				Log.errorHandler("Unable to find and modify the transfer transaction: "
						+ sTransferID);
			}

			// Log back in as the first user
			OBCommon.loginApp(gsUOBCorpId, 
					gsUOBCorpFirstUser, gsUOBCorpFirstPassword);

			// Perform cleanup steps to be able to allow deletion of the
			// external account
			Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, 
					hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));			
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method "
					+ "validateDeleteExternalAccountWithModifyPartiallyApprovedXfer", e);
		}
		
	}
	
	/**
	 * Creates a transfer transaction using the data provided.
	 * @param hmExtAccount
	 * @param hmTransfer
	 * @param bInbound
	 * @param bModify
	 * @param nApprovers
	 * @return The transfer ID
	 */
	public static String createTransferForTest(Map<String, String> hmExtAccount, 
			Map<String, String> hmTransfer, 
			boolean bInbound,
			boolean bModify, int nApprovers) {
		// Stays null if the account page or scheduling fails, and callers then carry the null
		// forward.
		String sTransferID = null;
		
		try {
			// The nickname read later comes from this same map after the values are randomized.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
		
			// Login to OB as corporate first user
			OBCommon.loginApp(gsUOBCorpId, 
					gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
			
			Transfer_TransferCenter.launchTransferPage(
					Transfer_TransferCenter.lnkExternalAccounts());

			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			// Only continue when the Add External Account headline appears within the medium
			// timeout.
			if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
					Log.giAutomationMedTO)) {
				
				// Submit the new External Transfer Account
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(
						hmExtAccount);
				
				// Create a transfer for this test
				if(bInbound) {
					// The two branches differ only in the inbound flag; the first user's password
					// authorizes the transfer.
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							true, gsUOBCorpFirstPassword);
				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							false, gsUOBCorpFirstPassword);
				}
				
				// Expected text is the pending status, a newline, then the approval count. With
				// nApprovers = 2 that is Pending + "\n0 of 2".
				Log.altVerify(Transfer_TransferCenter.sPending 
						+ "\n" + "0 of " + nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(),
						true, "Transfer Status");
				
			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}				
		} catch(Exception e) {
			Log.errorHandler("Error occurred in method createTransferForTest", e);
		}
		
		return sTransferID;
	
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
