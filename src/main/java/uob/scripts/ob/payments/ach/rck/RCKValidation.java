/*
 * Logs into online banking, creates an ACH recipient, then drives the RCK payment creation page
 * through five flows that use rows 1 to 4 of the RCK sheet, checking that Company Entry
 * Description is read-only and that bad or incomplete input shows an error panel. setUp prepares
 * logging and the browser before the test, and tearDown closes logging after it. Each flow has its
 * own try/catch, so a failure is logged and the next flow still runs. All flows reuse the login
 * from Flow 1 and the shared hmCreateRCK field. The static createRCKPayment fills only the fields
 * present in the map, picks the first listed recipient, previews, and submits only on request.
 */
package uob.scripts.ob.payments.ach.rck;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AchRecipientSearchFilter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;

public class RCKValidation {
	
	String sPaymentType = "RCK";
	/**
	 * Built when the field is initialised, so it is "RCK Payment - ". Because the flows append " -
	 * " again, names read like "RCK Payment -  - AdvACHRCK_... - Flow1".
	 */
	String sTestCaseDescription = sPaymentType + " Payment - ";

	String batchDescription = Randomize.genDateBasedRandVal();
	public static String sZero = "0";
	
	final String sTESTDATA_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTESTDATA_RECIPIENT_FILENAME = "CreateTemplateTEL";
	final String sTESTDATA_RECIPIENT_SHEETNAME = "Add Recipient";
	/**
	 * The flows read rows 1 to 4 of this tab.
	 */
	final String sTESTDATA_PAYMENT_SHEETNAME = "RCK";
	Map<String, String> hmCreateRCK;
	Map<String, String> hmAddRecipient;
	Map<String, String> hmCreateRecipient;
	
	@Before
	public void setUp() throws Exception {
		
		// Common Initialization: script name / authorship, logging, browser start
		Log.gsScriptName = this.getClass().getName().toString();	
		Log.gsScriptDescription = "Create RCK payment Secondary Account validation workflow";
		Log.gsScriptAuthor = "Alex Example";
		// Class name dots become backslashes, so uob.scripts.ob.payments.ach.rck.RCKValidation
		// becomes uob\scripts\ob\payments\ach\rck\RCKValidation under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");  
		Log.initialize();	
		
		Log.logBanner("Setup for Create RCK payment");		
		Browser.start();
		
		//Load UOB properties file
        UOBSetup.loadUOBProperties();
	}
	
	
	
	//uses RCK tab rows 1-4
	
	@Test
	public void testAchRCKPaymentValidation() {
		SAMCommon.setAdvanceDefaultSettings();

		
		//Flow 1	AdvACHRCK_Create_Validation_UI_Batch_4.0.0
				//Creates a new recipient, then an RCK payment from test data row 1
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow1");	
		// This is the only login. If it fails, every later flow fails on its own and is logged
		// separately.
		try {
			//login to App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			// The payment row is passed as the string "1", while the recipient row is passed as
			// the int 10 to a different Excel reader.
			hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_RECIPIENT_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 10);					
			// A date-based suffix gives each run a fresh recipient id and name instead of the
			// fixed sheet values.
			hmCreateRecipient.put("RecipientId","Rid"+DateTime.genDateBasedRandVal());		
			hmCreateRecipient.put("RecipientName","Rname"+DateTime.genDateBasedRandVal());	
			// The recipient is created first so that the picker in createRCKPayment has at least
			// one recipient to check.
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmCreateRecipient);
			createRCKPayment(hmCreateRCK);
		}
		catch (Exception e) {
			// The exception is logged, not rethrown, so Flow 2 still runs.
			Log.errorHandler("Error occurred in testAchRCKPaymentValidation.", e);

		}		
		
		//Test_Description: Validate the Company Entry Description is read only
		//EXPECTED: Read only
		
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow2");	
		try {
			// Hovering opens the Payments menu, which lets the RCK link become visible for the
			// wait that follows.
			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			
			OBCommon.acceptDisclaimer();
			
			UOBAchPayments.stCompEntryDescription().waitForVisibility(Log.giAutomationLongTO);
			// Read-only is proven by the static-text element stCompEntryDescription being visible.
			// The editable tfCompEntDesc used by createRCKPayment is not checked here.
			Log.altVerify(true, UOBAchPayments.stCompEntryDescription().isVisible(), "Company Entry Description is Read Only: "+UOBAchPayments.stCompEntryDescription().getText());
		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in "+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow2.", e);

		}
		
		//Creates a payment from test data row 2
		//EXPECTED : Error message displayed
		
		Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow3");	
		try {
			hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "2");
			// Row 2 is expected to fail validation at preview. Whether submit is tried still
			// depends on that row's SubmitPayt value.
			createRCKPayment(hmCreateRCK);
			
			// isVisible is checked with no wait, relying on the sleep after preview inside
			// createRCKPayment.
			Log.altVerify(true, ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().isVisible(), "Error Message :"+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText());
			
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in "+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow3.", e);

		}
		
		//Creates a payment from test data row 3
		//EXPECTED: Error message displayed
		
Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow4");	
		try {
			hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "3");
			// Row 3 is a second invalid-input case, checked the same way as Flow 3.
			createRCKPayment(hmCreateRCK);
			
			Log.altVerify(true, ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().isVisible(), "Error Message :"+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText());
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in "+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow4.", e);

		}
			
			//Selects a recipient and previews the payment without entering payment details
			//EXPECTED: Error message displayed
					
	Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow5");	
		try {
							
					hmCreateRCK = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "4");
					
					UOBAchPayments.lnkPayment().mouseOver();
					UOBAchPayments.lnkPayment().click();
					UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.lnkRCK().click();
					
					OBCommon.acceptDisclaimer();
					
					AchRecipientSearchFilter.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
					AchRecipientSearchFilter.btnSelctExisting().click();
					
					// The recipient picker lives in a frame. Its elements can be found only after
					// switching in, and the main page only after switching back.
					OBCommon.switchToframe();
					
					AchRecipientSearchFilter.chk1stRecipient().waitForVisibility(Log.giAutomationLongTO);
					AchRecipientSearchFilter.chk1stRecipient().click();
					AchRecipientSearchFilter.btnDone().click();
						
					OBCommon.switchToDefaultContent();
					
					// A fixed pause lets the page settle after the picker closes, before the
					// preview button is looked up.
					Platform.sleep(Log.giAutomationNormalTO);
					UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnPreviewPaymnt().click();
					
					// The return value of waitForVisibility is the verified value, so the panel
					// has up to the medium timeout to appear.
					Log.altVerify(true, ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().waitForVisibility(Log.giAutomationMedTO), "Error Message :"+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText());
					
		
			}	
			catch (Exception e) {
				Log.errorHandler("Error occurred in "+ "AdvACHRCK_Create_Validation_UI_Batch_4.0.0" + " - Flow5.", e);

			}	
			
	
	}
	
	/**
	 * Any field whose key is missing or null is skipped, leaving the page default. SubmitPayt must
	 * be present: a null value makes equalsIgnoreCase throw, and the catch below logs it.
	 */
	public static void createRCKPayment(Map<String, String> hmPayt_Info) {
		
		try {

			UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			
			OBCommon.acceptDisclaimer();
			
			// The description is typed only if the editable field appears within the normal
			// timeout. Otherwise the step is skipped without error.
			if (UOBAchPayments.tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO)) {
			if (hmPayt_Info.get("CompanyEntDesc") != null) {
				
				UOBAchPayments.tfCompEntDesc().setText(hmPayt_Info.get("CompanyEntDesc"));}
			}
			
			UOBAchPayments.lstOriginatingAccount().waitForVisibility(Log.giAutomationLongTO);
			
			if (hmPayt_Info.get("OriginatingAccount") != null) {
				
					// The sheet value is passed as the index string, so it names a list position,
					// not an account.
					UOBAchPayments.lstOriginatingAccount().selectByIndex(hmPayt_Info.get("OriginatingAccount"));
			}
			
			if (hmPayt_Info.get("OriginatingAchCompId") != null) {
			
				UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmPayt_Info.get("OriginatingAchCompId"));
			}
			
			UOBAchPayments.tfCompDescData().waitForVisibility(Log.giAutomationLongTO);
			if (hmPayt_Info.get("CompanyDescData") != null) {
				UOBAchPayments.tfCompDescData().setText(hmPayt_Info.get("CompanyDescData"));
			}
			
			
			
			AchRecipientSearchFilter.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.btnSelctExisting().click();

			// The pause gives the picker frame time to load before switching into it.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			
			AchRecipientSearchFilter.chk1stRecipient().waitForVisibility(Log.giAutomationLongTO);
			AchRecipientSearchFilter.chk1stRecipient().click();
			AchRecipientSearchFilter.btnDone().click();
				
			OBCommon.switchToDefaultContent();
			// The pause lets the chosen recipient's amount and check-number fields render after
			// returning from the frame.
			Platform.sleep(Log.giAutomationNormalTO);
			
			UOBAchPayments.tfAmountArray().waitForVisibility(Log.giAutomationLongTO);
			if (hmPayt_Info.get("AmountArray") != null) {
				UOBAchPayments.tfAmountArray().setText(hmPayt_Info.get("AmountArray"));
			}
			if (hmPayt_Info.get("CheckNumber") != null) {
				UOBAchPayments.tfCheckNumber().setText(hmPayt_Info.get("CheckNumber"));
			}
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Any casing of "Y" submits. Any other value stops at preview, which is what the
			// error-panel checks in Flows 3 and 4 inspect.
			if (hmPayt_Info.get("SubmitPayt").equalsIgnoreCase("Y")) {
				UOBAchPayments.btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSubmitPaymnt().click();
				OBCommon.verifySuccessfulSubmit();
			}
		} 
		catch (Exception e) {
			// Failures are swallowed here, so the caller continues and checks whatever page state
			// remains.
			Log.errorHandler("Error occurred in testAchRCKPaymentValidation.", e);

		}		


	}	

	
		@After
	public void tearDown() throws Exception {
		// This runs after each test and closes the log opened in setUp.
		Log.terminate();
	}

}
