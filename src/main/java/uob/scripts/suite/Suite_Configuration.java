/*
 * Runs three configuration script classes from the sam.configuration package in order, as one
 * JUnit test. setUp first fills the static Log fields, starts suite statistics and loads
 * properties, and tearDown writes the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.configuration.Configuration2_script;
import uob.scripts.sam.configuration.Configuration3_script;
import uob.scripts.sam.configuration.Configuration4_script;

/**
 * <p><b>Title:</b> Suite_Configuration<br>
 * <p><b>Description:</b>
 * This test suite runs the SAM configuration Scripts.
 */

public class Suite_Configuration {
	
	@Before public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Administration related Scripts";
		Log.gsScriptAuthor = "Chris Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Unlike Suite_BasicACH_Loy, this setUp loads properties but starts no browser.
		UOBSetup.loadUOBProperties();
	}
	 
	@Test public void testMyRegressionSuite() {
		// Runs in array order: Configuration2_script, then Configuration3_script, then
		// Configuration4_script. The trailing comma inside the initializer adds no element.
		Class[] lcScripts = {
								Configuration2_script.class, Configuration3_script.class, Configuration4_script.class,
								};
		
		for (int x=0; x<lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch(Exception e) {
				// A failure in one class is logged and the next class still runs.
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}
	

	@After public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
