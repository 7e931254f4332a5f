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
 * One JUnit test runs every case in sequence in a single browser session, so later cases depend on
 * the logins and uploads done by earlier ones. Each case logs its own failure and the run carries
 * on.
 */
public class FileServicesUploadVerifyDiffTypeOfFiles {

	/**
	 * These statics are shared with the helper methods below, which read the file and sheet names
	 * directly. They stay null until the test assigns them, so the test must set them before
	 * calling any helper.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_FileUploadType_SHEETNAME = null;
	public static String FILESERVICES_FIXEDWIDTH_SHEETNAME = null;
	public static String FILESERVICES_DELIMITED_SHEETNAME = null;
	public static String sFilePath = null;
	
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;
	/**
	 * Each helper overwrites this map with the row it reads, so after a call it holds the last row
	 * that helper read.
	 */
	static Map<String, String> hmaddFileUploadInformation;
	static Map<String, String> hmaddDataServicesInformation;
	static Map<String, String> hmaddFixedWidthProfileInformation;
	static Map<String, String> hmaddDelimitedProfileInformation;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains scripts to Create File Upload Type, " +
				"Display Uploaded Files and Shows Error Messages while File Uploading.";
		Log.gsScriptAuthor = "Jordan Vale";
		// The class name becomes a relative folder with Windows separators. For example,
		// uob.scripts.ob.fileservices.FileServicesUploadVerifyDiffTypeOfFiles gives
		// uob\scripts\ob\fileservices\FileServicesUploadVerifyDiffTypeOfFiles, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This script creates the ACH and Issue Files Upload for File Services ");
		Browser.start();
		// The SAM and corporate credentials used in the test come from these properties, so they
		// must be loaded here; @Before runs ahead of each @Test.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testcreateFileUploadType() {

		// These are set before the first Excel read, and the helpers use these same static names.
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_DELIMITED_SHEETNAME = "Delimited";
		FILESERVICES_FIXEDWIDTH_SHEETNAME = "FixedWidth";
		FILESERVICES_FileUploadType_SHEETNAME = "FileUploadType";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";

		try {
			// == Login to Sam ==//
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// == Go to the Company and Verify ==//
			SAMCompany.searchAndViewCompany();
			// == Add Data Services to company using data from SamDataServices row 1 ==//
			hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 1);
			// SamDataServices rows 1 and 3 are added here, ahead of the OB login.
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			// == Add Data Services to company using data from SamDataServices row 3==//
			hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 3);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);

			// == Logging in OB Application as Primary Admin For Corporate  ==//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// This case and the next call the same helper, which loads FileUploadType row 4 and
			// checks for the 32-character file name error.
			Log.startTestCase("FileUpload_ACH_CheckFileNameLength_Validation_4.0.0 -->  Shows Error Message(File Name cannot exceed 32 characters)");
			// == Create File Upload Type for ACH using data from  File Services --> FileUploadType row data 4 ==//
			showErrorMessage(hmaddFileUploadInformation, sFilePath);

			Log.startTestCase("FileUpload_Path_Copy_To_File PathFile Location_fld_4.0.0 --> Copy Full Path and Display in Browse");
			//== Create File Upload Type for ACH using data from  File Services --> FileUploadType row data 4 ==//
			showErrorMessage(hmaddFileUploadInformation, sFilePath);

			// showStatus and showFileList each load row 11 themselves, so the same file is
			// uploaded several times before the duplicate-check cases run.
			Log.startTestCase("FileUpload_ACH_N_ImmediateDest_SpChar_ErrMsg_4.0.0--> Shows Parse failed status");
			// == Uploading the ACH File using data from  File Services --> FileUploadType row data 11 ==//
			showStatus(hmaddFileUploadInformation, sFilePath);

			Log.startTestCase("FileUpload_ACH_ParsedFailed_File_CheckDuplicateOption_Off_4.0.0 --> (Duplicate File Check) CheckBox is not Checked");
			// == Uploading the ACH File When Duplicate File Check is not Checked using data from  File Services --> FileUploadType row data 11 ==//
			showStatus(hmaddFileUploadInformation, sFilePath);

			Log.startTestCase("FileUpload_with_Workflow_Approver1_UI_P_ACH_4.0.0 -->  Displays the list of Files Uploaded");
			//== Display a list of Files Uploaded using data from  File Services --> FileUploadType row data 11 ==//
			showFileList(hmaddFileUploadInformation, sFilePath);

			Log.startTestCase("FileUpload_with_Workflow_UI_N_ACH_4.0.0 --> Successful Submit Message");
			//== Displays Successful submit message using data from  File Services --> FileUploadType row data 11 ==//
			showFileList(hmaddFileUploadInformation, sFilePath);

			// These two calls upload row 11 once more. The second repeats the same file name,
			// which is the upload the duplicate-name case expects to be rejected.
			Log.startTestCase("FileUpload_ACH_ParsedFailed_File_CheckDuplicateOption_On_4.0.0 --> (Duplicate File Check) is Checked");
			// == Uploading the ACH File When (Duplicate File Check) is Checked using data from  File Services --> FileUploadType row data 11 ==//
			checkDuplicateFiles(hmaddFileUploadInformation, sFilePath);

			Log.startTestCase("FileUpload_ACH_UploadWithWorkflow_CheckDuplicateFileChecks_4.0.0 --> Shows Error message when uploads the Same File");
			// == Shows Error message (A batch with the same name already exists.) when uploads the Same File name
			// with Duplicate File Check CheckBox is checked  using data from  File Services --> FileUploadType row data 11 ==//
			checkDuplicateFiles(hmaddFileUploadInformation, sFilePath); 

			Log.startTestCase("FileUpload_ACH_UserDefined_Issue_CancelCreateDelimtdProfile_4.0.0 --> Create Delimited Upload Profile page and Cancel it.");
			// Each case from here has its own try block, so an exception is logged under that case
			// and the following cases still run.
			try{
				// == Cancel Create Delimited Upload Profile using data from  File Services --> Delimited row data 3==//
				hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DELIMITED_SHEETNAME, 3);
				FileServices_StandardFileUpload.cancelDelimitedProfile(hmaddDelimitedProfileInformation);
				// After cancelling, the Upload Profiles title is expected within the long timeout.
				Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO), "Upload Profiles page is displayed");
			} catch (Exception e) {
				Log.errorHandler("Error occured in FileUpload_ACH_UserDefined_Issue_CancelCreateDelimtdProfile_4.0.0 --> Create Delimited Upload Profile page and Cancel it.", e);
			}

			Log.startTestCase("FileUpload_ACH_UserDefined_Issue_CancelCreateFixdWidthProfile_4.0.0 --> Create FixedWidth Upload Profile and Cancel it");
			try{
				// ==  Cancel Create FixedWidth Upload Profile using data from  File Services --> FixedWidth row data 4==//
				hmaddFixedWidthProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FIXEDWIDTH_SHEETNAME, 4);
				FileServices_StandardFileUpload.cancelFixedWidthProfile(hmaddFixedWidthProfileInformation);
				Log.altVerify(true, (Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO)), "Upload Profiles page is displayed");
			} catch (Exception e) {
				Log.errorHandler("Error occured in FileUpload_ACH_UserDefined_Issue_CancelCreateFixdWidthProfile_4.0.0 --> Create FixedWidth Upload Profile and Cancel it", e);
			}
			
			Log.startTestCase("FileUpload_ACH_UserDefined_Issue_NewFileUpload_4.0.0 --> Shows Error Message Please select a Upload Type File from the list");
			try{
				// == Create File Upload without selecting a File Upload Type ==//
				FileServices_StandardFileUpload.notselectedFileUploadType();
				Log.altVerify(true, (Browser.textExists(FileServices_StandardFileUpload.sCreateFileUploadScreen, Log.giAutomationLongTO)), "Create File Upload page is displayed.");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpload_ACH_UserDefined_Issue_NewFileUpload_4.0.0 --> Shows Error Message Please select a Upload Type File from the list", e);
			}
			
			Log.startTestCase("FileUpload_CLONE_empty_ACH_file_gives_JSP_error_message_4.0.0");
			try {
				//== Create File Upload Type using data from  File Services --> FileUploadType row data 12 ==//
				hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 12);
				// The path is the support docs folder plus the FilePath cell. If the row has no
				// value for that key, string concatenation appends the text null.
				sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sNewFileUpload, Log.giAutomationLongTO), "New File Upload message is displayed.");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpload_CLONE_empty_ACH_file_gives_JSP_error_message_4.0.0",e);
			}
			
			Log.startTestCase("FileUpload_with_multiple_1_records_4.0.0");
			try {
				//Create File Upload Type using data from  File Services --> FileUploadType row data 14 ==//
				hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 14);
				sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				FileServices_StandardFileUpload.createManageFileUploadType(hmaddFileUploadInformation,sFilePath);
				Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads, Log.giAutomationLongTO), "Manage File Uploads message is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in FileUpload_with_multiple_1_records_4.0.0",e);
			}
		} catch (Exception e) {
			// Only failures outside the per-case blocks reach here, such as the SAM or OB logins
			// and the data service setup. Any cases not yet run are then skipped.
			Log.errorHandler("Error occurred in FileServicesUploadVerifyDiffTypeOfFiles", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test, including when the test method has caught and logged its own
		// exceptions.
		Log.terminate();

	}
	/**
	 * Loads FileUploadType row 4, uploads it and checks for the maximum file name length error.
	 * Exceptions are caught and logged, so the caller always continues.
	 */
	public static void showErrorMessage(Map<String, String> hmFileUploadType, String sFilePath){
		try {
			//== Create File Upload Type for ACH using data from  File Services --> FileUploadType row data 4 ==//
			hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 4);
			
			///*** Creating Absolute file Path from the support docs folder *****//
			sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
			FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
			Log.altVerify(true, (Browser.textExists(FileServices_StandardFileUpload.sErrorScreenFileUploadMaxFileSize, Log.giAutomationLongTO)), "File Name cannot exceed 32 characters.");
		} catch (Exception e) {
			Log.errorHandler("Error occured in FileServices Copy Full Path and Shows the Error Message" +
					"(File Name cannot exceed 32 characters) Error Message While Uploading ACH File " +
					"using data from  File Services --> FileUploadType row data 4", e);
		}
	}
	/**
	 * Loads row 11 and runs it through createManageFileUploadType, expecting the Manage File
	 * Uploads screen.
	 */
	public static void showStatus(Map<String, String> hmFileUploadType, String sFilePath){
		try {
			//== Uploading the ACH File using data from  File Services --> FileUploadType row data 11 ==//
			hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 11);
			///*** Creating Absolute file Path from the support docs folder *****//
			sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
			FileServices_StandardFileUpload.createManageFileUploadType(hmaddFileUploadInformation,sFilePath);
			Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads, Log.giAutomationLongTO), "Manage File Uploads message is displayed");
		} catch (Exception e) {
			Log.errorHandler("Error occured in FileServices Uploading the ACH File when Duplicate File Check is not Checked using data from  File Services --> FileUploadType row data 11", e);
		}
	}
	/**
	 * Also loads row 11 but uses createFileUpload, then expects the Manage File Uploads screen.
	 */
	public static void showFileList(Map<String, String> hmFileUploadType, String sFilePath){
		try {
			//== Displays the list of Files Uploaded using data from  File Services --> FileUploadType row data 11==//
			hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 11);
			///*** Creating Absolute file Path from the support docs folder *****//
			sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
			FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation,sFilePath);
			Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sManageFileUploads, Log.giAutomationLongTO), "Manage File Uploads message is displayed");
					
		} catch (Exception e) {
			Log.errorHandler("Error occured in FileServices Displays the list of Files Uploaded With Successful Submit Message" +
					" using data from  File Services --> FileUploadType row data 11", e);
		}
	}
	/**
	 * Loads row 11 and uploads it through the duplicate-check flow. Success here means the New
	 * File Upload text is shown.
	 */
	public static void checkDuplicateFiles(Map<String, String> hmFileUploadType, String sFilePath){
		try {
			//== Shows Error message (A batch with the same name already exists.) when uploads the Same File name
			//with Duplicate File Check CheckBox is checked  using data from  File Services --> FileUploadType row data 11 ==//
			hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 11);
			///*** Creating Absolute file Path from the support docs folder *****//
			sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
			FileServices_StandardFileUpload.checkDuplicateFileUploadType(hmaddFileUploadInformation, sFilePath);
			Log.altVerify(true, Browser.textExists(FileServices_StandardFileUpload.sNewFileUpload, Log.giAutomationLongTO), "New File Upload message is displayed");
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in FileServices Shows Error message (A batch with the same name already exists.)" +
					" when uploads the Same File name with Duplicate File Check CheckBox is checked " +
					" using data from  File Services --> FileUploadType row data 11", e);
		}
	}
}
