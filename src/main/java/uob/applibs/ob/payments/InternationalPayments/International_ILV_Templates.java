/*
 * Drives the browser pages that create, preview, edit, approve, reject and delete ILV templates,
 * and that create a payment from a template, for use by test scripts. The locator methods build a
 * new widget wrapper from an id or XPath on every call. The workflow methods read test-data maps
 * keyed by the string constants declared at the top and push those values into the widgets.
 * enterILVTemplateInfo and setOrderingCustomer leave payment-type flags, the template name, the ID
 * type, the country of birth and the approver count in static fields, and the preview checks later
 * compare the screen against them, so a preview check must follow header entry in the same run.
 * createILVTemplate also stores each recipient's on-screen values in hmMultiRecipDataFromScreen,
 * which verifyRecipientTableData reads back by recipient name.
 */
package uob.applibs.ob.payments.InternationalPayments;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Page helper with only static members; stPageError and stLoginErrorPanel are called unqualified
 * below and so come from OBCommon or its parents. Many methods catch every exception and pass it
 * to Log.errorHandler, so callers see no exception from them unless that handler raises one.
 */
public class International_ILV_Templates extends OBCommon{

	//Test data-related variables
	public static final String sRecExisting = "Existing";
	/**
	 * addRecipientToTemplate compares the status only against sRecExisting, ignoring case, so this
	 * value or any other non-null value takes the create-new-recipient path.
	 */
	public static final String sRecNew = "New";

	/**
	 * Keys into the per-test data maps; the values stored under them come from the test data, not
	 * from this class.
	 */
	public static final String sRecipient = "Recipient";
	public static final String sTestCaseDescription = "TestDescription";
	public static final String sTestCaseScenario = "TestScenario";
	public static final String sTestCaseName = "TestCaseName";
	public static final String sExecute = "Execute";
	public static final String sYes = "Y";

	/**
	 * Each value stored under these three keys is a comma-separated list with one entry per
	 * recipient in row order, for example "100,250" for two rows; addRecipData and
	 * verifySetPaymentRecipData split them on commas and index the pieces by row.
	 */
	public static final String sRecipAmount = "RecipientAcctAmount";
	public static final String sTransacCrossRef = "RecipientTransCrossRef";
	public static final String sRecipientStatus = "RecipientStatus";

	/**
	 * Row and index constants for zero-based table rows and list positions.
	 */
	public static final int iFirstRow = 0;
	public static final int iSecondRow = 1;
	public static final String sFirstIndex = "0";
	public static final String sSecondIndex = "1";
	public static final boolean bTrue= true;
	public static final boolean bFalse= false;

	/**
	 * Display texts the preview and payment pages show for yes/no options; they are compared for
	 * exact equality with stConfidential, stApproval and the approver fields.
	 */
	public static final String sYesStr = "Yes";
	public static final String sNoStr = "No";


	/**
	 * Button names accepted by clickButton, matched with case-sensitive equals; a name outside
	 * this set makes clickButton do nothing.
	 */
	public static final String sBtnEditTemplate = "Edit";
	public static final String sBtnSubmitTemplate = "Submit";
	public static final String sLnkCancelTemplate = "Cancel";
	public static final String sBtnContinue = "Continue";
	public static final String sBtnDelete = "Delete";
	public static final String sBtnTemplateHistory = "TemplateHistory";
	public static final String sSaveInComplete = "SaveInComplete";

	public static final String sEditLink = "EditLink";
	public static final String sRemoveRecipLink = "RemoveRecipient";

	/**
	 * sApprove and sReject are dispatched by clickTemplateButton; the three FromLink names are
	 * dispatched by clickButton.
	 */
	public static final String sApprove = "Approve";
	public static final String sReject = "Reject";
	public static final String sBtnApproveFromLink = "ApproveFromLink";
	public static final String sBtnRejectFromLink = "RejectFromLink";
	public static final String sBtnCancelFromLink = "CancelFromLink";

	//Expected hint message
	public static final String sHintTemplCenterMsg = "Use this page to select template options or review existing templates.";

	/**
	 * enterILVTemplateInfo matches the AmountType value with contains, so "ExactAmount" selects
	 * Exact there, while addRecipData and the preview checks need the value to equal these words.
	 */
	public static final String sExactAmountType = "Exact";
	public static final String sDefineAmountType = "Define";
	public static final String sChangeableAmtType = "Changeable";

	/**
	 * Each of these two strings is both a data key for a currency value and an AmountSubType
	 * value, which is compared case-insensitively during entry and case-sensitively in
	 * verifyAmountCurrency and the preview checks.
	 */
	public static final String sRecipientCurrency = "RecipientCurrency";
	public static final String sPaymentAccountCurrency = "PaymentAccountCurrency";

	/**
	 * A value of "Default" under this key leaves the page's activation date as it is; an absent or
	 * empty value makes createILVTemplate clear the field.
	 */
	public static final String sTempActivationKey ="ActivationDate";
	/**
	 * An ID-type label starting with this prefix switches the ordering customer to birth-date,
	 * province, city and country fields instead of an ID number.
	 */
	public static final String sIDPBOption = "IDPB";
	public static final String sTempName = "TemplateName";
	public static final String sRecipientCountry = "RecipientCountry";
	public static final String sAccountCurrency = "AccountCurrency";

	public static final String sCategoryPurpose = "CategoryPurpose";
	public static final String sCustomerReference = "CustomerReference";
	public static final String sCustomerRefEditable = "CustomerRefEditable";
	public static final String sOrderingCustomer = "OrderingCustomer";
	public static final String sOrderingCustName = "OrderingCustName";
	public static final String sOrdCustIdType = "IdType";
	/**
	 * Parsed with new Integer; text that is not a whole number throws NumberFormatException, which
	 * the caller's catch block passes to Log.errorHandler.
	 */
	public static final String sNoOfRecipients = "NoOfRecipients";
	public static final String sStatusToVerify = "StatusToVerify";

	public static final String sOrdCustAdd1 = "OrderingForm_address1";
	public static final String sOrdCustAdd2 = "OrderingForm_address2";
	public static final String sOrdCustAdd3 = "OrderingForm_address3";

	public static final String sSelectApprovers = "SelectApprovers";
	public static final String sIdNumber = "IdNumber";
	public static final String sBirthDate = "BirthDate";
	public static final String sProvOfBirth = "ProvOfBirth";
	public static final String sCityOfBirth = "CityOfBirth";
	public static final String sCountryOfBirth = "CountryOfBirth";
	public static final String sNumberOfApprovers = "NumberOfApprovers";
	public static final String sButtonClick = "ButtonClick";
	public static final String sAmountLimit= "AmountLimit";
	public static final String sPaymentAccount = "PaymentAccount";
	public static final String sExclPaymentAccount = "ExcludePaymentAccount";
	public static final String sAmountType = "AmountType";
	public static final String sAmountSubType = "AmountSubType";
	public static final String sApprovalChoice = "ApprovalChoice";
	public static final String sPmtApprovalChoice = "ApprovePmtOnSubmit";
	public static final String sConfidential = "Confidential";
	public static final String sPaymentType = "PaymentType";
	public static final String sActiveCount = "ActiveCount";
	public static final String sHoldCount = "HoldCount";
	public static final String sActiveTotal = "ActiveTotal";
	public static final String sHoldTotal = "HoldTotal";
	public static final String sCreditPaymentType = "Credit";
	public static final String sDebitPaymentType = "Debit";
	public static final String sBothPaymentType = "Both";
	/**
	 * Three settings that feed the same bDebit, bCredit and bBoth flags; their values must equal
	 * "Debit", "Credit" or "Both" exactly, and any other value sets nothing.
	 */
	public static final String sFEPaymentTypeSetting = "FEPaymentTypeSetting";
	public static final String sCOSPaymentTypeSetting = "COSPaymentTypeSetting";
	public static final String sUserEntPaymentTypeSetting = "UserEntPaymentTypeSetting";
	/**
	 * Kept apart from the three settings above; it drives the bAcctSetting flags, which together
	 * decide whether the page shows a fixed payment type or Credit/Debit radio buttons.
	 */
	public static final String sAccountCurrencySetting = "AccountCurrencySetting";
	public static final String sRecipientDataSheetRowNum = "RecipientDataSheetRowNum";

	/**
	 * The preview checks look for these phrases inside the amount-type text with indexOf, so extra
	 * text on the page around them does not fail the check.
	 */
	public static final String sChangeableStaticText = "Changeable amount (can be changed when payment is created)";
	public static final String sExactStaticText = "Exact amount (cannot be changed when payment is created)";
	public static final String sDefineStaticText = "Define amount when payment is created";
	public static final String sAmountPaymentStaticText = "Payment Account Currency";
	public static final String sAmountAccountStaticText = "Recipient Currency";


	public static final String sTemplateCenterPageTitle = "Template Center";

	public static final String sUOBHelpWindowTitle = "Universal Online Banker Help";

	//Expected messages/ titles/ hints
	public static final String sILVTemplate = "International Low Value Template";
	/**
	 * TEMPLATE_NAME is a placeholder replaced with the actual name through String.replaceAll,
	 * which reads a '$' or '\' in the replacement as a pattern character rather than copying it.
	 */
	public static final String sUIIncompleteSaveMsg = "ILV Template TEMPLATE_NAME has been saved with a status of Incomplete.";
	public static final String sUIAppSuccessMsgDetail = "ILV Template TEMPLATE_NAME has been created successfully with status Approved";
	public static final String sUISuccessMsgHdr = "Successful Submit";
	public static final String sUIPendSuccessMsgDetail = "International Low Value Template TEMPLATE_NAME has been created successfully with status Pending Approval.";
	public static final String sUIOrderingCustomerErrMsg = "You selected the Ordering Customer Add Information checkbox but did not enter any details. To continue, clear the checkbox or enter information for the ordering customer.";
	/**
	 * Page titles and hints are checked with Browser.textExists, so they pass wherever the text
	 * appears on the page, not only in the header.
	 */
	public static final String sCreateILVPageTitle = "Create " + sILVTemplate;
	public static final String sCreateILVPageHint = "Use this page to create an International Low Value Payment template.";
	public static final String sApproveILVPageTitle = "Approve " + sILVTemplate;
	public static final String sApproveILVPageHint = "Use this page to approve an International Low Value Template.";
	public static final String sPastActivDate = "PastActivationDate";
	public static final int iTemplateNameLength = 35;
	public static final int iTemplateLimitLength = 13;
	public static final String sViewHistoryPageTitle = "View " + sILVTemplate + " History";
	public static final String sPreviewILVTemplatePageTitle = "Preview " + sILVTemplate;
	public static final String sPreviewILVTemplatePageHint = "Use this page to preview International Low Value Template information.";
	public static final String sEditILVPageTitle = "Edit International Low Value Template";
	public static final String sEditILVPageHint = "Use this page to edit a template.";
	public static final String sDeleteILVPageTitle = "Delete " + sILVTemplate;
	public static final String sDeleteILVPageHint = "Use this page to delete an International Low Value Template.";
	public static final String sSelectedRecipientTableID = "bulkRecipients_table";
	public static final String sBankIDNameColumn = "Bank ID\nBank Name";

	public static final String sDuplicate = "Duplicate";
	public static final String sEmpty = "Empty";
	public static final String sCreateTemplatePageTitle = "Create International Low Value Template";
	public static final String sCreateTemplatePageHint = "Use this page to create an International Low Value Payment template.";

	public static final String sILVPmtFromTemplateHeader = "Create International Low Value Payment From Template";

	public static final String sRecipientName = "RecipientName";
	public static final String sRecipientNickName = "RecipientNickName";
	public static final String sRecipientAccountNumber = "RecipientAccountNumber";
	public static final String sRecipientTableId="bulkRecipients_table";
	/**
	 * Table column headers contain a line break because each cell stacks two values;
	 * verifyRecipientTableData splits the name cell on "\n", taking index 0 as the name and index
	 * 1 as the nickname.
	 */
	public static final String sRecipientTableNameNickName = "Recipient Name\nRecipient Nickname";
	public static final String sRecipientTableBankIDName = "Bank ID\nBank Name";
	public static final String sRecipientTableReciPayAcct = "Recipient Account Amount\nPayment Account Amount";

	public static final String sRecipientTableStatus = "Status";

	public static final String sRecipientTableTransRef = "Transaction Reference";

	/**
	 * Unlike the constants above, these strings are not final, so a test can change the expected
	 * confirmation texts or status names at run time.
	 */
	public static String sApproveTemplates = "Approve Templates";
	public static String sApprovedSucessfully = "approved successfully";

	public static String sRejectTemplates = "Reject Templates";
	public static String sRejectedSucessfully = "rejected successfully";
	/**
	 * A RunningTotal of "0" is a special case in the preview checks, where the expected prefix
	 * becomes ".00 " instead of "0.00".
	 */
	public static String sRunningTotal = "RunningTotal";
	public static String sRecStatusActive = "Active";
	public static String sRecStatusHold = "Hold";
	public static String sRecStatusBoth = "Both";

	//Variables for all text/error messages expected/tested
	public static String sBtnInvisible = "**View Template History Button not visible**";
	/**
	 * verifyTemplateErrors selects messages by these variable names, passed as strings, not by the
	 * message text.
	 */
	public static String sTempNameEmpty = "***Template Name Text field is Empty***";
	public static String sSaveIncompleteMsg = "ILV Credit Template CTemp66 has been saved with a status of Incomplete.";
	public static String sTNameReadOnly = "Template Name text field is read-only";
	public static String sAmtLimitReadOnly = "Amount Limit text field is read-only";
	public static String sDeletePageTitle = "Delete Templates";
	public static String sDeletePageHint = "Use this screen to delete Templates.";
	public static String sReadOnly = "is Read-Only";
	public static String sIsEditable = "isEditable";
	/**
	 * Appends ".00" to whatever text it receives: "150" becomes "150.00", while a data value that
	 * already has decimals, such as "150.5", becomes "150.5.00" and will not match the page.
	 */
	public static String sAmountFormat = "%s.00";
	public static String sPageErr = "Page Errors";
	public static String sErrorVariable = "ErrorVariable";
	public static String sInvActivationDate = "Template Activation is invalid.";
	public static final String sPastTemplateActivationDateErr = "Template Activation can not be before today's date.";
	public static final String sTemplateActivationDateReqErr = "Template Activation is a required field.";
	public static final String sMMDDYYYYDateFormat = "MM/dd/yyyy";
	public static String sReqTemplateNameErr = "Template Name is required.";
	public static String sUniqueTemplateName = "The template name entered already exists. It must be unique.";
	public static String sPmtAccountErr = "Payment Account is required.";
	public static String sAmountErr = "Amount is required if you have selected the payee to be included in this payment.";
	public static String sRecpExists = "Recipient is added.";
	public static String sDateOfBirthErr = "Birth Date is required";
	public static String sInvalidDateOfBirthErr= "Birth Date is invalid";
	public static String sCityOfBirthErr = "City of Birth is required.";
	public static String sCntryOfBirthErr = "Country of Birth is required.";
	public static String sDefault = "Default";
	public static String sApproveSuccessMsg = "International Low Value Template TEMPLATE_NAME has been approved successfully.";
	public static String sAuthenticationReq = "Your password is required.";
	public static String sInvalidAuthPassword = "Invalid password";
	//-------------------- Web Control Declarations-START
	//--------------------locators common to Create and Edit ILV templates
	public static String sTemptName, sTempLimit;
	/**
	 * Static run state shared between methods: sTemptName, declared just above, holds the template
	 * name read back from the page by enterILVTemplateInfo and is later used by clickButton for
	 * the EditLink search.
	 */
	public static String sPayAcct, sRecpCurrency;
	public static String sPayNum;
	/**
	 * Set by setOrderingCustomer and verifyOrderingCustomerData. The preview checks call
	 * startsWith on it whenever OrderingCustomer is "Y", so one of those setters must run first in
	 * the same run or a NullPointerException follows.
	 */
	public static String sIDTypeVal;
	/**
	 * Text of the approver count chosen in enterILVTemplateInfo, compared later with the preview's
	 * approver field.
	 */
	public static String sNumberOfApprVal;
	/**
	 * Selected country-of-birth text with its first three characters removed and the rest
	 * upper-cased, so a label "AB Land" is stored as "LAND"; the preview compares the displayed
	 * country with this value.
	 */
	public static String sCntryOfBirth;
	/**
	 * Currency value copied from the test data according to the chosen amount sub-type:
	 * RecipientCurrency or AccountCurrency.
	 */
	public static String sCurrency;
	/**
	 * Payment-type flags from the feature, COS and user-entitlement settings. enterILVTemplateInfo
	 * resets them on every call, and the preview checks read them later without resetting.
	 */
	static boolean bDebit = false, bCredit = false, bBoth = false;
	/**
	 * Flags from AccountCurrencySetting. A single string value sets them, so at most one of the
	 * three is true after a call.
	 */
	static boolean bAcctSettingDebit = false, bAcctSettingCredit = false, bAcctSettingBoth = false;
	/**
	 * Tells verifyRecipientTableData whether to append ".00" to the captured amount before
	 * comparing. getRecipientDataFromScreen sets it true when it captures an amount, and
	 * verifyRecipientTableData sets it false when it reads the amount from an input instead of the
	 * table text.
	 */
	public static boolean bFormatAmt = false;
	/**
	 * Captured data for one recipient, taken from hmMultiRecipDataFromScreen by recipient name.
	 */
	public static HashMap<String, String> hmRecipDataFromScreen;
	/**
	 * Recipient name mapped to that recipient's captured amount, status, cross reference, name,
	 * nickname and account number, as filled by getRecipientDataFromScreen during
	 * createILVTemplate.
	 */
	public static HashMap<String, HashMap<String, String>> hmMultiRecipDataFromScreen;

	public static Link lnkCreateILVTemplateTab(){
		// Matches by the start of the href, so any extra query parameters after the workflow flag
		// still match.
		return new Link("(//a[starts-with(@href,'/sbb/payments?go=/bulk/itlilv/template/create&startWorkflow=true')])");
	}

	public static Link lnkTemplateCenter(){
		return new Link("//a[contains(text(),'Template Center')]");
	}
	public static Link lnkPendingApproval(){
		return new Link("id=pendingApprovalButton_Link");
	}
	public static TextField tfTemplateCenterTempName(){
		return new TextField("id=tmplName");
	}
	public static TextField tfSignature(){
		return new TextField("id=signature");
	}

	public static TextField tfTemplateActivation(){
		return new TextField("id=activationDate");
	}

	public static TextField taAdditionalInfo(){
		return new TextField("id=formLineItems_0__additionalInfo");
	}
	/**
	 * Always targets the first result row (xactSelect0), so template actions apply to whatever the
	 * search lists first; the name search must narrow the list to the intended template.
	 */
	public static CheckBox chkSelectTemplate(){
		return new CheckBox("//input[@id='xactSelect0']");
	}

	/**
	 * The same id "templateName" is wrapped as static text here and as a text field in
	 * tfTemplateName; which wrapper works depends on whether the page shows the name as an input
	 * or as text.
	 */
	public static StaticText stTemplateName(){
		return new StaticText("id=templateName");
	}
	public static Link lnkAddInformation(){
		return new Link("id=popup_addInfo0_trigger");
	}
	public static Link lnkEditAddInformation(){
		return new Link("//a[@id='popup_addInfo0_trigger' and text()='Edit Recipient Advising']");
	}
	public static Link lnkSaveAddInfo(){
		return new Link("//a[text()='Save']");
	}

	public static StaticText stTemplateHistoryPageTitle(){
		return new StaticText("//*[@id='ui-dialog-title-overlayContainerFrame']"); 
	}

	public static StaticText stPreviewTotalAmount(){
		return new StaticText("//*[@id='totalamount']");
	}
	public static TextField tfTemplateName(){
		return new TextField("id=templateName");
	}
	/**
	 * Restricts the match to a text input, which separates the editable name box from a read-only
	 * element that shares the id.
	 */
	public static TextField tfTemplateNameField(){
		return new TextField("//input[@id='templateName' and @type='text']");
	}
	public static StaticText stPaymentTemplateName(){
		return new StaticText("id=templateName");
	}
	public static TextField tfAmountLimit(){
		return new TextField("id=maxAmount_value");
	}

	/**
	 * Amount options by index: amountType_0 Define, amountType_1 Changeable, amountType_2 Exact;
	 * in the invert_N ids, false selects recipient currency and true selects payment account
	 * currency for option N.
	 */
	public static RadioButton rbDefineAmount(){
		return new RadioButton("id=amountType_0");
	}

	public static ListBox lstRecipientCountry(){
		return new ListBox("//select[@id='recipientCountry_countryCode']");
	}

	public static ListBox lstCategoryPurpose(){
		return new ListBox("//select[@id='categoryPurpose']");
	}
	public static ListBox lstRecipientCurrency(){
		return new ListBox("//select[@id='paymentCurrency_currencyCode']");
	}
	public static ListBox lstPaymentAccount(){
		return new ListBox("//select[@id='fromParty']");
	}

	public static RadioButton rbChangeableAmount(){
		return new RadioButton("id=amountType_1");
	}
	public static RadioButton rbRecipientCurrency_ChangeableAmount(){
		return new RadioButton("id=invert_1_false");
	}
	public static RadioButton rbPaymentAccountCurrency_ChangeableAmount(){
		return new RadioButton("id=invert_1_true");
	}
	public static RadioButton rbExactAmount(){
		return new RadioButton("id=amountType_2");
	}
	public static RadioButton rbRecipientCurrency_ExactAmount(){
		return new RadioButton("id=invert_2_false");
	}
	public static RadioButton rbPaymentAccountCurrency_ExactAmount(){
		return new RadioButton("id=invert_2_true");
	}
	/**
	 * Currency choice radios on the payment-from-template page, which use different ids from the
	 * template page's invert_N radios.
	 */
	public static RadioButton rbPaymentAccountCurrencyPayment(){
		return new RadioButton("id=amount_value_invert_true");
	}
	public static RadioButton rbRecipientCurrencyPayment(){
		return new RadioButton("id=amount_value_invert_false");
	}
	public static RadioButton rbCredit(){
		return new RadioButton("id=subType_credit");
	}
	public static RadioButton rbDebit(){
		return new RadioButton("id=subType_debit");
	}


	public static Button btnSearchTemplate(){
		return new Button("//*[@id='transferCenterSearchButton_Link']/span");
	}

	public static Button btnContinuePreview(){
		return new Button("//a[span[text()='Continue'] and @id='submitButton_Link']");
	}

	public static Button btnApproveFromLink(){
		return new Button("//a[span[text()='Approve'] and @id='submitButton_Link']");
	}

	public static Button btnRejectFromLink(){
		return new Button("//a[span[text()='Reject'] and @id='rejectButton_Link']");
	}

	public static Button btnDeleteTemplate(){
		return new Button("//a[span[text()='Delete Template'] and @id='deleteButton_Link']");
	}
	public static Button btnDeleteTemplateCenter(){
		return new Button("id=tmplDeleteButton_Link");
	}
	public static Button btnFinalDeleteTemplateCenter(){
		return new Button("//a[span[text()='Delete'] and @id='deleteButton_Link']");
	}
	public static Button btnBackTempHist(){
		return new Button("//a[span[text()='Back'] and @id='backButton_Link']");
	}

	public static Button btnDeleteTemplatePreview(){
		return new Button("//a[span[text()='Delete Template'] and @id='submitButton_Link']");
	}


	public static Button btnSubmitTemplate(){
		return new Button("//a[span[text()='Submit Template']]");
	}	
	public static Button btnEditTemplate(){
		return new Button("//a[span[text()='Edit Template'] and @id='editButton_Link']");
	}
	/**
	 * The checkbox id is the bare row number, for example id='2' for the third recipient row.
	 */
	public static CheckBox chkSelectRecByIndex(int iIndex){
		return new CheckBox("//input[@id='"+iIndex+"']");
	}
	/**
	 * Zero-based row number appended to the id, for example row 0 gives lineItemStatus0.
	 */
	public static ListBox lstRecipientStatus(int iRecipientRowNumber){
		return new ListBox("//*[@id='lineItemStatus" + iRecipientRowNumber+"']");
	}

	public static Link lnkRemoveRecipient(int iRecipientNo){
		return new Link("id=removeRecipient" + iRecipientNo+"_Link");
	}

	/**
	 * Zero-based row number in the id; row 0 gives recipientAcctAmount0 and paymentAcctAmount0.
	 */
	public static TextField tfRecipientAccountAmount(int iRecipientRowNumber){
		return new TextField("//input[@id='recipientAcctAmount" + iRecipientRowNumber+"']");
	}

	public static TextField tfPaymentAccountAmount(int iRecipientRowNumber){
		return new TextField("//input[@id='paymentAcctAmount" + iRecipientRowNumber+"']");
	}
	public static Button btnCreateNewRecipient(){
		return new Button("id=bulkSubmitButton_Link");
	}
	public static ListBox lstFilter(){
		return new ListBox("//select[@id='searchKey']");
	}

	public static Link lnkHelp(){
		return new Link("link=Help");
	}
	public static TextField tfSearch(){
		return new TextField("//input[@id='searchValue']");
	}
	public static Button btnSearchRecipient(){
		return new Button("//div[@id='searchBtn']");
	}
	public static Button btnSaveIncomplete(){
		return new Button("//span[text()='Save Incomplete']");
	}

	public static Button btnViewTemplateHistory(){
		return new Button("//a[span[text()='View Template History']]");
	}

	//------------------locators for transaction table------------
	public static TextField tfTransacCrossRef(int iRecipientNumber){
		// The argument is the 1-based position among all inputs that follow the "Transaction
		// Reference" text, not a row number. Callers pass 4, 8, 12, and so on, so zero-based row r
		// uses position 4*(r+1).
		return new TextField("//span[contains(text(),\"Transaction Reference\")]//following::input["+iRecipientNumber+"]");
	}
	public static StaticText stSelectedRecipientBankId(int iRecipientNumber){
		// Takes a 1-based recipient number and subtracts one to match the zero-based recipientId
		// span, then picks the fourth smalltext div in that row for the bank ID (and the fifth,
		// below, for the bank name).
		return new StaticText("(//tr[td//span[@id='recipientId" + (iRecipientNumber-1) + "']]//div[contains(@class,'smalltext')])[4]");
	}

	public static StaticText stSelectedRecipientBankName(int iRecipientNumber){
		return new StaticText("(//tr[td//span[@id='recipientId" + (iRecipientNumber-1) + "']]//div[contains(@class,'smalltext')])[5]");
	}

	public static Link lnkTempName(String sTempName) {
		// contains() makes this a partial match, so a name that is part of another name can hit
		// the longer one first; a name with a single quote closes the XPath literal early and
		// gives an invalid expression.
		return new Link("//a[contains(text(),'"+sTempName+"')]");
	}
	public static Link lnkRecpName(String sRecpName) {
		return new Link("//a[contains(text(),'"+sRecpName+"')]");
	}
	public static Button btnSaveInComplete(){
		return new Button("//a[@id='saveIncompleteButton_Link']");
	}

	/**
	 * Fixed to the first recipient row; use tfPaymentAccountAmount(int) for other rows.
	 */
	public static TextField tfPayAcctAmount(){
		return new TextField("//input[@id='paymentAcctAmount0']");
	}

	public static CheckBox chkSelectRecp(int iRecipientRowCount){
		return new CheckBox("//input[@id='"+iRecipientRowCount +"']");
	}	
	public static Button btnBankSelect(){
		return new Button("//a[@id='submitButton0_Link']");
	}


	public static Link lnkCreatePayment(){
		return new Link("link=Create Payment");
	}
	public static Link lnkEditTemplate(){
		return new Link("link=Edit Template");
	}
	public static Link lnkCancelTemplate() {
		return new Link("id=cancelButton_Link");
	}

	/**
	 * Action menu of the first Template Center row only, like chkSelectTemplate.
	 */
	public static Link lnkActionTemplateCenter(){
		return new Link("//a[@id='achActionArr0']");
	}
	public static CheckBox chkApprovalChoice(){
		return new CheckBox("id=approvalChoice");
	}

	//----Link to get other information& attach timing
	public static Link lnkUpdateDate(){
		return new Link("//span[contains(.,'Last Updated')]");  
	}

	//Exact amount shown in recipient table (recipient number is 1-based)
	public static StaticText stExactAmount(int iRecipientNo){
		return new StaticText("id=rpAcctAmount" + (iRecipientNo-1));
	}
	public static TextField tfCustomerReference(){
		return new TextField("id=customerReference");
	}
	public static CheckBox chkCustomerRefEditable(){
		return new CheckBox("id=customerRefEditable");
	}
	public static CheckBox chkOrderingCustomer(){
		return new CheckBox("id=orderingCustomer");
	}
	public static ListBox lstIdType(){
		return new ListBox("//*[@id='idType']");
	}

	public static ListBox lstSearchStatus(){
		return new ListBox("//select[@id='status']");
	}

	public static TextField tfIdNumber(){
		return new TextField("id=idNumber");
	}
	public static TextField tfOrderCustName(){
		return new TextField("id=name");
	}
	public static TextField tfOrderCustAdd1(){
		return new TextField("id=orderingForm_address1");
	}
	public static TextField tfOrderCustAdd2(){
		return new TextField("id=orderingForm_address2");
	}
	public static TextField tfOrderCustAdd3(){
		return new TextField("id=orderingForm_address3");
	}
	public static CheckBox chkConfidential(){
		return new CheckBox("id=confidential");
	}

	public static TextField tfBirthDate(){
		return new TextField("id=birthDate");
	}
	public static TextField tfProvOfBirth(){
		return new TextField("id=provOfBirth");
	}
	public static TextField tfCityOfBirth(){
		return new TextField("id=cityOfBirth");
	}
	public static ListBox lstCountryOfBirth(){
		// The select element sits inside a wrapper div whose id carries the field name.
		return new ListBox("//*[@id='countryOfBirth_form_input']/select");
	}

	//-------------------- Static Text Pattern Objects	

	public static StaticText stActivationDate(){
		return new StaticText("id=activationDate");
	}

	public static StaticText stMaxAmount(){
		return new StaticText("id=maxAmount");
	}
	public static StaticText stFromParty(){
		return new StaticText("id=fromParty");
	}
	public static StaticText stRecipientCountry(){
		return new StaticText("id=recipientCountry");
	}

	public static StaticText stDestinationCurrency(){
		return new StaticText("id=destinationCurrency");
	}

	public static StaticText stAmountType(){
		return new StaticText("id=amountType");
	}

	public static StaticText stCustomerReference(){
		return new StaticText("id=customerReference");
	}

	public static StaticText stCategoryPurpose(){
		return new StaticText("id=categoryPurpose");
	}

	public static StaticText stName(){
		return new StaticText("id=name");
	}

	public static StaticText stCustomerIdType(){
		return new StaticText("id=customerIdType");
	}

	public static StaticText stRecipientId(){
		return new StaticText("id=recipientId");
	}
	public static StaticText stRecipientIdTable(int iRowNumber){
		return new StaticText("id=recipientId"+iRowNumber);
	}
	public static Link lnkRecipientNameTable(int iRowNumber){
		return new Link("id=addThirPartyButton"+iRowNumber+"_Link");
	}
	public static StaticText stAccountNumberTable(int iRowNumber){
		return new StaticText("id=accountNumber"+iRowNumber);
	}
	public static StaticText stBankIDTable(int iRowNumber){
		// Takes a zero-based row and adds one because stSelectedRecipientBankId subtracts one; row
		// 0 therefore resolves to recipientId0.
		return stSelectedRecipientBankId(iRowNumber + 1);
	}
	public static StaticText stBankNameTable(int iRowNumber){
		return stSelectedRecipientBankName(iRowNumber + 1);
	}
	public static StaticText stAddress1(){
		return new StaticText("id=address1");
	}
	public static StaticText stAddress2(){
		return new StaticText("id=address2");
	}

	public static StaticText stAddress3(){
		return new StaticText("id=address3");
	}
	public static StaticText stConfidential(){
		return new StaticText("id=confidential");
	}
	public static StaticText stApproval(){
		return new StaticText("id=approval");
	}

	public static StaticText stScriptStaticField(){
		return new StaticText("id=scriptStaticField18");
	}

	public static StaticText stScriptApproversField(){
		return new StaticText("id=scriptApproversField");
	}
	public static StaticText stScriptApproversField1(){
		return new StaticText("id=scriptApproversField1");
	}

	public static StaticText stDateOfBirth(){
		return new StaticText("id=dateOfBirth");
	}
	public static StaticText stProvinceOfBirth(){
		return new StaticText("id=provinceOfBirth");
	}

	public static StaticText stCityOfBirth(){
		return new StaticText("id=cityOfBirth");
	}
	public static StaticText stCountryOfBirth(){
		return new StaticText("id=countryOfBirth");
	}

	public static CheckBox chkSelectApprovers(){
		return new CheckBox("id=selectApprovers");
	}

	public static ListBox lstNunmberOfApprovers(){
		return new ListBox("id=numberOfApprovers");
	}

	public static StaticText stDestinationCountryPayment(){
		// On the payment page, country and currency are shown as span text inside the form
		// wrapper, not as a select, so they are read with getText.
		return new StaticText("//*[@id='recipientCountry_countryCode_form_input']/span");
	}

	public static StaticText stDestinationCurrencyPayment(){
		return new StaticText("//*[@id='paymentCurrency_currencyCode_form_input']/span");
	}

	public static Button btnCreatePayment(){
		return new Button("id=createPaymentButton_Link");
	}

	public static StaticText stPaymentType(){
		// Used when the page shows only one payment type, as text; when both types are allowed the
		// page shows rbCredit and rbDebit instead.
		return new StaticText("//*[@id='subType_form_input']/span");
	}

	public static StaticText stActiveRecipientCount(){
		return new StaticText("//*[@id='activeRecipientNumber']");
	}

	public static StaticText stHoldRecipientCount(){
		return new StaticText("//*[@id='holdRecipientNumber']");
	}
	public static StaticText stActivePaymentAccountAmount(){
		return new StaticText("//*[@id='activePaymentAccountAmount']");
	}
	public static StaticText stActiveRecipientAccountAmount(){
		return new StaticText("//*[@id='activeRecipientAccountAmount']");
	}

	public static StaticText stHoldPaymentAccountAmount(){
		return new StaticText("//*[@id='holdPaymentAccountAmount']");
	}	
	public static StaticText stHoldRecipientAccountAmount(){
		return new StaticText("//*[@id='holdRecipientAccountAmount']");
	}	
	//-------------------- Web Control Declarations-END

	//------------------ Method -START

	//Enter ILV Template Details
	/**
	 * enterILVTemplateInfo() common method to enter the header details of an ILV template
	 * @throws Exception 
	 */
	public static void enterILVTemplateInfo(Map <String, String> hmILVTemplateDetails) throws Exception{
		// Fills the template header in page order: name, amount limit, payment account, country,
		// currency, then payment type, amount options, customer reference, category purpose,
		// ordering customer, confidential, approve-on-submit and approvers. Exceptions raised
		// here, including the one thrown on purpose below, end at the catch, which skips every
		// later step.
		try{
			// Waits for the activation field as a sign that the create page has loaded; the result
			// is ignored, and the name check below does its own wait.
			tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO);
			
			//Template Name Population
			if (tfTemplateName().waitForVisibility(Log.giAutomationLongTO)) {
				// A null or empty name writes an empty string, which lets a test trigger the
				// "Template Name is required." error.
				if((hmILVTemplateDetails.get(sTempName)!= null) && (!hmILVTemplateDetails.get(sTempName).isEmpty()))
					tfTemplateName().setText(hmILVTemplateDetails.get(sTempName));
				else 
					tfTemplateName().setText("");
				// Reads the name back from the field, so sTemptName holds what the page accepted
				// rather than the raw data value.
				sTemptName = tfTemplateName().getValue();
				String sPendingSuccessMsg = sUIPendSuccessMsgDetail.replaceAll("TEMPLATE_NAME", sTemptName);
				String sApprovedSuccessMsg = sUIAppSuccessMsgDetail.replaceAll("TEMPLATE_NAME", sTemptName);
			}else{
				Log.errorHandler ("'" + sTempName + "' is not present to enter on Create ILV Template Parameters screen.");
			}

			//Amount Limit Population

			if (((hmILVTemplateDetails.get(sAmountLimit) != null) && (!hmILVTemplateDetails.get(sAmountLimit).isEmpty())) && (tfAmountLimit().waitForVisibility(Log.giAutomationLongTO))) {
				tfAmountLimit().setText(hmILVTemplateDetails.get(sAmountLimit));
			}

			//Payment Account Population
			if (lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO)) {
				//Verify an invalid Account (Excluded Account) given for the user is not appearing in the list 
				if ((hmILVTemplateDetails.get(sExclPaymentAccount) != null) && (!hmILVTemplateDetails.get(sExclPaymentAccount).isEmpty())){
					// Excluded accounts come as a comma-separated list. Each entry must match a
					// whole list value through indexOf on the list of labels, and the check
					// expects none to be found.
					String [] arrExclAcct = hmILVTemplateDetails.get(sExclPaymentAccount).split(",");
					boolean isInvalidValue = false;
					for(int i=0;i<arrExclAcct.length;i++){
						isInvalidValue = isInvalidValue || (lstPaymentAccount().getListValues().indexOf(arrExclAcct[i])>=0);
					}
					Log.altVerify(false, isInvalidValue, " Invalid Accounts are not present in the dropdown");
				}
				if ((hmILVTemplateDetails.get(sPaymentAccount) != null) && (!hmILVTemplateDetails.get(sPaymentAccount).isEmpty())){
					// The account must equal a full option label to pass the contains test, even
					// though selection then uses a partial label; an unmatched or missing account
					// falls back to option index "1".
					ArrayList <String> lstAcctListVals =  new ArrayList <String> (lstPaymentAccount().getListValues());
					if (lstAcctListVals.contains(hmILVTemplateDetails.get(sPaymentAccount))){
						lstPaymentAccount().selectByPartialLabel(hmILVTemplateDetails.get(sPaymentAccount));
					}else{
						lstPaymentAccount().selectByIndex("1");
					}
				}else{
					lstPaymentAccount().selectByIndex("1");
				}
			}else{
				Log.errorHandler ("'Payment Account' list box is not present on page.");
			}

			//Recipient Country selection
			if (lstRecipientCountry().waitForVisibility(Log.giAutomationLongTO)) {
				if ((hmILVTemplateDetails.get(sRecipientCountry) != null) && (!hmILVTemplateDetails.get(sRecipientCountry).isEmpty())){
					lstRecipientCountry().selectByPartialLabel(hmILVTemplateDetails.get(sRecipientCountry));
				}
			}else{
				Log.errorHandler ("'Recipient Country' list box is not present on page.");
			}

			//Recipient Currency Selection
			if (lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO)) {
				if ((hmILVTemplateDetails.get(sRecipientCurrency) != null) && (!hmILVTemplateDetails.get(sRecipientCurrency).isEmpty())){
					lstRecipientCurrency().selectByPartialLabel(hmILVTemplateDetails.get(sRecipientCurrency));
				}
			}else{
				Log.errorHandler ("'Recipient Currency' list box is not present on page.");
			}	
			
			// After a short pause, a still-visible Template Center Create button means the page
			// did not move on to the template form for this country-currency pair; the exception
			// thrown here goes to the catch below and skips the rest of the entry.
			Platform.sleep(Log.giAutomationShortTO);
			if (Payments_TemplateCenter.btnCreateTemplate().isVisible()){
				throw new Exception ("Error occurred. Unable to proceed with template creation. Verify user access for country-currency combination");
			}

			//Reset boolean flags before checking for Payment Type
			bDebit = false;
			bCredit = false;
			bBoth = false;
			bAcctSettingDebit = false; 
			bAcctSettingCredit = false; 
			bAcctSettingBoth = false;

			//Set flags from the payment type settings
			if((hmILVTemplateDetails.get(sFEPaymentTypeSetting) != null) && (!hmILVTemplateDetails.get(sFEPaymentTypeSetting).isEmpty())){
				if(hmILVTemplateDetails.get(sFEPaymentTypeSetting).equals(sDebitPaymentType)){
					bDebit = true;	
				}else if(hmILVTemplateDetails.get(sFEPaymentTypeSetting).equals(sCreditPaymentType)){
					bCredit = true;
				}else if(hmILVTemplateDetails.get(sFEPaymentTypeSetting).equals(sBothPaymentType)){
					bBoth = true;
				}
			}
			if((hmILVTemplateDetails.get(sCOSPaymentTypeSetting) != null) && (!hmILVTemplateDetails.get(sCOSPaymentTypeSetting).isEmpty())){
				if(hmILVTemplateDetails.get(sCOSPaymentTypeSetting).equals(sDebitPaymentType)){
					bDebit = true;	
				}else if(hmILVTemplateDetails.get(sCOSPaymentTypeSetting).equals(sCreditPaymentType)){
					bCredit = true;
				}else if(hmILVTemplateDetails.get(sCOSPaymentTypeSetting).equals(sBothPaymentType)){
					bBoth = true;
				}
			}
			if((hmILVTemplateDetails.get(sUserEntPaymentTypeSetting) != null) && (!hmILVTemplateDetails.get(sUserEntPaymentTypeSetting).isEmpty())){
				if(hmILVTemplateDetails.get(sUserEntPaymentTypeSetting).equals(sDebitPaymentType)){
					bDebit = true;	
				}else if(hmILVTemplateDetails.get(sUserEntPaymentTypeSetting).equals(sCreditPaymentType)){
					bCredit = true;
				}else if(hmILVTemplateDetails.get(sUserEntPaymentTypeSetting).equals(sBothPaymentType)){
					bBoth = true;
				}
			}
			// Compared with the same Debit/Credit/Both words, but this value drives the separate
			// bAcctSetting flags.
			if((hmILVTemplateDetails.get(sAccountCurrencySetting) != null) && (!hmILVTemplateDetails.get(sAccountCurrencySetting).isEmpty())){
				if(hmILVTemplateDetails.get(sAccountCurrencySetting).equals(sDebitPaymentType)){
					bAcctSettingDebit = true;	
				}else if(hmILVTemplateDetails.get(sAccountCurrencySetting).equals(sCreditPaymentType)){
					bAcctSettingCredit = true;
				}else if(hmILVTemplateDetails.get(sAccountCurrencySetting).equals(sBothPaymentType)){
					bAcctSettingBoth = true;
				}
			}

			//Set Payment Type
			if (bDebit && (bAcctSettingDebit || bAcctSettingBoth)){
				if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, stPaymentType().getText().equals("Debit"), " Payment Type displayed is Debit");
				}else{
					Log.errorHandler("Payment Type is not visible on template screen");
				}
			}else if (bCredit && (bAcctSettingCredit || bAcctSettingBoth)){
				if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, stPaymentType().getText().equals("Credit"), " Payment Type displayed is Credit");
				}else{
					Log.errorHandler("Payment Type is not visible on template screen");
				}
			}else if (bBoth && bAcctSettingBoth){
				// Both radios are expected. Credit is checked for enabled state; each radio is
				// clicked only when PaymentType names it, otherwise the page default is kept.
				if (rbCredit().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, rbCredit().isEnabled(), "Credit is Visible and Enabled");
					if((hmILVTemplateDetails.get(sPaymentType) != null) && (!hmILVTemplateDetails.get(sPaymentType).isEmpty()) && (hmILVTemplateDetails.get(sPaymentType).equals("Credit"))){
						rbCredit().click();
					}
				}else{
					Log.errorHandler ("Credit is not present on the screen");
				}
				if (rbDebit().waitForVisibility(Log.giAutomationLongTO)) {
					if((hmILVTemplateDetails.get(sPaymentType) != null) && (!hmILVTemplateDetails.get(sPaymentType).isEmpty()) && (hmILVTemplateDetails.get(sPaymentType).equals("Debit"))){
						rbDebit().click();
					}
				}else{
					Log.errorHandler ("Debit is not present on the screen");
				}			
			}else if (bBoth && bAcctSettingCredit){
				if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, stPaymentType().getText().equals("Credit"), " Payment Type displayed is Credit");
				}else{
					Log.errorHandler("Payment Type is not visible on template screen");
				}			
			}else if(bBoth && bAcctSettingDebit){
				if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)) {
					Log.altVerify(true, stPaymentType().getText().equals("Debit"), " Payment Type displayed is Debit");
				}else{ 
					Log.errorHandler("Payment Type is not visible on template screen");
				}			
			}

			//Amount Options set to Changeable, Exact or Define
			if ((hmILVTemplateDetails.get(sAmountType) != null) && (!hmILVTemplateDetails.get(sAmountType).isEmpty())) {
				// contains() means an AmountType value naming several types matches Changeable
				// first, then Exact, then Define.
				if(hmILVTemplateDetails.get(sAmountType).contains(sChangeableAmtType)){
					if (rbChangeableAmount().waitForVisibility(Log.giAutomationLongTO)) {
						rbChangeableAmount().click();
						//Amount sub option set to recipient or payment account
						if ((hmILVTemplateDetails.get(sAmountSubType) != null) && (!hmILVTemplateDetails.get(sAmountSubType).isEmpty())){
							// The sub-type is compared case-insensitively with the key names; the
							// chosen branch also copies the matching currency into sCurrency for
							// later use.
							if(hmILVTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency)){
								rbRecipientCurrency_ChangeableAmount().click();
								sCurrency = hmILVTemplateDetails.get(sRecipientCurrency);
							}else if(hmILVTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sPaymentAccountCurrency)){
								rbPaymentAccountCurrency_ChangeableAmount().click();
								sCurrency = hmILVTemplateDetails.get(sAccountCurrency);
							}else{
								Log.errorHandler ("Information for '" + "Amount Currency SubType" + "' is not appropriate.");
							}
						}
					}else{
						Log.errorHandler ("'Changeable Amount' radio button is not present on page.");
					}
				}else if(hmILVTemplateDetails.get(sAmountType).contains(sExactAmountType)){
					if (rbExactAmount().waitForVisibility(Log.giAutomationLongTO)) {
						rbExactAmount().click();
						//Amount sub option set to recipient or payment account
						if ((hmILVTemplateDetails.get(sAmountSubType) != null) && (!hmILVTemplateDetails.get(sAmountSubType).isEmpty())){
							if(hmILVTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency)){
								rbRecipientCurrency_ExactAmount().click();
								sCurrency = hmILVTemplateDetails.get(sRecipientCurrency);
							}else if(hmILVTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sPaymentAccountCurrency)){
								// The payment-account radio is clicked only when CrossCurrency is
								// absent, empty or "Y"; any other value, such as "N", skips the
								// click but still records AccountCurrency in sCurrency.
								if ((hmILVTemplateDetails.get("CrossCurrency") == null) || (hmILVTemplateDetails.get("CrossCurrency").isEmpty())
										|| hmILVTemplateDetails.get("CrossCurrency").equalsIgnoreCase("Y"))
									rbPaymentAccountCurrency_ExactAmount().click();
								sCurrency = hmILVTemplateDetails.get(sAccountCurrency);
							}else{
								Log.errorHandler ("Information for '" + "Amount Currency SubType" + "' is not appropriate.");
							}
						}
					}else{
						Log.errorHandler ("'Exact Amount' radio button is not present on page.");
					}
				}else if(hmILVTemplateDetails.get(sAmountType).contains(sDefineAmountType)){
					if (rbDefineAmount().waitForVisibility(Log.giAutomationLongTO)) {
						rbDefineAmount().click();
					}else{
						Log.errorHandler ("'Define Amount' radio button is not present on page.");
					}
				}
			}

			//Customer Reference
			if ((hmILVTemplateDetails.get(sCustomerReference) != null) && (!hmILVTemplateDetails.get(sCustomerReference).isEmpty()) &&
					(tfCustomerReference().waitForVisibility(Log.giAutomationLongTO)))
				tfCustomerReference().setText(hmILVTemplateDetails.get(sCustomerReference));
			// The editable box is only ever checked here, never cleared, so a value other than "Y"
			// leaves the page default in place.
			if((hmILVTemplateDetails.get(sCustomerRefEditable) != null) && (!hmILVTemplateDetails.get(sCustomerRefEditable).isEmpty()) && 
					(chkCustomerRefEditable().waitForVisibility(Log.giAutomationLongTO))){
				if (hmILVTemplateDetails.get(sCustomerRefEditable).equalsIgnoreCase("Y") ) {
					chkCustomerRefEditable().check();
				}
			}	
			//Category Purpose
			if (lstCategoryPurpose().waitForVisibility(Log.giAutomationLongTO)) {
				// The trim test also skips values made only of spaces.
				if ((hmILVTemplateDetails.get(sCategoryPurpose) != null) && (!hmILVTemplateDetails.get(sCategoryPurpose).isEmpty()) 
						&& (!hmILVTemplateDetails.get(sCategoryPurpose).trim().equals("")) ){
					lstCategoryPurpose().selectByPartialLabel(hmILVTemplateDetails.get(sCategoryPurpose));
				}
			}else{
				Log.errorHandler ("'Category Purpose' list box is not present on page.");
			}
			
			// Runs whatever the data says, because setOrderingCustomer also clears the box when
			// OrderingCustomer is not "Y".
			setOrderingCustomer (hmILVTemplateDetails);
			
			//Confidential 
			if ( (hmILVTemplateDetails.get(sConfidential) != null) && (!hmILVTemplateDetails.get(sConfidential).isEmpty()) && 
					(hmILVTemplateDetails.get(sConfidential).equalsIgnoreCase("Y")) ){
				// Missing data leaves the checkbox as the page set it; a "Y" with no checkbox on
				// the page is reported.
				if (chkConfidential().waitForVisibility(Log.giAutomationLongTO)) {
					chkConfidential().check();
				}else{
					Log.errorHandler ("'Confidential' check box is not present on page.");
				}	
			}

			//ApprovalChoice
			if ( (hmILVTemplateDetails.get(sApprovalChoice) != null) && (!hmILVTemplateDetails.get(sApprovalChoice).isEmpty()) && 
					(hmILVTemplateDetails.get(sApprovalChoice).equalsIgnoreCase("Y")) ){
				if (chkApprovalChoice().waitForVisibility(Log.giAutomationLongTO)) {
					chkApprovalChoice().check();
				}else{
					Log.errorHandler ("'Approve on Submit' check box is not present on page.");
				}	
			}

			//SelectApprovers
			if ( (hmILVTemplateDetails.get(sSelectApprovers) != null) && (!hmILVTemplateDetails.get(sSelectApprovers).isEmpty()) && 
					(hmILVTemplateDetails.get(sSelectApprovers).equalsIgnoreCase("Y")) ){
				if (chkSelectApprovers().waitForVisibility(Log.giAutomationLongTO)) {
					chkSelectApprovers().check();
					// The approver count value is an option index, not a label; the displayed text
					// of the chosen option is kept in sNumberOfApprVal for the preview check.
					if ((hmILVTemplateDetails.get(sNumberOfApprovers) != null) && (!hmILVTemplateDetails.get(sNumberOfApprovers).isEmpty())){
						//Number of Approvers
						lstNunmberOfApprovers().waitForVisibility(Log.giAutomationLongTO);
						lstNunmberOfApprovers().selectByIndex(hmILVTemplateDetails.get(sNumberOfApprovers));
						sNumberOfApprVal = lstNunmberOfApprovers().getSelectedItemText();
					}
				}else{
					Log.errorHandler ("'Change Approver' check box is not present on page.");
				}	
			}
		}catch(Exception e){
			// Reports the step that failed together with the exception, including the deliberate
			// country-currency exception above.
			Log.errorHandler("Error occurred in enterILVTemplateInfo().", e);
		}
	}

	public static void setOrderingCustomer(Map <String, String> hmILVTemplateDetails) {
		//Ordering Customer
		if (chkOrderingCustomer().waitForVisibility(Log.giAutomationLongTO)) {
			if ((hmILVTemplateDetails.get(sOrderingCustomer) != null) && (!hmILVTemplateDetails.get(sOrderingCustomer).isEmpty())
					&& (hmILVTemplateDetails.get(sOrderingCustomer).equalsIgnoreCase("Y"))){
				chkOrderingCustomer().check();
				tfOrderCustName().waitForVisibility(Log.giAutomationLongTO);
				tfOrderCustName().setText(hmILVTemplateDetails.get(sOrderingCustName));
				//Id Type
				lstIdType().waitForVisibility(Log.giAutomationLongTO);
				// Selection is by exact label; the displayed label is kept in sIDTypeVal because
				// the preview checks branch on it later.
				if ((hmILVTemplateDetails.get(sOrdCustIdType) != null) && (!hmILVTemplateDetails.get(sOrdCustIdType).isEmpty())){
					lstIdType().selectByLabel(hmILVTemplateDetails.get(sOrdCustIdType));
					sIDTypeVal = lstIdType().getSelectedItemText();
					// An ID type starting with the IDPB prefix asks for birth details; each birth
					// field is filled only when its data value is present, and a missing field is
					// reported.
					if( sIDTypeVal.startsWith(sIDPBOption)){
						if(tfBirthDate().waitForVisibility(Log.giAutomationLongTO)){
							if ((hmILVTemplateDetails.get(sBirthDate) != null) && (!hmILVTemplateDetails.get(sBirthDate).isEmpty())){
								tfBirthDate().setText(hmILVTemplateDetails.get(sBirthDate));
							}
						}else{
							Log.errorHandler ("Date Of Birth Field is not available on the screen");
						}
						if(tfProvOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if ((hmILVTemplateDetails.get(sProvOfBirth) != null) && (!hmILVTemplateDetails.get(sProvOfBirth).isEmpty())){
								tfProvOfBirth().setText(hmILVTemplateDetails.get(sProvOfBirth));
							}
						}else{
							Log.errorHandler ("Province Of Birth Field is not available on the screen");
						}
						if(tfCityOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if ((hmILVTemplateDetails.get(sCityOfBirth) != null) && (!hmILVTemplateDetails.get(sCityOfBirth).isEmpty())){
								tfCityOfBirth().setText(hmILVTemplateDetails.get(sCityOfBirth));
							}
						}else{
							Log.errorHandler ("City Of Birth Field is not available on the screen");
						}
						if(lstCountryOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if ((hmILVTemplateDetails.get(sCountryOfBirth) != null) && (!hmILVTemplateDetails.get(sCountryOfBirth).isEmpty())){
								// CountryOfBirth is used as an option index; the chosen text is
								// cut and upper-cased into sCntryOfBirth, for example "AB Land"
								// becomes "LAND".
								lstCountryOfBirth().selectByIndex(hmILVTemplateDetails.get(sCountryOfBirth));
								sCntryOfBirth = lstCountryOfBirth().getSelectedItemText().substring(3).toUpperCase();
							}
						}else{
							Log.errorHandler ("Country Of Birth Field is not available on the screen");
						}
					}else{
						// Any other ID type takes an ID number instead of birth details.
						tfIdNumber().waitForVisibility(Log.giAutomationLongTO);
						tfIdNumber().setText(hmILVTemplateDetails.get(sIdNumber));	
					}
				}
				// Address lines are typed whenever the box is checked, whether or not an ID type
				// was given.
				tfOrderCustAdd1().waitForVisibility(Log.giAutomationLongTO);
				tfOrderCustAdd1().setText(hmILVTemplateDetails.get(sOrdCustAdd1));
				tfOrderCustAdd2().waitForVisibility(Log.giAutomationLongTO);
				tfOrderCustAdd2().setText(hmILVTemplateDetails.get(sOrdCustAdd2));
				tfOrderCustAdd3().waitForVisibility(Log.giAutomationLongTO);
				tfOrderCustAdd3().setText(hmILVTemplateDetails.get(sOrdCustAdd3));
			}else {
				// Clearing the box when the data is not "Y" keeps a test from inheriting a checked
				// state left by the page.
				chkOrderingCustomer().uncheck();
			}
		}else{
			Log.errorHandler ("'Ordering Customer' check box is not present on page.");
		}
	}




	//Activation date is set 
	public static void setActivationDate(String sParamActivationDate){
		// Writes only when the field is visible and the value is non-null; an empty string clears
		// the field, which is how createILVTemplate blanks it when the data has no date.
		if(tfTemplateActivation().isVisible() && (sParamActivationDate != null)){
			tfTemplateActivation().setText(sParamActivationDate);
		}
	}

	//Verify all error messages with given parameters (the list holds the names of the message variables)
	public static void verifyTemplateErrors(ArrayList <String> arrErrArray) throws Exception{		
		// The list holds constant names such as "sReqTemplateNameErr", not message text; each
		// listed name adds a check for its message, names outside the checked set are ignored, and
		// a null list checks only the "Page Errors" header.
		try{

			
			if(stPageError().waitForVisibility(Log.giAutomationLongTO)){
				Log.altVerify(true, Browser.textExists(sPageErr), sPageErr);
				if ((arrErrArray != null ) && (arrErrArray.contains("sInvActivationDate"))){
					Log.altVerify(true, Browser.textExists(sInvActivationDate), sInvActivationDate);
				}
				if ((arrErrArray != null ) && (arrErrArray.contains("sPastTemplateActivationDateErr"))){
					Log.altVerify(true, Browser.textExists(sPastTemplateActivationDateErr), sPastTemplateActivationDateErr);
				}
				if ((arrErrArray != null ) && (arrErrArray.contains("sTemplateActivationDateReqErr"))){
					Log.altVerify(true, Browser.textExists(sTemplateActivationDateReqErr), sTemplateActivationDateReqErr);
				}
				if ((arrErrArray != null ) && (arrErrArray.contains("sMMDDYYYYDateFormat"))){
					// Checks that the date format hint "MM/dd/yyyy" appears as text on the error
					// page.
					Log.altVerify(true, Browser.textExists(sMMDDYYYYDateFormat), sMMDDYYYYDateFormat);
				}
				if ((arrErrArray != null ) && (arrErrArray.contains("sReqTemplateNameErr"))){
					Log.altVerify(true, Browser.textExists(sReqTemplateNameErr), sReqTemplateNameErr);
				}
				if ((arrErrArray != null) && (arrErrArray.contains("sUniqueTemplateName"))){
					Log.altVerify(true, Browser.textExists(sUniqueTemplateName), sUniqueTemplateName);
				}	
				if ((arrErrArray != null) && (arrErrArray.contains("sUIOrderingCustomerErrMsg"))){
					Log.altVerify(true, Browser.textExists(sUIOrderingCustomerErrMsg), sUIOrderingCustomerErrMsg);
				}	
				if ((arrErrArray != null) && (arrErrArray.contains("sDateOfBirthErr"))){
					Log.altVerify(true, Browser.textExists(sDateOfBirthErr), sDateOfBirthErr);
				}	
				if ((arrErrArray != null) && (arrErrArray.contains("sInvalidDateOfBirthErr"))){
					Log.altVerify(true, Browser.textExists(sInvalidDateOfBirthErr), sInvalidDateOfBirthErr);
				}
				if ((arrErrArray != null) && (arrErrArray.contains("sCityOfBirthErr"))){
					Log.altVerify(true, Browser.textExists(sCityOfBirthErr), sCityOfBirthErr);
				}	
				if ((arrErrArray != null) && (arrErrArray.contains("sCntryOfBirthErr"))){
					Log.altVerify(true, Browser.textExists(sCntryOfBirthErr), sCntryOfBirthErr);
				}
				if ((arrErrArray != null) && (arrErrArray.contains("sInvalidAuthPassword"))){
					Log.altVerify(true, Browser.textExists(sInvalidAuthPassword), sInvalidAuthPassword);
				}	
			}else{
				Log.errorHandler("'" + sPageErr + "' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			}

		}catch(Exception e){
			Log.errorHandler("An exception occured in International_ILV_Templates.verifyTemplateErrors(): ",e);
		}
	}

	//navigate to ILV template page
	public static void navigateToILVTemplate (){
		// Starts from a refreshed page, opens Payments, then the ILV create tab, and accepts the
		// disclaimer; the Cancel link stands in as the marker that the create form has loaded.
		try{
			OBCommon.browserRefresh();
			
			if(UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO)) 
				UOBAchPayments.lnkPayments().click();
			else
				Log.errorHandler("Payments link is not visible on the screen");
			if (lnkCreateILVTemplateTab().waitForVisibility(Log.giAutomationLongTO))
				lnkCreateILVTemplateTab().click();
			else
				Log.errorHandler("Low Value link is not visible on the screen");
			OBCommon.acceptDisclaimer();
			if (!lnkCancelTemplate().waitForVisibility(Log.giAutomationLongTO))
				Log.errorHandler("Page is not completely loaded");
			
		}catch(Exception e){
			Log.errorHandler("Error occured in navigateToILVTemplate...", e);
		}

	}

	public static void navigateAndSearchILVTemplate(String sTemplateName) {
		// Unlike navigateToILVTemplate, the wait results are ignored and each click is tried
		// anyway, so a missing link fails with an exception that the catch reports.
		try {
			OBCommon.browserRefresh();
			
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateCenter().click();
			OBCommon.acceptDisclaimer();
			searchILVTemplate(sTemplateName);
		} catch (Exception e) {
			Log.errorHandler("Error occured in navigateToILVTemplate...", e);
		}
	}
	
	public static void searchILVTemplate(String sTemplateName) {
		// Assumes the Template Center search form is already on screen; cancelDeleteTemplate
		// relies on that by calling this without navigating.
		try {
			tfTemplateCenterTempName().waitForVisibility(Log.giAutomationLongTO);
			tfTemplateCenterTempName().setText(sTemplateName);
			btnSearchTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSearchTemplate().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in navigateToILVTemplate...", e);
		}
	}

	//Create Template
	public static void createILVTemplate(String sRecStatus, Map<String, String> hmILVDetails, Map<String, String> hmAddRecipient){
		// Order matters: header first, then recipients, then their amounts, statuses and
		// references, then the capture of screen values. The capture must follow addRecipData so
		// that hmMultiRecipDataFromScreen holds the entered values that the preview check compares
		// against. Continue is clicked last to reach the preview.
		try{
			//enter Template Header Information
			enterILVTemplateInfo(hmILVDetails);
			// Add new recipient or existing recipient to template based on data.		
			int noOfRecipients =0;
			// Without a NoOfRecipients value the count stays 0, so no recipients are added and
			// none are captured.
			if ((hmILVDetails.get(sNoOfRecipients) != null) && (!hmILVDetails.get(sNoOfRecipients).isEmpty()))
				noOfRecipients = new Integer(hmILVDetails.get(sNoOfRecipients));
			//create templates with new/existing recipients
			addRecipientToTemplate(noOfRecipients, sRecStatus, hmAddRecipient);
			
			// The same header map also supplies the per-recipient amount, status and reference
			// lists.
			addRecipData(hmILVDetails);
			hmMultiRecipDataFromScreen = getRecipientDataFromScreen(noOfRecipients);	

			// Set the Activation date
			if (((hmILVDetails.get(sTempActivationKey) != null) && (!hmILVDetails.get(sTempActivationKey).isEmpty())) ){
				if (!hmILVDetails.get(sTempActivationKey).equalsIgnoreCase(sDefault)) {
					setActivationDate(hmILVDetails.get(sTempActivationKey)); // Enter the Activation Date
				}
			}else{
				setActivationDate(""); // Enter the Activation Date
			}
			verifyContinueBtnClick();
		}catch(Exception e){
			Log.errorHandler("Error occured in International_ILV_Templates.createILVTemplate.", e);
		}
	}


	/**
	 * This Method is used to select the recipient from whereever, it is needed to be added to a payment, Template or Payment Batch
	 * @param noOfRecipients - How Many Recipient should be added
	 * @param recStatus - New/Existing Recipient
	 * @param hmAddRecipient - Hashmap which holds any new recipient data
	 */
	public static void addRecipientToTemplate(int noOfRecipients,String recStatus,Map<String, String> hmAddRecipient)
	{
		
		// A null status adds nothing. A new status calls createAndAddNewRecipient once per
		// recipient, each time with the same data map, while the existing status passes the whole
		// count to one call.
		try{
			if (recStatus!=null)
			{
				if (!recStatus.equalsIgnoreCase(sRecExisting))
				{
					for (int i=0;i<noOfRecipients;i++)
						International_ILV_Recipients.createAndAddNewRecipient(hmAddRecipient);

				}
				else
				{
					International_ILV_Recipients.addExistingRecipientToPayment(noOfRecipients);
				}
			}
		}
		catch (Exception e){
			Log.errorHandler("Error occurred in adding recipient to Template",e);
		}
	}

	//Add/Verify RecipientAmount, Status and Transction Reference
	public static void addRecipData(Map<String, String> hmRecipientData){		
		// All three list keys must be present: a missing key makes split throw a
		// NullPointerException, which the catch reports, and nothing is entered. Each loop runs
		// over the length of its own list, so the lists may differ in length.
		try{
			String[] sAmounts = hmRecipientData.get(sRecipAmount).split(",");
			String[] sStatuses = hmRecipientData.get(sRecipientStatus).split(",");
			String[] sTransacRef = hmRecipientData.get(sTransacCrossRef).split(",");
			Platform.sleep(Log.giAutomationPause1TO);
			//add Amount
			for(int i=0; i<sAmounts.length; i++){
				// For Define, amounts are set at payment time, so the check expects the recipient
				// amount field not to appear; each row waits the full long timeout before that
				// absence is confirmed.
				if ((hmRecipientData.get(sAmountType) != null) && (hmRecipientData.get(sAmountType).equalsIgnoreCase(sDefineAmountType))){
					Log.altVerify(false, tfRecipientAccountAmount(i).waitForVisibility(Log.giAutomationLongTO), sPaymentAccountCurrency + " for " + sDefineAmountType);
				}else if( (hmRecipientData.get(sAmountType) != null) && (!hmRecipientData.get(sAmountType).isEmpty()) && ((hmRecipientData.get(sAmountType).equalsIgnoreCase(sChangeableAmtType))
						|| (hmRecipientData.get(sAmountType).equalsIgnoreCase(sExactAmountType))))	{
					// Routing: a sub-type that is present and is not RecipientCurrency, for
					// example PaymentAccountCurrency, fills the payment-account amount;
					// RecipientCurrency or an empty sub-type falls to the recipient-account amount
					// below.
					if ((hmRecipientData.get(sAmountSubType) != null) && (!hmRecipientData.get(sAmountSubType).isEmpty()) && ((hmRecipientData.get(sAmountSubType) == null)
							|| (!hmRecipientData.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency))) ){
						if(tfPaymentAccountAmount(i).waitForVisibility(Log.giAutomationLongTO) && hmRecipientData.get(sRecipAmount) != null && (!hmRecipientData.get(sRecipAmount).isEmpty())){
							// Amounts are trimmed, so "100, 250" enters "100" and "250".
							tfPaymentAccountAmount(i).setText(sAmounts[i].trim());
							Log.altVerify(true, true, sPaymentAccountCurrency);
						}else{
							Log.altVerify(true, false, sPaymentAccountCurrency);
							if(stPageError().isVisible())
								Log.errorHandler("Errors displayed on teh page"+stLoginErrorPanel().getText());
						}
					}else if(tfRecipientAccountAmount(i).waitForVisibility(Log.giAutomationLongTO) && ((hmRecipientData.get(sRecipAmount) != null) || (!hmRecipientData.get(sRecipAmount).isEmpty()))){
						tfRecipientAccountAmount(i).setText(sAmounts[i].trim());
						Log.altVerify(true, true, sRecipientCurrency);
					}else{
						Log.altVerify(true, false, sRecipientCurrency);
					}
				}
			}

			//add Status and Cross Reference
			for(int j=0; j<sStatuses.length; j++){
				// Status labels are trimmed and selected by exact label on zero-based row j.
				if (lstRecipientStatus(j).waitForVisibility(Log.giAutomationLongTO)){
					lstRecipientStatus(j).selectByLabel(sStatuses[j].trim());
					Log.altVerify(true, true, sRecipientStatus);
				}else{
					Log.errorHandler("Transaction Status is not visible on the screen");
				}
			}
			//Transaction reference inputs are every fourth input after the column header
			int l = 4;

			// l moves on by 4 only after a successful entry, so when a field is missing the next
			// reference is tried at the same input position.
			for(int k=0; k<sTransacRef.length; k++){
				if (tfTransacCrossRef(l).waitForVisibility(Log.giAutomationLongTO)){
					tfTransacCrossRef(l).setText(sTransacRef[k].trim());
					// The logged label carries the field's id, which shows which row received the
					// reference.
					Log.altVerify(true, true, sTransacCrossRef + tfTransacCrossRef(l).getAttribute("id"));
					l=l+4;
				}else{
					Log.errorHandler("Transaction Cross Reference is not visible on the screen");
				}
			}	
		}catch (Exception e){
			Log.errorHandler("Error occurred when adding Recient Amount, Status & Transction Reference",e);
		}
	}

	//Verify SAM Preconditions
	public static void setSAMPreconditions(Map<String, String> hmSysFeatEnablement, Map<String, String> hmCOSSettings, String sUserID){
		// Logs into the SAM side, enables features from the map, then edits COS defaults: Continue
		// opens the sections, the International Payments section is expanded, all its items are
		// selected, and fixed approvers are set to one before submitting. Entitlements for the
		// given user come last.
		try{
			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Enable International Payments & ILV in System Feature Enablement
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			//Set up Fixed Approvers in COS-International Payments
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.navigateToEditCOSDefaultsPage();
			//Expand All, Select All & Fixed Approve in International Payments
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sInternationalPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sInternationalPayments).waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sInternationalPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sInternationalPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sInternationalPayments).selectByLabel(SAMCompany.sOneValue);
			//Submit COS Default Changes
			SAMCompany.submitCOSSettings();
			//Set All approvals and entitlements for UOB Authorizer
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sUserID);
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		}catch(Exception e){
			Log.errorHandler("Error occurred in setting preconditions", e); 
		}
	}

	//Verify SAM Preconditions
	public static void setPreconditions(Map<String, String> hmILVParameters, Map<String, String> hmCOSSettings, Map<String, String> hmUserEntFuncAccess,
			Map<String, String> hmAccountDetails, boolean bCreateAccount, String sUserID){
		// Shorter form of setSAMPreconditions: low-value parameters and COS settings come from
		// maps, an account is added only when bCreateAccount is true, and the user gets full
		// functional access.
		try{
			Log.logScriptInfo("Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Enable International Payments & ILV in System Feature Enablement
			SAMConfiguration.configureLowValueParam(hmILVParameters);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			//Set up Fixed Approvers in COS-International Payments
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);

			//Add Credit Fund account
			if(bCreateAccount)
				SAMCompanyAccountsApplib.addAccount(hmAccountDetails);

			//Set All approvals and entitlements for UOB Authorizer
			SAM_Companies_Users.setUpFunctionalAccess(hmUserEntFuncAccess, sUserID, SAM_Companies_Users.sFullAccess);
			Log.logScriptInfo("Preconditions: End of SAM configurations");
		}catch(Exception e){
			Log.errorHandler("Error occurred in setting preconditions", e); 
		}
	}

	//Common Function for create payment from template with recipient Data creation
	public static void createILVPaymentFromTemplate(Map<String, String> hmTempPaymentInfo, boolean bSubmit, boolean bVerifyPaymentData){
		// The payment preview Continue button is the marker that the payment page has loaded. The
		// information and option checks run only when bVerifyPaymentData is true, while recipients
		// and schedule are always entered before the preview and optional submit.
		try{
			if(International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO)){
				//Verify Information Section
				if (bVerifyPaymentData){
					verifyPaymentInformationSection(hmTempPaymentInfo);
					//Verify Options Section
					verifyPaymentOptionSection(hmTempPaymentInfo);
				}
				//Recipient Section
				enterPaymentRecipientSection (hmTempPaymentInfo);
				//Schedule Section
				enterPaymentScheduleData (hmTempPaymentInfo);
				//Preview and Submit
				International_ILV_Payments.previewAndSubmitPayment(bSubmit);
			} else{
				Log.errorHandler("Payment Page is not completely loaded");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in creating ILV payments from Template", e);
		}
	}

	//Enter Recipient section of payment
	public static void enterPaymentRecipientSection (Map<String, String> hmPaymentRecipientInfo){
		// Recipient entry and its checks happen together in verifySetPaymentRecipData.
		verifySetPaymentRecipData (hmPaymentRecipientInfo);
	}

	//Enter Schedule section of payment
	public static void enterPaymentScheduleData (Map<String, String> hmTempPaymentInfo){
		//Set Effective Date and Frequency of Payment
		if (hmTempPaymentInfo.get(International_ILV_Payments.sFrequencyTestData).equalsIgnoreCase(International_ILV_Payments.sOneTimeData)){
			// The frequency value is read without a null check on the line above; a missing key
			// throws a NullPointerException that this method does not catch, so it ends in
			// createILVPaymentFromTemplate's catch. Any value other than the one-time value
			// selects a recurring schedule.
			International_ILV_Payments.rbOneTimePayment().click();
		}else{
			International_ILV_Payments.selectRecurringSchedule(hmTempPaymentInfo);
		}
	}	

	//Verify Option section of payment
	public static void verifyPaymentOptionSection(Map<String, String> hmTempPaymentInfo) {
		// Runs the ordering-customer, confidential and approve-on-submit checks in turn; each
		// guards its own failures apart from verifyOrderingCustomerData, which has no catch.
		verifyOrderingCustomerData (hmTempPaymentInfo);
		verifyPaymentConfidentialData (hmTempPaymentInfo);
		verifyPaymentApprovalOnSubmitData (hmTempPaymentInfo);
	}

	//Verify Information section of payment
	public static void verifyPaymentInformationSection(Map<String, String> hmTempPaymentInfo){
		// Mostly read-only checks, except verifyRateData, which clicks rate radios and types
		// contract data.
		verifyPaymentTemplateName (hmTempPaymentInfo);
		verifyPaymentAccountData (hmTempPaymentInfo);
		verifyRecipientCountry(hmTempPaymentInfo);
		//Check Recipient Currency
		verifyRecipientCurrency(hmTempPaymentInfo);
		//Verify Amount Currency
		verifyAmountCurrency(hmTempPaymentInfo);
		//Verify Rate Data
		verifyRateData(hmTempPaymentInfo);
		//Verify Customer reference
		verifyPaymentCustRefData(hmTempPaymentInfo);
		//Category Purpose
		verifyCategoryPurpose(hmTempPaymentInfo);
	}

	//Set Payment Simultanoeusly with recipient verifications
	public static void verifySetPaymentRecipData(Map<String, String> hmPaymentRecipientInfo){		
		// Payment-page rows are 1-based, hence i+1. Define only types the amount. Changeable first
		// checks that the prefilled value equals the template amount with ".00" added, for example
		// "100" expects "100.00", then types the same amount. Exact only checks the static amount
		// text.
		try{
			String[] sAmounts = hmPaymentRecipientInfo.get(sRecipAmount).split(",");
			String[] sStatuses = hmPaymentRecipientInfo.get(sRecipientStatus).split(",");
			String[] sTransacRef = hmPaymentRecipientInfo.get(sTransacCrossRef).split(",");
			Platform.sleep(Log.giAutomationPause1TO);
			//set values of Amount to be paid by bank & Recipient
			for(int i=0; i<sAmounts.length; i++){
				if ((hmPaymentRecipientInfo.get(sAmountType) != null) && (hmPaymentRecipientInfo.get(sAmountType).equalsIgnoreCase(sDefineAmountType))){
					if (International_ILV_Payments.tfRecipientAccAmount(i+1).waitForVisibility(Log.giAutomationLongTO)){
						International_ILV_Payments.tfRecipientAccAmount(i+1).setText(sAmounts[i]);
					}else{
						Log.errorHandler("Recipient Account control is not available on the page...");
					}		
				}else if ((hmPaymentRecipientInfo.get(sAmountType) != null) && (!hmPaymentRecipientInfo.get(sAmountType).isEmpty()) && 
						(hmPaymentRecipientInfo.get(sAmountType).equalsIgnoreCase(sChangeableAmtType))){
					if ((hmPaymentRecipientInfo.get(sAmountSubType) != null) && (!hmPaymentRecipientInfo.get(sAmountSubType).isEmpty()) && 
							((hmPaymentRecipientInfo.get(sAmountSubType) == null) || (!hmPaymentRecipientInfo.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency)) ))	{
						if (International_ILV_Payments.tfPaymentAccAmount(i+1).waitForVisibility(Log.giAutomationLongTO)){	
							Log.altVerify(true, ((International_ILV_Payments.tfPaymentAccAmount(i+1).getValue().equals(String.format(sAmountFormat, sAmounts[i])) )),
									"Recipient Amount is as defined in the template....");
							International_ILV_Payments.tfPaymentAccAmount(i+1).setText(sAmounts[i]);
						}else{
							Log.errorHandler("Payment Account control is not available on the page...");
						}
					}else{
						if(International_ILV_Payments.tfRecipientAccAmount(i+1).waitForVisibility(Log.giAutomationLongTO)){
							Log.altVerify(true, ((International_ILV_Payments.tfRecipientAccAmount(i+1).getValue().equals(String.format(sAmountFormat, sAmounts[i])) )),
									"Recipient Amount is as defined in the template....");
							International_ILV_Payments.tfRecipientAccAmount(i+1).setText(sAmounts[i]);
						}else{
							Log.errorHandler("Recipient Account control is not available on the page...");
						}
					}
				}else if ((hmPaymentRecipientInfo.get(sAmountType) != null) && (!hmPaymentRecipientInfo.get(sAmountType).isEmpty()) && 
						(hmPaymentRecipientInfo.get(sAmountType).equalsIgnoreCase(sExactAmountType)) ){
					if	(stExactAmount(i+1).waitForVisibility(Log.giAutomationLongTO)){
						Log.altVerify(true, (stExactAmount(i+1).getText().equals(String.format(sAmountFormat, sAmounts[i]))),"Exact");
					}
				}
			}

			//set Status
			for(int i=0; i<sStatuses.length; i++){
				// Statuses are set by exact label, untrimmed; a row whose list does not appear is
				// skipped silently.
				if (International_ILV_Payments.lstRecipientStatus(i+1).waitForVisibility(Log.giAutomationLongTO)){
					International_ILV_Payments.lstRecipientStatus(i+1).selectByLabel(sStatuses[i]);
				}
			}

			//Transaction Reference
			for(int i=0; i<sTransacRef.length; i++){
				// Here each reference has its own 1-based row field, unlike the template page's
				// position-based inputs.
				if (International_ILV_Payments.tfTransacReference(i+1).waitForVisibility(Log.giAutomationLongTO)){
					International_ILV_Payments.tfTransacReference(i+1).setText(sTransacRef[i]);
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in creating ILV payments from Template", e);
		}
	}

	//Verify Payment Data
	public static void verifyPaymentCustRefData(Map<String, String>  hmILVTempInfo){
		// The page value must equal the data exactly. CustomerRefEditable must be "Y" in upper
		// case here, while template entry accepts either case; any other value expects a read-only
		// field.
		try{
			//Verify Customer Reference
			if ((hmILVTempInfo.get(sCustomerReference) != null) && (!hmILVTempInfo.get(sCustomerReference).isEmpty())
					&& (International_ILV_Payments.tfCustomerRef().waitForVisibility(Log.giAutomationLongTO))){
				Log.altVerify(true, (International_ILV_Payments.tfCustomerRef().getValue().equals(hmILVTempInfo.get(sCustomerReference))), sCustomerReference);
				if ((hmILVTempInfo.get(sCustomerRefEditable) != null) && (!hmILVTempInfo.get(sCustomerRefEditable).isEmpty()) && (hmILVTempInfo.get(sCustomerRefEditable).equals("Y"))){
					Log.altVerify(true, (International_ILV_Payments.tfCustomerRef().isEditable()), sCustomerReference + sIsEditable);
					Log.altVerify(true, (International_ILV_Payments.tfCustomerRef().getValue().equals(hmILVTempInfo.get(sCustomerReference))), sCustomerReference);  
				}else{
					Log.altVerify(false, (International_ILV_Payments.tfCustomerRef().isEditable()), sCustomerReference + sIsEditable);
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Customer Ref field in ILV payments from Template", e);
		}
	}

	//Verify Payment Data
	public static void verifyPaymentTemplateName(Map<String, String>  hmILVTempInfo){
		// Checked only when the data names a template and the name element appears.
		try{
			//Verify Template Name
			if ((hmILVTempInfo.get(sTempName) != null) && (!hmILVTempInfo.get(sTempName).isEmpty())
					&& (stPaymentTemplateName().waitForVisibility(Log.giAutomationLongTO))){
				Log.altVerify(true, (stPaymentTemplateName().getText().equals(hmILVTempInfo.get(sTempName))), sTempName);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Tempalte Name field in ILV payments from Template", e);
		}
	}


	//Verify Payment Data for Amount currency type
	public static void verifyAmountCurrency(Map<String, String>  hmILVTempInfo){
		// Sub-type values are compared case-sensitively here, so "recipientcurrency", which
		// template entry accepts, checks nothing.
		try{
			if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty())){
				if (hmILVTempInfo.get(sAmountSubType).equals(sRecipientCurrency)){
					if (rbRecipientCurrencyPayment().waitForVisibility(Log.giAutomationLongTO)){
						Log.altVerify(true, (rbRecipientCurrencyPayment().ischecked()), sRecipientCurrency);
					}else{
						Log.errorHandler(sRecipientCurrency + " is not present on the screen");
					}
				}else if (hmILVTempInfo.get(sAmountSubType).equals(sPaymentAccountCurrency)){
					if (rbRecipientCurrencyPayment().waitForVisibility(Log.giAutomationLongTO)){
						Log.altVerify(true, (rbPaymentAccountCurrencyPayment().ischecked()), sPaymentAccountCurrency);
					}else{
						Log.errorHandler(sPaymentAccountCurrency + " is not present on the screen");
					}
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Amount Currency in ILV payments from Template", e);
		}
	}

	//Verify Payment Data
	public static void verifyPaymentAccountData(Map<String, String>  hmILVTempInfo){
		// The check is gated on TemplateName being present, not on PaymentAccount.
		try{
			//Verify Payment Account
			if ((hmILVTempInfo.get(sTempName) != null) && (!hmILVTempInfo.get(sTempName).isEmpty())
					&& (stFromParty().waitForVisibility(Log.giAutomationLongTO)))
			{
				// Drops the first and last characters of the data value, so "(12345)" is compared
				// as "12345"; a value shorter than two characters throws
				// StringIndexOutOfBoundsException, which the catch reports.
				String sAccountNumber = (hmILVTempInfo.get(sPaymentAccount)).substring(1,hmILVTempInfo.get(sPaymentAccount).length()-1); 

				Log.altVerify(true, (stFromParty().getText().equals(sAccountNumber)), sPaymentAccount);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Account Number field in ILV payments from Template", e);
		}
	}

	//Verify Payment Data - Confidential Data 
	public static void verifyPaymentConfidentialData(Map<String, String>  hmILVTempInfo){
		try{
			// Any value other than "Y", absent included, expects "No" on the page.
			if (International_ILV_Payments.stConfidential().waitForVisibility(Log.giAutomationLongTO)){
				if (( (hmILVTempInfo.get(sConfidential) != null) && (!hmILVTempInfo.get(sConfidential).isEmpty()) && (hmILVTempInfo.get(sConfidential).equalsIgnoreCase("Y")) )){
					Log.altVerify(true, (International_ILV_Payments.stConfidential().getText().equals(sYesStr)), sConfidential);
				}else{
					Log.altVerify(true, (International_ILV_Payments.stConfidential().getText().equals(sNoStr)), sConfidential);}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Confidential field in ILV payments from Template", e);
		}
	}

	//Verify Preview Information
	public static void verifyPreviewTemplateInfo(Map<String, String>  hmILVTempInfo) throws Exception{

		// Declared to throw and has no catch, so exceptions, such as a NullPointerException from
		// an unset sIDTypeVal, reach the caller. It depends on the flags and captured values from
		// enterILVTemplateInfo, setOrderingCustomer and createILVTemplate in the same run.
		if(btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
			//Check Template Activation
			if ((hmILVTempInfo.get(sTempActivationKey) != null) && (!hmILVTempInfo.get(sTempActivationKey).isEmpty()) ){
				Log.altVerify(true, (stActivationDate().getText().equals(hmILVTempInfo.get(sTempActivationKey))), "Template Activation: " + hmILVTempInfo.get(sTempActivationKey));	
			}
			//Check Template Name
			if ((hmILVTempInfo.get(sTempName) != null) && (!hmILVTempInfo.get(sTempName).isEmpty())){
				Log.altVerify(true, (stTemplateName().getText().equals(hmILVTempInfo.get(sTempName))), "Template Name: " + hmILVTempInfo.get(sTempName));
			}

			//Verify DR/CR option
			if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)){
				// Same branch order as entry. Only one account flag can be true, so swapping the
				// last two branches compared with entry does not change the outcome.
				if (bDebit && (bAcctSettingDebit || bAcctSettingBoth)){
					Log.altVerify(true, (stPaymentType().getText().equals("Debit")), " Payment Type displayed is Debit");
				}else if (bCredit && (bAcctSettingCredit || bAcctSettingBoth)){
					Log.altVerify(true, (stPaymentType().getText().equals("Credit")), " Payment Type displayed is Credit");
				}else if (bBoth && bAcctSettingBoth){
					if ((hmILVTempInfo.get(sPaymentType) != null) && (!hmILVTempInfo.get(sPaymentType).isEmpty())) {
						Log.altVerify(true, (stPaymentType().getText().equals(hmILVTempInfo.get(sPaymentType))), "Payment Type: " + hmILVTempInfo.get(sPaymentType));
					}
				}else if (bBoth && bAcctSettingDebit){
					Log.altVerify(true, (stPaymentType().getText().equals("Debit")), " Payment Type displayed is Debit");
				}else if (bBoth && bAcctSettingCredit){
					Log.altVerify(true, (stPaymentType().getText().equals("Credit")), " Payment Type displayed is Credit");
				}
			}

			//Check Amount options
			if ((hmILVTempInfo.get(sAmountType) != null) && (!hmILVTempInfo.get(sAmountType).isEmpty())){
				// Three separate equality tests; unlike entry's contains(), a value such as
				// "ExactAmount" matches none of them.
				if (hmILVTempInfo.get(sAmountType).equals(sChangeableAmtType)){
					Log.altVerify(true, ((stAmountType().getText().indexOf(sChangeableStaticText)>=0)), sChangeableStaticText);
				}
				if (hmILVTempInfo.get(sAmountType).equals(sExactAmountType)){
					Log.altVerify(true, ((stAmountType().getText().indexOf(sExactStaticText)>=0)), sExactStaticText );
				}
				if (hmILVTempInfo.get(sAmountType).equals(sDefineAmountType)){
					Log.altVerify(true, ((stAmountType().getText().indexOf(sDefineStaticText)>=0)), sDefineStaticText);
				}
				if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty())){
					if (hmILVTempInfo.get(sAmountSubType).equals(sRecipientCurrency)){
						Log.altVerify(true, ((stAmountType().getText().indexOf(sAmountAccountStaticText)>=0)), sRecipientCurrency);
					}else if (hmILVTempInfo.get(sAmountSubType).equals(sPaymentAccountCurrency)){
						Log.altVerify(true, ((stAmountType().getText().indexOf(sAmountPaymentStaticText)>=0)), sPaymentAccountCurrency);
					}
				}
			}

			//Checking Customer Reference Allow Change & Customer Reference Record
			if((hmILVTempInfo.get(sCustomerRefEditable) != null) && (!hmILVTempInfo.get(sCustomerRefEditable).isEmpty()) 
					&& (hmILVTempInfo.get(sCustomerRefEditable).equalsIgnoreCase(sYes)) ){
				// An editable reference is expected to show the words "Allow change" with the
				// reference text in the same element.
				Log.altVerify(true, ((stCustomerReference().getText().indexOf("Allow change")>=0)), "Customer Reference Allow Change: " + sYesStr);
				if ((hmILVTempInfo.get(sCustomerReference) != null) && (!hmILVTempInfo.get(sCustomerReference).isEmpty())){
					Log.altVerify(true, ((stCustomerReference().getText().indexOf(hmILVTempInfo.get(sCustomerReference))>=0)), 
							"Customer Reference Text: "+ hmILVTempInfo.get(sCustomerReference));
				}
			}

			//Check Category Purpose Record
			if ((hmILVTempInfo.get(sCategoryPurpose) != null) && (!hmILVTempInfo.get(sCategoryPurpose).isEmpty())){
				Log.altVerify(true, (stCategoryPurpose().getText().equals(hmILVTempInfo.get(sCategoryPurpose))), "Category Purpose: " + hmILVTempInfo.get(sCategoryPurpose));
			}

			//Check Confidential Data 
			if (( (hmILVTempInfo.get(sConfidential) != null) && (!hmILVTempInfo.get(sConfidential).isEmpty()) )){
				if (hmILVTempInfo.get(sConfidential).equalsIgnoreCase(sYes)) {
					Log.altVerify(true, (stConfidential().getText().equals(sYesStr)), "Confidential: " + sYesStr);
				}else{
					Log.altVerify(true, (stConfidential().getText().equals(sNoStr)), "Confidential: " + sNoStr);
				}
			}

			//Ordering Customer Data
			if ((hmILVTempInfo.get(sOrderingCustomer) != null) && (!hmILVTempInfo.get(sOrderingCustomer).isEmpty()) 
					&& (hmILVTempInfo.get(sOrderingCustomer).equalsIgnoreCase(sYes))) {
				if (stName().waitForVisibility(Log.giAutomationLongTO)){
					if (((hmILVTempInfo.get(sOrderingCustName) != null) && (!hmILVTempInfo.get(sOrderingCustName).isEmpty() ))){
						Log.altVerify(true, (stName().getText().equals(hmILVTempInfo.get(sOrderingCustName))), "Ordering Customer Name : "
								+ hmILVTempInfo.get(sOrderingCustName));
					}
				}
				if (stCustomerIdType().waitForVisibility(Log.giAutomationLongTO)){
					if ((hmILVTempInfo.get(sOrdCustIdType) != null) && (!hmILVTempInfo.get(sOrdCustIdType).isEmpty()) ) {
						Log.altVerify(true, (stCustomerIdType().getText().equals(sIDTypeVal)), "Ordering Customer ID Type : "+ hmILVTempInfo.get(sOrdCustIdType));
					}
				}
				// Reads sIDTypeVal, which setOrderingCustomer filled; the IDPB prefix picks the
				// birth-detail checks, otherwise the ID number is compared.
				if(!sIDTypeVal.startsWith(sIDPBOption)){
					//check IDNumber
					if (stRecipientId().waitForVisibility(Log.giAutomationLongTO)){
						if ((hmILVTempInfo.get(sIdNumber) != null) && (!hmILVTempInfo.get(sIdNumber).isEmpty()) ) { 
							Log.altVerify(true, (stRecipientId().getText().equals(hmILVTempInfo.get(sIdNumber))), "Ordering Customer ID Number: "+ hmILVTempInfo.get(sIdNumber));
						}
					}
				}else{
					//Verify IDPB 
					//Date of Birth
					if (stDateOfBirth().waitForVisibility(Log.giAutomationLongTO)){
						if(((hmILVTempInfo.get(sBirthDate) != null) && (!hmILVTempInfo.get(sBirthDate).isEmpty()))){
							Log.altVerify(true, (stDateOfBirth().getText().equals(hmILVTempInfo.get(sBirthDate))), "Ordering Customer Date of Birth: "+ hmILVTempInfo.get(sBirthDate));
						}
					}
					//Province of Birth
					if (stProvinceOfBirth().waitForVisibility(Log.giAutomationLongTO)){
						if((hmILVTempInfo.get(sProvOfBirth) != null) && (!hmILVTempInfo.get(sProvOfBirth).isEmpty())){
							Log.altVerify(true, (stProvinceOfBirth().getText().equals(hmILVTempInfo.get(sProvOfBirth))), "Ordering Customer Province of Birth: "+ hmILVTempInfo.get(sProvOfBirth));
						}
					}
					//City of Birth
					if (stCityOfBirth().waitForVisibility(Log.giAutomationLongTO)){
						if((hmILVTempInfo.get(sCityOfBirth) != null) && (!hmILVTempInfo.get(sCityOfBirth).isEmpty())){
							Log.altVerify(true, (stCityOfBirth().getText().equals(hmILVTempInfo.get(sCityOfBirth))), "Ordering Customer City of Birth: "+ hmILVTempInfo.get(sCityOfBirth));
						}
					}
					//Country of Birth
					if (stCountryOfBirth().waitForVisibility(Log.giAutomationLongTO)){
						if((hmILVTempInfo.get(sCountryOfBirth) != null) && (!hmILVTempInfo.get(sCountryOfBirth).isEmpty())){
							// Compared with the cut, upper-cased text kept during entry, not with
							// the raw data index.
							Log.altVerify(true, (stCountryOfBirth().getText().equals(sCntryOfBirth)), "Ordering Customer Country of Birth: "+ hmILVTempInfo.get(sCountryOfBirth));
						}
					}
				}
			}else{
				Log.altVerify(false, false, "Ordering Customer information is not entered");
			}

			//Approve On Submit
			if ((hmILVTempInfo.get(sApprovalChoice) != null) && (!hmILVTempInfo.get(sApprovalChoice).isEmpty())) {
				if (hmILVTempInfo.get(sApprovalChoice).equalsIgnoreCase(sYes)){
					Log.altVerify(true, (stApproval().getText().equals(sYesStr)), "Approve on Submit : " + sYesStr);
				}else{
					Log.altVerify(true, (stApproval().getText().equals(sNoStr)), "Approve on Submit : " + sNoStr);}
			}	

			//Select Approvers
			if ((hmILVTempInfo.get(sSelectApprovers) != null) && (!hmILVTempInfo.get(sSelectApprovers).isEmpty())){
				if (hmILVTempInfo.get(sSelectApprovers).equalsIgnoreCase(sYes)) {
					Log.altVerify(true, (stScriptApproversField().getText().equals(sYesStr)), "Change Number of approvers : " + sYesStr);
					if ((hmILVTempInfo.get(sNumberOfApprovers) != null) && (!hmILVTempInfo.get(sNumberOfApprovers).isEmpty())) {
						Log.altVerify(true, (stScriptStaticField().getText().equals(sNumberOfApprVal)),
								"Number of approvers : " + hmILVTempInfo.get(sNumberOfApprovers));
					}
				}else{
					Log.altVerify(true, (stScriptApproversField1().getText().equals(sNoStr)), "Change Number of approvers : " + sNoStr);}
			}	

			// The recipient check reads hmMultiRecipDataFromScreen, so the same recipients must
			// have been captured by createILVTemplate earlier in the run.
			int iNoOfRecipients = 0;
			if ((hmILVTempInfo.get(sNoOfRecipients) != null) && (!hmILVTempInfo.get(sNoOfRecipients).isEmpty()) ){
				iNoOfRecipients = new Integer(hmILVTempInfo.get(sNoOfRecipients));
			}

			verifyRecipientTableData (iNoOfRecipients);

			//Check Running totals in Preview Screen
			if ((hmILVTempInfo.get(sRunningTotal) != null) && (!hmILVTempInfo.get(sRunningTotal).isEmpty()) ){
				String fsTotalAmount = "";
				if (stPreviewTotalAmount().waitForVisibility(Log.giAutomationLongTO)){
					// Expected prefix: "0" gives ".00 " and any other total gets ".00" appended,
					// for example "350" expects the total text to start with "350.00".
					if (hmILVTempInfo.get(sRunningTotal).equals("0")){
						fsTotalAmount = ".00 ";
					}else{
						fsTotalAmount = String.format(sAmountFormat, hmILVTempInfo.get(sRunningTotal));
					}
					Log.altVerify(true, (stPreviewTotalAmount().getText().startsWith(fsTotalAmount)), "Running Totals are only for Active Recipients");
				}
			}

		}else{
			Log.errorHandler("Page '" + sPreviewILVTemplatePageTitle + "' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}

	// Overloaded function for Preview data - Info, Options and Recipient
	public static void verifyPreviewTemplateInfo(Map<String, String> hmILVTempInfo, boolean bVerifyInfo, boolean bVerifyOptions, boolean bVerifyRecipient) throws Exception {

		// Same checks as the single-map version, split into three groups: information (activation,
		// name, payment type, amount options, customer reference), options (category purpose,
		// confidential, ordering customer, approvals) and recipients (table and running total).
		// Each group runs only when its flag is true.
		if(btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
			if(bVerifyInfo){
				//Check Template Activation
				if ((hmILVTempInfo.get(sTempActivationKey) != null) && (!hmILVTempInfo.get(sTempActivationKey).isEmpty()) ){
					Log.altVerify(true, (stActivationDate().getText().equals(hmILVTempInfo.get(sTempActivationKey))), "Template Activation: " + hmILVTempInfo.get(sTempActivationKey));	
				}
				//Check Template Name
				if ((hmILVTempInfo.get(sTempName) != null) && (!hmILVTempInfo.get(sTempName).isEmpty())){
					Log.altVerify(true, (stTemplateName().getText().equals(hmILVTempInfo.get(sTempName))), "Template Name: " + hmILVTempInfo.get(sTempName));
				}
				//Verify DR/CR option
				if (stPaymentType().waitForVisibility(Log.giAutomationLongTO)){
					if (bDebit && (bAcctSettingDebit || bAcctSettingBoth)){
						Log.altVerify(true, (stPaymentType().getText().equals("Debit")), " Payment Type displayed is Debit");
					}else if (bCredit && (bAcctSettingCredit || bAcctSettingBoth)){
						Log.altVerify(true, (stPaymentType().getText().equals("Credit")), " Payment Type displayed is Credit");
					}else if (bBoth && bAcctSettingBoth){
						if ((hmILVTempInfo.get(sPaymentType) != null) && (!hmILVTempInfo.get(sPaymentType).isEmpty())) {
							Log.altVerify(true, (stPaymentType().getText().equals(hmILVTempInfo.get(sPaymentType))), "Payment Type: " + hmILVTempInfo.get(sPaymentType));
						}
					}else if (bBoth && bAcctSettingDebit){
						Log.altVerify(true, (stPaymentType().getText().equals("Debit")), " Payment Type displayed is Debit");
					}else if (bBoth && bAcctSettingCredit){
						Log.altVerify(true, (stPaymentType().getText().equals("Credit")), " Payment Type displayed is Credit");
					}
				}
				//Check Amount options
				if ((hmILVTempInfo.get(sAmountType) != null) && (!hmILVTempInfo.get(sAmountType).isEmpty())){
					if (hmILVTempInfo.get(sAmountType).equals(sChangeableAmtType)){
						Log.altVerify(true, ((stAmountType().getText().indexOf(sChangeableStaticText)>=0)), sChangeableStaticText);
					}
					if (hmILVTempInfo.get(sAmountType).equals(sExactAmountType)){
						Log.altVerify(true, ((stAmountType().getText().indexOf(sExactStaticText)>=0)), sExactStaticText );
					}
					if (hmILVTempInfo.get(sAmountType).equals(sDefineAmountType)){
						Log.altVerify(true, ((stAmountType().getText().indexOf(sDefineStaticText)>=0)), sDefineStaticText);
					}
					if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty())){
						if (hmILVTempInfo.get(sAmountSubType).equals(sRecipientCurrency)){
							Log.altVerify(true, ((stAmountType().getText().indexOf(sAmountAccountStaticText)>=0)), sRecipientCurrency);
						}else if (hmILVTempInfo.get(sAmountSubType).equals(sPaymentAccountCurrency)){
							Log.altVerify(true, ((stAmountType().getText().indexOf(sAmountPaymentStaticText)>=0)), sPaymentAccountCurrency);
						}
					}
				}
				//Checking Customer Reference Allow Change & Customer Reference Record
				if((hmILVTempInfo.get(sCustomerRefEditable) != null) && (!hmILVTempInfo.get(sCustomerRefEditable).isEmpty()) 
						&& (hmILVTempInfo.get(sCustomerRefEditable).equalsIgnoreCase(sYes)) ){
					Log.altVerify(true, ((stCustomerReference().getText().indexOf("Allow change")>=0)), "Customer Reference Allow Change: " + sYesStr);
					if ((hmILVTempInfo.get(sCustomerReference) != null) && (!hmILVTempInfo.get(sCustomerReference).isEmpty())){
						Log.altVerify(true, ((stCustomerReference().getText().indexOf(hmILVTempInfo.get(sCustomerReference))>=0)), 
								"Customer Reference Text: "+ hmILVTempInfo.get(sCustomerReference));
					}
				}
			}

			if(bVerifyOptions){
				//Check Category Purpose Record
				if ((hmILVTempInfo.get(sCategoryPurpose) != null) && (!hmILVTempInfo.get(sCategoryPurpose).isEmpty())){
					Log.altVerify(true, (stCategoryPurpose().getText().equals(hmILVTempInfo.get(sCategoryPurpose))), "Category Purpose: " + hmILVTempInfo.get(sCategoryPurpose));
				}		
				//Check Confidential Data 
				if (( (hmILVTempInfo.get(sConfidential) != null) && (!hmILVTempInfo.get(sConfidential).isEmpty()) )){			
					if (hmILVTempInfo.get(sConfidential).equalsIgnoreCase(sYes)) {
						Log.altVerify(true, (stConfidential().getText().equals(sYesStr)), "Confidential: " + sYesStr);
					}else{
						Log.altVerify(true, (stConfidential().getText().equals(sNoStr)), "Confidential: " + sNoStr);}
				}
				//Ordering Customer Data
				if ((hmILVTempInfo.get(sOrderingCustomer) != null) && (!hmILVTempInfo.get(sOrderingCustomer).isEmpty()) 
						&& (hmILVTempInfo.get(sOrderingCustomer).equalsIgnoreCase(sYes))) {

					if (stName().waitForVisibility(Log.giAutomationLongTO)){
						if (((hmILVTempInfo.get(sOrderingCustName) != null) && (!hmILVTempInfo.get(sOrderingCustName).isEmpty() ))){
							Log.altVerify(true, (stName().getText().equals(hmILVTempInfo.get(sOrderingCustName))), "Ordering Customer Name : "
									+ hmILVTempInfo.get(sOrderingCustName));
						}
					}
					if (stCustomerIdType().waitForVisibility(Log.giAutomationLongTO)){
						if ((hmILVTempInfo.get(sOrdCustIdType) != null) && (!hmILVTempInfo.get(sOrdCustIdType).isEmpty()) ) {
							Log.altVerify(true, (stCustomerIdType().getText().equals(sIDTypeVal)), "Ordering Customer ID Type : "+ hmILVTempInfo.get(sOrdCustIdType));
						}
					}
					if(!sIDTypeVal.startsWith(sIDPBOption)){
						//check IDNumber
						if (stRecipientId().waitForVisibility(Log.giAutomationLongTO)){
							if ((hmILVTempInfo.get(sIdNumber) != null) && (!hmILVTempInfo.get(sIdNumber).isEmpty()) ) { 
								Log.altVerify(true, (stRecipientId().getText().equals(hmILVTempInfo.get(sIdNumber))), "Ordering Customer ID Number: "+ hmILVTempInfo.get(sIdNumber));
							}
						}
					}else{
						//Verify IDPB 
						//Date of Birth
						if (stDateOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if(((hmILVTempInfo.get(sBirthDate) != null) && (!hmILVTempInfo.get(sBirthDate).isEmpty()))){
								Log.altVerify(true, (stDateOfBirth().getText().equals(hmILVTempInfo.get(sBirthDate))), "Ordering Customer Date of Birth: "+ hmILVTempInfo.get(sBirthDate));
							}
						}
						//Province of Birth
						if (stProvinceOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if((hmILVTempInfo.get(sProvOfBirth) != null) && (!hmILVTempInfo.get(sProvOfBirth).isEmpty())){
								Log.altVerify(true, (stProvinceOfBirth().getText().equals(hmILVTempInfo.get(sProvOfBirth))), "Ordering Customer Province of Birth: "+ hmILVTempInfo.get(sProvOfBirth));
							}
						}
						//City of Birth
						if (stCityOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if((hmILVTempInfo.get(sCityOfBirth) != null) && (!hmILVTempInfo.get(sCityOfBirth).isEmpty())){
								Log.altVerify(true, (stCityOfBirth().getText().equals(hmILVTempInfo.get(sCityOfBirth))), "Ordering Customer City of Birth: "+ hmILVTempInfo.get(sCityOfBirth));
							}
						}
						//Country of Birth
						if (stCountryOfBirth().waitForVisibility(Log.giAutomationLongTO)){
							if((hmILVTempInfo.get(sCountryOfBirth) != null) && (!hmILVTempInfo.get(sCountryOfBirth).isEmpty())){
								Log.altVerify(true, (stCountryOfBirth().getText().equals(sCntryOfBirth)), "Ordering Customer Country of Birth: "+ hmILVTempInfo.get(sCountryOfBirth));
							}
						}
					}
				}else{
					Log.altVerify(false, false, "Ordering Customer information is not entered");
				}

				//Approve On Submit
				if ((hmILVTempInfo.get(sApprovalChoice) != null) && (!hmILVTempInfo.get(sApprovalChoice).isEmpty())) {
					if (hmILVTempInfo.get(sApprovalChoice).equalsIgnoreCase(sYes)){
						Log.altVerify(true, (stApproval().getText().equals(sYesStr)), "Approve on Submit : " + sYesStr);
					}else{
						Log.altVerify(true, (stApproval().getText().equals(sNoStr)), "Approve on Submit : " + sNoStr);}
				}	
				//Select Approvers
				if ((hmILVTempInfo.get(sSelectApprovers) != null) && (!hmILVTempInfo.get(sSelectApprovers).isEmpty())){
					if (hmILVTempInfo.get(sSelectApprovers).equalsIgnoreCase(sYes)) {
						Log.altVerify(true, (stScriptApproversField().getText().equals(sYesStr)), "Change Number of approvers : " + sYesStr);
						if ((hmILVTempInfo.get(sNumberOfApprovers) != null) && (!hmILVTempInfo.get(sNumberOfApprovers).isEmpty())) {
							Log.altVerify(true, (stScriptStaticField().getText().equals(sNumberOfApprVal)),
									"Number of approvers : " + hmILVTempInfo.get(sNumberOfApprovers));
						}
					}else{
						Log.altVerify(true, (stScriptApproversField1().getText().equals(sNoStr)), "Change Number of approvers : " + sNoStr);}
				}	
			}

			if(bVerifyRecipient){
				int iNoOfRecipients = 0;
				if ((hmILVTempInfo.get(sNoOfRecipients) != null) && (!hmILVTempInfo.get(sNoOfRecipients).isEmpty()) ){
					iNoOfRecipients = new Integer(hmILVTempInfo.get(sNoOfRecipients));
				}
				//verify recipient table data
				verifyRecipientTableData (iNoOfRecipients);
				//Check Running totals in Preview Screen
				if ((hmILVTempInfo.get(sRunningTotal) != null) && (!hmILVTempInfo.get(sRunningTotal).isEmpty()) ){
					String fsTotalAmount = "";
					if (stPreviewTotalAmount().waitForVisibility(Log.giAutomationLongTO)){
						if (hmILVTempInfo.get(sRunningTotal).equals("0")){
							fsTotalAmount = ".00 ";
						}else{
							fsTotalAmount = String.format(sAmountFormat, hmILVTempInfo.get(sRunningTotal));
						}
						Log.altVerify(true, (stPreviewTotalAmount().getText().startsWith(fsTotalAmount)), "Running Totals are only for Active Recipients");
					}
				}
			}

		}else{
			Log.errorHandler("Page '" + sPreviewILVTemplatePageTitle + "' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}

	//Verify Payment Data - Approve on Submit
	public static void verifyPaymentApprovalOnSubmitData(Map<String, String>  hmILVTempInfo){
		try{
			// Presence is tested on ApprovePmtOnSubmit, but the yes/no choice reads
			// ApprovalChoice; when that key is absent equalsIgnoreCase throws and the catch
			// reports it. "Y" expects the approve-on-submit checkbox to be visible, anything else
			// expects it hidden.
			if ((hmILVTempInfo.get(sPmtApprovalChoice) != null) && (!hmILVTempInfo.get(sPmtApprovalChoice).isEmpty())){
				if ((hmILVTempInfo.get(sApprovalChoice).equalsIgnoreCase(sYes))){
					Log.altVerify(true, (International_ILV_Payments.chkApproveOnSubmit().isVisible()), sPmtApprovalChoice);
				}else{
					Log.altVerify(false, (International_ILV_Payments.chkApproveOnSubmit().isVisible()), sPmtApprovalChoice);}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Confidential field in ILV payments from Template", e);
		}
	}

	//Submit button
	public static void verifySubmitBtnClick(){
		// Handles both pages: on the preview it submits directly; on the form it first goes
		// through Continue to the preview and then submits. Both paths then expect the Template
		// Center title and the success header.
		try{
			if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
				btnSubmitTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
				Log.altVerify(true, Browser.textExists(sUISuccessMsgHdr),sUISuccessMsgHdr );			
			}else if(btnContinuePreview().waitForVisibility(Log.giAutomationLongTO)){
				//Preview Page
				verifyContinueBtnClick();
				if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
					btnSubmitTemplate().click();
				}
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
				Log.altVerify(true, Browser.textExists(sUISuccessMsgHdr),sUISuccessMsgHdr );	
			}
			else{
				Log.errorHandler("'Submit' Button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Submit button click on ILV Template", e);
		}
	}

	//Edit button
	public static void verifyEditBtnClick(){
		try{
			if (btnEditTemplate().waitForVisibility(Log.giAutomationLongTO)){
				btnEditTemplate().click();
				// A long sleep is used instead of a wait so the edit page can settle before its
				// title and hint are checked.
				Platform.sleep(Log.giAutomationLongTO);

				//verify Template Header
				Log.altVerify(true, Browser.textExists(sEditILVPageTitle), sEditILVPageTitle);
				Log.altVerify(true, Browser.textExists(sEditILVPageHint), sEditILVPageHint);
			}else{
				Log.errorHandler("'Edit' Button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Edit button click on ILV Template", e);
		}
	}

	//Edit Link (from Action)
	public static void verifyEditTemplateActionButtonClick(){
		try{
			// Opens the first row's action menu, then its Edit Template entry; the Template Center
			// must already list the intended template first.
			if (lnkActionTemplateCenter().waitForVisibility(Log.giAutomationLongTO)){
				lnkActionTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
				lnkActionTemplateCenter().click();
				Platform.sleep(Log.giAutomationShortTO);
				lnkEditTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkEditTemplate().click();
				Platform.sleep(Log.giAutomationLongTO);

				Log.altVerify(true, Browser.textExists(sEditILVPageTitle), sEditILVPageTitle);
				Log.altVerify(true, Browser.textExists(sEditILVPageHint), sEditILVPageHint);
			}else{
				Log.errorHandler("'Edit' Link is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Edit Link click on ILV Template", e);
		}
	}

	//Cancel Link
	public static void verifyCancelLnkClick(){
		try{
			// Success means the Template Center title appears anywhere on the resulting page.
			if (lnkCancelTemplate().waitForVisibility(Log.giAutomationLongTO)){
				lnkCancelTemplate().click();
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
			}else{
				Log.errorHandler("'Cancel' link is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Cancel click on ILV Template", e);
		}
	}

	//Continue button
	public static void verifyContinueBtnClick(){
		try{
			// After Continue, the page-error panel gets the full long timeout to appear. Only when
			// it does not are the preview title and hint checked; when errors do show, only an
			// info line is logged, so a caller can go on to verifyTemplateErrors.
			if (btnContinuePreview().waitForVisibility(Log.giAutomationLongTO)){
				btnContinuePreview().click();

				if (!stPageError().waitForVisibility(Log.giAutomationLongTO)){
					//Verify Preview Header
					btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, Browser.textExists(sPreviewILVTemplatePageTitle), sPreviewILVTemplatePageTitle);
					Log.altVerify(true, Browser.textExists(sPreviewILVTemplatePageHint), sPreviewILVTemplatePageHint);
				}else{
					Log.logScriptInfo("Errors on the page...Please verify the errors and submit again");
				}
			}else{
				Log.errorHandler("'Continue' button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Continue click on ILV Template", e);
		}
	}

	//Template History
	public static void verifyTemplateHistoryBtnClick(){
		try{
			if (btnViewTemplateHistory().waitForVisibility(Log.giAutomationLongTO)){
				btnViewTemplateHistory().click();
				// History opens in a frame overlay, so the driver switches into the frame before
				// looking for Back and returns to the default content afterwards; without the
				// switch back, later locators would search inside the frame.
				OBCommon.toggleFrames(true);
				if(btnBackTempHist().waitForVisibility(Log.giAutomationLongTO))
					Log.logScriptInfo("Template History page is visible");
				else
					Log.errorHandler("Template History page is not visible");
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent(true);
			}else{
				Log.errorHandler("'Template History' button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Cancel click on ILV Template", e);
		}
	}

	//SaveIncomplete button
	public static void verifySaveInCompleteBtnClick(){
		try{
			// An incomplete save returns to the Template Center, whose title is the only check
			// made.
			if (btnSaveInComplete().waitForVisibility(Log.giAutomationLongTO)){
				btnSaveInComplete().click();
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
			}else{
				Log.errorHandler("'Save InComplete' button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Save InComplete click on ILV Template", e);
		}
	}

	//Delete button
	public static void verifyDeleteBtnClick(){
		try{

			if (btnDeleteTemplate().waitForVisibility(Log.giAutomationLongTO)){
				btnDeleteTemplate().click();
				// The "Submit Template" button is used only as a marker that the delete page has
				// loaded before its title and hint are checked.
				btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, Browser.textExists(sDeleteILVPageTitle), sDeleteILVPageTitle);
				Log.altVerify(true, Browser.textExists(sDeleteILVPageHint), sDeleteILVPageHint);
			}else{
				Log.errorHandler("'Delete' button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Delete click on ILV Template", e);
		}
	}

	//Delete Template button
	public static void verifyDeleteTemplatePreviewBtnClick(){
		try{

			// Confirms the deletion from the preview; success is judged by the Template Center
			// title.
			if (btnDeleteTemplatePreview().waitForVisibility(Log.giAutomationLongTO)){
				btnDeleteTemplatePreview().click();
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
			}else{
				Log.errorHandler("'Delete' button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Delete click on ILV Template", e);
		}
	}


	//method to click any button on any screen
	public static void clickButton(String sBtnName){
		// Dispatches on exact, case-sensitive names and ignores null, empty or unknown ones.
		// Delete runs two steps, opening the delete page and then confirming, while EditLink
		// searches the Template Center for sTemptName, the name captured by the last
		// enterILVTemplateInfo call.
		try{

			if (sBtnName != null && !sBtnName.isEmpty()){
				if (sBtnName.equals(sBtnSubmitTemplate)){
					verifySubmitBtnClick();
				}else if (sBtnName.equals(sBtnEditTemplate)){
					verifyEditBtnClick();
				}else if (sBtnName.equals(sLnkCancelTemplate)){
					verifyCancelLnkClick();
				}else if (sBtnName.equals(sBtnContinue)){
					verifyContinueBtnClick();
				}else if (sBtnName.equals(sBtnDelete)){
					verifyDeleteBtnClick();
					verifyDeleteTemplatePreviewBtnClick();
				}else if (sBtnName.equals(sBtnTemplateHistory)){
					verifyTemplateHistoryBtnClick();
				}else if (sBtnName.equals(sSaveInComplete)){
					verifySaveInCompleteBtnClick();
				}else if (sBtnName.equals(sEditLink)){
					navigateAndSearchILVTemplate(sTemptName);
					verifyEditTemplateActionButtonClick();
				}else if (sBtnName.equals(sRemoveRecipLink)){
					verifyRemoveRecipient();
				}else if (sBtnName.equals(sBtnApproveFromLink)){
					if(btnApproveFromLink().waitForVisibility(Log.giAutomationLongTO)){
						btnApproveFromLink().click();
					}
				}else if (sBtnName.equals(sBtnRejectFromLink)){
					if(btnRejectFromLink().waitForVisibility(Log.giAutomationLongTO)){
						btnRejectFromLink().click();
					}
				}else if (sBtnName.equals(sBtnCancelFromLink)){
					if(lnkCancelTemplate().waitForVisibility(Log.giAutomationLongTO)){
						lnkCancelTemplate().click();
					}
				}			
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in clickButton method on ILV Template for " + sBtnName + " click", e);
		}
	}


	//method to click a template action button on the Template Center
	public static void clickTemplateButton(String sBtnName, String sTemplateName){
		// Template Center actions on a named template; Cancel here means cancelling a deletion,
		// not leaving the create form.
		try{

			if (sBtnName != null && !sBtnName.isEmpty()){
				if (sBtnName.equals(sBtnDelete)){
					deleteTemplate(sTemplateName);
				}else if (sBtnName.equals(sLnkCancelTemplate)){
					cancelDeleteTemplate(sTemplateName);
				}else if (sBtnName.equals(sApprove)){
					approveTemplate(sTemplateName);
				}else if (sBtnName.equals(sReject)){
					rejectTemplate(sTemplateName);
				} 			
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in clickButton method on ILV Template for " + sBtnName + " click", e);
		}
	}

	/**
	 * Removes only the first row and then expects the table to be empty, so the check passes only
	 * when the template had exactly one recipient.
	 */
	public static void verifyRemoveRecipient(){
		try{
			if (lnkRemoveRecipient(0).waitForVisibility(Log.giAutomationLongTO)){
				lnkRemoveRecipient(0).click();
			}
			Platform.sleep(Log.giAutomationLongTO);
			// Counts every row matched in the recipient table after the long pause.
			int rowCount = UOBTable.tblAllRows(new Table(sRecipientTableId)).countXpaths();
			Log.altVerify(true, (rowCount==0), "Recipient removed");
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Recipient Country field in ILV payments from Template", e);
		}
	}

	/**
	 * Exact text equality with the data value; absent data skips the check, but a missing element
	 * is always reported.
	 */
	public static void verifyRecipientCountry(Map<String, String> hmILVTempInfo){
		try{
			if (stDestinationCountryPayment().waitForVisibility(Log.giAutomationLongTO)){
				if ((hmILVTempInfo.get(sRecipientCountry) != null) && (!hmILVTempInfo.get(sRecipientCountry).isEmpty()))
					Log.altVerify(true, (stDestinationCountryPayment().getText().equals(hmILVTempInfo.get(sRecipientCountry))), sRecipientCountry);
			}else{
				Log.errorHandler("Recipient Country is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Recipient Country field in ILV payments from Template", e);
		}
	}

	/**
	 * Same pattern as the country check, read from the currency span.
	 */
	public static void verifyRecipientCurrency(Map<String, String> hmILVTempInfo){
		try{
			if (stDestinationCurrencyPayment().waitForVisibility(Log.giAutomationLongTO)){
				if ((hmILVTempInfo.get(sRecipientCurrency) != null) && (!hmILVTempInfo.get(sRecipientCurrency).isEmpty()))
					Log.altVerify(true, (stDestinationCurrencyPayment().getText().equals(hmILVTempInfo.get(sRecipientCurrency))), sRecipientCurrency);
			}else{
				Log.errorHandler("Recipient Currency is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Recipient Currency field in ILV payments from Template", e);}
	}

	//Verify Total values 
	public static void verifyTotalsInformationSection(Map<String, String> hmILVTempInfo, String sStatus){
		// sStatus chooses Active, Hold or Both and must be non-null, or equals throws and the
		// catch reports it. Counts must match exactly; totals are checked with startsWith on the
		// value with ".00" added, for example ActiveTotal "300" needs text beginning "300.00". The
		// sub-type picks whether the payment-account or recipient-account total is read.
		try{
			//Check Active Recipients
			if (sStatus.equals(sRecStatusActive) || sStatus.equals(sRecStatusBoth)) {
				//Check Recipient Counts
				if ((hmILVTempInfo.get(sActiveCount) != null) && (!hmILVTempInfo.get(sActiveCount).isEmpty())){
					if (stActiveRecipientCount().waitForVisibility(Log.giAutomationLongTO)){
						Log.altVerify(true, (stActiveRecipientCount().getText().equals(hmILVTempInfo.get(sActiveCount))), "Recipient counts are correct for Active recipients");
					}
				}
				//Txn Amount
				Platform.sleep(Log.giAutomationPause1TO);
				if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty()) && 
						(hmILVTempInfo.get(sAmountSubType).equals(sPaymentAccountCurrency)) && 
						(stActivePaymentAccountAmount().waitForVisibility(Log.giAutomationLongTO))){
					Log.altVerify(true, (stActivePaymentAccountAmount().getText().startsWith((String.format(sAmountFormat, hmILVTempInfo.get(sActiveTotal)) ))), 
							"Payment Account Amount totals are correct for Active recipients");
				}

				Platform.sleep(Log.giAutomationPause1TO);
				if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty()) && 
						(hmILVTempInfo.get(sAmountSubType).equals(sRecipientCurrency)) && 
						(stActiveRecipientAccountAmount().waitForVisibility(Log.giAutomationLongTO))){	
					Log.altVerify(true, (stActiveRecipientAccountAmount().getText().startsWith((String.format(sAmountFormat, hmILVTempInfo.get(sActiveTotal)) ))), 
							"Recipient Account Amount totals are correct for Active recipients");
				}
			}
			//Check Hold Recipients
			if (sStatus.equals(sRecStatusHold) || sStatus.equals(sRecStatusBoth)) {
				if ((hmILVTempInfo.get(sHoldCount) != null) && (!hmILVTempInfo.get(sHoldCount).isEmpty())){
					if (stHoldRecipientCount().waitForVisibility(Log.giAutomationLongTO))
						Log.altVerify(true, (stHoldRecipientCount().getText().equals(hmILVTempInfo.get(sHoldCount))), "Recipient counts are correct for Hold recipients");
				}

				if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty()) && 
						(hmILVTempInfo.get(sAmountSubType).equals(sPaymentAccountCurrency)) && 
						(stHoldPaymentAccountAmount().waitForVisibility(Log.giAutomationLongTO))) {	
					Log.altVerify(true, (stHoldPaymentAccountAmount().getText().startsWith((String.format(sAmountFormat, hmILVTempInfo.get(sHoldTotal)) ))), 
							"Payment Account Amount totals are correct for Hold recipients");
				}

				if ((hmILVTempInfo.get(sAmountSubType) != null) && (!hmILVTempInfo.get(sAmountSubType).isEmpty()) && 
						(hmILVTempInfo.get(sAmountSubType).equals(sRecipientCurrency)) && 
						(stHoldRecipientAccountAmount().waitForVisibility(Log.giAutomationLongTO))) {	
					Log.altVerify(true, (stHoldRecipientAccountAmount().getText().startsWith((String.format(sAmountFormat, hmILVTempInfo.get(sHoldTotal)) ))), 
							"Recipient Account Amount totals are correct for Hold recipients");
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Recipient Currency field in ILV payments from Template", e);
		}
	}

	//check Catogory Purpose

	public static void verifyCategoryPurpose(Map<String, String> hmILVTempInfo){		
		// Compares the full selected text with the data value, while entry selected by partial
		// label, so the data must hold the whole label for this check to pass.
		try{
			if (lstCategoryPurpose().waitForVisibility(Log.giAutomationLongTO)){
				if ((hmILVTempInfo.get(sCategoryPurpose) != null) && (!hmILVTempInfo.get(sCategoryPurpose).isEmpty()) )
					Log.altVerify(true, (lstCategoryPurpose().getSelectedItemText().equals(hmILVTempInfo.get(sCategoryPurpose))), sCategoryPurpose);
			}else{
				Log.errorHandler("Category Purpose is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in checking Recipient Currency field in ILV payments from Template", e);}
	}

	//Verify Ordering Customer Values
	public static void verifyOrderingCustomerData(Map<String, String> hmILVTempInfo){
		// Checks the payment page's ordering-customer inputs against the data and refreshes
		// sIDTypeVal from the page. It has no catch, so a missing key such as IdNumber makes
		// equals return false rather than throw, while widget errors reach the caller.
		if (chkOrderingCustomer().waitForVisibility(Log.giAutomationLongTO)){
			if ((hmILVTempInfo.get(sOrderingCustomer) != null) && (!hmILVTempInfo.get(sOrderingCustomer).isEmpty()) 
					&& (hmILVTempInfo.get(sOrderingCustomer).equalsIgnoreCase(sYes))){

				Log.altVerify(true, (chkOrderingCustomer().ischecked()), sOrderingCustomer);

				if (tfOrderCustName().waitForVisibility(Log.giAutomationLongTO)){
					if ( (hmILVTempInfo.get(sOrderingCustName) != null) && (!hmILVTempInfo.get(sOrderingCustName).isEmpty()) ){
						Log.altVerify(true, (tfOrderCustName().getValue().equals(hmILVTempInfo.get(sOrderingCustName))), sOrderingCustName);
					}
				}else{
					Log.errorHandler("Ordering customer Name field is not available on the screen");
				}

				//IdType 
				if (lstIdType().waitForVisibility(Log.giAutomationLongTO)){
					if ((hmILVTempInfo.get(sOrdCustIdType) != null) && (!hmILVTempInfo.get(sOrdCustIdType).isEmpty())){ 
						Log.altVerify(true, (lstIdType().getSelectedItemText().equals(hmILVTempInfo.get(sOrdCustIdType))), sOrdCustIdType);
						sIDTypeVal = lstIdType().getSelectedItemText();
						if (sIDTypeVal.startsWith(sIDPBOption)){
							if(tfBirthDate().waitForVisibility(Log.giAutomationLongTO)){
								if ((hmILVTempInfo.get(sBirthDate) != null) && (!hmILVTempInfo.get(sBirthDate).isEmpty()) )
									Log.altVerify(true, (tfBirthDate().getValue().equals(hmILVTempInfo.get(sBirthDate))), sBirthDate);
							}else{
								Log.errorHandler("Date Of Birth Field is not available on the screen");
							}
							if(tfProvOfBirth().waitForVisibility(Log.giAutomationLongTO)){
								if ((hmILVTempInfo.get(sProvOfBirth) != null) && (!hmILVTempInfo.get(sProvOfBirth).isEmpty()) )
									Log.altVerify(true, (tfProvOfBirth().getValue().equals(hmILVTempInfo.get(sProvOfBirth))), sProvOfBirth);
							}else{
								Log.errorHandler("Province Of Birth Field is not available on the screen");
							}
							if(tfCityOfBirth().waitForVisibility(Log.giAutomationLongTO)){
								if ((hmILVTempInfo.get(sCityOfBirth) != null) && (!hmILVTempInfo.get(sCityOfBirth).isEmpty()) )
									Log.altVerify(true, (tfCityOfBirth().getValue().equals(hmILVTempInfo.get(sCityOfBirth))), sCityOfBirth);
							}else{
								Log.errorHandler("City Of Birth Field is not available on the screen");
							}
							if(lstCountryOfBirth().waitForVisibility(Log.giAutomationLongTO)){
								if ((hmILVTempInfo.get(sCountryOfBirth) != null) && (!hmILVTempInfo.get(sCountryOfBirth).isEmpty()) )
									Log.altVerify(true, (lstCountryOfBirth().getSelectedItemText().equals(hmILVTempInfo.get(sCountryOfBirth))), sCountryOfBirth);
							}else{
								Log.errorHandler("Country Of Birth Field is not available on the screen");
							}
						}else{
							tfIdNumber().waitForVisibility(Log.giAutomationLongTO);
							Log.altVerify(true, (tfIdNumber().getValue().equals(hmILVTempInfo.get(sIdNumber))), sIdNumber);
						}
					}
					// Address lines are checked whenever the ID type list is visible, regardless
					// of the ID type chosen.
					tfOrderCustAdd1().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, (tfOrderCustAdd1().getValue().equals(hmILVTempInfo.get(sOrdCustAdd1))), sOrdCustAdd1);
					tfOrderCustAdd2().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, (tfOrderCustAdd2().getValue().equals(hmILVTempInfo.get(sOrdCustAdd2))), sOrdCustAdd2);
					tfOrderCustAdd3().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(true, (tfOrderCustAdd3().getValue().equals(hmILVTempInfo.get(sOrdCustAdd3))), sOrdCustAdd3);
				}else{
					Log.errorHandler("Ordering Customer ID Type is not available on the screen");
				}
			}else{
				// When the data does not ask for an ordering customer, the box is expected to be
				// unchecked.
				Log.altVerify(true, (!chkOrderingCustomer().ischecked()), sOrderingCustomer);
			}
		}else{
			Log.errorHandler ("'Ordering Customer' check box is not present on page.");
		}
	}

	//Verify Rate Data & Contract Data
	public static void verifyRateData(Map<String, String> hmILVTempInfo){
		// Despite the name, this sets the rate: the standard rate when the data equals the
		// standard value ignoring case, otherwise the contract rate with its contract number and
		// rate. A missing rate key throws a NullPointerException, which this method does not
		// catch.
		if(International_ILV_Payments.rbStandardRate().waitForVisibility(Log.giAutomationLongTO)){
			if (hmILVTempInfo.get(International_ILV_Payments.sRateTestData).equalsIgnoreCase(International_ILV_Payments.sStandardRateData) && 
    				(!hmILVTempInfo.get(International_ILV_Payments.sRateTestData).trim().isEmpty())) {
				International_ILV_Payments.rbStandardRate().click();
			}else {
				International_ILV_Payments.rbContractRate().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.rbContractRate().click();
				//Set contract Number
				International_ILV_Payments.tfContractNumber().waitForVisibility(Log.giAutomationNormalTO);
				International_ILV_Payments.tfContractNumber().setText(hmILVTempInfo.get(International_ILV_Payments.sContractNumberTestData));
				//Set Rate Number
				International_ILV_Payments.tfContractRate().setText(hmILVTempInfo.get(International_ILV_Payments.sContractRateTestData));
			}
		}
	}
	
	public static void verifyHoldRecipientData(){
		try{
			// Same two paths as verifySubmitBtnClick, but after the preview submit no page title
			// or success message is checked.
			if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
				btnSubmitTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
				Log.altVerify(true, Browser.textExists(sUISuccessMsgHdr),sUISuccessMsgHdr );			
			}else if(btnContinuePreview().waitForVisibility(Log.giAutomationLongTO)){
				//Preview Page
				verifyContinueBtnClick();
				if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
					btnSubmitTemplate().click();
				}
			}
			else{
				Log.errorHandler("'Submit' Button is not available on the screen");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in Submit button click on ILV Template", e);
		}
	}

	//Method to select Status 
	public static void statusToVerify(String sStatusToVerify, String sTemplateName){
		// The status is chosen by exact label and the name is typed only when given; Search is
		// clicked without waiting for it, since the status list's wait already shows the form is
		// present.
		if (lstSearchStatus().waitForVisibility(Log.giAutomationLongTO)){
			lstSearchStatus().selectByLabel(sStatusToVerify);	
			if((sTemplateName != null) && (!sTemplateName.isEmpty())) {				 
				tfTemplateCenterTempName().waitForVisibility(Log.giAutomationLongTO);
				tfTemplateCenterTempName().setText(sTemplateName);
			}
			btnSearchTemplate().click();
		}else{
			Log.errorHandler("Status field is not present on the screen");
		}
	}
	
	//Retrieve Recipient Data in case of Multiple recipient from Multiple template
	public static HashMap<String, HashMap<String, String>> getRecipientDataFromScreen(int iNoOfRecipient){
		// Returns recipient name mapped to that row's data, read from zero-based rows. Two
		// recipients with the same name overwrite each other, so the map can hold fewer entries
		// than iNoOfRecipient. k follows tfTransacCrossRef's position scheme: 4, 8, 12.
		HashMap<String, HashMap<String, String>> hmMultiRecipient = new HashMap<String, HashMap<String, String>>();
		
		// Read and store Recipient data for each recipient
		int k = 4;
		for (int i = 0; i < iNoOfRecipient; i++) {
			HashMap<String, String> hmRecipData = new HashMap<String, String>();

			// && binds tighter than ||, so the amount-field wait applies only to the Exact part of
			// each test. When neither currency radio is checked, as with Define, no amount is
			// stored and bFormatAmt keeps its previous value.
			if (rbPaymentAccountCurrency_ChangeableAmount().isVisible() && rbPaymentAccountCurrency_ChangeableAmount().ischecked()
					|| rbPaymentAccountCurrency_ExactAmount().isVisible() && rbPaymentAccountCurrency_ExactAmount().ischecked()
					&& (tfRecipientAccountAmount(i).waitForVisibility(Log.giAutomationLongTO))) {
				hmRecipData.put(sRecipAmount, tfPaymentAccountAmount(i).getValue());
				bFormatAmt = true;
			} else if (rbRecipientCurrency_ChangeableAmount().isVisible() && rbRecipientCurrency_ChangeableAmount().ischecked()
					|| rbRecipientCurrency_ExactAmount().isVisible() && rbRecipientCurrency_ExactAmount().ischecked()
					&& (tfRecipientAccountAmount(i).waitForVisibility(Log.giAutomationLongTO))) {
				hmRecipData.put(sRecipAmount, tfRecipientAccountAmount(i).getValue());
				bFormatAmt = true;	
			}

			// Status and reference are read after entry, so they reflect what the page holds,
			// which addRecipData may have changed.
			lstRecipientStatus(i).waitForVisibility(Log.giAutomationLongTO);
			hmRecipData.put(sRecipientStatus, lstRecipientStatus(i).getSelectedItemText());

			tfTransacCrossRef(k).waitForVisibility(Log.giAutomationLongTO);
			hmRecipData.put(sTransacCrossRef, tfTransacCrossRef(k).getValue());

			lnkRecipientNameTable(i).waitForVisibility(Log.giAutomationLongTO);
			hmRecipData.put(sRecipientName, lnkRecipientNameTable(i).getText());

			stRecipientIdTable(i).waitForVisibility(Log.giAutomationLongTO);
			hmRecipData.put(sRecipientNickName, stRecipientIdTable(i).getText());

			stAccountNumberTable(i).waitForVisibility(Log.giAutomationLongTO);
			hmRecipData.put(sRecipientAccountNumber, stAccountNumberTable(i).getText());

			// Store the recipient data keyed by recipient name
			hmMultiRecipient.put(hmRecipData.get(sRecipientName), hmRecipData);
			// Moves to the next row's reference input, four inputs further on.
			k = k + 4;
		}

		return hmMultiRecipient;
	}
	
	/**
	 * Builds the user activity report from the first map, checks it against the second, then
	 * returns to the main window so later steps are not left in the report window.
	 */
	public static void verifyUserActivityReport(Map<String, String> hmAdminReport, Map<String, String> hmUserActivityReport) {
		try {
			Admin_Reports.navigateToAdminReportPage(Admin_Reports.sUserActivity);
			Admin_Reports.createUserActivityReport(hmAdminReport);
			Admin_Reports.verifyUserActivityReport(hmUserActivityReport);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checking Recipient Currency field in ILV payments from Template", e);
		}
	}

	/**
	 * Returns "" when the panel or the success header is missing and null on any exception. For a
	 * second line such as "International Low Value Template T100 has been created successfully",
	 * the split on the template phrase leaves " T100 has been ...", trimming gives "T100 has been
	 * ...", and the text before the first space is "T100".
	 */
	public static String getTemplateNumberFromSuccessMsg(){
		try{
			String sTemplateNumber = "";
			if(International_ILV_Payments.stMessagePanel().waitForVisibility(Log.giAutomationLongTO)){
				String sMessage = International_ILV_Payments.stMessagePanel().getText();
				String[] sMessagesShown = sMessage.split("\n");
				
				if (sMessagesShown[0].equals(UOBAchPayments.sSucessfulSubmit)){
					String sMessagePart = sMessagesShown[1].split(sILVTemplate)[1].trim();
					// A second line without the phrase, or text with no space after it, throws
					// here and makes the method return null through the catch.
					sTemplateNumber = sMessagePart.substring(0, sMessagePart.indexOf(' '));
				}else{
					Log.errorHandler("Success message is not present");
				}
			}else{
				Log.errorHandler("Message Panel is not present");
			}	
			return sTemplateNumber;
		}catch (Exception e){
			Log.errorHandler("Error occurred in getPaymentNumberFromSuccessMsg", e);
			return null;
		}
	}
	
	/**
	 * Navigates and searches by name, then selects the first result row and confirms on the delete
	 * page. There is no catch, so widget exceptions reach the caller.
	 */
	public static void deleteTemplate(String sTemplateName) {
		navigateAndSearchILVTemplate(sTemplateName);
		Platform.sleep(Log.giAutomationShortTO);
		if(chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
			chkSelectTemplate().check();
			if (btnDeleteTemplateCenter().waitForVisibility(Log.giAutomationLongTO)){
				btnDeleteTemplateCenter().click();
				Log.altVerify(true, Browser.textExists(sDeletePageTitle), sDeletePageTitle);
				Log.altVerify(true, Browser.textExists(sDeletePageHint), sDeletePageHint);
				if (btnFinalDeleteTemplateCenter().waitForVisibility(Log.giAutomationLongTO)){
					btnFinalDeleteTemplateCenter().click();
				}
			}
		}else{
			Log.errorHandler("Delete button is not present on the screen");
		}

	}

	/**
	 * Unlike deleteTemplate, this only searches and does not navigate, so the Template Center must
	 * already be open. After cancelling, the Template Center title is expected again.
	 */
	public static void cancelDeleteTemplate(String sTemplateName) {
		searchILVTemplate(sTemplateName);
		Platform.sleep(Log.giAutomationPause1TO);
		if(chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)){
			chkSelectTemplate().check();
			if (btnDeleteTemplateCenter().waitForVisibility(Log.giAutomationLongTO)){
				btnDeleteTemplateCenter().click();
				Log.altVerify(true, Browser.textExists(sDeletePageTitle), sDeletePageTitle);
				Log.altVerify(true, Browser.textExists(sDeletePageHint), sDeletePageHint);
				if (lnkCancelTemplate().waitForVisibility(Log.giAutomationLongTO)){
					lnkCancelTemplate().click();
				}
				Log.altVerify(true, Browser.textExists(sTemplateCenterPageTitle), sTemplateCenterPageTitle);
			}
		}else{
			Log.errorHandler("Cancel button is not present on the screen");
		}

	}
	
	/**
	 * rejectOrApproveTemplate() - this method is to approve or reject the given template
	 * @param sTemplateName
	 * @param sApproveReject
	 */
	public static void rejectOrApproveTemplate(String sTemplateName, String sApproveReject) {
		// Compares against the payment-center approve and reject strings; any other value does
		// nothing.
		try {
			if (sApproveReject.equals(Payments_PaymentCenter.sRejectPayment)) {
				rejectTemplate(sTemplateName);
			} else if (sApproveReject.equals(Payments_PaymentCenter.sApprovePayment)) {
				approveTemplate(sTemplateName);			
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in rejectOrApproveTemplates",e);		
		}			
	}
	
	/**
	 * approveTemplate() - this method is approve the given template
	 * @param sTemplateName
	 */
	public static void approveTemplate(String sTemplateName){
		// Selects the first result, then confirms on the approve page. The checkbox failure is
		// reported, but the Approve click is still tried. The template name field appears again on
		// return and is used as the marker before the "approved successfully" text is checked.
		try{
	    	navigateAndSearchILVTemplate(sTemplateName);
			Platform.sleep(Log.giAutomationShortTO);
			if (chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				chkSelectTemplate().check();
			} else {
				Log.errorHandler ("'Template Center' checkbox is not available on the screen");
			}              					
			//Click Approve button
			if (Payments_TemplateCenter.btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				Payments_TemplateCenter.btnApproveTemplate().click();
				ACH_Advance_Templates.btnApproveTemplates().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists ( 
						sApproveTemplates, Log.giAutomationLongTO );
				ACH_Advance_Templates.btnApproveTemplates().click();
				ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists ( 
						sApprovedSucessfully, Log.giAutomationLongTO );
			}else{
				Log.errorHandler ("Approve button is not present on the screen...");
			}
		}catch( Exception ex ){
			Log.errorHandler ( "Error occurred in approveTemplate ", ex );
		}
	}
		
	/**
	 * rejectTemplate() - this method is to reject the given template
	 * @param sTemplateName
	 */
	public static void rejectTemplate(String sTemplateName){
		// Same flow as approveTemplate, with the reject buttons and texts.
		try{
	    	navigateAndSearchILVTemplate(sTemplateName);
			Platform.sleep(Log.giAutomationShortTO);
			if (chkSelectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				chkSelectTemplate().check();
			} else {
				Log.errorHandler ("'Template Center' checkbox is not available on the screen");
			}
			         					
			//Click Reject Button
			
			if (Payments_TemplateCenter.btnRejectTemplate().waitForVisibility(Log.giAutomationLongTO)) {
				Payments_TemplateCenter.btnRejectTemplate().click();
				ACH_Advance_Templates.btnRejectTemplates().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists ( 
						sRejectTemplates, Log.giAutomationLongTO );
				ACH_Advance_Templates.btnRejectTemplates().click();
				ACH_Common.tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists ( 
						sRejectedSucessfully, Log.giAutomationLongTO );
			}else{
				Log.errorHandler ("Reject button is not present on the screen...");
			}
		}catch( Exception ex ){
			Log.errorHandler ( "Error occurred in rejectMultipleTemplate ", ex );
		}
	}
	
	//Verify Data from Recipient Table
	public static void verifyRecipientTableData(int iNoOfRecipient){

		// Reads table rows 1-based through UOBTable and finds each recipient's captured data by
		// the name in the first line of the name cell. A name that was not captured yields null,
		// and the first check then throws, ending the loop in the catch. Blank table cells, which
		// happen when a row shows inputs instead of text, are filled from the live controls first.
		try{
			int k = 4;
			for (int i = 0; i < iNoOfRecipient; i++) {
				// Read created Recipient data from table for each recipient
				Map<String, String> hmTableValues = UOBTable.getRowValuesFromTable(sRecipientTableId, (i + 1));

				String sColValues = hmTableValues.get(sRecipientTableNameNickName);
				String[] arrColValue = sColValues.split("\n");
				
				hmRecipDataFromScreen = hmMultiRecipDataFromScreen.get(arrColValue[0]);

				// Get Status value from screen
				if (((hmTableValues.get(sRecipientTableStatus) == null) || (hmTableValues.get(sRecipientTableStatus).isEmpty()))
						&& (lstRecipientStatus(i).waitForVisibility(Log.giAutomationLongTO))) {				
					hmTableValues.put(sRecipientTableStatus, lstRecipientStatus(i).getSelectedItemText());
				}

				// Get Transaction Cross Reference from screen
				if (((hmTableValues.get(sRecipientTableTransRef) == null) || (hmTableValues.get(sRecipientTableTransRef).isEmpty()))
						&& (tfTransacCrossRef(k).waitForVisibility(Log.giAutomationLongTO)) ){
					hmTableValues.put(sRecipientTableTransRef, tfTransacCrossRef(k).getValue());
				}	

				// Get Amounts from screen
				if ((hmTableValues.get(sRecipientTableReciPayAcct) == null) || (hmTableValues.get(sRecipientTableReciPayAcct).isEmpty())) {
					if (rbPaymentAccountCurrency_ChangeableAmount().waitForVisibility(Log.giAutomationLongTO) 
							&& rbPaymentAccountCurrency_ChangeableAmount().ischecked() 
							|| rbPaymentAccountCurrency_ExactAmount().waitForVisibility(Log.giAutomationLongTO) 
							&& rbPaymentAccountCurrency_ExactAmount().ischecked()){
						hmTableValues.put(sRecipientTableReciPayAcct, tfPaymentAccountAmount(i).getValue());
					}else if (rbRecipientCurrency_ChangeableAmount().waitForVisibility(Log.giAutomationLongTO) 
							&& rbRecipientCurrency_ChangeableAmount().ischecked() 
							|| rbRecipientCurrency_ExactAmount().waitForVisibility(Log.giAutomationLongTO) 
							&& rbRecipientCurrency_ExactAmount().ischecked()) {
						hmTableValues.put(sRecipientTableReciPayAcct, tfRecipientAccountAmount(i).getValue());
					}

					// Reset because the amount just came from an input, whose raw value is
					// compared without adding ".00".
					bFormatAmt = false;
				}

				// Verify the data with data provided and data read from screen(incl. recipient, status and cross reference)
				Log.altVerify(true,
						arrColValue[0].equals(hmRecipDataFromScreen.get(sRecipientName)),
						sRecipientName);

				Log.altVerify(true, arrColValue[1]
						.equals(hmRecipDataFromScreen.get(sRecipientNickName)),
						sRecipientNickName);

				String fsRecipAmount = "";
				if ((hmTableValues.get(sRecipientTableReciPayAcct) != null) && (!hmTableValues.get(sRecipientTableReciPayAcct).isEmpty())) {
					// When the table shows the amount as text and capture set bFormatAmt, the
					// captured value gets ".00" added, so "100" must prefix "100.00..."; otherwise
					// the raw captured value is used as the prefix.
					if (bFormatAmt) {
						fsRecipAmount = String.format(sAmountFormat, hmRecipDataFromScreen.get(sRecipAmount));
					}else {
						fsRecipAmount = hmRecipDataFromScreen.get(sRecipAmount);
					}
					// Prints both amounts to standard output as a trace of the comparison.
					System.out.println("hmTableValues.get ( sRecipientTableReciPayAcct ): " + hmTableValues.get(sRecipientTableReciPayAcct) + " fsRecipAmount " + fsRecipAmount);
					
					Log.altVerify(true, hmTableValues.get(sRecipientTableReciPayAcct)
							.startsWith(fsRecipAmount), 
							sRecipAmount);
				}

				// Status and cross reference must equal the captured values exactly; a row without
				// a status or reference on screen throws here, and the catch ends the loop.
				Log.altVerify(true, hmTableValues.get(sRecipientTableStatus).equals(hmRecipDataFromScreen.get(sRecipientStatus)), sRecipientStatus);

				Log.altVerify(true, hmTableValues.get(sRecipientTableTransRef).equals(hmRecipDataFromScreen.get(sTransacCrossRef)), sTransacCrossRef);
				
				// Keeps the reference position in step with getRecipientDataFromScreen, which used
				// the same 4, 8, 12 sequence.
				k = k + 4;
			}
		}catch( Exception ex ){
			Log.errorHandler ( "Error occurred in verifyRecipientTableData ", ex );
			
		}
	}
	//---------------- Method -END
}
