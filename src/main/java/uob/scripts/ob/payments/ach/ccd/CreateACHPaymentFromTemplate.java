/*
 * Prepares a logged-in session for building a CCD payment from a template. setUp sets up logging,
 * starts the browser, loads properties and logs in as the first corporate user. The test body then
 * applies the default settings and starts the "EndtoEndACHPaymentCreation" test case.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;

public class CreateACHPaymentFromTemplate {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create a CCD payment from template ,Edit and verify";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Create a CCD payment from template");
		Browser.start();

		// Load the properties file for the project.
		UOBSetup.loadUOBProperties();
		// Unlike the disclaimer tests, login happens here in setUp, before the test body runs.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	@Test
	public void testCreateACHPaymentScript() {
		try {

			// Default settings are applied after the login done in setUp.
			SAMCommon.setAdvanceDefaultSettings();

			Log.startTestCase("EndtoEndACHPaymentCreation");

		} catch (Exception e) {
			// Exceptions are logged under a properties-loading message, although the properties
			// were already loaded in setUp.
			Log.errorHandler("Error occurred loading UOB Properties file.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Ends logging after each test.
		Log.terminate();
	}

}
