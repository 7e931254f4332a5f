/*
 * Sets the Entitlement Type on the Feature Enablement Parameters page from spreadsheet data, then
 * checks that "User Group Access" is shown on the Create, View, Edit, Copy and Delete user
 * screens. It checks the SAM admin side first, then the application side after logging in as the
 * corporate first user. setUp fills Log's static script fields, starts the browser and loads
 * UOBSetup properties, which the test reads. Each check has its own try/catch, so a failure is
 * logged and the next check still runs. A failure in login or the prerequisite step goes to the
 * outer catch and skips every check.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * JUnit runs setUp, the test and then tearDown, sharing state only through static fields on Log,
 * Browser and UOBSetup.
 */
public class SAMConfigSystemFEPGroupEntitlementType1 
{
	@Before
	public void setUp() throws Exception
	{
		
		
		// The fully qualified class name becomes the script name and is reused below to build the
		// test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script Set the Group Entitlement Type in Feature Enablement Parameters page and Verify the Functionality.";
		Log.gsScriptAuthor = "Sample Tester";
		// Dots become backslashes and the result is appended directly to the project path, e.g.
		// uob.scripts.sam.configuration.SAMConfigSystemFEPGroupEntitlementType1 becomes
		// uob\scripts\sam\configuration\SAMConfigSystemFEPGroupEntitlementType1.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Logging is initialized only after the script fields are set, and before the banner or
		// any test case is logged.
		Log.initialize();
		Log.logBanner(" This script has test cases to select Group Entitlement Type and Verify Functionality");
		Browser.start();		
		// The test reads the SAM login, corporate ID and first-user credentials from UOBSetup, so
		// the properties must be loaded here first.
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testSAMConfigSystemFEPGroupEntitlementType1()
	{
		//Needed excel sheets for getting data.
		String FeatureEnableParamsConfig_FILENAME = "FeatureEnableParamsConfig";
		// The workbook and sheet hold the entitlement type row used by the prerequisite step.
		String EntitlementType_SHEETNAME = "EntitlementType";
		
		
	
			// The row in this workbook supplies the user data for opening the SAM create-user
			// screen.
			String sTESTDATA_CreateUser_FILENAME = "CreateUser";
			String sTESTDATA_UserData_SHEET_NAME = "UserData";
			// Anything thrown outside the inner try blocks, such as a SAM login failure, lands in
			// the outer catch and ends the test.
			try
			{
				//Login to Sam Application
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				
				//Pre-requisite step : Selecting Entitlement type as Group in FATURE ENABLEMENT PARAMETER page is a Pre-requisite for below IT's 
				Map<String, String> hmselectEntitlementType = Excel.getXlsRowContentAsMap(
						FeatureEnableParamsConfig_FILENAME, EntitlementType_SHEETNAME, 2);
				// The whole row-2 map is passed on, so the selected entitlement comes from that
				// spreadsheet row, not from code here.
				SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);				
				
					
				// Each test case is started before its try block, so any error logged in the catch
				// is recorded under that case.
				Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");			
				try{
			
					
					//Navigating User Add Screen  
					Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME, sTESTDATA_UserData_SHEET_NAME, 10);
					// The company ID key in the row-10 map is overwritten with the configured
					// corporate ID, replacing whatever the spreadsheet held.
					hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, UOBSetup.gsUOBCorpId);
					SAMCompanyUsersApplib.navigateToCreateNewCompanyUser(hmCreateUser);
					// Both texts must exist for the check to pass; && skips the second, shorter
					// wait when the screen heading is not found.
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					// The error is logged and the method goes on to the next test case.
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");			
				try{
					
					// The SAM-side View, Edit, Copy and Delete checks all target the configured
					// corporate first user.
					SAMCompany.navigateToViewUserPage(UOBSetup.gsUOBCorpFirstUser);
					Log.altVerify(true,Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");			
				try{
					
					
					// Same check as the view case, on the edit screen heading.
					SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");			
				try{
					
					// Same check, on the copy screen heading.
					SAMCompany.navigateToCopyUserPage(UOBSetup.gsUOBCorpFirstUser);
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");			
				try{
					
					// Same check, on the delete screen heading.
					SAMCompany.navigateToDeleteUserPage(UOBSetup.gsUOBCorpFirstUser);
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");			
				try{
					
					// Each application-side case logs in again, so it does not depend on a session
					// left by an earlier case that may have failed.
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					// The application screens are checked against the same SAM_Companies_Users
					// text constants used on the SAM side.
					Admin_ManageUsers.navigateToCreateUser();
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");			
				try{
						
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Admin_ManageUsers.navigateToViewUser();
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");			
				try{
						
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Admin_ManageUsers.navigateToEditUser();
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");			
				try{
						
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Admin_ManageUsers.navigateToCopyUser();
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", ex );
				
			}Log.startTestCase ("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");			
				try{
						
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Admin_ManageUsers.navigateToDeleteUser();
					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO) && Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
			
					
				}catch (Exception ex) {
					Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", ex );
				
				}
			}catch (Exception ex)
			{
				// Reached only for failures outside the inner blocks, so every check after the
				// failing step is skipped.
				Log.errorHandler("Error occurred in testSAMFeatureEnablementParamEntitlementType1", ex);
				
			}
		}

	

	@After
	public void tearDown() throws Exception
	{
		// Runs after the test even when it fails, closing the log opened in setUp.
		Log.terminate();
	}
}
