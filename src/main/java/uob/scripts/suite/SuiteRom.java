/*
 * Runs SuiteRom_MTOTransfers and then SuiteRom_TransferRules, two classes from this same package
 * since neither is imported, each through its own JUnitCore run. The suite statistics around them
 * are initialized in setUp and logged in tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SuiteRom {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Sam Taylor";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteRom() {
		
		Class<?>[] lcScripts = {SuiteRom_MTOTransfers.class
								, SuiteRom_TransferRules.class};
		
		// An exception escaping either run is passed to Log.errorHandler, and the loop moves on to
		// the next class.
		for(int x = 0; x < lcScripts.length; x++) {
			try {
				org.junit.runner.JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
