/*
 * Drives the online-banking Colombia collection-template screens through a scripted sequence of
 * fourteen cases that check how a recipient's Identity Card ID is accepted or rejected. setUp sets
 * Log's global fields, starts the browser and loads the UOB properties before the single test
 * method runs. The test method reads rows from Excel workbooks into maps, overwrites the name keys
 * with date-based random values, and hands the maps to ColombiaTemplate and ColombiaPayments
 * helpers, with some state passed through static fields on ColombiaPayments. Order matters: TC#1
 * logs in once for all later cases, TC#2 and TC#4 edit the templates created just before them, and
 * TC#10 to TC#12 reopen the template that TC#9 created. tearDown closes the log.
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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * @description This script validates Identity Card with Collection Template 
 * @parameters_file: ColombiaTemplates and ColombiaPayments test data workbooks.
 */

public class GBS_32785_CollectionTemplate_IdentityCardValidation extends SeleneseTestBase {

	/**
	 * Hold the most recent generated names; each is overwritten before being put into its map, so
	 * they only reflect the case in progress.
	 */
	String sRecipientName, sTemplateName;
	/**
	 * Template data comes from this workbook and sheet, and every case in the test reads row 4 of
	 * it.
	 */
	final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME = "Collection";	
	/**
	 * Used only for the repetitive-payment rows read in TC#13 and TC#14, both at row 8; it names
	 * the same workbook as sTESTDATA_PAYMENTS_FILENAME.
	 */
	final String sTESTDATA_FILENAME = "ColombiaPayments";
	final String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
	/**
	 * Workbook and sheet for recipient rows: rows 1 and 2 feed the template create and edit cases,
	 * while rows 3 to 6 hold comma-separated ID values for the cases that expect an error message.
	 */
	final String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "GBS32875-Validations";
	/**
	 * Rebuilt from Excel at the start of most cases because the test writes names and IDs into
	 * them with put; TC#10 to TC#12 deliberately skip reloading hmCreateTemplate so it keeps
	 * TC#9's template name.
	 */
	Map<String, String> hmCreateTemplate, hmCreateRecipient, hmCreatePayment;

	/**
	 * Runs before the test method; all Log fields are filled before Log.initialize so the log
	 * starts with the script's name, description and area.
	 */
	@Before
	public void setUp() throws Exception {

		// Fully qualified class name, reused below to build the test-area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Identity Card Validation while creating Collection Template";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots become backslashes, so uob.scripts.ob.payments.colombia.GBS_32785_... turns into
		// uob\scripts\ob\payments\colombia\GBS_32785_..., appended directly after the project path
		// with no separator added here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// Start Browser
		Browser.start();
		// The corporate id, user and password read from UOBSetup in the test are used only after
		// this call, which @Before runs ahead of the test.
		UOBSetup.loadUOBProperties();
		
	}

	/**
	 * Runs the fourteen cases in one fixed sequence; cases with their own try/catch report a
	 * failure and let the next case start, while a failure elsewhere jumps to the outer catch and
	 * skips every remaining case.
	 */
	@Test
	public void testGBS_32785_CollectionTemplate_IdentityCardValidation() {


		// Failures in TC#1, TC#3, TC#13, TC#14 and the template read before TC#9's inner try are
		// not handled per case, so they land in the catch at the end of the method.
		try {				    		

			// Logs in once and creates a template with recipient row 1; the login session is
			// reused by every later case and this template is reopened in TC#2.
			Log.startTestCase("TC#1 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_10Digits_GBS_32785");


			// Fetch test data from excel sheet
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

			// Row 1 is the recipient whose Identity Card ID the template is created with.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);

			// A date-based random name lets the search in TC#2 find this exact template; the value
			// goes under the key "TemplateName", which later lookups read.
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			sRecipientName = Randomize.genDateBasedRandVal();
			// Replaces the sheet's name value so the recipient created here carries a generated
			// name.
			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

			// Set up SAM preconditions for the test.		
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, 
					UOBSetup.gsUOBCorpFirstUser, 5, 10);			

			//login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			

			//Create Colombia Payments Template
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);	

			
			// Edits TC#1's template by searching for its name, opening it, adding another
			// recipient built from the same row 1 and submitting; hmCreateTemplate still holds
			// TC#1's data here.
			Log.startTestCase("TC#2 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_10Digits_GBS_32785");

			// An exception in this block is handled by the catch below, so TC#3 still runs
			// afterwards.
			try{				

				// Fetch test data from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);

				// Same ID data as TC#1 but a new generated name, so the recipient added on edit is
				// a separate entry.
				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName"))
						.waitForVisibility(Log.giAutomationLongTO);
				// The link is looked up again by name after the wait rather than reusing the first
				// lookup's result.
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				//Create New Recipient
				ColombiaPayments.createNewRecipient(hmCreateRecipient);

				//Enter Invoice Number and Amount
				ColombiaPayments.tfInvoiceNo2().waitForVisibility(Log.giAutomationLongTO);
				// Invoice number and amount come from the template row, not from the recipient
				// row.
				ColombiaPayments.tfInvoiceNo2().setText(hmCreateTemplate.get("InvoiceNumber"));
				ColombiaPayments.tfAmount2().setText(hmCreateTemplate.get("Amount"));

				// Add beneficiary to Colombia template
				ColombiaTemplate.submitTemplate();

			}catch(Exception e){
				// Reports the failure under this case's name together with the exception.
				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_10Digits_GBS_32785", e);
			}			

			// Repeats TC#1 with recipient row 2 in a new template; it is outside any inner try, so
			// a failure here ends the remaining cases.
			Log.startTestCase("TC#3 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_11Digits_GBS_32785");


			// Fetch test data from excel sheet
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 2);

			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

			//Create Colombia Payments Template
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

			// Repeats TC#2 against the template just created in TC#3, this time with recipient row
			// 2 and a short timeout before clicking the template link.
			Log.startTestCase("TC#4 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_11Digits_GBS_32785");

			try{				

				// Fetch test data from excel sheet
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 2);

				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName"))
						.waitForVisibility(Log.giAutomationShortTO);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();

				//Create New Recipient
				ColombiaPayments.createNewRecipient(hmCreateRecipient);

				//Enter Invoice Number and Amount
				ColombiaPayments.tfInvoiceNo2().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.tfInvoiceNo2().setText(hmCreateTemplate.get("InvoiceNumber"));
				ColombiaPayments.tfAmount2().setText(hmCreateTemplate.get("Amount"));

				// Add beneficiary to Colombia template
				ColombiaTemplate.submitTemplate();

			}catch(Exception e){
				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_11Digits_GBS_32785", e);
			}		


			// Opens a new template, fills the recipient form partly, then tries each ID from
			// recipient row 3 and expects the sIDCardLength message every time; the overlay is
			// closed afterwards without submitting.
			Log.startTestCase("TC#5 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_GBS_32785");

			try{				

				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 3);

				// The ID cell holds several values in one string; if the key is absent, get
				// returns null and split throws, which the catch at the end of this case reports.
				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				// String.split keeps spaces and drops trailing empties, so "a, b," yields two
				// entries, "a" and " b", and the space stays part of the second ID.
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				// The generated name is kept in the static field as well as in the map passed to
				// the helpers.
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Navigate to create Template
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				// Pauses before the first ID is entered into the partly filled form.
				Platform.sleep(Log.giAutomationShortTO);
				
				// Tries each split value in order against the same open form, one attempt per
				// value.
				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					// Overwrites the ID key so the helper enters only this single value.
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					// A true return is treated as the error message having appeared; false is
					// reported as no message shown.
					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						// Exact, case-sensitive String.equals against the expected text, so any
						// extra whitespace in the page text counts as a mismatch.
						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}

				}
				// Pauses after the last ID before leaving the form.
				Platform.sleep(Log.giAutomationShortTO);
				// Returns from any frame to the top-level document, where the overlay close button
				// is then looked up.
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				// Closing the overlay without a submit call means this case saves no template.
				ColombiaPayments.btnCloseOverlay().click();				

			}
			catch(Exception e){

				// Reports this case's failure, including a missing ID cell, and lets TC#6 start.
				Log.errorHandler("Error occurred in : CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_GBS_32785", e);				
			}

			// Uses exactly two values from recipient row 4: index 0 expects the 10-digit
			// starting-zero message and index 1 the 11-digit one; a row with fewer than two values
			// throws ArrayIndexOutOfBoundsException, which the catch below reports.
			Log.startTestCase("TC#6 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_Starting0_GBS_32785");

			try{				

				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Navigate to create Template
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[0]);
				// Uses the Pause2TO pause rather than the short timeout used before the loops in
				// other cases.
				Platform.sleep(Log.giAutomationPause2TO);

				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

					// Matched against sIDCardStatWithZero10Digit because index 0 is the 10-digit
					// value.
					if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){

						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

					}else{

						Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
						Log.errorHandler("Validation falied");
					}

				}else{

					Log.errorHandler("Error message not displayed");					
				}


				hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[1]);
				Platform.sleep(Log.giAutomationPause2TO);

				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){				

					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

					// Matched against sIDCardStatWithZero11Digit because index 1 is the 11-digit
					// value.
					if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)){

						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

					}else{

						Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
						Log.errorHandler("Validation falied");
					}

				}else{

					Log.errorHandler("Error message not displayed");					
				}

				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();				

			}
			catch(Exception e){

				Log.errorHandler("Error occurred in : CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_Starting0_GBS_32785", e);				
			}

			// Tries every value in recipient row 5 and expects each to give the same
			// sIDCardStatWithZero10Digit message that TC#6 checks for its first value.
			Log.startTestCase("TC#7 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_1000000000_GBS_32785");

			try{				

				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Navigate to create Template
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				Platform.sleep(Log.giAutomationShortTO);
				
				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						// All values in this row share one expected message, unlike TC#6, which
						// expects a different message per index.
						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}

				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();						

			}
			catch(Exception e){

				Log.errorHandler("Error occurred in : CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_1000000000_GBS_32785", e);				
			}

			// Tries every value in recipient row 6 and expects the sIDCardAlphanumeric message for
			// each.
			Log.startTestCase("TC#8 - CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785");

			try{				

				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 6);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Navigate to create Template
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				Platform.sleep(Log.giAutomationShortTO);

				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}

				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();		

			}
			catch(Exception e){

				Log.errorHandler("Error occurred in : CB_Colombia_Create_CollectionsTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785", e);				
			}


			// Creates a template with recipient row 1, reopens it, and runs TC#5's row-3 length
			// checks in edit mode instead of on a new template.
			Log.startTestCase("TC#9 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_GBS_32785");

			// This read is outside the inner try, so an exception here goes to the outer catch and
			// TC#9 to TC#14 are skipped.
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

			try{				

				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);

				sTemplateName = Randomize.genDateBasedRandVal();
				// This name stays in hmCreateTemplate, and TC#10 to TC#12 search for it without
				// reloading the map.
				hmCreateTemplate.put("TemplateName", sTemplateName);

				sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

				//Create Colombia Payments Template
				ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName"))
						.waitForVisibility(Log.giAutomationShortTO);
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();


				
				// The recipient map switches from row 1, used to create the template, to row 3,
				// which supplies the invalid IDs.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 3);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				Platform.sleep(Log.giAutomationShortTO);
				
				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardLength)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}
				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();				

			}catch(Exception e){
				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_GBS_32785", e);
			}									

			// Reopens TC#9's template by the name still in hmCreateTemplate and runs TC#6's
			// two-value starting-zero check in edit mode.
			Log.startTestCase("TC#10 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_Starting0_GBS_32785");

			try{				

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();


				
				// Recipient row 4 must hold at least two comma-separated values, because indexes 0
				// and 1 are read below.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 4);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[0]);
				Platform.sleep(Log.giAutomationPause2TO);

				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

					if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){

						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

					}else{

						Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
						Log.errorHandler("Validation falied");
					}

				}else{

					Log.errorHandler("Error message not displayed");					
				}


				hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[1]);
				Platform.sleep(Log.giAutomationPause2TO);

				if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

					ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

					if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero11Digit)){

						Log.logScriptInfo("Validation Passed");
						Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

					}else{

						Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
						Log.errorHandler("Validation falied");
					}

				}else{

					Log.errorHandler("Error message not displayed");					
				}


				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();				


			}catch(Exception e){
				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_Starting0_GBS_32785", e);
			}	

			// Reopens TC#9's template and runs TC#7's row-5 check in edit mode, expecting the
			// 10-digit starting-zero message for every value.
			Log.startTestCase("TC#11 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_1000000000_GBS_32785");

			try{				

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();


				
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 5);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				Platform.sleep(Log.giAutomationShortTO);
				
				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardStatWithZero10Digit)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}

				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();				

			}
			catch(Exception e){

				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_1000000000_GBS_32785", e);				
			}

			// Reopens TC#9's template and runs TC#8's row-6 alphanumeric check in edit mode.
			Log.startTestCase("TC#12 - CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785");

			try{				

				//Search Colombia Template
				ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);		

				// Select Colombia Template
				ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();


				
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 6);

				ColombiaPayments.sBenTestData  = hmCreateRecipient.get(ColombiaPayments.sHmID);
				ColombiaPayments.sSplitedTestData = ColombiaPayments.sBenTestData.split(",");

				//to get Random Name
				ColombiaPayments.sRecipientName = Randomize.genDateBasedRandVal();
				hmCreateRecipient.put(ColombiaPayments.sHmName, ColombiaPayments.sRecipientName);

				//Enter Partial Recipient Data 
				ColombiaPayments.enterPartialRecipientData(hmCreateRecipient);

				Platform.sleep(Log.giAutomationShortTO);

				for(int i=0 ; i<ColombiaPayments.sSplitedTestData.length;i++)
				{					
					hmCreateRecipient.put(ColombiaPayments.sHmID, ColombiaPayments.sSplitedTestData[i]);

					if(ColombiaPayments.enterInvalidRecipientIDAndContinue(hmCreateRecipient)){

						ColombiaPayments.stErrorMessageText().waitForVisibility(Log.giAutomationLongTO);
						ColombiaPayments.sErrorMessageText = ColombiaPayments.stErrorMessageText().getText();

						if( ColombiaPayments.sErrorMessageText.equals(ColombiaPayments.sIDCardAlphanumeric)){

							Log.logScriptInfo("Validation Passed");
							Log.logScriptInfo("Valid error message displayed: "+ ColombiaPayments.sErrorMessageText );

						}else{

							Log.logScriptInfo("Invalid error message displayed: "+ ColombiaPayments.sErrorMessageText );
							Log.errorHandler("Validation falied");
						}

					}else{

						Log.errorHandler("Error message not displayed");					
					}

				}
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				ColombiaPayments.btnCloseOverlay().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnCloseOverlay().click();				

			}
			catch(Exception e){

				Log.errorHandler("Error occurred in : CB_Colombia_Edit_CollectionsTemplate_RecipientIDType_IdentityCard_Alphanumeric_GBS_32785", e);				
			}


			// Creates a new template with recipient row 1, then a repetitive collection payment
			// from it using payment row 8; this case has no inner try.
			Log.startTestCase("TC#13 - CB_Colombia_Create_RepCollectionsPayment_RecipientIDType_IdentityCard_10Digits_GBS_327855");

			// Fetch test data from excel sheet
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

			// Payment data is row 8 of the Collection sheet in the payments workbook.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 8);

			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);

			// A fresh name so the repetitive payment is made from the template created in this
			// case.
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

			//Create Colombia Payments Template
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);


			//Create repetitive payment for Colombia Template
			ColombiaPayments.createRepetitivePayment(hmCreateTemplate, hmCreatePayment);	

			// Same as TC#13 but with the row-2 recipient, so the payment goes through a template
			// created with row 2's ID data.
			Log.startTestCase("TC#14 - CB_Colombia_Create_RepCollectionsPayment_RecipientIDType_IdentityCard_11Digits_GBS_32785");

			// Fetch test data from excel sheet
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_COLLECTION_TEMPLATE_SHEETNAME, 4); 

			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 8);

			// Row 2 supplies the recipient ID data for this case's template.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 2);

			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);

			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put(ColombiaPayments.sHmName, sRecipientName);

			//Create Colombia Payments Template
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate, hmCreateRecipient);


			//Create repetitive payment for Colombia Template
			ColombiaPayments.createRepetitivePayment(hmCreateTemplate, hmCreatePayment);


		}catch (Exception e) {
			// Catches anything not handled per case; cases after the failing point do not run.
			Log.errorHandler("Error occurred in testGBS_32785_CollectionTemplate_IdentityCardValidation", e);
		}

	}
	/**
	 * JUnit runs this after the test method whether it passed or threw.
	 */
	@After
	public void tearDown() throws Exception {
		// Finishes the log started by Log.initialize in setUp.
		Log.terminate();
	}

}
