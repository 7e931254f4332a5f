/*
 * A JUnit UI test that applies company and user settings and then checks that deleting a whole
 * recurring Advance ACH CCD payment series leaves no new occurrence. setUp prepares the master
 * log, starts the browser and loads UOB properties. The test method reads settings rows from the
 * spreadsheet, applies them through SAMCommon.sam_Settings and logs in once. It then runs four
 * flows, each with its own CCD data row, through validateRecurringDeleteFunctionality. That method
 * creates the payment with submitCCDPayment, finds it on the pending tab, saves its name, deletes
 * the entire series and searches by that name, expecting no results.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
* Test Description: - This script creates a Advance ACH CCD recurring payment with different
* frequencies and delete the entire series of the payment then validates no recurrence payment is
* created.
*/
public class ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence {
    /**
     * Workbook name passed to every Excel read here; the constants below name its sheets.
     */
    final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
    final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

    /**
     * Each map holds one spreadsheet row as returned by Excel.getXlsRowContentAsMap; all are
     * filled inside the test method, not in setUp.
     */
    Map<String, String> hmEditCmpySettings;
    Map<String, String> hmSetACHPymtDefltParm;
    Map<String, String> hmSetACHPymtFunAccParm;
    Map<String, String> hmSetFetrEnbleParm;
    Map<String, String> hmSetBillPayParm;
    Map<String, String> hmCreateCCDPayment;
    Map<String, String> hmSetUserCustomEntitle;

    /**
     * The Log script fields must be assigned before Log.initialize is called further down.
     */
    @Before
    public void setUp() throws Exception {
        // Setting Up the MasterLog
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription =
                "Test Description: - This script creates a Advance ACH CCD recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.";
        Log.gsScriptAuthor = "Alex Example";
        // The class name's dots become backslashes, so a name such as a.b.C is appended to the
        // project path as a\b\C.
        Log.gsScriptTestArea =
                Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".", "\\");
        // Called only after every script metadata field above has been set.
        Log.initialize();
        Log.logBanner("Advacne ACH CCD Payments - This script creates a Advance ACH CCD recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.");
        // Open browser
        Browser.start();
        // Runs before the test method, which reads the UOBSetup corp id, first user and password
        // fields for SAM settings and login.
        UOBSetup.loadUOBProperties();
    }

    /**
     * @testCaseId: AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0
     * @description: Validates that no recurrence CCD payment is created when the entire series of a
     *               recurring payment is deleted, for the frequencies every Week, every Month, every
     *               2 Weeks and every 2 Months
     */
    @Test
    public void testACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence()
            throws BiffException, IOException {
        // One try covers every flow, so an exception that escapes here skips the remaining flows
        // and the logout and goes to Log.errorHandler.
        try {
            Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
            // Company settings come from row 12 of COSSettings.
            hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
            // Both this map and the funding-account map below are read from the same row 7 of
            // COSSettings.
            hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
            hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
            hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
            hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
            // Runs before the OB login below, so the settings and the first user's full
            // entitlement access are applied before any payment is created.
            SAMCommon.sam_Settings(true, true, true, true, true, true, true, true,
                    UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
                    hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
                    hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

            // Built once and passed unchanged to all four flows.
            ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
            int iRCount = 1; // For initialiing the data
            // With bounds 1 and 2 only row 1 of the Recipient sheet is read, giving a one-element
            // list; raising the upper bound to 4 would add rows 2 and 3 in order.
            for (iRCount = 1; iRCount < 2; iRCount++) {
                hmRecipientList.add(Excel.getXlsRowContentAsMap(
                        sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                        sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
            }

            // A single login serves all four flows, which is why submitCCDPayment is later called
            // with bLogin and bLogout false.
            Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // Each flow logs a test case and then reloads hmCreateCCDPayment from its own CCD row:
            // 2 for every Week, 4 for every Month, 5 for every 2 Weeks and 6 for every 2 Months,
            // as the descriptions state.
            String sTestCaseDescription =
                    "This scenario validates no recurrence CCD payment is created when a series of recurring payment is deleted which is created with frequency every Week.";
            Log.startTestCase(sTestCaseDescription + " - "
                    + "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2");
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 2);
            // This method catches its own exceptions, so a failure inside one flow still lets the
            // next flow run.
            validateRecurringDeleteFunctionality(hmCreateCCDPayment, hmRecipientList);

            sTestCaseDescription =
                    "This scenario validates no recurrence CCD payment is created when a series recurring payment is deleted which is created with frequency every Month.";
            Log.startTestCase(sTestCaseDescription + " - "
                    + "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 6");
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 4);
            validateRecurringDeleteFunctionality(hmCreateCCDPayment, hmRecipientList);

            sTestCaseDescription =
                    "This scenario validates no recurrence CCD payment is created when a series recurring payment is deleted which is created with frequency every 2 Weeks.";
            Log.startTestCase(sTestCaseDescription + " - "
                    + "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 8");
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 5);
            validateRecurringDeleteFunctionality(hmCreateCCDPayment, hmRecipientList);

            sTestCaseDescription =
                    "This scenario validates no recurrence CCD payment is created when a series recurring payment is deleted which is created with frequency every 2 Months.";
            Log.startTestCase(sTestCaseDescription + " - "
                    + "AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 10");
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
                    sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 6);
            validateRecurringDeleteFunctionality(hmCreateCCDPayment, hmRecipientList);

            // Reached only when no exception escapes the flows above.
            OBCommon.logoutApp();

        } catch (Exception e) {
            // Handles exception and logs message in the master log
            Log.errorHandler(
                    "Error occurred while executing test case AdvACHCCD_NRPayment-DeleteRecurring_UI_Batch_4.0.0",
                    e);
        }
    }

    /**
     * @param hmPaymentData
     * @param hmRecipientList
     * @description : This method is to create the recurring CCD Payment and delelte the entire series of the payment.
     */
    public void validateRecurringDeleteFunctionality(Map<String, String> hmPaymentData,
            ArrayList<Map<String, String>> hmRecipientList) {
        // Stays false unless the delete call reports success, which selects the branch below.
        Boolean bDeletePayment = false;
        Map<String, String> hmPaymentName = new HashMap<String, String>();
        try {
            // Login and logout are both false because the caller already holds the session;
            // element 0 of the result is the payment number.
            String[] sCurrPaymentNumber = submitCCDPayment(false, false, hmPaymentData, hmRecipientList);
            Log.logScriptInfo("Delete the Payment " + sCurrPaymentNumber[0]);
            // If the payment's link is not shown on the pending tab, an advanced search by number
            // brings the payment into the table before its name is read.
            if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).isVisible()) {
                Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
            }
            // Captured before deletion, because the later check for a recurrence searches by this
            // name rather than by the deleted payment's number.
            String[] sPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
                    Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sCurrPaymentNumber[0]);
            // OB_UI_Strings.sEntireseries is passed as the delete option so that the whole
            // recurring series is deleted.
            bDeletePayment =
                    Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries);
            if (!bDeletePayment) {
                Log.errorHandler(
                        "Error occured in deleting the CCD payment. The expected behavior is a successful deletion of CCD Payment");
            } else {
                Log.logScriptInfo("Search for the recurrence Payment...");
                // The search filter holds a single entry, keyed by
                // Payments_PaymentCenter.sPaymentName, with the name saved before deletion.
                hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);
                Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
                // Passes only when the pending-tab result text, trimmed and compared without
                // regard to case, equals the no-results string; any other text, such as a listed
                // payment row, is reported as a recurrence.
                if (Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned)) {
                    Log.logScriptInfo(
                            "The recurrance payment is not created after deleting the " + sCurrPaymentNumber[0] + " the payment as expected");
                } else {
                    Log.errorHandler(
                            "The recurrance payment should not be created after deleting the entire series of a payment. The expected behavior is no recurrance payment should be created after deleting the entire series of the recurring payment");
                }
            }
        } catch (Exception e) {
            // Failures are logged here instead of being rethrown, so the caller moves on to its
            // next flow.
            Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
        }
    }

    /**
     * @param bLogin
     * @param bLogout
     * @param hmCreateCCDPayment
     * @param hmRecipientList
     * @description : Submit an CCD Payment and return the PaymentNumber
     */
    public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment,
            ArrayList<Map<String, String>> hmRecipientList) {
        // Stays null when an exception occurs before createAchPayment returns, and that null is
        // what the method returns.
        String[] sPaymentnumber = null;
        try {
            if (bLogin) {
                Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                        UOBSetup.gsUOBCorpFirstPassword);
            }
            // Opening the CCD entry page must come before createAchPayment, which fills the form
            // it opens.
            ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
                    OB_UI_Strings.sMenuCCD);
            // Element 0 holds either the payment number or a warning or error marker, and in the
            // marker case element 1 carries the message shown.
            sPaymentnumber =
                    ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
            // Both markers are compared without regard to case; any other value in element 0 is
            // treated as a created payment number.
            if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
                    || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
                Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
                        + " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
            } else {
                Log.logScriptInfo("CCD Payment is created successfully.");
            }
            // Logout is optional, so callers that run several payments in one session can keep it
            // open.
            if (bLogout) {
                OBCommon.logoutApp();
            }
        } catch (Exception e) {
            Log.errorHandler("Error occured in method submitCCDPayment.", e);
        }
        // Returned even after an error message has been logged, so callers receive the marker
        // array or null rather than an exception.
        return sPaymentnumber;
    }

    /**
     * JUnit runs this after the test whether or not it passed, closing the master log opened in
     * setUp.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
}
