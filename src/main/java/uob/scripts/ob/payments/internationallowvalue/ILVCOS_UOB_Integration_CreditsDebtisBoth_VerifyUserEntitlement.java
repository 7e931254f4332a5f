/*
 * Drives a browser test that sets the Low Value feature enablement parameter and a
 * class-of-service (COS) configuration to allow both Credits and Debits, then checks the user
 * entitlement screen. The test first calls setFeatureEnablement, which logs into SAM, applies row
 * 22 of ILVParameters, submits it and hands the open session to changeCOS, which edits the
 * company's COS and logs out. The test then logs into SAM again, grants the first corporate user
 * full entitlement, applies row 8 of COSSettings to the COS named by SAMConfiguration.sAllCos and
 * logs out. Finally it logs into the OB app as that user and expands Low Value, Credits and Debits
 * to check the functional-access labels.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement {

	/**
	 * Prefix for every Log.startTestCase and error message in this class, so each logged step
	 * names the scenario.
	 */
	public static String sTestName = "GBS-39031_UOB_Integration_of_COS_Entitlement_Debits_Credits and Debits_IT1_ILVDebits";

	/**
	 * Spreadsheet rows read as maps: hmSetFeatueEnable from row 22 in setFeatureEnablement, and
	 * hmConfigCOS from row 8 in the test method.
	 */
	public static Map<String, String> hmSetFeatueEnable = null;
	public static Map<String, String> hmConfigCOS = null;

	/**
	 * Row 4 of CompanyDetails, read in setFeatureEnablement; its "COS" entry is the label that
	 * changeCOS selects for the company.
	 */
	public static Map<String, String> hmChangeCOS = null;
	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap; each pair is read with a fixed row
	 * index at its call site.
	 */
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_Activity_SHEETNAME = "COSSettings";

	private static final String sTEST_COLIMIT_FILENAME = "SearchCompany";
	private static final String sTEST_COLIMIT_SHEETNAME = "CompanyDetails";
	
	/**
	 * Seven labels checked by Browser.validateTextExists once after expanding Credits and again
	 * after expanding Debits.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(
			SAM_Companies_Users.sPaymentsView,
			SAM_Companies_Users.sPaymentsDelete,
			SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView,
			SAM_Companies_Users.sTemplatesCreateEdit,
			SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * Positions passed to lnkExpandILVCreditsDebits: in this scenario Credits is expected at 1 and
	 * Debits at 2, while the Debits-only test swaps them.
	 */
	public static int iCredit = 1;
	public static int iDebit = 2;
	/**
	 * Set by changeCOS to the COS label selected before it is replaced; it stays null if no COS
	 * value is given or the list is not visible.
	 */
	public static String sOldCOSName;

	/**
	 * Sets up the test.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_COS_Integration Verify User Entitelement Page.";
		Log.gsScriptAuthor = "Alex Sample";
		// For example, the class name uob.scripts.ob.payments.internationallowvalue.X becomes the
		// relative path uob\scripts\ob\payments\internationallowvalue\X under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ILV UOB_COS_Integration Verify User Entitelement Page.");
		// The browser is started before the properties are loaded; the credentials used later come
		// from UOBSetup's fields.
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Sets the Low Value parameter to both Credits and Debits in the feature
	 * enablement parameters and the COS configuration, then verifies the
	 * custom user functional entitlement for Credits and Debits.
	 */
	@Test
	public void testILVUserEntitlementPageCOS_UOB_Integ() {
		Log.startTestCase(sTestName
				+ " To verify the custom user entitlement from sb user by setting the Low Value parameter both 'Credits' and 'Debits' in feature enablement parameters and in COS Configuration.");

		try {

			// Runs first and ends logged out of SAM, because changeCOS logs out, so the loginSAM
			// call below starts a fresh session.
			setFeatureEnablement();
			Log.startTestCase(sTestName
					+ " - Logging into SAM and searching for the COS in configuration");
			hmConfigCOS = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Activity_SHEETNAME, 8);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Only this scenario grants the corporate user full entitlement before the COS is
			// edited.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);

			Log.startTestCase(sTestName
					+ " - Editing the Configuration COS and selecting the Low Value and setting the ILV to both Credits and Debits");

			SAMConfiguration.editConfigCOS(hmConfigCOS);
			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			// Logs out of SAM before logging into the OB app as the corporate user.
			SAMCommon.logoutSAM();
			
			Log.startTestCase(sTestName
					+ " -  Log in into UOB and edit the user and verify Credits and Debits and other fields are present in the Custom User Functional Entitlement.");

			/* Login UOB */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			Admin_ManageUsers.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();
				
			// Waits for the functional-access link before clicking it; the Save button then serves
			// as the sign that the page has loaded.
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			
			// Verify Low Value is present with the expand picture icon (+).
			Log.altVerify(
					true,
					SAM_Companies_Users
							.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(
									Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");
			
			SAM_Companies_Users.imgExpandFuncAccess(
					SAM_Companies_Users.sIPLowvalue).click();
			// A short pause lets the expanded Low Value subtree render, because the isVisible
			// checks below do not wait.
			Platform.sleep(Log.giAutomationShortTO);
			
			// verify Credits under Low Value is present with (+)
			if (SAMConfiguration.lnkExpandILVCreditsDebits(
					iCredit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPCredits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iCredit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
				
			} 
			else {
				// Passing false as the actual value records a failed check with the expected-state
				// message when the Credits link is missing.
				Log.altVerify(true, false, "Credits is present under Low Value with a expand sign(+)");
			}
			// verify Debits under Low Value is present with (+)
			if (SAMConfiguration.lnkExpandILVCreditsDebits(
					iDebit).isVisible()) {
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess, Log.giAutomationPause2TO, true);
			} else {
				// Same deliberate failure record as for Credits, used when the Debits link is not
				// visible.
				Log.altVerify(true, false, "Debits is present under Low Value with a expand sign(+)");
			}
			
		} catch (Exception e) {
			// Any exception in the steps above goes to Log.errorHandler with this scenario's
			// message.
			Log.errorHandler("Error in verifying the custom user entitlement from sb user by setting the Low Value parameter both 'Credits' and 'Debits' in feature enablement parameters and in COS Configuration.", e);
		}
	}
	
	/**
	 * Sets the Feature enablement.
	 */
	public static void setFeatureEnablement() {
		try {
			// Both rows are read before logging in, so a missing sheet or row fails before any
			// browser action.
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			hmChangeCOS = Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME,
					sTEST_COLIMIT_SHEETNAME, 4);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();
			// Unlike the other two tests, this method does not log out here; changeCOS reuses the
			// open SAM session and logs out itself.
			changeCOS(hmChangeCOS);
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}
	
	/**
	 * Method to change the COS of the company
	 * @param hmParameters test data holding the COS to select
	 */
	public static void changeCOS(Map<String, String> hmParameters) {
		 try {
			  SAMCompany.navigateToEditCompany();
			  // With a null or empty "COS" value the selection is skipped, but the company
			  // settings are still submitted and the session is logged out.
			  if (hmParameters.get("COS") != null
			    && !hmParameters.get("COS").isEmpty()) {
			   // The old label is read only when the list is visible, so sOldCOSName can keep its
			   // previous value.
			   if (SAMCompany.lstClassOfService_EditCompany().isVisible()) {
			    sOldCOSName = SAMCompany.lstClassOfService_EditCompany()
			      .getSelectedItemText();
			   }
			   SAMCompany.lstClassOfService_EditCompany().selectByLabel(
			     hmParameters.get("COS"));
			  }
			  SAMCompany.submitEditCompanySettings();
			  SAMCommon.logoutSAM();
			 
		 } catch (Exception e) {
			  // Unlike the other handlers, this call passes only a message, without the exception.
			  Log.errorHandler("Error in Changing the COS");
		 }
		}

	/**
	 * Tears down the test after the test execution.
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after each test to close the Log session opened in setUp.
		Log.terminate();
	}

}
