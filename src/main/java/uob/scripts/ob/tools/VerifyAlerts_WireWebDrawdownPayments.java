/*
 * Runs browser checks of payment-status alerts. Each scenario logs in with loginSAM, applies alert
 * settings from a spreadsheet row and, for the payment flows, an approver count. It then logs in
 * as the first corporate user, creates an alert, checks that the alerts table lists its type,
 * creates a payment and checks the inbox. The JUnit test runs four cases in a fixed order, reading
 * rows from the workbooks named in the static fields and passing them to the scenario methods as
 * maps. The scenarios share state through public static fields, so a value one of them assigns,
 * such as the approver count, is still there for whichever runs next.
 */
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

public class VerifyAlerts_WireWebDrawdownPayments {

	//Global Variables
	public static String sPymtMethod = null;
	public static String sStatus = null;
	public static String sUser = null;
	public static String sTimeZone = null;
	public static String sPaymentType = null;
	public static String sPaymentStatus = null;
	/**
	 * Approver count passed to setNumberOfApprovers; it starts at "2", and
	 * verifyAlertDrawDownPymtRejStat overwrites it with "3", which then stays for any scenario
	 * called after it in the same class load because nothing resets it.
	 */
	public static String sNoOfApprover = "2";
	public static String sPaymentMod = null;
	public static String sAlertType = null;

	/**
	 * Workbook read for alert settings, ACH payment, recipient and alert-creation rows; the wire
	 * rows come from the separate workbook below.
	 */
	public static String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
	public static String sTESTDATA_SHEETNAME = "AddDeliveryOptions";

	public static String sTESTDATA_SHEETNAME_Pymts = "Payments";
	public static String sTESTDATA_SHEETNAME_AS = "\u00c0lertSettings";
	public static String sTESTDATA_SHEETNAME_Recp = "Receipent";
	public static String sTESTDATA_SHEETNAME_NewUser = null;

	/**
	 * Workbook read only in the US wire case, for the payment, ordering customer and recipient
	 * rows.
	 */
	public static String sTESTDATA_FILENAME_WIRES = "UOB_WIRE_PAYMENTS";
	/**
	 * Starts as null and is assigned by the test just before the wire sheet is read, so it must be
	 * set before any read that uses it.
	 */
	public static String sTESTDATA_PAYMENT_SHEETNAME = null;
	public static String sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT = "Recipient";
	public static String sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER = "Ordering_Customer";

	public static String sTESTDATA_SHEETNAME_CreateAlert = "CreateAlert";

	/** Method: setUp()
	 * scenario: Initialize the Test Script
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize Log file
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptAuthor = "Alex Morgan";
		// Set automation test details
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialize is called after the script name and test area are assigned, so anything it
		// reads from those Log fields already holds this class's values.
		Log.initialize();
		Log.logBanner(" This test script validates Alert test cases related Payments");
		Browser.start();
		// Properties are loaded here because every scenario reads its user IDs, passwords and
		// corporate ID from UOBSetup static fields.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Method: testVerifyAlertsforPayments() Description: This testcase is used to test VerifyAlertsforPayments test cases
	 */
	@Test
	public void testVerifyAlertsforPayments() {
		// Each case below has its own try, so an exception thrown in one is caught at that case
		// and the next case still starts; the outer catch handles anything thrown between them.
		try {
			// Testdata Variables
			Map<String, String> hmSamUser = new HashMap<String, String>();	
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);

			//**********************************************************************************
			// GBS12_I7_Verify_Add part app _WEB_PmtStatus_PA_I3_UOB5.1.2
			//**********************************************************************************			
			Log.startTestCase("GBS12_I7_Verify_Add part app _WEB_PmtStatus_PA_I3_UOB5.1.2");
			try
			{
				// Row "7" of the alert settings sheet configures the alert side and supplies the
				// "Type" value later looked up in the alerts table; the payment and recipient
				// sheets use row "1".
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "7");
				Map<String, String> hmCreatePymt = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_Pymts, "1");
				Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_Recp, "1");
				// Alert-creation data is read with getXlsRowContentAsMap and an int row 2, a
				// different reader from the string-row getXlsRowDataAsMap used on the lines above.
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert,2);

				verifyAlertWebPartialPymt(hmAppDataEntry, hmCreatePymt, hmAddRecipient, hmCreateAlert);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured while validating alerts with Web payment with partially approved status", e);
			}
			

			//**********************************************************************************
			// GBS12_I7_Verify_ErrMsg_PayMethod_EditFlw_PmtStatus
			//**********************************************************************************
			Log.startTestCase("GBS12_I7_Verify_ErrMsg_PayMethod_EditFlw_PmtStatus");
			try
			{
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "7");

				// Uses the same settings row as the first case, here only to configure alerts and
				// to choose which alert type link the dialog opens.
				verifyErrorMsgPymtStatus(hmAppDataEntry);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while verifying test case- GBS12_I7_Verify_ErrMsg_PayMethod_EditFlw_PmtStatus", e);
			}			
			

			//**********************************************************************************
			// GBS12_I7_Verify_ModPartApp_int Wire_PmtStatus
			//**********************************************************************************
			Log.startTestCase("GBS12_I7_Verify_ModPartApp_int Wire_PmtStatus");
			try
			{
				// Assigned here because the field starts as null and the next lines use it as the
				// sheet name for the wire payment row.
				sTESTDATA_PAYMENT_SHEETNAME = "US Wire";
				Map<String, String> hmAppDataEntry = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, "7");
				Map<String, String> hmCreateWirePaymentData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME_WIRES, sTESTDATA_PAYMENT_SHEETNAME, "1");
				Map<String, String> hmOrderingCust = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME_WIRES, sTESTDATA_PAYMENT_SHEETNAME_ORDERINGCUSTOMER, "1");
				Map<String, String> hmAddWireRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME_WIRES, sTESTDATA_PAYMENT_SHEETNAME_RECIPIENT, "1");
				Map<String, String> hmCreateAlert = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_CreateAlert,2);

				verifyAlertUSWirePartialPymt(hmAppDataEntry, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient, hmCreateAlert);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured while verifying test case - GBS12_I7_Verify_ModPartApp_int Wire_PmtStatus", e);
			}
			

			//**********************************************************************************
			// GBS12_I6_Verify_ErrMsg_TemplateMaintBy_CreateFlw_AllStatus
			//**********************************************************************************
			Log.startTestCase("GBS12_I6_Verify_ErrMsg_TemplateMaintBy_CreateFlw_AllStatus");
			try
			{
				// Row 8 is read with the int-row reader, unlike the string "7" used by the earlier
				// cases.
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 8);
				
				verifyErrorMsgPymtStatus(hmAppDataEntry);
				
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured while verifying test case - GBS12_I6_Verify_ErrMsg_TemplateMaintBy_CreateFlw_AllStatus", e);
			}
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred While verifying the Payment Alerts", e);
		}
	}

	/**
	 * Method: tearDown()
	 * scenario: To close the log
	 *
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	
	/**
	 * Method: verifyAlertWebPartialPymt()
	 * scenario: To verify Alert message in In box for Web payment with partially approved status
	 *
	hmAppDataEntry-Delivery option(inbox, email & mobile device) & Alert Settings details
	hmCreatePymt-Create Payment details
	hmAddRecipient: AddRecipient details
	hmCreateAlert: Enter 'Alert Name' & other details
	 * 
	 */
	public static void verifyAlertWebPartialPymt(Map<String, String> hmAppDataEntry, Map<String, String> hmCreatePymt, Map<String, String> hmAddRecipient, Map<String, String> hmCreateAlert) {

		try
		{
			// sPaymentType is passed both to the approver setting and to createAchPayment, and
			// sPaymentStatus is passed to the inbox check below.
			sPaymentType = "WEB";
			sPaymentMod = "Partially Approved";
			sPaymentStatus = "Payment Status";
			sPymtMethod = "WEB - Internet-Initiated Entry";
			
			// The alert configuration and approver count are applied before the corporate login,
			// so they are in place when that user creates the alert and the payment.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			SAMCompany.setNumberOfApprovers(sPaymentType, sNoOfApprover);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.sureKeyEnrollment();
			Tools_DeliveryOption.launchAlertDeliverySettings();
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			// Column 2 of the manage-alerts table is read back; the cast requires the helper to
			// return an ArrayList, otherwise a ClassCastException reaches the catch below.
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("manageAlertsListTable_table",2);
			// Passes expected true and whether the settings row's Type appears among the column
			// values read above.
			Log.altVerify(true,list.contains(hmAppDataEntry.get("Type")), "Payment Status Alert Added");
			// The disclaimer is handled only when its accept button is visible; after the click,
			// the script waits up to the medium timeout for the create-web-payment text before
			// starting the payment.
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Browser.textExists(OB_UI_Strings.sCreateWebPymt, Log.giAutomationMedTO);
			}
			UOBAchPayments.createAchPayment(sPaymentType, hmCreatePymt, hmAddRecipient);
			// Runs only after the payment is created, checking the inbox for the "Payment Status"
			// alert category set above.
			Tools_DeliveryOption.verifyAlertMessgaeInbox(sPaymentStatus);
			

		}catch(Exception e)
		{
			// The exception is handed to the handler here instead of being rethrown, so the
			// caller's own catch is not reached by it.
			Log.errorHandler("Error Occured while validating Alert message in In box for Web payment with partially approved status", e);
		}
	}	

	/**
	 * Method: verifyErrorMsgPymtStatus()
	 * scenario: To verify the error message on Create alert dialog
	 *
	hmAppDataEntry-Delivery option(inbox, email & mobile device) & Alert Settings details
	 * 
	 */
	public static void verifyErrorMsgPymtStatus(Map<String, String> hmAppDataEntry) {

		try
		{
			// The alert type comes from the settings row and chooses which type link opens in the
			// create dialog.
			sAlertType = hmAppDataEntry.get("Type");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Tools_Alerts_UserDefined.LaunchManageAlertSettingsPg();
			Tools_Alerts_UserDefined.btnCreateAlertAlertSettings().click();
			Tools_Alerts_UserDefined.lnkAlertTypeAlertSettings(sAlertType).click();
			// Submit is pressed with no payment method or status chosen, which is the input the
			// following checks expect to be rejected.
			Tools_Alerts_UserDefined.btnSubmitCreateAlert().click();
			// The two field-specific messages are looked for only when the general error text
			// appears within the short timeout; otherwise one error is reported and both are
			// skipped.
			if(Browser.textExists(OB_UI_Strings.sCreateAlertErrorMsg, Log.giAutomationShortTO)){
				Log.logScriptInfo("Submit - " + sAlertType + " Alert without selecting Payment method - Error message is displayed");
				if(Browser.textExists(OB_UI_Strings.sSelectPymtMethErrMsg, Log.giAutomationShortTO)){
					Log.logScriptInfo("Submit Alert " + sAlertType + " without selecting Payment method - Error message is displayed for selecting payment type");
				} else{
					Log.errorHandler("Submit Alert " + sAlertType + " without selecting Payment method - Error message is not displayed for selecting payment type");
				}

				if(Browser.textExists(OB_UI_Strings.sSelectStatusErrMsg, Log.giAutomationShortTO)){
					Log.logScriptInfo("Submit Alert " + sAlertType + " without selecting Status - Error message is displayed for selecting Status");
				} else{
					Log.errorHandler("Submit Alert " + sAlertType + " without selecting Status - Error message is not displayed for selecting Status");
				}
			} else{
				Log.errorHandler("Submit Alert " + sAlertType + " without selecting Payment method - Error message is not displayed");
			}	
			// Cancel closes the dialog whichever branch ran above, but it is not reached if any
			// earlier step throws.
			Tools_Alerts_UserDefined.btnCancelCreateAlert().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured while verifying the error message on Create alert dialog", e);
		}
	}	
	

		
	
	/**
	 * Method: verifyAlertUSWirePartialPymt()
	 * scenario: To verify Alert message in inbox for Wire payment(int/US) with Partially approved status
	 * * 
	hmAppDataEntry-Delivery option(inbox, email & mobile device) & Alert Settings details
	hmCreateWirePaymentData-Create Wire payment
	hmOrderingCust: Add Additional OrderingCustomer Wire payment
	hmAddWireRecipient: Add Additional Wire Recipient
	hmCreateAlert: Enter 'Alert Name' & other details
	 * 
	 */
	public static void verifyAlertUSWirePartialPymt(Map<String, String> hmAppDataEntry, Map<String, String> hmCreateWirePaymentData, 
			Map<String, String> hmOrderingCust, Map<String, String> hmAddWireRecipient, Map< String, String> hmCreateAlert) {

		try
		{
			sPaymentMod = "Partially Approved";
			sPaymentStatus = "Payment Status";
			sPymtMethod = "US Wire";

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			// The approver count is set under "International Wire Transfers", while the payment
			// below is created as "US Wire", so the shared field is reassigned between the two
			// calls.
			sPaymentType = "International Wire Transfers";
			SAMCompany.setNumberOfApprovers(sPaymentType, sNoOfApprover);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.sureKeyEnrollment();
			// Navigation to the delivery settings starts only once the inbox link is visible or
			// the medium timeout has passed.
			Tools_DeliveryOption.lnkInbox().waitForVisibility(Log.giAutomationMedTO);
			Tools_DeliveryOption.launchAlertDeliverySettings();
			// Unlike the web flow, this one clicks the alert settings link and waits for the
			// create button before calling createEditAlert.
			Tools_DeliveryOption.lnkAlertSettings().click();
			Tools_Alerts_UserDefined.btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationMedTO);
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			ArrayList<String> list = (ArrayList<String>) UOBTable.getColValuesFromTable("manageAlertsListTable_table",2);
			// Same table check as the web flow: column 2 must contain the settings row's Type
			// before the payment is created.
			Log.altVerify(true,list.contains(hmAppDataEntry.get("Type")), "Payment Status Alert Added");
			sPaymentType = "US Wire";
			UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);
			// The inbox check uses the "Payment Status" value assigned at the start of the method.
			Tools_DeliveryOption.verifyAlertMessgaeInbox(sPaymentStatus);


		} catch (Exception e)
		{
			Log.errorHandler("Error occured in verifyAlertUSWirePartialPymt", e);
		}
	}

		
	/**
	 * Method: verifyAlertDrawDownPymtRejStat()
	 * scenario: To create an alert and a drawdown payment for the rejected status alert
	 * * 
	hmAppDataEntry-Delivery option(inbox, email & mobile device) & Alert Settings details
	hmCreateWirePaymentData-Create Wire payment
	hmOrderingCust: Add Additional OrderingCustomer Wire payment
	hmAddWireRecipient: Add Additional Wire Recipient
	hmCreateAlert: Enter 'Alert Name' & other details
	 * 
	 */
	public static void verifyAlertDrawDownPymtRejStat(Map<String, String> hmAppDataEntry, Map<String, String> hmCreateWirePaymentData, 
			Map<String, String> hmOrderingCust, Map<String, String> hmAddWireRecipient, Map< String, String> hmCreateAlert) {
		try
		{
			sPaymentMod = "Rejected";
			sPaymentStatus = "Payment Status";
			sPymtMethod = "Drawdown";

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
			sPaymentType = "Drawdown Payments";
			// Overwrites the shared approver count; any scenario run later in the same class load
			// uses "3" instead of the initial "2".
			sNoOfApprover = "3";
			SAMCompany.setNumberOfApprovers(sPaymentType, sNoOfApprover);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.sureKeyEnrollment();
			Tools_DeliveryOption.lnkInbox().waitForVisibility(Log.giAutomationMedTO);
			Tools_DeliveryOption.launchAlertDeliverySettings();
			Tools_DeliveryOption.lnkAlertSettings().click();
			Tools_Alerts_UserDefined.btnCreateAlertAlertSettings().waitForVisibility(Log.giAutomationMedTO);
			// Creates the alert from the given row; no alerts-table check follows here, unlike in
			// the other two payment flows.
			Tools_Alerts_UserDefined.createEditAlert(hmCreateAlert);
			// The approver count was set under "Drawdown Payments", but the payment is created
			// through the wire helper with "Drawdown", so the field is reassigned between the two
			// calls.
			sPaymentType = "Drawdown";
			UOBWires.createWirePayment(sPaymentType, hmCreateWirePaymentData, hmOrderingCust, hmAddWireRecipient);


		}
		catch (Exception e)
		{
			// As in the other scenarios, a failure anywhere above ends the method here without
			// reaching any later step.
			Log.errorHandler("Error occured in verifyAlertDrawDownPymtRejStat", e);
		}
	}	
}
