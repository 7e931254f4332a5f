/*
 * Runs company, holding company, transfer, template center, wire, feature parameter and
 * entitlement test classes one at a time through JUnitCore inside one JUnit test. setUp prepares
 * Log's static script fields and suite statistics. tearDown logs those statistics once the loop
 * ends. Log's static fields are the only state the methods share.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.administration.UserEntitlementsRecipient_Disable;
import uob.scripts.ob.administration.UserEntitlementsRecipient_Enable;
import uob.scripts.ob.payments.manage.TemplateCenter_Search;
import uob.scripts.ob.transfers.Transfer_EditLoanTransfer;
import uob.scripts.ob.transfers.Transfer_EditSingleTransfer;
import uob.scripts.ob.wire.InternationWires_VerifyValidations;
import uob.scripts.ob.wire.MasterWires_InternationalWire;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserFullEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserGroupEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserGroupFullEntitlements;
import uob.scripts.sam.company.SAMCompanyExtenalAccount_AddAccount;
import uob.scripts.sam.company.SAMHomeCompanySearchResults;
import uob.scripts.sam.configuration.SysFeatureEnableParam_US_ACH;
import uob.scripts.sam.configuration.SysFeatureEnableParam_US_Wires;
import uob.scripts.sam.holdingcompany.HoldingCompanyRemoveUser;

/**
 * Suite to run the company, transfer, wire and entitlement scripts.
 */
public class SuiteLax {


    /* Setup --------------------------------------------------- */

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Sam Porter";
        // Dots in the class name become backslashes, giving the project path followed by
        // "uob\scripts\suite\SuiteLax".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }


    /* Test --------------------------------------------------- */


    @SuppressWarnings("rawtypes")
    @Test
    public void testSuiteLax() {


        // The sixteen classes run in this order: company search and holding company user removal,
        // transfer edits, template center search, wire scripts, ACH then wire feature parameters,
        // recipient entitlement disable then enable, external account add, and the four template
        // center entitlement checks.
        Class[] lcScripts = {SAMHomeCompanySearchResults.class,
                HoldingCompanyRemoveUser.class,
                Transfer_EditSingleTransfer.class,
                Transfer_EditLoanTransfer.class,
                TemplateCenter_Search.class,
                MasterWires_InternationalWire.class,
                InternationWires_VerifyValidations.class,
                SysFeatureEnableParam_US_ACH.class,
                SysFeatureEnableParam_US_Wires.class,
                UserEntitlementsRecipient_Disable.class,
                UserEntitlementsRecipient_Enable.class,
                SAMCompanyExtenalAccount_AddAccount.class,
                Verify_TemplateCenter_UserEntitlements.class,
                Verify_TemplateCenter_UserFullEntitlements.class,
                Verify_TemplateCenter_UserGroupEntitlements.class,
                Verify_TemplateCenter_UserGroupFullEntitlements.class
                
        };

        // Each index gets its own try, so a failing class does not stop the ones after it.
        for (int x = 0; x < lcScripts.length; x++) {
            try {
                // Failures inside a class are recorded in the Result that runClasses returns
                // rather than thrown, so only exceptions escaping the run reach the catch; the
                // Result itself is not read.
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
