/*
 * A JUnit test that prepares SAM, attaches user groups to a user and then checks that the
 * corporate app's User Group Setup report opens for several filter choices. setPreCondition
 * applies the feature enablement and COS default settings and leaves the browser logged in to SAM.
 * createUserGroupAndAddUser relies on that SAM session to create a group if it is missing and tick
 * it on the edit user page. The test then logs in to the corporate app and calls
 * verifyCreateUserGrpSetupRpt once for each report filter row. Each step has its own try/catch
 * that hands the exception to Log.errorHandler, and the static maps hold the Excel row that the
 * current step is using.
 */
package uob.scripts.ob.reports.adminReports;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class Admin_Reports_UserGroupSetupReport_AllGroup {

	/**
	 * Reassigned at the start of each test case so that the log headings and error messages name
	 * the case that is running.
	 */
	static String sTestName;
	/**
	 * These group names are typed into SAM when groups are created and are also used as report
	 * list box values, so both sides must match exactly.
	 */
	public static String sAllAccessGrp= "All Access Group";
	public static String sCustomAccessGrp = "Custom Group";
			
	/**
	 * Filled from Excel rows during the test and shared between the test method and the static
	 * helpers.
	 */
	static Map<String, String> hmAdminReport;
	static Map<String, String> hmSetCOSConfiguration;
	static Map<String, String> hmSysFeatEnablement;
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the report rows come from
	 * one workbook and the SAM configuration rows from two others.
	 */
	static final String sTESTDATA_FILENAME = "Admin_Reports";
	static final String sTESTDATA_REPORT_SHEETNAME = "UserSetupReport";
	static final String TESTDATA_FILENAME = "AllScriptConfiguration";
	static final String TESTDATA_SHEETNAME = "COSSettings";
	static final String sTEST_DATA_SAM = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FEATURE = "Feature_Enablement";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Admin Report: User Group Setup Report Verification";
		Log.gsScriptAuthor = "Alex Rowan";
		// The dotted class name becomes a path, so uob.scripts.ob.reports.adminReports.X is
		// appended as uob\scripts\ob\reports\adminReports\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Admin Report: User Group Setup Report Verification");
		UOBSetup.loadUOBProperties();
		// The browser starts only after the properties are loaded, because the logins later use
		// the URLs and credentials read there.
		Browser.start();
	}
	
	@Test
	public void testVerifyUserGroupSetupRpt(){
		
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_AllUsrs";
		Log.startTestCase("Test Case 1: - "+ sTestName +" -Flow 1- set the user group preconditions in the SAM.");
		try{	
			// setPreCondition must run first, because it performs the SAM login that the group
			// creation pages need.
			setPreCondition();
			createUserGroupAndAddUser(sAllAccessGrp, SAM_Companies_Users.sFullAccess);
		}catch(Exception e){
			Log.errorHandler("Error occured in Flow 1 - verify user audit report with Modifications Made as 'By a specific user' and user id as 'All IDs' and also different date range.", e);
		}
		
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		}catch(Exception e){
			Log.errorHandler("Error in Login Method",e);
		}
		
		//Here, the script produces the user group setup report by All Users and verifies it by opening the report.
		Log.startTestCase("Test Case 1: - "+ sTestName +" -Flow 2- create a user group setup report By All Users.");
		try{
			// Row 1 of the UserSetupReport sheet holds the "By All Users" report settings and row
			// 2 the "By All Groups" settings.
			hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,	sTESTDATA_REPORT_SHEETNAME, 1);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
		}catch(Exception e){
			Log.errorHandler("Error in TC "+sTestName +":Flow 2 - Creating a user group setup report",e);
		} 
		
		//Here, the script produces the user group setup report By All Groups and verifies it by opening the report.
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_AllGrp";
		Log.startTestCase("Test Case 2: - "+ sTestName +" -Flow 1- create a user group setup report By All Group.");
		try{
			hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			verifyCreateUserGrpSetupRpt(hmAdminReport);			
		}catch(Exception e){
			Log.errorHandler("Error in TC 2 - "+sTestName+" - Flow 1 - Creating a user group setup report By All Group", e);
		}
				
		// Here the verify the User Group Setup Report By Specific Groups (Full and Custom entitlement).
		sTestName = "GBS12_I5_Verify_GrpSetupRpt_ByGrp_AllEnt_Case1";
		Log.startTestCase("Test Case 3: - "+ sTestName +" -Flow 1- create a user group with full entitlement.");
		try{
			// Row 2 is read again so that the list box overrides below start from the sheet's
			// values and not from an earlier flow's map.
			hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_REPORT_SHEETNAME, 2);
			// The corporate login in the earlier flows left the browser out of SAM, so SAM is
			// logged in again before groups are edited.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The full access group may already exist from Flow 1; the link check then skips
			// creation, but the user assignment step still runs.
			createUserGroupAndAddUser(sAllAccessGrp,SAM_Companies_Users.sFullAccess);
			
			Log.startTestCase("Test Case 3: - "+ sTestName +" -Flow 2- create a user group with custom entitlement.");
			createUserGroupAndAddUser(sCustomAccessGrp,SAM_Companies_Users.sCustomAccess);
			
			Log.startTestCase("Test Case 3: - "+ sTestName +" -Flow 3- create a user group setup report By Specific Group with full entitlement.");	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The list box value is a comma-joined pair, here "All User Groups,All Access Group",
			// which is handed as-is to Admin_Reports.createUserGroupSetupReport.
			hmAdminReport.put(Admin_Reports.sUsrGrpListBox, "All User Groups"+","+sAllAccessGrp);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
			
			Log.startTestCase("Test Case 3: - "+ sTestName +" -Flow 4- create a user group setup report By Specific Group with custom entitlement.");	
			// The same key is overwritten, so this second report names only the custom group while
			// the other row 2 settings stay the same.
			hmAdminReport.put(Admin_Reports.sUsrGrpListBox, "All User Groups"+","+sCustomAccessGrp);
			verifyCreateUserGrpSetupRpt(hmAdminReport);
		}catch(Exception e){
			Log.errorHandler("Error in TC - "+sTestName+" - Creating user groups setup report By Specific Groups with custom and full entitlement.",e);
		}
	
	}
	
	/**
	 * Builds one report and checks only that its title text appears inside the report frame; it
	 * returns to the main window at the end so the next navigation works on the main page.
	 */
	public static void verifyCreateUserGrpSetupRpt(Map<String, String> hmAdminReport){
		
		try{
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserGroupSetup);
			Admin_Reports.createUserGroupSetupReport(hmAdminReport);
			
			UOBAdministration.btnUserSetupViewReport().click();
			
			// The pauses give the report time to load before and after the switch into its frame;
			// if the frame is not present yet, the switch or the text check fails.
			Platform.sleep(Log.giAutomationShortTO);
			PaymentReports.switchToReportFrame();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(Admin_Reports.sUserGroupSetup, Log.giAutomationShortTO);
			PaymentReports.switchToMainWindow();
		}catch(Exception e){
			Log.errorHandler("Error in verifying the user Group Setup report",e);
		}
	}
	
	/**
	 * Runs inside a SAM session: it creates sGrpName if no link with that name is listed, then
	 * ticks the group for the user on the edit user page and saves.
	 */
	public static void createUserGroupAndAddUser(String sGrpName, String sAccessType){
		
		// Here, creating the user group if it does not exist yet.
		try{
			SAMUser.navigateToManageUserGroupInSAM();
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			
			// The link check makes repeated calls safe, so calling it again with an existing group
			// name only repeats the user assignment.
			if(!Browser.linkExists(sGrpName)){
				// Full access uses the one-step createUserGroup, while any other access type first
				// opens the create page and then sets custom entitlements.
				if(sAccessType.equals(SAM_Companies_Users.sFullAccess)){
					SAMUser.createUserGroup(sGrpName);
				}else{
					SAMUser.navigateToCreateUserGroupInSAM();
					SAMUser.createUserGroupCustomEntlmnt(sGrpName);
					}
			}
				
			// Add the above user group to the user on the edit user page and save.
			SAMCompanyUsersApplib.navigateToEditUserPage();
			
			// If the user group access radio never appears, the error is logged and the user is
			// not saved.
			if(SAMUser.rdSetUserGroupAccess().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("User group access option is available");
				SAMUser.rdSetUserGroupAccess().click();

				// A missing checkbox for the group is only logged as info, so the step does not
				// fail and the user is left unsaved.
				if(SAM_Companies_Users.chkAUserGroup(sGrpName).waitForVisibility(Log.giAutomationShortTO)) {
					SAM_Companies_Users.chkAUserGroup(sGrpName).check();
				
					SAMCompanyUsersApplib.lnkSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
					SAMCompanyUsersApplib.lnkSaveEditUser().click();
					
					OBCommon.verifySuccessfulSubmit();
					
				} else{
					Log.logScriptInfo("User Group not created and not found in edit user page");
				}
			} else {
				Log.errorHandler("User Group is not activated in User");
			}
		}catch(Exception e){
			Log.errorHandler("Error in creating a user group and adding a user into it.",e);
		}
	}
	
	public static void setPreCondition(){
		
		try{
			// Row 8 of COSSettings and row 29 of Feature_Enablement supply the precondition
			// values.
			hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 8);
			hmSysFeatEnablement	= Excel.getXlsRowContentAsMap(sTEST_DATA_SAM, sTEST_DATA_FEATURE, 29);
			
			// Log in to SAM and apply the feature enablement and COS default preconditions.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMSystem.navigateToFeatureEnablementParams();
			
			// The parameters are set first and only then previewed and submitted; submitting
			// without setting them would save nothing new.
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// COS defaults are changed after the feature enablement submit, in the same SAM
			// session.
			SAMCompany.setConfigInChangeCOSDefaults(hmSetCOSConfiguration);
		}catch(Exception e){
			Log.errorHandler("Error in setting pre-sonditon",e);
		}
	}
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
