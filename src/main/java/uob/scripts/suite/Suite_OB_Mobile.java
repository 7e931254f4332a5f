/*
 * Has the same setup, loop and teardown sequence as the other suites but an empty script array, so
 * a run only fills Log's static description fields, loads properties and logs the suite
 * statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class Suite_OB_Mobile 
{
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Mobile related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}

		
	@Test
	public void testOBMobileSuite() 
	{
		// The empty initializer gives a zero-length array, so the loop below never runs until
		// classes are added here.
		Class[] lcScripts = new Class[]
		{
			// All Mobile sub Suites should be added here
			
		};

		for(int x = 0; x < lcScripts.length; x++)
		{
			try
			{
				JUnitCore.runClasses(lcScripts[x]); 
			} catch(Exception e)
			{
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		Log.logSuiteStats();
	}
	
}
