/*
 * Runs one browser-driven JUnit test that checks transfer payment reports in three approval
 * states: pending, partially approved and rejected. For each state it checks a custom and a
 * standard version of both the detail and the summary report, twelve checks in all. setUp prepares
 * the logger, properties and browser before the test, and tearDown closes the logger and quits the
 * driver after it. The test creates two transfers and carries their reference numbers from block
 * to block. One transfer feeds the custom report checks and the other feeds the standard checks.
 * Each transfer is approved and then rejected between the groups of checks, so the blocks depend
 * on running in this order.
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
 * Holds one setup method, one test method and one teardown method; the only field is the
 * description of the check currently running, which each block overwrites before it logs the start
 * of its test case.
 */
public class TransferlReport {

	//Test Specific input
	static String sTestCaseDescription = null;
	
	/************************************************************************************************************************
	@Script Name   : TransferlReport
	@Description   : Custom and Standard Report:   PaymentReports_TransferDetail_Custom_PendingApproval_I4_UOB5.1.2
													PaymentReports_TransferSummary_Custom_PendingApproval_I4_UOB5.1.2
													PaymentReports_TransferDetail_Standard_PendingApproval_I4_UOB5.1.2
													PaymentReports_TransferSummary_Standard_PendingApproval_I4_UOB5.1.2

													PaymentReports_TransferDetail_Custom_PartiallyApproved_I4_UOB5.1.2
													PaymentReports_TransferSummary_Custom_PartiallyApproved_I4_UOB5.1.2
													PaymentReports_TransferDetail_Standard_PartiallyApproved_I4_UOB5.1.2
													PaymentReports_TransferSummary_Standard_PartiallyApproved_I4_UOB5.1.2
													
													PaymentReports_TransferDetail_Custom_RejectedStatus_I4_UOB5.1.2
													PaymentReports_TransferSummary_Custom_RejectedStatus_I4_UOB5.1.2
													PaymentReports_TransferDetail_Standard_Rejected_I4_UOB5.1.2
													PaymentReports_TransferSummary_Standard_Rejected_I4_UOB5.1.2
	*************************************************************************************************************************/
	
	@Before 
	public void setUp() throws Exception {
		
		//Script information for the logger
		Log.gsScriptName = this.getClass().getName().toString();
		// The logger records this description and the banner text below for the whole run, even
		// though the test also covers summary reports and the other approval states.
		Log.gsScriptDescription = "Custom Report: Transfer Detail Report";
		Log.gsScriptAuthor = "John Tester";
		// Builds the test area by adding the class name, with dots turned into backslashes, to the
		// project path; for example uob.scripts.ob.reports.TransferlReport becomes
		// uob\scripts\ob\reports\TransferlReport.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initialize the logger
		Log.initialize();

		//Log the banner
		Log.logBanner("Custom Report: Transfer Detail Report");
		
		// Load the property file
		UOBSetup.loadUOBProperties();
	
		// JUnit runs this @Before method before the test method, so the logger is set up and the
		// properties are loaded before the browser starts and before any step of the test uses it.
		Browser.start();
	
	} // End of setup

	/**
	 * Runs twelve report checks one after another as a single JUnit test. Every check has its own
	 * try/catch, so a failure is logged and the next check still runs. The two payment reference
	 * numbers and the logged-in user carry over between checks. A failed approve, reject or login
	 * therefore changes what the later checks see.
	 */
	@Test
	public void testTransferDetailReport() throws Exception {
		
		//Apply the default advance settings
		SAMCommon.setAdvanceDefaultSettings();
		
		// The partially-approved checks expect one approval to leave a transfer short of full
		// approval; they rely on this setting being applied before any transfer is created.
		PaymentReports.setDualApprovalForACHPayment();
		
		//Give both users full entitlement
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		// Both users get full entitlement because the first user creates and approves the
		// transfers and the second user later rejects them.
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpSecondUser);
		
		//Data parameters
		String sTESTDATA_FILENAME = "PaymentReports";
		// All custom checks read from this sheet: row 1 holds the pending data, row 2 the
		// partially approved data and row 3 the rejected data.
		String sTESTDATA_PAYMENT_SHEETNAME = "Custom_Data";
		// Stays null until the standard detail pending block creates its transfer; the later
		// approve and reject steps for standard reports take whatever value it holds then.
		String sPmtRefNumberStandRep = null;
		
			//  Case 1: Pending Add Approval
			//_________________________________________________________
	
			sTestCaseDescription = "Transfer Detail Report: Pending Add Approval";
			// Each test case is logged with its description and its test case name, so the log
			// shows which of the twelve checks a later error belongs to.
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_PendingApproval_I4_UOB5.1.2");

			//Log in as the first user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// This call sits outside any try block, so if creating the transfer throws, the
			// exception leaves the test method, no report check runs, and JUnit goes on to
			// tearDown. The reference it returns is approved and later rejected before the custom
			// checks.
			String sPmtRefNumber = PaymentReports.creatTransferPayment();
			
			// Everything from here to the catch counts as one check: a failure at any step skips
			// the rest of this block, including deleting the custom report.
			try {
				
				// Reads the sheet row as a map of field values; the report name is added to this
				// same map before it is passed to the form-filling step.
				Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				
				//Navigate to Custom report page 		
				PaymentReports.navigateToTransferReportPage();
				
				//Open the customise report form
				PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
				// Waits up to the medium timeout for the customise button of the detail report
				// before clicking it, so the click does not run before the report page has loaded.
				PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
				
				//Provide  report name
				String sCustomReportName = Randomize.genDateBasedRandVal();
				// Gives the report a generated, date-based name so the saved report can be found
				// again by that name in the next steps.
				hmPaymentReport.put("reportName", sCustomReportName);
				//Enter payment custom details
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
		    
				// Pauses for the normal timeout after the form is submitted, then waits for the
				// link that matches the report name; only then is the saved report opened.
				Platform.sleep(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				//Verify customed content
				PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
				//  Delete  Custom report
				PaymentReports.deleteAllCustomTransferReport();
				 
			} catch (Exception e) {
				
				// Returns to the main window after a failure so the next block starts its
				// navigation from a known page and not from wherever this check stopped.
				SAMUser.navigateTOMainWindowUOB();
				// Logs the failure with this check's test case name; the exception is not thrown
				// again, so the test method goes on to the next check.
				Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_PendingApproval_I4_UOB5.1.2",e);;
				
			}	
			
			//  Case 1: Pending Add Approval -Transfer Summary Report
			//_________________________________________________________
	
			sTestCaseDescription = "Transfer Summary Report: Pending Add Approval";
			// Same steps as the detail check above, but on the summary report's customise button,
			// still expecting the pending status.
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Custom_PendingApproval_I4_UOB5.1.2");

			try {
				
				// Row 1 is read again into a new map, so the report name generated for the detail
				// check is not reused here.
				Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				
				//Navigate to Custom report page 		
				PaymentReports.navigateToTransferReportPage();
				
				//Open the customise report form
				PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
				// The summary report has its own customise button, chosen by the summary report
				// key passed to the same lookup.
				PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
				
				//Provide  report name
				String sCustomReportName = Randomize.genDateBasedRandVal();
				// The new name replaces the one read from the row in this fresh map.
				hmPaymentReport.put("reportName", sCustomReportName);
				//Enter payment custom details
				PaymentReports.createCustomPaymentReport(hmPaymentReport);
		    
				// Uses the same pause and wait before opening the saved summary report as the
				// detail check above.
				Platform.sleep(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
				PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
				
				//Verify customed content
				PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPendingApproval);
			
				//  Delete  Custom report
				PaymentReports.deleteAllCustomTransferReport();
				 
			} catch (Exception e) {
				
				SAMUser.navigateTOMainWindowUOB();
				Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_PendingApproval_I4_UOB5.1.2",e);;
				
			}	
			

			//  Case 1: Pending Add Approval -Transfer Detail Report (Standard)
			//_________________________________________________________

			sTestCaseDescription = "Transfer Detail Report: Pending Add Approval";
			// Starts the standard pending group; the standard reports are checked against a second
			// transfer that only these blocks use.
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Standard_PendingApproval_I4_UOB5.1.2");

			// The second transfer is created inside this try, so if creating it fails, the
			// reference stays null and the error is logged as this check's failure.
			try {
				
				//Payment Creation				
				sPmtRefNumberStandRep = PaymentReports.creatTransferForStandardReport();
				
				//Navigate to Transfer Report  
				PaymentReports.navigateToTransferReportPage();
				// Standard reports need no form: clicking the standard button for the detail
				// report opens it directly for checking.
				PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
				PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();

				//verify all pending approval data 
				PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail,PaymentReports.sPendingApproval);
			
				 
			} catch (Exception e) {
				
				// Returns to the main window after a failure so the next block can navigate from a
				// known page.
				SAMUser.navigateTOMainWindowUOB();
				Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_PendingApproval_I4_UOB5.1.2",e);;
				
			}	
		
			//  Case 1: Pending Add Approval -Transfer Summary report Standard
			//_________________________________________________________

			sTestCaseDescription = "Transfer Summary Report: Pending Add Approval";
			
			// Uses the transfer created in the previous block; no new payment is made for the
			// summary check.
			Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Standard_PendingApproval_I4_UOB5.1.2");

			try {
				
				//Navigate to Transfer Report  
				PaymentReports.navigateToTransferReportPage();
				// Waits for the standard summary button, then opens that report.
				PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
				PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();

				//verify all pending approval data 
				PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary,PaymentReports.sPendingApproval);
			
				 
			} catch (Exception e) {
				
				// Returns to the main window after a failure.
				SAMUser.navigateTOMainWindowUOB();
				Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_PendingApproval_I4_UOB5.1.2",e);;
				
			}	
		
				
				
				//  Case 1: Partial Approved Status   - Transfer Detail Report
				//_________________________________________________________
					
					sTestCaseDescription = "Transfer Detail Report: Add Partially Approved";
					// Starts the partially approved group, still under the first user's login.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_PartiallyApproved_I4_UOB5.1.2");

					// Approving here is the step that moves the first transfer from pending to
					// partially approved, so if it fails, the status check below can also fail.
					try {
						
						// Approve Payment
						PaymentReports.approveTransferPayment(sPmtRefNumber);
						// Row 2 holds the data for the partially approved custom reports.
						Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
						
						//Navigate to Custom report page 		
						PaymentReports.navigateToTransferReportPage();
						
						//Open the customise report form
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
						// Waits for the detail report's customise button, then clicks it to open
						// the form.
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
						
						//Provide  report name
						String sCustomReportName = Randomize.genDateBasedRandVal();
						hmPaymentReport.put("reportName", sCustomReportName);
						//Enter payment custom details
						PaymentReports.createCustomPaymentReport(hmPaymentReport);
				    
						// Pauses and waits for the saved report link before clicking it, as in the
						// pending checks.
						Platform.sleep(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
						
						//Verify customed content
						PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPartiallyApproved);
					
						//  Delete  Custom report
						PaymentReports.deleteAllCustomTransferReport();
						 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_PartiallyApproved_I4_UOB5.1.2",e);;
						
					}	
					
					// Case1: Partial Approved Status   - Transfer Summary Report
					//_________________________________________________________
					
					sTestCaseDescription = "Transfer Summary Report: Add Partially Approved";
					// Relies on the approval done in the detail block above; this block does not
					// approve again.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Custom_PartiallyApproved_I4_UOB5.1.2");

					try {
						
						// Row 2 is read again into a new map, so this summary report gets its own
						// generated name.
						Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 2);
						
						//Navigate to Custom report page 		
						PaymentReports.navigateToTransferReportPage();
						
						//Open the customise report form
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
						// Waits for the summary report's customise button, then clicks it.
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
						
						//Provide  report name
						String sCustomReportName = Randomize.genDateBasedRandVal();
						hmPaymentReport.put("reportName", sCustomReportName);
						//Enter payment custom details
						PaymentReports.createCustomPaymentReport(hmPaymentReport);
				    
						// Pauses and waits before opening the saved summary report.
						Platform.sleep(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
						
						//Verify customed content
						PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sPartiallyApproved);
					
						//  Delete  Custom report
						PaymentReports.deleteAllCustomTransferReport();
						 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_PartiallyApproved_I4_UOB5.1.2",e);;
						
					}	
					
					
					//  Case 1: Partial Approved Status   - Transfer Detail Report Standard 
					//_________________________________________________________

					
					sTestCaseDescription = "Transfer Detail Report: Add Partially Approved";
					// Starts the standard partially approved checks; these use the second
					// transfer's reference.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Standard_PartiallyApproved_I4_UOB5.1.2");

					try {
						
						//Approve Transfer payment
						PaymentReports.approveTransferPayment(sPmtRefNumberStandRep);
						
						//Navigate to Transfer Report   
						PaymentReports.navigateToTransferReportPage();
						// Waits for the standard detail button, then opens the report and checks
						// it for the partially approved status.
						PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
						PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();

						//verify all partially approved data 
						PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail,PaymentReports.sPartiallyApproved);
					 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_PartiallyApproved_I4_UOB5.1.2",e);;
						
					}	
			
					//  Case 1: Partial Approved Status  - Transfer Summary report Standard 
					//_________________________________________________________

					sTestCaseDescription = "Transfer Summary Report: Add Partially Approved";
					
					// Reuses the approval from the previous block, so only navigation and checking
					// happen here.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Standard_PartiallyApproved_I4_UOB5.1.2");

					try {
						
						//Navigate to Transfer Report  
						PaymentReports.navigateToTransferReportPage();
						// Waits for the standard summary button, then opens that report.
						PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
						PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();

						//verify all partially approved data 
						PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary,PaymentReports.sPartiallyApproved);
					
						 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_PartiallyApproved_I4_UOB5.1.2",e);;
						
					}	
				
					//		   Rejected Status   - Transfer Detail Report
					//_________________________________________________________

					
					sTestCaseDescription = "Transfer Detail Report: Add Rejected";
					// Starts the rejected group; from this block on, every check runs under the
					// second user's session.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Custom_RejectedStatus_I4_UOB5.1.2");

					// Logging in as the second user is part of this try, so if the login fails,
					// the rest of this block is skipped, but the later blocks still run on
					// whatever session is open.
					try {
						
						//Log in as the second user
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
										
						//Reject Payment
						PaymentReports.rejectTransferPayment(sPmtRefNumber);
						// Row 3 holds the data for the rejected custom reports; the rejection
						// above has already run by the time the report is built.
						Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
						
						//Navigate to Custom report page 		
						PaymentReports.navigateToTransferReportPage();
						
						//Open the customise report form
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
						// Waits for the detail report's customise button, then clicks it.
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferDetail).click();
						
						//Provide  report name
						String sCustomReportName = Randomize.genDateBasedRandVal();
						hmPaymentReport.put("reportName", sCustomReportName);
						//Enter payment custom details
						PaymentReports.createCustomPaymentReport(hmPaymentReport);
				    
						// Pauses and waits for the saved report link, then checks that the report
						// shows the rejected status.
						Platform.sleep(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
						
						//Verify customed content
						PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
					
						//  Delete  Custom report
						PaymentReports.deleteAllCustomTransferReport();
						 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Custom_RejectedStatus_I4_UOB5.1.2",e);;
						
					}	
					
					//      Rejected Status   - Transfer Summary Report
					//_________________________________________________________

					sTestCaseDescription = "Transfer Summary Report: Add Rejected";
					// Relies on the rejection made in the detail block above.
					Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Custom_RejectedStatus_I4_UOB5.1.2");

					try {
						
						// Row 3 is read again into a new map, so the summary report gets a fresh
						// generated name.
						Map<String,String> hmPaymentReport   = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 3);
						
						//Navigate to Custom report page 		
						PaymentReports.navigateToTransferReportPage();
						
						//Open the customise report form
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
						// Waits for the summary report's customise button, then clicks it.
						PaymentReports.btnCustomiseReport(PaymentReports.sTransferSummary).click();
						
						//Provide  report name
						String sCustomReportName = Randomize.genDateBasedRandVal();
						hmPaymentReport.put("reportName", sCustomReportName);
						//Enter payment custom details
						PaymentReports.createCustomPaymentReport(hmPaymentReport);
				    
						// Pauses and waits before opening the saved summary report.
						Platform.sleep(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).waitForExistence(Log.giAutomationNormalTO);
						PaymentReports.lnkSearchedReport(hmPaymentReport.get("reportName")).click();
						
						//Verify customed content
						PaymentReports.verifyCustomReportStatus(hmPaymentReport.get("reportName"),PaymentReports.sRejected);
					
						//  Delete  Custom report
						PaymentReports.deleteAllCustomTransferReport();
						 
					} catch (Exception e) {
						
						SAMUser.navigateTOMainWindowUOB();
						Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Custom_RejectedStatus_I4_UOB5.1.2",e);;
						
					}	
				
				//      Rejected Status  - Transfer Detail Report Standard 
				//_________________________________________________________

				
				sTestCaseDescription = "Transfer Detail Report: Add Rejected";
				// The standard rejected checks reject the second transfer, still under the second
				// user's login from the earlier block.
				Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferDetail_Standard_Rejected_I4_UOB5.1.2");

				// The rejection and the report check share this try, so a failed rejection is
				// logged under this detail check's name.
				try {
					
					//Reject Transfer payment
					PaymentReports.rejectTransferPayment(sPmtRefNumberStandRep);
					
					//Navigate to Transfer Report   
					PaymentReports.navigateToTransferReportPage();
					// Waits for the standard detail button, then opens the report and checks it
					// for the rejected status.
					PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).waitForExistence(Log.giAutomationMedTO);
					PaymentReports.btnStandardReport(PaymentReports.sTransferDetail).click();

					//verify all rejected data 
					PaymentReports.verifyAllReportData(PaymentReports.sTransferDetail,PaymentReports.sRejected);
				 
				} catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					Log.errorHandler("Exception occured while executing test case PaymentReports_TransferDetail_Standard_Rejected_I4_UOB5.1.2",e);;
					
				}	
		
				//    Rejected Status- Transfer Summary report Standard 
				//_________________________________________________________

				sTestCaseDescription = "Transfer Summary Report: Add Rejected";
				
				// The last check reads the standard summary report after the rejection above, with
				// no payment action of its own.
				Log.startTestCase("Test Case description: - "+sTestCaseDescription+" PaymentReports_TransferSummary_Standard_Rejected_I4_UOB5.1.2");

				try {
					
					//Navigate to Transfer Report  
					PaymentReports.navigateToTransferReportPage();
					// Waits for the standard summary button, then opens that report.
					PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).waitForExistence(Log.giAutomationMedTO);
					PaymentReports.btnStandardReport(PaymentReports.sTransferSummary).click();

					//verify all rejected data 
					PaymentReports.verifyAllReportData(PaymentReports.sTransferSummary,PaymentReports.sRejected);
				 
				} catch (Exception e) {
					
					SAMUser.navigateTOMainWindowUOB();
					Log.errorHandler("Exception occured while executing test case PaymentReports_TransferSummary_Standard_Rejected_I4_UOB5.1.2",e);;
					
				}	
			
		 
	} // End of test
	
	@After
	public void tearDown() throws Exception {
		
		//Close the logger
		Log.terminate();
		
		//Close the Driver.
		SeleniumCore.driver.quit();

	} // End of tear down

} // End of class
