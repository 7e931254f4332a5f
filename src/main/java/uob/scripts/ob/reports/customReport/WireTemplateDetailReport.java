/*
 * JUnit browser test that checks the custom Wire Template Detail report for one wire template,
 * first while it is pending approval and then after it is rejected. setUp fills Log's static
 * script fields, starts logging, loads properties and opens the browser; tearDown ends logging and
 * quits the shared driver. Apart from the first settings call, the test body is wrapped in an
 * outer try, so a failure in setup, login or template creation is logged at script level. Each
 * inner try block builds a fresh custom report from spreadsheet rows 1 and 3 and checks all report
 * data against the expected status.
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
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.personnel.SAMUser;

public class WireTemplateDetailReport {
	
	/**
	 * Static description of the sub-case now running, used only in the Log.startTestCase line.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Wire Template Detail Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Path under the project folder made from the class name with dots turned into
		// backslashes, e.g. "...customReport.WireTemplateDetailReport" becomes
		// "...customReport\WireTemplateDetailReport".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+(Log.gsScriptName).replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Wire Template Detail Report");
		UOBSetup.loadUOBProperties();	
		
		// Launching the application in the browser.
		Browser.start();
	}
	
	@Test
	public void testWireTemplateDetailReport() throws Exception{
	
		// Runs outside the outer try, so a failure here leaves the test method without the
		// script-level log entry.
		SAMCommon.setAdvanceDefaultSettings();			
		
		try{
		
		PaymentReports.setDualApprovalForACHPayment();		
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		String sTESTDATA_FILENAME ="PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME ="Custom_Data";
		
		Map<String, String> hmPaymentReport;
		String sTempRefNumber;	
		String sCustomReportName="";
		
		/**
		 * Test Case : Verifying Custom Wire Template Detail Report page with record in pending add approval status
		 */
		sTestCaseDescription = "Wire Template Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Custom_PendingApproval_I4_UOB5.1.2");

		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// The template reference returned here is shared by both sub-cases; if creation throws,
		// the outer catch handles it and neither sub-case runs.
		sTempRefNumber = PaymentReports.creatWireTemplate();
		
		try{						
						
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
					
			PaymentReports.navigateToPaymentReportPage();			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).click();
			
			// A date-based random name replaces any spreadsheet value under "reportName" so the
			// search link finds only this report.
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			// Checks the whole report's data, not just the status, against a template that has not
			// been approved yet.
			PaymentReports.verifyAllReportData(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
		}
		catch(Exception e){			
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}
				
	
		/**
		 * Test Case : Verifying Custom Wire Template Detail Report page with record in add Rejected status
		 */
		sTestCaseDescription = "Wire Template Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireTemplateDetail_Custom_RejectedStatus_I4_UOB5.1.2");
		
		try{
			
			// Rejects the same template created above; this sub-case reads row 3 of the sheet.
			Wire_Templates.rejectWireTemplate(sTempRefNumber);				
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			
			PaymentReports.navigateToPaymentReportPage();			
			PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateDetail).click();
			
			String sCustomReportName1 = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName1);
			
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			PaymentReports.verifyAllReportData(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			// Deletes the custom reports made during the run; it runs only when the rejected check
			// passes.
			PaymentReports.deleteAllCustomReport();
		}
		catch(Exception e){
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}
		
		
	}catch(Exception e){
		// Catches failures from anywhere in the test body that the inner blocks did not handle,
		// such as the user setup or creating the template.
		Log.errorHandler("Exception occured while executing script WireTemplateDetailReport", e);
	}

	}

	@After
	public void tearDown() throws Exception
	{		
		// JUnit runs this after the test even if it throws; logging ends before the shared
		// WebDriver is quit.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
