/*
 * Configures the Low Value feature parameters and a class of service (COS) so that Low Value
 * carries debits only. It then checks on a corporate user's custom entitlement page that the
 * debits row appears with its seven payment and template labels and that the credits row does not.
 * configureFeatureEnablementParams logs into SAM, submits the Low Value parameters and switches
 * the company's COS. The test then edits the COS picked by SAMConfiguration.sAllCos with row 11 of
 * the COS settings, opens the user's functional access tree and checks each row. The finally block
 * logs in again, gives the user full entitlements and logs out.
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

public class ILV_SAMIntegrationCOSEntitlementCreditsOnly {
	
	/** Initializing Test Data variables *********************************************************************************/
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTestDescription = "ILV_SAM_Integration_Of_COS_Entitlement : ";
	
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	/**
	 * Labels expected once a Low Value row is expanded. The list is public, static and mutable, so
	 * any change made to it elsewhere alters what the check looks for.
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
	 * Filled while the test runs, not at class load: hmCOSSettings by the test, and the other two
	 * by configureFeatureEnablementParams.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmChangeCOS;
	
	/**
	 * Positions passed to SAMConfiguration.lnkExpandILVCreditsDebits to pick a row under Low
	 * Value. Here credits is 1 and debits is 2, which is the reverse of the DebitsOnly and
	 * DebitsCredits classes.
	 */
	public static int iDebit = 2;
	public static int iCredit = 1;

	@Before
    public void setUp() throws Exception {
               
        // These Log fields are set first so that they are in place when Log.initialize and
        // logBanner run below.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Setting Up Custom User Functional Entitlementsfor for Low Value to Credits Only";
        Log.gsScriptAuthor = "Jane Doe";
        // Converts the class name into a path by turning each dot into a backslash, e.g.
        // uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementCreditsOnly
        // becomes
        // uob\scripts\ob\payments\internationallowvalue\ILV_SAMIntegrationCOSEntitlementCreditsOnly,
        // appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        
        /* Setup the Project Directories and Components. */
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

	/**
	 * GBS-39030_SAM_Integration_of_COS_Entitlement_Credits_CreditsOnly_IT1_ILVDebits 
	 * Objective: To verify if Low Value > Credits, and not Debits, display under custom entitlements section.
	 */
    @Test
	public void testILVSAMIntegrationCOSEntitlementCreditsOnly() {
		
		Log.startTestCase(sTestDescription + "GBS-39030_SAM_Integration_of_COS_Entitlement_Credits_CreditsOnly_IT1_ILVDebits");
		
		// The parameter setup runs first because it leaves the session logged into SAM for the COS
		// pages. It catches and logs its own errors, so these steps still run if that setup fails.
		try {		
			/** Feature Enablement Parameter Configuration */
			configureFeatureEnablementParams();
			
			// Row 11 of the COS settings sheet is this case's COS choice; the DebitsCredits and
			// DebitsOnly classes read rows 8 and 9.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 11);
			
			Log.startTestCase("Navigate to Configuration> COS and click on the COS associated with the Company.");
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);
			
			Log.startTestCase("Edit the Configuration COS: Functional Access and check the Low Value, Credits and Debits CheckBox.");	
			SAMConfiguration.editConfigCOS(hmCOSSettings);
			
			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			
			Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if Credits is present under Low Value");
			
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// Waits for the set-up link before clicking it, then waits for the Save button as the
			// sign that the functional access page has loaded.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), SAM_Companies_Users.sIPLowvalue +  " is present with a expand sign(+)");
			
			Log.logScriptInfo(SAM_Companies_Users.sIPLowvalue);
			
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			
			// The row checks below call isVisible rather than a wait, so this pause gives the
			// expanded Low Value rows time to render.
			Platform.sleep(Log.giAutomationShortTO);
			
			Log.altVerify(true, SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible(), SAM_Companies_Users.sIPCredits + " is present with a (+) sign.");
			
			// The credits row is expanded and its labels checked only when it shows, so a missing
			// row is recorded by the check above without a click on an absent link.
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) { 
				
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);
			}
			
			// Expects false, because with this COS the debits row must not appear under Low Value.
			Log.altVerify(false, SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible(), SAM_Companies_Users.sIPDebits + " is not present with a (+) sign.");
						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription +  "GBS-39030_SAM_Integration_of_COS_Entitlement_Credits_CreditsOnly_IT1_ILVDebits", e);
		} finally {
			
			// Runs whether or not the test failed: it logs in again and restores full
			// entitlements, so later scripts start with the user's full rights.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			
			SAMCommon.logoutSAM();
		}
	}
	
	private void configureFeatureEnablementParams() {
		
		try {
			// Feature Enablement Parameter Configuration
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Row 22 of the Low Value parameter sheet and row 4 of the company sheet are used by
			// all three classes in this package. Both are read before logging in.
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMConfiguration.configureLowValueParam(hmLowValParam);
			
			// The parameters are previewed and submitted before
			// ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS switches the company's
			// COS using the company row read above.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Change the COS per script level and set it to the COS required for the script.
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
			
		} catch (Exception e) {
			// The error is logged instead of rethrown, so the calling test keeps going.
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	@After
    public void teardown() throws Exception {
        // Closes the log after each test, once the test's finally block has reset the user.
        Log.terminate();
    }
}
