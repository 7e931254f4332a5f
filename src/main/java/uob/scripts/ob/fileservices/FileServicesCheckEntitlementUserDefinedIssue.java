/*
 * A JUnit test that checks a SAM upload data service controls access to the Create Upload profile
 * screen in the application. It adds the data service for a company from spreadsheet row 3 and
 * expects the screen's title to show in the application. It then deletes the data service and
 * expects the title to be absent. Each of the four steps has its own try block, so a failure is
 * logged and the next step still runs. The steps must run in this order because each application
 * check reads the SAM state set just before it.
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

public class FileServicesCheckEntitlementUserDefinedIssue {

	/**
	 * Both are null until the test method assigns the workbook and sheet names.
	 */
	public static String FILESERVICES_FILENAME = null;
	public static String FILESERVICES_DATASERVICES_SHEETNAME = null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes the test cases to Set the Upload Type in Data Services in SAM and Check the availability in Application";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(" This script Checks the Availability of Upload Type in Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCheckEntitlementUserDefinedIssue() {
		FILESERVICES_FILENAME = "FileServices";
		FILESERVICES_DATASERVICES_SHEETNAME = "SamDataServices";

		try {

			/**************************************************************************
			 * Test Case Name : FileUpldProfile_Entitlement_4.0.0
			 * 
			 * Adds User Defined Issue data services in SAM, checks Create Upload
			 * profile in the application, then deletes the data services and
			 * checks the application again.
			 ***************************************************************************/

			Log.startTestCase(
					"FileUpldProfile_Entitlement_4.0.0 --> Adding User Defined issue Data Services in SAM");

			try {
				
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// searchAndViewCompany takes no arguments, so the company opened is not chosen
				// here.
				SAMCompany.searchAndViewCompany();

				// Row 3 of the SamDataServices sheet in the FileServices workbook supplies the
				// data service fields.
				Map<String, String> hmaddDataServicesInformation = Excel.getXlsRowContentAsMap(FILESERVICES_FILENAME,
						FILESERVICES_DATASERVICES_SHEETNAME, 3);
				SamCompanyDataServices.createUploadDataServices(hmaddDataServicesInformation);
				// sDataServicesScreen is both the text searched for and the message logged.
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen, Log.giAutomationLongTO),
						SamCompanyDataServices.sDataServicesScreen);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in FileUpldProfile_Entitlement_4.0.0 --> Adding User Defined issue Data Services in SAM",
						e);
			}

			Log.startTestCase(
					"FileUpldProfile_Entitlement_4.0.0 --> Displays Create Upload profile in Application");

			try {
				
				// Logs into the application as the first corporate user after the SAM change
				// above.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				FileServices_StandardFileUpload.createUploadProfile();
				// The check looks for FileServices.sUploadTitle but logs
				// FileServices_StandardFileUpload.sUploadProfileScreen as its message.
				Log.altVerify(true, Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in FileUpldProfile_Entitlement_4.0.0 --> Displays Create Upload profile in Application",
						e);
			}
			
			Log.startTestCase(
					"FileUpldProfile_Entitlement_4.0.0 --> Deleting Data Services in SAM for User Defined Issue");
			try {

				// Logs into SAM again, because the previous step left the browser in the
				// application.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				// No spreadsheet row is passed; the delete works on the company opened just above.
				SamCompanyDataServices.deleteUploadDataServices();
				Log.altVerify(true, Browser.textExists(SamCompanyDataServices.sDataServicesScreen, Log.giAutomationLongTO),
						SamCompanyDataServices.sDataServicesScreen);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in FileUpldProfile_Entitlement_4.0.0 --> Deleting Data Services in SAM for User Defined Issue",
						e);
			}

			Log.startTestCase(
					"FileUpldProfile_Entitlement_4.0.0 --> Not displays Create Upload profile in Application");

			try {

				// Repeats the earlier application check, with the same calls but the opposite expected
				// value, after the data services are deleted.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				FileServices_StandardFileUpload.createUploadProfile();
				// If createUploadProfile throws, the catch below logs an error and this false
				// check is never made.
				Log.altVerify(false, Browser.textExists(FileServices.sUploadTitle, Log.giAutomationLongTO),
						FileServices_StandardFileUpload.sUploadProfileScreen);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in FileUpldProfile_Entitlement_4.0.0 --> Not displays Create Upload profile in Application",
						e);
			}

		}

		catch (Exception e) {
			// Reached only by exceptions thrown outside the four inner try blocks, such as from
			// Log.startTestCase.
			Log.errorHandler("Error occurred while SAM setting and in Application", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method even when it fails, since it is a JUnit @After method.
		Log.terminate();
	}

}
