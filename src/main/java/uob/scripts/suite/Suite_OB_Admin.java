/*
 * Runs the listed administration test classes one after another as a single JUnit test. setUp
 * records the suite name, description and test area in Log's static fields, starts the suite
 * statistics and loads the properties files, so every script starts with the properties already
 * loaded. The test method passes each class to its own JUnitCore run in array order and logs any
 * exception before going on. tearDown writes the statistics once the loop ends, and JUnit calls it
 * even when the test throws.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

/**
 * The class has no fields; all suite state set here lives in static fields of Log.
 */
public class Suite_OB_Admin {

    /**
     * Because the class has a single test method, JUnit calls this once, before the loop starts.
     */
    @Before
    public void setUp() throws Exception {
        // Set first, since the test-area path below is derived from this name.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This Suite contains Administration related Scripts";
        Log.gsScriptAuthor = "Alex Morgan";
        // With the name "uob.scripts.suite.Suite_OB_Admin", the dots are replaced so the project
        // path gets "uob\scripts\suite\Suite_OB_Admin" appended directly, with no separator
        // inserted.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Called only after the four Log fields are assigned; logSuiteStats in tearDown is its
        // counterpart at the end of the suite.
        Log.initializeSuiteStats();

        // *********-------Load .Properties Files-------*********
        UOBSetup.loadUOBProperties();
        // ******************************************************

    }

    /**
     * The whole list counts as this one test; results of the nested runs are not passed back to
     * the outer JUnit run.
     */
    @Test
    public void testOBAdminSuite() {
        // Scripts execute strictly in this order, one at a time, and the next starts only after
        // the previous run returns or throws; adding a script means appending its Class literal,
        // and the loop covers it through scripts.length.
        Class<?>[] scripts = new Class[] {
                uob.scripts.ob.administration.AccessScheduleFromToTimeValidation.class,
                uob.scripts.ob.administration.Admin_PanelAuthCCDTierLimitExceptionValidation.class,
                uob.scripts.ob.administration.Admin_PanelAuthIntWireTierLimitExceptionValidation.class,
                uob.scripts.ob.administration.Admin_PanelAuthPPDTierLimitExceptionValidation.class,
                uob.scripts.ob.administration.Admin_PanelAuthUSWireTierLimitExceptionValidation.class,
                uob.scripts.ob.administration.Admin_UserCustomEntitlementPendingAddApprovalStatus.class,
                uob.scripts.ob.administration.Admin_UserCustomEntitlementPendingModifyApprovalStatus.class,
                uob.scripts.ob.administration.Admin_UserFullEntitlementPendingModifyApprovalStatus.class,
                uob.scripts.ob.administration.AdminAcctActiviy.class,
                uob.scripts.ob.administration.AdministrationTestCases.class,
                uob.scripts.ob.administration.AdvancedFunctionalEntitlements.class,
                uob.scripts.ob.administration.AdvFunctEntitl.class,
                uob.scripts.ob.administration.AdvFunctEntitlements.class,
                uob.scripts.ob.administration.AdvFunctionalEntitlements.class,
                uob.scripts.ob.administration.AdvFunctionalEntitlements2.class,
                uob.scripts.ob.administration.CBPanelAuthProfile.class,
                uob.scripts.ob.administration.CCDViewEntitlementsValidation.class,
                uob.scripts.ob.administration.CreateGroupUncheckRCKValidation.class,
                uob.scripts.ob.administration.DeleteUserValidation.class,
                uob.scripts.ob.administration.EditAdminPassword.class,
                uob.scripts.ob.administration.EditAdminUserEntitlements.class,
                uob.scripts.ob.administration.EditContactInformation.class,
                uob.scripts.ob.administration.EditUSerContactInformationFields.class,
                uob.scripts.ob.administration.EditUSerFunctionalAccessValidation.class,
                uob.scripts.ob.administration.EditUSerRCKApprovalVerification.class,
                uob.scripts.ob.administration.EditUserSecurityLevelValidation.class,
                uob.scripts.ob.administration.EditUserTAXUnCheckValidation.class,
                uob.scripts.ob.administration.ManageUserTitleValidation.class,
                uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements.class,
                uob.scripts.ob.administration.NewUserPSEEntitlementValidation.class,
                uob.scripts.ob.administration.PPDPaymentDeleteValidation.class,
                uob.scripts.ob.administration.PPDPaymentValidation.class,
                uob.scripts.ob.administration.SetUserAccessSchedule.class,
                uob.scripts.ob.administration.UOB_UserGroup_Pending_AddApproval_Custom.class,
                uob.scripts.ob.administration.UOB_UserGroup_PendingAddApproval_None_PendingModifyApproval_Custom.class,
                uob.scripts.ob.administration.UserActivityReport.class,
                uob.scripts.ob.administration.UserAuditReportValidation.class,
                uob.scripts.ob.administration.UserEntitlements.class,
                uob.scripts.ob.administration.UserEntitlementsCreateUsr.class,
                uob.scripts.ob.administration.UserEntitlementsRecipient_Disable.class,
                uob.scripts.ob.administration.UserEntitlementsRecipient_Enable.class,
                uob.scripts.ob.administration.UserLevelAcctActivityValidation.class,
                uob.scripts.ob.administration.VerifyAccessScheduleCancelLink.class,
                uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess.class,
                uob.scripts.ob.administration.VerifyNewUserFunctionalAccess.class,
                uob.scripts.ob.administration.VerifyUIAdministrationUserID.class,
                uob.scripts.ob.administration.VerifyUserAccessScheduleDate.class,
                uob.scripts.ob.administration.VerifyUserAccessScheduleTime.class,
                uob.scripts.ob.administration.VerifyUserAuditReport.class

        };
        // Above add more Scripts if needed.

        for (int x = 0; x < scripts.length; x++) {
            // The try is inside the loop, so a throwing script is logged and skipped instead of
            // ending the suite.
            try {
                // Failures and errors inside a script's tests are collected in the Result that
                // runClasses returns, which is not kept, so only exceptions escaping the run
                // itself reach the catch.
                JUnitCore.runClasses(new Class[] { scripts[x] });
            }
            catch (Exception e) {
                // Class.toString prefixes "class ", giving for example "class
                // uob.scripts.ob.administration.DeleteUserValidation" in the logged message.
                Log.errorHandler("Error occurred during execution of script: " + scripts[x].toString(), e);
            }

        }

    }

    /**
     * Runs after the test method whether it returns or throws, so the statistics started in setUp
     * are written out.
     */
    @After
    public void tearDown() throws Exception {
        Log.logSuiteStats();
    }
}
