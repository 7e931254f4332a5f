/*
 * Runs one long JUnit test that drives a browser through SAM administration pages and the
 * application behind OBCommon.loginApp to check how holding company users see and switch between
 * subsidiaries. setUp fills the Log script fields, starts logging and the browser, and loads the
 * UOBSetup properties that supply every login, corporate ID and subsidiary name used later. The
 * test first builds a new company, holding company and holding company user from Excel rows with
 * random IDs and changes that user's password on first login. It then runs numbered cases, most of
 * them logging in as the configured holding company user and checking the first and second
 * subsidiary buttons. All cases share one browser and the Log state, and some cases rely on the
 * page the case before them left open, so they must run in source order.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Holding company subsidiary test scripts.
 *
 */

public class HoldingCompany_Subsidiary {

	/**
	 * JUnit runs this before the test method. The Log script fields are assigned before
	 * Log.initialize is called, and UOBSetup.loadUOBProperties runs last so that the gsUOB* fields
	 * read by every case hold their loaded values before the test body starts.
	 */
	@Before
	public void setUp() throws Exception {
		// Gives the fully qualified class name,
		// uob.scripts.sam.holdingcompany.HoldingCompany_Subsidiary, which the test-area path below
		// also uses.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "UOB Holding Company";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so the name turns into
		// uob\scripts\sam\holdingcompany\HoldingCompany_Subsidiary. It is appended directly to the
		// project path with no separator added, so the project path has to end with one for the
		// result to be a nested folder path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Login to UOB Application");
		// No case calls Browser.start again, so every case below works in this one browser
		// session, including its logins and open pages.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs the holding company subsidiary test cases, starting with the
	 * first-login password change of a new holding company user.
	 *
	 */
	@Test
	public void testHoldingCompanyChangePassword() {
		// The outer try covers the setup that all cases share: the Excel reads and the password
		// derivation. An exception there skips every numbered case and lands in the final catch.
		// Exceptions inside a case are caught by that case's own try.
		try {
			String sTESTDATA_FILENAME = "HoldingCompany";
			String sTESTDATA_HCUSER_SHEETNAME = "CreateHoldingCompanyUser";
			String sTESTDATA_HC_SHEETNAME = "CreateHoldingCompany";
			String sTESTDATA_COMP_FILENAME = "EnrollCompany";
			String sTESTDATA_ENROLLCOMP_SHEETNAME = "CompanyDetails";
			// Keeps only the first six characters of the configured password and appends a
			// date-based random value. For example, a base of ten characters contributes just its
			// first six. substring(0, 6) throws StringIndexOutOfBoundsException when the
			// configured password is shorter than six characters, and the outer catch then reports
			// it before any case runs.
			String sNewPassword = OB_UI_Strings.sPassword.substring(0, 6) + Randomize.genDateBasedRandVal(4);
			// Initial password for the new holding company user. It is stored in the user row
			// below, and the first case replaces it with sNewPassword through the reset-password
			// form.
			String sPassword = OB_UI_Strings.sPassword + Randomize.genDateBasedRandVal(4);
			// Row "1" of each sheet is read as a column-to-value map. The first case overwrites
			// several keys with random values, so each returned map must accept put.
			Map<String, String> hmCreateHC = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HC_SHEETNAME, "1");
			Map<String, String> hmAddHCUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME,
					"1");
			Map<String, String> hmEnrolCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMP_FILENAME,
					sTESTDATA_ENROLLCOMP_SHEETNAME, "1");

			// Every case title below is this description followed by a case number and a test ID.
			String sTestCaseDescription = "UOB Holding Company Subsidiary";
			// Log.startTestCase sits outside each case's own try. A failure inside the case body
			// is therefore logged under a case that has already been started.
			Log.startTestCase(
					sTestCaseDescription + " - TC1 - " + "HC_SwitchTo-HC user not linked to a Sub user_I4_UOB5.1");

			try {
				// Login to SAM and create Holding Company
				String sHoldingCompanyName = "HCN" + Randomize.genDateBasedRandVal(7);
				// Date-based random suffixes give the holding company, user and company fresh IDs
				// instead of the fixed values in the Excel rows.
				String sUserId = "Usr" + Randomize.genDateBasedRandVal();
				String sCompanyName = "CN" + Randomize.genDateBasedRandVal();
				hmCreateHC.put("HoldingCompanyName", sHoldingCompanyName);
				// The holding company name doubles as its ID. That ID is the corporate ID passed
				// to loginApp once the user has been added.
				hmCreateHC.put("HoldingCompanyId", sHoldingCompanyName);
				hmAddHCUser.put("UserId", sUserId);
				hmEnrolCompany.put("CompanyName", sCompanyName);
				hmEnrolCompany.put("CompanyID", sCompanyName);
				// Putting the random password into the user row means addHoldingCompanyUser and
				// the first loginApp read the same value from the map.
				hmAddHCUser.put("Password", sPassword);

				// The steps run in this order: SAM login, company enrollment, holding company
				// creation, then user creation. The later loginApp uses the holding company ID and
				// user ID from the same maps that were just submitted.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Wait for SAM COMPANIES
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);

				// Enroll Company
				SAMCompany.EnrollCompany(hmEnrolCompany);

				// Opens the holding company area and waits for its enroll link before the creation
				// form is filled.
				UOBHoldingCompany.lnkHoldingCompany().click();
				// Wait for enroll holding company
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				// Create holding company
				UOBHoldingCompany.createHoldingCompany(hmCreateHC);

				// Add Holding Company User
				UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);

				// Login to Application
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyId"), hmAddHCUser.get("UserId"),
						hmAddHCUser.get("Password"));

				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				// The disclaimer is optional, so it is clicked only when visible. The short sleep
				// just before the check gives the page time to render before isVisible is read.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				// Wait for Reset Password
				SAMCompany.tfResetOldPassword().waitForVisibility(Log.giAutomationLongTO);

				// Reset Password
				SAMCompany.tfResetOldPassword().setText(hmAddHCUser.get("Password"));
				// The new and confirm fields both take sNewPassword, the same value the second
				// case logs in with.
				SAMCompany.tfResetPassword().setText(sNewPassword);
				SAMCompany.tfResetConfirmPassword().setText(sNewPassword);
				SAMCompany.btnSubmitResetPassword().click();

				Platform.sleep(Log.giAutomationShortTO);
				// Verify Main Page
				String sHCMain5 = UOBHoldingCompany.stHoldingCompanyText().getText();
				// Case-insensitive comparison against the expected heading text. A mismatch is
				// reported through Log.errorHandler with a message and no exception object.
				if (sHCMain5.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)) {
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
				// verifyVisible(false) expects the configured first subsidiary button not to be
				// shown for this newly created user.
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(false);
			} catch (Exception e) {
				// Each case catches its own exception and hands it, with the case ID, to
				// Log.errorHandler. The exception therefore does not reach the outer catch, which
				// would skip every remaining case.
				Log.errorHandler(
						"Exception occured while executing test case HC_SwitchTo-HC user not linked to a Sub user_I4_UOB5.1",
						e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#2 - " + "HC_SwitchTo-HC user not linked to any Sub user_I4_UOB5.1");

			// Logs in with sNewPassword, so this case depends on the first case's password reset
			// having been submitted. It repeats the check that the first subsidiary button is
			// absent.
			try {
				// Login to App
				OBCommon.loginApp(hmCreateHC.get("HoldingCompanyId"), hmAddHCUser.get("UserId"), sNewPassword);
				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(false);
			} catch (Exception e) {
				Log.errorHandler(
						"Exception occured while executing test case HC_SwitchTo-HC user not linked to any Sub user_I4_UOB5.1",
						e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#3 - " + "HC_SwitchTo-Disclaimer to HC user_I4_UOB5.1");

			try {
				// From this case on, logins use the configured holding company user from UOBSetup
				// rather than the user created in the first case.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Platform.sleep(Log.giAutomationShortTO);
				// The button is clicked to switch to the first subsidiary and must still be
				// visible afterwards.
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Disclaimer to HC user_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#4 - " + "HC_SwitchTo-Disclaimer to HC user accept_I4_UOB5.1");

			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Same pattern as the previous case, but for the configured second subsidiary.
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).click();
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Disclaimer to HC user accept_I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#5 - " + "HC_SwitchTo-HC user to Sub user login authentication_I4_UOB5.1");
			
			try {
				// Logs in again so this case starts from the holding company landing page instead
				// of the subsidiary view left by the previous case.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);

				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				// A second disclaimer check follows the subsidiary switch, so a disclaimer shown
				// on entering the subsidiary is also dismissed.
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-HC user to Sub user login authentication_I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#6 - " + "HC_SwitchTo-Disclaimers Subsidiary user first login_I4_UOB5.1");

			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).click();
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				// Ends the session after the second subsidiary switch. The next case opens its own
				// session with loginApp.
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Disclaimers Subsidiary user first login_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + "  - TC#7 - "
					+ "HC_SwitchTo-Subsidiary user Func entitlements_I4_UOB5.1");

			try {

				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Both configured subsidiary buttons must be visible at once, without either being
				// clicked.
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Subsidiary user Func entitlements_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#8 - "
					+ "HC_SwitchTo-Subsidiary user Func entitlements revoke_I4_UOB5.1");

			try {
				// The SAM steps are: open the holding company area, search the holding company
				// list for the configured corporate ID, open the hit by its text, then confirm
				// that ID is shown before the links are changed.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				// The list selects which field the search matches on, using the label held in
				// sHCId. The value typed into the search field is the corporate ID.
				UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCId);
				UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBHCCorpId);
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				// Browser.click locates its target by visible text, here the corporate ID shown in
				// the search results.
				Browser.click(UOBSetup.gsUOBHCCorpId);
//				Validate Edit Company
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(UOBSetup.gsUOBHCCorpId, Log.giAutomationLongTO);
				// Calls unLinkSubsidiary on the configured second subsidiary in SAM, then logs in
				// to the application with no SAM logout in between.
				UOBHoldingCompany.unLinkSubsidiary(UOBSetup.gsUOBHCSecSubsidiary);
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Subsidiary user Func entitlements revoke_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#9 -"
					+ "HC_SwitchTo-Subsidiary user Func entitlements re-instate_I4_UOB5.1");

			try {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sHCId);
				UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBHCCorpId);
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				Browser.click(UOBSetup.gsUOBHCCorpId);
//				Validate Edit Company
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(UOBSetup.gsUOBHCCorpId, Log.giAutomationLongTO);
				// Calls linkSubsidiary on the same subsidiary the previous case passed to
				// unLinkSubsidiary. The following cases that click the second subsidiary run after
				// this call.
				UOBHoldingCompany.linkSubsidiary(UOBSetup.gsUOBHCSecSubsidiary);
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Subsidiary user Func entitlements re-instate_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#10 - " + "HC_SwitchTo-HC user Ac entitlements_I4_UOB5.1");

			try {
				// Same login-and-switch path as the subsidiary authentication case, checking the
				// first subsidiary and then dismissing any disclaimer that follows the switch.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-HC user Ac entitlements_I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#11 - " + "HC_SwitchTo-HC user Ac entitlements_I4_UOB5.1");

			try {
				// Repeats the previous case's steps under the same test ID.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);

				// Dismiss service disclaimer if shown
				Platform.sleep(Log.giAutomationShortTO);
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-HC user Ac entitlements_I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#12 - " + "HC_SwitchTo-Subsidiary user limits_I4_UOB5.1");

			try {
				// This case edits a company rather than the holding company. It opens the company
				// list, searches on the label held in SAMCompany.sSearchCompanyID for gsUOBCorpId,
				// opens that company and sets its daily limit to sLimitValue.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Wait for SAM COMPANIES
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkSAMCOMPANIES().click();

				UOBHoldingCompany.lstSearchCompany().selectByLabel(SAMCompany.sSearchCompanyID);
				UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
				UOBHoldingCompany.btnSearchCompanyButton().click();
				SAMCompany.lnkCorpId(UOBSetup.gsUOBCorpId).click();

				// Waits for the edit button to appear after the corporate ID link is clicked,
				// before clicking it.
				UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnEditCompany().click();
				SAMCompany.tfCompanyDailyLimit().setText(SAMCompany.sLimitValue);
				// Preview comes before submit, and the submit button is waited on before it is
				// clicked.
				SAMCompany.btnPreviewCompany().click();
				SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitCompany().click();
				// The SAM session ends before the application login, unlike in the unlink and
				// relink cases.
				SAMCommon.logoutSAM();
				// Login to Application
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);

				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);

			} catch (Exception e) {
				Log.errorHandler(
						"Exception occured while executing test case HC_SwitchTo-Subsidiary user limits_I4_UOB5.1",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#13 - "
					+ "HC_SwitchTo-Subsidiary user Company Limits_I4_UOB5.1");

			try {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Wait for SAM COMPANIES
				SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkSAMCOMPANIES().click();

				UOBHoldingCompany.lstSearchCompany().selectByLabel(SAMCompany.sSearchCompanyID);
				UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
				UOBHoldingCompany.btnSearchCompanyButton().click();
				SAMCompany.lnkCorpId(UOBSetup.gsUOBCorpId).click();

				UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnEditCompany().click();
				// Same path as the previous case, except that sLimitValue goes into the
				// transaction limit field instead of the daily limit.
				SAMCompany.tfTransactionLimit().setText(SAMCompany.sLimitValue);
				SAMCompany.btnPreviewCompany().click();
				SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSubmitCompany().click();
				SAMCommon.logoutSAM();
				// Login to Application
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);

				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}

				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Subsidiary user Company Limits_I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#14 - " + "HC_SwitchTo-HC Dash Welcome msg name_I4_UOB5.1");

			try {
				// This case does no login or navigation. The welcome text is looked for on
				// whatever page the previous case left open, so it depends on running right after
				// that case.
				Browser.validateTextExists(UOBHoldingCompany.sWelcome, Log.giAutomationMedTO);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-HC Dash Welcome msg name_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#15 - "
					+ "HC_SwitchTo-Subsidiary Welcome msg name_I4_UOB5.1");

			try {
				// Unlike the previous case, this one logs in fresh before looking for the same
				// welcome text.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(UOBHoldingCompany.sWelcome, Log.giAutomationMedTO);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HC_SwitchTo-Subsidiary Welcome msg name_I4_UOB5.1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - TC#16 - " + "HCD_Verify_section_I4_UOB5.1");
			try {
				// Checks the heading on the landing page right after a fresh login, using the same
				// comparison as the first case.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Verify Main Page
				String sHCMain9 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain9.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)) {
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_section_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#17 - " + "HCD_Verify_subsidiary tab._I4_UOB5.1");

			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Leaves the browser on the first subsidiary view, which the next case inspects
				// without logging in again.
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_subsidiary tab._I4_UOB5.1", e);
			}

			Log.startTestCase(
					sTestCaseDescription + " - TC#18 - " + "HCD_Verify_section 2_I4_UOB5.1");
			
			// This case has no login of its own. It reads the heading and checks the log-off link
			// and timeout text on the page left by the previous case.
			try {
				// Verify Main Page
				String sHCMain9 = UOBHoldingCompany.stHoldingCompanyText().getText();
				if (sHCMain9.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)) {
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
				// verifyVisible is called here with no argument, unlike the boolean form used on
				// the subsidiary buttons.
				UOBHoldingCompany.lnkLogOff().verifyVisible();
				UOBHoldingCompany.stTimeOut().verifyVisible();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_section 2_I4_UOB5.1", e);
			}

			Log.startTestCase(sTestCaseDescription + " - TC#19 -  " + "HCD_Verify_section 3_I4_UOB5.1");
			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Footer check, followed by a logout so the next case starts a new session.
				UOBHoldingCompany.stFooter().verifyVisible();
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_section 3_I4_UOB5.1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - TC#20 - " + "HCD_Verify_section 4_I4_UOB5.1");
			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Only checks that the privacy and security link is visible after login.
				UOBHoldingCompany.lnkPrivacySecurity().verifyVisible();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_section 4_I4_UOB5.1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - TC#21- " + "HCD_Verify_ribbon hc dashboard tab_I4_UOB5.1");
			try {
				// The heading text is read before loginApp, so it comes from the page in the
				// browser at that moment. It is compared only after the subsidiary switch that
				// follows.
				String sHCMain9 = UOBHoldingCompany.stHoldingCompanyText().getText();
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				// Verify Main Page
				if (sHCMain9.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompanyText)) {
					Log.logScriptInfo("Holding Company Main Text is displayed");
				} else {
					Log.errorHandler("Invalid Holding Company Text");
				}
				OBCommon.logoutApp();
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_ribbon hc dashboard tab_I4_UOB5.1", e);
			}
			Log.startTestCase(sTestCaseDescription + " - TC22 - "
					+ "HCD_Verify_ribbon hc dashboard tab default_I4_UOB5.1");
			
			try {
				// Logs in and switches to the first subsidiary, checking that its button is still
				// visible after the click.
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_ribbon hc dashboard tab default_I4_UOB5.1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - TC#23 - "
					+ "HCD_Verify_ribbon_ subsidiary tab logo_I4_UOB5.1");
			
			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Switches to the second subsidiary, checking that its button is still visible
				// after the click.
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).click();
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_ribbon_ subsidiary tab logo_I4_UOB5.1", e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - TC#24 - " + "HCD_Verify_ribbon_ subsidiary tab_linked subsidiary_I4_UOB5.1");
			try {
				OBCommon.loginApp(UOBSetup.gsUOBHCCorpId, UOBSetup.gsUOBHCUser, UOBSetup.gsUOBHCPassword);
				// Dismiss service disclaimer if shown
				if (UOBAchPayments.btnServiceDisclaimers().isVisible()) {
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				// Switches to the second subsidiary and then back to the first within one session,
				// and each button must stay visible after its own click.
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).click();
				UOBHoldingCompany.btnSecondSubsidiary(UOBSetup.gsUOBHCSecSubsidiary).verifyVisible(true);
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).click();
				UOBHoldingCompany.btnFirstSubsidiary(UOBSetup.gsUOBHCSubsidiary).verifyVisible(true);
				
			} catch (Exception e) {
				Log.errorHandler("Exception occured while executing test case HCD_Verify_ribbon_ subsidiary tab_linked subsidiary_I4_UOB5.1", e);
			}
			
		} catch (Exception e) {
			// Reached only by exceptions thrown outside every case's own try, such as the Excel
			// reads, the password substring, or a Log.startTestCase call.
			Log.errorHandler("Error occurred in testHoldingCompanySubsidiary.", e);
		}
	}
	
	/**
	 * JUnit runs this after the test method, including when the test fails. Log.terminate pairs
	 * with the Log.initialize call in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
