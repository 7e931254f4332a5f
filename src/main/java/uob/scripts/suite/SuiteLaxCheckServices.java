/*
 * Runs the check services stop payment test classes through JUnitCore inside one JUnit test. setUp
 * sets Log's static script fields and starts suite statistics. tearDown logs them afterwards.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.checkservices.CheckServicesCancelStopPay;
import uob.scripts.ob.checkservices.CheckServicesCreateStopPay;

/**
 * Suite to run the check services stop payment scripts.
 */
public class SuiteLaxCheckServices {


    /* Setup --------------------------------------------------- */

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Sam Porter";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }


    /* Test --------------------------------------------------- */


    @SuppressWarnings("rawtypes")
    @Test
    public void testSuiteCheckServices() {


        // The create stop payment class is listed first, so it runs before the cancel class.
        Class[] lcScripts = {CheckServicesCreateStopPay.class,CheckServicesCancelStopPay.class                                                
        };

        for (int x = 0; x < lcScripts.length; x++) {
            try {
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Logs the failing class's name, prefixed "class " by Class.toString, and moves on
                // to the next index.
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
