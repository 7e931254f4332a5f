/*
 * A JUnit test that configures a company in SAM and then creates and submits three ACH WEB
 * payments with multiple recipients in one online-banking session. The setUp method fills the
 * static Log fields, loads properties and starts the browser before the test, and tearDown ends
 * logging afterwards. The SAM setup and the first payment case share one try block, so a setup
 * failure skips that first payment and its login. The second and third cases have their own try
 * blocks, reuse the session, and change only the payment row (6, 7) while keeping recipient row
 * 12.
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

public class ACHAdvance_WEBCreate_SubmitValidation
{

	/**
	 * Column-to-value maps read from the test data; the payment and recipient maps are reassigned
	 * in each case before they are used.
	 */
	Map<String, String> hmWEBPayment, hmWEBRecipient, hmSetFeatureEnablementParam,hmCOSSettings;

	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	/**
	 * Only the COS settings come from this workbook; feature, payment and recipient data come from
	 * sTESTDATA_FILENAME.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	static final String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";
	static final String sTESTDATA_WEBPAYMENT = "WEB Payment";
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	
	public static String sTestCaseDescription = "These test cases verifies scenarios related to WEB Payments";

	@Before
	public void setUp() throws Exception 
	{
		// The script name, description and test area are set before Log.initialize is called
		// below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription;
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name with dots replaced by backslashes is appended directly to the project
		// path, giving uob\scripts\ob\payments\ach\web\ACHAdvance_WEBCreate_SubmitValidation after
		// it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Create US ACH WEB Payments By Creating ACH WEB Recipients in Payments Page");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	/**
	 * 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046
	 */
	@Test
	public void testACHAdvance_WEBCreate_SubmitValidation()
	{

		// This entry is opened before the SAM setup and opened again after it, so setup steps are
		// logged under the first case.
		Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
		
		try 
		{
					// Logging into SAM app 
					Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
					// SAM preconditions run inside the first case's try, so any exception here
					// jumps past the online-banking steps of that case.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
					// Entitlements go to the first corporate user, who is the one logging into
					// online banking later.
					SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
					// Pauses for Log.giAutomationShortTO after the entitlement change and before
					// the feature parameters are set.
					Platform.sleep(Log.giAutomationShortTO);

					// Enable US ACH payment type for company
					hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
					SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);
					
					// The single COS settings row (30) drives both the defaults and the functional
					// access calls.
					hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 30);
					SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
					
					SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
					// SAM is logged out before the online-banking login that follows.
					SAMCommon.logoutSAM();
					
					
			Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046");
			// This is the only online-banking login; the later cases depend on the session it
			// opens.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 5);
			// All three cases use recipient row 12.
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 12);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			// Commits with the Continue action and then checks that the submit succeeded.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e)
		{
			Log.errorHandler("Error while executing test case: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046", e);
		}

		Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
		
		/**
		 * 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046
		 */
		
		try
		{
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
			// No login here: if the first case failed before logging in, these steps run without
			// an online-banking session.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 6);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 12);
			// The test-case entry is opened again after the data is read and before the payment is
			// created.
			Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			OBCommon.verifySuccessfulSubmit();
		} 
		
			catch (Exception e) 
			{
			Log.errorHandler("Error while executing test case 2 : 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046", e);
			}

		
		Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
		try
		{
		Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type");
		// Uses payment row 7 with the same recipient row as the other cases.
		ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
		hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 7);
		hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 12);
		Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
		ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			
		ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
		OBCommon.verifySuccessfulSubmit();
		// Only the last case logs out, so an exception before this line leaves the session open.
		OBCommon.logoutApp();
		} 
		
			catch (Exception e) 
			{
			Log.errorHandler("Error while executing test case 3: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046", e);
			}
}

	@After
	public void tearDown() throws Exception
	{
		// Runs after the test even when cases failed, since each block catches its own exceptions.
		Log.terminate();

	}

}
