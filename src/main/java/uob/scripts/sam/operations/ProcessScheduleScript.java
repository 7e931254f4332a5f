package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;

public class ProcessScheduleScript 
{
	/**
	 * Initialize the log properties and the UOB properties.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Log fields are set before Log.initialize, the same order as the other scripts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Process Schedule";
		Log.gsScriptAuthor = "Alex Marlow";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Process Schedule Workflows");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Terminate the log after test case execution.
	 */

	@Test
	public void tearDown() throws Exception 
	{	
		
		// JUnit runs this once, as the class's only test.
		Log.terminate();
	}

	
	
}
