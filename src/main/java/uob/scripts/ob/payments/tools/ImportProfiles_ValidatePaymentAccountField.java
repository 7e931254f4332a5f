/*
 * Checks how the Payment Account field behaves in imported payment files, in three flows that run
 * one after another in a single JUnit test. Flow 1 first sets up the preconditions in SAM: feature
 * parameters, the company's user entitlements and COS functional access. It then logs out of SAM,
 * logs in to online banking and runs the profile steps. Each flow reads its own row of the
 * CreateProfile sheet, makes the profile name unique, creates the profile with
 * ImportProfile_VerifyMandatoryFields, searches for it and verifies its import history status.
 * Flows 2 and 3 do not log in, so they rely on the session flow 1 opened; flow 3 logs out.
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

public class ImportProfiles_ValidatePaymentAccountField {

	/**
	 * Static maps, one per data source or flow, so each flow keeps its own profile data and the
	 * values stay readable after the flow ends.
	 */
	public static Map<String, String> hmSamParameters;
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreateImportProfile;
	public static Map<String, String> hmCreateImportProfile1;
	public static Map<String, String> hmCreateImportProfile2;
	public static final String sTESTDATA_FILENAMECOSSettings = "SEPA_Payment";
	public final String sTESTFILENAME_PAYMENT ="AdvanceACHPayments";
	public static final String sTESTDATA_SHEETCOSSettings = "SetCosDetails";
	public final String sTESTDATA_SHEETFeatureEnableParameters = "FeatureEnableParameters";
	public static final String sTESTDATA_FILENAMECreateImportprof = "SEPA_Import_Profile";
	public static final String sIMPORT_PROFILE_DATA_SHEET = "CreateProfile";
	/**
	 * Each randomized name is stored both here and back into its flow's map under the ProfileName
	 * key.
	 */
	public static String sProfileNameRandomized ,sProfileNameRandomized1 ,sProfileNameRandomized2 ;
	public static String sFilePath;
	public static String sPHistory = "Payment Import History";
	public static String sframeInfo = "Import Log Information";
	public static String hmProfileName = "ProfileName";
	public static String sfailed = "Failed";
	public static String sCompleted = "Completed";
	public static String sHmstatus = "ProfileStatus";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Validate the field Payment Account when included Invalid, Valid and Blank in the import Payment File. ";
		Log.gsScriptAuthor = "Sam Taylor";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("This Script is to Validate the field Payment Account when included Invalid, Valid and Blank in the import Payment File.. ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testImportProfiles_ValidatePaymentAccountField() {
			
		//Flow 1 :- Import_Payments_Payment Account_I7_UOB5.1.2
	
		try {
				// Read the test data from Test data Excel file...				
				hmSamParameters = Excel.getXlsRowContentAsMap(sTESTFILENAME_PAYMENT, sTESTDATA_SHEETFeatureEnableParameters,OB_UI_Strings.iOneValue);
				// Read from a different workbook (SEPA_Payment, sheet SetCosDetails) than the
				// feature parameters above, which come from AdvanceACHPayments.
				hmCOSSettings  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, OB_UI_Strings.iOneValue);
				// Flow 1 uses row 13 of CreateProfile. Flows 2 and 3 use rows 11 and 14, so the
				// three flows differ only in their sheet rows.
				hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,sIMPORT_PROFILE_DATA_SHEET ,13);
				
				// Generating an Unique Name for Profile
				sProfileNameRandomized = hmCreateImportProfile.get(hmProfileName) + Randomize.genAlpha(5,7); 
				hmCreateImportProfile.put(hmProfileName, sProfileNameRandomized);
			
				// Test Case Pre conditions - Setting All Test Cases Pre-Conditions on SAM		 		 
				Log.startTestCase("Setting All Test Case Pre-Conditions On SAM ");
				// The SAM steps must finish before the online-banking login below, because they
				// set up what the corporate user is allowed to do. They run only in flow 1, and
				// flows 2 and 3 rely on them too.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); //Login to SAM
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamParameters); // Sets the Feature Enablement Parameters
				SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
				SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser); 
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
				// Logs out of SAM before the online-banking login below.
				SAMCommon.logoutSAM(); // Logout from SAM		
						
				// Creates Import Profile and Verifies the Payment Account filed
				Log.logScriptInfo("Creates Import Profile And Verifies the Payment Account filed ");
				// Flow 1's login is the only one in this test, and flows 2 and 3 reuse the
				// session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); // Login to Online Banking
				ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile); // Creates Import Profile
				// Searches using the randomized name just stored, so it finds the profile created
				// on the line above.
				ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile,sProfileNameRandomized);
				// The test case starts only after creation and search, so it covers only the
				// history-status check that follows.
				Log.startTestCase("Import_Payments_Payment Account_I7_UOB5.1.2");
				ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile,sProfileNameRandomized);
		} 
		catch (Exception e) {
			// Only the flow label is logged, and the test moves on to flow 2 whatever failed.
			Log.errorHandler(" Flow 1:- Import_Payments_Payment Account_I7_UOB5.1.2 ");
		}

					
		//Flow 2:- Import_Payments_Payment Account_I7_UOB5.1.2
	
		try {
					// Same steps as flow 1, but with row 11 and no SAM setup or login.
					hmCreateImportProfile1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,sIMPORT_PROFILE_DATA_SHEET ,11);		
					sProfileNameRandomized1 = hmCreateImportProfile1.get(hmProfileName) + Randomize.genAlpha(5,7); 
					hmCreateImportProfile1.put(hmProfileName, sProfileNameRandomized1);
					
					Log.logScriptInfo("Creates Import Profile And Verifies the Payment Account filed ");
					ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile1); // Creates Import Profile		
					ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile1,sProfileNameRandomized1);
					Log.startTestCase("Import_Payments_Payment Account_I7_UOB5.1.2");
					ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile1,sProfileNameRandomized1);
			} 
		catch (Exception e) {
					Log.errorHandler("Flow 2:- Import_Payments_Payment Account_I7_UOB5.1.2  ");
				}

			//Flow 3:- Import_Payments_Payment Account_I7_UOB5.1.2
		
		try {
				// Row 14 of the sheet, handled the same way as flows 1 and 2.
				hmCreateImportProfile2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECreateImportprof,sIMPORT_PROFILE_DATA_SHEET ,14);		
				sProfileNameRandomized2 = hmCreateImportProfile2.get(hmProfileName) + Randomize.genAlpha(5,7); 
				hmCreateImportProfile2.put(hmProfileName, sProfileNameRandomized2);
				
				Log.logScriptInfo("Creates Import Profile And Verifies the Payment Account filed ");
				ImportProfile_VerifyMandatoryFields.CreateImportProfile_SEPACreditTransfer(hmCreateImportProfile2); // Creates Import Profile
				ImportProfile_VerifyMandatoryFields.SarchProfile_SEPACreditTransfer(hmCreateImportProfile2,sProfileNameRandomized2);
				Log.startTestCase("Import_Payments_Payment Account_I7_UOB5.1.2");
				ImportProfile_VerifyMandatoryFields.VerifyImportHistoryStatus(hmCreateImportProfile2,sProfileNameRandomized2);
				// Logs out only when flow 3 gets this far. If an earlier step throws, the logout
				// is skipped.
				OBCommon.logoutApp();
		} 
		catch (Exception e) {
				// Like the other flows, only the flow label is passed to errorHandler.
				Log.errorHandler(" Flow 3:- Import_Payments_Payment Account_I7_UOB5.1.2 ");
			}
	
	}

	@After
		public void tearDown() throws Exception {
		// Runs after the test even if a flow logged an error, because each flow catches its own
		// exceptions.
		Log.terminate();
	}

}
