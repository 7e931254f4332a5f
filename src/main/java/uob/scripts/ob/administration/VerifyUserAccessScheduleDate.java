/*
 * Checks that the custom access schedule dialog rejects a hold period whose To date is earlier
 * than its From date. As the first corporate user, it opens Edit User for a user from Manage
 * Users, picks custom access and opens the schedule frame. There it ticks access hold and fills
 * From and To from the shared static calendar in MTOXferApplib, four days ahead and then two days
 * ahead of the calendar's starting value. After saving, it expects the date error label inside the
 * frame, then cancels and logs out.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferApplib;
import uob.applibs.ob.administration.UOBAdministration;

public class VerifyUserAccessScheduleDate {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: -Verifies Access Schedule Custom Access Date";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAccessScheduleCustomAccessDate() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
			Log.startTestCase("Test Case description: - GBS12_I2_ErrorMSG_FromDate_GreaterThan_ToDate");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

            UOBAdministration.lnkAdmin().click();
            // A fixed pause after clicking Admin lets the menu open before Users is clicked.
            Platform.sleep(Log.giAutomationPause2TO);
            UOBAdministration.lnkUserunderAdmin().click();
            Browser.validateTextExists("Manage Users", Log.giAutomationMedTO);

            UOBAdministration.lnkuserid().click();

            Browser.validateTextExists("View User", Log.giAutomationMedTO);
			UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkEditUserButton().click();
            UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Edit User", Log.giAutomationMedTO);

            // An error is logged only when Payment Limits is visible and Access Schedule is not.
            // If Payment Limits itself is hidden, nothing is reported.
            if(UOBAdministration.lbPaymentLimits().isVisible() && !UOBAdministration.lbAccessSchedule().isVisible())
            {
            	Log.errorHandler("Error occurred in edit user  - not showing Access Scheudle label below payment limits ");
            } 
			
            UOBAdministration.rbCustomAccess().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.rbCustomAccess().click();
           
            UOBAdministration.lnkSetCustomAccess().click();
            Browser.validateTextExists("Set User Access Schedule", Log.giAutomationMedTO);

            // The schedule fields are inside a frame, so the driver switches into it before
            // touching them.
            OBCommon.switchToframe();

            UOBAdministration.cbAccessHold().click();
            
            UOBAdministration.lbStartDateTime().waitForVisibility(Log.giAutomationLongTO);
            
            // isVisible runs after the wait above, so the error is logged only if the label is
            // still hidden once the wait ends.
            if(!UOBAdministration.lbStartDateTime().isVisible())
            {
            	Log.errorHandler("Error occurred in Validating the Start Date and Time mandatory filed");
            }  
            
            if(!UOBAdministration.lbEndDateTime().isVisible())
            {
            	Log.errorHandler("Error occurred in Validating the End Date and Time mandatory filed");
            }  
            
            // Adding 4 days to the current date
            MTOXferApplib.calendar.add(Calendar.DATE, 4); 
            // calendar is a shared static field, so this add changes it for any other code that
            // reads it. If it held day D, the From date is D+4.
            Date date = MTOXferApplib.calendar.getTime();
            // A new formatter is stored in the shared static field. MM/dd/yyyy zero-pads, so the
            // fifth day of month 3 prints with 03 and 05.
            MTOXferApplib.formatter = new SimpleDateFormat("MM/dd/yyyy");
            String sday = MTOXferApplib.formatter.format(date);
            UOBAdministration.tfAccessHoldFromDate().setText(sday);
        
    		//Going back 2 days so the To date falls before the From date
            MTOXferApplib.calendar.add(Calendar.DATE, -2); 
            // Stepping the same calendar back two days leaves it at D+2, so To falls two days
            // before From. The calendar stays at D+2 after this test.
            Date date1 = MTOXferApplib.calendar.getTime();
            MTOXferApplib.formatter = new SimpleDateFormat("MM/dd/yyyy");
            String sday1 = MTOXferApplib.formatter.format(date1);
            UOBAdministration.tfAccessHoldToDate().setText(sday1);
            
            UOBAdministration.lnkAccessScheduleSave().click();
            
            // A fixed pause of the normal timeout gives the save time to run its validation before
            // the dialog is checked.
            Platform.sleep(Log.giAutomationNormalTO);
            
            // Finding the dialog title outside the frame shows the save left the dialog open. The
            // frame is then re-entered to read the error label.
            OBCommon.switchToDefaultContent();
            Browser.validateTextExists("Set User Access Schedule", Log.giAutomationMedTO);

            OBCommon.switchToframe();
            
            if(!UOBAdministration.lbDateErr().isVisible())
            {
            	Log.errorHandler("Error occurred in Validating the Error msg");

            }  
            
            // Cancel discards the invalid schedule. The Edit User text check outside the frame
            // confirms the dialog closed.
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
