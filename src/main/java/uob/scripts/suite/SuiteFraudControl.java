/*
 * Runs the three fraud control script classes one after another as a single JUnit test. Log suite
 * statistics are started in setUp, after the suite identity fields are set, and logged in
 * tearDown. A script that throws is logged and the loop continues.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.fraudcontrol.FraudControlFlows;
import uob.scripts.ob.fraudcontrol.FraudControlNegativeFlows;
import uob.scripts.ob.fraudcontrol.FraudControlVerifyFlows;

public class SuiteFraudControl {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Suite for Fraud control";
		Log.gsScriptAuthor = "Taylor Quinn";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testCompanySuite() {

		// The order is fixed: main flows first, then verify flows, then negative flows.
		Class<?>[] lcScripts = {
								FraudControlFlows.class,
								FraudControlVerifyFlows.class,
								FraudControlNegativeFlows.class
								

		};

		for (int x = 0; x < lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Class.toString adds the prefix "class " before the fully qualified name in this
				// message.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}

		}

	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
