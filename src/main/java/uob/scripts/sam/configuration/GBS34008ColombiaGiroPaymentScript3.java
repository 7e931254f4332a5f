/*
 * Drives a browser through a bank administration site to check that Colombia Giro entries appear
 * on the screens for user entitlements, approvals, limits, account access and company activity.
 * JUnit calls setUp first, which fills the static Log fields, starts logging, loads properties and
 * starts the browser. The single test method then logs in once and runs twelve cases in sequence,
 * and tearDown ends logging. Every case clicks the home link, searches the company using a row
 * read from the ILVPaymentCompany workbook, and checks for expected text or list entries. The
 * cases share one logged-in browser session and the hmILVCompany map, so each one starts from the
 * page state and map left by the case before it.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;

/**
 * Declares no fields; the state it uses lives in static fields of Log, UOBSetup and the page
 * helper classes, which this script reads and writes.
 */
public class GBS34008ColombiaGiroPaymentScript3 {
	/**
	 * JUnit 4 creates an instance through this public no-argument constructor before it runs the
	 * test method.
	 */
	public GBS34008ColombiaGiroPaymentScript3() {
	}

	/**
	 * Runs before the test method. The Log fields are assigned before Log.initialize is called, so
	 * they already hold this script's name, description and test area at that point.
	 */
	@Before
	public void setUp() throws Exception {
		// Identify the current script and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Columbia Giro Payment";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Builds a path by replacing each dot in the fully qualified class name with a backslash
		// and appending the result to the project path; for example, a name a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialise the logging instance.
		Log.initialize();
		// Load the UOB properties.
		UOBSetup.loadUOBProperties();
		Log.logBanner("Columbia Giro Payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * A single test method covers every case in one browser session. Login happens only once, so
	 * each case relies on that session still being valid when it starts.
	 */
	@Test
	public void testColumbiaGiroPayment() {

		try {
			// Holds the generated user ID of the current case. Cases that regenerate it overwrite
			// the value; the activity cases and the custom account-access edit case leave it
			// alone.
			String userid = null;
			String sTESTDATA_ILV_FILENAME = "ILVPaymentCompany";
			String sTESTDATA_ILV_SHEETNAME = "ILV";
			// Row 1 of the ILV sheet feeds only the first case. Every later reload of the map
			// reads row 5 instead.
			Map<String, String> hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME,
					1);
			// If the workbook read or the login throws, control goes straight to the outer catch
			// and none of the cases below run.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			Log.startTestCase("GBS-34008_SAM_Users > Functional Access_Edit User_IT3_UOB5.1.2");
			// An exception thrown inside this block is caught by this block's own catch rather
			// than by the outer one, and the same pattern repeats for each case.
			try {
				SAMCompanyUsersApplib.lnkHome().click();
				// Later cases replace this single EditUser call with explicit clicks on Users, the
				// selected user and Edit.
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.EditUser();
				SAMCompanyUsersApplib.lnkSetUpFunctionalAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaPayments, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Users > Functional Access_Edit User_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Users > Functional Access_Copy_User_IT3_UOB5.1.2");
			try {
				// Reassigns the map from row 5 before this case adds its own user ID, so the key
				// written by an earlier case is not reused here.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				// Generates a date-based value and stores it under the userid key, which the user
				// ID field below reads.
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				// The user to open comes from the gsUOBCorpSecondUser property, not from the
				// spreadsheet row.
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// Copy starts from the selected user, and the fields below then give the copy its
				// own first and last name, ID, email and password, taken from the row keys as
				// written.
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.tfUserNameFirst().setText(hmILVCompany.get("UserFirstName"));
				SAMCompanyUsersApplib.tfUserNameLast().setText(hmILVCompany.get("UserLasttName"));
				SAMCompanyUsersApplib.tfUserID().setText(hmILVCompany.get("userid"));
				SAMCompanyUsersApplib.tfEmail().setText(hmILVCompany.get("email"));
				// The same password value goes into both the temporary and the confirm field so
				// that the two match.
				SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmILVCompany.get("password"));
				SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmILVCompany.get("password"));
				SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
				SAMCompanyUsersApplib.lnkSaveandContinue().click();
				// The functional access link is clicked only after Save and Continue, so the two
				// labels are checked on the screen reached from the copy flow.
				SAMCompanyUsersApplib.lnkSetUpFunctionalAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaPayments, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Users > Functional Access_Copy_User_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Users > Functional Access_UserEntitlementsFull_User_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlFullUserEntitlements().click();
				SAMCompanyUsersApplib.lnkViewListofAllAccountsandServices().click();
				// The full-entitlements listing is reached inside a frame, so focus moves into
				// that frame before the next link is clicked.
				OBCommon.switchToframe();
				SAMCompanyUsersApplib.lnkViewFullEntitlementsFunctionalAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaPayments, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkCancel().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Users > Functional Access_UserEntitlementsFull_User_IT3_UOB5.1.2", e);
			} finally {
				// Runs whether or not the case failed inside the frame, so the next case looks up
				// its home link in the main document.
				OBCommon.switchToDefaultContent();
			}
			Log.startTestCase("GBS-34008_SAM_Companies_Users _ Set Approvals_Edit User Button_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				// The approval and limit cases check sColombia rather than sColombiaPayments,
				// together with sGiro.
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombia, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34008_SAM_Companies_Users _ Set Approvals_Edit User Button_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users _ Set Approvals_Copy User Button_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// The navigation matches the edit case above, except that Copy User is clicked
				// before the approval options, so the screens checked come from the copy flow.
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombia, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34008_SAM_Companies_Users _ Set Approvals_Copy User Button_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users_Set Limits_Edit User_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// The limit cases mirror the approval cases, with the custom-limits radio and
				// button taking the place of the approval ones.
				SAMCompanyUsersApplib.rdlSetCustomLimits().click();
				SAMCompanyUsersApplib.btnSetCustomLimits().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombia, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Users_Set Limits_Edit User_IT3_UOB5.1.2",
						e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users_Set Limits_Copy User_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.rdlSetCustomLimits().click();
				SAMCompanyUsersApplib.btnSetCustomLimits().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombia, Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sGiro, Log.giAutomationShortTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Users_Set Limits_Copy User_IT3_UOB5.1.2",
						e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users > Account Access_Custom_EditUser_IT3_UOB5.1.2");
			try {
				// This case neither reloads the map nor creates a user ID. It searches with
				// whatever map the previous case left: row 5 plus that case's userid, or an older
				// map if that case failed before reassigning it.
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.EditUser();
				SAMCompanyUsersApplib.lnkSetUpAccountAccess().click();
				// Only the first account gets custom access before the access is applied and the
				// views are opened.
				SAMCompanyUsersApplib.rdlSetFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.chkFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
				SAMCompanyUsersApplib.lnkListView().click();
				// The Colombia Giro label has to appear in list view, and again after switching to
				// spreadsheet view, so both layouts are checked.
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaGiro, Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkSpreadsheetView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34008_SAM_Companies_Users > Account Access_Custom_EditUser_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users > Account Access_Custom_CopyUser_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.tfUserNameFirst().setText(hmILVCompany.get("UserFirstName"));
				SAMCompanyUsersApplib.tfUserNameLast().setText(hmILVCompany.get("UserLasttName"));
				SAMCompanyUsersApplib.tfUserID().setText(hmILVCompany.get("userid"));
				SAMCompanyUsersApplib.tfEmail().setText(hmILVCompany.get("email"));
				SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmILVCompany.get("password"));
				SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmILVCompany.get("password"));
				SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
				SAMCompanyUsersApplib.lnkSaveandContinue().click();
				SAMCompanyUsersApplib.lnkSetUpAccountAccess().click();
				SAMCompanyUsersApplib.rdlSetFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.chkFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
				// Waits for the list view link to become visible before clicking it. The edit-user
				// account-access case above makes no such wait.
				SAMCompanyUsersApplib.lnkListView().waitForVisibility(Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkListView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaGiro, Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkSpreadsheetView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaGiro, Log.giAutomationShortTO);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-34008_SAM_Companies_Users > Account Access_Custom_CopyUser_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Users > Account Access_Full_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlFullUserEntitlements().click();
				SAMCompanyUsersApplib.lnkViewListofAllAccountsandServices().click();
				// As in the full functional-access case, focus enters the frame before the
				// account-access link is clicked and is restored in the finally block.
				OBCommon.switchToframe();
				SAMCompanyUsersApplib.lnkViewFullEntitlementsAccountAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sColombiaGiro, Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkCancel().click();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Users > Account Access_Full_IT3_UOB5.1.2",
						e);
			} finally {
				OBCommon.switchToDefaultContent();
			}
			Log.startTestCase("GBS-34008_SAM_Companies_Activity_Sce1_IT3_UOB5.1.2");
			try {
				// The activity cases only search the company, so no user ID is generated or added
				// to the map here.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SamCompanyActivity.lnkCompanyActivity().click();
				SamCompanyActivity.rdlUserFunctions().click();
				ArrayList<String> list1 = new ArrayList<String>();
				// Reads the option texts of the user function list once, and every check below
				// runs against this single snapshot.
				list1 = SamCompanyActivity.lstUserFunction().getListValues();
				// Giro Payment
				if (list1.contains(SamCompanyActivity.sCreateColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Create Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Create Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sApproveColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Approve Giro Payment");
				} else {
					Log.errorHandler("Colombia Giro Payment : Approve Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sDeleteColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Delete Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Delete Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sModifyColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Modify Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Modify Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sRejectColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Reject Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Reject Giro Payment is not present");
				}
				// Giro Recipient
				if (list1.contains(SamCompanyActivity.sCreateColombiaGiroRecipient)) {
					Log.logScriptInfo("Colombia Giro Recipient : Create Colombia Giro Recipient is present");
				} else {
					Log.errorHandler("Colombia Giro Recipient : Create Colombia Giro Recipient is not present");
				}
				if (list1.contains(SamCompanyActivity.sDeleteColombiaGiroRecipient)) {
					Log.logScriptInfo("Colombia Giro Recipient : Delete Colombia Giro Recipient is present");
				} else {
					Log.errorHandler("Colombia Giro Recipient : Delete Colombia Giro Recipient is not present");
				}
				if (list1.contains(SamCompanyActivity.sModifyColombiaGiroRecipient)) {

					Log.logScriptInfo("Colombia Giro Recipient : Modify Colombia Giro Recipient is present");
				} else {
					Log.errorHandler("Colombia Giro Recipient : Modify Colombia Giro Recipient is not present");
				}
				// Giro Template
				if (list1.contains(SamCompanyActivity.sCreateColombiaGiroTemplate)) {
					Log.logScriptInfo("Colombia Giro Template : Create Giro Template is present");
				} else {
					Log.errorHandler("Colombia Giro Template : Create Giro Template is not present");
				}
				if (list1.contains(SamCompanyActivity.sDeleteColombiaGiroTemplate)) {
					Log.logScriptInfo("Colombia Giro Template : Delete Giro Template is present");
				} else {
					Log.errorHandler("Colombia Giro Template : Delete Giro Template is not present");
				}
				if (list1.contains(SamCompanyActivity.sModifyColombiaGiroTemplate)) {
					Log.logScriptInfo("Colombia Giro Template : Modify Giro Template is present");
				} else {
					Log.errorHandler("Colombia Giro Template : Modify Giro Template is not present");
				}
				if (list1.contains(SamCompanyActivity.sApproveColombiaGiroTemplate)) {
					Log.logScriptInfo("Colombia Giro Template : Approve Giro is present");
				} else {
					Log.errorHandler("Colombia Giro Template : Approve Giro is not present");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Activity_Sce1_IT3_UOB5.1.2", e);
			} 
			Log.startTestCase("GBS-34008_SAM_Companies_Activity_Sce2_IT3_UOB5.1.2");
			try {
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_SHEETNAME, 5);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SamCompanyActivity.lnkCompanyActivity().click();
				SamCompanyActivity.rdlUserFunctions().click();
				ArrayList<String> list1 = new ArrayList<String>();
				list1 = SamCompanyActivity.lstUserFunction().getListValues();
				// Selecting system functions and then a single function makes the next read fill
				// list1 from the single function list, replacing the user function values read
				// just above.
				SamCompanyActivity.rdlSystemFunction().click();
				SamCompanyActivity.rdlSingleFunction().click();
				list1 = SamCompanyActivity.lstSingleFunctions().getListValues();
				// Giro Payment
				if (list1.contains(SamCompanyActivity.sExecuteFailedColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Execute Failed - Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Execute Failed - Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sExecuteColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Execute Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Execute Giro Payment is not present");
				}
				// Giro Recipient
				if (list1.contains(SamCompanyActivity.sModifyColombiaGiroRecipient)) {
					Log.logScriptInfo("Colombia Giro Recipient : Modify Colombia Giro Recipient is present");
				} else {
					Log.errorHandler("Colombia Giro Recipient : Modify Colombia Giro Recipient is not present");
				}
				// Repeats the same three checks after the multiple-function option is selected,
				// with the list again read through lstSingleFunctions.
				SamCompanyActivity.rdlSystemFunction().click();
				SamCompanyActivity.rdlMultipleFunction().click();
				list1 = SamCompanyActivity.lstSingleFunctions().getListValues();
				// Giro Payment
				if (list1.contains(SamCompanyActivity.sExecuteFailedColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Execute Failed - Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Execute Failed - Giro Payment is not present");
				}
				if (list1.contains(SamCompanyActivity.sExecuteColombiaGiroPayment)) {
					Log.logScriptInfo("Colombia Giro Payment : Execute Giro Payment is present");
				} else {
					Log.errorHandler("Colombia Giro Payment : Execute Giro Payment is not present");
				}
				// Giro Recipient
				if (list1.contains(SamCompanyActivity.sModifyColombiaGiroRecipient)) {
					Log.logScriptInfo("Colombia Giro Recipient : Modify Colombia Giro Recipient is present");
				} else {
					Log.errorHandler("Colombia Giro Recipient : Modify Colombia Giro Recipient is not present");
				}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-34008_SAM_Companies_Activity_Sce2_IT3_UOB5.1.2", e);
			}
		} catch (Exception e) {
			// Catches exceptions thrown outside the per-case blocks, such as those from the first
			// workbook read or the login, and any thrown by a per-case catch handler itself.
			Log.errorHandler("Error occurred in testColumbiaGiroPayment.", e);
		}
	}

	/**
	 * JUnit runs this after the test method even when that method throws.
	 */
	@After
	public void tearDown() throws Exception {
		// Ends the logging that setUp started with Log.initialize.
		Log.terminate();
	}
}
