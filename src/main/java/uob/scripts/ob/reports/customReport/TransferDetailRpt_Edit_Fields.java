/*
 * Runs a JUnit test that logs in once and then goes through six cases in a row, one per filter
 * (relative date, absolute date, status, transaction type, amount range and sequence number
 * range). Each case creates a single transfer from row 1 of the transfer sheet and builds a new
 * custom Transfer Detail report. It then reopens that report for editing, changes one filter,
 * saves and views it, and looks for the filtered value inside the report frame. Each case has its
 * own try/catch that hands failures to Log.errorHandler. createCustomReportAndEditReport fills the
 * static hmTransferReport, which each case reads afterwards for the report name, so it must run
 * before those reads.
 */
package uob.scripts.ob.reports.customReport;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * The cases share static state, so they depend on running in the order written within the one test
 * method.
 */
public class TransferDetailRpt_Edit_Fields {

	/**
	 * Set once at the start of the test and used only to build log and error messages.
	 */
	static String sTestName;
	/**
	 * Filled by createCustomReportAndEditReport with the report sheet row plus a random name and
	 * two dates. Each case reads its report-name entry to build the expected save message and to
	 * verify the report.
	 */
	static Map<String, String> hmTransferReport;
	/**
	 * Reloaded from the same spreadsheet row at the start of every case, so each case creates an
	 * identical transfer.
	 */
	static Map<String, String> hmCreateSingleTransfer;

	/**
	 * Label passed to btnCustomiseReport to pick which report type's customise button is clicked.
	 */
	public static String sRptType = "Transfer Detail";
	public static String sRptTypeName = "Transfer Detail Report";
	/**
	 * Used in two ways: as the label chosen in the status list, and as the text searched for in
	 * the generated report.
	 */
	public static String sScheduled = "Scheduled";

	/**
	 * Workbook name shared by both sheets below; every read takes row 1.
	 */
	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransfer";

	@Before
	public void setUp() throws Exception {
		// The script name comes from the fully qualified class name and is reused below to build
		// the test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: "+ sRptTypeName + " Edit and Verify the List Box Fields";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Replacing dots with backslashes turns the class name into a relative path. For example,
		// uob.scripts.ob.reports.customReport.TransferDetailRpt_Edit_Fields becomes
		// uob\scripts\ob\reports\customReport\TransferDetailRpt_Edit_Fields, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Log must be initialised before the banner and any test case messages are written.
		Log.initialize();
		Log.logBanner("Custom Report: "+ sRptTypeName + " Edit and Verify the List Box Fields");
		// Loads the UOBSetup values, including the corporate id, user and password read at login,
		// before the browser starts.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVeirfyEditDetailReport() {

		sTestName = "EditTransfer DetailRpts_Positive_4.0";

		/**
		 * 
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Date Range as specific 'Relative Date' Flow - 12
		 * 
		 */
		Log.startTestCase("Test Case 12: - " + sTestName + " -Flow 12- verify the existing 'Transfer Detail Report' can be edit to change the Date Range as specific 'Relative Date'");

		try {
			// Login happens only in this first case; the later cases rely on the session staying
			// open.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Returns with the edit form of the newly created report open; the filter steps below
			// act on that form.
			createCustomReportAndEditReport();


			// Waits for the relative date option to appear before clicking, because the edit form
			// may still be loading.
			PaymentReports.rdRelativeDate().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.rdRelativeDate().click();
			// The From and To relative dates are picked by list position using the constants
			// sINDEX_6 and sINDEX_1, not by label.
			PaymentReports.lstFromRelativeDate().selectByIndex(Reports_Transfer_TransferReports.sINDEX_6);
			PaymentReports.lstToRelativeDate().selectByIndex(Reports_Transfer_TransferReports.sINDEX_1);
			// Continue moves past the filter form; the save-and-view button gets the long timeout.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			
			// Expects a message of the form "<report name> Saved Successfully." using the random
			// name set in the helper.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			// The report content lives in a separate frame, so the text checks below only see it
			// after this switch.
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			// Passes when the report shows the date string returned by
			// DateTime.getNextBusinessDay.
			Log.altVerify(true, Browser.textExists(DateTime.getNextBusinessDay()), "The reports relative date according to the filter as: " + DateTime.todayPlus(0, 0, 0));
			// Returns to the main window so the next case's navigation acts on the main page, not
			// on the report frame.
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -12: .", e);
		}

		/**
		 * 
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Date Range as specific 'Absolute Date' Flow - 13
		 * 
		 */
		Log.startTestCase("Test Case 13: - " + sTestName + " -Flow 13- verify the existing 'Transfer Detail Report' can be edit to change the Date Range as specific 'Absolute Date'");

		try {
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			createCustomReportAndEditReport();

			// The absolute date controls come from Reports_Payment_PaymentReports, unlike the
			// relative date controls above.
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			// From and To are both today, giving a one-day range.
			Reports_Payment_PaymentReports.tfFromDate().setText(DateTime.todayPlus(0, 0, 0));
			Reports_Payment_PaymentReports.tfToDate().setText(DateTime.todayPlus(0, 0, 0));
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			// Looks for the current date in the format passed to DateTime.getCurrentDate.
			Log.altVerify(true, Browser.textExists(DateTime.getCurrentDate("mm/dd/yyyy")), "The reports absolute date according to the filter as: " + DateTime.todayPlus(0, 0, 0));
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -13: .", e);
		}
		
		
		/**
		 * 
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Status as Scheduled and generate the report. Flow - 14
		 * 
		 */
		Log.startTestCase("Test Case 14: - " + sTestName + " -Flow 14- verify the existing 'Transfer Detail Report' can be edit to change the Status as Scheduled and generate the report.");

		try {
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			createCustomReportAndEditReport();

			// Status is picked by visible label, so the list must contain an option labelled
			// exactly "Scheduled".
			PaymentReports.lstWireStatus().selectByLabel(sScheduled);
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			// Passes if "Scheduled" appears anywhere in the report frame text.
			Log.altVerify(true, Browser.textExists(sScheduled), "The reports status is "+ sScheduled +" according to the filter.");
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -14: .", e);
		}
		
		/**
		 * 
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Transaction Type as Single and generate the report. Flow - 18
		 * 
		 */
		Log.startTestCase("Test Case 15: - " + sTestName + " -Flow 18- verify the existing 'Transfer Detail Report' can be edit to change the Transaction Type as Single and generate the report.");

		try {
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			createCustomReportAndEditReport();

			// Transaction type is chosen by label using the shared sTransactionTypeSingle
			// constant, which is also the text checked for later.
			Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(Reports_Transfer_TransferReports.sTransactionTypeSingle);
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sTransactionTypeSingle), "The reports are "+ Reports_Transfer_TransferReports.sTransactionTypeSingle +" according to the filter.");
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -18: .", e);
		}
		

		/**
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Amount Range and view the report. Flow - 22
		 * 
		 */
		Log.startTestCase("Test Case 16: - " + sTestName + " -Flow 22- verify the existing 'Transfer Detail Report' can be edit to change the Amount Range and view the report.");

		try {
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			createCustomReportAndEditReport();

			// Sets the amount range bounds to sAmt1 and sAmt2.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(Reports_Transfer_TransferReports.sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(Reports_Transfer_TransferReports.sAmt2);
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			// The report shows amounts with two decimals, so the check appends ".00" to sAmt1; if
			// sAmt1 were "100", it would look for "100.00".
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sAmt1+".00"), "The reports are having the amount "+ Reports_Transfer_TransferReports.sAmt1+".00" +" according to the filter.");
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -22: .", e);
		}
		
		/**
		 * verify the existing 'Transfer Detail Report' can be edit to change
		 * the Sequence Number Range and view the report. Flow - 23
		 * 
		 */
		Log.startTestCase("Test Case 17: - " + sTestName + " -Flow 23- verify the existing 'Transfer Detail Report' can be edit to change the Sequence Number Range and view the report.");

		try {

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			// Confirms the submit message before reading the panel, because the next call takes
			// the sequence number from that message.
			OBCommon.verifySuccessfulSubmit("Successfully Created the Single Transfer Payment");
			// Read right after the transfer is created, while its confirmation panel is still
			// shown; the helper called below navigates away.
			String sNum=ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText();
			// Splits the panel text on single spaces, and index 1 (the second word) is used as the
			// sequence number. A text with fewer than two words raises
			// ArrayIndexOutOfBoundsException, which the catch below handles.
			String sSeqNum[] = sNum.split(" ");

			createCustomReportAndEditReport();
			
			// From and To are both set to the same number, so the range matches only the transfer
			// just created.
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeqNum[1]);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeqNum[1]);
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			
			// Passes when the sequence number text appears anywhere in the report frame.
			Log.altVerify(true, Browser.textExists(sSeqNum[1]), "The report With Sequence Number "+ sSeqNum[1] +" according to the filter.");
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " + sTestName
					+ " for Editing and Saving the "+ sRptTypeName +" Flow -23: .", e);
		}

	}
	
	/**
	 * Creates a new custom Transfer Detail report and then reopens it for editing, leaving the
	 * edit form on screen for the caller. Row 1 of the report sheet supplies the form fields. The
	 * name and absolute dates are overwritten so each call saves under a new random name.
	 */
	public static void createCustomReportAndEditReport(){
		try{

			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 1);
			// The report name uses iMinChars as both minimum and maximum length, so every name has
			// exactly that many characters. The same value is later used to find the save message
			// and to pick the report to edit.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(
					ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The absolute From date is today (all offsets iZero). The To date passes iOne as the
			// second todayPlus argument.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));

			// Opens the transfer reports page, starts customising the report of type sRptType,
			// then fills the form from hmTransferReport.
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			// Checks both the creation message and the named save message before going on to edit.
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully."
					,Log.giAutomationPause2TO);
			
			// Navigates back to the reports page so the custom report tab can be opened and the
			// saved report found in its list.
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			
			// Opens the saved report for editing using hmTransferReport. The caller's filter
			// changes and save act on this form.
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
			
		}catch(Exception e){
			// The exception is not passed on here. The caller goes on to its filter steps, which
			// then fail and are logged by the caller's own catch.
			Log.errorHandler("Error creating a custom transfer report and editting it");
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method, whether its cases passed or failed.
		Log.terminate();
	}
}
