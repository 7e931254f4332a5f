/*
 * Drives a browser-based JUnit test through four flows against the online banking application,
 * using settings and payment data read row by row from one spreadsheet workbook. Each flow applies
 * admin settings through SAMCommon.sam_Settings, logs in as the corp first user and opens the CCD
 * payment page. Flows 1 and 2 check the credit or debit label on the first recipient row; flow 3
 * submits a payment with two recipients, and flow 4 uses the payment number from flow 3 to find
 * and delete it on the pending tab. The map fields are shared state that later flows overwrite,
 * and setUp must run first so that logging, the browser and properties exist.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * ACHAdvanceCCDPayments_OBOCommitUIBatchValidation
 * <p>
 * Purpose: Validating OB CCD Payment's OBO Commit capabilities of UOB Corp First
 * users.
 * </p>
 */

public class ACHAdvanceCCDPayments_OBOCommitUIBatchValidation {
    //Test data file and sheet names
    public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
    /**
     * Names of sheets inside the workbook above; each spreadsheet lookup passes the file name, one
     * of these sheets and a row index.
     */
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
    //Sets the default values
    public static String sFirstRecipientrow = "1";
    /**
     * Compared case-insensitively with the recipient label text; sCredit also chooses which branch
     * the label check takes.
     */
    public static String sCredit = "Credit";
    public static String sDebit = "Debit";
    /**
     * Column keys in the CCD row map that addRecipientToPayment reads to learn how many recipients
     * to handle and how each is marked.
     */
    public static String sNoOfRecipient = "NoOfRecipient";
    public static String sRecipientTypeArray = "RecipientTypeArray";
    /**
     * Token value in the recipient type list that means "create this recipient".
     */
    public static String sCreateNew = "CreateNew";
    /**
     * Passed to the delete helper together with the payment number.
     */
    public static String sNonRecurring = "norecurring";

    /**
     * Each map holds one spreadsheet row keyed by column name; flows reassign some of them, so
     * every sam_Settings call uses whatever was loaded last.
     */
    Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
            hmSetBillPayParm, hmCreateCCDPayment, hmRecipientInfo, hmCreateRecipient, hmSetUserCustomEntitle, hmSetDummy;


    /**
     * Log fields are set before Log.initialize, and the browser is started and properties loaded
     * before any test step uses them.
     */
    @Before
    public void setUp() throws Exception {
        //Log initialization
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates an OBO user able to see Credit only, Debit Only recipients "
                + "in the CCD payment based on the setting in SAM. Also it verifies the OBO user able to create "
                + "Credit/Debit recipient CCD payment and delete it";
        Log.gsScriptAuthor = "Alex Example";
        // The class name with dots turned into backslashes is appended to the project path, so
        // a.b.C becomes a\b\C under that path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Advacne ACH CCD Payments - Validating OBO user able to see Credit only/Debit Only payment based on SAM Settings. Also validates the "
                + "OBO user able to create Credit/Debit recipient CCD payment and delete it");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    /**
     * Test: Validating OB CCD Payment BATCH Commit capabilities of UOB Corp First
     * users
     *
     * @throws BiffException
     * @throws IOException
     */
    @Test
    public void testACHAdvanceCCDPayments_OBOUserValidation() throws BiffException, IOException {

        // One try covers all four flows, so an exception in any step skips the rest and goes to
        // Log.errorHandler.
        try {
            Log.logScriptInfo("==============================================================================", 3);
            Log.logScriptInfo("Performing SAM Default settings and SAM Settings for flow 1......");
            Log.logScriptInfo("==============================================================================", 3);
            // Loads the six rows that flow 1 passes to sam_Settings; flows 2 and 3 reuse all of
            // them except the funding account row.
            hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
            hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 16);
            hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
            hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
            hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 2);
            // All eight flags are true here, so flow 1 applies the full set of settings before the
            // credit check.
            SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, "Full", hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

            //Validating a CSR have credit only recipient in the CCD Payment
            String sTestCaseDescription = "Validating a CSR have credit only recipient in the CCD Payment.";
            Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 1");
            validateOBOUserCCDCreditPaymentCommitCapabilities(sCredit);
            //Validating a CSR have Debit only recipient in the CCD Payment
            sTestCaseDescription = "Validating a CSR have Debit only recipient in the CCD Payment.";
            Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 2");
            // Flow 2 swaps only the funding account row and reruns the settings with only the
            // first, second and fifth flags true.
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 17);
            SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
            // Passing sDebit makes the method take its non-credit branch and expect a "Debit"
            // label.
            validateOBOUserCCDCreditPaymentCommitCapabilities(sDebit);
            //Validating a CSR can create Credit/Debit type recipient in the same payment
            sTestCaseDescription = "Validating CSR can create Credit/Debit type recipient in the same payment.";
            Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 3");
            // Flow 3 loads row 1 as the funding account row before submitting a payment with both
            // recipient types.
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, "Full", hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
            // Holds element 0 of the create result, which is a payment number on success and the
            // warning or error marker otherwise; flow 4 searches with it.
            String sPaymentNumber = validateOBOUserCCDCreditDebitPaymentCommitCapabilities();
            //Validating the CSR can delete the CCD payment from payment center
            sTestCaseDescription = "Validating the CSR can delete the CCD payment from payment center.";
            Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-OBOCommit_UI_Batch_4.0.0 - Flow 4");
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            // Searches the pending tab by that payment number before deciding whether to delete.
            Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber
                    (OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
            // Deletion is attempted only when the result rows do not show the no-results text; if
            // nothing is found, no message is logged for flow 4.
            if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim()
                    .equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned)) {
                // The delete helper reports success as a boolean, which decides between the info
                // log and the error handler.
                if (Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber, sNonRecurring)) {
                    Log.logScriptInfo("Advance ACH CCD Payment is deleted successfully as expected");
                } else {
                    Log.errorHandler("Unable to delete the Advance ACH CCD Payment. "
                            + "The expected behavior is a successful deletion of Advance ACH CCD Payment");
                }
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-OBOCommit_UI_Batch_4.0.0.", e);
        }
    }


    /**
     * Loads CCD row 1 and one recipient row, logs in and opens the CCD page, adds recipients, then
     * reads the first recipient row's label. Any sCRDRType other than "Credit" (case-insensitive)
     * is checked as debit, and a hidden label is reported with the same message as a wrong one.
     */
    public void validateOBOUserCCDCreditPaymentCommitCapabilities(String sCRDRType) {
        try {
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
            ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

            // The bound is 2 and the loop starts at 1, so it runs once and the list holds
            // recipient row 1 only.
            for (int iRCount = 1; iRCount < 2; iRCount++) {
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
            }
            Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
            addRecipientToPayment(hmCreateCCDPayment, hmRecipientList);
            if (sCRDRType.equalsIgnoreCase(sCredit)) {
                // Visibility is checked before the text, so a missing label goes to the error
                // handler instead of reading its text.
                if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).isVisible()) {
                    if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).
                            getText().trim().equalsIgnoreCase(sCredit)) {
                        Log.logScriptInfo("Credit only recipient is displayed as expected in CCD Payment.");
                    } else {
                        Log.errorHandler("Debit only or Credit/Debit recipient is displayed in CCD Payment. The expected behavior is to display credit only payment");
                    }
                } else {
                    Log.errorHandler("Debit only or Credit/Debit recipient is displayed in CCD Payment. The expected behavior is to display credit only payment");
                }
            } else {
                // Debit branch: same two checks as the credit branch, expecting "Debit".
                if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).isVisible()) {
                    if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(sFirstRecipientrow).
                            getText().trim().equalsIgnoreCase(sDebit)) {
                        Log.logScriptInfo("Debit only recipient is displayed as expected in CCD Payment.");
                    } else {
                        Log.errorHandler("Credit only or Credit/Debit recipient is displayed in CCD Payment. The expected behavior is to display Debit only payment");
                    }
                } else {
                    Log.errorHandler("Credit only or Credit/Debit recipient is displayed in CCD Payment. The expected behavior is to display Debit only payment");
                }

            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateOBOUserCCDCreditPaymentCommitCapabilities.", e);

        }

    }

    /**
     * Builds a CCD payment from CCD row 10 and recipient rows 1 and 2, submits it, and returns
     * element 0 of the result array.
     */
    public String validateOBOUserCCDCreditDebitPaymentCommitCapabilities() {
        // Stays null until createAchPayment returns.
        String sPaymentnumber[] = null;
        try {
            hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 10);
            ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

            // The bound is inclusive, so recipient rows 1 and 2 are both added, giving a
            // two-recipient payment.
            for (int iRCount = 1; iRCount <= 2; iRCount++) {
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
            }
            Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
            // The helper returns an array: element 0 is the payment number or a warning or error
            // marker, and element 1 is the message shown in the failure log.
            sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
            // Success is judged only by element 0 matching neither marker, compared
            // case-insensitively.
            if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) &&
                    !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
                Log.logScriptInfo("CCD Payment with Credit/Debit recipients are created successfully as expected.");
            } else {
                Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateOBOUserCCDCreditDebitPaymentCommitCapabilities.", e);

        }
        // Element 0 is returned on the warning or error path too, so the caller then gets the
        // marker string.
        return sPaymentnumber[0];
    }


    /**
     * Reads the recipient count and the comma-separated type list from the CCD row and creates a
     * recipient for each leading CreateNew token. Token i-1 pairs with list entry i-1, so the list
     * order must match the spreadsheet order.
     */
    public void addRecipientToPayment(Map<String, String> hmCreateAch, ArrayList<Map<String, String>> hmAddRecipientList) {
        // A regex character class matching a comma; "CreateNew,Existing" splits into two tokens.
        String delims = "[,]";
        try {
            // A non-numeric count throws NumberFormatException, and a count larger than the token
            // array or the list throws an index exception; both are caught and logged below.
            int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get(sNoOfRecipient));
            String sRecipientType = hmCreateAch.get(sRecipientTypeArray);
            String[] sRecipientTypeToken = sRecipientType.split(delims);
            // Creates recipients in order until the first one not marked as new
            for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
                // With count 2, "CreateNew,CreateNew" creates both recipients, while
                // "Existing,CreateNew" stops at the first token and creates none.
                if (sRecipientTypeToken[iRepCount - 1].equalsIgnoreCase(sCreateNew)) {
                    Map<String, String> hmAddRecipient = hmAddRecipientList.get(iRepCount - 1);
                    ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
                } else {
                    break;

                }
            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method addRecipientToPayment", e);

        }
    }

    /**
     * Runs after each test so the log is closed even when a flow went to the error handler.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
}
