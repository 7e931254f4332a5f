/*
 * Groups four suite classes into one JUnit test and runs each through its own JUnitCore call in
 * array order. setUp fills the Log fields, starts the suite statistics and loads the property
 * file, and tearDown logs the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class MASTER_TEAM_B_Suite {

	@Before
	public void setUp() throws Exception {
		    
	    	Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "This Suite contains scripts created by Team B (Hugo Stone, Iris Lane, Jade Moss, Gina Park )"; 			
			Log.gsScriptAuthor = "Gina Park";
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

				uob.scripts.suite.Suite_Ashams.class,
				uob.scripts.suite.SuiteAll_Charukeshi.class,
				uob.scripts.suite.SuiteSmita.class,
				uob.scripts.suite.Suite_Vani.class
								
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
