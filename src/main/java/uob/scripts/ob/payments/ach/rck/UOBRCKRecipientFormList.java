/*
 * A JUnit test that logs in once to the corporate banking site and runs four flows on the RCK
 * payment form, each in its own try block so that a failure is logged and the next flow still
 * runs. Test data comes from row 1 of two spreadsheet sheets, loaded into maps that all flows
 * share. Each flow overwrites the recipient name and id with new date-based random values before
 * it uses them. Flows 1 and 2 work through the select-existing overlay, flow 3 adds a recipient
 * through a helper, and flow 4 creates two recipients, fills the payment fields, submits and
 * checks for the success message.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Link;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class UOBRCKRecipientFormList {
	
	/**
	 * The script name is set first because the test area path is built from it: its dots become
	 * backslashes and the result is appended to the project path, so a name a.b.C gives the suffix
	 * a\b\C.
	 */
	@Before
	public void setUp() throws Exception {
		 Log.gsScriptName = this.getClass().getName().toString();
		 Log.gsScriptDescription ="RCK payment Recipient workflow"; 
		 Log.gsScriptAuthor = "Jordan Example";
	     Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".","\\");	     
	     Log.initialize();
	     Log.logBanner("Setup for RCK payment Recipient");
	     Browser.start();
	     UOBSetup.loadUOBProperties();
	     Browser.loadURL(UOBSetup.gsUOBCorpUrl);
	     // Waiting for the company id field keeps the login in the test from starting before the
	     // login page has rendered.
	     OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO);
	}

	@Test
	public void testAchRCKRecipient() {
		
	try {
			String sPaymentType = "RCK";
			// One random value per run, stored in the payment map as batchDescription after login.
			String batchDescription = Randomize.genDateBasedRandVal();
			
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "RCK";
			
			// Each call reads row 1 of the named sheet into a map, and flows later add or replace
			// keys in these maps.
			Map<String, String> hmCreateRCK = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 1);
			// This reads the same recipient row as hmAddRecipient, so both maps start equal; flow
			// 4 overwrites the name and id so the two recipients differ.
			Map<String, String> hmSecondRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_RECIPIENT_SHEETNAME, 1);

					
			// Login happens once for all four flows, and each flow starts again from the payment
			// link within that session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateRCK.put("batchDescription",batchDescription);
			
			// The zero offset gives today's date, which each flow writes into the payment map
			// under Date.
			String sTodaysDate = DateTime.todayPlus(0, 0, 0);
			String sTestCaseDescription = "RCK Recipient - ";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow1");
			try {
				
				// The new name and id replace the previous values in the shared map, and the link
				// check at the end of the flow looks up this name.
				String sRecepName1 = "R" + Randomize.genDateBasedRandVal();
						
				String sRecepId1 = "Id" + Randomize.genDateBasedRandVal() ;				
				
				hmAddRecipient.put("RecipientName", sRecepName1);
				hmAddRecipient.put("RecipientId", sRecepId1);		
				hmCreateRCK.put("Date", sTodaysDate);
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				// Only flow 1 pauses for the long timeout here before looking for the disclaimer.
				Platform.sleep(Log.giAutomationLongTO);
				// The disclaimer button is checked both before and after choosing the payment
				// type, and each click happens only if the button exists, so a page without it
				// goes straight on.
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				
				}
				// Selects the payment type by clicking the element found by its visible text.
				Browser.click(sPaymentType);
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				// Each dropdown is set only when the control exists and the sheet supplied a
				// value, and the sheet value is passed as an index.
				if (UOBAchPayments.lstOrigintngAcct().exists() && (hmCreateRCK.get("OriginatingAccount")!=null)) {
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateRCK.get("OriginatingAccount"));
				}
				if (UOBAchPayments.lstOrigintngAchCompId().exists()&&(hmCreateRCK.get("OriginatingAchCompId") != null)) {
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateRCK.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get("CompanyDescData"));
				UOBAchRecipient.btnSelctExisting().click();
								
				// The overlay content sits in a frame, so the driver must switch into it before
				// using its controls and back to the default content before using the page again.
				OBCommon.switchToframe();
				// If an existing recipient checkbox is shown, it is ticked and the overlay is
				// cancelled; otherwise the overlay is closed and the create-recipient form is
				// filled instead.
				if(UOBAchRecipient.chkSelctExisting().exists()){
					UOBAchRecipient.chkSelctExisting().check();				
					UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.lnkCancelRecipient().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
					
				}else{
					UOBAchRecipient.lnkCloseOverlay().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
					OBCommon.switchToframe();					
					UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
					UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
					UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
					// The bank is picked by opening the full bank list and clicking its select
					// button once it is visible.
					UOBAchRecipient.btnFullBankList().click();
					UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					// Save-to-master-list is ticked, and then the form is left with the cancel
					// link rather than saved.
					UOBAchRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.chkSaveToMasterList().click();
					UOBAchRecipient.lnkCancelRecipient().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				}
						
				// Checks the link named after this flow's recipient with verifyVisible given
				// false.
				new Link(hmAddRecipient.get("RecipientName")).verifyVisible(false);
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0, flow 1.",
						e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow2");
			try {
				
				
				String sRecepName2 = "R" + Randomize.genDateBasedRandVal();				
				String sRecepId2 = "Id" + Randomize.genDateBasedRandVal() ;
				
				hmAddRecipient.put("RecipientName", sRecepName2);
				hmAddRecipient.put("RecipientId", sRecepId2);
				hmCreateRCK.put("Date", sTodaysDate);
								
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();
				}
				Browser.click(sPaymentType);
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				// Unlike flow 1, the originating account list is not checked for existence before
				// selecting; only a null sheet value skips it.
				if(hmCreateRCK.get("OriginatingAccount")!=null){
						UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateRCK.get("OriginatingAccount"));
				}
				if(UOBAchPayments.lstOrigintngAchCompId().exists()&&(hmCreateRCK.get("OriginatingAchCompId")!=null)){
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateRCK.get("OriginatingAchCompId"));
				}
				UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get("CompanyDescData"));
				UOBAchRecipient.btnSelctExisting().click();
				OBCommon.switchToframe();
				// A medium pause and a wait for the checkbox come before the existence check,
				// giving the overlay time to load.
				Platform.sleep(Log.giAutomationMedTO);
				UOBAchRecipient.chkSelctExisting().waitForVisibility(Log.giAutomationLongTO);
					
				if (UOBAchRecipient.chkSelctExisting().exists()) {
					// Ticking and then unticking leaves no recipient selected when the overlay is
					// cancelled.
					UOBAchRecipient.chkSelctExisting().check();
					UOBAchRecipient.chkSelctExisting().uncheck();
					UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.lnkCancelRecipient().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				} else {
					UOBAchRecipient.lnkCloseOverlay().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
					UOBAchRecipient.btnCreateRecipient().click();
					OBCommon.switchToframe();					
					UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
					UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
					UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
					UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
					UOBAchRecipient.btnFullBankList().click();
					UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.btnSelectBank().click();
					UOBAchRecipient.chkSaveToMasterList().waitForVisibility(Log.giAutomationLongTO);
					UOBAchRecipient.chkSaveToMasterList().click();
					UOBAchRecipient.lnkCancelRecipient().click();
					OBCommon.switchToDefaultContent();
					UOBAchRecipient.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				}
				new Link(hmAddRecipient.get("RecipientName")).verifyVisible(false);
				

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0, flow 2.",
						e);
			}
			
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow3");
			try {
				
				String sRecepName3 = "R" + Randomize.genDateBasedRandVal();
						
				String sRecepId3 = "Id" + Randomize.genDateBasedRandVal() ;
				
				hmAddRecipient.put("RecipientName", sRecepName3);
				hmAddRecipient.put("RecipientId", sRecepId3);
				hmCreateRCK.put("Date", sTodaysDate);
								
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				Browser.click(sPaymentType);
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				
				if(hmCreateRCK.get("OriginatingAccount")!=null){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateRCK.get("OriginatingAccount"));
				}
				if(UOBAchPayments.lstOrigintngAchCompId().exists()&&(hmCreateRCK.get("OriginatingAchCompId")!=null))
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateRCK.get("OriginatingAchCompId"));
				
				UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get("CompanyDescData"));
				// Here the recipient is added through the helper, which takes the whole map, and
				// the add-remittance button becomes visible when the form is ready again.
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationLongTO);
				Browser.linkExists(hmAddRecipient.get("RecipientName"));

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0, flow 3.",
						e);
			}


			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0" + " - Flow4");
			try {
				hmCreateRCK.put("Date", sTodaysDate);
				// The company entry description gets a C prefix on a random value, called with
				// argument 6.
				String sCompanyEntDesc4 = "C" + Randomize.genDateBasedRandVal(6);
				
				String sRecepName4 = "R" + Randomize.genDateBasedRandVal();
						
				String sRecepId4 = "Id" + Randomize.genDateBasedRandVal() ;
				
				// The second recipient uses the S and Sec prefixes so its name and id differ from
				// the first recipient's R and Id values.
				String sSecRecepName4 = "S" + Randomize.genDateBasedRandVal(6);
						
				String sSecRecepId4 = "Sec" + Randomize.genDateBasedRandVal(6) ;
				
				hmAddRecipient.put("RecipientName", sRecepName4);
				hmAddRecipient.put("RecipientId", sRecepId4);
				hmCreateRCK.put("CompanyEntDesc", sCompanyEntDesc4);
				hmSecondRecipient.put("RecipientName", sSecRecepName4);
				hmSecondRecipient.put("RecipientId", sSecRecepId4);				
				
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().click();
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				Browser.click(sPaymentType);
				if(UOBAchPayments.btnServiceDisclaimers().exists()){
					UOBAchPayments.btnServiceDisclaimers().click();		
				}
				
				UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);
				if(hmCreateRCK.get("OriginatingAccount")!=null){
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateRCK.get("OriginatingAccount"));
				}
				if(UOBAchPayments.lstOrigintngAchCompId().exists()&&(hmCreateRCK.get("OriginatingAchCompId")!=null))
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateRCK.get("OriginatingAchCompId"));
				
				UOBAchPayments.tfCompDescData().setText(hmCreateRCK.get("CompanyDescData"));
				// Both recipients are created in order on the same payment, and then a link is
				// looked for by each name.
				UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
				UOBAchRecipient.createNewAchRecipient(hmSecondRecipient);	
				Browser.linkExists(hmAddRecipient.get("RecipientName"));
				Browser.linkExists(hmSecondRecipient.get("RecipientName"));
				// The amount and check number each have two possible fields; each one is filled
				// only if it exists, and both take the same sheet value.
				if(UOBAchPayments.tfAmountArray().exists()){
					UOBAchPayments.tfAmountArray().setText(hmCreateRCK.get("AmountArray"));}
				if(UOBAchPayments.tfAmountArray1().exists()){
					UOBAchPayments.tfAmountArray1().setText(hmCreateRCK.get("AmountArray"));}
				
				if(UOBAchPayments.tfCheckNumber().exists()){
					UOBAchPayments.tfCheckNumber().setText(hmCreateRCK.get("CheckNumber"));}
				if(UOBAchPayments.tfCheckNumber1().exists()){
					UOBAchPayments.tfCheckNumber1().setText(hmCreateRCK.get("CheckNumber"));}

				// Preview must come before submit, and waiting for the payment center link gives
				// the submission time to finish before the success text is checked.
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				
				Browser.validateTextExists(
						UOBAchPayments.sSucessfulMessage, Log.giAutomationLongTO);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in AdvACHRCK_Create-RecipientFromList_UI_Batch_4.0.0, Flow 4.",
						e);
			}

			
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testAchRCKPayment.", e);
	}
	}

	/**
	 * JUnit runs this after the test whether it passed or failed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		
	}

}
