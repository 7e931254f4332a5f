/*
 * Automated UI test that works on external transfer accounts in the online banking app and checks
 * the results in the SAM admin app. The single test method runs four cases in order. Before each
 * case it reads one spreadsheet row into a map, sets the system transfer parameters with three
 * flags, and hands the map to one of the validate methods. Those methods log in, remove any
 * account with the same nickname, then create, inspect, edit or delete it, and log out again. The
 * map is shared state, because the create and edit methods write new values into it.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.WebWidget;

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
import uob.applibs.sam.configuration.SAM_Configuration_System_TransferParameters;

public class ExternalAccounts_CRUD {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates CRUD operations in External Accounts";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path followed by the class name with its dots turned into
		// backslashes, e.g. uob.scripts.ob.transfers.ExternalAccounts_CRUD becomes
		// uob\scripts\ob\transfers\ExternalAccounts_CRUD.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the four gs fields above are set, so they are in place when logging
		// starts.
		Log.initialize();
		Log.logBanner("External Accounts...");
		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testExternalAccounts_CRUD() {
		String sTestCaseDescription = "Transfer External Accounts" ;
		String sTESTDATA_FILENAME = "ExternalAccounts";
		String sTESTDATA_SHEETNAME = "Data";
		try {

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_AddExtXferAcct_InboundDisabled_GBS12 (ID: 1168888)");
			// Row "1" feeds both create cases, and the row key is passed as a string here.
			Map<String, String> hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			// Flags false, true, true pair with nDisabled 1 below, which expects the Transfer TO
			// checkbox to show and the Transfer FROM checkbox to be missing.
			SAM_Configuration_System_TransferParameters.loginSAMAndConfigureTransferFeature(false, true, true);
			validateCreateExternalTransferWithDisabledInboundOrOutbound(hmAccount, 1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTrasferAccts_AddExtXferAcct_OutboundDisabled_GBS12 (ID: 1168889)");
			// Row 1 is read again because the previous case appended a random suffix to the
			// nickname in the map it received.
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			// Flags true, false, true pair with nDisabled 2, which expects the opposite checkbox
			// to be missing.
			SAM_Configuration_System_TransferParameters.loginSAMAndConfigureTransferFeature(true, false, true);
			validateCreateExternalTransferWithDisabledInboundOrOutbound(hmAccount, 2);
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_Delete_SingleAcct_GBS12 (ID: 1168916)");
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
			// All three flags are on for the delete and edit cases.
			SAM_Configuration_System_TransferParameters.loginSAMAndConfigureTransferFeature(true, true, true);
			validateDeleteExternalTransferAccount(hmAccount);
			
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_EditExternalAcct_UI&Nav_AllUserEntitlements_GBS12 (ID: 1168919)");
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
			SAM_Configuration_System_TransferParameters.loginSAMAndConfigureTransferFeature(true, true, true);
			validateEditExternalTransferAccount(hmAccount);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		} finally {
			// Runs even after a failure and leaves all three transfer flags on for later scripts.
			SAM_Configuration_System_TransferParameters.loginSAMAndConfigureTransferFeature(true, true, true);
		}
	}
	
	/**
	 * Compares a widget's visibility with the expected state and logs the outcome, sending a
	 * mismatch to errorHandler. When visible is expected it waits up to giAutomationShortTO. When
	 * hidden is expected it waits only giAutomationPause2TO and passes when the wait returns
	 * false.
	 */
	public void logVisibilityResult(WebWidget wObject, String sObjName, boolean bExpected) {
		if (bExpected) {
			if (wObject.waitForVisibility(Log.giAutomationShortTO)
					
					) {
				Log.logScriptInfo(sObjName + " is visible.");
			} else {
				Log.errorHandler(sObjName + " is not visible.");
			}
		} else {
			if (!wObject.waitForVisibility(Log.giAutomationPause2TO)) {
				Log.logScriptInfo(sObjName + " is not visible, as expected.");
			} else {
				Log.errorHandler(sObjName + " should not be visible.");
			}
		}
	}
	
	/**
	 * Creates an account under one transfer configuration and checks which direction checkbox the
	 * add page and the saved account show. nDisabled 1 expects only Transfer TO and 2 expects only
	 * Transfer FROM. Any other value is logged as an error, but the rest of the flow still runs.
	 */
	public void validateCreateExternalTransferWithDisabledInboundOrOutbound(Map<String, String> hmAccount, int nDisabled) {
		String sTransferFrom = "Transfer FROM this account";
		String sTransferTo = "Transfer TO this account";
		// A date-based random value is appended so each run adds a fresh nickname, e.g. a
		// spreadsheet nickname Acct becomes Acct followed by that value. The put below stores it
		// in the caller's map.
		String sNewName = hmAccount.get(Transfer_ExternalAccounts.sKeyNickname) + Randomize.genDateBasedRandVal();
		hmAccount.put(Transfer_ExternalAccounts.sKeyNickname, sNewName);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				// An existing account with this nickname is deleted first so the add below does
				// not hit a duplicate.
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname"))
						.waitForExistence(Log.giAutomationShortTO
								
								)) {
					Log.logScriptInfo("*****Delete duplicate external transfer account to avoid errors during new account creation.*****");

					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));

				}
		
				Transfer_ExternalAccounts.btnAddExternalAccount().click();


				switch (nDisabled) {
				case 1:
					if (Browser.textExists(sTransferTo, Log.giAutomationShortTO

							)) {
						Log.logScriptInfo("Transfer TO this account checkbox is displayed.");
					} else {
						Log.errorHandler("Transfer TO this account checkbox is not displayed.");
					}
					// verify that none of the inbound checkboxes exist

					Log.logScriptInfo("*****Validate that the Transfer FROM this account checkbox is NOT displayed.");

					// Absence is checked with giAutomationPause2TO and presence with
					// giAutomationShortTO, and here finding the text is the failure case.
					if (Browser.textExists(sTransferFrom

							, Log.giAutomationPause2TO)) {
						Log.errorHandler("Transfer FROM this account checkbox should not be displayed.");
					} else {
						Log.logScriptInfo("Transfer FROM this account checkbox is not displayed.");
					}
					break;
				case 2:// do inbound
					if (Browser.textExists(sTransferFrom, Log.giAutomationShortTO

							)) {
						Log.logScriptInfo("Transfer FROM this account checkbox is displayed.");
					} else {
						Log.errorHandler("Transfer FROM this account checkbox is not displayed.");
					}
					// verify that none of the outbound checkboxes exist

					Log.logScriptInfo("*****Validate that the Transfer TO this account checkbox is NOT displayed.");

					if (Browser.textExists(sTransferTo

							, Log.giAutomationPause2TO)) {
						Log.errorHandler("Transfer TO this account checkbox should not be displayed.");
					} else {
						Log.logScriptInfo("Transfer TO this account checkbox is not displayed.");
					}
					
					// altVerify compares its first argument with the exists result, so Checking
					// and Savings must be listed and Loan must not.
					Log.altVerify(true, Transfer_ExternalAccounts.stAccountType("Checking").exists(Log.giAutomationPause2TO

					), "Checking Account Type.");

			Log.altVerify(true, Transfer_ExternalAccounts.stAccountType("Savings").exists(Log.giAutomationPause2TO

					), "Savings Account Type.");

			Log.altVerify(false, Transfer_ExternalAccounts.stAccountType("Loan").exists(Log.giAutomationPause2TO

					), "Loan Account Type.");


				
					break;
				// An unknown value is only logged, and the account is still submitted below.
				default:
					Log.errorHandler("Unidentified input value for nDisabled: " + nDisabled);
					break;
				}

				// add external transfer account
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
			
			
				// The list is reopened after submitting so the new account can be found by its
				// nickname and opened.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
			
					// Checks the saved account's detail page the same way as the add page, and the
					// calls with false check the direction that is expected to be missing.
					switch (nDisabled) {
					case 1:
						Browser.validateTextExists(sTransferFrom, Log.giAutomationShortTO, false);
						Browser.validateTextExists(sTransferTo, Log.giAutomationShortTO);
						break;
					case 2:
						Browser.validateTextExists(sTransferTo, Log.giAutomationShortTO, false);
						Browser.validateTextExists(sTransferFrom, Log.giAutomationShortTO);
						break;
					default:
						Log.errorHandler("Unidentified input value for nDisabled: " + nDisabled);
						break;
					}
			
				// Cancel leaves the detail page without saving before the account is deleted as
				// cleanup.
				Transfer_ExternalAccounts.lnkCancel().click();
			
		
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));

				OBCommon.logoutApp();

	}
	
	/**
	 * Deletes an account in online banking and confirms in SAM that its nickname is gone. If the
	 * account does not exist yet, it is created first so there is something to delete.
	 */
	public void validateDeleteExternalTransferAccount(Map<String, String> hmAccount) {
		// login with company corporate admin
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				if (!Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO) ) {

					Log.logScriptInfo("*****Create new external transfer account that the script will later delete.*****");
					Transfer_ExternalAccounts.btnAddExternalAccount().click();

					Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);


						// Reopening the list after creating lets the existence check below find
						// the new link.
						Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				}
			
				Log.logScriptInfo("*****Delete the external transfer account.*****");
			
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO)) {

					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));
				} else {
					Log.errorHandler("Unable to find external transfer account: " + hmAccount.get("Nickname"));
				}

				OBCommon.logoutApp();

			
				Log.logScriptInfo("*****Verify that the External Transfer Account no longer exists in SAM.*****");
			
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				SAMCompany.btnExpandViewExternalCompAccounts().waitForExistence(Log.giAutomationShortTO);

				SAMCompany.btnExpandViewExternalCompAccounts().click();
			
				// The false argument makes this pass only when the nickname is absent from the
				// expanded external accounts list.
				Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO, false);

	}
	
	/**
	 * Creates an account and checks the edit page, then makes sure a cancelled nickname change is
	 * not saved. It then saves a real edit, checks it in online banking and SAM, and deletes the
	 * edited account.
	 */
	public void validateEditExternalTransferAccount(Map<String, String> hmAccount) {
		// hmEditedAccount refers to the same map object as hmAccount, not a copy, so the puts
		// further down change both of them and the caller's map as well.
		Map<String, String> hmEditedAccount = hmAccount;
		// login with company corporate admin
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				// A leftover account with this nickname is removed so the create below starts
				// clean.
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO) ) {
					Log.logScriptInfo("*****Deleting duplicate external transfer account.***");

					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));

				}

			
				Log.logScriptInfo("*****Create new external transfer account that the script will later edit and delete.*****");
			
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
			
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);

				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
			
				Log.logScriptInfo("*****Validate instructional text: page headline and page hint.*****");
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationShortTO);
				Browser.validateTextExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationShortTO);

					Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmAccount);

					Transfer_ExternalAccounts.lnkCancel().click();

			
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);

				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
			
				// The nickname is changed to end in "no" and then cancelled, and the check below
				// expects the original nickname to still be on the page.
				Transfer_ExternalAccounts.tfNickname().setText(hmAccount.get("Nickname") + "no");
			
				Transfer_ExternalAccounts.lnkCancel().click();
			
				Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO);
				String sTempNickname = hmAccount.get("Nickname") + "temp";
				// Saves the nickname with "temp" appended, e.g. Acct becomes Accttemp. The two
				// puts then bring the map in line with the saved account, including Transfer To
				// set to No.
				Transfer_ExternalAccounts.editExternalTransferAccount(hmAccount.get("Nickname"), sTempNickname, false, true);
				hmEditedAccount.put("Nickname", sTempNickname);
				hmEditedAccount.put("Transfer To", "No");
			
				// Because the map is shared, hmAccount.get("Nickname") now returns the temp
				// nickname, so this opens the edited account.
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);
			
				Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
			
				Log.logScriptInfo("*****Validate instructional text: page headline and page hint.*****");
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationShortTO);
				Browser.validateTextExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationShortTO);

					// Details are compared against the updated map, so the temp nickname and
					// Transfer To No must show.
					Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmEditedAccount);

					Transfer_ExternalAccounts.lnkCancel().click();

				OBCommon.logoutApp();

			
				// The edited values are also checked against the company's external accounts in
				// SAM.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				SAMCompany.btnExpandViewExternalCompAccounts().waitForExistence(Log.giAutomationShortTO);

				SAMCompany.btnExpandViewExternalCompAccounts().click();
			
				// validate modified account details
				SAMCompanyAccountsApplib.validateAccountDetails(hmEditedAccount);

				SAMCommon.logoutSAM();
			
				// Logs back into online banking to delete the account under its edited nickname.
				// If it cannot be found, the error is logged and logout still happens.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
				Log.logScriptInfo("*****Delete the external transfer account.*****");
			
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO) ) {

					Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount.get("Nickname"));
				} else {
					Log.errorHandler("Unable to find external transfer account: " + hmEditedAccount.get("Nickname"));
				}

				OBCommon.logoutApp();

			

	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test to close logging.
		Log.terminate();
	}

}
