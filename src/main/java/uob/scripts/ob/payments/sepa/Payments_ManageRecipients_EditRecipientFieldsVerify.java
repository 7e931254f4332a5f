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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * @see
 * Different Field verificationsand validations related tests To Edit International SEPA Credit Transfer Recipient
 */

public class Payments_ManageRecipients_EditRecipientFieldsVerify {
    static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
    static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
    static final String sSEPARECIPIENT_TESTSHEET = "Recipient";
    static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
    static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
    static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
    /**
     * These maps are static and shared by every test case. The same hmSEPARecipient map is passed
     * down and also changed in place, so a recipient name set by one case is what the next case
     * searches for.
     */
    static Map<String, String> hmSEPATemplate, hmSEPARecipient, hmSEPAPayment, hmSetCosDetails;
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = " Verification  and Validation related tests To Edit International SEPA Credit Transfer Recipient .";
        Log.gsScriptAuthor = "Jordan Miles";
        // The class name's dots become backslashes, and the result is appended to the project
        // path. For example, "a.b.C" becomes "a\b\C".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("Edit International SEPA Credit Transfer Recipient Field Verifications and Validations Test Cases");
        // Logging is initialized only after the gs* script fields are assigned, and the browser
        // starts after that.
        Log.initialize();
        Browser.start();
        // Common Properties File
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testPayments_ManageRecipients_EditRecipientFieldsVerify() {
        try{

            // sdate is computed once from SEPA_Recipient's day, month and year offsets and format,
            // before any data is loaded or any login happens.
            SEPA_Recipient.sdate = SAMCommon.getAddDate(SEPA_Recipient.iDay, SEPA_Recipient.iMonth, SEPA_Recipient.iYear,
                    SEPA_Recipient.sFormat);
            // The row numbers select fixed rows of each sheet. If rows in the workbooks are
            // reordered or inserted, these numbers must change too.
            hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
            hmSEPARecipient= Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPARECIPIENT_TESTSHEET, 2);
            hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 3);

            // Login to SAM
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            // Set the precondition from the CoS details
            SEPA_Recipient.setPrecondition(hmSetCosDetails);

            // Login to OB
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // The disclaimer is accepted right after login, before any test case tries to
            // navigate.
            OBCommon.btnDisclaimerAccept();

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2");


            try{

                Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Edit International SEPA Credit Transfer Recipient");

                // create the recipient
                SEPA_Recipient.sRecipientName="Recip"+ Randomize.genAlphaNumeric(3, 9);
                hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
                // The recipient created here is the one every later case searches for, opens,
                // edits and finally deletes. TC2 through TC11 depend on this step succeeding and
                // on the cases running in the order written.
                SEPA_Recipient.createSEPARecipientFromManageRecipients(hmSEPARecipient);

                verifyEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID1:CB_Payments_Manage_International Recipient_Edit Recipient_Page UI_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2");

            try {
                Log.logScriptInfo("Calling Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient");
                verifySEPARecipientModification(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID2:CB_Payments_Manage_International Recipient_Edit Recipient_Edit data_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2");

            try {
                Log.logScriptInfo("Calling  Method to verify Manage Recipients page should be displayed when user click  cancel button on Edit International SEPA Credit Transfer Recipient  ");
                verifyManageRecipientsPageDisp(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID3:CB_Payments_Manage_International Recipient_Edit Recipient_Cancel Button_I4_UOB5.1.2", e);
            }


            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2");

            try {
                Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
                verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID4:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Button_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2");

            try {
                Log.logScriptInfo("Calling Method to verify Appropriate Error Message when SEPA International Recipient is Edited  without Entering data in IBAN Field ");
                verifyEditSEPARecipientIBANFieldBlankErrorMsg(hmSEPARecipient);

            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID5:CB_Payments_Manage_International Recipient_Edit Recipient_Required fields_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2");

            try {

                Log.logScriptInfo("Calling Method to verify Page Heading and Page Hint Text of Preview Edit International SEPA Credit Transfer Recipient");
                verifyPreviewEditSEPACreditTransferPageHeadPageHintText(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID6:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Page UI_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2");

            try {

                Log.logScriptInfo("Calling Method to verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient");
                verifyEditSEPACreditTransferPageDisp(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID7:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Edit button_I4_UOB5.1.2", e);
            }


            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2");

            try {

                Log.logScriptInfo("Calling Method to verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview Edit  International SEPA Credit Transfer page ");
                verifyManageRecipPageDisp(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID8:CB_Payments_Manage_International Recipient_Modify Preview Recipient_Cancel_I4_UOB5.1.2", e);
            }

            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2");

            try {

                Log.logScriptInfo("Calling  Method to verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page");
                verifyDeleteSEPARecipientOverlayDisp(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID9:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Page UI_I4_UOB5.1.2", e);
            }


            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2");


            try {
                Log.logScriptInfo("Method To Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer overlay");
                verifyCancelbtnOnDeleteSEPARecipient(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID10:CB_Payments_Manage_International Recipient_Edit Recipient_Delete Overlay_Cancel_I4_UOB5.1.2", e);
            }


            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");

            try {
                Log.logScriptInfo("Calling Method to Verify SEPA Recipient is Deleted  successfully  ");
                verifyDeletionOfSEPARecipient(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID11:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2", e);
            }


            Log.startTestCase(SEPA_Recipient.sTestCaseDesc + " TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2");

            try {

                Log.logScriptInfo("Calling Method to Verify SEPA Recipient is created successfully with out entering data into optional fields ");
                // A fresh random name is put into the map before creating a new recipient. The
                // create step in this case then uses a name distinct from the recipient deleted in
                // TC11.
                SEPA_Recipient.sRecipientName="Recip"+ Randomize.genAlphaNumeric(3, 9);
                hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);
                verifySEPARecipientCreatedWithOptionalFieldsBlank(hmSEPARecipient);
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID12:CB_Payments_Manage_International Recipient_Create International SEPA Credit Transfer Recipient_Option field_Add recipient advising information_I4_UOB5.1.2", e);
            }


        }catch(Exception e){
            Log.errorHandler("Error occurred in executing testPayments_ManageRecipients_CreateSEPARecipientFieldsVerify()",e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to verify Page Heading and Page Hint Text of Edit International SEPA Credit Transfer Recipient
     */

    public static void verifyEditSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData){
        try{

            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Verify Navigation to Edit International SEPA Credit Transfer Recipient Page
            verifyNavigationToEditSEPACreditTransferPage();


        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyEditSEPACreditTransferPageHeadPageHintText ( )", e);

        }
    }



    /**
     * @param hmRecipientData
     * @see Method To Verify User Able to Modify an Existing International SEPA Credit Transfer Recipient
     */
    public static void verifySEPARecipientModification(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Rename the Recipient and Update the details
            SEPA_Recipient.sRecipientName="Recip"+ Randomize.genAlphaNumeric(3, 9);
            // This writes the new name to the static hmSEPARecipient, not to hmRecipientData. When
            // called from the test method they are the same map, so later cases pick up the new
            // "RecipientName". A caller passing a different map would not see the change.
            hmSEPARecipient.put("RecipientName", SEPA_Recipient.sRecipientName);

            // Enter Recipient Name
            SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
            // The name field is filled only when the sRecipient entry exists and is non-empty.
            // Otherwise the field keeps whatever the edit page loaded, and the submit still goes
            // ahead.
            if (hmRecipientData.get(SEPA_Recipient.sRecipient) != null && !hmRecipientData.get(SEPA_Recipient.sRecipient).isEmpty()) {
                SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));
            }

            // Click on Continue Preview Recipient button
            SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnContPreviewRecip().click();

            // Click on Submit button
            SEPA_Recipient.btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnSubmitRecip().click();

            // waitForVisibility's result decides pass or fail here. The panel text is read only
            // when the panel appeared, and it must contain sExpMsg_Modified.
            if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
                // Verify Message
                Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
                Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(SEPA_Recipient.sExpMsg_Modified),
                        "SEPA Recipient has been Modified successfully.");
            } else {
                // Fail
                Log.errorHandler("On Manage Recipients Message Pannel is not Visible! - Error!");
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifySEPARecipientModification ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to verify Manage Recipients page should be displayed when user click  cancel button on Edit International SEPA Credit Transfer Recipient
     */

    public static void verifyManageRecipientsPageDisp(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Click on cancel link
            SEPA_Recipient.lnkCancelEditRecipient().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.lnkCancelEditRecipient().click();

            // The header text is compared only when the header appears within the long timeout.
            // Otherwise the failure is sent to errorHandler.
            if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(),
                        "On Manage Recipient Page Header is: " + SEPA_Recipient.sManageRecipientsHeader);

            } else {
                // Fail
                Log.errorHandler("On Manage Recipient Page Heading text is not Visible! - Error!");
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyManageRecipientsPageDisp ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to verify Delete International SEPA Credit Transfer Recipient overlay should display when user clicks on Delete button on Edit International SEPA Credit Transfer Recipient Page
     */

    public static void verifyDeleteSEPARecipientOverlayDisp(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Click on Delete Link
            SEPA_Recipient.lnkDeleteOnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.lnkDeleteOnEditRecipient().click();

            // The overlay is left open on return. A caller that needs to act on it must switch
            // into the frame itself.
            if(SEPA_Recipient.stDeleteSEPARecipientsHeader().waitForVisibility(Log.giAutomationLongTO))
            {
                Log.altVerify(true,SEPA_Recipient.stDeleteSEPARecipientsHeader().isVisible(),"Delete International SEPA Credit Transfer Recipient overlay is Displayed");

            }
            else
            {
                // Fail
                Log.errorHandler("Delete International SEPA Credit Transfer Recipient overlay is not Visible! - Error!");
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyDeleteSEPARecipientOverlayDisp ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to verify Appropriate Error Message when SEPA International Recipient is Edited  without Entering data in IBAN Field
     */

    public static void verifyEditSEPARecipientIBANFieldBlankErrorMsg(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Set IBAN field to blank
            SEPA_Recipient.tfIBAN().waitForVisibility(Log.giAutomationLongTO);
            // The IBAN is cleared to an empty string so that Continue triggers the required-field
            // validation. The expected error must then contain sExpMsg_ErrorBlankIBAN.
            SEPA_Recipient.tfIBAN().setText("");

            // Click on Continue Preview Recipient button
            SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnContPreviewRecip().click();

            // Verify Error Message-IBAN required
            if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO))
            {
                Log.altVerify(true,SEPA_Template.stPageErrors().getText().contains(SEPA_Recipient.sExpMsg_ErrorBlankIBAN),"Expected Error message is displayed.");
            }
            else
            {
                // Fail
                Log.errorHandler("On Edit International SEPA Credit Transfer Recipient Error Message Pannel is not Visible! - Error!");
            }
        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyEditSEPARecipientIBANFieldBlankErrorMsg ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to verify Page Heading and Page Hint Text of Preview Edit International SEPA Credit Transfer Recipient
     */

    public static void verifyPreviewEditSEPACreditTransferPageHeadPageHintText(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Click on Continue Preview Edit button
            SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnContPreviewRecip().click();

            // Verify Navigation to Preview Edit International SEPA Credit Transfer Recipient Page
            if (SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHeader().isVisible(),
                        "Preview Edit International SEPA Credit Transfer Recipient Header is: " + SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHeader);

                // The hint text is checked only after the header has appeared. When the header is
                // missing, neither check is logged as a verification.
                Log.altVerify(true, SEPA_Recipient.stPreviewEditSEPACreditTransferRecipientHintText().isVisible(),
                        "Preview Edit International SEPA Credit Transfer Recipient Hint Text is: " + SEPA_Recipient.sPreviewEditSEPACreditTransferRecipientHintText);

            } else {
                //fail
                Log.errorHandler("Preview Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyPreviewEditSEPACreditTransferPageHeadPageHintText ( )", e);
        }
    }

    /**
     * @param hmRecipientData
     * @see Method to verify Edit International SEPA Credit Transfer Recipient Page should be displayed when we click on Edit Recipient button on Preview International SEPA Credit Transfer Recipient
     */

    public static void verifyEditSEPACreditTransferPageDisp(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Click on Continue Preview Edit button
            SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
            // Edit is reached from the preview page, so Continue must be clicked first. The same
            // header and hint checks as TC1 then confirm the return to the edit page.
            SEPA_Recipient.btnContPreviewRecip().click();

            // Click on Edit Recipient button
            SEPA_Recipient.btnEditRecipient().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnEditRecipient().click();

            // Verify Navigation to Edit International SEPA Credit Transfer Recipient Page
            verifyNavigationToEditSEPACreditTransferPage();
        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyEditSEPACreditTransferPageHeadPageHintText ( )", e);
        }
    }

    /**
     * @param hmRecipientData
     * @see Method to verify Manage Recipients Page should get displayed when user  click on cancel button on  Preview Edit  International SEPA Credit Transfer page
     */

    public static void verifyManageRecipPageDisp(Map<String, String> hmRecipientData){
        try{
            // Search the Recipient and click on created Recipient name
            SEPA_Recipient.searchAndSelectManageSEPARecipient(hmRecipientData);

            // Click on Continue Preview Edit button
            SEPA_Recipient.btnContPreviewRecip().waitForVisibility(Log.giAutomationLongTO);
            // Cancel is clicked from the preview page, not the edit page. This is what
            // distinguishes TC8 from TC3.
            SEPA_Recipient.btnContPreviewRecip().click();

            // Verify Manage Recipients Page get displayed when user clicks on cancel button on Preview International SEPA Credit Transfer Page
            SEPA_Recipient.manageRecipPageDispWhenClickOnCancelBtn();

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyManageRecipPageDispWhenClickOnCancelBtn ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method to Verify SEPA Recipient is Deleted  successfully
     */

    public static void verifyDeletionOfSEPARecipient(Map<String, String> hmRecipientData){
        try{
            // Click on Delete link
            verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);

            // This pause gives the delete overlay time to appear before the frame switch. The wait
            // inside the frame can only run after the switch has happened.
            Platform.sleep(Log.giAutomationShortTO);

            // Delete SEPA Recipient
            OBCommon.switchToframe();
            SEPA_Recipient.btnDeleteRecipient().waitForVisibility(Log.giAutomationLongTO);
            SEPA_Recipient.btnDeleteRecipient().click();
            OBCommon.switchToDefaultContent();

            Platform.sleep(Log.giAutomationShortTO);

            if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, SEPA_Recipient.stManageRecipientsHeader().isVisible(),
                        "Manage Recipients Header is: " + SEPA_Recipient.sManageRecipientsHeader);

            } else {
                // Fail
                Log.errorHandler("Manage Recipients Header is not Visible! - Error!");
            }

        }catch(Exception e) {
            Log.errorHandler("Error occurred in executing  verifyDeletionOfSEPARecipient ( )", e);
        }
    }


    /**
     * @param hmRecipientData
     * @see Method To Verify SEPA Recipient should not be deleted when click on Cancel button on Delete International SEPA Credit Transfer overlay
     */

    public static void verifyCancelbtnOnDeleteSEPARecipient(Map<String, String> hmRecipientData){
        try{
            // Click on Delete link
            verifyDeleteSEPARecipientOverlayDisp(hmRecipientData);

            Platform.sleep(Log.giAutomationShortTO);

            // Click on Cancel link
            OBCommon.switchToframe();
            SEPA_Recipient.lnkCancel().waitForVisibility(Log.giAutomationShortTO);
            SEPA_Recipient.lnkCancel().click();
            OBCommon.switchToDefaultContent();

            Platform.sleep(Log.giAutomationShortTO);

            // Verify User is on Manage Recipients Page
            if (SEPA_Recipient.stManageRecipientsHeader().waitForVisibility(Log.giAutomationLongTO)) {

                // Search and verify Recipient is present in Grid
                SEPA_Recipient.tfManageRecipientName().waitForVisibility(Log.giAutomationLongTO);
                // The search box is filled only when the sRecipient entry is non-empty. Otherwise
                // the search runs with whatever the field already holds.
                if (hmRecipientData.get(SEPA_Recipient.sRecipient) != null && !hmRecipientData.get(SEPA_Recipient.sRecipient).isEmpty()) {
                    SEPA_Recipient.tfManageRecipientName().setText(hmRecipientData.get(SEPA_Recipient.sRecipient));
                }
                SEPA_Recipient.btnSearchOnManageRecipients().waitForVisibility(Log.giAutomationLongTO);
                SEPA_Recipient.btnSearchOnManageRecipients().click();

                // The check passes only when the recipient's current "RecipientName" is still
                // found on the page after searching. That is the sign the Cancel on the overlay
                // did not delete it.
                Log.altVerify(true, (Browser.textExists(hmRecipientData.get("RecipientName"))), "SEPA Recipient has NOT been deleted");
            } else {
                // Fail
                Log.errorHandler("On Manage Recipients Page is not Visible! - Error!");
            }
        }catch(Exception e)
        {
            Log.errorHandler("Error occurred in executing  verifyCancelbtnOnDeleteSEPARecipient ( )", e);
        }
    }

    /**
     * @see Method to verify Edit International SEPA Credit Transfer Recipient Page
     */
    public static void verifyNavigationToEditSEPACreditTransferPage() {

        try{
            // This is shared by TC1 and TC7. The hint text is only checked after the header is
            // visible.
            if (SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHeader().isVisible(),
                        "Edit International SEPA Credit Transfer Recipient Header is: " + SEPA_Recipient.sEditSEPACreditTransferRecipientHeader);

                Log.altVerify(true, SEPA_Recipient.stEditSEPACreditTransferRecipientHintText().isVisible(),
                        "Edit International SEPA Credit Transfer Recipient Hint Text is: " + SEPA_Recipient.sEditSEPACreditTransferRecipientHintText);

            } else {
                // Fail
                Log.errorHandler("Edit International SEPA Credit Transfer Recipient Header is not Visible! - Error!");
            }

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifyNavigationToEditSEPACreditTransferPage ( )", e);
        }
    }

    /**
     * @param hmRecipientData
     * @see Method to Verify SEPA Recipient is created successfully with out entering data into optional fields
     */
    public static void verifySEPARecipientCreatedWithOptionalFieldsBlank(Map<String, String> hmRecipientData){

        // This navigates to the create page, fills it from hmRecipientData and then checks for
        // success. Only the fields present in the map are entered, which is how the optional
        // fields stay blank.
        try{
            // Navigate To Create International SEPA Credit Transfer Recipient Page
            SEPA_Recipient.navigateToCreateSEPAInternationalRecipient();

            // Add International SEPA Credit Transfer Recipient Information
            SEPA_Recipient.addSEPARecipientInformationFromManageRecipient(hmRecipientData);

            // Verify Successfull Creation of International SEPA Credit Transfer Recipient
            SEPA_Recipient.verifySuccessfullCreationOfSEPARecipient();

        }catch(Exception e){
            Log.errorHandler("Error occurred in executing  verifySEPARecipientCreatedWithOptionalFieldsBlank ( )", e);

        }
    }

    @After
    public void teardown() throws Exception {
        // This runs after every test method and closes the log opened in setUp.
        Log.terminate();
    }
}
