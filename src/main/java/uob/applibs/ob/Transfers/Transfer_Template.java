package uob.applibs.ob.Transfers;

import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Page-object helpers for transfer template screens. Each method builds a new widget from its
 * XPath on every call, so callers can re-fetch after the page changes.
 */
public class Transfer_Template {

	/** Handle Navigation Errors */
	public static String sACIWebPage = "http://www.vendor.example/";
	public static String sNavigationError = "";
	public static String sKeys_TemplateName = "TemplateName";
	public static String sKeys_ToAccount = "ToAccount";
	public static String sKeys_FromAccount = "FromAccount";
	public static String sKeys_LimitAmount = "LimitAmount";
	public static String sKeys_NoOfApprovers = "NoOfApprovers";
	public static String sKeys_Activate = "ActivateTemplateForUse";
	public static String sKeys_AllowAmountChange = "AllowAmountChange";
	public static String sKeys_AllowMemoChange = "AllowMemoChange";
	public static String sKeys_AddMemoInfo = "AddMemoInfo";
	public static String sKeys_Memo = "Memo";
	public static String sKeys_ApproveOnSubmit = "ApproveOnSubmit";
	public static String sKeys_FromAccounts = "FromAccounts";
	public static String sKeys_FromAccountsAmounts = "FromAccountsAmounts";
	public static String sKeys_ToAccounts = "ToAccounts";
	public static String sKeys_ToAccountsAmounts = "ToAccountsAmounts";
	public static String sCol_AccountName = "Account Name";
	public static String sCol_AccountNum = "Account Number";
	public static String sCol_Currency = "Currency";
	public static String sCol_Amount = "Amount";
	public static String sCol_Remove = "Remove";
	public static String sError_SameFromAndToAccounts = "From and To accounts should not be same";
	public static String sFreq_OneTime = "OneTime";
	public static String sFreq_Recur = "Recurring";
	public static String sRecurr_EveryWeek = "Every Week";
	/**
	 * Regex character class matching a single comma, for use with String.split; "A,B" splits into
	 * "A" and "B".
	 */
	public static final String delims = "[,]";

	/** Create Transfer page */
	public static Link lnkCreateMTOTransferMenu() {
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Many to One']");
	}

	/** To Link in RHS menu */
	public static Link lnkCreateOTMTransferMenu() {
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='One to Many']");
	}

	/** Textfield -To enter template name */
	public static TextField tfTemplateName() {
		return new TextField("//input[@id='templateName']");
	}

	/** List to select To Account in Transfer to */
	public static ListBox lstTransferTo() {
		return new ListBox("//select[@id='srcAccountId']");
	}

	/** List to select From Account in Transfer from */
	public static ListBox lstTransferFrom() {
		return new ListBox("//select[@id='srcAccountId']");
	}

	/** Limit amount textbox to enter amount */
	public static TextField tfLimitAmount() {
		return new TextField("//input[@id='limitAmount_value']");
	}

	/** List for No of approvers */
	public static ListBox lstNoOfApprovers() {
		return new ListBox("//select[@id='numberOfApprovers']");
	}

	/** Check Box for Activate for use */
	public static CheckBox chkActivate() {
		return new CheckBox("//input[@id='isActive' and @type='checkbox']");
	}

	/** Check Box for Allow amount change */
	public static CheckBox chkAllowAmountChange() {
		return new CheckBox("//input[@id='editable' and @type='checkbox']");
	}

	/** Check Box for Allow Memo change */
	public static CheckBox chkAllowMemoChange() {
		return new CheckBox("//input[@id='memoEditable' and @type='checkbox']");
	}

	/** Check Box for Add Memo info */
	public static CheckBox chkAddMemoInfo() {
		return new CheckBox("//input[@id='memoInfo' and @type='checkbox']");
	}

	/** Text area to enter memo */
	public static TextField tfMemo() {
		return new TextField("//textarea[@id='authorizationMemo']");
	}

	/** Check box for approve on Submit */
	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("//input[@id='saveApprove' and @type='checkbox']");
	}

	/** Select Accounts Link after creating XTO transfer */
	public static Button btnSelectAccounts() {
		return new Button("//a[@id='xferTmplCreateAcctListSelectButton_Link']");
	}

	/** Transfer amount text box based on the row */
	public static TextField tfTransferAmount(int row) {
		// The row argument is 1-based but the input ids are 0-based, so row 1 maps to
		// bulkTransferSubFormArr_0__creditAmount_value.
		String sIndex = Integer.toString(row - 1);
		return new TextField("//table[@id='XferTmplCreateAcctList_table']//input"
				+ "[@id='bulkTransferSubFormArr_" + sIndex + "__creditAmount_value']");
	}

	/** List items per page list box */
	public static ListBox lstItemsPerPage() {
		return new ListBox("//select[@id='itemCountSelector1']");
	}

	/** Cancel link */
	public static Link lnkCancel() {
		// Matches either cancel id, so one locator serves both the transfer and the template
		// screens.
		return new Link("//a[@id='cancelButton_Link' or @id='cancelButtonXferTemp_Link']");
	}

	public static Link lnkCancelTemplate() {
		return new Link("//span[text()='Cancel']");
	}

	/** Continue button */
	public static Button btnContinue() {
		// Shares its locator with btnDone, so both resolve to whichever submitButton_Link the
		// current page shows.
		return new Button("//a[@id='submitButton_Link']");
	}

	/** Submit Button */
	public static Button btnSubmitTemplate() {
		return new Button("//a[@id='submitButtonXferTemp_Link']");
	}

	/** Edit Template Button */
	public static Button btnEditTemplate() {
		return new Button("//a[@id='editButtonXferTemp_Link']");
	}

	/** Password text box */
	public static TextField tfPassword() {
		return new TextField("//input[@id='signature']");
	}

	/** Check box to select to accounts in XTO transaction */
	public static CheckBox chkAccount(int accountRow) {
		// Same 1-based to 0-based shift as tfTransferAmount: accountRow 3 targets
		// bulkTransferSubFormArr[2].transfer.
		return new CheckBox("//input[@name='bulkTransferSubFormArr[" + (accountRow - 1)
				+ "].transfer' and @type='checkbox']");
	}

	/** Done button */
	public static Button btnDone() {
		return new Button("//a[@id='submitButton_Link']");
	}

	/** Method to get the XTO transfer details */
	public static Table tblMultiAccounts() {
		return new Table("//table[@id='XferTmplCreateAcctList_table']");
	}

	/** Link to remove the added accounts in XTO transfer */
	public static Link lnkRemoveAccount(int row) {
		// XPath positions are 1-based, so row is used unshifted, unlike the input locators above.
		// Either table id matches.
		return new Link("//table[@id='XferTmplCreateAcctList_table' or @id='bulkXferRepetitive_destAcctList_table']//tr["
				+ row + "]//a");
	}

	/** Method to get the transaction date as Tomorrow */
	public static String TransactionDate() {
		// One day after today, in whatever format DateTime.todayPlus returns.
		String sTransactionDate = DateTime.todayPlus(1, 0, 0);
		return sTransactionDate;
	}

	/** Method to verify the warning message */
	public static boolean verifyWarningmessage(String sWarningmessage) {
		// Stays false if reading the panel throws; the exception is logged rather than rethrown.
		boolean bValidateWarningMsg = false;
		try {
			// The match ignores case but needs the whole text, so a partial message returns false.
			if (Transfer_TransferCenter.lbWarningPanel().getText().equalsIgnoreCase(sWarningmessage)) {
				bValidateWarningMsg = true;
			} else {
				bValidateWarningMsg = false;
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occured while verifying the warning message during MTO transfer", ex);
		}
		return bValidateWarningMsg;
	}

	/** Method to fetch descriptive(static/variable) information from transfer table */
	public static String getTransferFromDetail(String sColumnName, int nRow) {
		// Returns null when the column lookup or the cell read fails.
		String sDetail = null;
		try {
			// If this lookup throws for an unknown column name, the cell read is skipped.
			UOBTable.getColumnNumberFromName(tblMultiAccounts(), sColumnName);
			sDetail = UOBTable.getCellValuesFromTable(tblMultiAccounts(), nRow, sColumnName);
		} catch (Exception e) {
			Log.errorHandler("Exception occurred in method getTransferFromDetail", e);
		}
		return sDetail;
	}

	/** Method to remove all accounts in Transfer Table */
	public static void removeAllTransferAccountsInTable() {
		try {
			// Always clicks at least once; on an empty table that first click throws and is only
			// logged. Each pass removes row 1, since the remaining rows shift up after a removal.
			do {
				// Click on Remove link
				lnkRemoveAccount(1).click();
				// The pause lets the table re-render before the visibility check.
				Platform.sleep(Log.giAutomationPause2TO);
			} while (lnkRemoveAccount(1).waitForVisibility(Log.giAutomationShortTO));
		} catch (Exception e) {
			Log.errorHandler("Exception occurred in method removeAllTransferAccounts", e);
		}
	}

}
