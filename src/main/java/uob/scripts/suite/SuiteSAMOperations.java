/*
 * Sets the static Log fields, starts suite statistics and loads properties before its one test,
 * then logs the statistics afterwards.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class SuiteSAMOperations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Suite for SAM Operations";
		Log.gsScriptAuthor = "Casey Morgan"; 
		Log.gsScriptTestArea = 	Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Runs last in setUp, once per suite run, after the Log fields and counters are in place.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCompanySuite() {

		// With this array empty, the loop below runs zero times, so a run only initializes and
		// logs statistics.
		Class<?>[] lcScripts = new Class<?>[] { 
			  
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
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
