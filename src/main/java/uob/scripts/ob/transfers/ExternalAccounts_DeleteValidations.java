package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * JUnit test covering two delete flows for external accounts: deleting selected accounts and
 * deleting all of them. Each flow is checked in the Corp Admin view and in SAM.
 */
public class ExternalAccounts_DeleteValidations {

	@Before
	public void setUp() throws Exception {
		// Getting script information automatically for logging purposes
		Log.gsScriptName = this.getClass().getName().toString();

		// Add script description here
		Log.gsScriptDescription = "Test Description: - This class is for validating Delete actions in External Accounts.";

		// Add script author here
		Log.gsScriptAuthor = "Alex Doe";

		// Add test area here
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize Log
		Log.initialize();

		// Add general test information banner here
		Log.logBanner("External Accounts Delete Validations.");

		// Start automation run
		Browser.start();

		// Load UOB properties file
		UOBSetup.loadUOBProperties();
	}

	@SuppressWarnings("unused")
	@Test
	public void testExternalAccounts_DeleteValidations() {
		String sTestCaseDescription = "Transfer External Accounts: Delete Validations";
		String sTestCaseID = "IT2_ExternalTransferAccts_Delete_MultipleAccts_GBS12 (ID: 1168915)";
		String sTESTDATA_FILENAME = "ExternalAccounts";
		String sTESTDATA_SHEETNAME = "Data";
		// Not cleared between cases. The second case appends rows 2 and 4 again, so
		// validateDeleteAllAccounts receives four maps, and the first two were already used and
		// deleted by the first case.
		ArrayList<Map<String, String>> accountsList = new ArrayList<Map<String, String>>();
		ArrayList<Map<String, String>> defaultList = new ArrayList<Map<String, String>>();

		try {

			/**********************************************************************************************************************
			 * Step# 1 Call the validation method passing the test data hashmaps read from the excel file
			 *********************************************************************************************************************/

			// Start Test Case
			Log.startTestCase(sTestCaseDescription + " - " + sTestCaseID);

			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

			Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);

			// List order sets the index reported by the deletion checks.
			accountsList.add(hmAccount);
			accountsList.add(hmAccount2);

			validateDeleteMultipleAccounts(accountsList);

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler("Error occurred in test case: "
					+ "IT2_ExternalTransferAccts_Delete_MultipleAccts_GBS12", e);
		}

		// A separate try lets the second case run even after the first one throws.
		try {

			/**********************************************************************************************************************
			 * Step# 2 Pass Test Case ID and Description for second test case
			 *********************************************************************************************************************/
			// Start Test Case
			sTestCaseID = "IT2_ExternalTransferAccts_Delete_AllAccts_GBS12 (ID: 1168914)";
			Log.startTestCase(sTestCaseDescription + " - " + sTestCaseID);

			Map<String, String> hmAccount3 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

			Map<String, String> hmAccount4 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);

			// Rows 28 and 29 describe the default accounts that are added back after everything is
			// removed.
			Map<String, String> hmDefault1 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 28);

			Map<String, String> hmDefault2 = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 29);

			accountsList.add(hmAccount3);
			accountsList.add(hmAccount4);

			defaultList.add(hmDefault1);
			defaultList.add(hmDefault2);

			validateDeleteAllAccounts(accountsList, defaultList);

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler("Error occurred in test case: "
					+ "IT2_ExternalTransferAccts_Delete_AllAccts_GBS12", e);
		}

	}

	/**
	 * Randomizes each account, creates all of them, deletes them in one action, then checks that
	 * no nickname is still shown in Corp Admin or in SAM. Any exception goes to Log.errorHandler
	 * and skips the rest.
	 */
	public void validateDeleteMultipleAccounts(
			ArrayList<Map<String, String>> accountsList) {

		try {

			// Randomize the values of the accounts to be created
			for (int i = 0; i < accountsList.size(); i++) {
				// The list holds this same map, so randomizing it here updates the entry later
				// used to create, delete and look up the account.
				Map<String, String> hmAccountTemp = accountsList.get(i);

				Transfer_ExternalAccounts
						.randomizeExtAccountValues(hmAccountTemp);
			}

			// Login to the Corp Admin account
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Transfer Accounts tab
			Transfer_TransferCenter
					.launchTransferPage(Transfer_TransferCenter
							.lnkExternalAccounts());

			// Verify that New External Account button is visible
			if (Transfer_ExternalAccounts.btnAddExternalAccount()
					.waitForVisibility(Log.giAutomationMedTO)) {

				// Create accounts
				for (int i = 0; i < accountsList.size(); i++) {
					Map<String, String> hmAccountTemp = accountsList.get(i);

					Transfer_ExternalAccounts.btnAddExternalAccount().click();

					// Verify that New External Transfer Account page appeared
					Browser.validateTextExists(
							Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
							Log.giAutomationMedTO);

					// Submit the external account details
					Transfer_ExternalAccounts
							.submitNewExternalTransferAccount(
									accountsList.get(i));

					// Returns to the External Accounts tab so the next iteration can click the Add
					// button again.
					Transfer_TransferCenter
							.launchTransferPage(Transfer_TransferCenter
									.lnkExternalAccounts());

				}

				// Go to External Transfer Accounts tab
				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkExternalAccounts());

				// Delete multiple external accounts
				Transfer_ExternalAccounts
						.deleteMultipleExternalTransferAccounts(accountsList);

				// Each check passes only when the deleted nickname's link does not become visible
				// within Log.giAutomationPause2TO.
				for (int i = 0; i < accountsList.size(); i++) {
					Log.altVerify(
							false,
							Transfer_ExternalAccounts
									.lnkExternalTransferAccount(
											accountsList
													.get(i)
													.get(Transfer_ExternalAccounts.sKeyNickname))
									.waitForVisibility(
											Log.giAutomationPause2TO),
							"external account with index " + i
									+ " is deleted and should no" +
									" longer be displayed.");
				}

				// Logout from Corp Admin
				OBCommon.logoutApp();

				// Login to SAM Web
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);

				SAMCompany.searchAndViewCompany();

				// The result of this wait is ignored; the click follows either way.
				SAMCompany.btnExpandViewExternalCompAccounts()
						.waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnExpandViewExternalCompAccounts().click();

				for (int i = 0; i < accountsList.size(); i++) {
					Log.altVerify(
							false,
							SAMCompany.lnkAccount(
									accountsList.get(i)
											.get(Transfer_ExternalAccounts.sKeyNickname))
									.waitForVisibility(
											Log.giAutomationPause2TO),
							"external account with index " + i
									+ " is deleted and should no" +
									" longer be displayed in SAM.");
				}

			} else {
				// Add External Account button not found
				Log.errorHandler("Add External Account button is not visible");
			}

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler(
					"Error occurred in method validateDeleteMultipleAccounts",
					e);
		}

	}

	/**
	 * Deletes every external account of the company, not only the ones created here, so the
	 * defaults from defaultList are added back through SAM at the end.
	 */
	public void validateDeleteAllAccounts(
			ArrayList<Map<String, String>> accountsList,
			ArrayList<Map<String, String>> defaultList) {

		try {

			// Randomize the values of the accounts to be created
			for (int i = 0; i < accountsList.size(); i++) {
				Map<String, String> hmAccountTemp = accountsList.get(i);

				Transfer_ExternalAccounts
						.randomizeExtAccountValues(hmAccountTemp);
			}

			// Login to the Corp Admin account
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Go to External Transfer Accounts tab
			Transfer_TransferCenter
					.launchTransferPage(Transfer_TransferCenter
							.lnkExternalAccounts());

			// Verify that New External Account button is visible
			if (Transfer_ExternalAccounts.btnAddExternalAccount()
					.waitForVisibility(Log.giAutomationMedTO)) {

				// Create accounts
				for (int i = 0; i < accountsList.size(); i++) {
					Map<String, String> hmAccountTemp = accountsList.get(i);

					Transfer_ExternalAccounts.btnAddExternalAccount().click();

					// Verify that New External Transfer Account page appeared
					Browser.validateTextExists(
							Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
							Log.giAutomationMedTO);

					// Submit the external account details
					Transfer_ExternalAccounts
							.submitNewExternalTransferAccount(
									accountsList.get(i));

					Transfer_TransferCenter
							.launchTransferPage(Transfer_TransferCenter
									.lnkExternalAccounts());

				}

				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkExternalAccounts());

				// Delete all external accounts
				Transfer_ExternalAccounts.deleteAllExternalTransferAccounts();

				// Expects tblAllRows to count exactly one row once all accounts are deleted; the
				// no-accounts message is checked next.
				Log.altVerify(
						1,
						UOBTable.tblAllRows(
								Transfer_ExternalAccounts
										.tblExternalAccounts())
								.countXpaths(),
						"Table must be empty");
				Browser.validateTextExists(
						Transfer_ExternalAccounts.sMessageNoExternalAccounts,
						Log.giAutomationLongTO);

				// Logout from Corp Admin
				OBCommon.logoutApp();

				// Login to SAM Web
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);

				SAMCompany.searchAndViewCompany();

				SAMCompany.btnExpandViewExternalCompAccounts()
						.waitForVisibility(Log.giAutomationMedTO);
				SAMCompany.btnExpandViewExternalCompAccounts().click();

				Browser.validateTextExists(
						SAMCompanyAccountsApplib.sMessageNoExternalAccounts,
						Log.giAutomationLongTO);

				// Add default external accounts back
				for (int i = 0; i < defaultList.size(); i++) {
					Map<String, String> hmAccountTemp = defaultList.get(i);

					// An exception earlier in this method skips this restore, leaving the default
					// accounts unadded.
					SAMCompanyAccountsApplib.addExternalAccount(hmAccountTemp,
							UOBSetup.gsUOBCorpId);

				}

			} else {
				// Add External Account button not found
				Log.errorHandler("Add External Account button is not visible");
			}

		} catch (Exception e) {
			// Handle errors and exceptions
			Log.errorHandler(
					"Error occurred in method validateDeleteAllAccounts", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Terminate automation run
		Log.terminate();

	}

}
