/*
 * Drives a browser test checking that, once the COS configuration removes Low Value, the
 * functional-access entitlement screen no longer offers it. setFeatureEnablement logs into SAM,
 * applies row 22 of ILVParameters, submits it and logs out. The test then logs in again, applies
 * row 10 of COSSettings to the COS named by SAMConfiguration.sAllCos, submits, logs out and opens
 * the first corporate user's entitlement page in the OB app. Unlike the both-directions test, it
 * does not change the company's COS or grant full entitlement first.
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

public class ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement {

	/**
	 * Prefix for each Log.startTestCase and error message in this class.
	 */
	public static String sTestName = "GBS-39031_UOB_Integration_of_COS_Entitlement_Debits_None_IT1_ILVDebits";

	/**
	 * Row 22 of ILVParameters and row 10 of COSSettings, read as maps and filled in by
	 * setFeatureEnablement and the test method.
	 */
	public static Map<String, String> hmSetFeatueEnable = null;
	public static Map<String, String> hmConfigCOS = null;

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_Activity_SHEETNAME = "COSSettings";

	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(
			Arrays.asList(SAM_Companies_Users.sPaymentsView,
					SAM_Companies_Users.sPaymentsDelete,
					SAM_Companies_Users.sNonRepPaymentsCreateEdit,
					SAM_Companies_Users.sRepPaymentsCreateEdit,
					SAM_Companies_Users.sTemplateView,
					SAM_Companies_Users.sTemplatesCreateEdit,
					SAM_Companies_Users.sTemplatesDelete));

	/**
	 * Sets up the test.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ILV UOB_COS_Integration Verify User Entitlement Page without Low Value.";
		Log.gsScriptAuthor = "Alex Sample";
		// The class name's dots become backslashes to form a path below the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ILV UOB_COS_Integration Verify User Entitelement Page without Low Value.");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Deselects the Low Value parameter in the COS configuration and verifies
	 * that Low Value is not shown in the custom user functional entitlement.
	 */
	@Test
	public void testILVUserEntitlementPageCOS_UOB_IntegDebitsNone() {
		Log.startTestCase(sTestName
				+ " to verify that custom user entitlement from SB user does not contain Low Value, by unchecking the Low Value parameter in COS Configuration.");

		try {

			/* Enabling Low Value feature enablement */
			setFeatureEnablement();
			Log.startTestCase(sTestName
					+ " - Logging into SAM and searching for the COS in configuration");
			/* COS Details fetching */
			hmConfigCOS = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Activity_SHEETNAME, 10);

			/* Login into SAM */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			/* COS Navigate & Search */
			SAMConfiguration.navigateToConfigureCOS();
			SAMConfiguration.searchAndSelectExistingCOS(SAMConfiguration.sAllCos);

			Log.startTestCase(sTestName
					+ " - Editing the Configuration COS and deselecting the Low Value.");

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

			// Verify Low Value is not  present with the expand image.
			Log.altVerify(
					false,
					SAM_Companies_Users
							.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue)
							.waitForVisibility(Log.giAutomationLongTO),
					"Low Value is not present with a expand sign(+)");

		} catch (Exception e) {
			// Any exception in the steps above goes to Log.errorHandler with this scenario's
			// message.
			Log.errorHandler(
					"Error in verifying that custom user entitlement from SB user does not contain Low Value, by unchecking the Low Value parameter in COS Configuration.",
					e);
		}
	}

	/**
	 * Sets the Feature enablement.
	 */
	public static void setFeatureEnablement() {
		try {
			hmSetFeatueEnable = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			// Logs in, submits the feature enablement change and logs out within this one method,
			// leaving no SAM session open for the caller.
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
