/*
 * Drives a browser through the Canada AFT template screens of an online banking web application
 * for automated tests. Static factory methods build widget objects from XPath or id locators.
 * Static workflow methods combine those widgets with helpers from OBCommon, CanadaAFTCommon,
 * CanadaAFTRecipient and the ACH payment classes to navigate to, fill, preview, submit, search and
 * verify templates. Test data arrives as string maps keyed by the constants declared here or by
 * literal keys such as "CR_DB" and "AmountType". Most workflows catch exceptions and report them
 * through Log.errorHandler rather than rethrowing, while the preview and edit checks throw when a
 * page does not open. Recipient selection runs inside a frame and switches back to the default
 * content before top-level widgets are used again.
 */
package uob.applibs.ob.payments.canada;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;

/**
 * Extends OBCommon, so inherited members such as stPageTitle, stPageError, btnSelectExisting,
 * btnDisclaimerAccept and acceptDisclaimer are called here without a class prefix.
 */
public class CanadaAFTTemplates extends OBCommon 
{

	
	public static final String sHintTemplCenterMsg = "Use this page to select template options or review existing templates.";
	public static final String sExactAmountType = "Exact";
	public static final String sDefineAmountType = "Define";
	public static final String sChangeableAmtType = "Changeable";
	/**
	 * Serves both as a data-map key and, in enterAFTTemplateInfo, as the expected AmountSubType
	 * value, which is compared ignoring case.
	 */
	public static final String sRecipientCurrency = "RecipientCurrency";
	public static final String sAccountCurrency = "AccountCurrency";
	/**
	 * These key constants name entries in the template data maps and also the entries that
	 * verifyTemplateErrors looks for in its list of expected errors.
	 */
	public static final String sTempActivationKey = "TemplateActivation";
	public static final String sTempName = "TemplateName";
	public static final String sAmountLimit = "AmountLimit";
	public static final String sPaymentAccount = "PaymentAccount";
	public static final String sOrigName = "OriginatorName";
	public static final String sOrigShortName = "OriginatorShortName";
	
	//Data Mapping constants
	public static final String sAmountType = "AmountType";
	/**
	 * AmountSubType is read only after AmountType has chosen the Changeable or Exact branch;
	 * Define ignores it.
	 */
	public static final String sAmountSubType = "AmountSubType";
	
	// Canada AFT Credit Template Page specific constants
	public static final String sTemplateCenterPageTitle = "Template Center";
	public static final String sUOBHelpWindowTitle = "Universal Online Banker Help";
	/**
	 * TEMPLATE_NAME is a literal placeholder that verifySave replaces with the real name, whereas
	 * the messages further down carry a %s placeholder instead.
	 */
	public static final String sUIIncompleteSaveCRMsg = "Canada AFT Credit Template TEMPLATE_NAME has been saved with "
			+ "a status of Incomplete.";
	public static final String sUISuccessfullSaveCRMsg = "Canada AFT Credit Template TEMPLATE_NAME has been created "
			+ "successfully with status Approved";
	public static final String sCreateCanadaTempDebitPageTitle = "Create Canada AFT Debit Template";
	public static final String sCreateCanadaTempDebitPageHint = "Use this page to create a new Canada AFT Debit "
			+ "template.";
	public static final String sCreateCanadaTempCreditPageTitle = "Create Canada AFT Credit Template";
	public static final String sCreateCanadaTempCreditPageHint = "Use this page to create a new Canada AFT Credit "
			+ "template.";
	
	public static final String sPastTemplateActivationDateErr = "Template Activation can not be before today's date.";
	public static final String sTemplateActivationDateReqErr = "Template Activation is a required field.";
	public static final String sMMDDYYYYDateFormat = "MM/dd/yyyy";
	public static final String sPastActivDate = "PastActivationDate";
	public static final String sTemplateNameReqErr = "Template Name is required.";
	public static final int iTemplateNameLength = 35;
	public static final int iTemplateLimitLength = 13;
	public static final int iOriginatorShortNameLength = 15;
	public static final int iOriginatorIDLength = 10;
	public static final String sTemplateNameUniqueErr = "The template name entered already exists. "
			+ "It must be unique.";
	
	public static final String sPreviewDebitTemplatePageTitle = "Preview Canada AFT Debit Template";
	public static final String sPreviewCreditTemplatePageTitle = "Preview Canada AFT Credit Template";
	public static final String sPreviewDebitTemplatePageHint = "Use this page to preview Canada AFT Debit template information.";
	/**
	 * These %s messages differ from the TEMPLATE_NAME style above, so verifySave's replace call
	 * leaves them unchanged.
	 */
	public static final String sDebitTempSuccessApproveMessage = "Canada AFT Debit Template %s has been created "
			+ "successfully with status Approved.";
	public static final String sCreditTempSuccessApproveMessage = "Canada AFT Credit Template %s has been created "
			+ "successfully with status Approved.";
	public static final String sDebitTemplateSuccessDeleteMessage = "Canada AFT Debit Template %s has been deleted "
			+ "successfully.";
	public static final String sCreditTemplateSuccessDeleteMessage = "Canada AFT Credit Template %s has been deleted "
			+ "successfully.";
	public static final String sTemplateSuccessDeleteMessage = "Template %s has been deleted "
			+ "successfully.";
	public static final String sDebitTemplateSuccessSubmitMessage = "Canada AFT Debit Template %s has been created "
			+ "successfully with status Pending Approval.";
	public static final String sCreditTemplateSuccessSubmitMessage = "Canada AFT Credit Template %s has been created "
			+ "successfully with status Pending Approval.";
	public static final String sDebitTemplateSuccessModifiedMessage = "Canada AFT Debit Template %s has been modified "
			+ "successfully with status Pending Approval.";
	public static final String sCreditTemplateSuccessModifiedMessage = "Canada AFT Credit Template %s has been modified "
			+ "successfully with status Pending Approval.";
	public static final String sDebitTemplateIncompleteSubmitMessage = "Canada AFT Debit Template %s has been saved "
			+ "with a status of Incomplete.";
	public static final String sCreditTemplateIncompleteSubmitMessage = "Canada AFT Credit Template %s has been saved "
			+ "with a status of Incomplete.";
	public static final String sDefaultNumberOfApprovers = "Select Number of Approvers";
	public static final String sDeleteCanadaAFTDebitPageTitle = "Delete Canada AFT Debit Template";
	public static final String sDeleteCanadaAFTCreditPageTitle = "Delete Canada AFT Credit Template";
	public static final String sDeleteCanadaAFTDebitPageHint = "Use this page to delete a Canada AFT Debit template.";
	public static final String sDeleteCanadaAFTCreditPageHint = "Use this page to delete a Canada AFT Credit template.";
	public static final String sDeleteTemplatesPageTitle = "Delete Templates";
	public static final String sDeleteTemplatesPageHint = "Use this screen to delete Templates.";
	public static final String sApprovePageTitle = "Approve Canada AFT Credit Template";

	public static final String sSelectedRecipientTableID = "bulkRecipients_table";
	public static final String sBankIDNameColumn = "Bank ID\nBank Name";
	
	public static String sBtnInvisible = "**View Template History Button not visible**";
	public static String sNoProfiles = "There are no profiles available for export.";
	public static String sTempNameEmpty = "***Template Name Text field is Empty***";
	/**
	 * Holds one fixed template name inside the message text, unlike the placeholder-based messages
	 * above.
	 */
	public static String sSaveIncompleteMsg = "Canada AFT Credit Template CTemp66 has been saved with a status of Incomplete.";
	public static String sTNameReadOnly = "Template Name text field is read-only";
	public static String sAmtLimitReadOnly = "Amount Limit text field is read-only";
	public static String sReadOnly = "is Read-Only";
	public static String sOrgNameReadOnly = "Originator Name Text box field is read-only";
	public static String sRecCurrReadOnly = "Recipient Currency List box field is read-only";
	public static String sRecCurrEditable = "Recipient Currency List box field is Editable";
	public static String sRecurringSchLabel = "Recurring Schedule";
	public static String sWk_HolSchLabel = "Weekend/Holiday Schedule";
	/**
	 * The fields from here down are written by createCanadaAFT_Template and
	 * enterOriginatorInformation with values read back from the form, so later checks can compare
	 * against what the page holds. They stay null until those methods run, and each run overwrites
	 * the previous values.
	 */
	public static String sTemptName;
	public static String sTempLimit;
	public static String sPayAcct;
	public static String sRecpCurrency;
	public static String sOriginatorName;
	public static String sOrgShortName;
	public static String sPayNum;
	
	//######################## BEGIN: Element Mapping ########################
	//############### BEGIN: Create Canada AFT Template page ###############
	public static TextField tfTemplateActivation()
	{
		// Each factory below builds a new widget from its locator string on every call, and the
		// class keeps no widget instances between calls.
		return new TextField("id=activationDate");
	}
	
	public static StaticText stTemplateName()
	{
		return new StaticText("id=templateName_form_label");
	}
	
	public static TextField tfTemplateName()
	{
		return new TextField("id=templateName");
	}
	
	public static TextField tfAmountLimit()
	{
		// Uses the same locator as tfTemplateLimit, so both methods reach the same amount field.
		return new TextField("id=maxAmount_value");
	}
	
	public static RadioButton rbDefineAmount()
	{
		return new RadioButton("id=amountType_0");
	}
	
	public static RadioButton rbChangeableAmount()
	{
		// Finds the option block whose nested label span contains the word Changeable and returns
		// the input inside it. Because contains() is used, any label holding that word qualifies.
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Changeable')]]//input");
	}
	
	public static RadioButton rbRecipientCurrency_ChangeableAmount()
	{
		// following-sibling::div[1] limits the search to the block directly after the Changeable
		// option. This keeps it apart from the Recipient Currency radio that sits under Exact.
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Changeable')]]/following-sibling::div[1]"
				+ "//div[div/label/span[contains(.,'Recipient Currency')]]//input");
	}
	
	public static RadioButton rbPaymentAccountCurrency_ChangeableAmount()
	{
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Changeable')]]/following-sibling::div[1]"
				+ "//div[div/label/span[contains(.,'Account Currency')]]//input");
	}
	
	public static RadioButton rbExactAmount()
	{
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Exact')]]//input");
	}
	
	public static RadioButton rbRecipientCurrency_ExactAmount()
	{
		// Mirrors the Changeable sub-option locator, but anchors on the Exact option block
		// instead.
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Exact')]]/following-sibling::div[1]"
				+ "//div[div/label/span[contains(.,'Recipient Currency')]]//input");
	}
	
	public static RadioButton rbPaymentAccountCurrency_ExactAmount()
	{
		return new RadioButton("//div[div/div/div/label/span[contains(.,'Exact')]]/following-sibling::div[1]"
				+ "//div[div/label/span[contains(.,'Account Currency')]]//input");
	}
	
	public static CheckBox chkApproveOnSubmit()
	{
		return new CheckBox("id=approvalChoice");
	}
	
	public static CheckBox chkConfidential()
	{
		return new CheckBox("id=confidential");
	}
	
	public static CheckBox chkChangeApprovers()
	{
		return new CheckBox("id=selectApprovers");
	}
	
	public static ListBox lstNoOfApprovers()
	{
		return new ListBox("//select[@id='numberOfApprovers']");
	}
	
	public static Button btnContinuePreview()
	{
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnSubmitTemplate()
	{
		return new Button("//a[span[text()='Submit Template']]");
	}
	
	public static Button btnEditTemplate()
	{
		return new Button("//a[span[text()='Edit Template'] and @id='editButton_Link']");
	}
	
	public static ListBox lstRecipientTransactionType(int iRecipientRowNumber)
	{
		// Callers pass 1-based row numbers, while the page ids are 0-based, so row 1 maps to
		// formLineItems_0__transactionCode.
		return new ListBox("//select[@id='formLineItems_" + (iRecipientRowNumber - 1) + "__transactionCode']");
	}
	
	public static TextField tfRecipientAccountAmount(int iRecipientRowNumber) 
	{
		// Uses the same 1-based to 0-based shift, so row 3 resolves to recipientAcctAmount2.
		return new TextField("//input[@id='recipientAcctAmount" + (iRecipientRowNumber - 1) + "']");
	}
	
	public static TextField tfPaymentAccountAmount(int iRecipientRowNumber) 
	{
		return new TextField("//input[@id='paymentAcctAmount" + (iRecipientRowNumber - 1) + "']");
	}
	
	public static Button btnCreateNewRecipient()
	{
		return new Button("id=bulkSubmitButton_Link");
	}
	
	public static ListBox lstFilter()
	{
		return new ListBox("//select[@id='searchKey']");
	}
	
	public static Link lnkHelp()
	{
		return new Link("link=Help");
	}
	
	// Search text field
	public static TextField tfSearch()
	{
		return new TextField("//input[@id='searchValue']");
	}
	
	public static Button btnSearchRecipient()
	{
		return new Button("//div[@id='searchBtn']");
	}
	
	public static Button btnSaveIncomplete()
	{
		return new Button("//a[span[text()='Save Incomplete']]");
	}
	
	public static ListBox lstTransactionType() // Select transact type
	{
		// Fixed to the first line item, the same element that lstRecipientTransactionType(1)
		// returns.
		return new ListBox("//select[@id='formLineItems_0__transactionCode']");
	}
	
	//############### END: Create Canada AFT Template page ###############
	
	/*********************** Preview Canada AFT Credit Template edit screen objects - */
	public static TextField tfTemplateLimit()
	{
		// Shares the maxAmount_value id with tfAmountLimit; createCanadaAFTTemplate fills the
		// field through this name and the other flows use tfAmountLimit.
		return new TextField("id=maxAmount_value");
	}
	
	public static TextField tfOriginatorID()
	{
		return new TextField("id=orderingId");
	}
	
	/*********************** Delete Canada AFT Credit Template screen objects - */
	public static Button btnDeleteTemplate()
	{
		return new Button("//a[span[text()='Delete Template']]");
	}
	
	public static Button btnDeleteTemplateCenter()
	{
		return new Button("//a[span[text()='Delete']]");
	}
	
	public static Button btnViewTemplateHistory()
	{
		return new Button("//a[span[text()='View Template History']]");
	}
	
	/*********************** Template center***********************/
	
	public static CheckBox chkSelectTemplate(String sTemplateName)
	{
		// Finds the table row that has a link whose text equals the name exactly and returns the
		// checkbox in that row. The name is placed between single quotes inside the XPath.
		return new CheckBox("//tr[td//a[text()='" + sTemplateName + "']]//input[@type='checkbox']");
	}
	
	public static TextField tfTransactionRef(int iRecipientNumber)
	{
		// Shifts the 1-based recipient number to the 0-based form id, so recipient 2 reads
		// formLineItems_1__beneficiaryReference.
		return new TextField("id=formLineItems_" + (iRecipientNumber - 1) + "__beneficiaryReference");
	}
	
	public static TextField tfTransacCrossRef(int iRecipientNumber)
	{
		return new TextField("id=formLineItems_" + (iRecipientNumber - 1) + "__beneficiaryCrossReference");
	}
	
	/*********************Recipient Details within the Added Recipient Table***********************/
	
	public static StaticText stSelectedRecipientBankId(int iRecipientNumber)
	{
		// Within the row holding the recipientId span for the 0-based index, picks the fourth
		// element with class smalltext. stSelectedRecipientBankName picks the fifth, so both
		// depend on that column order staying fixed.
		return new StaticText("(//tr[td//span[@id='recipientId" + (iRecipientNumber - 1) + "']]"
				+ "//div[contains(@class,'smalltext')])[4]");
	}
	
	public static StaticText stSelectedRecipientBankName(int iRecipientNumber)
	{
		return new StaticText("(//tr[td//span[@id='recipientId" + (iRecipientNumber - 1) + "']]"
				+ "//div[contains(@class,'smalltext')])[5]");
	}
	
	public static Link lnkTempName(String sTempName){
		// Matches any link whose text contains the name, so a short name can also match a longer
		// template name on the same page.
		return new Link("//a[contains(text(),'"+sTempName+"')]");
	}
	
	public static Link lnkCopyTemplate() // Edit Screen
	{
		return new Link("//a[contains(text(),'Copy Template')]");
	}
	
	public static ListBox lstPayType_AdvSearchScreen()
	{
		return new ListBox("//select[@id='paymentTypes']");
	}

	public static ListBox lstTempStatus_AdvSearchScreen()
	{
		return new ListBox("//select[@id='statusCode']");
	}
	
	public static Button btnAdvancedSearch_TemplateCenterScreen()
	{
		return new Button("//a[@id='achAdvSearchButton_Link']");
	}
	
	public static Button btnSearch_AdvancedSearchScreen()
	{
		return new Button("//a[@id='continueAdvSearch_Link']");
	}
	
	public static Link lnkRecpName(String sRecpName){
		return new Link("//a[contains(text(),'"+sRecpName+"')]");
	}
	
	public static Button btnApproveTemplate_TemplateCenterPage()
	{
		return new Button("//a[@id='tmplApproveButton_Link']");
	}
	
	public static Button btnApprove_ApproveTemplatePage()
	{
		return new Button("//a[@id='approveButton_Link']");
	}
	
	public static Button btnReject_TemplateCenterPage()
	{
		return new Button("//a[@id='tmplRejectButton_Link']");
	}
	
	public static Button btnDelTemplate(){
		// The same deleteButton_Link id is used on the edit screen, whereas
		// btnDelete_TemplateCenterScreen targets tmplDeleteButton_Link in the template list.
		return new Button("//a[@id='deleteButton_Link']");
	}
	
	public static TextField tfPasswordAuthorisation(){
		return new TextField("//input[@id='signature']");
	}
	
	public static Button btnSubmitDeleteTemplate(){
		// submitButton_Link is shared with btnContinuePreview and btnApproveTemp; which action it
		// performs depends on the page that is open.
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Link lnkViewTemplateHistory(){
		return new Link("//a[@id='historyButton_Link']");
	}
	
	public static Button btnDelete_TemplateCenterScreen(){
		return new Button("//a[@id='tmplDeleteButton_Link']");
	}
	
	public static Link lnkCreatePayment(){
		return new Link("//div[@id='achActionArr1_menu']/a[contains(text(),'Create Payment')]");
	}
	
	public static Button btnSaveInComplete(){
		return new Button("//a[@id='saveIncompleteButton_Link']");
		
	}
	
	public static TextField tfPayAcctAmount(){
		// Fixed to the first row, the same element that tfPaymentAccountAmount(1) returns.
		return new TextField("//input[@id='paymentAcctAmount0']");
	}
	
	
	public static CheckBox chkSelectRecp(){
		// Targets the checkbox whose id is 0, which is the first recipient row.
		return new CheckBox("//input[@id='0']");
	}

	public static ListBox lstTansactionType(){
		return new ListBox("//select[@id='SetAllTrnType']");
	}
	
	public static Button btnBankSelect(){
		return new Button("//a[@id='submitButton0_Link']");
	}
	
	public static StaticText stTransTypePayroll(){
		// Locates one option inside the set-all transaction type list by its option id, not by its
		// visible label.
		return new StaticText("//select[@id='SetAllTrnType']/option[@id='SetAllTrnType_200']");
	}
	
	public static Button btnRejectTemp(){
		return new Button("//a[@id='rejectButton_Link']");
	}
	
	public static Button btnApproveTemp(){
		return new Button("//a[@id='submitButton_Link']");
		
	}
	
	public static Button btnExportTemp(){
		return new Button("//a[@id='tmplExportButton_Link']");
	}
	public static Link lnkPendingApproval(){
		 return new Link("//a[@id='pendingApprovalButton_Link']");
	}
	
	public static Link lnkCanadaAFT(){
		 return new Link("//div[@id='paymentType_menu']//a[contains(text(),'Canada AFT')]");
	}
	
	public static Link lnkTemplateCenter(){
		 return new Link("//a[contains(text(),'Template Center')]");
	}
	
	public static CheckBox chkSelectTempByIndex(int iIndex){
		// Unlike the row helpers above, the index is used as given, with no shift.
		return new CheckBox("//input[@id='xactSelect"+iIndex+"']");
	}
	
	public static StaticText stBiancaFrame(){
		// createCanadaAFT_Template only checks whether this frame exists, to decide whether to
		// switch into bianca1.
		return new StaticText("//frame[@name='bianca']");
	}
	
	public static StaticText stMessagePannel(){
		return new StaticText("//section[@id='messagepanel']");	
	}
	
	public static CheckBox chkSetAllTransType(){
		return new CheckBox("//input[@id='setAllTranType']");
	}
	
	/*
	 * Method to Enter Template Parameters
	 * Validates the mandatory fields Template Name, Amount Limit and Payment Account.
	 */
	
	public static boolean enterAFTTemplateInfo(Map<String, String> hmEntryTemplateDetails) throws Exception
	{
		// bProceed starts true, and each missing required value or absent field sets it to false.
		// The method still keeps filling the remaining fields, so one call logs every problem it
		// finds.
		try
		{
			boolean bProceed = true;
			
			// Waiting for Save Incomplete first holds the method until the create form has
			// rendered. The result of the wait is not checked.
			btnSaveIncomplete().waitForVisibility(Log.giAutomationLongTO);
			// Template Activation is optional: a null or empty value leaves whatever date the
			// field already shows.
			if (hmEntryTemplateDetails.get(sTempActivationKey) != null && !hmEntryTemplateDetails.get(sTempActivationKey)
					.isEmpty() && tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO))
			{
				tfTemplateActivation().setText(hmEntryTemplateDetails.get(sTempActivationKey));
			}
			// Template Name is required; a null or empty value logs an error and fails the call,
			// even though the other fields are still filled.
			if (hmEntryTemplateDetails.get(sTempName) != null && !hmEntryTemplateDetails.get(sTempName).isEmpty()){
				
				if (tfTemplateName().waitForVisibility(Log.giAutomationLongTO)){
				tfTemplateName().setText(hmEntryTemplateDetails.get(sTempName));	
				}
				else {
					Log.errorHandler("'"+sTempName+"' is not present to enter on Create Canada AFT Template Parameters screen.");
					bProceed=false;
				}
				
			}else{
				Log.errorHandler("Information for required 'Template Name' is null.");
				bProceed=false;
			}
			// Amount Limit is only checked for null here, so an empty string passes this test and
			// is typed into the field as it is.
			if (hmEntryTemplateDetails.get(sAmountLimit) != null){
				if (tfAmountLimit().waitForVisibility(Log.giAutomationLongTO)){
					tfAmountLimit().setText(hmEntryTemplateDetails.get(sAmountLimit));
				}else{
				Log.errorHandler("'"+sAmountLimit+"' is not present to enter on Create Canada AFT Template Parameters screen.");
				bProceed=false;
				}
				
			}else{
				Log.errorHandler("Information for required 'Amount Limit' is null.");
				bProceed=false;
			}if (hmEntryTemplateDetails.get(sPaymentAccount) != null && !hmEntryTemplateDetails.get(sPaymentAccount)
					.isEmpty()){
				// The map value is a list index passed as a string, not a label; for example, "2"
				// selects by position.
				if(CanadaAFTCommon.lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO)){
				CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmEntryTemplateDetails.get(sPaymentAccount));
				}else{
					Log.errorHandler("'Payment Account' list box is not present on page.");
					bProceed=false;
				}
			}else{
				Log.errorHandler("Information for required 'Payment Account' is null.");
				bProceed=false;
			}if (hmEntryTemplateDetails.get(sRecipientCurrency) != null && !hmEntryTemplateDetails.get(sRecipientCurrency)
					.isEmpty()){
				if(CanadaAFTCommon.lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO)){
				CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmEntryTemplateDetails.get(sRecipientCurrency));
				}
				else{
					Log.errorHandler("'Recipient Currency' list box is not present on page.");
					bProceed=false;
				}
			}if (hmEntryTemplateDetails.get(sAmountType) != null && !hmEntryTemplateDetails.get(sAmountType)
					.isEmpty()){
				// The amount type is matched with contains, tested in the order Changeable, Exact,
				// Define. A value holding none of these words selects no radio and does not fail
				// the call.
				if (hmEntryTemplateDetails.get(sAmountType).contains(sChangeableAmtType)){
					if(rbChangeableAmount().waitForVisibility(Log.giAutomationLongTO)){
						rbChangeableAmount().click();
						// Waits for the sub-option radio so the sub-type choice below can find it;
						// the result of this wait is ignored.
						rbRecipientCurrency_ChangeableAmount().waitForVisibility(Log.giAutomationLongTO);
						// The sub-type is optional. When given, it must equal RecipientCurrency or
						// AccountCurrency ignoring case; for example, "accountcurrency" selects
						// the payment account currency radio. Any other text fails the call.
						if (hmEntryTemplateDetails.get(sAmountSubType) != null && !hmEntryTemplateDetails.get(sAmountSubType)
								.isEmpty()){
							if (hmEntryTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency)){
								// If the chosen sub-type radio does not appear within the short
								// timeout, the click is skipped and bProceed stays as it was.
								if (rbRecipientCurrency_ChangeableAmount().waitForVisibility(Log.giAutomationShortTO)){
									rbRecipientCurrency_ChangeableAmount().click();
								}
							} else if(hmEntryTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sAccountCurrency)
									){
								if (rbPaymentAccountCurrency_ChangeableAmount().waitForVisibility(Log.giAutomationShortTO)){
									rbPaymentAccountCurrency_ChangeableAmount().click();
								}
							} else {
								Log.errorHandler("Information for 'Amount Currency SubType' is not appropriate.");	
								bProceed=false;
							}
						}
					}
					else{
						Log.errorHandler("'Changeable Amount' radio button is not present on page.");
						bProceed=false;
					}
					
				}else if(hmEntryTemplateDetails.get(sAmountType).contains(sExactAmountType)){
					if(rbExactAmount().waitForVisibility(Log.giAutomationLongTO)){
						rbExactAmount().click();
						rbRecipientCurrency_ExactAmount().waitForVisibility(Log.giAutomationLongTO);
						// Reads the literal key "AmountSubType", which has the same value as
						// sAmountSubType.
						if (hmEntryTemplateDetails.get("AmountSubType") != null && 
								!hmEntryTemplateDetails.get("AmountSubType").isEmpty()){
							if (hmEntryTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sRecipientCurrency)){
								if (rbRecipientCurrency_ExactAmount().waitForVisibility(Log.giAutomationShortTO)){
									rbRecipientCurrency_ExactAmount().click();
								}
							} else if(hmEntryTemplateDetails.get(sAmountSubType).equalsIgnoreCase(sAccountCurrency)
									){
								if (rbPaymentAccountCurrency_ExactAmount().waitForVisibility(Log.giAutomationShortTO)){
									rbPaymentAccountCurrency_ExactAmount().click();
								}
							} else {
								Log.errorHandler("Information for 'Amount Currency SubType' is not appropriate.");	
								bProceed=false;
							}
						}
					} else{
						Log.errorHandler("'Exact Amount' radio button is not present on page.");
						bProceed=false;
					}
					
				}else if(hmEntryTemplateDetails.get(sAmountType).contains(sDefineAmountType)){
					if(rbDefineAmount().waitForVisibility(Log.giAutomationLongTO)){
						rbDefineAmount().click();
					}else{
						Log.errorHandler("'Define Amount' radio button is not present on page.");
						bProceed=false;
					}
				
				}
			}
			
			return bProceed;
		}catch(Exception e)
		{
			// On any exception the error is logged and the method falls through to return false,
			// the same result as a validation failure.
			Log.errorHandler("Error occurred CanadaAFTTemplates.enterAFTTemplateInfo().", e);
		}
		return false;
	}

	/**
	 * Reports whether the Select a Canada AFT Payment Type page is showing by comparing the page
	 * title exactly. If no title appears within the medium timeout, it returns false.
	 */
	public static boolean exists() throws Exception {

		if (!stPageTitle().waitForVisibility(Log.giAutomationMedTO)) {
			return false;
		} else if (stPageTitle().getText().equals("Select a Canada AFT Payment Type")) {
			return true;
		} else
			return false;
	}

	public static void open() throws Exception {
		
		// Navigates only when exists() is false, so calling this on the type selection page does
		// nothing. Each missing menu link or page logs an error without throwing, and the method
		// then returns.
		if (!exists()) {

			if (BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO)) {
				BasicAchPayment.lnkPayments().mouseOver();
				BasicAchPayment.lnkPayments().click();
				if (CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO)) {
					CanadaAFTCommon.lnkAFTTemplate().click();
					acceptDisclaimer();
					// The Continue button on the type selection page serves as proof that
					// navigation and the disclaimer step succeeded.
					if (!CanadaAFTCommon.btnContinue().waitForVisibility(Log.giAutomationLongTO)) {
						Log.errorHandler("PageSelect a Canada AFT Payment Type did NOT open. Waited "
								+ Log.giAutomationLongTO + " seconds.");
					}
				} else
					Log.errorHandler("AFT Template menu hyperlink is NOT present. Waited " + Log.giAutomationLongTO
							+ " seconds.");
			} else
				Log.errorHandler("Payments menu hyperlink is NOT present. Waited " + Log.giAutomationLongTO
						+ " seconds.");
		}
	}
	
	
	
	public static void verifyTemplateErrors(List<String> lsErrorsToVerify) throws Exception
	{
		try
		{
			// The Page Errors panel must appear first. Each specific message is then checked only
			// when its key is in the list; for example, a list of TemplateName and PaymentAccount
			// checks just those two messages. Keys outside this set are ignored.
			if (stPageError().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, Browser.textExists("Page Errors"), CanadaAFTCommon.sPageErr);
				if (lsErrorsToVerify.contains(sTempActivationKey))
				{
					Log.altVerify(true, Browser.textExists(sTemplateActivationDateReqErr), CanadaAFTCommon.sActivationDate);
				}
				if (lsErrorsToVerify.contains(sTempName))
				{
					Log.altVerify(true, Browser.textExists(sTemplateNameReqErr), CanadaAFTCommon.sTemplateName);
				}
				if (lsErrorsToVerify.contains(sPaymentAccount))
				{
					Log.altVerify(true, Browser.textExists("Payment Account is required."), CanadaAFTCommon.sPmtAccountErr);
				}
				if (lsErrorsToVerify.contains(sOrigName))
				{
					Log.altVerify(true, Browser.textExists("Originator Name is required."), CanadaAFTCommon.sOrigNameErr);
				}
				if (lsErrorsToVerify.contains(sOrigShortName))
				{
					Log.altVerify(true, Browser.textExists("Originator Short Name is required."), CanadaAFTCommon.sOrigShortNameErr);
				}
			}
			else
			{
				Log.errorHandler("'" + CanadaAFTCommon.sPageErr + "' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occured in CanadaAFTTemplates.verifyTemplateErrors(): ", e);
		}
	}
	
	/**
	 * Verify the success message after saving template
	 * @param sTemplateName
	 * @param sMessage
	 * @throws Exception
	 */
	public static void verifySave(String sTemplateName, String sMessage) throws Exception {

		// The Create Template button is taken as the sign that Template Center has loaded, and
		// only after it appears is the page title compared.
		if (Payments_TemplateCenter.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO)) {
			Log.altVerify("Template Center", stPageTitle().getText().trim(), true, " page loaded.");
			// Replaces the placeholder; for example, sUIIncompleteSaveCRMsg with name T1 becomes
			// "Canada AFT Credit Template T1 has been saved with a status of Incomplete.". A
			// message using %s passes through unchanged.
			String sUIMsg = sMessage.replace("TEMPLATE_NAME", sTemplateName);
			Payments_TemplateCenter.verifySave(sTemplateName, sUIMsg, true);
		} else {
			Log.errorHandler("Template Center page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}
	
	
	/*
	 * method to verify saved template template page after cancel in Template Parameters screen
	 * @param sTemplateName
	 */
	public static void verifyCancel(String sTemplateName) throws Exception
	{
		if (Payments_TemplateCenter.btnCreateTemplate().waitForVisibility(Log.giAutomationLongTO))
		{
			Log.altVerify("Template Center", stPageTitle().getText().trim(), true, " page loaded.");
			// Runs the Template Center search for the name with both boolean options set to false.
			Payments_TemplateCenter.searchTemplate(sTemplateName, false, false);
		}
		else
		{
			Log.errorHandler("Template Center page did not open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}
	
	
	
	/*
	 * Method to verify preview template page elements
	 * @param msAFTPreviewInfo
	 */
	
	public static void verifyPreviewTemplateInfo(Map<String, String> msAFTPreviewInfo) throws Exception
	{
		// The Submit Template button marks the preview page. Each check below is a page-wide text
		// search, so it passes when the value appears anywhere on the page, not necessarily in its
		// own field.
		if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO))
		{
			if (msAFTPreviewInfo.get(sTempActivationKey) != null && 
					!msAFTPreviewInfo.get(sTempActivationKey).isEmpty()){
				Log.altVerify(true, Browser.textExists(msAFTPreviewInfo.get(sTempActivationKey)), "Template Activation: " 
					+ msAFTPreviewInfo.get(sTempActivationKey));
			}
			if (msAFTPreviewInfo.get(sTempName) != null &&
					!msAFTPreviewInfo.get(sTempName).isEmpty()){
				Log.altVerify(true, Browser.textExists(msAFTPreviewInfo.get(sTempName)), "Template Name: " 
					+ msAFTPreviewInfo.get(sTempName));
			}
			if (msAFTPreviewInfo.get(sPaymentAccount) != null && 
					!msAFTPreviewInfo.get(sPaymentAccount).isEmpty()){
				Log.altVerify(true, Browser.textExists(msAFTPreviewInfo.get(sPaymentAccount)), "Payment Account: " 
					+ msAFTPreviewInfo.get(sPaymentAccount));
			}
			if (msAFTPreviewInfo.get(sRecipientCurrency)!= null && 
					!msAFTPreviewInfo.get(sRecipientCurrency).isEmpty()){
				Log.altVerify(true, Browser.textExists(msAFTPreviewInfo.get(sRecipientCurrency)), "Recipient Currency: " 
					+ msAFTPreviewInfo.get(sRecipientCurrency));
			}
			// This branch runs only when AmountType is set, but it then tests separate map keys
			// named Changeable, Exact and Define instead of AmountType's own value.
			if(msAFTPreviewInfo.get(sAmountType) != null && !msAFTPreviewInfo.get(sAmountType).isEmpty()){
				if (msAFTPreviewInfo.get("Changeable") != null && !msAFTPreviewInfo.get("Changeable").isEmpty()){
					// Searches the page for the word Changeable itself, not for the map value.
					Log.altVerify(true, Browser.textExists(sChangeableAmtType), "Changeable amount "
							+ "'(can be changed when payment is created)'.  Recipient Currency");
				}
				// Define is checked only when the Exact key is missing or empty, while Changeable
				// is checked independently of both.
				if (msAFTPreviewInfo.get("Exact") != null && !msAFTPreviewInfo.get("Exact").isEmpty()){
					Log.altVerify(true, Browser.textExists("Exact"), "Exact amount "
							+ "'(cannot be changed when payment is created)'.  Recipient Currency");
				} else
				{
					if (msAFTPreviewInfo.get("Define") != null && !msAFTPreviewInfo.get("Define").isEmpty()){
						Log.altVerify(true, Browser.textExists("Define"), "Define amount "
								+ "when payment is created.");
					}
				}
			}
		}else
		{
			Log.errorHandler("Page '" + sPreviewCreditTemplatePageTitle + "' > Preview"
					+ " did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}
	/*
	 * Method to Navigate to Edit screen and verify
	 * @param sTranType
	 */
	public static void navigateToEditTemplate(String sTranType) throws Exception
	{
		String sExpectedTitle = "";
		// Only the exact, case-sensitive string "Credit" selects the credit title; every other
		// value, null excepted, expects the debit heading from CanadaAFTCommon.
		if (sTranType.equals("Credit"))
		{
			sExpectedTitle = sCreateCanadaTempCreditPageTitle;
		}
		else
		{
			sExpectedTitle = CanadaAFTCommon.sDrHeading;
		}
		if (btnEditTemplate().waitForVisibility(Log.giAutomationLongTO))
		{
			btnEditTemplate().click();
			// Save Incomplete showing is the sign that the edit form loaded. If it does not show,
			// this throws, whereas a missing Edit button only logs an error.
			if (btnSaveIncomplete().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.altVerify(true, stPageTitle().getText().trim().equals(sExpectedTitle), 
						"'Create Canada AFT " + sTranType + " Template' > Administer page is opened.");
			}
			else
			{
				throw new Exception("Page '" + sExpectedTitle + "' > did NOT open. Waited "
						+ Log.giAutomationLongTO + " seconds.");
			}
		}
		else
		{
			Log.errorHandler("Button 'Edit Template' is not present on page. "
					+ "Waited " + Log.giAutomationLongTO + " seconds.");
		}
	}
	
	/*
	 * Method to enter Credit template details, add a recipient and open the preview
	 * @param msAFTTemplate
	 * @throws Exception
	 */
	
	public static void previewCRTemplate(Map<String, String> msAFTTemplate, Map<String, String> hmRecipientInfo) throws Exception 
	{
		// CR_DB feeds only the log text. The page title is always compared with the credit preview
		// title, whatever type is passed.
		String sTranType = msAFTTemplate.get("CR_DB");
	    // A false result from enterAFTTemplateInfo, including one caused by a missing field,
	    // throws with the null-data message before any recipient is added.
	    if(enterAFTTemplateInfo(msAFTTemplate)){
			CanadaAFTRecipient.addAFTRecipient(hmRecipientInfo);
			// Amount and transaction type go to recipient row 1, which matches the single
			// recipient just added.
			CanadaAFTRecipient.addRecipAmountAndTransact(hmRecipientInfo, 1);
		if (btnContinuePreview().waitForVisibility(Log.giAutomationLongTO))
		{
			btnContinuePreview().click();
			// Uses waitForExistence rather than visibility for the Submit button on this path.
			if (btnSubmitTemplate().waitForExistence(Log.giAutomationLongTO))
			{
				Log.altVerify(true, stPageTitle().getText().equals(sPreviewCreditTemplatePageTitle), 
							"'Preview Canada AFT " + sTranType + " Template' > Administer page is opened.");		
			}
			else
			{
				throw new Exception("Page '" + sPreviewCreditTemplatePageTitle + "' did NOT open. Waited " 
						+ Log.giAutomationLongTO + " seconds.");
			}
		}
		else
		{
			Log.errorHandler("Button 'Continue' is not present on page. "
					+ "Waited " + Log.giAutomationLongTO + " seconds.");
		}
	    }else
		{
			throw new Exception("Data provided is null.");
		}
	}
	
	
	/**
	 * Method to create a Canada AFT Template
	 * @param hmAFTDetails
	 */
	
	public static void createCanadaAFTTemplate(Map<String, String> hmAFTDetails, Map<String, String> hmAddRecipient){
		// Expects every key read below to be present in hmAFTDetails; a missing key makes
		// equalsIgnoreCase or equals throw a NullPointerException. The catch block logs that
		// exception and ends the flow partway through.
		try{
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			CanadaAFTCommon.lnkAFTTemplate().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTCommon.lnkAFTTemplate().click();
			// The disclaimer is clicked only if it becomes visible within the short wait, so the
			// flow works whether or not it is shown.
			btnDisclaimerAccept().waitForVisibility(Log.giAutomationShortTO);
			if(btnDisclaimerAccept().isVisible()){
				btnDisclaimerAccept().click();
			}
			CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationLongTO);
			// When ContinueTypeSelection is not Yes, the rest of the method is skipped and the
			// template form is never filled.
			if(hmAFTDetails.get("ContinueTypeSelection").equalsIgnoreCase("Yes")){
				if(hmAFTDetails.get("CR_DB").equalsIgnoreCase("Credit")){
					CanadaAFTCommon.rbCredit().click();
				}else{
				CanadaAFTCommon.rbDebit().click();
				}
				CanadaAFTCommon.btnContinue().click();
				
			tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO);
				// The literal value Default keeps the activation date that the form already shows.
				if (!hmAFTDetails.get("TemplateActivation").equalsIgnoreCase("Default")){
					tfTemplateActivation().setText(hmAFTDetails.get("TemplateActivation"));
				}
				tfTemplateName().setText(hmAFTDetails.get("TemplateName"));
				tfTemplateLimit().setText(hmAFTDetails.get("AmountLimit"));
				if(!hmAFTDetails.get("PaymentAccount").equals("")){
					// In Match mode the value is treated as a regex suffix of an option label,
					// applied through selectListValueByMatch; otherwise it is a list index.
					if(hmAFTDetails.get("PaymentAccountSelectionType").equalsIgnoreCase("Match")){
						selectListValueByMatch(CanadaAFTCommon.lstPaymentAccount(),hmAFTDetails.get("PaymentAccount"));
					}else{
						CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmAFTDetails.get("PaymentAccount"));
					}
				}
				
				if(!hmAFTDetails.get("RecipientCurrency").equals("")){
					CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmAFTDetails.get("RecipientCurrency"));
				}
				if(hmAFTDetails.get("AmountType").equalsIgnoreCase("Define")){
					rbDefineAmount().click();
				}if(hmAFTDetails.get("AmountType").equalsIgnoreCase("Changeable")){
					rbChangeableAmount().click();
				}if(hmAFTDetails.get("AmountType").equalsIgnoreCase("Exact")){
					rbExactAmount().click();
				}
				
				// Each workflow option is applied only when its checkbox is visible, so a Yes for
				// an option the page does not offer is skipped silently.
				if(hmAFTDetails.get("WorkflowApprove").equalsIgnoreCase("Yes") && chkApproveOnSubmit().isVisible()){
					chkApproveOnSubmit().check();
				}if(hmAFTDetails.get("WorkflowConfidential").equalsIgnoreCase("Yes") && chkConfidential().isVisible()){
					chkConfidential().check();
				}
				if(hmAFTDetails.get("WorkflowChange").equalsIgnoreCase("Yes") && chkChangeApprovers().isVisible()){
					chkChangeApprovers().check();
					lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
					// An empty NoOfApprovers keeps the list's default entry, which
					// sDefaultNumberOfApprovers names.
					if(!hmAFTDetails.get("NoOfApprovers").equals("")){
						lstNoOfApprovers().selectByLabel(hmAFTDetails.get("NoOfApprovers"));
					}
				}
				
				addRecipientToTemplateByID(hmAddRecipient);
				
				int iCounter=1;
				// Runs once per comma-separated recipient id; for example, "R1,R2" fills rows 1
				// and 2 with the same transaction type index and, for Changeable or Exact, the
				// same amount. An empty id string still splits to one element, so row 1 is filled
				// for the newly created recipient.
				for(iCounter =1;iCounter<=hmAddRecipient.get("RecipentIdsCommaSeparated").split(",").length;iCounter++){
					lstRecipientTransactionType(iCounter).waitForVisibility(Log.giAutomationLongTO);
					lstRecipientTransactionType(iCounter).selectByIndex(hmAFTDetails.get("TransactionType"));
					if(hmAFTDetails.get("AmountType").equalsIgnoreCase("Changeable") || hmAFTDetails.get("AmountType").equalsIgnoreCase("Exact")){
						tfRecipientAccountAmount(iCounter).setText(hmAddRecipient.get("RecipientAmount"));
					}
				}if(hmAFTDetails.get("Preview").equalsIgnoreCase("Yes")){
					btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
					btnContinuePreview().click();
				}if(hmAFTDetails.get("Submit").equalsIgnoreCase("Yes")){
					btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
					btnSubmitTemplate().click();
				}
			}
				
			
			}catch(Exception e){
				Log.errorHandler("Error occured in createCanadaAFTTemplate.",e);
		}
	}
	
	/*
	 * Method to add Recipient by ID
	 * Can accept multiple recipient ids separated by comma
	 */
	public static void addRecipientToTemplateByID(Map<String, String> hmAddRecipient){
		try{
			// An empty string creates a new recipient through CanadaAFTRecipient. A string made
			// only of commas splits to zero elements and takes the same path. Anything else opens
			// Select Existing and picks each id in turn.
			String[] recipientIds = hmAddRecipient.get("RecipentIdsCommaSeparated").split(",");
			if(recipientIds.length<=0 || hmAddRecipient.get("RecipentIdsCommaSeparated").equals("")){
				CanadaAFTRecipient.createCanadaAFTRecip(hmAddRecipient);	
			}else{
				btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
				btnSelectExisting().click();
				selectRecipientById(recipientIds);
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in adding recipient to Template",e);
		}
	}
	
	/*
	 * Method to select recipient by ID from the table
	 * Accept multiple recipient ids 
	 */
	public static void selectRecipientById(String[] recipientIds){
		try{
			// The fixed pause gives the selection dialog time to load before the driver switches
			// into its frame.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			// For each id the method filters by recipient ID, searches, toggles frames and ticks
			// the first result row, so each search must return the wanted recipient first.
			for(String sRecipientId:recipientIds){
				selectRecipientSearchByFilter(CanadaAFTCommon.sRecpID, sRecipientId) ;
				OBCommon.toggleFrames();
				UOBAchPayments.chkSelectTELByIndex(0).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.chkSelectTELByIndex(0).check();
			}
			// Done is clicked once after all ids are ticked. The driver then returns to the
			// default content so later top-level lookups find their elements.
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
		}catch(Exception e){
			Log.errorHandler("Error occurred in selectRecipientById",e);
		}
	}
	
	/*
	 * Method to search recipient using filter
	 * accepts filter type and filter value as parameters 
	 * search from all filter options are supported
	 */
	public static void selectRecipientSearchByFilter(String sFilterType, String sFilterValue){
		// sFilterType must be a visible label of the filter list, such as CanadaAFTCommon.sRecpID.
		// The short sleep after the search is the only wait for the results.
		lstFilter().selectByLabel(sFilterType);
		tfSearch().setText(sFilterValue);
		btnSearchRecipient().click();
		Platform.sleep(Log.giAutomationShortTO);
	}
	
	
	public static void searchCanadaTemplateByName(String sTemplateName){
		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);
		UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);
		UOBAchPayments.btnTemplateSearch().click();
		// Waits for a link with the name as a sign that the search returned it; the result of the
		// wait is not checked.
		UOBAchPayments.lnkTemplateNameByText(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
	}
	
	public static void searchTemplateInTable(String sTemplateName){
		try{
		boolean bFlag=true;
		// First switches the page size to OBCommon.sMaxItemsPerPage, when that list is visible and
		// not already set, so fewer pages need scanning.
		OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationShortTO);
		if(OBCommon.lstMaxItems().isVisible()){
			if(!OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationMedTO);
			}
		}
		// bFlag picks the paging direction. It is forward when only Next shows, and backward
		// whenever Previous shows, because the Previous check runs second and overrides the first.
		if(OBCommon.lnkNextPageLink().isVisible()){
			bFlag=true;
		}if(OBCommon.lnkPreviousPageLink().isVisible()){
			bFlag=false;
		}
		// Stops on the first page where a link with the name exists. If no page has it, the method
		// ends on the last page visited without reporting anything.
		if(!Browser.linkExists(sTemplateName)){
			// Page forward (or backward) until the template link shows up or no more pages remain
			while(OBCommon.lnkNextPageLink().isVisible() && bFlag){
				OBCommon.lnkNextPageLink().click();
				Platform.sleep(Log.giAutomationShortTO);
				if(Browser.linkExists(sTemplateName)){
					return;
				}
			}
			while(OBCommon.lnkPreviousPageLink().isVisible() && !bFlag){
				OBCommon.lnkPreviousPageLink().click();
				Platform.sleep(Log.giAutomationShortTO);
				if(Browser.linkExists(sTemplateName)){
					return;
				}
			}
		}
		
		}catch(Exception e){
			Log.errorHandler("error occured in searchTemplateInTable",e);
		}
	}
	
	public static void selectListValueByMatch(ListBox lstDropdown,String sMatchPattern){
	try{
		String sValueToBeSelected="";
		// A second ListBox is built from the same locator to read the option texts, and the
		// selection is then made on the original widget.
		ListBox lstPayAcc = new ListBox(lstDropdown.sLocator);
		List<String> lsDropDownItems = lstPayAcc.getListValues();
		for (String sDropDownValue : lsDropDownItems){
			// The pattern is used as a regex that must end the option text; for example, pattern
			// 1234 matches "Checking - 1234" but not "1234 Checking". Regex metacharacters in the
			// pattern keep their special meaning, and the first matching option wins.
			if(sDropDownValue.matches("^.*("+sMatchPattern+")$")){
				sValueToBeSelected=sDropDownValue;
				break;
			}
		}
		// If no option matches, an empty label is passed to selectByLabel.
		lstDropdown.selectByLabel(sValueToBeSelected);
	}catch(Exception e){
		Log.errorHandler("error occured in selectListValueByMatch",e);
	}
	}
	
	/**
	 * Method to search template by Template Name, Payment Type, and Status
	 * @param hmSearchTemplate
	 */
	public static void searchTemplate(Map<String, String> hmSearchTemplate)
	{
		try
		{
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO); 
			// The map keys come from the Colombia template and payment classes, so the same search
			// map shape serves both payment types.
			UOBAchPayments.tfTemplateNameSearch().setText(hmSearchTemplate.get(ColombiaTemplate.sHmTemplateName));
			
			// An empty payment type or status skips that list. A null value is not equal to "" and
			// is passed on to selectByLabel.
			if(!"".equals(hmSearchTemplate.get(ColombiaPayments.sHmPaymentType)))
			{
				BasicAchPayment.lstPymentType().selectByLabel(hmSearchTemplate.get(ColombiaPayments.sHmPaymentType));
			}if(!"".equals(hmSearchTemplate.get(ColombiaTemplate.sHmTemplateStatus)))
			{
				BasicAchPayment.lstStatus().selectByLabel(hmSearchTemplate.get(ColombiaTemplate.sHmTemplateStatus));
			}
			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in searchTemplate.",e);
		}
	}
	
	public static void searchTemp_CheckBoxClick(Map<String, String> hmSearchTemplate)
	{
		// Uses the literal keys TName and PayType and has no try block, so exceptions reach the
		// caller.
		UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationShortTO); 
		UOBAchPayments.tfTemplateNameSearch().setText(hmSearchTemplate.get("TName"));
		if(!"".equals(hmSearchTemplate.get("PayType")))
		{
			BasicAchPayment.lstPymentType().selectByLabel(hmSearchTemplate.get("PayType"));
		}
			UOBAchPayments.btnTemplateSearch().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnTemplateSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			// After the search, the first payment selection checkbox is ticked only if a link
			// containing the name is visible.
			if(lnkTempName(hmSearchTemplate.get("TName")).isVisible()){
				UOBAchPayments.chkSelectPayment().click();
			}Platform.sleep(Log.giAutomationShortTO);
		

	}
	
	
	public static void selectExisting() throws Exception {
		// Picks the first row in the Select Existing frame without searching, then returns to the
		// default content. The fixed pauses give the frame and its table time to load.
		btnSelectExisting().waitForVisibility(Log.giAutomationLongTO);
		btnSelectExisting().click();
		OBCommon.switchToframe();
		Platform.sleep(Log.giAutomationPause2TO);
		UOBAchPayments.chkSelectTELByIndex(0).click();
		UOBAchPayments.btnDone().click();
		Platform.sleep(Log.giAutomationNormalTO);
		OBCommon.switchToDefaultContent();
	}
	
	
	public static void validateDeleteCanadaTemplate(String sTempName) {
		// Checks only the credit wording for deletion; the debit text is held separately in
		// sDebitTemplateSuccessDeleteMessage.
		Browser.validateTextExists("Canada AFT Credit Template " + sTempName + " has been deleted successfully.",Log.giAutomationShortTO);
	}
	
	public static void validateDeleteTemp(String sTempName) {
		Browser.validateTextExists("Template " + sTempName + " has been deleted successfully.",Log.giAutomationShortTO);
	}
	public static void validateApproveTemp(String sTempName) {
		Browser.validateTextExists("Template " + sTempName + " approved successfully.",Log.giAutomationShortTO);
	}
	
	public static void validateSaveIncomplete(String sTempName) {
		Browser.validateTextExists("Canada AFT Credit Template "+sTempName+" has been saved with a status of Incomplete",Log.giAutomationShortTO);
	}
	public static void validateSuccessfulCreate(String sTempName) {
		Browser.validateTextExists("Canada AFT Credit Template "+sTempName+" has been created successfully with status Pending Approval.",
				Log.giAutomationShortTO);
	}
	public static void validateEditSuccessful(String sTempName) {
		Browser.validateTextExists("Canada AFT Credit Template "+sTempName+" has been modified successfully with status Pending Approval.",
				Log.giAutomationShortTO);
	}
	
	
	/**
	 * Runs the full create flow: navigation, type choice, parameters, originator details and the
	 * first existing recipient. It then applies the Preview, SaveIncomplete and Submit flags in
	 * that order and finishes with verifySuccessfulSubmit. Values read back from the form are left
	 * in the shared static fields.
	 */
	public static void createCanadaAFT_Template(Map<String, String> hmAFT_TemplateDetails)
	{
		try 
		{
			navigateToCreateCanadaAFT_Template();
			//Continue By section
			selectTemplateType(hmAFT_TemplateDetails);
			//Create Template Parameters
			String sTemplateName = hmAFT_TemplateDetails.get("TemplateName") + Randomize.genDateBasedRandVal();
			tfTemplateName().setText(sTemplateName);
			// Reads the field back rather than reusing sTemplateName, so sTemptName holds what the
			// page actually contains.
			sTemptName = CanadaAFTTemplates.tfTemplateName().getValue(); 
			tfAmountLimit().setText(hmAFT_TemplateDetails.get("TemplateLimit"));
			sTempLimit = tfAmountLimit().getValue();
			// PaymentAccount and RecipientCurrency are list indexes here. The selected label texts
			// are stored so later checks compare labels, not indexes.
			CanadaAFTCommon.lstPaymentAccount().selectByIndex(hmAFT_TemplateDetails.get("PaymentAccount"));
			sPayAcct = CanadaAFTCommon.lstPaymentAccount().getSelectedItemText();
			CanadaAFTCommon.lstRecipientCurrency().selectByIndex(hmAFT_TemplateDetails.get("RecipientCurrency"));
			sRecpCurrency = CanadaAFTCommon.lstRecipientCurrency().getSelectedItemText();
			if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Define"))
			{
				rbDefineAmount().click();
			} 
			if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Changeable"))
			{
				rbChangeableAmount().click();
			}
			if(hmAFT_TemplateDetails.get("AmountType").equalsIgnoreCase("Exact"))
			{
				rbExactAmount().click();
			}
			
			// Originator Information
			enterOriginatorInformation(hmAFT_TemplateDetails);
			
			// The first recipient in the Select Existing list is used, whatever the map holds.
			selectExisting();
			
			// Switches into bianca1 only when a frame named bianca is present on the page.
			if(stBiancaFrame().exists()){
				switchToBiancaframe();
			}
			lstTansactionType().waitForVisibility(Log.giAutomationLongTO);
			// The set-all transaction type list is always set to index 2, whatever the map holds.
			lstTansactionType().selectByIndex("2");
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			if(hmAFT_TemplateDetails.get("Preview").equalsIgnoreCase("Yes"))
			{
				btnContinuePreview().waitForVisibility(Log.giAutomationLongTO);
				btnContinuePreview().click();
			}
			
			if(hmAFT_TemplateDetails.get("SaveIncomplete").equalsIgnoreCase("Yes"))
			{
				btnSaveInComplete().waitForVisibility(Log.giAutomationLongTO);
				btnSaveInComplete().click();
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			// If a password authorisation field appears, it is filled with
			// UOBSetup.gsUOBCorpFirstPassword before submitting.
			if(tfPasswordAuthorisation().isVisible()){
				tfPasswordAuthorisation().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			if(hmAFT_TemplateDetails.get("Submit").equalsIgnoreCase("Yes"))
			{
				btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitTemplate().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			// Runs whichever of Preview, SaveIncomplete and Submit were chosen, so callers should
			// set the flags to reach the page that this check expects.
			verifySuccessfulSubmit();
			
		} catch (Exception e) 
		{
			Log.errorHandler("Error occured in createCanadaAFT_Template.",e);
		}
	}
		
	public static void selectTemplateType(Map<String, String> hmAFT_TemplateDetails) 
	{
		try
		{
			// Waits for the Credit radio as the sign that the type selection page has loaded. When
			// ContinueTypeSelection is not Yes, the page is left as it is.
			CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationShortTO);
			if(hmAFT_TemplateDetails.get("ContinueTypeSelection").equalsIgnoreCase("Yes")) 
			{
				if(hmAFT_TemplateDetails.get("CR_DB").equalsIgnoreCase("Credit")) 
				{
					CanadaAFTCommon.rbCredit().waitForVisibility(Log.giAutomationNormalTO);
					CanadaAFTCommon.rbCredit().click();
				}else 
				{
					CanadaAFTCommon.rbDebit().waitForVisibility(Log.giAutomationNormalTO);
					CanadaAFTCommon.rbDebit().click();
				}
				CanadaAFTCommon.btnContinue().click();
			}
			
		} catch (Exception e) 
		{
			// Only this message is logged, without the exception, so the cause of the failure is
			// not recorded.
			Log.errorHandler("Error while running selectTemplateType ");
		}
		
	}
	
	public static void navigateToCreateCanadaAFT_Template() 
	{
		try 
		{
			// Path: Payments menu, then Template Center, then an optional disclaimer, then Create
			// Template, then the Canada AFT entry in the payment type menu. Each wait uses the
			// short timeout, and a failure logs an error without the exception.
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkPayments().hover();
			BasicAchPayment.lnkPayments().click();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			lnkTemplateCenter().click();
			Platform.sleep(Log.giAutomationShortTO);
			 // The disclaimer is accepted only when it is visible after the pause, and a longer
			 // pause follows to let the page settle.
			 if (btnDisclaimerAccept().isVisible()) {
				 btnDisclaimerAccept().click();
				 Platform.sleep(Log.giAutomationNormalTO);
			 }
			UOBAchPayments.btnCreateTemplate().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnCreateTemplate().click();
			lnkCanadaAFT().waitForVisibility(Log.giAutomationShortTO);
			lnkCanadaAFT().click();
		}catch(Exception e) 
		{
			Log.errorHandler("Error while running navigateToCreateCanadaAFT_Template ");
		}
	}
	
	public static void enterOriginatorInformation(Map<String, String> hmAFT_TemplateDetails)
	{
		try
		{
			// An empty value leaves the field as prefilled, while null is not equal to "" and is
			// passed to setText.
			if(!"".equals(hmAFT_TemplateDetails.get("OriginatorName"))) 
			{
				CanadaAFTCommon.tfOriginatorName().setText(hmAFT_TemplateDetails.get("OriginatorName"));
			}
			// The field is read back whether or not it was typed into, so sOriginatorName holds
			// the page value even when the map supplied none.
			sOriginatorName = CanadaAFTCommon.tfOriginatorName().getValue();
			if(!"".equals(hmAFT_TemplateDetails.get("OriginatorShortName"))) 
			{
				CanadaAFTCommon.tfOriginatorShortName().setText(hmAFT_TemplateDetails.get("OriginatorShortName"));
			}
			sOrgShortName = CanadaAFTCommon.tfOriginatorShortName().getValue();
		} 
		catch(Exception e) 
		{
			Log.errorHandler("Error while running enterOriginatorInformation ");
		}
	}
	
	public static void switchToBiancaframe() throws Exception
	{
		Platform.sleep(Log.giAutomationPause2TO);
	
		// Both sides are lowercased, so any casing of webdriver in the engine setting switches
		// into the frame named bianca1. Other engines only pause and stay in their current frame.
		if (Log.gsAutomationTestEngine.toLowerCase().equals("webdriver".toLowerCase()))
		{
			SeleniumCore.driver.switchTo().frame("bianca1");
			Platform.sleep(Log.giAutomationShortTO);
		}
		else
		{
			Platform.sleep(Log.giAutomationNormalTO);
		}
		
		
	}
}
