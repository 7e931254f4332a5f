/*
 * A JUnit test that checks an external account cannot be deleted while a modified outbound
 * external transfer using it is still partially approved. setUp prepares logging, the browser and
 * the properties before the test method runs. The test reads spreadsheet rows, applies a test COS
 * configuration, runs the validation, and restores the default configuration in finally. The
 * validation uses createTransferForTest to have the first corporate user add the account and
 * schedule the transfer. The second user then modifies the transfer and tries the delete, after
 * which the account is removed in SAM and the transfer is cleaned up. hmTransfer is changed in
 * place, so each modification raises the amount by one.
 */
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

public class ExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers
{
	@Before
	public void setUp() 
			throws Exception 
	{
		// The class name is also used below to build the test-area path: dots become backslashes,
		// so "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X" after the project
		// path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a Modify Partially Approved Outbound External Transfer.";
        Log.gsScriptAuthor = "Alex Morgan";
                        
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Called only after the script name, description and test area have been assigned.
        Log.initialize();
        Log.logBanner("External Accounts - Delete with Partially Approved Outbound External Transfers.");
                        
        // The browser is started here because every validation step below drives the UI through
        // it.
        Browser.start();
        UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers() 
			throws BiffException, IOException
	{
		final String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		final String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		final String sTESTDATA_SHEETNAME = "Data";
		final String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in Modify Partially Approved External Transfers.";
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundModifyPartiallyApprovedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168943)");
			
			// Row 2 of the accounts Data sheet and row 6 of the transfers Data sheet supply the
			// inputs; COS row 7 holds the test configuration.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 6);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);
			
			// The test COS settings must be in place before any transfer is created, so the
			// approval count matches what the validation expects.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 3);
			
			// false selects the outbound path, and 2 is the approver count expected in the "x of
			// y" status text.
			validateDeleteExternalAccountWithModifyPartiallyApprovedXfer(hmAccount, hmTransfer, false, 2);
		}
		catch (Exception e)
		{
			// The exception is only logged, not rethrown, so the outcome is recorded through Log
			// rather than by JUnit.
			Log.errorHandler("Error occurred while running External Accounts - Delete With Partially Outbound Approved Transfers.", e);
		}
		finally {
			// Row 1 is restored even when the test failed; an exception thrown here escapes the
			// method, as BiffException and IOException are declared.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
		
	}

	/**
	 * Wrapper method for validating the external account cannot be deleted after the transfer is modified while partially approved
	 */
	public void validateDeleteExternalAccountWithModifyPartiallyApprovedXfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		// Any exception skips every later step, including the SAM removal and transfer cleanup.
		try {
			int nIncrement = 1;
			
			// bModify is false, so the first user leaves the transfer unmodified and it is
			// modified below by another user.
			String sTransferID = createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);
			
			OBCommon.logoutApp();
			
			// A different user from the creator does the modification, so the transfer stays
			// partially approved rather than being approved by its creator.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			// If the link is not visible within the long timeout, only an error is logged and the
			// delete attempt still runs.
			if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
			{
				//Click on the transfer as the second user of the corporate account and modify the transfer.
				Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
				
				// The amount must parse as an integer: "100" becomes "101", while "100.50" throws
				// and jumps to the catch.
				int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
				// The new amount is written back into the caller's map, so later users of
				// hmTransfer see it.
				hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));
				
				if (bInbound)
				{
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
				else
				{
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
			}
			else
			{
				Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);
			}
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			//Delete the external account.
			Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			// The expected text is the scheduled-transfer error for this nickname; its presence on
			// the page is what proves the delete was refused.
			String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationLongTO), "Error message for attempting to delete an external account with partially approved transfer");
			
			//Cleanup
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The same expected message is passed to the SAM removal as well.
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);
			SAMCommon.logoutSAM();
			
			// The SAM session was closed, so the first user logs back in to OB to remove the
			// leftover transfer and account data.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Delete the transaction to prepare for the next test.
			Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithModifyPartiallyApprovedXfer", e);
		}
	}
	
	/**
	 * Creates the transfer with the expected number of approvers setup in the corporate account.
	 */
	public static String createTransferForTest(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, boolean bModify, int nApprovers) {
		// Stays null when the add-account page never appears or an exception occurs before
		// scheduling.
		String sTransferID = null;
		
		try {
			int nIncrement = 1;
			// Counts approvals already applied at submit time, 0 or 1, for the expected status
			// text.
			int nApprove = 0;
						
			// Runs on the caller's map before login, so every later use of the nickname and
			// account number in this run sees the same values.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			// Without the add-account headline within the medium timeout, nothing is scheduled and
			// null is returned.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO))
			{
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
				
				//Schedule a transfer using the new external account.
				if (bInbound)
				{
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				}
				else
				{
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);
				}
				// "yes" or "true" in any case means one approval was applied on submit; a missing
				// key makes get return null and throws, leaving the already-scheduled ID to be
				// returned.
				if (hmTransfer.get(Transfer_ExternalTransfer.sKeys_ApproveOnSubmit).equalsIgnoreCase("yes") || hmTransfer.get(Transfer_ExternalTransfer.sKeys_ApproveOnSubmit).equalsIgnoreCase("true"))
				{
					nApprove = 1;
				}
				
				// In the modify path the first user approves once before modifying; with 2
				// approvers and no approve-on-submit, the expected status is the
				// partially-approved text followed by "0 of 2".
				if (bModify)
				{
					//If the transfer is to be modified, then approve it once using 
					//the first user of the corporate account.
					Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID);
					
					//Click on the transfer to modify.
					if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
					{
						Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
						
						int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
						hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));
						
						if (bInbound)
						{
							Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
						}
						else
						{
							Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
						}
					}
					else
					{
						Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);
					}
					
					//Verify the transaction status is up to date.
					Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + nApprove + " of " + nApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				}
				else
				{
					//Verify the transaction status.
					Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + nApprove + " of " + nApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				}
			}
			else
			{
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
		}
		catch (Exception e) {
			// Logged only; the caller still receives whatever ID was captured before the failure.
			Log.errorHandler("Error occurred in method createTransferForTest", e);
		}
		
		return sTransferID;
	}

	@After
	public void tearDown() 
			throws Exception 
	{
		// Runs after each test, whether it passed or failed.
		Log.terminate();
	}

}
