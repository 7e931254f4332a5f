/*
 * A JUnit test that builds SEPA Credit Transfer templates from existing recipients. setUp prepares
 * logging, a browser and properties. The test loads spreadsheet rows into the shared maps, applies
 * SAM settings, logs in, creates an import profile, and submits a first template whose recipients
 * are imported from that profile. It then submits three more templates: two pick recipients with
 * Select All across up to five pages in the selection iframe at a given page size, and one ticks
 * the first five checkboxes. Each case catches its own exception so the next case still runs, and
 * tearDown ends logging.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * This script executes test cases that validates SEPA payment and payment
 * through template functionality.
 * 
 * 
 * Testcase Objective: Create SEPA Template by selecting existing recipients via
 * "Select All" functionality.
 */

public class Performance_SEPATemplate_ExistingRecipients {

    // Excel configurations sheets
    String sCOSSettings_SEPA_Payment = "SetCosDetails";
    String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
    String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
    String sSEPA_Payment = "SEPA_Payment";
    String sSEPA_Payment_SEPA_Payment = "SEPA_Payment";
    String sRecipient_SEPA_Payment = "Recipient";
    String sSEPA_Templates = "SEPA_Templates";
    String sSEPA_Templ_SEPA_Templates = "SEPA_Templ";
    String sRecipient_SEPA_Templates = "Recipient";
    String sFileServices = "FileServices";
    String sFixedWidth_FileServices = "FixedWidth";
    String sUOB_testdata = "UOB_testdata";
    String sMessagedata_UOB_testdata = "messagedata";
    /**
     * These two keys are written into the row maps to replace the spreadsheet values with random
     * ones, giving each run a new profile name and each template a new name.
     */
    String sTemplateName = "TemplateName";
    String sProfileName = "ProfileName";
    String sSEPACreditTransfer = "SEPA Credit Transfer";
    String sRecipientName = "RecipientName";
    String sManage = "Manage";
    String sMaster_International_Recipient_List = "International Master Recipient List";
    String sDeleteRecipientName = "Rob";

    /**
     * Each map holds one spreadsheet row as returned by Excel.getXlsRowContentAsMap. They are
     * filled inside the test method, not in setUp, and later cases overwrite entries in them.
     */
    Map<String, String> hmCOSSettings;
    Map<String, String> hmFeatueEnblSetgs;
    Map<String, String> hmPaymentData;
    Map<String, String> hmEnterTemplateDetails;
    Map<String, String> hmCreateProfileData;
    Map<String, String> hmRecipientData;
    Map<String, String> hmMessageData;

    @Before
    // Set script configurations
    public void setUp() throws Exception {

        // The name fields are set before Log.initialize. The test area is the project path with
        // the class name appended, dots turned into backslashes: uob.scripts.ob.payments.sepa.X
        // becomes uob\scripts\ob\payments\sepa\X. No separator is added between the two parts
        // here.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This script executes test cases that validates SEPA payment and payment through template functionality.";
        Log.gsScriptAuthor = "Robin Hale";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        // Initialize logging
        Log.initialize();
        Log.logBanner("This script executes test cases that validates SEPA payment and payment through template functionality.");

        // Start a new browser
        Browser.start();

        // Load system properties
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testPerformance_SEPATemplate_ExistingRecipients()
            throws Exception {

        // The outer try covers the preconditions. If any of them throws, none of the three test
        // cases run and the error is logged by the final catch.
        try {
            // Get test pre-conditions data
            hmCOSSettings = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                    sCOSSettings_SEPA_Payment, 7);
            hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(
                    sSAM_SYSTEM_CONFIGURATION,
                    sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 43);
            hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,
                    sMessagedata_UOB_testdata, 23);
            hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices,
                    sFixedWidth_FileServices, 21);
            // A random alphanumeric profile name means a new import profile is created on each
            // run. The same key is read back when recipients are imported from that profile.
            hmCreateProfileData.put(sProfileName,
                    Randomize.genAlphaNumeric(3, 6));

            hmRecipientData = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                    sRecipient_SEPA_Payment, 1);
            hmEnterTemplateDetails = Excel.getXlsRowContentAsMap(
                    sSEPA_Templates, sSEPA_Templ_SEPA_Templates, 13);
            // This random name is used only for the precondition template, and each test case
            // replaces it before building its own template.
            hmEnterTemplateDetails.put(sTemplateName,
                    Randomize.genAlphaNumeric(5, 7));

            // Apply SAM settings
            SAMCommon.sam_Settings(true, true, false, true, true, true, false,
                    true, UOBSetup.gsUOBCorpFirstUser,
                    SAM_UI_Strings.sFullEntitlementAccess, null,
                    hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);

            // login into the application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // Pre-condition - Create import profile
            Log.logScriptInfo("Creating a profile as test precondition");
            // The profile must exist before the import below, which looks it up by the name stored
            // in hmCreateProfileData.
            PaymentTools.createImportProfile(hmCreateProfileData);

            // Pre-condition - Create template data
            SEPA_Template.navigateToSEPACreditTransferTemplate();
            SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
            // Recipients for the precondition template are imported through the profile created
            // above, using the message row loaded earlier.
            Payments_Recipient.importRecipient_FromFile(
                    hmCreateProfileData.get(sProfileName), hmMessageData, true);
            // The precondition template is continued and submitted, but its success is not
            // verified here.
            continueAndSubmitTemplate();

            Log.startTestCase("#TC_01 Create SEPA Template by 50 Existing Recipients with Select All feature.");
            try {
                // A fresh random template name is set before each case, overwriting the one from
                // the previous template.
                hmEnterTemplateDetails.put(sTemplateName,
                        Randomize.genAlphaNumeric(5, 7));

                SEPA_Template.navigateToSEPACreditTransferTemplate();
                SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
                // The selection page size is set to OBCommon.sDefaultItemsPerPage, and Select All
                // is applied on each page visited, up to five pages.
                selectExisting500Recipients(OBCommon.sDefaultItemsPerPage);
                // Back on the main page, execute widens the list to the maximum page size, pages
                // through the selected recipients, then continues and submits.
                execute();
                // Because the helpers swallow their own exceptions, this check is where a failed
                // selection or submit shows up.
                OBCommon.verifySuccessfulSubmit();

            } catch (Exception e) {
                Log.errorHandler("Error while executing TC_01 Create SEPA Template by 50 Existing Recipients with Select All feature.",
                        e);
            }

            Log.startTestCase("#TC_02 Create SEPA Template by 500 Existing Recipients with Select All feature.");
            try {
                hmEnterTemplateDetails.put(sTemplateName,
                        Randomize.genAlphaNumeric(5, 7));

                SEPA_Template.navigateToSEPACreditTransferTemplate();
                SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
                // This is the same flow as TC_01, but the selection dialog shows
                // OBCommon.sMaxItemsPerPage rows per page, so each Select All covers more
                // recipients.
                selectExisting500Recipients(OBCommon.sMaxItemsPerPage);
                execute();
                OBCommon.verifySuccessfulSubmit();

            } catch (Exception e) {
                Log.errorHandler("Error while executing #TC_02 Create SEPA Template by 500 Existing Recipients with Select All feature.",
                        e);
            }

            Log.startTestCase("#TC_03 Create SEPA Template by 5 Existing Recipients with by selecting checkboxes");
            try {
                hmEnterTemplateDetails.put(sTemplateName,
                        Randomize.genAlphaNumeric(5, 7));

                SEPA_Template.navigateToSEPACreditTransferTemplate();
                SEPA_Template.addTemplateInformation(hmEnterTemplateDetails);
                // Checkbox indexes 0 to 4 are ticked, so five recipients are selected.
                selectExistingRecipients(5);

                // The transaction type is chosen by index "2" only if the list becomes visible
                // within the long timeout. Otherwise it is left as it is.
                if (CanadaAFTTemplates.lstTansactionType().waitForVisibility(
                        Log.giAutomationLongTO)) {
                    CanadaAFTTemplates.lstTansactionType().selectByIndex("2");
                }
                Platform.sleep(2);
                // Unlike TC_01 and TC_02, there is no paging through the results here; it goes
                // straight to continue and submit.
                continueAndSubmitTemplate();
                OBCommon.verifySuccessfulSubmit();

            } catch (Exception e) {
                Log.errorHandler("Error while executing TC_03 Create SEPA Template by 5 Existing Recipients with by selecting checkboxes",
                        e);
            }

        } catch (Exception e) {
            Log.errorHandler("Error while executing test preconditions", e);
        }
    }

    /**
     * Each button is clicked only if it becomes visible within the long timeout, and a missing
     * button is skipped silently. Exceptions are only printed to the stack trace and not passed to
     * Log, so the caller's verifySuccessfulSubmit is what reports a failure.
     */
    private void continueAndSubmitTemplate() {
        try {
            // click on continue button
            if (SEPA_Template.btnContPreviewTempl().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.btnContPreviewTempl().click();
            }

            // Submit template
            if (SEPA_Template.btnSubmitTemplate().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.btnSubmitTemplate().click();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Select Existing dialog, switches into its iframe, ticks checkboxes 0 to iIndex-1
     * and clicks Done, then returns to the main document for later lookups. An iIndex of 0 ticks
     * nothing. Every exception in the body is caught and printed, so none reaches the caller
     * despite the throws clause.
     */
    public void selectExistingRecipients(int iIndex) throws Exception {
        try {
            // select existing
            CanadaAFTTemplates.btnSelectExisting().waitForVisibility(
                    Log.giAutomationLongTO);
            CanadaAFTTemplates.btnSelectExisting().click();

            // switch to iframe
            OBCommon.switchToframe();

            Platform.sleep(Log.giAutomationPause2TO);

            // select recipients
            for (int i = 0; i < iIndex; i++) {
                // check recipients
                UOBAchPayments.chkSelectTELByIndex(i).check();
            }
            // click done
            UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
            UOBAchPayments.btnDone().click();

            // There is a fixed pause after Done before the driver leaves the frame.
            Platform.sleep(Log.giAutomationNormalTO);

            // switch to default content
            OBCommon.switchToDefaultContent();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the bottom list to the maximum page size, then clicks Next up to five times, stopping
     * as soon as the link is not visible within the normal timeout. With three pages, Next is
     * clicked twice and the third check breaks the loop. It finishes with the same continue and
     * submit steps as continueAndSubmitTemplate and swallows exceptions the same way.
     */
    private void execute() {

        try {

            // Page through the selected recipients, then continue and submit

            OBCommon.lstMaxItemsBottom().waitForVisibility(
                    Log.giAutomationLongTO);
            OBCommon.lstMaxItemsBottom().selectByLabel(
                    OBCommon.sMaxItemsPerPage);

            // Click on NEXT page link and go to next page
            for (int i = 0; i < 5; i++) {

                // check if the next page link is visible
                if (!OBCommon.lnkNextPageLink().waitForVisibility(
                        Log.giAutomationNormalTO)) {
                    break;
                }

                // Click on NEXT page link and go to next page
                OBCommon.lnkNextPageLink().click();
            }

            // click on continue button
            if (SEPA_Template.btnContPreviewTempl().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.btnContPreviewTempl().click();
            }

            // Submit template
            if (SEPA_Template.btnSubmitTemplate().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.btnSubmitTemplate().click();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inside the selection iframe, sets the page size label and then, for up to five iterations,
     * clicks Select All on the current page and moves to the next one. With two pages: in
     * iteration 0, page 1 is selected and Next is clicked; in iteration 1, page 2 is selected,
     * Next is absent, Select All is clicked a second time, and the loop breaks. If Next is still
     * visible after the fifth iteration, the loop ends without visiting further pages.
     */
    private void selectExisting500Recipients(String sMaxItemsPerPage)
            throws Exception {

        try {
            // select existing
            CanadaAFTTemplates.btnSelectExisting().waitForVisibility(
                    Log.giAutomationLongTO);
            CanadaAFTTemplates.btnSelectExisting().click();

            // switch to iframe
            OBCommon.switchToframe();

            OBCommon.lstMaxItemsBottom().waitForVisibility(
                    Log.giAutomationLongTO);
            // The page size is chosen inside the iframe, so it sets how many rows each Select All
            // click covers.
            OBCommon.lstMaxItemsBottom().selectByLabel(sMaxItemsPerPage);

            for (int i = 0; i < 5; i++) {

                if (UOBAchPayments.btnSelectAll().waitForVisibility(
                        Log.giAutomationLongTO)) {
                    UOBAchPayments.btnSelectAll().click();
                }

                // check if the next page link is visible
                if (!OBCommon.lnkNextPageLink().waitForVisibility(
                        Log.giAutomationNormalTO)) {

                    if (UOBAchPayments.btnSelectAll().waitForVisibility(
                            Log.giAutomationLongTO)) {
                        UOBAchPayments.btnSelectAll().click();
                    }
                    break;
                }

                // Click on NEXT page link and go to next page
                OBCommon.lnkNextPageLink().click();
            }

            // Click on Done button
            UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
            UOBAchPayments.btnDone().click();

            // There is a fixed pause after Done before the driver leaves the frame, matching
            // selectExistingRecipients.
            Platform.sleep(Log.giAutomationNormalTO);

            // switch to default content
            OBCommon.switchToDefaultContent();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This runs after the test even when the test method throws.
     */
    @After
    public void tearDown() throws Exception {
        // Terminate after completion
        Log.terminate();
    }

}
