/*
 * Drives a browser through an online-banking session to check that cancelling out of Canada AFT
 * credit payment screens leaves the work unsaved. setUp fills the shared Log script fields,
 * initializes logging, loads setup properties and starts the browser, in that order, before the
 * single test runs, and tearDown closes the log afterwards. The test runs four scenarios in a row.
 * Each one logs in again and has its own try/catch, so a failure is reported through
 * Log.errorHandler and the next scenario still runs. The two static maps hold spreadsheet test
 * data and are reloaded by each scenario that uses them.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

//GBS-34709_CanadaAFT Payment_Create Canada AFT Payment_Verify Cancel link on payment page_UOB5.1.2_IT5

public class CanadaAFTPmt_Cancel_Create {

	//create AFT payment

	static final String sCREATERECIPIENT_TEST_DATA_FILE = "CreatePayment";
	/**
	 * Sheet within the workbook above; every read in this class takes row 1 of it.
	 */
	static final String sCREATERECIPIENT_TEST_SHEET_NAME = "create";
	/**
	 * Payment fields for the current scenario, read by the keys OriginatorShortName, Originator ID
	 * and Amount; static, so it keeps the previous scenario's row until it is reassigned.
	 */
	static Map<String, String> hmcreateAFTPmnt;
	/**
	 * Recipient data handed to addAFTRecipient and createAFTPayment.
	 */
	static Map<String, String> hmRecipientInfo;

	//Pre-conditions
	@Before
	public void setUp() throws Exception {

		// Initialize
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test case creates Canada AFT Payment and verifies cancel link";
		Log.gsScriptAuthor = "Jane Tester";
		// The test area is whatever getCurrentProjectPath returns, followed by the class name with
		// package dots turned into backslashes, e.g. a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
		+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("verify cancel link on payment page");
		// Logging is initialized only after the script fields above are set, and properties are
		// loaded before the browser starts; each later loginApp call reads the corporate ID, user
		// and password from UOBSetup.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCreateCancel() {

		// Scenario 1: fill in a new credit payment and click its Cancel link without submitting.
		Log.startTestCase("TC.No:1 GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2");
		
		try {
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Navigate to canada AFT payment page
			UOBAchPayments.lnkPayments().mouseOver();
			CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
			// The Credit type is chosen before any form field is filled, because the fields below
			// belong to the credit form.
			CanadaAFTCommon.selectTypeOption("Credit", true);

			//Test data
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");	
			// Both maps are read from the same sheet and row, so payment and recipient values come
			// from one spreadsheet row.
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");

			//Enter valid Details
			CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationLogType);
			// Account and currency both take the option at the shared index constant from
			// CanadaAFTCommon, not a value from the sheet.
			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

			CanadaAFTPayment.lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(20, 0, 0));

			CanadaAFTPayment.tfOrigShortName().setText(hmcreateAFTPmnt.get("OriginatorShortName"));
			CanadaAFTPayment.tfOrigID().setText(hmcreateAFTPmnt.get("Originator ID"));

			//Add recipient
			CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);

			// Index 0 is the first recipient row, the one addAFTRecipient just added; the wait
			// keeps the amount from being typed before that row appears.
			CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationLogType);
			CanadaAFTPayment.tfRecpAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));

			// The transaction type uses the second shared index constant.
			CanadaAFTPayment.lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue2);	

			//Click cancel button
			CanadaAFTPayment.lnkCancelOnCreateAFT1().waitForVisibility(Log.giAutomationShortTO);
			// Cancel is clicked without a submit; the fixed sleep lets the page react before the
			// next scenario logs in again.
			CanadaAFTPayment.lnkCancelOnCreateAFT1().click();

			Platform.sleep(Log.giAutomationShortTO);	
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2",e);
		}

		// Scenario 3: create and submit a payment, open it from the Payment Center, start a
		// delete, cancel it, then look the payment up again by its reference number.
		Log.startTestCase("TC.No:3 GBS-34709_CanadaAFTPayment_DeleteCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2");
		
		try {		
			//crete AFT Payment
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Test data
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");	
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");

			// createAFTPayment carries out the whole create flow with both maps, so the new
			// payment can then be found through the Payment Center.
			CanadaAFTPayment.createAFTPayment("Credit", hmcreateAFTPmnt,hmRecipientInfo);

			//Payments Center
			UOBAchPayments.lnkPayment().mouseOver();
			Platform.sleep(Log.giAutomationShortTO);

			UOBAchPayments.lnkPaymentCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);

			// Filter the Payment Center by the payment type constant and search; the code then
			// works with the first Canada result link.
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType);
			CanadaAFTPayment.btnSearch().click();		
			Platform.sleep(Log.giAutomationShortTO);

			//Select payment record
			CanadaAFTPayment.lnkSelectPmtCanada1().waitForVisibility(Log.giAutomationShortTO);
			// The link text is kept as the payment's reference number, so the same payment can be
			// searched for after the delete is cancelled.
			String sPmtnumber = CanadaAFTPayment.lnkSelectPmtCanada1().getText();

			CanadaAFTPayment.lnkSelectPmtCanada1().click();
			Platform.sleep(Log.giAutomationShortTO);	

			CanadaAFTPayment.btnDeletePayment().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTPayment.btnDeletePayment().click();

			Platform.sleep(Log.giAutomationNormalTO);

			// The Cancel link on the delete screen uses the same locator as the one on the create
			// page; if it does not appear within the wait timeout, an error is logged and nothing
			// is clicked.
			if (CanadaAFTPayment.lnkCancelOnCreateAFT1().waitForVisibility(Log.giAutomationWaitTO))
			{
				//Click cancel link
				CanadaAFTPayment.lnkCancelOnCreateAFT1().click();

				if (CanadaAFTPayment.btnAdvanceSearch().waitForVisibility(Log.giAutomationNormalTO))		
				{
					CanadaAFTPayment.btnAdvanceSearch().click();
					// Advanced search opens in a frame, so the driver switches into it before
					// typing the reference and switches back to the default content afterwards;
					// without the switch back, later lookups would stay inside the frame.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationNormalTO);

					CanadaAFTPayment.tfReferenceNumber().setText(sPmtnumber);
					CanadaAFTPayment.lnkContinueAdvSearch().click();		
					Platform.sleep(Log.giAutomationShortTO);

					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationNormalTO);
				}				

				else
				{
					Log.errorHandler("Advance Search button does not exist or is not detected!");

				}
			}

			else
			{
				Log.errorHandler("Cancel button does not exist or is not detected!");
			}	
		}

		catch (Exception e) {
			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_DeleteCanadaAFTPaymentPage_Cancel_IT5_UOB5.1.2",e);
		}

		// Scenario 4: start a new credit payment, open Create Recipient, fill in random recipient
		// details and pick a bank, then cancel the recipient form.
		Log.startTestCase("TC.No:4 GBS-34709_CanadaAFTPayment_CreateCanadaAFTPaymentNewRecipient_Cancel_IT5_UOB5.1.2");

		try {	
			//Login
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Navigate to canada AFT payment page
			UOBAchPayments.lnkPayments().mouseOver();
			CanadaAFTCommon.lnkAFTPayment().clickExactMatch();

			CanadaAFTCommon.selectTypeOption("Credit", true);
			//Test data
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");	

			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

			//Select currency
			CanadaAFTPayment.lstPaymentCurrency().selectByIndex(CanadaAFTCommon.sIndexValue1);

			//set payment date
			CanadaAFTPayment.tfPaymentDate().setText(DateTime.todayPlus(20, 0, 0));		

			//Origination name
			CanadaAFTPayment.tfOrigShortName().setText("");

			CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnCreateRecipient().isElementPresent();
			
			//Click Create Recipient button
			CanadaAFTRecipient.btnCreateRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			// toggleFrames moves into the recipient overlay that the click opened. It is called
			// again once the bank list opens, and switchToDefaultContent returns to the page after
			// the form is cancelled.
			OBCommon.toggleFrames();			

			//Valid recipient details
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3, 10));
			// The recipient name is random alphanumeric text and the account number random digits,
			// from Randomize with the bounds (3, 10) and (4, 10), so runs do not reuse one fixed
			// recipient.
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));

			//Select bank from the full bank list
			CanadaAFTRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
						
			OBCommon.toggleFrames();
			CanadaAFTRecipient.btnSelectBankFullList().click();
             //Click cancel
			CanadaAFTRecipient.lnkCancelRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);		
			OBCommon.switchToDefaultContent();
			
			// The outcome is only logged: a visible first third-party recipient link is reported
			// as created, anything else as not created, and neither branch fails the test.
			if(CanadaAFTPayment.lnkThirdParty1().isVisible())
				Log.logScriptInfo("Recipient Created And Present in the payment page");
			else
				Log.logScriptInfo("Control Navigated to payment center page and Recipient not created");
		}
		catch (Exception e)
		{
			Log.errorHandler("error in script",e);
		}

		// Scenario 5: create a payment, open it again from the Payment Center, then start a new
		// recipient, cancel it, and check whether that recipient shows up.
		Log.startTestCase("TC.No:5 GBS-34709_CanadaAFTPayment_UpdateCanadaAFTPaymentCreateNewRecp_Cancel_IT5_UOB5.1.2");

		try {	
			//crete AFT Payment
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Test data
			hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");	
			hmRecipientInfo = Excel.getXlsRowDataAsMap(sCREATERECIPIENT_TEST_DATA_FILE, sCREATERECIPIENT_TEST_SHEET_NAME,"1");
			CanadaAFTPayment.createAFTPayment("Credit", hmcreateAFTPmnt,hmRecipientInfo);

			Platform.sleep(Log.giAutomationShortTO);
			//Payments Center
			UOBAchPayments.lnkPayment().mouseOver();

			UOBAchPayments.lnkPaymentCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);
			UOBAchPayments.lstPaymentType().selectItem(CanadaAFTCommon.sPaymtType);

			CanadaAFTPayment.btnSearch().click();		

			//Open the Payment link
			if (CanadaAFTPayment.lnkSelectPmtCanada1().waitForVisibility(Log.giAutomationMedTO)) 
			{
				//Click the payment link
				CanadaAFTPayment.lnkSelectPmtCanada1().click();

				//Create recipient 
				if (CanadaAFTRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationNormalTO)) 
				{
					CanadaAFTRecipient.btnCreateRecipient().click();
					Platform.sleep(Log.giAutomationShortTO);

					OBCommon.toggleFrames();

					//Valid recipient information
					CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3, 10));
					// The name is read back from the field so it can be typed into the recipient
					// filter once the overlay has been cancelled.
					String sRecipientName = CanadaAFTRecipient.tfRecipientName().getText();
					CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));

					//Select bank from the full bank list
					CanadaAFTRecipient.btnFullBankList().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.toggleFrames();
					CanadaAFTRecipient.btnSelectBankFullList().click();
					
					//Click cancel on the recipient page
                    CanadaAFTRecipient.lnkCancelRecipient().click();                                         
                    Platform.sleep(Log.giAutomationShortTO);                                  
                                 
                    OBCommon.switchToDefaultContent();

					// Filter the payment's recipients by the option at the first index constant
					// together with the saved name; a visible lnkThirdParty1 then means a matching
					// recipient is listed.
					CanadaAFTPayment.lstRecpFilter().selectByIndex(CanadaAFTCommon.sIndexValue1);
					CanadaAFTPayment.tfRecipientfield().setText(sRecipientName);

					//search for the recipient created
					if(CanadaAFTPayment.lnkThirdParty1().isVisible())
						Log.logScriptInfo("Recipient Created And Present in the payment page");
					else
						Log.logScriptInfo("Control Navigated to payment center page and Recipient not created");

				}
				else
					Log.logScriptInfo("Button missing on Edit Canada AFT Payment page"); 				

			}
			else
				Log.logScriptInfo("Canada AFT Payment Link not Found in Search Results!");
		}

		catch (Exception e) {

			Log.errorHandler("error in GBS-34709_CanadaAFTPayment_UpdateCanadaAFTPaymentCreateNewRecp_Cancel_IT5_UOB5.1.2",e);

		}

	}



	//Post-conditions
	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test even when a scenario threw; it closes the log opened in
		// setUp.
		Log.terminate();

	}  

}
