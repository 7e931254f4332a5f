/*
 * Creates fixed-width and delimited upload profiles through the browser and reports ten test cases
 * through the Log class. setUp fills the Log script fields, initialises the log, starts the
 * browser and loads the UOB properties, which supply the SAM and corporate credentials the test
 * reads. The test logs in to SAM, views a company and creates upload data services from row 3 of
 * the SamDataServices sheet. It then logs in as the first corporate user and runs each profile
 * case from one spreadsheet row, checking for the success message. tearDown ends the run with
 * Log.terminate.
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
 * Declares no fields of its own; every value it shares between setUp, the test and tearDown lives
 * in the static members of Log, Browser and UOBSetup.
 */
public class FileServicesCreateFixedWidthAndDelimitedUploadProfiles {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName               = this.getClass().getName().toString();
		Log.gsScriptDescription        = "Test Script includes the test cases to Create Upload Profiles for "
				                         +"FixedWidth and Delimited Issue File from File Services";
		Log.gsScriptAuthor             = "Jane Doe";
		// For this class the converted name is
		// uob\scripts\ob\fileservices\FileServicesCreateFixedWidthAndDelimitedUploadProfiles,
		// appended directly to the project path with no separator inserted between them.
		Log.gsScriptTestArea           = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".","\\");   // replace "." with "\\"
		// Called only after all four gs script fields above are assigned, and before logBanner
		// writes to the log.
		Log.initialize();                                                                      // Initialize the log file
		Log.logBanner("This script creates the Upload profile for Fixed Width and Delimited Issue Files");
		Browser.start();
		// JUnit runs this @Before method ahead of the @Test method, so the SAM and corporate user
		// fields read by the test are loaded by the time it starts.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateFixedWidthDelimitedUploadProfiles(){
		// Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the integer third
		// argument of each call picks the row, which ties each test case to one row of one sheet.
		String FILESERVICES_FILENAME                  = "FileServices";
		String FILESERVICES_DELIMITED_SHEETNAME       = "Delimited";
		String FILESERVICES_FIXEDWIDTH_SHEETNAME      = "FixedWidth";
		String FILESERVICES_DATASERVICES_SHEETNAME    = "SamDataServices";
		// The outer try covers the logins and the data service creation: if any of these throws,
		// control jumps to the last catch and none of the ten cases runs.
		try{
			//Create data services			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			// Data services are created in SAM from row 3 before the corporate login on the next
			// step.
			Map<String, String> hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			
			// Every case below runs in this one logged-in browser session, one after another.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Test Case 1 : Fixed_Width_Issue_File_Profile_No_Profile_Access_Selected_4.0.0 
			Log.startTestCase("Fixed_Width_Issue_File_Profile_No_Profile_Access_Selected_4.0.0");
			// Each case has its own try, so an exception is passed to Log.errorHandler with that
			// case's name and the next case still runs.
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 6);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				// Log.altVerify receives true and whether the success message text appears within
				// Log.giAutomationLongTO, with sSuccessfulSubmitScreen as its third argument;
				// every case in this method uses the same check.
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error Occured in Fixed_Width_Issue_File_Profile_No_Profile_Access_Selected_4.0.0", e);
			}
			
			//Test Case 2 : Fixed_Width_Issue_File_Profile_Private_Profile_Access_Selected_4.0.0 
			Log.startTestCase("Fixed_Width_Issue_File_Profile_Private_Profile_Access_Selected_4.0.0");
			try{
				// Row 15 of FixedWidth; row 6 of this sheet is read by both the first and the
				// third case.
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 15);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error Occured in Fixed_Width_Issue_File_Profile_Private_Profile_Access_Selected_4.0.0", e);
			}
			
			//Test Case 3 : Fixed_Width_Issue_File_Profile_Public_Profile_Access_Selected_4.0.0 	
			Log.startTestCase("Fixed_Width_Issue_File_Profile_Public_Profile_Access_Selected_4.0.0");
			try{
				Map<String, String> hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 6);
				FileServices_StandardFileUpload.createFixedWidthProfile(hmaddFixedWidthProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error Occured in Fixed_Width_Issue_File_Profile_Public_Profile_Access_Selected_4.0.0", e);
			}
			
			//Test Case 4 : Upload_Profile_Default_Profile_access_Delimited_Issue_File_4.0.0
			Log.startTestCase("Upload_Profile_Default_Profile_access_Delimited_Issue_File_4.0.0");
			try{
				// Delimited cases call createDelimitedProfile, but keep the same success check as
				// the fixed-width cases.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 6);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error Occured in Upload_Profile_Default_Profile_access_Delimited_Issue_File_4.0.0", e);
			}

			//Test Case 5 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Asterisk_4.0.0
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Asterisk_4.0.0");
			try{
				// Rows 15 to 20 of the Delimited sheet are read in order by the six user-defined
				// cases, asterisk through tilde, one row per case.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 15);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Asterisk_4.0.0", e);
			}

			//Test Case 6 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Comma_4.0.0    
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Comma_4.0.0"); 
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 16);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Comma_4.0.0", e);
			}
			
			//Test Case 7 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Pipe_4.0.0      
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Pipe_4.0.0");  
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 17);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch (Exception e) {
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Pipe_4.0.0", e);
			}
			
			//Test Case 8 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_SemiColon_4.0.0
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_SemiColon_4.0.0");
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 18);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch(Exception e){
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfile_SemiColon_4.0.0", e);
			}
			
			//Test Case 9 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_TAB_4.0.0
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_TAB_4.0.0");
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 19);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch(Exception e){
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfileTAB_4.0.0", e);
			}
			
			//Test Case 10 : Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Tilde_4.0.0 
			Log.startTestCase("Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Tilde_4.0.0");
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 20);
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				Log.altVerify(true,
						Browser.textExists(FileServices.sSuccessfulMessage, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sSuccessfulSubmitScreen);
			}catch(Exception e){
				Log.errorHandler("Error occured in Upload_UserDefined_Issue_CreateDelimitedUploadProfile_Tilde_4.0.0", e);
			}
		}catch(Exception e){
			// Reached when a step outside the inner try blocks throws, such as a login, the
			// company search, the data service creation or a Log.startTestCase call.
			Log.errorHandler("Error occurred in FileServicesCreateFixedWidthAndDelimitedUploadProfiles", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		
		// JUnit runs @After methods after the test whether it finished normally or threw.
		Log.terminate();
	}
}
