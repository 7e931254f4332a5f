/*
 * Runs a JUnit browser test against the SAM admin site that checks what happens when holding
 * company users are removed. setUp logs in, the single test method runs six scenarios in a fixed
 * order, and tearDown closes the log and the browser. Each scenario sits in its own try/catch, so
 * a failure is logged through Log.errorHandler and the next scenario still runs. Later scenarios
 * reuse values stored in fields by earlier ones: the enrolled company, the first holding company
 * user and the search map. Spreadsheet rows give the base data, and date-based random values make
 * the IDs and names unique.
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

import org.apache.commons.lang3.StringUtils;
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
 * Fields carry state between the scenario blocks of one test run, so the blocks must keep their
 * order.
 */
public class HoldingCompany_RemoveUserValidations
{
    /**
     * Each map starts as a spreadsheet row and has key columns overwritten before it is passed to
     * an app-library call. hmSearchCompany is first filled in the second block and reused by every
     * later block, so it stays null there if that block fails before filling it.
     */
    Map<String, String> hmEnrolCompany, hmCreateHoldingCompany, hmCreateHoldingCompUser, hmSearchCompany, hmCreateUser, hmDeleteHoldingCompanyUser, hmEnrolFirstCompany, hmParameters, hmEditHoldingCompanyUser;
    /**
     * These constants are the workbook and sheet names passed to Excel.getXlsRowContentAsMap.
     */
    final String TESTDATA_FILENAME4                     = "ACHAdvancePayments";
    final String TESTDATA_Company_SHEETNAME = "COSSettings";
    final String TESTDATA_FILENAME3 = "CreateUser";
    final String TESTDATA_FILENAME2             = "SearchHoldingCompany";
    final String TESTDATA_FILENAME                 = "HoldingCompany";
    final String TESTDATA_HoldingCompany_SHEETNAME             = "CreateHoldingCompany";
    final String TESTDATA_HoldingCompanyUser_SHEETNAME        = "CreateHoldingCompanyUser";
    final String TESTDATA_CreateUser_SHEETNAME = "UserData";
    final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
    final String TESTDATA_FILENAME1 	         = "EnrollCompany";
    final String TESTDATA_SearchHoldingCompany_SHEETNAME     = "SearchHoldingCompany";
    /**
     * sRandomCompanyID, sHoldCompId, sHoldCompName, sUserId and randomUserID are set in early
     * blocks and read again in later ones.
     */
    String sTemplateName = null, randomUserID = null, randomGroupName = null, sHoldCompId = null, sRandomAcctId = null, sHoldCompName = null, sRandomCompanyID = null, sRandomUserID = null, sRandomCompanyName = null, sUserId = null, sPassword = null, sHoldingCompId = null, sHoldingCompName = null;
    boolean bFlag = false,verifyPasswordFlag;
    /**
     * Passed unchanged as the second argument of addSubsidiary in two places; nothing in this
     * class assigns it after initialisation.
     */
    int i = 0;
    String sValue = null;
    List listItemsPerPage = null;
    String sHoldCompanyName = null, sHoldCompanyId = null, sSecUserId = null, sFirstRandomCompanyName = null, sFirstRandomCompanyID = null, sThirdUserId = null;
    
    /**
     * The Log script fields are set before Log.initialize, and the properties are loaded before
     * login, because loginSAM takes its credentials from the UOBSetup fields that
     * loadUOBProperties fills.
     */
    @Before
    public void setUp() throws Exception
    {
        // Set references to script and method in Log class.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "HoldingCompany_RemoveUserValidations ";
        Log.gsScriptAuthor = "Alex Morgan";
        // The dotted class name becomes a backslash path under the project path, so
        // uob.scripts.sam gives uob\scripts\sam.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Initialize logger.
        Log.initialize();
        Log.logBanner("HoldingCompany_RemoveUserValidations ");
        UOBSetup.loadUOBProperties();
        Browser.start();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
    }
    
    @Test
    public void testHoldingCompany_RemoveUserValidations()
    {
        try
        {
            // First scenario: enrol a company, create a holding company with it as subsidiary, add
            // a user, then run the delete flow with row 42 data and expect the view holding
            // company text to remain shown.
            Log.startTestCase("HC_RemoveUser_HCUserCancelButton_I2_UOB5.1");
            // Create Company
            hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
            // The same random generator supplies both the company ID and the suffix of the name,
            // so reruns do not collide with earlier data.
            sRandomCompanyID = Randomize.genDateBasedRandVal();
            sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
            hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
            hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
            SAMCompany.EnrollCompany(hmEnrolCompany);
            
            // Step1 Create Holding Company
            hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
            sHoldCompId = Randomize.genDateBasedRandVal();
            sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
            hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
            hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
            bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
            // hmEnrolCompany now holds the random company ID and name, so the company just
            // enrolled is the subsidiary that gets added.
            UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
            hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
            sUserId = Randomize.genDateBasedRandVal();
            hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);
            UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
            // Delete Holding Company User
            hmDeleteHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 42);
            hmDeleteHoldingCompanyUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);
            UOBHoldingCompany.deleteHoldingCompanyUser(hmDeleteHoldingCompanyUser);
            Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationMedTO, true);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test Case HC_RemoveUser_HCUserCancelButton_I2_UOB5.1", e);
        }
        try
        {
            // Second scenario: create a company user under the enrolled company, link the
            // subsidiary to the holding company user, and expect that user's removal to be
            // refused.
            Log.startTestCase("HC_RemoveUser_HCUserSubUserRelationship_I2_UOB5.1 verification1");
            // Create a User to link with holding company user
            hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
            hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
            randomUserID = Randomize.genDateBasedRandVal();
            hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
            SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
            // Search Holding Company
            hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
            hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
            hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
            // Static helper from another script class that searches with the ID and name from the
            // first scenario and opens the view page.
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            // Link subsidiary to user
            UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
            OBCommon.verifySuccessfulSubmit();
            Log.startTestCase("HC_RemoveUser_HCUserSubUserRelationship_I2_UOB5.1 verification2");
            // Delete the linked Holding Company User
            hmDeleteHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 43);
            hmDeleteHoldingCompanyUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);
            UOBHoldingCompany.deleteHoldingCompanyUser(hmDeleteHoldingCompanyUser);
            // Validation 2
            Browser.validateTextExists("Holding company user " + sUserId + " cannot be removed." + UOBHoldingCompany.sUnlinkUserErrMsg, Log.giAutomationMedTO, true);
            
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test Case HC_RemoveUser_HCUserSubUserRelationship_I2_UOB5.1", e);
        }
        try
        {
            // Third scenario: apply row 19 of the company settings sheet to the subsidiary, then
            // check that the company is missing from the link-subsidiary table.
            Log.startTestCase("HC_RemoveUser_InactiveCompanyUserAfter_I2_UOB5.1 verification1");
            // Deactivate Subsidiary
            SAMCompany.searchAndViewCompany(sRandomCompanyID);
            hmParameters = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME4, TESTDATA_Company_SHEETNAME, 19);
            // Waiting for the Edit button before clicking avoids a click on an element the page
            // has not rendered yet.
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.setCompanyDetailsInEditCompany(false, hmParameters, true);
            // Search Holding Company
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            // Navigate to Link Subsidiary to Holding Company User
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            // Reads the column at iColNo1 of the subsidiary table. A match on the company name
            // logs an error without throwing, so the text check below still runs.
            List listSubsidiary = UOBTable.getColValuesFromTable(UOBHoldingCompany.sManageSubsidiary_table, UOBHoldingCompany.iColNo1);
            if (listSubsidiary.contains(sRandomCompanyName))
            {
                Log.errorHandler("Subsidiary Table contains Inactive company");
            }
            else
            {
                Log.logScriptInfo("Subsidiary Table does not contains Inactive company");
            }
            Browser.validateTextExists(UOBHoldingCompany.sNoRelationshipsFound, Log.giAutomationMedTO, true);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test Case HC_RemoveUser_HCUserSubUserRelationship_I2_UOB5.1", e);
        }
        try
        {
            // Fourth scenario: apply row 20 to the company, add and link it again, set the holding
            // company user inactive, and expect the linked company user to still be listed.
            Log.startTestCase("HC_RemoveUser_InactiveHCUser_I2_UOB5.1");
            // Activate Subsidiary
            SAMCompany.searchAndViewCompany(sRandomCompanyID);
            hmParameters = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME4, TESTDATA_Company_SHEETNAME, 20);
            SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
            SAMCompany.btnEditCompany().click();
            SAMCompany.setCompanyDetailsInEditCompany(false, hmParameters, true);
            // Search Holding Company
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            // Add Subsidiary
            UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
            // Link Subsidiary to Holding Company User
            UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
            // Deactivate Holding Company User
            UOBHoldingCompany.navigateToEditHoldingCompanyUser(hmCreateHoldingCompUser);
            // The click happens only when the radio button is not yet selected, so the saved state
            // is inactive either way.
            if (!UOBHoldingCompany.rbInactiveUser().ischecked())
            {
                UOBHoldingCompany.rbInactiveUser().click();
            }
            UOBHoldingCompany.btnEditUserSave().waitForVisibility(Log.giAutomationMedTO);
            UOBHoldingCompany.btnEditUserSave().click();
            OBCommon.verifySuccessfulSubmit();
            // Verify the company user is still listed for the inactive holding company user
            UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
            // randomUserID is the company user created in the second scenario.
            Browser.validateTextExists(randomUserID, Log.giAutomationMedTO, true);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test Case HC_RemoveUser_InactiveHCUser_I2_UOB5.1", e);
        }
        try
        {
            // Fifth scenario: add a second user, delete it with row 43 data expecting success,
            // then add a user with the same ID again.
            Log.startTestCase("HC_RemoveUser_NewUserSameName_I2_UOB5.1 verification1");
            // Search Holding Company
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            // Add Holding Company User
            hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
            sSecUserId = Randomize.genDateBasedRandVal();
            hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sSecUserId);
            UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
            // Delete Holding Company User
            hmDeleteHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 43);
            hmDeleteHoldingCompanyUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sSecUserId);
            UOBHoldingCompany.deleteHoldingCompanyUser(hmDeleteHoldingCompanyUser);
            OBCommon.verifySuccessfulSubmit();
            Log.startTestCase("HC_RemoveUser_NewUserSameName_I2_UOB5.1 verification2");
            // Add a new Holding Company User with the same id
            UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
            OBCommon.verifySuccessfulSubmit();
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test Case HC_RemoveUser_NewUserSameName_I2_UOB5.1", e);
        }
        try
        {
            // Sixth scenario: open the delete page of a newly added third user and check that its
            // read-only fields are shown.
            Log.startTestCase("HC_RemoveUser_ReadOnlyData_I2_UOB5.1");
            // Search Holding Company
            HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
            // Add Holding Company User
            hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
            sThirdUserId = Randomize.genDateBasedRandVal();
            hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sThirdUserId);
            UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
            hmDeleteHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 43);
            hmDeleteHoldingCompanyUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sThirdUserId);
            UOBHoldingCompany.navigateTodeleteHoldingCompanyUser(hmDeleteHoldingCompanyUser);
            // Waiting on the default locale field tells us the page has loaded before any field
            // text is read.
            UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sDefaultLocale).waitForVisibility(Log.giAutomationMedTO);
            String sUserStaus = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sStatus).getText();
            // validate other static value UOBHoldingCompany.sStaticUsername
    
            UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sStaticUsername).waitForVisibility(Log.giAutomationMedTO);
            String sUsername = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sStaticUsername).getText().trim();
            // StringUtils.split with no separator splits on whitespace and drops empty tokens, so
            // "First Last" gives "First". Empty text gives an empty array, split[0] then throws,
            // and the catch below handles it.
            String[] split = StringUtils.split(sUsername);
            sUsername = split[0];
            String semail = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.semail).getText();
            String sLabelMobilePhone = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sLabelMobilePhone).getText();
            String sLoginId = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sLoginId).getText();
            String sExternalAuthId = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sExternalAuthId).getText();
            
            String sDefaultLocale = UOBHoldingCompany.stHoldCompUser(UOBHoldingCompany.sDefaultLocale).getText();
            // Seven values read from the page are gathered so that a single validateTextExists
            // call checks them all.
            String[] sHoldCompObjs = { sUserStaus, sUsername, semail, sLabelMobilePhone, sLoginId, sExternalAuthId, sDefaultLocale };
            List listHoldObjs = Arrays.asList(sHoldCompObjs);
            // Validate holding company user
            Browser.validateTextExists(listHoldObjs, Log.giAutomationMedTO, true);
        }
        catch (Exception e)
        {
            Log.errorHandler("Error occurred in Test CaseHC_RemoveUser_ReadOnlyData_I2_UOB5.1",e);
        }
    }
    
    /**
     * JUnit runs this after the test whether or not it failed. The log is closed first and the
     * WebDriver session quit after it.
     */
    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
        SeleniumCore.driver.quit();
    }
    
}
