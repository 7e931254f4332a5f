/*
 * Runs one JUnit test that drives a browser through three scenarios on IAT - Domestic ACH
 * payments. Each scenario creates a payment, checks that the submit succeeded, edits the payment
 * and checks that submit too. setUp fills Log's static script fields, initializes logging, loads
 * the UOB properties and starts the browser; tearDown closes the log. Every scenario reads its
 * inputs as spreadsheet rows into the instance maps, overwriting what the previous scenario left
 * there. Only the first scenario runs samPreconditions and logs in, so the second and third depend
 * on the session it leaves open; each scenario has its own try/catch, so a failure is logged and
 * the next scenario still runs.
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
 * All Scripts Related To IATDomestic Payment CheckBox Verifications (Editing By
 * CorpFirstUser)
 */
public class EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxThreeRecp {

	/**
	 * Row maps shared by the three scenarios: the payment, recipient and search maps are reloaded
	 * in each block, while the feature-enable and COS settings maps are filled once, in the first
	 * block, and are passed only to samPreconditions.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient, hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient,
			hmSAMFeatureEnableParameters, hmCOSSettings, hmSearchPayment;

	// Paths of Input Data Input File
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments";

	/**
	 * COS settings come from a workbook named differently from sTESTDATA_FILENAME, which every
	 * other sheet constant below is read from.
	 */
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	/**
	 * Sheet names inside the sTESTDATA_FILENAME workbook; the recipient sheet feeds both the
	 * create and the edit recipient maps.
	 */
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
		// Turns the fully qualified class name into a backslash-separated path appended to
		// Platform.getCurrentProjectPath(), e.g.
		// uob.scripts.ob.payments.ach.iatdom.EditIATDom_...ThreeRecp becomes
		// uob\scripts\ob\payments\ach\iatdom\EditIATDom_...ThreeRecp.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Payment : Editing IAT - Domestic Payment By Checking Save as Template, Confidential & Approve On Submit CheckBox");
		// The Log fields above are static, so they are set before Log.initialize and are
		// overwritten by each script's own setUp.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		// Started here, before the test method, because the first scenario's login needs a running
		// browser.
		Browser.start();
	}

	/** Create & Edit IATDomestic Payment -TestCase */
	@Test
	public void testEditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxThreeRecp() {

		// ---------------------------------------------------------------------------------------------------------------------------

		String sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		try {
			// Data Fetching Step for Creating IATDomestic Payment
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iOneValue);
			// The same create recipient row (OB_UI_Strings.iFourValue) is used in all three
			// scenarios, and recipient row 27 is used for every edit.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iFourValue);

			// Data Fetching Step for Editing IATDomestic Payment
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 5);
			// Edit rows 5, 6 and 7 of the payment sheet go with the create rows chosen by
			// iOneValue, iTwoValue and iThreeValue in the first, second and third scenarios, and
			// the search row index matches the create row index in each scenario.
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 27);

			// Map to get SAM FEP Parameters PaymentFeature
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS,
					OB_UI_Strings.iOneValue);
			
			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iOneValue);
 
			// Get Data in to COS Settings Map
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);

// Calling of SamPreConditions Method
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters, hmCOSSettings);

			// Login to application using the default corpId, corpUserId as CorpFirstUser and password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// By this point samPreconditions has run with the feature-enable and COS maps, and the
			// first corporate user is logged in; neither step is repeated later, so the later
			// scenarios run in this session.
			sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ";
			Log.startTestCase(sStepInfo);
			Log.logScriptInfo(
					" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Calling Of Create and Edit Method
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			// Checks the create submit before the edit begins; the edit call takes hmSearchPayment
			// along with the edit payment and recipient maps.
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);

			OBCommon.verifySuccessfulSubmit();
			// Only this first scenario also confirms that the page title appears after the edit,
			// passing true as the expected value and waiting up to Log.giAutomationLongTO for the
			// text.
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle, Log.giAutomationLongTO), " User is Navigated to "
					+ ACH_Advance_Templates.sIATDomesticPageTitle + " After Editing the Payment SuccessFully. ");

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151 ",
					e);
		}
// ------------------------------------------------------------------------------------------------------

		sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		// Because this block has its own try, an exception in the first scenario is passed to
		// Log.errorHandler and this scenario still starts; if the first scenario failed before
		// logging in, this one runs without that login.
		try {
			// Data Fetching Step for Creating IATDomestic
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iTwoValue);
			// Same create recipient row as the first scenario, while the create payment row and
			// the search row both move to iTwoValue.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iFourValue);

			// Data Fetching Step for Editing IATDomestic Payment
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 6);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 27);

			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iTwoValue);

			// Unlike the first scenario, this one and the third end at the edit submit check, with
			// no page-title check.
			Log.logScriptInfo(
					" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Calling of Create and Edit Method
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151 ",
					e);
		}
// ------------------------------------------------------------------------------------------------------

		sStepInfo = " 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151 ";
		Log.startTestCase(sStepInfo);
		// Same isolation as the second scenario: its own try/catch and no fresh login.
		try {
			// Data Fetching Step for Creating IATDomestic Payment
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue);
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iFourValue);

			// Data Fetching Step for Editing IATDomestic Payment
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 7);
			// Edit payment row 7 and edit recipient row 27, with create row iThreeValue, complete
			// the pairing used by the first two scenarios.
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 27);

			/** To get the data from Search Payment Page & Edit IAT Domestic Payment Page */
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iThreeValue);

			Log.logScriptInfo(
					" Verfication : Verifying The Approve On Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Calling of the Create & Edit Method
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);

			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			// Error Handling
			Log.errorHandler(
					" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151 ",
					e);
		}
	}

	/**
	 * JUnit runs this after the test method whether or not it threw; it only closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		// End the test
		Log.terminate();
	}
}
