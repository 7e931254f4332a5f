/*
 * Drives a browser-based test that logs in, creates a Transfer Detail custom report with a random
 * name, and then checks the Delete Custom Report popup in four flows. The flows are Cancel, the X
 * link, the Help link, and confirmed deletion. Each flow looks up the report in the paged custom
 * report list with searchAndCheckCustomReport, which also ticks the report's checkbox so the
 * delete button acts on it. The flows share the static map hmTransferReport and the flag bSearch.
 * Only flow 1 creates the report, and only the final flow deletes it, so the order of the flows
 * matters. Each flow has its own try/catch, so an error is logged and the next flow still runs.
 */
package uob.scripts.ob.reports.customReport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.reports.Reports_Payment_PaymentReports;
import uob.applibs.ob.reports.Reports_Transfer_TransferReports;

/**
 * Holds the test-wide state as static fields so the static helper methods below can read and
 * update the same report data as the test method.
 */
public class TransferDetailRpt_Delete {

	/**
	 * Set at the start of the test and prefixed to every test case banner.
	 */
	static String sTestName;
	public static String sRptName;
	/**
	 * Passed to btnCustomiseReport to choose which report's customise button is clicked.
	 */
	public static String sRptType = "Transfer Detail";
	public static String sRptTypeName = "Transfer Detail Report";
	/**
	 * Holds the result of the latest search and is overwritten before each check.
	 */
	public static boolean bSearch;
	
	/**
	 * Loaded from row 1 of the data sheet, then overwritten with a random name and dates. It must
	 * be loaded before fillRandomHashMapAndCreateCustomTransferReport runs, because a put on a
	 * null map throws NullPointerException.
	 */
	static Map<String, String> hmTransferReport;
	final String sTESTDATA_FILENAME = "TransferReports";
	final String sTESTDATA_REPORT_SHEETNAME = "CreateCustomReport";
	
  	/**
  	 * Sets the Log metadata before Log.initialize, then loads the properties that supply the login
  	 * credentials, and starts the browser last.
  	 */
  	@Before
	    public void setUp() throws Exception 
	    {
		  	Log.gsScriptName = getClass().getName().toString();  
	        Log.gsScriptDescription = "Custom Report: Transfer Detail Delete Verify";
	        Log.gsScriptAuthor = "Jordan Reyes";
	        // Turns the dotted class name into a backslash path under the project path, so
	        // uob.scripts.ob becomes uob\scripts\ob.
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	        Log.initialize();
	        Log.logBanner("Custom Report: Transfer Detail Delete Verify");
	        UOBSetup.loadUOBProperties();
	        Browser.start();
	 
	    }

	@Test
	public void testVeirfyTransferDetailReportDelete()
	{
		// Used in the banner of all four test cases below.
		sTestName="DeleteTransferDetailRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - " + sTestName + " -Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Detail and verifying the transfer reports page.");
	       
		try
		{
			/* Login to the Application. */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		
			// get the Test Data from test data sheet for the custom report
			hmTransferReport = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			
			// Creating a custom report for the Transfer Detail report.
			fillRandomHashMapAndCreateCustomTransferReport();
			
			
			// Saving the newly created Transfer Detail report.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			// Waits for the save button before clicking it, because the form may still be
			// rendering after the fields are filled.
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			
			//Verify that the custom Transfer Detail Report has been created.
			bSearch=searchAndCheckCustomReport(hmTransferReport);
			
			// Continues only when the report was found; the search has already ticked the report's
			// checkbox, which the delete button relies on.
			if(bSearch)
			{
				Log.logScriptInfo("The Custom Transfer report has been successfully searched");
				
				PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnDeleteCustomReport().click();
				
				// Switches into the frame that holds the popup's contents, because the Cancel link
				// is inside it.
				OBCommon.switchToframe();
				
				Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkCancelTransfer().click();
				
				// Returns to the top-level document before checking the page header, which is
				// outside the popup frame.
				OBCommon.switchToDefaultContent();
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+ Reports_Transfer_TransferReports.sTransferReportHeader+ " page.");

				// Cancel must leave the report in place, so finding it again is the passing case.
				bSearch=searchAndCheckCustomReport(hmTransferReport);
					if(bSearch)
						{
							Log.logScriptInfo("The Custom Transfer report is not deleted");
						}
					else
						{
							Log.errorHandler("The Custom Transfer Report got deleted.");
						}		

				
			}
			else
				{
					Log.errorHandler("The Custom Transfer Report is not present");
				}
		}
			catch(Exception e){
				Log.errorHandler("Error occurred in Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Detail and verifying the transfer reports page.",e);
			}
		
		
			//--------------------------------------------------------------------------------------------------------------------------
			Log.startTestCase("Test Case 02: - " + sTestName + " -Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Detail and verifying the transfer report page.");

			// Navigates back to the transfer report page and the custom tab, so the search starts
			// from the first page of the list.
			try
			{
			// Navigation to Transfer Detail Report page
			PaymentReports.navigateToTransferReportPage1();
			
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
		
			
			//Verify that the custom Transfer Detail Report has been created.
			bSearch=searchAndCheckCustomReport(hmTransferReport);
			
			if(bSearch)
			{
				Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
				
				PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnDeleteCustomReport().click();
				
				OBCommon.switchToframe();
				
				// Waits for the confirm button only to know that the popup has loaded; it is not
				// clicked in this flow.
				PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
								
				// The X link is outside the popup frame, so focus goes back to the default content
				// before the link is clicked.
				OBCommon.switchToDefaultContent();
				
				Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().click();
				
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+ Reports_Transfer_TransferReports.sTransferReportHeader+ " page.");

				bSearch=searchAndCheckCustomReport(hmTransferReport);
					if(bSearch)
						{
						Log.logScriptInfo("The Custom Transfer report is not deleted");
						}
					else
						{
						Log.errorHandler("The Custom Transfer Report got deleted.");
						}		
				
			}	
			else
			{
				Log.errorHandler("The Custom Transfer Report is not present");
			}
		
			}
			catch(Exception e){
								Log.errorHandler("Error occurred in Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Detail and verifying the transfer report page.",e);
						}
		
			//-----------------------------------------------------------------------------------------------------------------------------------------------------		
			
			Log.startTestCase("Test Case 03: - " + sTestName + " -Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Detail and verifying help page.");
	       
			try
			{
				// Navigation to Transfer Detail Report page
				PaymentReports.navigateToTransferReportPage1();
				
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkCustomReportTab().click();
				
				//Verify that the custom Transfer Detail Report has been created.
				bSearch=searchAndCheckCustomReport(hmTransferReport);
				
				if(bSearch)
				{
					Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
					
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					
					OBCommon.switchToframe();
					
					PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
									
					OBCommon.switchToDefaultContent();
					
					Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().waitForVisibility(Log.giAutomationLongTO);
					Reports_Transfer_TransferReports.lnkHelpDeleteCustomTransferReportPopup().click();
					
					// The Help link opens another window; the check runs inside that window's help
					// content frame.
					OBCommon.switchTOReportWindowUOB();
					OBCommon.switchToframe(Reports_Transfer_TransferReports.sHelpContentFrame);
					
					Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Help content for "+ Reports_Transfer_TransferReports.sTransferReportHeader+ " is displayed.");

					// Returns to the main window so that the following search runs against the
					// report list.
					PaymentReports.switchToMainWindow();
					
					bSearch=searchAndCheckCustomReport(hmTransferReport);
					if(bSearch)
						{
							Log.logScriptInfo("The Custom Transfer report is not deleted");
						}
					else
						{
							Log.errorHandler("The Custom Transfer Report got deleted.");
						}		

					
				}
				else
					{
						Log.errorHandler("The Custom Transfer Report is not present");
					}
			}
				catch(Exception e){
					Log.errorHandler("Error occurred in Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Detail and verifying help page.",e);
				}	
				//-----------------------------------------------------------------------------------------------------------------------------------------------------
			//-----------------------------------------------------------------------------------------------------------------------------------------------------
			//-----------------------------------------------------------------------------------------------------------------------------------------------------
			Log.startTestCase("Test Case 04: - " + sTestName + " -Flow 3- verify that a custom transfer detail report can be deleted successfully and verify the transfer reports page.");
		       
			try
			{		
				// Navigation to Transfer Detail Report page
				PaymentReports.navigateToTransferReportPage1();
				
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkCustomReportTab().click();
				
				//Verify that the custom Transfer Detail Report has been created.
				bSearch=searchAndCheckCustomReport(hmTransferReport);
				
				if(bSearch)
					{
						Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
						
						PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
						PaymentReports.btnDeleteCustomReport().click();
						
						OBCommon.switchToframe();
						
						PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
						// Clicking confirm is the step that actually deletes the report, unlike
						// the three earlier flows.
						PaymentReports.btnDeleteConfirmCustomReport().click();
						
						OBCommon.switchToDefaultContent();
						Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+ Reports_Transfer_TransferReports.sTransferReportHeader+ " page.");

						bSearch=searchAndCheckCustomReport(hmTransferReport);
							// After deletion the passing case is inverted: the search must now
							// fail to find the report.
							if(!bSearch)
								{
									Log.logScriptInfo("The Custom Transfer report is deleted.");		
								}
							else
								{
									Log.errorHandler("OOPS..!!!..The Custom Transfer Report is not deleted..");;
								}		
					}
				else
					{
						Log.errorHandler("The Custom Transfer Report is not present");
					}		
				
			}
				catch(Exception e){
				Log.errorHandler("Error occurred in Flow 3- verify that a custom transfer detail report can be deleted successfully and verify the transfer reports page.",e);
				}	
			}

			
		
		/*
		 * Search and Check the newly created Custom Report(sRptName) from the List.
		 */

		public static boolean searchAndCheckCustomReport(Map<String, String>hmReport)
		{
			// Starts at page 1 and checks whether the report's link is visible on the current
			// page. If it is, the method ticks the report's checkbox and returns true. If not, it
			// looks for the link to page iPageCount + 1 and clicks it, and returns false when no
			// such link exists. For example, with the report on page 3: page 1 misses, page 2's
			// link is clicked and misses, page 3's link is clicked and hits, giving true. The name
			// comes from hmReport under sReportName.
			int iPageCount;
			iPageCount=1;
		    // Pauses so the list can render before the first check; the sleep at the end of each
		    // pass does the same after a page change.
		    Platform.sleep(Log.giAutomationPause2TO);

			while(true){
				if(PaymentReports.lnkSearchedReport(hmReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible())
				{
					Reports_Transfer_TransferReports.chkTransferPayment(hmReport.get(Reports_Payment_PaymentReports.sReportName)).click();
					return true;
				}
				
					iPageCount = iPageCount + 1;
					if(Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).isVisible())
					{
						Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).click();
					}
					else
					{
						return false;
					}
				Platform.sleep(Log.giAutomationPause2TO);
			}

		}
		
		public static void fillRandomHashMapAndCreateCustomTransferReport()
		{
			// The random name uses iMinChars as both bounds, so its length is fixed. A fresh name
			// keeps the search from matching a report left over from an earlier run.
			hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));	
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iZero));
			// The From date passes iZero for all three arguments of todayPlus, while the To date
			// passes iOne as the second argument.
			hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
			
			PaymentReports.navigateToTransferReportPage1();
			
			// Opens the customise form for the Transfer Detail report. createCustomPaymentReport
			// then fills it from the map, and the caller clicks save afterwards.
			PaymentReports.btnCustomiseReport(sRptType).click();
			
			Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
		}
	 
		/**
		 * Runs after the test to close the log with Log.terminate.
		 */
		@After
		public void tearDown() throws Exception 
		{
			Log.terminate();
		}
}
