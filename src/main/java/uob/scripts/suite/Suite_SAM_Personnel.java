/*
 * Runs the SAM personnel test scripts one after another inside a single JUnit test. setUp sets the
 * static Log fields, initializes the suite statistics and loads the UOB properties. The test gives
 * each listed class its own JUnitCore run. tearDown prints the statistics at the end.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.personnel.PersonnelRegScript;
import uob.scripts.sam.personnel.ResetSPersonnelPassword;
import uob.scripts.sam.personnel.SAMPersonnelTestCase;
import uob.scripts.sam.personnel.SAMTransferVerifications;
import uob.scripts.sam.personnel.SAMUserActivityTestCases;
import uob.scripts.sam.personnel.SAMUserAndUserGroupTestCases;
import uob.scripts.sam.personnel.SAMUserTestCase;
import uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications;
import uob.scripts.sam.personnel.UnlockSPersonnelPassword;

/**
 * Script to Execute all the Scripts related to Personnel
 * 
 */
public class Suite_SAM_Personnel {

    @Before
    public void setUp() throws Exception {

        /** Define the Script Area variables for logging purposes. */
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains Personnel related Scripts";
        Log.gsScriptAuthor = "Jordan Ellis";
        // For this class the appended part is uob\scripts\suite\Suite_SAM_Personnel, with the dots
        // of the class name replaced by backslashes.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        /** Call method to initialize the statistics. */
        Log.initializeSuiteStats();

        /** Load the UOB properties. */
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testSAMPersonnelSuite() {
        // This array fixes the run order, from PersonnelRegScript to UnlockSPersonnelPassword. A
        // script runs only if it is listed here.
        Class[] lcScripts = {PersonnelRegScript.class,
                ResetSPersonnelPassword.class,
                SAM_PersonnelSupportGroupCOSVerifications.class,
                SAMPersonnelTestCase.class,
                SAMTransferVerifications.class,
                SAMUserActivityTestCases.class,
                SAMUserAndUserGroupTestCases.class,
                SAMUserTestCase.class,
                UnlockSPersonnelPassword.class};

        /** It executes all the scripts declared in the loop. */
        for (int x = 0; x < lcScripts.length; x++) {

            try {
                // Each class gets its own JUnit run. The Result is dropped, so script failures
                // leave this test passing and the loop continuing.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Only exceptions thrown out of runClasses reach this point. The error is logged
                // and the next script still runs.
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * Runs after the test even when it threw, so the statistics are printed once per suite run.
     */
    @After
    public void tearDown() throws Exception {

        /** Print the Statistics of Suite */
        Log.logSuiteStats();
    }
}
