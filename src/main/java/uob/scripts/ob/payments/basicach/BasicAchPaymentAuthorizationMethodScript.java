/*
 * Runs a JUnit test that uses the browser to create six Collect from an Individual ACH payments in
 * OB, one for each authorization method, first with a plain recipient and then with Save to Third
 * Party. setUp fills the static Log fields, initializes logging, loads the UOB properties and
 * starts the browser before the test; tearDown ends logging afterwards. The test resets SAM to its
 * basic defaults and logs into OB. For each case it starts a named test case in the log, reads one
 * payment row and one recipient row from the spreadsheet as maps, overrides a few fields and
 * passes both maps to BasicAchPayment.createBasicAchPayment.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.basicach.BasicAchPayment;

/**
 * Holds no state of its own; what it sets up lives in static fields of Log and UOBSetup.
 */
public class BasicAchPaymentAuthorizationMethodScript {

    @Before
    public void setUp() throws Exception {

        // The script name is the fully qualified class name, so the test area becomes the project
        // path followed by the package path with dots turned into backslashes, for example
        // uob\scripts\ob\payments\basicach\BasicAchPaymentAuthorizationMethodScript.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Basic Ach Template";
        Log.gsScriptAuthor = "Jordan Miller";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        /* Initialize the script */
        Log.initialize();

        /* Load the UOB Properties */
        UOBSetup.loadUOBProperties();

        /* Log the start of test scripts */
        Log.logBanner("Basic Ach Payment");
        // The browser is started only after logging and properties are ready, and the test's
        // logins then run in it.
        Browser.start();

    }

    /**
     * Creates Collect from an Individual payments with each payment
     * authorization method.
     *
     */
    @Test
    public void testBasicAchPaymentAuthorizationMethodScript() {

        // All six cases share one try block, so an exception in any step skips the cases after it,
        // and the exception goes to Log.errorHandler instead of being thrown from this method.
        try {

            // Set default Settings in SAM
            SAMCommon.setBasicDefaultSettings();

            // Login to OB
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // These are the workbook and sheet names given to Excel.getXlsRowContentAsMap; each
            // case reads its own row of the payment sheet.
            String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
            String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collect_from_an_Individual";
            String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";
            // A date-based random value gives each run a new company entry description, and the
            // recipient name is built from it with an R prefix.
            String companyEntryDesc = Randomize.genDateBasedRandVal();
            Map<String, String> hmTemplateData;
            Map<String, String> hmRecipientData;

            Log.startTestCase(
                    "BasicACHColFrmInd_Create_AuthorizationMethod_Internet_GBS12");

            // Row 1 of the payment sheet is the Internet case, and rows 2 to 6 follow in the order
            // of the cases below.
            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 1);
            // Every case reads recipient row 1 again, so the sheet supplies the same recipient
            // details and only the name is replaced.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            // Template is set to N here whatever value the sheet row holds.
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName", "R" + companyEntryDesc);

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

            // create second payment with Telephone (as) Payment
            // Authorization Method

            companyEntryDesc = Randomize.genDateBasedRandVal();

            // Both maps are read again here, so nothing changed for the first payment carries over
            // into this one.
            Log.startTestCase(
                    "BasicACHColFrmInd_Create_AuthorizationMethod_Telephone_GBS12");

            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 2);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName", "R" + companyEntryDesc);

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

            // create third payment with Written (as) Payment
            // Authorization Method

            companyEntryDesc = Randomize.genDateBasedRandVal();

            Log.startTestCase(
                    "BasicACHColFrmInd_Create_AuthorizationMethod_Written_GBS12");

            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 3);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName", "R" + companyEntryDesc);

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

            // create fourth payment with CreateRecp= 'Save to Third Party'
            // (and) Payment Authorization Method=Internet

            Log.startTestCase(
                    "BasicACHColFrmInd_Create_CreateRecp_SaveToThirdParty_Internet_GBS12");

            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 4);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmTemplateData.put("Template", "N");
            // Here the recipient name is a new random value with its own prefix, not one built
            // from companyEntryDesc.
            hmRecipientData.put("recipientName",
                    "I" + Randomize.genDateBasedRandVal());

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

            // Create fifth payment with CreateRecp= 'Save to Third Party'
            // (and) Payment Authorization Method=Telephone

            companyEntryDesc = Randomize.genDateBasedRandVal();

            Log.startTestCase(
                    "BasicACHColFrmInd_Create_CreateRecp_SaveToThirdParty_Telephone_GBS12");

            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 5);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmRecipientData.put("recipientName",
                    "T" + Randomize.genDateBasedRandVal());

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

            // Create sixth payment with CreateRecp= 'Save to Third Party'
            // (and) Payment Authorization Method=Written

            companyEntryDesc = Randomize.genDateBasedRandVal();

            Log.startTestCase(
                    "BasicACHColFrmInd_Create_CreateRecp_SaveToThirdParty_Written_GBS12");

            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_CREATEPAYMENT_SHEETNAME, 6);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_RECIPIENT_SHEETNAME, 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmRecipientData.put("recipientName",
                    "W" + Randomize.genDateBasedRandVal());

            BasicAchPayment.createBasicAchPayment(hmTemplateData,
                    hmRecipientData);

        } catch (Exception e) {
            // The message names the test method, and the exception is passed along with it for
            // logging.
            Log.errorHandler(
                    "Error occurred in testBasicAchPaymentAuthorizationMethodScript.",
                    e);

        }
    }

    @After
    public void tearDown() throws Exception {

        // Closes the logging that setUp opened. It runs after the test even when the test only
        // logged an error.
        Log.terminate();

    }

}
