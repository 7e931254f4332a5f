/*
 * Creates one custom Transfer Summary report and then drives its delete popup through four flows:
 * Cancel, the close "X", Help, and finally a confirmed delete. The test and its two static helpers
 * share hmTransferReport. It is loaded from an Excel row, given a random name and dates, and used
 * to find the report on a paged list. The report is deleted last, because each earlier flow needs
 * it to still exist and checks that it does. Each flow catches and logs its own exception, so a
 * failure in one flow does not stop the next.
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
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/*---------------------------------------------------------------------------------------------------------
Test Case Name		: TransferSummaryRpt_Delete.java
Purpose				: To validate that a custom transfer summary report is deleted successfully
--------------------------------------------------------------------------------------------------------*/
public class TransferSummaryRpt_Delete {
	/**
	 * One test name shared by all four case headers.
	 */
	static String sTestName;
	
	/**
	 * sRptType picks which customise button is clicked when the report is created.
	 */
	public static String sRptName, sRptType = "Transfer Summary", sRptTypeName="Transfer Summary Report";
	/**
	 * Holds the result of the latest search; each check below both assigns it and tests it.
	 */
	public static boolean bSearch;
	/**
	 * Static, so the static helpers can read it; it must be loaded from Excel before
	 * fillRandomHashMapAndCreateCustomTransferReport calls put on it.
	 */
	static Map <String, String> hmTransferReport;
	
	final String sTESTDATA_FILENAME = "TransferReports", sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Summary Delete Verify";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		UOBSetup.loadUOBProperties();
	    Browser.start();
	}

	@Test
	public void testVeirfyTransferSummaryReportDelete() {
		
		// Flow 1- Created a new Custom Transfer Summary report - Click on the 'cancel' link in the delete popup window and verify the transferreport page.
		sTestName = "DeleteTransferSummRpts_Positive_4.0";
		
		Log.startTestCase("Test Case 01: - " + sTestName + " -Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Summary and verifying the transfer reports page.");
		
		try {
			// Only flow 1 logs in; the later flows rely on this session and navigate back to the
			// reports page themselves.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmTransferReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME,1);
			
			// The helper fills the form but does not save it, which is why the save button is
			// clicked next.
			fillRandomHashMapAndCreateCustomTransferReport();
			
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			
			// On success the search has also clicked the report's checkbox, which selects the
			// target for the delete button.
			if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
				{
					Log.logScriptInfo("The Custom Transfer report has been successfully searched");
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					
					// The delete popup's controls sit inside a frame, so the driver must switch in
					// before touching them and back out afterwards.
					OBCommon.switchToframe();
					Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
					Reports_Transfer_TransferReports.lnkCancelTransfer().click();
					
					OBCommon.switchToDefaultContent();
					
					Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader + " page.");
					// After Cancel the report must still be listed; a false result here means the
					// cancel action deleted it.
					if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
						Log.logScriptInfo("The Custom Transfer summary report is not deleted");
					
					else
						Log.errorHandler("The Custom Transfer summary Report got deleted.");
				}
			
			else
				Log.errorHandler("The Custom Transfer Report is not present");
		}
		catch (Exception ex1){
			Log.errorHandler("Error occurred in Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Summary and verifying the transfer reports page.", ex1);
		}
		
		//flow2 -Click on the 'X' link in the delete Transfer popup window and verify the transfer page after closing the popup window
		Log.startTestCase("Test Case 02: - " + sTestName + " -Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Summary and verifying the transfer report page.");
		
		try {
			// Each flow starts again from the reports page and opens the custom report tab, so it
			// does not depend on where the previous flow left the browser.
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
					
			if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
				{
					Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					
					OBCommon.switchToframe();
					// This only waits for the confirm button, to be sure the popup has loaded; it
					// is never clicked in this flow.
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
					
					OBCommon.switchToDefaultContent();
					// The close link is found after switching back to the default content, so it
					// lies outside the popup's frame.
					Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().waitForVisibility(Log.giAutomationLongTO);
					Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().click();
					
					Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader + " page.");
					
					if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
						Log.logScriptInfo("The Custom Transfer report is not deleted");
					
					else
						Log.errorHandler("The Custom Transfer Report got deleted.");
				}
			
			else
				Log.errorHandler("The Custom Transfer Report is not present");
		}
		catch (Exception ex2) {
			Log.errorHandler("Error occurred in Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Summary and verifying the transfer report page.", ex2);
		}
		
		//Flow 4- click on help link in Delete Transfer Summary popup window.
		Log.startTestCase("Test Case 03: - " + sTestName + " -Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Summary and verifying help page.");
		
		try {
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
					
			if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
				{
					Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					
					OBCommon.switchToframe();
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
					
					OBCommon.switchToDefaultContent();
					Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().waitForVisibility(Log.giAutomationLongTO);
					Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().click();
					
					// The help opens in another window: the driver switches to it and then into
					// the help content frame before checking the header text.
					OBCommon.switchTOReportWindowUOB();
					OBCommon.switchToframe(Reports_Transfer_TransferReports.sHelpContentFrame);
					
					Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Help content for " + Reports_Transfer_TransferReports.sTransferReportHeader + " is displayed.");
					
					// Returns to the main window so the next search looks at the reports list
					// rather than at the help window.
					PaymentReports.switchToMainWindow();
					
					if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
						Log.logScriptInfo("The Custom Transfer report is not deleted");
					
					else
						Log.errorHandler("The Custom Transfer Report got deleted.");
				}
			
			else
				Log.errorHandler("The Custom Transfer Report is not present");
		}
		catch (Exception ex4) {
			Log.errorHandler("Error occurred in Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Summary and verifying help page.", ex4);
		}
				
		//Flow 3- Deleting a Transfer Summary report
		Log.startTestCase("Test Case 04: - " + sTestName + " -Flow 3- verify that a custom transfer summary report can be deleted successfully and verify the transfer reports page.");
		
		try {
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			
			if((bSearch = searchAndCheckCustomReport(hmTransferReport)))
				{
					Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					
					OBCommon.switchToframe();
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
					// Only this flow clicks the confirm button, so only here is the report
					// expected to disappear.
					PaymentReports.btnDeleteConfirmCustomReport().click();
					
					OBCommon.switchToDefaultContent();
					
					Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is " + Reports_Transfer_TransferReports.sTransferReportHeader + " page.");
					// The check is negated: success now means the search reaches the last page
					// without finding the report.
					if(!(bSearch = searchAndCheckCustomReport(hmTransferReport)))
						Log.logScriptInfo("The Custom Transfer report is deleted.");
					
					else
						Log.errorHandler("OOPS..!!!..The Custom Transfer Report is not deleted..");
				}
			
			else
				Log.errorHandler("The Custom Transfer Report is not present");
		}
		catch (Exception ex3) {
			Log.errorHandler("Error occurred in Flow 3- verify that a custom transfer summary report can be deleted successfully and verify the transfer reports page.", ex3);
		}
	}
	
	/* ***********************************************************************
	Function       		: searchAndCheckCustomReport(HashMap Value)
	Purpose        		: searches for a custom transfer summary report
	Arguments     		: hmReport
	Return Value  		: booolean value.
	************************************************************************
	 */	
	public static boolean searchAndCheckCustomReport (Map<String, String> hmReport){
		
		//waiting for the searched custom transfer summary report to be present
		Platform.sleep(Log.giAutomationPause2TO);
		
		// Searches page by page. If the report link is visible, the method clicks its checkbox and
		// returns true; otherwise it looks for the next numbered page link. For example, with the
		// report on page 3: page 1 misses, iPageCount becomes 2 and link 2 is clicked; page 2
		// misses, link 3 is clicked; page 3 matches and the method returns true. With a single
		// page, link 2 is not visible and it returns false.
		int iPageCount=1; //the searched report is present by default on the 1st tab.
		while (true){
			if (PaymentReports.lnkSearchedReport (hmReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible()){
				// Every true result clicks this checkbox, so calling the method twice on the same
				// page clicks it twice.
				Reports_Transfer_TransferReports.chkTransferPayment(hmReport.get(Reports_Payment_PaymentReports.sReportName)).click();
				return true;
			}
			else{
				iPageCount++;
				if (Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).isVisible())
				{
					Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).click();
					// Pause after each page change so the next visibility check sees the new
					// page's rows.
					Platform.sleep(Log.giAutomationPause2TO);//waiting for the searched custom transfer report to be present on the next page
				}
				else
					return false;
			}
		}
	}
	
	
	/* ***********************************************************************
	Function       		: fillRandomHashMapAndCreateCustomTransferReport ()
	Purpose        		: fills hmTransferReport with a random report name and date range and creates a custom transfer summary report
	Arguments     		: None
	Return Value  		: None
	************************************************************************
	 */	
	public static void fillRandomHashMapAndCreateCustomTransferReport (){
				
		//report name
		hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
		
		//Absolute from date
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
		
		//Absolute To date
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
		
		// Sets the name to a random alphanumeric string whose minimum and maximum length are both
		// iMinChars, so it has that fixed length. The from-date is today's date shifted by iZero
		// in all three arguments. The to-date differs from it only in the middle argument, which
		// is iOne. These three values overwrite whatever the Excel row held for the same keys.
		PaymentReports.navigateToTransferReportPage1();
		// The customise button is picked by the report type "Transfer Summary".
		PaymentReports.btnCustomiseReport(sRptType).click();
		
		// Fills the custom report form from the map; the caller must click save afterwards.
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
	}
	
	@After
	public void tearDown() throws Exception {
		// Only the log is closed here; unlike the other class, this tear-down does not quit the
		// driver.
		Log.terminate();
	}
}
