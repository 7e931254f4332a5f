/*
 * Logs into online banking with the company set to Basic ACH and runs the Basic ACH payment search
 * once for each row from 5 to 15 of the AdvanceSearch sheet. It then sets the company back to
 * Advance. setUp and tearDown frame the test with logging setup, browser start and log shutdown.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.companies.SAMCompany;

public class BasicAchValidateImportScreenScript {
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Ach";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Search ");
		Browser.start();

	}
	@Test
	public void testBasicAchSearchScriptScript(){
		try {
			SAMCommon.setBasicDefaultSettings();
			///////////////////////////////// Test Data Preparation /////////////////////////////////////////////////
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";

			String TESTDATA_ADVANCESEARCH_SHEETNAME = "AdvanceSearch";			
			//////////////////////////// Test Data Prepared //////////////////////////////////////////////////////
			
			SAMCompany.SetACHBasicOrAdvance("Basic");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			// Rows 5 to 15 inclusive give 11 search cases. Each row's testcase column names the
			// logged case, and the whole row is passed to the search.
			for(int j = 5;j<=15;j++){
				Map<String, String> hmSearchData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_ADVANCESEARCH_SHEETNAME, j);

				Log.startTestCase(hmSearchData.get("testcase"));
				BasicAchPayment.searchBasicAchPayment(hmSearchData);
			}
			
			// This line is reached only if no search throws. An exception goes straight to the
			// catch below, so this reset is skipped.
			SAMCompany.SetACHBasicOrAdvance("Advance");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "testBasicAchSearchScriptScript" + ".", e);
		}
	}
		

	@After
	public void tearDown() throws Exception {		
		Log.terminate();		
	}
	
	
}
