/*
 * Sets up a corporate user whose entitlements come from a user group, then checks which template
 * types that user sees in Template Center. The test reads COS settings from a spreadsheet, forces
 * the user setup type to "User Groups", creates a custom group with a random name in SAM and
 * assigns it to the first corporate user. It then applies feature enablement settings three times
 * through setConfigurations, logs into online banking as that user and looks for each Wire and ACH
 * type name on the Template Center page. The data read during the test is kept in static maps on
 * the class.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class Verify_TemplateCenter_UserGroupFullEntitlements {

	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";

	// SAM feature enablement Test Data File and Sheet Name
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";

	// Create SAM-SAM_Manage User Group
	static String sCreateUserGroup = "CreateUserGroup";
	static String sCustomGroup_CreateUserGroup = "CustomGroup";
	String sGroupName = "GroupName";

	/**
	 * Public static, so these maps are shared at class level rather than per instance;
	 * hmFeatureEnablementParam is replaced by each spreadsheet read before it is applied.
	 */
	public static Map<String, String> hmCOSSettings, hmCreatePayment, hmAddWireRecipient, hmFeatureEnablementParam, hmCustomUserGroup;
	String sTestCaseDescription = "Template Center";

	/**
	 * Each name is matched as visible page text, and a missing name is logged through
	 * errorHandler.
	 */
	String[] WireTemplateTypes = { "U.S. Federal Tax Payments", "Wire Transfers", "Advice to Receive", "Drawdown Payments", "Book Wire Payments", "Draft Payments", "Multi-Bank Payments",
			"International Wire Transfers" };

	/**
	 * These are also matched as page text, but the second loop verifies only the names it finds,
	 * so a missing ACH name leaves no log entry.
	 */
	String[] ACHTemplateTypes = { "IAT - Domestic", "CTX - Corporate Trade Exchange", "CCD - Corporate Credit or Debit", "PPD - Prearranged Payments", "ACH Reversals", "Child Support Payment", "TEL - Telephone-Initiated Entry",
			"WEB - Internet-Initiated Entry", "Allow RCK Fee", "Tax Payments", "ACH Control Total Email", "RCK - Re-presented Check Entry", "IAT - International" };

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user with group full entitlement.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name's dots become backslashes on the project path, e.g.
		// "uob.scripts.ob.wire.X" gives "uob\scripts\ob\wire\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Template Center -User Group full User Entitlements");
		// Open the browser.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testVerify_TemplateCenter_UserGroupFullEntitlements() throws BiffException, IOException {
		// Set COS
		// Get COS setting test data.
		hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 23);
		// Overrides whatever the spreadsheet holds for this key, so the COS defaults always switch
		// to group-based user setup.
		hmCOSSettings.put("UserSetupType", "User Groups");

		// Create SAM_User Group
		hmCustomUserGroup = Excel.getXlsRowContentAsMap(sCreateUserGroup, sCustomGroup_CreateUserGroup, 4);
		// Replaces the sheet's group name with a random one; the same key is read back at
		// assignment time.
		hmCustomUserGroup.put(sGroupName, Randomize.genAlphaNumeric(6, 8));

		// Change COS default settings for user setup type
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

		// Navigate to Manage User Groups and start creating a group
		SAMUser.navigateToManageUserGroupInSAM();
		// The create button is clicked only after it becomes visible within the long timeout.
		SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.btnCreateGrp().click();;

		// Set up the custom group's entitlements and assign the group to the corporate user
		SAM_Companies_Users.createUserGroupEntitlement(hmCustomUserGroup);
		// The literal "GroupName" is the same key as sGroupName, so this reads the random name set
		// above.
		SAMUser.assignGroupToUser(UOBSetup.gsUOBCorpFirstUser, hmCustomUserGroup.get("GroupName"));

		// All setup steps above run outside the try, so an exception there leaves the test method
		// instead of reaching errorHandler.
		Log.startTestCase(sTestCaseDescription + " - " + "Test_06: IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&WireTempl_GBS12");
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// The same file and sheet are read with 39, then 40, then 39 again, and each map is
			// applied in turn, with a fresh SAM login before the third apply.
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);
			
			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 40);
			setConfigurations(hmFeatureEnablementParam);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 39);
			setConfigurations(hmFeatureEnablementParam);
			

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Payments_TemplateCenter.navigateToTemplateCenter();

			for (int i = 0; i < WireTemplateTypes.length; i++) {
				// Only the Wire types, not the ACH types, are found with the pause timeout. A Wire
				// type whose text is not found is reported as a failure.
				if (Browser.textExists(WireTemplateTypes[i], Log.giAutomationPause2TO)) {
					// Once found, the text is checked again without a timeout and passed to
					// altVerify as the actual value against an expected true.
					Log.altVerify(true, Browser.textExists(WireTemplateTypes[i]), "Template Center showing Wire Template of type " + WireTemplateTypes[i]);
				} else {
					Log.errorHandler("Template Center not showing Wire Template of type " + WireTemplateTypes[i]);
				}
			}

			for (int i = 0; i < ACHTemplateTypes.length; i++) {
				if (Browser.textExists(ACHTemplateTypes[i])) {
					Log.altVerify(true, Browser.textExists(ACHTemplateTypes[i]), "Template Center showing ACH Template of type " + ACHTemplateTypes[i]);
				}
			}

		} catch (Exception e) {
			// The exception is logged and swallowed, so the method returns normally and still logs
			// the end message.
			Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CreatePaymentCurrency_Batch_4.0.0", e);
		}
		Log.logScriptInfo("End of test script.");
	}

	/**
	 * Navigates to the Manage feature enablement configurations
	 * 
	 * @param hmFeatueEnblSetgs feature enablement settings to apply
	 */
	private void setConfigurations(Map<String, String> hmFeatueEnblSetgs) {
		// Any exception from navigating, setting or submitting is caught and logged with a fixed
		// message only, so the caller carries on to its next step.
		try {
			Log.logScriptInfo("Configuring Feature Enablement Settings .................");
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmFeatueEnblSetgs);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		} catch (Exception e) {
			Log.errorHandler("Error while running setConfigurations");
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it has thrown.
		Log.terminate();
	}

}
