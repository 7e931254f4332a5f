/*
 * An end-to-end browser test run through JUnit: it builds a fresh company, user, account and data
 * services in the SAM admin screens, then checks entitlement, limit, password, audit-report and
 * account-preference behaviour. The checks run in the online banking screens reached through
 * OBCommon and UOBAdministration. SAM_Config first runs setPreconditionsInSam and then calls the
 * static step methods in a fixed order, passing each the same test-data row map. The steps share
 * state through this class's static fields and through the UOBSetup globals, which the
 * precondition step points at the new company and user. Each step logs in again itself. Each step
 * catches its own exceptions and reports them through Log.errorHandler.
 */
package uob.scripts.sam.configuration;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyDataServices;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Extends SeleneseTestBase, and the JUnit annotations drive setUp, SAM_Config and tearDown. The
 * step methods are static, so they can reach only the static fields below, never the instance maps
 * filled by setPreconditionsInSam.
 */
public class Configuration1_script extends SeleneseTestBase {
    /**
     * Set at run time rather than at declaration. SAM_Config fills the status link texts before
     * any step runs. sUser1 is first taken from UOBSetup and then replaced with the generated user
     * ID in setPreconditionsInSam, so the steps that click a link by sUser1 target the new user.
     * sUserId, sCompanyID and sCompanyName hold the generated identifiers for the same run.
     */
    public static String sUser1,sPending,sModify,sSuccessul,
            sUserId,sCompanyID,sCompanyName;
    /**
     * Computed once when the class loads, so every use in one JVM run gets the same value.
     * ChangePassword sets this as the SAM reset password and then types it as the old password on
     * the forced change screen.
     */
    public static String sPassword = "pass" + Randomize.genDateBasedRandVal(4);
    /**
     * Fixed for the whole run. SAM_Config copies it into the row map under "groupName" so
     * SAMConfiguration.CreateGroup builds the group under this name. CreateGroup_UncheckRCK then
     * finds the pending approval link, the user's group checkbox and the online group link by the
     * same string.
     */
    public static String sGroupName = "Group" + Randomize.genDateBasedRandVal();
    public static String sGrpscreen="Create New User Group";
    public static String sNPassword="password";
    public static String sAccPref = "Account Preferences";
    /**
     * Text searched for on the custom limits overlay in CreateGroup_UncheckRCK. The check passes
     * only when this text is absent.
     */
    public static String sRck = "Collect on a Returned Check";
    /**
     * Page text that confirms a SAM save. It has the same value as sSuccessul, which SAM_Config
     * assigns later; the methods read whichever of the two they name.
     */
    public static String sSucess = "Successful Submit";
    /**
     * Text looked for after logging in with the reset password. The result is only logged; the
     * flow goes on to fill the change-password fields either way.
     */
    public static String changePwd = "Your password will expire today";

    /**
     * Workbook and sheet names passed to Excel for the system feature settings. The row number is
     * given where they are read in setPreconditionsInSam.
     */
    private static String sTESTDATA_FEATURE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    private static String sTESTDATA_FEATURE_SHEETNAME = "Feature_Enablement";

    /**
     * Workbook and sheet for the new user's details; setPreconditionsInSam reads row "6" from
     * them.
     */
    private static final String sTESTDATA_USER_FILENAME = "CreateUser";
    private static final String sTESTDATA_USER_SHEETNAME = "UserData";

    /**
     * Workbook and sheet for the class-of-service changes applied to the new company.
     */
    private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

    /**
     * Names the same workbook as the feature settings but a different sheet, which holds the
     * account added to the new company.
     */
    private static final String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    private static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";

    /**
     * Instance fields, unlike the static names above. That is enough because only the instance
     * method setPreconditionsInSam reads them.
     */
    final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
    final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";


    /**
     * One sheet supplies two rows, one for each of the two data-service records created in
     * setPreconditionsInSam.
     */
    final String FILESERVICES_FILENAME = "FileServices";
    final String FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";

    /**
     * Filled by setPreconditionsInSam from the workbooks, then amended with the generated IDs
     * before they are passed to the SAM helpers. They live only for this test instance.
     */
    Map<String, String> hmCreateUser;
    Map<String, String> hmEnrollCompany;
    Map<String, String> hmCOSDetails;
    Map<String, String> hmAccountDetails;
    Map<String, String> hmDataServices1;
    Map<String, String> hmDataServices2;

    /**
     * Runs before SAM_Config. The Log globals must be set before Log.initialize, and UOBSetup
     * properties must be loaded before SAM_Config reads UOBSetup.gsUOBCorpFirstUser.
     */
    @Before

    public void setUp() throws Exception {

        // The class name is captured first because the next lines use it for the description and
        // for the test area path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "SAM Configuration";
        Log.gsScriptAuthor = "Alex Morgan";
        // Turns the package-qualified name into a backslash path under the project directory. For
        // example, uob.scripts.sam.configuration.Configuration1_script becomes
        // uob\scripts\sam\configuration\Configuration1_script appended to
        // Platform.getCurrentProjectPath().
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("SAM Configuration");
        // The browser is started here, before any step, so every later login reuses this session
        // rather than opening its own.
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    /**
     * The single JUnit test. It loads one data row, runs the preconditions, then runs sixteen
     * named steps. Each step is preceded by a Log.startTestCase entry so that log output is
     * grouped per step. The order matters: ChangePassword must restore gsUOBCorpFirstPassword
     * before the later logins, and the audit-report steps read changes made by the modification
     * steps before them.
     */
    @Test
    public void SAM_Config() {
        // Provisional value only; setPreconditionsInSam later overwrites both sUser1 and
        // UOBSetup.gsUOBCorpFirstUser with the generated user ID.
        sUser1=UOBSetup.gsUOBCorpFirstUser;
        // Link texts for SAM records awaiting approval and the SAM success text. They are assigned
        // before the preconditions because setPreconditionsInSam looks for the pending link and
        // the success text.
        sPending = "Pending Add Approval";
        sModify = "Pending Modify Approval";
        sSuccessul="Successful Submit";

        try {
            String sTestCaseDescription = "Administration";
            String sTESTDATA_FILENAME = "OLB38_ACH_PAYMENT";
            String sTESTDATA_Activity_SHEETNAME = "AccountActivity";
            // Row "1" of the AccountActivity sheet is the one map shared by every step. The steps
            // read keys such as tfMiddleNameUser, UsWire, Label, PPDDpstNonRep and AccNickNm from
            // it.
            Map<String, String> hmAccountActivity1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "1");
            // Adds the run's group name so that SAMConfiguration.CreateGroup, which receives this
            // map, creates the group the later lookups by sGroupName expect.
            hmAccountActivity1.put("groupName",sGroupName);

            // Must run before any step. It enrolls the company and user and repoints the UOBSetup
            // company, user and password globals the steps log in with. An exception inside it is
            // caught and logged there, so the steps still run afterwards.
            setPreconditionsInSam();
            Log.startTestCase(sTestCaseDescription + " - " + "VerifyAccountActivity");
            VerifyAccountActivity(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ChangePassword");
            ChangePassword(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "SAMLoginValidPassword");
            SAMLoginValidPassword(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ModByUserDataSrvcEnt");
            ModByUserDataSrvcEnt(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ModToUser_FunctEnt");
            ModToUser_FunctEnt(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ModByUserPmtlimits");
            ModByUserPmtlimits(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "FuncAccessUserEntitlementsInCOS");
            FuncAccessUserEntitlementsInCOS(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "VerifyAccountAccess_FullForGroup");
            VerifyAccountAccess_FullForGroup(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "VerifyFunctionalAccess");
            VerifyFunctionalAccess(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ModToUser_AcctEnt");
            ModToUser_AcctEnt(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "ModToUser_ConfAccs");
            ModToUser_ConfAccs(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "Verify_MultiSelectBox_AuditRpt");
            Verify_MultiSelectBox_AuditRpt(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "Verify_AuditRptPage");
            Verify_AuditRptPage(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "Verify_FunSection_AuditRprt");
            Verify_FunSection_AuditRprt(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "Verify_AccountPref_NoDaysTxnHistory");
            Verify_AccountPref_NoDaysTxnHistory(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "Verify_NoDaysTxnHistory_Submit");
            Verify_NoDaysTxnHistory_Submit(hmAccountActivity1);
            Log.startTestCase(sTestCaseDescription + " - " + "CreateGroup_UncheckRCK");
            CreateGroup_UncheckRCK(hmAccountActivity1);

            // Logs out of the online session that the last step left open.
            OBCommon.logoutApp();

        } catch (Exception e) {
            // Reached only by an exception thrown outside the steps' own try blocks, such as a
            // failure reading the workbook row.
            Log.errorHandler("Error occurred in testPPDPayment", e);
        }

    }

    /**
     * Edits the user's middle name in SAM and confirms the save text. It then logs in online as
     * that user and opens the full-entitlement overlay's functional access view. Nothing read from
     * the overlay is checked; the step passes if every element is found.
     */
    public static void VerifyAccountActivity(Map<String,String> hmAccountActivity1) {
        try
        {
            // Each search below sets Company ID explicitly before typing, then waits for the
            // company's link so the click does not race the results table.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().selectByLabel("Company ID");
            SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompany.btnSearch().click();
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
            SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstUserExpand().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser2().click();
            // The middle name comes from the row map under tfMiddleNameUser. A missing key passes
            // null to setText.
            SAMCompany.tfMiddleNameUser().setText(hmAccountActivity1.get("tfMiddleNameUser"));
            SAMCompany.btnSaveUser2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveUser2().click();
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
            // Asserting form of the text check; the edit button wait above ensures the save has
            // returned to the company page first.
            Browser.validateTextExists(sSucess,Log.giAutomationLongTO);
            // Switches to the online application with the user being edited, so the SAM change is
            // followed by a look at the same user's entitlements.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            SAMCompany.lnkViewFullEntlmnt().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.lnkViewFullEntlmnt().click();
            // Fixed pause before entering the overlay frame. The frame is not waited on by an
            // element, so switching too early could miss it.
            Platform.sleep(Log.giAutomationMedTO);
            OBCommon.switchToframe();
            UOBAdministration.lnkViewFuncAccess().click();
            // Leaves the overlay and returns to the main page; later steps start with a fresh
            // login, but in-frame state must not leak into it.
            OBCommon.closeOverlayFrame();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error While creating CB_FunctionalLevel_AccountActivity_ExistingUser_ViewFuncAccess_GBS12",e);

        }

    }
    /**
     * Resets the user's password in SAM to sPassword, logs in online with it, and uses the forced
     * change screen to set it back to UOBSetup.gsUOBCorpFirstPassword. The password ends as it
     * started. That matters because every later step logs in with gsUOBCorpFirstPassword.
     */
    public static void ChangePassword(Map<String,String> hmAccountActivity1) {
        try {
            String sHome = "Welcome";
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().selectByLabel("Company ID");
            SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompany.btnSearch().click();
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
            SAMCompany.lstUserExpand().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lstUserExpand().click();
            SAMCompany.lstSelectActionUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lstSelectActionUser(UOBSetup.gsUOBCorpFirstUser).click();
            SAMCompany.lnkResetPwdUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            // The reset link is located per user through the row's action list opened just above.
            SAMCompany.lnkResetPwdUser(UOBSetup.gsUOBCorpFirstUser).click();
            SAMCompany.tfNewPwdForReset().waitForVisibility(Log.giAutomationShortTO);
            // The same value goes into both fields, so the reset form's repeat check always
            // matches.
            SAMCompany.tfNewPwdForReset().setText(sPassword);
            SAMCompany.tfRepeatPwdForReset().setText(sPassword);
            SAMCompany.btnSubmitResetPwd().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSubmitResetPwd().click();
            SAMCompany.lnkUser().waitForVisibility(Log.giAutomationMedTO);
            // Only logs when the success text is present; a missing message is not treated as a
            // failure here.
            if (Browser.textExists(sSucess)) {
                Log.logScriptInfo("Successfully password is changed");
            }
            // First online login with the reset password, which leads to the change-password
            // screen the next lines fill.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, sPassword);
            if (Browser.textExists(changePwd,Log.giAutomationLongTO)) {
                Log.logScriptInfo("Change password screen is appeared");
            }
            // Waits on the old-password field rather than relying on the message check above,
            // since that check only logs.
            OBCommon.tfOldPassword().waitForVisibility(Log.giAutomationLongTO);
            OBCommon.tfOldPassword().setText(sPassword);
            // Sets the new password back to the stored value, undoing the SAM reset for the rest
            // of the run.
            OBCommon.tfNewPwdChngPwdscreen().setText(UOBSetup.gsUOBCorpFirstPassword);
            OBCommon.tfRepPwdChngPwdscreen().setText(UOBSetup.gsUOBCorpFirstPassword);
            OBCommon.btnSubmitChngPwd().click();
            SAMCompany.lnkPaymentTab().waitForVisibility(Log.giAutomationMedTO);
            // A timeout of 1 on the Welcome check: the payment tab wait above already waited for
            // the home page.
            if(Browser.textExists(sHome, 1)){
                Log.logScriptInfo("Password chnaged successfully of the application");
            }
            else{
                Log.errorHandler("Password is not chnaged successfully of the application");
            }
        }
        catch(Exception e)
        {
            Log.errorHandler("Error While creating T7_GBS12_RetailMerge_Frmwrk_Login_ChangePassword",e);

        }
    }
    /**
     * Logs in to SAM as the main SAM user and checks for the home text, then logs out. No data is
     * changed, and the map argument is not read.
     */
    public static void SAMLoginValidPassword(Map<String,String> hmAccountActivity1){
        try{
            String sSamHome = "Application Manager";
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationMedTO);
            // The companies link wait above comes first, so this text check runs against a loaded
            // home page.
            if(Browser.textExists(sSamHome,Log.giAutomationLongTO)) {
                Log.logScriptInfo("User logged in successfully in SAM");
            }
            else{
                Log.errorHandler("User is not logged in successfully in SAM");
            }
            // Logs out explicitly, unlike most steps, which simply log in again over whatever
            // session is open.
            SAMCommon.logoutSAM();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error While creating IT7_GBS12_RetailMerge_Frmwrk_SAM_Login_Valid_Password",e);
        }
    }

    /**
     * Runs as the last step. It clears any pending user modification, changes the company class of
     * service, creates the group and has it approved, and assigns the group to the user. It then
     * checks online that the returned-check entry is missing from the group's custom limits.
     * Approvals switch between the two SAM logins: the account that makes a change is never the
     * one that approves it in this method.
     */
    public static void CreateGroup_UncheckRCK(Map<String,String> hmAccountActivity1) {
        try{
            // Starts under the second SAM login to approve any "Pending Modify Approval" left by
            // earlier steps before new changes are made.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            // The search field is filled only if it is visible. The search list is clicked rather
            // than set to a label, so the default search criterion is used.
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.lnkSAMUser().click();
            // A short wait: if no pending modification exists the block is skipped and the method
            // continues.
            if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
                Browser.click(sModify);
                SAMCompany.btnApproverUserScreen().click();
                if (Browser.textExists(sSuccessul, Log.giAutomationLongTO)) {
                    Log.logScriptInfo("Company Successfully Submitted");
                }
            }
            //Create Group For the user
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Back under the main SAM login, the company is edited through Change Class of
            // Service.
            SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMCOMPANIES().click();
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lstSearchBy().selectByLabel("Company ID");
            SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompany.btnSearch().click();
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.lnkChangeClassOfService().click();
            // These selections set the class of service before Continue: dual authorization
            // checked, the Basic option and user-group mode. The expand and uncheck steps below
            // depend on the page this produces.
            SAMConfiguration.chkDualAuthSam().waitForVisibility(Log.giAutomationMedTO);
            SAMConfiguration.chkDualAuthSam().check();
            SAMCompany.rbBasic().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.rbBasic().click();
            SAMCompany.rdlUserGroup().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.rdlUserGroup().click();
            // Expanding all sections is needed before the returned-check checkbox is visible to
            // wait on.
            SAMConfiguration.btnCOSContinue().click();
            SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationMedTO);
            SAMConfiguration.btnExpandAllSections().click();
            SAMConfiguration.chkRckAdvanced().waitForVisibility(Log.giAutomationNormalTO);
            // Unchecking this option is what the final check verifies, by expecting "Collect on a
            // Returned Check" not to appear in the group's custom limits.
            SAMConfiguration.chkRckAdvanced().uncheck();
            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCOS().click();
            SAMConfiguration.btnSubmitClassCos().waitForVisibility(Log.giAutomationNormalTO);
            SAMConfiguration.btnSubmitClassCos().click();
            SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnPreviewCompany().click();
            SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnSubmitCompany().click();
            // Creates the group from the row map, whose "groupName" entry holds sGroupName. The
            // group then waits for approval under the other SAM login.
            SAMConfiguration.CreateGroup(hmAccountActivity1);
            SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationMedTO);
            SAMCommon.lnkSAMExit().click();
            // The second SAM login approves the new group, found through Manage Users by its
            // pending add link.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.lstSearchBy().selectByLabel("Company ID");
            SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompany.btnSearch().click();
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
            SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.lnkManageUsers().click();

            // waitForVisibility returns a boolean here. If the pending link never appears, the
            // approval is skipped and the method goes on to assign the group anyway.
            if (SAMCompany.lnkPendingAddApp(sGroupName).waitForVisibility(Log.giAutomationNormalTO)) {
                SAMCompany.lnkPendingAddApp(sGroupName).click();
                System.out.println(sGroupName);
                SAMCompany.btnSaveApprvUsergrpScreen().waitForVisibility(Log.giAutomationMedTO);
                SAMCompany.btnSaveApprvUsergrpScreen().click();
            }
            // C)Enable the Group to the User1 by setting the Custom Usergroup access
            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationNormalTO);
            // Still under the second login, the user is edited to custom user-group access with
            // the new group checked. That creates a pending modification for the main login to
            // approve.
            SAMCompany.lnkSAMUser().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser2().click();
            SAMCompany.rdlSetUsrGrpAccess().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.rdlSetUsrGrpAccess().click();
            // The checkbox is located by group name, so it only exists once the group's add has
            // been approved above.
            SAMCompany.chkUsergrpEditScreen(sGroupName).waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.chkUsergrpEditScreen(sGroupName).check();
            System.out.println(sGroupName);
            SAMCompany.btnSaveEditUser().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveEditUser().click();
            // Exits to the SAM login page; the username field wait below confirms it before
            // logging in again.
            SAMCommon.lnkSAMExit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCommon.lnkSAMExit().click();

            //Login to SAM and approve the pending user modification
            SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationMedTO);
            // The main SAM login approves the user modification made under the second login.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lstSearchBy().selectByLabel("Company ID");
            SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompany.btnSearch().click();
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
            SAMCompany.lnkSAMUser().click();
            // As with the group approval, a missing pending link skips the approval silently and
            // the flow continues to the online checks.
            if (SAMCompany.lnkPendingModifyApproval(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)) {
                SAMCompany.lnkPendingModifyApproval(UOBSetup.gsUOBCorpFirstUser).click();
                SAMCompany.btnApproverUserModifyScreen().waitForVisibility(Log.giAutomationMedTO);
                SAMCompany.btnApproverUserModifyScreen().click();
                if (Browser.textExists(sSuccessul, Log.giAutomationLongTO)) {
                    Log.logScriptInfo("Pending Changes are succesfully submitted");
                }
            }
            //login to the application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // Online as the user, opens the group under Admin, selects custom limits and opens the
            // Set Custom Limits overlay.
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserGroupUnderAdmin().click();
            Browser.linkExists(sGroupName, Log.giAutomationLongTO);
            Browser.click(sGroupName);
            UOBAdministration.rdlCustomLimits().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.rdlCustomLimits().click();
            // Pause after the radio click, presumably so the page enables the set-limits button
            // before it is waited on and clicked.
            Platform.sleep(Log.giAutomationPause2TO);
            UOBAdministration.btnSetCustomLimits().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.btnSetCustomLimits().click();

            // Longer fixed pause for the overlay to load before switching into its frame.
            Platform.sleep(Log.giAutomationNormalTO);
            OBCommon.switchToframe();

            // Inverted check: absence of the returned-check text passes, and presence is reported
            // through errorHandler.
            if(!Browser.textExists(sRck, Log.giAutomationShortTO)){
                Log.logScriptInfo("Collect on a Returned Check does not exist on Set custome Limits screen");
            }
            else{
                Log.errorHandler("Collect on a Returned Check exist on Set custome Limits screen");
            }
            // Returns from the overlay frame to the main document.
            OBCommon.closeOverlayFrame();

        }
        catch(Exception e)
        {
            Log.errorHandler("Error While creating VerifyBasicACHDualOn_Limits_CreateGroup_UncheckRCK_COS_I7_GBS12",e);
        }
    }

    /**
     * Online as the user, opens the edit page and sets full access. It then opens the
     * full-entitlement overlay's functional access view and checks each of six headings. Every
     * heading is logged as present or named as missing.
     */
    public static void FuncAccessUserEntitlementsInCOS(Map<String,String> hmAccountActivity1) {
        try{
            // Six labels checked by index. The loop runs i from 0 to 5, which visits each of them
            // exactly once.
            String[] sFunctionalAccess = {"Information Reporting","Payment Recipients","Fraud Control","Transfers","ACH Payments","Wire Payments"};
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            // Searches the user list before clicking; the click happens only if the user's link
            // appears.
            Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 4);
            if (Browser.linkExists(UOBSetup.gsUOBCorpFirstUser, Log.giAutomationLongTO)) {
                Browser.click(UOBSetup.gsUOBCorpFirstUser);
            }
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            // Full access is selected but the user form is not saved here. The overlay opened next
            // reflects the form as it stands.
            SAMCompany.rdlSetFullAccess().click();
            SAMCompany.lnkViewFullEntlmnt().click();
            // Fixed pause for the overlay before entering its frame; the cancel button wait then
            // confirms the frame content has loaded.
            Platform.sleep(Log.giAutomationNormalTO);
            OBCommon.switchToframe();
            SAMCompany.btnCancelFuncAccessTab().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkViewFuncAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkViewFuncAccess().click();
            // For i = 0..5 each label gets its own wait of Log.giAutomationNormalTO. A run where
            // all six are missing waits six times that timeout.
            for(int i=0;i<=5;i++){
                if(Browser.textExists(sFunctionalAccess[i],Log.giAutomationNormalTO)){
                    Log.logScriptInfo("Functional Access Entitlements are present");
                }
                else{
                    Log.errorHandler("Functional Access Entitlement is not present: " + sFunctionalAccess[i]);
                }
            }
            // Leaves the overlay frame so the next step's login acts on the main page.
            OBCommon.closeOverlayFrame();

        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_Verify_UI_BasicAsUserEntitlementsInCOS_GBS12");
        }
    }

    /**
     * Opens the user's full-entitlement overlay without editing the user and checks that 26
     * account access labels are present. Only missing labels are reported one by one; a single
     * summary line is logged after the loop.
     */
    public static void VerifyAccountAccess_FullForGroup(Map<String,String> hmAccountActivity1) {
        try{
            // Twenty-six labels, indexes 0 to 25; the loop bound must be changed with the array if
            // a label is added or removed.
            String[] sAccountAccess = {"Information Reporting", "Account Activity", "Prior Day Balances", "Prior Day Transactions", "Current Day Balances", "Current Day Transactions",
                    "Signature Advantage Statement", "DDA Statement", "Billing Statement", "Analysis Statement", "Account Statement","Payments", "Internal Transfers",
                    "External Transfers - Inbound", "External Transfers - Outbound", "Bill Payments", "US Wire", "Drawdown", "US Federal Tax", "International Wire Transfers",
                    "Multibank", "Advice to Receive", "Draft", "PPD - Prearranged Payment & Deposit", "CCD - Corporate Credit or Debit", "Tax"};
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 4);
            if (Browser.linkExists(UOBSetup.gsUOBCorpFirstUser, Log.giAutomationLongTO)) {
                Browser.click(UOBSetup.gsUOBCorpFirstUser);
            }
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkViewFullEntlmnt().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkViewFullEntlmnt().click();
            Platform.sleep(Log.giAutomationNormalTO);
            OBCommon.switchToframe();
            SAMCompany.btnCancelFuncAccessTab().waitForVisibility(Log.giAutomationMedTO);
            // Runs i from 0 to 25 inclusive, so all 26 labels are checked. Each missing label adds
            // a full Log.giAutomationNormalTO wait.
            for(int i=0;i<=25;i++){
                if(!Browser.textExists(sAccountAccess[i],Log.giAutomationNormalTO)){
                    Log.errorHandler("Account Access Entitlement is not present: " + sAccountAccess[i]);
                }
            }
            // Written once after the loop has visited all 26 labels, not per label.
            Log.logScriptInfo("Account Access Entitlements are present");
            OBCommon.closeOverlayFrame();
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_VerifyAccountAccess_FullForGroup_GBS12");
        }
    }

    /**
     * Same checks as FuncAccessUserEntitlementsInCOS but with an explicit wait for the full-access
     * radio before clicking it. The six-label loop logs each label found and names each one
     * missing.
     */
    public static void VerifyFunctionalAccess(Map<String,String> hmAccountActivity1) {
        try{
            String[] sFunctionalAccess = {"Information Reporting","Payment Recipients","Fraud Control","Transfers","ACH Payments","Wire Payments"};
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 4);
            if (Browser.linkExists(UOBSetup.gsUOBCorpFirstUser, Log.giAutomationLongTO)) {
                Browser.click(UOBSetup.gsUOBCorpFirstUser);
            }
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            // Waiting for the radio first avoids clicking before the edit form has rendered.
            SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().click();
            SAMCompany.lnkViewFullEntlmnt().click();
            Platform.sleep(Log.giAutomationNormalTO);
            OBCommon.switchToframe();
            SAMCompany.btnCancelFuncAccessTab().waitForVisibility(Log.giAutomationMedTO);
            // i runs 0..5 over the six labels, one wait per label.
            for(int i=0;i<=5;i++){
                if(Browser.textExists(sFunctionalAccess[i],Log.giAutomationNormalTO)){
                    Log.logScriptInfo("Functional Access Entitlements are present");
                }
                else{
                    Log.errorHandler("Functional Access Entitlement is not present: " + sFunctionalAccess[i]);
                }
            }
            OBCommon.closeOverlayFrame();
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing CreateUser_ViewEntitlement_VerifyFunctionalAccess_FullForGroup_GBS12");
        }
    }


    /**
     * Runs after SAM_Config whether it passed or failed; it closes the log only.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();

    }

    /**
     * Reads all test data, then in SAM sets the system feature flags, enrolls a new company with
     * its class of service and a new user, and adds an account. A second SAM login approves the
     * pending account, data services are created, and the new user completes first login and the
     * temporary password change. The UOBSetup globals are switched to the new company and user
     * midway, so the SAM helpers called after that point and all later steps work on them.
     */
    private void setPreconditionsInSam()
    {
        try
        {
            //read test data

            hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME,sTESTDATA_COMPANY_SHEETNAME ,"1");
            // The user row is chosen by the string form of 6, since getXlsRowDataAsMap takes the
            // row as a String, while the getXlsRowContentAsMap calls take an int.
            hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME,sTESTDATA_USER_SHEETNAME ,String.valueOf(6));
            // Class-of-service row 12 is loaded here and tied to the new company below through
            // SAMCompany.sCompanyIDTestDataKey.
            hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,12);

            // Company ID and name are drawn by separate calls with the same prefix. The ID, not
            // the name, is what the search and login steps use.
            sCompanyID = "CompName" + Randomize.genDateBasedRandVal();
            sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
            hmEnrollCompany.put("companyID", sCompanyID);
            hmEnrollCompany.put("companyName", sCompanyName);

            // Generated user ID. It is stored in the user row, in sUserId, in sUser1 and in
            // UOBSetup.gsUOBCorpFirstUser, so each later lookup of the user resolves to this one.
            sUserId="Au" + Randomize.genDateBasedRandVal();
            hmCreateUser.put("UserID", sUserId);
            hmCreateUser.put("companyID", sCompanyID);
            // Every map that creates something under the company gets the same generated company
            // ID, so the user and class-of-service changes land on the company just enrolled.
            hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);

            // Account row 10 gets a fresh account ID so repeated runs do not collide on the same
            // account.
            hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,10);
            hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc" + Randomize.genDateBasedRandVal(4));

            // Row 5 feeds the special reports service and row 4 the download service created near
            // the end.
            hmDataServices1 = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME,5);
            hmDataServices2 = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME,4);

            //Login to SAM

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            //Set system parameters

            Map<String, String> hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FEATURE_FILENAME,
                    sTESTDATA_FEATURE_SHEETNAME, 29);

            // Feature flags from row 29 are set and submitted before the company is enrolled, so
            // the new company is created under these settings.
            SAMSystem.navigateToFeatureEnablementParams();
            SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

            //Enroll company
            SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);

            // Modify COS details
            SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

            //Create user

            SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

            //Create Accounts & Approve modify company request
            UOBSetup.gsUOBCorpId = sCompanyID;
            // From here on the UOBSetup globals name the new company, user and password. The
            // account helper below and every later step read them instead of the values loaded
            // from properties.
            UOBSetup.gsUOBCorpFirstUser = sUserId;
            UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);

            // Keeps sUser1 in step with the generated ID for the steps that click links by sUser1.
            sUser1=sUserId;
            // Adding the account leaves it awaiting approval under the other SAM login, handled
            // next.
            SAMCompanyAccountsApplib.addAccount(hmAccountDetails);
            // The second SAM login looks for the pending account and approves it; if no pending
            // link appears, approval is skipped.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);

            //Approve pending account request

            SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationLongTO);

            SAMCompany.lnkAccount().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkAccount().click();
            // Uses a short wait. The approval button is clicked only if the pending link appears,
            // and success is only logged.
            if (Browser.linkExists(sPending, Log.giAutomationShortTO)) {
                Browser.click(sPending);
                SAMCompany.btnApproveAccount().waitForVisibility(Log.giAutomationLongTO);
                SAMCompany.btnApproveAccount().click();
                if (Browser.textExists(sSuccessul)) {
                    Log.logScriptInfo("Account Successfully Submitted");
                }
            }

            //Create Data Services
            SamCompanyDataServices.createSpecialReportsDataServices(hmDataServices1);
            // Both data services are created before first login, so ModByUserDataSrvcEnt later
            // finds Special Reports and EFD/Download to entitle.
            SamCompanyDataServices.createEFDDownloadDataServices(hmDataServices2);
            //Issue first login
            OBCommon.loginApp(sCompanyID,sUserId,hmCreateUser.get("Temp Password"));


            //Change first password
            UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));

        }
        catch(Exception e)
        {
            Log.errorHandler("Error occurred in setPreconditionsInSam", e);
        }

    }


    /**
     * Online as the user, edits the user to custom access and ticks Special Reports and
     * EFD/Download on the data services tab, then submits. It then opens the user audit report for
     * that user and checks four expected entries one at a time.
     */
    public static void ModByUserDataSrvcEnt(Map<String,String> hmAccountActivity1) {
        try{
            // Four expected report texts, checked by index 0..3: the section name, the change type
            // and the two service names.
            String[] sDataServicesEnt = {"Data Services","Modified","Special Reports","EFD/Download"};

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser2().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlCustomAccess().waitForVisibility(Log.giAutomationLongTO);
            // Custom access is chosen and saved first because the data services tab only opens
            // after Save and Continue.
            SAMCompany.rdlCustomAccess().click();
            SAMCompany.btnSaveAndContinue().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveAndContinue().click();
            SAMCompany.lnkDataSrvcAccessTab().waitForVisibility(Log.giAutomationLongTO);
            // The two checkboxes are toggled with click rather than check, so they end up set only
            // if they start cleared.
            SAMCompany.lnkDataSrvcAccessTab().click();
            SAMCompany.chkSpecialReports().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.chkSpecialReports().click();
            SAMCompany.chkEFDownload().click();
            SAMCompany.btnSaveEntitleUsrScreen2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveEntitleUsrScreen2().click();
            SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            //Navigate to Audit Report for to check entitlements
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            // The audit report is filtered to the current user before viewing.
            UOBAdministration.lnkUserAuditReport().click();
            UOBAdministration.lstFrameAuditRepScreen().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(UOBSetup.gsUOBCorpFirstUser);
            UOBAdministration.btnViewReport().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.btnViewReport().click();
            // One map is reused. Each put under Admin_Reports.sPaymentRefNum replaces the previous
            // value, so each verifyUserActivityReport call sees exactly one expected text.
            Map<String, String> hmReportData = new HashMap<String, String>();
            // i = 0..3 covers the four labels; for example, i = 2 checks "Special Reports".
            for(int i=0;i<=3;i++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sDataServicesEnt[i]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Data Service Entitlements are present in Audit Report");
            }
            // Returns the driver to the main window and focuses the browser after reading the
            // report, so the next step's login works on the main page.
            PaymentReports.switchToMainWindow();
            OBCommon.browserFocus();
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModByUser_DataSrvcEnt");
        }
    }


    /**
     * Online as the user, switches payment limits to custom, fills four limit fields in the
     * overlay from the row map and saves the user. It then checks the user audit report for four
     * expected entries.
     */
    public static void ModByUserPmtlimits(Map<String,String> hmAccountActivity1) {
        try{
            // Expected report texts for the limit change, including one amount literal; checked
            // one by one against the audit report.
            String[] sPmtLimits = {"CCD - Corporate Credit or Debit User Transaction","Transfers User Transaction Non-Repetitive","12.00USD","US Wire User Transaction Repetitive"};
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser2().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationNormalTO);
            // Pause after choosing custom limits before the button that opens the overlay is
            // waited on and clicked.
            SAMCompany.rdlpmtCustomlimit().click();
            Platform.sleep(Log.giAutomationPause2TO);
            SAMCompany.btnCustomLimit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompany.btnCustomLimit().click();

            // Fixed pause for the overlay to load before entering its frame.
            Platform.sleep(Log.giAutomationNormalTO);

            OBCommon.switchToframe();

            // Waiting for the overlay's Save button confirms the frame content is ready before the
            // fields are typed into.
            SAMCompany.btnSaveOnCustomLimit().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.tfCCDCrdDbt().setText(hmAccountActivity1.get("pyrlpmtTxn"));
            SAMCompany.tfUsWire().setText(hmAccountActivity1.get("UsWire"));
            SAMCompany.tfCCDCrdDbt().setText(hmAccountActivity1.get("CCDCrdDbt"));
            SAMCompany.tfIntrnlTransfrs().setText(hmAccountActivity1.get("IntrnlTransfrs"));

            SAMCompany.btnSaveOnCustomLimit().click();
            Platform.sleep(Log.giAutomationNormalTO);
            // Saving inside the overlay does not save the user; the driver must leave the frame
            // before the main page's Save is clickable.
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationNormalTO);
            SAMCompany.btnSaveUser2().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveUser2().click();
            String succMsg= "Successful Submit";
            // The result of this text check is not used; the report check follows either way.
            Browser.textExists(succMsg,Log.giAutomationLongTO);

            //Navigate to Audit Report for to check entitlements
            UOBAdministration.lnkAdmin().click();
            // Uses the second variants of the audit report link and view button, unlike the other
            // steps.
            UOBAdministration.lnkUserAuditReport2().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lnkUserAuditReport2().click();
            UOBAdministration.lstFrameAuditRepScreen().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(UOBSetup.gsUOBCorpFirstUser);
            UOBAdministration.btnViewReport2().waitForVisibility(Log.giAutomationNormalTO);
            UOBAdministration.btnViewReport2().click();
            // Same single-key map reuse as the other report checks: four calls, each with one
            // expected text.
            Map<String, String> hmReportData = new HashMap<String, String>();
            for(int i=0;i<=3;i++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sPmtLimits[i]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Payment Limit Entitlements are present in Audit Report");
            }
        }catch(Exception e) {
            Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModByUser_DataSrvcEnt");
        }
    }

    /**
     * Under the main SAM login, changes the class of service and sets the user to full access.
     * After the second login approves, the user goes online to custom access and grants account
     * access on one account. The step ends by checking the audit report, selected by the row map's
     * "Label" value, for four entries.
     */
    public static void ModToUser_AcctEnt(Map<String,String> hmAccountActivity1) {
        try{
            // Four expected audit texts, indexes 0..3, including a fixed account name the added
            // account is expected to show.
            String[] sAccountAccess = {"Account Services","CB Business Checking1","Modified","Account Access Full"};
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationShortTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkChangeClassOfService().click();
            // This class-of-service path picks the ACH Advanced and individual-user options rather
            // than Basic and user groups, then unchecks the returned-check option.
            SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rbAchAdvanced().click();
            SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
            SAMConfiguration.rdlIndividualUser().click();
            SAMConfiguration.btnCOSContinue().click();
            SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnExpandAllSections().click();
            SAMConfiguration.chkRckAdvanced().waitForVisibility(Log.giAutomationLongTO);
            // Unchecks the same returned-check option that CreateGroup_UncheckRCK later expects to
            // be absent.
            SAMConfiguration.chkRckAdvanced().uncheck();
            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCOS().click();
            SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnCOSSubmit().click();

            SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCompany().click();
            SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnSubmitCompany().click();
            // Asserting check that the company change was accepted before the user is edited.
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            // The user link is clicked only if found. If it is not found, the edit button wait
            // that follows is what fails.
            if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
                Browser.click(sUser1);
            }
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().click();
            SAMCompany.btnSaveUser().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
            // Exits the main SAM session so the second login can approve the user modification.
            SAMCommon.lnkSAMExit().click();
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().isElementPresent();
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
                Browser.click(sModify);
                SAMCompany.btnApproverUserScreen().click();
                if (Browser.textExists(sSuccessul, Log.giAutomationLongTO)) {
                    Log.logScriptInfo("Company Successfully Submitted");
                }
            }
            // Online as the user after approval, switching to custom access and then to the
            // account access tab.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();

            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlCustomAccess().waitForVisibility(Log.giAutomationLongTO);
            // Short pause after choosing custom access so Save and Continue acts on the updated
            // form.
            SAMCompany.rdlCustomAccess().click();
            Platform.sleep(Log.giAutomationPause2TO);
            SAMCompany.btnSaveAndContinue().click();
            // The account access tab exists only after Save and Continue, so the wait must follow
            // that click.
            SAMCompany.lnkAccountAccessTab().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkAccountAccessTab().click();
            SAMCompany.rdlAccount1AccountAcces1().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlAccount1AccountAcces1().click();
            SAMCompany.btnSaveAccountAccess().click();
            SAMCompany.btnSubmitUsrEntitleUsrScreen().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);


            // The report page is reached through Admin_Reports here, and the user list entry comes
            // from the row map's "Label" key instead of the user ID.
            Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserActivity);
            UOBAdministration.lstFrameAuditRepScreen().waitForVisibility(Log.giAutomationLongTO);
            // Selection is by visible label text, so "Label" must match the list entry exactly.
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(hmAccountActivity1.get("Label"));
            UOBAdministration.btnViewReport().click();

            // One map, four checks, each replacing the previous expected text.
            Map<String, String> hmReportData = new HashMap<String, String>();
            for(int i=0;i<=3;i++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sAccountAccess[i]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Account Access Entitlements are present in Audit Report");
            }
            PaymentReports.switchToMainWindow();
            OBCommon.browserFocus();
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_AcctEnt");
        }
    }

    /**
     * Same SAM class-of-service change, full-access edit and approval as ModToUser_AcctEnt.
     * Online, the user is then switched to custom access, eleven functional sections are checked
     * and the change is submitted. The audit report is checked in two batches of four texts.
     */
    public static void ModToUser_FunctEnt(Map<String,String> hmAccountActivity1) {
        try{
            // Two four-item arrays, eight expected texts in all. The first item keeps its leading
            // space, which is part of the text sent to the report check.
            String[] sFuncAccess = {" Functions","Automated File Delivery Email - Create/Edit","Secure Message Attachments","Account Activity Screen"};
            String[] sFuncAccess1={"Cash Position Worksheet","Advice To Receive Non-repetitive Payments - Create/Edit","US Federal Tax Non-repetitive Payments - Create/Edit","CTX – Corporate Trade Exchange - Repetitive Payments - Create/Edit"};

            // From here until the online login, the flow repeats ModToUser_AcctEnt's SAM half step
            // for step.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationShortTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkChangeClassOfService().click();
            SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rbAchAdvanced().click();
            SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
            SAMConfiguration.rdlIndividualUser().click();
            SAMConfiguration.btnCOSContinue().click();
            SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnExpandAllSections().click();
            SAMConfiguration.chkRckAdvanced().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.chkRckAdvanced().uncheck();
            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCOS().click();
            SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnCOSSubmit().click();

            SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCompany().click();
            SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnSubmitCompany().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
                Browser.click(sUser1);
            }
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().click();
            SAMCompany.btnSaveUser().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
            SAMCommon.lnkSAMExit().click();
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
                Browser.click(sModify);
                SAMCompany.btnApproverUserScreen().click();
                if (Browser.textExists(sSuccessul)) {
                    Log.logScriptInfo("Company Successfully Submitted");
                }
            }
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            // Online edit of the same user after the SAM change is approved.
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlCustomAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlCustomAccess().click();
            Platform.sleep(Log.giAutomationPause2TO);
            SAMCompany.btnSaveAndContinue().click();
            SAMCompany.lnkFunctionalAccessTab().waitForVisibility(Log.giAutomationLongTO);
            // The functional access tab is reachable only after custom access has been saved with
            // Save and Continue.
            SAMCompany.lnkFunctionalAccessTab().click();
            // check() is used for all eleven boxes, so boxes already ticked stay ticked.
            SAMCompany.chkInfoReport().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.chkInfoReport().check();
            SAMCompany.chkpmtRecipients().check();
            SAMCompany.chkFraudControl().check();
            SAMCompany.chkTransfersFunc().check();
            SAMCompany.chkAchpmts().check();
            SAMCompany.chkSecurity().check();
            SAMCompany.chkFileSerivces().check();
            SAMCompany.chkPaymentServices().check();
            SAMCompany.chkWirePayments().check();
            SAMCompany.chkColumbiaPayments().check();
            SAMCompany.chkBillPayments().check();
            // Saves the tab, then submits the user edit; the success text is asserted before
            // reading the report.
            SAMCompany.btnSaveFunctionalAccess().click();
            SAMCompany.btnSubmitUsrEntitleUsrScreen().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnSubmitUsrEntitleUsrScreen().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

            // The report is selected by the row map's "Label" value, as in ModToUser_AcctEnt.
            Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserActivity);
            UOBAdministration.lstFrameAuditRepScreen().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(hmAccountActivity1.get("Label"));
            UOBAdministration.btnViewReport().click();

            // The loop index is declared outside the first loop; both loops run 0..3, giving eight
            // report checks through the one reused map.
            Map<String, String> hmReportData = new HashMap<String, String>();
            int i;
            for( i=0;i<=3;i++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sFuncAccess [i]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Functional Access Entitlements are present in Audit Report on irst page");
            }
            // Second batch: index j runs 0..3 over the four items of the second array.
            for(int j=0;j<=3;j++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sFuncAccess1 [j]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Functional Access Entitlements are present in Audit Report on irst page");
            }
            // Returns to the main window after the report checks.
            PaymentReports.switchToMainWindow();
            OBCommon.browserFocus();
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_FunctEnt");
        }
    }

    /**
     * Same SAM class-of-service change, full-access edit and approval as the two steps before it.
     * Online, the user then sets confidential access on one file type through an overlay. No
     * report check is made in this step.
     */
    public static void ModToUser_ConfAccs(Map<String,String> hmAccountActivity1) {
        try{

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.lnkChangeClassOfService().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkChangeClassOfService().click();
            SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rbAchAdvanced().click();
            SAMConfiguration.rdlIndividualUser().waitForVisibility(Log.giAutomationMedTO);
            SAMConfiguration.rdlIndividualUser().click();
            SAMConfiguration.btnCOSContinue().click();
            SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnExpandAllSections().click();
            SAMConfiguration.chkRckAdvanced().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.chkRckAdvanced().uncheck();
            SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCOS().click();
            SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnCOSSubmit().click();

            SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnPreviewCompany().click();
            SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnSubmitCompany().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
                Browser.click(sUser1);
            }
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetFullAccess().click();
            SAMCompany.btnSaveUser().click();
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
            SAMCommon.lnkSAMExit().click();
            SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
            SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstSearchBy().click();
            if (SAMCompany.tfSearchFor().isVisible()) {
                SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            }
            SAMCompany.btnSearch().click();
            Browser.linkExists(UOBSetup.gsUOBCorpId, Log.giAutomationLongTO);
            Browser.click(UOBSetup.gsUOBCorpId);
            SAMCompany.lnkSAMUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSAMUser().click();
            if (Browser.linkExists(sModify, Log.giAutomationShortTO)) {
                Browser.click(sModify);
                SAMCompany.btnApproverUserScreen().click();
                if (Browser.textExists(sSuccessul, Log.giAutomationLongTO)) {
                    Log.logScriptInfo("Company Successfully Submitted");
                }
            }
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            // The confidential access radio must be chosen before its Set Access button is used;
            // the pause lets the page react to it.
            SAMCompany.rdlSetAccessConfEfd().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlSetAccessConfEfd().click();
            Platform.sleep(Log.giAutomationPause2TO);
            // Opens the confidential access overlay; the pause below lets it load before entering
            // its frame.
            SAMCompany.btnConfSetAccessButton().click();
            Platform.sleep(Log.giAutomationNormalTO);
            // Inside the frame, the file type box is ticked and saved.
            OBCommon.switchToframe();
            SAMCompany.chkAccessFileType().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.chkAccessFileType().check();
            // The overlay is saved, but the user form is not saved afterwards in this step.
            SAMCompany.btnSaveConfidentialAccess().click();
            Platform.sleep(Log.giAutomationNormalTO);
            // Returns from the overlay frame to the main page after the save.
            OBCommon.switchToDefaultContent();

        }
        catch(Exception e) {
            Log.errorHandler("Error occured while Testing GBS12_I9_VerifyAudRpt_ModToUser_ConfAccs");
        }
    }


    /**
     * Online, opens the user audit report and clicks the user's link if shown. It then selects
     * sUser1 in the report's user list. Nothing further is asserted; the step passes if the
     * selection succeeds.
     */
    public static void Verify_MultiSelectBox_AuditRpt(Map<String,String> hmAccountActivity1) {
        try{

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            // Unlike most report steps, the list is not waited on before the selection below.
            UOBAdministration.lnkUserAuditReport().click();

            if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
                Browser.click(sUser1);
            }
            // Selects by visible label, so sUser1 must appear as an entry in the list.
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(sUser1);

        }
        catch(Exception e) {
            Log.errorHandler("Error 3.7.R1_CBUserAuditRpt6_Verify_MultiSelectBox_displaysAllUserIDsAndcanselectALLIDOption");
        }
    }

    /**
     * Online, opens the user audit report for one specific user, limits the date range to a single
     * day, views it and checks for the "Functions" entry.
     */
    public static void Verify_AuditRptPage(Map<String,String> hmAccountActivity1) {
        try{
            String sEntitle="Functions";
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserAuditReport().click();
            UOBAdministration.rdlBySpecificUsr().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.rdlBySpecificUsr().click();
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(sUser1);

            // todayPlus with all offsets zero gives one date string, used for both ends of the
            // range.
            String sDate=DateTime.todayPlus(0,0,0);
            UOBAdministration.tfStartdateUsrAudtPg().setText(sDate);
            UOBAdministration.tfEnddateUsrAudtPg().setText(sDate);
            // With start and end equal, only that day's audit entries are shown, so the changes
            // made earlier in this run must fall on it.
            UOBAdministration.btnViewReport().click();

            Map<String, String> hmReportData = new HashMap<String, String>();
            // The expected text is a literal here; the local sEntitle holds the same value.
            hmReportData.put(Admin_Reports.sPaymentRefNum, "Functions");
            Admin_Reports.verifyUserActivityReport(hmReportData);
            PaymentReports.switchToMainWindow();
            OBCommon.browserFocus();

        }
        catch(Exception e) {
            Log.errorHandler("Error 3.7.R1_CBUserAuditRpt15_Verify_AuditReportPage_UsedforSelectCriteria");
        }
    }

    /**
     * Online, switches the user to custom payment limits and fills two limit fields from the row
     * map in the overlay, then saves the user. It then checks the audit report for the same four
     * texts that ModByUserPmtlimits expects.
     */
    public static void Verify_FunSection_AuditRprt(Map<String,String> hmAccountActivity1) {
        try{
            // Same four expected texts as ModByUserPmtlimits, so this check also passes on entries
            // made by that earlier step.
            String[] sPmtLimits = {"CCD - Corporate Credit or Debit User Transaction","Transfers User Transaction Non-Repetitive","12.00USD","US Wire User Transaction Repetitive"};

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkUserunderAdmin().click();
            if (Browser.linkExists(sUser1, Log.giAutomationLongTO)) {
                Browser.click(sUser1);
            }
            UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.btnEditUser().click();
            UOBAdministration.btnSaveUser().waitForVisibility(Log.giAutomationLongTO);
            // Same sequence as ModByUserPmtlimits: choose custom limits, pause, open the overlay
            // and pause again before switching frames.
            SAMCompany.rdlpmtCustomlimit().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.rdlpmtCustomlimit().click();
            Platform.sleep(Log.giAutomationPause2TO);
            SAMCompany.btnCustomLimit().click();
            Platform.sleep(Log.giAutomationNormalTO);
            OBCommon.switchToframe();
            // Waits on the first limit field to confirm the overlay frame has loaded.
            SAMCompany.tfPPDDpstNonRep().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.tfPPDDpstNonRep().setText(hmAccountActivity1.get("PPDDpstNonRep"));
            SAMCompany.tfPPDDpstAppRep().setText(hmAccountActivity1.get("PPDDpstAppRep"));
            // Saves inside the overlay; the driver must then leave the frame before clicking the
            // user's Save.
            SAMCompany.btnSaveOnCustomLimit().click();
            Platform.sleep(Log.giAutomationNormalTO);
            // After leaving the frame, the main Save is waited on before the click.
            OBCommon.switchToDefaultContent();
            SAMCompany.btnSaveUser().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnSaveUser().click();

            //Navigate to Audit Report for to check entitlement

            UOBAdministration.lnkAdmin().click();
            // The report is opened without waiting on the list, then filtered to sUser1.
            UOBAdministration.lnkUserAuditReport().click();
            UOBAdministration.lstFrameAuditRepScreen().selectByLabel(sUser1);
            UOBAdministration.btnViewReport().click();
            Map<String, String> hmReportData = new HashMap<String, String>();
            // i = 0..3 checks all four texts through the reused single-key map.
            for(int i=0;i<=3;i++){
                hmReportData.put(Admin_Reports.sPaymentRefNum, sPmtLimits[i]);
                Admin_Reports.verifyUserActivityReport(hmReportData);
                Log.logScriptInfo("Payment Limit Entitlements are present in Audit Report");
            }
            PaymentReports.switchToMainWindow();
            OBCommon.browserFocus();

        }
        catch(Exception e) {
            Log.errorHandler("Error occured 3.7.R1_CBUserAuditRpt25_Verify_Report_FunctionSection");
        }
    }

    /**
     * Online, opens Account Preferences and passes only when "Days Transaction History" is not on
     * the page.
     */
    public static void Verify_AccountPref_NoDaysTxnHistory(Map<String,String> hmAccountActivity1) {
        try{
            String sTxnHistry="Days Transaction History";
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAccountpreferences().waitForVisibility(Log.giAutomationShortTO);
            UOBAdministration.lnkAccountpreferences().click();
            // Inverted check: the text being absent within the long timeout is the pass case.
            if(!Browser.textExists("Days Transaction History",Log.giAutomationLongTO)){
                Log.logScriptInfo("Passed : Days Transaction History is not Displayed");
            }
            else{
                Log.errorHandler("Failed : Days Transaction History is Displayed");
            }
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_GBS12");
        }
    }

    /**
     * Online, sets the account nickname in Account Preferences from the row map's "AccNickNm",
     * submits, checks the success text and reads the field back.
     */
    public static void Verify_NoDaysTxnHistory_Submit(Map<String,String> hmAccountActivity1) {
        try{
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAdmin().click();
            UOBAdministration.lnkAccountpreferences().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.lnkAccountpreferences().click();
            UOBAdministration.tfAcctNickNm().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.tfAcctNickNm().setText(hmAccountActivity1.get("AccNickNm"));
            // Submission must show sSuccessul; if it does not, errorHandler is called.
            UOBAdministration.btnSubmitPrefrences().click();
            if(Browser.textExists(sSuccessul,Log.giAutomationLongTO)){
                Log.logScriptInfo("Account preferences successfully changed.");
            }
            else{
                Log.errorHandler("Account preferences is not successfully changed.");
            }
            // Reads the nickname field again after submitting, to compare with what was typed.
            String sNickNm=UOBAdministration.tfAcctNickNm().getValue();
            // Objects.equals is null-safe, so a missing "AccNickNm" key and a null field value
            // compare as equal rather than throwing.
            if(Objects.equals(sNickNm, hmAccountActivity1.get("AccNickNm"))){
                Log.logScriptInfo("Account Name is successfully Saved.");
            }
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_Submit_GBS12");
        }
    }

    /**
     * Overload taking a second map. It only passes AccountData to
     * SAMCompanyAccountsApplib.addCompanyAccount, and the first map is not read.
     */
    public static void Verify_NoDaysTxnHistory_Submit(Map<String,String> hmAccountActivity1, Map<String,String> AccountData) {
        try{
            // Any exception from adding the account is caught below and logged under the same
            // message as the one-argument version.
            SAMCompanyAccountsApplib.addCompanyAccount(AccountData);
        }
        catch(Exception e) {
            Log.errorHandler("Error occured while CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_Submit_GBS12");
        }
    }
}
