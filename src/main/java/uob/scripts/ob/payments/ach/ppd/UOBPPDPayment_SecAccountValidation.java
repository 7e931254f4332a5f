/*
 * Runs four browser flows that exercise the secondary account split on a recipient of an ACH PPD
 * payment. Flow 1 creates a payment and adds a secondary account. Flow 2 reopens that same payment
 * and enters a percentage from PPD row 8, then expects the invalid percentage error. Flow 3
 * creates a new payment the same way and then tries row 9's percentage on it. Flow 4 repeats flow
 * 1 with new names. The flows share hmCreatePPD and hmAddRecipient, so flow 2 can only find flow
 * 1's payment, and each later flow overwrites the names that the one before it stored. Each flow
 * has its own try block, so a failure is logged and the next flow still runs.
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
 * Automation test script for SecondaryAccountSplit for PPD payments.
 */

public class UOBPPDPayment_SecAccountValidation {
	
	@Before
	public void setUp() throws Exception {
		// The test area is the project path followed by the class name with dots replaced by
		// backslashes, so Log.gsScriptName has to be set first.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create PPD payment Secondary Account validation workflow";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = new StringBuilder().append(Platform.getCurrentProjectPath()).append(Log.gsScriptName.replace(".", "\\")).toString();
		Log.initialize();
		Log.logBanner("Setup for Create PPD payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testAchPPDPaymentSecAccount() {
		
		try {
					
			SAMCommon.setAdvanceDefaultSettings();
			String sPaymentType = "PPD";
			String sbatchDescription = Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "PPD";
			
			// Unlike the other script, rows are requested by string numbers here: PPD row 8 is the
			// payment, Recipient row 7 is the primary recipient, and Recipient row 1 supplies the
			// secondary account details given to addSecondaryAccount.
			Map<String,String> hmCreatePPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "8");
			Map<String,String> hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "7");
			Map<String,String> hmAddSecRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, "1");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			
			hmCreatePPD.put("batchDescription", sbatchDescription);
			
			// performs Create PPD Payment,with Secondary Account tab.
			String sTestCaseDescription ="PPD Payment - ";			
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0"+" - Flow1");
			// This flow's CompanyEntDesc and RecipientName stay in the shared maps after it ends,
			// and flow 2 uses them to search for the payment and to open its recipient.
			try{	
				
			    // Date is set to an empty string for each payment created in this class;
			    // createAchPayment decides how a blank date is handled.
			    hmCreatePPD.put("Date", "");	
				String sCompEntDesc = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepN = "R"+Randomize.genDateBasedRandVal(6);
				String sRecepientId = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepN);
				hmAddRecipient.put("RecipientId", sRecepientId);
				hmCreatePPD.put("CompanyEntDesc", sCompEntDesc);					
				hmAddRecipient.put("AddRecipient", "N");			
				hmCreatePPD.put("SaveAsTemplate", "N");
				String sSplitValue = "Amount";
				
				// The payment is created first and then found again through advanced search by its
				// random CompanyEntDesc. The test opens it from the All tab's transaction link and
				// edits it, so it does not depend on the page that appears after creation.
				UOBAchPayments.createAchPayment(sPaymentType,hmCreatePPD,hmAddRecipient);	
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"),Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// Clicking the recipient name opens the recipient editor inside a frame. The short
				// sleep followed by switchToframe is needed before tfRecipientName can be found.
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				// Adds the secondary account with split type Amount using Recipient row 1. Save
				// and continue is clicked inside the frame, and after toggleFrames the recipient
				// is submitted from the other frame context.
				UOBAchPayments.addSecondaryAccount(hmAddSecRecipient,sSplitValue);
				UOBAchRecipient.btnSaveAndContinue().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.btnSubmitRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Control returns to the main document before the preview and submit buttons,
				// which sit outside the recipient frame. The flow passes only when the success
				// text appears.
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,Log.giAutomationLongTO);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0, flow1.", e );
			}	
			
			// Perform Edit Ach PPD Payment, with invalid percentage from Secondary account spliter.
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0"+" - Flow2");
			try{
				
				// Only the Percentage column of PPD row 8 is used. The search below still uses
				// hmCreatePPD, so it finds the payment flow 1 created.
				Map<String,String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "8");
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"),Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);	
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// The split type is switched to percent before the value is typed, so the value is
				// checked as a percentage.
				UOBAchRecipient.rbSecondaryAcctSplitTypePercent().click();
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmEditPPD.get("Percentage"));
				UOBAchRecipient.btnSaveAndContinue().click();
				OBCommon.toggleFrames();
				// Waits for the error text after toggleFrames and reads it there. A match with
				// sInvalidPercentageErr, ignoring case, is only logged. Any other text is reported
				// through errorHandler, and the overlay is still closed afterwards.
				UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO);
				String sPercentageErr = UOBAchPayments.stErrorText().getText();
				
				if(sPercentageErr.equalsIgnoreCase(UOBAchPayments.sInvalidPercentageErr)){
					Log.logScriptInfo("Displays Valid Error Message "+sPercentageErr);
				}else{
					Log.errorHandler("Invalid Error Message Displayed "+sPercentageErr);
				}
				// The overlay is closed and the driver returns to the main document, so that flow
				// 3 starts its creation from the top-level page.
				OBCommon.closeOverlayFrame();
				OBCommon.switchToDefaultContent();
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0, flow2.", e );
			}	
			
			//Perform Create Ach PPD Payment with Secondary Account, then edit it and verify the invalid percentage error.
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0"+" - Flow3");
			try{
				
			    // PPD row 9 supplies the percentage entered later in this flow. The payment itself
			    // is still built from row 8's data in hmCreatePPD with new random names.
			    Map<String,String> hmEditPPD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "9");	
			    hmCreatePPD.put("Date", "");	
				String sCompEntDesc1 = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepN1 = "R"+Randomize.genDateBasedRandVal(6);
				String sRecepientId1 = "Id" + Randomize.genDateBasedRandVal(6);
				String sSecAcctNum = "Sec" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepN1);
				hmAddRecipient.put("RecipientId", sRecepientId1);
				hmCreatePPD.put("CompanyEntDesc", sCompEntDesc1);					
				// SecondAcctNum is stored in the shared recipient map, so it is still set when
				// flow 4 creates its payment.
				hmAddRecipient.put("SecondAcctNum", sSecAcctNum);
				hmAddRecipient.put("RecipientId", sRecepientId1);
				hmAddRecipient.put("AddRecipient", "N");			
				hmCreatePPD.put("SaveAsTemplate", "N");
				String sSplitValue1 = "Amount";
				
				UOBAchPayments.createAchPayment(sPaymentType,hmCreatePPD,hmAddRecipient);	
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"),Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);	
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				// The first half of this flow creates the payment and submits it with an Amount
				// split, the same as flow 1. This submit uses btnSubmitPayment, not
				// btnSubmitPaymnt.
				UOBAchPayments.addSecondaryAccount(hmAddSecRecipient,sSplitValue1);
				UOBAchRecipient.btnSaveAndContinue().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.btnSubmitRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPayment().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,Log.giAutomationLongTO);
				
				// The second half searches again for the payment just submitted and reopens its
				// recipient, so the percent edit is applied to an account that already has a saved
				// secondary split.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				UOBAchPayments.btnAdvSearch().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"),Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);	
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchRecipient.rbSecondaryAcctSplitTypePercent().click();
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmEditPPD.get("Percentage"));
				UOBAchRecipient.btnSaveAndContinue().click();
				OBCommon.toggleFrames();	
				UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO);
				String sPercentageErr1 = UOBAchPayments.stErrorText().getText();
				
				if(sPercentageErr1.equalsIgnoreCase(UOBAchPayments.sInvalidPercentageErr)){
					Log.logScriptInfo("Displays Valid Error Message "+sPercentageErr1);
				}else{
					Log.errorHandler("Invalid Error Message Displayed "+sPercentageErr1);
				}
				// Only the overlay is closed here, and the driver does not switch back to the main
				// document before flow 4 begins.
				OBCommon.closeOverlayFrame();
					
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0, flow3.", e );
			}	
			
			//Performs Create Ach PPD Payment, with Secondary Account tab.
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0"+" - Flow4");
			try{
			    // Same steps as flow 1 with new random names. It uses Recipient row 1 for the
			    // secondary account again, along with the SecondAcctNum left in the map by flow 3.
			    hmCreatePPD.put("Date", "");	
				String sCompEntDesc3 = "C" + Randomize.genDateBasedRandVal(6);
				String sRecepN3 = "R"+Randomize.genDateBasedRandVal(6);
				String sRecepientId3 = "Id" + Randomize.genDateBasedRandVal(6);
				hmAddRecipient.put("RecipientName", sRecepN3);
				hmAddRecipient.put("RecipientId", sRecepientId3);
				hmCreatePPD.put("CompanyEntDesc", sCompEntDesc3);					
				hmAddRecipient.put("AddRecipient", "N");			
				hmCreatePPD.put("SaveAsTemplate", "N");
				String sSplitValue2 = "Amount";
				
				UOBAchPayments.createAchPayment(sPaymentType,hmCreatePPD,hmAddRecipient);	
				UOBAchPayments.advancedSearchAchPayment(sPaymentType, hmCreatePPD);
				Platform.sleep(Log.giAutomationPause2TO);
				Browser.validateTextExists(hmCreatePPD.get("CompanyEntDesc"),Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				Browser.click(hmAddRecipient.get("RecipientName"));
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);				
				UOBAchPayments.addSecondaryAccount(hmAddSecRecipient,sSplitValue2);
				UOBAchRecipient.btnSaveAndContinue().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.btnSubmitRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit,Log.giAutomationLongTO);		
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHPPD_NRPayment-SecondaryAcct_UI_Batch_4.0.0, flow4.", e );
			}	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testAchPPDPaymentSecAccount.", e);
		}
	}
		
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

}
