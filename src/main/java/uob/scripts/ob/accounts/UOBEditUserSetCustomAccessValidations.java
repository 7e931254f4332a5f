/*
 * A JUnit test that checks the validation messages on the Set User Access Schedule dialog, which
 * it reaches by editing the second corporate user. It first turns on administration dual
 * authorization in SAM and logs in as the first corporate user. The two static helpers then open
 * Manage Users, find the user, open Edit, and open the custom access dialog. Three checks then run
 * in sequence on that same open dialog, so each one inherits the field values left by the one
 * before. The finally block always reopens the browser and reverts the SAM settings, whatever the
 * outcome.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class UOBEditUserSetCustomAccessValidations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB User page validations ";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so a class named a.b.C gives the path ending a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs only after the script globals above are set, so the log is created with them.
		Log.initialize();
		Log.logBanner("UOB Edit User Page Validations ");
		Browser.start();
		UOBSetup.loadUOBProperties(); //load all properties
     	}

	@Test
	public void testuserEditPagevalidations() {

		try {
			// Changes SAM settings before the online banking login; the finally block reverts
			// them.
			SAMCommon.setAdvanceSettingsWithAdministrationDualAuthOn();
			String sInvalidDate = "23/23/2013";
			String sPassedDate = "07/07/2013";
			String sTime = "00:00";
			String sEndtime = "23:59";
			String sInvalidValue = "25";
			String sErr = null;
			String sFromErr = null;
			String sToErr = null;
			String sErrEndDateisLessFrom = null;

			Log.startTestCase("TC#1 - 1096353 - GBS12_I2_ErrorMSG_Invalid_SrtartTime " + ":"
					+ " verify the error message if we enter invalid value in Start time in set user Access while edit user ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// On return the Set User Access Schedule dialog is open, and all three checks work
			// inside it.
			carryToSetUserAccessSchedulePage();

			// The dialog fields are inside a frame, so the test switches to it before typing.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			// The start time is set to a bare number that is not a valid time, so saving should
			// raise the start time error.
			InboxMessageApplib.tfSetUserAccessTimeFrom().setText(sInvalidValue);
			
			InboxMessageApplib.btnSetCustomAccessSave().click();
			Platform.sleep(Log.giAutomationShortTO);

			OBCommon.toggleFrames();
			// Confirms the access level text is still shown after the failed save, before the
			// error text is read.
			Browser.validateTextExists(InboxMessageApplib.sAccessLevel,Log.giAutomationMedTO, true);

			sErr = InboxMessageApplib.stInvalidTimeErr().getText();
			// Exact string match, so any change in the page's wording is logged as a failure.
			if (sErr.equals("Start Time is not a valid time.")) {
				Log.logScriptInfo(sErr + " is present");
			} else {
				Log.errorHandler(sErr + " is not present");
			}

			Log.startTestCase("TC#2 - 1096346 - GBS12_I2_ErrorMSG_FromDate_GreaterThan_ToDate : Verify error message if we enter From Date greater than To Date in Place Temporary Access Hold.");
			
			// Valid start and end times replace the bad value, so only the hold dates can cause
			// the next error.
			InboxMessageApplib.tfSetUserAccessTimeFrom().setText(sTime);
			InboxMessageApplib.tfSetUserAccessTimeTO().setText(sEndtime);
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.chkAccessHold().check();
			Platform.sleep(Log.giAutomationShortTO);

			// The from date is the next business day and the to date is a fixed past date, so from
			// is later than to.
			InboxMessageApplib.tfHoldFromDate().setText(DateTime.getNextBusinessDay());
			InboxMessageApplib.tfHoldFromTime().setText(sTime);
			InboxMessageApplib.tfHoldToDate().setText(sPassedDate);
			InboxMessageApplib.tfHoldToTime().setText(sTime);
			
			InboxMessageApplib.btnSetCustomAccessSave().click();
			Platform.sleep(Log.giAutomationShortTO);

			OBCommon.toggleFrames();

			// Reads the same error widget as the time check.
			sErrEndDateisLessFrom = InboxMessageApplib.stInvalidTimeErr().getText();
			if (sErrEndDateisLessFrom.equals("From Date should be prior to To Date.")) {
				Log.logScriptInfo(sErrEndDateisLessFrom + " is present");
			} else {
				Log.errorHandler(sErrEndDateisLessFrom + " is not present");
			}
			
			Log.startTestCase("TC# 3 - 1096349 - GBS12_I2_ErrorMSG_Invalid_FromandToDate : Verify error message if we enter invalid value in From and To Date in Place Temporary Access Hold. ");
			
			// The hold checkbox and the hold times are still set from the previous check; only the
			// two dates are replaced.
			InboxMessageApplib.tfHoldFromDate().setText(sInvalidDate);
			InboxMessageApplib.tfHoldToDate().setText(sInvalidDate);
			Platform.sleep(Log.giAutomationShortTO);
			InboxMessageApplib.btnSetCustomAccessSave().click();
			Platform.sleep(Log.giAutomationShortTO);

			OBCommon.toggleFrames();

			sFromErr = InboxMessageApplib.stInvalidFromDateErr().getText();
			sToErr = InboxMessageApplib.stInvalidToDateErr().getText();
			// Both messages must match; if either one differs, a single combined error is logged.
			if (sFromErr.equals("From Date is not a valid date.") && sToErr.equals("To Date is not a valid date.")) {
				Log.logScriptInfo(sFromErr + "  ," + sToErr+ "is present");
			} else {
				Log.errorHandler(sFromErr + "  ," + sToErr + "is not  present");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in script UOBEditUserSetCustomAccessValidations", e);
		} finally {
			// Closes the browser and starts a fresh one so the SAM login begins in a new session.
			Browser.close();
			Log.logBanner("Executing the finally block to revert COS and User settings");
			Browser.start();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Undoes the class of service and user function access changes made at the start.
			SAMCommon.revertCOSSettingsAndUserFuncAccess();
		}

	}
	
	/***********************************************************************************
	 * Method name : carryToManageUserspage 
	 * Description : Mouse over on Administration link>>Click on Users
	 * Returns           : void 
	 *************************************************************************************/
	public static void carryToManageUserspage() {
			// The Users link is reached by hovering over Administration, so each link is waited
			// for before it is used.
			Admin_ManageUsers.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			Admin_ManageUsers.lnkAdministration().mouseOver();
			Admin_ManageUsers.lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			Admin_ManageUsers.lnkUsers().click();
	}

	/***********************************************************************************
	 * Method name : carryToSetUserAccessSchedulePage 
	 * Description : Navigations from Manage Users page to Set User Access Schedule page.
	 * Returns           : void 
	 * @throws Exception 
	 *************************************************************************************/
	public static void carryToSetUserAccessSchedulePage() throws Exception {
		
			carryToManageUserspage();
			// Filters the user list by the second corporate user's ID.
			UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sUserIdFilter, UOBSetup.gsUOBCorpSecondUser);
			Platform.sleep(Log.giAutomationShortTO);
			// If the user link does not appear, an error is logged and the method returns without
			// opening the dialog; the caller's steps then run on whatever page is shown.
			if (InboxMessageApplib.lnkUSerID().waitForVisibility(Log.giAutomationNormalTO)) {
				InboxMessageApplib.lnkUSerID().click();
				Platform.sleep(Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkEditUser().click();
				// Waiting for the Save button shows that the edit page has loaded.
				SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);

				InboxMessageApplib.rblSetcustomAccess().waitForVisibility(Log.giAutomationShortTO);
				// The custom access option has to be selected before the button that opens the
				// schedule dialog is clicked.
				InboxMessageApplib.rblSetcustomAccess().click();
				Platform.sleep(Log.giAutomationPause1TO);	
				InboxMessageApplib.btnSetCustomAccess().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The dialog title confirms that navigation succeeded.
				Browser.validateTextExists("Set User Access Schedule", Log.giAutomationLongTO);

			} else {
				Log.errorHandler("User is not found in search results on 'Manage Users' page");
			}
		}
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
