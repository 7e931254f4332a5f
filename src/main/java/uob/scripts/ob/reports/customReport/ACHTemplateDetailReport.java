/*
 * A JUnit test takes one ACH template through its approval states and checks that a customised ACH
 * Template Detail report shows each status. It follows the same per-stage routine as the summary
 * test: read a sheet row, save a report under a random name, open it and verify it. It has four
 * sub-cases, which use rows 1, 3, 4 and 6. Only the first user logs in, so that user creates,
 * rejects and edits the template. The waits check that elements exist rather than that they are
 * visible, and each failure is logged together with its exception.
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
import uob.applibs.sam.personnel.SAMUser;

public class ACHTemplateDetailReport {
	
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Template Detail Report";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Custom Report: ACH Template Detail Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHTemplateDetailReport() throws Exception {

		
		SAMCommon.setAdvanceDefaultSettings();
		PaymentReports.setDualApprovalForACHPayment();
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		// The test logs out of SAM after the admin setup and before logging in to the OB
		// application.
		SAMCommon.logoutSAM();
		String  sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		sTestCaseDescription="ACH Template Detail Report: Pending Add Approval";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2");

		
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// The reference of the newly created CCD template is shared by every later sub-case, and
		// each sub-case moves it to the next state.
		String sPmtRefNumber =PaymentReports.creatACHTemplate("CCD");
		try {
			
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToPaymentReportPage();
			// This waits only until the Customise button exists in the page, not until it is
			// visible, before clicking it.
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName=Randomize.genDateBasedRandVal();
			// Map.put replaces any sheet value with the generated name, which the link lookup and
			// the status check then use.
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			// The caught exception is passed to errorHandler along with the test case identifier.
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2",e);		
		}
		
		
		
		sTestCaseDescription="ACH Template Detail Report: Add Rejected";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");

		
		try {
			// The first user is still logged in and rejects the pending template. The expected
			// status is rejected, and it is checked against sheet row 3.
			PaymentReports.rejectACHTemplate(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName2=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName2);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2",e);		
			
		}
		
		sTestCaseDescription="ACH Template Detail Report: Pending Modify Approval";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2");

		
		try {
			// Editing the rejected template puts it back into pending approval, and the status
			// check reuses the pending constant.
			PaymentReports.editACHTemplate(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName3=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName3);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2",e);		
			
		}
		
		
		sTestCaseDescription="ACH Detail Report: Modify Rejected";	
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2");

		
		try {
			// Rejecting the edited template is checked against row 6 with the rejected status.
			PaymentReports.rejectACHTemplate(sPmtRefNumber);
			Map <String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName5=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName5);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
			// Cleanup sits inside the try block after the last verification, so it runs only when
			// every step of this sub-case succeeds.
			PaymentReports.deleteAllCustomReport();
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2",e);		
			
		}
		
		

	}
	
	@After
	public void tearDown() throws Exception{
		// The log is terminated first, and then the shared static driver is quit, which closes the
		// browser from setUp.
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
