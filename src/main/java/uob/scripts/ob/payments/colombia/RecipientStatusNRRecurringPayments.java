/*
 * JUnit test that checks recipient statuses on recurring Colombia payments for four payment types,
 * driven by rows of the ColombiaPayments spreadsheet. For payroll, supplier and other-third-party
 * payments it fills in the payment info, adds prenote, hold and active recipients, submits to get
 * a payment number, and verifies the recipient statuses against that number. The collection case
 * works differently: it first submits a payment whose recipients are all prenoted, then builds a
 * second payment and submits and verifies it only if changing the prenoted recipients' statuses
 * succeeds.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

/*****************************************************************************
* Verify status of Active,Hold and Prenote recipient, display correct when NR recurring payment is in sent status.
*******************************************************************************/
public class RecipientStatusNRRecurringPayments  extends SeleneseTestBase  {
	@Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify status of Active,Hold and Prenote recipient, display correct when NR recurring payment is in sent status.";
        Log.gsScriptAuthor = "Test Author";
        // Turns the class name into a folder path under the project, e.g.
        // uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments becomes
        // uob\scripts\ob\payments\colombia\RecipientStatusNRRecurringPayments; this and the other
        // Log fields are set before Log.initialize runs.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Login to UOB Application");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
	
	
	
	
	
	
	
	
	
	
	@Test
    public void testRecipientStatusNRRecurringPayments() {
        try {
        	SAMCommon.setAdvanceDefaultSettings();
        	 String sTESTDATA_FILENAME = "ColombiaPayments";
             String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
             String sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME = "Supplier";
             String sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME = "OtherThirdParty";
             String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
             String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
        	// The recipient row is read once and passed to every case, so all four payment types
        	// work with the same recipient data.
        	Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
                    sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword);
        	Log.startTestCase("GBS-32764_NRRecurringPayrollPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
        	// The payroll, supplier and other-third-party cases each take row 3 of their own
        	// sheet, while the collection case uses rows 1 and 3.
        	Map<String, String> hmCreatePayment = Excel.getXlsRowContentAsMap(
        			 sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 3);
        	ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
        	RecipientStatusNRPayments.addPrenoteHoldAndActiveRecipient(hmCreatePayment,hmCreateRecipient);
        	// Submitting comes after the payment info and recipients are entered, and the payment
        	// number it returns is what the status check looks up.
        	String sPaymentNumber=ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
        	RecipientStatusNRPayments.varifyRecipientStatus(sPaymentNumber,hmCreatePayment,hmCreateRecipient);
        	
        	Log.startTestCase("GBS-32764_NRRecurringSupplierPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
        	hmCreatePayment = Excel.getXlsRowContentAsMap(
        			 sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 3);
        	ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
        	RecipientStatusNRPayments.addPrenoteHoldAndActiveRecipient(hmCreatePayment,hmCreateRecipient);
        	sPaymentNumber=ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
        	RecipientStatusNRPayments.varifyRecipientStatus(sPaymentNumber,hmCreatePayment,hmCreateRecipient);
        	
        	Log.startTestCase("GBS-32764_NRRecurringOTPPymt_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
        	hmCreatePayment = Excel.getXlsRowContentAsMap(
        			 sTESTDATA_FILENAME, sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME, 3);
        	ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
        	RecipientStatusNRPayments.addPrenoteHoldAndActiveRecipient(hmCreatePayment,hmCreateRecipient);
        	sPaymentNumber=ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
        	RecipientStatusNRPayments.varifyRecipientStatus(sPaymentNumber,hmCreatePayment,hmCreateRecipient);
        	
        	Log.startTestCase("GBS-32764_NRRecurringCollection_ActiveHoldPreoteStatus_INSentStatus_IT1_UOB5.1.2");
        	hmCreatePayment = Excel.getXlsRowContentAsMap(
        			 sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
        	ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
        	// Collection first submits a separate payment whose three recipients are all added as
        	// prenote, so prenoted recipients exist for the row 3 payment to select below.
        	RecipientStatusNRPayments.addThreePrenoteRecipients(hmCreatePayment,hmCreateRecipient);
        	sPaymentNumber=ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
        	hmCreatePayment = Excel.getXlsRowContentAsMap(
        			 sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 3);
        	ColombiaPayments.createPaymentAddPaymentInfo(hmCreatePayment);
        	// The row 3 collection payment is submitted and verified only when this returns true;
        	// on false the case ends with no submit and no verification.
        	if(RecipientStatusNRPayments.selectPrenotedRecAndChangeStatuses(hmCreatePayment,hmCreateRecipient)){
        		sPaymentNumber=ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
        		RecipientStatusNRPayments.varifyRecipientStatus(sPaymentNumber,hmCreatePayment,hmCreateRecipient);
        	}
        	
        	
		} catch (Exception e) {
			// One catch wraps all four cases, so an exception in any of them logs the error and
			// skips every case after it.
			Log.errorHandler("Error occurred in testRecipientStatusNRRecurringPayments",e);
		}
        
	}
	@After
    public void tearDown() throws Exception {
		
        // Closes the log opened in setUp; the test itself never logs out.
        Log.terminate();
    }
}
