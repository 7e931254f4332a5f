/*
 * Runs one browser test of payment import profiles. It reads setup and profile rows from
 * spreadsheets and configures the corporate company in SAM. It then logs into OB, and for three
 * profile rows it creates a SEPA credit transfer import profile, searches for it and checks its
 * import history status. The three rows run in separate try blocks that share one OB session,
 * opened in the first block and closed in the third. A failure in a block is only logged, so the
 * later blocks still run.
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

public class ImportProfiles_ValidateRecipientBankIDField
{
	/**
	 * Static holders for rows loaded as string maps keyed by column name. Each try block assigns
	 * its own map before use.
	 */
	public static Map<String, String> hmSamParameters = null;
	public static Map<String, String> hmCOSSettings = null;
	public static Map<String, String> hmCreateImportProfile = null;
	public static Map<String, String> hmCreateImportProfile1 = null;
	public static Map<String, String> hmCreateImportProfile2 = null;
	public static final String sTESTDATA_FILENAMECOSSettings = "SEPA_Payment";
	public final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	public static final String sTESTDATA_SHEETCOSSettings = "SetCosDetails";
	public final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";

	public static final String sTESTDATA_FILENAMECreateImportprof = "SEPA_Import_Profile";
	public static final String sIMPORT_PROFILE_DATA_SHEET = "CreateProfile";

	/**
	 * Suffixed profile names, kept so the search and history steps look up the same name the
	 * create step used.
	 */
	public static String sProfileNameRandomized = null;
	public static String sProfileNameRandomized1 = null;
	public static String sProfileNameRandomized2 = null;
	public static String sFilePath = null;
	public static String sPHistory = "Payment Import History";

	public static String sframeInfo = "Import Log Information";
	public static String hmProfileName = "ProfileName";

	public static String sfailed = "Failed";
	public static String sCompleted = "Completed";
	public static String sHmstatus = "ProfileStatus";

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Validate the Recipient Bank ID Field when Included Invalid, Valid and Blank in the Import Payment File  ";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, e.g.
		// uob.scripts.ob.payments.tools.ImportProfiles_ValidateRecipientBankIDField becomes
		// uob\scripts\ob\payments\tools\ImportProfiles_ValidateRecipientBankIDField.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This Script is to Validate the Recipient Bank ID Field when Included Invalid, Valid and Blank in the Import Payment File ");
		// The browser starts and UOB properties load after logging is initialized. The test reads
		// its SAM and OB credentials from those properties.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testImportProfiles_ValidateRecipientBankIDField()
	{
		// The first flow also carries all environment setup. The other two flows rely on the SAM
		// configuration and OB login done here.
		try
		{
			// Initialize COS Settings Maps
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
			// Setup sheets are read at row OB_UI_Strings.iOneValue, while each flow reads its own
			// fixed CreateProfile row, here 21.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, OB_UI_Strings.iOneValue);
			// Initialize Create Import Profile Map

			hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof, sIMPORT_PROFILE_DATA_SHEET, 21);
			// Randomizing Imported Profile Name
			sProfileNameRandomized = hmCreateImportProfile.get(hmProfileName) + Randomize.genAlpha(5, 7);
			// Writes the suffixed name back under ProfileName, so the create step receives it in
			// place of the sheet's base name. If the base name is P, the map now holds P plus the
			// letters from Randomize.genAlpha(5, 7).
			hmCreateImportProfile.put(hmProfileName, sProfileNameRandomized);
			// SAM configuration is done and logged out before the corporate first user logs into
			// OB. That user's session then starts with the entitlements and COS settings already
			// applied.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Creates Import Profile And Verifies the Recipient Bank ID Filed");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile, sProfileNameRandomized);

			Log.startTestCase("Import_Payments_Recipient Bank ID_I7_UOB5.1.2");
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile, sProfileNameRandomized);

		}

		catch (Exception e)
		{
			// Only logs the failure, so the test method goes on to the next flow with whatever
			// session state this one left.
			Log.errorHandler("Flow 1:-Import_Payments_Recipient Bank ID_I7_UOB5.1.2");

		}

		// Second flow, row 11; it does not log in again.
		try
		{
			// Initialize Create Import Profile Map

			hmCreateImportProfile1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof, sIMPORT_PROFILE_DATA_SHEET, 11);
			// Randomizing Imported Profile Name
			sProfileNameRandomized1 = hmCreateImportProfile1.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile1.put(hmProfileName, sProfileNameRandomized1);
			Log.logScriptInfo("Creates Import Profile And Verifies the Recipient Bank ID Filed");
			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile1);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile1, sProfileNameRandomized1);

			Log.startTestCase("Import_Payments_Recipient Bank ID_I7_UOB5.1.2");
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile1, sProfileNameRandomized1);

		}

		catch (Exception e)
		{
			Log.errorHandler("Flow 2:- Import_Payments_Recipient Bank ID_I7_UOB5.1.2  ");

		}
		// Third flow, row 22. It holds the only OB logout, which is skipped if any earlier step in
		// this block throws.
		try
		{
			// Initialize Create Import Profile Map

			hmCreateImportProfile2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof, sIMPORT_PROFILE_DATA_SHEET, 22);
			// Randomizing Imported Profile Name
			sProfileNameRandomized2 = hmCreateImportProfile2.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile2.put(hmProfileName, sProfileNameRandomized2);
			Log.logScriptInfo("Creates Import Profile And Verifies the Recipient Bank ID Filed");
			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile2);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile2, sProfileNameRandomized2);

			Log.startTestCase("Import_Payments_Recipient Bank ID_I7_UOB5.1.2");
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile2, sProfileNameRandomized2);
			OBCommon.logoutApp();
		}

		catch (Exception e)
		{
			Log.errorHandler("Flow 2:- Import_Payments_Recipient Bank ID_I7_UOB5.1.2 ");

		}
	}

	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
