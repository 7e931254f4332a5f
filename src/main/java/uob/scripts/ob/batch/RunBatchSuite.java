package uob.scripts.ob.batch;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.batch.inbound.TestSBBKSUSPPOST;
import uob.scripts.ob.batch.outbound.TestCORPACHEXEC;

/**
 * Suite runner that executes each listed test class in order and wraps them with suite-level log
 * stats started in setUp and written in tearDown.
 */
public class RunBatchSuite extends SeleneseTestBase {
	@Before
	public void setUp() throws Exception {
		// Assign the script name to the Log.gsScriptName variable.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "Description for your Test Suite goes here";
		Log.gsScriptAuthor = "Sam Rivera";
		// Turns the class name into a backslash path under the project path, e.g.
		// "uob.scripts.ob.batch.RunBatchSuite" becomes "uob\scripts\ob\batch\RunBatchSuite".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Initialize the Log environment and assign the test case stats to zero.
		Log.initializeSuiteStats();
	}
	
	@Test
	public void testBatch ( ) {  
		// Enter a list of scripts to be executed (in order) in the following format, delimited by a comma:
		// Since each script is a java class, each entry will be retrieved using Class <variable>
		Class lcScripts [] = { 
			TestCORPACHEXEC.class,
			TestSBBKSUSPPOST.class
		};
		// Loop to execute all scripts listed above
		for ( int x = 0; x < lcScripts.length; x++) 
		{
	        // JUnitCore.runClasses reports test failures in its returned Result instead of
	        // throwing, so only exceptions escaping the runner reach this catch, and the loop then
	        // continues with the next class.
	        try
	        {
	        	// Run the class listed at the loop iteration specified.
	            JUnitCore.runClasses( lcScripts[x] );
	        }
	        catch ( Exception e ) {
	            Log.errorHandler ("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
		}
	} 
	
	@After
	public void tearDown() throws Exception {
		// Remove the UOBTestSetup excel file from current project location	
		UOBSetup.cleanupSetupFile();

	// Log the final stats for the current test suite
		Log.logSuiteStats();
		
	}
}
