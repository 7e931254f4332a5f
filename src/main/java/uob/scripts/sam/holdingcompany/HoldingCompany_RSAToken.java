/*
 * A JUnit test that drives a browser through the SAM admin UI to check how holding companies
 * handle authentication settings. setUp fills in the Log script metadata, starts logging, loads
 * properties and opens the browser. The single test then runs four cases in order. Each case
 * starts with Log.startTestCase and a fresh SAM login, and sits in its own try/catch, so a failing
 * case is reported through Log.errorHandler and the next case still runs. The cases share the map
 * fields and the static sHoldingCompany, and each case reloads Excel row 1 and overwrites those
 * values. tearDown closes the log.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Class used for Holding Company Scripts
 * 
 */
public class HoldingCompany_RSAToken {

    /**
     * XLS file where test data is stored
     */
    final String sTESTDATA_FILENAME = "HoldingCompany";
    /**
     * Search workbook and sheet names; each sheet constant is passed together with its workbook
     * constant to Excel.getXlsRowContentAsMap.
     */
    final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
    final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
    final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
    final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";

    final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
    final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";

    /**
     * Map with Holding Company
     */
    Map<String, String> hmCreateHoldingCompany;
    /**
     * Search criteria row; only HoldingCompanyName is overwritten, and the remaining columns come
     * from the sheet.
     */
    Map<String, String> hmSearchHoldingCompany;
    Map<String, String> hmCreateHoldingCompUser;
    /**
     * Public static, so it can be read by class name. Cases 1 to 3 each reassign it, so after the
     * test it holds the name generated in case 3.
     */
    public static String sHoldingCompany;

    /**
     * Description:HoldingCompany setup script
     * 
     * @throws Exception
     */
    @Before
    public void setUp() throws Exception {

        // Builds the test-area path from the fully qualified class name with dots turned into
        // backslashes, for example uob.scripts.sam.holdingcompany.HoldingCompany_RSAToken becomes
        // uob\scripts\sam\holdingcompany\HoldingCompany_RSAToken, appended to the project path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company ";
        Log.gsScriptAuthor = "Alex Sample";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.logBanner("Holding Company");

        // The metadata above is assigned before Log.initialize. Properties and the browser are set
        // up here, before the test body reads UOBSetup.gsUOBSamUser and logs in.
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();
    }

    /**
     * Verifies RSA token and adaptive authentication scenarios for Holding Company
     */
    @Test
    public void testHoldingCompanyRSA() {

        // Opens a log entry for the case so that the steps and errors that follow are recorded
        // under it.
        Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_Search_ExistingHCByHCID_I2_UOB5.1");
        try {
        	/*********** RSA Token is selected while editing Holding Company **********/
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Reads data row 1 as a column-to-value map. Name and id are both replaced with
            // "HComp" plus a date-based random value, so each run creates a new company instead of
            // reusing the sheet's fixed name.
            hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
            sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
            hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
            hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
            UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

            hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
            hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
            UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);
            // The search result link is located by the generated name. The code waits for it to be
            // visible before clicking, because the click needs the results to be rendered.
            UOBHoldingCompany.lnkHCLinkOnSrch(hmSearchHoldingCompany.get("HoldingCompanyName")).waitForVisibility(Log.giAutomationShortTO);
            UOBHoldingCompany.lnkHCLinkOnSrch(hmSearchHoldingCompany.get("HoldingCompanyName")).click();

            // Confirms that the view page loaded before Edit is used, then confirms the edit page
            // before the authentication type is changed.
            Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationShortTO);
            UOBHoldingCompany.btnEditHoldingCompany().waitForVisibility(Log.giAutomationShortTO);
            UOBHoldingCompany.btnEditHoldingCompany().click();

            Browser.validateTextExists(UOBHoldingCompany.sEditHCComp, Log.giAutomationShortTO);
            // Picks the authentication type by its list position, using the index constant from
            // CanadaAFTCommon, not by its label.
            UOBHoldingCompany.lstAuthenticationType().selectByIndex(CanadaAFTCommon.sIndexValue1);

            UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationShortTO);
            UOBHoldingCompany.btnPreviewHoldingCompany().click();

            // The change is saved only after Preview then Submit; Preview alone does not submit
            // it.
            UOBHoldingCompany.btnSubmitHoldingCompany().click();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in HC_RSATokenIsSelectedWhileEditing_I6_UOB5.1", e);
        }
        Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_RSAAAdropdowndefault__enrollHC_I3_UOB5.1");
        try {
        	/*********** RSA AA dropdown default while enrolling Holding company with adaptive authentication disabled **********/
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);

            UOBHoldingCompany.lnkConfigurationTab().click();
            UOBHoldingCompany.lnkSystemTab().click();

            UOBHoldingCompany.lnkFeatureEnableParameters1().click();
            // Clicking toggles the checkbox, so it is clicked only when already checked. Either
            // way, adaptive authentication ends up disabled before the enrollment check.
            if (UOBHoldingCompany.chkAdaptiveAuthentication().ischecked()) {
                UOBHoldingCompany.chkAdaptiveAuthentication().focus();
                UOBHoldingCompany.chkAdaptiveAuthentication().click();
            }
            // Preview then Submit saves the parameter change, so the enrollment below sees the
            // feature disabled.
            UOBHoldingCompany.btnFeatureEnblPreviewParam().click();
            UOBHoldingCompany.btnFeatureEnblSubmitParam().click();

            sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
            hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
            hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
            // Enrolls a newly named company while the feature is off and checks the
            // adaptive-authentication dropdown on that flow.
            UOBHoldingCompany.createHCVerifyAA(hmCreateHoldingCompany);

            UOBHoldingCompany.lnkConfigurationTab().click();
            UOBHoldingCompany.lnkSystemTab().click();

            UOBHoldingCompany.lnkFeatureEnableParameters1().click();
            // Turns the feature back on so later cases run with it enabled. If an earlier step in
            // this case throws, this restore is skipped and the setting stays off for cases 3 and
            // 4.
            UOBHoldingCompany.chkAdaptiveAuthentication().check();
            UOBHoldingCompany.btnFeatureEnblPreviewParam().click();
            UOBHoldingCompany.btnFeatureEnblSubmitParam().click();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in HC_RSAAAdropdowndefault__enrollHC_I3_UOB5.1.", e);
        }

        Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_Errormsg_RSAGPnotselected_EditHC_I3_UOB5.1");
        try {

        	/***********Error message is displayed if RSA AA Group is not selected while editing Holding company **********/

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Creates and opens a new company exactly as in case 1, giving the edit check below
            // its own record.
            hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
            sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
            hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
            hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
            UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

            hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
            hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
            UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);
            UOBHoldingCompany.lnkHCLinkOnSrch(hmSearchHoldingCompany.get("HoldingCompanyName")).waitForVisibility(Log.giAutomationShortTO);
            UOBHoldingCompany.lnkHCLinkOnSrch(hmSearchHoldingCompany.get("HoldingCompanyName")).click();

            UOBHoldingCompany.btnEditHoldingCompany().click();

            // Choosing the "Select Group" label leaves no group chosen. Preview should then be
            // rejected, and the expected message is sAArequired.
            UOBHoldingCompany.lstHCAdaptiveGroup().selectByLabel("Select Group");

            UOBHoldingCompany.btnPreviewHoldingCompany().click();

            Browser.validateTextExists(UOBHoldingCompany.sAArequired, Log.giAutomationShortTO);

        } catch (Exception e) {
            Log.errorHandler("Error occurred in HC_Errormsg_RSAGPnotselected_EditHC_I3_UOB5.1", e);
        }
        Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - " + "HC_RSAAAlabel_enrollHC_I3_UOB5.1");
        try {

        	/********** Adaptive authentication label is displayed on Enroll Holding Company page **********/

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // The long timeout is used for the enrollment link and the section text. After that,
            // the enroll page is opened and checked for the adaptive-authentication login label.
            UOBHoldingCompany.lnkHoldingCompany().click();
            UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(UOBHoldingCompany.sHoldingCompany, Log.giAutomationLongTO);
            UOBHoldingCompany.lnkEnrollHoldingCompany().click();

            Browser.validateTextExists(UOBHoldingCompany.sAALoginLabel, Log.giAutomationShortTO);

        } catch (Exception e) {
            Log.errorHandler("Error occurred in HC_RSAAAlabel_enrollHC_I3_UOB5.1", e);
        }

    }

    /**
     * Runs after the test whether it passed or failed, and closes the log opened in setUp.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
