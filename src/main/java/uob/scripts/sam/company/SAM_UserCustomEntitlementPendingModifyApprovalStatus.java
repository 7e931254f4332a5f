/*
 * Runs one end-to-end browser test as five logged steps on the same corporate user: create a
 * company user with custom entitlement, apply COS defaults, create loan notes, set custom
 * entitlement access, then verify loan notes under a second login and set all user approval
 * entitlements. Each step reads the spreadsheet row it needs into a static map and uses it only
 * within that step. Steps share only the application state earlier steps leave behind, so their
 * order matters. JUnit calls setUp before the test method and tearDown once after the class.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUserGroup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyLoanNotes;

/**
 * UOBSetup.gsUOBCorpThirdUser is the user that every user-related step acts on, from creation
 * through entitlement and approvals.
 */
public class SAM_UserCustomEntitlementPendingModifyApprovalStatus
{
	/**
	 * SAM_UserCustomEntitlementPendingModifyApprovalStatus
	 * 
	 * This test script will create the User with Custom Entitlement with Pending Modify ApprovalStatus
	 * Verify the loan notes records.
	 */

	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	/**
	 * Workbook and sheet names passed in pairs to Excel.getXlsRowContentAsMap; CreateUser is read
	 * through both the UserData and the CustomFuncEntitlements sheet.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	final String sTESTDATA_ACCOUNTS_FILENAME               = "Account";
	final String sTESTDATA_ACCOUNTDATA_SHEETNAME          = "AccountData";
	final String sTESTDATA_CustomFuncEntitlements_SHEETNAME = "CustomFuncEntitlements";
	final String sTESTDATA_CreateUser_FILENAME             = "CreateUser";
	final String sTESTDATA_UserData_SHEET_NAME             = "UserData";
	final String sTESTDATA_FunctionalAccess_SHEETNAME      = "FunctionalAccess";
	
	final String sUserID = "sUserID";

	/**
	 * Each map is assigned a fresh row map on every read; as static fields they are shared by the
	 * class, not held per test instance.
	 */
	static Map< String, String> hmAcctData                 = null;
	static Map< String, String> hmParameters               = null;
	static Map< String, String> hmAddAccounts              = null;
	static Map< String, String> hmAccount			           = null;
	static Map< String, String> hmUserEntFuncAccess	       = null;
	static Map< String, String> hmAcctAccess               = null;
	static Map< String, String> hmCreateUser               = null;
	
	

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script creates the User with Custom Entitlement with Pending Modify ApprovalStatus and Verify loan notes.";
		Log.gsScriptAuthor = "Jane Doe";
		// Appends the class name with dots replaced by backslashes, so uob.scripts.sam.company.X
		// becomes uob\scripts\sam\company\X after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				    
		Log.initialize();
		Log.logBanner("This test script creates the User with Custom Entitlement with Pending Modify ApprovalStatus and Verify loan notes.");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testPendingModifyApprovalStatus() 
	{
    // Step-level catches handle their own failures, so exceptions reach this catch only from code
    // outside them, such as the Log.startTestCase calls.
    try
		{
    
    
    	// All steps open the same test-case name and wrap their work in their own try/catch, so
    	// one failing step is logged by Log.errorHandler and the remaining steps still run.
    	Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
    	
  		try
  		{
  			
  			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  			
  		  // Create user with Custom entitlement 
  			
  			hmCreateUser = Excel.getXlsRowContentAsMap (sTESTDATA_CreateUser_FILENAME, sTESTDATA_UserData_SHEET_NAME, 10);
  	
  			// Creating the user here comes first because the entitlement and approval steps later
  			// look up gsUOBCorpThirdUser.
  			Admin_ManageUserGroup.createCustomCompanyUser(hmCreateUser, UOBSetup.gsUOBCorpThirdUser);
  			
      	// The check passes when the success message appears within giAutomationLongTO; altVerify
      	// receives true as the expected value and the third argument as its label.
      	Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit); 
  		
  	  } 
  		catch(Exception e)
  		{
  			Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  		}	
  	
  		Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
  	
  		try
  		{	
  			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  			
  			// The whole of row 12 of COSSettings is handed to setConfigInChangeCOSDefaults.
  			hmParameters = Excel.getXlsRowContentAsMap (sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 12);
         	SAMCompany.setConfigInChangeCOSDefaults(hmParameters); 
         	Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit); 
  		
         } 
  		 catch(Exception e)
  		{
  			Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  		}	
  	
  		Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
  	
  				try
  				{
  					
  				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  				
  			// Create loan notes from the account test data
  				    hmAccount = Excel.getXlsRowContentAsMap (sTESTDATA_ACCOUNTS_FILENAME, sTESTDATA_ACCOUNTDATA_SHEETNAME, 19);
  			  
  			     // Loan notes made from row 19 of AccountData are what sam_VerifyLoanNotes checks
  			     // later; here the step passes if the company accounts text shows.
  			     SamCompanyLoanNotes.createLoanNotes(hmAccount);
  				
  			    Log.altVerify(true, Browser.textExists(SamCompanyLoanNotes.sCompanyAccounts, Log.giAutomationLongTO),Admin_ManageUserGroup.sAccounts); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			
  				Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
  			
  				try
  				{	
  					
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  					SAMCompany.searchAndViewCompany();
  			    
  					// Custom access for gsUOBCorpThirdUser comes from row 33 of
  					// CustomFuncEntitlements, read after the company view is opened.
  					hmAcctAccess = Excel.getXlsRowContentAsMap (sTESTDATA_CreateUser_FILENAME, sTESTDATA_CustomFuncEntitlements_SHEETNAME, 33);
  			    
  					Admin_ManageUserGroup.setUpCustomEntitlementAccess(hmAcctAccess, UOBSetup.gsUOBCorpThirdUser);
  			    
  					// Success for the entitlement step is the account settings saved message
  					// within the long timeout.
  					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sAcctSettingsSavedMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sEntitleUser); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			
  				Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
  					
  				try
  				{
  					
  					// Unlike the other steps, this one logs in with gsUOBSamLackCommitUser, then
  					// opens the company and checks the loan notes created earlier, passing on the
  					// custom view-user message.
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
  					SAMCompany.searchAndViewCompany();
  		    
  					SamCompanyLoanNotes.sam_VerifyLoanNotes();
  			
  					Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sViewUserCustomMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sViewUser); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  	
  				Log.startTestCase ("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");

  				try
  				{	
  	
  					// With gsUOBSamUser again, approval entitlements are set for
  					// gsUOBCorpThirdUser; the step passes when the user list text appears.
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  					SAMCompany.searchAndViewCompany();
  			    
  					SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpThirdUser);
  			    
  					Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sUserList, Log.giAutomationLongTO),SAM_Companies_Users.sUsers); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			} 
    		catch (Exception e) 
			{
    			// Only exceptions that escape the per-step handlers are logged here, under the
    			// test method name.
    			Log.errorHandler("Error occurred in testPendingModifyApprovalStatus", e);
			}
	}
	
	/**
	 * Runs once after all tests in the class and closes the log that setUp initialized.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
