/*
 * Holds the shared page texts, locators and test data for automated tests of SEPA payment
 * templates. The static strings are labels, default list-box texts, error messages and numeric
 * limits that tests compare against the page or use as input. Each locator method builds a widget
 * from an XPath, and some splice a label, currency or row index into that XPath. The null fields
 * are mutable static state that every caller in the same JVM shares. setSEPAInCOSSettings reads
 * one spreadsheet row, logs into SAM and applies those settings through SAMCommon.
 */
package uob.applibs.ob.payments.sepa;

import core.libs.Excel;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;

public class SEPA_Common {
	
	public static String sTestCaseDesc = "SEPA Templates";
	
	/**
	 * These messages can be passed to stErrorPanel, which matches any error list item whose text
	 * contains them, so a longer rendered message still matches.
	 */
	public static String sBirthDateReqErrMsg = "Birth Date is required.";
	public static String sCityOfBirthReqErrMsg= "City of Birth is required.";
	public static String sCountryOfBirthReqErrMsg= "Country of Birth is required.";
	public static String sBirthDateInvalidErrMsg = "The date entered is invalid.";
    public static String sPaymtAccErrMsg = "Payment Account with an associated IBAN is required.";
    
	
	//EUR
	public static String sEuro = "€";
	public static String sEur = "EUR";
	public static String sDollar = "$";
	public static String sDol = "USD";
	/**
	 * These are the default option texts a list box shows before a value is chosen, so a test can
	 * check that nothing is selected yet.
	 */
	public static String sPaymtAccDefValue = "Select a Payment Account";
	public static String sOrdCustIDTypeDefValue = "Select an ID Type";
	public static String sCategoryPurposeDefValue = "Select a Category Purpose";
	public static String sCountryDefValue = "Select a Country";
	/**
	 * stRequiredMarker matches labels with contains(text()), so a label stored without its colon
	 * still finds a rendered "Payment Account:".
	 */
	public static String sPayAccLabel = "Payment Account"; // Not appending colon
	public static String sNameLabel = "Ordering Customer Name";
	public static String sIDTypeLabel = "ID Type";
	public static String sCountryLabel = "Country";
	public static String sBirthDateLabel = "Birth Date";
	public static String sCityOfBirthLabel = "City of Birth";
	public static String sProvinceOfBirthLabel = "Province of Birth";
	public static String sCountryOfBirthLabel = "Country of Birth";
	public static String sCatPurposeLabel = "Category Purpose";
	public static String sIDTypeIndividual = "IDPB - Individual/Date and Place of Birth";
	public static String SELECT_INDEX_1 = "1";
	public static String SELECT_INDEX_2 = "2";
	public static String SELECT_INDEX_3 = "3";
	public static int iMaxNumber = 999;
	public static int iLow = 10000;
	public static int iHigh = 99999;
	public static int iMinChars = 5;
	public static int iMaxChars = 15;
	public static int iMaxAmt = 10;
	public static int iChars = 40;
	public static int iCount = 0;
	public static int iCharLimit = 80;
	public static int iTFLimit = 70;
	/**
	 * The L suffix is needed because both literals are larger than the int maximum of 2147483647.
	 */
	public static long iTempLimitMax = 9999999999999L;
	public static long iExceedTempLimit = 999999999999999999L;
	/**
	 * This stays null until some caller assigns it.
	 */
	public static String sLimitVal;
	
	// Testcase execution varaibles
	public static String sDate = null;
	/**
	 * All of these start as null and are plain statics, so a value that one test stores stays
	 * visible to later tests until it is overwritten.
	 */
	public static String sSearchKey = null;
	public static String sPattern = null;
	public static String sValue = null;
	public static String sI = null;
	public static String sPaymentAccount = null;
	public static String sCustomerRef = null;
	public static String sCategoryPurpose = null;
	public static String sPostingIndicator = null;
	public static String sOrderingCustomerAddInformation = null;
	public static String sOrderingCustomerName = null;
	public static String sOrderingCustomerCountry = null;
	public static String sOrderingCustomerIdType = null;
	public static String sOrderingCustomerIdNumber = null;
	public static String sOrderingCustomerAddress1 = null;
	public static String sOrderingCustomerAddress2 = null;
	public static String sOrderingCustomerAddress3= null;
	public static String sAmountCurrency = null;
	public static String sAmount= null;
	public static String sTransactionReference= null;
	/**
	 * Unlike the null fields around them, these hold fixed texts from class initialization.
	 */
	public static String sPaymentDateRequired = "Payment Date is a required field";
	public static String sPaymentDateInvalid = "The date entered is invalid";
	public static String sPaymentDateKey="PaymentDate";
	public static String sOrderingCustomerAddress1Key = "OrderingCustomerAddress1";
	public static String sOrderingCustomerAddress2Key = "OrderingCustomerAddress2";
	public static String sNumberOfPaymentsValue = "NumberOfPaymentsValue";
	/**
	 * These are final, so they cannot be reassigned the way the SELECT_INDEX strings can.
	 */
	public static final String sIndex3 = "3";
	public static final String sIndex2 = "2";

	public static String sTemplateName = null;

	
	/**
	 * Each locator method returns a new widget on every call, and nothing is cached between calls.
	 */
	public static Link lnkPayments() {
		return new Link("//h2/a/span[text()='Payments']");
	}
		
	/**
	 * Finds the required_marker span that follows a label containing sLabel. sLabel must not
	 * contain a single quote, because it is placed inside a single-quoted XPath literal.
	 */
	public static StaticText stRequiredMarker(String sLabel) {
		return new StaticText("//label[contains(text(),'" + sLabel + "')]/following-sibling::span[@class='required_marker']");
	}
	
	public static StaticText stPaymtAccLabel() {
		return new StaticText("//label[@id='fromAccountContainer_form_label']");
	}
	
	public static ListBox lstPaymtAcc() {
		return new ListBox("//select[@id='fromParty']");
	}
	
	/**
	 * Matches an option of the payment account list whose text contains sCurrency, so passing sEur
	 * finds any option with "EUR" anywhere in its text.
	 */
	public static StaticText stPaymtAccCurrency(String sCurrency) {
		return new StaticText("//select[@id='fromParty']//option[contains(text(),'" + sCurrency + "')]");
	}
	
	public static StaticText stIBANId() {
		return new StaticText("//span[@id='fromIbanId']");
			}
	
	public static StaticText stCustRefLabel() {
		return new StaticText("//label[@id='senderReferenceContainer_form_label']");
	}

	public static TextField tfCustomerReference() {
		return new TextField("//input[@id='customerReference']");
	}
	
	public static StaticText stCategoryPurpose() {
		return new StaticText("//label[@id='categoryPurpose_form_label']");
	}

	public static ListBox lstCategoryPurpose() {
		return new ListBox("//select[@id='categoryPurpose']");
	}
	
	public static ListBox lstPostingIndicator() {
		return new ListBox("//select[@id='postingIndicator']");
	}
	
	public static StaticText stOrderingCustLabel() {
		return new StaticText("//label[@id='OrderCustContainer_form_label']");
	}
	
	public static CheckBox chkOrderingCust(){
		return new CheckBox("//input[@id='orderingCustomer']");
	}
	public static TextField tfOrdCustName() {
		return new TextField("//input[@id='name']");
	}

	/**
	 * This targets a span with id name rather than an input, so it reads the value shown as text
	 * instead of an editable field.
	 */
	public static StaticText stOrdCustNameTF() {
		return new StaticText("//span[@id='name']");
	}

	public static StaticText stOrdCustAddrTF() {
		return new StaticText("//span[@id='address1']");
	}

	public static StaticText stOrdCustAddr2TF() {
		return new StaticText("//span[@id='address2']");
	}
	public static ListBox lstOrdCustCountry() {
		return new ListBox("//div[@id='countryCode_form_input']/select");
	}
	
	public static StaticText stIDType() {
		return new StaticText("//label[@id='idType_form_label']");
	}
	
	public static ListBox lstIDType() {
		return new ListBox("//select[@id='idType']");
	}
	
	
	public static TextField tfIDNumber() {
		return new TextField("//input[@id='idNumber']");
	}
	
	public static TextField tfBirthDate() {
		return new TextField("//input[@id='birthDate']");
	}

	public static Image imgBirthDateCalendar() {
		return new Image("//div[@id='birthDate_form_input']/div[2]/a/img");
	}
	
	public static TextField tfProvinceOfBirth() {
		return new TextField("//input[@id='provOfBirth']");
	}
	
	public static TextField tfCityOfBirth() {
		return new TextField("//input[@id='cityOfBirth']");
	}
	
	public static ListBox lstCountryOfBirth() {
		return new ListBox("//div[@id='countryOfBirth_form_input']/select");
	}
	
	public static TextField tfOrdCustAddress() {
		return new TextField("//input[@id='orderingForm_address1']");
	}
	
	public static TextField tfOrdCustAddrLine2() {
		return new TextField("//input[@id='orderingForm_address2']");
	}
	
	public static TextField tfOrdCustAddrLine3() {
		return new TextField("//input[@id='orderingForm_address3']");
	}
	
	/**
	 * The index is appended with no separator, so i = 1 yields the id recipientAcctAmount1.
	 */
	public static TextField tfRecipientAccntAmt(int i) {
		return new TextField("//input[@id='recipientAcctAmount" + i +"']");
	}

	public static TextField tfPaymentAccAmt(int i) {
		return new TextField("//input[@id='paymentAcctAmount" + i + "']");
	}
	
	public static StaticText stErrorPanel(String sErrorMsg) {
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'" + sErrorMsg + "')]");
	}
	
	/**
	 * i = 2 yields orderingForm_address2, the same element that tfOrdCustAddrLine2 locates.
	 */
	public static TextField tfOrderingCustomerAddress(int i)
	{
		return new TextField("//input[@id='orderingForm_address"+i+"']");
	}

	/**
	 * The index sits between underscores, so i = 0 yields formLineItems_0__beneficiaryReference.
	 */
	public static TextField tfTransactionReference(int i)
	{
		return new TextField("//input[@id='formLineItems_"+i+"__beneficiaryReference']");
	}
	
	public static Button btnContinue() {
		return new Button("//span[text()='Continue']");
	}
	
	public static TextField tfTemplateName(){
		return new TextField("//div/input[@id='templateName']");
	}
	
	/**
	 * Failures do not propagate, because any exception is passed to Log.errorHandler, so the
	 * caller continues whether or not the settings were applied.
	 */
	public static void setSEPAInCOSSettings()
	{
		  try
	        {
	            final String TESTDATA_FILENAME = "AllScriptConfiguration";
	    		final String TESTDATA_SHEETNAME = "COSSettings";
	    		
	            // Row 11 of the COSSettings sheet supplies every configuration map, and the same
	            // map is passed six times to sam_Settings below.
	            Map<String,String> hmSetCOSConfiguration = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SHEETNAME, 11);

	            // The SAM login must come before sam_Settings, which works with the session this
	            // call opens.
	            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	            SAMCommon.sam_Settings(false, false, false, true, true, false, false, true, UOBSetup.gsUOBCorpFirstUser, "full",
	            		hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration,hmSetCOSConfiguration);
	            
	        }	        
	        
	        catch(Exception e)
	        {
	            Log.errorHandler("Error in setSEPAInCOSSettings" , e);
	        }
	}
}
