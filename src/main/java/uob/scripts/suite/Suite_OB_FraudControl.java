/*
 * Runs the fraud control scripts in sequence as one JUnit 4 test. Setup and teardown work as in
 * the other suites: Log naming and statistics are set before the run, and the statistics are
 * written after it. The test area becomes the project path plus
 * uob\scripts\suite\Suite_OB_FraudControl.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.fraudcontrol.FraudControlACHAthRuleAdvSearchStatus;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleAdvanceSearch;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete;
import uob.scripts.ob.fraudcontrol.FraudControlFlows;
import uob.scripts.ob.fraudcontrol.FraudControlNegativeFlows;
import uob.scripts.ob.fraudcontrol.FraudControlVerifyFlows;

public class Suite_OB_FraudControl {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="This Suite contains Fraud Control related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}
	/**
	 * The six script classes run in the order listed, one JUnitCore run each.
	 */
	@Test
	public void testOBFraudControlSuite() {
		//Script list which need to run from Suite
		Class<?>[] lcScripts = {
				FraudControlACHAthRuleAdvSearchStatus .class,
				FraudControlAthrorizationRuleAdvanceSearch .class,
				FraudControlAthrorizationRuleDelete .class,
				FraudControlFlows .class,
				FraudControlNegativeFlows .class,
				FraudControlVerifyFlows .class
                                                                
		};
		
		//Execution of scripts
		for (int x = 0; x < lcScripts.length; x++) {
			// An Exception thrown by one script is logged under that class's name and does not
			// stop the scripts after it. An Error is not caught here.
			try{
				JUnitCore.runClasses(lcScripts[x]);
			}catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
