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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Uses the company and first user already set in UOBSetup. It changes that company's ILV feature
 * parameters and COS settings in SAM before creating payments. It then checks the Customer
 * Reference shown under each payment number on Payment Center.
 */
public class ILVPayment_PaymentCenterCustRefValidation {

	final private static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	final private static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	final private static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	final private static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final private static String sTESTDATA_COS_SHEETNAME = "updatecos";
	final private static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final private static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_CustRef_Verification : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;

	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// Set the script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Payment Center Cust Ref data for ILV payment.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the application with respect to test settings
		Log.initialize();

		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Start the browser with the URL specified
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	/**
	 * This test verifies the Customer Reference shown on Payment Center for
	 * ILV payments created or edited with and without a Customer Reference.
	 */
	@Test
	public void testILVPayment_PaymentCenterCustRefValidation() {

		try {

			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// The COS row is applied to the configured company rather than to the company ID
			// stored in the sheet.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();
			// Update COS settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Logs into OB only after the SAM changes are submitted, so the payments below are
			// created under those settings.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2");
			try {
				// Row 47 has no Customer Reference and row 45 has one. Each flow picks the row
				// that gives the state it needs before creating the payment.
				Log.startTestCase(
						"Flow 1 : Verify that Cust Ref is not displayed on payment Center if not entered while creating ILV payment.");

				// Get common data sheet.
				getTestDataFromSheets(47, 25);

				// Create ILV payment by not filling Customer ref field.
				sCreatedPaymentNumber = International_ILV_Payments
						.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				// Search for payment created above in Payment center and verify
				// payment center not displaying any data on Cust Ref column.
				searchPaymentAndVerifyCustRef(sCreatedPaymentNumber, "",
						"Customer Reference is not displayed for payment on Payment Center.");

				Log.startTestCase(
						"Flow 2 : Verify that Cust Ref is not displayed on payment Center if not entered while editing ILV payment.");

				// Creates the payment with a Customer Reference and then clears it on edit, so an
				// empty result shows the edit removed it.
				getTestDataFromSheets(45, 25);

				// Create ILV payment.
				sCreatedPaymentNumber = International_ILV_Payments
						.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				navigateToEditPageAndEnterCustRef(sCreatedPaymentNumber, "");

				International_ILV_Payments.previewAndSubmitPayment(true);

				// Search for payment created above in Payment center and verify
				// payment center not displaying any data on Cust Ref column.
				searchPaymentAndVerifyCustRef(sCreatedPaymentNumber, "",
						"Customer Reference is not displayed for payment on Payment Center.");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2\t",
						e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that Cust Ref is displayed on payment Center if entered while creating ILV payment.");

				// Get common data sheet.
				getTestDataFromSheets(45, 25);

				// Create ILV payment.
				sCreatedPaymentNumber = International_ILV_Payments
						.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				// Search for payment created above in Payment center and verify
				// payment center displays data on Cust Ref column.
				searchPaymentAndVerifyCustRef(
						sCreatedPaymentNumber,
						hmILVPaymentInfo
								.get(International_ILV_Payments.sCustomerRefTestData),
						"Customer Reference is displayed for payment on Payment Center.");

				Log.startTestCase(
						"Flow 2 : Verify that Cust Ref is displayed on payment Center if entered while editing ILV payment.");

				getTestDataFromSheets(47, 25);

				// Create ILV payment by not filling Customer ref field.
				sCreatedPaymentNumber = International_ILV_Payments
						.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				// Reloaded only to get row 45's Customer Reference for the edit and the check
				// below. The payment itself was created from row 47.
				getTestDataFromSheets(45, 25);
				navigateToEditPageAndEnterCustRef(
						sCreatedPaymentNumber,
						hmILVPaymentInfo
								.get(International_ILV_Payments.sCustomerRefTestData));

				// Preview and Submit the payment
				International_ILV_Payments.previewAndSubmitPayment(true);

				// Search for payment created above in Payment center and verify
				// payment center displays data on Cust Ref column.
				searchPaymentAndVerifyCustRef(
						sCreatedPaymentNumber,
						hmILVPaymentInfo
								.get(International_ILV_Payments.sCustomerRefTestData),
						"Customer Reference is displayed for payment on Payment Center.");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2.2",
						e);
			}

		} catch (final Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_PaymentCenterCustRefValidation",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * @desc This method reads the test data from the test data excel sheet.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,
			int iRecipientTestDataRow) {
		// Re-reads both rows on every call so values changed by an earlier flow do not carry over.
		// The recipient name gets a random suffix so each payment has a distinct recipient, and
		// the payment date is set to the default value. On a read failure the error is logged and
		// the maps keep their previous contents.
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// Assign dynamic values for Recipient name.
			hmILVRecipientInfo.put(
					International_ILV_Payments.sRecipientNameTestData, "Rname"
							+ Randomize.genDateBasedRandVal());
			// Set Payment date
			hmILVPaymentInfo.put(
					International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * @desc This method navigates to edit payment page and enters the custmer
	 *       reference.
	 * @param sPaymentNumber
	 *            {@link String} Payment number
	 * @param sCustomerRef
	 *            {@link String} value for customer reference
	 */
	private void navigateToEditPageAndEnterCustRef(String sPaymentNumber,
			String sCustomerRef) {
		try {
			// Navigate to edit page of ILV payment.
			Payments_PaymentCenter.navigateToEditPaymentPage(sPaymentNumber);

			// Setting value for customer reference field.
			International_ILV_Payments.tfCustomerRef().waitForVisibility(
					Log.giAutomationLongTO);
			// An empty value clears the field.
			International_ILV_Payments.tfCustomerRef().setText(sCustomerRef);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToEditPageAndEnterCustRef", e);
		}
	}

	/**
	 * @desc This method searches for payment on payment center and verifies data
	 *       of cust ref column.
	 * @param sPaymentNumber
	 *            {@link String} Payment number
	 * @param sExpectedCustomerRef
	 *            {@link String} value for customer reference
	 * @param sMessageToDisplay
	 *            {@link String} message to display on success.
	 */
	private void searchPaymentAndVerifyCustRef(String sPaymentNumber,
			String sExpectedCustomerRef, String sMessageToDisplay) {
		// Searches the All table by payment number and compares the second line of the first row's
		// payment number cell with the expected reference. If the payment link does not appear
		// within the long timeout, an error is logged and no check is made.
		try {
			// Searching payment using payment number on payment center.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll, sPaymentNumber);

			// Verifying if payment displays in grid on payment center.
			if (Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					Payments_PaymentCenter.sTableAll, sPaymentNumber)
					.waitForVisibility(Log.giAutomationLongTO)) {

				// Retrieving the data of payment number column on payment
				// center.
				String sPaymentNumberColumnValue = UOBTable.getCellValuesFromTable(
						Payments_PaymentCenter
								.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),
						1, Payments_PaymentCenter.sPaymentNumberColumnName);
				
				// Stays "" when the cell has a single line, which is what the no-reference flows
				// expect.
				String sActualCustomerRef = "";
				// The cell holds the payment number, then the Customer Reference on the next line
				// when there is one. For "P100\nREF9" the split gives two parts and REF9. Trimming
				// first makes "P100\n" count as one line.
				if (sPaymentNumberColumnValue.trim().split("\n").length > 1) {

					// Retriving the cust ref value from payment number column.
					sActualCustomerRef = sPaymentNumberColumnValue.split("\n")[1];
				}

				// Verifying cust ref value from payment center grid.
				Log.altVerify(true, sActualCustomerRef.trim().equals(
						sExpectedCustomerRef),
						sMessageToDisplay);

			} else {

				Log.errorHandler("ILV payment doesnot exist with the given payment number.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPaymentAndVerifyCustRef", e);
		}

	}

}
