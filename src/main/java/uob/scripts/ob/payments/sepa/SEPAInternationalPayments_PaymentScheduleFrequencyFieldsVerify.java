/*
 * Runs a JUnit UI test that opens the create screen for an international SEPA credit transfer
 * payment, submits missing or invalid schedule and date inputs, and checks that the page error
 * panel shows the expected message. setUp prepares logging, starts the browser and loads
 * properties. The test then reads the shared recipient and class-of-service rows, logs into SAM to
 * set preconditions, logs into OB and runs nine cases. Most cases load one payment row and call
 * navigateAndEnterDataForCreateSEPAPayment to fill the form and press Continue. A verifier then
 * waits for the error panel and checks that its text contains a message constant read from
 * SEPA_Payment.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify
{
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call. The payment sheet uses the
	 * same string as its sheet name.
	 */
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	/**
	 * Each map holds one spreadsheet row and is kept in a static field so the static helpers can
	 * receive it. hmSEPAPayment is overwritten before every case that loads a row. TC4 loads no
	 * row, so it still holds row 46 from TC3.
	 */
	static Map<String, String> hmSEPARecipient, hmSEPAPayment, hmSetCosDetails;

	@Before
	public void setUp() throws Exception
	{
		// The script name is the fully qualified class name. The test area replaces its dots with
		// backslashes and appends the result to the project path. For example,
		// uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X.
		Log.gsScriptName = (this.getClass().getName()).toString();
		Log.gsScriptDescription = "This class contains the scripts to verify Appropriate Error Message when International SEPA Credit Transfer Payment is Created By Entering Invalid Test data for Number of Payments's End on this date field and payment date field";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize all objects of log class.
		Log.logBanner("Create International SEPA Credit Transfer Payment Field Verifications and Validations Test Cases");
		// Logging is initialized before the browser starts and properties load.
		// UOBSetup.loadUOBProperties must run before the test, which reads the SAM and corporate
		// login values from UOBSetup.
		Log.initialize();
		// Start the browser
		Browser.start();
		// Load UOB properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify()
	{
		try
		{
			// Recipient row 1 and SetCosDetails row 3 are read once and shared by all nine cases.
			// Only the payment row changes from case to case.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);
			// SAM - Login into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Set preconditions
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			// Login into OB application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The disclaimer is accepted right after the OB login, before any case navigates to
			// the payment screen.
			OBCommon.btnDisclaimerAccept();
			// Each case label is prefixed with SEPA_Recipient.sTestCaseDesc so its log entries can
			// be grouped.
			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndOfDate_Validation_IT7_UOB5.1.2");
			// Each case has its own try/catch, so an exception is logged and the next case still
			// runs. A failure in the shared steps above (spreadsheet reads, SAM login,
			// preconditions, OB login) reaches the outer catch instead, and all cases are skipped.
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment is Created without Entering data for Number of Payments's End on this date  field ");
				// Payment rows 44 to 51 feed the cases in order. Row 44 holds the data for the
				// blank End-on-this-date case.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 44);
				verifySEPAPaymentRecurringEndOnThisDateFieldBlankErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndOfDate_Validation_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID2:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndDate_InvalidDate_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment is Created By Entering Invalid date for Number of Payments's End on this date  field ");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 45);
				verifySEPAPaymentRecurringEndOnThisDateFieldInvalidDateErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID2:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndDate_InvalidDate_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndDate_Validation_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify Appropriate Error Message when  International SEPA Credit Transfer Payment Created by entering date value less than payment date for Number of Payments's End on this date  field");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 46);
				verifySEPAPaymentRecurringEndOnThisDateFieldDateValueLessThanPaymentDateErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_EndDate_Validation_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify on Create International SEPA Credit Transfer Payment Default option of Recurring Schedule drop down is 'Select a Schedule'");
				// The maps are passed here, but verifySEPAPaymentRecurringScheduleDefaultOption
				// reads its inputs from SEPA_Payment and SEPA_Common statics instead.
				verifySEPAPaymentRecurringScheduleDefaultOption(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_Validation_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment Created with Default option of Recurring Schedule drop down");
				// Row 47 leaves the recurring schedule at its default, so submitting the form
				// should raise the schedule-required error.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 47);
				verifySEPAPaymentRecurringScheduleDefaultOptionErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_Validation_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_SendTotalPaymnt_Validation2_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment Created by entering special character in the Send total payments text field");
				// Row 48 supplies a special character in the Send total payments field.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 48);
				verifySEPAPaymentByEnteringSpecialCharcterInSendTotalPaymentFieldErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurringshedule_SendTotalPaymnt_Validation2_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc
					+ " TC ID7:GBS-36888__Int SEPA Credit Transfer Payment_PaymentShedule_Frequency_Recurringshedule_SendTotal_Validation1_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo(
						"Calling  Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment Created by leaving the Send total payments text field Blank");
				// Row 49 leaves Send total payments blank.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 49);
				verifySEPAPaymentsSendTotalPaymentFieldBlankErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler(
						"Error occurred in TC ID7:GBS-36888__Int SEPA Credit Transfer Payment_PaymentShedule_Frequency_Recurringshedule_SendTotal_Validation1_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID8:SEPAPayment_PaymentShedule_Paymentdate_BeforeDate_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo("Calling  Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment Created by entering the payment date which is non-Processing day");
				// TC8 and TC9 use the same verifier and expect the same message constant. Only
				// their rows differ: row 50 gives a non-processing day and row 51 a date whose
				// cut-off has passed.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 50);
				verifySEPAPaymentsInvalidPaymentDateErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID8:SEPAPayment_PaymentShedule_Paymentdate_BeforeDate_IT7_UOB5.1.2", e);
			}

			Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID9:SEPAPayment_PaymentShedule_Paymentdate_CutoffExp_IT7_UOB5.1.2");
			try
			{
				Log.logScriptInfo("Calling  Method to verify Appropriate Error Message when International SEPA Credit Transfer Payment Created by entering the payment date Whose cut-off time is Expired");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 51);
				verifySEPAPaymentsInvalidPaymentDateErrorMsg(hmSEPAPayment, hmSEPARecipient);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in TC ID9:SEPAPayment_PaymentShedule_Paymentdate_CutoffExp_IT7_UOB5.1.2", e);
			}

		}
		catch (Exception e)
		{
			// This catch is reached only when a shared setup step inside the outer try fails.
			// Per-case failures are handled by the inner catches.
			Log.errorHandler("Error occurred in executing testSEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify( )", e);
		}
	}

	/**
	 * Fills and submits the form with the given rows, then waits up to Log.giAutomationLongTO for
	 * the error panel. If the panel appears, it checks the panel text against
	 * sExpMsg_ErrorEndOnThisDateFieldBlank. If it never appears, an error is logged instead.
	 * Exceptions are logged and never thrown, so the caller always goes on to the next case.
	 */
	public static void verifySEPAPaymentRecurringEndOnThisDateFieldBlankErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				// The check uses contains, not equals, so the case still passes when the panel
				// shows other messages too. Only the constant decides the result; the quoted text
				// is just the log label.
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorEndOnThisDateFieldBlank),
						"Expected Error message 'You must select a Recurring Schedule.' is displayed.");
			}
			else
			{
				// This single-argument errorHandler call records a failure without an exception,
				// for when the panel does not appear within the timeout.
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringEndOnThisDateFieldBlankErrorMsg  ( )", e);
		}
	}

	/**
	 * Follows the same fill, submit and panel-check pattern, expecting
	 * sExpMsg_ErrorEndOnThisDateFieldInvalid for an unparseable end date.
	 */
	public static void verifySEPAPaymentRecurringEndOnThisDateFieldInvalidDateErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorEndOnThisDateFieldInvalid),
						"Expected Error message 'Date is not a valid date.' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringEndOnThisDateFieldInvalidDateErrorMsg  ( )", e);
		}
	}

	/**
	 * Follows the same pattern, expecting sExpMsg_ErrorEndOnThisDateFieldValueLessthanPmtDate when
	 * the end date is earlier than the payment date from row 46.
	 */
	public static void verifySEPAPaymentRecurringEndOnThisDateFieldDateValueLessThanPaymentDateErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorEndOnThisDateFieldValueLessthanPmtDate),
						"Expected Error message 'End Date should be greater than Value Date.' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringEndOnThisDateFieldInvalidDateErrorMsg  ( )", e);
		}
	}

	/**
	 * Does not submit the form. It navigates, enters only a payment date and account, chooses
	 * Recurring and then reads the schedule list. Both map parameters go unused, and every input
	 * comes from SEPA_Payment and SEPA_Common statics.
	 */
	public static void verifySEPAPaymentRecurringScheduleDefaultOption(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{

			// Navigating to Create International SEPA Credit Transfer Payment
			SEPA_Payment.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);

			// Entering payment date
			SEPA_Payment.tfPaymentdate().waitForVisibility(Log.giAutomationLongTO);
			// The date is typed after waiting for the field. The account is chosen afterwards only
			// if its list is visible and sPaymentAccount is non-null and non-empty; otherwise
			// account selection is skipped.
			SEPA_Payment.tfPaymentdate().setText(SEPA_Payment.sPaymentDate);
			// Selecting payment account
			if (SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO) && SEPA_Common.sPaymentAccount != null
					&& !SEPA_Common.sPaymentAccount.isEmpty())
				SEPA_Common.lstPaymtAcc().selectByIndex(SEPA_Common.sPaymentAccount);
			// clicking recurring radio button
			if (SEPA_Payment.sFrequency.equalsIgnoreCase("Recurring"))
			{
				// The Recurring radio is clicked only when sFrequency equals "Recurring", ignoring
				// case. For any other value the click is skipped, and the list visibility check
				// below decides the outcome.
				SEPA_Payment.rbRecurring().click();
			}
			if (SEPA_Payment.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO))
			{
				// Passes when the list's text contains sExpDefaultOpton. If the list is not
				// visible within the timeout, the else branch logs an error.
				Log.altVerify(true, SEPA_Payment.lstRecurringSchedule().getText().contains(SEPA_Payment.sExpDefaultOpton),
						"The Defalult Option 'Select a Schedule' is selected");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment list box to select recurring schedule is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringScheduleDefaultOption  ( )", e);
		}
	}

	/**
	 * Follows the same fill, submit and panel-check pattern with row 47, expecting
	 * sExpMsg_ErrorRecurringScheduleDefaultOption.
	 */
	public static void verifySEPAPaymentRecurringScheduleDefaultOptionErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorRecurringScheduleDefaultOption),
						"Expected Error message 'You must select a Recurring Schedule.' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringScheduleDefaultOptionErrorMsg  ( )", e);
		}
	}

	/**
	 * Follows the same pattern with row 48, expecting
	 * sExpMsg_ErrorSpecialCharecterInNumberOfPayments.
	 */
	public static void verifySEPAPaymentByEnteringSpecialCharcterInSendTotalPaymentFieldErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorSpecialCharecterInNumberOfPayments),
						"Expected Error message 'Date is not a valid date.' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentByEnteringSpecialCharcterInSendTotalPaymentFieldErrorMsg  ( )", e);
		}
	}

	/**
	 * Follows the same pattern with row 49, expecting sExpMsg_ErrorNumberOfPaymentsBlank.
	 */
	public static void verifySEPAPaymentsSendTotalPaymentFieldBlankErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorNumberOfPaymentsBlank),
						"Expected Error message 'End Date is required.' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentsSendTotalPaymentFieldBlankErrorMsg  ( )", e);
		}
	}

	/**
	 * Follows the same pattern, expecting sExpMsg_ErrorInvalidPaymentDate. Both TC8 and TC9 call
	 * it, each with its own row.
	 */
	public static void verifySEPAPaymentsInvalidPaymentDateErrorMsg(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigate and enter data for Create International SEPA Credit Transfer Payment
			navigateAndEnterDataForCreateSEPAPayment(hmSEPAPayment, hmSEPARecipient);

			// Verifying Error Message on Create International SEPA Credit Transfer
			// Payment Page
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(SEPA_Payment.sExpMsg_ErrorInvalidPaymentDate),
						"Expected Error message 'The Payment Date is not a valid' is displayed.");
			}
			else
			{
				Log.errorHandler("On Create International SEPA Credit Transfer Payment Error Message Pannel is not Visible! - Error!");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentsInvalidPaymentDateErrorMsg  ( )", e);
		}
	}

	/**
	 * Shared form step for every error-message verifier. It opens the create screen for
	 * sCreatePaymentType, adds the payment information from the payment row, and adds a recipient
	 * with argument 1. It then enters recipient section data at index 0 and presses Continue. The
	 * recipient is added before its section data is entered.
	 */
	public static void navigateAndEnterDataForCreateSEPAPayment(Map<String, String> hmSEPAPayment, Map<String, String> hmSEPARecipient)
	{
		try
		{
			// Navigating to Create International SEPA Credit Transfer Payment
			SEPA_Payment.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
			// Every payment field, including frequency, schedule, end date, total payments and
			// payment date, comes from this row. Which field is invalid therefore depends only on
			// which spreadsheet row was loaded.
			SEPA_Payment.addPaymentInformation(hmSEPAPayment);
			SEPA_Recipient.addSEPARecipient(hmSEPARecipient, 1);
			SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);
			// Clicking Continue button
			SEPA_Common.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// The result of the visibility wait is not checked, so the click is tried either way.
			// Any exception lands in the catch below.
			SEPA_Common.btnContinue().click();
		}
		catch (Exception e)
		{
			// The exception is logged and not rethrown. The calling verifier then waits for the
			// error panel, and the missing panel is reported there.
			Log.errorHandler("Error occurred in executing  verifySEPAPaymentRecurringEndOnThisDateFieldBlankErrorMsg  ( )", e);
		}
	}

	@After
	public void teardown() throws Exception
	{
		// JUnit runs this after the test method even when it throws, ending the Log session opened
		// in setUp.
		Log.terminate();
	}
}
