/*
 * Configures low value payment parameters and company COS settings in SAM, then logs into the
 * banking app and checks how recurring international low value payments handle the
 * number-of-payments field. The checks cover a blank value, special characters, a value longer
 * than four characters, and whether the chosen value shows on the preview, edit, approve and
 * delete pages. The two maps loaded by getTestDataFromSheets are overwritten before each flow.
 * sCreatedPaymentNumber carries the number of the last created payment into later page
 * navigations. setUp must start the browser and load the UOB properties before the test reads
 * credentials from UOBSetup.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

public class ILVRecPaymentOptionValidation_SendTotalPayments {

	/**
	 * Payment rows and recipient rows are read from two sheets of the same workbook by
	 * Excel.getXlsRowContentAsMap.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	/**
	 * Prefix for every group banner and group error message.
	 */
	private static final String sTestDescription = "ILV_Payment_Recurring_Frequency : ";

	/*
	 * Test Data Key Mapped to the Excel Sheets Row
	 */
	Map<String, String> hmILVPaymentInfo;
	/**
	 * Both maps are replaced on each getTestDataFromSheets call, so each flow uses only the rows
	 * it loaded most recently.
	 */
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;
	/**
	 * sMaxLimit holds the expected value of the occurrences field after input beyond its allowed
	 * length has been cut.
	 */
	String sCreatedPaymentNumber, sMaxLimit;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Testing recurring payment frequency options in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The class name's dots become backslashes, so a class uob.scripts.X gives a test area
		// path ending in uob\scripts\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Setup for verifying recurring payment frequency options in ILV Payments.");

		Browser.start();

		// Supplies the UOBSetup fields, such as gsUOBCorpId and the SAM and app credentials, that
		// the test reads.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVRecPaymentOptionValidation_SendTotalPayments() {
		try {
			/*
			 * Getting Test data from the sheet
			 */
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Row 5 of the COS sheet and row 22 of the parameters sheet select the configuration
			// data set for this test.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);

			// Update the COS details with Company ID generated in Company update
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			/*
			 * Point to the SAM environment before Company / COS creation.
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// The parameter change is submitted through its preview step, and the COS update
			// follows. Every SAM change is made before the app login below.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// hmCOSDetails now carries UOBSetup.gsUOBCorpId as its company ID, placed there two
			// steps earlier.
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			/*
			 * Point to the App environment after Company / COS creation.
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Each of the four groups in this block has its own try/catch that logs and moves on,
			// so a failing group does not stop the groups after it.
			self: {

				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");

				try {

					Log.startTestCase("Flow 1 : Verify that proper error is displayed while creating payment for blank No of Payment field.");
					
					// Payment row 28 is paired with recipient row 25. Recipient row 25 is used in
					// every flow, while the payment row changes per flow.
					getTestDataFromSheets(28, 25);
					
					International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					// The blank-number error text must appear within the long automation timeout.
					Browser.validateTextExists(International_ILV_Payments.sBlankNoOfPaymentsErr, Log.giAutomationLongTO);
					
					Log.startTestCase("Flow 2 : Verify that proper error is displayed while creating payment for blank No of Payment field.");
					
					// Row 17 supplies a valid occurrence count, so the payment can be submitted
					// and reopened for editing.
					getTestDataFromSheets(17, 25);
					
					International_ILV_Payments.tfNoOfOccurrences().setText(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData));
					International_ILV_Payments.submitPaymentAndNavigateToEditPage();
					
					// The field is emptied on the edit page, and previewAndSubmitPayment is called
					// with false. The same blank-number error is then expected.
					International_ILV_Payments.tfNoOfOccurrences().setText("");
					International_ILV_Payments.previewAndSubmitPayment(false);
					Browser.validateTextExists(International_ILV_Payments.sBlankNoOfPaymentsErr, Log.giAutomationLongTO);
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
				}
				
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");

				try {
					
					Log.startTestCase("Flow 1 : Verification while creating payment.");
					
					getTestDataFromSheets(29, 25);
					
					International_ILV_Payments.navigateToCreateILVPayment();
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
					// The check passes only when the field is empty after row 29's data is
					// entered, meaning the special characters were not accepted.
					Log.altVerify(true, International_ILV_Payments.tfNoOfOccurrences().getValue().equals(""), "Send Total Payments field not excepting special characters");

					Log.startTestCase("Flow 2 : Verification while editing payment.");
					
					getTestDataFromSheets(17, 25);
					
					// A valid payment is created first from row 17, and its number is used to open
					// the edit page.
					sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
					
					International_ILV_Payments.tfNoOfOccurrences().setText(hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData));
					Log.altVerify(true, International_ILV_Payments.tfNoOfOccurrences().getValue().equals(""), "Send Total Payments field not excepting special characters");
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
				}
				
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");

				try {
					
					Log.startTestCase("Flow 1 : Verification while creating payment.");
					
					getTestDataFromSheets(30, 25);
					
					International_ILV_Payments.navigateToCreateILVPayment();
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
					// The expected value is the first four characters of the entered count, so an
					// entry of "12345" should leave "1234" in the field. Data shorter than four
					// characters makes substring throw, and the group's catch logs it.
					sMaxLimit = hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData).substring(0, 4);
					Log.altVerify(sMaxLimit, International_ILV_Payments.tfNoOfOccurrences().getValue(), true, "Send Total Payments field not excepting more than 9999");

					Log.startTestCase("Flow 2 : Verification while editing payment.");
					
					getTestDataFromSheets(17, 25);
					
					sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
					
					// The edit flow reads its over-long value from a separate max-occurrences key
					// rather than the key used at creation.
					International_ILV_Payments.tfNoOfOccurrences().setText(hmILVPaymentInfo.get(International_ILV_Payments.sMaxNoOfOccurrencesTestData));
					sMaxLimit = hmILVPaymentInfo.get(International_ILV_Payments.sMaxNoOfOccurrencesTestData).substring(0, 4);
					Log.altVerify(sMaxLimit, International_ILV_Payments.tfNoOfOccurrences().getValue(), true, "Send Total Payments field not excepting more than 9999");
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
				}
				
				Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");

				try {
					
					Log.startTestCase("Flow 1 : Verify that the selected No of Payments should be display correclty on Preview page.");
					
					getTestDataFromSheets(31, 25);
					
					International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					
					// The check passes only if the preview page text is present and the frequency
					// label contains the occurrence count.
					Log.altVerify(true, Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) && 
							International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData)), "No Of Payments are Correctly shown on Preview page.");
					
					Log.startTestCase("Flow 2 : Verify that the selected No of Payments should be display correclty on Edit payment page.");
					
					// Submits the payment already shown on the preview page by flow 1. Flows 2 to
					// 4 all depend on the payment number parsed from the success message.
					International_ILV_Payments.btnSubmitPayment().click();
					sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
					
					Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
					Log.altVerify(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData), International_ILV_Payments.tfNoOfOccurrences().getValue(), true, "No Of Payments are Correctly shown on Edit page.");
					
					Log.startTestCase("Flow 3 : Verify that the selected No of Payments should be display correclty on Approve/Reject payment page.");
					
					// The same payment number opens the approval page, where the frequency label
					// is checked the same way as on the preview page.
					Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
					Log.altVerify(true, Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) && 
							International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData)), "No Of Payments are Correctly shown on Approve/Reject page.");
					
					Log.startTestCase("Flow 4 : Verify that the selected No of Payments should be display correclty on Delete payment page.");
					
					// The delete page is checked in the same way, using the same payment number.
					International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
					Log.altVerify(true, Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) && 
							International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentOccurencesTestData)), "No Of Payments are Correctly shown on Delete page.");
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
				}

			} // self
		} catch (Exception e) {
			// Catches failures outside the groups, such as data loading, the SAM configuration and
			// the logins.
			Log.errorHandler("Error occurred in testILVRecPaymentOptionValidation_SendTotalPayments", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		
		// JUnit runs this after the test, whether it passed or failed.
		Log.terminate();
	}

	/**
	 * Loads the given payment and recipient rows into the shared maps. It then sets the recipient
	 * name to "Rname" plus a date-based random value, so each created payment gets a fresh
	 * recipient name, and sets the payment date to sDefaultData. If a read throws, the error is
	 * logged and any map not yet replaced keeps its earlier row.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
}
