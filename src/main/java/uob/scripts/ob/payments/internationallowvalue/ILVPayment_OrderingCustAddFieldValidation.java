package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Each sub-test sits in its own try block, so a failure is logged and the next sub-test still runs
 * in the same browser session.
 */
public  class  ILVPayment_OrderingCustAddFieldValidation {
	
	// Static Constants
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Workbook and sheet names are handed to Excel.getXlsRowContentAsMap; a sheet row number then
	 * picks which row becomes a map.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";	
	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";	


	// Test Case Description
	private static final String sTestDescription = "ILV_Payment_OrderCustAddFields_Verification : ";	
	
	// Test data
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	/**
	 * Read once in the test and sent to SAM before any payment is made.
	 */
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Set by each sub-test's Flow 1, either as the return value of createILVPayment or read from
	 * the success message, and used by Flow 2 to open that payment for editing.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {

		// Initialize Log file
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Ordering customer Address fields for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a relative folder path by swapping dots for backslashes; for
		// example, a class named uob.scripts.X becomes uob\scripts\X, which is appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the four script fields are set, so that it can use their values.
		Log.initialize();

		// Display banner
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Launches browser
		Browser.start();

		// Loads UOB configuration properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVPayment_OrderingCustAddFieldValidation() {

		try {
			// Row 5 of the COS sheet; the company ID in it is then replaced with the test
			// environment's corporate ID, so the update goes to the company whose users log in
			// later.
			hmCOSDetails = Excel.getXlsRowContentAsMap(ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_COS_FILENAME,
			ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_COS_SHEETNAME, 5);
			
			// Row 22 of the parameter sheet holds the ILV parameter values that SAM is set to.
			hmLowValParam = Excel.getXlsRowContentAsMap(ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILV_PARAM_FILENAME,
			ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Overwriting company ID with test environment company ID
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Login to SAM Application
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Configuring low value parameters in SAM
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// Preview and submit come right after configureLowValueParam; this is the step that
			// submits the parameter changes made on that page.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Updating company level COS details
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// Login to Online Banking with corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Sub-Test: Flow 1, Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				getTestDataFromSheets(56, 25);
				// Creates and submits the payment in a single call, and keeps the returned number
				// so that the edit step can find the payment.
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
			
				// Sub-Test: Flow 2, Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				// On the edit page, only Address 1 is overwritten, using the special-characters
				// value from the same payment row.
				International_ILV_Payments.tfOrderingCustAdd1().setText(hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData));
				International_ILV_Payments.previewAndSubmitPayment(true);
				// Passes only when the edited payment submits successfully.
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while editing ILV.");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line_IT6_UOB5.1.2", e);
			}
		
			// Sub-Test: Flow 1, Verify that ordering Customer Add1 is excepting 1-70 Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Add1 is excepting 1-70 Chars while creating ILV.");
				// Fills the create form from row 57 but does not submit it; the length check below
				// does the submit.
				enterDataOnCreateILVPage(57,25);
				// Address 1 must already hold exactly the maximum number of characters; otherwise
				// nothing is submitted.
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd1(),International_ILV_Payments.iMaxOrderingCustAddLength);

				// Sub-Test: Flow 2, Verify that ordering Customer Add1 is excepting 1-70 Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Add1 is excepting 1-70 Chars while editing ILV.");

				// Reads the number from the success message left by the submit in Flow 1, so this
				// line only works if that submit happened.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				// The same length check runs on the value that the edit page loads for the saved
				// payment.
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd1(),International_ILV_Payments.iMaxOrderingCustAddLength);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line_IT6_UOB5.1.2", e);
			}
		
			// Sub-Test: Flow 1, Verify that ordering Customer Address 2 is excepting Aplha/AplhaNum/Special Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line2_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				getTestDataFromSheets(58, 25);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 2 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
			
				// Sub-Test: Flow 2, Verify that ordering Customer Address 2 is excepting Aplha/AplhaNum/Special Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Address 1 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				// Only Address 2 is replaced here; the other address lines keep the values from
				// row 58.
				International_ILV_Payments.tfOrderingCustAdd2().setText(hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData));
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 2 is excepting Aplha/AplhaNum/Special Chars while editing ILV.");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line2_IT6_UOB5.1.2", e);
			}

			// Sub-Test: Flow 1, Verify that ordering Customer Add2 is excepting 1-70 Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line2_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Add2 is excepting 1-70 Chars while creating ILV.");
				// Row 59 supplies the data for the Address 2 length case.
				enterDataOnCreateILVPage(59,25);
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd2(),International_ILV_Payments.iMaxOrderingCustAddLength);

				// Sub-Test: Flow 2, Verify that ordering Customer Add2 is excepting 1-70 Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Add2 is excepting 1-70 Chars while editing ILV.");
				// Like the Address 1 case, this depends on the success message from the preceding
				// Flow 1.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd2(),International_ILV_Payments.iMaxOrderingCustAddLength);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line2_IT6_UOB5.1.2", e);
			}
			
			// Sub-Test: Flow 1, Verify that ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line3_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				getTestDataFromSheets(60, 25);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
			
				// Sub-Test: Flow 2, Verify that ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				// Only Address 3 is replaced here; the other address lines keep the values from
				// row 60.
				International_ILV_Payments.tfOrderingCustAdd3().setText(hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData));
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Ordering Customer Address 3 is excepting Aplha/AplhaNum/Special Chars while editing ILV.");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line3_IT6_UOB5.1.2", e);
			}

			// Sub-Test: Flow 1, Verify that ordering Customer Add3 is excepting 1-70 Chars while creating ILV.
			Log.logBanner(ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line3_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Add3 is excepting 1-70 Chars while creating ILV.");
				// Row 61 supplies the data for the Address 3 length case.
				enterDataOnCreateILVPage(61,25);
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd3(),International_ILV_Payments.iMaxOrderingCustAddLength);

				// Sub-Test: Flow 2, Verify that ordering Customer Add3 is excepting 1-70 Chars while editing ILV.
				Log.startTestCase("Flow 2 : Verify that ordering Customer Add3 is excepting 1-70 Chars while editing ILV.");
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustAdd3(),International_ILV_Payments.iMaxOrderingCustAddLength);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + ILVPayment_OrderingCustAddFieldValidation.sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Address line3_IT6_UOB5.1.2", e);
			}
						
		} catch (Exception e) {
			// Catches failures in the setup part (sheet reads, SAM steps and login), which would
			// skip every sub-test below it.
			Log.errorHandler("Error occurred in testILVPayment_OrderingCustAddFieldValidation", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		// Closes the log that was opened in setUp; it runs after the test even when a sub-test
		// fails.
		Log.terminate();

	}

	/**
	 * Reloads both fields on every call, so each sub-test starts from fresh sheet rows rather than
	 * from values a previous sub-test changed.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {		
		try {
			// If a read throws, the error is logged and the field keeps the map from the previous
			// call.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILV_FILENAME,
			ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			// After this row is read, the next line replaces the recipient name with "Rname" plus
			// a date-based random value, so each call makes a different recipient.
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILV_FILENAME,
			ILVPayment_OrderingCustAddFieldValidation.sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// Generate data based on current Date & time
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// Replaces whatever payment date the sheet row holds with the library's default value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
		
	/**
	 * Leaves the browser on a filled but unsubmitted create page, which
	 * verifyOrderingCustFieldLength then submits.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			getTestDataFromSheets(iPaymentTestDataRow,iRecipientTestDataRow);
			// Navigation must come first, because the next three steps type into the create page.
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			// Creates the recipient from the randomised recipient map and adds it to the payment.
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}
	}
	
	/**
	 * Checks the length of the value the field holds now, not the length of the test data, so
	 * whatever the page keeps in the field is what gets measured.
	 */
	private void verifyOrderingCustFieldLength(TextField tfFieldToValidate, int iExpectedLength) {
		try {
			// For example, with an expected length of 70, a field holding 70 characters is
			// submitted and verified, while one holding 69 or 71 goes to the else branch.
			if(tfFieldToValidate.getValue().length()==iExpectedLength) {
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), tfFieldToValidate.sObjName+" field is accepting 1-"+iExpectedLength+" Chars.");
			}else {
				// On a mismatch the form is not submitted, so no new success message appears for
				// the Flow 2 that follows.
				Log.errorHandler(tfFieldToValidate.sObjName+" field is accepting "+tfFieldToValidate.getValue().length()+" Chars on page.");
			}
		}catch(Exception e) {
			// Any exception from reading the field or from submitting is logged here rather than
			// passed up.
			Log.errorHandler("Error occurred in verifyOrderingCustFieldLength", e);
		}
	
	}
}
