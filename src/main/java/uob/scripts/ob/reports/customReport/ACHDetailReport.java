/*
 * Moves one CCD ACH payment through its approval lifecycle under dual approval and checks an ACH
 * detail custom report after each status change. SAM settings and entitlements for two users are
 * prepared first. The payment reference in sPmtRefNumber is then shared by six stages that must
 * run in order: created, approved once, rejected by the second user, edited, approved once, and
 * rejected by the first user. Each stage reads its own spreadsheet row, gives the report a fresh
 * random name and opens it through searchAndViewCustomReport before checking the status.
 */
package uob.scripts.ob.reports.customReport;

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
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class ACHDetailReport {
	static String sTestCaseDescription;
	/**
	 * Set when the payment is created in the first stage; every later stage approves, rejects or
	 * edits the payment by this reference.
	 */
	public static String sPmtRefNumber;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Detail Report";
		Log.gsScriptAuthor = "Chris Doyle";
		// For example, class x.y.ACHDetailReport gives the project path followed by
		// x\y\ACHDetailReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: ACH Detail Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@SuppressWarnings("static-access")
	@Test
	public void testCustomACHDetailReport() throws Exception {
		// These SAM preconditions run outside any try block, so an exception here ends the test
		// through its throws clause before any stage starts. Dual approval is why a single
		// approval later leaves the payment partially approved.
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		SAMCommon.logoutSAM();

		final String sTESTDATA_FILENAME = "PaymentReports";
		final String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		
//_________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P64_Customize_Status_PendingAddApproval_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//         						ACH Detail Report: Pending Add Approval
//__________________________________________________________________________________________________________
		sTestCaseDescription = "ACH Detail Report: Pending Add Approval";
		// Switches the ACH mode to "Advance" before the first login, so the payment is created
		// under that setting.
		SAMCompany.SetACHBasicOrAdvance("Advance");
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P64_Customize_" + "Status_PendingAddApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// Payment creation sits outside the try, so a failure here stops the test instead of
		// running the stages without a reference.
		sPmtRefNumber = PaymentReports.creatACHPayment("CCD");
		try {
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToPaymentReportPage();
			// The test waits for the customise button before clicking it; only this stage also
			// waits for the report name field before the form is filled.
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			// A date-based random name replaces the spreadsheet reportName, so the search below
			// looks for the report made in this stage rather than one from an earlier stage.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			// A new payment under dual approval is expected to show pending approval before anyone
			// approves it.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
		} catch (Exception e) {
			// Returning to the main window first keeps the next stage from starting inside the
			// report window.
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P64_Customize_" + "Status_PendingAddApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}

//_________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//    						Add Partially Approved
//_________________________________________________________________________________________________________  
		
		sTestCaseDescription = "ACH Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try {
			// The same first user approves once; under dual approval the expected status is
			// partially approved, not fully approved.
			PaymentReports.approvePayment(sPmtRefNumber);
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
			// The logout is inside the try, so it is skipped if any earlier step in this stage
			// throws.
			OBCommon.logoutApp();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}

//__________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//    						ACH Detail Report: Add Rejected
//__________________________________________________________________________________________________________	

		sTestCaseDescription = "ACH Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P66_Customize_" + "Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try {
			 
			// The second user logs in to reject, because the previous stage ended with the first
			// user logged out.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			PaymentReports.rejectACHPayment(sPmtRefNumber);
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case" + "EP2.4_ACHPaymentReport_UI_P66_Customize_" + "Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}

//__________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//    						Modify ACH Detail Report: Pending Modify Approval
//_________________________________________________________________________________________________________
		
		sTestCaseDescription = "ACH Detail Report: Pending Modify Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try {
			// The second user, still logged in, edits the rejected payment; the check below
			// expects pending approval again, so this stage depends on stage 3 having run.
			PaymentReports.editACHPayment(sPmtRefNumber);
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}

//__________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//    							Modify ACH Detail Report: Modify Partially Approved
//__________________________________________________________________________________________________________
		
		sTestCaseDescription = "ACH Detail Report: Modify Partially Approved";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try {
			// One approval after the edit; as in stage 2, the check expects partially approved.
			PaymentReports.approvePayment(sPmtRefNumber);
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 5);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
			OBCommon.logoutApp();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_" + "Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		
//__________________________________________________________________________________________________________
//Test Case id: EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3
//__________________________________________________________________________________________________________
//    						Modify Rejected
//__________________________________________________________________________________________________________

		sTestCaseDescription = "ACH Detail Report: Modify Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP2.4_ACHPaymentReport_UI_P67_Customize_" + "Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");
		try {
			// The first user logs back in because stage 5 logged out, then rejects the modified
			// payment.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			PaymentReports.rejectACHPayment(sPmtRefNumber);
			Map<String, String> hmPaymentReport;
			hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			searchAndViewCustomReport(hmPaymentReport);
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			// Every custom report is deleted only after the last check passes; an exception
			// earlier in this stage leaves the reports in place.
			PaymentReports.deleteAllCustomReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();		// Navigate back to the main window
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P67_Customize_" + "Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
	}
	
	/**
	 * Searches the custom report list page by page for the link named by the map's reportName and
	 * clicks it. Here i is the next page number to try. If the report is on page 3: page 1 misses,
	 * i=2 and page 2 is clicked, which misses; then i=3, page 3 is clicked and the link is found
	 * and clicked. If a page misses and no link for page i is visible, the loop ends without
	 * clicking and raises no error.
	 */
	public static void searchAndViewCustomReport(Map<String,String> hmReport) {
		// The pause lets the list refresh after the report is created, before the first visibility
		// check.
		Platform.sleep(Log.giAutomationPause2TO);
		int i = 1;
		while(true) {
			if(PaymentReports.lnkSearchedReport(hmReport.get("reportName")).isVisible()) {
				PaymentReports.lnkSearchedReport(hmReport.get("reportName")).click();
				break;
			}
				i++;
				if(Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).isVisible()) {
					 Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).click();
					 // The pause after each page change lets the next visibility check see the new
					 // page.
					 Platform.sleep(Log.giAutomationPause2TO);
				}		
			else
				break;
			}
		}
	
	@After
	public void tearDown() throws Exception {
		// Log is closed first, then the WebDriver session is quit, ending the browser started in
		// setUp.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
