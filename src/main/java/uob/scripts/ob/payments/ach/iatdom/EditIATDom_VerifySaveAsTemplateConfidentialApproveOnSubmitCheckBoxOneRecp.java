/*
 * Runs three JUnit scenarios in sequence, each creating an IAT Domestic ACH payment, checking the
 * submit, then editing that payment and checking the submit again. The scenarios pair create
 * payment rows iOneValue, iTwoValue and iThreeValue with edit payment rows 5, 6 and 7. The search
 * payment row follows the same one/two/three index, and rows iOneValue (create) and 24 (edit) are
 * used for the recipient in all three. SAM setup and the single login happen only in the first
 * scenario, by reusing samPreconditions from the create test class, so the later scenarios rely on
 * that session. Each scenario has its own try block, so a failure is logged and the next one still
 * runs.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;

public class EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp {

	/**
	 * The create maps drive the new payment, the edit maps drive the changes applied to it, and
	 * hmSearchPayment drives the search step of the edit.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment;
	Map<String, String> hmCreateACHIATDomesticRecipient;
	Map<String, String> hmEditACHIATDomesticPayment;
	Map<String, String> hmEditACHIATDomesticRecipient;
	Map<String, String> hmSAMFeatureEnableParameters;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmSearchPayment;

	// Constants
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	static final String sTESTDATA_IATDomesticRecipient = "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment = "IAT - Domestic Payment";
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	/**
	 * Sheet name for the search data passed to the edit call.
	 */
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Scenarios related to Editing IAT - Domestic Payment by Checking Save As Template, Confidential & Approve On Submit CheckBox.";
		Log.gsScriptAuthor = "Alex Martin";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner(
				"Payment : Editing IAT - Domestic Payment By Checking Save as Template, Confidential & Approve On Submit CheckBox");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testEditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp() {
		Log.startTestCase(
				" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 ");

		try {

			// Test Data
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					OB_UI_Strings.iOneValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);
			// The first scenario pairs create row iOneValue with edit row 5.
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					5);
			// The edit recipient row is fixed at 24 in all three scenarios, while the create
			// recipient row stays at iOneValue.
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, 24);
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			// The search row index matches the create row index within each scenario, here both
			// iOneValue.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT,
					OB_UI_Strings.iOneValue);
			// COS settings come from the separately named workbook at fixed row 24, the same row
			// the create test reads.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);

			// Preconditions
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters,
					hmCOSSettings);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Actions

			Log.startTestCase(
					" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 ");
			Log.logScriptInfo(
					" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited & Successfully Submitted ");
			// The payment is created and its submit checked before the edit, since the edit step
			// works on a payment found through the search data.
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,
					hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient,
					hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

			// Only the first scenario checks that the IAT Domestic page title appears within the
			// long timeout after the edit.
			Log.altVerify(true,
					Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle, Log.giAutomationLongTO),
					" User is Navigated to " + ACH_Advance_Templates.sIATDomesticPageTitle
							+ " After Editing the Payment SuccessFully. ");

		} catch (Exception e) {
			// Logging instead of rethrowing lets the second scenario run on the same browser
			// session.
			Log.errorHandler(
					" Error Occurred in 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 ",
					e);
		}

		Log.startTestCase(
				" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151 ");
		try {

			// Test Data
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					OB_UI_Strings.iTwoValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					6);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, 24);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT,
					OB_UI_Strings.iTwoValue);

			// Actions

			Log.logScriptInfo(
					" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited & Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,
					hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient,
					hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// A failure here is logged, and control goes on to the third scenario.
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151 ",
					e);
		}

		Log.startTestCase(
				" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151 ");
		try {

			// Test Data
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iOneValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment,
					7);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_IATDomesticRecipient, 24);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT,
					OB_UI_Strings.iThreeValue);

			// Actions

			Log.logScriptInfo(
					" Verfication : Verifying The Approve On Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited & Successfully Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment,
					hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient,
					hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// This is the last catch, so after it control returns and tearDown runs.
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151 ",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Ends the Log after the test method returns, whatever the scenarios' results.
		Log.terminate();
	}

}
