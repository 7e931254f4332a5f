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

/**********************************************************************************************
* Description  	    :   Test Suite for Containing Custom Report: Wire Detail Report , Custom Report: Wire Summery Report, Standard Report: Wire Detail Report, Standard Report: Wire Summery Report
* Steps involved
                    :   Setup:
                    	Create Wire Payment
                    	1.	Verify the Payment on the custom and standard reports (Pending Approval)
                    	2.	Approve Payment and verify the reports (Partially Approved)
                    	3.	Reject Payment and verify the reports (Rejected)
 ******************************************************************************************************/
public class WireReport {

	/**
	 * Static, and set again before each case so that it describes the case now running.
	 */
	static String sTestCaseDescription;

	
	@Before
	public void setUp() throws Exception {

		// All the script fields must be set before Log.initialize, which is called after them.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Wire Detail Report";
		Log.gsScriptAuthor = "Jordan Sample";
		// The class name's dots become backslashes to build the test area path. For example,
		// "uob.scripts.ob.reports.WireReport" becomes "uob\scripts\ob\reports\WireReport", added
		// after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Custom Report: Wire Detail Report");

		// Initialize the Application and get the handle of Main Browser Window of the Application
		UOBSetup.loadUOBProperties();
		// The browser is started after the properties are loaded, which keeps that order in setup.
		Browser.start();

	}

	@Test
	public void testWireDetailReport() throws Exception {

		// Declared outside every try block so that one payment, created once in setup, is shared
		// by all twelve cases. The cases must stay in this order: the pending checks first, then
		// approval, then the partially approved checks, then rejection.
		String sPmtRefNumber;

		///////////////////////////////////////////// SETUP ///////////////////////////////////////////////////

		// Apply the advance default settings
		SAMCommon.setAdvanceDefaultSettings();
		// Set dual approval for payments
		PaymentReports.setDualApprovalForACHPayment();

		// Full Entitlement to User on FIRST
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		// Full Entitlement to User on SECOND
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);

	
		// The workbook and sheet that hold one data row for each payment status.
		String sTESTDATA_FILENAME = "PaymentReports";
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";


//		M1_Custom - Wire Detail Report (Pending Approval)		
		sTestCaseDescription="Wire Detail Report: Pending Add Approval";
		// The logged case name ends with the test case ID, so every case in this method can be
		// traced separately in the log.
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_PendingApproval_I4_UOB5.1.2");
		
		// Login with the first user
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Create Wire Payment
		sPmtRefNumber = PaymentReports.creatWirePayment();
 
		try {
			// Row 1 of the sheet holds the data for the pending approval reports. Row 2 is used
			// after approval and row 3 after rejection, so the row numbers must stay in step with
			// the payment's status.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 1);
	
			///////////////////////////////////////////// TEST CASE BODY ///////////////////////////////////////////////////

//			Navigate to Custom Report page 
			PaymentReports.navigateToCustomReportpage();
//			Delete all Custom Reports
			while(PaymentReports.btnSelectAllCustomReport().isVisible()){
				PaymentReports.deleteAllCustomReport();
			}
			//		Navigate to Payment Report page 
			PaymentReports.navigateToPaymentReportPage();		
			
			//			Customized Custom Report - Wire Detail 
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			// A date-based value gives each custom report its own name, so the search link below
			// picks the report just created rather than an older one.
			String sCustomReportName = Randomize.genDateBasedRandVal();
			// The name is put into the same map that builds the report, and read back from it for
			// the search and the status check. All three steps therefore use one key,
			// "reportName".
			hmPaymentReport.put("reportName",sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			// Gives the new report time to save before the search for its link begins.
			Platform.sleep(Log.giAutomationNormalTO);
	
//		Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
	
		//Verify that payment details exist in status 'Pending Approval (1st)' and the correct details are shown on Custom reports  
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);

		//		Delete All Custom Report
			PaymentReports.deleteAllCustomReport();
		}
		catch (Exception e) {
			// Returns to the main window before logging, so the next case starts from a known
			// page. Every case's catch follows this pattern, which lets later cases run after one
			// fails.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}		//		M1_TCE


		
//		M4_Custom - Wire Summary Report (Pending Approval)
		sTestCaseDescription="Wire Summery Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_PendingApproval_I4_UOB5.1.2");
		try {
			// The map is read again from the sheet so this case does not inherit the report name
			// put into the previous case's map.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 1);
			
			// Each case opens the payment report page itself, because the previous case may have
			// ended on another page.
			PaymentReports.navigateToPaymentReportPage();		
			
			//			Customized Custom Report - Wire Summary 
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
	
//			Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
	
//			Verify that payment details exist in status 'Pending Approval (1st)' and the correct details are shown on Custom reports  
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
	
//			Delete All Custom Report	
			PaymentReports.deleteAllCustomReport();
		}catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_PendingApproval_I4_UOB5.1.2", e);
		}
		//		M4_TCE
		
		
		
		//		M5_Standard - Wire Detail Report (Pending Approval)
		sTestCaseDescription="Wire Detail Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Standard_PendingApproval_I4_UOB5.1.2");
		// Standard reports are neither created nor deleted. This case only opens the built-in wire
		// detail report and checks the shared payment in its current status.
		try {
			
			PaymentReports.navigateToPaymentReportPage();		

			//			Customized Standard Report - Wire Detail 
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();
	
//			Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sPendingApproval);
		}catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_PendingApproval_I4_UOB5.1.2", e);
		}
		//		M5_TCE 
	
		//		M8_Standard - Wire Summary Report (Pending Approval)
		sTestCaseDescription="Wire Summary Report: Pending Add Approval";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Standard_PendingApproval_I4_UOB5.1.2");
		try {
	
			PaymentReports.navigateToPaymentReportPage();		
			
			//			Customized Standard Report - Wire Summary 
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();
	
	//		Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sPendingApproval);
		}catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_PendingApproval_I4_UOB5.1.2", e);
		}
		//		M8_TCE
		
		
//		M2_Custom - Wire Detail Report (Partially Approve)		
		sTestCaseDescription="Wire Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_PartiallyApproved_I4_UOB5.1.2");
		try {
			// Approve Payment
			PaymentReports.approveWirePayment(sPmtRefNumber);

			// Row 2 is read only after the approval call, so the report is built with the
			// partially approved data.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			PaymentReports.navigateToPaymentReportPage();		
			
			//Customized Custom Report - Wire Detail 
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
	
//			Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
	
			//		Verify that payment details exist in status 'Partially Approved (1st)' and the correct details are shown on Custom reports 
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
	
//			Delete All Custom Report
			PaymentReports.deleteAllCustomReport();			
			
		}catch (Exception e) {
			// Same recovery as the other cases, so the summary case after this one still runs.
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_PartiallyApproved_I4_UOB5.1.2", e);		
		}		//		M2_TCE

		
//		M3_Custom - Wire Summary (Partially Approve)		
		sTestCaseDescription="Wire Summery Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_PartiallyApproved_I4_UOB5.1.2");
		try {
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 2);
			
			PaymentReports.navigateToPaymentReportPage();		
		
			//			Customized Custom Report - Wire Summary 
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();
			String sCustomReportName = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
	
//			Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();

//			Verify that payment details exist in status 'Partially Approved' on Custom reports
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
	
//		Delete All Custom Report
			PaymentReports.deleteAllCustomReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_PartiallyApproved_I4_UOB5.1.2", e);
		}
		//		M3_TCE

	
//		M6_Standard - Wire Detail Report (Partially Approved)
		sTestCaseDescription="Wire Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Standard_PartiallyApproved_I4_UOB5.1.2");
		try {
	
			PaymentReports.navigateToPaymentReportPage();	
			
			// Customized Standard Report - Wire Detail 
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();
	
			//		Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sPartiallyApproved);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_PartiallyApproved_I4_UOB5.1.2", e);
		}
		//		M6_TCE		

		
//		M9_Standard - Wire Summary Report (Partially Approved)
		sTestCaseDescription="Wire Summary Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Standard_PartiallyApproved_I4_UOB5.1.2");
		try {
	
			PaymentReports.navigateToPaymentReportPage();	
	//			Customized Standard Report - Wire Summary 
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();
			
			//		Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sPartiallyApproved);
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_PartiallyApproved_I4_UOB5.1.2", e);
		}
		//		M9_TCE

		
//		M10_Custom - Wire Detail Report (Reject)
		sTestCaseDescription="Wire Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Custom_RejectedStatus_I4_UOB5.1.2");
		try {
			
			// The second user rejects the payment that the first user created and approved. The
			// first user cannot give the second approval under the dual approval set up earlier.
			// If this login or the rejection fails, the three cases after this one check the
			// 'Rejected' status on a payment that was never rejected.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	//		Reject payment
			PaymentReports.rejectWirePayment(sPmtRefNumber);
			
			// Row 3 holds the data for the rejected status reports.
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 3);
			
			PaymentReports.navigateToPaymentReportPage();		

			//			Customized Custom Report - Wire Detail 
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireDetail).click();
			String sCustomReportName2 = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName2);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
	
//			Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			
			//Verify that payment details exist in status 'Rejected' and the correct details are shown on Custom reports 
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
	
//			Delete All Custom Report
			PaymentReports.deleteAllCustomReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}
		//		M10_TCE

		
//		M11_Custom - Wire Summary Report (Reject)
		sTestCaseDescription="Wire Summery Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Custom_RejectedStatus_I4_UOB5.1.2");
		try {
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, 3);
			
			PaymentReports.navigateToPaymentReportPage();	
			
		//			Customized Custom Report - Wire Summary
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnCustomiseReport(PaymentReports.sWireSummary).click();

			String sCustomReportName2 = Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName",sCustomReportName2);
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			Platform.sleep(Log.giAutomationNormalTO);
	
//			Verify that the created Custom Report appears in the Main page
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
	
	//		Verify that payment details exist in status 'Rejected' on Custom reports
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
	
//			Delete All Custom Report	
			PaymentReports.deleteAllCustomReport();
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}
		//		M11_TCE

	
//		M12_Standard - Wire Detail Report (Rejected)
		sTestCaseDescription="Wire Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireDetail_Standard_Rejected_I4_UOB5.1.2");
		try {
			PaymentReports.navigateToPaymentReportPage();	
			// Customized Standard Report - Wire Detail 
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireDetail).click();
	
//			Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireDetail, PaymentReports.sRejected);
			
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireDetail_Standard_Rejected_I4_UOB5.1.2", e);		
		}
		//		M12_TCE

		
//		M13_Standard - Wire Summary (Rejected)
		sTestCaseDescription="Wire Summary Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_WireSummary_Standard_Rejected_I4_UOB5.1.2");
		try {
			PaymentReports.navigateToPaymentReportPage();			
	//			Customized Standard Report - Wire Summary 
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).waitForExistence(Log.giAutomationMedTO);
			PaymentReports.btnStandardReport(PaymentReports.sWireSummary).click();

	//			Verify that payment details are shown on the Standard Report 
			PaymentReports.verifyAllReportData(PaymentReports.sWireSummary, PaymentReports.sRejected);
			
		} catch (Exception e) {
			SAMUser.navigateTOMainWindowUOB();
			Log.errorHandler("Exception occured while executing test case PaymentReports_WireSummary_Standard_Rejected_I4_UOB5.1.2", e);		
		}
		//		M13_TCE
	}



	@After
	public void tearDown() throws Exception {
		// The log is closed before the browser is shut down.
		Log.terminate();
		//Closing all the opened browser resources
		SeleniumCore.driver.quit();

	}

}
