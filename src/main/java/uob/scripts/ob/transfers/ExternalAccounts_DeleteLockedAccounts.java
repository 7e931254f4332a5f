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
 * JUnit test that creates an external account, schedules a transfer against it, and expects SAM to
 * refuse to remove the account while that transfer exists. It runs once with an inbound and once
 * with an outbound transfer.
 */
public class ExternalAccounts_DeleteLockedAccounts {

	@Before
	public void setUp() throws Exception {

		// Getting script information automatically for logging purposes
		Log.gsScriptName = this.getClass().getName().toString();

		// Add script description here
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are locked.";

		// Add script author here
		Log.gsScriptAuthor = "Alex Doe";

		// Add test area here
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize Log
		Log.initialize();

		// Add general test information banner here
		Log.logBanner("External Accounts - Delete Locked Accounts.");

		// Start automation run
		Browser.start();

		// Load UOB properties file
		UOBSetup.loadUOBProperties();

	}

	@SuppressWarnings("unused")
	@Test
	public void testExternalAccounts_DeleteLockedAccounts()
			throws BiffException, IOException {

		String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are locked.";
		// Reassigned before the second case starts, so each Log.startTestCase call reports its own
		// ID.
		String sTestCaseID = "IT6_ExternalAccount_Locked_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168926)";
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		// Both cases share this try, so an exception escaping the first case skips the second; the
		// finally block still runs.
		try {
			/**********************************************************************************************************************
			 * Step# 1 Call the validation method passing the test data hashmaps read from the excel file
			 *********************************************************************************************************************/

			// Start Test Case
			Log.startTestCase(sTestCaseDescription + " - " + sTestCaseID);

			// Read account details from xls file into a hashmap
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);

			// Row 1 of the ExternalTransfers Data sheet supplies the transfer; row 2 of
			// ExternalAccounts supplies the account.
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);

			validateDeleteLockedExtAccountWithScheduledTransfer(hmAccount,
					hmTransfer, true);

			/**********************************************************************************************************************
			 * Step# 2 Pass Test Case ID and Description for second test case
			 *********************************************************************************************************************/

			// Start Test Case
			sTestCaseID = "IT6_ExternalAccount_Locked_WithOutboundScheduledTransfer_Delete_GBS12 (ID: 1168927)";
			Log.startTestCase(sTestCaseDescription + " - " + sTestCaseID);

			// Read account details from xls file into a hashmap
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,
					sTESTDATA_SHEETNAME, 2);

			// Both rows are read again so the second case starts from the sheet values, not from
			// the account map the first case passed through randomizeExtAccountValues.
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
					sTESTDATA_SHEETNAME, 1);

			// false selects the outbound transfer; the first case passes true for inbound.
			validateDeleteLockedExtAccountWithScheduledTransfer(hmAccount,
					hmTransfer, false);

			/**********************************************************************************************************************
			 * Step# 3 Handle Script Errors/Exceptions
			 *********************************************************************************************************************/

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler("Error occurred while running External Accounts Audit Validations.",
					e);

		} finally {
			// Restore the default COS transfer settings
			Map<String, String> hmCOSDefault = Excel
					.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
							sTESTDATA_COSSETTINGS, 1);
			// Runs whether or not the cases passed, restoring COS transfer settings from row 1 of
			// the COSSettings sheet for index 2 and then index 3. An exception thrown here leaves
			// the test method instead of reaching Log.errorHandler.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 3);
		}

	}

	/**
	 * Creates the account, schedules a transfer to it, checks that SAM rejects the removal, then
	 * cleans up. The transfer is deleted before the account because the account is expected to
	 * stay undeletable while the transfer is scheduled. Any exception goes to Log.errorHandler and
	 * skips the remaining steps, including this cleanup.
	 */
	public void validateDeleteLockedExtAccountWithScheduledTransfer(
			Map<String, String> hmExtAccount, Map<String, String> hmTransfer,
			boolean bInbound) {

		try {

			// Randomize the external account values
			Transfer_ExternalAccounts
					.randomizeExtAccountValues(hmExtAccount);

			// Login to the Corp Admin account
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Transfer Accounts tab
			Transfer_TransferCenter
					.launchTransferPage(Transfer_TransferCenter
							.lnkExternalAccounts());

			// Click Add External Account button
			Transfer_ExternalAccounts.btnAddExternalAccount().click();

			// Verify that New External Transfer Account page appeared
			if (Browser.textExists(
					Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
					Log.giAutomationMedTO)) {

				// Submit the external account details
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(
						hmExtAccount);

				// Holds the ID from scheduleExternalTransfer. It is "fail" when the submission was
				// not confirmed and "" after an exception, and it is passed to the search and
				// delete steps unchecked.
				String sTransferID;
				// Schedule an external account transfer
				if (bInbound)
					sTransferID = scheduleExternalTransfer(hmTransfer,
							hmExtAccount
									.get(Transfer_ExternalAccounts.sKeyNickname),
							true);
				else
					sTransferID = scheduleExternalTransfer(hmTransfer,
							hmExtAccount
									.get(Transfer_ExternalAccounts.sKeyNickname),
							false);

				// Logout from Corp Admin
				OBCommon.logoutApp();

				// Login to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);

				// View Company Accounts page
				SAMCompanyAccountsApplib.viewCompanyAccount(
						hmExtAccount
								.get(Transfer_ExternalAccounts.sKeyAccountNumber),
						2);

				// Try to remove the account and expect an error message
				SAMCompanyAccountsApplib.btnRemoveAccount().click();

				// The expected error text is built from the randomized nickname, so it matches
				// only the account created in this run.
				if (Browser
						.textExists(
								Transfer_ExternalAccounts
										.getError_DelAcctWithScheduledTransfer(hmExtAccount
												.get(Transfer_ExternalAccounts.sKeyNickname)),
								Log.giAutomationMedTO)) {
					Log.logScriptInfo("Error message appeared.");
				} else {
					Log.errorHandler("Error message not found.");
				}

				// Login to the Corp Admin account
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				// Go to Transfer Center tab
				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkTransferCenter());

				// Find the scheduled transfer
				Transfer_TransferCenter.searchTransferTransaction(sTransferID);

				Transfer_TransferCenter.chkTransferInAllTab(sTransferID);

				// Delete the scheduled transfer
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);

				// Go to External Transfer Accounts tab
				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkExternalAccounts());

				// Delete the external account
				Transfer_ExternalAccounts
						.deleteExternalTransferAccount(hmExtAccount
								.get(Transfer_ExternalAccounts.sKeyNickname));

			} else {
				// Handle exception in creating New Account page
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler(
					"Error occurred in method validateDeleteLockedExtAccountWithScheduledTransfer",
					e);
		}

	}

	/**
	 * Returns the transfer ID read from the result message. It returns "fail" when
	 * OBCommon.verifySuccessfulSubmit reports no success and "" when an exception is caught.
	 */
	public String scheduleExternalTransfer(
			Map<String, String> hmTransfer,
			String sAcctNickname, boolean bInbound) {

		String sTransferID = "";

		try {
			// Go to Single Transfer tab
			if (Browser.textExists(
					Transfer_TransferCenter.sHeadlineSingleTransfer,
					Log.giAutomationPause1TO)) {
				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkSingleTransfer());
			}

			// Submit an inbound or outbound External Transfer with specified account
			if (bInbound)
				Transfer_ExternalTransfer
						.createExtTransferInboundWithAccountSpecified(
								hmTransfer, sAcctNickname);
			else
				Transfer_ExternalTransfer
						.createExtTransferOutboundWithAccountSpecified(
								hmTransfer, sAcctNickname);

			// Waits Log.giAutomationShortTO before reading the message panel, so the result
			// message is read only after the submit has had time to show it.
			Platform.sleep(Log.giAutomationShortTO);

			// Get the result message from the page.
			String sResultMessage = Transfer_TransferCenter
					.lbMessagePanel().getText();

			// verify the transfer submission
			if (OBCommon.verifySuccessfulSubmit()) {
				// Read the transfer ID from the result message
				sTransferID = Transfer_TransferCenter
						.getTransferDetails(
								sResultMessage).get(
								Transfer_TransferCenter.sKeys_TransferID);
			} else {
				sTransferID = "fail";
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method scheduleExternalTransfer.",e);
		}

		return sTransferID;
	}

	/**
	 * Runs after the test method's finally block has restored the COS settings.
	 */
	@After
	public void tearDown() throws Exception {
		// Terminate automation run
		Log.terminate();

	}

}
