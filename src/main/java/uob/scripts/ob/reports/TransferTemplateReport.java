/*
 * Runs one JUnit browser test for transfer template reports. setUp configures logging, loads
 * properties and starts the browser. The test then prepares both users on the admin side and logs
 * out. It logs in as the first user and creates one transfer template, whose reference number is
 * reused by every case after it. It then runs eight cases, each in its own try/catch: four check
 * custom and standard detail and summary reports for pending approval, the second user rejects the
 * template, and the same four are checked for rejected status. tearDown closes the log and quits
 * the shared driver.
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
import uob.applibs.sam.personnel.SAMUser;

public class TransferTemplateReport {

	/**
	 * Holds the description of the current case. It is overwritten before each Log.startTestCase
	 * call and is only used to build that log line.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Templatedetail Report";
		Log.gsScriptAuthor = "Jordan Sample";
		// Turns the class name into a path under the project folder by replacing each dot with a
		// backslash, so uob.scripts.ob.reports.TransferTemplateReport becomes
		// uob\scripts\ob\reports\TransferTemplateReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Templatedetail Report");
		UOBSetup.loadUOBProperties();
		// The browser starts only after the properties are loaded; tearDown later quits it through
		// SeleniumCore.driver.
		Browser.start();

	}

	@SuppressWarnings("unchecked")
	@Test
	public void testTransferTemplatedetailReport() throws Exception {

		// These setup steps run once, before any case. Both users get full entitlement here
		// because the first user creates the template and the second user later rejects it. The
		// logout ends the admin session before loginApp is called.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		SAMCommon.logoutSAM();

		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";

		sTestCaseDescription = "Transfer Template detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// This call sits outside any try, so an exception here ends the whole test method. The
		// returned reference is searched for in the summary reports and passed to
		// rejectTransferTemplate.
		String sPmtRefNumber = PaymentReports.createTransferTemplate();
		try {
			// Row 1 is read fresh in each pending case, so the reportName put into one map never
			// carries over into a later case.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToTransferReportPage();
			// The button is looked up twice: once to wait for it to exist, then again to click it.
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).click();
			// A date-based random name keeps each new custom report distinct, so lnkSearchedReport
			// can find the one just created by its name.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// A fixed pause comes before the timed wait for the report link to appear.
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
			// Custom reports are deleted at the end of each custom case. If an earlier step
			// throws, the report created in that case stays behind.
			PaymentReports.deleteAllCustomTransferReport();
		} catch (Exception e) {
			// The catch first returns the browser to the main window, so whatever runs next starts
			// from that window even if the failure happened inside the report frame.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2");
		try {
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// The summary report is read inside its frame. After the reference check, the test
			// switches back to the main window so the delete step works on the main page.
			PaymentReports.switchToReportFrame();
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();
			PaymentReports.deleteAllCustomTransferReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplateDetail_Standard_PartiallyApproved_I4_UOB5.1.2");
		try {
			// Standard reports need no creation or deletion. The detail one is checked by
			// verifyAllReportData against the pending status, not by a text search.
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferTemplateDetail, PaymentReports.sPendingApproval);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateDetail_Standard_PartiallyApproved_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2");
		try {
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).click();
			PaymentReports.switchToReportFrame();
			// The standard summary is checked for its own title and for the reference of the
			// template created earlier.
			Browser.validateTextExists(PaymentReports.sTransferTemplateSummary, Log.giAutomationPause2TO);
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Templatedetail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2");
		try {
			// The second user logs in and rejects the template by its reference. All later cases
			// expect sRejected, so they rely on this step having succeeded.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectTransferTemplate(sPmtRefNumber);
			// Rejected cases read row 3 of the sheet instead of row 1.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			PaymentReports.deleteAllCustomTransferReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2");
		try {
			// The map is read again from row 3, so the report name set in the previous case is not
			// reused.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.switchToReportFrame();
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();
			PaymentReports.deleteAllCustomTransferReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplatedetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplateDetail_Standard_Rejected_I4_UOB5.1.2");
		try {
			// Same standard detail check as the pending case, now against the rejected status.
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferTemplateDetail, PaymentReports.sRejected);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateDetail_Standard_Rejected_I4_UOB5.1.2", e);
		}

		sTestCaseDescription = "Transfer Template Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " PaymentReports_TransferTemplateSummary_Standard_Rejected_I4_UOB5.1.2");
		try {
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).click();
			PaymentReports.switchToReportFrame();
			// The same title and reference checks as the pending summary case, now run after the
			// rejection.
			Browser.validateTextExists(PaymentReports.sTransferTemplateSummary, Log.giAutomationPause2TO);
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateSummary_Standard_Rejected_I4_UOB5.1.2", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// The log is closed before the driver quits.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
