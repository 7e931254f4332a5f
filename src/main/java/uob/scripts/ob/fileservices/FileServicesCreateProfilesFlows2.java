/*
 * Runs one JUnit test that logs in as the first corporate user and checks how delimited upload
 * profiles are created and how the create screen is cancelled. setUp prepares the Log fields and
 * the browser, and tearDown closes the log. Flow 7 fills the delimited form field by field and
 * checks the review page and the success message. Flows 8 and 10 create profiles through
 * FileServices.createDelimitedProfile, and the remaining flows open the delimited create screen
 * and cancel. The flows share one map read from row 3 of the Delimited sheet and one
 * UploadProfileName value. Each flow has its own try/catch, so the later flows still run after one
 * fails.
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

public class FileServicesCreateProfilesFlows2
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for File Services Upload Profiles";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+(Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		
		Log.logBanner("File Services Upload Profiles");
		
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAuthExpiration()
	{
		try
		{
			//Declare Workspace Specific Variables
			
			SAMCommon.setAdvanceDefaultSettings();
			String sTestCaseDescription = "Upload Profiles - ";
            String TESTDATA_FILENAME = "FileServices";
            String TESTDATA_CREATEDELIMITED_SHEETNAME = "Delimited";
            // The profile name is the bare generated value, with no prefix added.
            String UploadProfileName = Randomize.genDateBasedRandVal();
            
			
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Create Integrated Delimited Profile
			Map<String, String> hmcreateDelimitedProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEDELIMITED_SHEETNAME, 3);
			
			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 7");
			
			try
			{
				// Overrides the sheet's name, date format, transaction type and issue-add values
				// with fixed ones. AccountNumber and any other fields keep the sheet values.
				hmcreateDelimitedProfile.put("UploadProfileName", UploadProfileName);
				hmcreateDelimitedProfile.put("DateFormat", "DD/MM/YYYY");
				hmcreateDelimitedProfile.put("TransactionType", "Issue Add");
				hmcreateDelimitedProfile.put("IssueAdd", "VQ");
				
				// Opens File Services by clicking the sLink locator string rather than a link
				// element, unlike the fixed-width script.
				Browser.click(FileServices.sLink);
				
				FileServices.lnkManageAndCreateProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkDelimitedIssue().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkDelimitedIssue().click();
				
				FileServices.tfUploadProfileName().waitForExistence(Log.giAutomationLongTO);
				FileServices.tfUploadProfileName().click();
				FileServices.tfUploadProfileName().setText(hmcreateDelimitedProfile.get("UploadProfileName"));
				
				FileServices.lstDate().waitForExistence(Log.giAutomationLongTO);
				FileServices.lstDate().click();
				// The date label must match an option in the list exactly, here "DD/MM/YYYY".
				FileServices.lstDate().selectByLabel(hmcreateDelimitedProfile.get("DateFormat"));
				
				FileServices.lstTransactionType().waitForExistence(Log.giAutomationLongTO);
				FileServices.lstTransactionType().click();
				FileServices.lstTransactionType().selectByLabel(hmcreateDelimitedProfile.get("TransactionType"));
				
				FileServices.tfAccountNumber().waitForExistence(Log.giAutomationLongTO);
				FileServices.tfAccountNumber().click();
				FileServices.tfAccountNumber().setText(hmcreateDelimitedProfile.get("AccountNumber"));
				
				FileServices.tfIssueAdd().waitForExistence(Log.giAutomationLongTO);
				FileServices.tfIssueAdd().click();
				FileServices.tfIssueAdd().setText(hmcreateDelimitedProfile.get("IssueAdd"));
				
				// Move All is clicked after the fields are filled, and then the date format is
				// selected again with the same label.
				FileServices.btnMoveAll().waitForExistence(Log.giAutomationLongTO);
				FileServices.btnMoveAll().click();
				
				FileServices.lstDate().selectByLabel(hmcreateDelimitedProfile.get("DateFormat"));
				
				FileServices.btnContinueProfile().waitForExistence(Log.giAutomationLongTO);
				FileServices.btnContinueProfile().click();
				
				Platform.sleep(5);
				
				// The review page must show the profile name, the sheet's account number and "VQ"
				// before the profile is submitted.
				Browser.validateTextExists(hmcreateDelimitedProfile.get("UploadProfileName"), Log.giAutomationLongTO);
				Browser.validateTextExists(hmcreateDelimitedProfile.get("AccountNumber"), Log.giAutomationLongTO);
				Browser.validateTextExists(hmcreateDelimitedProfile.get("IssueAdd"), Log.giAutomationLongTO);
				
				FileServices.btnSubmitProfile().waitForExistence(Log.giAutomationLongTO);
				FileServices.btnSubmitProfile().click();
				
				Platform.sleep(5);
				
				// A success message after submitting shows that the profile was saved.
				Browser.validateTextExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO);
				
				
			 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 7");
			}
			
			// Reading row 3 again discards Flow 7's date, transaction type and issue-add
			// overrides, so Flows 8 and 10 start from the sheet values.
			hmcreateDelimitedProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEDELIMITED_SHEETNAME, 3);
			
			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 8");
			
			try
			{
				// A new value is generated so that Flow 8 does not reuse the name submitted in
				// Flow 7.
				UploadProfileName = Randomize.genDateBasedRandVal();
				hmcreateDelimitedProfile.put("UploadProfileName", UploadProfileName);
				// Everything in the map except UploadProfileName comes from the sheet.
				FileServices.createDelimitedProfile(hmcreateDelimitedProfile);
			 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 8");
			}
					

			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			
			try
			{
				// Opens the delimited create screen and cancels at once, and the upload title
				// afterwards shows that the user returned.
				Browser.click(FileServices.sLink);
				
				FileServices.lnkManageAndCreateProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkDelimitedIssue().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkDelimitedIssue().click();
				
				FileServices.lnkCancel().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();
				
				Platform.sleep(5);
				
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			}
					
			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 10");
			
			try
			{
				// Reuses the map from Flow 8 and replaces only the name before creating another
				// profile.
				UploadProfileName = Randomize.genDateBasedRandVal();
				hmcreateDelimitedProfile.put("UploadProfileName", UploadProfileName);
				FileServices.createDelimitedProfile(hmcreateDelimitedProfile);
			 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 10");
			}
			
			// The same Flow 9 label is used by this block and the next one as well as by the
			// earlier check.
			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			
			try
			{
				Browser.click(FileServices.sLink);
				
				FileServices.lnkManageAndCreateProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkDelimitedIssue().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkDelimitedIssue().click();
				
				Platform.sleep(5);
				
				// Checks the delimited create screen text before cancelling, which confirms that
				// the form opened.
				Browser.validateTextExists(FileServices.sCreateDelimitedScreen, Log.giAutomationLongTO);
				
				
				FileServices.lnkCancel().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			}	
			
			Log.startTestCase(sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			
			try
			{
				// Repeats the cancel-and-return check of the first Flow 9 block.
				Browser.click(FileServices.sLink);
				
				FileServices.lnkManageAndCreateProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkDelimitedIssue().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkDelimitedIssue().click();
				
				FileServices.lnkCancel().waitForExistence(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();
				
				Platform.sleep(5);
				
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 9");
			}
					
		}
		catch(Exception e)
		{
			// Catches failures outside the flows, such as the settings call or the login, and this
			// handler also receives the exception.
			Log.errorHandler("Error occurred in the ACH Authorization Rules Workflow" , e);
		}
	}
	
	@After 
	public void tearDown() throws Exception
	{
		// Closes the log after the test, whatever its result.
		Log.terminate();
	}
}
