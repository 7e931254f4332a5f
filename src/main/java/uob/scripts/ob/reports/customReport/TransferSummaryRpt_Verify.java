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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * This is a UI test of the Transfer Summary custom report: the empty list, create, cancel, edit,
 * save, save-and-view, and opening both the standard and custom report windows.
 */
public class TransferSummaryRpt_Verify {

	// Variable Declaration

	static String sTestName;

	/**
	 * This map is shared by the flows and is reloaded from the sheet at the start of each flow
	 * that creates a report. Flows 4 and 9 neither read nor change it.
	 */
	static Map<String, String> hmTransferReport;

	/**
	 * These are the From and To sequence numbers entered when editing in Flows 7 and 8. From (10)
	 * is kept below To (20).
	 */
	public static String sSeq1 = "10";
	public static String sSeq2 = "20";
	/**
	 * This is used as the key that picks the Customise button and as text expected on the
	 * customise page.
	 */
	public static String sRptType = "Transfer Summary";
	/**
	 * This is the full heading used to locate the report title inside the report frame.
	 */
	public static String sRptTypeName = "Transfer Summary Report";

	/**
	 * The script name, description and test area are set before Log.initialize. Properties are
	 * loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize Script
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Summary Report Verify";
		Log.gsScriptAuthor = "Jane Tester";
		// The test area is the project path plus the class name with dots replaced by backslashes.
		// For example, uob.scripts.ob.reports.customReport.TransferSummaryRpt_Verify becomes
		// uob\scripts\ob\reports\customReport\TransferSummaryRpt_Verify.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// Display Banner in Log File
		Log.logBanner("Custom Report: Transfer Summary Report Verify");

		// Load UOB Properties File
		UOBSetup.loadUOBProperties();

		// Start Browser
		Browser.start();

	}

	/**
	 * Ten flows run in order within one test method. Flow 1 clears all custom reports, so later
	 * flows start from a list holding only reports this run creates.
	 */
	@Test
	public void testVeirfyTransferSummaryReport() {

		// Variable Declaration

		String sTESTDATA_FILENAME = "TransferReports";
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";

		// Test Case Name Initialization
		sTestName = "TransferSummaryRpts_Positive_4.0";

		Log.startTestCase("Test Case 01: - "
				+ sTestName
				+ " -Flow 1- Verify the Page Error Message in the 'Transfer Reports' Page without any Transfer Reports.");

		// Each flow has its own try/catch, so a failure is logged by errorHandler and the next
		// flow still runs. The flows share one browser session, so most of them begin by
		// navigating back to the Transfer Report page.
		try {

			// This is the only login. All ten flows reuse this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Custom Report Tab
			PaymentReports.lnkCustomReportTab().waitForVisibility(
					Log.giAutomationShortTO);
			PaymentReports.lnkCustomReportTab().click();
			// The fixed pause lets the tab content render before isVisible is checked. isVisible
			// is not preceded by a wait here.
			Platform.sleep(Log.giAutomationPause2TO);

			// Delete any existing custom reports
			if (PaymentReports.btnSelectAllCustomReport().isVisible()) {

				// Each pass selects every listed custom report and deletes it. The loop ends only
				// once the select-all control is gone, meaning no custom reports remain, so Flow 1
				// always starts from an empty list.
				while (PaymentReports.btnSelectAllCustomReport().isVisible()) {
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().waitForVisibility(
							Log.giAutomationShortTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The delete confirmation sits inside a frame, so the driver must switch into
					// it before clicking confirm. It switches back afterwards because the next
					// isVisible check looks in the main page.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					PaymentReports.btnDeleteConfirmCustomReport().click();
					OBCommon.switchToDefaultContent();
				}

				// Reloading the page and reopening the tab after deleting makes the page show its
				// empty-list state. The error panel is read from that state.
				PaymentReports.navigateToTransferReportPage1();
				// Click on Custom Report Tab
				PaymentReports.lnkCustomReportTab().waitForVisibility(
						Log.giAutomationShortTO);
				PaymentReports.lnkCustomReportTab().click();

			}

			// Fetch the Error Message from UI
			String sErrorMsg = ACH_Advance_Payments
					.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();

			// Verify if Error Message is Displayed
			Log.altVerify(true, Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg),
					"'" + sErrorMsg + "' is present");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case TransferSummaryRpts_Positive_4.0 - Flow 1",
					e);
		}

		Log.startTestCase("Test Case 02: - "
				+ sTestName
				+ " -Flow 2- Verify the Custom Transfer Summary Report is Created Successfully with all mandatory Fields.");

		// Excel row 1 holds the mandatory-field data. Flows 3, 5, 6, 7, 8 and 10 read row 2 of the
		// same sheet.
		try {

			// Read all the relevant data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 1);

			// Assigning desired value to the input fields.

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			// The From date is today, because every offset is iZero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			// The To date moves only the middle todayPlus offset by iOne, so the range starts
			// today and ends after it.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// The Continue button appearing marks the customise page as loaded before the
			// report-type text is checked.
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationShortTO);

			// Verify if Transfer Report Name is present in UI
			Log.altVerify(true, Browser.textExists(sRptType),
					"Standard Report Name is verified as: '" + sRptType + "'+");

			// Create Custom Report
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// SAVE THE REPORT
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.waitForVisibility(Log.giAutomationShortTO);
			// The save button appears only after createCustomPaymentReport reaches the preview
			// step, hence the wait just above.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.click();

			// Verify Successful Submit Msg
			OBCommon.verifySuccessfulSubmit("Transfer Report created successfully with mandatory information.");

			// Validating if Report is created Successfully
			Browser.validateTextExists(hmTransferReport
					.get(Reports_Payment_PaymentReports.sReportName)
					+ " Saved Successfully.", Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case TransferSummaryRpts_Positive_4.0",
					e);
		}

		Log.startTestCase("Test Case 03: - "
				+ sTestName
				+ " -Flow 3- Verify the Custom Transfer Report is Created Successfully with all information.");

		try {

			// Read test data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			// A fresh random name is generated with minimum and maximum length both iMinChars.
			// Each flow's report then differs from those saved by earlier flows, and the later
			// "Saved Successfully" check and name-link lookup match only this run's report.
			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationShortTO);

			// Verify if Transfer Report Name is present in UI
			Log.altVerify(true, Browser.textExists(sRptType),
					"Standard Report Name is verified as: '" + sRptType + "'");

			// Create Custom Report
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// SAVE THE REPORT
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.click();

			// Verify Successful Submit Msg
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully with all information");

			// Validating if Report is created Successfully
			Browser.validateTextExists(hmTransferReport
					.get(Reports_Payment_PaymentReports.sReportName)
					+ " Saved Successfully.", Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName + " for creation of transfer report.",
					e);
		}

		Log.startTestCase("Test Case 04: - "
				+ sTestName
				+ " -Flow 4- Verify the Custom Transfer Summary Report Cancel Button is working correctly.");

		try {

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationShortTO);

			// Verify if Transfer Report Name is present in UI
			Log.altVerify(true, Browser.textExists(sRptType),
					"Standard Report Name is verified as: '" + sRptType + "'");

			// The fixed pause lets the customise page settle before the Cancel link is awaited and
			// clicked.
			Platform.sleep(Log.giAutomationPause2TO);

			// Click on Cancel Button
			Reports_Transfer_TransferReports.lnkCancelTransfer()
					.waitForVisibility(Log.giAutomationShortTO);
			// Cancelling must return to the Transfer Reports page without saving, which the next
			// two checks confirm.
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();

			// Check if Redirection was Correct
			Browser.validateTextExists("Transfer Reports",
					Log.giAutomationPause2TO);

			// Verify Successful Submit is Not Displayed
			Log.altVerify(false, Browser.textExists("Successful Submit"),
					" The Successful Submit is not present");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for Canceling the Report",
					e);
		}

		Log.startTestCase("Test Case 05: - "
				+ sTestName
				+ " -Flow 5- Verify the Custom Transfer Summary Report can be edited from the Preview Page.");

		try {

			// Read test data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// Create Custom Report
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// VERIFY IF IT IS PREVIEW CUSTOM TRANSFER REPORT PAGE
			Reports_Transfer_TransferReports.btnEditTransferReport()
					.waitForVisibility(Log.giAutomationShortTO);
			// Waiting for the Edit button above serves as the signal that the preview page has
			// rendered before its heading is checked.
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Preview Custom Transfer Report Page' Heading is Verified.");

			// CLICK ON EDIT BUTTON
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			// VERIFY IF IT GETTING REDIRECTED TO 'CUSTOM TRANSFER PREVIEW
			// REPORT PAGE'
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Customize Transfer Report Preview Page' is Verified.");

			// Verify Successful Submit is Not Displayed
			Log.altVerify(false, Browser.textExists("Successful Submit"),
					" The Successful Submit is not present");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for Editing the Report",
					e);
		}

		Log.startTestCase("Test Case 06: - "
				+ sTestName
				+ " -Flow 6- Verify the Custom Transfer Summary Report can be Cancelled from the Preview Page.");

		try {

			// Read test data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// Create Custom Report
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// Unlike Flows 5, 7 and 8, this flow does not wait for the Edit button. This pause
			// gives the preview page time to render before its heading is checked.
			Platform.sleep(Log.giAutomationPause2TO);

			// VERIFY IF IT IS PREVIEW CUSTOM TRANSFER REPORT PAGE
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Preview Custom Transfer Report Page' Heading is Verified.");

			// CLICK ON CANCEL BUTTON
			Reports_Transfer_TransferReports.lnkCancelTransfer()
					.waitForVisibility(Log.giAutomationShortTO);
			// Cancelling from preview must leave the report unsaved and return to Transfer
			// Reports.
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();

			// VERIFY IF IT GETTING CANCELLED TO 'Transfer Reports' PAGE
			Browser.validateTextExists("Transfer Reports",
					Log.giAutomationPause2TO);

			// Verify Successful Submit is Not Displayed
			Log.altVerify(false, Browser.textExists("Successful Submit"),
					" The Successful Submit is not present");

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName,
					e);
		}

		Log.startTestCase("Test Case 07: - "
				+ sTestName
				+ " -Flow 7- Verify the Custom Transfer Summary Report can be Edited and Saved.");

		try {

			// Read all the relevant data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			// Assigning desired value to the input fields.

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// CreATE CUSTOM REPORT
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// VERIFY IF IT IS PREVIEW CUSTOM TRANSFER REPORT PAGE
			Reports_Transfer_TransferReports.btnEditTransferReport()
					.waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Preview Custom Transfer Report Page' Heading is Verified.");
			// Edit returns from preview to the editable form, where the sequence fields and the
			// Continue button are available.
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			// VERIFY IF IT GETTING REDIRECTED TO 'CUSTOM Transfer EDIT REPORT
			// PAGE'
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Customize Transfer Report Preview Page' is Verified.");

			// Edit the sequence numbers and click on Continue
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationShortTO);
			// The sequence fields are filled only after the Continue button is visible, which
			// shows the edit form has loaded.
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			// Continue leads back to the preview, where the save button is awaited.
			PaymentReports.btnContinueCustomReport().click();

			// SAVE THE REPORT
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.click();

			// Validating if Report is created Successfully
			Browser.validateTextExists(hmTransferReport
					.get(Reports_Payment_PaymentReports.sReportName)
					+ " Saved Successfully.", Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for Editing and Saving the Transfer Report.",
					e);
		}

		Log.startTestCase("Test Case 08: - "
				+ sTestName
				+ " -Flow 8- Verify the Custom Transfer Report can be Edited and 'Save and View the Report'.");

		try {

			// Read all the relevant data from
			// TransferReports.xls and Population HAshmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			// Assigning desired value to the input fields.

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on Customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// CreATE CUSTOM REPORT
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// VERIFY IF IT IS PREVIEW CUSTOM TRANSFER REPORT PAGE
			Reports_Transfer_TransferReports.btnEditTransferReport()
					.waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Preview Custom Transfer Report Page' Heading is Verified.");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();

			// VERIFY IF IT GETTING REDIRECTED TO 'CUSTOM Transfer EDIT REPORT
			// PAGE'
			Log.altVerify(
					true,
					Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),
					"'Customize Transfer Report Preview Page' is Verified.");

			// Wait for the Continue button
			PaymentReports.btnContinueCustomReport().waitForVisibility(
					Log.giAutomationShortTO);

			// Edit the Custom Report
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);

			PaymentReports.btnContinueCustomReport().click();

			// SAVE AND VIEW THE REPORT
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(
					Log.giAutomationShortTO);
			// This saves the report and opens it. The saved-name message is checked before the
			// driver enters the report frame.
			PaymentReports.btnSaveAndViewCustomReport().click();

			// Validating if Report is created Successfully
			Browser.validateTextExists(hmTransferReport
					.get(Reports_Payment_PaymentReports.sReportName)
					+ " Saved Successfully.", Log.giAutomationPause2TO);

			// Verify the report shown after 'Save and View the Report'

			PaymentReports.switchToReportFrame();

			Reports_Transfer_TransferReports
					.verifyTransferReportMessage(
							hmTransferReport
									.get(Reports_Payment_PaymentReports.sReportName),
							sRptTypeName);

			// The switch back must run before the flow ends. The catch block does not restore the
			// main window.
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for Saving and Viewing the Transfer Report.",
					e);
		}

		Log.startTestCase("Test Case 09: - "
				+ sTestName
				+ " -Flow 9- Verify the report window generated by 'Transfer Summary' in the Standard Transfer Report page.");

		try {

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on 'Transfer Summary'
			Reports_Transfer_TransferReports.lnkTransferSummary()
					.waitForVisibility(Log.giAutomationShortTO);
			// Opening the standard Transfer Summary report needs no saved custom report. The map
			// is not used in this flow.
			Reports_Transfer_TransferReports.lnkTransferSummary().click();

			PaymentReports.switchToReportFrame();

			// Verify that the report name is not blank
			Log.altVerify(
					false,
					Reports_Transfer_TransferReports.stTransferDetailReport(
							sRptTypeName).getText().isEmpty(),
					"The Heading in the Report Page: '"
							+ Reports_Transfer_TransferReports
									.stTransferDetailReport(sRptTypeName)
									.getText() + "' is present.");

			// This returns to the main window so the next flow's navigation works on the main
			// page.
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for viewing the Transfer Detail Standard Report",
					e);
		}

		Log.startTestCase("Test Case 10: - "
				+ sTestName
				+ " - Flow 10- Verify the report window generated by 'Transfer Summary' name in the Custom Transfer Report page.");

		try {

			// Read all the relevant data from
			// TransferReports.xls and Population Hashmap
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_REPORT_SHEETNAME, 2);

			// Assigning desired value to the input fields.

			hmTransferReport.put(
					Reports_Payment_PaymentReports.sReportName,
					Randomize
							.genAlphaNumeric(ACH_Basic_Common.iMinChars,
									ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,
					DateTime.todayPlus(
							Reports_Transfer_TransferReports.iZero,
							Reports_Transfer_TransferReports.iOne,
							Reports_Transfer_TransferReports.iZero));

			// Navigate to Transfer Report Page
			PaymentReports.navigateToTransferReportPage1();

			// Click on customs Report button
			PaymentReports.btnCustomiseReport(sRptType).click();

			// CreATE CUSTOM REPORT
			Reports_Payment_PaymentReports
					.createCustomPaymentReport(hmTransferReport);

			// This flow saves from the preview without editing first. It then opens the saved
			// report through its name link.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport()
					.click();

			// Verify Successful Submit Msg
			OBCommon.verifySuccessfulSubmit("SuccessFully Created the Transfer Template");

			// Click on 'Custom Report Name'
			Reports_Transfer_TransferReports
					.lnkTransferReportName(
							hmTransferReport
									.get(Reports_Payment_PaymentReports.sReportName))
					.waitForVisibility(Log.giAutomationShortTO);
			// The link is found by this flow's random report name, so it matches only the report
			// just saved.
			Reports_Transfer_TransferReports
					.lnkTransferReportName(
							hmTransferReport
									.get(Reports_Payment_PaymentReports.sReportName))
					.click();

			// The custom report opens in the same frame as the standard one, so the same heading
			// lookup applies.
			PaymentReports.switchToReportFrame();

			// Verify that the report name is not blank
			Log.altVerify(
					false,
					Reports_Transfer_TransferReports.stTransferDetailReport(
							sRptTypeName).getText().isEmpty(),
					"The Heading in the Report Page: '"
							+ Reports_Transfer_TransferReports
									.stTransferDetailReport(sRptTypeName)
									.getText() + "' is present.");

			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log.errorHandler(
					"Exception occurred while executing test case "
							+ sTestName
							+ " for viewing the Transfer Detail Custom Report",
					e);
		}

	}

	/**
	 * This closes the log opened in setUp. It runs after the test whether the flows passed or
	 * failed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
