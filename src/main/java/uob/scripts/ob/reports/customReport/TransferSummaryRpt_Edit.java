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
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * Runs eleven edit flows on Transfer Summary custom reports in one browser session. Every flow
 * builds a fresh report through createCustomReportAndEditReport and then edits it, so the flows
 * don't depend on each other's reports, only on the shared login.
 */
public class TransferSummaryRpt_Edit {

	static String sTestName;
	/**
	 * Overwritten by every createCustomReportAndEditReport call. Flows 5 to 11 read the report
	 * name from it to build the expected "Saved Successfully" text, so it must only be read after
	 * the helper has run in the same flow.
	 */
	static Map<String, String> hmTransferReport;
	static Map<String, String> hmCreateSingleTransfer;
	/**
	 * From and To sequence numbers typed on the edit page. From ("10") stays below To ("20").
	 */
	public static String sSeq1 = "10";
	public static String sSeq2 = "20";
	public static String sRptType = "Transfer Summary";
	public static String sRptTypeName = "Transfer Summary Report";

	public static int iRowValue;

	/**
	 * Indices passed to chkSelectanAccount: "1" is the first account in the list and "2" the
	 * second. Flow 8 needs at least two accounts to be listed.
	 */
	public static String sAcctLink1 = "1";
	public static String sAcctLink2 = "2";
	/**
	 * Workbook shared by both sheets below. Row 1 of CreateCustomReport drives every report, and
	 * rows 1 and 2 of CreateTransfer drive the transfers.
	 */
	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransfer";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Summary Report Edit and Verify";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The dotted class name becomes a backslash path under the project, e.g.
		// "uob.scripts.ob.reports.customReport.TransferSummaryRpt_Edit" becomes
		// "uob\scripts\ob\reports\customReport\TransferSummaryRpt_Edit".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Summary Report Edit and Verify");
		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// login fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVeirfyEditSummaryReport() {
		sTestName = "EditTransferSummRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - " + sTestName
				+ " -Flow 1- verify the existing 'Transfer Summary Report' can be edit to rename the report name and saved successfully.");
		try {
			// Flow 1 - verify the existing "Transfer Summary Report" can be edit to rename the report name and saved
			// successfully
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// On return the browser is on the edit page of the report just created. All following
			// steps in a flow act on that page.
			createCustomReportAndEditReport();

			// Updating New Report Name
			String sNewRptName = Randomize.genAlpha(5, 6);
			// Only the name changes here. The success text checked below is built from this new
			// name, not from the name stored in hmTransferReport.
			PaymentReports.tfCustomerReportName().setText(sNewRptName);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();

			// Saving the Report
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit(
					"Transfer Summary Report Editted Successfully with new report name: " + sNewRptName);
			// Confirms that the rename was saved by looking for the new name in the success
			// message.
			Browser.validateTextExists(sNewRptName + " Saved Successfully.", Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 Flow - 1: ", e);
		}

		Log.startTestCase("Test Case 02: - " + sTestName
				+ " -Flow 2- verify the existing 'Transfer Summary Report' can be edit to and can be cancelled from the customize report page.");
		try {
			// Flow 2 - verify the existing "Transfer Summary Report" can be edit to and can be cancelled from the
			// customize report page.

			createCustomReportAndEditReport();

			// Cancelling from the customize page, before reaching preview, should land back on the
			// transfer report header.
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader,
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.00 - Flow - 2: ",
					e);
		}

		Log.startTestCase("Test Case 03: - " + sTestName
				+ " -Flow 3- verify the Edit Custom Transfer Report page heading, while clicking on edit button on the preview page of an Edited Report.");
		try {
			// Flow 3 - Verify the Edit Custom Transfer Report page heading, while clicking on edit button on the
			// preview page of an Edited Report.

			// Creating a custom report and Editing it for the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// The sequence range has to be filled in before Continue so the preview is built from
			// it.
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();

			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"The Preview Custom Page is Loaded");

			// Clicking on the Edit button and Asserting the heading displays on the Edit Custom transfer summary pg
			// after clicking on Edit button

			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			// Waiting for Continue confirms the edit page has rendered before its heading is
			// checked.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
					"Verified - The Edit Custom Report page is loaded.");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for editting a custom transfer report Flow - 3: ",
					e);
		}

		Log.startTestCase("Test Case 04: - " + sTestName
				+ " -Flow 4- Verify the Custom Transfer Report Cancel Button is working correctly.");
		try {
			// Flow 4 - Verify the Custom Transfer Report Cancel Button is working correctly
			createCustomReportAndEditReport();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();
			// Fixed pause because textExists below is called without a timeout and the preview
			// must be loaded first.
			Platform.sleep(Log.giAutomationPause2TO);

			Log.altVerify(true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Preview Custom Transfer Report Page' Heading is Verified.");

			// Cancel the edit Summary report and viewing the summary report page

			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			// Cancelling from the preview page should return to the Transfer Reports listing.
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Canceling the Report Flow - 4: ",
					e);
		}

		Log.startTestCase("Test Case 05: - " + sTestName
				+ " -Flow 5- Verify the Custom Transfer Summary Report can be edited from the Preview Page and Saved again.");
		try {
			// Flow 5 - Verify the Custom Transfer Summary Report can be edited from the Preview Page and Saved again.

			// Creating a custom report and Editing it for the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();

			// Clicking on the Edit button and Asserting the Summary Report Edit page.

			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"The Preview Custom Page is Loaded");

			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Entering the Sequence Numbers

			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
					"Verified - The Edit Custom Report page is loaded.");

			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();

			// The name is not changed in this flow, so the expected message uses the name the
			// helper generated.
			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationPause2TO);

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Report Flow - 5: ",
					e);
		}

		Log.startTestCase("Test Case 06: - " + sTestName
				+ " -Flow 6- Verify the Custom Transfer Summary Report can be edited from the Preview Page and save and view the report again.");
		try {
			// Flow 6 - Verify the Custom Transfer Summary Report can be edited from the Preview Page and save and view
			// the report again.

			// Creating a custom report and Editing it for the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();

			// Clicking on the Edit button and Asserting the Summary Report Edit page.

			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);

			Log.altVerify(true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"The Preview Custom Page is Loaded");

			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Entering the Sequence Numbers

			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sEditCustomTransferReportHeader),
					"Verified - The Edit Custom Report page is loaded.");

			// Saving and viewing the report

			PaymentReports.btnContinueCustomReport().click();

			// Save and View both saves and opens the report. Its output is checked inside the
			// report frame.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationShortTO);

			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationShortTO);

			// The report contents live in a frame. Lookups must switch into it here and switch
			// back at the end, or later page lookups run against the frame.
			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			PaymentReports.switchToMainWindow();

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Save&View the Report- Flow - 6: ",
					e);
		}

		Log.startTestCase("Test Case 07: - " + sTestName
				+ " -Flow 7- Verify the Custom Transfer Summary Report can be edited with a single account filter and save&view the report.");
		try {

			// Flow 7 - Verify the Custom Transfer Summary Report can be edited with a single account filter and
			// save&view the report.

			// Creating a Transfer
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			// Creates one transfer from CreateTransfer row 1 before the report is built and
			// edited.
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Creating a custom report and Editing it for the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Selecting Accounts Links
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();
			// Short pause so the account list is shown before a checkbox is clicked.
			Platform.sleep(Log.giAutomationPause1TO);

			// Single Account Selected
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			Platform.sleep(Log.giAutomationPause1TO);

			// Reading the selected Account
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();

			// The selected account text was captured before leaving the page. It is searched for
			// later inside the report frame.
			PaymentReports.btnContinueCustomReport().click();

			// Saving and viewing the report
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationPause2TO);

			// Report Frame

			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			// Verifying the selected Account

			Log.altVerify(true, Browser.textExists(sAcc),
					"The report with Sepecific Account Number: " + sAcc + " is present.");
			PaymentReports.switchToMainWindow();

		} catch (Exception e)

			{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -7: ",
					e);
			}

		Log.startTestCase("Test Case 08: - " + sTestName
				+ " -Flow 8- Verify the Custom Transfer Summary Report can be edited with multiple accounts as filter criteria and Save&View the report.");
		try {

			// Flow 8 - Verify the Custom Transfer Summary Report can be edited with multiple accounts as filter
			// criteria and Save&View the report.

			// Creating Multiple Transfers
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// A second transfer from CreateTransfer row 2, so two transfers exist before the
			// two-account filter is applied.
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					2);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Creating a custom report and Editing it for the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Selecting Accounts Links
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();

			Platform.sleep(Log.giAutomationPause1TO);

			// Both Account Selected
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink1).click();
			// Both accounts are ticked. The container text read below then lists each of them.
			Reports_Payment_PaymentReports.chkSelectanAccount(sAcctLink2).click();

			Platform.sleep(Log.giAutomationPause2TO);

			// Getting the account Values from the content page
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();
			// One account per line, e.g. "111\n222" becomes ["111", "222"]. Each entry is then
			// checked on its own in the report.
			String[] sNewAcc = sAcc.split("\n");

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();

			// Saving and viewing the report

			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationShortTO);

			PaymentReports.switchToReportFrame();

			// Verifying the past Created report

			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			// Sepecific Account Present
			for (int i = 0; i < sNewAcc.length; i++) {

				// Every captured account must be found in the report frame for this flow to pass.
				Log.altVerify(true, Browser.textExists(sNewAcc[i]),
						"The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
			}

			PaymentReports.switchToMainWindow();

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Saving and Viewing the Transfer Report. Flow -8: ",
					e);
		}

		Log.startTestCase("Test Case 09: - " + sTestName
				+ " -Flow 9- Verify the Custom Transfer Summary Report can be edited with All Accounts as filter criteria and Save&View the report.");
		try {

			// Flow 9 - Verify the Custom Transfer Summary Report can be edited with All Accounts as filter criteria and
			// Save&View the report.

			// Creating Multiple Transfers

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					2);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Creating a custom report and Editing it the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continuing the customized report and Edit the report
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Selecting Accounts Links
			Reports_Transfer_TransferReports.lnkSelectAcctsLink().click();

			Platform.sleep(Log.giAutomationPause1TO);

			// selecting all Accounts

			PaymentReports.lnkAllAccounts().click();

			Platform.sleep(Log.giAutomationPause2TO);
			// The account list is captured after the longer pause so all accounts are loaded.
			String sAcc = Reports_Payment_PaymentReports.stAcctListContainer().getText();

			String[] sNewAcc = sAcc.split("\n");

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();

			// Saving and viewing the report

			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationShortTO);

			// Report Frame
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			// Verifying all the selected Accounts present in the report
			for (int i = 0; i < sNewAcc.length; i++) {

				// Only accounts that are present are logged. An absent account adds no log line
				// and does not fail this flow.
				if (Browser.textExists(sNewAcc[i])) {
					Log.logScriptInfo("The report with Sepecific Account Number: " + sNewAcc[i] + " is present.");
				}
			}
			PaymentReports.switchToMainWindow();

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Saving and Viewing the Transfer Report. Flow -9: ",
					e);
		}

		Log.startTestCase("Test Case 10: - " + sTestName
				+ " -Flow 10- Verify the Custom Transfer Summary Report can be edited with usage as 'Private' and Save&View the report.");
		try {

			// Flow 10 - Verify the Custom Transfer Summary Report can be edited with usage as "Private" and
			// Save&View the report.

			// Creating a Transfer

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);

			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Creating a custom report and Editing it the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			// Continue the customized report and edit the report

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Private usage Selected

			PaymentReports.rdPrivateUsage().click();
			// Continue is clicked right after choosing Private, so the usage setting is part of
			// the saved edit.
			PaymentReports.btnContinueCustomReport().click();

			// Saving and viewing the report

			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationPause2TO);

			// Validating for all the Report Message present in the frame
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			PaymentReports.switchToMainWindow();

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -10: ",
					e);
		}

		Log.startTestCase("Test Case 11: - " + sTestName
				+ " -Flow 11- Verify the Custom Transfer Summary Report can be edited with usage as 'Shared' and Save&View the report.");
		try {

			// Flow 11 - Verify the Custom Transfer Summary Report can be edited with usage as "Shared" and
			// Save&View the report.

			// Creating a Transfer

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME,
					1);

			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);

			// Creating a custom report and Editing it the report type - Transfer Summary Report.

			createCustomReportAndEditReport();

			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);

			// Shared usage Selected

			Reports_Payment_PaymentReports.rbShared().click();
			// Pause after choosing Shared so the selection registers before Continue.
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentReports.btnContinueCustomReport().click();

			// Saving and viewing the report

			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();

			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationPause2TO);

			// Validating for all the Report Message present in the frame
			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports.verifyTransferReportMessage(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);

			PaymentReports.switchToMainWindow();

		} catch (Exception e)

		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -11: ",
					e);
		}

	}
	
	/**
	 * Creates and saves a Transfer Summary custom report from CreateCustomReport row 1, then
	 * reopens it for editing. On success the browser is left on that report's edit page. Any
	 * exception is logged and not rethrown, so the calling flow carries on.
	 */
	public static void createCustomReportAndEditReport() {
		try {
			// Creating a custom report
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// A random name per call keeps reports from different flows apart. The same bound is
			// passed as both the minimum and the maximum.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,
					Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// The From date is today, with every offset set to iZero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));

			// The To date differs from From only in its second offset, which is iOne.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigating to Transfer Reports page and saving a Transfer Summary custom report
			PaymentReports.navigateToTransferReportPage1();
			// sRptType picks the Transfer Summary row's customise button.
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// Only reached once Save has been clicked. The name check below ties the message to
			// this call's report.
			OBCommon.verifySuccessfulSubmit("Transfer Summary Report Created Successfully");
			Browser.validateTextExists(
					hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",
					Log.giAutomationPause2TO);

			// Navigating to Edit Custom Transfer Summary Report Page
			PaymentReports.navigateToTransferReportPage1();
			// After navigating again, the page can take a while, so the Custom Reports tab gets
			// the long timeout.
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			// Receives the same map used for creation, so it works with the report just saved
			// under this name.
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
		} catch (Exception e) {
			Log.errorHandler("Error creating a custom transfer summary report and editting it");
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
