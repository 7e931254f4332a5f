/*
 * Runs one JUnit test that logs into the app and checks payment-date handling and
 * ordering-customer fields on the SEPA credit-transfer create-payment page. Rows of the
 * SEPA_Payment workbook fill hmSEPAPayment and hmSEPARecipient, and the test overwrites the
 * payment-date entry with dates from SAMCommon.getAddDate while shifting the static offsets and
 * format between cases. Each case is logged with Log.startTestCase and wrapped in its own try, so
 * a failure goes to Log.errorHandler and the next case runs; the cases share the maps and the
 * static date state, so their order matters. setUp starts the report and browser, and tearDown
 * terminates the report.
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

public class SEPACreditTransfer_PmntDateValidation {

	/**
	 * Both payment rows and recipient rows are read from this one workbook.
	 */
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";

	Map<String, String> hmSEPARecipient;
	Map<String, String> hmSEPAPayment;
	Map<String, String> hmSetCosDetails;
	/**
	 * Static offsets for getAddDate: the test raises iDay to 1, later sets iMonth to 1 and iDay
	 * back to 0, and these values stay on the class after the test ends.
	 */
	static int iDay = 0;
	static int iMonth = 0;
	static int iYear = 0;
	static String sFormat = "MM/dd/yyyy";
	/**
	 * Holds the valid pattern so sFormat can be restored after the invalid-format case changes it.
	 */
	static String sgetFormat = "MM/dd/yyyy";
	static String sdate = null;
	static String sPaymentDate = null;
	String sTemplateName = null;

	@Before
	public void setUp() throws Exception {
		// Log Variable Initializations
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing SEPA Credit tranafer";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Initialize report log, and start the access Browser
		Log.initialize();
		Browser.start();
		// Load UOB Properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	// Payment date validation
	public void testSEPACreditTransferPmntDateValidation() {

		try {

			hmSetCosDetails = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// The offset becomes 1, so sdate comes from (1, 0, 0) in MM/dd/yyyy; the same value is
			// reused by the next two cases.
			iDay = iDay + 1;
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);

			// Row 12 is the starting payment row; its own sPaymentDateKey value is what the first
			// case types into the date field.
			hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,
					sSEPAPAYMENT_TESTSHEET, 12);
			hmSEPARecipient = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);

			// Payment date validation -- I3
			Log.startTestCase("SEPA_CreatePayment_PaymentDate_I3_UOB5.1.2");
			try {

				// Enter blank value for the payment date and verify the error
				// handling
				SEPA_Payment
						.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
				SEPA_Payment.addPaymentInformation(hmSEPAPayment);
				SEPA_Recipient.addSEPARecipient(hmSEPARecipient, 1);
				SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);
				// The date field is set last, so the value sent on Continue is the row's
				// sPaymentDateKey entry; the case then expects the sPaymentDateRequired message.
				SEPA_Payment.tfPaymentdate().setText(
						hmSEPAPayment.get(SEPA_Common.sPaymentDateKey));
				SEPA_Common.btnContinue().click();
				Browser.validateTextExists(SEPA_Common.sPaymentDateRequired,
						Log.giAutomationShortTO);
			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_PaymentDate_I3_UOB5.1.2.",
						ex);
			}

			Log.startTestCase("SEPA_CreatePayment_PaymentDate_EnglishLocale_I3_UOB5.1.2");
			try {

				// Replaces the row's date with the offset-1 date and submits the whole payment
				// through createPayment before checking for a successful submit.
				hmSEPAPayment.put(SEPA_Common.sPaymentDateKey, sdate);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient,
						UOBSetup.gsUOBCorpFirstPassword);
				// Verify the payment and vertify successfull submission
				OBCommon.verifySuccessfulSubmit();

			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_PaymentDate_EnglishLocale_I3_UOB5.1.2.",
						ex);
			}

			Log.startTestCase("SEPA_CreatePayment_PaymentDate_InvalidDateFormat_I3_UOB5.1.2");
			try {
				// Puts the valid date back first, so addPaymentInformation fills the form with it
				// before the date field is overwritten below.
				hmSEPAPayment.put(SEPA_Common.sPaymentDateKey, sdate);

				// enter the future date in invalid format and verify the error
				// handling
				SEPA_Payment
						.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
				SEPA_Payment.addPaymentInformation(hmSEPAPayment);
				SEPA_Recipient.addSEPARecipient(hmSEPARecipient, 1);
				SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);
				// Get the future date in invalid format
				sFormat = "MM/yyyy/dd"; // Invalid format
				sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);

				hmSEPAPayment.put(SEPA_Common.sPaymentDateKey, sdate);

				SEPA_Payment.tfPaymentdate().setText(
						hmSEPAPayment.get(SEPA_Common.sPaymentDateKey));

				SEPA_Common.btnContinue().click();

				// Expects the sPaymentDateInvalid message after Continue.
				Browser.validateTextExists(SEPA_Common.sPaymentDateInvalid,
						Log.giAutomationShortTO);

			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_PaymentDate_InvalidDateFormat_I3_UOB5.1.2.",
						ex);
			}

			Log.startTestCase("SEPA_CreatePayment_Frequency_NumberOfPayments_EndDate_I3_UOB5.1.2");
			try {
				// Repetitive payment and end after number of payments and end
				// date
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 13);
				// The one-day-offset date again, in the valid format.
				sFormat = sgetFormat;
				sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
				hmSEPAPayment.put(SEPA_Common.sPaymentDateKey, sdate);
				// iMonth goes from 0 to 1 and iDay from 1 to 0, so the second getAddDate call uses
				// (0, 1, 0); its result goes under sNumberOfPaymentsValue while the payment date
				// keeps the (1, 0, 0) value.
				iMonth++;
				iDay = 0;
				sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
				hmSEPAPayment.put(SEPA_Common.sNumberOfPaymentsValue, sdate);

				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient,
						UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Frequency_NumberOfPayments_EndDate_I3_UOB5.1.2.",
						ex);
			}

			Log.startTestCase("SEPA_CreatePayment_OrderingCustomer_NameAddrAddr1_MAX_I3_UOB5.1.2");
			try {
				// Process payment after filling all the fields
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 14);
				// Row 14 is submitted with its own date as loaded; the recipient map from row 1 is
				// reused.
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient,
						UOBSetup.gsUOBCorpFirstPassword);

			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_OrderingCustomer_NameAddrAddr1_MAX_I3_UOB5.1.2.",
						ex);
			}

			Log.startTestCase("SEPA_CreatePayment_OrderingCustomer_NameAddrAddr1_MAX__UI_I3_UOB5.1.2");
			try {
				// Process payment after filling all the fields
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 14);
				// Enters row 14 step by step instead of through createPayment, so the page after
				// Continue can be checked before submitting.
				SEPA_Payment
						.navigateCreateSEPAPayment(SEPA_Payment.sCreatePaymentType);
				SEPA_Payment.addPaymentInformation(hmSEPAPayment);
				SEPA_Recipient.addSEPARecipient(hmSEPARecipient, 1);
				SEPA_Recipient.enterRecipientSectionData(hmSEPARecipient, 0);
				
				SEPA_Common.btnContinue().click();
				
				// Both address values from row 14 must appear as page text after Continue, each
				// within the short timeout.
				Browser.validateTextExists(
						hmSEPAPayment
								.get(SEPA_Common.sOrderingCustomerAddress1Key),
						Log.giAutomationShortTO);

				Browser.validateTextExists(
						hmSEPAPayment
								.get(SEPA_Common.sOrderingCustomerAddress2Key),
						Log.giAutomationShortTO);

				// Submit is clicked only after both address checks on the page reached by
				// Continue.
				SEPA_Payment.btnSubmitPayment().click();
				

			} catch (Exception ex) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_OrderingCustomer_NameAddrAddr1_MAX__UI_I3_UOB5.1.2.",
						ex);
			}

		}

		catch (Exception ex) {
			// Catches failures outside the cases, such as reading rows 12 and 1 or logging in,
			// which end the test before any case is logged.
			Log.errorHandler(
					"Error occurred in testSEPACreditTransferPmntDateValidation.",
					ex);

		}

	}

	@After
	public void tearDown() throws Exception {
		// Terminate ReportLog and kill the browser
		Log.terminate();
	}

}
