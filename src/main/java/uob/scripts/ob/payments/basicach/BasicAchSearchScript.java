/*
 * Logs in to the online banking app and runs one advanced search of basic ACH payments for each
 * row of the AdvanceSearch sheet. Each test case takes its name from that row's testcase column.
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

public class BasicAchSearchScript {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Basic Advance Search";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Search ");

		Browser.start();
	}

	@Test
	public void testBasicAchSearchScriptScript() {

		try {
			SAMCommon.setBasicDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
			String TESTDATA_ADVANCESEARCH_SHEETNAME = "AdvanceSearch";

			// loop over the advance search test data rows
			for (int j = 5; j <= 15; j++) {

				// Rows 5 to 15 inclusive are read, which makes eleven searches. An exception on
				// any row stops the loop and skips the rest.
				Map<String, String> hmSearchData = Excel
						.getXlsRowContentAsMap(TESTDATA_FILENAME,
								TESTDATA_ADVANCESEARCH_SHEETNAME, j);
				Log.startTestCase(hmSearchData.get("testcase"));
				BasicAchPayment.searchBasicAchPayment(hmSearchData);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testBasicAchSearchScriptScript.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
