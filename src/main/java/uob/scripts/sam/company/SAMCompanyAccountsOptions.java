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
 * Four cases share one browser session. Each catch logs the error and signs in to SAM again, so
 * the next case does not start on whatever page the failed one stopped on.
 */
public class SAMCompanyAccountsOptions {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test case varifies test cases for adding a new account & create new external transfer account.";
		Log.gsScriptAuthor = "Casey Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setting up test conditions for SAMCompanyTransferAccountsOptions");
		UOBSetup.loadUOBProperties();
		// Login is left to TC#01 inside its try, so a failed login is logged there and retried in
		// its catch.
		Browser.start();
	}

	@Test
	public void testSAMCompanyTransferAccountsOptions() {
		String sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME = "ExternalAccounts";
		String sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME = "Data";
		String sTESTDATA_ACCOUNTS_FILENAME = "Account";
		String sTESTDATA_ACCOUNTS_SHEETNAME = "AccountData";
		String sTestDescription = "SAM_Companies_Accounts Transfer Accounts";
		String sExTransferAccountNumber;

		Log.startTestCase("TC#01_" + sTestDescription
				+ "5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateExternalTransferAccount_GBS-34716");
		try {
			// Fetching test data from local excel file.
			Map<String, String> hmExternalAccounts = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME, sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME, 2);

			// Login into SAM console
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Randomized before the account number is read, so the number checked later is the one
			// actually submitted.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExternalAccounts);

			sExTransferAccountNumber = hmExternalAccounts.get(Transfer_ExternalAccounts.sKeyAccountNumber);

			// Create new external transfer account.
			SAMCompanyAccountsApplib.addExternalAccount(hmExternalAccounts, UOBSetup.gsUOBCorpId);

			// Verify the created external transfer account and verify the submission message.
			verifyCreatedExternalTransferAccount(sExTransferAccountNumber);
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription
					+ "5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateExternalTransferAccount_GBS-34716",
					e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		}

		Log.startTestCase("TC#02_" + sTestDescription
				+ "5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateExternalTransferAccount_GBS-34716");
		try {
			// Fetching test data from local excel file.
			Map<String, String> hmExternalAccounts = Excel.getXlsRowContentAsMap(
					sTESTDATA_EXTERNAL_ACCOUNTS_FILENAME, sTESTDATA_EXTERNAL_ACCOUNTS_SHEETNAME, 2);
			// Row 2 is read and randomized again, so TC#02 does not reuse the account number from
			// TC#01.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExternalAccounts);

			sExTransferAccountNumber = hmExternalAccounts.get(Transfer_ExternalAccounts.sKeyAccountNumber);

			addNewExternalTransferAccountByCompanySearch(hmExternalAccounts, UOBSetup.gsUOBCorpId);

			verifyCreatedExternalTransferAccount(sExTransferAccountNumber);
		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription
					+ "5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateExternalTransferAccount_GBS-34716",
					e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		}

		Log.startTestCase("TC#03_" + sTestDescription
				+ "5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateAccount_GBS-34716");
		try {
			Map<String, String> hmAddAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME,
					sTESTDATA_ACCOUNTS_SHEETNAME, 1);

			// The link check below matches on this exact AcctId text. TC#03 adds "AcctId"/"ActNm"
			// prefixes, while TC#04 uses bare random values.
			hmAddAccounts.put("AcctId", "AcctId" + Randomize.genDateBasedRandVal());
			hmAddAccounts.put("Acctname", "ActNm" + Randomize.genDateBasedRandVal());
			hmAddAccounts.put("CompanyId", UOBSetup.gsUOBCorpId);

			SAMAccount.createAccount(hmAddAccounts);

			// verifying added account.
			Browser.validateLinkExists(hmAddAccounts.get("AcctId"), Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription
					+ "5.1.1.FP2_SAM_Companies_Accounts_AfterSearchingCompany_CreateAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		}

		Log.startTestCase("TC#04_" + sTestDescription
				+ "5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateAccount_GBS-34716");
		try {
			Map<String, String> hmAddAccounts = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME,
					sTESTDATA_ACCOUNTS_SHEETNAME, 1);
			hmAddAccounts.put("AcctId", Randomize.genDateBasedRandVal());
			hmAddAccounts.put("Acctname", Randomize.genDateBasedRandVal());
			hmAddAccounts.put("CompanyId", UOBSetup.gsUOBCorpId);

			// Goes through the Companies menu without searching for the company first, which is
			// the difference from TC#03.
			addNewInternalTransferAccount(hmAddAccounts);

			// verifying added account.
			Browser.validateLinkExists(hmAddAccounts.get("AcctId"), Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription
					+ "5.1.1.FP2_SAM_Companies_Accounts_WithoutSearchingCompany_CreateAccount_GBS-34716", e);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		}
	}

	/**
	 * This method is used to add new internal transfer account.
	 * 
	 * @param hmAddAccounts
	 *            values for the account fields
	 * 
	 */
	public static void addNewInternalTransferAccount(Map<String, String> hmAddAccounts) {

		// Each link is waited for with the long timeout before it is clicked, because every click
		// loads the page holding the next link.
		try {
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkAccount().click();

			SAMCompany.lnkAddAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkAddAccount().click();

			// Search for Customer ID textfield and enter the Customer ID
			SAMCompanyAccountsApplib.tfCustomerID().waitForVisibility(Log.giAutomationLongTO);
			// The customer ID always comes from UOBSetup.gsUOBCorpId, not from the map's
			// CompanyId.
			SAMCompanyAccountsApplib.tfCustomerID().setText(UOBSetup.gsUOBCorpId);

			SAMAccount.setAccountData(hmAddAccounts);

			// verify the account creation
			SAMAccount.verifyAccountCreation(hmAddAccounts);

		} catch (Exception e) {
			// Only a message is logged. The exception is neither passed on nor rethrown, so the
			// caller continues.
			Log.errorHandler("Error occured during creating default account");
		}

	}

	/**
	 * This method is used to add external transfer account.
	 * 
	 * @param hmExternalAccounts HashMap of Values for the external transfer account fields.
	 * @param sCompanyID corporate ID
	 * 
	 */
	public static void addNewExternalTransferAccountByCompanySearch(Map<String, String> hmExternalAccounts,
			String sCompanyID) {

		// Reaches the account page by searching for sCompanyID, unlike
		// SAMCompanyAccountsApplib.addExternalAccount used in TC#01.
		try {
			// Navigate to account page, under SAM_Companies option.
			SAMAccount.navigateToAccountPage(sCompanyID);

			// Click on Add External Transger Account link.
			SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyAccountsApplib.lnkAddExternalAccount().click();

			// Fill details on Add external Transfer Account page.
			SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExternalAccounts);

			// Preview and submit the external Transfer Account.
			SAMCompanyAccountsApplib.previewAndSubmitExtAccount();
		} catch (Exception e) {
			Log.errorHandler("Error occured during creating external transfer account");
		}
	}

	/**
	 * This method is used to verify the external transfer account and the submission message.
	 * 
	 * @param sExTransferAccountNo
	 *            external transfer account number
	 * 
	 */
	public static void verifyCreatedExternalTransferAccount(String sExTransferAccountNo) {

		// The submit message is checked before navigating away, because it is only on the page
		// left by the submission.
		try {

			// Verify successful submission of external Transfer Account.
			if (!Browser.validateTextExists(Transfer_ExternalAccounts.sSuccessfulSubmit, Log.giAutomationShortTO)) {
				Log.errorHandler("Successful Submit message of External Transfer Account Creation is not get displayed"
						+ "");
			}

			// Navigate to account page, under SAM_Companies option.
			SAMAccount.navigateToAccountPage(UOBSetup.gsUOBCorpId);

			// verify the provided external Transfer account is added to External transfer Accounts table.
			Browser.validateLinkExists(sExTransferAccountNo, Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured during verifying external transfer account");
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
