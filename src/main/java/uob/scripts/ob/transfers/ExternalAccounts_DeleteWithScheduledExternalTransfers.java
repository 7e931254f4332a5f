/*
 * Runs JUnit UI tests showing that external accounts with scheduled or pending transfers cannot be
 * deleted in online banking. In the first case, one account gets a scheduled transfer. The OB
 * delete must show an error, and the account is then removed through SAM by account number, with
 * that same message supplied. In the second case, four accounts are created and transfers are
 * scheduled to the first three while the COS approver setting is changed midway. A bulk delete
 * must show an error for each account that has a transfer. The transfers are then deleted and the
 * accounts are deleted again. The default COS row is applied before both cases and again in
 * finally; cleanupOBTransferTestData deletes a transfer and then its account.
 */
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DeleteWithScheduledExternalTransfers
{
	@Before
	public void setUp() throws Exception
	{
		// Same setup order as the other scripts: the script fields are set, then Log.initialize,
		// the browser and the UOB properties.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a scheduled External Transfer.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("External Accounts - Delete with Scheduled External Transfers.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DeleteWithScheduledExternalTransfers() throws BiffException, IOException
	{
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		// The three COS rows are read before the try, so the finally block can re-apply
		// hmCOSDefault; if any read fails, the method exits before any configuration is made.
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
		Map<String, String> hmCOS1Approver = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
		Map<String, String> hmCOS2Approvers = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);

		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in scheduled External Transfers.";
			Log.logBanner("SAM Setup");
			// The default COS configuration is set before both cases, so the first case runs under
			// it.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);

			// Each case has its own try, so a failure in the first case is logged and the second
			// case still runs.
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168936)");

				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				validateDeleteExtAccountWithScheduledTransfer(hmAccount, hmTransfer, true);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in test case: IT6_ExternalAccount_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168936)", e);
			}

			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168937)");

				// The same account row is read four times, giving one map per account to create.
				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount4 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);

				// There are three transfers (rows 1, 2, 1) for four accounts, so the fourth
				// account gets no transfer.
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				Map<String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				// The 1-approver setting applies to the first two transfers; the loop switches to
				// hmCOS2Approvers before the third.
				SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOS1Approver, 2);

				ArrayList<Map<String, String>> accountsList = new ArrayList<Map<String, String>>();
				accountsList.add(hmAccount);
				accountsList.add(hmAccount2);
				accountsList.add(hmAccount3);
				accountsList.add(hmAccount4);

				ArrayList<Map<String, String>> inboundList = new ArrayList<Map<String, String>>();
				inboundList.add(hmTransfer);
				inboundList.add(hmTransfer2);
				inboundList.add(hmTransfer3);

				validateDeleteExtAccountWithMultipleTransfers(accountsList, inboundList, hmCOS2Approvers, true);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in test case: IT6_ExternalAccount_WithInboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168937)", e);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred while running External Accounts - Delete with Scheduled Transfers.", e);
		}
		finally
		{
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	/**
	 * Validates that an external account used in a scheduled transfer cannot be deleted.
	 * @param hmExtAccount
	 * @param hmTransfer
	 * @param bInbound
	 */
	public void validateDeleteExtAccountWithScheduledTransfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound)
	{
		try
		{
			// Randomize Ext Account Values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Accounts page and attempt to create external account
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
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

				// Verify transfer status
				Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

				// Launch external accounts and delete the external account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// This only starts the delete; the result is checked as on-screen text below
				// rather than as a success confirmation.
				Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				// Confirm the error message appears
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				// A missing message is logged as an error, but the flow still goes on to the SAM
				// removal and cleanup.
				if (Browser.textExists(sExpectedMessage, Log.giAutomationMedTO))
					Log.logScriptInfo("Error message appeared for deleting account with scheduled transfer: " + sExpectedMessage);
				else
					Log.errorHandler("Error message not found for deleting account with scheduled transfer: " + sExpectedMessage);

				// Login to SAM and delete ext account
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// SAM locates the account by account number rather than by nickname, and receives
				// the same expected message the OB delete produced.
				SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);
				SAMCommon.logoutSAM();

				// Cleanup test data
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			}
			else
				Log.errorHandler("Error in navigating to the Create External Account page.");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithScheduledTransfer.", e);
		}
	}

	/**
	 * Validates deleting multiple external accounts where all but the last are used in transfers.
	 * @param hmExtAccountsList
	 * @param hmTransfersList
	 * @param hmCOSSettings
	 * @param bInbound
	 */
	public void validateDeleteExtAccountWithMultipleTransfers(ArrayList<Map<String, String>> hmExtAccountsList, ArrayList<Map<String, String>> hmTransfersList,
		Map<String, String> hmCOSSettings, boolean bInbound)
	{
		try
		{
			// ArrayList to store Transfer IDs in order
			ArrayList<String> transferIDList = new ArrayList<String>();

			// Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Accounts and add multiple ext. transfer accounts
			Transfer_ExternalAccounts.createExtAccountsForTest(hmExtAccountsList);

			// The loop runs over the transfer list (three entries) and uses the same index in the
			// account list, so the account list must be at least as long; with four accounts, the
			// last one gets no transfer.
			for (int i = 0; i < hmTransfersList.size(); i++)
			{
				Map<String, String> hmTransfer = hmTransfersList.get(i);
				Map<String, String> hmExtAccount = hmExtAccountsList.get(i);

				// Before the third transfer, the 2-approver COS settings are applied, and the OB
				// login is repeated so that scheduling continues as the first user.
				if (i == 2)
				{
					// Change COS to 2 approvers
					SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				}

				// IDs are stored in scheduling order for the bulk delete later on.
				String sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				transferIDList.add(sTransferID);

				// Check transfer status
				switch (i)
				{
					case 0:
						Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
						break;
					case 1:
						// Assert that transaction under Pending Tab shows "0 of 1"
						Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of 1", Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true,
							"Transfer Status");
						break;
					case 2:
						// Assert that transaction under Pending Tab shows "1 of 2"
						Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + "1 of 2", Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true,
							"Transfer Status");
						break;
				}
			}

			// Go to External Accounts and delete
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// Attempts to delete all four accounts in one action.
			Transfer_ExternalAccounts.performDeleteMultipleExtTransferAccounts(hmExtAccountsList);

			// Checks every index except the last; with four accounts, indexes 0 to 2 must show the
			// per-nickname error and index 3 is skipped.
			for (int i = 0; i < hmExtAccountsList.size(); i++)
			{
				Map<String, String> hmExtAccount = hmExtAccountsList.get(i);
				// The last account has no transfer; expect an error for all others
				if (i != hmExtAccountsList.size() - 1)
				{
					// Error should appear because ext. account has pending approval/scheduled transfer
					String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					if (Browser.textExists(sExpectedMessage, Log.giAutomationMedTO))
						Log.logScriptInfo("Error message appeared.");
					else
						Log.errorHandler("Error message not found.");
				}
			}

			// Delete multiple transfer transactions
			Transfer_TransferCenter.deleteMultiTransfersUsingLink(transferIDList, 1);

			// Go to External Accounts and delete
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// This second delete of the same accounts runs after the transfers are gone.
			Transfer_ExternalAccounts.deleteMultipleExternalTransferAccounts(hmExtAccountsList);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithMultipleTransfers.", e);
		}
	}

	/**
	 * Deletes the transfer and the external account used by the test.
	 */
	public void cleanupOBTransferTestData(String sTransferID, String sExtAccountNickname)
	{
		try
		{
			// Delete the transaction and external account
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			Transfer_TransferCenter.searchTransferTransaction(sTransferID);
			Transfer_TransferCenter.chkTransferInAllTab(sTransferID);
			Transfer_TransferCenter.deleteTransfer(sTransferID, 3);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.deleteExternalTransferAccount(sExtAccountNickname);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method cleanupOBTransferTestData", e);
		}
	}

	@After
	public void tearDown() throws Exception
	{
		// Closes the log opened in setUp after each test.
		Log.terminate();
	}
}
