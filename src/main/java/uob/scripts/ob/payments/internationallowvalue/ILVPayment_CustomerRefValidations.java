/*
 * Runs one JUnit test on the customer reference field of low-value international payments. The
 * field must appear on the create page, be accepted on create and edit, and be held to
 * iMaxCustomerRefLength characters on both pages. Setup logs into SAM to apply low-value
 * parameters and company COS settings, then logs into OB as the first corporate user. Three flows
 * each run in their own try block and share, through sCreatedPaymentNumber, the payment created in
 * the second flow; the third flow creates its own payment when that field is still null. Payment
 * row 45 drives the create-and-edit checks and row 46 drives the length-limit checks.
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

public class ILVPayment_CustomerRefValidations {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix for every banner and error message in this script.
	 */
	private static final String sTestDescription = "ILV_Payment_Cust_Ref_Verification : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Stays null until createILVPayment returns a number; the third flow tests it for null to
	 * decide whether to create a payment to edit.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// initialize the global variables for script details
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Customer Reference fields for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Project path plus the class name with dots replaced by backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the log file
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Start the browser and load the UOB properties
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/*****************************************************************************
	 * @Test Verify the Customer Reference field validations for ILV payment
	 *****************************************************************************/
	@Test
	public void testILVPayment_CustomerRefValidations() {

		try {

			// read and collate test data for the current login if condition
			hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);

			// read and collate test data for the current login if condition
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);

			// Points the COS update at the corporate ID that the OB login below uses.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// All SAM work comes first: parameter changes are previewed and submitted, then COS
			// settings are updated, and only then does the test log into OB.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Configure the Low Value Parameters from SAM Application.
			SAMConfiguration.configureLowValueParam(hmLowValParam);

			// Preview and submit the feature enablement parameter changes
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();

			// Update the company COS settings from SAM
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// *************** Flow-1 *******************************
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Customer ref field is displayed while creating payment.");
				// Uses payment row 45 and recipient row 25. The data is entered before the
				// visibility check, so a failure while entering data skips that check.
				getTestDataFromSheets(45, 25);
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments
						.enterDataToILVPaymentFields(hmILVPaymentInfo);
				Log.altVerify(true, International_ILV_Payments
						.tfCustomerRef().isVisible(),
						"Customer ref field is displayed while creating payment.");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2",
						e);
			}

			// *************** Flow-2 *******************************
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that ILV payment is getting created successfully with 35 Char Cust Ref.");
				getTestDataFromSheets(45, 25);
				// createILVPayment returns the new payment's number, which the edit step below and
				// the third flow both use.
				sCreatedPaymentNumber = International_ILV_Payments
						.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				OBCommon.verifySuccessfulSubmit("ILV payment got created successfully with 35 Character customer ref.");

				Log.startTestCase("Flow 2 : Verify that ILV payment is getting editted successfully with 35 Char Cust Ref.");
				// Re-enters the same row 45 reference on the payment's edit page, then previews
				// and submits with true.
				navigateToEditPageAndEnterCustRef(
						sCreatedPaymentNumber,
						hmILVPaymentInfo
								.get(International_ILV_Payments
										.sCustomerRefTestData));

				International_ILV_Payments.previewAndSubmitPayment(true);

				OBCommon.verifySuccessfulSubmit("ILV payment got edited successfully with 35 Character customer ref.");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2",
						e);
			}

			// *************** Flow-3 *******************************
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Cust Ref field is not accepting more than 35 chars while creating ILV.");
				// Row 46 supplies a reference that the check below expects the field to cut down
				// to the maximum length.
				getTestDataFromSheets(46, 25);
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				
				// Passes only when the field's value length equals iMaxCustomerRefLength exactly,
				// so a sheet value shorter than the limit would also fail this check.
				Log.altVerify(true, International_ILV_Payments.tfCustomerRef()
						.getValue().length() 
						== International_ILV_Payments.iMaxCustomerRefLength,
						"Customer ref field is not takiing more than " +
								International_ILV_Payments.iMaxCustomerRefLength + " chars.");

				Log.startTestCase("Flow 2 : Verify that Cust Ref field is not accepting more than 35 chars while editing ILV.");

				// Create a payment to edit if the earlier flow did not create one
				if (sCreatedPaymentNumber == null) {
					getTestDataFromSheets(45, 25);
					sCreatedPaymentNumber = International_ILV_Payments
							.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					
					getTestDataFromSheets(46, 25);
				}
				navigateToEditPageAndEnterCustRef(
						sCreatedPaymentNumber,
						hmILVPaymentInfo
								.get(International_ILV_Payments
										.sCustomerRefTestData));
				
				// Same exact-length check, applied to the edit page after
				// navigateToEditPageAndEnterCustRef has set the text.
				Log.altVerify(true, International_ILV_Payments.tfCustomerRef()
						.getValue().length() 
						== International_ILV_Payments.iMaxCustomerRefLength,
						"Customer ref field is not takiing more than " +
								International_ILV_Payments.iMaxCustomerRefLength + " chars.");

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759__Int Low Value Payment _CustomerRef_IT6_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testILVPayment_CustomerRefValidations", e);
			/*
			 * Handle and log any un-handled Exceptions from try block
			 */
		}

	}

	/*****************************************************************************
	 * Executed after every Test Method
	 *****************************************************************************/
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

	/*****************************************************************************
	 * Class Methods
	 *****************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow,
			int iRecipientTestDataRow) {
		try {
			// Rereads both rows on every call and replaces the recipient name with "Rname" plus a
			// date-based value. It also sets the payment date to
			// International_ILV_Payments.sDefaultData. A failed read is logged, leaving the
			// previous maps in place.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments
					.sRecipientNameTestData, "Rname"
					+ Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments
					.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}

	}

	// ****************************************************************************
	// Function : Opens the edit page of the given payment and enters the
	// customer ref.
	// Parameter : sPaymentNumber, sCustomerRef
	// ****************************************************************************
	private void navigateToEditPageAndEnterCustRef(String sPaymentNumber, String sCustomerRef){
		try{
			// Opens the given payment's edit page, waits up to Log.giAutomationLongTO for the
			// customer reference field, then types sCustomerRef into it. Exceptions are logged and
			// not rethrown, so the caller's next check still runs against whatever the page shows.
			Payments_PaymentCenter.navigateToEditPaymentPage(sPaymentNumber);
			
			International_ILV_Payments.tfCustomerRef().waitForVisibility(Log.giAutomationLongTO);
			
			International_ILV_Payments.tfCustomerRef().setText(sCustomerRef);
		}catch(Exception e){
			Log.errorHandler("Error occurred in navigateToEditPageAndEnterCustRef", e);
		}
	}
	
	
}
