/*
 * Runs five other suite classes in turn through JUnit inside one suite-statistics session. setUp
 * fills the shared static Log fields, starts the stats and loads the UOB properties. The test then
 * runs each class in array order, and tearDown writes the stats out.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class MASTER_TEAM_D_Suite {
    // run this script to run all Team D Suites
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains scripts created by Team D " +
        						  "(Alex Morgan, Jordan Blake, Casey Reed, Taylor Quinn, Riley Hart)";
        Log.gsScriptAuthor = "Jordan Blake";
        // The test area is the project path plus the class name with dots turned into backslashes,
        // so uob.scripts.suite.MASTER_TEAM_D_Suite becomes uob\scripts\suite\MASTER_TEAM_D_Suite.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testMASTER_TEAM_D_Suite() {
        Class<?>[] lcScripts = { TejalSuite.class, RatanSuite.class, SuiteLax.class, Suite_PerformanceFlows.class, Suite_Loy.class};
        
        for (int x = 0; x < lcScripts.length; x++) { 
            try {
                // runClasses reports test failures in the Result it returns, and that Result is
                // not kept here. The catch only sees exceptions escaping the call itself, and the
                // loop then moves on to the next class.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
