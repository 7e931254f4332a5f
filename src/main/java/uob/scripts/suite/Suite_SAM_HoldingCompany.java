/*
 * Runs the SAM holding company test scripts in sequence as one JUnit test. setUp stores this
 * suite's name, description, author and test area in static Log fields, starts the suite
 * statistics and loads the UOB properties before any script runs. The single test method walks a
 * fixed array of script classes and gives each one its own JUnitCore run. An exception from one
 * script is logged and the loop continues, so a failing script does not block the ones after it.
 * tearDown closes the run by printing the statistics that setUp initialized. The class keeps no
 * instance state; everything it shares lives in Log and UOBSetup.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.holdingcompany.HoldingCompany;
import uob.scripts.sam.holdingcompany.HoldingCompanyRemoveUser;
import uob.scripts.sam.holdingcompany.HoldingCompanyResetUser;
import uob.scripts.sam.holdingcompany.HoldingCompanySearch;
import uob.scripts.sam.holdingcompany.HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompanyUser_PasswordValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_Activity;
import uob.scripts.sam.holdingcompany.HoldingCompany_AddHoldCompUserScreenValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AddSubsidiaryValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLink;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLinkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AuditActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_AuditsearchViewValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ChangePassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_CustomerPasswordFieldValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_CustomerPasswordParameterValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_DeleteUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_EditRemoveValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_FieldAndSearchvalidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_HCUserActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_LoginIdValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageApproveLinkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageApproveLinks;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageLinks;
import uob.scripts.sam.holdingcompany.HoldingCompany_ManageSubsidiaries;
import uob.scripts.sam.holdingcompany.HoldingCompany_MultiSubUserLinkingValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBO;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBOValidation;
import uob.scripts.sam.holdingcompany.HoldingCompany_RSAToken;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveAndViewValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveSubActivityAndHCUserActivityValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_RemoveValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_Reports;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPasswordHCUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_Search;
import uob.scripts.sam.holdingcompany.HoldingCompany_SearchViewAuditActivity;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubUserLnkValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubsidaryValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_Subsidiary;
import uob.scripts.sam.holdingcompany.HoldingCompany_SubsidiaryVerification;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlinkHCUserSubrelation;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockAndResetHCUserValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserAndCompanyFieldValidations;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserChangesReport;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserResetPassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserSetupReport;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserValidate;
import uob.scripts.sam.holdingcompany.HoldingCompany_ViewEditRemove;
import uob.scripts.sam.holdingcompany.HoldingCompay_EditHoldCompUserValidations;
import uob.scripts.sam.holdingcompany.Holdingcompany_RemoveSubsCompAndApproveValidations;
import uob.scripts.sam.holdingcompany.Holdingcompany_RemoveSubsCompValidations;
import uob.scripts.sam.holdingcompany.Verify_HoldingCompany_UI;

/**
 * Has no fields of its own. The values it assigns live in static members of Log and stay in place
 * after the suite ends, until other code assigns them again.
 */
public class Suite_SAM_HoldingCompany {

    /**
     * Must finish before the test, because the test area is derived from the script name. The
     * properties are loaded here, once, before the first script class runs.
     */
    @Before
    public void setUp() throws Exception {

        /** Define the Script Area variables for logging purposes. */
        Log.gsScriptName = this.getClass().getName().toString();
        // A fixed string, unlike the name, which is read from the class. Copying this suite to a
        // new class gives the new class the correct name but leaves this description unchanged.
        Log.gsScriptDescription = "This Suite contains SAM HoldingCompany related Scripts";
        Log.gsScriptAuthor = "Jordan Ellis";
        // For this class the part appended to the project path is
        // uob\scripts\suite\Suite_SAM_HoldingCompany: each dot in the fully qualified name becomes
        // a backslash, and nothing is inserted between it and the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        /** Call method to initialize the statistics. */
        Log.initializeSuiteStats();

        /** Load the UOB properties. */
        UOBSetup.loadUOBProperties();
    }

    /**
     * Only one JUnit test exists here, so the outer runner reports a single pass or failure for
     * the whole suite. The results of individual scripts are not reported through this test.
     */
    @Test
    public void testSAMHoldingCompanySuite() {
        // The array is rebuilt on each call and sets the run order: HoldingCompany_Activity runs
        // first and Verify_HoldingCompany_UI last. The order is not strictly alphabetical; for
        // example, HoldingCompany.class comes after HoldingCompany_ViewEditRemove. To add a
        // script, import it and also place it here at the point where it should run.
        Class[] lcScripts = {HoldingCompany_Activity.class,
                HoldingCompany_AddHoldCompUserScreenValidations.class,
                HoldingCompany_AddSubsidiaryValidations.class,
                HoldingCompany_ApproveHCUserLink.class,
                HoldingCompany_ApproveHCUserLinkValidations.class,
                HoldingCompany_AuditActivityValidations.class,
                HoldingCompany_AuditsearchViewValidations.class,
                HoldingCompany_ChangePassword.class,
                HoldingCompany_CustomerPasswordFieldValidations.class,
                HoldingCompany_CustomerPasswordParameterValidations.class,
                HoldingCompany_DeleteUser.class,
                HoldingCompany_EditRemoveValidations.class,
                HoldingCompany_FieldAndSearchvalidations.class,
                HoldingCompany_HCUserActivityValidations.class,
                HoldingCompany_LoginIdValidations.class,
                HoldingCompany_ManageApproveLinks.class,
                HoldingCompany_ManageApproveLinkValidations.class,
                HoldingCompany_ManageLinks.class,
                HoldingCompany_ManageSubsidiaries.class,
                HoldingCompany_MultiSubUserLinkingValidations.class,
                HoldingCompany_OBO.class,
                HoldingCompany_OBOValidation.class,
                HoldingCompany_RemoveAndViewValidations.class,
                HoldingCompany_RemoveSubActivityAndHCUserActivityValidations.class,
                Holdingcompany_RemoveSubsCompAndApproveValidations.class,
                Holdingcompany_RemoveSubsCompValidations.class,
                HoldingCompany_RemoveUserValidations.class,
                HoldingCompany_RemoveValidations.class,
                HoldingCompany_Reports.class,
                HoldingCompany_ResetPassword.class,
                HoldingCompany_ResetPasswordHCUserValidations.class,
                HoldingCompany_RSAToken.class,
                HoldingCompany_Search.class,
                HoldingCompany_SearchViewAuditActivity.class,
                HoldingCompany_SubsidaryValidations.class,
                HoldingCompany_Subsidiary.class,
                HoldingCompany_SubsidiaryVerification.class,
                HoldingCompany_SubUserLnkValidations.class,
                HoldingCompany_UnlinkHCUserSubrelation.class,
                HoldingCompany_UnlockAndResetHCUserValidations.class,
                HoldingCompany_UnlockUser.class,
                HoldingCompany_UserAndCompanyFieldValidations.class,
                HoldingCompany_UserChangesReport.class,
                HoldingCompany_UserResetPassword.class,
                HoldingCompany_UserSetupReport.class,
                HoldingCompany_UserValidate.class,
                HoldingCompany_ViewEditRemove.class,
                HoldingCompany.class,
                HoldingCompanyRemoveUser.class,
                HoldingCompanyResetUser.class,
                HoldingCompanySearch.class,
                HoldingCompanyUser_PasswordSpecialCharAndEditHoldCompUserValidations.class,
                HoldingCompanyUser_PasswordValidations.class,
                HoldingCompay_EditHoldCompUserValidations.class,
                Verify_HoldingCompany_UI.class};
        /** It executes all the scripts declared in the loop. */
        for (int x = 0; x < lcScripts.length; x++) {

            // The try is inside the loop, so an exception ends only the current iteration and x
            // still advances to the next script.
            try {
                // Runs one script class in a fresh JUnit run. Its Result is discarded, so
                // assertion failures inside the script do not reach the catch or this suite's own
                // outcome.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // The message is built from Class.toString, which gives text such as "class
                // uob.scripts.sam.holdingcompany.HoldingCompany_OBO". The exception itself is
                // passed along with it to Log.errorHandler.
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    /**
     * Called after the test method, whether it finished normally or threw. The statistics started
     * in setUp are therefore printed once, at the end of the suite run.
     */
    @After
    public void tearDown() throws Exception {

        /** Print the Statistics of Suite */
        Log.logSuiteStats();
    }
}
