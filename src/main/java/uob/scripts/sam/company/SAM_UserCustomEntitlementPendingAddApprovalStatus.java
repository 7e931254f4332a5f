/*
 * Runs one end-to-end browser test as five logged steps: create a company user with custom
 * entitlement, apply COS defaults, create loan notes, give the user custom entitlement access,
 * then check the loan notes under a second login and set all user approval entitlements. Each step
 * reads its own spreadsheet row into a static map and uses that map only in the same step, so
 * steps pass no in-memory data to each other. A later step works only on what earlier steps left
 * in the application, so the order matters. JUnit calls setUp before the test and tearDown once
 * after the class.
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
 * The test user is always UOBSetup.gsUOBCorpThirdUser, so the create, entitle and approval steps
 * all act on the same account.
 */
public class SAM_UserCustomEntitlementPendingAddApprovalStatus
{
	/**
	 * SAM_UserCustomEntitlementPendingAddApprovalStatus
	 * 
	 * This test script will create the User with Custom Entitlement with Pending Add ApprovalStatus
	 * Verify the loan notes records for pending account.
	 */

	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	/**
	 * Each FILE_NAME and SHEETNAME pair names a workbook and sheet for
	 * Excel.getXlsRowContentAsMap; the CreateUser workbook serves both the UserData and
	 * CustomFuncEntitlements sheets.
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
	 * Each map holds one spreadsheet row from getXlsRowContentAsMap and is replaced on every read;
	 * being static, it belongs to the class rather than to a test instance.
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
		Log.gsScriptDescription = "This test script creates the User with Custom Entitlement with Pending Add ApprovalStatus and Verify loan notes.";
		Log.gsScriptAuthor = "Jane Doe";
		// The class name has its dots turned into backslashes, so uob.scripts.sam.company.X is
		// appended as uob\scripts\sam\company\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				    
		Log.initialize();
		Log.logBanner("This test script creates the User with Custom Entitlement with Pending Add ApprovalStatus and Verify loan notes.");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testPendingAddApprovalStatus() 
	{
    // Each step catches its own exceptions, so this outer catch only sees failures thrown outside
    // those blocks, such as from Log.startTestCase.
    try
		{
    
    
    	// Every step opens a test case with the same name and has its own try/catch, so a failed
    	// step goes to Log.errorHandler and the next step still runs.
    	Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");
    	
  		try
  		{
  			
  			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  			
  		  // Create user with Custom entitlement 
  			
  			hmCreateUser = Excel.getXlsRowContentAsMap (sTESTDATA_CreateUser_FILENAME, sTESTDATA_UserData_SHEET_NAME, 10);
  	
  			// The user must exist before the entitlement and approval steps below can act on
  			// gsUOBCorpThirdUser.
  			Admin_ManageUserGroup.createCustomCompanyUser(hmCreateUser, UOBSetup.gsUOBCorpThirdUser);
  			
      	// altVerify compares true with whether the success text appeared within
      	// giAutomationLongTO; the third argument labels the check.
      	Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit); 
  		
  	  } 
  		catch(Exception e)
  		{
  			Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  		}	
  	
  		Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");
  	
  		try
  		{	
  			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  			
  			// Row 12 of COSSettings is passed whole to setConfigInChangeCOSDefaults.
  			hmParameters = Excel.getXlsRowContentAsMap (sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 12);
         	SAMCompany.setConfigInChangeCOSDefaults(hmParameters); 
         	Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit); 
  		
         } 
  		 catch(Exception e)
  		{
  			Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  		}	
  	
  		Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");
  	
  				try
  				{
  					
  				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  				
  			// Create loan notes from the account test data
  				    hmAccount = Excel.getXlsRowContentAsMap (sTESTDATA_ACCOUNTS_FILENAME, sTESTDATA_ACCOUNTDATA_SHEETNAME, 19);
  			  
  			     // Loan notes built from row 19 of AccountData are the records checked later by
  			     // sam_VerifyLoanNotes; this step passes if the company accounts text appears.
  			     SamCompanyLoanNotes.createLoanNotes(hmAccount);
  				
  			    Log.altVerify(true, Browser.textExists(SamCompanyLoanNotes.sCompanyAccounts, Log.giAutomationLongTO),Admin_ManageUserGroup.sAccounts); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			
  				Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");
  			
  				try
  				{	
  					
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  					SAMCompany.searchAndViewCompany();
  			    
  					// Row 33 of CustomFuncEntitlements supplies the access applied to
  					// gsUOBCorpThirdUser; the step passes on the account settings saved message.
  					hmAcctAccess = Excel.getXlsRowContentAsMap (sTESTDATA_CreateUser_FILENAME, sTESTDATA_CustomFuncEntitlements_SHEETNAME, 33);
  			    
  					Admin_ManageUserGroup.setUpCustomEntitlementAccess(hmAcctAccess, UOBSetup.gsUOBCorpThirdUser);
  			    
  					Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sAcctSettingsSavedMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sEntitleUser); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			
  				Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");
  					
  				try
  				{
  					
  					// This step logs in with gsUOBSamLackCommitUser instead of gsUOBSamUser, opens
  					// the company and checks the loan notes created earlier; it passes on the
  					// custom view-user message.
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
  					SAMCompany.searchAndViewCompany();
  		    
  					SamCompanyLoanNotes.sam_VerifyLoanNotes();
  			
  					Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sViewUserCustomMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sViewUser); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  	
  				Log.startTestCase ("SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2");

  				try
  				{	
  	
  					// Back under gsUOBSamUser, approval entitlements are set for
  					// gsUOBCorpThirdUser, and the step passes if the user list text appears.
  					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
  					SAMCompany.searchAndViewCompany();
  			    
  					SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpThirdUser);
  			    
  					Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sUserList, Log.giAutomationLongTO),SAM_Companies_Users.sUsers); 
  			
  				} 
  				catch(Exception e)
  				{
  					Log.errorHandler ("Error occurred in SAM_Comany_serPendingAddapp_View UserCustacctserscreen_User with Custom entitlement _IT5_UOB5.1.2", e);
  				}	
  			} 
    		catch (Exception e) 
			{
    			Log.errorHandler("Error occurred in testPendingAddApprovalStatus", e);
			}
	}
	
	/**
	 * Runs once after every test in the class has finished and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
