/*
 * Runs ExportProfileValidation as a one-entry suite inside a single JUnit test, starting Log's
 * suite statistics before it and logging them after; an exception from the run is logged rather
 * than rethrown.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.tools.ExportProfileValidation;

public class SuiteExportProfile extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payments Test Suite";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		
	
	}

	@Test
	public void testSuiteColombiaPayments() {

		Class<?>[] lcScripts = {ExportProfileValidation.class};
		
		for (int x=0; x<lcScripts.length; x++){
			try
			{	
				// With one entry the loop runs once; test failures are carried in the discarded
				// Result and are not thrown.
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
				
		}
	
	
	}
	

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
