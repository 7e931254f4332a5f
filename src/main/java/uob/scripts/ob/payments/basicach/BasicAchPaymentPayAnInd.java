/*
 * Runs a JUnit test with three Basic ACH payment cases in OB: a Pay an Individual payment with ACH
 * company id validation, a Collect from a Business payment with the same validation, and a Pay an
 * Individual payment that is created and then edited with new recipients. setUp and tearDown
 * prepare and close the static Log state and the browser around the test. Each case reads a
 * payment row and a recipient row from a spreadsheet into maps, replaces the description and the
 * recipient name with date-based random values, and passes the maps to BasicAchPayment.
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

public class BasicAchPaymentPayAnInd {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Basic Ach Pay An Ind";
        Log.gsScriptAuthor = "Jordan Miller";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        /* Initialize the script */
        Log.initialize();

        /* Load the UOB Properties */
        UOBSetup.loadUOBProperties();

        /* Log the start of test scripts */
        Log.logBanner("Basic Ach Payment");
        Browser.start();

    }

    /**
     * Validates the ACH company id on payments and edits a Pay an
     * Individual payment with new recipients.
     *
     */
    @Test
    public void testBasicAchPaymentAuthorizationMethodScript() {

        try {

            // Set default Settings in SAM
            SAMCommon.setBasicDefaultSettings();

            // Login to OB
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // The calls below use the workbook constants but spell out the sheet names as
            // literals.
            String TESTDATA_FILENAME = "BASIC_ACH_TEMPLATE";
            String TESTDATA_PAYMENT = "BASIC_ACH_PAYMENTS";
            String TESTDATA_PAYANIND_SHEETNAME = "PayAnInd";
            String TESTDATA_COLFRMIND_SHEETNAME = "Collect_from_an_Individual";
            String TESTDATA_COLFRMBIZ_SHEETNAME = "Collect_from_Biz";
            String TESTDATA_RECIPIENT_SHEETNAME = "Recipient";

            String companyEntryDesc = Randomize.genDateBasedRandVal();
            Map<String, String> hmTemplateData;
            Map<String, String> hmRecipientData;

            // BasicACHPayAnInd_ACHCmpyID_displayed_PayAnIndividual_GBS12
            Log.startTestCase(
                    "BasicACHPayAnInd_ACHCmpyID_displayed_PayAnIndividual_GBS12");

            // The payment data comes from the payments workbook, while the recipient row comes
            // from the template workbook.
            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_PAYMENT,
                    "PayAnInd", 1);
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    "Recipient", 1);
            hmTemplateData.put("companyEntryDesc", companyEntryDesc);
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName",
                    "R" + companyEntryDesc);
            // Both validation cases go through createBasicAchPaymentValidateCompId instead of the
            // plain create call.
            BasicAchPayment.createBasicAchPaymentValidateCompId(
                    hmTemplateData, hmRecipientData);

            // BasicACHColFrmBiz_ACHCmpyID_Balanced_ColFrmBiz_GBS12
            Log.startTestCase(
                    "BasicACHColFrmBiz_ACHCmpyID_Balanced_ColFrmBiz_GBS12");
            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    "Collect_from_Biz", 1);
            // This case uses recipient row 7 instead of row 1.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    "Recipient", 7);
            // The description and the recipient name each take a separate random value here, so
            // the name is not R plus the description as it is in the first case.
            hmTemplateData.put("companyEntryDesc", Randomize
                    .genDateBasedRandVal());
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName",
                    "R" + Randomize.genDateBasedRandVal());
            BasicAchPayment.createBasicAchPaymentValidateCompId(
                    hmTemplateData, hmRecipientData);

            // BasicACHPayAnInd_EditPayAnInd_CreateNewRecipients_GBS12
            Log.startTestCase(
                    "BasicACHPayAnInd_EditPayAnInd_CreateNewRecipients_GBS12");
            hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_PAYMENT,
                    "PayAnInd", 1);
            // This recipient row is read from the payments workbook, unlike the two cases above.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_PAYMENT,
                    "Recipient", 8);
            hmTemplateData.put("companyEntryDesc", Randomize.genDateBasedRandVal());
            hmTemplateData.put("Template", "N");
            hmRecipientData.put("recipientName",
                    "R" + Randomize.genDateBasedRandVal());
            // The payment is created first, and the same two maps then drive the edit, so the edit
            // starts from the description and recipient name used at creation.
            BasicAchPayment.createBasicAchPayment(
                    hmTemplateData, hmRecipientData);
            
            // Setting editCreateNew to Y and clearing status are the only changes between the
            // creation data and the edit data.
            hmTemplateData.put("editCreateNew", "Y");           
            hmTemplateData.put("status", "");
            BasicAchPayment.editBasicAchPayment(hmTemplateData, hmRecipientData);
            
       } catch (Exception e) {
            // Any failure in the three cases ends up here, so the cases after the failing step do
            // not run.
            Log.errorHandler(
                    "Error occurred in testBasicAchPaymentAuthorizationMethodScript.",
                    e);

        }
    }

    @After
    public void tearDown() throws Exception {

        // Ends the logging that setUp started.
        Log.terminate();

    }

}
