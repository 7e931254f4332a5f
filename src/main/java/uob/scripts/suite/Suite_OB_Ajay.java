/*
 * Runs ten file-services test classes as one JUnit test, one class per JUnitCore run in the order
 * listed. setUp records the suite's name, description and test area in Log, starts the suite
 * statistics and loads the properties files before the first run. Exceptions from a run are logged
 * and the loop continues, and tearDown logs the statistics once the test finishes.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class Suite_OB_Ajay {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains File Services related Scripts";
        Log.gsScriptAuthor = "Chris Taylor";
        // The class name "uob.scripts.suite.Suite_OB_Ajay" turns into
        // "uob\scripts\suite\Suite_OB_Ajay", appended directly to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();

        // *********-------Load .Properties Files-------*********
        UOBSetup.loadUOBProperties();
        // ******************************************************

    }

    @Test
    public void testOBFileServicesSuite() {
        // Execution follows this array order, so a script that depends on state left by an earlier
        // one must stay after it here.
        Class<?>[] scripts = new Class[] {
                uob.scripts.ob.fileservices.FileServicesCreateFixedWidthUploadProfile_MaxChars.class,
                uob.scripts.ob.fileservices.FileServicesCreateDelimitedUploadProfile_MaxChars.class,
                uob.scripts.ob.fileservices.FileServicesDeleteFixedWidthUploadProfile.class,
                uob.scripts.ob.fileservices.FileServicesDeleteDelimitedUploadProfile.class,
                uob.scripts.ob.fileservices.FileServicesCreateFileUploadType.class,
                uob.scripts.ob.fileservices.FileServicesDisplayListofFiles.class,
                uob.scripts.ob.fileservices.FileServicesUploadVerifyDiffTypeOfFiles.class,
                uob.scripts.ob.fileservices.FileServicesUploadDiffTypeOfACHFiles.class,
                uob.scripts.ob.fileservices.FileServicesCheckEntitlementUserDefinedIssue.class,
                uob.scripts.ob.fileservices.FileServicesCreateFixedWidthAndDelimitedUploadProfiles.class
        };
        // Above add more Scripts if needed.

        for (int x = 0; x < scripts.length; x++) {
            try {
                // Test failures inside the class are kept in the returned Result, which is not
                // used, so they do not raise an exception into this loop.
                JUnitCore.runClasses(new Class[] { scripts[x] });
            }
            catch (Exception e) {
                // Logging and continuing means one throwing script does not stop the remaining
                // classes from running.
                Log.errorHandler("Error occurred during execution of script: " + scripts[x].toString(), e);
            }

        }

    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
