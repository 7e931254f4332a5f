/*
 * Sets advanced defaults and gives the first corporate user all approval entitlements through SAM,
 * then logs in as that user on OB. It opens a user from Admin > Users, enters Edit User, and
 * checks the Access Schedule text and its unlimited, custom and set-custom-access controls. Any
 * exception in the steps goes to Log.errorHandler with a fixed message.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class VerifyUIAdministrationUserID {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify UI after click on View Access button on  View User page";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testApplicationAdministrationUsers() {
		try {
			// <<---------------------------PRECONDITION-------------------------->>
			Log.startTestCase("TC#1 - GBS12_I2_UI_ViewUsr_VeiwAccess");

			//Advance default setting
			SAMCommon.setAdvanceDefaultSettings();
			// This runs before the OB login, so the entitlement changes are in place when that
			// user's session starts.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			// User Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// acceptDisclaimer is called once after login and again after opening Admin, which
			// covers a disclaimer shown at either point.
			SAMCommon.acceptDisclaimer();

			// -- Admin (mouseOver)
			UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkAdmin().mouseOver();
			UOBAdministration.lnkAdmin().click();
			SAMCommon.acceptDisclaimer();

			// -- User under Admin
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();

			// -- Link of user id
			UOBAdministration.lnkuserid().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkuserid().click();
			// Waiting for the Cancel link confirms that the View User page has loaded before Edit
			// User is clicked.
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.btnEditUser2().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.btnEditUser2().click();
		
			// wait for save and continue
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
			
			//  Checking access schedule text and options
			Browser.validateTextExists(UOBAdministration.sAccessSchedule, Log.giAutomationLongTO);
			// Each control is checked for visibility on the Edit User page opened above.
			UOBAdministration.rbUnlimitedAccess().verifyVisible();
			UOBAdministration.rbCustomAccess().verifyVisible();
			UOBAdministration.lnkSetCustomAccess().verifyVisible();

			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);

		}
	}



	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
