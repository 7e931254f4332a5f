/*
 * Drives the SEPA Credit Transfer template creation page in a browser and checks its Template
 * Information fields: the amount and currency radio buttons, Customer Reference, Category Purpose,
 * Posting Indicator and the Ordering Customer checkbox. setUp must run first: it configures
 * logging, loads properties, starts the browser, reads row 1 of three sheets into the static maps,
 * creates a payment account from the account data, and then logs in. The single test method runs
 * ten helper checks in a fixed order, each inside its own try/catch so that one failure is logged
 * and the next check still runs. Every helper first navigates back to the template page, so no
 * check relies on the page state left by an earlier one. Most outcomes are written to the log
 * rather than asserted, and state is shared through this class's static fields and the static
 * fields of SEPA_Common.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

public class SEPA_TmplFieldsVerify {
	
	/**
	 * Workbook name that setUp passes to Excel together with each of the three sheet names below.
	 */
	final static String sTEST_DATA_FILE = "SEPA_Templates";
	final static String sTEST_SHEET_NAME = "SEPA_Templ";
	final static String sRECIPIENT_SHEET_NAME = "Recipient";
	final static String sACCOUNTDATA_SHEET_NAME = "SamAccountData";
	/**
	 * Filled in setUp from row 1 of the matching sheet, as a map from column name to cell value.
	 */
	static Map<String,String> hmTemplateData;
	/**
	 * Recipient details that RecipAndPaymtAccAmtVerify passes to
	 * SEPA_Recipient.createNewSEPARecipient.
	 */
	static Map<String,String> hmRecipientData;
	/**
	 * Account details passed to createIdentifierPaymentAccount in setUp, before login.
	 */
	static Map<String,String> hmAccountData;
	public static ArrayList<String> sIDTypeValList = new ArrayList<String>();
	/**
	 * Starts with a literal list of Category Purpose names, but catgryPurposLstBoxDefVal and
	 * catgryPurposLstBoxValues replace it with the option list read from the page, so any code
	 * that reads it after those checks sees the page's values.
	 */
	public static ArrayList<String> sCatPurposeValList = new ArrayList<String>(Arrays.asList("Supplier Payment", "Social Security Benefit", "Securities", "Salary Payment",
	"Pension Payment", "Other Payment", "Loan", "Interest", "IntraCompany Payment", "Irrevocable Debit Card Payment", "Irrevocable Credit Card Payment", "Hedging",
	"Government Payment", "Fee Collection", "Epayment", "Dividend", "Debit Card Payment", "Bonus Payment", "Cash Management Transfer", "Card Bulk Clearing", "Credit Card Payment",
	"Trade Settlement Payment", "Tax Payment", "Trade", "Treasury", "Value Added Tax Payment", "Withholding")); 
	/**
	 * Replaced by postingIndicatrLstBoxValues with the options read from the Posting Indicator
	 * list box.
	 */
	public static ArrayList<String> spostingIndicatorValList = new ArrayList<String>(Arrays.asList("Per Payment", "Per Recipient"));
	public static ArrayList<String> sOrdCustIDTypeValList = new ArrayList<String>(Arrays.asList("Company/SWIFT BIC or BEI", "Company/Other", "Individual/Date and Place of Birth", "Individual/Other"));
	/**
	 * Shared static loop counter used by both list-value loops; it is not a local variable, so
	 * concurrent use would interfere.
	 */
	public static int i;
	/**
	 * Row index passed to the amount text-field locators; nothing in this class changes it, so it
	 * stays 0.
	 */
	public static int j = 0;
	
	/**
	 * Runs before the test method and must finish before any helper runs, because the helpers need
	 * the open browser, the loaded data and the logged-in session.
	 */
	@Before
	public void setUp() throws Exception {	
		// Using the class name means the full name is
		// "uob.scripts.ob.payments.sepa.SEPA_TmplFieldsVerify".
		Log.gsScriptName  = this.getClass().getName().toString() ;
		Log.gsScriptDescription  = "Tests include steps to Verify Page Heading and Hint Text on Create International SEPA Credit Transfer Template";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots become backslashes, so the example name yields
		// "uob\scripts\ob\payments\sepa\SEPA_TmplFieldsVerify" appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA UOB Template test cases");
		// Called after the Log fields are set, so that initialization can use the script name,
		// description and test area.
		Log.initialize();
		// Loads the values that loginApp reads below, so it has to run before the login call.
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Row index 1 is used for all three sheets, so each run uses one fixed data row per sheet.
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sTEST_SHEET_NAME,1);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sRECIPIENT_SHEET_NAME,1);
		hmAccountData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sACCOUNTDATA_SHEET_NAME,1);
		// Sets up the payment account through another script's helper while the session is not yet
		// logged in, then continues with login.
		SEPA_TmplOrdCustVerify.createIdentifierPaymentAccount(hmAccountData);
		// Logs in as the first corporate user, using the ID and password read from the properties
		// loaded above.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
	}	

	/**
	 * Each block starts a log test case with an ID suffix and then calls a helper that starts
	 * another case with the plain description. The helpers catch their own exceptions, so these
	 * outer handlers see only what escapes them.
	 */
	@Test
	public void testSEPATmplFieldsVerify() {
	
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID1: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify Amount field, user can select Changeable Amount and check that there are 2 RadioButtons under it");
		  amtFieldRbButtonVerificatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_I5_UOB5.1.2",e);
		}
		
        Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID2: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_DefaultRecipientAmount_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify Amount field, Amount Changeable RadioButton and to verify the default selected Recipient Currency RadioButton");
		  amtFieldDefRbVerificatn();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_DefaultRecipientAmount_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID3: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_CrossCurrency_Recipient_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify Amount Changeable RadioButton and to verify the Recipient Account Amount and Payment Account Amount Input Fields");
		  RecipAndPaymtAccAmtVerify();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_CrossCurrency_Recipient_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID4: SEPA_CreateTemplate_TempInfo_CusstomerRefrnce_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify Customer Reference Label should display with Allow Changes CheckBox and TextField");
		  verifyCustRefFields();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_TempInfo_AmountCurrency_DefaultSelectn_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID5: SEPA_CreateTemplate_TempInfo_CusstomerRefrnce_CharactersLimit_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify that in Customer Reference Text Field user can enter maximum 35 characters.");
		  verifyCustRefTxtBoxCharLimit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_TempInfo_CusstomerRefrnce_CharactersLimit_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID6: SEPA_CreateTemplate_TempInfo_CategoryPurpose_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify the Category Purpose labeled drop-down should display under Template Information section.");
		  verifyCategoryPurposeListBox();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_TempInfo_CategoryPurpose_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID7: SEPA_CreateTemplate_TempInfo_CategoryPurpose_DefaultValue_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify the Category Purpose labeled drop-down should have a default value - Select a Category Purpose.");
		  catgryPurposLstBoxDefVal();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_TempInfo_CategoryPurpose_DefaultValue_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID8: SEPA_CreateTemplate_TempInfo_CategoryPurpose_DrpDwnValues_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify that Category Purpose ListBox has all values present");
		  catgryPurposLstBoxValues();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_TempInfo_CategoryPurpose_DrpDwnValues_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID9: SEPA_CreateTemplate_TempInfo_PostingIndicator_DrpDwnValues_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("To verify that Posting Indicator ListBox has all values present");
		  postingIndicatrLstBoxValues();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID9: SEPA_CreateTemplate_TempInfo_PostingIndicator_DrpDwnValues_I5_UOB5.1.2",e);
		}
		
		Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID10: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2");
		try {
		  Log.logScriptInfo("Verify Ordering Customer field is displayed with a unchecked CheckBox by default and is an optional field");
		  verifyOrderingCustChkBox();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2",e);
		}		
		
	}

	
	/**
	 * Opens a fresh template page and selects the changeable-amount option, then checks for the
	 * currency-conversion area and its two currency radio buttons. A missing element produces a
	 * log line and does not throw.
	 */
	public static void amtFieldRbButtonVerificatn() {
		try {	
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			// Waiting for the Amount label serves as a page-load signal, so the isVisible checks
			// that follow are not run against a page that is still loading.
			SEPA_Template.stAmountLabel().waitForVisibility(Log.giAutomationNormalTO);
			if(SEPA_Template.stAmountLabel().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Amount Label is Visible");
			// Everything nested below runs only when the Changeable Amount radio is shown. When it
			// is not shown, the method ends silently after the label check.
			if(SEPA_Template.rbChangeableAmount().isVisible()){
				// Clicking the first amount-type radio comes before the currency checks, which
				// then look for stAmtCurrency1.
				SEPA_Template.rbAmountType1().click();
				Log.logScriptInfo("SEPA Credit Transfer Template - Radio Button for Changeable Amount with Text is Visible");
				if(SEPA_Template.stAmtCurrency1().isVisible()) {
				  Log.logScriptInfo("Currency Conversion is Displayed - Verified!");
				  if(SEPA_Template.rbRecipCurrencyChangeable().isVisible())
				    Log.logScriptInfo("Recipient Currency Radio Button is Visible. - Verified!");
				  else
					Log.logScriptInfo("Recipient Currency Radio Button is Not Visible.");	
				  if(SEPA_Template.rbPaymtAccCurrencyChangeable().isVisible())
					Log.logScriptInfo("Payment Account Currency Radio Button is Visible. - Verified!");
				  else
					Log.logScriptInfo("Payment Account Currency Radio Button is Not Visible.");		
				} else 
				  Log.logScriptInfo("Currency Conversion is Not Displayed!");
			}			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method amtFieldRbButtonVerificatn() ",e);
		}
	}
	
	/**
	 * Performs the same steps as amtFieldRbButtonVerificatn and also reports whether the Recipient
	 * Currency radio is already checked once Changeable Amount is chosen.
	 */
	public static void amtFieldDefRbVerificatn() {
		try {	
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();	
			SEPA_Template.stAmountLabel().waitForVisibility(Log.giAutomationNormalTO);
			if(SEPA_Template.stAmountLabel().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Amount Label is Visible");
			if(SEPA_Template.rbChangeableAmount().isVisible()){
				SEPA_Template.rbAmountType1().click();
				Log.logScriptInfo("SEPA Credit Transfer Template - Radio Button for Changeable Amount with Text is Visible");
				if(SEPA_Template.stAmtCurrency1().isVisible()){
				  Log.logScriptInfo("Currency Conversion is Displayed - Verified!");
				  if(SEPA_Template.rbRecipCurrencyChangeable().isVisible())
					Log.logScriptInfo("Recipient Currency Radio Button is Visible. - Verified!");
				  else 
					Log.logScriptInfo("Recipient Currency Radio Button is Not Visible.");
				  	
				  if(SEPA_Template.rbPaymtAccCurrencyChangeable().isVisible())
					Log.logScriptInfo("Payment Account Currency Radio Button is Visible. - Verified!");
				  else 
					Log.logScriptInfo("Payment Account Currency Radio Button is Not Visible.");
					
				  // This reads the radio's checked state without clicking it, so the result
				  // reflects the page's default selection.
				  if(SEPA_Template.rbRecipCurrencyChangeable().ischecked())
					Log.logScriptInfo("Default Radio Button Selected is Recipient Currency Radio Button - Verified!");
				  else
					Log.logScriptInfo("Recipient Currency Radio Button is not selected by default!");
				} else 
				  Log.logScriptInfo("Currency Conversion is Not Displayed!");
			}		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method amtFieldDefRbVerificatn() ",e);
		}
	}
	
	/**
	 * Creates a recipient on the template page and then exercises both currency modes. For each
	 * mode it types a random amount into one field and reads both amount fields back, treating a
	 * non-empty value as editable.
	 */
	public static void RecipAndPaymtAccAmtVerify() {
		try {	
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			//Create New Recipient
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationNormalTO);
			// The recipient is created from hmRecipientData before the amount area is inspected,
			// so this check depends on that sheet row holding valid recipient data.
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.stAmountLabel().waitForVisibility(Log.giAutomationNormalTO);
			if(SEPA_Template.stAmountLabel().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Amount Label is Visible");
			if(SEPA_Template.rbChangeableAmount().isVisible()){
				SEPA_Template.rbAmountType1().click();
				Log.logScriptInfo("SEPA Credit Transfer Template - Radio Button for Changeable Amount with Text is Selected");
				if(SEPA_Template.stAmtCurrency1().isVisible()){
				  Log.logScriptInfo("Currency Conversion is Displayed - Verified!");
				  if(SEPA_Template.rbRecipCurrencyChangeable().isVisible()) {
				    Log.logScriptInfo("Recipient Currency Radio Button is Visible. - Verified!");
				    if(SEPA_Template.rbRecipCurrencyChangeable().ischecked())
					 Log.logScriptInfo("Default Radio Button Selected is Recipient Currency Radio Button - Verified!");
				    else{
					 // When the recipient radio is not preselected it is clicked, so the
					 // recipient-amount entry below always runs with that mode selected.
					 Log.logScriptInfo("Recipient Currency Radio Button is not selected by default!");
					 SEPA_Template.rbRecipCurrencyChangeable().click();
					}
				    
				    //Enter value for Recipient Amount Text Field
				    SEPA_Common.tfRecipientAccntAmt(j).setText(Randomize.generateRandomIntAsString(SEPA_Common.iHigh));
				    // Editability is inferred from the read-back value. If setText was ignored,
				    // getValue returns "" and the field is reported as disabled.
				    if(SEPA_Template.rbRecipCurrencyChangeable().ischecked()) {
				      if(!"".equals(SEPA_Common.tfRecipientAccntAmt(j).getValue())) {
						Log.logScriptInfo("Recipient Account Amount field is editable and user can enter the Amount!");
						Log.logScriptInfo("Recipient Account Amount field contents : "+SEPA_Common.tfRecipientAccntAmt(j).getValue());
				      }
					  else 
						Log.logScriptInfo("Recipient Account Amount field is disabled and  Not Editable!");
				    
				      //Verify Payment Account Amount TextField
				      if(!"".equals(SEPA_Common.tfPaymentAccAmt(j).getValue())) {
						Log.logScriptInfo("Payment Account Amount text field is editable and user can enter the Amount!");
						Log.logScriptInfo("Payment Account Amount field contents : "+SEPA_Common.tfPaymentAccAmt(j).getValue());
				      } 
				      else 
						Log.logScriptInfo("Payment Account Amount text field is disabled and  Not Editable!");
				    } else 
					  Log.logScriptInfo("Recipient Currency Radio Button is not selected.");	
				    
				    //Enter value for Payment Account Amount
				    SEPA_Template.rbPaymtAccCurrencyChangeable().click();
				    SEPA_Common.tfPaymentAccAmt(j).setText(Randomize.generateRandomIntAsString(SEPA_Common.iHigh));
				    if(SEPA_Template.rbPaymtAccCurrencyChangeable().ischecked()){
				      if(!"".equals(SEPA_Common.tfPaymentAccAmt(j).getValue())) {
						Log.logScriptInfo("Payment Account Amount text field is editable and user can enter the Amount!");
						Log.logScriptInfo("Payment Account Amount field contents : "+SEPA_Common.tfPaymentAccAmt(j).getValue());
				      } 
				      else 
						Log.logScriptInfo("Payment Account Amount text field is disabled and  Not Editable!");
				      // The recipient field still holds the value typed in the first round unless
				      // the page cleared or changed it, so this check is not independent of that
				      // round.
				      if(!"".equals(SEPA_Common.tfRecipientAccntAmt(j).getValue())) {
						Log.logScriptInfo("Recipient Account Amount field is editable and user can enter the Amount!");
						Log.logScriptInfo("Recipient Account Amount field contents : "+SEPA_Common.tfRecipientAccntAmt(j).getValue());
				      } 
				      else 
						Log.logScriptInfo("Recipient Account Amount field is disabled and  Not Editable!");
				    
				    } else 
					  Log.logScriptInfo("Payment Account Currency Radio Button is not selected.");
				  } else
					Log.logScriptInfo("Recipient Currency Radio Button is Not Visible.");
				  
				  // By this point the radio has already been clicked above, so this visibility
				  // line cannot report a failure to find it before it was used.
				  if(SEPA_Template.rbPaymtAccCurrencyChangeable().isVisible())
				    Log.logScriptInfo("Payment Account Currency Radio Button is Visible. - Verified!");
				  else
					Log.logScriptInfo("Payment Account Currency Radio Button is Not Visible.");
				} else 
				  Log.logScriptInfo("Currency Conversion is Not Displayed!");
			}			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method RecipAndPaymtAccAmtVerify() ",e);
		}
	}
	
	/**
	 * Checks that the Customer Reference label, the Allow Change checkbox and the text field are
	 * shown, then submits with the reference left empty to see whether the page rejects it.
	 */
	public static void verifyCustRefFields() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
	        SEPA_Template.navigateToSEPACreditTransferTemplate();
	        SEPA_Common.stCustRefLabel().waitForVisibility(Log.giAutomationNormalTO);
	        if(SEPA_Common.stCustRefLabel().isVisible())
			  Log.logScriptInfo("SEPA Credit Transfer Template - Customer Reference Label is Visible");
	        if(SEPA_Template.chkAllowChange().isVisible())
	          Log.logScriptInfo("SEPA Credit Transfer Template - Allow Change CheckBox is Visible");
	        if(SEPA_Common.tfCustomerReference().isVisible()) 
			  Log.logScriptInfo("SEPA Credit Transfer Template - Customer Reference TextField is Visible");
	        
	        //Save Template without Entering any input into Customer Reference Text field
	        SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
	        // Continue/Preview is clicked only if it is visible. When it is not, the error-panel
	        // check below still runs against the unsubmitted page.
	        if(SEPA_Template.btnContPreviewTempl().isVisible())
	          SEPA_Template.btnContPreviewTempl().click();
	        
	        // A visible error panel is logged along with its text. Its absence is taken to mean
	        // the Customer Reference field is optional.
	        if(UOBAchPayments.stErrorPanel().isVisible()){
			  Log.logScriptInfo("Error Message is Displayed!");
			  Log.logScriptInfo("Error Message Displayed is : "+UOBAchPayments.stErrorPanel().getText());
	        } 
	        else {
			  Log.logScriptInfo("No Error Message is Displayed");
			  Log.logScriptInfo("Customer Reference field is Optional!");
	        }		          
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyCustRefFields() ",e);
		}
	}
	
	/**
	 * Types a random alphabetic string into Customer Reference and logs how many characters the
	 * field kept.
	 */
	public static void verifyCustRefTxtBoxCharLimit() {
		try{
		  Log.startTestCase(SEPA_Common.sTestCaseDesc);
		  SEPA_Template.navigateToSEPACreditTransferTemplate();
		  SEPA_Common.stCustRefLabel().waitForVisibility(Log.giAutomationNormalTO);
		  if(SEPA_Common.stCustRefLabel().isVisible())
		  	Log.logScriptInfo("SEPA Credit Transfer Template - Customer Reference Label is Visible");
		  if(SEPA_Template.chkAllowChange().isVisible())
			Log.logScriptInfo("SEPA Credit Transfer Template - Allow Change CheckBox is Visible");
		  if(SEPA_Common.tfCustomerReference().isVisible()) {
			Log.logScriptInfo("SEPA Credit Transfer Template - Customer Reference TextField is Visible");
			// Both length bounds are SEPA_Common.iChars, so the string is generated with that
			// fixed length.
			SEPA_Common.tfCustomerReference().setText(Randomize.genAlpha(SEPA_Common.iChars, SEPA_Common.iChars));
			// Stored in the shared SEPA_Common.iCount. If the field caps input below iChars, the
			// read-back length shows the cap: for example, 40 typed characters with a 35-character
			// field give 35.
			SEPA_Common.iCount = SEPA_Common.tfCustomerReference().getValue().length();
			Log.logScriptInfo("Maximum Number of Characters that can be entered in Customer Reference Text Field : "+SEPA_Common.iCount+" - Verified!");
	    	  	
		  }
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyCustRefTxtBoxCharLimit() ",e);
		}
	}
	
	/**
	 * Checks for the Category Purpose label, whether a required marker sits next to it, and
	 * whether the list box is visible.
	 */
	public static void verifyCategoryPurposeListBox() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stCategoryPurpose().waitForVisibility(Log.giAutomationNormalTO);
			if(SEPA_Common.stCategoryPurpose().isVisible()){
			  Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose Label is Visible");
			  // The marker is located by the label text in SEPA_Common.sCatPurposeLabel. Finding
			  // no marker is the outcome logged as verified.
			  if(SEPA_Common.stRequiredMarker(SEPA_Common.sCatPurposeLabel).isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose RequiredMarker(*) is Visible");
			  else 
				Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose RequiredMarker(*) is NOT Visible - Verified!");
			}
			
			// The shorter timeout is enough here because the label wait above has already covered
			// page loading.
			SEPA_Common.lstCategoryPurpose().waitForVisibility(Log.giAutomationShortTO);
			if(SEPA_Common.lstCategoryPurpose().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose List Box is Visible");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyCategoryPurposeListBox() ",e);
		}
	}
	
	/**
	 * Reads the selected Category Purpose option and compares it with the expected placeholder,
	 * then checks whether the third option is a separator line of dashes.
	 */
	public static void catgryPurposLstBoxDefVal() {
		try {
			Log.startTestCase(SEPA_Common.sTestCaseDesc);
			SEPA_Template.navigateToSEPACreditTransferTemplate();
			SEPA_Common.stCategoryPurpose().waitForVisibility(Log.giAutomationNormalTO);
			if(SEPA_Common.stCategoryPurpose().isVisible())
				Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose Label is Visible");
			SEPA_Common.lstCategoryPurpose().waitForVisibility(Log.giAutomationShortTO);
			if(SEPA_Common.lstCategoryPurpose().isVisible()){
				Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose List Box is Visible");
				// The text is stored in the shared SEPA_Common.sValue. A mismatch is logged along
				// with the actual selected text.
				SEPA_Common.sValue = SEPA_Common.lstCategoryPurpose().getSelectedItemText();
				if(SEPA_Common.sValue.equals(SEPA_Common.sCategoryPurposeDefValue))
					Log.logScriptInfo("Default Value of Category Purpose ListBox is \"Select a Category Purpose\"");
				else {
					Log.logScriptInfo("Default Value is not : "+SEPA_Common.sCategoryPurposeDefValue);
					Log.logScriptInfo("ListBox Defaut Selected Value is : "+SEPA_Common.lstCategoryPurpose().getSelectedItemText());
				}
				
				// Replaces the static list with the options read from the page, in page order, so
				// index 0 is the placeholder.
				sCatPurposeValList = SEPA_Common.lstCategoryPurpose().getListValues();
				// Pattern.matches must match the whole string, so the leading and trailing ".*"
				// let any option that contains five hyphens in a row match. For example,
				// "----------" matches and "Loan" does not.
				SEPA_Common.sPattern = ".*-----.*";
				// Index 2 is the third option. A list with fewer than three options throws
				// IndexOutOfBoundsException, which the catch below logs.
				boolean match = Pattern.matches(SEPA_Common.sPattern, sCatPurposeValList.get(2));
				if(match)
					Log.logScriptInfo("Category Purpose ListBox has dotted lines under \"Select a Category Purpose\"" + sCatPurposeValList.get(2));
				else 
					Log.logScriptInfo("No dotted lines under \"Select a Category Purpose\" - Verified!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method catgryPurposLstBoxDefVal() ",e);
		}
	}
	
	/**
	 * Reads every Category Purpose option from the list box and checks that each one's text
	 * appears on the page.
	 */
	public static void catgryPurposLstBoxValues() {
	  try {
		Log.startTestCase(SEPA_Common.sTestCaseDesc);
		SEPA_Template.navigateToSEPACreditTransferTemplate();
		SEPA_Common.stCategoryPurpose().waitForVisibility(Log.giAutomationNormalTO);
		if(SEPA_Common.stCategoryPurpose().isVisible())
		  Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose Label is Visible");
		SEPA_Common.lstCategoryPurpose().waitForVisibility(Log.giAutomationShortTO);
		if(SEPA_Common.lstCategoryPurpose().isVisible()){
		  Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose List Box is Visible");
		  sCatPurposeValList = SEPA_Common.lstCategoryPurpose().getListValues();
		  // The option count goes into the shared SEPA_Common.iCount and bounds the loop. With
		  // zero or one option the loop does nothing.
		  SEPA_Common.iCount = sCatPurposeValList.size();
		  //Skip the first entry, the default placeholder
		  for(i=1; i<SEPA_Common.iCount; i++)
		    Browser.validateTextExists(sCatPurposeValList.get(i), Log.giAutomationPause2TO, true);
		}
		  
	  } catch (Exception e) {
		Log.errorHandler("Error occurred in method catgryPurposLstBoxValues() ",e);
	  }
  }	
	
	/**
	 * Reads the Posting Indicator options and checks that each one after the first appears on the
	 * page as text.
	 */
	public static void postingIndicatrLstBoxValues(){
	  try {
		Log.startTestCase(SEPA_Common.sTestCaseDesc);
		SEPA_Template.navigateToSEPACreditTransferTemplate();
		// The wait and the gate both use the Category Purpose label and list, not the Posting
		// Indicator list, so Posting Indicator is read only when the Category Purpose list box is
		// visible.
		SEPA_Common.stCategoryPurpose().waitForVisibility(Log.giAutomationNormalTO);
		if(SEPA_Common.stCategoryPurpose().isVisible())
		  Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose Label is Visible");
		SEPA_Common.lstCategoryPurpose().waitForVisibility(Log.giAutomationShortTO);
		if(SEPA_Common.lstCategoryPurpose().isVisible()){
		  Log.logScriptInfo("SEPA Credit Transfer Template - Category Purpose List Box is Visible");
		  spostingIndicatorValList = SEPA_Common.lstPostingIndicator().getListValues();
		  SEPA_Common.iCount = spostingIndicatorValList.size();
		  // Starts at index 1, so the first option is never checked. For example, with three
		  // options only indexes 1 and 2 are validated.
		  for(i=1; i<SEPA_Common.iCount; i++)
		    Browser.validateTextExists(spostingIndicatorValList.get(i), Log.giAutomationPause2TO, true); 
		}
		  
	  } catch (Exception e) {
		Log.errorHandler("Error occurred in method postingIndicatrLstBoxValues() ",e);
	  }
  }
	
  /**
   * Checks that the Ordering Customer label and its Add Information checkbox are shown, and
   * reports whether the checkbox starts checked.
   */
  public static void verifyOrderingCustChkBox(){
	try {
	  Log.startTestCase(SEPA_Common.sTestCaseDesc);
	  SEPA_Template.navigateToSEPACreditTransferTemplate();
	  SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
	  if(SEPA_Common.stOrderingCustLabel().isVisible())
		Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
	  if(SEPA_Common.chkOrderingCust().isVisible()) {
		Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Visible");
		// Reads the initial checked state without clicking. Unchecked is the outcome logged as
		// verified.
		if(SEPA_Common.chkOrderingCust().ischecked())
		  Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Checked by Default!");
		else 
		  Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Unchecked by Default - Verified!");
	  }	 
	  
	} catch (Exception e) {
      Log.errorHandler("Error occurred in method verifyOrderingCustChkBox() ",e);
    }
  }		
	
	/**
	 * Runs after the test method, even when the checks logged errors.
	 */
	@After
	public void teardown()throws Exception {
		// Ends the logging session that Log.initialize opened in setUp.
		Log.terminate();
	}

}
