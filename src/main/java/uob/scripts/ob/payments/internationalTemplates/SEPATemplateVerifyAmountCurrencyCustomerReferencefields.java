/*
 * Drives a browser through the SEPA credit transfer template screens to check the amount-currency
 * text, the recipient and payment-account currency radio buttons, the recipient amount and running
 * total fields and the customer reference allow-change controls, and to create payments from saved
 * templates. setUp sets up logging, loads properties and starts the browser. The single test then
 * applies SAM settings, logs in, reads spreadsheet rows into maps and runs five checks in a fixed
 * order before logging out. The checks share those maps, and the last two write a random template
 * name into them so advanced search can find the template just submitted.
 */
package uob.scripts.ob.payments.internationalTemplates;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 *      ==========================================================================================<br>
 * @ScriptName 		: 			SEPATemplateVerifyAmountCurrencyCustomerReferencefields.java<br>
 * @Dependencies 	:			UOBSetup.java<br>
 * 																OBCommon.java<br>
 * 																SAMCommon.java<br>
 * 																OB_UI_Strings.java<br>
 * 																SEPA_Common.java<br>
 * 																SEPA_Template.java<br>
 * 																SEPA_Recipient.java	<br>													<br>
 *            ------------------------------------------------------------------------------------<br>
 * Description : 				This script Verifies the Amount currency text, Recipient and Payment account amount radio buttons and Customer Reference 
 * 								Allow Changes Check box visibility also creates Payment from same template <br>
 *            ------------------------------------------------------------------------------------<br>
 */
public class SEPATemplateVerifyAmountCurrencyCustomerReferencefields {

	// Test Data file name
	String								sTESTDATA_FILENAME								= "ACHAdvancePayments";
	/**
	 * Sheet in the SEPATemplataData workbook that the test reads for every SAM settings map except
	 * feature enablement.
	 */
	String								sTESTDATA_SHEETNAME_COS									= "COSSettings";
	String								sTESTDATA_FILENAME_SEPA_TEMPLATES								= "SEPA_Templates";
	String								sTESTDATA_SHEETNAME_SEPA_TEMPLATE								= "sepaSheet";
	/**
	 * Workbook holding the COS, feature enablement and sepaSheet rows that the test reads.
	 */
	String								sTESTDATA_FILENAME_SEPATEMPLATEDATA					= "SEPATemplataData";
	String								sTESTDATA_SHEETNAME_SEPA_RECIPIENT								= "Recipient";
	String								sTESTDATA_SHEETNAME_SEPA_TEMPL									= "SEPA_Templ";
	String								sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP							= "AdvSearchSheet";
	/**
	 * Column keys used to look values up in the row maps returned by Excel.getXlsRowContentAsMap,
	 * so they must match the sheet headers exactly.
	 */
	String								sTemplateName									= "TemplateName";
	String								sPymtAccnt										= "PymtAccnt";
	String								sCustomerReferenc								= "CustomerReferenc";
	String								sTransactionReference							= "Transaction Reference";
	String								sRecipientAccntAmount							= "RecipientAccntAmount";
	String								sTESTDATA_SHEETNAME_FEATENABLPARAM								= "Feature_Enablement";
	/**
	 * Entitlement type handed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String								sEntitlementType								= "Full";
	

	/**
	 * Runs before the test method and must finish before any UI step, because the test relies on
	 * the log being initialized and the browser being open.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "script Verifies the Amount currency text, Recipient and Payment account amount radio buttons and Customer Reference Allow Changes Check box visibility also creates Payment from same template";
		Log.gsScriptAuthor = "Jordan Blake";
		// Turns the class's fully qualified name into a backslash-separated path under the project
		// path, e.g. uob.scripts.ob.payments.X becomes uob\scripts\ob\payments\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("SEPA_Template -Verifies the Amount currency text, Recipient and Payment account amount radio buttons and Customer Reference Allow Changes Check box visibility .");
		
		// load environment properties specific to UOB OB
		UOBSetup.loadUOBProperties();
		// Started only after loadUOBProperties, so the environment properties are already loaded
		// when the browser opens.
		Browser.start();
		

	}

	/**
	 * Runs the five checks in sequence in one browser session, each opened with its own
	 * Log.startTestCase entry.
	 */
	@Test
	public void testsepaTemplateDatafieldValidation() {
		
		try {
			Log.logScriptInfo("Performing SAM settings");
			// The company, COS default, COS access, bill-and-pay and custom entitlement maps all
			// come from row 1 of the COS sheet, and feature enablement comes from row 1 of its own
			// sheet.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			// Applies the SAM settings for the first corporate user before login, so the session
			// below starts only after those settings have been made.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,hmUserCustomEntitlement);
			
			// Login to the app as corp user#1
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 18 of sepaSheet supplies the template name prefix, payment account index,
			// amounts and references for all five checks.
			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			Map<String, String> hmEnterTemplateDetails1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP, 1);
			
			String sTestCaseDescription ="Verifies the Amount currency text, Recipient and Payment account amount radio buttons are present";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreateTemplate_TempInfo_Amount_ExactAmount_I5_UOB5.1.2");
			// Each check opens a fresh create-template page itself, so the checks don't depend on
			// the page the previous one left behind.
			verifyAmountCurrencyInExactAmount(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription ="Verifies Amount Currency text and Running total field in RecipientSection";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreateTemplate_TempInfo_AmountCurrency_RecipientCurrency_RunningTotals_I5_UOB5.1.2");
			verifiesAmountCurrencyandRuningtotalRecipientSection(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription ="Verifies amount currency is visible, Payment account is enabled in Changeable account amount and running total is present.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreateTemplate_TempInfo_AmountCurrency_PaymntAcctCurrency_RunningTotals_I5_UOB5.1.2");
			verifiesPaymentAmountCurrencyandRuningtotalRecipientSection(hmSEPATemplataData, hmRecipientData);
			
			sTestCaseDescription ="Verifies Customer Reference Allow Changes Check box, text field and create template also Payment is created from same template";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreateTemplate_TempInfo_CusstomerRefrnce_AllowChanges_I5_UOB5.1.2");
			verifiesCustomerReferenceAllowChangesCheckbox(hmSEPATemplataData,hmRecipientData, hmEnterTemplateDetails1);
			
			// Reassigns the search map from row 1 again, because check 4 wrote its own template
			// name into the previous map.
			hmEnterTemplateDetails1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP, 1);
			
			sTestCaseDescription ="verify Customer Reference Allow change check box is checked and text field are Visible  and submit template also Payment is created from same template";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreateTemplate_TempInfo_CusstomerRefrnce_AllowChanges_Checked_I5_UOB5.1.2");
			verifiesCustomerReferenceChangesCheckboxChecked(hmSEPATemplataData,hmRecipientData, hmEnterTemplateDetails1);
			
			// Reached only if no exception escaped the checks, since a throw jumps to the catch
			// below and skips logout.
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while validating testsepaTemplateDatafieldValidation ", e);
		}
	}
	
	
	
	/**
	 * Check 1 selects the exact-amount payment-account currency option, verifies the currency
	 * controls and recipient amount field, then fills and submits the template and compares the
	 * success message.
	 */
	public void verifyAmountCurrencyInExactAmount(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData){
		try {
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			// A random string from Randomize is appended to the sheet's prefix so each run submits
			// a different template name.
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 35));
			// The PymtAccnt cell is passed as the index of the account to choose, so it must hold
			// a position in the list rather than an account label.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbPaymtAccCurrencyExact().click();
			
			// All three conditions must hold; if any fails, only an error is logged through
			// errorHandler and the flow goes on.
			if(SEPA_Template.stAmtCurrency2().isVisible()
					&& SEPA_Template.rbRecipCurrencyExact().isEnabled()
					&& SEPA_Template.rbPaymtAccCurrencyExact().isVisible()){
				Log.logScriptInfo("Amount Currency Text is Visible with Recipient and Payment currency Radio buttons");
			}else{
				Log.errorHandler("Amount Currency Text is Not Visible with Recipient and Payment currency Radio buttons");
			}
			
			// The recipient must exist before the recipient amount field can be checked, because
			// that field sits in the recipient section.
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			
			if(SEPA_Template.tfRecipientAccntAmountField().isVisible()){
				Log.logScriptInfo("Amount Field in Recipient section is Present When Cross currency Selected");
			}else{
				Log.errorHandler("Amount Field in Recipient section is Not present");
			}
			
			Log.startTestCase("Flow 2");
			
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitTemplate();
			// The displayed message is trimmed so surrounding whitespace does not affect the
			// comparison with the expected success text.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred While verifying AmountCurrencyInExactAmount in Test case 1 .",e);
		}
	}
	
	
	/**
	 * Check 2 selects changeable amount and requires the recipient currency option to be enabled
	 * and the payment-account one only visible; neither option is clicked.
	 */
	public void verifiesAmountCurrencyandRuningtotalRecipientSection(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData){
		try {
			
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 35));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbChangeableAmount().click();
			
			if(SEPA_Template.stAmtCurrency1().isVisible()
					&& SEPA_Template.rbRecipCurrencyChangeable().isEnabled()
					&& SEPA_Template.rbPaymtAccCurrencyChangeable().isVisible()){
				Log.logScriptInfo("Amount Currency Text is Visible with Recipient and Payment currency Radio buttons");
			}else{
				Log.errorHandler("Amount Currency Text is Not Visible with Recipient and Payment currency Radio buttons");
			}
			
			Log.startTestCase("Flow 2");
			
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			
			// Fills the recipient amount and transaction reference, so the submit that follows
			// sends a complete template.
			verifiesAmountFieldandRuningtotalRecipientSection(hmSEPATemplataData);
			
			SEPA_Template.sepaTemplateSubmitTemplate();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifying AmountCurrencyandRuningtotalRecipientSection in Test case 2.",e);
		}
	}
	
	
	
	
	/**
	 * Check 3 follows the same steps as check 2 but swaps the conditions: the payment-account
	 * currency option must be enabled and the recipient one only visible.
	 */
	public void verifiesPaymentAmountCurrencyandRuningtotalRecipientSection(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData){
		try {
			
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 35));
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Template.rbChangeableAmount().click();
			
			if(SEPA_Template.stAmtCurrency1().isVisible()
					&& SEPA_Template.rbRecipCurrencyChangeable().isVisible()
					&& SEPA_Template.rbPaymtAccCurrencyChangeable().isEnabled()){
				Log.logScriptInfo("Amount Currency Text is Visible with Recipient and Payment currency Radio buttons");
			}else{
				Log.errorHandler("Amount Currency Text is Not Visible with Recipient and Payment currency Radio buttons");
			}
			
			Log.startTestCase("Flow 2");
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			
			verifiesAmountFieldandRuningtotalRecipientSection(hmSEPATemplataData);
			
			SEPA_Template.sepaTemplateSubmitTemplate();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifiesPaymentAmountCurrencyandRuningtotalRecipientSection in Test case 3",e);
		}
	}
	
	
	/**
	 * Check 4 saves a template with the customer reference allow-change box checked, then finds it
	 * by name through advanced search and creates and submits a payment from it.
	 */
	public void verifiesCustomerReferenceAllowChangesCheckbox(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmEnterTemplateDetails1){
		try {
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			// The random name alone becomes the template name and is also used as the search key
			// later, so both stay identical.
			String sRandomValue = Randomize.randomString(1, 10);
			// Writes into the caller's map, so the TemplateName value seen by check 5 is this
			// random name until check 5 replaces it.
			hmSEPATemplataData.put(sTemplateName, sRandomValue);
			SEPA_Template.tfTemplateName().setText(sRandomValue);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			
			if(SEPA_Template.chkCustomerReferenceAllowChange().isVisible() && SEPA_Template.tfCustomerReferenceAllowChangeField().isVisible()){
				Log.logScriptInfo("Customer Reference Allow change check box and text field are Visible");
			}else{
				Log.errorHandler("Customer Reference Allow change check box and text field are Not visible");
			}
			
			// The box is checked after the visibility check, so a missing box still reaches this
			// call.
			SEPA_Template.chkCustomerReferenceAllowChange().check();
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			
			Log.startTestCase("Flow 2");
			// Puts the name just submitted into the search criteria so the advanced search matches
			// this template.
			hmEnterTemplateDetails1.put(sTemplateName, sRandomValue);
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);
			// Opens the action menu of the search result and chooses to create a payment, which
			// leads to the payment form filled below.
			SEPA_Template.btnSelectActionTemplate().click();
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();
			
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifiesCustomerReferenceAllowChangesCheckbox Test case-4",e);
		}
	}
	
	
	/**
	 * Shared by checks 2 and 3 after a recipient has been added; it fills fields but does not
	 * submit, leaving that to the caller.
	 */
	public void verifiesAmountFieldandRuningtotalRecipientSection(Map<String, String> hmSEPATemplataData){
		try {
			if(SEPA_Template.tfRecipientAccntAmountField().isVisible()){
				Log.logScriptInfo("Amount Field in Recipient section is Present in Recipient section");
			}else{
				Log.errorHandler("Amount Field is Not present in Recipient section");
			}
			
			// The amount is entered before the running total field is checked, so that check runs
			// with a recipient amount in place.
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			
			if(SEPA_Template.tfActiveRecipienttAccntAmount().isVisible()){
				 Log.logScriptInfo("Running total amount field is displayed in Recipient section");
			}else{
				Log.errorHandler("Running total amount field is not displayed in Recipient section");
			}
			
			// Filled last so the caller can submit straight after this returns.
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifiesAmountFieldandRuningtotalRecipientSection",e);
		}
		
		
	}
	
	/**
	 * Check 5 is like check 4 but also types a customer reference into the payment and afterwards
	 * confirms that text appears on the page.
	 */
	public void verifiesCustomerReferenceChangesCheckboxChecked(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmEnterTemplateDetails1){
		try {
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			String sRandomValue=Randomize.randomString(1, 10);
			hmSEPATemplataData.put(sTemplateName, sRandomValue);
			SEPA_Template.tfTemplateName().setText(sRandomValue);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			
			if (SEPA_Template.chkCustomerReferenceAllowChange().isVisible()
					&& SEPA_Template.tfCustomerReferenceAllowChangeField().isVisible()) {
				SEPA_Template.chkCustomerReferenceAllowChange().check();
				Log.logScriptInfo("Customer Reference Allow change check box and text field are Visible");
			} else {
				Log.errorHandler("Customer Reference Allow change check box and text field are Not visible");
			}
			
			SEPA_Template.chkCustomerReferenceAllowChange().check();
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.sepaTemplateSubmitTemplate();
			
			Log.startTestCase("Flow 2");
			hmEnterTemplateDetails1.put(sTemplateName, sRandomValue);
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);
			SEPA_Template.btnSelectActionTemplate().click();
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();
			
			SEPA_Template.tfCustomerReferenceAllowChangeField().setText(hmSEPATemplataData.get(sCustomerReferenc));
			// Reads back what the field reports rather than reusing the sheet value, so the page
			// check below searches for the text the field actually held.
			String sCustomerRefData=SEPA_Template.tfCustomerReferenceAllowChangeField().getText();
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			// Runs after the success message check and waits up to the long automation timeout for
			// the customer reference text to appear.
			Browser.validateTextExists(sCustomerRefData, Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifiesCustomerReferenceChangesCheckboxChecked Test case-5",e);
		}
	}
	

	
	/**
	 * Static as JUnit requires for AfterClass; it runs once after all tests, even when a test
	 * fails.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		
		Log.terminate();
	}

}
