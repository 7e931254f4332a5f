/*
 * Runs a JUnit UI test against the online banking app and the SAM company admin. The test creates
 * a randomized external account, schedules a transfer to it and approves it. It then raises the
 * transfer amount and has a second corporate user reject it. Finally it deletes the account and
 * expects a successful-submit confirmation. setUp must run first, because it starts logging, the
 * browser and the UOB properties that supply the login credentials. The test method applies COS
 * transfer settings from a spreadsheet before the scenario and always applies the default settings
 * row again in its finally block.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DeleteWithRejectedTransfers
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a Rejected External Transfer.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the four script fields above have been assigned.
		Log.initialize();

		Log.logBanner("External Accounts - Delete with Rejected External Transfers.");
		Browser.start();
		// Loads the UOBSetup values, such as the corporate ID and the first and second user
		// credentials, that the validation method uses when it logs in.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DeleteWithRejectedTransfers() throws BiffException, IOException
	{
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in Rejected External Transfers.";
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundModifyRejectedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168933)");

			// Reads the account from row 2 and the transfer from row 3 of the Data sheets, and the
			// COS settings from row 6 of the COSSettings sheet in the ExternalTransfers workbook.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 3);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);

			// true selects an inbound transfer, and 1 becomes the approver count in the expected
			// "0 of 1" pending status.
			validateDeleteExternalAccountWithModifyRejectedTransfer(hmAccount, hmTransfer, true, 1);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred while running External Accounts - Delete With Rejected Transfers.", e);
		}
		finally
		{
			// COS row 1 is re-applied whether the scenario passed or failed; an exception thrown
			// by this read escapes the method through its throws clause.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	public void validateDeleteExternalAccountWithModifyRejectedTransfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers)
	{
		try
		{
			// Added to the spreadsheet amount so that the modified transfer differs from the
			// original, e.g. "100" becomes "101"; a non-integer amount such as "100.50" makes
			// parseInt throw, and the catch below handles it.
			int nIncrement = 1;
			// Randomize Ext Account Values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Accounts page and attempt to create external account
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// The account is only filled in if the Add External Transfer Account headline appears
			// within the medium timeout.
			Transfer_ExternalAccounts.btnAddExternalAccount().click();

			// Check if user is in Add External Transfer Account page
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO))
			{
				// Fill-in details and submit
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

				// Schedule External Transfer
				String sTransferID;
				// The two branches differ only in the inbound flag passed on.
				if (bInbound)
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				else
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);

				// Approve transfer from Transfer Center -> Pending tab
				Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID);

				// Modify the transfer
				if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
				{
					// Opening the transaction link in the Pending table enters edit mode for the
					// transfer that was just approved.
					Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
					int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
					// This writes the new amount into the caller's hmTransfer map, so the map
					// keeps the increased value after this method returns.
					hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));

					// Modify the external transfer
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
				else
					Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);

				// The expected cell text is sPending, a newline, then "0 of " plus nApprovers;
				// with nApprovers 1 this is pending text + "\n0 of 1". A modified transfer
				// therefore needs approval again.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true,
					"Transfer Status");

				// Reject ext transfer with secondary user
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
				// The second user performs the rejection from the Transfer Center's Pending tab.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);

				// Delete external account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// Deletion runs only after the rejection, so the account's only transfer is in the
				// rejected state.
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				// Assert success message: External Account deleted
				OBCommon.verifySuccessfulSubmit("External Account with Rejected Transfer can and should be deleted.");

				// Cleanup test data
				Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			}
			else
				Log.errorHandler("Error in navigating to the Create External Account page.");
		}
		catch (Exception e)
		{
			// Any failure is logged here and not rethrown, so the test method's finally still
			// restores the COS defaults.
			Log.errorHandler("Error occurred in method validateDeleteLockedExtAccountWithScheduledTransfer", e);
		}
	}

	@After
	public void tearDown() throws Exception
	{
		// Closes the log opened in setUp after each test.
		Log.terminate();
	}
}
