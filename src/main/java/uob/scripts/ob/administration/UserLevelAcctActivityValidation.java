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
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit test that enrolls a new company in SAM with a user, a user group and an account, then logs
 * into OB as that user and checks that the group's View Entitlements account access lists
 * Information Reporting and Account Activity.
 */
public class UserLevelAcctActivityValidation {

	/**
	 * Constructor
	 */
	public UserLevelAcctActivityValidation() {
		//This constructor is kept as blank as it is not required
	}

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Test Description: -Verifies  View Entitlements-Account Access";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a backslash path under the project, e.g.
		// uob.scripts.ob.administration.X becomes uob\scripts\ob\administration\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
     

	}

	@Test
	public void testUserGroupAcctAccessEntitlements() {
		Map<String, String> hmEnrollCompany;
		Map<String, String> hmCOSDetails;
		Map<String, String> hmCreateUser;
		Map<String, String> hmAccountData;
		String sCompanyID;
		String sCompanyName;
		String sUserId;
		

		//Excel specific variables
		final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
		final String sTESTDATA_COS_SHEETNAME = "updatecos";
		final String sTESTDATA_USER_SHEETNAME = "UserData";
		final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
		final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		final String sTESTDATA_USER_FILENAME = "CreateUser";
		final String sTEST_ACCT_SHEETNAME = "Account";
		final String sTEST_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
		final String sSuccess = "Successful Submit" ;
		try {
			
			//Setting advance settings with user group
			SAMCommon.setAdvanceSettingsWithUserGroup();			
			
			//Fetch the company information from EnrollCompany.xls
			hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME,
					sTESTDATA_COMPANY_SHEETNAME, "1");
			//Fetch the COS information from ConfigurationCOS.xls
			hmCOSDetails = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, "3");
			//Fetch the User information from CreateUser.xls
			hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME,
					sTESTDATA_USER_SHEETNAME, "6");
			
			//Generating Company ID
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			//Generating Unique Company Name
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
			//Adding Unique company name/ID into hmEnrollCompany
			hmEnrollCompany.put("companyID", sCompanyID);
			// The same generated company ID goes into the enroll, COS and user maps, so the COS
			// update and the new user both target the company enrolled here.
			hmEnrollCompany.put("companyName", sCompanyName);
			
			//Adding Unique company ID to hmCOSDetails
			hmCOSDetails.put("companyID", sCompanyID);
			
			//Generating Unique UserID and adding into hmCreateUser
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			// This ID is reused later to search for the user in SAM and to log into OB, so it must
			// match what CreateNewCompanyUser stores.
			hmCreateUser.put("UserID", sUserId);
			hmCreateUser.put("companyID", sCompanyID);			
			
			//fetch account information  from SAM_SYSTEM_CONFIGURATION.xls
			hmAccountData = Excel.getXlsRowContentAsMap(sTEST_ACCOUNT_FILENAME,
					sTEST_ACCT_SHEETNAME, 1);
			//Update unique account ID's  for each run to avoid data duplication issues
			hmAccountData.put("AccountID", Randomize.genDateBasedRandVal(10));
			//Log in to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Enroll a new company with company information from hmEnrollCompany
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			//Update company COS with COS information from hmCOSDetails
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			//Create a new user with user information from hmCreateUser
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			//Navigating to the companies list
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			//Searching the company added
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);	
			//Changing COS for the added company to ACH (Advance)
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			UOBAdministration.rbACHAdvance().click();
			// Fixed pause, because the next radio button is clicked without waiting for it to be
			// visible.
			Platform.sleep(Log.giAutomationPause2TO);
			//Changing the default user group access
			UOBAdministration.rbUserGroups().click();
			
			UOBAdministration.btnContinueCOS().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(20);
			UOBAdministration.btnSubmitCompany().click();
			// The COS submit must succeed before the group steps, since the user group options
			// come from the ACH (Advance) COS chosen above.
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			//Creating a user Group
			SAMCompany.lnkDetail().click();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().click();
			SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
			// The group name is randomized so that repeated runs do not clash with groups left by
			// earlier runs.
			SAMCompany.tfGroupName().setText(Randomize.genDateBasedRandVal());
			SAMCompany.tfGroupDescription().setText("Desc");
			SAMCompany.chkSystemAdmin().check();
			//Setting full access for the user Group and saving it
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			//Assigning the user --> to group specified
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			//Searching the company with company ID assigned before
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);	
			//Searching the user with the ID added before
			SAMCompanyUsersApplib.searchCompanyUser(sUserId);
			SAMCompanyUsersApplib.lnkUserID(sUserId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkUserID(sUserId).click();
			SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkEditUser().click();
			//Changing the default user Group access to set user Group 
			SAMUser.rdSetUserGroupAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.rdSetUserGroupAccess().click();
			//Assigning the user Group added above
			Platform.sleep(Log.giAutomationPause2TO);
			// Checks whichever group is listed first, so this relies on the group created above
			// being first for this new company.
			SAMUser.chkGroupFirst().check();
			//Save the settings
			SAMUser.btnSaveEditUser().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			//Adding an account
			SAMCompanyAccountsApplib.addAccount(hmAccountData);
			// The account is only confirmed by a link showing the generated AccountID.
			Browser.validateLinkExists(hmAccountData.get("AccountID"), Log.giAutomationLongTO);			
			// SAM is logged out before the OB login that follows.
			SAMCommon.logoutSAM();
			
			Log.startTestCase("Test Case description: - "
					+ "CB_Userlevel_AccountActivity_ExistingUser_ViewAcctAccess_SpreadsheetView_GBS12");
			//Logging into OB with the user name --> who is part of the user Group
			OBCommon.loginApp(sCompanyID, sUserId , hmCreateUser.get("Temp Password"));
			UOBAdministration.changeTempPassword( hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));
			//Verifying account access in view entitlements of the user Group
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkAdmin().mouseOver();
			UOBAdministration.lnkCreateNewUserunderAdmin().click();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);
			UOBAdministration.rbSetUserGroup().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMUser.chkGroupFirst().check();
			UOBAdministration.lnkViewEntitlement().click();
			Browser.validateTextExists("View Entitlements", Log.giAutomationMedTO);
			//Switching the overlay to frame
			OBCommon.switchToframe();
			//Clicking on the link
			UOBAdministration.lnkAcctAccess().click();
			//Toggling the frames
			OBCommon.toggleFrames();
			Browser.validateTextExists("Information Reporting", Log.giAutomationPause2TO);
			Browser.validateTextExists("Account Activity", Log.giAutomationPause2TO);
			// The overlay's cancel link is clicked while still inside the frame; the switch back
			// to default content must come before checking the Create New User page text.
			UOBAdministration.lnkCancelViewEntitleOverlayAccAccess().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);
			OBCommon.logoutApp();
		} catch (Exception e) {
			// Exceptions are passed to Log.errorHandler, and the finally block still restores the
			// individual user setup even if a step fails.
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		} finally {
			//Setting the default user setup and functionality access
			SAMCommon.setIndividualUserSetupAndFuncAccess();
		}

	}

	@After
	public void tearDown()throws Exception {		
		// Runs after every test, whether it passed or failed.
		Log.terminate();

	}

}
