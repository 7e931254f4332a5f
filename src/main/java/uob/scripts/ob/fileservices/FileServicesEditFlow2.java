/*
 * A JUnit test that drives a browser through the File Services upload-profile pages. It creates
 * one delimited profile with a generated name, then reopens that profile in a series of flows:
 * view, submit unchanged, change a day, toggle duplicate files, set private access, edit the issue
 * and void fields, move and reorder fields, and cancel. It ends by deleting a profile. setUp
 * prepares logging, the browser and properties; tearDown ends the log. Every flow shares one name
 * map and expects the profile to exist, so the flows only make sense in this order.
 */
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
 * Declares no fields; state is shared through static members of Log, UOBSetup and FileServices and
 * through locals of the single test method.
 */
public class FileServicesEditFlow2
{
	
	/**
	 * Runs before the test, so the log is initialized and the browser is started before the test
	 * logs in with UOBSetup's corp id and first-user credentials.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// The script metadata is assigned to Log's static fields before Log.initialize and
		// logBanner are called.
		Log.gsScriptName = this.getClass().getName().toString();
		
		Log.gsScriptDescription = "Test Script includes flows for File Services Upload Profiles";
		Log.gsScriptAuthor = "Jordan Avery";
		
		// The class name's dots become backslashes and are appended to the project path, so
		// "uob.scripts.ob.fileservices.FileServicesEditFlow2" becomes
		// "uob\scripts\ob\fileservices\FileServicesEditFlow2" under that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("File Services Upload Profiles");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs every flow in one method. Each flow has its own try/catch, so a failure is passed to
	 * Log.errorHandler and the next flow still starts. The outer catch takes failures outside
	 * those blocks, such as login or the first spreadsheet read.
	 */
	@Test
	public void testAuthExpiration()
	{ 
		try
		{
			// Called before login, so whatever defaults it sets are in place for the whole
			// session.
			SAMCommon.setAdvanceDefaultSettings();
			
			String sTestCaseDescription       = "Delimited Profiles - ";
			final String TESTDATA_FILENAME                   = "FileServices";
			final String TESTDATA_CREATEDELIMITED_SHEETNAME  = "Delimited";
			// Suffix for the profile name, generated once per run and reused by every flow to find
			// the same profile again.
			String UploadProfileName					= Randomize.genDateBasedRandVal();
			
			// Logs in once for all flows; no flow logs in again, so a lost session would make the
			// later flows fail.
			OBCommon.loginApp (
					UOBSetup.gsUOBCorpId,
	            	UOBSetup.gsUOBCorpFirstUser, 
	            	UOBSetup.gsUOBCorpFirstPassword
	     	);
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 2");
			
			// Row 3 of the "Delimited" sheet in the "FileServices" workbook supplies the data for
			// creating the profile. The name column is then overwritten so each run uses its own
			// name.
			Map<String, String> hmcreateDelimitedProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEDELIMITED_SHEETNAME, 3);
			// The prefix plus the generated value becomes the profile's name and, later, the link
			// text used to open it. For example, a generated value V gives "**##DelimV".
			hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
			
			try
			{
				// Creates the profile from the whole map. If this throws, the rest of flow 2 is
				// skipped, but later flows still run and will stop at their linkExists check.
				FileServices.createDelimitedProfile(hmcreateDelimitedProfile);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				// Each click on this page is preceded by a wait with the long timeout, so the
				// click only happens after the element is visible.
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				// The profile is located and clicked by its visible link text, which opens it in
				// edit mode. This is why the exact name string in the map matters.
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				//Verifying the Step in the Edit Profile Mode
				Browser.validateTextExists(FileServices.sPageHintDelimited,Log.giAutomationLongTO);
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				// Continue leads to the step where the Edit, Submit and Cancel controls are
				// checked.
				FileServices.btnContinueProfile().click();
				
				//Actual View Step 2: Present on the star Page of the edit Mode
				//Edit Profile Button should enable the user to edit the details. 'Editing and Submitting the Profile is out of the Scope of this flow'
				//Submit Profile button enabled
				//Select 'Cancel' link.
				FileServices.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
				// Only visibility is verified; Edit is never clicked, so the profile is left
				// unchanged.
				FileServices.btnEditProfile().verifyVisible();
				
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().verifyVisible();
				
				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCancel().verifyVisible();
				
				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				// Cancelling leaves edit mode without submitting, so flow 4 starts from the
				// profile exactly as it was created.
				FileServices.lnkCancel().click();
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 2", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 4");
			
			try
			{
				// Writes the same key and value again. The map's content does not change, and
				// every later flow repeats this.
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				
				//Actual View Step 3: Present on the star Page of the edit Mode
				//Submit button selected
				//Profile Submission Message Displays
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				// Submits the profile with no field changes; the check below expects the success
				// text even when nothing was edited.
				FileServices.btnSubmitProfile().click();
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 4", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 6");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				//Selecting a Day in the List
				FileServices.lstDate().selectByLabel(FileServices.sDate);
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				
				//Actual View Step 3: Present on the star Page of the edit Mode
				//Select 'Submit button
				//Submit Profile message is displayed
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 6", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 8");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				//Click on the duplicate files check box
				FileServices.chkDuplicateFilesDelimited().click();
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				//Actual View Step 3: Present on the star Page of the edit Mode
				//Select 'Submit button
				//Submit Profile message is displayed
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 8", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 10");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				
				//Click on the Radio Button 'Private Access'
				FileServices.rdlPrivateAccessDelimted().click();
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				
				//Actual View Step 3: Present on the star Page of the edit Mode
				//Select 'Submit button
				//Submit Profile message is displayed
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
				
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 10", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 12");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				//Fetching the MAP from Excel
				Map<String, String> hmeditDelimitedProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEDELIMITED_SHEETNAME, 2);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
			
				//Entering Data in fields
				FileServices.tfIssueAdd().waitForVisibility(Log.giAutomationLongTO);
				// Each field is waited for and then filled with setText from the row-2 map; a
				// column missing from the row gives a null value from the map.
				FileServices.tfIssueAdd().setText(hmeditDelimitedProfile.get("Issue"));
				
				FileServices.tfIssueDelete().waitForVisibility(Log.giAutomationLongTO);
				FileServices.tfIssueDelete().setText(hmeditDelimitedProfile.get("IssueDelete"));
				
				FileServices.tfVoidAdd().waitForVisibility(Log.giAutomationLongTO);
				FileServices.tfVoidAdd().setText(hmeditDelimitedProfile.get("VoidAdd"));
				
				FileServices.tfVoidDelete().waitForVisibility(Log.giAutomationLongTO);
				FileServices.tfVoidDelete().setText(hmeditDelimitedProfile.get("VoidDelete"));
				
				//Select Continue
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				//Actual view Step 3
				//Select Submit 
				//Submit Profile message is Displayed
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				//Validating if the Message is displayed
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 12", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 14");
			
			try
			{
				// This flow does not refresh the browser. It clicks File Services on whatever page
				// flow 12 left open, which is the submission result page if flow 12 succeeded.
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				//Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				FileServices.btnRemoveAll().waitForVisibility(Log.giAutomationLongTO);
				// Remove All empties the selected list, then Move All moves every field back, and
				// the resulting field list is submitted.
				FileServices.btnRemoveAll().click();
				
				FileServices.btnMoveAll().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnMoveAll().click();
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				//Select 'Submit' button
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				//Validating if the Profile is submitted or not
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 14", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 15");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				//Click on the option
				FileServices.StSelectedFields().click();
				
				//Click on the Arrow Key Down
				FileServices.btnMoveDown().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnMoveDown().click();
				
				//Click on the option
				FileServices.stSelectedFieldsOptionTwo().click();
				
				//Click on the Arrow key Up
				FileServices.btnMoveUp().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnMoveUp().click();
				
				//Select 'Continue'
				FileServices.btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				FileServices.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				//Validating Successful Message
				
				Browser.validateTextExists(FileServices.sSuccessfulMessage,Log.giAutomationLongTO);
				
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 15", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 17");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				Browser.linkExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.click(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				
				//Click on the Cancel link
				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				// Cancel is used straight from the first edit page without Continue. Success is
				// shown by the upload title text, meaning the app returned to the profile list.
				FileServices.lnkCancel().click();
				
				//Validating the upload profiles title is displayed
				Browser.validateTextExists(FileServices.sUploadTitle,Log.giAutomationLongTO);
			}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 17", iException);
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 19");
			
			try
			{
				hmcreateDelimitedProfile.put("UploadProfileName","**##Delim" + UploadProfileName);
				
				// Refreshing Browser
				OBCommon.browserRefresh();

				// Navigate to File Services
				FileServices.lnkFileServices().click();
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				// This flow does not open a profile by name. It ticks whatever row the
				// chkSelectProfile locator finds on the list and deletes that profile.
				FileServices.chkSelectProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.chkSelectProfile().click();
				
				FileServices.btnDeleteProfile().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnDeleteProfile().click();
				
				// The delete confirmation appears inside a frame, so the driver switches into it
				// before looking for the message and the button.
				OBCommon.switchToframe();
				
				FileServices.btnDeleteFromOverlay().waitForVisibility(Log.giAutomationLongTO);
				
				// The confirmation text is checked before the overlay's delete button is clicked,
				// so a wrong overlay is reported before anything is deleted.
				Browser.validateTextExists(FileServices.sDeleteMessage,Log.giAutomationLongTO);
				
				FileServices.btnDeleteFromOverlay().waitForVisibility(Log.giAutomationLongTO);
				FileServices.btnDeleteFromOverlay().click();
				
				// Switching back to the default content returns element lookups to the main page.
				// If an earlier step throws, this line is skipped.
				OBCommon.switchToDefaultContent();
				
				}
			catch(Exception iException)
			{
				Log.errorHandler("Error Occured in - " + sTestCaseDescription + " - " + "FileUpldProfile_Edit_4.0.0 Flow 19", iException);
			}	
		}
		
		catch(Exception iException)
		{
			// Reached only when an exception escapes the per-flow blocks. Any flows that had not
			// yet run are skipped.
			Log.errorHandler("Error occurred in the Edit Delimited Profile Workflow", iException);
		}
	}
	
	
	/**
	 * Runs after the test whether or not flows logged errors, and closes the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}

}
