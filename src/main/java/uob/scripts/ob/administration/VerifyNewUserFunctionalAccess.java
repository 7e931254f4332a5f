/*
 * Builds a new company and user through the SAM screens, then sets the company's COS to ACH
 * advanced with user-group setup. It creates a full-access system-admin group and assigns the user
 * to it. It then logs in as that user on the OB side and checks the functional access list under
 * View Entitlements. The company ID, company name and user ID get date-based random suffixes. The
 * same company ID is written into all three Excel row maps, so every SAM step targets the new
 * company. setUp must run first, because it initialises Log, starts the browser and loads the
 * properties that hold the SAM credentials. The finally block resets the global advanced settings
 * whether or not the steps succeed.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class VerifyNewUserFunctionalAccess {
	@Before
	public void setUp() throws Exception {
		// The class name sets the log's script name. With its dots turned into backslashes, it is
		// also appended to the project path as the test area, so a.b.C becomes a\b\C under that
		// path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies  View Entitlements-Functional Access";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		// The test reads the UOBSetup fields, such as the SAM user and password, only after this
		// call has loaded them.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testUserGroupFunctionalAccessEntitlements() {
		try {
			// Setting Advance settings
			SAMCommon.setAdvanceSettingsWithUserGroup();
			
			// 1.Adding Vars
			String sSuccess = "Successful Submit";

			// 2.Input File Name
			String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
			String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
			String sTESTDATA_USER_FILENAME = "CreateUser";

			// 3.Input Sheet Name
			String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
			String sTESTDATA_COS_SHEETNAME = "updatecos";
			String sTESTDATA_USER_SHEETNAME = "UserData";

			// 4.Excel file log in for corporate company user details
			Map<String, String> hmEnrollCompany = Excel.getXlsRowDataAsMap(
					sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME,
					"1");
			// Each map is one sheet row, picked by its row key ("1", "3", "6"). The identifier
			// columns are overwritten below, so only the other columns, such as Temp Password and
			// New Password, come from the workbook.
			Map<String, String> hmCOSDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
			Map<String, String> hmCreateUser = Excel.getXlsRowDataAsMap(
					sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, "6");

			// 5.Creating Company
			String sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			String sCompanyName = "CompName" + Randomize.genDateBasedRandVal();

			// companyID goes into the enroll, COS and user maps. This makes the COS update and the
			// user creation refer to the company enrolled just before them.
			hmEnrollCompany.put("companyID", sCompanyID);
			hmEnrollCompany.put("companyName", sCompanyName);

			hmCOSDetails.put("companyID", sCompanyID);

			// 6.Creating New USER
			String sUserId = "Au" + Randomize.genDateBasedRandVal();
			// The same sUserId is reused for the user search, the user link and the OB login, so
			// it must not change after this point.
			hmCreateUser.put("UserID", sUserId);
			hmCreateUser.put("companyID", sCompanyID);

			// <<---------------------------PRECONDITION------------------------------>>
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Order matters here: the company must exist before its COS is updated and before a
			// user can be created under it.
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			// Editing Company COS
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
			SAMCompany.btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnEditCompany1().click();

			// Edit Company COS Wizard - Step 1
			SAMCompany.lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.lnkEditCos().click();

			// Setting Advanced
			SAMCompany.rbAchAdvanced().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.rbAchAdvanced().click();

			// ACH Advanced page
			UOBAdministration.rbUserGroups().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rbUserGroups().click();
			// The COS wizard is continued, previewed and submitted first, and then the company
			// edit that contains it. The success text check covers only the final company submit.
			UOBAdministration.btnContinueCOS().click();

			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();

			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			// This wait uses a literal 20 instead of one of the Log timeout fields.
			UOBAdministration.btnSubmitCompany().waitForVisibility(20);
			UOBAdministration.btnSubmitCompany().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			
			// Create User Group
			SAMCompany.lnkDetail().click();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkManageUsersGroups().click();

			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().click();

			SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfGroupName().setText(Randomize.genDateBasedRandVal());
			SAMCompany.tfGroupDescription().setText("Desc");
			SAMCompany.chkSystemAdmin().check();
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationLongTO);

			// Edit New User
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			// The company's user list is searched by sUserId, so lnkUserID can find the row of the
			// user created above.
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
			SAMCompanyUsersApplib.searchCompanyUser(sUserId);
			SAMCompanyUsersApplib.lnkUserID(sUserId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkUserID(sUserId).click();
			SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkEditUser().click();
			SAMUser.rdSetUserGroupAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.rdSetUserGroupAccess().click();
			// A fixed pause lets the group list appear before chkGroupFirst is ticked. Only the
			// first group in the list is checked, so the test depends on the new group being
			// listed first.
			Platform.sleep(Log.giAutomationPause2TO);
			SAMUser.chkGroupFirst().check();
			SAMUser.btnSaveEditUser().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage,
					Log.giAutomationLongTO);
			// The SAM session is closed before logging into OB as the new user.
			SAMCommon.logoutSAM();

			//User login
			Log.startTestCase("Test Case description: - VerifyUserEntlAdv_USACHAdvDualOff_FunctionalAccess_ViewEntitlement_CreateUser_I8_GBS12");
			// The new user logs in with the Temp Password column and immediately changes it to the
			// New Password column.
			OBCommon.loginApp(sCompanyID,sUserId, hmCreateUser.get("Temp Password"));
			UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));
			
			//Validating function access
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkAdmin().mouseOver();

			UOBAdministration.lnkCreateNewUserunderAdmin().click();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);

			// Choosing user-group setup on Create New User and ticking the first group gives View
			// Entitlements a group whose access it can show.
			UOBAdministration.rbSetUserGroup().click();
			Platform.sleep(Log.giAutomationPause2TO);

			SAMUser.chkGroupFirst().check();
			UOBAdministration.lnkViewEntitlement().click();

			Browser.validateTextExists("View Entitlements", Log.giAutomationMedTO);
			// The overlay content is inside a frame, so the driver switches into it before
			// clicking Functional Access. toggleFrames changes the frame context again before the
			// text checks.
			OBCommon.switchToframe();
			UOBAdministration.lnkFunctionalAccts().click();

			OBCommon.toggleFrames();
			
			//FunctionAccounts
			Browser.validateTextExists("Child Support", Log.giAutomationMedTO);
			Browser.validateTextExists("CCD", Log.giAutomationMedTO);
			Browser.validateTextExists("PPD", Log.giAutomationMedTO);
			Browser.validateTextExists("CTX", Log.giAutomationMedTO);
			Browser.validateTextExists("IAT", Log.giAutomationMedTO);
			Browser.validateTextExists("RCK", Log.giAutomationMedTO);
			Browser.validateTextExists("TEL", Log.giAutomationMedTO);
			Browser.validateTextExists("WEB", Log.giAutomationMedTO);
			
			UOBAdministration.lnkCancelViewEntitlementOverlay().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.lnkCancelViewEntitlementOverlay().click();

			Platform.sleep(Log.giAutomationShortTO);
			// Back in the default content, the check confirms that the overlay closed and the
			// Create New User page is showing.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}
		finally
		{
			//<<---------POSTCONDITION-------------->>

			//Setting Advance settings to individual and Functional settings off			
			SAMCommon.setIndividualUserSetupAndFuncAccess();
		}
	}




	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
