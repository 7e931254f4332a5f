/*
 * Runs a JUnit scenario pair that first adjusts a company's setup through SAM admin screens, then
 * logs into online banking as the corporate first user and submits two IAT Domestic ACH payments.
 * Both payments use the same recipient row, while the payment row changes from iOneValue to
 * iTwoValue. setUp prepares Log, loads the UOB properties and starts the browser before the test,
 * and tearDown ends the Log afterwards. Each scenario sits in its own try block, so a failure in
 * the first is logged and the second still runs. The static samPreconditions is also called by the
 * edit test in this package.
 */
package uob.scripts.ob.payments.ach.iatdom;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp {

	/**
	 * Each map holds one row read from a spreadsheet sheet; the payment and recipient maps are
	 * reassigned before the second scenario.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment;
	Map<String, String> hmCreateACHIATDomesticRecipient;
	Map<String, String> hmSAMFeatureEnableParameters;
	Map<String, String> hmCOSSettings;

	// Constants
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	/**
	 * COS settings come from a workbook name spelled differently from sTESTDATA_FILENAME, so they
	 * need their own file constant.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	static final String sTESTDATA_IATDomesticRecipient = "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment = "IAT - Domestic Payment";
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";

	@Before
	public void setUp() throws Exception {
		// The fully qualified class name feeds the test area path below, where dots become
		// backslashes, e.g. uob.scripts.ob turns into uob\scripts\ob.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Scenarios related to Creating IAT - Domestic Payment by Checking Save As Template & Confidential CheckBox.";
		Log.gsScriptAuthor = "Alex Martin";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Create IAT - Domestic Payment By Checking Save as Template & Confidential CheckBox");
		// The script fields are set first, so they are already filled in when Log.initialize runs.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecpCancel() {
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34046");

		try {

			// Test Data
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);
			// The COS row is read with the fixed index 24 rather than one of the shared
			// OB_UI_Strings constants.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);

			// Preconditions
			samPreconditions(hmSAMFeatureEnableParameters, hmCOSSettings);
			// samPreconditions logs out of SAM and catches its own exceptions, so this online
			// banking login runs even if a SAM step failed.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase(
					" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,
					hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			// Passes only if the IAT Domestic page title appears within the long timeout after the
			// submit.
			Log.altVerify(true,
					Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle, Log.giAutomationLongTO),
					"User is Navigated to " + ACH_Advance_Templates.sIATDomesticPageTitle
							+ "After Submitting the Payment SuccessFully");

		} catch (Exception e) {
			// Catching here rather than rethrowing lets the second scenario start even when the
			// first one fails.
			Log.errorHandler(
					"Error Occurred in testCreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp ", e);
		}

		// The second scenario reuses the session opened in the first, with no new login.
		Log.startTestCase(
				"5.1.1.FP1_CB_Payments_IATDomestic_CreatePayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34046");
		try {

			// Test Data
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					OB_UI_Strings.iTwoValue);
			// Only the payment row changes for this scenario; the recipient row stays at
			// iOneValue.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);

			// Actions
			Log.startTestCase(
					" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,
					hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			// The logout is reached only if the steps above succeed; an exception skips it.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error Occurred in testCreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp ", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Signs into SAM, finds the corporate company, grants the first user all approval
	 * entitlements, then applies the US ACH feature parameters and both COS setting groups from
	 * the given maps before logging out. Exceptions are logged and not rethrown, so callers
	 * continue either way.
	 */
	public static void samPreconditions(Map<String, String> hmSamFetreEnbleParmtrs, Map<String, String> hmCosSetting) {
		try {
			Log.logScriptInfo("SAM Operations in Feature Enablement Parameters & COS Settings");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			// Waits for the short timeout between the entitlement change and the feature parameter
			// update.
			Platform.sleep(Log.giAutomationShortTO);
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmSamFetreEnbleParmtrs);
			SAMCompany.setConfigInChangeCOSDefaults(hmCosSetting);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSetting);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("SAM Operations Ended");
		} catch (Exception e) {
			Log.errorHandler("Error Occured in samPreconditions", e);
		}
	}

}
