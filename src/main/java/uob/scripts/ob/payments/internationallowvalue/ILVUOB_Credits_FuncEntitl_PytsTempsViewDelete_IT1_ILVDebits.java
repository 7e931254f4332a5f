/*
 * Runs a browser-driven JUnit check of what a fourth corporate user can do with international low
 * value templates and payments after that user's functional access is narrowed. Three scenarios
 * (template view, template delete, template create/edit) run in sequence, and each follows the
 * same path. It reads parameter rows from one spreadsheet and re-enables the features through the
 * helper class's testSAMILVDebitFunctionalAccessPymt. It then logs in as the fourth user, applies
 * a spreadsheet row of functional access on the entitlement page, saves, and checks what the user
 * sees. setUp must run first to start logging, the browser and the properties, and the finally
 * block always hands the user full entitlement again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Test cases covering SAM related (feature enablement, functional access, user level)
 * settings in ILV Debit Payments.
 */
public class ILVUOB_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits {
    /**
     * Workbook name shared by every spreadsheet read below; each sheet-name constant selects one
     * sheet inside it.
     */
    public static String sTESTDATA_ILV_PARAM_FILENAME = "SAMILVFuncValidations";
    public static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
    public static String sTESTDATA_COS_SHEETNAME = "updatecos";
    public static String sTESTDATA_CreateUser_SHEETNAME = "CustomFuncEntitlements";
    public static String sTESTDATA_ILVPymtInfo_SHEETNAME = "LowValuePayment";
    public static String sTESTDATA_ILVReceInfo_SHEETNAME = "ILVRecipient";
    public static String sTESTDATA_ILVTEMP_SHEETNAME = "ILVTemplate";
    public static int iCountFuncs;
    public static int iCounter;
    public static boolean sVisible = false;
    public static boolean sPymtStatus = false;
    public static ArrayList<String> sExpArr = new ArrayList<String>(Arrays.asList
            (SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users
                            .sNonRepPaymentsCreateEdit,
                    SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, SAM_Companies_Users
                            .sTemplatesCreateEdit,
                    SAM_Companies_Users.sTemplatesDelete));
    public static ArrayList<String> sActArr = new ArrayList<String>();
    /**
     * Instance maps holding one spreadsheet row each; every scenario reloads them, so no values
     * carry over between scenarios.
     */
    Map<String, String> hmLowValParam;
    Map<String, String> hmCOSDetails;
    Map<String, String> hmUserEntFuncAccess;
    Map<String, String> hmILVPymtInfo;
    Map<String, String> hmAddRecipient;
    Map<String, String> hmTempInfo;
    String sCreatedPaymentNumber;
    String sTab = "All";


    @Before
    public void setUp() throws Exception {
        // The class name is used twice: as the log's script name and, with dots replaced by
        // backslashes, as a path under the project directory.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing SAM related(Feature enablement, functional Access, User level) " +
                "settings in ILV Debit Payments.";
        Log.gsScriptAuthor = "Alex Morgan";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + (Log.gsScriptName.replace(".", "\\"));

        // Logging is initialised before the banner is written and before the browser starts, so
        // both are captured.
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        // Load the UOB Properties file
        UOBSetup.loadUOBProperties();
    }


    @Test
    public void testSAMILVDebitFunctionalAccess() {

        // Prefix for the generated template name; a random suffix is appended in the create/edit
        // scenario.
        String sAutoTempName = "AutoTemp";

        try {

            // Templates - View
            Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits" +
                    " - Validation1");
            // Each scenario has its own try/catch, so an exception in one is logged and the next
            // scenario still runs.
            try {

                //Variable Initialization
                hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME
                        , 1);
                // Row 2 of the class-of-service sheet is read, then its company ID entry is
                // overwritten with the corporate ID from the properties file.
                hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
                hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
                // Rows 15, 16 and 17 of this sheet give the functional-access settings for the
                // view, delete and create/edit scenarios respectively.
                hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
                        sTESTDATA_CreateUser_SHEETNAME, 15);

                //Enable Feature Enablement
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt
                        (hmLowValParam, hmCOSDetails);

                //Login as 4th user
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

                //Navigate to User Entitlement page
                Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
                // Opening the entitle page, waiting for the functional access link, clicking it
                // and then waiting for Save ensures the access form is loaded before settings are
                // changed.
                SAM_Companies_Users.navigateToEntitleUserPage();
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
                        .waitForVisibility(Log.giAutomationNormalTO);
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
                SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);

                //Setting functional access for user and saving them
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible = true;
                // Both static flags are assigned on the helper class and then read back as
                // arguments, so they keep these values after the call.
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible = false;
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser
                        (ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible,
                                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits
                                        .sDebitVisible);
                // The spreadsheet row's access settings are applied only after the current
                // visibility is checked, and they take effect once saved on the next line.
                SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
                SAM_Companies_Users.saveEntitleUserSettings();

                // A second test case is logged here so the payment check is reported apart from
                // the entitlement setup.
                Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits" +
                        " - Validation2");
                //Validating the Functional Access for ILV Debit Payments
                sPymtStatus = false;
                // sPymtStatus is reset to false immediately before the call, so the check never
                // depends on a value left by an earlier scenario.
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB
                        (sPymtStatus);

            } catch (Exception e) {
                // The caught exception is not passed on; only the scenario name is logged.
                Log.errorHandler("Error occured in - " +
                        "GBS-39028_UOB_Functional_Entitlement_Credits_Templates - View_IT1_ILVDebits");
            }

            // Templates - Delete
            Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits " +
                    "- Validation1");
            // Same steps as the view scenario; only the access row (16) differs.
            try {

                //Variable Initialization
                hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME
                        , 1);
                hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
                hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
                // Row 16 selects the settings for the template-delete scenario.
                hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
                        sTESTDATA_CreateUser_SHEETNAME, 16);

                //Enable Feature Enablement
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt
                        (hmLowValParam, hmCOSDetails);

                //Login as 4th user
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

                //Navigate to User Entitlement page
                Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
                SAM_Companies_Users.navigateToEntitleUserPage();
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
                        .waitForVisibility(Log.giAutomationNormalTO);
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
                SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);

                //Setting functional access for user and saving them
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible = true;
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sDebitVisible = false;
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitFuncAccessUser
                        (ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.sCreditVisible,
                                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits
                                        .sDebitVisible);
                SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
                SAM_Companies_Users.saveEntitleUserSettings();

                // As in the view scenario, the payment check is logged as its own validation step.
                Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits " +
                        "- Validation2");
                //Validating the Functional Access for ILV Debit Payments
                sPymtStatus = false;
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.verifyILVDebitPaymentUOB
                        (sPymtStatus);

            } catch (Exception e) {
                Log.errorHandler("Error occured in - " +
                        "GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Delete_IT1_ILVDebits");
            }

            // Templates - Create/Edit
            Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits " +
                    "- Validation1");
            try {

                //Variable Initialization
                hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME
                        , 1);
                hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_COS_SHEETNAME, 2);
                hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
                // Row 17 selects the settings for the create/edit scenario, which also needs
                // template and recipient data.
                hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
                        sTESTDATA_CreateUser_SHEETNAME, 17);
                hmTempInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVTEMP_SHEETNAME,
                        1);
                // A random alphanumeric suffix gives each run a distinct template name; the same
                // value is later used to check the result and to search for the template.
                hmTempInfo.put("TemplateName", sAutoTempName + Randomize.genAlphaNumeric(1, 27));
                hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
                        sTESTDATA_ILVReceInfo_SHEETNAME, 1);
                // The recipient name is also randomised so the new recipient does not repeat a
                // name from an earlier run.
                hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData, "AutoRecip" +
                        Randomize.genAlpha(1, 61));

                //Enable Feature Enablement - Functional entitlement..
                ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.testSAMILVDebitFunctionalAccessPymt
                        (hmLowValParam, hmCOSDetails);

                //Login as 4th user
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

                //Navigate to User Entitlement page
                Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFourthUser);
                SAM_Companies_Users.navigateToEntitleUserPage();
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
                        .waitForVisibility(Log.giAutomationNormalTO);
                SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
                SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);

                //Setting functional access for user and saving them
                SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserEntFuncAccess);
                SAM_Companies_Users.saveEntitleUserSettings();

                //Login as UOB FourthUser after setting functional entitlements
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

                // Logged as a separate validation step covering template creation and submission.
                Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits" +
                        " - Validation2");
                // Validating Submit and Successful Submit
                hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat("MM/dd/yyyy"));
                International_ILV_Templates.navigateToILVTemplate();
                // The recipient argument is taken from the template row's "Recipient" column, and
                // the new-recipient details are passed alongside it.
                International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo, hmAddRecipient);
                International_ILV_Templates.verifySubmitBtnClick();

                // Verify Submission
                Log.altVerify(true, Browser.textExists("Successful Submit"), "Successful Submit");
                Log.altVerify(true, Browser.textExists(hmTempInfo.get("TemplateName")), "Created Template is " +
                        "displayed in the View");

                // Logged as a separate validation step covering the edit page and the delete
                // button.
                Log.startTestCase("GBS-39028_UOB_Functional_Entitlement_Credits_Templates - Create/Edit_IT1_ILVDebits" +
                        " - Validation3");

                // Validating Edit or Delete
                International_ILV_Templates.navigateAndSearchILVTemplate(hmTempInfo.get("TemplateName"));
                International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).waitForVisibility(Log
                        .giAutomationLongTO);
                // Fixed pauses before and after the click give the page time to settle, on top of
                // the explicit wait.
                Platform.sleep(Log.giAutomationMedTO);
                International_ILV_Templates.lnkTempName(hmTempInfo.get("TemplateName")).click();
                Platform.sleep(Log.giAutomationMedTO);

                // Finding the edit page title and instruction text shows that the user reached the
                // edit form.
                Log.altVerify(true, Browser.textExists("Edit International Low Value Template"), "Edit " +
                        "International Low Value Template");
                Log.altVerify(true, Browser.textExists("Use this page to edit a template."), "Use this page to edit a " +
                        "template.");
                // The expected value is false, so this check passes only when the delete button is
                // not shown on the edit page.
                Log.altVerify(false, International_ILV_Templates.btnDeleteTemplate().isVisible(), "Delete button is " +
                        "Visible - Payment cannot be deleted");

            } catch (Exception e) {
                Log.errorHandler("Error occured in GBS-39028_UOB_Functional_Entitlement_Credits_Templates - " +
                        "Create/Edit_IT1_ILVDebits");
            }

        } catch (Exception e) {
            // This outer handler, unlike the per-scenario ones, passes the exception to the error
            // handler.
            Log.errorHandler("Error occured in - testSAMILVDebitFunctionalAccess", e);
        } finally {
            // Cleanup runs whether or not the scenarios fail. It logs out of the banking app
            // first, so the administration login starts separately.
            OBCommon.logoutApp();

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // The fourth user is given full entitlement again, so the narrowed access set above
            // does not carry into later runs.
            SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFourthUser);
            SAMCommon.logoutSAM();
        }
    }


    @After
    public void tearDown() throws Exception {
        // Logging is closed after the test body and its finally block have run.
        Log.terminate();
    }
}
