/*
 * Drives a browser through the add, preview and edit flows for external transfer accounts as a
 * JUnit test. setUp sets the static Log fields, starts the browser and loads properties before the
 * test runs. The test reads spreadsheet rows into maps and hands them to one validator per
 * scenario. Each of those validators logs in, opens the External Accounts page through
 * Transfer_TransferCenter and checks headlines, labels, field limits or button visibility. Most
 * failures are reported through Log.errorHandler instead of being thrown, and tearDown closes the
 * log afterwards.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.WebWidget;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * validates navigations and UI components in Add External Account page
 */

public class ExternalAccounts_UIAndNavigations {
	/**
	 * JUnit runs this before the test method. Logging is configured and initialized first, so the
	 * banner and browser start are recorded. Properties are loaded after the browser starts and
	 * before any validator reads the UOBSetup login fields.
	 */
	@Before
	public void setUp() throws Exception {

		// Define SoloAutomator Log Settings
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates UI and page navigations in External Accounts";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path followed by the class name with each dot turned into a
		// backslash, so uob.scripts.ob.transfers.ExternalAccounts_UIAndNavigations becomes
		// uob\scripts\ob\transfers\ExternalAccounts_UIAndNavigations appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize Log and Browser Settings
		Log.initialize();
		Log.logBanner("External Accounts UI and Navigations...");
		Browser.start();

		// Initialize Platform Settings
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs four scenarios in order inside one try block. An exception that escapes a validator
	 * skips every later scenario and lands in the catch below. Besides a spreadsheet read failing,
	 * this can only come from validatePreviewExternalAccountUI, because the other three validators
	 * catch their own exceptions.
	 */
	@Test
	public void testExternalAccounts_UIAndNavigations() {
		try {

			// Define test script data
			String sTestCaseDescription = "Transfer External Accounts: UI and Navigations";
			String sTESTDATA_FILENAME = "ExternalAccounts";
			String sTESTDATA_SHEETNAME = "Data";
			String sTESTDATA_COLUMNHEADERS = "ColumnHeaders";
			Map<String, String> hmAccount;
			Map<String, String> hmAccount2;

			// TC: IT2_ExternalTransferAccts_AddExtAcct_Navigation_GBS12 (ID:
			// 1168881)
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_AddExtAcct_Navigation_GBS12 (ID: 1168881)");
			// Row 2 of the Data sheet is read again before each scenario rather than reusing the
			// map from the previous one. Each validator randomizes the map it is given.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateAddExternalAccountNavigation(hmAccount);

			// TC: IT2_ExternalTransferAccts_AddExtXferAcct_UI&Nav_GBS12 (ID:
			// 1168885)
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_AddExtXferAcct_UI&Nav_GBS12 (ID: 1168885)");
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateAddExternalAccountUI(hmAccount);

			// TC: IT2_ExternalTransferAccts_PreviewExtXferAcct_UI&Nav_GBS12
			// (ID: 1168887)
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_PreviewExtXferAcct_UI&Nav_GBS12 (ID: 1168887)");
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validatePreviewExternalAccountUI(hmAccount);

			// TC: IT2_ExternalTransferAccts_EditExternalAcct_UI&Nav_OnlyCreateEditUserEntitlement_GBS12
			// (ID: 1168920)
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_EditExternalAcct_UI&Nav_OnlyCreateEditUserEntitlement_GBS12 (ID: 1168920)");
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			// Row 4 supplies the nickname and the transfer-to and transfer-from values that
			// replace row 2's values in the edit scenario.
			hmAccount2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);
			validateEditExtAccountUI(hmAccount, hmAccount2);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Checks a round trip. Add External Account opens the add page, Continue after filling it
	 * reaches the preview page, and Edit Account on the preview returns to the add page. Each
	 * arrival is confirmed by its headline text.
	 */
	public void validateAddExternalAccountNavigation(Map<String, String> hmAccount) {
		try {

			// Randomize test data for the used account
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

			// Login into UOB website
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			// waitForVisibility returns whether the button appeared within the medium timeout. If
			// it did not, the whole flow is skipped and a single error is logged.
			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
				Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);
				Transfer_ExternalAccounts.btnContinue().click();

				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationMedTO);
				if (Transfer_ExternalAccounts.btnEditAccount_Preview().waitForVisibility(Log.giAutomationMedTO)) {
					Transfer_ExternalAccounts.btnEditAccount_Preview().click();
					Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
				} else {
					Log.errorHandler("Unable to find the Edit Account button.");
				}
			} else {
				Log.errorHandler("Unable to find the Add External Account button");
			}

		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateAddExternalAccountNavigation", e);
		}
	}

	/**
	 * Checks the add page in two passes. The first checks labels, the bank-input radio modes and
	 * the 32-character account number limit. The second cancels back to the list, reopens the page
	 * and fills it from hmAccount to confirm that Continue reaches the preview.
	 */
	public void validateAddExternalAccountUI(Map<String, String> hmAccount) {
		try {

			// Define constants, if any
			String sLength40 = "1234567890123456789012345678901234567890";
			// These are the first 32 of the 40 typed characters,
			// "12345678901234567890123456789012". The length checks below pass only when a field
			// keeps exactly these after 40 characters are typed into it.
			String sLength32 = sLength40.substring(0, 32);

			// Randomize test data for the used account
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

			// Login into UOB website
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// The same headline is checked twice, first with the long timeout and then with
				// the short one.
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationLongTO);

				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationShortTO);

				// validate Required label
				Log.altVerify(Transfer_ExternalAccounts.sLabelRequired, Transfer_ExternalAccounts.lbRequired().getText(), true, "Required Label.");

				// validate Nickname label
				Log.altVerify(Transfer_ExternalAccounts.sLabelNickname, Transfer_ExternalAccounts.lbNickname().getText(), true, "Nickname label.");

				// validate Bank label and the Bank Information fields
				Log.altVerify(Transfer_ExternalAccounts.sLabelBank, Transfer_ExternalAccounts.lbBank().getText(), true, "Bank label.");

				// Choosing the enter-bank-information option is what shows the bank ID type, bank
				// ID and bank name fields verified on the next lines.
				Transfer_ExternalAccounts.rbEnterBankInformation().click();

				Log.altVerify(Transfer_ExternalAccounts.sLabelBankIDType, Transfer_ExternalAccounts.lbBankIDType().getText(), true, "Bank ID Type label.");
				Log.altVerify(Transfer_ExternalAccounts.sStaticBankIDType, Transfer_ExternalAccounts.stBankIDType().getText(), true, "Bank ID Type value.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelBankID, Transfer_ExternalAccounts.lbBankID().getText(), true, "Bank ID label.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelBankName, Transfer_ExternalAccounts.lbBankName().getText(), true, "Bank Name label.");

				// Switching back to select-from-list should swap those fields for the preferred
				// and full bank list buttons. The checks below expect the buttons to be visible
				// and the three bank labels to be hidden.
				Transfer_ExternalAccounts.rbSelectFromList().click();

				logVisibilityResult(Transfer_ExternalAccounts.btnPreferredBankList(), "Preferred Bank List button", true);
				logVisibilityResult(Transfer_ExternalAccounts.btnFullBankList(), "Full Bank List button", true);
				// Passing false makes logVisibilityResult treat visibility as the failure, waiting
				// only the Pause2 timeout for the label.
				logVisibilityResult(Transfer_ExternalAccounts.lbBankIDType(), "Bank ID Type label", false);
				logVisibilityResult(Transfer_ExternalAccounts.lbBankID(), "Bank ID label", false);
				logVisibilityResult(Transfer_ExternalAccounts.lbBankName(), "Bank Name label", false);

				// validate Account Number label and field
				Log.altVerify(Transfer_ExternalAccounts.sLabelAccountNumber, Transfer_ExternalAccounts.lbAccountNumber().getText(), true, "Account Number label.");
				// The field receives all 40 characters, and the value read back is compared with
				// the 32-character prefix.
				Transfer_ExternalAccounts.tfAccountNumber().setText(sLength40);
				Log.altVerify(sLength32, Transfer_ExternalAccounts.tfAccountNumber().getValue(), true, "Account Number field character length.");

				// validate Confirm Account Number label and field
				Transfer_ExternalAccounts.tfConfirmAccountNumber().setText(sLength40);
				Log.altVerify(sLength32, Transfer_ExternalAccounts.tfConfirmAccountNumber().getValue(), true, "Confirm Account Number field character length.");
				Log.altVerify(Transfer_ExternalAccounts.sLabelConfirmAccountNumber, Transfer_ExternalAccounts.lbConfirmAccountNumber().getText(), true, "Confirm Account label.");

				// validate Account Type label
				Log.altVerify(Transfer_ExternalAccounts.sLabelAccountType, Transfer_ExternalAccounts.lbAccountType().getText(), true, "Account Type label.");

				// validate Currency label
				Log.altVerify(Transfer_ExternalAccounts.sLabelCurrency, Transfer_ExternalAccounts.lbCurrency().getText(), true, "Currency label.");

				// validate Enable For label
				Log.altVerify(Transfer_ExternalAccounts.sLabelEnableFor, Transfer_ExternalAccounts.lbEnableFor().getText(), true, "Enable For label.");

				// Cancel must lead back to the External Accounts list headline before Add is
				// clicked again.
				Transfer_ExternalAccounts.lnkCancel().click();
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationNormalTO);

				Transfer_ExternalAccounts.btnAddExternalAccount().click();

				// fill details using the UI so the Continue button in the Add
				// External Account can be enabled
				if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
					Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);
					Transfer_ExternalAccounts.btnContinue().click();
					Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationNormalTO);
				} else {
					Log.errorHandler("Error in navigating to Add External Accounts page.");
				}
			} else {
				Log.errorHandler("Unable to find the Add External Account button");
			}

		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateAddExternalAccountUI", e);
		}
	}

	/**
	 * Reaches the preview page, checks its hint, static account text and buttons, then goes Edit
	 * and back, and then cancels. Afterwards it creates the account for real, confirms it appears
	 * in the list by nickname and deletes it. This method has no try/catch of its own, so an
	 * exception reaches the test's catch and skips the remaining scenario.
	 */
	public void validatePreviewExternalAccountUI(Map<String, String> hmAccount) {

		// Randomize test data for the used account
		Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

		// Login into UOB website
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

		// navigate to Preview page before the validation
		Transfer_ExternalAccounts.btnAddExternalAccount().click();

		if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
			Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);
			Transfer_ExternalAccounts.btnContinue().click();

			// Waits up to the long timeout for the preview headline after Continue.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationLongTO)) {
				// validate hint message
				Browser.validateTextExists(Transfer_ExternalAccounts.sHintPreviewExternalTransferAccount, Log.giAutomationShortTO);
				// validate static text fields in Preview External Transfer
				// Account page
				Transfer_ExternalAccounts.validateExtAccountStaticTextData(hmAccount);
				// All three preview controls are expected to be visible, each waited for with the
				// short timeout.
				logVisibilityResult(Transfer_ExternalAccounts.btnSubmit(), "Submit Account button", true);
				logVisibilityResult(Transfer_ExternalAccounts.btnEditAccount_Preview(), "Edit Account button", true);
				logVisibilityResult(Transfer_ExternalAccounts.lnkCancel(), "Cancel link/button", true);
				// click on Edit Account and revalidate the Add External Account page
				Transfer_ExternalAccounts.btnEditAccount_Preview().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);

				// go back to preview page after clicking Edit Account
				Transfer_ExternalAccounts.btnContinue().click();

				// validate the page is the preview page
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlinePreviewExternalTransferAccount, Log.giAutomationMedTO);
				// Cancel from the preview is expected to return to the External Accounts list, not
				// to the add page.
				Transfer_ExternalAccounts.lnkCancel().click();

				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationMedTO);
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// This time the account is submitted rather than only previewed, so it is created
				// under the randomized nickname in hmAccount.
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				// The list is looked up by the nickname that was submitted. The same nickname then
				// identifies the account to delete.
				logVisibilityResult(Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)), "External Transfer Account", true);
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			} else {
				Log.errorHandler("Error encountered while navigating to Preview External Transfers page.");
			}
		} else {
			Log.errorHandler("Error encountered while navigating to Add External Transfers page.");
		}
	}

	/**
	 * Creates an account from hmAccount and opens it for editing. It enters hmAccount2's nickname
	 * and transfer fields and cancels, then checks that nothing changed. It enters them again and
	 * submits, then checks the saved values in both the online app and SAM, and finally deletes
	 * whatever accounts remain.
	 */
	public void validateEditExtAccountUI(Map<String, String> hmAccount, Map<String, String> hmAccount2) {
		try {
			// This map holds the values the account is expected to have after a committed edit.
			Map<String, String> hmEditedAccount = new HashMap<String, String>();

			// Randomize test data for the used accounts
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);
			// Both maps are randomized before hmEditedAccount copies from them, so the edited map
			// holds the randomized values.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount2);

			// Starts as a full copy of hmAccount, so fields the edit does not touch keep their
			// original expected values.
			hmEditedAccount.putAll(hmAccount);
			// Only the nickname and the two transfer fields are replaced. If hmAccount has
			// nickname A and hmAccount2 has nickname B, the edited map carries B plus every other
			// field of A.
			hmEditedAccount.put(Transfer_ExternalAccounts.sKeyNickname, hmAccount2.get(Transfer_ExternalAccounts.sKeyNickname));
			hmEditedAccount.put(Transfer_ExternalAccounts.sKeyTransferTo, hmAccount2.get(Transfer_ExternalAccounts.sKeyTransferTo));
			hmEditedAccount.put(Transfer_ExternalAccounts.sKeyTransferFrom, hmAccount2.get(Transfer_ExternalAccounts.sKeyTransferFrom));

			// Login into UOB website
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.btnAddExternalAccount().click();

			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
				// Submits hmAccount in full, creating the account that the edit steps below open
				// by its original nickname.
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);

				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				// The new account is found by hmAccount's nickname. If it is missing, the edit
				// checks are skipped, but the cleanup below still runs.
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationMedTO)) {
					Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).click();
					if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationNormalTO)) {
						// validate the hint message
						Browser.textExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationNormalTO);
						// validate that all fields have correct defaults values
						Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmAccount);

						// validate objects are visible
						Log.altVerify(true, Transfer_ExternalAccounts.btnContinue().waitForVisibility(Log.giAutomationNormalTO), "Submit button should be visible.");
						// The Delete button on the edit page is checked here even though the
						// message says Edit.
						Log.altVerify(true, Transfer_ExternalAccounts.btnDeleteFromEdit().waitForVisibility(Log.giAutomationShortTO), "Edit button should be visible.");
						Log.altVerify(true, Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationShortTO), "Cancel link should be visible.");

						// enter the new details and cancel the edit process
						Transfer_ExternalAccounts.enterEditExternalAccountData(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname),
								hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferTo), hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));
						// Cancel after entering new values. The next lookup still uses the
						// original nickname, because nothing should have been saved.
						Transfer_ExternalAccounts.lnkCancel().click();

						// go back to edit page to verify the changes were not
						// committed
						if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)) {
							Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).click();
							// The edit page must still show hmAccount's values after the cancelled
							// edit.
							Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmAccount);

							// enter new values again but this time submit the
							// changes
							Transfer_ExternalAccounts.enterEditExternalAccountData(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname),
									hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferTo), hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));

							// click Continue and within Preview External
							// Account click Submit
							Transfer_ExternalAccounts.btnContinue().waitForVisibility(Log.giAutomationShortTO);
							// Continue moves to the preview of the edited account, and its Submit
							// button commits the changes.
							Transfer_ExternalAccounts.btnContinue().click();
							Transfer_ExternalAccounts.btnSubmitFromPreviewEdit().waitForExistence(Log.giAutomationShortTO);
							Transfer_ExternalAccounts.btnSubmitFromPreviewEdit().click();

							// go back to edit page to verify that the changes
							// were committed
							if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname))
									.waitForVisibility(Log.giAutomationNormalTO)) {
								// After submitting, the account is looked up by the new nickname.
								// Its details must now match hmEditedAccount rather than
								// hmAccount.
								Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname)).click();
								Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmEditedAccount);

								// validate in SAM
								OBCommon.logoutApp();
								// The online session is closed before the SAM login. The company's
								// external accounts section is expanded before its rows are
								// compared with hmEditedAccount.
								SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
								SAMCompany.searchAndViewCompany();

								SAMCompany.btnExpandViewExternalCompAccounts().waitForExistence(Log.giAutomationShortTO);
								SAMCompany.btnExpandViewExternalCompAccounts().click();
								SAMCompanyAccountsApplib.validateAccountDetails(hmEditedAccount);

								SAMCommon.logoutSAM();
								// Logs back into the online app, so the cleanup below runs on its
								// transfer pages.
								OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
							} else {
								Log.errorHandler("Unable to find the external account after changes were committed.");
							}
						} else {
							Log.errorHandler("Unable to find the external account after changes were canceled.");
						}
					} else {
						Log.errorHandler("Error encountered while navigating to Edit External Transfer Account page.");
					}
				} else {
					Log.errorHandler("Unable to find the newly-created external account.");
				}

				// cleanup - delete all newly created accounts
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				// Cleanup runs whenever the account was created, whatever happened in the edit
				// steps. An account may still carry the original nickname or the edited one, so
				// each possible nickname is checked before deleting. hmEditedAccount's nickname
				// equals hmAccount2's, so the last check looks for the same link as the one before
				// it and deletes only if it is still visible.
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)) {
					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount2.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)) {
					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount2.get(Transfer_ExternalAccounts.sKeyNickname));
				}
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)) {
					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}

			} else {
				Log.errorHandler("Error encountered while navigating to Add External Transfer Account page.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateEditExtAccountUI", e);
		}
	}

	/**
	 * Checks the External Accounts list page: its hint, the Add button, the Select toggle, the
	 * table headers against hmColHeaders, and the Delete button.
	 */
	public void validateExtAccountsPageUI(Map<String, String> hmColHeaders) {
		try {

			// Login into UOB website
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			Browser.validateTextExists(Transfer_ExternalAccounts.sHintExternalTransferAccounts, Log.giAutomationNormalTO);

			Log.altVerify(true, Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationPause2TO), "Add External Account button.");
			// The Select button shows the select-all text first and should switch to the
			// select-none text after one click.
			Log.altVerify(Transfer_ExternalAccounts.sColHeaderSelect_All, Transfer_ExternalAccounts.btnSelect().getText(), true, "Select All button.");
			Transfer_ExternalAccounts.btnSelect().click();
			// Pauses so the button label has time to change before it is read again.
			Platform.sleep(Log.giAutomationPause1TO);
			Log.altVerify(Transfer_ExternalAccounts.sColHeaderSelect_None, Transfer_ExternalAccounts.btnSelect().getText(), true, "Select None button.");
			Transfer_ExternalAccounts.validateExtAccountsTableHeaders(hmColHeaders);
			Log.altVerify(true, Transfer_ExternalAccounts.btnDeleteAccounts().waitForVisibility(Log.giAutomationPause2TO), "Delete button.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateExtAccountsPageUI.", e);
		}
	}

	/**
	 * Records whether a widget's visibility matches bExpected. The outcome is only logged, so
	 * callers carry on whether it passes or fails.
	 */
	public void logVisibilityResult(WebWidget wObject, String sObjName, boolean bExpected) {
		try {
			if (bExpected) {
				// When the widget is expected to be visible, it may take up to the short timeout
				// to appear before this counts as a failure.
				if (wObject.waitForVisibility(Log.giAutomationShortTO)) {
					Log.logScriptInfo(sObjName + " is visible.");
				} else {
					Log.errorHandler(sObjName + " is not visible.");
				}
			} else {
				// When the widget is expected to be hidden, it passes only if it does not appear
				// within the Pause2 timeout.
				if (!wObject.waitForVisibility(Log.giAutomationPause2TO)) {
					Log.logScriptInfo(sObjName + " is not visible, as expected.");
				} else {
					Log.errorHandler(sObjName + " should not be visible.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error encountered while validating for object visibility", e);
		}
	}

	/**
	 * JUnit runs this after the test method, even when the test fails, closing the log opened in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
