/*
 * Runs the File Services profile scripts in a fixed order as one JUnit test. setUp names the suite
 * in Log, starts the suite statistics and loads the UOB properties. The test method then hands
 * each class to JUnitCore, and tearDown logs the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2;
import uob.scripts.ob.fileservices.FileServicesEditFlow1;
import uob.scripts.ob.fileservices.FileServicesEditFlow2;

public class SuiteFileServices {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Suite for Application->FileServices";
		Log.gsScriptAuthor = "Taylor Quinn";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Called after the statistics are initialised and before the first script runs.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testCompanySuite() {

		// Create and edit flows alternate, and each edit flow is listed right after its matching
		// create flow, so reordering the entries changes that pairing.
		Class<?>[] lcScripts = {
								FileServicesCreateProfilesFlows.class,
								FileServicesEditFlow1.class,
								FileServicesCreateProfilesFlows2.class,
								FileServicesEditFlow2.class
								
		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// Any failures are recorded in the returned Result, which is not read, so only
				// exceptions thrown by runClasses reach the catch.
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
