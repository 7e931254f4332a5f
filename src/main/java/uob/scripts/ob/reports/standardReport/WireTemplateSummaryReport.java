/*
 * Checks the wire template summary standard report for one wire template, first while it is
 * pending and again after the second user rejects it. After settings and entitlements are applied,
 * the first user creates the template and its reference is kept for both stages. Unlike the
 * status-driven checks, verifyAllReportData here receives the template reference, and the rejected
 * status is checked separately as text in the report frame. Each stage handles its own exception
 * by returning to the main window and passing the exception to Log.errorHandler.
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
import uob.applibs.ob.wires.Wire_Templates;
import uob.applibs.sam.personnel.SAMUser;

public class WireTemplateSummaryReport {
	/**
	 * Static label replaced before each stage to match the stage being run.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Wire Template Summary Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// Gives projectPath plus the class name with dots turned to backslashes, for example f.g.H
		// becomes projectPath + "f\g\H".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testWireTemplateSummaryReport() throws Exception {
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		sTestCaseDescription = "Wire Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2");

		// Log in First User.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Outside the try blocks, so a creation failure ends the method; both stages use this
		// reference.
		String sPmtRefNumber = PaymentReports.creatWireTemplate();

		try {
			// Verify the template on the report while pending approval.
			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).click();

			// verifyAllReportData below runs after the switch into the report frame.
			PaymentReports.switchToReportFrame();
			// The second argument is the template reference, not a status constant, so this looks
			// for the template itself on the report.
			PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateSummary, sPmtRefNumber);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Template Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireTemplateSummary_Standard_Rejected_I4_UOB5.1.2");

		try {
			// Log in second User and reject the template.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The second user rejects the template through Wire_Templates, using the reference
			// from the first stage.
			Wire_Templates.rejectWireTemplate(sPmtRefNumber);

			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateSummary).click();

			PaymentReports.switchToReportFrame();
			// Checks that rejected text appears anywhere in the frame before the reference is
			// checked.
			Browser.validateTextExists(PaymentReports.sRejected, Log.giAutomationPause2TO);
			PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateSummary, sPmtRefNumber);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateSummary_Standard_Rejected_I4_UOB5.1.2",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the shared static driver after logging has ended.
		SeleniumCore.driver.quit();
	}

}
