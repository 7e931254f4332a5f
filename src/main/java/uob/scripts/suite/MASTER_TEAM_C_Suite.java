/*
 * Runs five suite classes back to back as a single JUnit test. The property file is loaded during
 * setUp, and the suite statistics are logged in tearDown once all five have run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class MASTER_TEAM_C_Suite {

	@Before
	public void setUp() throws Exception {
		    
	    	Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "This Suite contains Tools related Scripts";			
			Log.gsScriptAuthor = "Kyle Brooks";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		

			//initializing stats
			Log.initializeSuiteStats();
					
			//Loads UOB property file
			UOBSetup.loadUOBProperties();
			
	}

	@Test
	public void testOBToolsSuite() {
	
		// To add a suite, add its class here. The loop reads the array length, so no count needs
		// updating.
		Class<?> lcScripts[] = {
				//Copy/paste to add in scripts.
				
				
				//Team C Suite
				uob.scripts.suite.Suite_OB_Girish.class,
				uob.scripts.suite.Suite_OB_Ajay.class,
				uob.scripts.suite.Suite_FIXPACK_Ajay.class,
				uob.scripts.suite.Nidhi_Suite.class,
				uob.scripts.suite.SuiteNitesh.class
			};
		
		for(int x=0; x<lcScripts.length; x++){
			
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});				
			}
			catch(Exception e){				
				// An exception from one nested suite is logged with that suite's class name, and
				// the loop moves on to the next one.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	}

	@After
	public void tearDown() throws Exception {
		
		//Logging suite stats
		Log.logSuiteStats();
	}

}
