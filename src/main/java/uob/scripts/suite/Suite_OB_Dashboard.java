/*
 * Runs the dashboard widget performance script as a one-entry suite. setUp fills the Log fields
 * and starts the suite statistics. The test passes the script to JUnitCore inside a try that logs
 * any exception. tearDown writes the statistics. The trailing comma in the array is legal Java and
 * adds no entry.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.dashboard.Performance_AddAndRemoveWidgets;

public class Suite_OB_Dashboard {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="This Suite contains Dashboard related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}
	@Test
	public void testOBDashboardSuite() {
		//Script list which need to run from Suite
		Class<?>[] lcScripts = {
				Performance_AddAndRemoveWidgets .class,
                                                                
		};
		
		//Execution of scripts
		for (int x = 0; x < lcScripts.length; x++) {
			try{
				JUnitCore.runClasses(lcScripts[x]);
			}catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
