/*
 * Runs a chain of logged SAM company-activity checks in one JUnit test. After login, each
 * Log.startTestCase reads a row of the Company workbook's Activity sheet, puts overrides such as a
 * date range and criteria into that map, and passes the map to a SamCompanyActivity method. All
 * cases share one browser session and run in the written order. They sit in a single try, so the
 * first exception skips every later case and goes to Log.errorHandler.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SamCompanyActivity;

public class CompanyActivity {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Activity";
		Log.gsScriptAuthor = "Alex Sample";
		// Must come after gsScriptName is set, because this path is built from it with dots turned
		// into backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		Log.logBanner(Log.gsScriptDescription);
		// Unlike the other setups here, no SAM URL is loaded before the test begins.
		Browser.start();
	}

	@Test
	public void testCompanyActivity(){

		try{			

		
		SAMCommon.setAdvanceDefaultSettings();
		
		
		String sTESTDATA_FILENAME = "Company";
		String sTESTDATA_SHEETNAME = "Activity";
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		Log.startTestCase("IT2_SAM_SearchCompanyActivity_Verify_SystemFunction");
			// Row keys are passed as strings ("1", "2", ...). Each case re-reads its row instead
			// of reusing the previous case's map, whose entries earlier puts have changed.
			Map<String, String> hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			SamCompanyActivity.navigateToCompanyActivity();
				
		Log.startTestCase("IT2_SAM_SearchCompanyActivity_VerifyPageHeading");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			SamCompanyActivity.navigateToCompanyActivity();
			
		Log.startTestCase("IT3_SAM_SearchCompanyActivity_PageHint_CompanySearchActivity");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			SamCompanyActivity.navigateToCompanyActivity();
		
		Log.startTestCase("IT3_SAM_SearchCompanyActivity_SearchCompanyActivity_Heading");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			SamCompanyActivity.navigateToCompanyActivity();
		
			
		Log.startTestCase("IT2_SAM_SearchCompanyActivity_Verify_SearchResult_Fields");
			// Reads row 2 with three overrides: startDate is DateTime.todayPlus(0,-5,0), endDate
			// is todayPlus(0,0,0), and criteria is UserFunction. Each put replaces any sheet
			// column with the same key.
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2"); hmCompanyActivity.put("startDate",DateTime.todayPlus(0,-5,0)); hmCompanyActivity.put("endDate",DateTime.todayPlus(0,0,0));hmCompanyActivity.put("criteria", "UserFunction");
				SamCompanyActivity.verifySearchResult(hmCompanyActivity);

		Log.startTestCase("IT3_SAM_SearchCompanyActivity_MessageForNotransactionFound");
			// Same as the previous case, except startDate uses the offset (-2,0,0), which gives a
			// different search window.
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2"); hmCompanyActivity.put("startDate",DateTime.todayPlus(-2,0,0)); hmCompanyActivity.put("endDate",DateTime.todayPlus(0,0,0));	hmCompanyActivity.put("criteria", "UserFunction");
			SamCompanyActivity.verifySearchResult(hmCompanyActivity);

		Log.startTestCase("IT3_SAM_SearchCompanyActivity_Dateformat");
		  	// No date keys are put, so verifyDateRange sees row 2's own columns plus criteria.
		  	hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2"); hmCompanyActivity.put("criteria", "UserFunction");
			SamCompanyActivity.verifyDateRange(hmCompanyActivity);
		
		Log.startTestCase("IT2_SAM_SearchCompanyActivity_ClickBackButton");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2"); hmCompanyActivity.put("startDate",DateTime.todayPlus(0,-5,0)); hmCompanyActivity.put("endDate",DateTime.todayPlus(0,0,0)); hmCompanyActivity.put("criteria", "UserFunction");
			SamCompanyActivity.verifyActivityDetails(hmCompanyActivity);
			
		Log.startTestCase("IT3_SAM_SearchCompanyActivity_Dateformat");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1"); hmCompanyActivity.put("criteria", "UserFunction");
			SamCompanyActivity.verifyRadioButton(hmCompanyActivity);
			
		Log.startTestCase("IT3_SAM_SearchCompanyActivity_VerifyRadioButton");
			// Row 3 instead of row 1 drives the second verifyRadioButton run.
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3"); hmCompanyActivity.put("criteria", "UserFunction");
			SamCompanyActivity.verifyRadioButton(hmCompanyActivity);
			
		Log.startTestCase("IT2_SAM_SearchCompanyActivity_InvalidBeginDateandEndDate_ValidateErrorMsg");
			hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "5");hmCompanyActivity.put("criteria","UserFunction");
			SamCompanyActivity.validateMessage(hmCompanyActivity);
				
		Log.startTestCase("IT3_SAM_SearchCompanyActivity_Verify_MandatoryFields");
			// Called without a data map, in the same session as the preceding cases.
			SamCompanyActivity.validateMandatoryFields();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in testCompanyActivity.",e);
		}

	}
	
	
	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test whether or not it completed, closing the Log session
		// opened in setUp.
		Log.terminate();
	}
	
	
	
}
