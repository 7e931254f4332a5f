/*
 * Drives a browser through an upload scenario as a JUnit test. setUp configures and starts
 * logging, starts the browser and loads the settings, and it must run first because the test
 * relies on all three. The test logs into SAM and adds two data-service rows to a company, then
 * logs into OB as the corporate admin. It then runs three upload cases. Each case reads one
 * spreadsheet row, builds an absolute file path, uploads the file, searches for an expected name,
 * opens the first result and checks that the name appears on the page. tearDown ends logging.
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
import uob.applibs.ob.fileservices.FileServices_ManageFileUploads;
import uob.applibs.ob.fileservices.FileServices_StandardFileUpload;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyDataServices;

public class Performance_FileServices{

	/**
	 * The workbook and sheet names stay null until the test assigns them, so each Excel read
	 * depends on that assignment coming first.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_FileUploadType_SHEETNAME = null;
	/**
	 * Shared across cases and overwritten by each one: the support docs folder joined to the row's
	 * file path cell.
	 */
	public static String sFilePath = null;
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;
	Map<String, String> hmaddFileUploadInformation;
	Map<String, String> hmaddDataServicesInformation;

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Create File Upload Types for ACH and Issue from File Services";
		Log.gsScriptAuthor = "Morgan Reed";
		// Turns the class name into a path under the project, for example
		// uob.scripts.ob.fileservices.Performance_FileServices becomes
		// uob\scripts\ob\fileservices\Performance_FileServices.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The name, description and test area are assigned above so they are already set when
		// initialize runs.
		Log.initialize();
		Log.logBanner(" This script creates the ACH and Issue Files Upload for File Services ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testcreateFileUploadType() {

		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_FileUploadType_SHEETNAME = "FileUploadType";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";
		
		try {
			// == Login to Sam ==//
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// == Go to the Company and Verify ==//
			SAMCompany.searchAndViewCompany();
			// == Add Data Services to company using data from SamDataServices row 1 ==//
			hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 1);
			// Rows 1 and 2 of SamDataServices are both added in SAM before the OB login, so the
			// uploads below run after that setup.
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			// == Add Data Services to company using data from SamDataServices row 2==//
			hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_DATASERVICES_SHEETNAME, 2);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			
			// == Logging in OB Application as Primary Admin For Corporate  ==//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
			Log.startTestCase("Test_#01_FileUpload_ACH_Standard_50_Payments");
			// Each case has its own try, so a failure is logged and the next case still runs.
			try{
				hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 27);
				sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				String sFileName = "payments_50";
				//== Create File Upload Type using data from  File Services --> FileUploadType row data 27 ==//
				FileServices_ManageFileUploads.createFileUpload(hmaddFileUploadInformation,sFilePath);
				// The searched name is fixed in code rather than read from the row, so it must
				// match the name the uploaded file produces.
				FileServices_ManageFileUploads.searchFileName(sFileName, true, null, null);
				// Waits for the first result to become visible before clicking it, since the click
				// needs the link to be shown.
				FileServices_ManageFileUploads.lnkFirstSearchedFile().waitForVisibility(Log.giAutomationLongTO);
				FileServices_ManageFileUploads.lnkFirstSearchedFile().click();
				Log.altVerify(true, Browser.textExists(sFileName, Log.giAutomationLongTO), "File is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in Test_#01_FileUpload_ACH_Standard_50_Payments",e);
			}
			
			Log.startTestCase("Test_#02_FileUpload_ACH_Standard_5000_Payments");
			try{
				// Same steps as the first case, driven by row 28 and the name payments_5000.
				hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 28);
				sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				String sFileName = "payments_5000";
				FileServices_ManageFileUploads.createFileUpload(hmaddFileUploadInformation,sFilePath);
				FileServices_ManageFileUploads.searchFileName(sFileName, true, null, null);
				FileServices_ManageFileUploads.lnkFirstSearchedFile().waitForVisibility(Log.giAutomationLongTO);
				FileServices_ManageFileUploads.lnkFirstSearchedFile().click();
				Log.altVerify(true, Browser.textExists(sFileName, Log.giAutomationLongTO), "File is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in Test_#02_FileUpload_ACH_Standard_5000_Payments",e);
			}
			
			Log.startTestCase("Test_#03_Upload_50_issues");
			try{
				//== Create File Upload Type using data from  File Services --> FileUploadType row data 29 ==//
				hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME, FILESERVICES_FileUploadType_SHEETNAME, 29);
				sFilePath = Log.gsAutomationAutoSupportDocs+hmaddFileUploadInformation.get(FileServices_StandardFileUpload.sKey_FilePath);
				String sFileName = "issues_50";
				FileServices_ManageFileUploads.createFileUpload(hmaddFileUploadInformation,sFilePath);
				FileServices_ManageFileUploads.searchFileName(sFileName, true, null, null);
				FileServices_ManageFileUploads.lnkFirstSearchedFile().waitForVisibility(Log.giAutomationLongTO);
				FileServices_ManageFileUploads.lnkFirstSearchedFile().click();
				Log.altVerify(true, Browser.textExists(sFileName, Log.giAutomationLongTO), "File is displayed");
			}catch (Exception e) {
				Log.errorHandler("Error occured in Test_#03_Upload_50_issues",e);
			}
					
		} catch (Exception e) {
			// Catches failures in the SAM or OB login steps, which skip all three upload cases.
			Log.errorHandler("Error occurred in FileServicesCreateFileUploadType", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();

	}

}
