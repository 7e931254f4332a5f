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
 * JUnit test that creates one transfer and checks the Transfer Detail standard report as the
 * transfer moves from pending approval to partial approval to rejection.
 */
public class TranferDetailReport {

	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Transfer Detail Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.ob.reports.standardReport.TranferDetailReport becomes
		// uob\scripts\ob\reports\standardReport\TranferDetailReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferDetailReport() throws Exception {
		// These setup calls, the login and the transfer creation sit outside any try, so a failure
		// in any of them ends the whole test at once.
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

		sTestCaseDescription = "Transfer Detail Report: Pending Add Approval";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferDetail_Standard_PendingApproval_I4_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// One transfer is shared by all three cases, so they must run in this order; each status
		// change builds on the previous one.
		String sPmtRefNumber = PaymentReports.creatTransferForStandardReport();
		try {
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Detail 2. Click on Standard Report Transfer Detail
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();
			// The second argument is the status the report data is checked against, and it must
			// match what was done to the transfer just before.
			PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail, PaymentReports.sPendingApproval);

		} catch (Exception e) {
			// Restores the main window so a failed case does not leave the next case stuck in
			// another window.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_PendingApproval_I4_UOB5.1.2",
					e);
		}

		// Standard Report: Partially Approved Transfer payment status
		sTestCaseDescription = "Transfer Detail Report: Add Partially Approved";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferDetail_Standard_PartiallyApproved_I4_UOB5.1.2");
		try {

			PaymentReports.approveTransferPayment(sPmtRefNumber);
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Detail 2. Click on Standard Report Transfer Detail
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail, PaymentReports.sPartiallyApproved);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_PartiallyApproved_I4_UOB5.1.2",
					e);
		}

		// Standard Report: Rejected By Approver Transfer payment status
		sTestCaseDescription = "Transfer Detail Report: Add Rejected";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferDetail_Standard_Rejected_I4_UOB5.1.2");
		try {
			// The rejection is done by the second user, so the session switches users before
			// rejecting.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectTransferPayment(sPmtRefNumber);
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Detail 2. Click on Standard Report Transfer Detail
			 * button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();
			PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail, PaymentReports.sRejected);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// Keep this test case ID identical to the one passed to startTestCase above so log
			// entries line up.
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_Rejected_I4_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
