/*
 * A JUnit test that drives a browser through a file upload workflow, taking each case's inputs
 * from spreadsheet rows. setUp fills the static Log fields and initializes logging, then starts
 * the browser and loads properties. The test logs in to SAM, grants two data services, logs in as
 * the first corporate user, and runs ten upload cases in a fixed order. Each case reads a row into
 * a map, builds a file path, submits, waits, and checks for an expected page text. The cases share
 * and overwrite the same map and path fields, and a failing case is logged while the next one
 * still runs.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyDataServices;

/**
 * The Class Test Script includes the test cases Create File Upload Types for ACH and Issue from File Services.
 */
public class FileServicesCreateFileUploadType 
{
	/** The workbook name, sheet names and the file path of the file to upload */
	public static String FILESERVICES_FILENAME=null, FILESERVICES_FileUploadType_SHEETNAME = null,sFilePath=null,FILESERVICES_DATASERVICES_SHEETNAME=null;
	
	/**
	 * Both maps are reassigned for every row read, so each holds only the latest row; a case sees
	 * earlier data only by rereading that row.
	 */
	Map<String, String> hmaddFileUploadInformation,hmaddDataServicesInformation;
	
	/**
	 * This function perform the following activities 
	 * 1. Initializes the Script log. 
	 * 2.Creating a logbanner for the start script execution 
	 * 3.Opening the browser 
	 * 4.Loading the UOB Configuration properties
	 */
	@Before
	public void setUp() throws Exception { 		

		// The script identity fields are assigned before Log.initialize and the banner, so they
		// are already set when logging starts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="Test Script includes the test cases to Create File Upload Types for ACH and Issue from File Services";
		Log.gsScriptAuthor="Jane Doe";
		// The class name's dots become backslashes, so
		// uob.scripts.ob.fileservices.FileServicesCreateFileUploadType becomes
		// uob\scripts\ob\fileservices\FileServicesCreateFileUploadType, appended to the project
		// path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This script creates the ACH and Issue Files Upload for File Services ");
		// The browser is started and properties are loaded here, before any test runs; the test
		// later reads the login fields from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testcreateFileUploadType() 
	{
		// The workbook and sheet names are set at the start of each test run rather than in setUp;
		// being static, they are visible to any other code that reads them.
		FILESERVICES_FILENAME="FileServices";
		FILESERVICES_FileUploadType_SHEETNAME="FileUploadType";
		FILESERVICES_DATASERVICES_SHEETNAME="SamDataServices";	
		// Any exception thrown outside the per-case try blocks, such as during a login or a data
		// service grant, skips every later case and is logged once at the end.
		try 
		{	
			//Login to SAM and view the company
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			//Check for the Data Services - Grant the Data Services
			hmaddDataServicesInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME, 1);
			// Rows 1 and 2 of the data services sheet are each granted in turn, before the
			// corporate user logs in.
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			hmaddDataServicesInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME, 2);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			//Login to the application as the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//Add the File Upload Types for ACH and Issue
			Log.startTestCase("FileUpload_ACH_AddendaRecord_ErrorValidation_4.0.0 --> FileServices --> FileUploadType row data 1");
			// Each case has its own try block, so an exception in one case goes to errorHandler
			// under that case's name and the next case still runs.
			try
			{		
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 1);
				// The path is plain string concatenation of the support documents base and the
				// row's file path column, with no separator added, so the column value must fit
				// directly after the base.
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
				// A short pause follows the submit, and textExists then polls for the expected
				// text for up to the long timeout.
				Platform.sleep(Log.giAutomationShortTO);
				// altVerify receives true as the expected value and the result of textExists as
				// the actual value, so the check passes only if the success message appears within
				// the long timeout.
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sSuccessfulSubmit,
						Log.giAutomationLongTO), "Successful Submit message is displayed");		
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_AddendaRecord_ErrorValidation_4.0.0 --> FileServices --> FileUploadType row data 1", e);
			}
			
			Log.startTestCase("FileUpload_ACH_BrowserTest_FireFoxBrowser_BasicFlow_4.0.0 --> File Services --> FileUploadType row data 1");
			try
			{		
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 1);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
				Platform.sleep(Log.giAutomationShortTO);
				// Row 1 is read and submitted again, and this case checks for the Manage File
				// Uploads page text instead of the success message.
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,
						Log.giAutomationLongTO), "Manage File Uploads page is displayed");		
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_BrowserTest_FireFoxBrowser_BasicFlow_4.0.0 --> File Services --> FileUploadType row data 1", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 3");
			try
			{
				// Row 3 is submitted through the same path-building flow, and the check expects
				// the extension-not-allowed error text.
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 3);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);				
				Platform.sleep(Log.giAutomationShortTO);				
				Log.altVerify(true, Browser.textExists( FileServices_StandardFileUpload.sErrorScreenFileUploadExtensionNotAllowed, Log.giAutomationLongTO),
						"The file name's extension is not allowed for the selected file type.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 3", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 4");
			try
			{
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 4);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				// Row 4 follows the same flow, and the expected error is the max file size text,
				// described in the log as the file name exceeding 32 characters.
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);			
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists( FileServices_StandardFileUpload.sErrorScreenFileUploadMaxFileSize, Log.giAutomationLongTO),
						"File Name cannot exceed 32 characters.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 4", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 5");
			try
			{
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 5);
				// Rows 5 and 10 use createFileUploadTypeErrorMessage with only the map; no file
				// path is built and there is no pause before the no-file error check.
				FileServices_StandardFileUpload.createFileUploadTypeErrorMessage(hmaddFileUploadInformation);				
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sErrorScreenFileUploadNoFile, Log.giAutomationLongTO),
						"No value exists in the File Location/File Name field.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 5", e);
			}
			// Rows 6 to 10 repeat the pattern of rows 1 to 5: row 6 checks for success and then
			// for the listing page, row 8 for the extension error, row 9 for the file name length
			// error, and row 10 for the no-file error. Row 7 is not read.
			Log.startTestCase("FileUpload_ACH_AddendaRecord_ErrorValidation_4.0.0 --> FileServices --> FileUploadType row data 6");
			try
			{		
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 6);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sSuccessfulSubmit,
						Log.giAutomationLongTO), "Successful Submit message is displayed");		
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_AddendaRecord_ErrorValidation_4.0.0 --> FileServices --> FileUploadType row data 6", e);
			}
			
			Log.startTestCase("FileUpload_ACH_BrowserTest_FireFoxBrowser_BasicFlow_4.0.0 --> File Services --> FileUploadType row data 6");
			try
			{		
				// Row 6 is read a second time so this case submits the same data and checks the
				// Manage File Uploads text.
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 6);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads,
						Log.giAutomationLongTO), "Manage File Uploads page is displayed");		
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_BrowserTest_FireFoxBrowser_BasicFlow_4.0.0 --> File Services --> FileUploadType row data 6", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 8");
			try
			{
				// Row 8 expects the same extension error text as row 3.
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 8);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);				
				Platform.sleep(Log.giAutomationShortTO);				
				Log.altVerify(true, Browser.textExists( FileServices_StandardFileUpload.sErrorScreenFileUploadExtensionNotAllowed, Log.giAutomationLongTO),
						"The file name's extension is not allowed for the selected file type.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 8", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 9");
			try
			{
				// Row 9 expects the same max file size text as row 4.
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 9);
				sFilePath=Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);			
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists( FileServices_StandardFileUpload.sErrorScreenFileUploadMaxFileSize, Log.giAutomationLongTO),
						"File Name cannot exceed 32 characters.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 9", e);
			}
			
			Log.startTestCase("FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 10");
			try
			{
				// Row 10 goes through the same error-message flow as row 5, without a built file
				// path.
				hmaddFileUploadInformation=Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_FileUploadType_SHEETNAME, 10);
				FileServices_StandardFileUpload.createFileUploadTypeErrorMessage(hmaddFileUploadInformation);				
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sErrorScreenFileUploadNoFile, Log.giAutomationLongTO),
						"No value exists in the File Location/File Name field.");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in FileUpload_ACH_Failed_All error Messges_4.0.0 -->  File Services --> FileUploadType row data 10", e);
			}
		}
		catch (Exception e) 
		{
			// Failures that escape the per-case blocks are all reported under the script name, not
			// under a test case name.
			Log.errorHandler("Error occurred in FileServicesCreateFileUploadType",e);
		} 
	}

	/**
	 * Terminates the script log after each test.
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after every test, including a test that ended through the outer catch, so the log
		// is terminated each time.
		Log.terminate();
	}	
}
