/*
 * Drives the browser through ACH PPD payment creation to check addenda and recipient validation,
 * with rows read from the UOB_ACH_PAYMENTS workbook. setUp fills the static Log fields, starts the
 * browser and loads properties; the test then logs in once and runs five scenarios. Each scenario
 * reads a block of sheet rows and passes each pair of maps through validateAchPayment or
 * validateAchPaymentRecipient, which stamp the Date before calling UOBAchPayments. Every scenario
 * runs inside one try block, so an exception logged by errorHandler skips all the scenarios after
 * it. tearDown calls Log.terminate after the test.
 */
package uob.scripts.ob.payments.ach.ppd;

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

public class UOBPPDNRPaymentGBS32760 {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create PPD payment Addenda validation workflow";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob.payments.ach.ppd.UOBPPDNRPaymentGBS32760 becomes
		// uob\scripts\ob\payments\ach\ppd\UOBPPDNRPaymentGBS32760. Log.gsScriptName must be set
		// above for this to work.
		Log.gsScriptTestArea = new StringBuilder().append(Platform.getCurrentProjectPath()).append(Log.gsScriptName.replace(".", "\\")).toString();
		Log.initialize();
		Log.logBanner("Setup for Create PPD payment");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testUOBPPDPaymentGBS32760() {
		
		try {
						
			String sbatchDescription = Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
			String sTESTDATA_RECIPIENT_SHEETNAME = "Recipient";
			String sTESTDATA_PAYMENT_SHEETNAME = "PPD";
			
			SAMCommon.setAdvanceDefaultSettings();			
			// Row 1 of each sheet is the base data; the randomized values put into these maps
			// below make this run's batch, company entry and recipient distinct from earlier runs.
			Map<String,String> hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
			Map<String,String> hmAddRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 1);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			hmCreatePayment.put("batchDescription", sbatchDescription);
			Log.logScriptInfo(hmCreatePayment.get("paymentType"));
			
			String sCompEntDesc = "C"+Randomize.genDateBasedRandVal(6);
			String sTodaysDate = DateTime.todayPlus(+7, 0, 0);
			String sRecepN = "R"+Randomize.genDateBasedRandVal();
			String sRecepientId = "Id"+Randomize.genDateBasedRandVal(6);
			hmCreatePayment.put("CompanyEntDesc", sCompEntDesc);					
			hmCreatePayment.put("Date", sTodaysDate);
			hmAddRecipient.put("RecipientName", sRecepN);
			hmAddRecipient.put("AddRecipient", "N");
			hmAddRecipient.put("RecipientId", sRecepientId);
			hmAddRecipient.put("createNew", "N");
						
			// ACH PPD addenda validation
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce31_IT1_UOB5.1.2");
			// Each pass reads a new PPD row into hmCreatePayment, so the values put into the old
			// map above do not carry into it. Only the Date set by validateAchPayment is added to
			// that row's data. The recipient map from row 1 is shared by all three passes.
			for(int i = 7; i<= 9; i++)
			{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, i);
				validateAchPayment(hmCreatePayment,hmAddRecipient);
			}
			
			// ACH PPD addenda validation
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce32_IT1_UOB5.1.2");
			for(int i = 10; i<= 12; i++)
			{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, i);
				validateAchPayment(hmCreatePayment,hmAddRecipient);
			}
			
			// ACH PPD recipient validation
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce33_IT1_UOB5.1.2");
			// In the recipient scenarios the payment data always comes from PPD row 1, and the
			// recipient row changes on each pass. Each recipient map comes straight from the
			// sheet, apart from createNew.
			for(int i = 9; i<= 11; i++)
			{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				hmAddRecipient =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchPaymentRecipient(hmCreatePayment,hmAddRecipient);
			}
			
			// ACH PPD recipient validation
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce34_IT1_UOB5.1.2");
			for(int i = 12; i<= 14; i++)
			{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				hmAddRecipient =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchPaymentRecipient(hmCreatePayment,hmAddRecipient);
			}
			
			// ACH PPD recipient validation
			Log.startTestCase("GBS-32760_Payments_ACH_PPD_CreatePayment_Sce35_IT1_UOB5.1.2");
			for(int i = 7; i<= 9; i++)
			{
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 1);
				hmAddRecipient =Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, i);
				validateAchPaymentRecipient(hmCreatePayment,hmAddRecipient);
			}				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testUOBPPDPaymentGBS32760.", e);
		}
	}
	
	public void validateAchPayment(Map<String, String> hmCreatePayment, Map<String, String> hmAddRecipient)
	{
		// The date is recomputed on every call, so each row is given a date seven units from today
		// by DateTime.todayPlus, whatever its sheet cell holds.
		String sTodaysDate = DateTime.todayPlus(+7, 0, 0);
		hmCreatePayment.put("Date", sTodaysDate);
		UOBAchPayments.createAchPmtValidation(hmCreatePayment, hmAddRecipient);
	}
	
	public void validateAchPaymentRecipient(Map<String, String> hmCreatePayment, Map<String, String> hmAddRecipient)
	{
		String sTodaysDate = DateTime.todayPlus(+7, 0, 0);
		hmCreatePayment.put("Date", sTodaysDate);
		// Forces createNew to Y over the sheet value before the recipient validation runs.
		hmAddRecipient.put("createNew", "Y");			
		UOBAchPayments.createAchPmtRecipientValidation(hmCreatePayment, hmAddRecipient);
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

}
