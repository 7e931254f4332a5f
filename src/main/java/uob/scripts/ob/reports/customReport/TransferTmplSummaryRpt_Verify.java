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
 * One JUnit test runs ten flows in a fixed order, all in the same browser session. Each flow has
 * its own try/catch, so a failure is logged and the next flow still runs. Only flow 1 logs in, so
 * every later flow depends on that session.
 */
public class TransferTmplSummaryRpt_Verify {

	/**
	 * These static fields are shared by all flows. hmTransferReport is reloaded from the sheet at
	 * the start of every flow that creates a report, so no flow reuses the previous one's name or
	 * dates.
	 */
	static String sTestName;
	static Map<String, String> hmTransferReport;
	
	/**
	 * These are the "from" and "to" amounts typed in flows 7 and 8, with the "from" value (10)
	 * below the "to" value (20).
	 */
	public static String sAmt1 = "10";
	public static String sAmt2 = "20";
	/**
	 * sRptType selects the Customize button and is checked as page text. sRptTypeName is the
	 * heading looked for inside the report frame.
	 */
	public static String sRptType = "Transfer Template Summary";
	public static String sRptTypeName = "Transfer Template Summary Report";
	
	@SuppressWarnings("unused")
	@Before
	public void setUp() throws Exception {

		// Assign the script name, description, author and test area.
		Log.gsScriptName = this.getClass().getName().toString();
		// The script fields are assigned before Log.initialize, so they are already set when
		// logging starts.
		Log.gsScriptDescription = "Custom Report: Transfer Template Summary Report Verify";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area is the project path followed by the class name, with each dot turned into
		// a backslash. For example,
		// uob.scripts.ob.reports.customReport.TransferTmplSummaryRpt_Verify becomes
		// uob\scripts\ob\reports\customReport\TransferTmplSummaryRpt_Verify.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Prepare the logging framework.
		Log.initialize();

		// Report test title banner.
		Log.logBanner("Custom Report:" + "Transfer Template Summary Report Verify");

		// Load the property file.
		UOBSetup.loadUOBProperties();

		// Start the browser session.
		Browser.start();
	}

	@Test	
	public void testVeirfyTransferTmplSummaryReport() {
		
		// Set the Data Sheet Name from which data has to be accessed for the script.
		String sTESTDATA_FILENAME = "TransferReports";
		
		String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
		
		// Every flow's log title and error message is built from this name.
		sTestName = "TransferTempSummRpts_Positive_4.0";
		
		Log.startTestCase("Test Case 01: - " + sTestName +" -Flow 1"+
						  "- Verify the Page Error Message in the 'Transfer Reports' Page without any Transfer Reports.");
		
		// Flow 1 is the only place that logs in. It also clears all existing custom reports, so
		// the later flows start from an empty custom list.
		try {

			/* Login into the application with valid user credentials */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			/*Navigate to Transfer 'Report' Page*/
			PaymentReports.navigateToTransferReportPage1();

			/*Navigate to 'Custom Reports' tab*/
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationShortTO);
			PaymentReports.lnkCustomReportTab().click();
			Platform.sleep(Log.giAutomationPause2TO);
			/*Delete all existing custom reports, then reopen the 'Custom Reports' tab*/
			if(PaymentReports.btnSelectAllCustomReport().isVisible()){
				// Each pass selects every custom report currently listed and deletes it. The loop
				// stops only once the Select All control is no longer visible, so it keeps going
				// if a page of reports remains after a delete.
				while(PaymentReports.btnSelectAllCustomReport().isVisible()){
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The delete confirmation sits inside a frame. The driver has to enter that
					// frame before clicking Confirm and return to the default content before the
					// next visibility check. Otherwise the Select All lookup runs inside the
					// frame.
					OBCommon.switchToframe();
					// This pause reuses the short timeout value so the confirmation frame can
					// render before Confirm is clicked.
					Platform.sleep(Log.giAutomationShortTO);
					PaymentReports.btnDeleteConfirmCustomReport().click();
					OBCommon.switchToDefaultContent();
				}
				// The page and tab are reopened after the deletions, so the error panel read below
				// reflects the now empty Custom Reports tab.
				PaymentReports.navigateToTransferReportPage1();
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationShortTO);
				PaymentReports.lnkCustomReportTab().click();
			}
			
			// The message is read from the error panel and compared with the empty-list message.
			String sErrorMsg = ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
			Log.altVerify(true, Reports_Payment_PaymentReports.sNoReportsErrorMsg.equals(sErrorMsg), "'"+sErrorMsg+"' is present");
		}

		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" - Flow 1", e);
		}
		
		Log.startTestCase("Test Case 02: - " + sTestName +" -Flow 2"+
				  		  "- Verify the 'Custom Transfer Template Summary' Report is Created successfully with all mandatory fields.");
		
		try {

			/*Reading the data from the data sheet*/
		
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			
			// A fresh random report name is used for every created report, with the same minimum
			// and maximum length. It overwrites whatever name the sheet row holds. The later
			// checks for "<name> Saved Successfully." and the report-name link can then match only
			// the report made in this flow.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			// Both dates are recomputed at run time and replace any dates stored in the sheet row.
			// The "to" date differs from the "from" date only in the second argument, iOne instead
			// of iZero.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			/*Navigate to the Transfer Reports Page*/
			
			PaymentReports.navigateToTransferReportPage1();
			
			/*Click on the 'Customize Report' button*/
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			// Waiting for Continue confirms that the customise page has loaded before the report
			// type text is checked.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			
			/*Verification the Standard Report Name*/
			
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'+");
			
			/*Creating a Custom Report in 'CUstomize Transfer report Page'*/
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			/*Click on Save Button in the Customize Report Preview Page*/
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Saving is followed by two checks: the success banner and the "<name> Saved
			// Successfully." text for this flow's random name.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			/*Verification for the Successful Submit Message after Clicking on the Save Button*/
			
			OBCommon.verifySuccessfulSubmit("Transfer Report created successfully with mandatory information.");
			
			/*Verifying if the report is available in the Custom Report Page*/
			
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
		} 
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case TransferSummaryRpts_Positive_4.0", e);
		}
		
		Log.startTestCase("Test Case 03: - " + sTestName +" -Flow 3"+
				  		  "- Verify the Custom Transfer Template Summary Report is Created Successfully with all information.");

		try {
			/*Reading the data from the data sheet*/
		
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			/*Navigate to the Transfer Reports Page*/
			
			PaymentReports.navigateToTransferReportPage1();
			
			/*Click on the 'Customize Report' button*/
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			
			/*Verification the Standard Report Name*/
			
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'");
			
			/*Creating a Custom Report in 'Customize Transfer report Page'*/
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			/*Click on Save Button in the Customize Report Preview Page*/
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			/*Verification for the Successful Submit Message after Clicking on the Save Button*/
			
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully with all information");
			
			/*Verifying if the report is available in the Custom Report Page*/
			
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
		} 
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for creation of transfer report.", e);
		}
		
		Log.startTestCase("Test Case 04: - " + sTestName +" -Flow 4"+
  		  				  "- Verify the Custom Transfer Template Summary Report Cancel Button is working correctly.");
		
		// Flow 4 creates nothing. It opens the customise page, cancels, and expects the Transfer
		// Reports page with no "Successful Submit" text.
		try {
			
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			
			Log.altVerify(true, Browser.textExists(sRptType), "Standard Report Name is verified as: '"+sRptType+"'");
			
			// This fixed pause lets the customise page settle before the Cancel link is waited
			// for.
			Platform.sleep(Log.giAutomationPause2TO);
			
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);
			
			Log.altVerify(false,Browser.textExists("Successful Submit"), " The Successful Submit is not present");
		} 
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for Canceling the Report", e);
		}
		
		Log.startTestCase("Test Case 05: - " + sTestName +" -Flow 5"+
				  		  "- Verify the Custom Transfer Template Summary Report can be edited from the Preview Page.");
		
		try{
			
			// Flows 3, 5 to 8 and 10 use sheet row 3, while flow 2 uses row 1.
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			/*Creating the 'Custom Report'*/
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			/*Verifying the 'Preview Custom Transfer Report Page' is Available*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			// The Edit button being visible is used as the sign that the preview page has loaded.
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page' Heading is Verified.");
			
			/*Click on the 'Edit' on tha Preview page*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			
			/*Verification whether it is Redirected to the 'Customize Transfer Page'*/
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");
			
			// Flow 5 leaves the browser on the customise page without saving. Flow 6 starts by
			// navigating to the reports page again.
			Log.altVerify(false,Browser.textExists("Successful Submit"), " The Successful Submit is not present");
		}
		
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for Editing the Report", e);
		}

		Log.startTestCase("Test Case 06: - " + sTestName +" -Flow 6"+
		  		  		  "- Verify the Custom Transfer Template Summary Report can be Cancelled from the Preview Page.");

		try{
			
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			/*Creating the 'Custom Report'*/
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			// This flow waits with a fixed pause instead of for the Edit button before checking
			// the preview header.
			Platform.sleep(Log.giAutomationPause2TO);
			
			/*Verifying the 'Preview Custom Transfer Report Page' is Available*/
			
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page' Heading is Verified.");
			
			/*Click on the 'Cancel' on tha Preview page*/
			
			Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkCancelTransfer().click();
			
			/*Verification whether it is Redirected to the 'Transfer Reports Page'*/
			Browser.validateTextExists("Transfer Reports", Log.giAutomationPause2TO);
			
			Log.altVerify(false,Browser.textExists("Successful Submit"), " The Successful Submit is not present");		
		}
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName, e);
		}
		
		Log.startTestCase("Test Case 07: - " + sTestName +" -Flow 7"+
		  		  		  "- Verify the Custom Transfer Template Summary Report can be Edited and Saved.");
		
		try{
			
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
		 
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			/*Creating the 'Custom Report'*/
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			/*Verifying the 'Preview Custom Transfer Report Page' is Available*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page' Heading is Verified.");
			
			/*Click on the 'Edit' on tha Preview page*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			
			/*Verification whether it is Redirected to the 'Customize Transfer Page'*/
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");
			
			/*Wait for the Continue Button*/
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			
			/*Entering the 'Transfer To Amount' and 'Transfer From Amount'*/
			
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			// The amounts are typed only after Continue is visible, that is, once the customise
			// page has reopened from Edit.
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			
			/*Click on the 'Continue' Button after entering all required data in the 'Customize Transfer Template Report Page'*/
			
			PaymentReports.btnContinueCustomReport().click();
			
			/*Click on the 'Save' in the Preview Page*/
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// After saving, only the "<name> Saved Successfully." text is checked here, not the
			// submit banner.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			/*Verifying the Custome Report Saved Successfully*/
			
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
		}
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for Editing and Saving the Transfer Report.", e);
		}
		
		Log.startTestCase("Test Case 08: - " + sTestName +" -Flow 8"+
  		  		  		  "- Verify the Custom Transfer Template Summary Report can be Edited and 'Save and View the Report'.");

		try{
			
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
		 
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			/*Creating the 'Custom Report'*/
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			/*Verifying the 'Preview Custom Transfer Report Page' is Available*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().waitForVisibility(Log.giAutomationShortTO);
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Preview Custom Transfer Report Page' Heading is Verified.");
			
			/*Click on the 'Edit' on tha Preview page*/
			
			Reports_Transfer_TransferReports.btnEditTransferReport().click();
			
			/*Verification whether it is Redirected to the 'Customize Transfer Page'*/
			Log.altVerify(true, Browser.textExists(Reports_Transfer_TransferReports.sPreviewTransferReportHeader), "'Customize Transfer Report Preview Page' is Verified.");
			
			/*Wait for the Continue Button*/
			
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationShortTO);
			
			/*Entering the 'Transfer To Amount' and 'Transfer From Amount'*/
			
			Reports_Transfer_TransferReports.tfTransferFromAmount().setText(sAmt1);
			Reports_Transfer_TransferReports.tfTransferToAmount().setText(sAmt2);
			
			PaymentReports.btnContinueCustomReport().click();
			
			/*Click on the 'Save and View' button in the in the Preview page*/
			
			PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationShortTO);
			// Save and View both saves the report and opens it. The content is then read from the
			// report frame below.
			PaymentReports.btnSaveAndViewCustomReport().click();
			
			/*Verifying the Custom Report Saved Successfully.*/
			
			Browser.validateTextExists(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName) + " Saved Successfully.", Log.giAutomationPause2TO);
			
			/*The Preview Transfer Report Page is verified.*/
			
			PaymentReports.switchToReportFrame();
			
			// The report frame must be entered before reading the report content. The switch back
			// to the main window follows, so the next flow's navigation runs outside the frame. If
			// a step between the two switches throws, the switch back is skipped.
			Reports_Transfer_TransferReports.verifyTransferReportMessage(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName),sRptTypeName);
			
			PaymentReports.switchToMainWindow();
		}
		
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for Saving and Viewing the Transfer Report.", e);
		}
		
		Log.startTestCase("Test Case 09: - " + sTestName +" -Flow 9"+
		  		  		  "- Verify the report window generated by 'Transfer Template Summary' in the Standard Transfer Report page.");
		try{
			
			/*Navigate to the Transfer Report Page*/
			
			PaymentReports.navigateToTransferReportPage1();
			
			/*Click on the Transfer Report Summary Link in the 'Standard Report Tab'*/
			
			Reports_Transfer_TransferReports.lnkTransferTemplateSummary().waitForVisibility(Log.giAutomationShortTO);
			// Flow 9 opens the standard report directly, so it needs none of the custom reports
			// created earlier.
			Reports_Transfer_TransferReports.lnkTransferTemplateSummary().click();
			
			/*Report Heading in the Report Page Verified*/
			
			PaymentReports.switchToReportFrame();

			// The check passes when the heading text in the report frame is not empty. The heading
			// element is looked up twice, once for the check and once for the log text.
			Log.altVerify(false,Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '" 
					+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			
			PaymentReports.switchToMainWindow();
		}
		
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for viewing the Transfer Template Summary Standard Report", e);
		}
		
		Log.startTestCase("Test Case 10: - " + sTestName +" - Flow 10"+
		  		  		  "- Verify the report window generated by 'Transfer Template Summary' name in the Custom Transfer Report page.");

		try{
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 3);
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo,DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			/*Navigate to the Transfer Reports Page*/
			
			PaymentReports.navigateToTransferReportPage1();
			
			/*Click on the 'Customize Report'*/
			
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			/*Creating the 'Custom Report'*/
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
			
			/*Save the Custom Report and verify it is saved successfully*/
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			// The saved report is then opened through the link that carries this flow's random
			// name.
			OBCommon.verifySuccessfulSubmit("SuccessFully Created the Transfer Template");
			
			/*Clicking on 'Custome Created Report' in the 'Custom Report' in the 'Report Page'*/
			
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).waitForVisibility(Log.giAutomationShortTO);
			Reports_Transfer_TransferReports.lnkTransferReportName(hmTransferReport.get(Reports_Payment_PaymentReports.sReportName)).click();

			/*Report Heading in the Report Page Verified*/
			
			PaymentReports.switchToReportFrame();
			
			Log.altVerify(false,Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText().isEmpty(), "The Heading in the Report Page: '" 
					+Reports_Transfer_TransferReports.stTransferDetailReport(sRptTypeName).getText()+"' is present.");
			
			PaymentReports.switchToMainWindow();
		}
		
		catch (Exception e) {
			Log.errorHandler("Exception occurred while executing test case " +sTestName +" for viewing the Transfer Template Summary Custom Report", e);
		}
	}
	/**
	 * Only logging is ended here. setUp starts the browser, and nothing in this class closes it.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate the logging framework.
		Log.terminate();
	}

}
