/*
 * Runs a JUnit browser test that logs in once as a corporate user and then works through a series
 * of recipient import profile scenarios in PaymentTools, each logged as its own test case. setUp
 * fills the Log script fields, starts the browser and loads the UOB properties before the test,
 * and tearDown closes the log afterwards. Most scenarios read the same spreadsheet row into a map,
 * replace its ProfileName with a generated value and pass the map to one of the OBO helper
 * methods. Each helper calls PaymentTools and logs any exception itself. Failures are logged
 * rather than thrown, so a failing scenario does not stop the ones after it.
 */
package uob.scripts.ob.payments.tools;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.tools.PaymentTools;

public class OBOImportRecipientProfiles {

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Import recipient profile";
        Log.gsScriptAuthor = "Test Author";
        // Joins the project path with the class name turned into a Windows-style path, so
        // uob.scripts.ob.payments.tools.OBOImportRecipientProfiles becomes
        // uob\scripts\ob\payments\tools\OBOImportRecipientProfiles.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
		// Runs after the browser starts and before the test, which then reads UOBSetup's corporate
		// id, first user and password to log in.
		UOBSetup.loadUOBProperties();
    }

	/**
	 * One login is followed by a run of scenarios, each wrapped in its own try/catch. The outer
	 * try catches anything thrown outside those inner blocks, such as a failed setup or login, and
	 * then no scenario runs.
	 */
	@Test
	public void testImportProfilesValidation() {
		try {

			// Applied before logging in, so the session below starts with these settings.
			SAMCommon.setAdvanceDefaultSettings();
			// Every scenario reads row 3 of this sheet in this workbook.
			String TESTDATA_FILENAME = "FileServices";
			String TESTDATA_CREATEFIXEDWIDTH_SHEETNAME = "FixedWidth";
			// Built once from the first corporate user and passed as the second argument to each
			// helper call below.
			Map<String, String> hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
			// All scenarios share this one session. Nothing logs out or back in between them, so
			// each scenario starts from whatever page the previous one left.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Declines the service agreement, then opens the select-import-profile flow.
			Log.startTestCase("GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2");
			try {
				// Read again inside each scenario, so each scenario gets its own map from the same
				// row before ProfileName is overwritten.
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				// Replaces the sheet's ProfileName with the value from
				// Randomize.genDateBasedRandVal, so the profile name comes from that call rather
				// than from the spreadsheet.
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOServiceAgreementValidation(hmcreateImportProfile, hmSamUser);

			} catch (Exception e) {
				// The helper methods catch their own exceptions, so this catch only sees failures
				// from reading the row or setting ProfileName.
				Log.errorHandler(
						"Error occurred in GBS-32538-CreateImportProfile_ServiceAgreements_I1_I1_UOB5.1.2", e);
			}
			// Loads the row and sets ProfileName, but calls no helper, so nothing runs in the
			// browser for this case.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce1_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce1_OBO_I1_UOB5.1.2",
						e);
			}
			// Create-only scenario, using the plain create path.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce2_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Sce2_OBO_I1_UOB5.1.2",
						e);
			}
			// Create-then-edit scenario. The edit runs only when creation reports success.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateEditProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_OBO_I1_UOB5.1.2",
						e);
			}
			// Create-then-delete scenario. The delete runs only when creation reports success.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateDeleteProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_OBO_I1_UOB5.1.2",
						e);
			}
			// From here the create, edit and delete pattern repeats for the append-new-recipient
			// option, each scenario with the same sheet row and a newly generated ProfileName.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce1_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce1_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _AppendNewRecipient_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateEditProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _AppendNewRecipient_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Recipient Import _AppendNewRecipient_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateDeleteProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Recipient Import _AppendNewRecipient_OBO_I1_UOB5.1.2",
						e);
			}
			// The same create, create-edit and create-delete pattern for the
			// replace-all-existing-recipients option.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _Replace all existing recipients_Sce1_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _Replace all existing recipients_Sce1_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Recipient Import _AppendNewRecipient_Sce2_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _Replace all existing recipients_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateEditProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Edit_Recipientpropfile_Recipient Import _Replace all existing recipients_OBO_I1_UOB5.1.2",
						e);
			}
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Replace all existing recipients_Recipient Import _OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateDeleteProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Delete_Recipientpropfile_Replace all existing recipients_Recipient Import _OBO_I1_UOB5.1.2",
						e);
			}
			// The last three scenarios cover validation: the error messages on the import
			// recipient profile page, the select flow, and the create-error path.
			Log.startTestCase("GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_OBO__I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOValidateErrorMsgImportRecipientProfile(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-32538-SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation1_OBO__I1_UOB5.1.2",
						e);
			}
			// Reaches only the select-import-profile flow, without creating a profile.
			Log.startTestCase("SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation2_OBO__I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOValidateSelectFlow(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation2_OBO__I1_UOB5.1.2",
						e);
			}

			// Uses the PaymentTools create-error routine rather than the normal create.
			Log.startTestCase("SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation3_OBO_I1_UOB5.1.2");
			try {
				Map<String, String> hmcreateImportProfile = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
						TESTDATA_CREATEFIXEDWIDTH_SHEETNAME, 3);
				hmcreateImportProfile.put("ProfileName", Randomize.genDateBasedRandVal());
				OBOCreateImportProfileError(hmcreateImportProfile, hmSamUser);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in SampleInternationalPaymentsBulk_UserDefined_Import_UI_Create_Recipientpropfile_Validation3_OBO_I1_UOB5.1.2",
						e);
			}
		} catch (Exception e) {
			// Reached only for failures outside the per-scenario blocks. After it is logged, the
			// remaining scenarios are skipped.
			Log.errorHandler("Error occurred in the testImportProfilesValidation", e);
		}
	}

	/**
	 * The boolean that createImportRecipientProfile returns is discarded here. A failed creation
	 * shows up only through an exception, which is logged under this helper's name.
	 */
	public void OBOCreateProfile(Map<String, String> hmcreateImportProfile, Map<String, String> hmSamUser) {
		try {
			PaymentTools.createImportRecipientProfile(hmcreateImportProfile);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOCreateProfile()", e);

		}
	}

	/**
	 * Edits only when createImportRecipientProfile returns true. A false result skips the edit and
	 * logs nothing here. An exception from either call is logged, and if the create throws, the
	 * edit never runs.
	 */
	public void OBOCreateEditProfile(Map<String, String> hmcreateImportProfile, Map<String, String> hmSamUser) {
		try {
			if (PaymentTools.createImportRecipientProfile(hmcreateImportProfile)) {
				PaymentTools.editImportRecipientProfile(hmcreateImportProfile);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOCreateEditProfile()", e);

		}
	}

	/**
	 * Deletes only when createImportRecipientProfile returns true, so a delete is attempted only
	 * on a profile this call reports as created. If the create throws or returns false, no delete
	 * is attempted.
	 */
	public void OBOCreateDeleteProfile(Map<String, String> hmcreateImportProfile, Map<String, String> hmSamUser) {
		try {
			if (PaymentTools.createImportRecipientProfile(hmcreateImportProfile)) {
				PaymentTools.deleteImportRecipientProfile(hmcreateImportProfile);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOCreateDeleteProfile()", e);

		}
	}

	/**
	 * Passes the map to PaymentTools.createImportProfileError. Any exception is logged with this
	 * helper's name and is not rethrown to the scenario.
	 */
	public void OBOCreateImportProfileError(Map<String, String> hmcreateImportProfile, Map<String, String> hmSamUser) {
		try {
			PaymentTools.createImportProfileError(hmcreateImportProfile);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOCreateImportProfileError()", e);

		}

	}

	/**
	 * Only opens the select-import-profile flow with the given data. Exceptions are logged, not
	 * rethrown.
	 */
	public void OBOValidateSelectFlow(Map<String, String> hmcreateImportProfile, Map<String, String> hmSamUser) {
		try {
			PaymentTools.navigateToSelectImportProfile(hmcreateImportProfile);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOValidateSelectFlow()", e);

		}

	}

	/**
	 * Passes the scenario's map to PaymentTools.validateErrorMsgImportRecipientProfile. Exceptions
	 * are logged under this helper's name.
	 */
	public void OBOValidateErrorMsgImportRecipientProfile(Map<String, String> hmcreateImportProfile,
			Map<String, String> hmSamUser) {
		try {
			PaymentTools.validateErrorMsgImportRecipientProfile(hmcreateImportProfile);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOValidateErrorMsgImportRecipientProfile()", e);
		}
	}

	/**
	 * The order matters: the service agreement is declined first and the select flow opened
	 * second. If the decline throws, navigation is skipped and only the logged error remains.
	 */
	public void OBOServiceAgreementValidation(Map<String, String> hmcreateImportProfile,
			Map<String, String> hmSamUser) {
		try {
			PaymentTools.declineServiceAgreement(hmcreateImportProfile);
			PaymentTools.navigateToSelectImportProfile(hmcreateImportProfile);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in the " + "OBOServiceAgreementValidation()", e);

		}
	}
	
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
