/*
 * Drives a browser-based check that repetitive SEPA credit transfers can be created from a
 * template under nine recurrence schedules. The test reads spreadsheet rows into maps, sets
 * class-of-service options in the admin site, logs into the corporate app and creates one
 * template. Each case then loads one payment row, schedules a payment from that template, finds it
 * by sequence number and checks its number and status in the pending list. Steps hand data to each
 * other through static fields, so setPrecondition must run before any call to
 * recurrenceAndStatusVerification.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;

public class CreateSEPACreditTransferRepetitiveRecurringPayment {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the recipient and
	 * class-of-service sheets are read from the payment workbook, not the template workbook.
	 */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";

	/**
	 * One spreadsheet row each, looked up by names such as RecurringSchedule and TemplateName;
	 * hmSEPAPayment is replaced for every case, while the other three are read once per test run.
	 */
	Map<String, String> hmSEPATemplate;
	Map<String, String> hmSEPARecipient;
	Map<String, String> hmSEPAPayment;
	Map<String, String> hmSetCosDetails;

	/**
	 * Offsets passed to SAMCommon.getAddDate; they start at zero, but
	 * recurrenceAndStatusVerification sets iDay to 2 and nothing resets it, so any later call in
	 * the same JVM still uses 2.
	 */
	static int iDay = 0;
	static int iMonth = 0;
	static int iYear = 0;
	/**
	 * Pattern for every generated date: two-digit month, two-digit day, four-digit year,
	 * slash-separated.
	 */
	static String sFormat = "MM/dd/yyyy";
	static String sdate = null;
	static String sPaymentDate = null;
	/**
	 * Results of the latest payment creation and table lookup, overwritten by each recurrence
	 * case.
	 */
	static String sSequenceNumber = null;
	static String sVerifySequenceNumber = null;
	static String sVerifyStatus = null;
	/**
	 * Built from a random value in the test and copied back from the template map in
	 * setPrecondition; every payment case creates its payment from this one template.
	 */
	static String sTemplateName = null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing repetitive SEPA Credit tranafer";
		Log.gsScriptAuthor = "Alex Morgan";
		// Joins the project path to the class name with each dot turned into a backslash, so
		// uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Browser.start();
		// The login steps later read credentials and the corporate id from UOBSetup, so these
		// properties must be loaded before the test body runs.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPACreditTransferRepetiveRecurringPayment() {
		try {
			// All three offsets are still zero here unless an earlier call in the same JVM left
			// iDay at 2; this date becomes the template's activation date.
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
			// Template data comes from row 8 of the template sheet and recipient data from row 1
			// of the recipient sheet.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(
					sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 8);
			hmSEPARecipient = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE,
					sSEPARECIPIENT_TESTSHEET, 1);
			// Prefixes a value from Randomize.genDateBasedRandVal with "Temp" to build the
			// template name used by every case.
			sTemplateName = "Temp" + Randomize.genDateBasedRandVal();
			hmSetCosDetails = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			// These two entries replace any spreadsheet values under the same keys before the
			// template is created.
			hmSEPATemplate.put("ActivationDate", sdate);
			hmSEPATemplate.put("TemplateName", sTemplateName);
			/***** Precondition ****/
			setPrecondition(hmSetCosDetails, hmSEPATemplate, hmSEPARecipient);
			/* ************************** SEPA_CreatePayment_Rep_Recur_Everyweek_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_Everyweek_PendApproval0of1_I6_UOB5.1.2");
			// Each case sits in its own try, so a failure is logged and the next case still runs;
			// the cases read rows 1 through 9 of the payment sheet in turn, and the row supplies
			// the recurrence schedule.
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 1);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_Everyweek_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EveryTwoweeks_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EveryTwoweeks_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 2);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EveryTwoweeks_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EveryLastDayMnth_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EveryLastDayMnth_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 3);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EveryLastDayMnth_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EveryTwoMonths_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EveryTwoMonths_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 4);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EveryTwoMonths_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EveryThreeMonths_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EveryThreeMonths_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 5);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EveryThreeMonths_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EverySixMonth_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EverySixMonth_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 6);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EverySixMonth_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_Daily_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_Daily_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 7);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_Daily_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_Yearly_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_Yearly_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 8);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_Yearly_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}
			/* ************************** SEPA_CreatePayment_Rep_Recur_EveryMonth_PendApproval0of1_I6_UOB5.1.2*****************************/
			Log.startTestCase(
					"SEPA_CreatePayment_Rep_Recur_EveryMonth_PendApproval0of1_I6_UOB5.1.2");
			try {
				hmSEPAPayment = Excel.getXlsRowContentAsMap(
						sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 9);
				recurrenceAndStatusVerification(hmSEPAPayment, hmSEPARecipient);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SEPA_CreatePayment_Rep_Recur_EveryMonth_PendApproval0of1_I6_UOB5.1.2.",
						e);
			}

		} catch (Exception e) {
			// Reached only by exceptions outside the per-case blocks, such as one raised while
			// reading the spreadsheets or during setPrecondition; the remaining cases then do not
			// run.
			Log.errorHandler(
					"Error occurred in testSEPACreditTransferRepetiveRecurringPayment.",
					e);
		}
	}

	/**
	 * Logs into the admin site, applies class-of-service defaults and functional access from
	 * hmSetCosDetails, then logs into the corporate app as the first user and creates the credit
	 * transfer template. The payment cases do not log in themselves, so they run in whatever
	 * browser session this leaves behind.
	 */
	public static void setPrecondition(Map<String, String> hmSetCosDetails,
			Map<String, String> hmSEPATemplate,
			Map<String, String> hmSEPARecipient) {
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		SEPA_Template.createSEPACreditTransferTemplate(hmSEPATemplate,
				hmSEPARecipient, UOBSetup.gsUOBCorpFirstPassword);
		// Reads the name back from the map, so the static field matches the name passed to
		// createSEPACreditTransferTemplate.
		sTemplateName = hmSEPATemplate.get("TemplateName");
	}

	/**
	 * Creates one repetitive payment from sTemplateName using the schedule in hmSEPAPayment,
	 * searches for it by sequence number and checks the first row of the pending list. Failures
	 * are logged here and not rethrown, so the caller's per-case catch only sees errors raised
	 * before this call.
	 */
	public static void recurrenceAndStatusVerification(
			Map<String, String> hmSEPAPayment,
			Map<String, String> hmSEPARecipient) {
		try {
			String sRecurringSchedule = hmSEPAPayment.get("RecurringSchedule");
			// Offsets the payment date by two days while the month and year offsets stay zero; the
			// value remains in the static field after this call returns.
			iDay = 2;
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
			hmSEPAPayment.put("PaymentDate", sdate);
			SEPA_Payment.createRepetivePayment(hmSEPAPayment, hmSEPARecipient,
					sTemplateName, UOBSetup.gsUOBCorpFirstPassword);
			// Read right after creation: getSEPASequenceNumber takes no payment argument, so it
			// must run before anything else creates a payment.
			sSequenceNumber = SEPA_Payment.getSEPASequenceNumber();
			UOBWires.advancedSearchWirePayment(SEPA_Payment.sPaymentType,
					sSequenceNumber);
			// Both lookups take row 1 of the pending list, which relies on the advanced search
			// having narrowed the list so its first row is the new payment.
			sVerifySequenceNumber = UOBTable.getCellValuesFromTable(
					Payments_PaymentCenter.tblPendingList(), 1,
					Payments_PaymentCenter.sPaymentNumberColumnName);
			sVerifyStatus = UOBTable.getCellValuesFromTable(
					Payments_PaymentCenter.tblPendingList(), 1,
					Payments_PaymentCenter.sStatusColumnName);
			// Uses contains rather than equals, so the cell may hold text around the sequence
			// number; a null cell would throw here and be caught below.
			Log.altVerify(sVerifySequenceNumber.contains(sSequenceNumber),
					true, "Payment with frequency " + sRecurringSchedule
							+ " and fixed number of payment created successfully");
			// Compares the expected status constant with the status read from the table.
			Log.altVerify(
					Payments_PaymentCenter.sStatusPartialAppr0Of1,
					sVerifyStatus,
					true,
					"Payment Created with status Pending Approval 0 of 1");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in recurrenceAndStatusVerification.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();
	}
}
