package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.ob.tools.Tools_Alerts_UserDefined;
import uob.applibs.ob.tools.Tools_DeliveryOption;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * JUnit test for the Inbox and Manage Alert Settings pages. Each test case has its own try/catch,
 * so a failure is logged by Log.errorHandler and the next case still runs.
 */
public class VerifyInboxAlerts_AlertsPageValidations {

	public static int iUpdateContactInfo = 4;
	public static String sFirstAlert = "0"; // 0 refers firstAlert
	public static String sSecondAlert = "1"; // 1 refers second alerts

	@Before
	public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptAuthor = "Alex Morgan";
        // Turns the dotted class name into a backslash path under the project, e.g.
        // "uob.scripts.ob.tools.X" becomes "uob\scripts\ob\tools\X".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
        Log.gsScriptDescription="This Script does basic validations of Alert Page/Edit Alert Page/Delete Alerts/update delivery options for alerts";
        Log.initialize();
        Log.logBanner("This test script validates test cases related to Inbox and User/Contact Information");
        Browser.start();

        //Load the properties from UOBSetup
        UOBSetup.loadUOBProperties();
        // setUp logs in as the first corporate user, so the first two cases start on a logged-in
        // session without logging in themselves.
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	@Test
	public void testVerifyInboxAlerts_NewUser() {
		// Outer catch for anything thrown outside the per-case blocks. It is logged under the test
		// method's name and is not rethrown to JUnit.
		try{
			String sTESTDATA_FILENAME = "UOB_Tools_Alerts";
			// The sheet name starts with an accented "À" and must match the workbook's sheet name
			// character for character.
			String sTESTDATA_SHEETNAME_AS = "ÀlertSettings";
			String sTESTDATA_SHEETNAME_NewUser = "CreateNewUser";
			String sTESTDATA_SHEETNAME_DeliveryOpts = "AddDeliveryOptions";
			String sTESTDATA_SHEETNAME_COS = "COSSettings";
			String sSubject="New User";
			String sAlertType="";

			//Login & Navigate to Inbox Page of a customer
			Log.startTestCase("GBS12_I4_Verify_Buttons_Alert_Page");
			// Each case's errors are logged here and do not stop the cases after it.
			try {
				//Launch the Inbox Page
				InboxMessageApplib.launchInboxPg();

				Log.altVerify(true, InboxMessageApplib.btnSelectAll().isVisible(), "Select All button is present on the Inbox Page");

				Log.altVerify(true, Tools_DeliveryOption.btnDeleteInbox().isVisible(), "Delete button is present on the Inbox Page");

				Log.altVerify(true, Tools_DeliveryOption.btnManageAlertSettingsInbox().isVisible(), "Manage Alert Settings button is present on the Inbox Page");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_Buttons_Alert_Page", e);
			}

			Log.startTestCase("GBS12_I4_Verify_Default_View");
			try {
				//Verify Alerts is the Default view selected
				OBCommon.browserRefresh();
				InboxMessageApplib.launchInboxPg();
				Log.altVerify(true, InboxMessageApplib.lnkAlertSettingsTab().isVisible(), "Default view selected is Alerts Tab ");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_Default_View", e);
			}

			Log.startTestCase("GBS12_I4_Verify_Delete_Alert-Validation1");
			try {
				// Alert settings row 6 and COS settings row 2 drive the SAM setup for this case.
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 6);
				Map<String, String> hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_COS, 2);

				/*
				 * Login SAM
				 * Login SAM Configure
				 * Apply the alert configuration and COS defaults
				 */
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// SAM alert configuration and COS defaults are applied before the corporate login
				// below.
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);
				SAMCompany.setConfigInChangeCOSDefaults(hmParameters);

				//Login to CB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				Map<String, String> hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_NewUser, 2);
				//Launch the Inbox Page
				InboxMessageApplib.launchInboxPg();

				//Delete any Existing Alerts
				Tools_Alerts_UserDefined.deleteAlert();

				//Create a New User
				Admin_ManageUsers.createNewUser(hmCreateUser);
				// Waits for the Inbox link to return after user creation before navigating again.
				InboxMessageApplib.lnkInbox().waitForVisibility(Log.giAutomationLongTO);

				// Validation2 shares Validation1's try block, so an exception in Validation1 skips
				// it.
				Log.startTestCase("GBS12_I4_Verify_Delete_Alert-Validation2");

				//Launch the Inbox Page
				InboxMessageApplib.launchInboxPg();
				// Fixed wait to give the New User alert time to reach the Inbox before it is
				// selected by subject.
				Platform.sleep(Log.giAutomationLongTO);

				//click on checkBox to Delete the Alert with  Subject Message -New User
				InboxMessageApplib.chkSelectMsgInbox(sSubject).check();

				// Delete the Alerts by clicking on Delete Alert button if the buttons are Enabled
				if (OBCommon.waitForEnablement(Tools_DeliveryOption.btnDeleteInbox(), Log.giAutomationMedTO))
				{
					Tools_DeliveryOption.btnDeleteInbox().click();
					// The delete confirmation sits in a frame. Switch in before clicking it, and
					// back to the main document before checking page text.
					OBCommon.switchToframe();

					Tools_DeliveryOption.btnDeleteWarningInbox().waitForExistence(Log.giAutomationShortTO);
					Tools_DeliveryOption.btnDeleteWarningInbox().click();
					OBCommon.switchToDefaultContent();

					//Verify Delete Message
					Log.altVerifyFatal(true, Browser.textExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO), "Successful Submit message is displayed");
					Log.altVerifyFatal(true, Browser.textExists(OB_UI_Strings.sDeleteAlerts,Log.giAutomationLongTO ), "You have successfully deleted the alerts message is displayed");
				}
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred while verifying-GBS12_I4_Verify_Delete_Alert", e);
			}

			//Validate for the User End Adds the destination and test for the Alerts is received in User End
			Log.startTestCase("GBS12_I4_Verify_Succ_EndUser");
			try{
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 6);
				// Row 1 of AddDeliveryOptions supplies the email destination entered below.
				Map<String, String> AppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_DeliveryOpts, 1);

				/*
				 * Login SAM
				 * Login SAM Configure
				 */
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);

				//Login into End Client and set an Email delivery option for the New User alert
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				//Launch the Manage Alert Settings page
				Tools_Alerts_UserDefined.LaunchManageAlertSettingsPg();

				//Validate For New User
				sAlertType="SECURITY ALERT - New User";
				// Pause so the alert list has rendered before clicking by text.
				Platform.sleep(Log.giAutomationMedTO);
				Browser.click(sAlertType);
				OBCommon.switchToframe();
				Tools_Alerts_UserDefined.lnkSetAlertDeliveryOp().waitForVisibility(Log.giAutomationLongTO);
				Tools_Alerts_UserDefined.lnkSetAlertDeliveryOp().click();
				OBCommon.switchToDefaultContent();

				// Click on Add Deliver Address
				// Enter Delivery Options with Email option
				Tools_DeliveryOption.btnAddDeliveryOptions().click();
				Tools_DeliveryOption.lnkDeliveryOpEmail().click();
				OBCommon.switchToframe();
				Tools_DeliveryOption.dataEntryAddDeliveryOptions(AppDataEntry);
				Tools_DeliveryOption.rbDeliAddrStInActive().click();
				Tools_DeliveryOption.btnDone().click();
				OBCommon.switchToDefaultContent();

				//Verify the Successfully Submit Message
				Tools_DeliveryOption.btnAddDeliveryOptions().waitForVisibility(Log.giAutomationMedTO);
				Log.altVerify(true, Tools_DeliveryOption.stSuccessfulSubmit().waitForVisibility(Log.giAutomationLongTO), "The Successfully Submit Message is displayed");
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in -GBS12_I4_Verify_Succ_EndUser", e);
			}

			//Verify when "View" clicked on Alert Overlay Page//
			/**
			 * Test Case ID: GBS12_I4_Verify_View_Alert_Overlay
			 * Description:
			 * Test Cases to validate OB
			 */
			Log.startTestCase("GBS12_I4_Verify_View_Alert_Overlay");
			try{
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 6);
				sAlertType="SECURITY ALERT - New User";
				// The View case uses alert settings row 6 with the New User alert. The Edit case
				// below uses row 4 with Contact Information Updated.
				VerifyInboxAlerts_AlertsPageValidations.verifyEditAlertPage(hmAppDataEntry,sAlertType);
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in -GBS12_I4_Verify_View_Alert_Overlay", e);
			}

			//Verify when "Edit" clicked on Alert Overlay Page//
			/**
			 * Test Case ID: GBS12_I4_Verify_Edit _Alert_Page
			 * Description:
			 * Test Cases to validate clicking on Edit button on Alert Overlay
			 */
			Log.startTestCase("GBS12_I4_Verify_Edit _Alert_Page");
			try{
				Map<String, String> hmAppDataEntry = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_AS, 4);
				sAlertType="SECURITY ALERT - Contact Information Updated";
				VerifyInboxAlerts_AlertsPageValidations.verifyEditAlertPage(hmAppDataEntry,sAlertType);
			}
			catch (Exception e) {
				Log.errorHandler("Error occured in -GBS12_I4_Verify_Edit _Alert_Page", e);
			}

		}
		catch(Exception e){
			Log.errorHandler("Error occurred in testVerifyInboxAlerts_NewUser",e);
		}
	}

	@After
	public void tearDown() throws Exception {
        Log.terminate();
	}

	/**
	 * Verify when View/Edit are clicked on Edit Alert Overlay Page
	 */
	public static void verifyEditAlertPage(Map<String, String> hmAppDataEntry,String sAlertType) {

		try{
			/* Login SAM Configuration
			 * Apply the alert configuration for the Corp ID
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.loginSAMConfigAlert(hmAppDataEntry);

			//Login to Corporate
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Launch the Manage Alert Settings page
			Tools_Alerts_UserDefined.LaunchManageAlertSettingsPg();

			Platform.sleep(Log.giAutomationMedTO);
			Browser.click(sAlertType);
			OBCommon.switchToframe();

			//Verify that Submit button is displayed
			Log.altVerifyFatal(true, Tools_Alerts_UserDefined.btnSubmitCreateAlert().isVisible(), "Submit Alert button is Displayed");
			// Verify that Cancel Link is Displayed
			Log.altVerifyFatal(true, Tools_Alerts_UserDefined.btnCancelCreateAlert().isVisible(), "Cancel Link is Displayed");
			//Verify that Alert Type Field is displayed
			Log.altVerifyFatal(true, Tools_Alerts_UserDefined.stAlertType().isVisible(), "Alert Type is Displayed");
			//Verify that Deliver To  Field is displayed
			Log.altVerifyFatal(true, Tools_Alerts_UserDefined.stDeliverTo().isVisible(), "Deliver To  is Displayed");

			// Closing with Cancel leaves the settings page without an open overlay for the next
			// case.
			Tools_Alerts_UserDefined.btnCancelCreateAlert().click();
			OBCommon.switchToDefaultContent(false);
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in verifyEditAlertPage", e);
		}
	}
}
