/*
 * Runs two script classes from uob.scripts.sam.company one after the other in a single JUnit test,
 * between suite statistics started in setUp and logged in tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.sam.company.CreateUserPSEEntitlementValidation;
import uob.scripts.sam.company.PSEApprovalValidation;

public class SuiteSAM_WebDriver {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payments Test Suite";
		Log.gsScriptAuthor = "Taylor Reed";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteColombiaPayments() {

		// The array order makes CreateUserPSEEntitlementValidation run first and
		// PSEApprovalValidation second.
		Class<?>[] lcScripts = new Class<?>[] { 
			CreateUserPSEEntitlementValidation.class,
			PSEApprovalValidation.class
		};

		for (int x = 0;  x < lcScripts.length; x++) {
			try {
				// An exception thrown while running either class is logged with the class name,
				// and the loop moves on.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler(	"Error occurred during execution of script: "	+ lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
