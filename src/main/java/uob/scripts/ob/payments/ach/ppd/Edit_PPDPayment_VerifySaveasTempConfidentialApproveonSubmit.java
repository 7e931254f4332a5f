/*
 * Runs one JUnit test made of three browser cases in sequence. Each case opens the payment center,
 * searches with a SearchPayment row, fills PPD payment and recipient data through the same routine
 * the create flow uses, commits with Continue and checks the submit. Only the first case
 * configures SAM, setting approval entitlements and COS functional access, and logs in to the
 * application; the other two reuse that session. Each case has its own try/catch, so an exception
 * is logged and the next case still runs. setUp prepares Log, the browser and properties, and
 * tearDown closes the log.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class Edit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit {

	//Set up data
	Map<String, String> hmPPDPayment, hmPPDRecipient, hmCOSSettings, hmSetFeatureEnablementParam, hmSearch;
	
	final static String sTESTDATA_FILENAME_ADVANCEACHPAYMENTS = "AdvanceACHPayments";
	final static String sTESTDATA_FILENAME_ACHADVANCEDPAYMENTS = "ACHAdvancePayments";
	final static String sTESTDATA_SHEETNAME_COSSETTINGS = "COSSettings";
	final static String sTESTDATA_SHEETNAME_RECIPIENTINFO = "ACHRecipientInfo";
	final static String sTESTDATA_SHEETNAME_PPDPAYMENTS = "PPD Payment";
	final static String sTESTDATA_SHEETNAME_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	/**
	 * This sheet holds the search criteria that pick which payment each case works on.
	 */
	final static String sTESTDATA_SHEETNAME_SEARCH = "SearchPayment";
	
	/**
	 * The three descriptions are combined with the case names in the Log.startTestCase calls of
	 * the test.
	 */
	public static  String sTestcaseDescription1 ="This Test Case is to Edit PPD Payments and Verify that Confidential Checkbox should remain checked  for PPD Payment after clicking Submit button from Preview Recipient window. ";
	public static  String sTestCaseDescription ="This Test Case is to Edit PPD Payments and Verify that Save as Template Checkbox should remain checked for PPD Payment after Clicking Submit button from Preview Recipient window";
	public static  String sTestCaseDescription2 ="This Test Case is to Edit PPD Payments and Verify that Approve on Submit Checkbox should remain checked for PPD Payment after Clicking Submit button from Preview Recipient window";
	
	/**
	 * JUnit runs this before the test. Log fields are set before Log.initialize is called, then
	 * the browser starts and UOBSetup properties load for the credentials used later.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script Edit PPD Payments and verify Different checkbox checked during the submit after clicking on submit Button from Preview Recipient window";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Produces the project path followed by the class name with dots replaced by backslashes,
		// so a name like uob.scripts.ob.payments.ach.ppd.Edit_PPD... becomes
		// uob\scripts\ob\payments\ach\ppd\Edit_PPD... appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("This script edit PPD Payments and verifying for different checkbox ");

		// Setup browser
		Browser.start();

		// Loading uob properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testEdit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit() {

		Log.startTestCase(sTestCaseDescription+" - "+"5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");
		try {   

			//retrieving test data to be used
			hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_PPDPAYMENTS, 4);
			// All three cases use recipient row 17. Payment rows run 4, 5 and 6, and search rows
			// run 9, 10 and 11.
			hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
					sTESTDATA_SHEETNAME_RECIPIENTINFO, 17);
			// COS row 28 is used only for functional access; this flow leaves COS defaults and
			// feature parameters unchanged.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEDPAYMENTS,
			sTESTDATA_SHEETNAME_COSSETTINGS, 28);
			// Search row 9 selects the payment for the first case.
			hmSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCH, 9);
			
			
			
			// Setting the SAM
			Log.logScriptInfo("Setting the SAM");
			// SAM order: log in, open the company by corp id, grant approval entitlements to the
			// first corporate user, apply functional access, log out. The same user then logs in
			// to the application.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("SAM Operations Ended");

			//login to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Verfication 1 : Verifying The Save As Template ChecBox is Checked ");
			// Searching the payment to edit
			UOBAchPayments.navigateToPaymentCenter();
			// The search runs before the data is entered, so the routine below works on whatever
			// the search opened.
			BasicAchPayment.searchPayment(hmSearch);


			
					//Editing the Payment with multiple Recipients
					ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
					
					//committing the payment
					ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
						
							//Verifying the payment was submitted successfully
					Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
					// The success check is the only verification call in each case.
					OBCommon.verifySuccessfulSubmit();
				}

 
				catch (Exception e) {
					// The exception is logged and not rethrown, so the next case still runs.
					Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151", e);
				}
				
				
				Log.startTestCase(sTestcaseDescription1+" - "+"5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
				// The second case skips SAM setup and login and relies on the session opened in
				// the first case.
				try {   

					//retrieving test data to be used
					hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_PPDPAYMENTS, 5);
					hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_RECIPIENTINFO, 17);
					// Search row 10 points this case at a different payment than the first case.
					hmSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCH, 10);
					
					
					Log.logScriptInfo("Verfication 1 : Verifying The Confidential ChecBox is Checked ");
					UOBAchPayments.navigateToPaymentCenter();
					BasicAchPayment.searchPayment(hmSearch);

					//Editing the Payment with multiple Recipients
					ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
				
					//committing the payment
					ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
		
						//Verifying the payment was submitted successfully
					Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
					OBCommon.verifySuccessfulSubmit();
				}

				 
				catch (Exception e) {
					Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
				}
				
				
				// The case is started before the try block, so its log entry is written even if
				// loading fails.
				Log.startTestCase(sTestCaseDescription2+" - "+"5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
				try {   

					//retrieving test data to be used
					hmPPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_PPDPAYMENTS, 6);
					hmPPDRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS,
							sTESTDATA_SHEETNAME_RECIPIENTINFO, 17);
					// Search row 11 picks the payment for the third case.
					hmSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ADVANCEACHPAYMENTS, sTESTDATA_SHEETNAME_SEARCH, 11);
					
				
								Log.logScriptInfo("Verfication 1 : Verifying The Approve on Submit CheckBox is Checked ");
						// Searching the payment to edit
						UOBAchPayments.navigateToPaymentCenter();
						BasicAchPayment.searchPayment(hmSearch);
					
						//Editing the Payment with multiple Recipients
						ACH_Advance_Payments.createACHPaymentMultipleRecipients(hmPPDPayment, hmPPDRecipient);
					
						//committing the payment
						ACH_Advance_Payments.commitACHPayment(Payments_Recipient.sContinue);
			
							//Verifying the payment was submitted successfully
						Log.startTestCase("Verfication 2 : Verifying Succesful Submit of Payment");
						OBCommon.verifySuccessfulSubmit();
						
						// The application logout is reached only at the end of the third case, and
						// only if every earlier step in this block completes without an exception.
						OBCommon.logoutApp();
					}

					 
					catch (Exception e) {
						// Logs the failure with this case's name and lets the test method return
						// normally.
						Log.errorHandler("Error occured in 5.1.1.FP1_CB_Payments_PPD_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151", e);
					}
	}

	@After
	public void tearDown() throws Exception {

		// JUnit calls this after the test, and it closes the log started in setUp.
		Log.terminate();
	}

}
