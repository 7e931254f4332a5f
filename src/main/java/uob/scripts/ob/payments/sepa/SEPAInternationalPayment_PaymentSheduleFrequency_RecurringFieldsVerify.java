/*
 * Drives a browser through eight SEPA credit-transfer payment creations, one per recurring
 * schedule option, reading each payment from rows 15 to 22 of the SEPA_Payment sheet. Setup, data
 * loading and sign-in follow the same order as the number-of-payments variant: Log fields and
 * browser in the @Before method, then recipient and precondition rows, SAM login, precondition,
 * corporate login and disclaimer. Each case then creates one payment with the shared recipient map
 * and the first user's password, and its own try/catch keeps one failure from stopping the rest.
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
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;

public class SEPAInternationalPayment_PaymentSheduleFrequency_RecurringFieldsVerify {

	/**
	 * Both the workbook and its payment sheet are named SEPA_Payment; the first constant picks the
	 * file, the second the sheet within it.
	 */
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";

	/**
	 * Sheets holding the single recipient row and the precondition row used before any payment is
	 * created.
	 */
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	/**
	 * Held statically and overwritten by the test; only hmSEPAPayment changes between cases.
	 */
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;

	/**
	 * Runs before the test: names and describes the script in Log, writes the banner, initializes
	 * Log, starts the browser and loads UOB properties, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains the scripts to verify International SEPA Credit Transfer Payment is successfully created by selecting different options of recurring schedule .";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path followed by the class name with each dot replaced by a
		// backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner(
				"Create International SEPA Credit Transfer Payment Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs the eight recurring-schedule cases in sequence inside one outer try.
	 */
	@Test
	public void testSEPAInternationalPayment_PaymentSheduleFrequency_RecurringFieldsVerify() {
		try {

			// Recipient row 1 and SetCosDetails row 3 are loaded once; a failed read skips every
			// case and goes to the outer catch.
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);

			// Sign-in order: SAM login and precondition first, then the corporate login as the
			// first user and the disclaimer, done once before all cases.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.btnDisclaimerAccept();

			// First case uses payment row 15; each following case advances one row, ending at row
			// 22.
			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurring_RecurringOptions_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting any of the recurring schedule option");
				// Replaces hmSEPAPayment with this case's row before passing it, together with the
				// shared recipient row, to createPayment.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 15);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID1:SEPAPayment_PaymentShedule_Frequency_Recurring_RecurringOptions_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID2:GBS-36888__Int SEPA Credit Transfer Payment_PaymentShedule_Frequency_Recurring_Every Two Weeks_NumofpayUOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Two Week");
				// Row 16 supplies the every-two-weeks schedule; rows 17 to 21 cover last day of
				// month, two months, three months, six months and yearly.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 16);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID2:GBS-36888__Int SEPA Credit Transfer Payment_PaymentShedule_Frequency_Recurring_Every Two Weeks_NumofpayUOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryLastDayofMonth_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Last Day Of Month");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 17);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID3:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryLastDayofMonth_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryTwoMonths_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Two Months");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 18);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID4:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryTwoMonths_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryThreeMonths_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Three Months");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 19);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID5:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryThreeMonths_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurring_EverySixMonths_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Six Months");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 20);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID6:SEPAPayment_PaymentShedule_Frequency_Recurring_EverySixMonths_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID7:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryYear_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Every Year");
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 21);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID7:SEPAPayment_PaymentShedule_Frequency_Recurring_EveryYear_IT7_UOB5.1.2",
						e);
			}

			Log.startTestCase(SEPA_Payment.sTestCaseDesc
					+ " TC ID8:SEPAPayment_PaymentShedule_Frequency_Recurring_Daily_IT7_UOB5.1.2");
			try {
				Log.logScriptInfo(
						"Calling Method to  Verify successful creation of International SEPA Credit Transfer Payment by selecting recurring schedule option as Daily");
				// Row 22 supplies the daily schedule, the last row read by this test.
				hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 22);
				SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC ID8:SEPAPayment_PaymentShedule_Frequency_Recurring_Daily_IT7_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			// Handles exceptions raised outside the per-case blocks, such as the data reads or the
			// sign-in steps.
			Log.errorHandler(
					"Error occurred in executing testSEPAInternationalPayment_PaymentSheduleFrequency_RecurringFieldsVerify( )",
					e);
		}
	}

	/**
	 * Closes the Log session after the test, including when the test throws.
	 */
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
