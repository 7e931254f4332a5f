/*
 * JUnit test that checks, then unchecks, an electronic service provider entitlement for the
 * corporate first user in SAM and views the result. After login, two logged cases follow the same
 * path: open the user's edit page, choose custom entitlements, Save and Continue, open Set Up
 * Functional Access, confirm the Edit Functional Access text, apply the change, then search the
 * user and view entitlements. Each case has its own try, so a failure in the first still lets the
 * second run. A static helper fills and saves the Administration create-user form from a data map.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;

public class CreateUserPSEEntitlementValidation  {

	/**
	 * Workbook and sheet names for the Excel lookups; both cases read row 2 of the Users sheet.
	 */
	public final static String TESTDATA_FILENAME = "CreateUser";
	public final static String TESTDATA_Data_SHEETNAME = "UserData";
	public final static String TESTDATA_SHEETNAME1 = "Users";
	

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Users";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		Log.logBanner("Create New User");
		Browser.start();
		
	
	}

	@Test
	public void testCreateNewUser(){
		
		try{
		
		SAMCommon.setAdvanceDefaultSettings();
		
		
		// hmCompany starts with Company mapped to the UOB corporate ID. Each case later reassigns
		// it from Users row 2.
		Map<String, String> hmcompanyData = new HashMap<String, String>();
		hmcompanyData.put("companyID" ," ");
		Map<String, String> hmCompany = new HashMap<String, String>();
     	hmCompany.put("Company",UOBSetup.gsUOBCorpId);

		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
		Log.startTestCase("SAM_User_EditUser_PSEEntitlement_checked_GBS-33420_TC3");
		// Inner try: an error here is logged under this case's name, and control moves on to the
		// unchecked case.
		try {
		
		SAMCompanyUsersApplib.lnkHome().click();
		SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
		
		SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
		SAMCompanyUsersApplib.lnkSaveandContinue().click();
		
		// Waits with the short timeout so the click is not attempted before the link is visible.
		UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
		UOBAdministration.lnkSetUpFunctionalAccess().click();
		
		Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
		SAMCompanyUsersApplib.ElectronicServiceProvider();
		
		hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1,2);
		
		SAMUser.navigateToUserPageInSAM();
		
		SAMUser.searchUser(UOBSetup.gsUOBCorpFirstUser);
		// Reopens the user from the search results and waits for the edit button before viewing
		// entitlements.
		SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
		SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);	
		SAMCompanyUsersApplib.ViewEntitlements();
		
		}
                  catch (Exception e) {
	                     Log.errorHandler("Error occured in  SAM_User_EditUser_PSEEntitlement_checked_GBS-33420_TC3",e);
                   }
		
		Log.startTestCase("SAM_User_EditUser_PSEEntitlement_Unchecked_GBS-33420_TC4");
		
		try {
	
         SAMCompanyUsersApplib.lnkHome().click();
		 SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
		 SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
		 SAMCompanyUsersApplib.lnkSaveandContinue().click();
		
	    UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
	    UOBAdministration.lnkSetUpFunctionalAccess().click();
		
	
		Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
		SAMCompanyUsersApplib.ElectronicServiceProviderUnCheck();
		
		hmCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME1,2);
			
		SAMUser.navigateToUserPageInSAM();
		
		SAMUser.searchUser(UOBSetup.gsUOBCorpFirstUser);
		    
		SAMUser.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
		    
		SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);	
		
		SAMCompanyUsersApplib.ViewEntitlements();
		// Only this case logs out, and only if it reaches this step.
		SAMCommon.logoutSAM();
		}
                   
				catch (Exception e) {
			             Log.errorHandler("Error occured in  SAM_User_EditUser_PSEEntitlement_Unchecked_GBS-33420_TC4",e);
		    }
 
		}catch(Exception ex){
			Log.errorHandler("Error occurred in testCreateNewUser.",ex);
		}

	}
	
	
	/**
	 * Creates a user through Administration > User > Create User. It uses the EnrollData keys
	 * First Name, Last Name, Email, Temp Password, Confirm Password and DefaultLang, then saves
	 * with custom entitlements and opens Set Up Functional Access. Exceptions are caught and
	 * passed to Log.errorHandler.
	 */
	public static void createCompanyUserSaveandContinue(Map<String, String> EnrollData){
		try {
			
			UOBAdministration.lnkAdministration().mouseOver();

			//Clicking on link Administration
			UOBAdministration.lnkAdministration().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			//Selecting the User
			UOBAdministration.lnkUserunderAdmin().click();

			//Creating new User
			UOBAdministration.btnCreateUserUOB().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.btnCreateUserUOB().click();

			SAMCompanyUsersApplib.tfUserNameFirst().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompanyUsersApplib.tfUserNameFirst().setText(EnrollData.get("First Name"));
			SAMCompanyUsersApplib.tfUserNameLast().setText(EnrollData.get("Last Name"));
			SAMCompanyUsersApplib.tfEmail().setText(EnrollData.get("Email"));
			
			// The user ID is generated rather than read from EnrollData: "Au" plus
			// Randomize.genDateBasedRandVal().
			SAMCompanyUsersApplib.tfUserID().setText("Au"+ Randomize.genDateBasedRandVal());
			
			SAMCompanyUsersApplib.tfTemporaryPassword().setText(EnrollData.get("Temp Password"));
			SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(EnrollData.get("Confirm Password"));
			// Case-insensitive engine check, because both sides are lowercased, so "WebDriver"
			// matches "webdriver". Under WebDriver, DefaultLang is passed to selectByIndex;
			// otherwise it goes to select.
			if (Log.gsAutomationTestEngine.toLowerCase().equals(
					"WEBDRIVER".toLowerCase())) {
				SAMCompanyUsersApplib.lstDefaultLanguage().selectByIndex(EnrollData.get("DefaultLang"));
			} else {
				SAMCompanyUsersApplib.lstDefaultLanguage().select(EnrollData.get("DefaultLang"));
			}
			
			SAMCompanyUsersApplib.chkSystemAdministrator().check();

			// The confidential-batches box is optional: it is checked only when visible, so forms
			// without it still proceed.
			if (SAMCompanyUsersApplib.chkManageConfidentialBatches().isVisible()) {
				SAMCompanyUsersApplib.chkManageConfidentialBatches().check();
			}
			// A fixed pause of the normal timeout, then a wait on the user ID field, before
			// choosing custom entitlement.
			Platform.sleep(Log.giAutomationNormalTO);
			SAMCompanyUsersApplib.tfUserID().waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.rdlCustomEntitlement().click();
			SAMCompanyUsersApplib.lnkSaveandContinue().click();
			
			UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
			// newUserId is called once the functional-access link is visible and before it is
			// clicked.
			SAMCompanyUsersApplib.newUserId();
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);			
			
		}
		catch (Exception e) {
			Log.errorHandler("user account registred with"+EnrollData.get("UserID")+"userID not created",e);
		}
		
		}
	

	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	
	
}
