package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Each test creates an external account with randomized values, opens a Delete page, cancels out
 * of it, and then deletes the account through the list.
 */
public class ExternalAccounts_Delete_UIAndNavigations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates UI and page navigations for the Delete action in External Accounts";
		Log.gsScriptAuthor = "Alex Rivera";		
		// The dotted class name becomes a backslash path under the project path. For example,
		// uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".","\\");
		Log.initialize();
		Log.logBanner("External Accounts: Delete - UI and Navigations...");

		// Start/launch the browser
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_Delete_UIAndNavigations() {
		try {
			String sTestCaseDescription = "Transfer External Accounts: Delete - UI and Navigations";
			String sTESTDATA_FILENAME = "ExternalAccounts";
			String sTESTDATA_SHEETNAME = "Data";
			Map<String, String> hmAccount;
						
			// Scenario 1: IT2_ExternalTransferAccts_DeleteExternalAcct_UI&Nav_FromEditAccountPage_GBS12 (ID: 1168918) Verify UI and navigations of user when deleting external transfer accounts from the Edit External Transfer Account page (address book page).
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_DeleteExternalAcct_UI&Nav_FromEditAccountPage_GBS12 (ID: 1168918)");	
			// Scenario 1 reads row 2 and scenario 2 reads row 4 of the Data sheet. Each call
			// returns a fresh map, so changes made to one scenario's map do not carry into the
			// other.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateDeleteExtAccountUI(hmAccount);
			
			// Scenario 2: IT2_ExternalTransferAccts_DeleteExternalAcct_UI&Nav_DeleteFromList_GBS12 (ID: 1168917) Verify UI and navigations of user when deleting external transfer accounts from the external accounts list page 
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccts_DeleteExternalAcct_UI&Nav_DeleteFromList_GBS12 (ID: 1168917)");			
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);
			validateDeleteExtAccountsTableUI(hmAccount);

		}
		catch (Exception e) {
			// Each scenario method catches its own exceptions, so a failure in scenario 1 still
			// lets scenario 2 run. This catch only sees failures from reading the sheet or
			// starting a test case.
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Validates the UI and navigations of the Delete Transfer Account page that is accessed after clicking Delete in the Edit External Transfer Account page (address book page).
	 * @param hmAccount - a hashMap of external transfer account values
	 */
	public void validateDeleteExtAccountUI(Map <String, String> hmAccount) {
		// Each failed check logs through errorHandler and falls through to the cleanup delete
		// below. That cleanup runs whenever the Add page was reached, so the created account is
		// removed even if a later step fails.
		try {
			// Randomize the external account values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);
						
			// Login to OB as FIRST USER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);		
			
			// Navigate to External Accounts page in OB
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// Create an external transfer account
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			// If the Add page never shows, nothing is submitted, so the else branch skips the
			// cleanup delete as well.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
				
				// Navigate to the edit (address book) page of the created external transfer account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// The link is found by the nickname stored in the same map that
				// randomizeExtAccountValues and submitNewExternalTransferAccount received. Any
				// lookup by nickname depends on those calls leaving the value they used in that
				// map.
				if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationMedTO)) {
					Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).click();
					if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationNormalTO)) {
						
						// Click Delete button in the Edit External Transfer Account page
						if (Transfer_ExternalAccounts.btnDeleteFromEdit().waitForVisibility(Log.giAutomationMedTO)) {
							Transfer_ExternalAccounts.btnDeleteFromEdit().click();
							if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineDeleteExternalTransferAccount, Log.giAutomationLongTO)) {
								Browser.validateTextExists(Transfer_ExternalAccounts.sHintDeleteExternalTransferAccount, Log.giAutomationNormalTO);
								Transfer_ExternalAccounts.validateExtAccountStaticTextData(hmAccount);
								Log.altVerify(true, Transfer_ExternalAccounts.btnSubmit().waitForVisibility(Log.giAutomationNormalTO), "Submit button should be visible.");
								Log.altVerify(true, Transfer_ExternalAccounts.btnEditAccount_Preview().waitForVisibility(Log.giAutomationShortTO), "Edit button should be visible.");
								// Visibility is checked twice: once here to record a result, and
								// once below to decide whether to click Cancel.
								Log.altVerify(true, Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationShortTO), "Cancel link should be visible.");								
								if (Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationShortTO)) {
									Transfer_ExternalAccounts.lnkCancel().click();
									// The result is not checked. This serves only as a wait for
									// the External Accounts page before the next navigation.
									Browser.textExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationLongTO); 
								}
							} else { Log.errorHandler("Error encountered while navigating to Edit External Transfer Account page."); }
						} else { Log.errorHandler("Unable to find the Delete button."); }
					} else { Log.errorHandler("Error encountered while navigating to Edit External Transfer Account page."); }
				} else { Log.errorHandler("Unable to find the newly-created external account."); }
				
				// Delete the transfer account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			} else { Log.errorHandler("Error encountered while navigating to Add External Transfer Account page."); }
			
		} catch (Exception e) {
			// An exception thrown after submitNewExternalTransferAccount skips the cleanup delete,
			// and the created account stays in the list.
			Log.errorHandler("Error occurred in method validateDeleteExtAccountUI", e);
		}
	}
	
	/**
	 * Validates the UI and navigations of the Delete Transfer Accounts page that is accessed after deleting a transfer account from the External Accounts page.
	 * @param hmAccount - a hashMap of external transfer account values
	 */
	public void validateDeleteExtAccountsTableUI(Map <String, String> hmAccount) {
		try {
			// Randomize the external account values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

			// Login to OB as FIRST USER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Navigate to External Accounts page in OB
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// Create an external transfer account
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
				
				// Select the created external transfer account in the list and click Delete
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				if (Transfer_ExternalAccounts.chkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationMedTO)) {
					// The checkbox is found by the same nickname as the created account. The
					// Delete action applies to whichever boxes are checked.
					Transfer_ExternalAccounts.chkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).check();
					if (Transfer_ExternalAccounts.btnDeleteAccounts().waitForVisibility(Log.giAutomationNormalTO)) {
						Transfer_ExternalAccounts.btnDeleteAccounts().click();
						if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineDeleteExternalTransferAccounts, Log.giAutomationNormalTO)) {
							Browser.validateTextExists(Transfer_ExternalAccounts.sHintDeleteExternalTransfersAccount, Log.giAutomationNormalTO);
							// Only one account was checked, so row index 1 of the table is
							// expected to hold it. The nickname, account number and bank ID are
							// compared against the map values.
							Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), 
								UOBTable.getCellValuesFromTable(Transfer_ExternalAccounts.tblExternalAccounts(), 1, Transfer_ExternalAccounts.sColHeaderNickname), 
								true, "External Account - Nickname");
							Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 
								UOBTable.getCellValuesFromTable(Transfer_ExternalAccounts.tblExternalAccounts(), 1, Transfer_ExternalAccounts.sColHeaderAccountNum), 
								true, "External Account - Account Number");
							Log.altVerify(hmAccount.get(Transfer_ExternalAccounts.sKeyBankID), 
								UOBTable.getCellValuesFromTable(Transfer_ExternalAccounts.tblExternalAccounts(), 1, Transfer_ExternalAccounts.sColHeaderBankID), 
								true, "External Account - Bank ID");
							// The transfer-to and transfer-from values are checked through a
							// helper keyed by column header, not read directly from row 1.
							Transfer_ExternalAccounts.verifyExtAccountTransferValue(hmAccount.get(Transfer_ExternalAccounts.sKeyTransferTo), Transfer_ExternalAccounts.sColHeaderTransferTo);
							Transfer_ExternalAccounts.verifyExtAccountTransferValue(hmAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom), Transfer_ExternalAccounts.sColHeaderTransferFrom);
							if (Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationShortTO)) {
								Transfer_ExternalAccounts.lnkCancel().click();
								Browser.textExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationLongTO); 
							}
						} else { Log.errorHandler("Error occurred while navigating to Delete External Accounts page."); }
					} else { Log.errorHandler("Unable to find the Delete button in the External Accounts page."); }
				} else { Log.errorHandler("Unable to find the checkbox for the created External Transfer Account."); }
				
				// Delete the transfer account
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				// Same cleanup as the first scenario: relaunch the list page, then delete by
				// nickname.
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			} else { Log.errorHandler("Error encountered while navigating to Add External Transfer Account page."); }
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountsTableUI.", e); 
		}
	}
	
	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
