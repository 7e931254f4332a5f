package uob.scripts.ob.reports.standardReport;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit test that creates one transfer and checks the Transfer Summary standard report as the
 * transfer moves from pending approval to partial approval to rejection.
 */
public class TranferSummaryReport {

	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Transfer Summary Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.ob.reports.standardReport.TranferSummaryReport becomes
		// uob\scripts\ob\reports\standardReport\TranferSummaryReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferSummaryReport() throws Exception {
		// Nothing from here through the transfer creation is inside a try, so any failure in these
		// steps ends the test before any report is checked.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		/**************************************************************************
		 * Standard Report validation
		 **************************************************************************/

		// Standard Report: Pending Approval Transfer payment status
		/**************************************************************************
		 * Login to the OOL home page using first user
		 **************************************************************************/

		sTestCaseDescription = "Transfer Summary Report: Pending Add Approval";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferSummary_Standard_PendingApproval_I4_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// The same reference is approved and then rejected below, so the three cases depend on
		// running in this order.
		String sPmtRefNumber = PaymentReports.creatTransferForStandardReport();
		try {
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Summary 2. Click on Standard Report Transfer Summary
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();
			// The status argument must match the state the transfer was just put in.
			PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary, PaymentReports.sPendingApproval);

		} catch (Exception e) {
			// Brings the session back to the main window so the next case can navigate normally
			// after a failure.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		// Standard Report: Partially Approved Transfer payment status
		sTestCaseDescription = "Transfer Summary Report: Add Partially Approved";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferSummary_Standard_PartiallyApproved_I4_UOB5.1.2");
		try {

			PaymentReports.approveTransferPayment(sPmtRefNumber);
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Summary 2. Click on Standard Report Transfer Summary
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary, PaymentReports.sPartiallyApproved);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_PartiallyApproved_I4_UOB5.1.2",
					e);
		}

		// Standard Report: Rejected By Approver Transfer payment status
		sTestCaseDescription = "Transfer Summary Report: Add Rejected";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferSummary_Standard_Rejected_I4_UOB5.1.2");
		try {
			// Logs in as the second user before rejecting the transfer that the first user
			// created.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectTransferPayment(sPmtRefNumber);
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Summary 2. Click on Standard Report Transfer Summary
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary, PaymentReports.sRejected);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Keep this test case ID identical to the one passed to startTestCase above so the log
			// pairs them.
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_Rejected_I4_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
