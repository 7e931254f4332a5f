/*
 * Runs one JUnit test made of three browser cases in sequence; each creates an advanced ACH PPD
 * payment with multiple recipients, commits it with the Continue option and checks for a
 * successful submit. setUp fills Log's static script fields, starts the browser and loads
 * properties, and tearDown closes the log. Only the first case configures SAM and logs in to the
 * application. The second and third cases reuse that session and differ only in the PPD payment
 * row they read. Each case has its own try/catch, so an exception in one is logged and the next
 * case still runs.
 */
package uob.scripts.ob.payments.ach.ppd;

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

public class CreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit {

	//Set up data
	Map<String, String> hmPPDPayment, hmPPDRecipient, hmSetFeatureEnablementParam, hmCOSSettings;
	
	/**
	 * The two workbook names differ only in word order. Payment, recipient and feature-enable rows
	 * are read from the first, and the COS settings row from the second.
	 */
	final static String sTESTDATA_FILENAME_ADVANCEACHPAYMENTS = "AdvanceACHPayments";
	final static String sTESTDATA_FILENAME_ACHADVANCEDPAYMENTS = "ACHAdvancePayments";
	final static String sTESTDATA_SHEETNAME_COSSETTINGS = "COSSettings";
	final static String sTESTDATA_SHEETNAME_RECIPIENTINFO = "ACHRecipientInfo";
	final static String sTESTDATA_SHEETNAME_PPDPAYMENTS = "PPD Payment";
	final static String sTESTDATA_SHEETNAME_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	
	static final String sTestCaseDescription = "This testcase is to Create a Adanced ACH PPD Payment Type and verify that Save as Template checkBox is Checked After Clicking Submit button from Preview Recipient window ";
	static final String sTestCaseDescription1 = "This testcase is to Create a Adanced ACH PPD Payment Type and verify that Confidential checkBox is Checked After Clicking Submit button from Preview Recipient window ";
	static final String sTestCaseDescription2 = "This testcase is to Create a Adanced ACH PPD Payment Type and verify that Approve on Submit checkBox is Checked After Clicking Submit button from Preview Recipient window ";
	/**
	 * JUnit runs this before the test. Log's static fields are assigned before Log.initialize is
	 * called, then the browser starts and properties load; the test reads UOBSetup credentials and
	 * the corp id only after this has run.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to the Create PPD ACH payment with various settings";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, for example uob.scripts.ob.payments.ach.ppd.CreatePPD... becomes
		// uob\scripts\ob\payments\ach\ppd\CreatePPD... appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("This script creates PPD Payments and verifying for Save as Template,Confidential and ApproveOnSubmit  checkbox checked during the submit after clicking on submit Button from Preview Recipient window");

		// Setup browser
		Browser.start();

		// Loading uob properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testCreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit() {

		// The case name is appended to the description given to Log.startTestCase and is reused in
		// the catch message, so the log entry and the error refer to the same case.
		String sTestCaseName = "5.1.1.FP1_CB_Payments_PPD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34046";
		Log.startTestCase("This testcase is to Create a Adanced ACH PPD Payment Type and verify that Save as Template checkBox is Checked After Clicking Submit button from Preview Recipient window  - "+sTestCaseName);
		
		try {   

			// Performing SAM Default settings for Advance ACH PPD Payment.
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			//retrieving test data to be used
			hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_PPDPAYMENTS, OB_UI_Strings.iOneValue);
			// All three cases read recipient row 11. Only the payment row changes from case to
			// case (iOneValue, iTwoValue, iThreeValue).
			hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_RECIPIENTINFO, 11);
			// COS row 28 feeds both setConfigInChangeCOSDefaults and
			// setConfigInChangeCOSFunctionalAccess below.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEDPAYMENTS,
					sTESTDATA_SHEETNAME_COSSETTINGS, 28);
			
			hmSetFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
		
			// Setting the SAM
			Log.logScriptInfo("Setting the SAM");
			// SAM steps run in a fixed order: log in, open the company by corp id, grant all
			// approval entitlements to the first corporate user, then change parameters. That same
			// user logs in to the application afterwards.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
			// Pauses for the short automation timeout before the feature-enable parameters are
			// set.
			Platform.sleep(Log.giAutomationShortTO);
			
			// The feature-enable row is loaded in this case only and is used only here.
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSetFeatureEnablementParam);
			
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			// SAM is logged out before the application login below, which opens the session the
			// later cases also use.
			SAMCommon.logoutSAM();
			Log.logScriptInfo("SAM Operations Ended");

			//login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Each case follows the same path: navigate to the PPD payment type, enter the payment
			// and its recipients from the two maps, commit with Continue, then check the submit.
			Log.logScriptInfo("Verfication 1 : Verifying The Save As Template ChecBox is Checked ");
			// Creating ACH PPD Payment Type
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sPPDPaymentType);
		
			//Creating the Payment with multiple Recipients
			ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
	
			//committing the payment
			ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
	
				//Verifying the payment was submitted successfully
			Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
			// This success check is the only verification call in the case.
			OBCommon.verifySuccessfulSubmit();
		}

		   
		catch (Exception e) {
			// The exception goes to Log.errorHandler and is not rethrown here, so control moves on
			// to the next case.
			Log.errorHandler("Error occured in"+sTestCaseName, e);
		}
		
		
		// The case is started outside the try block, so it is logged even if data loading fails.
		Log.startTestCase("This testcase is to Create a Adanced ACH PPD Payment Type and verify that Confidential checkBox is Checked After Clicking Submit button from Preview Recipient window  - "+ "5.1.1.FP1_CB_Payments_PPD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046");
			
		// This case performs no SAM setup and no login; it runs in the application session opened
		// by the first case.
		try {   

		
			//retrieving test data to be used
			hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_PPDPAYMENTS, OB_UI_Strings.iTwoValue);
			// The same recipient row 11 is reloaded. Only hmPPDPayment differs from the first
			// case, through iTwoValue.
			hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_RECIPIENTINFO, 11);
				// Creating the PPD Advance ACH Payment.
			Log.logScriptInfo("Creating ACH PPD Payment Type");
					
					Log.logScriptInfo("Verfication 1 : Verifying The Confidential CheckBox is Checked ");
					// Creating ACH PPD Payment Type
					ACH_Advance_Payments.navigatetToACHAdvancePayment(
							Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sPPDPaymentType);
				
					//Creating the Payment with multiple Recipients
					ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
				
					//committing the payment
					ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
		
						//Verifying the payment was submitted successfully
					Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
					OBCommon.verifySuccessfulSubmit();
				}

				 
				catch (Exception e) {
					Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_PPD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34046", e);
				}
				
				
				Log.startTestCase("This testcase is to Create a Adanced ACH PPD Payment Type and verify that Approve on Submit checkBox is Checked After Clicking Submit button from Preview Recipient window  - "+ "5.1.1.FP1_CB_Payments_PPD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
				// The third case repeats the flow with payment row iThreeValue and, again, without
				// its own SAM setup or login.
				try {   

					//retrieving test data to be used
					hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_PPDPAYMENTS, OB_UI_Strings.iThreeValue);
					hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_RECIPIENTINFO, 11);
				
								Log.logScriptInfo("Verfication 1 : Verifying The Approve on Submit CheckBox is Checked ");
						// Creating ACH PPD Payment Type
						ACH_Advance_Payments.navigatetToACHAdvancePayment(
								Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sPPDPaymentType);
					
						//Creating the Payment with multiple Recipients
						ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
					
						//committing the payment
						ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			
							//Verifying the payment was submitted successfully
						Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
						OBCommon.verifySuccessfulSubmit();
						
						// The application logout happens only here, at the end of the third case,
						// and runs only if every earlier step in this block completes without an
						// exception.
						OBCommon.logoutApp();
					}

					 
					catch (Exception e) {
						Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_PPD_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveonSubmitCheckbox_GBS-34046");
					}
	}

	@After
	public void tearDown() throws Exception {

		// JUnit runs this after the test, and it closes the log opened in setUp.
		Log.terminate();
	}

}
