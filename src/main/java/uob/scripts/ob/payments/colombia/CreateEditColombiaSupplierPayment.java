/*
 * Runs a JUnit browser test that submits a Colombia supplier payment, then finds it again through
 * search and edits and resubmits it. setUp fills the shared Log fields, loads the properties and
 * starts the browser before the single test runs, and tearDown closes the log afterwards. The test
 * reads one payment row and one recipient row from spreadsheets into the two map fields, creates a
 * recipient with a unique name, then goes through the payment pages in a fixed order. The edit
 * half depends on the payment the first half created and on the same logged-in session, so the two
 * halves cannot be reordered or run separately.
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
 *This test script contains the below scenarios :-
 * 1.Uob User logins to OB and create Colombia Supplier Payments.
 * 2.Uob User logins to OB and edit a Created Colombia Supplier Payment.
 */
public class CreateEditColombiaSupplierPayment {

    /**
     * Row 1 of the Supplier sheet; its OriginatingAccount and Amount columns are read by the
     * create step, and OriginatingAccount is read again by the edit step.
     */
    Map<String, String> hmPaymentData;
    /**
     * Row 14 of the recipient file's Colombia sheet, with its name column overwritten before the
     * recipient is created.
     */
    Map<String, String> hmCreateRecipient;

    final String TESTDATA_FILENAME                  = "ColombiaPayments";
    final String TESTDATA_CREATEPAYMENT_SHEETNAME   = "Supplier";
    final String TESTDATA_REC_FILENAME              = "ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME             = "Colombia";

    @Before
    public void setUp() throws Exception {
        // The full class name also builds the test area path below, where each dot becomes a
        // backslash, so a.b.C becomes a\b\C.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Colombia Supplier Payment";
        Log.gsScriptAuthor = "Alex Sample";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Log is initialised only after its script fields are set, and the browser starts last, so
        // logging and properties are ready before any page opens.
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Log.logBanner (Log.gsScriptDescription);
        Browser.start();
    }

    @Test
    public void testCreateColombiaSupplier() {
        try {
            Log.startTestCase("TC#1 - ColombiaPayments_SupplierPayments_CreatePayments_UOB5.1.2_GBS-32609");
            hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
            hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);
            // Replacing the name with RN plus a date-based random value gives each run a newly
            // named recipient instead of the sheet's fixed name.
            hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" + Randomize.genDateBasedRandVal());


            // Preconditions are set before login; the last argument is 5 here, 6 in the
            // third-party script and 10 in the French-locale script.
            International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 5);

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            ColombiaRecipients.createRecipient(hmCreateRecipient);

            // A disclaimer is accepted once after recipient creation and again after the Supplier
            // link is opened.
            SAMCommon.acceptDisclaimer();

            // The wait uses the template class's tab locator, but the hover and click use the
            // payments class's one; the Supplier link is awaited only after both.
            ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.lnkPaymentTab().mouseOver();
            ColombiaPayments.lnkPaymentTab().click();
            ColombiaPayments.lnkSupplier().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.lnkSupplier().click();

            SAMCommon.acceptDisclaimer();

            ColombiaPayments.btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
            // The OriginatingAccount cell is passed to selectByIndex as the position to select.
            ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
            // A dashed separator entry in the account list is reported through errorHandler here,
            // while the edit step only logs the same finding as info.
            if (ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
            {
                Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
            }
            ColombiaPayments.tfDate().setText(DateTime.todayPlus(1, 0, 0));
            ColombiaPayments.btnSelectExisting().click();
            // The recipient picker lives in a frame, so the driver switches into it before finding
            // Done and the checkbox, and back to the main document before the amount and Continue
            // controls.
            OBCommon.switchToframe();
            Platform.sleep(Log.giAutomationShortTO);
            ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);
            // Only the first listed recipient is ticked, whichever one the picker shows first.
            ColombiaPayments.chkFirstRecipient().click();
            ColombiaPayments.btnDone().click();
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.switchToDefaultContent();
            ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.tfAmount().setText(hmPaymentData.get("Amount"));
            ColombiaPayments.btnContinue().click();
            ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.btnSubmitPayment().click();

            // The payment type list reappearing marks the return to the listing page, where the
            // success text is then checked.
            ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);


            // The edit case does no new login or navigation; it continues from the listing page
            // where the create case ended.
            Log.startTestCase("Tc#2 - ColombiaPayments_SupplierPayments_EditPayments_UOB5.1.2_GBS-32609");
            // This inner try logs an edit failure under the edit case name, without the exception,
            // and keeps it from reaching the outer handler.
            try {

                ColombiaPayments.TransactionMsg();
                Platform.sleep(Log.giAutomationPause2TO);
                // Every option is scanned and Colombia Supplier is selected when present; if it is
                // absent, nothing is selected and the search runs with the list's current value.
                Collection<String> PaymentValues      = ColombiaPayments.lstPaymentType().getListValues();
                 Iterator<String> it = PaymentValues.iterator();

            while(it.hasNext()){
                String paymentValue = it.next();
                if("Colombia Supplier".equals(paymentValue))
                {
                    ColombiaPayments.lstPaymentType().select(paymentValue);
                 }
              }
            ColombiaPayments.lnkSearch().click();
            Platform.sleep(Log.giAutomationShortTO);

            ColombiaPayments.lnkEdit().waitForVisibility(Log.giAutomationLongTO);
            ColombiaPayments.lnkEdit().click();
            ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);

            // The edit reuses the same spreadsheet index for the originating account before
            // continuing to the preview.
            ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
                if (ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
            {
                Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
            }
            ColombiaPayments.btnContinue().click();
            ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);

            // The preview heading is checked before submitting, so the edited payment is known to
            // have reached the supplier preview page.
            Browser.validateTextExists("Preview Colombia Supplier Payment", Log.giAutomationLongTO);

            ColombiaPayments.btnSubmitPayment().click();
            ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationLongTO);
            // Logout runs only when every edit step succeeds.
            OBCommon.logoutApp();

            }catch(Exception e)
            {

               Log.errorHandler("ColombiaPayments_SupplierPayments_EditPayments_UOB5.1.2_GBS-32609");

            }

            }catch(Exception e)
            {
                // Failures before the edit case, including data loading and login, arrive here
                // with the exception, and the edit case is then skipped.
                Log.errorHandler("Error occurred in testCreateColombiaSupplier", e);

            }
     }


    @After
    public void tearDown() throws Exception {
        // JUnit runs @After methods even when the test fails, so the log is always terminated.
        Log.terminate();
    }
   }
