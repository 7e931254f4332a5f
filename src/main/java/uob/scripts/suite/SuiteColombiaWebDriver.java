/*
 * Runs two Colombia payment script classes in order as one JUnit test, with Log suite statistics
 * started in setUp and logged in tearDown; a failing first script does not stop the second from
 * running.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.colombia.EditFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.ServicePaymentsSelectButtonValidation;

/**
 * This class has no superclass; JUnit runs it through its annotated methods alone.
 */
public class SuiteColombiaWebDriver {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payments Test Suite";
		Log.gsScriptAuthor = "Casey Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		
	
	}

	@Test
	public void testSuiteColombiaPayments() {

		Class<?>[] lcScripts = {
								EditFrenchLocaleUserValidation.class,
								ServicePaymentsSelectButtonValidation.class
								};
		
		for (int x=0; x<lcScripts.length; x++){
			try
			{	
				// Test failures come back in the unread Result rather than as exceptions.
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
