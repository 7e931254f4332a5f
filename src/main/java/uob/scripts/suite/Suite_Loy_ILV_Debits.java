/*
 * Runs the seven International Low Value payment test classes in a fixed order as one JUnit test,
 * logging any exception from a class's run and continuing with the next. setUp fills Log's suite
 * fields and starts the statistics but loads no properties files, and tearDown logs the statistics
 * after the test. The browser is not closed between runs in this suite.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class Suite_Loy_ILV_Debits {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains International Low Value Payment related Scripts";
        Log.gsScriptAuthor = "Sam Carter";
        // The dotted class name becomes a backslash-separated path, appended directly to the
        // project path, for example "uob\scripts\suite\Suite_Loy_ILV_Debits".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();

    }

    @Test
    public void testILVInternationalSuite() {
        Class<?>[] scripts = new Class[] {

                uob.scripts.ob.payments.internationallowvalue.ILV_SAMEditUserFunEntitlementsCredits.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_UOBIntegrationCOSEntitlementCreditsOnly.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementCreditsOnly.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEnableILVDisableCreditDebit.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementDebitsCredits.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementDebitsOnly.class,
                uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.class

        };
        // Above add more Scripts if needed.

        for (int x = 0; x < scripts.length; x++) {
            try {
                // Each class gets a separate JUnitCore run; test failures stay inside the returned
                // Result, which is not kept, so they never reach this catch.
                JUnitCore.runClasses(new Class[] { scripts[x] });
            }
            catch (Exception e) {
                Log.errorHandler("Error occurred during execution of script: " + scripts[x].toString(), e);
            }

        }

    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
