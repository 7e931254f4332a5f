/*
 * Negative SAM configuration test. After enabling the Low Value feature parameters and changing
 * the company COS, it edits the selected COS with spreadsheet settings from data row 12 and clicks
 * Preview. It then asserts that error blocks for both 'Credit Only' and 'Debit Only' appear.
 * Failures are logged, not rethrown. The finally block always logs into SAM and gives the first
 * corporate user full entitlement again.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_SAMIntegrationCOSEnableILVDisableCreditDebit {
	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";

	private static final String sTESTDATA_ILV_PARAM_FILENAME= "FeatureEnableParamsConfig";	//Enable and disable parameters in COS Config.
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";	//Change COS
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	/**
	 * Prefix for the failure message logged by the test's catch block.
	 */
	private static final String sTestDescription = "ILV_SAM_Integration_Of_COS_Entitlement : "; 
	
	//Functional access options listed under Low Value Credits/Debits
	public static ArrayList<String> sFunctionalAccess = new ArrayList<>(Arrays.asList(SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete, 
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit,	SAM_Companies_Users.sTemplatesDelete));

	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmChangeCOS;
	
	/**
	 * These index values are not used by the code in this class.
	 */
	public static int iDebit=1;
	public static int iCredit=2;
	/**
	 * Labels passed to tblErrorBlock to find the error block for each option; the test requires
	 * both to appear.
	 */
	public static String sCreditOnly = "Credit Only";
	public static String sDebitOnly = "Debit Only";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User Functional Entitlements"+"for for Low Value to None(No Credits and Debits)";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setting Up Custom User Functional Entitlements for for Low Value to None(No Credits and Debits)");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testILVSAMIntegrationCOSEnableILVDisableCreditDebit() {
		Log.startTestCase("ILV_SAM_Integration_Of_COS_Entitlement : "+"GBS-39030_SAM_Integration_of_COS_Entitlement_Credits_LowValue_None_"+
					"Error_IT1_ILVDebits");
			try {
				//Turn Feature Enablement ON and Change COS
				configureFeatureEnablementParams();
			 	//Edit COS Access
				hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SETTINGSSHEET, 12);
				Log.startTestCase("Navigate to Configuration> COS and click on the COS associated with the Company.");
				SAMConfiguration.navigateToConfigureCOS();
				// Opens the COS named by SAMConfiguration.sAllCos, which the next step edits.
				SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);
				Log.startTestCase("Edit the Configuration COS: Functional Access and check the Low Value, Credits and "
									+ "Debits CheckBox.");
				SAMConfiguration.editConfigCOS(hmCOSSettings);
			 	SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
			 	SAMConfiguration.btnCOSPreview().click();
			 	// Each check waits up to the long timeout for its error block, so a missing block
			 	// fails its own assertion without stopping the other check.
			 	Log.altVerify(true, SamCompanyActivity.tblErrorBlock(sCreditOnly).waitForVisibility(Log.giAutomationLongTO), 
			 			"Error Message is displayed saying select at least one ('Credit Only' or 'Debit Only') for Low Value.");
			 	Log.altVerify(true, SamCompanyActivity.tblErrorBlock(sDebitOnly).waitForVisibility(Log.giAutomationLongTO), 
			 			"Error Message is displayed saying select at least one ('Credit Only' or 'Debit Only') for Low Value.");
				
				}catch(Exception e) {			
					Log.errorHandler("Error occurred in "+sTestDescription+"GBS-39030_SAM_Integration_of_COS_Entitlement_Credits_LowValue_None_"+
							"Error_IT1_ILVDebits", e);
				}finally{
					// Logs in again because configureFeatureEnablementParams may have failed
					// before it logged in.
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
					SAMCommon.logoutSAM();
				}
		}
	
	/**
	 * Same steps as the public helper in ILV_SAMEditUserFunEntitlementsCredits: it reads parameter
	 * row 22 and COS change row 4, logs into SAM, submits the Low Value parameters and changes the
	 * COS. It leaves SAM logged in, which the test's COS navigation then uses. Exceptions are only
	 * logged.
	 */
	private void configureFeatureEnablementParams(){
		try{	
			//Configure Low Value Parameters From Config Data - Credits and Debits //Payment files and Adjustment status
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME,4);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
		}catch(Exception e){
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}
	
}
