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
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class ExternalAccounts_MainPageUIAndNavigations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates the UI and navigations for the External Accounts main page.";
		Log.gsScriptAuthor = "Alex Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".","\\");
		Log.initialize();
		Log.logBanner("External Accounts Main Page UI and Navigations");

		// Start/launch the browser
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_MainPageUIAndNavigations() {
		try {
			String sTestCaseDescription = "Transfer External Accounts: Main Page UI and Navigations";
			String sTESTDATA_FILENAME = "ExternalAccounts";
			String sTESTDATA_SHEETNAME = "Data";
			String sTESTDATA_COLUMNHEADERS = "ColumnHeaders";
			Map<String, String> hmColHeaders;
			Map<String, String> hmAccount;
			
			// Scenario 1: IT2_ExternalTransferAcctsListPage_UI_GBS12 (ID: 1168925)  A verification test case for the external transfer accounts list page UI
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAcctsListPage_UI_GBS12 (ID: 1168925)");	
			// Row 1 of the ColumnHeaders sheet holds the expected table headers, which
			// validateExtAccountsTableHeaders compares against the page.
			hmColHeaders = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLUMNHEADERS, 1);
			validateExtAccountsPageUI(hmColHeaders);
			
			// Scenario 2:  IT2_ExternalTransferAccountsListPage_Navigation_GBS12 (ID: 1168913) A verification test case for external transfer accounts list page navigation
			Log.startTestCase(sTestCaseDescription + " - " + "IT2_ExternalTransferAccountsListPage_Navigation_GBS12 (ID: 1168913)");	
			// This reads the same Data row as the first Delete scenario. The values are randomized
			// before use, so a fresh account is created.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			validateExtAcctListPageNavigation(hmAccount);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Creates one randomized account, opens and cancels the Add page, then opens and cancels that
	 * account's Edit page, and finally deletes the account.
	 */
	public void validateExtAcctListPageNavigation(Map <String, String> hmAccount) {
		try {
			// Randomize the external account values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);
			
			// Login to OB as FIRST USER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);		
			
			// Navigate to External Accounts page in OB
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// Verify whether the 'Add External Account' button exists in the page
			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				// No wait follows the submit. The next click expects the Add External Account
				// button to be present on the page the submit lands on.
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
				// Click 'Add External Account' again and verify the Add External Accounts page
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				Log.altVerify(true, Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,Log.giAutomationLongTO), "Add External Accounts page headline");
				Log.altVerify(true, Browser.textExists(Transfer_ExternalAccounts.sHintAddExternalTransferAccount,Log.giAutomationShortTO), "Add External Accounts page headline");
				
				if (Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationLongTO)) {
					Transfer_ExternalAccounts.lnkCancel().click();
					Log.altVerify(true, Browser.textExists(Transfer_TransferCenter.sHeadlineExternalAccounts,Log.giAutomationLongTO), "External Accounts page.");
					
					// Click on external account link, and then verify the existence of Edit External Accounts page
					if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationLongTO)) {
						Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).click();
						Log.altVerify(true, Browser.textExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount,Log.giAutomationLongTO), "Add External Accounts page headline");
						Log.altVerify(true, Browser.textExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount,Log.giAutomationShortTO), "Add External Accounts page headline");
						if (Transfer_ExternalAccounts.lnkCancel().waitForVisibility(Log.giAutomationLongTO)) {
							Transfer_ExternalAccounts.lnkCancel().click();
							Log.altVerify(true, Browser.textExists(Transfer_TransferCenter.sHeadlineExternalAccounts,Log.giAutomationLongTO), "External Accounts page.");
						} else { Log.errorHandler("Cancel link is not visible."); }
					} else { Log.errorHandler("Unable to find the created External Account."); }
				} else { Log.errorHandler("Cancel link is not visible."); }
			} else { Log.errorHandler("Add External Account button is not visible."); }
			
			// This runs from whatever page the steps above ended on, since no launchTransferPage
			// precedes it. It also runs when the Add button was never visible and no account was
			// created.
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateExtAcctListPageNavigation", e);
		}
	}
	
	/**
	 * This check creates no account, so it needs no cleanup. It runs before Select All is clicked,
	 * which leaves every row selected for the later checks.
	 */
	public void validateExtAccountsPageUI(Map<String, String> hmColHeaders) {
		try {
			
			// Login to OB as FIRST USER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to External Accounts page in OB			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			// Verify the text description is visible in the page
			Browser.validateTextExists(Transfer_ExternalAccounts.sHintExternalTransferAccounts, Log.giAutomationNormalTO);
			
			// Verify the 'Add External Account' button is visible, then the Select All / Select None toggle
			Log.altVerify(true, Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationPause2TO), "Add External Account button.");
			// btnSelect is one toggle whose label changes from Select All to Select None after a
			// click. The fixed pause below gives the label time to change before it is read again.
			Log.altVerify(Transfer_ExternalAccounts.sColHeaderSelect_All, Transfer_ExternalAccounts.btnSelect().getText(), true, "Select All button.");
			Transfer_ExternalAccounts.btnSelect().click();
			Platform.sleep(Log.giAutomationPause1TO);
			Log.altVerify(Transfer_ExternalAccounts.sColHeaderSelect_None, Transfer_ExternalAccounts.btnSelect().getText(), true, "Select None button.");
			
			// Verify the table header names are same with the saved hashMap
			Transfer_ExternalAccounts.validateExtAccountsTableHeaders(hmColHeaders);

			// Verify the existence of the 'DELETE' button in the page
			Log.altVerify(true, Transfer_ExternalAccounts.btnDeleteAccounts().waitForVisibility(Log.giAutomationPause2TO), "Delete button.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateExtAccountsPageUI.", e); 
		}
	}
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
