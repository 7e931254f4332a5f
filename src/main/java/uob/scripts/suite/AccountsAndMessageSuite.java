/*
 * Runs the inbox message and account activity test classes in sequence as one JUnit test. setUp
 * resets the suite counters in the static Log fields, and tearDown logs them once the whole list
 * is done.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class AccountsAndMessageSuite extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "test cases for messages and payment account activity";
				Log.gsScriptAuthor = "Blake Morgan";
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();
				
	}

	@Test
	public void testOBSuite() {
		
		Class<?> lcScripts [] = {
				
				//Scripts are listed here:
				uob.scripts.ob.tools.InboxMessageScript.class,
				uob.scripts.ob.accounts.UOB_AccountsScript.class,
				uob.scripts.ob.accounts.Ir_AccountActivity_Payments.class
				
		};
		
		for(int x=0; x<lcScripts.length; x++){
				
			try{
				// Each class gets its own runClasses call, so a failing class does not stop the
				// ones after it. Test failures come back in the returned Result rather than as an
				// exception.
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
