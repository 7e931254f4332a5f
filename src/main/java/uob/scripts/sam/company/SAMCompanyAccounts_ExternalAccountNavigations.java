package uob.scripts.sam.company;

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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * Checks the routes into and out of SAM's Add External Account page. Each test case method logs in
 * itself, so none depends on the page another one left open.
 */
public class SAMCompanyAccounts_ExternalAccountNavigations {

	/**
	 * Test area - administration using the Navigation - SAM Companies
	 * - Accounts - Add External Transfer Account Page - Preview Page 
	 */
	@Before
	public void setUp() throws Exception {
		// Variables used and are printed out for reference and log purposes
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - "
				+ "Validates the navigations to and from the External Transfer Account pages in SAM.";
		Log.gsScriptAuthor = "Alex Example";

		// Automatically sets the Test area to where the test scripts are located
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");

		// Initializes the test script properties and variables
		Log.initialize();

		// Print the test setup details into log
		Log.logBanner("SAM Company Accounts: External Account page navigations.");

		// Start and setup the browser application using the default browser and url string
		Browser.start();

		// Load the properties from the UOBSetup properties file
		UOBSetup.loadUOBProperties();

	}

	/**
	 * The three cases run in this order and share one map read from row 2 of the Data sheet. Only
	 * the two that add an account call randomizeExtAccountValues on it.
	 */
	@Test
	public void testSAMCompanyAccounts_ExternalAccountNavigations() throws BiffException, IOException {
		// 1. setup test case data
		String sTestCaseDescription = "This test script validates the navigations to and from the External Transfer Account pages in SAM.";
		String sTESTDATA_FILENAME = "ExternalAccounts";
		String sTESTDATA_SHEETNAME = "Data";

		// Each validate method catches its own exceptions, so this catch only sees failures from
		// reading the sheet or starting a test case.
		try {
			// 2. Gets the data from Excel sheet and return it as a map
			Map<String, String> hmExtAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

			// 3. Execute test steps and validations
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: IT2_SAM_Companies_Accounts_AddExtXferAcctPage_Navigation_GBS-12 (ID: 1172389)");
			validateNavigationsInSAMAddExtAccount(hmExtAccount);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: IT2_SAM_Company_AddExtAcctLink_Display_GBS-12 (ID: 1172393)");
			// This case adds no account, so it neither randomizes the map nor removes anything.
			validateMultiNavigationsToAddExtAccount(hmExtAccount); 

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: IT2_SAM_Company_SearchCompany_AcctSubTab_AddExtXferAcctPage_Navigation_GBS-12 (ID: 1172398)");
			validateNavToAddExtAccountFromSearchCompany(hmExtAccount);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while running SAM External Accounts - Field Validations.", e);
		}
	}

	/**
	 * This method validates the different navigations to the Add External Account page.
	 * @param hmExtAccount
	 */
	public void validateMultiNavigationsToAddExtAccount(Map<String, String> hmExtAccount) {
		// A control that does not appear only reaches Log.errorHandler. The if/else itself does
		// not skip the routes that follow.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Navigate to Add External Account page via menu link
			SAMCompanyAccountsApplib.navigateToAddExternalAccountPage();
			Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");

			// Navigate to Add External Account page via Expand External Accounts > New Account button
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// Each route starts with searchAndViewCompany, so it begins from the company view, not
			// from whatever page the previous route reached.
			if (SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompany.btnExpandViewExternalCompAccounts().click();
				if (SAMCompany.btnNewExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompany.btnNewExternalAccount().click();
					Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");
				} else {
					Log.errorHandler("New External Account button is not visible.");
				}
			} else {
				Log.errorHandler("Expand External Accounts Section button is not visible.");
			}

			// Navigate to Add External Account Page via Accounts link > Add External Transfer Account Link
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			if (SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompany.lnkAccount().click();
				if (SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompanyAccountsApplib.lnkAddExternalAccount().click();
					Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");
				} else {
					Log.errorHandler("Add External Transfer Account link is not visible.");
				}
			} else {
				Log.errorHandler("Accounts link is not visible.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateMultiNavigationsToAddExtAccount");
		}
	}

	/**
	 * This method validates the back and forward navigations in SAM's Add External Account page.
	 * @param hmExtAccount
	 */
	public void validateNavigationsInSAMAddExtAccount(Map<String, String> hmExtAccount) {
		try {
			// Called before any fill, so every fill and the final add in this method use the same
			// values. The account number used for removal is read from this same map.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Navigate to Add External Account page
			SAMCompanyAccountsApplib.navigateToAddExternalAccountPage();
			Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");

			// Click Cancel button
			SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount, UOBSetup.gsUOBCorpId);
			if (SAMCompanyAccountsApplib.btnCancel().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompanyAccountsApplib.btnCancel().click();
			} else {
				Log.errorHandler("Cancel button is not visible.");
			}
			// Opened from the menu, Cancel is expected to land on the default Accounts page, shown
			// by sHintAccountsDefault. The search-company route checks sHintAccountsCompany
			// instead.
			Log.altVerify(SAMCompanyAccountsApplib.sHintAccountsDefault, SAMCommon.stHintMsg().getText(), true, "Default Accounts Page.");

			// Navigate to Add External Account > Preview page
			SAMCompanyAccountsApplib.navigateToAddExternalAccountPage();
			// The form is reopened and filled again because Cancel left the Add page.
			SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount, UOBSetup.gsUOBCorpId);
			if (SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompanyAccountsApplib.btnPreviewExtAccount().click();
				Log.altVerify(SAMCompanyAccountsApplib.sHeadlinePreviewExternalAccount, SAMCommon.stPageTitle().getText(), true, "Preview External Account Page.");
			} else {
				Log.errorHandler("Preview button is not visible.");
			}

			// Click Edit button
			if (SAMCompanyAccountsApplib.btnEditAccount().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompanyAccountsApplib.btnEditAccount().click();
			} else {
				Log.errorHandler("Edit button is not visible.");
			}
			// Edit on the Preview page is expected to return to the Add page.
			Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");

			// Navigate to preview page then click cancel
			if (SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO)) {
				// There is no refill before this Preview. It runs on whatever the Add page holds
				// after Edit.
				SAMCompanyAccountsApplib.btnPreviewExtAccount().click();
				if (SAMCompanyAccountsApplib.btnCancel().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompanyAccountsApplib.btnCancel().click();
				} else {
					Log.errorHandler("Cancel button is not visible.");
				}
				// Cancel from the Preview page is expected to reach the same default Accounts page
				// as Cancel from the Add page.
				Log.altVerify(SAMCompanyAccountsApplib.sHintAccountsDefault, SAMCommon.stHintMsg().getText(), true, "Default Accounts Page.");
			} else {
				Log.errorHandler("Preview button is not visible.");
			}

			// Do final add external account
			SAMCompanyAccountsApplib.navigateToAddExternalAccountPage();
			SAMCompanyAccountsApplib.addExternalAccount(hmExtAccount, UOBSetup.gsUOBCorpId);
			// The return value is not used. The account is removed by the number in hmExtAccount,
			// so the map must not be randomized again between the add and the removal.
			Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);

			// remove the added account
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
		} catch (Exception e) {
			// An exception at or after the add skips the removal above, so the added account
			// stays.
			Log.errorHandler("Error occurred in method validateNavigationsInSAMAddExtAccount");
		}
	}

	/**
	 * This method validates the forward and backward navigations within Add External Account Page.
	 * @param hmExtAccount -   the hash map containing the external account details that will be added.
	 */
	public void validateNavToAddExtAccountFromSearchCompany(Map<String, String> hmExtAccount) {
		try {
			// variables used
			String sAddExternalAcctPage = "Add External Account Page.";
			// Here the page is reached through a company's Accounts tab. The searchAndViewCompany
			// and fill overloads used here take no company ID, while the menu route passes
			// UOBSetup.gsUOBCorpId.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

			// login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Select the Search Company, Accounts sub tab, and Add External Transfer Account page
			SAMCompany.searchAndViewCompany();
			if (SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompany.lnkAccount().click();
				if (SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompanyAccountsApplib.lnkAddExternalAccount().click();
					Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, sAddExternalAcctPage);
				} else {
					Log.errorHandler("Add External Transfer Account link is not visible.");
				}
			} else {
				Log.errorHandler("Accounts link is not visible.");
			}

			// Fill the add external account page with values.
			SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount);

			// Click Cancel button
			if (SAMCompanyAccountsApplib.btnCancel().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCompanyAccountsApplib.btnCancel().click();
			} else {
				Log.errorHandler("Cancel button is not visible.");
			}
			Log.altVerify(SAMCompanyAccountsApplib.sHintAccountsCompany, SAMCommon.stHintMsg().getText(), true, "View Company Accounts page.");

			// Navigate back to Add External Account page
			if (SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
				// No new company search is done here. The link is clicked on the company Accounts
				// view that the check after Cancel just verified.
				SAMCompanyAccountsApplib.lnkAddExternalAccount().click();
				Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, sAddExternalAcctPage);

				// Fill the add external account page with values.
				SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount);

				// Navigate to Preview external account page
				if (SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO)) {
					SAMCompanyAccountsApplib.btnPreviewExtAccount().click();
				} else {
					Log.errorHandler("Preview Button is not visible.");
				}
			} else {
				Log.errorHandler("Add External Transfer Account link is not visible.");
			}

			// Click Edit button
			if (SAMCompanyAccountsApplib.btnEditAccount().waitForVisibility(Log.giAutomationLongTO)) {
				// This block is reached whether or not the Preview above was clicked. Edit is only
				// clicked if it becomes visible.
				SAMCompanyAccountsApplib.btnEditAccount().click();
				Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, sAddExternalAcctPage);

				// Navigate to preview page again
				if (SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO)) {
					// The second Preview also runs without refilling the form.
					SAMCompanyAccountsApplib.btnPreviewExtAccount().click();

					// Click Cancel button again
					if (SAMCompanyAccountsApplib.btnCancel().waitForVisibility(Log.giAutomationLongTO)) {
						SAMCompanyAccountsApplib.btnCancel().click();
						// Cancel from Preview on this route is expected to return to the company
						// Accounts view, not the default Accounts page.
						Log.altVerify(SAMCompanyAccountsApplib.sHintAccountsCompany, SAMCommon.stHintMsg().getText(), true, "View Company Accounts page.");
					} else {
						Log.errorHandler("Cancel button is not visible.");
					}
				} else {
					Log.errorHandler("Preview Button is not visible.");
				}
			} else {
				Log.errorHandler("Edit button is not visible.");
			}

			// Do final preview and submit of external account
			if (SAMCompanyAccountsApplib.lnkAddExternalAccount().waitForVisibility(Log.giAutomationLongTO)) {
				// This relies on the company Accounts view reached by the last Cancel. The form is
				// filled again before previewing and submitting.
				SAMCompanyAccountsApplib.lnkAddExternalAccount().click();
				SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount);
				SAMCompanyAccountsApplib.previewAndSubmitExtAccount();
				Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
			} else {
				Log.errorHandler("Add External Account link is not visible.");
			}

			// remove the added account
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateNavToAddExtAccountFromSearchCompany");
		}
	}

	@After
	public void tearDown() throws Exception {
		// After test calls - such as disconnect the internet, end
		// VPN session, or anything else that can be done after
		// running the tests goes here
		Log.terminate();
	}

}
