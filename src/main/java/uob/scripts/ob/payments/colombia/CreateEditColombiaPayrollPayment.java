/*
 * Runs two linked browser tests in one JUnit method for payroll payments: the create part sets
 * preconditions, logs in, creates a recipient, fills a payroll form whose originating-account list
 * it checks for a dashed entry, picks the first recipient in a popup frame, enters the amount and
 * submits; the edit part filters the transaction list by the payroll type, opens a payment for
 * edit, reselects the account and resubmits. Each part logs its own test case and catches its own
 * exceptions, so the edit part runs even if the create part failed. Both parts read the same
 * spreadsheet row, held in a map field, and setUp and tearDown handle log and browser setup and
 * log shutdown.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

public class CreateEditColombiaPayrollPayment {

	/**
	 * Filled from row 5 of the Payroll sheet and never overridden, so both parts read the same
	 * sheet values.
	 */
	Map<String, String> hmPaymentData;
	Map<String, String> hmCreateRecipient;

	final String TESTDATA_FILENAME = "ColombiaPayments" ;
	final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Payroll";

	/**
	 * Recipient data come from row 14 of this sheet, with the name replaced before use.
	 */
	final String TESTDATA_REC_FILENAME = "ColombiaRecipients" ;
	final String TESTDATA_REC_SHEETNAME = "Colombia";
	
	@Before
	
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payroll Payment, Payment, defect GBS-32609 verification";
		Log.gsScriptAuthor = "Alex Sample";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));

		Log.initialize();
		UOBSetup.loadUOBProperties();
		// The banner reuses the description set just above, so both carry the same text.
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		
	}
	
	@Test
	
	public void testCreateColombiaPayroll() {
		try {
			
			hmPaymentData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEPAYMENT_SHEETNAME, 5);
			hmCreateRecipient= Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME,14);
			// The recipient name becomes "RN" followed by a generated value.
			hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" + Randomize.genDateBasedRandVal());
	
			
			String sTestName = "ColombiaPayments_PayrollPayments_CreatePayments_UOB5.1.2_GBS-32609";
			
			Log.startTestCase(sTestName + " (ID: 1327728)");
			try{					
					// Preconditions run inside the inner try, so a failure here is logged under
					// the create test case and not the outer handler; SAMCompany.sZeroValue and
					// the numbers 1 and 3 are passed as they stand.
					International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 3);
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					ColombiaRecipients.createRecipient(hmCreateRecipient);
					ColombiaPayments.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.lnkPaymentTab().mouseOver();
					ColombiaPayments.lnkPaymentTab().click();
					ColombiaPayments.lnkPayroll().waitForVisibility(Log.giAutomationNormalTO);	
					ColombiaPayments.lnkPayroll().click();
					ColombiaPayments.lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO);		
							
					// The account is chosen by the index in the "OriginatingAccount" column before
					// the list is scanned for the dashed literal.
					ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));								
					if(ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
					   {
						
						// In the create part a dashed entry goes to Log.errorHandler, while the
						// edit part below only logs it.
						Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
				
					   }
					ColombiaPayments.tfDate().setText(DateTime.todayPlus(1, 0, 0));
					ColombiaPayments.btnSelectExisting().click();	
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToframe();
					// Inside the frame the test waits for Done before ticking the first recipient,
					// and it returns to the main page before waiting for Continue.
					ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationLongTO);	
					ColombiaPayments.chkFirstRecipient().click();		
					ColombiaPayments.btnDone().click();	
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
					
					// The amount comes straight from the sheet row, unlike the collection test,
					// which overrides it for its first payment.
					ColombiaPayments.tfAmount().setText(hmPaymentData.get("Amount"));
					ColombiaPayments.btnContinue().click();
					ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnSubmitPayment().click();
					ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationShortTO);
					
				
			} catch(Exception e){
				// sTestName is declared in the outer try, so this catch can name the create test
				// case.
				Log.errorHandler("Error occurred in "+sTestName, e);
			}
			String sTestName1 = "ColombiaPayments_PayrollPayments_EditPayments_UOB5.1.2_GBS-32609";
			
			Log.startTestCase(sTestName1 + " (ID: 1327729)");
			try{
				
				// Called before the payment-type list is read; the collection test calls
				// TransactionMsgThirdParty at this point instead.
				ColombiaPayments.TransactionMsg();
				
				// Selects every entry equal to sColombiaPayroll. With no match, nothing is
				// selected and the search runs with whatever type is already set.
				Collection<String> PaymentValues = ColombiaPayments.lstPaymentType().getListValues();
				Iterator<String> it = PaymentValues.iterator();
				while(it.hasNext())
                {
					String sPaymentType = it.next();
					if (sPaymentType.equals(ColombiaPayments.sColombiaPayroll)){
						ColombiaPayments.lstPaymentType().select(sPaymentType);
					}
                }
				
				ColombiaPayments.lnkSearch().click();
				// A fixed pause follows the search, then an explicit wait for the Edit link,
				// before it is clicked.
				Platform.sleep(Log.giAutomationPause2TO);
				ColombiaPayments.lnkEdit().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkEdit().click();
				// Waiting for Continue shows the edit form has loaded before the account is
				// reselected from the same sheet row.
				ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				
				ColombiaPayments.lstOrigintngAccount().selectByIndex(hmPaymentData.get("OriginatingAccount"));
				if(ColombiaPayments.lstOrigintngAccount().getListValues().contains("-----------------"))
				   {
					
					Log.logScriptInfo("ERROR ---Showing the dotted lines in dropdown");
			
				   }
				
				ColombiaPayments.btnContinue().click();
				ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				// The payroll preview header is checked before the final submit, and success text
				// is checked after the list page returns.
				Browser.validateTextExists(ColombiaPayments.sPayrollPreviewPaymentHeader, Log.giAutomationShortTO);
				ColombiaPayments.btnSubmitPayment().click();
				ColombiaPayments.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit, Log.giAutomationShortTO);
				
			}catch (Exception e){
			Log.errorHandler("Error occurred in " +sTestName1, e);
				
			}
						
		}catch (Exception e) {
			// Catches failures outside the inner blocks, such as reading either spreadsheet row.
			Log.errorHandler("Error occurred in testCreateColombiaPayroll" , e);
			
		}
	}

	@After
	
	public void tearDown() throws Exception {
		
		// Closes the log after the test, whatever its outcome.
		Log.terminate();
		
	}

}
