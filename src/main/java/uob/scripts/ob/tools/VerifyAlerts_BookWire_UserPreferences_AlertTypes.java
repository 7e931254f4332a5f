/*
 * Runs a set of UI checks that create user-defined alerts in an online banking tool and confirm
 * whether each alert appears in the Manage Alerts table. JUnit calls setUp first, which configures
 * the logger, starts the browser and loads the UOB properties, then the single test method, then
 * tearDown to close the log. The test method reads one alert-settings row and one create-alert row
 * from an Excel workbook per case and hands both maps to verifyAlertBookWireUserPreferences. That
 * helper shares the static sSAMSettingFlg with every call, so the SAM alert configuration runs
 * only on the first call in the JVM.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * JUnit test class. Its only shared state between cases is the static SAM flag below, so the order
 * in which cases run matters only for which case performs the SAM setup.
 */
public class VerifyAlerts_BookWire_UserPreferences_AlertTypes {

	/**
	 * "0" means the SAM alert configuration has not been done in this JVM yet. The verify method
	 * sets it to "1". Being static, it survives across calls and test instances.
	 */
	public static String sSAMSettingFlg = "0";

	@Before
	public void setUp() throws Exception {
		// getName gives the fully qualified class name, which later becomes both the log's script
		// name and, below, part of the test-area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Alex Tester";
		// Dots are replaced by backslashes to form a Windows-style relative path. For example,
		// uob.scripts.ob.tools.VerifyAlerts_BookWire_UserPreferences_AlertTypes becomes
		// uob\scripts\ob\tools\VerifyAlerts_BookWire_UserPreferences_AlertTypes, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.gsScriptDescription = "This test script validates test cases related to BookWire user preferences alert types";

		Log.initialize();
		Log.logBanner(" This test script validates test cases related to BookWire user preferences alert types");

		Browser.start();
		// Loads the UOB properties whose static fields (SAM user and password, corporate id, first
		// user and password) the verify method reads for its logins.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyBookwireUserPreferencesAlerts() {
		final String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
		// Sheet name passed verbatim to Excel.getXlsRowContentAsMap; it must match the workbook's
		// sheet name exactly, escape included.
		final String sTESTDATA_SHEETNAME_AS = "\u00c0lertSettings";
		final String sTESTDATA_SHEETNAME_CreateAlert = "CreateAlert";

		try {
			// Log.startTestCase sits outside the inner try, so an exception it throws skips every
			// remaining case and lands in the outer catch.
			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Partially Approved");
			try {
				// AlertSettings row 7 feeds the one-time SAM alert configuration; it is only used
				// on the first verify call, while the flag is still "0".
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				// CreateAlert row 4 drives the alert dialog: its AlertType, PaymentMethod, Status
				// and SubmitCancel columns decide what is entered and what is expected.
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 4);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				// Logs the failure under this case's name and lets the method continue to the next
				// case instead of aborting the run.
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Partially Approved",
						e);
			}

			// Same pattern with CreateAlert row 5; each following case moves one row down.
			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Rejected");
			try {

				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 5);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Rejected",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Complete");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 6);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Complete",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Confirmed");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 7);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Confirmed",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Deleted");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 8);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Deleted",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Failed");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 9);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Failed",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Overdue");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 10);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Overdue",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Pending Approval");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 11);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Pending Approval",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Ready To Print");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 12);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Ready To Print",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Received By Bank");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 13);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Received By Bank",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Save Incomplete");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 14);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Save Incomplete",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Scheduled");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 15);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Scheduled",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Sent");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 16);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Sent",
						e);
			}

			Log.startTestCase("EP3.5_Bookwire_UserPreferences_Alert_Signature Failed");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 17);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - EP3.5_Bookwire_UserPreferences_Alert_Signature Failed",
						e);
			}
			// Uses CreateAlert row 17, the same row as the case before it and the case after it.
			Log.startTestCase("3.7R2_I1_CreateAlertPage_PasswordExpiration_Cancelbutton_Flow");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 17);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - 3.7R2_I1_CreateAlertPage_PasswordExpiration_Cancelbutton_Flow",
						e);
			}
			Log.startTestCase("3.7R2_I1_CreateAlert_NewType_PasswordExpiration");
			try {
				Map<String, String> hmAlertSet = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_AS, 7);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 17);

				verifyAlertBookWireUserPreferences(hmAlertSet, hmCreateAlert);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured while validating test case - 3.7R2_I1_CreateAlert_NewType_PasswordExpiration",
						e);
			}
		} catch (Exception e) {
			// Reached only when something outside the per-case try blocks throws, such as
			// Log.startTestCase; any cases after that point do not run.
			Log.errorHandler(
					"Error occurred while validating BookWire user preferences alert types",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method even when it fails, closing the log opened by Log.initialize.
		Log.terminate();
	}

	/**
	 * Logs in, creates or edits one alert from hmCreateAlert, then reads the Manage Alerts table
	 * to check the result. When SubmitCancel is "Submit", ignoring case, the AlertType must appear
	 * in column 2, and column 4 must contain an entry exactly equal to "Payment Method:
	 * <PaymentMethod>\nStatus: <Status>". For example, Wire and Complete give "Payment Method:
	 * Wire\nStatus: Complete". Any other SubmitCancel value expects the AlertType to be absent.
	 * All exceptions are caught and logged, so callers never see one.
	 */
	public static void verifyAlertBookWireUserPreferences(
			Map<String, String> hmAlertSet, Map<String, String> hmCreateAlert) {

		try {
			String sPaymentMethod = hmCreateAlert.get("PaymentMethod");
			String sStatus = hmCreateAlert.get("Status");

			// The flag is set to "1" before the SAM login, so if that login or the configuration
			// throws, later calls still skip SAM setup.
			if (sSAMSettingFlg.equalsIgnoreCase("0")) {
				sSAMSettingFlg = "1";
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				SAMConfiguration.loginSAMConfigAlert(hmAlertSet);
			}
			// The app login runs on every call, whether or not SAM setup happened.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// The alert delivery settings page must be open before createEditAlert, which works on
			// the dialog reached from it.
			Tools_DeliveryOption.launchAlertDeliverySettings();
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);

			// Column 2 holds the alert types. The result is cast to ArrayList, so a different List
			// type would throw ClassCastException, which the catch below logs.
			ArrayList<String> list = (ArrayList<String>) UOBTable
					.getColValuesFromTable("manageAlertsListTable_table", 2);

			// If the row has no SubmitCancel value and get returns null, this call throws
			// NullPointerException, which is caught and logged.
			if (hmCreateAlert.get("SubmitCancel").equalsIgnoreCase("Submit")) {
				Log.altVerify(true,
						list.contains(hmCreateAlert.get("AlertType")),
						"Clicking Submit on create alert dialog-"
								+ hmCreateAlert.get("AlertType")
								+ "-Alert is added");

				// Column 4 holds the alert details. contains needs an exact string match,
				// including the newline between the payment method and status parts.
				list = (ArrayList<String>) UOBTable
						.getColValuesFromTable("manageAlertsListTable_table",
								4);
				Log.altVerify(
						true,
						list.contains("Payment Method: " + sPaymentMethod
								+ "\nStatus: " + sStatus),
						"Correct Payment Method/Status displayed in Alert Details Column");
			} else {
				// Passing false as the expected outcome makes this check pass only when the alert
				// type is not in column 2 after cancelling.
				Log.altVerify(false,
						list.contains(hmCreateAlert.get("AlertType")),
						"Clicking Cancel on create alert dialog-"
								+ hmCreateAlert.get("AlertType")
								+ "-Alert not added");
			}

		} catch (Exception e) {
			// Catches failures from any step above, including the logins, table reads and missing
			// map values, and reports them without rethrowing.
			Log.errorHandler(
					"Error occured while validating Bookwire userpreferences alert types",
					e);
		}
	}

}
