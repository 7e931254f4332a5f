/*
 * Runs a JUnit browser test that changes class-of-service (COS) settings in SAM and then checks a
 * corporate user's functional entitlement page. setUp fills the shared Log fields, starts logging
 * and the browser, and loads the properties. The test applies the low value feature parameters and
 * a company COS change, then edits and submits the COS functional access. It then opens the first
 * corporate user's entitlement page and checks the Low Value expand icon. Whatever the outcome,
 * the finally block restores full entitlement for that user, and teardown closes the log.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits {

	final static private String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final static private String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";

	final static private String sTestDescription = "ILV_SAM_Integration_Of_COS_Entitlement : ";
	
	final static private String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final static private String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	final static private String sTEST_COLIMIT_FILENAME = "SearchCompany";
	final static private String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(new String[] {
			SAM_Companies_Users.sPaymentsView, SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit, SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView, SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete }));

	static Map<String, String> hmCOSSettings;
	
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmChangeCOS;

	public static int iDebit = 1;
	public static int iCredit = 2;
			
	public static String sOldCOSName;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User Functional Entitlementsfor for Low Value to None(No Credits and Debits)";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the dotted class name into a backslash path under the project path, e.g. a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVSAMIntegrationCOSEntitlementNoCreditsNoDebits() {
		Log.startTestCase(
				sTestDescription + "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_None_IT1_ILVDebits");
		try {
			
			//Configure Feature Enable Params.
			configureFeatureEnablementParams();
			
			// Row 10 of the COSSettings sheet holds the functional access values that
			// editConfigCOS applies below.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SETTINGSSHEET, 10);

			//Step1.
			Log.startTestCase("Navigate to Configuration> COS and click on the COS associated with the Company.");
			// There is no login here because these steps reuse the SAM session opened in
			// configureFeatureEnablementParams, which never logs out.
			SAMConfiguration.navigateToConfigureCOS();

			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);

			Log.startTestCase("Edit the Configuration COS: Functional Access and check the Low Value, Credits and Debits CheckBox.");
			SAMConfiguration.editConfigCOS(hmCOSSettings);

			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			
			
			Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if ");
			
			SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
			
			SAM_Companies_Users.navigateToEntitleUserPage();

			// Customize the functional access options.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);

			// Passes false as the expected result of waiting for the Low Value expand icon, so the
			// check expects the icon not to appear within the long timeout.
			Log.altVerify(false, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
					.waitForVisibility(Log.giAutomationLongTO),
					SAM_Companies_Users.sIPLowvalue + " is not present with a expand sign(+)");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + sTestDescription
					+ "GBS-39031_SAM_Integration_of_COS_Entitlement_Debits_None_IT1_ILVDebits", e);
		} finally {
			//Change the custom entitlement settings to full and logout.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The finally block logs in to SAM again, so the user is reset to full entitlement
			// whether or not the steps above passed.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}

	}

	/**
	 * Reads the low value parameters from row 22 and the company COS from row 4, logs in to SAM,
	 * submits the parameter changes and then switches the company COS. Any exception is logged and
	 * swallowed, so the test carries on.
	 */
	private void configureFeatureEnablementParams(){
		try {
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME,
					sTEST_COLIMIT_SHEETNAME, 4);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			changeCOS(hmChangeCOS);
		} catch (Exception e){
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}
	}

	/**
	 * Opens the edit company page and selects the new COS by label only when the map's COS value
	 * is non-null and non-empty, first saving the current selection in sOldCOSName if the list is
	 * visible. The page is submitted in both cases, so an empty COS submits it unchanged. Errors
	 * are logged without the exception.
	 */
	public static void changeCOS(Map<String, String> hmParameters) {
		try {

			SAMCompany.navigateToEditCompany();
			if (hmParameters.get("COS") != null && !hmParameters.get("COS").isEmpty()) {
				if (SAMCompany.lstClassOfService_EditCompany().isVisible())
					sOldCOSName = SAMCompany.lstClassOfService_EditCompany().getSelectedItemText();
				SAMCompany.lstClassOfService_EditCompany().selectByLabel(hmParameters.get("COS"));
			}
			SAMCompany.submitEditCompanySettings();
		} catch (Exception e) {
			Log.errorHandler("Error in Changing the COS");
		}
	}


	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

}
