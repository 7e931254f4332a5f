/*
 * Drives one browser session through fourteen named flows that create, reopen, resubmit and edit
 * payments of the type chosen as "PPD", checking the addenda text, amounts, company description
 * data and status-driven errors. setUp sets the static Log fields, starts the browser and loads
 * properties before the test reads them. testAchPPDPaymentAddenda logs in once and runs the flows
 * in a fixed order, each in its own try so a failure goes to Log.errorHandler and the next flow
 * still runs. tearDown ends logging. Several flows rely on the page, payment map or recipient maps
 * left by the flow before, so the order matters.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Declares no fields, so all state is in the test method's locals and in static members of Log,
 * UOBSetup and the page helper classes.
 */
public class UOBPPDPaymentAddenda_Validation {

	/**
	 * Runs before the test method. The Log name, description and test area must be set before
	 * Log.initialize. The properties loaded last supply the corporate id, user and password that
	 * the test uses to log in.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Create PPD payment Addenda validation workflow";
		Log.gsScriptAuthor = "Jordan Example";
		// Test area is the project path followed by the fully qualified class name with each dot
		// replaced by a backslash, so
		// uob.scripts.ob.payments.ach.ppd.UOBPPDPaymentAddenda_Validation is appended as
		// uob\scripts\ob\payments\ach\ppd\UOBPPDPaymentAddenda_Validation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Create PPD payment");
		// The browser starts once here, and every flow in the test shares that single session.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Logs in once, then runs the flows in sequence in the same session. The outer try catches
	 * failures from the settings call, the spreadsheet reads, the login or any startTestCase call
	 * between flows. Once it catches one, no later flow runs.
	 */
	@Test
	public void testAchPPDPaymentAddenda() {
		try {			
			SAMCommon.setAdvanceDefaultSettings();
			String sPaymentType = "PPD";
			// Generated once and stored only in the row 15 map. The maps reloaded for later flows
			// do not carry this key.
			String batchDescription = Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "PPD";
			// Row 15 feeds only Addenda Flow1. Later flows reassign hmCreatePPD from rows 2 to 5,
			// so this row's values do not reach them.
			Map<String, String> hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "15");
			// Both recipient maps start from row 1 and live for the whole test. Each flow
			// overwrites only RecipientName and RecipientId, so every other key keeps its row 1
			// value in every flow.
			Map<String, String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			Map<String, String> hmAddSecRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			// Login happens once, so each flow starts on whatever page the previous flow left and
			// must navigate from there.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreatePPD.put("batchDescription", batchDescription);
			// Initialize Test Case details
			String sTestCaseDescription = "PPD Payment - ";
			// Each startTestCase call opens a named case in the log. The errorHandler calls that
			// follow are reported under the case opened most recently.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow1");
			try {
				// Replaces the spreadsheet's Date entry in this map before any helper or field
				// reads it. Every flow that loads a payment row does the same.
				hmCreatePPD.put("Date", ""); 
				// Entry description, recipient name and recipient id are a fixed prefix joined to
				// a generated value. Flow1 calls the no-argument overload, while every later flow
				// passes 6.
				String sCompEntDesc = "C" + Randomize.genDateBasedRandVal();
				String sRecepN = "R" + Randomize.genDateBasedRandVal();
				String sRecepientId = "Id" + Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName", sRecepN);
				hmAddRecipient.put("RecipientId", sRecepientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntDesc);
				// The menu link is waited for, hovered and then clicked. The type link chosen by
				// sPaymentType then opens the form, and the disclaimer is accepted before the
				// entry description field is awaited.
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();;
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click(); 
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);			
				UOBAchPayments.tfCompEntDesc().setText(hmCreatePPD.get("CompanyEntDesc"));
				// Flow1 selects the account and company id by index values taken from the
				// spreadsheet row, whereas the later hand-driven flows use the SELECT1_INDEX_1
				// constant.
				UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreatePPD.get("OriginatingAccount"));
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreatePPD.get("OriginatingAchCompId"));
				UOBAchPayments.tfCompDescData().setText(hmCreatePPD.get("CompanyDescData"));
				// Adds the recipient through the shared helper. The form is then awaited again
				// before the addenda field is touched.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Fixed pauses before typing and before reading back give the page time to settle
				// the field value.
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfShortAddendaArray().setText(hmCreatePPD.get("Addenda"));
				Platform.sleep(Log.giAutomationPause2TO);			
				// Reads what the field actually holds after typing, so any trimming or rejection
				// by the page shows up as a difference from the spreadsheet text.
				String sPPDAddenda = UOBAchPayments.tfShortAddendaArray().getValue();
				// Comparison ignores case. When the read-back value differs from the spreadsheet
				// Addenda, the branch calls logScriptInfo. When they match, it calls errorHandler.
				if(!sPPDAddenda.equalsIgnoreCase(hmCreatePPD.get("Addenda"))){				
					Log.logScriptInfo("Addenda is Accepting correct count(80) of characters");
				}else{
					Log.errorHandler("Addenda is not Accepting correct count(80) of characters");
				}
			}catch (Exception e) {
				// Catching here lets Flow2 start even when Flow1 stops part-way. Flow2 navigates
				// through the payment menu again, so it does not depend on where Flow1 left the
				// page.
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0, flow1.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow2");
			try {
				// Row 2 replaces the Flow1 map. Flows 3 and 4 pass this same map, including the
				// CompanyEntDesc set below, to advancedSearchAchPayment to reach the payment
				// submitted here.
				hmCreatePPD 	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "2");
				hmCreatePPD.put("Date", "");
				String sCompEntD = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepName3 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecepId3 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepName3);
				hmAddRecipient.put("RecipientId", sRecepId3);
				hmCreatePPD.put("CompanyEntDesc", sCompEntD);
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();;
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click(); 
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);			
				UOBAchPayments.tfCompEntDesc().setText(hmCreatePPD.get("CompanyEntDesc"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.tfCompDescData().setText(hmCreatePPD.get("CompanyDescData"));
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				// After the recipient helper returns, the company description field is awaited and
				// a pause follows before the addenda is typed.
				UOBAchPayments.tfCompDescData().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfShortAddendaArray().setText(hmCreatePPD.get("Addenda"));
				// The amount is typed only when the field is visible. When it is hidden, this step
				// is skipped instead of failing the flow.
				if(UOBAchPayments.tfAmountArray().isVisible())
					UOBAchPayments.tfAmountArray().setText(hmCreatePPD.get("AmountArray"));
				// Preview comes before submit. The submit button is awaited after the preview
				// click rather than assumed to be present.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Flow2 passes when sSucessfulMessage appears within the long timeout. Later flows
				// that resubmit an existing payment look for sSucessfulSubmit instead.
				Browser.validateTextExists(UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0, flow2.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow3");
			try {
				// Relies on Flow2 having submitted a payment with this row 2 map. If Flow2 stopped
				// before submitting, this flow has no payment of its own to open.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				// Opens the transaction link shown on the results tab named by
				// Payments_PaymentCenter.sTableAll. Every search in this test opens its result the
				// same way.
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();				
				UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				// Types the same row 2 Addenda into the existing payment, then previews and
				// submits it.
				UOBAchPayments.tfShortAddendaArray().setText(hmCreatePPD.get("Addenda"));	
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0, flow3.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0" + " - " + "Flow4");
			try {
				// Opens the same row 2 payment a second time. This payment was resubmitted in
				// Flow3 if that flow completed.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				// Clears the addenda before preview. The check that follows looks for the row 2
				// Addenda text with a false flag, which no other check in this test passes.
				UOBAchPayments.tfShortAddendaArray().setText("");
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreatePPD.get("Addenda"), Log.giAutomationLongTO, false);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-Addenda_UI_Batch_4.0.0, flow4.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-AllHold_UI_Batch_4.0.0" + " - " + "Flow1");
			try {
				
				// Row 3 drives both AllHold flows. Its StatusArray label is chosen before submit,
				// and this flow expects sStatusArrayError rather than a success message.
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");
				hmCreatePPD.put("Date", "");
				String sCompEntDescription = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepientName3 = "R" + Randomize.genDateBasedRandVal(6);
				String sRecepientId3 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepientName3);
				hmAddRecipient.put("RecipientId", sRecepientId3);
				hmCreatePPD.put("CompanyEntDesc", sCompEntDescription);
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();;
				UOBAchPayments.lnkPayment().click();
				UOBAchPayments.lnkACHPaymentTypePaymentMenu(sPaymentType).click();
				OBCommon.acceptDisclaimer();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);		
				UOBAchPayments.tfCompEntDesc().setText(hmCreatePPD.get("CompanyEntDesc"));
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.tfCompDescData().setText(hmCreatePPD.get("CompanyDescData"));
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompDescData().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfShortAddendaArray().setText(hmCreatePPD.get("Addenda"));
				if(UOBAchPayments.tfAmountArray().isVisible())
					UOBAchPayments.tfAmountArray().setText(hmCreatePPD.get("AmountArray"));
				// Status is chosen by its visible label, so the spreadsheet value must match an
				// option's text exactly as shown.
				UOBAchPayments.lstStatusArray().selectByLabel(hmCreatePPD.get("StatusArray"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				// Leaves the browser on the form showing the error. AllHold Flow2 continues on
				// that page without navigating, so it depends on this flow reaching this point.
				Browser.validateTextExists(UOBAchPayments.sStatusArrayError, Log.giAutomationLongTO);	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-AllHold_UI_Batch_4.0.0, flow1.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-AllHold_UI_Batch_4.0.0" + " - " + "Flow2");
			try {
				// Works on the form left by the previous flow. Selecting sActive instead of the
				// row 3 label is what this flow expects to let the submit succeed.
				UOBAchPayments.lstStatusArray().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lstStatusArray().selectByLabel(UOBAchPayments.sActive);
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
				// Opens the payment just submitted and sets the row 3 status again. The same
				// sStatusArrayError is expected on an existing payment as on a new one.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.lstStatusArray().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lstStatusArray().selectByLabel(hmCreatePPD.get("StatusArray"));
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sStatusArrayError, Log.giAutomationLongTO);	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-AllHold_UI_Batch_4.0.0, flow2.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow1");
			try {
				
				// Create rows alternate between 4 and 5 across the eight EditRecurring flows, and
				// every flow that edits reads row 6 for the edit values.
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				// The edit map receives the same generated entry description as the create map, so
				// createAchPayment and editAchPayment are given matching values.
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				// Written into the map passed to createAchPayment. Every EditRecurring flow sets
				// this key the same way.
				hmCreatePPD.put("SaveAsTemplate", "N");
				// Creation, edit and search run in this order. The search is given the create map,
				// not the edit map, both here and in every later EditRecurring flow.
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				// Reads the addenda after the edit and expects it, ignoring case, to still equal
				// the create row's Addenda. A missing Addenda key yields null, which
				// equalsIgnoreCase treats as no match.
				String sAddenda = UOBAchPayments.tfShortAddendaArray().getValue();
				if(sAddenda.equalsIgnoreCase(hmCreatePPD.get("Addenda")))
					Log.logScriptInfo("Payment Addenda is Equal");
				else
					Log.errorHandler("Payment Addenda is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow1.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow2");
			try {
				
				// Repeats Flow1's create, edit and addenda check with create row 5 in place of row
				// 4.
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				String sAddenda = UOBAchPayments.tfShortAddendaArray().getValue();
				if(sAddenda.equalsIgnoreCase(hmCreatePPD.get("Addenda")))
					Log.logScriptInfo("Payment Addenda is Equal");
				else
					Log.errorHandler("Payment Addenda is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow2.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow3");
			try {
				
				// Flow3 uses create row 4 but checks the amount instead of the addenda.
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Waits for the amount field as well as the entry description, since the amount is
				// read straight after.
				UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
				String sAmount3 = UOBAchPayments.tfAmountArray().getValue();
				// Expected text is the edit row's AmountArray with .00 appended, so 150 becomes
				// 150.00. A cell already holding decimals, such as 150.50, becomes 150.50.00. A
				// missing key becomes null.00 through String.valueOf.
				String sParseValue = String.valueOf(hmEditPPD.get("AmountArray")) + ".00";
				if(sAmount3.equalsIgnoreCase(sParseValue))
					Log.logScriptInfo("Payment Amount is Equal");
				else
					Log.errorHandler("Payment Amount is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow3.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow4");
			try {
				
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				// The value read here is the addenda field, and it is compared with the create
				// row's Addenda.
				String sAmount4 = UOBAchPayments.tfShortAddendaArray().getValue();
				if(sAmount4.equalsIgnoreCase(hmCreatePPD.get("Addenda")))
					Log.logScriptInfo("Payment Addenda is Equal");
				else
					Log.errorHandler("Payment Addenda is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow4.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow5");
			try {
				
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Waits on the entry description field but reads the company description data.
				// That value must equal the edit row's CompanyDescData, ignoring case.
				String sCompanyDescData = UOBAchPayments.tfCompDescData().getValue();
				if(sCompanyDescData.equalsIgnoreCase(hmEditPPD.get("CompanyDescData")))
					Log.logScriptInfo("Company Description is Equal");
				else
					Log.errorHandler("Company Description is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow5.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow6");
			try {
				
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				Map<String, String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "6");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				hmEditPPD.put("CompanyEntDesc", sCompEntryDesc);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.editAchPayment(sPaymentType, hmEditPPD);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Repeats the company description check of Flow5 with create row 5.
				String sCompanyDescData = UOBAchPayments.tfCompDescData().getValue();
				if(sCompanyDescData.equalsIgnoreCase(hmEditPPD.get("CompanyDescData")))
					Log.logScriptInfo("Company Description is Equal");
				else
					Log.errorHandler("Company Description is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow6.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow7");
			try {
				
				// Flows 7 and 8 create a payment without editing it, then add a second recipient
				// to the opened payment and submit again.
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				String sRecipN = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipId = "Id" + Randomize.genDateBasedRandVal(6);
				// Only the second recipient map's name and id are regenerated. Its other keys stay
				// as read from row 1, the same row the first recipient map uses.
				hmAddSecRecipient.put("RecipientName", sRecipN);
				hmAddSecRecipient.put("RecipientId", sRecipId);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				// Confirms that the generated entry description appears in the search results
				// before the transaction link is opened.
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"), Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				// The existing-recipient button is awaited before the second recipient is added.
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.addRecipientAch(hmAddSecRecipient);
				Platform.sleep(Log.giAutomationPause2TO);
				// Each optional control is used only when it is visible. The amount goes into
				// tfAmountArray1, and the entire-series option is clicked when shown.
				if(UOBAchPayments.tfAmountArray1().isVisible())
					UOBAchPayments.tfAmountArray1().setText(hmCreatePPD.get("AmountArray"));
				if(UOBAchPayments.rbEntireSeriesPayments().isVisible())
					UOBAchPayments.rbEntireSeriesPayments().click();
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);
				// Opens the payment again to read back the amount that remained after the submit.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfAmountArray1().waitForVisibility(Log.giAutomationLongTO);
				String sAmount5 = UOBAchPayments.tfAmountArray1().getValue();
				// The expected amount comes from the create row this time, so a cell holding 75 is
				// compared as 75.00, ignoring case.
				String sParseValue1 = String.valueOf(hmCreatePPD.get("AmountArray")) + ".00";
				if(sAmount5.equalsIgnoreCase(sParseValue1))
					Log.logScriptInfo("Payment Amount is Equal");
				else
					Log.errorHandler("Payment Amount is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow7.", e);
			}
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0" + " - " + "Flow8");
			try {
				
				hmCreatePPD 	  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "5");
				hmCreatePPD.put("Date", "");
				String sCompEntryDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecipName = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecipName);
				hmAddRecipient.put("RecipientId", sRecipientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntryDesc);
				String sRecipN = "R" + Randomize.genDateBasedRandVal(6);
				String sRecipId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddSecRecipient.put("RecipientName", sRecipN);
				hmAddSecRecipient.put("RecipientId", sRecipId);
				hmCreatePPD.put("SaveAsTemplate", "N");
				UOBAchPayments.createAchPayment(sPaymentType, hmCreatePPD, hmAddRecipient);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"), Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				// Unlike Flow7, no fixed pause follows the recipient helper before the visibility
				// checks on the amount field and the series option.
				UOBAchRecipient.addRecipientAch(hmAddSecRecipient);
				
				if(UOBAchPayments.tfAmountArray1().isVisible())
					UOBAchPayments.tfAmountArray1().setText(hmCreatePPD.get("AmountArray"));
				if(UOBAchPayments.rbEntireSeriesPayments().isVisible())
					UOBAchPayments.rbEntireSeriesPayments().click();
				
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO);

				
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.tfAmountArray1().waitForVisibility(Log.giAutomationLongTO);
				String sAmount6 = UOBAchPayments.tfAmountArray1().getValue();
				// Same construction as Flow7 with create row 5, so a cell of 20 is expected as
				// 20.00.
				String sParseValue5 = String.valueOf(hmCreatePPD.get("AmountArray")) + ".00";
				if(sAmount6.equalsIgnoreCase(sParseValue5))
					Log.logScriptInfo("Payment Amount is Equal");
				else
					Log.errorHandler("Payment Amount is not Equal");	
			} catch (Exception e) {
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0, flow8.", e);
			}
		} catch(Exception e)	{
			// Reached only for exceptions outside the per-flow catches, such as a failure during
			// login or spreadsheet reads.
			Log.errorHandler("Error occurred in testAchCTXPayment.",  e);
		}
	}

	/**
	 * Runs after the test even when it throws, and ends the log session opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
