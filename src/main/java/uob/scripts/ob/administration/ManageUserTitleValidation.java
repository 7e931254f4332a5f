/*
 * Runs one JUnit browser test that logs in to the online banking app as the company's first user
 * and opens Edit User for a user. It switches that user to custom limits and custom entitlement
 * and checks the titles of the Entitle User page and of its functional, account and data-service
 * access pages. It then reopens the same user, selects full limits, saves and logs out. setUp and
 * tearDown handle the shared Log fields, the browser and the loaded properties.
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

public class ManageUserTitleValidation {
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Administration Users Title";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testManageUserTitleValidation() 
	{
		try 
		{
			SAMCommon.setAdvanceDefaultSettings();
			Log.startTestCase("Test Case description: - 3.7.R1.FP4_CBManage User_EditUser_VerifySetUpFunctionalAccess_UI_4.0.1");
			//Login to the Company Administrator
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			UOBAdministration.lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkEditUserButton().click();
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			// Custom limits together with custom entitlement is the combination that leads this
			// flow to the Entitle User page and its three access links.
			UOBAdministration.rdCustomLimits().click();
			UOBAdministration.rdlCustomEntitlement().click();
			UOBAdministration.lnkSaveContinueUser().click();
			Browser.validateTextExists("Entitle User", Log.giAutomationMedTO);
			// The three links are followed in order, and each title check confirms that a page has
			// loaded before the next link is clicked.
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpAcctAccess().click();
			Browser.validateTextExists("Edit Account Access", Log.giAutomationMedTO);
			UOBAdministration.lnkDataService().click();
			Browser.validateTextExists("Edit Data Service Access", Log.giAutomationMedTO);
						
			// The second pass goes back in through the Admin menu and selects full limits,
			// replacing the custom choices made above.
			UOBAdministration.lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkUserunderAdmin().click();
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			// This pass uses lnkEditUser rather than lnkEditUserButton and makes no title checks
			// before saving.
			UOBAdministration.lnkEditUser().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.rdFullLimits().click();
			UOBAdministration.lnkSaveUser().click();
			OBCommon.logoutApp();
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
