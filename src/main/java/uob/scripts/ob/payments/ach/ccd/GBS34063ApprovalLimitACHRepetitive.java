/*
 * Drives a browser through an admin console and an online banking front end to check how a newly
 * created ACH approver is handled when approving repetitive payments. One test method runs four
 * cases in order: PPD and CCD payment types, each approved once through the checkbox-and-button
 * path and once through the status link. Each case creates a user on the admin side and grants ACH
 * approval rights, then logs in as a fixed corporate user to build two templates and two
 * repetitive payments from workbook rows. It then logs in as the new user and expects the first
 * approval to show the limit message and the second to succeed. Workbook rows are read into maps,
 * and the code changes those maps with generated values before passing them to the library calls,
 * so case order decides what each map holds.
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

/**
 * Declares no fields, so all test state lives in local maps inside the test method and in static
 * fields of the logging and setup libraries.
 */
public class GBS34063ApprovalLimitACHRepetitive {


	@Before
	public void setUp() throws Exception {
		// The script name, description and author are assigned before Log.initialize() runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Approval Limit ACH Repetitive";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with each dot turned into a
		// backslash, so uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHRepetitive becomes
		// uob\scripts\ob\payments\ach\ccd\GBS34063ApprovalLimitACHRepetitive under that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Approval Limit");
		// The browser starts here, and the properties are loaded both before and after this call.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testApprovalLimits() {
		// The outer try covers the shared setup ahead of the first case, such as the workbook
		// reads and the date parse, so a failure there skips all four cases and goes to the final
		// catch.
		try {
			SAMCommon.setAdvanceDefaultSettings();
			// Every read below uses this one workbook name, and each sheet name picks the rows for
			// user setup, PPD or CCD payments, their templates, or recipients.
			String sTESTDATA_TestData_FILENAME = "ApprovalLimits";
			String sTESTDATA_TestData_SHEETNAME = "UserSetup";
			String sTESTDATA_ACHPmtData_SHEETNAME = "PPD";
			String sTESTDATA_PPDTempData_SHEETNAME = "PPDTemplate";
			String sTESTDATA_CCDData_SHEETNAME = "CCD";
			String sTESTDATA_CCDTempData_SHEETNAME = "CCDTemplate";
			String sTESTDATA_ACHRecipientData_SHEETNAME = "Recipient";
			// This is the exact page text that Browser.validateTextExists must find when the first
			// payment of each case is refused.
			String ApprovalLimitValidation = "The transaction amount exceeds the limit for which you are an authorized approver";

			// Row 3 of the user sheet serves both PPD cases, and the CCD cases reload row 4 in its
			// place.
			Map<String, String> hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 3);
			Map<String, String> hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHPmtData_SHEETNAME, 1);
			Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 1);
			Map<String, String> hmCreatePPDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_PPDTempData_SHEETNAME, 1);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The approver count for PPD and for CCD is set to "1" once, before any case runs,
			// while the admin session from the line above is still open.
			SAMCompany.setNumberOfApprovers(UOBAchPayments.sPPD, "1");
			SAMCompany.setNumberOfApprovers(UOBAchPayments.sCCD, "1");
			// The Date cell must hold an integer, and a blank or non-numeric cell throws
			// NumberFormatException into the outer catch, so no case runs.
			int idate = Integer.parseInt(hmCreateACHFirst.get("Date"));
			// The offset from the sheet is turned into an MM/dd/yyyy string once, and all four
			// cases reuse it for both of their payments.
			String date = SAMCommon.getAddDate(idate, 0, 0, "MM/dd/yyyy");

			Log.startTestCase("TC1 - GBS-34063_Payments_ApprovalLimits_PPD_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {

				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);

				// A date-based random suffix gives each case a user id that is new on every run,
				// and putting it into the map lets both user creation and the later login read it.
				String UserId = "Auto" + Randomize.genDateBasedRandVal();
				hmUserSetup.put("UserId", UserId);

				SAMCompanyUsersApplib.createUserFullFunctionalAccess(hmUserSetup);
				// Standard limits are set from the same sheet row, so the amounts in the payment
				// rows decide which approval fails and which succeeds.
				SAMCompanyUsersApplib.setStandardLimits(hmUserSetup);

				// The user just created is found again by id and opened for editing, because
				// approval privileges are set from the edit screen.
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.tfUserSearch().setText(UserId);
				SAMCompanyUsersApplib.btnSearchUser().click();
				SAMCompanyUsersApplib.lnkSelectUser(UserId).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				// The three ACH approval boxes are checked together, then the approval settings
				// are saved before the user edit is saved.
				SAMCompanyUsersApplib.chkACHApprover().check();
				SAMCompanyUsersApplib.chkACHOwnApprover().check();
				SAMCompanyUsersApplib.chkACHOwnRepetitiveApprover().check();
				SAMCompanyUsersApplib.btnSaveApprovalSettings().click();
				SAMCompanyUsersApplib.lnkSaveEditUser().click();

				String CompEntryDesc = Randomize.genDateBasedRandVal();
				// One template name goes into both the template map and the payment map, which
				// links the repetitive payment to the template created just before it.
				String TemplateName = "Temp" + Randomize.genDateBasedRandVal();

				// Payments are created by the fixed corporate user and approved later by the new
				// user, so creator and approver are different accounts.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				String sPaymentType = "PPD";
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreatePPDtemp.put("companyEntryDesc", CompEntryDesc);

				// The formatted date replaces the integer offset in this map, and TC2 reuses the
				// same map without reading it again.
				hmCreateACHFirst.put("Date", date);
				hmCreatePPDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("BatchTemplateName", TemplateName);

				// advancedSearchAchPayment later receives this same map, so the description and
				// template name written here are the values the search is given.
				hmCreateACHFirst.put("companyEntryDesc", CompEntryDesc);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreatePPDtemp, hmAddRecipient);

				// The page is refreshed between template creation and payment creation, and again
				// after the payment.
				OBCommon.browserRefresh();
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHFirst);
				OBCommon.browserRefresh();

				// The second payment and its template come from row 2 of the same sheets, and the
				// recipient and template maps are replaced with row 2 as well.
				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHPmtData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				hmCreatePPDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_PPDTempData_SHEETNAME, 2);
				// A generated id replaces the recipient id from row 2, so the second template's
				// recipient gets a new id on each run.
				String RecId = "Auto" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				TemplateName = "Temp" + Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("companyEntryDesc", CompEntryDesc);
				hmCreatePPDtemp.put("companyEntryDesc", CompEntryDesc);

				hmCreatePPDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHSecond.put("BatchTemplateName", TemplateName);
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreatePPDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHSecond);

				// The first login for a new user uses the temporary password, and if the
				// change-password field appears, the new password is set and the login is repeated
				// with it.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"));
				if (OBCommon.tfOldPassword().exists()) {
					OBCommon.tfOldPassword().setText(hmUserSetup.get("TempPassword"));
					OBCommon.tfNewPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.tfRepPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.btnSubmitChngPwd().click();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				}
				// The first payment is searched with the map used to create it, which ties the
				// search to the description and template name generated above.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				// Waiting for the advanced search button lets the results load before the checkbox
				// is touched, within the library's short timeout.
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnApproveScreen().click();
				// The first payment must be refused with the approval-limit message, and a missing
				// message is left for validateTextExists to report.
				Browser.validateTextExists(ApprovalLimitValidation, Log.giAutomationShortTO);
				
				// The second payment is approved through the same checkbox path, without the waits
				// used above, and the success text must appear.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationShortTO);

			}

			catch (Exception e) {
				// The catch hands the exception to Log.errorHandler and does not rethrow it here,
				// so unless that handler throws, TC2 still runs after a failure in TC1.
				Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_PPD_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2", e);
			}

			// TC2 repeats TC1's flow with another new user, but approves the first payment through
			// its status link.
			Log.startTestCase("TC2 - GBS-34063_Payments_ApprovalLimits_PPD_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
			try {
				// A new admin login is needed because the session is on the banking side after
				// TC1.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);

				// The new id overwrites the one TC1 stored, while the other row-3 fields carry
				// over unchanged.
				String UserId = "Auto" + Randomize.genDateBasedRandVal();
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
				String TemplateName = "Temp" + Randomize.genDateBasedRandVal();

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				String sPaymentType = "PPD";
				// The recipient and template maps are read from row 1 again because TC1 left them
				// holding row 2, but hmCreateACHFirst is reused from TC1 and only its template
				// name, description and date are overwritten.
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 1);
				hmCreatePPDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_PPDTempData_SHEETNAME, 1);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreatePPDtemp.put("companyEntryDesc", CompEntryDesc);

				hmCreatePPDtemp.put("BatchTemplateName", TemplateName);
				// TemplateName here is the value generated at the start of this case, so the first
				// payment points to the template created next.
				hmCreateACHFirst.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("companyEntryDesc", CompEntryDesc);
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreatePPDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHFirst);
				OBCommon.browserRefresh();

				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHPmtData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				hmCreatePPDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_PPDTempData_SHEETNAME, 2);
				String RecId = "Auto" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				TemplateName = "Temp" + Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("companyEntryDesc", CompEntryDesc);
				hmCreatePPDtemp.put("companyEntryDesc", CompEntryDesc);

				hmCreatePPDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHSecond.put("BatchTemplateName", TemplateName);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreatePPDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				// The date is put into the second payment map after its template is made, and only
				// the payment call reads it.
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHSecond);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"));
				if (OBCommon.tfOldPassword().exists()) {
					OBCommon.tfOldPassword().setText(hmUserSetup.get("TempPassword"));
					OBCommon.tfNewPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.tfRepPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.btnSubmitChngPwd().click();
					// In this case the log-off call comes before the second login with the new
					// password.
					OBCommon.lnkLogOff();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				}

				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationShortTO);
				// The status link on the search result opens its own approval screen, which has a
				// separate approve button from the checkbox path.
				UOBAchPayments.lnkApprovePayment().click();
				UOBAchPayments.btnApproveOnApproveWithLinkScreen().click();
				Browser.validateTextExists(ApprovalLimitValidation, Log.giAutomationShortTO);
				
				// Only the first payment goes through the link in this case, while the second
				// still uses the checkbox and button.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationShortTO);

			} catch (Exception e) {
				// As in TC1, the exception is logged and not rethrown here, so TC3 still runs
				// unless the handler throws.
				Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_PPD_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2", e);
			}
			
			
			
			// TC3 checks the CCD type through the checkbox path and reads every map again, so only
			// the shared date and sheet names carry over from the PPD cases.
			Log.startTestCase("TC3 - GBS-34063_Payments_ApprovalLimits_CCD_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2");
			try {

				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Row 4 of the user sheet holds the CCD user's setup, and it replaces the row-3
				// map used by the PPD cases.
				hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 4);
				hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDData_SHEETNAME, 1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 1);
				// The CCD template map is local to this try block, so TC4 declares and reads its
				// own copy.
				Map<String, String> hmCreateCCDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDTempData_SHEETNAME, 1);
				
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);

				String UserId = "Auto" + Randomize.genDateBasedRandVal();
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
				String TemplateName = "Temp" + Randomize.genDateBasedRandVal();

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// The payment type string is passed to every template, payment and search call
				// below, and it selects the CCD screens.
				String sPaymentType = "CCD";
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateCCDtemp.put("companyEntryDesc", CompEntryDesc);
				hmCreateCCDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("companyEntryDesc", CompEntryDesc);

				UOBAchPayments.createAchTemplate(sPaymentType, hmCreateCCDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				// The shared date goes into the first payment map after its template is created
				// and before the payment call that reads it.
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHFirst);
				OBCommon.browserRefresh();

				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				hmCreateCCDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDTempData_SHEETNAME, 2);

				// The second recipient again gets a generated id in place of its row-2 value.
				String RecId = "Auto" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				TemplateName = "Temp" + Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("companyEntryDesc", CompEntryDesc);
				hmCreateCCDtemp.put("companyEntryDesc", CompEntryDesc);

				hmCreateCCDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHSecond.put("BatchTemplateName", TemplateName);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreateCCDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHSecond);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"));
				if (OBCommon.tfOldPassword().exists()) {
					OBCommon.tfOldPassword().setText(hmUserSetup.get("TempPassword"));
					OBCommon.tfNewPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.tfRepPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.btnSubmitChngPwd().click();
					// This case also logs off before logging in again with the new password.
					OBCommon.lnkLogOff();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				}
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnApproveOnApproveScreen().click();
				// The first CCD payment must be refused with the same limit message used for PPD.
				Browser.validateTextExists(ApprovalLimitValidation, Log.giAutomationShortTO);
				
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationShortTO);

			}

			catch (Exception e) {
				// The error is logged and not rethrown here, so TC4 still runs unless the handler
				// throws.
				Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_CCD_Repetitive_ApproveViaCheckBox_IT3_UOB5.1.2", e);
			}

			// TC4 mirrors TC3 for CCD but approves the first payment through its status link, as
			// TC2 does for PPD.
			Log.startTestCase("TC4 - GBS-34063_Payments_ApprovalLimits_CCD_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2");
			try {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Every map is read again from the same rows as TC3, so TC3's changes to them do
				// not carry into this case.
				hmUserSetup = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_TestData_SHEETNAME, 4);
				hmCreateACHFirst = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDData_SHEETNAME, 1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 1);
				Map<String, String> hmCreateCCDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDTempData_SHEETNAME, 1);

				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmUserSetup);

				String UserId = "Auto" + Randomize.genDateBasedRandVal();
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
				String TemplateName = "Temp" + Randomize.genDateBasedRandVal();

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				String sPaymentType = "CCD";
				CompEntryDesc = Randomize.genDateBasedRandVal();
				hmCreateCCDtemp.put("companyEntryDesc", CompEntryDesc);
				hmCreateCCDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("BatchTemplateName", TemplateName);
				hmCreateACHFirst.put("companyEntryDesc", CompEntryDesc);

				UOBAchPayments.createAchTemplate(sPaymentType, hmCreateCCDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				hmCreateACHFirst.put("Date", date);
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHFirst);
				OBCommon.browserRefresh();

				Map<String, String> hmCreateACHSecond = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDData_SHEETNAME, 2);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_ACHRecipientData_SHEETNAME, 2);
				hmCreateCCDtemp = Excel.getXlsRowContentAsMap(sTESTDATA_TestData_FILENAME, sTESTDATA_CCDTempData_SHEETNAME, 2);

				String RecId = "Auto" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("recipientId", RecId);
				CompEntryDesc = Randomize.genDateBasedRandVal();
				TemplateName = "Temp" + Randomize.genDateBasedRandVal();
				hmCreateACHSecond.put("companyEntryDesc", CompEntryDesc);
				hmCreateCCDtemp.put("companyEntryDesc", CompEntryDesc);

				hmCreateCCDtemp.put("BatchTemplateName", TemplateName);
				hmCreateACHSecond.put("BatchTemplateName", TemplateName);
				UOBAchPayments.createAchTemplate(sPaymentType, hmCreateCCDtemp, hmAddRecipient);
				OBCommon.browserRefresh();
				hmCreateACHSecond.put("Date", date);
				UOBAchPayments.createRepetativePayment(sPaymentType, hmCreateACHSecond);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("TempPassword"));
				if (OBCommon.tfOldPassword().exists()) {
					OBCommon.tfOldPassword().setText(hmUserSetup.get("TempPassword"));
					OBCommon.tfNewPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.tfRepPwdChngPwdscreen().setText(hmUserSetup.get("NewPassword"));
					OBCommon.btnSubmitChngPwd().click();
					OBCommon.lnkLogOff();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserSetup.get("UserId"), hmUserSetup.get("NewPassword"));
				}

				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHFirst);

				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationShortTO);
				// The link approval path skips the checkbox and uses the approve button of the
				// link screen.
				UOBAchPayments.lnkApprovePayment().click();
				UOBAchPayments.btnApproveOnApproveWithLinkScreen().click();
				Browser.validateTextExists(ApprovalLimitValidation, Log.giAutomationShortTO);
				
				// The second payment is approved through the checkbox path, and the success text
				// must appear.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreateACHSecond);
				UOBAchPayments.chkSelectPayment().check();
				UOBAchPayments.btnApproveOnPaymentCenter().click();
				UOBAchPayments.btnApproveOnApproveScreen().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationShortTO);

			} catch (Exception e) {
				// This is the last case, so after logging, control goes to the end of the method.
				Log.errorHandler("Error occurred in GBS-34063_Payments_ApprovalLimits_CCD_Repetitive_ApproveViaStatusLink_IT3_UOB5.1.2", e);
			}

		} catch (Exception e) {
			// Only exceptions from outside the per-case blocks reach this catch, such as a failed
			// workbook read, date parse or approver setup at the start.
			Log.errorHandler("Error occurred in testApprovalLimits.", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// Log.terminate() runs after the test method, including after the failures logged in the
		// catches above.
		Log.terminate();
	}

}
