/*
 * Drives the SAM web application through a browser to test user and user-group administration,
 * running seven scenarios in order inside a single JUnit test method. It creates, searches and
 * deletes a user group; creates, edits and deletes a user; copies a user to a new user; cancels a
 * copy; and checks which action links appear with dual admin off and on. Each scenario has its own
 * try/catch that reports through Log.errorHandler, so a failure is logged and the next scenario
 * still runs. The randomUserID and randomGroupName fields carry values from earlier scenarios to
 * later ones. setUp logs in before the test, and tearDown closes the log and the browser.
 */
package uob.scripts.sam.personnel;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class SAMUserAndUserGroupTestCases {
	/**
	 * Holds one spreadsheet row as a map keyed by column. Its "UserID" entry is overwritten with a
	 * fresh generated value before each copy.
	 */
	Map<String, String> hmTemplateData;
	Map<String, String> hmTemplateData1;
	Map<String, String> hmTemplateData2;
	Map<String, String> hmTemplateData3;
	Map<String, String> hmTemplateData4;
	Map<String, String> hmTemplateData5;
	Map<String, String> hmTemplateData6;
	Map<String, String> hmTemplateData7;
	Map<String, String> hmParameters;
	/**
	 * These names go to Excel.getXlsRowContentAsMap: CreateUser/UserData row 7 supplies the
	 * copy-user data, and SEPA_Payment/SetCosDetails row 8 supplies the COS settings restored at
	 * the end.
	 */
	final String TESTDATA_FILENAME ="CreateUser";
	final String TESTDATA_SepaFILENAME ="SEPA_Payment";
	final String TESTDATA_CreateUser_SHEETNAME ="UserData";
	final String TESTDATA_Sepa_SHEETNAME ="SetCosDetails";

	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName =  null;
	String sRandomUserID = null;
	/**
	 * Receives the post-delete user search result, where true means the deleted user was still
	 * found.
	 */
	boolean bFlag=true;

	@Before
	public void setUp() throws Exception {
		// The class name also builds the test area path with dots replaced by backslashes, so
		// uob.scripts.sam.personnel.SAMUserAndUserGroupTestCases becomes
		// uob\scripts\sam\personnel\SAMUserAndUserGroupTestCases appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Users and Users Group";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Users and Users Group");
		// Properties are loaded before the login, which reads its credentials from UOBSetup
		// fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testUserAndUserGroupTestCases()
	{

		try {
			Log.startTestCase("CreateCompanyUserCreateGroups_Verify_GBS12");
			// The name is kept in a field so the fourth scenario can delete the same group.
			randomGroupName = Randomize.genDateBasedRandVal();
			
			SAMUser.createUserGroup(randomGroupName);
			SAMUser.searchForUserGroup(randomGroupName,"100");	
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in  Test Case CreateCompanyUserCreateGroups_Verify_GBS12 ", e);
		}

		try {
			Log.startTestCase("EditCompanyUserEditGroups_Verify_GBS12");
			// Dual authorization is switched off before the user is created, edited and then
			// deleted in the next scenario.
			SAMCompanyUsersApplib.setDualAuthorizationOff();
			
			// The delete scenario reuses this id. If creation fails, the later steps still act on
			// it.
			randomUserID = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randomUserID,"abcd1234");
			SAMUser.searchAndEditUser(randomUserID);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test case EditCompanyUserEditGroups_Verify_GBS12", e);
		}

		try {
			Log.startTestCase("RemoveCompanyUserDeleteGroup_Verify_GBS12");
			SAMUser.deleteUserInSAM(randomUserID);
			bFlag =SAMCompanyUsersApplib.searchUser( SAMCompanyUsersApplib.sSearchBy, randomUserID );
			// Pass is when the search returns false, meaning the user is gone.
			if(!bFlag)
				Log.logScriptInfo("User does not Exist as User is  Deleted");
			else
				Log.errorHandler("User Found after Deleting the User");
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case RemoveCompanyUserDeleteGroup_Verify_GBS12", e);
		}
		try {
			Log.startTestCase("RemoveCompanyUserDeleteGroups_Verify_GBS12");
			SAMUser.deleteUserGroup(randomGroupName);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in  Test Case RemoveCompanyUserDeleteGroups_Verify_GBS12", e);
		}
	
		try {
			Log.startTestCase("SAMCopyToNewUser_Mandatory_NonMandatoryData_SourceAndTargetUser_DualAuthOff_I9_GBS12");
			
			// The dual admin checkbox is cleared on the COS page, and the change is submitted
			// before logging out and back in. The copy steps then run in the new session.
			SAMUser.navigateUpToEditCosPage();
			if(SAMCompany.chkUserAdminDualAdminSAM().ischecked())
				SAMCompany.chkUserAdminDualAdminSAM().uncheck();
			SAMUser.submitCosFlow();
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// A new source user replaces the one deleted earlier.
			randomUserID = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randomUserID,"abcd1234");
			hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateUser_SHEETNAME, 7);
			String sRandomUserID = Randomize.genDateBasedRandVal();
			// Replacing UserID makes the copy produce a new target user instead of reusing the id
			// stored in the sheet.
			hmTemplateData.put("UserID", sRandomUserID);
			SAMCompanyUsersApplib.navigateTOCompanyUser();
			SAMCompanyUsersApplib.searchCompanyUser(randomUserID);
			// Waits for the source user's link before starting the copy.
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationShortTO);
			SAMCompanyUsersApplib.CopyToNewUser(hmTemplateData);
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case SAMCopyToNewUser_Mandatory_NonMandatoryData_SourceAndTargetUser_DualAuthOff_I9_GBS12", e);
		}
		try {
			Log.startTestCase("SAMCopyToNewUser_CancelLink_CopyUserPage_DualAuthOff_I9_GBS12");
			
			// Re-reading row 7 gives this scenario its own map before UserID is replaced again.
			hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CreateUser_SHEETNAME, 7);
			SAMCompanyUsersApplib.navigateTOCompanyUser();
			SAMCompanyUsersApplib.searchCompanyUser(randomUserID);
			
			SAMUser.lnkSearchedUser(randomUserID).waitForExistence(Log.giAutomationMedTO);

			String sRandomUserID =  Randomize.genDateBasedRandVal();
			hmTemplateData.put("UserID", sRandomUserID);
			SAMCompanyUsersApplib.navigateTOCopyUser();
			
			// Throwing jumps to this scenario's catch, so the remaining copy steps are skipped and
			// the error is logged.
			if(!SAMCompanyUsersApplib.rdStatusInActive().waitForVisibility(Log.giAutomationMedTO))
				throw new Exception("rdStatusInActive is not visible");

			SAMCompanyUsersApplib.rdStatusInActive().click();
			SAMCompanyUsersApplib.setDataInCopyUser(hmTemplateData);
			SAMCompany.rdlSetUserGroupAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlSetUserGroupAccess().click();
			
			SAMCompany.lnkCreateUserCancelButton().click();	
			// The target user's link being present would mean Cancel still created the copy.
			if(SAMUser.lnkSearchedUser(sRandomUserID).isElementPresent())
				Log.errorHandler("User  is copied on click of Cancel Button on Copy User Page");
			else
				Log.logScriptInfo("User  is not  copied on click of Cancel Button on Copy User Page");
			
		} catch (Exception e) {
			Log.errorHandler("Error Occurecd in Test Case SAMCopyToNewUser_CancelLink_CopyUserPage_DualAuthOff_I9_GBS12", e);
		}
	
		try {
			Log.startTestCase("SAMCopyToNewUser_Verify_LinkDisplayedOnlyForApprovedUsers_DualAuthOn_I9_GBS12");
			// First half: with dual admin unchecked, both the View User and Copy To New User links
			// are expected.
			SAMUser.navigateUpToEditCosPage();
			if(SAMCompany.chkUserAdminDualAdminSAM().ischecked())
				SAMCompany.chkUserAdminDualAdminSAM().uncheck();
			SAMUser.submitCosFlow();
			
			SAMCompanyUsersApplib.navigateTOActionLink();
			// Verify both 'Approved' 'View User'  And 'Copy To New User' link are  visible
			SAMUser.lnkCopyToNewUser().waitForVisibility(Log.giAutomationMedTO);
			SAMCompanyUsersApplib.lnkViewUser().waitForVisibility(Log.giAutomationMedTO);
			if(SAMUser.lnkCopyToNewUser().isVisible() && SAMCompanyUsersApplib.lnkViewUser().isVisible())
				Log.logScriptInfo(" ViewUser link visible and CopyToNewUser Link  visible for Approved Users");
			else
				Log.errorHandler(" ViewUser link not visible and CopyToNewUser Link not visible");

			//Verify If Dual auth turned on,then for approved Users 'View User Link is Visible And CopyUsernew Link doesnt exist'
			SAMUser.navigateUpToEditCosPage();
			// Second half: the checkbox is set only if it is clear, so the submitted COS always
			// has dual admin on.
			if(!SAMCompany.chkUserAdminDualAdminSAM().ischecked())
				SAMCompany.chkUserAdminDualAdminSAM().check();
			SAMUser.submitCosFlow();
			// Verify 'View User' link is visible And 'Copy To New User' Link is not  visible
			SAMCompanyUsersApplib.navigateTOActionLink();
			// Pass needs both conditions together: the copy link hidden and the view link shown.
			if(!SAMUser.lnkCopyToNewUser().isVisible() && SAMCompanyUsersApplib.lnkViewUser().isVisible())
				Log.logScriptInfo(" ViewUser link visible and CopyToNewUser  Link not visible for approved Users");
			else
				Log.errorHandler(" ViewUser link not visible and CopyToNewUser Link visible for approved users");
		
			//Restore the cos defaults from test data
			hmParameters = Excel.getXlsRowContentAsMap(TESTDATA_SepaFILENAME,TESTDATA_Sepa_SHEETNAME, 8);
			// Row 8 restores the COS settings. Dual authorization is then turned off and
			// individual user setup is applied, so the run ends in that state.
			SAMCompany.setConfigInChangeCOSDefaults(hmParameters);
			Log.logScriptInfo("ind user set");
			SAMCompanyUsersApplib.setDualAuthorizationOff();
			SAMCommon.setIndividualUserSetupAndFuncAccess();
		} catch (Exception e) {
			Log.errorHandler("Error occured in Test Case SAMCopyToNewUser_Verify_LinkDisplayedOnlyForApprovedUsers_DualAuthOn_I9_GBS12 ", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		// The log is closed first, and then quitting the WebDriver ends the browser session
		// started in setUp.
		SeleniumCore.driver.quit();
		
	}

}
