/*
 * JUnit test that applies basic default settings and reads company settings from row 1 of the
 * updatecos sheet in the ConfigurationCOS workbook. It submits that row through SAMCompany as a
 * test case checking that a company can be saved with Basic ACH. The finally block sets ACH back
 * to advance even when a step throws.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;

public class SetBasicAchPayment {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "set basic ach";
		Log.gsScriptAuthor = "Jordan Ellis";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Basic Ach Payment");
		Browser.start();
	}

	@Test
	public void testSetBasicAchPayment() {

		try {
			SAMCommon.setBasicDefaultSettings();

			/*********** Update company referring client data sheet *****************/
			String TESTDATA_FILENAME = "ConfigurationCOS";
			String TESTDATA_CREATEPAYMENT_SHEETNAME = "updatecos";
			// The row is addressed by the integer index 1, and the whole row comes back as a
			// column-to-value map.
			Map<String, String> hmSetCosData = Excel
					.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);

			Log.startTestCase("Verify that user is able to submit a company with Basic ACH setting.");

			// This overload takes the full data map rather than a plain "Basic" or "Advance"
			// label.
			SAMCompany.SetACHBasicOrAdvance(hmSetCosData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSetBasicAchPayment", e);
		} finally {
			// This runs after errorHandler as well, so a failed step still leaves the company on
			// advance ACH.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
