/*
 * Verifies the wire summary standard report for one wire payment as it moves from pending approval
 * to partially approved to rejected. The test first sets dual approval and grants full entitlement
 * to both corporate users. The first user then logs in and creates the payment whose reference the
 * later stages act on. Each stage opens the report from the payment report page and calls
 * verifyAllReportData with the expected status. Any exception in a stage sends the browser back to
 * the main window and is passed to Log.errorHandler. setUp prepares logging, properties and the
 * browser, and tearDown closes the log and quits the driver.
 */
package uob.scripts.ob.reports.standardReport;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

public class WireSummaryReport {
	/**
	 * Shared static label, replaced at each stage so the test case log names the stage that is
	 * running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Wire Summary Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// The dotted class name becomes a backslash path added directly to the project path, for
		// example p.q.R gives projectPath + "p\q\R".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// Properties are loaded before the browser starts, and the test later reads the corporate
		// id, users and passwords from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testWireSummaryReport() throws Exception {
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		sTestCaseDescription = "Wire Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireSummary_Standard_PendingApproval_I4_UOB5.1.2");

		// Log in First User.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Outside the try blocks, so a creation failure ends the test method; all three stages use
		// this one reference.
		String sPmtRefNumber = PaymentReports.creatWirePayment();

		try {
			// Verify all field on the report with Pending Approval status.
			PaymentReports.navigateToPaymentReportPage();

			// Waits up to the medium timeout before the click so the button exists when clicked.
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();

			// Expects the pending approval state because nothing has yet approved the payment
			// created above.
			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sPendingApproval);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Summary Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireSummary_Standard_PartiallyApproved_I4_UOB5.1.2");

		try {
			// Approve the pmt.
			PaymentReports.approveWirePayment(sPmtRefNumber);

			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();

			// One approval under dual approval settings is expected to leave the payment partially
			// approved.
			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sPartiallyApproved);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_PartiallyApproved_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireSummary_Standard_Rejected_I4_UOB5.1.2");

		try {
			// Log in second User and reject the Pmt.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The second user logs in just above and rejects the payment that already carries one
			// approval.
			PaymentReports.rejectWirePayment(sPmtRefNumber);
			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();

			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sRejected);
		} catch (Exception e) {
			// Returning to the main window first means the error is logged from a known page and
			// not from inside the report.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_Rejected_I4_UOB5.1.2",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Terminates logging, then quits the static driver opened in setUp.
		SeleniumCore.driver.quit();
	}

}
