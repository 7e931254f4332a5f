/*
 * Creates a custom Transfer Template Summary report with a random name. It then checks that the
 * cancel link, the X link and the Help link on the delete popup each leave the report in place,
 * and finally that confirming the deletion removes it. All four cases run in one test method and
 * share the static map hmTransferReport, which is loaded from Excel and then filled with the
 * random name and dates. searchAndCheckCustomReport finds the report and ticks its checkbox so the
 * delete button acts on it. Each case catches its own exception, so a failure is logged and the
 * later cases still run.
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

public class TransferTemplateSummaryRpt_Delete 
{
	static String sTestName;
	public static String sRptName;
	/**
	 * Passed to btnCustomiseReport to pick the report type; sRptTypeName appends to it, giving
	 * "Transfer Template Summary Report".
	 */
	public static String sRptType="Transfer Template Summary";
	public static String sRptTypeName=sRptType+" Report";
	public static boolean bSearch;
	/**
	 * Shared by the test and both static helpers; it must be assigned before
	 * fillRandomHashMapAndCreateCustomTransferReport runs, because that method writes into it.
	 */
	static Map<String,String> hmTransferReport;
	/**
	 * Workbook and sheet read in the test; the row index used there is 1.
	 */
	final String sTESTDATA_FILENAME ="TransferReports";
	final String sTESTDATA_REPORT_SHEETNAME="CreateCustomReport";
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Custom Report: Transfer Template Summary Delete Verify";
		Log.gsScriptAuthor ="Alex Morgan";
		// The class name with dots replaced by backslashes, appended to the project path, e.g.
		// uob.scripts.ob... becomes uob\scripts\ob\....
		Log.gsScriptTestArea =Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
	    Log.logBanner("Custom Report: Transfer Template Summary Delete Verify");
    	// Properties are loaded before the browser starts, because the login in the test reads the
    	// corporate id, user and password from UOBSetup.
    	UOBSetup.loadUOBProperties();		
		Browser.start();
	}

	@Test
	public void testVeirfyTransferTemplateSummaryReportDelete() 
	{
		sTestName="DeleteTransferTempSummRpts_Positive_4.0";
		Log.startTestCase("Test Case 01: - "+sTestName+" "+"-Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Template Summary and verifying the transfer reports page.");
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Loads row 1 as the base field map; the random name and dates are put on top of it in
			// the next call.
			hmTransferReport=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 1);
			// This fills the create form but does not submit it; the save button clicked next is
			// what creates the report.
			fillRandomHashMapAndCreateCustomTransferReport();
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().waitForVisibility(Log.giAutomationLongTO);
			Reports_Transfer_TransferReports.btnSaveTransferCustomReport().click();
			OBCommon.verifySuccessfulSubmit("Transfer Report Created Successfully");
			// Besides reporting whether the report was found, a hit ticks its checkbox, which is
			// what the delete button below acts on.
			bSearch=searchAndCheckCustomReport(hmTransferReport);
			if(bSearch)
			{
				Log.logScriptInfo("The Custom Transfer report has been successfully searched");
				PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnDeleteCustomReport().click();
				// The delete popup is inside a frame; control must return to the default content
				// before the page header can be checked.
				OBCommon.switchToframe();
				Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkCancelTransfer().click();
				OBCommon.switchToDefaultContent();
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+Reports_Transfer_TransferReports.sTransferReportHeader+" page.");
				// Searching again after cancel; true means the report survived, which is the
				// expected outcome here.
				bSearch=searchAndCheckCustomReport(hmTransferReport);
				if(bSearch)
				{
					Log.logScriptInfo("The Custom Transfer Template Summary report is not deleted");
				}
				else
				{
					Log.errorHandler("The Custom Transfer Template Summary Report got deleted.");
				}
			}
			else
			{
				Log.errorHandler("The Custom Transfer Report is not present");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 1- verify the 'cancel' button functionality for canceling the 'Delete Custom Report' popup window for Transfer Template Summary and verifying the transfer reports page.",e);
		}
		
		
		// Test Case 03 runs Flow 4 and Test Case 04 runs Flow 3, so the real deletion happens last
		// and the earlier cases still have a report to open the popup on.
		Log.startTestCase("Test Case 02: - "+sTestName+" "+"-Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Template Summary and verifying the transfer report page.");
		try
		{
			// Each later case navigates afresh, because the previous case may have ended on
			// another page or in a failed state.
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			bSearch=searchAndCheckCustomReport(hmTransferReport);
			if(bSearch)
			{
				Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
				PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnDeleteCustomReport().click();
				OBCommon.switchToframe();
				// The confirm button is only waited for, to know the popup has loaded; the X link
				// is found after switching back out of the frame.
				PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.switchToDefaultContent();
				Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().waitForVisibility(Log.giAutomationLongTO);
				Reports_Transfer_TransferReports.lnkCloseDeleteCustomTransferReportPopup().click();
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+Reports_Transfer_TransferReports.sTransferReportHeader+" page.");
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
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 2- verify the 'X' link functionality for closing the 'Delete Custom Report' popup window for Transfer Template Summary and verifying the transfer report page.",e);
		}
		
		Log.startTestCase("Test Case 03: - "+sTestName+" "+"-Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Template Summary and verifying help page.");
		try
		{
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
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
				// Help opens in another window; the script switches to it, enters its content
				// frame, verifies the header, and then returns to the main window before searching
				// again.
				OBCommon.switchTOReportWindowUOB();
				OBCommon.switchToframe(Reports_Transfer_TransferReports.sHelpContentFrame);
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Help content for "+Reports_Transfer_TransferReports.sTransferReportHeader+" is displayed.");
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
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 4- verify the Help link functionality in the 'Delete Custom Report' popup window for Transfer Template Summary and verifying help page.",e);
		}
		
		
		Log.startTestCase("Test Case 04: - "+sTestName+" "+"-Flow 3- verify that a custom Transfer Template Summary report can be deleted successfully and verify the transfer reports page.");
		try
		{
			PaymentReports.navigateToTransferReportPage1();
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			bSearch=searchAndCheckCustomReport(hmTransferReport);
			if(bSearch)
			{
				Log.logScriptInfo("The Custom Transfer report has been succcessfully searched");
				PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.btnDeleteCustomReport().click();
				OBCommon.switchToframe();
				PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
				// This is the only case that confirms the deletion.
				PaymentReports.btnDeleteConfirmCustomReport().click();
				OBCommon.switchToDefaultContent();
				Log.altVerify(true, Browser.validateTextExists(Reports_Transfer_TransferReports.sTransferReportHeader, Log.giAutomationShortTO), "The Page now dispalayed is "+Reports_Transfer_TransferReports.sTransferReportHeader+" page.");
				bSearch=searchAndCheckCustomReport(hmTransferReport);
				// The expectation is inverted here: the report is now expected to be absent.
				if(bSearch!=true)
				{
					Log.logScriptInfo("The Custom Transfer report is deleted.");
				}
				else
				{
					Log.errorHandler("OOPS..!!!..The Custom Transfer Report is not deleted..");
				}
			}
			else
			{
				Log.errorHandler("The Custom Transfer Report is not present");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Flow 3- verify that a custom Transfer Template Summary report can be deleted successfully and verify the transfer reports page.",e);
		}
	}

	// Pages through the custom report list and selects the report's checkbox once it is found
	public static boolean searchAndCheckCustomReport(Map<String,String> hmReport)
	{
		// A pause before the first lookup, so the list can finish loading.
		Platform.sleep(Log.giAutomationPause2TO);
		// Page 1 is the page already shown; on a miss the counter moves to the next page number
		// and the link for that page is looked for. For a report on page 3: page 1 misses, link 2
		// is clicked, page 2 misses, link 3 is clicked, the report is found and ticked, and the
		// method returns true.
		int iPageCount=1;
		// The loop exits only through a return: either a hit, or no link for the next page number.
		do
		{
			// The report is identified only by its name entry in the map.
			if(PaymentReports.lnkSearchedReport(hmReport.get(Reports_Payment_PaymentReports.sReportName)).isVisible())
			{
				Reports_Transfer_TransferReports.chkTransferPayment(hmReport.get(Reports_Payment_PaymentReports.sReportName)).click();
				return true;
			}
			else
			{
				iPageCount++;
				if(Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).isVisible())
				{
					Reports_Transfer_TransferReports.lnkNextPageCustomReport(iPageCount).click();
					// Waits after each page change before checking the new page.
					Platform.sleep(Log.giAutomationPause2TO);
				}
				else
					return false;	
			}
		}while(true);
	}
	
	public static void fillRandomHashMapAndCreateCustomTransferReport()
	{
		// The minimum and maximum length are both iMinChars, so the name has a fixed length and
		// gets a fresh random value on each run.
		hmTransferReport.put(Reports_Payment_PaymentReports.sReportName, Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
		// The From date passes iZero for all three offsets from today; the To date differs only in
		// its middle argument, which is iOne.
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteFrom, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero,Reports_Transfer_TransferReports.iZero));
		hmTransferReport.put(Reports_Payment_PaymentReports.sAbsoluteTo, DateTime.todayPlus(Reports_Transfer_TransferReports.iZero, Reports_Transfer_TransferReports.iOne, Reports_Transfer_TransferReports.iZero));
		PaymentReports.navigateToTransferReportPage1();
		// Opens the customise form for sRptType; createCustomPaymentReport then fills the form
		// from the map, and the caller clicks save.
		PaymentReports.btnCustomiseReport(sRptType).click();
		Reports_Payment_PaymentReports.createCustomPaymentReport(hmTransferReport);
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test to close the log opened in setUp.
		Log.terminate();
	}

}
