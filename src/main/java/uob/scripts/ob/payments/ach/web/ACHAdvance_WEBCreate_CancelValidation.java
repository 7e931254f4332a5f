/*
 * A JUnit test that prepares a company in SAM, then creates and submits three ACH WEB payments
 * with multiple recipients in one online-banking session. The setUp method fills the static Log
 * fields, loads properties and starts the browser before the test, and tearDown ends logging
 * afterwards. The test runs four blocks in order: the SAM preconditions, then three payment cases
 * that differ only in the payment row they read (5, 6, 7) and share recipient row 14. Each block
 * has its own try/catch, so an exception goes to Log.errorHandler and the next block still runs.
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

public class ACHAdvance_WEBCreate_CancelValidation
{
	/**
	 * Column-to-value maps read from the test data; each block reassigns the payment and recipient
	 * maps before using them, so a case always works with the rows it just loaded.
	 */
	Map<String, String> hmWEBPayment, hmWEBRecipient, hmSetFeatureEnablementParam,hmCOSSettings;

	 static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	 /**
	  * Two different workbook names are in use: feature, payment and recipient data come from
	  * sTESTDATA_FILENAME, while only the COS settings come from this workbook.
	  */
	 static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	 static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	 static final String sTESTDATA_WEBRECIPIENT = "ACHRecipientInfo";
	 static final String sTESTDATA_WEBPAYMENT = "WEB Payment";
	 static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	
	public static String sTestCaseDescription = "It includes test cases that verifies scenarios related to WEB Payments";

	@Before
	public void setUp() throws Exception 
	{
		// The script name, description and test area are set before Log.initialize is called
		// further down.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription;
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name has its dots turned into backslashes and is appended directly to the
		// project path, so uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_CancelValidation
		// becomes uob\scripts\ob\payments\ach\web\ACHAdvance_WEBCreate_CancelValidation after that
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("This script contains Test Cases that create  WEB Payments and verify Save As Template,Confidential,AproveOnSubmit Chekbox on create Web Payment Page");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHAdvance_WEBCreate_CancelValidation() 
	{
		// This one test-case entry covers the SAM setup that all three payment cases depend on.
		Log.startTestCase("Setting the preconditions for all three test cases in SAM Apps");
		
		try
		{
		// Logging into SAM app and enable the US ACH payment type for company
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// Grants approval entitlements to the first corporate user, the same user who later
			// logs into online banking.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// Enable US ACH payment type for company
			hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);

			// The single COS settings row (30) feeds both the defaults and the functional access
			// settings.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 30);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			// Logs out of SAM before the online-banking login in the first payment case.
			SAMCommon.logoutSAM();
		
		} catch (Exception e) {
			// A setup failure is only logged, so the payment cases still run against whatever
			// configuration the company has.
			Log.errorHandler("Error occur while Setting the preconditions in SAM Apps", e);
		}
		
		Log.startTestCase("TC_01_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046");
		
		try 
		{
			// Login to Online Banking application and navigate to Advance ACH Payments
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Save As Template Checkbox");
			// This is the only online-banking login; the second and third cases run in this
			// session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 5);
			// All three cases use the same recipient row, 14.
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 14);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			// The payment is committed with the Continue action, and success is then checked on
			// the resulting page.
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) 
		{
			Log.errorHandler("Error occur in  executing test case1: 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046", e);
		}

		
		Log.startTestCase("TC_02_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");
		try
		{
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Confidential Checkbox");
			// No login here: the case starts from the page the first case left behind in the same
			// session.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
			// Row 6 is the only data that differs from the first case.
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 6);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 14);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
		
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			OBCommon.verifySuccessfulSubmit();
			} 
		
		catch (Exception e)
		{
			Log.errorHandler("Error occur in executing test case2 : 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046", e);
		}

		
		Log.startTestCase("TC_03_ - 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046");
		try 
		{
			Log.logScriptInfo("Verification 1:Creating ACH WEB Payment Type for Approve On Submit Checkbox");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sWEBPaymentType);
			// Row 7 is the only data that differs from the other two cases.
			hmWEBPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBPAYMENT, 7);
			hmWEBRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_WEBRECIPIENT, 14);
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmWEBPayment, hmWEBRecipient);
			
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			OBCommon.verifySuccessfulSubmit();
			// Only the last case logs out, so if an earlier step here throws, the session stays
			// open when tearDown runs.
			OBCommon.logoutApp();
				} 
		
		
		catch (Exception e)
		{
			Log.errorHandler("Error occur in executing test case3 : 5.1.1.FP1_CB_Payments_WEB_CreatePayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveonSubmitCheckbox_GBS-34046", e);
		}
		
		

	}

	@After
	public void tearDown() throws Exception 
	{
		// Because every block catches its own exceptions, the test method returns normally and
		// this runs after all four blocks.
		Log.terminate();
	}

}
