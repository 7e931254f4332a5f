/*
 * Logs in to OB as the first corporate user and opens a user from Manage Users through lnkuserid.
 * It edits that user with custom limits and custom entitlement, then steps through the functional,
 * account and data service access pages, checking each page's heading. It then goes back through
 * Admin > Users to the same link, edits the user again with full limits and full user entitlement,
 * saves, and verifies a successful submit.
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

public class EditAdminUserEntitlements {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: -" + "Verify Administration User Access Schedule and Entitlements";
	    Log.gsScriptAuthor = "Alex Sample";
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    
	    Log.logBanner("Login to Application");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testUserEntitlements(){

		try{
			SAMCommon.setAdvanceDefaultSettings();
			Log.startTestCase("Test Case description: - "
			+ "GBS12_I2_UI_EditUsr_AccessSchedule");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			// The Cancel link is used as the sign that the View User page has loaded before its
			// heading is checked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkEditUserButton().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			// An error is raised only when Payment Limits is visible and Access Schedule is not.
			// Any other combination passes.
			if(UOBAdministration.lbPaymentLimits().isVisible() && !UOBAdministration.lbAccessSchedule().isVisible()){
				Log.errorHandler("Error occurred in user id filed - It is not showing as a mandatory field ");
			}
			UOBAdministration.rdCustomLimits().click();
			UOBAdministration.rdlCustomEntitlement().click();
			// Save and continue leads to the "Entitle User" page, where the links for the three
			// access pages are found.
			UOBAdministration.lnkSaveContinueUser().click();
			Browser.validateTextExists("Entitle User", Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAcctAccess().click();
			Browser.validateTextExists("Edit Account Access", Log.giAutomationMedTO);
			UOBAdministration.lnkDataService().click();
			Browser.validateTextExists("Edit Data Service Access", Log.giAutomationMedTO);
			// Going back through Admin > Users and lnkuserid starts a second, separate edit of the
			// same user.
			UOBAdministration.lnkAdmin().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkEditUser().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			// The second edit chooses full limits and full entitlement, then saves with
			// lnkSaveUser rather than save and continue. Success is checked right after.
			UOBAdministration.rdFullLimits().click();
			UOBAdministration.rdlFullUserEntlmnt().click();
			UOBAdministration.lnkSaveUser().click();
			OBCommon.verifySuccessfulSubmit();
			OBCommon.logoutApp();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}
	
}
