package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * One JUnit test that runs the addenda flows and the balanced file option flows in sequence. It
 * creates CCD payments and then edits the one created earlier.
 */
public class UOBCCDPaymentAddenda_Validation {

	public static String sBatchDescription = "";
	public static String sPaymentType = "CCD";
	public static String sTodaysDate;
	public static final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
	public static final String sTESTDATA_PAYMENT_SHEETNAME = "CCD";
	/**
	 * Shared by all flows in the order they run. Later flows read keys that earlier flows put or
	 * reloaded.
	 */
	static Map<String,String> hmCreateCCD;
	static Map<String,String> hmAddRecipient;
	
	// Setup
	@Before
	public void setUp() throws Exception {
		// The script name and description must be set before Log.initialize runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create CCD payment Addenda validation workflow";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a relative folder. For example,
		// "uob.scripts.ob.payments.ach.ccd.UOBCCDPaymentAddenda_Validation" becomes
		// "uob\scripts\ob\payments\ach\ccd\UOBCCDPaymentAddenda_Validation" under the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Initialize the log
		Log.initialize();
		// Set the log banner
		Log.logBanner("Setup for Create CCD payment");
		Browser.start();
		// Loads the UOB properties before the test reads the corporate id, user and password for
		// login.
		UOBSetup.loadUOBProperties();
	}
	/**
	 * Validates CCD payment addenda handling and balanced file options.
	 */
	@Test
	public void testAchCCDPaymentAddenda() {
		// Each flow has its own try block, so a failure is logged and the next flow still runs.
		// This outer catch covers only login, sheet loading and the other setup calls.
		try{
			SAMCommon.setAdvanceDefaultSettings();
			hmCreateCCD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "1");
			hmAddRecipient = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,"1");
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateCCD.put("batchDescription", sBatchDescription);
			// Zero offsets give today's date. It is stored under "Date" for the payment center
			// search.
			sTodaysDate = DateTime.todayPlus(0,0,0);
			String sTestCaseDescription = "CCD Payment - ";
			/** Flow1 - Check that the 'Addenda : type the addenda text in the free form text box' shows 80 characters */
			Log.startTestCase(sTestCaseDescription+" - "+ "TC1 - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done" + " - Flow1");
			// This must stay longer than 80 characters. The check below counts a difference
			// between the typed and stored text as the pass case.
			String sAddenda = "abcdabcdababcdabcdababcdabcdababcdabcdababcdabcdababcdabcdababcdabcdababcdabcdabcd";
			try
			{
				hmCreateCCD.put("Date", sTodaysDate);
				String sCompEntDesc = "C"+ Randomize.genDateBasedRandVal();
				String sRecepN ="R"+ Randomize.genDateBasedRandVal();
				String sRecepientId = "Id"+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName",sRecepN);
				hmAddRecipient.put("RecipientId",sRecepientId);
				hmCreateCCD.put("CompanyEntDesc",sCompEntDesc);
				hmCreateCCD.put("Addenda",sAddenda);
							
				// Go create a payment and provide valid data
				// Move mouse over Payment and Click on CCD Payment
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				// The sheet row may lack this key. Without it the field is left as the page shows
				// it.
				if(UOBAchPayments.tfCompEntDesc().isVisible()&&hmCreateCCD.get("CompanyEntDesc")!=null)                            
				{
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCCD.get("CompanyEntDesc"));
				}
				
				// Here the sheet value is passed as an index, not as a label.
				if(UOBAchPayments.lstOrigintngAcct().isVisible() && hmCreateCCD.get("OriginatingAccount") != null)
				{
					UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCreateCCD.get("OriginatingAccount"));
				}
				if(UOBAchPayments.lstOrigintngAchCompId().isVisible() && hmCreateCCD.get("OriginatingAchCompId") != null){
						UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCreateCCD.get("OriginatingAchCompId"));
				}								
				//Add Company Descretionary Data
				UOBAchPayments.tfCompDescData().setText(hmCreateCCD.get("CompanyDescData"));
				
				// Adding recipient
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				// Waits for the payment form to return after the recipient dialog closes, before
				// Add Addenda is pressed.
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				
				//click on AddAddenda button 
				UOBAchPayments.btnAddAddenda().click();
				// Click on Free formated text option
				UOBAchPayments.lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				// The addenda type list is inside a frame. Every control in the addenda dialog
				// must be used after this switch and before the switch back.
				OBCommon.switchToframe();
				UOBAchPayments.lstAddendaType().selectByIndex(UOBAchPayments.sSelectOption1);
				//click on select
				UOBAchPayments.lnkSelectAddenda().click();
				
				//Add the addenda text in to the text box; a value differing from the input means it was cut to 80 characters
				UOBAchPayments.tfFreeFormAddenda().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.tfFreeFormAddenda().setText(hmCreateCCD.get("Addenda"));
				String sCCDAddenda = UOBAchPayments.tfFreeFormAddenda().getValue();
				// Passes only when the value read back differs from the input, taken as the field
				// cutting the text to 80 characters. Any input of 80 characters or fewer would be
				// logged as an error here.
				if (!sCCDAddenda.equalsIgnoreCase(hmCreateCCD.get("Addenda"))){
					Log.logScriptInfo("Addenda is Accepting correct count(80) of characters");
				}
				else{
					Log.errorHandler("Addenda is not Accepting correct count(80) of characters");
				}
				//click on Cancel Link
				UOBAchPayments.lnkAddendaCancelLink().click();
				// Returns to the main page so the next flow can reach the payment menu. Any
				// exception thrown before this point leaves the driver inside the frame.
				OBCommon.switchToDefaultContent();
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done, Flow1",e);
			}
			/** Flow2 - Create a payment and verify the landing page*/
			Log.startTestCase(sTestCaseDescription+" - "+ "TC2 - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done" + " - Flow2");
			try
			{
				// Replaces the row-1 map, so the Addenda put earlier is lost. Flows 3 and 4 use
				// row 2's Addenda column, and they find this payment by the Date and
				// CompanyEntDesc put here.
				hmCreateCCD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "2");
				hmCreateCCD.put("Date", sTodaysDate);
				String sCompEntD = "C"+ Randomize.genDateBasedRandVal();
				String sRecepName3 ="R"+ Randomize.genDateBasedRandVal();
				String sRecepId3 = "Id"+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName",sRecepName3);
				hmAddRecipient.put("RecipientId",sRecepId3);
				hmCreateCCD.put("CompanyEntDesc",sCompEntD);
				
				// Go create a payment and provide valid data
				// Move mouse over Payment and Click on CCD Payment
				OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.tfCompEntDesc().setText(hmCreateCCD.get("CompanyEntDesc"));
				//Select originating account and ACH company id
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1); 
				//Add Company Descretionary Data
				UOBAchPayments.tfCompDescData().setText(hmCreateCCD.get("CompanyDescData"));
				
				// Adding recipient
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				// Waits for the form to return after the recipient is added, before the amount is
				// entered.
				UOBAchPayments.tfCompDescData().waitForVisibility(Log.giAutomationLongTO);
				
				Platform.sleep(Log.giAutomationShortTO);
				// Enter Amount
				if (UOBAchPayments.tfAmountArray().isVisible())
				{
					
					UOBAchPayments.tfAmountArray().setText(hmCreateCCD.get("AmountArray"));
				}
				// Click on preview button
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// Click on Submit button
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				
				// The password is entered before Submit is clicked. The wait just above uses the
				// log-type value as its timeout.
				ACH_Basic_Common.enterPassword();
				UOBAchPayments.btnSubmitPaymnt().click();
				
				
				// Verify payment_center link is visible
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				// Checks the outcome only after the payment center link shows that the submit page
				// has loaded.
				OBCommon.verifySuccessfulSubmit();
				
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done, Flow2",e);
			}
			
			/** Flow3 - Edit the  'Addenda : type the addenda text in the free form text box' shows 80 characters and verify the landing page*/
			Log.startTestCase(sTestCaseDescription+" - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done" + " - Flow3");
			try
			{
				// navigate to 'Payment'Landing page
				OBCommon.browserRefresh();
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
				// The search uses hmCreateCCD as Flow2 left it. If Flow2 failed before submitting,
				// nothing matches and the block below is skipped.
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCCD);
						   
				//Click on the first payment to open payment summar page
				if (UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO)) 
				{
					UOBAchPayments.lnkTrnLink().click();
					Platform.sleep(Log.giAutomationPause2TO);
					//Click on Add Addenda button
					UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnAddAddenda().click();
					Platform.sleep(Log.giAutomationPause2TO);
					//Select the addenda type
					UOBAchPayments.lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
					OBCommon.switchToframe();
					UOBAchPayments.lstAddendaType().selectByIndex(UOBAchPayments.sSelectOption1);
					UOBAchPayments.lnkSelectAddenda().click();
					UOBAchPayments.tfFreeFormAddenda().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.tfFreeFormAddenda().setText(hmCreateCCD.get("Addenda"));
					// Save, not Cancel as in Flow1, so the addenda is kept on the payment before
					// it is resubmitted.
					UOBAchPayments.lnkAddendaSaveLink().click();
					Platform.sleep(Log.giAutomationPause2TO);
					OBCommon.switchToDefaultContent();
					
					// Click on preview button
					UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnPreviewPaymnt().click();
					// Click on Submit button
					UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
					
					ACH_Basic_Common.enterPassword();
					UOBAchPayments.btnSubmitPaymnt().click();
					
					// Verify payment_center link is visible
					UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
					OBCommon.verifySuccessfulSubmit();
								
				}
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done,Flow3",e);
			}
			
			/** Flow4 - Edit the  'Addenda : type the addenda text in the free form text box' shows 80 characters and verify the landing page*/
			Log.startTestCase(sTestCaseDescription+" - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done" + " - Flow4");
			try
			{
				// navigate to 'Payment'Landing page
				OBCommon.browserRefresh();
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
				UOBAchPayments.advancedSearchAchPayment(sPaymentType,hmCreateCCD);
						   
				//Click on the first payment to open payment summar page
				if (UOBAchPayments.lnkTrnLink().waitForVisibility(Log.giAutomationLongTO)) 
				{
					UOBAchPayments.lnkTrnLink().click();
					Platform.sleep(Log.giAutomationPause2TO);
					
					//Click on Edit Addenda Link
					UOBAchPayments.btnEditAddenda().click();
					//Clck on saveLink 
					OBCommon.switchToframe();
					UOBAchPayments.lnkAddendaSaveLink().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkAddendaSaveLink().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					// Click on preview button
					UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnPreviewPaymnt().click();
					Platform.sleep(Log.giAutomationPause2TO);
					// Confirms on the preview page that the addenda saved in Flow3 was kept after
					// the edit was saved again.
					Browser.validateTextExists(hmCreateCCD.get("Addenda"), Log.giAutomationLongTO);
					UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
					ACH_Basic_Common.enterPassword();
					UOBAchPayments.btnSubmitPaymnt().click();
					
					// Verify payment_center link is visible
					UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
					OBCommon.verifySuccessfulSubmit();
				}
			}catch(Exception e){
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0_done, Flow4",e);
			}
			
			
			Log.startTestCase(sTestCaseDescription+" - " + "AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0" + " - Flow1");
			try{
				//Go to Payments Tab
	            OBCommon.browserRefresh();
				//To verify Ach Company id visibility based on account selection
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				// Reuses the CompanyEntDesc generated in Flow2. This flow only checks that the
				// company id list shows once an account is chosen, and it submits nothing.
				if(UOBAchPayments.tfCompEntDesc().isVisible()&&hmCreateCCD.get("CompanyEntDesc")!=null)                            
				{
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCCD.get("CompanyEntDesc"));
				}	
				
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				
				// The ACH company id list is expected to appear only after an originating account
				// is selected.
				if(UOBAchPayments.lstOrigintngAchCompId().isVisible())
				{
					Log.logScriptInfo("Ach Company Id field exists");
				}
				else
				{
					Log.errorHandler("Ach Company Id field doesn't exists");
				}
				
			}catch (Exception e) 
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0, Flow1", e);
			}

			Log.startTestCase(sTestCaseDescription+" - " + "AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0" + " - Flow2");
			try{
				// Reloads row 2, which discards the Flow3 and Flow4 state. sPaymentType is not
				// reset because it is a static field.
				hmCreateCCD = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYMENT_SHEETNAME, "2");
				hmCreateCCD.put("Date", sTodaysDate);
				String sCompEntD1 = "C"+ Randomize.genDateBasedRandVal();
				String sRecepName1 ="R"+ Randomize.genDateBasedRandVal();
				String sRecepId1 = "Id"+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName",sRecepName1);
				hmAddRecipient.put("RecipientId",sRecepId1);
				hmCreateCCD.put("CompanyEntDesc",sCompEntD1);
				//Go to Payments Tab
	            OBCommon.browserRefresh();
				//To verify Ach Company id visibility based on account selection
				UOBAchPayments.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
				Platform.sleep(Log.giAutomationPause2TO);
				if(UOBAchPayments.tfCompEntDesc().isVisible()&&hmCreateCCD.get("CompanyEntDesc")!=null)                            
				{
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCCD.get("CompanyEntDesc"));
				}	
				
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				if(UOBAchPayments.lstOrigintngAchCompId().isVisible())
				{
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.sSelectOption1);
				}
				
				
				//Add Company Descretionary Data
				if(UOBAchPayments.tfCompDescData().isVisible())
				{
					//Add Company Descretionary Data
					UOBAchPayments.tfCompDescData().setText(hmCreateCCD.get("CompanyDescData"));	
				}
				//To Add Effective date 
				if(hmCreateCCD.get("EffectiveDate")!=null)
				{
					UOBAchPayments.tfEffectivDate().setText(hmCreateCCD.get("EffectiveDate"));
				}
												
				// Select destination country and currency for IAT payments before adding recipient details.
				if(sPaymentType.equalsIgnoreCase(UOBAchPayments.sIATInternational))
				{
					UOBAchPayments.lstdestinationCountry().selectByLabel(hmCreateCCD.get("DestinationCountry"));
					UOBAchPayments.lstdestinationCurrency().selectByLabel(hmCreateCCD.get("DestinationCurrency"));
				}
				// The row must supply a Confidential value whenever the checkbox is shown. A null
				// there throws, and the catch below ends the flow.
				if(UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateCCD.get("Confidential").equalsIgnoreCase("Y"))
					{
						// Check the confidential transaction
						UOBAchPayments.chkConfidentalBatch().check();
					}
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				
				// This overwrites the static payment type with the sheet's paymentType column. The
				// next flow clicks that menu label, and because the field is static the new value
				// outlives this test method.
				if(!sPaymentType.equalsIgnoreCase(hmCreateCCD.get("paymentType")))
				{
					sPaymentType=hmCreateCCD.get("paymentType");
				}
				
				// Add Addenda
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				UOBAchPayments.lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
				// The type is chosen by index. If the option order changes, a different addenda
				// type is picked.
				UOBAchPayments.lstAddendaType().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lnkSelectAddenda().click();
				UOBAchPayments.tfFreeFormAddenda().setText(hmCreateCCD.get("Addenda"));
				UOBAchPayments.lnkAddendaSaveLink().click();
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);				
				
				UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
				if (UOBAchPayments.tfAmountArray().isVisible())
				{
					
					// Enter Amount
					UOBAchPayments.tfAmountArray().setText(hmCreateCCD.get("AmountArray"));
				}
				
				
				// Click on preview button
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// Click on Submit button
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				
				// Enter password
				ACH_Basic_Common.enterPassword();
				UOBAchPayments.btnSubmitPaymnt().click();
				
				
				// Verify payment_center link is visible
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.verifySuccessfulSubmit();
			}catch (Exception e) 
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0, Flow2", e);
			}

			Log.startTestCase(sTestCaseDescription+" - " + "AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0" + " - Flow3");
			try{
				// Does not reload the sheet row. It reuses the map from the previous flow,
				// including its Date and paymentType, and only renews the description and
				// recipient.
				hmCreateCCD.put("Date", sTodaysDate);
				String sCompEntD3 = "C"+ Randomize.genDateBasedRandVal();
				String sRecep3 ="R"+ Randomize.genDateBasedRandVal();
				String sRecepd3 = "Id"+ Randomize.genDateBasedRandVal();
				hmAddRecipient.put("RecipientName",sRecep3);
				hmAddRecipient.put("RecipientId",sRecepd3);			
				hmCreateCCD.put("CompanyEntDesc",sCompEntD3);
				
				//Go to Payments Tab
				OBCommon.browserRefresh();
				//To verify Ach Company id visibility based on account selection
				UOBAchPayments.lnkPayment().mouseOver();
				// This may be the paymentType taken from the sheet in the previous flow rather
				// than "CCD".
				Browser.click(sPaymentType);
				
				if(UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO)&&hmCreateCCD.get("CompanyEntDesc")!=null)                            
				{
					UOBAchPayments.tfCompEntDesc().setText(hmCreateCCD.get("CompanyEntDesc"));
				}	
				UOBAchPayments.lstOrigintngAcct().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				
				if(UOBAchPayments.lstOrigintngAchCompId().isVisible())
				{
					UOBAchPayments.lstOrigintngAchCompId().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				}
				
				//Add Company Descretionary Data
				if(UOBAchPayments.tfCompDescData().isVisible())
				{
					UOBAchPayments.tfCompDescData().setText(hmCreateCCD.get("CompanyDescData"));	
				}
				//To Add Effective date 
				if(hmCreateCCD.get("EffectiveDate")!=null)
				{
					UOBAchPayments.tfEffectivDate().setText(hmCreateCCD.get("EffectiveDate"));
				}
				if(UOBAchPayments.chkConfidentalBatch().isVisible() && hmCreateCCD.get("Confidential").equalsIgnoreCase("Y"))
					{
						// Check the confidential transaction
						UOBAchPayments.chkConfidentalBatch().check();
					}
				UOBAchRecipient.addRecipientAch(hmAddRecipient);
				
				if(!sPaymentType.equalsIgnoreCase(hmCreateCCD.get("paymentType")))
				{
					sPaymentType=hmCreateCCD.get("paymentType");
				}
				
				// Add Addenda
				UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAddAddenda().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToframe();
				UOBAchPayments.lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lstAddendaType().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchPayments.lnkSelectAddenda().click();
				UOBAchPayments.tfFreeFormAddenda().setText(hmCreateCCD.get("Addenda"));
				UOBAchPayments.lnkAddendaSaveLink().click();
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
				
				
				if (UOBAchPayments.tfAmountArray().isVisible())
				{
					
					// Enter Amount
					UOBAchPayments.tfAmountArray().setText(hmCreateCCD.get("AmountArray"));
				}
				
				
				// Click on preview button
				UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnPreviewPaymnt().click();
				// Click on Submit button
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				
				ACH_Basic_Common.enterPassword();
				UOBAchPayments.btnSubmitPaymnt().click();
				
				
				// Verify payment_center link is visible
				UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.verifySuccessfulSubmit();
				
			}catch (Exception e) 
			{
				Log.errorHandler("Error occurred in AdvACHCCD_NRPayment-BalancedFileOptions_UI_Batch_4.0.0, Flow3", e);
			}	
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testAchCCDPaymentAddenda.", e);
		}
	} // End method
	
	
	// Tear down
	@After
	public void tearDown() throws Exception 
	{
		// Terminate the log
		Log.terminate();
	}
}
