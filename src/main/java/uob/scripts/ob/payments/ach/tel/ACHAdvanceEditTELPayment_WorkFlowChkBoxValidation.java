/*
 * Runs three edit scenarios for TEL payments. In each one it creates a payment with a random
 * company entry description, finds that payment in the payment center by the description, enters
 * batch information from rows 13, 12 and then 14, adds recipients, checks the edit page and
 * workflow checkboxes, and submits. Static maps carry data between the test and the helpers, and
 * searchAndClickOnPayment reads hmCreateTEL, so a payment has to be created before every search.
 * The company's COS settings are changed in SAM first using row 3 and put back from row 4 in a
 * finally block at the end. Each step has its own try/catch, so a failure is logged and the
 * following block still runs.
 */
package uob.scripts.ob.payments.ach.tel;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateAndEditPaymentValidation;

public class ACHAdvanceEditTELPayment_WorkFlowChkBoxValidation {
	
	/**
	 * These are shared static maps: the test method fills them and the helpers read them, for
	 * example hmCreateTEL inside searchAndClickOnPayment, and they keep their values across
	 * blocks.
	 */
	public static Map<String, String> hmAddRecipient, hmCreateAchBatchInfo, hmSearchData, hmCOSSettings,
			hmPreviewAndSubmitRecipient, hmCreateTEL;
	/**
	 * Names the workbook and its sheets; the creation-sheet constant points at the CCD sheet,
	 * which supplies the TEL creation row 2.
	 */
	public static final String sTESTDATA_FILENAME_CREATEACHPAYMENTS = "ACHPAYMENTS",
			sTESTDATA_CREATEACHRECIPIENT_SHEETNAME = "RecipientInfoForPayments",
			sTESTDATA_BATCHINFORMFORACHPAYMENTS_SHEETNAME = "BatchInfoForPayments",
			sTESTDATA_CREATEACH_SHEETNAME = "CCD", sTESTDATA_APPROVERS_SHEETNAME = "COSSettings",
			sTESTDATA_PREVIEWANDSUBMIT_SHEETNAME = "PreviewAndSubmitRecipient", 
			sTESTDATA_SEARCHPAYMENT_SHEETNAME = "SearchData";

	@Before
	public void setup() throws Exception {

		// Script Info
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These TCs is to Verify that,WokFlow checkbox should retained there status for Edit TEL Payment after clicking Cancel button from Create Recipient window";
		Log.gsScriptAuthor = "Jordan Reyes";

		// Initialize log
		Log.gsScriptTestArea =Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("ACH Advance TEL Payment - Validates Wokflow checkbox should retained there status  for Edit TEL Payment after clicking Cancel button from Create Recipient window");
		// No URL is loaded during setup; the first browser action in the test is loginApp.
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testACHAdvanceEditTELPayment_WorkFlowChkBoxValidation() throws BiffException, IOException {

		/*
		 * ------------------------------------------------------------------------------------------------
		 * This method sets the The COS Settings To PaymentUser COS(Pre-Cond) 
		 * ------------------------------------------------------------------------------------------------
		 */
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
		try {
			// Row 3 supplies the COS pre-settings; if they fail, the error is logged and the
			// payment scenarios still run.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME,
					3);
			// Overwriting the company ID key makes the update target the configured corporate
			// company, whatever ID the sheet holds.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.preSettingsCOSAndFullUserEntitlementPaymentUser(hmCOSSettings);
		} catch (Exception e) {
			Log.errorHandler("Error Occured In preSettingsCOSAndFullUserEntitlementPaymentUser()", e);
		}
		
		/*
		 * ------------------------------------------------------------------------------------------------
		 * This method Verifies that the Payment Status on the Edit Payment page is Edit page after clicking on Edit
		 * option from View payment page and submitting the payment
		 * ------------------------------------------------------------------------------------------------
		 */
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ConfidentialCheckbox_GBS-34151");
		try {
			hmCreateTEL = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_CREATEACH_SHEETNAME, 2);
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 2);
			//Log in
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();
			// A fresh random description makes this payment the one that searchAndClickOnPayment
			// finds, since that helper copies the description into its search data.
			hmCreateTEL.put("CompanyEntDesc", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			//Payment creating
			UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateTEL, hmCreateTEL);
			
			//Searching the payment and clicking 
			hmSearchData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_SEARCHPAYMENT_SHEETNAME, 1);
			searchAndClickOnPayment(hmSearchData);
			
			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_BATCHINFORMFORACHPAYMENTS_SHEETNAME, 13);
			// Row 13 of the batch sheet drives this scenario, and the same map is later passed to
			// the verification, so the expected page status matches what was entered.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
			hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 2);
			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured In testACHAdvanceTELPayment_EditConfidentialPaymentValidation()", e);
		}

		/*
		 * ------------------------------------------------------------------------------------------------
		 * This method Verifies that the Payment Status on the Edit Payment page is Save As Template page 
		 * after clicking on Edit option from View payment page and submitting the payment
		 * ------------------------------------------------------------------------------------------------
		 */
		
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");	
		try {

			hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
					sTESTDATA_BATCHINFORMFORACHPAYMENTS_SHEETNAME, 12);
				// This reuses hmCreateTEL from the first scenario and changes only the
				// description, so the other creation fields stay the same as row 2.
				hmCreateTEL.put("CompanyEntDesc", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateTEL, hmCreateTEL);
				
				hmSearchData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_SEARCHPAYMENT_SHEETNAME, 1);
				searchAndClickOnPayment(hmSearchData);
				// Row 12, read above, is the batch data that the separate verification block below
				// relies on.
				ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
	
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 2);
				Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
				
		} catch (Exception e) {
			// When this block fails, the verification block below still runs against whatever page
			// is showing at that point.
			Log.errorHandler("Error Occured In Create Payment(SaveAsTemplate) With Multiple Recipients", e);
		}
		
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_SaveAsTemplateCheckbox_GBS-34151");	
		try {
				
			// Verification sits in its own try so that it is attempted even if the creation block
			// failed, and it uses the row 12 map read there.
			verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			
		} catch (Exception e) {
			Log.errorHandler("Error Occured In testACHAdvanceTELPayment_EditSaveAsTemplatePaymentValidation() ", e);
		}

		/*
		 * ------------------------------------------------------------------------------------------------
		 * This method Verifies that the Payment Status on the Edit Payment page is Approve On Submit page 
		 * after clicking on Edit option from View payment page and submitting the payment
		 * ------------------------------------------------------------------------------------------------
		 */
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
		try {
			
				// Row 14 drives this scenario, and hmCreateTEL is read fresh from row 2 instead of
				// reusing the modified map.
				hmCreateAchBatchInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_BATCHINFORMFORACHPAYMENTS_SHEETNAME, 14);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_CREATEACHRECIPIENT_SHEETNAME, 2);
				hmCreateTEL = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_CREATEACH_SHEETNAME, 2);
				hmCreateTEL.put("CompanyEntDesc", Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
				UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateTEL, hmCreateTEL);
				
				// Search row 3 is used here instead of row 1.
				hmSearchData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS,
						sTESTDATA_SEARCHPAYMENT_SHEETNAME, 3);
				searchAndClickOnPayment(hmSearchData);
				ACH_Advance_Payments.enterAchPaymentBatchInformation(hmCreateAchBatchInfo);
				Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
				// The page status is checked with the row 14 data before the final verification
				// block.
				ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.validatePageStatus(hmCreateAchBatchInfo);
				
		} catch (Exception e) {
			Log.errorHandler("Error Occured In Create Payment(ApproveOnSubmit) With Multiple Recipients", e);
		}
		
		Log.startTestCase("5.1.1.FP1_CB_Payments_TEL_EditPayment_CreateTwoNewRecipient_SubmitRecipientAndCreateAnother_SubmitButton_ApproveOnSubmitCheckbox_GBS-34151");
		try {

			verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit(hmCreateAchBatchInfo);
			// verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit catches its own exceptions, so
			// the logout is reached even when that check fails.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error Occured In testACHAdvanceEditTELPayment_AproveOnSubmitChkBoxValidation()", e);
			// Java still runs the finally block after this return, so the COS settings are
			// restored either way.
			return;
		} finally {
			// Row 4 restores the COS settings under a separate SAM login, for the same configured
			// company ID.
			Log.logScriptInfo("Reverting Back The Settings(For Setting Company>> COS >>US ACH To Fixed 0 Approval(As It Before)");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEACHPAYMENTS, sTESTDATA_APPROVERS_SHEETNAME,
					4);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	/**
	 * Goes to the payment center only when the Create Payment button is not visible, searches by
	 * the description stored in hmCreateTEL, and opens the payment link only if it is visible; if
	 * the link is absent, nothing is clicked and no error is logged. If hmCreateTEL is null, the
	 * get call throws a NullPointerException, which is caught and logged.
	 */
	public static void searchAndClickOnPayment( Map<String, String> hmSearchData) {
		try {
			if (!UOBAchPayments.btnCreateAPayment().isVisible()) {
				UOBAchPayments.navigateToPaymentCenter();
			}
			// Two keys carry the same description: CompanyEntDesc is used by the search and
			// companyEntryDesc by the link lookup; both changes are written into the caller's map.
			hmSearchData.put("CompanyEntDesc",hmCreateTEL.get("CompanyEntDesc"));
			UOBAchPayments.advancedSearchAchPayment(OB_UI_Strings.sPaymentTypeTEL,hmSearchData);
			hmSearchData.put("companyEntryDesc",hmCreateTEL.get("CompanyEntDesc"));
			// When no matching link appears, the page stays on the search results, and the later
			// wait for Continue fails with a logged error.
			if (BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).isVisible()) {
				Log.logScriptInfo("Few Payments Present In Payment Center As Per The Pre_Condition");
				BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).click();
			}

		} catch (Exception e) {
			Log.errorHandler("Error in searchAndClickOnPayment( ) Method", e);
		}
	}
	
	/**
	 * Expects a batch row that holds the page status key and, when that status is Edit, the
	 * expected edit-page text. Each check runs in order against the same row, and any exception,
	 * including one thrown below, is logged instead of propagated.
	 */
	public static void verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// The whole verification is skipped, and an error logged, if Continue is not visible
			// within the long timeout.
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO)) {
				// The edit heading is checked only when the row's page status equals Edit,
				// ignoring case; if the status key is missing, the call on null throws a
				// NullPointerException, which is caught below.
				if(hmCreateAchBatchInfo.get(UOBAchPayments.sPageStatus).equalsIgnoreCase(OB_UI_Strings.sEdit)){
					Browser.validateTextExists(hmCreateAchBatchInfo.get(ACH_Basic_Payment.sEditPayment), Log.giAutomationNormalTO);
				}
				UOBAchPayments.validatedWorkflowCheckBox(hmCreateAchBatchInfo);
				// The recipient name shown on the page is stored in the static field before the
				// amount is entered and the payment submitted.
				UOBAchRecipient.sHmRecipientName = UOBAchRecipient.lnkRecipientName_PaymentPage().getText();
				UOBAchPayments.enterAmount(hmCreateAchBatchInfo);
				ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.validateForSuccessfulSubmit(hmCreateAchBatchInfo);
				ACHAdvanceTELPayment_CreatePaymentValidation.verifyCreatedPayment();
			} else {
				// This exception is caught just below, so a page that never loads produces a
				// logged error and the caller carries on.
				throw new Exception("Edit payment page did not load");
			}

		} catch (Exception e) {
			Log.errorHandler("Error Occured In verifyEditPageAndChkBoxAndvalidateForSuccessfulSubmit() Method",
					e);
		}

	}

}
