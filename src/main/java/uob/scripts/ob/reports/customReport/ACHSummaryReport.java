/*
 * A JUnit test drives the browser through one ACH payment's approval lifecycle and checks, at each
 * stage, that a customised ACH Summary report reports the matching status. setUp fills Log's
 * static script fields, loads the UOB properties and starts the browser. The single test then runs
 * six sub-cases in a fixed order on the payment reference created at the start, and each one
 * depends on the state left by the one before. Each sub-case reads its own spreadsheet row, saves
 * a report under a fresh name, opens it and verifies the status. Each sub-case catches its own
 * exception so that the later ones still run.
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

public class ACHSummaryReport {
	
	/**
	 * Holds the description of the sub-case now running. It is reassigned before each
	 * Log.startTestCase, so the error message in each catch block names the sub-case that failed.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Summary Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the class name into a path under the project, with backslash separators; for
		// example uob.scripts.ob.reports.customReport.ACHSummaryReport becomes
		// uob\scripts\ob\reports\customReport\ACHSummaryReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Custom Report: ACH Summary Report");
		// Properties are loaded before the browser starts and before the test reads UOBSetup's
		// user and corporate fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCustomACHSummaryReport() throws Exception {

		
		// These admin setup calls sit outside any try block, so an exception here ends the test
		// method before any sub-case runs. Both users receive full entitlement because each of
		// them approves, rejects or edits the same payment later.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		// Row numbers in this sheet map one to one to the sub-cases: 1 is pending add, 2 add
		// partially approved, 3 rejected, 4 pending modify, 5 modify partially approved and 6
		// modify rejected.
		String  sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		sTestCaseDescription="ACH Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		// The first user logs in and creates a CCD payment outside the try block. The returned
		// reference is the single payment whose status every later sub-case moves forward.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		String sPmtRefNumber =PaymentReports.creatACHPayment("CCD");
		try {
			
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToPaymentReportPage();
			// The test waits for the Customise button to become visible before clicking it,
			// because the report page may still be loading after navigation.
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			// Each run gets a date-based random name. Map.put replaces any reportName read from
			// the sheet, so the later search finds the report from this run and not one left over
			// from an earlier run.
			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// A fixed sleep runs first, then an explicit wait for the report link, so the saved
			// report has time to appear in the list.
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
		} catch (Exception e) {
			// After a failure the test returns to the main window, so the next sub-case starts
			// from a known page and not from wherever this one stopped.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription);		
		}
		
		sTestCaseDescription="ACH Summary Report: Add Partially Approved";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P22_Customize_AddPartiallyApproved_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		try {
			 
			// The first user is still logged in and approves here, so only one approval is
			// recorded and the expected status is partially approved.
			PaymentReports.approvePayment(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			String sCustomReportName2=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName2);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPartiallyApproved);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case "+sTestCaseDescription);		
			
		}
		
		sTestCaseDescription="ACH Summary Report: Rejected";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P20_Customize_AddRejected_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		try {
			
			// The test switches to the second user, so the rejection comes from a different user
			// than the one who created and approved the payment.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectACHPayment(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			String sCustomReportName2=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName2);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription);		
			
		}
		
		sTestCaseDescription="ACH Summary Report: Pending Modify Approval";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P19_Customize_PendingModifyApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		try {
			
			// The second user is still logged in and edits the rejected payment. This puts it back
			// into a pending state, now as a modification.
			PaymentReports.editACHPayment(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			String sCustomReportName3=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName3);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription);		
			
		}
		
		sTestCaseDescription="ACH Summary Report: Modify Partially Approved";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P23_Customize_ModifyPartiallyApproved_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		try {
			// The second user approves the modification once, which leaves the modified payment
			// partially approved.
			PaymentReports.approvePayment(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 5);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			String sCustomReportName4=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName4);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPartiallyApproved);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription);		
			
		}
		
		sTestCaseDescription="ACH Summary Report: Modify Rejected";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P21_Customize_ModifyRejected_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		try {
			
			// The test logs back in as the first user, who rejects the modified payment. The sheet
			// row and the expected status therefore switch to rejected.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			PaymentReports.rejectACHPayment(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHSummary).click();
			String sCustomReportName5=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName5);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForVisibility(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case"+sTestCaseDescription);		
			
		}finally {
			// The finally block deletes every custom report even if this last sub-case throws. The
			// earlier sub-cases catch their own exceptions, so they never skip this cleanup.
			PaymentReports.deleteAllCustomReport();
		}
	}
		
	@After
	public void tearDown() throws Exception{
		// Logging is closed first, and then the static driver is quit, which ends the browser
		// session started in setUp.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
