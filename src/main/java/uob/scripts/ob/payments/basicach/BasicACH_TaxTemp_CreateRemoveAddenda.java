/*
 * JUnit test that logs in, creates a Pay Taxes basic ACH template with an individual income tax
 * addendum, then reopens the template, removes the addendum and checks that Add Addenda is shown
 * again. setUp loads the properties, starts the browser and reads the workbook rows into static
 * maps. createPayTaxesTemplate stores a random templateName in hmTemplateData, and
 * validateRemoveAddenda searches by that entry, so creation must run first in the same test. Both
 * steps catch their own exceptions and hand them to Log.errorHandler instead of rethrowing.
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
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.sepa.SEPA_Common;

public class BasicACH_TaxTemp_CreateRemoveAddenda {
	
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
	static final String sTEST_SHEET_NAME = "PayTax";
	static final String sRECIPIENT_SHEET_NAME = "Recipient";
	
	/**
	 * Filled in setUp. hmTemplateData is also written by createPayTaxesTemplate (templateName,
	 * transactionDesc), which is how the later search finds the generated name.
	 */
	static Map<String, String> hmTemplateData, hmRecipientData;
	static String sN = "1", sManageItem, sACHPaymentType;
	static int iRandomPA, iRandomVBN;
	
	/**
	 * SELECT_INDEX_1 is the fallback list index when the sheet gives no account or company index.
	 * sIndivIncomeTax is matched as a partial label in the tax type list.
	 */
	public static String SELECT_INDEX_1 = "1", SELECT_INDEX_2 = "2", sBankID = "123123123",  sIndivIncomeTax = "INDIVIDUAL INCOME TAX";
	public static int iMaxNumber = 999, iLow = 10000, iHigh = 99999, iMinChars = 5, iMaxChars = 15, iMaxAmt = 10;
	public static String sTestCaseDesc = "Verify that Addenda gets removed when user tries to remove it";
	
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription 	= "Tests include steps to verify that Addenda gets removed when user tries to remove it";
		Log.gsScriptAuthor			= "Sam Carter";
		// Built from the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_CreateRemoveAddenda becomes
		// uob\scripts\ob\payments\basicach\BasicACH_TaxTemp_CreateRemoveAddenda after the project
		// path.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".","\\");
		Log.logBanner("Test to verify that Addenda can be removed");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Row 1 of the PayTax sheet. Later steps read paymentType, transactionDesc, origAcctId,
		// achCompanyId and tempStatus from it.
		hmTemplateData		=	Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
		hmRecipientData		=	Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 10);
		// Without a paymentType column the template search uses the "Pay Taxes" fallback.
		if(hmTemplateData.containsKey("paymentType")) {
			sACHPaymentType = hmTemplateData.get("paymentType");
		}
		else {
			sACHPaymentType = "Pay Taxes";
		}
	}

	
	
	@Test
	public void testRemoveAddenda() throws Exception {
		try {
			Log.startTestCase(sTestCaseDesc + "TC ID1: BasicACH_TaxTemp_Create_RemoveAddenda");			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Call method to create the Pay Taxes Template");
			// Must run before validateRemoveAddenda, which looks up the template by the
			// templateName this call stores in the map.
			createPayTaxesTemplate(hmTemplateData);
			Log.logScriptInfo("Call method to validate that Addenda can be removed");
			validateRemoveAddenda(hmTemplateData);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in testRepetitivePaymentIATDomestic", e);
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
			// A new random name is generated only when the name field is shown. Otherwise the map
			// keeps any templateName the sheet supplied, and the later search uses that value.
			if(BasicAchTemplate.tfBatchTemplateName().isVisible()) {
				hmTemplateData.put("templateName", Randomize.genAlpha(iMinChars, iMaxChars));
				BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
			}
			// The sheet value is used when present. Otherwise a date-based random value is
			// generated and stored back in the map.
			if(UOBAchPayments.tfCompEntDesc().isVisible()) { 
				if(hmTemplateData.containsKey("transactionDesc")) {
					UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc")); 
				}
				else{
					hmTemplateData.put("transactionDesc", Randomize.genDateBasedRandVal());	UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("transactionDesc")); 
				} 
			}
			// origAcctId and achCompanyId are list indexes, not labels. Each falls back to index 1
			// when its column is absent.
			if(UOBAchPayments.lstOrigintngAcct().isVisible()) { if(hmTemplateData.containsKey("origAcctId")) { UOBAchPayments.lstOrigintngAcct().selectByIndex(hmTemplateData.get("origAcctId")); }    else{ UOBAchPayments.lstOrigintngAcct().selectByIndex(SELECT_INDEX_1); } }			
			UOBAchPayments.lstOrigintngAchCompId().waitForVisibility(Log.giAutomationShortTO);
			if(UOBAchPayments.lstOrigintngAchCompId().isVisible()) { if(hmTemplateData.containsKey("achCompanyId")) { UOBAchPayments.lstOrigintngAchCompId().selectByIndex(hmTemplateData.get("achCompanyId")); }    else{ UOBAchPayments.lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_1); } }
			// The recipient picker opens in a frame. The driver must switch into it before using
			// Done or the checkbox, and back to the main page afterwards. Only the first recipient
			// row is ticked, and only if its checkbox is shown.
			BasicAchRecipient.lnkSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			BasicAchRecipient.btnDone().waitForVisibility(Log.giAutomationShortTO);
			if(UOBAchPayments.chkReceipient0().isVisible()) { UOBAchPayments.chkReceipient0().click(); }
			BasicAchRecipient.btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			//Adding Addenda to the Template
			UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnAddAddenda().click();
			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			BasicAchPayment.lstTaxTypeCode().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lstTaxTypeCode().selectByPartialLabel(sIndivIncomeTax);
			BasicAchPayment.lnkSelect().click();
			UOBAchPayments.lnkAddendaTaxSaveBtnLink().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkAddendaTaxSaveBtnLink().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();			
			// Continue and then Submit save the template. No result of the submission is checked
			// here.
			BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationShortTO);
			BasicAchTemplate.btnContinue().click();
			BasicAchTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
			BasicAchTemplate.btnSubmitTemplate().click();
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method createBasicAchTemplate() ", e);
		}
	}
	
	
	
	/**
	 * Finds the template by the name stored during creation, removes its addendum inside the
	 * addenda frame and checks that Add Addenda is back. Logs instead of failing when the link is missing.
	 */
	public static void validateRemoveAddenda(Map<String, String> hmTemplateData) throws Exception {
		try {
			//Search the created Template
			BasicAchTemplate.tfTemplateName().waitForVisibility(Log.giAutomationMedTO);
			// The search uses the name generated or read during creation, the payment type chosen
			// in setUp, and the status in the tempStatus column.
			BasicAchTemplate.tfTemplateName().setText(hmTemplateData.get("templateName"));
			ACH_Common.lstPaymtTypsTempCenter().selectItem(sACHPaymentType);
			BasicAchPayment.lstStatus().selectItem(hmTemplateData.get("tempStatus"));
			BasicAchPayment.lnkSearch().click();
			Platform.sleep(Log.giAutomationWaitTO);
			//Select the Template by clicking the link 
			ACH_Common.lnkACHTemplateName(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
			// waitForVisibility reports by return value, as its use in altVerify below shows. This
			// isVisible check therefore decides whether the template is opened or "not found" is
			// logged.
			if(ACH_Common.lnkACHTemplateName(hmTemplateData.get("templateName")).isVisible()){
				ACH_Common.lnkACHTemplateName(hmTemplateData.get("templateName")).click();
				BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);			
				// Select reopens the addenda frame. The switch into the frame must happen before
				// the Remove button can be found.
				BasicAchPayment.lnkSelect().click();
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationNormalTO);
				//Click the Remove Addenda button
				BasicAchPayment.btnRemoveAddenda().waitForVisibility(Log.giAutomationNormalTO);
				BasicAchPayment.btnRemoveAddenda().click();
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationShortTO);
				// Passes when Add Addenda becomes visible within the short timeout after leaving
				// the frame.
				Log.altVerify(true, BasicAchPayment.lnkAddAddenda().waitForVisibility(Log.giAutomationShortTO), "Add Addenda is shown after the addenda is removed");
			}
			else{
				Log.logScriptInfo("Template Not Found!");
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.errorHandler("Error occurred in method validateRemoveAddenda() ", e);
		}
	}
	
	
	
	@After
	public void teardown() throws Exception {
		Log.terminate();
	}

	
	
}
