/*
 * Drives a browser through a recurring International Low Value payment test whose number of
 * payments is set to until-further-notice. setUp prepares the logging fields, starts the browser
 * and loads the framework properties. The test then logs in to SAM, applies the low value
 * parameters and the company COS settings, and logs in to the corporate portal. After that it runs
 * one payment creation for each of eight recurrence frequencies. Each run reloads the payment and
 * recipient rows into the shared map fields and edits them before submitting.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVRecPaymentCreation_UntilFurtherNotice {
	/** Members */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Sheet names and the spreadsheet file names above them are passed as-is to
	 * Excel.getXlsRowContentAsMap, so they must match the test data workbook.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix for every case title given to Log.startTestCase and Log.errorHandler.
	 */
	private static final String sTestDescription = "ILV_Payment_Create_Recurring : ";

	/**
	 * These four maps hold one spreadsheet row each; the payment and recipient maps are replaced
	 * on every validate call, so values put in one frequency's run do not carry into the next.
	 */
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;

	@Before
	public void setUp() throws Exception {
		// Initialize logging
		Log.gsScriptName = this.getClass().getName().toString();
		// These Log fields are static and shared, so they must be set before Log.initialize reads
		// them.
		Log.gsScriptDescription = "Testing recurring payment creation in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Smith";
		// Turns the class name into a folder path, e.g.
		// uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentCreation_UntilFurtherNotice
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVRecPaymentCreation_UntilFurtherNotice,
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize(); // Always initialize log at start of every script
		Log.logBanner("Setup for verifying recurring payment creation in ILV Payments.");

		// Start Browser instance
		Browser.start();

		// Load UOB framework specific properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The order is fixed: the SAM configuration and COS update come before the portal login, and
	 * every payment case reuses that one portal session.
	 */
	@Test
	public void testILVRecPaymentCreation_UntilFurtherNotice() {
		try {
			// Row 5 of the COS sheet and row 22 of the ILV parameters sheet are the chosen data
			// rows; changing the sheet layout means changing these indexes.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 5);
	        // Uses the same row-reading call as the COS data, on row 22 of the ILV parameter
	        // sheet.
	        hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
	        		sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Set the company ID for the COS settings update
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			// Configure low value payment parameters
            SAMConfiguration.configureLowValueParam(hmLowValParam);
            // Parameter changes made just above take effect only through this preview-and-submit
            // step, and it runs before the COS update.
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
            
			// Update company COS settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
            
            // Login to Corporate OBB portal
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Each frequency runs in its own try so an exception from one case is logged under
			// that case's title and the remaining frequencies still run.
			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_one week_NumofpayUOB5.1.2");
				// The schedule constant becomes the recurring schedule value in the payment test
				// data.
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryWeekRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_one week_NumofpayUOB5.1.2", e);
			}

			// Repeats the weekly case with a two-week schedule; every case differs only in the
			// title and the schedule constant.
			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Weeks_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryTwoWeeksRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Weeks_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Last Day of Month_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryLastDayOfMonthRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Last Day of Month_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Months_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryTwoMonthsRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Months_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Three Months_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryThreeMonthsRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Three Months_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Six Months_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEverySixMonthsRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Six Months_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Year_NumofpayUOB5.1.2");
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sEveryYearRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Year_NumofpayUOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Daily_NumofpayUOB5.1.2");
				// The daily case is the eighth and last schedule.
				validatePaymentCreation_UntilFurtherNotice(International_ILV_Payments.sDailyRecOption);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription 
								+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Daily_NumofpayUOB5.1.2", e);
			}
		} catch (Exception e) {
			// Reached when data loading, SAM login, configuration or portal login throws, in which
			// case no payment case runs.
			Log.errorHandler("Error occurred in testILVRecPaymentCreation_UntilFurtherNotice",
					e);
		}
	}

	/**
	 * Runs after the test method, even when errors were only logged.
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the log
		Log.terminate();
	}
	
	/**
	 * Automates the validation of recurring payment creation for indefinite payments.
	 * Generates a random recipient name and verifies successful submission.
	 * 
	 * @param sRecurrenceSchedule The recurrence schedule option (daily, weekly, monthly, etc.)
	 */
	private void validatePaymentCreation_UntilFurtherNotice(String sRecurrenceSchedule) {
		// Exceptions from loading, creating or verifying are caught and logged here, so the caller
		// moves on to the next frequency.
		try {
			// Reloads row 34 on each call so every schedule starts from the same base payment
			// data.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 34);

			// Set recurring schedule and Until-Further-Notice option to the
			// test data
			hmILVPaymentInfo.put(
					International_ILV_Payments.sRecurringScheduleTestData,
					sRecurrenceSchedule);
			// Sets the number of payments to the continue value, which is the until-further-notice
			// option named in the comment above.
			hmILVPaymentInfo.put(
					International_ILV_Payments.sNumberOfPaymentsTestData,
					International_ILV_Payments.sContinueData);

			// Update recipient test data with rname to randomize test data for every execution
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 25);
			// A date-based suffix gives each run a different recipient name, so a name from an
			// earlier run is not reused.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, 
								"Rname" + Randomize.genDateBasedRandVal());
			
			// The payment date is set to the default value, overriding whatever row 34 holds.
			hmILVPaymentInfo.put(
					International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
			
			// Create ILV payment
			International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

			// Verify successful submission
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			// The message names validatePaymentCreation for every frequency; the case title
			// started earlier is what tells the runs apart.
			Log.errorHandler("Error occurred in validatePaymentCreation", e);
		}
	}
}
