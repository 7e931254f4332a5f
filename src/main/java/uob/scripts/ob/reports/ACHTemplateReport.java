/*
 * Drives a browser-based JUnit scenario that checks the approval status shown by custom ACH
 * template reports as one template moves through its life cycle. After login, one CCD template is
 * created, and its reference number is carried through eight cases, each in its own try block. A
 * Detail and a Summary report are built and checked after the template is created, after it is
 * rejected, after it is edited and after it is rejected again. Each case loads a spreadsheet row,
 * builds a custom report under a generated name, opens it by that name, checks its status and
 * deletes the custom reports. The cases must run in this order, because the reject and edit calls
 * in the Detail cases change the template state that the following Summary case reads.
 */
package uob.scripts.ob.reports;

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

/**
 * Holds a single JUnit test that runs all eight cases in sequence, bracketed by browser setup and
 * teardown.
 */
public class ACHTemplateReport 
{
	/**
	 * Static and rewritten before every case, so the log banner and the final catch block name the
	 * case in progress.
	 */
	static String sTestCaseDescription;
	
	@Before
	public void setUp() throws Exception 
	{
		// These Log fields are set before Log.initialize on the following lines, so they are in
		// place when logging starts.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: ACH Template Detail Report";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a path under the project, e.g.
		// uob.scripts.ob.reports.ACHTemplateReport becomes
		// uob\scripts\ob\reports\ACHTemplateReport appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: ACH Template Detail Report");
		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// login fields.
		UOBSetup.loadUOBProperties();
		Browser.start(); 
	}
	
	@Test
	public void testACHTemplateDetailReport() throws Exception 
	{
		// Approval and report settings are applied once, before login, and hold for all eight
		// cases.
		PaymentReports.setDualApprovalForACHPayment();
		SAMCommon.setACHReportCosSettings();
		// Workbook and sheet names shared by every case; only the row number changes between case
		// pairs.
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		sTestCaseDescription = "ACH Template Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2"); 
		// Logs in once; every case runs in this session, and a failed case returns to the main
		// window instead of logging in again.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		// The template created here is rejected and edited by the later test cases
		String sPmtRefNumber =PaymentReports.creatACHTemplate("CCD");
		// Each case catches its own exception, so one failure is logged and the remaining cases
		// still run.
		try 
		{ 
			// Row 1 feeds both Pending Add Approval cases; each case reads its row again before
			// changing it.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToPaymentReportPage();
			// The customise button is awaited before the click because it appears only after the
			// report page has loaded.
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			// The generated name replaces any reportName from the sheet, and the same name is used
			// to find and verify the new report.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// A fixed pause runs before the wait for the new report's link in the search results.
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// A template that has only been created is expected to show the pending-approval
			// status.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
			// Cleanup sits at the end of the try block, so it is skipped when an earlier step
			// throws.
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e) 
		{
			// Returning to the main window gives the next case a known starting screen after a
			// failure.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2", e);
		}
		// Reuses the template state of the Detail case before it and rebuilds the map from the
		// same row.
		sTestCaseDescription = "ACH Template Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2"); 
		try 
		{ 
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e) 
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P18_Customize_PendingAddApproval_ViewACHSummaryReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Template Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try 
		{
			// Rejecting the template inside this case's try means a failed reject also skips this
			// case's report checks, while later cases still run against the unchanged template.
			PaymentReports. rejectACHTemplate(sPmtRefNumber);
			// Row 3 feeds both Add Rejected cases.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// After the reject, the report must show the rejected status.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e)
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Template Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try 
		{ 
			// Same row as the Detail case before it; no template action is needed because the
			// template is already rejected.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e) 
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P66_Customize_Status_AddRejected_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Template Detail Report: Pending Modify Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try
		{
			// Editing the rejected template puts it back into approval, so this pair of cases
			// expects the same pending status as the first pair.
			PaymentReports.editACHTemplate(sPmtRefNumber);
			// Row 4 feeds both Pending Modify Approval cases.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e) 
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Template Summary Report: Pending Modify Approval";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try 
		{ 
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 4);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Unlike most cases, no fixed pause comes before this wait; the normal-timeout wait
			// alone covers the report's appearance.
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e)
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P65_Customize_Status_PendingModifyApproval_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Detail Report: Modify Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try 
		{
			// A second reject, this time of the edited template, gives the Modify Rejected state.
			PaymentReports. rejectACHTemplate(sPmtRefNumber);
			// Row 6 feeds both Modify Rejected cases.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e)
		{
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2", e);
		}
		sTestCaseDescription = "ACH Template Summary Report: Modify Rejected";
		Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP2.4_ACHPaymentReport_UI_P67_Customize_Status_ModifyRejected_ViewACHDetailReport_PA_I3_UOB5.1.2"); 
		try 
		{
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 6);
			PaymentReports.navigateToPaymentReportPage();
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sACHTemplateSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			// Reports built after the rejected edit are expected to show the same rejected status
			// as after the rejected add.
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			PaymentReports.deleteAllCustomReport();	
		}
		catch (Exception e)
		{
			SAMUser.navigateTOMainWindowUOB();
			// The message is built from sTestCaseDescription, which at this point holds the Modify
			// Rejected summary text.
			Log.errorHandler("Exception occured while executing test case" + sTestCaseDescription);
		}	
	}
	
	/**
	 * JUnit runs this after the test even if a step before the first try block throws, such as
	 * login or template creation.
	 */
	@After
	public void tearDown() throws Exception 
	{
		// The log is closed before the browser driver quits, so the log is closed even if quitting
		// the driver throws.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
