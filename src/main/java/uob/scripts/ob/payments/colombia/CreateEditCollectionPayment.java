/*
 * Runs two linked browser tests in one JUnit method: a create part that logs in, creates a
 * recipient and a collection payment, then fills a second collection form, checks its
 * originating-account list for a dashed entry and submits it; and an edit part that filters the
 * transaction list by collection type, opens a payment for edit, changes its account and
 * collection type and resubmits. Each part logs its own test case and has its own try/catch, so a
 * failure in the create part is logged and the edit part still runs. Both parts share the two map
 * fields, filled from fixed spreadsheet rows. setUp and tearDown bracket the test with log and
 * browser setup and log shutdown.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class CreateEditCollectionPayment{
	/**
	 * Holds one spreadsheet row of payment values; it is reloaded during the create part, so the
	 * edit part reads the sheet's own values.
	 */
	Map<String, String> hmPaymentData;
	Map<String, String> hmCreateRecipient;

	/**
	 * Payment data come from row 2 of this sheet, and recipient data from row 14 of the recipient
	 * sheet below.
	 */
	final String TESTDATA_FILENAME = "ColombiaPayments" ;
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collection";
	
	final String TESTDATA_REC_FILENAME = "ColombiaRecipients" ;
	final String TESTDATA_REC_SHEETNAME = "Colombia";
	
	
	@Before
	
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Collection Payment, defect GBS-32609 verification";
		Log.gsScriptAuthor = "Alex Sample";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));

		Log.initialize();
		UOBSetup.loadUOBProperties();
		Log.logBanner("Colombia Collection Payment, defect GBS-32609 verification");
		Browser.start();
		
	}
	
	@Test
	
	public void testCreateColombiaCollection() {
		
		String sTestName = "ColombiaPayments_CollectionPayments_CreatePayments_UOB5.1.2_GBS-32609";
		
		try {
			hmCreateRecipient= Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME,14);
			// The recipient name is replaced with "RN" plus a generated value before
			// createRecipient uses it.
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" +Randomize.genDateBasedRandVal());
			
			// Preconditions are set before the payment data are read and before login, with
			// SAMCompany.sOneValue and the numbers 1 and 10 passed as they stand.
			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 10);						
			hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,2);
			// Status and amount are overridden with OB_UI_Strings.sOneValue and
			// ColombiaPayments.sPrenoteAmount, and the overrides apply only to the
			// createColombiaPayment call below.
			hmPaymentData.put(ColombiaPayments.sHmStatus, OB_UI_Strings.sOneValue);	
			hmPaymentData.put(ColombiaPayments.sHmAmount, ColombiaPayments.sPrenoteAmount);	
	
			// The numeric ID is appended to the logged test case name, and the edit part further
			// down does the same with its own ID.
			Log.startTestCase(sTestName + " (ID: 1327734)");
		
			try {
					
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					
					ColombiaPayments.createColombiaPayment(hmPaymentData, hmCreateRecipient);
					// Reloads row 2 so the form filled next uses the sheet's values instead of the
					// status and amount written into the map earlier.
					hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME,2);
					ColombiaPayments.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.lnkPaymentTab().mouseOver();
					ColombiaPayments.lnkPaymentTab().click();
					
					ColombiaPayments.lnkCollection().waitForVisibility(Log.giAutomationNormalTO);
					ColombiaPayments.lnkCollection().click();
					
					ColombiaPayments.lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO);
					// The index for the originating account comes from the row's
					// "OriginatingAccount" value, passed as a string.
					ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
						
					// If the dashed literal appears anywhere in the list, this part calls
					// Log.errorHandler, while the edit part only logs the same message.
					if(ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
					   {
						Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
				
					   }
					
					ColombiaPayments.lstCollectionType().selectByIndex(hmPaymentData.get("CollectionType"));
					ColombiaPayments.tfDate().setText(DateTime.todayPlus(1, 0, 0));
					// The recipient popup is a frame: after a fixed pause the driver switches into
					// it, ticks the first recipient and presses Done, then pauses and returns to
					// the main page before filling the amount.
					ColombiaPayments.btnSelectExisting().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToframe();
					ColombiaPayments.chkFirstRecipient().click();
					ColombiaPayments.btnDone().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					ColombiaPayments.tfAmount().setText(hmPaymentData.get("Amount"));
					ColombiaPayments.tfInvoiceNo1().setText(hmPaymentData.get("InvoiceNumber"));	
				
					ColombiaPayments.btnContinue().click();
					ColombiaPayments.btnSubmitPayment().click();	
					// Waiting for the payment-type list shows the list page is back, and only then
					// is the success text checked.
					ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationShortTO);
					
				
			}catch (Exception e){
				// A failure in the create part is logged under its own test case ID, and control
				// then moves on to the edit part.
				Log.errorHandler("Error occurred in " +sTestName + " (ID: 1327734)" , e);
				
			}
					
					String sTestName1 = "ColombiaPayments_CollectionPayments_EditPayments_UOB5.1.2_GBS-32609";
					
					Log.startTestCase(sTestName1 + " (ID: 1327735)");
					
					try {
						
						ColombiaPayments.TransactionMsgThirdParty();
						
						// Goes through every entry and selects the one equal to
						// sColombiaCollections. If no entry matches, nothing is selected; if
						// several match, each is selected in turn.
						Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
						Iterator<String> it = PaymentValues.iterator();
						while(it.hasNext())
                        {
							String sPaymentType = it.next();
							if (sPaymentType.equals(ColombiaPayments.sColombiaCollections)){
								ColombiaPayments.lstPaymentType().select(sPaymentType);
							}
                        }
						
						ColombiaPayments.lnkSearch().click();
						// A fixed pause lets the search results load before the Edit link is
						// clicked.
						Platform.sleep(Log.giAutomationPause2TO);
						ColombiaPayments.lnkEdit().click();
						ColombiaPayments.lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO);
						
						// On the edit form the account and collection type are set again from the
						// same spreadsheet row.
						ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
						if(ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
						   {
							
							Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
						   }
					
						ColombiaPayments.lstCollectionType().selectByIndex(hmPaymentData.get("CollectionType"));
						
						ColombiaPayments.btnContinue().click();				
						ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
						// The preview header confirms the collection preview page loaded before
						// the final submit.
						Browser.validateTextExists(ColombiaPayments.sCollectionPreviewPaymentHeader, Log.giAutomationShortTO);
						ColombiaPayments.btnSubmitPayment().click();	
						ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
						Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationShortTO);
						
						// Logout runs only when every edit step succeeds, because an exception
						// jumps straight to the catch below.
						OBCommon.logoutApp();
					
					}catch(Exception e){
						Log.errorHandler("Error occurred in "+sTestName1 + " (ID: 1327735)" , e);
						
					}
		
		}catch (Exception e) {
			// Catches failures outside the two inner blocks, such as reading the spreadsheet or
			// setting the preconditions.
			Log.errorHandler("Error occurred in testCreateColombiaCollection" , e);
			
		}
	}
	@After
	
	public void tearDown() throws Exception {
		
		// Closes the log after the test, whatever its outcome.
		Log.terminate();
		
	}

		
}
