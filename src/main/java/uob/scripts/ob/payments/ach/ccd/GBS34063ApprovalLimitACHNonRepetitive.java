/*
 * Runs a browser-driven JUnit check of ACH approval limits in four cases: PPD and CCD payments,
 * each approved once through a row checkbox and once through a status link. setUp fills the static
 * Log fields, initializes logging, loads properties and starts the browser; testApprovalLimits
 * drives the SAM and OB screens through the applib classes; tearDown closes the log. Each case
 * creates a new SAM user with standard limits and ACH approval privileges, has the first corporate
 * user create two payments from spreadsheet rows, then logs in as the new user and approves both.
 * The first approval must show the approval-limit text and the second the successful-submit text.
 * The cases run in fixed order and share one date computed at the start.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class GBS34063ApprovalLimitACHNonRepetitive {
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name, and the later fields are derived from
		// it, so this assignment must come first.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Approval Limit";
		Log.gsScriptAuthor = "Test Author";
		// Turns the package path into a backslash-separated folder under the project path, e.g.
		// uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHNonRepetitive becomes
		// uob\scripts\ob\payments\ach\ccd\GBS34063ApprovalLimitACHNonRepetitive appended to
		// Platform.getCurrentProjectPath().
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after all four static Log fields above have been filled.
		Log.initialize();

		UOBSetup.loadUOBProperties();
		Log.logBanner(Log.gsScriptDescription);

		// The browser is started here, once per test method, and every screen step in
		// testApprovalLimits runs in it.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testApprovalLimits() {
		try {
			// Applies the advanced default settings before any approver counts are changed, so the
			// later settings are not overwritten.
			SAMCommon.setAdvanceDefaultSettings();
			SAMCompany.setNumberOfApprovers(UOBAchPayments.sPPD, UOBAchPayments.sOneApprover);

			// Declarations
			String sTESTDATA_TestData_FILENAME = "ApprovalLimits";
			String sTESTDATA_TestData_SHEETNAME = "UserSetup";
			String sTESTDATA_ACHPmtData_SHEETNAME = "PPD";
			String sTESTDATA_CCDData_SHEETNAME = "CCD";
			String sTESTDATA_ACHRecipientData_SHEETNAME = "Recipient";
			String UserId;
			// Row 3 of UserSetup drives both PPD cases; the CCD cases load row 4 instead.
			Map<String, String> hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_TestData_SHEETNAME, 3);
			Map<String, String> hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_ACHPmtData_SHEETNAME, 1);
			Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
					sTESTDATA_ACHRecipientData_SHEETNAME, 1);

			// The approver counts below are changed through this SAM session, so the login must
			// come before them.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			int idate = Integer.parseInt(hmCreateACHFirst.get("Date"));
			String date = SAMCommon.getAddDate(idate, 0, 0, "MM/dd/yyyy");
			// Both payment types are set to "1" here, so the CCD cases need no separate approver
			// setup.
			SAMCompany.setNumberOfApprovers(UOBAchPayments.sPPD, "1");
			SAMCompany.setNumberOfApprovers(UOBAchPayments.sCCD, "1");

			// Each case opens its own log entry and has its own try/catch, so an exception in one
			// case is logged and, unless Log.errorHandler itself throws, the next case still runs.
			Log.startTestCase(
					"GBS-34063_Payments_ApprovalLimits_PPD_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {

				// A date-based random suffix gives each case a distinct user id, so user creation
				// does not collide with users made in earlier cases or runs.
				UserId = "Auto"
						+ Randomize.genDateBasedRandVal();

				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
				// Stored in the map because createUserFullFunctionalAccess and the later password
				// reset and login read the id from hmUserSetup.
				hmUserSetup.put("UserId", UserId);
				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
				SAMCompanyUsersApplib.lnkUsers().click();
				// The new user is found again by id so its approval privileges can be edited after
				// creation.
				SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				SAMCompanyUsersApplib.chkACHApprover().check();
				SAMCompanyUsersApplib.chkACHOwnApprover().check();
				SAMCompanyUsersApplib.chkACHOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();
				String CompEntryDesc = Randomize.genDateBasedRandVal();
				// The two payments are created by the first corporate user, so the new user is
				// approving someone else's payments.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				String sPaymentType = "PPD";

				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHFirst.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHFirst, hmAddRecipient);
				// Reloads the page so the second createAchPayment starts from a clean screen.
				OBCommon.browserRefresh();
				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHPmtData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				// The second recipient row gets a new random recipientId so the recipient can be
				// added without matching an existing one.
				String RecId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHSecond, hmAddRecipient);
				OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
						hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				// Waits up to 5 for the search button so the results have rendered before the row
				// checkbox is ticked.
				UOBAchPayments.btnAdvSearch().waitForVisibility(5);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter()
						.waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen()
						.waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnApproveScreen().click();
				// The case passes only if the first payment's approval shows
				// sApprovalLimitValidation and the second's shows sSucessfulSubmit, so the two
				// sheet rows must lead to those outcomes under the limits set by
				// setStandardLimits.
				Browser.validateTextExists(UOBAchPayments.sApprovalLimitValidation,
						Log.giAutomationShortTO);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				// The second approval repeats the checkbox path without explicit waits, relying on
				// the screen already being loaded.
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
						Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34063_Payments_ApprovalLimits_PPD_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2",
						e);
			}
			// Same flow as the previous case, except the first payment is approved through its
			// status link instead of the checkbox.
			Log.startTestCase("GBS-34063_Payments_ApprovalLimits_PPD_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
			try {
				// A new SAM login is needed because the previous case ends logged into the OB app
				// as the new user.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyUsersApplib.lnkHome().click();
				// hmUserSetup is still the row-3 map from the previous case; only its UserId is
				// replaced below.
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
				String sUserId = "Auto" + Randomize.genDateBasedRandVal();
				hmUserSetup.put("UserId", sUserId);
				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.tfUserSearch().setText(hmUserSetup.get("UserId"));
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(hmUserSetup.get("UserId")).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				SAMCompanyUsersApplib.chkACHApprover().check();
				SAMCompanyUsersApplib.chkACHOwnApprover().check();
				SAMCompanyUsersApplib.chkACHOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();
				String CompEntryDesc = Randomize.genDateBasedRandVal();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				String sPaymentType = "PPD";

				CompEntryDesc = Randomize.genDateBasedRandVal();
				// hmCreateACHFirst is reused from the previous case, so its description and date
				// are overwritten to point the search at this case's new payment.
				hmCreateACHFirst.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHFirst, hmAddRecipient);
				OBCommon.browserRefresh();
				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHPmtData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				String RecId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHSecond, hmAddRecipient);
				OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
						hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(5);
				// The status link goes to a different approve screen, so its own button is clicked
				// instead of the checkbox and payment-center buttons.
				UOBAchPayments.lnkApprovePayment().click();
				UOBAchPayments.btnApproveOnApproveWithLinkScreen().click();
				Browser.validateTextExists(UOBAchPayments.sApprovalLimitValidation,
						Log.giAutomationShortTO);
				// The second payment is still approved through the checkbox path, as in the
				// previous case.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
						Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34063_Payments_ApprovalLimits_PPD_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2",
						e);
			}

			// CCD

			Log.startTestCase(
					"GBS-34063_Payments_ApprovalLimits_CCD_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// The CCD cases reload their maps from the sheet, UserSetup row 4 and CCD row 1,
				// so values written by the PPD cases do not carry over.
				hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_TestData_SHEETNAME, 4);
				hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_CCDData_SHEETNAME, 1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 1);

				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
				UserId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmUserSetup.put("UserId", UserId);
				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				SAMCompanyUsersApplib.chkACHApprover().check();
				SAMCompanyUsersApplib.chkACHOwnApprover().check();
				SAMCompanyUsersApplib.chkACHOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();
				String CompEntryDesc = Randomize.genDateBasedRandVal();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				// Only the payment type, the CCD sheet rows and the user row differ from the PPD
				// checkbox case; the screen steps are the same.
				String sPaymentType = "CCD";

				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHFirst.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHFirst, hmAddRecipient);
				OBCommon.browserRefresh();
				// The second CCD payment comes from row 2 of the CCD sheet.
				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_CCDData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				String RecId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHSecond, hmAddRecipient);
				OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
						hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(5);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter()
						.waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen()
						.waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sApprovalLimitValidation,
						Log.giAutomationShortTO);
				// Unlike the first approval, this step expects successful submission, not the
				// limit message.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
						Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34063_Payments_ApprovalLimits_CCD_NonRepetitive_ApproveViaCheckBox_IT3_UOB5.1.2",
						e);
			}
			// The CCD counterpart of the status-link case, with the same fresh row loads as the
			// case above.
			Log.startTestCase("GBS-34063_Payments_ApprovalLimits_CCD_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
			try {

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Reloading the rows again means this case does not depend on how far the previous
				// case got before any failure.
				hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_TestData_SHEETNAME, 4);
				hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_CCDData_SHEETNAME, 1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 1);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);
				UserId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmUserSetup.put("UserId", UserId);
				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				SAMCompanyUsersApplib.chkACHApprover().check();
				SAMCompanyUsersApplib.chkACHOwnApprover().check();
				SAMCompanyUsersApplib.chkACHOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();
				String CompEntryDesc = Randomize.genDateBasedRandVal();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				String sPaymentType = "CCD";

				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHFirst.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHFirst, hmAddRecipient);
				OBCommon.browserRefresh();
				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_CCDData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME,
						sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				String RecId = "Auto"
						+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("CompanyEntDesc", CompEntryDesc);
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createAchPayment(sPaymentType, hmCreateACHSecond, hmAddRecipient);
				OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"),
						hmUserSetup.get("TempPassword"), hmUserSetup.get("NewPassword"));
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(5);
				// Approves the first CCD payment from its status link and expects the
				// approval-limit text.
				UOBAchPayments.lnkApprovePayment().click();
				UOBAchPayments.btnApproveOnApproveWithLinkScreen().click();
				Browser.validateTextExists(UOBAchPayments.sApprovalLimitValidation,
						Log.giAutomationShortTO);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,
						Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34063_Payments_ApprovalLimits_CCD_NonRepetitive_ApproveViaStatusLink_IT3_UOB5.1.2",
						e);
			}
			// Logs out of SAM once, after all four cases; it is skipped if the outer try throws
			// first.
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			// Catches failures outside the per-case blocks, such as the setup calls, the sheet
			// reads or the date parse.
			Log.errorHandler("Error occurred in testApprovalLimits.", e);

		}

	}

	/**
	 * JUnit runs this after the test even when it throws, so Log.terminate always gets its call to
	 * close the log.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
