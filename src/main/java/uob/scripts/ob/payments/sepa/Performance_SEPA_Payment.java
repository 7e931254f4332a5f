/*
 * A JUnit test that creates SEPA Credit Transfer payments. setUp prepares logging, a browser and
 * properties. The test loads spreadsheet rows, applies SAM settings, logs in and creates an import
 * profile, then runs three payment cases. The first builds a payment with a new recipient through
 * createSepaPayment and then searches the International Master Recipient List for its random name.
 * The second calls SEPA_Payment.createPayment, and the third reuses the maps left by the second to
 * build a payment from recipients imported through the profile. Each case catches its own
 * exception, and tearDown ends logging.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * This script executes test cases that validates SEPA payment and payment
 * through template functionality.
 * 
 * 
 * Testcase Objective: Create SEPA payments with new, existing and imported
 * recipients.
 */

public class Performance_SEPA_Payment {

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
    String sTemplateName = "TemplateName";
    String sProfileName = "ProfileName";
    String sSEPACreditTransfer = "SEPA Credit Transfer";
    String sRecipientName = "RecipientName";
    String sManage = "Manage";
    String sMaster_International_Recipient_List = "International Master Recipient List";
    String sDeleteRecipientName = "Rob";

    /**
     * These row maps are shared between test cases. The recipient and payment maps are reloaded in
     * TC_01 and TC_02, but TC_03 uses whatever TC_02 left in them.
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

        // The name fields are set before Log.initialize. The test area is the project path plus
        // the class name with dots replaced by backslashes.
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
    public void testPerformance_SEPA_Payment() throws Exception {

        // Any exception during the preconditions skips all three test cases and is logged by the
        // final catch.
        try {
            // Get test pre-conditions data
            hmCOSSettings = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                    sCOSSettings_SEPA_Payment, 7);
            hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(
                    sSAM_SYSTEM_CONFIGURATION,
                    sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 43);
            hmMessageData = Excel.getXlsRowContentAsMap(sUOB_testdata,
                    sMessagedata_UOB_testdata, 18);
            hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices,
                    sFixedWidth_FileServices, 21);
            // A random profile name creates a new import profile on each run. createSepaPayment
            // reads this key when bImport is true.
            hmCreateProfileData.put(sProfileName,
                    Randomize.genAlphaNumeric(3, 6));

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
            PaymentTools.createImportProfile(hmCreateProfileData);

            Log.startTestCase("#TC_01_Create an SEPA payment by creating new recipient with Save to Master List and verify the same Recipient exists in Master Recipient List.");
            try {
                // Rows are reloaded for each case so the random name set in an earlier case does
                // not carry over.
                hmRecipientData = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                        sRecipient_SEPA_Payment, 1);
                hmPaymentData = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                        sSEPA_Payment_SEPA_Payment, 52);

                // Set new recipient Name
                hmRecipientData.put(sRecipientName,
                        Randomize.genAlphaNumeric(4, 8));

                // With bCreateNew true and bImport false, the recipient is entered through the
                // capture form and nothing is imported.
                createSepaPayment(hmPaymentData, hmRecipientData, true, false);

                // The search uses the same random name that was given to the new recipient, so
                // only that recipient should match.
                searchRecipientCreated(hmRecipientData.get(sRecipientName));
                // The expected value is true, compared with whether the name text appears within
                // the long timeout on the search result page.
                Log.altVerify(
                        true,
                        Browser.textExists(hmRecipientData.get(sRecipientName),
                                Log.giAutomationLongTO),
                        "Recipient successfully saved in Recipient List with Name "
                                + hmRecipientData.get(sRecipientName));

            } catch (Exception e) {
                Log.errorHandler("Error while executing #TC_01_Create an SEPA payment by creating new recipient with Save to Master List and verify the same Recipient exists in Master Recipient List.",
                        e);
            }

            Log.startTestCase("#TC_02_Create SEPA Payment by selecting existing 5 recipient.");
            try {

                hmRecipientData = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                        sRecipient_SEPA_Payment, 1);
                hmPaymentData = Excel.getXlsRowContentAsMap(sSEPA_Payment,
                        sSEPA_Payment_SEPA_Payment, 52);

                // Set new recipient Name
                hmRecipientData.put(sRecipientName,
                        Randomize.genAlphaNumeric(4, 8));

                // Call create Payment function
                SEPA_Payment.createPayment(hmPaymentData, hmRecipientData,
                        UOBSetup.gsUOBCorpFirstPassword);

            } catch (Exception e) {
                Log.errorHandler("Error while #TC_02_Create SEPA Payment by selecting existing single recipient.",
                        e);
            }

            Log.startTestCase("#TC_03_Create SEPA Payment by importing 7k recipients.");
            try {

                // This reuses hmPaymentData and hmRecipientData from TC_02, including its random
                // recipient name. With bCreateNew false and bImport true, recipients are imported
                // through the profile instead of being created.
                createSepaPayment(hmPaymentData, hmRecipientData, false, true);

            } catch (Exception e) {
                Log.errorHandler("Error while executing #TC_03_Create SEPA Payment by importing 7k recipients.",
                        e);
            }

        } catch (Exception e) {
            Log.errorHandler("Error while executing test preconditions", e);
        }
    }

    /**
     * Navigates to the SEPA Credit Transfer page, fills the payment data, and optionally creates a
     * recipient and/or imports from the profile (both may run, in that order). It then fills
     * recipient section 0, picks the account currency, submits with the user's password and checks
     * for the success text. Every exception in the body goes to Log.errorHandler, so the declared
     * BiffException and IOException never leave the method from this try.
     */
    private void createSepaPayment(Map<String, String> hmPaymentData,
            Map<String, String> hmRecipientData, boolean bCreateNew,
            boolean bImport) throws BiffException, IOException {

        try {
            // Create new payment

            // Navigate to create SEPA payment page
            SEPA_Payment.navigateCreateSEPAPayment(sSEPACreditTransfer);

            // Fill payment information
            SEPA_Payment.addPaymentInformation(hmPaymentData);

            if (bCreateNew) {
                // Create SEPA recipient from capture form
                SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
            }

            // Import contact from profile
            if (bImport) {
                // The profile name comes from the instance field hmCreateProfileData, not from a
                // parameter, so the precondition that filled it must already have run.
                Payments_Recipient.importRecipient_FromFile(
                        hmCreateProfileData.get(sProfileName), hmMessageData,
                        false);
            }

            // Enter sepa recipient section data
            SEPA_Recipient.enterRecipientSectionData(hmRecipientData, 0);

            // select payment account currency
            SEPA_Payment.rbPaymentAccountCurrency().click();

            // Enter 2fa password and submit the transaction
            SEPA_Payment.submitPayment(UOBSetup.gsUOBCorpFirstPassword);

            // Verify payment
            Browser.validateTextExists(
                    Payments_PaymentCenter.sSuccessfullSubmit,
                    Log.giAutomationShortTO);

        } catch (Exception e) {
            Log.errorHandler("Error while executing createSepaPayment", e);

        }
    }

    /**
     * Opens Payments, then Manage > International Master Recipient List, and searches by
     * registration name. It does not check the result; the caller verifies that the name appears.
     */
    private void searchRecipientCreated(String sRecipientName) {

        ColombiaPayments.navigateToPaymentsTab();
        // The menu link is looked up twice, once to wait for it to appear and once to click it.
        OB_Menu_Navigation.lnkPaymentMenuItem(sManage,
                sMaster_International_Recipient_List).waitForVisibility(
                Log.giAutomationLongTO);
        OB_Menu_Navigation.lnkPaymentMenuItem(sManage,
                sMaster_International_Recipient_List).click();

        // search
        ColombiaPayments.tfRegistrationName().waitForVisibility(
                Log.giAutomationLongTO);
        ColombiaPayments.tfRegistrationName().setText(sRecipientName);
        ColombiaPayments.btnSearchReg().click();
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
