/*
 * Drives a browser test of the Transfer Detail custom report through ten flows that run in order
 * against one logged-in session. setUp configures logging, loads properties and starts the
 * browser, and tearDown ends the log. Each flow has its own try/catch that passes any exception to
 * Log.errorHandler. The flows share the static map hmTransferReport. Each creating flow reloads it
 * from a spreadsheet row and hands it to fillRandomHashMapAndCreateCustomTransferReport, which
 * adds a random report name and a date range. Later steps read that name back to build the
 * expected saved message.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

public class TransferDetailRpt_Verfiy 
{
	/**
	 * Set once at the start of the test and embedded in every test case title logged below.
	 */
	static String sTestName;
	/**
	 * Shared between the test method and the helper that fills it. It must be assigned from the
	 * spreadsheet before the helper runs, because the helper only puts keys into it.
	 */
	static Map <String,String>		hmTransferReport;
	/**
	 * Typed into the From and To sequence fields in flows 7 and 8, giving the range 10 to 20 when
	 * an edited report is saved.
	 */
	public static String			sSeq1		= "10";
   	public static String			sSeq2		= "20";
	/**
	 * Workbook and sheet passed to Excel.getXlsRowContentAsMap. Flow 2 reads row 1 (mandatory
	 * fields only), and the other creating flows read row 2 (all fields).
	 */
	final String sTESTDATA_FILENAME = "TransferReports";
	final String	sTESTDATA_REPORT_SHEETNAME		= "CreateCustomReport";
	/**
	 * sRptType picks which customise button opens the form. sRptTypeName is the heading text
	 * looked up in the report window in flows 8 to 10.
	 */
	public static String 			sRptType	="Transfer Detail";
	public static String 			sRptTypeName="Transfer Detail Report";
	/**
	 * Holds the trimmed error panel text that flow 1 compares with the expected empty-list
	 * message.
	 */
	public static String 			sErrorMsg;
	
	/**
	 * Log fields are assigned before Log.initialize and logBanner run, so those calls can use the
	 * name, description and test area.
	 */
	@Before
	public void setUp()	throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Detail Report Verify";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area joins the project path with the class name, turning dots into backslashes,
		// so uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		// Loading properties file
		UOBSetup.loadUOBProperties();
		// The browser starts only after properties are loaded, and all flows below use this single
		// browser.
		Browser.start();
	}
	
	@Test
	public void testVeirfyTransferDetailReport()
	{
		
		// Flow 1 needs a report list with no custom reports, so it deletes any existing ones
		// before checking the message.
		sTestName = "TransferDetailRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - "+sTestName+" -Flow 1- Verify the Page Error Message in the 'Transfer Reports' Page without any Transfer Reports.");
		try
		{
 			// Logs in once. Every later flow reuses this session and starts by navigating from
 			// wherever the previous flow left the page.
 			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			// Gives the custom report tab time to render before the visibility check decides
			// whether reports exist.
			Platform.sleep(Log.giAutomationShortTO);
			// A visible select-all button is taken to mean custom reports are listed. Each loop
			// pass selects all of them, deletes them, confirms, and checks again until the button
			// is gone.
			if(PaymentReports.btnSelectAllCustomReport().isVisible())
			{	
				while(PaymentReports.btnSelectAllCustomReport().isVisible())
				{
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The delete confirmation sits inside a frame. The code switches in to click
					// it and back to the default content so the next isVisible check looks at the
					// main page.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationNormalTO);
					PaymentReports.btnDeleteConfirmCustomReport().click();
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
				}
				// Reopens the report page and custom tab after deleting, so the error panel shows
				// the empty-list state rather than the post-delete page.
				PaymentReports.navigateToTransferReportPage1();
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkCustomReportTab().click();
			}
			// The message read from the error panel must be the empty-list message.
			sErrorMsg = ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
			// altVerify with true expects the condition to hold, so the panel text must equal
			// sNoReportsErrorMsg exactly after trimming.
			Log.altVerify(true, Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg), "'"+sErrorMsg+"' is present");
		}	
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 1- Verifying the Page Error Message in the 'Transfer Detail Reports' Page without any Transfer Reports.", e);
		}
		
		Log.startTestCase("Test Case 02: - "+sTestName+" -Flow 2- Verify the Custom Transfer Report is Created Successfully with all mandatory Fields.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// The helper opens and fills the customise form. The save click that follows is what
			// actually stores the report.
			fillRandomHashMapAndCreateCustomTransferReport();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			// The expected text is the random name plus a suffix: a name of ab12cd gives "ab12cd
			// Saved Successfully.".
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) +" Saved Successfully.", Log.giAutomationPause2TO);
		}	
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 2- verifying the custom transfer report is created successfully with all mandatory Fields.", e);
		}
		
		Log.startTestCase("Test Case 03: - "+sTestName+" -Flow 3- Verify the Custom Transfer Report is Created Successfully with all information.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			fillRandomHashMapAndCreateCustomTransferReport();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) +" Saved Successfully.", Log.giAutomationPause2TO);
		}	
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 3- verify the custom transfer report is created successfully with all information filled.", e);
		}
		
		Log.startTestCase("Test Case 04: - "+sTestName+" -Flow 4- Verify the Custom Transfer Report Cancel Button is working correctly.");
		try
		{
			// Opens the customise form without filling it and cancels. Passing false to altVerify
			// expects "Successful Submit" to be absent, so nothing was saved.
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Platform.sleep(Log.giAutomationPause2TO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationPause2TO);
			Log.altVerify(false, Browser.textExists("Successful Submit"), " The Successful Submit is not present");
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred in Flow 4- Verifying the custom transfer report cancel button is working correctly.", e);
		}
		
		Log.startTestCase("Test Case 05: - "+sTestName+" -Flow 5- Verify the Custom Transfer Detail Report can be edited from the Preview Page.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			// After the helper returns, flows 5 to 8 check the preview header straight away,
			// without any save click.
			fillRandomHashMapAndCreateCustomTransferReport();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page'");
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			// After Edit, the same preview header constant is checked again.
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Customize Transfer Report Preview Page'");
			Log.altVerify(false, Browser.textExists("Successful Submit"), " The Successful Submit is not present");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 5 - Verify the Custom Transfer Detail Report can be edited from the Preview Page.", e);
		}
		
		Log.startTestCase("Test Case 06: - "+sTestName+" -Flow 6- Verify the Custom Transfer Detail Report can be Cancelled from the Preview Page.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			fillRandomHashMapAndCreateCustomTransferReport();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page'.");
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationPause2TO);
			Log.altVerify(false, Browser.textExists("Successful Submit"), " The Successful Submit is not present");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 6- Verifying the Custom Transfer Detail Report can be cancelled from the preview page.", e);
		}
		
		Log.startTestCase("Test Case 07: - "+sTestName+" -Flow 7- Verify the Custom Transfer Detail Report can be Edited and Saved.");
		try
		{
			// Flow 7 rebuilds the report with a new random name, edits it, narrows the sequence
			// range and saves from the edit path.
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			fillRandomHashMapAndCreateCustomTransferReport();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page'");
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page'");
			// Waiting for the Continue button ensures the edit form has loaded before the sequence
			// fields are typed into.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The expected saved message uses the name the helper generated for this flow, since
			// each helper call overwrites it.
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) +" Saved Successfully.", Log.giAutomationPause2TO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 7- Verifying the Custom Transfer Detail Report can be edited and saved.", e);
		}
		
		Log.startTestCase("Test Case 08: - "+sTestName+" -Flow 8- Verify the Custom Transfer Detail Report can be Edited and 'Save and View' the Report'.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			fillRandomHashMapAndCreateCustomTransferReport();
			Platform.sleep(Log.giAutomationPause2TO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page'");
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page'");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.tfFromSequenceNum().setText(sSeq1);
			Reports_Transfer_TransferReports.tfToSequenceNum().setText(sSeq2);
			PaymentReports.btnContinueCustomReport().click();
			// Save and View saves the report and opens it, so the code checks the saved message
			// and then switches into the report frame.
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnSaveAndViewCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) +" Saved Successfully.", Log.giAutomationPause2TO);
			navigateToReportWindow();
			// Checks the report window against this flow's generated name and the Transfer Detail
			// type name.
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			// Returns to the main window so the next flow can navigate the main page.
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 8- Verifying the Custom Transfer Detail Report can be Edited and 'Save and View' the Report'", e);
		}
		
		Log.startTestCase("Test Case 09: - "+sTestName+" -Flow 9- Verify the report window generated by 'Transfer Detail' in the Standard Transfer Report page.");
		try
		{
			// Opens the standard Transfer Detail report, not a custom one. The check passes if the
			// heading found by sRptTypeName has non-empty text.
			PaymentReports.navigateToTransferReportPage1();
			Reports_Transfer_TransferReports.lnkTransferDetail().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.lnkTransferDetail().click();
			navigateToReportWindow();
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '"+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 9- Verifying the report window generated by 'Transfer Detail Report' in the Standard Transfer Report page.", e);
		}
		
		Log.startTestCase("Test Case 10: - "+sTestName+" -Flow 10- Verify the report window generated by 'Transfer Detail' name in the Custom Transfer Report page.");
		try
		{
			hmTransferReport	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			fillRandomHashMapAndCreateCustomTransferReport();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The success text expected here differs from flows 2 and 3 ("Transfer Report Created
			// Successfully").
			OBCommon.verifySuccessfulSubmit("SuccessFully Created the Transfer Template");
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).waitForVisibility(Log.giAutomationLongTO);
			// Clicks the just-saved report by its generated name to open its report window.
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).click();
			navigateToReportWindow();
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '"+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			PaymentReports.switchToMainWindow();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 10- Verifying the report window generated by 'Transfer Detail' name in the Custom Transfer Report page.", e);
		}
	}
	
	/**
	 * Pauses, switches into the report frame, then pauses again so the report content can load.
	 * Exceptions are logged rather than thrown, so the calling flow carries on with its next step
	 * even if the switch failed.
	 */
	public static void navigateToReportWindow()
	{
		try
		{
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationPause2TO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error switching to report window", e);
		}
	}
	
	/**
	 * Overwrites three keys in the spreadsheet row map, so these generated values replace any
	 * same-key values from the sheet. It then opens the Transfer Detail customise form and passes
	 * the whole map to createCustomPaymentReport to fill it.
	 */
	public static void fillRandomHashMapAndCreateCustomTransferReport()
	{ 
		// The minimum and maximum length are both iMinChars, so every name has that exact length
		// and differs between flows. This keeps saved messages and name links unique.
		hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));	
		// The From date uses todayPlus with all three offsets set to iZero. The To date on the
		// next line differs only in its second argument, iOne.
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom , DateTime.todayPlus(	Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo , DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
		PaymentReports.navigateToTransferReportPage1();
		PaymentReports.btnCustomiseReport(sRptType).click();
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);	
	}
	
	/**
	 * Ends logging after the single test method, whatever its flows reported.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
