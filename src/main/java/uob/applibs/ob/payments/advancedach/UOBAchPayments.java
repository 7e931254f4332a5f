package uob.applibs.ob.payments.advancedach;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds expected page text, table ids and locator factories. Every field is public static and not
 * final, so any code can reassign it for all users. Each factory method builds a new widget on
 * every call.
 */
public class UOBAchPayments
{


	public static String sTemplateCenter = "Template Center";
	public static String sPaymentReports				 = "Payment Reports";
	public static String sPayments						 = "Payments";
	public static String sWires							 = "Wires";
	public static String sTransfers						 = "Transfers";	
    public static String sSucessfulMessage 				 = "successfully created";
	public static String sSucessfulSubmit				 = "Successful Submit";

	public static String sRefErrorMessage				= "Reference Number Qualifier is required.";
	
	public static String sHeadingRemittance				 = "Add/Edit EPN 820 Payment Order/Remittance Advice";
	
	public static String sErrorReferenceid				 = "Reference ID Number is required.";
	/**
	 * Worked example: original 100.00, discount 5.00 and adjustment 2.00 give an expected paid
	 * amount of 97.00.
	 */
	public static String sErrorInvoiceAmount			 = "Invoice Amount Paid is invalid. It must be equal to Original Invoice Amount - Discount Amount + Adjustment Amount.";
	public static String sErrorValidDate				 = "A valid Date is required.";
	public static String sErrorAdjustmentAmt			 = "Adjustment Reason Code is required.";
	
	public static String sNO_RECIPIENT					 = "No Recipient Selected";
	/**
	 * Option indices are kept as strings. The SELECT_ and SELECT1_ fields below repeat the same
	 * digits.
	 */
	public static String sSelectOption0					 = "0";
	public static String sSelectOption1					 = "1";
	
	
	public static String SELECT1_INDEX_1				 = "1";
	public static String SELECT1_INDEX_2				 = "2";
	
	
	public static String SELECT_INDEX_2					 = "2";
	public static String SELECT_INDEX_1					 = "1";
	
	
	public static String sSelectOption2					 = "2";
	
	/**
	 * Same text as sActiveStatus and sTemplateAvailabilityActive.
	 */
	public static String sActive 						= "Active";

	public static String sIATInternational 				= "IAT International";
	public static String sIatDomestic 					= "IAT - Domestic";
	public static String sIatDom 						= "IAT Domestic";
	public static String sAddendaType 					= "RMR - Remittance Advice";
	public static String sOneTimeOnly			 		= "OneTimeOnly";
	public static String sACHDetail						 = "ACH Detail";
	
	public static String sAdvancedSearch 				= "Advanced Search";
	
	public static String sCreateTemplateHeading = "Create CTX Template (Corporate Trade Exchange)";
	public static String sCreateIATDomesticPayment = "Create IAT Domestic Payment";
	public static String sCreateCCDTemplate = "Create CCD Template";
	/**
	 * Approver counts are kept as strings, as is sItemsTen.
	 */
	public static String sZeroApprover = "0";
	public static String sOneApprover = "1";
	public static String sTwoApprover = "2";
	public static String sThreeApprover = "3";
	public static String sItemsTen = "10";
	public static String sPriorDay = 									"Prior Day";
	
	public static String sCompanyEntryDescription = 					"Company Entry Description";
	
	public static String  sPendingAddApproval = "Pending Approval";
	/**
	 * The trailing space before the closing quote keeps exactly one space between the two
	 * sentences after concatenation.
	 */
	public static String sErrorMaxEffectiveDays = 						"The date exceeds the maximum days configured. " +
			                                                            "Please select another date.";
	public static String sErrorZeroAmount = "Zero is not a valid payment amount for an active recipient";
	/**
	 * The escaped quotes make the double quotes around Hold part of the text.
	 */
	public static String sStatusArrayError = "Batch with All recipients on \"Hold\" can not be saved.";
	public static String sPageStatus = "PageStatus";
	/**
	 * The caller passes bare XPath, and this prepends the xpath= prefix. lnkPendAddApproval does
	 * the same.
	 */
	public static Link lnkTemplateName(String locator){
		return new Link("xpath=" +  locator);
	}

	/**
	 * Matches only a header currently sorted with the headerSortDown class, and only when the span
	 * text equals the name exactly. A name containing a single quote ends the XPath literal early
	 * and breaks the expression.
	 */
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
	
	
	
	public static String sHoldStatus = 									"Hold";
	public static String sActiveStatus = 								"Active";

	
	public static String sPrenoteStatus = 								"Prenote";	
	public static String sAllHoldLinkText = 							"All Hold";
	public static String sAllActiveLinkText = 							"All Active";
	public static String sAllPrenoteLinkText = 							"All Prenote";	
	/**
	 * Matches the last value in sListItems.
	 */
	public static String sMaxItemsPerPage = 							"100";
	public static String sBankListTableId = 							"StandardBankListTable_table";

	public static String sRecipientTableId = 							"recipientlist_table";
	public static String sRecipientIdFilterOption = 					"Recipient ID";
	public static String sAccountNumberFilterOption = 					"Account Number";
	
	public static String  sNoSearchResultsReturned = "No Information to Display"; 
	public static String sDiscDataColumnName = "Disc. Data";
	
	
	
	
	public static String sErrorTemplateNameRequired = 					"Template Name is required";
	/**
	 * The leading space in the second part supplies the single space after the period.
	 */
	public static String sErrorTemplateNameDuplicate = 					"A Template with this name already exists." + 
																		" Please choose another name";
	public static String sTemplateNameLabel = 							"Template Name";
	public static String sTemplateCenterTableId = 						"templateCenterList_table";	
	public static String sErrorTemplateAmountLimit = 					"Template Limit Amount should be greater than or equal " +
			                                                             "to Payment Amount(s).";
	
	/**
	 * The newline separates the two lines of a stacked header, so the value holds both lines in
	 * one string.
	 */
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
	/**
	 * Same table id as sPaymentCenterAllTbl.
	 */
	public static String sSearchResultsTableId = 						"allTable_table";
	

	public static String sPaymentCenter = 								"Payment Center";
	public static String sClassic = 									"Classic";
	public static String sPaymentsSubHeader = 							"Create International Payments";
	public static String sPaymentsSubHeaderItem = 						"SEPA Credit Transfer";
	public static String sPaymentsTemplateSubHeader = 					"Create International Templates";
	public static String sSEPACreditTransfer = 							"International SEPA Credit Transfer";
	public static String sDateErrorRepetitivePayment = 	
			 "The Effective Date is not a valid processing date for this payment type.";
	/**
	 * Uppercase MM is the month; lowercase mm would be minutes in Java date patterns. yyyy is the
	 * four-digit year.
	 */
	public static String sDateFormatMMddyyyy = 	"MM/dd/yyyy";
	public static String sSaveIncomplete = 		"Save Incomplete";
	public static String sChkConfidentialMsg = "Confidential Checkbox has same status as before";
	public static String sChkSaveAsTemplateMsg = "Save As Template Checkbox has same status as before";
	public static String sChkApproveONSubmitMsg = "Approve On Submit Checkbox  has same status as before";
	public static String sTabAll = 										"All";
	public static String sTabProcessed = 								"Processed";
	public static String sTabPending = 									"Pending";

	public static String sPaymentCenterAllTbl = 							"allTable_table";
	public static String sPaymentCenterProcessedTbl = 					"processedTable_table";
	public static String sPaymentCenterPendingTbl = 					"pendingTable_table";
	
	/**
	 * Same value as sPaymentTypeCrtdByTempCol. sStatusConfNumberColumnName likewise repeats
	 * sStatusConfNumberCol.
	 */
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
	/**
	 * A shared mutable list. Changes made through any caller are seen by every later caller.
	 * sMaxItemsPerPage is its last entry.
	 */
	public static ArrayList<String> sListItems = 											new ArrayList<>(Arrays.asList("10", "25", "50", "100"));
	/**
	 * Case matters here: batchDescription starts lowercase, unlike most of the other values below.
	 */
	public static String sHmbatchDescription = 							"batchDescription";
	public static String  sHmCompanyEntDesc = "CompanyEntDesc";
	public static String sHmDate 											  = "Date";
	public static String sHmOriginatingAccount 									  = "OriginatingAccount";
	public static String sHmOriginatingAchCompId 								  = "OriginatingAchCompId";
	public static String sHmCompanyDescData 									  = "CompanyDescData";
	public static String sHmAmountArray 										  = "AmountArray";
	public static String sHmCheckNumber 										  = "CheckNumber";
	public static String sVendorBillingNumber =						"VendorBillingNumber";
	public static String sWorkflow =									   "Workflow";
	public static String sAmountField =									   "AmountField";
	public static String sHmRecipientId								= "RecipientId";
	public static String sHmBatchTemplateName 								=	"BatchTemplateName";
	/**
	 * A different string from sHmCompanyEntDesc, both in case and in wording, so the two never
	 * name the same entry.
	 */
	public static String sHmcompanyEntryDesc 								  = "companyEntryDesc";
	public static String sHmTransactionTypeNumber    ="TransactionTypeNumber";
	public static String sHmRecipientCheckNoNumber  = "RecipientCheckNoNumber";

	public static Link lnkPayments()
	{
		return new Link("//a[span[text()='Payments']]");
	}
	
	public static Link lnkRCK()
	{
		// Both the link text and the full href must match. A change to the query string in the
		// href, including parameter order, stops the match.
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
	
	public static Image imgDelete()
	{
		// The ninth column holds the delete image. Without a row index this matches every row, and
		// the widget's lookup decides which one is used.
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
	
	public static Button btnCCDPlusSign()
	{
		// The label is matched by partial text, and preceding::img[1] is the image nearest before
		// it in document order. Any image inserted between the two changes the target.
		return new Button("//label[contains(text(),'CCD - Corporate Credit or Debit')]//preceding::img[1]");
	}
	public static Button btnCCDCreditPlusSign()
	{
		// The bracketed indices are positions in the entitlement group tree, not names. Reordering
		// the groups on the page makes this target a different group. chkCreditCCDPay uses the
		// same path without the .toggle suffix.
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
	
	public static CheckBox chkViewOnlyCCDPay(){
		// Each following:: step narrows the search to after the previous label. The final
		// preceding::input[1] takes the input closest before the Payments - View label.
		return new CheckBox("//label[contains(text(),'CCD - Corporate Credit or Debit')]//following::label[contains(text(),'Credits')]//following::label[contains(text(),'Payments - View')]//preceding::input[1]");
	}
	
	public static CheckBox chkCreditCCDPay(){
		return new CheckBox("//*[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[3]." +
				"functionalEntitlementGroupsArray[2].functionalEntitlementGroupsArray[0]']");
	}
	/**
	 * Identical to lnkTemplateName and takes the same bare XPath.
	 */
	public static Link lnkPendAddApproval(String locator){
		return new Link("xpath=" +  locator);
	}
	
	public static Button btnApprove()
	{
		return new Button("//span[contains(text(),'Approve')]");

	}
	
	public static CheckBox chkTemplate(String sName){
		// contains() is a partial match, so a template name that is a substring of another name
		// can pick that other row. preceding:: is a reverse axis, so [1] is the closest selection
		// box before the link.
		return new CheckBox("//a[contains(text(),'" + sName + "')]/preceding::input[contains(@id,'xactSelect')][1]");
	}
	
	public static Button btnCreatePayment(){
		return new Button("//a[@id='createPaymentButton_Link']");
	}

	public static Button btnCreateAPayment(){
		return new Button("//a[@id='paymentType']");
	}
	
	public static Button lnkCreateAPayment(String sPaymentType){
		// Returns a Button although the name starts with lnk. The match is partial, so "CCD"
		// matches any menu entry containing it.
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
	
	public static Link lnkPPD()
	{
		// Matches any link whose text contains PPD, wherever it sits on the page, so a template
		// link can match as well. lnkCreateACHPaymentsPPD limits the search to the Create ACH
		// Payments section.
		return new Link("//a[contains(text(),'PPD')]");
	}
	
	public static Link lnkCreateACHPaymentsPPD()
	{
		// The heading anchor separates this link from the same-named CCD or PPD links under the
		// template heading.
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
	/**
	 * Named for TEL, but the locator carries no payment type.
	 */
	public static CheckBox chkSelectTEL()
	{
		// Matches only the element whose id is 0, so it targets one row, not all rows.
		return new CheckBox("//input[@id='0']");
	}
	

	/**
	 * Returns a Link although the name starts with btn. The id ties it to the tax addenda cancel
	 * button.
	 */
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
		// Index 0 selects only the first result row.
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
	
	public static ListBox lstOrigintngAcct()
	{
		return new ListBox("//select[@id='origAccount']");
	}
	
	/**
	 * Same locator as lstOrigintngAcct, so changing one without the other makes the two diverge.
	 */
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
	
	public static CheckBox chkSelctExisting()
	{
		// The [0] is literal text inside the name value, so only the first row matches.
		return new CheckBox("name=rowSelected[0]");
		
	}
	
	public static CheckBox chkSaveAsTemplate()
	{
		return new CheckBox("id=saveAsTemplate");
		
	}
	
	public static Button btnDone(){
		// Same locator as btnAddRem. btnDeleteTemplateSubmit points at the same id but returns the
		// link, not its inner span.
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	
	public static Button btnAddRemittance(){
		return new Button("//a[@id='ctxgoButton_Link']");
	}
	
	public static TextField tfTraceNum(){
		return new TextField("//input[@id='traceNumber']");
	}
	public static Button btnOverlayCloseButton(){
		// An absolute path that depends on the overlay being the fourth div under body. Adding or
		// removing an earlier div moves it.
		return new Button("html/body/div[4]/div/a");
	}	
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
	
	public static ListBox lstStatusArray(){
		return new ListBox("id=statusArray_0_");
	}
	
	public static Label lbFirstTransactionStatus(){
		// Row 1, column 4 of the processed table, so the value depends on that table's current
		// sort order and column order.
		return new Label("//*[@id='processedTable_table']/tbody/tr[1]/td[4]/div[1]");
	}
}
