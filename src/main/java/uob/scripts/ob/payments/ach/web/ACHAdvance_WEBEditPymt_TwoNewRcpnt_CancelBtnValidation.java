/*
 * Runs a browser JUnit scenario that prepares a company in SAM and then edits three existing WEB
 * ACH payments in the online banking app. Each edit adds the recipient described by row 21 of the
 * recipient sheet, commits the payment and checks the submit. setUp sets the Log globals,
 * initializes logging, loads properties and starts the browser before the single test runs. The
 * test goes through a SAM block and then three cases that share the row map fields and one banking
 * session. That session is opened only in the first case and closed only in the third, so the
 * cases must run in sequence.
 */
package uob.scripts.ob.payments.ach.web;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Apart from the recipient row index, the steps match the other WEB edit script in this package,
 * so a change to the shared flow may need to be made in both.
 */
public class ACHAdvance_WEBEditPymt_TwoNewRcpnt_CancelBtnValidation {
   
	/**
	 * Search criteria row, replaced in each case before searchPaymt uses it.
	 */
	Map<String, String> hmWEBPayment = null;
	Map<String, String> hmWEBRecipient = null;
	/**
	 * Row from the COSSettings sheet, applied once in the SAM block.
	 */
	Map<String, String> hmCOSSettings=null;
	Map<String, String> hmSetFeatureEnablementParam = null;
	Map<String, String> hmEDITWEBPayment = null;
	final static String sTESTDATA_FILENAME = "AdvanceACHPayments";
	/**
	 * Name of the workbook that holds the COSSettings sheet; it differs from the payment workbook
	 * above.
	 */
	final static String sTESTDATA_FILENAMECOSSettings="ACHAdvancePayments";
	final static String sTESTDATA_SHEETCOSSettings="COSSettings";
	final static String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";
	final static String sTESTDATA_WEBPAYMENT = "WEB Payment";
	final static String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	final static String sTESTDATA_SEARCHPAYMENT = "SearchPayment";
	public static String sTestcaseDescription = "It includes test cases that verifies scenarios related to WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on create Web Payment Page";
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestcaseDescription;
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner(
				"This script contains Test Cases that Edit  the existing  WEB Payments "
						+ "and verify Save As Template,Confidential,AproveOnSubmit Chekbox on Edit Web Payment Page ");
		// Initialization follows the global assignments, so the logger starts with the script
		// name, description and test area already set.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testACHAdvance_WEBEditPymt_TwoNewRcpnt_CancelBtnValidation() {

		Log.startTestCase("Setting the preconditions for all three test cases in SAM Apps");
		// One try covers every SAM step, so an exception at any step skips the remaining setup and
		// the SAM logout, and the error goes to Log.errorHandler.
		try {
            //login SAM user
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            //Search for the UOB SME corporate name
            SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
            //Set user1 approval entitlements
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
            // Verification 1: Verify Clicking on USACH Config and PaymentSettings
            hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					30);
         	// Applies row 30 of the COSSettings sheet to the company found by searchAndViewCompany
         	// just above.
         	SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
					// Setting Us ACH Feature enablement Param
					hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
             // Sets the feature parameters from the row whose index is given by
             // OB_UI_Strings.iOneValue.
             SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);
			
            // The SAM session ends here, before the banking app is opened.
            SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occured while Setting the Preconditions in SAM ",e);
		}
		
		Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151");
		
		try {
			// Opens the banking session that the second and third cases continue to use.
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Save As Template Checkbox  ");
			//Login OB as user 1
   		   OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Navigate to Manage Payment Center
			UOBAchPayments.navigateToPaymentCenter();
			// Search row 5 pairs with edit row 8 here, just as 6 pairs with 9 and 7 with 10 in the
			// later cases.
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, 5);
			//Search for the payment to edit
			UOBAchPayments.searchPaymt(hmWEBPayment);
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 8);
            // Recipient row 21 is loaded in every case of this script.
            hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,21);
			// The edit row and the recipient row are applied together, and then the commit step
			// presses the control named by Payments_Recipient.sContinue.
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			//Verification 3: Verifying Submit Button
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occured in test case1: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151",e);
		}
		
		Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
		try {
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Confidential Checkbox ");
			//Navigate to Manage Payment Center
			UOBAchPayments.navigateToPaymentCenter();
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, 6);
			//Search for the payment to edit
			UOBAchPayments.searchPaymt(hmWEBPayment);
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 9);
			// The recipient row is reloaded here even though the index matches the first case.
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,21);
            ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			//Verification 3: Verifying Submit Button
			OBCommon.verifySuccessfulSubmit();
						
		} catch (Exception e) {
			Log.errorHandler("Error occured in test case2: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
		}
		
		Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151");
		try {
			// The third case is the last to use the session and logs out after its submit check;
			// an exception thrown earlier skips the logout.
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Approve on Submit Checkbox ");
			//Navigate to Manage Payment Center
			UOBAchPayments.navigateToPaymentCenter();
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, 7);
			//Search for the payment to edit
			UOBAchPayments.searchPaymt(hmWEBPayment);
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 10);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,21);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			//Verification 3: Verifying Submit Button
			OBCommon.verifySuccessfulSubmit();
			//Logout Of OB
            OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in test case3: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151");
		}
		
	}
	@After
	public void tearDown() throws Exception {
		// Closes the logging opened in setUp, and runs after the test whatever its outcome.
		Log.terminate();
	}

}
