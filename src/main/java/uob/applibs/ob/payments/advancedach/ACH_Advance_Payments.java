package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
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
import java.util.Map;
import java.util.Random;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;

/**
 * This class consists of ACH Advance Payment Locators and methods.
 * 
 */

public class ACH_Advance_Payments {

	/**
	 * This class holds locator factories and the flows that use them. Each factory builds a new
	 * widget object on every call, so repeated calls look the element up again. The qualifier and
	 * amount names below are map keys read by enterRemittanceInfoForCTX.
	 */
	public static String sRecipientStatus = "RecipientStatus";
	public static String sPreviewCCDPaymentPageTitle = "Preview CCD Payment (Corporate Credit or Debit)";
	public static String sPaymentError = "error";
	public static String sPaymentWarning = "warning";
	public static String sRefNumberQualifier = "RefNumberQualifier";
	public static String sRefNumber = "RefNumber";
	public static String sDateQualifier = "DateQualifier";
	public static String sRemittanceDate = "RemittanceDate";
	public static String sInvoiceAmtPaid = "InvoiceAmtPaid";
	public static String sOriginalInvoiceAmt = "OriginalInvoiceAmt";
	/**
	 * One shared generator is used for every payment name suffix across all callers.
	 */
	static Random rand = new Random();

	/**
	 * this method is used to click the payment link in main menu
	 * 
	 * @return The {@code Link{}} object
	 */
	public static Link lnkPayment_MainMenu() {
		return new Link("//a[span[text()='Payments']]");
	}

	public static CheckBox chkOptionSettings(String sOption) {
		// The option text is placed inside a single-quoted XPath literal. A value containing a
		// single quote breaks the expression, and the same holds for every locator built from a
		// string parameter.
		return new CheckBox("//div[label[contains(text(),'" + sOption + "')]]/preceding-sibling::div/input");
	}

	/**
	 * this method is used to click the Home link in main menu
	 * 
	 * @return The {@code Link{}} object
	 */
	public static Link lnkHome_MainMenu() {
		return new Link("link=Home");
	}

	/**
	 * This method is used to select the Links in Advance Payments
	 * 
	 * @return The {@code Link{}} object
	 */
	public static Link lnkAdvancePaymentMenu(String sSubmenuheader, String sPaymentLink) {
		// Finds the submenu header and then searches only the first div after it, so a link with
		// the same text under another header is not picked.
		return new Link("//h3[text()='" + sSubmenuheader + "']/following-sibling::div[1]//a[text()='" + sPaymentLink
				+ "']");
	}

	/**
	 * this method is used to get the decline link in service disclaimer of
	 * payments menu
	 * 
	 * @return The {@code Button{}} object
	 */
	public static Button btnServiceDisclaimers_DisclaimerPage() {
		return new Button("//a[@id='disclaimerDecline_Link']");
	}

	/**
	 * this method is used to get the company entry description textfield in
	 * create payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfCompEntDesc_CreatEditpaymentpage() {
		return new TextField("//input[@id='companyEntryDesc']");
	}

	/**
	 * This method is used to select Originating account listbox in Create
	 * Payment Page
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstOrigintngAcct_CreatEditpaymentpage() {
		return new ListBox("id=origAccount");
	}

	/**
	 * This method is used to select Originating ACH company ID listbox in
	 * Create Payment Page
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstOrigintngAchCompId_CreatEditpaymentpage() {
		return new ListBox("//select[@id='achCompanyId']");
	}

	/**
	 * This method is used to get the company description data textfield in
	 * create payment Page
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfCompDescData_CreatEditpaymentpage() {
		return new TextField("//input[@id='companyDscrny']");
	}

	/**
	 * This method is used to get the Effective Date textfield in create payment
	 * Page
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfEffectivDate_CreatEditpaymentpage() {
		return new TextField("id=effectiveDate");

	}

	/**
	 * This method is used to click on the Frequency Text of the payment
	 * 
	 * @return The {@code StaticText{}} object
	 */
	public static StaticText stFrequency_CreatEditpaymentpage() {
		return new StaticText("//label[@id='frequencySelection_form_label']");

	}

	/**
	 * this method is used to click one time only radio button in create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbOneTimeOnlyFrequency_CreatEditpaymentpage() {
		return new RadioButton("//*[@id='recurrenceOption_recurring']");

	}

	/**
	 * this method is used to click Recurring radio button in create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbRecurringFrequency_CreatEditpaymentpage() {
		return new RadioButton("//input[@id='recurrenceOption_nonrecurring']");

	}

	/**
	 * this method is used to get the recurring schedule listbox in create
	 * payment
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstRecurringSchedule_CreatEditpaymentpage() {
		return new ListBox("//select[@id='frequencyControlId']");
	}

	/**
	 * this method is used to click the move payment to next processing day
	 * radio button in create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbMvPymtToNextPrsDay_CreatEditpaymentpage() {
		return new RadioButton("//input[@id='rollDate_F']");
	}

	/**
	 * this method is used to click the move payment to previous processing day
	 * radio button in create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbMvPymtToPrevPrsDay_CreatEditpaymentpage() {

		return new RadioButton("//input[@id='rollDate_B']");
	}

	/**
	 * this method is used to click the continue until further notice radio
	 * button in create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbCntUntilFuthrNotice_CreatEditpaymentpage() {
		return new RadioButton("//*[@id='recurrenceDuration_indefinite']");
	}

	/**
	 * this method is used to click the send total payment radio button in
	 * create payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbSendTotlePayments_CreatEditpaymentpage() {
		return new RadioButton("//input[@id='recurrenceDuration_finite']");
	}

	/**
	 * this method is used to get the number of payments textfield in create
	 * payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfNumberOfPayments_CreateEditPaymentpage() {
		return new TextField("//input[@id='numberOfPayments']");
	}

	/**
	 * this method is used to click the end of this date radio button in create
	 * payment
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbEndOfThisDate_CreatEditpaymentpage() {
		return new RadioButton("recurrenceDuration_finite");
	}

	/**
	 * this method is used to get the end of this date text field in create
	 * payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfEndOfThisDate_CreateEditPaymentpage() {
		return new TextField("//input[@id='endDate']");
	}

	/**
	 * this method is used to click save as template checkbox in create payment
	 * 
	 * @return The {@code CheckBox{}} object
	 */
	public static CheckBox chkSaveAsTemplate_CreateEditPaymentpage() {
		return new CheckBox("//input[@id='saveAsTemplate']");
	}

	/**
	 * This method is used to click Approve on submit check box in Create
	 * Payment Page
	 * 
	 * @return The {@code CheckBox{}} object
	 */
	public static CheckBox chk_ApproveOnSubmitCreateEditPaymentpage() {
		return new CheckBox("id=approveOnSubmit");
	}
	
	/**
	 * This method is used to click Create New Recipient Button
	 * 
	 * @return The {@code Button{}} object
	 */
	public static Button btnCreateNewRecipient_CreateEditPaymentpage() {
		return new Button("id=createRcpntBtn_Link");
	}

	/**
	 * This method is used to select the existing recipient
	 * 
	 * @return The {@code Button{}} object
	 */

	public static Button btnSelctExisting_CreateEditPaymentpage() {
		return new Button("//a[@id='addRcpntBtn_Link']");
	}

	// ***************************ORIGINATOR INFORMATION
	// ******************************************************************

	/**
	 * This method is used to get the textfield for Company Name under
	 * Originator Information
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfCompanyName_OriginatorInfo() {
		return new TextField("//input[@id='companyName']");
	}

	/**
	 * This method is used to get the textfield for Company taxIDunder
	 * Originator Information
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfCompanyTAXId_OriginatorInfo() {
		return new TextField("//input[@id='companyTaxId']");
	}

	/**
	 * This method is used to get the textfield for Company Address
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfAddress_OriginatorInfo() {
		return new TextField("//input[@id='streetAddress1']");
	}

	/**
	 * This method is used to get the textfield for Company city under
	 * Originator Information
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfCity_OriginatorInfo() {
		return new TextField("//input[@id='originatorCity']");
	}

	/**
	 * This method is used to get the textfield for Company state under
	 * Originator Information
	 * 
	 * @return The {@code TextField{}} object
	 */

	public static TextField tfStateName_OriginatorInfo() {
		return new TextField("//input[@id='originatorStateName']");
	}

	/**
	 * This method is used to get the textfield for Company Zipcode under
	 * Originator Information
	 * 
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfZipCode_OriginatorInfo() {
		return new TextField("//input[@id='zipCode']");
	}

	/**
	 * This method is used to get the Select listbox of Company country under
	 * Originator Information
	 * 
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstCountry_OriginatorInfo() {
		return new ListBox("//select[@id='stateCountry_countryCode']");
	}

	/**
	 * This method is used to get the Select listbox of Company State under
	 * Originator Information
	 *
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstState_OriginatorInfo() {
		return new ListBox("//select[@id='stateCountry_stateCode']");

	}

	/**
	 * This method will return the tabel for a list of recipients to be paid in
	 * current batch
	 * 
	 * @return The {@code Table{}} object
	 */
	public static Table tblRecipients_CreateEditPaymentPage() {
		// Points at the rows of the recipient table, not at the table element.
		return new Table("//table[@id='recipientlist_table']/tbody/tr");

	}

	/**
	 * this method is used to get the recipient amount textfield in create
	 * payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfRecipientAmount_CreateEditPaymentpage(String sRecipientrow) {
		// The row is matched with contains on the id, using the zero-based suffix.
		return new TextField("//input[@id[contains(.,'amountArray_" + sRecipientrow + "')]]");
	}

	/**
	 * this method is used to get the Discretionary data textfield in create
	 * payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfDiscData_CreateEditPaymentpage(String sRecipientrow) {
		return new TextField("//input[@id[contains(.,'dscrnryACHCdArray_" + sRecipientrow + "')]]");
	}

	/**
	 * this method is used to get the addenda textfield of a recipient in create
	 * payment
	 * 
	 * @return The {@code TextField{}} object
	 */
	public static TextField tfAddenda_CreateEditPaymentpage(String sRecipientrow) {
		return new TextField("//input[@id[contains(.,'shortAddendaArray_" + sRecipientrow + "')]]");
	}

	/**
	 * Field to enter addeda in the Free form Addeda Page
	 * 
	 * @return TextField object
	 */

	public static TextField tfAddenda_FreeFormAddendaPage() {
		return new TextField("//input[@id='freeForm']");
	}

	/**
	 * This method is used to click on remove recipient button
	 * 
	 * @return The {@code Button{}} object
	 */
	public static Button btnRemoveRecipient_CreatEditpaymentpage(String sRecipientrow) {
		// Matches the cell whose class contains "row_" followed by the zero-based suffix, then the
		// delete anchor inside it.
		return new Button("//td[@class[contains(.,'row_" + sRecipientrow + "')]]//a[@onClick='delClick(this);']");
	}

	/**
	 * this method is used to get the credit/debit listbox in create payment
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstCreditDebit_CreatEditpaymentpage(String sRecipientRow) {
		return new ListBox("//select[@id[contains(.,'crDrArray_" + sRecipientRow + "')]]");
	}

	/**
	 * This method is used to get the credit debit for the row in create or edit
	 * recipient page
	 * 
	 * @return The {@code StaticText{}} object
	 */
	public static StaticText stCreditDebit_CreatEditpaymentpage(String sRecipientrow) {
		// Here the row is a one-based XPath position and the credit/debit value is read from the
		// fifth column.
		return new StaticText("//table[@id='recipientlist_table']/tbody/tr[" + sRecipientrow + "]/td[5]");
	}

	/**
	 * this method is used to get the status listbox in create payment
	 * 
	 * @return The {@code ListBox{}} object
	 */
	public static ListBox lstStatus_CreatEditpaymentpage(String sRecipientrow) {
		return new ListBox("//select[@id[contains(.,'statusArray_" + sRecipientrow + "')]]");
	}

	/**
	 * this method is used to get the Prenote expiry date in create payment
	 * 
	 * @return The {@code StaticText{}} object
	 */
	public static StaticText stPrenoteExpiry_CreatEditpaymentpage(String sRecipientrow) {
		return new StaticText("//td [div/div/div[@id[contains(.,'" + sRecipientrow + "')]]]/small");
	}

	/***
	 * This method will return the Link for editing the Addenda
	 * 
	 * @param iRow
	 *            : int value for the row number.
	 * 
	 * @return : Link variable for given row number.
	 * 
	 */

	public static Link lnkEditAddenda_CreateEditPaymentPage(int iRow) {
		// iRow is a one-based position and matches that row in any tbody on the page.
		return new Link("//tbody/tr[" + iRow + "]//a[@id='ppdgoButton_Link']");
	}

	/**
	 * this method is used to get the addenda text for a recipient row created
	 * in the create payment page
	 * 
	 * @return The {@code StaticText} object
	 * 
	 */
	public static StaticText stAddendaText_CreatEditpaymentpage(int iRecipientrow) {
		return new StaticText("//tbody/tr[" + iRecipientrow + "]//div[@id='addendaText']");
	}

	/**
	 * Save Button in the FreeForm Addenda Page
	 * 
	 * @return Button object
	 */
	public static Button btnSave_FreeFormAddendaPage() {
		return new Button("//a[@id='ccdFreeAddendaSaveButton_Link']");
	}

	/**
	 * Button to Remove Addenda in the Free Free form Addenda Page
	 * 
	 * @return Button object
	 */
	public static Button btnRemoveAddenda_FreeFormAddendaPage() {
		return new Button("//a[@id='removeAddendaButtonButton_Link']");
	}

	/**
	 * Link to Cancel the FreeFormAddenda
	 * 
	 * @return Link object
	 */
	public static Link lnkCancel_FreeFormAddendaPage() {
		return new Link("//a[@id='ccdFreeAddendaCancelButton_Link']");
	}

	/**
	 * this method is used to click Save Incomplete button in create payment
	 * 
	 * @return The {@code Button{}} object
	 */
	public static Button btnSaveInComplete_CreatEditpaymentpage() {
		return new Button("//a[@id='savePartialButton_Link']");
	}

	/**
	 * this method is used to click continue button in create payment
	 * 
	 * @return The {@code Button{}} object
	 */
	public static Button btnContinue_CreateEditPaymentpage() {
		// One locator covers both layouts, whether the page offers a preview link or a direct
		// submit link.
		return new Button("//a[@id='previewButton_Link' or @id='submit_Link']");
	}

	/**
	 * Cancel button on the Create or Edit Payment Page
	 * 
	 * @return Link object
	 */
	public static Link lnkCancel_CreateEditPaymentpage() {
		return new Link("//a[@id='ccdCancelButton_Link']");
	}

	/**
	 * this method is used to get the Entire series of payment radio button for
	 * Edit
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbEntireSeriesPayments_CreateEditPaymentpage() {
		return new RadioButton("//input[@id='seriesModOption_true']");
	}

	/**
	 * this method is used to get the Current payment only radio button for Edit
	 * 
	 * @return The {@code RadioButton{}} object
	 */
	public static RadioButton rbCurrentPaymentOnly_CreateEditPaymentpage() {
		return new RadioButton("//input[@id='seriesModOption_false']");
	}

	/**
	 * Method to get the Message Panel in Create or Edit ACH Payment Page
	 * 
	 * @return Label Object
	 */
	public static Label lbMessagePanel_CreateEditPaymentpage() {
		// The match is by id fragment "panel", so this also finds the error panel.
		return new Label("//section[@id[contains(.,'panel')]]/ol/li");
	}

	/**
	 * Method to get the Error Message Panel in Create or Edit ACH Payment Page
	 * 
	 * @return Label Object
	 */
	public static Label lbMessageErrorPanel_CreateEditPaymentpage() {
		return new Label("//section[@id='errorpanel']/ol/li");
	}

	/**
	 * Submit button on the Preview Pending Payment Page
	 * 
	 * @return Button object
	 */
	public static Button btnSubmitPayment_PreviewPaymentpage() {
		return new Button("//a[@id='submitButton_Link']");

	}

	/**
	 * Edit Payment button on the Preview Pending Payment Page
	 * 
	 * @return Button object
	 */
	public static Button btnEditPayment_PreviewPaymentpage() {
		return new Button("//a[@id='backButton_Link']");
	}

	// *****************************************************DELETE
	// PAYMENTS********************************//
	/**
	 * 
	 * @return Button
	 */
	public static Button btnDelete() {
		return new Button("//span[text()='Delete']");
	}

	/**
	 * 
	 * @return Button
	 */
	public static Button btnDelete_EditDeletePayments() {
		return new Button("//a[@id='deleteButton_Link']");
	}

	/**
	 * 
	 * @return RadioButton
	 */
	public static RadioButton rbSeriesOfPayments_DeletePayments() {
		// The series option is the input before the line break in the cell containing "series".
		return new RadioButton("//td[contains(.,'series')]/br/preceding-sibling::input");
	}

	/**
	 * 
	 * @return Button
	 */
	public static Button btnGetEffectiveDate() {
		return new Button("//a[span[text()='Get Effective Date']]");
	}

	/**
	 * 
	 * @param SPaymentNumber
	 * @return RadioButton
	 */
	public static RadioButton rbCurrentPaymentOnly_DeletePayments(String SPaymentNumber) {
		// The current-payment option is an input after the line break whose value contains the
		// payment number.
		return new RadioButton(
				"//td[contains(.,'series')]/br/following-sibling::input[@value[contains(.,'" + SPaymentNumber + "')]]");
	}

	// ****************************************************Payments
	// Scripts***********************************************************//

	/**
	 * To Navigate to the Create Payment page
	 * 
	 * @param sSubMenuHeader
	 *            : Sub Menu header of the Payment
	 * @param sPaymentType
	 *            : Type of ACH Payment
	 * 
	 **/
	public static void navigatetToACHAdvancePayment(String sSubMenuHeader, String sPaymentType) {
		// Any failure while navigating is logged, and the method returns normally.
		try {
			lnkPayment_MainMenu().waitForVisibility(Log.giAutomationLongTO);
			lnkPayment_MainMenu().mouseOver();
			lnkPayment_MainMenu().click();
			lnkAdvancePaymentMenu(sSubMenuHeader, sPaymentType).waitForVisibility(Log.giAutomationLongTO);
			lnkAdvancePaymentMenu(sSubMenuHeader, sPaymentType).click();
			Browser.waitForReady();
			OBCommon.acceptDisclaimer();
			Log.logScriptInfo("Navigating to " + sPaymentType + " under " + sSubMenuHeader + " Link");
		} catch (Exception e) {
			Log.errorHandler("Error navigating to " + sPaymentType + " Menu link");
		}
	}

	/**
	 * Method to enter the ACH Advance Payment (Batch header information and
	 * Recipient Details)
	 * 
	 * @param sPaymentType
	 * @param hmCreateAch
	 * @param hmAddRecipientList
	 * @param sCommit
	 * @return sPaymentNumber and status of the payment
	 */
	public static String[] createAchPayment(String sPaymentType, Map<String, String> hmCreateAch,
			ArrayList<Map<String, String>> hmAddRecipientList, String sCommit) {
		// This is a regex character class that matches one comma, so "10,20,30" splits into three
		// tokens. String.split drops trailing empty tokens, so "10,," yields one token. Any loop
		// index past that throws, and the catch below logs it.
		String delims = "[,]";
		String[] sPaymentNumber = new String[2];
		try {
			Log.logScriptInfo("Entering Batch Information in " + sPaymentType + " Payment");
			//In order to create unique payment name
			if ((sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeCCD))
					|| (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypePPD))
					|| (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeTEL))) {
				// Adds a random three-digit suffix from 100 to 999, so "Payroll" becomes, for
				// example, "Payroll457". The new name is written back into hmCreateAch, which
				// validatePaymentsubmit later uses to find the payment. If the same map is passed
				// again, another suffix is appended, as in "Payroll457123".
				int pick = rand.nextInt(900) + 100; // This ensures pick is a 3
													// digit integer
				String sCompanyEntryDesc = hmCreateAch.get("companyEntryDesc") + pick;
				hmCreateAch.put("companyEntryDesc", sCompanyEntryDesc);
				enterAchPaymentBatchInformation(hmCreateAch);
			} else if ((sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeRCK))) {
				enterAchPaymentBatchInformation_RCK(hmCreateAch);
			}

			// NoOfRecipient must parse as an integer. Every comma list read below must hold at
			// least that many tokens, or indexing throws and the catch logs it.
			int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get("NoOfRecipient"));
			Log.logScriptInfo("Adding recipients in " + sPaymentType + " Payment");
			String sRecipientType = hmCreateAch.get("RecipientTypeArray");
			String[] sRecipientTypeToken = sRecipientType.split(delims);
			// The loop stops at the first token that is not "CreateNew" and selects existing
			// recipients for the full iNumberOfRecipient count. Tokens after that point are never
			// read. Recipients already created by earlier iterations stay on the page.
			for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
				if (sRecipientTypeToken[iRepCount - 1].equalsIgnoreCase("CreateNew")) {
					// hmAddRecipientList is indexed in step with the token position, so entry N
					// supplies the data for the Nth "CreateNew" token.
					Map<String, String> hmAddRecipient = hmAddRecipientList.get(iRepCount - 1);
					ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
				} else {
					ACH_Advance_Recipients.selectExistingRecipientsUsingCount(iNumberOfRecipient);
					break;// Select button adds all recipients, so exiting
							// for loop
				}

			}
			
			
			Log.logScriptInfo("Entering Recipient Payment Information in " + sPaymentType + " Payment");
			// Recipient amounts and fields are entered only for CCD, PPD, RCK and TEL. Batch
			// information above also covers only these four, so other types reach commit without
			// either step.
			if ((sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeCCD))
					|| (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypePPD))) {
				String sRecipientAmt = hmCreateAch.get("RecipientAmountArray");
				String sCreditDebit = hmCreateAch.get("RecipientAcctTypeArray");
				String sDiscData = hmCreateAch.get("RecipientDiscDataArray");
				String sStatus = hmCreateAch.get("RecipientStatusArray");
				String[] sRecipientAmttoken = sRecipientAmt.split(delims);
				String[] sCreditDebittoken = sCreditDebit.split(delims);
				String[] sDiscDatatoken = sDiscData.split(delims);
				String[] sStatustoken = sStatus.split(delims);

				// iRepCount is one-based here, and each enter method subtracts one for the element
				// id suffix.
				for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
					enterCCDAchPaymentRecipientInfo(iRepCount, sRecipientAmttoken[iRepCount - 1],
							sCreditDebittoken[iRepCount - 1], sDiscDatatoken[iRepCount - 1],
							sStatustoken[iRepCount - 1]);
				}

			} else if ((sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeRCK))) {
				String sCheckNumber = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientCheckNumberArray);
				String sRecipientAmt = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientAmountArray);
				String sAdditionalFee = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientAdditionalFeeArray);
				String sDiscData = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientDiscDataArray);
				String sStatus = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientStatusArray);
				String[] sRecipientCheckNumbertoken = sCheckNumber.split(delims);
				String[] sRecipientAmttoken = sRecipientAmt.split(delims);
				String[] sAdditionalFeetoken = sAdditionalFee.split(delims);
				String[] sDiscDatatoken = sDiscData.split(delims);
				String[] sStatustoken = sStatus.split(delims);
				for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {

					enterRCKAchPaymentRecipientInfo(iRepCount, sRecipientCheckNumbertoken[iRepCount - 1],
							sRecipientAmttoken[iRepCount - 1], sAdditionalFeetoken[iRepCount - 1],
							sDiscDatatoken[iRepCount - 1], sStatustoken[iRepCount - 1]);
				}
			} else if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeTEL)) {
				String sRecipientAmt = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientAmountArray);
				String sStatus = hmCreateAch.get(AdvanceACH_Common_Strings.sRecipientStatusArray);
				String[] sRecipientAmttoken = sRecipientAmt.split(delims);
				String[] sStatustoken = sStatus.split(delims);
				for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
					enterTELAchPaymentRecipientInfo(iRepCount, sRecipientAmttoken[iRepCount - 1],
							sStatustoken[iRepCount - 1]);
				}
			}
			/**
			 * Addenda for PPD and CCD Payment
			 * 
			 */
			if (hmCreateAch.get("Addenda").equalsIgnoreCase("yes")) {
				if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypePPD)) {
					String sAddenda = hmCreateAch.get("AddendaInfo");
					String[] sPPDAddenda = sAddenda.split(delims);
					for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
						enterPPDAchPaymentRecipientAddendaInfo(iRepCount, sPPDAddenda[iRepCount - 1]);
					}
				} else if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeCCD)) {
					String sAddenda = hmCreateAch.get("AddendaInfo");
					String[] sCCDAddenda = sAddenda.split(delims);
					for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {
						addEditCCDAchPaymentRecipientFreeformAddenda(OB_UI_Strings.sAdd, iRepCount,
								sCCDAddenda[iRepCount - 1], OB_UI_Strings.bTrue);
					}
				}
			}
			commitACHPayment(sCommit);
			// Validation is skipped only for cancel. In that case the method returns the initial
			// array of two nulls.
			if (!sCommit.equalsIgnoreCase("cancel")) {
				sPaymentNumber = validatePaymentsubmit(sPaymentType, hmCreateAch);
			}
			return sPaymentNumber;
		} catch (Exception e) {
			// After an exception, the array is returned as it stood, which may still hold nulls.
			Log.errorHandler("Error occured while creating " + hmCreateAch.get("paymentType") + " Payment", e);
		}
		return sPaymentNumber;

	}

	/**
	 * This method will populate all the necessary information as part of ACH
	 * Advance Payment Batch Information
	 * 
	 * @param hmCreateAchBatchInfo
	 */

	public static void enterAchPaymentBatchInformation(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// EffectiveDate holds an integer offset, not a date. It is applied to today's date
			// through addBusinessDaysToADate before anything is typed.
			int idate = Integer.parseInt(hmCreateAchBatchInfo.get("EffectiveDate"));
			String date_to_string = OBCommon.getDateAsString(0);
			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			tfCompEntDesc_CreatEditpaymentpage().setText(hmCreateAchBatchInfo.get("companyEntryDesc"));
			Platform.sleep(Log.giAutomationNormalTO);
			// The map holds the option position as text, and it is passed to selectByIndex as a
			// string.
			lstOrigintngAcct_CreatEditpaymentpage().selectByIndex(hmCreateAchBatchInfo.get("OriginatingAccount"));
			lstOrigintngAchCompId_CreatEditpaymentpage()
					.selectByIndex(hmCreateAchBatchInfo.get("OriginatingAchCompId"));
			// CompanyDescData is typed only when the field is shown and the key holds a non-empty
			// value. containsKey guards the isEmpty call against a missing key.
			if (tfCompDescData_CreatEditpaymentpage().isVisible()
					&& hmCreateAchBatchInfo.containsKey("CompanyDescData")
					&& !hmCreateAchBatchInfo.get("CompanyDescData").isEmpty()) {
				tfCompDescData_CreatEditpaymentpage().setText(hmCreateAchBatchInfo.get("CompanyDescData"));
			}

			tfEffectivDate_CreatEditpaymentpage().setText(sEffectivedate);
			stFrequency_CreatEditpaymentpage().click();
			// The frequency section is skipped only when the Edit CCD headline is visible and the
			// Edit PPD headline is not. In every other case the recurrence controls are set.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).isVisible()
					|| OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).isVisible()) {
				// Any Frequency other than "OneTimeOnly" (case ignored) is treated as recurring.
				// RecurringSchedule, WeekendSchedule and NumberOfPayments must then be present,
				// because a missing key makes get return null and the equalsIgnoreCase call
				// throws.
				if (!hmCreateAchBatchInfo.get("Frequency").equalsIgnoreCase("OneTimeOnly")) {
					// The recurring option is clicked only when shown, with pauses on either side
					// of the click.
					if (rbRecurringFrequency_CreatEditpaymentpage().isVisible()) {
						Platform.sleep(Log.giAutomationNormalTO);
						rbRecurringFrequency_CreatEditpaymentpage().click();
						Platform.sleep(Log.giAutomationNormalTO);
					}
					lstRecurringSchedule_CreatEditpaymentpage()
							.selectByLabel(hmCreateAchBatchInfo.get("RecurringSchedule"));
					// Only "MovetToPrevious", spelled exactly so with case ignored, picks the
					// previous processing day. Every other value, including blank, picks the next
					// one.
					if (hmCreateAchBatchInfo.get("WeekendSchedule").equalsIgnoreCase("MovetToPrevious")) {
						rbMvPymtToPrevPrsDay_CreatEditpaymentpage().click();

					} else {
						rbMvPymtToNextPrsDay_CreatEditpaymentpage().click();
					}
					// NumberOfPayments chooses the end rule. "send" uses SendTotalPayments as a
					// count, "endonthisdate" uses EndOnThisDate as a day offset, and anything else
					// continues until further notice.
					if (hmCreateAchBatchInfo.get("NumberOfPayments").equalsIgnoreCase("send")) {
						rbSendTotlePayments_CreatEditpaymentpage().click();
						tfNumberOfPayments_CreateEditPaymentpage()
								.setText(hmCreateAchBatchInfo.get("SendTotalPayments"));

					} else if (hmCreateAchBatchInfo.get("NumberOfPayments").equalsIgnoreCase("endonthisdate")) {
						// EndOnThisDate must be an integer. It is formatted as two-digit month,
						// two-digit day and four-digit year separated by slashes.
						int iEndOfThisDate = Integer.parseInt(hmCreateAchBatchInfo.get("EndOnThisDate"));
						String sEndOfThisDate = SAMCommon.getAddDate(iEndOfThisDate, 0, 0, "MM/dd/yyyy");
						rbEndOfThisDate_CreatEditpaymentpage().click();
						tfEndOfThisDate_CreateEditPaymentpage().setText(sEndOfThisDate);
					} else {
						rbCntUntilFuthrNotice_CreatEditpaymentpage().click();

					}
				} else {
					rbOneTimeOnlyFrequency_CreatEditpaymentpage().click();
				}
			}

			// SaveAsTemplate and ApproveOnSubmit must be present in the map. These checks only
			// ever check the boxes and never uncheck one that the page already has checked.
			if (hmCreateAchBatchInfo.get("SaveAsTemplate").equalsIgnoreCase("yes")) {
				chkSaveAsTemplate_CreateEditPaymentpage().check();
			}
			if ((hmCreateAchBatchInfo.get("ApproveOnSubmit").equalsIgnoreCase("yes"))&&(chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())){
				chk_ApproveOnSubmitCreateEditPaymentpage().check();
			}
			
			// Confidential is optional. A missing or empty value, or any value other than "yes",
			// leaves the checkbox as the page shows it.
			if (UOBAchPayments.chkConfidentalBatch().isVisible())
			{
				if (hmCreateAchBatchInfo.containsKey(AdvanceACH_Common_Strings.sConfidential))
				{
					if (!hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sConfidential).isEmpty())
					{
						if (hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sConfidential).equalsIgnoreCase("yes"))
						{
							UOBAchPayments.chkConfidentalBatch().check();
						}
					}
				}

			}
			
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error entering Batch Information Data in " + hmCreateAchBatchInfo.get("paymentType")
							+ " Payment Create or Edit Page",
					e);
		}
	}

	/**
	 * This method will enter the Addenda information for PPD Payment
	 * 
	 * @param iRecipientrRow
	 * @param sAddenda
	 */
	public static void enterPPDAchPaymentRecipientAddendaInfo(int iRecipientrRow, String sAddenda) {
		try {
			// Element ids use a zero-based row suffix while callers pass one-based rows: row 1
			// becomes "amountArray_0". The amount field is the probe for whether the recipient row
			// exists at all.
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				if ((sAddenda != null) && !(sAddenda.isEmpty()) && (sAddenda != "")) {
					tfAddenda_CreateEditPaymentpage(sRecipientrow).setText(sAddenda);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering PPD Payment recipient Addenda information", e);
		}
	}

	/**
	 * This method will populate all necessary information as part of CCD
	 * Payment recipient information
	 * 
	 * @param iRecipientrRow
	 * @param sRecipientAmount
	 * @param sCreditDebit
	 * @param sDiscData
	 * @param sStatus
	 */
	public static void enterCCDAchPaymentRecipientInfo(int iRecipientrRow, String sRecipientAmount,
			String sCreditDebit, String sDiscData, String sStatus) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				if ((sRecipientAmount != null) && !(sRecipientAmount.isEmpty()) && (sRecipientAmount != "")) {
					tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).setText(sRecipientAmount);
				}
				// Credit/debit is selected only when its list is shown for that row, and a blank
				// value skips it.
				if ((sCreditDebit != null) && !(sCreditDebit.isEmpty()) && (sCreditDebit != "")
						&& (lstCreditDebit_CreatEditpaymentpage(sRecipientrow).isVisible())) {
					lstCreditDebit_CreatEditpaymentpage(sRecipientrow).selectByLabel(sCreditDebit);
				}
				if ((sDiscData != null) && !(sDiscData.isEmpty()) && (sDiscData != "")) {
					tfDiscData_CreateEditPaymentpage(sRecipientrow).setText(sDiscData);
				}
				// Status is selected only when its list is shown for that row, and a blank value
				// skips it.
				if ((sStatus != null) && !(sStatus.isEmpty()) && (sStatus != "")
						&& (lstStatus_CreatEditpaymentpage(sRecipientrow).isVisible())) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering CCD Payment recipient information", e);
		}
	}

	/**
	 * To Add or Edit FreeForm Addenda in the CCD PAyment Recipient
	 * 
	 * @param sAction
	 *            - Add or Edit Action
	 * @param iRecipientrRow
	 *            - Recipient row where the addenda is to be added/edited
	 * @param sAddenda
	 *            - Free Form Addenda value
	 * @param bSave
	 *            - Save if true , else Cancel button is clicked
	 * 
	 */
	public static void addEditCCDAchPaymentRecipientFreeformAddenda(String sAction, int iRecipientrRow, String sAddenda,
			boolean bSave) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");

			} else {
				if (sAction.equalsIgnoreCase(OB_UI_Strings.sAdd)) {
					// The Add Addenda button takes the one-based row, because it is an XPath tr
					// position. The addenda-type list below takes the zero-based id suffix. Both
					// come from the same iRecipientrRow.
					btnAddAddenda_CreateEditPaymentPage(iRecipientrRow).click();

					// The addenda overlay lives in a frame. Every locator until
					// switchToDefaultContent resolves inside that frame, and the main-page
					// locators only resolve again after the switch back.
					OBCommon.switchToframe();
					btnSelectAddendaType_CreateEditPaymentPage().waitForVisibility(Log.giAutomationNormalTO);
					lstAddendaType_CreateEditPaymentPage(sRecipientrow)
							.selectByLabel(AdvanceACH_Common_Strings.sFreeFormAddenda);
					btnSelectAddendaType_CreateEditPaymentPage().click();

				} else {
					lnkEditAddenda_CreateEditPaymentPage(iRecipientrRow).click();
					OBCommon.switchToframe();
					// The edit overlay has no addenda-type step. Its Save button being visible is
					// the signal that the overlay has loaded.
					btnSave_FreeFormAddendaPage().waitForVisibility(Log.giAutomationNormalTO);
				}

				// A null or empty addenda leaves the overlay field untouched. Save or Cancel is
				// still clicked.
				if ((sAddenda != null) && !(sAddenda.isEmpty()) && (sAddenda != "")) {
					tfAddenda_FreeFormAddendaPage().waitForVisibility(Log.giAutomationNormalTO);
					tfAddenda_FreeFormAddendaPage().setText(sAddenda);
				}
				if (bSave) {
					btnSave_FreeFormAddendaPage().click();
				} else {
					lnkCancel_FreeFormAddendaPage().click();
				}
				OBCommon.switchToDefaultContent();
			}

		} catch (Exception e) {
			Log.errorHandler("Error entering CCD Payment recipient Addenda information", e);
		}
	}

	/**
	 * This method can be used to Remove or revert the edit action on the
	 * Addenda in CCD Payment
	 * 
	 * @param iRecipientrRow
	 *            : Recipient Row number
	 * @param bSave
	 *            : if True then Remove is clicked, else Cancel is clicked
	 * 
	 */

	public static void removeAddendaFromCCDPayment(int iRecipientrRow, boolean bSave) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");

			} else {
				lnkEditAddenda_CreateEditPaymentPage(iRecipientrRow).click();
				OBCommon.switchToframe();
				// Waits on the Save button as the load signal, even when Remove is the button
				// clicked next.
				btnSave_FreeFormAddendaPage().waitForVisibility(Log.giAutomationNormalTO);
				if (bSave) {
					btnRemoveAddenda_FreeFormAddendaPage().click();
				} else {
					lnkCancel_FreeFormAddendaPage().click();
				}
				OBCommon.switchToDefaultContent();
			}

		} catch (Exception e) {
			Log.errorHandler("Error removing Advance ACH CCD Payment recipient Addenda information", e);
		}
	}

	/**
	 * This method will perform the commit operations as part of ACH Advance
	 * Payment
	 * 
	 * @param sCommit
	 *            - sCommit value can be continue/submit, saveincomplete,
	 *            cancel.
	 */
	public static void commitACHPayment(String sCommit) {
		try {
			// If sCommit is Save Incomplete, click Save Incomplete button
			if (sCommit.equalsIgnoreCase(OB_UI_Strings.sPaymentSaveincomplete)) {
				Log.logScriptInfo("Saving the payment as SaveinComplete.........");
				btnSaveInComplete_CreatEditpaymentpage().click();
				// When the error page text appears within the short timeout, the method logs it
				// and does not wait for the Payment Center.
				if (Browser.textExists(OB_UI_Strings.sUOBPageError, Log.giAutomationShortTO)) {
					Log.logScriptInfo("Error Page displayed when saving the payment as SaveinComplete");
				} else {
					Payments_PaymentCenter.btnSearchPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)
							.waitForVisibility(Log.giAutomationLongTO);

				}

				// Else if sCommit is cancel, click on cancel
				// button.
			} else if (sCommit.equalsIgnoreCase(OB_UI_Strings.sPaymentCancel)) {
				Log.logScriptInfo("Canceling the Payment........");
				lnkCancel_CreateEditPaymentpage().click();
				Payments_PaymentCenter.btnSearchPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)
						.waitForVisibility(Log.giAutomationLongTO);

				// Else if sCommit is continue/submit, click continue
				// button.
			} else {
				Log.logScriptInfo("Commiting the Payment.......");
				// Continue leads to a preview page where Submit has to be clicked as a second
				// step. The Continue locator accepts either the preview link or the submit link.
				btnContinue_CreateEditPaymentpage().click();
				if (Browser.textExists(OB_UI_Strings.sUOBPageError, Log.giAutomationShortTO)) {
					Log.logScriptInfo("Error Page displayed when continuing from Payment page");
				} else {
					btnSubmitPayment_PreviewPaymentpage().waitForExistence(Log.giAutomationLongTO);
					btnSubmitPayment_PreviewPaymentpage().click();
					Payments_PaymentCenter.btnSearchPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)
							.waitForVisibility(Log.giAutomationLongTO);

				}

			}
			// This fixed pause runs after every branch, including after an error page has been
			// logged.
			Platform.sleep(Log.giAutomationNormalTO);
		} catch (Exception ex) {
			Log.errorHandler("Error occured when committing the ACH payment or Template", ex);
		}
	}

	/**
	 * Method to validate post submission of an ACH Advance Payment or template
	 * 
	 * @param sPaymentType
	 * @param hmCreateAchBatchInfo
	 * @return string array containing Payment Number and Description of the
	 *         Payment validation status
	 */
	public static String[] validatePaymentsubmit(String sPaymentType, Map<String, String> hmCreateAchBatchInfo) {
		String[] sPaymentSubmitvalidation = new String[2];
		String[] sPaymentNumber = new String[2];
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		try {
			// Polls up to 30 times, sleeping giAutomationPause2TO between attempts. If neither
			// success nor a message panel appears, the method returns an array of two nulls.
			for (int iWait = 1; iWait <= 30; iWait++) {
				// Success needs both the Payment Center message panel and the "Successful Submit"
				// text. The panel alone is not enough.
				if (Payments_PaymentCenter.lbMessagePanel_PaymentCenter().exists()
						&& Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO)) {
					Log.logScriptInfo("Create ACH Advance Payment is Successful");
					Log.logScriptInfo(Payments_PaymentCenter.lbMessagePanel_PaymentCenter().getText());

					// The template is entered and submitted before the payment number is looked
					// up. commitACHPayment("submit") falls through to the continue branch, because
					// "submit" is neither save-incomplete nor cancel.
					if (hmCreateAchBatchInfo.get("SaveAsTemplate").equalsIgnoreCase("yes")) {
						ACH_Advance_Templates.enterAchTemplate_TemplateInformation(sPaymentType,
								hmCreateAchBatchInfo);
						commitACHPayment("submit");
						ACH_Advance_Templates.validateACHTemplatesubmit();
					}

					hmPaymentName.put(Payments_PaymentCenter.sPaymentName,
							hmCreateAchBatchInfo.get("companyEntryDesc"));

					Platform.sleep(Log.giAutomationShortTO);

					sPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(
							OB_UI_Strings.sPaymentCenterPendingTab,
							Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
							hmCreateAchBatchInfo.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));
					// When the name lookup finds nothing, an advanced search by payment name runs.
					// The number is then taken from the first row of the pending table.
					if (sPaymentNumber[0] == null) {
						Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab,
								hmPaymentName);
						sPaymentSubmitvalidation[0] = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(
								"pending", Payments_PaymentCenter.tblTablePaymentCenter("pending"), 1);
					} else {
						sPaymentSubmitvalidation[0] = sPaymentNumber[0];
					}
					// The status is read from the pending tab using whichever number was found. It
					// is stored in element 1, so element 0 is the number and element 1 is the
					// status.
					String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",
							Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentSubmitvalidation[0]);
					sPaymentSubmitvalidation[1] = sPaymentStatus;
					Log.logScriptInfo("Payment " + sPaymentSubmitvalidation[0]
							+ " Created successfully with the status of " + sPaymentStatus);

					return sPaymentSubmitvalidation;
				} else if (lbMessagePanel_CreateEditPaymentpage().exists()) {
					if (lbMessageErrorPanel_CreateEditPaymentpage().exists()) {
						Log.logScriptInfo("Error when create or Edit Advance ACH Payment - "
								+ lbMessageErrorPanel_CreateEditPaymentpage().getText());

						// "error" and "warning" in element 0 match sPaymentError and
						// sPaymentWarning. Callers tell a failure from a payment number by
						// comparing element 0 with these.
						sPaymentSubmitvalidation[0] = "error";
						sPaymentSubmitvalidation[1] = lbMessageErrorPanel_CreateEditPaymentpage().getText();
						return sPaymentSubmitvalidation;

					} else {
						Log.logScriptInfo("Warning when create or Edit Advance ACH Payment - "
								+ lbMessagePanel_CreateEditPaymentpage().getText());

						sPaymentSubmitvalidation[0] = "warning";
						sPaymentSubmitvalidation[1] = lbMessagePanel_CreateEditPaymentpage().getText();
						return sPaymentSubmitvalidation;
					}

				} else {
					Platform.sleep(Log.giAutomationPause2TO);
				}
			}

		} catch (Exception ex) {
			Log.errorHandler("Error in validating Create or Edit of ACH Advaance Payment");
		}
		return sPaymentSubmitvalidation;
	}

	/*** CTX ***/

	/**
	 * This method will return the Add Remittance Button
	 * 
	 * @param sRecipientRow
	 * @return Button object
	 */

	public static Button btnAddRemittance_CreatePaymentPage(String sRecipientRow) {
		return new Button("//td[@class[contains(.,'row_" + sRecipientRow + "')]]//a[@id='ctxgoButton_Link']");
	}

	public static TextField tftraceNumber_AddEditRemittancepage() {
		return new TextField("//input[@id='traceNumber']");

	}

	public static Button btnAddRemittanceORSubmit_AddEditRemittancePage() {
		return new Button("//a[@id='submitButton_Link']");
	}

	public static Button btnDone_AddEditRemittancePage() {
		return new Button("//a[@id='soneButton_Link']");
	}

	public static Button btnCancel_AddEditRemittancePage() {
		return new Button("//a[@id='cancelButton_Link']");
	}

	public static ListBox lstReferenceNumberQualifier_AddEditRemittancePage() {
		return new ListBox("//select[@name='RMRnumberQualifier']");
	}

	public static TextField tfReferenceNumber_AddEditRemittancepage() {
		return new TextField("//input[@id='RMRrefNumber']");
	}

	public static ListBox lstDateQualifier_AddEditRemittancePage() {
		return new ListBox("//select[@name='DTMdateQualifier']");
	}

	public static TextField tfDate_AddEditRemittancepage() {
		return new TextField("//input[@id='DTMdate']");
	}

	public static TextField tfInvoiceAmtPaid_AddEditRemittancepage() {
		return new TextField("//input[@id='RMRamountPaid_value']");
	}

	public static TextField tfOriginalInvoiceAmt_AddEditRemittancepage() {
		return new TextField("//input[@id='RMRoriginalAmount_value']");
	}

	/**
	 * This method will populate all necessary information as part of CTX
	 * Payment recipient information
	 * 
	 * @param iRecipientrRow,sDiscData,sStatus,sAddEditAddenda
	 */
	public static void enterCTXAchPaymentRecipientInfo(int iRecipientrRow, String sDiscData, String sStatus,
			String sAddEditAddenda, Map<String, String> hmAddendaInfo) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				// The action value is compared here, but the result does not decide anything that
				// follows.
				sAddEditAddenda.equalsIgnoreCase("Add");
				if ((sDiscData != null) && !(sDiscData.isEmpty()) && (sDiscData != "")) {
					tfDiscData_CreateEditPaymentpage(sRecipientrow).setText(sDiscData);
				}
				if ((sStatus != null) && !(sStatus.isEmpty()) && (sStatus != "")) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering CTX Payment recipient information", e);
		}
	}

	public static String[] addEditCTXAddenda(String sAddEditAddenda, int iRecipientrRow,
			Map<String, String> hmAddendaInfo) {
		String[] sAddEditAddendaSuccess = new String[2];
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			// Only "add" opens the remittance overlay and fills in the trace number. For any other
			// action, the overlay is expected to be open already with the qualifier fields
			// showing.
			if (sAddEditAddenda.equalsIgnoreCase("add")) {
				btnAddRemittance_CreatePaymentPage(sRecipientrow).click();
				OBCommon.switchToframe();
				tftraceNumber_AddEditRemittancepage().waitForVisibility(Log.giAutomationLongTO);
				tftraceNumber_AddEditRemittancepage().setText(hmAddendaInfo.get("TraceNumber"));
				btnAddRemittanceORSubmit_AddEditRemittancePage().click();
				lstReferenceNumberQualifier_AddEditRemittancePage().waitForVisibility(Log.giAutomationLongTO);
			}
			// addEditCTXAddenda always submits. Only enterRemittanceInfoForCTX called directly
			// with false can cancel.
			sAddEditAddendaSuccess = enterRemittanceInfoForCTX(hmAddendaInfo, true);
		} catch (Exception e) {
			Log.errorHandler("Error occured in Add/Edit addenda in CTX Payment", e);
		}
		return sAddEditAddendaSuccess;
	}

	/**
	 * Each remittance field is optional. A null or empty map value leaves that control unchanged.
	 */
	public static String[] enterRemittanceInfoForCTX(Map<String, String> hmRemittanceCTX, boolean bSubmit) {
		String[] sAddEditAddendaSuccess = new String[2];
		try {
			// Preparing Reference Qualifier Listbox
			if ((hmRemittanceCTX.get(sRefNumberQualifier) != null)
					&& !(hmRemittanceCTX.get(sRefNumberQualifier).isEmpty())) {
				lstReferenceNumberQualifier_AddEditRemittancePage()
						.selectByLabel(hmRemittanceCTX.get(sRefNumberQualifier));
			}
			// Preparing Textfield Reference Number
			if ((hmRemittanceCTX.get(sRefNumber) != null) && !(hmRemittanceCTX.get(sRefNumber).isEmpty())) {
				tfReferenceNumber_AddEditRemittancepage().setText(hmRemittanceCTX.get(sRefNumber));
			}
			// Preparing Date Qualifier Listbox
			if ((hmRemittanceCTX.get(sDateQualifier) != null) && !(hmRemittanceCTX.get(sDateQualifier).isEmpty())) {
				lstDateQualifier_AddEditRemittancePage().selectByLabel(hmRemittanceCTX.get(sDateQualifier));
			}
			// Preparing Remittance Date
			if ((hmRemittanceCTX.get(sRemittanceDate) != null) && !(hmRemittanceCTX.get(sRemittanceDate).isEmpty())) {
				tfDate_AddEditRemittancepage().setText(hmRemittanceCTX.get(sRemittanceDate));
			}
			// Preparing Invoice Amount paid
			if ((hmRemittanceCTX.get(sInvoiceAmtPaid) != null) && !(hmRemittanceCTX.get(sInvoiceAmtPaid).isEmpty())) {
				tfInvoiceAmtPaid_AddEditRemittancepage().setText(hmRemittanceCTX.get(sInvoiceAmtPaid));
			}
			// Preparing Original Invoice Amount
			if ((hmRemittanceCTX.get(sOriginalInvoiceAmt) != null)
					&& !(hmRemittanceCTX.get(sOriginalInvoiceAmt).isEmpty())) {
				tfOriginalInvoiceAmt_AddEditRemittancepage().setText(hmRemittanceCTX.get(sOriginalInvoiceAmt));
			}

			// When false, Cancel is clicked and "canceled" is returned in element 0. Nothing
			// entered above is saved.
			if (bSubmit) {
				sAddEditAddendaSuccess = SubmitAddendaInPayment();
			} else {
				btnCancel_AddEditRemittancePage().click();
				sAddEditAddendaSuccess[0] = "canceled";
				sAddEditAddendaSuccess[1] = "Addenda creation is canceled";
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in entering remittance info for CTX", e);
		}
		return sAddEditAddendaSuccess;
	}

	public static String[] SubmitAddendaInPayment() {
		String[] sPaymentSubmitvalidation = new String[2];
		try {
			btnAddRemittanceORSubmit_AddEditRemittancePage().click();
			// Waits up to giAutomationNormalTO for the error panel. If none appears, the method
			// reports "success" without checking anything further on the page.
			if (lbMessageErrorPanel_CreateEditPaymentpage().exists(Log.giAutomationNormalTO)) {
				sPaymentSubmitvalidation[0] = "error";
				sPaymentSubmitvalidation[1] = lbMessageErrorPanel_CreateEditPaymentpage().getText().trim();
			} else {
				sPaymentSubmitvalidation[0] = "success";
				sPaymentSubmitvalidation[1] = "Remittance/Addenda is created successfully";
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in submitting Addenda in the payment on the overlay screen", e);
		}
		return sPaymentSubmitvalidation;
	}

	public static StaticText stCompanyEntryDesc_CreatEditpaymentpage() {
		return new StaticText("//span[@id='companyEntryDesc']");
	}

	// ********************Check Advanced ACH
	// Payment*****************************************************//
	/**
	 * This method will return the textfield of Check number for recipient
	 * 
	 * @param sRecipientrow
	 * @return
	 */
	public static TextField tfCheckNum_CreateEditPaymentPage(String sRecipientrow) {
		return new TextField("//input[@id[contains(.,'rckNumArray_" + sRecipientrow + "')]]");
	}

	/**
	 * This method will return the textfield of Additional Fee of Recipient
	 * 
	 * @param sRecipientrow
	 * @return
	 */
	public static TextField tfAddlFee_CreateEditPaymentPage(String sRecipientrow) {

		return new TextField("//input[@id[contains(.,'rckFeeArray_" + sRecipientrow + "')]]");
	}

	/**
	 * This method will return the listbox of the Addenda type of recipient
	 * 
	 * @param sRecipientrow
	 * @return
	 */
	public static ListBox lstAddendaType_CreateEditPaymentPage(String sRecipientrow) {
		return new ListBox("//select[@id[contains(.,'addendaTypeArray_" + sRecipientrow + "')]]");
	}

	/**
	 * This method will return the select button of Addenda type overlay
	 * 
	 * @param
	 * @return Button Object
	 */
	public static Button btnSelectAddendaType_CreateEditPaymentPage() {
		return new Button("//a[@id='addendaSelectButton_Link']");
	}

	/**
	 * This method will return the cancel button of Addenda type overlay
	 * 
	 * @param
	 * @return Link object
	 */
	public static Link lnkCancelAddendaType_CreateEditPaymentPage() {
		return new Link("//a[@id='ccdAddAddendaCancelButton_Link']");
	}

	/**
	 * This method will return the remove link of recipient in Payment Create or
	 * Edit page.
	 * 
	 * @param iRow
	 * @return Link variable
	 */
	public static Link lnkRemoveRecipient_CreateEditPaymentPage(int iRow) {
		return new Link("//tbody/tr[" + iRow + "]//a[img[@alt='Delete Recipient from Payment']]");
	}

	/**
	 * This method will return the radio button of Tax authority account type
	 * 
	 * @param
	 * @return The RadioButton object.
	 */
	public static RadioButton rbTaxAuthAcctSelect_CreateEditPaymentPage() {
		return new RadioButton("//div[div[contains(span,'Select an account')]]//input[@type='radio']");
	}

	public static RadioButton rbTaxAuthAcctEnter_CreateEditPaymentPage() {
		return new RadioButton("//div[div[contains(span,'Enter account information')]]//input[@type='radio']");
	}

	/**
	 * This method will return the listbox of Select Account selction of
	 * Tax.
	 * 
	 * @param
	 * @return
	 */
	public static ListBox lstTaxSelectAccount_CreateEditPaymentPage() {
		return new ListBox("//select[@name='taxAuthAcct']");
	}

	/**
	 * This method will return the Save button of Addenda overlay in the
	 * Payment
	 * 
	 * @param
	 * @return
	 */
	public static Button btnSaveTaxAddenda_CreateEditPaymentPage() {
		return new Button("//a[@id='taxAddendaSaveButton_Link']");
	}

	/**
	 * This method will return the Tax payer id textfield in the payment
	 * 
	 * @param
	 * @return
	 */
	public static TextField tfTaxpayerID_CreateEditPaymentPage() {
		return new TextField(
				"//div[div[contains(@class,'form_label') and contains(.,'Taxpayer ID')]]//input");
	}

	/**
	 * This method will return the period end date textfield in the payment
	 * 
	 * @param
	 * @return
	 */
	public static TextField tfEndDate_CreateEditPaymentPage() {
		return new TextField(
				"//div[div[contains(@class,'form_label') and contains(.,'Period End Date')]]//input");
	}

	/**
	 * This method will return the tax amount textfield in the payment
	 * 
	 * @param
	 * @return
	 */
	public static TextField tfTaxAmount_CreateEditPaymentPage() {
		return new TextField(
				"//div[div[contains(@class,'form_label') and contains(.,'Tax Amount')]]//input");
	}

	/**
	 * This method will return the confirmation number in the payment
	 * 
	 * @param
	 * @return
	 */
	public static TextField tfConfirmNum_CreateEditPaymentPage() {
		return new TextField(
				"//div[div[contains(@class,'form_label') and contains(.,'Confirmation Number')]]//input");
	}

	/**
	 * This method will return the Add Addenda link of recipient in Payment
	 * Create or Edit page.
	 * 
	 * @param iRow
	 * @return Button variable
	 */
	public static Button btnAddAddenda_CreateEditPaymentPage(int iRow) {
		return new Button("//tbody/tr[" + iRow + "]//a[@id='ccdgoButton_Link']");
	}

	// ***************************************Advanced Check Method
	// *************************************//

	/**
	 * This method will populate all the necessary information as part of ACH
	 * Advance Payment Check ACH Payment Batch information
	 * 
	 * @param hmCreateAchBatchInfo
	 */

	public static void enterAchPaymentBatchInformation_RCK(Map<String, String> hmCreateAchBatchInfo) {
		try {
			// EffectiveDate is parsed before any field is touched, so it must hold an integer even
			// though the later null check treats it as optional.
			int idate = Integer.parseInt(hmCreateAchBatchInfo.get("EffectiveDate"));
			String date_to_string = OBCommon.getDateAsString(0);
			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			if ((hmCreateAchBatchInfo.get("OriginatingAccount") != null)
					&& !(hmCreateAchBatchInfo.get("OriginatingAccount").isEmpty())) {
				lstOrigintngAcct_CreatEditpaymentpage().selectByIndex(hmCreateAchBatchInfo.get("OriginatingAccount"));
			}
			if ((hmCreateAchBatchInfo.get("OriginatingAchCompId") != null)
					&& !(hmCreateAchBatchInfo.get("OriginatingAchCompId").isEmpty())) {
				lstOrigintngAchCompId_CreatEditpaymentpage()
						.selectByIndex(hmCreateAchBatchInfo.get("OriginatingAchCompId"));
			}
			if ((hmCreateAchBatchInfo.get("CompanyDescData") != null)
					&& !(hmCreateAchBatchInfo.get("CompanyDescData").isEmpty())) {
				tfCompDescData_CreatEditpaymentpage().setText(hmCreateAchBatchInfo.get("CompanyDescData"));
			}
			if ((hmCreateAchBatchInfo.get("EffectiveDate") != null)
					&& !(hmCreateAchBatchInfo.get("EffectiveDate").isEmpty())) {
				tfEffectivDate_CreatEditpaymentpage().setText(sEffectivedate);
			}
			// Unlike the general batch method, ApproveOnSubmit is optional here. The box is
			// checked only for "yes" and only when it is visible.
			if((hmCreateAchBatchInfo.get("ApproveOnSubmit") != null)&& 
					 (hmCreateAchBatchInfo.get("ApproveOnSubmit").equalsIgnoreCase("yes")))
			{
				if(chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
				{
					chk_ApproveOnSubmitCreateEditPaymentpage().check();
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method enterAchPaymentBatchInformation_RCK.", e);
		}
	}

	// ================================WEB/Tel/ Rck===============//

	public static void enterWEBAchPaymentRecipientInfo(int iRecipientrRow, String sRecipientAmount, String sStatus,
			String sAddenda) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				// A null or empty value leaves its field unchanged, so each row can set any subset
				// of amount, status and addenda.
				if ((sRecipientAmount != null) && !(sRecipientAmount.isEmpty())) {
					tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).setText(sRecipientAmount);
				}
				if ((sStatus != null) && !(sStatus.isEmpty())) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
				if ((sAddenda != null) && !(sAddenda.isEmpty())) {
					tfAddenda_CreateEditPaymentpage(sRecipientrow).setText(sAddenda);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering WEB Payment recipient information", e);
		}
	}

	/**
	 * This method will perform the entering of recipient details for a TEL ACH
	 * Payment
	 * 
	 * @param iRecipientrRow
	 * @param sRecipientAmount
	 * @param sStatus
	 */
	public static void enterTELAchPaymentRecipientInfo(int iRecipientrRow, String sRecipientAmount, String sStatus) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				if ((sRecipientAmount != null) && !(sRecipientAmount.isEmpty())) {
					tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).setText(sRecipientAmount);
				}
				if ((sStatus != null) && !(sStatus.isEmpty())) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering TEL Payment recipient information", e);
		}
	}

	/**
	 * This method will populate all necessary information as part of RCK
	 * Payment recipient information
	 * 
	 * @param iRecipientrRow
	 * @param sCheckNum
	 * @param sRecipientAmount
	 * @param sAddlFee
	 * @param sDiscData
	 * @param sStatus
	 */
	public static void enterRCKAchPaymentRecipientInfo(int iRecipientrRow, String sCheckNum, String sRecipientAmount,
			String sAddlFee, String sDiscData, String sStatus) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				if ((sCheckNum != null) && !(sCheckNum.isEmpty())) {
					tfCheckNum_CreateEditPaymentPage(sRecipientrow).setText(sCheckNum);
				}
				if ((sRecipientAmount != null) && !(sRecipientAmount.isEmpty())) {
					tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).setText(sRecipientAmount);
				}
				if ((sAddlFee != null) && !(sAddlFee.isEmpty())) {
					tfAddlFee_CreateEditPaymentPage(sRecipientrow).setText(sAddlFee);
				}
				if ((sDiscData != null) && !(sDiscData.isEmpty())) {
					tfDiscData_CreateEditPaymentpage(sRecipientrow).setText(sDiscData);
				}
				if ((sStatus != null) && !(sStatus.isEmpty())) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering RCK Payment recipient information", e);
		}
	}

	/**
	 * This method will perform the entering of recipient details for a TXP ACH
	 * Payment
	 * 
	 * @param iRecipientrRow
	 * @param hmAddendaInfo
	 * @param hmRecipientInfo
	 * @param sDiscData
	 * @param sStatus
	 */
	public static void enterTaxAchPaymentRecipientInfo(int iRecipientrRow, Map<String, String> hmAddendaInfo,
			Map<String, String> hmRecipientInfo, String sDiscData, String sStatus) {
		try {
			String sRecipientrow = Integer.toString(iRecipientrRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				if ((sDiscData != null) && !(sDiscData.isEmpty())) {
					tfDiscData_CreateEditPaymentpage(sRecipientrow).setText(sDiscData);
				}
				if ((sStatus != null) && !(sStatus.isEmpty())) {
					lstStatus_CreatEditpaymentpage(sRecipientrow).selectByLabel(sStatus);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering RCK Payment recipient information", e);
		}
	}

	/**
	 * This method will perform the selection of Addenda Type from the listbox
	 * 
	 * @param sRecipientRow
	 * @param sAddendaType
	 * @param bCommit
	 */
	public static void selectAddendaType(String sRecipientRow, String sAddendaType, boolean bCommit) {
		try {
			// waitForVisibility returns whether the element appeared. A missing list is logged and
			// the Select/Cancel step still runs.
			if (lstAddendaType_CreateEditPaymentPage(sRecipientRow).waitForVisibility(Log.giAutomationLongTO)) {
				lstAddendaType_CreateEditPaymentPage(sRecipientRow).selectByLabel(sAddendaType);
			} else {
				Log.errorHandler("Addenda Type listbox not found.");
			}

			if (bCommit) {
				if (btnSelectAddendaType_CreateEditPaymentPage().waitForVisibility(Log.giAutomationMedTO)) {
					btnSelectAddendaType_CreateEditPaymentPage().click();
				} else {
					Log.errorHandler("Select button not found.");
				}
			} else {
				if (lnkCancelAddendaType_CreateEditPaymentPage().waitForVisibility(Log.giAutomationMedTO)) {
					lnkCancelAddendaType_CreateEditPaymentPage().click();
				} else {
					Log.errorHandler("Cancel link not found.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method selectAddendaType.", e);
		}
	}

	/**
	 * This method will enter the Payment Addenda information for TXP Payment
	 * 
	 * @param hmAddendaInfo
	 */

	public static void enterTaxAddendaInfo(Map<String, String> hmAddendaInfo) {
		try {
			if (tfTaxpayerID_CreateEditPaymentPage().waitForVisibility(Log.giAutomationLongTO)) {
				tfTaxpayerID_CreateEditPaymentPage().setText(hmAddendaInfo.get("TaxpayerID"));
				tfEndDate_CreateEditPaymentPage().waitForVisibility(Log.giAutomationShortTO);
				// PeriodEndDate must be an integer offset. It is passed to getDateAsString, as the
				// effective date is at the start of batch entry.
				tfEndDate_CreateEditPaymentPage()
						.setText(OBCommon.getDateAsString(Integer.parseInt(hmAddendaInfo.get("PeriodEndDate"))));
				tfTaxAmount_CreateEditPaymentPage().waitForVisibility(Log.giAutomationShortTO);
				tfTaxAmount_CreateEditPaymentPage().setText(hmAddendaInfo.get("TaxAmount"));

			} else {
				Log.errorHandler("Taxpayer ID textfield not found.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method enterTaxAddendaInfo.", e);
		}
	}

	public static void enterTaxRecipientInfo(Map<String, String> hmRecipientInfo) {
		try {
			// Recipient Name section
			if (ACH_Advance_Recipients.tfRecipientName_CreateRecipientPage()
					.waitForVisibility(Log.giAutomationLongTO)) {
				if ((hmRecipientInfo.get("RecipientName") != null) && !(hmRecipientInfo.get("RecipientName").isEmpty())) {
					ACH_Advance_Recipients.tfRecipientName_CreateRecipientPage()
							.setText(hmRecipientInfo.get("RecipientName"));
				}
				if ((hmRecipientInfo.get("RecipientId") != null) && !(hmRecipientInfo.get("RecipientId").isEmpty())) {
					ACH_Advance_Recipients.tfRecipientId_CreateRecipientPage()
							.setText(hmRecipientInfo.get("RecipientId"));
				}
				// Tax Select account/Enter account information subsection
				if ((hmRecipientInfo.get("SelectTaxAuthAcct") != null)
						&& !(hmRecipientInfo.get("SelectTaxAuthAcct").isEmpty())) {

					// Only "Select" and "Enter" (case ignored) act here. Any other value leaves
					// the account subsection untouched.
					if (hmRecipientInfo.get("SelectTaxAuthAcct").equalsIgnoreCase("Select")) {
						rbTaxAuthAcctSelect_CreateEditPaymentPage().click();

						lstTaxSelectAccount_CreateEditPaymentPage().selectByLabel(hmRecipientInfo.get("AccountInfo"));

					} else if (hmRecipientInfo.get("SelectTaxAuthAcct").equalsIgnoreCase("Enter")) {
						rbTaxAuthAcctEnter_CreateEditPaymentPage().click();
						ACH_Advance_Recipients.lstAccountType_CreateRecipientPage()
								.selectByLabel(hmRecipientInfo.get("AccountType"));
						ACH_Advance_Recipients.tfAccountNumber_CreateRecipientPage()
								.setText(hmRecipientInfo.get("AccountNumber"));
						ACH_Advance_Recipients.tfBankID_CreateRecipientPage().setText(hmRecipientInfo.get("BankID"));
					}
				}
			} else {
				Log.errorHandler("Recipient Name (Section) not found.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method enterTaxRecipientInfo.", e);
		}
	}

	/**
	 * This method will enter the Addenda information for Tax Payment
	 * 
	 * @param iRecipientRow
	 * @param hmTaxAddenda
	 * @param hmRecipientInfo
	 */
	public static void enterTaxAchPaymentRecipientAddendaInfo(int iRecipientRow, Map<String, String> hmTaxAddenda,
			Map<String, String> hmRecipientInfo) {
		try {
			String sRecipientrow = Integer.toString(iRecipientRow - 1);
			if (!tfRecipientAmount_CreateEditPaymentpage(sRecipientrow).exists()) {
				Log.errorHandler("Recipient is not available to enter the information");
			} else {
				// Adding Addenda in Payment information
				btnAddAddenda_CreateEditPaymentPage(iRecipientRow).waitForVisibility(Log.giAutomationLongTO);
				btnAddAddenda_CreateEditPaymentPage(iRecipientRow).click();
				OBCommon.switchToframe();
				// The zero-based suffix is passed for the addenda-type list, while the button
				// above uses the one-based row.
				selectAddendaType(sRecipientrow, hmTaxAddenda.get("AddendaType"), true);
				enterTaxRecipientInfo(hmRecipientInfo);
				enterTaxAddendaInfo(hmTaxAddenda);

				// Saving the Addenda information
				btnSaveTaxAddenda_CreateEditPaymentPage().waitForVisibility(Log.giAutomationShortTO);
				btnSaveTaxAddenda_CreateEditPaymentPage().click();
				OBCommon.switchToDefaultContent();
			}
		} catch (Exception e) {
			Log.errorHandler("Error entering PPD Payment recipient Addenda information", e);
		}
	}

	/*
	 * Method to create ACH Payment with Multiple Recipients or only one
	 * Recipent
	 */
	public static void createACHPaymentMultipleRecipients(Map<String, String> hmCreateAch,
			Map<String, String> hmAddRecipient) {

		try {
			enterAchPaymentBatchInformation(hmCreateAch);

			// Entering the destination currency,destination country and
			// originator information
			// in case of IAT International Payment
			if (hmCreateAch.get(AdvanceACH_Common_Strings.sPaymentType)
					.equalsIgnoreCase(UOBAchPayments.sIATInternational)) {
				IATIntrntnlDestnatnCountryCurrencyEffectivedatebutton(hmCreateAch);
				tfCompanyName_OriginatorInfo().waitForVisibility(Log.giAutomationLongTO);
				if (tfCompanyName_OriginatorInfo().isVisible()) {
					achPayment_OriginatorInformation(hmCreateAch);
				}
			}
			// In case of IATDomestic Payment
			if (hmCreateAch.get(AdvanceACH_Common_Strings.sPaymentType).equalsIgnoreCase(UOBAchPayments.sIatDom)) {

				// For IAT Domestic, the bank is picked first, and then the originator details are
				// filled under the same visibility rule.
				IATDomesticPaymentBankInformation();
				tfCompanyName_OriginatorInfo().waitForVisibility(Log.giAutomationLongTO);
				if (tfCompanyName_OriginatorInfo().isVisible()) {
					achPayment_OriginatorInformation(hmCreateAch);
				}
			}
			// The Select Existing button is the signal that the page is ready for recipients, and
			// it is waited for again after they are added.
			UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);

			Payments_Recipient.createACHRecipient_MultipleRecipients(hmAddRecipient);
			UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
			// These checkbox blocks only log state. They never change it.
			if (UOBAchPayments.chkSaveAsTemplate().isVisible())
			{
				if (UOBAchPayments.chkSaveAsTemplate().ischecked()) {
					Log.logScriptInfo("Save As Template CheckBox is Checked ");
				}
			}

			// Confidential CheckBox
			if (UOBAchPayments.chkConfidentalBatch().isVisible()) {
				if (UOBAchPayments.chkConfidentalBatch().ischecked()) {
					Log.logScriptInfo("Confidential CheckBox is Checked ");
				}
			}
			// Approve onSumbit Check
			if (UOBAchPayments.chkApproveOnSubmit().isVisible()) {
				if (UOBAchPayments.chkApproveOnSubmit().ischecked()) {
					Log.logScriptInfo("Approve on Submit CheckBox is Checked ");
				}
			}

			// In Case of CTX Remittance
			if (hmCreateAch.get(AdvanceACH_Common_Strings.sPaymentType)
					.equalsIgnoreCase(UOBAchPayments.sCTXPaymentType)) {

				ACH_Advance_Recipients.tfVendorBillingNumber_CreateRecipientPage()
						.setText(hmCreateAch.get(AdvanceACH_Common_Strings.sHmVendorBillingNumber));
				UOBAchPayments.addRemittance(hmCreateAch);

			}

			// Transaction type
			UOBAchPayments.enterTransactionType(hmAddRecipient);
			// Entering Amount
			UOBAchPayments.enterAmount(hmAddRecipient);
			// Entering Check Number
			hmCreateAch.put(Payments_Recipient.sHmRecipientCheckNo,
					Randomize.genNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			UOBAchPayments.enterRecipientCheckNumber(hmAddRecipient);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}

	}

	/**
	 * This method will populate the destination country, currency and Effective
	 * date for International payment
	 * 
	 * @param hmDestinationCountrycurrency
	 */
	public static void IATIntrntnlDestnatnCountryCurrencyEffectivedatebutton(
			Map<String, String> hmDestinationCountrycurrency) {
		try {
			UOBAchPayments.lstdestinationCountry().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lstdestinationCountry()
					.selectByPartialLabel(hmDestinationCountrycurrency.get(
							AdvanceACH_Common_Strings.sHmDestinationCountry));
			UOBAchPayments.lstdestinationCurrency()
					.selectByPartialLabel(hmDestinationCountrycurrency.get(
							AdvanceACH_Common_Strings.sHmDestinationCurrency));
			// The Get Effective Date button is clicked only when the key is present, non-empty and
			// equal to sYes.
			if ((hmDestinationCountrycurrency.containsKey(AdvanceACH_Common_Strings.sHmEffectiveDateButton))
					&& !(hmDestinationCountrycurrency.get(AdvanceACH_Common_Strings.sHmEffectiveDateButton).isEmpty())
					&& (hmDestinationCountrycurrency.get(AdvanceACH_Common_Strings.sHmEffectiveDateButton)
							.equalsIgnoreCase(OB_UI_Strings.sYes))){
				btnGetEffectiveDate().waitForVisibility(Log.giAutomationLongTO);
				btnGetEffectiveDate().click();
				Platform.sleep(Log.giAutomationShortTO);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}
	}

	/**
	 * This method will populate mandatory detial of IAT Domestic Payment
	 */
	public static void IATDomesticPaymentBankInformation() {
		try {
			// If Enter Bank Information is already checked, the method only logs. Otherwise Select
			// From List is made checked, and the full-bank-list search below runs.
			if (BasicAchRecipient.rbEnterBankInformation().ischecked()) {
				ACH_Advance_Templates.btnRemoveForeignBank().isVisible();
				Log.logScriptInfo("Enter Bank Information Radio Button is Already Checked & and Bank is Selected ");
			} else {
				if (!BasicAchRecipient.rbSelectFromList().ischecked()) {
					BasicAchRecipient.rbSelectFromList().click();
				}
			}

			if (BasicAchRecipient.rbSelectFromList().ischecked()) {
				// The bank search opens in a frame, filters by SWIFT, searches, clicks the select
				// link and returns to the main content.
				ACH_Advance_Templates.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Templates.btnFullBankList().click();
				OBCommon.switchToframe();
				UOBAchPayments.lnkSelectFullBankList().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lstBankIdType().selectByPartialLabel(Payments_Recipient.sSWIFT);
				UOBAchPayments.btnSearchFullBankList().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.btnSearchFullBankList().click();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.lnkSelectFullBankList().click();
				OBCommon.switchToDefaultContent();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}
	}

	/**
	 * This method will populate all the necessary information as Originator
	 * Information for Payment
	 * 
	 * @param hmOriginatorInformation
	 */
	public static void achPayment_OriginatorInformation(Map<String, String> hmOriginatorInformation) {
		try {
			if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompTaxID) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompTaxID).isEmpty())) {
				tfCompanyTAXId_OriginatorInfo().setText(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompTaxID));
			}
			if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCountry) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCountry).isEmpty())) {
				lstCountry_OriginatorInfo()
						.selectByPartialLabel(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCountry));
			}
			if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompAddress) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompAddress).isEmpty())) {
				tfAddress_OriginatorInfo().setText(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompAddress));
			}
			if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCity) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCity).isEmpty())) {
				tfCity_OriginatorInfo().setText(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompCity));
			}

			if (lstState_OriginatorInfo().isVisible()) {
				if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState) != null)
						&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState).isEmpty())) {
					lstState_OriginatorInfo()
							.selectByPartialLabel(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState));
				}
			} else if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState).isEmpty())) {
				tfStateName_OriginatorInfo()
						.setText(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompState));

			}
			if ((hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompZipCode) != null)
					&& !(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompZipCode).isEmpty())) {
				tfZipCode_OriginatorInfo().setText(hmOriginatorInformation.get(ACH_Advance_Templates.sHmCompZipCode));
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}

	}

	/**
	 * This Method will Create ACH Payment of Payment Type : International
	 * Domestic
	 * 
	 * @param hmCreateACHIATDom
	 * @param hmRecipient
	 */
	public static void createACHPayment_IATDomestic(Map<String, String> hmCreateACHIATDom,
			Map<String, String> hmRecipient) {
		try {
			// Creation goes in this order: navigate, fill the page, then continue and submit.
			navigatetToACHAdvancePayment(Payments_Recipient.sCreatACHPaymentType, UOBAchPayments.sIatDom);
			createACHPaymentMultipleRecipients(hmCreateACHIATDom, hmRecipient);
			commitACHPayment(Payments_Recipient.sContinue);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}

	}

	/**
	 * This Method will Edit ACH Payment of Payment Type : International Domestic
	 * 
	 * @param hmEditACHIATDom
	 * @param hmRecipient
	 * @param hmSearchPaym
	 */
	public static void editACHPayment_IATDomestic(Map<String, String> hmEditACHIATDom,
			Map<String, String> hmRecipient, Map<String, String> hmSearchPaym) {
		try {

			// The edit path searches the Payment Center and then waits for Select Existing as the
			// sign that the edit page has loaded.
			UOBAchPayments.navigateToPaymentCenter();
			UOBAchPayments.searchPaymt(hmSearchPaym);

			UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);

			createACHPaymentMultipleRecipients(hmEditACHIATDom, hmRecipient);
			commitACHPayment(Payments_Recipient.sContinue);
		} catch (Exception e) {

			Log.errorHandler("Error occurred in ACH_Advance_Payments", e);
		}
	}

}
