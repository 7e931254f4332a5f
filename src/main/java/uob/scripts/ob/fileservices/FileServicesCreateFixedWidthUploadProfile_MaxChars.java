/*
 * Runs six fixed-width upload profile cases, each reading one row from rows 4 to 9 of the
 * FixedWidth sheet and checking which page is shown after createFixedWidthProfile returns. setUp
 * assigns the Log script fields, initialises the log, starts the browser and loads the UOB
 * properties. Before any case runs, the test creates upload data services in SAM from row 3 of
 * SamDataServices and logs in as the first corporate user. tearDown calls Log.terminate.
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

public class FileServicesCreateFixedWidthUploadProfile_MaxChars {
	
	/**
	 * Static, so shared by every instance of this class; they stay null until the test method
	 * assigns them, and setUp does not read them.
	 */
	public static String FILESERVICES_FILENAME                  = null;
	public static String FILESERVICES_FIXEDWIDTH_SHEETNAME      = null;
	public static String FILESERVICES_DATASERVICES_SHEETNAME    = null;


	@Before
	public void setUp() throws Exception {
		Log.gsScriptName               = this.getClass().getName().toString();
		Log.gsScriptDescription        = "Test Script includes the test cases to Create Upload Profiles for "
				                         +"Fixed Width Issue File from File Services";
		Log.gsScriptAuthor             = "Jane Doe";
		// Here the appended path is
		// uob\scripts\ob\fileservices\FileServicesCreateFixedWidthUploadProfile_MaxChars, joined
		// to the project path with no separator added.
		Log.gsScriptTestArea           = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".","\\");   // replace "." with "\\"
		Log.initialize();                                                                      // Initialize the log file
		Log.logBanner(" This script creates the Upload profile for Fixed Width Issue File");
		Browser.start();
		// Loaded in @Before so the SAM and corporate credentials exist before the test reads them.
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testCreateFixedWidthUploadProfile(){
		// Assigned at the start of each test run, so the static fields hold these names for all
		// six cases below.
		FILESERVICES_FILENAME                  = "FileServices";
		FILESERVICES_FIXEDWIDTH_SHEETNAME      = "FixedWidth";
		FILESERVICES_DATASERVICES_SHEETNAME    = "SamDataServices";
		// If a login, the company search or the data service creation throws, the outer catch is
		// reached and no case runs.
		try{
			//Create data services				
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			Map<String, String> hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			
			//Login to App						 	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Test Case 1 : FileUpldProfile_Create_4.0.0     
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				// All six cases log the same name, so in the log they differ only by their order
				// and by the page each one checks.
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 4);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Row 4 is checked against the preview page; rows 5 to 9 are checked in turn
				// against the upload title, the success message, the create screen, the preview
				// page and the upload title, so each row must lead to its paired page.
				Log.altVerify(true,
						Browser.textExists(FileServices.sPreviewScreen, Log.giAutomationLongTO),
						"Preview Fixed Width Profile page is displayed");                                                            
			}catch (Exception e) {
				// The inner catch records the failure and lets the following case run in the same
				// session.
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}
			
			
			//Test Case 2 : FileUpldProfile_Create_4.0.0
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 5);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
						"Upload Profile page is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}
			
			//Test Case 3 : FileUpldProfile_Create_4.0.0
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 6);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Row 6 is the only row in this method checked for the success message.
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						"Successful Submit");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}
			
			//Test Case 4 : FileUpldProfile_Create_4.0.0 
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 7);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Row 7 is checked against the create screen text.
				Log.altVerify(true, Browser
						.textExists(FileServices.sCreateScreen, Log.giAutomationLongTO),
						"Create Fixed Width Upload Profile");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}			
			
			//Test Case 5 : FileUpldProfile_Create_4.0.0
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 8);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Row 8 repeats the row 4 check on the preview page.
				Log.altVerify(true,
						Browser.textExists(FileServices.sPreviewScreen, Log.giAutomationLongTO),
						"Preview Fixed Width Profile page is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}
			
			//Test Case 6 : FileUpldProfile_Create_4.0.0
			Log.startTestCase("FileUpldProfile_Create_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 9);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Row 9 repeats the row 5 check on the upload title.
				Log.altVerify(true,
						Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
						"Upload Profile page is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpldProfile_Create_4.0.0", e);
			}
		}catch(Exception e){
			// Also catches an exception from any Log.startTestCase call, since those calls sit
			// outside the inner try blocks.
			Log.errorHandler("Error occurred in testCreateFixedWidthUploadProfile", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		
		// Runs after the test through JUnit's @After, whether the test ended normally or threw.
		Log.terminate();
	}
}
