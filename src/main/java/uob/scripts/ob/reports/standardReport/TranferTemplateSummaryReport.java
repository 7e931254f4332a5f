/*
 * Runs a two-stage JUnit check of the transfer template summary standard report against one
 * template as its approval state changes. The test applies default, dual-approval and entitlement
 * settings, then the first user creates a transfer template. The first stage opens the report in
 * its frame and checks for the report title and the template reference. The second stage has the
 * second user reject that same template and checks for the reference together with the rejected
 * text. The second stage depends on the reference and the pending template left by the first.
 * setUp and tearDown open and close logging and the browser around the test.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.personnel.SAMUser;

public class TranferTemplateSummaryReport {
	/**
	 * Static and reassigned at the start of each stage, so it only ever holds the label of the
	 * stage currently running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Transfer Template Summary Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name with dots replaced by backslashes is appended straight onto the project
		// path, so a class a.b.C gives projectPath + "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Called only after the script name, description and area are filled in, since logging
		// starts from those shared fields.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferTemplateSummaryReport() throws Exception {
		// Settings and both users' entitlements are applied before anyone logs in, so both stages
		// run under the same configuration.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		sTestCaseDescription = "Transfer Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_TransferTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2");

		// Log in First User.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Created outside any try, so a failure here ends the test method instead of being handled
		// as a stage failure; both stages look for this reference.
		String sPmtRefNumber = PaymentReports.createTransferTemplate();

		try {
			// Verify the template is listed on the report with Pending Approval status.
			PaymentReports.navigateToTransferReportPage();

			// Waits up to the medium timeout for the report button to exist before clicking it, so
			// the click does not happen before the page has loaded.
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).click();
			// The text checks below run inside the report frame selected here, and
			// switchToMainWindow returns focus afterwards so the next stage starts from the main
			// window.
			PaymentReports.switchToReportFrame();

			Browser.validateTextExists(PaymentReports.sTransferTemplateSummary, Log.giAutomationPause2TO);
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);

			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			// Any exception in the stage goes to Log.errorHandler after first returning to the
			// main window, so the next stage does not start inside the report frame.
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateSummary_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Transfer Template Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_TransferTemplateSummary_Standard_Rejected_I4_UOB5.1.2");

		try {
			// Log in second User and reject the template.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The second user acts on the reference created in the first stage, so this stage
			// needs that template to still exist unapproved.
			PaymentReports.rejectTransferTemplate(sPmtRefNumber);

			PaymentReports.navigateToTransferReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateSummary).click();
			PaymentReports.switchToReportFrame();

			Browser.validateTextExists(PaymentReports.sTransferTemplateSummary, Log.giAutomationPause2TO);
			// After the rejection the same reference is still expected to be listed on the report,
			// now with Rejected status.
			Browser.validateTextExists(sPmtRefNumber, Log.giAutomationPause2TO);
			// Only checks that the rejected text appears somewhere in the frame; it does not tie
			// that text to the row for this reference.
			Browser.validateTextExists(PaymentReports.sRejected, Log.giAutomationPause2TO);

			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateSummary_Standard_Rejected_I4_UOB5.1.2",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the static driver that Browser.start opened, closing the browser after the log is
		// terminated.
		SeleniumCore.driver.quit();
	}

}
