/*
 * Runs a JUnit test that checks the error messages shown for an invalid access-hold time on a
 * user's custom access schedule. The test logs in, goes through Admin, Users and a user's view
 * page to Edit User, picks custom access and opens the schedule, which sits in a frame. Both hold
 * times are set to the same invalid value and saved, and then both error labels are checked. The
 * code switches between the frame and the main page: the hold controls and error labels are read
 * inside the frame, and the page titles outside it.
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

/**
 * 	@summary to Validate the custom access user case 
 */
public class AccessScheduleFromToTimeValidation {

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Access Schedule Custom Access Time";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * @summary to Verify the Error messages for an invalid access hold From/To Time
	 * 
	 */
	@Test
	public void testAccessScheduleCustomAccessTime() {

		try {
			SAMCommon.setAdvanceDefaultSettings();
			
			Log.startTestCase("GBS12_I2_ErrorMSG_Invalid_ToTime");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkUserunderAdmin().click();
			Browser.validateTextExists(
					UOBAdministration.sManageUserPageTitle,
					Log.giAutomationMedTO);
			UOBAdministration.lnkuserid().click();
			Browser.validateTextExists(
					UOBAdministration.sViewUserPageTitle,
					Log.giAutomationMedTO);
			UOBAdministration.lnkCancel().waitForVisibility(
					Log.giAutomationLongTO);
			UOBAdministration.lnkEditUserButton().click();
			Browser.validateTextExists(
					UOBAdministration.sEditUserPageTitle,
					Log.giAutomationMedTO);
			// An error is logged only when payment limits are visible but the Access Schedule
			// label is not; if payment limits are hidden, nothing is checked.
			if (UOBAdministration.lbPaymentLimits().isVisible()
					&& !UOBAdministration.lbAccessSchedule()
							.isVisible()) {
				Log.errorHandler("- not showing Access Scheudle label below payment limits ");
			}
			UOBAdministration.btnSaveAndContinue().waitForVisibility(
					Log.giAutomationShortTO);
			UOBAdministration.rbCustomAccess().click();
			UOBAdministration.lnkSetCustomAccess().waitForVisibility(
					Log.giAutomationPause2TO);
			UOBAdministration.lnkSetCustomAccess().click();
			Browser.validateTextExists(
					UOBAdministration.sSetUserAccessScheduleTitle,
					Log.giAutomationMedTO);
			// The access-hold checkbox and time fields are reached only after switching into the
			// frame.
			OBCommon.switchToframe();
			UOBAdministration.cbAccessHold().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Both start and end receive the same invalid value, so the check expects an error on
			// each field at once.
			UOBAdministration.tfAccessHoldStartTime().setText(UOBAdministration.sInvalidHoldTime);
			UOBAdministration.tfAccessHoldEndTime().setText(UOBAdministration.sInvalidHoldTime);
			UOBAdministration.lnkAccessScheduleSave().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// The switch back to the main page is needed to read the schedule title, and the code
			// then goes back into the frame to read the error labels.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(UOBAdministration.sSetUserAccessScheduleTitle, Log.giAutomationMedTO);
			OBCommon.switchToframe();
			// The two labels are checked on their own, but both failures log the same text, so the
			// log does not show which one is missing.
			if(!UOBAdministration.lbTimeErr().isVisible())
				Log.errorHandler("Error occurred in Validating the Error msg");
			if(!UOBAdministration.lbToTimeErr().isVisible())
				Log.errorHandler("Error occurred in Validating the Error msg");
			// Cancelling the schedule and switching out of the frame should leave the browser on
			// Edit User, which is checked before logout.
			UOBAdministration.lnkCancelAccessSchedule().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(UOBAdministration.sEditUserPageTitle, Log.giAutomationMedTO);
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
