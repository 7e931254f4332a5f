/*
 * Configures upload data services for a company in SAM, then logs into the OB application and
 * uploads a series of ACH files, each described by one row of the FileServices workbook. After
 * each upload it checks through the browser for the success text. setUp assigns the static Log
 * fields, initializes logging, starts the browser and loads the properties that supply the SAM and
 * OB credentials. The test reuses shared static fields for the workbook name, the sheet names, the
 * current row map and the file path, and every case overwrites them. Each upload case has its own
 * try/catch, so one failing upload is logged and the next still runs, and tearDown terminates the
 * log afterwards.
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

public class FileServicesUploadDiffTypeOfACHFiles {
	
	/**
	 * Workbook name, assigned at the start of the test method and null until then.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_FileUploadType_SHEETNAME = null;
	/**
	 * Full path of the file for the current case, rebuilt from the row's FilePath column before
	 * every upload.
	 */
	public static String sFilePath = null;
	public static String FILESERVICES_DATASERVICES_SHEETNAME=null;
	/**
	 * Column values of the FileUploadType row currently being uploaded, replaced by each case.
	 */
	static Map<String, String> hmaddFileUploadInformation;
	/**
	 * Column values of the SamDataServices row used for the SAM-side setup.
	 */
	static Map<String, String> hmaddDataServicesInformation;	

	@Before
	public void setUp() throws Exception {
	    // The fully qualified class name serves as the script name.
	    Log.gsScriptName = this.getClass().getName().toString();
	    Log.gsScriptDescription = "This class contains scripts to Upload ACH Files of Different Payment type.";
	    Log.gsScriptAuthor = "Jordan Miller";

	    // Dots become backslashes to form a folder path below the project path, so
	    // uob.scripts.ob.fileservices.FileServicesUploadDiffTypeOfACHFiles becomes
	    // uob\scripts\ob\fileservices\FileServicesUploadDiffTypeOfACHFiles appended to the project
	    // path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    
	    // Called only after the script name, description, author and test area are assigned, so
	    // those values are set by the time logging starts.
	    Log.initialize();
	    Log.logBanner(" This script creates the ACH Files Upload with Different Payment Type ");

	    Browser.start();
	    // Loads the values that later supply the SAM user and password and the OB corporate id,
	    // user and password.
	    UOBSetup.loadUOBProperties();
	}

	@Test
	public void testcreateFileUploadType(){
		// The workbook and both sheet names are set here rather than in setUp, so they stay null
		// until this test runs.
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_FileUploadType_SHEETNAME = "FileUploadType";	
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";
	// The outer try covers the SAM setup and OB login. An exception there skips every upload case
	// below and goes straight to the final errorHandler.
	try {
		
		//SAM Side
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// Opens a company before its upload data services are created from the spreadsheet row
		// read next.
		SAMCompany.searchAndViewCompany();
		// Row 1 of the SamDataServices sheet is read into a map of column values and passed whole
		// to createUploadDataServices.
		hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME, 1);
		SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
		
		//OB SIDE
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// The upload cases run in fixed order: FileUploadType rows 16 to 25 in turn, then row 1,
		// then row 26.
		Log.startTestCase("FileUpload_ACH_P_RCK_4.0.0 --> Upload ACH File of RCK Payment Type.");
		// The inner try isolates this case, so its failure is passed to errorHandler and the TEL
		// case still starts.
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 16);
		// The row's FilePath is appended to the support-docs folder, so a row value of x.txt gives
		// that folder followed by x.txt. If the map has no FilePath entry and returns null, the
		// path ends in the text null.
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		// Expects true from textExists, which waits up to the long timeout for the success text.
		// The success-screen string is handed to altVerify with the result.
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			// Logs this case's exception with its case name and lets execution continue to the
			// next case.
			Log.errorHandler("Error occured in FileUpload_ACH_P_RCK_4.0.0 --> Upload ACH File of RCK Payment Type.", e);
		}
		
	
		// Same steps as the previous case, reading FileUploadType row 17.
		Log.startTestCase("FileUpload_ACH_P_TEL_4.0.0 --> Upload ACH File of TEL Payment Type.");
		try{	
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 17);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_TEL_4.0.0 --> Upload ACH File of TEL Payment Type", e);
		}
		
		
		// First of the addenda cases, reading row 18. Rows 19 to 25 follow one per case in the
		// same pattern.
		Log.startTestCase("FileUpload_ACH_P_withAddenda_CCD_4.0.0 --> Upload ACH File of CCD Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 18);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_CCD_4.0.0 --> Upload ACH File of CCD Payment Type with Addenda.", e);
		}
		
		
		Log.startTestCase("FileUpload_ACH_P_withAddenda_CS_4.0.0 --> Upload ACH File of CS Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 19);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_CS_4.0.0 --> Upload ACH File of CS Payment Type with Addenda.", e);
		}
	
		
		Log.startTestCase("FileUpload_ACH_P_withAddenda_CTX_4.0.0 --> Upload ACH File of CTX Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 20);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);		
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_CTX_4.0.0 --> Upload ACH File of CTX Payment Type with Addenda.", e);
		}
		
	
		// Row 21 is read here, following the CTX case's row 20.
		Log.startTestCase("FileUpload_ACH_P_withAddenda_IATDom_4.0.0 --> Upload ACH File of IAT_DOM Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 21);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);		
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_IATDom_4.0.0 --> Upload ACH File of IAT_DOM Payment Type with Addenda.", e);
		}
	
		
		Log.startTestCase("FileUpload_ACH_P_withAddenda_IATIn_4.0.0 --> Upload ACH File of IAT_IN Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 22);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);		
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_IATIn_4.0.0 --> Upload ACH File of IAT_IN Payment Type with Addenda.", e);
		}
		
		
		// Row 23 drives this case, followed by row 24 for TAX and row 25 for WEB.
		Log.startTestCase("FileUpload_ACH_P_withAddenda_PPD_4.0.0 --> Upload ACH File of PPD Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 23);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_PPD_4.0.0 --> Upload ACH File of PPD Payment Type with Addenda.", e);
		}
		
		
		Log.startTestCase("FileUpload_ACH_P_withAddenda_Tax_4.0.0 --> Upload ACH File of TAX Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 24);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_Tax_4.0.0 --> Upload ACH File of TAX Payment Type with Addenda.", e);
		}
		
	
		Log.startTestCase("FileUpload_ACH_P_withAddenda_WEB_4.0.0 --> Upload ACH File of WEB Payment Type with Addenda.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 25);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_P_withAddenda_WEB_4.0.0 --> Upload ACH File of WEB Payment Type with Addenda.", e);
		}
		
		
		
		// Reads row 1, out of the ascending sequence, and applies the same success-text check as
		// the cases above.
		Log.startTestCase("FileUpload_ACH_N_WithoutFiller_ErrMsg_4.0.0 --> Upload ACH File and Refresh page.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 1);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_N_WithoutFiller_ErrMsg_4.0.0 --> Upload ACH File and Refresh page.", e);
		}
		
		
		
		// Last case, reading row 26 and checking for the same success text within the long
		// timeout.
		Log.startTestCase("FileUpload_ACH_UploadWithWorkflow_VerifyNachaLayOut_4.0.0 --> Upload ACH File which is not a Nacha format.");
		try{
		hmaddFileUploadInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
				FILESERVICES_FileUploadType_SHEETNAME, 26);
		sFilePath = Log.gsAutomationAutoSupportDocs + hmaddFileUploadInformation.get("FilePath");
		FileServices_StandardFileUpload.createFileUpload(hmaddFileUploadInformation ,sFilePath);
		Log.altVerify(true, Browser.textExists(
				FileServices_StandardFileUpload.sSuccessfulSubmit,
				Log.giAutomationLongTO),
				FileServices_StandardFileUpload.sSuccessfulSubmitScreen);}
		catch (Exception e) {
			Log.errorHandler("Error occured in FileUpload_ACH_UploadWithWorkflow_VerifyNachaLayOut_4.0.0 --> Upload ACH File which is not a Nacha format.", e);
		}
		
		
	} catch (Exception e) {
		// Reached only for exceptions outside the per-case blocks, such as a failed SAM or OB
		// login or the data-services setup.
		Log.errorHandler(
				"Error occurred in FileServicesUploadVerifyDiffTypeOfFiles",
				e);
	}

	

	}
	
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test under JUnit's @After, even when the test method fails.
		Log.terminate();
	}

	
	

}
