/*
 * Drives a browser-based entitlement test against an online banking admin site. An administrator
 * logs in, resets the advanced default settings, and creates a user from a spreadsheet row. The
 * test then calls a chain of static helpers, each of which changes that user's entitlements as the
 * administrator and logs in as the user to check whether a menu item, link or button appears. The
 * helpers share no fields; they pass state only through the user-data map, whose "Created User ID"
 * key names the user under test, and through whichever browser session the previous helper left
 * open. Because several helpers start without logging in or navigating, the call order in
 * testAdvFunctEntitlements must be kept. COS settings and user functional access are reverted in a
 * finally block, and the log is closed after the test.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.CheckBox;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.administration.Admin_ChangeContactInformation;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.fraudcontrol.FileServices;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.ob.tools.ReportDeliveryApplib;
import uob.applibs.sam.personnel.ManageUsers;

/**
 * Each helper catches its own exceptions and reports them through Log.errorHandler. A failure
 * inside one helper is therefore logged there rather than thrown to the caller.
 */
public class AdvFunctEntitl
{

    /**
     * @throws java.lang.Exception
     */
    @Before
    public void setUp() throws Exception
    {

        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Scenario Description: - Checks User Advanced Entitlement for Upload.";
        Log.gsScriptAuthor = "Alex Morgan";
        // The test area is the project path followed by the class name with dots turned into
        // backslashes. For example, "uob.scripts.ob.administration.AdvFunctEntitl" becomes
        // "uob\scripts\ob\administration\AdvFunctEntitl" appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        /*************** MODIFY THE DESCRIPTION OF SETUP BELOW ***************/
        Log.logBanner("Setup Description goes here");

        // The browser is started and the properties are loaded before the login on the next lines.
        // That login reads the corporate ID and first-user credentials from UOBSetup fields.
        Browser.start();

        UOBSetup.loadUOBProperties();

        // This administrator session is still open when fileUpldDis runs. fileUpldDis goes
        // straight to the Administration menu without logging in.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

    }

    /**
     * Runs the helpers as enable/disable pairs against one created user. Most helpers end logged
     * in as that user, and the next helper either logs in again as the administrator or works from
     * the session it inherits.
     */
    @Test
    public void testAdvFunctEntitlements()
    {

        try
        {

            /****************** CHECK AND REMOVE COS/USERID ENTITLEMENTS **************/

            SAMCommon.setAdvanceDefaultSettings();

            /************************ CREATE A USER **********************/

            String sTESTDATA_CREATEUSER_FILENAME = "CreateUser";
            String sTESTDATA_USER_SHEETNAME = "UserData";
            // Row "2" of the UserData sheet in the CreateUser workbook becomes the map passed to
            // every helper. The helpers read its "UserID", "Temp Password", "New Password",
            // "Confirm Password", "First Name", "Last Name" and "Email" keys.
            Map<String, String> hmUserData = Excel.getXlsRowDataAsMap(sTESTDATA_CREATEUSER_FILENAME, sTESTDATA_USER_SHEETNAME, "2");

            // Navigate to User Screen.
            Admin_ChangeContactInformation.lnkAdministration().click();
            // Administration is clicked and then hovered, the same pair used before every submenu
            // choice in this class, so that Users can be clicked next.
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();
            ManageUsers.lnkUsers().click();
            ManageUsers.btnCreateUser().click();
            // Waiting for the create form's save button confirms the form has loaded before
            // createUser fills it.
            ManageUsers.btnSaveCrUser().waitForExistence(Log.giAutomationMedTO);
            // The sheet's base ID gets a random numeric suffix so each run creates a new user. The
            // result is stored under "Created User ID", the key every helper searches and logs in
            // by, while "UserID" stays unchanged for checkCopyUser to reuse.
            String sCreatedUserID = hmUserData.get("UserID") + Randomize.genNumeric(OB_UI_Strings.iOneValue, OB_UI_Strings.iThreeValue);
            hmUserData.put("Created User ID", sCreatedUserID);
            ManageUsers.createUser(hmUserData);
            // Resets the new user's password from "Temp Password" to "New Password". Most later
            // user logins in this class pass "New Password".
            OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("Temp Password"), hmUserData.get("New Password"));

            /******************Upload Entitlement - Enabled *****************/
            Log.startTestCase("Test Scenario Description: - Verify whether user has Upload File Option when User has right."
                    + "AdvancedFunctionalEntitlements_uploadEntitlements_4.0.0");
            // fileUpldDis starts in the administrator session from setUp and ends logged in as the
            // created user.
            fileUpldDis(hmUserData);

            /******************Upload Entitlement - Disabled *****************/
            Log.startTestCase("Test Scenario Description: - Verify whether user not have Upload File Option when User has no right."
                    + "AdvancedFunctionalEntitlements_uploadEntitlements_4.0.0");
            // fileUpldNtDis calls loginApp as the administrator, removes the upload entitlement
            // again, and ends logged in as the created user.
            fileUpldNtDis(hmUserData);

            /****************** Special Reports Enabled *****************/
            Log.startTestCase("Test Scenario Description: - Verify Special Report is displayed to end User if User has entitlement."
                    + "AdvancedFunctionalEntitlements_SpecialReportsIREntitlements_4.0.0");
            // speclRprtDi logs out first, logs in as the administrator, and ends logged in as the
            // created user.
            speclRprtDi(hmUserData);

            /****************** Special Reports Disabled *****************/
            Log.startTestCase("Test Scenario Description: - Verify Special Report is not displayed to end User if User does not have entitlement."
                    + "AdvancedFunctionalEntitlements_SpecialReportsIREntitlements_4.0.0");
            // speclRprtNtDi starts with an administrator login and ends as the created user.
            speclRprtNtDi(hmUserData);

            /****************** Copy User Screen *****************/
            Log.startTestCase("Test Scenario Description: - This test scenarios is to verify that user who has systemadministrator "
                    + "entitlements only can copy a user."
                    + " CopyUser_SystemAdministrator_entitlements_4.0.0");
            // checkCopyUser replaces "Created User ID" in the map with the copied user's ID. It
            // ends logged in as the administrator.
            checkCopyUser(hmUserData);

            /************** Create/Edit Fax & Email Entitlement - Disabled ******************/
            Log.startTestCase("Test Scenario Description: - After Removing Create/Edit Fax & Email Entitlement "
                    + "'Report' Delivery option should not be displayed."
                    + "AdvancedFunctionalEntitlements_AutomatedReportDelServicesEntitlements_4.0.0");

            // Puts the original user's ID back because checkCopyUser overwrote it. Without this,
            // reportDelNtDi and every later helper would search for and log in as the copied user
            // instead.
            hmUserData.put("Created User ID", sCreatedUserID);
            // reportDelNtDi does not log in first. It relies on the administrator session that
            // checkCopyUser leaves open.
            reportDelNtDi(hmUserData);

            /**************** Create/Edit Fax & Email Entitlement - Enabled ******************/
            Log.startTestCase("Test Scenario Description: - After Giving Create/Edit Fax & Email Entitlement "
                    + "'Report' Delivery option should be displayed."
                    + "AdvancedFunctionalEntitlements_AutomatedReportDelServicesEntitlements_4.0.0");
            reportDelDi(hmUserData);

            /******************** Remove View Entitlement ********************/
            Log.startTestCase("Test Scenario Description: - Remove View Entitlement and Check whether Appropiate Message is displayed."
                    + "AdvancedFunctionalEntitlements_AutomatedReportDelServicesEntitlements_4.0.0");
            // checkMsgRmvVw leaves the administrator on the created user's functional access
            // screen. checkDelDi depends on that screen being open.
            checkMsgRmvVw(hmUserData);

            /******************** Delete enabled *****************/
            Log.startTestCase("Test Scenario Description: - 'Delete' button should be displayed if Delete Fax and Email Entitlement for "
                    + "User is there."
                    + "AdvancedFunctionalEntitlements_AutomatedReportDelServicesEntitlements_4.0.0");
            // checkDelDi creates a report delivery as the user. checkDelNtDi then opens that
            // report again after the entitlement change.
            checkDelDi(hmUserData);

            /******************** Delete Disabled ***********************/
            Log.startTestCase("Test Scenario Description: - 'Delete' button should not be displayed if Delete Fax and Email "
                    + "Entitlement for User is not displayed."
                    + "AdvancedFunctionalEntitlements_AutomatedReportDelServicesEntitlements_4.0.0");
            checkDelNtDi(hmUserData);

        }
        catch (Exception e)
        {
            // Only exceptions from the steps written directly in this method reach here, such as
            // reading the sheet or creating the user. The helpers handle their own exceptions.
            Log.errorHandler("Error occurred in testAdvFunctEntitlements", e);
        }
        finally
        {
            // Runs after success or failure, so the revert is attempted even when the test stopped
            // partway.
            SAMCommon.revertCOSSettingsAndUserFuncAccess();
        }
    }

    /********************************************************
     * <p>
     * <b>Description:</b> Delete Disabled
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void checkDelNtDi(Map<String, String> hmUserData)
    {

        // Resets the user to full entitlement as the administrator, then logs in as the user and
        // opens a report in Report Delivery. A missing Delete button is logged as the expected
        // result; a visible one goes to errorHandler.
        try
        {

            /********** Remove Entitlement ************/

            OBCommon.logoutApp();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            // Index "3" of the filter list is chosen before typing the created ID. Every user
            // search in this class uses the same index, so a change in the list order on the page
            // affects all helpers.
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            // lnkUserID takes the ID, so the wait and the click both target the search result row
            // for exactly the created user.
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();

            // Choosing full user entitlement and saving is what this helper changes before the
            // user-side check. The save is confirmed by the "Successful Submit" text.
            UOBAdministration.rdlFullUserEntlmnt().click();

            UOBAdministration.btnSaveUser().click();

            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            OBCommon.logoutApp();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

            InboxMessageApplib.lnkTools().click();
            InboxMessageApplib.lnkTools().mouseOver();

            ReportDeliveryApplib.lnkReportDelivery().click();

            // Opens a report delivery entry. checkDelDi created one from the ReportDelivery sheet
            // earlier in the same run.
            ReportDeliveryApplib.lnkReportName().click();

            // The Continue button acts as the load marker for the report screen; Delete's
            // visibility is read only after it appears.
            ReportDeliveryApplib.btnContinue().waitForExistence(Log.giAutomationMedTO);

            // The check is inverted here: Delete being absent is the pass case.
            if (!ReportDeliveryApplib.btnDelete().isVisible())
            {
                Log.logScriptInfo("'Delete' button is not visible.");
            }
            else
            {
                Log.errorHandler("'Delete' button is visible.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in checkDelNtDi.", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Delete enabled
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void checkDelDi(Map<String, String> hmUserData)
    {

        // Clicks the functional access link with no login or navigation. It therefore needs the
        // administrator to already be on the created user's setup screens, as checkMsgRmvVw leaves
        // them.
        try
        {

            /******************* Give Entitlement to User ************/
            ManageUsers.lnkSetUpFunctionalAccess().click();
            ManageUsers.chkFileSerUpload().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkFSAutoRepoDel().click();
            // The pause after expanding automated report delivery comes before its email and fax
            // delete boxes are ticked. The same pause separates those boxes from the IR boxes that
            // follow.
            Platform.sleep(Log.giAutomationPause2TO);
            ManageUsers.chkFSAutoRepDelEDel().check();
            ManageUsers.chkFSAutoRepDelFDel().check();
            Platform.sleep(Log.giAutomationPause2TO);
            ManageUsers.chkIR().check();
            // Besides the delete rights, the IR group and its special report view box are ticked
            // here.
            ManageUsers.chkIRSpecialRepVw().check();
            // Check All Check Boxes
            new CheckBox("xpath=//label[contains(text(),'Account Activity Screen')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Current Day - Refresh Accounts')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Current Day Screen')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Transaction Search - View')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Prior Day Screen')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Special Reports - View')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Statements')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Current Day Reports - View')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Cash Position Worksheet')]/../preceding-sibling::div/input").check();
            new CheckBox("xpath=//label[contains(text(),'Prior Day Reports - View')]/../preceding-sibling::div/input").check();

            // A full normal pause precedes the save, after all boxes have been ticked; the save is
            // then confirmed by "Successful Submit".
            Platform.sleep(Log.giAutomationNormalTO);
            ManageUsers.btnSaveFA().click();
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            OBCommon.logoutApp();

            /**************** Login as User ****************/

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

            // As the created user, Tools is opened and hovered so the Report Delivery link under
            // it can be clicked.
            InboxMessageApplib.lnkTools().click();
            InboxMessageApplib.lnkTools().mouseOver();

            ReportDeliveryApplib.lnkReportDelivery().click();

            // Create Report Delivery
            String sTESTDATA = "ReportDelivery";
            String sTESTDATA_SHEET = "RData";
            // Row "1" of the RData sheet in the ReportDelivery workbook describes the delivery the
            // user creates. That delivery must exist before its Delete button can be checked.
            Map<String, String> hmReportData = Excel.getXlsRowDataAsMap(sTESTDATA, sTESTDATA_SHEET, "1");

            ReportDeliveryApplib.createReportDelivery(hmReportData);

            /**************** Select Created Report ********************/

            ReportDeliveryApplib.lnkReportName().click();

            ReportDeliveryApplib.btnContinue().waitForExistence(Log.giAutomationMedTO);
            // With the delete rights ticked above, a visible Delete button is the pass case.
            if (ReportDeliveryApplib.btnDelete().isVisible())
            {
                Log.logScriptInfo("'Delete' button is visible.");
            }
            else
            {
                Log.errorHandler("'Delete' button is not visible.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in checkDelDi", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Create/Edit Fax & Email Entitlement-Disabled
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void reportDelNtDi(Map<String, String> hmUserData)
    {

        // Goes straight to the Administration menu without logging in. It relies on the
        // administrator session that checkCopyUser ends in.
        try
        {

            /******** Remove Entitlement *************/

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();

            // After full user entitlement is saved, all accounts are given full access and that is
            // saved too; each save is confirmed by "Successful Submit".
            UOBAdministration.rdlFullUserEntlmnt().click();

            UOBAdministration.btnSaveUser().click();

            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            ManageUsers.lnkSetUPAccountAccess().click();

            ManageUsers.btnSelectAllFullAccess().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnSelectAllFullAccess().click();

            ManageUsers.btnSaveAccountAcc().click();
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            // The administrator logs out so the check runs in the created user's own session.
            OBCommon.logoutApp();

            /************** Login as User ****************/

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

            // After a fixed pause, the Report Delivery link's visibility is read without opening
            // the Tools menu. A hidden link is the pass case.
            Platform.sleep(Log.giAutomationMedTO);
            if (!ReportDeliveryApplib.lnkReportDelivery().isVisible())
            {
                Log.logScriptInfo("'Report Delivery' option is not displayed.");
            }
            else
            {
                Log.errorHandler("'Report Delivery' option is displayed.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in reportDelNtDi", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Create/Edit Fax & Email Entitlement-Enabled
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void reportDelDi(Map<String, String> hmUserData)
    {

        // Logs out of the user session that reportDelNtDi ends in, then logs in as the
        // administrator to change the user's entitlement again.
        try
        {

            /******** Give Entitlement *************/

            OBCommon.logoutApp();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();

            // Chooses full user entitlement and saves before switching to the user.
            UOBAdministration.rdlFullUserEntlmnt().click();

            UOBAdministration.btnSaveUser().click();

            OBCommon.logoutApp();

            /**************** Login as User ****************/

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

            InboxMessageApplib.lnkTools().click();
            InboxMessageApplib.lnkTools().mouseOver();

            // Tools is opened and hovered first, so a visible Report Delivery link here means it
            // is offered under that menu.
            if (ReportDeliveryApplib.lnkReportDelivery().isVisible())
            {
                Log.logScriptInfo("'Report Delivery' option is displayed.");
            }
            else
            {
                Log.errorHandler("'Report Delivery' option is not displayed.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in reportDelDi", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Remove View Entitlement
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void checkMsgRmvVw(Map<String, String> hmUserData)
    {

        // Logs in as the administrator, removes the email and fax view rights for automated report
        // delivery, and checks that the page answers with an explanatory message. It does not log
        // in as the user.
        try
        {

            /************** Go to user & remove 'Fax Email View' 'EmailView' Entitlement ***********/

            OBCommon.logoutApp();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();

            // Waits for the post-edit save button as the load marker. It then clicks Save and
            // Continue to reach the access setup links.
            ManageUsers.btnSaveUserAftEd().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnSaveandContinue().click();

            ManageUsers.lnkSetUpFunctionalAccess().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkSetUpFunctionalAccess().click();

            ManageUsers.chkFileSerUpload().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkFSAutoRepoDel().click();

            Platform.sleep(Log.giAutomationPause2TO);
            // Unticks both view boxes. The pass condition is the message saying View is granted
            // automatically wherever another automated report delivery function is enabled. The
            // message text must match exactly for validateTextExists to succeed.
            ManageUsers.chkFSAutoRepDelEVw().uncheck();
            ManageUsers.chkFSAutoRepDelFVw().uncheck();

            ManageUsers.btnSaveFA().click();

            Browser.validateTextExists(
                    "The Automated Report Delivery - View function will automatically be granted for automated report delivery types "
                            + "where at least one automated report delivery function is enabled.",
                    Log.giAutomationMedTO);

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in checkMsgRmvVw", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Verify if user is System Administrator and In pending status till System Administrato Provides Approval.
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> N/A
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void checkCopyUser(Map<String, String> hmUserData)
    {

        // Confirms the administrator can reach Users, copies the created user into a new one with
        // custom entitlements, and checks that the copy is shown awaiting approval.
        try
        {

            /******************* Check the User Entitlement ***********/
            OBCommon.logoutApp();
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            // A visible Users link under Administration is taken as proof of the System
            // Administrator entitlement. A missing link is reported, but the copy steps below
            // still run.
            if (ManageUsers.lnkUsers().isVisible())
            {
                Log.logScriptInfo("User has 'System Administrator' Entitlement.");
            }
            else
            {
                Log.errorHandler("User does not have 'System Administrator' Entitlement.");
            }

            /***************** Copy the User **********************/
            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();

            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            // Waiting for Edit marks the user page as loaded; Copy is clicked instead of Edit.
            ManageUsers.btnCopyUser().click();
            Platform.sleep(Log.giAutomationShortTO);

            ManageUsers.tfFirstName().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.tfFirstName().setText(hmUserData.get("First Name"));
            ManageUsers.tfLastName().setText(hmUserData.get("Last Name"));
            ManageUsers.lstSuffix().selectByIndex("2");
            ManageUsers.tfEmail().setText(hmUserData.get("Email"));
            String sCreatedUserID2 = null;
            // The copy's ID is the sheet's base UserID plus a date-based random value. It replaces
            // "Created User ID" in the shared map until the caller restores it.
            sCreatedUserID2 = hmUserData.get("UserID") + Randomize.genDateBasedRandVal();
            hmUserData.put("Created User ID", sCreatedUserID2);
            ManageUsers.tfUserID().setText(hmUserData.get("Created User ID"));
            ManageUsers.tfTempPwd().setText(hmUserData.get("Temp Password"));
            ManageUsers.tfConfPwd().setText(hmUserData.get("Confirm Password"));
            ManageUsers.lstDefaultLang().selectByIndex("2");
            // Custom entitlements are chosen so Save and Continue leads to the functional access
            // links.
            ManageUsers.rdCustom().click();
            ManageUsers.btnSaveandContinue().click();

            ManageUsers.lnkSetUpFunctionalAccess().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkSetUpFunctionalAccess().click();
            ManageUsers.lnkTrnfrIT().click();
            Platform.sleep(Log.giAutomationPause2TO);
            // click() flips this transfer box rather than setting it, so the saved state depends
            // on what the copy inherited.
            ManageUsers.chkTrnfrITNPCE().click();
            ManageUsers.btnSaveFA().click();
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            /*************** Verify the In-Pending Status **************/
            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();

            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            // The copied ID must appear as a link in the search results before its Approve marker
            // is inspected.
            Browser.validateLinkExists(hmUserData.get("Created User ID"), Log.giAutomationMedTO);
            // An Approve marker beside the copied user means the copy is pending approval, which
            // is the pass case.
            if (ManageUsers.stApprove(hmUserData.get("Created User ID")).isVisible())
            {
                Log.logScriptInfo("'Approve' Image is displayed.");
            }
            else
            {
                Log.errorHandler("'Approve' Image is not displayed.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in checkCopyUser", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Special Reports Disabled.
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> N/A
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void speclRprtNtDi(Map<String, String> hmUserData)
    {

        try
        {

            // Logs in as the administrator, sets the user back to full entitlement, and then
            // checks as the user that Special Report is missing.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            /************** Remove Special Report Entitlement*********/
            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();
            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();
            // A wait pause follows Edit before the full entitlement radio is clicked and saved.
            Platform.sleep(Log.giAutomationWaitTO);
            UOBAdministration.rdlFullUserEntlmnt().click();
            UOBAdministration.btnSaveUser().click();

            /************** Login Userd**********************/
            OBCommon.logoutApp();
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
            // This scenario passes when Special Report is not shown under the Accounts menu.
            UOB_AccountsApplib.lnkAccounts().click();
            UOB_AccountsApplib.lnkAccounts().mouseOver();
            if (!UOB_AccountsApplib.lnkSpecialReport().isVisible())
            {
                Log.logScriptInfo("'Special Report' is not displayed.");
            }
            else
            {
                Log.errorHandler("'Special Report' is displayed.");
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in speclRprtNtDi.", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Special Reports Enabled.
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> N/A
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void speclRprtDi(Map<String, String> hmUserData)
    {

        try
        {

            /*************add Special Report Entitlement*********/
            OBCommon.logoutApp();
            // Logs in as the administrator, saves full user entitlement, then logs in as the user
            // to expect Special Report under Accounts.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();
            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
            Platform.sleep(Log.giAutomationShortTO);
            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();
            Platform.sleep(Log.giAutomationWaitTO);
            UOBAdministration.rdlFullUserEntlmnt().click();
            UOBAdministration.btnSaveUser().click();
            // The save must show "Successful Submit" before the session is switched to the user.
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            /************** Login UserID *************/
            OBCommon.logoutApp();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));
            // A medium pause after the user login comes before the Accounts menu is opened and
            // Special Report's visibility is read.
            Platform.sleep(Log.giAutomationMedTO);
            UOB_AccountsApplib.lnkAccounts().click();
            UOB_AccountsApplib.lnkAccounts().mouseOver();
            if (UOB_AccountsApplib.lnkSpecialReport().isVisible())
            {
                Log.logScriptInfo("'Special Report' is displayed.");
            }
            else
            {
                Log.errorHandler("'Special Report' is not displayed.");
            }
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in speclRprtDi.", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Upload File- Disabled.
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> N/A
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/
    public static void fileUpldNtDis(Map<String, String> hmUserData)
    {

        try
        {

            /*************** Remove Upload Entitlement *************/
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            Admin_ChangeContactInformation.lnkAdministration().click();
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();
            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();
            Platform.sleep(Log.giAutomationWaitTO);

            ManageUsers.rdCustom().click();
            Platform.sleep(Log.giAutomationPause2TO);
            ManageUsers.btnSaveandContinue().click();
            ManageUsers.lnkSetUpFunctionalAccess().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkSetUpFunctionalAccess().click();
            ManageUsers.chkFileSerUpload().waitForExistence(Log.giAutomationMedTO);
            // click() toggles the upload box instead of unchecking it. The removal therefore
            // depends on the box having been ticked by fileUpldDis.
            ManageUsers.chkFileSerUpload().click();
            ManageUsers.btnSaveFA().click();
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            /*************** Login As User *****************/
            OBCommon.logoutApp();
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("New Password"));

            // The File Services menu being hidden from the user is the pass case.
            if (!FileServices.lnkFileServices().isVisible())
            {
                Log.logScriptInfo("'File Services' Menu Item is not displayed.");
            }
            else
            {
                Log.errorHandler("'File Services' Menu Item is displayed.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in fileUpldNtDis.", e);
        }

    }

    /********************************************************
     * <p>
     * <b>Description:</b> Upload File- Enabled.
     * </p>
     * <p>
     * <b>Pre-Requisites:</b> User needs to be created and logged in.
     * </p>
     * <p>
     * <b>Registry Modifications:</b> N/A
     * </p>
     * <p>
     * <b>Tear Down:</b> N/A
     * </p>
     * 
     ********************************************************/

    public static void fileUpldDis(Map<String, String> hmUserData)
    {

        try
        {

            /*************** Give Upload Entitlement *************/
            Admin_ChangeContactInformation.lnkAdministration().click();
            // Works from the administrator session that is already open. It first sets approval
            // options, then grants upload under custom entitlements.
            Admin_ChangeContactInformation.lnkAdministration().mouseOver();

            ManageUsers.lnkUsers().click();
            ManageUsers.btnCreateUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lstFilter().selectByIndex("3");

            ManageUsers.tfSearchField().setText(hmUserData.get("Created User ID"));

            ManageUsers.btnSearch().click();

            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkUserID(hmUserData.get("Created User ID")).click();
            Platform.sleep(Log.giAutomationShortTO);
            ManageUsers.btnEditUser().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.btnEditUser().click();
            Platform.sleep(Log.giAutomationWaitTO);

            // The approval controls are reached after switchToframe, with the CCD box used as the
            // load marker. switchToDefaultContent must run before the main-page controls that
            // follow.
            ManageUsers.btnSetApproval().click();

            OBCommon.switchToframe();
            Platform.sleep(Log.giAutomationShortTO);
            ManageUsers.chkCCD().waitForExistence(Log.giAutomationMedTO);
            // Every other-services approval box is ticked through one control, then saved while
            // still inside the frame.
            ManageUsers.chkCheckOtherServicesAll().click();
            ManageUsers.btnSave().click();
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationShortTO);

            // Choosing custom entitlements and using Save and Continue is what makes the
            // functional access link available.
            ManageUsers.rdCustom().click();
            Platform.sleep(Log.giAutomationPause2TO);
            ManageUsers.btnSaveandContinue().click();
            ManageUsers.lnkSetUpFunctionalAccess().waitForExistence(Log.giAutomationMedTO);
            ManageUsers.lnkSetUpFunctionalAccess().click();
            ManageUsers.chkFileSerUpload().waitForExistence(Log.giAutomationMedTO);
            // The click toggles the file upload box on from its state in the user's settings;
            // fileUpldNtDis clicks it again later.
            ManageUsers.chkFileSerUpload().click();
            ManageUsers.btnSaveFA().click();
            Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

            /*************** Login As User *****************/
            OBCommon.logoutApp();

            // Logs in with the temporary password and completes the change-password screen,
            // entering "New Password" twice.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, hmUserData.get("Created User ID"), hmUserData.get("Temp Password"));

            OBCommon.tfOldPassword().setText(hmUserData.get("Temp Password"));
            OBCommon.tfNewPwdChngPwdscreen().setText(hmUserData.get("New Password"));
            OBCommon.tfRepPwdChngPwdscreen().setText(hmUserData.get("New Password"));
            OBCommon.btnSubmitChngPwd().click();
            Platform.sleep(Log.giAutomationNormalTO);
            // The disclaimer is accepted only when it appears, so logins without it are not
            // affected.
            if (OBCommon.btnDisclaimerAccept().isVisible())
            {
                OBCommon.btnDisclaimerAccept().click();
                Platform.sleep(Log.giAutomationNormalTO);
            }

            // A visible Create File Upload link is taken to mean the user can upload a file.
            if (FileServices.lnkCreateFileUpload().isVisible())
            {
                Log.logScriptInfo("Able to Upload the File.");
            }
            else
            {
                Log.errorHandler("Not Able to Upload the File.");
            }

        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in fileUpldDis.", e);
        }

    }

    /**
     * @throws java.lang.Exception
     */
    @After
    public void tearDown() throws Exception
    {
        // JUnit runs @After methods even when the test throws, so the log is closed after every
        // run.
        Log.terminate();
    }

}
