/*
 * Runs the SAM operations test scripts as one JUnit test. setUp prepares the static Log fields and
 * the UOB properties. The test runs each listed class through JUnitCore in array order, logging
 * any exception and moving on. tearDown prints the statistics that setUp initialized.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.operations.CustGroupQuery_ResultsFlow;
import uob.scripts.sam.operations.CustGroupQuery_UIValidations;
import uob.scripts.sam.operations.CustGrpQueryFlows;
import uob.scripts.sam.operations.CustGrpQueryScript;
import uob.scripts.sam.operations.CustGrpQuerySearch_CriteriaVerifications;
import uob.scripts.sam.operations.CustGrpQueryUI_NavigationVerification;
import uob.scripts.sam.operations.CustGrpQuery_ActionFlowValidations;
import uob.scripts.sam.operations.CustomerGroupQueryVerifications;
import uob.scripts.sam.operations.MarketingMessageScript;
import uob.scripts.sam.operations.ProcessScheduleScript;
import uob.scripts.sam.operations.SAMCampaign;
import uob.scripts.sam.operations.SAMOperationTestCase;
import uob.scripts.sam.operations.UserSetupReportScript;

public class Suite_SAM_Operations {

    @Before
    public void setUp() throws Exception {

        /** Define the Script Area variables for logging purposes. */
        Log.gsScriptName = this.getClass().getName().toString();
        // Fixed text; only the script name is taken from the class.
        Log.gsScriptDescription = "This Suite contains SAM Operations related Scripts";
        Log.gsScriptAuthor = "Jordan Ellis";
        // Here the appended path part is uob\scripts\suite\Suite_SAM_Operations, joined to the
        // project path with no separator added.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        /** Call method to initialize the statistics. */
        Log.initializeSuiteStats();

        /** Load the UOB properties. */
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testSAMOperationsSuite() {
        // Run order follows this array, starting with CustGroupQuery_ResultsFlow and ending with
        // UserSetupReportScript. A script that is imported but not listed here is not run.
        Class[] lcScripts = {CustGroupQuery_ResultsFlow.class,
                CustGroupQuery_UIValidations.class,
                CustGrpQuery_ActionFlowValidations.class,
                CustGrpQueryFlows.class,
                CustGrpQueryScript.class,
                CustGrpQuerySearch_CriteriaVerifications.class,
                CustGrpQueryUI_NavigationVerification.class,
                CustomerGroupQueryVerifications.class,
                MarketingMessageScript.class,
                ProcessScheduleScript.class,
                SAMCampaign.class,
                SAMOperationTestCase.class,
                UserSetupReportScript.class};

        /** It executes all the scripts declared in the loop. */
        for (int x = 0; x < lcScripts.length; x++) {

            try {
                // The returned Result is not kept, so failures inside a script do not fail this
                // test. Only exceptions thrown by runClasses itself are caught.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Logs the error and continues with the next index. The message names the class as
                // Class.toString gives it, with a "class " prefix.
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * Runs after the test even if the test threw, printing the statistics once per suite run.
     */
    @After
    public void tearDown() throws Exception {

        /** Print the Statistics of Suite */
        Log.logSuiteStats();
    }
}
