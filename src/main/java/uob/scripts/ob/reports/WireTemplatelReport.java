/*
 * Runs a JUnit UI test. It logs in as a corporate user, creates one wire template, and then runs
 * eight report checks: the custom and standard versions of the Wire Template Detail and Summary
 * reports, first while the template is pending approval and then after it is rejected. setUp fills
 * the shared Log globals, loads properties and starts the browser, and tearDown closes the log and
 * quits the WebDriver. Each check has its own try/catch, so a failing check is logged, the main
 * window is restored, and the next check still runs. The template reference number returned at
 * creation is the state the checks share, and the rejection step must run before the
 * rejected-status checks.
 */
package uob.scripts.ob.reports;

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
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.personnel.SAMUser;

/****************************************************************
 * Verifies the Wire Template Detail and Summary reports, custom
 * and standard, for a pending and a rejected wire template.
 ****************************************************************/
public class WireTemplatelReport {
	
	/**
	 * Holds the description of the check that is running; it is reassigned before each check and
	 * joined into the Log.startTestCase text.
	 */
	static String sTestCaseDescription;
	
	/**
	 * The Log globals are assigned before Log.initialize runs. The test area is the project path
	 * plus the class name with dots turned into backslashes, so
	 * uob.scripts.ob.reports.WireTemplatelReport becomes
	 * uob\scripts\ob\reports\WireTemplatelReport after the project path.
	 */
	@Before
	public void setUp() throws Exception {
		
		// Get the script name and set in the logger
		Log.gsScriptName =  getClass().getName().toString();
		
		//provide the script description here
		Log.gsScriptDescription ="Custom Report: Wire Template Detail Report";
		
		//Provide script author name here
		Log.gsScriptAuthor = "Alex Morgan";
		
		// Initialize the Test case Test Area
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Custom Report: Wire Template Detail Report");
		
		// The UOB properties are loaded before the browser starts, and before the test reads
		// UOBSetup values such as the corporate id, users and password.
		UOBSetup.loadUOBProperties();
		
		Browser.start();
	}

	/**
	 * Runs the shared preparation (settings, approval policy, entitlements, login, template
	 * creation) and then the eight checks in a fixed order. The outer try catches failures in the
	 * preparation steps, which would otherwise stop the method before any check runs.
	 */
	@Test
	public void testWireTemplateDetailReport() throws Exception {
		
		try{
			// Set Default settings for Advance Account
			SAMCommon.setAdvanceDefaultSettings();
			
			//Set Dual Approval policy for ACH Payment
			PaymentReports.setDualApprovalForACHPayment();
			
			//Add full entitlement to first and second user
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			// Both corporate users get full entitlement; only the first user logs in and creates
			// the template below.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
			
			// Names the Excel workbook and sheet that supply the custom report fields: row 1 for
			// the pending checks and row 3 for the rejected checks.
			String sTESTDATA_FILENAME = "PaymentReports";
			String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
			
			//***********Test Case Starts here*****************
			
			sTestCaseDescription = "Wire Template Detail Report: Pending Add Approval";			
			// The test case id is added after the description so each logged case can be told
			// apart.
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Custom_PendingApproval_I4_UOB5.1.2");
						
			// Logs in once; every later check runs in this same session as the first user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Declared outside the inner try blocks so that every check, including the rejection
			// step, can use the reference number. If creating the template throws, the outer catch
			// skips all the checks.
			String sTempRefNumber = null;
			
			//Create Wire Template
			sTempRefNumber = PaymentReports.creatWireTemplate();
					
			try {				
				
				// Row 1 of the Custom_Data sheet gives the field values for a custom report built
				// against the pending template.
				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);				
							
				PaymentReports.navigateToPaymentReportPage();
				
				// Waits up to the medium timeout for the customise button of the Detail report
				// before clicking it.
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).click();
				
				// A date-based value becomes the report name; the same value is used to create the
				// report and then to find its link in the list.
				String sCustomReportName = Randomize.genDateBasedRandVal();
				
				hmPaymentReport.put("reportName", sCustomReportName);
			
				//Create New Custom Report
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				
				// A fixed pause lets the saved report reach the report list before the wait for
				// its link starts.
				Platform.sleep(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				// Checks the opened custom report's data against the pending-approval status.
				PaymentReports.verifyAllReportData(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
				
				// Removes the custom reports at the end of the check. If an exception is thrown
				// earlier, this step is skipped.
				PaymentReports.deleteAllCustomReport();
							
				}catch (Exception e) {
					
					// Returns to the main window so the next check starts from a known page, then
					// logs the error under this check's test case id.
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Custom_PendingApproval_I4_UOB5.1.2", e);
					
				}
			
			sTestCaseDescription = "Wire Template Summery Report: Pending Add Approval";			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateSummary_Custom_PendingApproval_I4_UOB5.1.2");
									
			try {				
				
				// The Summary custom check uses the same row 1 data as the Detail check but opens
				// the Summary report's customise button.
				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);				
							
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).click();
				
				String sCustomReportName = Randomize.genDateBasedRandVal();
				
				hmPaymentReport.put("reportName", sCustomReportName);
			
				//Create New Custom Report
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				
				Platform.sleep(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				
				// Opening the link shows the report in a frame, so the code switches into that
				// frame, waits for the custom name as the heading, and switches back to the main
				// window before deleting.
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				//Switch to report Frame
				PaymentReports.switchToReportFrame();
				
				//Wait for report Heading
				Browser.validateTextExists(sCustomReportName, Log.giAutomationPause2TO);
				
				//Switch to Main Window
				PaymentReports.switchToMainWindow();
				
				//Delete all Custom Report
				PaymentReports.deleteAllCustomReport();
							
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Custom_PendingApproval_I4_UOB5.1.2", e);
					
				}
			
			// Standard checks need no Excel data and create no custom report; they open the
			// built-in report directly.
			sTestCaseDescription = "Wire Template Detail Report: Pending Add Approval";
			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Standard_PendingApproval_I4_UOB5.1.2");
					
			try {
				
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).click();
						
				//Switch to report Frame
				PaymentReports.switchToReportFrame();
				
				// A short pause after switching frames comes before the wait for the corporate id
				// in the report.
				Platform.sleep(Log.giAutomationShortTO);
				//Wait for the corporate id in the report
				Browser.validateTextExists(UOBSetup.gsUOBCorpId, Log.giAutomationMedTO);
				
				//Verify the status in Report
				PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateDetail, PaymentReports.sPendingApproval);
													
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Standard_PendingApproval_I4_UOB5.1.2", e);
				}
			
			sTestCaseDescription = "Wire Template Summary Report: Pending Add Approval";
			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2");
					
			try {			
				
				// The standard Summary check waits for the report heading and then for the
				// template reference number before checking that the template is listed.
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).click();
						
				//Switch to report Frame
				PaymentReports.switchToReportFrame();
				
				//Wait for report Heading
				Browser.validateTextExists(PaymentReports.sWireTemplateSummary, Log.giAutomationPause2TO);
				
				//Wait for the template reference number in the report
				Browser.validateTextExists(sTempRefNumber, Log.giAutomationPause2TO);
				
				//Verify the template in Report
				PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateSummary, sTempRefNumber);															
											
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2", e);
				}
			
			sTestCaseDescription = "Wire Template Detail Report: Add Rejected";		
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Custom_RejectedStatus_I4_UOB5.1.2");
			
			try {				
																	
				// The rejection runs inside this check's try block, so if it throws, the following
				// checks still run.
				Wire_Templates.rejectWireTemplate(sTempRefNumber);
				
				// Row 3 gives the custom report fields used for the rejected-status checks.
				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);				
							
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).click();
				
				String sCustomReportName = Randomize.genDateBasedRandVal();
				
				hmPaymentReport.put("reportName", sCustomReportName);
			
				//Create New Custom Report
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				
				Platform.sleep(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				// Checks the rejected status with verifyCustomReportStatus rather than
				// verifyAllReportData.
				PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);				
								
				//Delete all Custom Report
				PaymentReports.deleteAllCustomReport();
							
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
					
				}
			
			sTestCaseDescription = "Wire Wire Template Summery Report: Add Rejected";			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateSummary_Custom_RejectedStatus_I4_UOB5.1.2");
									
			try {				
				
				// Follows the same steps as the pending custom Summary check, with row 3 data
				// instead of row 1.
				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);				
							
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).click();
				
				String sCustomReportName = Randomize.genDateBasedRandVal();
				
				hmPaymentReport.put("reportName", sCustomReportName);
			
				//Create New Custom Report
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				
				Platform.sleep(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				//Switch to report Frame
				PaymentReports.switchToReportFrame();
				
				//Wait for report Heading
				Browser.validateTextExists(sCustomReportName, Log.giAutomationPause2TO);
				
				//Switch to Main Window
				PaymentReports.switchToMainWindow();
				
				//Delete all Custom Report
				PaymentReports.deleteAllCustomReport();
							
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Custom_RejectedStatus_I4_UOB5.1.2", e);
					
				}
			
			sTestCaseDescription = "Wire Template Detail Report: Add Rejected";			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Standard_Rejected_I4_UOB5.1.2");
					
			try {							
				
				// Opens the standard Detail report and checks its data against the rejected
				// status.
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).click();
						
				//Verify the status in Report
				PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateDetail, PaymentReports.sRejected);
											
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Standard_Rejected_I4_UOB5.1.2", e);
				}
			
			sTestCaseDescription = "Wire Template Summary Report: Add Rejected";			
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateSummary_Standard_Rejected_I4_UOB5.1.2");
					
			try {							
				
				// Opens the standard Summary report, switches into its frame, and checks that the
				// template reference number is listed.
				PaymentReports.navigateToPaymentReportPage();
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				
				PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).click();
						
				//Switch to report Frame
				PaymentReports.switchToReportFrame();
				
				//Verify the template in Report
				PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateSummary, sTempRefNumber);
											
				}catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					
					Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Standard_Rejected_I4_UOB5.1.2", e);
				}										
				
		     }catch (Exception e) {			
			// Reached only by failures outside the per-check try blocks, mainly in the preparation
			// steps and login.
			Log.errorHandler("Exception occured while executing script WireTemplateDetailReport",e);
		}			
		}

	/**
	 * Closes the log, then quits the shared Selenium driver, ending the browser session started in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
