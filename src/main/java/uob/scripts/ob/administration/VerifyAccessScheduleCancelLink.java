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

/**
 * JUnit test that opens Edit User for the first corporate user in OB and checks that the Cancel
 * link on Set User Access Schedule returns to Edit User.
 */
public class VerifyAccessScheduleCancelLink {

	/**
	 * Constructor
	 */
	public VerifyAccessScheduleCancelLink() {
		// This constructor is kept as blank as it is not required
	}

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "Test Description: -Verifies Access Schedule Cancel Link";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
     

	}

	@Test
	public void testAccessScheduleCancelLink() {

		try {
		//System Default Setting
		SAMCommon.setAdvanceDefaultSettings();
			
			Log.startTestCase("Test Case description: - "
					+ "GBS12_I2_Verify_Cancelbutton_SetUserAccSchedule_page");
			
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
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);

			//Access Schedule label is expected whenever Payment Limits is shown
			if (UOBAdministration.lbPaymentLimits().isVisible()) {
				// An error is logged only when Payment Limits is visible and Access Schedule is
				// not; without Payment Limits, nothing is checked.
				if (UOBAdministration.lbAccessSchedule().isVisible()) {
				} else {
					Log.errorHandler("Error occurred in edit user  - not showing Access Scheudle label below payment limits ");
				}
			} 
			//Clicking on the set custom Access
			UOBAdministration.rbCustomAccess().click();
			UOBAdministration.lnkSetCustomAccess().click();
			//Entitle user --> Set User Access Schedule
			Browser.validateTextExists("Set User Access Schedule", Log.giAutomationLongTO);
			
			//Clicking on the cancel link and verifying if its redirected to edit user screen
			OBCommon.switchToframe();
			// The cancel link is inside the frame, so the frame switch must come first, and the
			// switch back must come before checking for Edit User.
			UOBAdministration.lnkCancelAccessSchedule().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
			OBCommon.logoutApp();
		} catch (Exception e) {
			// Failures are logged through Log.errorHandler and are not rethrown here.
			Log.errorHandler("Error occurred in validating UserId.", e);
		}

	}
	
	@After
	public void tearDown()throws Exception {		
		Log.terminate();

	}

}
