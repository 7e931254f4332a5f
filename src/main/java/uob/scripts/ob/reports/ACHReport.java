package uob.scripts.ob.reports;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

/**
 * @ DisName : Custom Report: ACH Detail Report.
 * @Test Plan : UOB Payment Report Test Plan : EP2.4
 */
public class ACHReport {

	// Variable declaration...
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name is used both as the script name and, on line 36, to build
		// the test area path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes. For example, "uob.scripts.ob.reports.ACHReport" becomes
		// "uob\scripts\ob\reports\ACHReport".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// Properties are loaded before the browser starts and before the test reads
		// UOBSetup.gsUOBCorpId and the user credentials.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@SuppressWarnings("static-access")
	@Test
	public void testCustomACHDetailReport() throws Exception {
		// Enable dual approval for ACH payment...
		PaymentReports.setDualApprovalForACHPayment();
		// Check first approver & second approver customer service options...
		SAMCommon.setACHReportCosSettings();

		// Variables Definition...
		String sCustomReportName;
		// All twelve cases below act on this one payment and never create another. Each case
		// expects the status left by the cases before it: created, approved, rejected, edited,
		// approved, then rejected. Reordering or removing a case changes what the later status
		// checks see.
		String sPmtRefNumber;
		// Spread sheet declaration...
		String sTESTDATA_FILENAME = "PaymentReports";
		// The sheet rows are used in pairs: rows 1 to 6 are each read once by a Detail case and
		// once by the matching Summary case for the same payment status.
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P64_Customize_Status_PendingAddApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		// login into application...
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		// Create ACH Payment...
		sPmtRefNumber = PaymentReports.creatACHPayment("CCD");

		// Each case is wrapped in its own try/catch, so a failure is logged and the next case
		// still runs. The payment is still shared, though: if an approve, reject or edit step
		// fails, the later cases check a status the payment never reached.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			// The button is waited for before the click so the click does not run while the report
			// page is still loading.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();
			// Wait for custom report search page to load...
			PaymentReports.tfCustomerReportName().waitForExistence(
					Log.giAutomationMedTO);

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			// This overwrites whatever "reportName" the sheet row holds. Each saved report then
			// gets a fresh name, and lnkSearchedReport finds this report rather than one left
			// behind by an earlier failed case that never reached the delete step.
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();

			// Right after creation the payment has had no approval yet, so the Detail report is
			// expected to show pending approval.
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPendingApproval);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			// This returns to the main window so the next case starts its navigation from there
			// instead of from whatever page the failure left open.
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ "EP2.4_ACHPaymentReport_UI_P64_Customize_Status_PendingAddApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		// This Summary case does not change the payment. It reads the same row 1 and expects the
		// same pending status as the Detail case before it.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			// Summary cases open the ACH Summary customise page. Each Detail/Summary pair differs
			// only in this report type and, for Summary, the added sleep before the lookup.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			// The generated name replaces any name from row 1, so the link lookup below matches
			// only this Summary report.
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Wait before looking up the saved report
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPendingApproval);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// At this point sTestCaseDescription holds the Summary case title set just above, so
			// the message names this case.
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Add Partially Approved";
		// The approval in this case runs in the session opened at the start of the test, which is
		// the first corporate user. With dual approval enabled, one approval is expected to leave
		// the payment partially approved.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");

		// Approve ACH Payment...
		try {
			// Approving payment from first user...
			PaymentReports.approvePayment(sPmtRefNumber);

			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();

			// This checks the status after the first user's approval. It fails if that approval
			// step threw, because the payment would still be pending.
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPartiallyApproved);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ "EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P22_Customize_AddPartiallyApproved_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		// Row 2 matches the Detail case above, and no payment action comes first, so the expected
		// status is still partially approved.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Wait before looking up the saved report
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPartiallyApproved);

			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ sTestCaseDescription);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Add Rejected";
		// This case logs in as the second user before rejecting. From here until line 545 the
		// session stays with that user, so the later edit and approval run as the second user too.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");

		// Reject by second user...
		try {
			// Entering into second user credentials to reject payment record
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			// Rejecting payment...
			PaymentReports.rejectACHPayment(sPmtRefNumber);

			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			// The second user's rejection is expected to move the payment to rejected.
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sRejected);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case"
					+ "EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Rejected";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P20_Customize_AddRejected_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		// The Summary case reuses row 3 and the rejected status, with no new payment action.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sRejected);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Pending Modify Approval";
		// Editing the rejected payment starts a modify approval. The check on line 388 uses the
		// same pending-approval constant as the add case.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");

		// Modify ACH payment...
		try {
			// Modifying payment record
			PaymentReports.editACHPayment(sPmtRefNumber);

			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);

			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPendingApproval);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ "EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Pending Modify Approval";
		// The Summary case for the modified payment reuses row 4 and still expects pending
		// approval.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P19_Customize_PendingModifyApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Wait before looking up the saved report
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPendingApproval);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Modify Partially Approved";
		// The approval here runs in whatever session is open. That is the second user if the login
		// in the Add Rejected case succeeded, and the first user otherwise.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");

		// Approve modified ACH payment...
		try {
			// Approving ACH payment...
			PaymentReports.approvePayment(sPmtRefNumber);

			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 5);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPartiallyApproved);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ "EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Modify Partially Approved";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P23_Customize_ModifyPartiallyApproved_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		// The Summary case reuses row 5 and still expects partially approved after the single
		// approval of the modified payment.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 5);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Wait before looking up the saved report
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sPartiallyApproved);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Detail Report: Modify Rejected";
		// This case logs back in as the first user before rejecting the modified payment. It ends
		// the sequence with the payment in a rejected state.
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");

		// Reject modified ACH payment from first user...
		try {
			// Entering into first user credential to reject payment record
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// Rejecting ACH payment with first user...
			PaymentReports.rejectACHPayment(sPmtRefNumber);

			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHDetail).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sRejected);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case "
					+ "EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2",
					e);
		}

		// Test case Title...
		sTestCaseDescription = "ACH Summary Report: Modify Rejected";
		Log.startTestCase("Test Case description: - "
				+ sTestCaseDescription
				+ " EP2.4_ACHPaymentReport_UI_P21_Customize_ModifyRejected_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		// This is the last case. The payment is left rejected, and any custom report this case
		// saved is removed by deleteAllCustomReport only when every step before it succeeds.
		try {
			// Get test data...
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);

			// navigate to ACH payment report page.
			PaymentReports.navigateToPaymentReportPage();
			// Click on Customise button to navigate to Customise report page.
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).waitForExistence(
					Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(
					PaymentReports.sACHSummary).click();

			// generate unique custom report name
			sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			// Fill custom report details & save it...
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Wait before looking up the saved report
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify custom report is created & displayed correctly on page...
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).waitForExistence(
					Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(
					hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(
					hmPaymentReport.get("reportName"),
					PaymentReports.sRejected);
			// Delete all saved custom reports
			PaymentReports.deleteAllCustomReport();

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Used to print the error in the result file
			Log.errorHandler("Exception occured while executing test case"
					+ sTestCaseDescription);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
