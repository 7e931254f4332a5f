package uob.applibs.ob.payments.sepa;

import core.libs.Browser;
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Locators and flows for the International SEPA Credit Transfer template pages and the Template
 * Center. Each locator method builds a new widget on every call, so nothing is cached between page
 * loads. The static fields below are shared by every caller and hold whatever the most recent call
 * stored in them.
 */
public class SEPA_Template {

	/**
	 * Map key, not a value: advanceSearchSEPATemplate reads the template name under this key.
	 * addTemplateInformation uses the same text as a literal key.
	 */
	public static String sTemplateName = "TemplateName";
	
    public static String sIntlSEPATemplType = "SEPA Credit Transfer";
	public static String sSEPATemplHeader = "Create International SEPA Credit Transfer Template";
	public static String sSEPATemplHintText = "Use this page to create an International SEPA Credit Transfer Payment template.";
    public static String sApproveTemplatesHeader = "Approve Templates";
	public static String sApproveTemplatesHintText = "Use this screen to approve Templates.";
	public static String sRejectTemplatesHeader = "Reject Templates";
	public static String sRejectTemplatesHintText = "Use this screen to reject Templates.";
	public static String sApproveSEPATemplHeader = "Approve International SEPA Credit Transfer Template";
	public static String sApproveSEPATemplHintText = "Use this page to approve an International SEPA Credit Transfer Template.";
	public static String sPreviewSEPATemplHeader = "Preview International SEPA Credit Transfer Template";
	public static String sPreviewSEPATemplHintText = "Use this page to preview International SEPA Credit Transfer Template information.";
	public static String sDeleteTemplate = "Delete Templates";
	public static String sDeleteSEPATemplHeader = "Delete International SEPA Credit Transfer Template";
	public static String sDeleteSEPATemplHintText = "Use this page to delete an International SEPA Credit Transfer Template.";
	public static String sEditSEPATemplHeader = "Edit International SEPA Credit Transfer Template";
	public static String sEditSEPATemplHintText = "Use this page to edit a template.";

    public static String sTemplCenterHeader = "Template Center";
	public static String sTemplCenterSubmitMsgPanel = "Template Center";
	

	/**
	 * Must match the radio button labels on the page exactly, because the page finds elements by
	 * their text.
	 */
	public static String sRbAmt0Txt = "Define amount when payment is created";
	public static String sRbAmt1Txt = "Changeable amount (can be changed when payment is created)";
	
	/**
	 * These strings must match the messages the page shows, word for word, for text checks against
	 * them to succeed.
	 */
	public static String sTmpNameValidatnMsg = "Template Name is required.";		
	public static String sTempActvLabel = "Template Activation";
	public static String sTempNameLabel = "Template Name";
	
	public static String sExpectedFormat = "MM/dd/yyyy";
	
	public static String sTmpActivPastDateErrMesg1 = "Template Activation can not be before today";
    public static String sTmpActivPastDateErrMsg = "Payment date can not be before today";
	public static String sTmpActivDateErrMsg = "Template Activation is invalid.";
	public static String sTmpActivDateFormatErrMsg = "The date entered is invalid.";
	public static String sTmpActivRequiredErrMsg = "Template Activation is a required field.";
	
	public static String sTempLimitLabel = "Template Limit";

	/**
	 * Overwritten on every addTemplateInformation call, so they hold the values of the last
	 * template entered, not of any particular one.
	 */
	public static String sTemplateActivation = null;
	public static String sTemplatName = null;
	public static String sTemplatLimit = null;
	public static String sAmountType = null;

	public static String sIndex3 = "3";
	public static String sIndex2 = "2";
	public static String sStatus = "Pending Approval";
	
	public final String sPaymentAccntAmount = "PaymentAccntAmount";

	/**
	 * These are keys into the advanced-search map, not field values. "Payment Type" contains a
	 * space, unlike the keys read by addTemplateInformation.
	 */
	public static String sPaymentAccount = "PaymentAccount";
	public static String sPaymentType = "Payment Type";
	public static String sTemplateStatus ="Template Status";
	public static String sRecipientName ="RecipientName";
	
	/**
	 * Expected to be "Y" or another non-null value. A null here makes addTemplateInformation throw
	 * when it reaches the matching checkbox step.
	 */
	public static String sCustomerRefAllowChange = null;
	public static String sPostingIndicatorAllowChange = null;
	// Index of the ordering customer address line last filled in
	public static int i;
	
	/**
	 * Both strings are list labels and must match the page text exactly.
	 */
	public static String sPaymtType = "International SEPA Credit Transfer";
	public static String AllPaymentType = "All Payment Types";
	
	/**
	 * Creates Instance of Link- Create <type> Template Link
	 * (Create International Templates)
	 * @return
	 */
	public static Link lnkCreateIntlTempls(String sTemplType) {
		// sTemplType is placed between single quotes in the XPath, so a value that contains a
		// single quote breaks the expression. The match is scoped to the first div after the
		// "Create International Templates" heading, so a link with the same text elsewhere is not
		// picked up.
		return new Link("//h3[contains(text(),'Create International Templates')]/following-sibling::div[1]//a[text()='" + sTemplType + "']");
	}
	
	/**
	 * Creates Instance of static text- SEPA Template header
	 * @return
	 */
	public static StaticText stSEPATemplHeader() {
		// Exact text match on the heading. A change to sSEPATemplHeader must follow the page text,
		// and the same constant is also checked in navigateToSEPACreditTransferTemplate.
		return new StaticText("//h1[text()='" + sSEPATemplHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- SEPA Template Hint TEXT
	 * @return
	 */
	public static StaticText stSEPATemplHintTxt() {
		return new StaticText("//h2[text()='" + sSEPATemplHintText + "']");
	}
	
	public static StaticText stOptionsCreateSEPATempl() {
		return new StaticText("//div[text()='Options']");
	}
	
	/**
	 * Creates Instance of static text- Template center header
	 * @return
	 */
	public static StaticText stTemplCenterHeader() {
		return new StaticText("//h1[text()='" + sTemplCenterHeader + "']");
	}
	
	/**
	 * Creates Instance of link - Create Template
	 * @return
	 */
	public static Link lnkCreateTemplate() {
		return new Link("//a[@id='paymentType']");
	}

	/**
	 * Creates Instance of link - Inter national SEPA Credit Transfer
	 * @return
	 */
	public static Link lnkInternationalSEPACreditXfer() {
		// Searches forward from the payment type menu container, so the link only resolves after
		// that menu has been rendered.
		return new Link("//div[@id='paymentType_menu']//following::a[contains(text(),'International SEPA Credit Transfer')]");
	}

	/**
	 * Creates Instance of Static text- Payment Type OverLay
	 * @return
	 */
	public static StaticText stOverlayFrame() {
		return new StaticText("//span[@id='ui-dialog-title-overlayContainerFrame']");
	}

	public static ListBox lstPaymentTypeOnAdvanceSearchOverlay() {
		return new ListBox("//select[@id='paymentTypes']");
	}
	
	/**
	 * Creates Instance of static text- Preview SEPA Template header
	 * @return
	 */
	public static StaticText stPreviewSEPATemplHeader() {
		return new StaticText("//h1[text()='" + sPreviewSEPATemplHeader + "']");
	}

	public static Link lnkViewTemplHistory() {
		return new Link("//a[@id='historyButton_Link']");
	}
	
	public static Link lnkTemplateCenter() {
		return new Link("//a[contains(text(),'Template Center')]");
	}
	
	/**
	 * Creates Instance of Link - Pending Approval
	 * @return
	 */
	public static Link lnkPendingApproval() {
		return new Link("//a[@id='pendingApprovalButton_Link']");
	}
	
	/**
	 * Creates Instance of static text- Approve International SEPA Credit Transfer 
	 * Template Header
	 * @return
	 */
	public static StaticText stApproveSEPATemplHeader() {
		return new StaticText("//h1[text()='" + sApproveSEPATemplHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- Approve International SEPA Credit Transfer 
	 * Template Hint Text
	 * @return
	 */
	public static StaticText stApproveSEPATemplHintText() {
		return new StaticText("//h2[text()='" + sApproveSEPATemplHintText + "']");
	}	
	
	/**
	 * Creates Instance of button - Approve on SEPA Approve Template
	 * @return
	 */
	public static Button btnApproveOnApproveSEPATempl() {
		// Same locator as btnContPreviewTempl and btnDeleteOnDeleteSEPATempl. What it does depends
		// on which page is shown when it is clicked.
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Creates Instance of button - Cancel on SEPA Approve Template
	 * @return
	 */
	public static Button btnCancelOnApproveSEPATempl() {
		// The Cancel buttons on the approve, reject, create and delete pages share this one id, so
		// the page currently shown decides which Cancel is hit.
		return new Button("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Reject on SEPA Approve Template
	 * @return
	 */
	public static Button btnRejectOnApproveSEPATempl() {
		return new Button("//a[@id='rejectButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Approve on Template Center
	 * @return
	 */
	public static Button btnApproveOnTemplateCenter() {
		return new Button("//a[@id='tmplApproveButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Reject on Template Center
	 * @return
	 */
	public static Button btnRejectOnTemplateCenter() {
		return new Button("//a[@id='tmplRejectButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Reject on Reject templates page
	 * @return
	 */
	public static Button btnRejectOnRejectTemplates() {
		return new Button("//a[@id='rejectButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Cancel on Reject templates page
	 * @return
	 */
	public static Button btnCancelOnRejectTemplates() {
		return new Button("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Approve on Approve templates page
	 * @return
	 */
	public static Button btnApproveOnApproveTemplates() {
		return new Button("//a[@id='approveButton_Link']");
	}
	
	/**
	 * Creates Instance of button - Cancel on Approve templates page
	 * @return
	 */
	public static Button btnCancelOnApproveTemplates() {
		return new Button("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Creates Instance of static text- Preview International SEPA Credit Transfer 
	 * Template Hint Text
	 * @return
	 */
	public static StaticText stPreviewSEPATemplHintText() {
		return new StaticText("//h2[text()='" + sPreviewSEPATemplHintText + "']");
	}
	
	/**
	 * Creates Instance of static text- Template Center Submit Message Panel
	 * @return
	 */
	public static StaticText stTemplCenterSubmitMsgPanel() {
		return new StaticText("//section[@id='messagepanel']");
	}
	
	/**
	 * Creates Instance of Link- Template Name
	 * @return
	 */
	public static Link lnkTempName(String sTemplatName) {
		// sTemplatName is placed inside quotes in the XPath, so it must not contain a single
		// quote. The match is on exact link text.
		return new Link("//a[text()='" + sTemplatName + "']");
	}
	
	/**
	 * Creates Instance of CheckBox- Template Name
	 * @return
	 */
	public static CheckBox chkTempName() {
		// Targets only the first row's selection checkbox (index 0), whatever template that row
		// holds.
		return new CheckBox("//input[@id='xactSelect0']");
	}
	
	/** 
	 * Creates Instance of Button- Delete on Template Center
	 * @return
	 */
	public static Button btnDeleteTemplCenter() {
		return new Button("//a[@id='tmplDeleteButton_Link']");
	}
	
	/**
	 * Creates Instance of Link- Cancel Preview SEPA Template
	 * @return
	 */
	public static Link lnkCancelPreviewSEPATempl() {
		return new Link("//a[contains(text(),'Cancel')]");
	}
	
	/**
	 * Creates Instance of static text- Delete Template
	 * @return
	 */
	public static StaticText stDeleteTemplate() {
		return new StaticText("//h1[text()='" + sDeleteTemplate + "']");
	}
	
	/**
	 * Creates Instance of Button- Delete on Delete Templates page
	 * @return
	 */
	public static Button btnDeleteDeleteTemplates() {
		return new Button("//a[@id='deleteButton_Link']");
	}
	
	/**
	 * Creates Instance of static text- Delete SEPA Credit Xfer Template Header
	 * @return
	 */
	public static StaticText stDeleteSEPACreditXferTemplHeader() {
		return new StaticText("//h1[text()='" + sDeleteSEPATemplHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- Delete SEPA Credit Xfer Template Hint text
	 * @return
	 */
	public static StaticText stDeleteSEPACreditXferTemplHintText() {
		return new StaticText("//h2[text()='" + sDeleteSEPATemplHintText + "']");
	}

	/**
	 * Creates Instance of static text- Approve templates Header
	 * @return
	 */
	public static StaticText stApproveTemplatesHeader() {
		return new StaticText("//h1[text()='" + sApproveTemplatesHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- Approve templates Hint text
	 * @return
	 */
	public static StaticText stApproveTemplatesHintText() {
		return new StaticText("//h2[text()='" + sApproveTemplatesHintText + "']");
	}
	
	/**
	 * Creates Instance of static text- Reject templates Header
	 * @return
	 */
	public static StaticText stRejectTemplatesHeader() {
		return new StaticText("//h1[text()='" + sRejectTemplatesHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- Reject templates Hint text
	 * @return
	 */
	public static StaticText stRejectTemplatesHintText() {
		return new StaticText("//h2[text()='" + sRejectTemplatesHintText + "']");
	}
	
	/**
	 * Creates Instance of static text- Edit SEPA Credit Xfer Template Header
	 * @return
	 */
	public static StaticText stEditSEPACreditXferTemplHeader() {
		return new StaticText("//h1[text()='" + sEditSEPATemplHeader + "']");
	}
	
	/**
	 * Creates Instance of static text- Edit SEPA Credit Xfer Template Hint text
	 * @return
	 */
	public static StaticText stEditSEPACreditXferTemplHintText() {
		return new StaticText("//h2[text()='" + sEditSEPATemplHintText + "']");
	}

	
	public static StaticText stEditSEPATemplHistoryHeader() {
		return new StaticText("//h2[text()='" + sEditSEPATemplHintText + "']");
	}
	
	/**
	 * Creates Instance of static text - Template Activation label
	 * @return
	 */
	public static StaticText stActivatnDateLabel() {
		return new StaticText("//label[@id='activationDate_form_label']");
	}
	
	/**
	 * Creates Instance of Image - Template Activation Calendar
	 * @return
	 */
	public static Image imgTempActivCalendar() {
		return new Image("//div[@id='activationDate_form_input']/div[2]/a/img");
	}
	
	/**
	 * Creates Instance of static Text -Template Limit
	 * @return
	 */
	public static StaticText stTemplLimitLabel() {
		return new StaticText("//label[@id='maxAmount_value_form_label']");
	}
	
	/**
	 * Creates Instance of TextField - Template Limit
	 * @return
	 */
	public static TextField tfTemplLimit() {
		return new TextField("//input[@id='maxAmount_value']");
	}
	
	/**
	 * Creates Instance of static text - Template Name
	 * @return
	 */
	public static StaticText stTemplNameLabel() {
		return new StaticText("//label[@id='templateName_form_label']");
	}
	
	/**
	 * Creates Instance of TextField - Template Name
	 * @return
	 */
	public static TextField tfTemplateName() {
		return new TextField("//input[@id='templateName']");
	}
	
	/**
	 * Creates Instance of static text - Amount
	 * @return
	 */
	public static StaticText stAmountLabel() {
		return new StaticText("//label[@id='amtOpsContainer_form_label']");
	}
	
	/**
	 * Creates Instance of Radio Button - Changeable amount
	 * @return
	 */
	public static RadioButton rbChangeableAmount() {
		// The radio input comes before its label span, so the nearest preceding input is taken.
		// This depends on the input sitting directly ahead of the span.
		return new RadioButton("//span[contains(text(),'Changeable amount')]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of Radio Button- Define amount when payment is created
	 * @return
	 */
	public static RadioButton rbDefineAmountPaymentCreated() {
		return new RadioButton("//span[contains(text(),'Define amount when payment is created')]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of Radio Button - Exact amount
	 * @return
	 */
	public static RadioButton rbExactAmount() {
		return new RadioButton("//span[contains(text(),'Exact amount')]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of Radio Button - Amount type 1
	 * @return
	 */
	public static RadioButton rbAmountType1() {
		return new RadioButton("//input[@id='amountType_1']");
	}
	
	/**
	 * Creates Instance of Radio Button - Amount type 2
	 * @return
	 */
	public static RadioButton rbAmountType2() {
		return new RadioButton("//input[@id='amountType_2']");
	}
	
	/**
	 * Creates Instance of static text - Amount
	 * @return
	 */
	public static StaticText stAmtCurrency1() {
		return new StaticText("//label[@id='invert_1_form_label']");
	}
	
	/**
	 * Creates Instance of Radio Button - Recipient currency
	 * @return
	 */
	public static RadioButton rbRecipCurrencyChangeable() {
		// Both amount groups have "Recipient currency" and "Payment account currency" options.
		// Anchoring on the "Changeable amount" span and taking the first following match picks the
		// option in that group, not the one under "Exact amount".
		return new RadioButton("//span[contains(text(),'Changeable amount')]//following::span[contains(text(),'Recipient currency')][1]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of Radio Button - Payment account currency
	 * @return
	 */
	public static RadioButton rbPaymtAccCurrencyChangeable() {
		return new RadioButton("//span[contains(text(),'Changeable amount')]//following::span[contains(text(),'Payment account currency')][1]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of static text - Amount
	 * @return
	 */
	public static StaticText stAmtCurrency2() {
		return new StaticText("//label[@id='invert_2_form_label']");
	}
	
	/**
	 * Creates Instance of Radio Button - Recipient currency
	 * @return
	 */
	public static RadioButton rbRecipCurrencyExact() {
		// Same scheme as the Changeable options, anchored on "Exact amount" so that group's option
		// is chosen.
		return new RadioButton("//span[contains(text(),'Exact amount')]//following::span[contains(text(),'Recipient currency')][1]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of Radio Button - Payment account currency
	 * @return
	 */
	public static RadioButton rbPaymtAccCurrencyExact() {
		return new RadioButton("//span[contains(text(),'Exact amount')]//following::span[contains(text(),'Payment account currency')][1]//preceding::input[1]");
	}
	
	/**
	 * Creates Instance of CheckBox - Allow change
	 * @return
	 */
	public static CheckBox chkAllowChange() {
		// Same element as chkCustomerReferenceAllowChange.
		return new CheckBox("//input[@id='customerRefEditable']");
	}
	
	/**
	 * Creates Instance of Button- Continue - Preview SEPA Template
	 * @return
	 */
	public static Button btnContPreviewTempl() {
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Creates Instance of Button- Delete Template
	 * @return
	 */
	public static Button btnDeleteTempl() {
		return new Button("//a[@id='deleteButton_Link']/span");
	}
	
	/**
	 * Creates Instance of Button- Cancel- Create SEPA Credit Xfer Template
	 * @return
	 */
	public static Button btnCancelSEPATempl() {
		return new Button("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Creates Instance of Button- SaveIncomplete
	 * @return
	 */
	public static Button btnSaveIncomplete() {
		return new Button("//a[@id='saveIncompleteButton_Link']/span");
	}
	
	/**
	 * Creates Instance of Button- Delete - Delete SEPA Credit transfer template header
	 * @return
	 */
	public static Button btnDeleteOnDeleteSEPATempl() {
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	/**
	 * Creates Instance of static Text- Warning panel on delete SEPA Credit xfer template page
	 * @return
	 */
	public static StaticText stWarningMsgPanel() {
		return new StaticText("//section[@id='warningpanel']");
	}
	
	/**
	 * Creates Instance of static Text- ErrorPanel
	 * @return
	 */
	public static StaticText stPageErrors() {
		return new StaticText("//section[@id='errorpanel']");
	}
	
	/**
	 * Creates Instance of Button- Cancel - Delete SEPA Credit transfer template header
	 * @return
	 */
	public static Button btnCancelOnDeleteSEPATempl() {
		return new Button("//a[@id='cancelButton_Link']");
	}
	
	/**
	 * Creates Instance of list box - Template status
	 * @return
	 */
	public static ListBox lstTemplateStatus() {
		return new ListBox("//select[@id='status']");
	}
	
	/**
	 * Creates Instance of list box - Payments Type
	 * @return
	 */
	public static ListBox lstPaymentType() {
		return new ListBox("//select[@id='paymentType']");
	}
	
	/**
	 * Creates Instance of Button- Advance Search on Template Center
	 * @return
	 */
	public static Button btnAdvanceSearchOnTemplCenter() {
		return new Button("//a[@ id='achAdvSearchButton_Link']");
	}
	
	/**
	 * Create instance of Table- Template Center
	 * @return
	 */
	public static Table tblTemplateCenter() {
		// Matches any table whose id contains this text, so it also works when the id carries a
		// prefix or suffix.
		return new Table("//table[@id[contains(.,'templateCenterList_table')]]");
	}
	
	public static TextField tfEnterPassword() {
		return new TextField("//input[@type='password']");
	}
	
	public static Button btnSearchOnTempalteCenter() {
		return new Button("//a[@id='transferCenterSearchButton_Link'] ");
	}


	
	public static Link lnkCreateSEPACreditTransferTemplate() {
		return new Link("//h3[text()='Create International Templates']//following-sibling::div//a[text()='SEPA Credit Transfer']");
	}
	
	public static TextField tfTemplateActivation() {
		return new TextField("//input[@id='activationDate']");
	}
	
	public static ListBox lstPaymentAccount() {
		return new ListBox("//select[@id='fromParty']");
	}
	
	public static CheckBox chkCustomerReferenceAllowChange() {
		return new CheckBox("//input[@id='customerRefEditable']");
	}
	
	public static CheckBox chkPostingIndicatorAllowChange() {
		return new CheckBox("//input[@id='postingIndicatorEditable']");
	}

	public static Button btnSubmitTemplate() {
		return new Button("//span[text()='Submit Template']");
	}
	
	public static Button btnEditTemplate() {
		return new Button("//span[text()='Edit Template']");
	}
	
	public static Button btnAdvSearchTemplate() {
		return new Button("//a[@id='achAdvSearchButton_Link']");
	}
	
	public static Button btnSelectActionTemplate() {
		// Targets the action arrow of the first row only.
		return new Button("//a[@id='achActionArr0']");
	}
	
	public static Link LnkCreatePaymentSelectionBtn()
	{
		return new Link("link=Create Payment");
	    
	}
	
	public static TextField tfRecipientAccntAmountField() {
		return new TextField("//input[@id='recipientAcctAmount0']");
	}
	
	public static TextField tfPaymentAccntAmountField() {
		return new TextField("//input[@id='paymentAcctAmount0']");
	}
	
	public static TextField tfCustomerReferenceAllowChangeField() {
		return new TextField("//input[@id='customerReference']");
	}
	
	public static TextField tfActiveRecipienttAccntAmount() {
		return new TextField("//span[@id='activeRecipientAccountAmount']");
	}
	
	public static TextField tfOderingCustomerIDNumber() {
		return new TextField("//input[@id='idNumber']");}

	
	public static TextField tfTransactionReferenceField() {
		return new TextField("//input[@id='formLineItems_0__beneficiaryReference']");}
	
	public static Button btnSubmitPayment() {
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static StaticText stSuccessfulMsg() {
		return new StaticText("//h4[text()='Successful Submit']");
	}

	public static StaticText stTemplateActivationRequiredMsg() {
		return new StaticText("//li[contains(text(),'Template Activation is a required field')]");
	}

	public static StaticText stTemplateNameRequiredMsg() {
		return new StaticText("//li[contains(text(),'Template Name is required')]");
	}

	public static StaticText stIBANErrorMsg() {
		return new StaticText("//li[contains(text(),'Payment Account with an associated IBAN is required')]");
	}
	
	/**
	 * Navigate to SEPA Credit Transfer Template page.
	 */
	public static void navigateToSEPACreditTransferTemplate() {
		try {
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkPayment().mouseOver();
			if (lnkCreateSEPACreditTransferTemplate().waitForVisibility(Log.giAutomationShortTO)) lnkCreateSEPACreditTransferTemplate().click();
			else{
				Log.errorHandler("link to create SEPA Credit Transfer Template is not present");
			}

			// The fixed pause comes before the disclaimer check because isVisible does not wait.
			// Without the pause, a disclaimer that appears a little late would be missed.
			Platform.sleep(Log.giAutomationShortTO);

			// The disclaimer is optional. It is accepted only when it is shown, and otherwise the
			// flow goes straight on.
			if (OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
			}

			// Verify create template page is displayed
			Browser.validateTextExists(sSEPATemplHeader, Log.giAutomationShortTO);
			
		} catch (Exception e) {
			// Exceptions are handed to Log.errorHandler rather than rethrown from this method.
			Log.errorHandler("Error occurred in navigateToSEPACreditTransferTemplate",e);
		}
	}
	
	/**
	 * Enter information on create template page.
	 */
	public static void addTemplateInformation(Map<String, String> hmEnterTemplateDetails) {
		// Every value is read from the map before the page is touched. A missing key yields null,
		// and optional text and list fields are skipped for null. AmountType,
		// CustomerRefAllowChange, PostingIndicatorAllowChange and OrderingCustomerAddInformation
		// are compared with equalsIgnoreCase, so a null in any of them throws. That exception is
		// logged by the catch below, and every later field is left as the page had it.
		try {
			sTemplateActivation = hmEnterTemplateDetails.get("ActivationDate");
			sTemplatName = hmEnterTemplateDetails.get("TemplateName");
			sTemplatLimit = hmEnterTemplateDetails.get("TemplateLimit");
			SEPA_Common.sPaymentAccount = hmEnterTemplateDetails.get("PaymentAccount");
			sCustomerRefAllowChange = hmEnterTemplateDetails.get("CustomerRefAllowChange");
			SEPA_Common.sCustomerRef = hmEnterTemplateDetails.get("CustomerRef");
			SEPA_Common.sCategoryPurpose = hmEnterTemplateDetails.get("CategoryPurpose");
			sPostingIndicatorAllowChange = hmEnterTemplateDetails.get("PostingIndicatorAllowChange");
			SEPA_Common.sPostingIndicator = hmEnterTemplateDetails.get("PostingIndicator");
			SEPA_Common.sOrderingCustomerAddInformation = hmEnterTemplateDetails.get("OrderingCustomerAddInformation");
			SEPA_Common.sOrderingCustomerName = hmEnterTemplateDetails.get("OrderingCustomerName");
			SEPA_Common.sOrderingCustomerCountry = hmEnterTemplateDetails.get("OrderingCustomerCountry");
			SEPA_Common.sOrderingCustomerIdType = hmEnterTemplateDetails.get("OrderingCustomerIdType");
			SEPA_Common.sOrderingCustomerIdNumber = hmEnterTemplateDetails.get("OrderingCustomerIdNumber");
			SEPA_Common.sOrderingCustomerAddress1 = hmEnterTemplateDetails.get("OrderingCustomerAddress1");
			SEPA_Common.sOrderingCustomerAddress2 = hmEnterTemplateDetails.get("OrderingCustomerAddress2");
			SEPA_Common.sOrderingCustomerAddress3 = hmEnterTemplateDetails.get("OrderingCustomerAddress3");
			
			sAmountType = hmEnterTemplateDetails.get("AmountType");
			SEPA_Common.sAmountCurrency = hmEnterTemplateDetails.get("Amount Currency");

			//Verify activation date field is visible
			if (tfTemplateActivation().waitForVisibility(Log.giAutomationLongTO)){
				if (sTemplateActivation != null && !sTemplateActivation.isEmpty())
					//Enter activation date
					tfTemplateActivation().setText(sTemplateActivation);
				
				if (sTemplatName != null && !sTemplatName.isEmpty())
					//Enter template name
					tfTemplateName().setText(sTemplatName);
				
				if (sTemplatLimit != null && !sTemplatLimit.isEmpty())
					//Enter template limit
					tfTemplLimit().setText(sTemplatLimit);
				
				if (SEPA_Common.sPaymentAccount != null && !SEPA_Common.sPaymentAccount.isEmpty())
					SEPA_Common.lstPaymtAcc().selectByIndex(SEPA_Common.sPaymentAccount);
		
				// Only "Exact" or "Changeable" (any case) picks an amount option. Any other value
				// leaves the page default. Inside either branch, only "Payment" selects the
				// payment account currency, and any other non-null currency value selects the
				// recipient currency.
				if (sAmountType.equalsIgnoreCase("Exact")) {
					rbExactAmount().click();
					if (SEPA_Common.sAmountCurrency.equalsIgnoreCase("Payment")) 
						rbPaymtAccCurrencyExact().click();
					else 
						rbRecipCurrencyExact().click();
				}
				
 
				else if (sAmountType.equalsIgnoreCase("Changeable")) {
					rbChangeableAmount().click(); 
					if (SEPA_Common.sAmountCurrency.equalsIgnoreCase("Payment")) 
						rbPaymtAccCurrencyChangeable().click();
					else {
						// The recipient currency option under Changeable amount is waited for
						// after the Changeable click, before it is clicked.
						rbRecipCurrencyChangeable().waitForVisibility(Log.giAutomationLongTO);
						rbRecipCurrencyChangeable().click();
					}
				}

				// Only "Y" (any case) checks the box. Any other value explicitly unchecks it, so a
				// previous state on the page is never kept.
				if (sCustomerRefAllowChange.equalsIgnoreCase("Y")) {
					chkCustomerReferenceAllowChange().check();
				}
				else {
					chkCustomerReferenceAllowChange().uncheck();
				}

				if (SEPA_Common.sCustomerRef != null && SEPA_Common.sCustomerRef != "")
				SEPA_Common.tfCustomerReference().setText(SEPA_Common.sCustomerRef);	
				
				if (SEPA_Common.sCategoryPurpose != null && !SEPA_Common.sCategoryPurpose.isEmpty())
					SEPA_Common.lstCategoryPurpose().selectByLabel(SEPA_Common.sCategoryPurpose);
				
				if (sPostingIndicatorAllowChange.equalsIgnoreCase("Y")) {
					chkPostingIndicatorAllowChange().check();
				}
				else {
					chkPostingIndicatorAllowChange().uncheck();
				}


				if (SEPA_Common.sPostingIndicator != null && !SEPA_Common.sPostingIndicator.isEmpty())
					SEPA_Common.lstPostingIndicator().selectByLabel(SEPA_Common.sPostingIndicator);

				// The ordering customer fields are filled only when this flag is "Y". Country is
				// chosen before the ID type list is waited for.
				if (SEPA_Common.sOrderingCustomerAddInformation.equalsIgnoreCase("Y")) {
					SEPA_Common.chkOrderingCust().check();

					if (SEPA_Common.sOrderingCustomerName != null && SEPA_Common.sOrderingCustomerName != "")
						SEPA_Common.tfOrdCustName().setText(SEPA_Common.sOrderingCustomerName);
				
					if (SEPA_Common.sOrderingCustomerCountry != null && !SEPA_Common.sOrderingCustomerCountry.isEmpty())
						SEPA_Common.lstOrdCustCountry().selectByLabel(SEPA_Common.sOrderingCustomerCountry);	

					// The wait runs even when no ID type will be selected. An ID type value is
					// matched by partial label.
					SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationLongTO);
					if (SEPA_Common.sOrderingCustomerIdType != null && SEPA_Common.sOrderingCustomerIdType != "")
						SEPA_Common.lstIDType().selectByPartialLabel(SEPA_Common.sOrderingCustomerIdType);

					if (SEPA_Common.sOrderingCustomerIdNumber != null && SEPA_Common.sOrderingCustomerIdNumber != "")
						SEPA_Common.tfIDNumber().setText(SEPA_Common.sOrderingCustomerIdNumber);

					// The address lines are filled in order 1 to 3, and i is set before each one.
					// After the block, i holds the index of the last line filled. If no line is
					// filled, i keeps its earlier value.
					if (SEPA_Common.sOrderingCustomerAddress1 != null && SEPA_Common.sOrderingCustomerAddress1 != "") {
						i = 1;
						SEPA_Common.tfOrderingCustomerAddress(i).setText(SEPA_Common.sOrderingCustomerAddress1);	
					}
					if (SEPA_Common.sOrderingCustomerAddress2 != null && SEPA_Common.sOrderingCustomerAddress2 != "") {
						i = 2;
						SEPA_Common.tfOrderingCustomerAddress(i).setText(SEPA_Common.sOrderingCustomerAddress2);	
					}
					if (SEPA_Common.sOrderingCustomerAddress3 != null && SEPA_Common.sOrderingCustomerAddress3 != "") {
						i = 3;
						SEPA_Common.tfOrderingCustomerAddress(i).setText(SEPA_Common.sOrderingCustomerAddress3);	
					}

				}
			}
			else {
				Log.errorHandler("Template activation date does not exist");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addTemplateInformation",e);
		}
	}	

	/**
	 * Navigate to Template Center page.
	 */
	public static void navigateToTemplateCenter() {
		try {
			// Same sequence as navigateToSEPACreditTransferTemplate: refresh, open the Payment
			// menu, then click the Template Center link. This link is waited for with the long
			// timeout instead of the short one.
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkPayment().mouseOver();
			if (lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO)) {
				lnkTemplateCenter().click();
			}
			else{
				Log.errorHandler("link to Template Center is not present");
			}
			
			Platform.sleep(Log.giAutomationShortTO);

			if (OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
			}
			
			// Verify page is displayed
			Browser.validateTextExists(sTemplCenterHeader, Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToTemplateCenter()", e);
		}
	}
	
	/**
	 * Continue opens the preview, and the submit button is clicked only after that page has
	 * rendered it. A wait that times out does not stop the click from being attempted.
	 */
	public static void sepaTemplateSubmitPayment() {
		try {
			btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);	
			btnContPreviewTempl().click();
			
			SEPA_Payment.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnSubmitPayment().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred While Submiting sepaTemplateSubmitPayment", e);
		}
	}
	
	public static void sepaTemplateSubmitTemplate() {
		try {
			btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);	
			btnContPreviewTempl().click();
			
			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitTemplate().click();
			// Pause after submitting so the confirmation page can load before the caller goes on.
			Platform.sleep(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred While Submiting SEPA Template SubmitTemplate.", e);
		}
	}
	
	public static void advanceSearchSEPATemplate(Map<String, String> hmEnterTemplateDetails1) {
		
		try {
	
			// The template name is typed into the search form even when it is null or empty.
			String sStrTemplateName = hmEnterTemplateDetails1.get(sTemplateName);
			
			// The advanced search form opens in a frame, so the driver switches into it before
			// using any of its controls.
			btnAdvSearchTemplate().click();
			
			OBCommon.switchToframe();
			
			Payments_PaymentCenter.lstpaymentTypAdvSePmytCnter().waitForVisibility(Log.giAutomationMedTO);
			
			// Payment Type and Template Status are selected by exact label and must match the list
			// options. A missing or empty key leaves the list as it is.
			if(hmEnterTemplateDetails1.get(sPaymentType) != null && !hmEnterTemplateDetails1.get(sPaymentType).trim().isEmpty()){ 
				Payments_PaymentCenter.lstpaymentTypAdvSePmytCnter().selectByLabel(hmEnterTemplateDetails1.get(sPaymentType));
			}
			
			if(hmEnterTemplateDetails1.get(sTemplateStatus) != null && !hmEnterTemplateDetails1.get(sTemplateStatus).trim().isEmpty()){
				Payments_PaymentCenter.lstpaymentStatusAdvSePmytCnter().selectByLabel(hmEnterTemplateDetails1.get(sTemplateStatus));
			}
			
			Payments_PaymentCenter.tfTemplateNameAdvSePmytCnter().setText(sStrTemplateName);
			
			// The recipient name is optional and is typed only when present.
			if(hmEnterTemplateDetails1.get(sRecipientName) != null && hmEnterTemplateDetails1.get(sRecipientName) != ""){
			
				Payments_PaymentCenter.tfRecipientNameAdvSePmytCnter().setText(hmEnterTemplateDetails1.get(sRecipientName));
			
			}
			
			Payments_PaymentCenter.lnkSearchAdvSePmytCnter().waitForVisibility(Log.giAutomationLongTO);
	
			Payments_PaymentCenter.lnkSearchAdvSePmytCnter().click();
			
			// Gives the results time to load before leaving the frame.
			Platform.sleep(Log.giAutomationShortTO);
			
			// Returns the driver to the main document so that later page locators resolve.
			OBCommon.switchToDefaultContent();
			
		}
		
		catch (Exception ex) {
			
			Log.errorHandler("Error occurred While searching for Template in advance search SEPA Template method ",ex);
			
		}
	}		
	
	
	/**
	 * Create and submit a SEPA Credit Transfer template.
	 * @param hmEnterTemplateDetails
	 * @param hmRecipientData
	 * @param sPassword
	 */
	public static void createSEPACreditTransferTemplate( Map<String, String> hmEnterTemplateDetails,
			Map<String, String> hmRecipientData, String sPassword)
	{
		// Full create flow: open the page, fill the template fields, add the recipient, preview,
		// then submit with a password. Each step reads the static fields set by
		// addTemplateInformation.
		try {
			navigateToSEPACreditTransferTemplate();

			//Enter all the information on create template page.
			addTemplateInformation(hmEnterTemplateDetails);

			// Enter recipient
			SEPA_Recipient.addSEPARecipient(hmRecipientData, 1);
			SEPA_Recipient.enterRecipientSectionData(hmRecipientData, 0);

			// Click Preview SEPA Template button on create template page.
			btnContPreviewTempl().click();
			
			// The password field is optional. Its wait can take up to the full long timeout when
			// no password is asked for, and the Submit click follows either way.
			if (btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO)){
				if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO))
					OBCommon.tfPassword1().setText(sPassword);
				
				btnSubmitTemplate().click();
			}
			else {
				Log.errorHandler("Submit Template button does not exist");
			}
			// The success text is checked even when the Submit Template button was not found.
			Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createSEPACreditTrannsferTemplate", e);
		}
	}
	
	public static void searchPendingForApprovalTempl() {
		try {
			navigateToTemplateCenter();
			//Verify Template center page is dispalyed.
			stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			
			// sStatus must equal the list option label exactly.
			lstTemplateStatus().selectByLabel(sStatus);
			
			// Click the search button to search for pending templates
			btnSearchOnTempalteCenter().click();
			// Fixed pause for the search results to load. No check is made that any row was
			// returned.
			Platform.sleep(Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  searchPendingForApprovalTempl()", e);
		}
	}
	
	/**
	 * Unlike createSEPACreditTransferTemplate, this creates a new recipient and submits without
	 * entering a password or checking for the success text.
	 */
	public static void createSEPATemplate(Map<String, String> hmSEPATemplate, Map<String, String> hmSEPARecipient) {
		try {
			//Navigate to create SEPA Template pages
			navigateToSEPACreditTransferTemplate();
			
			//Enter Template data
			addTemplateInformation(hmSEPATemplate);
			
			//Create New recipient
			SEPA_Recipient.createNewSEPARecipient(hmSEPARecipient);
			
			//Click Continue Button
			btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			btnContPreviewTempl().click();
			
			// Click on Submit Template
			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitTemplate().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  createSEPATemplate()", e);
		}
	}
	
	public static void submitTemplate(String sPassword) {
		try {
			// Click Continue on the template page
			SEPA_Common.btnContinue().click();

			// Enter the password and click Submit button.
			if (btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO)) {
				// isVisible checks only once, with no wait, so a password field that renders after
				// the Submit button appears is not filled.
				if (OBCommon.tfPassword1().isVisible()) {
					OBCommon.tfPassword1().setText(sPassword);
				}

				btnSubmitPayment().click();
			} else {
				Log.errorHandler("Submit Payment button does not exist");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitTemplate", e);
		}
	}
	
	
}
