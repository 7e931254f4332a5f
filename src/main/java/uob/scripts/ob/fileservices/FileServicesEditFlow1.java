package uob.scripts.ob.fileservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fraudcontrol.FileServices;

/**
 * Runs a chain of edit flows against one fixed-width profile that is created in Flow 1 and deleted
 * in Flow 18. Each flow has its own try/catch, so a failure is logged and the next flow still
 * runs. Later flows find the profile by name, so if Flow 1 fails to create it, they fail too.
 */
public class FileServicesEditFlow1
{
	@Before
	public void setUp()
	throws Exception
	{
		// The Log fields must be set before Log.initialize() reads them.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for File Services Upload Profiles";
		Log.gsScriptAuthor = "Jordan Ellery";
		// Turns the class name's dots into backslashes to get a folder under the project path,
		// e.g. "uob.scripts.ob.fileservices.FileServicesEditFlow1" becomes
		// "uob\scripts\ob\fileservices\FileServicesEditFlow1".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("File Services Upload Profiles");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAuthExpiration()
	{
		// This outer catch only sees failures outside the per-flow blocks, such as the login and
		// the first sheet load.
		try
		{
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "Fixed Width Profiles - ";
			String TESTDATA_FILENAME = "FileServices";
			String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
			String ProfileName = Randomize.genDateBasedRandVal();
			Randomize.genDateBasedRandVal();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Variable to store content for editing Test Case Profile
			Map<String, String> hmcreateFixedWidthProfile;
			//Load content from files based on test case data
			hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 15);
			// This value names the profile in every flow below, so it must stay the same for the
			// whole test.
			ProfileName = Randomize.genDateBasedRandVal();
			// The profile name is "**Fix" plus the generated value, e.g. "**Fix" + "X" gives
			// "**FixX". Flows use it as link text.
			hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
			//Cancel Flow while Summary Screen
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 1");

				FileServices.createFixedWidthProfile(hmcreateFixedWidthProfile);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				// The profile is clicked by its link text, so the name must not match any other
				// link on the page.
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				Browser.validateTextExists(FileServices.sPreviewScreen, Log.giAutomationLongTO);
				//Verify the Submit and Edit buttons and the Cancel link on the preview screen
				FileServices.btnSubmitProfile().verifyVisible();
				FileServices.btnEditProfile().verifyVisible();
				Browser.validateLinkExists(FileServices.sCancel, Log.giAutomationLongTO);
				FileServices.lnkCancelProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCancelProfile().click();
				// Cancelling from the preview screen should return to the upload page without
				// submitting.
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 1", e);
			}

			//Submit the Fixed Width Profile from Summary Page
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 3");

				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				Browser.validateTextExists(FileServices.sPreviewScreen, Log.giAutomationLongTO);
				//Submit and verify the success message
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 3", e);
			}

			//Change the Date from Fixed Width Details Page and Edit the Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 5");

				// Flow 5 loads row 2 instead of row 15. Loading a row replaces the whole map, so
				// the profile name must be put back after every load. Otherwise the lookups would
				// use the sheet's own ProfileName.
				hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 2);
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.lstDate().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				// The date list is only shown after the profile is opened, so the wait above must
				// come first.
				FileServices.lstDate().selectByLabel(FileServices.sDate);
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				//Submit and verify the success message
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 5", e);
			}

			//Select Duplicate File Validation Option from Fixed Width Details Page and Edit the Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 7");

				hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 15);
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.lstDate().waitForVisibility(Log.giAutomationLongTO);
				//Select Duplicate check box
				FileServices.chkDuplicateFiles().click();
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				//Submit and verify the success message
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 7", e);
			}

			//Select Private Access from Fixed Width Details Page and Edit the Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 9");

				hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 15);
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				// Hovers over the File Services link after clicking it, before waiting for the
				// Manage and Create Profiles link.
				FileServices.lnkFileServices().mouseOver();

				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.lstDate().waitForVisibility(Log.giAutomationLongTO);
				FileServices.rdlPrivateAccess().click();
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				//Submit and verify the success message
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 9", e);
			}

			//Enter Customer Rules from Fixed Width Details Page and Edit the Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 11");

				hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 15);
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkFileServices().mouseOver();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.tfIssueAdd().waitForVisibility(Log.giAutomationLongTO);
				//Enter the Customer Rules
				FileServices.tfIssueAdd().setText(hmcreateFixedWidthProfile.get("IssueAdd"));
				FileServices.tfIssueDelete().setText(hmcreateFixedWidthProfile.get("IssueDelete"));
				FileServices.tfVoidAdd().setText(hmcreateFixedWidthProfile.get("VoidAdd"));
				FileServices.tfVoidDelete().setText(hmcreateFixedWidthProfile.get("VoidDelete"));
				//click on Continue Button
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				//Submit and verify the success message
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 11", e);
			}

			//Edit the Profile with the edit data row
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 13");
				// Row 7 holds the new values. The row 15 map with the generated name is still
				// needed so editFixedWidthProfile can find the profile.
				Map<String, String> hmeditFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 7);
				hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 15);
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				FileServices.editFixedWidthProfile(hmcreateFixedWidthProfile, hmeditFixedWidthProfile);
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 13", e);
			}


			//Cancel Flow while Edit Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 16");

				// Here the map is reused instead of reloaded. It keeps Flow 13's contents, or Flow
				// 11's if Flow 13 failed before reassigning it. Putting the name back keeps the
				// link text right either way.
				hmcreateFixedWidthProfile.put("ProfileName", "**Fix"+ProfileName);
				//Navigate to Manage Profiles
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				//Click on the created Profile
				Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
				//Click on Cancel link from Edit Profile Screen
				FileServices.lnkCancel().click();
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch (Exception e)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 16", e);
			}

			//Delete the created Profile
			try
			{
				Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 18");

				//Navigate to File Services
				FileServices.lnkFileServices().click();
				//Select the Profile by ticking the check box
				FileServices.chkSelectProfile().waitForVisibility(Log.giAutomationLongTO);
				// This checkbox is not found by ProfileName, so which profile gets deleted depends
				// on the FileServices locator.
				FileServices.chkSelectProfile().click();
				//Click on Delete
				FileServices.btnDeleteProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnDeleteProfile().click();
				//Confirm on the overlay screen
				FileServices.lnkOverlay().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkOverlay().click();
				// The overlay's Delete button is inside a frame and is only reachable after
				// switching into it.
				OBCommon.switchToframe();
				FileServices.btnDeleteFromOverlay().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnDeleteFromOverlay().click();
				// Switching back is needed so later lookups search the main page, not the overlay
				// frame.
				OBCommon.switchToDefaultContent();


			}
			catch (Exception e)
			{
				// A failed delete leaves the profile in place. Its random name keeps it from
				// clashing with the next run.
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 18", e);
			}


		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in the Edit File Services Profile Workflow", e);
		}
	}

	@After
	public void tearDown()
	throws Exception
	{
		// Runs after every test, including one whose flows all failed, so the log is always
		// closed.
		Log.terminate();
	}
}
