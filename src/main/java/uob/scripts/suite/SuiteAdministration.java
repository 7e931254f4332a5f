/*
 * Runs a fixed list of administration test classes one after another inside a single JUnit 4 test,
 * with suite-level logging around the run. JUnit calls setUp first, which fills the static Log
 * fields and then starts the suite statistics. The test method then hands each class in turn to
 * JUnitCore, and tearDown writes the statistics out. The Log fields are static, so the values
 * assigned here are shared with any other code that reads them during the run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.administration.AccessScheduleFromToTimeValidation;
import uob.scripts.ob.administration.AdminAcctActiviy;
import uob.scripts.ob.administration.AdministrationTestCases;
import uob.scripts.ob.administration.AdvFunctEntitl;
import uob.scripts.ob.administration.AdvFunctEntitlements;
import uob.scripts.ob.administration.AdvFunctionalEntitlements;
import uob.scripts.ob.administration.AdvFunctionalEntitlements2;
import uob.scripts.ob.administration.AdvancedFunctionalEntitlements;
import uob.scripts.ob.administration.CBPanelAuthProfile;
import uob.scripts.ob.administration.CCDViewEntitlementsValidation;
import uob.scripts.ob.administration.CreateGroupUncheckRCKValidation;
import uob.scripts.ob.administration.DeleteUserValidation;
import uob.scripts.ob.administration.EditAdminPassword;
import uob.scripts.ob.administration.EditAdminUserEntitlements;
import uob.scripts.ob.administration.EditContactInformation;
import uob.scripts.ob.administration.EditUSerContactInformationFields;
import uob.scripts.ob.administration.EditUSerFunctionalAccessValidation;
import uob.scripts.ob.administration.EditUSerRCKApprovalVerification;
import uob.scripts.ob.administration.EditUserSecurityLevelValidation;
import uob.scripts.ob.administration.EditUserTAXUnCheckValidation;
import uob.scripts.ob.administration.ManageUserTitleValidation;
import uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements;
import uob.scripts.ob.administration.NewUserPSEEntitlementValidation;
import uob.scripts.ob.administration.PPDPaymentDeleteValidation;
import uob.scripts.ob.administration.PPDPaymentValidation;
import uob.scripts.ob.administration.SetUserAccessSchedule;
import uob.scripts.ob.administration.UserActivityReport;
import uob.scripts.ob.administration.UserAuditReportValidation;
import uob.scripts.ob.administration.UserEntitlementsCreateUsr;
import uob.scripts.ob.administration.UserLevelAcctActivityValidation;
import uob.scripts.ob.administration.VerifyAccessScheduleCancelLink;
import uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess;
import uob.scripts.ob.administration.VerifyNewUserFunctionalAccess;
import uob.scripts.ob.administration.VerifyUIAdministrationUserID;
import uob.scripts.ob.administration.VerifyUserAccessScheduleDate;
import uob.scripts.ob.administration.VerifyUserAccessScheduleTime;
import uob.scripts.ob.administration.VerifyUserAuditReport;

public class SuiteAdministration {
  
  @Before
  public void setUp() throws Exception {
    // getClass() yields the runtime class, so a subclass would log under its own name; this must
    // be set before the test-area path below is derived from it.
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Administration Test Suite";
    Log.gsScriptAuthor = "Alex Morgan";
    // Turns the dotted class name into a backslash-separated relative path appended to the project
    // path, e.g. uob.scripts.suite.SuiteAdministration becomes
    // uob\scripts\suite\SuiteAdministration; String.replace swaps every dot literally, not as a
    // regex.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");
    
    // Called only after the descriptive fields are set, so anything initializeSuiteStats reads
    // from them is already in place.
    Log.initializeSuiteStats();
  }
  
  @Test
  public void testSuiteColombiaPayments() {
    // Array order is execution order, and each entry gets its own JUnitCore run, so including a
    // class needs only a line here.
    Class[] lcScripts = {
        AccessScheduleFromToTimeValidation.class,
        AdminAcctActiviy.class,
        CCDViewEntitlementsValidation.class,
        CreateGroupUncheckRCKValidation.class,
        DeleteUserValidation.class,
        EditAdminPassword.class,
        EditAdminUserEntitlements.class,
        EditContactInformation.class,
        EditUSerFunctionalAccessValidation.class,
        EditUSerRCKApprovalVerification.class,
        EditUSerContactInformationFields.class,
        EditUserSecurityLevelValidation.class,
        EditUserTAXUnCheckValidation.class,
        ManageUserTitleValidation.class,
        PPDPaymentDeleteValidation.class,
        PPDPaymentValidation.class,
        SetUserAccessSchedule.class,
        UserAuditReportValidation.class,
        UserLevelAcctActivityValidation.class,
        VerifyAccessScheduleCancelLink.class,
        VerifyAcctActivityFunctionalAccess.class,
        VerifyNewUserFunctionalAccess.class,
        VerifyUIAdministrationUserID.class,
        VerifyUserAccessScheduleDate.class,
        VerifyUserAccessScheduleTime.class,
        VerifyUserAuditReport.class,
        ManageUserTitleValidation.class,
        NewUserFunctionalAccessEntitlements.class,
        NewUserPSEEntitlementValidation.class,
        SetUserAccessSchedule.class,
        UserActivityReport.class,
        UserAuditReportValidation.class,
        
        AdministrationTestCases.class,
        AdvancedFunctionalEntitlements.class,
        AdvFunctEntitl.class,
        AdvFunctEntitlements.class,
        AdvFunctionalEntitlements.class,
        AdvFunctionalEntitlements2.class,
        CBPanelAuthProfile.class,
        UserEntitlementsCreateUsr.class
      };
    
    // One failing class does not stop the loop; its exception is handled and the next index is
    // tried.
    for (int x = 0; x < lcScripts.length; x++) {
      // runClasses records test failures in the Result it returns instead of throwing them, and
      // that Result is not kept, so this catch only sees exceptions escaping runClasses itself.
      try {
        // Calls the JUnitCore class static method to execute the test. It returns
        // only after the test has ended.
        JUnitCore.runClasses(lcScripts[x]);
        
      } catch (Exception e) {
        // Class.toString prefixes the name with "class ", e.g. "class
        // uob.scripts.ob.administration.EditAdminPassword".
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
      }
    }
  }
  
  @After
  public void tearDown() throws Exception {
    Log.logSuiteStats();
  }
}
