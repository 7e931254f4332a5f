/*
 * Runs a JUnit browser test that creates CTX, PPD and TEL ACH payments, each with a newly created
 * recipient, and then checks that the recipient can be found. The test method reads rows 1, 2 and
 * 3 from both the payment sheet and the recipient sheet and hands each pair to one of three static
 * methods. Each method fills the payment header and calls CreateRecipient partway through the
 * form. CreateRecipient works inside a frame, submits the recipient, returns to the main page and
 * gives back the generated name. The payment method then previews and submits the payment, checks
 * for the success text and searches the recipient page for that name.
 */
package uob.scripts.ob.payments.thirdparty;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class CreatePYMNTRecptUS {
	
	
	/**************************************************************************************************************
	 * 
	 * Defines
	 **************************************************************************************************************
	 */

	public static final String sSucessMessage = "Successful Submit";
	
	/**************************************************************************************************************
	 * 
	 * Test Data
	 **************************************************************************************************************
	 */
	
	final String sTESTDATA_FILENAME                    		= "CreatePYMNTRecptUS";
	/**
	 * The PPD and TEL rows are also read from this "CTX DATA" sheet, as rows 2 and 3.
	 */
	final String sTESTDATA_CTXDATA_SHEETNAME           		= "CTX DATA";
	final String sTESTDATA_RECIPIENTDATA_SHEETNAME          = "Recipient Data";
	
	//For CTX Paymnt
	Map<String, String> hmCTXDATA      						= null;
	/**
	 * Each recipient map holds one row of the "Recipient Data" sheet, matched by row number to its
	 * payment row.
	 */
	Map<String, String> hmRecipientCTX             			= null;
	
	//For PPD PayMnt
	Map<String, String> hmPPDDATA		   					= null;
	
	//For TEL Paymnt
	Map<String, String> hmTELDATA		   					= null;
	
	
	Map<String, String> hmRecipientPPD                      	= null;
	Map<String, String> hmRecipientTEL                 			= null;
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Test Scenario Description: - This test case verifies that while creating new third party if user select Country other than US or Canada then State/Province textbox should gets enabled and if user select Country as US or Canada then State/Province dropdown gets displayed";

		Log.gsScriptAuthor = "Jordan Example";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Setup Description goes here");

		// bring-in UOB properties
		UOBSetup.loadUOBProperties();

		// launch browser
		Browser.start();
	}

	/**
	 * This test verifies that while creating new third party if user select 
	 * Country other than US or Canada then State/Province textbox should gets enabled and 
	 * if user select Country as US or Canada then State/Province dropdown gets displayed 
	 */
	@Test
	public void testCreatePYMNTRecipUS() {

		// Default SAM settings are applied before the online banking login, so the payment pages
		// start from that configuration.
		SAMCommon.setAdvanceDefaultSettings();

		// login OB
		OBCommon.loginApp(UOBSetup.gsUOBCorpId,
				UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
		
		// Create CTX Payment with given data from the CreatePYMNTRecptUS test data
		Log.startTestCase(
				"Test Flow Description: - This test case verifies that while creating new third party if user select Country other than US or Canada then State/Province textbox should gets enabled and if user select Country as US or Canada then State/Province dropdown gets displayed " + 
				"EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_CTXPayment_COR-37606");

		try {
			// Row 1 of each sheet feeds the CTX case.
			hmCTXDATA = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CTXDATA_SHEETNAME, 1);
			hmRecipientCTX = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, 1);
			CreateCTXThirdPartyUS(hmCTXDATA, hmRecipientCTX);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_CTXPayment_COR-37606", e);

		}
		
		// Create PPD Payment with given data from the CreatePYMNTRecptUS test data
		Log.startTestCase(
				"Test Flow Description: - This test case verifies that while creating new third party if user select Country other than US or Canada then State/Province textbox should gets enabled and if user select Country as US or Canada then State/Province dropdown gets displayed" + 
				"EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_PPDPayment_COR-37606");

		try {
			// Row 2 of both sheets feeds the PPD case.
			hmPPDDATA = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CTXDATA_SHEETNAME, 2);
			hmRecipientPPD = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, 2);
			CreatePPDThirdPartyUS(hmPPDDATA, hmRecipientPPD);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_CTXPayment_COR-37606", e);

		}
		
		// Create TEL Payment with given data from the CreatePYMNTRecptUS test data
		Log.startTestCase(
				"Test Flow Description: - This test case verifies that while creating new third party if user select Country other than US or Canada then State/Province textbox should gets enabled and if user select Country as US or Canada then State/Province dropdown gets displayed" + 
				"EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_TELPayment_COR-37606");

		try {
			// Row 3 of both sheets feeds the TEL case.
			hmTELDATA = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_CTXDATA_SHEETNAME, 3);
			hmRecipientTEL = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, 3);
			CreateTELThirdPartyUS(hmTELDATA, hmRecipientTEL);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in EP3.7.R1.FP3._CreateThirdParty_Country_OtherThanUSorCanada_CTXPayment_COR-37606", e);
		}
	}
	
	/**
	 * Expects an open payment form that shows the create-recipient button. It fills and submits
	 * the recipient dialog and returns the generated name, or logs the exception and returns null.
	 * The callers pass that result straight into the search field and the text check. Columns
	 * read: RecipientName, AccountType, AccountNumber, Country, Address, City, State, Zip and
	 * VendorBillingNumber.
	 */
	public static String CreateRecipient(Map<String, String> hmRecipentData) {
	
	String sNewRecipName = null;	

		   try{
			   Random rd = new Random();
			   	//Generate Recipient Name 
				int iNameSuffix           = 100 + rd.nextInt(100);			
				// The suffix is 100 plus nextInt(100), so it runs from 100 to 199. For example, a
				// name of "Vendor" and a draw of 42 give "Vendor142". A missing RecipientName
				// column yields "null142" through string concatenation.
				sNewRecipName      = hmRecipentData.get("RecipientName")+ Integer.toString(iNameSuffix);
			   
			   // Create new recipient Recipient
				UOBAchRecipient.btnCreateRecipient().click();
				OBCommon.switchToframe();
				// A fixed long sleep comes before the visibility wait, which gives the frame time
				// to load.
				Platform.sleep(Log.giAutomationLongTO);
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.tfRecipientName().setText(sNewRecipName);
						
				// setting ID
				int iRecipientID = 1000 + rd.nextInt(100);
				UOBAchRecipient.tfRecipientId().setText(Integer.toString(iRecipientID));
				
				UOBAchRecipient.lstAccountType().waitForVisibility(Log.giAutomationShortTO);
				UOBAchRecipient.lstAccountType().selectByLabel(hmRecipentData.get("AccountType"));
				//Enter Valid Account Number
				UOBAchRecipient.tfAccountNumber().setText(hmRecipentData.get("AccountNumber"));
						
				// Opens the full bank list and picks a bank through btnSelectBank; no bank value
				// comes from the test data.
				UOBAchRecipient.btnFullBankList().click();
				UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSelectBank().click();
				
				UOBAchRecipient.chkSaveRecList().waitForVisibility(Log.giAutomationMedTO);
				// Both checkboxes are clicked after waiting for them to appear; the code does not
				// read their state first.
				UOBAchRecipient.chkSaveRecList().click();
				UOBAchRecipient.chkIATDomestic().waitForVisibility(Log.giAutomationMedTO);
				UOBAchRecipient.chkIATDomestic().click();
				
				// Verify for Astreak Sign of Country Name on Page
				if( UOBAchRecipient.stStarCountry().isVisible()){
					Log.logScriptInfo("Country List box has Astreak Sign.");				
				}else{
					Log.errorHandler("Country List box does not Astreak Sign.");
				}
				
				// Verify for Astreak Sign of ZIP field on Page
				if( UOBAchRecipient.stStarZip().isVisible()){
					Log.logScriptInfo("Zip List box has Astreak Sign.");				
				}else{
					Log.errorHandler("Zip List box does not Astreak Sign.");
				}
						
				// Select Country Name
				UOBAchRecipient.lstCountry().waitForVisibility(Log.giAutomationMedTO);
				// The Country column must hold an index string that selectByIndex accepts, not a
				// country name.
				UOBAchRecipient.lstCountry().selectByIndex(hmRecipentData.get("Country")); 
				// Enter Address			
				UOBAchRecipient.tfAddress().setText(hmRecipentData.get("Address")); 
						
				// Enter City 
				UOBAchRecipient.tfCity().setText(hmRecipentData.get("City")); 
				// Select State 
				UOBAchRecipient.lstState().selectByLabel(hmRecipentData.get("State")); 		
				// Enter ZIP			
				UOBAchRecipient.tfZip().setText(hmRecipentData.get("Zip"));
				// Enter Vendor Billing Number if applicable 
				if(UOBAchRecipient.tfVendorBillingNumber().isVisible()){
					UOBAchRecipient.tfVendorBillingNumber().setText(hmRecipentData.get("VendorBillingNumber")); 
					}		
						
				// preview the recipient
				UOBAchRecipient.btnPreviewRecipient().click();
								
				// Submit the recipient
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);			
				UOBAchRecipient.btnSubmitRecipient().click(); 				
									
				// After returning to the main page, the wait for the Add Remittance button
				// confirms that the payment form is back before the caller goes on.
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationNormalTO);
				UOBAchPayments.btnAddRemittance().waitForVisibility(Log.giAutomationMedTO);							
				return sNewRecipName;
				} catch (Exception e) {
					Log.errorHandler("Error occurred in testCreatePYMNTRecipUS. ", e);
					// Callers receive null here and still carry on with their own steps.
					return null;
					}
		  }
	
	/**
	 * The CTX flow fills the header, creates a recipient, and adds one remittance record in a
	 * framed dialog using Trace Number, Reference Number Qualifier, Reference Number and Invoice
	 * Amount Paid. It then previews, submits and checks the result.
	 */
	public static void CreateCTXThirdPartyUS(Map<String, String> hmCTXDATA,
			Map<String, String> hmRecipentData) {

		try {

			BasicAchPayment.lnkPayments().mouseOver();
			UOBAchPayments.lnkCreateCTXPaymnt().waitForVisibility(Log.giAutomationLongTO);			
			UOBAchPayments.lnkCreateCTXPaymnt().click();
			UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfCompEntDesc().setText(hmCTXDATA.get("Company Description"));
			UOBAchPayments.lstOrigintngAcct().waitForVisibility(Log.giAutomationLongTO);				
			// Originating Account and Originating ACH Company ID are list indexes taken from the
			// sheet.
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCTXDATA.get("Originating Account") );
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCTXDATA.get("Originating ACH Company ID") );
			// Enter Effetive Date			
			UOBAchPayments.tfEffectivDate().setText(DateTime.todayPlus(2, 0, 0));									
			// Create Recipient
			String sRecipientName = CreateRecipient(hmRecipentData); 
			
			// add remittance info
			UOBAchPayments.btnAddRemittance().click();
			// The remittance dialog is in a frame; the short sleep and the wait on the trace field
			// give it time to load.
			OBCommon.switchToframe();				
			// enter trace number			
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.tfTraceNum().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.tfTraceNum().setText(hmCTXDATA.get("Trace Number")); 				
			// btnAddRem adds a remittance entry; the qualifier list is waited on because it
			// appears only after that click.
			UOBAchPayments.btnAddRem().click();	
			
			//Select Qualifier from list				
			UOBAchPayments.lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lstRMNumQualifier().selectByIndex(hmCTXDATA.get("Reference Number Qualifier"));
			// Enter Reference number
			UOBAchPayments.tfRMRefNum().setText(hmCTXDATA.get("Reference Number"));
			// Enter Amount Paid				
			UOBAchPayments.tfInvAmtPaid().setText(hmCTXDATA.get("Invoice Amount Paid"));
			// submit the remitance info
			UOBAchPayments.btnSubmitRemittance().click();
			// Wait for Done Button
			UOBAchPayments.btnDoneRemittance().waitForVisibility(Log.giAutomationMedTO);
			// Done closes the dialog, and the switch back to the main page is needed before the
			// preview and submit buttons can be found.
			UOBAchPayments.btnDoneRemittance().click();																							
			OBCommon.switchToDefaultContent(); 
			// Wait for Preview button and click on it
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnPreviewPaymnt().click(); 
			// Wait for submit button to click
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnSubmitPaymnt().click(); 						
			// A fixed pause after submitting lets the result page load before the success text is
			// checked.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Verify Success message
			Browser.validateTextExists(sSucessMessage, Log.giAutomationMedTO);			
			
			//Search for the new recipient on the recipient page
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			// Hovering over Payments shows the menu that holds the recipient link.
			BasicAchPayment.lnkPayments().mouseOver();				
			RecipientPage.lnkRecipient().click();
			//Enter Recipient Name
			UOBAchPayments.tfRecipientName().setText(sRecipientName);
			// The search narrows the list to the generated name, and the following check expects
			// that name on the page.
			UOBAchPayments.btnSearch_ManageRecpt().click();
			
			//Verify the recipient is listed
			Browser.validateTextExists(sRecipientName, Log.giAutomationMedTO);		
		
		} catch (Exception e) {
			// Any exception stops the rest of this payment; the test method then moves on to the
			// next payment type.
			Log.errorHandler("Error occurred in CreateThirdPartyUS.", e);
		}
	}
	
	/**
	 * The PPD flow matches the CTX flow without the remittance dialog. The Invoice Amount Paid
	 * column goes straight into the amount field after the recipient is created.
	 */
	public static void CreatePPDThirdPartyUS(Map<String, String> hmPPDDATA,
			Map<String, String> hmRecipentData) {

		try {

			BasicAchPayment.lnkPayments().mouseOver();
			// A fixed pause after hovering lets the menu link appear; this flow then fills the
			// header fields without visibility waits.
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchPayments.lnkCreatePPDPaymnt().click();
			UOBAchPayments.tfCompEntDesc().setText(hmPPDDATA.get("Company Description"));
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmPPDDATA.get("Originating Account") );
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmPPDDATA.get("Originating ACH Company ID") );
			// Enter Effetive Date
			UOBAchPayments.tfEffectivDate().setText(DateTime.todayPlus(2, 0, 0));									
			// Create Recipient
			String sRecipientName = CreateRecipient(hmRecipentData); 
						
			// Enter Amount array				
			UOBAchPayments.tfAmountArray().setText(hmPPDDATA.get("Invoice Amount Paid"));
			
			// Wait for Preview button and click on it
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnPreviewPaymnt().click(); 
			// Wait for submit button to click
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnSubmitPaymnt().click(); 						
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Verify Success message
			Browser.validateTextExists(sSucessMessage, Log.giAutomationMedTO);			
			
			//Search for the new recipient on the recipient page
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkPayments().mouseOver();				
			RecipientPage.lnkRecipient().click();
			//Enter Recipient Name
			UOBAchPayments.tfRecipientName().setText(sRecipientName);
			UOBAchPayments.btnSearch_ManageRecpt().click();
			
			//Verify the recipient is listed
			Browser.validateTextExists(sRecipientName, Log.giAutomationMedTO);		
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreateThirdPartyUS.", e);
		}
	}
	
	
	/**
	 * The TEL flow repeats the PPD steps using the TEL payment link and the row 3 data.
	 */
	public static void CreateTELThirdPartyUS(Map<String, String> hmTELDATA,
			Map<String, String> hmRecipentData) {

		try {

			BasicAchPayment.lnkPayments().mouseOver();
			// The same fixed pause as in PPD is used instead of waiting for the link to appear.
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAchPayments.lnkCreateTELPaymnt().click();
			UOBAchPayments.tfCompEntDesc().setText(hmTELDATA.get("Company Description"));
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmTELDATA.get("Originating Account") );
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmTELDATA.get("Originating ACH Company ID") );
			// Enter Effetive Date			
			UOBAchPayments.tfEffectivDate().setText(DateTime.todayPlus(2, 0, 0));									
			// Create Recipient
			String sRecipientname = CreateRecipient(hmRecipentData);
									
			//Enter Amount array				
			UOBAchPayments.tfAmountArray().setText(hmTELDATA.get("Invoice Amount Paid"));
			
			//Wait for Preview button and click on it
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			//Wait for submit button to click
			UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.btnSubmitPaymnt().click(); 						
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Verify Success message
			Browser.validateTextExists(sSucessMessage, Log.giAutomationMedTO);			
			
			//Search for the new recipient on the recipient page
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkPayments().mouseOver();			
			RecipientPage.lnkRecipient().click();
			//Enter Recipient Name
			UOBAchPayments.tfRecipientName().setText(sRecipientname);
			UOBAchPayments.btnSearch_ManageRecpt().click();
			
			//Verify the recipient is listed
			Browser.validateTextExists(sRecipientname, Log.giAutomationMedTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in CreateTELThirdPartyUS.", e);
		}
	}
	
	
	/**
	 * Only the log is closed on teardown.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}}
