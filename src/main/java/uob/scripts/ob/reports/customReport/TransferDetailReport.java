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

/**
 * JUnit test with three scenarios chained on one transfer payment. It moves from pending approval,
 * to partially approved after the first user approves, to rejected by the second user. The
 * scenarios must run in this order.
 */
public class TransferDetailReport 
{
	/**
	 * Overwritten before each scenario and used in its test case title.
	 */
	static String sTestCaseDescription;

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName=getClass().getName().toString();
		Log.gsScriptDescription="Custom Report: Transfer Detail Report";
		Log.gsScriptAuthor="Jordan Tester";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+(Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner("Custom Report: Transfer Detail Report");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	/**
	 * <b>
	 TestCase Objective : To test the transfer detail report
	Pre-requisite: None
	Input parameters :
1. None
</b>
	 * @throws Exception 
*/

	@Test
	public void testTransferDetailReport() throws Exception 
	{
		//Set Advance default settings
				SAMCommon.setAdvanceDefaultSettings();
				//setting dual approval workflow for ACH payment
				PaymentReports.setDualApprovalForACHPayment();
				//setting full entitlement to the user
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
				//setting full entitlement to the user
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
				// The SAM setup above puts ACH payments under dual approval and gives full
				// entitlement to both users. A single approval in scenario two therefore leaves
				// the payment partially approved. None of this setup is inside a try, so any
				// failure ends the whole test.
				SAMCommon.logoutSAM();
				// Set by the payment created below and reused by the approve and reject steps.
				String sPmtRefNumber;
				//file name for payment reports
				final String sTESTDATA_FILENAME="PaymentReports";
				//sheet name for custom payment report data
				final String sTESTDATA_PAYMENT_SHEETNAME="Custom_Data";
		
		/*
		 *******************************************************************************************************************************************************
		 SCENARIO FOR ADD PENDING APPROVAL REPORT
		 *******************************************************************************************************************************************************
		 */
		sTestCaseDescription="Transfer Detail Report: Pending Add Approval";
		// Login and payment creation are outside the try, so an exception here ends the test
		// before any report is made.
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_PendingApproval_I4_UOB5.1.2");
			
		//logging into user1 e-banking account
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		//Creating Payment Transfer
		 sPmtRefNumber = PaymentReports.creatTransferPayment();
		// Scenario one uses row 1 of Custom_Data. Each scenario uses a date-based random report
		// name, so the searched link matches only this run's report.
		try
		{	
			//getting custom payment report data from excel sheet
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			//navigating to transfer report page
			PaymentReports.navigateToTransferReportPage();
			//waiting for the availability of customized button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			//clicking on customized report button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
			//random report name is generated and stored
			String sCustomReportName=Randomize.genDateBasedRandVal();
			// The literal key "reportName" must match the one read back below and inside
			// createCustomPaymentReport.
			hmPaymentReport.put("reportName", sCustomReportName);
			//creating custom report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			//waiting for the report creation to complete
			Platform.sleep(Log.giAutomationNormalTO);
			//waiting for the availability of searched report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			//clicking on custom payment report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			//verifying custom report is in pending approval status
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPendingApproval);
		}catch(Exception e)
		{
			//navigating to main window
			SAMUser.navigateTOMainWindowUOB();
						// The catch returns to the main window first, so the next scenario starts
						// from a known window.
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_PendingApproval_I4_UOB5.1.2", e);
		}
		
		
		
		/*
		 *******************************************************************************************************************************************************
		 SCENARIO FOR ADD PARTIALLY APPROVED REPORT
		 *******************************************************************************************************************************************************
		 */
		sTestCaseDescription="Transfer Detail Report: Add Partially Approved";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_PartiallyApproved_I4_UOB5.1.2");
		// The first user is still logged in and approves here. Row 2 supplies this report's data.
		try
		{	
			//approving Payment
			PaymentReports.approveTransferPayment(sPmtRefNumber);
			//getting custom payment report data from excel sheet
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
			//navigating to transfer report page
			PaymentReports.navigateToTransferReportPage();
			//waiting for the availability of customized button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			//clicking on customized report button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
			//random report name is generated and stored
			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			//creating custom report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			//waiting for the report creation to complete
			Platform.sleep(Log.giAutomationNormalTO);
			//waiting for the availability of searched report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			//clicking on custom payment report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			//verifying custom report is in partially approved status
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sPartiallyApproved);
		}catch(Exception e)
		{
			//navigating to main window
			SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_PartiallyApproved_I4_UOB5.1.2", e);
		}
		
		/*
		 *******************************************************************************************************************************************************
		 SCENARIO FOR ADD REJECT REPORT
		 *******************************************************************************************************************************************************
		 */
		sTestCaseDescription="Transfer Detail Report: Add Rejected";
		Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_RejectedStatus_I4_UOB5.1.2");
		
		// The second user logs in to reject the payment that the first user approved. Row 3
		// supplies this report's data.
		try
		{
			//logging into user2 account
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			//rejecting Payment
			PaymentReports.rejectTransferPayment(sPmtRefNumber);
			//getting custom payment report data from excel sheet
			Map<String, String> hmPaymentReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
			//navigating to transfer report page
			PaymentReports.navigateToTransferReportPage();
			//waiting for the availability of customized button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
			//clicking on customized report button
			PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
			//random report name is generated and stored
			String sCustomReportName=Randomize.genDateBasedRandVal();
			hmPaymentReport.put("reportName", sCustomReportName);
			//creating custom report
			PaymentReports.createCustomPaymentReport(hmPaymentReport);
			//waiting for the report creation to complete
			Platform.sleep(Log.giAutomationNormalTO);
			//waiting for the availability of searched report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
			//clicking on custom payment report
			PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
			//verifying custom report is in rejected status
			PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"), PaymentReports.sRejected);
			//deleting all custom reports
		PaymentReports.deleteAllCustomTransferReport();
					}catch(Exception e)
		{
			//navigating to main window
			SAMUser.navigateTOMainWindowUOB();
						// deleteAllCustomTransferReport runs only when every earlier step of this
						// scenario succeeds. If one fails, the custom reports from all three
						// scenarios are left in place.
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_RejectedStatus_I4_UOB5.1.2", e);
		}
		
	}

	@After
	public void tearDown() throws Exception 
	{
		//calling terminate method in logger class to close it
		
	
		Log.terminate();
		// The WebDriver session is quit only after the log closes. It runs even when the test
		// fails.
		SeleniumCore.driver.quit();
	}
	

}
