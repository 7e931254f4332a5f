/*
 * Drives a browser through two checks of the Transfer Template Detail standard report against one
 * transfer template. After admin setup, the first corporate user logs in and creates the template,
 * and the report is opened and verified for pending approval. The second corporate user then logs
 * in and rejects the same template by its reference number. The report is then verified again for
 * rejected status. Each case catches its own exception, returns to the main window and logs, so
 * the second case runs even if the first fails.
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

public class TranferTemplateDetailReport {

	/**
	 * Holds the current case description; it is set before each Log.startTestCase call.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Standard Report: Transfer Template Detail Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		// Built from the project path and the class name with dots replaced by backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferTemplateDetailReport() throws Exception {
		// These setup steps have no surrounding try, so a failure here, in the login or in
		// template creation propagates out of the test method; JUnit still runs tearDown.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

		/**************************************************************************
		 * Standard Report validation
		 **************************************************************************/

		// Standard Report: Pending Approval Transfer Template payment status
		/**************************************************************************
		 * Login to the OOL home page using first user
		 **************************************************************************/

		sTestCaseDescription = "Transfer Template Detail Report: Pending Add Approval";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferTemplateDetail_Standard_PartiallyApproved_I4_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// The returned reference number ties the two cases together, because the second case
		// rejects this same template.
		String sPmtRefNumber = PaymentReports.createTransferTemplate();
		try {
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Template Detail 2. Click on Standard Report Transfer
			 * Template Detail button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted
			 * View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			// Waits up to the medium timeout for the report button before clicking it.
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).click();
			// Verified against the pending approval status, since at this point the template has
			// only been created.
			PaymentReports.verifyAllReportData(PaymentReports.sTransferTemplateDetail, PaymentReports.sPendingApproval);

		} catch (Exception e) {
			// Goes back to the main window before logging, so the next case starts from there.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler(
					"Exception occured while executing test case PaymentReports_TransferTemplateDetail_Standard_PartiallyApproved_I4_UOB5.1.2",
					e);
		}

		// Standard Report: Rejected By Approver Transfer Template payment status
		sTestCaseDescription = "Transfer Template Detail Report: Add Rejected";
		Log.startTestCase(
				"Test Case description: - " + sTestCaseDescription + " " + "PaymentReports_TransferTemplateDetail_Standard_Rejected_I4_UOB5.1.2");
		try {
			// The second corporate user logs in to perform the rejection that produces this case's
			// status.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectTransferTemplate(sPmtRefNumber);
			/*****************************************************************************************
			 * 1. Navigate to Standard Report: Transfer Template Detail 2. Click on Standard Report Transfer
			 * Template Detail button 3. Call Method - Verify All Report Data 4. Manually Verify Resulted
			 * View on the report
			 *****************************************************************************************/
			PaymentReports.navigateToTransferReportPage();
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sTransferTemplateDetail).click();
			// The same report is now checked against the rejected status.
			PaymentReports.verifyAllReportData(PaymentReports.sTransferTemplateDetail, PaymentReports.sRejected);

		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_TransferTemplateDetail_Standard_Rejected_I4_UOB5.1.2",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log, then quits the static WebDriver for this script.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
