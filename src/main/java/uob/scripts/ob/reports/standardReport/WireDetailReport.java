/*
 * Checks the wire detail standard report against one wire payment in three successive states
 * within a single JUnit test. After dual approval and full entitlement are set for both corporate
 * users, the first user creates the payment. verifyAllReportData then checks the report for
 * pending approval, for partially approved after one approval, and for rejected after the second
 * user logs in and rejects it. Each stage has its own try block that returns to the main window
 * and passes any exception to Log.errorHandler. Each later stage relies on the payment state left
 * by the stages before it.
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

public class WireDetailReport {
	/**
	 * Static, and overwritten before each of the three stages so the log label matches the stage
	 * in progress.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Wire Detail Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// Built by appending the class name, with dots swapped for backslashes, to the project
		// path; a class x.y.Z yields projectPath + "x\y\Z".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testWireDetailReport() throws Exception {
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		sTestCaseDescription = "Wire Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireDetail_Standard_PendingApproval_I4_UOB5.1.2");

		// Log in First User.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Made before the first try, so if creation throws, the test method ends; the returned
		// reference is what the approve and reject calls below act on.
		String sPmtRefNumber = PaymentReports.creatWirePayment();

		try {
			// Verify all field on the report with Pending Approval status.
			PaymentReports.navigateToPaymentReportPage();

			// The wait of up to the medium timeout lets the report button appear before it is
			// clicked.
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();

			// The status constant tells verifyAllReportData which state the report fields should
			// show; at this point the payment has had no approval.
			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sPendingApproval);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireDetail_Standard_PartiallyApproved_I4_UOB5.1.2");

		try {
			// Approve the pmt.
			PaymentReports.approveWirePayment(sPmtRefNumber);

			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();

			// Partially approved is expected after the single approval made just above.
			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sPartiallyApproved);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_PartiallyApproved_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireDetail_Standard_Rejected_I4_UOB5.1.2");

		try {
			// Log in second User and reject the Pmt.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The rejection comes after the partial approval, so rejected is checked on a payment
			// that already has one approval.
			PaymentReports.rejectWirePayment(sPmtRefNumber);
			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();

			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sRejected);
		} catch (Exception e) {
			// Returns to the main window before logging the exception, so the failure is recorded
			// from a known page.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_Rejected_I4_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Ends the shared browser session started in setUp, after logging is terminated.
		SeleniumCore.driver.quit();
	}

}
