/*
 * Drives an end-to-end browser test of creating, deleting and editing external transfer accounts,
 * using rows 1 to 3 of the ExternalAccounts spreadsheet as account data. Before a case runs, the
 * SAM admin site sets the inbound, outbound and create-external transfer flags. The online banking
 * site then performs the account actions, and SAM is checked again to confirm what was stored. The
 * single test runs its three cases in a fixed order. Its finally block turns all three flags back
 * on whether or not a case fails.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

public class ExternalTransfersCRUD {
	
	@Before
	public void setUp() throws Exception {
		// These Log fields must be set before Log.initialize() runs, so that the log carries the
		// script's identity.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates CRUD operations in External Transfers";
		Log.gsScriptAuthor = "Alex Tester";
		// Turns the class name into a path under the project, so
		// "uob.scripts.ob.transfers.ExternalTransfersCRUD" becomes
		// "uob\scripts\ob\transfers\ExternalTransfersCRUD".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("External Transfers...");
		// The browser is started and the UOB properties are loaded before any test step, because
		// every helper below reads the login credentials from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testExternalTransfersCRUD() {	
		
		String sTestCaseDescription = "This test script External Accounts CRUD";
		
		String sTESTDATA_FILENAME = "ExternalAccounts";		
		String sTESTDATA_SHEETNAME = "Data";

		Map<String, String> hmAccount;
		
		try {
			
			//TC_ExternalTransferAccts_AddExternalTransferAcct
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_AddExtXferAcct_InboundDisabled_GBS12");			
			// Each case reads its own spreadsheet row as a column-name-to-value map, and the
			// helpers then change it in place (for example, "Nickname").
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			
			// Row 1 runs with inbound disabled and outbound and create-external enabled, which is
			// the condition under which the "Transfer FROM" checkbox must not appear.
			loginSAMAndConfigureTransferFeature(false, true, true);
			validateCreateExternalTransferWithInboundDisabled(hmAccount);
		
			//TC_ExternalTransferAccts_Delete_SingleAcct
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_Delete_SingleAcct_GBS12");			
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
					
			// All three flags are enabled before the delete case. The edit case that follows does
			// not reconfigure, so it runs under these same settings.
			loginSAMAndConfigureTransferFeature(true, true, true);
			validateDeleteExternalTransferAccount(hmAccount);
			
			//TC_ExternalTransferAccts_EditExternalAcct
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT2_ExternalTransferAccts_EditExternalAcct_UI&Nav_AllUserEntitlements_GBS12");			
			hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
			validateEditExternalTransferAccount(hmAccount);
				
		} catch (Exception e) {
			// Any exception from the three cases is logged here. Cases after the failing one are
			// skipped for this run.
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);						
		} finally {
			// Restores all three transfer flags to enabled, even after a failure, so that SAM is
			// not left with inbound transfers switched off.
			loginSAMAndConfigureTransferFeature(true, true, true);
		}

	}
	
	/**
	 * Each call logs into SAM, applies the three flags, and logs out again, so it can run between
	 * online banking sessions without clashing with them.
	 */
	public void loginSAMAndConfigureTransferFeature(boolean bInbound, boolean bOutbound, boolean bCreateExternal) {
		
		Log.logScriptInfo("*****Configuration Steps: SAM*****");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		Log.logScriptInfo("Enable External Transfers in SAM Feature Enablement Parameters");
		SAM_Configuration_System_TransferParameters.configureExternalTransfers(bInbound, bOutbound, bCreateExternal);
		SAMCommon.logoutSAM();
		Log.logScriptInfo("*****End of Configuration Steps: SAM*****");
	}
	
	public void validateCreateExternalTransferWithInboundDisabled(Map<String, String> hmAccount) {
		
		try {			
			String sTransferFrom = "Transfer FROM this account";			
			String sTransferTo = "Transfer TO this account";
			// The date-based random suffix gives each run its own "auto…" nickname, so a leftover
			// account from an earlier run does not collide with the new one.
			String sAppend = Randomize.genDateBasedRandVal();
			hmAccount.put("Nickname", "auto" + sAppend);
						
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			// If an account with this nickname is already listed, it is deleted first, so that the
			// add step does not fail on a duplicate.
			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("*****Delete duplicate external transfer account to avoid errors during new account creation.*****");
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));				
			}
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			Log.logScriptInfo("*****Validate that the Transfer FROM this account checkbox is NOT displayed.");
			// Seeing the "Transfer FROM" text on the add form counts as a failure. The bare
			// exception thrown here is caught at the end of this method and logged, which skips
			// the rest of the case.
			if(Browser.textExists(sTransferFrom, Log.giAutomationShortTO)) {
				Log.errorHandler("Transfer FROM this account checkbox should not be displayed.");
				throw new Exception();
			}
			Log.logScriptInfo("Transfer FROM this account checkbox is not displayed.");
			Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
			// The list page is reloaded after submitting, so that the link for the new nickname
			// can be found and opened.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO);
			Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
			
			// The account is reopened to check that it saved with the expected options. The third
			// argument is false, the same form used at the end of the delete case to confirm that
			// text is absent.
			Browser.validateTextExists(sTransferFrom, Log.giAutomationShortTO, false);
			Browser.validateTextExists(sTransferTo, Log.giAutomationShortTO);
			
			// The edit page is left with Cancel before cleanup, so that deletion starts from the
			// list page.
			Transfer_ExternalAccounts.lnkCancel().click();
						
			// Clean-up
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));					
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateCreateExternalTransferWithInboundDisabled", e);
		}
	}
	
	public void validateDeleteExternalTransferAccount(Map<String, String> hmAccount) {
		
		String sAppend = Randomize.genDateBasedRandVal();
		hmAccount.put("Nickname", "auto" + sAppend);
					
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
		// The nickname has just been generated, so normally no such link exists. In that case the
		// account is created first, so that there is something to delete.
		if (!Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {
			Log.logScriptInfo("*****Create new external transfer account that the script will later delete.*****");
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
		}
		
		Log.logScriptInfo("*****Delete the external transfer account.*****");
		// If the link is still missing after creation, the error is logged. The SAM check below
		// still runs.
		if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));
		} else {
			Log.errorHandler("Unable to find external transfer account: " + hmAccount.get("Nickname"));
		}
		
		OBCommon.logoutApp();
					
		Log.logScriptInfo("*****Verify that the External Transfer Account no longer exists in SAM.*****");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The company's external account list in SAM must be expanded before the deleted nickname
		// can be searched for as page text.
		SAMCompany.searchAndViewCompany();
		SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.btnExpandViewExternalCompAccounts().click();

		Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO, false);		
	}
	
	public void validateEditExternalTransferAccount(Map<String, String> hmAccount){
		// hmEditedAccount is the same map object as hmAccount, not a copy. Once the puts below
		// run, reads through either name return the temp nickname and a "Transfer To" of "No".
		Map<String, String> hmEditedAccount = hmAccount;
		String sAppend = Randomize.genDateBasedRandVal();
		hmAccount.put("Nickname", "auto" + sAppend);		
					
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
		if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {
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
		
		// Checks that the edit form shows the values from spreadsheet row 3 plus the generated
		// nickname.
		Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmAccount);
		Transfer_ExternalAccounts.lnkCancel().click();
			Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO);
			Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
		// Types a changed nickname and then cancels. The check below confirms that the original
		// nickname still appears, which shows that Cancel throws away unsaved edits.
		Transfer_ExternalAccounts.tfNickname().setText(hmAccount.get("Nickname") + "no");
		Transfer_ExternalAccounts.lnkCancel().click();
		Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO);
	
		String sTempNickname = hmAccount.get("Nickname") + "temp";		
		Transfer_ExternalAccounts.editExternalTransferAccount(hmAccount.get("Nickname"), sTempNickname, false, true);
		// The expected values are updated to match the saved edit, so that the form check after
		// reopening compares against the temp nickname and "Transfer To" set to "No".
		hmEditedAccount.put("Nickname", sTempNickname);
		hmEditedAccount.put("Transfer To", "No");
	
		// Because the two maps are the same object, this lookup already uses the temp nickname
		// saved just above.
		Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);
		Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
	
		Log.logScriptInfo("*****Validate instructional text: page headline and page hint.*****");
		Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationShortTO);
		Browser.validateTextExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationShortTO);
	
		Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmEditedAccount);
		Transfer_ExternalAccounts.lnkCancel().click();
		// Returning to the External Accounts headline after Cancel shows the edit page was closed
		// without saving.
		Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationMedTO);
	
		OBCommon.logoutApp();
	
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
		SAMCompany.searchAndViewCompany();
		SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.btnExpandViewExternalCompAccounts().click();

		// Bank ID and Bank ID Type are read from SAM's account detail row, which is found by
		// account number, and compared with the spreadsheet values.
		Log.altVerify(hmAccount.get("Bank ID"), SAMCompany.lbExternalTransferAccountDetail(hmEditedAccount.get("Account Number"), hmEditedAccount.get("Bank ID")).getText(), true, "Bank ID value in SAM.");				
		Log.altVerify(hmAccount.get("Bank ID Type"), SAMCompany.lbExternalTransferAccountDetail(hmEditedAccount.get("Account Number"), hmEditedAccount.get("Bank ID Type")).getText(), true, "Bank ID Type value in SAM.");
	
		SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).waitForVisibility(Log.giAutomationShortTO);
		SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).click();
			
		String sTransferFrom;
		SAMCompanyAccountsApplib.chkExternalAccountTransferFrom().waitForVisibility(Log.giAutomationShortTO);
		// The checkbox state is turned into "Yes" or "No", so that it can be compared with the
		// spreadsheet's string values.
		if(SAMCompanyAccountsApplib.chkExternalAccountTransferFrom().ischecked()) {sTransferFrom = "Yes";} else {sTransferFrom = "No";};
		Log.altVerify(hmAccount.get("Transfer From"), sTransferFrom, true, "Transfer From value in SAM");
	
		String sTransferTo;		
		SAMCompanyAccountsApplib.chkExternalAccountTransferTo().waitForVisibility(Log.giAutomationShortTO);
		if(SAMCompanyAccountsApplib.chkExternalAccountTransferTo().ischecked()) {sTransferTo = "Yes";} else {sTransferTo = "No";};		
		// After the edit, the expected "Transfer To" value is "No", because the shared map was
		// updated at the earlier edit step.
		Log.altVerify(hmAccount.get("Transfer To"), sTransferTo, true, "Transfer To value in SAM");
	
		SAMCommon.logoutSAM();
	
		// Logs back into online banking, because deletion happens there and not in SAM.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
	
		Log.logScriptInfo("*****Delete the external transfer account.*****");
		// Uses the edited (temp) nickname, because the account was renamed earlier in this case.
		if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount.get("Nickname"));
		} else {
			Log.errorHandler("Unable to find external transfer account: " + hmEditedAccount.get("Nickname"));
		}
		
		OBCommon.logoutApp();
			
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test, including after failures, and closes the logging that setUp opened.
		Log.terminate();
	}

}
