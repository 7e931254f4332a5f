/*
 * Runs twelve account-area test classes one at a time as a single JUnit test. setUp sets Log's
 * suite name, description and test area, starts the suite statistics and loads the properties
 * files before any class runs. The test loop passes each class to JUnitCore and logs any exception
 * without stopping, and tearDown then logs the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

public class Suite_OB_Accounts {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains IR related Scripts";
        Log.gsScriptAuthor = "Alex Morgan";
        // For this class the appended segment is "uob\scripts\suite\Suite_OB_Accounts", joined to
        // the project path with no separator added.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();

        // *********-------Load .Properties Files-------*********
        UOBSetup.loadUOBProperties();
        // ******************************************************

    }

    @Test
    public void testOBAccountsSuite() {
        // Array order is execution order; a class with no runnable tests is reported in
        // runClasses' Result rather than thrown, so it never reaches the catch below.
        Class<?>[] scripts = new Class[] {
                uob.scripts.ob.accounts.EditCTXTemplatePaymentFromAccountActivity.class,
                uob.scripts.ob.accounts.Ir_AccountActivity_Payments.class,
                uob.scripts.ob.accounts.Performance_ExportProfile.class,
                uob.scripts.ob.accounts.UOB_AccountsScript.class,
                uob.scripts.ob.accounts.UOB_ACHAdv_AccountActivity.class,
                uob.scripts.ob.accounts.UOB_ACHAdvTemp_ACountActivity.class,
                uob.scripts.ob.accounts.UOB_ACHBasic_AccountActivity.class,
                uob.scripts.ob.accounts.UOB_ACHBasicTemp_ACountActivity.class,
                uob.scripts.ob.accounts.UOBApproveEditedUserPageValidations.class,
                uob.scripts.ob.accounts.UOBEditUserPageValidations.class,
                uob.scripts.ob.accounts.UOBEditUserSetCustomAccessValidations.class,
                uob.scripts.ob.accounts.USWirePayment_AccountActivity.class

        };
        // Above add more Scripts if needed.

        for (int x = 0; x < scripts.length; x++) {
            try {
                JUnitCore.runClasses(new Class[] { scripts[x] });
            }
            catch (Exception e) {
                // Catching per script keeps one throwing run from stopping the rest of the list;
                // the message carries Class.toString, such as "class
                // uob.scripts.ob.accounts.UOB_AccountsScript".
                Log.errorHandler("Error occurred during execution of script: " + scripts[x].toString(), e);
            }

        }

    }

    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
