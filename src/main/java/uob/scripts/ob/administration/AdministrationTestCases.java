/*
 * Runs an end-to-end browser test of corporate user administration. It first creates four company
 * accounts and a new user as preconditions, then runs thirty-one numbered cases against that
 * user's account access, custom limits, create-user form checks and account preferences.
 * testUserTestCases does the setup through the SAM helpers and logs into the banking application.
 * It then calls the instance method for cases 01 to 24, followed by the static method for cases 25
 * to 31. Each case sets the shared description, opens a log section and catches its own exception,
 * so a failure is logged and the next case still runs. Several cases start from the page or frame
 * the previous case left open, so their order matters.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.JavascriptExecutor;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * Holds the state that spans cases: the spreadsheet row used to add accounts, the generated user
 * ID, and account numbers read from tables for later text checks. JUnit builds a new instance for
 * the test method, so the instance fields start fresh each run, while the two static fields are
 * shared with the static preference method.
 */
public class AdministrationTestCases {

	/**
	 * Row 15 of the Account sheet as column-name-to-value pairs. The account loop overwrites its
	 * name and ID entries in place before each addAccount call, so after the loop it holds the
	 * fourth account's values.
	 */
	Map<String, String> hmAddAccount;
	/**
	 * Static so the static preference method can assign it too; each case sets it first so that
	 * its catch block's error text names that case.
	 */
	static String sTestCaseDescription;
	/**
	 * Static because case 30 in the static preference method writes it. Cases 08, 09 and 13 fill
	 * it from the account number column of the access table. Case 30 fills it from the account
	 * number column of the preferences table.
	 */
	static String sFirstAccountName;
	/**
	 * The second to fourth names hold the account-number cells of table rows 2 to 4, written only
	 * by case 09 and then searched for as page text; sAccountName keeps the spreadsheet's base
	 * name so every generated name is built from it.
	 */
	String sSecondAccountName, sThirdAccountName, sFourthAccountName,
			sAccountName;
	/**
	 * Generated once when the instance is built, so user creation and every case that searches for
	 * or types a user ID use this same value.
	 */
	String randonUserID = Randomize.genDateBasedRandVal();
	/**
	 * Temporary password handed to user creation in the preconditions; the form-validation cases
	 * type their own literal instead of reading this field.
	 */
	String tempPwd = "abcd1234";
	/**
	 * Workbook name passed with the sheet name below to Excel.getXlsRowContentAsMap to fetch the
	 * account template row.
	 */
	final String sTEST_PRODUCT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_ACCT_SHEETNAME = "Account";

	/**
	 * Runs before the test method: fills the log's script metadata, initializes logging, loads the
	 * shared properties that the logins read, and starts the browser.
	 */
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, which the next statement also reuses
		// to build the test area path.
		Log.gsScriptName = this.getClass().getName()
				.toString();
		Log.gsScriptDescription = "Administration: Advance Functional Entitlements";
		Log.gsScriptAuthor = "Alex Sample";
		// Appends the class name with each dot replaced by a backslash, so a class a.b.C gives the
		// project path followed by a\b\C; the separator is a literal backslash, not the platform
		// file separator.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Administration: Advance Functional Entitlements");
		// Loads the properties exposed as static setup fields, such as the SAM and corporate
		// credentials, so it must run before any login call below.
		UOBSetup.loadUOBProperties();
		// Starts the browser session that the preconditions and every case drive; the finally
		// block later closes it and opens another.
		Browser.start();
	}

	/**
	 * Single JUnit test that runs the preconditions and then every case in order. Since each case
	 * catches its own exceptions, the outer catch mostly sees failures in the precondition steps,
	 * and the finally block runs either way.
	 */
	@Test
	public void testUserTestCases() throws Exception {
		try {
			// Reads row 15 of the Account sheet as a map; the loop below replaces only its name
			// and ID entries, and every other column goes to addAccount unchanged.
			this.hmAddAccount = Excel.getXlsRowContentAsMap(
					this.sTEST_PRODUCT_FILENAME, this.sTEST_ACCT_SHEETNAME, 15);
			// Captured before the loop so each generated name is the base plus a suffix rather
			// than building on the previous iteration's already suffixed name.
			this.sAccountName = this.hmAddAccount.get(SAMCompanyAccountsApplib.sHmAccountName);

			Log.logScriptInfo("Preconditions: Create 4 accounts and a user");
			// Logs into SAM with the configured credentials; searchAndViewCompany then opens the
			// company page from which addAccount is called.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();

			// Creates exactly four accounts; case 09 later waits for four account rows on the
			// access page and stops its checks if any is missing.
			for (int iCounter = 1; iCounter <= 4; iCounter++) {
				// Name is base, counter and the DateTime.setStartTime() text, e.g. base Savings on
				// counter 2 gives Savings2 followed by that time text, so the counter alone keeps
				// the four names distinct.
				this.hmAddAccount
						.put(SAMCompanyAccountsApplib.sHmAccountName,
								this.sAccountName + iCounter
										+ DateTime.setStartTime());
				// The ID joins Randomize.genDateBasedRandVal(3) with the same time call, giving
				// each iteration its own freshly generated ID.
				this.hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountID,
						Randomize.genDateBasedRandVal(3) + DateTime.setStartTime());
				// The same map instance is passed each time, now holding this iteration's name and
				// ID.
				SAMCompanyAccountsApplib.addAccount(this.hmAddAccount);
			}



			// Switches to the banking application as the corporation's first user, who performs
			// all the user administration in the cases below.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Creates the user that every case from 01 to 17 searches for, using the generated ID
			// and the temporary password.
			UOBAdministration.createUserInUOB(this.randonUserID
					, this.tempPwd);
			Log.logScriptInfo("Preconditions: End");

			// Cases 01 to 24 run before 25 to 31; the preference cases do not take the user ID and
			// work only through the logged-in session.
			this.uobAdminUserTestCases(this.randonUserID);
			// Static call, so it reads and writes only the static fields of this class.
			AdministrationTestCases.testAccountPreferenceTestCases();
		} catch (Exception e) {
			// Reached by exceptions the cases do not catch themselves, such as a failed
			// precondition; the revert in finally still runs afterwards.
			Log.errorHandler(
					"Exception occured while executing test script AdministrationTestCases",
					e);
		} finally {
			// Closes the session whatever page or frame the cases left it in, then starts a new
			// one to restore settings from the SAM side. This also runs after a precondition
			// failure, so nothing here depends on any case having run.
			Browser.close();
			Log.logBanner("Executing the finally block to revert COS and User settings");
			Browser.start();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Reverts COS settings and user function access through SAM; being inside finally, it
			// runs whether the cases passed, failed or never started.
			SAMCommon.revertCOSSettingsAndUserFuncAccess();

		}

	}

	/**
	 * Runs cases 01 to 24 against the given user ID. Cases 01 to 13 each open the user from the
	 * Users search and pick custom entitlement, 14 to 17 work in the custom limits overlay, and 18
	 * to 24 step through one create-user form. Each case logs its own exception and lets the next
	 * case run, but some cases start from the page or frame the previous one left, so an early
	 * failure can leave the next case on a different page.
	 */
	public void uobAdminUserTestCases(String randonUserID) throws Exception {
		// Cast of the shared driver, used only by cases 06 and 07 to scroll the page with script.
		JavascriptExecutor executor = ((JavascriptExecutor) SeleniumCore.driver);



		// Case 01 sets the first account to No access under custom entitlement, submits the user
		// and passes when the Users page is back.
		sTestCaseDescription = "Create user with No Account Access";
		Log.startTestCase("Test case 01 description: "
				+ sTestCaseDescription
				+ " AccountEntitlements_ChangeEntitlementFromCustom_CreateUser_4.0.0_Flow1");
		// Cases 01 to 13 repeat this route: hover Administration, open Users, filter by User ID,
		// search, open the user, edit, pick custom entitlement, Save and Continue, then open
		// account access setup. Each wait comes before the action on that element, so clicks
		// happen only once it is visible.
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			// The Users link is waited for after the hover, since it is reached through the
			// Administration menu.
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().waitForVisibility(
					Log.giAutomationMedTO);
			// Restricts the search to the User ID field so the typed generated ID is matched
			// against user IDs.
			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();

			// The result link is located by the user ID text, so the search must have returned
			// that exact user for this wait to succeed.
			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();
			// Waiting for Cancel with the long timeout shows the user detail page has loaded
			// before the Edit button is sought.
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			// Fixed pause after Edit before the entitlement radio is waited for.
			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			// Picks custom entitlement before Save and Continue; the account access setup link is
			// then sought on the next page.
			UOBAdministration.rdlCustomEntitlement().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			// Moves to the step that offers the account access setup link.
			UOBAdministration.btnSaveAndContinue().click();


			// Long timeout because this link appears only after the saved entitlement choice has
			// been processed.
			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkSetUpAccountAccess().click();
			Platform.sleep(Log.giAutomationPause1TO);

			// Long wait because the account table loads after the setup link is clicked and the
			// pause above.
			UOBAdministration.rdNoAccessFirstAccount().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.rdNoAccessFirstAccount().click();

			// Saves the account access choice; the submit step follows once its button is visible.
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			// Checks for the Successful Submit text within the pause timeout before the user is
			// submitted.
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSumbitUserButton().click();

			// Waiting for the Create User button marks the return to the Users page after submit.
			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);

			// Pass is judged by the Create User button being on the page, the same button case 18
			// clicks on the Users page.
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User created successfully with no acount acces");
			} else {
				Log.errorHandler("Error occured in user creation with no account access");
			}

		} catch (Exception e) {

			// Logs the failure with this case's description; case 02 then starts from whatever
			// page the browser shows.
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}


		// Case 02 follows the same route as case 01 but sets Full access on the first account.
		sTestCaseDescription = "Create user with Full Account Access";
		Log.startTestCase("Test case 02 description: "
				+ sTestCaseDescription
				+ " AccountEntitlements_ChangeEntitlementFromCustom_CreateUser_4.0.0_Flow2");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			// Full access radio of the first row, in place of the No access choice of case 01.
			UOBAdministration.rdFullAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdFullAccessFirstAccount().click();

			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);

			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User created successfully with full acount acces");
			} else {
				Log.errorHandler("Error occured in user creation with full account access");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Case 03 reopens account access and checks that the first account's No access radio is
		// selected; it then saves and submits as in case 01.
		sTestCaseDescription = "Default Account Access";
		Log.startTestCase("Test case 03 description: "
				+ sTestCaseDescription
				+ " AccountEntitlements_DefaultEntitlementForCreateUser_4.0.0");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);

			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdNoAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);

			// Only logs pass or error; the flow still saves and submits either way.
			if (UOBAdministration.rdNoAccessFirstAccount().ischecked()) {
				Log.logScriptInfo("Account access is set to No by default");
			} else {
				Log.errorHandler("Account access is not set to No by default");
			}

			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);

			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User created successfully");
			} else {
				Log.errorHandler("Error occured in user creation");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}


		// Case 04 gives the first account custom access and, in list view, ticks the account
		// statement function before saving.
		sTestCaseDescription = "List View Account Access Updation";
		Log.startTestCase("Test case 04 description: "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow3");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);

			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			// Custom access on the first row comes before ticking that row and pressing Set Custom
			// Access.
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			// Ticks the first account's checkbox so Set Custom Access has a row to work on.
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			// Opens the per-function custom page, which starts in list view here.
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.chkAccountStatementListView().waitForVisibility(
					Log.giAutomationMedTO);
			// Ticks the account statement function in list view.
			UOBAdministration.chkAccountStatementListView().click();

			UOBAdministration.btnSaveCustomAccountListView()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSaveCustomAccountListView().click();

			// Waiting for the account access save button shows the custom page has saved and the
			// flow returned to account access.
			UOBAdministration.btnSaveAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			// In these custom flows Successful Submit is checked before this save, whereas cases
			// 01 to 03 check it after the save.
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();
			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);

			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully in list view");
			} else {
				Log.errorHandler("Error occured in updating custom user account in list view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 05 follows the list-view route of case 04 but ticks information reporting, payments
		// and service operations instead of account statement.
		sTestCaseDescription = "List View Account Access Updation";
		Log.startTestCase("Test case 05 description: "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow4");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.chkInformationReportingListView()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.chkInformationReportingListView().click();

			// The payments and service operations boxes are clicked without their own waits,
			// relying on the wait for the first checkbox.
			UOBAdministration.chkPaymentsListView().click();

			UOBAdministration.chkServiceOperationsListView().click();

			UOBAdministration.btnSaveCustomAccountListView()
					.waitForVisibility(Log.giAutomationMedTO);

			UOBAdministration.btnSaveCustomAccountListView().click();

			UOBAdministration.btnSaveAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully with full access in List View");
			} else {
				Log.errorHandler("Error occured in updating custom user account with full access in List view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 06 switches the custom page to spreadsheet view before ticking account statement.
		sTestCaseDescription = "List View Account Access Updation";
		Log.startTestCase("Test case 06 description: - "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow5");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			// Spreadsheet view link on the custom page; the function checkboxes below belong to
			// that view.
			UOBAdministration.lnkSpreadSheetView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSpreadSheetView().click();

			UOBAdministration.chkAccountStatementSpreadView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkAccountStatementSpreadView().click();

			// Scrolls the window to a vertical offset of 7000 pixels before the spreadsheet save
			// button is waited for with the long timeout.
			executor.executeScript("scroll(0,7000)");

			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.btnSaveCustomAccountSpreadSheet().click();

			UOBAdministration.btnSaveAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);

			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully in list view");
			} else {
				Log.errorHandler("Error occured in updating custom user account in list view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 07 uses spreadsheet view and ticks information reporting, payments and service
		// operations.
		sTestCaseDescription = "Spreadsheet View Account Access Updation";
		Log.startTestCase("Test case 07 description: "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow6");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.lnkSpreadSheetView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSpreadSheetView().click();

			UOBAdministration.chkInformationReportingSpreadView()
					.waitForVisibility(Log.giAutomationMedTO);
			// Only this checkbox is waited for; the next two are clicked directly after it.
			UOBAdministration.chkInformationReportingSpreadView().click();

			UOBAdministration.chkPaymentsSpreadView().click();

			UOBAdministration.chkServiceOperationsSpreadView().click();

			executor.executeScript("scroll(0,7000)");
			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSaveCustomAccountSpreadSheet().click();

			UOBAdministration.btnSaveAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully with full access in Spreadsheet View");
			} else {
				Log.errorHandler("Error occured in updating custom user account with full access in Spreadsheet view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 08 records the first account number, opens its custom page, switches to list view
		// and passes if that number is shown. Nothing is saved or cancelled, so the edit stays
		// open until case 09 reloads the page.
		sTestCaseDescription = "Account List on Custom Account Page";
		Log.startTestCase("Test case 08 description: "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow7");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			// waitForVisibility returns whether the radio appeared, so a missing first account
			// goes to the else branch and skips the rest of the case.
			if (UOBAdministration.rdCustomAccessFirstAccount()
					.waitForVisibility(Log.giAutomationMedTO)) {

				// Row 1 of the user accounts table in the account number column, read before the
				// radio click while the account table is on the page.
				sFirstAccountName = UOBTable.getCellValuesFromTable(
						UOBAdministration.tblUserAccounts(), 1,
						UOBAdministration.sAccountNumberColumn);
				UOBAdministration.rdCustomAccessFirstAccount().click();

				UOBAdministration.chkFirstAccount().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAdministration.chkFirstAccount().click();

				UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAdministration.btnSetCustomAccessAccount().click();

				// Switches the custom page to list view, where the stored account number is
				// expected as text.
				UOBAdministration.lnkListView().waitForVisibility(
						Log.giAutomationMedTO);
				UOBAdministration.lnkListView().click();

				UOBAdministration.lnkCancelCustomAccountListView()
						.waitForVisibility(Log.giAutomationMedTO);
				UOBAdministration.btnSaveCustomAccountSpreadSheet()
						.waitForVisibility(Log.giAutomationMedTO);

				// Searches the whole page text for the stored account number.
				if (Browser.textExists(sFirstAccountName)) {
					Log.logScriptInfo("User is navigated to account entitlement page");
				} else {
					Log.errorHandler("User is not navigated to account entitlement page");
				}
			} else {
				Log.errorHandler("First account was not found.");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 09 reads the account numbers of table rows 1 to 4 and checks that each appears on
		// the page.
		sTestCaseDescription = "Spreadsheet View Account Access Updation";
		Log.startTestCase("Test case 09 description: "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow9");
		try {

			// Reloads first, because case 08 ended on the custom page without saving.
			OBCommon.browserRefresh();

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();

			// Short pause after the search before the result link is waited for.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);

			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationLongTO);

			// A disabled Save and Continue throws to this case's catch, skipping the account
			// checks rather than running them on the wrong page.
			if (UOBAdministration.btnSaveAndContinue().isEnabled()) {
				UOBAdministration.btnSaveAndContinue().click();
			} else {
				throw new Exception(
						"'Save and Continue' button was not enabled. Blocked from further validations");
			}

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.lnkSetUpAccountAccess().click();

			// Radios are indexed from 0 while table rows start at 1, so index 0 reads row 1 and
			// index 3 reads row 4. A missing radio at any index throws and ends the case before
			// any text check.
			for (int iIndex = 0; iIndex < 4; iIndex++) {
				if (!UOBAdministration.rdCustomAccessAccount(iIndex)
						.waitForVisibility(Log.giAutomationLongTO)) {
					throw new Exception(
							"All four accounts required by preconditions are not available. Blocked from further validations.");
				} else {
					switch (iIndex) {
					case 0:
						sFirstAccountName = UOBTable.getCellValuesFromTable(
								UOBAdministration.tblUserAccounts(), 1,
								UOBAdministration.sAccountNumberColumn);
						break;

					case 1:
						sSecondAccountName = UOBTable.getCellValuesFromTable(
								UOBAdministration.tblUserAccounts(), 2,
								UOBAdministration.sAccountNumberColumn);
						break;

					case 2:
						sThirdAccountName = UOBTable.getCellValuesFromTable(
								UOBAdministration.tblUserAccounts(), 3,
								UOBAdministration.sAccountNumberColumn);
						break;
					case 3:
						sFourthAccountName = UOBTable.getCellValuesFromTable(
								UOBAdministration.tblUserAccounts(), 4,
								UOBAdministration.sAccountNumberColumn);
						break;

					// Not reached for the indexes 0 to 3 that the loop produces.
					default:
						Log.errorHandler("Invalid entry");
						break;
					}
				}
			}

			// Waits for the spreadsheet save button before the four text checks.
			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationMedTO);

			// Each of the four checks logs on its own, so one missing account does not stop the
			// others.
			if (Browser.textExists(sFirstAccountName)) {
				Log.logScriptInfo("First account is present on account entitlement page");
			} else {
				Log.errorHandler("First account is not present on account entitlement page");
			}

			if (Browser.textExists(sSecondAccountName)) {
				Log.logScriptInfo("Second account is present on account entitlement page");
			} else {
				Log.errorHandler("Second account is not present on account entitlement page");
			}

			if (Browser.textExists(sThirdAccountName)) {
				Log.logScriptInfo("Third account is present on account entitlement page");
			} else {
				Log.errorHandler("Third account is not present on account entitlement page");
			}

			if (Browser.textExists(sFourthAccountName)) {
				Log.logScriptInfo("Fourth account is present on account entitlement page");
			} else {
				Log.errorHandler("Fourth account is not present on account entitlement page");
			}
		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 10 passes when the text Account Name is absent from the account access page.
		sTestCaseDescription = "Validating Account Name";
		Log.startTestCase("Test case 10 description: - "
				+ sTestCaseDescription
				+ " CreateUserCustomOptions_Verify_UI_Real_4.0.0_Flow12");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkSetUpAccountAccess().click();

			// Waiting for the account access save button marks the page as loaded before the text
			// check.
			UOBAdministration.btnSaveAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);

			// Inverted check: finding the text logs an error, and its absence logs a pass.
			if (!Browser.textExists("Account Name")) {
				Log.logScriptInfo("Account Name dose not exist on Account entitlement page");
			} else {
				Log.errorHandler("Accouunt Name exist on account entitlement page");
			}
		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 11 repeats the spreadsheet route of case 06 without the script scroll, waiting for
		// the spreadsheet save button directly.
		sTestCaseDescription = "Spreadsheet View Account Access Updation";
		Log.startTestCase("Test case 11 description: - "
				+ sTestCaseDescription
				+ " CreateUserCustomOptionsSpreadsheet_Verify_UI_Real_4.0.0_Flow2");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();

			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.lnkSpreadSheetView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSpreadSheetView().click();

			UOBAdministration.chkAccountStatementSpreadView().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.chkAccountStatementSpreadView().click();

			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSaveCustomAccountSpreadSheet().click();

			// Waits on the general save button here, where the list-view cases waited on the
			// account access save button.
			UOBAdministration.btnSave().waitForVisibility(
					Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully in Spreadsheet view");
			} else {
				Log.errorHandler("Error occured in updating custom user account in Spreadsheet view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 12 repeats the spreadsheet route of case 07 without the script scroll.
		sTestCaseDescription = "Spreadsheet View Account Access Updation";
		Log.startTestCase("Test case 12 description: - "
				+ sTestCaseDescription
				+ " CreateUserCustomOptionsSpreadsheet_Verify_UI_Real_4.0.0_Flow3");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();

			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			UOBAdministration.rdCustomAccessFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.lnkSpreadSheetView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSpreadSheetView().click();

			UOBAdministration.chkInformationReportingSpreadView()
					.waitForVisibility(Log.giAutomationMedTO);

			UOBAdministration.chkInformationReportingSpreadView().click();

			UOBAdministration.chkPaymentsSpreadView().click();

			UOBAdministration.chkServiceOperationsSpreadView().click();

			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSaveCustomAccountSpreadSheet().click();

			UOBAdministration.btnSave().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationPause1TO);
			UOBAdministration.btnSave().click();

			UOBAdministration.btnSumbitUserButton().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();

			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnCreateUserUOB().isElementPresent()) {
				Log.logScriptInfo("User custom account updated successfully with full access in Spreadsheet View");
			} else {
				Log.errorHandler("Error occured in updating custom user account with full access in Spreadsheet view");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 13 opens spreadsheet view, cancels it, and passes if the first account number is
		// shown again afterwards.
		sTestCaseDescription = "Account Entitlement";
		Log.startTestCase("Test case 13 description: - "
				+ sTestCaseDescription
				+ " CreateUserCustomOptionsSpreadsheet_Verify_UI_Real_4.0.0_Flow7");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();

			Platform.sleep(Log.giAutomationShortTO);

			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.rdlCustomEntitlement().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdlCustomEntitlement().click();

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().click();

			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();

			// A missing first account throws here, unlike the else branch in case 08, so the table
			// read below never runs on an absent row.
			if (!UOBAdministration.rdCustomAccessFirstAccount()
					.waitForVisibility(Log.giAutomationMedTO)) {
				throw new Exception(
						"Unable to select or find first account. Blocked from further validation.");
			}

			sFirstAccountName = UOBTable.getCellValuesFromTable(
					UOBAdministration.tblUserAccounts(), 1,
					UOBAdministration.sAccountNumberColumn);
			UOBAdministration.rdCustomAccessFirstAccount().click();

			UOBAdministration.chkFirstAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.chkFirstAccount().click();

			UOBAdministration.btnSetCustomAccessAccount().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnSetCustomAccessAccount().click();

			UOBAdministration.lnkSpreadSheetView().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkSpreadSheetView().click();

			UOBAdministration.lnkCancelCustomAccountSpreadSheetView()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkCancelCustomAccountSpreadSheetView()
					.click();

			// After cancelling, the wait for the spreadsheet save button comes before the text
			// check for the stored account number.
			UOBAdministration.btnSaveCustomAccountSpreadSheet()
					.waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists(sFirstAccountName)) {
				Log.logScriptInfo("User is navigated to account entitlement page");
			} else {
				Log.errorHandler("User is not navigated to account entitlement page");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 14 opens custom limits without picking custom entitlement, types letters and
		// symbols into the standard transaction field, and passes only if the field stays empty.
		sTestCaseDescription = "Custom Limits";
		Log.startTestCase("Test case 14 description: - "
				+ sTestCaseDescription
				+ " InvalidDataInPaymentsLimits_CreateUser_4.0.0_Flow1");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();

			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			// Save and Continue is only waited for, not clicked; it marks the edit page as loaded
			// before custom limits are chosen.
			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.rdCustomLimits().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomLimits().click();

			// Opens the custom limits overlay; a short sleep follows before switching into its
			// frame.
			UOBAdministration.btnSetCustomLimits().click();

			Platform.sleep(Log.giAutomationShortTO);

			// The limit fields sit inside a frame, so the driver switches into it; the frame stays
			// selected when this case ends, and case 15 continues inside it.
			OBCommon.switchToframe();

			UOBAdministration.rdStandardCustomLimit().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.rdStandardCustomLimit().click();

			String input1 = "@##ABC";
			// Clearing first means any value read below comes only from the new input.
			UOBAdministration.tfTransactionCollectionStandard().setText("");

			UOBAdministration.tfTransactionCollectionStandard().setText(input1);

			// Example: if the field accepts none of the characters of the typed string its value
			// is empty and the case passes; if it keeps even one character, such as A, the case
			// fails.
			if (UOBAdministration.tfTransactionCollectionStandard().getValue()
					.equals("")) {

				Log.logScriptInfo("User is not able to input alphabates and special characters in standard custom limits- Pass");

			} else {
				Log.errorHandler("User is able to input alphabates and special characters in standard custom limits- Fail");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}

		// Case 15 continues in the frame case 14 left open, switches to extended limits and runs
		// the same empty-field check on the NonRep transaction field.
		sTestCaseDescription = "Custom Limit";
		Log.startTestCase("Test case 15 description: - "
				+ sTestCaseDescription
				+ " InvalidDataInPaymentsLimits_CreateUser_4.0.0_Flow2");
		try {

			// No navigation here; this click works only if the overlay frame from case 14 is still
			// selected.
			UOBAdministration.rdExtendedCustomLimit().click();

			String input1 = "@##ABC";
			UOBAdministration.tfTransactionCollectionNonRep().setText("");
			UOBAdministration.tfTransactionCollectionNonRep().setText(input1);

			if (UOBAdministration.tfTransactionCollectionNonRep().getValue()
					.equals("")) {

				Log.logScriptInfo("User is not able to input alphabates and special characters in extended custom limits- Pass");

			} else {
				Log.errorHandler("User is able to input alphabates and special characters in extended custom limits- Fail");
			}

			// Cancel closes the overlay without saving, and the driver returns to the main
			// document so case 16 can use the menu.
			UOBAdministration.lnkCancel().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {

			// Leaves the frame even on failure, so the next case starts in the main document.
			OBCommon.switchToDefaultContent();

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);

		}


		// Case 16 saves standard custom limits of 100, 100 and 500 and passes when the Set Custom
		// Limits button is back on the page.
		sTestCaseDescription = "Standart custom limit";
		Log.startTestCase("Test case 16 description: - "
				+ sTestCaseDescription
				+ " ValidDataForLimitSettings_CreateUser_4.0.0_Flow1");
		try {


			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkUserunderAdmin().click();

			UOBAdministration.lstFilterUserSearch().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lstFilterUserSearch().selectByLabel("User ID");
			UOBAdministration.tfUserSearch().setText(randonUserID);
			UOBAdministration.btnUserSearch().click();


			UOBAdministration.lnkSearchedUser(randonUserID)
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSearchedUser(randonUserID).click();
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);

			UOBAdministration.btnEditUser2().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.btnEditUser2().click();

			Platform.sleep(Log.giAutomationPause1TO);

			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.rdCustomLimits().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdCustomLimits().click();

			UOBAdministration.btnSetCustomLimits().click();

			// Waits for the overlay title before entering the frame, where case 14 relied on a
			// fixed sleep.
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(
					Log.giAutomationLongTO);
			OBCommon.switchToframe();

			UOBAdministration.rdStandardCustomLimit().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.rdStandardCustomLimit().click();

			// All three fields are cleared before any is filled, so old values cannot combine with
			// the new ones.
			UOBAdministration.tfTransactionCollectionStandard().setText("");
			UOBAdministration.tfApprovalCollectionStandard().setText("");
			UOBAdministration.tfDailyCummulativeCollectionStandard()
					.setText("");

			// Transaction and approval limits are 100 and the daily cumulative limit is 500, five
			// times the per-transaction amount.
			UOBAdministration.tfTransactionCollectionStandard().setText("100");
			UOBAdministration.tfApprovalCollectionStandard().setText("100");
			UOBAdministration.tfDailyCummulativeCollectionStandard().setText(
					"500");

			// Saves the standard limits; a short sleep follows before leaving the frame.
			UOBAdministration.btnSaveCustomLimit().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Returns to the main document after the save, where the Set Custom Limits button is
			// checked.
			OBCommon.switchToDefaultContent();

			UOBAdministration.btnSetCustomLimits().waitForVisibility(
					Log.giAutomationMedTO);
			if (UOBAdministration.btnSetCustomLimits().isElementPresent()) {

				Log.logScriptInfo("Standard Custom limits for user is successfully saved- Pass");
			} else {
				Log.errorHandler("Error occured in saving Standard Custom limits - Fail");
			}

		} catch (Exception e) {


			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Case 17 reopens the overlay from the page case 16 left and saves extended limits, so it
		// needs case 16 to have returned to that page.
		sTestCaseDescription = "Standard Custom Limits";
		Log.startTestCase("Test case 17 description: - "
				+ sTestCaseDescription
				+ " ValidDataForLimitSettings_CreateUser_4.0.0_Flow2");
		try {

			// No navigation first; this button must still be on screen from case 16.
			UOBAdministration.btnSetCustomLimits().click();
			International_ILV_Payments.stOverlayFrameTitle()
					.waitForVisibility(Log.giAutomationLongTO);

			OBCommon.switchToframe();

			UOBAdministration.rdExtendedCustomLimit().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.rdExtendedCustomLimit().click();

			Platform.sleep(Log.giAutomationShortTO);

			// Clears the five extended fields, then sets the NonRep and Rep transaction and
			// approval limits to 100 and the extended daily cumulative limit to 500.
			UOBAdministration.tfTransactionCollectionNonRep().setText("");
			UOBAdministration.tfTransactionCollectionRep().setText("");
			UOBAdministration.tfApprovalCollectionNonRep().setText("");
			UOBAdministration.tfApprovalCollectionRep().setText("");
			UOBAdministration.tfDailyCummulativeCollectionExtended()
					.setText("");

			UOBAdministration.tfTransactionCollectionNonRep().setText("100");
			UOBAdministration.tfTransactionCollectionRep().setText("100");
			UOBAdministration.tfApprovalCollectionNonRep().setText("100");
			UOBAdministration.tfApprovalCollectionRep().setText("100");
			UOBAdministration.tfDailyCummulativeCollectionExtended().setText(
					"500");

			UOBAdministration.btnSaveCustomLimit().click();
			// Longer pause after this save than case 16 used before leaving the frame.
			Platform.sleep(Log.giAutomationNormalTO);

			OBCommon.switchToDefaultContent();

			UOBAdministration.btnSetCustomLimits().waitForVisibility(
					Log.giAutomationMedTO);

			if (UOBAdministration.btnSetCustomLimits().isElementPresent()) {

				Log.logScriptInfo("Extended Custom limits for user is successfully saved- Pass");
			} else {
				Log.errorHandler("Error occured in saving Extended Custom limits - Fail");
			}

		} catch (Exception e) {
			// Leaves the frame on failure so case 18 can still reach the menu.
			OBCommon.switchToDefaultContent();


			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}


		// Case 18 opens a new user form, fills every field except User ID and expects the User ID
		// required message. Cases 19 to 24 keep working in this same open form.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 18 description: - "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow1");
		try {

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkUserunderAdmin().click();
			UOBAdministration.btnCreateUserUOB().waitForVisibility(
					Log.giAutomationMedTO);
			// Opens the create-user form from the Users page; the fields below belong to that
			// form.
			UOBAdministration.btnCreateUserUOB().click();

			UOBAdministration.tfFirstUserName().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText("First Name");
			UOBAdministration.tfLastUserName().setText("Last Name");
			// The email field gets the literal text Email; each case from here to 24 leaves one
			// required field blank, so no save in this series is meant to create a user.
			UOBAdministration.tfEmail().setText("Email");

			UOBAdministration.tfUserId().setText("");

			UOBAdministration.tfPassword().setText("abcd1234");
			UOBAdministration.tfConfirmPassword().setText("abcd1234");

			UOBAdministration.lstDefaultLanguage().selectByLabel(
					"English (United States)");

			UOBAdministration.btnSaveUserCreatePage().click();
			// Short pause so the validation message can render before the text check.
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("User ID is required")) {
				Log.logScriptInfo("User ID is required error is thrown when not entered userID while creating user");
			} else {
				Log.errorHandler("User ID is required error is not thrown");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Case 19 fills in User ID, clears the temporary password and expects its required
		// message. Each of cases 19 to 24 restores the field the previous case cleared and clears
		// one new field, so exactly one required field is blank at each save.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 19 description: "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow2");

		try {

			// Restores User ID with the generated value, which clears the blank left by case 18.
			UOBAdministration.tfUserId().setText(randonUserID);

			UOBAdministration.tfPassword().setText("");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("Temporary Password is required")) {
				Log.logScriptInfo("Temporary Password is required error is thrown when not entered userID while creating user");

			} else {
				Log.errorHandler("Temporary Password is required error is not thrown");

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 20 restores the password and clears its confirmation.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 20 description: "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow3");

		try {

			UOBAdministration.tfPassword().setText("abcd1234");

			UOBAdministration.tfConfirmPassword().setText("");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("Please confirm the Password")) {
				Log.logScriptInfo("Please confirm the Password error is thrown when not entered userID while creating user");

			} else {
				Log.errorHandler("Please confirm the Password error is not thrown");

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 21 restores the confirmation and picks the Select a Language entry so no language
		// is set.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 21 description: "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow4");
		try {

			UOBAdministration.tfConfirmPassword().setText("abcd1234");
			// Uses selectItem with the placeholder text, while case 18 chose the language through
			// selectByLabel.
			UOBAdministration.lstDefaultLanguage().selectItem(
					"Select a Language");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("Default language is required")) {
				Log.logScriptInfo("Default language is required error is thrown when not entered userID while creating user");

			} else {
				Log.errorHandler("Default language is required error is not thrown");

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 22 selects English again and clears the first name.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 22 description: - "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow5");
		try {

			UOBAdministration.lstDefaultLanguage().selectItem(
					"English (United States)");

			UOBAdministration.tfFirstUserName().setText("");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("First Name is required")) {
				Log.logScriptInfo("First Name is required error is thrown when not entered userID while creating user");

			} else {
				Log.errorHandler("First Name is required error is not thrown");

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 23 restores the first name and clears the last name.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 23 description: - "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow6");
		try {

			UOBAdministration.tfFirstUserName().setText("First Name");

			UOBAdministration.tfLastUserName().setText("");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (Browser.textExists("Last Name is required")) {
				Log.logScriptInfo("Last Name is required error is thrown when not entered userID while creating user");

			} else {
				Log.errorHandler("Last Name is required error is not thrown");

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 24 restores the last name and clears the email, then checks the message through
		// validateTextExists instead of an if/else.
		sTestCaseDescription = "Create Account Input Validations";
		Log.startTestCase("Test case 24 description: - "
				+ sTestCaseDescription
				+ " UserEntitlements_CreateUsr_Validate_MandatoryFields_4.0.0_Flow7");
		try {

			UOBAdministration.tfLastUserName().setText("Last Name");

			UOBAdministration.tfEmail().setText("");

			UOBAdministration.btnSaveUserCreatePage().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Checked with the longer Pause2 timeout after the short sleep, rather than through
			// textExists.
			Browser.validateTextExists(
					"An email address is required so that passwords can be sent to the user",
					Log.giAutomationPause2TO);

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

	}

	/**
	 * Runs cases 25 to 31 on the Account Preferences page. Being static, it uses only the static
	 * fields and needs only the logged-in session, not the generated user. Cases 25, 29, 30 and 31
	 * reload and open the page themselves, while 26 to 28 continue on the page the previous case
	 * left.
	 */
	public static void testAccountPreferenceTestCases() {

		sTestCaseDescription = "Account Preference";
		Log.startTestCase("Test case 25 description: "
				+ sTestCaseDescription
				+ " AccountPreferences_Skinning_UI_Real_4.0.0_Flow1");
		try {

			// Reloads first so the menu is reached from a fresh page rather than the create-user
			// form of case 24.
			OBCommon.browserRefresh();

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkAdministration().mouseOver();

			UOBAdministration.lnkAccountPreferencesUnderAdmin()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAccountPreferencesUnderAdmin().click();

			UOBAdministration.btnSubmitPrefrences().waitForVisibility(
					Log.giAutomationMedTO);

			// The case needs both the Change Account Preferences heading text and the Submit
			// button; each is checked and logged separately.
			if (Browser.textExists("Change Account Preferences")) {

				Log.logScriptInfo("Account preference heading is present on page- Pass");

			} else {
				Log.errorHandler("Account preference heading is present on page- Pass");

			}

			if (UOBAdministration.btnSubmitPrefrences().isElementPresent()) {

				Log.logScriptInfo("Submit preference button is present on account preference page");

			} else {
				Log.errorHandler("Submit preference button is not present on account preference page");

			}
		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}
		// Case 26 edits the first account's nickname and stop payment expiry, submits and looks
		// for the success message. No description is assigned here, so its error text uses the
		// value case 25 set.
		Log.startTestCase("Test case 26 description: AccountPreferences_Skinning_UI_Real_4.0.0_Flow5");
		try {

			UOBAdministration.btnSubmitPrefrences().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.tfNickNameFirstAccount().setText("New nick name");
			// Stop payment expiry term of the first account set to 12 Months.
			UOBAdministration.lstStopPaymentExpTermFirstAccount().selectItem(
					"12 Months");

			UOBAdministration.btnSubmitPrefrences().click();
			Platform.sleep(Log.giAutomationShortTO);
			if (Browser.textExists("Account preferences successfully changed.")) {

				Log.logScriptInfo("Account preferences successfully changed- Pass");
			} else {
				Log.errorHandler("Account preferences not successfully changed-Fail");
			}

		} catch (Exception e) {
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 27 clears the nickname and makes sure Display Everywhere is ticked; nothing is
		// submitted or asserted, so this page state carries into case 28.
		sTestCaseDescription = "Display Everywhere check box";
		Log.startTestCase("Test case 27 description: "
				+ sTestCaseDescription
				+ " AccountPreferences_Skinning_UI_Real_4.0.0_Flow8");
		try {

			UOBAdministration.tfNickNameFirstAccount().setText("");

			// Clicks only when the box is unticked, so a box already ticked stays ticked.
			if (!UOBAdministration.chkDisplayEverywhereFirstAccount()
					.ischecked()) {

				UOBAdministration.chkDisplayEverywhereFirstAccount().click();

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 28 unticks Display Everywhere if it is ticked and submits, expecting the success
		// message; it then ticks it again and submits a second time.
		sTestCaseDescription = "Display Everywhere check box";
		Log.startTestCase("Test case 28 description: - "
				+ sTestCaseDescription
				+ " AccountPreferences_Skinning_UI_Real_4.0.0_Flow9");
		try {

			UOBAdministration.chkDisplayEverywhereFirstAccount()
					.waitForVisibility(Log.giAutomationNormalTO);

			if (UOBAdministration.chkDisplayEverywhereFirstAccount()
					.ischecked()) {
				UOBAdministration.chkDisplayEverywhereFirstAccount().click();

			}

			UOBAdministration.btnSubmitPrefrences().click();

			Platform.sleep(Log.giAutomationShortTO);
			if (Browser.textExists("Account preferences successfully changed.")) {

				Log.logScriptInfo("Account preferences successfully changed- Pass");
			} else {
				Log.errorHandler("Account preferences not successfully changed-Fail");
			}

			// This second toggle and submit leave the box ticked again; no message is checked for
			// this submit.
			if (!UOBAdministration.chkDisplayEverywhereFirstAccount()
					.ischecked()) {

				UOBAdministration.chkDisplayEverywhereFirstAccount().click();

			}

			UOBAdministration.btnSubmitPrefrences().click();
		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}


		// Case 29 reopens the page and passes when the heading and Submit are present and the Days
		// Transaction History text is absent.
		sTestCaseDescription = "Days Transaction History";
		Log.startTestCase("Test case 29 description: "
				+ sTestCaseDescription
				+ " CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_GBS12");
		try {

			OBCommon.browserRefresh();

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkAdministration().mouseOver();

			UOBAdministration.lnkAccountPreferencesUnderAdmin()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAccountPreferencesUnderAdmin().click();

			UOBAdministration.btnSubmitPrefrences().waitForVisibility(
					Log.giAutomationMedTO);

			if (Browser.textExists("Change Account Preferences")) {

				Log.logScriptInfo("Account preference heading is present on page- Pass");

			} else {
				Log.errorHandler("Account preference heading is present on page- Pass");

			}

			if (UOBAdministration.btnSubmitPrefrences().isElementPresent()) {

				Log.logScriptInfo("Submit preference button is present on account preference page");

			} else {
				Log.errorHandler("Submit preference button is present on account preference page");

			}

			// Inverted check: the column title must not appear anywhere on the page.
			if (!Browser.textExists("Days Transaction History")) {
				Log.logScriptInfo("Days transaction history colum is not present on Account preference page- Pass");
			} else {
				Log.errorHandler("Days transaction history colum is present on Account preference page- Fail");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 30 searches the preferences page by the first account number and passes if that
		// number is shown after the search.
		sTestCaseDescription = "Account Search";
		Log.startTestCase("Test case 30 description: "
				+ sTestCaseDescription
				+ " CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_SearchCriteria_GBS12");
		try {

			OBCommon.browserRefresh();

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkAdministration().mouseOver();

			UOBAdministration.lnkAccountPreferencesUnderAdmin()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAccountPreferencesUnderAdmin().click();

			UOBAdministration.btnSubmitPrefrences().waitForVisibility(
					Log.giAutomationMedTO);

			if (!Browser.textExists("Days Transaction History")) {

				Log.logScriptInfo("Days transaction history colum is not present on Account preference page- Pass");

			} else {
				Log.errorHandler("Days transaction history colum is present on Account preference page- Fail");
			}

			// Reads row 1 of the account number column in the preferences table. This replaces the
			// value earlier cases stored, and it is the text searched for below.
			sFirstAccountName = UOBTable.getCellValuesFromTable(
					UOBAdministration.tblAccountPreferences(), 1,
					UOBAdministration.sAccountNumberColumn);

			// Picks account number as the search field before the value is typed.
			UOBAdministration.lstFilterAccountSearch().selectItem(
					"Account Number");

			// A value equal to OB_UI_Strings.sSrchNone, compared without regard to case, means no
			// account row was found; the case then logs an error instead of searching.
			if (sFirstAccountName.equalsIgnoreCase(OB_UI_Strings.sSrchNone)
					|| sFirstAccountName == null) {
				Log.errorHandler("Accounts are not available in the Account Preferences table. Blocked from further validations.");
			} else {
				// Types the account number read from the preferences table as the search text.
				UOBAdministration.tfAccountSearch().setText(sFirstAccountName);

				UOBAdministration.btnSearchAccount().click();
				Platform.sleep(Log.giAutomationShortTO);

				if (Browser.textExists(sFirstAccountName)) {
					Log.logScriptInfo("Account search is working fine");
				} else {
					Log.errorHandler("Account search is not working fine");

				}

			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

		// Case 31 reopens the page, checks that Days Transaction History is absent, and submits
		// without changes, expecting the success message.
		sTestCaseDescription = "Account preferences";
		Log.startTestCase("Test case 31 description: "
				+ sTestCaseDescription
				+ " CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_Submit_GBS12");
		try {

			OBCommon.browserRefresh();

			UOBAdministration.lnkAdministration().waitForVisibility(
					Log.giAutomationMedTO);

			UOBAdministration.lnkAdministration().mouseOver();

			UOBAdministration.lnkAccountPreferencesUnderAdmin()
					.waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkAccountPreferencesUnderAdmin().click();

			UOBAdministration.btnSubmitPrefrences().waitForVisibility(
					Log.giAutomationMedTO);

			if (!Browser.textExists("Days Transaction History")) {
				Log.logScriptInfo("Days transaction history column is not present on Account preference page- Pass");
			} else {
				Log.errorHandler("Days transaction history column is present on Account preference page- Fail");
			}

			// Submits the preferences unchanged; a short sleep follows before the success text is
			// checked.
			UOBAdministration.btnSubmitPrefrences().click();
			Platform.sleep(Log.giAutomationShortTO);
			if (Browser.textExists("Account preferences successfully changed.")) {

				Log.logScriptInfo("Account preferences successfully changed- Pass");
			} else {
				Log.errorHandler("Account preferences not successfully changed-Fail");
			}

		} catch (Exception e) {

			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription, e);
		}

	}

	/**
	 * Runs after the test method, including its finally block, so it works on the browser session
	 * that block opened; it ends the log and then quits the driver.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the WebDriver session held in SeleniumCore.driver, closing its browser windows.
		SeleniumCore.driver.quit();
	}

}
