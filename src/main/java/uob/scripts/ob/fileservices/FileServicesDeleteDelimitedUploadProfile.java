package uob.scripts.ob.fileservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fileservices.FileServices_StandardFileUpload;
import uob.applibs.ob.fraudcontrol.FileServices;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyDataServices;

/**
 * Script includes the test cases to Create Upload Profiles for Delimited Issue File
 */

public class FileServicesDeleteDelimitedUploadProfile {

	/**
	 * Sheet and workbook names stay null until the test method assigns them, so anything reading
	 * them from setUp would see null.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_DELIMITED_SHEETNAME = null; 
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName			= this.getClass().getName().toString();
		Log.gsScriptDescription		= "Test Script includes the test cases to Create Upload Profiles for Delimited Issue File";
		Log.gsScriptAuthor			= "Sample Tester";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.fileservices.X becomes uob\scripts\ob\fileservices\X.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");

		Log.initialize();
		Log.logBanner(" This script creates the Upload profile for Delimited Issue File");
		
		// The browser is started before the properties are loaded, and both happen before any test
		// step runs.
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	/**
	 * Adds an upload data service in SAM, logs into OB, then runs five delete cases, each driven
	 * by one row of the Delimited sheet.
	 */
	@Test
	public void testCreateDelimitedUploadProfile()
	{
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_DELIMITED_SHEETNAME = "Delimited";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";


		// A failure in the SAM or OB login steps lands in the outer catch and skips every case
		// below.
		try
		{
			Map<String,String> hmaddDataServicesInformation;

			/**
			 * Step1. 	Login with SAM administrator Login Credentials
			 */
		
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			/**
			 * Step2. 	Search and view the company
			 */
			SAMCompany.searchAndViewCompany();
			// Row 3 of the SamDataServices sheet supplies the data service values; the FixedWidth
			// script reads the same row.
			hmaddDataServicesInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			
			/**
			 * Login to the OB application with the valid credentials used while loading properties
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/**
			* Close from Popupwindow after clicking Add  From Overlay for a maxiumum of characters/Numbers
			*/
			Log.startTestCase("FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_CloseFromOverlay");
			// Each case has its own try, so a failure is logged under that case and the next case
			// still runs.
			try
			{
			/**
			 * Get Input data from table using Map
			 */
			Map<String,String> hmaddDelimitedProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 13);
			// The sheet row chooses the scenario; rows run in the order 13, 10, 12, 11, 9, and the
			// DeleteProfile row comes last.
			FileServices_StandardFileUpload.deleteDelimitedProfile(hmaddDelimitedProfileInformation);	
			// The case passes only if the upload title text appears within the short automation
			// timeout.
			Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationShortTO), "Upload Profiles will be displayed");
			}
			catch(Exception e)
			{
			Log.errorHandler("Error Occurred in FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_CloseFromOverlay", e);
			}
			
			/**
			 * Delete from Popupwindow after clicking Add  From Overlay for a maximum of characters/Numbers
			 */
			Log.startTestCase("FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_DeleteFromOverlay");
			try
			{
			/**
			 * Get Input data from table using Map
			 */
			Map<String,String> hmaddDelimitedProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 10);
			FileServices_StandardFileUpload.deleteDelimitedProfile(hmaddDelimitedProfileInformation);
			Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationShortTO), "Upload Profiles will be displayed");
			}
			catch(Exception e)
			{
			Log.errorHandler("Error Occurred in FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_DeleteFromOverlay", e);
			}
			
			/**
			 * Click on Help Link from Popupwindow after clicking Add From Overlay for a maximum of characters/Numbers
			 */
			Log.startTestCase("FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_HelpFromOverlay");
			try
			{
			/**
			 * Get Input data from table using Map
			 */
			Map<String,String> hmaddDelimitedProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 12);
			FileServices_StandardFileUpload.deleteDelimitedProfile(hmaddDelimitedProfileInformation);
			Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationShortTO), "Upload Profiles will be displayed");
			}
			catch(Exception e)
			{
			Log.errorHandler("Error Occurred in FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_HelpFromOverlay", e);
			}
			
			/**
			 * Cancel from Popupwindow after clicking delete From Overlay for a maximum of characters/Numbers
			 */
			Log.startTestCase("FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_CancelDeletionFromOverlay");
			try	
			{
			/**
			 * Get Input data from table using Map
			 */
			Map<String,String> hmaddDelimitedProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 11);
			FileServices_StandardFileUpload.deleteDelimitedProfile(hmaddDelimitedProfileInformation);
			Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationShortTO), "Upload Profiles will be displayed");
			}
			catch(Exception e)
			{
			Log.errorHandler("Error Occurred in FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_CancelDeletionFromOverlay", e);
			}
			
			/**
			 * Delete the Upload Profile after clicking Add From Overlay for a maximum of characters/Numbers
			 */
			Log.startTestCase("FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_DeleteProfile");
			try
			{
			/**
			 * Get Input data from table using Map
			 */
			Map<String,String> hmaddDelimitedProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 9);
			FileServices_StandardFileUpload.deleteDelimitedProfile(hmaddDelimitedProfileInformation);		
			Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationShortTO), "Upload Profiles will be displayed");
			}
			catch(Exception e)
			{
			Log.errorHandler("Error Occurred in FileServices_DeleteDelimitedUploadProfile_Maximum_Characters/Numbers_DeleteProfile", e);
			}
			
			
		
		}
		catch(Exception e)
		{
			// Only failures outside the per-case blocks reach here, so the cases after the failing
			// step are never logged.
			Log.errorHandler("Error occurred in FileServicesDeleteUploadProfile", e);
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		// This runs after the test even when cases failed, because every error is caught and
		// logged inside the test.
		Log.terminate();
	}
}
