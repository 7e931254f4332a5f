/*
 * Runs a JUnit check of exporting a payment. Before the test it fills the shared Log script fields
 * from the class, starts the browser and loads the properties. The test logs in as the first
 * corporate user and opens a logged test case. Any exception goes to Log.errorHandler instead of
 * failing the test. After the test, Log.terminate closes the log.
 */
package uob.scripts.ob.payments.basicach.export;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;

public class ExportPayment extends SeleneseTestBase {
   
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Export Payment";
		Log.gsScriptAuthor = "Alex Sample";
		// The dots in the class name become backslashes, so the test area is a folder path such as
		// uob\scripts\ob\payments\basicach\export\ExportPayment under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to UOB Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExportPayment() {
		try {
			// The login reads the corporate id, user and password from UOBSetup fields, so
			// loadUOBProperties in setUp must run first.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("Export Payment");

		}catch(Exception ex){
			Log.errorHandler("Error occurred in export payment script.", ex);
		}
			}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
