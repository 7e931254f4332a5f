/*
 * Runs a fixed list of JUnit test classes one after another as a single suite, and closes the
 * browser after each one. setUp records the suite's name and test area in Log's static fields,
 * starts the suite statistics and loads the properties files. The single test then hands each
 * class to JUnitCore in array order, logs any exception a run throws and moves on to the next
 * class. tearDown writes the suite statistics, and JUnit runs it even when the test method throws.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

/**
 * The class holds no fields of its own; everything this suite sets up is written into static
 * fields of Log.
 */
public class Suite_Loy {

    @Before
    public void setUp() throws Exception {
        // The fully qualified class name, here "uob.scripts.suite.Suite_Loy", becomes the script
        // name; it is assigned first because the test-area path below is built from it.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Suite";
        Log.gsScriptAuthor = "Sam Carter";
        // Dots become backslashes, so the package name turns into a path segment: the result is
        // the project path followed directly by "uob\scripts\suite\Suite_Loy", with no separator
        // inserted between the two parts.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Called only after the Log fields above are assigned; logSuiteStats in tearDown is the
        // matching call at the end of the suite.
        Log.initializeSuiteStats();

        // *********-------Load .Properties Files-------*********
        UOBSetup.loadUOBProperties();
        // ******************************************************

    }

    /**
     * Each listed class gets its own nested JUnit run rather than being a child of this method, so
     * the outer runner reports one test however many scripts pass or fail.
     */
    @Test
    public void testMyRegressionSuite() {
        // Scripts run in the order written here, one class per run; a new script is added by
        // appending its Class literal, and the loop picks it up through scripts.length.
        Class<?>[] scripts = new Class[] {
                uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_AddRecipToMasterList.class,
                uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayment_AddRecipToMasterList.class,
                uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayment_AddRecipToMasterList.class,
                uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTempSaveIncompleteValidations.class,
                uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTemplateRecipientValidations.class,
                uob.scripts.ob.payments.ach.web.ACHAdvanceWEBCreateTemplateVerifications.class,
                uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTemplateAddendaValidation.class,
                uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTempConfidentialBatchValidation.class,

                uob.scripts.ob.payments.basicach.BasicACH_PayABusinessValidations.class,
                uob.scripts.ob.payments.basicach.BasicACH_PaymentLinkVerify.class,
                uob.scripts.ob.payments.basicach.BasicACH_PaymentVerifications.class,
                uob.scripts.ob.payments.basicach.BasicACH_PaymentCenterVerifications.class,
                uob.scripts.ob.payments.basicach.BasicACH_PasswordValidation.class,
                uob.scripts.ob.payments.basicach.BasicACH_PaymtPaswdAuthorization.class,
                uob.scripts.ob.payments.basicach.BasicACH_TmplAndPaymtVerifications.class,
                uob.scripts.ob.payments.basicach.BasicACH_TmplatePaymtVerifications.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterColFrmIndvInternetDisabled.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyColFrmIndvInternetDisabled.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterColFrmIndvWrittenDisabled.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyColFrmIndvWrittenDisabled.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterPayTaxesDisabled.class,
                uob.scripts.ob.payments.basicach.BasicACH_VerifyPayTaxesDisabled.class,

                uob.scripts.ob.payments.sepa.SEPA_TemplateVerifications.class,
                uob.scripts.ob.payments.sepa.SEPA_TmplFieldsVerify.class,
                uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify.class,
                uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustFieldsVerify.class,
                uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustVerify.class,

                uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_CreateRemoveAddenda.class,
                uob.scripts.ob.payments.basicach.BasicACH_Tax_RecpSectn_WildcharSearch_AccNo.class,
                uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_Create_RecipSectn_SetAll.class,
                uob.scripts.ob.payments.basicach.BasicACH_ColFrmBizTemp_Copy_AddRecip.class,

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
            // Each script gets its own try, so an exception from one run or from closing the
            // browser is logged and the loop goes on to the next script.
            try {
                // runClasses records test failures in the Result it returns rather than throwing
                // them, and that Result is not kept, so the catch sees only exceptions that escape
                // the run itself; if such an exception occurs, the Browser.close call below is
                // skipped for that script.
                JUnitCore.runClasses(new Class[] { scripts[x] });
                // Close browser before the next script.
                Browser.close();

            }
            catch (Exception e) {
                // Class.toString yields, for example, "class
                // uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify", so the logged message names
                // the script whose run threw.
                Log.errorHandler("Error occurred during execution of script: " + scripts[x].toString(), e);
            }

        }

    }

    /**
     * Runs after the test method, whether it returns or throws, so the statistics started in setUp
     * are always written out.
     */
    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
