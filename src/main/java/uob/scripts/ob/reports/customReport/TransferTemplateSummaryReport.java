/*
 * Runs as a JUnit test: it sets default settings, dual approval and full entitlements for two
 * corporate users, logs in as the first user, creates a transfer template, then builds two custom
 * Transfer Template Summary reports from spreadsheet rows 1 and 3. Each report is opened and must
 * contain the template's reference number. The second case first logs in as the second user and
 * rejects that same template. The reference number returned at template creation is the only data
 * passed between the cases, so they must run in this order after setUp has started the log and
 * browser.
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

public class TransferTemplateSummaryReport {
	
	/**
	 * Reset before each case so the log heading names the case now running.
	 */
	static String sTestCaseDescription;
	
	/*
	 * Test Step 1: Initialize the test log and open the web browser
	 */
	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Template Summary Report";
		Log.gsScriptAuthor = "Sam Rivers";
		Log.gsScriptTestArea = "" + Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Template Summary Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/*
	 * Test Step 2: Test Step :Test the Template Summary report functionality
	 */
	@Test
	public void testTransferTemplatedetailReport() throws Exception
	{
		
		// Set advanced default settings and user entitlements
		SAMCommon.setAdvanceDefaultSettings();

		// Both users get full entitlement because the second user logs in later to reject the
		// template the first user creates.
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";

		sTestCaseDescription = "Transfer Templatedetail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2");
		
		// Log into OB and create a transfer template
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// Called outside any try block, so a failure here ends the whole test method and neither
		// report case runs.
		String sPmtRefNumber = PaymentReports.createTransferTemplate();

		try 
		{
			// Create Custom Template Summary pending Add Approval Report 
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap("PaymentReports", "Custom_Data", 1);
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).click();
			// A random name set as reportName gives the search link below a single report to
			// match.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Fixed pause before the new report is looked up by name.
			Platform.sleep(Log.giAutomationNormalTO);

			// Searching for created custom report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// The check must run inside the report frame; switching back afterwards returns later
			// steps to the main page.
			PaymentReports.switchToReportFrame();
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();

		} catch (Exception e) 
		{
			// Returns to the main window so the next case does not start inside the report frame.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Templatedetail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2");
		try 
		{
			// Login with second corp user and reject the template for which reject status report is created.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The template is rejected before this report is built, so the report from row 3 is
			// checked against the rejected template.
			PaymentReports.rejectTransferTemplate(sPmtRefNumber);
			
			// Read the data for custom report
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap("PaymentReports", "Custom_Data", 3);
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Searching for the reject status report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.switchToReportFrame();
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();
			// Deletes the custom transfer reports, including those made by both cases; this runs
			// only if every step before it in this case passes.
			PaymentReports.deleteAllCustomTransferReport();

		} catch (Exception e) 
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}

	}
	
	/*
	 * Test Step : Terminate the current session
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
		// Closes the browser after the log is closed.
		SeleniumCore.driver.quit();
	}
}
