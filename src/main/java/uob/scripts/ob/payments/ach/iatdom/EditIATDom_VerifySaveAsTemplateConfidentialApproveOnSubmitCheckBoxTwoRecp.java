/*
 * Runs the same create-then-edit flow as EditIATDom_...ThreeRecp, driving the IAT - Domestic
 * payment screens through three scenarios in one JUnit test, but it uses recipient row iTwoValue
 * for each create and recipient row 25 for each edit. setUp fills Log's static script fields,
 * initializes logging, loads the UOB properties and starts the browser; tearDown closes the log.
 * Each scenario reloads its payment, recipient and search maps, creates a payment, checks the
 * submit, edits the payment and checks the submit again. Only the first scenario applies
 * samPreconditions and logs in, and each scenario has its own try/catch, so later scenarios still
 * run after a failure.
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

/**
 * Its test data constants match those of EditIATDom_...ThreeRecp, so both classes read the same
 * workbooks and sheets.
 */
public class EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp {

	/**
	 * Shared across scenarios: the feature-enable and COS maps are loaded once in the first
	 * scenario for samPreconditions, and the rest are overwritten in each scenario.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient, hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient,
			hmSAMFeatureEnableParameters, hmCOSSettings ,hmSearchPayment;

	// Paths of Input Data Input File
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";

	/**
	 * COS settings are read from a workbook named differently from sTESTDATA_FILENAME, taken from
	 * row 24 of its COSSettings sheet.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	static final String sTESTDATA_IATDomesticRecipient = "ACHRecipientInfo";
	static final String sTESTDATA_IATDomesticPayment = "IAT - Domestic Payment";

	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment";


	/**
	 * Do before running every test script
	 *
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Scenarios related to Editing IAT - Domestic Payment by Checking Save As Template, Confidential & Approve On Submit CheckBox.";
		Log.gsScriptAuthor = "Jordan Blake";
		// For example, uob.scripts.ob.payments.ach.iatdom.EditIATDom_...TwoRecp becomes
		// uob\scripts\ob\payments\ach\iatdom\EditIATDom_...TwoRecp, appended after the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Edit IAT - Domestic Payment By Checking Save as Template, Confidential & Approve On Submit CheckBox");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The browser must be running before the first scenario's login.
		Browser.start();
	}

	/** Create & Edit IATDomestic Payment -TestCase  */
	@Test
	public void testEditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp() {

		// ---------------------------------------------------------------------------------------------------------------------------
		 // Creating Payment & Verifying Save As Template CheckBox
		String sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		try {
			// Data Fetching For 1st Payment
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iOneValue);
			// Create recipient row iTwoValue and edit recipient row 25 are reused unchanged in all
			// three scenarios; only the payment and search rows change.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iTwoValue);
			// Edit payment rows 5, 6 and 7 pair with create rows iOneValue, iTwoValue and
			// iThreeValue in the three scenarios.
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 5);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 25);
			// Map to get SAM FEP Parameters PaymentFeature
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS,
					OB_UI_Strings.iOneValue);

			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iOneValue);
			// Get Data in to COS Settings Map
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);
			
			// Called on the CreateIATDom_...OneRecp class, which is in this package, so no import
			// is needed; it takes the feature-enable and COS maps and runs before the login, once
			// for the whole test.
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters, hmCOSSettings);

			// Login to application using the default CorpId, CorpUserId and Password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ";
			Log.startTestCase(sStepInfo);
			Log.logScriptInfo(
					" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited Successfully & Submitted ");
			// Creates the payment, checks its submit, then edits with hmSearchPayment passed
			// alongside the edit maps, and checks that submit.
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();
			// Only the first scenario waits, up to Log.giAutomationLongTO, for the IAT - Domestic
			// page title after editing, and expects it to be present.
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle, Log.giAutomationLongTO), " User is Navigated to "
					+ ACH_Advance_Templates.sIATDomesticPageTitle + " After Editing the Payment SuccessFully. ");

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In  5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ",
					e);
		}
// ------------------------------------------------------------------------------------------------------

		sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		// Own try/catch: an exception in the previous scenario has already been handled, so this
		// scenario starts regardless; it does not log in again and relies on the first scenario's
		// session.
		try {
			// Data Fetching For 2nd Payment
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iTwoValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient,
					OB_UI_Strings.iTwoValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 6);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 25);

			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iTwoValue);
			// This scenario and the third end after the edit submit check, without the page-title
			// check.
			Log.logScriptInfo(
					" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited Successfully & Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151 ",
					e);
		}
// ------------------------------------------------------------------------------------------------------

		sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		// Same pattern as the second scenario, moving the create and search rows to iThreeValue
		// and the edit payment row to 7.
		try {
			// DataFetching For 3rd IAT Domestic Payment
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient,
					OB_UI_Strings.iTwoValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 7);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 25);

			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iThreeValue);

			Log.logScriptInfo(
					" Verfication : Verifying The Approve On Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Edited Successfully & Submitted ");
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151 ",
					e);
		}
	}

	/**
	 * Runs after the test even if it threw; it closes the log and does nothing with the browser.
	 */
	@After
	public void tearDown() throws Exception {
		// End the test
		Log.terminate();
	}

}
