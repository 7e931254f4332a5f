/*
 * Page-object helper for the Payment Reports area of a banking web UI, used by browser test
 * scripts. Static factories wrap XPath locators in widget objects, and the string constants serve
 * either as expected page text or as keys into the test-data maps that callers pass in.
 * createCustomPaymentReport fills the custom-report form from such a map, touching only widgets
 * that are visible. The search and delete methods page through the custom-report tab, and
 * verifyEReport checks report text inside the report frames. All these methods share the static
 * bFlag and the driver's current window and frame, so the frame each method leaves selected is the
 * one the next call starts from.
 */
package uob.applibs.ob.reports;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.accounts.UOBAccount;
import uob.applibs.ob.checkservices.CheckServices_Reports;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class Reports_Payment_PaymentReports {
	
	/**
	 * The locator is scoped to the div that follows the 'Create ACH Payments' heading, so a
	 * 'Direct Deposit' link elsewhere on the page does not match.
	 */
	public static Link lnkDirectDeposit() {
		return new Link("//h3[text()='Create ACH Payments']/following-sibling::div//a[text()='Direct Deposit']");
	}
	
	/**
	 * This link sits under a list whose heading contains 'Reports'; navigateToPaymentReportPage
	 * hovers the payment menu first and then waits for this link before clicking it.
	 */
	public static Link lnkPaymentReport() {
		return new Link("//ul[h3[contains(text(),'Reports')]]/div/li/a[text()='Payment Reports']");
	}
	
	/**
	 * The XPath union matches the Next link whether its class is currently LinkOver or LinkOff, so
	 * one locator works in both toolbar states.
	 */
	public static Link lnkNextPage() {
		return new Link("//a[text()='Next' and @class='LinkOver'] | //a[text()='Next' and @class='LinkOff']");
	}
	
	public static Link lnkTOC() {
		return new Link("//a[text()='TOC']");
	}
	
	/**
	 * navigateReportToLastPage reads this link's class attribute to decide whether another click
	 * is needed.
	 */
	public static Link lnkLastPage() {
		return new Link("//a[text()='Last']");
	}
	
	public static Link lnkFirstPage() {
		return new Link("//a[text()='First']");
	}
	
	public static Link lnkPrint() {
		return new Link("//a[text()='Print']");
	}
	
	public static Link lnkFilterCriteria() {
		return new Link("//a[font[text()='Filter Criteria']]");
	}
	
	/**
	 * The text is spliced unescaped into a single-quoted XPath literal, so it must not contain an
	 * apostrophe; the link is matched through its font child's exact text.
	 */
	public static Link lnkTOCPageLink(String sLinkName) {
		return new Link("//a[font[text()='"+sLinkName+"']]");
	}
	
	/**
	 * contains() is used, so a name that is a substring of another report's name also matches that
	 * other report's link.
	 */
	public static Link lnkStandardReportName(String sReportName) {
		return new Link("//a[contains(text(),'"+sReportName+"')]");
	}
	
	/**
	 * This select is filled from the RecipientAmountType map value by item text in
	 * createCustomPaymentReport.
	 */
	public static ListBox lstRecipientAmtType() {
		return new ListBox("//select[@id='crDrTran']");
	}
	
	public static ListBox lstPaymentTypesBasic() {
		return new ListBox("//select[@id='basicACHPmtSubTypes']");
	}
	
	public static ListBox lstThirdPartyUsage() {
		return new ListBox("//select[@id='thirdPartyUsage']");
	}
	
	public static ListBox lstRecipientStatus() {
		return new ListBox("//select[@id='rcpntStatus']");
	}
	
	/**
	 * Finds the div holding a span with 'Shared' text, climbs to the enclosing div, and takes the
	 * input in its first child div.
	 */
	public static RadioButton rbShared() {
		return new RadioButton("//div[div[span[contains(text(),'Shared')]]]/div[1]/input");
	}
	
	public static RadioButton rbRelativeDate() {
		return new RadioButton("//input[@id='dateRange_1']");
	}
	
	/**
	 * The ids share the dateRange group; index 0 is the one clicked when the DateRange value is
	 * "Absolute", before the from and to date fields are typed.
	 */
	public static RadioButton rbAbsoluteDate() {
		return new RadioButton("//input[@id='dateRange_0']");
	}
	
	/**
	 * Clicked when the batch Amount value is "single"; the range radio of the same group is taken
	 * from PaymentReports instead.
	 */
	public static RadioButton rbSingleAmountBatch() {
		return new RadioButton("//input[@id='batchAmountRange_1']");
	}
	
	/**
	 * Index 2 of the transAmountRange group; createCustomPaymentReport clicks it when the
	 * RecipientAmount value equals "Absolute".
	 */
	public static RadioButton rbSingleAmountRangeRecipient() {
		return new RadioButton("//input[@id='transAmountRange_2']");
	}
	
	public static RadioButton rbSingleAmountRecipient() {
		return new RadioButton("//input[@id='transAmountRange_1']");
	}
	
	/**
	 * i is a 1-based XPath row position taken straight from the Accounts map value; for example
	 * "2" ticks the checkbox in the first cell of the second body row of accounts_table.
	 */
	public static CheckBox chkSelectanAccount(String i) {
		return new CheckBox("//table[@id='accounts_table']/tbody/tr[" + i + "]/td[1]/input");
	}
	
	public static TextField tfFromDate() {
		return new TextField("//input[@id='fromDate']");
	}
	
	public static TextField tfRecipeintSingleAmount() {
		return new TextField("//input[@id='exactTransactionAmount_value']");
	}
	
	public static TextField tfToDate() {
		return new TextField("//input[@id='toDate']");
	}
	
	public static TextField tfRecipientName() {
		return new TextField("//input[@id='exactRecipientName']");
	}
	
	public static TextField tfThirdPartyRecipientName() {
		return new TextField("//input[@id='exactThirdPartyName']");
	}
	
	public static TextField tfRecipientId() {
		return new TextField("//input[@id='exactRecipientID']");
	}
	
	public static TextField tfSingleAmount() {
		return new TextField("//input[@id='exactBatchAmount_value']");
	}
	
	public static TextField tfFromAmountTransaction() {
		return new TextField("//input[@id='fromTransactionAmount_value']");
	}
	
	public static TextField tfToAmountTransaction() {
		return new TextField("//input[@id='toTransactionAmount_value']");
	}

	/**
	 * The frame is wrapped as StaticText only so that its visibility can be tested or waited on.
	 */
	public static StaticText stToolBarFrame() {
		return new StaticText("//frame[@id='toolbarframe']");
	}
	
	public static StaticText stLoginDate() {
		return new StaticText("//div[@class='LoginDate_Value']");
	}
	
	/**
	 * navigateToTOCPage waits on this frame to decide whether the table of contents is already
	 * open.
	 */
	public static StaticText stTOCFrame() {
		return new StaticText("//frame[@id='tocframe']");
	}
	
	/**
	 * verifyReportMessage reads this span's text and splits it into words.
	 */
	public static StaticText stReportHeading(String sRptType) {
		return new StaticText("//span[contains(text(),'"+sRptType+"')]");
	}
	
	/**
	 * Locates the row whose nobr contains the filter label, then returns the nobr in the second
	 * div of the next sibling row, which is the value shown beside that label.
	 */
	public static StaticText stAmtStatusReport(String Filter) {
		return new StaticText("//div[div[nobr[contains(text(),'"+Filter+"')]]]/following-sibling::div[1]/div[2]/nobr");
	}
	
	/**
	 * Takes the 13th following sibling div of the first label div whose nobr contains Filter; the
	 * outer parentheses with [1] keep only the first match across the page.
	 */
	public static StaticText stFieldTypeReport(String Filter) {
		return new StaticText("(//div[nobr[contains(text(),'"+Filter+"')]]/following-sibling::div[13])[1]");
	}
	
	/**
	 * Picks the first value under the 'Amount' column header: the sixth div of the second div in
	 * the row that follows the header row.
	 */
	public static StaticText stAmountInReport() {
		return new StaticText("(//div[div[div[nobr[text()='Amount']]]]/following-sibling::div[1]/div[2]/div[6]/nobr)[1]");
	}
	
	public static StaticText stAcctListContainer() {
		return new StaticText("//ul[@id='accounts_links_container']");
	}
	
	/**
	 * These two are frame ids passed to OBCommon.switchToframe, not XPath.
	 */
	public static String sToolBarFrame = "toolbarframe";
	public static String sTOCFrame = "tocframe";
	public static String sAllACHID = "All IDs";
	/**
	 * Format template with two %s slots; String.format(sRecAmtRange, "10", "20") yields ">= 10 &
	 * <= 20".
	 */
	public static String sRecAmtRange = ">= %s & <= %s";
	public static String sPaymentAmountType = "Payment Amount Type";
	public static String sPaymentAmountRange = "Payment Amount Range";
	public static String sRecipientAmountType = "Recipient Amount Type";
	public static String sRecipientAmountRange = "Recipient Amount Range";
	public static String sStatusReport = "Statuses";
	public static String sCRDRFilter = "Credit/Debit";
	/**
	 * Both filter values in one comma-joined string; verifyData uses this string as a map key.
	 */
	public static String sCRDRFilterType = "Credit,Debit";
	public static String sDateType = "Date Type";
	public static String sNoReport = "No Data Available for this Report";
	public static String sReportNameErrorMessage = "Custom Report Name is required.";
	public static String sPrivate = "Private";
	public static String sShared = "Shared";
	public static String [] sRecipientUsageTypes = {"ACH Recipient", "Ordering Customer", "Wire/Draft"};
	/**
	 * Map flags such as TransactionGroup, TransactionCode and FilterCriteria count as set only
	 * when they equal this exact "Y".
	 */
	public static String sYes = "Y";
	/**
	 * "1" and "2" are compared with the TransTypeOpt value to choose between the bulk
	 * transaction-type links and typing a code.
	 */
	public static String sOne = "1";
	public static String sTwo = "2";
	public static String sThree = "3";
	public static String sAll = "All";
	public static String sAllCredits = "All Credits";
	public static String sAllDebits = "All Debits";
	public static String sNoReportsErrorMsg = "There are no reports to display. None have been defined.";
	public static String sDelete = "Delete";
	public static String sCancel = "Cancel";
	/**
	 * Shared result of searchAndVerifyCustomReport and deleteAllCustomReports; each call resets it
	 * to false first, so a nested call (deleteACustomReport runs the search twice) overwrites the
	 * earlier value.
	 */
	public static Boolean bFlag;
	/**
	 * From here on the constants are keys into the test-data maps; a map that spells a key
	 * differently yields null from get().
	 */
	public static String sReportName = "reportName";
	public static String sUsage = "Usage";
	public static String sAccounts = "Accounts";
	public static String sSetAll = "Set All";
	public static String sAchCompanyId = "AChCompayId";
	public static String sDateTypeField = "DateType";
	public static String sDateRange = "DateRange";
	public static String sAbsolute = "Absolute";
	public static String sAbsoluteFrom = "AbsoluteDateFrom";
	public static String sAbsoluteTo = "AbsoluteDateTo";
	public static String sRelative = "Relative";
	public static String sRelativeFrom = "RelativeDateFrom";
	public static String sRelativeTo = "RelativeDateTo";
	public static String sAmountType = "AmountType";
	public static String sAmount = "Amount";
	/**
	 * Compared case-sensitively: the batch branch expects "single" in lower case, while the
	 * recipient branch uses sRecSingle, "Single".
	 */
	public static String sSingle = "single";
	public static String sSingleAmt = "SingleAmount";
	public static String sAmtRange = "AmountRange";
	public static String sAmountFrom = "FromAmount";
	public static String sAmountTo = "ToAmount";
	public static String sRecAmtType = "RecipientAmountType";
	public static String sCurrency = "Currency";
	public static String sTransactionType = "TransType";
	public static String sSequenceFrom = "SeqNumFrom";
	public static String sSequenceTo = "SeqNumTo";
	public static String sRecAmt = "RecipientAmount";
	public static String sRecSingle = "Single";
	public static String sRecSingleAmt = "RecipientSingleAmount";
	public static String sRecAmtFrom = "FromAmountRec";
	public static String sRecAmtTo = "ToAmountRec";
	public static String sRecName = "recipientName";
	public static String sThirdPartyRecName = "ThirdPartyRecipientName";
	public static String sRecipientUsage = "ThirdPartyUsage";
	public static String sRecId = "recipientId";
	public static String sStatus = "Status";
	public static String sCreditDebit = "CreditDebit";
	public static String sPaymentType = "PmtType";
	public static String sWireStatus = "WireStatus";
	public static String sFromSerial = "SerialNumFrom";
	public static String sToSerial = "SerialNumTo";
	public static String sCustomerRefNum = "CustomerReferenceNumber";
	public static String sBankRefNum = "BankReferenceNumber";
	public static String sTransGrp = "TransactionGroup";
	public static String sTransactionGrList = "TransactionGroupList";
	public static String sTransCode = "TransactionCode";
	public static String sTransactionTypeOption = "TransTypeOpt";
	public static String sSelectTransactionType = "SelectTransType";
	public static String sInputTransType = "InputTransType";
	public static String sReportType = "reportType";
	public static String sReportBalnkMsg = "reportBlankMessage";
	/**
	 * verifyEReport sets this key to "Y" before its second pass so that verifyData skips the
	 * report name, type and blank-message checks there.
	 */
	public static String sFilterCriteria = "FilterCriteria";
	public static String sCheckTransType = "CheckTransactionType";
	
	/**
	 * Waits for the login date, trims it and returns the text before the first space; "alpha beta"
	 * gives "alpha", text with no space is returned whole, and empty text yields "" because split
	 * keeps one empty element.
	 */
	public static String fetchLoginDate() {
		stLoginDate().waitForVisibility(Log.giAutomationLongTO);
		String sLoginDate = stLoginDate().getText().trim();
		String [] sDate = sLoginDate.split(" ");
		return sDate[0];
	}
	
	/**
	 * Same first-word extraction, applied to the created timestamp shown beside the custom report
	 * named by the reportName value.
	 */
	public static String fetchReportCreationDate(Map<String, String> hmReport) {
		Reports_Account_AccountsReports.stCustomReportCreatedTimeStamp(hmReport.get(sReportName)).waitForVisibility(Log.giAutomationLongTO);
		String sCreateDateTime = Reports_Account_AccountsReports.stCustomReportCreatedTimeStamp(hmReport.get(sReportName)).getText().trim();
		String [] sDate = sCreateDateTime.split(" ");
		return sDate[0];
	}
	
	/**
	 * Fills the custom-report form in page order, and each block acts only when its widget is
	 * visible, so one map can drive several report types. Most blocks call isEmpty() on their
	 * value, so the map must hold those keys, with "" for unused ones. A missing key throws
	 * NullPointerException, which jumps to the catch and skips every later field and the Continue
	 * click. The check and fraud-control blocks near the end also test containsKey, so those keys
	 * may be left out.
	 */
	public static void createCustomPaymentReport(Map<String, String> hmPaymentReport) {
		try {
			PaymentReports.tfCustomerReportName().waitForVisibility(Log.giAutomationMedTO);
			PaymentReports.tfCustomerReportName().setText(hmPaymentReport.get(sReportName));
			
			// Usage radios appear only on some pages; any value other than "Private" selects
			// Shared.
			if(PaymentReports.rdPrivateUsage().isVisible()) {
				if(hmPaymentReport.get(sUsage).equals(sPrivate))
					PaymentReports.rdPrivateUsage().click();
				else
					Reports_Payment_PaymentReports.rbShared().click();
			}
			
			// "Set All" clicks the all-accounts link and pauses for the list to update; any other
			// value is treated as a row number for chkSelectanAccount.
			if(PaymentReports.lnkAllAccounts().isVisible()) {
				if(hmPaymentReport.get(sAccounts).equals(sSetAll)) {
					PaymentReports.lnkAllAccounts().click();
					Platform.sleep(Log.giAutomationPause1TO);
				}
				else
					Reports_Payment_PaymentReports.chkSelectanAccount(hmPaymentReport.get(sAccounts)).click();
			}
			
			if(PaymentReports.lstACHCompanyID().isVisible()) {
				// The AChCompayId value is an index string, not a label.
				PaymentReports.lstACHCompanyID().selectByIndex(hmPaymentReport.get(sAchCompanyId));
			}
			
			if(PaymentReports.lstDateType().isVisible()) {
				PaymentReports.lstDateType().selectItem(hmPaymentReport.get(sDateTypeField));
			}
			
			// The choice depends on DateRange: "Relative" selects the relative indexes from
			// RelativeDateFrom and RelativeDateTo, "Absolute" types AbsoluteDateFrom and
			// AbsoluteDateTo, and any other value leaves the page defaults.
			if(PaymentReports.rdRelativeDate().isVisible()) {
				if (hmPaymentReport.get(sDateRange).equals(sRelative)) {
					PaymentReports.rdRelativeDate().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.rdRelativeDate().click();
					PaymentReports.lstFromRelativeDate().selectByIndex(hmPaymentReport.get(sRelativeFrom));
					PaymentReports.lstToRelativeDate().selectByIndex(hmPaymentReport.get(sRelativeTo));
				} else if (hmPaymentReport.get(sDateRange).equals(sAbsolute)) {
					Reports_Payment_PaymentReports.rbAbsoluteDate().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.rbAbsoluteDate().click();
					Reports_Payment_PaymentReports.tfFromDate().setText(hmPaymentReport.get(sAbsoluteFrom));
					Reports_Payment_PaymentReports.tfToDate().setText(hmPaymentReport.get(sAbsoluteTo));
				}
			}
			
			if(PaymentReports.lstBatchAmountType().isVisible() && !hmPaymentReport.get(sAmountType).equals(null)) {
				PaymentReports.lstBatchAmountType().selectItem(hmPaymentReport.get(sAmountType));
			}
			
			// "single" clicks the single-amount radio and then waits for the exact-amount field
			// before typing. "AmountRange" clicks the range radio and fills FromAmount and
			// ToAmount. The wait comes after each click because the field is looked up only once
			// its radio is selected.
			if (Reports_Payment_PaymentReports.rbSingleAmountBatch().isVisible() && !hmPaymentReport.get(sAmount).equals(null)) {
				if (hmPaymentReport.get(sAmount).equals(sSingle)) {
					Reports_Payment_PaymentReports.rbSingleAmountBatch().click();
					Reports_Payment_PaymentReports.tfSingleAmount().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfSingleAmount().setText(hmPaymentReport.get(sSingleAmt));
				} else if (hmPaymentReport.get(sAmount).equals(sAmtRange)) {
					PaymentReports.rdAmountRangeBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.rdAmountRangeBatch().click();
					PaymentReports.tfFromAmountBatch().waitForVisibility(Log.giAutomationShortTO);
					PaymentReports.tfFromAmountBatch().setText(hmPaymentReport.get(sAmountFrom));
					PaymentReports.tfToAmountBatch().setText(hmPaymentReport.get(sAmountTo));
				}
			}
			
			if(Reports_Payment_PaymentReports.lstRecipientAmtType().isVisible() && !hmPaymentReport.get(sRecAmtType).isEmpty()) {
				Reports_Payment_PaymentReports.lstRecipientAmtType().selectItem(hmPaymentReport.get((sRecAmtType)));
			}
			
			// The amount-range fields are reused from the transfer report page; when FromAmount is
			// non-empty, ToAmount is typed too, so it must also be present.
			if(Reports_Transfer_TransferReports.tfTransferFromAmount().isVisible() && !hmPaymentReport.get(sAmountFrom).isEmpty()) {
				Reports_Transfer_TransferReports.tfTransferFromAmount().setText(hmPaymentReport.get(sAmountFrom));
				Reports_Transfer_TransferReports.tfTransferToAmount().setText(hmPaymentReport.get(sAmountTo));
			}
			
			if(Reports_Transfer_TransferReports.lstCurrency().isVisible() && !hmPaymentReport.get(sCurrency).isEmpty()) {
				Reports_Transfer_TransferReports.lstCurrency().select(hmPaymentReport.get(sCurrency));
			}
			
			if(Reports_Transfer_TransferReports.lstTransactionType().isVisible() && !hmPaymentReport.get(sTransactionType).isEmpty()) {
				Reports_Transfer_TransferReports.lstTransactionType().selectByLabel(hmPaymentReport.get(sTransactionType));
			}
			
			// As with the amounts, only SeqNumFrom is tested; SeqNumTo is written alongside it
			// unchecked.
			if(Reports_Transfer_TransferReports.tfFromSequenceNum().isVisible() && !hmPaymentReport.get(sSequenceFrom).isEmpty()) {
				Reports_Transfer_TransferReports.tfFromSequenceNum().setText(hmPaymentReport.get(sSequenceFrom));
				Reports_Transfer_TransferReports.tfToSequenceNum().setText(hmPaymentReport.get(sSequenceTo));
			}
			
			// "Single" fills RecipientSingleAmount. "Absolute" clicks the range radio and fills
			// FromAmountRec and ToAmountRec. Other values select nothing.
			if(Reports_Payment_PaymentReports.rbSingleAmountRecipient().isVisible() && !hmPaymentReport.get(sRecAmt).isEmpty()) {
				if(hmPaymentReport.get(sRecAmt).equals(sRecSingle)) {
					Reports_Payment_PaymentReports.rbSingleAmountRecipient().click();
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfRecipeintSingleAmount().setText(hmPaymentReport.get(sRecSingleAmt));
				} else if(hmPaymentReport.get(sRecAmt).equals(sAbsolute)) {
					Reports_Payment_PaymentReports.rbSingleAmountRangeRecipient().click();
					Reports_Payment_PaymentReports.tfFromAmountTransaction().waitForVisibility(Log.giAutomationShortTO);
					Reports_Payment_PaymentReports.tfFromAmountTransaction().setText(hmPaymentReport.get(sRecAmtFrom));
					Reports_Payment_PaymentReports.tfToAmountTransaction().setText(hmPaymentReport.get(sRecAmtTo));
				}
			}
			
			if(Reports_Payment_PaymentReports.tfRecipientName().isVisible() && !hmPaymentReport.get(sRecName).isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientName().setText(hmPaymentReport.get(sRecName));
			}
			
			if(Reports_Payment_PaymentReports.tfThirdPartyRecipientName().isVisible() && !hmPaymentReport.get(sThirdPartyRecName).isEmpty()) {
				Reports_Payment_PaymentReports.tfThirdPartyRecipientName().setText(hmPaymentReport.get(sThirdPartyRecName));
			}
			
			if(Reports_Payment_PaymentReports.lstThirdPartyUsage().isVisible() && !hmPaymentReport.get(sRecipientUsage).isEmpty()) {
				Reports_Payment_PaymentReports.lstThirdPartyUsage().selectByLabel(hmPaymentReport.get(sRecipientUsage));
			}
			
			if(Reports_Payment_PaymentReports.tfRecipientId().isVisible() && !hmPaymentReport.get(sRecId).isEmpty()) {
				Reports_Payment_PaymentReports.tfRecipientId().setText(hmPaymentReport.get(sRecId));
			}
			
			if(PaymentReports.lstStatus().isVisible() && !hmPaymentReport.get(sStatus).isEmpty()) {
				PaymentReports.lstStatus().selectItem(hmPaymentReport.get(sStatus));
			}
			
			if(PaymentReports.lstCreditDebitMixed().isVisible() && !hmPaymentReport.get(sCreditDebit).isEmpty()) {
				PaymentReports.lstCreditDebitMixed().selectItem(hmPaymentReport.get(sCreditDebit));
			}
			
			if(Reports_Payment_PaymentReports.lstPaymentTypesBasic().isVisible() && !hmPaymentReport.get(sPaymentType).isEmpty()) {
				Reports_Payment_PaymentReports.lstPaymentTypesBasic().selectItem(hmPaymentReport.get(sPaymentType));
			}
			
			if(PaymentReports.lstWireStatus().isVisible() && !hmPaymentReport.get(sWireStatus).isEmpty()) {
				PaymentReports.lstWireStatus().selectByLabel(hmPaymentReport.get(sWireStatus));
			}
			
			// The two serial bounds are tested and typed separately, but both keys must still
			// exist because each is read with isEmpty().
			if(Reports_Account_AccountsReports.tfFromSerialNum().isVisible()) {
				if(!hmPaymentReport.get(sFromSerial).isEmpty())
					Reports_Account_AccountsReports.tfFromSerialNum().setText(hmPaymentReport.get(sFromSerial));
				if(!hmPaymentReport.get(sToSerial).isEmpty())
					Reports_Account_AccountsReports.tfToSerialNum().setText(hmPaymentReport.get(sToSerial));
			}
			
			if(UOBAccount.tfCustomerRefNumber().isVisible() && !hmPaymentReport.get(sCustomerRefNum).isEmpty()) {
				UOBAccount.tfCustomerRefNumber().setText(hmPaymentReport.get(sCustomerRefNum));
			}
			
			if(UOBAccount.tfBankRefNumber().isVisible() && !hmPaymentReport.get(sBankRefNum).isEmpty()) {
				UOBAccount.tfBankRefNumber().setText(hmPaymentReport.get(sBankRefNum));
			}
			
			// Only "Y" acts. Ticking the checkbox comes first so that the group list can be waited
			// on, then TransactionGroupList is applied as an index and a pause lets the page
			// settle.
			if (Reports_Account_AccountsReports.chkTransactionGroup().isVisible() && !hmPaymentReport.get(sTransGrp).isEmpty() && hmPaymentReport.get(sTransGrp).equals(sYes)) {
				Reports_Account_AccountsReports.chkTransactionGroup().click();
				Reports_Account_AccountsReports.lstTransactionGroup().waitForVisibility(Log.giAutomationLongTO);
				Reports_Account_AccountsReports.lstTransactionGroup().selectByIndex(hmPaymentReport.get(sTransactionGrList));
				Platform.sleep(Log.giAutomationPause2TO);
			}

			// With TransTypeOpt "1", the first radio is selected and SelectTransType picks "All",
			// "All Debits" or "All Credits"; any other text clicks none of them. With "2", the
			// second radio is selected and InputTransType is typed into the BIA code field.
			if (Reports_Account_AccountsReports.chkTransactionCode().isVisible() && !hmPaymentReport.get(sTransCode).isEmpty() && hmPaymentReport.get(sTransCode).equals(sYes)) {
				Reports_Account_AccountsReports.chkTransactionCode().click();
				if (hmPaymentReport.get(sTransactionTypeOption).equals(sOne)) {
					Reports_Account_AccountsReports.rbTransactionTypes(Reports_Transfer_TransferReports.iOne).click();
					Platform.sleep(Log.giAutomationPause2TO);
					if(hmPaymentReport.get(sSelectTransactionType).equals(sAll)) {
						Reports_Account_AccountsReports.lnkSelectAllTransaction().waitForVisibility(Log.giAutomationLongTO);
						Reports_Account_AccountsReports.lnkSelectAllTransaction().click();
					} else if(hmPaymentReport.get(sSelectTransactionType).equals(sAllDebits)) {
						Reports_Account_AccountsReports.lnkAllDebitTransaction().waitForVisibility(Log.giAutomationLongTO);
						Reports_Account_AccountsReports.lnkAllDebitTransaction().click();
					} else if(hmPaymentReport.get(sSelectTransactionType).equals(sAllCredits)) {
						Reports_Account_AccountsReports.lnkAllCreditTransaction().waitForVisibility(Log.giAutomationLongTO);
						Reports_Account_AccountsReports.lnkAllCreditTransaction().click();
					}
				} else if (hmPaymentReport.get(sTransactionTypeOption).equals(sTwo)) {
					Reports_Account_AccountsReports.rbTransactionTypes(Reports_Transfer_TransferReports.iTwo).click();
					Reports_Account_AccountsReports.tfBIACode().waitForVisibility(Log.giAutomationLongTO);
					Reports_Account_AccountsReports.tfBIACode().setText(hmPaymentReport.get(sInputTransType));
				}
				Platform.sleep(Log.giAutomationPause2TO);
			}
			
			// From here on, blocks also test containsKey, so payment maps need not carry the check
			// or fraud-control keys.
			if(CheckServices_Reports.lstTransactionType().isVisible() && hmPaymentReport.containsKey(sCheckTransType) && !hmPaymentReport.get(sCheckTransType).isEmpty()) {
			    CheckServices_Reports.lstTransactionType().selectByLabel(hmPaymentReport.get(sCheckTransType));
		    }
			
			// This list reads the same TransType value used for the transfer transaction-type list
			// above, so if both lists are visible they receive one value.
			if(Reports_FraudControl_FraudControlReports.lstIssueTransactionType().isVisible() && hmPaymentReport.containsKey(sTransactionType) && !hmPaymentReport.get(sTransactionType).isEmpty()) {
			    Reports_FraudControl_FraudControlReports.lstIssueTransactionType().selectByLabel(hmPaymentReport.get(sTransactionType));
		    }
			
			if(Reports_FraudControl_FraudControlReports.lstActionValue().isVisible() && hmPaymentReport.containsKey(Reports_FraudControl_FraudControlReports.sActions) && !hmPaymentReport.get(Reports_FraudControl_FraudControlReports.sActions).isEmpty()) {
			    Reports_FraudControl_FraudControlReports.lstActionValue().selectByLabel(hmPaymentReport.get(Reports_FraudControl_FraudControlReports.sActions));
		    }
			
			if(Reports_FraudControl_FraudControlReports.lstDecision().isVisible() && hmPaymentReport.containsKey(Reports_FraudControl_FraudControlReports.sDecision) && !hmPaymentReport.get(Reports_FraudControl_FraudControlReports.sDecision).isEmpty()) {
			    Reports_FraudControl_FraudControlReports.lstDecision().selectByLabel(hmPaymentReport.get(Reports_FraudControl_FraudControlReports.sDecision));
		    }
		
			// Acts only when both radios are visible, and compares DateType with the fraud-control
			// constants sEntry and sIssue; a value matching neither clicks nothing.
			if(Reports_FraudControl_FraudControlReports.rbEntryDate().isVisible() && Reports_FraudControl_FraudControlReports.rbIssueDate().isVisible() && hmPaymentReport.containsKey(sDateType) && !hmPaymentReport.get(sDateType).isEmpty()) {
			    if(hmPaymentReport.get(sDateType).equals(Reports_FraudControl_FraudControlReports.sEntry))
			    	Reports_FraudControl_FraudControlReports.rbEntryDate().click();
			    else if(hmPaymentReport.get(sDateType).equals(Reports_FraudControl_FraudControlReports.sIssue))
			    	Reports_FraudControl_FraudControlReports.rbIssueDate().click();
		    }
			
			// Continue submits the filters. The Save and View button appearing within the long
			// timeout is taken as proof that the preview page loaded.
			PaymentReports.btnContinueCustomReport().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.btnContinueCustomReport().click();
			
			if(PaymentReports.btnSaveAndViewCustomReport().waitForVisibility(Log.giAutomationLongTO))
				Log.logScriptInfo("The Custom Report is now in Preview Page");
			else
				Log.errorHandler("Error in viewing the preview page after clicking on the continue button");
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while creating "+hmPaymentReport.get((sReportName))+" custom report");
		}
	}
	
	/**
	 * Hovers the Payment menu so the Payment Reports link can be waited on and clicked, then
	 * accepts the disclaimer the page presents.
	 */
	public static void navigateToPaymentReportPage() {
		UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationMedTO);
		UOBAchPayments.lnkPayment().hover();
		Reports_Payment_PaymentReports.lnkPaymentReport().waitForVisibility(Log.giAutomationMedTO);
		Reports_Payment_PaymentReports.lnkPaymentReport().click();
		SAMCommon.acceptDisclaimer();
	}
	
	public static void verifyReportMessage(String stReportName, String sRptType) {
		// getText() is split without trimming, so a leading space shifts every index: " a b"
		// splits to ["", "a", "b"].
		String sMsg = stReportHeading(sRptType).getText();
		String [] part = sMsg.split(" "); 
		// The heading is split on single spaces and must have at least seven words. Word five is
		// compared with the report name and word seven with the corporate ID, so a name containing
		// a space never matches. A shorter heading or a mismatch is reported as an error.
		if(part.length<7) {
			Log.errorHandler("Report message has fewer words than expected: "+sMsg);
			return;
		}
		if(stReportName.equals(part[4]))
			Log.logScriptInfo("Custom report name "+part[4]+" is present");
		else
			Log.errorHandler("Custom report name "+stReportName+" is not present in: "+sMsg);
		if(UOBSetup.gsUOBCorpId.equals(part[6]))
			Log.logScriptInfo("Company ID "+part[6]+" is present");
		else
			Log.errorHandler("Company ID "+UOBSetup.gsUOBCorpId+" is not present in: "+sMsg);
	}
	
	/**
	 * Opens the standard report whose link text contains the name, switches to the report window
	 * and its frame, checks that the name appears there, and then returns to the main window. An
	 * exception before that last step leaves the driver in the report window.
	 */
	public static void viewStandardReport(String sStandardReportName){
		try {
			PaymentReports.navigateToTransferReportPage1();
			lnkStandardReportName(sStandardReportName).waitForVisibility(Log.giAutomationShortTO);
			lnkStandardReportName(sStandardReportName).click();
			OBCommon.switchTOReportWindowUOB();
			OBCommon.switchToReportsframeUOB();
			Log.altVerify(true, Browser.textExists(sStandardReportName),"The Page Heading: '" + sStandardReportName + "' is present."); 
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error viewing a standard report: " + e);
		}
	}
	
	/**
	 * Works in the toolbar frame, clicking Last with a pause after each click for as long as its
	 * class stays "LinkOff", then returns to the reports frame. If Last is not visible, it goes
	 * straight to the reports frame.
	 */
	public static void navigateReportToLastPage() {
		try {
			// Switching to default content first makes the toolbar frame lookup start from the top
			// document rather than from whatever frame a previous call left selected.
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe(sToolBarFrame);
			if (lnkLastPage().isVisible()) {
				while (lnkLastPage().getAttribute("class").equals("LinkOff")) {
					lnkLastPage().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			OBCommon.switchToReportsframeUOB();
		} catch (Exception e) {
			Log.errorHandler(e + "Error in going to Last Page in the Dash Board of Rerport Page");
		}
	}
	
	/**
	 * If the TOC frame shows up within the short timeout, the link is followed directly. Otherwise
	 * the toolbar TOC link opens it first. If neither is visible, nothing is clicked and the
	 * driver stays in the toolbar frame.
	 */
	public static void navigateToTOCPage(Link lnkTOCPageLink) {
		try {
			OBCommon.switchToDefaultContent();
			if(stTOCFrame().waitForVisibility(Log.giAutomationShortTO))
				navigateToTOCLinkReportPage(lnkTOCPageLink);
			else {
				OBCommon.switchToframe(sToolBarFrame);
				Platform.sleep(Log.giAutomationPause2TO);
				if(lnkTOC().isVisible()) {
					lnkTOC().click();
					Platform.sleep(Log.giAutomationPause2TO);
					navigateToTOCLinkReportPage(lnkTOCPageLink);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error in navigating to TOC part in report page", e);
		}
	}
	
	/**
	 * The link is looked up inside tocframe, so the Link passed in must point to an element in
	 * that frame. If it is not visible, the driver remains in tocframe.
	 */
	public static void navigateToTOCLinkReportPage(Link lnkTOCMainLinkToReportPage) {
		try {
			OBCommon.switchToDefaultContent();
			OBCommon.switchToframe(sTOCFrame);
			Platform.sleep(Log.giAutomationPause2TO);
			if(lnkTOCMainLinkToReportPage.isVisible()) {
				lnkTOCMainLinkToReportPage.click();
				// The short timeout value is used here as a plain pause for the report page to
				// load.
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				OBCommon.switchToReportsframeUOB();
			}
		} catch (Exception e) {
			Log.errorHandler("Error in navigating to the report page, corresponding to the Link in the TOC Page", e);
		}
	}
	
	/**
	 * Opens the custom tab and checks each results page in turn; when the report link is found, it
	 * ticks that report's checkbox and returns true. Otherwise i counts up to the next numbered
	 * page link, and a missing page link ends the search with false. For example, a report on page
	 * three is found after clicking links 2 and 3. The ticked checkbox is what deleteACustomReport
	 * relies on to enable Delete.
	 */
	public static boolean searchAndVerifyCustomReport(Map<String, String> hmPaymentReport){
		try {
			bFlag = false;
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			Platform.sleep(Log.giAutomationShortTO);
			int i=1;
			while(true) {
				if(PaymentReports.lnkSearchedReport(hmPaymentReport.get(sReportName)).isVisible()) {				
					Reports_Transfer_TransferReports.chkTransferPayment(hmPaymentReport.get(sReportName)).check();
					Platform.sleep(Log.giAutomationPause2TO);
					bFlag = true;
					break;
				}
				i++;
				if (!Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).isVisible()) {
					bFlag = false;
					break;
				}
				Reports_Transfer_TransferReports.lnkNextPageCustomReport(i).click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error in searching and finding the custom report in the custom page", e);
		}
		// On an exception, this returns whatever bFlag held when it was thrown, which is false
		// unless the report had already been found.
		return bFlag;
	}
	
	/**
	 * With "Delete", it repeats select-all, delete and confirm until the select-all button
	 * disappears, clearing every page. With "Cancel", it opens the dialog once, cancels and leaves
	 * the loop. Any other value clicks Delete once and breaks without acting on the dialog.
	 */
	public static boolean deleteAllCustomReports(String sFunction){
		try {
			bFlag = false;
			PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
			PaymentReports.lnkCustomReportTab().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(PaymentReports.btnSelectAllCustomReport().isVisible()) {
				while(PaymentReports.btnSelectAllCustomReport().isVisible()){
					PaymentReports.btnSelectAllCustomReport().click();
					PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO);
					PaymentReports.btnDeleteCustomReport().click();
					// The confirm and cancel controls are looked up after this frame switch, and
					// the driver is returned to default content after either choice.
					OBCommon.switchToframe();
					Platform.sleep(Log.giAutomationShortTO);
					if(sFunction.equals(sDelete)) {
						PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationNormalTO);
						PaymentReports.btnDeleteConfirmCustomReport().click();
					} else if(sFunction.equals(sCancel)) {
						Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
						Reports_Transfer_TransferReports.lnkCancelTransfer().click();
					}
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
					if(!sFunction.equals(sDelete))
						break;
				}
				// Switching to the standard tab and back reloads the custom list before the check
				// below.
				PaymentReports.lnkStandardReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkStandardReportTab().click();
				Platform.sleep(Log.giAutomationPause2TO);
				PaymentReports.lnkCustomReportTab().waitForVisibility(Log.giAutomationLongTO);
				PaymentReports.lnkCustomReportTab().click();
			}
			// True means only that the message panel became visible within the short timeout; its
			// text is not compared.
			if(ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().waitForVisibility(Log.giAutomationShortTO)) {
				Log.logScriptInfo("No custom reports are present");
				bFlag = true;
			} else
				bFlag = false;				
		} catch (Exception e) {
			Log.errorHandler("Error in deleting all custom reports", e);
		}
		return bFlag;
	}
	
	/**
	 * Each value is searched as plain text anywhere in the current frame and is checked only when
	 * its key is present and non-empty. For the paired From/To keys, only From is tested, and the
	 * To value is searched as is. FilterCriteria is read without containsKey, so the map must hold
	 * it.
	 */
	public static void verifyData(Map<String, String> hmReportData) {
		try {
			if (!hmReportData.get(sFilterCriteria).equals(sYes)) {
				if(hmReportData.containsKey(sReportName) && !hmReportData.get(sReportName).isEmpty())
					Log.altVerify(true, Browser.textExists(hmReportData.get(sReportName)), "Report Name is present in e-report");
				if(hmReportData.containsKey(sReportType) && !hmReportData.get(sReportType).isEmpty())
					Log.altVerify(true, Browser.textExists(hmReportData.get(sReportType)), "Report Type is present in e-report");
				if(hmReportData.containsKey(sReportBalnkMsg) && !hmReportData.get(sReportBalnkMsg).isEmpty())
					Log.altVerify(true, Browser.textExists(hmReportData.get(sReportBalnkMsg)), "Report Blank message is present in e-report");
			}
			if(hmReportData.containsKey(sRecName) && !hmReportData.get(sRecName).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecName)), "Recipient name is present in e-report");
			if(hmReportData.containsKey(sCRDRFilterType) && !hmReportData.get(sCRDRFilterType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecName)), "Recipient name is present in e-report");
			// Runs in both passes regardless of FilterCriteria, so the blank message is also
			// checked on the last page.
			if(hmReportData.containsKey(sReportBalnkMsg) && !hmReportData.get(sReportBalnkMsg).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sReportBalnkMsg)), "Report Blank message is present in e-report");
			if(hmReportData.containsKey(sUsage) && !hmReportData.get(sUsage).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sUsage)), "Usage is present in e-report");
			if(hmReportData.containsKey(sDateTypeField) && !hmReportData.get(sDateTypeField).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sDateTypeField)), "Date Type is present in e-report");
			if(hmReportData.containsKey(sAbsoluteFrom) && !hmReportData.get(sAbsoluteFrom).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sAbsoluteFrom)), "Absolute Date From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sAbsoluteTo)), "Absolute Date To is present in e-report");
			}
			if(hmReportData.containsKey(sRelativeFrom) && !hmReportData.get(sRelativeFrom).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRelativeFrom)), "Relative Date From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRelativeTo)), "Relative Date To is present in e-report");
			}
			if(hmReportData.containsKey(sAmountType) && !hmReportData.get(sAmountType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sAmountType)), "Amount Type is present in e-report");
			if(hmReportData.containsKey(sSingleAmt) && !hmReportData.get(sSingleAmt).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sSingleAmt)), "Single Amount is present in e-report");
			if(hmReportData.containsKey(sAmountFrom) && !hmReportData.get(sAmountFrom).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sAmountFrom)), "Amount From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sAmountTo)), "Amount To To is present in e-report");
			}
			if(hmReportData.containsKey(sRecAmtType) && !hmReportData.get(sRecAmtType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecAmtType)), "Recipient Amount Type is present in e-report");
			if(hmReportData.containsKey(sCurrency) && !hmReportData.get(sCurrency).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sCurrency)), "Currency is present in e-report");
			if(hmReportData.containsKey(sTransactionType) && !hmReportData.get(sTransactionType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sTransactionType)), "Transaction Type is present in e-report");
			if(hmReportData.containsKey(sSequenceFrom) && !hmReportData.get(sSequenceFrom).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sSequenceFrom)), "Sequence Number From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sSequenceTo)), "Sequence Number To is present in e-report");
			}
			if(hmReportData.containsKey(sRecSingleAmt) && !hmReportData.get(sRecSingleAmt).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecSingleAmt)), "Recipient Single Amount is present in e-report");
			if(hmReportData.containsKey(sRecAmtFrom) && !hmReportData.get(sRecAmtFrom).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecAmtFrom)), "Recipient Amount From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecAmtTo)), "Recipient Amount To is present in e-report");
			}
			if(hmReportData.containsKey(sThirdPartyRecName) && !hmReportData.get(sThirdPartyRecName).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sThirdPartyRecName)), "Third party Recipient Name is present in e-report");
			if(hmReportData.containsKey(sRecipientUsage) && !hmReportData.get(sRecipientUsage).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecipientUsage)), "Third party Recipient Usage is present in e-report");
			if(hmReportData.containsKey(sRecId) && !hmReportData.get(sRecId).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sRecId)), "Third party Recipient Id is present in e-report");
			if(hmReportData.containsKey(sStatus) && !hmReportData.get(sStatus).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sStatus)), "Status is present in e-report");
			if(hmReportData.containsKey(sPaymentType) && !hmReportData.get(sPaymentType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sPaymentType)), "Payment Type is present in e-report");
			if(hmReportData.containsKey(sWireStatus) && !hmReportData.get(sWireStatus).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sWireStatus)), "Wire Status is present in e-report");
			if(hmReportData.containsKey(sFromSerial) && !hmReportData.get(sFromSerial).isEmpty()) {
				Log.altVerify(true, Browser.textExists(hmReportData.get(sFromSerial)), "Serial Number From is present in e-report");
				Log.altVerify(true, Browser.textExists(hmReportData.get(sToSerial)), "Serial Number To is present in e-report");
			}
			if(hmReportData.containsKey(sCustomerRefNum) && !hmReportData.get(sCustomerRefNum).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sCustomerRefNum)), "Customer Reference Number is present in e-report");
			if(hmReportData.containsKey(sBankRefNum) && !hmReportData.get(sBankRefNum).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sBankRefNum)), "Bank Reference Number is present in e-report");
			if(hmReportData.containsKey(sInputTransType) && !hmReportData.get(sInputTransType).isEmpty())
				Log.altVerify(true, Browser.textExists(hmReportData.get(sInputTransType)), "Input Transaction Type is present in e-report");
		} catch (Exception e) {
			Log.errorHandler("Error in verifying e-report data", e);
		}
	}
	
	/**
	 * The first pass runs on the first report page using the caller's FilterCriteria value. The
	 * second runs after jumping to the last page, where the filter summary is checked. The put
	 * writes "Y" into the caller's map, so the map must be mutable, and later uses of it skip the
	 * header checks.
	 */
	public static void verifyEReport(Map<String, String> hmReportData) {
		try {
			PaymentReports.switchToReportFrame();
			verifyData(hmReportData);
			Log.logScriptInfo("****************Verifying the Filter Criteria*****************");
			navigateReportToLastPage();
			hmReportData.put(sFilterCriteria, sYes);
			verifyData(hmReportData);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log.errorHandler("Error in Verifying data in e-report", e);
		}
	}
	
	/**
	 * The initial search also ticks the report's checkbox, which is why Delete is then checked for
	 * being enabled. After confirming or cancelling, a second search decides the log line: not
	 * found means deleted. Only "Delete" verifies the submit message, so after "Cancel" the
	 * expected outcome is the 'not deleted' line.
	 */
	public static void deleteACustomReport(Map<String, String> hmCustomReport, String sFunction) {
		try {
			if(searchAndVerifyCustomReport(hmCustomReport)) {
				if(PaymentReports.btnDeleteCustomReport().waitForVisibility(Log.giAutomationLongTO)) {
					if(PaymentReports.btnDeleteCustomReport().isEnabled()) {
						PaymentReports.btnDeleteCustomReport().click();
						OBCommon.switchToframe();
						Platform.sleep(Log.giAutomationShortTO);
						if(sFunction.equals(sDelete)) {
							PaymentReports.btnDeleteConfirmCustomReport().waitForVisibility(Log.giAutomationLongTO);
							PaymentReports.btnDeleteConfirmCustomReport().click();
						} else if(sFunction.equals(sCancel)) {
							Reports_Transfer_TransferReports.lnkCancelTransfer().waitForVisibility(Log.giAutomationLongTO);
							Reports_Transfer_TransferReports.lnkCancelTransfer().click();
						}
						OBCommon.switchToDefaultContent();
						if(sFunction.equals(sDelete)) 
							OBCommon.verifySuccessfulSubmit();
						if(!searchAndVerifyCustomReport(hmCustomReport))
							Log.logScriptInfo("The Custom report is deleted.");
						else
							Log.logScriptInfo("The Custom Report is not deleted.");
					} else
						Log.logScriptInfo("Delete Button is not Active");
				} else
					Log.logScriptInfo("Delete Button not visible");
			} else
				Log.errorHandler("Couldnt find the custom report in the custom tab");
		} catch (Exception e) {
			Log.errorHandler("Error in deleting a custom report", e);
		}
	}
	
}
