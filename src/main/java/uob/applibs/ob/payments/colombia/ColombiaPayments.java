/*
 * Drives the Colombia payment screens of a payments web application for automated tests. Static
 * factories build web widgets from XPath or strategy=value locators, and static workflow methods
 * chain those widgets to navigate menus and to create, search, approve, reject, edit and delete
 * payments and service registrations. Test data arrives as string-to-string maps keyed by the
 * constants declared at the top, and PaymentType or PaymentTab values in those maps must match
 * enum constant names exactly. Most workflows catch Exception and pass it to Log.errorHandler,
 * while a few declare throws Exception instead. Several steps switch into an overlay frame with
 * OBCommon.switchToframe and back with switchToDefaultContent, so call order matters.
 */
package uob.applibs.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Class Description: This class contains locators and methods for Colombia
 * payments.
 */

public class ColombiaPayments {

	/**
	 * Page titles that verification steps compare against the displayed header text, so each must
	 * match the page wording exactly, including case and spacing.
	 */
	public static String sPayrollPaymentHeader = "Create Colombia Payroll Payment";
	public static String sEditColombiaPaymentHeader = "Edit Colombia Payroll Payment";
	public static String sEditColombiaGiroPayment = "Edit Colombia Giro Payment";
	/**
	 * Equals the literal "Successful Submit" that many workflows below compare with the
	 * stSuccessSubmit header, ignoring case.
	 */
	public static final String SUCCESS_MESSAGE = "Successful Submit";
	/**
	 * These two are static and not final, so a value stored by one caller is visible to every
	 * other caller in the same JVM until it is overwritten.
	 */
	public static String sSuccessMessageText=null;
	public static String sErrorMessageText=null;
	/**
	 * Index arguments are kept as strings because the ListBox selectByIndex calls in this class
	 * take a String; combinationSearch passes sPayIndex ("1") to both the debit account list and
	 * the filter list.
	 */
	public static String sPayIndex = "1";
	public static String sPayIndex0 = "0";
	public static String sPayIndex1="2";
	public static String sPayIndex2="3";
	public static String sDebit="2";
	public static String sDebit1 = "3";
	/**
	 * Matches the templateList_table id that tblRegTable, stRegName and stRegTable use to locate
	 * the registration list.
	 */
	public static String sTable = "templateList_table";
	public static String sDebitAcctType = "Select an Debit Account";
	/**
	 * Labels of the Advanced Search payment type list; advPaymentSearch maps each PaymentType
	 * constant except Giro to one of these four and selects it by that text.
	 */
	public static String sColombiaPayroll = "Colombia Payroll";
	public static String sColombiaSupplier = "Colombia Supplier";
	public static String sColombiaOtherThirdParty = "Colombia Other Third Party";
	public static String sColombiaCollections = "Colombia Collections";
	/**
	 * sCollection and sGiro equal the names of PaymentType.Collection and PaymentType.Giro, so one
	 * map value can be compared with them as a string and also passed to PaymentType.valueOf.
	 */
	public static String sCollection = "Collection";
	public static String sGiro = "Giro";
	/**
	 * Template with one %s for String.format; passing "Giro" yields "Create Colombia Giro
	 * Payment".
	 */
	public static String sCreatePayment = "Create Colombia %s Payment";
	
	/**
	 * Texts of the selected-recipients table: the empty-table message and its column headers.
	 */
	public static String sNoRecpInList = "No Recipients Selected";
	public static String sRecpNameColHeader = "Recipient Name";
	public static String sRecpIDColHeader = "Recipient ID";
	public static String sRecpBankIDColHeader = "Bank ID";
	public static String sRecpAcctNoColHeader = "Account Number";
	public static String sRecpAcctTypeColHeader = "Account Type";
	public static String sAdditionalInfoColHeader = "Additional Information";

	// Hash Map variable
	public static final String sPaymentName = "PaymentName";
	/**
	 * Map keys for payment data; sAmount shares the text "Amount" with sHmAmount and sOrigAcct
	 * shares "OriginatingAccount" with sHmOriginatingAccount, so either constant reads the same
	 * map entry.
	 */
	public static final String sAmount = "Amount";
	public static final String sPaymntDate = "PaymentDate";
	public static final String sCollectionType = "CollectionType";
	public static final String sOrigAcct = "OriginatingAccount";
	public static final String sFrequency = "Frequency";
	public static final String sSaveAsTempl = "SaveAsTemplate";
	public static final String sFrequencySchedule = "Recurring Schedule";
	public static final String sMovePaymntPrevious = "MovePaymentPreviousProcessingDay";
	public static final String sNoOfPaymnts = "NoOfPayments";
	public static final String sEndDate = "EndOnThisDate";
	public static final String sConfidential = "Confidential";
	public static final String sApproveSubmit = "ApproveOnSubmit";
	public static final String sWorkflowApprove = "Workflow";
	public static final String sInvoiceNo = "InvoiceNumber";

	/**
	 * Status texts as the payment lists show them; the variants with "(x of y)" carry the approval
	 * count, so an exact-match check needs the right variant.
	 */
	public static final String STATUS_PENDIGN_APPROVAL = "Pending Approval";
	public static final String STATUS_Confirmed = "Confirmed";
	public static final String STATUS_SENT = "Sent";
	public static final String STATUS_SCHEDULED = "Scheduled";
	public static final String STATUS_SAVEINCP = "Save Incomplete";
	public static final String STATUS_PARTIAL_APPROVAL = "Partially Approved";
	public static final String STATUS_PEND_APPROVAL0OF1 = "Pending Approval (0 of 1)";
	public static final String STATUS_PEND_APPROVAL0OF2 = "Pending Approval (0 of 2)";
	public static final String STATUS_PEND_APPROVAL1OF2 = "Pending Approval (1 of 2)";
	public static final String STATUS_PEND_APPROVAL1OF3 = "Pending Approval (1 of 3)";
	public static final String STATUS_PARTAPPROVAL1OF2 = "Partially Approved (1 of 2)";
	public static final String STATUS_PARTAPPROVAL1OF3 = "Partially Approved (1 of 3)";
	public static final String STATUS_PARTAPPROVAL2OF3 = "Partially Approved (2 of 3)";
	public static final String Status_Deleted = "Deleted";
	public static final String Status_Invalid = "Invalid";

	/**
	 * combinationSearch compares its srch argument with searchStatus, ignoring case, to choose
	 * between selecting the filter by label and selecting it by index.
	 */
	public static final String searchPayment = "payment";
	public static final String searchStatus = "status";
	public static final int paymentMethodSize = 4;
	public static final int statusSize =10;
	public static final int DebitAcctSize =11;
	public static final int col =8;
	public static final int col7=7;

	/**
	 * advPaymentSearch compares its tab argument with these values ignoring case, so "pending" and
	 * "PENDING" both select the Pending tab.
	 */
	public static final String TAB_PENDING = "Pending";
	public static final String TAB_PROCESSED = "Processed";
	public static String TAB_ALL = "All";
	public static String sStatusPreNote = "Prenote";
	public static String sStatusHold = "Hold";
	public static String sStatusActive = "Active";
	public static String sStatusPending = "Pending";
	public static String sPrenoteAmount="0.00";
	public static String sStatusDelete = "Deleted";
	public static String sStatusAll = "All Statuses";
	public static String sStatusReject = "Rejected";
	public static String sStatusApprove = "Approved";
	public static String sPaymentMethod = "Manual";
	public static String sPaymentinvoice = "Manual";
	public static String sPaymentDirect = "Manual";
	
	public static String sDebitAcct = "8000000009 - 8000000009 - USD";
	public static String sBankUser = "Bank User";
	public static String sServicePayments = "Service Payments Center";
	public static String sCreatePayments = "Create Manual Payment";
	public static String sRejectPaymentsHeader = "Reject Payments";
	public static String sDeletePaymentsHeader = "Delete Payments";
	public static String sDelete = "Delete";
	public static String sReject = "Reject";
	public static String sModify = "Modify";
	public static String sUpdate = "Update";
	public static String sPayment = "Payment";
	public static String sTemplate = "Template";
	public static String sSimple = "Simple";
	public static String sAdvanced = "Advanced";
	/**
	 * Same id as the history table used by stUserIDCreateActivity and stUserIDApproveActivity.
	 */
	public static String sPaymentHistoryTableId = "historyTableUKPmt_table";
	public static String sZero = "0";
	public static String sOneTime = "One time";
	public static String sRecurring = "Recurring";
	public static String sCurrentPaymentOnly = "The current payment only";
	/**
	 * These texts are matched after normalize-space in the delete-recurrence radio locators and
	 * passed on to Payments_PaymentCenter.rbDeleteRecurrance, so they must equal the page wording
	 * once whitespace is collapsed.
	 */
	public static String sSeriesOfPayments = "The series of payments";
	
	/**
	 * Limit-violation messages; exact texts that tests compare against the error panel.
	 */
	public static String sErrorAprrovalLimit ="The transaction amount exceeds the limit for which you are an authorized approver";    
	public static String sErrorUserLimit = "The amount entered is greater than the user daily cumulative limit amount";
	public static String sErrorCorpLimit = "The transaction amount causes the maximum allowable daily limit for your company to be exceeded.";
	public static String sErrorFFTransLimit = "The amount entered exceeds your limit for a transaction of this type.";
	public static String sErrorFFAppLimit = "";
	public static String sErrorMaxDailyLimit = "The transaction amount causes the maximum allowable daily limit for this transaction type to be exceeded.";
	public static String sErrorCorpTransLimit = "The transaction amount exceeds the allowable limit for a transaction.";
	public static String sGiroCreatePaymentHeader = "Create Colombia Giro Payment From Template";
	public static String sGiroCreatePaymentHeader2 = "Create Colombia Giro Payment";
	public static String sGiroCreatePaymentSubHeader = "Use this page to create a Colombia Giro Payment based on a template.";
	public static String sGiroPreviewPaymentHeader = "Preview Colombia Giro Payment From Template";
	public static String sGiroPreviewPaymentHeader2 = "Preview Colombia Giro Payment";
	public static String sCollectionPreviewPaymentHeader = "Preview Colombia Collection Payment";
	public static String sPayrollPreviewPaymentHeader = "Preview Colombia Payroll Payment";
	/**
	 * Each %s is filled in order by String.format (payment number, date, amount, then status where
	 * present); supplying fewer arguments than placeholders makes String.format throw.
	 */
	public static String sGiroCreatePaymentSuccessMsg = "Colombia Giro Payment %s on %s for %s COP has been created successfully with status %s";
	public static String sGiroSaveIncompSuccess = "Colombia Giro Payment %s has been saved with a status of Incomplete.";
	public static String sDeletePaymentSuccess = "Payment %s has been deleted successfully";
	public static String sDeleteGiroPaymentSuccess = "Colombia Giro Payment %s on %s for %s COP has been deleted successfully.";
	public static String sGiroEditPaymentHeader = "Edit Colombia Giro Payment";
	public static String sGiroEditPaymentTmpHeader = "Edit Colombia Giro Payment from Template";
	public static String sGiroViewPaymentHeader = "View Colombia Giro Payment";
	public static String sGiroDeletePaymentHeader = "Delete Colombia Giro Payment";
	public static String sGiroApprovePaymentHeader = "Approve Colombia Giro Payment";
	public static String sApprovePaymentHeader = "Approve Payments";
	public static String sGiroDeleteSuccessMsg = "Colombia Giro Payment %s on %s for %s COP has been deleted successfully";
	public static String sGiroDeleteSuccessMsg2 = "Colombia Giro Payment %s on %s for %s has been deleted successfully";
	public static String sGiroRejectSuccessMsg = "Colombia Giro Payment %s on %s for %s COP has been rejected successfully";
	public static String sGiroRejectSuccessMsg2 = "Colombia Giro Payment %s on %s for %s has been rejected successfully";
	public static String sGiroAproveSuccessMsg = "You have successfully approved payment %s";
	public static String sModifyPaymentSuccess = "Payment %s has been modified successfully";
	public static String sModifyPaymentSuccessMsg = "Colombia Giro Payment %s on %s for %s COP has been modified successfully with status %s";
	public static String sModifyPaymentSuccessMsg2 = "Colombia Giro Payment %s on %s for %s has been modified successfully with status %s";
	/**
	 * Split on single spaces, a filled message gives "Colombia","Payroll","Payment",<number>,...,
	 * which is why index 3 of the split message holds the payment number for Payroll.
	 */
	public static final String sUIColombiaMsg = "Colombia Payroll Payment %s on %s for COP %s has been created successfully with status %s.";
	public static String sRejectPaymentSuccess = "Payment %s has been rejected successfully";
	public static String sBlockedOnSearchMsg = "Blocked from further verification as payment is not found in search results";
	public static String sColombiaGiroType = "Colombia Giro";
	public static String sColombiaCollection = "ColombiaCollection";
	public static String sDaysToExpAboveLimitMsg = "Days to Expiration are above the maximum limit for the Giro %s.";
	public static String sDaysToExpBelowLimitMsg= "Days to Expiration are below the minimum limit for the Giro %s.";
	public static String sRecipients = "Recipients"; 
	public static String sPmtRecipientSuccessMsg = "Recipient %s has been created successfully.";
	
	/**
	 * The eleven labels of the recipient filter list, in list order, starting with the "Show All"
	 * default.
	 */
	public static String[] sRecipientFilterValues = {"Show All", "Recipient Name", "Recipient ID - ID Type", "Payor Branch ID", "Branch Name", "Amount",
														"Status", "Payment Type", "Transaction Reference", "Days to Expiration", "Expiration Date"};
	public static String sShowAll = "Show All";
	public static String sNoIdentierErrorMessage = "Your account is not set up properly for Tax Payment Type. Please contact your financial institution for assistance.";
	public static String sDayToExpPlusOne = "61";
	public static int iZero = 0;
	public static String sZeroAll = "Zero All";
	public static String sRemoveAll = "Remove All";
	public static String sAllActive = "All Active";
	public static String sAllHold = "All Hold";
	public static String sPmtAcctReqMsg = "Payment Account is required.";
	public static String sPmtAmtReqMsg = "Amount for recipient %s is required.";
	public static String sPmtExpDaysReqMsg = "Days to Expiration for recipient %s is required.";
	/**
	 * Anchored pattern: two digits, slash, two digits, slash, four digits, one whitespace
	 * character, then two digits, colon and two digits; any other length or separator fails to
	 * match.
	 */
	public static String sDateTimePattern = "^\\d\\d/\\d\\d/\\d\\d\\d\\d\\p{Space}\\d\\d:\\d\\d$";
	
	//HashMap Entry Variables
	public static String sHmPaymentNumber = "PaymentNumber";
	/**
	 * Keys read from the test data maps; HashMap lookup is case-sensitive, so the test data must
	 * spell each key exactly, for example "companyID" and "User ID" with its space.
	 */
	public static String sHmOriginatingAccount = "OriginatingAccount";
	public static String sHmCreateNew = "CreateNew";
	public static String sHmAmount = "Amount";
	public static String sHmRecurring = "Recurring";
	public static String sHmDaysToExpiration = "DaysToExpiration";
	public static String sHmApproveOnSubmit = "ApproveOnSubmit";
	public static String sHmPaymentType = "PaymentType";
	public static String sHmStatus = "Status";
	public static String sHmNoOfRecipients = "NoOfRecipients";
	public static String sHmInvoiceNo = "InvoiceNumber";
	public static String sHmTransRef = "TransRef";
	public static String sHmCollection = "Collection";
	public static String sHmID = "ID";
	public static String sHmName = "Name";
	public static String sHmIDType = "IDType";
	public static String sHmAccountType = "AccountType";
	public static String sHmAccountNumber = "AccountNumber";
	public static String sHmBank = "Bank";
	public static String sHmPaymentDate = "PaymentDate";
	public static String sHmConfidential = "Confidential";
	public static String sHmSaveAsTemplate = "SaveAsTemplate";
	/**
	 * Note the lower-case first letter in "companyID"; a key spelled "CompanyID" would be a
	 * different entry.
	 */
	public static String sHmCompanyID = "companyID";
	public static String sHmVerifyPageNames = "VerifyPageNames";
	public static String sHmSearchRecipient = "SearchRecipient";
	public static String sHmSearchBy = "SearchBy";
	public static String sHmSearchValue = "SearchValue";
	public static String sHmRecipientAdvisingText = "RecipientAdvisingText";
	public static String sHmOBOMode = "OBOMode";
	public static String sHmUserID = "User ID";
	public static String sHmActivity = "Activity";
	public static String sHmDateTime = "Date/Time";
	public static String sHmTab = "Tab";
	
	//Payment Types
	public static String sPaytType_Tax = "Tax";
	/**
	 * Payment type labels for Giro recipients, selected by their visible text.
	 */
	public static String sPaytType_Cash = "Cash";
	public static String sPaytType_Check = "Check";
	
	/**
	 * Shared static slots; the methods below that return a payment number declare a local
	 * sPaymentNumber, which shadows this field, so those methods do not write it.
	 */
	public static String sRecipientName;
	public static String sPaymentNumber;
	public static String sBenTestData;
	public static String[] sSplitedTestData;
	
	/**
	 * Expected validation messages for recipient IDs; tests compare them with the error panel
	 * text, so wording and numeric ranges must stay exactly as the application prints them.
	 */
	public static String sIDCardLength = "For Recipient ID Type Identity Card, Recipient ID must be 10 or 11 numeric characters.";
	public static String sIDCardStatWithZero10Digit = "For Recipient ID Type Identity Card, Recipient ID must be in the numeric range of 1000000001 to 9999999999.";
	public static String sIDCardStatWithZero11Digit = "For Recipient ID Type Identity Card, Recipient ID must be in the numeric range of 10000000000 to 99999999999.";
	public static String sIDCardAlphanumeric = "Recipient ID is invalid, must be numeric.";
	
	public static String sCivilRegistrationStatWithZero = "For Recipient ID Type Civil Registration, Recipient ID must be in the numeric range of 1000000001 to 9999999999.";
	public static String sCivilRegistrationAlphanumeric = "Recipient ID is invalid, must be numeric.";
	
	public static String sPassportAllZero = "Recipient ID does not pass the format validations of the recipient ID type.";
	public static String sPassportSpecialCharaters = "For Recipient ID Type Passport, Recipient ID must be numeric and contain 11 or fewer characters.";
	
	/**
	 * Operation names; if resolved with valueOf, the input must match a constant name exactly,
	 * including case.
	 */
	public enum PaymentOperations {
		Modify, Update, Reject, Delete, Approve, SaveAsTemplate, SaveIncomplete
	}

	/**
	 * Workflows resolve the map's PaymentType value with valueOf, so it must be one of these five
	 * names exactly ("OtherThirdParty" with no spaces). An unknown value throws
	 * IllegalArgumentException and a missing key throws NullPointerException, and both land in the
	 * callers' catch blocks.
	 */
	public enum PaymentType {
		Payroll, Supplier, OtherThirdParty, Collection, Giro
	}

	/**
	 * searchPayment resolves the map's "Tab" value against these names; each one picks both the
	 * tab link and the Payments_PaymentCenter table id.
	 */
	public enum PaymentTab {
		Pending, Processed, All
	}

	/**
	 * The heading text is spliced into a single-quoted XPath literal and compared with text() for
	 * equality, so the argument must match the whole text node and must not contain an apostrophe.
	 */
	public static StaticText stPaymentSectionHeading(final String sSectionHeadingName) {
		return new StaticText(
				"//*[contains(@class,'content_box_head_mid_left') and text()='"+sSectionHeadingName+"']");
	}
	
	public static Image imgRecFilterTooltipIcon() {
		return new Image(
				"//a[@id='bulkRecipients_tooltip_anchor']/img[@class='tooltip_icon']");
	}

	/**
	 * Resolves to the heading div that comes after an imgPad icon whose src contains negDrop.gif,
	 * so it is found only while such an icon precedes the named heading.
	 */
	public static Image imgPaymentSectionExpanded(final String sSectionHeadingName) {
		return new Image("//div//img[@class='imgPad' and contains(@src,'negDrop.gif')]"
				+ "/following::div[text()='"+sSectionHeadingName+"']");
	}

	/**
	 * Header of the message panel; workflows compare its text with "Successful Submit" before
	 * reading the message list.
	 */
	public static StaticText stSuccessSubmit() {
		return new StaticText("//*[@id='messagepanel']/h4");
	}

	/**
	 * First list item of the message panel; the payment-number parsers split this text on spaces
	 * and pick a word by position.
	 */
	public static StaticText stSuccessMessageText() {
		return new StaticText("//*[@id='messagepanel']/ol/li");
	}
	
	/**
	 * Whole ordered list of the error panel; enterInvalidRecipientIDAndContinue treats its
	 * visibility as proof that validation failed.
	 */
	public static StaticText stErrorMessageText() {
		return new StaticText("//section[@id='errorpanel']/ol");
	}
	
	/**
	 * Matches every cell of the first registration row; validateRegSearch counts these matches to
	 * tell a result row from a one-cell "no data" row.
	 */
	public static Table tblRegTable() {
		return new Table("//table[@ id='templateList_table']/tbody/tr[1]/td");
	}
	
	/**
	 * Matches any table cell on the page whose whole text equals the name, not only cells of one
	 * table.
	 */
	public static StaticText stRecipName(String sRecipName) {
		return new StaticText("//tr//td[text()='"+sRecipName+"']");
	}

	public static StaticText stRegName() {
		return new StaticText("//table[@ id='templateList_table']/tbody/tr[1]/td[2]");
	}
	
	public static Link lnkServicePayments(){
		return new Link("//h3[contains(text(),'Manage')]/following::a[contains(text(),'Service Payments')]");
	}
	
	public static Link lnkCreateRegistration(){
		return new Link("//*[@id='TemplateListDropDownButton']/span");

	}
	
	public static Link lnkCreateColumbiaserviceRegistration(){
		return new Link(".//*[@id='TemplateListDropDownButton_menu']/a");

	}
	
	public static Link lnkManualPayments(){
		return new Link("//div[@id='paymentCentre']/descendant::a[contains(text(),'Manual Payments')]");
	}
	
	public static Link lnkRegistrationOptions(){
		return new Link("//a[@id='paymentsDropDown']/span");

	}
	public static Link lnkCreateNewRegistration(){
		return new Link("//div[@id='paymentsDropDown_menu']/a[contains(text(),'Create New Registration')]");

	}
	
	public static Link lnkSelectAll(){
		return new Link("//*[@id='selectall_Link']");

	}
	
	public static CheckBox chkSelectAll(){
		return new CheckBox("//*[@type='checkbox']");

	}
	
	public static CheckBox chkAdvSearchApprove(){
		return new CheckBox("//*[@id='approvalChoice']");

	}
	
	public static Link lnkMCreatePayment(){
		return new Link("//a[@id='submitButton_Link']/span");

	}
	
	public static Link lnkRegisterServices() {
		return new Link("//a[text()='Registered Services']");
	}

	public static Link lnkAcceptDisclaimer() {
		// Uses the strategy=value form instead of XPath; "class=PrimaryButton" matches by CSS
		// class, so it hits whichever primary button the page shows.
		return new Link("class=PrimaryButton");
	}
	
	public static Link lnkDeclineDisclaimer() {
		return new Link("class=SecondaryButton");
	}
	
	public static Link lnkPaymentTab() {
		return new Link("link=Payments");
	}

	public static Link lnkPaymentCenter() {
		return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'Payment Center')]");
	}

	/**
	 * Links are scoped to the list whose h3 reads 'Create Colombia Payments'; contains(text()) is
	 * a partial match, so the first link whose text contains the label is taken.
	 */
	public static Link lnkPayroll() {
		return new Link("//ul[h3[text()='Create Colombia Payments']]//a[contains(text(),'Colombia Payroll')]");
	}

	public static Link lnkSupplier() {
		return new Link("//ul[h3[text()='Create Colombia Payments']]//a[contains(text(),'Colombia Supplier')]");
	}

	public static Link lnkThirdParty() {
		return new Link("//ul[h3[text()='Create Colombia Payments']]//a[contains(text(),'Colombia Other Third Party')]");
	}

	/**
	 * Partial match on 'Colombia Collection' also accepts longer texts such as 'Colombia
	 * Collections'.
	 */
	public static Link lnkCollection() {
		return new Link("//ul[h3[text()='Create Colombia Payments']]//a[contains(text(),'Colombia Collection')]");
	}
	
	/**
	 * The Locale variants match on the href path instead of link text, so they do not depend on
	 * the displayed wording; the *Locale workflows use them.
	 */
	public static Link lnkPayrollLocale() {
		return new Link("//a[contains(@href,'/bulk/colpyrl/payment/')]");
	}

	public static Link lnkSupplierLocale() {
		return new Link("//a[contains(@href,'/bulk/colsuplr/payment/')]");
	}

	public static Link lnkThirdPartyLocale() {
		return new Link("//a[contains(@href,'/bulk/colotp/payment/')]");
	}

	public static Link lnkCollectionLocale() {
		return new Link("//a[contains(@href,'/bulk/colcoll/payment/')]");
	}

	/**
	 * Matches any link in the Create Colombia Payments list whose text contains 'Giro'.
	 */
	public static Link lnkGiro() {
		return new Link("//ul[h3[text()='Create Colombia Payments']]//a[contains(text(),'Giro')]");
	}

	public static TextField tfDate() {
		return new TextField("//*[@id='executionDate']");
	}

	public static Table tblRecipientsResultRow() {
		return new Table("//table[@id='list_table']/tbody/tr");
	}

	public static Table tblRecipientsResults() {
		return new Table("//table[@id='list_table']");
	}
	
	public static Table tblRecipientsList() {
		return new Table("//table[@id='bulkRecipients_table']");
	}

	/**
	 * Row numbers are 1-based XPath positions and the column is fixed; the path is not tied to a
	 * table id, so it matches that cell in any tbody on the page.
	 */
	public static StaticText stRecipientID(int iRowCount) {
		return new StaticText("//tbody/tr["+iRowCount+"]/td[3]");
	}

	public static StaticText stRecipientBankID(int iRowCount) {
		return new StaticText("//tbody/tr["+iRowCount+"]/td[4]");
	}

	public static StaticText stRecipientAcctNumber(int iRowCount) {
		return new StaticText("//tbody/tr["+iRowCount+"]/td[5]");
	}

	public static TextField tfServiceAcctID() {
		return new TextField("//*[@id='serviceRecipientAccountNumber']");
	}

	public static TextField tfCreateRegistrationName() {
		return new TextField("//*[@id='templateName']");
	}

	/**
	 * Same fromParty id as lstPaymentmeth, lstCreateRegDebitAcct and lstPaytAccount; all four
	 * factories reach the same select element.
	 */
	public static ListBox lstOrigintngAccount() {
		return new ListBox("//*[@id='fromParty']");
	}
	public static ListBox lstPaymentmeth() {
		return new ListBox("//*[@id='fromParty']");
	}
	

	public static ListBox lstServiceCompanyType(){
		return new ListBox("//*[@id='svcCompType']");
	}

	/**
	 * Workflows use this factory for the recurring choice and rbOneTime for the one-time choice,
	 * so each workflow depends on the factory it calls, not on the wording of the id.
	 */
	public static RadioButton rbRecurring() {
		return new RadioButton("//input[@id='recurring_nonrecurring']");
	}

	public static ListBox lstRecurringSchedule() {
		return new ListBox("//select[@id='frequencySelectId']");
	}

	public static RadioButton rbSendNoOfPayments() {
		return new RadioButton("//*[@id='recurrenceDuration_finite']");
	}

	public static TextField tfNoOfPayments() {
		return new TextField("//*[@id='recurrenceNumber']");
	}

	public static TextField tfRegistrationName() {
		return new TextField("//*[@id='filterName']");
	}

	public static Link lnkFirstRecipient() {
		return new Link("//a[@id='editButton0_Link']");
	}

	public static Link btnDeleteRecipient() {
		return new Link("//a[@id='deleteModifiedRecipientButton_Link']");
	}

	public static TextField tfRegnameAdvSearch() {
		return new TextField("//*[@id='templateName']");
	}

	public static TextField tfNoOfPaymentEndDate() {
		return new TextField("//*[@id='endDate']");
	}

	public static Button btnSelectExisting() {
		return new Button("//a[@id='selectFromList_Link']");
	}
	
	public static Button btnImportFromFile() {
		return new Button("//*[@id='importRecipientButton_Link']");
	}

	public static Button btnDeleteReg() {
		return new Button("//*[@id='deleteButton_Link']/span");
	}


	public static Button btnDeleteReg1() {
		return new Button("//*[@id='submitButton_Link']/span");
	}

	/**
	 * id=0 is the first row checkbox in the recipient picker; selectingExistingRecipient treats
	 * its visibility as proof that at least one recipient is listed.
	 */
	public static CheckBox chkFirstRecipient() {
		return new CheckBox("id=0");
	}

	public static CheckBox chkSelectRecipient(int iIndex) {
		return new CheckBox("//input[@id="+iIndex+" and @type='checkbox']");
	}

	/**
	 * Finds the element whose whole text equals the name or ID, then takes the nearest checkbox
	 * before it in document order, which is the [1] position on the preceding axis.
	 */
	public static CheckBox chkSelectRecipient(String sRecipientNameID) {
		return new CheckBox("//*[text()='"+sRecipientNameID+"']/preceding::input[@type='checkbox'][1]");
	}

	/**
	 * Scoped to the thirdpartylist overlay because the main page's Continue button (btnContinue)
	 * has the same submitButton_Link id.
	 */
	public static Button btnDone() {
		return new Button("//div[@id='thirdpartylist']//*[@id='submitButton_Link']");
	}

	public static Button btnRegisterService() {
		return new Button("//a[@id='0_Link']/span");
	}

	public static Button btnContinueCreateReg() {
		return new Button("//*[@id='submitButton_Link']/span");
	}

	public static Button btnSubmitRegistration() {
		return new Button("//*[@id='submitButton_Link']");
	}

	public static Button btnApproveRegistration() {
		return new Button("//*[@id='approveButton_Link']");
	}

	public static Link lnkCancel() {
		return new Link("//a[@id='cancelButton_Link']");
	}

	public static ListBox lstFilter() {
		return new ListBox("//select[@id='searchKey']");
	}

	public static TextField tfSearchText() {
		return new TextField("//input[@id='searchValue']");
	}

	public static Button btnSearchBen() {
		return new Button("id=searchBtn");
	}

	public static Button btnSearchReg() {
		return new Button("//*[@id='submit_Link']/span");
	}

	public static Button btnSubmitReg() {
		return new Button("//*[@id='submitButton_Link']/span");
	}
	
	public static StaticText stRecipientID() {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr/td[1]/div[2]");
	}

	public static StaticText stRegTable() {
		return new StaticText("//*[@id='templateList_table']/tbody");
	}
	
	public static StaticText stBankID() {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr/td[2]/div[1]");
	}
	
	public static StaticText stBankName() {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr/td[2]/div[2]");
	}

	public static StaticText stAccountNumber() {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr/td[3]/div[1]");
	}

	public static StaticText stNoRecipientsSelected() {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr/td");
	}
	
	public static StaticText stPaymentAmount() {
		return new StaticText("//*[@id='amount']");
	}

	public static ListBox lstFilter1() {
		return new ListBox("//div[@id='thirdpartylist']//select[@id='searchKey']");
	}

	public static TextField tfSearchText1() {
		return new TextField("//div[@id='thirdpartylist']//*[@id='searchValue']");
	}

	public static Button btnSearchBen1() {
		return new Button("//div[@id='thirdpartylist']//*[@id='searchBtn']");
	}

	/**
	 * Opens the new-recipient form; createNewRecipient and enterPartialRecipientData then work
	 * inside the overlay frame it brings up.
	 */
	public static Button btnCreateNew() {
		return new Button("id=bulkSubmitButton_Link");
	}
	
	public static CheckBox chkSaveToRecipientList(){
		return new CheckBox("//*[@id='saveToList']");
	}

	/**
	 * Row ids are 0-based: index 0 is the first recipient row, matching tfAmount() and
	 * lstStatus1().
	 */
	public static TextField tfAmountRecip(int iIndex) {
		return new TextField("//*[@id='lineItemAmount"+iIndex+"']");
	}

	public static TextField tfAmount(int i) {
		return new TextField("//*[@id='recipientAcctAmount"+i+"']");
	}

	public static Button btnContinue() {
		return new Button("//a[@id='submitButton_Link']");
	}

	/**
	 * The numbered variants are shifted by one: tfAmount() is lineItemAmount0, tfAmount2() is
	 * lineItemAmount1 and tfAmount3() is lineItemAmount2.
	 */
	public static TextField tfAmount() {
		return new TextField("//*[@id='lineItemAmount0']");
	}
	
	public static TextField tfRecipientAmount(int iIndex) {
		return new TextField("//input[@id='recipientAcctAmount"+iIndex+"']");
	}
	public static TextField tfRecipientAmount() {
		return new TextField("//input[starts-with(@id,'recipientAcctAmount')]");
	}

	/**
	 * Second recipient row (lineItemAmount1).
	 */
	public static TextField tfAmount2() {
		return new TextField("//*[@id='lineItemAmount1']");
	}

	public static TextField tfAmount3() {
		return new TextField("//*[@id='lineItemAmount2']");
	}

	public static TextField tfInvoiceNo1() {
		// The invoice ids use a double underscore before beneficiaryReference, while tfTransRef
		// uses a single one; the two locators therefore find different fields.
		return new TextField("//*[@id='formLineItems_0__beneficiaryReference']");
	}

	/**
	 * 0-based row index spliced into the id; stExpirationDate reads the auxiliary label the page
	 * shows beside the same row's field.
	 */
	public static TextField tfDaysToExpire(int iIndex) {
		return new TextField("//input[@id='formLineItems_" + iIndex + "_daysToExpire']");
	}
	
	public static StaticText stExpirationDate(int iIndex) {
		return new StaticText("//div[@id='formLineItems_" + iIndex + "_daysToExpire_auxiliary_label']");
	}

	/**
	 * Double-underscore form, the same pattern as tfInvoiceNo1 when iIndex is 0.
	 */
	public static TextField tfInvoiceNo(int iIndex) {
		return new TextField("//*[@id='formLineItems_"+iIndex+"__beneficiaryReference']");
	}

	/**
	 * Single-underscore form of the row reference id; do not merge it with tfInvoiceNo.
	 */
	public static TextField tfTransRef(int iIndex) {
		return new TextField("//*[@id='formLineItems_"+iIndex+"_beneficiaryReference']");
	}
	
	public static TextField tfServiceAccountId() {
		return new TextField("//*[@id='beneficiaryReference']");
		
	}

	public static TextField tfInvoiceNo2() {
		return new TextField("//*[@id='formLineItems_1__beneficiaryReference']");
	}

	public static TextField tfInvoiceNo3() {
		return new TextField("//*[@id='formLineItems_2__beneficiaryReference']");
	}

	/**
	 * Found by its visible text, so it depends on the button wording 'Submit Payment' rather than
	 * on an id.
	 */
	public static Button btnSubmitPayment() {
		return new Button("//*[text()='Submit Payment']");
	}

	public static Button btnSubmitPaymnt() {
		return new Button("//a[@id='approveButton_Link' ]");
	}


	public static Button btnRejectRegisterservice() {
		return new Button("//*[@id='rejectButton_Link']/span");
	}

	/**
	 * Exact-text matches anywhere on the page; any other element whose whole text is 'Pending',
	 * 'Processed' or 'All' would be matched as well.
	 */
	public static Link lnkPending() {
		return new Link("//*[text()='Pending']");
	}
	
	public static Link lnkPendingApproval() {
		return new Link("//*[@id='templateListApproveButton0_Link']");
	}
	
	public static Link lnkProcessed() {
		return new Link("//*[text()='Processed']");
	}
	
	public static Link lnkAll() {
		return new Link("//*[text()='All']");
	}

	/**
	 * Result-row checkboxes are numbered from 0 (xactSelect0, xactSelect1, and so on); the
	 * no-argument form is always the first row.
	 */
	public static CheckBox chkSelect() {
		return new CheckBox("//*[@id='xactSelect0']");
	}
	
	public static CheckBox chkSelect(int iIndex) {
		return new CheckBox("//*[@id='xactSelect"+iIndex+"']");
	}

	/**
	 * normalize-space makes the link text comparison ignore surrounding and repeated whitespace;
	 * the checkbox taken is the nearest one before that link.
	 */
	public static CheckBox chkSelectPayment(String sPaymentNumber) {
		return new CheckBox("//a[@id='editButton_Link' and normalize-space(text())='"+sPaymentNumber+"']"+
		"/preceding::input[@type='checkbox'][1]");
	}
	
	public static Link lnkSearch() {
		return new Link("//*[@id='transferCenterSearchButton_Link']");
	}

	public static TextField tfRecipientName() {
		return new TextField("id=thirdPartyNameRecip");
	}
	
	public static ListBox lstPaymentType() {
		return new ListBox("//select[@id='paymentType']");
	}
	
	public static ListBox lstDebitAcct() {
		return new ListBox("//*[@id='originatingAccountOid']");
	}

	public static ListBox lstCreateRegDebitAcct() {
		return new ListBox("//*[@id='fromParty']");
	}
	
	public static ListBox lstPaymentMethod() {
		return new ListBox("//*[@id='pmtMethod']");
	}
	
	public static ListBox lstAdvSrchPaymentMethod() {
		return new ListBox("//*[@id='servicePaymentmethod']");
	}

	public static Link lnkEdit() {
		return new Link("id=editButton_Link");
	}

	public static Button btnSaveIncompletePayment() {
		return new Button("//a[@id='saveIncompleteButton_Link']");
	}
	
	public static Button btnDeleteOnEdit() {
		return new Button("//a[@id='deleteButton_Link']");
	}

	public static Button btnDeletePaymentSubmit() {
		return new Button("//a/span[text()='Delete Payment']");
	}
	
	/**
	 * Opens the amount Set All menu; lnkAmountSetAllMenuItem(i) then picks the i-th entry, counted
	 * from 1 as XPath positions are.
	 */
	public static Button btnAmountSetAll() {
		return new Button("//a[@id='allzeroButton']/span[text()='Set All']");
	}
	
	public static Link lnkAmountSetAllMenuItem(int iIndex) {
		return new Link("//div[@id='allzeroButton_menu']/a["+iIndex+"]");
	}
	
	public static Link lnkAmountSetAllMenuItem() {
		return new Link("//div[@id='allzeroButton_menu']/a");
	}
	
	/**
	 * Same pattern for the status column's Set All menu.
	 */
	public static Button btnStatusSetAll() {
		return new Button("//a[@id='allAHPButton']/span[text()='Set All']");
	}
	
	public static Link lnkStatusSetAllMenuItem(int iIndex) {
		return new Link("//div[@id='allAHPButton_menu']/a["+iIndex+"]");
	}
	
	public static Link lnkStatusSetAllMenuItem() {
		return new Link("//div[@id='allAHPButton_menu']/a");
	}
	
	public static Button btnConfirmDeletePayment() {
		return new Button("//a[@id='submitButton_Link']");
	}

	//locators for Preview payment page
	public static TextField tfRecptPrimaryName() {
		return new TextField("//input[@id='dependentSubForm_primaryName']");
	}
	public static TextField tfRecptPrimaryLastName() {
		return new TextField("//input[@id='dependentSubForm_primaryLastName']");
	}
	public static StaticText stFormOfPayment_Mandatory() {
		return new StaticText("//div[@id='dependentSubForm-formOfPayment_input_field']/div[1]");
	}
	public static StaticText stPayerBranch_Mandatory() {
		return new StaticText("//div[@id='IntlBankSelection_form_label_div']");
	}
	public static StaticText stRecpCategory_Corporate() {
		return new StaticText("//div[@id='recipientCategoryContainer_input_field']");
	}
	public static StaticText stAddRecpNickName() {
		return new StaticText("//div[@id='addRecpNickname_form_input']");
	}
	public static StaticText stRecptNickName_Mandatory() {
		return new StaticText("//div[@id='nickName_input_field']");
	}
	public static Button btnFullBranchList() {
		return new Button("//a[@id='priBankSearchButton_Link']");
	}
	public static Button btnSelect() {
		return new Button("//a[@id='submitButton0_Link']");
	}
	/**
	 * The index is a string spliced between authorizedThirdParties_ and __, so "0" addresses the
	 * first authorized third party block.
	 */
	public static TextField tfAuthThirdPartyName(String index) {
		return new TextField("//input[@id='dependentSubForm_authorizedThirdParties_"+ index+ "__authPartyName']");	
	}
	public static ListBox lstAuthThirdPartyIdType(String index) {
		return new ListBox("//select[@id='dependentSubForm_authorizedThirdParties_"+ index+ "__authPartyIdType']");
	}
	public static TextField tfAuthThirdPartyIdNum(String index) {
		return new TextField("//input[@id='dependentSubForm_authorizedThirdParties_"+ index+ "__authPartyId']");
	}
	public static Button btnSubmit() {
		return new Button("//a[@id='submitButton_Link']");
	}
	public static TextField tfAmount_Paytscreen(int index) {
		return new TextField("//input[@id='recipientAcctAmount"+ index+ "']");
	}
	/**
	 * Link in the first cell of the first recipient row on the create page.
	 */
	public static Link lnkRecptNameLink_CreatePage() {
		return new Link("//table[@id='bulkRecipients_table']/tbody/tr[1]/td[1]//div/div/a");
	}
	public static StaticText stAuthThirdPartyName_Mandatory() {
		return new StaticText("//div[@id='dependentSubForm-authorizedThirdParties[0]-authPartyName_input_field']");
	}
	public static StaticText stAuthThirdPartyIdType_Mandatory() {
		return new StaticText("//div[@id='dependentSubForm-authorizedThirdParties[0]-authPartyIdType_input_field']");
	}
	public static StaticText stAuthThirdPartyIdNumber_Mandatory() {
		return new StaticText("//div[@id='dependentSubForm-authorizedThirdParties[0]-authPartyId_input_field']");
	}
	//end
	
	public static ListBox lstCollectionType() {
		return new ListBox("//select[@id='subType']");
	}
	
	public static ListBox lstStatus() {
		return new ListBox("//select[contains(@id,'lineItemStatus')]");
	}
	
	public static ListBox lstStatus1() {
		return new ListBox("//select[@id='lineItemStatus0']");
	}
	
	public static ListBox lstStatus2() {
		return new ListBox("//select[@id='lineItemStatus1']");
	}
	
	public static ListBox lstAdvSearchStatus() {
		return new ListBox("//*[@id='statusCode']");
	}
	
	public static ListBox lstStatus3() {
		return new ListBox("//select[@id='lineItemStatus2']");
	}

	public static Button btnAdvanceSearch() {
		return new Button("//*[text()='Advanced Search']");
	}
	
	/**
	 * Requires the multiSel class as well as the id, so only the multi-select form of the list
	 * matches.
	 */
	public static ListBox lstPaymentTypeAdvSearch() {
		return new ListBox("//select[@id='paymentTypes' and @class='multiSel']");
	}

	public static ListBox lstPaymentStatusAdvSearch() {
		return new ListBox("id=statusCode");
	}
	
	public static TextField tfPaymentNumber() {
		return new TextField("//input[@id='sequenceNumber']");
	}
	
	public static Button btnSearch() {
		return new Button("//div[@id='advSrchButtonContainer_form_input']//a[@id='continueAdvSearch_Link']/span");
	}
	
	public static Button btnRegSearch() {
		return new Button("//span[text()='Search']");
	}
	
	public static Button btnRegAdvSearch() {
		return new Button("//*[@id='searchButton_Link']/span");
	}

	/**
	 * Exact text match; lnkPaymentEdit is the whitespace-tolerant version and is the one the
	 * search workflows use.
	 */
	public static Link lnkPaymentNumber(String sPaymentNumber) {
		return new Link("//a[text()='"+sPaymentNumber+"']");
	}
	
	public static StaticText stLastModifiedByProcessedTab() {
		return new StaticText("//*[@id='processedTable_table']/tbody/tr/td[8]/div[1]");
	}
	
	public static StaticText stLastModifiedByAllTab() {
		return new StaticText("//*[@id='allTable_table']/tbody/tr[1]/td[8]/div[1]");
	}

	public static Button btnViewPaymentHistory() {
		return new Button("id=historyButton_Link");
	}

	/**
	 * Row one of the history table is taken as the create activity and row two as the approve
	 * activity; the checks depend on the history being listed in that order.
	 */
	public static StaticText stUserIDCreateActivity() {
		return new StaticText("//*[@id='historyTableUKPmt_table']/tbody/tr/td[1]");
	}

	public static StaticText stUserIDApproveActivity() {
		return new StaticText("//*[@id='historyTableUKPmt_table']/tbody/tr[2]/td[1]");
	}
	
	public static Button btnCloseOverlay() {
		return new Button("//span[@id='ui-dialog-title-overlayContainerFrame']//../a/span");
	}
	

	public static Link lnkPendingApproal() {
		return new Link("//*[@id='authButton_Link']");
	}
	
	public static Button btnApprove() {
		return new Button("//*[@id='submitButton_Link']");
	}
	
	/**
	 * Row numbers are 1-based and boxed; unboxing happens in the string concatenation, so a null
	 * row prints as "null" in the path.
	 */
	public static StaticText stRecipientName(Integer iRowNumber) {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr[" + iRowNumber + "]/td[1]/div[1]");
	}

	public static StaticText stRecipientStatus(Integer iRowNumber) {
		return new StaticText("//*[@id='bulkRecipients_table']/tbody/tr[" + iRowNumber + "]/td[8]");
	}


	public static RadioButton rbOneTime() {
		return new RadioButton("//input[@id='recurring_recurring']");
	}
	
	public static CheckBox chkConfidental() {
		return new CheckBox("id=confidential");
	}
	
	/**
	 * Unlike the other factories this one is an instance method, so calling it needs a
	 * ColombiaPayments object.
	 */
	public StaticText stRegistrationName(){
		return new StaticText("//a[@ id='editButton0_Link']");
	}
	
	
	public static Link lnkColombiaRecipients() {
		return new Link("//a[contains(text(),'Colombia Recipients')]");
	}


	/**
	 * tfSDate and stDate build the same scheduledExecutionDate locator; both return a TextField.
	 */
	public static TextField tfSDate() {
		return new TextField("//*[@id='scheduledExecutionDate']");
	}
	
	public static TextField stDate() {
		return new TextField("//*[@id='scheduledExecutionDate']");
	}
	
	public static CheckBox chkSaveAsTemplate() {
		return new CheckBox("id=saveAsTemplate");
	}
	
	public static Link lnkPayments() {
		return new Link("link=Payments");
	}
	
	public static Link lnkRegEdit(String sRegName) {
		return new Link("//a[contains(text(),'" +sRegName + "')]");
	}
	
	/**
	 * normalize-space comparison: a link text with padding around the number still matches.
	 */
	public static Link lnkPaymentEdit(String sPaymentNumber) {
		return new Link("//a[normalize-space(text())='"+sPaymentNumber+"']");
	}
	
	public static Link btnReject() {
		return new Link("//a[@id='rejectButton1_Link']");
	}
	public static Link btnRejectSubmit() {
		return new Link("//a[@id='rejectButton_Link']");
	}
	
	public static Link btnDelete() {
		return new Link("//a[@id='deleteButton1']");
	}
	
	public static Link btnDeleteSubmit() {
		return new Link("//a[@id='deleteButton_Link']");
	}
	
	public static Button btnBack() {
		return new Button("//a[@id='backButton_Link']");
	}
	
	public static RadioButton rbMovePaymentNextDay() {
		return new RadioButton("//input[@id='rollDate_schedule.hint.NEXT_PROCESSING_DAY']");
	}
	
	public static RadioButton rbMovePaymentPrevDay() {
		return new RadioButton("//input[@id='rollDate_schedule.hint.PREVIOUS_PROCESSING_DAY']");
	}
	
	public static RadioButton rbContinueRecurring() {
		return new RadioButton("//input[@id='recurrenceDuration_indefinite']");
	}
	
	public static RadioButton rbEndOnThisDay() {
		return new RadioButton("//input[@id='recurrenceDuration_endDate']");
	}

	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("//input[@id='approvalChoice']");
	}
	
	public static Link btnRejectPayment() {
		return new Link("//a/*[text()='Reject']");
	}
	
	public static Button btnDeletePayment() {
		return new Button("//a/*[text()='Delete']");
	}

	/**
	 * contains() is a partial match, so when several payment links contain the number, the first
	 * match in document order sets the anchor, and the first authButton after it is returned.
	 */
	public static Link lnkPendingApproval(String sPaymentNumber) {
		return new Link("//a[contains(text(),'" +sPaymentNumber + "')]//following::a[@id='authButton_Link'][1]");
	}
	
	public static CheckBox chkPaymentToApprove(String sPaymentNumber) {
		return new CheckBox("//a[contains(text(),'"+sPaymentNumber +"')]//preceding::input[@type='checkbox'][1]");
	}
	
	public static Button btnApprovePayment() {
		return new Button("//a/span[text()='Approve']");
	}
	
	/**
	 * Looks for the text node equal to sSeriesOfPayments that comes before a br element, then
	 * takes the nearest earlier radio whose name is deleteRecurrenceOption[iIndex]; the index
	 * selects which payment's option group is used.
	 */
	public static RadioButton rbSeriesDeletePayments(int iIndex) {
		return new RadioButton("//br/preceding::text()[normalize-space(.)='" +sSeriesOfPayments + "']"
				+ "/preceding::input[@name='deleteRecurrenceOption[" +iIndex + "]'][1]");
	}

	public static RadioButton rbCurrentOnlyDeletePayments(int iIndex) {
		return new RadioButton("//text()[normalize-space(.)='" +sCurrentPaymentOnly + "']"
				+ "/preceding::input[@name='deleteRecurrenceOption[" +iIndex + "]'][1]");
	}
	
	/**
	 * Matches every input element; the widget library decides which match it acts on.
	 */
	public static TextField tfInputFieldsPreviewPayment() {
		return new TextField("//input");
	}
	
	/**
	 * In XPath, //input[n] is each input that is the n-th input child of its parent, not the n-th
	 * input on the page.
	 */
	public static TextField tfInputFieldsPreviewPayment(int iIndex) {
		return new TextField("//input["+iIndex+"]");
	}
	public static TextField tfRecipientNickName(){
		return new TextField("id=nickName");
	}
	public static ListBox lstPaytAccount() {
		return new ListBox("//select[@id='fromParty']");
	}
	public static StaticText stPaytAcctIdentifier() {
		return new StaticText("//div[@id='accountIdentifier1_input_field']");
	}
	public static StaticText stPaytAcctIdentifierName() {
		return new StaticText("//div[@id='accountIdentifier1_form_input']//div[1]/span");
	}
	public static StaticText stPaytAcctIdentifieAcctId() {
		return new StaticText("//div[@id='accountIdentifier2_form_input']/span/span[1]");
	}
	public static StaticText stPaytAcctIdentifieAcctIdType() {
		return new StaticText("//div[@id='accountIdentifier2_form_input']/span/span[2]");
	}
	public static StaticText stPaytAcctIdentifier_AcctNumId() {
		return new StaticText("//div[@id='accountIdentifier2_form_input']/span");
	}
	public static Button btnContinue_CreatePage() {
		return new Button("//a[@id='submitButton_Link']");
	}
	/**
	 * Takes the first row whose cell contains 'Colombia Giro', steps three cells back, and returns
	 * the first link there; the outer (...)[1] keeps only the first match on the page.
	 */
	public static Link lnkGiroPaytNumberLink() {
		return new Link("(//td[div[contains(text(),'Colombia Giro')]]/preceding-sibling::td[3]/div/div/div/a[1])[1]");
	}
	
	//Start - Common Business Functionality
	/**
	 * This method is used to navigate to the Payments Tab.
	 */
	public static void navigateToPaymentsTab() {
		try {
			// Menu navigation is delegated to OB_Menu_Navigation; errors are logged here rather
			// than passed to the caller.
			OB_Menu_Navigation.navigateToPaymentsMenu();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to Payments tab, navigateToPaymentsTab()", e);
		}
	}
	
	/**
	 * This method is to navigate to Colombia PAyroll page
	 * 
	 */
	public static void navigateColmbPaymntsPayroll(){
		try {
			navigateToPaymentsTab();
			// Waits with the long timeout because the Colombia links come from the Payments menu
			// that the previous call opens.
			lnkPayroll().waitForVisibility(Log.giAutomationLongTO);
			lnkPayroll().click();
		}catch(Exception e){
			Log.errorHandler("An exception occured when navigating Colombia Payments Payroll " , e);
		}
	}

	/**
	 * This method is used to navigate to Payment Center.
	 */
	public static void navigateToPaymentsCenter() {
		try {
			navigateToPaymentsTab();
			lnkPaymentCenter()
					.waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentCenter().click();
			// The disclaimer step follows the click so the Payment Center page is reachable for
			// the next action.
			SAMCommon.acceptDisclaimer();
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to Payments Center", e);

		}
	}
	
	/**
	 * This method is used to do an advanced search of Registration Services by status
	 * 
	 * @param strDefault
	 * @param strSelect
	 */
	public static void AdvanceSearchOnStatus(String strDefault,String strSelect){
		try{
			// Selects strDefault first, then strSelect in the same status list, before starting
			// the search.
			lstAdvSearchStatus().selectByLabel(strDefault);
			lstAdvSearchStatus().selectByLabel(strSelect);
			btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			tfRegistrationName().setText(" ");
			// Three outcomes: the chosen status text appears (pass), the "No Registrations" text
			// appears (also pass), or neither appears, which is reported to errorHandler.
			if(Browser.textExists(strSelect)){
				Log.logScriptInfo("Registration exists with"+strSelect+"status  Test case Passed");
			}else if(Browser.textExists("No Registrations")){
				Log.logScriptInfo(" Test case passed");
			}else{
				Log.errorHandler("Test Case Failed");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in doing Advance Search for Status",e);	
		}
	}
		
	/**
	 * This method is to combination searches and verification
	 * @param lstObj
	 * @param strFilter
	 * @param srch
	 */
	public static void combinationSearch(ListBox lstObj,String strFilter,String srch){
		try{
			btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			btnAdvanceSearch().click();
			OBCommon.switchToframe();
			// Reads the current defaults before changing anything; the check passes only when all
			// three lists show their initial labels.
			String strAdvPayMeth=lstAdvSrchPaymentMethod().getSelectedItemText();
			String strDebitAcct=lstDebitAcct().getSelectedItemText();
			String strPaymentStatus=lstPaymentStatusAdvSearch().getSelectedItemText();
			// These literals equal sDebitAcctType and sStatusAll, and comparison ignores case.
			if(strAdvPayMeth.equalsIgnoreCase("All")&& strDebitAcct.equalsIgnoreCase("Select an Debit Account")&& strPaymentStatus.equalsIgnoreCase("All Statuses"))
			{Log.logScriptInfo("Advance Search exists with Default Values");
			}else{
				Log.errorHandler("Advance Search  Default Values not set");
			}
			// After the default check, the debit account at index sPayIndex is chosen and its
			// label is remembered so the results can be matched against it.
			lstDebitAcct().selectByIndex(sPayIndex);
			String sDebAcct=lstDebitAcct().getSelectedItemText();
			// For a status search, the status list is reset to all statuses and the caller's list
			// is set by label; otherwise the caller's list is set by index sPayIndex and strFilter
			// is only used in the result check.
			if(srch.equalsIgnoreCase(searchStatus))
			{lstAdvSearchStatus().selectByLabel(sStatusAll);
			 lstObj.selectByLabel(strFilter);
			}else{
				 lstObj.selectByIndex(sPayIndex);
			}
			btnRegAdvSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			tfRegistrationName().setText(" ");
			// Passes when the filter text is on the page and either the remembered debit account
			// label or the literal in the else branch appears; each other outcome is reported to
			// errorHandler.
			if(Browser.textExists(strFilter)){
				Log.logScriptInfo("RegisterNames with selected Payment Method "+strFilter+ "found");
				if(Browser.textExists(sDebAcct)){
					Log.logScriptInfo("RegisterNames with selected DebitAcct "+sDebAcct+ "found");
					Log.logScriptInfo("Test case Passed");
				}else if(Browser.textExists("No registartions")){
					Log.logScriptInfo("Test case Passed");	
				}else{
					Log.errorHandler("Test case failed");
				}
			}else{
				 Log.errorHandler("RegisterNames with selected Payment Method "+strFilter+ "not found Test case Failed");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in testing AdvanceSearch",e);
		}
	}
		
	/**
	 * This method is used to create a Registration Service.
	 * @param hmCreateReg
	 */
	public static void createReg(final Map<String, String> hmCreateReg) {
		try {
			// Hovers and clicks the Payments tab, then opens Registered Services and the create
			// dropdown, waiting between steps because each menu appears only after the previous
			// click.
			lnkPaymentTab().mouseOver();
			lnkPaymentTab().click();
			lnkRegisterServices().waitForVisibility(Log.giAutomationShortTO);
			lnkRegisterServices().click();
			Platform.sleep(Log.giAutomationPause2TO);
			lnkCreateRegistration().waitForVisibility(Log.giAutomationShortTO);
			lnkCreateRegistration().click();
			lnkCreateRegistration().mouseOver();
			lnkCreateColumbiaserviceRegistration().waitForVisibility(Log.giAutomationShortTO);
			lnkCreateColumbiaserviceRegistration().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Create Registration",Log.giAutomationShortTO);
			String strServiceCompanytype=hmCreateReg.get("ServiceType");
			lstServiceCompanyType().waitForVisibility(Log.giAutomationShortTO);
			// "ServiceType" holds a list index as a string, not a label.
			lstServiceCompanyType().selectByIndex(hmCreateReg.get("ServiceType"));
			btnSearchReg().waitForVisibility(Log.giAutomationShortTO);
			btnSearchReg().click();
			btnRegisterService().waitForVisibility(Log.giAutomationShortTO);
			btnRegisterService().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Register Service",Log.giAutomationShortTO);
			tfCreateRegistrationName().waitForVisibility(Log.giAutomationShortTO);
			String strRegname=hmCreateReg.get("RegistrationName");
			String strDebit=	hmCreateReg.get("DebitAcct");
			String strServiceAcctID = hmCreateReg.get("ServiceAcctId");
			tfCreateRegistrationName().setText(strRegname);
			// "DebitAcct" is also an index into the debit account list.
			lstCreateRegDebitAcct().selectByIndex(strDebit);
			tfServiceAccountId().setText(strServiceAcctID);
			// The approve checkbox is used only when the page shows it and the map's
			// ApproveOnSubmit value is "Y"; reading that key requires it to be present, since a
			// missing value throws inside the try.
			if (chkAdvSearchApprove().isVisible()) {
				if (hmCreateReg.get(sHmApproveOnSubmit).equalsIgnoreCase("Y")) {
					chkAdvSearchApprove().click();
				}
			}
			btnContinueCreateReg().click();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Preview Service Registration",Log.giAutomationShortTO);
			// The same flag picks the final button: Approve for "Y", Submit for anything else, and
			// the success text is then required either way.
			if (hmCreateReg.get(sHmApproveOnSubmit).equalsIgnoreCase("Y")) {
				btnApproveRegistration().click();
				
			}else{
				btnSubmitRegistration().click();
			}
			Platform.sleep(Log.giAutomationPause2TO);	
			Browser.validateTextExists("Successful Submit",Log.giAutomationShortTO);
			Log.logScriptInfo("Create Registration passed");
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred creating Registration Services", e);
		}
	}

	/**
	 * This method is to navigate to Register services
	 */
	public static void navigateToRegisterServices() {
		try {
					// Clicks the tab first, then hovers so the Registered Services link is showing
					// before it is clicked.
					lnkPaymentTab().click();
					Platform.sleep(Log.giAutomationPause2TO);
					lnkPaymentTab().mouseOver();
					lnkRegisterServices().click();
					Platform.sleep(Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to Registration Services", e);
		}
	}
	
	/**
	 * This method is used to enter the Registration Name filter
	 * @param strName
	 */
	public static void setRegistrationName(String strName) {
		try {
			// The pause after typing gives the filter time before a following check reads the
			// list.
			tfRegistrationName().setText(strName);
			Platform.sleep(Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to Payments tab", e);
		}
	}
	
	/**
	 * This method is used to enter the Registration Name in Advanced Search on Registered services
	 * @param strName
	 */
	public static void setAdvRegistrationName(String strName) {
		try {
			tfRegnameAdvSearch().setText(strName);
			Platform.sleep(Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to Payments tab", e);
		}
	}
	
	
	/**
	 * This method is to validate Registration Search
	 * @param strfilRegistrationName
	 */
	public static void validateRegSearch(String strfilRegistrationName) {
		// Not wrapped in try, so a failing locator or split throws to the caller.
		int colcount = tblRegTable().countXpaths();
		System.out.println("no of columns are.." + colcount);
		// More than one cell in the first row counts as a real result row; otherwise the "No
		// Registrations" text must be present.
		if (colcount > 1) {
			String strRegName = stRegName().getText();
			// Only the text before the first newline is compared; a cell reading "RegA" followed
			// by a second line "Pending" yields "RegA", compared ignoring case.
			String[] strArray = strRegName.split("\n");
			String strTableRegName = strArray[0];
			if (strfilRegistrationName.equalsIgnoreCase(strTableRegName)) {
				Log.logScriptInfo("Regname exists");
			} else {
				Log.errorHandler("Regname does not match  test case failed");
			}

		} else if (Browser.textExists("No Registrations")) {
			Log.logScriptInfo("There are no Registernames with the name given");
		} else {
			Log.errorHandler("No Registrations does not exist Test case Failed");
		}

	}
	
	/**
	 * This method navigates to Create Colombia Payment for the given payment type
	 * @param hmCreatePayment
	 */
	public static void navigateToCreatePayment(final Map<String, String> hmCreatePayment) {
		try {
			navigateToPaymentsTab();
			// All five PaymentType constants are handled here, including Giro.
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationLongTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationLongTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationLongTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationLongTO);
				lnkCollection().click();
				break;
			case Giro:
				lnkGiro().waitForVisibility(Log.giAutomationLongTO);
				lnkGiro().click();
				break;
			}
			// Accepted after the menu click so the create page is usable afterwards.
			SAMCommon.acceptDisclaimer();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToCreatePayment()", e);
		}
	}
	
	/**
	 * This method is to navigate to create payment
	 * @param hmCreatePayment
	 */
	public static void navigateToCreatePaymentPage(final Map<String, String> hmCreatePayment) {
		try {
			
			// Unlike navigateToCreatePayment this does not open the Payments tab first, so the
			// caller must already have the menu showing; createPaymentOBOMode calls
			// navigateToPaymentsTab before it.
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {

			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationShortTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationShortTO);
				lnkCollection().click();
		break;
			case Giro:
				lnkGiro().waitForVisibility(Log.giAutomationShortTO);
				lnkGiro().click();
				break;

			}
			SAMCommon.acceptDisclaimer();
			// The originating account list is used as the sign that the create page has loaded.
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred navigating to create payment screen", e);
		}
	}

	/**
	 * This method is used to create new recipient
	 * 
	 * @param hmCreateRecipient
	 */
	public static void createNewRecipient(final Map<String, String> hmCreateRecipient) {
		try {
			// Create New opens an overlay; the waits and the frame switch below must happen in
			// this order before any recipient field can be reached.
			btnCreateNew().waitForVisibility(Log.giAutomationLongTO);
			btnCreateNew().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			// Giro recipients use a separate data entry routine; the other types fill the common
			// fields below.
			if (hmCreateRecipient.get(sHmPaymentType).equalsIgnoreCase(sGiro)) {
				ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);
			} else {
				ColombiaRecipients.tfName().waitForVisibility(Log.giAutomationLongTO);
				ColombiaRecipients.tfName().setText(hmCreateRecipient.get(sHmName));
				Platform.sleep(Log.giAutomationPause2TO);
				ColombiaRecipients.lstIDType().selectByLabel(hmCreateRecipient.get(sHmIDType));
				ColombiaRecipients.tfID().setText(hmCreateRecipient.get(sHmID));
				// "Checking" (any case) or an empty value selects Checking; any other value
				// selects Savings.
				if (hmCreateRecipient.get(sHmAccountType).equalsIgnoreCase("Checking")
						|| hmCreateRecipient.get(sHmAccountType).isEmpty()) {
					ColombiaRecipients.rbChecking().click();
				} else {
					ColombiaRecipients.rbSavings().click();
				}
				ColombiaRecipients.tfAccountNumber().setText(hmCreateRecipient.get(sHmAccountNumber));
				Platform.sleep(Log.giAutomationPause2TO);
				// "Bank" holds a list index as a string.
				ColombiaRecipients.lstBank().selectByIndex(hmCreateRecipient.get(sHmBank));
			}
			ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.btnSubmitRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Returns to the main document so the caller can keep filling the payment form.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating new recipient in createNewRecipient()", e);
		}
	}

	/**
	 * This method is used to select an existing recipient; a new recipient is
	 * created when none is listed and no search was requested
	 * 
	 * @param hmCreateRecipient
	 */
	public static void selectingExistingRecipient(final Map<String, String> hmCreateRecipient) {
		try {
			// Same map as createNewRecipient, because the method may fall back to creating the
			// recipient.
			btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			btnDone().waitForVisibility(Log.giAutomationLongTO);
			// Searches only when SearchRecipient equals OB_UI_Strings.sYChar; the search controls
			// are the ones shared with UOBAchPayments.
			if (hmCreateRecipient.get(sHmSearchRecipient).equalsIgnoreCase(OB_UI_Strings.sYChar)) {
				UOBAchPayments.lstFilter().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lstFilter().selectByLabel(hmCreateRecipient.get(sHmSearchBy).trim());
				UOBAchPayments.tfSearch().setText(hmCreateRecipient.get(sHmSearchValue).trim());
				UOBAchPayments.btnSearchTEL().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			// The first row checkbox being visible is the test for at least one listed recipient;
			// only that first row is selected.
			if (chkFirstRecipient().isVisible()) {
				chkFirstRecipient().check();
				btnDone().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
			} else {
				// With a search requested, an empty list is reported and no recipient is created;
				// without a search, the picker is cancelled and a new recipient is created from
				// the same map.
				if (hmCreateRecipient.get(sHmSearchRecipient).equalsIgnoreCase(OB_UI_Strings.sYChar)) {
					Log.errorHandler("No recipients found for search criteria");
				} else {
					lnkCancel().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();
					// In OBO mode the company frame must be selected again after leaving the
					// overlay, before Create New can be found.
					if( hmCreateRecipient.get(sHmOBOMode).equalsIgnoreCase("Y")){
					SAMUser.switchToframeCompanyOBO();
					}
					btnCreateNew().waitForVisibility(Log.giAutomationShortTO);
					createNewRecipient(hmCreateRecipient);
				}
			}
			// Fixed pause at the end whichever branch ran.
			Platform.sleep(Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while selecting recipient", e);
		}
	}

	/**
	 * This method is to partially create recipient
	 * 
	 * @param hmCreateRecipient
	 */
	public static void enterPartialRecipientData(final Map<String, String> hmCreateRecipient) {
		try {
			// Leaves the new-recipient overlay open and its frame selected on return, without ID
			// or Continue, so enterInvalidRecipientIDAndContinue can type the ID and continue in
			// that same frame.
			btnCreateNew().waitForVisibility(Log.giAutomationShortTO);
			btnCreateNew().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaRecipients.tfName().waitForVisibility(Log.giAutomationShortTO);
			ColombiaRecipients.tfName().setText(hmCreateRecipient.get(sHmName));
			// Uses selectItem here where createNewRecipient uses selectByLabel.
			ColombiaRecipients.lstIDType().selectItem(hmCreateRecipient.get(sHmIDType));
			if (hmCreateRecipient.get(sHmAccountType).equalsIgnoreCase("Checking")
					|| hmCreateRecipient.get(sHmAccountType).isEmpty()) {
				ColombiaRecipients.rbChecking().click();
			} else {
				ColombiaRecipients.rbSavings().click();
			}
			ColombiaRecipients.tfAccountNumber().setText(hmCreateRecipient.get(sHmAccountNumber));
			Platform.sleep(Log.giAutomationPause2TO);
			ColombiaRecipients.lstBank().selectByIndex(hmCreateRecipient.get(sHmBank));
			Platform.sleep(Log.giAutomationPause2TO);
			// The map's SaveToRecipientList value is read only when the checkbox is visible,
			// because && stops on a false left side, so the key may be left out when the box is
			// hidden.
			if (chkSaveToRecipientList().isVisible() && hmCreateRecipient.get("SaveToRecipientList").equalsIgnoreCase("Y")) {
					chkSaveToRecipientList().click();	
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while entering recipient data", e);
		}
	}
	
	/**
	 * This method enters invalid recipient ID
	 * @param hmCreateRecipient
	 * @return true if an error message is displayed
	 */
	public static boolean enterInvalidRecipientIDAndContinue(final Map<String, String> hmCreateRecipient) {
		try {
			// Works in whatever frame is current; it expects the recipient overlay frame left
			// selected by enterPartialRecipientData.
			ColombiaRecipients.tfID().setText(hmCreateRecipient.get(sHmID));
			ColombiaRecipients.btnContinue().focus();
			Platform.sleep(Log.giAutomationPause2TO);
			ColombiaRecipients.btnContinue().click();
			// A very short pause, then a wait with the short timeout for the error panel.
			Platform.sleep(10);
			stErrorMessageText().waitForVisibility(Log.giAutomationShortTO);
			
			// The result is the panel's visibility after that wait; an exception also returns
			// false.
			if(stErrorMessageText().isVisible())
				return true;
			else
				return false;
		} catch (Exception e) {
			Log.errorHandler("Error occurred while entering recipient ID", e);
			return false;
		}
	}

	/**
	 * This method creates a Colombia Payment for the given payment type.
	 * 
	 * @param hmCreatePayment
	 * @param hmCreateRecipient
	 * @return the payment number
	 */
	public static String createColombiaPayment(final Map<String, String> hmCreatePayment,
			final Map<String, String> hmCreateRecipient) {
		// Starts empty; it is returned unchanged whenever no success message is parsed.
		String sPaymentNumber = "";
		try {
			navigateToPaymentsTab();
			// No Giro case in this switch, so a Giro value makes no menu click here and gets no
			// number in the parser further down.
			switch (PaymentType.valueOf(hmCreatePayment.get("PaymentType"))) {
			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationShortTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationShortTO);
				lnkCollection().click();
				break;
			}
			SAMCommon.acceptDisclaimer();
			// The first originating account is chosen by the shared index OB_UI_Strings.sOneValue.
			lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO);
			if(lstOrigintngAccount().isVisible()){
				lstOrigintngAccount().selectByIndex(OB_UI_Strings.sOneValue);
			}

			// Collection payments pick a collection type; a value containing "index=" is passed to
			// select() in the strategy form, and any other value is treated as an index.
			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				if(hmCreatePayment.get(sCollectionType).contains("index=")){
					lstCollectionType().select(hmCreatePayment.get(sCollectionType));
				}else{
					lstCollectionType().selectByIndex(hmCreatePayment.get(sCollectionType));
				}
			}
			// "Future" sets tomorrow's date in MM/dd/yyyy form; other values leave the page
			// default.
			if (hmCreatePayment.get(sHmPaymentDate).equalsIgnoreCase("Future"))
				tfDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));

			// Recurring payments pass the frequency to select(), so the test data chooses the
			// strategy form.
			if (hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")) {
				rbRecurring().click();
				lstRecurringSchedule().select(hmCreatePayment.get(sFrequency));
			}

			// "Y" creates a new recipient; any other value selects an existing one, which may
			// itself create one.
			if (hmCreatePayment.get(sHmCreateNew).equalsIgnoreCase("Y")) {
				createNewRecipient(hmCreateRecipient);
			} else {
				selectingExistingRecipient(hmCreateRecipient);
			}

			// The amount always goes into the first recipient row.
			tfAmount().setText(hmCreatePayment.get(sHmAmount));

			// The collection type is set again after the recipient step, using the same value
			// form, and then the first row's invoice and status are filled.
			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				if(hmCreatePayment.get(sCollectionType).contains("index=")){
					lstCollectionType().select(hmCreatePayment.get(sCollectionType));
				}else{
					lstCollectionType().selectByIndex(hmCreatePayment.get(sCollectionType));
				}
				tfInvoiceNo1().setText(hmCreatePayment.get(sHmInvoiceNo));
				if(hmCreatePayment.get(sHmStatus).contains("index=")){
					lstStatus1().select(hmCreatePayment.get(sHmStatus));
				}else{
					lstStatus1().selectByIndex(hmCreatePayment.get(sHmStatus));
				}
			}
			btnContinue().click();
			btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPayment().click();
			stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO);
			// Parses only when the header reads the success text; otherwise the number stays
			// empty.
			if (stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) {
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Message Displayed : " + stSuccessMessageText().getText());
				String sMessageText = stSuccessMessageText().getText();
				String[] sTemp = sMessageText.split(" ");
				// The payment number is the 4th word of the success message ("Colombia Payroll Payment <number> on ...")
				switch (PaymentType.valueOf(hmCreatePayment.get("PaymentType"))) {

				case Payroll:
				case Supplier:
				case Collection:
					sPaymentNumber = sTemp[3];
					break;
				case OtherThirdParty:
					sPaymentNumber = sTemp[5];
					break;
				}
			}
			// For recurring payments the parsed number is lowered by one, so a message with 1042
			// returns "1041". An empty number makes parseInt throw, and the catch block returns
			// "".
			if(hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")){
				int iPaymentNumber = Integer.parseInt(sPaymentNumber)-1;
				sPaymentNumber = Integer.toString(iPaymentNumber);
			}
			return sPaymentNumber;
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating Payment", e);
			return sPaymentNumber;
		}

	}
	
	/**
	 * This method navigates to the create payment page and enters the payment information
	 * @param hmCreatePayment
	 */
	public static void createPaymentAddPaymentInfo(final Map<String, String> hmCreatePayment) {
		// Same navigation as createColombiaPayment but stops before any recipient is added,
		// leaving the form ready for a recipient step.
		try {
			navigateToPaymentsTab();
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationShortTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationShortTO);
				lnkCollection().click();
				break;
			}
			SAMCommon.acceptDisclaimer();
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
			if(lstOrigintngAccount().isVisible()){
				lstOrigintngAccount().selectByIndex(OB_UI_Strings.sOneValue);
			}

			// Here the collection type is always treated as an index.
			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection))
				lstCollectionType().selectByIndex(hmCreatePayment.get(sCollectionType));

			if (hmCreatePayment.get(sHmPaymentDate).equalsIgnoreCase("Future"))
				tfDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));

			if (hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")) {
				rbRecurring().click();
				lstRecurringSchedule().select(hmCreatePayment.get(sFrequency));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createPaymentAddPaymentInfo()", e);
		}
	}
	
	/**
	 * This method is to create payment with submit payment, generate confirmation number
	 * @param hmCreatePayment
	 * @return the payment number
	 */
	public static String createPaymentSubmitPayment(final Map<String, String> hmCreatePayment) {
		// Every failure branch below leaves this empty, so callers get "" instead of null.
		String sPaymentNumber = "";
		try {
			// waitForVisibility returns a boolean here, which drives the blocked-path messages.
			if (btnContinue().waitForVisibility(Log.giAutomationLongTO)) {
				btnContinue().click();
				Platform.sleep(Log.giAutomationPause1TO);
				if (btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO)) {
					// The signature field, if it appears, gets the map's "Password" value before
					// submit.
					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO)) {
						UOBAchPayments.tfSignature().setText(hmCreatePayment.get("Password"));
					}
					btnSubmitPayment().click();
				} else {
					Log.errorHandler("Unable to view the 'Preview' page. Blocked from further validation");
				}
				Platform.sleep(Log.giAutomationPause1TO);
				if (stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO)) {
					if (stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) {
						Log.logScriptInfo("Successful Submit is Present");
						Log.logScriptInfo("Message Displayed : " + stSuccessMessageText().getText());
						String sMessageText = stSuccessMessageText().getText();
						String[] sTemp = sMessageText.split(" ");
						// Giro is parsed at index 3, the same as Payroll: in "Colombia Giro
						// Payment 1042 on ..." the number is the fourth word. OtherThirdParty uses
						// index 5 because its type name takes three words ("Colombia Other Third
						// Party Payment <n>").
						switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
						case Payroll:
						case Supplier:
						case Collection:
						case Giro:
							sPaymentNumber = sTemp[3];
							break;
						case OtherThirdParty:
							sPaymentNumber = sTemp[5];
							break;
						}
						// Recurring payments add one to the parsed number, so 1042 becomes "1043".
						// Giro is left out of this switch and keeps its parsed number.
						if(hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")){
							// If parseInt fails, the catch block runs and the method returns the
							// word read just before, not "".
							switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
							case Payroll:
							case Supplier:
							case OtherThirdParty:
							case Collection:
								int iPaymentNumber = Integer.parseInt(sPaymentNumber)+1;
								sPaymentNumber = Integer.toString(iPaymentNumber);
								break;
							}
						}
					} else {
						
						Log.errorHandler("Incorrect success message is displayed");
					}
				} else {
					Log.errorHandler("Unable to view the success message. Blocked from further validation");
				}
			} else {
				Log.errorHandler("Unable to view the 'Continue button'. Blocked from further validation");

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating payment in createPaymentSubmitPayment()", e);
		}

		// Single exit point: the parsed number, or "" when parsing was never reached.
		return sPaymentNumber;
	}
	
	/**
	 * This method creates a Colombia Payment from a repetitive template for the given payment type.
	 * 
	 * @param hmCreateTemplate
	 * @param hmCreatePayment
	 * @return the payment number
	 */
	public static String createRepetitivePayment(final Map<String, String> hmCreateTemplate,
			final Map<String, String> hmCreatePayment){
		String sPaymentNumber = "";
		try {
			// Locates the template through ColombiaTemplate and starts a payment from its action
			// menu; only the amount is entered before submitting.
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			ColombiaTemplate.btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			ColombiaTemplate.btnSelectAction().click();
			ColombiaTemplate.lnkCreatePayment().waitForVisibility(Log.giAutomationShortTO);
			ColombiaTemplate.lnkCreatePayment().click();
			tfAmount().waitForVisibility(Log.giAutomationLongTO);
			// sAmount is the key "Amount", the same entry as sHmAmount.
			tfAmount().setText(hmCreatePayment.get(sAmount));
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();
			btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPayment().click();
			stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
			if (stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) {
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Message Displayed : " + stSuccessMessageText().getText());
				String sMessageText = stSuccessMessageText().getText();
				String[] sTemp = sMessageText.split(" ");
				switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
				case Payroll:
				case Supplier:
				case Collection:
				case Giro:
					sPaymentNumber = sTemp[3];
					break;
				case OtherThirdParty:
					sPaymentNumber = sTemp[5];
					break;
				}
			}
			// Recurring payments lower the number by one here as well; an empty number makes
			// parseInt throw, and the catch returns "".
			if(hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")){
				int iPaymentNumber = Integer.parseInt(sPaymentNumber)-1;
				sPaymentNumber = Integer.toString(iPaymentNumber);
			}
			return sPaymentNumber;
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);
			return sPaymentNumber;
		}
		
	}
	
	/**
	 * This method approves a payment
	 * @param sPaymentNumber
	 * @param hmCreatePayment
	 */
	public static void approvePayment(final String sPaymentNumber, final Map<String, String> hmCreatePayment){
		
		
		try{
			// Clicks the first authButton on the page; sPaymentNumber appears only in the log
			// text, so the target payment must be the first pending one.
			lnkPendingApproal().click();			
			btnApprove().click();
			stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
			if (stSuccessSubmit().getText()
					.equalsIgnoreCase("Successful Submit")) {
				Log.logScriptInfo("Successful Submit is Present");
				// A non-matching header is only logged with logScriptInfo and is not passed to
				// errorHandler.
				Log.logScriptInfo("Payment"+sPaymentNumber+" approved successfully");
						
			}else{
				Log.logScriptInfo("Failed to approve payment "+sPaymentNumber );
			}
			
		 
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);
			
		}
		
		
	}
	
	/**
	 * This method click on ALL tabs
	 *
	 */
	
	public static void clickOnALLtabs(){
		try{
			// Visits the tabs in this order and ends on All.
			lnkPending().click();
			lnkProcessed().click();
			lnkAll().click();
			
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);
			
		}
		
	}
	
	/**
	 * This method is to search a payment using Advanced Search
	 * @param sPaymentNumber
	 * @param sStatus
	 * @param sTab
	 * @param hmCreatePayment
	 */
	public static void advPaymentSearch(final String sPaymentNumber,final String sStatus,String sTab,
			final Map<String, String> hmCreatePayment){
		
		try {
			// Stays empty for Giro, which has no case in the switch below, so the type list then
			// receives an empty label.
			String sPaymentType = "";
			navigateToPaymentsCenter();
			// Maps each constant to the label of the Advanced Search type list, for example
			// OtherThirdParty to "Colombia Other Third Party".
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				sPaymentType = sColombiaPayroll;
				break;
			case Supplier:
				sPaymentType = sColombiaSupplier;
				break;
			case OtherThirdParty:
				sPaymentType = sColombiaOtherThirdParty;
				break;
			case Collection:
				sPaymentType = sColombiaCollections;
				break;
			}
			Platform.sleep(Log.giAutomationShortTO);
			// The tab is matched ignoring case and then rewritten in lower case, the form
			// BasicAchPayment.btnAdvSearchPaymtCenter expects; after the rewrite the later checks
			// cannot match again.
			if (sTab.equalsIgnoreCase(TAB_PENDING)) {
				lnkPending().click();
				sTab = "pending";
			}
			if (sTab.equalsIgnoreCase(TAB_PROCESSED)) {
				lnkProcessed().click();
				sTab = "processed";
			}
			if (sTab.equalsIgnoreCase(TAB_ALL)) {
				lnkAll().click();
				sTab = "all";
			}
			// The Advanced Search form opens in a frame, which is entered before the type, status
			// and number fields are filled.
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationShortTO);
			// selectItem is given the payment type and status as text, so they must match entries
			// in those lists.
			lstPaymentTypeAdvSearch().selectItem(sPaymentType);
			lstPaymentStatusAdvSearch().selectItem(sStatus);
			tfPaymentNumber().setText(sPaymentNumber);
			
			
			btnSearch().waitForVisibility(Log.giAutomationLongTO);
			btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			// Passes when a link with exactly the payment number appears within the long timeout.
			if(lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("Payment"+ " "+sPaymentNumber+" "+ "Searched Sucessfully");
				
			}else{
				Log.errorHandler("Payment Search"+ " "+sPaymentNumber+" "+ "Failed");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while searching Payment (Advanced Search)", e);

		}
		
	}
	
	/**
	 * This method is to search a payment using Recipient Name
	 * @param hmCreateRecipient
	 */
	
	public static void searchPaymentByRecipientName(final Map<String, String> hmCreateRecipient){
		try{
			// Always searches on the All tab, using the lower-case id form "all".
			lnkAll().waitForVisibility(Log.giAutomationLongTO);
			lnkAll().click();
			BasicAchPayment.btnAdvSearchPaymtCenter("all").waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnAdvSearchPaymtCenter("all").click();
			OBCommon.switchToframe();
			tfRecipientName().waitForVisibility(Log.giAutomationNormalTO);
			tfRecipientName().setText(hmCreateRecipient.get(sHmName));
			Platform.sleep(Log.giAutomationPause2TO);
			btnSearch().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			// Success means the recipient name appears anywhere on the result page, not only in
			// the result rows.
			Browser.validateTextExists(hmCreateRecipient.get(sHmName),Log.giAutomationNormalTO);
			Log.logScriptInfo("Payment with recepient "+hmCreateRecipient.get(sHmName)+" Searched successfully");
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);

		}
	}
	
	
	/**
	 * This method is to verify the date fields in Create Payment screen
	 * 
	 * @param hmCreatePayment
	 */
	public static void verifyCreatePaymentDate(final Map<String, String> hmCreatePayment) {
		try {
			// Builds a recurring payment with a fixed number of payments, using the first existing
			// recipient, and submits it.
			navigateToPaymentsTab();
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationShortTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationShortTO);
				lnkCollection().click();
				break;
			}
			SAMCommon.acceptDisclaimer();
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
			lstOrigintngAccount().selectByIndex(hmCreatePayment.get(sHmOriginatingAccount));
			rbRecurring().click();
			// The frequency is chosen by label here, while verifyCreatePayment chooses it by
			// index.
			lstRecurringSchedule().selectByLabel(hmCreatePayment.get(sFrequency));
			rbSendNoOfPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));
			if (tfNoOfPaymentEndDate().equals("MM/DD/YYYY"))
				Log.logScriptInfo("Date field is formatted correctly");
			else
				Log.logScriptInfo("Date field is not formatted correctly");

			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				lstCollectionType().selectByIndex(hmCreatePayment.get("CollectionType"));
			}

			// Takes whichever recipient is first in the picker; there is no search.
			btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			chkFirstRecipient().waitForVisibility(Log.giAutomationShortTO);
			chkFirstRecipient().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();
			// The amount goes into the first recipient row.
			tfAmount().setText(hmCreatePayment.get(sAmount));
			btnContinue().click();
			btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitPayment().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);

		}
	}
	
	/**
	 * This method is to verify date of creating colombia payment
	 * @param hmCreatePayment
	 */
	public static void verifyCreatePaymentDateLocale(final Map<String, String> hmCreatePayment) {
		try {
			// The locale flow reaches the menus through href-based links so the steps do not
			// depend on translated link text.
			BasicAchPayment.lnkPaymentsLocale().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentsLocale().mouseOver();
			BasicAchPayment.lnkPaymentsLocale().click();
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayrollLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkPayrollLocale().click();
				break;
			case Supplier:
				lnkSupplierLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplierLocale().click();
				break;
			case OtherThirdParty:
				lnkThirdPartyLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdPartyLocale().click();
				break;
			case Collection:
				lnkCollectionLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkCollectionLocale().click();
				break;
			}
			// Uses OBCommon.acceptDisclaimer where the non-locale flows use SAMCommon.
			OBCommon.acceptDisclaimer();
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
			lstOrigintngAccount().selectByIndex(hmCreatePayment.get("OriginatingAccount"));
			rbRecurring().click();
			// Partial label match, so a frequency such as "Month" selects the first entry whose
			// label contains it.
			lstRecurringSchedule().selectByPartialLabel(hmCreatePayment.get(sFrequency));			
			rbSendNoOfPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));				
			if (tfNoOfPaymentEndDate().equals("MM/DD/YYYY")){
				Log.logScriptInfo("Date field is formatted correctly");
			}
			else
				Log.logScriptInfo("Date field is not formatted correctly");

			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				lstCollectionType().selectByIndex(hmCreatePayment.get("CollectionType"));
			}

			btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			chkFirstRecipient().waitForVisibility(Log.giAutomationShortTO);
			chkFirstRecipient().click();
			btnDone().click();
			OBCommon.switchToDefaultContent();
			tfAmount().setText(hmCreatePayment.get(sAmount));
			// The invoice number is optional: a missing key or an empty value leaves the field
			// alone.
			if (hmCreatePayment.get(sInvoiceNo)!=null && !hmCreatePayment.get(sInvoiceNo).isEmpty()){
				tfInvoiceNo(0).setText(hmCreatePayment.get(sInvoiceNo));
			}
			// The first click on the submitButton_Link locator continues to preview; the second
			// click on the same locator, on the next page, is followed by the success text check,
			// standing in for btnSubmitPayment.
			btnContinue().click();
			Platform.sleep(Log.giAutomationNormalTO);
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);

		}
	}
	
	/**
	 * This method is to verify create payment
	 * @param hmCreatePayment
	 */

	public static void verifyCreatePayment(final Map<String, String> hmCreatePayment) {
		try {
			navigateToPaymentsTab();
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayroll().waitForVisibility(Log.giAutomationShortTO);
				lnkPayroll().click();
				break;
			case Supplier:
				lnkSupplier().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplier().click();
				break;
			case OtherThirdParty:
				lnkThirdParty().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdParty().click();
				break;
			case Collection:
				lnkCollection().waitForVisibility(Log.giAutomationShortTO);
				lnkCollection().click();
				break;
			}
			SAMCommon.acceptDisclaimer();
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
			lstOrigintngAccount().selectByIndex(hmCreatePayment.get(sHmOriginatingAccount));
			rbRecurring().click();
			lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO);
			// Same steps as verifyCreatePaymentDate except that the frequency is chosen by index
			// and the wait times differ.
			lstRecurringSchedule().selectByIndex(hmCreatePayment.get(sFrequency));
			rbSendNoOfPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));
			if (tfNoOfPaymentEndDate().equals("MM/DD/YYYY"))
				Log.logScriptInfo("Date field is formatted correctly");
			else
				Log.logScriptInfo("Date field is not formatted correctly");

			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				lstCollectionType().selectByIndex(hmCreatePayment.get("CollectionType"));
			}

			btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			chkFirstRecipient().waitForVisibility(Log.giAutomationMedTO);
			chkFirstRecipient().click();
			btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			tfAmount().setText(hmCreatePayment.get(sAmount));
			btnContinue().click();
			btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitPayment().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);

		}
	}

	/**
	 * This method is to verify create payment
	 * @param hmCreatePayment
	 */
	public static void verifyCreatePaymentLocale(final Map<String, String> hmCreatePayment) {
		try {
			// Locale version of verifyCreatePayment: href-based links, OBCommon disclaimer,
			// optional invoice number, and two Continue clicks in place of the Submit Payment
			// button.
			BasicAchPayment.lnkPaymentsLocale().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentsLocale().mouseOver();
			BasicAchPayment.lnkPaymentsLocale().click();
			switch (PaymentType.valueOf(hmCreatePayment.get(sHmPaymentType))) {
			case Payroll:
				lnkPayrollLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkPayrollLocale().click();
				break;
			case Supplier:
				lnkSupplierLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkSupplierLocale().click();
				break;
			case OtherThirdParty:
				lnkThirdPartyLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkThirdPartyLocale().click();
				break;
			case Collection:
				lnkCollectionLocale().waitForVisibility(Log.giAutomationShortTO);
				lnkCollectionLocale().click();
				break;
			}
			OBCommon.acceptDisclaimer();
			lstOrigintngAccount().waitForVisibility(Log.giAutomationMedTO);
			lstOrigintngAccount().selectByIndex(hmCreatePayment.get("OriginatingAccount"));
			rbRecurring().click();
			lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO);
			lstRecurringSchedule().selectByIndex(hmCreatePayment.get(sFrequency));			
			rbSendNoOfPayments().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));				
			if (tfNoOfPaymentEndDate().equals("DD/MM/YYYY")){
				Log.logScriptInfo("Date field is formatted correctly");
			}
			else
				Log.logScriptInfo("Date field is not formatted correctly");

			if (hmCreatePayment.get(sHmPaymentType).equals(sCollection)) {
				lstCollectionType().selectByIndex(hmCreatePayment.get("CollectionType"));
			}

			btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			chkFirstRecipient().waitForVisibility(Log.giAutomationMedTO);
			chkFirstRecipient().click();
			btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			tfAmount().setText(hmCreatePayment.get(sAmount));
			if (hmCreatePayment.get(sInvoiceNo)!=null && !hmCreatePayment.get(sInvoiceNo).isEmpty()){
				tfInvoiceNo(0).setText(hmCreatePayment.get(sInvoiceNo));
			}
			btnContinue().click();
			Platform.sleep(Log.giAutomationNormalTO);
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();
			Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Payment", e);

		}
	}
	

	/**
	 * This method is to verify payment center date
	 * @param hmCreateTemplate
	 * @return always false
	 */
	public static boolean verifyPaymentCenterPaymentDate(
			final Map<String, String> hmCreateTemplate) {

		try {
			// Reads the number from the success message still on screen, so this must run right
			// after a successful submit, before navigating away.
			String sTranNum = TransactionMsg();
			// Searches the All table for that number, opens the payment, changes the frequency by
			// index, and submits again.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll, sTranNum);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					Payments_PaymentCenter.sTableAll, sTranNum)
					.waitForVisibility(Log.giAutomationLongTO);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					Payments_PaymentCenter.sTableAll, sTranNum).click();
			lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
			lstRecurringSchedule().selectByIndex(
					hmCreateTemplate.get(sFrequency));
			if (tfNoOfPaymentEndDate().equals("MM/DD/YYYY"))
				Log.logScriptInfo("Date field is formatted correctly");
			else
				Log.logScriptInfo("Date field is not formatted correctly");
			btnContinue().click();
			btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPayment().click();
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while Creating Colombia Template",
					e);
		}

		// Both paths reach this false; success or failure is reported only through the log.
		return false;
	}
	
	public static boolean verifyPaymentCenterPaymentDateLocale(
			final Map<String, String> hmCreateTemplate) {

		try {

			String sTranNum;
			
			// OtherThirdParty messages put the number at word index 5 and every other type at
			// index 3, so the parser is chosen from the map's type.
			if(hmCreateTemplate.get("PaymentType").equals(PaymentType.OtherThirdParty.name())){
				sTranNum =TransactionMsgThirdParty();
			} else{
				sTranNum = TransactionMsg();
			}

			BasicAchPayment.lnkPaymentsLocale().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentsLocale().mouseOver();
			BasicAchPayment.lnkPaymentsLocale().click();
			BasicAchPayment.lnkPaymentCenterLocale().click();
			
			
			
					// Opens the payment straight from the Pending table without running a search,
					// so the payment must already be listed there.
					Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
							Payments_PaymentCenter.sTablePending, sTranNum)
							.waitForVisibility(Log.giAutomationLongTO);
					Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
							Payments_PaymentCenter.sTablePending, sTranNum)
							.click();
				
			lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
			lstRecurringSchedule().selectByIndex(
					hmCreateTemplate.get(sFrequency));
			if (tfNoOfPaymentEndDate().equals("DD/MM/YYYY"))
				Log.logScriptInfo("Date field is formatted correctly");
			else
				Log.logScriptInfo("Date field is not formatted correctly");
			btnContinue().click();
			// Continue to preview, pause, then press the same locator again to submit, as in the
			// other locale flows.
			Platform.sleep(Log.giAutomationNormalTO);
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();
			Browser.validateTextExists("Successful Submit",
					Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred while verifyPaymentCenterPaymentDateLocale",
					e);
		}

		return false;
	}
	
	/**
	 * This method is used to take success message
	 * @return the transaction number from the success message
	 */
	
	 public static String TransactionMsg()
	 {
		 // Not wrapped in try: with fewer than four words the indexing throws
		 // ArrayIndexOutOfBoundsException to the caller.
		 String s=stSuccessMessageText().getText();
		 String temp[] =s.split(" ");
		 // "Colombia Payroll Payment 1042 on ..." split on spaces gives index 3 = "1042".
		 String transactionNum=temp[3];
		 return transactionNum;
		
	 }
	 
	 /**
	  * This method is used take message for third party payemnt
	  * @return the transaction number from the success message
	  */
	 
	 public static String TransactionMsgThirdParty()
	 {
		 String s=stSuccessMessageText().getText();
		 String temp[] =s.split(" ");
		 // "Colombia Other Third Party Payment 1042 ..." has the number at index 5 because the
		 // type name adds two words.
		 String transactionNum=temp[5];
		 return transactionNum;
		
	 }
	 
	 /**
	  * This method is to verify service payment select all 
	  * @return always false
	  */
	 
	 public static boolean verifyServicePayementSelectAll(){
		try{
			lnkSelectAll().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sServicePayments,Log.giAutomationNormalTO);
			// The link text switches between "Select All" and "Select None"; clicking it when it
			// reads Select All should check the boxes.
			String selectText=lnkSelectAll().getText();
			if(selectText.equals("Select All")){
				lnkSelectAll().click();
				// chkSelectAll matches any checkbox, so this reads whichever one the widget
				// library resolves first.
				if(chkSelectAll().ischecked()){
					Log.logScriptInfo("All the registration are checked for select all button");
				}
			}
			lnkMCreatePayment().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCommon.acceptDisclaimer();
			if(lnkManualPayments().isVisible()){
				lnkManualPayments().click();
			}
			lnkSelectAll().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sCreatePayments,Log.giAutomationNormalTO);
			String selectTexts=lnkSelectAll().getText();
			// On the create payment screen the same link is expected to start as "Select None",
			// and clicking it should clear the boxes.
			if(selectTexts.equals("Select None")){
				Log.logScriptInfo("Select None button is available on create payment screen");				
			}
			lnkSelectAll().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectAll().click();
			if(chkSelectAll().isVisible()&&!chkSelectAll().ischecked()){
				Log.logScriptInfo("All the registration are  not checked for select all button");
			}

		}catch(Exception e){
			Log.errorHandler("Error occurred while validating select button for service payments", e);
		}
		// The result is false on each path; the outcome lives in the log messages.
		return false;
	 }
	 /**
	  * This method is to navigate to service payments
	  * @return always false
	  */
	 
	 public static boolean verifyServicePayements() {

		try {

			// The disclaimer is handled before and after the navigation because either page may
			// show it.
			SAMCommon.acceptDisclaimer();
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			lnkServicePayments().waitForVisibility(Log.giAutomationLongTO);
			lnkServicePayments().click();
			SAMCommon.acceptDisclaimer();
					
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred whileclicking on service payments",
					e);
		}
		return false;
	}
	 
	/**
	 * This method is to add payment recipients
	 * @param hmCreatePayment
	 * @param hmCreateRecipient
	 */
	
	 public static void addPaymentRecipients(
			final Map<String, String> hmCreatePayment,
			final Map<String, String> hmCreateRecipient) {
		try {
			// Recipient step: select an existing recipient unless CreateNew is "Y". In OBO mode,
			// both branches select the company frame again afterwards, because the recipient steps
			// leave the main document selected.
			if (!hmCreatePayment.get(sHmCreateNew).equalsIgnoreCase(
					"Y")) {
				selectingExistingRecipient(hmCreateRecipient);
				// OBOMode must be present in the payment map; a missing value throws and is caught
				// below.
				if( hmCreatePayment.get(sHmOBOMode).equalsIgnoreCase("Y")){
				SAMUser.switchToframeCompanyOBO();
				}
			} else {
				createNewRecipient(hmCreateRecipient);
				if( hmCreatePayment.get(sHmOBOMode).equalsIgnoreCase("Y")){
				SAMUser.switchToframeCompanyOBO();
				}
			}
			
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			// An empty Amount skips the amount step entirely. Giro writes to recipientAcctAmount0;
			// the other types write to lineItemAmount0.
			if (!hmCreatePayment.get(sHmAmount).equalsIgnoreCase("")) {
				if (hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sGiro)) {
					tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO);
					tfRecipientAmount(0).clickAt();
					tfRecipientAmount(0).setText(hmCreatePayment.get(sHmAmount));
				} else {
					// For the first payment of a new Collection recipient (CreateFirstRecPayment
					// "Y"), the amount is forced to "0"; otherwise the map's Amount is used.
					if (hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sCollection)
							&& hmCreatePayment.get("CreateFirstRecPayment").equalsIgnoreCase("Y")) {
						tfAmount().clickAt();
						tfAmount().setText(sZero);
					} else {
						tfAmount().clickAt();
						tfAmount().setText(hmCreatePayment.get(sAmount));
					}
				}
			}
			// The same first-payment case forces the Prenote status label; otherwise the map's
			// Status label is selected.
			if (!hmCreatePayment.get(sHmStatus).equalsIgnoreCase("")) {
				if (hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sCollection)
						&& hmCreatePayment.get("CreateFirstRecPayment").equalsIgnoreCase("Y")) {
					lstStatus1().waitForVisibility(Log.giAutomationShortTO);
					lstStatus1().selectByLabel(sStatusPreNote);
				} else {
					lstStatus1().waitForVisibility(Log.giAutomationShortTO);
					lstStatus1().selectByLabel(hmCreatePayment.get(sHmStatus));
				}
			}
			// The invoice number and the transaction reference both go into the same first-row
			// field, so when both are given the reference, written second, is what stays.
			if (!hmCreatePayment.get(sHmInvoiceNo).equalsIgnoreCase("")) {
				tfInvoiceNo1().setText(
						hmCreatePayment.get(sHmInvoiceNo));
			}
			if (!hmCreatePayment.get(sHmTransRef).equalsIgnoreCase("")) {
				tfInvoiceNo1().setText(
						hmCreatePayment.get(sHmTransRef));
			}
			// Each optional step runs only for a non-empty value, but the key itself must exist,
			// since get() returning null would make equalsIgnoreCase throw.
			if (!hmCreatePayment.get(sHmDaysToExpiration).equalsIgnoreCase("")) {
				tfDaysToExpire(0).setText(
						hmCreatePayment.get(sHmDaysToExpiration));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addPaymentRecipients()", e);
		}
	}

	 /**
	  * This method is to add payment information
	  * @param hmCreatePayment
	  */
	public static void addPaymentInformation(final Map<String, String> hmCreatePayment) {
		try {
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			// The page title check is optional; a missing VerifyPageNames key skips it without
			// error.
			if(hmCreatePayment.get(sHmVerifyPageNames) != null)
			{
				if(hmCreatePayment.get(sHmVerifyPageNames).equalsIgnoreCase("Y"))
				{
					OBCommon.stPageTitle().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(sGiroCreatePaymentHeader2,OBCommon.stPageTitle().getText(), true);
				}
			}
			// The originating account is chosen by index, and only if the list appears within the
			// long timeout.
			if (lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO)) {
				lstOrigintngAccount().selectByIndex(hmCreatePayment.get(sOrigAcct));
			}
			// The collection type is set only where the list is shown, so the same call serves
			// every payment type.
			if (lstCollectionType().isVisible()) {
				lstCollectionType().selectByLabel(hmCreatePayment.get(sCollectionType));
			}
			// sRecurring ("Recurring") is the same key as sHmRecurring. The number of payments
			// takes precedence over an end date; if both are empty, the page default ending is
			// kept.
			if (hmCreatePayment.get(sRecurring).equalsIgnoreCase("Y")) {
				rbRecurring().click();
				lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
				lstRecurringSchedule().selectByLabel(hmCreatePayment.get(sFrequency));
				if (hmCreatePayment.get(sMovePaymntPrevious).equalsIgnoreCase("Y")) {
					rbMovePaymentPrevDay().click();
				}
				// NoOfPayments and EndOnThisDate must both be present as keys when recurring, even
				// if one is empty.
				if (!hmCreatePayment.get(sNoOfPaymnts).equalsIgnoreCase("")) {
					rbSendNoOfPayments().click();
					tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));
				} else if (!hmCreatePayment.get(sEndDate).equalsIgnoreCase("")) {
					rbEndOnThisDay().click();
					tfNoOfPaymentEndDate().setText(hmCreatePayment.get(sEndDate));
				}
			} else {
				rbOneTime().waitForVisibility(Log.giAutomationLongTO);
				rbOneTime().click();
			}
			// Each optional checkbox waits the long timeout when it is absent, so unneeded "Y"
			// flags slow the flow without failing it.
			if (hmCreatePayment.get(sConfidential).equalsIgnoreCase("Y")) {
				if (chkConfidental().waitForVisibility(Log.giAutomationLongTO)) {
					chkConfidental().check();
				}
			}
			if (hmCreatePayment.get(sSaveAsTempl).equalsIgnoreCase("Y")) {
				if (chkSaveAsTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					chkSaveAsTemplate().check();
				}
			}
			if (hmCreatePayment.get(sApproveSubmit).equalsIgnoreCase("Y")) {
				if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO)) {
					chkApproveOnSubmit().check();
				}
			}
			// The payment date is typed last, after the recurrence choices.
			if (!hmCreatePayment.get(sPaymntDate).equalsIgnoreCase("")) {
				tfDate().setText(hmCreatePayment.get(sPaymntDate));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addPaymentInformation()", e);
		}
	}

	/**
	 * This method is to create a new payment
	 * @param hmCreatePayment
	 * @param hmCreateRecipient
	 * @return the payment number
	 */
	public static String createNewColombiaPayment(final Map<String, String> hmCreatePayment,
			final Map<String, String> hmCreateRecipient) {
		// Stays null only if an exception reaches this catch; the called steps catch their own
		// errors, and createPaymentSubmitPayment returns "" on failure.
		String sPaymentNumber = null;
		try {
			// Order matters: navigate, fill payment details, add the recipient and amount, then
			// submit and parse the number.
			navigateToCreatePayment(hmCreatePayment);
			addPaymentInformation(hmCreatePayment);
			addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
			sPaymentNumber = createPaymentSubmitPayment(hmCreatePayment);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createNewColombiaPayment()",
					e);
		}
		return sPaymentNumber;
	}

	/**
	 * This method is to search a payment
	 * @param hmSearchPayment
	 */
	public static void searchPayment(final Map<String, String> hmSearchPayment) {
		String sTab = null;
		try {
			navigateToPaymentsCenter();
			// The "Tab" value picks both the tab link and the Payments_PaymentCenter table id that
			// the per-tab controls below are built from.
			switch (PaymentTab.valueOf(hmSearchPayment.get("Tab"))) {
			case Pending:
				sTab = Payments_PaymentCenter.sTablePending;
				lnkPending().waitForVisibility(Log.giAutomationNormalTO);
				lnkPending().click();
				break;
			case Processed:
				sTab = Payments_PaymentCenter.sTableProcessed;
				lnkProcessed().waitForVisibility(Log.giAutomationNormalTO);
				lnkProcessed().click();
				break;
			case All:
				sTab = Payments_PaymentCenter.sTableAll;
				lnkAll().waitForVisibility(Log.giAutomationNormalTO);
				lnkAll().click();
				break;
			}
			Platform.sleep(Log.giAutomationShortTO);
			Payments_PaymentCenter.lstPaymentTypePaymentCenter(sTab).waitForVisibility(Log.giAutomationNormalTO);
			// Simple search uses the tab's own type and status lists, skipping any that are empty
			// in the map, then presses that tab's search button.
			if (hmSearchPayment.get("SearchType").equalsIgnoreCase(sSimple)) {
				if (!hmSearchPayment.get(sHmPaymentType).equalsIgnoreCase("")) {
					Payments_PaymentCenter.lstPaymentTypePaymentCenter(sTab).selectByLabel(
							hmSearchPayment.get(sHmPaymentType));
				}
				if (!hmSearchPayment.get("PaymentStatus").equalsIgnoreCase("")) {
					Payments_PaymentCenter.lstPaymentStatusPaymentCenter(sTab).selectByLabel(
							hmSearchPayment.get("PaymentStatus"));
				}
				Payments_PaymentCenter.btnSearchPaymentCenter(sTab).waitForVisibility(Log.giAutomationNormalTO);
				Payments_PaymentCenter.btnSearchPaymentCenter(sTab).click();
			} else if (hmSearchPayment.get("SearchType").equalsIgnoreCase(sAdvanced)) {
				UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnAdvancedSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.lstPaymentTypeAdvSrch().waitForVisibility(Log.giAutomationLongTO);
				if (!hmSearchPayment.get(sHmPaymentType).equalsIgnoreCase("")) {
					UOBAchPayments.lstPaymentTypeAdvSrch().selectByLabel(
							hmSearchPayment.get(sHmPaymentType));
				}
				if (!hmSearchPayment.get("PaymentStatus").equalsIgnoreCase("")) {
					UOBAchPayments.lstPaymentStatus().selectByLabel(
							hmSearchPayment.get("PaymentStatus"));
				}
				if (!hmSearchPayment.get(sHmPaymentNumber).equalsIgnoreCase("")) {
					UOBAchPayments.tfPaymentNumber().setText(
							hmSearchPayment.get(sHmPaymentNumber));
				}
				UOBAchPayments.btnSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				// The OBO company frame is selected again only on the advanced path, the one that
				// left the frame.
				if (hmSearchPayment.get(sHmOBOMode).equalsIgnoreCase("Y")) {
					SAMUser.switchToframeCompanyOBO();
				}
			} else {
				// A SearchType that is neither value is reported; the search itself is not run.
				Log.errorHandler("No search type indicated in test data file");
			}
			Platform.sleep(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchPayment()", e);
		}
	}

	/**
	 * This method is to search and reject a payment
	 * 
	 * @param hmSearchPayment
	 * @param sPaymentNumber
	 */
	public static void searchAndRejectPayment(final Map<String, String> hmSearchPayment, final String sPaymentNumber) {
		try {
			searchPayment(hmSearchPayment);
			// After the payment link is found, the first row's checkbox (xactSelect0) is checked,
			// so the search must leave the target payment as the first result.
			if ((lnkPaymentEdit(sPaymentNumber)).waitForVisibility(Log.giAutomationLongTO)) {
				// Reject, then the Reject Payments header, then the submit button, then the shared
				// success check; each missing step reports and stops.
				chkSelect().waitForVisibility(Log.giAutomationNormalTO);
				chkSelect().check();
				if (btnRejectPayment().waitForVisibility(Log.giAutomationLongTO)) {
					btnRejectPayment().click();
					if (btnRejectSubmit().waitForVisibility(Log.giAutomationLongTO)) {
						Browser.validateTextExists(sRejectPaymentsHeader,
								Log.giAutomationLongTO);
						btnRejectSubmit().click();
						OBCommon.verifySuccessfulSubmit();
					} else {
						Log.errorHandler("Submit button (for reject action)was not displayed. Blocked from further validation.");
					}
				} else {
					Log.errorHandler("Reject button was not displayed. Blocked from further validation.");
				}
			} else {
				Log.errorHandler("Payment not found in search results. Blocked from further validation.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndRejectPayment()");
		}
	}
	
	/**This method is to search and delete payment
	 * @param hmSearchPayment
	 * @param sPaymentNumber
	 */
	public static void searchAndDeletePayment(final Map<String, String> hmSearchPayment, final String sPaymentNumber) {
		try {
			searchPayment(hmSearchPayment);
			// Index mode: with no payment number and SelectByIndex "Y", the first NumberOfPayments
			// rows are checked, for example 3 checks xactSelect0, xactSelect1 and xactSelect2.
			if (sPaymentNumber == null && hmSearchPayment.get("SelectByIndex").equalsIgnoreCase("Y")) {
				// NumberOfPayments must parse as an int; a non-numeric value throws and is caught
				// below.
				for (int iCounter = 0; iCounter < Integer.parseInt(hmSearchPayment.get("NumberOfPayments")); iCounter++) {
					chkSelect(iCounter).check();
				}
				if (btnDeletePayment().waitForVisibility(Log.giAutomationLongTO)) {
					btnDeletePayment().click();
				} else {
					Log.errorHandler("The Delete button was not found");
				}
			} else {
				if (chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
					chkSelectPayment(sPaymentNumber).check();
					if (btnDeletePayment().waitForVisibility(Log.giAutomationLongTO)) {
						btnDeletePayment().click();
					} else {
						Log.errorHandler("The Delete button was not found");
					}
				} else {
					Log.errorHandler("Payment was not found in search results");
				}
			}
			// The confirmation page is checked for its header, then the recurrence options are set
			// if the map asks for them.
			if (btnDeleteSubmit().waitForVisibility(Log.giAutomationLongTO)) {
				Browser.validateTextExists(sDeletePaymentsHeader,
						Log.giAutomationNormalTO);
				if (hmSearchPayment.get("RecurringPaymentInstruction") != null
						&& !hmSearchPayment.get("RecurringPaymentInstruction").isEmpty()) {
					// Walks the recurrence radio groups from 1 up to the count the page reports,
					// and in each group clicks the visible option matching the map's instruction
					// (entire series or current payment only).
					for (int iCounter = 1; iCounter <=Payments_PaymentCenter.rbDeleteRecurranceSeries().countXpaths(); iCounter++) {
						if (hmSearchPayment.get("RecurringPaymentInstruction").equalsIgnoreCase(
								Payments_PaymentCenter.sEntireSeriesDelete)) {
							if (Payments_PaymentCenter.rbDeleteRecurrance(sSeriesOfPayments, iCounter)
									.isVisible())
								Payments_PaymentCenter.rbDeleteRecurrance(sSeriesOfPayments, iCounter).click();
						} else if (hmSearchPayment.get("RecurringPaymentInstruction").equalsIgnoreCase(
								Payments_PaymentCenter.sCurrentPaymentDelete)) {
							if (Payments_PaymentCenter.rbDeleteRecurrance(sCurrentPaymentOnly ,iCounter)
									.isVisible())
								Payments_PaymentCenter.rbDeleteRecurrance(sCurrentPaymentOnly, iCounter).click();
						} 
					}
				}
				btnDeleteSubmit().click();
			} else {
				Log.errorHandler("The Delete button on the 'Delete Payments' page  was not displayed");
			}
			// Reports success or failure from the shared success check after the final submit.
			if(OBCommon.verifySuccessfulSubmit()){
				Log.logScriptInfo("Payment(s) successfully deleted");
			}else{
				Log.errorHandler("Payment(s) not successfully deleted");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndDeletePayment()");
		}
	}
	
	/**
	 * This method is to edit payment
	 * @param hmSearchPayment
	 * @param sPaymentNumber
	 */

	public static void searchAndEditPayment(final Map<String, String> hmSearchPayment, final String sPaymentNumber) {
		try {
			searchPayment(hmSearchPayment);
			if (lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
				lnkPaymentEdit(sPaymentNumber).click();
				btnContinue().waitForVisibility(Log.giAutomationLongTO);
				// Search maps hold list labels, so Collection is recognised here by "Colombia
				// Collections", not by the enum name; it then gets a collection type chosen by the
				// shared index.
				if (hmSearchPayment.get(sHmPaymentType).equalsIgnoreCase(sColombiaCollections)) {
					lstCollectionType().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				}
				btnContinue().click();
				if (btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO)) {
					btnSubmitPayment().click();
					OBCommon.verifySuccessfulSubmit();
				} else {
					Log.errorHandler("Unable to view the Submit button. Blocked from further validation.");
				}
			} else {
				Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndEditPayment()");
		}
	}
	
	/**This method is to view payment history
	 * @param sPaymentNumber
	 */

	public static void viewPaymentHistory(final String sPaymentNumber) {
		try {
			// Long fixed pause before looking for the payment link, then the history overlay is
			// opened.
			Platform.sleep(Log.giAutomationLongTO);
			lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationNormalTO);
			lnkPaymentEdit(sPaymentNumber).click();
			btnViewPaymentHistory().waitForVisibility(Log.giAutomationShortTO);
			btnViewPaymentHistory().click();
			// Leaves the history frame selected; the caller must switch back before using
			// main-page controls.
			OBCommon.switchToframe();
			btnBack().waitForVisibility(Log.giAutomationNormalTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHistoryData()", e);
		}
	}
	
	/**This method is to create payment from temaplte
	 * @param sTemplateName
	 * @param hmCreatePayment
	 * @return the payment number
	 */
	public static String createPaymentFromTemplate(final String sTemplateName,
			final Map<String, String> hmCreatePayment) {
		try {
			String sPaymentNumber = null;
			ColombiaTemplate.searchTemplate(sTemplateName);
			// The first row checkbox is checked once the template link shows, so the template must
			// be the first result.
			if ((ColombiaTemplate.lnkTemplateEdit(sTemplateName)).waitForVisibility(Log.giAutomationNormalTO)) {
				// The Create Payment button is used only when enabled; otherwise the template
				// status is reported and null is returned.
				chkSelect().check();
				Platform.sleep(Log.giAutomationShortTO);
				if (ColombiaTemplate.btnCreatePayment().isEnabled()) {
					ColombiaTemplate.btnCreatePayment().click();
					enterPmtInfoCreatePmtFromTemplate(hmCreatePayment);
					sPaymentNumber = createPaymentSubmitPayment(hmCreatePayment);
				} else {
					Log.errorHandler("The 'Create Payment' button is not visible or enabled. Check Template status.");
				}
			} else {
				Log.errorHandler("The template was not found in search results.");
			}
			// Returns the number from createPaymentSubmitPayment, or null when the template or the
			// button was not usable.
			return sPaymentNumber;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in  createPaymentFromTemplate()");
		}
		return null;
	}
	
	/**This method enter payment information while creating payment from template
	 * @param hmCreatePayment
	 * @throws Exception
	 */

	public static void enterPmtInfoCreatePmtFromTemplate(final Map<String, String> hmCreatePayment) throws Exception {
		// Exceptions are thrown to the caller. Recurring, MovePaymentPreviousProcessingDay,
		// NoOfPayments and EndOnThisDate must be present when recurring, as must Confidential,
		// SaveAsTemplate, ApproveOnSubmit, PaymentDate and Amount.
		ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		rbRecurring().waitForVisibility(Log.giAutomationShortTO);
		// Number of payments wins over an end date, as in addPaymentInformation.
		if (hmCreatePayment.get(sRecurring).equalsIgnoreCase("Y")) {
			rbRecurring().click();
			lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
			lstRecurringSchedule().selectByLabel(hmCreatePayment.get(sFrequency));
			if (hmCreatePayment.get(sMovePaymntPrevious).equalsIgnoreCase("Y")) {
				rbMovePaymentPrevDay().click();
			}
			if (!hmCreatePayment.get(sNoOfPaymnts).equalsIgnoreCase("")) {
				rbSendNoOfPayments().click();
				tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));
			} else if (!hmCreatePayment.get(sEndDate).equalsIgnoreCase("")) {
				rbEndOnThisDay().click();
				tfNoOfPaymentEndDate().setText(hmCreatePayment.get(sEndDate));
			}
		} else {
			rbOneTime().waitForVisibility(Log.giAutomationLongTO);
			rbOneTime().click();
		}
		// Optional boxes are checked only when the flag is "Y" and the box is on the page;
		// isVisible does not wait here.
		if (hmCreatePayment.get(sHmConfidential).equalsIgnoreCase("Y") && chkConfidental().isVisible()) {
			chkConfidental().check();
		}
		if (hmCreatePayment.get(sHmSaveAsTemplate).equalsIgnoreCase("Y") && chkSaveAsTemplate().isVisible()) {
			chkSaveAsTemplate().check();
		}
		if (hmCreatePayment.get(sHmApproveOnSubmit).equalsIgnoreCase("Y") && chkApproveOnSubmit().isVisible()) {
			chkApproveOnSubmit().check();
		}
		if (!hmCreatePayment.get(sHmPaymentDate).equalsIgnoreCase("")) {
			tfDate().setText(hmCreatePayment.get(sHmPaymentDate));
		}
		// Giro amounts go to recipientAcctAmount0; the other types use lineItemAmount0.
		if (!hmCreatePayment.get(sHmAmount).equalsIgnoreCase("")) {
			if (hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase("Giro")) {
				tfRecipientAmount(0).setText(hmCreatePayment.get(sHmAmount));
			} else {
				tfAmount().setText(hmCreatePayment.get(sHmAmount));
			}
		}
	}
	
	/**This method is to create payment for corporate OBO user
	 * @param hmCreatePayment
	 * @param hmCreateRecipient
	 * @return the payment number
	 * @throws Exception
	 */
	
	public static String createPaymentOBOMode(final Map<String, String> hmCreatePayment, final Map<String, String> hmCreateRecipient) throws Exception {
		// Opens the Payments tab first, which navigateToCreatePaymentPage needs.
		navigateToPaymentsTab();
		navigateToCreatePaymentPage(hmCreatePayment);
		addPaymentInformation(hmCreatePayment);
		if (!hmCreatePayment.get(sHmCreateNew).equalsIgnoreCase("Y")) {
			selectingExistingRecipient(hmCreateRecipient);
			// The company OBO frame is selected again after either recipient path.
			SAMUser.switchToframeCompanyOBO();
		} else {
			createNewRecipient(hmCreateRecipient);
			SAMUser.switchToframeCompanyOBO();
		}
		// The amount always goes to recipientAcctAmount0, whatever the payment type.
		if (!hmCreatePayment.get(sHmAmount).equalsIgnoreCase("")) {
			tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO);
			tfRecipientAmount(0).clickAt();
			tfRecipientAmount(0).setText(hmCreatePayment.get(sHmAmount));
		}
		String sPaymentNumber = createPaymentSubmitPayment(hmCreatePayment);
		return sPaymentNumber;
	}
	 
	/**
	 * This method is to add data while create payment
	 * @param hmCreatePayment
	 * @throws Exception
	 */
	
	
	 public static void addDataCreatePayment(final Map<String, String> hmCreatePayment) throws Exception {
		 	// The same recurrence and checkbox steps as enterPmtInfoCreatePmtFromTemplate, without
		 	// the amount; exceptions go to the caller.
		 	rbRecurring().waitForVisibility(Log.giAutomationNormalTO);
			if (hmCreatePayment.get(sHmRecurring).equalsIgnoreCase("Y")) {
				rbRecurring().click();
				lstRecurringSchedule().waitForVisibility(Log.giAutomationMedTO);
 				lstRecurringSchedule().selectByLabel(hmCreatePayment.get(sFrequency));
				if (hmCreatePayment.get(sMovePaymntPrevious).equalsIgnoreCase("Y")) {
					rbMovePaymentPrevDay().click();
				}
				if (!hmCreatePayment.get(sNoOfPaymnts).equalsIgnoreCase("")) {
					rbSendNoOfPayments().click();
					tfNoOfPayments().setText(hmCreatePayment.get(sNoOfPaymnts));
				} else if (!hmCreatePayment.get(sEndDate).equalsIgnoreCase("")) {
					rbEndOnThisDay().click();
					tfNoOfPaymentEndDate().setText(hmCreatePayment.get(sEndDate));
				}
			} else {
				rbOneTime().click();
			}
			if (hmCreatePayment.get(sHmConfidential).equalsIgnoreCase("Y") && chkConfidental().isVisible()) {
				chkConfidental().check();
			}
			if (hmCreatePayment.get(sHmSaveAsTemplate).equalsIgnoreCase("Y") && chkSaveAsTemplate().isVisible()) {
				chkSaveAsTemplate().check();
			}
			if (hmCreatePayment.get(sHmApproveOnSubmit).equalsIgnoreCase("Y") && chkApproveOnSubmit().isVisible()) {
				chkApproveOnSubmit().check();
			}
			if (!hmCreatePayment.get(sHmPaymentDate).equalsIgnoreCase("")) {
				tfDate().setText(hmCreatePayment.get(sHmPaymentDate));
			}
		}
	 
	 /**This method is to submit payment
	  * @throws Exception
	  */

	public static void submitPayment() throws Exception {
		 // Uses the template page's Continue button, then waits for and presses Submit Payment; no
		 // success check is made here.
		 ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		 ColombiaTemplate.btnContinue().click();
		 Platform.sleep(Log.giAutomationShortTO);
		 btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		 btnSubmitPayment().click();
	}
	
	/**This method is to get payment total amount
	 * @return the total amount
	 * @throws Exception
	 */
	 
	public static String getPaymentTotalAmount() throws Exception {
		String[] sTotalAmountValue = null;
		// Takes the first space-separated token of the total, so a text of "1500.00 COP" gives
		// "1500.00".
		if(stPaymentAmount().waitForVisibility(Log.giAutomationLongTO)){
			sTotalAmountValue = stPaymentAmount().getText().trim().split(" ");
		}
		else{
		 Log.errorHandler("Total amount is not displayed");
		 }
		 // When the label never appears, the array stays null and this indexing throws to the
		 // caller, which the throws clause allows.
		 String sAmount = sTotalAmountValue[0];
		 return sAmount;
	}
	
	/**This method is to add payment recipient
	 * @param hmCreatePayment
	 * @param hmCreateRecipient
	 */

	public static void addRecipientsToColombiaPayment(final Map<String, String> hmCreatePayment,
			final Map<String, String> hmCreateRecipient) {
		// Delegates to the template helper, so payments and templates share one recipient-adding
		// routine and map format.
		ColombiaTemplate.addRecipientsToColombiaTemplate(hmCreatePayment, hmCreateRecipient);
	}
	
	/**This method is to add recipient data while creating payment
	 * @param hmCreatePayment
	 * @param bExistingRecipient
	 */

	public static void addRecipientData(final Map<String, String> hmCreatePayment, final Boolean bExistingRecipient) {
		try {	
			if(!hmCreatePayment.get(sHmAmount).equalsIgnoreCase("")) {	
				if(hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sGiro)) {	
					tfRecipientAmount(0).waitForVisibility(Log.giAutomationNormalTO);
					tfRecipientAmount(0).clickAt();
					tfRecipientAmount(0).setText(hmCreatePayment.get(sHmAmount));
				} else {
					// Only a Collection payment for a new recipient (bExistingRecipient false)
					// gets the amount "0"; existing recipients get the map's amount.
					if(hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sCollection) && !bExistingRecipient) {
						tfAmount().setText(sZero);
					}else {	
						tfAmount().setText(hmCreatePayment.get(sHmAmount));
					}
				}
			}
			if(!hmCreatePayment.get(sHmStatus).equalsIgnoreCase("")) {
				// sHmCollection has the same "Collection" text as sCollection, so both checks
				// treat the same types as Collection.
				if(hmCreatePayment.get(sHmPaymentType).equalsIgnoreCase(sHmCollection) && !bExistingRecipient) {
					lstStatus1().selectByLabel(sStatusPreNote);
				} else {
					lstStatus1().selectByLabel(hmCreatePayment.get(sHmStatus));
				}
			}
			// Invoice and reference fields are touched only if shown, and the reference overwrites
			// the invoice number when both are given.
			if(tfInvoiceNo1().isVisible()) {
				if(!hmCreatePayment.get(sHmInvoiceNo).equalsIgnoreCase("")) {
					tfInvoiceNo1().setText(hmCreatePayment.get(sHmInvoiceNo));
				}
				if(!hmCreatePayment.get(sHmTransRef).equalsIgnoreCase("")) {
					tfInvoiceNo1().setText(hmCreatePayment.get(sHmTransRef));
				}
			}
			// Days to expiration is filled only where the page shows the field.
			if(tfDaysToExpire(0).isVisible()) {
				if(!hmCreatePayment.get(sHmDaysToExpiration).equalsIgnoreCase("")) {
					tfDaysToExpire(0).setText(hmCreatePayment.get(sHmDaysToExpiration));
				}
			}
		} catch(Exception e) {	
			Log.errorHandler("Error occurred in addRecipientData()", e);
		}
	}
	
	/**This method is to verify successful payment created
	 * @param hmSearchPayment
	 * @param sPaymentNumber
	 */

	public static void verifySuccessfulPmtCreation(final Map<String, String> hmSearchPayment, final String sPaymentNumber) {
		try {
			// %s is later replaced by "not" on failure, or by OB_UI_Strings.sEmptyString on
			// success.
			String sVerifyPmtCreate = "Verified that the payment " +sPaymentNumber+" was %s created successfully";
			// Writes the number into the caller's map so the advanced search filters on it; the
			// map stays changed after return.
			hmSearchPayment.put(sHmPaymentNumber, sPaymentNumber);
			searchPayment(hmSearchPayment);
			// Any non-empty payment number cell in row 1 of the result table counts as proof that
			// the payment exists.
			if (!UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).isEmpty()) {
				Log.logScriptInfo(String.format(sVerifyPmtCreate, OB_UI_Strings.sEmptyString));
			} else {
				Log.errorHandler(String.format(sVerifyPmtCreate, "not"));
			}
		} catch(Exception e) {	
			Log.errorHandler("Error occurred in verifySuccessfulPmtCreation()", e);
		}
	}
	
	/**This method  is to verify payment status
	 * @param hmSearchPayment
	 * @param sPaymentNumber
	 * @param sStatus
	 * @return true if the payment has the given status
	 */
	
	public static Boolean verifyPaymentStatus(final Map<String, String> hmSearchPayment,
			final String sPaymentNumber, final String sStatus) {
		try {
			// The status is appended after %s, so the inserted word ends up just before the
			// status.
			String sVerifyPmtStatus = "Verified that the status of " +sPaymentNumber+ " is %s" +sStatus;
			String sTab = hmSearchPayment.get(sHmTab);
			Boolean bResult = false;
			hmSearchPayment.put(sHmPaymentNumber, sPaymentNumber);
			searchPayment(hmSearchPayment);
			Platform.sleep(Log.giAutomationShortTO);
			// Only the table of the chosen tab is read: row 1 must show both the expected status
			// and the payment number, compared ignoring case; a tab value that matches none of the
			// three leaves the result false.
			if ((sTab.equalsIgnoreCase("All")) && (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase(sStatus))
					&& (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).equalsIgnoreCase(sPaymentNumber))) {
				bResult = true;
			}
			if ((sTab.equalsIgnoreCase("Pending")) && (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPendingPmntSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase(sStatus))
					&& (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPendingPmntSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).equalsIgnoreCase(sPaymentNumber))) {
				bResult = true;
			}
			if ((sTab.equalsIgnoreCase("Processed")) && (UOBTable.getCellValuesFromTable(UOBAchPayments.tblProcessedPmntSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase(sStatus))
					&& (UOBTable.getCellValuesFromTable(UOBAchPayments.tblProcessedPmntSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).equalsIgnoreCase(sPaymentNumber))) {
				bResult = true;
			}
			// Each outcome is logged and also returned, and any exception returns false.
			if (bResult) {
				Log.logScriptInfo(String.format(sVerifyPmtStatus, OB_UI_Strings.sEmptyString));
				return true;
			} else {
				Log.errorHandler(String.format(sVerifyPmtStatus, "not"));
				return false;
			}
		} catch(Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentStatus()", e);
			return false;
		}
	}
}
