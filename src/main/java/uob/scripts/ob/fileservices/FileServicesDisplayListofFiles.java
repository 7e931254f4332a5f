/*
 * JUnit test that logs into OB with the loaded corporate credentials, runs createUploadProfile,
 * and then changes how many items each page lists. The four listing cases read rows 4, 2, 3 and 1
 * of the ItemPerPage sheet and pass each row to gotoItemPerpagelist. After each one it checks that
 * the manage file uploads text appears. Unlike the delete scripts, no SAM login or data service
 * step runs here. setUp must start the browser and load properties before the test, and tearDown
 * closes the log.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fileservices.FileServices_StandardFileUpload;
import uob.applibs.ob.fraudcontrol.FileServices;

/**
 * Script includes the test cases to Display the List of Files in order of 10, 25, 50, 100 etc
 */

public class FileServicesDisplayListofFiles {

	/**
	 * Null until the test assigns the workbook and sheet names at its start.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_ITEMPERPAGE_SHEETNAME = null; 
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null; 
	
	/**
	 * Overwritten by each listing case before it is used.
	 */
	Map<String,String> hmAddItemPerPageInformation;
	Map<String,String> hmAddDataServicesInformation;

	@Before
	public void setUp() throws Exception {
		// Log values must be set before Log.initialize, which is called right after them.
		Log.gsScriptName				= this.getClass().getName().toString();
		Log.gsScriptDescription			= "Test Script includes the test cases to Display the List of Files in order of 10, 25, 50, 100 etc";
		Log.gsScriptAuthor				= "Sample Tester";
		Log.gsScriptTestArea			= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");

		Log.initialize();
		Log.logBanner(" This script Displays list of Uploaded Files");
		
		// The test relies on the browser and the UOBSetup credentials that this step loads.
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testListDisplayofUploadedProfiles()
	{
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_ITEMPERPAGE_SHEETNAME = "ItemPerPage";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";

		// A failure in the OB login is caught here and skips every case below it.
		try
		{

			/**
			 * Login to the OB application with the valid credentials used while loading properties
			 */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/**
			 * FileUpldProfile_ListScreen_4.0.0
			 */
			Log.startTestCase("FileUpldProfile_ListScreen_4.0.0");
			try
			{
				// Takes no spreadsheet row; the check that follows looks for the upload title, not
				// the manage file uploads text.
				FileServices_StandardFileUpload.createUploadProfile();	
				Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle,Log.giAutomationLongTO),
							FileServices_StandardFileUpload.sManageUploadProfileScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occured in FileUpldProfile_ListScreen_4.0.0", e);
			}
			
			/**
			 * FileUpldProfile_ListScreen_4.0.0.
			 */
			Log.startTestCase("FileUpldProfile_ListScreen_4.0.0.");
			try
			{
				// Row 4 is the first page size tried; each case keeps running on the page the
				// previous one left open.
				hmAddItemPerPageInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_ITEMPERPAGE_SHEETNAME, 4);	
				FileServices_StandardFileUpload.gotoItemPerpagelist(hmAddItemPerPageInformation);
				// Passes only if the manage file uploads text is found within the long timeout.
				Log.altVerify(true, 
						Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sManageUploadProfileScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_ListScreen_4.0.0.", e);
			}
			
			/**
			 * FileUpldProfile_ListScreen_4.0.0.
			 */
			Log.startTestCase("FileUpldProfile_ListScreen_4.0.0.");
			try
			{
				// Row 2 of the ItemPerPage sheet.
				hmAddItemPerPageInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_ITEMPERPAGE_SHEETNAME, 2);	
				FileServices_StandardFileUpload.gotoItemPerpagelist(hmAddItemPerPageInformation);
				Log.altVerify(true, 
						Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sManageUploadProfileScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_ListScreen_4.0.0.", e);
			}
			
			/**
			 * FileUpldProfile_ListScreen_4.0.0.
			 */
			Log.startTestCase("FileUpldProfile_ListScreen_4.0.0.");
			try
			{
				// Row 3 of the ItemPerPage sheet.
				hmAddItemPerPageInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_ITEMPERPAGE_SHEETNAME, 3);	
				FileServices_StandardFileUpload.gotoItemPerpagelist(hmAddItemPerPageInformation);
				Log.altVerify(true, 
						Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sManageUploadProfileScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_ListScreen_4.0.0.", e);
			}
			
			/**
			 * FileUpldProfile_ListScreen_4.0.0.
			 */
			Log.startTestCase("FileUpldProfile_ListScreen_4.0.0.");
			try
			{
				// Row 1 is the last page size tried.
				hmAddItemPerPageInformation	= 	Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_ITEMPERPAGE_SHEETNAME, 1);	
				FileServices_StandardFileUpload.gotoItemPerpagelist(hmAddItemPerPageInformation);
				Log.altVerify(true, 
						Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sManageUploadProfileScreen);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error Occurred in FileUpldProfile_ListScreen_4.0.0.", e);
			}
		
		}
		catch(Exception e)
		{
			// Only reached when the OB login throws, since each case below it catches its own
			// errors.
			Log.errorHandler("Error occurred in FileServicesDisplayListofFiles", e);
		}
	}

	/**
	 * Ends the log after the test, whether its cases pass or fail.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
