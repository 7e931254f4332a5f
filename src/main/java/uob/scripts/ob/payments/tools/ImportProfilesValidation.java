/*
 * Runs four import-profile checks in one JUnit test, each creating a profile for a different ACH
 * payment type through PaymentTools.createImportProfile. setUp prepares the log, browser and
 * properties. The test applies default settings and logs in once, and every case uses that
 * session. Each case reads row "1" of the FixedWidth sheet, gives the profile a fresh
 * "**Fix"-prefixed name, sets PaymentType and FileFormat, then creates the profile. tearDown
 * closes the log.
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

public class ImportProfilesValidation {
	String sTestCaseDescription = "Import profile validation";
	final String TESTDATA_FILENAME = "FileServices";
	final String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
	/**
	 * Overwritten in every case before it is used.
	 */
	String ProfileName = Randomize.genDateBasedRandVal();
	Map<String, String> hmcreateImportProfile;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		// The log description comes from this literal, not from the sTestCaseDescription field.
		Log.gsScriptDescription = "Import profile Validation";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	@Test
	public void testImportProfilesValidation() {
		try {
			// Settings and login happen once here. If either throws, control goes to the outer
			// catch and none of the four cases run.
			SAMCommon.setBasicDefaultSettings();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// TC#1 - BasicACHPayChildSpt_Payment_Import_CSV_Screen_ButtonValidation_GBS12
			Log.startTestCase("TC#1 - BasicACHPayChildSpt_Payment_Import_CSV_Screen_ButtonValidation_GBS12");
			// Each case is wrapped on its own, so a failure is logged and the following cases
			// still run.
			try {
				// The row is read again in every case, so this case's overrides are applied to a
				// newly read map.
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				ProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + ProfileName);
				hmcreateImportProfile.put("PaymentType", "Pay Child Support");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				// None of the four cases set FileFormatText or fileContent, so those come only
				// from the sheet row. Only PaymentType varies between the cases.
				PaymentTools.createImportProfile(hmcreateImportProfile);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#1 - BasicACHPayChildSpt_Payment_Import_CSV_Screen_ButtonValidation_GBS12", e);
			}
			
			//TC#2 - BasicACHCollFrmInd_TemplatedPayment_Import_Screen_ButtonValidation_GBS12
			Log.startTestCase("TC#2 - BasicACHCollFrmInd_TemplatedPayment_Import_Screen_ButtonValidation_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				ProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + ProfileName);
				hmcreateImportProfile.put("PaymentType", "Collect from an Individual (written)");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				PaymentTools.createImportProfile(hmcreateImportProfile);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#2 - BasicACHCollFrmInd_TemplatedPayment_Import_Screen_ButtonValidation_GBS12", e);
			}
			
            // TC#3 - BasicACHDD_TemplatedPayment_Import_Screen_ButtonValidation_GBS12
			Log.startTestCase("TC#3 - BasicACHDD_TemplatedPayment_Import_Screen_ButtonValidation_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				ProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + ProfileName);
				// Same steps as the other cases, with "Direct Deposit" as the payment type.
				hmcreateImportProfile.put("PaymentType", "Direct Deposit");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				PaymentTools.createImportProfile(hmcreateImportProfile);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#3 - BasicACHDD_TemplatedPayment_Import_Screen_ButtonValidation_GBS12", e);
			}
			
            // TC#4 - BasicACHPayAnIndividual_Payment_Import_Screen_ButtonValidation_GBS12
			Log.startTestCase("TC#4 - BasicACHPayAnIndividual_Payment_Import_Screen_ButtonValidation_GBS12");
			try {
				hmcreateImportProfile = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME, TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, "1");
				ProfileName = Randomize.genDateBasedRandVal();
				hmcreateImportProfile.put("ProfileName", "**Fix" + ProfileName);
				hmcreateImportProfile.put("PaymentType", "Pay an Individual");
				hmcreateImportProfile.put("FileFormat", "ACH User-Defined");
				PaymentTools.createImportProfile(hmcreateImportProfile);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#4 - BasicACHPayAnIndividual_Payment_Import_Screen_ButtonValidation_GBS12", e);
			}
			
		} catch (Exception e) {
			// Catches only errors from the settings or login calls, because each case handles its
			// own.
			Log.errorHandler("Error occurred in the testImportProfilesValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// Runs after the test whether or not errors were logged.
		Log.terminate();
	}
}
