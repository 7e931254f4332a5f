/*
 * Runs a JUnit test that adds, edits and deletes Basic ACH third-party recipients in OB and checks
 * the matching audit entry in SAM company activity after each action that reports success.
 * Recipient data comes from the ThirdParty sheet and audit expectations from the Activity sheet.
 * The code uses Activity row 6 after an add, row 7 after a delete and row 8 after an edit.
 * companyActivity switches to SAM to check the audit details and then logs back into OB, so each
 * following recipient action starts in an OB session again. setUp and tearDown prepare and close
 * the static Log state and the browser.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.sam.companies.SamCompanyActivity;

public class BasicAchRecipientAuditScript {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Basic Ach Recipient";
        Log.gsScriptAuthor = "Jordan Miller";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");

        /* Initialize the script */
        Log.initialize();

        /* Load the UOB Properties */
        UOBSetup.loadUOBProperties();

        /* Log the start of test scripts */
        Log.logBanner("Audit Recipient");
        Browser.start();

    }
  
    @Test
    public void testBasicAchRecipientAuditScript() {

        // One try block covers every case, so an exception stops all the cases after it.
        try {

            // Set default Settings in SAM
            SAMCommon.setBasicDefaultSettings();

            String TESTDATA_FILENAME = "BASIC_ACH_PAYMENTS";
            String TESTDATA_Recipient_SHEETNAME = "ThirdParty";
            // Audit expectations are rows of the Activity sheet in the Company workbook.
            String sTESTAUDITDATA_FILENAME = "Company";
            String sTESTAUDITDATA_SHEETNAME = "Activity";
            Map<String, String> hmRecipientData;
            Map<String, String> hmCompanyActivity;

            // Login to OB
            OBCommon.loginApp(UOBSetup.gsUOBCorpId,
                    UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

            // BasicACH_Recipients_Create_DirectDeposit_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Create_DirectDeposit_Audit_GBS12");
            // Row 4 is the Direct Deposit recipient. An Au prefix plus a date-based random value
            // gives each run a new recipient name.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 4);
            hmRecipientData.put("recipientName",
                    "Au" + Randomize.genDateBasedRandVal());
            
            // addThirdParty returns whether the add worked; when it returns false, the audit check
            // is skipped.
            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {
                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 6);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Delete_DirectDeposit_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Delete_DirectDeposit_Audit_GBS12");

            // Deletes the recipient added above through the same map, so this case relies on that
            // add having happened.
            if (BasicAchRecipient.deleteThirdParty(hmRecipientData)) {
                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 7);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Create_PayAnInd_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Create_PayAnInd_Audit_GBS12");
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 9);
            hmRecipientData.put("recipientName",
                    "Pa" + Randomize.genDateBasedRandVal());
            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {

                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 6);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Edit_PayAnInd_Audit_GBS12
            Log.startTestCase("BasicACH_Recipients_Edit_PayAnInd_Audit_GBS12");
            // Changing the account number in the map is the edit itself; editThirdParty then
            // applies the updated map to the recipient added just above.
            hmRecipientData.put("accountNumber", "123456");
            if (BasicAchRecipient.editThirdParty(hmRecipientData)) {
                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 8);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Delete_PayAnInd_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Delete_PayAnInd_Audit_GBS12");

            // Deletes the edited recipient, which is why the edit case must run first.
            if (BasicAchRecipient.deleteThirdParty(hmRecipientData)) {
                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 7);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Create_ColFrmBiz_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Create_ColFrmBiz_Audit_GBS12");

            // Row 5 feeds the Collect from a Business add, which reuses the Pa prefix for its
            // name.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 5);
            hmRecipientData.put("recipientName",
                    "Pa" + Randomize.genDateBasedRandVal());

            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {
                hmCompanyActivity = Excel.getXlsRowContentAsMap(
                        sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME, 6);
                companyActivity(hmCompanyActivity);
            }

            // BasicACH_Recipients_Delete_ColFrmInd_Telephone_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Delete_ColFrmInd_Telephone_Audit_GBS12");

            // The delete case adds its own recipient first so there is one to delete; the add is
            // not audited, and only the delete is checked against row 7.
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 2);
            hmRecipientData.put("recipientName",
                    "CI" + Randomize.genDateBasedRandVal());
            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {
                if (BasicAchRecipient.deleteThirdParty(hmRecipientData)) {
                    hmCompanyActivity = Excel.getXlsRowContentAsMap(
                            sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME,
                            7);
                    companyActivity(hmCompanyActivity);
                }
            }

            // BasicACH_Recipients_Edit_ColFrmInd_Written_Audit_GBS12
            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 2);
            hmRecipientData.put("recipientName",
                    "CI" + Randomize.genDateBasedRandVal());
            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {

                // This test case is started in the log only when the add above succeeds.
                Log.startTestCase(
                        "BasicACH_Recipients_Edit_ColFrmInd_Written_Audit_GBS12");
                hmRecipientData.put("accountNumber", "123458");

                if (BasicAchRecipient.editThirdParty(hmRecipientData)) {
                    hmCompanyActivity = Excel.getXlsRowContentAsMap(
                            sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME,
                            8);
                    companyActivity(hmCompanyActivity);
                }

                // The delete runs whether or not the edit succeeded, and its audit entry is
                // checked against row 7.
                if (BasicAchRecipient.deleteThirdParty(hmRecipientData)) {
                    hmCompanyActivity = Excel.getXlsRowContentAsMap(
                            sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME,
                            7);
                    companyActivity(hmCompanyActivity);
                }
            }

            // BasicACH_Recipients_Edit_ColRetChk_Audit_GBS12
            Log.startTestCase(
                    "BasicACH_Recipients_Edit_ColRetChk_Audit_GBS12");

            hmRecipientData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                    TESTDATA_Recipient_SHEETNAME, 3);
            hmRecipientData.put("recipientName",
                    "CR" + Randomize.genDateBasedRandVal());
            // The account number is set before the add, and the edit below receives the same map.
            hmRecipientData.put("accountNumber", "123456");

            if (BasicAchRecipient.addThirdParty(hmRecipientData)) {
                if (BasicAchRecipient.editThirdParty(hmRecipientData)) {
                    hmCompanyActivity = Excel.getXlsRowContentAsMap(
                            sTESTAUDITDATA_FILENAME, sTESTAUDITDATA_SHEETNAME,
                            8);
                    companyActivity(hmCompanyActivity);
                }
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in testBasicAchRecipientAuditScript.", e);

        }
    }

    /**
     * Takes one Activity row as a map, adds a date range, the company id and the expected user,
     * checks it on the SAM company activity page, and then logs back into OB. The map passed in is
     * changed in place.
     */
    public void companyActivity(
            Map<String, String> hmCompanyActivity) {

        try {

            // The start date uses an offset of -1 in todayPlus's first argument and the end date
            // no offset, so the window ends at the current date.
            hmCompanyActivity.put("startDate",
                    DateTime.todayPlus(-1, 0, 0));
            hmCompanyActivity.put("endDate", DateTime.todayPlus(0,
                    0, 0));
            // The audit search is limited to the corporate id that the test logged into OB with.
            hmCompanyActivity.put("companyId", UOBSetup.gsUOBCorpId);

            // The expected assert text is the sheet value with a comma and the OB user appended,
            // so a value X becomes X followed by a comma and the first user's id. A missing assert
            // key gives the text null before the comma.
            String sAssert = hmCompanyActivity.get("assert") + ","
                    + (UOBSetup.gsUOBCorpFirstUser);
            hmCompanyActivity.put("assert", sAssert);

            // Logs into SAM with the SAM user and password from UOBSetup, which replaces the OB
            // session.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SamCompanyActivity.validateDetailActivityDetails(hmCompanyActivity);
            // Logging back into OB is needed because the caller's next step works on OB
            // recipients.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId,
                    UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);

        } catch (Exception ex) {
            // Errors are handed to Log.errorHandler and not rethrown here, so the caller goes on
            // with its next case.
            Log.errorHandler("Error occurred in companyActivity.", ex);
        }

    }

    @After
    public void tearDown() throws Exception {

        Log.terminate();

    }

}
