/*
 * Drives one JUnit test that sets up a corporate company in the SAM admin app and then creates and
 * submits three ACH WEB payments in the OB app. setUp fills Log's static script fields, starts
 * logging, loads UOB properties and starts the browser before the test, and tearDown closes the
 * log. The three cases run in order inside one method. They share one OB login, made in the first
 * case and ended at the close of the third, and each case reads its payment and recipient rows
 * from Excel into the instance maps.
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

public class ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient {

	/**
	 * Payment form row for the current case; each case reassigns it, so once the test ends it
	 * holds the third case's row.
	 */
	Map<String, String> hmWEBPayment;

	/**
	 * Recipient row passed with the payment row; all three cases load the same row, so only the
	 * payment row changes between cases.
	 */
	Map<String, String> hmWEBRecipient;

	Map<String, String> hmSetFeatureEnablementParam;

	/**
	 * Read once in the preconditions and passed to both COS calls, so one row holds the values for
	 * COS defaults and COS functional access.
	 */
	Map<String, String> hmCOSSettings;

	final static String sTESTDATA_FILENAME = "AdvanceACHPayments";

	/**
	 * This workbook name differs from sTESTDATA_FILENAME, so COS settings come from one workbook
	 * while the feature, payment and recipient sheets come from the other.
	 */
	final static String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";

	final static String sTESTDATA_SHEETCOSSettings = "COSSettings";

	final static String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";

	final static String sTESTDATA_WEBPAYMENT = "WEB Payment";

	final static String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";

	public static String sTestCaseDescription = "It includes test cases that verifies scenarios related to WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on create Web Payment Page";

	@Before
	public void setUp() throws Exception {
		// The class name is set first because the test area path below is built from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription;
		Log.gsScriptAuthor = "Jordan Reyes";
		// Dots in the class name become backslashes under the project path, e.g.
		// uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient
		// becomes
		// uob\scripts\ob\payments\ach\web\ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner(
				"This script contains Test Cases that create  WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on create Web Payment Page");
		Log.initialize();
		// The SAM and OB logins in the test read their credentials and corp ID from UOBSetup
		// fields, so the properties are loaded here, before the test runs.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	/**
	 * Purpose of the test : Creating the ACH Advance WEB Payment type with two
	 * recipients for the Save As Template, Confidential and Approve On Submit
	 * checkboxes
	 * 
	 */
	@Test
	public void testACHAdvance_WEBCreate_SubmitValidation_TwoRecipient() {

		/********************************* INITIALISATION **********************************************/
		/**
		 * Pre-conditions : 1. Setting up the user approval entitlements 2. Setting up
		 * the Feature Enablement Parameters 3. Setting up the Change COS Defaults and
		 * Functional Access
		 */
		Log.startTestCase(
				"Setting the preconditions for all three test cases in SAM Apps ");
		// If a precondition step throws, the error goes to Log.errorHandler. If that returns, the
		// test cases still run, and the company may be only partly configured. The SAM session may
		// also still be open, because logoutSAM is skipped.
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// Entitlements are set for the same first user who later logs in to OB and submits the
			// payments.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);

			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					30);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			// SAM is logged out before the first case logs in to OB.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occur while Setting the preconditions in SAM Apps", e);

		}
/***************TC1 :5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046*******/
		Log.startTestCase("TC_01_ - " + "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");

		try {
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Save As Template Checkbox");

			// This is the test's only OB login. The second and third cases reuse this session, so
			// they depend on the first case getting past this line.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType,
					UOBAchPayments.sWEBPaymentType);

			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, Payments_Recipient.iFive);
			// The recipient row is the same in all three cases; only the payment row differs
			// (iFive here, iSix and iSeven later).
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iFifthen);

			// Fills the WEB payment form from the payment row and adds recipients from the
			// recipient row.
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);

			// Commits with the Continue option; the success check follows.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occur while executing test case 1: "+ "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046",
					e);
		}
/**************TC2 : 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046******/
		Log.startTestCase("TC_02_ - " + "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");

		try {
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Confidential Checkbox");

			// There is no login here: navigation starts from the session the first case opened.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType,
					UOBAchPayments.sWEBPaymentType);

			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, Payments_Recipient.iSix);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iFifthen);

			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);

			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occur while executing test case 2 : "+ "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046",
					e);
		}
/**********TC3: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046***************/
		Log.startTestCase("TC_03_ - " + "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");

		try {
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Approve On Submit Checkbox");

			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType,
					UOBAchPayments.sWEBPaymentType);

			// iSeven picks the third payment row; the recipient row stays the same.
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, Payments_Recipient.iSeven);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT,Payments_Recipient.iFifthen);

			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);

			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();
			
			// The logout is inside this case's try block, so it is skipped if any earlier step
			// here throws.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error while executing test case 3: "+ "5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the single test method, including after failures that Log.errorHandler
		// handled.
		Log.terminate();
	}

}
