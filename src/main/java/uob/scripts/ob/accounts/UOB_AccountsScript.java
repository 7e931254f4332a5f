/*
 * Logs in once, then runs five UI checks in a fixed order on the Export Profiles and Transaction
 * Search screens, each logged as its own test case. setUp starts logging and the browser, loads
 * the settings and opens the login page, so accountsTests can log in directly. Each check catches
 * and logs its own exceptions, so a failure does not stop the checks that follow.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOB_AccountsApplib;

public class UOB_AccountsScript {

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "UOB IR-Accounts flows  ";
		Log.gsScriptAuthor = "Alex Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("UOB IR-Accounts Tests ");
		Browser.start();
		UOBSetup.loadUOBProperties();		
		// The page is opened here, so the login in accountsTests runs on it.
		Browser.loadURL(UOBSetup.gsUOBCorpUrl);
	}

	@Test
	public void accountsTests() 
	{
		try {
			
		// Default settings are applied before the login.
		SAMCommon.setAdvanceDefaultSettings();
		/**
		 * Login as User1
		 */
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// The first check depends on the Accounts link shown after login. The other checks each
		// start with goTOTransactionSearch, so they do not rely on where the previous check left
		// the browser.
		IR_Export_Profiles_Create_EmptyProfiles();
		IT2_TransactionSearch_AllLink_Change();
		IT2_TransactionSearch_AccountSection_ErrorMessage();
		IT2_TransactionSearch_Change_Single_to_SingleAmount();
		IT2_TransactionSearch_VerifyLinks_Account_TypeSection();
		IT2_TransactionSearch_VerifyAmount_InvalidData();
		
		}
		
		
		catch(Exception e){
			// This catch logs only a message. The checks handle their own exceptions, so it mainly
			// covers the settings and the login.
			Log.errorHandler("error in  accounts script");
		}
		
		
	}

	public  void IR_Export_Profiles_Create_EmptyProfiles()
	{
		try{
			Log.startTestCase("IR_Export_Profiles_Create_EmptyProfiles_Batch_4.0.0  : verify the export profile page");
			// The check waits for the Accounts link to appear, then clicks it by text, with a
			// short pause before Export Profiles is clicked.
			UOB_AccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationShortTO);
			Browser.click("Accounts");
			
			Platform.sleep(Log.giAutomationShortTO);
			Browser.click("Export Profiles");
			
			
			Browser.linkExists("Create Export Profile", Log.giAutomationPause1TO);
			Browser.click("Create Export Profile");
			Browser.validateTextExists("Create Export Profile", Log.giAutomationPause1TO);
		}catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	public  void IT2_TransactionSearch_AllLink_Change()
	{
		try{

			
			Log.startTestCase("IT2_TransactionSearch_AllLink_Change : verify all the links in search page");
			UOB_AccountsApplib.goTOTransactionSearch();
			// Each "All …" link clicked is expected to show its matching "No …" link, each checked
			// with the long timeout.
			UOB_AccountsApplib.lnkAllAccounts().click(); 
			Browser.validateLinkExists("No Accounts", Log.giAutomationLongTO);
			Browser.click("All Transactions");
			Browser.validateLinkExists("No Transactions", Log.giAutomationLongTO);
			Browser.click("All Credit Transactions");
			Browser.validateLinkExists("No Credit Transactions", Log.giAutomationLongTO);
			Browser.click("All Debit Transactions");
			Browser.validateLinkExists("No Debit Transactions", Log.giAutomationLongTO);

		}
		catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	public  void IT2_TransactionSearch_AccountSection_ErrorMessage()
	{
		try{
			Log.startTestCase("IT2_TransactionSearch_AccountSection_ErrorMessage : verify without selecting accounts if we use search then we getting error message or not "); 
			UOB_AccountsApplib.goTOTransactionSearch();
			// Only types and a date are set, with no account selected, so the search is expected
			// to fail with the account-not-specified message.
			UOB_AccountsApplib.chkSelectedTypes().check();
			UOB_AccountsApplib.tfSingleDate().setText(DateTime.todayPlus(4, 2, 0));
			UOB_AccountsApplib.lnkSearch().click();
			Browser.validateTextExists("An account has not been specified. Select at least one account.", Log.giAutomationLongTO);

		}
		catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	public  void IT2_TransactionSearch_Change_Single_to_SingleAmount()
	{
		try{
			Log.startTestCase("IT2_TransactionSearch_Change Single to Single Amount : verify when we check amount check box Single Amount field should be dispaly"); 
			UOB_AccountsApplib.goTOTransactionSearch();
			UOB_AccountsApplib.chkAmount().waitForVisibility(Log.giAutomationMedTO);
			// A pause follows the click before the check for the "Single Amount" field.
			UOB_AccountsApplib.chkAmount().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Single Amount", Log.giAutomationLongTO);
			
		}
		catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	public  void IT2_TransactionSearch_VerifyLinks_Account_TypeSection()
	{
		try{
			Log.startTestCase("IT2_TransactionSearch_VerifyLinks_Account&TypeSection : verify all links present in search page"); 
			UOB_AccountsApplib.goTOTransactionSearch();
			Browser.validateTextExists( "Account", Log.giAutomationLongTO);
			Browser.validateLinkExists("All Accounts", Log.giAutomationPause1TO);
			Browser.validateTextExists( "Type", Log.giAutomationPause1TO);
			Browser.validateLinkExists("All Transactions", Log.giAutomationPause1TO);
			Browser.validateLinkExists("All Credit Transactions", Log.giAutomationPause1TO);
			Browser.validateLinkExists("All Debit Transactions", Log.giAutomationPause1TO);
			
		}
		catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	public  void IT2_TransactionSearch_VerifyAmount_InvalidData()
	{
		try{
			Log.startTestCase("IT2_TransactionSearch_VerifyAmount_InvalidData  :verify search with invalid amount value"); 
			UOB_AccountsApplib.goTOTransactionSearch();
			UOB_AccountsApplib.chkSelectedAccounts().check();
			UOB_AccountsApplib.chkSelectedTypes().check();
			UOB_AccountsApplib.rblSingleDate().click();
			UOB_AccountsApplib.tfSingleDate().setText( DateTime.todayPlus(0, 0, 0));
			UOB_AccountsApplib.chkAmount().click();
			// A search with all accounts and all types, a single date and an amount of 0.1 is
			// expected to return "No search results available".
			UOB_AccountsApplib.tfSingleAmount().setText("0.1");
			UOB_AccountsApplib.lnkSearch().click();
			Browser.validateTextExists("No search results available", Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("error in Accounts script", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}

}
