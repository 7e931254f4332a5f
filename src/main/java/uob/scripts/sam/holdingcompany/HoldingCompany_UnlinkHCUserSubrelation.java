/*
 * Runs a JUnit browser test of the screen that links a holding company user to subsidiary
 * companies. It enrolls a company, creates a holding company with that company as its subsidiary,
 * adds a holding company user and an ordinary company user, and then checks how saving,
 * cancelling, enabling and disabling subsidiary access behave. setUp prepares logging, loads
 * properties, starts the browser and logs in; the test method then runs a chain of try blocks, and
 * tearDown closes the log and quits the driver. The blocks share the generated IDs held in fields
 * and the page each block leaves open, so their order matters. Each block catches its own
 * Exception and hands it to Log.errorHandler instead of letting it leave the block.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Holds the generated IDs and spreadsheet rows as instance fields so that later try blocks in the
 * single test method can reuse values created by earlier ones.
 */
public class HoldingCompany_UnlinkHCUserSubrelation {

    /**
     * Each map is one spreadsheet row read as column-to-value pairs; several entries are
     * overwritten with generated values before the map is handed to a helper.
     */
    Map<String, String> hmEnrolCompany, hmCreateHoldingCompany,

    hmCreateHoldingCompUser, hmSearchCompany,

    hmCreateUser, hmEditHoldingCompany, hmEnrolSecCompany;

    /**
     * Workbook names and sheet names passed to Excel.getXlsRowContentAsMap; the numeric suffixes
     * only tell the workbook constants apart.
     */
    final String TESTDATA_FILENAME3 = "CreateUser";
    final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
    final String TESTDATA_FILENAME = "HoldingCompany";
    final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
    final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
    final String TESTDATA_CreateUser_SHEETNAME = "UserData";
    final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
    final String TESTDATA_FILENAME1 = "EnrollCompany";
    final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
    /**
     * sHoldCompId is generated in the test and copied into both the creation map and the search
     * map, so the search finds the holding company created here.
     */
    String sTemplateName = null, randomUserID = null, randomGroupName = null,
            sHoldCompId = null;
    boolean bFlag = false;
    String sRandomAcctId = null;
    String sHoldCompName = null;
    String sRandomCompanyID = null, sRandomUserID = null,
            sRandomCompanyName = null;
    String sUserId = null;
    String sPassword = null;
    String sHoldingCompId = null;
    String sHoldingCompName = null;
    boolean verifyPasswordFlag;
    /**
     * Stays 0 in the shown code and is passed as the second argument of both addSubsidiary calls.
     */
    int i = 0;
    String sValue = null;
    List listItemsPerPage = null;
    String sHoldCompanyName = null;
    String sHoldCompanyId = null;
    String sRandomSecCompanyName = null, sRandomSecCompanyID = null;

    /**
     * Runs before the test; the script name must be set before Log.initialize, and properties must
     * be loaded before loginSAM reads the SAM user and password from UOBSetup.
     */
    @Before
    public void setUp() throws Exception {
        // The fully qualified class name becomes the script name and is reused below to build the
        // test area path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "HoldingCompany_UnlinkHCUserSubrelation";
        Log.gsScriptAuthor = "Alex Morgan";
        // Dots in the qualified name are replaced by backslashes, so a name like a.b.C becomes
        // a\b\C appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();

        Log.logBanner("HoldingCompany_UnlinkHCUserSubrelation");

        // Loads the values, such as the SAM login credentials, that the login call on the next
        // steps reads.
        UOBSetup.loadUOBProperties();

        // Start the Browser
        Browser.start();

        // Login to SAM
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

    }

    /**
     * One JUnit test that runs many named checks in sequence; later checks act on the overlay or
     * page left by earlier ones without navigating again.
     */
    @Test
    public void testHoldingCompany_UnlinkHCUserSubrelation() {


        try {

            /**************************** HC_CancelButton_Changesnotsaved_I2_UOB5.1
             * verification 1******************************/

            Log.startTestCase("HC_CancelButton_Changesnotsaved_I2_UOB5.1 verification 1");
            //Enroll company
            hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
                    TESTDATA_CompanyDetails_SHEETNAME, 1);

            // A fresh generated value replaces the sheet's company ID; later steps find this
            // company through sRandomCompanyID.
            sRandomCompanyID = Randomize.genDateBasedRandVal();

            /* Company Name definition */
            sRandomCompanyName = UOBHoldingCompany.sComp
                    + Randomize.genDateBasedRandVal();

            // Overwriting the row's ID and name matters because the same map is later passed to
            // addSubsidiary, so the enrolled company is the one linked as subsidiary.
            hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID); // updating hashmap value with randomly generated company ID
            hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);// updating hashmap value with randomly generated company Name
            SAMCompany.EnrollCompany(hmEnrolCompany);

            //Navigate to Create Holding Company 			
            hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
                    TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);

            // The holding company gets a generated ID and a name built from a fixed prefix plus
            // another generated value.
            sHoldCompId = Randomize.genDateBasedRandVal();
            sHoldCompName = UOBHoldingCompany.sHold
                    + Randomize.genDateBasedRandVal();
            hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,
                    sHoldCompId);
            hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,
                    sHoldCompName);

            // Creates the holding company from the updated row and stores the result in bFlag.
            bFlag = UOBHoldingCompany
                    .createHoldingCompany(hmCreateHoldingCompany);
            // Links the company enrolled above as a subsidiary by passing its updated enrolment
            // map.
            UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);

            //Create holding company user
            hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
                    TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

            /* User Name & ID definition */
            sUserId = Randomize.genDateBasedRandVal();

            // The same sUserId is later passed to navigateTolinkSubsidiaryToUser to open this
            // user's subsidiary link overlay.
            hmCreateHoldingCompUser.put(
                    SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);
            UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

            //Create or Navigate to company user 
            hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
                    TESTDATA_CreateUser_SHEETNAME, 2);

            // Replace the default company ID with the enrolled company
            hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);

            // This ID is what the Eligibleuserlisted check later expects to see once subsidiary
            // access is enabled.
            randomUserID = Randomize.genDateBasedRandVal();
            hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital,
                    randomUserID);
            // The user is created under the enrolled company because the company ID key was
            // overwritten just before.
            SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

            //Search and navigate to view Holding company
            hmSearchCompany = Excel.getXlsRowContentAsMap(
                    TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,
                    1);

            // Copies the generated holding company ID and name into the search row so the search
            // lands on the holding company created above.
            hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
            hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

            // Reuses a static search-and-open helper from another test class; the same search map
            // is used again in later blocks.
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            //Link Subsidiary To Users

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            // Enables access and then cancels, so nothing should be stored for this user.
            UOBHoldingCompany.enableAccessToSubsidiary();
            //cancel the changes in overlay
            UOBHoldingCompany.btnCancel().waitForVisibility(
                    Log.giAutomationShortTO);
            UOBHoldingCompany.btnCancel().click();

            // Reopens the overlay for the user ID read back from the holding company user map
            // under sHmUserId and expects the no-relationships text.
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(hmCreateHoldingCompUser.get(
                    SAMCompanyUsersApplib.sHmUserId));
            Browser.validateTextExists(UOBHoldingCompany.sNoRelationshipsFound,
                    Log.giAutomationMedTO, true);

            /**************************** HC_CancelButton_Changesnotsaved_I2_UOB5.1
             * verification 2******************************/

            Log.startTestCase("HC_CancelButton_Changesnotsaved_I2_UOB5.1 verification 2");

            // Starts over from the holding company view so the second verification does not depend
            // on the overlay state above.
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            //Link Subsidiary To Users

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            UOBHoldingCompany.enableAccessToSubsidiary();
            //Save the changes in overlay
            UOBHoldingCompany.saveAccessToSubsidiary();
            // Reopens after saving, so the overlay now shows the saved enabled state; disabling
            // and then cancelling should leave it unchanged.
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            //Disable All the subsidiaries
            UOBHoldingCompany.disableAccessToSubsidiary();
            //cancel the changes in overlay
            UOBHoldingCompany.btnCancel().waitForVisibility(
                    Log.giAutomationShortTO);
            UOBHoldingCompany.btnCancel().click();

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(hmCreateHoldingCompUser.get(
                    SAMCompanyUsersApplib.sHmUserId));

            // Reads every value in the status column (iColNo2) of the subsidiary table into a
            // list.
            List listSubsidiaryStatus = UOBTable.getColValuesFromTable(
                    UOBHoldingCompany.sManageSubsidiary_table,
                    UOBHoldingCompany.iColNo2);

            // A single Disabled entry is enough to fail: for example a column of Enabled and
            // Disabled reports an error, while all Enabled logs info.
            if (listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                Log.errorHandler("subsidiary table contains disabled after cacelling");
            } else if (!listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                Log.logScriptInfo("subsidiary table does not contain disabled ");
            }

        } catch (Exception e) {
            // Reports failure for both verifications of this case, since they share one try block.
            Log.errorHandler(
                    "Error occurred in Test Case HC_CancelButton_Changesnotsaved_I2_UOB5.1",
                    e);
        }
        /****************** HC_DisableAccessButton_DisabledAccessButton_displaysinDropdown_I2_UOB5.1**************/

        try {

            // No navigation here: the disable acts on whatever overlay the previous block left
            // open.
            Log.startTestCase("HC_DisableAccessButton_DisabledAccessButton_displaysinDropdown_I2_UOB5.1");
            //Disable All the subsidiaries
            UOBHoldingCompany.disableAccessToSubsidiary();

            // Re-reads the status column after disabling; at least one Disabled entry counts as a
            // pass.
            List listSubsidiaryStatus = UOBTable.getColValuesFromTable(
                    UOBHoldingCompany.sManageSubsidiary_table,
                    UOBHoldingCompany.iColNo2);

            if (listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                Log.logScriptInfo("subsidiary table contains disabled for each SubsidiaryStatus dropdown");
            } else if (!listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                Log.errorHandler("subsidiary table does not contain disabled for each Subsidiary drop down");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisableAccessButton_DisabledAccessButton_displaysinDropdown_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisableAccessButton_getDisable_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisableAccessButton_getDisable_I2_UOB5.1");

            // Nothing is changed before this read, so it sees the unsaved disabled state left by
            // the previous block.
            List listSubsidiaryStatus = UOBTable.getColValuesFromTable(
                    UOBHoldingCompany.sManageSubsidiary_table,
                    UOBHoldingCompany.iColNo2);
            //Expecting that the subsidiarystatus Drop values are disabled in the table
            if (listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                // verifying for the enabled button to stay enabled
                if (OBCommon.isElementDisabled(UOBHoldingCompany.btnEnableAccessSubsidiary())) {
                    Log.errorHandler("Enabled button is disabled");
                } else {
                    Log.logScriptInfo("Enabled button is enabled");
                }
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisableAccessButton_getDisable_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisableAccessButton_SubDettable_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisableAccessButton_SubDettable_I2_UOB5.1");

            // Enables and saves, then reopens the overlay so the table reflects the stored state
            // rather than unsaved edits.
            UOBHoldingCompany.enableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            List listSubsidiaryStatus = UOBTable.getColValuesFromTable(
                    UOBHoldingCompany.sManageSubsidiary_table,
                    UOBHoldingCompany.iColNo2);

            // Only when at least one Enabled status is found does the block check that the
            // disable-access button is active.
            if (listSubsidiaryStatus.contains(UOBHoldingCompany.sEnabled)) {
                // verifying for the disabled button to be enabled.
                if (!OBCommon.isElementDisabled(UOBHoldingCompany.btnDisableAccessSubsidiary())) {
                    Log.logScriptInfo("Disabled button is enabled");
                } else {
                    Log.errorHandler("Disabled button is disabled");
                }
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisableAccessButton_SubDettable_I2_UOB5.1",
                    e);
        }

        /**************************** HC_Disabled Access to All button
         * _Disabled11_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_Disabled Access to All button _Disabled11_I2_UOB5.1");

            // Starts false and is set only by the table check, so the button check below runs only
            // when that check returns true.
            boolean flag = false;

            //Disable All the subsidiaries
            UOBHoldingCompany.disableAccessToSubsidiary();
            // The helper's boolean result decides whether the disable button's state is examined
            // at all.
            flag = UOBHoldingCompany.checkforDisabledAccessInSubsidiaryTable();

            if (flag) {
                // verifying for the disabled button to be disabled.
                if (OBCommon.isElementDisabled(UOBHoldingCompany.btnDisableAccessSubsidiary())) {
                    Log.logScriptInfo("Disabled button is Disabled");
                } else {
                    Log.errorHandler("Disabled button is Enabled");
                }
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_Disabled Access to All button _Disabled11_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisabledAccessToAll_AllSubgetEnable_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisabledAccessToAll_AllSubgetEnable_I2_UOB5.1");

            boolean flag = false;

            // Re-reads the table without changing anything, so it sees the state left by the
            // previous block.
            flag = UOBHoldingCompany.checkforDisabledAccessInSubsidiaryTable();

            if (flag) {
                Log.logScriptInfo("subsidiarystatus is disabled for all subsidiaries in subsidiary table");
            } else {
                Log.errorHandler("subsidiarystatus is not disabled for all subsidiaries in subsidiary table");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisabledAccessToAll_AllSubgetEnable_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisabledAccessToAll_OverlaycancelButtons_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisabledAccessToAll_OverlaycancelButtons_I2_UOB5.1");

            // Restores a saved enabled state and reopens the overlay, so the cancel below has
            // something that a disable would change.
            UOBHoldingCompany.enableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            //clicking on DisableAccess to All and cancelling the overlay
            UOBHoldingCompany.btnDisableAccessToAll().waitForVisibility(
                    Log.giAutomationShortTO);
            UOBHoldingCompany.btnDisableAccessToAll().click();
            // The cancel button is looked up after switching frames; Selenium finds elements only
            // in the current frame, so this switch must come first.
            OBCommon.toggleFrames();
            if (UOBHoldingCompany.btnCancel().waitForVisibility(Log.giAutomationShortTO)) {
                UOBHoldingCompany.btnCancel().click();
            } else {
                // Thrown when the cancel button never appears; the catch below reports it and the
                // table check is skipped.
                throw new Exception("Cancel button is not visible");
            }

            // Returns to the main document before the table is read, then waits the long timeout
            // for the page to settle.
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationLongTO);
            
            List listSubsidiaryStatus = UOBTable.getColValuesFromTable(
                    UOBHoldingCompany.sManageSubsidiary_table,
                    UOBHoldingCompany.iColNo2);

            // After cancelling, any Disabled entry means the cancelled action still took effect,
            // so it is reported as an error.
            if (listSubsidiaryStatus.contains(UOBHoldingCompany.sDisabled)) {
                Log.errorHandler("subsidiarystatus for each subsidiary in Subsidiary Table contains Disabled");
            } else {
                Log.logScriptInfo("subsidiarystatus for each subsidiary in Subsidiary Table does not contains Disabled");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisabledAccessToAll_OverlaycancelButtons_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisabledAccessToAll_OverlayDisableAccessToAll_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisabledAccessToAll_OverlayDisable AccessToAll_I2_UOB5.1");

            //Disable All the subsidiaries
            boolean flag = false;

            // Disables all and expects the table helper to report a disabled status for every
            // subsidiary.
            UOBHoldingCompany.disableAccessToSubsidiary();
            flag = UOBHoldingCompany.checkforDisabledAccessInSubsidiaryTable();

            if (flag) {
                Log.logScriptInfo("subsidiarystatus is disabled for all subsidiaries in subsidiary table");
            } else {
                Log.errorHandler("subsidiarystatus is not disabled for all subsidiaries in subsidiary table");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisabledAccessToAll_OverlayDisable AccessToAll_I2_UOB5.1",
                    e);
        }

        /**************************** HC_DisabledIsSet_NotableTolinkHCusertoSubUser_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_DisabledIsSet_NotableTolinkHCusertoSubUser_I2_UOB5.1");

            // Enables, saves and reopens so the enrolled company is listed in the enabled-access
            // list that the next step clicks.
            UOBHoldingCompany.enableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            //Highlight Company with Disabled Access and litsed in the Enabled Access table
            if (UOBHoldingCompany.lnkSubsidiaryAccessEnabled(sRandomCompanyName).waitForVisibility(
                    Log.giAutomationLongTO)) {
                UOBHoldingCompany.lnkSubsidiaryAccessEnabled(sRandomCompanyName).click();
            } else {
                throw new Exception("lnkSubsidiaryAccessEnabled  is not visible");
            }

            // Hovers before clicking the disable action for the company, then expects the access
            // message followed directly by the company name.
            UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomCompanyName).mouseOver();
            UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomCompanyName).click();

            // The message and name are joined with no separator, so any space must already be in
            // the message constant.
            Browser.validateTextExists(
                    UOBHoldingCompany.sHoldingCompuserAccessMessg
                    + sRandomCompanyName, Log.giAutomationMedTO, true);
            
            
            

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_DisabledIsSet_NotableTolinkHCusertoSubUser_I2_UOB5.1",
                    e);
        }

        /**************************** HC_Eligibleuserlisted_SubuserDettable_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_Eligibleuserlisted_SubuserDettable_I2_UOB5.1");
            // Reverses the previous block: selects the company in the disabled-access list and
            // moves it back to enabled.
            if (UOBHoldingCompany.lnkSubsidiaryAccessDisabled(sRandomCompanyName).waitForVisibility(
                    Log.giAutomationLongTO)) {
                UOBHoldingCompany.lnkSubsidiaryAccessDisabled(sRandomCompanyName).click();
            } else {
                throw new Exception("lnkSubsidiaryAccessDisabled  is not visible");
            }
            UOBHoldingCompany.lnkSubsidiaryEnabledAccess(sRandomCompanyName).mouseOver();
            UOBHoldingCompany.lnkSubsidiaryEnabledAccess(sRandomCompanyName).click();
            // Expects the company user created earlier to be listed once access to its company is
            // enabled again.
            Browser.validateTextExists(randomUserID, Log.giAutomationMedTO,
                    true);

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_Eligibleuserlisted_SubuserDettable_I2_UOB5.1",
                    e);
        }

        /**************************** HC_Enabled Access to All button _Disabled11_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_Enabled Access to All button _Disabled11_I2_UOB5.1");

            // Starts false, so the button check runs only when every subsidiary reads as enabled
            // by the helper.
            boolean flag = false;

            flag = UOBHoldingCompany.checkforEnabledAccessInSubsidiaryTable();

            if (flag) {
                UOBHoldingCompany.btnEnableAccessSubsidiary().waitForVisibility(
                        Log.giAutomationShortTO);

                // With access already enabled everywhere, the enable-access button is expected to
                // be disabled.
                if (OBCommon.isElementDisabled(UOBHoldingCompany.btnEnableAccessSubsidiary())) {
                    Log.logScriptInfo("EnableAccessSubsidiary is disabled");
                } else {
                    Log.errorHandler("EnableAccessSubsidiary is not disabled");
                }
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test CaseHC_Enabled Access to All button _Disabled11_I2_UOB5.1",
                    e);
        }

        /**************************** HC_EnabledAccessToAll_AllSubgetEnable_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_EnabledAccessToAll_AllSubgetEnable_I2_UOB5.1");

            // This local bFlag shadows the field of the same name, so the field keeps the value
            // set when the holding company was created.
            boolean bFlag = false;

            //Disable usebsidiary access for the user
            UOBHoldingCompany.disableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            //Enable usebsidiary access for the user

            UOBHoldingCompany.enableAccessToSubsidiary();
            

            // Waits the short timeout before checking so the table can reflect the enable.
            Platform.sleep(Log.giAutomationShortTO);

            bFlag = UOBHoldingCompany.checkforEnabledAccessInSubsidiaryTable();
            if (bFlag) {
                Log.logScriptInfo("All subsidiary Companies in the subsidiary table is enabled");
            } else {
                Log.errorHandler("All subsidiary Companies in the subsidiary table is not enabled");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_EnabledAccessToAll_AllSubgetEnable_I2_UOB5.1",
                    e);
        }

        /**************************** HC_EnabledAccessToAll_OverlaycancelButtons_I2_UOB5.1******************************/

        try {

            Log.startTestCase("HC_EnabledAccessToAll_OverlaycancelButtons_I2_UOB5.1");

            // Same setup as the previous block: store a disabled state and reopen, so cancelling
            // the enable can be told apart from saving it.
            boolean bFlag = false;

            //Disable usebsidiary access for the user
            UOBHoldingCompany.disableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();

            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

            //clicking on Enable Access 
            if (UOBHoldingCompany.btnEnableAccessSubsidiary().waitForVisibility(Log.giAutomationShortTO)) {
                // Throws if the enable button is not visible, which the catch below reports.
                UOBHoldingCompany.btnEnableAccessSubsidiary().click();
            } else {
                throw new Exception("btnEnableAccessSubsidiary()  is not visible");
            }

            // Switches frames before looking for the cancel button; unlike the DisableAccessToAll
            // check, a missing cancel button is not treated as an error here.
            OBCommon.toggleFrames();
            //To cancel the overlay after all the subsidiaries are enabled
            if (UOBHoldingCompany.btnCancel().waitForVisibility(Log.giAutomationLongTO)) {
                UOBHoldingCompany.btnCancel().click();
            }
            OBCommon.switchToDefaultContent();
            Platform.sleep(Log.giAutomationShortTO);

            // Cancelling should drop the enable, so a false result is the pass and true is
            // reported as an error.
            bFlag = UOBHoldingCompany.checkforEnabledAccessInSubsidiaryTable();

            if (!bFlag) {
                Log.logScriptInfo("All subsidiary Companies in the subsidiary table is   not enabled");
            } else {
                Log.errorHandler("All subsidiary Companies in the subsidiary table is  enabled");
            }

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_EnabledAccessToAll_OverlaycancelButtons_I2_UOB5.1",
                    e);
        }

        /**************************** HC_SaveButton_Changessaved_I2_UOB5.1
         * verification 1******************************/

        try {

            Log.startTestCase("HC_SaveButton_Changessaved_I2_UOB5.1 verification 1");

            // Acts on the overlay left open by the previous block: enables, saves and checks for
            // the success message.
            UOBHoldingCompany.enableAccessToSubsidiary();

            UOBHoldingCompany.saveAccessToSubsidiary();
            OBCommon.verifySuccessfulSubmit();

            /**************************** HC_SaveButton_Changessaved_I2_UOB5.1
             * verification 2******************************/

            Log.startTestCase("HC_SaveButton_Changessaved_I2_UOB5.1 verification 2");

            // Reopens the overlay, then disables and saves, checking that this save also succeeds.
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

            UOBHoldingCompany.disableAccessToSubsidiary();
            UOBHoldingCompany.saveAccessToSubsidiary();
            OBCommon.verifySuccessfulSubmit();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in Test CaseHC_SaveButton_Changessaved_I2_UOB5.1",
                    e);
        }

        /**************************** HC_LinkedCompdisplay_inSubListtable_I2_UOB5.1******************************/

        try {

            // Adds a second subsidiary to the same holding company and checks that both appear.
            Log.startTestCase("HC_LinkedCompdisplay_inSubListtable_I2_UOB5.1");

            //Enroll one more company
            hmEnrolSecCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
                    TESTDATA_CompanyDetails_SHEETNAME, 1);

            sRandomSecCompanyID = Randomize.genDateBasedRandVal();

            /* Company Name definition */
            sRandomSecCompanyName = UOBHoldingCompany.sComp
                    + Randomize.genDateBasedRandVal();

            hmEnrolSecCompany.put(UOBHoldingCompany.sCompanyID, sRandomSecCompanyID); // updating hashmap value with randomly generated company ID
            hmEnrolSecCompany.put(UOBHoldingCompany.sCompanyName, sRandomSecCompanyName);// updating hashmap value with randomly generated company Name
            SAMCompany.EnrollCompany(hmEnrolSecCompany);

            // Returns to the holding company view through the saved search row before adding the
            // second company as subsidiary.
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            UOBHoldingCompany.addSubsidiary(hmEnrolSecCompany, i);

            // Both company IDs are expected on the page: the second company just added and the one
            // linked at the start.
            String sSubsidiaries[] = {sRandomSecCompanyID, sRandomCompanyID};

            List listSubsidiaries = Arrays.asList(sSubsidiaries);

            Browser.validateTextExists(listSubsidiaries, Log.giAutomationMedTO,
                    true);

        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in Test Case HC_LinkedCompdisplay_inSubListtable_I2_UOB5.1",
                    e);
        }

    }

    @After
    public void tearDown() throws Exception {

        // Closes the log before quitting the shared Selenium driver, so log output is finished
        // while the browser session still exists.
        Log.terminate();

        SeleniumCore.driver.quit();

    }
}
