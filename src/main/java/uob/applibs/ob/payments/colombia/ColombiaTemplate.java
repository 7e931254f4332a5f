/*
 * Drives the banking web screens through Colombia template tasks for automated tests. Each static
 * locator method wraps an XPath or id string in a new widget object. The workflow methods chain
 * those widgets with helpers from ColombiaPayments, UOBAchPayments, OBCommon and SAMCommon to
 * create, search, approve, reject, delete, modify and pay from templates. Test data arrives as
 * string maps keyed by the sHm* and detail constants, and the TemplateType and GiroAmountType
 * enums turn map values into switch cases. The workflows expect an open browser session and run in
 * a fixed order: navigation, disclaimer, form entry, Continue, preview, submit, then a success
 * check. Almost every workflow catches its own exceptions and passes them to Log.errorHandler, so
 * callers learn the outcome from a returned flag or from the log.
 */
package uob.applibs.ob.payments.colombia;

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
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Contains the functionalities used for Colombia template related tasks.
 */

public class ColombiaTemplate
{
	// Templates
	public static String sEditRecipientScreenTitle       = "Edit Recipient";
	public static String sPayrollTemplateHeader          = "Create Colombia Payroll Template";
	public static String sCollectionsTemplateHeader       = "Create Colombia Collections Template";
	public static String sSupplierTemplateHeader         = "Create Colombia Supplier Template";
	public static String sColombiaPayroll                = "Colombia Payroll";
	public static String sColombiaSupplier               = "Colombia Supplier";
	public static String sColombiaOTP                    = "Colombia Other Third Party";
	public static String sColombiaGiro                   = "Colombia Giro";
	// Giro Template
	public static String sGiroTemplateHeader             = "Create Colombia Giro Template";
	public static String sGiroPreviewTemplateHeader      = "Preview Colombia Giro Template";
	public static String sCollectionsPreviewTemplateHeader      = "Preview Colombia Collections Template";
	public static String sCollectionsPreviewTemplSubHeader   = "Use this screen to review template information.";	
	public static String sGiroEditTemplateHeader         = "Edit Colombia Giro Template";
	public static String sGiroApproveTemplateHeader      = "Approve Colombia Giro Template";
	public static String sRejectTemplatesHeader          = "Reject Templates";
	public static String sDeleteTemplatesHeader          = "Delete Templates";
	public static String sPayrollPreviewTemplHeader      = "Preview Colombia Payroll Template";
	public static String sGiroTemplateSubHeader          = "Use this page to create a Colombia Giro Payment template.";
	public static String sAllStatuses                    = "All Statuses";
	public static String sGiroViewTemplateHeader         = "View Colombia Giro Template";
	public static String sTemplateActivationError        = "Template Activation is invalid.";
	public static String sGiroDefineAmount               = "Define amount when payment is created";
	public static String sGiroChangeableAmount           = "Changeable amount (can be changed when payment is created)";
	public static String sGiroExactAmount                = "Exact amount (cannot be changed when payment is created)";
	/**
	 * Constants that hold %s are patterns for String.format. sGiroTemplateSuccess2 and
	 * sGiroTmplModifiedSuccessMsg take two arguments, name then status: ("T1", "Pending Approval")
	 * gives "Colombia Giro Template T1 has been created successfully with status Pending
	 * Approval."
	 */
	public static String sGiroTemplateSuccess            = "Colombia Giro Template %s has been created successfully";
	public static String sGiroDupTemplateName            = "The template name entered already exists. It must be unique";
	public static String sGiroTemplateSaveIncomplete     = "Colombia Giro Template %s has been saved with a status of Incomplete";
	/**
	 * Unlike the %s patterns, this message carries the literal token TEMPLATE_NAME, so a caller
	 * fills it with String.replace rather than String.format.
	 */
	public static final String sUISuccessfullSaveCRMsg    = "Colombia Collection Template TEMPLATE_NAME has been created successfully with status Pending Approval.";
	public static String sGiroTemplateSuccess2           = "Colombia Giro Template %s has been created successfully with status %s.";
	public static String sStatusSaveIncomplete           = "Save Incomplete";
	public static String sStatusPendingApproval          = "Pending Approval";
	public static String sStatusRejected          		 = "Rejected";
	public static String sStatusApproved          		 = "Approved";
	public static String sStatusDeleted          		 = "Deleted";
	/**
	 * Only a fragment of a success message. TemplateCenterCreatePayment and
	 * verifyTemplateCenterCreatePaymentDate look for it with String.contains in the displayed
	 * text.
	 */
	public static String sStatusPendApprMsgPartial       = "status Pending Approval.";
	public static String sTemplateApprove                = "Template %s approved successfully";
	public static String sTemplateDelete                 = "Template %s has been deleted successfully";
	public static String sTemplateReject                 = "Template %s rejected successfully.";
	public static String sTemplateReject2                 = "Template %s has been rejected successfully.";
	public static String sTemplateModified               = "Template is modified successfully.";
	public static String sGiroTemplateApprove            = "Colombia Giro Template %s has been approved successfully.";
	public static String sNumberApprovers                = "Select Number of Approvers";
	public static String sNoApprovers                    = "No Approvers";
	public static String s1Approvers                     = "1 Approver";
	public static String s2Approvers                     = "2 Approvers";
	public static String s3Approvers                     = "3 Approvers";
	/**
	 * The approval validation workflows wait for this text after pressing Continue before any
	 * approver count has been chosen.
	 */
	public static String sNoApproversMsg                  = "Number Of Approvers required";
	public static String sGiroViewHistoryFrameHeader     = "View Colombia Giro Template History";
	public static String sUserID                         = "User ID";
	public static String sActivity                       = "Activity";
	public static String sDateTime                       = "Date/Time";
	public static String sSimple                         = "Simple";
	public static String sAdvanced                       = "Advanced";
	public static String sSeparatorOrNoValues            = "-----------------";
	/**
	 * Browser.validateTextExists matches this in several workflows. Others compare the banner,
	 * case-insensitively, against the same words written inline.
	 */
	public static String sSuccessfulSubmit               = "Successful Submit";
	/**
	 * The search-and-act methods log this when the template-name link never appears in the
	 * results, and then take no further step.
	 */
	public static String sBlockedOnSearchMsg             = "Blocked from further verification as template is not found in search results";
	public static String sGiroTmplModifiedSuccessMsg     = "Colombia Giro Template %s has been modified successfully with status %s.";

	public static String sNoIdentifierErrorMsg           = "Your account is not set up properly for Tax Payment Type. Please contact your "	+ "financial institution for assistance.";

	// Template Details
	public static String sTemplActivDate                 = "TemplateActivationDate";
	/**
	 * These detail keys and the sHm* keys below are looked up in the test-data maps. sAmount and
	 * sHmAmount both hold "Amount", and sNoApprov and sHMNoofApprovers both hold "No.of
	 * Approvers", so each pair reads the same map entry.
	 */
	public static String sTemplLimit                     = "TemplateLimit";
	public static String sAmountType                     = "AmountType";
	public static String sConfidential                   = "Confidential";
	public static String sApproveOnSubmit                = "ApproveOnSubmit";
	public static String sNoApprov                       = "No.of Approvers";
	public static String sChangeNoOfApprovers            = "Yes";
	public static String sNoOfApprovers                  = "ChangeApp";
	public static String sAmount                         = "Amount";
	public static String sInvoiceNo = "InvoiceNo";

	/**
	 * A map passed to a workflow must contain every key that workflow reaches. Most values are
	 * dereferenced with equalsIgnoreCase, contains or trim without a null check, so a missing key
	 * raises a NullPointerException, which the workflow's catch only logs.
	 */
	public static String sHmTemplateName           = "TemplateName";
	public static String sHmPassword               = "Password";
	public static String sHmAmount                 = "Amount";
	public static String sHmOriginatingAccount     = "OriginatingAccount";
	public static String sHMNoofApprovers          = "No.of Approvers";
	public static String sHmPaymentType            = "PaymentType";
	public static String sHmTemplateStatus         = "TemplateStatus";
	public static String sHmTemplCollectionType    = "CollectionType";
	public static String sHmTemplateType           = "TemplateType";
	public static String sHmAmountType             = "AmountType";
	public static String sHmStatus                 = "Status";
	public static String sHmDaysToExpiration       = "DaysToExpiration";
	public static String sHmNoOfRecipients         = "NoOfRecipients";
	public static String sHmSearchType             = "SearchType";

	public static String sHmPaymentAccount         = "PaymentAccount";
	public static String sHmFormOfPayment          = "FormOfPayment";
	public static String sHmPaymentAccount_NoIdentifier  = "PaytAccount_NoIdentifier";

	// - WebWidgets :: Links ----------------------------------------------

	public static Link lnkAcceptDisclaimer()
	{
		// Both disclaimer controls are located by class name only, not by text or id.
		return (new Link("class=PrimaryButton"));
	}

	public static Link lnkDeclineDisclaimer()
	{
		return (new Link("class=SecondaryButton"));
	}

	public static Link lnkPaymentTab()
	{
		return (new Link("link=Payments"));
	}

	public static Link lnkTemplateCenter()
	{
		// Scoping the search to the list under the Manage heading keeps another link with the same
		// text elsewhere in the menu from being picked.
		return (new Link("//ul[h3[text()='Manage']]//a[contains(text(),'Template Center')]"));
	}

	public static Link lnkCollectionTemplate()
	{
		// The Create Colombia Templates list is matched by its heading, and contains(text(), ...)
		// accepts partial link text. The payroll, supplier and third-party links use the same
		// pattern.
		return (new Link("//ul[h3[text()='Create Colombia Templates']]//a[contains(text(),'Colombia Collection')]"));
	}

	public static Link lnkCollectionTemplateLocale()
	{
		// The locale variants pick the menu entry by a fragment of its href instead of its visible
		// text, so translated labels do not affect them. verifyCreateTemplateDateLocale uses them.
		return (new Link("//a[contains(@href,'/bulk/colcoll/template/')]"));
	}

	public static Link lnkTemplate(String sTemplateType)
	{
		// sTemplateType is placed inside a single-quoted XPath literal, so it must not contain an
		// apostrophe. The same holds for every locator below that splices in a name.
		return (new Link("//div[@id='paymentType_menu']/a[contains(text(),'" + sTemplateType + "')]"));
	}

	public static Link lnkGiroTemplate()
	{
		// Unlike the other template links, Giro is looked up inside the first div that follows the
		// Create Colombia Templates heading. Any link there whose text contains Giro matches.
		return (new Link("(//ul/h3[text()='Create Colombia Templates']/following::div)[1]//a[contains(text(),'Giro')]"));
	}

	public static Link lnkThirdPartyTemplate()
	{
		return (new Link("//ul[h3[text()='Create Colombia Templates']]//a[contains(text(),'Colombia Other Third Party')]"));
	}

	public static Link lnkThirdPartyTemplateLocale()
	{
		return (new Link("//a[contains(@href,'/bulk/colotp/template/')]"));
	}

	public static Link lnkPayrollTemplate()
	{
		return (new Link("//ul[h3[text()='Create Colombia Templates']]//a[contains(text(),'Colombia Payroll')]"));
	}

	public static Link lnkPayrollTemplateLocale()
	{
		return (new Link("//a[contains(@href,'/bulk/colpyrl/template/')]"));
	}

	public static Link lnkSupplierTemplate()
	{
		return (new Link("//ul[h3[text()='Create Colombia Templates']]//a[contains(text(),'Colombia Supplier')]"));
	}

	public static Link lnkSupplierTemplateLocale()
	{
		return (new Link("//a[contains(@href,'/bulk/colsuplr/template/')]"));
	}


	// - Template Center :: Landing page - ---------------------------------------

	public static TextField tfTempActivationDate()
	{
		// Every Colombia template type shares these create-screen field ids, which lets the create
		// workflows fill them inside one combined switch case.
		return (new TextField("//*[@id='activationDate']"));
	}

	public static TextField tfTempName()
	{
		return (new TextField("//*[@id='templateName']"));
	}

	public static ListBox lstTempOrigintngAccount()
	{
		return (new ListBox("//*[@id='fromParty']"));
	}

	public static ListBox lstCollectionType()
	{
		return (new ListBox("//select[@id='subType']"));
	}

	public static TextField tfTemplateLimit()
	{
		// This uses the framework's id= locator form instead of XPath. The TemplateLimit map value
		// is typed here.
		return (new TextField("id=maxAmount_value"));
	}

	public static TextField tfAmount()
	{
		// This is the amount of the first line item, index 0. createColombiaTemplate types into
		// ColombiaPayments.tfAmount instead.
		return (new TextField("//*[@id='lineItemAmount0']"));
	}

	public static Button btnContinue()
	{
		// This locator requires both the Continue label and the submitButton_Link id.
		// btnContinueTemplateLocale drops the label, so it still matches when the label is
		// translated, and btnApprove uses the same id with no label.
		return (new Button("//a[span[text()='Continue'] and @id='submitButton_Link']"));
	}

	public static Button btnContinueTemplateLocale()
	{
		return (new Button("//a[@id='submitButton_Link']"));
	}

	public static Button btnViewTemplateHistory()
	{
		return (new Button("//a/span[contains(text(),'View Template History')]"));
	}
   // Submit template - button clicked from Preview page
	public static Button btnSubmitTemplate()
	{
		// This matches on the exact English label. Translated screens use btnSubmitTemplateLocale,
		// which matches the approveButton_Link id.
		return (new Button("//a/span[text()='Submit Template']"));
	}
	
	public static Button btnSubmitTemplateLocale()
	{
		return (new Button("//a[@id='approveButton_Link']"));
	}

	// Preview/submit page :: No of approvers
	public static StaticText stNoOfApprovers()
	{
		return (new StaticText("//*[@id='scriptApproversField1']"));
	}

	public static Link lnkFirstRecName()
	{
		// This is the button with index 0 among the addThirPartyButton ids. lnkRecName finds any
		// of these buttons by part of its text instead.
		return (new Link("//a[@id='addThirPartyButton0_Link']"));
	}

	// Generic Recipient Name Link
	public static Link lnkRecName(String sRecipientName)
	{
		// This matches any element whose text contains the recipient name and whose id contains
		// addThirPartyButton, so a short name can also hit a longer one that includes it.
		return (new Link("//*[contains(text(),'" + sRecipientName + "') and contains(@id,'addThirPartyButton')]"));
	}

	// Edit recipient dialog title
	public static StaticText stEditRecipientPageTitle()
	{
		return (new StaticText("//*[@id='ui-dialog-title-overlayContainerFrame']"));
	}

	public static Link lnkEditTransactionNo()
	{
		return (new Link("//*[@id='editButton_Link']"));
	}

	// User ID that last modified
	public static StaticText stLastModifiedBy()
	{
		// The tr step has no index, so when the result list has several rows this cell matches in
		// each of them. Narrow the search to one template before reading it.
		return (new StaticText("//*[@id='templateCenterList_table']/tbody/tr/td[7]/div[1]"));
	}

	// User ID from Template History
	public static StaticText stUserIDCreateActivity()
	{
	    // td[1] without a row index matches the first column of every history row.
	    // stUserIDApproveActivity is pinned to row 2.
	    return (new StaticText("//*[@id='historyTableUKPmt_table']/tbody/tr/td[1]"));
	 }
	public static StaticText stUserIDApproveActivity()
	{
	   	return (
   		new StaticText(
   				"//*[@id='historyTableUKPmt_table']/tbody/tr[2]/td[1]"));
 	}

	// Check box
	public static CheckBox chkChangeApprovers()
	{
		// Most workflows toggle these boxes with click(), which flips whatever state the page
		// shows. addDataColombiaTemplateInformation uses check() on chkChangeApprovers instead.
		return (new CheckBox("//*[@id='selectApprovers']"));
	}

	public static CheckBox chkApproveOnSubmit()
	{
		return (new CheckBox("//*[@id='approvalChoice']"));
	}

	// Number of Approvers list box
	public static ListBox lstNoOfApprovers()
	{
		return (new ListBox("//*[@id='numberOfApprovers']"));
	}

	public static RadioButton rbAmountOptions(String sOption)
	{
		// Finds the text of the option label, then the nearest radio input before it in document
		// order, so each option's radio must come before its label. sOption is one of the
		// sGiro*Amount labels.
		return (new RadioButton("//*[contains(text(),'" + sOption + "')]/preceding::input[@type='radio'][1]"));
	}

	public static Link lnkPendingApproal()
	{
		// This id is fixed rather than tied to a row. approveColombiaTemplate first narrows the
		// list to one template name before clicking it.
		return (new Link("//*[@id='pendingApprovalButton_Link']"));
	}

	public static Button btnApprove()
	{
		return (new Button("//*[@id='submitButton_Link']"));
	}

	public static Link lnkTemplateEdit(String sTemplateName)
	{
		// Same XPath as lnkTemplateName: an exact text match, so the whole link text must equal
		// the name.
		return (new Link("//a[text()='" + sTemplateName + "']"));
	}

	// Template Center :: Template Center search screen
	public static TextField tfTemplateName()
	{
		return (new TextField("//input[@id='tmplName']"));
	}

	public static Button btnSearch()
	{
		return (new Button("//*[@id='transferCenterSearchButton_Link']"));
	}

	public static Link lnkTemplateName(String sTemplateName)
	{
		return (new Link("//a[text()='" + sTemplateName + "']"));
	}

	public static Link lnkTemplatePendingApprStatus(String sTemplateName)
	{
		// Anchors on the template's name link and takes a Pending Approval link after it in
		// document order. following:: is not limited to the same row, so if this template has no
		// such link, a later row's link can match.
		return (new Link(
				"//a[text()='" + sTemplateName + "']/following::a[contains(text(), 'Pending Approval')]"));
	}

	// Edit Template
	public static Button btnEditTemplate()
	{
		return (new Button("//span[text()='Edit Template']"));
	}

	public static CheckBox chkEditTemplate()
	{
		// This is the selection checkbox of result row 0. TemplateCenterCreatePayment ticks it
		// after searching, so whichever template is listed first is used.
		return (new CheckBox("//*[@id='xactSelect0']"));
	}

	public static Button btnCreateTemplate()
	{
		// btnCreateTemplate and btnCreatePayment share the createPaymentButton_Link id, so both
		// click the same control.
		return (new Button("//*[@id='createPaymentButton_Link']"));
	}

	public static Button btnCreatePayment()
	{
		return (new Button("//*[@id='createPaymentButton_Link']"));
	}

	public static Button btnSubmitPayment()
	{
		return (new Button("//*[text()='Submit Payment']"));
	}

	public static Button btnDeleteTemplate()
	{
		// Scoped to the create/modify container. The confirm button is scoped to the
		// deleteTemplate_CB dialog, so the two steps reach different elements even though ids such
		// as submitButton_Link recur across the page.
		return (new Button(
				"//div[@id='createModifyTemplate_CB']//*[@id='deleteButton_Link']"));
	}

	public static Button btnDeleteTemplateConfrim()
	{
		return (new Button("//div[@id='deleteTemplate_CB']//*[@id='submitButton_Link']"));
	}

	public static StaticText stTemplateStatus()
	{
		return (new StaticText("//*[@id='templateCenterList_table']/tbody/tr/td[3]/div[2]"));
	}

	public static StaticText stTempViewHistoryFrameTitle()
	{
		return (new StaticText("//span[@id='ui-dialog-title-overlayContainerFrame']"));
	}

	public static Button btnSelectAction()
	{
		return (new Button("id=achActionArr0"));
	}

	// Landing Page of Create payment
	public static Link lnkCreatePayment()
	{
		return (new Link("//a[contains(text(),'Create Payment')]"));
	}

	public static CheckBox chkConfidential()
	{
		return (new CheckBox("//input[@id='confidential']"));
	}

	public static TextField tfTemplateNameAdvSearch()
	{
		return (new TextField("//input[@id='batchTemplateName']"));
	}

	public static Button btnApproveTemplate()
	{
		return (new Button("//a/span[text()='Approve']"));
	}

	public static Button btnApproveSubmit()
	{
		return (new Button("//*[@id='approveButton_Link']"));
	}
	// Cancel button on Create template screen
	public static Link lnkCancel()
	{
		return (new Link("//a[contains(text(),'Cancel')]"));
	}
	
	public static Button btnSaveIncompleteTemplate()
	{
		return (new Button("//a[@id='saveIncompleteButton_Link']"));
	}

	public static TextField tfRecipientAmount(int iIndex)
	{
		// The positional predicate is 1-based and counts matching inputs under the same parent.
		// The ids used by tfDaysToExpiration and lstRecipientStatus are 0-based.
		return (new TextField("//input[contains(@id,'recipientAcctAmount')][" + iIndex + "]"));
	}

	public static TextField tfDaysToExpiration(int iIndex)
	{
		// iIndex is the 0-based line number built into the id. For example, 2 gives
		// formLineItems_2_daysToExpire, the third recipient line.
		return (new TextField("//input[@id='formLineItems_" + iIndex + "_daysToExpire']"));
	}

	public static ListBox lstRecipientStatus(int iIndex)
	{
		return (new ListBox("//select[@id='lineItemStatus" + iIndex + "']"));
	}

	public static Table tblViewHistory()
	{
		return (new Table("//table[@id='historyTableUKPmt_table']"));
	}

	/**
	 * Description  : Method used to navigate to create template screen
	 *
	 * @param  hmCreateTemplate Template details map
	 * @throws Exception nothing
	 */
	public static void navigateToCreateTemplate(Map<String, String> hmCreateTemplate)
	{
		// Maps the TemplateType value to its menu link. valueOf is case-sensitive and throws for
		// any other text, such as "payroll" or a missing key. In that case the catch logs the
		// error and no create screen is opened. The disclaimer is accepted after whichever of the
		// five cases ran.
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();

			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkPayrollTemplate().click();
				break;

			case Supplier:
				lnkSupplierTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkSupplierTemplate().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkThirdPartyTemplate().click();
				break;

			case Collection:
				lnkCollectionTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkCollectionTemplate().click();
				break;
				
			case Giro:					
				lnkGiroTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkGiroTemplate().click();
				break;
			}

			// Accepting Disclaimer
			SAMCommon.acceptDisclaimer();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred navigating to create template screen", e);
		}
	}	
	
	/**
	 * Description: Create Colombia Template with 1 recipient
	 * Based on Template Type 
	 * @param hmCreateTemplate  Template details map
	 * @param hmCreateRecipient Recipient details map
	 * @return flag
	 * @throws Exception Nothing
	 */
	@SuppressWarnings("deprecation")
	public static boolean createColombiaTemplate(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient)
	{
		// Giro is not among the handled cases. A Giro map is still taken to its create screen by
		// navigateToCreateTemplate, then falls to default and returns false without entering data.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			navigateToCreateTemplate(hmCreateTemplate);

			// Adding data to Colombia template
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
			case Supplier:
			case OtherThirdParty:	
			case Collection:	
				// Adding Template Information
				ColombiaPayments.btnSelectExisting().waitForVisibility(
						Log.giAutomationLongTO);

				// Template details
				tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO);
				// An empty ActivationDate keeps whatever date the page pre-fills and only logs it.
				// A non-empty value is typed and followed by a short pause.
				if (!"".equals(hmCreateTemplate.get(sTemplActivDate)))
				{
					tfTempActivationDate().setText(
							hmCreateTemplate.get(sTemplActivDate));
					Platform.sleep(Log.giAutomationPause2TO);
				}
				else
					Log.logScriptInfo("Template Activation Date = "
							+ tfTempActivationDate().getValue());

				tfTempName().setText(
						hmCreateTemplate.get(sHmTemplateName));

				// Originating Account Name
				if (hmCreateTemplate.get(sHmOriginatingAccount).contains("index="))
					lstTempOrigintngAccount().selectByIndex(
							hmCreateTemplate.get(sHmOriginatingAccount));
				else
					lstTempOrigintngAccount().selectByIndex(
							hmCreateTemplate.get(sHmOriginatingAccount));
				
				tfTemplateLimit().setText(
						hmCreateTemplate.get(sTemplLimit));

				// Adding Recipient Details
				if (hmCreateTemplate.get("CreateNew").equalsIgnoreCase("Y"))
					ColombiaPayments.createNewRecipient(hmCreateRecipient);
				else
					ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
				
				// Re-enter activation date after selecting recipients
				if (!"".equals(hmCreateTemplate.get(sTemplActivDate)))
				{
					tfTempActivationDate().setText(
							hmCreateTemplate.get(sTemplActivDate));
					Platform.sleep(Log.giAutomationPause2TO);
				}
					

				// Waiting for Continue confirms that the recipient step has returned to the main
				// form before the amount is typed.
				btnContinue().waitForVisibility(Log.giAutomationLongTO);

				// Adding transaction amount
				ColombiaPayments.tfAmount().waitForVisibility(
						Log.giAutomationMedTO);
				ColombiaPayments.tfAmount().setText(
						hmCreateTemplate.get(sAmount));
				// This compares the raw map value with ColombiaPayments.sCollection
				// case-sensitively, separately from the enum switch. The collection type and
				// invoice number are filled only when both agree.
				if (hmCreateTemplate.get(sHmTemplateType).equals(
						ColombiaPayments.sCollection))
				{
					if (hmCreateTemplate.get(sHmTemplCollectionType).contains("index="))
						ColombiaPayments.lstCollectionType().selectByIndex(
								hmCreateTemplate.get(sHmTemplCollectionType)); 
					else
						ColombiaPayments.lstCollectionType().selectByIndex(
								hmCreateTemplate.get(sHmTemplCollectionType));
					
					// InvoiceNumber is read with a literal key that has no constant in this class.
					ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));
					if (hmCreateTemplate.get("CreateNew").equalsIgnoreCase("Y"))
					{
						ColombiaPayments.lstStatus1().selectByLabel(ColombiaPayments.sStatusPreNote);
						ColombiaPayments.tfAmount().setText(ColombiaPayments.sPrenoteAmount);
					}
				}
				
				
				// The template is submitted by submitTemplate, and its result becomes this
				// method's result.
				bFlag = submitTemplate();
				
				break;				
			default:
				bFlag = false;
			}		

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Creating Colombia Template", e);
			bFlag = false;
		}
		return (bFlag);
	}
	
	
	/**
	 * Description: Method to return true if Successful submit is present
	 * 
	 * @param	None            
	 *          
	 * @return bFlag
	 * @throws Exception nothing
	 */

	public static boolean submitTemplate()
	{
		// Presses Continue to reach the preview, types the shared corporate password from UOBSetup
		// if a signature field shows, then presses Submit Template and reads the banner. The
		// result is true only when the banner reads Successful Submit in any letter case. Any
		// other text, or an exception, gives false.
		boolean bFlag = false;
		try
		{
			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();
			// The fixed pause lets the preview render, because tfSignature().isVisible() below is
			// called without a wait.
			Platform.sleep(Log.giAutomationShortTO);
			
			// Enter the password when the signature field is shown on the preview screen
			if (UOBAchPayments.tfSignature().isVisible())
				UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);

			btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitTemplate().click();
			ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
			if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase(
					"Successful Submit"))
			{
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Message Displayed : "
						+ ColombiaPayments.stSuccessMessageText().getText());
				bFlag = true;
			}
			else
			{
				Log.errorHandler(
						"Failed to create/edit Colombia Template");
				bFlag = false;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while submitting template",
					e);
			bFlag = false;
		}
		return (bFlag);
	}
	
	/**
	 * Description: Search for a Colombia Template
	 * @param  hmCreateTemplate   
	 *          
	 * @return bFlag
	 * @throws Exception nothing
	 */
	public static boolean searchColombiaTemplate(Map<String, String> hmCreateTemplate)
	{
		// Opens Template Center from the Payments tab, types the name into the simple search field
		// and searches. After a short pause the result is true only if a link whose text equals
		// the name exactly is visible.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();
			
			// Navigate to Template Center Screen			
			lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			lnkTemplateCenter().click();

			tfTemplateName().waitForVisibility(Log.giAutomationShortTO);
			tfTemplateName().setText(
					hmCreateTemplate.get(sHmTemplateName));
			btnSearch().waitForVisibility(Log.giAutomationShortTO);
			btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			if (lnkTemplateName(hmCreateTemplate.get(sHmTemplateName))
					.isVisible())
			{
				Log.logScriptInfo("Template "
						+ hmCreateTemplate.get(sHmTemplateName)
						+ " Searched Sucessfully");
				bFlag = true;
			}
			else
			{
				Log.errorHandler("Template "
						+ hmCreateTemplate.get(sHmTemplateName) + " not found");
				bFlag = false;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Searching Template", e);
			bFlag = false;
		}
		return (bFlag);
	}
	
	/**
	 * Description: To navigate the Preview Colombia Payroll Template
	 * 
	 * @return None
	 * @throws Exception none
	 */

	public static void navigatePreviewColombiaPayroll_Template()
	{
		// The Save Incomplete button is taken as the sign that the create screen is open, and Edit
		// Template as the sign that the preview is open. A missing sign is logged, but the clicks
		// that follow still run.
		try
		{
			// Veriifying Create Colombia Payroll Template screen is displayed
			if (!btnSaveIncompleteTemplate().waitForVisibility(
					Log.giAutomationLongTO))
				Log.errorHandler("Page"
						+ sPayrollTemplateHeader
						+ " did NOT open. Waited "
						+ Log.giAutomationLongTO + " seconds.");		
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();

			// Veriifying Colombia Payroll Template preview screen is displayed
			if (!btnEditTemplate().waitForVisibility(Log.giAutomationLongTO))
				Log.errorHandler("Page"
						+ sPayrollPreviewTemplHeader
						+ " did NOT open. Waited "
						+ Log.giAutomationLongTO + " seconds.");

			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitTemplate().click();

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"An exception occured in when navigateAndSubmitPreviewColombiaPayroll_Template ", e);
		}
	}
	
	/**
	 * Description: To Approve the created template
	 * 
	 * @param hmCreateTemplate
	 *            .
	 * @return bFlag
	 * @throws Exception nothing
	 */
	public static boolean approveColombiaTemplate(Map<String, String> hmCreateTemplate)
	{
		// The steps below rely on the filtered result list that searchColombiaTemplate leaves on
		// screen. The Pending Approval button is then taken from that list.
		boolean bFlag = false;
		try
		{
			//Search for a Template that is created newly
			searchColombiaTemplate(hmCreateTemplate);
			
			lnkPendingApproal().waitForVisibility(Log.giAutomationShortTO);
			lnkPendingApproal().click();
			btnApprove().waitForVisibility(Log.giAutomationShortTO);
			Platform.sleep(Log.giAutomationShortTO);
			btnApprove().click();
			// Success is judged by the same case-insensitive banner comparison that submitTemplate
			// uses.
			ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
			if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase(
					"Successful Submit"))
			{
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Template"
						+ hmCreateTemplate.get(sHmTemplateName) + " approved successfully");
				bFlag = true;
			}
			else
			{
				Log.errorHandler("Failed to approve Template "
						+ hmCreateTemplate.get(sHmTemplateName));
				bFlag = false;
			}			
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Approving Template", e);
			bFlag = false;
		}
		return (bFlag);
	}

	
	/**
	 * Description: Delete a Colombia Template
	 * @param  hmCreateTemplate   
	 *          
	 * @return bFlag
	 * @throws Exception nothing
	 */
	public static boolean deleteColombiaTemplate(Map<String, String> hmCreateTemplate)
	{
		// After the search, the template is opened from its name link, Delete is pressed in the
		// create/modify view and then confirmed in the delete dialog. The result is true only when
		// the banner then reads Successful Submit.
		boolean bFlag = false;
		try
		{
			//Search for a Template that needs to be delete
			searchColombiaTemplate(hmCreateTemplate);
			
			lnkTemplateName(hmCreateTemplate.get(sHmTemplateName)).waitForVisibility(Log.giAutomationShortTO);
			lnkTemplateName(hmCreateTemplate.get(sHmTemplateName)).click();
			btnDeleteTemplate().waitForVisibility(Log.giAutomationNormalTO);
			btnDeleteTemplate().click();
			btnDeleteTemplateConfrim().waitForVisibility(Log.giAutomationNormalTO);
			btnDeleteTemplateConfrim().click();		
			ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
			if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase(
					"Successful Submit"))
			{
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Template"
						+ hmCreateTemplate.get(sHmTemplateName) + " deleted successfully");
				bFlag = true;
			}
			else
			{
				Log.errorHandler("Failed to deletee Template "
						+ hmCreateTemplate.get(sHmTemplateName));
				bFlag = false;
			}			
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while deleting Template", e);
			bFlag = false;
		}
		return (bFlag);
	}
	
	
	/**
	 * Description: Get the Transaction Number of pending Approval template
	 *  
	 * @return transactionNum - which contains transaction number
	 * @throws Exception nothing
	 */
	public static String TransactionMsg() 
	{
		// Splits the current success message on single spaces and returns the fourth word. For
		// example, "Colombia Giro Template T1 has been created successfully" splits into Colombia,
		// Giro, Template, T1, and so on, so T1 is returned. Two adjacent spaces produce an empty
		// token and shift the index. A message with fewer than four words throws
		// ArrayIndexOutOfBoundsException, which reaches the caller because nothing here catches
		// it.
		String[] temp;
		// Return value for transactionNum
		String transactionNum;
		//Using message display get the text
		String s = ColombiaPayments.stSuccessMessageText().getText();
		//Splitting the string using "space" 
		temp = s.split(" ");
		//Getting the actual transactionNumber
		transactionNum = temp[3];
		
		return transactionNum;
	}
	
	/**
	 * Description: Create Colombia Template with 1 recipient
	 * Based on Template Type
	 * @param hmCreateTemplate  Template details map
	 * @param hmCreateRecipient Recipient details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	@SuppressWarnings("deprecation")
	public static boolean createColombiaTemplateValidation(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient)
	{
		// Follows createColombiaTemplate's flow but skips the visibility waits before the menu
		// clicks, always picks existing recipients and enters no signature. Giro has no menu case,
		// so a Giro map opens nothing, still accepts the disclaimer, then returns false through
		// default.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();

			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplate().click();
				break;

			case Supplier:
				lnkSupplierTemplate().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplate().click();
				break;

			case Collection:
				lnkCollectionTemplate().click();
				break;
			}

			// Accepting Disclaimer
			SAMCommon.acceptDisclaimer();

			// Adding data to Colombia template
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
			case Supplier:
			case OtherThirdParty:
			case Collection:
				
				// Template details				
				if (!"".equals(hmCreateTemplate.get(sTemplActivDate)))
				{ 
					tfTempActivationDate().setText(hmCreateTemplate.get(sTemplActivDate));
					Platform.sleep(Log.giAutomationPause2TO);
				}
					
				else
					Log.logScriptInfo("Template Activation Date = " + tfTempActivationDate().getValue());
				
				tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));

				// Originating Account Name
				lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));
				
				tfTemplateLimit().setText(hmCreateTemplate.get(sTemplLimit));

				// Adding Recipient Details
				ColombiaPayments.selectingExistingRecipient(hmCreateRecipient);
				
				btnContinue().waitForVisibility(Log.giAutomationMedTO);

				// Adding transaction amount				
				tfAmount().setText(hmCreateTemplate.get(sAmount));
				
				if (hmCreateTemplate.get(sHmTemplateType).equals(
						ColombiaPayments.sCollection))
				{
					ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get(sHmTemplCollectionType)); 
					ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));					
				}
								
				btnContinue().click();
				
				btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
				btnSubmitTemplate().click();
				ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
				if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit"))
				{
					Log.logScriptInfo("Successful Submit is Present");
					Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
					bFlag = true;
				}
				else
				{
					Log.errorHandler("Failed to create Colombia Template");
					bFlag = false;
				}
				
				break;				
			default:
				bFlag = false;
			}		

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred while Creating Colombia Template", e);
			bFlag = false;
		}
		return (bFlag);
	}
	
	
	/**
	 * Description: Create Colombia Template with 1 recipient and validate the number of approvers
	 * Based on Template Type
	 * @param hmCreateTemplate  Template details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	@SuppressWarnings("deprecation")
	public static boolean createColombiaTemplateApproveValidation(Map<String, String> hmCreateTemplate)
	{
		// Presses Continue on purpose before choosing a count: the form is then expected to demand
		// an approver number, which validateTextExists checks. Only after that is the count taken
		// from No.of Approvers and Continue pressed again. The returned flag is left at false; the
		// outcome is reported by the validateTextExists calls and the log.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();

			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkPayrollTemplate().click();
				break;

			case Supplier:
				lnkSupplierTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkSupplierTemplate().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkThirdPartyTemplate().click();
				break;

			case Collection:
				lnkCollectionTemplate().waitForVisibility(Log.giAutomationLongTO);
				lnkCollectionTemplate().click();
				break;
			}

			// Accepting Disclaimer
			SAMCommon.acceptDisclaimer();

			// Adding Template Information
			tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO);
			tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));
			
			// click() flips each box from whatever state the page shows, rather than forcing it on
			// as check() would.
			chkApproveOnSubmit().click();
			chkChangeApprovers().click();

			//Acccount Name
			lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));

			// Adding Recipient Details
			ColombiaPayments.btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Select Existing opens the recipient picker in a frame. The pause lets it load, the
			// driver moves into the frame to tick the first recipient and press Done, then moves
			// back so later locators resolve against the main page.
			OBCommon.switchToframe();
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			if (hmCreateTemplate.get(sHmTemplateType).equals(
					ColombiaPayments.sCollection))
			{
				ColombiaPayments.lstCollectionType().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get(sHmTemplCollectionType)); 
				ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));					
			}

			tfAmount().setText(hmCreateTemplate.get(sAmount));

			// A blank Status leaves the first line's status as the page set it. trim() makes a
			// value made only of spaces count as blank.
			if (!hmCreateTemplate.get(sHmStatus).trim().isEmpty())
				lstRecipientStatus(0).selectByLabel(
						hmCreateTemplate.get(sHmStatus).trim());

			ColombiaPayments.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(sNoApproversMsg,
					Log.giAutomationLongTO);

			lstNoOfApprovers().selectByIndex(
					hmCreateTemplate.get(sHMNoofApprovers));
			ColombiaPayments.btnContinue().click();

			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitTemplate().click();

			Browser.validateTextExists(sSuccessfulSubmit,
					Log.giAutomationLongTO);

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred in createColombiaTemplateApproveValidation()",
					e);
		}
		return (bFlag);
	}
	
	
	/**
	 * Description: Create a payment from a template in Template Center
	 * @param hmCreateTemplate  Template details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	public static boolean TemplateCenterCreatePayment(Map<String, String> hmCreateTemplate)
	{
		// Assumes the Template Center search screen is already open. It searches by name, ticks
		// result row 0, starts a payment from it, then presses Continue and Submit Payment. The
		// status message is logged only when it contains the pending-approval fragment, and the
		// returned flag stays false on every path.
		boolean bFlag = false;
		try
		
		{			
		// Searching for a particular template from template center
		
		tfTemplateName().waitForVisibility(Log.giAutomationLongTO);
		tfTemplateName().setText(hmCreateTemplate.get(sHmTemplateName));
		// The search is started with ColombiaPayments.lnkSearch rather than btnSearch. The pause
		// gives the result list time to load before row 0 is ticked.
		ColombiaPayments.lnkSearch().click();
		Platform.sleep(Log.giAutomationPause2TO);
		chkEditTemplate().click();
		
		btnCreateTemplate().click();
		
		ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		ColombiaPayments.btnContinue().click();
		
		btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitPayment().click();
		
		// Storing label and message in variable				
		Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationShortTO);
		String str = ColombiaPayments.stSuccessMessageText().getText();
		if (str.contains(sStatusPendApprMsgPartial))
		{
			Log.logScriptInfo("Correct status has been displayed while creating a template");
		}	
		
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Creating Colombia Template TemplateCenterCreatePayment()",e);			
		}
		return (bFlag);
}
	
	
	/**
	 * Description: Create Colombia Template with uncheck approve option
	 * Based on Template Type
	 * @param hmCreateTemplate  Template details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	@SuppressWarnings("deprecation")
	public static boolean createColombiaTemplateUncheckApprove(Map<String, String> hmCreateTemplate)
	{
		// Brings up the required-approver-count message, then clicks the change-approvers box a
		// second time so it flips back. It then continues to the preview without choosing a count
		// and submits. The returned flag is left at false.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();

			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplate().click();
				break;

			case Supplier:
				lnkSupplierTemplate().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplate().click();
				break;

			case Collection:
				lnkCollectionTemplate().click();
				break;
			}

			// Accepting Disclaimer
			SAMCommon.acceptDisclaimer();

			// Adding Template Information
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll: 
			case Supplier: 
			case OtherThirdParty:
			case Collection:
				// Each of the four handled types gets the date that DateTime.todayPlus(1, 0, 0)
				// returns. A Giro map matches no case here and keeps the page's date, yet every
				// later step still runs.
				tfTempActivationDate().setText(
						DateTime.todayPlus(1, 0, 0));
				break;	
			
			}
			
			tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));

			chkApproveOnSubmit().click();
			chkChangeApprovers().click();

			lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));

			// Adding Recipient Details
			ColombiaPayments.btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			ColombiaPayments.chkFirstRecipient().click();
			ColombiaPayments.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			if (hmCreateTemplate.get(sHmTemplateType).equals(
					ColombiaPayments.sCollection))
			{
				ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get(sHmTemplCollectionType)); 
				ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));					
			}

			tfAmount().setText(hmCreateTemplate.get(sAmount));

			ColombiaPayments.btnContinue().click();
			Browser.validateTextExists(sNoApproversMsg,Log.giAutomationShortTO);
			
			// Toggle the change approvers checkbox again
			chkChangeApprovers().click();
			ColombiaPayments.btnContinue().click();

			if (stNoOfApprovers().equals("No"))
			{
				Log.logScriptInfo("Change no of approvers check box is uncheck shown as No on preview page");
			}
			
			btnSubmitTemplate().click();
			Browser.validateTextExists(sSuccessfulSubmit,Log.giAutomationShortTO);

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Creating Colombia Template", e);
		}
		return (bFlag);
	}
	
	/**
	 * Description: Create Colombia Template Date Verification
	 * Based on Template Type
	 * @param hmCreateTemplate  Template details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	public static boolean verifyCreateTemplateDate(Map<String, String> hmCreateTemplate)
	{
		// Fills a template with the activation date from DateTime.todayPlus(1, 0, 0), the map's
		// name, account and amount, and the first existing recipient, then submits and checks for
		// Successful Submit. For Giro, neither switch has a case, so only navigation and the
		// disclaimer happen. The flag stays false.
		boolean bFlag = false;
		try
		{
			// Navigate to Payments Tab
			ColombiaPayments.navigateToPaymentsTab();

			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplate().click();
				break;

			case Supplier:
				lnkSupplierTemplate().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplate().click();
				break;

			case Collection:
				lnkCollectionTemplate().click();
				break;
			}

			// Accepting Disclaimer
			SAMCommon.acceptDisclaimer();

			// Adding data to template activation date field	
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
			case Supplier:
			case OtherThirdParty:			
			case Collection:
				tfTempActivationDate().setText(
						DateTime.todayPlus(1, 0, 0));
				Platform.sleep(Log.giAutomationPause2TO);
				tfTempName().click();
				tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));

				lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));

				chkApproveOnSubmit().click();

				// Adding Recipient Details
				ColombiaPayments.btnSelectExisting().click();
				OBCommon.switchToframe();
				ColombiaPayments.chkFirstRecipient().click();
				ColombiaPayments.btnDone().click();
				OBCommon.switchToDefaultContent();
				
				if (hmCreateTemplate.get(sHmTemplateType).equals(
						ColombiaPayments.sCollection))
				{
					ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get(sHmTemplCollectionType)); 
					ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));					
				}

				tfAmount().setText(hmCreateTemplate.get(sAmount));

				btnContinue().click();
				btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
				btnSubmitTemplate().click();
				Browser.validateTextExists(sSuccessfulSubmit,
						Log.giAutomationShortTO);
				Platform.sleep(Log.giAutomationShortTO);
				break;
			}

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Creating Colombia Template", e);
		}
		return (bFlag);
	}
	
	
	/**
	 * Description: Create Colombia Template Date Verification with different locale
	 * Based on Template Type
	 * @param hmCreateTemplate  Template details map
	 * @return bFlag
	 * @throws Exception Nothing
	 */
	public static boolean verifyCreateTemplateDateLocale(Map<String, String> hmCreateTemplate)
	{
		// Reaches the create screen through BasicAchPayment's Payments link and the href-based
		// template links. It also presses the Continue and Submit buttons that match by id only,
		// so no step depends on English label text. The date is typed only when ActivationDate is
		// present and non-empty; otherwise the page default stands. The flag stays false.
		boolean bFlag = false;
		try
		{
			BasicAchPayment.lnkPaymentsLocale().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPaymentsLocale().mouseOver();
			BasicAchPayment.lnkPaymentsLocale().click();
			
			// Navigate to Template Type
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
				lnkPayrollTemplateLocale().click();
				break;

			case Supplier:
				lnkSupplierTemplateLocale().click();
				break;

			case OtherThirdParty:
				lnkThirdPartyTemplateLocale().click();
				break;
				
			case Collection:
				// Link to click for collections template in Colombia locale
				lnkCollectionTemplateLocale().click();
				break;
			}

			// Accepting Disclaimer
			OBCommon.acceptDisclaimer();

			// Adding data to template activation date field	
			switch (TemplateType.valueOf(hmCreateTemplate.get(sHmTemplateType)))
			{
			case Payroll:
			case Supplier:
			case OtherThirdParty:	
			case Collection:
				if (hmCreateTemplate.get(sTemplActivDate) != null && !hmCreateTemplate.get(sTemplActivDate).isEmpty())
				{ 
					tfTempActivationDate().setText(hmCreateTemplate.get(sTemplActivDate));
				}	
				Platform.sleep(Log.giAutomationPause2TO);

				tfTempName().click();
				tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));

				lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));

				chkApproveOnSubmit().click();

				// Adding Recipient Details
				ColombiaPayments.btnSelectExisting().click();
				OBCommon.switchToframe();
				ColombiaPayments.chkFirstRecipient().click();
				ColombiaPayments.btnDone().click();
				OBCommon.switchToDefaultContent();
				
				if (hmCreateTemplate.get(sHmTemplateType).equals(ColombiaPayments.sCollection))
			   {
					ColombiaPayments.lstCollectionType().selectByIndex(hmCreateTemplate.get(sHmTemplCollectionType)); 
				    ColombiaPayments.tfInvoiceNo1().setText(hmCreateTemplate.get("InvoiceNumber"));	
			   }

				tfAmount().setText(hmCreateTemplate.get(sAmount));				
				// The pause of the normal timeout after Continue covers the preview load before
				// the id-only submit button is awaited.
				btnContinueTemplateLocale().click();
				Platform.sleep(Log.giAutomationNormalTO);

				btnSubmitTemplateLocale().waitForVisibility(Log.giAutomationNormalTO);
				btnSubmitTemplateLocale().click();
				Browser.validateTextExists(sSuccessfulSubmit,Log.giAutomationShortTO);
				break;
			}

		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while Creating Colombia Template with different Locale", e);
		}
		return (bFlag);
	}


	/**
	  * Description: Create a recurring payment from a template in Template Center and verify the date format
	  *
	  * @param hmCreateTemplate  Template details map
	  *          
	  * @return bFlag
	  * 
	  * @throws Exception nothing
	  */
	 public static boolean verifyTemplateCenterCreatePaymentDate(Map<String, String> hmCreateTemplate)
	 {
	  // Must run while the previous success message is still displayed, because TransactionMsg
	  // takes that message's fourth word as the Template Center search text. Result row 0 then
	  // starts a recurring payment using the map's Frequency and NoOfPayments values. Continue is
	  // pressed twice before the Successful Submit check. If TransactionMsg throws, the catch here
	  // logs it, and the result is false on every path.
	  boolean bFlag = false;
	  try
	  {	   
	   // Searching for a particular template from template center

	   tfTemplateName().waitForVisibility(Log.giAutomationShortTO);
	   tfTemplateName().setText(TransactionMsg());   
	   Platform.sleep(Log.giAutomationShortTO);
	   ColombiaPayments.lnkSearch().waitForVisibility(Log.giAutomationShortTO);
	   ColombiaPayments.lnkSearch().click();	
	   Platform.sleep(Log.giAutomationPause2TO);
	   chkEditTemplate().click();
	   Platform.sleep(Log.giAutomationShortTO);
	   btnCreateTemplate().click();
	   
	   // Set up a recurring payment and verify the date
	   ColombiaPayments.rbRecurring().waitForVisibility(Log.giAutomationLongTO);
	   ColombiaPayments.rbRecurring().click();
	   Platform.sleep(Log.giAutomationPause2TO);
	          
	   ColombiaPayments.lstRecurringSchedule().select(hmCreateTemplate.get("Frequency"));
	   ColombiaPayments.rbSendNoOfPayments().click();
	   Platform.sleep(Log.giAutomationPause2TO);
	   ColombiaPayments.tfNoOfPayments().setText(hmCreateTemplate.get("NoOfPayments"));
	   
	   // comparing the format with MM/DD/YYYY
	   if(ColombiaPayments.tfNoOfPaymentEndDate().equals("MM/DD/YYYY"))
	   {
		   Log.logScriptInfo("Date field is formatted correctly");
	   }
	   else
	   {
		   Log.logScriptInfo("Date field is not formatted correctly");
	   }
	   ColombiaPayments.btnContinue().click();
	   Platform.sleep(Log.giAutomationNormalTO);
	   
	   ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);
	   ColombiaPayments.btnContinue().click();
	   Browser.validateTextExists(sSuccessfulSubmit, Log.giAutomationShortTO);
	   
	   // Storing label and message in variable			   
	   String str = ColombiaPayments.stSuccessMessageText().getText();
	   if (str.contains(sStatusPendApprMsgPartial))
	   {
	    Log.logScriptInfo("Correct status has been displayed while creating a template");
	   } 
	   
	  }
	  catch (Exception e)
	  {
	   Log.errorHandler(
	     "Error occurred while Creating Colombia Template", e);   
	  }
	  return (bFlag);
	 }
	 
	 
	 
	/**
	 * Description  : Method used by APIs to create new template and submit 
	 *
	 * @param  hmCreateTemplate Template details map
	 * @param  hmCreateRecipient Recipient details map
	 * @throws Exception nothing
	 */
	public static void createNewColombiaTemplate(Map<String, String> hmCreateTemplate,
			Map<String, String> hmCreateRecipient)
	{
		// Splits creation into navigateToCreateTemplate, addDataColombiaTemplateInformation and
		// addRecipientsToColombiaTemplate, then submits. The signature comes from the map's
		// Password entry, not the shared setup password that submitTemplate uses. Each helper
		// catches its own errors, so a failure in one is logged and the next step still runs.
		try
		{
			navigateToCreateTemplate(hmCreateTemplate);

			// Adding data to Colombia template
			addDataColombiaTemplateInformation(hmCreateTemplate);

			// Adding Recipient Details
			addRecipientsToColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

			// Submit template
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Waiting for Submit Template confirms the preview has loaded. The signature is then
			// typed only if its field is visible at that moment.
			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

			if (UOBAchPayments.tfSignature().isVisible())
				UOBAchPayments.tfSignature().setText(
						hmCreateTemplate.get(sHmPassword).trim());

			btnSubmitTemplate().click();

			ColombiaPayments.stSuccessSubmit().waitForVisibility(
					Log.giAutomationLongTO);
			if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase(
					"Successful Submit"))
			{
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Message Displayed : "
						+ ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(
						"Failed to create/edit Colombia Template");
		}
		catch (Exception e)
		{
			Log.errorHandler(
					"Error occurred while creating Colombia Template in createNewColombiaTemplate()",
					e);
		}
	}

	/**
	 * Description  : Method used to search for a template
	 *
	 * @param  sTemplateName template name
	 * @throws Exception none
	 */
	public static void searchTemplate(String sTemplateName)
	{
		// Uses UOBAchPayments' navigation and name field with this class's btnSearch. The results
		// stay on screen for the lnkTemplateEdit and lnkTemplateName lookups in the search-and-act
		// methods.
		try
		{
			// Template center
			UOBAchPayments.navigateToTemplateCenter();

			// Enter template name
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfTemplateNameSearch().setText(sTemplateName);
			btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchPayment()", e);
		}
	}

	/**
	 * Description  :   Method used to view template's history
	 * @throws Exception none
	 */
	public static void viewTemplateHistory(String sTemplateName)
	{
		// Expects the search results containing sTemplateName to be shown already. It opens the
		// template and its history overlay, and ends with the driver switched into the overlay
		// frame. Callers read the history there and must call OBCommon.switchToDefaultContent
		// before using main-page widgets again.
		try
		{
			lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			lnkTemplateEdit(sTemplateName).click();

			ColombiaPayments.btnViewPaymentHistory().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnViewPaymentHistory().click();
			Platform.sleep(Log.giAutomationShortTO);

			OBCommon.switchToframe();
			ColombiaPayments.btnBack().waitForVisibility(Log.giAutomationNormalTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyHistoryData()", e);
		}
	}

	
	/**
	 * Description: Adding template information to Colombia template
	 * 
	 * @param hmCreateTemplate
	 *            Template details map
	 * @return None
	 * @throws Exception
	 *             none
	 */
	public static void addDataColombiaTemplateInformation(Map<String, String> hmCreateTemplate)
	{
		// Fills only the controls visible for the current template type, so one map layout serves
		// the Payroll, Supplier, Other Third Party, Collection and Giro screens. Values are
		// dereferenced without null checks. A missing key whose control is reached raises an
		// exception, and the catch logs it and skips every field after it.
		try
		{	
			// Template details
			tfTempActivationDate().waitForVisibility(Log.giAutomationLongTO);
			if (!hmCreateTemplate.get(sTemplActivDate).equalsIgnoreCase(""))
			{
				tfTempActivationDate().clickAt();
				tfTempActivationDate().setText(hmCreateTemplate.get(sTemplActivDate));
				Platform.sleep(Log.giAutomationPause2TO);
			}
			else
				Log.logScriptInfo("Template Activation Date = " + tfTempActivationDate().getValue());			

			tfTemplateLimit().setText(hmCreateTemplate.get(sTemplLimit));
			
			tfTempName().setText(hmCreateTemplate.get(sHmTemplateName));
			
			// Originating Account Name
			if (lstTempOrigintngAccount().isVisible())
				if (hmCreateTemplate.get(sHmOriginatingAccount).contains("index="))
					lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));
				else
					lstTempOrigintngAccount().selectByIndex(hmCreateTemplate.get(sHmOriginatingAccount));

			// The collection type is chosen by label here, while the other create paths choose it
			// by index.
			if (lstCollectionType().isVisible())
				lstCollectionType().selectByLabel(hmCreateTemplate.get(sHmTemplCollectionType));

			if (hmCreateTemplate.get(sHmTemplateType).equalsIgnoreCase(ColombiaPayments.sGiro))
			{
				// AmountType must be exactly Define, Changeable or Exact. Each value clicks the
				// radio before the matching sGiro*Amount label; for example, Changeable clicks the
				// radio before "Changeable amount (can be changed when payment is created)".
				switch (GiroAmountType.valueOf(hmCreateTemplate.get(sHmAmountType)))
				{
				case Define:
					rbAmountOptions(sGiroDefineAmount).click();
					break;

				case Changeable:
					rbAmountOptions(sGiroChangeableAmount).click();
					break;

				case Exact:
					rbAmountOptions(sGiroExactAmount).click();
					break;
				}
			}

			if (tfAmount().isVisible())
				tfAmount().setText(hmCreateTemplate.get(sAmount));

			// Confidential and ApproveOnSubmit are clicked only for a Y value, in either case.
			// click() flips the box, so one the page already ticked would be cleared.
			if (chkConfidential().isVisible()
					&& (hmCreateTemplate.get(sConfidential).equalsIgnoreCase("Y")))
				chkConfidential().click();

			if (chkApproveOnSubmit().isVisible()
					&& (hmCreateTemplate.get(sApproveOnSubmit).equalsIgnoreCase("Y")))
				chkApproveOnSubmit().click();

			// Any non-empty No.of Approvers value ticks change-approvers with check() rather than
			// the toggling click(). The method then waits for the count list and selects that
			// value.
			if (chkChangeApprovers().isVisible()
					&& (!hmCreateTemplate.get(sNoApprov).equalsIgnoreCase("")))
			{
					// Check box
					chkChangeApprovers().check();
					lstNoOfApprovers().waitForVisibility(Log.giAutomationLongTO);
					lstNoOfApprovers().selectByIndex(hmCreateTemplate.get(sNoApprov));
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in addDataColombiaTemplateInformation()", e);
		}
	}
	
	
	/**
	 * Description: Adding Recipients to Colombia Template
	 * 
	 * @param hmCreateTemplate
	 *            Template details map
	 * @param hmCreateRecipient
	 *            Recipient details map
	 * @return None
	 * @throws Exception
	 *             none
	 */
	public static void addRecipientsToColombiaTemplate(Map<String, String> hmCreateTemplate, Map<String, String> hmCreateRecipient)
	{

		// List of variables
		int iNoOfRecipients = 1;
		int iCounter = 0;
		String[] sStatus = null;
		String[] sDaysToExpiration = null;

		// Adds recipients through ColombiaRecipients.addRecipientsToTmpPmt, then sets each line's
		// status and days to expiration from comma-separated map values indexed by line.
		// NoOfRecipients defaults to 1 when blank, and Integer.parseInt throws for non-numeric
		// text, which the catch logs.
		try
		{
			// Adding Recipient Details
			ColombiaRecipients.addRecipientsToTmpPmt(hmCreateTemplate, hmCreateRecipient);

			// Switch frame to Company in OBO mode
			if (hmCreateTemplate.get(ColombiaPayments.sHmOBOMode).equalsIgnoreCase("Y"))
				SAMUser.switchToframeCompanyOBO();

			// Add data to recipient
			if (!hmCreateTemplate.get(sHmNoOfRecipients).equalsIgnoreCase(""))
				iNoOfRecipients = Integer.parseInt(hmCreateTemplate.get(sHmNoOfRecipients));
			if (!hmCreateTemplate.get(sHmStatus).equalsIgnoreCase(""))
				sStatus = hmCreateTemplate.get(sHmStatus).split(",");
			if (!hmCreateTemplate.get(sHmDaysToExpiration).equalsIgnoreCase(""))
				sDaysToExpiration = hmCreateTemplate.get(sHmDaysToExpiration).split(",");
			// Giro templates are excluded here. addDataColombiaTemplateInformation has already
			// typed Amount if its field was visible.
			if (!hmCreateTemplate.get(sHmAmount).equalsIgnoreCase("")
					&& !hmCreateTemplate.get(sHmTemplateType).equalsIgnoreCase("Giro"))
				tfAmount().setText(hmCreateTemplate.get(sHmAmount));

			// With more than ten recipients, the page size is first set to
			// OBCommon.sMaxItemsPerPage, so lines past the tenth can be reached by index.
			if (iNoOfRecipients > 10)
			{
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationPause2TO);
			}

			for (iCounter = 0; iCounter < iNoOfRecipients; iCounter++)
			{
				// Each line's status list is waited for before selection, giving new lines time to
				// render. The wait runs even when no status was given.
				if (lstRecipientStatus(iCounter).waitForVisibility(Log.giAutomationLongTO)
						&& !hmCreateTemplate.get(sHmStatus).equalsIgnoreCase(""))
					lstRecipientStatus(iCounter).selectByLabel(sStatus[iCounter].trim());

				if (!hmCreateTemplate.get(sHmDaysToExpiration).equalsIgnoreCase("") 
						&& !sDaysToExpiration[iCounter].equalsIgnoreCase(""))
					tfDaysToExpiration(iCounter).setText(sDaysToExpiration[iCounter].trim());
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in addRecipientsToColombiaTemplate()", e);
		}
	}
	
	/**
	 * Description: submitting Colombia Template
	 * 
	 * @return None
	 * @throws Exception
	 *             none
	 */
	public static void submitColombiaTemplate()
	{
		// Runs the same Continue, Submit Template and banner check as submitTemplate, but with no
		// signature step and no return value. A failure shows only in the log.
		try
		{
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();
			btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitTemplate().click();
			ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO);
			if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit"))
			{
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler("Failed to create/edit Colombia Template");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in submitColombiaTemplate()", e);

		}
	}
	
	
	/**
	 * Description  :   Method to modify a template/
	 *
	 * @param  sTemplateName Template Name
	 * @param  bContinue Indicates if should continue
	 * @param  bSubmit Indicates if should submit
	 * @throws Exception none
	 */
	public static void modifyTemplate(String sTemplateName, Boolean bContinue, Boolean bSubmit)
	{
		// Searches by name and opens the template. bContinue moves on to the preview, and bSubmit,
		// checked only when bContinue is true, submits and leaves the success check to
		// OBCommon.verifySuccessfulSubmit. The Boolean arguments are unboxed, so a null raises an
		// exception that the catch logs.
		try
		{
			searchTemplate(sTemplateName);

			lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
			lnkTemplateEdit(sTemplateName).click();

			if (bContinue)
			{
				btnContinue().waitForVisibility(Log.giAutomationNormalTO);
				btnContinue().click();
				if (bSubmit)
				{					
					btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
					btnSubmitTemplate().click();
					OBCommon.verifySuccessfulSubmit();
					}
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in modifyTemplate() ", e);
		}
	}	

	/**
	 * Description: Search and reject a template
	 * 
	 * @param sTemplateName
	 *            Template Name
	 * @return None
	 * @throws Exception
	 *             none
	 */

	public static void searchAndRejectTemplate(String sTemplateName)
	{
		// Rejects from the result list: after searching, the template's row checkbox is ticked,
		// Reject is pressed and then confirmed, and no signature is entered. If the name link does
		// not appear, only sBlockedOnSearchMsg is logged.
		try
		{
			searchTemplate(sTemplateName);
			if (lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO))
			{
				UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.chkTemplate(sTemplateName).check();
				ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnRejectPayment().click();
				ColombiaPayments.btnRejectSubmit().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaPayments.btnRejectSubmit().click();
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(sBlockedOnSearchMsg);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchAndDeleteTemplate()");
		}
	}

	/**
	 * Description  : Method used to search and delete a created template
	 *
	 * @param  sTemplateName Template name
	 */
	public static void searchAndDeleteTemplate(String sTemplateName)
	{
		// Follows the same list-based flow as the single-argument reject method, using the delete
		// buttons and the long timeout for each wait.
		try
		{
			searchTemplate(sTemplateName);
			if (lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
			{
				UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.chkTemplate(sTemplateName).check();
				ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnDeletePayment().click();
				ColombiaPayments.btnDeleteSubmit().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.btnDeleteSubmit().click();
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(sBlockedOnSearchMsg);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchAndDeleteTemplate()");
		}
	}
	
	
	/**
	 * Description  : Method used to advanced search for a template
	 *
	 * @param  sTemplateName Template name
	 * @throws Exception none
	 */
	public static void advancedSearchTemplate(String sTemplateName)
	{
		// Reaches Template Center by focusing the Payments link instead of calling
		// navigateToTemplateCenter. It opens Advanced Search, types the name in the overlay frame
		// and returns to the default content, so the results can be read on the main page.
		try
		{
			// Navigate to template center
			ColombiaPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkPayments().focus();
			lnkTemplateCenter().waitForVisibility(Log.giAutomationShortTO);
			lnkTemplateCenter().click();
			Platform.sleep(Log.giAutomationShortTO);

			ManagePaymentApplib.lnkAdvSearch().waitForVisibility(Log.giAutomationLongTO);
			ManagePaymentApplib.lnkAdvSearch().click();
			Platform.sleep(Log.giAutomationShortTO);

			// search template
			OBCommon.switchToframe();
			tfTemplateNameAdvSearch().setText(sTemplateName);
			ManagePaymentApplib.lnkSearch().click();
			Platform.sleep(Log.giAutomationShortTO);

			// switch to default content
			OBCommon.switchToDefaultContent();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in advancedSearchService() ", e);
		}
	}
	
	/**
	 * Description  : Method used to search for a template
	 *
	 * @param  hmSearchTemplate template details map
	 * @throws Exception none
	 */
	public static void searchTemplate(Map<String, String> hmSearchTemplate)
	{
		// SearchType picks the form. Simple fills the inline filters and searches. Advanced opens
		// the overlay, fills its filters inside the frame, searches and switches back. Blank
		// filter values are skipped, and a SearchType other than these two, compared
		// case-insensitively, only navigates. SearchType, PaymentType, TemplateStatus and
		// TemplateName must all be present in the map.
		try
		{
			// Template center
			UOBAchPayments.navigateToTemplateCenter();
			
			UOBAchPayments.tfTemplateNameSearch().waitForVisibility(Log.giAutomationNormalTO);

			// Perform simple search
			if (hmSearchTemplate.get(sHmSearchType).equalsIgnoreCase(sSimple))
			{
				// Select payment type
				if (!hmSearchTemplate.get(sHmPaymentType).equalsIgnoreCase(""))
					UOBAchPayments.lstPaymentType().selectByLabel(hmSearchTemplate.get(sHmPaymentType));
				
				// Select  template status
				if (!hmSearchTemplate.get(sHmTemplateStatus).equalsIgnoreCase(""))
					UOBAchPayments.lstTemplateStatus().selectByLabel(hmSearchTemplate.get(sHmTemplateStatus));

				// Enter template name
				if (!hmSearchTemplate.get(sHmTemplateName).equalsIgnoreCase(""))
					UOBAchPayments.tfTemplateNameSearch().setText(hmSearchTemplate.get(sHmTemplateName));
				
				// Perform search
				UOBAchPayments.btnTemplateSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			else if (hmSearchTemplate.get(sHmSearchType).equalsIgnoreCase(sAdvanced))
			{
				UOBAchPayments.btnAdvancedSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnAdvancedSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchPayments.lstPaymentTypeAdvSrch().waitForVisibility(Log.giAutomationNormalTO);
				
				// Select template type
				if (!hmSearchTemplate.get(sHmPaymentType).equalsIgnoreCase(""))
					UOBAchPayments.lstPaymentTypeAdvSrch().selectByLabel(hmSearchTemplate.get(sHmPaymentType));
				
				// Select  template status
				if (!hmSearchTemplate.get(sHmTemplateStatus).equalsIgnoreCase(""))
					UOBAchPayments.lstPaymentStatus().selectByLabel(hmSearchTemplate.get(sHmTemplateStatus));

				// Enter Template name
				if (!hmSearchTemplate.get(sHmTemplateName).equalsIgnoreCase("")){
					tfTemplateNameAdvSearch().setText(hmSearchTemplate.get(sHmTemplateName));
				}
				
				// Perform search
				UOBAchPayments.btnSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();

				Platform.sleep(Log.giAutomationShortTO);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchPayment()", e);
		}
	}
	
	/**
	 * Description: Verify Template Status.
	 * 
	 * @param  sTemplateName Template name
	 * @param  sStatus Template status
	 * @return True if success, else false.
	 * @throws Exception none
	 */
	public static Boolean verifyTemplateStatus(String sTemplateName, String sStatus)
	{
		// Expects the results to be shown already; it does not search. It reads row 1 of the
		// Template Center list through UOBTable and compares the status column's text, up to its
		// first line break, with sStatus. For example, a cell holding "Pending Approval", a
		// newline, then more text yields "Pending Approval". A cell with no line break makes
		// indexOf return -1 and substring throw, which the catch turns into false.
		try
		{		
			if (lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
			{				
				Map<String, String> hmTemplateSearchDetails  = UOBTable.getRowValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1);
				String sTemplateStatus = hmTemplateSearchDetails.get(UOBAchPayments.sTemplateStatusAvlbColumnName);

				if (Log.altVerify(sStatus, sTemplateStatus.substring(0,sTemplateStatus.indexOf('\n')), true))
				{
					Log.logScriptInfo("Template saved correctly with status as :" + sStatus);
					return true;
				}
				else
				{
					Log.errorHandler("Template saved with incorrect status :" + sTemplateStatus.substring(0,sTemplateStatus.indexOf('\n')));
					return false;
				}
			}
			else
			{
				Log.errorHandler("Blocked on status verification as template is not found in search results.");
				return false;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyTemplateStatus()", e);
			return false;
		}
	}
	
	
	/**
	 * Description  : Method used to search and approve template
	 *
	 * @param  sTemplateName Template name
	 * @throws Exception none
	 */
	public static void searchAndApproveTemplate(String sTemplateName, String sTemplateStatus, String sPassword, Boolean bCheckbox)
	{
		// Expects the result list on screen; it does not search. With bCheckbox true it approves
		// from the list: tick the row, press Approve, then confirm on the approve screen. With
		// false it opens the template through UOBAchPayments.lnkStatus for sTemplateStatus and
		// approves from the detail view. Both paths type sPassword only if a signature field
		// appears within the long timeout, and leave the banner check to
		// OBCommon.verifySuccessfulSubmit.
		try
		{
			Platform.sleep(Log.giAutomationShortTO);
			if (lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO))
			{				
				if (bCheckbox)
				{
					UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.chkTemplate(sTemplateName).check();
					UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnApprove().click();
					UOBAchPayments.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationLongTO);
										
					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.tfSignature().setText(sPassword);

					UOBAchPayments.btnApproveOnApproveScreen().click();					
				}
				else
				{		
					if (UOBAchPayments.lnkStatus(sTemplateName, sTemplateStatus).isVisible())
						UOBAchPayments.lnkStatus(sTemplateName, sTemplateStatus).click();
					else
						Log.errorHandler("Status link is not found for template " + sTemplateName);
			
					btnApproveTemplate().waitForVisibility(Log.giAutomationLongTO);

					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.tfSignature().setText(sPassword);

					btnApproveTemplate().click();							
				}
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(sBlockedOnSearchMsg);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchAndDeleteTemplate()");
		}
	}	

	/**
	 * Description  : Method used to search and reject template
	 *
	 * @param  sTemplateName Template name
	 * @throws Exception none
	 */
	public static void searchAndRejectTemplate(String sTemplateName, String sTemplateStatus, String sPassword, Boolean bCheckbox)
	{
		// Mirrors searchAndApproveTemplate with reject controls. The list path uses the
		// ColombiaPayments reject buttons. The detail path waits for the status link, rather than
		// checking it once, then uses UOBAchPayments.btnReject.
		try
		{
			Platform.sleep(Log.giAutomationShortTO);
			if (lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationNormalTO))
			{				
				if (bCheckbox)
				{
					UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.chkTemplate(sTemplateName).check();
					ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnRejectPayment().click();					
					ColombiaPayments.btnRejectSubmit().waitForVisibility(Log.giAutomationLongTO);
										
					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.tfSignature().setText(sPassword);

					ColombiaPayments.btnRejectSubmit().click();					
				}
				else
				{		
					if (UOBAchPayments.lnkStatus(sTemplateName, sTemplateStatus).waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.lnkStatus(sTemplateName, sTemplateStatus).click();
					else
						Log.errorHandler("Status link is not displayed for template " + sTemplateName);
			
					UOBAchPayments.btnReject().waitForVisibility(Log.giAutomationNormalTO);

					if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO))
						UOBAchPayments.tfSignature().setText(sPassword);

					UOBAchPayments.btnReject().click();							
				}
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(sBlockedOnSearchMsg);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchAndDeleteTemplate()");
		}
	}
	
	/**
	 * Description  : Method used to search and delete a created template
	 *
	 * @param  sTemplateName Template name
	 */
	public static void searchAndDeleteTemplate(String sTemplateName, String sPassword, Boolean bCheckbox)
	{
		// The list path ticks the row, presses delete and then UOBAchPayments.btnDeleteTemp. The
		// detail path opens the template by name and confirms in the delete dialog. Unlike approve
		// and reject, the signature field is checked with isVisible, without waiting.
		try
		{
			Platform.sleep(Log.giAutomationShortTO);
			if (lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO))
			{
				if (bCheckbox)
				{
					UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.chkTemplate(sTemplateName).check();
					ColombiaPayments.btnDeletePayment().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnDeletePayment().click();					
					UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
					
					if (UOBAchPayments.tfSignature().isVisible())
						UOBAchPayments.tfSignature().setText(sPassword);
					
					UOBAchPayments.btnDeleteTemp().click();
				}
				else
				{
					lnkTemplateName(sTemplateName).click();
					UOBAchPayments.btnDeleteTemp().waitForVisibility(Log.giAutomationLongTO);
					UOBAchPayments.btnDeleteTemp().click();					
					btnDeleteTemplateConfrim().waitForVisibility(Log.giAutomationLongTO);
										
					if (UOBAchPayments.tfSignature().isVisible())
						UOBAchPayments.tfSignature().setText(sPassword);

					btnDeleteTemplateConfrim().click();					
				}
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Message Displayed : " + ColombiaPayments.stSuccessMessageText().getText());
			}
			else
				Log.errorHandler(sBlockedOnSearchMsg);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in searchAndDeleteTemplate()");
		}
	}
			
	
	
	/**
	 * Description  : Method used to verify if a template has been successfully created
	 * @throws Exception none
	 */
	public static void verifySuccessfulTempCreation(Map<String, String> hmSearchTemplate, String sTemplateName)
	{
		try
		{
			// Writes sTemplateName into the caller's map under TemplateName before searching, so
			// the map keeps that value afterwards. Success needs a non-empty name cell in row 1
			// that contains the name. Because contains is used, a cell reading T12 also passes for
			// T1. A failure for T1 logs "Verified that the template T1 was not created
			// successfully".
			String sVerifyTempCreate = "Verified that the template "+ sTemplateName + " was %s created successfully";
	
			hmSearchTemplate.put(sHmTemplateName, sTemplateName);			
			searchTemplate(hmSearchTemplate);
		
			if (!UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1 , UOBAchPayments.sTemplateNameDescColumnName).isEmpty()
					&& UOBTable.getCellValuesFromTable(UOBAchPayments.tblTemplateCenterList(), 1, UOBAchPayments.sTemplateNameDescColumnName).contains(sTemplateName))
				Log.logScriptInfo(String.format(sVerifyTempCreate, OB_UI_Strings.sEmptyString));
			else
				Log.errorHandler(String.format(sVerifyTempCreate, "not"));	
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifySuccessfulPmtCreation()", e);
		}
	}	
	
	// - Setter files - Enums

	public enum GiroAmountType
	{
		/**
		 * valueOf matches these names exactly, including case, against the AmountType map value.
		 */
		Define,
		Changeable,
		Exact
	};

	/**
	 * valueOf on the TemplateType map value must match one of these names exactly, such as
	 * OtherThirdParty with no spaces. Only navigateToCreateTemplate has a Giro case; the other
	 * workflow switches list just the first four.
	 */
	public enum TemplateType
	{
		Payroll,
		Supplier,
		OtherThirdParty,
		Collection,
		Giro,
	};

}
