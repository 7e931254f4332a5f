/*
 * Runs the two company activity test classes in sequence as one JUnit test, with suite statistics
 * kept in the static Log fields around them.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class CompanyActivity extends SeleneseTestBase{

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "All Test Scripts";
				Log.gsScriptAuthor = "Casey Reed";
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();		
					
	}

	@Test
	public void testSuiteAll() {
		
		Class<?> lcScripts [] = {
				
				uob.scripts.sam.company.CompanyActivity.class,
				uob.scripts.sam.company.CompanyActivityErrorMessage.class
		};
		
		// Each call has its own try, so an exception from the first class still lets the second
		// one run.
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
		Log.logSuiteStats();
	}
}
