/*
 * Drives a browser through the SAM admin screens and the online banking login to check how holding
 * company users behave: login as an inactive user, lockout after failed logins, editing, viewing
 * and field validation on the add and edit user screens. setUp prepares logging, loads properties
 * and starts the browser, and tearDown closes the log. The single test method then runs eleven
 * cases in sequence. Each case sits in its own try/catch, so a failure is passed to
 * Log.errorHandler and the next case still starts with a fresh SAM login. The cases share the
 * static company and user strings and the map fields, so a later case can read values an earlier
 * one left behind. The static helpers act on whatever page is open, so callers must first reach
 * the holding company or user page they expect.
 */
package uob.scripts.sam.holdingcompany;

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
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_UserValidate {

	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap. The HoldingCompany workbook
	 * supplies both the company sheet and the user sheet, and HoldingCompany1 supplies the HCComp
	 * sheet used for lockout settings.
	 */
	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	/**
	 * Each map holds one spreadsheet row, read by column names such as UserId or
	 * HoldingCompanyName. They are instance fields that each case reassigns, so a case that does
	 * not reload a map sees the row the previous case left in it.
	 */
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmSearchHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmValidate;
	Map<String, String> hmActivity;

	/**
	 * Static so the static helpers can set them. sHoldingCompany is overwritten by TC.NO:1,
	 * TC.NO:2, TC.NO:11 and enrolHCAddUserGetValues, and sUser is captured in TC.NO:3.
	 */
	public static String sHoldingCompany, sUser;

	// Validation String error messages
	public static String sMngLinkMsg = "Manage link is present even after setting the user as inactive";
	/**
	 * Failure text handed to Log.altVerify in TC.NO:5.
	 */
	public static String  sCSRView = "CSR is able to access 'View user page' on click of view user under action button";
	
	
	/**
	 * Length bounds passed as the lower and upper arguments to the Randomize generators.
	 * iMaxFirstName (35) is also the limit the first-name length check compares against, and
	 * iMaxUserId (15) caps user IDs and, in the edit helper, the first name.
	 */
	public static int iMinMidName = 5;
	public static int iMaxMidName = 10;
	public static int iMinMidName1 = 1;
	public static int iMinFirstName = 7;
	public static int iMaxFirstName = 35;
	public static int iMaxUserId = 15;

	/**
	 * Length of the first name as read back from the field. It is set by each call to
	 * addHCUserVerifyTFSizeFormat.
	 */
	public static int sName_Length;

	/**
	 * The Log globals are assigned before Log.initialize so the run is reported under them, and
	 * UOBSetup.loadUOBProperties runs before any test reads the SAM credentials it provides.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company User Validations";
		Log.gsScriptAuthor = "Jane Doe";
		// The dotted class name becomes a path by swapping dots for backslashes, e.g.
		// uob.scripts.sam.holdingcompany.HoldingCompany_UserValidate becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_UserValidate, appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company User validations");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs all eleven cases in one method. Each case logs into SAM itself, but several of them
	 * reopen a holding company or user through shared helpers, and TC.NO:3 builds its expected
	 * message from values an earlier case stored.
	 */
	@Test
	public void testHoldingCompanyUser() {
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_Verify Error message when HC user is Inactive while login_I3_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The company row is chosen by UOBHoldingCompany.iUserVal, while the user row below is
			// the fixed row 28.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					UOBHoldingCompany.iUserVal);
			// A date-based random suffix gives each run a new company. The same string is used as
			// both name and ID, and it is the company ID passed to OBCommon.loginApp below.
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			hmCreateHoldingCompUser = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// The user is created inactive, so the banking login below is expected to show the
			// invalid-login text instead of letting the user in.
			UOBHoldingCompany.addHoldingCompanyInactiveUser(hmCreateHoldingCompUser);

			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit,
					Log.giAutomationLongTO);
			// Logs in with the generated company ID, the sheet's user ID and a random 5 to 8
			// character alphanumeric password, then checks for sSAMInvalidLog.
			OBCommon.loginApp(sHoldingCompany,
					hmCreateHoldingCompUser.get(("UserId")),
					Randomize.genAlphaNumeric(5, 8));
			Browser.validateTextExists(UOBHoldingCompany.sSAMInvalidLog,
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler(
			"Error occurred in HC_Verify Error message when HC user is Inactive while login_I3_UOB5.1", e);
		}

		// Creates a fresh company with an active user, sets the login-attempt limit and a timed
		// lockout from the HCComp sheet, then fails the banking login repeatedly to reach the
		// lockout message.
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_Verify Error message when HC user is Inactive while login_I3_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			hmCreateHoldingCompUser = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// This row supplies the max attempts value and the days, hours and minutes of the
			// lockout period, looked up by the key names held in UOBHoldingCompany.
			hmValidate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, UOBHoldingCompany.iUserVal);
			UOBHoldingCompany.navigateLoginParam();
			UOBHoldingCompany.tfMaxAttempt().setText(
					hmValidate.get(UOBHoldingCompany.sMaxAttempt));
			// Checks that the lockout options 1 to 3 are each visible, and reports any that are
			// missing through Log.errorHandler.
			for (int i = 1; i <= 3; i++) {
				if (UOBHoldingCompany.rbTempLockOutPeriod(i)
						.waitForVisibility(Log.giAutomationShortTO))
					Log.logScriptInfo("Radio Button" + i
							+ " from temporary Lockout period is present");
				else
					Log.errorHandler("Radio Button" + i
							+ "from temporary Lockout period is not present");
			}
			// Option iVal3 is the one followed by the days, hours and minutes fields, so it must
			// be clicked before those fields are filled.
			UOBHoldingCompany.rbTempLockOutPeriod(UOBHoldingCompany.iVal3)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.rbTempLockOutPeriod(UOBHoldingCompany.iVal3)
					.click();
			UOBHoldingCompany.tfLockOutDays().setText(
					hmValidate.get(UOBHoldingCompany.sDays));
			UOBHoldingCompany.tfLockOutHours().setText(
					hmValidate.get(UOBHoldingCompany.sHours));
			UOBHoldingCompany.tfLockOutMinutes().setText(
					hmValidate.get(UOBHoldingCompany.sMinutes));
			// Saving takes two steps: Preview brings up the submit button, and the wait on
			// btnSubmitParameters depends on that order.
			UOBHoldingCompany.btnPreviewCompany().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnPreviewCompany().click();
			UOBHoldingCompany.btnSubmitParameters().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubmitParameters().click();
			// Leaves SAM so the next step logs in through the banking application.
			SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationShortTO);
			SAMCommon.lnkSAMExit().click();

			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			// Repeated logins with a random password to trigger the lockout
			for (int i = 0; i <= 3; i++) {
				// Each attempt uses a new date-based random value as the password. With the loop
				// running for i = 0 to 3, that is four failed logins, enough to hit the lockout
				// whenever the sheet's max attempts is below four.
				OBCommon.loginApp(sHoldingCompany,
						hmCreateHoldingCompUser.get(("UserId")),
						Randomize
								.genDateBasedRandVal(UOBHoldingCompany.iValue));
			}
			// Both outcomes are only logged as info, so a missing lockout message does not fail
			// the case.
			if (Browser.textExists(UOBHoldingCompany.sMaxLoginAttemptError,
					Log.giAutomationShortTO))
				Log.logScriptInfo("maximum incorrect login error occucred");
			else
				Log.logScriptInfo("maximum incorrect login error did not occur");

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_Lockout Period when select Lock out for fixed period of time_I3_UOB5.1", e);
		}

		// Opens a user from the holding company view, edits the name and email, saves, and checks
		// the success message and the return to the view page.
		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_EditHCuserscreen_successmsg_Clickonsave_I2_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Opens the holding company view page through the helper in
			// HoldingCompany_SubsidiaryVerification. The user link index below assumes that page
			// is showing.
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			// The user link text is read before clicking so the expected success message can name
			// the user.
			sUser = UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.getText();
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();

			UOBHoldingCompany.btnEditUser().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnEditUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sEditUser,
					Log.giAutomationNormalTO);

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					UOBHoldingCompany.iUserVal);
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY,
					1);
			UOBHoldingCompany.tfFirstName().setText(
					hmCreateHoldingCompUser.get(UOBHoldingCompany.sFirstName));
			UOBHoldingCompany.tfLastName().setText(
					hmCreateHoldingCompUser.get(UOBHoldingCompany.sLastName));
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get(UOBHoldingCompany.sEmail));
			UOBHoldingCompany.btnEditUserSave().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnEditUserSave().click();

			// A fixed pause after saving, before the message is looked for.
			Platform.sleep(Log.giAutomationNormalTO);

			// The company name and ID come from hmCreateHoldingCompany as the last case left it.
			// After TC.NO:2 that is the generated HComp value for both, giving e.g. "Holding
			// company user X has been successfully modified for HCompN - HCompN." This text only
			// matches if the helper opened that same company.
			if (Browser.textExists("Holding company user "
					+ sUser
					+ " has been successfully modified for "
					+ hmCreateHoldingCompany.get("HoldingCompanyName")
					+ " - "
					+ hmCreateHoldingCompany.get("HoldingCompanyId")
					+ ".", Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Holding company user "
						+ sUser
						+ " has been successfully modified for "
						+ hmCreateHoldingCompany.get("HoldingCompanyName")
						+ " - "
						+ hmCreateHoldingCompany.get("HoldingCompanyId")
						+ "exists");
			} else {
				Log.logScriptInfo("Holding company user "
						+ sUser
						+ " has been successfully modified for "
						+ hmCreateHoldingCompany.get("HoldingCompanyName")
						+ " - "
						+ hmCreateHoldingCompany.get("HoldingCompanyId")
						+ ". does not exists");
			}
			// After saving, the page is expected to return to the holding company view.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler(
					"Error Occured in HC_EditHCuserscreen_successmsg_Clickonsave_I2_UOB5.1", e);
		}

		// Sets the user's status to inactive on the edit screen, saves, and checks the manage link
		// for user sVal2 through Log.altVerify with expected value true.
		Log.startTestCase("TC.NO:4"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_EditHCuserscreen_managelink_EditingActiveToInactiveUser_I2_UOB5.1");
		try {
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY,
					1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).getText();
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();

			UOBHoldingCompany.btnEditUser().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnEditUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sEditUser,
					Log.giAutomationNormalTO);
			UOBHoldingCompany.rbInactiveUser().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.rbInactiveUser().click();
			UOBHoldingCompany.btnEditUserSave().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUserSave().click();
		
			Log.altVerify(
					true,
					UOBHoldingCompany
							.lnkManageLinkUser(UOBHoldingCompany.sVal2)
							.isVisible(),sMngLinkMsg);
					

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_EditHCuserscreen_successmsg_Clickonsave_I2_UOB5.1", e);
		}

		// Opens the view-user page two ways: by clicking the user ID link, and by choosing an
		// action from the user's action menu.
		Log.startTestCase("TC.NO:5"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_CreateHoldingCoUserscreen_View_HC_User_I1_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();
			// validateTextExists is used here for its boolean result, which only decides which
			// info line is logged.
			if (Browser.validateTextExists(UOBHoldingCompany.sUserPage,
					Log.giAutomationShortTO))
				Log.logScriptInfo("CSR is able to access 'View user page' on click of user id");
			else
				Log.logScriptInfo("CSR is not able to access 'View user page' on click of user id");
			// Cancel returns to the holding company view, where the per-user action button sits.
			UOBHoldingCompany.lnkCancelEditHC().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkCancelEditHC().click();
			UOBHoldingCompany.btnSelectActionMngUser(
					UOBHoldingCompany.iUserVal).waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnSelectActionMngUser(
					UOBHoldingCompany.iUserVal).click();
			// Link iVal0 inside the action menu of user row iUserVal is the one expected to open
			// the view-user page.
			UOBHoldingCompany.lnkSelectActionLinkUserAction(
					UOBHoldingCompany.iVal0, UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSelectActionLinkUserAction(
					UOBHoldingCompany.iVal0, UOBHoldingCompany.iUserVal)
					.click();
			Browser.validateTextExists(UOBHoldingCompany.sUserPage,
					Log.giAutomationShortTO);
			// The page text is checked a second time, and that result is what Log.altVerify
			// compares with true.
			Log.altVerify(true,Browser.validateTextExists(UOBHoldingCompany.sUserPage,
					Log.giAutomationShortTO),sCSRView);
		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_CreateHoldingCoUserscreen_View_HC_User_I1_UOB5.1", e);
		}
		// Runs the add-user field checks through addHCUserVerifyTFSizeFormat, then reopens the add
		// form to try special characters and then a valid middle name.
		Log.startTestCase("TC.NO:6"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_CreateHoldingCoUserscreen_FieldValidation_UsernameField_I1_UOB5.1");
		try {

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			addHCUserVerifyTFSizeFormat(hmCreateHoldingCompUser);
			// The presence or absence of the middle name error is only logged, not asserted.
			if (Browser.textExists(UOBHoldingCompany.sUserMiddleNameError,
					Log.giAutomationShortTO))
				Log.logScriptInfo("Middle name incorrect error exists");
			else
				Log.logScriptInfo("Middle Name incorrect error doesnot exists");
			UOBHoldingCompany.btnAddHoldingCompanyUser().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.btnAddHoldingCompanyUser().click();
			UOBHoldingCompany.btnSave().waitForVisibility(Log.giAutomationLongTO);
			// This random middle name is overwritten below by the sheet's special-character value.
			// The first name gets the same value, so saving is expected to show
			// sUserMiddleNameError.
			UOBHoldingCompany.tfMiddleName().setText(
					Randomize.genAlpha(iMinMidName, iMaxMidName));
			UOBHoldingCompany.tfFirstName().setText(
					hmCreateHoldingCompUser
							.get(UOBHoldingCompany.sSpecialCharacter));
			UOBHoldingCompany.tfMiddleName().setText(
					hmCreateHoldingCompUser
							.get(UOBHoldingCompany.sSpecialCharacter));
			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSave().click();
			// The boolean result is not checked, so this only waits up to the long timeout for the
			// error.
			Browser.textExists(UOBHoldingCompany.sUserMiddleNameError,
					Log.giAutomationLongTO);
			// Replaces the rejected value with a 1 to 10 letter name and saves again.
			UOBHoldingCompany.tfMiddleName().setText(
					Randomize.genAlpha(iMinMidName1, iMaxMidName));
			Log.logScriptInfo("Middle name field can only accept 10 Alphabets");
			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSave().click();

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_CreateHoldingCoUserscreen_FieldValidation_UsernameField_I1_UOB5.1", e);
		}
		// Fills every add-user field with valid data except Confirm Password, which is set to
		// sBlank, so saving should raise the sConfirmPass message.
		Log.startTestCase("TC.NO:7"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_CreateHoldingCoUserscreen_Errormsg_ConfirmPassword_I1_UOB5.1");
		try {

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();

			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			// Add HC user page validation
			UOBHoldingCompany.btnAddHoldingCompanyUser().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.btnAddHoldingCompanyUser().click();
			UOBHoldingCompany.btnSave().waitForVisibility(Log.giAutomationLongTO);

			UOBHoldingCompany.tfFirstName().setText(
					Randomize.genAlphaNumeric(iMinFirstName, iMaxFirstName));
			// Last name bounds are iVal0 and iMinMidName (5), and the user ID below is 5 to 15
			// letters.
			UOBHoldingCompany.tfLastName().setText(
					Randomize.genAlphaNumeric(UOBHoldingCompany.iVal0,
							iMinMidName));
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get((UOBHoldingCompany.sEmail)));
			UOBHoldingCompany.tfUserId().setText(
					Randomize.genAlpha(iMinMidName, iMaxUserId));
			UOBHoldingCompany.tfTemporaryPassword().setText(
					hmCreateHoldingCompUser
							.get((UOBHoldingCompany.sPassword)));
			UOBHoldingCompany.tfConfirmPassword().setText(
					UOBHoldingCompany.sBlank);
			UOBHoldingCompany.lstDefaultLocale().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);
			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSave().click();

			Browser.validateTextExists(UOBHoldingCompany.sConfirmPass,
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_CreateHoldingCoUserscreen_Errormsg_ConfirmPassword_I1_UOB5.1", e);
		}
		// Changes the name and email on the edit screen, then cancels. The case passes if the
		// holding company view page comes back.
		Log.startTestCase("TC.NO:8"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_EditHCuserscreen_Fieldvalidation_emailID_I2_UOB5.1");
		try {

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();

			UOBHoldingCompany.btnEditUser().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUser().click();

			UOBHoldingCompany.tfFirstName().setText(
					Randomize.genAlphaNumeric(iMinFirstName, iMaxFirstName));
			UOBHoldingCompany.tfLastName().setText(
					Randomize.genAlphaNumeric(UOBHoldingCompany.iVal0,
							iMinMidName));
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get((UOBHoldingCompany.sEmail)));
			// Clicked without a visibility wait, because the edit form is already open.
			UOBHoldingCompany.lnkCancelEditHC().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_EditHCuserscreen_Fieldvalidation_emailID_I2_UOB5.1", e);
		}

		// Opens the user's page, then lets editHCUserVerifyEditable confirm that each edit field
		// accepts input.
		Log.startTestCase("TC.NO:9" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_EditableField_EditHCUserscreen_I2_UOB5.1");
		try {

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();

			editHCUserVerifyEditable(hmCreateHoldingCompUser);

		} catch (Exception e) {
			Log.errorHandler(
					"Error Occured in HC_EditableField_EditHCUserscreen_I2_UOB5.1", e);
		}

		// Reads the user's details on the view page, opens edit, and checks that the edit form
		// shows the same values, compared case-insensitively.
		Log.startTestCase("TC.NO:10"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_EditHCuserscreen_samedata_asonCreateHCUserscreen_emailID_I2_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();

			// The same field locators are read on the view page here and on the edit page below.
			// The values captured now are the baseline.
			String sFirstname = UOBHoldingCompany.tfFirstName().getValue();
			String sLastname = UOBHoldingCompany.tfLastName().getValue();
			String sEmailId = UOBHoldingCompany.tfEmail().getValue();
			
			// The user ID is read as static text, not as a field value, both here and in the
			// comparison below.
			String sUserId = UOBHoldingCompany.stUserId().getText();
			UOBHoldingCompany.btnEditUser().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sEditUser,
					Log.giAutomationShortTO);
			if (UOBHoldingCompany.tfFirstName().getValue()
					.equalsIgnoreCase(sFirstname)
					&& UOBHoldingCompany.tfLastName().getValue()
							.equalsIgnoreCase(sLastname))
				Log.logScriptInfo("First name and last name are the same while creating and editting");
			else
				Log.errorHandler("First name and last name are not the same while creating and editting");
			if (UOBHoldingCompany.tfEmail().getValue()
					.equalsIgnoreCase(sEmailId)
					&& UOBHoldingCompany.stUserId().getText()
							.equalsIgnoreCase(sUserId))
				Log.logScriptInfo("Email id and User id are the same while creating and editting");
			else
				Log.errorHandler("Email id and User id are not the same while creating and editting");

		} catch (Exception e) {
			Log.errorHandler(
			"Error Occured in HC_EditHCuserscreen_samedata_asonCreateHCUserscreen_emailID_I2_UOB5.1", e);
		}
		// Creates a company from row 25, finds it through holding company search, then saves the
		// add-user form with the first and last name left empty, expecting both required-field
		// messages.
		Log.startTestCase("TC.NO:11"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_CreateHoldingCoUserscreen_Username_Errormsg_I1_UOB5.1");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,
					25);

			// The name and the ID are built from separate Randomize calls, so they can differ. The
			// ID is stored in HoldingCompany_Search's static field, which other classes may read.
			sHoldingCompany = HoldingCompany_Search.sHoldingComp
					+ Randomize
							.genDateBasedRandVal(UOBHoldingCompany.iValue);
			HoldingCompany_Search.sHoldingCompanyID = HoldingCompany_Search.sHoldingComp
					+ Randomize
							.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId",
					HoldingCompany_Search.sHoldingCompanyID);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					UOBHoldingCompany.sHoldCompName);
			// If the configured search-by label is the name option, the search is by the generated
			// name; otherwise it is by the generated ID.
			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName))
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						sHoldingCompany);
			else
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						HoldingCompany_Search.sHoldingCompanyID);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			Log.altVerify(
					true,
					UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany)
							.isVisible(),
					"Holding Company link is displayed on search");
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// verifyAddUserPage leaves the first and last name empty, which is what the two
			// required-field checks that follow depend on.
			verifyAddUserPage(hmCreateHoldingCompUser);
			Browser.validateTextExists(UOBHoldingCompany.sFNRequired, Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBHoldingCompany.sLNRequired, Log.giAutomationNormalTO);
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error Occured in HC_CreateHoldingCoUserscreen_Username_Errormsg_I1_UOB5.1", e);
		}

	}

	/**
	 * Creates a holding company under a newly generated "HComp" name used as both name and ID,
	 * then adds a user from the given row. The name and ID are written into the caller's map, and
	 * sHoldingCompany keeps the name for later reads. Failures are logged, not thrown.
	 */
	public static void enrolHCAddUserGetValues(
			Map<String, String> hmCreateHoldingCompany,
			Map<String, String> hmCreateHoldingCompUser) {
		try {
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		} catch (Exception e) {
			Log.errorHandler(
							"Error occured in enroling HC and adding user and retrieving values enrolHCAddUserGetValues(Map<String,String> hmCreateHoldingCompany,Map<String,String> hmCreateHoldingCompUser)'",
							e);
		}
	}

	/**
	 * Expects the holding company view page to be open. It opens the add-user form, fills every
	 * field with generated or sheet values, checks the first name length as the page kept it, and
	 * saves. Password and confirm password get the same sheet value, so only the other fields can
	 * make the save fail.
	 */
	public static void addHCUserVerifyTFSizeFormat(
			Map<String, String> hmCreateHoldingCompUser) {
		try {
			UOBHoldingCompany.btnAddHoldingCompanyUser().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.btnAddHoldingCompanyUser().click();
			
			UOBHoldingCompany.btnSave().waitForVisibility(Log.giAutomationLongTO);

			UOBHoldingCompany.tfFirstName().setText(
					Randomize.genAlphaNumeric(iMinFirstName, iMaxFirstName));
			String sSearchUserName = UOBHoldingCompany.tfFirstName().getValue();
			// For example, a read-back value of 35 characters passes the check below, and one of
			// 36 goes to Log.errorHandler.
			sName_Length = sSearchUserName.length();
			// The length is read back from the field, so what is measured
			// is what the page kept, not what was generated.
			if (sName_Length <= iMaxFirstName)
				Log.logScriptInfo(sSearchUserName
						+ " is less than or equal to 35 characters");
			else
				Log.errorHandler("User name length is more than specified");

			// Middle name bounds are iMinFirstName (7) and iMaxMidName (10), and the user ID below
			// is 7 to 15 letters.
			UOBHoldingCompany.tfMiddleName().setText(
					Randomize.genAlphaNumeric(iMinFirstName, iMaxMidName));
			UOBHoldingCompany.tfLastName().setText(
					Randomize.genAlphaNumeric(UOBHoldingCompany.iVal0,
							iMinMidName));
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get((UOBHoldingCompany.sEmail)));
			UOBHoldingCompany.tfUserId().setText(
					Randomize.genAlpha(iMinFirstName, iMaxUserId));
			UOBHoldingCompany.tfTemporaryPassword().setText(
					hmCreateHoldingCompUser
							.get((UOBHoldingCompany.sPassword)));
			UOBHoldingCompany.tfConfirmPassword().setText(
					hmCreateHoldingCompUser
							.get((UOBHoldingCompany.sPassword)));
			UOBHoldingCompany.lstDefaultLocale().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);

			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSave().click();

		} catch (Exception e) {
			Log.errorHandler(
							"Error occured in adding a HC user and verifying the size and format of the Textfields 'addHCUserVerifyTFSizeFormat(Map<String,String> hmCreateHoldingCompUser)'",
							e);
		}
	}

	/**
	 * Expects a user's view page to be open. It clicks Edit, selects Active and writes each field
	 * in turn, logging a field as editable once its setText returns. The first exception skips the
	 * remaining fields and goes to the catch. Nothing is saved.
	 */
	public static void editHCUserVerifyEditable(
			Map<String, String> hmCreateHoldingCompUser) {
		try {
			UOBHoldingCompany.btnEditUser().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEditUser().click();
			UOBHoldingCompany.rbActiveUser().waitForVisibility(
					Log.giAutomationShortTO);

			UOBHoldingCompany.rbActiveUser().click();
			Log.logScriptInfo("User status is editable");

			UOBHoldingCompany.tfFirstName().setText(
					Randomize.genAlphaNumeric(iMinFirstName, iMaxUserId));
			Log.logScriptInfo("First name field is editable");
			UOBHoldingCompany.tfLastName().setText(
					Randomize.genAlphaNumeric(UOBHoldingCompany.iVal0,
							iMinMidName));
			Log.logScriptInfo("Last name field is editable");
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get((UOBHoldingCompany.sEmail)));
			Log.logScriptInfo("Email field is editable");
			// The phone number is numeric, with UOBHoldingCompany.iUserVal and iMaxMidName (10) as
			// its bounds.
			UOBHoldingCompany.tfPhoneNumber().setText(
					Randomize.genNumeric(UOBHoldingCompany.iUserVal,
							iMaxMidName));
			Log.logScriptInfo("Mobile Number field  is editable");
			UOBHoldingCompany.tfExternalAuthID().setText(
					Randomize.genAlphaNumeric(UOBHoldingCompany.iVal0,
							iMaxMidName));
			Log.logScriptInfo("External Authentication field  is editable");
			UOBHoldingCompany.lstDefaultLocale().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);
			Log.logScriptInfo("Phone Number field  is editable");

		} catch (Exception e) {
			Log.errorHandler(
							"Error occured in Editting the HC user and verifiying if the fields are editable on HC user edit page  'EditHCUserVerifyEditable(Map<String,String> hmCreateHoldingCompUser)'",
							e);
		}
	}

	/**
	 * Expects the holding company view page to be open. It opens the add-user form, checks through
	 * Log.altVerify that the first, middle and last name fields are visible, fills everything
	 * except first and last name, and saves, so the caller can check the required-field messages.
	 */
	public static void verifyAddUserPage(
			Map<String, String> hmCreateHoldingCompUser) {
		try {

			// Add HC user page validation
			UOBHoldingCompany.btnAddHoldingCompanyUser().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.btnAddHoldingCompanyUser().click();
			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationLongTO);

			Log.altVerify(true, UOBHoldingCompany.tfFirstName().isVisible(),
					"Holding Company User First name is a seperate Text Field");
			Log.altVerify(true, UOBHoldingCompany.tfMiddleName().isVisible(),
					"Holding Company User Middle name is a seperate Text Field");
			// The middle name takes the sheet's FirstName column, and the first name field itself
			// stays empty.
			UOBHoldingCompany.tfMiddleName().setText(
					hmCreateHoldingCompUser.get(("FirstName")));
			Log.altVerify(true, UOBHoldingCompany.tfLastName().isVisible(),
					"Holding Company User Last  name is a seperate Text Field");
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get(("Email")));
			UOBHoldingCompany.tfUserId().setText(
					hmCreateHoldingCompUser.get(("UserId")));
			UOBHoldingCompany.tfTemporaryPassword().setText(
					hmCreateHoldingCompUser.get(("Password")));
			UOBHoldingCompany.tfConfirmPassword().setText(
					hmCreateHoldingCompUser.get(("Password")));
			UOBHoldingCompany.lstDefaultLocale().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);
			UOBHoldingCompany.btnSave().click();

		} catch (Exception e) {
			Log.errorHandler(
							"Error occured in Editting the HC user and verifiying if the fields are editable on HC user edit page  'EditHCUserVerifyEditable(Map<String,String> hmCreateHoldingCompUser)'",
							e);
		}
	}

	/**
	 * Closes the log after the test, including after cases that ended in errorHandler.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
