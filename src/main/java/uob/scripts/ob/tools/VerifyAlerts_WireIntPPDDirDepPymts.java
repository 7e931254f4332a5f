/*
 * Runs one end-to-end alert check for a scheduled international wire payment. The JUnit test reads
 * Excel rows for alert settings, the wire payment, the ordering customer, the recipient and the
 * alert definition, then hands them to verifyAlertIntWirePymt. That method works in SAM first
 * (delivery settings, approver count), then in OB (creates the alert, confirms it is listed,
 * creates the wire, checks the inbox). The static fields are shared state: the test sets the
 * payment sheet name and the helper writes the approver count and payment type. setUp must start
 * the browser and load properties before the test runs.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Scripts' Information - Script Name : GBS12_I7_Verify_Scheduled_IntWire_PmtStatus
 * Case ID : GBS12_I7 Description : Verify that end users receive different
 * scheduled intl payment status.
 * 
 */
public class VerifyAlerts_WireIntPPDDirDepPymts {
	public static String sPymtMethod = null;
	public static String sStatus = null;
	public static String sUser = null;
	public static String sTimeZone = null;
	public static String sPaymentType = null;
	public static String sPaymentStatus = null;
	public static String sNoOfApprover = null;
	public static String sPaymentMod = null;
	public static String sAlertType = null;
	public static String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
	public static String sTESTDATA_SHEETNAME = "AddDeliveryOptions";
	public static String sTESTDATA_SHEETNAME_Pymts = "Payments";
	public static String sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
	public static String sTESTDATA_SHEETNAME_Recp = "Receipent";
	public static String sTESTDATA_SHEETNAME_NewUser = null;
	public static String sTESTDATA_SHEETNAME_CreateAlert = "CreateAlert";
	public static String sTESTDATA_FILENAME_WIRES = "UOB_WIRE_PAYMENTS";
	/**
	 * Starts null and is assigned in the test just before the wire sheet is read, so any other
	 * caller must set it first.
	 */
	public static String sTESTDATA_PAYMENT_SHEETNAME = null;
	public static String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
	public static String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptAuthor = "Jordan Reyes";
		// Builds a path from the class name, e.g.
		// "uob.scripts.ob.tools.VerifyAlerts_WireIntPPDDirDepPymts" becomes
		// "uob\scripts\ob\tools\VerifyAlerts_WireIntPPDDirDepPymts", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This test script validates Alert test cases related Payments-International Pymts, PPD, Dire Depo.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerifyAlertsforPayments() {
		try {
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
			/**
			 * Check Payment Status alert Added for Scheduled international
			 * Payment.
			 */
			Log.startTestCase("GBS12_I7_Verify_Scheduled_IntWire_PmtStatus");
			try {
				// Must be set before the wire payment row below is read, because that read uses
				// this static field as its sheet name.
				sTESTDATA_PAYMENT_SHEETNAME = "International Wire";
				// Alert settings are looked up with the string key "7", while the other sheets are
				// read by numeric row index.
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "7");
				Map<String, String> hmCreateWirePaymentData = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME_WIRES,
								sTESTDATA_PAYMENT_SHEETNAME, 4);
				Map<String, String> hmOrderingCust = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME_WIRES,
								sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER,
								10);
				Map<String, String> hmAddWireRecipient = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME_WIRES,
								sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT, 10);
				Map<String, String> hmCreateAlert = Excel
						.getXlsRowContentAsMap(sTESTDATA_FILENAME,
								sTESTDATA_SHEETNAME_CreateAlert, 2);
				// Appends a date-based random value to the "OC" and "RN" prefixes, so the ordering
				// customer ID and recipient name vary between runs instead of repeating the sheet
				// values.
				hmOrderingCust.put("OrderingCustomerId", "OC"
						+ Randomize.genDateBasedRandVal());
				hmAddWireRecipient.put("recipientName", "RN"
						+ Randomize.genDateBasedRandVal());
				verifyAlertIntWirePymt(hmAppDataEntry,
						hmCreateWirePaymentData, hmOrderingCust,hmAddWireRecipient, hmCreateAlert);
			} catch (Exception e) {
				// Failures in this case are logged here, so the outer catch only sees errors
				// raised outside the case block.
				Log.errorHandler(
						"Error occured while validating test case- GBS12_I7_Verify_Scheduled_IntWire_PmtStatus",
						e);
			}
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred While verifying the Payment Alerts - Internation Wire/PPD/DireDep",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after each test.
		Log.terminate();
	}

	public static void verifyAlertIntWirePymt(
			Map<String, String> hmAppDataEntry,
			Map<String, String> hmCreateWirePaymentData,
			Map<String, String> hmOrderingCust,Map<String, String> hmAddWireRecipient,
			Map<String, String> hmCreateAlert) {
		try {
			/*
			 * Launch SAM application.
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			/*
			 * Launch SAM configuration and set required delivery settings
			 */
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			// Stores these values in the shared static fields, then asks SAM to set zero approvers
			// for International Wire Transfers before the OB login.
			sNoOfApprover = "0";
			sPaymentType = "International Wire Transfers";
			// Set number of approvers to zero for international wire transfers
			SAMCompany.setNumberOfApprovers(sPaymentType, sNoOfApprover);
			/*
			 * Launch OB Module
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// SureKey enrollment runs after login and before the delivery settings page is opened.
			OBCommon.sureKeyEnrollment();
			/*
			 * Launch Delivery option through tools->Delivery Option and Add
			 * Delivery Option
			 */
			Tools_DeliveryOption.launchAlertDeliverySettings();
			/*
			 * Create user defined alert
			 */
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			/*
			 * Verify Alert created in listing table
			 */
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable(
					"manageAlertsListTable_table", 2);
			// Passes only if column 2 of the alert list contains the AlertType value from the
			// CreateAlert row.
			Log.altVerify(true, list.contains(hmCreateAlert.get("AlertType")),
					"Payment Status Alert Added");
			// Accepts the disclaimer only when it is visible, then waits up to the medium timeout
			// for the create web payment text before the wire is created.
			if (OBCommon.btnDisclaimerAccept().isVisible()) {
				OBCommon.btnDisclaimerAccept().click();
				Browser.textExists(OB_UI_Strings.sCreateWebPymt,
						Log.giAutomationMedTO);
			}
			/*
			 * Create new Wire payment
			 */
			Wire_Payments.createNewWirePayment(hmCreateWirePaymentData,
					hmOrderingCust,hmAddWireRecipient);
			/*
			 * Get alert messages from the inbox
			 */
			Tools_DeliveryOption.verifyAlertMessgaeInbox(hmCreateAlert
					.get("AlertType"));
		} catch (Exception e) {
			// Any exception from the SAM, OB or inbox steps is logged and not rethrown, so the
			// test method returns normally.
			Log.errorHandler(
					"Error Occured while validating Alert message in In box for Web payment with partially approved status",
					e);
		}
	}

	public static void configAlert() {
	}
}
