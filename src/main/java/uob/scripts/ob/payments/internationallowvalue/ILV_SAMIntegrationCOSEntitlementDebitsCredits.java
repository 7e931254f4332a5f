/*
 * Configures the Low Value feature parameters and a class of service (COS) so that Low Value
 * carries both credits and debits. It then checks on a corporate user's custom entitlement page
 * that both rows appear with the seven payment and template labels, applies custom entitlements
 * and saves them. configureFeatureEnablementParams logs into SAM, submits the parameters and
 * switches the company's COS. The test then edits the COS picked by SAMConfiguration.sAllCos with
 * row 8 of the COS settings, opens the functional access tree and checks each row in turn. The
 * finally block logs in again, gives the user full entitlements and logs out.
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

public class ILV_SAMIntegrationCOSEntitlementDebitsCredits {
	
	/** Initializing Test Data variables *********************************************************************************/	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_CUSTOMFUNC_SHEETNAME = "CustomFuncEntitlements";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	private static final String sTestDescription = "ILV_SAM_Integration_Of_COS_Entitlement : ";
	
	/**
	 * Filled during the run. hmCreateData holds the functional access choices applied after both
	 * rows have been checked.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmCreateData;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmChangeCOS;
	
	/**
	 * Both the credits check and the debits check look for these same seven labels, so the first
	 * row is collapsed before the second is checked.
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
	 * Positions passed to SAMConfiguration.lnkExpandILVCreditsDebits: debits is 1 and credits is
	 * 2, as in the DebitsOnly class and the reverse of the CreditsOnly class.
	 */
	public static int iDebit = 1;
	public static int iCredit = 2;

	@Before
    public void setUp() throws Exception {
               
        // These Log fields are set before Log.initialize and logBanner read them.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Setting Up Custom User Functional Entitlementsfor for Low Value to both Credits and Debits";
        Log.gsScriptAuthor = "Jane Doe";
        // Each dot in the class name becomes a backslash, so the package path followed by
        // ILV_SAMIntegrationCOSEntitlementDebitsCredits forms a folder path under the project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        
        /* Setup the Project Directories and Components. */
        Browser.start();
        UOBSetup.loadUOBProperties();
	}
	
	/**
	 * GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_Credits and Debits_IT1_ILVDebits 
	 * Objective: To verify if Low Value > Credits and Debits display under custom entitlements section.
	 */
    @Test
	public void testILVSAMIntegrationCOSEntitlementDebitsCredits() {
		
		Log.startTestCase(sTestDescription + "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_Credits and Debits_IT1_ILVDebits");
		
		// The parameter setup runs first because it leaves the session logged into SAM. Its own
		// errors are logged and swallowed, so the COS steps below still run after a failed setup.
		try {	
			//Feature Enablement Parameter Configuration
			configureFeatureEnablementParams();
			
			// Row 8 of the COS settings sheet is this case's COS choice; the other two classes use
			// rows 9 and 11.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 8);
			
			// Row 23 of the custom entitlement sheet is applied by setUserEntitlementFuncAccess
			// near the end of the test.
			hmCreateData =	Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
			
			Log.startTestCase("Navigate to Configuration> COS and click on the COS associated with the Company.");
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);
			
			Log.startTestCase("Edit the Configuration COS: Functional Access and check the Low Value, Credits and Debits CheckBox.");	
			SAMConfiguration.editConfigCOS(hmCOSSettings);
			
			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			
			Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if Credits and Debits are present under Low Value");
			
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			
			SAM_Companies_Users.navigateToEntitleUserPage();
			
			// Waits for the set-up link, clicks it, then waits for the Save button as the sign
			// that the page has loaded.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			// The Low Value expand icon is checked with waitForVisibility under the long timeout,
			// whereas the rows below are checked with isVisible.
			Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
			
			SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
			
			// Gives the rows under Low Value time to render before the isVisible checks that
			// follow.
			Platform.sleep(Log.giAutomationShortTO);
			
			// Each row is checked only when it shows; a missing row is logged as a failure and its
			// label check is skipped.
			Log.altVerify(true, SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible(), "Credits is present under Low Value");
			
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).isVisible()) { 
				
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);
				
				// Collapses the credits row again, so that when the same seven labels are checked
				// next they are found under debits and not in the still-open credits row.
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				
			}
			
			// The debits row is checked in the same way as credits but is left expanded.
			Log.altVerify(true, SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible(), "Debits is present under Low Value");
			
			if (SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).isVisible()) { 
				
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO,true);
			}
			
			// Applies the functional access choices from row 23 and then saves them. Among the
			// three classes, only this one saves entitlements before the finally block resets
			// them.
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmCreateData);
			
			Log.logScriptInfo("User is able to select all types and subtypes present under 'Low Value'");

			SAM_Companies_Users.saveEntitleUserSettings();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription +  "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_Credits and Debits_IT1_ILVDebits", e);
		} finally {
			// Runs even if the test failed, restoring full entitlements so that later scripts
			// start with the user's full rights.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			
			SAMCommon.logoutSAM();
		}
	}
	
	private void configureFeatureEnablementParams() {
		
		try {
			// Feature Enablement Parameter Configuration
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			// Rows 22 and 4 are the same in all three classes. Both are read before the SAM login
			// that follows.
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, 4);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMConfiguration.configureLowValueParam(hmLowValParam);
			
			// The parameter changes are submitted before
			// ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS switches the company's
			// COS using the row read above.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Change the COS per script level and set it to the COS required for the script.
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.changeCOS(hmChangeCOS);
			
		} catch (Exception e) {
			// Logs the error rather than throwing it, so the test goes on to the COS steps.
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}
	
	@After
    public void teardown() throws Exception {
        // Closes the log after each test.
        Log.terminate();
    }
}
