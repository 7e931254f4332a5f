/*
 * Checks that Template Center hides template types the corporate user gsUOBCorpFirstUser has no
 * entitlement for. setUp fills in the Log script details, starts logging and the browser, and
 * loads the UOBSetup properties. The test then runs two cases in order. Each case applies Feature
 * Enablement rows through setConfigurations, logs into the banking app and searches the Template
 * Center page for each label. The second case does not repeat the COS default and entitlement
 * steps, so it relies on the first case having done them. tearDown ends logging after the test.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class Verify_TemplateCenter_UserEntitlements {
	/**
	 * The COS workbook and sheet are read at row 23 only, and that row is applied through
	 * SAMCompany.setConfigInChangeCOSDefaults.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	/**
	 * Each case reads different rows of this Feature_Enablement sheet and applies them in turn.
	 */
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	/**
	 * This field is reassigned before every setConfigurations call, so it only ever holds the row
	 * read last.
	 */
	public static Map<String, String> hmFeatureEnablementParam;
	String sTestCaseDescription = "Template Center";
	/**
	 * These are page text labels passed to Browser.textExists. The first case expects none of
	 * these eight labels to be present.
	 */
	String[] WireTemplateTypes = new String[] {"U.S. Federal Tax Payments","Wire Transfers",
			"Advice to Receive","Drawdown Payments","Book Wire Payments","Draft Payments",
			"Multi-Bank Payments","International Wire Transfers" };
	/**
	 * The second case expects none of these thirteen ACH labels to be present.
	 */
	String[] ACHTemplateTypes = new String[] {"IAT - Domestic","CTX - Corporate Trade Exchange",
			"CCD - Corporate Credit or Debit","PPD - Prearranged Payments",
			"ACH Reversals","Child Support Payment","TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry",
			"Allow RCK Fee","Tax Payments","ACH Control Total Email","RCK - Re-presented Check Entry","IAT - International" };

	@Before
	public void setUp() throws Exception {

		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.wire.X becomes uob\scripts\ob\wire\X.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user individual entitlements.";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The script details are set before Log.initialize, so they are already in place when
		// logging starts.
		Log.initialize();
		Log.logBanner("Template Center template types displayed for user with individual full entitlements");
		// The browser must be running and the properties loaded before the test uses the UOBSetup
		// credentials.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Test_01: full ACH and no Wire entitlements - Wire templates must not be displayed.
	 * Test_02: full Wire and no ACH entitlements - ACH templates must not be displayed.
	 * @throws BiffException
	 * @throws IOException
	 */
	@Test
	public void testVerify_TemplateCenter_UserEntitlements()throws BiffException, IOException {
		// This read sits outside both try blocks, so a BiffException or IOException escapes the
		// test method instead of going to Log.errorHandler.
		hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME,sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 23);
		Log.startTestCase(sTestCaseDescription + " - "
				+"Test_01:IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12");
		// Each case has its own try, so an exception in case 1 is logged and case 2 still runs.
		try {
			// 1. Login to SAM with sUobSamUser
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// 2. Change COS Defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			// 3. Give full Entitlements to the first corporate user
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			// 4. Set new System feature enablement parameters
			hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 40);
			// Rows 40 and then 41 are each submitted through a separate navigate, set and submit
			// pass, one after the other.
			setConfigurations(hmFeatureEnablementParam);
			hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 41);
			setConfigurations(hmFeatureEnablementParam);
			// 5. Login to UOB app
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			//Navigate to templatecenter
			Payments_TemplateCenter.navigateToTemplateCenter();
			// Expect : Wire templates should not be displayed
			for (int i=0;i<WireTemplateTypes.length;i++){
				// The expected value is false, so the check passes only when Browser.textExists
				// does not find the label; the loop covers all eight Wire labels.
				Log.altVerify(false,Browser.textExists(WireTemplateTypes[i]),
						"Template Center not showing Wire Template of type "+WireTemplateTypes[i]);
			}
		} catch (Exception e) {
			
			Log.errorHandler("Error occurred in verifying IT6_TemplateCenter_Display_User_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12 ",e);
		}
		// This case logs into SAM again but does not reset the COS defaults or entitlements.
		try{
      	Log.startTestCase(sTestCaseDescription + " - "
				+"Test_02:IT6_TemplateCenter_Display_User_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12");
      	// 0. Login to SAM with sUobSamUser
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		// Configure Feature Enablement Params
		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 39);
		// Rows 39 and then 42 are applied here, replacing the 40/41 pair used in case 1.
		setConfigurations(hmFeatureEnablementParam);
		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 42);
		setConfigurations(hmFeatureEnablementParam);
		// 5. Login to UOB app
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		//Navigate to templatecenter
		Payments_TemplateCenter.navigateToTemplateCenter();
		//Case 2
//		Expect : ACH templates should not be displayed
		for (int i=0;i<ACHTemplateTypes.length;i++){
			// Each of the thirteen ACH labels must be absent for its check to pass.
			Log.altVerify(false,Browser.textExists(ACHTemplateTypes[i]),
					"Template Center not showing ACH Template of type "+ACHTemplateTypes[i]);
		}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifying IT6_TemplateCenter_Display_User_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12",e);
				}
		
		// This line runs whether or not either case threw, because both catch blocks absorb the
		// exception.
		Log.logScriptInfo("End of test script.");
	}
	/**
	 * 
	 * setConfigurations:Method to navigate to Feature Enablement param page and  
	 *                   apply the given Feature Enablement Params
	 * @param hmFeatueEnblSetgs
	 */
	private void setConfigurations(Map<String, String> hmFeatueEnblSetgs){
		// Any exception from navigating, setting or submitting is passed to Log.errorHandler and
		// not rethrown, so the caller goes on to its next row or step.
		try {
			Log.logScriptInfo("Configuring Feature Enablement Settings .................");
			SAMSystem.navigateToFeatureEnablementParams();
			// Set Feature Enablement params and submit
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error while running setConfigurations");
		
		}
	}

	/**
	 * This runs after the test, including when the test fails, and closes the log that setUp
	 * started.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
