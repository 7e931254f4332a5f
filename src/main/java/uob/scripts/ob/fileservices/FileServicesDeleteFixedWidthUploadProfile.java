/*
 * JUnit test that first uses the SAM admin login to view a company and create an upload data
 * service from row 3 of the SamDataServices sheet, then logs into OB and runs five delete cases
 * for fixed width upload profiles. Each case reads one row of the FixedWidth sheet (rows 10, 12,
 * 13, 11, 14 in that order), passes it to deleteFixedWidthProfile, and checks that the upload
 * title text appears within the long timeout. setUp must run first, because it starts the browser
 * and loads the credentials the test reads from UOBSetup. tearDown closes the log.
 */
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
 * Script includes the test cases to Delete Profile for FixedWidth Issue File
 */

public class FileServicesDeleteFixedWidthUploadProfile {

	/**
	 * Stays null until the test assigns it, so any Excel read must come after those assignments.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_FixedWidth_SHEETNAME = null; 
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;
	/**
	 * Reassigned by every case before use, so a case never acts on the row read by the case before
	 * it.
	 */
	Map<String,String> hmaddFixedWidthProfileInformation;
	Map<String,String> hmaddDataServicesInformation;

	@Before
	public void setUp() throws Exception {
		
		// The log globals are set before Log.initialize is called; for example the class name
		// uob.scripts.ob.fileservices.FileServicesDeleteFixedWidthUploadProfile becomes the path
		// uob\scripts\ob\fileservices\FileServicesDeleteFixedWidthUploadProfile under the project
		// path.
		Log.gsScriptName				= this.getClass().getName().toString();
		Log.gsScriptDescription			= "Test Script includes the test cases to Delete Profile for FixedWidth Issue File";
		Log.gsScriptAuthor				= "Sample Tester";
		Log.gsScriptTestArea			= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");

		Log.initialize();
		Log.logBanner(" This script Deletes the Upload profile for FixedWidth Issue File");
		
		// The browser must be running and the properties loaded before the test starts, since the
		// logins use UOBSetup values.
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testCreateFixedWidthUploadProfile()
	{
		FILESERVICES_FILENAME 					= 	"FileServices";
		FILESERVICES_FixedWidth_SHEETNAME 		= 	"FixedWidth";
		FILESERVICES_DATASERVICES_SHEETNAME 	= 	"SamDataServices";

		// If the SAM login, the company view, the data service creation or the OB login throws,
		// this outer catch logs it and none of the five delete cases run.
		try
		{
			/**
			 * Step1. 	Login with SAM administrator Login Credentials
			 */

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			/**
			 * Step2. 	Search and view the company
			 */
			SAMCompany.searchAndViewCompany();
			hmaddDataServicesInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
			/**
			 * Step3. 	Create Upload Data Service 
			 */
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);						

			/**
			 * Login to the OB application with the valid credentials used while loading properties
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * FileUpldProfile_Delete_4.0.0 --> Delete Fixed Width Profile
			 */
			Log.startTestCase("FileUpldProfile_Delete_4.0.0 --> Delete Fixed Width Profile");
			// Each case has its own try block, so a failure is logged and the next case still runs
			// on the same browser session.
			try
			{
				// The spreadsheet row decides which overlay action is taken; the call is the same
				// for all five cases.
				hmaddFixedWidthProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FixedWidth_SHEETNAME, 10);	
				FileServices_StandardFileUpload.deleteFixedWidthProfile(hmaddFixedWidthProfileInformation);	
				// The expected value is true: the case passes only if the upload title text is
				// found before the long timeout expires.
				Log.altVerify(true, 
						Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_Delete_4.0.0 --> Delete Fixed Width Profile", e);
			}

			/**
			 * FileUpldProfile_Delete_4.0.0 --> Cancel from Overlay
			 */
			Log.startTestCase("FileUpldProfile_Delete_4.0.0 --> Cancel from Overlay");
			try
			{
				// Row 12 drives the cancel case.
				hmaddFixedWidthProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FixedWidth_SHEETNAME, 12);	
				FileServices_StandardFileUpload.deleteFixedWidthProfile(hmaddFixedWidthProfileInformation);	
				Log.altVerify(true, 
						Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_Delete_4.0.0 --> Cancel from Overlay", e);
			}

			/**
			 * FileUpldProfile_Delete_4.0.0 --> Help Link from Overlay
			 */
			Log.startTestCase("FileUpldProfile_Delete_4.0.0 --> Help Link from Overlay");
			try
			{
				// Row 13 drives the help link case.
				hmaddFixedWidthProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FixedWidth_SHEETNAME, 13);	
				FileServices_StandardFileUpload.deleteFixedWidthProfile(hmaddFixedWidthProfileInformation);	
				Log.altVerify(true, 
						Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in FileUpldProfile_Delete_4.0.0 --> Help Link from Overlay", e);
			}

			/**
			 * FileUpldProfile_Delete_4.0.0 --> Delete from Overlay
			 */
			Log.startTestCase("FileUpldProfile_Delete_4.0.0 --> Delete from Overlay");
			try
			{
				// Row 11 drives the delete from overlay case.
				hmaddFixedWidthProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FixedWidth_SHEETNAME, 11);	
				FileServices_StandardFileUpload.deleteFixedWidthProfile(hmaddFixedWidthProfileInformation);	
				Log.altVerify(true, 
						Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in FileUpldProfile_Delete_4.0.0 --> Delete from Overlay", e);
			}

			/**
			 * FileUpldProfile_Delete_4.0.0 --> Close from Overlay
			 */
			Log.startTestCase("FileUpldProfile_Delete_4.0.0 --> Close from Overlay");
			try
			{
				// Row 14 drives the close from overlay case.
				hmaddFixedWidthProfileInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FixedWidth_SHEETNAME, 14);	
				FileServices_StandardFileUpload.deleteFixedWidthProfile(hmaddFixedWidthProfileInformation);	
				Log.altVerify(true, 
						Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occured in Error occurred in FileUpldProfile_Delete_4.0.0 --> Close from Overlay", e);
			}

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in FileServicesDeleteFixedWidthUploadProfile", e);
		}
	}

	/**
	 * Runs even when the test fails, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
