/*
 * Sets up upload data services for a company in the SAM admin application, logs into the corporate
 * application, and then runs a series of delimited upload profile scenarios, each logged as its
 * own test case. JUnit runs setUp before the test to start logging and the browser and load the
 * properties, and runs tearDown afterward to close the log. Each scenario reads one spreadsheet
 * row as a map, builds a delimited profile from it, uploads a prepared text file under the profile
 * name the page reports, and checks the upload status. The static fields hold the workbook name,
 * the sheet names and the latest profile name across these steps, so the names must be assigned
 * before any row is read.
 */
package uob.scripts.ob.fileservices;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Holds one JUnit test method. All shared state is in static fields, so each value a scenario
 * writes stays visible to the scenarios after it in the same run.
 */
public class FileServicesCreateDelimitedUploadProfileValidateErrorMsgAccountNumber {

	/**
	 * Workbook name given to every Excel.getXlsRowContentAsMap call. It stays null until the test
	 * method assigns it, so reading a row from setUp would pass null.
	 */
	public static String FILESERVICES_FILENAME = null;
	/**
	 * Sheet that supplies the profile rows (21 to 25) for the scenarios. Like the workbook name,
	 * it is only assigned inside the test method.
	 */
	public static String FILESERVICES_DELIMITED_SHEETNAME = null;
	/**
	 * Sheet that supplies the single row used to create upload data services in SAM before the
	 * corporate login.
	 */
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;
	/**
	 * Each scenario overwrites this after saving its profile, then uses it to choose that profile
	 * for the file upload. A value left over from an earlier scenario is only replaced once
	 * getProfileName runs again.
	 */
	public static String sProfileName;
	/**
	 * The three upload profile fields passed to uploadProfileFieldsForDelimitedUploadProfile in
	 * every step-by-step scenario. The list is static and mutable, so a change to it affects every
	 * scenario that follows.
	 */
	public static ArrayList<String> lsField1 = new ArrayList<String> (Arrays.asList("Account Number", "Check Amount", "Issue Date"));
	
	@Before
	public void setUp() throws Exception {

		// The fully qualified class name becomes the script name, and the test area path below is
		// built from it. This assignment must therefore run before that line.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test script Validates different scenarios on delimited upload profile from File Services";
		Log.gsScriptAuthor = "Alex Morgan";

		// Turns the package path into a backslash-separated folder path under the project. For
		// example, "uob.scripts.ob.fileservices.X" becomes "uob\scripts\ob\fileservices\X",
		// appended to the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Called only after all the script name, description and area fields have been assigned,
		// so the values set above are already in place when logging starts.
		Log.initialize();
		Log.logBanner(" This script Validates different scenarios on delimited upload profile");
		// Starts the browser before the properties are loaded. The properties supply the SAM and
		// corporate credentials that the test method reads from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testCreateDelimitedUploadProfile(){
		
		// Assigned here, not at declaration, so the names are null until the test runs. They must
		// be set before the first spreadsheet read below.
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_DELIMITED_SHEETNAME="Delimited";
		FILESERVICES_DATASERVICES_SHEETNAME="SamDataServices";
		
		// This outer try covers the SAM setup and the corporate login. If any of those steps
		// throws, every scenario is skipped and the handler at the end logs the general error.
		try{
			// Uses the SAM user and password loaded by UOBSetup.loadUOBProperties in setUp.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);

			SAMCompany.searchAndViewCompany();
			// Row 3 of the data services sheet, read as a column-to-value map, drives the creation
			// of upload data services for the company opened on the line before.
			Map<String, String> hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DATASERVICES_SHEETNAME,3);
			SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
			
			// From here on, every scenario runs inside this corporate application session with the
			// first user's credentials.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
			// Each startTestCase opens a new logged case. The try block that follows sends any
			// exception to errorHandler, so a failing scenario is logged and the next one still
			// runs.
			Log.startTestCase("FileServices CreateDelimitedUploadProfile with Account Number as blank and verifying error message using data from  File Services --> Delimited row data 21");
		
			try{
				// Row 21 goes through the one-call createDelimitedProfile path. The check that
				// follows then looks for the blank-account-number error message on the resulting
				// page.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,21);		
				FileServices_StandardFileUpload.createDelimitedProfile(hmaddDelimitedProfileInformation);
				// textExists waits up to the short automation timeout for the message text.
				// altVerify compares the expected value true with that result and logs the given
				// description.
				Log.altVerify(true,Browser.textExists(FileServices.sErrorMsgForAcctNoBlank, Log.giAutomationShortTO), "Please define a default for Account Number. Otherwise, please update your Upload Profile Fields to reflect the presence of Account Number.");
			}catch (Exception e){
				Log.errorHandler("FileServices CreateDelimitedUploadProfile with Account Number as blank and verifying error message using data from  File Services",e);
			}
		
			Log.startTestCase("User Defined DelimitedUploadProfile with Account Number as blank and View File upload for Parse Failed message --> Delimited row data 22");
		
			try{
				// From this scenario on, the profile is built step by step rather than with
				// createDelimitedProfile. This order lets a field be cleared after the profile
				// details are filled in and before the upload fields are added.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,22);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				// Blanking the account number after addDelimitedProfileInformation overrides
				// whatever that call typed from row 22. Doing it before that call would have no
				// lasting effect.
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				// Receives the same row map as addDelimitedProfileInformation, so both steps of
				// profile creation read the same spreadsheet row.
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				// Reads back the profile name after the save, so the upload on the next line
				// selects the profile just created rather than one from an earlier scenario.
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				// The upload path is the support-docs base joined directly to a relative "Files\"
				// path, so the base value must end with a path separator.
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DeltdIssueAddWthAcctNoBlnk.txt");
				// Checks the status of the upload just created. The test case titles expect a
				// parse-failed result, but that expectation lives inside
				// validateStatusOfFileUpload.
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Account Number as blank and verifying error message using data from  File Services",e);
			}	
		
		
			Log.startTestCase("User Defined DelimitedUploadProfile with Issue Date as blank and View File upload for Parse Failed message --> Delimited row data 23");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,23);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				// Here the issue date field is cleared instead of the account number; everything
				// else follows the same sequence as the scenario above.
				FileServices.tfIssueDate().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueAddWthIssueDtBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Issue Date as blank and verifying error message using data from  File Services",e);
			}	
		
		
			// This scenario reuses row 23 and clears no profile field. The blank check amount
			// comes only from the content of the uploaded file.
			Log.startTestCase("User Defined DelimitedUploadProfile with Check Amount as blank and View File upload for Parse Failed message --> Delimited row data 23");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,23);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueAddWthChkAmtBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Chk Amount as blank and verifying error message using data from  File Services",e);
			}	
		
		
			// Also reuses row 23 with no field cleared. The blank check number is carried only by
			// the uploaded file.
			Log.startTestCase("User Defined DelimitedUploadProfile with Check Number as blank and View File upload for Parse Failed message --> Delimited row data 23");
		
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,23);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);			
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueAddWthChkNoBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Chk Number as blank and verifying error message using data from  File Services",e);
			}
			
			// Row 24 supplies the issue-delete profile. As in the two scenarios before it, no
			// field is cleared, so only the uploaded file differs.
			Log.startTestCase("User Defined Delimited Issue Delete File with Check Number as blank and View File upload for Parse Failed message --> Delimited row data 24");
			
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,24);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);			
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthChkNoBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Chk Number as blank and verifying error message using data from  File Services",e);
			}
			
			Log.startTestCase("User Defined Delimited Issue Delete File with Account Number as blank and View File upload for Parse Failed message --> Delimited row data 25");
			
			try{
				// Row 25 is used with the account number field cleared, matching the add-file
				// scenario built from row 22.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,25);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);			
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthAcctNoBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Acct Number as blank and verifying error message using data from  File Services",e);
			}
			
			Log.startTestCase("User Defined Delimited Issue Delete File with Issue Date as blank and View File upload for Parse Failed message --> Delimited row data 24");
			
			try{
				// Same row 24 profile as the delete scenario above. The blank issue date is
				// present only in the uploaded file.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,24);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);			
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthIssueDtBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Issue Date as blank and verifying error message using data from  File Services",e);
			}
			
			
			Log.startTestCase("User Defined DelimitedUploadProfile with Check Amount as blank and View File upload for Parse Failed message --> Delimited row data 24");
		
		
			try{
				// Row 24 once more; the blank check amount is carried only by the file named
				// below.
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,24);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthChkAmtBlnk.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Chk Amount as blank and verifying error message using data from  File Services",e);
			}
			
		
			// Profile steps match the row 22 scenario, including the cleared account number. Only
			// the uploaded file changes, and it contains an account number the case title
			// describes as absent from the database.
			Log.startTestCase("User Defined DelimitedUploadProfile with Account Number which is not in Database and View File upload for Parse Failed message --> Delimited row data 22");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,22);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DeltdIssueAddWthAcctNoInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Account Number which is not in Database and verifying error message using data from  File Services",e);
			}
		
		
			// Row 23 with the account number cleared. The invalid issue date named in the title
			// appears in the uploaded file, not in the profile.
			Log.startTestCase("User Defined DelimitedUploadProfile with Issue Date as Invalid(MMDDYYYY:19192014) and View File upload for Parse Failed message --> Delimited row data 23");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,23);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueAddWthIssueDtInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Issue Date as Invalid(MMDDYYYY:19192014) and verifying error message using data from  File Services",e);
			}
		
		
			// Same profile steps as the invalid issue date scenario; the negative check amount
			// from the title is carried only by the uploaded file.
			Log.startTestCase("User Defined DelimitedUploadProfile with Check Amount as Invalid(-25.25) and View File upload for Parse Failed message --> Delimited row data 23");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,23);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueAddWthChkAmtInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Check Amount as Invalid(-25.25) and verifying error message using data from  File Services",e);
			}
			
			// Delete-file counterpart of the invalid account number scenario, built from row 25
			// with the account number cleared.
			Log.startTestCase("User Defined DelimitedUploadProfile with Account Number which is not in Database and View File upload for Parse Failed message --> Delimited row data 25");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,25);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthAcctNoInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Account Number which is not in Database and verifying error message using data from  File Services",e);
			}
			
			// Row 24 with the account number cleared. The six-digit invalid date from the title is
			// carried by the uploaded file.
			Log.startTestCase("User Defined DelimitedUploadProfile with Issue Date as Invalid(MMDDYY:191914) and View File upload for Parse Failed message --> Delimited row data 24");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,24);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthIssueDtInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Issue Date as Invalid(MMDDYY:191914) and verifying error message using data from  File Services",e);
			}
			
			// Delete-file counterpart of the negative check amount scenario, again using row 24
			// with the account number cleared.
			Log.startTestCase("User Defined DelimitedUploadProfile with Check Amount as Invalid(-25.25) and View File upload for Parse Failed message --> Delimited row data 24");
		
			try{
				Map<String, String> hmaddDelimitedProfileInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,FILESERVICES_DELIMITED_SHEETNAME,24);
				FileServices_StandardFileUpload.navigateToCreateDelimitedProfile();
				FileServices_StandardFileUpload.addDelimitedProfileInformation(hmaddDelimitedProfileInformation);	
				FileServices.tfAccountNumber().setText("");
				FileServices_StandardFileUpload.uploadProfileFieldsForDelimitedUploadProfile(lsField1);
			
				FileServices_StandardFileUpload.delimitedAction(hmaddDelimitedProfileInformation);
				sProfileName = FileServices_StandardFileUpload.getProfileName();
				FileServices_StandardFileUpload.createFileUploadForUserDefinedProfile(sProfileName, Log.gsAutomationAutoSupportDocs + "Files\\DltdIssueDeleteWthChkAmtInvld.txt");
				FileServices_StandardFileUpload.validateStatusOfFileUpload();
			}catch (Exception e) {
				Log.errorHandler("Error Occured in FileServices CreateDelimitedUploadProfile with Check Amount as Invalid(-25.25) and verifying error message using data from  File Services",e);
			}
		
		}catch (Exception e) {
			// Reached only when a step outside the per-scenario blocks throws, such as a login,
			// the company search or the data services setup.
			Log.errorHandler("Error occurred in FileServicesCreateDelimitedUploadProfiles", e);			
		}
		
	}
		
	
	@After	
	public void tearDown() throws Exception {
		// JUnit runs @After methods even when the test method throws, so the log is always closed.
		// The browser started in setUp is not stopped in this method.
		Log.terminate();
	}
}
