/*
 * Runs a JUnit check that a custom Transfer Template Detail report shows first Pending Approval
 * and then Rejected, following the state of one transfer template. Before logging in, the test
 * sets advanced defaults and dual approval, and gives both corporate users full entitlement. The
 * first user creates the template, and its reference number is shared with the second case, where
 * the second user rejects it. Each case fills a report from a spreadsheet row, gives it a random
 * name, creates it, opens it by that name and checks its status. Each case catches its own
 * exceptions, so the second case still runs when the first fails.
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

public class TransferTemplateDetailReport {

	/**
	 * Overwritten before each Log.startTestCase call, so it always holds the description of the
	 * case that is running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Custom Report: " + "Transfer Templatedetail Report";
		Log.gsScriptAuthor="Alex Sample";
		// Turns the dotted class name into a backslash path under the project, for example
		// "uob.scripts.ob" becomes "uob\scripts\ob".
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Custom Report: " + "Transfer Templatedetail Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferTemplatedetailReport() throws Exception {

		SAMCommon.setAdvanceDefaultSettings();
        PaymentReports.setDualApprovalForACHPayment();
        // The first user needs full entitlement to create the template, and the second user needs
        // it to reject that template in the second case.
        SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
        SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		final String sTESTDATA_FILENAME = "PaymentReports";
		final String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";

		sTestCaseDescription ="Transfer Templatedetail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+ sTestCaseDescription+ " PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2");

	
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// This call sits outside both try blocks, so an exception here ends the whole test method,
		// and neither case's handler runs.
		String sPmtRefNumber=PaymentReports.createTransferTemplate();
		try {
		
			// Row 1 of the Custom_Data sheet holds the Pending Approval report settings; the map
			// is changed below to add the generated name.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
		    PaymentReports.navigateToTransferReportPage();
		
		    PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
	        PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).click();

	        // A fresh date-based name lets the later link lookup and status check find the report
	        // created in this run.
	        String sCustomReportName = Randomize.genDateBasedRandVal();
	        hmPaymentReport.put("reportName", sCustomReportName);

	        PaymentReports.createCustomPaymentReport(hmPaymentReport);
	        // A fixed pause after creation, before the code waits for the report link to appear.
	        Platform.sleep(Log.giAutomationNormalTO);

	        PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
	        PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();

	        PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
	          
		} catch (Exception e) {
			 // Returns to the main window so the second case starts from a known window, and logs
			 // the error without rethrowing.
			 SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2", e);
	
		}

		
		sTestCaseDescription ="Transfer Templatedetail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+ sTestCaseDescription+ " PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2");
		try {
	

			// The second user does the rejection, using the reference number kept from the
			// template the first user created.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectTransferTemplate(sPmtRefNumber);
			
			// Row 3 holds the settings for the Rejected report, not the row 1 settings used above.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3); 
		    PaymentReports.navigateToTransferReportPage();
		
		    PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
	        PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).click();

	        String sCustomReportName= Randomize.genDateBasedRandVal();
	        hmPaymentReport.put("reportName",sCustomReportName);

	        PaymentReports.createCustomPaymentReport(hmPaymentReport);
	        Platform.sleep(Log.giAutomationNormalTO);

	        PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
	        PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();

	        PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
	        
	        // Removes the custom transfer reports once the status is verified; since this is
	        // inside the try, an earlier failure skips it.
	        PaymentReports.deleteAllCustomTransferReport();
			
		} catch (Exception e) {
			 SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
	
		}	

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Closes the browser session opened by Browser.start in setUp.
		SeleniumCore.driver.quit();
	}

}
