/*
 * JUnit test that drives the browser through the Canada AFT template screens to check how password
 * authorisation reacts to a blank, a wrong and a correct password when a template is created,
 * edited, deleted or rejected. setUp fills the Log script fields, loads the setup properties and
 * starts the browser. The single test then logs in once and runs five cases in order, each reading
 * its rows from one workbook into the shared map fields. The static helpers
 * navigateToCreateCanadaTemplate and enterTemplateDetails bring a new template to its preview
 * step, and validateInvalidPassMsg makes three wrong attempts that are expected to end on the
 * login page. Because of that expected logout after the third case, the fourth and fifth cases log
 * in again before they start, and tearDown closes the log.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * This test script verifies Canada AFT template password validation functionality.
 *
 */

public class CanadaAFT_PasswordValidation {

    /**
     * Prefix joined with a "TCnn - " label and a case name to form each top-level test case title
     * passed to Log.startTestCase.
     */
    String sTestCaseDescription = "Canada AFT Template - ";
    public static String sTemplateName;

    /**
     * Row maps are reassigned by each test case, so a value read from one of them is only valid
     * for the case that loaded it.
     */
    Map<String, String> hmTempInfo;
    Map<String, String> hmTemplateSearch;
    /**
     * Rows from the password sheet; this file reads the keys Pass1, Pass2, Pass3, AmountLimit,
     * PaymentAccount, RecipientCurrency and TransactionType from it, so a row missing one of them
     * yields a null for that step.
     */
    Map<String, String> hmPassValidation;

    /**
     * Workbook name shared by all three sheets below; the sheet constants only select the tab,
     * while the row number passed to getXlsRowContentAsMap selects the data set.
     */
    final String sCANADA_AFT_TEMPLATE_DATA_FILE = "CanadaAFT_TemplateDetails";
    final String sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME = "Template_Info";
    final String sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME = "TempSearchInfo";
    final String sCANADA_AFT_PASSWORD_DATA_SHEET_NAME = "InvalidPassValidation";

    @Before
    public void setUp() throws Exception {
        // The fully qualified class name, e.g.
        // uob.scripts.ob.payments.canada.CanadaAFT_PasswordValidation, is kept as the script name
        // and reused on the test-area line below.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Validate Canada AFT Templates";
        Log.gsScriptAuthor = "Jane Doe";
        // Dots become backslashes, so the example name turns into
        // uob\scripts\ob\payments\canada\CanadaAFT_PasswordValidation appended to the current
        // project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("AFT Payment-Canada AFT Templates Password validation flow");
        Log.initialize();
        // Properties are loaded before the browser starts and before the test reads the corporate
        // id, user and password fields from UOBSetup.
        UOBSetup.loadUOBProperties();
        Browser.start();
    }

    @Test
    public void testCanadaaFTPasswordValidation() throws Exception {

        // Single login for the first two cases; the third case is expected to end logged out,
        // which is why later cases log in again themselves.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Platform.sleep(Log.giAutomationShortTO);
        //======================================================================================================
        // TEST CASE 01 : Password Validation: Create Canada AFT Template
        //=======================================================================================================
        Log.startTestCase(sTestCaseDescription + "TC01 - " + "GBS-34710_CanadaAFTTemplate_Create_Password_IT5_UOB5.1.2" );
        try {
            // Password sheet row 1 supplies both the wrong password and the account, currency and
            // transaction type indexes for the new template.
            hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME, 1);

            Log.logScriptInfo("Verification 1: Verify the error message if password field is left blank while submitting template");
            navigateToCreateCanadaTemplate();
            enterTemplateDetails(hmPassValidation);

            // Preview leads to the authorisation step; the password field is awaited before the
            // first submit so the click lands on that step and not the entry form.
            CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
            CanadaAFTTemplates.btnContinuePreview().click();
            Platform.sleep(Log.giAutomationShortTO);
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            // Submitting with the field still empty is what triggers the required-password message
            // checked next.
            CanadaAFTTemplates.btnSubmitTemplate().click();
            Browser.validateTextExists(CanadaAFTCommon.sPassReqMsg, Log.giAutomationShortTO);

            Log.startTestCase("Verification 2: Enter invalid password and verify error message");
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            // Pass1 is the wrong password; only one wrong attempt is made here, so the session
            // stays open for the correct one.
            CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassValidation.get("Pass1"));
            CanadaAFTTemplates.btnSubmitTemplate().click();
            Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);

            Log.startTestCase("Verification 3 : Enter valid password and verify successful submit");
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            // The login password of the same user is the valid authorisation password, which lets
            // the submit succeed.
            CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
            CanadaAFTTemplates.btnSubmitTemplate().click();
            OBCommon.verifySuccessfulSubmit();


        } catch (Exception e) {
            Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Create_Password_IT5_UOB5.1.2", e);
        }


        //=========================================================================================================================================
        // TEST CASE 02 : Password Validation: Edit Canada AFT Template
        //========================================================================================================================================
        Log.startTestCase(sTestCaseDescription + "TC02 - " + "GBS-34710_CanadaAFTTemplate_Edit_Password_IT5_UOB5.1.2" );
        try{
            // Template and search sheets use row 7 for this case while the password sheet reuses
            // row 1, whose AmountLimit drives the edit below.
            hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 7);
            hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 7);
            hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME, 1);

            Log.logScriptInfo("Verification 1: Create Canada AFT Template");
            // Creates the template through the shared helper; its name is then read back from
            // CanadaAFTTemplates.sTemptName for the search.
            CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

            Log.startTestCase("Verification 2: Search and Edit the Template");
            Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
            Platform.sleep(Log.giAutomationShortTO);

            // A visible link for the new name means the search found it, so it is opened and the
            // edit page title is expected; otherwise the no-information text is checked instead.
            if(CanadaAFTTemplates.lnkTempName(CanadaAFTTemplates.sTemptName).isVisible()) {
                Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
                CanadaAFTTemplates.lnkTempName(CanadaAFTTemplates.sTemptName).click();
                Platform.sleep(Log.giAutomationShortTO);
                Browser.validateTextExists(CanadaAFTCommon.sEditPageTitle, Log.giAutomationShortTO);
            } else {
                Browser.validateTextExists(CanadaAFTCommon.sNoInfo, Log.giAutomationShortTO);
            }

            Platform.sleep(Log.giAutomationShortTO);
            CanadaAFTTemplates.tfAmountLimit().waitForVisibility(Log.giAutomationShortTO);
            // Changing the amount limit is the edit being authorised; it comes from the password
            // row, not the template row.
            CanadaAFTTemplates.tfAmountLimit().setText(hmPassValidation.get("AmountLimit"));
            CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
            CanadaAFTTemplates.btnContinuePreview().click();

            Log.startTestCase("Verification 3: Verify error message if password field is left blank");
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            // Empty-password submit, as in the create case, now on the edit flow.
            CanadaAFTTemplates.btnSubmitTemplate().click();
            Browser.validateTextExists(CanadaAFTCommon.sPassReqMsg, Log.giAutomationShortTO);

            Log.startTestCase("Verification 4: Enter invalid password and verify error message");
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassValidation.get("Pass1"));
            CanadaAFTTemplates.btnSubmitTemplate().click();
            Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);

            Log.startTestCase("Verification 5 : Enter valid password and verify successful submit");
            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            CanadaAFTTemplates.tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
            CanadaAFTTemplates.btnSubmitTemplate().click();
            // Extra pause before the success check that the create flow does not have.
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.verifySuccessfulSubmit();

        }catch (Exception e) {
            Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Edit_Password_IT5_UOB5.1.2", e);
        }


        //----------------------------------------------------------------------------------------------------
        /* TEST CASE 03 : Verifying about Invalid password 3  Time for Create Canada AFT Template
        //----------------------------------------------------------------------------------------------------*/
        Log.startTestCase(sTestCaseDescription + "TC03 - " + " GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2" );
        try{
            // Password sheet row 2 holds both the template entry indexes and the three wrong
            // passwords for this case.
            hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME, 2);

            navigateToCreateCanadaTemplate();
            enterTemplateDetails(hmPassValidation);

            CanadaAFTTemplates.btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
            CanadaAFTTemplates.btnContinuePreview().click();
            Platform.sleep(Log.giAutomationShortTO);

            Log.startTestCase("Verification 2: Enter invalid password 3 times and verify error messages and system logout on the last wrong password attempt");
            // The helper is expected to leave the browser on the login page after the third wrong
            // password, so nothing further in this case is run.
            validateInvalidPassMsg(hmPassValidation);

        } catch (Exception e) {
            Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2", e);
        }


        //----------------------------------------------------------------------------------------------------
        /* TEST CASE 04 : Verifying about Invalid password 3  Time for deleting Canada AFT Template
        //----------------------------------------------------------------------------------------------------*/
        Log.startTestCase(sTestCaseDescription + "TC04 - " + "GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2" );
        try {

            // Logs in again because the previous case is expected to end with the session closed.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Platform.sleep(Log.giAutomationMedTO);  //Wait for login to complete

            // Rows 8, 8 and 3 of the three sheets belong to the delete case.
            hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 8);
            hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 8);
            hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME, 3);

            CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

            Log.startTestCase("Verification 2 : Search Template");
            Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
            Platform.sleep(Log.giAutomationShortTO);

            if(CanadaAFTTemplates.lnkTempName(CanadaAFTTemplates.sTemptName).isVisible()) {
                Browser.validateTextExists(CanadaAFTTemplates.sTemptName, Log.giAutomationShortTO);
                CanadaAFTTemplates.lnkTempName(CanadaAFTTemplates.sTemptName).click();
                Platform.sleep(Log.giAutomationShortTO);
                Browser.validateTextExists(CanadaAFTCommon.sEditPageTitle, Log.giAutomationShortTO);
            } else {
                Browser.validateTextExists(CanadaAFTCommon.sNoInfo, Log.giAutomationShortTO);
            }
            Platform.sleep(Log.giAutomationShortTO);

            Log.startTestCase("Verification 3 : Verify the Error message if invalid password is entered 3 times while deleting template");
            CanadaAFTTemplates.btnDelTemplate().waitForVisibility(Log.giAutomationShortTO);
            // Delete opens the authorisation step whose button is btnSubmitDeleteTemplate, so only
            // the delete block of the helper is expected to run.
            CanadaAFTTemplates.btnDelTemplate().click();

            Log.startTestCase("Verification 4 : verify system log out if invalid password is entered 3 times");
            validateInvalidPassMsg(hmPassValidation);

        } catch (Exception e) {
            Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2", e);
        }


        //----------------------------------------------------------------------------------------------------
        /* TEST CASE 05 : Verifying about Invalid password 3  Time for Reject Canada AFT Template
        //----------------------------------------------------------------------------------------------------*/
        Log.startTestCase(sTestCaseDescription + "TC05 - " + "GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2" );
        try{

            // Another fresh login, since the delete case is also expected to end logged out.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Platform.sleep(Log.giAutomationMedTO);  //Wait for login to complete

            // Rows 9, 9 and 4 of the three sheets belong to the reject case.
            hmTempInfo = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPLATE_DATA_SHEET_NAME, 9);
            hmTemplateSearch = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_TEMPSEARCH_DATA_SHEET_NAME, 9);
            hmPassValidation = Excel.getXlsRowContentAsMap(sCANADA_AFT_TEMPLATE_DATA_FILE, sCANADA_AFT_PASSWORD_DATA_SHEET_NAME, 4);

            CanadaAFTTemplates.createCanadaAFT_Template(hmTempInfo);

            Log.startTestCase("Verification 2: search Template");
            Payments_TemplateCenter.searchTemplate(CanadaAFTTemplates.sTemptName, true, false);
            Platform.sleep(Log.giAutomationShortTO);

            // The newly created template is reached through its pending-approval link rather than
            // its name link, because rejection is done from there.
            CanadaAFTTemplates.lnkPendingApproval().waitForVisibility(Log.giAutomationShortTO);
            CanadaAFTTemplates.lnkPendingApproval().click();

            CanadaAFTTemplates.btnRejectTemp().waitForVisibility(Log.giAutomationShortTO);
            // After this first Reject click the password field appears; the helper then clicks
            // Reject again for each of its three attempts.
            CanadaAFTTemplates.btnRejectTemp().click();

            Log.startTestCase("Verify error message for invalid password");
            validateInvalidPassMsg(hmPassValidation);

        } catch (Exception e) {
            Log.errorHandler("Error ocurred in GBS-34710_CanadaAFTTemplate_Invalid3Times_Password_IT5_UOB5.1.2", e);
        }

    }

    //============================================================================================================================
    /*
    * Function to validate error and Info messages for Invalid Password.
    * return void
    * @param hmPassdValidation
    */
    //============================================================================================================================
    public static void validateInvalidPassMsg(Map<String, String> hmPassdValidation) {

        // Makes three wrong attempts on whichever authorisation button is present and expects the
        // invalid message, then the final-attempt message, then the login page. Three independent
        // checks cover submit, reject and delete submit, and each uses exists with the short
        // timeout, so an absent button costs that wait before the next check.
        try{

            CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
            // Pass1 is typed before any button check, so each block's first click submits it
            // without retyping.
            CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass1"));

            // Submit path used by create and edit: first click gives the invalid message, Pass2
            // gives the final-attempt warning, Pass3 is expected to log the user out.
            if(CanadaAFTTemplates.btnSubmitTemplate().exists(Log.giAutomationShortTO)) {
                CanadaAFTTemplates.btnSubmitTemplate().click();
                Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
                CanadaAFTTemplates.btnSubmitTemplate().click();
                Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
                CanadaAFTTemplates.btnSubmitTemplate().click();
                Platform.sleep(Log.giAutomationShortTO);
                // Landing on the login title is the proof of the forced logout after the third
                // wrong password.
                Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);
            }
            // Reject path: same three-attempt sequence with btnRejectTemp as the submitting
            // button.
            if(CanadaAFTTemplates.btnRejectTemp().exists(Log.giAutomationShortTO)) {
                CanadaAFTTemplates.btnRejectTemp().click();
                Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
                CanadaAFTTemplates.btnRejectTemp().click();
                Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
                CanadaAFTTemplates.btnRejectTemp().click();
                Platform.sleep(Log.giAutomationShortTO);
                Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);
            }
            // Delete path: same sequence with the delete submit button; if an earlier block
            // already logged out, this button is not expected to exist and the block is skipped.
            if(CanadaAFTTemplates.btnSubmitDeleteTemplate().exists(Log.giAutomationShortTO)) {
                CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
                Browser.validateTextExists(CanadaAFTCommon.sInvalidPassMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass2"));
                CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
                Browser.validateTextExists(CanadaAFTCommon.sFinalAttemtMsg, Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().waitForVisibility(Log.giAutomationShortTO);
                CanadaAFTTemplates.tfPasswordAuthorisation().setText(hmPassdValidation.get("Pass3"));
                CanadaAFTTemplates.btnSubmitDeleteTemplate().click();
                Platform.sleep(Log.giAutomationShortTO);
                Browser.validateTextExists(CanadaAFTCommon.sLoginTitle, Log.giAutomationShortTO);
            }
        } catch (Exception e) {
            // Failures are handed to Log.errorHandler here rather than thrown to the calling test
            // case.
            Log.errorHandler("Error occured in validateInvalidPassMsg ",e);
        }

    }

    //===================================================================================================================
    /*
     * Function for navigating to create Canada AFT Template page.
     * return void
     */
    //===================================================================================================================
    public static void navigateToCreateCanadaTemplate() {

        try
        {
            //Navigate to Payments -->Template Center --> Create template
            BasicAchPayment.lnkPayments().hover();
            // Hovering over Payments is what exposes the Template Center link, so the hover must
            // come before this wait.
            CanadaAFTTemplates.lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
            CanadaAFTTemplates.lnkTemplateCenter().click();
            Platform.sleep(Log.giAutomationShortTO);

            // The disclaimer only shows on some visits, so it is accepted only when visible,
            // followed by the longer normal pause.
            if (OBCommon.btnDisclaimerAccept().isVisible()) {
                OBCommon.btnDisclaimerAccept().click();
                Platform.sleep(Log.giAutomationNormalTO);
            }

            UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationShortTO);
            UOBAchPayments.btnCreateTemplate().click();

            //Select Canada AFT.
            CanadaAFTTemplates.lnkCanadaAFT().waitForVisibility(Log.giAutomationShortTO);
            CanadaAFTTemplates.lnkCanadaAFT().click();

            // Ends once the Continue button is visible, which is the state enterTemplateDetails
            // expects when it starts by choosing the credit option.
            CanadaAFTCommon.btnContinue().waitForVisibility(Log.giAutomationShortTO);

        } catch (Exception e) {
            Log.errorHandler ("Error occured in navigating to Create Canada AFT Template page ", e);
        }
    }

    //===================================================================================================================
    /*
     * Generic function to enter template details for Canada AFT template.
     * return void
     * @param hmAFT_TemplateData
     */
    //===================================================================================================================

    public static void enterTemplateDetails(Map<String, String> hmAFT_TemplateData) {

        try {

            CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationShortTO);
            // Credit is chosen and confirmed with Continue before any template field is filled,
            // since the fields belong to the next step.
            CanadaAFTCommon.rbCredit().click();
            CanadaAFTCommon.btnContinue().click();

            // Name and amount limit come from Randomize, not from the data row, so each run
            // creates a template with a fresh name and limit.
            CanadaAFTTemplates.tfTemplateName().setText(Randomize.genAlpha(4, 7));
            CanadaAFTTemplates.tfTemplateName().getValue();

            CanadaAFTTemplates.tfAmountLimit().setText(Randomize.genNumeric(4, 6));
            // The row values are passed to selectByIndex, so the sheet must hold list positions,
            // not visible option texts, for account, currency and transaction type.
            CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmAFT_TemplateData.get("PaymentAccount"));
            CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmAFT_TemplateData.get("RecipientCurrency"));
            CanadaAFTTemplates.rbChangeableAmount().click();
            CanadaAFTTemplates.selectExisting();
            // The transaction type list is awaited with the long timeout after selectExisting and
            // before its index is chosen.
            CanadaAFTTemplates.lstTansactionType().waitForVisibility(Log.giAutomationLongTO);
            CanadaAFTTemplates.lstTansactionType().selectByIndex(hmAFT_TemplateData.get("TransactionType"));
            // Pause after the last selection before the caller waits for the Continue to Preview
            // button.
            Platform.sleep(Log.giAutomationShortTO);

        }catch(Exception e){
            Log.errorHandler("Error occured in entering Canada AFT Template details.",e);
        }
    }

	 /**
	  * Runs after the test method and closes the log started in setUp.
	  */
	 @After
    public void tearDown() throws Exception {

        Log.terminate();

    }
}
