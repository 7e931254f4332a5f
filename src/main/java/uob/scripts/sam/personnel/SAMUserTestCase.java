/*
 * Runs an end-to-end browser regression of SAM user and user-group administration as one JUnit
 * test. setUp fills in the Log metadata, loads the UOBSetup properties and starts the browser. The
 * test first switches the company class of service to individual-user mode, creates and
 * password-resets one user and runs testUserTestCases (TC#15–TC#29) on it. It then switches to
 * group-user mode, creates a second user and a new group, and runs userGroupTEstCases (TC#1–TC#14)
 * on them. Most cases share one live browser session, so each inherits the page, login, COS
 * settings and data the earlier ones leave; tearDown ends logging and quits the driver.
 */
package uob.scripts.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit 4 test class. The instance fields get fresh values inside the test method. The two case
 * runners are static, so they receive those values as parameters and can read only the static
 * fields directly.
 */
public class SAMUserTestCase {

	// Generating random values required for creating a user
	String randomUserID;
	/**
	 * Second user for the group-user flow. The test method appends "1" to its generated value, so
	 * it differs from randomUserID even when both generator calls return the same value.
	 */
	String randomUserID2;
	/**
	 * Group name created in the group-user flow. The "G" prefix is added in the test method, and
	 * userGroupTEstCases later looks the group up by this exact text.
	 */
	String randomGroup;
	
	/**
	 * First-name value for the first edit in TC#18. Static fields are set once when the class
	 * loads, so the same value holds for the whole run.
	 */
	static String sFirstChangeName = "Gbbr"+ Randomize.genDateBasedRandVal(4);
	/**
	 * First-name value for the second edit in TC#18. Its prefix differs from sFirstChangeName and
	 * its random part has five characters instead of four, so the two edits always submit
	 * different names.
	 */
	static String sSecondChangeName = "Rhl"+ Randomize.genDateBasedRandVal(5);
	/**
	 * Temporary password for newly created users: the first five characters of
	 * OB_UI_Strings.sPassword plus five generated characters. For example, "abcdefgh" and "12345"
	 * would give "abcde12345". sPassword must have at least five characters, or substring throws
	 * while the class is being initialised and no test runs. passwordResetUOB later replaces this
	 * value with "password" for the two main users.
	 */
	static String sTempPwd = OB_UI_Strings.sPassword.substring(0, 5) + Randomize.genDateBasedRandVal(5);
	
	
	
	/**
	 * Runs before the test. Each Log field is assigned before Log.initialize() and the banner are
	 * called. The UOBSetup properties are loaded before the browser starts and before any code
	 * reads UOBSetup credentials.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Users and Users Group";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes. For example, "uob.scripts.sam.personnel.SAMUserTestCase" becomes
		// "uob\scripts\sam\personnel\SAMUserTestCase". No separator is inserted between the two
		// parts.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Users and Users Group");
		// Must come before any UOBSetup.gs... field is used. The test method reads the SAM login,
		// corp ID, user and account values from there.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * The whole scenario is one test method, so JUnit reports a single result. Failures inside
	 * each case are logged by the try/catch blocks in the runners rather than failing the test.
	 */
	@Test
	public void testUserAndUserGroupTestCases() {
		// IDs are generated per run from date-based values, so repeated runs create new users and
		// groups instead of colliding with earlier ones.
		randomUserID = Randomize.genDateBasedRandVal();
		randomUserID2 = Randomize.genDateBasedRandVal()+"1";
		randomGroup = "G"+ Randomize.genDateBasedRandVal();
		
		// Set company COS to Individual User flow
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// COS changes come first, each followed by a new SAM login before the next helper call.
		// Each helper therefore starts from a login page state rather than from wherever the
		// previous helper stopped.
		SAMUser.setCosToIndividualUser();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The user is created with the temporary password. The next line resets it to "password"
		// through passwordResetUOB, so later application logins need no password-change step.
		SAMUser.createUserInSAM(randomUserID, sTempPwd);
		OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, randomUserID, sTempPwd, "password");
		// Runs while the company is still in individual-user mode. It ends with TC#29, which
		// deletes this user.
		testUserTestCases(randomUserID);
		
		// Set company COS to Group User flow
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// From here on the COS is in group-user mode, which TC#1–TC#14 depend on for group access
		// and group entitlements.
		SAMUser.setCosToGroupUser();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The second user is created before the group exists. TC#2 attaches the user to the group
		// later, through an edit.
		SAMUser.createUserInSAM(randomUserID2, sTempPwd);
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMUser.createUserGroup(randomGroup);
		// TC#2 signs into the application as this user with "password", so this reset must happen
		// before userGroupTEstCases runs.
		OBCommon.passwordResetUOB(UOBSetup.gsUOBCorpId, randomUserID2, sTempPwd, "password");
		// TC#2 adds the second user to the group (its click toggles the box); this login only
		// returns to SAM for TC#1.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		// Run all the user group test cases
		userGroupTEstCases(randomUserID2, randomGroup);
		
	}
	
	/**
	 * Runs TC#1–TC#14 in a fixed order against one user and one group. The parameter named
	 * randomUserID is the second user passed in by the test method. Each case is its own try block
	 * whose catch logs the exception through Log.errorHandler, so a failing case does not stop the
	 * rest. Later cases still depend on state left by earlier ones: TC#2 attaches the user to the
	 * group, TC#6 and TC#8 change COS settings, TC#10 closes the browser and TC#11 restarts it,
	 * and TC#14 deletes the group.
	 */
	public static void userGroupTEstCases(String randomUserID, String randomGroup)
	{
		// TC#1 opens Add User and views the entitlements of the first group listed. It then checks
		// that four payment codes appear under Functional Access.
		try {
			// SAMVerifyUserEntlAdv_USACHAdvDualon_FunctionalAccess_ViewEntitlement_CreateUser_I8_GBS12
			Log.startTestCase("TC#1 - SAMVerifyUserEntlAdv_USACHAdvDualon_FunctionalAccess_ViewEntitlement_CreateUser_I8_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkAddUser().click();
			SAMUser.btnViewEntitlementFirstGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnViewEntitlementFirstGroup().click();
			// The fixed sleep gives the entitlement view time to load before the driver switches
			// into its frame. Element lookups after switchToframe() search inside that frame until
			// switchToDefaultContent() is called.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			SAMUser.lnkFunctionalAccess2().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkFunctionalAccess2().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Each code is checked with textExists and its own if/else. The four lookups run one
			// after another, and each outcome is logged separately.
			if (Browser.textExists("CCD"))
			{
				Log.logScriptInfo("CCD Payment is present on Functional access page");
			}
			else
			{
				Log.errorHandler("CCD Payment is not present on Functional access page");
			}
			if (Browser.textExists("PPD"))
			{
				Log.logScriptInfo("PPD Payment is present on Functional access page");
			}
			else
			{
				Log.errorHandler("PPD Payment is not present on Functional access page");
			}
			if (Browser.textExists("RCK"))
			{
				Log.logScriptInfo("RCK Payment is present on Functional access page");
			}
			else
			{
				Log.errorHandler("RCK Payment is not present on Functional access page");
			}
			if (Browser.textExists("TEL"))
			{
				Log.logScriptInfo("TEL Payment is present on Functional access page");
			}
			else
			{
				Log.errorHandler("TEL Payment is not present on Functional access page");
			}
			// After Access Level is opened, the Cancel link closes the entitlement view. The
			// driver then leaves the frame so later cases find elements on the main page.
			SAMUser.lnkAccessLevel().click();
			SAMUser.lnkCancelOnViewFullEntitlementPage().waitForVisibility(Log.giAutomationShortTO);	
			SAMUser.lnkCancelOnViewFullEntitlementPage().click();
			OBCommon.switchToDefaultContent();
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMVerifyUserEntlAdv_USACHAdvDualon_FunctionalAccess_ViewEntitlement_CreateUser_I8_GBS12",e);
		}

		// TC#2 attaches the user to the group from SAM. It then logs into the application as that
		// user and checks that the group shows as Approved under Administration.
		try {
			// SAMUserGroupDualoffUserApprovedstatus _Create_GBS12
			Log.startTestCase("TC#2 - SAMUserGroupDualoffUserApprovedstatus _Create_GBS12");
			// A new SAM login makes this case start from a known session regardless of where TC#1
			// ended.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.btnSearchUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			// lnkSearchedUser takes the text to click, so the same locator is reused further down
			// with the group name on the Administration page.
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.rdSetUserGroupAccess().click();
			SAMUser.chkGroupByName(randomGroup).click();
			SAMUser.btnSaveEditUser().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			// The "successfully modified" banner is read after the Add User link appears again,
			// which is the sign that the save has returned to the user list.
			if (Browser.textExists("successfully modified"))
			{
				Log.logScriptInfo("Group Access has been given to user successfully");
			}
			else
			{
				Log.errorHandler("Error occured in provideing group access to user");
			}
			// Uses the password "password" set by passwordResetUOB in the test method. This leaves
			// the SAM session, so the next case has to log into SAM again.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, randomUserID, "password");
			UOBAdministration.lnkAdministration().waitForVisibility(Log.giAutomationMedTO);
			// The Administration menu is hovered first, and the code waits for the User Group
			// entry to be visible before clicking it.
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserGroupUnderAdmin().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkUserGroupUnderAdmin().click();
			SAMUser.lnkSearchedUser(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomGroup).click();
			Platform.sleep(Log.giAutomationNormalTO);
			if (Browser.textExists("Approved"))
			{
				Log.logScriptInfo("User group is in approved state");
			}
			else
			{
				Log.errorHandler("User group is not in approved state");
			}

		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserGroupDualoffUserApprovedstatus _Create_GBS12",e);
		}

		// TC#3 goes back to SAM (TC#2 ended in the application) and opens View Group Users for the
		// first group. It checks the search filter options, then filters by User ID for the user
		// TC#2 attached.
		try {
			// SAMViewGroupUserSearch_Verify_GBS12
			Log.startTestCase("TC#3 - SAMViewGroupUserSearch_Verify_GBS12");
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkViewGroupUsersFirstGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkViewGroupUsersFirstGroup().click();
			SAMUser.lstFilter().waitForVisibility(Log.giAutomationMedTO);
			// getListValues returns the option labels. contains() compares whole strings exactly,
			// so each expected label must match the page text, including case.
			List<String> filterCriteria = SAMUser.lstFilter().getListValues();
			if(filterCriteria.contains("Show All")) {				
				
				Log.logScriptInfo("Show All option is present in user search filter");
				
			} else {
				
				Log.errorHandler("Show All option is not present in user search filter");
			}
			if(filterCriteria.contains("Last Name")) {				
				
				Log.logScriptInfo("Last Name option is present in user search filter");
				
			} else {
				
				Log.errorHandler("Last Name option is not present in user search filter");
			}
			if(filterCriteria.contains("First Name")) {				
				
				Log.logScriptInfo("First Name option is present in user search filter");
				
			} else {
				
				Log.errorHandler("First Name option is not present in user search filter");
			}
			if(filterCriteria.contains("User ID")) {				
				
				Log.logScriptInfo("User ID option is present in user search filter");
				
			} else {
				
				Log.errorHandler("User ID option is not present in user search filter");
			}
			// "User ID" is selected only after the presence checks above. If it is missing, those
			// checks report it, and selectByLabel is then expected to fail into the catch.
			SAMUser.lstFilter().selectByLabel("User ID");
			SAMUser.tfSearchCriteria().setText(randomUserID);
			SAMUser.btnSearchUserInUserGroup().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// Unlike the textExists checks, this step leaves reporting of the result to
			// Browser.validateTextExists, with a wait of up to giAutomationPause2TO.
			Browser.validateTextExists(randomUserID, Log.giAutomationPause2TO);
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMViewGroupUserSearch_Verify_GBS12",e);
		}

		// TC#4 has no login of its own and runs in the SAM session opened in TC#3. It searches for
		// the user and opens View User Group, where the group name must appear.
		try {
			// SAMUsers_Verify_UI_ViewGroupspage_GBS12
			Log.startTestCase("TC#4 - SAMUsers_Verify_UI_ViewGroupspage_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkViewUserGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkViewUserGroup().click();
			SAMUser.lnkCancelViewUserGroup().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(randomGroup, Log.giAutomationPause2TO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUsers_Verify_UI_ViewGroupspage_GBS12",e);
		}

		// TC#5 opens the group, switches it to custom entitlement and expands Internal Transfer
		// under functional access. It expects "Payments - View" and then cancels, so the group's
		// entitlements are not saved.
		try {
			// SAMUserGroupFunctionalAccessAdv_Create_GBS12
			Log.startTestCase("TC#5 - SAMUserGroupFunctionalAccessAdv_Create_GBS12");
			
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMUser.lnkSearchedGroup(randomGroup).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedGroup(randomGroup).click();
			SAMUser.rdCustomEntitlementGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomEntitlementGroup().click();
			SAMUser.btnSaveAndContinueGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSaveAndContinueGroup().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMUser.btnInternalTransferExpand().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnInternalTransferExpand().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Payments - View",Log.giAutomationPause2TO);
			SAMUser.lnkCancel().click();
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserGroupFunctionalAccessAdv_Create_GBS12",e);
		}

		// TC#6 first changes the COS functional entitlement style to simplified and submits it. It
		// logs in again and checks that the group's functional access page now uses radio buttons,
		// detected through the Account Reporting "no access" radio.
		try {
			// SAMUserGroupFunctionalAccessBasic_Create_GBS12
			Log.startTestCase("TC#6 - SAMUserGroupFunctionalAccessBasic_Create_GBS12");
			
			SAMUser.navigateUpToEditCosPage();
			SAMCompany.rbUserFunctionalEntitlementsSimplified().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbUserFunctionalEntitlementsSimplified().click();
			// submitCosFlow saves the COS change. The following loginSAM starts a new session
			// before the group pages are used.
			SAMUser.submitCosFlow();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMUser.lnkSearchedGroup(randomGroup).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedGroup(randomGroup).click();
			SAMUser.rdCustomEntitlementGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomEntitlementGroup().click();
			SAMUser.btnSaveAndContinueGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSaveAndContinueGroup().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMCompany.rdAccountReportingNoAccess().waitForVisibility(Log.giAutomationMedTO);
			// The check runs right after a wait for the same radio, so the result comes from
			// isElementPresent once that wait has finished.
			if(SAMCompany.rdAccountReportingNoAccess().isElementPresent()) {
				
				Log.logScriptInfo("the functional entitlements are in the form of radio buttons");
				
			} else {
				
				Log.errorHandler("the functional entitlements are not in the form of radio buttons");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserGroupFunctionalAccessBasic_Create_GBS12",e);
		}

		// TC#7 reaches the group through Manage Users and the SAMCompany locators, sets Account
		// Reporting to view access and saves. It stops at the page showing "Successful Submit"
		// without pressing the group submit button.
		try {
			// SAMEditUserGroupFunctionalAccessBasicSave_GBS12
			Log.startTestCase("TC#7 - SAMEditUserGroupFunctionalAccessBasicSave_GBS12");
			
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsers().click();
			SAMCompany.lnkSearchedUser(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedUser(randomGroup).click();
			SAMCompany.rdlGroupCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlGroupCustomEntitlement().click();
			SAMCompany.btnCreateGroupSaveContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnCreateGroupSaveContinue().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMCompany.rdAccountReportingViewAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdAccountReportingViewAccess().click();
			SAMUser.btnSaveBasicFunctionalAccess().click();
			SAMUser.btnSubmitGroup().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMEditUserGroupFunctionalAccessBasicSave_GBS12",e);
		}

		// TC#8 changes the COS to Basic with extended user functional entitlements. After a new
		// login it opens the group's functional access and expects three named ACH payment types.
		try {
			// SAMVerifyUserEntlAdv_USACHBasicDualOff_FunctionalAccess_CreateUserGroup_I8_GBS12
			Log.startTestCase("TC#8 - SAMVerifyUserEntlAdv_USACHBasicDualOff_FunctionalAccess_CreateUserGroup_I8_GBS12");
			
			SAMUser.navigateUpToEditCosPage();
			SAMCompany.rbBasic().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rbBasic().click();
			SAMCompany.rbUserFunctionalEntitlementsExtended().click();
			SAMUser.submitCosFlow();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().click();
			SAMUser.lnkSearchedGroup(randomGroup).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedGroup(randomGroup).click();
			SAMCompany.rdlGroupCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlGroupCustomEntitlement().click();
			SAMCompany.btnCreateGroupSaveContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnCreateGroupSaveContinue().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMCompany.btnSaveFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Pay/Collect from a Business", Log.giAutomationPause2TO);
			Browser.validateTextExists("Pay Child Support", Log.giAutomationPause2TO);
			Browser.validateTextExists("Collect on a Returned Check", Log.giAutomationPause2TO);
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMVerifyUserEntlAdv_USACHBasicDualOff_FunctionalAccess_CreateUserGroup_I8_GBS12",e);
		}

		// TC#9 creates one more user through Add User with group access to randomGroup only, then
		// searches for it. It deletes the user at the end so it does not stay in the company.
		try {
			// SAMCreateUser_GroupAccessTable_AttachingMultipleGroupsToUser_GBS12
			Log.startTestCase("TC#9 - SAMCreateUser_GroupAccessTable_AttachingMultipleGroupsToUser_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkAddUser().click();
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText("New");
			UOBAdministration.tfLastUserName().setText("User");
			UOBAdministration.tfEmail().setText("noreply@company.example");
			// A local ID for the extra user, separate from the randomUserID parameter. If a step
			// before the delete throws, control goes to the catch and the delete at the end of
			// this block is skipped.
			String randomUserID2 = Randomize.genDateBasedRandVal();
			UOBAdministration.tfUserId().setText(randomUserID2);
			UOBAdministration.tfPassword().setText(sTempPwd);
			UOBAdministration.tfConfirmPassword().setText(sTempPwd);
			UOBAdministration.lstDefaultLanguage().selectByLabel("English (United States)");
			// Group access must be chosen before the group checkbox is clicked. The same
			// radio-then-checkbox order is used in TC#2.
			SAMUser.rdSetUserGroupAccess().click();
			SAMUser.chkGroupByName(randomGroup).click();
			SAMUser.btnSaveCreateUser().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID2);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID2).waitForVisibility(Log.giAutomationNormalTO);
			if(SAMUser.lnkSearchedUser(randomUserID2).isElementPresent()) {
				
				Log.logScriptInfo("User is created with multiple group attached");
				
			} else {
				
				Log.errorHandler("Error occured in attaching multiple group");
			}
			// Deleting the user
			SAMUser.deleteUserInSAM(randomUserID2);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCreateUser_GroupAccessTable_AttachingMultipleGroupsToUser_GBS12",e);
		}
		
		// TC#10 first gives the group full access and submits it. With a new login it then opens
		// the Add User page's entitlement view for that group, expects ACH and Wire in the
		// functional access frame, and finally closes the browser.
		try {
			// SAMCreateUser_ViewEntitlement_Changing_GroupEntitlementApprovalLimitsEFD_Verify_Display_GBS12
			Log.startTestCase("TC#10 - SAMCreateUser_ViewEntitlement_Changing_GroupEntitlementApprovalLimitsEFD_Verify_Display_GBS12");
			
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMUser.lnkSearchedGroup(randomGroup).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedGroup(randomGroup).click();
			SAMCompany.rdlSetFullAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveCreateGrpScreen().click();
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.lnkAddUser().click();
			// Unlike TC#1, this picks the entitlement button by group name rather than taking the
			// first group, so it always inspects randomGroup.
			SAMUser.btnViewEntitlementOfGroup(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnViewEntitlementOfGroup(randomGroup).click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			OBCommon.switchToframe();
			SAMUser.lnkFunctionalAccess2().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkFunctionalAccess2().click();
			SAMUser.lnkCancelOnViewFullEntitlementPage().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("ACH", Log.giAutomationPause2TO);
			Browser.validateTextExists("Wire", Log.giAutomationPause2TO);
			
			SAMUser.lnkAccessLevel().click();
			SAMUser.lnkCancelOnViewFullEntitlementPage().waitForVisibility(Log.giAutomationShortTO);
			SAMUser.lnkCancelOnViewFullEntitlementPage().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			// The browser is closed here, which is why TC#11 calls Browser.start() before logging
			// in.
			Browser.close();
			Platform.sleep(Log.giAutomationShortTO);
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCreateUser_ViewEntitlement_Changing_GroupEntitlementApprovalLimitsEFD_Verify_Display_GBS12",e);
		}
		

		// TC#11 starts a new browser and logs in. It opens the group and presses its delete
		// button, then expects the group name on the resulting page. The group is still opened by
		// name in TC#12 and TC#13 and is removed in TC#14.
		try {
			// SAMVerifyDeleteUserPage_Approved_GBS12
			Log.startTestCase("TC#11 - SAMVerifyDeleteUserPage_Approved_GBS12");
			Browser.start();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsersGroups().click();
			SAMCompany.lnkSearchedUser(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedUser(randomGroup).click();
			SAMCompany.btnDeleteUserGroup().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnDeleteUserGroup().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(randomGroup, Log.giAutomationPause2TO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMVerifyDeleteUserPage_Approved_GBS12",e);
		}

		// TC#12 opens the group's account access with custom entitlement. The Spreadsheet View tab
		// is used as the sign that Set Custom Access did something. Pressed with no account
		// chosen, the tab should stay absent, so its presence is logged as an error. After the
		// first account is set to custom, the same button should bring the tab up.
		try {
			// SAMEditGroup_AccountsList_VerifyModifyingFulltoCustom_GBS12
			Log.startTestCase("TC#12 - SAMEditGroup_AccountsList_VerifyModifyingFulltoCustom_GBS12");
			
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsers().click();
			SAMCompany.lnkSearchedUser(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedUser(randomGroup).click();
			SAMCompany.rdlGroupCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlGroupCustomEntitlement().click();
			SAMCompany.btnCreateGroupSaveContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnCreateGroupSaveContinue().click();
			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();
			SAMUser.btnSetCustomAccess().waitForVisibility(Log.giAutomationNormalTO);
			// The first corp account from UOBSetup must be listed before any account-level choice
			// is made.
			Browser.validateTextExists(UOBSetup.gsUOBCorpFirstAccount, Log.giAutomationPause2TO);
			SAMUser.btnSetCustomAccess().click();
			SAMUser.lnkSpreadSheetViewTab().waitForVisibility(Log.giAutomationNormalTO);
			if(SAMUser.lnkSpreadSheetViewTab().isElementPresent()) {
				
				Log.errorHandler("Set Custom access button is not grayed out on custom account access page");
				
			} else {
				
				Log.logScriptInfo("Set Custom access button is grayed out on custom account access page");
			}
			SAMUser.rdCustomAccessFirstAccount().click();
			SAMUser.chkCustomsizeFirstAccount().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.chkCustomsizeFirstAccount().click();
			SAMUser.btnSetCustomAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSetCustomAccess().click();
			SAMUser.lnkSpreadSheetViewTab().waitForVisibility(Log.giAutomationNormalTO);
			if(SAMUser.lnkSpreadSheetViewTab().isElementPresent()) {
				
				Log.logScriptInfo("Set Custom access button is clickable on custom account access page");
				
			} else {
				
				Log.errorHandler("Set Custom access button is not clickable on custom account access page");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMEditGroup_AccountsList_VerifyModifyingFulltoCustom_GBS12",e);
		}

		// TC#13 repeats the custom-access path from TC#12 and then ticks Information Reporting and
		// Payments. It saves both the entitlement and the account access, checks for "Successful
		// Submit" and then submits the group.
		try {
			// SAMEditGroup_EntitleUserGroup_SubmitFlow_GBS12
			Log.startTestCase("TC#13 - SAMEditGroup_EntitleUserGroup_SubmitFlow_GBS12");
			
			SAMUser.navigateUpToEditCompanyPage();
			SAMCompany.lnkManageUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkManageUsers().click();
			SAMCompany.lnkSearchedUser(randomGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedUser(randomGroup).click();
			SAMCompany.rdlGroupCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.rdlGroupCustomEntitlement().click();
			SAMCompany.btnCreateGroupSaveContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnCreateGroupSaveContinue().click();
			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();
			SAMUser.btnSetCustomAccess().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBSetup.gsUOBCorpFirstAccount, Log.giAutomationPause2TO);
			SAMUser.rdCustomAccessFirstAccount().click();
			SAMUser.chkCustomsizeFirstAccount().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.chkCustomsizeFirstAccount().click();
			SAMUser.btnSetCustomAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSetCustomAccess().click();
			// Save is waited for because the checkboxes clicked next appear on the page shown
			// after Set Custom Access.
			SAMUser.btnSave().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.chkInformationReporting().click();
			SAMUser.chkPayments().click();
			SAMUser.btnSave().click();
			SAMUser.btnSaveAccountAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSaveAccountAccess().click();
			SAMUser.btnSubmitGroup().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			SAMUser.btnSubmitGroup().click();
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationMedTO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMEditGroup_EntitleUserGroup_SubmitFlow_GBS12",e);
		}

		// TC#14 deletes the group through SAMUser.deleteUserGroup. It treats a group link still
		// found by name as a failed delete.
		try {
			// SAMDeleteUserGroup_Verify_GBS12
			Log.startTestCase("TC#14 - SAMDeleteUserGroup_Verify_GBS12");
			
			SAMUser.deleteUserGroup(randomGroup);
			if(SAMCompany.lnkSearchedUser(randomGroup).isElementPresent()) {
				
				Log.errorHandler("User group is not deleted successfully");
				
			} else {
				
				Log.logScriptInfo("User group deleted successfully");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMDeleteUserGroup_Verify_GBS12",e);
		}
		
	}
	
	/**
	 * Runs TC#15–TC#29 against the first user while the COS is in individual-user mode. Each case
	 * except the last is its own try block that logs exceptions and lets the next case run. TC#18
	 * turns on dual admin in the COS, and TC#19–TC#21 depend on that for their pending-approval
	 * statuses. TC#27 changes the COS again. TC#29 deletes the user.
	 */
	public static void testUserTestCases(String randomUserID) {
	
		// TC#15 logs into SAM, edits the user to custom entitlement, ticks ACH payments under
		// functional access, saves and submits. The return to the user list, shown by the Add User
		// link, is taken as success.
		try {
			// SAMVerifyUserEntlBasic_BasicACHDualOff_FunctionalAccess_CreateUser_I7_GBS12
			Log.startTestCase("TC#15 - SAMVerifyUserEntlBasic_BasicACHDualOff_FunctionalAccess_CreateUser_I7_GBS12");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.rdCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomEntitlement().click();
			SAMUser.btnSaveAndContinueEditUser().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMUser.btnSaveFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.chkACHPaymentsInCustomEntitlement().click();
			SAMUser.btnSaveFunctionalAccess().click();
			UOBAdministration.btnSumbitUserButton().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();
			SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			// isElementPresent is checked right after a wait on the same link, so the result
			// reflects whether the submit led back to the user list.
			if(SAMCompany.lnkAddUser().isElementPresent()) {
				
				Log.logScriptInfo("ACH Entitlement has been provided to the user");
				
			} else {
				
				Log.errorHandler("Error occured in providing ACH entitlement to the user");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMVerifyUserEntlBasic_BasicACHDualOff_FunctionalAccess_CreateUser_I7_GBS12",e);
		}

		// TC#16 creates another user with the temporary password through createUserInSAM. It then
		// searches for that user's ID to confirm the user is listed.
		try {
			// CreateCompanyUserCreateUsers_Verify_GBS12
			Log.startTestCase("TC#16 - CreateCompanyUserCreateUsers_Verify_GBS12");
			
			String randonUserID3 = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randonUserID3, sTempPwd);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randonUserID3);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randonUserID3).waitForVisibility(Log.giAutomationMedTO);
			if(SAMUser.lnkSearchedUser(randonUserID3).isElementPresent()) {
				
				Log.logScriptInfo("User created successfully");
				
			} else {
				
				Log.errorHandler("Error occured while creating user");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: CreateCompanyUserCreateUsers_Verify_GBS12",e);
		}

		// TC#17 opens the same custom functional access page as TC#15. It passes when neither "ACH
		// collection" nor "ACH disbursement" appears, then saves and submits the unchanged
		// selection.
		try {
			// SAMVerifyUserEntlBasic_BasicACHDualOn_FunctionalAccess_CreateUser_I7_GBS12
			Log.startTestCase("TC#17 - SAMVerifyUserEntlBasic_BasicACHDualOn_FunctionalAccess_CreateUser_I7_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.rdCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomEntitlement().click();
			SAMUser.btnSaveAndContinueEditUser().click();
			SAMCompany.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSetUpFunctionalAccess().click();
			SAMUser.btnSaveFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
			// The conditions are negated: finding the text is what gets logged as an error.
			if (!Browser.textExists("ACH collection"))
			{
				Log.logScriptInfo("ACH collection is not present on functional access page");
			}
			else
			{
				Log.errorHandler("ACH collection is present on functional access page");
			}
			if (!Browser.textExists("ACH disbursement"))
			{
				Log.logScriptInfo("ACH disbursement is not present on functional access page");
			}
			else
			{
				Log.errorHandler("ACH disbursement is present on functional access page");
			}
			SAMUser.btnSaveFunctionalAccess().click();
			UOBAdministration.btnSumbitUserButton().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			UOBAdministration.btnSumbitUserButton().click();
			SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMVerifyUserEntlBasic_BasicACHDualOn_FunctionalAccess_CreateUser_I7_GBS12",e);
		}

		// TC#18 turns on dual admin in the COS. It edits the user's first name twice with the main
		// SAM account. It then signs in with the second SAM credentials from UOBSetup and rejects
		// the pending modification, expecting "Successful Submit".
		try {
			// SAMUserModifyPendingModifyApprovalReject_GBS12
			Log.startTestCase("TC#18 - SAMUserModifyPendingModifyApprovalReject_GBS12");
			
			SAMUser.navigateUpToEditCosPage();
			// Clicking toggles the checkbox, so the click happens only when it is unchecked.
			// Clicking unconditionally would switch dual admin off when it is already on.
			if (!SAMCompany.chkUserAdminDualAdminSAM().ischecked())
			{
				SAMCompany.chkUserAdminDualAdminSAM().click();
			}
			SAMUser.submitCosFlow();
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText(sFirstChangeName);
			SAMCompany.btnSaveUser2().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationNormalTO);
			// This check only logs when the status text is shown. There is no else branch here.
			if(Browser.textExists("Pending Modify Approval")) {
				
				Log.logScriptInfo("User has been modified");
				
			}
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationNormalTO);
			// The second edit uses sSecondChangeName, which always differs from the first, so the
			// save submits a real change on top of the one still pending.
			UOBAdministration.tfFirstUserName().setText(sSecondChangeName);
			SAMCompany.btnSaveUser2().click();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			
			// Switching accounts by logging in again. The pending-modify link opened next is
			// reviewed under these second credentials rather than by the account that made the
			// edit.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCompany.lnkPendingModifyApproval2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkPendingModifyApproval2().click();
			SAMUser.btnRejectUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnRejectUser().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserModifyPendingModifyApprovalReject_GBS12",e);
		}
		
		// TC#19 logs back in with the main SAM account and creates a user with dual admin on. The
		// creating account should see "Pending Add Approval" as plain text, not as a link; finding
		// it as a link is logged as an error.
		try {
			// SAMUserCannotclickPendingLastmodifier_Create_GBS12
			Log.startTestCase("TC#19 - SAMUserCannotclickPendingLastmodifier_Create_GBS12");
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMCompany.lnkAddUser().click();
			String randomUserID2 = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randomUserID2, "abcd1234");
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID2);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID2).waitForVisibility(Log.giAutomationMedTO);
			// Both conditions must hold: the text is present and no link with that text exists.
			if(Browser.textExists("Pending Add Approval") && !Browser.linkExists("Pending Add Approval")) {
				
				Log.logScriptInfo("Pending Add Approval is displaying only as text for last modifier");
				
			} else {
				
				Log.errorHandler("Pending Add Approval is displaying as Link for last modifier");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserCannotclickPendingLastmodifier_Create_GBS12",e);
		}

		// TC#20 edits the user's first name with dual admin on. It expects the "successfully
		// modified" banner and then the status "Pending Modify Approval" on a new search.
		try {
			// SAMUserPendingAddApproval _Edit_GBS12
			Log.startTestCase("TC#20 - SAMUserPendingAddApproval _Edit_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			UOBAdministration.tfFirstUserName().setText("New First Name");
			SAMUser.btnSave().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists("successfully modified"))
			{
				Log.logScriptInfo("User is successfully Modified");
			}
			else
			{
				Log.errorHandler("Error occured in editing the user");
			}
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Pending Modify Approval", Log.giAutomationPause2TO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserPendingAddApproval _Edit_GBS12",e);
		}

		// TC#21 edits the first name to "Dana" and logs out. It logs in with the second SAM
		// credentials, opens the pending modification and checks that the new name is shown for
		// review, then rejects it.
		try {
			// SAMUserPendingApprove_ModificationsToReview_GBS12
			Log.startTestCase("TC#21 - SAMUserPendingApprove_ModificationsToReview_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			UOBAdministration.tfFirstUserName().setText("Dana");
			SAMCompany.btnSaveUser2().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			// An explicit logout comes before the second account logs in. TC#18 switched accounts
			// with loginSAM alone.
			SAMCommon.logoutSAM();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCompany.lnkPendingModifyApproval2().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.lnkPendingModifyApproval2().click();
			SAMUser.btnRejectUser().waitForVisibility(Log.giAutomationMedTO);
			if (Browser.textExists("Dana"))
			{
				Log.logScriptInfo("Edited first name appears on modify approval page");
			}
			else {
				
				Log.errorHandler("Edite first name Dana dose not presen ton modify approval page");
			}
			SAMUser.btnRejectUser().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMUserPendingApprove_ModificationsToReview_GBS12",e);
		}
		
		// TC#22 starts Copy to Existing User from the first corp user and picks the option at
		// index "3". It continues and then cancels; the Add User link on the user list is taken as
		// proof that the cancel returned there.
		try {
			// SAMCopyToExistingUser_CancelLink_ViewUserPage_DualAuthOff_I8_GBS12
			Log.startTestCase("TC#22 - SAMCopyToExistingUser_CancelLink_ViewUserPage_DualAuthOff_I8_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToExistingUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkCopyToExistingUser().click();
			SAMUser.lstExistingUser().waitForVisibility(Log.giAutomationMedTO);
			// selectByIndex takes the index as a string. The option picked depends on the order of
			// the drop-down.
			SAMUser.lstExistingUser().selectByIndex("3");
			SAMUser.btnContinueCopyExistUser().click();
			SAMUser.btnCancelCopyExistUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnCancelCopyExistUser().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationNormalTO);
			if(SAMUser.lnkAddUser().isElementPresent()) {
				
				Log.logScriptInfo("Copy to existing user has been canceled succssfully");
				
			} else {
				
				Log.errorHandler("Error occured in cancelling the copy to existing user");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCopyToExistingUser_CancelLink_ViewUserPage_DualAuthOff_I8_GBS12",e);
		}

		// TC#23 runs the same copy flow with index OB_UI_Strings.sFourValue and goes through both
		// submit buttons, the user submit and then the copy-to-existing submit. It expects
		// "Successful Submit".
		try {
			// SAMCopyToExistingUser_LoginWithCopiedUser_DualAuthOffGroups_I9_GBS12
			Log.startTestCase("TC#23 - SAMCopyToExistingUser_LoginWithCopiedUser_DualAuthOffGroups_I9_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToExistingUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkCopyToExistingUser().click();
			SAMUser.lstExistingUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lstExistingUser().selectByIndex(OB_UI_Strings.sFourValue);
			SAMCompany.btnContinue2().click();
			SAMUser.btnSubmitUser().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSubmitUser().click();
			SAMUser.btnSubmitUserCopyToExisting().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSubmitUserCopyToExisting().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Successful Submit", Log.giAutomationPause2TO);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCopyToExistingUser_LoginWithCopiedUser_DualAuthOffGroups_I9_GBS12",e);
		}

		// TC#24 opens Copy to Existing User for the first corp user and reads the Existing User
		// drop-down. The source user must be missing from it, while the second, third and fourth
		// corp users must be listed.
		try {
			// SAMCopyToExistingUser_Verify_UsersListed_ExistingUsersDropDown_DualAuthOn_I8_GBS12
			Log.startTestCase("TC#24 - SAMCopyToExistingUser_Verify_UsersListed_ExistingUsersDropDown_DualAuthOn_I8_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToExistingUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkCopyToExistingUser().click();
			SAMUser.lstExistingUser().waitForVisibility(Log.giAutomationMedTO);
			// getListValues is assigned to an ArrayList<String> here and to a List<String> in
			// TC#3, so its declared return type must be ArrayList<String> or a subtype of it.
			ArrayList<String> userList1 = new ArrayList<String>();
			userList1 = SAMUser.lstExistingUser().getListValues();
			// Entries are matched as "test user - " plus the user ID. For example, an ID "u2" must
			// appear as exactly "test user - u2".
			if (!userList1.contains("test user - " + UOBSetup.gsUOBCorpFirstUser))
			{
				Log.logScriptInfo("First user is not present in existing user drop down");
			}
			else
			{
				Log.errorHandler("First user is present in  existing user drop down");
			}
			if (userList1.contains("test user - " + UOBSetup.gsUOBCorpSecondUser))
			{
				Log.logScriptInfo("Second user is present in existing user drop down");
			}
			else
			{
				Log.errorHandler("Second user is not present in  existing user drop down");
			}
			if (userList1.contains("test user - " + UOBSetup.gsUOBCorpThirdUser))
			{
				Log.logScriptInfo("Third user is present in existing user drop down");
			}
			else
			{
				Log.errorHandler("Third user is not present in  existing user drop down");
			}
			if (userList1.contains("test user - " + UOBSetup.gsUOBCorpFourthUser))
			{
				Log.logScriptInfo("Fourth user is present in existing user drop down");
			}
			else
			{
				Log.errorHandler("Fourth user is not present in  existing user drop down");
			}
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCopyToExistingUser_Verify_UsersListed_ExistingUsersDropDown_DualAuthOn_I8_GBS12",e);
		}

		// TC#25 copies the first corp user to a new user and checks that the copy is listed with
		// "Pending Add Approval". It confirms that logging into the application as the new user
		// gives the invalid-login message, then returns to SAM to delete the copy.
		try {
			// SAMCopyToNewUser_CopiedUserAlwaysIn_PendingAddApproval_DualAuthOn_I9_GBS12
			Log.startTestCase("TC#25 - SAMCopyToNewUser_CopiedUserAlwaysIn_PendingAddApproval_DualAuthOn_I9_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToNewUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkCopyToNewUser().click();
			
			String randomUserID2 = Randomize.genDateBasedRandVal();
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText("Test");
			UOBAdministration.tfLastUserName().setText("User");
			UOBAdministration.tfEmail().setText("noreply@company.example");
			UOBAdministration.tfUserId().setText(randomUserID2);
			// This new user gets "abcd1234" rather than sTempPwd. The application login attempt
			// below uses the same value.
			UOBAdministration.tfPassword().setText("abcd1234");
			UOBAdministration.tfConfirmPassword().setText("abcd1234");
			UOBAdministration.lstDefaultLanguage().selectByLabel("English (United States)");
			SAMUser.btnSave().click();
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID2);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(SAMUser.lnkSearchedUser(randomUserID2).isElementPresent()) {
				
				Log.logScriptInfo("User 1 is copied to new user");
				
			} else {
				
				Log.errorHandler("Error occured in copying to new user");
			}
			Browser.validateTextExists("Pending Add Approval", Log.giAutomationPause2TO);
			// This leaves SAM, so the next line logs in again before deleteUserInSAM can work.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, randomUserID2, "abcd1234");
			Browser.validateTextExists("Invalid login. Please enter valid login information", Log.giAutomationPause2TO);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.deleteUserInSAM(randomUserID2);
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCopyToNewUser_CopiedUserAlwaysIn_PendingAddApproval_DualAuthOn_I9_GBS12",e);
		}

		// TC#26 opens Copy to New User and its list of all accounts and services, which appears in
		// a frame. It expects the first three corp accounts from UOBSetup, then cancels and
		// returns to the main page.
		try {
			// SAMCopyToNewUser_Verify_ViewListOfAllAccountAndServicesLink_CopyUserPage_DualAuthOff_I9_GBS12
			Log.startTestCase("TC#26 - SAMCopyToNewUser_Verify_ViewListOfAllAccountAndServicesLink_CopyUserPage_DualAuthOff_I9_GBS12");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(UOBSetup.gsUOBCorpFirstUser);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToNewUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkCopyToNewUser().click();
			SAMUser.lnkListAllAccountService().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkListAllAccountService().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			if (Browser.textExists(UOBSetup.gsUOBCorpFirstAccount))
			{
				Log.logScriptInfo("Account one is present on account access page");
			}
			else
			{
				Log.errorHandler("Account one is not present on account access page");
			}
			if (Browser.textExists(UOBSetup.gsUOBCorpSecondAccount))
			{
				Log.logScriptInfo("Account Two is present on account access page");
			}
			else
			{
				Log.errorHandler("Account Two is not present on account access page");
			}
			if (Browser.textExists(UOBSetup.gsUOBCorpThirdAccount))
			{
				Log.logScriptInfo("Account three is present on account access page");
			}
			else
			{
				Log.errorHandler("Account three is not present on account access page");
			}
			SAMUser.lnkCancelOnViewFullEntitlementPage().click();
			OBCommon.switchToDefaultContent();
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAMCopyToNewUser_Verify_ViewListOfAllAccountAndServicesLink_CopyUserPage_DualAuthOff_I9_GBS12",e);
		}

		// TC#27 sets the COS to individual user with ACH advanced, logs out and back in, and edits
		// the user to custom entitlement. After giving the first account custom access it checks
		// the custom account access page for "Giro".
		try {
			// SAM_AdvancedACH_InternationalPmt_EditUserCustom_ActEntitle_Submit_GBS12
			Log.startTestCase("TC#27 - SAM_AdvancedACH_InternationalPmt_EditUserCustom_ActEntitle_Submit_GBS12");
			
			SAMUser.navigateUpToEditCosPage();
			SAMCompany.rdlIndividualUser().click();
			SAMCompany.rbAchAdvanced().click();
			SAMUser.submitCosFlow();
			
			// The explicit logout comes before a new login, so the user pages that follow are
			// opened in a session started after the COS submit.
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.rdCustomEntitlement().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomEntitlement().click();
			SAMUser.btnSaveAndContinueEditUser().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSaveAndContinueEditUser().click();
			UOBAdministration.lnkSetUpAccountAccess().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAccountAccess().click();
			SAMUser.rdCustomAccessFirstAccount().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdCustomAccessFirstAccount().click();
			SAMUser.chkCustomsizeFirstAccount().click();
			SAMUser.btnSetCustomAccess().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.btnSetCustomAccess().click();
			SAMUser.btnSaveCustomAccountAccess().waitForVisibility(Log.giAutomationNormalTO);
			if (Browser.textExists("Giro"))
			{
				Log.logScriptInfo("Singapore GIRO Payment is present on custom account access page");
			}
			else
			{
				Log.errorHandler("Singapore GIRO Payment is not present on custom account access page");
			}
			
			
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: SAM_AdvancedACH_InternationalPmt_EditUserCustom_ActEntitle_Submit_GBS12",e);
		}
		
		// TC#28 sets a custom access schedule with a Sunday start of 05:00 and an end of 04:00.
		// Since 05:00 comes after 04:00, saving must show "Start Time should be prior to End
		// Time."
		try {
			// GBS12_I2_SAM_ErrorMSG_FromTime_GreaterThan_ToTime
			Log.startTestCase("TC#28 - GBS12_I2_SAM_ErrorMSG_FromTime_GreaterThan_ToTime");
			
			SAMUser.navigateToUserPageInSAM();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(randomUserID);
			SAMUser.btnSearchUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			SAMUser.lnkSearchedUser(randomUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.rdSetCustomAccessSchedule().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.rdSetCustomAccessSchedule().click();
			SAMUser.btnSetCustomAccessSchedule().click();
			SAMUser.tfSundayFromTime().waitForVisibility(Log.giAutomationMedTO);
			SAMUser.tfSundayFromTime().setText("05:00");
			SAMUser.tfSundayToTime().setText("04:00");
			SAMUser.btnSaveCustomAccessSchedule().click();
			Platform.sleep(Log.giAutomationPause2TO);
			if (Browser.textExists("Start Time should be prior to End Time."))
			{
				Log.logScriptInfo("User cannot set From time greater than To time");
			}
			else
			{
				Log.errorHandler("User is able to set From time greater than To time");
			}
		} catch(Exception e) {
			Log.errorHandler("Exception occured in test case: GBS12_I2_SAM_ErrorMSG_FromTime_GreaterThan_ToTime",e);
		}
		
		
		// TC#29 is outside any try block. If deleteUserInSAM throws, the exception leaves
		// testUserTestCases and the test method, so the group-user flow never runs and JUnit
		// records the test as failed.
		Log.startTestCase("TC#29 - SAMDeleteUser_DeletingUser_GBS12");
		SAMUser.deleteUserInSAM(randomUserID);

	}
	
	
	/**
	 * Runs after the test even when it throws. Logging is ended first, then the shared driver is
	 * quit to close the browser.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		SeleniumCore.driver.quit();			
	}

}
