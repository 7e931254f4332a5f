/*
 * JUnit browser test that checks the custom Wire Summary report while a single wire payment moves
 * through pending, partially approved and rejected states. setUp fills Log's static script fields,
 * starts logging, loads properties and launches the browser; tearDown ends logging and quits the
 * shared driver. The test grants both users full entitlement, logs in as the first user and
 * creates one payment. It then runs three try blocks, each building a fresh custom report from
 * spreadsheet rows 1, 2 and 3 and checking the status shown. Each block relies on the approval
 * step of the one before, so they must run in order.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

public class WireSummaryReport {
	
	/**
	 * Static description of the current sub-case, reassigned before each Log.startTestCase call.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Wire Summary Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Builds the test area path from the class name with dots replaced by backslashes, e.g.
		// "uob.scripts.ob.reports.customReport.WireSummaryReport" becomes
		// "uob\scripts\ob\reports\customReport\WireSummaryReport" under the project folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+(Log.gsScriptName).replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Wire Summary Report");
		// Loads the properties that later supply the corp id, user names and passwords read
		// through UOBSetup.
		UOBSetup.loadUOBProperties();	
		
		// Launching the application in the browser.
		Browser.start();
	}
	
	@Test
	public void testWireSummaryReport() throws Exception{
	
		// Approval settings and both users' entitlements are set before login; the second user
		// rejects the payment in the last sub-case.
		PaymentReports.setDualApprovalForACHPayment();		
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		// Workbook and sheet holding the report settings; the row number passed in each sub-case
		// selects its data.
		String sTESTDATA_FILENAME ="PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME ="Custom_Data";
		
		Map<String, String> hmPaymentReport;
		String sPmtRefNumber;
		String sCustomReportName="";
		
		/**
		 * Test Case : Verifying Custom Wire Summary Report page with record in pending add approval status
		 */
		sTestCaseDescription = "Wire Summery Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_PendingApproval_I4_UOB5.1.2");

		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Created outside the try blocks, so a failure here ends the test method before any
		// sub-case runs.
		sPmtRefNumber = PaymentReports.creatWirePayment();
		
		try{			
						
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
					
			PaymentReports.navigateToPaymentReportPage();			
			// The customise button for Wire Summary is waited for, since it appears only after the
			// report page has loaded.
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();
			
			// Each report gets a date-based random name, which overrides any spreadsheet value
			// under "reportName" and lets the search link below pick out this report alone.
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Fixed pause to let the saved report appear before its link is looked up.
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			// Nothing has been approved yet, so the expected status is pending approval.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
		}
		catch(Exception e){			
			// Brings the browser back to the main window so the next sub-case starts from a known
			// page, then reports the failure.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_PendingApproval_I4_UOB5.1.2", e);
		}
		
		
		/**
		 * Test Case : Verifying Custom Wire Summary Report page with record in add partially approved
		 */
		sTestCaseDescription = "Wire Summery Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_PartiallyApproved_I4_UOB5.1.2");
		
		try{
			
			// A single approval by the logged-in first user; the status expected below is
			// partially approved.
			PaymentReports.approveWirePayment(sPmtRefNumber);
			
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			PaymentReports.navigateToPaymentReportPage();
			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();
			
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
		}
		catch(Exception e){
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_PartiallyApproved_I4_UOB5.1.2", e);
		}
	
		/**
		 * Test Case : Verifying Custom Wire Summary Report page with record in add Rejected status
		 */
		sTestCaseDescription = "Wire Summery Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_RejectedStatus_I4_UOB5.1.2");
		
		try{
			
			// Logs in as the second user, who rejects the payment created in the first sub-case.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);	
			PaymentReports.rejectWirePayment(sPmtRefNumber);				
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			
			PaymentReports.navigateToPaymentReportPage();			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();
			
			String sCustomReportName1 = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName1);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			// Deletes the custom reports from this run; it runs only if the rejected check passes,
			// so earlier failures in this block leave reports behind.
			PaymentReports.deleteAllCustomReport();
		}
		catch(Exception e){
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}		

	}

	@After
	public void tearDown() throws Exception
	{		
		// Runs after the test even if it throws: the log is closed before the shared WebDriver
		// quits.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
