/*
 * Drives a browser through the online-banking user administration screens as a JUnit test, logging
 * each check through Log rather than with JUnit assertions. setUp fills the Log script fields,
 * starts the browser and loads the UOB properties that the later logins read. The test method runs
 * two cases in order. The first case edits an existing user, opens the custom access schedule
 * inside a frame, checks its default layout and values, toggles the access hold checkbox, and
 * saves. The second case reads one workbook row, overrides its two date entries and passes the map
 * to createUserWithAccessSchedule, which builds a new user from it.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;

public class SetUserAccessSchedule {

	private static final String sTESTDATA_CREATEUSER_FILENAME				= "CreateUser";
	private static final String sTESTDATA_ACCESSSCHEDULE_SHEETNAME 			= "UserData";
	/**
	 * Filled only in the second test case, from workbook row 8 plus two overwritten date keys, and
	 * then handed to createUserWithAccessSchedule.
	 */
	Map<String,String> hmSetAccessSchedule;
	/**
	 * Expected default window of the first schedule row; the comparison uses String.equals, so the
	 * field value must match exactly, e.g. "00:00" and "23:59".
	 */
	String sMidnight 														= "00:00";
	String sOneBeforeMidnight 												= "23:59";
	
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName 			= this.getClass().getName().toString();
		Log.gsScriptDescription		= "Test Description: -Verifies Access Schedule Custom Access";
		Log.gsScriptAuthor			= "Jordan Example";		
		// Dots in the class name become backslashes, so
		// "uob.scripts.ob.administration.SetUserAccessSchedule" yields a Windows-style path below
		// the project path.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Runs after the script name, description and test area are assigned, so anything
		// initialize reads from those fields is already set.
		Log.initialize();
		
		Log.logBanner(Log.gsScriptDescription);
			
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAccessScheduleCustomAccess() {
		// A failure anywhere in the first case jumps to the outer catch, so the nested second case
		// never runs.
		try {

				Log.startTestCase("Test Case description: TC#1 -GBS12_I2_UI_SetUsr_AccessSchedule");
			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				UOBAdministration.lnkAdmin().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkAdmin().click();
				
				UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkUserunderAdmin().click();
				
				// The user id link takes no argument, so the user edited is whichever one the
				// locator finds on the Manage User page.
				UOBAdministration.lnkuserid().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(UOBAdministration.sManageUserPageTitle, Log.giAutomationLongTO);
				UOBAdministration.lnkuserid().click();
				
				UOBAdministration.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(UOBAdministration.sViewUserPageTitle, Log.giAutomationLongTO);
				UOBAdministration.lnkEditUserButton().click();
				
				UOBAdministration.btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(UOBAdministration.sEditUserPageTitle, Log.giAutomationLongTO);
				UOBAdministration.rbCustomAccess().waitForVisibility(Log.giAutomationLongTO);
					
				
				// Fails only when Payment Limits is shown without Access Schedule; if Payment
				// Limits is hidden, nothing is checked.
				if( UOBAdministration.lbPaymentLimits().isVisible()&& (! UOBAdministration.lbAccessSchedule().isVisible()))
				Log.errorHandler("Error occurred in edit user  - not showing Access Scheudle label below payment limits ");
		
				UOBAdministration.rbCustomAccess().click();		
				UOBAdministration.lnkSetCustomAccess().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkSetCustomAccess().click();
											
				Browser.validateTextExists(UOBAdministration.sSetUserAccessScheduleTitle, Log.giAutomationLongTO);
				// The schedule controls are reached after switching into the frame; the switch
				// back at the save step must happen before the edit page's own save link is used.
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
						
				if(! UOBAdministration.lbDays().isVisible())
						Log.errorHandler("Error occurred in Access Schedule - Day Column not displayed");
			
				if(! UOBAdministration.lbAccessLevel().isVisible())
							Log.errorHandler("Error occurred in Access Schedule - Access Level Column not displayed");
				
				if(! UOBAdministration.lbTimes().isVisible())
							Log.errorHandler("Error occurred in Access Schedule - Time Column not displayed");
						
				// The Access radio button must already be selected by default, and
				// rbSetAccess(0,0) must be present as well.
				if (! UOBAdministration.rbAccess().ischecked())
							Log.errorHandler("Error occurred in Access Level Radio Button - Radio button is not Checked");
				
				if (! UOBAdministration.rbAccess().isVisible())
							Log.errorHandler("Error occurred in Access Level Column - Radio button is not displayed");
				
				if (! UOBAdministration.rbSetAccess(0,0).isVisible())
							Log.errorHandler("Error occurred in Access Level Column - Radio button is not displayed");
				
				// Index 0 is the first schedule row; its from and to times are compared with
				// sMidnight and sOneBeforeMidnight.
				String FromTime = UOBAdministration.tfFromTime(0).getValue();
				
				if (! FromTime.equals(sMidnight))
							Log.errorHandler("Error occurred in From Time Validation");
				
				String ToTime = UOBAdministration.tfToTime(0).getValue();
					
				if (! ToTime.equals(sOneBeforeMidnight))
							Log.errorHandler("Error occurred in To Time Validation");
				
				// Access hold must start unchecked; the first click turns it on so the start and
				// end date-time labels and time fields can be checked.
				if (UOBAdministration.cbAccessHold().ischecked())
									Log.errorHandler("Error occurred in Access Hold Check Box - Check Box is checked");
				
				UOBAdministration.cbAccessHold().click();
			
				// The pause gives those hold fields time to appear before their visibility is
				// read.
				Platform.sleep(Log.giAutomationPause2TO);
				if (! UOBAdministration.lbStartDateTime().isVisible())
						Log.errorHandler("Error occurred in Validating the Start Date and Time mandatory filed");
				
				if (! UOBAdministration.lbEndDateTime().isVisible())
					Log.errorHandler("Error occurred in Validating the End Date and Time mandatory filed");
				
				if (! UOBAdministration.tfAccessHoldStartTime().isVisible())
					Log.errorHandler("Error occurred in Validating the Start Time");
				
				if (! UOBAdministration.tfAccessHoldEndTime().isVisible())
					Log.errorHandler("Error occurred in Validating the End Time");
					
				// The second click returns the checkbox to the unchecked state verified above
				// before the schedule is saved.
				UOBAdministration.cbAccessHold().click();
				
				UOBAdministration.lnkAccessScheduleSave().waitForVisibility(Log.giAutomationLongTO);
				UOBAdministration.lnkAccessScheduleSave().click();
				
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAdministration.lnkSaveUser().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(UOBAdministration.sEditUserPageTitle, Log.giAutomationMedTO);
				
				UOBAdministration.lnkSaveUser().click();
				OBCommon.verifySuccessfulSubmit();
			
				// Logging out here is why the second case logs in again before creating a user.
				OBCommon.logoutApp();
				
				/* 
				 * UOB512_CreateUsr_SetAccessSchedule
				 */

				Log.startTestCase("Test Case description: TC#2 - UOB512_CreateUsr_SetAccessSchedule");

				// A nested try lets a failure in the second case be logged with its own message,
				// without the exception object.
				try {

				hmSetAccessSchedule = Excel.getXlsRowContentAsMap(sTESTDATA_CREATEUSER_FILENAME,sTESTDATA_ACCESSSCHEDULE_SHEETNAME,8);

				// Both the from and to date keys get the same DateTime.todayPlus(3,0,0) value,
				// overriding whatever the workbook row held.
				hmSetAccessSchedule.put(UOBAdministration.sHmDate, DateTime.todayPlus(3,0,0));
				hmSetAccessSchedule.put(UOBAdministration.sHmToDate, DateTime.todayPlus(3,0,0));

			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					createUserWithAccessSchedule(hmSetAccessSchedule);
			
	
		  		}
					catch (Exception e) {
							Log.errorHandler("Error occurred in TC#2 - UOB512_CreateUsr_SetAccessSchedule");
							}
			
	        } catch (Exception e) {
			Log.errorHandler("Error occurred in validating testAccessScheduleCustomAccess", e);
		      }
	}

					

/**
 * Expects a logged-in session. It fills the create-user form from the map keys "First Name", "Last
 * Name", "Email", "UserID", "Temp Password" and "DefaultLang", sets the access schedule, grants
 * full entitlements and saves, and any exception goes to Log.errorHandler.
 */
public static void createUserWithAccessSchedule(Map<String,String> hmSetAccessSchedule) {
	try {
		
		// Hover over Administration
		UOBAdministration.lnkAdministration().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.lnkAdministration().mouseOver();
		
		// Click on Users
		UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.lnkUserunderAdmin().click();
		
		// Click on Create User button
		UOBAdministration.btnCreateUserUOB().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.btnCreateUserUOB().click();

		// Enter First Name from Excel Sheet
		UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.tfFirstUserName().setText(hmSetAccessSchedule.get("First Name"));
		
		// Enter Last Name from Excel Sheet
		UOBAdministration.tfLastUserName().setText(hmSetAccessSchedule.get("Last Name"));
		
		// Enter Email from Excel Sheet
		UOBAdministration.tfEmail().setText(hmSetAccessSchedule.get("Email"));
		
		// Enter UserID from Excel Sheet and append random characters
		UOBAdministration.tfUserId().setText(hmSetAccessSchedule.get("UserID")+Randomize.genAlpha(2, 2));
		
		// Enter Password from Excel Sheet and append random characters
		UOBAdministration.tfPassword().setText(hmSetAccessSchedule.get("Temp Password")+Randomize.genAlpha(2, 2));
		// The password is read back from the field, so the confirm field receives exactly what was
		// entered, random suffix included.
		String iTempPwd = UOBAdministration.tfPassword().getValue();
		
		// Enter Confirm Password with the value of the Password field
		UOBAdministration.tfConfirmPassword().setText(iTempPwd);
		
		// Select Default Language
		UOBAdministration.lstDefaultLanguage().waitForVisibility(Log.giAutomationShortTO);
		// Selects the option whose label is the workbook's "DefaultLang" value.
		UOBAdministration.lstDefaultLanguage().selectByLabel(hmSetAccessSchedule.get("DefaultLang"));
		
		// Check System Admin
		UOBAdministration.chkSystemAdmin().waitForVisibility(Log.giAutomationShortTO);
		UOBAdministration.chkSystemAdmin().click();
		Platform.sleep(Log.giAutomationShortTO);
		
		// Set Access Schedule
		UOBAdministration.setAccessSchedule(3, 1, 3, 3, hmSetAccessSchedule);
		
		
		// Click on Full User Entitlements
		UOBAdministration.rdlFullUserEntlmnt().click();
		
		// Click on Save User
		UOBAdministration.btnSaveUserCreatePage().click();
		
		// Check if User is Created in Manage User Page
		UOBAdministration.btnCreateUserUOB().waitForVisibility(Log.giAutomationMedTO);
		// The Create User button being visible again means the user was created
		boolean UserCreated=UOBAdministration.btnCreateUserUOB().isVisible();
		// If the button is not visible after the wait, the error handler is called instead of
		// logging success.
		if(UserCreated == true) {
			Log.logScriptInfo("User Created Successfully");
		}
		else{
			Log.errorHandler("Error occured in user creation");
		}
		
	} catch (Exception e) {
		Log.errorHandler("Error occured while setting up User Access Schedule.", e);
	}
}


	@After
	public void tearDown() throws Exception {
		// Closes the Log session that setUp opened, after each test.
		Log.terminate();
	}

}
