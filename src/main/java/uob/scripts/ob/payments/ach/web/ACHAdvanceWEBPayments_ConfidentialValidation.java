/*
 * Runs a JUnit browser test that creates three advanced ACH WEB payments with multiple recipients,
 * after setting prerequisites in SAM. The first case logs into SAM, sets user approvals, US ACH
 * feature enablement and COS defaults and functional access from Excel, logs out, then logs into
 * OB. The second and third cases reuse that OB session. Each case opens the WEB payment page,
 * loads a payment row and recipient row 13, then creates, commits and checks the payment. Each
 * case has its own try/catch feeding Log.errorHandler.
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

public class ACHAdvanceWEBPayments_ConfidentialValidation {
	/**
	 * Instance fields holding Excel rows as maps; JUnit 4 builds a new instance for each test
	 * method, so their values do not carry over between tests.
	 */
	Map<String,String> hmWEBPayment;
	Map<String,String> hmWEBRecipient;
	Map<String,String> hmSetFeatureEnablementParam;
	Map<String,String> hmCOSSettings;

	/**
	 * Feature parameters, WEB payments and recipients come from this workbook; COS settings come
	 * from the one named below.
	 */
	final static String sTESTDATA_FILENAME				= "AdvanceACHPayments";	
	final static String sTESTDATA_FILENAMECOSSettings	= "ACHAdvancePayments";
	final static String sTESTDATA_SHEETCOSSettings		= "COSSettings";
	final static String sTESTDATA_WEBRECIPIENT 			= "ACHRecipientInfo";
	final static String sTESTDATA_WEBPAYMENT 			= "WEB Payment";
	final static String sTESTDATA_SAMFEATUREENABLEPARAMETERS 			= "FeatureEnableParameters";

	public static String sTestCaseDescription = "These test cases verifies scenarios related to WEB Payments";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription;
		Log.gsScriptAuthor = "John Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Create US ACH WEB Payments By Creating ACH WEB Recipients in Payments Page");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvanceWEBPayments_ConfidentialValidation() {
		
		Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046");
		try{
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
			//Setting SAM pre requisites
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			// Feature parameters come from row OB_UI_Strings.iOneValue and COS settings from row
			// 30. Both are applied in SAM before the OB session starts.
			hmSetFeatureEnablementParam	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 30);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			// The SAM session ends before the OB login. An exception anywhere earlier in this
			// block skips the remaining steps, including the OB login that the later cases reuse.
			SAMCommon.logoutSAM();
			Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046");
			//Login	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Creating ACH WEB Payment Type
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);

			// Payment rows 5, 6 and 7 drive the three cases, each paired with recipient row 13.
			hmWEBPayment			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBPAYMENT,5);
			hmWEBRecipient			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBRECIPIENT,13);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			
			// Commits with the Continue option; verifySuccessfulSubmit then checks the outcome.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();

		}
		
		catch (Exception e){
			Log.errorHandler("Error while executing test case: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046", e);
		}
		
		Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");
		try{

			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
			//Creating ACH WEB Payment Type
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);

			// Row 6 of the WEB Payment sheet; there is no new login, so this case runs in the
			// session TC_01 opened.
			hmWEBPayment			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBPAYMENT,6);
			hmWEBRecipient			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBRECIPIENT,13);
			
			Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");		
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();

		}
		catch (Exception e){
			Log.errorHandler("Error while executing test case 2 : 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046", e);
		}
		
		Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046");
		try{

			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
			//Creating ACH WEB Payment Type
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);

			// Row 7 of the WEB Payment sheet, again paired with recipient row 13 in the same
			// session.
			hmWEBPayment			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBPAYMENT,7);
			hmWEBRecipient			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_WEBRECIPIENT,13);
			
			Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046");		
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);

			OBCommon.verifySuccessfulSubmit();
			
			// Logs out of OB only after the last case; an exception earlier in this block skips
			// the logout.
			OBCommon.logoutApp();

		}
		catch (Exception e){
			Log.errorHandler("Error while executing test case 3: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046", e);
		}

	}
	
		@After
	public void tearDown() throws Exception {
		// Closes the logging run that setUp started.
		Log.terminate();
	}

}
