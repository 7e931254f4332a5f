/*
 * Drives the ACH payment and template web pages through page widgets. Static String fields hold
 * expected page text, table ids and test-data keys, and static factory methods turn locator
 * strings into new Link, Button, ListBox and other widgets. Static flow methods chain those
 * widgets to create, search, edit, delete and validate payments and templates. A typical flow
 * opens a page from the Payments menu, accepts the disclaimer and fills the batch header from a
 * String-to-String data map. It then adds a recipient through UOBAchRecipient, fills the fields
 * chosen by a UOBPaymentType switch, previews, submits and checks the page text. Dialogs live in
 * frames, so flows enter them with OBCommon.switchToframe and leave with switchToDefaultContent,
 * and the data-map keys differ between methods, so each flow needs its own key spelling.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.tools.InboxMessageApplib;

/**
 * Holds expected page text, table ids and locator factories. Every field is public static and not
 * final, so any code can reassign it for all users. Each factory method builds a new widget on
 * every call.
 *
 * Static factories for the locators of the ACH payment pages. Each call builds a new widget from
 * its locator string, and the class holds no state between calls.
 *
 * Locator factories build a new widget on every call, so each use looks the element up afresh.
 *
 * Static helpers that drive the ACH payment and template screens. Every public method catches any
 * exception and passes it to Log.errorHandler instead of throwing, so callers only see failure
 * through the log, or through the false return of createAchTemplate.
 *
 * Page actions for ACH templates, recipients and payments. Most methods catch exceptions and
 * report them through Log.errorHandler instead of rethrowing.
 */
@SuppressWarnings(value={"all"})
public class UOBAchPayments
{


	// Menu and page labels used as link text or expected headings; the pages are matched by exact
	// text, so a label change on the page needs the matching edit here.
	public static String sTemplateCenter = "Template Center";
	public static String sPaymentReports				 = "Payment Reports";
	public static String sPayments						 = "Payments";
	public static String sWires							 = "Wires";
	public static String sTransfers						 = "Transfers";	
    // Substring that createAchPayment, createRepetativePayment and the other create flows pass to
    // Browser.validateTextExists after submitting; being a fragment, it matches any message that
    // contains it.
    public static String sSucessfulMessage 				 = "successfully created";
	// Text checked after edit, delete and template submits such as editAchPayment,
	// deleteAchPayment and createAchTemplate; verifySccessfulSubmitUpdated spells the same words
	// as a literal, so a change here does not reach that method.
	public static String sSucessfulSubmit				 = "Successful Submit";

	// Expected error text for the remittance dialog when no reference number qualifier is chosen,
	// kept for comparison with the error panel text.
	public static String sRefErrorMessage				= "Reference Number Qualifier is required.";
	
	public static String sHeadingRemittance				 = "Add/Edit EPN 820 Payment Order/Remittance Advice";
	
	public static String sErrorReferenceid				 = "Reference ID Number is required.";
	// Spells out the remittance rule the page enforces, paid = original - discount + adjustment;
	// for example original 100.00, discount 5.00 and adjustment 2.00 must give 97.00 paid, or this
	// message appears.
	public static String sErrorInvoiceAmount			 = "Invoice Amount Paid is invalid. It must be equal to Original Invoice Amount - Discount Amount + Adjustment Amount.";
	public static String sErrorValidDate				 = "A valid Date is required.";
	public static String sErrorAdjustmentAmt			 = "Adjustment Reason Code is required.";
	
	public static String sNO_RECIPIENT					 = "No Recipient Selected";
	// Index strings for ListBox.selectByIndex, kept as text because selectByIndex takes a String
	// in this class; sSelectOption1 is the ACH company id index used by createAchPayment and
	// submitAchPaymentForErrors.
	public static String sSelectOption0					 = "0";
	public static String sSelectOption1					 = "1";
	
	
	// SELECT1_INDEX_1 is the default originating-account index in createAchPayment, createCCD and
	// enterMandatoryFieldsForTELTemplate, and SELECT1_INDEX_2 is the fallback when a template data
	// map has no OrigAcc or OrigACHCompID.
	public static String SELECT1_INDEX_1				 = "1";
	public static String SELECT1_INDEX_2				 = "2";
	
	
	// Same index values under a second name; validateCreateAchTemplate and
	// validateCreateAchTemplateRecipient use SELECT_INDEX_2 as their fallback.
	public static String SELECT_INDEX_2					 = "2";
	public static String SELECT_INDEX_1					 = "1";
	
	
	public static String sSelectOption2					 = "2";
	
	public static String sActive 						= "Active";

	// sIATInternational is compared with the payment type argument to decide whether destination
	// country and currency are filled; it contains a space, so it is not a UOBPaymentType constant
	// name and cannot drive the switch.
	public static String sIATInternational 				= "IAT International";
	// advancedSearchAchPayment turns the short label sIatDom into sIatDomestic, the form listed in
	// the advanced-search payment type list.
	public static String sIatDomestic 					= "IAT - Domestic";
	public static String sIatDom 						= "IAT Domestic";
	// Label of the addenda type picked for a CCD payment's remittance addenda in createAchPayment
	// and createAchPaymentValidateAccount.
	public static String sAddendaType 					= "RMR - Remittance Advice";
	// Frequency value that selects a one-time payment; every other Frequency value is treated as a
	// recurring frequency label in the recurrence blocks.
	public static String sOneTimeOnly			 		= "OneTimeOnly";
	public static String sACHDetail						 = "ACH Detail";
	
	public static String sAdvancedSearch 				= "Advanced Search";
	
	public static String sCreateTemplateHeading = "Create CTX Template (Corporate Trade Exchange)";
	public static String sCreateIATDomesticPayment = "Create IAT Domestic Payment";
	public static String sCreateCCDTemplate = "Create CCD Template";
	// Approver counts written as list labels, and sItemsTen as a page-size label.
	public static String sZeroApprover = "0";
	public static String sOneApprover = "1";
	public static String sTwoApprover = "2";
	public static String sThreeApprover = "3";
	public static String sItemsTen = "10";
	public static String sPriorDay = 									"Prior Day";
	
	public static String sCompanyEntryDescription = 					"Company Entry Description";
	
	public static String  sPendingAddApproval = "Pending Approval";
	public static String sErrorMaxEffectiveDays = 						"The date exceeds the maximum days configured. " +
			                                                            "Please select another date.";
	public static String sErrorZeroAmount = "Zero is not a valid payment amount for an active recipient";
	public static String sStatusArrayError = "Batch with All recipients on \"Hold\" can not be saved.";
	public static String sPageStatus = "PageStatus";
	// Wraps a caller-built XPath with the xpath= prefix; the caller owns the expression, including
	// its quoting.
	public static Link lnkTemplateName(String locator){
		return new Link("xpath=" +  locator);
	}

	// Matches the header span only while its column carries the headerSortDown class, so it finds
	// nothing for an unsorted or ascending column; sColumnName must equal the span text exactly.
	public static StaticText stSortableColumn(String sColumnName){
		return new StaticText("//div[contains(@class,'headerSortDown')]/div[@class='column_sort_ind']/span[text()='" + sColumnName + "']");
	}
	
	//	Select Payment type is CTX - Corporate
	public static String sCTX = "CTX - Corporate Trade Exchange";
	

	public static String sCheckInquiry = 								"Check Inquiry";
	
	
	
	public static String sCheckServices = 								"Check Services";
	
	// Select Payment type is CCD - Corporate Credit or Debit
	public static String sCCD = 										"CCD - Corporate Credit or Debit";
	
	// Select Payment type is PPD - Prearranged Payment and Deposit
	public static String sPPD = 										"PPD - Prearranged Payment and Deposit";
	
	// Select Payment type is RCK - Re-presented Check Entry
	public static String sRCK = 										"RCK - Re-presented Check Entry";
	
	public static String sTEL = 										"TEL - Telephone-Initiated Entry";
	
	public static String sWEB = 										"WEB - Internet-Initiated Entry";
	
	// Short type codes that advancedSearchAchPayment maps to the full labels above; the mapping
	// compares case-insensitively, so "ccd" also becomes sCCD.
	public static String sCTXPaymentType = 								"CTX";
	public static String sCCDPaymentType = 								"CCD";
	public static String sPPDPaymentType = 								"PPD";
	public static String sRCKPaymentType = 								"RCK";
	public static String sWEBPaymentType = 								"WEB";
	
	public static String sSubmitForLaterApproval = 						"Submit For Later Approval"; 

	public static String sInvalidPercentageErr = "The percent allocation value should be integer value.";
	public static String sErrorDestCountry = "Before creating/selecting recipient, please enter destination country.";
	public static String sErrorDestCurrency = "Before creating/selecting recipient, please enter destination currency.";
	public static String sErrorInvalidDate = "The date entered is invalid.";

	public static String sCreateTELTemplateHeading = 					"Create TEL Template (Telephone-Initiated Entry)";
	public static String sPreviewTELTemplateHeading = 					"Preview TEL Template (Telephone-Initiated Entry)";
	public static String sEditTELTemplateHeading = 						"Edit TEL Template (Telephone-Initiated Entry)";
	public static String sCreateTELTemplateSucessfulMessage = 			"has been created successfully.";
	public static String sEditTELTemplateSucessfulMessage = 			"has been edited successfully.";
	
	
	
	// Recipient status labels; the All Hold, All Active and All Prenote link texts are the labels
	// lnkSetAllRecipientStatus takes to set every row's status at once.
	public static String sHoldStatus = 									"Hold";
	public static String sActiveStatus = 								"Active";

	
	public static String sPrenoteStatus = 								"Prenote";	
	public static String sAllHoldLinkText = 							"All Hold";
	public static String sAllActiveLinkText = 							"All Active";
	public static String sAllPrenoteLinkText = 							"All Prenote";	
	// Largest page size, the same text as the last entry of sListItems.
	public static String sMaxItemsPerPage = 							"100";
	// Table ids; the Table factories further down build their XPath from the same literals, so
	// changing an id means editing both places.
	public static String sBankListTableId = 							"StandardBankListTable_table";

	public static String sRecipientTableId = 							"recipientlist_table";
	public static String sRecipientIdFilterOption = 					"Recipient ID";
	public static String sAccountNumberFilterOption = 					"Account Number";
	
	// Same text that stNoSearchResultsReturned looks for and that addRecipientToACHTemplate and
	// createPaymentFromTemplate test against as literals; editing this field does not change those
	// checks.
	public static String  sNoSearchResultsReturned = "No Information to Display"; 
	public static String sDiscDataColumnName = "Disc. Data";
	
	
	
	
	public static String sErrorTemplateNameRequired = 					"Template Name is required";
	public static String sErrorTemplateNameDuplicate = 					"A Template with this name already exists." + 
																		" Please choose another name";
	public static String sTemplateNameLabel = 							"Template Name";
	public static String sTemplateCenterTableId = 						"templateCenterList_table";	
	public static String sErrorTemplateAmountLimit = 					"Template Limit Amount should be greater than or equal " +
			                                                             "to Payment Amount(s).";
	
	// Column headings with an embedded newline between the two labels of a stacked header; a
	// comparison must use the same newline to match.
	public static String sRecipientPaymentStatusColumnName = 			"Status\nPrenote Expiry";
	public static String sTemplateStatusAvlbColumnName = 				"Status\nAvailability";
	public static String sPaymentTypeCrtdByTempCol = 					"Payment Type\nCreated by Template";
	public static String sStatusConfNumberCol = 						"Status\nConfirmation Number";
	public static String sPaymentTypeCol = 								"Payment Type";
	public static String sPaymentNumberCol = 							"Payment Number\nPayment Name/Reference";
	public static String sTemplateNameDescColumnName = 					"Template Name\nDescription";
	public static String sRecipientPaymentAmountColumnName = 			"Amount";
	
	public static String sApprovalLimitValidation = 
			"The transaction amount exceeds the limit " + 
			"for which you are an authorized approver";	
	
	public static String sTemplateAvailabilityInActive = 				"Inactive";
	public static String sTemplateAvailabilityActive = 					"Active";
	// Same id as sPaymentCenterAllTbl; both name the All tab's results table that
	// tblPaymentSearchResults wraps.
	public static String sSearchResultsTableId = 						"allTable_table";
	

	public static String sPaymentCenter = 								"Payment Center";
	public static String sClassic = 									"Classic";
	public static String sPaymentsSubHeader = 							"Create International Payments";
	public static String sPaymentsSubHeaderItem = 						"SEPA Credit Transfer";
	public static String sPaymentsTemplateSubHeader = 					"Create International Templates";
	public static String sSEPACreditTransfer = 							"International SEPA Credit Transfer";
	public static String sDateErrorRepetitivePayment = 	
			 "The Effective Date is not a valid processing date for this payment type.";
	public static String sDateFormatMMddyyyy = 	"MM/dd/yyyy";
	public static String sSaveIncomplete = 		"Save Incomplete";
	// Failure messages passed to Log.altVerify by validatedWorkflowCheckBox when a workflow
	// checkbox does not hold the expected state.
	public static String sChkConfidentialMsg = "Confidential Checkbox has same status as before";
	public static String sChkSaveAsTemplateMsg = "Save As Template Checkbox has same status as before";
	public static String sChkApproveONSubmitMsg = "Approve On Submit Checkbox  has same status as before";
	public static String sTabAll = 										"All";
	public static String sTabProcessed = 								"Processed";
	public static String sTabPending = 									"Pending";

	// Payment Center tab table ids; lnkTrnLinkByTab finds a table whose id contains its
	// lower-cased tab argument.
	public static String sPaymentCenterAllTbl = 							"allTable_table";
	public static String sPaymentCenterProcessedTbl = 					"processedTable_table";
	public static String sPaymentCenterPendingTbl = 					"pendingTable_table";
	
	public static String sPaymentTypeCrtdByTempColumnName = 			"Payment Type\nCreated by Template";
	public static String sStatusConfNumberColumnName = 					"Status\nConfirmation Number";
	public static String sPaymentAmountColumnName =
			"Payment Acct Amount (Items)\nRecipient Acct Amount (Items)";
	
	public static String sRecipientNameColumnName = 					"Recipient Name\nRecipient Nickname";
	public static String  sRecipientNickNameColumnName = 					"Recipient Nickname/ID";
	public static String sRecipientBankIDNameColumnName = 				"Bank ID\nBank Name";
	public static String sRecipientAccountAmountColumnName = 			"Recipient Account Amount\nPayment Account Amount";
	public static String sRecipientStatusColumnName = 					"Status";
	public static String sRecipientTransRefColumnName = 				"Transaction Reference";
	public static String sRecipientAddlInfoColumnName = 				"Additional Information"; 
	public static String sPwdIsRequired = 								"Your password is required";
	public static String sPwdInvalidTwoAttempts = 						"Invalid password.You have 2 attempts left to enter a valid password.";
	public static String sPwdInvalidFinalAttempt = 						"The password entered is invalid. This is the final attempt to enter the " +
			                                                             "correct password. An incorrect password will result in being logged out of " +
			                                                             "the application.";
	public static String sUserIdFilter = 									"User ID";
	// Page-size options in display order; the list is mutable and shared by every caller, so
	// adding or removing an entry changes it for all of them.
	public static ArrayList<String> sListItems = 											new ArrayList<>(Arrays.asList("10", "25", "50", "100"));
	// Keys into the String-to-String test-data maps; enterAmount, enterTransactionType,
	// enterRecipientCheckNumber and the workflow methods read their values through these
	// constants, while most other flows use literal keys.
	public static String sHmbatchDescription = 							"batchDescription";
	public static String  sHmCompanyEntDesc = "CompanyEntDesc";
	public static String sHmDate 											  = "Date";
	public static String sHmOriginatingAccount 									  = "OriginatingAccount";
	public static String sHmOriginatingAchCompId 								  = "OriginatingAchCompId";
	public static String sHmCompanyDescData 									  = "CompanyDescData";
	public static String sHmAmountArray 										  = "AmountArray";
	public static String sHmCheckNumber 										  = "CheckNumber";
	public static String sVendorBillingNumber =						"VendorBillingNumber";
	// sWorkflow names the map entry whose value picks the workflow checkbox, and sAmountField the
	// highest recipient row index that enterAmount fills.
	public static String sWorkflow =									   "Workflow";
	public static String sAmountField =									   "AmountField";
	public static String sHmRecipientId								= "RecipientId";
	public static String sHmBatchTemplateName 								=	"BatchTemplateName";
	public static String sHmcompanyEntryDesc 								  = "companyEntryDesc";
	// Map key for the highest row index enterTransactionType fills; the loop is inclusive, so a
	// value of "1" covers rows 0 and 1.
	public static String sHmTransactionTypeNumber    ="TransactionTypeNumber";
	// Map key for the highest row index enterRecipientCheckNumber fills, with the same inclusive
	// counting.
	public static String sHmRecipientCheckNoNumber  = "RecipientCheckNoNumber";

	// Matches an anchor whose child span reads Payments; lnkPayment finds the menu by link text
	// instead, and the flows use one or the other.
	public static Link lnkPayments()
	{
		return new Link("//a[span[text()='Payments']]");
	}
	
	// Matches both the link text and its exact href, so a changed URL parameter makes the lookup
	// fail even when the text still reads RCK.
	public static Link lnkRCK()
	{
		return new Link("//a[text()='RCK' and @href='/sbb/app/smallbiz/user/payments?fwd=RckPmt&startWorkflow=true']");
	}


	public static Link lnkCCD()
	{
		return new Link("//a[text()='CCD' and @href='/sbb/app/smallbiz/user/payments?fwd=CcdPmt&startWorkflow=true']");
	}
	
	public static Link lnkUsers()
	{
		return new Link("//a[text()='Users' and @href='/sbb/app/corp/user/entitlement?startWorkflow=true']");
	}

	public static Button btnSavrSubmitUser()
	{
		return new Button("//span[(text()='Save and Continue')]");
	}
	
	public static Button btnCreateUsers()
	{
		return new Button("//*[@id='ManageUsersubmitButtonTop_Link']");
	}
	
	// Delete icon in column 9 of the recipient list; without a row index the XPath matches that
	// cell's image on every row.
	public static Image imgDelete()
	{
		return new Image("//table[@id='recipientlist_table']/tbody/tr/td[9]/a/img");
	}

	public static Button btnEditUser()
	{
		return new Button("//span[contains(text(),'Edit User')]");
	}
	
	public static Button btnImportFromFile()
	{
		return new Button("id=importRcpntBtn_Link");
	}
	
	public static Link lnkSetFunctionalAccess()
	{
		return new Link("//div[contains(text(),'Set Up Functional Access')]");
	}
	public static Button btnSaveUser()
	{
		return new Button("//*[@id='AdvFuncButtonPreview_Link']");
	}
	
	// Takes the nearest img that comes before the CCD label in document order.
	public static Button btnCCDPlusSign()
	{
		return new Button("//label[contains(text(),'CCD - Corporate Credit or Debit')]//preceding::img[1]");
	}
	// Built from nested entitlement array indexes 3, 2 and 0, so it points at a fixed position in
	// the entitlement tree and changes if groups are inserted before it.
	public static Button btnCCDCreditPlusSign()
	{
		return new Button("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[3]." +
				"functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[0].toggle']/img");
	}
	public static Button btnSubmitUser()
	{
		return new Button("//*[@id='submituseridbutton_Link']");
	}
	
	public static CheckBox chkViewCCDPay()
	{
		return new CheckBox("//label[contains(text(),'CCD - Corporate Credit or Debit')]//preceding::input[1]");		
	}
	
	// Walks from the CCD label to the next Credits label, then to the next Payments - View label,
	// and takes the input just before that; the lookup depends on that document order.
	public static CheckBox chkViewOnlyCCDPay(){
		return new CheckBox("//label[contains(text(),'CCD - Corporate Credit or Debit')]//following::label[contains(text(),'Credits')]//following::label[contains(text(),'Payments - View')]//preceding::input[1]");
	}
	
	public static CheckBox chkCreditCCDPay(){
		return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[3]." +
				"functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[0]']");
	}
	public static Link lnkPendAddApproval(String locator){
		return new Link("xpath=" +  locator);
	}
	
	public static Button btnApprove()
	{
		return new Button("//span[contains(text(),'Approve')]");

	}
	
	// Takes the nearest xactSelect checkbox before the first link whose text contains sName, which
	// is the selection box in that template's row.
	public static CheckBox chkTemplate(String sName){
		return new CheckBox("//a[contains(text(),'" + sName + "')]/preceding::input[contains(@id,'xactSelect')][1]");
	}
	
	public static Button btnCreatePayment(){
		return new Button("//a[@id='createPaymentButton_Link']");
	}

	public static Button btnCreateAPayment(){
		return new Button("//a[@id='paymentType']");
	}
	
	// Returns a Button for a menu anchor; it matches entries of the paymentType menu whose text
	// contains sPaymentType, so a short code also matches any longer entry that contains it.
	public static Button lnkCreateAPayment(String sPaymentType){
		return new Button("//div[@id='paymentType_menu']/a[contains(text(),'" + sPaymentType + "')]");
	}

	public static Link lnkTax(){
		return new Link("link="+"Tax");
	}
	
	public static ListBox lstOrgCountryCode()
	{
		return new ListBox("//select[@id='stateCountry_countryCode']");
	}
	
	public static ListBox lstOrgStateCode()
	{
		return new ListBox("//select[@id='stateCountry_stateCode']");
	}

	public static ListBox lstFilter()
	{
		return new ListBox("//select[@id='searchKey']");
	}

	
	public static StaticText stFilterLabel()
	{
		return new StaticText("//label[@id='filterLabel']");
	}
	
	// contains() matches any anchor with PPD anywhere in its text on the page, unlike
	// lnkCreateACHPaymentsPPD, which limits the search to the Create ACH Payments block.
	public static Link lnkPPD()
	{
		return new Link("//a[contains(text(),'PPD')]");
	}
	
	public static Link lnkCreateACHPaymentsPPD()
	{
		return new Link("//h3[text()='Create ACH Payments']//following-sibling::div//a[text()='PPD']");
	}
	
	public static TextField tfSearch()
	{
		return new TextField("//input[@id='searchValue']");
	}

	public static TextField tfOrgCompanyName()
	{
		return new TextField("//input[@id='companyName']");
	}

	public static TextField tfOrgCompanyTaxId()
	{
		return new TextField("//input[@id='companyTaxId']");
	}
	
	public static TextField tfOrgStreetAddress()
	{
		return new TextField("//input[@id='streetAddress1']");
	}
	
	

	public static TextField tfOrgCity(){
		return new TextField("//input[@id='originatorCity']");
	}

	
	public static TextField tfOrgZipCode()
	{
		return new TextField("//input[@id='zipCode']");
	}
	
	public static TextField tfOrgStateOrProvince()
	{
		return new TextField("//input[@id='originatorStateName']");
	}
	

	public static Button btnSearchTEL(){
		return new Button("//*[@id='searchBtn']");
	}
	
	public static Image imgRecFilterTooltipIcon()
	{
		return new Image("//a[@id='bulkRecipients_tooltip_anchor']/img[@class='tooltip_icon']");
	}
	// Checkbox whose id is the row number 0, the first row in the recipient selection dialog;
	// chkSelectTELByIndex builds the same id for other rows.
	public static CheckBox chkSelectTEL()
	{
		return new CheckBox("//input[@id='0']");
	}
	

	public static Link btnCancel(){
		return new Link("//a[@id='taxFreeAddendaCancelButton_Link']");
	}
	
	public static ListBox lstRecurringSchedule(){
		return new ListBox("id=frequencyControlId");
	}
	
	public static RadioButton rbEnterForeignBankInfo()
	{
		return new RadioButton("//input[@id='foreignBankOpt']");
	}
	
	public static ListBox lstForeignBankIDType()
	{
		return new ListBox("//select[@id='frnBankIdType']");
	}

	public static ListBox lstForeignBankCountry()
	{
		return new ListBox("//select[@id='frnCountry']");
	}
	
	public static TextField tfForeignBankID()
	{
		return new TextField("//input[@id='frnBankId']");
	}

	public static TextField tfForeignBankName()
	{
		return new TextField("//input[@id='frnBankName']");
	}

	public static RadioButton rbCustomAccsess()
	{
		return new RadioButton("//input[@id='userAccessStatus_C']");
	}
	
	public static RadioButton rbSend(){
		return new RadioButton("id=recurrenceDuration_finite");
	}
	
	public static Link lnkPayment(){
		return new Link("link=Payments");
	}
	
	public static Link lnkAdviceToReceive(){
		return new Link("//h3[text()='Create Wire Payments']//following-sibling::div//a[text()='Advice to Receive']");
	}	
	
	public static Link lnkPaymentReports(){
		return new Link("link=Payment Reports");
	}

	public static Link lnkCreateCTXPaymnt(){
		return new Link("//a[contains(text(),'CTX')]");
	}
	
	public static Link lnkCreatePPDPaymnt(){
		return new Link("//a[contains(text(),'PPD')]");
	}
	
	public static Button btnSelectAll(){
		return new Button("//a[@id='CheckRcp_Link']");
	}
	
	public static Button btnSelectNone(){
		return new Button("//a/span[text()='Select None']");
	}

	public static Button btnDeleteTemp(){
		return new Button("//a[@id='deleteButton_Link']");
	}	

	public static CheckBox chkSelect()
	{
		return new CheckBox("id=xactSelect0");
	}
	
	public static TextField tfTemplateActivationDate()
	{
		return new TextField("id=activationDate");	
	}	

	public static TextField tfadditionailFees(){
		return new TextField("//*[@id='rckFeeArray_0_']");
	}	
	public static Link lnkCreateTELPaymnt(){
		return new Link("//a[contains(text(),'TEL')]");
	}
	
	
	
	public static Link lnkCreateCCDPaymnt()
	{
		return new Link("//h3[text()='Create ACH Payments']//following-sibling::div//a[text()='CCD']");
	}
	
	public static Link lnkCreateCCDTemplate()
	{
		return new Link("//h3[text()='Create ACH Templates']//following-sibling::div//a[text()='CCD']");
	}
	
	public static StaticText stCompEntryDescription(){
		return new StaticText("//span[@id='companyEntryDesc']");
	}
	
	public static TextField tfCompEntDesc()
	{
		return new TextField("//input[@id='companyEntryDesc']");

	}
	
	// lstOrigintngAcct, lstOriginatingAccount and lstOrigAcct all build the same origAccount
	// locator.
	public static ListBox lstOrigintngAcct()
	{
		return new ListBox("//select[@id='origAccount']");
	}
	
	public static ListBox lstOriginatingAccount()
	{
		return new ListBox("//select[@id='origAccount']");
	}	
	
	public static ListBox lstOrigintngAchCompId()
	{
		return new ListBox("//select[@id='achCompanyId']");
	}
	public static TextField tfCompDescData()
	{
		return new TextField("//input[@id='companyDscrny']");
	}
	
	public static TextField tfEffectivDate(){
		return new TextField("id=effectiveDate");
	}
	public static TextField tfActivationDate(){
		return new TextField("id=activationDate");
	}
	
	public static ListBox lstdestinationCountry()
	{
		return new ListBox("id=destinationCountry");
	}
	public static ListBox lstdestinationCurrency()
	{
		return new ListBox("id=destinationCurrency");
	}
	
	public static Button btnSelctExisting()
	{
		return new Button("//a[span[text()='Select Existing']]");
	}
	
	public static Button btnDeleteTemplate()
	{
		return new Button("//a[@id='tmplDeleteButton_Link']");
	}
	
	public static Button btnDeleteTemplateSubmit()
	{
		return new Button("id=submitButton_Link");
	}
	
	public static Link lnkSaveInComplete(){
		return new Link("id=savePartialButton_Link");
	}
	
	// First-row selection box in the existing-recipient dialog, found by its indexed name.
	public static CheckBox chkSelctExisting()
	{
		return new CheckBox("name=rowSelected[0]");
		
	}
	
	public static CheckBox chkSaveAsTemplate()
	{
		return new CheckBox("id=saveAsTemplate");
		
	}
	
	public static Button btnDone(){
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	
	public static Button btnAddRemittance(){
		return new Button("//a[@id='ctxgoButton_Link']");
	}
	
	public static TextField tfTraceNum(){
		return new TextField("//input[@id='traceNumber']");
	}
	// Absolute path to the fourth div under body, so it matches only while the overlay is rendered
	// in that position.
	public static Button btnOverlayCloseButton(){
		return new Button("html/body/div[4]/div/a");
	}	
	// btnAddRem, btnDone, btnSubmitRemittance, btnSubmitPayment and btnDelete share the
	// submitButton_Link span locator; the page that is open decides what the click does.
	public static Button btnAddRem(){
		return new Button("//a[@id='submitButton_Link']/span");
	}	
	public static ListBox lstRMNumQualifier()
	{
		return new ListBox("//select[@name='RMRnumberQualifier']");
	}
	
	public static TextField tfRMRefNum()
	{
		return new TextField("//input[@id='RMRrefNumber']");
	}
	
	public static ListBox lstDateQualifier()
	{
		return new ListBox("//select[@name='DTMdateQualifier']");
	}
	
	// Row 0's status list; lstStatusArrayByIndex builds the same id for other rows.
	public static ListBox lstStatusArray(){
		return new ListBox("id=statusArray_0_");
	}
	
	public static Label lbFirstTransactionStatus(){
		return new Label("//*[@id='processedTable_table']/tbody/tr[1]/td[4]/div[1]");
	}

	public static ListBox lstCrDrArray() {
		return (new ListBox("id=crDrArray_0_"));
	}

	public static TextField tfRMDate() {
		return (new TextField("//input[@id='DTMdate']"));
	}

	public static TextField tfInvAmtPaid() {
		return (new TextField("//input[@id='RMRamountPaid_value']"));
	}

	public static TextField tfOrgInvAmt() {
		return (new TextField("//input[@id='RMRoriginalAmount_value']"));
	}

	public static TextField tfDiscountAmt() {
		return (new TextField("//input[@id='RMRdiscountAmount_value']"));
	}

	public static ListBox lstRefumQualifier() {
		return (new ListBox("//select[@name='REFnumberQualifier']"));
	}

	public static TextField tfRefNum() {
		return (new TextField("//input[@id='REFrefNumber']"));
	}

	public static TextField tfRefDescription() {
		return (new TextField("//input[@id='REFdescription']"));
	}

	public static TextField tfAdjustmntAmt() {
		return (new TextField("//input[@id='ADXAmount_value']"));
	}

	public static TextField tfAdjustmntDesc() {
		return (new TextField("//input[@id='ADXdescription']"));
	}

	public static ListBox lstAdjReasnCode() {
		return (new ListBox("name=ADXreasonCode"));
	}

	public static ListBox lstRMRReasnCode() {
		return (new ListBox("//select[@id='RMRadjustReasonCode']"));
	}

	public static Button btnSubmitRemittance() {
		return (new Button("//a[@id='submitButton_Link']/span"));
	}

	// Looks up the id soneButton_Link, which the remittance flows wait on after submitting the
	// remittance form.
	public static Button btnDoneRemittance() {
		return (new Button("//a[@id='soneButton_Link']/span"));
	}

	public static Button btnPreviewPaymnt() {
		return (new Button("//span[text()='Continue']"));
	}

	public static Button btnEditPaymnt() {
		return (new Button("//a[@id='backButton_Link']"));
	}

	public static TextField tfSignature() {
		return (new TextField("//input[@id='signature']"));
	}

	public static Button btnSubmitPaymnt() {
		return (new Button("//a[@id='submitButton_Link']"));
	}

	public static Button btnPreviewTemplate() {
		return (new Button("//a[@id='submit_Link']"));
	}

	public static Button btnSubmitTemplate() {
		return (new Button("//span[contains(text(),'Submit Template')]"));
	}

	public static Button btnSubmitPayment() {
		return new Button("//a[@id='submitButton_Link']/span");
	}

	public static Button btnAdvSearch() {
		return new Button("//a[@id='achAdvSearchButton_Link']/span");
	}

	public static ListBox lstSelPaymntType() {
		return (new ListBox("id=paymentTypes"));
	}

	public static ListBox lstSelPaymntTypedd() {
		return (new ListBox("//select[@id='paymentType']"));
	}

	public static TextField tfTrnRef() {
		return (new TextField("//div[@id='companyEntryDesc_form_input']/input"));
	}

	public static Button btnSearch() {
		return (new Button("//a[@id='continueAdvSearch_Link']"));
	}

	public static Button btnSaveIncomplete() {
		return (new Button("//a[@id='savePartialButton_Link']/span"));
	}

	public static Button btnTemplateSearch() {
		return (new Button("//a[@id='transferCenterSearchButton_Link']"));

	}

	public static Button btnCreateTemplate() {
		return (new Button("//a[@id='paymentType']"));
	}

	public static Button btnSelectAction() {
		return (new Button("//*[@id='achActionArr0']"));
	}

	// Finds the first action-menu control after the link whose text equals sTemplateName, so the
	// menu belongs to that template's row rather than to row 0 like the no-argument version.
	public static Button btnSelectAction(String sTemplateName) {
		return (new Button("//a[text()='" + sTemplateName
				+ "']/following::*[starts-with(@id,'achActionArr')][1]"));
	}

	// Third entry of row 0's action menu, chosen by position; lnkSelectActionCreatePayment finds
	// the Create Payment entry by its text instead.
	public static Link lnkTemplateCreatePayment() {
		return (new Link("//*[@id='achActionArr0_menu']/a[3]"));
	}

	public static Link lnkCreateTemplateOption(String sOption) {
		return (new Link("//div[@id='paymentType_menu']/a[contains(text(),'"
				+ sOption + "')]"));
	}

	public static Link lnkCreatePaymentOption(String sOption) {
		return (new Link("//div[@id='paymentType_menu']/a[contains(text(),'"
				+ sOption + "')]"));
	}

	public static Link lnkTrnLink() {
		return (new Link("(//a[@id='editButton_Link'])[1]"));
	}

	// Lower-cases sTab, matches a table whose id contains it, then takes the edit link in the row
	// whose normalized class is table_row table_row_0 alt0, the row-0 class; after a search on the
	// All tab this is the first result.
	public static Link lnkTrnLinkByTab(String sTab) {
		return (new Link(
				"//table[@id[contains(.,'"
						+ sTab.toLowerCase()
						+ "')]]//tr[contains(normalize-space(@class),'table_row table_row_0 alt0')]//a[@id='editButton_Link']"));
	}

	public static Link lnkFullBankList() {
		return (new Link("id=frnBankSearchButton_Link"));
	}

	public static Link lnkZeroAll() {
		return (new Link("link=Zero All"));
	}

	public static ListBox lstBankIdType() {
		return (new ListBox("//select[@id='bankIdType']"));
	}

	public static Button btnSearchFullBankList() {
		return (new Button("//a[@id='batchListSearchButton_Link']"));
	}

	public static Link lnkSelectFullBankList() {
		return (new Link("//a[@id='submitButton_Link']/span"));
	}

	public static Link lnkCancelLinkRemittance() {
		return (new Link("id=cancelButton_Link"));
	}

	// Absolute path from the html root; it matches only while every ancestor element keeps this
	// position.
	public static Link lnkEditRemttnce() {
		return (new Link(
				"xpath=html/body/div[1]/div/section/div[3]/div[5]/form/div[3]/div[5]/div[2]/div/div/div[6]/table/tbody/tr/td[8]/div/div/div/div/div/div/a"));
	}

	public static Link lnkRemmitnceLink() {
		return (new Link(
				"xpath=html/body/div[1]/div[3]/opt:suppress/div[2]/form/div[2]/div[3]/div[3]/table/tbody/tr/td[1]/a"));
	}

	public static Button btnDelPreview() {
		return (new Button("//a[@id='deleteButton_Link']"));
	}

	public static Button btnDelete() {
		return (new Button("//a[@id='submitButton_Link']/span"));
	}

	public static Button btnServiceDisclaimers() {
		return (new Button("//a[@id='disclaimerDecline_Link']"));
	}

	public static Link lnkPaymentCenter() {
		return (new Link("link=Payment Center"));
	}

	public static Link lnkPymntCntrProcessed() {
		return (new Link("link=Processed"));
	}

	public static Button btnReversePayment() {
		return (new Button("//span[contains(text(),'Reverse Payment')]"));
	}

	public static Button btnReverseBatches() {
		return (new Button("//span[contains(text(),'Reverse Batches')]"));
	}

	public static Link lnkTemplateCenter() {
		return (new Link(
				"//h2/following::*[contains(text(),'Payments')]/following::h3[contains(text(),'Manage')]/following::div[1]//*[text()='Template Center']"));
	}

	public static TextField tfTemplateNameSearch() {
		return (new TextField("//input[@id='tmplName']"));
	}

	public static TextField tfAddenda1() {
		return (new TextField("//input[@id='addenda1']"));
	}

	public static TextField tfAddenda2() {
		return (new TextField("//input[@id='addenda2']"));
	}

	public static Button btnAddAddenda() {
		return new Button("id=ccdgoButton_Link");
	}

	public static Button btnRemoveAddenda() {
		return new Button("//*[@id='removeAddendaButtonButton_Link']/span");
	}

	public static Button btnEditAddenda() {
		return (new Button("//a[@id='ppdgoButton_Link']"));
	}

	public static Button btnSetAll() {
		return new Button("id=crdrAllButton");
	}

	public static Link lnkIATDomestic() {
		return new Link(
				"//a[text()='IAT Domestic' and @href='/sbb/app/smallbiz/user/payments?fwd=IatDomPmt&startWorkflow=true']");
	}

	public static ListBox lstAddendaType() {
		return new ListBox("//select[@id='addendaTypeArray_0_']");
	}

	public static Link lnkSelectAddenda() {
		return new Link("//a[@id='addendaSelectButton_Link']");
	}

	public static ListBox lstReferenceNumberQualifier() {
		return new ListBox("//select[@id='RMRnumberQualifier']");
	}

	public static TextField tfAddendaReferenceNumber() {
		return new TextField("//input[@id='RMRnumber']");
	}

	public static TextField tfFreeFormAddenda() {
		return new TextField("//input[@id='freeForm']");
	}

	public static TextField tfAddendaPaidAmount() {
		return new TextField("//input[@id='RMRpaidAmount_value']");
	}

	public static TextField tfAddendaOriginalAmount() {
		return new TextField("//input[@id='RMRoriginalAmount_value']");
	}

	public static TextField tfAddendaDiscountAmount() {
		return new TextField("//input[@id='RMRdiscountAmount_value']");
	}

	public static TextField tfAddendaAdjustAmount() {
		return new TextField("//input[@id='RMRadjustAmount_value']");
	}

	public static TextField tfShortAddendaArray() {
		return new TextField("//input[@id='shortAddendaArray_0_']");
	}

	public static TextField tfAmountArray() {
		return new TextField("//input[@id='amountArray_0_']");
	}

	public static TextField tfAmountArray1() {
		return new TextField("//input[@id='amountArray_1_']");
	}

	public static TextField tfCheckNumber() {
		return new TextField("//input[@id='rckNumArray_0_']");
	}

	public static TextField tfCheckNumber1() {
		return new TextField("//input[@id='rckNumArray_1_']");
	}

	public static RadioButton rbAddendaAccountInfo() {
		return new RadioButton("//*[@id='accountRadio_1']");
	}

	public static RadioButton rbRecurringOneTimeOnly() {
		return new RadioButton("//*[@id='recurrenceOption_recurring']");
	}

	public static RadioButton rbRecurringOption() {
		return new RadioButton("//*[@id='recurrenceOption_nonrecurring']");
	}

	public static RadioButton rbFinitePayments() {
		return new RadioButton("//*[@id='recurrenceDuration_finite']");
	}

	public static RadioButton rbIndefinitePayments() {
		return new RadioButton("//*[@id='recurrenceDuration_indefinite']");
	}

	public static RadioButton rbEntireSeriesPayments() {
		return new RadioButton("id=seriesModOption_true");
	}

	public static RadioButton rbCurrentPaymentOnly() {
		return new RadioButton("id=seriesModOption_false");
	}

	public static ListBox lstFrequency() {
		return new ListBox("//select[@id='frequencyControlId']");
	}

	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("id=approveOnSubmit");
	}

	public static CheckBox chkConfidentalBatch() {
		return new CheckBox("id=confidentalBatch");
	}

	public static CheckBox chkChangeApproversNumber() {
		return new CheckBox("id=selectApprovers");
	}

	public static ListBox lstAddendaAccountType() {
		return new ListBox("//*[@id='accountType']");
	}

	public static ListBox lstAddendaAppIdentifier() {
		return new ListBox("//select[@id='appIdentifier']");
	}

	public static ListBox lstTransactionType() {
		return new ListBox("//select[@id='shortAddendaArray_0_']");
	}

	// Row-indexed form of lstTransactionType; iIndex 2 yields the id shortAddendaArray_2_.
	// tfShortAddendaArray uses the same id with an input step, so each locator only matches rows
	// rendered as its own element kind.
	public static ListBox lstTransactionType(int iIndex) {
		return new ListBox("//select[@id='shortAddendaArray_" + iIndex + "_']");
	}

	public static TextField tfAddendaAccountNumber() {
		return new TextField("//input[@id='accountNumber']");
	}

	public static TextField tfAddendaBankid() {
		return new TextField("//*[@id='bankId']");
	}

	public static TextField tfAddendaCaseIdentifier() {
		return new TextField("//input[@id='caseIdentifier']");
	}

	public static TextField tfAddendaPayDate() {
		return new TextField("//input[@id='payDate']");
	}

	public static TextField tfAddendaChildSupportAmt() {
		return new TextField("//input[@id='childSupportAmt_value']");
	}

	public static TextField tfAddendaParentSSN() {
		return new TextField("//input[@id='parentSSN']");
	}

	public static TextField tfAddendaTaxPayerid() {
		return new TextField("//input[@id='addendaFields_0_']");
	}

	public static TextField tfAddendaDateField() {
		return new TextField("//input[@id='dateField']");
	}

	public static TextField tfAddendaTaxAmount() {
		return new TextField("//input[@id='addendaFields_4_']");
	}

	public static TextField tfAddendaConfirmNumber() {
		return new TextField("//input[@id='addendaFields_6_']");
	}

	public static TextField tfNumberOfPaymentsForRecc() {
		return new TextField("//input[@id='numberOfPayments']");
	}

	public static Link lnkAddendaTaxSaveBtnLink() {
		return new Link("//a[@id='taxAddendaSaveButton_Link']");
	}

	public static Link lnkAddendaChildSupportSavebtnlink() {
		return new Link("//a[@id='childSupportAddendaSaveButton_Link']");
	}

	public static ListBox lstAdjustReasonCode() {
		return new ListBox("//select[@id='RMRadjustReasonCode']");
	}

	public static Link lnkAddendaSaveLink() {
		return new Link("//a[@id='ccdFreeAddendaSaveButton_Link']");
	}

	public static Link lnkAddendaCancelLink() {
		return new Link("//a[@id='ccdFreeAddendaCancelButton_Link']");
	}

	// Matches both the WEB workflow href and the exact link text sPaymentType, so the text must
	// equal the menu entry, not merely contain it.
	public static Link lnkWebPayment(String sPaymentType) {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=WebPmt&startWorkflow=true' and text()='"
						+ sPaymentType + "']");
	}

	public static Link lnkChildSupportPayment(String sPaymentType) {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=ChildPmt&startWorkflow=true' and text()='"
						+ sPaymentType + "']");
	}

	public static Link lnkCCDPayment() {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=CcdPmt&startWorkflow=true' and text()='CCD']");
	}

	public static Link lnkPPDPayment() {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=PpdPmt&startWorkflow=true' and text()='PPD']");
	}

	// Builds the href from sFwd, so lnkTemplate("CcdPmt", "CCD") matches the same anchor as
	// lnkCCDPayment.
	public static Link lnkTemplate(String sFwd, String sTemplateType) {
		return new Link("//a[@href='/sbb/app/smallbiz/user/payments?fwd="
				+ sFwd + "&startWorkflow=true' and text()='" + sTemplateType
				+ "']");
	}

	// Looks only in the first div after the Create ACH Templates heading, and the anchor text must
	// equal sTempType exactly.
	public static Link lnkCreateACHTemp(String sTempType) {
		return new Link(
				"//h3[contains(text(),'Create ACH Templates')]/following-sibling::div[1]//a[text()='"
						+ sTempType + "']");

	}

	public static StaticText stErrorPanel() {
		return (new StaticText("//section[@id='errorpanel']"));
	}

	// XPath positions start at 1, so stErrorText(1) is the first listed error; stErrorText1 to
	// stErrorText3 are fixed forms of the same lookup.
	public static StaticText stErrorText(int iIndex) {
		return (new StaticText("//*[@id='errorpanel']/ol/li[" + iIndex + "]"));
	}

	public static StaticText stErrorText() {
		return (new StaticText("//*[@id='errorpanel']/ol/li"));
	}

	public static StaticText stErrorText1() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[1]"));
	}

	public static StaticText stErrorText2() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[2]"));
	}

	public static StaticText stErrorText3() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[3]"));
	}

	public static StaticText stHeadingAddRemittance() {
		return (new StaticText("//*[@id='ui-dialog-title-overlayContainerFrame']"));
	}

	public static Image imgRemittanceFirst() {
		return (new Image(
				"//*[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr[1]/td[3]/a/img"));
	}

	public static Image imgRemittanceSecond() {
		return new Image(
				"//*[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr[2]/td[3]/a/img");
	}

	public static Link lnkEditAddenda() {
		return new Link("id=ppdgoButton_Link");
	}

	public static TextField tfBatchTemplateName() {
		return (new TextField("id=batchTemplateName"));
	}

	public static TextField tfTemplateName() {
		return (new TextField("//input[@id='templateName']"));
	}

	public static ListBox lstRefNumberQualifierOption1() {
		// double quotes, since the option text itself contains an apostrophe
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),\"IV - Seller's Invoice Number\")]");
	}

	public static ListBox lstRefNumberQualifierOption2() {
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),'PO - Purchase Order Number')]");
	}

	public static ListBox lstRefNumberQualifierOption3() {
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),'R7 - Account Receivable Open Item')]");
	}

	// RowNumber is a 1-based XPath row in the item_1 body; the payment name is the bold text in
	// column 3.
	public static StaticText stAchPaymentName(int RowNumber) {
		return new StaticText("//*[@id='item_1']/tr[" + RowNumber + "]/td[3]/b");
	}

	public static StaticText stWirePaymentName(int RowNumber) {
		return new StaticText("//*[@id='item_2']/tr[" + RowNumber + "]/td[3]/b");
	}

	// Finds a sub-heading under the main navigation header whose text equals sMenuHeader; both
	// texts must match exactly, and stMenuSubHeaderItem extends the path one level to an item
	// under that sub-heading.
	public static StaticText stMenuSubHeader(String sMenuHeader,
			String sMenuSubHeader) {
		return new StaticText("//div[@class='MainNav']//*[text()='"
				+ sMenuHeader
				+ "']/ancestor::h2/following-sibling::div//h3[text()='"
				+ sMenuSubHeader + "']");
	}

	public static StaticText stMenuSubHeaderItem(String sMenuHeader,
			String sMenuSubHeader, String sMenSubHeaderItem) {
		return new StaticText("//div[@class='MainNav']//*[text()='"
				+ sMenuHeader
				+ "']/ancestor::h2/following-sibling::div//h3[text()='"
				+ sMenuSubHeader + "']/following-sibling::div//*[text()='"
				+ sMenSubHeaderItem + "']");
	}

	public static StaticText stTransferName(int RowNumber) {
		return new StaticText("//*[@id='item_3']/tr[" + RowNumber + "]/td[3]/b");
	}

	// Matches any select inside the given row, so each row is expected to hold one list.
	public static ListBox lstNumberofApprovers(int RowNumber) {
		return new ListBox("//tr[" + RowNumber + "]//select");
	}

	public static RadioButton rbFixed(int RowNumber) {
		return new RadioButton("//*[@id='item_3']/tr[" + RowNumber
				+ "]/td[3]/input[1]");
	}

	public static CheckBox chkFirstPayment() {
		return (new CheckBox("//input[@id='xactSelect0']"));
	}

	// Limits the xactSelect0 lookup to a container whose tabid contains sTab.
	public static CheckBox chkFirstPayment(String sTab) {
		return (new CheckBox("//div[@tabid[contains(.,'" + sTab
				+ "')]]//input[@id='xactSelect0']"));
	}

	public static CheckBox chkSecondPayment() {
		return (new CheckBox("//input[@id='xactSelect1']"));
	}

	// Matches only while the button has aria-disabled='false', so waiting on it also waits for the
	// button to become enabled.
	public static Button btnDeletePaymentCenter() {
		return (new Button(
				"//a[@id='deleteButton1_Link' and @aria-disabled='false']"));
	}

	public static Button btnDeletePayment() {
		return (new Button("//span[text()='Delete Payment']"));
	}

	public static Link lnkAcceptDisclaimer() {
		return (new Link("//a[@id='disclaimerDecline_Link']"));
	}

	public static Link lnkDeclineDisclaimer() {
		return (new Link("//a[@id='disclaimerAccept_Link']"));
	}

	public static CheckBox chkReceipient0() {
		return (new CheckBox("//*[@id='0']"));
	}

	public static CheckBox chkReceipient1() {
		return (new CheckBox("//*[@id='1']"));
	}

	public static Link lnkDonePPDReceipient() {
		return (new Link("//*[@id='submitButton_Link']"));
	}

	public static Link lnkContinue() {
		return new Link("id=previewButton_Link");
	}

	public static Link lnkSubmitPayment() {
		return new Link("id=submitButton_Link");
	}

	public static Link lnkDeleteTransferCenter() {
		return new Link("id=deleteButton1_Link");
	}

	public static Link lnkDeleteSelectedPayment() {
		return (new Link("//a[span[text()='Delete']]"));
	}

	public static Link lnkTemplateAdviceToReceive() {
		return (new Link(
				"//ul[h3[text()='Create Wire Templates']]//a[contains(text(),'Advice to Receive')]"));
	}

	public static Link lnkByText(String sLinkText) {
		return (new Link("link=" + sLinkText));
	}

	// Reads the value span in the div that follows the label's parent div on a preview page;
	// sLabelText must equal the label text.
	public static StaticText stFieldValuesOnPreviewTemplate(String sLabelText) {
		return new StaticText("//label[text()='" + sLabelText
				+ "']/parent::div/following-sibling::div/span");
	}

	// Message panel item whose text getSequenceNumber splits and parses.
	public static StaticText stSequenceNumber() {
		return (new StaticText("//*[@id='messagepanel']/ol/li"));
	}

	public static StaticText stMandatoryFieldMarker(String sLabelText) {
		return (new StaticText("//label[text()='" + sLabelText
				+ "']/following-sibling::span"));
	}

	public static StaticText stNoSearchResultsReturned() {
		return (new StaticText(
				"//td[contains(text(),'No Information to Display')]"));
	}

	/* START OF PAYMENT APPROVE SCENARIO */

	public static CheckBox chkSelectPayment() {
		return (new CheckBox("//*[@id='xactSelect0']"));
	}

	public static Link lnkApprovePayment() {
		return (new Link("//*[@id='authButton_Link']"));
	}

	public static Button btnApproveOnPaymentCenter() {
		return (new Button("id=approveButton1_Link"));
	}

    // Constant names are matched by UOBPaymentType.valueOf against strings from test data and
    // arguments; the match is exact and case-sensitive, so data must say ChildSupport or
    // IATDomestic, not a page label such as IAT Domestic.
    public enum UOBPaymentType {
        CCD,
        PPD,
        TEL,
        WEB,
        RCK,
        CTX,
        ChildSupport,
        Tax,
        IATDomestic,
        IATInternational
    }

    public static Button btnApproveOnApproveWithLinkScreen(){
        return new Button("//*[@id='submitButton_Link']");
    }
    public static Button btnApproveOnApproveScreen(){
        return new Button("id=approveButton_Link");
    }
    public static Button btnSearchPaymentCenter(){
        return new Button("//*[@id='transferCenterSearchButton_Link']");
    }
    public static Label lbSuccessMessageContainer(){
        return new Label("id=messagecontainer");
    }
    // iRowNumber is a 1-based XPath row; column 1's small element holds the recipient id.
    public static Label lbRecipientIdByRowNumber(int iRowNumber){
        return new Label("//table[@id='recipientlist_table']/tbody/tr[" + iRowNumber + "]/td[1]/small");
    }
    public static Label lbWholeErrorMessagesection(){
        return new Label("//section[@id='errorpanel']");
    }
    public static Label lbErrorMessage(){
        return new Label("//section[@id='errorpanel']//li");
    }
    public static Label lbTemplateName(){
        return new Label("//h1[@s1id='pageHeadlineDisplay']");
    }
    public static CheckBox chkSelectTELByIndex(int iIndex){
        return new CheckBox("//input[@id='" + iIndex + "']");
    }
    public static Link lnkAmountSetAll(){
        return new Link("//a[@id='zeroAllButton']//span");
    }
    public static Link lnkSetAllRecipientStatus(String sLinkName){
        return new Link("link=" + sLinkName);
    }
    // 1-based row of the recipient list; the remove link sits in column 6.
    public static Link lnkRecipientRemoveLinkByRowNumber(int iRowNumber){
        return new Link("//table[@id='recipientlist_table']/tbody/tr[" + iRowNumber + "]/td[6]/a");
    }
    // Builds the id removeRecipient{n}_Link, so here the number is part of the id rather than an
    // XPath row position.
    public static Button btnRemoveRecipient(int iRowNumber){
        return new Button("//a[@id='removeRecipient" + iRowNumber + "_Link']");
    }
    public static Link lnkTemplateNameByText(String sLinkText){
        return new Link("link=" + sLinkText);
    }
    public static Link lnkSelectActionCopyTemplate(){
        return new Link("//div[@id='achActionArr0_menu']/a[contains(text(),'Copy Template')]");
    }
    public static Link lnkSelectActionCreatePayment(){
        return new Link("//div[@id='achActionArr0_menu']/a[contains(text(),'Create Payment')]");
    }
    public static Link lnkCreatePaymentFromTemplate(){
        return new Link("//h3[text()='Create ACH Payments']/following-sibling::div//a[text()='From Template']");
    }
    public static Link lnkCancel(){
        return new Link("link=Cancel");
    }
    public static Link lnkAll(){
        return new Link("//a[normalize-space(text())='All']");
    }
    public static StaticText stInfoPanel(){
        return new StaticText("//section[@id='infopanel']");
    }
    public static Link lnkCreateTELTemplate(){
        return new Link("//h3[text()='Create ACH Templates']/following-sibling::div//a[text()='TEL']");
    }
    public static Link lnkSetAllStatus(){
        return new Link("//a[@id='allAHPButton']//span");
    }
    public static ListBox lstMaxItems(){
        return new ListBox("//select[@id='itemCountSelector1']");
    }
    // iIndex chooses the selector by id, so lstItemsPerPage(1) is the same list as lstMaxItems.
    public static ListBox lstItemsPerPage(int iIndex){
        return new ListBox("//select[@id='itemCountSelector" + iIndex + "']");
    }
    public static ListBox lstStatusArrayByIndex(int iIndex){
        return new ListBox("id=statusArray_" + iIndex + "_");
    }
    public static ListBox lstSelectApprover(){
        return new ListBox("//select[@id='numberOfApprovers']");
    }
    public static ListBox lstPaymentStatus(){
        return new ListBox("//select[@id='statusCode']");
    }
    public static ListBox lstPaymentType(){
        return new ListBox("//select[@id='paymentType']");
    }
    public static ListBox lstPaymentTypeAdvSrch(){
        return new ListBox("//select[@id='paymentTypes']");
    }
    public static Button btnSubmitTemplateNew(){
        return new Button("//span[contains(text(),'Submit Template')]");
    }
    public static Button btnAdvancedSearch(){
        return new Button("link=Advanced Search");
    }
    // Embeds sTemplateName in the full info message, so it matches only when the page prints that
    // exact sentence with that name.
    public static Label lbPaymentInActiveTemplate(String sTemplateName){
        return new Label("//section[@id='infopanel']//li[text()='A payment cannot be initiated from " + sTemplateName
                + " because the template is inactive. Only approved and active templates can be used to create payments.']");
    }
    public static StaticText stPageHeadline(){
        return new StaticText("//div[@id='CBPageHeadline']");
    }
    public static StaticText stOrigAccountLabel(){
        return new StaticText("//label[@id='origAccount_form_label']");
    }
    public static StaticText stWarningPanel(){
        return new StaticText("//section[@id='warningpanel']");
    }
    public static ListBox lstOrigAcct(){
        return new ListBox("//select[@id='origAccount']");
    }
    public static ListBox lstOrigAchCompId(){
        return new ListBox("//select[@id='achCompanyId']");
    }
    public static TextField tfSearchPaymentName(){
        return new TextField("//input[@id='companyEntryDesc']");
    }
    public static TextField tfTemplateLimit(){
        return new TextField("//input[@id='limitAmt_value']");
    }
    // Table wrappers over the same ids held in sSearchResultsTableId, sPaymentCenterPendingTbl,
    // sPaymentCenterProcessedTbl, sRecipientTableId and sTemplateCenterTableId.
    public static Table tblPaymentSearchResults(){
        return new Table("//table[@id='allTable_table']");
    }
    public static Table tblPendingPmntSearchResults(){
        return new Table("//table[@id='pendingTable_table']");
    }
    public static Table tblProcessedPmntSearchResults(){
        return new Table("//table[@id='processedTable_table']");
    }
    public static Table tblTemplateRecipientList(){
        return new Table("//table[@id='recipientlist_table']");
    }
    public static Table tblTemplateCenterList(){
        return new Table("//table[@id='templateCenterList_table']");
    }
    public static Link lnkCreateCCDPayment(){
        return new Link("//h3[text()='Create ACH Payments']/following-sibling::div//a[text()='CCD']");
    }
    public static TextField tfDebitAmount(){
        return new TextField("//input[@id='debitAmount_value']");
    }
    public static TextField tfPaymentNumber(){
        return new TextField("//input[@id='sequenceNumber']");
    }
    public static Link lnkPaymentEdit(String sPaymentNumber){
        return new Link("//a[text()='" + sPaymentNumber + "']");
    }
    public static ListBox lstTemplateStatus(){
        return new ListBox("//select[@id='status']");
    }
    public static Link lnkTemplateMenu(String sTemplateType){
        return new Link("//ul[h3[text()='Create ACH Templates']]//a[contains(text(),'" + sTemplateType + "')]");
    }
    // Finds the first link with text sStatus after the link named sName, which is that name's
    // status link when each row lists its name before its status.
    public static Link lnkStatus(String sName, String sStatus){
        return new Link("//a[text()='" + sName + "']/following::a[text()='" + sStatus + "'][1]");
    }
    public static Button btnReject(){
        return new Button("//a/span[text()='Reject']");
    }
    public static Link lnkIATInternationalPay(){
        return new Link("//a[contains(text(),'IAT International')]");
    }
    public static Link lnkSave(){
        return new Link("//a[@id='saveAndCntButton_Link']");
    }
    public static Link lnkAddendaCancel(){
        return new Link("//a[@id='cancelButton_Link']");
    }
    public static Link lnkSelectBank(){
        return new Link("//td[contains(text(),'633813')]/following-sibling::td[3]/div/div/div/div/a");
    }
    public static Link lnkStatusAll(String stStatus){
        return new Link("//a[contains(text(),'" + stStatus + "')]");
    }
    public static Link lnkCancelIATDomPay(){
        return new Link("//a[@id='IATDomCancelButton_Link']");
    }
    public static Link lnkPaymentType(String sPaymentType){
        return new Link("//a[contains(text(),'" + sPaymentType + "')]");
    }
    public static Link lnkACHPaymentTypePaymentMenu(String sPaymentType){
        return new Link("//h3[text()='Create ACH Payments']//following-sibling::div//a[text()='" + sPaymentType + "']");
    }
    public static RadioButton rbPaymentAlloted_Dollar(){
        return new RadioButton("//input[@id='secondaryAcctSplitType_Dollar']");
    }
    public static RadioButton rbEnterAccountInfo(){
        return new RadioButton("//input[@id='accountRadio_2' and @name='accountRadio']");
    }
    public static Link lnkAllCr_DrStatus(String stStatus){
        return new Link("//a[contains(text(),'" + stStatus + "')]");
    }
    public static Link lnkSecFullBankList(){
        return new Link("//a[@id='secBankSearchButton_Link']");
    }
    public static Link lnkAllDebit(){
        return new Link("//a[contains(text(),'All Debit')]");
    }
    // Column 4 of the second recipient row; stSecondaryInfo1 drops the row index and so matches
    // column 4 of any row.
    public static StaticText stSecondaryInfo(){
        return new StaticText("//table[@id='recipientlist_table']/tbody/tr[2]/td[4]/small");
    }
    public static StaticText stSecondaryInfo1(){
        return new StaticText("//table[@id='recipientlist_table']/tbody/tr/td[4]/small");
    }
    public static Link lnkPPDCancel(){
        return new Link("//a[@id='ppdCancelButton_Link']");
    }
    public static Link lnkRecpName(String sRecpName){
        return new Link("//a[contains(text(),'" + sRecpName + "')]");
    }
    public static TextField tfAmountArray2(){
        return new TextField("//input[@id='amountArray_2_']");
    }
    public static StaticText stCompEntryDesc(){
        return new StaticText("//span[@id='scriptStaticField11']");
    }
    public static StaticText stOriginatingAcct(){
        return new StaticText("//span[@id='scriptStaticField12']");
    }
    public static TextField tfRecipientName(){
        return new TextField("//input[@id='filterName']");
    }
    public static RadioButton btnSearch_ManageRecpt(){
        return new RadioButton("//a[@id='submit_Link']");
    }

    // Creates and submits one ACH payment end to end and returns true when every step ran without
    // an exception; false means the exception was already logged. hmCreateAch needs
    // CompanyEntDesc, Date, Confidential, paymentType, Frequency, ApproveOnSubmit, SaveAsTemplate,
    // the Org* keys and the type's addenda keys, since several reads go straight into
    // equalsIgnoreCase or trim.
    @SuppressWarnings(value = { "TestNg", "ALL" })
    public static boolean createAchPayment(String sPaymentType, Map<String, String> hmCreateAch, Map<String,String>hmAddRecipient) {
        try{
            // The payment type entry is found by its exact text under the Create ACH Payments
            // heading, so sPaymentType must be a visible menu label.
            lnkPayment().waitForVisibility(Log.giAutomationLongTO);
            lnkPayment().mouseOver();
            lnkPayment().click();
            lnkACHPaymentTypePaymentMenu(sPaymentType).waitForVisibility(Log.giAutomationLongTO);
            lnkACHPaymentTypePaymentMenu(sPaymentType).click();
            OBCommon.acceptDisclaimer();
           if (tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO)) tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
           // Always takes the account at SELECT1_INDEX_1 and the ACH company id at sSelectOption1;
           // these positions come from constants, not from the map.
           lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
           Platform.sleep(Log.giAutomationShortTO);
           lstOrigintngAchCompId().selectByIndex(sSelectOption1);
           if (tfCompDescData().isVisible()) {
               tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
           }

            // A blank Date keeps the page's default effective date; a missing key gives null, and
            // equalsIgnoreCase on it throws, which ends the method with false.
            if (!(hmCreateAch.get("Date")).equalsIgnoreCase("")) {
                tfEffectivDate().setText(hmCreateAch.get("Date"));
            }

            // Only the IAT International label fills the destination fields; the comparison
            // ignores case.
            if(sPaymentType.equalsIgnoreCase(sIATInternational)){
                lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
                lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
            }
            // isVisible is checked first, so the Confidential key is read only when the checkbox
            // shows.
            if (chkConfidentalBatch().isVisible() && hmCreateAch.get("Confidential").equalsIgnoreCase("Y")){
                chkConfidentalBatch().check();
            }
            // Adds the recipient through UOBAchRecipient; the wait on the entry description that
            // follows holds the flow until the main form is usable again.
            UOBAchRecipient.addRecipientAch(hmAddRecipient);
            tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationShortTO);
            // the payment type given in the data map takes precedence
            if (!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType"))){
                sPaymentType = hmCreateAch.get("paymentType");
            }
            // valueOf needs an exact constant name; a page label like "CTX - Corporate Trade
            // Exchange", or a null paymentType that replaced the argument above, throws, and the
            // catch logs it and returns false.
            switch (UOBPaymentType.valueOf(sPaymentType)) {
                case CCD:
                    // Any AddendaYN value other than exactly "N" adds the addenda, including
                    // lower-case "n"; a missing key throws from equals.
                    if (!(hmCreateAch.get("AddendaYN")).equals("N")) {
                        btnAddAddenda().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        // Frame order matters: the picker is used inside the frame, toggleFrames
                        // runs after the type is chosen and before the remittance fields are
                        // filled, and switchToDefaultContent after saving returns to the main
                        // document so later lookups search the right page.
                        OBCommon.switchToframe();
                        lstAddendaType().selectByLabel(sAddendaType);
                        lnkSelectAddenda().click();
                        Platform.sleep(Log.giAutomationShortTO);
                        OBCommon.toggleFrames();
                        lnkAddendaSaveLink().waitForVisibility(Log.giAutomationLongTO);
                        lstReferenceNumberQualifier().selectByLabel(hmCreateAch.get("RefNumQualifier"));
                        tfAddendaReferenceNumber().setText(hmCreateAch.get("RefNumber"));
                        tfAddendaOriginalAmount().setText(hmCreateAch.get("OriginalAmt"));
                        tfAddendaPaidAmount().setText(hmCreateAch.get("PaidAmt"));
                        // The key is spelled DisocuntAmt, so the data must use that spelling.
                        tfAddendaDiscountAmount().setText(hmCreateAch.get("DisocuntAmt"));
                        tfAddendaAdjustAmount().setText(hmCreateAch.get("AdjustAmt"));
                        lstAdjReasnCode().selectByLabel(hmCreateAch.get("ReasonCode"));
                        lnkAddendaSaveLink().click();
                        OBCommon.switchToDefaultContent();

                        Platform.sleep(Log.giAutomationShortTO);
                    }
                    break;
                case PPD:
                    // PPD takes a single free-text addenda in the row-0 short addenda field
                    // instead of a dialog.
                    tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
                    tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
                    break;
                case RCK:
                    // RCK needs an amount and a check number on row 0; it is also the only type
                    // that skips the recurrence block below.
                    tfAmountArray().setText(hmCreateAch.get("AmountArray"));
                    tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
                    break;
                case CTX:
                    // CTX hands the whole map to addRemittance, which reads TraceNum,
                    // ReferenceNumberQualifier, Refnum, DateQualifier and the amount keys from it.
                    addRemittance(hmCreateAch);
                    break;
                case ChildSupport:
                    btnAddAddenda().click();
                    rbAddendaAccountInfo().click();
                    rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
                    lstAddendaAppIdentifier().select(hmCreateAch.get("AppIdentifier"));
                    tfAddendaCaseIdentifier().setText(hmCreateAch.get("CaseIdentifier"));
                    tfAddendaPayDate().setText(hmCreateAch.get("PayDate"));
                    tfAddendaChildSupportAmt().setText(hmCreateAch.get("ChildSupportAmt"));
                    tfAddendaParentSSN().setText(hmCreateAch.get("ParentSSN"));
                    lnkAddendaSaveLink().click();
                    break;
                case Tax:
                    btnAddAddenda().click();
                    lstAddendaType().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaType().select(hmCreateAch.get("AddendaType"));
                    lnkSelectAddenda().click();
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
                    tfAddendaDateField().setText(hmCreateAch.get("DateField"));
                    tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
                    tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
                    lnkAddendaTaxSaveBtnLink().click();
                    break;
                case IATDomestic:
                    // IAT Domestic picks the bank from the full bank list: open it, enter its
                    // frame, choose the first bank id type, search, take the first result and
                    // return; waiting on Select Existing confirms the main form is back before the
                    // transaction type is chosen.
                    lnkFullBankList().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    OBCommon.switchToframe();
                    lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
                    lstBankIdType().selectByIndex(SELECT1_INDEX_1);
                    btnSearchFullBankList().click();
                    Platform.sleep(Log.giAutomationShortTO);
                    lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
                    lnkSelectFullBankList().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    OBCommon.switchToDefaultContent();
                    Platform.sleep(Log.giAutomationShortTO);
                    btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
                    lstTransactionType().selectByIndex(SELECT1_INDEX_1);
                    break;
                case IATInternational:
                    lstTransactionType().select(hmCreateAch.get("TransactionType"));
                    break;
                default:
                    // Types without their own branch, such as TEL and WEB, only enter the row-0
                    // amount.
                    tfAmountArray().setText(hmCreateAch.get("AmountArray"));
                    break;
            }
            // OneTimeOnly picks the one-time radio; any other value is used as the frequency
            // label, and PaymentOption then decides between a fixed number of payments and an
            // indefinite series.
            if (!sPaymentType.equalsIgnoreCase("RCK")) {
                if (hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
                    rbRecurringOneTimeOnly().click();
                }else {
                    rbRecurringOption().click();
                    lstFrequency().waitForVisibility(Log.giAutomationMedTO);
                    lstFrequency().selectItem(hmCreateAch.get("Frequency"));
                    // Only NumberOfPayments, ignoring case, gives a finite series with
                    // NumberOfPayments typed; every other value, including empty, picks
                    // indefinite.
                    if (hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
                        rbFinitePayments().click();
                        tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
                    }else{
                        rbIndefinitePayments().click();
                    }
                }
            }
            // Approve on submit is unchecked only for "N"; anything else, including empty, checks
            // it.
            if (chkApproveOnSubmit().isVisible()) {
                if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
                    chkApproveOnSubmit().uncheck();
                } else {
                    chkApproveOnSubmit().check();
                }
            }
            // Save as template is only ever checked here, never unchecked, so a box already ticked
            // stays ticked when the value is not Y.
            if (chkSaveAsTemplate().isVisible()) {
                if(hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")){
                    chkSaveAsTemplate().check();
                }
            }
            // Each originator field is filled only when visible, so a map whose payment page lacks
            // them may leave those keys out.
            if (tfOrgCompanyName().isVisible()){
                tfOrgCompanyName().setText(hmCreateAch.get("OrgCompName"));
            }
            if (tfOrgCompanyTaxId().isVisible()){
                tfOrgCompanyTaxId().setText(hmCreateAch.get("OrgCompID"));
            }
            if (lstOrgCountryCode().isVisible()) {
                // A blank OrgCountry leaves the list as the page set it; trim makes a value of
                // only spaces count as blank.
                if (!hmCreateAch.get("OrgCountry").trim().isEmpty()) {
                    lstOrgCountryCode().selectByLabel(hmCreateAch.get("OrgCountry"));
                }
            }
            if (tfOrgStreetAddress().isVisible()){
                tfOrgStreetAddress().setText(hmCreateAch.get("OrgAddress"));
            }
            if (tfOrgCity().isVisible()) {
                tfOrgCity().setText(hmCreateAch.get("OrgCity"));
            }
            if (lstOrgStateCode().isVisible()) {
                if (!hmCreateAch.get("OrgState").trim().isEmpty()) {
                    lstOrgStateCode().selectByLabel(hmCreateAch.get("OrgState"));
                }
            }
            if (tfOrgZipCode().isVisible()) {
                tfOrgZipCode().setText(hmCreateAch.get("OrgZip"));
            }
            // Sets the row-0 amount again when the field is present, which also covers branches
            // such as CCD, PPD and CTX that do not type an amount.
            if(tfAmountArray().isVisible()){
                tfAmountArray().setText(hmCreateAch.get("AmountArray"));
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            // The password prompt is optional: it is filled only if it appears within the short
            // timeout, with the first corporate password from UOBSetup.
            if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)){
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
            }
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitPaymnt().click();
            // The outcome of the text check is not inspected; true is returned once the steps run
            // without an exception.
            Browser.validateTextExists(sSucessfulMessage,Log.giAutomationLongTO);
            return true;
        }catch (Exception e){
            Log.errorHandler("Error occurred in Create Payment", e);
            return false;
        }
    }

    // Finds payments of one type by name through the Payment Center's advanced search on the All
    // tab and leaves the results sorted by send date, which editAchPayment and deleteAchPayment
    // rely on before opening row 0.
    public static void advancedSearchAchPayment(String sPaymentType, Map<String, String> hmCreateAch) {
        try {
            // Map short payment type codes to the labels shown in the payment type list
            if (sPaymentType.equalsIgnoreCase(sIatDom)) {
                sPaymentType = sIatDomestic;
            }
            if (sPaymentType.equalsIgnoreCase(sCTXPaymentType)) {
                sPaymentType = sCTX;
            }
            if (sPaymentType.equalsIgnoreCase(sCCDPaymentType)) {
                sPaymentType = sCCD;
            }
            if (sPaymentType.equalsIgnoreCase(sPPDPaymentType)) {
                sPaymentType = sPPD;
            }
            if (sPaymentType.equalsIgnoreCase(sRCKPaymentType)) {
                sPaymentType = sRCK;
            }
            if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeTEL)) {
                sPaymentType = sTEL;
            }
            if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeWEB)) {
                sPaymentType = sWEB;
            }
            // Example of the mapping above: "ccd" becomes "CCD - Corporate Credit or Debit" before
            // the search opens, because the list is filled by label.
            Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTableAll);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationPause2TO);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).click();
            Platform.sleep(Log.giAutomationShortTO);
            // The advanced search form opens in a frame; the type list, name field and Search
            // button are only reachable after switching into it.
            OBCommon.switchToframe();
            lstSelPaymntType().waitForVisibility(Log.giAutomationLongTO);
            lstSelPaymntType().selectByLabel(Payments_PaymentCenter.sAllPaymentTypes);
            lstSelPaymntType().selectByLabel(sPaymentType);
            // The payment is searched by the CompanyEntDesc value, the same key createAchPayment
            // typed as the entry description.
            tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
            btnSearch().click();
            Platform.sleep(Log.giAutomationPause2TO);
            // Back in the main document, the method waits for the search button to reappear, then
            // sorts by send date so callers that open row 0 get the top row of that sort.
            OBCommon.switchToDefaultContent();
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            Payments_PaymentCenter.lnkPaymentSendDateSort(Payments_PaymentCenter.sTableAll).click();
            Platform.sleep(Log.giAutomationNormalTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in search payment", e);
        }
    }

    // Finds the payment by type and name, opens the first row on the All tab, updates the amount,
    // company data and approval flag from hmEditAch, and resubmits.
    public static void editAchPayment(String sPaymentType, Map<String, String> hmEditAch) {
        try {
            advancedSearchAchPayment(sPaymentType, hmEditAch);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
            // The series radios are clicked only if present, so payments without them pass
            // through; EntireSeries must still be in the map, since its value is read before the
            // check.
            if (hmEditAch.get("EntireSeries").equalsIgnoreCase("Y")) {
                if (rbEntireSeriesPayments().exists()) {
                    rbEntireSeriesPayments().click();
                }
            } else {
                if (rbCurrentPaymentOnly().exists()) {
                    rbCurrentPaymentOnly().click();
                }
            }
            if ((tfAmountArray().isVisible())) {
                // The amount is kept when AmountArray is missing or empty; this is the only map
                // read in the method with a null check.
                if (hmEditAch.get("AmountArray") != null && !hmEditAch.get("AmountArray").isEmpty()) {
                    tfAmountArray().setText(hmEditAch.get("AmountArray"));
                }
            }
            if (tfCompDescData().isVisible()) {
                tfCompDescData().setText(hmEditAch.get("CompanyDescData"));
            }
            if (sPaymentType.equalsIgnoreCase("RCK")) {
                if (hmEditAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
                    rbRecurringOneTimeOnly().click();
                } else {
                    rbRecurringOption().click();
                    lstFrequency().select(hmEditAch.get("Frequency"));
                    if (hmEditAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
                        rbFinitePayments().click();
                        tfNumberOfPaymentsForRecc().setText(hmEditAch.get("NumberOfPayments"));
                    } else {
                        rbIndefinitePayments().click();
                    }
                }
            }
            // Uses exists rather than isVisible, so a hidden approve-on-submit box is still set
            // from ApproveOnSubmit.
            if (chkApproveOnSubmit().exists()) {
                if (hmEditAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
                    chkApproveOnSubmit().uncheck();
                } else {
                    chkApproveOnSubmit().check();
                }
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitPaymnt().click();
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Payment", e);
        }
    }

    // Deletes the first payment found for the type and name: open it, press Delete on the preview
    // page, confirm, and wait for the Payment Center link before checking the success text.
    public static void deleteAchPayment(String sPaymentType, Map<String, String> hmEditAch) {
        try {
            advancedSearchAchPayment(sPaymentType, hmEditAch);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
            btnDelPreview().waitForVisibility(Log.giAutomationLongTO);
            btnDelPreview().click();
            btnDelete().waitForVisibility(Log.giAutomationLongTO);
            btnDelete().click();
            lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Delete Payment", e);
        }
    }

    // Creates a template of the given type with one recipient and type-specific details, then
    // previews and submits it. Returns false only when a step throws; a submit button that never
    // appears still yields true without submitting.
    public static boolean createAchTemplate(String sTemplateType, Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient) {
        try {
            Log.logScriptInfo("Stated createAchTemplate");
            lnkPayment().waitForVisibility(Log.giAutomationLongTO);
            lnkPayment().mouseOver();
            lnkPayment().click();
            // CCD and PPD are opened through the exact-text link under Create ACH Templates; other
            // types go through lnkTemplateMenu, whose contains() match means the first entry
            // containing the type name is clicked.
            switch (UOBPaymentType.valueOf(sTemplateType)) {
                case CCD:
                    lnkCreateACHTemp("CCD").click();
                    break;
                case PPD:
                    lnkCreateACHTemp("PPD").click();
                    break;
                case CTX:
                    lnkTemplateMenu(sTemplateType).click();
                    break;
                default:
                    lnkTemplateMenu(sTemplateType).click();
                    break;
            }
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));

            // OrigAcc and OrigACHCompID hold list indexes as strings, and without them index 2 is
            // used; the account list is guarded by exists while the company list is guarded by
            // isVisible.
            if (lstOrigintngAcct().exists()) {
                if (hmCreateTemp.containsKey("OrigAcc")) {
                    lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
                } else {
                    lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);
                }
            }
            if (lstOrigintngAchCompId().isVisible()) {
                if (hmCreateTemp.containsKey("OrigACHCompID")) {
                    lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
                } else {
                    lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);
                }
            }

            if (tfCompDescData().isVisible()) {
                tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));
            }
            // companyEntryDesc is lower camel case here, unlike the CompanyEntDesc key that
            // createAchPayment reads.
            if (tfCompEntDesc().isVisible() && (hmCreateTemp.containsKey("companyEntryDesc"))) {
                tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
            }
            if (lstdestinationCountry().isVisible()) {
                lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));
            }
            if (lstdestinationCurrency().isVisible()) {
                lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));
            }
            // containsKey guards the read, so a map without Confidential leaves the box as it is.
            if (chkConfidentalBatch().isVisible() && hmCreateTemp.containsKey("Confidential") && (hmCreateTemp.get("Confidential").equalsIgnoreCase("Y"))) {
                chkConfidentalBatch().check();
            }
            Platform.sleep(Log.giAutomationPause2TO);
            UOBAchRecipient.addRecipientAch(hmAddRecipient);

            // The second switch uses CTX whenever the type argument contains CTX, and otherwise
            // the map's templateType; a missing templateType gives null and valueOf throws, so
            // non-CTX maps need that key.
            String sType = null;
            if (sTemplateType.contains("CTX")) {
                sType = "CTX";
            } else {
                sType = hmCreateTemp.get("templateType");
            }
            switch (UOBPaymentType.valueOf(sType)) {
                case CTX:
                    // Inline form of addRemittance with differences: ReferenceNumberQualifier is
                    // picked by label rather than index, fields are tested with isVisible rather
                    // than exists, and the date comes from DateTime.todayPlus(0, 1, 0) instead of
                    // the map.
                    btnAddRemittance().waitForVisibility(Log.giAutomationMedTO);
                    btnAddRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    OBCommon.switchToframe();
                    if (tfTraceNum().isVisible()) {
                        tfTraceNum().setText(hmCreateTemp.get("TraceNum"));
                    }
                    btnAddRem().click();
                    lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
                    tfRMRefNum().waitForVisibility(Log.giAutomationMedTO);
                    if (lstRMNumQualifier().isVisible()) {
                        lstRMNumQualifier().selectByLabel(hmCreateTemp.get("ReferenceNumberQualifier"));
                    }
                    if (tfRMRefNum().isVisible()) {
                        tfRMRefNum().setText(hmCreateTemp.get("Refnum"));
                    }
                    // DateQualifier, ReferenceNumberQualifierAdditional and AdjustmentReasonCode
                    // are list indexes here, while ReferenceNumberQualifier above is a visible
                    // label.
                    lstDateQualifier().selectByIndex(hmCreateTemp.get("DateQualifier"));
                    tfRMDate().setText(DateTime.todayPlus(0, 1, 0));
                    tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
                    if (tfInvAmtPaid().isVisible()) {
                        tfInvAmtPaid().setText(hmCreateTemp.get("InvAmtPaid"));
                    }
                    if (tfOrgInvAmt().isVisible()) {
                        tfOrgInvAmt().setText(hmCreateTemp.get("OrigInvAmt"));
                    }
                    if (tfDiscountAmt().isVisible()) {
                        tfDiscountAmt().setText(hmCreateTemp.get("DiscountAmt"));
                    }
                    lstRefumQualifier().selectByIndex(hmCreateTemp.get("ReferenceNumberQualifierAdditional"));
                    tfRefNum().setText(hmCreateTemp.get("RefNumber"));
                    tfRefDescription().setText(hmCreateTemp.get("RefDescription"));
                    tfAdjustmntAmt().setText(hmCreateTemp.get("AdjustmentAmt"));
                    if (lstAdjReasnCode().isVisible()) {
                        lstAdjReasnCode().selectByIndex(hmCreateTemp.get("AdjustmentReasonCode"));
                    }
                    // Submit the remittance, wait for the done button, and only then leave the
                    // frame, since btnDoneRemittance lives inside it.
                    btnSubmitRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
                    btnDoneRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    OBCommon.switchToDefaultContent();
                    break;
                case ChildSupport:
                    btnAddAddenda().click();
                    rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaAccountType().selectByLabel(hmCreateTemp.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateTemp.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateTemp.get("Bankid"));
                    lstAddendaAppIdentifier().selectByLabel(hmCreateTemp.get("AppIdentifier"));
                    tfAddendaCaseIdentifier().setText(hmCreateTemp.get("CaseIdentifier"));
                    tfAddendaPayDate().setText(hmCreateTemp.get("PayDate"));
                    tfAddendaChildSupportAmt().setText(hmCreateTemp.get("ChildSupportAmt"));
                    tfAddendaParentSSN().setText(hmCreateTemp.get("ParentSSN"));
                    lnkAddendaSaveLink().click();
                    break;
                case Tax:
                    btnAddAddenda().click();
                    lstAddendaType().waitForVisibility(Log.giAutomationLogType);
                    // Unlike createAchPayment, the Tax template branch picks AddendaType and
                    // AccountType by index, so the map must hold indexes for them.
                    lstAddendaType().selectByIndex(hmCreateTemp.get("AddendaType"));
                    lnkSelectAddenda().click();
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().selectByIndex(hmCreateTemp.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateTemp.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateTemp.get("Bankid"));
                    tfAddendaDateField().setText(hmCreateTemp.get("DateField"));
                    tfAddendaTaxAmount().setText(hmCreateTemp.get("TaxAmount"));
                    tfAddendaConfirmNumber().setText(hmCreateTemp.get("ConfirmNumber"));
                    lnkAddendaTaxSaveBtnLink().click();
                    break;
                case IATDomestic:
                    // IAT Domestic picks the transaction type by label, then clicks
                    // UOBAchRecipient's full bank list button followed by btnDone.
                    lstTransactionType().selectByLabel(hmCreateTemp.get("TransactionType"));
                    UOBAchRecipient.btnFullBankList().click();
                    btnDone().click();
                    break;
                case IATInternational:
                    lstTransactionType().selectByLabel(hmCreateTemp.get("TransactionType"));
                    break;
                default:
                    tfAmountArray().setText(hmCreateTemp.get("AmountArray"));
                    break;
            }
            // StatusArray is applied to row 0 only when the key is present.
            if (lstStatusArray().isVisible() && hmCreateTemp.containsKey("StatusArray")) {
                lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));
            }
            if (btnSetAll().isVisible()) {
                btnSetAll().click();
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            Platform.sleep(Log.giAutomationPause2TO);
            // Submission waits only the normal timeout for the submit button; if it never appears,
            // the password, submit and success check are all skipped.
            if (btnSubmitPaymnt().waitForVisibility(Log.giAutomationNormalTO)) {
                ACH_Basic_Common.enterPassword();
                btnSubmitPaymnt().click();
                Platform.sleep(Log.giAutomationPause2TO);
                Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
            }
            Log.logScriptInfo("***Completed createAchTemplate***");
            return true;
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Create Template", e);
            return false;
        }
    }

    // Picks a bank from the full bank list by bank id type label, takes the first search result,
    // and checks that the chosen type label is shown on the main form.
    public static void selectBankIdType(Map<String, String> hmSelectBankIdType) {
        try {
            lnkFullBankList().waitForVisibility(Log.giAutomationLongTO);
            lnkFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            OBCommon.switchToframe();
            lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
            lstBankIdType().selectByLabel(hmSelectBankIdType.get("BankID"));
            btnSearchFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
            lnkSelectFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            OBCommon.switchToDefaultContent();
            btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
            // Passes the BankID label itself to the text check, so that label must appear
            // somewhere on the page after the frame closes.
            Browser.validateTextExists(hmSelectBankIdType.get("BankID"), Log.giAutomationNormalTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in selecting Bank Id Type form Full Bank List", e);
        }
    }

    // Opens the Template Center, filters by BatchTemplateName and checks that a link with that
    // name is listed; editAchTemplate, deleteAchTemplate and createRepetativePayment call this
    // first.
    public static void searchTemplate(Map<String, String> hmCreateTemp) {
        try {
            navigateToTemplateCenter();
            tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
            tfTemplateNameSearch().setText(hmCreateTemp.get("BatchTemplateName"));
            btnTemplateSearch().click();
            Platform.sleep(Log.giAutomationShortTO);
            Browser.linkExists(hmCreateTemp.get("BatchTemplateName"), Log.giAutomationWaitTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Search Template", e);
        }
    }

    public static void editAchTemplate(Map<String, String> hmEditTemp) {
        try {
            searchTemplate(hmEditTemp);
            // Opens the template by clicking its name in the filtered list; the wait for the
            // template name field confirms the edit page loaded.
            Browser.click(hmEditTemp.get("BatchTemplateName"));
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            if (tfAmountArray().isVisible()) {
                tfAmountArray().setText(hmEditTemp.get("AmountArray"));
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
            // The password is entered after the submit button appears and before it is clicked.
            ACH_Basic_Common.enterPassword();
            btnSubmitPaymnt().click();
            // The Template Center link reappearing marks the return from the submit page before
            // the success text is checked.
            lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Template", e);
        }
    }

    // Deletes a template: search, open it by name, press Delete, confirm with the submit button,
    // then wait for the Template Center link and check the success text.
    public static void deleteAchTemplate(Map<String, String> hmEditTemp) {
        try {
            searchTemplate(hmEditTemp);
            Browser.click(hmEditTemp.get("BatchTemplateName"));
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            btnDeleteTemplate().click();
            btnDeleteTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);
            btnDeleteTemplateSubmit().click();
            lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Template", e);
        }
    }

	// <--- [Search a template, create a payment from it, set the recurrence and submit]
	public static void createRepetativePayment(String sTemplateType, Map< String, String > hmCreateRepPay)
	{

		try
		{
			// Date holds a whole-number offset, not a date; Integer.parseInt accepts "3" but
			// throws NumberFormatException on any non-numeric text, which the catch logs.
			int idate = Integer.parseInt(hmCreateRepPay.get("Date"));

			// getAddDate turns the offset into a date string in MM/dd/yyyy; for Date "3" the call
			// is getAddDate(3, 0, 0, "MM/dd/yyyy").
			String date = SAMCommon.getAddDate(idate, 0, 0, "MM/dd/yyyy");
			// After the search, row 0's action menu and its third entry are used, so the wanted
			// template must be the top search result.
			searchTemplate(hmCreateRepPay);
			(btnSelectAction()).click();
			(lnkTemplateCreatePayment()).click();

			(tfEffectivDate()).setText(date);
			// The recurrence radios are skipped for RCK, decided by the map's templateType rather
			// than by the method's type argument.
			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK"))
			{
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					(lstFrequency()).select(hmCreateRepPay.get("Frequency"));
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{

						(rbFinitePayments()).click();
						(tfNumberOfPaymentsForRecc()).setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						(rbIndefinitePayments()).click();
				}

			}

			(btnPreviewPaymnt()).waitForVisibility(Log.giAutomationLongTO);
			(btnPreviewPaymnt()).click();
			(btnSubmitPaymnt()).waitForVisibility(Log.giAutomationLogType);
			(btnSubmitPaymnt()).click();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sSucessfulMessage, Log.giAutomationMedTO);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createRepetativePayment", e);
		}
	}

	// <--- [Open the remittance frame, enter the remittance details and submit]

	public static void addRemittance(Map< String, String > hmCreateRem)
	{

		try
		{
			// A pause, then the dialog opens and its frame is entered; every field below lives in
			// that frame until switchToDefaultContent at the end.
			Platform.sleep(Log.giAutomationPause2TO);
			(btnAddRemittance()).click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();
			// The trace number is typed only when that field exists; btnAddRem is clicked either
			// way before the remittance detail fields are awaited.
			if (tfTraceNum().exists())
			{
				(tfTraceNum()).setText(hmCreateRem.get("TraceNum"));
			}
			(btnAddRem()).click();

			lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
			if (lstRMNumQualifier().exists())
			{
				// ReferenceNumberQualifier is a list index, and it, Refnum and DateQualifier are
				// passed on without a null check.
				lstRMNumQualifier().selectByIndex(hmCreateRem.get("ReferenceNumberQualifier"));
			}
			if (tfRMRefNum().exists())
			{
				(tfRMRefNum()).setText(hmCreateRem.get("Refnum"));
			}
			(lstDateQualifier()).selectByIndex(hmCreateRem.get("DateQualifier"));

			// The date, second reference qualifier, reference number, description, adjustment
			// amount and reason code are optional: each is skipped when missing or empty, leaving
			// the page's value.
			if ((hmCreateRem.get("Date") != null) && (!hmCreateRem.get("Date").isEmpty()))
			{
				(tfRMDate()).setText(hmCreateRem.get("Date"));
			}

			tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
			if (tfInvAmtPaid().exists())
			{
				(tfInvAmtPaid()).setText(hmCreateRem.get("InvAmtPaid"));
			}
			if (tfOrgInvAmt().exists())
			{
				(tfOrgInvAmt()).setText(hmCreateRem.get("OrigInvAmt"));
			}
			if (tfDiscountAmt().exists())
			{
				(tfDiscountAmt()).setText(hmCreateRem.get("DiscountAmt"));
			}
			if ((hmCreateRem.get("ReferenceNumberQualifierAdditional") != null)
					&& (!hmCreateRem.get("ReferenceNumberQualifierAdditional").isEmpty()))
			{
				(lstRefumQualifier()).selectByIndex(hmCreateRem.get("ReferenceNumberQualifierAdditional"));
			}

			if ((hmCreateRem.get("RefNumber") != null) && (!hmCreateRem.get("RefNumber").isEmpty()))
			{
				(tfRefNum()).setText(hmCreateRem.get("RefNumber"));
			}

			if ((hmCreateRem.get("RefDescription") != null) && (!hmCreateRem.get("RefDescription").isEmpty()))
			{
				(tfRefDescription()).setText(hmCreateRem.get("RefDescription"));
			}

			if ((hmCreateRem.get("AdjustmentAmt") != null) && (!hmCreateRem.get("AdjustmentAmt").isEmpty()))
			{
				(tfAdjustmntAmt()).setText(hmCreateRem.get("AdjustmentAmt"));
			}

			// The reason code list is touched only if it exists and AdjustmentReasonCode is
			// non-empty.
			if (lstAdjReasnCode().exists())
			{
				if ((hmCreateRem.get("AdjustmentReasonCode") != null) && (!hmCreateRem.get("AdjustmentReasonCode").isEmpty()))
				{
					(lstAdjReasnCode()).selectByIndex(hmCreateRem.get("AdjustmentReasonCode"));
				}
			}

			// The done button must appear before the frame is left; switching back first would
			// make btnDoneRemittance search the main document.
			btnSubmitRemittance().click();
			btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
			btnDoneRemittance().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Edit Template", e);
		}
	}

	/**
	 * Navigate to the payment page and search for an ACH recipient
	 * 
	 * @param hmCreateAch
	 */
	public static void validateAchPaymentRecipient(Map< String, String > hmCreateAch)
	{

		try
		{
			// navigateToPayment reads the Payment and PaymentType keys and this method then reads
			// companyEntryDesc, so the map must carry all three before
			// UOBAchRecipient.searchAchRecipient uses it.
			navigateToPayment(hmCreateAch);
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			tfCompEntDesc().setText(hmCreateAch.get("companyEntryDesc"));

			UOBAchRecipient.searchAchRecipient(hmCreateAch);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Edit Template", e);
		}

	}

	// Opens the create page for WEB, RCK and ChildSupport payments from the Payments menu; for
	// other types only the menu is opened, and the disclaimer is accepted in every case.
	public static void navigateToPayment(Map< String, String > hmCreateAch)
	{

		try
		{
			OB_Menu_Navigation.navigateToPaymentsMenu();
			// The enum comes from the Payment key, while the WEB and ChildSupport links use
			// PaymentType as exact link text.
			switch (UOBPaymentType.valueOf(hmCreateAch.get("Payment")))
			{
				case WEB:
					lnkWebPayment(hmCreateAch.get("PaymentType")).waitForVisibility(Log.giAutomationLongTO);
					lnkWebPayment(hmCreateAch.get("PaymentType")).click();
					break;

				case RCK:
					lnkRCK().waitForVisibility(Log.giAutomationLongTO);
					lnkRCK().click();
					break;

				case ChildSupport:
					lnkChildSupportPayment(hmCreateAch.get("PaymentType"))
							.waitForVisibility(Log.giAutomationLongTO);
					lnkChildSupportPayment(hmCreateAch.get("PaymentType")).click();
					break;

				default:
					break;
			}

			Platform.sleep(Log.giAutomationShortTO);
			SAMCommon.acceptDisclaimer();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in navigateToPayment()", e);
		}
	}

	// Variant of createAchPayment for a page where the payment type link is already shown: it
	// clicks the link named sPaymentType, fills the form, submits and checks the success text.
	// Returns false after logging when any step throws.
	public static boolean createAchPaymentValidateAccount(
			String sPaymentType,
			Map< String, String > hmCreateAch,
			Map< String, String > hmAddRecipient
	)
	{

		try
		{
			SAMCommon.acceptDisclaimer();

			// Browser.click receives the link text itself, so sPaymentType must be the visible
			// label.
			Browser.click(sPaymentType);
			Platform.sleep(Log.giAutomationShortTO);

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateAch.get("companyEntryDesc"));

			// This variant passes the index constants to select rather than selectByIndex, and
			// reads companyEntryDesc and EffectiveDate instead of CompanyEntDesc and Date.
			if (lstOrigintngAcct().isVisible()) lstOrigintngAcct().select(SELECT1_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().select(SELECT1_INDEX_1);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
			// Only a missing EffectiveDate is skipped; an empty string is still typed.
			if (hmCreateAch.get("EffectiveDate") != null)
				tfEffectivDate().setText(hmCreateAch.get("EffectiveDate"));

			if (sPaymentType.equalsIgnoreCase(sIATInternational))
			{
				lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
				lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
			}

			if (chkConfidentalBatch().isVisible() && (hmCreateAch.get("Confidential").equalsIgnoreCase("Y")))
				chkConfidentalBatch().check();

			UOBAchRecipient.addRecipientAch(hmAddRecipient);

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

			if (!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType")))
				sPaymentType = hmCreateAch.get("paymentType");

			switch (UOBPaymentType.valueOf(sPaymentType))
			{
				// Unlike createAchPayment, the CCD addenda here are always added, and no frame
				// switch happens around the dialog.
				case CCD:
					btnAddAddenda().click();
					 lstAddendaType().select(sAddendaType);
					lnkSelectAddenda().click();
					lstReferenceNumberQualifier().select(hmCreateAch.get("RefNumQualifier"));
				    tfAddendaReferenceNumber().setText(hmCreateAch.get("RefNumber"));
				    tfAddendaOriginalAmount().setText(hmCreateAch.get("OriginalAmt"));
					tfAddendaPaidAmount().setText(hmCreateAch.get("PaidAmt"));
					tfAddendaDiscountAmount().setText(hmCreateAch.get("DisocuntAmt"));
					tfAddendaAdjustAmount().setText(hmCreateAch.get("AdjustAmt"));
					lstAdjReasnCode().select(hmCreateAch.get("ReasonCode"));
					 lnkAddendaSaveLink().click();

					break;
				case PPD:
					// <--- [Append Addenda]
					tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
					tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
					break;
				case RCK:
					tfAmountArray().setText(hmCreateAch.get("AmountArray"));
					tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
					break;
				case CTX:
					addRemittance(hmCreateAch);
					break;
				case ChildSupport:
					btnAddAddenda().click();
					// <--- [Account Information]
					rbAddendaAccountInfo().click();

					// <--- [Wait for Account Information to get selected]
					rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
					lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
					tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
					tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
					lstAddendaAppIdentifier().select(hmCreateAch.get("AppIdentifier"));
					tfAddendaCaseIdentifier().setText(hmCreateAch.get("CaseIdentifier"));
					tfAddendaPayDate().setText(hmCreateAch.get("PayDate"));
					tfAddendaChildSupportAmt().setText(hmCreateAch.get("ChildSupportAmt"));
					tfAddendaParentSSN().setText(hmCreateAch.get("ParentSSN"));
					lnkAddendaSaveLink().click();

					break;
				case Tax:
					btnAddAddenda().click();
					// <--- [Select Addenda Type]
					lstAddendaType().waitForVisibility(Log.giAutomationLogType);
					lstAddendaType().select(hmCreateAch.get("AddendaType"));
					lnkSelectAddenda().click();
					// <--- [Account Information]
					rbAddendaAccountInfo().click();
					lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
					tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
					tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
					tfAddendaDateField().setText(hmCreateAch.get("DateField"));
					tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
					tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
					lnkAddendaTaxSaveBtnLink().click();
					break;
				case IATDomestic:
					// IAT Domestic runs the bank list steps without switching frames and picks the
					// first id type and transaction type through select.
					lnkFullBankList().click();
					(lstBankIdType()).waitForVisibility(Log.giAutomationMedTO);
					lstBankIdType().select(SELECT1_INDEX_1);
					// <--- [Search the IAT Full Bank List]
					(btnSearchFullBankList()).click();
					Platform.sleep(Log.giAutomationMedTO);
					(lnkSelectFullBankList()).waitForVisibility(Log.giAutomationMedTO);
					(lnkSelectFullBankList()).click();
					Platform.sleep(Log.giAutomationShortTO);
					// <--- [Intermediate page for IAT Full Bank List]
					(btnSelctExisting()).waitForVisibility(Log.giAutomationMedTO);
					lstTransactionType().select(SELECT1_INDEX_1);
					break;

				case IATInternational:
					lstTransactionType().select(hmCreateAch.get("TransactionType"));
					break;
				default:
					tfAmountArray().setText(hmCreateAch.get("AmountArray"));
					break;
			}

			if (!sPaymentType.equalsIgnoreCase("RCK"))
			{
				if (hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();

					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().select(hmCreateAch.get("Frequency"));
					if (hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
					}
					else
					{
						rbIndefinitePayments().click();
					}
				}
			}

			if (chkApproveOnSubmit().isVisible())
			{
				if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) chkApproveOnSubmit().uncheck();
				else chkApproveOnSubmit().check();
			}

			if (chkSaveAsTemplate().isVisible() && (hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")))
				chkSaveAsTemplate().check();

			if (tfAmountArray().isVisible())
				 tfAmountArray().setText(hmCreateAch.get("AmountArray"));

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPaymnt().click();
			// Waits for the Payment Center link, the sign that the submit finished, before
			// checking the message.
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sSucessfulMessage, Log.giAutomationLongTO);
			
			return true;
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Create Payment", e);
			return false;
		}

	}

	/**
	 * Add Secondary Account
	 * 
	 * @param hmCreateAch
	 * @param sSplitValue
	 */

	public static void addSecondaryAccount(Map< String, String > hmCreateAch, String sSplitValue)
	{
		try
		{
			// The secondary account section is opened by its checkbox; account type is chosen by
			// label, and the bank id is typed after picking the enter-bank-info radio.
			UOBAchRecipient.chkSecondaryAccountInfo().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.chkSecondaryAccountInfo().click();
			Platform.sleep(Log.giAutomationShortTO);

			UOBAchRecipient.lstSecondaryAccountType().selectByLabel(hmCreateAch.get("SecondAcctType"));

			UOBAchRecipient.tfSecondaryAccountNumber().setText(hmCreateAch.get("SecondAcctNum"));

			UOBAchRecipient.rbEnterBankInfo1().click();

			UOBAchRecipient.tfSecondaryBankId().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.tfSecondaryBankId().setText(hmCreateAch.get("SecondaryBankId"));

			// Only the exact string "Amount" keeps the default split type and types DollarAmount;
			// any other value, including null, switches to percent and types Percentage, so
			// "amount" falls into the percent branch.
			if ("Amount".equals(sSplitValue))
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmCreateAch.get("DollarAmount"));
			else
			{
				UOBAchRecipient.rbSecondaryAcctSplitTypePercent().click();
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmCreateAch.get("Percentage"));
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in addSecondaryAccount", e);
		}
	}

	// Fills a CCD or PPD payment form with data meant to fail validation, previews it and compares
	// the error panel with errorMsg; it stops at preview and never submits.
	public static void createAchPmtValidation(
			Map< String, String > hmCreatePayment,
			Map< String, String > hmCreateRecipient
	)
	{

		try
		{

			OBCommon.browserRefresh();

			lnkPayment().mouseOver();
			lnkPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			Log.logScriptInfo(hmCreatePayment.get("paymentType"));

			// Only CCD and PPD open a create page; any other constant leaves the browser where the
			// menu put it, and a name that is not a constant throws.
			switch (UOBPaymentType.valueOf(hmCreatePayment.get("paymentType")))
			{
				case CCD:
					lnkCCDPayment().click();
					break;
				case PPD:
					lnkPPDPayment().click();
					break;
				default:
					break;
			}

			SAMCommon.acceptDisclaimer();

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreatePayment.get("CompanyEntDesc"));

			// Originating account and ACH company id both use index 2 here.
			if (lstOrigintngAcct().isVisible()) lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);
			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreatePayment.get("CompanyDescData"));

			
			if (hmCreatePayment.get("EffectiveDate") != null) tfEffectivDate().setText(hmCreatePayment.get("EffectiveDate"));

			// createNew must be exactly "Y" to create a recipient inline; anything else, including
			// a missing key, selects an existing one.
			if ("Y".equals(hmCreateRecipient.get("createNew")))
			{
				UOBAchRecipient.createNewRecipient(hmCreateRecipient);
			}
			else
			{
				UOBAchRecipient.selectExistingRecipient(hmCreateRecipient);
			}
			
			if (!hmCreatePayment.get("CompanyEntDesc").equalsIgnoreCase("RCK"))
			{
				if (hmCreatePayment.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();

					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().select(hmCreatePayment.get("Frequency"));
					if (hmCreatePayment.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreatePayment.get("NumberOfPayments"));
					}
					else
					{
						rbIndefinitePayments().click();
					}
				}
			}

			if (chkApproveOnSubmit().isVisible())
			{
				if (hmCreatePayment.get("ApproveOnSubmit").equalsIgnoreCase("N")) chkApproveOnSubmit().uncheck();
				else chkApproveOnSubmit().check();
			}

			
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			// Free-form addenda are added only when the add button is visible; the first addenda
			// type is chosen by index inside the frame.
			if (btnAddAddenda().isVisible())
			{
				btnAddAddenda().click();
				OBCommon.switchToframe();

				 lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
				 lstAddendaType().selectByIndex(sSelectOption1);
				 lnkSelectAddenda().click();
				 
				 tfFreeFormAddenda().waitForVisibility(Log.giAutomationLongTO);
				 tfFreeFormAddenda().setText(hmCreatePayment.get("Addenda"));
				 lnkAddendaSaveLink().click();
			}
			// Placed outside the if, so the driver is back in the main document whether or not the
			// addenda frame was entered.
			OBCommon.switchToDefaultContent();
			
			 tfAmountArray().setText(hmCreatePayment.get("AmountArray"));

			(btnPreviewPaymnt()).waitForVisibility(Log.giAutomationLongTO);
			(btnPreviewPaymnt()).click();

			Platform.sleep(Log.giAutomationShortTO);
			
			// The short sleep is the only wait for the panel; if it has not rendered by then, no
			// comparison happens.
			if (stErrorPanel().isVisible())
				// Verify message within the error panel
				Log.altVerify(hmCreatePayment.get("errorMsg"), stErrorPanel().getText(), false);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Create Payment", e);
		}
	}
	
	// Fills a CCD payment already open on screen: header fields, the first existing recipient and
	// one free-form addenda, then checks that the addenda text shows on the main page.
	public static void createCCD(final Map<String, String> hmCCDPayment, final Map<String, String> hmAddRecipient) {
		try {

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			// The existing-recipient dialog is a frame; row 0's checkbox is ticked and Done closes
			// it before the driver returns to the main document.
			btnSelctExisting().click();
			OBCommon.switchToframe();
			chkSelectTEL().waitForVisibility(Log.giAutomationNormalTO);
			chkSelectTEL().check();
			btnDone().click();
			OBCommon.switchToDefaultContent();

			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			btnAddAddenda().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();

			// Addenda type index sOneValue is chosen only if the list appears within the long
			// timeout; otherwise an error is logged.
			if (lstAddendaType().waitForVisibility(Log.giAutomationLongTO)){
				lstAddendaType().selectByIndex(OB_UI_Strings.sOneValue);
				lnkSelectAddenda().click();
				tfFreeFormAddenda().waitForVisibility(Log.giAutomationMedTO);
				tfFreeFormAddenda().setText(hmCCDPayment.get("Addenda"));
				lnkAddendaSaveLink().click();
				OBCommon.switchToDefaultContent();

				Platform.sleep(Log.giAutomationPause2TO);

				Browser.validateTextExists(hmCCDPayment.get("Addenda"), Log.giAutomationNormalTO);
			}else {
				Log.errorHandler("ListBox to select Addenda Type does not exist!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred Adding Addenda to CCD Payment");
		}

	}	
	
	// Fills an IAT Domestic form already on screen: header fields, a new recipient through
	// UOBAchRecipient.createNewAchRecipient, then two addenda lines both set to the Addenda value.
	public static void createIATDom(Map<String, String> hmCCDPayment, Map<String, String> hmAddRecipient) {
		try {

			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);

			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			btnAddAddenda().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();
			tfAddenda1().setText(hmCCDPayment.get("Addenda"));
			tfAddenda2().setText(hmCCDPayment.get("Addenda"));
			// The addenda dialog is saved with UOBAchRecipient's preview button while still inside
			// the frame, then the driver returns to the main document.
			UOBAchRecipient.btnPreviewRecipient().click();

			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationPause2TO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred Adding Addenda to CCD Payment");
		}

	}
	
	
	
	/* CREATE PAYMENT RECIPIENT INLINE VALIDATION - Cnext Screen Validation */
	public static void createAchPmtRecipientValidation(Map<String, String> hmCreatePayment, Map<String, String> hmCreateRecipient)
	{
		// Opens a CCD or PPD create page, fills the header and hands the recipient map to
		// UOBAchRecipient.validateNewRecipient for the recipient checks.
		try	{
			OBCommon.browserRefresh();

			String sPaymentType = hmCreatePayment.get("paymentType");
			
			lnkPayment().mouseOver();
			lnkPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);

			// The switch has no default, so a valid type other than CCD or PPD opens nothing; an
			// invalid name throws.
			switch (UOBPaymentType.valueOf(sPaymentType))
			{
				case PPD: 	
					lnkPPDPayment().click();
					break;
				case CCD:
					lnkCCDPayment().click();
					break;
			}

			SAMCommon.acceptDisclaimer();
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreatePayment.get("companyEntryDesc"));
			
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreatePayment.get("CompanyDescData"));

			if (hmCreatePayment.get("EffectiveDate") != null)
			{
				tfEffectivDate().setText(hmCreatePayment.get("EffectiveDate"));
			}

			//Select New Recipient
			UOBAchRecipient.validateNewRecipient(hmCreateRecipient);

		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in Create Payment", e);
		}
	}

	/* Create Template  - Next Screen Validation */
	public static boolean validateCreateAchTemplate(Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient)
	{
		// Builds a CCD or PPD template from data meant to hit validation, then compares the error
		// panel with errorMsg after preview and, if preview passes, again after Submit Template.
		// Returns true unless a step throws; a text mismatch is left to Log.altVerify.
		try	{
			OBCommon.browserRefresh();
			// Only hovers over Payments before the template link is clicked.
			lnkPayment().mouseOver();

			switch (UOBPaymentType.valueOf(hmCreateTemp.get("templateType")))
			{
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			}

			SAMCommon.acceptDisclaimer();

			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));
			
			// TempActivation "ND" sets the activation date from DateTime.todayPlus(0, 2, 0); any
			// other value, or no key, keeps the page default.
			if (hmCreateTemp.containsKey("TempActivation")){
				if (hmCreateTemp.get("TempActivation").equals("ND"))
					tfTemplateActivationDate().setText(DateTime.todayPlus(0,2,0));
			}
			
			// When the list is visible, OrigAcc must be present, since its value goes straight to
			// selectByIndex.
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
			else
				lstOrigintngAcct().selectByIndex(SELECT_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
			else
				lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_2);
					

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));
			
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
			

			if (lstdestinationCountry().isVisible())
				lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));

			if (lstdestinationCurrency().isVisible())
				lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));

			// With the box visible, the Confidential key is read without a null check.
			if (chkConfidentalBatch().isVisible())
				if (hmCreateTemp.get("Confidential").equalsIgnoreCase("Y"))
					chkConfidentalBatch().check();

			Platform.sleep(Log.giAutomationShortTO);
			UOBAchRecipient.selectExistingRecipient(hmAddRecipient);

			if (tfAmountArray().isVisible())
				tfAmountArray().setText(hmCreateTemp.get("AmountArray"));

			if (lstStatusArray().isVisible())
				lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));

			if (btnSetAll().isVisible())
				btnSetAll().click();

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();

			// Waits up to the short timeout for the panel: an error after preview is compared,
			// otherwise the template is submitted and checked once more.
			stErrorPanel().waitForVisibility(Log.giAutomationShortTO);
			
			if (stErrorPanel().isVisible()){
				Log.altVerify(hmCreateTemp.get("errorMsg"), stErrorPanel().getText(), false);
			}
			else{
				btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitTemplate().click();
				stErrorPanel().waitForVisibility(Log.giAutomationShortTO);
				
				if (stErrorPanel().isVisible()){
					Log.altVerify(hmCreateTemp.get("errorMsg"), stErrorPanel().getText(), false);
				}
			}
			Platform.sleep(Log.giAutomationShortTO);
			return true;
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in Create Template", e);
			return false;
		}
	}

	/* Create Template  - With Recipient Validation */
	public static boolean validateCreateAchTemplateRecipient(Map<String, String> hmCreateTemp, Map<String, String> hmCreateRecipient)
	{
		// Like validateCreateAchTemplate but without the browser refresh or the Confidential step,
		// and it ends by passing hmCreateRecipient to validateNewRecipient instead of submitting.
		try{
			lnkPayment().mouseOver();

			switch (UOBPaymentType.valueOf(hmCreateTemp.get("templateType")))
			{
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			}

			SAMCommon.acceptDisclaimer();

			tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));

			if (hmCreateTemp.containsKey("TempActivation")){
				if (hmCreateTemp.get("TempActivation").equals("ND"))
					tfTemplateActivationDate().setText(DateTime.todayPlus(0,2,0));
			}
			
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
			else
				lstOrigintngAcct().selectByIndex(SELECT_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
			else
				lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_2);
			
			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));

			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));		

			if (lstdestinationCountry().isVisible())
				lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));

			if (lstdestinationCurrency().isVisible())
				lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));
			
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchRecipient.validateNewRecipient(hmCreateRecipient);
			
			return true;
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in validateCreateAchTemplateRecipient", e);
			return false;
		}
	}	
	
	
	
	/* Create Repetitive Payments */
	public static void validateCreateRepetativePayment(String sTemplateType, Map<String, String> hmCreateRepPay)
	{
		// If an error panel is already showing, its text is compared with errorMsg, the open form
		// gets values from Randomize.genDateBasedRandVal(6) and is submitted; the method then
		// creates a payment from the template either way.
		try	{
			if (stErrorPanel().waitForVisibility(Log.giAutomationShortTO))
			{
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);

				tfCompDescData().setText(Randomize.genDateBasedRandVal(6));
				tfCompEntDesc().setText(Randomize.genDateBasedRandVal(6));
				
				btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnPreviewPaymnt().click();

				Platform.sleep(Log.giAutomationPause2TO);
				if (btnSubmitPaymnt().waitForVisibility(Log.giAutomationNormalTO)){
					ACH_Basic_Common.enterPassword();
					btnSubmitPaymnt().click();
					Platform.sleep(Log.giAutomationPause2TO);

					Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
				}
			}

			// Search the template, open row 0's action menu and its third entry, and wait for the
			// effective date field as the sign the payment form is ready.
			searchTemplate(hmCreateRepPay);
			btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			btnSelectAction().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			lnkTemplateCreatePayment().click();

			tfEffectivDate().waitForVisibility(Log.giAutomationLongTO);

			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK")){
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly))
					rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					lstFrequency().select(hmCreateRepPay.get("Frequency"));

					//Indefinite or Finite Payments
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						rbIndefinitePayments().click();
				}
			}

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();

			// After preview, a panel means the expected failure is compared; without one the
			// payment is submitted and the success substring checked.
			if (stErrorPanel().waitForVisibility(Log.giAutomationShortTO))
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);
			else
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				Browser.validateTextExists(sSucessfulMessage, Log.giAutomationLongTO);
			}
		}
		catch (Exception e){
			Log.errorHandler("Error occurred in createRepetativePayment", e);
		}
	}

	// Creates a payment from the first template found; Date "Default", ignoring case and
	// surrounding spaces, keeps the page's effective date, and any other value is typed as is.
	public static void validateCreateRepetativePaymentRecipient(String sTemplateType, Map<String, String> hmCreateRepPay, Map<String, String> hmCreateRepcipient)
	{
		try	{
			searchTemplate(hmCreateRepPay);
			btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			btnSelectAction().click();
			lnkTemplateCreatePayment().click();

			tfEffectivDate().waitForVisibility(Log.giAutomationLongTO);

			if (!hmCreateRepPay.get("Date").trim().equalsIgnoreCase("Default"))
				tfEffectivDate().setText(hmCreateRepPay.get("Date"));

			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK"))
			{
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly))
					rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					lstFrequency().select(hmCreateRepPay.get("Frequency"));

					//Indefinite or Finite Payments
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						rbIndefinitePayments().click();
				}
			}

			Platform.sleep(Log.giAutomationPause2TO);
			
			btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationShortTO);

			// A visible panel means the expected error is compared; otherwise the payment is
			// submitted and the flow waits for the Payment Center link before checking the success
			// text.
			if (stErrorPanel().isVisible())
			{
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);
			}
			else
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists(sSucessfulMessage, Log.giAutomationMedTO);
			}
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in validateCreateRepetativePaymentRecipient", e);
		}
	}
	
	// Remove Addenda from Payments
	public static void removeAddenda(Map<String, String> hmCCDPayment, Map<String, String> hmAddRecipient) 
	{
		// Creates a recipient, adds one free-form addenda and checks its text on the main page;
		// the addenda type is picked only if its list is visible, and the free-form field is
		// awaited either way.
		try {

			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);

			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			
			//Add Addenda
			btnAddAddenda().click();
			OBCommon.switchToframe();
			
			if(lstAddendaType().isVisible()){
				lstAddendaType().selectByIndex(SELECT1_INDEX_1);
				lnkSelectAddenda().click();
			}

			Platform.sleep(Log.giAutomationPause2TO);

			tfFreeFormAddenda().waitForVisibility(Log.giAutomationMedTO);
			tfFreeFormAddenda().setText(hmCCDPayment.get("Addenda"));

			lnkAddendaSaveLink().click();

			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
			
			SeleniumCore.driver.getPageSource();
			Browser.validateTextExists(hmCCDPayment.get("Addenda"), Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred Removing Addenda from CCD Payment");
		}

	}  
	
	// Verify Bank ID Type Field.
	public static void verifyBankIdTypeNotPresent(Map<String, String> hmSelectBankIdType)
	{
		// Switches the recipient to foreign bank entry and logs an error for each option in the
		// foreign Bank ID Type list that equals BankID exactly; no match means nothing is logged.
		try 
		{
			rbEnterForeignBankInfo().waitForVisibility(Log.giAutomationLongTO);
			rbEnterForeignBankInfo().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			List<String> droppDownValues = lstForeignBankIDType().getListValues();

			Iterator<String> it = droppDownValues.iterator();
			while (it.hasNext()) {
				if (it.next().equals(hmSelectBankIdType.get("BankID"))) {
					Log.errorHandler(hmSelectBankIdType.get("BankID") + " is present in Bank ID Type drop down box.");
				}
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in verifying  Bank Id Type form Full Bank List");
		}
	}

	// Adds a preferred bank with the given bank id code and verifies the validation message
	public static void verifyErrMsgForInvalidBankCode(Map<String, String> hmSelectBankIdType)
	{
		// Has no try block, so any exception reaches the caller. Goes Tools, Standard Banks, Add
		// Preferred Bank, checks the first expected text on the empty form, fills the bank details
		// and continues, then checks the second expected text.
		InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.lnkTools().mouseOver();
		InboxMessageApplib.lnkTools().click();
		InboxMessageApplib.lnkStandardBanks().click();
		
		InboxMessageApplib.btnAddPrefferedBank().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.btnAddPrefferedBank().click();
		
		// Keys here contain spaces, such as "Validation Text 1" and "Bank id code", and the data
		// must spell them that way.
		Browser.validateTextExists(hmSelectBankIdType.get("Validation Text 1"), Log.giAutomationNormalTO);
		InboxMessageApplib.tfBankName().setText(hmSelectBankIdType.get("Bank Name"));
		
		InboxMessageApplib.lstBankId().selectByLabel(hmSelectBankIdType.get("BankID"));
		InboxMessageApplib.tfBankId().setText(hmSelectBankIdType.get("Bank id code"));
		InboxMessageApplib.lstCountry().selectByLabel(hmSelectBankIdType.get("Country"));
		InboxMessageApplib.tfcity().setText(hmSelectBankIdType.get("City"));
		
		if(InboxMessageApplib.lstState().waitForVisibility(Log.giAutomationShortTO))
		{
			InboxMessageApplib.lstState().selectByLabel(hmSelectBankIdType.get("State"));
		}
		
		InboxMessageApplib.btnContinue().click();
		
		Browser.validateTextExists(hmSelectBankIdType.get("Validation Text"), Log.giAutomationLongTO);
	}

	// Create ACH Payment
	public static void previewOrSubmitACHPayment(boolean bSubmit, String sPassword)
	{
		// Clicks preview, fills sPassword if the password field appears within the short timeout,
		// and submits and checks the success substring only when bSubmit is true; with false the
		// browser is left on the preview page.
		try
		{
			// Preview ACH Payment
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)){
				OBCommon.tfPassword1().setText(sPassword);
			}

			// Submit ACH Payment
			if (bSubmit)
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				Browser.validateTextExists(sSucessfulMessage,Log.giAutomationLongTO);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in previewOrSubmitACHPayment");
		}
	}
	

	// Same as the two-argument version without the password prompt and without the success check.
	public static void previewOrSubmitACHPayment(boolean bSubmit) {
		try {
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();		
			if(bSubmit){
				
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in previewOrSubmitACHPayment");
		}

	}

	// Reaches the TEL template form through lnkPayments, the span-based menu link; the disclaimer
	// button is clicked only if it exists within the short timeout.
	public static void navigateToTELTemplate() {
		try {
			
			lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			lnkPayments().mouseOver();
			lnkPayments().click();

			lnkCreateTELTemplate().waitForVisibility(Log.giAutomationNormalTO);
			lnkCreateTELTemplate().click();
			if(OBCommon.btnDisclaimerAccept().exists(Log.giAutomationShortTO)) {
				OBCommon.btnDisclaimerAccept().click();
			}

			} catch (Exception e) {
				Log.errorHandler("Error occurred in navigateToTELTemplate ", e);
			}

	}

	// Used by searchTemplate and createPaymentFromTemplate; it accepts the disclaimer through
	// OBCommon, while navigateToTemplateCenterPage uses SAMCommon and also waits for the create
	// template button.
	public static void navigateToTemplateCenter() {
		try {
			
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkTemplateCenter().click();
			OBCommon.acceptDisclaimer();
		

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTemplateCenter ", e);
		}

	}


	// Fills the TEL template header: TempActivation is typed only when non-empty, the first
	// account and company id are chosen, and the CompyDescData value goes into the company entry
	// description field.
	public static void enterMandatoryFieldsForTELTemplate(Map<String, String> hmCreateTELTemplate) {
		try {
			
			tfActivationDate().waitForVisibility(Log.giAutomationNormalTO);
			if(hmCreateTELTemplate.get("TempActivation") !=null && !"".equals(hmCreateTELTemplate.get("TempActivation"))){
				tfActivationDate().setText(hmCreateTELTemplate.get("TempActivation"));
			}
			tfBatchTemplateName().setText(hmCreateTELTemplate.get("BatchTemplateName"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			tfCompEntDesc().waitForVisibility(Log.giAutomationNormalTO);
			tfCompEntDesc().setText(hmCreateTELTemplate.get("CompyDescData"));
			// ApproveOnSubmit must be exactly "Y", since equals is used, and the key is read
			// before visibility is checked.
			if(hmCreateTELTemplate.get("ApproveOnSubmit").equals("Y") && chkApproveOnSubmit().isVisible()){
				chkApproveOnSubmit().check();
			}
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterMandatoryFieldsForTELTemplate ", e);
		}

	}

	// Has no try block; checks the literal Successful Submit after the message container appears.
	public static void verifySccessfulSubmitUpdated() {
		lbSuccessMessageContainer().waitForVisibility(Log.giAutomationNormalTO);
		Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);

	}

	// sFilterType is a filter label such as sRecipientIdFilterOption or
	// sAccountNumberFilterOption; there is no try block, so failures reach the caller.
	public static void selectedRecipientSearchByFilter(String sFilterType, String sFilterValue) {

		lstFilter().waitForVisibility(Log.giAutomationLongTO);
		lstFilter().selectByLabel(sFilterType);
		tfSearch().setText(sFilterValue);
		btnSearchTEL().click();
		Platform.sleep(Log.giAutomationShortTO);
	}
	
	// Has no try block: splits the message panel text on single spaces and parses piece index 9,
	// the tenth word. Fewer than ten pieces throws ArrayIndexOutOfBoundsException and a non-number
	// throws NumberFormatException; two spaces in a row create an empty piece and shift the index.
	public static int getSequenceNumber(){
		
		String[] sSuccessMessage = stSequenceNumber().getText().split(" ");
		  // For a panel text whose tenth space-separated word is "4521", the result is 4521; trim
		  // only strips whitespace, so punctuation attached to that word would make parsing fail.
		  int iSequenceNumber = Integer.parseInt(sSuccessMessage[9].trim());
		  return iSequenceNumber;
	}
	
//////**********************Advanced ACH Module*************************************

	
	public static void createAchTemplate(Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient,
			Map<String, String> hmSearchRecipient) {

		// Overload that creates a CCD or PPD template from the template map, adds or creates a
		// recipient through addRecipientToACHTemplate and submits with Submit Template; other
		// templateType values stay on the Payments menu.
		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			UOBPaymentType PaymentTypeValue = UOBPaymentType.valueOf(hmCreateTemp.get("templateType"));

			switch (PaymentTypeValue) {

			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			default:
				break;
		    }
		    
			SAMCommon.acceptDisclaimer();
			
			
			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));
			if(lstOrigintngAcct().isVisible()){
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			}
			if(lstOrigintngAchCompId().isVisible()){
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			}
			if(tfCompEntDesc().isVisible()){
			tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
			}
			if(tfCompDescData().isVisible()){
			tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));		
			}
			
			// Uses click rather than check, so the box flips from whatever state it is in.
			if(chkConfidentalBatch().isVisible() && hmCreateTemp.get("Confidential").equalsIgnoreCase("Y")){
				chkConfidentalBatch().click();
			}
			// The approver count is set only when the change-approvers box is visible and still
			// unticked and NumberOfApprovers is not empty; if the box is already ticked, the list
			// is left alone.
			if(chkChangeApproversNumber().isVisible() && !hmCreateTemp.get("NumberOfApprovers").equalsIgnoreCase("") && !chkChangeApproversNumber().ischecked()){
				chkChangeApproversNumber().click();
				lstSelectApprover().selectByLabel(hmCreateTemp.get("NumberOfApprovers"));
			}	
			if(chkApproveOnSubmit().isVisible() && hmCreateTemp.get("ApproveOnSubmit").equalsIgnoreCase("Y")){
				chkApproveOnSubmit().check();
			}
			
			if(lstdestinationCountry().isVisible()){
				// Destination country and currency are chosen by index in this overload, not by
				// label.
				lstdestinationCountry().selectByIndex(hmCreateTemp.get("DestinationCountry"));
			}
			if(lstdestinationCurrency().isVisible()){
				lstdestinationCurrency().selectByIndex(hmCreateTemp.get("DestinationCurrency"));
			}
			
	
			Platform.sleep(Log.giAutomationShortTO);
			addRecipientToACHTemplate(hmSearchRecipient, hmAddRecipient,hmCreateTemp);
			Platform.sleep(Log.giAutomationShortTO);
			if(tfAmountArray().isVisible()){
			tfAmountArray().setText(hmCreateTemp.get("AmountArray"));
			}
			if(lstStatusArray().isVisible()){
				lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));
				}
			
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Waits with Log.giAutomationLogType as the timeout, then submits, and waits for the
			// Payment Center link before OBCommon.verifySuccessfulSubmit.
			btnSubmitTemplateNew().waitForVisibility(Log.giAutomationLogType);
			btnSubmitTemplateNew().click();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.verifySuccessfulSubmit();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating the template", e);
		}

	}


	// Adds a recipient to the open template form: if the existing-recipient dialog shows the
	// empty-list text, it closes that dialog and creates a recipient in a new frame; otherwise it
	// ticks the first row and closes the dialog.
	public static void addRecipientToACHTemplate(Map<String, String> hmSearchRecipient, Map<String, String> hmAddRecipient, Map<String, String> hmCreateTemplate) {

		try {
			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
			
			Platform.sleep(Log.giAutomationPause2TO);
			
			// No search is typed; the choice rests on what the dialog lists when it opens,
			// compared against the literal empty-result text.
			if (UOBAchRecipient.tblRecipientSearchResult().getText().contains("No Information to Display")) {
				UOBAchRecipient.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
				UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				UOBAchRecipient.btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get("RecipientName"));
				UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get("RecipientId"));
				UOBAchRecipient.lstAccountType().select(hmAddRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));
				// The bank comes from the full bank list; toggleFrames is called before picking
				// the bank and again after, bracketing the bank list step.
				UOBAchRecipient.btnFullBankList().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSelectBankNew().click();
				OBCommon.toggleFrames();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
				// SaveToRecipientList must be present when the master-list box is visible; with Y
				// the recipient is saved, and the payment-type box matching templateType, CCD or
				// PPD, is ticked.
				if (UOBAchRecipient.chkSaveToMasterList().isVisible() && hmAddRecipient.get("SaveToRecipientList").equalsIgnoreCase("Y")) {
					UOBAchRecipient.chkSaveToMasterList().click();
					if (UOBAchRecipient.chkCCDPaymentType().isVisible() && hmCreateTemplate.get("templateType").equalsIgnoreCase("CCD")) {
						UOBAchRecipient.chkCCDPaymentType().check();
					}
					if (UOBAchRecipient.chkPPDPaymentType().isVisible() && hmCreateTemplate.get("templateType").equalsIgnoreCase("PPD")) {
						UOBAchRecipient.chkPPDPaymentType().check();
					}
				}
				if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
					UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
				}
				UOBAchRecipient.btnPreviewRecipient().click();
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				OBCommon.switchToDefaultContent();
			} else {
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {
					UOBAchRecipient.chkSelctExisting().check();
				}
				UOBAchRecipient.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				OBCommon.switchToDefaultContent();
			}
				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in adding a recipient to the template", e);
		}

	}
	
	
	// Searches the Template Center for BatchTemplateName and, when found, creates a payment from
	// the first row's menu with the frequency and approval settings from hmCreatePayment.
	public static void createPaymentFromTemplate(Map<String, String> hmCreatePayment, Map<String, String> hmCreateTemplate) {

		try {
			
			navigateToTemplateCenter();
			tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
			tfTemplateNameSearch().setText(hmCreateTemplate.get("BatchTemplateName"));
			btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Finding no template logs an error and stops; the check relies on the literal
			// empty-result text in the table.
			if (tblTemplateCenterList().getText().contains("No Information to Display")) {
				Log.errorHandler("The Template was not found");
			} else {
				btnSelectAction().waitForVisibility(Log.giAutomationNormalTO);
				btnSelectAction().click();
				lnkTemplateCreatePayment().waitForVisibility(Log.giAutomationNormalTO);
				lnkTemplateCreatePayment().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Waiting for the one-time radio marks that the payment form has loaded; Frequency
				// is required and is read without a null check.
				rbRecurringOneTimeOnly().waitForVisibility(Log.giAutomationNormalTO);
				
				//If Frequency Is OneTimeOnly 
				if (hmCreatePayment.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
					rbRecurringOneTimeOnly().click();
				}else{
					// Else Sets The Recurring Option With The Given Frequency, Payment Option And Number Of Payments
					rbRecurringOption().click();
					lstFrequency().selectByLabel(hmCreatePayment.get("Frequency"));
					if (hmCreatePayment.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreatePayment.get("NumberOfPayments"));

					} else {
						rbIndefinitePayments().click();
					}	
				}
					
				

				//Enabling the Approve On Submit
				if (chkApproveOnSubmit().isVisible() && hmCreatePayment.get("ApproveOnSubmit").equalsIgnoreCase("Y")) {
					chkApproveOnSubmit().check();
				}
				btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnPreviewPaymnt().click();
				
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				OBCommon.verifySuccessfulSubmit();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating a payment", e);
		}
	}

	// Waits for the payment type filter list as the sign that the Payment Center loaded.
	public static void navigateToPaymentCenter() {
		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			lnkPaymentCenter().click();
			SAMCommon.acceptDisclaimer();

			Platform.sleep(Log.giAutomationShortTO);
			lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPaymentCenter()", e);
		}
	}
	
	public static void navigateToTemplateCenterPage(){
		try {
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationNormalTO);
			lnkTemplateCenter().click();
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationShortTO);
			btnCreateTemplate().waitForVisibility(Log.giAutomationNormalTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTemplateCenterPage()", e);
		}
	}
	// Runs a basic payment search on the current page from a date range and optional filters, then
	// opens the payment whose number link matches companyEntryDesc if it is shown.
	public static void searchPaymt(Map<String, String> hmSearchData) {
		try {
	
			BasicAchPayment.lstPymentType().waitForVisibility(Log.giAutomationShortTO);	
			// The range runs from DateTime.todayPlus(0, 0, 0) to DateTime.todayPlus(1, 1, 0).
			BasicAchPayment.tfFromDate().setText(DateTime.todayPlus(0, 0, 0));
			BasicAchPayment.tfToDate().setText(DateTime.todayPlus(1, 1, 0));
			// Only an empty string skips a filter; a missing key gives null, which is not equal to
			// "", so selectByLabel would receive null.
			if (!"".equals(hmSearchData.get("paymentType"))) {
				BasicAchPayment.lstPymentType().selectByLabel(hmSearchData.get("paymentType"));
			}
			if (!"".equals(hmSearchData.get("status"))) {
				BasicAchPayment.lstStatus().selectByLabel(hmSearchData.get("status"));
			}
			

			BasicAchPayment.lnkSearch().click();
			Platform.sleep(Log.giAutomationPause2TO);
			if(BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).isVisible()){
				BasicAchPayment.lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).click();
			} 
		
		} catch (Exception e) {
			Log.errorHandler("error occured in searchPayment", e);
		}

	}
	
	
	// Puts the three workflow boxes into one of three states chosen by the Workflow value:
	// Confidential, Save As Template or Approve On Submit each ends with that box ticked and the
	// other two clear. Nothing changes when the key is absent.
	public static void checkWorkflowCheckBox(Map<String, String> hmCreateAchBatchInfo) {
		
		try {
			
			// The Create Recipient button is the sign that the payment form is ready; if it never
			// shows, the method does nothing.
			if(UOBAchRecipient.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO)  && UOBAchRecipient.btnCreateRecipient().isVisible())
			{	
				//IF WorkFlow Comes From TestData And Then It Is verified
				if(hmCreateAchBatchInfo.containsKey(sWorkflow) && !hmCreateAchBatchInfo.isEmpty()){
					
				// If Work flow Is Save As Confidential Not Checked
				   if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential))
				   {
					 // Acts only when the wanted box is not yet ticked; if it already is, the
					 // other two boxes keep whatever state they hold.
					 if(!chkConfidentalBatch().ischecked())
					 {
						 //Check The chkConfidentalBatch() And Uncheck chkSaveAsTemplate() And chkApproveOnSubmit()
						 if(chkConfidentalBatch().isVisible()){
							 chkConfidentalBatch().check();
						 }
						 if(chkSaveAsTemplate().isVisible()){
							 chkSaveAsTemplate().uncheck();
						 }
						 if(chkApproveOnSubmit().isVisible()){
							 chkApproveOnSubmit().uncheck();
						 }
					
				
					 }
				   }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate)){
					// If Work flow Is Save As Template Not Checked Check chkSaveAsTemplate() Unchecked Other 
					   if(!chkSaveAsTemplate().ischecked())
						 {
						   //Uncheck The chkConfidentalBatch() And Check chkSaveAsTemplate() And Uncheck chkApproveOnSubmit()
						   if(chkConfidentalBatch().isVisible()){
							   chkConfidentalBatch().uncheck();
						   }
						   if(chkSaveAsTemplate().isVisible()){
							   chkSaveAsTemplate().check();
						   }
						   if(chkApproveOnSubmit().isVisible()){
						   chkApproveOnSubmit().uncheck();
						   }
						 }
				   }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)){
					// If Work flow Is Approve On Submit Not Checked Check chkApproveOnSubmit() Unchecked chkSaveAsTemplate()
						   if(!chkApproveOnSubmit().ischecked())
						   {
							 //Uncheck The chkConfidentalBatch() And chkSaveAsTemplate() And Check chkApproveOnSubmit()
							   if(chkConfidentalBatch().isVisible()){
								   chkConfidentalBatch().uncheck();
							   }
							   if(chkSaveAsTemplate().isVisible()){
							     chkSaveAsTemplate().uncheck();
							   }
							   if(chkApproveOnSubmit().isVisible()){
							     chkApproveOnSubmit().check();
							   }
							} 
				   }
				   else
				   {
					   // Any other Workflow value is logged as an error and no box is changed.
					   Log.errorHandler("Error Occured While Checking Workflow CheckBox ");
				   }
				}
			 }
		    }
		catch (Exception e) {
			Log.errorHandler("Error Occured In checkWorkflowCheckBox() Method", e);
			}
	}

	
	// Checks the state checkWorkflowCheckBox sets: for the chosen Workflow, the matching box must
	// be ticked and the other two clear, each visible box compared through Log.altVerify with its
	// sChk*Msg text.
	public static void validatedWorkflowCheckBox(Map<String, String> hmCreateAchBatchInfo) {
		
		try {
			
			if(ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible())
			{	
				//IF WorkFlow Comes From TestData And Then It Is verified
				if(hmCreateAchBatchInfo.containsKey(sWorkflow) && !hmCreateAchBatchInfo.get(sWorkflow).trim().equals("") && !hmCreateAchBatchInfo.isEmpty()){
					
					// If Work Flow Is Save As Confidential Checkbox Is Checked
				   if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sConfidential))
				   {
					  if(chkConfidentalBatch().isVisible()){
						  Log.altVerify(true, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					  }
					  if(chkSaveAsTemplate().isVisible()){
						  Log.altVerify(false, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					  }
					  if(chkApproveOnSubmit().isVisible()){
						  Log.altVerify(false, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					  }
				 
				 }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sSaveAsTemplate))
				   {
					   if(chkConfidentalBatch().isVisible()){
						  Log.altVerify(false, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					   }
					   if(chkSaveAsTemplate().isVisible()){
						  Log.altVerify(true, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					   }
					   if(chkApproveOnSubmit().isVisible()){
						  Log.altVerify(false, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					   }
				 }
				   else if(hmCreateAchBatchInfo.get(sWorkflow).equalsIgnoreCase(AdvanceACH_Common_Strings.sApproveOnSubmit)){
					   
					   if(chkConfidentalBatch().isVisible()){
						   Log.altVerify(false, chkConfidentalBatch().ischecked(), sChkConfidentialMsg);
					   }
					   if(chkSaveAsTemplate().isVisible()){
						   Log.altVerify(false, chkSaveAsTemplate().ischecked(), sChkSaveAsTemplateMsg);
					   }
					   if(chkApproveOnSubmit().isVisible()){
						   Log.altVerify(true, chkApproveOnSubmit().ischecked(), sChkApproveONSubmitMsg);
					   }
				 }
				   
				   else
				   {
					   	Log.errorHandler("Error While Verifying The Workflow CheckBox");
				   }
				}
			 }
		    }
		catch (Exception e) {
			Log.errorHandler("Error Occured In validatedWorkflowCheckBox() Method", e);
			}
	}
 
	
	
	
	// Types the same AmountArray value into recipient rows 0 through AmountField inclusive,
	// stopping at the first row whose field is not visible; for AmountField "2" the loop visits
	// rows 0, 1 and 2, so three rows get the amount when all are shown.
	public static void enterAmount(Map<String, String> hmCreateAchBatchInfo) {
		try {
			

			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {

				// Integer.parseInt runs on every check of the loop condition; a missing or
				// non-numeric AmountField throws, and the catch logs it.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmCreateAchBatchInfo.get(sAmountField)); iCountRow++) {
					if (BasicAchPayment.tfRecipientAmount(iCountRow).isVisible()) {
						BasicAchPayment.tfRecipientAmount(iCountRow).setText(hmCreateAchBatchInfo.get(sHmAmountArray));
						

					} else {
						
						break;

					}
					
				}
				

			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterAmount() Method", e);

		}
	}
	
	
	
	
	
	/**
	 * Method to select the Transaction Type for each recipient row
	 * @param hmTransactionInfo
	 * 
	 */
	public static void enterTransactionType(Map<String, String> hmTransactionInfo) {
		try {
			

			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {
				// Rows 0 through TransactionTypeNumber inclusive get the transaction type by
				// partial label, stopping at the first row without a visible list; "0" fills only
				// row 0.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmTransactionInfo.get(sHmTransactionTypeNumber)); iCountRow++) {
					if (lstTransactionType(iCountRow).isVisible()) {
						lstTransactionType(iCountRow).selectByPartialLabel(hmTransactionInfo.get(AdvanceACH_Common_Strings.sHmTransactionType));

					} else {
						
						break;

					}
					
				}
				
			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterTransactionType () Method ", e);

		}
	}
	
	/**
	 * Method to Enter Recipient Check Number
	 * @param hmRecipientCheckNumber
	 */
	public static void enterRecipientCheckNumber(Map<String, String> hmRecipientCheckNumber) {
		try {
			

			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {
				// Same inclusive loop for check numbers: RecipientCheckNoNumber "1" fills rows 0
				// and 1, and every row gets the same check number value.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmRecipientCheckNumber.get(sHmRecipientCheckNoNumber)); iCountRow++) {
					if (BasicAchPayment.tfRecipientChkNo(iCountRow).isVisible()) {
						
						BasicAchPayment.tfRecipientChkNo(iCountRow).setText(hmRecipientCheckNumber.get(Payments_Recipient.sHmRecipientCheckNo));

					} else {
						
						break;

					}
					
				}
				
			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterRecipientCheckNumber () Method ", e);

		}
	}
	
	

	
	
// Runs the createAchPayment flow up to clicking submit but checks no result, leaving the page for
// the caller to inspect. It has no CCD branch, so CCD takes the default and types
// RecipientAmountArray.
public static void submitAchPaymentForErrors( String sPaymentType, Map<String, String> hmCreateAch, Map<String, String> hmAddRecipient) {
		
		try {
			
		lnkPayment().waitForVisibility(Log.giAutomationLongTO);	
		lnkPayment().mouseOver();
		lnkPayment().click();
		
		lnkACHPaymentTypePaymentMenu(sPaymentType).waitForVisibility(Log.giAutomationLongTO);
		lnkACHPaymentTypePaymentMenu(sPaymentType).click();
		
		OBCommon.acceptDisclaimer();
		if(tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO)) {
		tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
		}
		
		//select from Originating Account
		lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
		
		Platform.sleep(Log.giAutomationShortTO);
		
		lstOrigintngAchCompId().selectByIndex(sSelectOption1);
		
		if(tfCompDescData().isVisible()) {
		tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
		}
	
		
			//Input Destination Country And Currency Type
			
			if(sPaymentType.equalsIgnoreCase(sIATInternational)) {
				
				lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
				lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
			}
			
			
			if (chkConfidentalBatch().isVisible() && hmCreateAch.get("Confidential").equalsIgnoreCase("Y")) {
				chkConfidentalBatch().check();
			}
			
			
		UOBAchRecipient.addRecipientAch(hmAddRecipient);
					
		tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			
		Platform.sleep(Log.giAutomationShortTO);
			

		// As in createAchPayment, the map's paymentType replaces the argument when they differ,
		// and a missing paymentType makes valueOf throw.
		if(!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType"))){
		sPaymentType = hmCreateAch.get("paymentType");
		}	
		
			switch (UOBPaymentType.valueOf(sPaymentType)) {
			
			case PPD:
				
				tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
	
	
		break;
		case RCK:
			
			
			tfAmountArray().setText(hmCreateAch.get("AmountArray"));
			tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
	
	
		break;
		case CTX:
			
			// The following are the steps for the remittance addendas
			addRemittance(hmCreateAch);
				
		break;
		case ChildSupport:
		
			// The following steps are for the child support addenda:
					btnAddAddenda().click();
			rbAddendaAccountInfo().click();
	
			rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
	
			lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
			tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
			tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
			lstAddendaAppIdentifier().select(hmCreateAch.get("AppIdentifier"));
			tfAddendaCaseIdentifier().setText(hmCreateAch.get("CaseIdentifier"));
			tfAddendaPayDate().setText(hmCreateAch.get("PayDate"));
			tfAddendaChildSupportAmt().setText(hmCreateAch.get("ChildSupportAmt"));
			tfAddendaParentSSN().setText(hmCreateAch.get("ParentSSN"));
	
			lnkAddendaSaveLink().click();
	
		break;
		case Tax:
		// The following steps are for the tax addenda:
					btnAddAddenda().click();
			lstAddendaType().waitForVisibility(Log.giAutomationLogType);
			lstAddendaType().select(hmCreateAch.get("AddendaType"));
	
			lnkSelectAddenda().click();
	
			rbAddendaAccountInfo().click();
			lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
			tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
			tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
			tfAddendaDateField().setText(hmCreateAch.get("DateField"));
			tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
			tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
	
			lnkAddendaTaxSaveBtnLink().click();
	
		break;
		case IATDomestic:// Select the bank from the full bank list frame
	
			lnkFullBankList().click();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			OBCommon.switchToframe();
	
			lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
	
			lstBankIdType().selectByIndex(SELECT1_INDEX_1);
	
			btnSearchFullBankList().click();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
			lnkSelectFullBankList().click();
	
			Platform.sleep(Log.giAutomationPause2TO);
	
			OBCommon.switchToDefaultContent();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
	
			lstTransactionType().selectByIndex(SELECT1_INDEX_1);
		break;
		case IATInternational:
			lstTransactionType().select(hmCreateAch.get("TransactionType"));
		break;
		default:
		// Types without their own branch, CCD included, enter RecipientAmountArray rather than
		// AmountArray.
		tfAmountArray().setText(hmCreateAch.get("RecipientAmountArray"));
		}
			
			if(!sPaymentType.equalsIgnoreCase("RCK")){
			
				if(hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
					
					rbRecurringOneTimeOnly().click();
					
				} else {
					//Recurring Click
					
					rbRecurringOption().click();
					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().selectItem(hmCreateAch.get("Frequency")); 
					
					if(hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
						
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
						
					} else {
						
						rbIndefinitePayments().click();
					}
					
				}
				
			}
		Platform.sleep(Log.giAutomationShortTO);
			
			// Overwrites EffectiveDate in the caller's map with the next business day and then
			// types it; the map must be mutable, since put on an unmodifiable map throws
			// UnsupportedOperationException, and the caller sees the new value afterwards.
			String sdate = DateTime.getNextBusinessDay();
			System.out.println(sdate);
			hmCreateAch.put("EffectiveDate", sdate);

			// Because the value was just set, this check only skips the field if
			// getNextBusinessDay returned an empty string.
			if(!hmCreateAch.get("EffectiveDate").equalsIgnoreCase("")) {
				tfEffectivDate().setText(hmCreateAch.get("EffectiveDate"));
			}
			Platform.sleep(Log.giAutomationShortTO);
			
			if (chkApproveOnSubmit().isVisible()) {
				if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
					chkApproveOnSubmit().uncheck();
				} else {
					chkApproveOnSubmit().check();
				}
			}
			
			if (chkSaveAsTemplate().isVisible() && hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")) {
				chkSaveAsTemplate().check();
			}
			
			if(tfOrgCompanyName().isVisible()) {
				
				tfOrgCompanyName().setText(hmCreateAch.get("OrgCompName"));
			}
			
			if(tfOrgCompanyTaxId().isVisible()) {
				tfOrgCompanyTaxId().setText(hmCreateAch.get("OrgCompID"));	
			
			}
			
			if ( lstOrgCountryCode().isVisible() &&  !hmCreateAch.get("OrgCountry").trim().isEmpty()) {
				
				lstOrgCountryCode().selectByLabel(hmCreateAch.get("OrgCountry"));
			
			}
			
			if(tfOrgStreetAddress().isVisible()) {
				tfOrgStreetAddress().setText(hmCreateAch.get("OrgAddress"));
			}
			
			if(tfOrgCity().isVisible()) {
				
				tfOrgCity().setText(hmCreateAch.get("OrgCity"));
			}
			
			if (lstOrgStateCode().isVisible() && !hmCreateAch.get("OrgState").trim().isEmpty()) {
				
				lstOrgStateCode().selectByLabel(hmCreateAch.get("OrgState"));
			}
			
			if(tfOrgZipCode().isVisible()) {
				
				tfOrgZipCode().setText(hmCreateAch.get("OrgZip"));
			}
			
			if(tfAmountArray().isVisible()) {
				tfAmountArray().setText(hmCreateAch.get("RecipientAmountArray"));
			}
			
			
			//Click On Preview 
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			
			//Enter Password in Pop up
			
			if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
				
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Click On Submit 
			
			btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
			// Ends after the submit click with no success check, so any error panel is still on
			// screen for the caller.
			btnSubmitPaymnt().click();
			
				
		} catch (Exception e) {
			
			Log.errorHandler("Error occured in navigateTillPreviewAchPayment method.", e);	
		}
		
		
		
		
	}



	
}
