/*
 * Runs two inbox-alert test classes in sequence as one JUnit test, with the same setUp, per-class
 * loop and tearDown as the other suites here. The Log fields and properties are prepared first,
 * each class gets its own JUnitCore run, and suite statistics are written at the end.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.tools.VerifyInboxAlerts_AlertsPageValidations;
import uob.scripts.ob.tools.VerifyInboxAlerts_NewUserCpyUserAlertCount;

public class Suite_OB_Girish {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Tools related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOBToolsSuite() {

		//Add Scripts below which needs to be executed
		Class[] lcScripts = new Class[]{
				VerifyInboxAlerts_AlertsPageValidations.class,
				VerifyInboxAlerts_NewUserCpyUserAlertCount.class,
		};


		for(int x = 0; x < lcScripts.length; x++)
		{
			try{
				// Failures inside these classes come back in the discarded Result rather than as
				// exceptions, so they do not reach the catch.
				JUnitCore.runClasses(new Class[] {lcScripts[x]});
			}catch(Exception e){
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.logSuiteStats();
	}

}
