/*
 * Runs one JUnit test that prepares a company in SAM and then edits existing ACH WEB payments in
 * the online banking app. setUp fills the Log globals and starts the browser. The test applies the
 * SAM preconditions, then runs three edit-and-submit cases; each searches for a payment, loads
 * edit and recipient rows from Excel, edits the payment and commits it. A finally block restores
 * the COS settings in SAM. The Excel maps are fields that every case reassigns, and cases 2 and 3
 * have no login of their own, so they rely on the session opened in case 1.
 */
package uob.scripts.ob.payments.ach.web;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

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

public class ACHAdvance_WEBEditPymt_TwoNewRcpnt_SubmitBtnValidation {

	/* Variable used to fetch data from excel */
	Map<String, String> hmWEBPayment;
	/**
	 * All three cases load recipient row 22 into this map, so the same recipient data is passed
	 * with each edited payment.
	 */
	Map<String, String> hmWEBRecipient;
	/**
	 * This map is filled twice: from row 30 to change COS functional access before the cases, and
	 * from row 33 to restore it in the finally block.
	 */
	Map<String, String> hmCOSSettings;
	/**
	 * Holds the US ACH feature enablement row, which is read once in the precondition block and
	 * passed to setUSACHFeatureEnableParameter.
	 */
	Map<String, String> hmSetFeatureEnablementParam;
	/**
	 * Holds the edit data from the WEB Payment sheet: row 8 for case 1, row 9 for case 2 and row
	 * 10 for case 3.
	 */
	Map<String, String> hmEDITWEBPayment;

	/*
	 * Test data file names
	 */
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	/**
	 * COS settings are read from this workbook, which is not the sTESTDATA_FILENAME workbook used
	 * for every other sheet.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";

	/*
	 * Test data sheet names
	 */
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	static final String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";
	static final String sTESTDATA_WEBPAYMENT = "WEB Payment";
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	/**
	 * Rows 5, 6 and 7 of this sheet give the search criteria that find the payment edited by cases
	 * 1, 2 and 3.
	 */
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment";

	// Test case description
	public static String sTestcaseDescription = "It includes test cases that verifies scenarios related to WEB Payments and verify Save As Template,Confidential,AproveOnSubmit "
			+ "Chekbox on create Web Payment Page";

	/**********************************************************************************************
	 **************************************** @Before *********************************************
	 **********************************************************************************************/

	@Before
	public void setUp() throws Exception {
		// The script name, description and test area are assigned before Log.initialize is called
		// below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestcaseDescription;
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path joined with the class name, with dots turned into
		// backslashes, so uob.scripts.ob.payments.ach.web becomes uob\scripts\ob\payments\ach\web.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner(
				"This script contains Test Cases that Edit  the existing  WEB Payments and verify Save As Template,Confidential,AproveOnSubmit"
						+ " Chekbox on Edit "
						+ "Web Payment Page ");

		Log.initialize();
		// Properties are loaded here, before the test reads any UOBSetup field such as
		// gsUOBSamUser or gsUOBCorpId.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	/**********************************************************************************************
	 ***************************************** @Test ********************************************
	 **********************************************************************************************/
	@Test
	public void testACHAdvance_WEBEditPymt_TwoNewRcpnt_SubmitBtnValidation()
			throws BiffException, IOException {

		/****************************************************************************************
		 * 
		 * Precondition : SAM user logs in, sets user approvals/entitlements, COS functional
		 * access and US ACH feature enablement parameters.
		 * 
		 ***************************************************************************************/
		Log.startTestCase("Setting the preconditions for all three "
				+ "test cases in SAM Apps");
		// Any exception in this block is logged and the test still goes on to the cases, which
		// then run under whatever SAM settings were applied before the failure.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);

			// Grants all approvals and entitlements to gsUOBCorpFirstUser, the same user who logs
			// into the app in case 1.
			SAMCompanyUsersApplib
					.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					30);

			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);

			hmSetFeatureEnablementParam = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SAMFEATUREENABLEPARAMETERS,
							OB_UI_Strings.iOneValue);

			// The enablement row is read with OB_UI_Strings.iOneValue as its row argument, not
			// with a literal number as the other reads use.
			SAM_Configuration_FeatureEnablementParameters
					.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);
			// The SAM session is closed before case 1 logs into the banking app.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while Setting the Preconditions in SAM ", e);
		}

		/************************************************************************************************
		 * 
		 * Test Case : Edit a WEB payment with two new recipients - Save As Template checkbox
		 * 
		 ************************************************************************************************/

		Log.startTestCase(
				"TC_01_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");

		// Each case has its own try, so a failure is logged and the next case still starts.
		try {

			Log.logScriptInfo(
					"Verfication 1 : Editing ACH WEB Payment Type for Save As Template Checkbox  ");
			// This is the only app login in the test; cases 2 and 3 continue in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Every case returns to the payment center before it searches, so each one starts from
			// the same page wherever the previous case stopped.
			UOBAchPayments.navigateToPaymentCenter();//Navigate Payment Empty State Page
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SEARCHPAYMENT, 5);
			UOBAchPayments.searchPaymt(hmWEBPayment);// Searching the Payments
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBPAYMENT, 8);//Fetching data from Excel
			// Row 22 supplies the recipient data that is passed with the edit row to
			// createACHPaymentMultipleRecipients.
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBRECIPIENT, 22);//Fetching Recipent data from Excel

			// Edit a Payment
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(
					hmEDITWEBPayment, hmWEBRecipient);

			// Submit a Payment
			ACH_Advance_Payments
					.commitACHPayment(Payments_Recipient.sContinue);

			// Verify Submitted a payment
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case1: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151",
					e);
		}

		/************************************************************************************************
		 * 
		 * Test Case : Edit a WEB payment with two new recipients - Confidential checkbox
		 * 
		 ************************************************************************************************/

		Log.startTestCase(
				"TC_02_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");

		try {
			Log.logScriptInfo(
					"Verfication 1 : Editing ACH WEB Payment Type for Confidential Checkbox ");
			UOBAchPayments.navigateToPaymentCenter();
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SEARCHPAYMENT, 6);
			UOBAchPayments.searchPaymt(hmWEBPayment);

			// Case 2 uses edit row 9 and search row 6; the recipient row stays 22.
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBPAYMENT, 9);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBRECIPIENT, 22);
			// Edit a Payment
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(
					hmEDITWEBPayment, hmWEBRecipient);
			// Commit a payment
			ACH_Advance_Payments
					.commitACHPayment(Payments_Recipient.sContinue);
			// Success is checked only after commitACHPayment has submitted with
			// Payments_Recipient.sContinue.
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case2: 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
		}

		/************************************************************************************************
		 * 
		 * Test Case : Edit a WEB payment with two new recipients - Approve On Submit checkbox
		 * 
		 ************************************************************************************************/

		Log.startTestCase(
				"TC_03_ - 5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");

		try {
			Log.logScriptInfo(
					"Verfication 1 : Editing ACH WEB Payment Type for Approve on Submit Checkbox ");
			UOBAchPayments.navigateToPaymentCenter();
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SEARCHPAYMENT, 7);
			UOBAchPayments.searchPaymt(hmWEBPayment);

			// Case 3 uses edit row 10 and search row 7, with the same recipient row 22.
			hmEDITWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBPAYMENT, 10);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_WEBRECIPIENT, 22);

			//	Edit a payment
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(
					hmEDITWEBPayment, hmWEBRecipient);
			// Commit a Payment
			ACH_Advance_Payments
					.commitACHPayment(Payments_Recipient.sContinue);
			// Verify Succssful submit
			OBCommon.verifySuccessfulSubmit();

			// logout application
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in test case3:  5.1.1.FP1_CB_Payments_WEB_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
		} finally {
			/************************************************************************************************
			 * 
			 * Final Step : Reverting the COS settings changed in SAM for this scenario.
			 * 
			 ***********************************************************************************************/

			Log.logScriptInfo(
					"Reverting Back The Settings(For Setting Company>> COS >>US ACH To Fixed 0 Approval(As It Before)");
			// The finally block runs whether case 3 passed or threw. Its steps are not inside a
			// try, so an error here propagates out of the test method and is not passed to
			// errorHandler.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					33);
			// The company ID is set to gsUOBCorpId, so the restore targets the company the
			// preconditions changed, whatever row 33 holds under that key.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			// The settings are restored with updateCompanyCOSSettings and the changed map, not
			// with the setConfigInChangeCOSFunctionalAccess call used in the preconditions.
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}

	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test even when the test throws, so the log started in setUp is
		// always terminated.
		Log.terminate();

	}
}
