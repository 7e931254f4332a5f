/*
 * A JUnit test that drives the online banking web app through a browser. For each of three
 * payment-type filters (Tax, WEB - Internet-Initiated Entry, CCD - Corporate Credit or Debit) it
 * runs two identical passes. Each pass selects the first pending payment, deletes and confirms it,
 * then checks that the Processed list shows "Deleted". setUp must fill the static Log fields
 * before Log.initialize, start the browser and load the properties the test reads. Results are
 * reported through Log.errorHandler and Log.logScriptInfo calls, not JUnit assertions, and
 * tearDown closes the log.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * JUnit 4 runs setUp, then testRCK_delete_recipient, then tearDown, so the log and browser opened
 * in setUp are in place for the whole test.
 */
public class deletePayments {
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name is reused below: replacing its dots with backslashes
		// turns it into a Windows-style folder path, so
		// uob.scripts.ob.payments.ach.rck.deletePayments becomes
		// uob\scripts\ob\payments\ach\rck\deletePayments under the project path.
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = "Create A Stop Pay Request."; 	
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the gsScript fields above are set, so initialize sees the name,
		// description, author and test area of this script.
		Log.initialize();
		Log.logBanner("This test validates the delete functionality for Tax payments.");
		// The browser is started before the test body reads SeleniumCore.driver, and the
		// properties are loaded here because the login step takes its corporate id, user and
		// password from UOBSetup fields.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testRCK_delete_recipient() {
		// Used only in the info messages; the page checks below repeat the same text as a literal,
		// so both must be edited together if the application's empty-table message changes.
		String sNO_Info_TO_DISPLAY = "No Information to Display";
		String sTestCaseDescription = "This test validates the delete functionality for Tax payments.";
		
		// One try covers all six passes, so an exception in any pass skips every later pass and
		// goes straight to the catch at the end of the method.
		try{
		
		SAMCommon.setAdvanceDefaultSettings();
	

		// Logs in as the first corporate user; every later step assumes this session is active.
		OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
		// Opens the first of six passes that differ only in the payment-type filter and the
		// test-case label.
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 1");
			
		// Searches the Pending table with only the payment-type filter set, passing empty strings
		// for the other four criteria.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "Tax", "");
		// A fixed pause before the page source is read, so the check below runs against the page
		// after the search rather than before it.
		Platform.sleep(Log.giAutomationShortTO);
		String Msg = SeleniumCore.driver.getPageSource();
		// The check is on the whole page source, so the marker text appearing anywhere on the page
		// makes this pass skip deletion and only log an info line.
		if(!Msg.contains("No Information to Display"))
		{
			// Waits for the first row's checkbox before ticking it; deletion acts only on that
			// first pending payment.
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			// The delete button is looked up for the Pending table and waited for before the
			// click.
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			// After the delete click, a confirmation button must appear; it is waited for, and if
			// it is still not visible the pass reports an error and does not confirm.
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				// Verifies the confirmation led to a successful-submit result.
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
		
		// Re-searches the Processed table with the same filter and compares the first row's status
		// to exactly "Deleted"; the check reads only that first row, so it holds only when the
		// just-deleted payment lists first there.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "Tax", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");
			// Only this first pass pauses after the status check, in both branches.
			Platform.sleep(Log.giAutomationLongTO);
		}else{
			Log.logScriptInfo("After deleting the tax payment, its staus was changed to \"Deleted\" in Processed list.");
			Platform.sleep(Log.giAutomationLongTO);
		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		// Same filter again: since the previous pass removed the first pending Tax payment, this
		// pass acts on the next one or logs that none is left.
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 2");
		
		// The page source is read again into the same variable so the check reflects this search,
		// not the earlier one.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "Tax", "");
		Platform.sleep(Log.giAutomationShortTO);
		Msg = SeleniumCore.driver.getPageSource();
		if(!Msg.contains("No Information to Display"))
		{
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
			
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "Tax", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");

		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 1");
		
		// The third and fourth passes repeat the same steps with the WEB - Internet-Initiated
		// Entry filter.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "WEB - Internet-Initiated Entry", "");
		Platform.sleep(Log.giAutomationShortTO);
		Msg = SeleniumCore.driver.getPageSource();
		if(!Msg.contains("No Information to Display"))
		{
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
		
		// As in the Tax passes, only the first Processed row is compared to "Deleted".
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "WEB - Internet-Initiated Entry", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");
		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 2");
		
		// Second WEB pass; with the first pending WEB payment gone, it targets the next or logs
		// that none is found.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "WEB - Internet-Initiated Entry", "");
		Platform.sleep(Log.giAutomationShortTO);
		Msg = SeleniumCore.driver.getPageSource();
		if(!Msg.contains("No Information to Display"))
		{
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
			
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "WEB - Internet-Initiated Entry", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");
		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		// The last two passes use the CCD - Corporate Credit or Debit filter and a different
		// test-case label.
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 1");
		
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "CCD - Corporate Credit or Debit", "");
		Platform.sleep(Log.giAutomationShortTO);
		Msg = SeleniumCore.driver.getPageSource();
		if(!Msg.contains("No Information to Display"))
		{
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
		
		// The Processed search must use the same filter as the Pending search above, or the first
		// row may belong to another payment type.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "CCD - Corporate Credit or Debit", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");
		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACH_IATDOM_NRPayment-Delete_UI_Batch_4.0.0" + "-- Flow 2");
		
		// Final pass; any exception up to here ends in the catch below.
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTablePending, "", "", "", "CCD - Corporate Credit or Debit", "");
		Platform.sleep(Log.giAutomationShortTO);
		Msg = SeleniumCore.driver.getPageSource();
		if(!Msg.contains("No Information to Display"))
		{
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkFirstPayment(Payments_PaymentCenter.sTablePending).check();
			Platform.sleep(Log.giAutomationPause2TO);
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationLongTO);	
			Payments_PaymentCenter.btnDeletePaymentCenter(Payments_PaymentCenter.sTablePending).click();
			UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
			if(UOBAchPayments.btnDeleteTemp().isVisible())
			{
				UOBAchPayments.btnDeleteTemp().click();
				OBCommon.verifySuccessfulSubmit();
				
			}else{
				Log.errorHandler("Delete Button Not Found.");
			}
			
		Payments_PaymentCenter.searchPaymentInPaymentCenter(Payments_PaymentCenter.sTableProcessed, "", "", "", "CCD - Corporate Credit or Debit", "");
		if(!UOBAchPayments.lbFirstTransactionStatus().getText().equals("Deleted"))
		{
			Log.errorHandler("After deleting the tax payment, its staus was not changed to \"Deleted\" in Processed list.");
		}
		}else{
			Log.logScriptInfo("Encountered the warning message -- "+sNO_Info_TO_DISPLAY+" --  No Tax payments found for deletion. ");
		}
		
		}catch (Exception e){
			// Passes the caught exception along with the message, so its details reach the log.
			Log.errorHandler("Error occurred in Delete Payment script.", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		
		// Closes the log after each test run, whether the body finished or went through the catch.
		Log.terminate();
	}

}
