package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;

/**
 * Locators for the ACH payment and template pages, plus flows built on them. Every accessor builds
 * a fresh widget from its XPath on each call, so it resolves against whatever page is current.
 */
public class ACH_Common{

	/**
	 * Indexes are kept as strings because selectByIndex is called with string values. Index 1 is
	 * the default choice wherever the map gives no value.
	 */
	public static String SELECT_INDEX_1 = "1";
	
	public static String SELECT_INDEX_2 = "2";
	
	public static String sSubmit = "Submit Template";
	
	public static String sSubmitPayment = "Submit Payment";

	/**Link for "From Template" Option under Create ACH Payments
	  * 
	  * @return Link- For "From Template" Option under Create ACH Payments
	  */
	public static Link lnkCreateACHPaymentsFromTemplate()
	{
		return new Link("//h3[contains(text(),'Create ACH Payments')]/following-sibling::div[1]//a[text()='From Template']");
	}
	

	/**link "Create Template" link under Create ACH Templates
	 * 
	 * @param sPaymentType : ACH Payment Type value
	 * @return link "Create Template" for the specified ACH Payment Type
	 */
	public static Link lnkCreateACHTemplate(String sPaymentType) 
	{
		// sPaymentType is placed inside a single-quoted XPath literal, so it must not contain a
		// single quote. contains() also matches links whose text only includes it.
		return new Link("//ul[h3[contains(text(),'Create ACH Templates')]]//a[contains(text(),'" + sPaymentType + "')]");
	}
	/**link "Create Payment" link under Create ACH Payments
	 * 
	 * @param sPaymentType : ACH Payment Type value
	 * @return link "Create Payment" for the specified ACH Payment Type
	 */
	public static Link lnkCreateACHPayments(String sPaymentType) 
	{
		return new Link("//ul[h3[contains(text(),'Create ACH Payments')]]//a[contains(text(),'" + sPaymentType + "')]");
	}
	/**Link for "CTX" Option under Create ACH Payments
	 * 
	 * @return Link- For "CTX" Option of ACH Payment CTX
	 */
    public static Link lnkCreateACHPaymentsCTX()
    {
    	return new Link("//h3[contains(text(),'Create ACH Payments')]/following-sibling::div[1]//a[text()='CTX']");
    }
    
	/**link"Disclaimer" Page elements
	 * 
	 * @return link for "Disclaimer Accept"
	 */
	public static Link lnkDisclaimerAccept()
	{
		return new Link("//a[@id='disclaimerDecline_Link']");
	}
	/**Link to Log Off of the Home Page
	 * @return Link-for "LOG OFF" on Home Page
	 */
	public static Link lnkLogOff()
	{
		return new Link("//a[@id='exitCP']");
	}
	/**link for "Continue" button(Provide Auth code popup) elements
	 * 
	 * @return link for "Continue" button in Provide Auth Code popup
	 */
	public static Link lnkContinueButton()
	{
		// submitButton_Link is also used by lnkSubmitButton, lnkAddRemittanceInfo, lnkDone and
		// lnkSubmitRecipient. Which button it hits depends only on the page shown at the time.
		return new Link("//a[@id='previewButton_Link']");
	}
	/**link for "Submit" button(Provide Auth code popup)elements
	 * 
	 * @return link for "Submit" button in "Provide Auth code popup"
	 */
	public static Link lnkSubmitButton()
	{
		return new Link("//a[@id='submitButton_Link']");
	}
	/**link for "From Template" button 
	 * 
	 * @return link for "From Template" button
	 */
	public static Link lnkFromTemplate()
	{
		return new Link("//a[span[contains(text(),'From Template')]]");
	}
	/**link for "Template Center" button 
	 * 
	 * @return link for "Template Center" button
	 */
	public static Link lnkTemplateCenter()
	{
		return new Link("//a[text()='Template Center']");
	}
	/**Textfield for template Renaming
	 * @return Textfield for "Template Renaming"
	 */
	public static TextField tfTemplateName()
	{
		return new TextField("//input[@id='tmplName']");
	}
	/**drop down for payment types options under Template Center
	 * @return listbox for Payment Types.
	 */
	public static ListBox lstPaymtTypsTempCenter()
	{
		return new ListBox("//select[@id='paymentType']");
	}
	/**Advanced Search list box for payment types options under Template Center
	 * @return listbox for payment Types under Advanced search in Template Center
	 */
	public static ListBox lstTempCenterPaymentTypesAdvSearch()
	{
		return new ListBox("//select[@id='paymentTypes']");
	}
	/**drop down for payment Active(status) Under Template center
	 * @return listbox for Payment Status.
	 */
	public static ListBox lstTemplateCenterTemplateStatus()
	{
		return new ListBox("//select[@id='status']");
	}
	/**Search button under template center
	 * @return Link for "Search Button" in Template Center.
	 */
	public static Link lnkTemplateCenterSearchButton()
	{
		return new Link("//a[@id='transferCenterSearchButton_Link']");
	}
	/**Template Center "Advanced Search" Link
	 * @return link for "Advanced Search" in Template Center
	 */
	public static Link lnkTempCenterAdvancedSearch()
	{
		return new Link("//a[@id='achAdvSearchButton_Link']");
	}
	/**Deselect button for all payment type in drop down
	 * @return list box for deselecting all Payment Types.
	 */
	public static ListBox lstDeselectAllPaymentTypesOption()
	{
		// This targets the option element itself, not its select.
		return new ListBox("//option[@value='allTranType']");
	}
	/**Deselect All status from drop down
	 * @return Listbox for Disabling all Statuses.
	 */
	public static ListBox lstDeselectAllStatuses()
	{
		return new ListBox("//option[@value='allStatuses']");
	}
	/**Advanced search list box for template statuses options under Template Center
	 * @return listbox for Template Center Template Status Advanced Search.
	 */
	public static ListBox lstTempCenterTemplateStatusAdvSearch()
	{
		return new ListBox("//select[@id='statusCode']");
	}
	/**Continue button under advanced search
	 * @return link for "Continue" button in Advanced search.
	 */
	public static Link lnkTempCenterContinueAdvancedSearch()
	{
		return new Link("//a[@id='continueAdvSearch_Link']");
	}
	/**link for template name on the template queue page
	 * @param sTemplateName
	 * @return link under the template name 
	 */
	public static Link lnkACHTemplateName(String sTemplateName)
	{
		// The name must equal the link text exactly and contain no single quote.
		return new Link("//a[text()='"+sTemplateName+"']");
	}
	/**link"Create Payment" button under Template Center
	 * @return link for "Create Payment" button.
	 */
	public static Link lnkTemplateCenterCreatePaymentButton()
	{
		return new Link("//a[@id='createPaymentButton_Link']");
	}
	/**Static Text for template availability status as inactive
	 * @return Static Text "Inactive"(Template Availability)
	 */
	public static StaticText stAvailabilityInactive()
	{
		return new StaticText("//small[text()='Inactive']");
	}
	/**Static Text for"A payment cannot be initiated" Message
	 * @return Static Text "A payment cannot be initiated" 
	 */
	public static StaticText stCannotInitiatePaymentMessage()
	{
		// Message locators match on a substring, so the page text must contain this wording
		// unchanged.
		return new StaticText("//section[@id='infopanel']//li[contains(text(),'A payment cannot be initiated')]");
	}
	/**Textbox for "vendor billing account number".
	 * @return Textbox for "vendor billing account number".
	 */
	public static TextField tfVendorBillingNumber()
	{
		return new TextField("//input[@id='vendorBillingAcctId']");
	}
	/**Link for "Preview Recipient"
	 * @return link for "Preview Recipient"
	 */
	public static Link lnkPreviewRecipient()
	{
		return new Link("//a[@id='prevRcpntButton_Link']");
	}
	/**Link for "Add Remittance"
	 * @param i : 1-based index of the recipient
	 * @return link for "Add Remittance" for the given recipient
	 */
	public static Link lnkAddRemittance(int i)
	{
		// The parenthesised [i] indexes all matching links in document order, 1-based. It does not
		// index a position among siblings.
		return new Link("(//a[@id='ctxgoButton_Link'])["+i+"]");
	}
	/**Link for "Edit Remittance"
	 * @param i : 1-based row of the remittance table
	 * @return link for "Edit Remittance" in the given row
	 */
	public static Link lnkEditRemittance(int i)
	{
		return new Link("//table[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr["+i+"]/td[1]/a");
	}
	/**textbox for "Trace Number"
	 * @return textbox for Trace Number
	 */
	public static TextField tfTraceNumber()
	{
		return new TextField("//input[@id='traceNumber']");
	}
	/**Link for "Add Remittance Info"
	 * @return Link for "Add Remittance Info"
	 */
	public static Link lnkAddRemittanceInfo()
	{
		return new Link("//a[@id='submitButton_Link']");
	}
	/**DropDown For Reference Number Qualifier
	 * @return listbox for Reference Number Qualifier Dropdown
	 */
	public static ListBox lstReferenceNumberQualifier()
	{
		return new ListBox("//select[@name='RMRnumberQualifier']");
	}
	/**Textbox for Reference Number
	 * @return Textbox for entering the reference Number
	 */
	public static TextField tfReferenceNumber()
	{
		return new TextField("//input[@id='RMRrefNumber']");
	}
	/**Textbox for Invoice amount paid
	 * @return Textfield for Invoice Amount.
	 */
	public static TextField tfInvoiceAmountPaid()
	{
		return new TextField("//input[@id='RMRamountPaid_value']");
	}
	/** To Click on Done link under Remittance 
	 * @return Link for Remittance Done button.
	 */
	public static Link lnkDoneRemittance()
	{
		return new Link("//a[@id='soneButton_Link']");
	}
	
	/**Static Text for Warning(Change one or more attributes to a unique value. )
	 *@return Static Text for Warning.
	 */
	public static StaticText stChangeAccountInfoWarning()
	{
		return new StaticText("//section[@id='warningpanel']//li[contains(text(),'Change one or more attributes to a unique value.')]");
	}
	/**Static Text for error validation for Amount Field
	 * @return Static Text for Amount Validation
	 */
	public static StaticText stAmountValidationMsg()
	{
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'Check the amount and enter a value smaller than $99,999,999.99')]");
	}
	/**Static Text for Date Validation for Invalid Date 
	 * @return Static Text for Invalid Date Error Message
	 */
	public static StaticText stDateInvalidErrorMsg()
	{
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'The date entered is invalid.')]");
	}
	
	/**link for edit recipient in the given row of the recipient list
	 * @param i : 1-based row of the recipient list
	 * @return Link for "Edit Recipient"
	 */
	public static Link lnkEditRecipient(int i)
	{
		return new Link("//table[@id='recipientlist_table']/tbody/tr["+i+"]/td[1]/a");
	}
	/**link for "View Payment History"
	 * @return link for"Payment History"
	 */
	public static Link lnkViewPaymentHistory()
	{
		return new Link("//a[@id='auditHistoryButton_Link']");
	}
	
	/**first Inactive Template under the list of inactive Template
	 * @return Checkbox for first inactive template
	 */
	public static CheckBox chkFirstInactiveTempOnPage()
	{
		// preceding-sibling::td[2] counts back from the status cell, nearest first, so it is the
		// second cell to its left. The outer [1] keeps only the first inactive row in document
		// order.
		return new CheckBox("(//td[div[small[text()='Inactive']]]/preceding-sibling::td[2]/div/div/div/div/input)[1]");
	}
	/**Select the checkbox of the appropriate template name
	 * @return Checkbox for selecting appropriate template name
	 */
	public static CheckBox chkSelectChkBoxOfTmplName(String sTemplateName)
	{
		// This locator matches only a cell holding a link whose text is exactly sTemplateName.
		return new CheckBox("//td[div[div[div[a[text()='"+sTemplateName+"']]]]]/preceding-sibling::td/div/div/div/div/input");
	}
	/**Activation date
	 * @return Textfield for Activation Date
	 */
	public static TextField tfActivationDate()
	{
		return new TextField("//input[@id='activationDate']");
	}
	/**Template name for batch payment template
	 * @return Textbox for Template Name
	 */
	public static TextField tfBatchTemplateName()
	{
		return new TextField("//input[@id='batchTemplateName']");
	}
	/**Dropdown Originating Account for ACH Payments
	 * @return Listbox for Originating Account of ACH payment
	 */
	public static ListBox lstOriginatingAccount()
	{
		return new ListBox("//select[@id='origAccount']");
	}
	/**Dropdown:- Originating Company ACH Id
	 * @return Dropdown for "Originating Company  ACH Id"
	 */
	public static ListBox lstOriginatingACHCompanyID()
	{
		return new ListBox("//select[@id='achCompanyId']");
	}
	/**Textfield:- field for entering the Company Entry Description
	 * @return Textbox for "Company Entry Description"
	 */
	public static TextField tfCompanyEntryDescription()
	{
		return new TextField("//input[@id='companyEntryDesc']");
	}
	/**CheckBox:- Approve on submit
	 * @return Checkbox for checking the approval on submit for the payment.
	 */
	public static CheckBox chkApproveOnSubmit()
	{
		return new CheckBox("//input[@id='approveOnSubmit']");
	}
	/**Dropdown:- Select destination country
	 * @return listbox for Destination country
	 */
	public static ListBox lstDestinationCountry()
	{
		return new ListBox("//select[@id='destinationCountry']");
	}
	/**Dropdown:- Select Destination Currency
	 * @return Listbox for the Selection of Currency.
	 */
	public static ListBox lstDestinationCurrency()
	{
		return new ListBox("//select[@id='destinationCurrency']");
	}
	/**Textfield:- enter amount limit
	 * @return Textbox for the entering the amount field
	 */
	public static TextField tfTemplateLimit()
	{
		return new TextField("//input[@id='limitAmt_value']");
	}
	/**Dropdown(Textfield for Edit):- Company Name
	 * @return Listbox/Textfield for entering Company Name
	 */
	public static TextField tfCompanyName()
	{
		return new TextField("//select[@id='companyName']");
	}

	/** Textfield:- CompanyTaxId
	 * @return Textfield for entering Company TaxID
	 */
	public static TextField tfCompanyTaxID()
	{
		return new TextField("//input[@id='companyTaxId']");
	}
	/**Dropdown/Textfield(Editable Field):- Originator Country
	 * @return Listbox/Textfield(Editable) for entering originator country
	 */
	public static ListBox lstOriginatorCountry()
	{
		return new ListBox("//select[@id='stateCountry_countryCode']");
	}
	/**Textbox:- Originator Address(Street Address)
	 * @return Textfield for the originator address
	 */
	public static TextField tfOriginatorAddress()
	{
		return new TextField("//input[@id='streetAddress1']");
	}
	/**Textbox:- Originator city
	 * @return Textfield for originator city
	 */
	public static TextField tfOriginatorCity()
	{
		return new TextField("//input[@id='originatorCity']");
	}
	/**Dropdown:- Originator state
	 * @return Listbox for State Selection
	 */
	public static ListBox lstOriginatorState()
	{
		return new ListBox("//select[@id='stateCountry_stateCode']");
	}
	/**Textbox:- Originator State (If State is not in drop-down)
	 * @return Textbox for originator state Input
	 */
	public static TextField tfOriginatorState()
	{
		return new TextField("//input[@id='originatorStateName']");
	}
	/**Textbox:- Zip Code
	 * @return Textbox for entering the Zip Code of the ACH payment
	 */
	public static TextField tfZipCode()
	{
		return new TextField("//input[@id='zipCode']");
	}
	/**Link for "Select Existing Recipient(s)" button
	 * @return Link for "Select Existing Recipient(s)" button
	 */
	public static Link lnkSelectExisingRecipients()
	{
		return new Link("//a[@id='addRcpntBtn_Link']");
	}
	/**CheckBox:-For Selecting the first Recipient
	 * @return Checkbox for the first recipient
	 */
	public static CheckBox chkSelectFirstRecp()
	{
		// The id 0 is that of the first recipient's checkbox in the list.
		return new CheckBox("//input[@id='0']");
	}
	/**Link Done
	 *@return link to select Done
	 */
	public static Link lnkDone()
	{
		return new Link("//a[@id='submitButton_Link']");
	}
	/**Link for Creating a New Recipient
	 * @return Link to Create New Recipients
	 */
	public static Link lnkCreateNewRecipients()
	{
		return new Link("//a[@id='createRcpntBtn_Link']");
	}
	/**Recipients name for the payment
	 * @return Textbox for Recipient name
	 */
	public static TextField tfRecipientName()
	{
		return new TextField("//input[@id='recipientName']");
	}
	/**Recipient ID
	 * @return Textbox for recipient ID
	 */
	public static TextField tfRecipientID()
	{
		return new TextField("//input[@id='recipientID']");
	}
	/** Dropdown for Recipient Country
	 * @return  Recipient Country
	 */
	public static CheckBox lstRecipientCountry()
	{
		return new CheckBox("//select[@id='stateCountryField_countryCode']");
	}
	/**Textbox for  Street Address1
	 * @return Textbox for Recipient Address
	 */
	public static TextField tfRecipientAddress()
	{
		return new TextField("//input[@id='address1']");
	}
	/**Textbox for Recipient City
	 * @return Textbox for Recipient City
	 */
	public static TextField tfRecipientCity()
	{
		return new TextField("//input[@id='city']");
	}
	/** Dropdown for Recipient State
	 * @return Dropdown for Recipient State
	 */
	public static CheckBox lstRecipientState()
	{
		return new CheckBox("//select[@id='stateCountryField_stateCode']");
	}
	/**Textbox for Recipient State (If State is not in drop-down)
	 * @return Textbox for Recipient State
	 */
	public static TextField tfRecipientState()
	{
		return new TextField("//input[@id='stateName']");
	}
	/**Textbox for Recipient Zip Code
	 * @return Textbox for Recipient Zip Code
	 */
	public static TextField tfRecipientZipCode()
	{
		return new TextField("//input[@id='postalCode']");
	}
	/**Textbox for Recipient Phone Number
	 * @return Textbox for Recipient Phone Number
	 */
	public static TextField tfRecipientPhoneNumber()
	{
		return new TextField("//input[@id='phoneNumber']");
	}
	/**Textbox for Recipient Email Address
	 * @return Textbox for Recipient  email
	 */
	public static TextField tfRecipientEmailAddress()
	{
		return new TextField("//input[@id='emailAddress']");
	}
	/**  Dropdown:- Recipient Account Type
	 * @return Listbox for Account Type
	 */
	public static ListBox lstAccountType()
	{
		return new ListBox("//select[@id='accountType']");
	}
	/**textfield:- Account Number
	 * @return Textfield for entering the account number.
	 */
	public static TextField tfAccountNumber()
	{
		return new TextField("//input[@id='accountNumber']");
	}
	/** Dropdown:- Currency
	 * @return Dropdown for selection of the currency.
	 */
	public static Link lnkCurrency()
	{
		return new Link("//div[@id='accountCurrency_form_input']/select");
	}
	/**Link:- "Full Bank List" for the Recipient Primary Bank
	 * @return Link for the full Bank List
	 */
	public static Link lnkFullBankList()
	{
		return new Link("//a[@id='priBankSearchButton_Link']");
	}
	/**Link: -Select Button for the first bank
	 * @return Link for the selecting the first bank
	 */
	public static Link lnkSelectFirstBank()
	{
		// td[3]/following-sibling::td[3] lands on the sixth cell of the first bank row.
		return new Link("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[3]/following-sibling::td[3]/div/div/div/div/a");
	}
	/**Radio Button For Select A Bank From List
	 * @return Radio Button for selecting the bank
	 */
	public static Link rbSelectBankFromList()
	{
		// Both bank-choice radios share the id selectPrimaryBank; only the onchange attribute
		// tells this one from rbEnterBankInformation.
		return new Link("//input[@id='selectPrimaryBank' and @onchange='primarybankSelectionshowBankLookup()']");
	}
	/**Link for Remove Button
	 * @return Link for Remove button
	 */
	public static Link lnkRemoveBank()
	{
		return new Link("//div[@id='primarybankSelection_lookup_result']/div[1]/a");
	}
	/**Radio button for Enter Bank Information
	 * @return Radio button for enter bank information
	 */
	public static RadioButton rbEnterBankInformation()
	{
		return new RadioButton("//input[@id='selectPrimaryBank' and @onchange='primarybankSelectionshowBankEntry()']");
	}
	/**Dropdown:- Bank ID Type
	 * @return Listbox for bank id type
	 */
	public static ListBox lstBankIDType()
	{
		return new ListBox("//select[@id='bankIdType']");
	}
	/**Textfield:- Bank ID
	 * @return Textfield for bank id
	 */
	public static TextField tfBankID()
	{
		return new TextField("//input[@id='bankId']");
	}
	/** Textfield:- Bank Name
	 * @return Textfield for holding BankName.
	 */
	public static TextField tfBankName()
	{
		return new TextField("//input[@id='bankName']");
	}
	/**Dropdown:- Country(Bank)
	 * @return Listbox for bank Country
	 */
	public static ListBox lstBankCountry()
	{
		return new ListBox("//select[@id='recipientBnkcountry']");
	}
	/**Checkbox:- Save to Recipient List
	 * @return Checkbox for save to Recipient List
	 */
	public static CheckBox chkSaveToRecipientList()
	{
		return new CheckBox("//input[@id='isSaveToMasterList']");
	}
	/**Checkbox for selecting "CCD" Payment Type
	 * @return Checkbox for Selecting ACH Payment - CCD.
	 */
	public static CheckBox chkCCD()
	{
		// The numeric part of these ids fixes the order: CCD is 0, CTX is 1, IAT Domestic is 2.
		return new CheckBox("//input[@id='achPmtType_0__selected']");
	}
	/**Checkbox for selecting "CTX" Payment Type
	 * @return Checkbox for checking the CTX Payment Type.
	 */
	public static CheckBox chkCTX()
	{
		return new CheckBox("//input[@id='achPmtType_1__selected']");
	}
	/**Checkbox for selecting "IAT Domestic" Payment Type
	 * @return Checkbox for checking the IAT Domestic Payment Type.
	 */
	public static CheckBox chkIATDomestic()
	{
		return new CheckBox("//input[@id='achPmtType_2__selected']");
	}
	/**Link:-	Secondary Bank Search in Recipient Details
	 * @return Link for the secondary Bank Search Button
	 */
	public static Link lnkRecpSeconBankSearch()
	{
		return new Link("//a[@id='secBankSearchButton_Link']");
	}
	/**Textfield:-recipient Amount Field
	 * @return Textfield for entering the recipient amount
	 */
	public static TextField tfRecipientAmount()
	{
		// The _0_ suffix ties this field to the first recipient row only.
		return new TextField("//input[@id='amountArray_0_']");
	}
	/**Static Text- Routed to Secondary Account
	 * @param sAmount 
	 * @return Static Text showing the amount routed to the recipient's secondary account
	 */
	public static StaticText stAmountTransferredToRecpSecondAcc(String sAmount)
	{
		// Both contains() tests must hold for the same small element, and sAmount must appear
		// exactly as the page prints it. tr has no index, so any recipient row can match.
		return new StaticText("//table[@id='recipientlist_table']/tbody/tr/td[4]/small[contains(text(),'"+sAmount+"') and contains(text(),'Routed to secondary account')]");
	}
	/**Link:- Save and Continue
	 * @return Link to Save and Continue to Next section 
	 */
	public static Link lnkSaveAndContinue()
	{
		return new Link("//a[@id='saveAndCntButton_Link']");
	}
	/** Textfield to enter Signature
	 * @return Text field for ACH Signature
	 */
	public static TextField tfSignature()
	{
		return new TextField("//input[@id='signature']");
	}
	/** link for "Submit" button of the recipient
	 * @return link for "Submit" button
	 */
	public static Link lnkSubmitRecipient()
	{
		return new Link("//a[@id='submitButton_Link']");
	}
	/**Static Text for  "Template Name is required" Validation Message
	 * @return Static Text for template Name validation
	 */
	public static StaticText stTemplateNameValidationMsg()
	{
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'Template Name is required.')]");
	}
	/**Static Text for  unique Template name Validation Message
	 * @return Static Text for Unique template Name Validation
	 */
	public static StaticText stUniqueTempNameValidationMsg()
	{
		return new StaticText("//section[@id='errorpanel']//li[contains(text(),'A Template with this name already exists. Please choose another name.')]");
	}
	/** Link under Manage
	 * @return Link with the given text under Manage
	 */
	public static Link lnkManage(String sManageItem)
	{
		return new Link("//ul[h3[contains(text(),'Manage')]]//a[text()='"+sManageItem+"']");
	}
	
	/**Textbox -IAT State name
	 * @return State Name for IAT payment
	 */
	  public static TextField tfIATStateName()
	    {
	    	return new TextField("//input[@id='iatStateName']");
	    }
	
	
	//Public methods
	/**To check the disclaimer Links is available on the login Page
	 * 
	 */
	public static void checkDisclaimer(){
		// Clicks Accept only if it appears within the normal timeout, otherwise does nothing. The
		// pause after the click lets the next page load.
		if(OBCommon.btnDisclaimerAccept().waitForVisibility(Log.giAutomationNormalTO))
		{
			OBCommon.btnDisclaimerAccept().click();
			Platform.sleep(Log.giAutomationWaitTO);	
		}	
	}
	/**continue and submit button on the review payment page
	 * 
	 */
	public static void continueAndSubmit()
	{
		// Submit is awaited only after Continue is clicked, because it shows on the page Continue
		// leads to.
		lnkContinueButton().waitForVisibility(Log.giAutomationLongTO);
		lnkContinueButton().click();
		lnkSubmitButton().waitForVisibility(Log.giAutomationLongTO);
		lnkSubmitButton().click();
	}
	/**Create ACH Template
	 * @param sPaymentType
	 * @param hmTemplate
	 * @param hmAddRecipient
	 * @return : true/false
	 */
	

    public static boolean createACHTemplate(String sPaymentType, Map<String , String> hmTemplate, Map<String , String> hmAddRecipient ) 
    {
    	// Fills the template form and submits it. Every field block is guarded by isVisible (or
    	// isDisabled), so one flow serves template types whose forms differ. Returns true once
    	// Submit Template is clicked without an exception; nothing after the click is checked.
    	try
    	{
    		// The Payments menu is hovered and given time to open before any template link inside
    		// it is clicked.
    		SEPA_Common.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
    		SEPA_Common.lnkPayments().mouseOver();
    		Platform.sleep(Log.giAutomationShortTO);
            // valueOf needs templateType to match an enum constant name exactly, case included. A
            // missing key or an unknown name throws, which the catch below turns into a false
            // return.
            switch (UOBPaymentType.valueOf(hmTemplate.get("templateType"))) 
    		{
    			// Only CTX and IATInternational use sPaymentType, clicking the menu link whose
    			// text contains it. Every other type passes the raw templateType string to
    			// Browser.click.
    			case CTX: 
    				lnkCreateACHTemplate(sPaymentType).click(); 
    				break;
    			case IATInternational: 
    			lnkCreateACHTemplate(sPaymentType).click();				
    			break;
    			default: 
    				Browser.click(hmTemplate.get("templateType"));
    				break;
    		}
    		
    		tfBatchTemplateName().waitForVisibility(Log.giAutomationMedTO);
        	if (tfBatchTemplateName().isVisible())
    		{
    			// Any BatchTemplateName the caller passed is overwritten. The generated value is
    			// written back into hmTemplate so the caller can read the name it was saved under.
    			hmTemplate.put("BatchTemplateName", Randomize.genDateBasedRandVal());
    			tfBatchTemplateName().setText(hmTemplate.get("BatchTemplateName"));
    		}
        	if (lstOriginatingAccount().isVisible())
    		{
    			// OriginatingAccount and OriginatingACHCompanyID hold an index, passed as a
    			// string. DestinationCountry and DestinationCurrency below hold item text, since
    			// they go through selectItem.
    			if (hmTemplate.containsKey("OriginatingAccount"))
    				lstOriginatingAccount().selectByIndex(hmTemplate.get("OriginatingAccount"));
    			else
    				lstOriginatingAccount().selectByIndex(SELECT_INDEX_1);	
    		}
        	if (lstOriginatingACHCompanyID().isVisible())
    		{
        		if (hmTemplate.containsKey("OriginatingACHCompanyID"))
        			lstOriginatingACHCompanyID().selectByIndex(hmTemplate.get("OriginatingACHCompanyID"));
    			else
    				lstOriginatingACHCompanyID().selectByIndex(SELECT_INDEX_1);
    		}
        	 if (tfCompanyEntryDescription().isVisible())
        	 {
        		 if (hmTemplate.containsKey("CompanyEntryDescription"))
        			 tfCompanyEntryDescription().setText(hmTemplate.get("CompanyEntryDescription"));
        		 else
        		 {
        			 // The description is generated and stored in hmTemplate only when the caller
        			 // gave none and the field is shown.
        			 hmTemplate.put("CompanyEntryDescription", Randomize.genDateBasedRandVal());
        			 tfCompanyEntryDescription().setText(hmTemplate.get("CompanyEntryDescription"));
        		 }
        	 }
        	  if (lstDestinationCountry().isVisible())
      		{
      			if (hmTemplate.containsKey("DestinationCountry"))
      				lstDestinationCountry().selectItem(hmTemplate.get("DestinationCountry"));
      			else
      				lstDestinationCountry().selectByIndex(SELECT_INDEX_1);
      		}
          	  if (lstDestinationCurrency().isVisible())
        		{
        			if (hmTemplate.containsKey("DestinationCurrency"))
        				lstDestinationCurrency().selectItem(hmTemplate.get("DestinationCurrency"));
        			else
        				lstDestinationCurrency().selectByIndex(SELECT_INDEX_1);
        		}
        	  
             // This click toggles the box, so a box that is already checked ends up unchecked.
             if (chkApproveOnSubmit().isVisible())
         	 {
        		 chkApproveOnSubmit().click();
         	 }
             // Company and originator fields are written only when empty, so values the page
             // already shows are kept. Each map key read here is expected whenever its field is
             // empty.
             if (tfCompanyName().isVisible())
         	{
         		if ("".equals(tfCompanyName().getValue()))
         			tfCompanyName().setText(UOBSetup.gsUOBCorpId);
         	}  
         	if (tfCompanyTaxID().isVisible())
         	{
         		if ("".equals(tfCompanyTaxID().getValue()))
         			tfCompanyTaxID().setText(hmTemplate.get("CompanyTaxID"));
         	}
         	if(lstOriginatorCountry().isVisible())
         	{
           	  if("".equals(lstOriginatorCountry().getValue()))
           		lstOriginatorCountry().selectItem(hmTemplate.get("OriginatorCountry"));
         	}
           	
           	if(tfOriginatorAddress().isVisible())
           	{
           		if("".equals(tfOriginatorAddress().getValue()))
           		tfOriginatorAddress().setText(hmTemplate.get("OriginatorAddress"));
           	}
           	if(tfOriginatorCity().isVisible())
           	{
           		if("".equals(tfOriginatorCity().getValue()))
           		tfOriginatorCity().setText(hmTemplate.get("OriginatorCity"));
           	}			
           
           if(lstOriginatorState().isVisible())
           {
         	  if("".equals(lstOriginatorState().getValue()))
           		lstOriginatorState().selectItem(hmTemplate.get("OriginatorState")); 
           }
          
           // This is gated on being enabled rather than visible. The same OriginatorState value is
           // used for both the state list and this free-text state field.
           if(!tfOriginatorState().isDisabled())
           {
         	 if("".equals(tfOriginatorState().getValue()))
          		tfOriginatorState().setText(hmTemplate.get("OriginatorState"));
         	 
           }
           
          
           
          if(tfZipCode().isVisible())
          {
          	if("".equals(tfZipCode().getValue()))
          		tfZipCode().setText(hmTemplate.get("OriginatorPostalCode"));
          }
           
           // This pause lets the template fields settle before the recipient step starts.
           Platform.sleep(Log.giAutomationShortTO);
           
           UOBAchRecipient.addRecipientAch(hmAddRecipient);
                     
           UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationMedTO);
           
           UOBAchPayments.btnPreviewPaymnt().click();
           
           Platform.sleep(Log.giAutomationNormalTO);
           
           // An error panel after preview is compared with the expected errorMsg, but the flow
           // goes on to sign and submit either way.
           if(UOBAchPayments.stErrorPanel().isVisible())
           {
       		Log.altVerify(hmTemplate.get("errorMsg") ,UOBAchPayments.stErrorPanel().getText(),false);
           }
           
           // The signature field is filled from the corporate user's first password.
           if(tfSignature().isVisible())
           {
        	 tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
           }
           
           UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationMedTO);
           
           UOBAchPayments.btnSubmitTemplate().click();          
            
           
            // True only means no exception was thrown up to the submit click.
            return true;
            
    	}
    	catch(Exception e)
    	{
            Log.errorHandler("Error occurred in Create Template", e);
            return false;	
    	}
    }
    
    /**
     * Return number of items in listbox
     * @param listBox:- listbox 
     * @return :- number of items in listbox  
     */
    public static int listboxItemCount(ListBox listBox)
    {
    	// Counts every value getListValues returns; the list allocated here is replaced at once.
    	ArrayList<String> listBoxItems = new ArrayList<String>();
        
        listBoxItems = listBox.getListValues();  
        int iCount = listBoxItems.size();
        return iCount;
    }

	/**
	 * templateType values in the template map must use these exact constant names.
	 */
	public enum UOBPaymentType
	{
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

}
