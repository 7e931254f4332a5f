/*
 * Runs a JUnit browser test that creates a Colombia other third party payment and then finds,
 * edits and resubmits it. setUp prepares logging, properties and the browser in that order, and
 * tearDown closes the log. Unlike the supplier script, the create steps sit in their own try
 * block, so a create failure is logged under the create case name and the edit case still runs.
 * The edit case uses the session and the hmPaymentData field that the create case left behind.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This test script contains below scenarios :-
 * 1.Uob User logins to OB and create Colombia Other Third Party Payment Transactions.
 * 2.Uob User logins to OB and edit the created Colombia Other Third Party Payment Transactions.
 */
public class CreateEditColombiaThirdPartyPayments {

    /**
     * Loaded inside the create case but read again by the edit case for the originating account
     * index, so the edit depends on the create case having got past the spreadsheet read.
     */
    Map<String, String> hmPaymentData;
    Map<String, String> hmCreateRecipient;

    /**
     * Row 1 of the OtherThirdParty sheet supplies the payment data, and row 14 of the recipient
     * file's Colombia sheet supplies the recipient.
     */
    final String TESTDATA_FILENAME                     = "ColombiaPayments";
    final String TESTDATA_CREATEPAYMENT_SHEETNAME      = "OtherThirdParty";
    final String TESTDATA_REC_FILENAME     = "ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME    = "Colombia";

    @Before
    public void setUp() throws Exception
    {
        // The class name also builds the test area path, with dots turned into backslashes, so
        // a.b.C becomes a\b\C.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Colombia Other Third Party Payment";
        Log.gsScriptAuthor = "Alex Sample";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        UOBSetup.loadUOBProperties();
        // The banner repeats the description text as a literal rather than reading
        // gsScriptDescription.
        Log.logBanner ("Colombia Other Third Party Payment");
        Browser.start();
    }

    @Test
    public void testCreateColombiaThirdParty() {

        try {
            Log.startTestCase("ColombiaPayments_OtherThirdPartyPayments_CreatePayments_UOB5.1.2_GBS-32609");

                // This inner try logs a create failure under the create case name, without the
                // exception, and execution then carries on to the edit case.
                try {
                    hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
                    hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);
                    // A date-based random suffix after RN gives each run a recipient with a new
                    // name.
                    hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" + Randomize.genDateBasedRandVal());

                    // The last precondition argument is 6 here, where the supplier script passes
                    // 5.
                    International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 6);

                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                    ColombiaRecipients.createRecipient(hmCreateRecipient);

                    SAMCommon.acceptDisclaimer();

                    // Here the wait, hover and click all use the payments class's tab locator.
                    ColombiaPayments.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
                    ColombiaPayments.lnkPaymentTab().mouseOver();
                    ColombiaPayments.lnkPaymentTab().click();
                    ColombiaPayments.lnkThirdParty().waitForVisibility(Log.giAutomationLongTO);
                    ColombiaPayments.lnkThirdParty().click();

                    SAMCommon.acceptDisclaimer();

                    ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
                    // The OriginatingAccount cell is the position passed to selectByIndex.
                    ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
                    // A dashed separator entry is reported through errorHandler during create, but
                    // only logged as info during edit.
                    if (ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------")) {
                        Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
                    }
                    ColombiaPayments.tfDate().setText(DateTime.todayPlus(1, 0, 0));
                    ColombiaPayments.btnSelectExisting().click();
                    // The pause comes after the Select Existing click and before the frame switch;
                    // the supplier script switches into the frame first and pauses afterwards.
                    Platform.sleep(Log.giAutomationShortTO);

                    // The recipient picker is framed, so Done and the checkbox are only found
                    // after switching in, and the amount field only after switching back.
                    OBCommon.switchToframe();
                    ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
                    // The first listed recipient is ticked, whichever one it is.
                    ColombiaPayments.chkFirstRecipient().click();
                    ColombiaPayments.btnDone().click();
                    Platform.sleep(Log.giAutomationShortTO);

                    OBCommon.switchToDefaultContent();
                    ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
                    ColombiaPayments.tfAmount().setText(hmPaymentData.get("Amount"));
                    ColombiaPayments.btnContinue().click();
                    ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
                    ColombiaPayments.btnSubmitPayment().click();

                    // The list reappearing shows the listing page has loaded before the success
                    // text is checked.
                    ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                    Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
                }catch(Exception e){
                    Log.errorHandler("ColombiaPayments_OtherThirdPartyPayments_CreatePayments_UOB5.1.2_GBS-32609");
                }

            // Starts whether or not the create case succeeded, and continues in the same session
            // without logging in again.
            Log.startTestCase("ColombiaPayments_OtherThirdPartyPayments_EditPayments_UOB5.1.2_GBS-32609");

            try {

                // The third-party transaction message step is called here, where the supplier
                // script calls TransactionMsg.
                ColombiaPayments.TransactionMsgThirdParty();
                Platform.sleep(Log.giAutomationPause2TO);
                // The search link is awaited before the list options are read, a wait the supplier
                // script does not have.
                ColombiaPayments.lnkSearch().waitForVisibility(Log.giAutomationLongTO);
                // Every option is scanned and Colombia Other Third Party is selected when present;
                // if it is absent, the search uses the list's current value.
                Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
                Iterator<String> it = PaymentValues.iterator();
                while (it.hasNext()) {
                    String paymentValue = it.next();
                    if ("Colombia Other Third Party".equals(paymentValue)) {
                        ColombiaPayments.lstPaymentType().select(paymentValue);
                    }
                }

                ColombiaPayments.lnkSearch().click();
                Platform.sleep(Log.giAutomationShortTO);
                ColombiaPayments.lnkEdit().waitForVisibility(Log.giAutomationLongTO);
                ColombiaPayments.lnkEdit().click();
                ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
                // The edit reselects the account at the same spreadsheet index before continuing
                // to the preview.
                ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
                if (ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
                {
                    Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
                }

                ColombiaPayments.btnContinue().click();
                ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
                // The preview heading confirms the third-party preview page before the
                // resubmission.
                Browser.validateTextExists("Preview Colombia Other Third Party Payment", Log.giAutomationLongTO);
                ColombiaPayments.btnSubmitPayment().click();
                ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
                Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
                // Logout runs only when every edit step succeeds.
                OBCommon.logoutApp();
            }catch(Exception e)
            {
                // Only the case name is logged, not the exception.
                Log.errorHandler("ColombiaPayments_OtherThirdPartyPayments_EditPayments_UOB5.1.2_GBS-32609");

            }
        }catch(Exception e){
            // Only the two startTestCase calls, or a handler that itself throws, can reach this
            // catch, because everything else sits inside the two inner blocks.
            Log.errorHandler("Error occurred in testCreateColombiaThirdParty", e);

        }

    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After methods even after a failed test, so the log is always terminated.
        Log.terminate();
    }
}
