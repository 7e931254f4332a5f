package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Checks the payment date field on the ILV create and edit pages: calendar icon, picker and manual
 * entry, and the default value format.
 */
public class ILVPayment_PaymentDateCalendarValidations {
	// Excel filenames and sheetnames used inside script
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_Contract_Rate_Verification : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private String sPaymentDate;

	/**
	 * Setup pre-requisites for this test.
	 * 
	 */
	@Before
	public void setUp() throws Exception {
		// ==========================================================================================
		// Update the below section(Script Details) with appropriate information
		// ==========================================================================================
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the Calendar for Payment date fields for ILV payment.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Main method which is executed as part of run
	 */
	@Test
	public void testILVPayment_PaymentDateCalendarValidations() {
		// Each flow group below has its own try, so a failure in one group is logged and the later
		// groups still run.
		try {
			// Get the test data from excel into hashmaps for COS details and ILV params
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);

			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Login to SAM and configure low value parameters and company COS settings
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// logging into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Calender_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that Calendar image is displayed infront of payment date field while creating payment.");

				// entering data on Create ILV page
				enterDataOnCreateILVPage(18, 25);
				// isVisible is checked once, without waiting, right after the page is filled.
				Log.altVerify(true,
						OBCommon.imgDateCalendar(International_ILV_Payments.sPaymentDateLabel).isVisible(),
						"Calendar icon is displayed for Payment date field");

				Log.startTestCase(
						"Flow 2 : Verify that Calendar image is displayed infront of payment date field while Editing payment.");

				// navigating to edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// This flow relies on the page state left by Flow 1; the payment filled in there
				// is submitted and reopened for editing.
				Log.altVerify(true,
						OBCommon.imgDateCalendar(International_ILV_Payments.sPaymentDateLabel).isVisible(),
						"Calendar icon is displayed for Payment date field");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Calender_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that user is able to select date through Date picker and manually while creating ILV.");
				
				// entering data on Create ILV page
				enterDataOnCreateILVPage(18, 25);
				setDateInPaymentDateFieldAndVerify();
				
				Log.startTestCase(
						"Flow 2 : Verify that user is able to select date through Date picker and manually while editing ILV.");
				
				// navigating to edit page
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// The same checks run on the edit page reached from the payment filled in just
				// above.
				setDateInPaymentDateFieldAndVerify();

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}
			
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that default Payment Date value is displayed depending on the locale.");
				
				// getting test data from excel
				getTestDataFromSheets(18,25);
				
				// navigating to Create ILV page
				International_ILV_Payments.navigateToCreateILVPayment();
				
				// Entering payment details in Create ILV page
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				
				// Only the text format is checked, against
				// International_ILV_Payments.sMMDDYYYYRegex, not the date itself.
				Log.altVerify(true,
						International_ILV_Payments.tfPaymentDate().getValue().matches(International_ILV_Payments.sMMDDYYYYRegex),
						"Default Payment Date value is displayed depending on the locale.");
			}catch(Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_PaymentDateCalendarValidations", e);
		}
	}

	/**
	 * Cleanup actions on test case completion.
	 * 
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Method to collect test data from excel and randomize if required
	 * 
	 * @param iPaymentTestDataRow
	 *            Row number from excel for ILV payment
	 * @param iRecipientTestDataRow
	 *            Row number from excel for ILV recipient
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			// The payment date is left as the sheet row gives it.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * Method to navigate to ILV Create page and provide values to all fields
	 * 
	 * @param iPaymentTestDataRow
	 * 			Row number used for getting Payment details test data from excel
	 * @param iRecipientTestDataRow
	 * 			Row number used for getting Recipient details test data from excel
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// Test data is read before navigating; the recipient is added before its amount is entered
		// for entry 1.
		try {
			// getting test data from excel
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			
			// navigating to Create ILV page
			International_ILV_Payments.navigateToCreateILVPayment();
			
			// Entering data in Create ILV page up to recipient details
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}catch(Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}
	}
	
	/**
	 * Method to set future date on payment date field using calendar and providing manual
	 * 		input
	 */
	private void setDateInPaymentDateFieldAndVerify() {
		try {
			// Waits for the field so the default value read next is the one the page shows.
			International_ILV_Payments.tfPaymentDate().waitForVisibility(Log.giAutomationLongTO);
			
			// getting default payment date
			String sDefaultPaymentDate = International_ILV_Payments.tfPaymentDate().getValue();
			
			// calculating date to be set on payment date field
			sPaymentDate = DateTime.datePlusBusinessDay(0, 1, 0,
					DateTime.getCurrentDate(OBCommon.sMMDDYYYYDateFormat));
			
			// setting future payment date using calendar
			OBCommon.selectFutureDateFromCalendar(sPaymentDate, International_ILV_Payments.sPaymentDateLabel);
			Log.altVerify(true,
					International_ILV_Payments.tfPaymentDate().getValue().equals(sPaymentDate),
					"Payment Date is getting selected through Date picker.");
			
			// getting next business day and setting the date manually
			sPaymentDate = DateTime.getNextBusinessDay();
			// Typing replaces the date chosen through the picker, so the next check covers manual
			// entry only.
			International_ILV_Payments.tfPaymentDate().setText(sPaymentDate);
			Log.altVerify(true,
					International_ILV_Payments.tfPaymentDate().getValue().equals(sPaymentDate),
					"Payment Date is getting selected manually.");
			
			// setting back to default payment date
			International_ILV_Payments.tfPaymentDate().setText(sDefaultPaymentDate);
		}catch(Exception e) {
			Log.errorHandler("Error occurred in setDateInPaymentDateFieldAndVerify", e);
		}
	}

}
