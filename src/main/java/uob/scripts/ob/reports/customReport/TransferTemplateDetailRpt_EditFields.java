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
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * JUnit test for editing a saved 'Transfer Template Detail' custom report, one flow per filter
 * field. Each flow has its own try/catch, so a failing flow is logged and the next one still runs.
 * Login happens only in the first flow, so the later flows rely on that session staying open.
 */
public class TransferTemplateDetailRpt_EditFields {

	static String sTestName;
	/**
	 * Filled by createCustomReportAndEditReport and read afterwards by the test, so its report
	 * name always belongs to the report made in the most recent call.
	 */
	static Map<String, String> hmTransferReport;
	static Map<String, String> hmCreateTransferTemplate;
	public static String sRptType = "Transfer Template Detail";
	public static String sRptTypeName = "Transfer Template Detail Report";
	public static String sScheduled = "Scheduled";
	public static String sDelete = "Deleted";
	public static String sApproved = "Approved";
	public static String sManytoOne = "Many To One";
	public static String sOnetoMany = "One To Many";

	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME  = "CreateTransferTemplate";

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Detail Report Edit and Verify the List Box Fields";
		Log.gsScriptAuthor = "Alex Carter";
		// The class name becomes a path, e.g. "uob.scripts.ob.reports.customReport.X" gives
		// "uob\scripts\ob\reports\customReport\X" appended to the project path.
		Log.gsScriptTestArea = "" + Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Detail Report Edit and Verify the List Box Fields");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testVeirfyEditTemplateDetailReport() {

		// Flow 13- verify the existing 'Transfer Template Detail Report' can be edit to change the Status as 'Approved' and save&view the report.
		sTestName = "EditTransferTempDetailRpts_Positive_4.0";
		Log.startTestCase("Test Case 12: - " + sTestName + " -Flow 13- verify the existing 'Transfer Template Detail Report' can be edit to change the Status as 'Approved' and save&view the report.");
		try 
		{
			// login app
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Read transfer template data
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

			// launch template center page
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());

			// Create one to many transfer template
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(5,  6));
			// The template name was replaced above with a random alphabetic value, so each run
			// creates a template under a new name.
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			// Leaves the newly saved report open in edit mode; the list box selection below only
			// works on that edit page.
			createCustomReportAndEditReport();
			// Select Transfer Status as approved
			PaymentReports.lstWireStatus().selectByLabel(sApproved);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			// Save and View gets the long timeout; Continue only needs the short one.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			// The expected message is built from the random report name set in
			// createCustomReportAndEditReport.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			// The report opens in a separate window and frame; all text checks below read inside
			// that frame.
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Platform.sleep(Log.giAutomationShortTO);
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			// Only checks that the label appears somewhere in the report text, not in a specific
			// column.
			Log.altVerify(true, Browser.textExists(sApproved), "The reports status according to the filter is: " + sApproved);
			// Returning to the main window lets the next flow start from the application page.
			PaymentReports.switchToMainWindow();
		} 
		catch (Exception e) 
		{
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferTempDetailRpts_Positive_4.0 for Editing and Saving the Transfer Template Detail Report Flow -13: .", e);
		}

		// Flow 14- verify the existing 'Transfer Template Report' can be edit to change the Status as 'Deleted' and save&view the report.
		Log.startTestCase("Test Case 13: - " + sTestName + " -Flow 14- verify the existing 'Transfer Template Report' can be edit to change the Status as 'Deleted' and save&view the report.");
		try
		{
			// Read transfer template data
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);

			// launch template center page
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());

			// Create one to many transfer template
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(5,  6));
			// Template row 1 is paired with the One To Many link; row 3 is used with the Many To
			// One link in flow 21.
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			// Delete the Template
			Transfer_TemplateCenter.SearchAndDelete(hmCreateTransferTemplate);
			// The template is deleted before the report is built, so the Deleted status filter has
			// a record to match.
			createCustomReportAndEditReport();

			// Select Transfer Status as delete
			PaymentReports.lstWireStatus().selectByLabel(sDelete);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Platform.sleep(Log.giAutomationPause2TO);
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			Log.altVerify(true, Browser.textExists(sDelete), "The reports status according to the filter is: " + sDelete);
			PaymentReports.switchToMainWindow();
		} 
		catch (Exception e) 
		{ 
			Log.errorHandler(
					"Exception occurred while executing test case EditTransfer EditTransferTempDetailRpts_Positive_4.0 for Editing and Saving the Transfer Template Detail Report Flow -14: .", e);
		}

		// Flow 21- verify the existing 'Transfer Template Detail Report' can be edit to change the Transaction Type as 'Many to One' and Save&View the Report.
		Log.startTestCase("Test Case 14: - " + sTestName + " -Flow 21- verify the existing 'Transfer Template Detail Report' can be edit to change the Transaction Type as 'Many to One' and Save&View the Report.");
		try
		{
			// Read transfer template data
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 3);

			// launch template center page
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkManyToOneTemplate());

			// Create many to one transfer template
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(5,  6));
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			// Select Transaction Type as 'Many to One'
			Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(sManytoOne);		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Platform.sleep(Log.giAutomationShortTO);
			// This flow checks the heading with the shared library check instead of the local
			// verifyTransferTemplateReportMessage.
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			Log.altVerify(true, Browser.textExists(sManytoOne), "The reports Transaction Type according to the filter as: " + sManytoOne);
			PaymentReports.switchToMainWindow();
		} 
		catch (Exception e)
		{ 
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferTempDetailRpts_Positive_4.0 for Editing and Saving the Transfer Template Detail Report Flow -21: .", e);
		}

		// Flow 22- verify the existing 'Transfer Template Detail Report' can be edit to change the Transaction Type as 'One to Many' and Save&View the Report.
		Log.startTestCase("Test Case 15: - " + sTestName + " -Flow 22- verify the existing 'Transfer Template Detail Report' can be edit to change the Transaction Type as 'One to Many' and Save&View the Report.");
		try
		{
			// Read transfer template data
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap("TransferReports", "CreateTransferTemplate", 1);

			// launch template center page
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());

			// Create one to many transfer template
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(5,  6));
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			// Select Transaction Type as 'One to Many'
			Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(sOnetoMany);		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Platform.sleep(Log.giAutomationShortTO);
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			Log.altVerify(true, Browser.textExists(sOnetoMany), "The reports Transaction Type according to the filter is: " + sOnetoMany);
			PaymentReports.switchToMainWindow();
		} 
		catch (Exception e)
		{ 
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferTempDetailRpts_Positive_4.0 for Editing and Saving the Transfer Template Detail Report Flow -22: .", e);
		}

		// Flow 23- verify the existing 'Transfer Template Detail Report' can be edit to select the 'Amount Range' and Save&View the report.
		Log.startTestCase("Test Case 16: - " + sTestName + " -Flow 23- verify the existing 'Transfer Template Detail Report' can be edit to select the 'Amount Range' and Save&View the report.");
		try
		{
			// Read transfer template data
			hmCreateTransferTemplate = Excel.getXlsRowContentAsMap("TransferReports", "CreateTransferTemplate", 1);

			// launch template center page
			Transfer_TransferCenter.launchTransferPage(Reports_Transfer_TransferReports.lnkOnetoManyTemplate());

			// Create one to many transfer template
			hmCreateTransferTemplate.put("TempNa", Randomize.genAlpha(5,  6));
			Reports_Transfer_TransferReports.CreateTransferTemplate(hmCreateTransferTemplate);

			createCustomReportAndEditReport();

			// Enter Transaction Amount range from and To
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(Reports_Transfer_TransferReports.sAmt1);
			// Both ends of the range are entered, but only the From amount is looked for in the
			// report at the end of this flow.
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(Reports_Transfer_TransferReports.sAmt2);
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Platform.sleep(Log.giAutomationShortTO);
			verifyTransferTemplateReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName), sRptTypeName);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sAmt1), "The reports Amount Range From Amount according to the filter is: " +
					Reports_Transfer_TransferReports.sAmt1 + " is present in the report.");
			PaymentReports.switchToMainWindow();
		} 
		catch (Exception e)
		{ 
			Log.errorHandler(
					"Exception occurred while executing test case EditTransferTempDetailRpts_Positive_4.0 for Editing and Saving the Transfer Template Detail Report Flow -23: .", e);
		}
	}

	/**
	 *======================================================================================================================
	 * Method Name: createCustomReportAndEditReport
	 * Purpose: This method is used to create a custom report and open it for editing
	 *
	 *======================================================================================================================
	 */
	public static void createCustomReportAndEditReport()
	{
		// Builds a new custom report of type sRptType and opens it again from the Custom Reports
		// tab for editing. On failure only the message is logged and the method returns normally,
		// so the caller goes on with its next step.
		try
		{
			// Read data for report create
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME,  1);
			// Minimum and maximum length are both iMinChars, so the name always has exactly that
			// many characters.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			// From date uses iZero for every offset; the To date differs only by iOne in the
			// second argument of todayPlus.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			// The report page is opened twice: here to reach the Customize button, and again after
			// saving to reach the Custom Reports tab.
			PaymentReports.navigateToTransferReportPage1();

			// Click 'Customize' button for type 'Transfer Template Detail' and create a report
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			// The report name must appear in the saved message before the report is searched for
			// and edited.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);

			// Click Custom Reports tab and search for custom created report
			PaymentReports.lnkCustomReportTab().click();
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);


		} catch (Exception e) {
			Log.errorHandler("Error creating a custom transfer report and editting it");

		}
	}

	/**
	 *======================================================================================================================
	 * Method Name: verifyTransferTemplateReportMessage
	 * Purpose: Verify the report name and company ID from text obtained
	 * @param stReportName - It indicates the custom report name
	 * @param sRptType - It indicates the report type
	 *======================================================================================================================
	 */
	public static void verifyTransferTemplateReportMessage(String stReportName, String sRptType) 
	{
		// Reads the report heading and splits it on single spaces. The report name is expected as
		// word index 5 and the company ID as word index 7. A heading with fewer than 8 words
		// throws ArrayIndexOutOfBoundsException. A mismatch fails through Log.altVerify.
		String sMsg = Reports_Transfer_TransferReports.stTransferDetailReport(sRptType).getText();
		String [] part = sMsg.split(" ");
		Log.altVerify(true, stReportName.equals(part[5]), "Custom report name " + stReportName + " is present");
		Log.altVerify(true, UOBSetup.gsUOBCorpId.equals(part[7]), "Company ID " + UOBSetup.gsUOBCorpId + " is present");
	}

	/*
	 * Test Step : Terminate the current session
	 */
	@After
	public void tearDown() throws Exception
	{
		// Only the log is closed here.
		Log.terminate();
	}
}
