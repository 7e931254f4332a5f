/*
 * Page-object and helper code for browser tests of a web banking "transfer rule" workflow. Static
 * constants hold page titles, messages, test-data map keys, statuses, error texts and
 * function-type names. The static factory methods build a fresh widget from an id or XPath locator
 * on every call. The action methods take a test-data map keyed by those constants and use it to
 * fill the form, submit, approve, reject or check the page. A usual create flow is
 * navigateToCreateTransferRule, optionally generateRandomAmounts to fill the amount keys, then
 * createTransferRule, which runs enterDataInTransferRulesPage and then validateRuleSubmit. The map
 * passed in is the only shared state, and generateRandomAmounts writes into it.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class Transfer_TransferRule {
	
	// Page Title
	public static String sCREATERULEHEADLINE= "Create Transfer Rule";
	public static String sEDITRULEHEADLINE = "Edit Transfer Rule";
	public static String sPREVIEWRULEHEADLINE = "Preview Transfer Rule";
	public static String sDELETERULEHEADLINE ="Delete Transfer Rule";
	public static String sAPPROVERULEHEADLINE = "Approve Transfer Rule";
	public static String sREJECTRULESHEADLINE = "Reject Transfer Rules";
	public static String sVIEWRULEHISTORYHEADLINE = "View Transfer Rule History";

	// Messages
	public static String sSUCCESSFULSUBMIT = "Successful Submit";
	
	// Field Hints
	public static String sHINTAPPROVETRANSFERRULE = "Use this page to approve or reject a transfer rule.";
	public static String sHINTDELETETRANSFERRULES = "Before deleting, review the list of selected transfer rules.";
	public static String sHINTREJECTTRANSFERRULES = "Before rejecting, review the list of selected transfer rules.";
	
	// TransferRule HashMap Keys
	public static String sTransferRuleKey_PaymentType = "PaymentType";
	public static String sTransferRuleKey_RuleDescription = "RuleDescription";
	public static String sTransferRuleKey_TargetAccount = "TargetAccount";
	/**
	 * The key constant for threshold type has the value "TriggerType", so it finds the same entry
	 * as the literal "TriggerType" lookups in enterDataInTransferRulesPage,
	 * validateTransferRulesPage and generateRandomAmounts.
	 */
	public static String sTransferRuleKey_ThresholdType = "TriggerType";
	public static String sTransferRuleKey_ThresholdAmount = "ThresholdAmount";
	public static String sTransferRuleKey_SecondaryAccount = "SecondaryAccount";
	public static String sTransferRuleKey_TargetBalance = "TargetBalance";
	public static String sTransferRuleKey_Frequency = "Frequency";
	public static String sTransferRuleKey_StartDate = "StartDate";
	public static String sTransferRuleKey_ApproveOnSubmit = "ApproveOnSubmit";
	public static String sTransferRuleKey_TestDataUsedIn = "TestDataUsedIn";
	public static String sTransferRuleKey_ErrorMessage = "ErrorMessage";

	// Transfer Rules Status
	public static String sTransferRuleStatus_Active = "Active";
	public static String sTransferRuleStatus_Rejected = "Rejected";
	public static String sTransferRuleStatus_PendingAdd = "Pending Approval";
	public static String sTransferRuleStatus_PendingDelete = "Pending Delete Approval";
	public static String sTransferRuleStatus_Deleted = "Deleted";
	
	//Headings
	public static String sHeadingPasswordTries = "PasswordTries";
	public static String sHeadingMinAmount = "MinAmount";
	public static String sHeadingMaxAmount = "MaxAmount";
	
	// Error messages
	public static String sErrorSameAccountAndThresholdType = "The combination of Target Account and Threshold Type must "
																+ "be unique. A rule of this type already exists for this Target Account, last updated by";
	public static String sErrorDiffCurrencyTypes = "The currency of the Target Account and Secondary Account must be the same currency.";
	public static String sErrorDiffCurrencyTypesExtAcct = "The Target Account currency must be the same as the Secondary Account when "
																+ "the Secondary Account is an external account.";
	
	// Currency type
	public static String sCurrencyEUR = "EUR";
	
	// Transfer Rules COS Function Types
	public static String sFuncType_Approve = "Approve Transfer Rule";
	public static String sFuncType_Reject = "Reject Transfer Rule";
	public static String sFuncType_Create = "Create Transfer Rule";
	public static String sFuncType_Modify = "Modify Transfer Rule";
	public static String sFuncType_Delete = "Delete Transfer Rule";
	
	/**
	 * Each OBO name is the base function type with "OBO_" put in front, for example "OBO_Approve
	 * Transfer Rule".
	 */
	public static String sFuncType_OBOApprove = "OBO_" + sFuncType_Approve;
	public static String sFuncType_OBOReject = "OBO_" + sFuncType_Reject;
	public static String sFuncType_OBOCreate = "OBO_" + sFuncType_Create;
	public static String sFuncType_OBOModify = "OBO_" + sFuncType_Modify;
	public static String sFuncType_OBODelete = "OBO_" + sFuncType_Delete;
	
	/*****************************************
	 *		OBJECT REPOSITORY
	 *****************************************/

	// Link - Transfer Rule
	public static Link lnkCreateTransferRulesMenu(){
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Transfer Rule']");
	}
	
	// Button - Create Transfer Rule
	public static Button btnCreateTransferRule(){
		return new Button("id=submitButton_Link");
	}
	
	// List Box - Target Account
	public static ListBox lstTargetAccountSearch() {
		return new ListBox("id=forAccountSearch");
	}
	
	// ListBox - Secondary Account 
	public static ListBox lstSecondaryAccountSearch() {
		return new ListBox("id=useAccountSearch");
	}
	
	// ListBox - Threshold Type
	public static ListBox lstThresholdTypeSearch() {
		return new ListBox("id=triggerTypeSearch");
	}
	
	// Link - Search
	public static Link lnkSearch(){
		return new Link("id=transferruleCenterSearchButton_Link");
	}
	
	// Button - Delete Transfer Rule
	public static Button btnDeleteTransferRule() {
		return new Button("id=deleteButton_Link");
	}
	
	// Label - Message Panel
	public static Label lbMessagePanel() {
		// Matches any element whose id contains 'panel', so the list items of the error panel
		// ('errorpanel') match too, as well as those of a plain message panel.
		return new Label("//*[contains(@id,'panel')]/ol/li");
	}
	
	// Label - Error Panel
	public static Label lbErrorPanel() {
		return new Label("//*[@id='errorpanel']/ol/li");
	}

	// Table - Transfer Rule List
	public static Table tblTransferRuleList() {
		return new Table("//table[@id='transferRuleList_ListTable_table']");
	}
	
	// Text Field - Rule Description
	public static TextField tfRuleDescription() {
		return new TextField("id=ruleDescription");
	}
	
	// List Box - Target Account
	public static ListBox lstTargetAccount() {
		return new ListBox("//select[@id='forAccount']");
	}
	
	// List Box - Threshold Type
	public static ListBox lstThresholdType() {
		return new ListBox("id=triggerType");
	}
	
	// Text Field - Threshold Amount
	public static TextField tfThresholdAmount() {
		return new TextField("id=thresholdBalance_value");
	}
	
	// List Box - Secondary Account
	public static ListBox lstSecondaryAccount() {
		return new ListBox("//select[@id='useAccount']");
	}
	
	// Text Field - External Accounts
	public static TextField stSecondaryAccountExternal(int nIndex) {
		// XPath positions start at 1, so nIndex 1 picks the first option inside the External
		// Accounts group of the secondary account list.
		return new TextField("//select[@id='useAccount']//optgroup[@label='External Accounts']//option["+ nIndex +"]");
	}
	
	// Text Field - Target Balance
	public static TextField tfTargetBalance() {
		return new TextField("id=targetBalance_value");
	}
	
	// List Box - Frequency
	public static ListBox lstFrequency() {
		// Matches any select whose id contains 'frequency', so it works whatever prefix or suffix
		// the page adds to that id.
		return new ListBox("//select[contains(@id,'frequency')]");
	}
	
	// Static Text - Frequency Create Transfer Rule
	public static StaticText stFrquencyCreateTransferRule() {
		return new StaticText("//div[contains(@id,'frequency_form_input')]");
	}
	
	// Check Box - Approve on Submit
	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("//input[@type='checkbox' and @id='saveApprove']");
	}
	
	// Text Field - Start Date
	public static TextField tfStartDate() {
		return new TextField("id=startDate");
	}
	
	// Button - Continue
	public static Button btnContinue() {
		// The contains() test also matches 'submitButton_Link' and 'submitButtonSingleXfer_Link',
		// the ids that btnCreateTransferRule and btnSubmit use.
		return new Button("//a[contains(@id,'submitButton')]");
	}
	
	// Link - Cancel
	public static Link lnkCancel() {
		// Either id pattern matches, so one locator covers cancel links named 'cancelButton...'
		// and '...Cancel...'.
		return new Link("//a[contains(@id,'cancelButton') or contains(@id,'Cancel')]");
	}
	
	// Button - Back
	public static Button btnBack() {
		return new Button("//a[@id='backButton_Link']");
	}
	
	// Button - View History
	public static Button btnViewHistory() {
		return new Button("//a[@id='auditHistoryButton_Link']");
	}
	
	// Button - Submit
	public static Button btnSubmit() {
		return new Button("//a[@id='submitButtonSingleXfer_Link']");
	}

	// Button - Edit
	public static Button btnEdit() {
		return new Button("//a[@id='editButtonSingleXfer_Link']");
	}
	
	// Text Field - Password
	public static TextField tfPasswordPreviewOrDeleteTransferRule() {
		return new TextField("//input[@id='signature']");
	}
	
	// Static Text - Rule Description 
	public static StaticText stRuleDescriptionPreviewTransferRule() {
		return new StaticText("//span[@id='ruleDescription']");
	}
	
	// Static Text - Target Account
	public static StaticText stTargetAccountPreviewTransferRule() {
		return new StaticText("//span[@id='forAccount']");
	}
	
	// Static Text - Threshold Type 
	public static StaticText stThresholdTypePreviewTransferRule() {
		return new StaticText("//span[@id='triggerType']");
	}
	
	// Static Text - Threshold Amount
	public static StaticText stThresholdAmountPreviewTransferRule() {
		return new StaticText("//span[@id='thresholdBalance']");
	}
	
	// Static Text - User Account
	public static StaticText stUserAccountPreviewTransferRule() {
		return new StaticText("//span[@id='useAccount']");
	}
	
	// Static Text - Target Balance
	public static StaticText stTargetBalancePreviewTransferRule() {
		return new StaticText("//span[@id='targetBalance']");
	}
	
	// Static Text - Frequency
	public static StaticText stFrequencyPreviewTransferRule() {
		return new StaticText("//span[@id='frequency']");
	}
	
	// Static Text - Start Date
	public static StaticText stStartDatereviewTransferRule() {
		return new StaticText("//span[@id='startDate']");
	}
	
	// Button - Delete
	public static Button btnEditTransferRuleDelete() {
		return new Button("//a[@id='deleteButton_Link']");
	}
	
	// Button - View Transfer Rule History
	public static Button btnEditTransferRuleViewTransferRuleHistory() {
		return new Button("//a[@id='auditHistoryButton_Link']");
	}
	
	// Button - Reject
	public static Button btnRejectRejectTransferRule() {
		return new Button("//a[@id='buttonApproveTrasferRule_Link']");
	}
	
	// Link - Cancel
	public static Link lnkCancelRejectTransferRule() {
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	// Button - Back to Transfer Rule
	public static Button btnViewTransferRuleHistoryBackToTransferRule() {
		return new Button("//a[@id='backButton_Link']");
	}
	
	// Table
	public static Table tblViewTransferRuleHistoryBackToTransferRule() {
		// Unlike tblTransferRuleList, this locator points at the body rows of the history table
		// and not at the table element.
		return new Table("//table[@id='ViewXferAuditHistLstTbl_table']/tbody/tr");
	}
	
	// Static Text - View Transfer Rule History Table Column    
	public static StaticText stViewTransferRuleHistoryTableColumnHeader(int iColumnno) {
		// Column numbers start at 1 as in XPath, so iColumnno 1 is the first header cell.
		return new StaticText("//table[@id='ViewXferAuditHistLstTbl_table']/thead/tr/th["+iColumnno+"]");
	}
	
	// Label - Rule Description
	public static Label lbDeleteTransferRuleRuleDesc() {
		// These delete-page labels point at the same span ids as the preview StaticText locators
		// above; only the widget type differs.
		return new Label("//span[@id='ruleDescription']");
	}
	
	// Label - Target Account
	public static Label lbDeleteTransferRuleTargetAcct() {
		return new Label("//span[@id='forAccount']");
	}
	
	// Label - Threshold Type
	public static Label lbDeleteTransferRuleThresholdType() {
		return new Label("//span[@id='triggerType']");
	}
	
	// Label - Threshold Amount
	public static Label lbDeleteTransferRuleThresholdAmt() {
		return new Label("//span[@id='thresholdBalance']");
	}
	
	// Label - Secondary Account
	public static Label lbDeleteTransferRuleSecondaryAcct() {
		return new Label("//span[@id='useAccount']");
	}
	
	// Label - Target Balance
	public static Label lbDeleteTransferRuleTargetBalance() {
		return new Label("//span[@id='targetBalance']");
	}
	
	// Label - Frequency
	public static Label lbDeleteTransferRuleFrequency() {
		return new Label("//span[@id='frequency']");
	}
	
	// Label - Start Date
	public static Label lbDeleteTransferRuleStartDate() {
		return new Label("//span[@id='startDate']");
	}
	
	// Button - Delete
	public static Button btnDeleteTransferRuleDelete() {
		// The union of two ids lets one locator find the delete button on either page variant that
		// shows it.
		return new Button("//a[@id='submitButtonSingleXfer_Link' or @id='buttonDeleteTrasferRule_Link']");
	}
	
	// Link - Cancel
	public static Link lnkDeleteTransferRuleCancel() {
		return new Link("//a[@id='cancelButtonSingleXfer_Link']");
	}
	
	// Button - Approve
	public static Button btnApproveTransferRule() {
		// Also a union of two ids, so approval works on both the transfer-style and the
		// rule-specific approve button.
		return new Button("//a[@id='xferApproveTransfer_Link' or @id='buttonApproveTrasferRule_Link']");
	}
	
	// Button - Reject
	public static Button btnRejectTransferRule() {
		return new Button("//a[@id='xferRejectTransfer_Link']");
	}
	
	// External account - Secondary Account
	public static StaticText stSecondaryAccountExternal(String sIndex) {
		// The string goes into the predicate as it stands, so a caller can pass a number such as
		// "2" or any XPath expression such as "last()".
		return new StaticText("//select[@id='useAccount']//optgroup[@label='External Accounts']//option["+sIndex+"]");
	}
	
	/**************************************************************************
	 *	GET OBJECTS THAT WILL BE USED FOR VALIDATION
	 *************************************************************************/
	public static Label lbRuleDescription() {
		// The form-label locators in this group are the ones that validateLabelsExistence waits
		// on.
		return new Label("//label[@id='ruleDescription_form_label']");
	}
	
	public static Label lbTargetAccount() {
		return new Label("//label[@id='forAccount_form_label']");
	}
	
	public static Label lbThresholdType() {
		return new Label("//label[@id='triggerType_form_label']");
	}
	
	public static Label lbThresholdAmount() {
		return new Label("//label[@id='thresholdBalance_form_label']");
	}
	
	public static Label lbSecondaryAccount() {
		return new Label("//label[@id='useAccount_form_label']");
	}
	
	public static Label lbTargetBalance() {
		return new Label("//label[@id='targetBalance_form_label']");
	}
	
	public static Label lbFrequency() {
		return new Label("//label[@id='frequency_form_label']");
	}
	
	public static Label lbStartDate() {
		return new Label("//label[@id='startDate_form_label']");
	}
	
	public static Label lbAuthMemo() {
		return new Label("//label[@id='rejectionMemo_form_label']");
	}
	
	/*********************************************
	 * 					METHODS
	 ********************************************/
	/**
	 * Creates a Transfer Rule
	 * @param hmTransferRule
	 * 					Hashmap contains the test data that will be used to create a Transfer Rule
	 * @param bCommit
	 * 					Submits Transfer Rule
	 * 					true: Submits the Transfer Rule
	 * 					false: Cancels the Transfer Rule
	 * @return String
	 * 					Returns the Transfer Rule ID
	 */
	public static String createTransferRule(Map<String, String>hmTransferRule, boolean bCommit) {
		// Stays empty when bCommit is false or when an exception is caught, so an empty result
		// means no rule was submitted.
		String sTransferID = "";
		try {
			// Enter data in Transfer Rule page
			enterDataInTransferRulesPage(hmTransferRule);

			// Cancelling leaves the return value empty; nothing on the page is checked after the
			// click.
			if(!bCommit)
				lnkCancel().click();
			else{
				btnContinue().click();
				// If the error panel shows within the short timeout, its text is returned in place
				// of a rule name, so callers get the validation message, for example the
				// currency-mismatch text.
				if (lbErrorPanel().exists(Log.giAutomationShortTO)) {
					sTransferID = lbErrorPanel().getText();
					Log.logScriptInfo("Error Panel - " + sTransferID);
				}
				else {
					// Submit transfer rule
					btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
					// The password field is filled only when it becomes visible within the short
					// timeout; otherwise Submit is clicked without it.
					if(tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO))
						tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
					btnSubmit().click();
					Log.logScriptInfo("Submitted Transfer Rule");
					// The result is the rule name read from the message panel, or "warning" or
					// "error", as decided by validateRuleSubmit.
					sTransferID = validateRuleSubmit();
				}
			}
		} catch (Exception ex) {
			// Failures are logged and not rethrown, so the caller gets whatever sTransferID held
			// when the exception happened.
			Log.errorHandler("Error occured while Creating Transfer Rule", ex);
		}
		
		return sTransferID;	
	}
	
	/**
	 * Does nothing.
	 * @param hmTransferRule
	 */
	public void addTransferRule(Map<String, String> hmTransferRule) {}
	
	/**
	 * Edits a Transfer Rule
	 * @param sTranferRule
	 * @param hmTransferRule
	 * @param bCommit
	 * 				Submits Transfer Rule
	 * 				true: Submits the Transfer Rule
	 * 				false: Cancels the Transfer Rule
	 * @return String
	 * 				Returns the Transfer Rule ID
	 */
	public static String editTransferRule (String sTranferRule, Map<String,String> hmTransferRule, boolean bCommit) {
		String sTransferID = "";
		try {
			// No navigation happens here: the edit form must already be open, because
			// createTransferRule just fills, submits or cancels whatever form is on screen.
			sTransferID = createTransferRule(hmTransferRule, bCommit);
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Editing Transfer Rule", ex);
		}
		
		return sTransferID;	
	}
	
	/**
	 * Enters the data in Transfer Rule page
	 * @param hmTransferRule
	 * 					Hashmap contains the test data that will be used to create a Transfer Rule
	 */
	public static void enterDataInTransferRulesPage (Map<String, String> hmTransferRule) {
		// A field is touched only when its key maps to a non-empty value, so a partial map changes
		// just those fields and leaves page defaults alone. Fields are set in a fixed order, and
		// the secondary account comes last.
		try {

			// Rule description
			if (hmTransferRule.get("RuleDescription") != null && !hmTransferRule.get("RuleDescription").isEmpty()) {
				if (tfRuleDescription().waitForVisibility(Log.giAutomationNormalTO))
					tfRuleDescription().setText(hmTransferRule.get("RuleDescription"));
				else
					Log.errorHandler("Unable to find object: Rule Description");
			}

			// Target account
			if (hmTransferRule.get("TargetAccount") != null && !hmTransferRule.get("TargetAccount").isEmpty()) {
				// The target account value is an option index given as a string, such as "2", and
				// not a visible label.
				if (lstTargetAccount().waitForVisibility(Log.giAutomationShortTO))
					lstTargetAccount().selectByIndex(hmTransferRule.get("TargetAccount"));
				else
					Log.errorHandler("Unable to find object: Target Account");

			}

			// Threshold Amount
			if (hmTransferRule.get("ThresholdAmount") != null && !hmTransferRule.get("ThresholdAmount").isEmpty()) {
				if (tfThresholdAmount().waitForVisibility(Log.giAutomationNormalTO))
					tfThresholdAmount().setText(hmTransferRule.get("ThresholdAmount"));
				else
					Log.errorHandler("Unable to find object: Threshold Amount");
			}
			
			// Target balance
			if (hmTransferRule.get("TargetBalance") != null && !hmTransferRule.get("TargetBalance").isEmpty()) {
				if (tfTargetBalance().waitForVisibility(Log.giAutomationNormalTO))
					tfTargetBalance().setText(hmTransferRule.get("TargetBalance"));
				else
					Log.errorHandler("Unable to find object: Target Balance");
			}

			// Threshold type
			if (hmTransferRule.get("TriggerType") != null && !hmTransferRule.get("TriggerType").isEmpty()) {
				if (lstThresholdType().waitForVisibility(Log.giAutomationShortTO)) {
					Platform.sleep(Log.giAutomationPause2TO);
					// Threshold type is chosen by its visible label, for example "Above", the
					// value that generateRandomAmounts tests for.
					lstThresholdType().selectByLabel(hmTransferRule.get("TriggerType"));
				}
				else
					Log.errorHandler("Unable to find object: Threshold Type");

			}

			// Frequency
			if (hmTransferRule.get("Frequency") != null && !hmTransferRule.get("Frequency").isEmpty()) {
				if (lstFrequency().waitForVisibility(Log.giAutomationShortTO)){
					lstFrequency().selectByLabel(hmTransferRule.get("Frequency"));
				}else
					Log.errorHandler("Unable to find object: Frequency");
			}

			// Approve on submit
			if (hmTransferRule.get("ApproveOnSubmit") != null && !hmTransferRule.get("ApproveOnSubmit").isEmpty()) {
				// Only "true", in any case, ticks the box, and any other non-empty value unticks
				// it. If the checkbox does not show, the step is skipped without an error, unlike
				// the other fields.
				if (chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO)) {
					if (hmTransferRule.get("ApproveOnSubmit").equalsIgnoreCase("true"))
						chkApproveOnSubmit().check();
					else
						chkApproveOnSubmit().uncheck();
				}
				
			}
			
			// Secondary Account
			if (hmTransferRule.get("SecondaryAccount") != null && !hmTransferRule.get("SecondaryAccount").isEmpty()) {
				if (lstSecondaryAccount().waitForVisibility(Log.giAutomationShortTO)) {
					Platform.sleep(2);
				
					// Like the target account, the secondary account is picked by option index and
					// not by label.
					lstSecondaryAccount().selectByIndex(hmTransferRule.get("SecondaryAccount"));
				}
				else
					Log.errorHandler("Unable to find object: Secondary Account");
			}
		} catch (Exception e) {
			// Any exception stops the remaining fields from being filled; it is reported here and
			// not passed on to createTransferRule.
			Log.errorHandler("Error in method enterDataInTransferRulesPage", e);
		}	
		
	}
	
	/**
	 * Validates if Transfer Rule is successfully created
	 * @return String
	 * 					Returns the Transfer Rule ID
	 */
	public static String validateRuleSubmit() {
		// Returns the rule name on success, "warning" when a panel shows without the success text,
		// "error" when neither is found, and "" if an exception is caught.
		String sRuleValidation = "";
		try {
	    	lbMessagePanel().waitForVisibility(Log.giAutomationShortTO);
	    	// Success is decided by the page text containing sSUCCESSFULSUBMIT within the medium
	    	// timeout, not by the panel widget itself.
	    	if (Browser.textExists(sSUCCESSFULSUBMIT, Log.giAutomationMedTO)) {
	    		Log.logScriptInfo("Create Transfer Rule is Successful");
	    		sRuleValidation = Transfer_ManageTransferRules.getTransferRuleNameFromMessagePanel();
	    		Log.logScriptInfo("Create Transfer Rule is Successful: " + sRuleValidation + " is created");
	    		
	    		Log.logScriptInfo("Create Transfer Rule is Sussessful");
	    		// The name read here overwrites the earlier read, and this second value is the one
	    		// returned.
	    		String getSuccessfulTransferDetails = Transfer_ManageTransferRules.getTransferRuleNameFromMessagePanel();
	    		Log.logScriptInfo("Transfer Rule" + getSuccessfulTransferDetails + " is created");
	    		
	    		sRuleValidation = getSuccessfulTransferDetails;
	    	}else if (lbMessagePanel().exists(Log.giAutomationShortTO)) {
	    		Log.logScriptInfo("Warning when creating MTO transfer - " + lbMessagePanel().getText());
	    		sRuleValidation = "warning";
	    	}else {
	    		Log.errorHandler("Error in creating Transfer Rule");
	    		sRuleValidation = "error";
	    	}
		} catch (Exception ex) {
			Log.errorHandler("Error in validating Creation of Transfer Rules");
		}	
		
		return sRuleValidation;
	}
	
	/**
	 * Navigate to delete transfer rule
	 * @param sTransferRuleid
	 * 				the transfer rule that will be deleted
	 */
	public static void navigateToDeleteTransferRule (String sTransferRuleid) {
		// The argument is passed to the rule-description link lookup, so the manage rules list
		// must be showing. The steps are open the rule, click Delete on its edit page, then wait
		// for the delete confirmation button.
		try {
			Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(sTransferRuleid).click();
			btnEditTransferRuleDelete().waitForVisibility(Log.giAutomationShortTO);
			btnEditTransferRuleDelete().click();
			btnDeleteTransferRuleDelete().waitForVisibility(Log.giAutomationShortTO);
			Log.logScriptInfo("Successfully navigated to Delete Transfer Rule Page");
		} catch (Exception ex) {
			Log.errorHandler("Error navigating to Delete Transfer Page", ex);
		}
	}	

	/**
	 * Navigate to create transfer rule page
	 */
	public static void navigateToCreateTransferRule () {
		// Hovers over the Transfers menu before handing the Transfer Rule link under Create
		// Transfers to launchTransferPage. There is no try block, so exceptions reach the caller.
		Transfer_TransferCenter.lnkTransfers().mouseOver();
		Transfer_TransferCenter.launchTransferPage(lnkCreateTransferRulesMenu());
	}
	
	/**
	 * Validate field values as per test data defined
	 * @param hmTransferRule
	 */
	public static void validateTransferRulesPage (Map<String,String> hmTransferRule) {
		// Checks only description, threshold type, both amounts and frequency; target account,
		// secondary account and the approve flag are not compared.
		try {
			Platform.sleep(Log.giAutomationPause2TO);
			// Rule description
			if (hmTransferRule.get("RuleDescription") != null && !hmTransferRule.get("RuleDescription").isEmpty()) {
				Log.altVerify(hmTransferRule.get("RuleDescription"), tfRuleDescription().getValue(), true,
						"Validate Rule Description.");
			}
			
			// Threshold Type
			if (hmTransferRule.get("TriggerType") != null && !hmTransferRule.get("TriggerType").isEmpty()) {
				Log.altVerify(hmTransferRule.get("TriggerType"), lstThresholdType().getValue(), true,
						"Validate Threshold Type.");
			}
			
			// Threshold Amount
			if (hmTransferRule.get("ThresholdAmount") != null && !hmTransferRule.get("ThresholdAmount").isEmpty()) {
				// Both sides are parsed as doubles, so "100" and "100.00" compare equal. An empty
				// or non-numeric field throws NumberFormatException, which the catch below reports
				// and which skips the later checks.
				altVerify((Double.parseDouble(hmTransferRule.get("ThresholdAmount"))), (Double.parseDouble(tfThresholdAmount().getValue())),
						"Validate Threshold Amount.");
			}
			
			// Target Balance
			if (hmTransferRule.get("TargetBalance") != null && !hmTransferRule.get("TargetBalance").isEmpty()) {
				altVerify((Double.parseDouble(hmTransferRule.get("TargetBalance"))), (Double.parseDouble(tfTargetBalance().getValue())),
						"Validate Target Balance.");
			}
			
			// Frequency
			if (hmTransferRule.get("Frequency") != null && !hmTransferRule.get("Frequency").isEmpty()) {
				Log.altVerify(hmTransferRule.get("Frequency"), lstFrequency().getValue(), true,
						"Validate Frequency.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error in encountered while validating Edit Transfer Rule field values", e);
		}
	}
	
	/**
	 * Approve transfer rule
	 * @param hmTransferRule
	 */
	public static void approveTransferRule(Map<String,String> hmTransferRule) {

		// The rule's status link is found by its description. If it does not appear within the
		// normal timeout, nothing is clicked and nothing is reported. There is no try block, so
		// exceptions reach the caller.
		if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationNormalTO)) {
			Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(sTransferRuleKey_RuleDescription)).click();
			if(tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO))
				tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
			// The approve click is the last step; no result message is waited for or checked.
			btnApproveTransferRule().click();
		}

	}
	
	/**
	 * Reject transfer rule
	 * @param hmTransferRule
	 */
	public static void rejectTransferRule(Map<String,String> hmTransferRule) {
		
		// Same lookup and password steps as approveTransferRule, ending with the Reject button
		// instead.
		if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationNormalTO)) {
			Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(sTransferRuleKey_RuleDescription)).click();
			if(tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO))
				tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
			btnRejectTransferRule().click();
		}
	}
	
	/**
	 * Custom method for AltVerify specifically for double values
	 * @param dExpected
	 * @param dActual
	 * @param sDesc
	 * @return
	 */
	public static boolean altVerify(double dExpected, double dActual, String sDesc) {
		// Uses exact == on doubles. Values parsed from "123.45" and "123.450" are equal, but
		// amounts produced by different arithmetic can differ in the last bit and fail.
		if (dActual == dExpected) {
			Log.logScriptInfo("Verify " + sDesc + " Expected: " + dExpected + " Actual: " + dActual, Log.giAutomationLogType);
			return true;
		} else {
			Log.errorHandler("Verify " + sDesc + " Expected: " + dExpected + " Actual: " + dActual);
			return false;
		}
	}

	/**
	 * Validate existence of labels
	 */
	public static void validateLabelsExistence() {

		try {
			
			// Each label gets its own wait of up to the normal timeout, so a missing label adds a
			// full timeout before the next check.
			Log.altVerify(true, lbRuleDescription().waitForVisibility(Log.giAutomationNormalTO), "Rule Description label.");
			Log.altVerify(true, lbTargetAccount().waitForVisibility(Log.giAutomationNormalTO), "Target Account label.");
			Log.altVerify(true, lbThresholdType().waitForVisibility(Log.giAutomationNormalTO), "Threshold Type label.");
			Log.altVerify(true, lbThresholdAmount().waitForVisibility(Log.giAutomationNormalTO), "Threshold Amount label.");
			Log.altVerify(true, lbSecondaryAccount().waitForVisibility(Log.giAutomationNormalTO), "Secondary Account label.");
			Log.altVerify(true, lbTargetBalance().waitForVisibility(Log.giAutomationNormalTO), "Target Balance label.");
			Log.altVerify(true, lbFrequency().waitForVisibility(Log.giAutomationNormalTO), "Frequency label.");
			Log.altVerify(true, lbStartDate().waitForVisibility(Log.giAutomationNormalTO), "Start Date label.");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateLabelsExistence.", e);
		}
		
	}
	
	/**
	 * Set transfer rule COS limits
	 */
	public static void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		
		// Logs in with the configured credentials, applies the map, then logs out. If
		// configureCOSTransferRules throws, logout is skipped because it sits in the same try
		// block.
		try {
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Edit COS transfer rule values
			SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);
			
			// Logout of SAM
			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method setCOSTransferRuleValues.", e);
		}
		
	}

	/**
	 * Generate random values for Threshold Amount and Target Balance
	 * @param hmTransferRule
	 */
	public static void generateRandomAmounts(Map<String, String> hmTransferRule) {

		try {
			
			// Bounds are in hundredths, so amounts fall between 20.00 and 600.00.
			int nMin = 2000;
			int nMax = 60000;
			
			// generate random value and divide by 100 to get the valid amount value
			int nRand = Randomize.generateRandomInt(nMin, nMax); 
			// For example, nRand 12345 gives a threshold of 123.45.
			double dThreshold = (double)nRand/100;
			double dTargetBalance;
			
			// For "Above" the target balance is drawn between nMin and nRand, at or below the
			// threshold. Otherwise it is drawn between nRand and nMax, at or above it. With
			// threshold 123.45 and "Above", the balance lies between 20.00 and 123.45. A missing
			// TriggerType throws before anything is put, so the map is left unchanged.
			if(hmTransferRule.get("TriggerType").equalsIgnoreCase("Above"))
				dTargetBalance = (double)(Randomize.generateRandomInt(nMin, nRand))/100;
			else
				dTargetBalance =  (double)(Randomize.generateRandomInt(nRand, nMax))/100;

			// Put generated values in Hashmap
			hmTransferRule.put(sTransferRuleKey_ThresholdAmount, String.valueOf(dThreshold));
			// String.valueOf drops trailing zeros (12340/100 gives "123.4").
			// validateTransferRulesPage compares amounts as numbers, so the page's "123.40" still
			// matches.
			hmTransferRule.put(sTransferRuleKey_TargetBalance, String.valueOf(dTargetBalance));
			
			Log.logScriptInfo("Threshold Amount generated: " + hmTransferRule.get(sTransferRuleKey_ThresholdAmount));
			Log.logScriptInfo("Target Balance generated: " + hmTransferRule.get(sTransferRuleKey_TargetBalance));
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while generating random amounts for Threshold Amount and Target Balance.");
		}
		
	}
}
