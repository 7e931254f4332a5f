package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.sam.SAMAccount;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * Four test cases, each in its own try. On failure each catch logs in again, so the next case
 * starts from a new SAM login rather than the page the failed step left.
 */
public class SAMCompanyExtenalAccount_AddAccount{
	@Before
	public void setUp() throws Exception{

		// Variable used and are printed out for reference and log purposes
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test case varifies test cases for adding a new account & create new external transfer account.";
		Log.gsScriptAuthor = "Jordan Example";

		// Automatically sets the Test area to where the test scripts are
		// located
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initializes the test script properties and variables
		Log.initialize();

		//Print setup banner message
		Log.logBanner("Setting up test conditions for SAMCompanyExtenalAccount_AddAccount");

		// Loading properties from file
		UOBSetup.loadUOBProperties();

		//Launch browser
		Browser.start();
	}

	@Test
	public void testSAMCompanyTransferAccountsOptions(){

		//--------Test data---------------------
		String sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME = "ExternalAccounts";
		String sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME = "Data";

		String sTESTDATA_ACCOUNTS_FILENAME = "Account";
		String sTESTDATA_ACCOUNTS_SHEETNAME = "AccountData";

		String sTestDescription = "SAM_Companies_Accounts Transfer Accounts";
		//-----------------------------------------


		//Start test case
		Log.startTestCase("TC#01_"+sTestDescription+"5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateExternalTransferAccount_GBS-34716");

		try{
			
			//Get test data from spread sheet
			Map<String, String>hmExternalAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME,sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME,2);
			
			//Login to SAM application
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Randomize external accounts values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExternalAccounts);
			
			// Read after randomizing, so the verification looks for the number that was actually
			// submitted.
			String sExTransferAccountNumber = hmExternalAccounts.get(Transfer_ExternalAccounts.sKeyAccountNumber);
			
			//Add new external transfer account
			SAMCompanyAccountsApplib.addExternalAccount(hmExternalAccounts, UOBSetup.gsUOBCorpId);
			
			//Verify if account has been created
			verifyCreatedExternalTransferAccount(sExTransferAccountNumber);


		}
		catch(Exception e){

			Log.errorHandler("Error occurred in SAM_Companies_Accounts Transfer Accounts5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateExternalTransferAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);


		}


		//Start next step
		Log.startTestCase("TC#02_"+sTestDescription+"5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateExternalTransferAccount_GBS-34716");


		// TC#02 does not log in itself. It uses the session from TC#01 or the login from TC#01's
		// catch. Row 2 is read fresh and randomized again instead of reusing TC#01's map.
		try{

			//Get test data from spread sheet
			Map<String, String>hmExternalAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME,sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME,2);
			
			//Randomize external accounts values
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExternalAccounts);
			
			String sExTransferAccountNumber = hmExternalAccounts.get(Transfer_ExternalAccounts.sKeyAccountNumber);
			
			//Add new external transfer account
			addNewExternalTransferAccountByCompanySearch(hmExternalAccounts, UOBSetup.gsUOBCorpId);
			
			//Verify if account has been created
			verifyCreatedExternalTransferAccount(sExTransferAccountNumber);


		}
		catch(Exception e){

			Log.errorHandler("Error occurred in SAM_Companies_Accounts Transfer Accounts5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateExternalTransferAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		}

		//Start next step
		Log.startTestCase("TC#03_"+sTestDescription+"5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateAccount_GBS-34716");


		try{

			// Retrieve data using three parameters: spreadsheet name, sheet name, and row number
			Map<String, String> hmAddAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME, sTESTDATA_ACCOUNTS_SHEETNAME, 1);

			// The date-based random value gets a fixed prefix here. The link check below looks for
			// whatever AcctId holds, so it must be the value submitted.
			hmAddAccounts.put("AcctId", "AcctId"+Randomize.genDateBasedRandVal());
			hmAddAccounts.put("Acctname", "ActNm"+Randomize.genDateBasedRandVal());
			hmAddAccounts.put("CompanyId", UOBSetup.gsUOBCorpId);
			//Creating new account by company search
			SAMAccount.createAccount(hmAddAccounts);

			// Validate account is created in SAM
			Browser.validateLinkExists(hmAddAccounts.get("AcctId"), Log.giAutomationShortTO);

		}catch(Exception e){

			Log.errorHandler("Error occurred in SAM_Companies_Accounts Transfer Accounts5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		}
		
		//Start next step
		Log.startTestCase("TC#04_"+sTestDescription+"5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateAccount_GBS-34716");


		try{

			// Retrieve data using three parameters: spreadsheet name, sheet name, and row number
			Map<String, String> hmAddAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME, sTESTDATA_ACCOUNTS_SHEETNAME, 1);

			// Unlike TC#03, AcctId and Acctname hold the bare random value with no prefix.
			hmAddAccounts.put("AcctId", Randomize.genDateBasedRandVal());
			hmAddAccounts.put("Acctname", Randomize.genDateBasedRandVal());
			hmAddAccounts.put("CompanyId", UOBSetup.gsUOBCorpId);
			
			//Creating an internal account
			addNewInternalTransferAccount(hmAddAccounts);
			
			// Validate account is created in SAM
			Browser.validateLinkExists(hmAddAccounts.get("AcctId"), Log.giAutomationShortTO);

		}catch(Exception e){

			Log.errorHandler("Error occurred in SAM_Companies_Accounts Transfer Accounts5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		}


	}

	
	/**
	 * This method is used to create new internal transfer account.
	 * */
	public static void addNewInternalTransferAccount(Map<String,String> hmAddAccounts){
		// The boolean returned by each waitForVisibility is ignored. Each click follows whether or
		// not the element appeared.
		try {
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkAccount().click();
			SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkAddAccount().click();
			SAMCompanyAccountsApplib.tfCustomerID().waitForVisibility(Log.giAutomationLongTO);
			// The customer ID always comes from UOBSetup.gsUOBCorpId, not from the map's CompanyId
			// entry.
			SAMCompanyAccountsApplib.tfCustomerID().setText(UOBSetup.gsUOBCorpId);
			SAMAccount.setAccountData(hmAddAccounts);
			SAMAccount.verifyAccountCreation(hmAddAccounts);
			
		} catch (Exception e) {
			Log.errorHandler("Error occured during creating default account");
		}
	}

	/**
	 * This method is for adding new external transfer account.
	 * @param hmExternalAccounts : external account details to fill in.
	 * @param sCompanyID : input parameter for SAM Company ID.
	 */
	public static void addNewExternalTransferAccountByCompanySearch(Map<String,String> hmExternalAccounts,String sCompanyID){
		try {
			// Opens sCompanyID's Accounts page first, so the Add External Account link used next
			// belongs to that company.
			SAMAccount.navigateToAccountPage(sCompanyID);
			SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyAccountsApplib.lnkAddExternalAccount().click();

			//Filling external account page with details
			SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExternalAccounts);
			SAMCompanyAccountsApplib.previewAndSubmitExtAccount();

		} catch (Exception e) {
			Log.errorHandler("Error occured during creating external transfer account");
		}
	}

	/**
	 * This is the method for verify external transfer account.
	 * @param sExTransferAccountNo : External transfer account number.
	 */
	public static void verifyCreatedExternalTransferAccount(String sExTransferAccountNo) {

		try {
			// A missing success message is logged, but the lookup of the account link below still
			// runs.
			if(!Browser.validateTextExists(Transfer_ExternalAccounts.sSuccessfulSubmit, Log.giAutomationShortTO)){
				Log.errorHandler("Successful Submit message of External Transfer Account Creation is not get displayed");
			}

			// The account link is always looked for under UOBSetup.gsUOBCorpId. Both callers add
			// the account to that company.
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);
			Browser.validateLinkExists(sExTransferAccountNo, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occured during verifying external transfer account");
		}

	}



	@After
	public void tearDown() throws Exception{
		//After test calls - such as disconnect the internet, end
		//VPN session, or anything else that can be done after
		//running the tests goes here
		Log.terminate();
	}

}
