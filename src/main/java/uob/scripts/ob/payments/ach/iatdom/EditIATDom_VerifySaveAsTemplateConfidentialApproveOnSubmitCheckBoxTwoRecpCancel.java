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

// Class Name : uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel
// Description : This Class Verifies Scenarios related to Editing IAT - Domestic Payment by Checking Save As Template, Confidential & Approve On Submit CheckBox
// Test Data File Name : AdvanceACHPayments
// Test Data sheet Name : 'IAT - Domestic Payment' & 'ACHRecipientInfo'
// Input Parameters : None
// Return Value : None
public class EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel
{

	/**
	 * Maps below are reassigned per scenario; the feature-parameter and COS-settings maps are
	 * loaded only in the first scenario.
	 */
	Map<String, String> hmCreateACHIATDomesticPayment; // Hash Map to store IAT Domestic Payment Details
	Map<String, String> hmCreateACHIATDomesticRecipient; // Hash Map to store ACH Recipient Details
	Map<String, String> hmEditACHIATDomesticPayment; // Hash Map to store Edited IAT Domestic Payment Details
	Map<String, String> hmEditACHIATDomesticRecipient; // Hash Map to store Edited ACH Recipient Details
	Map<String, String> hmSAMFeatureEnableParameters; // Hash Map which stores the Feature Enable Paramaeters for Pre Condition Setup
	Map<String, String> hmCOSSettings; // Hash Map which stores the COS Settings details for Pre Condtion Setup
	Map<String, String> hmSearchPayment; // Hash Map which store the Payment Initiation Search Payment details

	/**
	 * Note the two workbook names differ: AdvanceACHPayments holds payment, recipient and search
	 * data, ACHAdvancePayments holds the COS settings.
	 */
	static final String sTESTDATA_FILENAME = "AdvanceACHPayments"; // ach advance payments excel file name	
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	static final String sTESTDATA_IATDomesticRecipient = "ACHRecipientInfo"; // sheet which contains details for IAT Domestic Recipient
	static final String sTESTDATA_IATDomesticPayment = "IAT - Domestic Payment"; // sheet which contains details for IAT Domestic Payment
	static final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	static final String sTESTDATA_SEARCHPAYMENT = "SearchPayment"; // sheet which contains details for Payment Initiation - Search Payment


	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script Verifies Scenarios related to Editing IAT - Domestic Payment by Checking Save As Template, Confidential & Approve On Submit CheckBox.";
		Log.gsScriptAuthor = "Alex Tester";
		// The dotted class name becomes a backslash path under the project, e.g. uob.scripts.ob
		// becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Payment : Editing IAT - Domestic Payment By Checking Save as Template, Confidential & Approve On Submit CheckBox");

		Log.initialize();

		// Load the default setup data values from the Properties File
		UOBSetup.loadUOBProperties();

		Browser.start();
	}

	// Procedure Name : testEditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel()
	// Desciption : This Procedure Verifies Editing IAT - Domestic Payments by Checking Save As Template, Confidential & Approve On Submit CheckBox.
	// Input Parameters : None
	// Return Value : None
	@Test
	public void testEditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecpCancel()
	{
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 ");

		// Each scenario has its own try, so an exception in one is passed to Log.errorHandler and
		// the next scenario runs once errorHandler returns.
		try
		{
			// Get the test data as HashMap from the Data Sheet for ACH Advance Payments - IATDomestic
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iOneValue); 
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iThreeValue);
			// Edit rows pair with create rows: iOneValue with 5 here, then iTwoValue with 6 and
			// iThreeValue with 7 in the later scenarios; keep these pairs aligned when editing the
			// sheet.
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 5);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 26);
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMFEATUREENABLEPARAMETERS, OB_UI_Strings.iOneValue);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iOneValue);

			// Both maps feed the precondition setup shared with the one-recipient create script,
			// which runs before login and only once for all three scenarios.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 24);

			// Pre-Condition : Enabling the Feature Enable Parameters
			CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.samPreconditions(hmSAMFeatureEnableParameters, hmCOSSettings);

			// Login to Online Banking
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// The same label was started before the preconditions; starting it again puts the
			// create and edit steps under this entry after login.
			Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 ");	
			Log.logScriptInfo(" Verfication : Verifying The Save As Template ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Create ACH IAT - Domestic Payment
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			// The edit below finds the payment through hmSearchPayment, so it depends on this
			// create having been submitted.
			OBCommon.verifySuccessfulSubmit();

			// Edit ACH IAT - Domestic Payment
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			// Only this first scenario checks that the IAT Domestic page is shown after the edit,
			// using the long timeout.
			OBCommon.verifySuccessfulSubmit();

			// Verification : Verifying User is Navigated to the IAT - Domestic Page
			Log.altVerify(true, Browser.textExists(ACH_Advance_Templates.sIATDomesticPageTitle, Log.giAutomationLongTO), " User is Navigated to " + ACH_Advance_Templates.sIATDomesticPageTitle + " After Editing the Payment SuccessFully. ");	

		}
		catch (Exception e)
		{
			Log.errorHandler(" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_SaveAsTemplateCheckbox_GBS-34151 " , e);
		}

		// No new login happens here; this scenario reuses the session opened in the first
		// scenario, so if that one failed before logging in, this one runs without a login.
		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151 ");

		try
		{
			// Get the test data as HashMap from the Data Sheet for ACH Advance Payments - IATDomestic
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iTwoValue); 
			// The first two scenarios use recipient row iThreeValue; the third uses iTwoValue.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iThreeValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 6);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 26);
			// Each scenario uses its own search row, matching the payment it created.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iTwoValue);

			Log.logScriptInfo(" Verfication : Verifying The Confidential ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Create ACH IAT - Domestic Payment
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();

			// Edit ACH IAT - Domestic Payment
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();			

		}
		catch (Exception e)
		{
			Log.errorHandler(" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ConfidentialCheckbox_GBS-34151 " , e);
		}

		Log.startTestCase(" 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151 ");

		try
		{
			// Get the test data as HashMap from the Data Sheet for ACH Advance Payments - IATDomestic
			hmCreateACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, OB_UI_Strings.iThreeValue); 
			// Unlike the first two scenarios, the recipient row here is iTwoValue.
			hmCreateACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, OB_UI_Strings.iTwoValue);
			hmEditACHIATDomesticPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticPayment, 7);
			hmEditACHIATDomesticRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_IATDomesticRecipient, 26);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHPAYMENT, OB_UI_Strings.iThreeValue);

			Log.logScriptInfo(" Verfication : Verifying The Approve On Submit ChecBox is Checked & Verifying  IAT - Domestic Payment is Created & Edited Successfully Submitted ");
			
			// Create ACH IAT - Domestic Payment
			ACH_Advance_Payments.createACHPayment_IATDomestic(hmCreateACHIATDomesticPayment, hmCreateACHIATDomesticRecipient);
			OBCommon.verifySuccessfulSubmit();

			// Edit ACH IAT - Domestic Payment
			ACH_Advance_Payments.editACHPayment_IATDomestic(hmEditACHIATDomesticPayment, hmEditACHIATDomesticRecipient, hmSearchPayment);
			OBCommon.verifySuccessfulSubmit();			

		}
		catch (Exception e)
		{
			Log.errorHandler(" Error Occured In 5.1.1.FP1_CB_Payments_IATDomestic_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_CancelButton_ApproveOnSubmitCheckbox_GBS-34151 " , e);
		}
	}

	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
