/*
 * Drives a web application's report pages to check the filters of the ACH Detail custom report
 * against Direct Deposit payments. The single test method runs nine cases. Each case reads a
 * report-criteria row and fresh recipient and payment rows from the PaymentsReportBasic workbook,
 * randomizes identifying fields, creates a basic ACH payment, then builds, saves and views a
 * custom report through verifyPaymentAmountTypeFilter or verifyDateTypeFilter. Those helpers call
 * verifyReport on the report body, move to the last page, and read one filter summary value. The
 * static maps carry test data between the test and the helpers, and the helpers add reportName and
 * date keys to the report map.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;

/**
 * The test data maps are static fields so that the static helpers and the instance test method
 * share them; each case reassigns all three before using them.
 */
public class BasicACH_DetailRpt_DirDeposit_VerifyFilter {
	static String sTestName;
	static String sOpt;
	/**
	 * Passed with the custom report name to verifyReportMessage when the viewed report is checked.
	 */
	public static String sRptTypeName = "ACH Detail Report";
	/**
	 * Chooses which report's customise button both filter helpers click.
	 */
	public static String sRptType = "ACH Detail";
	/**
	 * Report criteria row; the helpers add reportName and, for the amount cases, the date window
	 * before the report is built.
	 */
	static Map<String, String> hmPaymentReport;
	static Map<String, String> hmCreateDirect;
	/**
	 * Recipient row; recipientName, recipientId and accountNumber are replaced with random values
	 * in every case.
	 */
	static Map<String, String> hmCreateRec;

	@Before
	public void setUp() throws Exception {
		// The class name set here also feeds the test area path below, where each dot becomes a
		// backslash, e.g. a.b.C becomes a\b\C appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report Filter Verification 2";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: ACH Detail Report Filter Verification");
		// Properties are loaded before the browser starts and before the test logs in with the
		// corporate id and first user credentials held by UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVeirfyFilterDetailReport() {
		// Workbook name; the three sheet names below pick the report criteria, payment and
		// recipient rows from it.
		String sTESTDATA_FILENAME = "PaymentsReportBasic";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
		String sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET = "CreatePayment";
		String sTESTDATA_DIRECT_DEPOSIT_RECIPIENT = "CreateRecipient";
		// sTestName is reassigned before each case and appears in that case's error message.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_AmtRngBoth_DirDeposit";
		Log.startTestCase("Test Case 12: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as Amount Range with amount type as both and enter all mandatory information and View the report.");
		// Each case has its own try, so a failure is logged through errorHandler and the next case
		// still runs on whatever browser state the failed one left.
		try {

			// Login happens only in this first case; every later case reuses this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Report row 5 holds the criteria for the amount-range Both case; the recipient and
			// payment rows are row 1 in every case.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 5);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			// Fresh random values for the entry description and recipient identity give each
			// created payment its own details.
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			// Creates the payment that the report built next is expected to show.
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			// This option picks the verifyReport branch; PmtBoth checks that SingleAmount appears
			// after a dollar sign.
			String sOpt = "PmtBoth";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			// Reads the range summary from the report page the amount-type helper left open and
			// compares it with FromAmount and ToAmount from the same row.
			verifyPaymentAmountRange(hmPaymentReport);
			// Switches back to the main window before the next case starts navigating.
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Same flow as the previous case, with report row 6 and the Credit Only option.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_AmtRngCredit_DirDeposit";
		Log.startTestCase("Test Case 13: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as Amount Range with amount type as Credit Only and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 6);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			String sOpt = "PmtCredit";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			verifyPaymentAmountRange(hmPaymentReport);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Same flow with report row 7 and the debit option; when the report has data, PmtDebit
		// matches no branch in verifyReport, so only an empty report produces a message.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_AmtRngDebit_DirDeposit";
		Log.startTestCase("Test Case 14: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as Amount Range with amount type as Debit Only and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 7);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			String sOpt = "PmtDebit";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			verifyPaymentAmountRange(hmPaymentReport);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Date-type cases use verifyDateTypeFilter, which switches back to the main window itself,
		// so no switch follows here.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_CreateDate_DirDeposit";
		Log.startTestCase("Test Case 15: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as Amount Range with amount type as Debit Only and enter all mandatory information and View the report.");
		try {

			// Row 1 supplies the Create Date criteria; the from and to dates are then overwritten
			// with today.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			// Zero-padded month/day/year; verifyReport compares the report's date field to this
			// exact string, so the report must print dates in the same pattern.
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "Create Date";
			// sOpt picks the verifyReport branch, while verifyDateType compares the summary
			// against the row's DateType value instead.
			verifyDateTypeFilter(hmPaymentReport, sOpt);
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Row 10 with the Effective Date option and the same today-only window as the Create Date
		// case.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_EfftDate_DirDeposit";
		Log.startTestCase("Test Case 16: - " + sTestName
				+ " - Custom 'ACH Detail' report and select date type as 'Effective Date' and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 10);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "Effective Date";
			verifyDateTypeFilter(hmPaymentReport, sOpt);
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Row 11; Send Date is the label verifyReport expects for this date type.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_SchldDate_DirDeposit";
		Log.startTestCase("Test Case 17: - " + sTestName
				+ " - Custom 'ACH Detail' report and select date type as 'Scheduled Send Date' and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 11);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "Send Date";
			verifyDateTypeFilter(hmPaymentReport, sOpt);
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// The specific-amount cases skip verifyPaymentAmountRange and run only the amount-type
		// flow.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_Credit_DirDeposit";
		Log.startTestCase("Test Case 18: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as specific amount with amount type as Credit Only and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "PmtCredit";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Row 16 with the debit option.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_Debit_DirDeposit";
		Log.startTestCase("Test Case 19: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as specific amount with amount type as Debit Only and enter all mandatory information and View the report");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 16);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "PmtDebit";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
		// Row 12 with the Both option, checking that SingleAmount appears in the report.
		sTestName = "GBS12_I4_Verify_ACHDet_Rpt_SpcfAmt_DirDeposit";
		Log.startTestCase("Test Case 20: - " + sTestName
				+ " - Custom 'ACH Detail' report and enter Payment Amount as specific amount with amount type as both and enter all mandatory information and View the report.");
		try {

			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 12);
			hmCreateRec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPOSIT_RECIPIENT, 1);
			hmCreateDirect = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_DIRECT_DEPSOIT_PAYMENT_SHEET,
					1);
			hmCreateDirect.put("companyEntryDesc", Randomize.genAlphaNumeric(3, 6));
			hmCreateRec.put("recipientName", Randomize.genAlpha(5, 7));
			hmCreateRec.put("recipientId", Randomize.genDateBasedRandVal(5));
			hmCreateRec.put("accountNumber", Randomize.genDateBasedRandVal(6));
			BasicAchPayment.createBasicAchPayment(hmCreateDirect, hmCreateRec);
			DateFormat sDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date sDate = new Date();
			hmPaymentReport.put("AbsoluteDateFrom", sDateFormat.format(sDate));
			hmPaymentReport.put("AbsoluteDateTo", sDateFormat.format(sDate));
			String sOpt = "PmtBoth";
			verifyPaymentAmountTypeFilter(hmPaymentReport, sOpt);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName, e);
		}
	}

	/**
	 * Switches to the toolbar frame. When the last-page link is visible, it clicks the link again
	 * and again while the link's class attribute reads LinkOff, pausing after each click; the loop
	 * ends only when that attribute changes. Both paths end in the reports frame, where the
	 * callers then read filter summary values. Errors are logged, not rethrown.
	 */
	public static void navigateReportToLastPage() {
		try {
			OBCommon.switchToframe(Reports_Payment_PaymentReports.sToolBarFrame);
			if (Reports_Payment_PaymentReports.lnkLastPage().isVisible()) {
				while (Reports_Payment_PaymentReports.lnkLastPage().getAttribute("class").equals("LinkOff")) {
					Reports_Payment_PaymentReports.lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				// Default content is restored only inside the visible branch; when the link is
				// hidden, the switch to the reports frame happens straight from the toolbar frame.
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			OBCommon.switchToReportsframeUOB();
		} catch (Exception e) {
			Log.errorHandler(e + "Error in going to Next Page in the Dash Board of Rerport Page");
		}
	}

	/**
	 * Checks the viewed report against the custom name. If the no-report text is absent, it then
	 * verifies one field chosen by sFilter. Date filters need an exact match between the report
	 * field and AbsoluteDateFrom. Amount filters need the amount text to contain a dollar sign
	 * followed by SingleAmount, e.g. a SingleAmount of 25 looks for $25. Any other sFilter,
	 * including PmtDebit, checks nothing when data exists.
	 */
	public static void verifyReport(Map<String, String> hmPaymentReport, String sFilter) {
		try {
			PaymentReports.switchToReportFrame();
			Reports_Payment_PaymentReports.verifyReportMessage(hmPaymentReport.get("reportName"), sRptTypeName);
			// The absence of the no-report text is taken to mean the report holds data.
			if (!Browser.textExists(Reports_Payment_PaymentReports.sNoReport)) {
				Log.logScriptInfo("Log Data is available for Credit and Both Credit and Debit Filter Criteria");

				// Only AbsoluteDateFrom is compared; in the date cases from and to are the same
				// day.
				if (sFilter.equals("Create Date")) {
					String sDate = Reports_Payment_PaymentReports.stFieldTypeReport(sFilter).getText();
					Log.altVerify(true, sDate.equals(hmPaymentReport.get("AbsoluteDateFrom")),
							"The Report is Filtered according to the Create Date");
				} else if (sFilter.equals("Effective Date")) {
					String sDate = Reports_Payment_PaymentReports.stFieldTypeReport(sFilter).getText();
					Log.altVerify(true, sDate.equals(hmPaymentReport.get("AbsoluteDateFrom")),
							"The Report is Filtered according to the Effective Date");
				} else if (sFilter.equals("Send Date")) {
					String sDate = Reports_Payment_PaymentReports.stFieldTypeReport(sFilter).getText();
					Log.altVerify(true, sDate.equals(hmPaymentReport.get("AbsoluteDateFrom")),
							"The Report is Filtered according to the Send Date");
				} else if (sFilter.equals("PmtCredit")) {
					// Uses contains rather than equals, so other text in the amount element does
					// not fail the check.
					String sAmt = Reports_Payment_PaymentReports.stAmountInReport().getText();
					Log.altVerify(true, sAmt.contains("$" + hmPaymentReport.get("SingleAmount")),
							"Single Payment Amount is present in the data report");
				} else if (sFilter.equals("PmtBoth")) {
					String sAmt = Reports_Payment_PaymentReports.stAmountInReport().getText();
					Log.altVerify(true, sAmt.contains("$" + hmPaymentReport.get("SingleAmount")),
							"Single Payment Amount is present in the data report for filter Criteria Both Credit and Debit");
				}
			} else {
				// An empty debit report is logged as info; for any other filter the no-report text
				// itself is logged.
				if (sFilter.equals("PmtDebit")) {
					Log.logScriptInfo("Log Data Report is not available for Debit payments");
				} else {
					Log.logScriptInfo(Reports_Payment_PaymentReports.sNoReport);
				}
			}
			// Returns to default content so the following helper can switch into the frame it
			// needs.
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error verifying report data");
		}
	}

	/**
	 * Waits for the amount type entry in the report's filter summary, then compares its text
	 * exactly with the row's AmountType. Both outcomes are only logged as info and never go
	 * through altVerify. A timeout or a missing element ends in errorHandler with the exception
	 * text.
	 */
	public static void verifyPaymentAmountType(Map<String, String> hmPaymentReport) {
		try {
			Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sPaymentAmountType)
					.waitForVisibility(Log.giAutomationShortTO);
			String sRecipAmtType = Reports_Payment_PaymentReports
					.stAmtStatusReport(Reports_Payment_PaymentReports.sPaymentAmountType).getText();
			if (sRecipAmtType.equals(hmPaymentReport.get("AmountType"))) {
				Log.logScriptInfo(
						"The Payment Amount Type filter is " + hmPaymentReport.get("AmountType"));
			} else {
				Log.logScriptInfo("The Payment Amount Type filter is not " + hmPaymentReport.get("AmountType"));
			}
		} catch (Exception e) {
			Log.errorHandler("Error Validating the Recipeint Amount Type " + e);
		}
	}

	/**
	 * Builds the expected range text by filling the page-object template with FromAmount and
	 * ToAmount, each given a .00 suffix, e.g. 10 and 50 become 10.00 and 50.00, and compares it
	 * with the summary text. The sheet values must be whole numbers, since 10.5 would become
	 * 10.5.00. It has no wait, so it relies on the page the preceding helper left shown.
	 */
	public static void verifyPaymentAmountRange(Map<String, String> hmPaymentReport) {
		try {
			String stRecipAmtRange = Reports_Payment_PaymentReports
					.stAmtStatusReport(Reports_Payment_PaymentReports.sPaymentAmountRange).getText();
			String sNewFormat = String.format(Reports_Payment_PaymentReports.sRecAmtRange,
					hmPaymentReport.get("FromAmount") + ".00", hmPaymentReport.get("ToAmount") + ".00");
			if (stRecipAmtRange.equals(sNewFormat)) {
				Log.logScriptInfo("The Payment Amount Range " + stRecipAmtRange + " is present in the report");
			} else {
				Log.logScriptInfo("The Payment Amount Range " + stRecipAmtRange + " is not present in the report");
			}
		} catch (Exception e) {
			Log.errorHandler("Error Verifying the Recipient Amount Range");
		}
	}

	/**
	 * Same pattern as the amount type check, but it reads the date type entry and compares it with
	 * the row's DateType.
	 */
	public static void verifyDateType(Map<String, String> hmPaymentReport) {
		try {
			Reports_Payment_PaymentReports.stAmtStatusReport(Reports_Payment_PaymentReports.sDateType)
					.waitForVisibility(Log.giAutomationShortTO);
			String sRecipAmtType = Reports_Payment_PaymentReports
					.stAmtStatusReport(Reports_Payment_PaymentReports.sDateType).getText();
			if (sRecipAmtType.equals(hmPaymentReport.get("DateType"))) {
				Log.logScriptInfo("The Date Type filter is " + hmPaymentReport.get("DateType"));
			} else {
				Log.logScriptInfo("The Date Type filter is not " + hmPaymentReport.get("DateType"));
			}
		} catch (Exception e) {
			Log.errorHandler("Error Validating the Date Type " + e);
		}
	}

	/**
	 * Fills the custom report form from the map and continues to the save step. It returns the
	 * account list text for ALL Acct, the ACH company id list as a string for All ACH Company Id,
	 * and null for any other option. Each key read must exist in the map: an empty value skips
	 * that field, while a missing key throws inside the try and ends in errorHandler.
	 */
	public static String createCustomReport(Map<String, String> hmPaymentReport, String sRetnOptn) {
		String sAllAct = null;
		ArrayList<String> sAllAchCompId = null;
		try {

			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get("reportName"));
			PaymentReports.rdPrivateUsage().click();
			// Choosing all accounts fills the container whose text is captured next, after a short
			// pause.
			PaymentReports.lnkAllAccounts().click();
			Platform.sleep(Log.giAutomationPause1TO);
			sAllAct = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			sAllAchCompId = PaymentReports.lstACHCompanyID().getListValues();
			// AChCompayId is a sheet column holding an index, passed as text to selectByIndex.
			PaymentReports.lstACHCompanyID().selectByIndex(hmPaymentReport.get("AChCompayId"));
			PaymentReports.lstDateType().selectByLabel(hmPaymentReport.get("DateType"));
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			// The absolute date radio is chosen before the from and to fields are filled.
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get("AbsoluteDateFrom"));
			Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get("AbsoluteDateTo"));
			Platform.sleep(Log.giAutomationPause2TO);
			if (!hmPaymentReport.get("AmountType").isEmpty()) {
				PaymentReports.lstBatchAmountType().selectByLabel(hmPaymentReport.get("AmountType"));

			}
			if (!hmPaymentReport.get("Amount").isEmpty()) {
				// Batch amount mode: single uses SingleAmount, AmountRange uses FromAmount and
				// ToAmount, and any other value leaves the mode untouched. Matching is
				// case-sensitive, and the recipient block below expects Single and Absolute
				// instead.
				if (hmPaymentReport.get("Amount").equals("single")) {
					Reports_Payment_PaymentReports.rbSingleAmountBatch().click();
					Reports_Payment_PaymentReports.tfSingleAmount().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfSingleAmount().setText(hmPaymentReport.get("SingleAmount"));
				} else if (hmPaymentReport.get("Amount").equals("AmountRange")) {
					PaymentReports.rdAmountRangeBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.rdAmountRangeBatch().click();
					PaymentReports.tfFromAmountBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.tfFromAmountBatch().setText(hmPaymentReport.get("FromAmount"));
					PaymentReports.tfToAmountBatch().setText(hmPaymentReport.get("ToAmount"));
				}
			}
			Platform.sleep(Log.giAutomationPause2TO);
			if (!hmPaymentReport.get("RecipientAmountType").isEmpty()) {
				Reports_Payment_PaymentReports.lstRecipientAmtType()
						.selectByLabel(hmPaymentReport.get("RecipientAmountType"));

			}
			if (!hmPaymentReport.get("RecipientAmount").isEmpty()) {
				if (hmPaymentReport.get("RecipientAmount").equals("Single")) {
					Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount()
							.waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount()
							.setText(hmPaymentReport.get("RecipientSingleAmount"));
				} else if (hmPaymentReport.get("RecipientAmount").equals("Absolute")) {
					Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();
					Reports_Payment_PaymentReports.tfFromAmountTransaction()
							.waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfFromAmountTransaction()
							.setText(hmPaymentReport.get("FromAmountRec"));
					Reports_Payment_PaymentReports.tfToAmountTransaction()
							.setText(hmPaymentReport.get("ToAmountRec"));
				}

			}
			if (!hmPaymentReport.get("recipientName").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get("recipientName"));
			}
			if (!hmPaymentReport.get("recipientId").isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport.get("recipientId"));
			}
			// Status is set only when its list is shown on the form.
			if (!hmPaymentReport.get("Status").isEmpty() && PaymentReports.lstStatus().isVisible()) {
				PaymentReports.lstStatus().selectByLabel(hmPaymentReport.get("Status"));
			}

			if (!hmPaymentReport.get("CreditDebit").isEmpty()) {
				PaymentReports.lstCreditDebitMixed().selectByLabel(hmPaymentReport.get("CreditDebit"));
			}
			if (!hmPaymentReport.get("PmtType").isEmpty()) {
				Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectByLabel(hmPaymentReport.get("PmtType"));
			}
			// Waiting for the save button confirms the form has moved to the save step.
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while creating " + hmPaymentReport.get("reportName") + " custom report");
		}
		// The two return values were read right after all accounts were selected, so they reflect
		// the lists at that point.
		if (sRetnOptn.equals("ALL Acct")) {
			return sAllAct;
		} else if (sRetnOptn.equals("All ACH Company Id")) {
			return sAllAchCompId.toString();
		}
		return null;
	}

	/**
	 * Opens the report page and starts a customised ACH Detail report. It names the report with a
	 * fresh date-based random value, sets the date window, and builds the report through the page
	 * object. It then saves and views the report before checking the body, the last page and the
	 * amount type. There is no try block, so a failure goes to the calling case's catch and skips
	 * that case's remaining steps.
	 */
	public static void verifyPaymentAmountTypeFilter(Map<String, String> hmPaymentReport, String sOpt) {
		Reports_Payment_PaymentReports.navigateToPaymentReportPage();
		PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
		PaymentReports.btnCustomiseReport(sRptType).click();
		String sCustomReportName = Randomize.genDateBasedRandVal();
		hmPaymentReport.put("reportName", sCustomReportName);
		// These puts replace any dates read from the sheet or set by the caller, so the amount
		// cases filter on this window around today.
		hmPaymentReport.put("AbsoluteDateFrom", DateTime.todayPlus(-1, 0, 0));
		hmPaymentReport.put("AbsoluteDateTo", DateTime.todayPlus(2, 0, 0));
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
		PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
		PaymentReports.btnSaveAndViewCustomReport().click();
		// Medium wait after Save and View, before verifyReport switches into the report frame.
		Platform.sleep(Log.giAutomationMedTO);
		verifyReport(hmPaymentReport, sOpt);
		navigateReportToLastPage();
		verifyPaymentAmountType(hmPaymentReport);
	}

	/**
	 * Same flow as the amount-type helper, with three differences: it keeps the dates already in
	 * the map and ends with verifyDateType. It also switches back to the main window itself and
	 * catches its own errors, so the calling case never sees them.
	 */
	public static void verifyDateTypeFilter(Map<String, String> hmPaymentReport, String sOpt) {
		try {
			Reports_Payment_PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(sRptType).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(sRptType).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmPaymentReport);
			PaymentReports.btnSaveCustomReport().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Platform.sleep(Log.giAutomationMedTO);
			verifyReport(hmPaymentReport, sOpt);
			navigateReportToLastPage();
			verifyDateType(hmPaymentReport);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error Verifying Date Type Filter " + e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
