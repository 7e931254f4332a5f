/*
 * Drives one JUnit test that checks the Cancel, Preview/Edit and Submit actions on the AFT
 * parameters page, running spreadsheet test cases 6 to 10 in a fixed order. setUp opens the
 * browser at the configured URL and waits for the login field. Each helper then logs in, opens the
 * page, loads a parameter row, appends a value from DateTime.genDateBasedRandVal() to its bank
 * name and logs out in its finally block. The two static maps are reassigned by every helper, so a
 * helper only relies on values it set itself.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.DateTime;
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

public class SAMSys_CanadaPmt_ValidateBtnActions {
    static final String sMODULE_TESTDATA = "CanadaAFTPayments";
    static final String sTESTDATA_TESTCASE_INFO = "TestCaseInfo";
    static final String sTESTDATA_AFTPARAM_INFO = "AFTParamInfo";

    /**
     * Holds the current test case row, reassigned at every step; only its TestCaseName and
     * TestCaseDesc entries are read, to label the log.
     */
    static Map<String, String> msTestCaseInfo = new HashMap<String, String>();
    /**
     * Parameter row handed to the page actions; the BankName put changes it in place, so later
     * calls in the same helper see the suffixed name.
     */
    static Map<String, String> msAFTInfo = new HashMap<String, String>();

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "SAM System Canada Payment validate fields";
        Log.gsScriptAuthor = "Alex Sample";
        // The class name's dots become backslashes, so this class gives the project path followed
        // by uob\scripts\sam\configuration\SAMSys_CanadaPmt_ValidateBtnActions.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();

        Log.logBanner("Login to UOB Application");
        Browser.start();
        UOBSetup.loadUOBProperties();
        Browser.loadURL(UOBSetup.gsUOBSamURL);
        SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
    }

    @Test
    public void testCanadaPmt_ValidateNavigation() {
        // Each helper catches its own exceptions and logs out in finally, so a failure in one
        // still lets the next start from a fresh login; this catch only sees what escapes, such as
        // an exception from logoutSAM.
        try {
            cancelParams();
            previewAndEditParams();
            submitParams();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testCanadaPmt_ValidateNavigation.", e);
        }
    }

    private void cancelParams() {
        try {
            // Case 6 uses AFT parameter row "1"; the other two helpers both use row "2".
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "6");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMAFTParameters.open();
            msAFTInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_AFTPARAM_INFO, "1");
            // The sheet's BankName gets the generated value appended, and this same map is what
            // cancelParameters receives.
            msAFTInfo.put("BankName", msAFTInfo.get("BankName") + DateTime.genDateBasedRandVal());
            SAMAFTParameters.cancelParameters(msAFTInfo);
        } catch (Exception e) {
            Log.errorHandler("An exception occured in cancelParams() test: ", e);
        } finally {
            // Runs whether or not a step failed, so the next helper's loginSAM starts from a
            // logged-out session.
            SAMCommon.logoutSAM();
        }
    }

    private void previewAndEditParams() {
        try {
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "7");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMAFTParameters.open();
            msAFTInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_AFTPARAM_INFO, "2");
            msAFTInfo.put("BankName", msAFTInfo.get("BankName") + DateTime.genDateBasedRandVal());
            SAMAFTParameters.previewParameters(msAFTInfo);
            SAMAFTParameters.verifyPreviewInfo(msAFTInfo);
            // TC 8
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "8");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMAFTParameters.editPreviewParameters(msAFTInfo);
        } catch (Exception e) {
            Log.errorHandler("An exception occured in previewAndEditParams() test: ", e);
        } finally {
            SAMCommon.logoutSAM();
        }
    }

    private void submitParams() {
        try {
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "9");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMAFTParameters.open();
            // Row "2" is loaded again and given a fresh suffix, so the submitted bank name is
            // built apart from the one used in previewAndEditParams.
            msAFTInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_AFTPARAM_INFO, "2");
            msAFTInfo.put("BankName", msAFTInfo.get("BankName") + DateTime.genDateBasedRandVal());
            SAMAFTParameters.submitParameters(msAFTInfo);
            // TC 10
            msTestCaseInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_TESTCASE_INFO, "10");
            Log.startTestCase(msTestCaseInfo.get("TestCaseName") + ": " + msTestCaseInfo.get("TestCaseDesc"));
            SAMAFTParameters.verifySubmitInfo(msAFTInfo);
        } catch (Exception e) {
            Log.errorHandler("An exception occured in submitParams() test: ", e);
        } finally {
            SAMCommon.logoutSAM();
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }
}
