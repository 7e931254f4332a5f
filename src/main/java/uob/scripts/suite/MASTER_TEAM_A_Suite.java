/*
 * Runs four other suite classes as one JUnit test, driving each nested suite through its own
 * JUnitCore request in array order. setUp also loads the property file after starting the suite
 * statistics, which the single-area suites do not do.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class MASTER_TEAM_A_Suite {

	@Before
	public void setUp() throws Exception {
		    
	    	Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "This Suite contains Team A related Scripts";			
			Log.gsScriptAuthor = "Frank Lowe";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		

			//initializing stats
			Log.initializeSuiteStats();
					
			//Loads UOB property file
			UOBSetup.loadUOBProperties();
			
	}

	@Test
	public void testOBToolsSuite() {
	
		Class<?> lcScripts[] = {
				//Copy/paste to add in scripts.
				
				
				//Team A Suite
				uob.scripts.suite.SuitePrathibha.class,
				uob.scripts.suite.Suite_OB_Santosh.class,
				uob.scripts.suite.SuiteRom.class,
				uob.scripts.suite.SuiteMK.class		
			};
		
		for(int x=0; x<lcScripts.length; x++){
			
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});				
			}
			catch(Exception e){				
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
