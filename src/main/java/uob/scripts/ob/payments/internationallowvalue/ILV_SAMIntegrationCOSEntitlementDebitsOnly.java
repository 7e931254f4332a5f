/*
 * Configures the Low Value feature parameters and a class of service (COS) so that Low Value
 * carries debits only. It then checks on a corporate user's custom entitlement page that the
 * debits row appears with its seven payment and template labels and that the credits row is
 * absent. configureFeatureEnablementParams logs into SAM, submits the Low Value parameters and
 * switches the company's COS. The test then edits the COS picked by SAMConfiguration.sAllCos with
 * row 9 of the COS settings and checks the functional access tree. The finally block logs in
 * again, restores full entitlements and logs out.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_SAMIntegrationCOSEntitlementDebitsOnly {
	
	/** Initializing Test Data variables *********************************************************************************/	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTestDescription = "ILV_SAM_Integration_Of_COS_Entitlement : ";
	
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	/**
	 * Labels expected under the expanded debits row. The list is public, static and mutable, so
	 * outside changes alter the check.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(												
			SAM_Companies_Users.sPaymentsView,
			SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,
			SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView,
			SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * Filled while the test runs: hmCOSSettings by the test, and the other two by
	 * configureFeatureEnablementParams.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmChangeCOS;
	
	/**
	 * Positions passed to SAMConfiguration.lnkExpandILVCreditsDebits: debits is 1 and credits is
	 * 2, the reverse of the CreditsOnly class.
	 */
	public static int iDebit = 1;
	public static int iCredit = 2;

	@Before
    public void setUp() throws Exception {
               
        // These Log fields are set before Log.initialize and logBanner use them.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Setting Up Custom User Functional Entitlementsfor for Low Value to Debits Only";
        Log.gsScriptAuthor = "Jane Doe";
        // Turns each dot of the class name into a backslash and appends the result to the project
        // path to form the test area folder.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        
        /* Setup the Project Directories and Components. */
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

	/**
	 * GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_DebitsOnly_IT1_ILVDebits 
	 * Objective: To verify if Low Value > Debits, and not Credits, display under custom entitlements section.
	 */
    @Test
	public void testILVSAMIntegrationCOSEntitlementDebitsOnly() {
		
		Log.startTestCase(sTestDescription + "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_DebitsOnly_IT1_ILVDebits");
		
		// The parameter setup runs first and leaves the session logged into SAM. It swallows its
		// own errors, so the steps below still run if it fails.
		try {		
			//Feature Enablement Parameter Configuration
			configureFeatureEnablementParams();
			
			// Row 9 of the COS settings sheet is this case's COS choice; the CreditsOnly and
			// DebitsCredits classes read rows 11 and 8.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 9);
			
			Log.startTestCase("Navigate to Configuration> COS and click on the COS associated with the Company.");
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);
			
			Log.startTestCase("Edit the Configuration COS: Functional Access and check the Low Value, Credits and Debits CheckBox.");	
			SAMConfiguration.editConfigCOS(hmCOSSettings);
			
			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			
			Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if Debits is present under Low Value");
			
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// Waits for the set-up link before clicking it, then waits for the Save button to
			// confirm that the functional access page has loaded.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), SAM_Companies_Users.sIPLowvalue +  " is present with a expand sign(+)");
			
			Log.logScriptInfo(SAM_Companies_Users.sIPLowvalue);
			
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			
			// The isVisible checks below do not wait, so this pause lets the expanded Low Value
			// rows render first.
			Platform.sleep(Log.giAutomationShortTO);
			
			Log.altVerify(true, SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible(), SAM_Companies_Users.sIPDebits + " is present with a (+) sign.");
			
			// The debits row is only expanded and its labels checked when it shows, so a missing
			// row is recorded above without a click on an absent link.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) { 
				
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);
			}
			
			// Expects false, because under this COS the credits row must not appear under Low
			// Value.
			Log.altVerify(false, SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible(), SAM_Companies_Users.sIPCredits + " is not present with a (+) sign.");
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription +  "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_DebitsOnly_IT1_ILVDebits", e);
		} finally {
			
			// Runs even after a failure, giving the user full entitlements again so that later
			// scripts do not start with narrowed rights.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			
			SAMCommon.logoutSAM();
			
		}
	}
	
	private void configureFeatureEnablementParams() {
		
		try {
			// Feature Enablement Parameter Configuration
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Rows 22 and 4 match the other two classes and are read before the SAM login below.
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMConfiguration.configureLowValueParam(hmLowValParam);
			
			// Submitted before ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS
			// switches the company's COS using the company row read above.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Change the COS per script level and set it to the COS required for the script.
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
			
		} catch (Exception e) {
			// The error is logged and not rethrown, so the calling test continues.
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	@After
    public void teardown() throws Exception {
        // Closes the log after each test, after the user has been reset.
        Log.terminate();
    }
}
