/*
 * A JUnit test that logs into the banking web app once and then runs six scenarios in a row. Each
 * scenario creates a single transfer from spreadsheet data, then calls
 * createCustomReportAndEditReport to save a new Transfer Summary custom report under a random name
 * and reopen it for editing. It then changes one filter (relative dates, absolute dates, status,
 * transaction type, amount range or sequence number range), saves and views the report, and looks
 * for text inside the report frame that matches the filter. The helper writes the static
 * hmTransferReport, which each scenario reads afterwards, so the helper must run before those
 * reads.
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

public class TransferSummaryRpt_EditFields 
{
	static String sTestName;
	/**
	 * Holds row 1 of the CreateCustomReport sheet, with the report name and absolute dates
	 * overwritten by the helper. It is static so the helper can fill it and the test method can
	 * read the report name from it later.
	 */
	static Map<String, String> hmTransferReport;
	/**
	 * Reloaded from the same CreateTransfer row before every scenario, so each scenario submits an
	 * identical transfer.
	 */
	static Map<String, String> hmCreateSingleTransfer;
	/**
	 * Passed to btnCustomiseReport to choose which report's customise button gets clicked.
	 */
	public static String sRptType="Transfer Summary";
	/**
	 * The heading text that verifyTransferReportMessage expects in the viewed report, next to the
	 * report name.
	 */
	public static String sRptTypeName="Transfer Summary Report";
	/**
	 * Serves twice: as the status list label that gets selected, and as the text expected in the
	 * generated report.
	 */
	public static String sScheduled="Scheduled";
	public static final String sTESTDATA_FILENAME = "TransferReports";
	public static final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	public static final String sTESTDATA_CREATE_TRANSFER_SHEETNAME = "CreateTransfer";
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Detail Report Edit and Verify the List Box Fields";
		Log.gsScriptAuthor = "Jordan Avery";
		// Turns the dotted class name into a backslash path under the project path, so
		// uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Detail Report Edit and Verify the List Box Fields");
		
		// The corp id, user and password used at login are read from UOBSetup fields, and this
		// call loads them before the browser starts.
		UOBSetup.loadUOBProperties();
		Browser.start();		
	}

	@Test
	public void testVeirfyEditSummaryReport() 
	{	
		sTestName = "EditTransferSummRpts_Positive_4.0";
		Log.startTestCase("Test Case 12: - "+ sTestName +" -Flow 12- verify the existing 'Transfer Summary Report' can be edit to change the Date Range as specific 'Relative Date'");	
		// Each scenario has its own try block, so an exception is logged and the method moves on
		// to the next scenario. switchToMainWindow sits inside the try, so it runs only when every
		// step before it succeeds.
		try
		{
			// Login happens only here, and the later scenarios reuse this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			
			// When this returns, the saved report is open in its edit form and hmTransferReport
			// holds its random name, so the field changes below apply to that report.
			createCustomReportAndEditReport();
			
			PaymentReports.rdRelativeDate().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.rdRelativeDate().click();
			// Both relative-date lists are set by position (sINDEX_6 and sINDEX_1), not by visible
			// label.
			PaymentReports.lstFromRelativeDate().selectByIndex(Reports_Transfer_TransferReports.sINDEX_6);		
			PaymentReports.lstToRelativeDate().selectByIndex(Reports_Transfer_TransferReports.sINDEX_1);		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			// The save-and-view button is waited on with the long timeout; Continue uses the short
			// one.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			// The expected confirmation is the random report name plus " Saved Successfully.", so
			// a name of AB12CD must appear as "AB12CD Saved Successfully.".
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmTransferReport),"Report is successfully created");	
			
			// The creation date is fetched while still in the main window. switchToReportFrame
			// then moves into the report, where that same date string is searched for.
			String sDate= Reports_Payment_PaymentReports.fetchReportCreationDate(hmTransferReport);
			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(sDate),"The reports relative date according to the filter as: "+sDate);
			
			// Returns to the top-level window so the next scenario's navigation does not start
			// inside the report frame.
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransfer EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -12: .", e);
		}
		
		Log.startTestCase("Test Case 13: - "+ sTestName +" -Flow 13- verify the existing 'Transfer Summary Report' can be edit to change the Date Range as specific 'Absolute Date'");	
		try
		{
			
			// No new login; this scenario keeps using the session from the first one.
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			
			
			createCustomReportAndEditReport();
			
			Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
			Reports_Payment_PaymentReports.rbAbsoluteDate().click();
			// With every offset zero, todayPlus gives today's date, so From and To together make a
			// one-day range of today.
			Reports_Payment_PaymentReports.tfFromDate().setText(DateTime.todayPlus(0,0,0));		
			Reports_Payment_PaymentReports.tfToDate().setText(DateTime.todayPlus(0,0,0));		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);
			Log.altVerify(true, Reports_Payment_PaymentReports.searchAndVerifyCustomReport(hmTransferReport),"Report is successfully created");	
			
			String sDate= Reports_Payment_PaymentReports.fetchReportCreationDate(hmTransferReport);
			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(sDate),"The reports absolute date according to the filter as: "+sDate);
			
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -13: .", e);
		}
		
		Log.startTestCase("Test Case 14: - "+ sTestName +" -Flow 14- verify the existing 'Transfer Summary Report' can be edit to change the Status as Scheduled and generate the report.");	
		try
		{
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			
			
			createCustomReportAndEditReport();
			
			PaymentReports.lstWireStatus().selectByLabel(sScheduled);		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			// From here on, the scenarios skip searchAndVerifyCustomReport and the date lookup.
			// They go straight into the report frame after the save message.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);

			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(sScheduled),"The reports status is "+ sScheduled +" according to the filter.");
			
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -14: .", e);
		}
		
		Log.startTestCase("Test Case 15: - "+ sTestName +" -Flow 18- verify the existing 'Transfer Summary Report' can be edit to change the Transaction Type as Single and generate the report.");	
		try
		{
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			
			createCustomReportAndEditReport();
			
			// The transaction type is selected by the label sTransactionTypeSingle, and the report
			// is then searched for that same label.
			Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(Reports_Transfer_TransferReports.sTransactionTypeSingle);		
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);

			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(Reports_Transfer_TransferReports.sTransactionTypeSingle),"The reports are "+ Reports_Transfer_TransferReports.sTransactionTypeSingle +" according to the filter.");
			
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -18: .", e);
		}
		
		Log.startTestCase("Test Case 16: - "+ sTestName +" -Flow 22- verify the existing 'Transfer Summary Report' can be edit to change the Amount Range and view the report.");	
		try
		{
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			
			
			createCustomReportAndEditReport();
						
			// Sets the amount range from sAmt1 to sAmt2. The check at 204 expects sAmt1 with ".00"
			// appended, so a value of 10 is looked for as 10.00.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(Reports_Transfer_TransferReports.sAmt1);	
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(Reports_Transfer_TransferReports.sAmt2);	
	
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);

			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(Reports_Transfer_TransferReports.sAmt1+ ".00"),"The reports are having the amount "+ Reports_Transfer_TransferReports.sAmt1 +".00 according to the filter.");
			
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -22: .", e);
		}
		
		Log.startTestCase("Test Case 17: - "+ sTestName +" -Flow 23- verify the existing 'Transfer Summary Report' can be edit to change the Sequence Number Range and view the report.");	
		try
		{
			
			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CREATE_TRANSFER_SHEETNAME, 1);
			XferBasicFlowApplib.CreateSingleTransfer(hmCreateSingleTransfer);
			// Checks the create confirmation before reading the message panel, so the text read
			// below comes from this transfer.
			OBCommon.verifySuccessfulSubmit("Successfully Created the Single Transfer Payment");
			String sNum=ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText();
			String[] sSeqNum = sNum.split(" ");
			
			createCustomReportAndEditReport();
			
			// From and To are both set to the same number, so the filter matches that one
			// transfer.
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeqNum[1]);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeqNum[1]);
	
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
		
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)+ " Saved Successfully.", Log.giAutomationPause2TO);

			PaymentReports.switchToReportFrame();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			Log.altVerify(true,Browser.textExists(sSeqNum[1]),"The report With Sequence Number "+ sSeqNum[1] +" according to the filter.");
			
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case EditTransferSummRpts_Positive_4.0 for Editing and Saving the Transfer Detail Report Flow -23: .", e);
		}
	}
	//method will create a custom report and edits it based on the format applib created
	public static void createCustomReportAndEditReport()
	{
		// Any exception is logged here and the method returns normally, so the caller goes on to
		// edit fields on whatever page is then showing. The exception object is not passed to
		// errorHandler.
		try 
		{
			// Re-reading row 1 on every call replaces the previous call's random name and dates,
			// so each scenario gets a fresh report.
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			
			// The minimum and maximum length are both iMinChars, so the name always has that fixed
			// length. Its randomness lets the save message and the search single out this report.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			// The To date is the From date shifted by iOne in todayPlus's second argument; the
			// other two offsets stay at zero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
		
			PaymentReports.navigateToTransferReportPage1();	
			PaymentReports.btnCustomiseReport(sRptType).click();	
				
			// The payment-report form filler is reused to fill the transfer report form from the
			// map's values.
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
	
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			// Two confirmations are checked: the generic submit message, then the name-specific
			// "Saved Successfully." text.
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
			
			// Goes back to the report page and opens the custom report tab where saved reports are
			// listed. editCustomTransferReport then opens the report named in hmTransferReport.
			PaymentReports.navigateToTransferReportPage1();	
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();	
			
			Reports_Transfer_TransferReports.editCustomTransferReport(hmTransferReport);
		} 
		catch (Exception e)
		{
			Log.errorHandler("Error creating a custom transfer report and editting it");
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{	
		// JUnit runs this after the test method, even when the test throws, and it shuts down the
		// logging started in setUp.
		Log.terminate();
	}

}
