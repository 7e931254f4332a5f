/*
 * Drives a browser through two checks of the Wire Template Summary custom report against one wire
 * template. After admin setup it logs in as the first corporate user and creates a wire template.
 * It then builds a custom report from spreadsheet row 1 under a fresh name and confirms that name
 * shows in the report frame. Next it rejects the same template by its reference number, repeats
 * the report check with row 3, and deletes all custom reports. Each case has its own catch, which
 * returns to the main window and logs, so a failure in the first still lets the second run.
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

public class WireTemplateSummaryReport {

	/**
	 * Shared by both cases and reassigned before each Log.startTestCase, so the logged description
	 * names the case that is running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Wire Template Summary Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The test area is the project path plus the class name with dots turned into backslashes;
		// for example, uob.scripts.ob.reports.customReport.WireTemplateSummaryReport becomes
		// uob\scripts\ob\reports\customReport\WireTemplateSummaryReport appended to that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testWireTemplateSummaryReport() throws Exception {
		// Runs outside every try, so a failure here propagates out of the test method instead of
		// being logged by the catches below.
		SAMCommon.setAdvanceDefaultSettings();
		try {
			// Setup for both cases: dual approval, plus full entitlements for the first and second
			// corporate users.
			PaymentReports.setDualApprovalForACHPayment();
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

			String sTESTDATA_FILENAME = "PaymentReports";
			String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
			/**************************************************************************
			 * Custom Report validation
			 **************************************************************************/

			// Custom Report: Pending Approval Wire Template
			/**************************************************************************
			 * Login to the OOL home page using first user
			 **************************************************************************/

			sTestCaseDescription = "Wire Template Summery Report: Pending Add Approval";
			Log.startTestCase(
					"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_WireTemplateSummary_Custom_PendingApproval_I4_UOB5.1.2");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Created outside the inner try, so a failure here skips both cases and lands in the
			// outer catch. The returned reference number is used again to reject this template in
			// the second case.
			String sTempRefNumber = PaymentReports.creatWireTemplate();
			try {
				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				/*****************************************************************************************
				 * Verify Payment Report Result. 1. Create Customise Report for Pending Approval 2. Verify
				 * Custom Report Created Successfully
				 *****************************************************************************************/
				PaymentReports.navigateToPaymentReportPage();
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).click();
				// A date-based random name keeps each run's report distinct, so the search link
				// below matches only the report just created. It also replaces any reportName
				// value taken from the spreadsheet row.
				String sCustomReportName = Randomize.genDateBasedRandVal();
				hmPaymentReport.put("reportName", sCustomReportName);

				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				// A fixed pause after saving, then a wait for the link named after the report,
				// before clicking it.
				Platform.sleep(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();

				// verify created report in report window
				PaymentReports.switchToReportFrame();

				// The name check runs only after switching into the report frame. Switching back
				// to the main window afterwards is needed before any further page steps.
				Browser.validateTextExists(sCustomReportName, Log.giAutomationPause2TO);
				PaymentReports.switchToMainWindow();

			} catch (Exception e) {
				// Returns to the main window first, since the failure may have left the driver
				// inside the report frame, then logs and moves on to the next case.
				SAMUser.navigateTOMainWindowUOB();
				Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Custom_PendingApproval_I4_UOB5.1.2",
						e);
			}

			// Custom Report: Rejected Payment Status Wire Template
			sTestCaseDescription = "Wire Wire Template Summery Report: Add Rejected";
			Log.startTestCase(
					"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_WireTemplateSummary_Custom_RejectedStatus_I4_UOB5.1.2");
			try {

				// Rejecting the template made in the first case changes its status before the
				// report from row 3 is built.
				Wire_Templates.rejectWireTemplate(sTempRefNumber);

				Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
				/*****************************************************************************************
				 * Verify Payment Report Result. 1. Create Customise Report for Rejected 2. Verify Custom
				 * Report Created Successfully 3. Delete all Custom Reports
				 *****************************************************************************************/
				PaymentReports.navigateToPaymentReportPage();
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).waitForExistence(Log.giAutomationMedTO);
				PaymentReports.btnCustomiseReport(PaymentReports.sWireTemplateSummary).click();
				String sCustomReportName = Randomize.genDateBasedRandVal();
				hmPaymentReport.put("reportName", sCustomReportName);

				PaymentReports.createCustomPaymentReport(hmPaymentReport);
				Platform.sleep(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();

				// verify created report in report window
				PaymentReports.switchToReportFrame();

				Browser.validateTextExists(sCustomReportName, Log.giAutomationPause2TO);
				PaymentReports.switchToMainWindow();

				// Cleanup runs only here, after both cases, and is skipped if any earlier step in
				// this case throws.
				PaymentReports.deleteAllCustomReport();

			} catch (Exception e) {
				SAMUser.navigateTOMainWindowUOB();
				Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Custom_RejectedStatus_I4_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			// Catches failures from the setup steps inside this try and from template creation;
			// the two cases handle their own exceptions.
			Log.errorHandler("Exception occured while executing script WireTemplateSummaryReport", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the static SeleniumCore WebDriver after the log is closed, ending the browser
		// session for this script.
		SeleniumCore.driver.quit();
	}

}
