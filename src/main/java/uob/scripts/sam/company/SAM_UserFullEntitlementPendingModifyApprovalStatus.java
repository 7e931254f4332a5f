/*
 * Drives a browser session in SAM through a fixed chain of steps. It creates a company user,
 * changes the COS defaults and creates loan notes on an account. It then sets custom entitlement
 * access for the third corporate user, verifies the loan notes as a second SAM user, and finally
 * sets all approval entitlements for that same third user. Each step reads its input row with
 * Excel.getXlsRowContentAsMap, calls an application-library routine and checks for an expected
 * screen text with Log.altVerify. The setup method must run first, because it initialises logging,
 * starts the browser and loads the properties that supply every login and user ID used here.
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
 * This test Validates the User has Full Entitlement with Pending Modify Approvals status.
 * 
 */
public class SAM_UserFullEntitlementPendingModifyApprovalStatus
{
	/**
	 * Workbook and sheet for the COS defaults step, which reads row 12 from them.
	 */
	final String	sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME				= "ConfigurationCOS";
	final String	sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME				= "COSSettings";

	/**
	 * Workbook and sheet for the loan-notes step, which reads row 19.
	 */
	final String	sTESTDATA_ACCOUNTS_FILENAME								= "Account";
	final String	sTESTDATA_ACCOUNTDATA_SHEETNAME							= "AccountData";

	/**
	 * Sheet inside the CreateUser workbook; the entitlement step pairs it with
	 * sTESTDATA_CreateUser_FILENAME and reads row 33.
	 */
	final String	sTESTDATA_CustomFuncEntitlements_SHEETNAME				= "CustomFuncEntitlements";

	/**
	 * The user-creation step reads row 10 of the UserData sheet in this workbook.
	 */
	final String	sTESTDATA_CreateUser_FILENAME							= "CreateUser";
	final String	sTESTDATA_UserData_SHEET_NAME							= "UserData";
	final String	sTESTDATA_FunctionalAccess_SHEETNAME					= "FunctionalAccess";
	final String	sUserID													= "sUserID";

	/**
	 * Each map is filled by one step's spreadsheet read and passed straight into that step's
	 * library call; if the read throws, the assignment is skipped and the map keeps its earlier
	 * value.
	 */
	static Map<String, String>				hmAcctData					= null;
	static Map<String, String>				hmParameters				= null;
	static Map<String, String>				hmAddAccounts				= null;
	static Map<String, String>				hmAccount					= null;
	static Map<String, String>				hmUserEntFuncAccess			= null;
	static Map<String, String>				hmAcctAccess					= null;
	static Map<String, String>				hmCreateUser					= null;
	
	/**
	 * Setup before each test is run
	 */
	@Before
	public void setUp() throws Exception
	{

		// The class name is reused below to build the test area path, so it must be set before
		// gsScriptTestArea.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script creates the User with Full Entitlement with Pending Modify ApprovalStatus and Verify loan notes.";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Dots become backslashes, so a name such as uob.scripts.sam.company.X becomes
		// uob\scripts\sam\company\X appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialise the log framework for this test script
		Log.initialize();
		// The banner is written after Log.initialize so it lands in the log just opened.
		Log.logBanner("This test script creates the User with Full Entitlement with Pending Modify ApprovalStatus and Verify loan notes.");

		// This script uses a browser so open the browser
		Browser.start();

		// Load up parameters from the properties file for this user and the
		// site under test.
		UOBSetup.loadUOBProperties();
	}


	/**
	 * This test Validates the User has Full Entitlement with Pending Modify Approvals status.
	 */
	@Test
	public void testPendingModifyApprovalStatus()
	{
		// The outer try only catches what escapes the per-step handlers; each step has its own
		// catch, so a failure there is logged and the next step still runs.
		try
		{
			/**-------------------------------------------------------------------------------------
			/**SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  
			 * Custom entitlement _IT5_UOB5.1.2
			-----------------------------------------------------------------------------------------**/	
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				// Every step calls loginSAM itself rather than relying on the session left by the
				// step before.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME, sTESTDATA_UserData_SHEET_NAME, 10);
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				// altVerify compares the expected true with whether the success text appears
				// within the long timeout; the third argument labels the check.
				Log.altVerify(true,Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit);
			}
			catch(Exception e)
			{
				// Logs the failure with the exception and lets the test continue to the COS
				// defaults step.
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}

			/**-------------------------------------------------------------------------------------
			 	/**SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  
			 * Custom entitlement _IT5_UOB5.1.2
			-----------------------------------------------------------------------------------------**/	
			
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 12);
				// The COS defaults are changed before the loan notes and entitlement steps that
				// follow in this sequence.
				SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
				Log.altVerify(true,Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO), OB_UI_Strings.sSuccessfulSubmit);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}
			
			/**-------------------------------------------------------------------------------------
			 * Create loan notes for the company account
			-----------------------------------------------------------------------------------------**/	
			
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME, sTESTDATA_ACCOUNTDATA_SHEETNAME, 19);
				// Uses the account row read just above to create the loan notes that a later step
				// verifies.
				SamCompanyLoanNotes.createLoanNotes(hmAccount);
				// Success here is judged by the company accounts text being shown, not by a submit
				// message.
				Log.altVerify(true,Browser.textExists(SamCompanyLoanNotes.sCompanyAccounts, Log.giAutomationLongTO), Admin_ManageUserGroup.sAccounts);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}
			
			/**-------------------------------------------------------------------------------------
			 * SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  
			 * Custom entitlement _IT5_UOB5.1.2
			-----------------------------------------------------------------------------------------**/	
			
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				// searchAndViewCompany takes no arguments, so the company it opens is decided
				// inside that library routine.
				SAMCompany.searchAndViewCompany();
				hmAcctAccess= Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME, sTESTDATA_CustomFuncEntitlements_SHEETNAME, 33);
				// The entitlement is applied to UOBSetup.gsUOBCorpThirdUser, the same user whose
				// approvals are set in the last step.
				Admin_ManageUserGroup.setUpCustomEntitlementAccess(hmAcctAccess,UOBSetup.gsUOBCorpThirdUser);
				Log.altVerify(true,Browser.textExists(SAM_Companies_Users.sAcctSettingsSavedMsg, Log.giAutomationLongTO), Admin_ManageUserGroup.sEntitleUser);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}
			
			
			/**---------------------------------------------------------------------------------------
			 * SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to Custom entitlement _IT5_UOB5.1.2
			--------------------------------------------------------------------------------------------**/
			
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				// This step logs in with the LackCommit credentials instead of the main SAM user,
				// so the loan notes are checked from that second account.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
				SAMCompany.searchAndViewCompany();
				// Checks the loan notes created earlier in the sequence.
				SamCompanyLoanNotes.sam_VerifyLoanNotes();
				Log.altVerify(true,Browser.textExists(Admin_ManageUserGroup.sViewUserCustomMsg, Log.giAutomationLongTO), Admin_ManageUserGroup.sViewUser);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}
			
			
			
			/**-------------------------------------------------------------------------------------
			/**SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  
			 * Custom entitlement _IT5_UOB5.1.2
			-----------------------------------------------------------------------------------------**/	
			
			Log.startTestCase("SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2");
			try
			{
				// Switches back to the main SAM user before changing the third user's approval
				// entitlements.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				// Sets every approval entitlement for the third corporate user, after the custom
				// entitlement setup earlier in the chain.
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpThirdUser);
				Log.altVerify(true,Browser.textExists(Admin_ManageUserGroup.sViewUserCustomMsg, Log.giAutomationLongTO), SAM_Companies_Users.sUsers);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in SAM_Comany_User_View User Custom account service screen_Edit user from Full entitlement to  Custom entitlement _IT5_UOB5.1.2",e);
			}
					
		}
	
		catch (Exception e) 
		{
			// Reached only for exceptions thrown outside the inner try blocks, such as from
			// Log.startTestCase.
			Log.errorHandler("Error occurred in testPendingModifyApprovalStatus", e);
		}
	
		
	}

	/**
	 * Test suite tear down
	 * 
	 * @throws Exception
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		// Because of @AfterClass, this runs once after all tests in the class have finished, not
		// after each one.
		Log.terminate();
	}
}
