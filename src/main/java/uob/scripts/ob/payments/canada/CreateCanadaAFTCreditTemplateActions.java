/*
 * Exercises further paths on the Canada AFT credit template screens in a browser-driven JUnit
 * test. The paths are the Cancel button on the create page, saving as Incomplete with template
 * fields left unfilled, and previewing a full template before moving to its edit page. setUp
 * prepares logging, the browser and corp credentials; the single test enables the Canada AFT
 * advance setting and then runs the three cases in order. Only cancelButton logs in, so the other
 * two cases rely on its session. Each case pulls its rows from the CanadaAFTPayments workbook into
 * shared static maps and reports exceptions through Log.errorHandler.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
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

public class CreateCanadaAFTCreditTemplateActions {

    static final String	sMODULE_TESTDATA					= "CanadaAFTPayments";
    static final String	sTESTDATA_TESTCASE_INFO				= "TestCaseInfo";
    static final String	sTESTDATA_CUSTCREATETEMPL_INFO		= "CustCreateTempl";
    static final String	sTESTDATA_RECIPIENTS_INFO			= "Recipients";
    static final String	sTESTDATA_SEARCH_TEMPLATE			= "SearchTemplateCenter";

    /**
     * These static maps are shared across cases; each case reassigns the ones it reads from
     * workbook rows before use.
     */
    static Map<String,String> msTestCaseInfo				= new HashMap<String,String>();
    static Map<String,String> msAFTTemplateInfo				= new HashMap<String,String>();
    static Map<String,String> msAFTTemplateRecip			= new HashMap<String,String>();
    static Map<String,String> msAFTTemplateName				= new HashMap<String,String>();

    @Before
    public void setUp() throws Exception {
        // The test area path is the class name with dots turned into backslashes, appended to the
        // project path. Logging is initialised before the browser starts.
        Log.gsScriptName 		= this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing different features of CanadaAFT Credit Template by Customer user";
        Log.gsScriptAuthor      = "Alex Example";
        Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Browser.start();

        // Loading CorpIDs.
        UOBSetup.loadUOBProperties();
    }

    /* ######################################################################################################## */
    /*
     * Test section
     */

    // PRECONDITION: Enable Advance Settings for Canada AFT Payments.
    @Test
    public void testCanadaAFTTemplateValidateNavigation() {
        // Enabling the advance setting comes before the template cases. Any exception from either
        // call goes to Log.errorHandler.
        try {
            // Enable Advance Settings for Canada AFT Payment.
            SAMCommon.setAdvanceSettingsWithCanadaAFTPayment();
            // PreviewEdit, Cancel and Save Incomplete Template.
            cancelPreviewEditTemplateTests();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in testCanadaPmt_ValidateNavigation.", e);
        }
    }

    /* ######################################################################################################## */
    /*
     * Test section: Cancel, Save Incomplete and Preview Edit Template.
     */

    // Verify Cancel, Save Incomplete and Preview Edit a Template Tests.
    private void cancelPreviewEditTemplateTests()
    {
        // cancelButton must run first because it performs the login that the next two reuse. Each
        // case handles its own exceptions in its own try/catch.
        try
        {
            cancelButton();
            saveIncompleteTemplateNoData();
            previewEditTemplate();
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Cancel, SaveIncomplete Template and PreviewEdit Template tests: ", e);
        }
    }

    // Cancel button in Create Template page.
    private void cancelButton()
    {
        try
        {
            // Case row "19" needs no template data. The create page is opened and left through its
            // Cancel button, whereas the other class uses the Cancel link.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "19");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            // Log into OB, then navigate to CanadaAFT Create Template page.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            CanadaAFTTemplates.open();

            // Cancel Template Creation.
            if (CanadaAFTCommon.btnCancel().waitForVisibility(Log.giAutomationLongTO))
            {
                CanadaAFTCommon.btnCancel().click();
                // Create Template becoming visible on Template Center confirms the navigation
                // before the trimmed page title is compared.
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
                Log.errorHandler("Button 'Cancel' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
            }

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Cancel Button test: ", e);
        }
    }

    // Save Incomplete Canada AFT Template with no data entered.
    private void saveIncompleteTemplateNoData()
    {
        try
        {
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "11");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            // Template row "5" supplies only the type here. enterAFTTemplateInfo is never called,
            // so the template fields stay unfilled when Save Incomplete is clicked.
            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "5");
            msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "1");
            // Each name identifies a field whose error message verifyTemplateErrors is expected to
            // find after the save.
            List<String> lsErrorsToVerify = 
                Arrays.asList("ActivationDate", "TemplateName", "PaymentAccount", "OriginatorName", 
                              "OriginatorShortName");

            // Navigate to CanadaAFT Template page.
            CanadaAFTTemplates.open();
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);

            // Blank out the activation date.
            CanadaAFTTemplates.tfTemplateActivation().setText(" ");

            msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(
                                       OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));
            // A recipient with a random name is added before saving, so the error list covers only
            // template-level fields.
            CanadaAFTRecipient.addAFTRecipient(msAFTTemplateRecip);

            // Save Incomplete Template button.
            CanadaAFTPayment.btnSaveIncompleteAFT().click();

            // Verify Error Messages.
            CanadaAFTTemplates.verifyTemplateErrors(lsErrorsToVerify);

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Save Incomplete Template No Data test: ", e);
        }
    }

    // Preview a Credit Template, verify the Preview page, then go to Edit Template.
    private void previewEditTemplate()
    {
        try
        {
            // This method logs two cases in sequence: row "17" for the preview and then row "16"
            // for the edit. Both use template row "9" with a suffixed name.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "17");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            msAFTTemplateInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_CUSTCREATETEMPL_INFO, "9");
            msAFTTemplateInfo.put("TemplateName", msAFTTemplateInfo.get("TemplateName") + DateTime.genDateBasedRandVal());
            msAFTTemplateRecip = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_RECIPIENTS_INFO, "1");

            // Navigate to CanadaAFT Template page.
            CanadaAFTTemplates.open();
            CanadaAFTCommon.selectTypeOption(msAFTTemplateInfo.get("CR_DB"), true);

            // Set a random recipient name.
            msAFTTemplateRecip.put(CanadaAFTRecipient.sRecipName, Randomize.genAlpha(OB_UI_Strings.iFiveValue, OB_UI_Strings.iFiveValue));

            // Preview Template.
            CanadaAFTTemplates.previewCRTemplate(msAFTTemplateInfo, msAFTTemplateRecip);
            CanadaAFTTemplates.verifyPreviewTemplateInfo(msAFTTemplateInfo);
            // The hint and controls are checked while still on the Preview page, before the edit
            // navigation leaves it.
            previewTemplateObj();

            // Edit Template.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "16");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));

            // The edit navigation is given the same CR_DB type used when selecting the template
            // type.
            CanadaAFTTemplates.navigateToEditTemplate(msAFTTemplateInfo.get("CR_DB"));

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Preview Edit test: ", e);
        }
    }

    // Objects on Preview Canada AFT Credit Template.
    private void previewTemplateObj()
    {
        try
        {
            String sExpectedHintMsg = "";

            // The hint is compared with equals and no trimming, so any extra whitespace in the
            // page text makes the check fail.
            Log.altVerify(true, CanadaAFTTemplates.stPageHint().getText().equals(
                              "Use this page to preview Canada AFT Credit template information."),
                          "'hint message on " + sExpectedHintMsg + " Template page.'");

            // Verify Buttons.
            Log.altVerify(true, CanadaAFTTemplates.btnSubmitTemplate().isVisible(), "Submit Template button.");
            // Edit Template, Submit Template and the Cancel link are the controls the preview
            // cases in the other class rely on.
            Log.altVerify(true, CanadaAFTTemplates.btnEditTemplate().isVisible(), "Edit Template button.");
            Log.altVerify(true, CanadaAFTCommon.lnkCancel().isVisible(), "Cancel link.");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occured in Preview Data test: ", e);
        }
    }

    /* ######################################################################################################## */
    @After
    public void tearDown() throws Exception {
        // Log.terminate runs after each test method.
        Log.terminate();
    }
}
