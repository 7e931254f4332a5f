/*
 * Runs the two Canada payment configuration scripts in the SAM package, one after the other, as a
 * single JUnit test. setUp sets the static Log fields, calls Log.initializeSuiteStats and loads
 * the UOB properties before any script starts. tearDown calls Log.logSuiteStats once both scripts
 * have run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields;

public class Suite_SAM_AFTParameters 
{
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "This Suite contains SAM AFTParameters related Scripts";
		Log.gsScriptAuthor="Morgan Hayes" ;  
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Properties are loaded after the Log fields and stats are set, and before the @Test
		// method runs.
		UOBSetup.loadUOBProperties();
	}
	

	@Test
	public void testSAMRegressionSuite(){
		
		// The button action script runs before the field script.
		Class lcScripts[] = {SAMSys_CanadaPmt_ValidateBtnActions.class, SAMSys_CanadaPmt_ValidateFields.class
				};
		
		for (int x = 0 ; x < lcScripts.length ; x++)
	    {
	        try
	        {
	            // Test failures come back in the Result, which is not read, so only runner
	            // exceptions reach the catch.
	            JUnitCore.runClasses(lcScripts[x]);
	        }
	        catch(Exception e)
	        {
	            // A script that throws is logged and the other one still runs.
	            Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
	    }
	}
	
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
