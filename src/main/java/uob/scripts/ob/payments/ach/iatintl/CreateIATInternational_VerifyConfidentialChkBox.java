/*
 * Runs a JUnit browser test with the same SAM setup and the same four recipient rows as the
 * Approve On Submit test in this package. Unlike that test, it reads payment details from the
 * OB_UI_Strings.iOneValue row of the IAT International sheet. Each run calls
 * CreateIATInternational_VerifyAppveonSubmtChkBox.navigateIATIntlCreateACHPmntMutliReci, which
 * navigates, enters the payment, commits it and checks that the submit succeeded. The online
 * banking login happens once, inside the first block. The logout happens only at the end of the
 * fourth block, so all four runs share one session.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class CreateIATInternational_VerifyConfidentialChkBox {

	// TestData
	Map<String, String> hmCreateACHIATPaymentInfo; // IAT International Payment Details
	/**
	 * Instance fields, unlike the public static maps of the other test; each block overwrites them
	 * with a fresh read.
	 */
	Map<String, String> hmCreateIATNewRecp; // New Recipient Details For IAT International Payment
	Map<String, String> hmSamParameters;
	/**
	 * Row 26 of the COS sheet drives both COS settings calls.
	 */
	Map<String, String> hmCOSSettings;

	/**
	 * Workbook for the payment, recipient and feature rows; the COS row comes from the workbook
	 * named in the next constant.
	 */
	final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	/**
	 * A different workbook name from the one above; only the COS settings are read from it.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	static final String sTESTDATA_SHEETPaymentInfo = "IAT - International Payment";
	static final String sTESTDATA_SHEETRecepInfo = "ACHRecipientInfo";
	static final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";

	/**
	 * JUnit runs this before the test; the test later reads credentials and the corporate id from
	 * UOBSetup fields once this has run.
	 */
	@Before
	public void setUp() throws Exception {

		// The fully qualified class name, for example
		// uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyConfidentialChkBox;
		// below, its dots become backslashes and it is appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -This Script is to Verify that,Confidential Checkbox should remain checked for IAT International Payment after clicking Canceland"
				+ " Submit button from Create Recipient window..";

		// Creator
		Log.gsScriptAuthor = "Alex Morgan";
		// Test Area / Documentation Reference
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The Log fields are all assigned before Log.initialize runs.
		Log.initialize();
		Log.logBanner("Creating IAT-International Recipient And Verifying The Confidential Checkbox and Vreifying ");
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
	 * Four try blocks in sequence; a failure in one goes to Log.errorHandler, and the next block
	 * still starts unless that handler throws.
	 */
	@Test
	public void testCreateIATInternational_VerifyConfidentialChkBox() {
		// Test Case starting
		Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");

		// The data is read before SAM login here, so a failed read skips the SAM setup and the
		// online banking login for all later blocks.
		try {
			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iOneValue);
			// First run, with recipient row 6.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 6);

			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,
					OB_UI_Strings.iOneValue);
			// Row 26 comes from the COS workbook, not from the payment workbook.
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

			// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046
			Log.startTestCase(
					"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");

			// The only login in the test; if anything above it throws, the later blocks have no
			// session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Navigating IAT Int Payment with New Recipient
			CreateIATInternational_VerifyAppveonSubmtChkBox
					.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046",
					e);
		}

		// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");

		// There is no login here; this block relies on the session opened in the first block.
		try {

			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iOneValue);

			// Second run, with recipient row 7.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 7);

			Log.logScriptInfo("  Verifying  Confidential CheckBox On Create IAT International Payment ");

			// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046
			Log.startTestCase(
					"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");

			// Navigating IAT Int Payment with NEw RecP
			CreateIATInternational_VerifyAppveonSubmtChkBox
					.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046",
					e);
		}

		// Test case id: 5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");

		try {

			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iOneValue);

			// Third run, with recipient row 8.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 8);

			Log.logScriptInfo("  Verifying  Confidential CheckBox On Create IAT International Payment ");

			// Navigating To Create IAT International Payment with Two New Beneficiaries
			CreateIATInternational_VerifyAppveonSubmtChkBox
					.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046",
					e);
		}

		// Test case id:5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");

		try {

			// Test Data Initialization

			hmCreateACHIATPaymentInfo = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETPaymentInfo,
					OB_UI_Strings.iOneValue);

			// Fourth run, with recipient row 9.
			hmCreateIATNewRecp = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETRecepInfo, 9);

			Log.logScriptInfo("  Verifying  Confidential CheckBox On Create IAT International Payment ");

			// Navigating To Create IAT International Payment with Two New Beneficiaries: Submit
			// Button
			CreateIATInternational_VerifyAppveonSubmtChkBox
					.navigateIATIntlCreateACHPmntMutliReci(hmCreateACHIATPaymentInfo, hmCreateIATNewRecp);

			// The only logout; if the run above throws, it is skipped.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in:-5.1.1.FP1_CB_Payments_IATInternational_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046",
					e);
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
