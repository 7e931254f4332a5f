/*
 * Drives one JUnit test that checks which labels, fields and controls appear in the Canada
 * Payments section of the feature enablement page and on the AFT parameters page, running
 * spreadsheet test cases 1 to 5. setUp starts the browser at the configured URL and waits for the
 * login field to become visible. validateCanadaPmtsObjects covers cases 1 to 4 and ends by
 * following the configure link into the AFT parameters page. validateAFTParamsObjects covers case
 * 5, toggling the Enable and Disable radio buttons to check that the email fields show and hide.
 * Each helper logs in itself and logs out in its finally block.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMAFTParameters;
import uob.applibs.sam.configuration.SAMFeatureEnablementParameters;

public class SAMSys_CanadaPmt_ValidateFields {
    static final String sMODULE_TESTDATA = "CanadaAFTPayments";
    static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";

    /**
     * Reassigned at every case step; only TestCaseName and TestCaseDesc are read, to build the log
     * heading.
     */
    static Map<String, String> msTestCaseInfo = new HashMap<String, String>();

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "SAM System Canada Payment validate fields";
        Log.gsScriptAuthor = "Alex Sample";
        // For this class the test area is the project path followed by
        // uob\scripts\sam\configuration\SAMSys_CanadaPmt_ValidateFields.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();

        Log.logBanner("Login to UOB Application");
        Browser.start();
        UOBSetup.loadUOBProperties();
        Browser.loadURL(UOBSetup.gsUOBSamURL);
        SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationLongTO);
    }

    @Test
    public void testCanadaPmt_ValidateFields() {
        // Both helpers handle their own exceptions and log out in finally, so the second runs
        // after a failure in the first; this catch only sees what escapes them.
        try {
            validateCanadaPmtsObjects();
            validateAFTParamsObjects();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testCanadaPmt_ValidateFields.", e);
        }
    }

    private void validateCanadaPmtsObjects() {
        try {
            // Case 1 compares the section header text after trimming, so surrounding whitespace in
            // the page does not break the exact match with "Canada Payments".
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "1");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMFeatureEnablementParameters.open();
            Log.altVerify(
                    "Canada Payments",
                    SAMFeatureEnablementParameters.stCanadaPmtsHdr().getText().trim(),
                    true,
                    "Canada Payments section header.");

            // TC 2
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "2");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            // Case 2 checks the AFT label and the AFT checkbox separately, so each gets its own
            // logged result.
            Log.altVerify(true, SAMFeatureEnablementParameters.stAFT().isVisible(), "AFT label.");
            Log.altVerify(true, SAMFeatureEnablementParameters.chkAFT().isVisible(), "AFT checkbox.");

            // TC 3
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "3");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            // The boolean from altVerify gates case 4: if the configure link is not visible, case
            // 4 is never started and control goes straight to the logout in finally.
            if (Log.altVerify(true, SAMFeatureEnablementParameters.lnkAFTConfigAdditionalParams().isVisible(),
                    "AFT Configure Additional Parameters hyperlink.")) {
                // TC 4
                msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "4");
                Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
                // The click opens the AFT parameters page, and the email subject field is used as
                // the sign that it loaded; a false result after the long timeout is reported
                // through errorHandler instead of throwing.
                SAMFeatureEnablementParameters.lnkAFTConfigAdditionalParams().click();
                if (!SAMAFTParameters.tfEmailSubjectLine().waitForVisibility(Log.giAutomationLongTO)) {
                    Log.errorHandler("PageAFT Parameters did NOT open. Waited "
                            + Log.giAutomationLongTO + " seconds.");
                }
            }
        } catch (Exception e) {
            Log.errorHandler("An exception occured in validateCanadaPmtsObjects() test: ", e);
        } finally {
            SAMCommon.logoutSAM();
        }
    }

    private void validateAFTParamsObjects() {
        try {
            // Case 5 reaches the AFT parameters page through open() after a fresh login, not
            // through the link used in case 4.
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "5");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMAFTParameters.open();
            // Checks run in pairs of label and input; for the checkbox and radio labels the text
            // must also contain an expected word, and && skips getText when the label is hidden.
            Log.altVerify(true, SAMAFTParameters.stBankName().isVisible(), "Bank Name label.");
            Log.altVerify(true, SAMAFTParameters.tfBankName().isVisible(), "Bank Name text field.");
            Log.altVerify(true, SAMAFTParameters.stBankID().isVisible(), "Bank ID label.");
            Log.altVerify(true, SAMAFTParameters.tfBankID().isVisible(), "Bank ID text field.");
            Log.altVerify(true, SAMAFTParameters.stCreditsDebits().isVisible(), "Credits/Debits label.");
            Log.altVerify(true, SAMAFTParameters.chkEnableDebits().isVisible(), "Enable Debits checkbox.");
            Log.altVerify(true, SAMAFTParameters.stEnableDebits().isVisible() &&
                            SAMAFTParameters.stEnableDebits().getText().contains("Enable Debits"),
                    "Enable Debits label.");
            Log.altVerify(true, SAMAFTParameters.chkEnableCredits().isVisible(), "Enable Credits checkbox.");
            Log.altVerify(true, SAMAFTParameters.stEnableCredits().isVisible() &&
                            SAMAFTParameters.stEnableCredits().getText().contains("Enable Credits"),
                    "Enable Credits label.");
            Log.altVerify(true, SAMAFTParameters.rbEnable().isVisible(), "Enable Radio button.");
            // The same stEnableDisable element is read for both radio labels, so its text must
            // hold both "Enable" and "Disable" for the two checks to pass.
            Log.altVerify(true, SAMAFTParameters.stEnableDisable().isVisible() &&
                            SAMAFTParameters.stEnableDisable().getText().contains("Enable"),
                    "Enable label for radio button.");
            Log.altVerify(true, SAMAFTParameters.rbDisable().isVisible(), "Disable Radio button.");
            Log.altVerify(true, SAMAFTParameters.stEnableDisable().isVisible() &&
                            SAMAFTParameters.stEnableDisable().getText().contains("Disable"),
                    "Disable label for radio button.");

            SAMAFTParameters.rbEnable().click();
            // The email fields appear only after Enable is chosen. If the recipient list field is
            // not visible within the long timeout, these checks are skipped and a failure is
            // logged.
            if (SAMAFTParameters.tfEmailRecipientList().waitForVisibility(Log.giAutomationLongTO)) {
                // Only the recipient list field was waited on, so each field is still checked with
                // isVisible once that wait succeeds.
                Log.altVerify(true, SAMAFTParameters.stControlTotalEmail().isVisible(),
                        "Control Total Email label");
                Log.altVerify(true, SAMAFTParameters.stEmailRecipientList().isVisible(),
                        "Email Recipient List label");
                Log.altVerify(true, SAMAFTParameters.tfEmailRecipientList().isVisible(),
                        "Email Recipient List text field");
                Log.altVerify(true, SAMAFTParameters.stOriginatingEmailAddr().isVisible(),
                        "Originating Email Address label");
                Log.altVerify(true, SAMAFTParameters.tfOriginatingEmailAddr().isVisible(),
                        "Originating Email Address text field");
                Log.altVerify(true, SAMAFTParameters.stEmailSubjectLine().isVisible(),
                        "Email Subject Line label");
                Log.altVerify(true, SAMAFTParameters.tfEmailSubjectLine().isVisible(),
                        "Email Subject Line text field");
            } else {
                Log.errorHandler("Email fields did NOT appear after choosing Enable. Waited "
                        + Log.giAutomationLongTO + " seconds.");
            }

            // After Disable, the six email labels and fields are expected hidden; these checks run
            // right after the click with no wait, so they depend on the page hiding the fields
            // before isVisible is read.
            SAMAFTParameters.rbDisable().click();
            Log.altVerify(false, SAMAFTParameters.stEmailRecipientList().isVisible(),
                    "Email Recipient List label");
            Log.altVerify(false, SAMAFTParameters.tfEmailRecipientList().isVisible(),
                    "Email Recipient List text field");
            Log.altVerify(false, SAMAFTParameters.stOriginatingEmailAddr().isVisible(),
                    "Originating Email Address label");
            Log.altVerify(false, SAMAFTParameters.tfOriginatingEmailAddr().isVisible(),
                    "Originating Email Address text field");
            Log.altVerify(false, SAMAFTParameters.stEmailSubjectLine().isVisible(),
                    "Email Subject Line label");
            Log.altVerify(false, SAMAFTParameters.tfEmailSubjectLine().isVisible(),
                    "Email Subject Line text field");
        } catch (Exception e) {
            Log.errorHandler("An exception occured in validateAFTParamsObjects() test: ", e);
        } finally {
            // Runs whether or not a check threw, so the session is closed before tearDown calls
            // Log.terminate().
            SAMCommon.logoutSAM();
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
}
