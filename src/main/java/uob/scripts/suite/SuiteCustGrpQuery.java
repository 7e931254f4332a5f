/*
 * Sets up suite logging and project properties, runs the classes in its script list through
 * JUnitCore, and logs suite statistics at the end.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class SuiteCustGrpQuery {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Suite for Customer Group Query Flows";
		Log.gsScriptAuthor = "Taylor Quinn";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Called after the suite statistics are initialised and before the loop starts.
		UOBSetup.loadUOBProperties();
		
	
	}

	@Test
	public void testCompanySuite() {

		// The array is empty, so the loop body never executes and a run performs only setUp and
		// tearDown.
		Class<?>[] lcScripts = {
		};
		
		for (int x=0; x<lcScripts.length; x++){
			try
			{	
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
