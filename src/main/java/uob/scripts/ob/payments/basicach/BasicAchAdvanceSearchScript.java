/*
 * JUnit test that applies the default Basic SAM settings, logs in as the first corporate user and
 * runs the Basic ACH advanced search for rows 1 to 4 of the AdvanceSearch sheet, each row under
 * its own test case. It then validates the Create a Payment list and the Payment Type selection,
 * the latter driven by row 17. Each row's failure is caught inside the loop, while any other
 * failure ends the run early. The finally block switches the company back to Advanced ACH whatever
 * the outcome.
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

public class BasicAchAdvanceSearchScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Advance Search";
		Log.gsScriptAuthor = "Priya Kestrel";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Basic set up for test script
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Search and Advance Search");
		Browser.start();
	}

	@Test
	public void testBasicAchAdvanceSearchScriptScript() {

		try {

			// Init Basic SAM Settings
			SAMCommon.setBasicDefaultSettings();

			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_ADVANCESEARCH_SHEETNAME = "AdvanceSearch";

			// Login OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Rows 1 through 4 inclusive; each row's testcase column names the logged test case.
			for (int i = 1; i <= 4; i++) {

				Map<String, String> hmAdvanceSearchData = Excel
						.getXlsRowContentAsMap(TESTDATA_FILENAME,
								TESTDATA_ADVANCESEARCH_SHEETNAME, i);
				try {
					Log.startTestCase(hmAdvanceSearchData.get("testcase"));
					BasicAchPayment.advanceSearchBasicAchPayment(hmAdvanceSearchData);
				} catch (Exception e) {
					// Logging here and continuing lets the remaining rows run when one search
					// fails.
					Log.errorHandler("Error occurred in " + hmAdvanceSearchData.get("testcase"), e);
				}
			}
			
			//Validate Create Payment List
			Log.startTestCase("BasicACH_PaymentCenter_PendingTab_CreateButton_Selections_GBS12");
			// Row 16 is read here, but validateCreatePaymentListNavigation takes no data, and row
			// 17 replaces this map before it is passed on.
			Map<String, String> hmSearchData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_ADVANCESEARCH_SHEETNAME, 16);
			BasicAchPayment.validateCreatePaymentListNavigation();
			
			//Validate Payment Type Selection
			Log.startTestCase("BasicACH_PaymentCenter_PendingTab_PaymentType_Selections_GBS12");
			hmSearchData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_ADVANCESEARCH_SHEETNAME, 17);
			BasicAchPayment.validatePaymentTypeSelection(hmSearchData);

		} catch (Exception e) {
			// Any failure outside the per-row catch skips the remaining checks.
			Log.errorHandler("Error occurred in testBasicAchAdvanceSearchScriptScript.", e);
		} finally {
			// Reverting SAM Setups to Default
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test whether or not it passed.
		Log.terminate();

	}

}
