/*
 * A JUnit test that drives one browser session through the Transfer Reports page to check the
 * Transfer Template Detail custom report. setUp fills the shared Log fields, starts logging, loads
 * properties and opens the browser; the single test method then runs ten flows in order, and
 * tearDown ends the log. Each flow has its own try/catch, so an exception goes to Log.errorHandler
 * and the next flow starts from whatever page the last one left open, which is why most flows
 * first navigate back to the Transfer Reports page. The flows that build a report reload the
 * shared map from a spreadsheet row, overwrite its name and date range, and pass it to a shared
 * form-filling helper.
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

public class TransferTmplDetailRpt_Verify
{
	/**
	 * Holds the name used in each flow's log heading; it is set only before Flows 1 and 2, so
	 * Flows 3 to 10 log under the name set for Flow 2.
	 */
	static String sTestName;  
	/**
	 * Holds the report data for the current flow. Every flow that builds a report reloads it from
	 * the sheet first, so values put into it by an earlier flow are not carried over.
	 */
	static Map<String, String> hmTransferReport;
	/**
	 * Lower bound typed into the transfer-from amount field when an existing report is edited in
	 * Flows 7 and 8.
	 */
	public static String sAmt1 = "10";
	/**
	 * Upper bound typed into the transfer-to amount field in the same edits, giving a range of 10
	 * to 20.
	 */
	public static String sAmt2 = "20";
	/**
	 * Used in two ways: as the key that picks which report's customise button to click, and as the
	 * text that must appear on the page that opens.
	 */
	public static String sRptType = "Transfer Template Detail";
	/**
	 * Heading text passed to the report-window checks in Flows 8 to 10.
	 */
	public static String sRptTypeName = "Transfer Template Detail Report";

	/**
	 * Runs before the test. The Log fields are assigned before Log.initialize, the properties are
	 * loaded, and only then is the browser started.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// note the current script
		Log.gsScriptName = this.getClass( ).getName( ).toString( );
		// Description recorded with the run; the banner below repeats it.
		Log.gsScriptDescription  ="Custom Report: Transfer Template Detail Report Verify";

		//Change the Author name accordingly
		Log.gsScriptAuthor = "Alex Rivera";	
		// Test area is the project path followed by the class name with each dot replaced by a
		// backslash; for example a.b.C gives a\b\C appended to the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// initialize the framework and call the start of the test here
		Log.initialize( );		
		Log.logBanner("Custom Report:Transfer Template Detail Report Verify");

		// load the required properties
		UOBSetup.loadUOBProperties( );

		// Start the browser
		Browser.start( );

	}
		
	/**
	 * All ten flows share this one method and this browser session, so the order of the flows
	 * matters: Flow 1 clears the saved custom reports, and each later flow can add one more.
	 */
	@Test
	public void testVeirfyTransferTmplDtlReport( )
	{
		// Workbook and sheet for every data load below. Row 1 holds the mandatory-fields case and
		// row 3 holds the all-fields case.
		String sTESTDATA_FILENAME 	= "TransferReports";
		String sTESTDATA_REPORT_SHEETNAME ="CreateCustomReport";
		sTestName = "TransferTempDetRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - "+sTestName+" -Flow 1- Verify the Page Error Message in the 'Transfer Reports' Page without any Transfer Reports.");
			
		try
		{	
			// Logs in with the corporate id and first-user credentials that setUp loaded.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword); 
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationShortTO); 
			PaymentReports.lnkCustomReportTab().click();
			// Fixed pause so the custom report list can render before its select-all button is
			// checked.
			Platform.sleep(Log.giAutomationPause2TO);
			
			// The select-all button only shows when at least one custom report exists. When it
			// does, the loop deletes the reports and repeats until the button is gone, so the list
			// is empty when the loop exits.
			if(PaymentReports.btnSelectAllCustomReport().isVisible())
			{
				while (PaymentReports.btnSelectAllCustomReport().isVisible()) 
				{
					PaymentReports.btnSelectAllCustomReport().click();
					// The delete button only becomes usable after select-all, so the code waits
					// for it before clicking.
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The delete confirmation lives inside a frame; the code switches into it to
					// click confirm and then back out at once, so that the next visibility check
					// on the loop condition runs against the main page.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					PaymentReports.btnDeleteConfirmCustomReport().click();
					OBCommon.switchToDefaultContent();
				}
				// Reloads the page and reopens the custom tab so the panel reflects the emptied
				// list rather than the state before deletion.
				PaymentReports.navigateToTransferReportPage1();
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationShortTO); 
				PaymentReports.lnkCustomReportTab().click();
			}
		
			// The text the error panel holds is compared with the empty-list message. The flow relies
			// on the purge above having left the list empty, so that the panel shows that message.
			String sErrorMsg = ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
			// The first argument of altVerify is the expected result. Here true means the trimmed
			// panel text must equal the no-reports message exactly.
			Log.altVerify(true, Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg), "'"+sErrorMsg+"' is present");

		}
			
		catch(Exception e)
		{
			// Records the failure and lets the method carry on to Flow 2.
			Log.errorHandler("Exception occurred while executing test case "+sTestName+" - Flow 1", e);	
		}
		
		sTestName = "TransferSummaryRpts_Positive_4.0";
		Log.startTestCase("Test Case 02: - "+sTestName+" -Flow 2- Verify the 'Custom Transfer Template Detail' Report is Created successfully with all mandatory fields.");
		try
		{	
			// Row 1 gives only the mandatory fields. The report name and dates are then replaced
			// so each run saves a new report dated from today.
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// Minimum and maximum length are both the same value, so the name always has that
			// fixed length. Its randomness lets the success message below be matched to this
			// report alone.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			// Start of the absolute date range: today with all three offsets zero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			// End of the range: today shifted by one in the middle offset, with the others zero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			// Opens the customise form for this report type; the Continue button becoming visible
			// is taken as the sign that the form has loaded.
			PaymentReports.btnCustomiseReport(sRptType).click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'+");
			
			// The helper fills the form from the map. Saving is a separate step that follows.
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport); 
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO); 
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report created successfully with mandatory information.");
			// The expected text is the generated name followed by " Saved Successfully."; for a
			// name of ab12 the page must show "ab12 Saved Successfully.".
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",Log.giAutomationPause2TO);
		
		}
			
		catch(Exception e)
		{
		Log.errorHandler("Exception occurred while executing test case "+sTestName, e);	
		}
			
		
		// Same steps as Flow 2, but using sheet row 3 so that every field is filled.
		Log.startTestCase("Test Case 03: - "+sTestName+" -Flow 3- Verify the Custom Transfer Template Detail Report is Created Successfully with all information.");
		try
		{	
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'");
			
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport); 
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO); 
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully with all information");
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",Log.giAutomationPause2TO);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for creation of transfer report.", e);	
		}
		
		// Flow 4 uses no data. It opens the form and cancels it right away, so no report should be
		// saved.
		Log.startTestCase("Test Case 04: - "+sTestName+" -Flow 4- Verify the Custom Transfer Template Detail Report Cancel Button is working correctly.");
		
		try
		{	
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'");
			// Fixed pause before the cancel link is looked up, on top of the wait below.
			Platform.sleep(Log.giAutomationPause2TO);
			
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);
			// With false as the expected value, altVerify passes only when the success text is
			// absent, which confirms that cancelling saved nothing.
			Log.altVerify(false, Browser.textExists("Successful Submit"),  " The Successful Submit is not present");
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for Canceling the Report", e);	
		}
		
		// Flow 5 fills the form, but it never clicks Continue or Save. It goes from the preview to
		// the edit form, and the check that follows confirms that nothing was submitted.
		Log.startTestCase("Test Case 05: - "+sTestName+" -Flow 5- Verify the Custom Transfer Template Detail Report can be edited from the Preview Page.");
		
		try
		{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport);
			
			// The Edit button appearing marks that the helper has reached the preview page.
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page' Heading is Verified.");
			// Returns from the preview to the editable form. The heading check that follows
			// matches the same header text as the one before the click.
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");	
		
			Log.altVerify(false, Browser.textExists("Successful Submit"),  " The Successful Submit is not present");
			
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for Editing the Report", e);	
		}
		
		// Flow 6 reaches the preview and leaves through Cancel instead of Edit or Save, expecting
		// to return to Transfer Reports with no success message.
		Log.startTestCase("Test Case 06: - "+sTestName+" -Flow 6- Verify the Custom Transfer Template Detail Report can be Cancelled from the Preview Page.");
		
		try
		{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport);
			// Fixed pause here instead of waiting for an element, before the preview heading is
			// checked.
			Platform.sleep(Log.giAutomationPause2TO);
			
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page' Heading is Verified.");
			
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);
			Log.altVerify(false, Browser.textExists("Successful Submit"),  " The Successful Submit is not present");
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0", e);	
		}
		
		// Flow 7 goes from the preview back to the form, changes the amount range, and saves, so
		// the saved report carries the edited amounts.
		Log.startTestCase("Test Case 07: - "+sTestName+" -Flow 7- Verify the Custom Transfer Template Detail Report can be Edited and Saved.");
		
		try
		{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport);
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page' Heading is Verified.");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");
			// Waits for the Continue button before typing, so the amounts go into the form that
			// has just reopened.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Sets the range from sAmt1 to sAmt2, that is from 10 to 20.
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			
			
			// Continue leads back to the page with the Save button, so the wait for Save must
			// follow it.
			PaymentReports.btnContinueCustomReport().click();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",Log.giAutomationPause2TO);
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for Editing and Saving the Transfer Report.", e);	
		}
		
		// Flow 8 repeats the edit of Flow 7 but ends with Save and View, which must both save the
		// report and open the report window.
		Log.startTestCase("Test Case 08: - "+sTestName+" -Flow 8- Verify the Custom Transfer Template Detail Report can be Edited and 'Save and View the Report'.");
		
		try
		{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader),"'Preview Custom Transfer Report Page' Heading is Verified.");
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			
			PaymentReports.btnContinueCustomReport().click();
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// After this click the report opens in a separate window, and the checks that follow
			// need the driver to switch into it.
			PaymentReports.btnSaveAndViewCustomReport().click();
			
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.",Log.giAutomationPause2TO);
			// The driver first moves to the report window and then into its frame, and only then
			// can the report message be read.
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName); 
			// Returns the driver to the main window, because the next flow starts by navigating
			// that window.
			PaymentReports.switchToMainWindow();
		}
			
		catch(Exception e) 
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for Saving and Viewing the Transfer Report.",e);	
		}
	
		// Flow 9 opens the standard report from its link rather than a custom one, and only checks
		// that the report window shows a heading.
		Log.startTestCase("Test Case 09: - "+sTestName+" -Flow 9- Verify the report window generated by 'Transfer Template Detail' in the Standard Transfer Report page.");
		
		try
		{
			PaymentReports.navigateToTransferReportPage1();
			Reports_Transfer_TransferReports.lnkTransferTemplateDetail().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkTransferTemplateDetail().click();
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			// With false as the expected value, the check passes when the heading text is not
			// empty. The text is read a second time only to put it into the log message.
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '"+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			PaymentReports.switchToMainWindow();
			
			
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for viewing the Transfer Template Detail Standard Report", e);	
		}
		
		// Flow 10 saves a new custom report and then opens it from the report list by its
		// generated name, checking the same heading that Flow 9 checked.
		Log.startTestCase("Test Case 10: - "+sTestName+" - Flow 10- Verify the report window generated by 'Transfer Template Detail' name in the Custom Transfer Report page.");
		
		try
		{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iOne,Reports_Transfer_TransferReports.iZero));
			
			
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.btnCustomiseReport(sRptType).click();
			Reports_Payment_PaymentReports.createCustomPaymentReport (hmTransferReport);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO); 
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("SuccessFully Created the Transfer Template");
			// The link is found by the random report name, so it can only match the report this
			// flow has just saved.
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).waitForVisibility(Log.giAutomationShortTO); 
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).click();
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Log.altVerify(false, Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '"+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			// Switches back to the main window so the driver is not left inside the report window
			// when tearDown runs.
			PaymentReports.switchToMainWindow();
		}
			
		catch(Exception e)
		{
			Log.errorHandler("Exception occurred while executing test case TransferTempDetRpts_Positive_4.0 for viewing the Transfer Template Detail Custom Report", e);	
		}
			
	}
	
	/**
	 * Runs after the test, even when flows have logged errors, because each flow catches its own
	 * exceptions.
	 */
	@After
	public void tearDown() throws Exception
	{
		// terminate the script
		Log.terminate( );
	}



}
