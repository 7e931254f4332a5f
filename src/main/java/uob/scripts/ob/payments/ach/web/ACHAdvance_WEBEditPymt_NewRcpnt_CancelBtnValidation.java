/*
 * Drives one JUnit test that sets up a corporate company in the SAM admin app and then, in the OB
 * app, edits three existing ACH WEB payments. Each edit searches for a payment and resubmits it
 * with new recipient data. setUp and tearDown follow the same pattern as the create script: static
 * Log fields, logging start, UOB properties and browser start before the test, and log termination
 * after it. Each case has its own try block inside one method. The OB login happens only in the
 * first case and the logout only at the end of the third, so the later cases depend on the session
 * the first case opens.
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

public class ACHAdvance_WEBEditPymt_NewRcpnt_CancelBtnValidation {

	/**
	 * In this script this map holds search criteria from the SearchPayment sheet, not payment
	 * details; the edit values go into hmEDITWEBPayment.
	 */
	Map<String, String> hmWEBPayment;

	Map<String, String> hmWEBRecipient;

	/**
	 * Read from the COS workbook and used here only for functional access; no COS defaults call is
	 * made.
	 */
	Map<String, String> hmCOSSettings;

	Map<String, String> hmSetFeatureEnablementParam;
	
	/**
	 * Edit values from the WEB Payment sheet, applied after the search has found the payment.
	 */
	Map<String, String> hmEDITWEBPayment;

	final static String sTESTDATA_FILENAME = "AdvanceACHPayments";

	final static String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";

	final static String sTESTDATA_SHEETCOSSettings = "COSSettings";

	final static String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";

	final static String sTESTDATA_WEBPAYMENT = "WEB Payment";

	final static String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	
	/**
	 * Sheet of search criteria used to find the payment that each case edits.
	 */
	final static String sTESTDATA_SEARCHPAYMENT = "SearchPayment";

	public static String sTestcaseDescription = "It includes test cases that verifies scenarios related to WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on create Web Payment Page";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestcaseDescription;
		Log.gsScriptAuthor = "Jordan Reyes";
		// Dots in the class name become backslashes under the project path, as in the create
		// script.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner(
				"This script contains Test Cases that Edit  the existing  WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on Edit Web Payment Page ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	/**
	 * Purpose of the test : Editing existing ACH Advance WEB Payments with a new
	 * recipient for the Save As Template, Confidential and Approve On Submit
	 * checkboxes
	 * 
	 */
	@Test
	public void testACHAdvance_WEBEditPymt_NewRcpnt_CancelBtnValidation() {

		/********************************* INITIALISATION **********************************************/
		/**
		 * Pre-conditions : 
		 * 1. Setting up the user approval entitlements
		 * 2. Setting up the Change COS Functional Access 3. Setting
		 * up the Feature Enablement Parameters
		 */
		Log.startTestCase("Setting the preconditions for all three test cases in SAM Apps");
		// If a precondition step throws, the error goes to Log.errorHandler. If that returns, the
		// edit cases still run and logoutSAM may have been skipped.
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Only COS functional access is set from this row; COS defaults are not changed by
			// this script.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,30);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);

			// SAM is logged out before the first case logs in to OB.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occured while Setting the Preconditions in SAM ", e);

		}
		/**************************
		 * TC1: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151
		 *
		 ************************/
		Log.startTestCase("TC_01_ - " + "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151");
		
		try {
			
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Save As Template Checkbox  ");
			
			// This is the test's only OB login; the second and third cases rely on this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Each case goes back to the payment center before searching, instead of relying on
			// the page where the previous case ended.
			UOBAchPayments.navigateToPaymentCenter();

			hmWEBPayment= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, Payments_Recipient.iFive);
			// Search rows iFive, iSix and iSeven pair with edit rows iEight, iNine and iTEN across
			// the three cases, so changing one sheet row means checking its partner.
			UOBAchPayments.searchPaymt(hmWEBPayment);
			
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, Payments_Recipient.iEight);
			// All three cases use recipient row iNineTeen.
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iNineTeen);

			// The helper used for creating payments is called here after the search, with the edit
			// row and the recipient row.
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);

			// Commits with the Continue option; the submit success check follows.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();
			

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case 1 : "+ "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151",
					e);
		}

		/*******************************
		 * TC2 :5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151
		 * 
		 ******************************/
		Log.startTestCase("TC_02_ - " + "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
		
		try {
			
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Confidential Checkbox ");

			// There is no login here: this case needs the session opened in the first case.
			UOBAchPayments.navigateToPaymentCenter();

			hmWEBPayment= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, Payments_Recipient.iSix);
			UOBAchPayments.searchPaymt(hmWEBPayment);
			
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT,Payments_Recipient.iNine);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iNineTeen);

			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);

			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();
			

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case 2 : "+ "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151");
		}
		
		
     /********************************* Tc3: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34151*******/
		Log.startTestCase("TC_03_ - " + "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34151");

		try {
			Log.logScriptInfo("Verfication 1 : Editing ACH WEB Payment Type for Approve on Submit Checkbox ");

			UOBAchPayments.navigateToPaymentCenter();

			hmWEBPayment= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, Payments_Recipient.iSeven);
			UOBAchPayments.searchPaymt(hmWEBPayment);
			
			// iTEN is the edit row for the third case, paired with search row iSeven.
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT,Payments_Recipient.iTEN);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iNineTeen);

			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmEDITWEBPayment, hmWEBRecipient);

			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();
			
			// The logout is inside this case's try block, so an earlier throw in this case skips
			// it.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case 3 : "+ "5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34151");
		}

		

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the single test method, whether or not its cases reported errors.
		Log.terminate();
	}

}
