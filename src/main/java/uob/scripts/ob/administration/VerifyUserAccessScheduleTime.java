/*
 * Checks that the custom access schedule dialog rejects an out-of-range start time. It takes the
 * same path to Edit User as the other administration scripts and checks the Access Schedule label.
 * It then chooses custom access, ticks access hold inside the schedule frame, types 25 as the
 * start time and saves. It expects the time error label, then cancels and logs out. Dialog fields
 * and labels are read inside the frame, and page titles outside it, so the frame switches must
 * stay in this order.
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

public class VerifyUserAccessScheduleTime {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Access Schedule Custom Access Time";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAccessScheduleCustomAccessTime() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			Log.startTestCase("Test Case description: - GBS12_I2_ErrorMSG_Invalid_ToTime");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

            UOBAdministration.lnkAdmin().click();
            Platform.sleep(Log.giAutomationPause2TO);
            UOBAdministration.lnkUserunderAdmin().click();
            Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);

            UOBAdministration.lnkuserid().click();
            
            Browser.validateTextExists("View User", Log.giAutomationMedTO);
            
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkEditUserButton().click();
            Browser.validateTextExists("Edit User", Log.giAutomationMedTO);

            // No error is logged when Payment Limits is not visible, even if Access Schedule is
            // missing.
            if(UOBAdministration.lbPaymentLimits().isVisible() && !UOBAdministration.lbAccessSchedule().isVisible())
            {
            	Log.errorHandler("Error occurred in edit user  - not showing Access Scheudle label below payment limits ");
            } 
            			
			UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationShortTO);
			
	        UOBAdministration.rbCustomAccess().click();
	        UOBAdministration.lnkSetCustomAccess().click();
	        Browser.validateTextExists("Set User Access Schedule", Log.giAutomationMedTO);

	        OBCommon.switchToframe();

	        // check is used here, so access hold is ticked before the start time field is waited
	        // for.
	        UOBAdministration.cbAccessHold().check();

	        UOBAdministration.tfAccessHoldStartTime().waitForVisibility(Log.giAutomationLongTO);
	        // 25 is past the largest hour on a 24-hour clock, which is the case meant to trigger
	        // the time error on save.
	        UOBAdministration.tfAccessHoldStartTime().setText("25");

	        UOBAdministration.lnkAccessScheduleSave().click();
	        UOBAdministration.lbTimeErr().waitForVisibility(Log.giAutomationLongTO);
	        
	        // Because the wait comes first, the error is logged only if the label is still hidden
	        // after the long timeout.
	        if(!UOBAdministration.lbTimeErr().isVisible())
	         {
	        	 Log.errorHandler("Error occurred in Validating the Error msg");
	         }   
	         
	         // Finding the dialog title outside the frame confirms the failed save kept the dialog
	         // open. The frame is re-entered so Cancel can be clicked.
	         OBCommon.switchToDefaultContent();
	         Browser.validateTextExists("Set User Access Schedule", Log.giAutomationMedTO);

	         OBCommon.switchToframe();
	         UOBAdministration.lnkCancelAccessSchedule().click();
	         
	         Platform.sleep(Log.giAutomationShortTO);
	         
	         OBCommon.switchToDefaultContent();
	         Browser.validateTextExists("Edit User", Log.giAutomationMedTO);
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
