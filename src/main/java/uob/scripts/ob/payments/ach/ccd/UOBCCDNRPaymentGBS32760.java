/*
 * Drives a JUnit browser test that logs in as the first corporate user and runs three scenarios of
 * CCD ACH payment creation with recipient validation. Each scenario rereads payment row 1 of the
 * UOB_ACH_PAYMENTS workbook and loops over a range of Recipient sheet rows. Each pass gets a fresh
 * company entry description before both maps go to validateAchPaymentRecipient. That helper sets
 * the payment date and the createNew flag, then hands the UI work to UOBAchPayments. setUp must
 * run first so logging, the browser and the UOB properties are ready, and tearDown closes the log.
 */
package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class UOBCCDNRPaymentGBS32760 {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create CCD payment Addenda validation workflow";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.payments.ach.ccd.UOBCCDNRPaymentGBS32760 becomes
		// uob\scripts\ob\payments\ach\ccd\UOBCCDNRPaymentGBS32760.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for Create CCD payment");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testUOBCCDPaymentGBS32760(){
		try {
			SAMCommon.setAdvanceDefaultSettings();
			String batchDescription = Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "CCD";
			Map<String, String> hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			Map<String, String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			// Login happens once, before the loops, so every scenario below runs in the same
			// session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);					
			hmCreatePayment.put("batchDescription", batchDescription);
			hmCreatePayment.put("CompanyEntDesc", "C"+Randomize.genDateBasedRandVal(6));
			//Setting todays date + 7 days as Payment Date
			hmCreatePayment.put("Date", DateTime.todayPlus(7, 0, 0));
			String sRecepN = "R" + Randomize.genDateBasedRandVal();
			String sRecepientId = "Id" + Randomize.genDateBasedRandVal(6);
			hmAddRecipient.put("RecipientName", sRecepN);
			hmAddRecipient.put("AddRecipient", "N");
			hmAddRecipient.put("RecipientId", sRecepientId);
			hmAddRecipient.put("createNew", "N");
			
			Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreatePayment_Sce3_IT1_UOB5.1.2");			
			// Scenario 3 covers Recipient rows 9 to 11; on the first pass i is 9, so recipient row
			// 9 is paired with payment row 1.
			for (int i = 9; i <= 11; i++) {
				//Add payment and recipient
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				hmCreatePayment.put("CompanyEntDesc", "C"+Randomize.genDateBasedRandVal(6));
				validateAchPaymentRecipient(hmCreatePayment, hmAddRecipient);
			}
			
			Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreatePayment_Sce4_IT1_UOB5.1.2");			
			// Scenario 4 covers recipient rows 12 to 14.
			for (int i = 12; i <= 14; i++) {
				//Add payment and recipient
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				hmCreatePayment.put("CompanyEntDesc", "C"+Randomize.genDateBasedRandVal(6));
				validateAchPaymentRecipient(hmCreatePayment, hmAddRecipient);
			}
			
			Log.startTestCase("GBS-32760_Payments_ACH_CCD_CreatePayment_Sce5_IT1_UOB5.1.2");			
			// Scenario 5 runs rows 7 to 9, so recipient row 9 is used in both scenario 3 and
			// scenario 5.
			for (int i = 7; i <= 9; i++) {
				//Add payment and recipient
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME,1);
				hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				hmCreatePayment.put("CompanyEntDesc", "C"+Randomize.genDateBasedRandVal(6));
				validateAchPaymentRecipient(hmCreatePayment, hmAddRecipient);
			}
		} catch (Exception e) {
			// Any exception stops the remaining passes and scenarios and goes to Log.errorHandler
			// instead of leaving the method.
			Log.errorHandler("Error occurred in testUOBCCDPaymentGBS32760.", e);
		}

	}
	
	/**
	 * Sets the payment date to seven days ahead and runs createAchPmtValidation, leaving the
	 * recipient map's createNew value as the caller set it.
	 */
	public void validateAchPayment(Map<String, String> hmCreatePayment, Map<String, String> hmAddRecipient) {
		//Setting todays date + 7 days as Payment Date
		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		hmCreatePayment.put("Date", sTodaysDate);
		UOBAchPayments.createAchPmtValidation(hmCreatePayment, hmAddRecipient);
	}

	/**
	 * Unlike validateAchPayment, this writes createNew as Y into the caller's recipient map
	 * whatever the sheet row held, overwrites the caller's Date, then runs
	 * createAchPmtRecipientValidation.
	 */
	public void validateAchPaymentRecipient(Map<String, String> hmCreatePayment, Map<String, String> hmAddRecipient) {
		//Setting todays date + 7 days as Payment Date
		String sTodaysDate = DateTime.todayPlus(7, 0, 0);
		hmCreatePayment.put("Date", sTodaysDate);
		hmAddRecipient.put("createNew", "Y");
		UOBAchPayments.createAchPmtRecipientValidation(hmCreatePayment, hmAddRecipient);
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
