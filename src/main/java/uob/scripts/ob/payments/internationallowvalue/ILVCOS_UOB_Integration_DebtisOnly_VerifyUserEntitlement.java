/*
 * Drives a browser test that sets Low Value to Debits only in the feature enablement parameters
 * and the COS configuration, then checks the entitlement screen. setFeatureEnablement applies row
 * 22 of ILVParameters in its own SAM session. The test applies row 9 of COSSettings to the COS
 * named by SAMConfiguration.sAllCos, then logs into the OB app as the first corporate user. There
 * it checks that Low Value appears, that Credits is absent and that Debits appears and lists the
 * seven functional-access labels.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement {

	/**
	 * Prefix for each Log.startTestCase and error message in this class.
	 */
	public static String sTestName = "GBS-39031_UOB_Integration_of_COS_Entitlement_Debits_DebitsOnly_IT1_ILVDebits";

	/**
	 * Row 22 of ILVParameters and row 9 of COSSettings, read as maps in setFeatureEnablement and
	 * in the test method.
	 */
	public static Map<String, String> hmSetFeatueEnable = null;
	public static Map<String, String> hmConfigCOS = null;

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_Activity_SHEETNAME = "COSSettings";

	/**
	 * Labels that must appear once the Debits entry under Low Value is expanded.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
			Arrays.asList(SAM_Companies_Users.sPaymentsView,
					SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit,
					SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView,
					SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete));

	/**
	 * Positions passed to lnkExpandILVCreditsDebits; here Debits is expected at position 1 and
	 * Credits at 2, which is the reverse of the both-directions test.
	 */
	public static int iDebit = 1;
	public static int iCredit = 2;

	/**
	 * Sets up the test.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_COS_Integration Verify User Entitelement Page with Debits Only.";
		Log.gsScriptAuthor = "Alex Sample";
		// The class name's dots become backslashes to form a path below the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ILV UOB_COS_Integration Verify User Entitelement Page with Debits Only.");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Sets the Low Value parameter to Debits only in the feature enablement
	 * parameters and the COS configuration, then verifies that only Debits is
	 * offered in the custom user functional entitlement.
	 */
	@Test
	public void testILVUserEntitlementPageCOS_UOB_IntegDebitsOnly() {
		Log.startTestCase(sTestName
				+ " To verify the custom user entitlement from sb user by setting the Low Value parameter to 'Debits' in feature enablement parameters and in COS Configuration.");

		try {

			// Runs first and ends logged out, so the loginSAM below starts a new session.
			setFeatureEnablement();
			Log.startTestCase(sTestName
					+ " - Logging into SAM and searching for the COS in configuration");
			hmConfigCOS = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Activity_SHEETNAME, 9);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration
					.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);

			Log.startTestCase(sTestName
					+ " - Editing the Configuration COS and selecting the Low Value and setting the ILV to to Debits only.");

			SAMConfiguration.editConfigCOS(hmConfigCOS);
			SAMConfiguration.previewSubmitConfigCosFuncSettings();
			// SAM is logged out before the corporate user logs into the OB app.
			SAMCommon.logoutSAM();

			Log.startTestCase(sTestName
					+ " -  Log in into UOB and edit the user and verify Debits and other fields are present in the Custom User Functional Entitlement.");

			/* Login UOB */
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Admin_ManageUsers
					.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
			SAM_Companies_Users.navigateToEntitleUserPage();

			// Waits for the functional-access link before clicking, then waits for Save as the
			// sign that the page has loaded.
			SAMCompanyUsersApplib
					.lnkAccessEntitleUser(
							SAMCompanyUsersApplib.sSetUpFuncAccess)
					.waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(
					SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			SAMCompanyUsersApplib.btnSave().waitForVisibility(
					Log.giAutomationLongTO);

			// Verify Low Value is present with the expand picture icon (+).
			Log.altVerify(
					true,
					SAM_Companies_Users
							.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(Log.giAutomationLongTO),
					"Low Value is present with a expand sign(+)");

			SAM_Companies_Users.imgExpandFuncAccess(
					SAM_Companies_Users.sIPLowvalue).click();
			// The pause gives the expanded subtree time to render before the Credits check, which
			// uses isVisible and does not wait.
			Platform.sleep(Log.giAutomationShortTO);

			// Verify the Credits not  present with the expand image.
			Log.altVerify(false,
					SAMConfiguration.lnkExpandILVCreditsDebits(iCredit)
							.isVisible(),
					SAM_Companies_Users.sIPCredits
							+ " is not present with a (+) sign.");

			// Verify Debits is present with the expand image.
			boolean bDebitsVisible = SAMConfiguration.lnkExpandILVCreditsDebits(iDebit)
					.waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, bDebitsVisible, SAM_Companies_Users.sIPDebits
					+ " is present with a (+) sign.");
			if (bDebitsVisible) {
				// This is reached only when the Debits link is visible. Otherwise the check above
				// records the failure.
				Log.logScriptInfo(SAM_Companies_Users.sIPDebits);
				SAMConfiguration.lnkExpandILVCreditsDebits(iDebit).click();
				Browser.validateTextExists(sFunctionalAccess,
						Log.giAutomationPause2TO, true);
			}

		} catch (Exception e) {
			// Any exception in the steps above goes to Log.errorHandler with this scenario's
			// message.
			Log.errorHandler(
					"Error in verifying the custom user entitlement from sb user by setting the Low Value parameter 'Debits' only in feature enablement parameters and in COS Configuration.",
					e);
		}
	}

	/**
	 * Reads row 22 of ILVParameters, logs into SAM, applies and submits the Low Value parameter,
	 * then logs out; any exception goes to Log.errorHandler.
	 */
	public static void setFeatureEnablement() {
		try {
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			SAMCommon
					.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmSetFeatueEnable);
			SAM_Configuration_FeatureEnablementParameters
					.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error in setting feature enablement.", e);
		}
	}

	/**
	 * Tears down the test after the test execution.
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the Log session opened in setUp after each test.
		Log.terminate();
	}

}
