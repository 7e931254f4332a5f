/*
 * JUnit browser test that narrows a corporate user's Low Value credit rights to view, delete and
 * non-repetitive create/edit, then checks that this user can still create, edit-submit and delete
 * an international low value payment. The test method first reads Excel rows into the static maps
 * and calls setFeatureEnablementandCOSSettings to configure the SAM side. It then logs into OB,
 * edits the user's account and functional access, and logs out and back in before working with the
 * payment. The payment number lives in a static field that is replaced after the edit submit, so
 * the delete step uses the newest number. The finally block restores full entitlement through SAM,
 * and tearDown closes logging.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/******************************************************************************************************
 * File Name    : ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.java
 * Description  : ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement
 *                for Credit in UOB.
 *
 ******************************************************************************************************/

public class ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment
{
    /**
     * Prefix for every Log.startTestCase label in the test, so each sub-step is reported under the
     * same base name.
     */
    public static String sTestName                     = "GBS-39028_UOB_Functional_Entitlement_Credits_Payments-View_Payments-Delete_Non RepetitivePayments-Create/Edit_IT1_ILVDebits";

    /**
     * Set by createILVPayment, then overwritten with the number read from the success message
     * after the edit submit; the delete and status check use that later value.
     */
    public static String sCreatedPaymentNumber         = null;

    /**
     * Filled only inside setFeatureEnablementandCOSSettings and passed whole to
     * configureLowValueParam.
     */
    public static Map<String, String> hmSetFeatueEnable = null;

    /**
     * Loaded from the COS sheet; its company ID entry is replaced with the current corporate ID
     * before use.
     */
    public static Map<String, String> hmCOSDetails      = null;

    /**
     * Loaded at the start of the test; its payment date entry is replaced with sDefaultData before
     * the payment is created.
     */
    public static Map<String, String> hmILVPaymentInfo  = null;

    /**
     * Loaded alongside the payment map; its recipient name gets a random suffix before creation.
     */
    public static Map<String, String> hmILVRecipientInfo = null;

    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; this workbook supplies both
     * the payment and recipient sheets.
     */
    private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";

    private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";

    private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

    /**
     * Workbook and sheet that hold the Low Value feature enablement parameters.
     */
    private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";

    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

    /**
     * Workbook and sheet that hold the class-of-service update row.
     */
    private static final String sTESTDATA_FILENAME            = "ConfigurationCOS";

    private static final String sTESTDATA_COS_SHEETNAME       = "updatecos";

    /**
     * Index passed to lnkExpandILVCreditsDebits to pick the Credits expander; iDebit picks Debits.
     */
    public static int iCredit           = 1;

    public static int iDebit            = 2;

    /**
     * Seven labels that must be visible once Credits or Debits is expanded; the test later ticks
     * only three of these under Credits.
     */
    public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView,
            SAM_Companies_Users.sPaymentsDelete, SAM_Companies_Users.sNonRepPaymentsCreateEdit, 
            SAM_Companies_Users.sRepPaymentsCreateEdit, SAM_Companies_Users.sTemplateView, 
            SAM_Companies_Users.sTemplatesCreateEdit, SAM_Companies_Users.sTemplatesDelete));

    /**
     * Script metadata is assigned before Log.initialize and the banner; the test area joins the
     * project path with the class name, dots turned into backslashes, so a.b.C becomes a\b\C.
     */
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement"
                + " for Credit in UOB.";
        Log.gsScriptAuthor = "Jane Doe";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Initialize all the properties for automation.
        Log.initialize();
        Log.logBanner ("ILV UOB_Creat_Edit_Delete_NonRepetitive Payment by setting suitable User Entitlement"
                + " for Credit in UOB.");

        // The browser is started before UOBSetup properties are loaded; the test relies on both.
        Browser.start();

        // Load Company Details.
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testCreateEditDeleteILVNonRepPayment_CreditUserEntitlementUOB()
    {
        Log.startTestCase(sTestName + " to verify that user can create, view, edit and Delete non-repetitive ILV "
                + "payments by selecting suitable subtypes under Low Value>>Credis in user functional entitlement.");

        try
        {
            // Reads a fixed row of the payment sheet and a fixed row of the recipient sheet into
            // maps keyed by column name.
            hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 109);
            hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 28);

            // A date-based random suffix gives the recipient a different name on each run.
            hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
            hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

            // Enable Low Value Feature.
            setFeatureEnablementandCOSSettings();

            // Login to UOB and set the Low Value Functional Access.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            // The first corporate user opens the edit page for its own account.
            Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
            SAM_Companies_Users.navigateToEntitleUserPage();

            // Update User as full access.
            SAMUser.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationLogType);
            // Account access is set to full and saved before functional access is changed.
            SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser,
                    SAM_Companies_Users.sFullAccess);

            SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyUsersApplib.btnSave().click();

            // Set Up Functional Access.
            SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
                                .waitForVisibility(Log.giAutomationLongTO);
            // After opening functional access, the wait on the save button confirms that the page
            // has loaded.
            SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
            SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);

            // Verify Low Value has an expand sign.
            Log.altVerify(true,
                    SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
                    .waitForVisibility(Log.giAutomationLongTO), "Low Value is present"
                    + " with a expand sign(+)");

            // Click on an expand sign.
            SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
            // Short pause after expanding Low Value, before the Credits and Debits links are
            // checked.
            Platform.sleep(Log.giAutomationShortTO);

            Log.startTestCase(sTestName + " - Verify the payment types and sybtypes for debits and credits and check "
                    + "the subtypes under Credit.");
            // Each expander is clicked and checked only if it is visible; if neither is visible,
            // no labels are validated and the test goes on.
            if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible())
            {
                // Log Credits expanded
                Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
                // Review the functional access screen, the payment and template subtypes should be visible
                SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
                Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
            }
            if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible())
            {
                // Log Debits expanded
                Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
                // Review the functional access screen, the payment and template subtypes should be visible
                SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
                Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
            }

            // Uncheck checkboxes.
            Admin_ManageUsers.uncheckAllCreditDebitSubType(SAM_Companies_Users.sIPCredits);
            // Pause after clearing every Credits subtype, so the three boxes below start from
            // unchecked.
            Platform.sleep(Log.giAutomationPause2TO);

            // Set Permissions.
            Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
                    SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsView).check();

            // Only view, delete and non-repetitive create/edit are checked; repetitive and
            // template rights stay cleared.
            Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
                    SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sPaymentsDelete).check();
            
            Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue,
                    SAM_Companies_Users.sIPCredits, SAM_Companies_Users.sNonRepPaymentsCreateEdit).check();

            SAM_Companies_Users.saveEntitleUserSettings();

            // The session is ended and a new login follows before the payment is created.
            OBCommon.logoutApp();

            Log.startTestCase(sTestName + " - Logging into UOB and creating an ILV payment.");

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // Returns the new payment number, which the success check, search and edit steps use.
            sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);

            // Verify success message of payment creation
            International_ILV_Payments.verifySuccessPaymentCreation(sCreatedPaymentNumber);

            Log.startTestCase(sTestName + " - Edit and verify the ILV Payment.");

            // Searches the All table, with its name lowercased, for the created payment number.
            Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll
                    .toLowerCase(), sCreatedPaymentNumber);

            // Opens the payment through its number link, then previews and submits it as the edit
            // step.
            Browser.click(sCreatedPaymentNumber);
            International_ILV_Payments.previewAndSubmitPayment(true);
            OBCommon.verifySuccessfulSubmit();

            // Save the payment number.
            sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

            Log.startTestCase(sTestName + " - Delete and Verify the ILV Payment.");

            // Deletes from the All table with an empty third argument, then expects the deleted
            // status on the same number.
            International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber,"");
            International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sDeletedStatus);

        }
        catch(Exception e)
        {
            // The exception is passed to Log.errorHandler instead of being rethrown from this
            // block.
            Log.errorHandler("Error in verifying that user can create, view, edit and Delete non-repetitive ILV payments by"
                    + " selecting suitable subtypes under Low Value>>Credits in user functional entitlement.", e);
        }    
        finally
        {
            // Runs after success or failure: leaves OB, then restores full entitlement for the
            // first corporate user through SAM, undoing the narrowed credit rights.
            OBCommon.logoutApp();
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
            SAMCommon.logoutSAM();
        }
    }

    /**
     * This method will set the feature enablement and COS settings
     */
    public static void setFeatureEnablementandCOSSettings()
    {
        // Errors here are logged and not rethrown, so the test still logs into OB even if the SAM
        // setup failed.
        try
        {
            // Reads fixed rows for the Low Value parameters and the COS update; the company ID key
            // is then set to the current corporate ID so that the COS change applies to that
            // company.
            hmSetFeatueEnable = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME, 22);
            hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_COS_SHEETNAME,19);
            hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

            // Within one SAM session, the Low Value parameters are configured and submitted first,
            // then the company COS is updated, then the session is closed.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
            SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
            SAMCommon.logoutSAM();
        }
        catch(Exception e)
        {
            Log.errorHandler("Error in setting feature enablement.", e);
        }
    }

    @After
    public void tearDown() throws Exception
    {
        // Ends logging once the test has run, whether it passed or failed.
        Log.terminate();
    }   
}
