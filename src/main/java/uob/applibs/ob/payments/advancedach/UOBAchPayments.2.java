package uob.applibs.ob.payments.advancedach;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * Static factories for the locators of the ACH payment pages. Each call builds a new widget from
 * its locator string, and the class holds no state between calls.
 */
public class UOBAchPayments {

	public static ListBox lstCrDrArray() {
		// Row arrays on these forms are 0-based in their ids, so "_0_" is the first row.
		return (new ListBox("id=crDrArray_0_"));
	}

	public static TextField tfRMDate() {
		return (new TextField("//input[@id='DTMdate']"));
	}

	public static TextField tfInvAmtPaid() {
		return (new TextField("//input[@id='RMRamountPaid_value']"));
	}

	public static TextField tfOrgInvAmt() {
		return (new TextField("//input[@id='RMRoriginalAmount_value']"));
	}

	public static TextField tfDiscountAmt() {
		return (new TextField("//input[@id='RMRdiscountAmount_value']"));
	}

	public static ListBox lstRefumQualifier() {
		return (new ListBox("//select[@name='REFnumberQualifier']"));
	}

	public static TextField tfRefNum() {
		return (new TextField("//input[@id='REFrefNumber']"));
	}

	public static TextField tfRefDescription() {
		return (new TextField("//input[@id='REFdescription']"));
	}

	public static TextField tfAdjustmntAmt() {
		return (new TextField("//input[@id='ADXAmount_value']"));
	}

	public static TextField tfAdjustmntDesc() {
		return (new TextField("//input[@id='ADXdescription']"));
	}

	public static ListBox lstAdjReasnCode() {
		return (new ListBox("name=ADXreasonCode"));
	}

	public static ListBox lstRMRReasnCode() {
		return (new ListBox("//select[@id='RMRadjustReasonCode']"));
	}

	public static Button btnSubmitRemittance() {
		return (new Button("//a[@id='submitButton_Link']/span"));
	}

	public static Button btnDoneRemittance() {
		return (new Button("//a[@id='soneButton_Link']/span"));
	}

	public static Button btnPreviewPaymnt() {
		return (new Button("//span[text()='Continue']"));
	}

	public static Button btnEditPaymnt() {
		return (new Button("//a[@id='backButton_Link']"));
	}

	public static TextField tfSignature() {
		return (new TextField("//input[@id='signature']"));
	}

	public static Button btnSubmitPaymnt() {
		return (new Button("//a[@id='submitButton_Link']"));
	}

	public static Button btnPreviewTemplate() {
		return (new Button("//a[@id='submit_Link']"));
	}

	public static Button btnSubmitTemplate() {
		return (new Button("//span[contains(text(),'Submit Template')]"));
	}

	public static Button btnSubmitPayment() {
		return new Button("//a[@id='submitButton_Link']/span");
	}

	public static Button btnAdvSearch() {
		return new Button("//a[@id='achAdvSearchButton_Link']/span");
	}

	public static ListBox lstSelPaymntType() {
		return (new ListBox("id=paymentTypes"));
	}

	public static ListBox lstSelPaymntTypedd() {
		return (new ListBox("//select[@id='paymentType']"));
	}

	public static TextField tfTrnRef() {
		return (new TextField("//div[@id='companyEntryDesc_form_input']/input"));
	}

	public static Button btnSearch() {
		return (new Button("//a[@id='continueAdvSearch_Link']"));
	}

	public static Button btnSaveIncomplete() {
		return (new Button("//a[@id='savePartialButton_Link']/span"));
	}

	public static Button btnTemplateSearch() {
		return (new Button("//a[@id='transferCenterSearchButton_Link']"));

	}

	public static Button btnCreateTemplate() {
		return (new Button("//a[@id='paymentType']"));
	}

	public static Button btnSelectAction() {
		return (new Button("//*[@id='achActionArr0']"));
	}

	public static Button btnSelectAction(String sTemplateName) {
		// Finds the first element after the link whose text is exactly sTemplateName and whose id
		// starts with "achActionArr", which is the action control in that template's row. The name
		// is pasted inside single quotes, so a name that contains an apostrophe breaks the XPath.
		return (new Button("//a[text()='" + sTemplateName
				+ "']/following::*[starts-with(@id,'achActionArr')][1]"));
	}

	public static Link lnkTemplateCreatePayment() {
		return (new Link("//*[@id='achActionArr0_menu']/a[3]"));
	}

	public static Link lnkCreateTemplateOption(String sOption) {
		// contains() matches any menu entry whose text includes sOption, so a short value can hit
		// more than one entry. A value with an apostrophe breaks the expression.
		return (new Link("//div[@id='paymentType_menu']/a[contains(text(),'"
				+ sOption + "')]"));
	}

	public static Link lnkCreatePaymentOption(String sOption) {
		return (new Link("//div[@id='paymentType_menu']/a[contains(text(),'"
				+ sOption + "')]"));
	}

	public static Link lnkTrnLink() {
		return (new Link("(//a[@id='editButton_Link'])[1]"));
	}

	/**
	 * The tab name is lower-cased before the match, so "Pending" and "pending" find the same
	 * table. A null tab throws a NullPointerException before any locator is built. Only rows whose
	 * normalized class contains "table_row table_row_0 alt0" count, so this finds the edit link in
	 * the first data row only.
	 */
	public static Link lnkTrnLinkByTab(String sTab) {
		return (new Link(
				"//table[@id[contains(.,'"
						+ sTab.toLowerCase()
						+ "')]]//tr[contains(normalize-space(@class),'table_row table_row_0 alt0')]//a[@id='editButton_Link']"));
	}

	public static Link lnkFullBankList() {
		return (new Link("id=frnBankSearchButton_Link"));
	}

	public static Link lnkZeroAll() {
		return (new Link("link=Zero All"));
	}

	public static ListBox lstBankIdType() {
		return (new ListBox("//select[@id='bankIdType']"));
	}

	public static Button btnSearchFullBankList() {
		return (new Button("//a[@id='batchListSearchButton_Link']"));
	}

	public static Link lnkSelectFullBankList() {
		return (new Link("//a[@id='submitButton_Link']/span"));
	}

	public static Link lnkCancelLinkRemittance() {
		return (new Link("id=cancelButton_Link"));
	}

	public static Link lnkEditRemttnce() {
		// This absolute path depends on every wrapper element above the link. Adding or removing
		// one div on the page makes it find nothing or find a different link.
		return (new Link(
				"xpath=html/body/div[1]/div/section/div[3]/div[5]/form/div[3]/div[5]/div[2]/div/div/div[6]/table/tbody/tr/td[8]/div/div/div/div/div/div/a"));
	}

	public static Link lnkRemmitnceLink() {
		// This is also an absolute path, so it is tied to the exact nesting of the page.
		return (new Link(
				"xpath=html/body/div[1]/div[3]/opt:suppress/div[2]/form/div[2]/div[3]/div[3]/table/tbody/tr/td[1]/a"));
	}

	public static Button btnDelPreview() {
		return (new Button("//a[@id='deleteButton_Link']"));
	}

	public static Button btnDelete() {
		return (new Button("//a[@id='submitButton_Link']/span"));
	}

	public static Button btnServiceDisclaimers() {
		return (new Button("//a[@id='disclaimerDecline_Link']"));
	}

	public static Link lnkPaymentCenter() {
		return (new Link("link=Payment Center"));
	}

	public static Link lnkPymntCntrProcessed() {
		return (new Link("link=Processed"));
	}

	public static Button btnReversePayment() {
		return (new Button("//span[contains(text(),'Reverse Payment')]"));
	}

	public static Button btnReverseBatches() {
		return (new Button("//span[contains(text(),'Reverse Batches')]"));
	}

	public static Link lnkTemplateCenter() {
		// The order of steps matters. The locator looks for an h2, then the text "Payments", then
		// an h3 containing "Manage", and then only the first div after that h3.
		return (new Link(
				"//h2/following::*[contains(text(),'Payments')]/following::h3[contains(text(),'Manage')]/following::div[1]//*[text()='Template Center']"));
	}

	public static TextField tfTemplateNameSearch() {
		return (new TextField("//input[@id='tmplName']"));
	}

	public static TextField tfAddenda1() {
		return (new TextField("//input[@id='addenda1']"));
	}

	public static TextField tfAddenda2() {
		return (new TextField("//input[@id='addenda2']"));
	}

	public static Button btnAddAddenda() {
		return new Button("id=ccdgoButton_Link");
	}

	public static Button btnRemoveAddenda() {
		return new Button("//*[@id='removeAddendaButtonButton_Link']/span");
	}

	public static Button btnEditAddenda() {
		return (new Button("//a[@id='ppdgoButton_Link']"));
	}

	public static Button btnSetAll() {
		return new Button("id=crdrAllButton");
	}

	public static Link lnkIATDomestic() {
		return new Link(
				"//a[text()='IAT Domestic' and @href='/sbb/app/smallbiz/user/payments?fwd=IatDomPmt&startWorkflow=true']");
	}

	public static ListBox lstAddendaType() {
		return new ListBox("//select[@id='addendaTypeArray_0_']");
	}

	public static Link lnkSelectAddenda() {
		return new Link("//a[@id='addendaSelectButton_Link']");
	}

	public static ListBox lstReferenceNumberQualifier() {
		return new ListBox("//select[@id='RMRnumberQualifier']");
	}

	public static TextField tfAddendaReferenceNumber() {
		return new TextField("//input[@id='RMRnumber']");
	}

	public static TextField tfFreeFormAddenda() {
		return new TextField("//input[@id='freeForm']");
	}

	public static TextField tfAddendaPaidAmount() {
		return new TextField("//input[@id='RMRpaidAmount_value']");
	}

	public static TextField tfAddendaOriginalAmount() {
		return new TextField("//input[@id='RMRoriginalAmount_value']");
	}

	public static TextField tfAddendaDiscountAmount() {
		return new TextField("//input[@id='RMRdiscountAmount_value']");
	}

	public static TextField tfAddendaAdjustAmount() {
		return new TextField("//input[@id='RMRadjustAmount_value']");
	}

	public static TextField tfShortAddendaArray() {
		return new TextField("//input[@id='shortAddendaArray_0_']");
	}

	public static TextField tfAmountArray() {
		return new TextField("//input[@id='amountArray_0_']");
	}

	public static TextField tfAmountArray1() {
		// Index 1 in the id is the second row, next to tfAmountArray.
		return new TextField("//input[@id='amountArray_1_']");
	}

	public static TextField tfCheckNumber() {
		return new TextField("//input[@id='rckNumArray_0_']");
	}

	public static TextField tfCheckNumber1() {
		return new TextField("//input[@id='rckNumArray_1_']");
	}

	public static RadioButton rbAddendaAccountInfo() {
		return new RadioButton("//*[@id='accountRadio_1']");
	}

	public static RadioButton rbRecurringOneTimeOnly() {
		return new RadioButton("//*[@id='recurrenceOption_recurring']");
	}

	public static RadioButton rbRecurringOption() {
		return new RadioButton("//*[@id='recurrenceOption_nonrecurring']");
	}

	public static RadioButton rbFinitePayments() {
		return new RadioButton("//*[@id='recurrenceDuration_finite']");
	}

	public static RadioButton rbIndefinitePayments() {
		return new RadioButton("//*[@id='recurrenceDuration_indefinite']");
	}

	public static RadioButton rbEntireSeriesPayments() {
		return new RadioButton("id=seriesModOption_true");
	}

	public static RadioButton rbCurrentPaymentOnly() {
		return new RadioButton("id=seriesModOption_false");
	}

	public static ListBox lstFrequency() {
		return new ListBox("//select[@id='frequencyControlId']");
	}

	public static CheckBox chkApproveOnSubmit() {
		return new CheckBox("id=approveOnSubmit");
	}

	public static CheckBox chkConfidentalBatch() {
		return new CheckBox("id=confidentalBatch");
	}

	public static CheckBox chkChangeApproversNumber() {
		return new CheckBox("id=selectApprovers");
	}

	public static ListBox lstAddendaAccountType() {
		return new ListBox("//*[@id='accountType']");
	}

	public static ListBox lstAddendaAppIdentifier() {
		return new ListBox("//select[@id='appIdentifier']");
	}

	public static ListBox lstTransactionType() {
		// This is the same element as lstTransactionType(0).
		return new ListBox("//select[@id='shortAddendaArray_0_']");
	}

	/**
	 * The index is 0-based and goes straight into the id. For example, 2 gives
	 * "shortAddendaArray_2_", and 0 gives the same element as the no-argument overload.
	 */
	public static ListBox lstTransactionType(int iIndex) {
		return new ListBox("//select[@id='shortAddendaArray_" + iIndex + "_']");
	}

	public static TextField tfAddendaAccountNumber() {
		return new TextField("//input[@id='accountNumber']");
	}

	public static TextField tfAddendaBankid() {
		return new TextField("//*[@id='bankId']");
	}

	public static TextField tfAddendaCaseIdentifier() {
		return new TextField("//input[@id='caseIdentifier']");
	}

	public static TextField tfAddendaPayDate() {
		return new TextField("//input[@id='payDate']");
	}

	public static TextField tfAddendaChildSupportAmt() {
		return new TextField("//input[@id='childSupportAmt_value']");
	}

	public static TextField tfAddendaParentSSN() {
		return new TextField("//input[@id='parentSSN']");
	}

	public static TextField tfAddendaTaxPayerid() {
		return new TextField("//input[@id='addendaFields_0_']");
	}

	public static TextField tfAddendaDateField() {
		return new TextField("//input[@id='dateField']");
	}

	public static TextField tfAddendaTaxAmount() {
		return new TextField("//input[@id='addendaFields_4_']");
	}

	public static TextField tfAddendaConfirmNumber() {
		return new TextField("//input[@id='addendaFields_6_']");
	}

	public static TextField tfNumberOfPaymentsForRecc() {
		return new TextField("//input[@id='numberOfPayments']");
	}

	public static Link lnkAddendaTaxSaveBtnLink() {
		return new Link("//a[@id='taxAddendaSaveButton_Link']");
	}

	public static Link lnkAddendaChildSupportSavebtnlink() {
		return new Link("//a[@id='childSupportAddendaSaveButton_Link']");
	}

	public static ListBox lstAdjustReasonCode() {
		return new ListBox("//select[@id='RMRadjustReasonCode']");
	}

	public static Link lnkAddendaSaveLink() {
		return new Link("//a[@id='ccdFreeAddendaSaveButton_Link']");
	}

	public static Link lnkAddendaCancelLink() {
		return new Link("//a[@id='ccdFreeAddendaCancelButton_Link']");
	}

	public static Link lnkWebPayment(String sPaymentType) {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=WebPmt&startWorkflow=true' and text()='"
						+ sPaymentType + "']");
	}

	public static Link lnkChildSupportPayment(String sPaymentType) {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=ChildPmt&startWorkflow=true' and text()='"
						+ sPaymentType + "']");
	}

	public static Link lnkCCDPayment() {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=CcdPmt&startWorkflow=true' and text()='CCD']");
	}

	public static Link lnkPPDPayment() {
		return new Link(
				"//a[@href='/sbb/app/smallbiz/user/payments?fwd=PpdPmt&startWorkflow=true' and text()='PPD']");
	}

	public static Link lnkTemplate(String sFwd, String sTemplateType) {
		// Both arguments are pasted into quoted parts of the expression, so neither may contain an
		// apostrophe.
		return new Link("//a[@href='/sbb/app/smallbiz/user/payments?fwd="
				+ sFwd + "&startWorkflow=true' and text()='" + sTemplateType
				+ "']");
	}

	public static Link lnkCreateACHTemp(String sTempType) {
		// Only the first div after the "Create ACH Templates" heading is searched, and the link
		// text must equal sTempType exactly.
		return new Link(
				"//h3[contains(text(),'Create ACH Templates')]/following-sibling::div[1]//a[text()='"
						+ sTempType + "']");

	}

	public static StaticText stErrorPanel() {
		return (new StaticText("//section[@id='errorpanel']"));
	}

	/**
	 * XPath positions start at 1. stErrorText(2) is the same element as stErrorText2(), and 0
	 * matches nothing.
	 */
	public static StaticText stErrorText(int iIndex) {
		return (new StaticText("//*[@id='errorpanel']/ol/li[" + iIndex + "]"));
	}

	public static StaticText stErrorText() {
		// With no position this matches every listed error, not just one.
		return (new StaticText("//*[@id='errorpanel']/ol/li"));
	}

	public static StaticText stErrorText1() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[1]"));
	}

	public static StaticText stErrorText2() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[2]"));
	}

	public static StaticText stErrorText3() {
		return (new StaticText("//*[@id='errorpanel']/ol/li[3]"));
	}

	public static StaticText stHeadingAddRemittance() {
		return (new StaticText("//*[@id='ui-dialog-title-overlayContainerFrame']"));
	}

	public static Image imgRemittanceFirst() {
		return (new Image(
				"//*[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr[1]/td[3]/a/img"));
	}

	public static Image imgRemittanceSecond() {
		return new Image(
				"//*[@id='CorpAchCtxAddendaListForm_2_table']/tbody/tr[2]/td[3]/a/img");
	}

	public static Link lnkEditAddenda() {
		return new Link("id=ppdgoButton_Link");
	}

	public static TextField tfBatchTemplateName() {
		return (new TextField("id=batchTemplateName"));
	}

	public static TextField tfTemplateName() {
		return (new TextField("//input[@id='templateName']"));
	}

	public static ListBox lstRefNumberQualifierOption1() {
		// double quotes, since the option text itself contains an apostrophe
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),\"IV - Seller's Invoice Number\")]");
	}

	public static ListBox lstRefNumberQualifierOption2() {
		// Picks the option by a substring of its visible text, so the code prefix and the
		// description must both stay in the label.
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),'PO - Purchase Order Number')]");
	}

	public static ListBox lstRefNumberQualifierOption3() {
		return new ListBox(
				"//select[@name='RMRnumberQualifier']/option[contains(text(),'R7 - Account Receivable Open Item')]");
	}

	/**
	 * RowNumber is 1-based. The name is read from the bold text in the third cell of that row of
	 * item_1.
	 */
	public static StaticText stAchPaymentName(int RowNumber) {
		return new StaticText("//*[@id='item_1']/tr[" + RowNumber + "]/td[3]/b");
	}

	public static StaticText stWirePaymentName(int RowNumber) {
		return new StaticText("//*[@id='item_2']/tr[" + RowNumber + "]/td[3]/b");
	}

	public static StaticText stMenuSubHeader(String sMenuHeader,
			String sMenuSubHeader) {
		// text() must equal each argument exactly, including spaces. The path goes up to the
		// menu's h2 and then into its sibling sub-menu, so headers with the same name in other
		// menus are not matched.
		return new StaticText("//div[@class='MainNav']//*[text()='"
				+ sMenuHeader
				+ "']/ancestor::h2/following-sibling::div//h3[text()='"
				+ sMenuSubHeader + "']");
	}

	public static StaticText stMenuSubHeaderItem(String sMenuHeader,
			String sMenuSubHeader, String sMenSubHeaderItem) {
		// This uses the same path as stMenuSubHeader plus one more exact-text step for the item
		// inside that sub-header's section.
		return new StaticText("//div[@class='MainNav']//*[text()='"
				+ sMenuHeader
				+ "']/ancestor::h2/following-sibling::div//h3[text()='"
				+ sMenuSubHeader + "']/following-sibling::div//*[text()='"
				+ sMenSubHeaderItem + "']");
	}

	public static StaticText stTransferName(int RowNumber) {
		return new StaticText("//*[@id='item_3']/tr[" + RowNumber + "]/td[3]/b");
	}

	public static ListBox lstNumberofApprovers(int RowNumber) {
		// //tr[n] takes the nth row of every table on the page, so this can match more than one
		// select.
		return new ListBox("//tr[" + RowNumber + "]//select");
	}

	public static RadioButton rbFixed(int RowNumber) {
		// input[1] takes the first input in the third cell of the row.
		return new RadioButton("//*[@id='item_3']/tr[" + RowNumber
				+ "]/td[3]/input[1]");
	}

	public static CheckBox chkFirstPayment() {
		return (new CheckBox("//input[@id='xactSelect0']"));
	}

	public static CheckBox chkFirstPayment(String sTab) {
		// The tabid match is case-sensitive, unlike lnkTrnLinkByTab, which lower-cases its
		// argument.
		return (new CheckBox("//div[@tabid[contains(.,'" + sTab
				+ "')]]//input[@id='xactSelect0']"));
	}

	public static CheckBox chkSecondPayment() {
		return (new CheckBox("//input[@id='xactSelect1']"));
	}

	public static Button btnDeletePaymentCenter() {
		// This only matches while the button reports aria-disabled='false', so finding nothing
		// means the button is disabled or absent.
		return (new Button(
				"//a[@id='deleteButton1_Link' and @aria-disabled='false']"));
	}

	public static Button btnDeletePayment() {
		return (new Button("//span[text()='Delete Payment']"));
	}

	public static Link lnkAcceptDisclaimer() {
		return (new Link("//a[@id='disclaimerDecline_Link']"));
	}

	public static Link lnkDeclineDisclaimer() {
		return (new Link("//a[@id='disclaimerAccept_Link']"));
	}

	public static CheckBox chkReceipient0() {
		return (new CheckBox("//*[@id='0']"));
	}

	public static CheckBox chkReceipient1() {
		return (new CheckBox("//*[@id='1']"));
	}

	public static Link lnkDonePPDReceipient() {
		return (new Link("//*[@id='submitButton_Link']"));
	}

	public static Link lnkContinue() {
		return new Link("id=previewButton_Link");
	}

	public static Link lnkSubmitPayment() {
		return new Link("id=submitButton_Link");
	}

	public static Link lnkDeleteTransferCenter() {
		return new Link("id=deleteButton1_Link");
	}

	public static Link lnkDeleteSelectedPayment() {
		return (new Link("//a[span[text()='Delete']]"));
	}

	public static Link lnkTemplateAdviceToReceive() {
		return (new Link(
				"//ul[h3[text()='Create Wire Templates']]//a[contains(text(),'Advice to Receive')]"));
	}

	public static Link lnkByText(String sLinkText) {
		return (new Link("link=" + sLinkText));
	}

	public static StaticText stFieldValuesOnPreviewTemplate(String sLabelText) {
		// The label text must match exactly. The value is the span in the div that follows the
		// label's parent div.
		return new StaticText("//label[text()='" + sLabelText
				+ "']/parent::div/following-sibling::div/span");
	}

	public static StaticText stSequenceNumber() {
		return (new StaticText("//*[@id='messagepanel']/ol/li"));
	}

	public static StaticText stMandatoryFieldMarker(String sLabelText) {
		// The marker is the span that directly follows the label as a sibling.
		return (new StaticText("//label[text()='" + sLabelText
				+ "']/following-sibling::span"));
	}

	public static StaticText stNoSearchResultsReturned() {
		// An empty search shows this text in a table cell, so its presence means no rows came
		// back.
		return (new StaticText(
				"//td[contains(text(),'No Information to Display')]"));
	}

	/* START OF PAYMENT APPROVE SCENARIO */

	public static CheckBox chkSelectPayment() {
		return (new CheckBox("//*[@id='xactSelect0']"));
	}

	public static Link lnkApprovePayment() {
		return (new Link("//*[@id='authButton_Link']"));
	}

	public static Button btnApproveOnPaymentCenter() {
		return (new Button("id=approveButton1_Link"));
	}
}
