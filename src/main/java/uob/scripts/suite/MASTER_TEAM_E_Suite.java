/*
 * Runs six suite classes one after another through JUnit as a single test. setUp sets the static
 * Log fields, starts the suite stats and loads the UOB properties. The test walks the array in
 * order, and tearDown logs the collected stats.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class MASTER_TEAM_E_Suite {
    // run this script to run all Team E Suites
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains scripts created by Team E " +
        						  "(Drew Ellis, Sam Porter, Jamie Cole, Morgan Lane, Avery Stone, Parker Shaw)";
        Log.gsScriptAuthor = "Alex Morgan";
        // With this class name the test area ends in uob\scripts\suite\MASTER_TEAM_E_Suite,
        // because every dot is replaced by a backslash and appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testMASTER_TEAM_E_Suite() {
        Class<?>[] lcScripts = {Suite_OB_Gopal.class, Vinod_Suite.class, SuiteKishore.class,Suite_Dolly.class,Suite_OB_Mohammed.class,Sandya_Suite.class};
        
        for (int x = 0; x < lcScripts.length; x++) { 
            try {
                // Failures inside a class come back in the discarded Result rather than as
                // exceptions, so they never fail this test.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Logging and continuing means one class that throws does not stop the rest of the
                // list.
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
