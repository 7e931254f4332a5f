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
 * GBS-35759_Int Low Value Payment _PaymentShedule_Frequency_Recurring_ { Every week, Every Two Weeks, Every Month, Every Last Day of Month, Every Two Months, Every Three Months, Every Six Months, Every Year, Daily }_End of this date_IT6_UOB5.1.2
 *
 */
public class ILVRecPaymentCreation_EndDate {
    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. Each read below also fixes a
     * row number, so a rename here must match the spreadsheet.
     */
    private static final String sTESTDATA_ILV_FILENAME 		= "ILVPaymentUOB";
   	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME	= "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME	= "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME		= "ConfigurationCOS";
   	private static final String sTESTDATA_COS_SHEETNAME 	= "updatecos";
   	private static final String sTESTDATA_ILV_PARAM_FILENAME	= "FeatureEnableParamsConfig";
   	private static final String sTESTDATA_ILVPARAMS_SHEETNAME	= "ILVParameters";

   	/**
   	 * Prefix for every test case name. A scenario passes the same full string to Log.startTestCase
   	 * and Log.errorHandler, so both must change together.
   	 */
   	private static final String sTestDescription = "ILV_Payment_Create_Recurring : ";

   	// TestData Map
    Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;

	@Before
    public void setUp() throws Exception {

    	// Retaining setup script behavior
    	Log.gsScriptName        = this.getClass().getName().toString();
    	Log.gsScriptDescription = "Testing recurring payment creation in ILV Payments.";
    	Log.gsScriptAuthor      = "Alex Tester";
    	// Dots in the class name become backslashes, e.g.
    	// "uob\scripts\ob\payments\internationallowvalue\ILVRecPaymentCreation_EndDate". It is
    	// appended to the project path with no separator inserted between them.
    	Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    	// Initialize ScriptLog and bring up the browser
    	Log.initialize();
    	Log.logBanner("Setup for verifying recurring payment creation in ILV Payments.");
    	// One browser is started per test method and shared by all nine scenarios; it is not
    	// restarted between them.
    	Browser.start();
  		
    	// Load the UOB Properties
    	UOBSetup.loadUOBProperties();

    }
	
	/**
	 * GBS-35759_Int Low Value Payment _PaymentShedule_Frequency_Recurring_ { Every week, Every Two Weeks, Every Month, Every Last Day of Month, Every Two Months, Every Three Months, Every Six Months, Every Year, Daily }_End of this date_IT6_UOB5.1.2
	 */
	@Test
	public void testILVRecPaymentCreation_EndDate(){

		// Failures in data loading, SAM configuration or login are caught here, which skips every
		// scenario; nothing is rethrown from the test method. All configuration runs once, before
		// the app login, and every scenario relies on it.
		try{

			// Load Configuration test data from Excels
			hmCOSDetails = Excel.getXlsRowContentAsMap( sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5 );
			// Rows 5 and 22 are fixed row numbers. The corp ID in the row-5 map is overwritten
			// from the properties just below.
			hmLowValParam = Excel.getXlsRowContentAsMap( sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22 );

			//Update Corp ID from setup Prop file
			hmCOSDetails.put( SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId );

			// SAM Configurations
			SAMCommon.loginSAM( UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword );

			// ILV Config Param on SAM
			SAMConfiguration.configureLowValueParam(hmLowValParam);

			// FET Config Param on SAM
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// Updating COS on SAM for Automaton Test corp
			SAMCompany.updateCompanyCOSSettings( hmCOSDetails );
		
			// Login to App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/*
			 * Payment Schedule Frequency 	: Every week
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every week_End of this date_IT6_UOB5.1.2");

				// Each frequency runs in its own try, so one failure is logged and the next
				// frequency still runs. validatePaymentCreation_EndDate catches its own
				// exceptions, so this catch only sees failures from Log.startTestCase.
				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryWeekRecOption);

			}catch(Exception e){
				// Same scenario string as the startTestCase call above; keep them identical so the
				// error is logged under the matching case.
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every week_End of this date_IT6_UOB5.1.2", e);
			}

			/*
			 * Payment Schedule Frequency 	: Every Two Weeks
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Weeks_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryTwoWeeksRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Weeks_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Month
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Month_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryMonthRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Month_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Last Day of Month
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Last Day of Month_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryLastDayOfMonthRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Last Day of Month_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Two Months
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Months_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryTwoMonthsRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Two Months_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Three Months
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Three Months_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryThreeMonthsRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Three Months_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Six Months
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Six Months_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEverySixMonthsRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Six Months_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Every Year
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Year_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sEveryYearRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Every Year_End of this date_IT6_UOB5.1.2", e);
			}
			
			/*
			 * Payment Schedule Frequency 	: Daily
			 * Number of Payments 			: End on this date
			 */
			try{
				// Start test case
				Log.startTestCase(sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Daily_End of this date_IT6_UOB5.1.2");

				validatePaymentCreation_EndDate(International_ILV_Payments.sDailyRecOption);

			}catch(Exception e){
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_Daily_End of this date_IT6_UOB5.1.2", e);
			}
			
		}catch(Exception e){
			// Reached only for failures before the first scenario starts, since each scenario
			// catches its own exceptions.
			Log.errorHandler("Error occurred in testILVRecPaymentCreation_EndDate", e);
		}

	}

	@After
    public void tearDown() throws Exception{
    	// Ends logging only; the browser started in setUp is not closed here.
    	Log.terminate();

    }
	
	/**
	 * Method to validate creation of given recurring option type
	 *
	 */
	private void validatePaymentCreation_EndDate( String sRecurrenceSchedule ){
		// Exceptions are logged and not rethrown, so a failed creation or submit check never
		// reaches the caller's catch. Row 34 is read again on every call, and the fields below are
		// set each time.
		try{
			// Load Payment test data from Excels
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 34);
			
			// Modify Payment info to reuired testdata
			hmILVPaymentInfo.put(International_ILV_Payments.sRecurringScheduleTestData, sRecurrenceSchedule);
			// Selects the end-date mode for the number of payments; the end date on the next line
			// goes with this mode.
			hmILVPaymentInfo.put(International_ILV_Payments.sNumberOfPaymentsTestData, International_ILV_Payments.sEndDateData);
			// The end date is built from the next business day, not from today, so it moves with
			// the run date.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.datePlusBusinessDay(0, 2, 1, DateTime.getNextBusinessDay()));
			
			// Load Recipient Details
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 25);
			// A date-based random suffix gives each scenario its own recipient name, "Rname"
			// followed by the generated value.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, 
					"Rname" + Randomize.genDateBasedRandVal());

			// Update Payment Date
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

			// Create ILV recurring Payments
			International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			// Runs only if createILVPayment returned without throwing; it checks the submit result
			// for this one scenario.
			OBCommon.verifySuccessfulSubmit();
		}catch(Exception e){
			// Same message for every frequency; the scenario name comes from the test case the
			// caller started.
			Log.errorHandler("Error occurred in validatePaymentCreation", e);
		}
	}

    
}
