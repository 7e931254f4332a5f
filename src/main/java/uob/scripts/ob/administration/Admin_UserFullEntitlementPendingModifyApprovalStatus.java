/*
 * Runs one browser test for the full-entitlement, pending-modify case in SAM and then checks the
 * result from the online banking side. It creates a company user from spreadsheet data, applies
 * COS defaults and creates a loan notes account. It then sets custom entitlement access for the
 * first corporate user, verifies loan notes as the fourth corporate user, and sets all approval
 * entitlements for the third user. setUp must run before the test, because the steps read logins
 * and user IDs from UOBSetup. Each step loads one spreadsheet row, calls an app library and checks
 * that an expected text appears within the long timeout.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUserGroup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyLoanNotes;

public class Admin_UserFullEntitlementPendingModifyApprovalStatus {
	
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";	
	 final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME ="COSSettings";
	 final String sTESTDATA_ACCOUNTS_FILENAME = "Account";
	 final String sTESTDATA_ACCOUNTDATA_SHEETNAME = "AccountData";
	 final String sTESTDATA_CustomFuncEntitlements_SHEETNAME = "CustomFuncEntitlements";
	 final String sTESTDATA_CreateUser_FILENAME = "CreateUser";
	 final String sTESTDATA_UserData_SHEET_NAME = "UserData";
	 final String sTESTDATA_FunctionalAccess_SHEETNAME = "FunctionalAccess";
	 final String sUserID="sUserID";
	 
	 /**
	  * These static maps each hold one spreadsheet row. A step fills its map right before use, and
	  * the static field is shared by every instance JUnit creates.
	  */
	 static Map<String, String> hmAcctData;
	 static Map<String, String> hmParameters;
	 static Map<String, String> hmAddAccounts;
	 static Map<String, String> hmAccount;
	 static Map<String, String> hmUserEntFuncAccess;
	 static Map<String, String> hmAcctAccess;
	 static Map<String, String> hmCreateUser;
	 
	 
	 @Before
	 public void setUp() throws Exception {

	 Log.gsScriptName = this.getClass().getName().toString();
	 Log.gsScriptDescription = "This test script creates the User with Full Entitlement in SAM with Pending Modify ApprovalStatus and Verify loan notes in UOB.";
	 Log.gsScriptAuthor = "Sample Author";
	 // For example,
	 // uob.scripts.ob.administration.Admin_UserFullEntitlementPendingModifyApprovalStatus becomes
	 // uob\scripts\ob\administration\Admin_UserFullEntitlementPendingModifyApprovalStatus under
	 // the project path.
	 Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	 Log.initialize();
	 Log.logBanner("This test script creates the User with Custom Entitlement with Pending Modify ApprovalStatus and Verify loan notes.");
	 Browser.start();
	 // Every step below reads its SAM login, corporate ID and user IDs from UOBSetup, so this load
	 // must come before the test.
	 UOBSetup.loadUOBProperties(); 
	 }

	 @Test
	 public void testPendingModifyApprovalStatus() {
		 // Only exceptions that escape the inner blocks reach this handler, for example from
		 // Log.startTestCase, and they skip all later steps.
		 try {
				 
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				// Each SAM step logs in again. Its own catch logs any failure so that the
				// following steps still run.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME,
				sTESTDATA_UserData_SHEET_NAME,10);
				// Unlike the custom variants, this call passes only the row 10 map from UserData,
				// with no corporate user ID argument.
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				// altVerify expects true from the check that the success text shows up within the
				// long timeout.
				Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO),OB_UI_Strings.sSuccessfulSubmit);
			    }catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
				
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				//Change COS default settings
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Row 17 of COSSettings holds the COS values applied for this pending-modify case.
				hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME,17);
				SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
				Log.altVerify(true, Browser.textExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO),OB_UI_Strings.sSuccessfulSubmit);
			    }
				catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
				
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				//Create Company Loan Notes Account
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Row 19 of AccountData drives the loan notes account. Success is judged by the
				// company accounts text.
				hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_ACCOUNTS_FILENAME,sTESTDATA_ACCOUNTDATA_SHEETNAME,19);
				SamCompanyLoanNotes.createLoanNotes(hmAccount);
				Log.altVerify(true, Browser.textExists(SamCompanyLoanNotes.sCompanyAccounts, Log.giAutomationLongTO),Admin_ManageUserGroup.sAccounts);
			    }
				catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
				
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				//Edit Accounts Access to Custom User
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				// The company is opened first, then row 37 of CustomFuncEntitlements is applied to
				// the first corporate user.
				hmAcctAccess =  Excel.getXlsRowContentAsMap(sTESTDATA_CreateUser_FILENAME,sTESTDATA_CustomFuncEntitlements_SHEETNAME,37);
				Admin_ManageUserGroup.setUpCustomEntitlementAccess(hmAcctAccess,UOBSetup.gsUOBCorpFirstUser);
				Log.altVerify(true, Browser.textExists(SAM_Companies_Users.sAcctSettingsSavedMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sEntitleUser);
			    }
				catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
				
				
				
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				//Login as fourth corporate user and verify loan notes
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
				// This step logs into the online banking app rather than SAM, as the fourth
				// corporate user, and checks the view-user custom text.
				Admin_ManageUserGroup.Admin_VerifyLoanNotes();
				Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sViewUserCustomMsg, Log.giAutomationLongTO),Admin_ManageUserGroup.sViewUser);
			    }
				catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
				
				Log.startTestCase("UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2");
				try {
				//Change Approvals
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				// Sets all approval entitlements for the third corporate user and then checks for
				// the user list text.
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpThirdUser);
				Log.altVerify(true, Browser.textExists(Admin_ManageUserGroup.sUserList, Log.giAutomationLongTO),SAM_Companies_Users.sUsers);
			    }catch (Exception e) {
			    Log.errorHandler("Error occurred in UOB_View User Custom account service screen_Edit-User with Full entitlement _IT5_UOB5.1.2", e);
			    }
	           
		        
		      }
			  catch(Exception e) {
			  Log.errorHandler("Error occurred in testPendingModifyApprovalStatus", e);
			  }
			 	
			  }
	
	
		 /**
		  * Static and run once after all tests in the class, ending the log that setUp started.
		  */
		 @AfterClass
		  public static void tearDown() throws Exception {

		  Log.terminate();
		 }

		 }
