/*
 * Runs Transfer Center search checks as a JUnit test. setUp fills the Log globals, starts the
 * browser and loads the properties. testTransferSearch then resets the SAM advanced settings, logs
 * in once and replays ten search flows. Each flow reads one row of the TransferCenter sheet of the
 * TransferCenterSearch workbook into a map, may override FromDate or ToDate with a date computed
 * from today, and hands the map to SingleTransferAppLib.TransferCenterSearch. Those dates are also
 * written to static fields of SingleTransferAppLib, so they stay set from one flow to the next.
 * tearDown closes the log after the test.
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

/**
 * 
 * 
 * Class Description: UOB-XferCenter-XferCenter_SearchFuntionality_UIandFuntional Tests
 * 					  in transfer center functionality of OB non transferable products.
 * 
 * 
 */
public class TransferSearchUIFunctionalScript1 {

	/**
	 * Class constructor.
	 */
	public TransferSearchUIFunctionalScript1() {
	}

	/**
	 * Runs before each test; the Log globals are assigned before Log.initialize is called, and the
	 * UOB properties are loaded only after the browser has started.
	 */
	@Before
	public void setUp() throws Exception {
		// Set the script name to the name of this class
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Transfer Search";
		Log.gsScriptAuthor = "Chris Morgan";
		// Builds a path from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.transfers.TransferSearchUIFunctionalScript1 becomes
		// uob\scripts\ob\transfers\TransferSearchUIFunctionalScript1.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Set up the logging
		Log.initialize();
		Log.logBanner("Transfer Search");

		// Start the browsers
		Browser.start();
	
		// Load the configurations settings for the framework
		UOBSetup.loadUOBProperties();
	}

	/**
	 * This test script performs Transfer Center Search testing.
	 */
	@Test
	public void testTransferSearch() {

		// One try block covers every flow, so an exception in any flow skips all later flows and
		// is reported through Log.errorHandler instead of reaching JUnit.
		try {
			/** Set Default Advance Settings in SAM Settings.*/
        	SAMCommon.setAdvanceDefaultSettings();
        	
			// These names are reused by every flow below; rows 1 through 10 are read in order,
			// while the logged flow numbers skip 5 and 13.
			String sTESTDATA_FILENAME = "TransferCenterSearch";
			String sTESTDATA_Transfer_SHEETNAME = "TransferCenter";
			String sTestCaseDescription = "Test Transfer Center Search";

			// Login happens only here; no flow logs in again, so all ten searches run one after
			// another in the same session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 3");
			Map<String, String> hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 1);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 4");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 2);
			// The date is computed by DateTime.todayPlus from today, kept in the static field and
			// also put into the map under FromDate, replacing whatever row 2 held for that key.
			SingleTransferAppLib.sFromDate = DateTime.todayPlus(2, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 6");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 3);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 7");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 4);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 8");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 5);
			// Row 5 gets no date override, yet sToDate still holds the value set for row 4 and
			// sFromDate the value set for row 2, because these static fields are overwritten but
			// never cleared.
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 9");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 6);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 10");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 7);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(0, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 11");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 8);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			// Both keys are overridden for row 8, ToDate first and then FromDate, with first
			// arguments 4 and 0; row 9 below repeats the same pair.
			SingleTransferAppLib.sFromDate = DateTime.todayPlus(0, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 12");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 9);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(4, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.sFromDate = DateTime.todayPlus(0, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "XferCenter_SearchFuntionality_UIandFuntional_4.0.0 Flow 14");
			hmTransferCenterSearch = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Transfer_SHEETNAME, 10);
			// Row 10 is the only flow where FromDate gets a negative first argument (-4) while
			// ToDate gets 0.
			SingleTransferAppLib.sFromDate = DateTime.todayPlus(-4, 0, 0);
			hmTransferCenterSearch.put("FromDate", SingleTransferAppLib.sFromDate);
			SingleTransferAppLib.sToDate = DateTime.todayPlus(0, 0, 0);
			hmTransferCenterSearch.put("ToDate", SingleTransferAppLib.sToDate);
			SingleTransferAppLib.TransferCenterSearch(hmTransferCenterSearch);

		} catch (Exception e) {
			// Logging the exception here ends the test method normally, so the remaining flows are
			// not attempted.
			Log.errorHandler("Error occurred in testTransferSearch Method.", e);
		}
	}

	/*
	 * Tear Down Method
	 * 
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after each test, whether it ended normally or not.
		Log.terminate();
	}
}
