package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWireRecipient;
import uob.applibs.ob.wires.UOBWires;

/**
 * Runs four Book Wire form checks one after another in one browser session. Every check after the
 * first reopens the form from the main page.
 */
public class UOBBookWirePayment {

	/**
	 * The script name has to be set before Log.initialize, because the test area path is derived
	 * from it.
	 */
	@SuppressWarnings("static-access")
	@Before
	public void setUp() throws Exception {
		// Initialize Framework and Parse the Test Scripts
		//
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Wire Payment";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Wires");

		// Start the Browser
		//
		Browser.start();
		// Loading the UOB Properties File.
		//
		UOBSetup.loadUOBProperties();
	}

	/**
	 * There is only one try here, so the first exception skips every remaining check in this
	 * method.
	 */
	@SuppressWarnings({ "unchecked" })
	@Test
	public void testUOBBookWirePayment() { // Method for Book Wire
		try {
			// Update Defaults in SAM
			//
			SAMCommon.setAdvanceDefaultSettings();

			// Variable Declarations section for Payment Type and Test Specific
			// Variables
			//
			String sPaymentType = "link=Book Wire";
			String sTestCaseDescription = "Book Wire";

			String sTESTDATA_FILENAME = "UOB_WIRE_PAYMENTS";
			String sTESTDATA_PAYMENT_SHEETNAME = "Book Wire";
			

			// Load Data for the TestCase
			//
			Map<String, String> hmCreateWirePaymentData = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "Book Wire", "1");

			// Login to Online Baking as Corporate Initiator and perform the
			// below Transactions.
			//
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			String sTESTDATA_FILENAME_RECIPIENT = "UOB_WIRE_PAYMENTS";
			
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			Map<String, String> hmWireRecipientData = Excel
					.getXlsRowDataAsMap("UOB_WIRE_PAYMENTS", "Recipient", "1");
			/**
			 * TODO BATCH 4.0.0testcase = "Book Wire_CreateNRPayment_UI_BeneficiaryBank_Validations_Batch_4.0.0"
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Book Wire_CreateNRPayment_UI_BeneficiaryBank_Validations_Batch_4.0.0");
			// sPaymentType carries a "link=" prefix because it is passed straight to Browser.click
			// as a locator. Waiting for the Payment Center link makes sure the post-login page is
			// there before the menu is used.
			UOBWires.lnkPaymentCenter().waitForExistence(Log.giAutomationShortTO);
			
			// The engine name is compared ignoring case. Under WebDriver the payment menu is
			// hovered first, so the Book Wire link can be reached before it is clicked. Other
			// engines click the link directly.
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
			}else{
				Browser.click(sPaymentType);	
			}
			
			// The disclaimer is accepted only on this first opening of the form. The later
			// openings in this method skip it.
			SAMCommon.acceptDisclaimer();
			// The two engines pick the debit account through different calls. A change to one
			// branch has to be made in the other as well.
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lstDebitAccount().selectByIndex("1");
			}else{
				UOBWires.lstDebitAccount().select(UOBWires.sSelectIndex2);
			}
			
			UOBWires.tfDebitAmount().setText(
					hmCreateWirePaymentData.get("DebitAmount"));
			UOBWires.btnCreateNewRecepient().click();
			// The recipient form lives in a frame, so the driver must switch into it before its
			// fields can be reached.
			OBCommon.switchToframe();
			UOBWireRecipient.tfRecipientName().setText(
					hmWireRecipientData.get("recipientName"));
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWireRecipient.lstRecipientIdType().selectByIndex("1");
			}else{
				UOBWireRecipient.lstRecipientIdType().select("Account Number");
			}
			UOBWireRecipient.tfRecipientId().setText(
					hmWireRecipientData.get("recipientId"));
			UOBWireRecipient.btnContinueRecipient().click();
			// Waits for the recipient form again after Continue before the page error text is
			// read.
			UOBWireRecipient.tfRecipientName().waitForExistence(Log.giAutomationShortTO);

			String sErrors = UOBWires.stPageErrors().getText();
			// The comparison with the expected error text ignores case.
			if (sErrors.equalsIgnoreCase(UOBWires.sPageErrors)) {
				Log.logScriptInfo("Page Errors screen is present");
			} else {
				Log.errorHandler("Page Errors screen is not displayed");
			}
			
			// Cancelling closes the recipient form. The pause then gives the page time to settle
			// before the next check navigates.
			UOBWireRecipient.lnkCancelRecipient().click();
			
			Platform.sleep(Log.giAutomationPause2TO);

			/**
			 * TODO BATCH 4.0.0testcase = "Book Wire_CreateNRPayment_Beneficiary_id_type_dropdown_values_Batch_4.0.0"
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Book Wire_CreateNRPayment_Beneficiary_id_type_dropdown_values_Batch_4.0.0");
			
			// Leaves the recipient frame so that the main menu can be reached again.
			OBCommon.switchToDefaultContent();
			
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
			}else{
				Browser.click(sPaymentType);	
			}
			
			Platform.sleep(Log.giAutomationPause2TO);
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lstDebitAccount().selectByIndex("1");
			}else{
				UOBWires.lstDebitAccount().select(UOBWires.sSelectIndex2);
			}
			UOBWires.tfDebitAmount().setText(
					hmCreateWirePaymentData.get("DebitAmount"));
			UOBWires.btnCreateNewRecepient().click();

			OBCommon.switchToframe();
			UOBWireRecipient.tfRecipientName().setText(
					hmWireRecipientData.get("recipientName"));
			
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWireRecipient.lstRecipientIdType().selectByIndex("1");
			}else{
				UOBWireRecipient.lstRecipientIdType().select("Account Number");
			}
			
			// Checks that the benfIdType list has an option containing "Account Number".
			SeleniumCore.getBrowser().assertTrue(
					"//select[@id='benfIdType']/option[contains(text(),'Account Number')]",
					true);
			
			UOBWireRecipient.lnkCancelRecipient().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			/**
			 * TODO BATCH 4.0.0testcase = "Book Wire_CreateNRPayment_Benificiary_Bank_dropdown_validation_COR-18544_Batch_4.0.0", 
			 * 
			 * Step 5: Click on "Select a Bank" dropdown. 
			 * Checkpoint: Step 5: New Windows is displayed with the dropdown values similar to Wire. 
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Book Wire_CreateNRPayment_Benificiary_Bank_dropdown_validation_COR-18544_Batch_4.0.0");

			OBCommon.switchToDefaultContent();
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
			}else{
				Browser.click(sPaymentType);	
			}
			
			UOBWires.lstDebitAccount().waitForVisibility(Log.giAutomationShortTO);
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lstDebitAccount().selectByIndex("1");
			}else{
				UOBWires.lstDebitAccount().select(UOBWires.sSelectIndex2);
			}
			UOBWires.tfDebitAmount().setText(
					hmCreateWirePaymentData.get("DebitAmount"));
			UOBWires.btnCreateNewRecepient().click();

			OBCommon.switchToframe();
			UOBWireRecipient.tfRecipientName().setText(
					hmWireRecipientData.get("recipientName"));
			
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWireRecipient.lstRecipientIdType().selectByIndex("1");
			}else{
				UOBWireRecipient.lstRecipientIdType().select("Account Number");
			}
			
			SeleniumCore.getBrowser().assertTrue(
					"//select['name=benefPersonalBankId']/option[contains(text(),'Select a Bank')]",
					true);
			
			// The save-to-list checkbox has to be visible on the recipient form. If it is not, an
			// error is reported.
			if (UOBWireRecipient.chkSaveToRecipientList().isVisible()) {
				Log.logScriptInfo("Save Recipient is present");
			} else {
				Log.errorHandler("Save Recipient does not exist");
			}
			UOBWireRecipient.lnkCancelRecipient().click();
			
			Platform.sleep(Log.giAutomationPause2TO);

			/**
			 * TODO BATCH 4.0.0testcase = "Book Wire_CreateNRPayment_ABA_Same_Benebank_id_error_Batch_4.0.0", 
			 * 
			 * Step 8: Choose "Account Number" from Beneficiary ID Type Dropdown and provide account number. 
			 * Step 9: Same Beneficiary bank ID values is displayed in the Popup window. 
			 * Step 10: Choose the values from Popup window and close the window. 
			 * Step 11: Click on "Preview Wire Payment." Checkpoints: 
			 * Checkpoint 2 :Only One popup window exists. 
			 * Checkpoint 3: displays same Beneficiary bank ID  values in the Popup window 
			 * Checkpoint 4: Able to choose corresponding check boxes,  
			 * Checkpoint 5 : Popup window closes.
			 * Checkpoint 6:  Provide error message for the transaction "Screening Failed: Invalid Bank ID", and "You cannot make changes to this wire payment while under review. Please return to the Wire Payment Summary page." 
			 *              Error message comes after SRS Screening failed. 
			 * 
			 * Step 12: Create new Recipient. 
			 * Checkpoint : Recipient created 
			 * 
			 * Step 13: Click on "Preview Wire Payment." Checkpoints: Step 13: Preview page is displayed.
			 */

			Log.startTestCase(sTestCaseDescription + " - "
					+ "Book Wire_CreateNRPayment_ABA_same BeneBank ID_error_Batch_4.0.0");

			OBCommon.switchToDefaultContent();

			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lnkPayment().mouseOver();
				Browser.click(sPaymentType);
			}else{
				Browser.click(sPaymentType);	
			}
			
			UOBWires.lstDebitAccount().waitForVisibility(Log.giAutomationShortTO);
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				UOBWires.lstDebitAccount().selectByIndex("1");
			}else{
				UOBWires.lstDebitAccount().select(UOBWires.sSelectIndex2);
			}
			
			UOBWires.tfDebitAmount().setText(
					hmCreateWirePaymentData.get("DebitAmount"));
			// This check uses an existing recipient instead of creating a new one.
			UOBWires.btnSelectExistingRecepient().click();
			
			OBCommon.switchToframe();
			UOBWireRecipient.btnSelectRecipient().waitForVisibility(Log.giAutomationShortTO);
			// If no recipient can be selected, the picker is closed and a recipient is created
			// instead. It gets the sheet name and id, the account number id type and the first
			// bank, and is then continued and submitted.
			if( !UOBWireRecipient.btnSelect().isVisible() ){
				// No recipient to select, close the window
				UOBWireRecipient.btnCloseRecipient().waitForVisibility(Log.giAutomationShortTO);
				UOBWireRecipient.btnCloseRecipient().click();
				
				OBCommon.switchToDefaultContent();
				
				// Create Recipient 
				UOBWires.btnCreateNewRecepient().click();
				OBCommon.switchToframe();
				
				// Enter the recipient details
				UOBWireRecipient.tfRecipientName().setText(
						hmWireRecipientData.get("recipientName"));
				
				if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWireRecipient.lstRecipientIdType().selectByIndex("1");
				}else{
					UOBWireRecipient.lstRecipientIdType().select("Account Number");	
				}
				
				UOBWireRecipient.tfRecipientId().setText(
						hmWireRecipientData.get("recipientId"));
				
				// Waits for the bank list only after the recipient id has been entered.
				UOBWireRecipient.lstBank().waitForExistence(Log.giAutomationShortTO);
				
				if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
					UOBWireRecipient.lstBank().selectByIndex("1");
				}else{
					UOBWireRecipient.lstBank().select(UOBWires.sSelectIndex1);
				}
				
				UOBWireRecipient.btnContinueRecipient().click();
				UOBWireRecipient.btnSubmitRecipient().waitForExistence(Log.giAutomationShortTO);
				UOBWireRecipient.btnSubmitRecipient().click();
			}else{
				UOBWireRecipient.btnSelect().click();
			}
			
			// Returns to the main page, where the preview button is.
			OBCommon.switchToDefaultContent();
			
			UOBWires.btnPreviewWirePayment().click();
			
			UOBWires.btnPreviewWirePayment().waitForExistence(Log.giAutomationShortTO);
			UOBWires.btnPreviewWirePayment().click();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testUOBBookWirePayment", e);
		}
	}

	/**
	 * Runs after the test even when it fails, and closes the log.
	 */
	@After
	public void tearDown() throws Exception {
		// Clean up procedure
		//
		Log.terminate();
	}

}
