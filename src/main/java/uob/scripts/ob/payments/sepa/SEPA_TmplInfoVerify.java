/*
 * Drives a browser through the SEPA Credit Transfer Template creation page and records, as log
 * messages rather than assertions, how its fields behave: the Template Limit field, the Payment
 * Account list box, currency conversion display, the required-account error and the Amount radio
 * buttons. setUp loads properties, starts the browser, reads row 1 of three spreadsheet sheets
 * into static maps, creates a payment account through SEPA_TmplOrdCustVerify and then logs in. The
 * single test then runs ten checks in a fixed order. Each check opens a fresh test case in the log
 * and calls a static helper inside its own try/catch, so one failing check does not stop the ones
 * after it. Every helper navigates to the template page again, so none relies on where the
 * previous one left the browser. Results pass between steps through shared static state, both the
 * maps here and SEPA_Common fields such as sLimitVal, sValue and iCount.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * JUnit 4 test class; its helpers are public static, so other scripts can call them, provided the
 * static maps have been loaded first.
 */
public class SEPA_TmplInfoVerify {
	
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call in setUp.
	 */
	static final String sTEST_DATA_FILE = "SEPA_Templates";
	/**
	 * Sheet holding the template data; its row is loaded into hmTemplateData.
	 */
	static final String sTEST_SHEET_NAME = "SEPA_Templ";
	/**
	 * Sheet holding the data for the new SEPA recipient that several checks add before previewing.
	 */
	static final String sRECIPIENT_SHEET_NAME = "Recipient";
	/**
	 * Sheet holding the data used to create the payment account before login.
	 */
	static final String sACCOUNTDATA_SHEET_NAME = "SamAccountData";
	
	/**
	 * Holds the option texts of the Payment Account list box; paymtAccNoDottedVal replaces the
	 * whole list each time it runs.
	 */
	public static ArrayList<String> sPayAccValList = new ArrayList<String>();
	/**
	 * Static loop index for the account search in paymtAccIBANErrMsgValidatn; because it is
	 * static, all callers share one value.
	 */
	public static int i;
	
	/**
	 * Filled in setUp and read by the helpers; hmTemplateData is also changed at run time when the
	 * error-message checks store a random TemplateName in it.
	 */
	static Map <String, String> hmTemplateData, hmRecipientData, hmAccountData;
	
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name becomes the script name, and the test-area path below is
		// built from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to Verify Page Heading and Hint Text on Create International SEPA Credit Transfer Template";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify turns into
		// uob\scripts\ob\payments\sepa\SEPA_TmplInfoVerify, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA UOB Template test cases");
		// All the Log globals above are set before initialize is called.
		Log.initialize();

		// Load the UOB Configurations specified by the test
		UOBSetup.loadUOBProperties();
		// The browser is started only after the properties are loaded.
		Browser.start();  
		// run-time variables that are global to each individual test are read here.   	
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1); 
		// Row index 1 is read from each sheet, so only that single data row drives the whole run.
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 1); 
		// hmAccountData feeds only the account creation on the next step.
		hmAccountData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sACCOUNTDATA_SHEET_NAME, 1); 
		
		// Create the payment account used by the tests before logging in
		SEPA_TmplOrdCustVerify.createIdentifierPaymentAccount(hmAccountData);
		// Login comes last, after the account exists, using the corporate ID and first-user
		// credentials held in UOBSetup.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);   
	}

	/**
	 * The ten checks run in sequence in one browser session; each helper already catches its own
	 * exceptions, so the catch blocks here only see errors raised outside those helpers.
	 */
	@Test
	public void testSEPATmplInfoVerify() {
	
        // Each case ID is appended to the shared SEPA_Common.sTestCaseDesc prefix.
        Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1: SEPA_CreateTemplate_TempInfo_TemplateLimit_MaxLimit_I5_UOB5.1.2");

        try {
            Log.logScriptInfo("To validate Template Limit Text Box Limit");
			// Probes the field's maximum accepted value and whether it takes letters, then
			// previews the template.
			validateTmplLimitTxtBoxLimit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in  TC ID1: SEPA_CreateTemplate_TempInfo_TemplateLimit_MaxLimit_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID2: SEPA_CreateTemplate_TempInfo_TemplateLimit_ErrorMsg_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("To validate Template Limit Text Box Limit");
			// Same letter-entry probe as ID1 without the maximum-value step.
			tmplLimitCharValidatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_TempInfo_TemplateLimit_ErrorMsg_I5_UOB5.1.2", e);
		}
		
				Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID3: SEPA_CreateTemplate_TempInfo_PaymentAcct_I5_UOB5.1.2");

				try {
					Log.logScriptInfo("To validate Payment Account Field");
					// Reports the label, required marker and currency options of the Payment
					// Account list box.
					paymtAccFieldValidatn();
				} catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_TempInfo_PaymentAcct_I5_UOB5.1.2", e);
				}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID4: SEPA_CreateTemplate_TempInfo_PaymentAcct__DropDwn_DefaultValue_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("To validate Payment Account Field\'s Default Selected Value");
			// Compares the list box's initially selected text with SEPA_Common.sPaymtAccDefValue.
			paymtAccFieldDefValue();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_TempInfo_PaymentAcct__DropDwn_DefaultValue_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID5: SEPA_CreateTemplate_TempInfo_PaymentAcct__DropDwn_NoDottedValue_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("To validate there is no Dotted Line under \"Select a Payment Account\" in Payment Account ListBox");
			// Inspects the third option of the list box for a run of hyphens.
			paymtAccNoDottedVal();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_TempInfo_PaymentAcct__DropDwn_NoDottedValue_I5_UOB5.1.2", e);
		}
				
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID6: SEPA_CreateTemplate_TempInfo_PaymentAcct_NoEur_CurrencyConvrsn_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("To validate if Non-Euro Currency is selected, Currency Conversion should be Displayed.");
			// Picks a dollar account and checks that the conversion element appears for each
			// amount type.
			paymtAccNoEurCurrConversn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_TempInfo_PaymentAcct_NoEur_CurrencyConvrsn_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID7: SEPA_CreateTemplate_TempInfo_PaymentAcct_EUR_NoCurrencyConvrsn_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("To validate if Euro Currency is selected, Currency Conversion is NOT Displayed.");
			// Picks a euro account and checks that the conversion element is disabled for each
			// amount type.
			paymtAccEurNoCurrConversn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_TempInfo_PaymentAcct_EUR_NoCurrencyConvrsn_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID8: SEPA_CreateTemplate_TempInfo_PaymentAcct_ErrorMsg_I5_UOB5.1.2");
		
		try {
			Log.logScriptInfo("Verify that if user does not select any value in Payment Account ListBox, then Error Message is Displayed");
			// Previews without choosing an account and looks for the payment account error
			// message.
			paymtAccErrMsgValidatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_TempInfo_PaymentAcct_ErrorMsg_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID9: SEPA_CreateTemplate_TempInfo_IBAN_ErrorMsg_I5_UOB5.1.2");

		try {
			Log.logScriptInfo("Verify that if user does not select any value in Payment Account ListBox, then Error Message is Displayed");
			// Chooses an account that shows no IBAN ID, previews, and looks for the same error
			// message.
			paymtAccIBANErrMsgValidatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID9: SEPA_CreateTemplate_TempInfo_IBAN_ErrorMsg_I5_UOB5.1.2", e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID10: SEPA_CreateTemplate_TempInfo_Amount_DefineAMount_CreatePaymentWithTemp_I5_UOB5.1.2");
		
		try {
			Log.logScriptInfo("To verify Amount field, and that Amount can be defined when payment is created from the template");
			// Checks the Amount label and radio buttons and selects the changeable-amount option.
			amtFieldVerificatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_TempInfo_Amount_DefineAMount_CreatePaymentWithTemp_I5_UOB5.1.2", e);
		}
		
	}
	
	/**
	 * Walks the whole create flow: probe the limit field, choose an account with an IBAN, add a
	 * recipient, then preview and report whether an error panel appeared.
	 */
	public static void validateTmplLimitTxtBoxLimit() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			// Waits up to the normal timeout, then checks visibility; a missing label only skips
			// the log line and does not end the method.
			SEPA_Template.stTemplLimitLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.stTemplLimitLabel().isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Template Limit Label is Visible");
			SEPA_Template.tfTemplLimit().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Template.tfTemplLimit().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Template Limit Text Box is Visible");				
				// Types SEPA_Common.iExceedTempLimit and reads back what the field kept, so the
				// logged value shows any length or digit cap the page applies.
				SEPA_Template.tfTemplLimit().setText(Long.toString(SEPA_Common.iExceedTempLimit));
				SEPA_Common.sLimitVal = SEPA_Template.tfTemplLimit().getValue();         
				Log.logScriptInfo("Maximum Value that can be entered in Template Limit Field is : " + SEPA_Common.sLimitVal);
			
				// Enter Alpha-Numeric Characters in Template Limit
				SEPA_Template.tfTemplLimit().setText(""); // Clear the field
				// Random letters, between iMinChars and iMaxChars long.
				SEPA_Template.tfTemplLimit().setText(Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));			
				SEPA_Common.sLimitVal = SEPA_Template.tfTemplLimit().getValue();         
				// An empty read-back is taken to mean the field refused the letters; any other
				// value is logged as accepted content.
				if (SEPA_Common.sLimitVal.isEmpty()) {
					Log.logScriptInfo("Only numeric characters can be entered into Template Limit field.");
					Log.logScriptInfo("Not possible to enter Alpha Numeric characters in Template Limit Field.");
				} else {
					Log.logScriptInfo("Alpha Numeric characters entered in Template Limit Field.");			
					Log.logScriptInfo("Template Field Contents : " + SEPA_Common.sLimitVal);			
				}
			}
											
			// Select the Payment Account with an associated IBAN ID
			if (SEPA_Common.lstPaymtAcc().isVisible())
				SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
						
			// Add Recipient
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	 
			
			// Click on Continue (Preview Template)
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
			// The button is clicked only if it became visible within the normal timeout.
			if (SEPA_Template.btnContPreviewTempl().isVisible())
				SEPA_Template.btnContPreviewTempl().click();
				// With an account and a recipient supplied, an error panel here is put down to the
				// Template Limit entry; no panel is logged as the field being optional.
				if (UOBAchPayments.stErrorPanel().isVisible())
					Log.logScriptInfo("Error Message displayed on SEPA Credit Transfer Template page.");
				else
					Log.logScriptInfo("No Error Message displayed on SEPA Credit Transfer Template page. Template Limit field is Optional.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateTmplLimitTxtBoxLimit() ", e);
		}
	}
	
	/**
	 * Same flow as validateTmplLimitTxtBoxLimit, but the field is not cleared first and no
	 * oversized number is typed.
	 */
	public static void tmplLimitCharValidatn() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Template.stTemplLimitLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.stTemplLimitLabel().isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Template Limit Label is Visible");
			
			SEPA_Template.tfTemplLimit().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Template.tfTemplLimit().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Template Limit Text Box is Visible");			
			
				// Enter Alpha-Numeric Characters in Template Limit
				SEPA_Template.tfTemplLimit().setText(Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));			
					 
				// The value is kept in SEPA_Common.sLimitVal, overwriting whatever an earlier
				// check left there.
				SEPA_Common.sLimitVal = SEPA_Template.tfTemplLimit().getValue();         
				if (SEPA_Common.sLimitVal.isEmpty()) {
					Log.logScriptInfo("Only numeric characters can be entered into Template Limit field.");
					Log.logScriptInfo("Not possible to enter Alpha Numeric characters in Template Limit Field.");
				} else {
					Log.logScriptInfo("Alpha Numeric characters entered in Template Limit Field.");			
					Log.logScriptInfo("Template Field Contents : " + SEPA_Common.sLimitVal);			
				}
			}
											
			// Select the Payment Account with an associated IBAN ID
			if (SEPA_Common.lstPaymtAcc().isVisible())
				SEPA_TmplOrdCustVerify.checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());
						
			// Add Recipient
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	 
			
			// Click on Continue (Preview Template)
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.btnContPreviewTempl().isVisible())
				SEPA_Template.btnContPreviewTempl().click();
				if (UOBAchPayments.stErrorPanel().isVisible())
					Log.logScriptInfo("Error Message displayed on SEPA Credit Transfer Template page.");
				else
					Log.logScriptInfo("No Error Message displayed on SEPA Credit Transfer Template page. Template Limit field is Optional.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method tmplLimitCharValidatn() ", e);
		}
	}
	
	/**
	 * Checks presence only and selects nothing, so it leaves the form untouched.
	 */
	public static void paymtAccFieldValidatn() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Common.stPaymtAccLabel().waitForVisibility(Log.giAutomationNormalTO);
			// The required-marker check is nested, so it runs only when the label itself is
			// visible.
			if (SEPA_Common.stPaymtAccLabel().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account Label is Visible");
				if (SEPA_Common.stRequiredMarker(SEPA_Common.sPayAccLabel).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account RequiredMarker(*) is Visible");
			}
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Common.lstPaymtAcc().isVisible()){
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box is Visible");
				// Either of the two euro spellings in SEPA_Common counts as a euro option.
				if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEuro).isVisible() || SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEur).isVisible()) {
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box has Euro Currency");
				}
				if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDollar).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box has Dollar Currency");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccFieldValidatn() ", e);
		}
	}
	
	/**
	 * Reads which option is selected when the page first loads.
	 */
	public static void paymtAccFieldDefValue() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Common.stPaymtAccLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stPaymtAccLabel().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account Label is Visible");
				if (SEPA_Common.stRequiredMarker(SEPA_Common.sPayAccLabel).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account RequiredMarker(*) is Visible");
			}
			
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Common.lstPaymtAcc().isVisible()){
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box is Visible");
				// The text goes into the shared SEPA_Common.sValue, so later code reading that
				// field sees this value.
				SEPA_Common.sValue = SEPA_Common.lstPaymtAcc().getSelectedItemText();
				// Exact string comparison, so a difference in case or spacing goes to the else
				// branch, which logs the actual text.
				if (SEPA_Common.sValue.equals(SEPA_Common.sPaymtAccDefValue)) {
					Log.logScriptInfo("Default Value of Payment Account ListBox is \"Select a Payment Account\"");
				} else {
					Log.logScriptInfo("Default Value is not : " + SEPA_Common.sPaymtAccDefValue);
					Log.logScriptInfo("ListBox Defaut Selected Value is : " + SEPA_Common.lstPaymtAcc().getSelectedItemText());
				}
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccFieldDefValue() ", e);
		}
	}

	/**
	 * Reads all options and applies a pattern to just one of them.
	 */
	public static void paymtAccNoDottedVal() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Common.stPaymtAccLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stPaymtAccLabel().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account Label is Visible");
				if (SEPA_Common.stRequiredMarker(SEPA_Common.sPayAccLabel).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account RequiredMarker(*) is Visible");
			}
			
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Common.lstPaymtAcc().isVisible()){
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account ListBox is Visible");
				
				// Get all the values in the Payment Account ListBox
				sPayAccValList = SEPA_Common.lstPaymtAcc().getListValues();
				// Pattern.matches must match the whole string, hence .* on both sides; any option
				// text containing five hyphens in a row matches, e.g. "-----" or "A-----B", while
				// "Select a Payment Account" does not.
				SEPA_Common.sPattern = ".*-----.*";
				
				// Only index 2, the third option, is checked. A list with fewer than three options
				// throws IndexOutOfBoundsException, which the catch below reports.
				boolean match = Pattern.matches(SEPA_Common.sPattern, sPayAccValList.get(2));
				if (match) {
					Log.logScriptInfo("Payment Account ListBox has dotted lines under \"Select a Payment Account\"" + sPayAccValList.get(2));
				} else {
					Log.logScriptInfo("No dotted lines under \"Select a Payment Account\" - Verified!");
				}
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccNoDottedVal() ", e);
		}
	}
	
	/**
	 * Needs a dollar account in the list; if none is found under either spelling, nothing is
	 * selected or logged beyond the list box.
	 */
	public static void paymtAccNoEurCurrConversn(){
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Common.stPaymtAccLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stPaymtAccLabel().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account Label is Visible");
				if (SEPA_Common.stRequiredMarker(SEPA_Common.sPayAccLabel).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account RequiredMarker(*) is Visible");
			}
			
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Common.lstPaymtAcc().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box is Visible");
				// Either dollar spelling counts as a dollar account.
				if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDollar).isVisible() || SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDol).isVisible()) {
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box has Dollar Currency");
					// Each spelling is clicked if visible, so when both are present the second
					// click decides the account that stays selected.
					if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDollar).isVisible())
						SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDollar).click();
					if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDol).isVisible())
						SEPA_Common.stPaymtAccCurrency(SEPA_Common.sDol).click();
					
					// Each amount type is clicked before its matching conversion element is
					// checked, so the check reflects that type's state.
					if (SEPA_Template.rbAmountType1().isVisible()) {
						SEPA_Template.rbAmountType1().click();
						if (SEPA_Template.stAmtCurrency1().isVisible())
							Log.logScriptInfo("Non-Euro Currency Selected. Currency Conversion is Displayed - Verified!");
						else
							Log.logScriptInfo("Currency Conversion is Not Displayed!");
					}	
					
					// The second amount type is tested the same way, with its own conversion
					// element.
					if (SEPA_Template.rbAmountType2().isVisible()) {
						SEPA_Template.rbAmountType2().click();
						if (SEPA_Template.stAmtCurrency2().isVisible())
							Log.logScriptInfo("Non-Euro Currency Selected. Currency Conversion is Displayed - Verified!");
						else
							Log.logScriptInfo("Currency Conversion is Not Displayed!");
					}
				}
				
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccNoEurCurrConversn() ", e);
		}
	}
	
	/**
	 * Euro counterpart of paymtAccNoEurCurrConversn; here the conversion element is expected to be
	 * disabled, not hidden.
	 */
	public static void paymtAccEurNoCurrConversn(){
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			SEPA_Common.stPaymtAccLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stPaymtAccLabel().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account Label is Visible");
				if (SEPA_Common.stRequiredMarker(SEPA_Common.sPayAccLabel).isVisible())
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account RequiredMarker(*) is Visible");
			}
			
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationShortTO);
			if (SEPA_Common.lstPaymtAcc().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box is Visible");
				// Either euro spelling counts as a euro account; the clicks below follow the same
				// both-spellings rule as the dollar case.
				if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEuro).isVisible() || SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEur).isVisible()) {
					Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account List Box has Dollar Currency");
					if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEuro).isVisible())
						SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEuro).click();
					if (SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEur).isVisible())
						SEPA_Common.stPaymtAccCurrency(SEPA_Common.sEur).click();
					
					if (SEPA_Template.rbAmountType1().isVisible()) {
						SEPA_Template.rbAmountType1().click();
						// isDisabled, not isVisible, decides the result, so an element that is
						// shown but disabled still counts as no conversion.
						if (SEPA_Template.stAmtCurrency1().isDisabled())
							Log.logScriptInfo("Euro Currency Selected. Currency Conversion is NOT Displayed - Verified!");
						else
							Log.logScriptInfo("Currency Conversion is Displayed!");
					}	
					
					if (SEPA_Template.rbAmountType2().isVisible()) {
						SEPA_Template.rbAmountType2().click();
						if (SEPA_Template.stAmtCurrency2().isDisabled())
							Log.logScriptInfo("Euro Currency Selected. Currency Conversion is NOT Displayed - Verified!");
						else
							Log.logScriptInfo("Currency Conversion is Displayed!");
					}	
				}
				
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccEurNoCurrConversn() ", e);
		}
	}
	
	/**
	 * Fills only the template name and a recipient and leaves the Payment Account at its default,
	 * to trigger the required-field error.
	 */
	public static void paymtAccErrMsgValidatn() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			// Waiting for the activation date field serves as the sign that the page has loaded.
			UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO);
			
			if (SEPA_Template.tfTemplateName().isVisible()) { 	
				// A random name is stored in hmTemplateData first, so the map and the field hold
				// the same value for the rest of the run.
				hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
				SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));	
			}
						
			// No Payment Account is selected from the List-Box
			if (SEPA_Common.lstPaymtAcc().isVisible()) {
				// The list box is only reported; no account is chosen on purpose.
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account ListBox is Visible");	
			}
							
			// Add Recipient
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	 
			
			// Click on Continue (Preview Template)
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.btnContPreviewTempl().isVisible())
				SEPA_Template.btnContPreviewTempl().click();
				
			// The error panel is found by its message text, SEPA_Common.sPaymtAccErrMsg, so a
			// different wording counts as no message.
			SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).isVisible()) {
				Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).getText());
				Log.logScriptInfo("Payment Account is a Required Field. Cannot be left Blank - Verified!");
			} else {
				Log.logScriptInfo("No Error Message Displayed although Payment Account ListBox has no value selected!");
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccErrMsgValidatn() ", e);
		}
	}

	/**
	 * Same as paymtAccErrMsgValidatn except that it first searches the list for an account with no
	 * IBAN ID.
	 */
	public static void paymtAccIBANErrMsgValidatn() {

		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate(); 
			UOBAchPayments.tfTemplateActivationDate().waitForVisibility(Log.giAutomationShortTO);

			if (SEPA_Template.tfTemplateName().isVisible()) { 	
				hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
				SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));	
			}
			
			// Select the Payment Account which doesn't have an IBAN ID associated with it
			if (SEPA_Common.lstPaymtAcc().isVisible()) {
				Log.logScriptInfo("SEPA Credit Transfer Template - Payment Account ListBox is Visible");				
				// The option count from ACH_Common is stored in the shared SEPA_Common.iCount.
				SEPA_Common.iCount = ACH_Common.listboxItemCount(SEPA_Common.lstPaymtAcc());
		    	// Starts at index 1, skipping index 0, and stops at the first account whose
		    	// selection leaves the IBAN ID hidden; with iCount 4 it tries 1, 2 and 3, and if
		    	// each shows an IBAN, index 3 stays selected.
		    	for (i = 1; i < SEPA_Common.iCount; i++) { 
		    		SEPA_Common.sI = Integer.toString(i);
		    		// selectByIndex takes the index as a string, hence the conversion into
		    		// SEPA_Common.sI.
		    		SEPA_Common.lstPaymtAcc().selectByIndex(SEPA_Common.sI);
		    		if (!SEPA_Common.stIBANId().isVisible())
		    			break;
		    		else {
		    			if (i == SEPA_Common.iCount) {
		    				Log.logScriptInfo("No Payment Account found in ListBox that doesn't have an associated IBAN ID");
		    				break;
		    			}
		    		}    	
		    	} // End of for loop			
			}
			
			// Add Recipient
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	 
			
			// Click on Continue (Preview Template)
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.btnContPreviewTempl().isVisible())
				SEPA_Template.btnContPreviewTempl().click();
				
			// Looks for the same message text as the required-account check; when every account
			// has an IBAN, the else branch is expected.
			SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).isVisible()) {
				Log.logScriptInfo("Error Message displayed is : " + SEPA_Common.stErrorPanel(SEPA_Common.sPaymtAccErrMsg).getText());
				Log.logScriptInfo("Payment Account selected doesn't have an associated IBAN ID - Verified!");
			} else {
				Log.logScriptInfo("No Error Message Displayed because no Payment Accounts available without an associated IBAN ID!");
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method paymtAccIBANErrMsgValidatn() ", e);
		}
	}

	/**
	 * Checks that the Amount label and radio buttons are present and selects the changeable
	 * option; nothing is saved or previewed.
	 */
	public static void amtFieldVerificatn() {
		
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Template.stAmountLabel().waitForVisibility(Log.giAutomationNormalTO);
			if (SEPA_Template.stAmountLabel().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Amount Label is Visible");
			
			// The radio button for defining the amount when a payment is created is only checked
			// for visibility, not clicked.
			if (SEPA_Template.rbDefineAmountPaymentCreated().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Amount Radio Button is Visible");
								
			if (SEPA_Template.rbChangeableAmount().isVisible()) {
				// Clicked before logging, so this check leaves the changeable-amount option
				// selected.
				SEPA_Template.rbChangeableAmount().click();
				Log.logScriptInfo("SEPA Credit Transfer Template - Radio Button for Changeable Amount is Visible");
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method amtFieldVerificatn() ", e);
		}	
	}	
	
	/**
	 * Runs after the test whatever its outcome.
	 */
	@After
	public void teardown() throws Exception {

		// Only the log is closed here; no browser or session call is made in this method.
		Log.terminate();

	} 
}
