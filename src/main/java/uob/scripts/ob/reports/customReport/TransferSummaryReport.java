/*
 * Runs three JUnit test cases in sequence against a single transfer payment and checks the
 * approval status of a custom Transfer Summary report after each step. First it sets up SAM:
 * advanced defaults, dual approval for ACH payments, and full entitlement for both corporate
 * users. The payment reference created in the first case is then reused, so the cases depend on
 * running in order: create (pending approval), approve (partially approved), reject (rejected).
 * Each case reads its own Excel row, gives the report a fresh date-based name, creates it, and
 * verifies its status.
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

public class TransferSummaryReport {
	/**
	 * Static description, overwritten at the start of each case and built into the text passed to
	 * Log.startTestCase.
	 */
	static String sTestCaseDescription;
	
	@Before
	public void setUp() throws Exception 
	{
		// All the Log fields must be set before Log.initialize, which follows.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Summary Report";
		Log.gsScriptAuthor = "Alex Sample";
	    // Dots in the class name become backslashes, so
	    // "uob.scripts.ob.reports.customReport.TransferSummaryReport" becomes a folder path under
	    // the project path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// corporate id, users and passwords.
		UOBSetup.loadUOBProperties();
	    Browser.start();
	}

	@Test
	public void testTransferSummaryReport() throws Exception 
	{
		// Setting advanced default settings
		SAMCommon.setAdvanceDefaultSettings();
		//Set Dual approval for ADVACH Payment 
		PaymentReports.setDualApprovalForACHPayment();
		//Enable all Permission for first and second user
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		// Both users get full entitlement because the first user creates the payment and the
		// second one rejects it.
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		// Logs out of SAM before the test logs into the corporate application.
		SAMCommon.logoutSAM();
		
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		String sPmtRefNumber ;
		Map<String, String> hmPaymentReport;
		
		//TestCase_1:- Pending Approval Status for Transfer Summary report 
		sTestCaseDescription = "Transfer Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferSummary_Custom_PendingApproval_I4_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Creating A Transfer Payment 
		sPmtRefNumber = PaymentReports.creatTransferPayment();
		
		// The payment is created outside this try block, so if creation fails the whole test
		// method ends instead of being logged and skipped like a single case.
		try
		   {
			// Row 1 of the Custom_Data sheet holds the report settings for the pending-approval
			// case; rows 2 and 3 serve the later cases.
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1); 	
			//Navigate to Transfer Report page and create custom Transfer Summary Report
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
			
			// A date-based random value replaces the sheet's report name, so the lookup by name
			// below matches only the report created here.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			// update hash map with Custom Report Name
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			// A fixed pause comes before the explicit wait, giving the report list time to refresh
			// after the report is created.
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
		   }
		catch (Exception excp) 
		   {
			// Returns to the main window so the next case starts from a known page, then logs the
			// failure and lets execution continue.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_PendingApproval_I4_UOB5.1.2",excp);
		    }
		
		
		//TestCase_2:- Partially Approve Status for Transfer Summary report 
		sTestCaseDescription = "Transfer Summary Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferSummary_Custom_PartiallyApproved_I4_UOB5.1.2");
		
		// No new login happens here, so the approval runs in whatever session the first case left
		// open.
		try {
			//Approve transfer payment 
			PaymentReports.approveTransferPayment(sPmtRefNumber);
			
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,2); 	
			
			//Navigate to Transfer Report page and create custom Transfer Summary Report
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
			
			String sCustomReportName = Randomize.genDateBasedRandVal();
			// update hash map with Custom Report Name
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);

			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// The expected status after one approval under the dual-approval setting configured at
			// the start.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);			
		  }
		  catch (Exception excp) 
		  {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_PartiallyApproved_I4_UOB5.1.2",excp);
		   }
		
		// TestCase_3:- Reject Status for Transfer Summary report 
		sTestCaseDescription = "Transfer Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferSummary_Custom_RejectedStatus_I4_UOB5.1.2");		
	
		try {
			// The second user rejects the payment approved in the previous case, using the shared
			// reference number.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			//Reject transfer payment
			PaymentReports.rejectTransferPayment(sPmtRefNumber);
			
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,3); 	
			
			//Navigate to Transfer Report page and create custom Transfer Summary Report
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
			
			String sCustomReportName = Randomize.genDateBasedRandVal();
			// update hash map with Custom Report Name
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);

			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			// Cleanup of all custom transfer reports runs only on the success path; an exception
			// above skips it.
			PaymentReports.deleteAllCustomTransferReport();
		   }
		catch (Exception excp) 
		   {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_RejectedStatus_I4_UOB5.1.2",excp);
	      }
	}

	/**
	 * Runs after each test: closes the log first, then quits the shared Selenium driver.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
