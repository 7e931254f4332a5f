/*
 * Checks the wire template detail standard report for one wire template, first while it awaits
 * approval and then after it is rejected. Dual approval and full entitlement for both corporate
 * users are set before the first user logs in and creates the template with PaymentReports. The
 * second stage logs in the second user, rejects that template through Wire_Templates, and checks
 * the report for the rejected status. Both stages verify through verifyAllReportData. Each stage
 * catches its own exception, returns to the main window and passes the exception to
 * Log.errorHandler.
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

public class WireTemplateDetailReport {
	/**
	 * Static label overwritten per stage, so it names only the stage now running.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Wire Template Detail Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// Appends the class name, with each dot replaced by a backslash, to the project path;
		// n.m.K becomes projectPath + "n\m\K".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testWireTemplateDetailReport() throws Exception {
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		sTestCaseDescription = "Wire Template Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireTemplateDetail_Standard_PendingApproval_I4_UOB5.1.2");

		// Log in First User.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Created before any try, so a failure here ends the method; the reference is what the
		// second stage rejects.
		String sTempRefNumber = PaymentReports.creatWireTemplate();

		try {
			// Verify all field on the report with Pending Approval status.
			PaymentReports.navigateToPaymentReportPage();

			// The wait, bounded by the medium timeout, lets the template detail button exist
			// before it is clicked.
			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).click();

			// Checks the report fields against the pending approval status for the newly created
			// template.
			PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateDetail, PaymentReports.sPendingApproval);
		} catch (Exception e) {
			// Navigate back to the UOB main window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		sTestCaseDescription = "Wire Template Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription
				+ " PaymentReports_WireTemplateDetail_Standard_Rejected_I4_UOB5.1.2");

		try {
			// Log in second User and reject the template.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The rejection goes through Wire_Templates, not PaymentReports, using the reference
			// the first user created.
			Wire_Templates.rejectWireTemplate(sTempRefNumber);
			PaymentReports.navigateToPaymentReportPage();

			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail)
					.waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireTemplateDetail).click();

			// Rejected is checked after the second user's rejection of that same template.
			PaymentReports.verifyAllReportData(PaymentReports.sWireTemplateDetail, PaymentReports.sRejected);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireTemplateDetail_Standard_Rejected_I4_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quits the static driver so the browser from setUp does not stay open.
		SeleniumCore.driver.quit();
	}

}
