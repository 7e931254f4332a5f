/*
 * Checks Template Center visibility for a user whose entitlements come from a user group instead
 * of individual settings. Before either case, the test switches the COS user setup type to user
 * groups. It then creates a group under a random name and assigns that group to
 * gsUOBCorpFirstUser. Next come two cases, each with its own try. Each case applies a pair of
 * Feature Enablement rows, logs into the banking app and expects one family of labels to be
 * absent. setUp and tearDown open and close logging around the test.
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

public class Verify_TemplateCenter_UserGroupEntitlements {
	/**
	 * COS row 23 is read from this workbook and sheet, then changed before it is applied.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	/**
	 * Rows 39 to 42 of this sheet drive the two cases, with a different pair used in each case.
	 */
	static final String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	/**
	 * This workbook and sheet give row 4 as the starting data for the new user group.
	 */
	static String sCreateUserGroup="CreateUserGroup";
	static String sCustomGroup_CreateUserGroup="CustomGroup";
	/**
	 * This map key holds the group name; the generated value is stored under it and read back
	 * under the same literal key.
	 */
	String sGroupName ="GroupName";
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	/**
	 * This field is reassigned for each Feature Enablement row, just before setConfigurations is
	 * called.
	 */
	public static Map<String, String> hmFeatureEnablementParam;
	public static Map<String, String> hmCustomUserGroup;
	String sTestCaseDescription = "Template Center";
	/**
	 * Case 4 expects none of these eight Wire labels on the page.
	 */
	String[] WireTemplateTypes = new String[] {"U.S. Federal Tax Payments","Wire Transfers",
			"Advice to Receive","Drawdown Payments","Book Wire Payments","Draft Payments",
			"Multi-Bank Payments","International Wire Transfers" };
	/**
	 * Case 5 expects none of these thirteen ACH labels on the page.
	 */
	String[] ACHTemplateTypes = new String[] {"IAT - Domestic","CTX - Corporate Trade Exchange",
			"CCD - Corporate Credit or Debit","PPD - Prearranged Payments",
			"ACH Reversals","Child Support Payment","TEL - Telephone-Initiated Entry","WEB - Internet-Initiated Entry",
			"Allow RCK Fee","Tax Payments","ACH Control Total Email","RCK - Re-presented Check Entry","IAT - International" };

	@Before
	public void setUp() throws Exception {

		// The test area path is the project path plus the class name with dots turned into
		// backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to Template Center template types displayed for user with group  entitlement.";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Logging starts only after the script details have been assigned.
		Log.initialize();
		Log.logBanner("Template Center -User Group full User Entitlements");
		// The browser and the properties must be ready before the SAM login in the test.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 *
	 * @throws BiffException
	 * @throws IOException
	 */
	@Test
	public void testTemplGrpFull_Entitlements()throws BiffException, IOException {
		 // Row 23 is read, and its UserSetupType entry is then overwritten with "User Groups", so
		 // the COS defaults switch to group-based setup whatever the sheet says.
		 hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME,sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 23);
		 hmCOSSettings.put("UserSetupType", "User Groups");
		 // Group data comes from row 4. Its GroupName is replaced with
		 // Randomize.genAlphaNumeric(6,8), so each run creates a newly named group.
		 hmCustomUserGroup=Excel.getXlsRowContentAsMap(sCreateUserGroup, sCustomGroup_CreateUserGroup, 4);
		 hmCustomUserGroup.put(sGroupName, Randomize.genAlphaNumeric(6,8));
		// 1. Login to SAM with sUobSamUser
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// 2. Change COS Defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			/**
			 * Create user group with user entitlements
          	 */
         SAMUser.navigateToManageUserGroupInSAM();
         // The test waits up to Log.giAutomationLongTO for the Create Group button to appear
         // before clicking it, because the click needs the Manage User Group page to be loaded.
         SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
         SAMCompany.btnCreateGrp().click();		
         // The group must exist before it can be assigned to the user. The assignment looks the
         // group up by the random name stored in the map.
         SAM_Companies_Users.createUserGroupEntitlement(hmCustomUserGroup);
         // Assign group to user
         SAMUser.assignGroupToUser(UOBSetup.gsUOBCorpFirstUser,hmCustomUserGroup.get("GroupName"));
		// The group setup above sits outside both try blocks, so a failure there escapes the
		// method and neither case runs; tearDown still runs.
		Log.startTestCase(sTestCaseDescription + " - "
				+"Test_04:IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12");
		//Test case 4 ACH - Only Display
			try {
			// Rows 40 and then 41 are applied here, the same pair that the individual-entitlement
			// ACH-only case uses.
			hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 40);
			setConfigurations(hmFeatureEnablementParam);
			hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 41);
			setConfigurations(hmFeatureEnablementParam);
			// 5. Login to UOB app
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			//Navigate to templatecenter
			Payments_TemplateCenter.navigateToTemplateCenter();
			//Case 1
//			Expect : Wire templates should not be displayed
				for (int i=0;i<WireTemplateTypes.length;i++){
				// altVerify expects false here, so each Wire label passes only when
				// Browser.textExists does not find it.
				Log.altVerify(false,Browser.textExists(WireTemplateTypes[i]),
						"Template Center not showing Wire Template of type "+WireTemplateTypes[i]);
			}
		}
		catch (Exception e) {Log.errorHandler("Error occurred in verifying TemplateCenter_Display_UserGroup_FullEntitlementsForACH&NoEntitlmentsForWireTempl_GBS12 ",e);
		}
		// Case 5 starts whether or not case 4 failed, because case 4's catch has already absorbed
		// any exception.
		Log.startTestCase(sTestCaseDescription + " - "
				+"Test_05:IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12");
				// This case logs into SAM again and reuses the group that is already assigned,
				// without recreating it.
				try{
		      	// 0. Login to SAM with sUobSamUser
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				// Configure Feature Enablement Params
				hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 39);
				// Rows 39 and then 42 replace the pair from case 4.
				setConfigurations(hmFeatureEnablementParam);
				hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_DATA_FILE_SHEETNAME, 42);
				setConfigurations(hmFeatureEnablementParam);
				// 5. Login to UOB app
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				//Navigate to templatecenter
				Payments_TemplateCenter.navigateToTemplateCenter();
				//Case 2
//				Expect : ACH templates should not be displayed
				for (int i=0;i<ACHTemplateTypes.length;i++){
					// Each of the thirteen ACH labels must be absent for its check to pass.
					Log.altVerify(false,Browser.textExists(ACHTemplateTypes[i]),
							"Template Center not showing ACH Template of type "+ACHTemplateTypes[i]);
				}
				}catch (Exception e) {
					Log.errorHandler("Error occurred in verifying IT6_TemplateCenter_Display_UserGroup_FullEntitlementsForWire&NoEntitlmentsForACHTempl_GBS12",e);
				}
		
		// This line is reached after both cases, whatever their outcome.
		Log.logScriptInfo("End of test script.");
	}

	/**
	 * 
	 * setConfigurations:Method to navigate to Feature Enablement param page and  
	 *                   apply the given Feature Enablement Params
	 * @param hmFeatueEnblSetgs
	 */
	private void setConfigurations(Map<String, String> hmFeatueEnblSetgs){
		// Exceptions from navigating, setting or submitting are reported through Log.errorHandler
		// and not rethrown, so the caller continues.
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
	 * This runs after the test, even when setup code outside the try blocks has thrown, and it
	 * closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
