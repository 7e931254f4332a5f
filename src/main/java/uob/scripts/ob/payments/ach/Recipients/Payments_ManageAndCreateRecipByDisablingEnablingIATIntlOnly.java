/*
 * Runs a two-phase recipient-creation check against the SAM admin console and the online banking
 * app, switching the IAT international feature off and then on. Each phase reads its rows from the
 * spreadsheet, logs into SAM, grants the first corporate user all approval entitlements, and
 * applies the feature parameters through one of the two static helpers. It then logs into the
 * banking app and creates two recipients, one from the Manage path and one from the Create
 * Recipients path. The test stores the spreadsheet rows in instance fields and reads shared login
 * values from UOBSetup globals, so setUp must run first.
 */
package uob.scripts.ob.payments.ach.Recipients;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class Payments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly {

	/**
	 * Each field holds one spreadsheet row as a column-to-value map, and the test adds each new
	 * recipient name to the map before a create call.
	 */
	Map<String, String> hmCreateNewRecipientIATInternationalDisabled;
	Map<String, String> hmCreateNewRecipientIATInternationalEnabled;
	/**
	 * The enable phase overwrites this map with row 2, so its contents depend on which phase last
	 * ran.
	 */
	Map<String, String> hmSAMFeatureEnableParameters;
	
	public static String sTestCaseDescription = "These test cases verifies scenarios related to Recipients"
			;
	/**
	 * The workbook name passed to Excel.getXlsRowContentAsMap; the three sheet names that follow
	 * are read from it.
	 */
	final String sTESTDATA_FILENAME = "CreateIATDomIntnlRecipient";
	final String sTESTDATA_IATDISABLEDSHEET = "IATDisabled";
	final String sTESTDATA_IATENABLEDSHEET = "IATEnabled";
	final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = (this.getClass().getName()).toString();
		Log.gsScriptDescription = sTestCaseDescription
				+ ":  Tests include steps Create Recipient From  Manage Section and  From Create Recipients Section";
		Log.gsScriptAuthor = "Jordan Miller";
		// Turns the dotted class name into a backslash path under the project path, so "a.b.C"
		// becomes "a\b\C" appended to the project root.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Manage Recipients -- UOB SAM Configuration System Feature Enablement Parameters Disable & Enable  US ACH & US Wire Feature Enablement Parameter test cases");
		Log.initialize();
		// The UOBSetup globals must be loaded here, because the test reads its SAM and corporate
		// logins from them.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}	
	
	@Test
	public void testPayments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly() {

		Log.startTestCase(" 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableOnlyACHIAT-InternationalPayment_GBS-38474 ");
		try {

			
			// Row 1 of the disabled sheet supplies the recipient fields, and row 1 of the
			// parameter sheet supplies the values that turn the feature off.
			hmCreateNewRecipientIATInternationalDisabled = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDISABLEDSHEET, 1);
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, 1);
					

			/**
			 * 1.SAM Login
			 * 2.Search Company
			 * 3.Set All User Approvals Entitlements
			 * 4.Disable IAT International Checkbox Only  In Feature Enablement Parameters
			 * 5.SAM Logout
			 */
			Log.logScriptInfo(" SAM Operations in Feature Enablement Parameters & Set All User Approval Entitlements  ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// The entitlements are granted before the feature change, within the same SAM session.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			disableFeatrEnblPrmtrsIATIntrntalOnly(hmSAMFeatureEnableParameters);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("SAM Operations Ended");
			
			Log.startTestCase(" 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableOnlyACHIAT-InternationalPayment_GBS-38474 ");
			Log.logScriptInfo(" Verfication 2: Create Recipient From  Payments >> Manage >> Recipients By Disabling IAT - International CheckBox Only in Feature Enablement Parameters..... ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/**
			 * 
			 * Create Recipient From  Payments >> Manage >> Recipients tab
			 */
			hmCreateNewRecipientIATInternationalDisabled.put(Payments_Recipient.sRecipientName,
					Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			// The recipient name was just replaced with a fresh random alphanumeric value, with
			// length bounds taken from ACH_Advance_Templates.
			Payments_Recipient.create_ACHDomestic(hmCreateNewRecipientIATInternationalDisabled);

			// Short pause between the first create and the second.
			Platform.sleep(Log.giAutomationShortTO);

			Log.logScriptInfo(
					"Verfication 3: Create Recipient From  Payments >> Create Recipient >> Recipients Create Recipient By Disabling IAT - International CheckBox Only in Feature Enablement Parametersy.....");
			
			// Overwrites the name from the first create, so the second recipient is submitted
			// under a new random name while the other fields stay the same.
			hmCreateNewRecipientIATInternationalDisabled.put(Payments_Recipient.sRecipientName,
					Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			Payments_Recipient.createIATDomesticRecipient_CreateRecipients(hmCreateNewRecipientIATInternationalDisabled);
			OBCommon.logoutApp();
			Log.logScriptInfo("UOB Operations Ended");
			
		} catch (Exception e) {
			// The exception is logged, not rethrown, so control falls through to the enable phase.
			Log.errorHandler(" Error occurred in testPayments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly ", e);
		}

		Log.startTestCase(" 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableOnlyACHIAT-InternationalPayment_GBS-38474 ");
		try {

			hmCreateNewRecipientIATInternationalEnabled = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATENABLEDSHEET, 1);
			// Row 2 holds the enabling values; the enable and disable helpers run the same steps,
			// so only this row decides the feature state.
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, 2);
					
			/**
			 * 1.SAM Login
			 * 2.Search Company
			 * 3.Set All User Approvals Entitlements
			 * 4.Enable IAT International Checkbox Only  In Feature Enablement Parameters
			 * 5.SAM Logout
			 */
			Log.logScriptInfo(" SAM Operations in Feature Enablement Parameters & Set All User Approval Entitlements ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			enableFeatrEnblPrmtrsIATIntrntalOnly(hmSAMFeatureEnableParameters);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("SAM Operations Ended");
			
			Log.startTestCase(" 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableOnlyACHIAT-InternationalPayment_GBS-38474 ");
			Log.logScriptInfo(
					"Verfication 2:  Create Recipient From  Payments >> Manage >> Recipients  By Enabling IAT - International CheckBox Only in Feature Enablement Parameters.....");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/**
			 * 
			 * Create Recipient From  Payments >> Manage >> Recipients tab
			 */
			hmCreateNewRecipientIATInternationalEnabled.put(Payments_Recipient.sRecipientName,
					Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			// With the feature enabled, this phase uses the international create calls rather than
			// the domestic ones used when it was disabled.
			Payments_Recipient.createIATInternationalRecipient_Manage(hmCreateNewRecipientIATInternationalEnabled);

			Log.logScriptInfo(
					" Verfication 3:  Create Recipient From  Payments >> Create Recipient >> Recipients Create Recipient By Enabling IAT - International CheckBox Only in Feature Enablement Parameters.....");
			hmCreateNewRecipientIATInternationalEnabled.put(Payments_Recipient.sRecipientName,
					Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			
			Payments_Recipient.createIATInternationalRecipient_CreateRecipients(hmCreateNewRecipientIATInternationalEnabled);
			
			OBCommon.logoutApp();
			Log.logScriptInfo("UOB Operations Ended");
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured in Payments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly", e);
		}

	}


	/**
	 * Runs after the test whatever its outcome and closes the log started in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
	
	/**
	 * Opens the feature enablement page and waits for the Preview button, so the page is loaded
	 * before any values are set. It then sets the US wire parameters from the map, previews and
	 * submits them, and after that sets the US ACH parameter from the same map.
	 */
	public static void disableFeatrEnblPrmtrsIATIntrntalOnly(Map<String, String> hmFeatureEnbleParameters) {

		try {

			SAMSystem.navigateToFeatureEnablementPage();
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			SAM_Configuration_FeatureEnablementParameters.setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);

		} catch (Exception e) {

			// Failures are logged here and not rethrown, so the caller goes on to log out of SAM.
			Log.errorHandler(
					"Error occured in disableFeatrEnblPrmtrsIATIntrntalOnly Method while disabling IAT - International Checbox In Feature Enablement Parameters ",
					e);
		}

	}

		
	/**
	 * Runs the same steps as disableFeatrEnblPrmtrsIATIntrntalOnly; the values in the map passed
	 * in decide whether the feature ends up on or off.
	 */
	public static void enableFeatrEnblPrmtrsIATIntrntalOnly(Map<String, String> hmFeatureEnbleParameters) {

		try {

			SAMSystem.navigateToFeatureEnablementPage();

			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			SAM_Configuration_FeatureEnablementParameters.setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);

		} catch (Exception e) {

			// As in the disable helper, the error is logged and swallowed, so the test goes on to
			// the banking app steps.
			Log.errorHandler(
					"Error occured in enableFeatrEnblPrmtrsIATIntrntalOnly Method while Enabling IAT - International Checbox In Feature Enablement Parameters ",
					e);
		}

	}


}
