package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Scripts' Information - Script Name :
 * GBS12_I6_Verify_UsrEntApprAlertCopyUser Case ID : GBS12_I6 Description :
 * Verify that Alert type - User Entitlements Requires Approval is available and
 * when created new user cloned or edited then change in entitlements should be
 * captured in inbox alerts and notification should be generated. Note : This
 * script validates following test cases. GBS12_I6_Verify_UsrEntApprAlertCopyUser
 * GBS12_I6_Verify_UsrEntApprAlertCopyUser_AllEntlt_Cust
 * GBS12_I6_Verify_UsrEntApprAlertEditUser_ConfEFD
 * GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_ActEntlt_Full
 * GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_DataSrvc_None
 */
public class VerifyAlerts_DualAuthNewCopyEditUser {

	/**
	 * All three sheet names below are read from this one workbook, and each name is passed to the
	 * Excel helper exactly as written.
	 */
	public static String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
	public static String sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
	public static String sTESTDATA_SHEETNAME_NewUser = "CreateNewUser";
	public static String sTESTDATA_SHEETNAME_CreateAlert = "CreateAlert";
	public static String sUser = null;
	public static String sUserID = null;
	public static String sAlertType = null;
	public static String sPaymentMod = null;
	public static String sPymtMethod = null;
	public static String sPymtType = null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Reyes";
		// The dotted class name becomes a backslash path under the project path, e.g.
		// uob.scripts.ob.tools.VerifyAlerts_DualAuthNewCopyEditUser becomes
		// uob\scripts\ob\tools\VerifyAlerts_DualAuthNewCopyEditUser.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This test script validates Alert test cases related New user, copy user, Edit User with Security Parameter set to dual authorization");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Five test cases run in sequence, each in its own try/catch, so a failure is logged and the
	 * next case still runs. All five use alert-settings row 9 and create-alert row 1. Only the
	 * new-user row changes, from "2" to "6".
	 */
	@Test
	public void testVerifyAlertsforPayments() {
		try {
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
			/**
			 * Check alert Added for user entitlement requires approval
			 */
			Log.startTestCase("GBS12_I6_Verify_UsrEntApprAlertCopyUser");
			try {
				// Rows are given as an int to getXlsRowContentAsMap but as a String to
				// getXlsRowDataAsMap, so keep each call's argument type when changing rows.
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 9);
				Map<String, String> hmNewUser = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, "2");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert, 1);
				verifyAlertDualAuthUserActivities(hmAlertSet, hmNewUser,
						hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while valuidatind test case - GBS12_I6_Verify_UsrEntApprAlertCopyUser",
						e);
			}
			/**
			 * Check alert Added for user entitlement approval with all
			 * entitlements (custom)
			 */
			Log.startTestCase("GBS12_I6_Verify_UsrEntApprAlertCopyUser_AllEntlt_Cust");
			try {
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 9);
				Map<String, String> hmNewUser = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, "3");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert, 1);
				verifyAlertDualAuthUserActivities(hmAlertSet, hmNewUser,
						hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while valuidatind test case -GBS12_I6_Verify_UsrEntApprAlertCopyUser_AllEntlt_Cust",
						e);
			}

			/**
			 * Check alert Added for user entitlements requires approval in EFD
			 */
			Log.startTestCase("GBS12_I6_Verify_UsrEntApprAlertEditUser_ConfEFD");
			try {
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 9);
				Map<String, String> hmNewUser = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, "4");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert, 1);
				verifyAlertDualAuthUserActivities(hmAlertSet, hmNewUser,
						hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while valuidatind test case -GBS12_I6_Verify_UsrEntApprAlertEditUser_ConfEFD",
						e);
			}
			/**
			 * Check alert Added for user entitlements requires approval for
			 * enduser Full
			 */
			Log.startTestCase("GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_ActEntlt_Full");
			try {
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 9);
				Map<String, String> hmNewUser = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, "5");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert, 1);
				verifyAlertDualAuthUserActivities(hmAlertSet, hmNewUser,
						hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while valuidatind test case - GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_ActEntlt_Full",
						e);
			}

			/**
			 * Check alert Added for user entitlements requires approval for
			 * enduser none
			 */
			Log.startTestCase("GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_DataSrvc_None");
			try {
				Map<String, String> hmAlertSet = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 9);
				Map<String, String> hmNewUser = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, "6");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert, 1);
				verifyAlertDualAuthUserActivities(hmAlertSet, hmNewUser,
						hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while valuidatind test case - GBS12_I6_Verify_UsrEntApprAlertEndUsrNewUser_DataSrvc_None",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred While verifying the Payment Alerts", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Method to perform User Entitlements Requires Approval, New User, Copy New
	 * User and Edit User.
	 * 
	 * @param hmAlertSetSAM
	 * @param hmNewUser
	 * @param hmCreateAlert
	 */
	public static void verifyAlertDualAuthUserActivities(
			Map<String, String> hmAlertSetSAM, Map<String, String> hmNewUser,
			Map<String, String> hmCreateAlert) {
		// Order matters. SAM confirms dual authorization and applies the alert delivery settings
		// before the OB login. The alert is then created in OB before the user is created or
		// edited, so that change can raise the alert checked at the end.
		try {
			/*
			 * Launch SAM application.
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			/*
			 * Launch SAM Company admin and check usr admin security parameters is set to
			 * dual auth
			 */
			SAMCompany.checkUsrAdminDualAuth("Check");
			/*
			 * Launch SAM configuration and set required delivery settings
			 */
			SAMConfiguration.loginSAMConfigAlert(hmAlertSetSAM);
			/*
			 * Launch OB Module
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// SureKey enrollment runs straight after the OB login, before any Tools page is
			// opened.
			OBCommon.sureKeyEnrollment();
			/*
			 * Launch Delivery option through tools->Delivery Option and Add Delivery Option
			 */
			Tools_DeliveryOption.launchAlertDeliverySettings();
			/*
			 * Enter alert
			 */
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			/*
			 * Verify Alert Saved in Alert List table
			 */
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable(
					"manageAlertsListTable_table", 2);
			// Column 2 of the alerts list holds the alert type. The check passes only if some row
			// equals the AlertType cell exactly, because List.contains compares with equals.
			Log.altVerify(true,
					list.contains(hmCreateAlert.get("AlertType")),
					"User Entitlements Requires Approval Alert Added");
			// The disclaimer is handled only when it is visible. After accepting it, the code
			// waits up to the medium timeout for the payment page text before the user steps.
			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
				Browser.textExists(OB_UI_Strings.sCreateWebPymt,
						Log.giAutomationMedTO);
			}
			// The NewCopyUser cell picks the flow. "New" or "CopyToNew", in any case, creates a
			// user and keeps the returned ID in sUserID. Any other value edits an existing user. A
			// missing cell gives null, which throws here and is logged below.
			if (hmNewUser.get("NewCopyUser").equalsIgnoreCase("New")
					|| hmNewUser.get("NewCopyUser").equalsIgnoreCase(
							("CopyToNew"))) {
				sUserID = Admin_ManageUsers.createNewUser(hmNewUser);
			} else {
				Admin_ManageUsers.editExistingUser(hmNewUser);
			}
			/*
			 * Get alert messages from the inbox
			 */
			Tools_DeliveryOption.verifyAlertMessgaeInbox(hmCreateAlert
					.get("AlertType"));
		} catch (Exception e) {
			// A failure at any step is logged here and the method returns normally, so the calling
			// test case goes on to the next one.
			Log.errorHandler(
					"Error occured with verifying alert after copying existing user to new user - Dual Authorization(Client)",
					e);
		}
	}
}
