/*
 * JUnit test that applies the advanced default settings through SAMCommon, then logs into OB as
 * the configured first corporate user and edits an existing user. Picking custom entitlement leads
 * to Edit Functional Access, where Account Activity Screen must show by default. The same user is
 * then reopened, set to full entitlement and saved, and a successful submit is checked before
 * logout. setUp must run first: it fills Log's static script fields before Log.initialize, starts
 * the browser and loads the UOB properties before the test reads UOBSetup's corp id, user and
 * password.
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

public class VerifyAcctActivityFunctionalAccess {

	/**
	 * Constructor
	 */
	public VerifyAcctActivityFunctionalAccess() {
		//This constructor is kept as blank as it is not required
	}

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Test Description: " 
				+ "Verify Edit User - Functional Access - Account Activity";
		Log.gsScriptAuthor = "Test Author";
		// The class name has its dots turned into backslashes, so
		// uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess becomes the folder path
		// uob\scripts\ob\administration\VerifyAcctActivityFunctionalAccess under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();


	}

	@Test
	public void testUSerAccountActivity() {		
		try {
			//System Default Setting
			SAMCommon.setAdvanceDefaultSettings();
			
			Log.startTestCase("Test Case description: - "
					+ "CB_FunctionalLevel_AccountActivity_ExistingUser_EditFuncAccess_GBS12");
			//Logging into OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId ,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			//clicking on the view/edit user link
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			Browser.validateTextExists("View User", Log.giAutomationMedTO);
			// Waiting for Cancel confirms the View User page has loaded before Edit is clicked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			//Editing a user
			UOBAdministration.lnkEditUserButton().click();
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			// Custom entitlement with Save and Continue is what leads to the Entitle User page
			// checked next.
			UOBAdministration.rdlCustomEntitlement().click();
			UOBAdministration.lnkSaveContinueUser().click();
			//Entitle User
			Browser.validateTextExists("Entitle User", Log.giAutomationMedTO);
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			//Edit functional access screen would be displayed
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
			//Default screen
			Browser.validateTextExists("Account Activity Screen", Log.giAutomationMedTO);
			UOBAdministration.lnkAdmin().click();
			//clicking on the view/edit user link
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			UOBAdministration.lnkuserid().click();
			UOBAdministration.lnkViewEntitlement().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkEditUser().click();
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			// Full entitlement is saved here, so the run leaves this user on full entitlement.
			UOBAdministration.rdlFullUserEntlmnt().click();
			UOBAdministration.lnkSaveUser().click();
			OBCommon.verifySuccessfulSubmit();
			//Logging out of OB
			OBCommon.logoutApp();
		} catch (Exception e) {
			// The exception is caught and passed to Log.errorHandler, which decides how the
			// failure is reported.
			Log.errorHandler("Error occurred in validating UserId.", e);
		}		
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}

}
