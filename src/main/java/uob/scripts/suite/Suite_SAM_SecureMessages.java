/*
 * Runs the SAM secure messages test scripts as one JUnit test. setUp sets the static Log fields,
 * initializes the statistics and loads the UOB properties. The test runs each listed class through
 * JUnitCore in order. tearDown prints the statistics after the loop.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_Status;
import uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_VerifyCreatePreviewEditMsg;
import uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_VerifyErrorMsgsCreate;
import uob.scripts.sam.securemessages.SAMMesgSendSecureMesg_VerifyErrorMsgsReply;
import uob.scripts.sam.securemessages.SAMMesgsSendSecureMegs_ViewMsgBasicEntitlements;
import uob.scripts.sam.securemessages.SAMMesgsSendSecureMegs_ViewMsgCOSLevel;
import uob.scripts.sam.securemessages.SendSecureMsgScript;

public class Suite_SAM_SecureMessages {

    @Before
    public void setUp() throws Exception {

        /** Define the Script Area variables for logging purposes. */
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains Secure Messages related Scripts";
        Log.gsScriptAuthor = "Jordan Ellis";
        // For this class the appended part is uob\scripts\suite\Suite_SAM_SecureMessages, built
        // from the class name with each dot replaced by a backslash.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        /** Call method to initialize the statistics. */
        Log.initializeSuiteStats();

        /** Load the UOB properties. */
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testSAMSecureMessagesSuite() {
        // The run order follows this array, from SAMMesgSendSecureMesg_Status to
        // SendSecureMsgScript. Only the classes listed here run.
        Class[] lcScripts = {SAMMesgSendSecureMesg_Status.class,
                SAMMesgSendSecureMesg_VerifyCreatePreviewEditMsg.class,
                SAMMesgSendSecureMesg_VerifyErrorMsgsCreate.class,
                SAMMesgSendSecureMesg_VerifyErrorMsgsReply.class,
                SAMMesgsSendSecureMegs_ViewMsgBasicEntitlements.class,
                SAMMesgsSendSecureMegs_ViewMsgCOSLevel.class,
                SendSecureMsgScript.class};

        /** It executes all the scripts declared in the loop. */
        for (int x = 0; x < lcScripts.length; x++) {

            try {
                // A separate JUnit run for each class. Its Result is discarded, so failures inside
                // a script do not stop the loop or fail this test.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Reached only when runClasses itself throws. The error is logged with the
                // Class.toString text, and the loop moves on to the next script.
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * JUnit calls this after the test, even if it threw, so the statistics are printed once per
     * suite run.
     */
    @After
    public void tearDown() throws Exception {

        /** Print the Statistics of Suite */
        Log.logSuiteStats();
    }
}
