/*
 * JUnit browser test of editing a user's functional access. It first logs into SAM, opens the
 * corporate company, and changes its COS settings by choosing the ACH Basic and Individual User
 * options, then previews and submits until "Successful Submit" appears. In online banking it then
 * edits the first user with custom limits and custom entitlements and checks the seven ACH
 * functional access labels. It unchecks ACH Payments and saves, then puts the user back on full
 * limits and full entitlements. The finally block always logs into SAM again and calls
 * revertCOSSettingsAndUserFuncAccess, so the COS change is undone whether the test passed or hit
 * an exception.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class EditUSerFunctionalAccessValidation {
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Edit User Group - Functional Access Entitlements";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		// The browser starts before the properties load; the test reads SAM and corporate
		// credentials from UOBSetup.
		Browser.start();
		
		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testEditUserGroupCustomEntitlements(){
		try{
			
			SAMCommon.setAdvanceDefaultSettings();
			// Expected confirmation text, checked after the COS submit and after saving functional
			// access.
			String sSuccess = "Successful Submit";
			/*************SET UP COS SETTINGS*************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBAdministration.lnkCompany().waitForVisibility(Log.giAutomationLongTO);
		    UOBAdministration.lnkCompany().click();
		    // Company is located by corporate ID, the same ID used for the online banking login
		    // below.
		    SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			UOBAdministration.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnEditCompany().click();
			UOBAdministration.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.lnkChangeCOS().click();
			// Each button or radio is awaited before clicking because the COS pages load in steps;
			// Continue and Individual User are clicked without a wait.
			UOBAdministration.rbACHBasic().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rbACHBasic().click();
			UOBAdministration.rbIndividualUser().click();
			UOBAdministration.btnContinueCOS().click();
			UOBAdministration.btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.btnPreviewCOS().click();
			UOBAdministration.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnSubmitCOS().click();
			UOBAdministration.btnPreviewCompany().waitForVisibility(Log.giAutomationMedTO);
            UOBAdministration.btnPreviewCompany().click();
            UOBAdministration.btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.btnSubmitCompany().click();
            
            // Confirms the company save went through before switching to the online banking login.
            Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
            
            
			/**********************************************/
            
			Log.startTestCase("Test Case description: - VerifyUserEntlAdv_USACHBasicDualOff_FunctionalAccess_EditUserGroup_I8_GBS12");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkEditUserButton().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			// Custom limits and custom entitlements must be chosen for Set Up Functional Access to
			// be reached on the next page.
			UOBAdministration.rdCustomLimits().click();
			UOBAdministration.rdlCustomEntitlement().click();
			UOBAdministration.lnkSaveContinueUser().click();
			Browser.validateTextExists("Entitle User", Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationPause2TO);
			 
			//verify the existing values
			Browser.validateTextExists("Pay Child Support", Log.giAutomationPause2TO);
			Browser.validateTextExists("Pay/Collect from a Business", Log.giAutomationPause2TO);
			Browser.validateTextExists("Pay/Collect from an Individual (written) and Direct Deposit", Log.giAutomationPause2TO);
			Browser.validateTextExists("Collect on a Returned Check", Log.giAutomationPause2TO);
			Browser.validateTextExists("Pay Taxes", Log.giAutomationPause2TO);
			Browser.validateTextExists("Collect from an Individual (telephone)", Log.giAutomationPause2TO);
			Browser.validateTextExists("Reversals", Log.giAutomationPause2TO);
			
			//Uncheck ACH Payments / Collections
			
			UOBAdministration.chkACHPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Leaves the box unchecked from either starting state: if it started checked, the
			// first click clears it and this test is false; if it started unchecked, the first
			// click checks it and this second click clears it.
			if (UOBAdministration.chkACHPayments().ischecked())
			UOBAdministration.chkACHPayments().click();
			UOBAdministration.lnkSaveFunctionalAccess().click();
			Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
			/**RESTORE USER LIMITS**/
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			UOBAdministration.lnkuserid().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			
		UOBAdministration.lnkEditUser().click();
		UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
		UOBAdministration.rdFullLimits().click();
		UOBAdministration.rdlFullUserEntlmnt().click();
		UOBAdministration.lnkSaveUser().click();
		
		// Confirms the restored user settings were saved before logging out.
		OBCommon.verifySuccessfulSubmit();
		OBCommon.logoutApp();
		
		}catch(Exception e){
			
			// An exception here skips the user restore; only the COS cleanup in finally still
			// runs.
			Log.errorHandler("Error occurred in validating UserId.",e);
			
			}finally{
			
			/*********COS CLEANUP CODE***************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Not wrapped in its own try, so an exception from the cleanup leaves the test method.
			SAMCommon.revertCOSSettingsAndUserFuncAccess();
	}
		}
		
		@After
		public void tearDown() throws Exception {
			Log.terminate();
		}
	}
