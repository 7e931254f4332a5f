/*
 * A JUnit smoke test that drives a browser first through the SAM console and then the OB customer
 * site to exercise Canada AFT debit templates. setUp fills the Log metadata, starts the browser
 * and loads properties before the single test method runs, and tearDown ends logging afterwards.
 * The test configures feature parameters, class of service and an account identifier in SAM, logs
 * in as the first corporate user and creates one recipient whose data map every later case reuses.
 * It then runs eight sub-cases in a fixed order, each in its own try/catch, so a failure is logged
 * and the next case still runs on whatever page the browser was left on.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * Declares no fields; shared state lives in the static members of Log, UOBSetup and Browser, which
 * setUp fills and the test reads.
 */
public class CreateCanadaAFTDebitTemplateSmoke {

    @Before
    public void setUp() throws Exception {
        // The script name is the fully qualified class name, and the test-area path replaces its
        // dots with backslashes, so
        // uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke becomes
        // uob\scripts\ob\payments\canada\CreateCanadaAFTDebitTemplateSmoke appended to the project
        // path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing different features of CanadaAFT Debit Template by Customer user";
        Log.gsScriptAuthor = "Jordan Tester";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // The metadata fields are assigned before Log.initialize, and the browser starts before
        // UOBSetup.loadUOBProperties; the test later reads UOBSetup credentials and IDs, so this
        // setup must complete first.
        Log.initialize();
        Log.logBanner("Setup for verifiying AFT template functionality for Debit Canada Payments.");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testCreateCanadaAFTDebitTemplate() {
        // Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which returns one sheet
        // row as a map keyed by column name; the integer argument picks the row.
        final String sTESTDATA_AFT_FILENAME = "FeatureEnableParamsConfig";
        final String sTESTDATA_AFT_SHEETNAME = "CanadaAFTParameters";
        final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
        final String sTESTDATA_COS_SHEETNAME = "updatecos";
        final String sTESTDATA_CANADAPAYMENT_FILENAME = "CanadaAFTPayments";
        final String sTESTDATA_AFTRECIPIENT_SHEETNAME = "Recipients";
        final String sTESTDATA_AFTTEMPLATE_SHEETNAME = "CustCreateTempl";
        // Prefix for every Log.startTestCase and error message, so every sub-case is reported
        // under the same suite label.
        final String sTestDescription = "CanadaAFTDebitTemplate: ";

        // Shared setup sits directly in this outer try. If any setup step throws, control jumps to
        // the final handler and none of the eight sub-cases run, which is necessary because they
        // all need hmRecipientData1.
        try {
            Map<String, String> hmAFTParam = Excel.getXlsRowContentAsMap(sTESTDATA_AFT_FILENAME, sTESTDATA_AFT_SHEETNAME, 1);
            // Row 4 of the COS sheet is used, and its companyID is overwritten with the configured
            // corporate ID, so the same sheet works for whichever company the properties name.
            Map<String, String> hmUpdateCos = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
            hmUpdateCos.put("companyID", UOBSetup.gsUOBCorpId);

            // Login to SAM and enable CanadaAFT Payment feature for company
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Parameters are filled first; the submit button is waited on with the long timeout
            // before the click so the click does not hit a page that is still loading.
            SAMConfiguration.configureCanadaAFTParam(hmAFTParam);
            SAMConfiguration.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.btnSubmitParameters().click();

            // Enable COS for Canada Payments 
            SAMCompany.updateCompanyCOSSettings(hmUpdateCos);
            // Refresh SAM approvals
            SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

            // Create Account Identifiers
            SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
            // Any existing identifier is removed before a new one is created, so each run starts
            // from the same account state instead of adding to leftovers.
            SAMCompanyAccountsApplib.delExistingAccountIdentifier();
            SAMCompanyAccountsApplib.createAccountIdentifier(SAMCompanyAccountsApplib.sCanadaIdentifierType, "abc,abc,abc");
            SAMCompanyAccountsApplib.previewAndSubmitAccount();
            // Confirms the account submission succeeded before leaving SAM for the customer site.
            Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);

            // Login to OB and create Recipients
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // Recipient row 1 supplies the base data. The name, account number and ID columns are
            // then replaced with date-based random values so repeated runs do not collide with
            // recipients left by earlier runs.
            Map<String, String> hmRecipientData1 = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTRECIPIENT_SHEETNAME, 1);
            String sRecipient1 = "Rname1" + Randomize.genDateBasedRandVal();
            hmRecipientData1.put("RecipientName", sRecipient1);
            hmRecipientData1.put("RecipientAccNumber", "Acc1" + Randomize.genDateBasedRandVal(8));
            // The recipient ID column receives the same generated value as the name, giving a
            // single ID.
            hmRecipientData1.put("RecipentIdsCommaSeparated", sRecipient1);
            // hmRecipientData1 is shared by every later case. It is passed to each
            // createCanadaAFTTemplate call, and the payment case reads its RecipientName and
            // RecipientAmount back.
            CanadaAFTRecipient.createCanadaAFTRecipient(hmRecipientData1);

            // CanadaAFTTemplate_Create_Debit_SaveIncompleTemplate_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Create_Debit_SaveIncompleTemplate_I4_UOB5.1.2");

            try {
                // The sheet row decides how far createCanadaAFTTemplate takes the form. After row
                // 13 this case clicks Save Incomplete, after row 14 the next case expects the
                // preview page, and after rows 15 and 16 the later cases expect a submitted
                // template.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 13);
                String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", sTemplateName);
                // The expected message embeds the freshly generated name, so it can only match the
                // template saved in this run.
                String sMessage = String.format("Canada AFT Debit Template %s has been saved with a status of Incomplete.", sTemplateName);
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);

                CanadaAFTTemplates.btnSaveIncomplete().click();

                Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
            } catch (Exception e) {
                // Logs the failure and returns control to the next sub-case instead of aborting
                // the whole test.
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Create_Debit_SaveIncompleTemplate_I4_UOB5.1.2", e);
            }

            // CanadaAFTTemplate_Create_Debit_Cancle_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Create_Debit_Cancle_I4_UOB5.1.2");

            try {
                // The Payments link is clicked and then hovered so the submenu holding the AFT
                // Template link is shown; each link is waited on before it is clicked.
                BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
                BasicAchPayment.lnkPayments().click();
                BasicAchPayment.lnkPayments().mouseOver();
                CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTCommon.lnkAFTTemplate().click();
                // The disclaimer is accepted before the Debit option is waited on.
                OBCommon.acceptDisclaimer();
                CanadaAFTCommon.rbDebit().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTCommon.rbDebit().click();
                // Continue opens the debit template form, and Cancel on that form should return to
                // Template Center, which the text check confirms.
                CanadaAFTCommon.btnContinue().click();
                CanadaAFTCommon.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTCommon.lnkCancel().click();
                Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Create_Debit_Cancle_I4_UOB5.1.2", e);
            }
            
            // CanadaAFTTemplate_Preview_Cancel_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Preview_Cancel_I4_UOB5.1.2");

            try {
                // Row 14 leaves the flow on the preview page, which is checked before Cancel is
                // pressed.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 14);
                String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", sTemplateName);

                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                Browser.validateTextExists("Preview Canada AFT Debit Template", Log.giAutomationLongTO);
                CanadaAFTCommon.lnkCancel().click();
                Browser.validateTextExists("Template Center", Log.giAutomationLongTO);

                // After cancelling, the generated name is searched, and validateLinkExists is
                // called with false, the same flag used after the deletions below. This checks
                // that cancelling from preview did not leave a template with that name.
                UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
                UOBAchPayments.tfTemplateNameSearch().setText(hmAFTTemplate.get("TemplateName"));

                UOBAchPayments.btnTemplateSearch().click();
                Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationShortTO, false);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Preview_Cancel_I4_UOB5.1.2", e);
            }            

            // CanadaAFTTemplate_Preview_SubmitTemplateButton_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Preview_SubmitTemplateButton_I4_UOB5.1.2");

            try {
                // Row 15 runs through submission, so the expected text is the
                // created-with-Pending-Approval message for this run's name.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
                String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", sTemplateName);
                String sMessage = String.format("Canada AFT Debit Template %s has been created successfully with status Pending Approval.", sTemplateName);

                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
            } catch (Exception e) {
                 Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Preview_SubmitTemplateButton_I4_UOB5.1.2", e);
            }
            
            // CanadaAFTTemplate_Debit_Delete_UI_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Delete_UI_I4_UOB5.1.2");

            try {
                // Row 15 is read again with a new name, so this case deletes its own template
                // rather than the one submitted by the previous case.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
                String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", sTemplateName);
                String sMessage = String.format("Canada AFT Debit Template %s has been deleted successfully.", sTemplateName);
                
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                // Only a generic submit success is checked here, because this case is about the
                // deletion that follows.
                OBCommon.verifySuccessfulSubmit();
                
                // The template is found by its generated name and opened through its link in the
                // results.
                CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
                UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
                
                CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
                // The first Delete click opens the confirmation page titled Delete Canada AFT
                // Debit Template, where the history button must not be shown. The second click on
                // the same button confirms the deletion.
                CanadaAFTTemplates.btnDeleteTemplate().click();
                Browser.validateTextExists("Delete Canada AFT Debit Template", Log.giAutomationLongTO);
                CanadaAFTTemplates.btnViewTemplateHistory().verifyVisible(false);
                CanadaAFTTemplates.btnDeleteTemplate().click();
                
                Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
                // After deletion, the name is searched again and its link must be absent (flag
                // false).
                UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
                UOBAchPayments.tfTemplateNameSearch().setText(hmAFTTemplate.get("TemplateName"));

                UOBAchPayments.btnTemplateSearch().click();
                Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationShortTO, false);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Delete_UI_I4_UOB5.1.2", e);
            }
            
            // CanadaAFTTemplate_Debit_Edit_Cancle_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Edit_Cancle_I4_UOB5.1.2");

            try {
                // A new template is created and opened only to reach its detail page. Waiting for
                // the Delete button signals that the page has loaded, and Cancel must then return
                // to Template Center without any change.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 15);
                String sTemplateName = "AFT" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", sTemplateName);
                
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                OBCommon.verifySuccessfulSubmit();
                
                CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
                UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
                
                CanadaAFTTemplates.btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTCommon.lnkCancel().click();
                Browser.validateTextExists("Template Center", Log.giAutomationLongTO);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Edit_Cancle_I4_UOB5.1.2", e);
            }            
            
            // CanadaAFTTemplate_Debit_DeleteFromTemplateCenter_UI_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_DeleteFromTemplateCenter_UI_I4_UOB5.1.2");

            try {
                // Row 16 is used from here on; this case deletes through the Template Center list
                // rather than from the template's own page.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 16);
                hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
                
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                OBCommon.verifySuccessfulSubmit();
                
                CanadaAFTTemplates.searchTemplateInTable(hmAFTTemplate.get("TemplateName"));
                
                // Checking the row box for this name and pressing Delete opens the Delete
                // Templates screen, where Cancel and Delete must both be visible. The second
                // Delete click confirms.
                CanadaAFTTemplates.chkSelectTemplate(hmAFTTemplate.get("TemplateName")).check();
                CanadaAFTTemplates.btnDeleteTemplateCenter().click();
                Browser.validateTextExists("Delete Templates", Log.giAutomationLongTO);
                Browser.validateTextExists("Use this screen to delete Templates.", Log.giAutomationLongTO);
                CanadaAFTCommon.lnkCancel().verifyVisible();
                CanadaAFTTemplates.btnDeleteTemplateCenter().verifyVisible();
                CanadaAFTTemplates.btnDeleteTemplateCenter().click();

                // This deletion path uses a shorter message that begins with "Template" and omits
                // the Canada AFT Debit wording used on the detail page.
                String sMessage = String.format("Template %s has been deleted successfully.", hmAFTTemplate.get("TemplateName"));
                Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
                CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
                Browser.validateLinkExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationNormalTO, false);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_DeleteFromTemplateCenter_UI_I4_UOB5.1.2", e);
            }
            
            // CanadaAFTTemplate_Debit_Edit_Submit_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_Edit_Submit_I4_UOB5.1.2");

            try {
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 16);
                // Two names are generated. The template is created as AFT1 plus a random value and
                // then renamed to AFT2 plus a second random value. For example, AFT1x is created,
                // the name field is set to AFT2y, and the expected text reads "Canada AFT Debit
                // Template AFT2y has been modified successfully with status Pending Approval."
                String sTemplateName = "AFT2" + Randomize.genDateBasedRandVal();
                hmAFTTemplate.put("TemplateName", "AFT1" + Randomize.genDateBasedRandVal());
                String sMessage = String.format("Canada AFT Debit Template %s has been modified successfully with status Pending Approval.", sTemplateName);
                
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                OBCommon.verifySuccessfulSubmit();
                
                CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
                UOBAchPayments.lnkTemplateNameByText(hmAFTTemplate.get("TemplateName")).click();
                
                // The opened template's name field is editable, so setting it and continuing leads
                // through preview to submission of the modification.
                CanadaAFTTemplates.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTTemplates.tfTemplateName().setText(sTemplateName);
                CanadaAFTTemplates.btnContinuePreview().click();
                
                CanadaAFTTemplates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTTemplates.btnSubmitTemplate().click();
                Browser.validateTextExists(sMessage, Log.giAutomationLongTO);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_Edit_Submit_I4_UOB5.1.2", e);
            }
            
            // CanadaAFTTemplate_Debit_CreatePayment_I4_UOB5.1.2
            Log.startTestCase(sTestDescription + "CanadaAFTTemplate_Debit_CreatePayment_I4_UOB5.1.2");

            try {
                // A new row-16 template is created, and a payment is started from it through the
                // Select Action menu's Create Payment entry.
                Map<String, String> hmAFTTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_CANADAPAYMENT_FILENAME, sTESTDATA_AFTTEMPLATE_SHEETNAME, 16);
                hmAFTTemplate.put("TemplateName", "AFT" + Randomize.genDateBasedRandVal());
                CanadaAFTTemplates.createCanadaAFTTemplate(hmAFTTemplate, hmRecipientData1);
                OBCommon.verifySuccessfulSubmit();
                
                CanadaAFTTemplates.searchCanadaTemplateByName(hmAFTTemplate.get("TemplateName"));
                UOBAchPayments.btnSelectAction().click();
                UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationLongTO);
                UOBAchPayments.lnkSelectActionCreatePayment().click();
                
                // Waiting for the payment currency list marks the payment form as loaded. The form
                // must show both the template name and the recipient created during setup.
                CanadaAFTPayment.lstPaymentCurrency().waitForVisibility(Log.giAutomationLongTO);
                Browser.validateTextExists(hmAFTTemplate.get("TemplateName"), Log.giAutomationLongTO);
                Browser.validateTextExists(hmRecipientData1.get("RecipientName"), Log.giAutomationLongTO);
                // The amount goes into the recipient amount field at index 0, the first recipient
                // row, taken from the same recipient data map.
                CanadaAFTPayment.tfRecpAmount1(0).setText(hmRecipientData1.get("RecipientAmount"));
                CanadaAFTPayment.btnContinueCreateAFT().click();
                
                // Continue leads to a page whose submit button is waited on and clicked. The
                // generic success check then confirms the payment was submitted.
                CanadaAFTPayment.btnSubmitAFTPayment().waitForVisibility(Log.giAutomationLongTO);
                CanadaAFTPayment.btnSubmitAFTPayment().click();
                OBCommon.verifySuccessfulSubmit();
            } catch (Exception e) {
                Log.errorHandler("Error occurred in " + sTestDescription + "CanadaAFTTemplate_Debit_CreatePayment_I4_UOB5.1.2", e);
            }           
        } catch (Exception e) {
            // Reached only when shared setup fails, or when a sub-case's start-of-case logging
            // call throws outside its inner try.
            Log.errorHandler("Error occurred in testCreateCanadaAFTDebitTemplate", e);
        }

    }

    @After
    public void tearDown() throws Exception {
        // Runs after the test whether or not any sub-case failed, closing the log that setUp
        // opened.
        Log.terminate();
    }
}
