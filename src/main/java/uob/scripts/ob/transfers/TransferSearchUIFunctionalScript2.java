/*
 * Runs a series of transfer center search scenarios against rows 11 to 20 of the "TransferCenter"
 * sheet in the "TransferCenterSearch" workbook. setUp fills the static Log fields, starts logging
 * and the browser, and loads properties. The test logs in and opens Transfers then Transfer Center
 * once. For each scenario it loads a row as a map, overrides date entries with dates relative to
 * today and hands the map to SingleTransferAppLib.TransferCenterSearch. The static sToDate and
 * sFromDate fields on SingleTransferAppLib carry over from one scenario to the next, and one catch
 * block means any exception skips every remaining scenario.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;

public class TransferSearchUIFunctionalScript2 
{
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName            =     this.getClass().getName().toString();
	    Log.gsScriptDescription     =    "Transfer Search";
	    Log.gsScriptAuthor          =    "Alex Carter";
	    Log.gsScriptTestArea        =    Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
	    
		Log.initialize();
		Log.logBanner("Transfer Search");
			
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testTransferSearch() 
	{
		try
		{
			 
			// Advanced default settings are applied before logging in to the corporate
			// application.
			SAMCommon.setAdvanceDefaultSettings();
			String sTESTDATA_FILENAME                  = "TransferCenterSearch";  
		    String sTESTDATA_Transfer_SHEETNAME1       = "TransferCenter";
		    String sTestCaseDescription                = "Test Transfer Center Search" ;
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 17");
			
			// Row 11 is loaded as a String map, and each later put adds a key or replaces the
			// value read from the sheet before the map is passed to the search.
			Map<String,String> hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,11);
			
			// Each link is waited on for up to Log.giAutomationLongTO before it is clicked. This
			// navigation happens only once, and later scenarios call TransferCenterSearch without
			// navigating again.
			SingleTransferAppLib.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			SingleTransferAppLib.lnkTransfers().click();
			SingleTransferAppLib.lnkTransferCenter().waitForVisibility(Log.giAutomationLongTO);
			SingleTransferAppLib.lnkTransferCenter().click();
			// The to date comes from todayPlus(4, 0, 0) and is stored both in the static field and
			// in the map under "ToDate".
			SingleTransferAppLib.sToDate=DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			// The from date is whatever the page's from-date field already shows, and it is also
			// placed under the "Assert" key for the search.
			SingleTransferAppLib.sFromDate=SingleTransferAppLib.tfFromDate().getValue();
			hmTransferCenterSearch.put("Assert", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 18");
			// Reassigning the map drops the previous scenario's overrides, but the static dates
			// persist: after this line sToDate is todayPlus(-4, 0, 0) and sFromDate still holds
			// the field value read for Flow 17.
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,12);
			SingleTransferAppLib.sToDate=DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 20");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,13);
			SingleTransferAppLib.sFromDate=DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 21");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,14);
			SingleTransferAppLib.sToDate=DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("sToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 22");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,15);
			SingleTransferAppLib.sFromDate=DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 25");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,16);
			SingleTransferAppLib.sFromDate=DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 26");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,17);
			SingleTransferAppLib.sToDate=DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("sToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 27");
			hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,18);
			// Row 18 is searched without overrides, while the static fields still hold
			// todayPlus(4, 0, 0) for both dates, set by Flows 25 and 26.
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 28");
	        hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,19);
			SingleTransferAppLib.sFromDate=DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
			
			Log.startTestCase("Test Case description: - "+ sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 35");
	        hmTransferCenterSearch=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME1 ,20);
			// An offset of zero makes the from date today's date from todayPlus.
			SingleTransferAppLib.sFromDate=DateTime.todayPlus(0, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);
			
		}
		catch(Exception e){
			// Any exception thrown by navigation, data loading or a search ends up here, so the
			// scenarios after the failing one never run.
			Log.errorHandler("Error occurred in testTransferSearch Method.", e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Log.terminate is the last step after each test run.
		Log.terminate();
		
		
	}

}
