/*
 * Sets an entitlement type on the feature enablement parameters page, then checks that the user
 * group access section shows on the create, view, edit, copy and delete user screens. It checks
 * them first after the admin login and then after the corporate application login. JUnit runs
 * setUp, then the test, then tearDown. setUp fills the static Log script fields, starts the
 * browser and loads the setup properties that the test reads through UOBSetup. Each screen check
 * sits in its own try/catch, so a failing check is logged and the next one still runs. The outer
 * catch covers the admin login, the test-data reads and the entitlement selection.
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
 * Has no fields, so the only state shared between setUp, the test and tearDown is the static state
 * held in Log, Browser and UOBSetup.
 */
public class SAMConfigSystemFEPAllEntitlementType1
{
	
	@Before            
	public void setUp() throws Exception 
	{
		// Script details 
		Log.gsScriptName=this.getClass().getName().toString();
	    Log.gsScriptDescription="This script Set the Group Entitlement Type in Feature Enablement Parameters page and Verify the Functionality.";
	    Log.gsScriptAuthor="Jordan Smith";//Author of the script       
	    // The class name has its dots replaced by backslashes and is appended to the project path,
	    // so uob.scripts.sam.configuration.SAMConfigSystemFEPAllEntitlementType1 becomes
	    // uob\scripts\sam\configuration\SAMConfigSystemFEPAllEntitlementType1 after that path.
	    Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");//Relative path of the excel sheet to be read
	    // Initialize the script
	    Log.initialize();
	    Log.logBanner(" This script has test cases to select Group Entitlement Type and Verify Functionality");
	    // Start the browser
	    Browser.start();
	    // Load UOB Properties
	    UOBSetup.loadUOBProperties();

	}
  /**
   * Runs fourteen checks in a fixed order: the configuration step, five screens after the admin
   * login, five under application logins, then nothing else. Several checks share the same test
   * case name.
   */
  @Test
   public void testSAMConfigSystemFEPGroupEntitlementType1() 
  {
	  	//TestData("Entitlement Type"--FeatureEnableParamsConfig--EntitlementType)
		String FeatureEnableParamsConfig_FILENAME  = "FeatureEnableParamsConfig";
		String EntitlementType_SHEETNAME = "EntitlementType";
		 // Names the workbook and sheet that hold the user details. Only row 10 of that sheet is
		 // read.
		 String sTESTDATA_CreateUser_FILENAME = "CreateUser";
    	 String sTESTDATA_UserData_SHEET_NAME = "UserData";
    	 
       // If the admin login, the row 2 read of the EntitlementType sheet or selectEntitlementType
       // throws, none of the screen checks run and control goes straight to the outer catch.
       try
       {
    	   
          //Login to SAM
    	   SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
          //Read data from test datasheet
           Map<String, String> hmselectEntitlementType = Excel.getXlsRowContentAsMap(FeatureEnableParamsConfig_FILENAME,EntitlementType_SHEETNAME,2);
          //select hmselectEntitlementType in Feature Enablement Parameters page 
          SAM_Configuration_FeatureEnablementParameters.selectEntitlementType(hmselectEntitlementType);
          //Create new user from sam side
          Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");
          // The company ID read from the sheet is replaced with UOBSetup.gsUOBCorpId before
          // navigating, so the spreadsheet row only supplies the other create-user fields.
          try
          {
        	  //Read data from test datasheet 'sTESTDATA_CreateUser_FILENAME' 'sTESTDATA_UserData_SHEET_NAME'
        	  Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME,sTESTDATA_UserData_SHEET_NAME,10);
        	  // Enter the company ID in the required field of hmCreateUser
        	  hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, UOBSetup.gsUOBCorpId);
        	  // Navigate to Create user
        	  SAMCompanyUsersApplib.navigateToCreateNewCompanyUser(hmCreateUser);
   	          // check the entitlement type details
   	          Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");  
          }
          catch(Exception e)
          {
            // errorHandler is given the exception and a message, and the method carries on, so a
            // failure here does not stop the view check that follows.
            Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", e);
          }
         Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");
         // This and the later admin-side checks act on UOBSetup.gsUOBCorpFirstUser, not on the
         // user whose create form was just opened.
         try
         {
        	 //navigate to view page
        	 SAMCompany.navigateToViewUserPage(UOBSetup.gsUOBCorpFirstUser);	 
        	 // check the entitlement type details
   	         Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
         }
         catch(Exception e)
         {
             // A failure on the view page is logged the same way, and the edit check still runs.
             Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", e);
         }
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");
        // The check uses the long timeout for the page title and the shorter pause timeout for the
        // section text. Because of &&, the section is not looked up when the title is missing.
        try
        {
        	// navigate to Edit user pagge in SAM
        	SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);	 
        	// check the Entitlement Type details
   	        Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
        }
        catch(Exception e)
        {
           // Logs a failure of the edit page check and continues to the copy check.
           Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", e);
        }
       Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");
       // Same pattern as the edit check, with the copy user title text.
       try
       {
       	  //	navigate Copy user page in SAM
    	  SAMCompany.navigateToCopyUserPage(UOBSetup.gsUOBCorpFirstUser);	 
   	      // check the entitlement type details
   	      Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
       }
       catch(Exception e)
       {
          // Logs a failure of the copy page check and continues to the delete check.
          Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", e);
       }
       Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1");
       // Opens the delete page for the same first corporate user and looks for the same section
       // text.
       try
       {
       	//navigate to delete user page in SAM
       	SAMCompany.navigateToDeleteUserPage(UOBSetup.gsUOBCorpFirstUser);	 
   	    // check the entitlement type details
   	    Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
       }
       catch(Exception e)
       {
          // Logs a failure of the delete page check, which ends the admin-side sequence.
          Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_UserScreen_samside_Group_UI_P_UOB5.1._3_IT1", e);
       }
        // From here the checks log in through the corporate application instead of the admin
        // console. The expected texts still come from the SAM_Companies_Users constants.
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");
        // Logs in with the corporate ID, first user and password from UOBSetup, then opens create
        // user through Admin_ManageUsers.
        try
        {
        	// login to application
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
        	// navigate to create user in application 
        	Admin_ManageUsers.navigateToCreateUser();
        	// Entitlement Type details
        	Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCreateNewUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
        	
        }
        catch(Exception e)
        {
           // Logs a failure of the application create-user check and continues to the view check.
           Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", e);
        }
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");
        try
        {
        	// Each application-side case repeats the same loginApp call before it navigates.
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
        	//navigate to view user page in application
        	Admin_ManageUsers.navigateToViewUser();
        	// check the entitlement type details
        	Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sViewUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
        	
        }
        catch(Exception e)
        {
           // Logs a failure of the application view-user check.
           Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", e);
        }
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");
        try
        {
         	// Same login, then the edit user screen is checked for the edit title and the section
         	// text.
         	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
        	// navigate to edit user page in application
        	Admin_ManageUsers.navigateToEditUser();
        	// check the entitlement type details
        	Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sEditUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
        	
        }
        catch(Exception e)
        {
            // Logs a failure of the application edit-user check.
            Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", e);
        }
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");
         try
         {
        	// Same login, then the copy user screen is checked.
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
         	//navigate to copy user page in application
        	Admin_ManageUsers.navigateToCopyUser();
         	// check the entitlement type details
         	Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sCopyUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
         	
         }
         catch(Exception e)
         {
             // Logs a failure of the application copy-user check.
             Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", e);
         }
        Log.startTestCase("Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1");
        try
        {
        	// Same login, then the delete user screen is checked. This is the last screen check.
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
         	// navigate to delete user page in application
        	Admin_ManageUsers.navigateToDeleteUser();
         	// check the entitlement type details
         	Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sDeleteUser, Log.giAutomationLongTO)&& Browser.textExists(SAM_Companies_Users.sUserGroupAccess, Log.giAutomationPause2TO), "User Group Access is present");
         	
         }
         catch(Exception e)
         {
             // Logs a failure of the application delete-user check, which is the last inner
             // handler.
             Log.errorHandler("Error Occured in Sam_Configuration_System_GlobalCOS_UserGroupAccessSection_CreateUserlevel_AppliationSide_Group_UI_P_UOB5.1.3_IT1", e);
         }
       
       }
       catch(Exception e)
       {
          // Reached only when something outside the inner try blocks throws, which in this method
          // means the login, the data read or the entitlement selection.
          Log.errorHandler("Error occurred in testSAMFeatureEnablementParamEntitlementType1",e);
      }
   }
  @After
  public void tearDown() throws Exception 
  {
	  // Closes the logging session opened by Log.initialize() in setUp. The browser started there
	  // is not referenced in this method.
	  Log.terminate(); 
  }
}
