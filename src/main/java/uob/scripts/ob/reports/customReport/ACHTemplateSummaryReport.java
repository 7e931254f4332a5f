/*
 * Runs one JUnit test that drives a browser through four checks of a customised ACH template
 * summary report, one for each approval state of a single template. setUp fills the static Log
 * fields, loads the UOB properties and starts the browser. tearDown closes the log and quits the
 * shared Selenium driver. The test turns on dual approval, gives both corporate users full
 * entitlement, logs in as the first user and creates one CCD template. Its reference number is
 * reused in every later block. The blocks must run in order: add pending, add rejected, then edit
 * to get modify pending, then reject again.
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

public class ACHTemplateSummaryReport {
	
	/**
	 * Static and reassigned before each block, so the message in the last catch block names the
	 * case that was running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Summary Report";
		Log.gsScriptAuthor = "Jane Doe";
		// Builds the test area path by turning the class name's dots into backslashes under the
		// project path, so uob.scripts.ob.reports becomes uob\scripts\ob\reports.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: ACH Summary Report");
		// Loaded before the test reads UOBSetup's corp id, user and password fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Test to verify ACH Summary custom report at particular status
	 * EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2
	 * EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2
	 * EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2
	 * EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2
	 * @throws Exception
	 */
	@Test
	public void testACHTemplateSummaryReport() throws Exception {
		// Account defaults, dual approval and entitlements are all set before login, so the
		// session starts with these settings in place.
		SAMCommon.setAdvanceDefaultSettings();
		// Enable payment dual approval
		PaymentReports.setDualApprovalForACHPayment();
		
		// set full entitlement to the user
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		// Both corporate users get the same full entitlement, not just the user who logs in.
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		// Every block reads from this workbook and sheet, each from its own row.
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";

		// The shared description is assigned before each startTestCase call, so the log entry and
		// the error text stay in step.
		sTestCaseDescription = "ACH Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,
				UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// The template reference returned here is the only link between the four blocks;
		// rejectACHTemplate and editACHTemplate act on it later.
		String sPmtRefNumber = PaymentReports.creatACHTemplate("CCD");
		
		try {
			// Row 1 holds the criteria for the Pending Add Approval case.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);

			// Navigate to payment report page
			PaymentReports.navigateToPaymentReportPage();

			// customize the ACH Summary report
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			// The customise button is found from sACHTemplateSummary and waited for before the
			// click, so the click only runs once the page has shown it.
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();

			// A date-based random name, stored under the reportName key, is what
			// createCustomPaymentReport saves and what lnkSearchedReport later looks up.
			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			// create custom template report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// A fixed pause between saving the report and looking for its link.
			Platform.sleep(Log.giAutomationNormalTO);
			
			// search and view the saved report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			// Opening the saved report must come before verifyCustomReportStatus, which checks it
			// against the expected status constant.
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
		   
			// verify details in saved report
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);

		} catch (Exception e) {
			// Returns to the main window before logging, so the next block's navigation starts
			// from there.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler(
					"Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2",e);
		}
		
		
		sTestCaseDescription = "ACH Template Summary Report: Add Rejected";
		// Second block: the same template, now rejected, read with row 3 and checked against
		// sRejected.
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try{
			
			// reject the template
			PaymentReports.rejectACHTemplate(sPmtRefNumber);
			
			// Row 3 is read only after the rejection, so the report is built against the
			// template's new state.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			// Navigate to payment report page
			PaymentReports.navigateToPaymentReportPage();

			// customize the ACH Summary report
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();
			
			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			// create custom template report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			
			// search and view the saved report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
		   
			// verify details in saved report
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler(
					"Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2",e);
		}
		
		
		
		
		sTestCaseDescription = "ACH Template Summary Report: Pending Modify Approval";
		// Editing the rejected template moves it to pending modify approval; the expected status
		// is sPendingApproval, the same constant as the add case.
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		
		try{
			
			// edit the template
			PaymentReports.editACHTemplate(sPmtRefNumber);
			
			// Row 4 supplies the criteria for the modify case.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			// Navigate to payment report page
			PaymentReports.navigateToPaymentReportPage();

			// customize the ACH Summary report
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();

			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			// create custom template report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			// search and view the saved report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			// Same search-and-open step as the earlier blocks, keyed by this block's new random
			// name.
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
		   
			// verify details in saved report
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler(
					"Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",e);
		}
		
		
		
		sTestCaseDescription = "ACH Template Summary Report: Modify Rejected";
		// Last block: rejects the edited template a second time, then checks against sRejected
		// with the data from row 6.
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");
		
		try{
			
			// reject the template
			PaymentReports.rejectACHTemplate(sPmtRefNumber);
			
			// Row 6 is read after the second rejection, so the report reflects the modify-rejected
			// state.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			// Navigate to payment report page
			PaymentReports.navigateToPaymentReportPage();

			// customize the ACH Summary report
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();

			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			
			// create custom template report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			
			// search and view the saved report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			// Opening the report here is followed by the status check and then
			// deleteAllCustomReport, which clears the saved custom reports for later runs.
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
		   
			// verify details in saved report
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			
			// Delete all report to reuse
			PaymentReports.deleteAllCustomReport();


		} catch (Exception e) {
			// The message here is built from sTestCaseDescription, so it names whichever case set
			// it last.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler(
					"Exception occured while executing test case"+sTestCaseDescription);
		}
		
	}
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// The log is closed first, then the shared static driver started in setUp is shut down.
		SeleniumCore.driver.quit();
	}

}
