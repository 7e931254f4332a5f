/*
 * JUnit test for the Amount Currency field of SEPA credit transfer import profiles, run as three
 * flows using rows 15, 11 and 16 of the CreateProfile sheet. Flow 1 reads the feature parameters
 * and COS settings and logs into SAM. It sets the US ACH feature parameters, opens the company,
 * grants the first user all approval entitlements, applies the COS defaults and functional access,
 * and logs out. It then logs into the app. Every flow gives its profile a random name, then
 * creates, searches for and verifies the import history of that profile through
 * ImportProfile_VerifyMandatoryFields. Flows 2 and 3 never log in, so they depend on the app
 * session opened in flow 1. Only flow 3 logs out of the app.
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

public class ImportProfile_ValidateAmountCurrencyField {

	/**
	 * Feature enablement parameters, read once in flow 1 and passed to the SAM parameter setup.
	 */
	public static Map<String, String> hmSamParameters;
	/**
	 * COS settings row, used for both the COS defaults and the functional access step.
	 */
	public static Map<String, String> hmCOSSettings;
	
	/**
	 * Profile data for flows 1, 2 and 3 in turn, each kept in its own static map.
	 */
	public static Map<String, String> hmCreateImportProfile;
	public static Map<String, String> hmCreateImportProfile1;
	public static Map<String, String> hmCreateImportProfile2;
	
	public static final String sTESTDATA_FILENAMECOSSettings = "SEPA_Payment"; // Excel File
	public final String sTESTFILENAME_PAYMENT = "AdvanceACHPayments";
	public static final String sTESTDATA_SHEETCOSSettings = "SetCosDetails"; // Sheet of Excel
	public final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";
	
	public static final String sTESTDATA_FILENAMECreateImportprof = "SEPA_Import_Profile"; 
	public static final String sIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	/**
	 * Randomized profile names for the three flows. Each is written into its flow's map and also
	 * passed on separately to the search and verification calls.
	 */
	public static String sProfileNameRandomized;
	public static String sProfileNameRandomized1;
	public static String sProfileNameRandomized2;
	public static String sFilePath;
	
	public static String sPHistory = "Payment Import History";
	public static String sframeInfo = "Import Log Information";
	/**
	 * Column key used both to read the base profile name from a row and to write back the
	 * randomized name.
	 */
	public static String hmProfileName = "ProfileName";
	
	public static String sfailed = "Failed";
	public static String sCompleted = "Completed";	
	 public static String sHmstatus = "ProfileStatus";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Validate the field Amount Currency when included Invalid, Valid and Blank in the Import Payment File.";
		Log.gsScriptAuthor = "Test Author Three";
		// The package-qualified class name is turned into a backslash path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This Script is to Validate the field Amount Currency when included Invalid, Valid and Blank in the Import Payment File..");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testImportProfile_ValidateAmountCurrencyField() {

		/*
		 * SEPA Import Payment Files 
		 * I7_UOB5.1.2
		 * 1. Creates Import Profile
		 * 2. Verify Import History status of the profile
		 */
		
		/*
		 * 1. Login SAM
		 */
		try {

			// The feature parameters come from the AdvanceACHPayments file, not from the SEPA
			// files used for COS and profile data.
			hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT,
					sTESTDATA_SHEETFeatureEnableParameters, OB_UI_Strings.iOneValue);
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, // Excel file path
					sTESTDATA_SHEETCOSSettings, // Tab name
					OB_UI_Strings.iOneValue);	//Rownumber
			
			hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 15); 
			
			
			// Update as Unique name
			sProfileNameRandomized =  hmCreateImportProfile.get(hmProfileName) + Randomize.genAlpha(5, 7);
			// Writing the name back means the create step and the later search both use the same
			// randomized value.
			hmCreateImportProfile.put(hmProfileName, sProfileNameRandomized);
			
			/*
			 * Admin-Login-SAM
			 * 1. For SAM Login Administration Login
			 */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			/*
			 * 1. Set the US ACH feature enablement parameters
			 */
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters);
			/*
			 * 1. Select the Company in which Assign the Permission
			 */
			
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			
			/*
			 * 1. set All the user Approvals Entitlements
			 */
			 
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			// Both COS steps read the same settings map and act on the company opened by
			// searchAndViewCompany above.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			// SAM is logged out before the app login that follows.
			SAMCommon.logoutSAM();
			/*
			 * Creates Import Profile And Verifies the Ammount Currency Filed		
			 */
			Log.logScriptInfo("Creates Import Profile And Verifies the Ammount Currency Filed" );
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The order is create, then search by the randomized name, then start the test case
			// before verifying, so the verification result is logged under that test case.
			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile, sProfileNameRandomized);
			Log.startTestCase("Import_Payments_Amount Currency_I7_UOB5.1.2");						
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile, sProfileNameRandomized);
			
		} catch (Exception e) {
			// Any failure in flow 1 is logged here, and flow 2 still runs.
			Log.errorHandler("Import_Payments_Amount Currency_I7_UOB5.1.2");
		}
		
	///////// Flow 2/////////////////////////////////////////////////////////////////////	
		try {
			
			// Flow 2 uses row 11 and reuses the app session from flow 1, since it has no login of
			// its own.
			hmCreateImportProfile1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 11); 
			
			// Update as Unique name
			sProfileNameRandomized1 =  hmCreateImportProfile1.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile1.put(hmProfileName, sProfileNameRandomized1);

			/*
			 * Creates Import Profile And Verifies the Ammount Currency Filed		
			 */
			Log.logScriptInfo("Creates Import Profile And Verifies the Ammount Currency Filed" );
			

			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile1);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile1, sProfileNameRandomized1);
			Log.startTestCase("Import_Payments_Amount Currency_I7_UOB5.1.2");						
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile1, sProfileNameRandomized1);
			
		} catch (Exception e) {
			// Logs flow 2's failure, and control continues with flow 3.
			Log.errorHandler("Flow 2:- Import_Payments_Amount Currency_I7_UOB5.1.2  ");
		}
		///////// Flow 3/////////////////////////////////////////////////////////////////////	
		try {
			
			// Flow 3 uses row 16 and runs the same create, search and verify sequence.
			hmCreateImportProfile2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,
					sIMPORT_PROFILE_DATA_SHEET, 16); 
			
			// Update as Unique name
			sProfileNameRandomized2 =  hmCreateImportProfile2.get(hmProfileName) + Randomize.genAlpha(5, 7);
			hmCreateImportProfile2.put(hmProfileName, sProfileNameRandomized2);

			/*
			 * Creates Import Profile And Verifies the Ammount Currency Filed		
			 */
			Log.logScriptInfo("Creates Import Profile And Verifies the Ammount Currency Filed" );
			

			ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile2);
			ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile2, sProfileNameRandomized2);
			Log.startTestCase("Import_Payments_Amount Currency_I7_UOB5.1.2");						
			ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile2, sProfileNameRandomized2);
			 
			// The app logout happens only after the last flow's verification succeeds.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Flow 2:- Import_Payments_Amount Currency_I7_UOB5.1.2  ");
		}
	} 

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after the single test finishes.
		Log.terminate();
	}
}
