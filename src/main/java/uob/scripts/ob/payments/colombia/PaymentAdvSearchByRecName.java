/*
 * Runs a JUnit browser test that logs in as the first corporate user and handles Payroll,
 * Supplier, Other Third Party and Collection payments. For each type it creates a payment to a
 * long-named recipient, then runs an advanced search by that recipient's name. Each section reads
 * row 1 of its payment sheet and builds the name from a fixed prefix plus a generated suffix. It
 * passes the same recipient map to both the create call and the search call.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;

public class PaymentAdvSearchByRecName extends SeleneseTestBase {

	// Variable declaration for test data
	/*
	 * Test data file name, Sheet name and variables declaration for all Types
	 * Payments
	 */
	public static  String sRecipientName;

	public static final String sTESTDATA_FILENAME = "ColombiaPayments";
	public static final String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
	public static final String sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME = "Supplier";
	public static final String sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME = "OtherThirdParty";
	public static final String sTESTDATA_COLLECTION_PAYMENT_SHEETNAME = "Collection";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	/**
	 * Static maps reassigned in the test: the payment map is replaced per section, while the
	 * recipient map is read once.
	 */
	static  Map<String, String> hmCreatePayment;
	static  Map<String, String> hmCreateRecipient;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Payment advance search by Recipients (with 40 character names)";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to UOB Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testPaymentAdvSearchByRecName() {
		try {
			SAMCommon.setAdvanceDefaultSettings();
		
			// Recipient row 1 is read once, and every section overwrites only Name, so the other
			// recipient fields come from the sheet.
			hmCreateRecipient  = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			/**************************** Payroll Payment *******************************/
			Log
					.startTestCase("GBS-32767_CreateRecipient_ColombiaPayrollPayment_AdSearch_It1_UOB5.1.2");

			hmCreatePayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
			 // The literal prefix is 30 characters long (a 26-letter run plus abcd). The full name
			 // is therefore 30 characters plus the length of the generated suffix.
			 sRecipientName = "abcdefghijklmnopqrstuvwzyzabcd"+ Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);
		
			ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			// Search receives the same map that was used for creation, so it looks up the Name
			// that was just stored.
			ColombiaPayments.searchPaymentByRecipientName(hmCreateRecipient);

			/**************************** Supplier Payment *******************************/
			Log
					.startTestCase("GBS-32767_CreateRecipient_ColombiaSupplierPayment_AdSearch_It1_UOB5.1.2");

			hmCreatePayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);
			sRecipientName = "abcdefghijklmnopqrstuvwzyzabcd"+ Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);

			ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			ColombiaPayments.searchPaymentByRecipientName(hmCreateRecipient);

			/**************************** Other Third Party Payment *******************************/
			Log
					.startTestCase("GBS-32767_CreateRecipient_ColombiaThirdPartyPayment_AdSearch_It1_UOB5.1.2");

			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME, 1);
			sRecipientName = "abcdefghijklmnopqrstuvwzyzabcd"+ Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);
	
			ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			ColombiaPayments.searchPaymentByRecipientName(hmCreateRecipient);
			
			/**************************** Collection Payment *******************************/
			Log
					.startTestCase("GBS-32767_CreateRecipient_ColombiaCollectionPayment_AdSearch_It1_UOB5.1.2");

			hmCreatePayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_COLLECTION_PAYMENT_SHEETNAME, 1);
			sRecipientName = "abcdefghijklmnopqrstuvwzyzabcd"+ Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);
	
			
			
			ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);
			ColombiaPayments.searchPaymentByRecipientName(hmCreateRecipient);

		} catch (Exception e) {
			// All four sections share this one try block, so an exception in any section skips the
			// ones after it.
			Log.errorHandler("Error occurred in testPaymentAdvSearchByRecName",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, pairing with Log.initialize in setUp.
		Log.terminate();
	}
}
