/*
 * Drives a browser through a run of Colombia collection-payment scenarios that exercise the
 * recipient identity-card field. First come two create-then-edit rounds with valid ID rows, then
 * four create-flow and four edit-flow rounds that enter invalid IDs and compare the on-screen
 * error text with the expected messages held on ColombiaPayments. Test data comes from spreadsheet
 * rows read into maps, and a comma-separated ID cell supplies several candidates that are tried
 * one at a time in the same open form. Scenarios share state through static fields on
 * ColombiaPayments, above all sPaymentNumber, which the edit scenarios use to find a payment made
 * earlier. setUp prepares logging, the browser and properties before the test, and tearDown closes
 * the log afterwards.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

/*
 * Test Description
 *-----------------------
 * 1. This script validates Identity Card Validation while creating Collection Payment
 * 
 */

public class GBS_32785_CollectionPayment_IdentityCardValidation extends SeleneseTestBase {
	/**
	 * Workbook name passed with one of the two sheet names below to every
	 * Excel.getXlsRowContentAsMap call; the integer argument picks the row.
	 */
	final String sTESTDATA_FILENAME = "ColombiaPayments";
	/**
	 * Payment sheet: row 7 feeds the scenarios that create or search a real payment, and row 1
	 * feeds the create-form validation scenarios.
	 */
	final String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
	/**
	 * Recipient sheet: rows 1 and 2 hold valid recipients, and rows 3 to 6 hold the invalid ID
	 * lists for the validation scenarios.
	 */
	final String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";
	/**
	 * Column keys used to read from and write into the row maps; ID and Name are also overwritten
	 * in the recipient map before it is passed on.
	 */
	final String sHmInvoiceNumber = "InvoiceNumber";
	final String sHmStatus = "Status";
	final String sHmID = "ID";
	final String sHmName = "Name";
	/**
	 * Both maps are reassigned from the spreadsheet at the start of most scenarios, so edits made
	 * by one scenario do not leak into the next; TC#10 to TC#12 rely on the payment map left by
	 * TC#9.
	 */
	Map<String, String> hmCreatePayment;
	Map<String, String> hmCreateRecipient;

	/**
	 * Runs before the test method; every Log global is assigned before Log.initialize is called,
	 * and the browser is started before properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		// Fully qualified class name, used as the script name and as the base of the test-area
		// path below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script validates Identity Card Validation while creating Collection Payment";
		Log.gsScriptAuthor = "Alex Sample";
		// Each package dot becomes a backslash, so the class name maps to a nested folder path
		// appended to the current project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		// The browser must be running before the test method logs in and drives the pages.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Twelve scenarios run in one method and in a fixed order, because later ones reuse the login
	 * session and the payment number stored by earlier ones.
	 */
	@Test
	public void testGBS_32785_CollectionPayment_IdentityCardValidation() {

		// Outer catch for everything not inside an inner try; TC#1 and TC#3 have no inner try, so
		// an exception there skips every remaining scenario.
		try {
			Log.startTestCase("TC#1 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_10Digits_GBS_32785");
			// Fetch the test data and login to the application
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 7);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 1);
			// A fresh value from Randomize, kept in the shared static field and written over the
			// Name cell, so each run creates a recipient with a new name.
			ColombiaPayments.sRecipientName = Randomize
					.genDateBasedRandVal();
			hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
			// Single login for the whole method; every later scenario works in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// The returned payment number is stored statically so TC#2 can search for and open
			// this exact payment.
			ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment,hmCreateRecipient);
			
			// Inner try: a failure here is logged under this case's name and control moves on to
			// TC#3.
			Log.startTestCase("TC#2 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_10Digits_GBS_32785");
			try {
				// Rows are reloaded rather than reused, and a new random name is generated, so the
				// edit adds a recipient distinct from the one created in TC#1.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 7);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);

				// Finds the stored payment using the fixed "Scheduled" and "Pending" filters plus
				// the payment row, then opens it through its number link.
				ColombiaPayments.advPaymentSearch(
						ColombiaPayments.sPaymentNumber, "Scheduled", "Pending",
						hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(
						ColombiaPayments.sPaymentNumber).click();
				// Adds the new recipient on the opened payment, then refills invoice number,
				// status and amount from the payment row before submitting.
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				ColombiaPayments.tfInvoiceNo2().setText(
						hmCreatePayment.get(sHmInvoiceNumber));

				// The Status cell decides which list call sets the status: a value containing
				// index= goes to select, any other value goes to selectByIndex.
				if (hmCreatePayment.get(sHmStatus).contains("index=")) {
					ColombiaPayments.lstStatus2().select(
							hmCreatePayment.get(sHmStatus));
				} else {
					ColombiaPayments.lstStatus2().selectByIndex(
							hmCreatePayment.get(sHmStatus));
				}
				ColombiaPayments.tfAmount2().setText(
						hmCreatePayment.get("Amount"));
				// Submits the edited payment through the same submit step the create flow uses.
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_10Digits_GBS_32785",
						e);
			}
			
			
			// TC#3 repeats TC#1 with recipient row 2; with no inner try, an exception here jumps
			// to the outer catch.
			Log.startTestCase("TC#3 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_11Digits_GBS_32785");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 7);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_RECIPIENT_SHEETNAME, 2);
			ColombiaPayments.sRecipientName = Randomize
					.genDateBasedRandVal();
			hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
			// Overwrites sPaymentNumber, so TC#4 edits the TC#3 payment and the TC#1 number is no
			// longer reachable.
			ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment,hmCreateRecipient);
			
			
			// Same edit sequence as TC#2, driven by recipient row 2 and the payment number from
			// TC#3.
			Log.startTestCase("TC#4 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_11Digits_GBS_32785");
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 7);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 2);
				ColombiaPayments.sRecipientName = Randomize
						.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);

				ColombiaPayments.advPaymentSearch(
						ColombiaPayments.sPaymentNumber, "Scheduled", "Pending",
						hmCreatePayment);

				ColombiaPayments.lnkPaymentNumber(
						ColombiaPayments.sPaymentNumber).click();
				ColombiaPayments.createNewRecipient(hmCreateRecipient);
				ColombiaPayments.tfInvoiceNo2().setText(

					    hmCreatePayment.get(sHmInvoiceNumber));
				if (hmCreatePayment.get(sHmStatus).contains("index=")) {
					ColombiaPayments.lstStatus2().select(
							hmCreatePayment.get(sHmStatus));
				} else {
					ColombiaPayments.lstStatus2().selectByIndex(
							hmCreatePayment.get(sHmStatus));
				}
				ColombiaPayments.tfAmount2().setText(
						hmCreatePayment.get("Amount"));

				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_11Digits_GBS_32785",
						e);
			}
			
			
			// First invalid-input scenario: payment row 1 opens a new create form and recipient
			// row 3 supplies the IDs that should fail the length rule.
			Log.startTestCase("TC#5 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_GBS_32785");
			//Validation for ID card length i.e 10 or 11 digits only
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);
				// The ID cell holds candidates separated by commas; for a cell "a,b,c", split
				// gives three entries tried in order. A missing ID key makes get return null and
				// split throw, which the catch below logs.
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				// Name is randomised even though no payment is submitted, so the partial recipient
				// data stays unique.
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				// Opens the create form and fills the recipient fields apart from the ID; the form
				// then stays open while every candidate ID is tried.
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				// For each candidate, the ID is written into the map and entered; a true result
				// leads to reading the error label, and false is reported as no message shown.
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						// Exact String.equals against the expected length message, so any
						// difference in case, spacing or punctuation counts as a failed
						// validation.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}
				
				// Returns to the top-level page, waits up to the long automation timeout for the
				// overlay close button and clicks it, closing the form so the next scenario starts
				// from a fresh navigation.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_GBS_32785",
						e);
			}
			
			
			
			// Recipient row 4 must hold at least two comma-separated IDs: index 0 is checked
			// against the 10-digit starting-zero message and index 1 against the 11-digit one.
			Log.startTestCase("TC#6 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_Starting0_GBS_32785");
			//Validation for ID card starting with 0 (10 and 11 digits)
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				// With fewer than two entries, indexing here or at index 1 throws
				// ArrayIndexOutOfBoundsException into the catch; entries beyond the second are
				// never tried.
				hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[0]);
				if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
					}else{
						Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				}else{
					Log.errorHandler("Error message not displayed");
				}
				
				// Second ID is entered into the same open form right after the first, with no
				// reload between the two checks.
				hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[1]);
				if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
					}else{
						Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				}else{
					Log.errorHandler("Error message not displayed");
				}
				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_Starting0_GBS_32785",
						e);
			}
			
			
			
			// Recipient row 5; every candidate in this list is compared with the 10-digit
			// starting-zero message rather than the length message.
			Log.startTestCase("TC#7 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_1000000000_GBS_32785");
			//Validation for ID card Length
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						// One expected message for the whole list, so each entry in row 5 must
						// produce exactly that text to pass.
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}
						else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}
				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_1000000000_GBS_32785",
						e);
			}
			
			
			// Recipient row 6; every candidate is expected to produce the alphanumeric message.
			Log.startTestCase("TC#8 - CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785");
			//Validation for ID card type i.e digit only
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}
						else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}

				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Create_CollectionsPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785",
						e);
			}
			
			
			// Edit-flow validations begin by creating their own payment from payment row 7 and
			// recipient row 1, which replaces sPaymentNumber for TC#10 to TC#12.
			Log.startTestCase("TC#9 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_GBS_32785");
			//Validation for ID card Length
			try {
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 7);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 1);
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment,hmCreateRecipient);
				
				// Opens the newly created payment before any invalid data is entered, so these
				// checks run on the edit form rather than the create form.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				
				// The recipient map is swapped for invalid row 3 only after the payment is open;
				// the payment map stays on row 7 and is reused by the next three scenarios.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 3);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				// Fills the recipient fields apart from the ID on the opened payment, then loops
				// over the row 3 candidates exactly as TC#5 does.
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}
						else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}
				
				// Closing the overlay leaves the payment unsaved, so TC#10 can reopen the same
				// payment number.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_GBS_32785",
						e);
			}
			
			
			// No spreadsheet reload of the payment map or payment number here; if TC#9 failed
			// before its create call returned, these searches use the TC#4 payment number instead.
			Log.startTestCase("TC#10 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_Starting0_GBS_32785");
			//Validation for ID card starting with 0 (10 and 11 digits)
			try {
				
				// Each edit scenario searches and opens the payment again, because the previous
				// one closed the overlay.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				
				// Recipient row 4 again, with the same two-entry rule and index-to-message pairing
				// as TC#6.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 4);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[0]);
				if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
					}
					else{
						Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				}else{
					Log.errorHandler("Error message not displayed");
				}
				
				hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[1]);
				if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
					ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
					if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)){
						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
					}
					else{
						Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
						Log.errorHandler("Validation falied");
					}
				}else{
					Log.errorHandler("Error message not displayed");
				}
				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_Starting0_GBS_32785",
						e);
			}
			
			
			// Edit-form counterpart of TC#7: row 5 candidates, each compared with the 10-digit
			// starting-zero message.
			Log.startTestCase("TC#11 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_1000000000_GBS_32785");
			//Validation for ID card Length
			try {
				
				// Search and open rely on the sPaymentNumber and payment map left by TC#9.
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 5);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}
						else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}
				
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_1000000000_GBS_32785",
						e);
			}
			
			
			// Edit-form counterpart of TC#8: row 6 candidates, each expected to produce the
			// alphanumeric message.
			Log.startTestCase("TC#12 - CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785");
			//Validation for ID card type i.e digit only
			try {
				
				ColombiaPayments.advPaymentSearch(ColombiaPayments.sPaymentNumber, "Scheduled", "Pending", hmCreatePayment);
				ColombiaPayments.lnkPaymentNumber(ColombiaPayments.sPaymentNumber).click();
				
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_RECIPIENT_SHEETNAME, 6);
				ColombiaPayments.sBenTestData=hmCreateRecipient.get(sHmID);
				ColombiaPayments.sSplitedTestData=ColombiaPayments.sBenTestData.split(",");
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(sHmName, ColombiaPayments.sRecipientName);
				
				// Partial recipient data is entered once, and each candidate from the loop below
				// then replaces only the ID.
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);
				
				for(int TestData=0; TestData<ColombiaPayments.sSplitedTestData.length; TestData++){
					hmCreateRecipient.put(sHmID, ColombiaPayments.sSplitedTestData[TestData]);
					if (ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){
						ColombiaPayments.sErrorMessageText=ColombiaPayments.stErrorMessageText().getText();
						if(ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)){
							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ColombiaPayments.sErrorMessageText);
						}
						else{
							Log.logScriptInfo("Invalid error message displayed: "+ColombiaPayments.sErrorMessageText);
							Log.errorHandler("Validation falied");
						}
					}else{
						Log.errorHandler("Error message not displayed");
					}
				}
				
				// Last cleanup in the method; after it, only tearDown runs.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();
			}catch(Exception e){
				Log.errorHandler(
						"Error occurred in test case : CB_Colombia_Edit_CollectionsPayment_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785",
						e);
			}
		} catch (Exception ex) {
			// Reached for exceptions from TC#1, TC#3 or the start of any scenario outside its
			// inner try; it is reported under the test method's name.
			Log.errorHandler(
					"Error occurred in testGBS_32785_CollectionPayment_IdentityCardValidation", ex);
		}

	}

	/**
	 * Runs after the test method even when it throws, so the log is always terminated.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
