/*
 * Checks that a CTX payment with a recurring schedule rejects a Number of Payments of -1, once for
 * each of eight schedules. The test logs in once and loops over CTX DATA rows 1 to 8, giving each
 * pass a random recipient name, recipient ID and company description. RecuringValidate fills and
 * previews the form, and the caller then searches the page for the invalid-number message.
 * RecuringValidate logs its own exceptions, so the text check always runs afterwards.
 */
package uob.scripts.ob.payments.ach.ctx;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

/**
 * Test Case description:-To verify System should not Accept Amount if negative amount is entered in "Number of Payments" field for Recurring schedule
 * 
 */
public class CTXPaymentRecurValidate {

	public static final String sTESTDATA_FILENAME = "CTXRecurValidation";
	public static final String sTESTDATA_CTXDATA_SHEETNAME = "CTX DATA";
	public static final String sTESTDATA_RECIPIENTDATA_SHEETNAME = "Recipient Data";
	static Map<String, String> hmCTXDATA;
	static Map<String, String> hmRecipientData;
	/**
	 * The exact page text whose presence counts as a pass.
	 */
	public static String sNOTVALIDPYMNT = "The Number of Payments is not valid.";
	/**
	 * Loop counter for the eight flows, stored in a static field instead of a local variable.
	 */
	public static int i;

	@Before
	public void setUp() throws Exception {

		// Initialize Logs
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Case description: - To verify System should not Accept Amount if negative amount is entered in Number of Payments";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("CTX Payment Validation Test cases");

		// Perform setup for running the script
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCTXPaymentValidate() {
		try {
			// apply advanced default settings
			SAMCommon.setAdvanceDefaultSettings();
			// Read once before the loop, then mutated in place on every pass.
			hmRecipientData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTDATA_SHEETNAME, "1");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			
			
			for (i = 1; i <= 8; i++) 
			{
        	   Log.startTestCase("Test Case-EP3.5_message_on_entering_invalid_number_of_pyments_for_create_recur_CTX_Payment_COR-14989Flow" + i);
			   hmCTXDATA = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CTXDATA_SHEETNAME, Integer.toString(i));
			   //Changing unique RecipientName  
			   hmRecipientData.put("RecipientName",Randomize.genAlpha(OB_UI_Strings.iFourValue,OB_UI_Strings.iFiveValue));
	           // Random values keep each pass's recipient and company description different from
	           // the ones created before, on the same recipient row.
	           hmRecipientData.put("RecipientId",Randomize.genNumeric(OB_UI_Strings.iFourValue,OB_UI_Strings.iFiveValue));
	           hmCTXDATA.put("Company Description",Randomize.genNumeric(OB_UI_Strings.iFourValue,OB_UI_Strings.iFiveValue));             				   				   
			   RecuringValidate(hmCTXDATA,hmRecipientData);
			   // The check runs even after RecuringValidate logged an error, so a failed form fill
			   // normally shows up as the message being absent.
			   if(Browser.textExists(sNOTVALIDPYMNT)) {
				   Log.logScriptInfo("'Number of Payments' field is not accepting negative number for Recurring Schedule: " +hmCTXDATA.get("Recurring Schedule"));
			   } else {
				   Log.errorHandler("'Number of Payments' field accepting negative number for Recurring Schedule: " +hmCTXDATA.get("Recurring Schedule"));
			   }
			   
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCTXPaymentValidate.", e);
		}
	}
	/**
	 * Opens a fresh CTX payment form, sets one recurring schedule with a send count of -1, adds a
	 * recipient and clicks Preview; it returns nothing and leaves the page showing for the caller
	 * to inspect.
	 */
	public static void RecuringValidate(Map<String, String> hmCTXDATA, Map<String, String> hmRecipentData) {
		// todayPlus(2, 0, 0) supplies the effective date.
		String	sDate2Plus = DateTime.todayPlus(2, 0, 0);
        String sNegvalue = "-1";
		try {
			OBCommon.browserRefresh();		
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkCreateCTXPaymnt().click();
			Platform.sleep(Log.giAutomationPause2TO);
			//Populate data for ACH CTX Generic
			UOBAchPayments.tfCompEntDesc().setText(hmCTXDATA.get("Company Description"));
			// The same Originating Account value is used as the index for both the account list
			// and the ACH company ID list.
			UOBAchPayments.lstOrigintngAcct().selectByIndex(hmCTXDATA.get("Originating Account")); 
			UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmCTXDATA.get("Originating Account"));
			UOBAchPayments.tfEffectivDate().setText(sDate2Plus);

			//Recurring Transaction
			UOBAchPayments.rbRecurringOption().click();
			Platform.sleep(Log.giAutomationPause2TO);
            // The schedule list is waited for after the recurring option is clicked, before a
            // label is chosen from it.
            UOBAchPayments.lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO);
			UOBAchPayments.lstRecurringSchedule().selectByLabel(hmCTXDATA.get("Recurring Schedule"));
			UOBAchPayments.rbSend().click();                 // Click to Send Number of payments

            UOBAchRecipient.addRecipientAch(hmRecipentData); //Recipient 
			Platform.sleep(Log.giAutomationPause2TO);

			// The count is typed after the recipient is added, and Preview then triggers
			// validation.
			UOBAchPayments.tfNumberOfPaymentsForRecc().setText(sNegvalue);
			UOBAchPayments.btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationShortTO);
			
		   
    	} catch (Exception e) {
			Log.errorHandler("Error occurred in RecuringValidate.", e);
			}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}

}
