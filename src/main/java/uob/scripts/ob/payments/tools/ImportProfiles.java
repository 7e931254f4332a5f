/*
 * Runs six browser checks of the online-banking import-profile screens inside one JUnit test.
 * setUp names and opens the log, starts the browser and loads the environment properties. The test
 * then applies default settings and logs in once as the first corporate user, and every case runs
 * in that session. Each case reads row "1" of the FixedWidth sheet in the FileServices workbook
 * into the shared map, overrides a few keys and passes the map to one PaymentTools action.
 * tearDown closes the log.
 */
package uob.scripts.ob.payments.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.tools.PaymentTools;

public class ImportProfiles {

	String sTestCaseDescription = "Import profile";
	final String TESTDATA_FILENAME = "FileServices";
	final String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
	/**
	 * Set when the object is built, but each case overwrites it before use, so every profile gets
	 * its own date-based value.
	 */
	String sProfileName = Randomize.genDateBasedRandVal();
	/**
	 * Holds only the current case's data; each case reads the sheet row again instead of reusing
	 * the map from the case before.
	 */
	Map<String, String> hmcreateImportProfile;
	

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription;
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.tools.ImportProfiles becomes
		// uob\scripts\ob\payments\tools\ImportProfiles.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after the four script fields are set, so the log starts with them.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	@Test
	public void testImportProfiles() {
		try {
			// Settings and login run once for all six cases. If either one throws, control jumps
			// to the outer catch and no case runs.
			SAMCommon.setBasicDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

           // Create Recipient Import Profile
			// TC#1 - BasicACHColFrmInd_CreateRecpImportProfile_CSV_Create_GBS12 
			Log.startTestCase("TC#1 - BasicACHColFrmInd_CreateRecpImportProfile_CSV_Create_GBS12");
			 // Each case has its own try, so an error is passed to errorHandler and the next case
			 // still starts.
			 try{
				    hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				    sProfileName = Randomize.genDateBasedRandVal();
					// The profile name is the literal "**Fix" followed by a freshly generated
					// date-based value.
					hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
					hmcreateImportProfile.put("PaymentType", "Collect from an Individual (written)");
					hmcreateImportProfile.put("FileFormat", "ACH User-Defined");					
					hmcreateImportProfile.put("FileFormatText", "Comma Separated");
					// Only TC#1 sets fileContent. Only TC#1 and TC#6 set FileFormatText. The other
					// cases keep whatever the sheet row holds for those keys.
					hmcreateImportProfile.put("fileContent", "Recipients");
					PaymentTools.createImportProfile(hmcreateImportProfile);	
			 } catch (Exception e) {
				    Log.errorHandler(
					"Error occurred in TC#1 - BasicACHColFrmInd_CreateRecpImportProfile_CSV_Create_GBS12", e);
				}
			
			// TC#2 - BasicACHColFrmInd_Create_RecpImportProfile_CSV_RequiredFields_GBS12
			Log.startTestCase("TC#2 - BasicACHColFrmInd_Create_RecpImportProfile_CSV_RequiredFields_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
				hmcreateImportProfile.put("PaymentType", "Collect from an Individual (written)");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				// Uses TC#1's data without the FileFormatText and fileContent overrides, and
				// passes it to createImportProfileError instead of createImportProfile.
				PaymentTools.createImportProfileError(hmcreateImportProfile);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#2 - BasicACHColFrmInd_Create_RecpImportProfile_CSV_RequiredFields_GBS12", e);
			}
			
			// TC#3 - BasicACHCollFrmBiz_Template_Import_CSV_Profile_PaymentTypes_GBS12
			Log.startTestCase("TC#3 - BasicACHCollFrmBiz_Template_Import_CSV_Profile_PaymentTypes_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
				hmcreateImportProfile.put("PaymentType", "Collect from a Business");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				// TC#3 and TC#4 differ only in the payment type ("Collect from a Business" versus
				// "Collect from an Individual"). Both call validateImportTemplateType.
				PaymentTools.validateImportTemplateType(hmcreateImportProfile);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#3 - BasicACHCollFrmBiz_Template_Import_CSV_Profile_PaymentTypes_GBS12", e);
			}
			
			// TC#4 - BasicACHCollFrmInd_Template_Import_CSV_Profile_PaymentTypes_GBS12
			Log.startTestCase("TC#4 - BasicACHCollFrmInd_Template_Import_CSV_Profile_PaymentTypes_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
				hmcreateImportProfile.put("PaymentType", "Collect from an Individual");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				PaymentTools.validateImportTemplateType(hmcreateImportProfile);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#4 - BasicACHCollFrmInd_Template_Import_CSV_Profile_PaymentTypes_GBS12", e);
			}
			
			// TC#5 - BasicACHPayChildSpt_Payment_Import_CSV_MoveMandatoryFields_GBS12
			Log.startTestCase("TC#5 - BasicACHPayChildSpt_Payment_Import_CSV_MoveMandatoryFields_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
				hmcreateImportProfile.put("PaymentType", "Pay Child Support");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				// The label is passed exactly as written, with its run of spaces and trailing
				// asterisk. Changing the spacing changes the value handed to PaymentTools.
				hmcreateImportProfile.put("FieldName", "Account Number       * ");
				PaymentTools.createImportProfileMandatoryFieldsError(hmcreateImportProfile);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#5 - BasicACHPayChildSpt_Payment_Import_CSV_MoveMandatoryFields_GBS12", e);
			}
			
			// TC#6 - BasicACHPayBiz_Payment_Import_Screen_Validation_GBS12
			Log.startTestCase("TC#6 - BasicACHPayBiz_Payment_Import_Screen_Validation_GBS12");
		
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				sProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + sProfileName);
				hmcreateImportProfile.put("PaymentType", "Pay a Business");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				hmcreateImportProfile.put("FileFormatText", "Comma Separated");
				hmcreateImportProfile.put("FieldName", "Account Number       * ");
				// Same overrides as TC#5, plus FileFormatText, but for "Pay a Business" and sent
				// to createImportProfileValidateScreen.
				PaymentTools.createImportProfileValidateScreen(hmcreateImportProfile);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#6 - BasicACHPayBiz_Payment_Import_Screen_Validation_GBS12", e);
			}
			
		} catch (Exception e) {
			// Reached only for failures outside the per-case blocks, that is, in the settings or
			// login calls.
			Log.errorHandler("Error occurred in the testImportProfiles", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs even when the test logged errors, because the test catches its own exceptions and
		// does not fail through JUnit.
		Log.terminate();
	}
}
