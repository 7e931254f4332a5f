/*
 * Runs an automated browser test of the recurring-schedule options on international low value
 * (ILV) payment pages. JUnit calls setUp first, which starts logging and the browser and loads the
 * properties whose corporate and back-office credentials the test then uses. The test first
 * changes back-office settings (low value parameters and company COS), then logs into the online
 * banking app and runs seven verification blocks in turn. Each block has its own try/catch, so one
 * failure is logged and the next block still runs. The blocks share the test-data map fields,
 * which the private helpers refill from spreadsheet rows before each block.
 */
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * 
 * Verified user is able to check correct label of ILV recurring options
 *
 */

public class ILVRecPaymentFrequencyOptionValidation {

	//Payments Test Data
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Both sheets are read from the same ILV workbook; the row numbers passed to the helpers pick
	 * the payment and recipient rows.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	

	/**
	 * Workbooks and sheets for the back-office configuration: COS row 5 and ILV parameter row 22
	 * are read once at the start of the test.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	//TestCase Name
	private static final String sTestDescription = "ILV_Payment_Recurring_Frequency : ";

	//Test Data
	Map<String, String> hmILVPaymentInfo;
	/**
	 * These maps are replaced on each getTestDataFromSheets call, so each block works on freshly
	 * read rows rather than on values edited by an earlier block.
	 */
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;
	/**
	 * sCreatedPaymentNumber is set in the first block's Flow 2 and read again in its Flow 3;
	 * sDefaultValue holds the dropdown text read in the default-schedule block.
	 */
	String sCreatedPaymentNumber, sMaxLimit, sDefaultValue;

	@Before
	public void setUp() throws Exception {

		// The script name comes from the runtime class name, so it follows the class if it is
		// renamed or moved.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing recurring payment frequency options in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Sample";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script globals above are assigned before initialize is called, so they are already
		// set when logging starts.
		Log.initialize();
		Log.logBanner("Setup for verifying recurring payment frequency options in ILV Payments.");
		Browser.start();
		// Loading the properties fills the static corporate ID, user and password fields that the
		// test reads before either login.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVRecPaymentFrequencyOptionValidation() {

		try {

			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Row 22 of the ILV parameter sheet supplies the low value feature settings applied
			// below.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			// Replaces the company ID from the sheet row with the corporate ID from the
			// properties, so the COS update hits the same company that logs into the app at the OB
			// login.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// Order matters here: log into the back office, change the low value parameters,
			// preview and submit those changes, and only then update the company COS.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// The app login happens after all back-office changes, and every block below runs in
			// this one session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2
			//View the selected frequency and set schedule
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2");
			// A failure in this block goes to the catch below, and the following blocks still run,
			// so later results do not depend on this block passing.
			try {

				Log.startTestCase("Flow 1 : Verify that the selected Recurring Schedule option should be display correclty on Preview page.");
				// Payment row 27 and recipient row 25; the helper also gives the recipient a new
				// random name and sets the payment date to the library default.
				getTestDataFromSheets(27,25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// Waits for the value beside the Frequency label before reading its text, because
				// the page loads that value on its own.
				International_ILV_Payments.stValueInfrontOfFrequencyLabel().waitForVisibility(Log.giAutomationLongTO);
				// Passes only if the page text is found and the label text contains the expected
				// schedule from the payment row; contains, not equals, so text around the schedule
				// name does not fail the check.
				Log.altVerify(true, 
						(Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(
								International_ILV_Payments.sRecurringScheduleTestData))), "Correct Recurring Schedule option is shown on Preview page.");


				Log.startTestCase("Flow 2 : Verify that the selected Recurring Schedule option should be display correclty on Delete payment page.");
				// Submitting creates the payment; its number is parsed from the success message
				// and reused by Flow 2 and Flow 3.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				International_ILV_Payments.stValueInfrontOfFrequencyLabel().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, 
						(Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(
								International_ILV_Payments.sRecurringScheduleTestData))), "Correct Recurring Schedule option is shown on Delete payment page.");


				Log.startTestCase("Flow 3 : Verify that the selected Recurring Schedule option should be display correclty on Approve/Reject payment page.");
				// Opens the approval page for the same payment created in Flow 2, so this flow
				// needs Flow 2's submit to have worked.
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				International_ILV_Payments.stValueInfrontOfFrequencyLabel().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, 
						(Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO) &&
						International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText().contains(hmILVPaymentInfo.get(
								International_ILV_Payments.sRecurringScheduleTestData))), "Correct Recurring Schedule option is shown on Approve/Reject page.");

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2", e);
			}

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2
			// Verify all 3 recurring radio buttons are displayed
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that while creating ILV Payment for Recurring radio button 3 options are shown for end of payment.");
				// Fresh rows are read again so the recipient gets a new random name.
				getTestDataFromSheets(27,25);
				// The boolean picks the page: false checks the end options while creating a
				// payment, true while editing one, as the flow labels say.
				International_ILV_Payments.verifyRecurrEndOptions(hmILVPaymentInfo, hmILVRecipientInfo, false);
				Log.startTestCase("Flow 2 : Verify that while editing ILV Payment for Recurring radio button 3 options are shown for end of payment.");
				International_ILV_Payments.verifyRecurrEndOptions(hmILVPaymentInfo, hmILVRecipientInfo, true);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);	
			}

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2
			// Verify the default selection as Continue until further notice
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that Continue until further notice is the default selection.");
				// Only the payment fields are filled here, with no recipient added, before
				// checking that the continue-until-notice radio is selected.
				getTestDataFromSheets(27,25);
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				Log.altVerify(true, International_ILV_Payments.rbContinueUntilNotice().ischecked(), "Continue until further notice is by Default Selected");

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);	
			}


			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2
			// Verify the user can select date using calendar icon/manually
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that while creating ILV Payment user is able to select end on this date value from calendar image.");
				// Payment row 51 is used, and the helper also creates a recipient and enters the
				// amount, so the form is complete enough to submit later in Flow 2.
				enterDataOnCreateILVPage(51,25);
				setDateInEndDateFieldAndVerify();

				Log.startTestCase("Flow 2 : Verify that while editing ILV Payment user is able to enter end on this date value manually.");				
				// Once on the edit page the recurring schedule is chosen again from the row-51
				// data, so the end-date field is shown before the date is set.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.selectRecurringSchedule(hmILVPaymentInfo);
				setDateInEndDateFieldAndVerify();
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);	
			}

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2
			// Verify the default option of the recurring schedule dropdown after selecting Recurring radio button
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that while creating ILV Payment default recurring schedule dropdown options is shown as Select a Schedule.");
				// Fills only the payment fields; the recurring radio and the schedule dropdown are
				// reachable without a recipient.
				navigateToCreatILVPageAndEnterPaymentInfo(18, 25);
				International_ILV_Payments.rbRecurringPayment().click();
				International_ILV_Payments.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
				// The selected text must exactly equal the library's default option text; any
				// other preselected entry fails the check.
				sDefaultValue = International_ILV_Payments.lstRecurringSchedule().getSelectedItemText();
				Log.altVerify(true, sDefaultValue.equals(International_ILV_Payments.sDefaultRecScheduleOption),
						"By Default selection in Rec schedule is"+sDefaultValue);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2", e);	
			}

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2
			// Verify the error message when user didn't select a schedule
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that while creating ILV Payment proper error is shown for reccuring schedule if not selected.");
				enterDataOnCreateILVPage(18, 25);
				// With true, previewAndSubmitPayment runs right after Recurring is clicked, with
				// no schedule chosen, so the schedule-required error should show.
				selectRecRadioAndPreviewPayment(true);
				Browser.validateTextExists(International_ILV_Payments.sRecScheduleRequiredErr, Log.giAutomationLongTO);

				Log.startTestCase("Flow 2 : Verify that while editing ILV Payment proper error is shown for reccuring schedule if not selected.");
				// One-time is selected before submitting, so the form no longer has the empty
				// recurring schedule that raised the error in Flow 1.
				International_ILV_Payments.rbOneTimePayment().click();
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();				
				selectRecRadioAndPreviewPayment(true);
				Browser.validateTextExists(International_ILV_Payments.sRecScheduleRequiredErr, Log.giAutomationLongTO);

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2", e);	
			}

			//Test Name: GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2
			// Verify the correct options are displayed in the schedule dropdown
			Log.logBanner(sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2");
			try {

				Log.startTestCase("Flow 1 : Verify that while creating ILV Payment proper reccuring schedule options are shown.");
				enterDataOnCreateILVPage(18, 25);
				// With false, Recurring is clicked and the dropdown is waited for, with no
				// preview, so the dropdown can be read on the same page.
				selectRecRadioAndPreviewPayment(false);
				// containsAll passes if every expected option is there; extra options or a
				// different order do not fail it.
				Log.altVerify(true, International_ILV_Payments.lstRecurringSchedule().getListValues().containsAll(International_ILV_Payments.lsRecScheduleOptions)
						, "Correct Rec Options are displayed");

				Log.startTestCase("Flow 2 : Verify that while editing ILV Payment proper reccuring schedule options are shown.");
				International_ILV_Payments.rbOneTimePayment().click();
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();				
				selectRecRadioAndPreviewPayment(false);
				Log.altVerify(true, International_ILV_Payments.lstRecurringSchedule().getListValues().containsAll(International_ILV_Payments.lsRecScheduleOptions)
						, "Correct Rec Options are displayed");

			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription+"GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2", e);	
			}

		}

		catch (Exception e) {
			// This outer catch only logs failures outside the blocks, such as data loading,
			// back-office setup or the app login; such a failure skips every block.
			Log.errorHandler("Error occurred in testILVRecPaymentFrequencyOptionValidation", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		// Runs after each test, even when it fails, to close the log that setUp opened.
		Log.terminate();

	}

	//	 Get Payment details
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {

		try {

			// Both rows come from the same workbook; the recipient sheet is read with the second
			// row number.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// Appends a date-based random value to "Rname" so each recipient created by the blocks
			// gets a different name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());	
			// Sets the payment date to the library default for every row, whatever date the sheet
			// holds.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

		}

		catch (Exception e) {
			// If reading fails, the error is logged and not thrown, so the maps keep their earlier
			// values and on the first call stay null.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}

	}

	//	 Enter Payment and Recipient Data on Create ILV Page
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {

		try {

			// Order: read the data, open the create page, fill the payment fields, add the new
			// recipient, then enter the amount for recipient index 1.
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);

		}

		catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}

	}

	//	 Set date in end date field on ILV page and verify
	private void setDateInEndDateFieldAndVerify() {

		try {

			// Waits for the payment date field first so the form is loaded before the calendar is
			// opened.
			International_ILV_Payments.tfPaymentDate().waitForVisibility(Log.giAutomationLongTO);
			// The end date is built from today's date in the MMDDYYYY format, passed to
			// datePlusBusinessDay with the arguments 0, 1, 0.
			String sEndDate = DateTime.datePlusBusinessDay(0, 1, 0, DateTime.getCurrentDate(OBCommon.sMMDDYYYYDateFormat));
			// sEndDateRecOption picks the recurring end-date field that the calendar should fill.
			OBCommon.selectFutureDateFromCalendar(sEndDate, International_ILV_Payments.sEndDateRecOption);
			// The field value must exactly equal the string that was picked, so the calendar must
			// write the same date format.
			Log.altVerify(true, International_ILV_Payments.tfRecPaymentEndDate().getValue().equals(sEndDate)
					, "End Date is getting selected through Date picker.");

			// Setting End Date manually
			sEndDate = DateTime.getNextBusinessDay();
			International_ILV_Payments.tfRecPaymentEndDate().setText(sEndDate);
			Log.altVerify(true, International_ILV_Payments.tfRecPaymentEndDate().getValue().equals(sEndDate)
					, "End Date is getting selected manually.");
		}

		catch (Exception e) {
			// Errors are logged and not thrown, so the calling flow goes on after a failed date
			// step.
			Log.errorHandler("Error occurred in setDateInEndDateFieldAndVerify", e);
		}

	}

	//	 Navigate to Create ILV page and enter payment info
	private void navigateToCreatILVPageAndEnterPaymentInfo(int iPaymentTestDataRow, int iRecipientTestDataRow) {

		try {

			// Same as enterDataOnCreateILVPage but stops after the payment fields, with no
			// recipient or amount entered.
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);

		}

		catch (Exception e) {
			// A failure here is logged and not thrown, so the caller carries on with whatever page
			// is open.
			Log.errorHandler("Error occurred in navigateToCreatILVPageAndEnterPaymentInfo", e);
		}

	}

	//	 Select recurring radio button on ILV page and optionally preview payment
	private void selectRecRadioAndPreviewPayment(boolean bPreview) {

		try {

			// Waits for the radio, clicks it, then waits for the schedule dropdown that appears
			// after Recurring is selected, so callers can read the dropdown at once.
			International_ILV_Payments.rbRecurringPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.rbRecurringPayment().click();
			International_ILV_Payments.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
			if (bPreview) {
				// The false argument is passed straight on to previewAndSubmitPayment; the caller
				// decides whether to preview while no schedule is chosen.
				International_ILV_Payments.previewAndSubmitPayment(false);
			}

		}

		catch (Exception e) {
			// A failure here is logged and not thrown, so the calling flow still goes on to its
			// checks.
			Log.errorHandler("Error occurred in selectRecRadioAndPreviewPayment", e);
		}

	}


}
