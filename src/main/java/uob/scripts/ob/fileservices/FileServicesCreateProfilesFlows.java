/*
 * Runs one JUnit test that prepares a company and its first corporate user, then checks how
 * fixed-width upload profiles are created and how the create screen is cancelled. setUp fills the
 * Log script fields and starts the browser before the test, and tearDown closes the log after it.
 * The test first creates upload data services from the SamDataServices sheet and selects every
 * Check and Other Services option. It then gives the first user access to confidential file types
 * and all approval entitlements, and only after that logs in as this user. Six flows follow, each
 * in its own try/catch, so a failing flow is logged and the next flow still runs. ProfileName is
 * shared by the flows and given a new value before each profile is created.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyDataServices;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

public class FileServicesCreateProfilesFlows
{
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for File Services Upload Profiles";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area path from the class name.
		// "uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows" becomes
		// "uob\scripts\ob\fileservices\FileServicesCreateProfilesFlows", appended to the project
		// path.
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
			String sTestCaseDescription = "Upload Profiles - ";
            String TESTDATA_FILENAME = "FileServices";
            String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
            String TESTDATA_SAM_SHEETNAME = "SamDataServices";
            // Flow 1 uses this name as it stands. Flows 3 and 5 assign ProfileName a new "FL4"
            // value before they use it.
            String ProfileName = "P"+Randomize.genDateBasedRandVal(7);
            
            //Create Custom Services
            Map<String, String> hmDataServices = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SAM_SHEETNAME, 3);
			
			// Default settings are applied before the data services are created from the sheet
			// row.
			SAMCommon.setAdvanceDefaultSettings();		
			SamCompanyDataServices.createUploadDataServices(hmDataServices);
			
			//Assign Check and Other Services
			SAMCompany.navigateToEditCOSFunctionalPage();
			
			// Whichever control is visible decides the action: an expand button is clicked before
			// Select All, and a collapse button leads straight to Select All. If neither is visible,
			// the error is reported.
			if(SAMConfiguration.btnExpCOSSection(SAMCompany.sCheckAndOtherServices).waitForVisibility(Log.giAutomationNormalTO))
			{
				SAMConfiguration.btnExpCOSSection(SAMCompany.sCheckAndOtherServices).click();
				SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sCheckAndOtherServices).check();
			}
			else
			{
				// Reached only when no expand button appeared within the normal timeout.
				if(SAMConfiguration.btnCollapseCOSSection(SAMCompany.sCheckAndOtherServices).waitForVisibility(Log.giAutomationNormalTO))
				{
					SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sCheckAndOtherServices).check();
				}
				else
				{
					Log.errorHandler("Unable to set the Check and Other Services options");
				}
			}
			
			// Runs after both branches, so the Check and Other Services settings are submitted
			// whichever control was found.
			SAMCompany.submitCOSSettings();
			
			//Set Access
			SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			
			//Set Access to Confidential services
			SAMCompany.rdlSetAccessConfEfd().click();
			// The result of the wait is not tested, so the click that follows runs even if the
			// wait times out.
			SAMCompany.btnConfSetAccessButton().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnConfSetAccessButton().click();
			
			if(SAMCompany.chkAccessFileType().waitForVisibility(Log.giAutomationLongTO))
			{
				SAMCompany.chkAccessFileType().check();
			}
			else
			{
				Log.errorHandler("Unable to set access. Access file type checkbox 'All' not found.");
			}

			// The confidential access dialog is saved first, then the user edit page is saved, and
			// the success check comes last.
			SAMCompany.btnSaveConfidentialAccess().click();
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnSaveEditUser().click();
			OBCommon.verifySuccessfulSubmit();
			
			// The approval entitlements are set before the login, so the user logs in with all of
			// them in place.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// sTestCaseDescription already ends in " - ", so this label reads "Upload Profiles -
			// - Flow 01 - FileUpldProfile_Create_4.0.0 Flow 1".
			Log.startTestCase(sTestCaseDescription+" - Flow 01 - "+"FileUpldProfile_Create_4.0.0 Flow 1");
			
			try
			{
				//Create Integrated Fixed Width Profile (EFD)
				Map<String, String> hmcreateFixedWidthProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "17");
				// Overwrites the sheet's ProfileName value with the generated name, so the profile
				// is created under that name.
				hmcreateFixedWidthProfile.put("ProfileName", ProfileName);
				FileServices.createFixedWidthProfile(hmcreateFixedWidthProfile);
			 
			}
			catch(Exception e)
			{
				// The exception is not passed on, and control goes on to Flow 2.
				Log.errorHandler("Error occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 1");
			}
			
			Log.startTestCase(sTestCaseDescription+" - Flow 02 -  "+"FileUpldProfile_Create_4.0.0 Flow 2");
			
			try
			{
				// Goes through File Services, Manage and Create Profiles, Create Upload Profiles
				// and the fixed-width link, with a wait for each link before it is clicked.
				FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkFileServices().click();
				
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkCreateFixedWidthIssue().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateFixedWidthIssue().click();

				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();

				// After Cancel, the upload title text is expected, which shows that cancelling
				// left the create screen.
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 2");
			}
			
			Log.startTestCase(sTestCaseDescription+" - Flow 03 -  "+"FileUpldProfile_Create_4.0.0 Flow 3");
			
			try
			{
				//Create Integrated Fixed Width Profile (EFD)
				ProfileName = "FL4"+Randomize.genDateBasedRandVal();
				// Row 18 is read again here, so the sheet value is the base and prefixes from
				// earlier flows do not pile up.
				Map<String, String> hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 18);
				hmcreateFixedWidthProfile.put("ProfileName", ProfileName+hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.createFixedWidthProfile(hmcreateFixedWidthProfile);
				 
			}
			catch(Exception e)
			{				
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 3");
			}
			
			Log.startTestCase(sTestCaseDescription+" - Flow 04 -  "+"FileUpldProfile_Create_4.0.0 Flow 4");
			
			try
			{
				FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkFileServices().click();
				
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkCreateFixedWidthIssue().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateFixedWidthIssue().click();

				Platform.sleep(Log.giAutomationShortTO);
				// Unlike Flows 2 and 6, this flow checks the create screen text before cancelling,
				// which confirms that the fixed-width form opened.
				Browser.validateTextExists(FileServices.sCreateScreen, Log.giAutomationLongTO);
				
				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 4");
			}
			
			Log.startTestCase(sTestCaseDescription+" - Flow 05 -  "+"FileUpldProfile_Create_4.0.0 Flow 5");
			
			try
			{
				//Create Integrated Fixed Width Profile (EFD)
				ProfileName = "FL4"+Randomize.genDateBasedRandVal();
				Map<String, String> hmcreateFixedWidthProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 18);
				hmcreateFixedWidthProfile.put("ProfileName", ProfileName+hmcreateFixedWidthProfile.get("ProfileName"));
				FileServices.createFixedWidthProfile(hmcreateFixedWidthProfile);
				 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 5");
			}
			
			Log.startTestCase(sTestCaseDescription+" - Flow 06 -  "+"FileUpldProfile_Create_4.0.0 Flow 6");
			
			try
			{
				// The same navigation and cancel check as Flow 2.
				FileServices.lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkFileServices().click();
				
				FileServices.lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkManageAndCreateProfiles().click();
				
				FileServices.lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateUploadProfiles().click();
				
				FileServices.lnkCreateFixedWidthIssue().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCreateFixedWidthIssue().click();

				FileServices.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				FileServices.lnkCancel().click();

				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(FileServices.sUploadTitle, Log.giAutomationLongTO);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in - "+sTestCaseDescription+" - "+"FileUpldProfile_Create_4.0.0 Flow 6");
			}
			
		}
		catch(Exception e)
		{
			// Handles failures outside the per-flow catches, such as the setup steps before the
			// login, and this handler is also given the exception.
			Log.errorHandler("Error occurred in the ACH Authorization Rules Workflow" , e);
		}
	}
	
	@After 
	public void tearDown() throws Exception
	{
		// Runs after the test even when it fails, and closes the log that setUp opened.
		Log.terminate();
	}
}
