/*
 * JUnit test that logs in, starts a Pay Taxes basic ACH template and selects the existing
 * recipients. It then uses the Set All menu three times, choosing the active, hold and prenote
 * entries in turn. After each choice, checkStatus reads every recipient's status list and compares
 * it with the status word taken from the menu label. The recipient count, the loop index i, the
 * last status read and the split label are static fields shared by createPayTaxesTemplate and
 * checkStatus. The template row is read inside the test method, so a workbook error is logged by
 * that method's catch block.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Recipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.sepa.SEPA_Common;

public class BasicACH_TaxTemp_Create_RecipSectn_SetAll {
	
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_NAME = "PayTax";
	
	/**
	 * i and sStatus are static, not local to checkStatus, so the loop index and the last status
	 * read survive the loop and are tested after it.
	 */
	static Map<String, String> hmTemplateData;
	static String sN = "1", sStatus, sACHPaymentType, sActive, sHold, sPrenote; 
	static String[] parts;
	static int iRecipCount = 0, i = 0, iRandomPA, iRandomVBN;
	
	public static String SELECT_INDEX_1 = "1", SELECT_INDEX_2 = "2";
	public static int iMaxNumber = 999, iLow = 10000, iHigh = 99999, iMinChars = 5, iMaxChars = 15, iMaxAmt = 10 ;
	public static String sTestCaseDesc = "Checks whether Addenda can be removed from a Template";
	
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription 	= "Tests include steps to verify that Addenda gets removed when user tries to remove it";
		Log.gsScriptAuthor			= "Sam Carter";
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".","\\");
		Log.logBanner("Test to verify that Addenda can be removed");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	
	
	@Test
	public void testSetAllStatus() throws Exception {
		try {
			// Loaded here instead of in setUp, so a failure to read row 1 of PayTax is caught and
			// logged below.
			hmTemplateData		=	Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
			if(hmTemplateData.containsKey("paymentType")) {
				sACHPaymentType = hmTemplateData.get("paymentType");
			}
			else {
				sACHPaymentType = "Pay Taxes";
			}
			Log.startTestCase(sTestCaseDesc + "TC ID3: BasicACH_TaxTemp_Create_ReciSection_SetAll_GBS12");			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			createPayTaxesTemplate(hmTemplateData);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in testSetAllStatus", e);
		}
	}
	
	
	
	public static void createPayTaxesTemplate(Map<String, String> hmTemplateData) {
		try {
			SEPA_Common.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			SEPA_Common.lnkPayments().mouseOver();
			Platform.sleep(Log.giAutomationShortTO);
			ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sPayTaxes).waitForVisibility(Log.giAutomationShortTO);
			ACH_Basic_Template.lnkCreateBasicACHTemp(ACH_Basic_Template.sPayTaxes).click();
			OBCommon.acceptDisclaimer();
			BasicAchTemplate.btnCancel().waitForVisibility(Log.giAutomationNormalTO);
			if(BasicAchTemplate.tfBatchTemplateName().isVisible()) {
				// When the name field is shown, a new random name replaces any sheet value. Its
				// length is bounded by iMinChars and iMaxChars.
				hmTemplateData.put("templateName", Randomize.genAlpha(iMinChars, iMaxChars));
				BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
			}
			if(UOBAchPayments.tfCompEntDesc().isVisible()) { 
				if(hmTemplateData.containsKey("transactionDesc")) {
					UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc")); 
				}
				else{
					hmTemplateData.put("transactionDesc", Randomize.genDateBasedRandVal());	UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc")); 
				} 
			}
			// List selections treat the sheet columns as indexes and fall back to index 1.
			if(UOBAchPayments.lstOrigintngAcct().isVisible()) { if(hmTemplateData.containsKey("origAcctId")) { UOBAchPayments.lstOrigintngAcct().selectByIndex(hmTemplateData.get("origAcctId")); }    else{ UOBAchPayments.lstOrigintngAcct().selectByIndex(SELECT_INDEX_1); } }			
			UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationShortTO);
			if(UOBAchPayments.lstOrigintngAchCompId().isVisible()) { if(hmTemplateData.containsKey("achCompanyId")) { UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmTemplateData.get("achCompanyId")); }    else{ UOBAchPayments.lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_1); } }
			BasicAchRecipient.lnkSelectExisting().click();
			// Switch into the recipient picker frame. Select All is clicked only when shown, and
			// the driver returns to the main page before the count is read.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			BasicAchRecipient.btnDone().waitForVisibility(Log.giAutomationShortTO);
			if(BasicAchRecipient.btnSelectAll().isVisible()) { BasicAchRecipient.btnSelectAll().click(); }
			BasicAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			//Get the total number of Recipients added
			iRecipCount = Integer.parseInt(BasicAchPayment.stNoOfRecep().getText()); 
			//Click Set All
			BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationPause2TO);
			BasicAchPayment.lnkSetAll().click();
			BasicAchPayment.lnkAllActive().waitForVisibility(Log.giAutomationPause2TO);
			//Get the value for Active Status from the drop-down menu
			sActive = BasicAchPayment.lnkAllActive().getText();
			// Takes the second space-separated word of the menu label. A label such as "All
			// Active" splits into [All, Active] and gives Active. A one-word label has no index 1
			// and throws ArrayIndexOutOfBoundsException.
			parts = sActive.split(" ");
			sActive = parts[1];
			//Click on All Active from the drop-down menu
			BasicAchPayment.lnkAllActive().click();
			Platform.sleep(Log.giAutomationShortTO);
			//Check the Status of all Recipients is as per the selection.
			checkStatus(iRecipCount, sActive);
			//Click Set All
			BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationPause2TO);
			BasicAchPayment.lnkSetAll().click();
			BasicAchPayment.lnkAllHold().waitForVisibility(Log.giAutomationPause2TO);
			//Get the value for Hold Status from the drop-down menu
			sHold = BasicAchPayment.lnkAllHold().getText();
			// Same second-word extraction, this time for the hold entry.
			parts = sHold.split(" ");
			sHold = parts[1];
			//Click on All Hold from the drop-down menu
			BasicAchPayment.lnkAllHold().click();
			Platform.sleep(Log.giAutomationShortTO);
			//Check the Status of all Recipients is as per the selection.
			checkStatus(iRecipCount, sHold);
			//Click Set All
			BasicAchPayment.lnkSetAll().waitForVisibility(Log.giAutomationPause2TO);
			BasicAchPayment.lnkSetAll().click();
			BasicAchPayment.lnkAllPrenote().waitForVisibility(Log.giAutomationPause2TO);
			//Get the value for Prenote Status from the drop-down menu
			sPrenote = BasicAchPayment.lnkAllPrenote().getText();
			parts = sPrenote.split(" ");
			sPrenote = parts[1];
			//Click on All Prenote from the drop-down menu
			BasicAchPayment.lnkAllPrenote().click();
			Platform.sleep(Log.giAutomationShortTO);
			//Check the Status of all Recipients is as per the selection.
			checkStatus(iRecipCount, sPrenote);
		}
		catch (Exception e) {
			// Not rethrown, so testSetAllStatus receives no exception from this step.
			e.printStackTrace();
			Log.errorHandler("Error occurred in method createBasicAchTemplate() ", e);
		}
	}
	
	
	
	/**
	 * Compares each of the first RecipientCount rows with sCurrStatus and logs the outcome. A
	 * mismatch is logged as a failure.
	 */
	public static void checkStatus(int RecipientCount, String sCurrStatus) {
		try {
			Log.logScriptInfo("The number of Recipients are : " + RecipientCount);
			Log.logScriptInfo("Current Set All Status selected for all Recipients is : " + sCurrStatus);
			// Stops at the first mismatch, leaving i at that zero-based row. Rows are reported
			// one-based as i+1.
			for (i = 0; i < RecipientCount; i++ ){
				// Reads the selected text of row i's status list. For equals to succeed, it must
				// match the menu word exactly, case included.
				sStatus = ACH_Basic_Recipient.lstRecipStatus(i).getSelectedItemText();
				if(sCurrStatus.equals(sStatus)) {
					Log.logScriptInfo("Status of Recipient " + (i+1) + " is : " + sStatus);
				}
				else {
					Log.logScriptInfo("Status of Recipient " + (i+1) + " is : " + sStatus);
					Log.logScriptInfo("Status of Recipient " + (i+1) + "does not match the Set All Status for all Recipients.");
					break;
				}
			}
			// i equals RecipientCount only when the loop ran to the end. Example: with 3
			// recipients and row 1 showing Hold while Active is expected, the loop breaks at i =
			// 1, so this test fails and the error names Recipient 2. With 0 recipients the loop is
			// skipped and i = 0 matches, so the summary logs the sStatus left from an earlier
			// call, or null on the first.
			if(i == RecipientCount) {
				Log.logScriptInfo("Status of all Recipients are : " + sStatus);
				Log.logScriptInfo("Status of all Recipients are same.");
			}
			else {
				// Passes a message without an exception, so the mismatch is reported through the
				// error handler.
				Log.errorHandler("Status of Recipient " + (i+1) + " is " + sStatus + ", expected " + sCurrStatus);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method checkStatus() ", e);
		}
	}
	
	
	
	@After
	public void teardown() throws Exception {
		// Ends the logging session that setUp opened with Log.initialize.
		Log.terminate();
	}

	
	
}
