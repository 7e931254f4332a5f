/*
 * Drives the ACH payment, template and export-profile screens of a web banking app in browser
 * tests. Static factory methods each wrap one locator string (XPath, or a prefixed id=/link= form)
 * in a new widget object. The workflow methods chain those widgets with helpers from the other
 * payment classes to navigate menus, fill forms, pick recipients, preview, submit and check
 * on-page text. Test data arrives as string maps keyed by names such as "paymentType",
 * "companyEntryDesc" and "origAcctId". No state is kept between calls: each step relies on the
 * page and frame the previous one left open, and methods that switch into a popup frame must
 * switch back before touching the main page. Most workflows pass any exception to Log.errorHandler
 * instead of throwing it.
 */
package uob.applibs.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.accounts.UOB_AccountsApplib;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Every member is static, and each locator method builds a new widget from its string on each
 * call, so a locator edit takes effect everywhere the method is used.
 */
public class BasicAchPayment {

	/* Locators Link/Text Fields */

	public static int colRecName = 2;
	public static int colRecep = 1;
	public static int colpaymentType = 6;

	/**
	 * Expected labels and values for recipient-count and total checks on payment summaries. The
	 * two amount strings differ in form, one bare and one with a dollar sign, so each must be
	 * compared against the field it was written for.
	 */
	public static final String sNoOfRecepText = "Number of Recipients:";
	public static final String sNoOfRecep = "2";
	public static final String sTotalPayment = "Total Payment:";
	public static final String sTotalPaymentAmt = "500.00";

	public static final String sAcctNumber = "Account Number";
	public static final String sTotalRecepText = "Total Recipients";
	public static final String sTotalRecep = "2";

	public static final String sTotalDebit = "Total Debit Amount";
	public static final String sTotalDebitAmt = "$500.00";

	public static int len = 80;

	public static final String sTransactionSearch = "Transaction Search";

	/**
	 * Status, tab and table-id strings. sPendingTable and sAllTable equal the ids used by
	 * tblPendingAchPayment and tblAllAchPayment, so they can be passed as the sTable argument of
	 * the column-scanning methods.
	 */
	public static final String sPrenote = "Prenote";
	public static final String sActive = "Active";
	public static final String sPendingTable = "pendingTable_table";
	public static final String sAllTable = "allTable_table";
	public static final String sRecipientTable = "selectFromTplist_table";
	public static final String sTab = "All";
	public static final String sPending = "Pending";
	public static final String sDelete = "Deleted";
	public static final String sRecepTable = "recipientlist_table";
	public static final String sHold = "Hold";
	public static final String sCopyTemplate = "Copy Template";
	public static final String sNoActions = "No Actions Available";

	/**
	 * Lower-case tab keys for btnAdvSearchPaymtCenter, which splices them into a form action. For
	 * example, "pending" selects the form whose action ends in "pendingList".
	 */
	public static final String sPendingPaymtCent = "pending";
	public static final String sProcessedPaymtCent = "processed";
	public static final String sAllPaymtCent = "all";

	/**
	 * Authorization-method keys, compared ignoring case by the Collect-from-an-Individual helpers.
	 * Each of those methods treats one of the three as its fallback branch, so an unknown value is
	 * not rejected.
	 */
	public static final String sWrittenMeth = "written";
	public static final String sInternetMeth = "internet";
	public static final String sTelephoneMeth = "telephone";

	/**
	 * Exact option labels of the payment-type lists. advanceSearchPaymentType and
	 * searchForCreateFromIndv require every returned row, trimmed and compared ignoring case, to
	 * equal the label for the chosen method.
	 */
	public static final String sInternet = "fr_fr_Collect from an Individual (Internet/mobile device)";
	public static final String sWritten = "fr_fr_Collect from an Individual (written)";

	/**
	 * Index strings passed to selectByIndex. searchForCreateFromIndv uses Sindex5, Sindex6 and
	 * Sindex7 for internet, telephone and written, so they must keep matching the option order of
	 * the payment-type list.
	 */
	public static final String Sindex0 = "0";
	public static final String SDate = "26/02/2014";
	public static final String Sindex = "2";
	/**
	 * advanceSearchPaymentType selects sLabel first and then the method-specific label. sLabel1 is
	 * the telephone counterpart of sInternet and sWritten.
	 */
	public static final String sLabel = "All Payment Types";
	public static final String sLabel1 = "fr_fr_Collect from an Individual (telephone)";
	public static final String Sindex1 = "1";
	public static final String Sindex5 = "5";
	public static final String Sindex6 = "6";
	public static final String Sindex7 = "7";
	public static final String SStatusAll = "All Statuses";
	public static final String SApproved = "Approved";

	/**
	 * Recipient-table header texts. sRecepName is also the label that
	 * validateForAddExistingRecipient chooses in the search-key list.
	 */
	public static final String sRecepName = "Recipient Name";
	public static final String sRecepID = "Recipient ID";
	public static final String sAmt = "Amount";
	public static final String sStatus = "Status";
	public static final String sRemove = "Remove";

	/**
	 * Same text as the literal the create methods wait for after choosing Collect from an
	 * Individual.
	 */
	public static final String sPageTitle = "Select an Authorization Method for this Payment";

	/**
	 * Page and section titles checked with Browser.validateTextExists after navigation.
	 * sTemplateCenter is also clicked as link text in createBasicAchPayment.
	 */
	public static final String sManageExportProfiles = "Manage Payment Export Profiles";
	public static final String sPaymentCenter = "Payment Center";
	public static final String sTemplateCenter = "Template Center";
	public static final String sExportACHPaymentProfiles = "Export ACH Payment Profiles";
	public static final String sExportACHTemplateProfiles = "Export ACH Template Profiles";
	public static final String sExportInitiated = "Export Initiated";
	public static final String sPaymentExportHistory = "Payment Export History";
	public static final String sACHPayments = "ACH Payments";
	public static final String sACHTemplates = "ACH Templates";
	public static final String sNoProfilesError = "There are no profiles available for export.";
	/**
	 * Format-type option labels. createExportProfile asserts each one through
	 * lstVerifyFormatTypeOption, whose locator uses contains(), so a label only has to appear
	 * somewhere in an option's text.
	 */
	public static final String sAsteriskSeparated = "Asterisk Separated";
	public static final String sBackslashSeparated = "Backslash Separated";
	public static final String sColonSeparated = "Colon Separated";
	public static final String sCommaSeparated = "Comma Separated";
	public static final String sForwardSlashSeparated = "Forward Slash Separated";
	public static final String sLastCharacterBarSeparated = "Last Character Bar Separated";
	/**
	 * Sample profile names. editSampleExportProfile and deleteSampleExportProfile expect
	 * sCommaSeparated and sSamplePaymentsUserDefined on the page after acting on a profile.
	 */
	public static final String sSamplePaymentsUserDefined = "Sample Payments User-Defined";
	public static final String sSamplePayment = "Sample Payment";
	public static final String sSampleTemplate = "Sample Template";
	public static final String sEditExportProfile = "EditExportProfile";
	public static final String sDeleteExportProfile = "Delete Export Profile";

	/**
	 * Column header passed to the table helper when reading the first result row. The newline
	 * between the two phrases is part of the name, so it must match the header text exactly.
	 */
	public static final String sPaymentTypeColumnName = "Payment Type\nCreated by Template";
	public static final String sAsterisk = "*";

	/**
	 * Labels meant for stAsteriskForLabel, which needs a label whose text equals the string
	 * exactly.
	 */
	public static final String sTemplateActivationLabel = "Template Activation";
	public static final String sTemplateNameLabel = "Template Name";
	public static final String sTransacDescLabel = "Transaction Description";
	public static final String sAmountLabel = "Account";

	/**
	 * String.format template with one %s slot. Formatting it with "R1" gives "Please enter Check
	 * number for Recipient R1".
	 */
	public static final String sBlankCheckNuberErrMessage = "Please enter Check number for Recipient %s";
	public static final String sMaxRCKAmountErrMessage = "The maximum amount for an individual recipient of a RCK transaction is $2,499.99";
	public static final String sErrorCompTransLimit = "The transaction amount exceeds the allowable limit for a transaction";

	/**
	 * Third entry of the set-all menu (allAHPButton_menu). lnkAllActive and lnkAllHold are the
	 * first and second entries, so reordering the menu changes what all three click.
	 */
	public static Link lnkAllPrenote() {

		return new Link("//*[@id='allAHPButton_menu']/a[3]");
	}

	/**
	 * Same anchor as btnDeleteTemplateSubmit. btnSubmitTemplate targets the span inside it, and
	 * lnkSubmitPayment reaches the same id through the id= form.
	 */
	public static Button btnSubmit() {

		return new Button("//a[@id='submitButton_Link']");
	}

	public static Button btnSearch() {

		return new Button("//button[@id='searchBtn']");
	}

	public static StaticText stRecipientTable() {

		return new StaticText("//*[@id='selectFromTplist_table']");
	}

	public static Button btnAddExistingRecipient() {

		return new Button("//*[@id='addRcpntBtn_Link']");
	}

	public static Link lnkSubmitPayment() {

		return new Link("id=submitButton_Link");
	}

	/**
	 * Scoped to the div whose tabid is allTab, so it picks the All tab's Advanced Search even when
	 * other tabs render the same text.
	 */
	public static Button btnAllTabAdvanceSearch() {

		return new Button("//div[@tabid='allTab']//span[text()='Advanced Search']");
	}

	public static Link lnkDone() {

		return new Link("//span[text()='Done']");
	}

	public static ListBox lstAccount() {

		return new ListBox("id=origAccount");
	}

	public static Link lnkPendingPaymentCenter() {

		// Positional: it takes the first li of the tab strip, so reordering the tabs changes which
		// tab it opens.
		return new Link("//*[@id='paymentCenter_Tabs_headers']/li[1]/a");
	}

	public static TextField tfRecName() {

		return new TextField("//*[@id='searchValue']");
	}

	public static Link lnkPayCollectFromInd() {

		return new Link("//*[@id='level3nav_a_2_4_2']");
	}

	public static Link lnkContinue() {

		return new Link("id=previewButton_Link");
	}

	public static StaticText stTotalRecep() {

		return new StaticText("//*[@id='totalRecpt']");
	}

	public static StaticText stTotalRecepText() {

		return new StaticText("//*[@id='totalRecpt_form_label']");
	}

	public static StaticText stTotalDebit() {

		return new StaticText("//*[@id='scriptStaticField31_form_label']");

	}

	public static StaticText stTotalDebitAmt() {

		return new StaticText("//*[@id='scriptStaticField31']");
	}

	public static TextField tfBankId() {

		return new TextField("//*[@id='bankId']");
	}

	public static Link lnkAmtSetAll() {

		return new Link("//*[@id='zeroAllButton']");
	}

	/**
	 * First entry of the action menu for row 0 (achActionArr0_menu). lnkCopyTemplate is the second
	 * entry, and lnkCreatePayment finds its entry in the same menu by text.
	 */
	public static Link lnkCopy() {

		return new Link("//*[@id='achActionArr0_menu']/a[1]");
	}

	public static Button btnContinueAdvanceSearch() {

		return new Button("//*[@id='continueAdvSearch_Link']");
	}

	/**
	 * Same element as lnkSelectAction: the action trigger of the first row only.
	 */
	public static Link lnkAction() {

		return new Link("//*[@id='achActionArr0']");
	}

	public static Link lnkCreateChildSupportTemplate() {

		return new Link("//*[@id='level3nav_a_2_5_5']");
	}

	public static TextField tfTempCenterTempname() {

		return new TextField("//*[@id='tmplName']");
	}

	public static ListBox lstTemplateStatus() {

		return new ListBox("//*[@id='statusCode']");
	}

	public static ListBox lstAchCompanyId() {

		return new ListBox("//select[@id='achCompanyId']");
	}

	public static ListBox lstPaymentTypes() {

		return new ListBox("//select[@id='paymentType']");
	}

	public static TextField tfRecipientAmount(
			int i) {

		return new TextField("//input[@name='amountArray["
			+ i
			+ "]']");
	}

	/**
	 * Addenda input for row i, found by name the same way as tfRecipientAmount. payment() fills
	 * only row 0.
	 */
	public static TextField tfShortAddendaArray(
			int i) {

		return new TextField("//input[@name='shortAddendaArray["
			+ i
			+ "]']");
	}

	/**
	 * Check-number input for row iRow, found by name. tfRckNumArray reaches row 0 through its id
	 * instead.
	 */
	public static TextField tfRecipientChkNo(
			int iRow) {

		return new TextField("//input[@name='rckNumArray["
			+ iRow
			+ "]']");
	}

	public static TextField tfRckNumArray() {

		return new TextField("//*[@id='rckNumArray_0_']");
	}

	/**
	 * Date-range inputs that searchPayment fills before searching.
	 */
	public static TextField tfFromDate() {

		return new TextField("//input[@id='pendingFromDate']");
	}

	public static TextField tfToDate() {

		return new TextField("//input[@id='pendingToDate']");
	}

	/**
	 * Same checkbox as chkTaxTemplate. chkFirstOption uses the id= form for the same id, so all
	 * three act on the first result row.
	 */
	public static CheckBox chkDeleteTemplate() {

		return new CheckBox("//*[@id='xactSelect0']");
	}

	/**
	 * Same locator as lnkAddAddenda. lnkTaxAddenda targets the span inside that anchor.
	 */
	public static Link lnkEditAddEnda() {

		return new Link("//a[@id='ccdgoButton_Link']");
	}

	public static Button btnSearchTemplate() {

		return new Button("//*[@id='transferCenterSearchButton_Link']");
	}

	/**
	 * The link= form matches an anchor by its visible text "Continue" rather than by id, and the
	 * method returns a Link.
	 */
	public static Link btnContinue() {

		return new Link("link=Continue");
	}
	public static Link lnkCancel() {

		return new Link ("//a[@id='cancelButton_Link']");
	}

	public static Button btnRemoveAddenda() {

		return new Button("//*[@id='removeAddendaButtonButton_Link']");
	}

	public static Link lnkEditAddenda() {

		return new Link("//a[@id='addendaSelectButton_Link']");
	}

	public static Button btnPreview() {

		return new Button("//a[@id='previewButton_Link']");
	}

	public static Link lnkTaxAddenda() {

		return new Link("//*[@id='ccdgoButton_Link']/span");
	}

	/**
	 * Scoped to the All tab, because the unscoped lstPaymentTypes would match the first
	 * paymentType select on the page.
	 */
	public static ListBox lstAllTabPaymentTypes() {

		return new ListBox("//div[@tabid='allTab']//select[@id='paymentType']");
	}

	/**
	 * Recipient checkbox with id '4'. createChildSupport and createTax check it inside the
	 * recipient popup frame.
	 */
	public static CheckBox chkChildSupportRecep() {

		return new CheckBox("//*[@id='4']");
	}

	public static Button btnEditTemplate() {

		return new Button("id=backButton_Link");
	}

	public static Button btnSavePartial() {

		return new Button("id=savePartialButton_Link");
	}

	public static Button btnDeleteTemplateSubmit() {

		return new Button("//*[@id='submitButton_Link']");
	}

	public static Button btnExportPaymentCenter() {

		return new Button("id=exportButton1_Link");
	}

	/**
	 * btnPreviewDelete and btnDeletePayment share one locator.
	 */
	public static Button btnPreviewDelete() {

		return new Button("//a[@id='previewDelete_Link']");
	}

	public static Button btnDeletePayment() {

		return new Button("//a[@id='previewDelete_Link']");
	}

	public static Button btnExportTemplateCenter() {

		return new Button("id=tmplExportButton_Link");
	}

	public static Link lnkPayTax() {

		return new Link("//*[@id='level3nav_a_2_5_6']");
	}

	public static Button btnDeleteTemplate() {

		return new Button("//*[@id='deleteButton_Link']");
	}

	public static Button btnExport() {

		return new Button("id=exportButton%=idx %_Link");
	}

	public static Button btnSubmitTemplate() {

		return new Button("//a[@id='submitButton_Link']/span");
	}

	/**
	 * Each Advanced Search button is scoped by its container div. The search workflows use
	 * payment_center_list1, 2 and 3 for the Pending, Processed and All tabs.
	 */
	public static Button btnAdvanceSearchPaymentAll() {

		return new Button(
			"//div[@id='payment_center_list3']/descendant::a/span[text()='Advanced Search']");
	}

	public static Button btnAdvanceSearchPaymentProcessed() {

		return new Button(
			"//div[@id='payment_center_list2']/descendant::a/span[text()='Advanced Search']");
	}

	public static Button btnAdvanceSearchPaymentPending() {

		return new Button(
			"//div[@id='payment_center_list1']/descendant::a/span[text()='Advanced Search']");
	}

	public static Button btnAdvanceSearchPaymentCenter() {

		return new Button("//a[@id='achAdvSearchButton_Link']");
	}

	public static Button btnSelectAll(
			String sTabName) {

		return new Button("//a[@id='"
			+ sTabName
			+ "CheckRcp_Link']/span");
	}

	/**
	 * Matches the Advanced Search button inside the form whose action is the payment-center path
	 * plus the tab name and "List". For example, "processed" ends in "processedList". Pass
	 * sPendingPaymtCent, sProcessedPaymtCent or sAllPaymtCent.
	 */
	public static Button btnAdvSearchPaymtCenter(
			String sTabName) {

		return new Button(
			"//form[@action='/s1gcb/core/paymentscenter/"
				+ sTabName
				+ "List']//a[@id='achAdvSearchButton_Link']");
	}

	public static Button btnAdvanceSearch() {

		return new Button("//a[@id='continueAdvSearch_Link']");
	}

	public static ListBox lstOrigAcct() {

		return new ListBox("//select[@id='origAccount']");
	}

	/**
	 * Search buttons are scoped to the same container divs as the Advanced Search buttons above.
	 */
	public static Button btnSearchAll() {

		return new Button(
			"//div[@id='payment_center_list3']/descendant::a/span[text()='Search']");
	}

	public static Button btnSearchPending() {

		return new Button(
			"//div[@id='payment_center_list1']/descendant::a/span[text()='Search']");
	}

	public static Button btnSearchProcessed() {

		return new Button(
			"//div[@id='payment_center_list2']/descendant::a/span[text()='Search']");
	}

	public static CheckBox chkApproveOnSubmit() {

		return new CheckBox("//input[@id='approveOnSubmit']");
	}

	public static CheckBox chkFirstOption() {

		return new CheckBox("id=xactSelect0");
	}

	public static Button btnCreateNewRecep() {

		return new Button("//*[@id='createRcpntBtn_Link']");
	}

	public static CheckBox chkSecondOption() {

		return new CheckBox("id=xactSelect1");
	}

	/**
	 * First body row, sixth cell of recipientlist_table. imgDeleteRecipient uses the seventh cell,
	 * so the two address different columns.
	 */
	public static Link lnkRemove() {

		return new Link("//*[@id='recipientlist_table']/tbody/tr[1]/td[6]/a/img");
	}

	public static CheckBox chkCSRecipient(
			String i) {

		return new CheckBox(i);
	}

	/**
	 * Authorization radios are matched by id. The telephone radio also requires its value
	 * attribute, so both must agree for it to be found.
	 */
	public static RadioButton rbWritten() {

		return new RadioButton("//input[@id='transactionType_93']");
	}

	public static Link lnkCopyTemplate() {

		return new Link("//*[@id='achActionArr0_menu']/a[2]");
	}

	public static RadioButton rbTelephone() {

		return new RadioButton("//input[@id='transactionType_95' and @value='95']");
	}

	public static StaticText stTaxFormat() {

		return new StaticText("//*[@id='addendaText']");
	}

	public static CheckBox chkTaxTemplate() {

		return new CheckBox("//*[@id='xactSelect0']");
	}

	/**
	 * Same radio as rbEnteraccountinformation.
	 */
	public static RadioButton rbAccountInfo() {

		return new RadioButton("//*[@id='accountRadio_2']");
	}

	public static ListBox lstTaxAuthority() {

		return new ListBox("//*[@id='taxAuthAccount_form_input']/select");
	}

	/**
	 * Same input id as tfEffectiveDate.
	 */
	public static TextField tfEffectivedate() {

		return new TextField("//*[@id='effectiveDate']");
	}

	public static RadioButton rbInternet() {

		return new RadioButton("//input[@id='transactionType_96']");
	}

	public static Button btnDeleteConfirm() {

		return new Button("//a[@id='deleteButton_Link']");
	}

	/**
	 * createExportProfile clicks rbPayments or rbTemplates depending on the profile's content
	 * type.
	 */
	public static RadioButton rbPayments() {

		return new RadioButton("id=contentsCode_9");
	}

	public static RadioButton rbTemplates() {

		return new RadioButton("id=contentsCode_10");
	}

	public static TextField tfCompanyEntryDesc() {

		return new TextField("//input[@id='companyEntryDesc']");
	}

	public static TextField tfEffectiveDate() {

		return new TextField("//input[@id='effectiveDate']");
	}

	/**
	 * The menu links match with contains(text()), so any anchor in the paymentType menu whose text
	 * includes the label matches.
	 */
	public static Link lnkCollectfromaBusiness() {

		return new Link(
			"//*[@id='paymentType_menu']/a[contains(text(),'Collect from a Business')]");
	}

	/**
	 * Requires both an exact text and a fixed href, so a change to either one makes this locator
	 * miss.
	 */
	public static Link lnkCollectfromanIndividual() {

		return new Link(
			"//*[text()='Collect from an Individual' and @href='/sbb/app/smallbiz/user/payments?fwd=PersCollTmpl&startWorkflow=true']");
	}

	public static TextField tfAddEnda() {

		return new TextField("//input[@id='shortAddendaArray_0_']");
	}

	public static Link lnkCollectFromAnIndividual() {

		return new Link("//*[@id='level3nav_a_2_5_1']");
	}

	public static Link lnkDirectDeposit() {

		return new Link(
			"//*[@id='paymentType_menu']/a[contains(text(),'Direct Deposit')]");
	}

	public static Link lnkPayanIndividual() {

		return new Link(
			"//*[@id='paymentType_menu']/a[contains(text(),'Pay an Individual')]");
	}

	public static Link lnkPayChildSupport() {

		return new Link(
			"//*[@id='paymentType_menu']/a[contains(text(),'Pay Child Support')]");
	}

	public static Link lnkPayaBusiness() {

		return new Link("//*[@id='paymentType_menu']/a[contains(text(),'Pay a Business')]");
	}

	public static Link lnkAddAddenda() {

		return new Link("//a[@id='ccdgoButton_Link']");
	}

	public static Button btnSaveTaxAddenda() {

		return new Button("//a[@id='taxAddendaSaveButton_Link']/span");
	}

	public static Link lnkSave() {

		return new Link("link=Save");
	}

	/**
	 * The parenthesised XPath takes the first edit link in document order across the whole page,
	 * not within one row.
	 */
	public static Link lnkFirstPayment() {

		return new Link("(//a[@id='editButton_Link'])[1]");
	}

	/**
	 * Fifth cell of 1-based row iRow in importProfilelist_table. The profile loops start iRow at 1
	 * and stop at the first row where this cell is not visible.
	 */
	public static StaticText stFileContentColumn(
			int iRow) {

		return new StaticText(
			"//*[@id='importProfilelist_table']/tbody/tr["
				+ iRow
				+ "]/td[5]");

	}

	/**
	 * Matches row iRow of any table by position, then the nested anchor span in its seventh cell.
	 * editSampleExportProfile passes the index it used for stFileContentColumn, so both must count
	 * rows the same way.
	 */
	public static Link lnkEditProfileButton(
			int iRow) {

		return new Link("//tr["
			+ iRow
			+ "]/td[7]/div/div/div/div/a/span");

	}

	/**
	 * (...)[iRow] counts delete links across the whole page. iRow = 2 is the second delete link in
	 * document order, whatever row holds it.
	 */
	public static Link lnkDeleteProfileButton(
			int iRow) {

		return new Link("(//a[@id='deleteButton_Link'])["
			+ iRow
			+ "]");

	}

	/**
	 * Exact text match on any anchor. The text is spliced into a single-quoted XPath literal, so
	 * it must not contain a single quote.
	 */
	public static Link lnkTabPaymentCenter(
			String str) {

		return new Link("//a[text()='"
			+ str
			+ "']");
	}

	public static Link lnkPayments() {

		return new Link("//a[span[text()='Payments']]");
	}

	/**
	 * contains() variant of lnkPayments, which also matches when the span text has other
	 * characters around "Payments".
	 */
	public static Link lnkPaymentsLocale() {

		return new Link("//a[span[contains(text(),'Payments')]]");
	}

	public static Link lnkCreateExportProfile() {

		return new Link("//a[@id='submitButton_Link']/span");
	}

	/**
	 * Requires a fixed href plus the exact text. navigateTocreatePayment uses it for the
	 * child-support menu entry.
	 */
	public static Link lnkPaymentName(
			String sName) {

		return new Link(
			"//a[@href='/sbb/app/smallbiz/user/payments?basicTransactionType=155&fwd=BasicChildPmt&startWorkflow=true' and text()='"
				+ sName
				+ "']");
	}

	public static Link lnkPaymentCenter() {

		return new Link("//a[text()='Payment Center']");
	}

	/**
	 * Matches by an href fragment and an id starting with "level" rather than by text, so it does
	 * not depend on the visible label.
	 */
	public static Link lnkPaymentCenterLocale() {

		return new Link(
			"//a[contains(@href,'/paymentscenter/paymentList') and starts-with(@id,'level')]");
	}

	public static Link lnkTemplateCenter() {

		return new Link("link=Template Center");
	}

	public static Link lnkExportProfiles() {

		return new Link(
			"//a[text()='Export Profiles' and @href='/sbb/app/smallbiz/user/payments?fwd=ExpProf&startWorkflow=true']");
	}

	public static Link lnkExportProfileSelect() {

		return new Link("id=selectButton_Link");
	}
	
	/**
	 * Matches any anchor on the page whose text contains the type. lnkCreatePaymentMenu below
	 * limits the same match to the paymentType_menu div.
	 */
	public static Link lnkPaymentMenu(String sPaymentType){
		
		return new Link("//a[contains(text(),'" + sPaymentType + "')]");
	}
	
	public static Link lnkCreatePaymentMenu(String sPaymentType){
	
		return new Link("//div[@id='paymentType_menu']//a[contains(text(),'"+sPaymentType+"')]");
	}

	public static ListBox lstApplicationIdentifier() {

		return new ListBox("//select[@id='appIdentifier']");
	}

	public static ListBox lstPaymentTypeAdvSearch() {

		return new ListBox("//*[@id='paymentTypes']");
	}

	/**
	 * Adds a class condition to the lstPaymentTypeAdvSearch locator. The advanced-search workflows
	 * use this form inside the popup frame.
	 */
	public static ListBox lstPaymentType() {

		return new ListBox("//select[@id='paymentTypes' and @class='multiSel']");
	}

	/**
	 * Per-tab payment-type filters, scoped by the same container divs as the tab search buttons.
	 */
	public static ListBox lstSearchPaymentTypeAll() {

		return new ListBox(
			"//div[@id='payment_center_list3']/descendant::select[@id='paymentType']");
	}

	public static ListBox lstSearchPaymentTypePending() {

		return new ListBox(
			"//div[@id='payment_center_list1']/descendant::select[@id='paymentType']");
	}

	public static ListBox lstSearchPaymentTypeProcessed() {

		return new ListBox(
			"//div[@id='payment_center_list2']/descendant::select[@id='paymentType']");
	}

	/**
	 * A ListBox wrapper over an anchor with originalid paymentType.
	 * validateCreatePaymentListNavigation only clicks it to open the create menu.
	 */
	public static ListBox lstCreatePayment() {

		return new ListBox("//a[@originalid='paymentType']");
	}

	public static ListBox lstDateFormat() {

		return new ListBox("//select[@id='dateFormat']");
	}

	public static ListBox lstfrequency() {

		return new ListBox("//select[@id='frequencyControlId']");
	}

	public static TextField tfCaseIdentifier() {

		return new TextField("id=caseIdentifier");
	}

	public static TextField tfExportProfileName() {

		return new TextField("id=fileName");
	}

	public static Button btnAllTabSearchTemplate() {

		return new Button("//div[@tabid='allTab']//span[text()='Search']");
	}

	public static Button btnSelectAllFields() {

		return new Button("//a[@id='addAllButton_Link']");
	}

	public static TextField tfExportDescription() {

		return new TextField("id=description");
	}

	public static TextField tfPayDate() {

		return new TextField("id=payDate");
	}

	public static TextField tfCSAmount() {

		return new TextField("id=childSupportAmt_value");
	}

	public static Button btnDelete() {

		return new Button("//*[@id='tmplDeleteButton_Link']");
	}

	public static TextField tfSSN() {

		return new TextField("id=parentSSN");
	}

	public static Link lnkSelect() {

		return new Link("//a[@id='addendaSelectButton_Link']");
	}

	public static Link lnkCreateTemplate() {

		return new Link("link=Create Template");
	}

	/**
	 * Finds the div whose small child has exactly sTransDesc as text, then any anchor inside an
	 * earlier sibling div. So the link sits before its description in the row markup.
	 * searchPayment passes the company entry description here.
	 */
	public static Link lnkPaymentNumber(
			String sTransDesc) {

		return new Link(
			"//div[small[text()='"
				+ sTransDesc
				+ "']]/preceding-sibling::div//a");
	}

	public static ListBox lstStatusTax() {

		return new ListBox("//*[@id='statusArray_0_']");
	}

	public static ListBox lstStatus() {

		return new ListBox("//select[@id='status']");
	}

	/**
	 * Targets an option element, not the select itself, under fileFormat whose text contains
	 * sOption.
	 */
	public static ListBox lstVerifyFormatTypeOption(
			String sOption) {

		return new ListBox(
			"//select[@id='fileFormat']/option[contains(text(),'"
				+ sOption
				+ "')]");
	}

	public static ListBox lstTaxTypeCode() {

		return new ListBox("//select[@id='addendaTypeArray_0_']");
	}

	public static ListBox lstExportFileFormat() {

		return new ListBox("id=paymentCode");
	}

	public static ListBox lstExportFormatType() {

		return new ListBox("id=fileFormat");
	}

	public static ListBox lstExportProfilePaymentType() {

		return new ListBox("id=stdEntryOid");
	}

	public static RadioButton rbEnteraccountinformation() {

		return new RadioButton("//*[@id='accountRadio_2']");
	}

	public static RadioButton rbSettlementSingleOption() {

		return new RadioButton("//input[@id='batchOffsetCd_0']");
	}

	public static RadioButton rbSettlementIndvidualTrans() {

		return new RadioButton("//input[@id='batchOffsetCd_1']");
	}

	public static RadioButton rbRecurring() {

		return new RadioButton("//input[@id='recurrenceOption_nonrecurring']");
	}

	public static RadioButton rbOneTime() {

		return new RadioButton("//input[@id='recurrenceOption_recurring']");
	}

	/**
	 * Radio for an indefinite recurrence duration. addRecCSPaymentData clicks it after the
	 * frequency.
	 */
	public static RadioButton rbContinue() {

		return new RadioButton("//input[@id='recurrenceDuration_indefinite']");
	}
	
	public static TextField tfTemplateName(){
	
		return new TextField("id=batchTemplateName");
	}
	
	public static Link lnkSelectAction(){
		
		return new Link("//a[@id='achActionArr0']");
	}
	
	public static Link lnkCreatePayment(){
		
		return new Link("//*[@id='achActionArr0_menu']/a[contains(text(),'Create Payment')]");
		
	}
	
	public static Link lnkPending(){
		
		return new Link("link=Pending");
	}
	
	public static Link lnkProcessed(){
		return new Link("link=Processed");
	}
	
	public static Link lnkAll(){
		return new Link("link=All");
	}
	
	/**
	 * Takes a full locator, unlike stAsteriskForLabel, which builds one from a label.
	 */
	public static StaticText stAsterisk(String sID){
	    
	    return new StaticText(sID);
	}
	
	/**
	 * Finds the required_marker span inside the div that holds a label with exactly this text. For
	 * example, "Template Name" matches a div containing <label>Template Name</label>.
	 */
	public static StaticText stAsteriskForLabel(String sLabel){
	    
	    return new StaticText("//div[label[text()='"+sLabel+"']]//span[@class='required_marker']");
	}
	
	public static TextField tfTemplateActivation() {

		return new TextField("//*[@id='activationDate']");
	}
	public static Link lnkSearch(){
		return new Link("id=transferCenterSearchButton_Link");
	}
	
	public static Link lnkExportContinue(){
		return new Link("id=searchButton_Link");
	}

	public static ListBox lstSearchKey() {

		return new ListBox("//select[@id='searchKey']");
	}
	
	/**
	 * XPath union: matches an anchor with either id, so the same method clicks whichever of the
	 * two buttons the current export step shows.
	 */
	public static Link lnkExportPreview(){
		return new Link("//a[@id='searchButton_Link' or @id='submitButton_Link']");
	}
	public static CheckBox chkSave(){
		return new CheckBox("//*[@id='isSaveToMasterList']");
	}
	
	/**
	 * First submit span in document order. It is used to confirm profile edits and deletions.
	 */
	public static Link lnkSubmitProfile(){
		return new Link("(//a[@id='submitButton_Link']/span)[1]");

	}

	/**
	 * Same select id as lstTaxTypeCode, written as a relative path from the document root.
	 */
	public static ListBox lstTaxType() {

		return new ListBox(".//*[@id='addendaTypeArray_0_']");
	}

	  /**
	   * Recipient-table header cells addressed by position (th index, then div index). A column
	   * reorder changes what each of these reads.
	   */
	  public static StaticText stPrenote() {

	        return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[4]/div[2]/div/span");
	    }
	  public static StaticText stRemove(){
		  return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[6]/div[1]/div/span");
		  
	  }
	  
	  /**
	   * Opens the menu whose entries are lnkAllActive, lnkAllHold and lnkAllPrenote.
	   */
	  public static Link lnkSetAll(){
		  return new Link("//*[@id='allAHPButton']");
	  }
	  /**
	   * Status select of the second recipient row. lstStatusTax addresses the first row.
	   */
	  public static ListBox lstStatus1(){
		  return new ListBox("//*[@id='statusArray_1_']");
	  }
	  public static Link lnkAllHold(){
		  return new Link("//*[@id='allAHPButton_menu']/a[2]");
	  }
	  public static Link lnkAllActive(){
		  return new Link("//*[@id='allAHPButton_menu']/a[1]");
	  }
	  public static StaticText stAmt(){
		  return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[3]/div[1]/div/span");
		  
	  }
	  
	  public static ListBox lstPymentType(){
		  return new ListBox("//select[@id='paymentType']");
	  }
		  
	  public static StaticText stStatus(){
		  return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[4]/div[1]/div/span");  
	  }
	  
	  public static StaticText stRecipientID(){
	        
	        return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[1]/div[2]/div/span");
	    }
	    
	    public static StaticText stRecipientName(){
	        
	        return new StaticText("//*[@id='recipientlist_table']/thead/tr/th[1]/div[1]/div/span");
	    }
	   
	public static StaticText stTotalPayment() {

		return new StaticText("//*[@id='totalPaymentAmount_form_label']");
	}

	public static StaticText stNoOfRecepText() {

		return new StaticText("//*[@id='recipientNo_form_label']");

	}
	
	public static TextField tfAmount(){
		
		return new TextField("//input[@id='amountArray_0_']");
	}
	
	public static TextField tfAmount1(){
	    
	    return new TextField("//*[@id='amountArray_1_']");
	}
	/**
	 * Unscoped //tbody/tr[i] matches row i of any table body on the page, reading the first div of
	 * its first cell.
	 */
	public static StaticText stRecipientName(int i) {

		return new StaticText("//tbody/tr["+i+"]/td[1]/div[1]");
	}

	public static Image imgDeleteRecipient(int i) {

		return new Image("//*[@id='recipientlist_table']/tbody/tr["+i+"]/td[7]/a/img");
	}
	
	public static StaticText stRedepcheck() {
		return new StaticText("//*[@id='companyEntryDesc']");
	}
	
	public static StaticText stPaymentHeader(){
		return new StaticText("//div[@id='CBPageHeadline']/div[1]/h1");
	}

	public static Button btnAddAnotherRecep() {

		return new Button("//a[@id='addAnotherButton_Link']");
	}

	public static StaticText stTotalPaymentAmt() {

		return new StaticText("//*[@id='totalPaymentAmount']");
	}

	public static StaticText stPaymentType() {

		return new StaticText("//*[@id='templateCenterList_table']/tbody/tr/td[5]/div");
	}

	/**
	 * Result tables of the Pending, All and Processed tabs, each found by a fixed id.
	 */
	public static Table tblPendingAchPayment() {

		return new Table("//table[@id='pendingTable_table']");
	}

	/**
	 * Lower-cases the tab name into the table id. "Pending" gives pendingTable_table, the same
	 * table as tblPendingAchPayment. The result is the body cells, where the empty-result text
	 * appears.
	 */
	public static StaticText stAchPaymentNoInfo(
			String sTab) {

		return new StaticText("//table[@id='"
			+ sTab.toLowerCase()
			+ "Table_table']//tbody//td");
	}

	public static Table tblAllAchPayment() {

		return new Table("//table[@id='allTable_table']");
	}

	public static StaticText stNoOfRecep() {

		return new StaticText("//span[@id='recipientNo']");
	}

	public static Table tblProcessedAchPayment() {

		return new Table("//table[@id='processedTable_table']");
	}

	/**
	 * Whole create-payment menu div. validateCreatePaymentListNavigation checks each expected
	 * label against its combined text.
	 */
	public static StaticText stPaymentMenu() {

		return new StaticText("//div[@id='paymentType_menu']");
	}

	/**
	 * Method Name: payment
	 * Description: Used to create new payment
	 * Description: used to create templates
	 * @param hmRecipientData : Recipient information used in creating new recipients
	 */

	public static void payment(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {

			// Waits only the short timeout. If the field has not appeared by then, the description
			// is not entered and the method goes on.
			if (tfCompanyEntryDesc().waitForVisibility(
				Log.giAutomationShortTO))
				tfCompanyEntryDesc().setText(
					hmCreateData.get("companyEntryDesc"));

			// origAcctId is an option index as a string, not an account label.
			lstAccount().selectByIndex(
				hmCreateData.get("origAcctId"));

			// The company-id list does not always appear: the wait bounds how long to look, and
			// isVisible then decides whether to select.
			lstAchCompanyId().waitForVisibility(
				Log.giAutomationNormalTO);
			if (lstAchCompanyId().isVisible()) {
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
			}
			// The && short-circuits, so the map value is read only when the checkbox is visible.
			// In that case a missing "ApproveOnSubmit" key throws NullPointerException and ends
			// the method through the catch.
			if (chkApproveOnSubmit().isVisible()
				&& hmCreateData.get(
					"ApproveOnSubmit").equalsIgnoreCase(
					"y"))
				chkApproveOnSubmit().check();

			// "N" in any case selects or creates a recipient through selectOrCreateRecipient. Any
			// other value goes straight to createRecipient.
			if (hmCreateData.get(
				"createNew").equalsIgnoreCase(
				"N")) {
				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			} else {
				BasicAchRecipient.createRecipient(hmRecipientData);
			}

			// Both buttons appearing marks the end of the recipient step, so the per-row fields
			// below are touched only after that.
			btnSavePartial().waitForVisibility(
				Log.giAutomationMedTO);
			btnPreview().waitForVisibility(
				Log.giAutomationMedTO);

			// Row 0 is the first recipient. Amount, addenda and check number are each filled only
			// when visible, because which of them the form shows depends on the payment type.
			if (tfRecipientAmount(
				0).isVisible())
				tfRecipientAmount(
					0).setText(
					hmCreateData.get("amount"));

			if (tfShortAddendaArray(
				0).isVisible())
				tfShortAddendaArray(
					0).setText(
					hmCreateData.get("addenda"));
			if (tfRckNumArray().isVisible())
				tfRckNumArray().setText(
					hmCreateData.get("CheckNO"));

			// The back (edit) button appearing shows that the preview page has loaded.
			btnPreview().click();

			btnEditTemplate().waitForVisibility(
				Log.giAutomationMedTO);

			// Some previews ask for a signature. The stored password from the setup class is typed
			// only when that field is shown.
			if (UOBAchPayments.tfSignature().isVisible())
			{
				UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}

			// The heading is built from the type. Template "N" with "Direct Deposit" expects
			// "Preview Payment (Direct Deposit)", and Template "Y" expects "Preview Template
			// (...)".
			if (hmCreateData.get("Template").equalsIgnoreCase("Y"))
				Browser.validateTextExists(
					"Preview Template (" + hmCreateData.get("paymentType") + ")",
					Log.giAutomationMedTO);
			else
				Browser.validateTextExists(
					"Preview Payment (" + hmCreateData.get("paymentType") + ")",
					Log.giAutomationMedTO);

			// Submits from the preview page by clicking the span inside the submit anchor.
			btnSubmitTemplate().click();

			// Exact, case-sensitive comparison. For this type the method only logs, and the other
			// types must show "Successful Submit" within the long timeout.
			if(hmCreateData.get("paymentType").equals("Collect on a Returned Check"))
			{
			    Log.logScriptInfo( hmCreateData.get("paymentType") + " is created"); 
			}
			else
			{
			    String sSucessMessage = "Successful Submit";
	            Browser.validateTextExists(sSucessMessage, Log.giAutomationLongTO);
			}
			
			
		} catch (Exception e) {
			// Any failure above, including a null map value, ends here with the same message.
			Log.errorHandler("error in payment data", e);

		}

	}

	/**
	 * Method Name: paymentSaveIncomplete
	 * Description: Fills in a new payment and saves it partially
	 * @param hmRecipientData : Recipient information used in creating new recipients
	 */

	public static void paymentSaveIncomplete(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {
			// Unlike payment(), this method does not wait for the description field, so the form
			// must already be open.
			tfCompanyEntryDesc().setText(
				hmCreateData.get("companyEntryDesc"));
			lstAccount().selectByIndex(
				hmCreateData.get("origAcctId"));
			
			lstAchCompanyId().waitForVisibility(
                Log.giAutomationNormalTO);
            if(lstAchCompanyId().isVisible())
            {
            	lstAchCompanyId().selectByIndex(
            			hmCreateData.get("achCompanyId"));
            }
            
			// "N".equals is null-safe and case-sensitive. A missing key or "n" goes to
			// createRecipient.
			if("N".equals(hmCreateData.get("createNew")))
			{
				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			}else {
				BasicAchRecipient.createRecipient(hmRecipientData);
			}

			btnSavePartial().waitForVisibility(
					Log.giAutomationMedTO);
			btnPreview().waitForVisibility(
					Log.giAutomationMedTO);
			
			if (tfRecipientAmount(
				0).isVisible())
				tfRecipientAmount(
					0).setText(
					hmCreateData.get("amount"));
			
			// Only amount and check number are filled here; there is no addenda step and no
			// preview.
			if (tfRckNumArray().isVisible())
				tfRckNumArray().setText(
					hmCreateData.get("CheckNO"));
			
			// Saves the draft instead of previewing. The description "RENT01" expects the text
			// "RENT01 has been partially saved."
			btnSavePartial().click();

			String sMessage = hmCreateData.get("companyEntryDesc")+" has been partially saved.";
			Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("error in payment data", e);

		}

	}

	

	/**
	 * Method Name: createBasicAchPayment
	 * Description: used to create new basic ACH payment
	 * @param hmCreateData : Payment information used in creating the payment
	 * @param hmRecipientData : Recipient information used in creating new recipients
	 */

	public static void createBasicAchPayment(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {
			
			// Template "Y" opens the Template Center create flow, and any other value opens the
			// payment form straight from the Payments menu. A missing key throws and reaches the
			// catch.
			if (hmCreateData.get(
				"Template").equalsIgnoreCase(
				"Y")) {
				lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
				// Pauses after the link is visible so the hover menu can open before it is used.
				Platform.sleep(Log.giAutomationNormalTO);
				lnkPayments().mouseOver();
				Browser.click(sTemplateCenter);
				lnkCreateTemplate().waitForVisibility(
					Log.giAutomationLongTO);
				lnkCreateTemplate().click();
				// Strips all whitespace to reach an enum name: "Pay a Business" becomes
				// PayaBusiness. A label with no matching constant makes valueOf throw
				// IllegalArgumentException, caught below.
				switch (BasicAchPaymentType.valueOf(hmCreateData.get(
					"paymentType").replaceAll(
					"\\s",
					""))) {
				case CollectfromanIndividual:
					lnkCollectfromanIndividual().click();
					break;
				case DirectDeposit:
					lnkDirectDeposit().click();
					break;
				case PayanIndividual:
					lnkPayanIndividual().click();
					break;
				case CollectfromaBusiness:
					lnkCollectfromaBusiness().click();
					break;
				case PayaBusiness:
					lnkPayaBusiness().click();
					break;
				case PayChildSupport:
					lnkPayChildSupport().click();
					break;
				}
				// This switch has no case for CollectonaReturnedCheck or PayTaxes, so no type link
				// is clicked for them before the disclaimer.
				SAMCommon.acceptDisclaimer();
				// For example, "Direct Deposit" expects the heading "Create Template (Direct
				// Deposit)".
				String TEMPName = "Create Template (" + hmCreateData.get(
					"paymentType") + ")";
				Browser.validateTextExists(
					TEMPName,
					Log.giAutomationLongTO);
				tfTemplateName().waitForVisibility(
					Log.giAutomationShortTO);
				// The template name comes from the "BatchTemplateName" key.
				tfTemplateName().setText(
					hmCreateData.get("BatchTemplateName"));
			
			}
			else {
				lnkPayments().waitForVisibility(
					Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationNormalTO);
				lnkPayments().mouseOver();
				// Clicks by the payment-type text, so the map value must equal the menu label.
				Browser.click(hmCreateData.get("paymentType"));
				OBCommon.acceptDisclaimer();
				tfCompanyEntryDesc().waitForVisibility(
					Log.giAutomationLongTO);

				Browser.validateTextExists(
					hmCreateData.get("paymentType"),
					Log.giAutomationMedTO);
			}

			// The second switch fills the form for the chosen type. Most types delegate to
			// payment(); child support and taxes have their own steps.
			switch (BasicAchPaymentType.valueOf(hmCreateData.get(
				"paymentType").replaceAll(
				"\\s",
				""))) {

			case CollectfromanIndividual:
				
				// Collect from an Individual first shows an authorization-method page that must be
				// completed before the form.
				Browser.validateTextExists(
					"Select an Authorization Method for this Payment",
					Log.giAutomationLongTO);

				Platform.sleep(Log.giAutomationPause2TO);

				// valueOf is case-sensitive, so authType must be exactly internet, telephone or
				// written. "Internet" throws.
				switch (BasicAchAuthType.valueOf(hmCreateData.get("authType"))) {

				case internet:
					rbInternet().click();
					break;
				case telephone:
					rbTelephone().click();
					break;
				case written:
					rbWritten().click();
					break;
				}

				Platform.sleep(Log.giAutomationNormalTO);
				btnContinue().click();
				payment(
					hmCreateData,
					hmRecipientData);

				break;

			case DirectDeposit:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case CollectonaReturnedCheck:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case PayanIndividual:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case CollectfromaBusiness:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case PayaBusiness:
				payment(
					hmCreateData,
					hmRecipientData);
				break;

			// Child support does not use payment(): it selects an existing recipient and builds a
			// child-support addendum itself.
			case PayChildSupport:
				tfCompanyEntryDesc().setText(
					hmCreateData.get("companyEntryDesc"));
				lstAccount().selectByIndex(
					hmCreateData.get("origAcctId"));
				 lstAchCompanyId().waitForVisibility(
	                        Log.giAutomationNormalTO);
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
				// Unlike payment(), the key is null-checked here, so a missing "ApproveOnSubmit"
				// simply leaves the box unchecked.
				if (chkApproveOnSubmit().isVisible()
					&& hmCreateData.get(
						"ApproveOnSubmit") != null
					&& hmCreateData.get(
						"ApproveOnSubmit").equalsIgnoreCase(
						"y"))
					chkApproveOnSubmit().check();

				// Checkbox with id '0' in the recipient popup. The addendum list position is fixed
				// at index 3.
				String sChkBox = "//input[@id='0']";
				String sIndex = "3";
				BasicAchRecipient.lnkSelectExisting().click();
				// The recipient list lives in a frame. The driver switches in to check and
				// confirm, then back before the main page is used.
				OBCommon.switchToframe();
				chkCSRecipient(sChkBox).waitForVisibility(
					Log.giAutomationNormalTO);
				chkCSRecipient(sChkBox).check();
				BasicAchRecipient.btnDone().click();
				OBCommon.switchToDefaultContent();
				lnkAddAddenda().waitForVisibility(
					Log.giAutomationNormalTO);
				lnkAddAddenda().click();
				// The addendum form is in a frame too. All its fields must be set before switching
				// back.
				OBCommon.switchToframe();

				lstApplicationIdentifier().waitForVisibility(
					Log.giAutomationNormalTO);
				lstApplicationIdentifier().selectByIndex(
					sIndex);
				// The case identifier reuses the company entry description rather than a separate
				// key.
				tfCaseIdentifier().setText(
					hmCreateData.get("companyEntryDesc"));
				tfPayDate().setText(
					hmCreateData.get("Date"));
				tfCSAmount().setText(
					hmCreateData.get("amount"));
				tfSSN().setText(
					hmCreateData.get("SSN"));
				lnkSave().click();
				OBCommon.switchToDefaultContent();

				Platform.sleep(Log.giAutomationShortTO);

				// Continue comes from the accounts helper class. It leads to the preview, where a
				// password field may appear.
				UOB_AccountsApplib.lnkContinue().waitForVisibility(
					Log.giAutomationMedTO);
				UOB_AccountsApplib.lnkContinue().click();

				if (OBCommon.tfPassword1().waitForVisibility(
					Log.giAutomationShortTO)) {
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				if (hmCreateData.get("Template").equalsIgnoreCase("Y"))
					Browser.validateTextExists(
						"Preview Template (" + hmCreateData.get("paymentType") + ")",
						Log.giAutomationMedTO);
				else
					Browser.validateTextExists(
						"Preview Payment (" + hmCreateData.get("paymentType") + ")",
						Log.giAutomationMedTO);
				btnSubmitTemplate().click();
				
				// Success text differs by mode. Description "D1" expects "D1 has been created
				// successfully" for a template and "Payment D1 has been successfully created" for
				// a payment.
				if (hmCreateData.get("Template").equalsIgnoreCase("Y"))
				    Browser.validateTextExists(hmCreateData.get(
    						"companyEntryDesc")+" has been created successfully",
    					Log.giAutomationShortTO);
				else
					Browser.validateTextExists(
							"Payment "+hmCreateData.get(
								"companyEntryDesc")+" has been successfully created",
							Log.giAutomationShortTO);
                   
				break;
				 
			// Taxes select an existing recipient and then build a tax addendum whose account
			// details come from the recipient map.
			case PayTaxes:
				tfCompanyEntryDesc().setText(
					hmCreateData.get("companyEntryDesc"));
				lstAccount().selectByIndex(
					hmCreateData.get("origAcctId"));
				 lstAchCompanyId().waitForVisibility(
	                        Log.giAutomationNormalTO);
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
				if (chkApproveOnSubmit().isVisible()
					&& hmCreateData.get(
						"ApproveonSubmit").equalsIgnoreCase(
						"y"))
					chkApproveOnSubmit().check();

				String sChkBox1 = "//input[@id='0']";

				String sIndex1 = "1";
				// This branch does not switch frames around the recipient picker, unlike the
				// child-support branch.
				BasicAchRecipient.lnkSelectExisting().click();
				chkCSRecipient(sChkBox1).waitForVisibility(
					Log.giAutomationNormalTO);
				chkCSRecipient(sChkBox1).check();
				// Submits the recipient selection with the submit span before adding the addendum.
				btnSubmitTemplate().click();

				lnkAddAddenda().waitForVisibility(
					Log.giAutomationNormalTO);
				lnkAddAddenda().click();

				lstTaxTypeCode().waitForVisibility(
					Log.giAutomationNormalTO);
				// Tax type list position 1, then the select button opens the account entry step.
				lstTaxTypeCode().selectByIndex(
					sIndex1);

				lnkSelect().click();
				Platform.sleep(Log.giAutomationShortTO);
				rbEnteraccountinformation().click();

				// accountType is an option index. bankId and accountNumber are typed as given.
				BasicAchRecipient.lstAccountType().selectByIndex(hmRecipientData.get("accountType"));
				BasicAchRecipient.tfBankId().setText(hmRecipientData.get("bankId"));
				BasicAchRecipient.tfAccountNumber().setText(hmRecipientData.get("accountNumber"));

				lnkSave().click();

				Platform.sleep(Log.giAutomationShortTO);

				UOB_AccountsApplib.lnkContinue().waitForVisibility(
					Log.giAutomationMedTO);
				UOB_AccountsApplib.lnkContinue().click();

				if (OBCommon.tfPassword1().waitForVisibility(
					Log.giAutomationShortTO)) {
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				if (hmCreateData.get("Template").equalsIgnoreCase("Y"))
					Browser.validateTextExists(
						"Preview Template (" + hmCreateData.get("paymentType") + ")",
						Log.giAutomationMedTO);
				else
					Browser.validateTextExists(
						"Preview Payment (" + hmCreateData.get("paymentType") + ")",
						Log.giAutomationMedTO);
				btnSubmitTemplate().click();
				
				if (hmCreateData.get("Template").equalsIgnoreCase("Y"))
                    Browser.validateTextExists(hmCreateData.get(
                            "companyEntryDesc")+" has been created successfully",
                        Log.giAutomationShortTO);
                else
                    Browser.validateTextExists(
                            "Payment "+hmCreateData.get(
                                "companyEntryDesc")+" has been successfully created",
                            Log.giAutomationShortTO);
				break;

			}

		} catch (Exception e) {
			Log.errorHandler("error occured in createBasicAchPayment", e);
		}
	}

	/**
	 * Method Name: editBasicAchPayment
	 * Description: The functionality of the editBasicAchPayment method is to search for saved ACH payment to edit the payment and submit after editing is complete
	 * @param hmCreateData : Collect payment information to edit the payment
	 * @param hmRecipientData : Recipient information to create new recipient while editing a payment
	 */

	public static void editBasicAchPayment(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {

			// searchPayment opens the payment from the pending search. If no link matches, it only
			// logs, and the steps below run against whatever page is open.
			searchPayment(hmCreateData);

			tfCompanyEntryDesc().waitForVisibility(
				Log.giAutomationLongTO);

			Browser.validateTextExists(
				hmCreateData.get("paymentType"),
				Log.giAutomationMedTO);

			tfCompanyEntryDesc().setText(
				hmCreateData.get("companyEntryDesc"));
			// The effective date is computed relative to today rather than fixed, so it moves
			// forward with each run.
			tfEffectiveDate().setText(
				DateTime.todayPlus(
					7,
					0,
					0));

			// A recipient is created only when editCreateNew is exactly "Y" in the recipient map.
			// A missing key skips it.
			if ("Y".equals(hmRecipientData.get("editCreateNew")))
				BasicAchRecipient.createRecipient(hmRecipientData);

			btnPreview().click();

			String sMessage = "Preview Payment (" + hmCreateData.get("paymentType") + ")";

			// Submits right after the preview click, with no heading check in between.
			btnSubmitTemplate().click();

		} catch (Exception e) {
			Log.errorHandler("error occured in editBasicAchPayment", e);
		}
	}

	/**
	 * Method Name: advanceSearchBasicAchPayment
	 * Description: The functionality of the advanceSearchBasicAchPayment method is to search ACH payment using Advance Search option 
	 * @param hmSearchData : Collect payment information to search the payment
	 */
	public static void advanceSearchBasicAchPayment(Map<String, String> hmSearchData) {

		try {

			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkPaymentCenter().click();

			SAMCommon.acceptDisclaimer();

			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationMedTO);

			// The tab text must equal a PaymentStatus name (Pending, Processed or All), because
			// the same value is passed to valueOf below.
			lnkTabPaymentCenter(hmSearchData.get("tab")).click();

			// The whitespace-free form is used only in a log line. The checks use the original
			// label.
			String sPaymentType = hmSearchData.get("paymentType").replaceAll(
				"\\s",
				"");

			Platform.sleep(Log.giAutomationNormalTO);
			
			switch (PaymentStatus.valueOf(hmSearchData.get("tab"))) {

			case Pending:

				// The Pending Advanced Search button is clicked twice before the frame switch.
				btnAdvanceSearchPaymentPending().click();
				btnAdvanceSearchPaymentPending().click();

				// The advanced-search dialog is a frame. The type list is selected there and the
				// driver returns before reading results.
				OBCommon.switchToframe();

				Platform.sleep(Log.giAutomationNormalTO);
				lstPaymentType().waitForVisibility(
					Log.giAutomationLongTO);
				// "All payment types" is selected first, then the requested type.
				lstPaymentType().selectByLabel(
					Payments_PaymentCenter.sAllPaymentTypes);
				lstPaymentType().selectByLabel(
					hmSearchData.get("paymentType"));

				Platform.sleep(Log.giAutomationPause2TO);

				btnAdvanceSearch().click();
				Platform.sleep(Log.giAutomationNormalTO);

				// Results are on the main page, so the driver leaves the frame before checking
				// them.
				OBCommon.switchToDefaultContent();

				Log.logScriptInfo(sPaymentType);
				Browser.validateTextExists(
					hmSearchData.get("paymentType"),
					Log.giAutomationMedTO);

				// With no results, the tab's table body must show the empty-result text. Otherwise
				// row 1 of the Payment Type column must match the requested type.
				if (Browser.textExists("No Information to Display")) {

					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.Pending.toString()).getText(),
						false);

				} else {

					// Reads the first result row's Payment Type cell once for the log and again
					// for the check.
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblPendingAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblPendingAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);

				}

				break;

			case Processed:

				btnAdvanceSearchPaymentProcessed().click();
				OBCommon.switchToframe();

				Platform.sleep(Log.giAutomationNormalTO);

				lstPaymentType().waitForVisibility(
					Log.giAutomationLongTO);
				lstPaymentType().selectByLabel(
					Payments_PaymentCenter.sAllPaymentTypes);
				lstPaymentType().selectByLabel(
					hmSearchData.get("paymentType"));

				btnAdvanceSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToDefaultContent();
				Log.logScriptInfo(sPaymentType);
				Browser.validateTextExists(
					hmSearchData.get("paymentType"),
					Log.giAutomationMedTO);

				if (Browser.textExists("No Information to Display")) {

					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.Processed.toString()).getText(),
						false);
				} else {
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblProcessedAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblProcessedAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);
				}

				break;

			case All:
				// The All tab waits before opening its dialog, unlike the other two tabs.
				Platform.sleep(Log.giAutomationNormalTO);
				btnAdvanceSearchPaymentAll().click();

				OBCommon.switchToframe();

				Platform.sleep(Log.giAutomationNormalTO);

				lstPaymentType().waitForVisibility(
					Log.giAutomationLongTO);
				lstPaymentType().selectByLabel(
					Payments_PaymentCenter.sAllPaymentTypes);
				lstPaymentType().selectByLabel(
					hmSearchData.get("paymentType"));

				// Logs the dialog's search button text before clicking it.
				Log.logScriptInfo(btnAdvanceSearch().getText());
				
				btnAdvanceSearch().click();
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();
				Log.logScriptInfo(sPaymentType);
				Browser.validateTextExists(
					hmSearchData.get("paymentType"),
					Log.giAutomationMedTO);

				if (Browser.textExists("No Information to Display")) {
					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.All.toString()).getText(),
						false);
				} else {
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblAllAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblAllAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);
				}

				break;
			
			}

		} catch (Exception e) {
			Log.errorHandler("error occured in advanceSearchBasicAchPayment", e);
		}
	}

	/**
	 * Method Name: searchBasicAchPayment
	 * Description: The functionality of the searchBasicAchPayment method is to search ACH payment using basic Search option 
	 * @param hmSearchData : Collect payment information to search the payment
	 */

	public static void searchBasicAchPayment(Map<String, String> hmSearchData) {

		try {

			// Uses the Payments link from the advanced ACH payment helper rather than this class's
			// own.
			UOBAchPayments.lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().mouseOver();
			UOBAchPayments.lnkPayments().click();
			lnkPaymentCenter().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPaymentCenter().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationMedTO);
			// Clicks by text, so the tab value must be both the visible tab label and a
			// PaymentStatus name.
			Browser.click(hmSearchData.get("tab"));

			Platform.sleep(Log.giAutomationShortTO);

			String sPaymentType = hmSearchData.get("paymentType").replaceAll(
				"\\s",
				"");

			Log.logScriptInfo(sPaymentType);
			// Requires the payment-type text somewhere on the page before filtering by it.
			Browser.validateTextExists(
				hmSearchData.get("paymentType"),
				Log.giAutomationMedTO);

			Platform.sleep(Log.giAutomationShortTO);

			switch (PaymentStatus.valueOf(hmSearchData.get("tab"))) {

			case Pending:

				// Each tab has its own filter list and search button, scoped by container div. The
				// tab branch must match the tab clicked above.
				lstSearchPaymentTypePending().waitForVisibility(
					Log.giAutomationMedTO);
				lstSearchPaymentTypePending().selectByLabel(
					hmSearchData.get("paymentType"));
				btnSearchPending().click();
				Platform.sleep(Log.giAutomationNormalTO);

				if (Browser.textExists("No Information to Display")) {
					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.Pending.toString()).getText(),
						false);
				} else {
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblPendingAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblPendingAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);
				}

				break;

			case Processed:
				lstSearchPaymentTypeProcessed().waitForVisibility(
					Log.giAutomationMedTO);
				lstSearchPaymentTypeProcessed().selectByLabel(
					hmSearchData.get("paymentType"));
				btnSearchProcessed().click();
				Platform.sleep(Log.giAutomationNormalTO);
				if (Browser.textExists("No Information to Display")) {
					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.Processed.toString()).getText(),
						false);
				} else {
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblProcessedAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblProcessedAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);
				}

				break;

			case All:
				lstSearchPaymentTypeAll().waitForVisibility(
					Log.giAutomationMedTO);
				lstSearchPaymentTypeAll().selectByLabel(
					hmSearchData.get("paymentType"));
				btnSearchAll().click();
				// Only the All tab waits for page readiness before the fixed pause.
				Browser.waitForReady();
				Platform.sleep(Log.giAutomationNormalTO);
				if (Browser.textExists("No Information to Display")) {
					Log.altVerify(
						"No Information to Display",
						stAchPaymentNoInfo(
							PaymentStatus.All.toString()).getText(),
						false);
				} else {
					Log.logScriptInfo(UOBTable.getCellValuesFromTable(
						tblAllAchPayment(),
						1,
						sPaymentTypeColumnName));
					Log.altVerify(
						hmSearchData.get("paymentType"),
						UOBTable.getCellValuesFromTable(
							tblAllAchPayment(),
							1,
							sPaymentTypeColumnName),
						false);
				}
				
				break;
			}

		} catch (Exception e) {
			Log.errorHandler("error occured in advanceSearchBasicAchPayment", e);
		}
	}

	/**
	 * Opens Payment Center, expands the create-payment menu, checks that its text holds all eight
	 * type labels, then opens each type's form one by one.
	 */
	public static void validateCreatePaymentListNavigation() {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPayments().mouseOver();

			lnkPayments().click();
			lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationMedTO);

			lstCreatePayment().click();

			// Each check compares one label against the whole menu text, not a single item.
			Log.altVerify(
				"Collect from a Business",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Collect from an Individual",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Collect on a Returned Check",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Direct Deposit",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Pay a Business",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Pay an Individual",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Pay Child Support",
				stPaymentMenu().getText(),
				false);
			Log.altVerify(
				"Pay Taxes",
				stPaymentMenu().getText(),
				false);

			// Each call navigates from the Payments menu again, so one failing type does not leave
			// the next call on the wrong page.
			validateCreatePaymentLinkNavigation("Collect from a Business");
			validateCreatePaymentLinkNavigation("Collect from an Individual");
			validateCreatePaymentLinkNavigation("Collect on a Returned Check");
			validateCreatePaymentLinkNavigation("Direct Deposit");
			validateCreatePaymentLinkNavigation("Pay a Business");
			validateCreatePaymentLinkNavigation("Pay an Individual");
			validateCreatePaymentLinkNavigation("Pay Child Support");
			validateCreatePaymentLinkNavigation("Pay Taxes");

		} catch (Exception e) {
			Log.errorHandler("error occured in advanceSearchBasicAchPayment", e);
		}
	}

	/**
	 * Goes from the Payments menu to Payment Center, opens the create menu, picks the entry whose
	 * text contains sPayment, and confirms the form opened with that label shown.
	 */
	public static void validateCreatePaymentLinkNavigation(
			String sPayment) {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkPaymentCenter().click();
			OBCommon.acceptDisclaimer();

			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationMedTO);

			// The create button belongs to the advanced ACH payment helper class. The menu entry
			// is then found only inside the paymentType menu div.
			UOBAchPayments.btnCreateAPayment().waitForVisibility(
				Log.giAutomationLongTO);
			UOBAchPayments.btnCreateAPayment().click();

			lnkCreatePaymentMenu(sPayment).waitForVisibility(
				Log.giAutomationLongTO);
			lnkCreatePaymentMenu(sPayment).click();

			// The description field appearing marks the form as loaded before the label check.
			tfCompanyEntryDesc().waitForVisibility(
				Log.giAutomationLongTO);

			Browser.validateTextExists(
				sPayment,
				Log.giAutomationMedTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in validateCreatePaymentLinkNavigation", e);
		}
	}

	/**
	 * Opens a Payment Center tab and checks that its payment-type filter lists all eight types.
	 * Only the Pending tab has checks; the other tabs are clicked and nothing more is verified.
	 */
	public static void validatePaymentTypeSelection(Map<String, String> hmSearchData) {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkPaymentCenter().click();

			Platform.sleep(Log.giAutomationNormalTO);
			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationMedTO);
			Browser.click(hmSearchData.get("tab"));

			Platform.sleep(Log.giAutomationNormalTO);

			switch (PaymentStatus.valueOf(hmSearchData.get("tab"))) {

			case Pending:

				lstSearchPaymentTypePending().waitForVisibility(
					Log.giAutomationMedTO);

				// getText is read again for each label and compared as one block of list text.
				Log.altVerify(
					"Collect from a Business",
					lstSearchPaymentTypePending().getText(),
					false);

				Log.altVerify(
					"Collect from an Individual",
					lstSearchPaymentTypePending().getText(),
					false);

				Log.altVerify(
					"Collect on a Returned Check",
					lstSearchPaymentTypePending().getText(),
					false);
				Log.altVerify(
					"Direct Deposit",
					lstSearchPaymentTypePending().getText(),
					false);
				Log.altVerify(
					"Pay a Business",
					lstSearchPaymentTypePending().getText(),
					false);
				Log.altVerify(
					"Pay an Individual",
					lstSearchPaymentTypePending().getText(),
					false);
				Log.altVerify(
					"Pay Child Support",
					lstSearchPaymentTypePending().getText(),
					false);
				Log.altVerify(
					"Pay Taxes",
					lstSearchPaymentTypePending().getText(),
					false);

				break;
			}

		} catch (Exception e) {
			Log.errorHandler("error occured in advanceSearchBasicAchPayment", e);
		}

	}

	/**
	 * Opens the payment form for paymentType, runs recipient creation with the given data, and
	 * expects the popup to report missing account type, account number and bank id.
	 */
	public static void validateCreateRecipientErrorMsg(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {
			String sCreateRecipientError;
			validateCreatePaymentLinkNavigation(hmCreateData.get("paymentType"));

			// The checks below expect this recipient data to leave those three fields empty, so
			// all three errors show in one message block.
			BasicAchRecipient.createRecipient(hmRecipientData);
			OBCommon.switchToframe();

			// The error text is read inside the popup frame, and the driver leaves the frame
			// before the checks.
			sCreateRecipientError = BasicAchTemplate.stCreateRecipientError().getText();
			OBCommon.switchToDefaultContent();
			Log.altVerify(
				"Account Type is required",
				sCreateRecipientError,
				false);
			Log.altVerify(
				"Account Number is required",
				sCreateRecipientError,
				false);
			Log.altVerify(
				"Bank ID is required",
				sCreateRecipientError,
				false);

		} catch (Exception e) {
			Log.errorHandler("error occured in validateCreateRecipientErrorMsg", e);
		}
	}

	/**
	 * Opens a payment form, fills the header, checks that both settlement radio buttons are shown,
	 * then adds a recipient. It does not preview or submit.
	 */
	public static void createBasicAchPaymentValidateCompId(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPayments().mouseOver();
			Platform.sleep(Log.giAutomationNormalTO);
			Browser.click(hmCreateData.get("paymentType"));

			tfCompanyEntryDesc().waitForVisibility(
				Log.giAutomationLongTO);
			Browser.validateTextExists(
				hmCreateData.get("paymentType"),
				Log.giAutomationMedTO);
			// Only Collect from an Individual has a case here. Other types go straight to the
			// shared form steps, though an unmatched label still throws from valueOf.
			switch (BasicAchPaymentType.valueOf(hmCreateData.get("paymentType").replaceAll(
				"\\s",
				""))) {

			case CollectfromanIndividual:

				Browser.validateTextExists(
					"Select an Authorization Method for this Payment",
					Log.giAutomationLongTO);

				Platform.sleep(Log.giAutomationPause2TO);

				switch (BasicAchAuthType.valueOf(hmCreateData.get("authType"))) {

				case internet:
					rbInternet().click();
					break;
				case telephone:
					rbTelephone().click();
					break;
				case written:
					rbWritten().click();
					break;

				}

				Platform.sleep(Log.giAutomationNormalTO);
				btnContinue().click();

				break;
			}

			tfCompanyEntryDesc().setText(
				hmCreateData.get("companyEntryDesc"));
			lstAccount().selectByIndex(
				hmCreateData.get("origAcctId"));
			
			 lstAchCompanyId().waitForVisibility(
                    Log.giAutomationNormalTO);
            if(lstAchCompanyId().isVisible())
            {
            	lstAchCompanyId().selectByIndex(
            			hmCreateData.get("achCompanyId"));
            }
            
            Platform.sleep(Log.giAutomationPause2TO);
            
            // Both settlement options must be visible once a company id is chosen.
            rbSettlementSingleOption().verifyVisible();
            rbSettlementIndvidualTrans().verifyVisible();
            
			if("N".equals(hmCreateData.get("createNew")))
			{
				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			}else {
				BasicAchRecipient.createRecipient(hmRecipientData);
			}

		} catch (Exception e) {
			Log.errorHandler("error occured in createBasicAchPayment", e);
		}
	}

	/**
	 * Runs the same type switch as createBasicAchPayment after navigateTocreatePayment. Only the
	 * tax branch ends with a partial save; the other branches go through submission.
	 */
	public static void createBasicAchPaymentSaveIncomplete(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {

			// Navigation does not handle the template path: this method always opens the payment
			// form.
			navigateTocreatePayment(hmCreateData);
			
			switch (BasicAchPaymentType.valueOf(hmCreateData.get(
					"paymentType").replaceAll(
					"\\s",
					""))) {
			

			case CollectfromanIndividual:
				
				Browser.validateTextExists(
					"Select an Authorization Method for this Payment",
					Log.giAutomationLongTO);

				Platform.sleep(Log.giAutomationPause2TO);

				switch (BasicAchAuthType.valueOf(hmCreateData.get("authType"))) {

				case internet:
					rbInternet().click();
					break;
				case telephone:
					rbTelephone().click();
					break;
				case written:
					rbWritten().click();
					break;
				}

				Platform.sleep(Log.giAutomationNormalTO);
				btnContinue().click();
				payment(
					hmCreateData,
					hmRecipientData);

				break;

			case DirectDeposit:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case CollectonaReturnedCheck:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case PayanIndividual:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case CollectfromaBusiness:
				payment(
					hmCreateData,
					hmRecipientData);
				break;
			case PayaBusiness:
				payment(
					hmCreateData,
					hmRecipientData);
				break;

			// This child-support branch does not switch frames around the recipient picker or
			// addendum form, unlike the one in createBasicAchPayment.
			case PayChildSupport:
				tfCompanyEntryDesc().setText(
					hmCreateData.get("companyEntryDesc"));
				lstAccount().selectByIndex(
					hmCreateData.get("origAcctId"));
				 lstAchCompanyId().waitForVisibility(
	                        Log.giAutomationNormalTO);
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
				if (chkApproveOnSubmit().isVisible()
					&& hmCreateData.get(
						"ApproveonSubmit").equalsIgnoreCase(
						"y"))
					chkApproveOnSubmit().check();

				String sChkBox = "//input[@id='0']";

				String sIndex = "3";
				BasicAchRecipient.lnkSelectExisting().click();
				chkCSRecipient(sChkBox).waitForVisibility(
					Log.giAutomationNormalTO);
				chkCSRecipient(sChkBox).check();
				btnSubmitTemplate().click();
				lnkAddAddenda().waitForVisibility(
					Log.giAutomationNormalTO);
				lnkAddAddenda().click();

				lstApplicationIdentifier().waitForVisibility(
					Log.giAutomationNormalTO);
				lstApplicationIdentifier().selectByIndex(
					sIndex);
				tfCaseIdentifier().setText(
					hmCreateData.get("companyEntryDesc"));
				tfPayDate().setText(
					hmCreateData.get("Date"));
				tfCSAmount().setText(
					hmCreateData.get("amount"));
				tfSSN().setText(
					hmCreateData.get("SSN"));
				lnkSave().click();

				Platform.sleep(Log.giAutomationShortTO);

				UOB_AccountsApplib.lnkContinue().waitForVisibility(
					Log.giAutomationMedTO);
				UOB_AccountsApplib.lnkContinue().click();

				// Always expects the payment preview heading, since this method never takes the
				// template path.
				Browser.validateTextExists(
					"Preview Payment (" + hmCreateData.get("paymentType") + ")",
					Log.giAutomationMedTO);
				btnSubmitTemplate().click();

				Browser.validateTextExists(
					"Payment " + hmCreateData.get(
						"companyEntryDesc") + " has been successfully created",
					Log.giAutomationShortTO);

				break;

			// The tax branch waits for Continue but then saves partially instead of going to
			// preview.
			case PayTaxes:
				tfCompanyEntryDesc().setText(
					hmCreateData.get("companyEntryDesc"));
				lstAccount().selectByIndex(
					hmCreateData.get("origAcctId"));
				 lstAchCompanyId().waitForVisibility(
	                        Log.giAutomationNormalTO);
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
				if (chkApproveOnSubmit().isVisible()
					&& hmCreateData.get(
						"ApproveonSubmit").equalsIgnoreCase(
						"y"))
					chkApproveOnSubmit().check();

				String sChkBox1 = "//input[@id='0']";

				String sIndex1 = "1";
				BasicAchRecipient.lnkSelectExisting().click();
				chkCSRecipient(sChkBox1).waitForVisibility(
					Log.giAutomationNormalTO);
				chkCSRecipient(sChkBox1).check();
				btnSubmitTemplate().click();

				lnkAddAddenda().waitForVisibility(
					Log.giAutomationNormalTO);
				lnkAddAddenda().click();

				lstTaxTypeCode().waitForVisibility(
					Log.giAutomationNormalTO);
				lstTaxTypeCode().selectByIndex(
					sIndex1);

				lnkSelect().click();
				Platform.sleep(Log.giAutomationShortTO);
				rbEnteraccountinformation().click();

				BasicAchRecipient.lstAccountType().selectByIndex(hmRecipientData.get("accountType"));
				BasicAchRecipient.tfBankId().setText(hmRecipientData.get("bankId"));
				BasicAchRecipient.tfAccountNumber().setText(hmRecipientData.get("accountNumber"));
				lnkSave().click();

				Platform.sleep(Log.giAutomationShortTO);
				UOB_AccountsApplib.lnkContinue().waitForVisibility(
					Log.giAutomationMedTO);
				btnSavePartial().click();

				// The description "T1" expects "T1 has been partially saved."
				String sMessage = hmCreateData.get("companyEntryDesc")+" has been partially saved.";
				Browser.validateTextExists(sMessage, Log.giAutomationNormalTO);
				break;
			}

		} catch (Exception e) {
			Log.errorHandler("error occured in createBasicAchPaymentSaveIncomplete", e);
		}
	}

	/**
	 * Builds and submits a child-support payment without a type switch. paymentType is used only
	 * for navigation and the preview heading.
	 */
	public static void createCSPaymentSaveIncomplete(
			Map<String, String> hmCreateData,
			Map<String, String> hmRecipientData) {

		try {
			
			navigateTocreatePayment(hmCreateData);
			
			tfCompanyEntryDesc().setText(
				hmCreateData.get("companyEntryDesc"));
			lstAccount().selectByIndex(
				hmCreateData.get("origAcctId"));
			 lstAchCompanyId().waitForVisibility(
                        Log.giAutomationNormalTO);
			lstAchCompanyId().selectByIndex(
				hmCreateData.get("achCompanyId"));
			if (chkApproveOnSubmit().isVisible()
				&& hmCreateData.get(
					"ApproveonSubmit").equalsIgnoreCase(
					"y"))
				chkApproveOnSubmit().check();

			String sChkBox = "//input[@id='0']";

			String sIndex = "3";
			BasicAchRecipient.lnkSelectExisting().click();
			chkCSRecipient(sChkBox).waitForVisibility(
				Log.giAutomationNormalTO);
			chkCSRecipient(sChkBox).check();
			btnSubmitTemplate().click();
			lnkAddAddenda().waitForVisibility(
				Log.giAutomationNormalTO);
			lnkAddAddenda().click();

			lstApplicationIdentifier().waitForVisibility(
				Log.giAutomationNormalTO);
			lstApplicationIdentifier().selectByIndex(
				sIndex);
			tfCaseIdentifier().setText(
				hmCreateData.get("companyEntryDesc"));
			tfPayDate().setText(
				hmCreateData.get("Date"));
			tfCSAmount().setText(
				hmCreateData.get("amount"));
			tfSSN().setText(
				hmCreateData.get("SSN"));
			lnkSave().click();

			Platform.sleep(Log.giAutomationShortTO);

			UOB_AccountsApplib.lnkContinue().waitForVisibility(
				Log.giAutomationMedTO);
			UOB_AccountsApplib.lnkContinue().click();

			Browser.validateTextExists(
				"Preview Payment (" + hmCreateData.get("paymentType") + ")",
				Log.giAutomationMedTO);
			btnSubmitTemplate().click();

			Browser.validateTextExists(
				"Payment " + hmCreateData.get(
					"companyEntryDesc") + " has been successfully created",
				Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in createCSPaymentSaveIncomplete", e);
		}
	}

	/**
	 * Opens the create form for paymentType from the Payments menu, accepts a disclaimer if one is
	 * shown, and waits for the form.
	 */
	public static void navigateTocreatePayment(Map<String, String> hmCreateData) {
		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationPause2TO);
			lnkPayments().mouseOver();
			lnkPayments().click();
			if(hmCreateData.get("paymentType").equalsIgnoreCase("Pay\u00a0Child\u00a0Support"))
				lnkPaymentName("Pay Child Support").click();
			else
				Browser.click(hmCreateData.get("paymentType"));
			
			Platform.sleep(Log.giAutomationShortTO);
			
			// The disclaimer is optional here: it is clicked only when visible, then a short pause
			// follows.
			if(OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationShortTO);
			}
			
			tfCompanyEntryDesc().waitForVisibility(
				Log.giAutomationLongTO);
			// Logs the page header and the requested type side by side for comparison in the log.
			Log.logScriptInfo(stPaymentHeader().getText());
				stPaymentHeader().getText();
			String str2 = hmCreateData.get("paymentType");
			
			Log.logScriptInfo(hmCreateData.get("paymentType"));

		} catch (Exception e) {
			Log.errorHandler("error occured in navigateTocreatePayment", e);
		}	
	}

	/**
	 * Fills only the header of an open payment form: description, account index, company id and
	 * approve-on-submit.
	 */
	public static void fillCreatePaymentData(Map<String, String> hmCreateData) {

		try {

			tfCompanyEntryDesc().setText(
				hmCreateData.get("companyEntryDesc"));
			lstAccount().selectByIndex(
				hmCreateData.get("origAcctId"));

			// The first wait is unconditional. The second wait's boolean decides whether the
			// company id is selected.
			lstAchCompanyId().waitForVisibility(
				Log.giAutomationNormalTO);

			if (lstAchCompanyId().waitForVisibility(
				Log.giAutomationShortTO))
				lstAchCompanyId().selectByIndex(
					hmCreateData.get("achCompanyId"));
			// A visible checkbox with a missing "ApproveOnSubmit" key throws and reaches the
			// catch.
			if (chkApproveOnSubmit().isVisible()
				&& hmCreateData.get(
					"ApproveOnSubmit").equalsIgnoreCase(
					"y"))
				chkApproveOnSubmit().check();

		} catch (Exception e) {
			Log.errorHandler("error occured in fillCreatePaymentData", e);
		}
	}

	/**
	 * Switches an open child-support form to a recurrence setting, chooses a frequency if the list
	 * appears, and sets the duration to indefinite.
	 */
	public static void addRecCSPaymentData(Map<String, String> hmCreateData) {

		try {
			
			rbRecurring().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// The frequency is chosen by label from the "frequency" key, and only if the list
			// appears within the short timeout.
			if(lstfrequency().waitForVisibility(Log.giAutomationShortTO))
			{
				lstfrequency().selectByLabel(hmCreateData.get("frequency"));
			}
			rbContinue().click();
			
			

		} catch (Exception e) {
			Log.errorHandler("error occured in addRecCSPaymentData", e);
		}
	}

	/**
	 * Adds the first existing recipient (checkbox id '0') from the popup frame and returns to the
	 * main page.
	 */
	public static void addRecipientCSPaymentData() {

		try {
			String sChkBox = "//input[@id='0']";
			BasicAchRecipient.lnkSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			// Waits for the checkbox to exist rather than be visible before checking it.
			chkCSRecipient(sChkBox).waitForExistence(
				Log.giAutomationNormalTO);
			chkCSRecipient(sChkBox).check();
			lnkDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler("error occured in addRecipientCSPaymentData", e);
		}
	}

	/**
	 * Adds a child-support addendum in the popup frame. The list position here is index 2, not the
	 * index 3 used elsewhere.
	 */
	public static void addAddendumCSPaymentData(Map<String, String> hmCreateData) {

		try {

			String sIndex = "2";
			lnkAddAddenda().waitForVisibility(
				Log.giAutomationNormalTO);
			lnkAddAddenda().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			lstApplicationIdentifier().waitForVisibility(
				Log.giAutomationNormalTO);
			lstApplicationIdentifier().selectByIndex(
				sIndex);
			tfCaseIdentifier().setText(
				hmCreateData.get("companyEntryDesc"));
			// The pay date is computed from today rather than read from the map.
			tfPayDate().setText(
				DateTime.todayPlus(
					7,
					0,
					0));
			tfCSAmount().setText(
				hmCreateData.get("amount"));
			tfSSN().setText(
				hmCreateData.get("SSN"));
			lnkSave().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);

		} catch (Exception e) {
			Log.errorHandler("error occured in addRecipientCSPaymentData", e);
		}
	}

	/**
	 * Searches pending payments in a date window around today and opens the one whose description
	 * equals "companyEntryDesc".
	 */
	public static void searchPayment(Map<String, String> hmSearchData) {

		try {

			lstPymentType().waitForVisibility(
				Log.giAutomationNormalTO);

			// The window runs from todayPlus(-7, 0, 0) to todayPlus(3, 0, 0), so the target
			// payment must fall within that span of today.
			tfFromDate().setText(
				DateTime.todayPlus(
					-7,
					0,
					0));
			tfToDate().setText(
				DateTime.todayPlus(
					3,
					0,
					0));

			// Only an empty string skips the type filter. A missing key (null) still reaches
			// selectByLabel.
			if (!"".equals(hmSearchData.get("paymentType")))
				lstPymentType().selectByLabel(
					hmSearchData.get("paymentType"));

			lnkSearch().click();

			Platform.sleep(Log.giAutomationShortTO);

			// Opens the payment link next to the matching description. If none appears within the
			// long timeout, the method only logs and returns normally.
			if (lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).waitForVisibility(
				Log.giAutomationLongTO))
				lnkPaymentNumber(hmSearchData.get("companyEntryDesc")).click();
			else
				Log.logScriptInfo("Payment Not Found!");

		} catch (Exception e) {
			Log.errorHandler("error occured in searchPayment", e);
		}
	}

	/**
	 * Method Name: navigateToExportProfiles
	 * Description: The functionality of the navigateToExportProfiles method is to navigate to Manage Payment Export Profiles
	 */
	public static void navigateToExportProfiles() {

		try {

			// The Payments menu opens on hover, so the export link is awaited after the mouse-over
			// before clicking.
			lnkPayments().waitForVisibility(
				Log.giAutomationMedTO);
			lnkPayments().mouseOver();
			lnkExportProfiles().waitForVisibility(
				Log.giAutomationMedTO);
			Platform.sleep(Log.giAutomationPause2TO);
			lnkExportProfiles().click();
			// The profile name field is awaited before the disclaimer check, so the page has
			// loaded when isVisible is read.
			tfExportProfileName().waitForVisibility(
				Log.giAutomationMedTO);
			if (UOBAchPayments.btnServiceDisclaimers().isVisible())
				UOBAchPayments.btnServiceDisclaimers().click();
			Browser.validateTextExists(
				sManageExportProfiles,
				Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToExportProfiles", e);
		}

	}

	/**
	 * Opens Payment Center from the Payments menu and confirms its title, accepting a disclaimer
	 * through the SAM helper.
	 */
	public static void navigateToPaymentCenter() {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationMedTO);
			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkPaymentCenter().waitForVisibility(
				Log.giAutomationLongTO);
			lnkPaymentCenter().click();

			SAMCommon.acceptDisclaimer();
			Browser.validateTextExists(
				sPaymentCenter,
				Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToPaymentCenter", e);
		}

	}

	/**
	 * Uses the shared menu helper, which finds an item by section and label. Both are waited for
	 * before clicking.
	 */
	public static void navigateTo_Basic_ACHPayment(String sPaymentTypeSection, String sPaymentType) {

		try {

			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().click();
			OB_Menu_Navigation.lnkPaymentMenuItem(sPaymentTypeSection,sPaymentType).waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem(sPaymentTypeSection,sPaymentType).click();
			OBCommon.acceptDisclaimer();

		} catch (Exception e) {
			Log.errorHandler("Error occoured while executing navigate", e);
		}
	}

	/**
	 * Method Name: navigateToTemplateCenter
	 * Description: The functionality of the navigateToTemplateCenter method is to navigate to Template Center
	 */
	public static void navigateToTemplateCenter() {

		try {

			lnkPayments().waitForVisibility(
				Log.giAutomationMedTO);
			lnkPayments().mouseOver();
			// Clicks Template Center right after the hover, with no wait for the link.
			lnkTemplateCenter().click();

			if (UOBAchPayments.btnServiceDisclaimers().isVisible())
				UOBAchPayments.btnServiceDisclaimers().click();
			Browser.validateTextExists(
				sTemplateCenter,
				Log.giAutomationLongTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToExportProfiles", e);
		}

	}

	/**
	 * Method Name: verifyListValuePresent
	 * Description: Reads the first option of the export format list that contains the given text and
	 * logs it as present when it equals that text (any case); a list with no such option is logged as an error
	 * @param sOptionText : Text to be verified inside the ListBox
	 */
	public static void verifyListValuePresent(
			String sOptionText) {

		try {

			int i = 0;
			System.out.println(sOptionText);

			if (i >= 0) {

				// Reads the text of the first option whose text contains sOptionText.
				String option = SeleniumCore.getBrowser().getText(
					lstVerifyFormatTypeOption(sOptionText).toString());

				System.out.println(option);
				System.out.println(sOptionText);

				// The locator matches on substring but this check needs an exact match ignoring
				// case. "Comma" finds the option "Comma Separated" but is not logged as present.
				if (option.equalsIgnoreCase(sOptionText)) {

					Log.logScriptInfo("Option is Present " + sOptionText);
				}
			}

			i += 1;

		} catch (Exception e) {
			// This errorHandler call passes no exception, only the message.
			Log.errorHandler("error occured in verifyListValuePresent");

		}

	}

	/**
	 * Method Name: createExportProfile
	 * Description: The functionality of the createExportProfile method is to create a new export profile
	 * @param hmProfileData : Profile information used in creating new profile
	 */
	public static void createExportProfile(
			Map<String, String> hmProfileData) {

		try {

			Random rand = new Random();
			// nextInt(900) returns 0 to 899, so pick runs from 100 to 999. "Daily" with 457 gives
			// the description "Daily 457".
			int pick = rand.nextInt(900) + 100;

			lnkCreateExportProfile().click();
			Platform.sleep(Log.giAutomationShortTO);
			tfExportProfileName().waitForVisibility(
				Log.giAutomationMedTO);
			tfExportProfileName().verifyVisible();
			tfExportDescription().verifyVisible();
			lstExportFileFormat().verifyVisible();
			tfExportProfileName().setText(
				hmProfileData.get("ProfileName"));
			tfExportDescription().setText(
				hmProfileData.get("Description") + " " + pick);
			lstExportFileFormat().selectByLabel(
				hmProfileData.get("FileFormat"));
			// Selecting the file format opens the next step, where the format type and content
			// type are chosen.
			lnkExportProfileSelect().click();

			Platform.sleep(Log.giAutomationShortTO);
			lstExportFormatType().verifyVisible();
			lstExportFormatType().selectByLabel(
				hmProfileData.get("FormatType"));

			// Content type equal to "ACH Payments" (case ignored) picks the payments radio, and
			// any other value picks templates. A missing key throws.
			if (hmProfileData.get(
				"FileContentType").equalsIgnoreCase(
				sACHPayments))
				rbPayments().click();
			else
				rbTemplates().click();
			Platform.sleep(Log.giAutomationShortTO);
			lstExportProfilePaymentType().selectByLabel(
				hmProfileData.get("ProfilePaymentType"));
			lnkExportContinue().verifyVisible();
			lnkCancel().verifyVisible();

			// Asserts that each of the six separator options exists in the format list.
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sAsteriskSeparated).toString(),
				true);
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sBackslashSeparated).toString(),
				true);
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sColonSeparated).toString(),
				true);
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sCommaSeparated).toString(),
				true);
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sForwardSlashSeparated).toString(),
				true);
			SeleniumCore.getBrowser().assertTrue(
				lstVerifyFormatTypeOption(sLastCharacterBarSeparated).toString(),
				true);

			lnkExportContinue().click();

			Platform.sleep(Log.giAutomationShortTO);
			// The date format label is fixed and not taken from the map.
			lstDateFormat().selectByLabel("MMDDYY");

			btnSelectAllFields().click();
			Platform.sleep(Log.giAutomationShortTO);

			// The union locator matches whichever of searchButton or submitButton is on screen, so
			// the two clicks step through preview and then final submit.
			lnkExportPreview().click();

			Platform.sleep(Log.giAutomationShortTO);

			lnkExportPreview().click();
			Platform.sleep(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToExportProfiles", e);
		}

	}

	/**
	 * Method Name: editSampleExportProfile
	 * Description: The functionality of the editSampleExportProfile method is to edit a profile
	 * @param sOption : Option to be selected to edit the profile
	 */
	public static void editSampleExportProfile(
			String sOption) {
		try {
			// Starts at row 1 and stops at the first row whose fifth cell is not visible. The
			// first row whose content column equals sOption (case ignored) gets its edit button
			// clicked.
			for (Integer i = 1; stFileContentColumn(
				i).isVisible(); i++) {

				String sPaymentname = stFileContentColumn(
					i).getText();

				if (sPaymentname.equalsIgnoreCase(sOption)) {

					lnkEditProfileButton(
						i).click();
					break;
				}

			}
			// These texts are expected whether or not a row matched, so a missing profile surfaces
			// here.
			Browser.validateTextExists(
				sCommaSeparated,
				Log.giAutomationMedTO);

			Browser.validateTextExists(
				sSamplePaymentsUserDefined,
				Log.giAutomationMedTO);

			Platform.sleep(Log.giAutomationShortTO);

			lnkExportPreview().click();

			Platform.sleep(Log.giAutomationShortTO);
			lnkSubmitProfile().click();
		}

		catch (Exception e) {
			Log.errorHandler("error occured in editSampleExportProfile", e);
		}
	}

	/**
	 * Hovers Payments, then hovers and clicks the menu entry, because the entry is reached through
	 * the hover menu.
	 */
	public static void navigateToCollectFromAnIndividual() {
		try {
			lnkPayments().mouseOver();
			lnkCollectFromAnIndividual().mouseOver();
			lnkCollectFromAnIndividual().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while navigating to collect from an individual", ex);
		}
	}

	/**
	 * Has no try/catch, so a failure in any step is thrown to the caller instead of going to
	 * Log.errorHandler.
	 */
	public static void SearchAndDelete(Map<String, String> hmTemplateData2) {
		tfTempCenterTempname().waitForVisibility(Log.giAutomationNormalTO);
		tfTempCenterTempname().setText(hmTemplateData2.get("TempName"));

		btnSearchTemplate().click();
		// Waits for the searched template's link to confirm the search found it.
		UOBAchPayments.lnkByText(hmTemplateData2.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
		// Checks xactSelect0, the first row's checkbox, so the searched template must be the first
		// result.
		chkDeleteTemplate().check();
		btnDelete().click();
		Browser.validateTextExists("Delete Templates", Log.giAutomationShortTO);
		btnDeleteConfirm().click();
		if (Browser.textExists("Template " + hmTemplateData2.get(("TempName")) + "has been deleted successfully"))
			;
		Log.logScriptInfo("Template deleted successfully");

	}

	/**
	 * On the authorization page, picks the method from "PaymentType", continues, fills the header,
	 * and opens the existing-recipient search for "RecipientName".
	 */
	public static void validateRecipient(Map<String, String> hmTemplateData) {

		try {
			// select the authorization method, fill in the payment and open the add existing recipient search

			String meth = hmTemplateData.get("PaymentType");
			// Case-insensitive: "written" and "telephone" pick their radios and any other value
			// picks internet. A null value throws into the catch.
			if (meth.equalsIgnoreCase("written")) {
				rbWritten().waitForVisibility(Log.giAutomationShortTO);
				// Clicks only when the radio is not already checked.
				if (!rbWritten().ischecked())
					rbWritten().click();
			} else if (meth.equalsIgnoreCase("telephone")) {
				rbTelephone().waitForVisibility(Log.giAutomationShortTO);
				if (!rbTelephone().ischecked())
					rbTelephone().click();
			} else {
				rbInternet().waitForVisibility(Log.giAutomationShortTO);
				if (!rbInternet().ischecked())
					rbInternet().click();
			}

			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();

			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("TransDesc"));

			// The originating account is fixed at list position 2.
			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");

			tfEffectivedate().setText(hmTemplateData.get("TempAct"));

			validateForAddExistingRecipient(hmTemplateData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}

	}

	/**
	 * In the advanced-search frame, filters by the method's payment type, returns to the main
	 * page, and checks that column colpaymentType of sTable shows only that type.
	 */
	public static void advanceSearchPaymentType(String sTable, String smeth) {

		try {

			String sType = null;
			OBCommon.switchToframe();
			lstPaymentType().waitForVisibility(Log.giAutomationShortTO);
			// Here "internet" and "telephone" have branches, and any other value filters for the
			// written type.
			if (smeth.equalsIgnoreCase("internet")) {
				lstPaymentType().selectByLabel(sLabel);
				lstPaymentType().selectByLabel(sInternet);
			} else if (smeth.equalsIgnoreCase("telephone")) {
				lstPaymentType().selectByLabel(sLabel);
				lstPaymentType().selectByLabel(sLabel1);
			} else {
				lstPaymentType().selectByLabel(sLabel);
				lstPaymentType().selectByLabel(sWritten);
			}

			btnContinueAdvanceSearch().click();
			OBCommon.switchToDefaultContent();
			// The table helper's result is cast to a raw ArrayList, and each element is cast to
			// String below.
			ArrayList list = (ArrayList) UOBTable.getColValuesFromTable(sTable, colpaymentType);
			if (smeth.equalsIgnoreCase("internet")) {
				// Scans rows in order. The first trimmed value that differs (case ignored) is
				// reported through errorHandler, and the scan stops.
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sInternet)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");
			} else if (smeth.equalsIgnoreCase("written")) {
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sWritten)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");
			} else {
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sLabel1)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Searching PaymentType Internet", e);
		}

	}

	/**
	 * Opens the existing-recipient popup and searches by recipient name. It returns with the
	 * driver still inside the popup frame, so the caller must switch back.
	 */
	public static void validateForAddExistingRecipient(Map<String, String> hmTemplateData) {

		try {

			btnAddExistingRecipient().waitForVisibility(Log.giAutomationShortTO);
			btnAddExistingRecipient().click();
			OBCommon.switchToframe();
			lstSearchKey().waitForVisibility(Log.giAutomationShortTO);
			lstSearchKey().selectByLabel(sRecepName);
			Platform.sleep(Log.giAutomationShortTO);
			tfRecName().waitForVisibility(Log.giAutomationShortTO);
			tfRecName().setText(hmTemplateData.get("RecipientName"));
			Platform.sleep(Log.giAutomationShortTO);
			btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}
	}

	/**
	 * Adds a child-support addendum with values from "CaseIdentifier", "PayDate",
	 * "ChildSupportAmount" and "ParentSSN", and returns to the main page.
	 */
	public static void createChildSupportAddenda(Map<String, String> hmTemplateData) {
		String sIndex = "3";
		try {
			lnkAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			lnkAddAddenda().click();
			OBCommon.switchToframe();
			lstApplicationIdentifier().waitForVisibility(Log.giAutomationNormalTO);
			lstApplicationIdentifier().selectByIndex(sIndex);
			tfCaseIdentifier().setText(hmTemplateData.get("CaseIdentifier"));
			tfPayDate().setText(hmTemplateData.get("PayDate"));
			tfCSAmount().setText(hmTemplateData.get("ChildSupportAmount"));
			tfSSN().setText(hmTemplateData.get("ParentSSN"));
			lnkSave().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating ChildSupport Template", e);
		}
	}

	/**
	 * Filters the given tab's template list by authorization method, searches, and checks that
	 * column 6 of sTable shows only that method's type.
	 */
	public static void searchForCreateFromIndv(String tab, String sTable, String smeth) {

		int col = 6;
		String sType = null;

		try {
			// "internet" and "written" have branches; any other value uses index 6 and expects the
			// telephone label.
			if (smeth.equalsIgnoreCase("internet")) {
				if (tab.equalsIgnoreCase("All")) {
					lstAllTabPaymentTypes().waitForVisibility(Log.giAutomationShortTO);
					lstAllTabPaymentTypes().selectByIndex(Sindex5);
				} else {
					System.out.println("inside else");
					lstPaymentTypes().waitForVisibility(Log.giAutomationShortTO);
					lstPaymentTypes().selectByIndex(Sindex5);
				}
			} else if (smeth.equalsIgnoreCase("written")) {
				if (tab.equalsIgnoreCase("All")) {
					lstAllTabPaymentTypes().waitForVisibility(Log.giAutomationShortTO);
					lstAllTabPaymentTypes().selectByIndex(Sindex7);
				} else {
					lstPaymentTypes().selectByIndex(Sindex7);
				}
			} else {
				if (tab.equalsIgnoreCase("All")) {
					lstAllTabPaymentTypes().waitForVisibility(Log.giAutomationShortTO);
					lstAllTabPaymentTypes().selectByIndex(Sindex6);
				} else {
					lstPaymentTypes().selectByIndex(Sindex6);
				}
			}

			// The All tab has its own scoped list and search button. Other tabs use the unscoped
			// ones.
			if (tab.equalsIgnoreCase("All")) {
				btnAllTabSearchTemplate().waitForVisibility(Log.giAutomationNormalTO);
				btnAllTabSearchTemplate().click();
			} else {
				btnSearchTemplate().waitForVisibility(Log.giAutomationNormalTO);
				btnSearchTemplate().click();
			}

			Platform.sleep(Log.giAutomationPause2TO);

			ArrayList list = (ArrayList) UOBTable.getColValuesFromTable(sTable, col);

			if (smeth.equalsIgnoreCase("internet")) {
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sInternet)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");
			} else if (smeth.equalsIgnoreCase("written")) {
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sWritten)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");

			} else {
				for (int i = 0; i < list.size(); i++) {
					sType = (String) list.get(i);
					if (!sType.trim().equalsIgnoreCase(sLabel1)) {

						Log.errorHandler("Test case failed " + sType + "not available");
						break;
					}

				}
				Log.logScriptInfo("Test Case passed" + sType + " available");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating searchForCreateFromIndv(", e);
		}
	}

	/**
	 * Opens the child-support template form from the Payments menu, fills the header, and picks
	 * the recipient with checkbox id '4' in the popup frame.
	 */
	public static void createChildSupport(Map<String, String> hmTemplateData) {
		String sChkBox = "//input[@id='4']";
		try {
			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkCreateChildSupportTemplate().mouseOver();
			lnkCreateChildSupportTemplate().click();
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists("Create Template", Log.giAutomationShortTO);
			tfTemplateActivation().setText(hmTemplateData.get("TemplateActivation"));
			String str1 = hmTemplateData.get("TemplateName");
			// The template name comes from "TempName". The "TemplateName" value read just above is
			// not typed anywhere.
			UOB_AccountsApplib.tfTemplateName().setText(hmTemplateData.get("TempName"));
			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("CompEntryDesc"));
			lstOrigAcct().waitForVisibility(Log.giAutomationLongTO);
			lstOrigAcct().selectByIndex(hmTemplateData.get("OrigAcct"));
			BasicAchRecipient.lnkSelectExisting().click();
			OBCommon.switchToframe();
			chkChildSupportRecep().waitForVisibility(Log.giAutomationNormalTO);
			chkChildSupportRecep().check();
			// Inside the popup, the submit anchor confirms the recipient choice before returning
			// to the main page.
			btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			btnSubmit().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating ChildSupport Template", e);
		}
	}

	/**
	 * Opens a template found by the first map's "TempName", replaces its name and description with
	 * the second map's values, then continues and submits.
	 */
	public static void searchTemplate(Map<String, String> hmTemplateData, Map<String, String> hmTemplateData1) {

		try {

			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkTemplateCenter().mouseOver();
			lnkTemplateCenter().click();

			tfTempCenterTempname().waitForVisibility(Log.giAutomationNormalTO);
			tfTempCenterTempname().setText(hmTemplateData.get("TempName"));

			btnSearchTemplate().click();
			UOBAchPayments.lnkByText(hmTemplateData.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkByText(hmTemplateData.get("TempName")).click();

			UOB_AccountsApplib.tfTemplateName().setText(hmTemplateData1.get("TempName"));
			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData1.get("TransDesc"));

			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");
			UOB_AccountsApplib.lnkContinue().waitForVisibility(Log.giAutomationShortTO);
			UOB_AccountsApplib.lnkContinue().click();
			UOB_AccountsApplib.lnkSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			UOB_AccountsApplib.lnkSubmitPayment().click();
			// Logs a pass only if "Successful Submit" is present right after submitting. Otherwise
			// it reports through errorHandler.
			if (Browser.textExists("Successful Submit"))
				Log.logScriptInfo("Test Case passed  Template Created with successful changes");
			else
				Log.errorHandler("Test case failed Template not created with changes ");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}

	}

	/**
	 * Opens a template by name, blanks its mandatory fields and continues, expecting the page to
	 * show errors.
	 */
	public static void searchTemplate(Map<String, String> hmTemplateData) {

		try {

			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkTemplateCenter().mouseOver();
			lnkTemplateCenter().click();

			tfTempCenterTempname().waitForVisibility(Log.giAutomationNormalTO);
			tfTempCenterTempname().setText(hmTemplateData.get("TempName"));

			btnSearchTemplate().click();
			UOBAchPayments.lnkByText(hmTemplateData.get("TempName")).waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkByText(hmTemplateData.get("TempName")).click();

			// A single space is typed rather than an empty string, and the account list is set to
			// position 0.
			tfTemplateName().setText(" ");
			UOBAchPayments.tfCompEntDesc().setText(" ");

			UOBAchPayments.lstOrigintngAcct().selectByIndex("0");

			lnkContinue().waitForVisibility(Log.giAutomationShortTO);
			lnkContinue().click();
			if (Browser.textExists("Page Errors"))
				Log.logScriptInfo("Test Case passed  Page Errors Exist Temp cannot be created Mandatory fields not filled");
			else
				Log.errorHandler("Test case failed Page Errors does not exist ");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}

	}

	/**
	 * Completes a Collect-from-an-Individual payment: method, header, a new recipient saved to the
	 * master list, an amount for row 0, then continue and submit.
	 */
	public static void payCreateCollectFromIndividual(Map<String, String> hmTemplateData) {

		try {
			// select the authorization method, enter transaction description, originating
			// account and effective date, create a recipient, then continue and submit

			String meth = hmTemplateData.get("PaymentType");
			if (meth.equalsIgnoreCase("written")) {
				rbWritten().waitForVisibility(Log.giAutomationShortTO);
				if (!rbWritten().ischecked())
					rbWritten().click();
			} else if (meth.equalsIgnoreCase("telephone")) {
				rbTelephone().waitForVisibility(Log.giAutomationShortTO);
				if (!rbTelephone().ischecked())
					rbTelephone().click();
			} else {
				rbInternet().waitForVisibility(Log.giAutomationShortTO);
				if (!rbInternet().ischecked())
					rbInternet().click();
			}

			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();

			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("TransDesc"));

			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");

			tfEffectivedate().setText(hmTemplateData.get("TempAct"));

			// The new-recipient form opens in a frame, and the driver returns only after the
			// recipient is submitted.
			btnCreateNewRecep().click();

			OBCommon.switchToframe();

			UOBAchRecipient.tfRecipientName().setText(hmTemplateData.get("RecipientName"));

			UOBAchRecipient.tfRecipientId().setText(hmTemplateData.get("RecipientID"));

			UOBAchRecipient.lstAccountType().selectByIndex("2");
			tfBankId().setText(hmTemplateData.get("BankId"));

			UOBAchRecipient.tfAccountNumber().setText(hmTemplateData.get("AccountNumber"));
			// Ticks the save-to-master-list box so the new recipient is kept for later payments.
			chkSave().check();

			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();
			OBCommon.switchToDefaultContent();
			// The recipient's name appearing as a link confirms it was added before the amount is
			// entered.
			UOBAchPayments.lnkByText(hmTemplateData.get("RecipientName")).waitForVisibility(Log.giAutomationLongTO);

			tfAmount().setText(hmTemplateData.get("Amt"));

			lnkContinue().waitForVisibility(Log.giAutomationShortTO);
			lnkContinue().click();

			lnkSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			lnkSubmitPayment().click();
			if (Browser.textExists("Successful Submit"))
				Log.logScriptInfo("Test Case passed  Template Created");
			else
				Log.errorHandler("Test case failed Template not created ");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Pay Create Collect From Individual ", e);
		}

	}

	/**
	 * Opens the tax template form, fills the header, picks recipient '4', and opens the tax
	 * addendum. It ends with the driver inside a frame.
	 */
	public static void createTax(Map<String, String> hmTemplateData) {
		try {
			lnkPayments().mouseOver();
			lnkPayments().click();
			lnkPayTax().mouseOver();
			lnkPayTax().click();
			SAMCommon.acceptDisclaimer();
			String sTax = null;

			tfTemplateActivation().waitForVisibility(Log.giAutomationShortTO);
			tfTemplateActivation().setText(hmTemplateData.get("TemplateActivation"));
			tfTemplateName().setText(hmTemplateData.get("TempName"));
			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("CompEntryDesc"));
			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");

			BasicAchRecipient.lnkSelectExisting().click();
			OBCommon.switchToframe();
			chkChildSupportRecep().waitForVisibility(Log.giAutomationShortTO);
			chkChildSupportRecep().check();
			btnSubmit().waitForVisibility(Log.giAutomationShortTO);
			btnSubmit().click();
			OBCommon.switchToDefaultContent();

			lnkTaxAddenda().waitForVisibility(Log.giAutomationShortTO);
			lnkTaxAddenda().click();

			OBCommon.switchToframe();
			lstTaxType().waitForVisibility(Log.giAutomationShortTO);
			// The tax type is fixed at list position 2 before the select button is clicked.
			lstTaxType().selectByIndex("2");
			lnkSelect().waitForVisibility(Log.giAutomationShortTO);
			lnkSelect().click();

			// Leaves and re-enters the frame, so the next step starts inside the tax addendum
			// frame.
			OBCommon.switchToDefaultContent();
			OBCommon.switchToframe();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating ChildSupport Template", e);
		}
	}

	/**
	 * Fills the template header through the one-map overload, then creates two recipients in one
	 * popup session with the add-another button.
	 */
	public static void CreateCollectFromIndividual(Map<String, String> hmTemplateData, Map<String, String> hmTemplateData1) {
		try {
			CreateCollectFromIndividual(hmTemplateData);
			btnCreateNewRecep().click();
			OBCommon.switchToframe();
			UOBAchRecipient.tfRecipientName().setText(hmTemplateData.get("RecipientName"));

			UOBAchRecipient.tfRecipientId().setText(hmTemplateData.get("RecipientID"));

			UOBAchRecipient.lstAccountType().selectByIndex("2");
			tfBankId().setText(hmTemplateData.get("BankId"));

			UOBAchRecipient.tfAccountNumber().setText(hmTemplateData.get("AccountNumber"));

			btnAddAnotherRecep().click();

			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationShortTO);
			UOBAchRecipient.tfRecipientName().setText(hmTemplateData1.get("RecipientName"));

			UOBAchRecipient.tfRecipientId().setText(hmTemplateData1.get("RecipientID"));

			UOBAchRecipient.lstAccountType().selectByIndex("2");

			// The second recipient's bank id comes from the first map, while its name, id and
			// account number come from the second.
			tfBankId().setText(hmTemplateData.get("BankId"));

			UOBAchRecipient.tfAccountNumber().setText(hmTemplateData1.get("AccountNumber"));

			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();

			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating ChildSupport Template", e);
		}
	}

	/**
	 * On the authorization page, picks the method from "PaymentType" (any value other than written
	 * or telephone means internet), continues, and fills the template header.
	 */
	public static void CreateCollectFromIndividual(Map<String, String> hmTemplateData) {

		try {
			String sMeth = hmTemplateData.get("PaymentType");
			if (sMeth.equalsIgnoreCase("written")) {
				rbWritten().waitForVisibility(Log.giAutomationShortTO);
				if (!rbWritten().ischecked())
					rbWritten().click();
			} else if (sMeth.equalsIgnoreCase("telephone")) {
				rbTelephone().waitForVisibility(Log.giAutomationShortTO);
				if (!rbTelephone().ischecked())
					rbTelephone().click();
			} else {
				rbInternet().waitForVisibility(Log.giAutomationShortTO);
				if (!rbInternet().ischecked())
					rbInternet().click();
			}

			btnContinue().waitForVisibility(Log.giAutomationShortTO);
			btnContinue().click();

			// The activation date comes from "TempAct", the same key other helpers use for the
			// effective date.
			tfTemplateActivation().setText(hmTemplateData.get("TempAct"));

			UOB_AccountsApplib.tfTemplateName().setText(hmTemplateData.get("TempName"));
			UOBAchPayments.tfCompEntDesc().setText(hmTemplateData.get("TransDesc"));

			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}

	}

	/**
	 * Creates one recipient in the new-recipient popup frame and returns to the main page. Account
	 * type is fixed at list position 2.
	 */
	public static void createRecp(Map<String, String> hmTemplateData) {
		try {
			btnCreateNewRecep().click();
			OBCommon.switchToframe();
			UOBAchRecipient.tfRecipientName().setText(hmTemplateData.get("RecipientName"));

			UOBAchRecipient.tfRecipientId().setText(hmTemplateData.get("RecipientID"));

			UOBAchRecipient.lstAccountType().selectByIndex("2");
			tfBankId().setText(hmTemplateData.get("BankId"));

			UOBAchRecipient.tfAccountNumber().setText(hmTemplateData.get("AccountNumber"));
			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();

			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in creating Collect From Individual Template", e);
		}

	}

	/**
	 * Method Name: deleteSampleExportProfile Description: The functionality of the
	 * deleteSampleExportProfile method is to delete a profile
	 * 
	 * @param sOption
	 *            : option to be deleted
	 */
	public static void deleteSampleExportProfile(String sOption) {

		try {

			// Starts at row 1 and stops at the first row whose content cell is not visible. The
			// first row equal to sOption (case ignored) has its delete link clicked.
			for (Integer iNumber = 1; stFileContentColumn(iNumber).isVisible(); ++iNumber) {

				String sPaymentname = stFileContentColumn(iNumber).getText();

				if (sPaymentname.equalsIgnoreCase(sOption)) {
					lnkDeleteProfileButton(iNumber).click();
					break;
				}

			}

			// These texts must be present after the delete click whether or not a row matched,
			// before the confirmation is submitted.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(sCommaSeparated, Log.giAutomationMedTO);
			Browser.validateTextExists(sSamplePaymentsUserDefined, Log.giAutomationMedTO);
			lnkSubmitProfile().click();

		}

		catch (Exception e) {
			Log.errorHandler("error occured in navigateToExportProfiles", e);
		}

	}

	/* Enum Specified to fixed sets of values */
	public enum BasicAchAuthType {

		/**
		 * Matched by valueOf, which is case-sensitive, so authType values must be exactly these
		 * lowercase names.
		 */
		internet,
		telephone,
		written

	}

	/**
	 * Each constant is a type label with whitespace removed: "Collect from a Business" becomes
	 * CollectfromaBusiness. \\s does not match non-breaking spaces, so a label containing them
	 * matches no constant.
	 */
	public enum BasicAchPaymentType {

		CollectfromanIndividual,
		DirectDeposit,
		CollectonaReturnedCheck,
		PayanIndividual,
		CollectfromaBusiness,
		PayaBusiness,
		PayChildSupport,
		PayTaxes

	}

	/**
	 * Constant names double as tab link texts and, lower-cased by stAchPaymentNoInfo, as
	 * result-table id prefixes.
	 */
	public enum PaymentStatus {

		Pending,
		Processed,
		All

	}

}
