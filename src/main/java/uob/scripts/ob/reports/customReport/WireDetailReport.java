/*
 * JUnit browser test that checks the custom Wire Detail report against one wire payment as it
 * moves from pending, to partially approved, to rejected. setUp fills Log's static script fields,
 * starts logging, loads properties and opens the browser; tearDown closes the log and quits the
 * shared driver. The test sets approval settings and entitlements for both users, logs in as the
 * first user and creates the payment. It then runs three try blocks, each building a custom report
 * from spreadsheet rows 1, 2 and 3 and checking the status shown. The blocks share the payment
 * reference and build on each other's approval steps, so their order matters.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

public class WireDetailReport {
	
	/**
	 * Static description of the sub-case now running, reassigned before each Log.startTestCase
	 * call and used only to build that log line.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Wire Detail Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the class name into a path under the project folder, e.g.
		// "uob.scripts.ob.reports.customReport.WireDetailReport" becomes
		// "uob\scripts\ob\reports\customReport\WireDetailReport".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+(Log.gsScriptName).replace(".", "\\");
		// Called after the Log fields above are set, so they are already in place when logging
		// starts.
		Log.initialize();
		Log.logBanner("Custom Report: Wire Detail Report");
		// Properties are loaded before the browser starts and before the test reads the corp id,
		// users and passwords from UOBSetup.
		UOBSetup.loadUOBProperties();	
		
		// Launching the application in the browser.
		Browser.start();
	}
	
	@Test
	public void testWireDetailReport() throws Exception{
	
		// Settings and full entitlements for both users are applied before any login; the second
		// user is needed later to reject the payment.
		SAMCommon.setAdvanceDefaultSettings();			
		PaymentReports.setDualApprovalForACHPayment();		
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		// Workbook and sheet of test data; rows 1, 2 and 3 supply the report settings for the
		// three sub-cases.
		String sTESTDATA_FILENAME ="PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME ="Custom_Data";
		
		Map<String, String> hmPaymentReport;
		String sPmtRefNumber;
		String sCustomReportName="";
		
		/**
		 * Test Case : Verifying Custom Wire Detail Report page with record in pending add approval status
		 */
		sTestCaseDescription = "Wire Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_PendingApproval_I4_UOB5.1.2");

		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Runs outside any try block, so if creating the payment fails, the exception leaves the
		// test method and none of the three sub-cases run.
		sPmtRefNumber = PaymentReports.creatWirePayment();
		try{
						
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
					
			PaymentReports.navigateToPaymentReportPage();			
			// Waits for the Wire Detail customise button after navigating, because clicking before
			// the page has loaded would fail.
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			
			// A date-based random name keeps each report distinct, so the search link below finds
			// this report and not an earlier one. Storing it under "reportName" replaces any name
			// read from the spreadsheet row.
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);			
			// Fixed pause after saving the report, before looking for its link in the list.
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			// No approval has been given yet, so the report is expected to show the payment as
			// pending approval.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
		}
		catch(Exception e){
			// Returns to the main window so the next sub-case starts from a known page before the
			// failure is passed to Log.errorHandler.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}
		
		
		/**
		 * Test Case : Verifying Custom Wire Detail Report page with record in add partially approved
		 */
		sTestCaseDescription = "Wire Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_PartiallyApproved_I4_UOB5.1.2");
		
		try{
			
			// One approval is given while the first user is still logged in; the report built
			// below is expected to show the payment as partially approved.
			PaymentReports.approveWirePayment(sPmtRefNumber);
			
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			PaymentReports.navigateToPaymentReportPage();
			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			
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
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_PartiallyApproved_I4_UOB5.1.2", e);
		}
	
		/**
		 * Test Case : Verifying Custom Wire Detail Report page with record in add Rejected status
		 */
		sTestCaseDescription = "Wire Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_RejectedStatus_I4_UOB5.1.2");
		
		try{
			
			// Switches to the second user, who rejects the same payment reference created in the
			// first sub-case.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);	
			PaymentReports.rejectWirePayment(sPmtRefNumber);				
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			
			PaymentReports.navigateToPaymentReportPage();			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			
			String sCustomReportName1 = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName1);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			// Removes the custom reports made during the test; it runs only when the
			// rejected-status check passes, so a failure earlier in this block leaves the reports
			// in place.
			PaymentReports.deleteAllCustomReport();
		}
		catch(Exception e){
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}		

	}

	@After
	public void tearDown() throws Exception
	{		
		// JUnit runs this after the test even when it throws; the log is closed first, then the
		// shared WebDriver is quit.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
