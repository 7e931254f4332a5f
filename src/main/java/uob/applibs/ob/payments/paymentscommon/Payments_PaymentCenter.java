/*
 * Drives the Payment Center screen of a web banking UI through browser widgets: static factory
 * methods build XPath-located buttons, lists, fields and tables, and action methods combine them
 * to open a tab, search, read table cells, and delete, approve or reject payments. Table reads go
 * through getColumnNumberFromName, which turns a header label into a 1-based column number, then
 * getCellValuesFromTable and stCell; callers split the cell text on newlines into a number line
 * and a name line. Most actions first check the page title and the tab's table and call
 * navigateToPaymentCenterTab when either is off. Several lookups fall back to advanceSearchPayment
 * when the wanted row is not found. Nothing is carried between calls except the browser's page
 * state and the public static strings.
 */
package uob.applibs.ob.payments.paymentscommon;

import core.libs.Browser;
import core.libs.DateTime;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * All members are static, so the class is used without an instance; its non-final String fields
 * are shared and writable, and the methods below read them as labels, locator keys and map keys.
 */
public class Payments_PaymentCenter {

  /**
   * Headlines are either compared case-insensitively with the trimmed page title or passed to
   * OBCommon.stPageHeadline as the text to wait for, so they must match the wording on screen.
   */
  public static String sPaymentCenterHeadline = "Payment Center";
  public static String sDeletePaymentsHeadline = "Delete Payments";
  public static String sEditCCDPaymentsHeadline = "Edit CCD Payment (Corporate Credit or Debit)";
  /**
   * Tab keys are lower case because the locators below find them with XPath contains() on tabid or
   * id attributes, which is case-sensitive; rejectOrApprovePayments and
   * rejectOrApproveMultiplePayments lower-case their sTab for the same reason.
   */
  public static String sTableAll = "all";
  public static String sTableProcessed = "processed";
  public static String sTablePending = "pending";
  /**
   * Literal status texts that include their approval counters; sStatusPendingApproval, without a
   * counter, is the status label that rejectOrApproveAllPayments passes to
   * searchPaymentInPaymentCenter.
   */
  public static String sStatusPartialAppr0Of1 = "Pending Approval (0 of 1)";
  public static String sStatusPartialAppr1Of2 = "Pending Approval (1 of 2)";
  public static String sStatusPartialAppr0Of3 = "Pending Approval (0 of 3)";
  public static String sStatusScheduled = "Scheduled";
  public static String sStatusRejected = "Rejected";
  public static String sStatusDeleted = "Deleted";

  public static String sSuccessfullSubmit = "Successful Submit";
  public static String sApprovePayment = "Approve";
  public static String sRejectPayment = "Reject";
  /**
   * deleteAllPayments and rejectOrApproveAllPayments compare the trimmed text of all result rows
   * with this string, ignoring case, to tell an empty result table from one with payments.
   */
  public static String sNoSearchResultsReturned = "No Information to Display";

  /**
   * Two-line header texts with a newline between the top and bottom label. getColumnNumberFromName
   * needs an exact match with the text read through stColumnHeader, and the lookups in this class
   * pass single labels such as "Payment Number", not these strings.
   */
  public static String sStatusColumnName = "Status\nConfirmation Number";
  public static String sDeletedStatus = "Deleted";
  public static String sStatusPendingApproval = "Pending Approval";
  public static String sStatusPartiallyApproved = "Partially Approved";
  public static String sPaymentNumberColumnName = "Payment Number\nPayment Name/Reference";
  public static String sPaymentDateInPastErr =
          "The payment date is in the past. You cannot approve the transaction";
  public static final String sUIIncompleteSaveCRMsg = "Colombia Payroll Payment PAYMENT_NAME has been saved with a status of Incomplete.";
  public static String sPaymentDateColumnName = "Send Date\nEffective/Value Date";
  public static String sPaymentAccAmountColumnName = "Payment Acct Amount (Items)\nRecipient Acct Amount (Items)";
  public static String sRecipientColumnName = "Recipient";

  public static String sDateFormatddMMyyyy = "dd/MM/yyyy";

  public static String sPendingTab = "Pending";
  public static String sTab = "Tab";
  public static String sProcessedTab = "Processed";
  public static String sAllTab = "All";
  public static String sTabButton = "TabButton";
  /**
   * These labels double as keys of the map given to advanceSearchPayment; each key that maps to a
   * non-empty value fills the matching field of the advanced search frame.
   */
  public static String sPaymentType = "Payment Type";
  public static String sPaymentStatus = "Payment Status";
  public static String sPaymentName = "Payment Name";
  public static String sTemplateName = "TemplateName";
  public static String sPaymentNumber = "Payment Number";
  public static String sCreatedBy = "Created By";
  public static String sPaymentAccount = "Payment Account";

  public static String sColombiaService = "Colombia Service";
  public static String sAmountType = "Amount Type";
  public static String sAdvancedSearch = "Advanced Search";
  public static String sAmountRangeFrom = "Amount Range From";
  public static String sAmountRangeTo = "Amount Range To";
  public static String sEffectiveDate = "Effective/Value Date";
  public static String sSendDate = "Send Date";
  public static String sPaymentOptions = "Payment Options";
  public static String sBankIDType = "Bank ID Type";
  public static String sBankID = "Bank ID";
  public static String sACHReversals = "ACH Reversals";
  public static String sRecipientAccountNumber = "Recipient Account Number";
  public static String sCompanyAccountIdentifier = "Company Account Identifier";

  public static final  String Sindex1 = "1";
  public static final  String Sindex5 = "5";
  public static final String sRecipientAccount = "Recipient Account";
  public static final String sRecipName = "Recipient Name";
  /**
   * Sentinel for searchPaymentInPaymentCenter: a from or to date equal to "Blank" sets that field
   * to an empty string, while null or empty leaves the field as it is.
   */
  public static final String sBlankField="Blank";

  public static String sPaymentTemplColumnName = "Payment Type\nCreated by Template";
  public static String sAllPaymentTypes = "All Payment Types";
  public static String sAllStatuses = "All Statuses";
  public static String sPaymtStatus = "PaymentStatus";
  public static String sPaymtAllStatus = "AllStatuses";
  /**
   * Key that advanceSearchPayment reads for the recipient name field; it has no space, unlike
   * sRecipName.
   */
  public static String sRecipientName = "RecipientName";
  public static String sPaymntNo = "PaymentNumber";
  public static String sAllPaymntTypes = "AllPaymentTypes";

  /**
   * Recurrence choices for the three-argument deletePaymentsUsingPaymentNumber, compared ignoring
   * case, so "EntireSeries" also selects the whole series.
   */
  public static String sEntireSeriesDelete = "entireseries";
  public static String sCurrentPaymentDelete = "currentpayment";


  /**
   * Create Payment Center
   */

  public static Button btnCreatePaymentCenter() {
    return new Button("//a[@id='paymentType']");
  }

  /**
   * Get List box Element
   */

  public static ListBox lstPaymentTypePaymentCenter(String sTab) {
    // Tab-scoped locators first pick the div whose tabid contains sTab and search inside it, so
    // the same element id on another tab is not matched; since this is a substring test, "all"
    // matches any tabid containing those letters.
    return new ListBox(
            "//div[@tabid[contains(.,'" + sTab + "')]]//select[@id='paymentType']");

  }

  public static ListBox lstDataTypePaymentCenter(String sTab) {
    return new ListBox("//div[@tabid[contains(.,'" + sTab + "')]]//select[@id='dateType']");
  }

  public static TextField tfFromDatePaymentCenter(String sTab) {
    return new TextField("//div[@tabid[contains(.,'" + sTab + "')]]//input[@id[contains(.,'FromDate')]]");
  }

  /**
   * Checkbox ids are zero-based while iRowCount is one-based: row 1 gives xactSelect0 and row 3
   * gives xactSelect2.
   */
  public static CheckBox chkSelectPaymentCenter(int iRowCount) {
    return new CheckBox("//input[@id='xactSelect" + (iRowCount - 1) + "']");

  }

  public static Link lnkRecipNameTable(String sRecipName) {
    // Matches any editButton_Link whose text contains sRecipName, so a name that is part of a
    // longer name also matches that longer name's link.
    return new Link("//a[@id='editButton_Link' and contains (.,'"+ sRecipName +"')]");

  }

  public static TextField tfPaymntNoAdvSearch() {
    return new TextField("//input[@id='sequenceNumber']");

  }

  public static Button btnAdvanceSearch() {
    return new Button("//a[@id='achAdvSearchButton_Link']");
  }

  public static StaticText stRecipientNamePaymentCenter() {
    // Position is fixed: the seventh td after the header span in document order, then its first
    // div, so a change in column layout moves the match.
    return new StaticText("//span[text()='Recipient Acct Amount (Items)']/following::td[7]/div");
  }


  public static  StaticText stRecipientNamePaymentCenterViewRecipientFrame() {
    return new StaticText("//span[text()='Amount']/following::div[1]");
  }

  public static TextField tfRecipNameAdvSearch() {
    return new TextField("//input[@id='thirdPartyNameRecip']");
  }

  /**
   * To Date field in Data range filter

   */

  public static TextField tfToDatePaymentCenter(String sTab) {
    return new TextField("//div[@tabid[contains(.,'" + sTab + "')]]//input[@id[contains(.,'ToDate')]]");

  }

  /**
   * Payment Status field in Payment Center
   */

  public static ListBox lstPaymentStatusPaymentCenter(String sTab) {
    return new ListBox("//div[@tabid[contains(.,'" + sTab + "')]]//select[@id='status']");

  }

  public static Button btnSearchPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id='transferCenterSearchButton_Link']");

  }

  public static Button btnAdvSearchPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id='achAdvSearchButton_Link']");

  }

  public static Button btnSelectAllPaymentCenter(String sTab) {
    return new Button("//table[@id[contains(.,'" + sTab + "')]]//a[@id[contains(.,'CheckRcp_Link')]]");

  }

  public static Button btnSelectNonePaymentCenter(String sTab) {
    // Same locator as btnSelectAllPaymentCenter, so both return widgets for the same
    // CheckRcp_Link; like the table locators, it finds the table by id rather than by tabid.
    return new Button("//table[@id[contains(.,'" + sTab + "')]]//a[@id[contains(.,'CheckRcp_Link')]]");

  }

  public static Button btnApprovePaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'approve')]]");

  }

  public static Button btnRejectPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'reject')]]");

  }

  public static Button btnRejectPayment() {
    // The " | " joins two XPaths into one union, so the widget finds a Reject link under either
    // id, rejectButton_Link or backButton_Link; btnApprove uses the same union for
    // approveButton_Link and submitButton_Link.
    return new Button("//a[@id='rejectButton_Link' and span[text()='Reject']]"+" | "+"//a[@id='backButton_Link' and span[text()='Reject']]");

  }

  public static Button btnDeletePaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'delete')]]");

  }

  public static Button btnExportPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'export')]]");

  }

  public static Button btnReversePaymentPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'reverseTrn')]]");

  }
  public static Button btnReverseBatchPaymentCenter(String sTab) {
    return new Button("//div[@tabid[contains(.,'" + sTab + "')]]//a[@id[contains(.,'reverseBatch')]]");

  }

  public static Link lnkTabPaymentCenter(String sTab) {
    return new Link("//div[@id='paymentCenter_Tabs']//a[contains(@tabid,'" + sTab + "')]");

  }

  public static ListBox lstItemsPerPagePaymentCenter(String sTab) {
    // Unlike most tab-scoped locators, this one matches the tab's div by its id, not its tabid.
    return new ListBox("//div[@id[contains(.,'" + sTab + "')]]//select[@id[contains(.,'itemCountSelector1')]]");

  }

  public static Table tblPaymentResultRowsPaymentCenter(String sTab) {
    // Matches every body row of the tab's table. countXpaths on it gives the loop bound used by
    // the lookups, and getText on it is compared with sNoSearchResultsReturned.
    return new Table("//table[@id[contains(.,'" + sTab + "')]]/tbody/tr");

  }

  public static Table tblTablePaymentCenter(String sTab) {
    return new Table("//table[@id[contains(.,'" + sTab + "')]]");

  }

  public static Table tblColumnHeaders(Table tblTable) {
    // Built on the passed table's own locator, so countXpaths on the result counts the header
    // cells of that table only.
    return new Table(tblTable.sLocator + "/thead/tr/th");

  }

  public static Table tblPaymentResultColsPaymentCenter(String sTab) {
    return new Table("//table[@id[contains(.,'" + sTab + "')]]/thead//th");

  }

  public static StaticText stColumnHeader(Table tblTable, int iColumnNo) {
    // Column numbers are 1-based XPath positions, and the text read here is what
    // getColumnNumberFromName compares with the wanted label.
    return new StaticText(tblTable.sLocator + "/thead/tr/th[" + iColumnNo + "]//div[1]");
  }


  public static StaticText stCell(Table tblTable, int iColumnNo, int iRowno) {
    // Both indices are 1-based XPath positions; column 0, which getColumnNumberFromName returns
    // for an unknown header, matches no td.
    return new StaticText(tblTable.sLocator + "/tbody/tr[" + iRowno + "]" + "/td[" + iColumnNo + "]");
  }

  public static StaticText stPendingApprovalStatus_PaymentCenter(String sTab , String sPaymentNumber) {
    // The row is the one holding an anchor whose text equals sPaymentNumber exactly;
    // lnkPaymentNumberPaymentCenter, chkPaymentPaymentCenter and lnkStatusPaymentCenter use the
    // same row selector, and this one then takes any td containing "Pending".
    return new StaticText("//table[@id[contains(.,'" + sTab + "')]]//tr[td//a[text()='" + sPaymentNumber + "']]//td[contains(.,'Pending')]");
  }

  public static Link lnkPaymentNumberPaymentCenter(String sTab , String sPaymentNumber) {
    return new Link("//table[@id[contains(.,'" + sTab + "')]]//tr[td//a[text()='" + sPaymentNumber + "']]//a[@id='editButton_Link']");
  }

  public static Link lnkPaymentSendDateSort(String sTab) {
    return new Link("//table[@id[contains(.,'" + sTab + "')]]//tr[@class='table_header']//span[text()='Send Date']");
  }


  public static CheckBox chkPaymentPaymentCenter(String sTab , String sPaymentNumber) {
    return new CheckBox("//table[@id[contains(.,'" + sTab + "')]]//tr[td//a[text()='" + sPaymentNumber + "']]//input[@type='checkbox']");
  }

  public static Link lnkStatusPaymentCenter(String sTab , String sPaymentNumber) {
    // The authButton_Link in the payment's row opens the single-payment approve/reject page used
    // by navigateToPaymentApprovalPage and by rejectOrApprovePayments when the checkbox path is
    // not taken.
    return new Link("//table[@id[contains(.,'" + sTab + "')]]//tr[td//a[text()='" + sPaymentNumber + "']]//a[@id='authButton_Link']");
  }

  public static Label lbMessagePanel_PaymentCenter() {
    return new Label("//*[@id='messagepanel']/ol/li");
  }

  public static Label lbWarningPanel_PaymentCenter() {
    return new Label("//*[@id='warningpanel']/ol/li");
  }

  public static Link lnkCancel() {
    return new Link("//a[contains(text(),'Cancel')]");
  }

  public static Button btnApprove() {
    return new Button("//a[@id='approveButton_Link' and span[text()='Approve']]"+" | "+"//a[@id='submitButton_Link' and span[text()='Approve']]");
  }
  public static Table tblPendingList() {
    return new Table("//table[@id='pendingTable_table']");
  }

  /** Advanced Search */
  public static ListBox lstpaymentTypAdvSePmytCnter() {
    return new ListBox("//select[@id='paymentTypes']");
  }

  public static ListBox lstpaymentStatusAdvSePmytCnter() {
    return new ListBox("//select[@id='statusCode']");
  }
  public static TextField tfPaymentNameAdvSePmytCnter() {
    return new TextField("//input[@id='companyEntryDesc']");
  }
  public static TextField tfTemplateNameAdvSePmytCnter() {
    return new TextField("//input[@id='batchTemplateName']");
  }
  public static TextField tfPaymentNumberAdvSePmytCnter() {
    return new TextField("//input[@id='sequenceNumber']");
  }
  public static ListBox lstCreatedByAdvSePmytCnter() {
    return new ListBox("//select[@id='createdBy']");
  }
  public static ListBox lstPaymentAccountAdvSePmytCnter() {
    return new ListBox("//select[@id='originatingAccountOid']");
  }
  public static ListBox lstCompanyAccountIdentifier() {
    return new ListBox("//select[@id='achCompanyId']");
  }

  public static TextField tfAmountRangeFromAdvSePmytCnter() {
    return new TextField("//input[@id='amountFrom_value']");
  }

  public static RadioButton rbPaymentAccountAdvSePmytCnter() {
    return new RadioButton("//input[@id='amountType_debit']");
  }

    public static RadioButton rbDeleteRecurrance(String sRecurrenceType, int iIndex) {
        // The parentheses make the index apply to the whole node set in document order, so iIndex
        // 1 is the earliest radio input before the text, not the nearest one.
        return new RadioButton("(//text()[normalize-space(.)='" + sRecurrenceType + "']/preceding::input[@type='radio'])" + "[" + iIndex + "]");
    }

    public static RadioButton rbDeleteRecurranceSeries() {
        // With no positional index, every radio input that precedes the text matches this locator.
        return new RadioButton("//text()[normalize-space(.)='The series of payments']/preceding::input[@type='radio']");
    }

  public static RadioButton rbRecipientAccountAdvSePmytCnter() {
    return new RadioButton("//input[@id='amountType_credit']");
  }

  public static TextField tfAmountRangeToAdvSePmytCnter() {
    return new TextField("//input[@id='amountTo_value']");
  }
  public static TextField tfEffectiveDateAdvSePmytCnter() {
    return new TextField("//input[@id='effectiveDate']");
  }
  public static TextField tfSendDateAdvSePmytCnter() {
    return new TextField("//input[@id='sendDate']");
  }

  public static TextField tfRecipientNameAdvSePmytCnter() {
    return new TextField("//input[@id='thirdPartyNameRecip']");
  }

  public static CheckBox chkACHReversalAdvSePmytCnter() {
    return new CheckBox("//input[@id='isReversal']");
  }


  public static Link lnkSearchAdvSePmytCnter() {
    return new Link("//a[@id='continueAdvSearch_Link']");
  }

  public static StaticText stActiveTabPaymentCenter() {
    // The class attribute must equal this whole string, so a tab whose classes appear in another
    // order or with an extra class is not matched.
    return new StaticText("//li[@class='ui-state-default ui-corner-top selected ui-tabs-selected ui-state-active' and @role='tab']/a");
  }

/************************************************************************************************
********************************METHODS FOR PAYMENT CENTER******************************
 *
 *************************************************************************************************/

  /**
   * This method is used to navigate to Payment Center
   *
   * @param sTab
   */
  public static void navigateToPaymentCenterTab(String sTab) {
    // Steps run in a fixed order: open the Payments menu, wait for and click the Payment Center
    // link, accept the disclaimer, wait for the headline, then select the tab and wait for its
    // table, so the rows can be read when this returns normally; any exception goes to
    // Log.errorHandler.
    try {
      OB_Menu_Navigation.navigateToPaymentsMenu();
      UOBAchPayments.lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
      UOBAchPayments.lnkPaymentCenter().click();
      OBCommon.acceptDisclaimer();
      OBCommon.stPageHeadline(sPaymentCenterHeadline).waitForExistence(Log.giAutomationShortTO);
      Log.logScriptInfo(OBCommon.stPageTitle().getText().trim() + " is launched");
      lnkTabPaymentCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
      lnkTabPaymentCenter(sTab).click();
      tblTablePaymentCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
    } catch (Exception e) {
      Log.errorHandler("Error navigating to Payment Center", e);
    }
  }

  /**
   *
   * @param sTab
   * @param tblTable
   * @param iRow
   * @return Payment Number (without name/reference)
   */
  public static String getPaymentNumberFromPaymentTable(String sTab, Table tblTable, int iRow) {
    String sPaymentNumberFromCell = null;
    String sPaymentNumber[]= null;

    try {
      // Only the page title is checked here, not whether sTab's table is shown, unlike the
      // two-part check in later methods.
      if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)) {
        navigateToPaymentCenterTab(sTab);
      }

      // Reads row iRow of the "Payment Number" column and returns the first line: a cell
      // "1045\nPayroll" splits into {"1045", "Payroll"} and gives "1045".
      sPaymentNumberFromCell =  getCellValuesFromTable(tblTable, iRow, "Payment Number");
      sPaymentNumber = sPaymentNumberFromCell.split("\n");
    } catch (Exception e) {
      Log.errorHandler("Error getting the Payment Number from the table", e);
    }
    return sPaymentNumber[0];
  }

  /**
   * Get the payment status using Payment Number
   *
   * @param sTab
   * @param sPaymentNumber
   * @return Status
   */
  public static String getStatusUsingPaymentNumber(String sTab, Table tblTable, String sPaymentNumber) {
    String sPaymentStatus = null;
    try {
      if (!(OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline))) {
        navigateToPaymentCenterTab(sTab);
      }

      // Rows are counted in sTab's table but cells are read from tblTable, so both must refer to
      // the same table.
      int iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
      for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
        String sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
        String[] sPayautualNumber = sCurrPayNumber.split("\n");
        // The number line is compared ignoring case; on a match the whole "Status" column cell is
        // returned. The reset below keeps the result null when no row matches, and null is also
        // returned after an exception.
        if (sPayautualNumber[0].equalsIgnoreCase(sPaymentNumber)) {
          sPaymentStatus = getCellValuesFromTable(tblTable, iRowNo, "Status");
          break;
        }
        sPaymentStatus = null;
      }
    } catch (Exception e) {
      Log.errorHandler("Error getting the Status from the Payment table", e);
    }
    return sPaymentStatus;
  }


  /**
   *
   * @param sTab
   * @return Payment numbers from the Payment Table
   */
  public static String[] getPaymentNumberUsingPaymentName(String sTab , Table tblTable, String sPaymentName) {
    String sPaymentNumber[];
    Boolean bFoundPaymentNumber = false;
    String[] sSplitString = new String[2];
    int iPaymentNumberIndex = 0;
    int iRowCount;
    String sCurrPayNumber;


    Map<String, String> hmPaymentName = new HashMap<String, String>();

    try {
      // Navigation happens when the title is hidden, names another page, or sTab's table is not
      // visible; otherwise the rows already shown, including any earlier search, are used.
      if (OBCommon.stPageTitle().isVisible()) {
        if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                || !(tblTablePaymentCenter(sTab).isVisible())) {
          navigateToPaymentCenterTab(sTab);
        }
      } else {
        navigateToPaymentCenterTab(sTab);
      }

      iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();

      // When the first count is exactly ten rows, an advanced search on the payment name runs
      // before reading, and the rows are counted again afterwards.
      if (iRowCount == 10) {
        // The class name qualifies the key because the parameter sPaymentName shadows the field:
        // the key is the constant "Payment Name" and the value is the searched name.
        hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName);
        // The search runs on OB_UI_Strings.sPaymentCenterPendingTab, while rows are still counted
        // and read in sTab.
        advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
      }

      iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
      // One slot per row, filled from index 0 in row order, so unmatched slots stay null: five
      // rows with matches in rows 2 and 4 give {number2, number4, null, null, null}.
      sPaymentNumber = new String[iRowCount];

      for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
        sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
        sSplitString = sCurrPayNumber.split("\n");
        // Index 1 is the second line of the cell; a cell without a newline throws
        // ArrayIndexOutOfBoundsException, which the catch turns into a null return.
        String sPresentPaymentName = sSplitString[1];
        if (sPresentPaymentName.equalsIgnoreCase(sPaymentName)) {
          //get the payment with the corresponding Payment Number
          sPaymentNumber[iPaymentNumberIndex] = sSplitString[0];
          iPaymentNumberIndex++;
          bFoundPaymentNumber = true;
        }
      }
      // Fallback when no row matched: advanced search by name, then each result row's number is
      // stored at its row position without comparing names again.
      if (!bFoundPaymentNumber) {
        hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName);
        advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);
        iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
        for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
          sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
          sSplitString = sCurrPayNumber.split("\n");
          sPaymentNumber[iRowNo - 1] = sSplitString[0];
        }

      }
      return sPaymentNumber;
    } catch (Exception e) {
      Log.errorHandler("Error occured when getting Payment Number from Payment table using Payment name", e);
      return null;
    }
  }

    /**
     *
     * @param sTab
     * @return Payment name for the selected payment index
     */
    public static String[] getPaymentNameUsingPaymentNumber(String sTab, Table tblTable, String sPaymentNumber) {

        String[] sPaymentName;
        String[] sSplitString = new String[2];
        int iPaymentNumberIndex = 0;
        int iRowCount;
        String sCurrPayNumber;
        Boolean bFoundPaymentName = false;

        Map<String, String> hmPaymentNUmber = new HashMap<String, String>();

        try {
            if (OBCommon.stPageTitle().isVisible()) {
                if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                        || !(tblTablePaymentCenter(sTab).isVisible())) {
                    navigateToPaymentCenterTab(sTab);
                }
            } else {
                navigateToPaymentCenterTab(sTab);
            }

            iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
            sPaymentName = new String[iRowCount];

            for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
                sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
                sSplitString = sCurrPayNumber.split("\n");
                String sPresentPayNumber = sSplitString[0];
                // The loop stops at the first match, so at most slot 0 is filled and the other
                // slots stay null.
                if (sPresentPayNumber.equalsIgnoreCase(sPaymentNumber)) {
                    //get the payment with the corresponding Payment Number
                    sPaymentName[iPaymentNumberIndex] = sSplitString[1];
                    iPaymentNumberIndex++;
                    bFoundPaymentName = true;
                    break;
                }
            }
            // If no row matched, a search by number runs and the name line of row
            // OB_UI_Strings.iOneValue goes into slot OB_UI_Strings.iZeroValue when the result has
            // any rows.
            if (!bFoundPaymentName) {
                hmPaymentNUmber.put(Payments_PaymentCenter.sPaymentNumber, sPaymentNumber);
                advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentNUmber);
                iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
                if (iRowCount> 0) {
                    sCurrPayNumber = getCellValuesFromTable(tblTable, OB_UI_Strings.iOneValue, "Payment Number");
                    sSplitString = sCurrPayNumber.split("\n");
                    sPaymentName[OB_UI_Strings.iZeroValue] = sSplitString[1];
                }
            }
            return sPaymentName;
        } catch (Exception e) {
            Log.errorHandler("Error occured when getting Payment Name from Payment table using Payment Number", e);
            return null;
        }
    }

  /**
   * Get the payment send or effective date using Payment Number
   *
   * @param sTab
   * @param sPaymentNumber
   * @param sDateType (Date type could be either send or effective)
   * @return Date
   */
  public static String getSendOrEffectiveDateUsingPaymentNumber(String sTab, Table tblTable, String sPaymentNumber, String sDateType) {
    String sPaymentSendDate = null;

    try {
      if (!(OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline))) {
        navigateToPaymentCenterTab(sTab);
      }

      int iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
      for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
        String sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
        String[] sPayautualNumber = sCurrPayNumber.split("\n");
        if (sPayautualNumber[0].equalsIgnoreCase(sPaymentNumber)) {
          // The cell under the "Send Date" header is split into lines: "senddate" in any case
          // picks the first line, any other sDateType the second, so "A\nB" gives A for "SendDate"
          // and B for "effective".
          String sCurrSendDate = getCellValuesFromTable(tblTable, iRowNo, "Send Date");
          String[] sPayAutualSendDate = sCurrSendDate.split("\n");
          if (sDateType.equalsIgnoreCase("senddate")) {
            sPaymentSendDate = sPayAutualSendDate[0];
          }
          else {
            sPaymentSendDate = sPayAutualSendDate[1];
          }
          break;
        }
        // The reset on each non-matching row keeps the result null when no row carries the number.
        sPaymentSendDate = null;
      }
    } catch (Exception e) {
      Log.errorHandler("Error getting the Status from the Payment table", e);
    }
    return sPaymentSendDate;
  }

  /**
   *
   * @param sTab
   * @return Payment Amount from Payment Acct Amount (Items) column
   */
  public static String getPaymentAcctAmountUsingPaymentNumber(String sTab, Table tblTable, String sPaymentNumber) {
    String sPaymentAmount = null;
    // "[ ]" is a regex character class holding one space, so split breaks only at spaces; tabs and
    // newlines stay inside tokens, and a token containing them does not match the amount pattern.
    String delims = "[ ]";
    String[] sPaymetAmountFullString;
    String sCurrPayNumber;
    String sPaymentAcctAmt ;
    String[] sSplitString = new String[2];
    Boolean bFoundPaymentNumber = false;
    int iRowCount;
    Map<String, String> hmPaymentNUmber = new HashMap<String, String>();


    try {
      if (OBCommon.stPageTitle().isVisible()) {
        if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                || !(tblTablePaymentCenter(sTab).isVisible())) {
          navigateToPaymentCenterTab(sTab);
        }
      } else {
        navigateToPaymentCenterTab(sTab);
      }

      iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
      String sPaymentName[] = new String[iRowCount];

      for (int iRowNo = 1; iRowNo <= iRowCount; iRowNo++) {
        sCurrPayNumber = getCellValuesFromTable(tblTable, iRowNo, "Payment Number");
        sSplitString = sCurrPayNumber.split("\n");
        String sPresentPayNumber = sSplitString[0];
        // This loop does not break on a match, so when several rows carry the number, the amount
        // of the last such row is kept.
        if (sPresentPayNumber.equalsIgnoreCase(sPaymentNumber)) {
          sPaymentAcctAmt = getCellValuesFromTable(tblTable, iRowNo, "Payment Acct Amount (Items)");
          // Example: "1,234.00 (2)" splits into "1,234.00" and "(2)"; only the first matches, so
          // "1,234.00" is returned.
          sPaymetAmountFullString = sPaymentAcctAmt.split(delims);
          for (int i = 0; i< sPaymetAmountFullString.length;i++) {
            // Takes the first space-separated token that is a decimal number, such as "12.50",
            // "123.50", "1.50" or "1,234.00".
            if (sPaymetAmountFullString[i].matches("\\d[\\d,]*\\.\\d+")) {
              sPaymentAmount = sPaymetAmountFullString[i];
              bFoundPaymentNumber = true;
              break;
            }
          }
        }
      }
      // The flag is set only when a matching row also held a decimal token, so a matched row
      // without one still leads to the advanced search fallback.
      if (!bFoundPaymentNumber) {
        hmPaymentNUmber.put(Payments_PaymentCenter.sPaymentNumber, sPaymentNumber);
        advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentNUmber);
        // The fallback reads the amount from row OB_UI_Strings.iOneValue of the search results;
        // with no rows, or no decimal token, the result stays null.
        iRowCount = tblPaymentResultRowsPaymentCenter(sTab).countXpaths();
        if (iRowCount> 0) {
          sPaymentAcctAmt = getCellValuesFromTable(tblTable, OB_UI_Strings.iOneValue, "Payment Acct Amount (Items)");
          sPaymetAmountFullString = sPaymentAcctAmt.split(delims);
          for (int i = 0; i< sPaymetAmountFullString.length;i++) {
            if (sPaymetAmountFullString[i].matches("\\d[\\d,]*\\.\\d+")) {
              sPaymentAmount = sPaymetAmountFullString[i];
              break;
            }
          }
        }
      }
      return sPaymentAmount;
    } catch (Exception e) {
      Log.errorHandler("Error occured when getting Payment Amount from Payment table using Payment Number", e);
      return null;
    }

  }

  /**
   * Used for advanced search of payment from payment number
   */
  public static void advanceSearchPaymentUsingPaymentNumber(String sTab, String sPaymentNumber) {
    try {
      if (OBCommon.stPageTitle().isVisible()) {
        if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                || !(tblTablePaymentCenter(sTab).isVisible())) {
          navigateToPaymentCenterTab(sTab);
        }
      } else {
        navigateToPaymentCenterTab(sTab);
      }
      btnAdvSearchPaymentCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
      btnAdvSearchPaymentCenter(sTab).click();
      // A fixed pause after the click, then work moves into the frame via OBCommon.switchToframe;
      // the payment type list is awaited only as a sign that the form has loaded.
      Platform.sleep(Log.giAutomationShortTO);
      OBCommon.switchToframe();
      UOBAchPayments.lstSelPaymntType().waitForVisibility(Log.giAutomationLongTO);
      UOBAchPayments.tfPaymentNumber().setText(sPaymentNumber);
      UOBAchPayments.btnSearch().click();
      // The driver returns to the main page before any Payment Center locator is used again, and
      // the wait on the Advanced Search button then signals that the results page has rendered.
      OBCommon.switchToDefaultContent(true);
      btnAdvSearchPaymentCenter(sTab).waitForVisibility(Log.giAutomationLongTO);

    } catch (Exception e) {
      Log.errorHandler("Error advance searching payment using Payment Number", e);
    }
  }

  /**
   * Search payments in Payment Center by date range, payment type and payment status
   */
  public static void searchPaymentInPaymentCenter(String sTab, String sDateType, String sFromDate, String sToDate, String sPaymentType, String sPaymentStatus) {
    try {
      if (OBCommon.stPageTitle().isVisible()) {
        if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                || !(tblTablePaymentCenter(sTab).isVisible())) {
          navigateToPaymentCenterTab(sTab);
        }
      } else {
        navigateToPaymentCenterTab(sTab);
      }
      // Each filter is applied only when given: null or empty skips it, list values are chosen by
      // visible label, and the date fields follow the sBlankField rule.
      if (sDateType != null && !sDateType.isEmpty()) {
        lstDataTypePaymentCenter(sTab).selectByLabel(sDateType);
      }

      if (sFromDate != null && !sFromDate.isEmpty() && !sFromDate.equals(sBlankField)) {
        tfFromDatePaymentCenter(sTab).setText(sFromDate);
      }

      // The sentinel check is separate from the one above, so "Blank" sets an empty string and
      // never types the word itself.
      if (sFromDate != null && sFromDate.equals(sBlankField)) {
        tfFromDatePaymentCenter(sTab).setText("");
      }

      if (sToDate != null && !sToDate.isEmpty() && !sToDate.equals(sBlankField)) {
        tfToDatePaymentCenter(sTab).setText(sToDate);
      }

      if (sToDate != null && sToDate.equals(sBlankField)) {
        tfToDatePaymentCenter(sTab).setText("");
      }

      if (sPaymentType != null && !sPaymentType.isEmpty()) {
        lstPaymentTypePaymentCenter(sTab).selectByLabel(sPaymentType);
      }

      if (sPaymentStatus != null && !sPaymentStatus.isEmpty()) {
        lstPaymentStatusPaymentCenter(sTab).selectByLabel(sPaymentStatus);
      }

      // A fixed medium pause follows Search in place of a wait on the results, so callers read the
      // table right after this returns.
      btnSearchPaymentCenter(sTab).click();
      Platform.sleep(Log.giAutomationMedTO);

    } catch (Exception e) {
      Log.errorHandler("Error searching payment in Payment Center", e);
    }
  }

  /**
   * Delete all payments listed in the given Payment Center tab
   * @param sTab
   * @return
   */
  public static boolean deleteAllPayments(String sTab) {

    try {
      if (OBCommon.stPageTitle().isVisible()) {
        if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                || !(tblTablePaymentCenter(sTab).isVisible())) {
          navigateToPaymentCenterTab(sTab);
        }
      } else {
        navigateToPaymentCenterTab(sTab);
      }

      OBCommon.stPageHeadline(sPaymentCenterHeadline).waitForVisibility(Log.giAutomationShortTO);

      // The row text equals sNoSearchResultsReturned, ignoring case, only when the table shows the
      // empty message, which is how the "nothing to delete" case is detected.
      if (!tblPaymentResultRowsPaymentCenter(sTab).getText().trim().equalsIgnoreCase(sNoSearchResultsReturned)) {
        btnSelectAllPaymentCenter(sTab).click();
        btnDeletePaymentCenter(sTab).click();
        OBCommon.stPageHeadline(sDeletePaymentsHeadline).waitForExistence(Log.giAutomationShortTO);
        // The password from UOBSetup.gsUOBCorpFirstPassword is typed only when the field is
        // visible on the Delete Payments page.
        if (OBCommon.tfPassword1().isVisible()) {
          OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
        }
        ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
        // Returns the submit check's result; false also covers the empty table and any exception,
        // so false does not always mean a failed delete.
        if (OBCommon.verifySuccessfulSubmit()) {
          return true;
        } else {
          return false;
        }
      } else {
        Log.logScriptInfo("There are no Payments to delete");
        return false;
      }
    }catch (Exception e) {
      Log.errorHandler("Error deleting all payments in payment center" , e);
      return false;
    }

  }

  /**
   * Delete a pending payment
   *
   * @param sTab
   * @param sPaymentNumber
   * @return true
   * sRecurrigPayment can be "Entireseries" or "Currentpayment"
   */
public static boolean deletePaymentsUsingPaymentNumber(String sTab, String sPaymentNumber, String sRecurrigPayment){
    try{
        // No navigation here: the caller must already be on Payment Center with the payment's row
        // visible in sTab, since only the headline is awaited before the number link is clicked.
        OBCommon.stPageHeadline(sPaymentCenterHeadline).waitForExistence(Log.giAutomationShortTO);
        lnkPaymentNumberPaymentCenter(sTab,sPaymentNumber).click();
        ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForExistence(Log.giAutomationLongTO);

        // Recurrence radios are clicked only when present, so for a one-off payment either value
        // goes straight to Delete; any other sRecurrigPayment leaves the page's default choice.
        if(sRecurrigPayment.equalsIgnoreCase(sEntireSeriesDelete)){
            if(ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().exists()){
                ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
            }
        }else if (sRecurrigPayment.equalsIgnoreCase(sCurrentPaymentDelete)) {
            if(ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().exists()){
                ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
            }

        }

        ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
        Platform.sleep(Log.giAutomationShortTO);

        // Delete leads to a confirmation page whose Submit button must be clicked; success is then
        // read from OBCommon.verifySuccessfulSubmit.
        UOBAchPayments.btnSubmitPayment().waitForExistence(Log.giAutomationShortTO);
        UOBAchPayments.btnSubmitPayment().click();

        if(!OBCommon.verifySuccessfulSubmit()){
            return false;
        }
        return true;

    }catch (Exception e) {
        Log.errorHandler("Error deleting a payment (using Payment Number)", e);
        return false;

    }
}

    /**
     * Delete a pending payment, entering the password when it is requested
     *
     * @param sTab
     * @param sPaymentNumber
     * @return true
     */
    public static boolean deletePaymentsUsingPaymentNumber(String sTab, String sPaymentNumber, String sRecurrigPayment, String sPassword){
        try{
            // Same flow as the three-argument overload, but it waits on the exact page headline
            // and compares recurrence values with literals that equal sEntireSeriesDelete and
            // sCurrentPaymentDelete.
            OBCommon.stExactPageHeadline(sPaymentCenterHeadline).waitForExistence(Log.giAutomationShortTO);
            lnkPaymentNumberPaymentCenter(sTab,sPaymentNumber).click();
            ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForExistence(Log.giAutomationLongTO);

            if(sRecurrigPayment.equalsIgnoreCase("entireseries")){
                if(ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().exists()){
                    ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
                }
            }else if (sRecurrigPayment.equalsIgnoreCase("currentpayment")) {
                if(ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().exists()){
                    ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
                }

            }

            ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
            Platform.sleep(Log.giAutomationShortTO);

            UOBAchPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
            // The boolean from waitForVisibility decides whether sPassword is typed, so a page
            // without the field goes on to Submit after the normal timeout.
            if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationNormalTO)) {
                OBCommon.tfPassword1().setText(sPassword);
            }
            UOBAchPayments.btnSubmitPayment().click();

            if(!OBCommon.verifySuccessfulSubmit()){
                return false;
            }
            return true;

        }catch (Exception e) {
            Log.errorHandler("Error deleting a payment (using Payment Number)", e);
            return false;

        }
    }

  /**
   * Delete Selected Payments
   *
   * @param sTab
   *
   */
  public static boolean deleteSelectedPaymentsUsingPaymentNumber(String sTab, String[] sPaymentNumber, String[] sPaymentDeleteType) {
    int iCurrPayNum;
    try {
      // A long fixed pause, then the tab is always opened, whatever page is showing.
      Platform.sleep(Log.giAutomationLongTO);
      navigateToPaymentCenterTab(sTab);
      OBCommon.stPageHeadline(sPaymentCenterHeadline).waitForExistence(Log.giAutomationShortTO);

      for (iCurrPayNum = 1; iCurrPayNum <= sPaymentNumber.length; iCurrPayNum++) {
        chkPaymentPaymentCenter(sTab, sPaymentNumber[iCurrPayNum - 1]).check();
      }

      btnDeletePaymentCenter(sTab).click();
      OBCommon.stPageHeadline(sDeletePaymentsHeadline).waitForExistence(Log.giAutomationShortTO);

      // sPaymentDeleteType is index-aligned with sPaymentNumber: entry i applies to payment i.
      // Only entries equal to OB_UI_Strings.sCurrentpayment, ignoring case, click that payment's
      // current-only radio; the rest keep the page default. It must not be longer than
      // sPaymentNumber, or the indexing throws and false is returned.
      for (iCurrPayNum = 1; iCurrPayNum <= sPaymentDeleteType.length; iCurrPayNum++) {
        if (sPaymentDeleteType[iCurrPayNum - 1].equalsIgnoreCase(OB_UI_Strings.sCurrentpayment)) {
          ACH_Advance_Payments.rbCurrentPaymentOnly_DeletePayments(sPaymentNumber[iCurrPayNum - 1]).click();
        }
      }

        ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
        if (OBCommon.verifySuccessfulSubmit()) {
          return true;
        } else {
          return false;
        }
    } catch (Exception e) {
      Log.errorHandler("Error deleting selected payment using the payment number", e);
    }
    // Reached only after an exception, so any error gives false.
    return false;
  }

  /**
   * Rejects or Approves a payment from the given Payment Center tab
   *
   * @param sTab
   * @param sPaymentNumber
   * @param sApproveReject
   * @param bPaymentCenterChkBox
   */
  public static void rejectOrApprovePayments(String sTab, String sPaymentNumber, String sApproveReject,
                                             boolean bPaymentCenterChkBox) {

    try {
      // Locators use the lower-cased tab; when the payment's link is not visible, an advanced
      // search by number brings the row into view before anything is clicked.
      if (!(lnkPaymentNumberPaymentCenter(sTab.toLowerCase(), sPaymentNumber).isVisible())) {
        advanceSearchPaymentUsingPaymentNumber(sTab.toLowerCase(), sPaymentNumber);
        lnkPaymentNumberPaymentCenter(sTab.toLowerCase(), sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
      }
      // With bPaymentCenterChkBox the row is ticked and the tab's bulk Approve or Reject is used;
      // otherwise the status link opens the single-payment page. sApproveReject must equal
      // sRejectPayment or sApprovePayment exactly, case included, and any other value clicks no
      // action button.
      if (bPaymentCenterChkBox) {
        chkPaymentPaymentCenter(sTab.toLowerCase(), sPaymentNumber).check();
        Platform.sleep(Log.giAutomationShortTO);
        if (sApproveReject.equals(sRejectPayment)) {
          btnRejectPaymentCenter(sTab.toLowerCase()).click();
          btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);
          btnRejectPayment().click();
        }
        if (sApproveReject.equals(sApprovePayment)) {
          btnApprovePaymentCenter(sTab.toLowerCase()).click();
          // The Cancel link is awaited as the sign that the approval page has loaded before
          // Approve is clicked; the result of the action is not checked here.
          lnkCancel().waitForVisibility(Log.giAutomationLongTO);
          btnApprove().click();
        }

      } else {
        lnkStatusPaymentCenter(sTab.toLowerCase(), sPaymentNumber).click();
        // On the single-payment page the Reject button is awaited as the load signal for both
        // actions.
        btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);
        if (sApproveReject.equals(sRejectPayment)) {
          btnRejectPayment().click();
        }
        if (sApproveReject.equals(sApprovePayment)) {
          btnApprove().click();
        }
        Platform.sleep(Log.giAutomationShortTO);

      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in rejectOrApprovePayments", e);
    }
  }

    /**
     * Rejects or Approves multiple payments from Payment Center
     *
     * @param sTab
     * @param sApproveReject
     */
    public static void rejectOrApproveMultiplePayments(String sTab, ArrayList<String> lsPaymentNumbers, String sApproveReject) {

        try {
            // Always opens the sTableAll tab, whatever sTab is, then, when the selector is
            // visible, sets the page size to OBCommon.sMaxItemsPerPage so more payments are listed
            // on one page.
            navigateToPaymentCenterTab(sTableAll);
            OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationNormalTO);
            if (OBCommon.lstMaxItems().isVisible()) {
                OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
                Platform.sleep(Log.giAutomationNormalTO);
            }
            // Every number is ticked first, then a single bulk action covers them all.
            for (String sPaymentNumber : lsPaymentNumbers) {
                chkPaymentPaymentCenter(sTab.toLowerCase(), sPaymentNumber).check();
            }

            Platform.sleep(Log.giAutomationShortTO);
            if (sApproveReject.equals(sRejectPayment)) {
                btnRejectPaymentCenter(sTab.toLowerCase()).click();
                btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);
                btnRejectPayment().click();
            }
            if (sApproveReject.equals(sApprovePayment)) {
                btnApprovePaymentCenter(sTab.toLowerCase()).click();
                lnkCancel().waitForVisibility(Log.giAutomationLongTO);
                btnApprove().click();
            }

            } catch (Exception e) {
                Log.errorHandler("Error occurred in rejectOrApproveMultiplePayments", e);
            }
        }

    /**
     * To get the cell values from the table
     * @param tblTable
     * @param irow
     * @param sColumnName
     * @return
     */
    public static String getCellValuesFromTable(Table tblTable, int irow, String sColumnName) {
        try {
            // The column is resolved on every call by reading all headers, and null is returned
            // after any exception.
            int iColumnNumber = getColumnNumberFromName(tblTable, sColumnName);
            return stCell(tblTable, iColumnNumber, irow).getText();

        } catch (Exception ex) {
            Log.errorHandler(ex.getMessage());
            return null;
        }
    }

    /**
     * To get the Column number based on the Column header
     * @param tblTable
     * @param sColumnName
     * @return
     */
    public static int getColumnNumberFromName(Table tblTable, String sColumnName) {
        List<String> lsColumnHeaders;
        try {
            lsColumnHeaders = new ArrayList<String>();
            // The table must be visible before headers are counted, or the count and the reads may
            // see none.
            tblTable.waitForVisibility(Log.giAutomationLongTO);
            int iColumnCount = tblColumnHeaders(tblTable).countXpaths();
            for (int iColumnNo = 1; iColumnNo <= iColumnCount; iColumnNo++) {
                lsColumnHeaders.add(stColumnHeader(tblTable, iColumnNo).getText());
            }
            // List.indexOf uses exact, case-sensitive equals and gives -1 when absent, so the
            // result is 1-based on a match and 0 otherwise: headers {"", "Payment Number",
            // "Status"} give 3 for "Status" and 0 for "status". An exception also gives 0.
            return lsColumnHeaders.indexOf(sColumnName) + 1;
        } catch (Exception ex) {
            Log.errorHandler(ex.getMessage());
            return 0;
        }
    }


    /**
     * This method is used to navigate to edit payment page
     * @param sPaymentNumber
     */
    public static void navigateToEditPaymentPage(String sPaymentNumber){
      try {
        // Searches on the "all" tab, then passes the payment number to Browser.click; the Select
        // Existing button is awaited as the sign that the edit page has opened.
        advanceSearchPaymentUsingPaymentNumber(sTableAll.toLowerCase(), sPaymentNumber);
        Browser.click(sPaymentNumber);
        UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
      }catch (Exception e) {
        Log.errorHandler("Error occurred in navigateToEditPaymentPage", e);
      }
    }

    /**
     * Navigate To Payment Approval Page
     * @param sPaymentNumber
     */
    public static void navigateToPaymentApprovalPage(String sPaymentNumber){
        try {
            // Works on the "all" tab; the search runs only when the payment's link is not already
            // visible, and the Reject button is awaited as the load signal.
            if (!lnkPaymentNumberPaymentCenter(sTableAll, sPaymentNumber).isVisible()) {
                advanceSearchPaymentUsingPaymentNumber(sTableAll, sPaymentNumber);
                lnkPaymentNumberPaymentCenter(sTableAll, sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
            }
            lnkStatusPaymentCenter(sTableAll, sPaymentNumber).click();
            btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);

        } catch (Exception e) {
            Log.errorHandler("Error occurred in navigateToPaymentApprovalPage", e);
        }
    }

    /**
     * Advance Search Payment Center
     * @param sTab
     * @param hmadvSearchPmts
     */

    public static void advanceSearchPayment(String sTab, Map<String, String> hmadvSearchPmts){
        try {
            if (OBCommon.stPageTitle().isVisible()) {
                if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                        || !(tblTablePaymentCenter(sTab).isVisible())) {
                    navigateToPaymentCenterTab(sTab);
                }
            } else {
                navigateToPaymentCenterTab(sTab);
            }
            btnAdvSearchPaymentCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
            btnAdvSearchPaymentCenter(sTab).click();
            OBCommon.switchToframe();
            lstpaymentTypAdvSePmytCnter().waitForVisibility(Log.giAutomationMedTO);

            // Each block reads one key, and a key that is absent or empty is skipped. Payment
            // types are comma-separated: the all-types label is selected first, then each part, so
            // "A,B" selects the label, then A, then B. Parts are not trimmed, so "A, B" looks for
            // " B".
            if (hmadvSearchPmts.get(sPaymentType) != null && !hmadvSearchPmts.get(sPaymentType).isEmpty()) {
                lstpaymentTypAdvSePmytCnter().selectByLabel(sAllPaymentTypes);
                String[] sPaymentTypeSplitValue = hmadvSearchPmts.get(sPaymentType).split(",");
                for (String sPayment : sPaymentTypeSplitValue) {
                    lstpaymentTypAdvSePmytCnter().selectByLabel(sPayment);
                }
            }

            // Statuses follow the same rule, starting from the All Statuses label.
            if (hmadvSearchPmts.get(sPaymentStatus) != null && !hmadvSearchPmts.get(sPaymentStatus).isEmpty()) {
                lstpaymentStatusAdvSePmytCnter().selectByLabel(sAllStatuses);
                String[] sPaymentStatusSplitValue = hmadvSearchPmts.get(sPaymentStatus).split(",");
                for (String sStatus : sPaymentStatusSplitValue) {
                    lstpaymentStatusAdvSePmytCnter().selectByLabel(sStatus);
                }
            }

            if (hmadvSearchPmts.get(sPaymentName) != null && !hmadvSearchPmts.get(sPaymentName).isEmpty()) {
                tfPaymentNameAdvSePmytCnter().setText(hmadvSearchPmts.get(sPaymentName));
            }

            if (hmadvSearchPmts.get(sTemplateName) != null && !hmadvSearchPmts.get(sTemplateName).isEmpty()) {
                tfTemplateNameAdvSePmytCnter().setText(hmadvSearchPmts.get(sTemplateName));
            }

            // Here sPaymentNumber is the class constant "Payment Number" because no parameter
            // shadows it, so callers must use that constant as the key.
            if (hmadvSearchPmts.get(sPaymentNumber) != null && !hmadvSearchPmts.get(sPaymentNumber).isEmpty()) {
                tfPaymentNumberAdvSePmytCnter().setText(hmadvSearchPmts.get(sPaymentNumber));
            }

            // Created By is set before Payment Account, and the account list is awaited after it,
            // so the account is chosen from the list as it stands after that selection.
            if (hmadvSearchPmts.get(sCreatedBy) != null && !hmadvSearchPmts.get(sCreatedBy).isEmpty()) {
                lstCreatedByAdvSePmytCnter().selectByLabel(hmadvSearchPmts.get(sCreatedBy));
                lstPaymentAccountAdvSePmytCnter().waitForVisibility(Log.giAutomationShortTO);
            }

            if (hmadvSearchPmts.get(sPaymentAccount) != null && !hmadvSearchPmts.get(sPaymentAccount).isEmpty()) {
                lstPaymentAccountAdvSePmytCnter().selectByLabel(hmadvSearchPmts.get(sPaymentAccount));
            }
            // This wait runs whether or not an identifier was given.
            lstCompanyAccountIdentifier().waitForVisibility(Log.giAutomationShortTO);
            if (hmadvSearchPmts.get(sCompanyAccountIdentifier) != null && !hmadvSearchPmts.get(sCompanyAccountIdentifier).isEmpty()) {
                lstCompanyAccountIdentifier().selectByLabel(hmadvSearchPmts.get(sCompanyAccountIdentifier));
            }

            // "Y" in any case picks the debit radio, amountType_debit; any other non-empty value
            // picks the credit radio.
            if (hmadvSearchPmts.get(sAmountType) != null && !hmadvSearchPmts.get(sAmountType).isEmpty()) {
                if (hmadvSearchPmts.get(sAmountType).equalsIgnoreCase("Y")) {
                    rbPaymentAccountAdvSePmytCnter().click();
                } else {
                    rbRecipientAccountAdvSePmytCnter().click();
                }
            }

            if (hmadvSearchPmts.get(sAmountRangeFrom) != null && !hmadvSearchPmts.get(sAmountRangeFrom).isEmpty()) {
                tfAmountRangeFromAdvSePmytCnter().setText(hmadvSearchPmts.get(sAmountRangeFrom));
            }

            if (hmadvSearchPmts.get(sAmountRangeTo) != null && !hmadvSearchPmts.get(sAmountRangeTo).isEmpty()) {
                tfAmountRangeToAdvSePmytCnter().setText(hmadvSearchPmts.get(sAmountRangeTo));
            }

            if (hmadvSearchPmts.get(sEffectiveDate) != null && !hmadvSearchPmts.get(sEffectiveDate).isEmpty()) {
                tfEffectiveDateAdvSePmytCnter().setText(hmadvSearchPmts.get(sEffectiveDate));
            }
            if (hmadvSearchPmts.get(sSendDate) != null && !hmadvSearchPmts.get(sSendDate).isEmpty()) {
                tfSendDateAdvSePmytCnter().setText(hmadvSearchPmts.get(sSendDate));
            }

            // Only "Y", in any case, ticks the reversal box; other values leave it as it is, and
            // it is never unticked here.
            if (hmadvSearchPmts.get(sPaymentOptions) != null && !hmadvSearchPmts.get(sPaymentOptions).isEmpty()) {
                if (hmadvSearchPmts.get(sPaymentOptions).equalsIgnoreCase("Y")) {
                    chkACHReversalAdvSePmytCnter().check();
                }
            }

            if (hmadvSearchPmts.get(sRecipientName) != null && !hmadvSearchPmts.get(sRecipientName).isEmpty()) {
                tfRecipientNameAdvSePmytCnter().setText(hmadvSearchPmts.get(sRecipientName));
            }

            // The switch back comes after Search so that later locators resolve in the main page,
            // not in the frame.
            lnkSearchAdvSePmytCnter().click();

            OBCommon.switchToDefaultContent(true);

        } catch (Exception ex) {
            // Only the exception message is logged; if the failure came before the switch back,
            // the frame is still the active context.
            Log.errorHandler(ex.getMessage());
        }
    }

    /**
     * Deletes pending payments that match the given advanced-search filters, pass after pass,
     * until the table shows the empty message.
     */
    public static void deleteAllPayments(Map<String, String> hmDelAdvSearchPmts) {
        try {
            String sTab = Payments_PaymentCenter.sTablePending;
            // The caller's map is changed: after this call, sTabButton maps to "pending".
            hmDelAdvSearchPmts.put(Payments_PaymentCenter.sTabButton, Payments_PaymentCenter.sTablePending);

            navigateToPaymentCenterTab(sTab);
            if (!tblPaymentResultRowsPaymentCenter(sTab).getText().trim().equalsIgnoreCase(sNoSearchResultsReturned)) {
                // The page size is raised once, before the first filtered search.
                if (OBCommon.lstMaxItems(sTab).waitForVisibility(Log.giAutomationShortTO)) {
                    OBCommon.lstMaxItems(sTab).selectByLabel(OBCommon.sMaxItemsPerPage);
                    Platform.sleep(Log.giAutomationNormalTO);
                }

                advanceSearchPayment(sTab, hmDelAdvSearchPmts);

                // Each pass deletes the shown rows through the String overload and then searches
                // again; the loop ends on the empty message or, after logging, at the first failed
                // delete.
                do {
                    if (!deleteAllPayments(sTab)) {
                        Log.errorHandler("Error occured in Deletion of payments");
                        break;
                    }
                    advanceSearchPayment(sTab, hmDelAdvSearchPmts);
                } while (!tblPaymentResultRowsPaymentCenter(sTab).getText().trim().equalsIgnoreCase(sNoSearchResultsReturned));

            } else {
                Log.logScriptInfo("There are no Payments to Delete");

            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in deleteAllPayments", e);
        }

    }

    /**
     * Approves or rejects, pass after pass, every Pending Approval payment of sPaymentType,
     * searching with date type sEffectiveDate, the from date set to DateTime.todayPlus(0, 0, 0)
     * and the to date cleared.
     */
    public static boolean rejectOrApproveAllPayments(String sApproveReject, String sTab, String sPaymentType) {

        try {

            // Stays true unless a pass's submit check fails; it decides the return value once the
            // loop ends.
            boolean bSuccess = true;

            if (OBCommon.stPageTitle().isVisible()) {
                if (!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(sPaymentCenterHeadline)
                        || !(tblTablePaymentCenter(sTab).isVisible())) {
                    navigateToPaymentCenterTab(sTab);
                }
            } else {
                navigateToPaymentCenterTab(sTab);
            }

            OBCommon.stPageHeadline(sPaymentCenterHeadline).waitForVisibility(Log.giAutomationShortTO);

            // The same filter is run again after each pass, so the loop sees only payments that
            // are still pending approval.
            searchPaymentInPaymentCenter(sTab, sEffectiveDate, DateTime.todayPlus(0, 0, 0), sBlankField, sPaymentType, sStatusPendingApproval);

            if (!tblPaymentResultRowsPaymentCenter(sTab).getText().trim().equalsIgnoreCase(sNoSearchResultsReturned)) {

                if (OBCommon.lstMaxItems(sTab).waitForVisibility(Log.giAutomationShortTO)) {
                    OBCommon.lstMaxItems(sTab).selectByLabel(OBCommon.sMaxItemsPerPage);
                    Platform.sleep(Log.giAutomationNormalTO);
                }

                do {

                    btnSelectAllPaymentCenter(sTab).click();
                    Platform.sleep(Log.giAutomationShortTO);
                    if (sApproveReject.equals(sRejectPayment)) {
                        btnRejectPaymentCenter(sTab.toLowerCase()).click();
                        btnRejectPayment().waitForVisibility(Log.giAutomationLongTO);
                        btnRejectPayment().click();
                    }
                    if (sApproveReject.equals(sApprovePayment)) {
                        btnApprovePaymentCenter(sTab.toLowerCase()).click();
                        lnkCancel().waitForVisibility(Log.giAutomationLongTO);
                        btnApprove().click();

                    }

                    // A failed submit check sets bSuccess to false and ends the loop at once, so
                    // later pages are not processed.
                    if (!OBCommon.verifySuccessfulSubmit()) {
                        bSuccess = false;
                        Log.errorHandler("Error occured in Approving/Rejecting payments.");
                        break;
                    }

                    searchPaymentInPaymentCenter(sTab, sEffectiveDate, DateTime.todayPlus(0, 0, 0), sBlankField, sPaymentType, sStatusPendingApproval);

                } while (!tblPaymentResultRowsPaymentCenter(sTab).getText().trim().equalsIgnoreCase(sNoSearchResultsReturned));

                if (bSuccess) {
                    return true;
                } else {
                    return false;
                }

            } else {
                Log.logScriptInfo("There are no Payments to " + sApproveReject);
                // False also when nothing matched the first search, so a false result alone does
                // not separate "nothing to do" from failure.
                return false;
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in rejectOrApproveAllPayments", e);
            return false;
        }

    }


}
