/*
 * Enrolls a fresh company and user in SAM and checks that a CCD class-of-service change shows up
 * in the OB View Entitlements overlay. Company and user data come from three spreadsheet rows, and
 * the test overwrites their IDs with date-based random values. The company's COS is then switched
 * to ACH basic with user groups, with CCD credits and debits unchecked. A group with system admin
 * and full access is created, and the user is moved onto group access with the first group ticked.
 * The test then logs in to OB as that user, opens Create New User, and reports an error if the
 * pay/collect business label appears under functional accounts. State passes through static Log
 * and UOBSetup fields: setUp fills them and starts the browser, and tearDown calls
 * Log.terminate().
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

public class CCDViewEntitlementsValidation {

	@Before
	public void setUp() throws Exception {
		// Log's static fields are filled before Log.initialize(). gsScriptTestArea turns the
		// dotted class name into a backslash path, so
		// "uob.scripts.ob.administration.CCDViewEntitlementsValidation" becomes
		// "uob\scripts\ob\administration\CCDViewEntitlementsValidation" appended to the project
		// path.
		Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: -" + "Verifies CCD View Entitlements for user groups";
	    Log.gsScriptAuthor = "Alex Sample";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    
	    Log.logBanner("Login to Application");
	    // loadUOBProperties fills the UOBSetup fields, such as the SAM user and password, that the
	    // test reads later.
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testCCDUserGroupEntitlements(){
		try{						    
		    // This runs before any login in the test, and the finally block runs
		    // setIndividualUserSetupAndFuncAccess whatever happens after it.
		    SAMCommon.setAdvanceSettingsWithUserGroup();   
		    String sSuccess ="Successful Submit";		    
		    String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
		    String  sTESTDATA_COMPANY_FILENAME= "EnrollCompany";
		    String sTESTDATA_USER_FILENAME= "CreateUser";		    
		    String sTESTDATA_COMPANY_SHEETNAME= "CompanyDetails"; 
			String sTESTDATA_COS_SHEETNAME= "updatecos";
			String sTESTDATA_USER_SHEETNAME= "UserData";
			// Each map is one row of the named workbook and sheet, keyed by column: row "1" of
			// CompanyDetails, row "3" of updatecos, and row "6" of UserData.
			Map<String, String> hmEnrollCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, "1");
		    Map<String, String> hmCOSDetails  = Excel.getXlsRowDataAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, "3");
		    Map<String, String> hmCreateUser = Excel.getXlsRowDataAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, "6");		   
			// genDateBasedRandVal is called once each for company ID, company name and user ID.
			// The same sCompanyID is written into all three maps, so the COS update and the user
			// creation target the company enrolled here.
			String sCompanyID ="CompID"+Randomize.genDateBasedRandVal();
			String sCompanyName ="CompName"+Randomize.genDateBasedRandVal();
			hmEnrollCompany.put("companyID",sCompanyID);
			hmEnrollCompany.put("companyName",sCompanyName);
			hmCOSDetails.put("companyID",sCompanyID);
			String sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put("UserID", sUserId);
			hmCreateUser.put("companyID",sCompanyID);
		    // The calls must run in this order, because the COS update and the user creation both
		    // look up the company by the ID enrolled first.
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		    SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);				
		    SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
		    SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);		    
			// The test goes back through the Companies link and searches by ID to reopen the new
			// company for its COS edit.
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		    UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			// click() toggles these controls, unlike the check() used further down. The final
			// state of the CCD credit and debit boxes is set with uncheck(), so it does not depend on how they start.
			UOBAdministration.rbACHBasic().click();
			UOBAdministration.rbUserGroups().click();       
		    UOBAdministration.btnContinueCOS().click();
		    UOBAdministration.btnExpandAll().click();
		    UOBAdministration.chkCCDExpandList().click();
			UOBAdministration.chkCCDCredits().uncheck();
			UOBAdministration.chkCCDDebits().uncheck();
			// There are two submit stages: the COS page first, then the company edit. Each Submit
			// button is waited for before it is clicked, and the success text is checked only
			// after the company submit.
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnPreviewCompany().click();
			UOBAdministration.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCompany().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);					
			SAMCompany.lnkDetail().click();
			SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkManageUsersGroups().click();
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().click();
			SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
			// A date-based group name keeps the group from clashing with groups made in earlier
			// runs against the same environment.
			SAMCompany.tfGroupName().setText(Randomize.genDateBasedRandVal());
			SAMCompany.tfGroupDescription().setText("Desc");
			SAMCompany.chkSystemAdmin().check();
			SAMCompany.rdlSetFullAccess().click();
			SAMCompany.btnSaveCreateGrpScreen().click();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
			//Switch the user to user group access and assign the first group
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyID);
			SAMCompanyUsersApplib.searchCompanyUser(sUserId);
			SAMCompanyUsersApplib.lnkUserID(sUserId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkUserID(sUserId).click();
			SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkEditUser().click();			
			SAMUser.rdSetUserGroupAccess().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.rdSetUserGroupAccess().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMUser.chkGroupFirst().check();
			SAMUser.btnSaveEditUser().click();	
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);	
		
		    // The SAM session ends before the OB login as the new user, who signs in with the
		    // row's "Temp Password" and then replaces it with "New Password".
		    SAMCommon.logoutSAM();			
			Log.startTestCase("Test Case description: - "
			+ "VerifyBasicACHDualOff_Limits_ViewEntitlements_CreateUser_UncheckCCDCreditsDebits_COS_I7_GBS12");			
			OBCommon.loginApp(sCompanyID, sUserId, hmCreateUser.get("Temp Password"));
			UOBAdministration.changeTempPassword(hmCreateUser.get("Temp Password"), hmCreateUser.get("New Password"));
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();			
			UOBAdministration.lnkAdmin().mouseOver();
			UOBAdministration.lnkCreateNewUserunderAdmin().click();	
			Browser.validateTextExists("Create New User", Log.giAutomationNormalTO);
			UOBAdministration.rbSetUserGroup().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.rbSetUserGroup().click();			
			SAMUser.chkGroupFirst().waitForVisibility(Log.giAutomationPause2TO);
			SAMUser.chkGroupFirst().click();	
			UOBAdministration.lnkViewEntitlement().click();
			Browser.validateTextExists("View Entitlements", Log.giAutomationMedTO);
			// Entitlements open in a frame, so the test switches into it before clicking
			// functional accounts, then calls toggleFrames before checking the label.
			OBCommon.switchToframe();
			UOBAdministration.lnkFunctionalAccts().click();
			OBCommon.toggleFrames();
			// A visible label counts as a failure, since CCD credits and debits were unchecked in
			// the company's COS above.
			if(UOBAdministration.lbPayCollectBusiness().isVisible()){
			Log.errorHandler("Error occurred in validating the label pay/collect business");
			}
			UOBAdministration.lnkCancelViewEntitlementOverlay().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Switching back to the default content is needed before checking for "Create New
			// User" on the main page.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Create New User", Log.giAutomationMedTO);	
			OBCommon.logoutApp();	
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in validating Payment Disclaimer", e);
		}
		finally{
		    // Placed in finally so it runs after both a normal finish and an exception caught
		    // above.
		    SAMCommon.setIndividualUserSetupAndFuncAccess();
		    }

	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

}
