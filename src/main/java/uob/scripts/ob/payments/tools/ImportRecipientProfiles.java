/*
 * Runs one JUnit test that logs in and then works through a series of logged test cases on import
 * recipient profiles: creating, editing and deleting them, and checking error messages and the
 * no-profile case. Most cases read one row of the "FixedWidth" sheet in the "FileServices"
 * workbook into a map, replace its ProfileName with a fresh generated value, and pass the map to
 * PaymentTools. setUp fills the static Log script fields, starts logging and the browser and loads
 * the properties before the test, and tearDown ends the log afterwards. Each case sits in its own
 * try/catch, so a failure is logged and the next case still runs on whatever page the browser is
 * left on.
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
import uob.applibs.ob.payments.internationalSample.InternationalSample;
import uob.applibs.ob.payments.tools.PaymentTools;

public class ImportRecipientProfiles {
	
	/**
	 * The Log fields are assigned before Log.initialize() and the banner is written from the
	 * description just set, so these assignments must stay ahead of those two calls.
	 */
	@Before
	public void setUp() throws Exception {	
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Import recipient profile";
		Log.gsScriptAuthor = "John Smith";
		// Appends the class name, with dots turned into backslashes, directly to the project path.
		// For example, "uob.scripts.ob.payments.tools.ImportRecipientProfiles" becomes
		// "uob\scripts\ob\payments\tools\ImportRecipientProfiles". No separator is added here, so
		// the project path must supply its own trailing one.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}	
	/**
	 * Exceptions are passed to Log.errorHandler and never rethrown from this method, so whether
	 * JUnit marks the test failed depends on that handler. Each Log.startTestCase call opens the
	 * case that the following try block belongs to.
	 */
	@Test		
	public void testImportProfilesValidation(){
		// Workbook and sheet names shared by every case below; only the row number changes from
		// case to case.
		String TESTDATA_FILENAME = "FileServices";
		String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
		try{
		// Default settings and login run once before any case. If either one throws, control jumps
		// to the outer catch and none of the cases start.
		SAMCommon.setBasicDefaultSettings();
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Log.startTestCase("GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2");
		try {
			// Row 3 feeds only this service-agreement case; the create cases further down use rows
			// 26 and 24.
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
			// Overwrites the sheet's ProfileName with a date-based random value, so each run asks
			// for a profile name that differs from earlier runs.
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// The agreement is declined before navigating, so the import-profile screen is reached
			// with that agreement refused.
			PaymentTools.declineServiceAgreement(hmcreateImportProfile);
			PaymentTools.navigateToSelectImportProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2");
		try {
			// Takes no test data and acts on whatever page the previous case left open, so it
			// depends on the case above having run first.
			InternationalSample.validateNoProfileError();
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce1_I1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 26);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce1_I1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce2_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce2_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// The edit runs only when creation returns true. It receives the same map, so it works
			// on the profile just created under the generated name, and a failed create skips the
			// edit without an exception.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.editImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// The delete is guarded in the same way as the edit above and targets the profile
			// whose name was generated two lines up.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.deleteImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Reads the same row 24 as the earlier create cases. Only the freshly generated name
			// and the logged case name set this append scenario apart.
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _AppendNewRecipient_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Creates and then edits a profile under the append-recipients case name; as in the
			// earlier edit case, a false result from create skips the edit.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.editImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _AppendNewRecipient_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Recipient Import _AppendNewRecipient_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// The delete runs only after a successful create of a new profile, so it never removes
			// a profile made by an earlier case.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.deleteImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Recipient Import _AppendNewRecipient_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _Replace all existing recipients_Sce1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// The replace-all-existing-recipients scenario also reads row 24; any difference in
			// import mode has to come from the map's contents or from PaymentTools.
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _Replace all existing recipients_Sce1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _Replace all existing recipients_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Edit for the replace scenario, guarded by the create result like every other edit
			// case.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.editImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _Replace all existing recipients_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Replace all existing recipients_Recipient Import _I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Delete for the replace scenario; a newly generated name keeps it apart from the
			// profiles created in the cases above.
			if(PaymentTools.createImportRecipientProfile(hmcreateImportProfile))
				PaymentTools.deleteImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Replace all existing recipients_Recipient Import _I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Error-message validation receives a newly named row-24 map; it is not guarded by a
			// create, so it does not depend on a profile existing.
			PaymentTools.validateErrorMsgImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Opens the select-import-profile screen with row-24 data between two validation
			// cases, so the next validation starts from the page this leaves behind.
			PaymentTools.navigateToSelectImportProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2", e);				
			}
		Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2");
		try {
			Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 24);
			hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
			// Repeats the error-message validation, this time after the navigation above instead
			// of after a create.
			PaymentTools.validateErrorMsgImportRecipientProfile(hmcreateImportProfile);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_I1_UOB5.1.2", e);				
			}
	}catch (Exception e) {
		// Reached only for exceptions thrown outside the per-case try blocks, such as from the
		// default settings or the login, or from inside an inner catch. Any remaining cases are
		// then skipped.
		Log.errorHandler("Error occurred in the testImportProfilesValidation", e);		
		}
	}			
	/**
	 * JUnit runs this after the test even if the test throws, closing the log session that
	 * Log.initialize opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
