/*
 * Runs the Canada payment configuration and AFT credit template test classes in sequence through
 * JUnitCore inside one JUnit test. Log's static fields are set before the run, and suite
 * statistics are logged after it. No browser close is called between classes.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplateActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields;

/**
 * Suite to run the Canada payment configuration and template scripts.
 */
public class SuiteLaura {


    /* Setup --------------------------------------------------- */

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Jamie Rivers";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Runs once, after the script fields are set, because JUnit calls @Before once for the
        // single @Test method.
        Log.initializeSuiteStats();
    }


    /* Test --------------------------------------------------- */


    @SuppressWarnings("rawtypes")
    @Test
    public void testSuiteCanadaPayments() {


        // Array order is run order, so the two SAM configuration classes run before the two
        // template-creation classes.
        Class[] lcScripts = {SAMSys_CanadaPmt_ValidateBtnActions.class,
                SAMSys_CanadaPmt_ValidateFields.class,
                CreateCanadaAFTCreditTemplate.class,
                CreateCanadaAFTCreditTemplateActions.class
                
                
                
        };

        for (int x = 0; x < lcScripts.length; x++) {
            try {
                // An exception escaping one class is logged and the loop continues; test failures
                // stay in the returned Result, which is not examined.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /* Cleanup --------------------------------------------------- */

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }

}
