/*
 * Runs the SAM configuration test scripts one after another inside a single JUnit test, with
 * logging set up around the run. setUp fills the static Log script fields, initializes the suite
 * statistics and loads the UOB properties. testSAMConfigurationSuite then passes each script class
 * in its array to JUnitCore.runClasses, in array order. tearDown prints the suite statistics. The
 * Log fields are static, so these methods rely on JUnit calling them in the order before, test,
 * after.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.configuration.Configuration1_script;
import uob.scripts.sam.configuration.Configuration2_script;
import uob.scripts.sam.configuration.Configuration3_script;
import uob.scripts.sam.configuration.Configuration4_script;
import uob.scripts.sam.configuration.ConfigurationCOSRegScript1;
import uob.scripts.sam.configuration.ConfigurationNotices;
import uob.scripts.sam.configuration.ConfigurationProductReg;
import uob.scripts.sam.configuration.ConfigurationProductRegScript2;
import uob.scripts.sam.configuration.ConfigurationProductSubtypeReg;
import uob.scripts.sam.configuration.ConfigurationRegScript;
import uob.scripts.sam.configuration.FeatureEnablement_EFD;
import uob.scripts.sam.configuration.GBS33083InternationalLowValuePaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1;
import uob.scripts.sam.configuration.InternationalLowValuePayment;
import uob.scripts.sam.configuration.InternationalLowValuePaymentScript;
import uob.scripts.sam.configuration.SAMConfigRegression;
import uob.scripts.sam.configuration.SAMCosTestCase;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamILV;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPARegression;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke;
import uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings;
import uob.scripts.sam.configuration.SAMNoticeTestCase;
import uob.scripts.sam.configuration.SAMProductTestCase;
import uob.scripts.sam.configuration.SAMProduct_LoanNotes;
import uob.scripts.sam.configuration.SAMSEPAPaymentVerifications;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields;
import uob.scripts.sam.configuration.SAMSystemTestCase;
import uob.scripts.sam.configuration.SAMTransactionTestCase;
import uob.scripts.sam.configuration.SAM_PanelAuth_Regression1;
import uob.scripts.sam.configuration.SAM_PanelAuth_Regression2;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3;
import uob.scripts.sam.configuration.SetOOBAParameters;
import uob.scripts.sam.configuration.SystemCustomerPwdExpValidation;

public class Suite_SAM_Configuration {

    /**
     * JUnit calls this before the test method. The steps depend on their order: gsScriptTestArea
     * is built from gsScriptName, so the name must be assigned first. If this method throws, the
     * test body is skipped, but JUnit 4 still calls tearDown.
     */
    @Before
    public void setUp() throws Exception {

        /** Define the Script Area variables for logging purposes. */
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains SAM Configuration related Scripts";
        Log.gsScriptAuthor = "Jordan Ellis";
        // Appends the class name, with its dots turned into backslashes, to the project path. For
        // this class the appended part is uob\scripts\suite\Suite_SAM_Configuration. No separator
        // is added here, so any separator has to come from getCurrentProjectPath.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        /** Call method to initialize the statistics. */
        Log.initializeSuiteStats();

        /** Load the UOB properties. */
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testSAMConfigurationSuite() {
        // The order of this array is the run order, one script per index. A class listed more than
        // once runs once per listing. Importing a script does not run it; only listing it here
        // does.
        Class[] lcScripts = {Configuration1_script.class,
                Configuration2_script.class,
                Configuration3_script.class,
                Configuration4_script.class,
                ConfigurationCOSRegScript1.class,
                ConfigurationNotices.class,
                ConfigurationProductReg.class,
                ConfigurationProductRegScript2.class,
                ConfigurationProductSubtypeReg.class,
                ConfigurationRegScript.class,
                FeatureEnablement_EFD.class,
                GBS33083InternationalLowValuePaymentScript3.class,
                GBS34008ColombiaGiroPaymentScript2.class,
                GBS34008ColombiaGiroPaymentScript3.class,
                GBS34008ColumbiaGIROPaymentScript1.class,
                InternationalLowValuePayment.class,
                InternationalLowValuePaymentScript.class,
                SAMCosTestCase.class,
                SAMNoticeTestCase.class,
                SAMProductTestCase.class,
                SAMSEPAPaymentVerifications.class,
                SAMSys_CanadaPmt_ValidateBtnActions.class,
                SAMSys_CanadaPmt_ValidateFields.class,
                SAMSystemTestCase.class,
                SAMTransactionTestCase.class,
                SetOOBAParameters.class,
                SAM_PanelAuth_Regression1.class,
                SAM_PanelAuth_Regression2.class,
                SAM_PanelAuth_Smoke1.class,
                SAM_PanelAuth_Smoke2.class,
                SAM_PanelAuth_Smoke3.class,
                SAMFeatureEnablementParamILV.class,
                SAMFeatureEnablementParamSEPARegression.class,
                SAMFeatureEnablementParamSEPASmoke.class,
                SAMInternationalLowValueCOSSettings.class,
                SAMProduct_LoanNotes.class,
                SAMSys_CanadaPmt_ValidateBtnActions.class,
                SAMSys_CanadaPmt_ValidateFields.class,
                SystemCustomerPwdExpValidation.class,
                SAMConfigRegression.class };
        /** It executes all the scripts declared in the loop. */
        for (int x = 0; x < lcScripts.length; x++) {

            try {
                // Each call makes a separate JUnit run for one class and returns a Result that is
                // not kept. So failures JUnit records inside a script do not fail this suite test
                // or stop the loop. Only an exception thrown out of runClasses itself reaches the
                // catch.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Logs the error and goes on to the next index. Class.toString adds a "class "
                // prefix, so the message names, for example, "class
                // uob.scripts.sam.configuration.Configuration1_script".
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * Runs after the test even if the loop or setUp threw, so the statistics are printed once per
     * suite run.
     */
    @After
    public void tearDown() throws Exception {

        /** Print the Statistics of Suite */
        Log.logSuiteStats();
    }
}
