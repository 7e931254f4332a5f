/*
 * Runs a JUnit browser test in two stages. First it sets up a company through the SAM admin
 * screens. Then it logs in to online banking as the company's first user and creates an IAT
 * International ACH payment four times, each time with a different recipient data row. setUp names
 * the script for Log, starts the browser and loads setup properties, and tearDown closes the log.
 * The four payment runs share one online banking session, which is opened in the first block and
 * closed in the last. The static helper at the end does the navigation, payment entry, commit and
 * success check, and the Confidential checkbox test in this package calls it too.
 */
package uob.scripts.ob.payments.ach.iatintl;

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

public class CreateIATInternational_VerifyAppveonSubmtChkBox {

	// TestData
	public static Map<String, String> hmCreateACHIATPaymentInfo; // IAT International Payment Details
	/**
	 * Public static, so all instances share it; it is reloaded from recipient sheet rows 6, 7, 8
	 * and 9, one per block, and that row number is the only input that changes between the four
	 * runs.
	 */
	public static Map<String, String> hmCreateIATNewRecp; // New Recipient Details For IAT International Payment
	/**
	 * Read once and used only for the SAM feature enablement step.
	 */
	public static Map<String, String> hmSamParameters;
	/**
	 * Row 26 of the COS sheet feeds both the COS defaults call and the COS functional access call.
	 */
	public static Map<String, String> hmCOSSettings;

	/**
	 * Workbook for the payment, recipient and feature parameter rows; the COS row comes from the
	 * workbook named in the next constant.
	 */
	final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	final String sTESTDATA_SHEETPaymentInfo = "IAT - International Payment";
	final String sTESTDATA_SHEETRecepInfo = "ACHRecipientInfo";
	final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";

	/**
	 * JUnit runs this before the test; the test later reads credentials and the corporate id from
	 * UOBSetup fields once this has run.
	 */
	@Before
	public void setUp() throws Exception {

		// The fully qualified class name, for example
		// uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyAppveonSubmtChkBox;
		// below, its dots become backslashes and it is appended to the project path to give
		// gsScriptTestArea.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Verify that,Approve On Submit CheckBox should remain checked for IAT InternationalPayment after clicking Cancel/Submit Recipient button from Create Recipient window .";

		// Creator
		Log.gsScriptAuthor = "Alex Morgan";
		// Test Area / Documentation Reference
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script name, description and test area are all assigned before Log.initialize runs.
		Log.initialize();
		Log.logBanner("Creating IAT-International Recipient And Verifying The Approve On Submit CheckBox");
		/**
		 * Start Browser instance
		 */
		Browser.start();

		/**
		 * Load locator files
		 */
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Four try blocks in sequence; a failure in one is passed to Log.errorHandler, and the next
	 * block still starts unless that handler throws.
	 */
	@Test
	public void testCreateIATInternational_VerifyAppveonSubmtChkBox() {

		// Test Case starting
		Log.startTestCase(" Setting All Test Case Pre-Conditions On SAM ");

		// The SAM setup and the online banking login live only in this block, so if it fails
		// before loginApp, the later blocks run without a session.
		try {
			// Test Data Initialization

			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,
					OB_UI_Strings.iOneValue);
			// Payment row iThreeValue; every block rereads this same row.
			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iThreeValue);

			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 6);

			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 26);

			// Test Case Pre-conditions

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
			// The user entitlement and COS calls that follow take no company id, so they act on
			// the company opened here.
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			// SAM logout comes before the online banking login.
			SAMCommon.logoutSAM();
			// The only login in the test; all four runs use this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Verify the ApproveOnSubmit On Create IAT International Payment");

			// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046
			Log.startTestCase(
					" 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046");

			// First run, with recipient row 6.
			navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046",
					e);
		}

		// Next Verification
		// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");

		// There is no login here; this block relies on the session from the first block.
		try {

			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iThreeValue);

			// Second run, with recipient row 7.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 7);

			Log.startTestCase(
					"Verification 2 : Verifying  Aprrove On Submit CheckBox On Create IAT International Payment");
			Log.logScriptInfo("Verify the ApproveOnSubmit On Create IAT International Payment");

			navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046",
					e);
		}

		// Next Verification
		// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046");

		try {

			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iThreeValue);

			// Third run, with recipient row 8.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 8);

			Log.logScriptInfo("Verify the ApproveOnSubmit On Create IAT International Payment");

			navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046",
					e);
		}

		// Next Verification
		// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");

		try {
			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iThreeValue);

			// Fourth run, with recipient row 9.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 9);

			Log.logScriptInfo("Verify the ApproveOnSubmit On Create IAT International Payment");

			navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

			// The only logout; if anything earlier in this block throws, it is skipped.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046",
					e);
		}

	}

	// Creating New Recp Within IAT International Payment Creation //
	public static void navigateIATIntlCreateACHPmntMutliReci(Map<String, String> hmCreateACHIATPaymentInfo,
			Map<String, String> hmCreateIATNewRecp) {
		try {
			// Opens the ACH payment creation screen with IAT International chosen as the type.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType,
					UOBAchPayments.sIATInternational);
			// Enters the payment and its recipients from the two maps; the recipient row decides
			// which recipient actions are taken.
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);
			// Commits the payment with the Continue option.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			// Checks that the submit succeeded.
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			// The exception is handled here, so it does not reach the caller's catch block unless
			// Log.errorHandler itself throws.
			Log.errorHandler("Error occured navigateIATCreateACHPmntMutliReci()", e);
		}

	}

	/**
	 * JUnit runs this after the test, even when the test fails.
	 */
	@After
	public void tearDown() throws Exception {
		/**
		 * Close all open file streams. Reset member variables.
		 */
		Log.terminate();
	}

}
