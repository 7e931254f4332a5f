/*
 * Runs four ACH script classes, three CCD and one PPD, through JUnit in listed order as a single
 * test. They share one suite-statistics session that setUp opens after setting the static Log
 * fields and tearDown logs.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOAuditUIBatchValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOCommitUIBatchValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOUserValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_OBOCommitUIBatchValidation;

public class OBOSuiteMK {
    // run this script to run the ACH OBO related test scripts
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Dana Brooks";
        // The dot-to-backslash replacement turns uob.scripts.suite.OBOSuiteMK into
        // uob\scripts\suite\OBOSuiteMK, appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }

    @Test
    public void testSuiteColombiaPayments() {
        // The trailing comma after the fourth entry adds no element, so the length is four.
        Class<?>[] lcScripts = {

        		ACHAdvanceCCDPayments_OBOUserValidation.class,
                ACHAdvanceCCDPayments_OBOCommitUIBatchValidation.class,
                ACHAdvanceCCDPayments_OBOAuditUIBatchValidation.class,
                ACHAdvancePPDPayments_OBOCommitUIBatchValidation.class,
        		
              
        };

        // loop through all of the classes and run each through JUnit;
        // if there is an error, log it
        for (int x = 0; x < lcScripts.length; x++) {
            try {
                // The Result from runClasses is dropped, so test failures inside a class never
                // reach the catch. Only exceptions escaping runClasses itself are logged.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // @After runs even if the test method threw, so the stats are logged either way.
        Log.logSuiteStats();
    }
}
