/*
 * Runs three back-to-back import flows against the same corporate user, each checking how a
 * payment import behaves for its row of profile test data. The first flow reads the SAM settings
 * from spreadsheets, applies them in SAM, logs out of SAM and logs into the OB application. Each
 * flow then calls three static helpers of ImportProfile_VerifyMandatoryFields in a fixed order:
 * create the profile, import its file, then check the import history. Flows 2 and 3 do not log in
 * again and rely on the session that flow 1 opened.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ImportProfile_ValidatePaymentDateField {

	
	/**
	 * Read once in flow 1 and applied in SAM before any profile is created.
	 */
	public static Map<String, String> hmSamParameters, hmCOSSettings;

	/**
	 * One map per flow, each read from the CreateProfile sheet with a different third argument, so
	 * each flow gets its own ProfileName, FileUploadName and ProfileStatus.
	 */
	public static Map<String, String> hmCreateImportProfile, hmCreateImportProfile1, hmCreateImportProfile2;

	public static final String sTESTDATA_FILENAMECOSSettings = "SEPA_Payment";
	public final String  sTESTFILENAME_PAYMENT ="AdvanceACHPayments";
	public static final String sTESTDATA_SHEETCOSSettings = "SetCosDetails";
	public final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";
	public static final String sTESTDATA_FILENAMECreateImportprof = "SEPA_Import_Profile";
	public static final String sIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	public static String sProfileNameRandomized, sProfileNameRandomized1, sProfileNameRandomized2, sFilePath;
	public static String sPHistory="Payment Import History";
	public static String sframeInfo = "Import Log Information";
	/**
	 * Map key under which each flow's profile name is read and then overwritten with the suffixed
	 * name.
	 */
	public static String hmProfileName = "ProfileName";
	public static String sfailed = "Failed";
	public static String sCompleted = "Completed";
	public static String sHmstatus = "ProfileStatus";
	
	@Before
	public void setUp() throws Exception {
		// The Log globals have to be assigned before Log.initialize runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Validate the field Payment Date when Included Invalid, Valid and Blank in the Import Payment File. ";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes and are appended to the project path, so
		// uob.scripts.ob.payments.tools.ImportProfile_ValidatePaymentDateField becomes
		// uob\scripts\ob\payments\tools\ImportProfile_ValidatePaymentDateField.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testImportProfile_ValidatePaymentDateField() {
		// Only this flow does the SAM setup and the OB login, so if it throws before loginApp,
		// flows 2 and 3 run without a session.
		try {
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,
					OB_UI_Strings.iOneValue);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					OB_UI_Strings.iOneValue);
			hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 17);
			// The suffixed name is written back into the map, so the create, search and history
			// steps all use the same name.
			sProfileNameRandomized = hmCreateImportProfile.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile.put(hmProfileName, sProfileNameRandomized);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("Creates Import Profile And Verifies the Payment Date Filed");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);		
			 // Order matters: the profile must exist before it can be searched and imported, and
			 // the history check needs an import to report on.
			 ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile);
			 ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile,sProfileNameRandomized);
			 Log.startTestCase("Import_Payments_PaymentDate_I7_UOB5.1.2");
			 ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile, sProfileNameRandomized);
			
		} catch (Exception e) {
			// Each flow catches its own exception, so a failure is logged and the next flow still
			// runs.
			Log.errorHandler("Flow 1:- Import_Payments_PaymentDate_I7_UOB5.1.2");
		}
		try {
			// Flow 2 repeats the flow 1 steps with another data row; the expected outcome comes
			// from that row's ProfileStatus.
			hmCreateImportProfile1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 11);
			sProfileNameRandomized1 = hmCreateImportProfile1.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile1.put(hmProfileName, sProfileNameRandomized1);
			Log.logScriptInfo("Creates Import Profile And Verifies the Payment Date Filed");
			 ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile1);
			 ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile1,sProfileNameRandomized1);
			 Log.startTestCase("Import_Payments_PaymentDate_I7_UOB5.1.2 ");
			 ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile1, sProfileNameRandomized1);			
		} catch (Exception e) {
			Log.errorHandler("Flow 2:- Import_Payments_PaymentDate_I7_UOB5.1.2  ");
		}
		try {
			hmCreateImportProfile2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 18);
			sProfileNameRandomized2 = hmCreateImportProfile2.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile2.put(hmProfileName, sProfileNameRandomized2);
			Log.logScriptInfo("Creates Import Profile And Verifies the Payment Date Filed");
			 ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile2);
			 ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile2,sProfileNameRandomized2);
			 Log.startTestCase("Import_Payments_PaymentDate_I7_UOB5.1.2 ");
			 ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile2, sProfileNameRandomized2);
			 // Only flow 3 logs out, so if anything earlier in this block throws, the logout is
			 // skipped.
			 OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Flow 3:- Import_Payments_PaymentDate_I7_UOB5.1.2 ");
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
