/*
 * Drives the transfer screens of a web application through the core.libs widget wrappers. Locator
 * methods build a fresh Link, Button, CheckBox, TextField, ListBox or Table from an XPath or id
 * string on every call. Workflow methods chain those locators into navigation, search, delete,
 * approve and reject flows. Most flows first reach the Transfer Center through launchTransferPage
 * or searchTransferTransaction, then act on a row found by its transfer number in the Pending (tab
 * 1), Processed (tab 2) or All (tab 3) table, then confirm on a follow-up page that may ask for a
 * password. Most workflow methods catch their own exceptions and report them through
 * Log.errorHandler, so a caller carries on after a failed step. Public static strings hold the
 * page texts, status labels and map keys that the flows compare against and share with callers.
 */
package uob.applibs.ob.Transfers.transfercommon;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;

/**
 * Every member except the instance field sPendingTable is static, so callers use the class
 * directly. The static strings are public and not final, so if any caller reassigns one, every
 * flow here compares against the new value.
 */
public class Transfer_TransferCenter
{

	/**
	 * Pairs each transfer screen with its visible menu or page label, so that getEnum can turn a
	 * label read from the page or from test data back into a constant.
	 */
	public static enum EnumTransfers
	{
		TRANSFERCENTER("Transfer Center"), TRANSFERTEMPLATECENTER("Transfer Template Center"), TRANSFERRULES("Transfer Rules"), EXTERNALACCOUNTS("External Accounts"), SINGLE("Single"), ONETOMANY("One to Many"), MANYTOONE("Many to One"), LOAN("Loan"), TRANSFERRULE("Transfer Rule"), IMPORTPROFILES("Import Profiles"), IMPORTHISTORY("Import History"), ONETOMANYTEMPLATE("One to Many Template"), MANYTOONETEMPLATE("Many to One Template"), TRANSFERREPORTS("Transfer Reports");
		private String text;

		EnumTransfers(String text)
		{
			this.text = text;
		}

		public String getText()
		{
			return this.text;
		}

		/**
		 * Scans every value and compares each label with sText, ignoring case. It returns the
		 * matching constant, or null when no label fits; for example, "one to many" yields
		 * ONETOMANY. The loop does not stop at a hit, so a later match would replace an earlier
		 * one, but no two labels are equal ignoring case. A null sText throws NullPointerException
		 * on the first comparison.
		 */
		public static EnumTransfers getEnum(String sText)
		{
			EnumTransfers rom = null;
			for (EnumTransfers t : EnumTransfers.values())
			{
				if (sText.equalsIgnoreCase(t.getText()))
				{
					rom = t;
				}
			}
			return rom;
		}
	}

	public static String sACIWebPage = "http://www.paymentsvendor.example/";

	public static String sNavigationError = "";
	/**
	 * Expected page headlines. searchByDateRange compares sHeadlineTransferCenter with the trimmed
	 * page title, ignoring case, to decide whether it must open the Transfer Center before
	 * searching.
	 */
	public static String sHeadlineTransferCenter = "Transfer Center";
	public static String sHeadlineTransferTemplateCenter = "Transfer Template Center";
	public static String sHeadlineTransferRules = "Manage Transfer Rules";
	public static String sHeadlineExternalAccounts = "External Transfer Accounts";
	public static String sHeadlineSingleTransfer = "Create Transfer";
	public static String sHeadlineEditSingleTransfer = "Edit Transfer";
	public static String sHeadlineOneToMany = "Create One to Many";
	public static String sHeadlineManyToOne = "Create Many to One";
	public static String sHeadlineLoan = "Create Loan Transfer";
	public static String sHeadlineTransferRule = "Create Transfer Rule";
	public static String sHeadlineImportProfiles = "Manage Payment Import Profiles";
	public static String sHeadlineImportHistory = "Payment Import History";
	public static String sHeadlineOneToManyTemplate = "Create One to Many Template";
	public static String sHeadlineManyToOneTemplate = "Create Many to One Template";
	public static String sHeadlineTransferReports = "Transfer Reports";

	/**
	 * Hint shown on the Transfer Center page. Several delete flows look for this text as the sign
	 * that the page is already open, and call launchTransferPage when it is absent within the
	 * short pause.
	 */
	public static String sHintTransferCenter = "View transfer activity and perform various transfer tasks including creating a new transfer.";
	public static String sHintDeleteTransfer = "Use this page to delete the selected transfer.";
	public static String sHintOneToManyTemplate = "Define template criteria from one account to multiple accounts.";
	public static String sHintManyToOneTemplate = "Define template criteria for a transfer from multiple accounts to one account.";

	/**
	 * Confirmation heading text. The approve-from-All-tab methods look for the same literal after
	 * submitting to decide between a success log line and an error.
	 */
	public static String sSubmitSuccess = "Successful Submit";

	/**
	 * Keys into the map passed to advanceSearchTransfers. That method reads all five without a
	 * presence check and calls trim on each value, so a map missing any of them throws there.
	 */
	public static String sTransNoFrom = "TransNoFrom";
	public static String sTransNoTo = "TransNoTo";
	public static String sAmountRangeFrom = "AmountRangeFrom";
	public static String sAmountRangeTo = "AmountRangeTo";
	public static String sCurrency = "Currency";

	public static String sPageError = "Page Errors";

	/**
	 * Status labels. chkStatus matches them exactly against the label text in the advanced search
	 * panel. The delete flows compare a row's status cell with sDeleted, ignoring case, to skip
	 * rows that are already deleted.
	 */
	public static String sScheduled = "Scheduled";
	public static String sPending = "Pending Approval";
	public static String sPendingAddApproval = "Pending Add Approval";
	public static String sPendingModifyApproval = "Pending Modify Approval";
	public static String sPartiallyApproved = "Partially Approved";
	public static String sDeleted = "Deleted";
	public static String sRejected = "Rejected";
	public static String sAddRejected = "Add Rejected";
	public static String sAwaitingTransmission = "Awaiting Transmission";
	public static String sOverDue = "Overdue";
	/**
	 * Transaction type labels. They are ticked through the same chkStatus locator as the status
	 * filters, so their text must equal the checkbox labels character for character.
	 */
	public static String sSingle = "Single";
	public static String sOneToMany = "One to Many";
	public static String sManyToOne = "Many to One";
	public static String sLoanTransfer = "Loan Transfer";
	public static String sSent = "Sent";
	public static String sReceivedByBank = "Received By Bank";
	public static String sConfirmed = "Confirmed";
	public static String sFailed = "Failed";
	public static String sDisAllowed = "Disallowed";
	public static String sCompleted = "Completed";
	public static String sSecurityViolation = "Security Violation";

	/**
	 * A regular-expression character class that matches a single comma, in the form that
	 * String.split expects.
	 */
	public static String delims = "[,]";

	public static String sKeys_FromAccounts = "FromAccounts";
	public static String sKeys_ToAccounts = "ToAccounts";

	/**
	 * Option labels of the items-per-page selector. delectAllTransfer picks the 100 option so that
	 * one Select All covers as many rows as a single page can show.
	 */
	public static String sItemsPerPage_10 = "10";
	public static String sItemsPerPage_25 = "25";
	public static String sItemsPerPage_50 = "50";
	public static String sItemsPerPage_100 = "100";

	public static int iAccountIndex = 12;

	/**
	 * Keys of the map that getTransferDetails builds. The multi-transfer methods also read
	 * sKeys_TransferID from each caller map to find the row to tick.
	 */
	public static String sKeys_TransferID = "Transfer ID";
	public static String sKeys_FromAccount = "From Account";
	public static String sKeys_ToAccount = "To Account";
	public static String sKeys_Date = "Transfer Date";
	public static String sKeys_Amount = "Transfer Amount";
	public static String sApproved = "Approved";

	public String sPendingTable = "pending";

	// ___________Locator Methods___________
	public static Link lnkTransfers()
	{
		// Located by link text rather than by XPath. launchTransferPage waits on this link to
		// choose its route and clicks it repeatedly to open the Transfers menu.
		Link targetLink = new Link("link=Transfers");
		return targetLink;
	}

	public static Link lnkTransfersOBO()
	{
		return new Link("//a[@id='level1nav_a_3']");
	}

	public static Link lnkTransferCenter()
	{
		// Menu links are anchored on the h3 section heading and on the first div after it. The
		// same link text under Create Transfers and Create Templates (One to Many, Many to One)
		// therefore resolves to different elements.
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Transfer Center']");
	}

	public static Link lnkTransferTemplateCenter()
	{
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Transfer Template Center']");
	}

	public static Link lnkTransferRules()
	{
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Transfer Rules']");
	}

	public static Link lnkExternalAccounts()
	{
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='External Accounts']");
	}

	public static Link lnkSingleTransfer()
	{
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Single']");
	}

	public static Link lnkOneToManyTransfer()
	{
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='One to Many']");
	}

	public static Link lnkOneToManyTemplate()
	{
		// Same text as lnkOneToManyTransfer; only the Create Templates heading anchor tells them
		// apart.
		return new Link("//h3[text()='Create Templates']/following-sibling::div[1]//a[text()='One to Many']");
	}

	public static Link lnkManyToOneTransfer()
	{
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Many to One']");
	}

	public static Link lnkManyToOneTemplate()
	{
		return new Link("//h3[text()='Create Templates']/following-sibling::div[1]//a[text()='Many to One']");
	}

	public static Link lnkTransferRule()
	{
		return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Transfer Rule']");
	}

	public static Button btnCreateTransfer()
	{
		// searchTransferTransaction treats this button's visibility within a short pause as proof
		// that the Transfer Center page is already shown.
		return new Button("//a[@id='transferCenterCreateButton']");
	}

	public static CheckBox chkTransferInPendingTab(String sTranNumber)
	{
		// Finds the pending-table row that holds a link whose text equals the transfer number
		// exactly, then takes that row's checkbox. The number is inserted into the XPath
		// unescaped, so it must not contain a single quote.
		return new CheckBox("//table[@id='pendingTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//input[@type='checkbox']");
	}

	public static CheckBox chkTransferInProcessedTab(String sTranNumber)
	{
		return new CheckBox("//table[@id='processedTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//input[@type='checkbox']");
	}

	public static CheckBox chkTransferInAllTab(String sTranNumber)
	{
		return new CheckBox("//table[@id='allTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//input[@type='checkbox']");
	}

	public static Link lnkStatusInPending(String sTranNumber)
	{
		// Uses the same row match, but targets the link inside the status column. The pending-tab
		// UsingLink approve and reject flows click it to reach their confirm page.
		return new Link("//table[@id='pendingTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//td[contains(@class,'TransferStatusSelectColumn')]//a");
	}

	public static StaticText stStatusInPending(String sTranNumber)
	{
		// The status cell itself. The delete flows read its text with getText, and waiting on it
		// also confirms that the row is present before any checkbox is ticked.
		return new StaticText("//table[@id='pendingTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//td[contains(@class,'TransferStatusSelectColumn')]");
	}

	public static ListBox lstItemsPerPageInPending()
	{
		// Scoped to the pending table's div, so only the Pending tab's page-size selector is
		// matched; delectAllTransfer sets it to 100.
		return new ListBox("//div[@id='pendingTransferTable']//select[@id='itemCountSelector1']");
	}

	public static Link lnkStatusInAll(String sTranNumber)
	{
		return new Link("//table[@id='allTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//td[contains(@class,'TransferStatusSelectColumn')]//a");
	}

	public static StaticText stStatusInAll(String sTranNumber)
	{
		return new StaticText("//table[@id='allTransferTable_table']//tr[td//a[text()='" + sTranNumber + "']]//td[contains(@class,'TransferStatusSelectColumn')]");
	}

	public static Link lnkPending()
	{
		// Tabs are matched on both tabid and href. Their #tab-1, #tab-2 and #tab-3 anchors line up
		// with the nTab numbers used throughout: 1 Pending, 2 Processed, 3 All.
		// btnAdvancedSearch(int) relies on the same numbering when it builds "tab-" + nTab.
		return new Link("//*[@tabid='pendingTab' and @href='#tab-1']");
	}

	public static Link lnkProcessed()
	{
		return new Link("//*[@tabid='processedTab' and @href='#tab-2']");
	}

	public static Link lnkAll()
	{
		return new Link("//*[@tabid='allTab' and @href='#tab-3']");
	}

	public static TextField tfFromDatePending()
	{
		// Each tab has its own date and number filter fields, told apart by a pending, processed
		// or all suffix on the id.
		TextField targetTF = new TextField("id=fromDatepending");
		return targetTF;
	}

	public static TextField tfToDatePending()
	{
		TextField targetTF = new TextField("id=toDatepending");
		return targetTF;
	}

	public static TextField tfTransactionNumPending()
	{
		return new TextField("id=sequenceNumberpending");
	}

	public static Table tblTransferListTablePending()
	{
		return new Table("//table[@id='pendingTransferTable_table']");
	}

	public static TextField tfFromDateProcessed()
	{
		return new TextField("id=fromDateprocessed");
	}

	public static TextField tfToDateProcessed()
	{
		return new TextField("id=toDateprocessed");
	}

	public static TextField tfTransactionNumProcessed()
	{
		return new TextField("id=sequenceNumberprocessed");
	}

	public static TextField tfFromDateAll()
	{
		return new TextField("id=fromDateall");
	}

	public static TextField tfToDateAll()
	{
		return new TextField("id=toDateall");
	}

	public static TextField tfTransactionNumAll()
	{
		// Unlike the filter fields of the other tabs, this one is looked up inside the tab-3 div
		// rather than by bare id.
		return new TextField("//div[@id='tab-3']//input[@id='sequenceNumberall']");
	}

	public static Link lnkTransactionNumberTransferCenter(String sTranNumber)
	{
		// Matches a link with the transfer number as its text anywhere in the All table, not only
		// in one column. The UsingLink flows click it to open that transfer.
		Link targetLink = new Link("//table[@id='allTransferTable_table']//a[text()='" + sTranNumber + "']");
		return targetLink;
	}

	public static Link lnkTranNumPendingTable(String sTranNumber)
	{
		Link targetLink = new Link("//table[@id='pendingTransferTable_table']//a[text()='" + sTranNumber + "']");
		return targetLink;
	}

	public static Link lnkSearch()
	{
		return new Link("//*[text()='Search']");
	}

	public static Button btnSearchPending()
	{
		// All three tabs reuse the transferCenterSearchButton_Link id, so each tab's search button
		// is scoped by the tabid of its enclosing div. btnSearch carries no such scope.
		return new Button("//div[@tabid='pendingTab']//a[@id='transferCenterSearchButton_Link']");
	}

	public static Button btnSelectAllinTransferCenterPending()
	{
		// Select All and Delete for the Pending tab. Their ids carry the tab name as a suffix, in
		// the same way that the all-suffixed ids further down belong to the All tab.
		return new Button("//a[@id='selectallpending_Link']/span");
	}

	public static Button btnDeleteinTransferCenterPending()
	{
		return new Button("//a[@id='deleteButtonpending_Link']/span");
	}

	public static Button btnSearch()
	{
		return new Button("//a[@id='transferCenterSearchButton_Link']");
	}

	public static Button btnSearchProcessed()
	{
		return new Button("//div[@tabid='processedTab']//a[@id='transferCenterSearchButton_Link']");
	}

	public static Button btnSearchAll()
	{
		return new Button("//div[@tabid='allTab']//a[@id='transferCenterSearchButton_Link']");
	}

	// Advanced Search

	public static Button btnAdvancedSearch()
	{
		// Unscoped variant. The int overload below is scoped to one tab's div, and
		// advanceSearchTransfers uses that one.
		return new Button("//a[@id='transferCenterAdvSearchButton_Link']");
	}

	public static Button btnAdvancedSearch(int nTab)
	{
		return new Button("//div[@id='tab-" + nTab + "']//a[@id='transferCenterAdvSearchButton_Link']");
	}

	public static TextField tfFromTransNoRange()
	{
		return new TextField("//input[@id='startSequenceNumberRange']");
	}

	public static TextField tfToTransNoRange()
	{
		return new TextField("//input[@id='endSequenceNumberRange']");
	}

	public static ListBox lstCurrency()
	{
		return new ListBox("//select[@id='currency_currencyCode']");
	}

	public static CheckBox chkStatus(String status)
	{
		// Finds the label with exactly this text and takes the input in the div just before it.
		// advanceSearchTransfers uses this one locator for both status and transaction type
		// filters.
		return new CheckBox("//div[label[text()='" + status + "']]/preceding-sibling::div/input");
	}

	// ___________Component Methods_____________
	public static Table tblFromAccount()
	{
		// Account tables of the advanced search dialog. The row checkboxes below are found either
		// by account number or by position.
		return new Table("//div[@id='fromAccounts_table_parent']/table");
	}

	public static Table tblToAccount()
	{
		return new Table("//div[@id='toAccounts_table_parent']/table");
	}

	public static CheckBox chkFromAccount(String AccNo)
	{
		// Matches the account number as a substring of the cell text, so a short number can match
		// the row of a longer number that contains it.
		return new CheckBox("//td[contains(text(),'" + AccNo + "')]/preceding-sibling::td/input[@name='fromAccounts']");
	}

	public static CheckBox chkFromAccountIndex(int i)
	{
		// Picks an account checkbox by position through the numeric suffix of its generated id,
		// instead of by account number.
		return new CheckBox("//input[@id='fromAccounts_mb_" + i + "']");
	}

	public static CheckBox chkToAccount(String AccNo)
	{
		return new CheckBox("//td[contains(text(),'" + AccNo + "')]/preceding-sibling::td/input[@name='toAccounts']");
	}

	public static CheckBox chkToAccountIndex(int i)
	{
		return new CheckBox(".//input[@id='toAccounts_mb_" + i + "']");
	}

	public static Link lnkFromAllAccount()
	{
		return new Link("//a[@id='fromAccounts_Link']");
	}

	public static Link lnkToAllAccount()
	{
		return new Link("//a[@id='toAccounts_Link']");
	}

	public static Label lbMessagePanelHeading()
	{
		// Heading and list items of the message panel. The error and warning panels below have the
		// same heading-plus-list shape.
		return new Label("//*[@id='messagepanel']/h4");
	}

	public static Label lbMessagePanel()
	{
		return new Label("//*[@id='messagepanel']/ol/li");
	}

	public static Label lbErrorPanelHeading()
	{
		return new Label("//*[@id='errorpanel']/h4");
	}

	public static Label lbErrorPanel()
	{
		return new Label("//*[@id='errorpanel']/ol/li");
	}

	public static Label lbWarningPanel()
	{
		return new Label("//*[@id='warningpanel']/ol/li");
	}

	public static Button btnSelectAllinTransferCenterAll()
	{
		return new Button("//a[@id='selectallall_Link']/span");
	}

	public static TextField tfPassword()
	{
		// One password field serves the delete, approve and reject confirm pages. Each flow waits
		// on it to learn whether the page is asking for a password.
		return new TextField("//input[@id='signature']");
	}

	public static Button btnApproveinTransferCenterAll()
	{
		return new Button("//a[@id='approveButtonall_Link']");
	}

	public static Button btnApproveTransferInAllPage()
	{
		return new Button("//a[span[text()='Approve Transfer']]");
	}

	public static Link lnkStatusTransferCenterAll()
	{
		// Not tied to a row: it matches the single authButton link. The flows that use it first
		// narrow the All tab to one transfer by searching.
		return new Link("//a[@id='authButton_Link']");
	}

	public static Button btnApproveinTransferCenterPending()
	{
		return new Button("//a[@id='approveButtonpending_Link']");
	}

	public static Button btnRejectinTransferCenterAll()
	{
		return new Button("//a[@id='rejectButtonall_Link']");
	}

	public static Button btnRejectinTransferCenterPending()
	{
		return new Button("//a[@id='rejectButtonpending_Link']");
	}

	public static Button btnDeleteinTransferCenterAll()
	{
		return new Button("//a[@id='deleteButtonall_Link']");
	}

	public static Label lbPageHeadline()
	{
		return new Label("//div[@id='CBPageHeadline']/x:div[1]/x:h1");
	}

	public static Label lbPageHint()
	{
		return new Label("//div[@id='CBPageHeadline']/x:div[2]/x:h2");
	}

	public static Link lnkCancel()
	{
		return new Link("//a[text()='Cancel']");
	}

	public static TextField tfFromDateAdvSearch()
	{
		// Advanced search inputs. They can be reached only after advanceSearchTransfers has
		// switched into the dialog's frame.
		return new TextField("id=startvalueDateRange");
	}

	public static TextField tfToDateAdvSearch()
	{
		return new TextField("id=endvalueDateRange");
	}

	public static TextField tfFromAmountAdvSearch()
	{
		return new TextField("id=startAmountRange_value");
	}

	public static TextField tfToAmountAdvSearch()
	{
		return new TextField("id=endAmountRange_value");
	}

	public static Link lnkAdvancedSearchSubmit()
	{
		// Submit and Cancel of the advanced search dialog. advanceSearchTransfers clicks one of
		// them depending on bCommit.
		return new Link("id=continueXferAdvSearch_Link");
	}

	public static Link lnkCancelAdvancedSearch()
	{
		return new Link("id=cancelSferAdvSearch_Link");
	}

	/* Approve Transfer */
	public static Button btnApproveinApproveTransfer()
	{
		// Accepts any of three ids, so one locator covers whichever variant of the approve confirm
		// page is displayed. The reject locator below works the same way.
		return new Button("//a[@id='approveButton_Link' or @id='xferApproveTransfer_Link' or @id='bulkxferApproveTransfer_Link']");
	}

	/* Reject Transfer */
	public static Button btnRejectinRejectTransfer()
	{
		return new Button("//a[@id='rejectButton_Link' or @id='xferRejectTransfer_Link' or @id='bulkxferRejectTransfer_Link']");
	}

	public static Link lnkCancelinApproveTransfer()
	{
		return new Link("//*[@id='cancelButton_Link']");
	}

	public static Button btnApproveTransfer()
	{
		return new Button("id=xferApproveTransfer");
	}

	public static Button btnDeleteTransfer()
	{
		// Matches any of three ids. The flows use it as the Delete button on an edit page and as
		// the confirm button on the Delete Transfer page.
		return new Button("//a[@id='deleteButtonpending_Link' or @id='continueBulkXferModifyDelete_Link' or @id='deleteButton_Link']");
	}

	/* Delete Transfer */
	public static Button btnDeleteTransferInDeleteTransferPage()
	{
		// Used only by deleteTransferUsingLink, as the final confirm after the Delete click on the
		// Edit page.
		return new Button("//a[@id='xferLoanDeleteDeleteTransfer_Link' or @id='bulkXferDeleteTransferBtn_Link']");
	}

	// If a recurring transfer is deleted
	public static RadioButton rbEntireTransferSeries(String sTransferID)
	{
		// In the row whose text contains the transfer ID, this is the first radio input.
		// rbCurrentTransferOnly takes the second radio input of the same row.
		return new RadioButton("//tr[td[contains(.,'" + sTransferID + "')]]//input[@type='radio'][1]");
	}

	public static RadioButton rbCurrentTransferOnly(String sTransferID)
	{
		return new RadioButton("//tr[td[contains(.,'" + sTransferID + "')]]//input[@type='radio'][2]");
	}

	// ____________Generic Methods________________
	public static void launchTransferPage(Link targetLink)
	{
		// Opens a Transfers submenu entry in up to two rounds of at most five retries each. Each
		// retry refreshes, clicks the Transfers link and sleeps, and a round stops as soon as
		// targetLink is visible within the normal timeout. The final click happens only if
		// targetLink is visible within the medium timeout; otherwise an error is logged. The worst
		// case is ten refresh-and-click cycles plus their waits.
		try
		{
			int nCounter = 0;

			OBCommon.browserRefresh();

			if (lnkTransfers().waitForVisibility(Log.giAutomationLongTO))
			{
				nCounter = 0;
				// A do-while, so the Transfers link is clicked at least once even when targetLink
				// is already visible.
				do
				{
					OBCommon.browserRefresh();
					lnkTransfers().click();
					Platform.sleep(Log.giAutomationShortTO);
					nCounter++;
				}
				while (!targetLink.waitForVisibility(Log.giAutomationNormalTO) && (nCounter < 5));
			}
			else
			{
				// When the Transfers link never appears, the Payment menu from PaymentReports is
				// hovered instead and nothing is clicked. The second round below then tries the
				// Transfers link again.
				PaymentReports.lnkPayment().waitForVisibility(Log.giAutomationMedTO);
				PaymentReports.lnkPayment().mouseOver();
				Platform.sleep(Log.giAutomationPause1TO);
			}

			// The second round runs only while targetLink is still hidden. After a successful
			// first round it costs one visibility wait and no clicks.
			nCounter = 0;
			while ((!targetLink.waitForVisibility(Log.giAutomationNormalTO)) && (nCounter < 5))
			{
				OBCommon.browserRefresh();
				lnkTransfers().click();
				Platform.sleep(Log.giAutomationShortTO);
				nCounter++;
			}
			if (targetLink.waitForVisibility(Log.giAutomationMedTO))
			{
				targetLink.click();
			}
			else
			{
				Log.errorHandler("Unable to find the transfer link.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while navigating to Transfer transaction.", ex);
		}
	}

	public static void launchTransferPage(Link targetLink, boolean bOBOMode)
	{
		// Uses the same two-round retry as launchTransferPage(Link). When bOBOMode is set, every
		// refresh is followed by SAMCommon.switchToOBOFrame, so each lookup and click runs inside
		// that frame again after the reload. The sleep in the first round uses the Pause2 timeout
		// instead of the short one.
		try
		{
			int nCounter = 0;

			OBCommon.browserRefresh();

			if (bOBOMode)
			{
				SAMCommon.switchToOBOFrame();
			}

			if (lnkTransfers().waitForVisibility(Log.giAutomationLongTO))
			{
				nCounter = 0;
				do
				{
					OBCommon.browserRefresh();
					if (bOBOMode)
					{
						SAMCommon.switchToOBOFrame();
					}
					lnkTransfers().click();
					Platform.sleep(Log.giAutomationPause2TO);
					nCounter++;
				}
				while (!targetLink.waitForVisibility(Log.giAutomationNormalTO) && (nCounter < 5));
			}
			else
			{
				PaymentReports.lnkPayment().waitForVisibility(Log.giAutomationMedTO);
				PaymentReports.lnkPayment().mouseOver();
				Platform.sleep(Log.giAutomationPause1TO);
			}

			nCounter = 0;
			while ((!targetLink.waitForVisibility(Log.giAutomationNormalTO)) && (nCounter < 5))
			{
				OBCommon.browserRefresh();

				if (bOBOMode)
				{
					SAMCommon.switchToOBOFrame();
				}
				lnkTransfers().click();
				Platform.sleep(Log.giAutomationShortTO);
				nCounter++;
			}
			if (targetLink.waitForVisibility(Log.giAutomationMedTO))
			{
				targetLink.click();
			}
			else
			{
				Log.errorHandler("Unable to find the transfer link.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while navigating to Transfer transaction.", ex);
		}
	}

	public static void searchTransferTransaction(String sTransferID)
	{
		// Searches the All tab, which is tab 3.
		searchTransferTransaction(sTransferID, 3);
	}

	public static void searchTransferTransaction(String sTransferID, int nTab)
	{
		// The results header is expected to contain this phrase. It is checked after any tab
		// branch, including the default one, so an unknown tab number still ends in a text
		// validation.
		String sExpected = "with Transaction Number " + sTransferID;

		try
		{
			// If Create Transfer is not visible within the short pause, the current page is taken
			// not to be the Transfer Center, and that page is opened before any tab is clicked.
			if (!btnCreateTransfer().waitForVisibility(Log.giAutomationPause2TO))
			{
				launchTransferPage(lnkTransferCenter());
			}

			// nTab selects Pending (1), Processed (2) or All (3). Each branch opens its tab, fills
			// its own number field and presses its own scoped search button.
			switch (nTab)
			{
				case 1:
					lnkPending().waitForVisibility(Log.giAutomationLongTO);
					lnkPending().click();
					tfTransactionNumPending().waitForVisibility(Log.giAutomationLongTO);
					tfTransactionNumPending().setText(sTransferID);
					btnSearchPending().waitForVisibility(Log.giAutomationShortTO);
					btnSearchPending().click();
					break;
				case 2:
					lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
					lnkProcessed().click();
					tfTransactionNumProcessed().waitForVisibility(Log.giAutomationLongTO);
					tfTransactionNumProcessed().setText(sTransferID);
					btnSearchProcessed().waitForVisibility(Log.giAutomationShortTO);
					btnSearchProcessed().click();
					break;
				case 3:
					lnkAll().waitForVisibility(Log.giAutomationLongTO);
					lnkAll().click();
					// If the All tab's number field does not appear, the Transfer Center is
					// reopened once and the field is waited for again before the number is typed.
					if (tfTransactionNumAll().waitForVisibility(Log.giAutomationLongTO))
					{
						tfTransactionNumAll().setText(sTransferID);
					}
					else
					{
						launchTransferPage(lnkTransferCenter());
						tfTransactionNumAll().waitForVisibility(Log.giAutomationLongTO);
						tfTransactionNumAll().setText(sTransferID);
					}
					btnSearchAll().waitForVisibility(Log.giAutomationShortTO);
					btnSearchAll().click();
					break;
				default:
					// The default branch only logs an error; the validation below still runs.
					Log.errorHandler("Unrecognized integer value for Transfers Tab only 1, 2, and 3 are valid: " + nTab);
					break;
			}
			Browser.validateTextExists(sExpected, Log.giAutomationLongTO);
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occured while searching for Transfer transaction", ex);
		}
	}

	public static void deleteTransfer(String sTransferID, int nTab, String sRecurring, String sPassword, boolean bPasswordCheck)
	{
		// Deletes one transfer through its row checkbox on the Pending (1) or All (3) tab; tab 2
		// does nothing. A row whose status cell is not visible within the normal timeout, or whose
		// status reads Deleted, is skipped without any log line. sPassword is typed when the field
		// appears; a missing field is an error only when bPasswordCheck is true. No success check
		// follows the final click.
		try
		{
			if (!Browser.textExists(sHintTransferCenter, Log.giAutomationPause2TO))
			{
				launchTransferPage(lnkTransferCenter());
			}

			switch (nTab)
			{
				// The condition reads the status text only after the visibility wait succeeds,
				// because && evaluates its operands in order.
				case 1:
					// Pending tab
					if (stStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInPending(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						chkTransferInPendingTab(sTransferID).check();
						if (btnDeleteinTransferCenterPending().waitForVisibility(Log.giAutomationMedTO))
						{
							// Waits for the button to become enabled, not just visible, before
							// clicking. The three-argument and two-argument overloads do not add
							// this wait.
							OBCommon.waitForEnablement(btnDeleteinTransferCenterPending(), Log.giAutomationNormalTO);
							btnDeleteinTransferCenterPending().click();

							// Delete Transfer page
							if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
							{
								// "EntireSeries" or "CurrentTransfer", ignoring case, picks the
								// matching radio in the transfer's row. Any other value selects no
								// radio, and a null value throws here and ends in the catch.
								if (sRecurring.equalsIgnoreCase("EntireSeries"))
								{
									if (rbEntireTransferSeries(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbEntireTransferSeries(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The series of transfers] radio button is not visible.");
									}
								}
								else if (sRecurring.equalsIgnoreCase("CurrentTransfer"))
								{
									if (rbCurrentTransferOnly(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbCurrentTransferOnly(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The current transfer only] radio button is not visible.");
									}
								}
								// The short pause decides whether a password is requested. The
								// confirm click below happens in either case.
								if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
								{
									tfPassword().setText(sPassword);
								}
								else
								{
									if (bPasswordCheck)
									{
										Log.errorHandler("Password field did not appear.");
									}
								}
								btnDeleteTransfer().click();
							}
							else
							{
								Log.errorHandler("Confirm Delete Transfer button is not visibile.");
							}
						}
						else
						{
							Log.errorHandler("Delete button in Transfer Center page is not visible.");
						}
					}
					break;
				case 2:
					// Processed tab
					break;
				// The All tab branch repeats the Pending steps but ignores sRecurring, so no
				// series or current-only choice is made here.
				case 3:
					// All Tab
					if (stStatusInAll(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInAll(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						chkTransferInAllTab(sTransferID).check();
						if (btnDeleteinTransferCenterAll().waitForVisibility(Log.giAutomationMedTO))
						{
							OBCommon.waitForEnablement(btnDeleteinTransferCenterAll(), Log.giAutomationNormalTO);
							btnDeleteinTransferCenterAll().click();

							// Delete Transfer page
							if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
							{
								if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
								{
									tfPassword().setText(sPassword);
								}
								else
								{
									if (bPasswordCheck)
									{
										Log.errorHandler("Password field did not appear.");
									}
								}
								btnDeleteTransfer().click();
							}
							else
							{
								Log.errorHandler("Confirm Delete Transfer button is not visibile.");
							}
						}
						else
						{
							Log.errorHandler("Delete button in Transfer Center page is not visible.");
						}
					}
					break;
				default:
					Log.errorHandler("Unrecognized integer value for Transfers Tab only 1, 2, and 3 are valid: " + nTab);
					break;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteTransfer", e);
		}
	}

	public static void deleteTransfer(String sTransferID, int nTab)
	{
		// Assumes the Transfer Center is already open on the right tab: unlike the other
		// overloads, it neither checks for the hint text nor navigates. When the password field
		// appears, it types the shared first password from the setup class.
		try
		{
			switch (nTab)
			{
				// Presence is judged by the number link rather than by the status cell, and the
				// status text is then read without a wait of its own.
				case 1:
					// Pending tab - checkbox
					if (lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationMedTO) && !stStatusInPending(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						chkTransferInPendingTab(sTransferID).check();
						if (btnDeleteinTransferCenterPending().waitForVisibility(Log.giAutomationMedTO))
						{
							btnDeleteinTransferCenterPending().click();
							// Delete Transfer page
							if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
							{
								if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
								{
									tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
								}
								btnDeleteTransfer().click();
							}
							else
							{
								Log.errorHandler("Confirm Delete Transfer button is not visibile.");
							}
						}
						else
						{
							Log.errorHandler("Delete button in Transfer Center page is not visible.");
						}
					}
					break;
				case 2:
					// Processed tab
					break;
				case 3:
					// Only this tab reports why nothing was done. A missing number link and an
					// already-deleted status each produce an info line rather than an error.
					if (lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationMedTO))
					{
						if (!stStatusInAll(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
						{
							chkTransferInAllTab(sTransferID).check();
							if (btnDeleteinTransferCenterAll().waitForVisibility(Log.giAutomationMedTO))
							{
								btnDeleteinTransferCenterAll().click();
								// Delete Transfer page
								if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
								{
									if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
									{
										tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
									}
									btnDeleteTransfer().click();
								}
								else
								{
									Log.errorHandler("Confirm Delete Transfer button is not visibile.");
								}
							}
							else
							{
								Log.errorHandler("Delete button in Transfer Center page is not visible.");
							}
						}
						else
						{
							Log.logScriptInfo("Transfer is already in Deleted status.");
						}
					}
					else
					{
						Log.logScriptInfo("Transfer transaction not found: " + sTransferID);
					}
					// All Tab
					break;
				default:
					Log.errorHandler("Unrecognized integer value for Transfers Tab only 1, 2, and 3 are valid: " + nTab);
					break;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteTransfer", e);
		}
	}

	public static void deleteTransfer(String sTransferID, int nTab, String sRecurring)
	{
		// Works like the five-argument overload, with these differences: there is no enablement
		// wait, the recurrence radios are handled on the All tab too, and the shared setup
		// password is typed whenever the field appears.
		try
		{
			if (!Browser.textExists(sHintTransferCenter, Log.giAutomationPause2TO))
			{
				launchTransferPage(lnkTransferCenter());
			}

			switch (nTab)
			{
				case 1:
					// Pending tab
					if (stStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInPending(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						chkTransferInPendingTab(sTransferID).check();
						if (btnDeleteinTransferCenterPending().waitForVisibility(Log.giAutomationMedTO))
						{
							btnDeleteinTransferCenterPending().click();

							// Delete Transfer page
							if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
							{
								// A null sRecurring throws here; the catch logs it, and the
								// transfer is left undeleted on the open confirm page.
								if (sRecurring.equalsIgnoreCase("EntireSeries"))
								{
									if (rbEntireTransferSeries(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbEntireTransferSeries(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The series of transfers] radio button is not visible.");
									}
								}
								else if (sRecurring.equalsIgnoreCase("CurrentTransfer"))
								{
									if (rbCurrentTransferOnly(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbCurrentTransferOnly(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The current transfer only] radio button is not visible.");
									}
								}
								if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
								{
									tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
								}
								btnDeleteTransfer().click();
							}
							else
							{
								Log.errorHandler("Confirm Delete Transfer button is not visibile.");
							}
						}
						else
						{
							Log.errorHandler("Delete button in Transfer Center page is not visible.");
						}
					}
					break;
				case 2:
					// Processed tab
					break;
				case 3:
					// All Tab
					if (stStatusInAll(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInAll(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						chkTransferInAllTab(sTransferID).check();
						if (btnDeleteinTransferCenterAll().waitForVisibility(Log.giAutomationMedTO))
						{
							btnDeleteinTransferCenterAll().click();

							// Delete Transfer page
							if (btnDeleteTransfer().waitForVisibility(Log.giAutomationMedTO))
							{
								if (sRecurring.equalsIgnoreCase("EntireSeries"))
								{
									if (rbEntireTransferSeries(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbEntireTransferSeries(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The series of transfers] radio button is not visible.");
									}
								}
								else if (sRecurring.equalsIgnoreCase("CurrentTransfer"))
								{
									if (rbCurrentTransferOnly(sTransferID).waitForVisibility(Log.giAutomationLongTO))
									{
										rbCurrentTransferOnly(sTransferID).click();
									}
									else
									{
										Log.errorHandler("[The current transfer only] radio button is not visible.");
									}
								}
								if (tfPassword().waitForVisibility(Log.giAutomationPause2TO))
								{
									tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
								}
								btnDeleteTransfer().click();
							}
							else
							{
								Log.errorHandler("Confirm Delete Transfer button is not visibile.");
							}
						}
						else
						{
							Log.errorHandler("Delete button in Transfer Center page is not visible.");
						}
					}
					break;
				default:
					Log.errorHandler("Unrecognized integer value for Transfers Tab only 1, 2, and 3 are valid: " + nTab);
					break;
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteTransfer", e);
		}
	}

	public static void deleteTransferUsingLink(String sTransferID, int nTab)
	{
		// Deletes through the transfer's detail page. The number link opens it, the Delete button
		// there leads to the Delete Transfer page, and that page's own button confirms.
		// verifySuccessfulSubmit then checks the outcome. No password is typed and no recurrence
		// choice is made.
		try
		{
			if (!Browser.textExists(sHintTransferCenter, Log.giAutomationPause2TO))
			{
				launchTransferPage(lnkTransferCenter());
			}

			switch (nTab)
			{
				case 1:
					// If the row is hidden or already Deleted, nothing is clicked. The flow still
					// falls through to the shared Delete steps below, which then act on whatever
					// page is shown.
					if (stStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInPending(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						if (lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationShortTO))
						{
							lnkTranNumPendingTable(sTransferID).click();
						}
						else
						{
							Log.errorHandler("Unable to find the ID link for transfer transaction: " + sTransferID);
						}
					}
					break;
				// Tab 2 opens nothing and goes straight to the shared steps.
				case 2:
					// Processed Tab
					break;
				case 3:
					// All Tab
					if (stStatusInAll(sTransferID).waitForVisibility(Log.giAutomationNormalTO) && !stStatusInAll(sTransferID).getText().equalsIgnoreCase(Transfer_TransferCenter.sDeleted))
					{
						if (lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationShortTO))
						{
							lnkTransactionNumberTransferCenter(sTransferID).click();
						}
					}
					break;
				default:
					Log.errorHandler("Unrecognized integer value for Transfers Tab only 1, 2, and 3 are valid: " + nTab);
					// Throwing right after the log skips the shared steps. The catch then logs a
					// second error for the same call.
					throw new Exception();
			}

			// Edit Transfer page
			if (btnDeleteTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				// The first Delete click is on the Edit page. The page that follows is expected to
				// show the separate confirm button found by btnDeleteTransferInDeleteTransferPage.
				btnDeleteTransfer().click();
				// Delete Transfer page
				if (btnDeleteTransferInDeleteTransferPage().waitForVisibility(Log.giAutomationLongTO))
				{
					btnDeleteTransferInDeleteTransferPage().click();
					// Success is verified only on this path; every other outcome ends in a logged
					// error.
					OBCommon.verifySuccessfulSubmit();
				}
				else
				{
					Log.errorHandler("Error while navigating to Delete Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the Delete Transfer button in the Edit Transfer page.");
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteTransfer", e);
		}
	}

	public static void deleteMultiTransfers(ArrayList<String> transferIDList, int nTab)
	{
		try
		{
			// Deletes one transfer at a time with the two-argument deleteTransfer, which does not
			// navigate, so the caller must already have the chosen tab open. Each call catches its
			// own errors, so one failure does not stop the remaining IDs.
			for (int i = 0; i < transferIDList.size(); i++)
			{
				String sTransferID = transferIDList.get(i);
				deleteTransfer(sTransferID, nTab);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteMultiTransfers", e);
		}
	}

	public static void deleteMultiTransfersUsingLink(ArrayList<String> transferIDList, int nTab)
	{
		try
		{
			// Each call checks for the Transfer Center hint and reopens the page when the hint is
			// missing, so the loop can move on after each confirmation page.
			for (int i = 0; i < transferIDList.size(); i++)
			{
				String sTransferID = transferIDList.get(i);
				deleteTransferUsingLink(sTransferID, nTab);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteMultiTransfers", e);
		}
	}

	public static void deleteMultiTransfersUsingCheckbox(ArrayList<String> transferIDList, int nTab, String sRecurring)
	{
		// Ticks every listed transfer on one tab and deletes them all with a single submit. The
		// shared setup password is typed if the password field appears. sRecurring is not read.
		// Tab 2 has no break, so it runs the All tab branch.
		try
		{
			switch (nTab)
			{
				case 1:
					// A missing checkbox is logged, but the loop carries on, so the delete covers
					// whatever rows were ticked.
					for (int i = 0; i < transferIDList.size(); i++)
					{
						if (chkTransferInPendingTab(transferIDList.get(i)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInPendingTab(transferIDList.get(i)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transferIDList.get(i));
						}
					}
					// Click on delete
					if (transferIDList.size() > 0)
					{
						// The Pending branch checks the button's disabled state, while the All
						// branch below waits only for visibility.
						if (!OBCommon.isElementDisabled(btnDeleteinTransferCenterPending()))
						{
							btnDeleteinTransferCenterPending().click();
						}
						else
						{
							Log.errorHandler("Delete button is not enabled.");
						}
					}
					break;
				case 2:
					// Processed tab
				case 3:
					// All Tab
					for (int i = 0; i < transferIDList.size(); i++)
					{
						if (chkTransferInAllTab(transferIDList.get(i)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInAllTab(transferIDList.get(i)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transferIDList.get(i));
						}
					}
					// Click on delete
					if (transferIDList.size() > 0)
					{
						if (btnDeleteinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
						{
							btnDeleteinTransferCenterAll().click();
						}
						else
						{
							Log.errorHandler("Delete button is not enabled.");
						}
					}
					break;
				// An unknown tab ticks nothing and goes straight to the confirm step.
				default:
					break;
			}
			// Delete Transfers page
			if (btnDeleteTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				// The confirm step runs even when the list was empty or the tab was unknown, after
				// waiting up to the long timeout for the Delete button.
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				btnDeleteTransfer().click();
				OBCommon.verifySuccessfulSubmit("Transfers should be deleted.");
			}
			else
			{
				Log.errorHandler("Unable to find the Delete button in the Delete Transfers page.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteMultiTransfers", e);
		}
	}

	public static void deleteMultiTransfersUsingCheckbox(ArrayList<Map<String, String>> transfersList, int nTab, String sPassword, boolean bPasswordRequired)
	{
		// Works like the String-list overload, except that each map supplies the "Transfer ID" and
		// "Recurring" values, the caller supplies the password, and bPasswordRequired decides
		// whether a missing password field is an error.
		try
		{
			switch (nTab)
			{
				case 1:
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							// The log line concatenates the whole map rather than just its ID.
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on delete
					if (transfersList.size() > 0)
					{
						if (!OBCommon.isElementDisabled(btnDeleteinTransferCenterPending()))
						{
							btnDeleteinTransferCenterPending().click();
						}
						else
						{
							Log.errorHandler("Delete button is not enabled.");
						}
					}
					break;
				case 2:
					// Processed tab
				case 3:
					// All Tab
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on delete
					if (transfersList.size() > 0)
					{
						if (btnDeleteinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
						{
							btnDeleteinTransferCenterAll().click();
						}
						else
						{
							Log.errorHandler("Delete button is not enabled.");
						}
					}
					break;
				default:
					break;
			}
			// Delete Transfers page
			if (btnDeleteTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				// On the confirm page, each transfer's row gets its own recurrence choice by the
				// same rules as deleteTransfer. Every map needs a "Recurring" value: a missing one
				// makes equalsIgnoreCase throw, and the method ends in the catch before
				// submitting.
				for (int i = 0; i < transfersList.size(); i++)
				{
					Map<String, String> hmTransfer = transfersList.get(i);
					if (hmTransfer.get("Recurring").equalsIgnoreCase("EntireSeries"))
					{
						if (rbEntireTransferSeries(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationLongTO))
						{
							rbEntireTransferSeries(hmTransfer.get(sKeys_TransferID)).click();
						}
						else
						{
							Log.errorHandler("[The series of transfers] radio button is not visible.");
						}
					}
					else if (hmTransfer.get("Recurring").equalsIgnoreCase("CurrentTransfer"))
					{
						if (rbCurrentTransferOnly(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationLongTO))
						{
							rbCurrentTransferOnly(hmTransfer.get(sKeys_TransferID)).click();
						}
						else
						{
							Log.errorHandler("[The current transfer only] radio button is not visible.");
						}
					}
				}
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}
				btnDeleteTransfer().click();
				OBCommon.verifySuccessfulSubmit("Transfers should be deleted.");
			}
			else
			{
				Log.errorHandler("Unable to find the Delete button in the Delete Transfers page.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method deleteMultiTransfers", e);
		}
	}

	public static Map<String, String> getTransferDetails(String sMessage)
	{
		// Splits a confirmation message on whitespace and keeps tokens by position only; the words
		// themselves are never checked. For example, "Transfer 501 from 1001 to 2002 will occur X
		// for 25.00" gives ID 501, From Account 1001, To Account 2002, Date X (token 9) and Amount
		// 25.00 (token 11).
		String sTemp;
		int nCounter;

		Map<String, String> hmTransferDetails = new HashMap<String, String>();

		// A message that starts with "the", in any case, loses its first four characters, which
		// assumes a space follows. A message shorter than three characters makes substring throw,
		// and this method does not catch it.
		if (sMessage.substring(0, 3).equalsIgnoreCase("the"))
		{
			sMessage = sMessage.substring(4);
		}

		// Picks the values by their token position in the message
		StringTokenizer stMessageTokens = new StringTokenizer(sMessage);
		// nCounter is 1-based, so case 2 is the second token left after the optional "the " has
		// been stripped.
		nCounter = 0;
		while (stMessageTokens.hasMoreTokens())
		{
			nCounter++;
			sTemp = stMessageTokens.nextToken();
			switch (nCounter)
			{
				case 2:
					hmTransferDetails.put(sKeys_TransferID, sTemp);
					break;
				case 4:
					hmTransferDetails.put(sKeys_FromAccount, sTemp);
					break;
				case 6:
					hmTransferDetails.put(sKeys_ToAccount, sTemp);
					break;
				case 9:
					hmTransferDetails.put(sKeys_Date, sTemp);
					break;
				case 11:
					hmTransferDetails.put(sKeys_Amount, sTemp);
					break;
				default:
					break;
			}
		}
		// A key whose token position is never reached is absent from the map. For a message of
		// fewer than eleven tokens, get returns null for the amount.
		return hmTransferDetails;
	}

	public static void searchByDateRange(String sFromDate, String sToDate)
	{
		// Searches the All tab, which is tab 3.
		searchByDateRange(sFromDate, sToDate, 3);
	}

	public static void searchByDateRange(String sFromDate, String sToDate, int nTab)
	{
		// The header is expected to echo the dates exactly as passed, so they must be given in the
		// format the page displays.
		String sExpectedText = "Transfers From " + sFromDate + " To " + sToDate;
		try
		{
			// If the page title is missing, or present but not the Transfer Center headline, the
			// Transfer Center is opened before a tab is chosen.
			if (OBCommon.stPageTitle().isVisible())
			{
				if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sHeadlineTransferCenter))
				{
					launchTransferPage(lnkTransferCenter());
				}
			}
			else
			{
				launchTransferPage(lnkTransferCenter());
			}

			// Same tab numbering as searchTransferTransaction, but every wait here uses the short
			// timeout.
			switch (nTab)
			{
				case 1:
					lnkPending().waitForVisibility(Log.giAutomationShortTO);
					lnkPending().click();
					tfFromDatePending().waitForVisibility(Log.giAutomationShortTO);
					tfFromDatePending().setText(sFromDate);
					tfToDatePending().waitForVisibility(Log.giAutomationShortTO);
					tfToDatePending().setText(sToDate);
					btnSearchPending().waitForVisibility(Log.giAutomationShortTO);
					btnSearchPending().click();
					break;
				case 2:
					lnkProcessed().waitForVisibility(Log.giAutomationShortTO);
					lnkProcessed().click();
					tfFromDateProcessed().waitForVisibility(Log.giAutomationShortTO);
					tfFromDateProcessed().setText(sFromDate);
					tfToDateProcessed().waitForVisibility(Log.giAutomationShortTO);
					tfToDateProcessed().setText(sToDate);
					btnSearchProcessed().waitForVisibility(Log.giAutomationShortTO);
					btnSearchProcessed().click();
					break;
				case 3:
					lnkAll().waitForVisibility(Log.giAutomationShortTO);
					lnkAll().click();
					tfFromDateAll().waitForVisibility(Log.giAutomationShortTO);
					tfFromDateAll().setText(sFromDate);
					tfToDateAll().waitForVisibility(Log.giAutomationShortTO);
					tfToDateAll().setText(sToDate);
					btnSearchAll().waitForVisibility(Log.giAutomationShortTO);
					btnSearchAll().click();
					break;
				default:
					Log.errorHandler("Invalid value for Transfer Center Tab identifier (must be 1, 2, or 3 only): " + nTab);
					break;
			}
			// Runs even after the default branch has logged an error, so an unknown tab number
			// also ends with a validation of the header text.
			Browser.validateTextExists(sExpectedText, Log.giAutomationNormalTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error while searching by date range. Method: searchByDateRange(String, String, int)", e);
		}
	}

	public static void approveTransferTranfromAllTab(String sTransferID)
	{
		// Searches the All tab for the number so that the table holds that transfer, then clicks
		// Select All and Approve, types the shared setup password if asked, and confirms. Success
		// is judged by the Successful Submit text appearing within the medium timeout.
		try
		{
			searchTransferTransaction(sTransferID);
			// Select All ticks every row shown, so it relies on the search above having narrowed
			// the table. No wait precedes this click.
			btnSelectAllinTransferCenterAll().click();
			btnApproveinTransferCenterAll().waitForVisibility(Log.giAutomationShortTO);
			btnApproveinTransferCenterAll().click();
			if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnApproveinApproveTransfer().click();
			if (Browser.textExists("Successful Submit", Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Transfer is Sussessful");
			}
			else
			{
				Log.errorHandler("Approve Transfer is failed");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while Approving for a Transfer transaction", ex);
		}
	}

	public static void approveTransferTranFromAllTabUsingLink(String sTransferID)
	{
		// Works like approveTransferTranfromAllTab, but opens the confirm page through the
		// authButton link instead of the Approve button. Select All is still clicked first.
		try
		{
			searchTransferTransaction(sTransferID);
			btnSelectAllinTransferCenterAll().click();
			lnkStatusTransferCenterAll().waitForVisibility(Log.giAutomationMedTO);
			lnkStatusTransferCenterAll().click();
			if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnApproveinApproveTransfer().click();
			if (Browser.textExists("Successful Submit", Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Transfer is Sussessful");
			}
			else
			{
				Log.errorHandler("Approve Transfer is failed");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while Approving for a Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromAllTab(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// Takes the caller's password. The confirm page is awaited with the long timeout before
		// the password step. If it never appears, nothing more is clicked and the text check below
		// logs the failure.
		try
		{
			searchTransferTransaction(sTransferID);
			btnSelectAllinTransferCenterAll().click();
			btnApproveinTransferCenterAll().waitForVisibility(Log.giAutomationLongTO);
			btnApproveinTransferCenterAll().click();
			if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}
				btnApproveinApproveTransfer().click();
			}
			if (Browser.textExists("Successful Submit", Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Transfer is Sussessful");
			}
			else
			{
				Log.errorHandler("Approve Transfer is failed");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while Approving for a Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromAllTabUsingLink(String sTransferID)
	{
		// Opens the confirm page by clicking the transfer's own number link in the All table;
		// Select All is still clicked before that.
		try
		{
			searchTransferTransaction(sTransferID);
			btnSelectAllinTransferCenterAll().click();
			lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationMedTO);
			lnkTransactionNumberTransferCenter(sTransferID).click();
			if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
			{
				tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnApproveinApproveTransfer().click();
			if (Browser.textExists("Successful Submit", Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Transfer is Sussessful");
			}
			else
			{
				Log.errorHandler("Approve Transfer is failed");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while Approving for a Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromAllTabUsingLink(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		try
		{
			searchTransferTransaction(sTransferID);
			btnSelectAllinTransferCenterAll().click();
			lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationMedTO);
			lnkTransactionNumberTransferCenter(sTransferID).click();
			// The caller's password is typed if the field appears. A missing field is logged as an
			// error only when bPasswordRequired is true, and the Approve click follows either way.
			if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
			{
				tfPassword().setText(sPassword);
			}
			else
			{
				if (bPasswordRequired)
				{
					Log.errorHandler("Password field did not appear.");
				}
			}
			btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnApproveinApproveTransfer().click();
			if (Browser.textExists("Successful Submit", Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Transfer is Sussessful");
			}
			else
			{
				Log.errorHandler("Approve Transfer is failed");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while Approving for a Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromPendingTab(String sTransferID)
	{
		// Searches the Pending tab, ticks the row's checkbox, clicks Approve, types the shared
		// setup password if the field appears within the medium timeout, and confirms. Each
		// missing element logs its own error and ends the flow at that step.
		// verifySuccessfulSubmit checks the final result.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Approve transactions located in the Pending Approval page.
			if (chkTransferInPendingTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInPendingTab(sTransferID).check();

				// Click on Approve link
				if (btnApproveinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO))
				{
					// Only visibility is waited for; a fixed Pause2 sleep then comes before the
					// click.
					Platform.sleep(Log.giAutomationPause2TO);
					btnApproveinTransferCenterPending().click();

					// Approve Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
					{
						tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
					}

					// Click on Approve link to confirm
					if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						btnApproveinApproveTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is approved.");
					}
					else
					{
						Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Approve Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromPendingTab(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// Works like the one-argument Pending approve, but uses the caller's password. The
		// password step runs only once the confirm page's Approve button is visible, and a missing
		// field is an error only when required.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Approve transactions located in the Pending Approval page.
			if (chkTransferInPendingTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInPendingTab(sTransferID).check();

				// Click on Approve link
				if (btnApproveinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnApproveinTransferCenterPending().click();

					// Click on Approve link to confirm
					if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
						{
							tfPassword().setText(sPassword);
						}
						else
						{
							if (bPasswordRequired)
							{
								Log.errorHandler("Password field did not appear.");
							}
						}
						btnApproveinApproveTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is approved.");
					}
					else
					{
						Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Approve Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromPendingTabUsingLink(String sTransferID)
	{
		// Reaches the approve page through the row's status link instead of a checkbox, and types
		// the shared setup password when the field appears.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Approve transactions located in the Pending Approval page.
			if (lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusInPending(sTransferID).click();

				// Approve Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				// Click on Approve link to confirm
				if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
					btnApproveinApproveTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is approved.");
				}
				else
				{
					Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void approveTransferTranfromPendingTabUsingLink(String sTransferID, String sPassword)
	{
		// The password here is mandatory: if the field does not appear, an error is logged and
		// Approve is never clicked.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Approve transactions located in the Pending Approval page.
			if (lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusInPending(sTransferID).click();

				// Approve Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);

					// Click on Approve link to confirm
					if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationNormalTO))
					{
						btnApproveinApproveTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is approved.");
					}
					else
					{
						Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the password field.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromPendingTab(String sTransferID)
	{
		// Reject counterpart of the Pending checkbox approve. It types the shared setup password
		// when the field appears within the medium timeout.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Reject transactions located in the Pending Approval page.
			if (chkTransferInPendingTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInPendingTab(sTransferID).check();

				// Click on Reject link
				if (btnRejectinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnRejectinTransferCenterPending().click();

					// Reject Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
					{
						tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
					}

					// Click on Reject link to confirm
					if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						btnRejectinRejectTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
					}
					else
					{
						Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromPendingTab(String sTransferID, String sPassword)
	{
		// Uses the caller's password, which is mandatory: without the field, the Reject confirm
		// button is never clicked.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Reject transactions located in the Pending Approval page.
			if (chkTransferInPendingTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInPendingTab(sTransferID).check();

				// Click on Reject link
				if (btnRejectinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnRejectinTransferCenterPending().click();

					// Reject Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
					{
						tfPassword().setText(sPassword);

						// Click on Reject link to confirm
						if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
						{
							btnRejectinRejectTransfer().click();
							OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
						}
						else
						{
							Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
						}
					}
					else
					{
						Log.errorHandler("Unable to find the password field.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromPendingTab(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// Uses the caller's password; a missing field is an error only when bPasswordRequired is
		// true, and the Reject confirm is clicked in either case.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Reject transactions located in the Pending Approval page.
			if (chkTransferInPendingTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInPendingTab(sTransferID).check();

				// Click on Reject link
				if (btnRejectinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnRejectinTransferCenterPending().click();

					// Reject Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
					{
						tfPassword().setText(sPassword);
					}
					else
					{
						if (bPasswordRequired)
						{
							Log.errorHandler("Password field did not appear.");
						}
					}

					// Click on Reject link to confirm
					if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						btnRejectinRejectTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
					}
					else
					{
						Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromPendingTabUsingLink(String sTransferID)
	{
		// Rejects through the Pending row's status link and types the shared setup password if the
		// field appears.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Reject transactions located in the Pending Approval page.
			if (lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusInPending(sTransferID).click();

				// Reject Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				// Click on Reject link to confirm
				if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
					btnRejectinRejectTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is approved.");
				}
				else
				{
					Log.errorHandler("Unable to find the Reject button in the Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromPendingTabUsingLink(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// Status-link reject with the caller's password; the field is optional unless
		// bPasswordRequired is true.
		try
		{
			searchTransferTransaction(sTransferID, 1);

			// Reject transactions located in the Pending Approval page.
			if (lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusInPending(sTransferID).click();

				// Reject Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}

				// Click on Reject link to confirm
				if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
					btnRejectinRejectTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is approved.");
				}
				else
				{
					Log.errorHandler("Unable to find the Reject button in the Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while approving Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromAllTab(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// Rejects from the All tab by ticking the transfer's own checkbox rather than clicking
		// Select All, typing the caller's password when the field appears.
		try
		{
			searchTransferTransaction(sTransferID, 3);

			// Reject transactions located in the All tab.
			if (chkTransferInAllTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInAllTab(sTransferID).check();

				// Click on Reject link
				if (btnRejectinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnRejectinTransferCenterAll().click();

					// Reject Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
					{
						tfPassword().setText(sPassword);
					}
					else
					{
						if (bPasswordRequired)
						{
							Log.errorHandler("Password field did not appear.");
						}
					}

					// Click on Reject link to confirm
					if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						btnRejectinRejectTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
					}
					else
					{
						Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while recjecting Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranfromAllTab(String sTransferID)
	{
		// Same All tab checkbox reject, typing the shared setup password when the field appears.
		try
		{
			searchTransferTransaction(sTransferID, 3);

			// Reject transactions located in the All tab.
			if (chkTransferInAllTab(sTransferID).waitForVisibility(Log.giAutomationNormalTO))
			{
				chkTransferInAllTab(sTransferID).check();

				// Click on Reject link
				if (btnRejectinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
				{
					Platform.sleep(Log.giAutomationPause2TO);
					btnRejectinTransferCenterAll().click();

					// Reject Transfers page
					if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
					{
						tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
					}

					// Click on Reject link to confirm
					if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						btnRejectinRejectTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
					}
					else
					{
						Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
					}
				}
				else
				{
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the checkbox for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while recjecting Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranFromAllTabUsingLink(String sTransferID)
	{
		// Reaches the reject page through the single authButton link, so it relies on the search
		// having left one transfer in the All table.
		try
		{
			searchTransferTransaction(sTransferID, 3);

			// Reject transactions located in the All tab.
			if (lnkStatusTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusTransferCenterAll().click();

				// Reject Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
				{
					tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
				}

				// Click on Reject link to confirm
				if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
					btnRejectinRejectTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
				}
				else
				{
					Log.errorHandler("Unable to find the Reject button in the Approve Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while rejecting Transfer transaction", ex);
		}
	}

	public static void rejectTransferTranFromAllTabUsingLink(String sTransferID, String sPassword, boolean bPasswordRequired)
	{
		// authButton reject with the caller's password; a missing field is an error only when
		// bPasswordRequired is true.
		try
		{
			searchTransferTransaction(sTransferID, 3);

			// Reject transactions located in the All tab.
			if (lnkStatusTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkStatusTransferCenterAll().click();

				// Reject Transfers page
				if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}

				// Click on Reject link to confirm
				if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO))
				{
					btnRejectinRejectTransfer().click();
					OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
				}
				else
				{
					Log.errorHandler("Unable to find the Reject button in the Approve Transfer page.");
				}
			}
			else
			{
				Log.errorHandler("Unable to find the status link for the selected transaction.");
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error occurred while rejecting Transfer transaction", ex);
		}
	}

	public static void delectAllTransfer()
	{
		// Clears the Pending tab in one pass. It assumes that tab is already shown and checks only
		// for "No Information to Display" to decide there is nothing to delete.
		try
		{
			if (Browser.textExists("No Information to Display", Log.giAutomationShortTO))
			{
				Log.logScriptInfo("No Transfers available to delete");
			}
			else
			{
				// Shows 100 rows per page and sleeps for the normal timeout before Select All.
				// Only the rows on that page are selected, so more than 100 pending transfers need
				// another call.
				lstItemsPerPageInPending().selectByLabel(sItemsPerPage_100);
				Platform.sleep(Log.giAutomationNormalTO);
				btnSelectAllinTransferCenterPending().click();
				btnDeleteinTransferCenterPending().click();

				btnDeleteTransfer().waitForVisibility(Log.giAutomationShortTO);
				// No password step is taken. The Successful Submit text within the short timeout
				// decides which log line is written.
				btnDeleteTransfer().click();
				if (Browser.textExists("Successful Submit", Log.giAutomationShortTO))
				{
					Log.logScriptInfo("All Transfer records are deleted");
				}
				else
				{
					Log.errorHandler("Error in deleting all Transfer records");
				}
			}
		}
		catch (Exception ex)
		{
			Log.errorHandler("Error in deleting all Transfer records", ex);
		}
	}

	public static void delectAllTransfer(String sPassword)
	{

		// This overload has no try/catch, so exceptions from the widgets reach the caller. The
		// page size is left as it is, so only the rows on the current page are deleted.
		if (Browser.textExists("No Information to Display", Log.giAutomationShortTO))
		{
			Log.logScriptInfo("No Transfers is available to delete");
		}
		else
		{
			btnSelectAllinTransferCenterPending().click();
			btnDeleteinTransferCenterPending().click();
			if (tfPassword().waitForVisibility(Log.giAutomationMedTO))
			{
				tfPassword().setText(sPassword);
			}
			else
			{
				// A missing password field is logged, but the delete is still confirmed.
				Log.errorHandler("Unable to find the Password field.");
			}
			btnDeleteTransfer().waitForVisibility(Log.giAutomationShortTO);
			btnDeleteTransfer().click();
			if (Browser.textExists("Successful Submit", Log.giAutomationShortTO))
			{
				Log.logScriptInfo("All Transfer records are deleted");
			}
			else
			{
				Log.errorHandler("Error in deleting all Transfer records");
			}
		}
	}

	public static String getDateAsString(int nDays)
	{
		// Returns today's date plus nDays in MM/dd/yyyy, and a negative nDays moves back.
		// Calendar.add carries across month and year ends, so adding 1 on the last day of a month
		// gives the 1st of the next month.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(new Date());
		calendar.add(Calendar.DATE, nDays);
		String sDate = sdf.format(calendar.getTime());
		return sDate;
	}

	public static String getDateAsString(int nDays, String sDateFormat)
	{
		// Same arithmetic with a caller-chosen SimpleDateFormat pattern. An invalid pattern makes
		// the constructor throw IllegalArgumentException, which is not caught here.
		SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(new Date());
		calendar.add(Calendar.DATE, nDays);
		String sDate = sdf.format(calendar.getTime());
		return sDate;
	}

	public static int getCurrentDayOfWeek()
	{
		// Calendar's DAY_OF_WEEK for the default time zone and locale runs from 1 for Sunday to 7
		// for Saturday. -1 is returned only if an exception was caught.
		int nDay = -1;
		try
		{
			Calendar calendar = Calendar.getInstance();
			nDay = calendar.get(Calendar.DAY_OF_WEEK);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in method getCurrentDayOfWeek(); Getting current day of the week.", e);
		}
		return nDay;
	}

	public static String getDayOfWeek(int nDay)
	{
		String sDay = "";
		// Reduces the day number modulo 7 in Calendar numbering, so 7 (Saturday) becomes 0, which
		// gives "saturday", and 8 becomes 1, which gives "sunday". Callers can therefore add days
		// to getCurrentDayOfWeek without wrapping. A negative input keeps its sign under %, for
		// example -1 stays -1, and falls to the default branch, which returns an empty string.
		nDay = nDay % 7;
		switch (nDay)
		{
			case 0:
				sDay = "saturday";
				break;
			case 1:
				sDay = "sunday";
				break;
			case 2:
				sDay = "monday";
				break;
			case 3:
				sDay = "tuesday";
				break;
			case 4:
				sDay = "wednesday";
				break;
			case 5:
				sDay = "thursday";
				break;
			case 6:
				sDay = "friday";
				break;
			default:
				break;
		}
		return sDay;
	}

	public static int getListboxIndex(ArrayList<String> sList, String sText)
	{
		// Returns the 1-based position of the last item that contains sText as a substring, or -1
		// if none does. For example, ["A1","B2","A3"] with "A" gives 3. An empty sText matches
		// every item and so returns the list size.
		int nIndex = -1;
		for (int i = 0; i < sList.size(); i++)
		{
			if (sList.get(i).contains(sText))
			{
				nIndex = i + 1;
			}
		}
		return nIndex;
	}

	public static boolean advanceSearchTransfers(int nTab, Map<String, String> hmTransferAdvSearch, boolean bCommit)
	{
		// Opens the advanced search dialog for tab nTab, fills the filters given in the map,
		// clicks both All Accounts links, and then submits or cancels. The return value is bCommit
		// unchanged, so it does not report whether the search succeeded.
		try
		{
			btnAdvancedSearch(nTab).waitForVisibility(Log.giAutomationLongTO);
			btnAdvancedSearch(nTab).click();
			// From here until switchToDefaultContent, every locator is looked up inside the
			// dialog's frame.
			OBCommon.switchToframe();

			// DateFrom and DateTo are optional and hold day offsets from today, not dates: "-7"
			// types the date seven days ago through getDateAsString. A non-numeric value throws
			// NumberFormatException, which the catch below logs.
			if ((hmTransferAdvSearch.get("DateFrom") != null) && !hmTransferAdvSearch.get("DateFrom").isEmpty())
			{
				tfFromDateAdvSearch().setText(getDateAsString(Integer.parseInt(hmTransferAdvSearch.get("DateFrom"))));
			}

			if ((hmTransferAdvSearch.get("DateTo") != null) && !hmTransferAdvSearch.get("DateTo").isEmpty())
			{
				tfToDateAdvSearch().setText(getDateAsString(Integer.parseInt(hmTransferAdvSearch.get("DateTo"))));
			}

			// Each of these five keys must be present in the map. trim is called on the value
			// before the empty check, so a missing key throws and the remaining filters are never
			// set.
			if ((hmTransferAdvSearch.get(sTransNoFrom).trim() != null) && !hmTransferAdvSearch.get(sTransNoFrom).isEmpty())
			{
				tfFromTransNoRange().setText(hmTransferAdvSearch.get(sTransNoFrom));
			}

			if ((hmTransferAdvSearch.get(sTransNoTo).trim() != null) && !hmTransferAdvSearch.get(sTransNoTo).isEmpty())
			{
				tfToTransNoRange().setText(hmTransferAdvSearch.get(sTransNoTo));
			}

			if ((hmTransferAdvSearch.get(sAmountRangeFrom).trim() != null) && !hmTransferAdvSearch.get(sAmountRangeFrom).isEmpty())
			{
				tfFromAmountAdvSearch().setText(hmTransferAdvSearch.get(sAmountRangeFrom));
			}

			if ((hmTransferAdvSearch.get(sAmountRangeTo).trim() != null) && !hmTransferAdvSearch.get(sAmountRangeTo).isEmpty())
			{
				tfToAmountAdvSearch().setText(hmTransferAdvSearch.get(sAmountRangeTo));
			}

			if ((hmTransferAdvSearch.get(sCurrency).trim() != null) && !hmTransferAdvSearch.get(sCurrency).isEmpty())
			{
				// The currency option is chosen by its visible label.
				lstCurrency().selectByLabel(hmTransferAdvSearch.get(sCurrency));
			}

			// Each status and type flag is optional and is ticked only when its value equals
			// "YES", ignoring case. A flag whose checkbox is not visible is logged as info rather
			// than as an error.
			if (hmTransferAdvSearch.containsKey("Sent") && hmTransferAdvSearch.get("Sent").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sSent).isVisible())
				{
					chkStatus(sSent).check();
				}
				else
				{
					Log.logScriptInfo("Status type Sent is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("ReceivedByBank") && hmTransferAdvSearch.get("ReceivedByBank").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sReceivedByBank).isVisible())
				{
					chkStatus(sReceivedByBank).check();
				}
				else
				{
					Log.logScriptInfo("Status type Received By Bank is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Confirmed") && hmTransferAdvSearch.get("Confirmed").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sConfirmed).isVisible())
				{
					chkStatus(sConfirmed).check();
				}
				else
				{
					Log.logScriptInfo("Status type Confirmed is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Failed") && hmTransferAdvSearch.get("Failed").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sFailed).isVisible())
				{
					chkStatus(sFailed).check();
				}
				else
				{
					Log.logScriptInfo("Status type Failed is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Disallowed") && hmTransferAdvSearch.get("Disallowed").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sDisAllowed).isVisible())
				{
					chkStatus(sDisAllowed).check();
				}
				else
				{
					Log.logScriptInfo("Status type Disallowed is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Deleted") && hmTransferAdvSearch.get("Deleted").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sDeleted).isVisible())
				{
					chkStatus(sDeleted).check();
				}
				else
				{
					Log.logScriptInfo("Status type Deleted is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("SecurityViolation") && hmTransferAdvSearch.get("SecurityViolation").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sSecurityViolation).isVisible())
				{
					chkStatus(sSecurityViolation).check();
				}
				else
				{
					Log.logScriptInfo("Status type Security Violation is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Completed") && hmTransferAdvSearch.get("Completed").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sCompleted).isVisible())
				{
					chkStatus(sCompleted).check();
				}
				else
				{
					Log.logScriptInfo("Status type Completed is not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Rejected") && hmTransferAdvSearch.get("Rejected").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sRejected).isVisible())
				{
					chkStatus(sRejected).check();
				}
				else
				{
					Log.logScriptInfo("Status Rejected not available");
				}
			}
			if (hmTransferAdvSearch.containsKey("PartiallyApproved") && hmTransferAdvSearch.get("PartiallyApproved").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sPartiallyApproved).isVisible())
				{
					chkStatus(sPartiallyApproved).check();
				}
				else
				{
					Log.logScriptInfo("Status partially approved not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Scheduled") && hmTransferAdvSearch.get("Scheduled").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sScheduled).isVisible())
				{
					chkStatus(sScheduled).check();
				}
				else
				{
					Log.logScriptInfo("Status Scheduled not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Overdue") && hmTransferAdvSearch.get("Overdue").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sOverDue).isVisible())
				{
					chkStatus(sOverDue).check();
				}
				else
				{
					Log.logScriptInfo("Status Overdue not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("AwaitingTransmission") && hmTransferAdvSearch.get("AwaitingTransmission").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sAwaitingTransmission).isVisible())
				{
					chkStatus(sAwaitingTransmission).check();
				}
				else
				{
					Log.logScriptInfo("Status AwaitingTransmission not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("PendingApproval") && hmTransferAdvSearch.get("PendingApproval").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sPending).isVisible())
				{
					chkStatus(sPending).check();
				}
				else
				{
					Log.logScriptInfo("Status Pending Approval not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("Single") && hmTransferAdvSearch.get("Single").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sSingle).isVisible())
				{
					chkStatus(sSingle).check();
				}
				else
				{
					Log.logScriptInfo("Transaction type Single not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("OneToMany") && hmTransferAdvSearch.get("OneToMany").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sOneToMany).isVisible())
				{
					chkStatus(sOneToMany).check();
				}
				else
				{
					Log.logScriptInfo("Transaction type one to many not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("ManyToOne") && hmTransferAdvSearch.get("ManyToOne").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sManyToOne).isVisible())
				{
					chkStatus(sManyToOne).check();
				}
				else
				{
					Log.logScriptInfo("Transaction type many to one not available");
				}
			}

			if (hmTransferAdvSearch.containsKey("LoanTransfer") && hmTransferAdvSearch.get("LoanTransfer").equalsIgnoreCase("YES"))
			{
				if (chkStatus(sLoanTransfer).isVisible())
				{
					chkStatus(sLoanTransfer).check();
				}
				else
				{
					Log.logScriptInfo("Transaction type loan transfer not available");
				}
			}

			// Both All Accounts links are clicked unconditionally. A missing link is logged as an
			// error, but the flow continues.
			if (lnkFromAllAccount().waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkFromAllAccount().click();
			}
			else
			{
				Log.errorHandler("Unable to find the All Accounts link.");
			}

			if (lnkToAllAccount().waitForVisibility(Log.giAutomationNormalTO))
			{
				lnkToAllAccount().click();
			}
			else
			{
				Log.errorHandler("To Accounts link is not visible.");
			}

			// When bCommit is false, the dialog is cancelled. If the Cancel link is missing, the
			// driver stays inside the frame.
			if (!bCommit)
			{
				if (lnkCancelAdvancedSearch().waitForVisibility(Log.giAutomationNormalTO))
				{
					lnkCancelAdvancedSearch().click();
					OBCommon.switchToDefaultContent();
				}
				else
				{
					Log.errorHandler("Unable to find object: Cancel link");
				}
			}
			else
			{
				lnkAdvancedSearchSubmit().waitForVisibility(Log.giAutomationNormalTO);
				lnkAdvancedSearchSubmit().click();
				OBCommon.switchToDefaultContent();
			}
		}
		catch (Exception ex)
		{
			// Only the exception message is logged. On this path the switch back to the default
			// content is skipped.
			Log.errorHandler(ex.getMessage());
		}

		return bCommit;
	}

	/**
	 * Checks each map's "Transfer ID" row on the chosen tab and approves them all in one submit;
	 * tab 2 falls through to the All-tab branch. The caller's password is typed.
	 * An empty list or an unknown tab leads to a long wait for the Approve page and then an error.
	 */
	public static void approveMultiTransfers(ArrayList<Map<String, String>> transfersList, int nTab, String sPassword, boolean bPasswordRequired)
	{
		try
		{
			switch (nTab)
			{
				case 1:
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							// The log line concatenates the whole map rather than just its ID.
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on Approve
					if (transfersList.size() > 0)
					{
						// The Pending branch checks the button's disabled state, while the All
						// branch waits only for visibility before clicking.
						if (!OBCommon.isElementDisabled(btnApproveinTransferCenterPending()))
						{
							btnApproveinTransferCenterPending().click();
						}
						else
						{
							Log.errorHandler("Approve button is not enabled.");
						}
					}
					break;
				case 2:
					// Processed tab
				case 3:
					// All Tab
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on Approve
					if (transfersList.size() > 0)
					{
						if (btnApproveinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
						{
							btnApproveinTransferCenterAll().click();
						}
						else
						{
							Log.errorHandler("Approve button is not enabled.");
						}
					}
					break;
				default:
					break;
			}
			// Approve Transfers page
			if (btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}
				btnApproveinApproveTransfer().click();
				OBCommon.verifySuccessfulSubmit("Transfers should be Approved.");
			}
			else
			{
				Log.errorHandler("Unable to find the approve button in the Approve Transfers page.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method approveMultiTransfers", e);
		}
	}

	public static void rejectMultiTransfers(ArrayList<Map<String, String>> transfersList, int nTab, String sPassword, boolean bPasswordRequired)
	{
		// Mirrors approveMultiTransfers. It ticks each map's "Transfer ID" row on the Pending tab
		// (1) or the All tab (2 or 3), clicks Reject once, and confirms on the Reject page with
		// the caller's password. An empty list or an unknown tab clicks nothing and waits the long
		// timeout for the Reject page.
		try
		{
			switch (nTab)
			{
				case 1:
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInPendingTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on Reject
					if (transfersList.size() > 0)
					{
						if (!OBCommon.isElementDisabled(btnRejectinTransferCenterPending()))
						{
							btnRejectinTransferCenterPending().click();
						}
						else
						{
							Log.errorHandler("Reject button is not enabled.");
						}
					}
					break;
				// There is no break, so tab 2 runs the All tab branch.
				case 2:
					// Processed tab
				case 3:
					// All Tab
					for (int i = 0; i < transfersList.size(); i++)
					{
						Map<String, String> hmTransfer = transfersList.get(i);
						if (chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).waitForVisibility(Log.giAutomationShortTO))
						{
							chkTransferInAllTab(hmTransfer.get(sKeys_TransferID)).check();
						}
						else
						{
							Log.errorHandler("Unable to find checkbox for transfer ID: " + transfersList.get(i));
						}
					}
					// Click on Reject
					if (transfersList.size() > 0)
					{
						if (btnRejectinTransferCenterAll().waitForVisibility(Log.giAutomationNormalTO))
						{
							btnRejectinTransferCenterAll().click();
						}
						else
						{
							Log.errorHandler("Reject button is not enabled.");
						}
					}
					break;
				default:
					break;
			}
			// Reject Transfers page
			if (btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationLongTO))
			{
				// A missing password field is an error only when bPasswordRequired is true; the
				// Reject confirm click and verifySuccessfulSubmit follow in either case.
				if (tfPassword().waitForVisibility(Log.giAutomationShortTO))
				{
					tfPassword().setText(sPassword);
				}
				else
				{
					if (bPasswordRequired)
					{
						Log.errorHandler("Password field did not appear.");
					}
				}
				btnRejectinRejectTransfer().click();
				OBCommon.verifySuccessfulSubmit("Transfers should be Rejected.");
			}
			else
			{
				Log.errorHandler("Unable to find the Reject button in the Reject Transfers page.");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in method rejectMultiTransfers", e);
		}
	}
}
