/*
 * Drives the online-banking wire pages in end-to-end browser tests: it creates, searches, edits
 * and deletes wire payments and wire templates. Static factory methods wrap a locator string in a
 * Link, Button, ListBox, TextField, CheckBox, RadioButton or StaticText widget. The workflow
 * methods chain those widgets in page order: they navigate from the Payments menu, accept a
 * disclaimer when one appears, fill fields from String maps keyed by the constants declared first,
 * then preview, sign, submit and look for the success text. The create methods parse the payment
 * sequence number out of the confirmation message and return it, so that search, edit and delete
 * can find the same payment. Each workflow catches any exception and hands it to Log.errorHandler
 * instead of letting it reach the caller.
 */
package uob.applibs.ob.wires;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * Every field and method is static, and the nested enum is implicitly static, so the class is used
 * only through its name and carries no per-object state.
 */
public class UOBWires {

	public static String sCreateInternationalWirePayment = "Create International Wire Payment";
	public static String sPreviewInternationalWirePayment = "Preview International Wire Payment";
	/**
	 * The success text that every submit and delete flow waits for and then validates on the
	 * confirmation page.
	 */
	public static String sSuccessfulSubmit = "Successful Submit";
	public static String sPreviewOrderingCustomer = "Preview Ordering Customer";
	/**
	 * Payment-type strings compared case-insensitively against the caller's type argument to
	 * choose a form branch. sUSFederalTax and sDraft also spell the enum constants USFederalTax
	 * and Draft, so the same strings work in the template methods. sAdviceToReceive contains
	 * spaces, so template code compares against the enum name instead.
	 */
	public static String sUSFederalTax = "USFederalTax";
	public static String sAdviceToReceive = "Advice to Receive";
	public static String sMultibank = "Multibank";
	public static String sDraft = "Draft";
	/**
	 * Sentinel for editWirePayment: an EffectiveDate entry equal to Today, case ignored, types
	 * today's date instead of parsing offsets.
	 */
	public static String sToday = "Today";
	/**
	 * Same pattern as the date-format literals used in createWirePayment and
	 * createRepetativeWirePayment.
	 */
	public static String sExpectedFormat = "MM/dd/yyyy";


	/**
	 * Keys into the caller-supplied data maps; each workflow reads a field value with
	 * map.get(key), which yields null when the key is absent.
	 */
	public static final String sTemplateActivation = "TemplateActivation";
	public static final String sTemplateName = "TemplateName";
	public static final String sTemplateLimit = "TemplateLimit";
	public static final String sDebitAccount = "DebitAccount";
	public static final String sDebitAmount = "DebitAmount";
	public static final String sCreditAmount = "CreditAmount";


	public static final String sTaxInterestPenalty = "TaxInterestPenalty";
	public static final String sTaxAmountValue = "TaxAmountValue";
	public static final String sInterestAmountValue = "InterestAmountValue";
	public static final String sPenaltyAmountValue = "PenaltyAmountValue";
	public static final String sAmountType = "AmountType";
	public static final String sTaxType = "TaxType";
	public static final String sAbstractNumber1 = "AbstractNumber1";
	public static final String sAmount1Changeable720TaxForm = "Amount1Changeable720TaxForm";
	public static final String sAbstractNumber2 = "AbstractNumber2";
	public static final String sAmount2Changeable720TaxForm = "Amount2Changeable720TaxForm";
	public static final String sAbstractNumber3 = "AbstractNumber3";
	public static final String sAmount3Changeable720TaxForm = "Amount3Changeable720TaxForm";
	public static final String sSocialSecurityAmt = "SocialSecurityAmt";
	public static final String sMedicareAmt = "MedicareAmt";
	public static final String sWithholdingsAmt = "WithholdingsAmt";
	public static final String sFICAEquivalentAmt = "FICAEquivalentAmt";
	public static final String sIndustryPortionAmt = "IndustryPortionAmt";

	public static final String sCurrencyCode = "CurrencyCode";
	public static final String sCreditCurrencyCode = "CreditCurrencyCode";


	public static final String sRelatedRefAllowChange = "RelatedRefAllowChange";
	public static final String sRelatedReference = "RelatedReference";
	public static final String sRefBeneficiaryAllowChange = "RefBeneficiaryAllowChange";
	public static final String sRefBeneficiary = "RefBeneficiary";
	public static final String sDetailsOfPaymtAllowChange = "RelatedRefAllowChange";
	public static final String sDetailsOfPayment = "DetailsOfPayment";
	public static final String sSenderRefAllowChange = "SenderRefAllowChange";
	public static final String sSenderReference = "SenderReference";

	/**
	 * The template methods compare AmountType against sChangebleAmount, not sChangeableAmount,
	 * case ignored. In createWireTemplate, for example, a value of changeblEamount selects the
	 * changeable radio, while ChangeableAmount is neither that nor DefineAmountLater and so
	 * selects Exact.
	 */
	public static final String sChangebleAmount = "ChangebleAmount";
	public static final String sChangeableAmount = "ChangeableAmount";
	public static final String sExactAmount = "ExactAmount";
	public static final String sDefineAmountLater = "DefineAmountLater";
	public static final String sTaxForm720 = "720 Tax Form";
	public static final String sTaxForm941 = "941 Tax Form";
	public static final String sTaxFormCT1 = "CT-1 Tax Form";

	/**
	 * Key for the number of recurring payments, read only on the finite-recurrence path after the
	 * finite radio has been clicked.
	 */
	public static final String sNumberOfPayments = "numberOfPayments";
	public static final String sGetValueDate = "GetValueDate";
	public static final String sSetValueDate = "SetValueDate";
	public static final String sDayOfMonth = "DayOfMonth";
	public static final String sMonth = "Month";
	public static final String sYear = "Year";
	public static final String sEffectiveDate = "EffectiveDate";
	public static final String sCreditCurrencyRate = "CreditCurrencyRate";
	public static final String sContractNumber = "ContractNumber";
	public static final String sContractRate = "ContractRate";
	/**
	 * The value under this key is either sOneTimeOnly, which picks the single-payment radio, or a
	 * label that must exist in the recurring-schedule list. createRepetativeWirePayment reads the
	 * capitalised literal Frequency instead, and because map keys are case-sensitive the two keys
	 * are different entries.
	 */
	public static final String sFrequency = "frequency";
	/**
	 * Y (sYes, case ignored) picks indefinite recurrence; any other non-null value picks a finite
	 * count.
	 */
	public static final String sNoEnd = "noEnd";
	public static final String sEndDate = "endDate";
	public static final String sAddEndDateDay = "addEndDateDay";
	public static final String sAddEndDateMonth = "addEndDateMonth";
	public static final String sAddEndDateYear = "addEndDateYear";
	public static final String sDebit = "Debit";
	public static final String sCredit = "Credit";
	public static final String sStandard = "Standard";
	public static final String sContract = "Contract";
	public static final String sOneTimeOnly = "OneTimeOnly";
	public static final String sRecurring = "Recurring";

	public static final String sTaxTypeCode = "TaxTypeCode";
	public static final String sTaxYear = "TaxYear";
	public static final String sTaxMonth = "TaxMonth";
	public static final String sTIN = "TaxpayerIdentificationNumber";
	public static final String sTaxpayerNameControl = "TaxpayerNameControl";
	public static final String sTaxpayerName = "TaxpayerName";
	public static final String sAddress = "Address";
	public static final String sAddressLine2 = "AddressLine2";
	public static final String sAddressLine3 = "AddressLine3";

	public static String sSuccessfulDelete = "";
	/**
	 * Passed as a String to ListBox.selectByIndex. Every debit-account selection in this file uses
	 * sSelectIndex1, so each flow always picks the same option position in that list.
	 */
	public static String sSelectIndex1 = "1";
	public static String sSelectIndex2 = "2";
	public static final String INDEX_1 = "1";
	public static final String INDEX_2 = "2";
	/**
	 * The values compared against the noEnd key.
	 */
	public static final String sYes = "Y";
	public static final String sNo = "N";
	public static String sActive = "Active";
	public static String sInactive = "Inactive";

	public static final String ACCOUNT_NUMBER = "Account Number";
	public static String sPageErrors = "Page Errors";

	//Zero, One, Two
	public static int iZero = 0;
	public static int iOne = 1;
	public static int iTwo = 2;
	public static int iMaxNumber = 999;
	public static int iLow = 10000;
	public static int iHigh = 99999;
	public static int iMinChars = 5;
	public static int iMaxChars = 15;
	public static int iMaxAmt = 10;

	public static String sApprovalLimitValidation = "The transaction amount exceeds the limit for which you are an authorized approver";

	//COS Name
	public static String sUSWireCOSName = "Wire Transfer";
	public static String sInternationalWireCOSName = "International Wire Transfer";


	//Define Objects for UOB Wire Scripts
	public static Link lnkPaymentsTab() {
		// Each factory below builds a new widget object from its locator on every call and keeps
		// no reference to it. Locators come in prefixed forms (id=, link=, xpath=) and as bare
		// XPath, and both are passed unchanged to the widget constructors. This one is an absolute
		// path from the html root, so it is tied to the header's exact nesting, whereas lnkPayment
		// matches the Payments span by its text.
		Link lnkPaymentsTab = new Link("xpath=html/body/div[1]/div/header/div[3]/div[3]/div[1]/nav[1]/ul/li[3]/h2/a");
		return lnkPaymentsTab;
	}
	public static Link lnkPayment() {
		// The text() test needs a span whose whole text node equals Payments. Workflows hover this
		// link and then wait for Payment Center, which appears only once the menu is open.
		Link lnkPayment = new Link("//span[text()='Payments']");
		return lnkPayment;
	}

	public static Link lnkAdministration() {
		Link lnkAdministration = new Link("//span[text()='Administration']");
		return lnkAdministration;
	}

	public static Link lnkPaymentCenter() {
		Link lnkPaymentCenter = new Link("link=Payment Center");
		return lnkPaymentCenter;
	}

	public static Link lnkWirePayment(String sPayment) {
		// Builds a link-text locator from the caller's text; for example, US Wire becomes link=US
		// Wire.
		Link lnkWirePayment = new Link("link="  + sPayment  );
		return lnkWirePayment;
	}

	public static Link lnkDraftPrinterSetup() {
		Link lnkDraftPrinterSetup = new Link("link=Draft Printer Setup");
		return lnkDraftPrinterSetup;
	}

	public static Link lnkDraftPrinterPreferences() {
		Link lnkDraftPrinterPreferences = new Link("link=Draft Printer Preferences");
		return lnkDraftPrinterPreferences;
	}

	public static Button btnTestPrint1() {
		// The parenthesised path with [1] picks the first Test Print span in the whole page in
		// document order, and btnTestPrint2 picks the second; XPath positions start at 1.
		Button btnTestPrint1 = new Button("xpath=(//span[text()='Test Print'])[1]");
		return  btnTestPrint1;
	}

	public static Button btnSearch() {
		Button btnSearch = new Button("//*[@id='transferCenterSearchButton_Link']");
		return  btnSearch;
	}

	public static Button btnTestPrint2() {
		Button btnTestPrint2 = new Button("xpath=(//span[text()='Test Print'])[2]");
		return  btnTestPrint2;
	}

	public static Link lnkTemplateCenter() {
		Link lnkTemplateCenter = new Link("//a[text()='Template Center']");
		return lnkTemplateCenter;
	}

	public static Link lnkAdviceToReceiveTemp() {
		// Anchors on the Create Wire Templates heading and takes a following list link whose
		// trimmed text matches exactly; normalize-space makes extra whitespace around the page
		// text irrelevant. The template-link factories that follow differ only in that link text.
		Link lnkAdviceToReceiveTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='Advice to Receive']");
		return lnkAdviceToReceiveTemp;
	}

	public static Link lnkBookWireTemp() {
		Link lnkBookWireTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='Book Wire']");
		return lnkBookWireTemp;
	}

	public static Link lnkDrawdownTemp() {
		Link lnkDrawdownTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='Drawdown']");
		return lnkDrawdownTemp;
	}

	public static Link lnkInternationalWireTemp() {
		Link lnkInternationalWireTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='International Wire']");
		return lnkInternationalWireTemp;
	}

	public static Link lnkMultibankTemp() {
		Link lnkMultibankTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='Multibank']");
		return lnkMultibankTemp;
	}

	public static Link lnkUsFederalTaxTemp() {
		Link lnkUsFederalTaxTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='US Federal Tax']");
		return lnkUsFederalTaxTemp;
	}

	public static Link lnkUSWireTemp() {
		Link lnkUSWireTemp = new Link("//h3[normalize-space(text())='Create Wire Templates']/following::div/li/a[normalize-space(text())='US Wire']");
		return lnkUSWireTemp;
	}

	public static Link lnkDraftTemp() {
		// The second Draft link on the page in document order. lnkDraftPayment instead finds Draft
		// by its place under the Create Draft Payments heading.
		Link lnkDraftTemp = new Link("xpath=(//a[text()='Draft'])[2]");
		return lnkDraftTemp;
	}

	public static Link lnkDraftPayment() {
		Link lnkDraftPayment = new Link("//h3[text()='Create Draft Payments']//following-sibling::div//a[text()='Draft']");
		return lnkDraftPayment;
	}

	public static Link lnkInternationalWire() {
		// Uses contains(), so any following link whose text includes International Wire matches,
		// not only an exact label.
		Link lnkInternationalWire = new Link("//ul/h3[contains(text(),'Create Wire Templates')]//following::a[contains(text(),'International Wire')]");
		return lnkInternationalWire;
	}

	public static ListBox lstDebitAccount() {
		// An XPath union of two ids: it matches the debitAccount select on forms that have one and
		// the fromParty select on forms that use that id. This lets one factory serve every
		// payment type.
		ListBox lstDebitAccount = new ListBox("//select[@id='debitAccount']|//select[@id='fromParty']");
		return lstDebitAccount;
	}

	public static ListBox lstFromParty() {
		ListBox lstFromParty = new ListBox("id=fromParty");
		return lstFromParty;
	}

	public static TextField tfDebitAmount() {
		// A union of the debit-amount and payment-amount inputs, so the DebitAmount key fills
		// whichever one the current form has. If a page had both, the union would hold both nodes
		// in document order.
		TextField tfDebitAmount = new TextField("//input[@id='debitAmount_value']|//input[@id='paymentAmount_value']");
		return tfDebitAmount;
	}

	public static TextField tfCreditAmount() {
		// Same union idea as tfDebitAmount, pairing the credit-amount input with the
		// payment-amount input.
		TextField tfCreditAmount = new TextField("//input[@id='creditAmount_value']|//input[@id='paymentAmount_value']");
		return tfCreditAmount;
	}

	public static Button btnGetRate() {
		Button btnGetRate = new Button("//span[contains(.,'Get Rate')]");
		return btnGetRate;
	}

	public static TextField tfWireDebitAmount() {
		// Matches only the debitAmount input, and createUSWirePayment relies on it for that form.
		TextField tfWireDebitAmount = new TextField("id=debitAmount_value");
		return tfWireDebitAmount;
	}

	public static TextField tfPaymentAmountValue() {
		TextField tfPaymentAmountValue = new TextField("id=paymentAmount_value");
		return tfPaymentAmountValue;
	}

	public static ListBox lstCreditCurrencyCode() {
		// One of three currency lists; the create flows check each for visibility and set the same
		// CreditCurrencyCode label on whichever are shown.
		ListBox lstCreditCurrencyCode = new ListBox("//select[@id='creditAmount_currency_currencyCode']");
		return lstCreditCurrencyCode;
	}

	public static ListBox lstCurrencyCurrencyCode() {
		ListBox lstCurrencyCurrencyCode = new ListBox("//select[@id='currencyAmount_currency_currencyCode']");
		return lstCurrencyCurrencyCode;
	}

	public static ListBox lstPaymentAmountCurrencyCode() {
		ListBox lstPaymentAmountCurrencyCode = new ListBox("//select[@id='paymentAmount_currency_currencyCode']");
		return lstPaymentAmountCurrencyCode;
	}

	public static Button btnSelectExistingRecepient(){
		Button btnSelectExistingRecepient = new Button("//*[@id='selectBeneficiary_Link']");
		return btnSelectExistingRecepient;
	}

	public static Button btnCreateNewRecepient(){
		Button btnCreateNewRecepient = new Button("id=createBeneficiary_Link");
		return btnCreateNewRecepient;
	}

	public static ListBox lstRecepientSearchKey() {
		ListBox lstRecepientSearchKey = new ListBox("xpath=//*[@id='searchKey']");
		return lstRecepientSearchKey;
	}

	public static TextField tfSearchRecepientValue(){
		TextField tfSearchRecepientValue = new TextField("xpath=//*[@id='searchValue']");
		return tfSearchRecepientValue;
	}

	public static Button btnSearchRecepientButton(){
		Button btnSearchRecepientButton = new Button("xpath=//*[@id='searchBtn']");
		return btnSearchRecepientButton;
	}

	public static Button btnSelectRecepient(){
		Button btnSelectRecepient = new Button("xpath=//*[@id='fromListSubmitButton_Link']");
		return btnSelectRecepient;
	}

	public static Button btnAdvancedSearchPayment() {
		Button btnAdvancedSearchPayment = new Button("id=achAdvSearchButton_Link");
		return btnAdvancedSearchPayment;
	}

	public static TextField tfEffectiveDate() {
		TextField tfEffectiveDate = new TextField("id=effectiveDate");
		return tfEffectiveDate;
	}

	public static Button btnValueDate() {
		Button btnValueDate = new Button("id=valueDate_Link");
		return btnValueDate;
	}

	public static Button btnPreviewWirePayment() {
		Button btnPreviewWirePayment = new Button("//a[@id='submit_Link']");
		return btnPreviewWirePayment;
	}

	public static Button btnContinueWirePayment() {
		Button btnContinueWirePayment = new Button("//span[text()='Continue']");
		return btnContinueWirePayment;
	}

	public static Button btnEditPayment() {
		Button btnEditPayment = new Button("//span[text()='Edit Payment']");
		return btnEditPayment;
	}

	public static Button btnSubmitWirePayment() {
		Button btnSubmitWirePayment = new Button("//span[contains(text(),'Submit Payment')]");
		return btnSubmitWirePayment;
	}

	public static Button btnPreviewWireTemplate(){
		Button btnPreviewWireTemplate = new Button("//span[contains(text(),'Continue')]");
		return btnPreviewWireTemplate;
	}

	public static Button btnSubmitWireTemplate() {
		Button btnSubmitWireTemplate = new Button("//a[@id='submit_Link']");
		return btnSubmitWireTemplate;
	}

	public static RadioButton rbRecurringWire(){
		RadioButton rbRecurringWire = new RadioButton("//input[@id='recurring_nonrecurring']");
		return rbRecurringWire;
	}

	public static StaticText stPageErrors(){
		StaticText stPageErrors = new StaticText("//*[@id='errorpanel']/h4");
		return stPageErrors;
	}

	public static RadioButton rbOneTimeWire(){
		// rbOneTimeWire and rbOneTimeOnly resolve to the same recurring_recurring input.
		RadioButton rbOneTimeWire = new RadioButton("id=recurring_recurring");
		return rbOneTimeWire;
	}

	public static RadioButton rbOneTimeOnly(){
		RadioButton rbOneTimeOnly = new RadioButton("//input[@id='recurring_recurring']");
		return rbOneTimeOnly;
	}

	public static ListBox lstRecurringSchedule(){
		ListBox lstRecurringSchedule = new ListBox("//select[@name='frequency']");
		return lstRecurringSchedule;
	}

	public static ListBox lstRecSchedule() {
		ListBox lstRecSchedule = new ListBox("//select[@name='frequency']");
		return lstRecSchedule;
	}

	public static RadioButton rbFiniteRecurringPayments(){
		// Choosing the finite option goes together with filling tfNumberofPayments; the indefinite
		// option needs no count.
		RadioButton rbFiniteRecurringPayments = new RadioButton("id=recurrenceDuration_finite");
		return rbFiniteRecurringPayments;
	}

	public static RadioButton rbIndefiniteRecurringPayments(){
		RadioButton rbIndefiniteRecurringPayments = new RadioButton("id=recurrenceDuration_indefinite");
		return rbIndefiniteRecurringPayments;
	}

	public static TextField tfNumberofPayments(){
		TextField tfNumberofPayments = new TextField("id=numberOfPayments");
		return tfNumberofPayments;
	}


	public static Button btnDisclaimerAccept(){
		Button btnDisclaimerAccept = new Button("//*[@id='disclaimerDecline_Link']");
		return btnDisclaimerAccept;
	}

	public static StaticText stServiceAgreement(){
		// An absolute path to the first heading in the main header group. Its presence is the cue
		// that the search and template methods use to click the disclaimer button before going on.
		StaticText stServiceAgreement = new StaticText("//*[@id='main']/hgroup/div/div[1]/h1");
		return stServiceAgreement;
	}

	public static ListBox lstAdvancedSearchPaymentType() {
		ListBox lstAdvancedSearchPaymentType = new ListBox("//select[@id='paymentTypes']");
		return lstAdvancedSearchPaymentType;
	}

	public static ListBox lstAdvancedSearchPaymentStatus() {
		ListBox lstAdvancedSearchPaymentStatus = new ListBox("//select[@id='statusCode']");
		return lstAdvancedSearchPaymentStatus;
	}

	public static TextField tfAdvancedSearchTransactionName() {
		TextField tfAdvancedSearchTransactionName = new TextField("//input[@id='companyEntryDesc']");
		return tfAdvancedSearchTransactionName;
	}

	public static Button btnAdvancedSearchSearch() {
		Button btnAdvancedSearchSearch = new Button("//a[@id='continueAdvSearch_Link']");
		return btnAdvancedSearchSearch;
	}

	public static Button btnDeletePayment() {
		Button btnDeletePayment = new Button("id=deleteButton_Link");
		return btnDeletePayment;
	}

	public static Button btnDeleteUSWirePayment() {
		Button btnDeleteUSWirePayment = new Button("//a[@id='delete_Link']");
		return btnDeleteUSWirePayment;
	}

	public static Button btnDeleteWirePayment() {
		Button btnDeleteWirePayment = new Button("//a[@id='previewDelete_Link']");
		return btnDeleteWirePayment;
	}

	public static Button btnDeleteTemplate() {
		Button btnDeleteTemplate = new Button("//*[@id='submitButton_Link']");
		return btnDeleteTemplate;
	}

	public static StaticText stSequenceNumber() {
		// The first list item of the message panel. The create methods split its text on single
		// spaces and parse the tenth word as the sequence number.
		StaticText stSequenceNumber = new StaticText("//*[@id='messagepanel']/ol/li");
		return stSequenceNumber;
	}

	public static RadioButton rbCurrentPaymentOnly(){
		// Delete and edit choices for a payment in a recurring series; editWirePayment picks one
		// of them from the PaymentModify entry.
		RadioButton rbCurrentPaymentOnly = new RadioButton("id=deleteAll_deleteSingle");
		return rbCurrentPaymentOnly;
	}

	public static RadioButton rbEntireSeries(){
		RadioButton rbEntireSeries = new RadioButton("id=deleteAll_deleteAll");
		return rbEntireSeries;
	}

	public static TextField tfOrderingCustomerName(){
		TextField tfOrderingCustomerName = new TextField("id=orderingCustomerName");
		return tfOrderingCustomerName;
	}

	public static TextField tfOrderingCustomerAddress1(){
		TextField tfOrderingCustomerAddress1 = new TextField("id=orderingCustomerAddress1");
		return tfOrderingCustomerAddress1;
	}

	public static TextField tfOrderingCustomerAddress2(){
		TextField tfOrderingCustomerAddress2 = new TextField("id=orderingCustomerAddress2");
		return tfOrderingCustomerAddress2;
	}

	public static RadioButton rbOrderingCustomOriginator(){
		RadioButton rbOrderingCustomOriginator = new RadioButton("id=radioOrderingCustomOriginator_1");
		return rbOrderingCustomOriginator;
	}


	public static TextField tfSendersReference() {
		TextField tfSendersReference = new TextField("//input[@id='senderReference']");
		return tfSendersReference;
	}

	public static TextField tfDetailsOfPayment1() {
		TextField tfDetailsOfPayment1 = new TextField("//input[@id='detailsOfPayment1']");
		return tfDetailsOfPayment1;
	}


	public static RadioButton rbTaxInterestPenalty() {
		// Selects the split of a tax payment into tax, interest and penalty, after which the three
		// amount fields below are filled.
		RadioButton rbTaxInterestPenalty = new RadioButton("//input[@id='selectAmount_taxInterestPenalty']");
		return rbTaxInterestPenalty;
	}

	public static TextField tfTaxAmountValue() {
		TextField tfTaxAmountValue = new TextField("//input[@id='taxAmount_value']");
		return tfTaxAmountValue;
	}

	public static TextField tfInterestAmountValue() {
		TextField tfInterestAmountValue = new TextField("//input[@id='interestAmount_value']");
		return tfInterestAmountValue;
	}

	public static TextField tfPenaltyAmountValue() {
		TextField tfPenaltyAmountValue = new TextField("//input[@id='penaltyAmount_value']");
		return tfPenaltyAmountValue;
	}

	public static TextField tfTaxTypeCode() {
		TextField tfTaxTypeCode = new TextField("//input[@id='taxTypeCode']");
		return tfTaxTypeCode;
	}

	public static TextField tfTaxYear() {
		TextField tfTaxYear = new TextField("//input[@id='taxYear']");
		return tfTaxYear;
	}

	public static TextField tfTaxMonth() {
		TextField tfTaxMonth = new TextField("//input[@id='taxMonth']");
		return tfTaxMonth;
	}

	public static TextField tfTaxPayerIdNumber(){
		TextField tfTaxPayerIdNumber = new TextField("//input[@id='taxPayerIdentificationNumber']");
		return tfTaxPayerIdNumber;
	}

	public static TextField tfTaxPayerNameControl() {
		TextField tfTaxPayerNameControl = new TextField("//input[@id='taxPayerNameControl']");
		return tfTaxPayerNameControl;
	}

	public static TextField tfBeneTaxPayerName() {
		TextField tfBeneTaxPayerName = new TextField("//input[@id='beneficiaryTaxPayerName']");
		return tfBeneTaxPayerName;
	}

	public static TextField tfBeneBankAddress1() {
		TextField tfBeneBankAddress1 = new TextField("//input[@id='beneficiaryBankAddress1']");
		return tfBeneBankAddress1;
	}

	public static TextField tfBeneBankAddrLine2() {
		TextField tfBeneBankAddrLine2 = new TextField("//input[@id='beneficiaryBankAddress2']");
		return tfBeneBankAddrLine2;
	}

	public static TextField tfBeneBankAddrLine3() {
		TextField tfBeneBankAddrLine3 = new TextField("//input[@id='beneficiaryBankAddress3']");
		return tfBeneBankAddrLine3;
	}

	public static Button btnCreateOrderingCustomer() {
		Button btnCreateOrderingCustomer = new Button("id=submit_createCustInfo_Link");
		return btnCreateOrderingCustomer;
	}

	public static TextField tfRefforBeneficiary() {
		TextField tfRefforBeneficiary = new TextField("id=referenceForBeneficiary");
		return tfRefforBeneficiary;
	}

	public static TextField tfOrdCustNameNew() {
		TextField tfOrdCustNameNew = new TextField("//input[@id='thirdPartyName']");
		return tfOrdCustNameNew;
	}

	public static ListBox lstOrdCustIdType() {
		ListBox lstOrdCustIdType = new ListBox("//*[@id='ordCustType_form_input']/select");
		return lstOrdCustIdType;
	}

	public static TextField tfOrdCustId() {
		TextField tfOrdCustId = new TextField("//input[@id='orderingCustomerId']");
		return tfOrdCustId;
	}

	public static TextField tfOrdCustAddress1() {
		TextField tfOrdCustAddress1 = new TextField("//input[@id='orderingAddr1']");
		return tfOrdCustAddress1;
	}

	public static TextField tfOrdCustAddress2() {
		TextField tfOrdCustAddress2 = new TextField("//input[@id='orderingAddr2']");
		return tfOrdCustAddress2;
	}

	public static TextField tfOrdCustAddress3() {
		TextField tfOrdCustAddress3 = new TextField("//input[@id='orderingAddr3']");
		return tfOrdCustAddress3;
	}

	public static CheckBox chkOrdCustSaveToList() {
		CheckBox chkOrdCustSaveToList = new CheckBox("//input[@id='isSaveToMasterList']");
		return chkOrdCustSaveToList;
	}

	public static Button btnOrdCustContinue() {
		Button btnOrdCustContinue = new Button("//a[@id='submitBtn_Link']");
		return btnOrdCustContinue;
	}

	public static Link lnkOrdCustCancel() {
		Link lnkOrdCustCancel = new Link("//a[@id='cancelBtn_Link']");
		return lnkOrdCustCancel;
	}

	public static Button btnOrdCustSubmit() {
		Button btnOrdCustSubmit = new Button("link=Submit Ordering Customer");
		return btnOrdCustSubmit;
	}

	public static Button btnOrdCustomerSubmit() {
		Button btnOrdCustomerSubmit = new Button("//a[@id='submit_Link']");
		return btnOrdCustomerSubmit;
	}

	public static TextField tfTemplateName() {
		TextField tfTemplateName = new TextField("//*[@id='templateName']");
		return tfTemplateName;
	}

	public static RadioButton rbChangeableAmount() {
		// Finds the input in the div that comes before the div whose span contains Changeable
		// amount, so the radio sits in a sibling placed ahead of its label. rbExactAmount uses the
		// same shape.
		RadioButton rbChangeableAmount = new RadioButton("//div[span[contains(text(),'Changeable amount')]]/preceding-sibling::div/input");
		return rbChangeableAmount;
	}

	public static RadioButton rbExactAmount() {
		RadioButton rbExactAmount = new RadioButton("//div[span[contains(text(),'Exact amount')]]/preceding-sibling::div/input");
		return rbExactAmount;
	}

	public static RadioButton rdlDefineAmount() {
		RadioButton rdlDefineAmount = new RadioButton("//*[@id='amountType_2']");
		return rdlDefineAmount;
	}

	public static CheckBox chkSelectPayment(String pmntNo) {
		// Matches any input whose value attribute equals the payment number. The number is placed
		// inside a single-quoted XPath literal, so it must not contain a single quote, and the
		// same holds for the other factories that splice caller text into a locator.
		CheckBox chkSelectPayment = new CheckBox("//input[@value='" + pmntNo + "']");
		return chkSelectPayment;
	}

	public static Link lnkApprovePayment(String pmntNo) {
		// Takes the first link that follows, in document order, the link whose whole text is the
		// payment number.
		Link lnkApprovePayment = new Link("//a[text()='" + pmntNo + "']/following::a[1]");
		return lnkApprovePayment;
	}

	public static Button btnApproveOnPaymentCenter() {
		// The three approve factories target different button ids on the payment-center list, the
		// approve screen and the approve-with-link screen.
		Button btnApprove = new Button("id=approveButton1_Link");
		return btnApprove;
	}

	public static Button btnApproveOnApproveScreen() {
		Button btnApprove = new Button("id=approveButton_Link");
		return btnApprove;
	}

	public static Button btnApproveOnApproveWithLinkScreen() {
		Button btnApprove = new Button(".//*[@id='approve_Link']");
		return btnApprove;
	}

	public static TextField tfSearchPaymentNumber() {
		// The sequence-number box inside the advanced-search frame that advancedSearchWirePayment
		// fills.
		TextField tfSearchPaymentNumber = new TextField("id=sequenceNumber");
		return tfSearchPaymentNumber;
	}

	public static TextField tfDebitAmountValue() {
		TextField tfDebitAmountValue = new TextField("//input[@id='debitAmount_value']");
		return tfDebitAmountValue;
	}

	public static ListBox lstCreditCurrency() {
		ListBox lstCreditCurrency = new ListBox("//select[@id='creditAmount_currency_currencyCode']");
		return lstCreditCurrency;
	}

	public static TextField tfDebitWireAmount() {
		// Matches by the name attribute debitAmount.value rather than by id.
		TextField tfDebitWireAmount = new TextField("//input[@name='debitAmount.value']");
		return tfDebitWireAmount;
	}

	public static CheckBox chkApproveOnSubmit() {
		CheckBox chkApproveOnSubmit = new CheckBox("//input[@id='approvalType']");
		return chkApproveOnSubmit;
	}

	public static Button btnDelete() {
		Button btnDelete = new Button("//a[span[text()='Delete']]");
		return btnDelete;
	}

	public static Link lnkCreateNewRemitance() {
		Link lnkCreateNewRemitance = new Link("//div[label[text()='Remittance Information']]/following-sibling::div/descendant::a");
		return lnkCreateNewRemitance;
	}

	public static ListBox lstRemitanceType() {
		ListBox lstRemitanceType = new ListBox("//div[label[text()='Remittance Type']]/following-sibling::div/descendant::select");
		return lstRemitanceType;
	}

	public static Button btnSelect() {
		Button btnSelect = new Button("//a[span[text()='Select']]");
		return btnSelect;
	}

	public static Button btnAddDocumentInformation() {
		Button btnAddDocumentInformation = new Button("//a[span[text()='Add Document Information']]");
		return btnAddDocumentInformation;
	}

	public static Button btnContinue() {
		Button btnContinue = new Button("//a[span[text()='Continue']]");
		return btnContinue;
	}

	public static Button btnPreviewRemittance() {
		Button btnPreviewRemittance = new Button("//a[span[text()='Preview Remittance']]");
		return btnPreviewRemittance;
	}

	public static ListBox lstUnstructuredAndRelatedRemittanceInfo(String sLstRemittanceInfo) {
		// Finds the select in the div that follows the div holding a label with exactly the given
		// text; the textarea factory below uses the same shape.
		ListBox lstUnstructuredAndRelatedRemittanceInfo = new ListBox("//div[label[text()='" + sLstRemittanceInfo + "']]/following-sibling::div/select");
		return lstUnstructuredAndRelatedRemittanceInfo;
	}

	public static TextField tfUnstructuredAndRelatedRemittanceInfo(String sTextFieldRemittanceInfo) {
		TextField tfUnstructuredAndRelatedRemittanceInfo = new TextField("//div[label[text()='" + sTextFieldRemittanceInfo + "']]/following-sibling::div/textarea");
		return tfUnstructuredAndRelatedRemittanceInfo;
	}

	public static TextField tfIdentification(){
		TextField tfIdentification = new TextField("//div[label[text()='Identification']]/following-sibling::div/input");
		return tfIdentification;
	}

	public static TextField tfInAddStructuredRemittanceInfoPage(String sTfStructuredRemittanceInfo, int iTfNo) {
		// Locates the section whose doubly nested div text equals the heading, then the iTfNo-th
		// input (1-based) among descendants of each following sibling div. For example, the
		// heading Beneficiary Information with 2 yields the same locator that
		// chkAddBeneficiaryIDInformation builds.
		TextField tfInAddStructuredRemittanceInfoPage = new TextField("//div[div[div[text()= '" + sTfStructuredRemittanceInfo + "']]]/following-sibling::div/descendant::input[" + iTfNo + "]");
		return tfInAddStructuredRemittanceInfoPage;
	}

	public static ListBox lstInAddStructuredRemittanceInfoPage(String sLstStructuredRemittanceInfo, int iLstNo) {
		ListBox lstInAddStructuredRemittanceInfoPage = new ListBox("//div[div[div[text()= '" + sLstStructuredRemittanceInfo + "']]]/following-sibling::div/descendant::select[" + iLstNo + "]");
		return lstInAddStructuredRemittanceInfoPage;
	}

	public static CheckBox chkAddBeneficiaryIDInformation() {
		CheckBox chkAddBeneficiaryIDInformation = new CheckBox("//div[div[div[text()= 'Beneficiary Information']]]/following-sibling::div/descendant::input[2]");
		return chkAddBeneficiaryIDInformation;
	}

	public static RadioButton rbIDType(int iIDType) {
		// Same pattern as the Beneficiary Information checkbox, with the input position supplied
		// by the caller.
		RadioButton rbIDType = new RadioButton("//div[div[div[text()= 'Beneficiary Information']]]/following-sibling::div/descendant::input["+iIDType+"]");
		return rbIDType;
	}

	public static CheckBox chkAddStructuredRemittanceOptionalInfo(String sOptionalInfo) {
		// The checkbox sits in the div that comes before its label's div, so this searches the
		// preceding sibling.
		CheckBox chkAddStructuredRemittanceOptionalInfo = new CheckBox("//div[label[text()='" + sOptionalInfo + "']]/preceding-sibling::div/descendant::input");
		return chkAddStructuredRemittanceOptionalInfo;
	}

	public static StaticText stFormattedRemittance() {
		StaticText stFormattedRemittance = new StaticText("//div[label[text()='Formatted Remittance']]/following-sibling::div/descendant::span");
		return stFormattedRemittance;
	}

	public static Link lnkCancel() {
		Link lnkCancel = new Link("//a[text()='Cancel']");
		return lnkCancel;
	}



	/**
	 * Creates and submits one wire payment and returns the sequence number parsed from the
	 * confirmation, or 0 if a step throws before that number is parsed. sPaymentType is both what
	 * gets clicked in the menu (except for Draft) and the switch for which form branch runs:
	 * federal tax fields; the Draft beneficiary block; Advice to Receive ordering-customer text
	 * fields; or, for the other types, the ordering-customer popup plus recipient creation.
	 */
	public static int createWirePayment(String sPaymentType, Map<String, String>hmCreateWire,
			Map<String, String>hmOrderingCust,Map<String, String>hmAddWireRecipient)
	{
		Log.logScriptInfo("*** Started createWirePayment ***");
		int iSequenceNumber = 0;

		try{

			//create  output format of Date
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

			//set current date into Calendar
			Calendar c = Calendar.getInstance();
			// A date seven days ahead is the fallback effective date when the map gives none. For
			// example, starting on the 28th of a 31-day month, Calendar rolls over to the 4th of
			// the next month before the date is formatted.
			c.setTime(new Date());
			//add 7 days into Calendar
			c.add(Calendar.DAY_OF_MONTH, 7);
			c.add(Calendar.MONTH, 0);
			c.add(Calendar.YEAR, 0);
			String output = sdf.format(c.getTime());

			// The hover opens the Payments menu, and waiting for Payment Center confirms the menu
			// has rendered before the Payments link is clicked.
			lnkPayment().mouseOver();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().click();

			// Draft has its own link under Create Draft Payments; every other type is passed as-is
			// to Browser.click, so sPaymentType must match the text the page shows for that type.
			if (sPaymentType.equalsIgnoreCase(sDraft))
			{
				lnkDraftPayment().click();
			}
			else
			{
				Browser.click(sPaymentType);
			}
			// The disclaimer is handled before any form field is touched.
			SAMCommon.acceptDisclaimer();
			//Debit Account

			if (sPaymentType.equalsIgnoreCase(sUSFederalTax))
			{
				// The federal tax branch fills the amount as separate tax, interest and penalty
				// fields and then the taxpayer fields; none of the ordering-customer or recipient
				// steps run for it.
				lstDebitAccount().waitForExistence(Log.giAutomationLongTO);
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Debit Amount
				rbTaxInterestPenalty().click();
				tfTaxAmountValue().setText(hmCreateWire.get(sTaxAmountValue));
				tfInterestAmountValue().setText(hmCreateWire.get(sInterestAmountValue));
				tfPenaltyAmountValue().setText(hmCreateWire.get(sPenaltyAmountValue));
				// The date is typed only when the field is visible. A null or empty EffectiveDate
				// entry falls back to the seven-day date computed above.
				if(tfEffectiveDate().isVisible()){
					if(hmCreateWire.get(sEffectiveDate) != null && !hmCreateWire.get(sEffectiveDate).isEmpty())
						tfEffectiveDate().setText(hmCreateWire.get(sEffectiveDate));
					else
						tfEffectiveDate().setText(output);

				}
				tfTaxTypeCode().setText(hmCreateWire.get(sTaxTypeCode));
				tfTaxYear().setText(hmCreateWire.get(sTaxYear));
				tfTaxMonth().setText(hmCreateWire.get(sTaxMonth));
				// These three keys are string literals whose text differs from the sTIN,
				// sTaxpayerNameControl and sTaxpayerName values, so the data map must use
				// TaxPayerId, TaxPayerControlName and TaxPayerName.
				tfTaxPayerIdNumber().setText(hmCreateWire.get("TaxPayerId"));
				tfTaxPayerNameControl().setText(hmCreateWire.get("TaxPayerControlName"));
				tfBeneTaxPayerName().setText(hmCreateWire.get("TaxPayerName"));
			}
			else
			{
				lstDebitAccount().waitForExistence(Log.giAutomationLongTO);
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Sender's Reference
				tfSendersReference().setText(hmCreateWire.get(sSenderReference));
				// Reference and details fields exist only on some wire forms, so each is filled
				// only when visible.
				if(tfRefforBeneficiary().isVisible())
					tfRefforBeneficiary().setText(hmCreateWire.get(sRefBeneficiary));
				if(tfDetailsOfPayment1().isVisible())
					tfDetailsOfPayment1().setText(hmCreateWire.get(sDetailsOfPayment));
				if(tfEffectiveDate().isVisible()){
					if(hmCreateWire.get(sEffectiveDate) != null && !hmCreateWire.get(sEffectiveDate).isEmpty())
						tfEffectiveDate().setText(hmCreateWire.get(sEffectiveDate));
					else
						tfEffectiveDate().setText(output);

				}
				// Each currency list is checked on its own, so every visible one receives the same
				// CreditCurrencyCode label, and a label missing from a visible list fails that
				// select.
				if (lstCreditCurrencyCode().isVisible())
				{
					lstCreditCurrencyCode().selectByLabel(hmCreateWire.get(sCreditCurrencyCode));
				}
				if (lstPaymentAmountCurrencyCode().isVisible())
				{
					lstPaymentAmountCurrencyCode().selectByLabel(hmCreateWire.get(sCreditCurrencyCode));
				}
				if (lstCurrencyCurrencyCode().isVisible())
				{
					lstCurrencyCurrencyCode().selectByLabel(hmCreateWire.get(sCreditCurrencyCode));
				}

				//Ordering Customer

				if (sPaymentType.equalsIgnoreCase(sAdviceToReceive))
				{
					// Advice to Receive takes the ordering customer as plain name and address
					// fields; every other non-tax type opens the ordering-customer popup and fills
					// it through createOrderingCustomer.
					tfOrderingCustomerName().setText(hmOrderingCust.get("OrderingCustomerName"));
					tfOrderingCustomerAddress1().setText(hmOrderingCust.get("OrderingCustomerAddress1"));
					tfOrderingCustomerAddress2().setText(hmOrderingCust.get("OrderingCustomerAddress2"));
				}
				else{
					btnCreateOrderingCustomer().click();
					createOrderingCustomer(hmOrderingCust);
					// Waiting for the Create Ordering Customer button again confirms the main form
					// is back before the recipient fields are touched.
					btnCreateOrderingCustomer().waitForExistence(Log.giAutomationLongTO);
				}

				//Create Wire Recipient
				if(!sPaymentType.equalsIgnoreCase(sAdviceToReceive))
				{
					if (sPaymentType.equalsIgnoreCase(sDraft))
					{
						// A draft takes the beneficiary name and three address lines typed
						// directly, and is set to send to the recipient; other types delegate to
						// the wire-recipient class with the same payment type and recipient map.
						UOBWireRecipient.tfDraftBeneName().setText(hmAddWireRecipient.get("RecipientName"));
						UOBWireRecipient.tfDraftBeneAddr1().setText(hmAddWireRecipient.get("RecipientAddress1"));
						UOBWireRecipient.tfDraftBeneAddr2().setText(hmAddWireRecipient.get("RecipientAddress2"));
						UOBWireRecipient.tfDraftBeneAddr3().setText(hmAddWireRecipient.get("RecipientAddress3"));
						UOBWireRecipient.rbSendToRecipient().click();

					}
					else
					{
						UOBWireRecipient.createWireRecipient(sPaymentType, hmAddWireRecipient);
					}
				}



			}

			//Debit Amount
			if(tfDebitAmount().exists())
			{
				// The amount is set after the party fields for every type, tax included, and the
				// union locator lets one key fill either amount input.
				tfDebitAmount().click();
				tfDebitAmount().setText(hmCreateWire.get(sDebitAmount));
			}

			//Recurring Frequency - if exists
			if (!sPaymentType.equalsIgnoreCase(sDraft))
			{
				// Recurrence applies to every type except Draft. A missing frequency entry makes
				// equalsIgnoreCase throw a NullPointerException, which ends in the catch with 0
				// returned.
				if(hmCreateWire.get(sFrequency).equalsIgnoreCase(sOneTimeOnly))
				{
					rbOneTimeWire().click();
				}
				else
				{
					rbRecurringWire().click();
					lstRecurringSchedule().selectByLabel(hmCreateWire.get(sFrequency));

					// On the recurring path the noEnd key must also be present, for the same
					// reason.
					if(hmCreateWire.get(sNoEnd).equalsIgnoreCase(sYes))
					{
						rbIndefiniteRecurringPayments().click();
					}
					else
					{
						rbFiniteRecurringPayments().click();
						// A pause between choosing the finite option and typing the count.
						Platform.sleep(Log.giAutomationNormalTO);
						tfNumberofPayments().setText(hmCreateWire.get(sNumberOfPayments));
					}

				}
			}

			//Preview Wire Payment
			btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
			// The signature field appears on only some flows. If it becomes visible within the
			// medium timeout, the first corporate password from the setup class is typed;
			// otherwise this step is skipped.
			btnPreviewWirePayment().click();
			if (OBCommon.tfSignature().waitForVisibility(Log.giAutomationMedTO))
			{
				OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			Platform.sleep(Log.giAutomationNormalTO);
			//Continue
			btnSubmitWirePayment().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitWirePayment().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// Both calls receive the same text and timeout, and the boolean returned by textExists
			// is not used.
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			String[] sSuccessMessage = stSequenceNumber().getText().split(" ");
			// The tenth space-separated word (index 9) is taken as the number. A message with
			// fewer than ten words throws ArrayIndexOutOfBoundsException and a non-numeric word
			// throws NumberFormatException, and both paths return 0 from the catch.
			iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());

			Log.logScriptInfo("*** Completed createWirePayment ***");
			return iSequenceNumber;
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createWirePayment", e);
			return iSequenceNumber;
		}

	}

	//It will search wire payment with sequence number
	public static void advancedSearchWirePayment(String sPaymentType, String sSequenceNumber)
	{
		// Opens Payment Center and runs the advanced search for one payment type and sequence
		// number, leaving the results on the main page. editWirePayment and deleteWirePayment call
		// it first and then act on the row for that number.
		Log.logScriptInfo("*** Started advancedSearchWirePayment ***");

		try
		{
			lnkPayment().mouseOver();
			lnkPaymentCenter().waitForExistence(Log.giAutomationLongTO);
			lnkPayment().click();
			// The pause lets the Payments page settle before Payment Center is clicked.
			Platform.sleep(Log.giAutomationNormalTO);
			lnkPaymentCenter().click();

			if(stServiceAgreement().exists())
				OBCommon.btnDisclaimerAccept().click();

			btnAdvancedSearchPayment().waitForExistence(Log.giAutomationLongTO);
			btnAdvancedSearchPayment().click();
			// The advanced-search dialog is in a frame, so the driver switches into it before
			// using its fields and switches back afterwards, so that later lookups run against the
			// main page.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
			lstAdvancedSearchPaymentType().waitForExistence(Log.giAutomationLongTO);
			// The payment type must be a label in the search list, which may differ from the link
			// text that createWirePayment clicks.
			lstAdvancedSearchPaymentType().selectByLabel(sPaymentType);
			tfSearchPaymentNumber().setText(sSequenceNumber);
			btnAdvancedSearchSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			Log.logScriptInfo("*** Completed advancedSearchWirePayment ***");

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in advancedSearchWirePayment", e);
		}

	}

	//It will edit Wire Payment
	public static void editWirePayment(String sPaymentType, String sSequenceNumber, Map<String, String>hmEditWire)
	{
		// Finds the payment and opens it by clicking its sequence number, rewrites only the fields
		// the map supplies, sets the effective date, then previews and submits. Keys left out of
		// the map leave the page values as they are.
		Log.logScriptInfo("*** Started editWirePayment ***");

		try
		{
			advancedSearchWirePayment(sPaymentType, sSequenceNumber);
			Browser.click(sSequenceNumber);

			if (sPaymentType.equalsIgnoreCase(sUSFederalTax))
			{
				// In the tax branch a field is written whenever its key is present, so a present
				// but empty value is still typed.
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Debit Amount
				rbTaxInterestPenalty().click();
				if(hmEditWire.get(sTaxAmountValue)!=null) tfTaxAmountValue().setText(hmEditWire.get(sTaxAmountValue));
				if(hmEditWire.get(sInterestAmountValue)!=null) tfInterestAmountValue().setText(hmEditWire.get(sInterestAmountValue));
				if(hmEditWire.get(sPenaltyAmountValue)!=null) tfPenaltyAmountValue().setText(hmEditWire.get(sPenaltyAmountValue));
				if(hmEditWire.get(sEffectiveDate)!=null) tfEffectiveDate().setText(hmEditWire.get(sEffectiveDate));
				if(hmEditWire.get(sTaxTypeCode)!=null) tfTaxTypeCode().setText(hmEditWire.get(sTaxTypeCode));
				if(hmEditWire.get(sTaxYear)!=null) tfTaxYear().setText(hmEditWire.get(sTaxYear));
				if(hmEditWire.get(sTaxMonth)!=null) tfTaxMonth().setText(hmEditWire.get(sTaxMonth));
				if(hmEditWire.get("TaxPayerId")!=null) tfTaxPayerIdNumber().setText(hmEditWire.get("TaxPayerId"));
				if(hmEditWire.get("TaxPayerControlName")!=null) tfTaxPayerNameControl().setText(hmEditWire.get("TaxPayerControlName"));
				if(hmEditWire.get("TaxPayerName")!=null) tfBeneTaxPayerName().setText(hmEditWire.get("TaxPayerName"));
			}
			else
			{
				// For other types, each field is written only when it is visible and the map holds
				// a value for it.
				lstDebitAccount().waitForVisibility(Log.giAutomationLongTO);
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Debit Amount
				if(tfDebitAmount().isVisible()){
					if(hmEditWire.get(sDebitAmount)!=null && hmEditWire.get(sDebitAmount)!="")
						tfDebitAmount().setText(hmEditWire.get(sDebitAmount));
				}
				//Sender's Reference
				if(tfSendersReference().isVisible()){
					if(hmEditWire.get(sSenderReference)!=null && hmEditWire.get(sSenderReference)!="")
						tfSendersReference().setText(hmEditWire.get(sSenderReference));
				}
				if(tfDetailsOfPayment1().isVisible()){
					if(hmEditWire.get(sDetailsOfPayment)!=null && hmEditWire.get(sDetailsOfPayment)!="")

						tfDetailsOfPayment1().setText(hmEditWire.get(sDetailsOfPayment));
				}
			}
			// These checks run for every type, tax included.
			if(tfRefforBeneficiary().isVisible()){
				if(hmEditWire.get(sRefBeneficiary)!=null && hmEditWire.get(sRefBeneficiary)!="")
					tfRefforBeneficiary().setText(hmEditWire.get(sRefBeneficiary));
			}
			if (lstCreditCurrencyCode().isVisible()){
				if(hmEditWire.get(sCreditCurrencyCode)!=null && hmEditWire.get(sCreditCurrencyCode)!="")
					lstCreditCurrencyCode().selectByLabel(hmEditWire.get(sCreditCurrencyCode));
			}
			// Recurrence is changed only when a frequency is given; a recurring value then also
			// needs noEnd, and a finite choice also needs the number of payments.
			if (hmEditWire.get(sFrequency)!=null && hmEditWire.get(sFrequency)!=""){
				if(hmEditWire.get(sFrequency).equalsIgnoreCase(sOneTimeOnly)){
					rbOneTimeWire().click();
				}
				else{
					rbRecurringWire().click();
					lstRecurringSchedule().selectByLabel(hmEditWire.get(sFrequency));
					if(hmEditWire.get(sNoEnd).equalsIgnoreCase(sYes)){
						rbIndefiniteRecurringPayments().click();
					}
					else{
						rbFiniteRecurringPayments().click();
						tfNumberofPayments().setText(hmEditWire.get(sNumberOfPayments));
					}
				}
			}
			// For a payment in a series the page offers current-only or entire-series radios.
			// PaymentModify equal to Current (case-sensitive) changes only this payment, and any
			// other non-empty value changes the whole series.
			if (rbCurrentPaymentOnly().exists()){
				if(hmEditWire.get("PaymentModify")!=null && hmEditWire.get("PaymentModify")!=""){
					if("Current".equals(hmEditWire.get("PaymentModify")))
						rbCurrentPaymentOnly().click();
					else
						rbEntireSeries().click();
				}
			}
			// This runs for every type after the branches, so it replaces any date typed earlier,
			// and EffectiveDate must be present. Today (case ignored) gives todayPlus(0, 0, 0).
			// Otherwise three comma-separated integers go to todayPlus in order: for example,
			// 7,1,0 calls todayPlus(7, 1, 0). A missing key, fewer than three parts or a
			// non-integer part throws and ends in the catch.
			if(hmEditWire.get(sEffectiveDate).equalsIgnoreCase(sToday))
				tfEffectiveDate().setText(DateTime.todayPlus(0, 0, 0));
			else{
				String[] sIntendedDate = hmEditWire.get(sEffectiveDate).split(",");
				int iDay =  Integer.parseInt(sIntendedDate[0]);
				int iMonth =  Integer.parseInt(sIntendedDate[1]);
				int iYear = Integer.parseInt(sIntendedDate[2]);
				tfEffectiveDate().setText(DateTime.todayPlus(iDay,iMonth,iYear));
			}


			// Preview is clicked without a wait, then the submit button is awaited and clicked;
			// this edit flow has no signature step.
			btnPreviewWirePayment().click();
			//Continue
			btnSubmitWirePayment().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitWirePayment().click();
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Log.logScriptInfo("*** Completed editWirePayment ***");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in editWirePayment", e);
		}

	}

	//It will delete Wire Payment
	public static void deleteWirePayment(String sPaymentType, String sSequenceNumber)
	{
		// Searches first. Draft payments are deleted straight from the results with the delete
		// button. Other types are opened by sequence number and need two clicks: the delete
		// preview, then the confirming delete.
		Log.logScriptInfo("*** Started deleteWirePayment ***");

		try
		{

			advancedSearchWirePayment(sPaymentType, sSequenceNumber);
			if (sPaymentType.equalsIgnoreCase("Draft"))
			{
				//Delete Wire Payment
				btnDeletePayment().waitForExistence(Log.giAutomationLongTO);
				btnDeletePayment().click();
			}
			else
			{
				//Delete Wire Payment
				Browser.click(sSequenceNumber);
				Platform.sleep(Log.giAutomationNormalTO);
				btnDeleteWirePayment().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteWirePayment().click();
				Platform.sleep(Log.giAutomationNormalTO);
				btnDeleteUSWirePayment().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteUSWirePayment().click();
			}

			// The delete outcome is checked against the same success text used after a submit.
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);

			Log.logScriptInfo("*** Completed deleteWirePayment ***");

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in deleteWirePayment", e);
		}

	}


	//It will create International Ordering Customer by providing all mandatory parameters
	public static void createOrderingCustomer(Map<String, String>hmOrderingCust)
	{
		// Fills the ordering-customer form in its frame, continues, submits, and returns to the
		// main page. The caller clicks Create Ordering Customer beforehand. The method ends by
		// waiting for the debit-amount input, so the main form has loaded before control returns.
		Log.logScriptInfo("*** Started createOrderingCustomer ***");
		try{
			OBCommon.switchToframe();
			//Enter Data on Create Ordering Customer Page
			tfOrdCustNameNew().waitForExistence(Log.giAutomationLongTO);
			tfOrdCustNameNew().setText(hmOrderingCust.get("OrderingCustomerName"));
			// The ID type is chosen by its visible label, so OrderingCustIdType must match an
			// option label.
			lstOrdCustIdType().selectByLabel(hmOrderingCust.get("OrderingCustIdType"));
			tfOrdCustId().setText(hmOrderingCust.get("OrderingCustomerId"));
			tfOrdCustAddress1().setText(hmOrderingCust.get("OrderingCustomerAddress1"));
			tfOrdCustAddress2().setText(hmOrderingCust.get("OrderingCustomerAddress2"));
			btnOrdCustContinue().click();
			btnOrdCustSubmit().waitForExistence(Log.giAutomationLongTO);
			btnOrdCustSubmit().click();
			OBCommon.switchToDefaultContent();
			tfDebitAmount().waitForExistence(Log.giAutomationLongTO);
			Log.logScriptInfo("*** Completed createOrderingCustomer ***");

		}
		catch (Exception e){
			Log.errorHandler("Error occurred in createOrderingCustomer", e);
		}

	}

	//It will create Wire Templates
	public static boolean createWireTemplate(String sTemplateType, Map<String, String>hmCreateWireTemp, Map<String, String>hmWireOrderingCust, Map<String, String>hmAddWireRecipient)
	{
		// Creates a template of the given type and returns true after the success-text checks, or
		// false if a step throws. sTemplateType must be an exact enum constant name, because
		// valueOf is case-sensitive: uswire, for example, throws IllegalArgumentException right
		// after the menu navigation, and the method returns false.
		Log.logScriptInfo("Started ***createWireTemplate***");

		try{
			OB_Menu_Navigation.navigateToPaymentsMenu();

			//Select Template Type
			switch(UOBWireType.valueOf(sTemplateType))
			{
			case AdviceToReceive:
				lnkAdviceToReceiveTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkAdviceToReceiveTemp().click();
				break;

			case USWire:
				lnkUSWireTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkUSWireTemp().click();
				break;

			case InternationalWire:
				lnkInternationalWireTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkInternationalWireTemp().click();
				break;

			case BookWire:
				lnkBookWireTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkBookWireTemp().click();
				break;

			case Multibank:
				lnkMultibankTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkMultibankTemp().click();
				break;

			case Drawdown:
				lnkDrawdownTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkDrawdownTemp().click();
				break;

			case USFederalTax:
				lnkUsFederalTaxTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkUsFederalTaxTemp().click();
				break;

			case Draft:
				lnkDraftTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkDraftTemp().click();
				break;

			// Only CTX, the one constant without its own case, reaches here, and it opens the US
			// Wire template link. A null type never gets this far, because valueOf throws first.
			default :
				lnkUSWireTemp().waitForVisibility(Log.giAutomationLongTO);
				lnkUSWireTemp().click();
				break;
			}

			if (OBCommon.btnDisclaimerAccept().exists())
				OBCommon.btnDisclaimerAccept().click();
			// A short pause after the optional disclaimer, before the template name field is
			// awaited.
			Platform.sleep(Log.giAutomationShortTO);

			//Template Name
			tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
			tfTemplateName().setText(hmCreateWireTemp.get(sTemplateName));

			//Debit Account Index
			if(sTemplateType.equalsIgnoreCase(sUSFederalTax))
			{
				// For tax templates, AmountType picks Changeable (matched against
				// sChangebleAmount), DefineAmountLater, or anything else for Exact. Only
				// DefineAmountLater leaves the three amounts untyped, and a missing AmountType
				// throws, so the method returns false.
				lstDebitAccount().selectByIndex(sSelectIndex1);
				rbTaxInterestPenalty().click();
				if(hmCreateWireTemp.get(sAmountType).equalsIgnoreCase(sChangebleAmount))
				{
					rbChangeableAmount().click();
					tfTaxAmountValue().setText(hmCreateWireTemp.get(sTaxAmountValue));
					tfInterestAmountValue().setText(hmCreateWireTemp.get(sInterestAmountValue));
					tfPenaltyAmountValue().setText(hmCreateWireTemp.get(sPenaltyAmountValue));
				}
				else if (hmCreateWireTemp.get(sAmountType).equalsIgnoreCase(sDefineAmountLater))
				{
					rdlDefineAmount().click();
				}
				else
				{
					rbExactAmount().click();
					tfTaxAmountValue().setText(hmCreateWireTemp.get(sTaxAmountValue));
					tfInterestAmountValue().setText(hmCreateWireTemp.get(sInterestAmountValue));
					tfPenaltyAmountValue().setText(hmCreateWireTemp.get(sPenaltyAmountValue));
				}
				//Enter data
				tfTaxTypeCode().setText(hmCreateWireTemp.get(sTaxTypeCode));
				// Tax year and month are optional here, while the other tax keys are always typed.
				if(hmCreateWireTemp.get(sTaxYear)!=null) tfTaxYear().setText(hmCreateWireTemp.get(sTaxYear));
				if(hmCreateWireTemp.get(sTaxMonth)!=null) tfTaxMonth().setText(hmCreateWireTemp.get(sTaxMonth));
				tfTaxPayerIdNumber().setText(hmCreateWireTemp.get("TaxPayerId"));
				tfTaxPayerNameControl().setText(hmCreateWireTemp.get("TaxPayerControlName"));
				tfBeneTaxPayerName().setText(hmCreateWireTemp.get("TaxPayerName"));
			}
			else{

				// The same three-way AmountType choice as the tax branch, with the single debit
				// amount instead of three parts.
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Amount Type
				if(hmCreateWireTemp.get(sAmountType).equalsIgnoreCase(sChangebleAmount))
				{
					rbChangeableAmount().click();
					tfDebitAmount().setText(hmCreateWireTemp.get(sDebitAmount));
				}
				else if(hmCreateWireTemp.get(sAmountType).equalsIgnoreCase(sDefineAmountLater))
				{
					rdlDefineAmount().click();
				}
				else
				{
					rbExactAmount().click();
					tfDebitAmount().setText(hmCreateWireTemp.get(sDebitAmount));
				}
				tfSendersReference().setText(hmCreateWireTemp.get(sSenderReference));
				if (tfRefforBeneficiary().exists())
				{
					tfRefforBeneficiary().setText(hmCreateWireTemp.get(sRefBeneficiary));
				}
				if (tfDetailsOfPayment1().exists())
				{
					tfDetailsOfPayment1().setText(hmCreateWireTemp.get(sDetailsOfPayment));
				}
				// The date is typed only when the field exists and the map has a value; unlike the
				// payment flow, there is no computed fallback.
				if (tfEffectiveDate().exists() && hmCreateWireTemp.get(sEffectiveDate)!=null)
				{
					tfEffectiveDate().setText(hmCreateWireTemp.get(sEffectiveDate));

				}
				if (lstCreditCurrencyCode().exists())
				{
					lstCreditCurrencyCode().selectByLabel(hmCreateWireTemp.get(sCreditCurrencyCode));
				}

				//Ordering Customer
				if (sTemplateType.equalsIgnoreCase(UOBWireType.AdviceToReceive.name()))
				{
					// Advice to Receive is matched by the enum name without spaces, whereas
					// createWirePayment matches the spaced label in sAdviceToReceive.
					tfOrderingCustomerName().setText(hmWireOrderingCust.get("OrderingCustomerName"));
					tfOrderingCustomerAddress1().setText(hmWireOrderingCust.get("OrderingCustomerAddress1"));
					tfOrderingCustomerAddress2().setText(hmWireOrderingCust.get("OrderingCustomerAddress2"));
				}
				else{
					btnCreateOrderingCustomer().click();
					// No wait follows here, because createOrderingCustomer itself waits for the
					// debit amount before returning.
					createOrderingCustomer(hmWireOrderingCust);

				}

				//Recipient

				if(!sTemplateType.equalsIgnoreCase(UOBWireType.AdviceToReceive.name()))
				{
					if (sTemplateType.equalsIgnoreCase(sDraft))
					{
						// sDraft equals the enum name Draft, so this draft beneficiary block is
						// reached for Draft templates.
						UOBWireRecipient.tfDraftBeneName().setText(hmAddWireRecipient.get("RecipientName"));
						UOBWireRecipient.tfDraftBeneAddr1().setText(hmAddWireRecipient.get("RecipientAddress1"));
						UOBWireRecipient.tfDraftBeneAddr2().setText(hmAddWireRecipient.get("RecipientAddress2"));
						UOBWireRecipient.tfDraftBeneAddr3().setText(hmAddWireRecipient.get("RecipientAddress3"));
						UOBWireRecipient.rbSendToRecipient().click();
					}
					else
					{
						UOBWireRecipient.createWireRecipient(sTemplateType, hmAddWireRecipient);
					}
				}
			}

			Platform.sleep(Log.giAutomationShortTO);
			//Continue
			btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
			// btnPreviewWirePayment and btnSubmitWireTemplate share the submit_Link locator. The
			// first click leaves the form, and the second, after the optional signature, acts on
			// the page that follows.
			btnPreviewWirePayment().click();
			if (OBCommon.tfSignature().waitForVisibility(Log.giAutomationLongTO))
			{
				OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnSubmitWireTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitWireTemplate().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			// A further pause separates the two success-text calls.
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists(sSuccessfulSubmit,Log.giAutomationLongTO);
			Log.logScriptInfo("Completed ***createWireTemplate***");
			return true;

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createWirePayment", e);
			return false;
		}

	}

	//It will search Wire Template
	public static void searchWireTemplate(Map<String, String>hmCreateWireTemp)
	{
		// Opens Template Center and searches by the TemplateName entry, then checks that a link
		// with that name exists. editWireTemplate, deleteWireTemplate and
		// createRepetativeWirePayment all start from these search results.
		Log.logScriptInfo("Started ***searchWireTemplate***");
		try
		{
			// The Payments link is clicked, an optional disclaimer is accepted, and the menu is
			// hovered and awaited before Template Center is clicked.
			lnkPayment().click();
			if(btnDisclaimerAccept().exists()){
				btnDisclaimerAccept().click();
			}
			lnkPayment().hover();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment().mouseOver();

			//Go to Template Center page
			lnkTemplateCenter().click();
			if(btnDisclaimerAccept().exists()){
				btnDisclaimerAccept().click();
			}

			UOBAchPayments.tfTemplateNameSearch().waitForExistence(Log.giAutomationLogType);
			// The search uses the field and button defined on the ACH payments class, so both
			// payment families share one template search page.
			UOBAchPayments.tfTemplateNameSearch().setText(hmCreateWireTemp.get(sTemplateName));
			UOBAchPayments.btnTemplateSearch().click();
			Browser.linkExists(hmCreateWireTemp.get(sTemplateName));

			Log.logScriptInfo("Completed ***searchWireTemplate***");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Search Template", e);
		}

	}

	//It will edit Wire Template
	public static void editWireTemplate(String sTemplateType, Map<String, String>hmEditWireTemp)
	{
		// Goes through the Payments tab and Template Center, searches, opens the template by name,
		// rewrites the fields the map supplies, and saves.
		Log.logScriptInfo("Started *** editWireTemplate***");

		try
		{

			lnkPaymentsTab().click();
			if (stServiceAgreement().exists())
				btnDisclaimerAccept().click();
			lnkPaymentCenter().waitForExistence(Log.giAutomationLongTO);

			lnkTemplateCenter().click();
			searchWireTemplate(hmEditWireTemp);
			Browser.click(hmEditWireTemp.get(sTemplateName));

			if(sTemplateType.equalsIgnoreCase(sUSFederalTax))
			{
				rbTaxInterestPenalty().click();
				// The constant is the receiver of equalsIgnoreCase here, so a missing AmountType
				// does not throw. Any value other than the changeable key, including
				// DefineAmountLater or a missing entry, selects Exact.
				if(!sChangebleAmount.equalsIgnoreCase(hmEditWireTemp.get(sAmountType)))
				{
					rbExactAmount().click();
					if(hmEditWireTemp.get(sTaxAmountValue) != null) 	tfTaxAmountValue().setText(hmEditWireTemp.get(sTaxAmountValue));
					if(hmEditWireTemp.get(sInterestAmountValue) != null) tfInterestAmountValue().setText(hmEditWireTemp.get(sInterestAmountValue));
					if(hmEditWireTemp.get(sPenaltyAmountValue) != null) tfPenaltyAmountValue().setText(hmEditWireTemp.get(sPenaltyAmountValue));
				}
				else
				{
					rbChangeableAmount().click();
					if(hmEditWireTemp.get(sTaxAmountValue) != null) 	tfTaxAmountValue().setText(hmEditWireTemp.get(sTaxAmountValue));
					if(hmEditWireTemp.get(sInterestAmountValue) != null) tfInterestAmountValue().setText(hmEditWireTemp.get(sInterestAmountValue));
					if(hmEditWireTemp.get(sPenaltyAmountValue) != null) tfPenaltyAmountValue().setText(hmEditWireTemp.get(sPenaltyAmountValue));
				}
				if(hmEditWireTemp.get(sTaxTypeCode) != null) tfTaxTypeCode().setText(hmEditWireTemp.get(sTaxTypeCode));
				if(hmEditWireTemp.get(sTaxYear) != null) tfTaxYear().setText(hmEditWireTemp.get(sTaxYear));
				if(hmEditWireTemp.get(sTaxMonth) != null) tfTaxMonth().setText(hmEditWireTemp.get(sTaxMonth));
				if(hmEditWireTemp.get("TaxPayerId") != null) tfTaxPayerIdNumber().setText(hmEditWireTemp.get("TaxPayerId"));
				if(hmEditWireTemp.get("TaxPayerControlName") != null) tfTaxPayerNameControl().setText(hmEditWireTemp.get("TaxPayerControlName"));
				if(hmEditWireTemp.get("TaxPayerName") != null) tfBeneTaxPayerName().setText(hmEditWireTemp.get("TaxPayerName"));
			}
			else
			{
				lstDebitAccount().selectByIndex(sSelectIndex1);
				//Amount Type
				if(!hmEditWireTemp.get(sAmountType).equalsIgnoreCase(sChangebleAmount))
				{
					rbExactAmount().click();
					if(hmEditWireTemp.get(sDebitAmount) != null) 	tfDebitAmount().setText(hmEditWireTemp.get(sDebitAmount));
				}
				else
				{
					rbChangeableAmount().click();
					if(hmEditWireTemp.get(sDebitAmount) != null) 	tfDebitAmount().setText(hmEditWireTemp.get(sDebitAmount));
				}

				if(hmEditWireTemp.get(sSenderReference) != null) tfSendersReference().setText(hmEditWireTemp.get(sSenderReference));
				if (tfRefforBeneficiary().exists())
				{
					if(hmEditWireTemp.get(sRefBeneficiary) != null) tfRefforBeneficiary().setText(hmEditWireTemp.get(sRefBeneficiary));
				}
				if (tfDetailsOfPayment1().exists())
				{
					if(hmEditWireTemp.get(sDetailsOfPayment) != null) tfDetailsOfPayment1().setText(hmEditWireTemp.get(sDetailsOfPayment));
				}
				if (tfEffectiveDate().exists())
				{
					if(hmEditWireTemp.get(sEffectiveDate) != null) tfEffectiveDate().setText(hmEditWireTemp.get(sEffectiveDate));
				}
				if (lstCreditCurrencyCode().exists())
				{
					if(hmEditWireTemp.get(sCreditCurrencyCode) != null) lstCreditCurrencyCode().selectByLabel(hmEditWireTemp.get(sCreditCurrencyCode));
				}
			}
			// The same submit_Link locator is clicked on the form and again on the page that
			// follows, which saves the template; the wait in between lets the second page load.
			btnPreviewWirePayment().click();
			//Continue
			btnPreviewWirePayment().waitForExistence(Log.giAutomationLongTO);
			btnPreviewWirePayment().click();
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit,Log.giAutomationLongTO);
			Log.logScriptInfo("Completed *** editWireTemplate***");

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in editWireTemplate", e);
		}
	}

	//It will delete Wire Template
	public static void deleteWireTemplate(String sTemplateType, Map<String, String>hmEditWireTemp)
	{
		// Finds and opens the template by name, clicks the delete button, then clicks the
		// confirming submit on the next screen before checking the success text.
		Log.logScriptInfo("Started *** deleteWireTemplate***");

		try
		{
			lnkPaymentsTab().click();
			if (stServiceAgreement().exists())
				btnDisclaimerAccept().click();
			lnkPaymentCenter().waitForExistence(Log.giAutomationLongTO);

			lnkTemplateCenter().click();
			searchWireTemplate(hmEditWireTemp);
			Browser.click(hmEditWireTemp.get(sTemplateName));
			//Delete Button
			btnDeletePayment().waitForExistence(Log.giAutomationLongTO);
			btnDeletePayment().click();
			//Delete
			btnDeleteTemplate().waitForExistence(Log.giAutomationLongTO);
			btnDeleteTemplate().click();
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit,Log.giAutomationLongTO);
			Log.logScriptInfo("Completed *** deleteWireTemplate***");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in deleteWirePayment", e);
		}
	}

	//It will create Repetative Wire Payment for all wire payments
	public static int createRepetativeWirePayment(String sTemplateType, Map<String, String>hmCreateRepWire)
	{

		// Starts a payment from a saved template found by TemplateName, optionally sets the date,
		// recurrence and amount, then submits. Returns the parsed sequence number, or 0 on
		// failure.
		Log.logScriptInfo("Started *** createRepetativeWirePayment***");
		int iSequenceNumber = 0;
		try{
			WebElement WebElem = null;

			// A date seven days ahead in MM/dd/yyyy.
			String date = SAMCommon.getAddDate(7,0,0,"MM/dd/yyyy");

			System.out.println(date);

			searchWireTemplate(hmCreateRepWire);

			UOBAchPayments.btnSelectAction().click();
			UOBAchPayments.lnkTemplateCreatePayment().click();
			//SAM Payment Center Page
			UOBAchPayments.tfEffectivDate().waitForVisibility(Log.giAutomationLongTO);
			// When the map has any EffectiveDate entry, the computed seven-day date is typed, not
			// the entry's own value.
			if(hmCreateRepWire.get(sEffectiveDate) != null)
			{
				UOBAchPayments.tfEffectivDate().setText(date);

				UOBAchPayments.tfEffectivDate().setText(date);
			}
			// Recurrence is set only for template type RCK, using the literal keys Frequency,
			// PaymentOption and NumberOfPayments. A PaymentOption of NumberOfPayments, case
			// ignored, picks a finite count; any other value picks indefinite.
			if(sTemplateType.equalsIgnoreCase("RCK"))
			{
				if(hmCreateRepWire.get("Frequency").equalsIgnoreCase(sOneTimeOnly))
				{
					UOBAchPayments.rbRecurringOneTimeOnly().click();
				}

				else
				{
					UOBAchPayments.rbRecurringOption().click();
					UOBAchPayments.lstFrequency().selectByLabel(hmCreateRepWire.get("Frequency"));

					if(hmCreateRepWire.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						UOBAchPayments.rbFinitePayments().click();
						UOBAchPayments.tfNumberOfPaymentsForRecc().setText(hmCreateRepWire.get("NumberOfPayments"));
					}
					else
					{
						UOBAchPayments.rbIndefinitePayments().click();

					}
				}
			}
			//Debit Amount
			if (hmCreateRepWire.get(sDebitAmount)!=null)
			{
				tfDebitAmount().setText(hmCreateRepWire.get(sDebitAmount));
				tfDebitAmount().setText(hmCreateRepWire.get(sDebitAmount));
			}
			Platform.sleep(2);
			btnContinueWirePayment().waitForVisibility(2);
			btnContinueWirePayment().click();
			//Submit Button
			btnSubmitWirePayment().waitForExistence(Log.giAutomationLongTO);
			btnSubmitWirePayment().click();
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			String[] sSuccessMessage = stSequenceNumber().getText().split(" ");
			// Same parsing as in createWirePayment: the tenth space-separated word must be
			// numeric. The value stays 0 when an exception occurs earlier, and it is returned
			// after the catch.
			iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());
			Log.logScriptInfo("Completed *** createRepetativeWirePayment***");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createRepetativeWirePayment", e);
		}
		return iSequenceNumber;
	}
	//Create US Wire Payment
	public static int createUSWirePayment(String sPaymentType, Map<String, String>hmCreateWire,Map<String, String>hmOrderingCust,Map<String, String>hmAddWireRecipient)
	{
		// A shorter creation path: picks the type by its text, fills debit, references, date and
		// currency, adds the recipient, continues to preview, and submits. Returns the parsed
		// sequence number, or 0.
		Log.logScriptInfo("Started *** createUSWirePayment***");
		int iSequenceNumber = 0;
		try{

			// Waits for Payment Center to exist and clicks Payments without the hover used by the
			// other flows.
			lnkPaymentCenter().waitForExistence(Log.giAutomationLongTO);
			lnkPayment().click();
			Browser.click(sPaymentType);
			Platform.sleep(Log.giAutomationNormalTO);
			if (OBCommon.btnDisclaimerAccept().exists())
				OBCommon.btnDisclaimerAccept().click();

			//Debit Account
			lstDebitAccount().waitForExistence(Log.giAutomationLongTO);
			lstDebitAccount().selectByIndex(sSelectIndex1);
			//Debit Amount
			tfWireDebitAmount().setText(hmCreateWire.get(sDebitAmount));
			//Sender's Reference
			tfSendersReference().setText(hmCreateWire.get(sSenderReference));
			//Reference for Beneficiary and Details Of Payment
			if(tfRefforBeneficiary().isVisible())
				tfRefforBeneficiary().setText(hmCreateWire.get(sRefBeneficiary));
			if(tfDetailsOfPayment1().isVisible())
				tfDetailsOfPayment1().setText(hmCreateWire.get(sDetailsOfPayment));

			if(tfEffectiveDate().isVisible()){
				// A missing or empty EffectiveDate falls back to DateTime.todayPlus(7, 0, 0).
				if(hmCreateWire.get(sEffectiveDate) != "" && hmCreateWire.get(sEffectiveDate) != null)
					tfEffectiveDate().setText(hmCreateWire.get(sEffectiveDate));
				else
					tfEffectiveDate().setText(DateTime.todayPlus(7, 0, 0));
			}
			if (lstCreditCurrencyCode().isVisible())
			{
				lstCreditCurrencyCode().selectByLabel(hmCreateWire.get(sCreditCurrencyCode));
			}
			if (lstPaymentAmountCurrencyCode().isVisible())
			{
				lstPaymentAmountCurrencyCode().select(hmCreateWire.get(sCreditCurrencyCode));
			}

			// The recipient is always created here, and there is no ordering-customer step.
			UOBWireRecipient.createWireRecipient(sPaymentType, hmAddWireRecipient);


			btnContinueWirePayment().waitForVisibility(Log.giAutomationLongTO);
			btnContinueWirePayment().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// After Continue, the flow waits for the preview button to exist and then clicks
			// submit, with no signature step.
			btnPreviewWirePayment().waitForExistence(Log.giAutomationLongTO);
			//Submit Button
			btnSubmitWirePayment().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.textExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationLongTO);
			String[] sSuccessMessage = stSequenceNumber().getText().split(" ");
			System.out.println(sSuccessMessage[9]);
			iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());
			Log.logScriptInfo(iSequenceNumber  + "");
			Log.logScriptInfo("Completed *** createUSWirePayment***");

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createUSWirePayment", e);
		}
		return iSequenceNumber;

	}
	//It will preview wire Payment
	public static void previewOrSubmitWirePayment(boolean bSubmit)
	{
		// Clicks preview and then, only when bSubmit is true, the submit button. With false the
		// flow stops on the preview page so the caller can check it.
		Log.logScriptInfo("Started *** previewOrSubmitWirePayment***");

		try
		{
			//Preview Wire Payment
			btnPreviewWirePayment().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewWirePayment().click();

			if (bSubmit){
				//Submit Payment
				btnSubmitWirePayment().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitWirePayment().click();
			}

			Log.logScriptInfo("Completed *** previewOrSubmitWirePayment***");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in previewOrSubmitACHPayment");
		}

	}

	//Wire template types
	public enum UOBWireType {
		/**
		 * Names accepted by createWireTemplate through valueOf; every constant except CTX has its
		 * own template link in that switch.
		 */
		AdviceToReceive,
		USWire,
		InternationalWire,
		BookWire,
		Multibank,
		Drawdown,
		USFederalTax,
		Draft,
		CTX
	}

}
