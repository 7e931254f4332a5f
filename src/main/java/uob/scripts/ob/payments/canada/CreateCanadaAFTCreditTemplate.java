/*
 * Drives a JUnit browser session through four paths of creating a Canada AFT credit template as a
 * customer user: cancelling from the parameters screen, saving as Incomplete, cancelling from the
 * Preview page, and submitting from Preview. setUp configures logging, starts the browser and
 * loads corp credentials. The single test then enables the Canada AFT advance setting through
 * SAMCommon and runs the four cases in a fixed order. Only the first case logs in, so the later
 * three reuse that session, and the logout happens in a finally block. Each case reloads its rows
 * from the CanadaAFTPayments workbook into the shared static maps before acting on the page.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

public class CreateCanadaAFTCreditTemplate {

    /**
     * These are the workbook module name and sheet names passed to Excel.getXlsRowDataAsMap. Each
     * case pairs one of these sheets with a row key given as a string.
     */
    static final String	sMODULE_TESTDATA					= "CanadaAFTPayments";
    static final String	sTESTDATA_TESTCASE_INFO				= "TestCaseInfo";
    static final String	sTESTDATA_CUSTCREATETEMPL_INFO		= "CustCreateTempl";
    static final String	sTESTDATA_RECIPIENTS_INFO			= "Recipients";

    /**
     * These static maps are shared by every case. Each case reassigns the maps it reads with fresh
     * workbook rows, then adds or overwrites keys such as TemplateName and the recipient name
     * before using them.
     */
    static Map<String,String> msTestCaseInfo				= new HashMap<String,String>();
    static Map<String, String> msAFTTemplateInfo			= new HashMap<String,String>();
    static Map<String, String> msAFTTemplateRecip			= new HashMap<String,String>();


    @Before
    public void setUp() throws Exception {
        // The script name is the fully qualified class name. The test area swaps its dots for
        // backslashes, so uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate becomes
        // uob\scripts\ob\payments\canada\CreateCanadaAFTCreditTemplate, appended to the project
        // path.
        Log.gsScriptName 		= this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing different features of CanadaAFT Credit Template by Customer user";
        Log.gsScriptAuthor      = "Alex Example";
        Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Log.initialize runs only after the script fields above are set, and the browser starts
        // before any page work in the test.
        Log.initialize();
        Browser.start();

        // Loading CorpIDs.
        UOBSetup.loadUOBProperties();
    }

    /* ######################################################################################################## */
    /*
     * Test section
     */

    /*
     * Test - PRECONDITION: Enable Advance Settings for Canada AFT Payments.
     */
    @Test
    public void testCanadaAFTTemplateValidateNavigation() {
        // The precondition runs before any template case. An exception from either call is handed
        // to Log.errorHandler here instead of propagating to JUnit.
        try {
            // Enable Advance Settings for Canada AFT Payment.
            SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();
            // Cancel, Save Incomplete, and Cancel and Submit from Preview.
            cancelAndSaveIncompleteTemplateTests();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in testCanadaPmt_ValidateNavigation.", e);
        }
    }

    /* ######################################################################################################## */
    /*
     * Test section: Cancel and Save Incomplete Template.
     */

    // Verify Cancel and Save Incomplete a Template Tests.
    private void cancelAndSaveIncompleteTemplateTests()
    {
        // Order matters: cancelTemplate performs the login the other three cases depend on. Each
        // case also wraps its body in its own try/catch that passes exceptions to
        // Log.errorHandler.
        try
        {
            cancelTemplate();
            saveIncompleteTemplate();
            previewCancelTemplate();
            previewSubmitTemplate();
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Cancel and SaveIncomplete Template tests: ", e);
        }
        finally
        {
            // Logout sits in finally so the session opened by cancelTemplate is closed whether the
            // cases complete or an exception reaches the catch above.
            OBCommon.logoutApp();
        }
    }

    // Cancel a Credit Template.
    private void cancelTemplate()
    {
        try
        {
            // Loads the test-case row keyed "13" and starts a logged test case from its
            // TestCaseName and TestCaseDesc columns.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "13");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "1");
            // The sheet's TemplateName gets a DateTime.genDateBasedRandVal suffix. Only the name
            // field is filled before cancelling, so this case never saves a template.
            msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());

            // Navigate to CanadaAFT Create Template page.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            CanadaAFTTemplates.open();
            // CR_DB from the template row selects the template type. The second argument is passed
            // as true in every case in this class.
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);

            // Enter Template Name.
            if (CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO))
            {
                CanadaAFTTemplates.tfTemplateName().setText(msAFTTemplateInfo.get("TemplateName"));
            }
            else
            {
                // A missing name field is only reported through Log.errorHandler; the else branch
                // does not return.
                Log.errorHandler("'TemplateName' is not present to enter on Create Canada AFT Template Parameters screen.");
            }

            // Cancel Template Creation.
            if (CanadaAFTCommon.lnkCancel().waitForVisibility(Log.giAutomationLongTO))
            {
                CanadaAFTCommon.lnkCancel().click();
                // Visibility of the Template Center's Create Template button is taken as proof
                // that Cancel navigated away. The page title is then compared with "Template
                // Center" after trimming.
                if(Payments_TemplateCenter.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO))
                {
                    Log.altVerify("Template Center", CanadaAFTTemplates.stPageTitle().getText().trim(), true);
                }
                else
                {
                    Log.errorHandler("Template Center page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
                }
            }
            else
            {
                Log.errorHandler("Link 'Cancel' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
            }

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Cancel Template test: ", e);
        }
    }

    // Save Incomplete a Credit Template.
    private void saveIncompleteTemplate()
    {
        try
        {
            // Case row "12" and template row "3" drive this case. Recipient row "1" is the same
            // row the preview cases load.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "12");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "3");
            msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
            msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "1");

            // Navigate to CanadaAFT Template page.
            CanadaAFTTemplates.open();
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);
            // If enterAFTTemplateInfo returns false, the case aborts with an exception that the
            // catch below logs, so no recipient is added.
            if(!CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo)){throw new Exception("Data provided is null");}

            // Add CanadaAFT Recipient.
            msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
            CanadaAFTRecipient.addAFTRecipient(msAFTTemplateRecip);

            // Set Transaction Amount.
            if(msAFTTemplateRecip.get(CanadaAFTRecipient.sRecipAmount) == null
                    ||
                    msAFTTemplateRecip.get(CanadaAFTRecipient.sRecipAmount).isEmpty())
            {
                // An amount is generated only when the recipient row has none (null or empty). It
                // joins an integer part from generateRandomIntAsString(100, 900), a dot, and a
                // two-digit part from (10, 99), so draws of 437 and 25 give "437.25". The value is
                // stored back into the map before it is typed.
                msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipAmount, 
                                       Randomize.generateRandomIntAsString(100, 900) + "." + 
                                       Randomize.generateRandomIntAsString(10, 99));
            }
            // The amount goes into the amount field of the first recipient row, index 0.
            CanadaAFTPayment.tfRecpAmount1(0).setText(msAFTTemplateRecip.get((CanadaAFTRecipient.sRecipAmount)));

            // Save Incomplete Template.
            CanadaAFTPayment.btnSaveIncompleteAFT().click();
            // verifySave receives the suffixed template name together with a message containing
            // the TEMPLATE_NAME token.
            CanadaAFTTemplates.verifySave(msAFTTemplateInfo.get("TemplateName"), 
                                          "Canada AFT Credit Template TEMPLATE_NAME has been saved with a status of Incomplete.");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Save Incomplete Template test: ", e);
        }
    }

    // Cancel a Preview Page Credit Template.
    private void previewCancelTemplate()
    {
        try
        {
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "14");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            // This case reads amount and transaction type from the template row, not the recipient
            // row. It throws if either is null or empty rather than generating a value.
            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "7");
            msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
            msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "1");

            // Navigate to CanadaAFT Template page.
            Platform.sleep(Log.giAutomationMedTO);
            // The page is reopened only after a Log.giAutomationMedTO pause; the other cases open
            // it without one.
            CanadaAFTTemplates.open();
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);
            if(!CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo)){throw new Exception("Data provided is null");}

            // Add CanadaAFT Recipient.
            msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
            CanadaAFTRecipient.addAFTRecipient(msAFTTemplateRecip);

            // Set Transaction Amount.
            if(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipAmount) == null
                    ||
                    msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipAmount).isEmpty()){throw new Exception("Recipient Amount Data provided is null.");}
            CanadaAFTPayment.tfRecpAmount1(0).setText(msAFTTemplateInfo.get((CanadaAFTRecipient.sRecipAmount)));

            // Set Transaction Type.
            if(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType) == null
                    ||
                    msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType).isEmpty()){throw new Exception("Transaction Type Data provided is null.");}
            // The transaction type string from the sheet is passed directly to selectByIndex.
            CanadaAFTTemplates.lstTransactionType().selectByIndex(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType));

            // Preview Template.
            CanadaAFTTemplates.btnContinuePreview().click();
            // Edit Template appearing within Log.giAutomationLongTO is the sign that Continue
            // reached the Preview page. Otherwise the case stops with an exception naming
            // sPreviewCrHeading.
            if(!CanadaAFTTemplates.btnEditTemplate().waitForVisibility(Log.giAutomationLongTO))
            {
                throw new Exception("Page" + CanadaAFTCommon.sPreviewCrHeading + " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
            }

            // Cancel Template Creation.
            CanadaAFTCommon.lnkCancel().click();
            // The Cancel here is the link on the Preview page, and verifyCancel is given the
            // suffixed name.
            CanadaAFTTemplates.verifyCancel(msAFTTemplateInfo.get("TemplateName"));

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Preview Cancel Template test: ", e);
        }
    }

    // Save and Submit a Credit Template.
    private void previewSubmitTemplate()
    {
        try
        {
            // This case follows the same steps as previewCancelTemplate up to Preview, using case
            // row "15" and template row "6". It ends with Submit instead of Cancel.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "15");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "6");
            msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
            msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "1");

            // Navigate to CanadaAFT Create Template page.
            CanadaAFTTemplates.open();
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);
            if(!CanadaAFTTemplates.enterAFTTemplateInfo(msAFTTemplateInfo)){throw new Exception("Data provided is null");}

            // Add CanadaAFT Recipient.
            msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
            CanadaAFTRecipient.addAFTRecipient(msAFTTemplateRecip);

            // Set Transaction Amount.
            if(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipAmount) == null
                    ||
                    msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipAmount).isEmpty()){throw new Exception("Recipient Amount Data provided is null.");}
            CanadaAFTPayment.tfRecpAmount1(0).setText(msAFTTemplateInfo.get((CanadaAFTRecipient.sRecipAmount)));

            // Set Transaction Type.
            if(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType) == null
                    ||
                    msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType).isEmpty()){throw new Exception("Transaction Type Data provided is null.");}
            CanadaAFTTemplates.lstTransactionType().selectByIndex(msAFTTemplateInfo.get(CanadaAFTRecipient.sRecipTransactionType));

            // Preview Template.
            CanadaAFTTemplates.btnContinuePreview().click();
            if(!CanadaAFTTemplates.btnEditTemplate().waitForVisibility(Log.giAutomationLongTO))
            {
                throw new Exception("Page" + CanadaAFTCommon.sPreviewCrHeading + " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
            }

            // Submit Template.
            CanadaAFTTemplates.btnSubmitTemplate().click();
            // This path expects a created message with status Approved, whereas the Save
            // Incomplete path expects status Incomplete.
            CanadaAFTTemplates.verifySave(msAFTTemplateInfo.get("TemplateName"), 
                                          "Canada AFT Credit Template TEMPLATE_NAME has been created successfully with status Approved");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Preview Submit Template test: ", e);
        }
    }


    /* ######################################################################################################## */
    @After
    public void tearDown() throws Exception {
        // Log.terminate runs after each test method.
        Log.terminate();
    }


}
