/*
 * Page-object helper for the ACH recipient screens. Each static locator method returns a new
 * widget wrapper (Link, Button, CheckBox, ListBox and others) built from an XPath, id= or name=
 * locator. The String fields hold expected UI texts, option labels and test-data map keys. The
 * workflow methods read a Map<String,String> of test data and either pick an existing recipient or
 * fill and submit a create form. Overlay steps run after OBCommon.switchToframe and return to the
 * page through switchToDefaultContent, so widgets are only found while the matching frame is
 * current. Every workflow method catches Exception and passes it to Log.errorHandler.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import org.openqa.selenium.By;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;

/**
 * Holds no instance state: all members are static, and each locator call builds a fresh wrapper,
 * so a returned widget is not reused across page changes.
 */
public class UOBAchRecipient {

	// Recipient Details
	public static String sACIWebPage = "http://www.vendor.example/";

	/**
	 * Partial text rather than a full sentence, so a caller can match it as a substring of a
	 * longer confirmation message.
	 */
	public static String sSucessfulMessage = "successfully created";
	public static String sRecipientName = "Recipient Name";
	public static String sCreateRecipient = "Create Recipient";
	public static String sPreviewRecipient = "Preview Recipient";
	/**
	 * Text of the single cell that stSearchRecipientName's table shows when a search finds
	 * nothing.
	 */
	public static String sErrorNoInfoDisplay = "No Information to Display";
	public static String sChildSupportAuhtorityName = "ALABAMA";

	/**
	 * The same id is hard-coded inside lnkFirstRecipient's XPath, so a change to the table id must
	 * be made in both places.
	 */
	public static String sRecipientListTableId = "recipientlist_table";
	/**
	 * Expected texts of the field validation messages, for comparison against the error panel.
	 */
	public static String sBlankRecipientNameValidationMessage = "Recipient Name is required.";
	public static String sBlankRecipientIdValidationMessage = "Recipient ID is required.";

	/**
	 * Label fragments passed to chkAchRecipientType. That method matches them with
	 * contains(text()), so each only needs to appear somewhere in the checkbox label.
	 */
	public static String sACHRecipientTypeIAT = "IAT";
	public static String sACHRecipientTypePPD = "PPD";
	public static String sACHRecipientTypeRCK = "RCK";
	public static String sACHRecipientTypeTEL = "TEL";
	public static String sACHRecipientTypeWEB = "WEB";
	public static String sACHRecipientLabelEnterBankInfo = "Enter bank information";

	public static String sRecipientNameFilterOption = "Recipient Name";
	
	//Recipient Search Results Column Name
	public static String sRecipientBankCityColumnName ="City";
	/**
	 * Two spellings of the bank id column are kept, so a caller can look up whichever heading a
	 * given results table uses.
	 */
	public static String sRecipientBankIdColumnName ="Bank ID";
	public static String sRecipientBankIdAltColumnName ="BankId";
	public static String sRecipientBankIDTypeColumnName ="BankIDType";
	public static String sRecipientBankNameColumnName ="Bank Name";
	public static String sSelectBranch = "Select a Branch";

	/**
	 * Keys into the test-data map. The workflows read the name and id through these fields, but
	 * read account type and number through the literal keys "AccountType" and "AccountNumber",
	 * which hold the same strings as sHmAccountType and sHmAccountNumber.
	 */
	public static String sHmRecipientName = "RecipientName";
	public static String sHmRecipientId = "RecipientId";
	public static String sHmAccountType = "AccountType";
	public static String sHmAccountNumber = "AccountNumber";
	

	public static Link lnkPayment() {

		return new Link("//*[@id='level1nav_a_2']/span");
	}

	public static Button btnSelctExisting() {

		return new Button("//span[contains(text(),'Select Existing')]");
	}

	public static CheckBox chkSelctExisting() {

		// The name attribute carries index 0, so this always targets the checkbox of the first
		// listed row. The select-existing workflows therefore pick whichever recipient the overlay
		// lists first.
		return new CheckBox("name=rowSelected[0]");
	}

	public static TextField tfSignature() {

		return new TextField("id=signature");
	}

	public static Link lnkRecipientName_PaymentPage() {

		return new Link("//a[@title='View Recipients']");
	}

	public static Button btnCreateRecipient() {

		return new Button("//span[contains(text(),'Create New')]");
	}

	public static TextField tfRecipientName() {

		return new TextField("//input[@id='recipientName']");
	}

	public static TextField tfRecipientId() {

		return new TextField("//input[@id='recipientID']");
	}

	public static ListBox lstAccountType() {

		return new ListBox("//select[@id='accountType']");
	}

	public static ListBox lstSecondaryAccountType() {

		return new ListBox("//select[@id='secondaryAccountType']");
	}

	public static ListBox lstBankIdType() {

		return new ListBox("//select[@id='bankIdType']");
	}

	public static TextField tfAccountNumber() {

		return new TextField("//input[@id='accountNumber']");
	}

	public static TextField tfSecondaryAccountNumber() {

		return new TextField("//input[@id='secondaryAccountNumber']");
	}

	public static TextField tfSecondaryBankId() {

		return new TextField("//input[@id='secondaryBankId']");
	}
	
	public static TextField tfSecondaryAcctSplitValue() {
		
		return new TextField("//input[@id='secondaryAcctSplitValue']");
	}

	public static RadioButton rbSelectFromList() {

		// The [1] on the preceding axis picks the input closest before the "Select from list" span
		// in document order.
		return new RadioButton("//span[contains(text(),'Select from list')]//preceding::input[1]");
	}

	public static RadioButton rbEnterBankInfo1() {

		// XPath positions are 1-based, so [2] is the second element carrying the id
		// selectSecondaryBank.
		return new RadioButton("xpath=(//input[@id='selectSecondaryBank'])[2]");
	}

	public static RadioButton rbSecondaryAcctSplitTypePercent() {

		return new RadioButton("//input[@id='secondaryAcctSplitType_Percent']");
	}

	public static Button btnPreferredBank() {

		return new Button("//*[@id='popup_preferred_trigger']");
	}

	public static ListBox lstPreferredBankList() {

		return new ListBox("//select[@id='personalBank']");
	}

	public static Link lnkSelectPreferredBanks() {

		return new Link("//a[@class='select']");
	}

	public static Button btnFullBankList() {

		return new Button("//*[@id='priBankSearchButton_Link']");
	}

	/**
	 * Points at the span inside the submitButton_Link anchor. btnSubmitRecipient and
	 * btnSelectBankNew target the same anchor id, so the frame that is current at call time
	 * decides which button is found.
	 */
	public static Button btnSelectBank() {

		return new Button("xpath=//*[@id='submitButton_Link']/span");
	}

	public static Button btnSelectBank(int iIndex) {

		// The index is spliced into the id. For example, iIndex 2 gives
		// //a[@id='submitButton2_Link'].
		return new Button("//a[@id='submitButton" + iIndex + "_Link']");
	}

	/**
	 * Same anchor as btnPreviewEditRecipient, so the two names reach one element.
	 */
	public static Button btnSaveAndContinue() {

		return new Button("xpath=//a[@id='prevRcpntButton_Link']");
	}

	public static RadioButton rbEnterBankInfo() {

		// A document/form expression rather than XPath, indexing the selectPrimaryBank group of
		// the form named CorpAchRecipientForm; how it is resolved is up to the widget library.
		return new RadioButton("document.CorpAchRecipientForm.selectPrimaryBank[1]");
	}

	public static TextField tfBankId() {

		return new TextField("//input[@id='bankId']");
	}

	public static TextField tfBankName() {

		return new TextField("//input[@id='bankName']");
	}

	public static TextField tfVendorBillingNumber() {

		return new TextField("//input[@id='vendorBillingAcctId']");
	}

	public static Button btnPreviewRecipient() {

		return new Button("//a[@id='saveAndCntButton_Link']");
	}

	public static Button btnPreviewEditRecipient() {

		return new Button("//a[@id='prevRcpntButton_Link']");
	}

	public static Button btnEditRecip_PreviewOnEditRecipFrame() {

		return new Button("//a[@id='editButton_Link']");
	}

	public static Button btnSubmitRecipient() {

		return new Button("//a[@id='submitButton_Link']");
	}

	public static CheckBox chkSaveToMasterList() {

		return new CheckBox("//input[@id='isSaveToMasterList']");
	}

	public static CheckBox chkSecondaryAccountInfo() {

		return new CheckBox("//input[@id='isSecondaryAcctAvailable']");
	}

	public static Link lnkCloseOverlay() {

		// An absolute path through the fourth div under body, so any change to how many top-level
		// divs the page has moves the target.
		return new Link("xpath=html/body/div[4]/div/a/span");
	}

	public static Link lnkCancelRecipient() {
		return new Link("id=cancelButton_Link");
	}

	public static Link lnkFirstRecipient() {

		// Has no row index, so the XPath matches the first-cell link of every row of
		// recipientlist_table.
		return new Link("//*[@id='recipientlist_table']/tbody/tr/td[1]/a");
	}

	public static CheckBox chkCCDPaymentType() {

		// The [1] on the preceding axis picks the input nearest before the label with this exact
		// text.
		return new CheckBox("//label[text()='CCD - Corporate Credit or Debit']/preceding::input[1]");

	}

	public static CheckBox chkCTXPaymentType() {

		return new CheckBox("//label[text()='CTX - Corporate Trade Exchange']/preceding::input[1]");
	}

	public static CheckBox chkIatDomPaymentType() {

		return new CheckBox("//label[text()='IAT - Domestic']/preceding::input[1]");
	}

	public static CheckBox chkRecipientContactInfo() {

		return new CheckBox("//input[@id='contactInfo']");
	}

	public static ListBox lstRecipientSearchKey() {

		return new ListBox("//select[@id='searchKey']");
	}

	public static TextField tfRecipientSearchValue() {

		return new TextField("//input[@id='searchValue']");
	}

	public static ListBox lstRecipientCountry() {

		return new ListBox("//select[@id='stateCountryField_countryCode']");
	}

	public static TextField tfRecipientAddress1() {

		return new TextField("//input[@id='address1']");
	}

	public static TextField tfRecipientCity() {

		return new TextField("//input[@id='city']");
	}

	public static ListBox lstRecipientState() {

		return new ListBox("//select[@id='stateCountryField_stateCode']");
	}

	public static TextField tfRecipientZipCode() {

		return new TextField("//input[@id='postalCode']");
	}

	public static Button btnRecipientSearchBtn() {

		return new Button("//*[@id='searchBtn']");
	}

	public static CheckBox chkRecipientByColomnData(String sRecipientData) {

		// The value is spliced into a quoted XPath literal, so it must not contain a single quote.
		// The text match is exact, and the checkbox chosen is the nearest one before the matching
		// cell.
		return new CheckBox("//td//*[text()='" + sRecipientData + "']/preceding::input[@type='checkbox'][1]");

	}

	public static Button btnDone() {
		return new Button("//span[text()='Done']");
	}

	public static StaticText stSearchRecipientName() {

		// Reads the second column of the first result row in the select-existing table;
		// stCSResultsSection uses the same locator.
		return new StaticText("//*[@id='selectFromTplist_table']/tbody/tr/td[2]");
	}

	public static StaticText stCreateRecipientHeading() {

		return new StaticText("//*[@id='ui-dialog-title-overlayContainerFrame']");
	}

	public static StaticText stNoInfoDisplay() {

		// Has no column index, so it reaches the first cell, which is where the table's single "No
		// Information to Display" message appears.
		return new StaticText("//*[@id='selectFromTplist_table']/tbody/tr/td");
	}

	public static StaticText stCSResultsSection() {

		return new StaticText("//*[@id='selectFromTplist_table']/tbody/tr/td[2]");
	}

	public static CheckBox chkSaveRecList() {

		return new CheckBox("//input[@id='isSaveToMasterList']");
	}

	public static CheckBox chkIATDomestic() {

		return new CheckBox("//label[text()='IAT - Domestic']/../../div[1]/input[@type='checkbox']");
	}

	public static CheckBox chkRecipPaymentTypes(String sPaymentType) {

		// Uses contains(), so a short code such as a payment type prefix is enough to find the
		// checkbox whose label includes it.
		return new CheckBox("//div[label[contains(text(),'" + sPaymentType
				+ "')]]/preceding-sibling::div/input[@type='checkbox']");
	}

	public static CheckBox chkRecipPaymentTypeIndividual(String sPaymentType) {

		// Uses an exact label match plus the onclick handler, which separates the individual
		// checkbox from the business one (next method) when both sit beside the same label text.
		return new CheckBox("//div[label[text()='" + sPaymentType
				+ "']]/preceding-sibling::div/input[@onclick='processIndividualPmt();']");
	}

	public static CheckBox chkRecipPaymentTypeBusiness(String sPaymentType) {

		return new CheckBox("//div[label[text()='" + sPaymentType
				+ "']]/preceding-sibling::div/input[@onclick='processBusinessPmt(this,this.id,this.name);']");
	}

	public static StaticText stStarCountry() {

		return new StaticText("//div[@id='stateCountryField_countryCode_form_label_div']/span");
	}

	public static StaticText stStarZip() {

		return new StaticText("//div[@id='postalCode_form_label_div']/span");
	}

	public static Table tblRecipientSearchResult() {

		return new Table("//table[@id='selectFromTplist_table']");
	}
	/**
	 * This method and the four after it use the same locators as lstRecipientCountry,
	 * tfRecipientAddress1, tfRecipientCity, lstRecipientState and tfRecipientZipCode, so either
	 * name reaches the same field.
	 */
	public static ListBox lstCountry() {
		
		return new ListBox("//select[@id='stateCountryField_countryCode']");
	}
	public static TextField tfAddress() {
		
		return new TextField("//input[@id='address1']");
	}
	public static TextField tfCity() {
		
		return new TextField("//input[@id='city']");
	}
	public static ListBox lstState() {
		
		return new ListBox("//select[@id='stateCountryField_stateCode']");
	}
	public static TextField tfZip() {
		
		return new TextField("//input[@id='postalCode']");
	}
	public static ListBox lstTransactionType() {
		
		// Rows of the short addenda array are indexed from 0, so this is the first row and
		// lstTransactionType1 is the second.
		return new ListBox("//select[@id='shortAddendaArray_0_']");
	}
	public static ListBox lstTransactionType1() {
		
		return new ListBox("//select[@id='shortAddendaArray_1_']");
	}
	
	public static Link lnkRemoveAddenda(){ return new Link("//a[@id='removeAddendaButtonButton_Link']");}

	public static Link lnkCreateRecipient() {
		// Two links share the text "Recipients"; the preceding h3 heading decides which section's
		// link is found.
		return new Link("//h3[text()='Create Recipients']/following-sibling::div[1]//a[text()='Recipients']");
	}
	public static Link lnkManageRecipient() {
		return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Recipients']");
	}
	public static Link lnkCancelRecipPage() {
		return new Link("//a[@id='cancelsubmitButton_Link']");
	}
	
	public static Button btnRecipientSearch() {
		return new Button("id=searchButton_Link");
	}
	
	public static Button btnRecipientDelete() {
		return new Button("id=deletesubmitButton_Link");
	}
	
	public static Button btnConfirmRecipientDelete() {
		return new Button("id=continueButton_Link");
	}
	
	public static CheckBox chkAchDomesticRecipient() {
		return new CheckBox("id=isAchDomesticUsage");
	}
	
	public static Button btnContinueSubmit() {
		return new Button("id=continuesubmitButton_Link");
	}
	public static Button btnAchFullBankList() {
		return new Button("id=searchSubmitButtonAch_Link");
	}
	public static Button btnPreviewAchRecipient() {
		// The preview and submit stages reuse one anchor id; only the span text tells them apart,
		// so waiting on it confirms the page has reached that stage.
		return new Button("//a[@id='previewsubmitButton_Link']/span[text()='Preview Recipient']");
	}
	public static Button btnSubmitAchRecipient() {
		return new Button("//a[@id='previewsubmitButton_Link']/span[text()='Submit Recipient']");
	}
	public static Button btnSelectBankRelative(String sRelatedObjectLocator) {
		// Finds the row holding a cell whose text equals the argument exactly, then the select
		// button within that same row.
		return new Button("//td[text()='"+sRelatedObjectLocator+"']/ancestor::tr//a[@id='submitButton_Link']");
	}
	public static CheckBox tfAchRecipientId() {
		return new CheckBox("id=achRecipientId");
	}
	public static ListBox lstAchCountry() {
		return new ListBox("id=achCountryCode");
	}
	public static TextField tfAchRecipientAddress1() {
		return new TextField("id=achStreetAddress1");
	}
	public static TextField tfAchRecipientCity() {
		return new TextField("id=achCity");
	}
	public static TextField tfAchRecipientZipCode() {
		return new TextField("id=achPostalCode");
	}
	public static ListBox lstAchState() {
		return new ListBox("name=achStateCountry.stateCode");
	}
	public static ListBox lstAchAccountType() {
		return new ListBox("id=achAccountType");
	}
	public static CheckBox chkPPDPaymentType() {
		// The achPmtType entries are indexed 0 to 4, in the order PPD, RCK, TEL, WEB and IAT.
		return new CheckBox("//input[@id='achPmtType_0__selected']");
	}
	
	public static CheckBox chkRCKPaymentType() {
		return new CheckBox("//input[@id='achPmtType_1__selected']");
	}
	
	public static CheckBox chkTELPaymentType() {
		return new CheckBox("//input[@id='achPmtType_2__selected']");
	}
	
	public static CheckBox chkWEBPaymentType() {
		return new CheckBox("//input[@id='achPmtType_3__selected']");
	}
	
	public static CheckBox chkIATPaymentType() {
		return new CheckBox("id=achPmtType_4__selected");
	}
	
	public static TextField tfAchAcountNumber() {
		return new TextField("id=achAccountNumber");
	}
	
	public static Label lbRecipientBankName() {
		return new Label("//span[@id='staticBankName']");
	}
	
	public static TextField tfThirdPartyName() {
		return new TextField("id=thirdPartyName");
	}
	
	public static TextField tfBankCity() {
		return new TextField("//input[@id='bankCity']");
	}
	
	public static Button btnSearchBank() {
		return new Button("//a[@id='batchListSearchButton_Link']");
	}
	
	public static Button btnSelectBankNew() {
		return new Button("//*[@id='submitButton_Link']/span");
	}
	
	public static CheckBox chkSelectRecipient(String sRecipientDetails) {
		// Uses contains(), so a partial value also matches. The checkbox is taken from an earlier
		// cell of the same row.
		return new CheckBox("//td[contains(text(),'"+sRecipientDetails+"')]/preceding-sibling::td//input[@type='checkbox']");
	}
	
	public static RadioButton rbAchRecipientEnterBankInfo() {
		return new RadioButton("//input[@id='achDomesticBank']");
	}
	
	public static TextField tfAchRecipientBankId() {
		return new TextField("//input[@id='achBankId']");
	}
	
	public static TextField tfAchRecipientBankName() {
		return new TextField("//input[@id='achBankName']");
	}
	
	public static CheckBox chkAchRecipientType(String sACHRecipientType) {		
		// Climbs from the matching label to its nearest enclosing div, then takes the checkbox in
		// that div's preceding sibling.
		return new CheckBox("//label[contains(text(),'"+sACHRecipientType+"')]/ancestor::div[1]/preceding-sibling::div/input[@type='checkbox']");
	}
	
	/**
	 * This method creates a new recipient with the values passed as a Hashmap for corporate
	 *
	 * @param hmAddRecipient
	 *            the HashMap
	 */
	public static void addRecipientAch(Map<String, String> hmAddRecipient) throws Exception {

		// Covers two paths chosen by the "AddRecipient" value, and optionally ends inside a
		// company frame when "OBO" is "Y".
		try {

			// Exactly "Y" selects the first existing recipient; any other value fills the create
			// form. The key must be present, because equals on a null value throws
			// NullPointerException, which the catch below reports.
			if (hmAddRecipient.get("AddRecipient").equals("Y")) {
				UOBAchRecipient.btnSelctExisting().click();
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
				// The checkbox is only ticked when the list shows a row. With an empty list, Done
				// is still clicked with nothing selected.
				if (UOBAchRecipient.chkSelctExisting().isVisible()) {

					UOBAchRecipient.chkSelctExisting().check();
				}
				UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnDone().click();
				Platform.sleep(Log.giAutomationPause2TO);
				// Returns to the page before the optional frame switch, so the frame name is
				// resolved from the top-level document.
				OBCommon.switchToDefaultContent();

				// Calling "Y".equals on the literal tolerates a missing "OBO" key, unlike the
				// check at 554.
				if ("Y".equals(hmAddRecipient.get("OBO"))){
					SeleniumCore.driver.switchTo().frame("bianca1");
				}

			}else{			
				// The create form opens in an overlay frame, so the switch must come before any
				// field is touched.
				btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
				btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
				UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
				UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
				UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

				// The address fields are filled only when displayed. Here the country is chosen by
				// partial label, so the test data may hold just part of the option text.
				if (lstRecipientCountry().isVisible()) {
					lstRecipientCountry().selectByPartialLabel(hmAddRecipient.get("Country"));
				}

				if (tfRecipientAddress1().isVisible()) {
					tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
				}

				if (tfRecipientCity().isVisible()) {
					tfRecipientCity().setText(hmAddRecipient.get("City"));
				}

				if (lstRecipientState().isVisible()) {
					lstRecipientState().selectByLabel(hmAddRecipient.get("State"));
				}

				if (tfRecipientZipCode().isVisible()) {
					tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
				}

				// The full bank list opens a chooser whose first Select button picks a bank.
				// Waiting for the name field again confirms the form is back before the next step.
				UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnFullBankList().click();
				UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationPause2TO);
				UOBAchRecipient.btnSelectBank().click();
				UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
				Platform.sleep(Log.giAutomationPause2TO);
				// Save-to-list runs only when the value is present, non-empty, and equals
				// OB_UI_Strings.sYChar or sYes, ignoring case.
				if ((hmAddRecipient.containsKey("SaveToRecipientList")) && (hmAddRecipient.get("SaveToRecipientList") != null) && (!hmAddRecipient.get("SaveToRecipientList").isEmpty()) && ((hmAddRecipient.get("SaveToRecipientList").equalsIgnoreCase(OB_UI_Strings.sYChar)) || (hmAddRecipient.get("SaveToRecipientList").equalsIgnoreCase(OB_UI_Strings.sYes)))) {
					// Uses click, which flips the checkbox whatever its current state, and takes
					// the locator from ACH_Advance_Recipients.
					ACH_Advance_Recipients.chkSaveToMasterList_CreateRecipientPage().click();
					// Each payment-type key below is checked only with containsKey, so a key that
					// is present but mapped to null throws NullPointerException here.
					if ((hmAddRecipient.containsKey("SaveToReciCCD")) && ((hmAddRecipient.get("SaveToReciCCD").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciCCD").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						// The boolean result of the wait is the condition, so the box is ticked
						// only if it appears within the normal timeout.
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCCD).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCCD).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciPPD")) && ((hmAddRecipient.get("SaveToReciPPD").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciPPD").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypePPD).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypePPD).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciCTX")) && ((hmAddRecipient.get("SaveToReciCTX").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciCTX").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCTX).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCTX).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciIATDom")) && ((hmAddRecipient.get("SaveToReciIATDom").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciIATDom").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeIATDomestic).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeIATDomestic).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciRCK")) && ((hmAddRecipient.get("SaveToReciRCK").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciRCK").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeRCK).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeRCK).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciTEL")) && ((hmAddRecipient.get("SaveToReciTEL").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciTEL").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeTEL).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeTEL).check();
						}
					}
					if ((hmAddRecipient.containsKey("SaveToReciWEB")) && ((hmAddRecipient.get("SaveToReciWEB").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("SaveToReciWEB").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
						if (chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeWEB).waitForVisibility(Log.giAutomationNormalTO)) {
							chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeWEB).check();
						}
					}
				}
				// Contact info reuses the keys "Country", "Address1", "City", "State" and
				// "ZipCode". If both address sections are visible, the same values can be entered
				// twice.
				if ((hmAddRecipient.containsKey("ContactInfo")) && ((hmAddRecipient.get("ContactInfo").equalsIgnoreCase(OB_UI_Strings.sYes)) || (hmAddRecipient.get("ContactInfo").equalsIgnoreCase(OB_UI_Strings.sYChar)))) {
					ACH_Advance_Recipients.chkAddRecipientContactInfo_CreateRecipientPage().check();

					if (ACH_Advance_Recipients.lstRecipientCountry_CreateRecipientPage().isVisible()) {
						ACH_Advance_Recipients.lstRecipientCountry_CreateRecipientPage().selectByLabel(hmAddRecipient.get("Country"));
					}

					if (ACH_Advance_Recipients.tfRecipientAddress1_CreateRecipientPage().isVisible()) {
						ACH_Advance_Recipients.tfRecipientAddress1_CreateRecipientPage().setText(hmAddRecipient.get("Address1"));
					}

					if (ACH_Advance_Recipients.tfRecipientCity_CreateRecipientPage().isVisible()) {
						ACH_Advance_Recipients.tfRecipientCity_CreateRecipientPage().setText(hmAddRecipient.get("City"));
					}

					if (ACH_Advance_Recipients.lstRecipientState_CreateRecipientPage().isVisible()) {
						ACH_Advance_Recipients.lstRecipientState_CreateRecipientPage().selectByLabel(hmAddRecipient.get("State"));
					}

					if (ACH_Advance_Recipients.tfRecipientZipCode_CreateRecipientPage().isVisible()) {
						ACH_Advance_Recipients.tfRecipientZipCode_CreateRecipientPage().setText(hmAddRecipient.get("ZipCode"));
					}
				}

				if (tfVendorBillingNumber().isVisible()) {
					tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
				}

				// The submit button appears only after preview, so the wait separates the two
				// clicks.
				UOBAchRecipient.btnPreviewRecipient().click();
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSubmitRecipient().click();
				OBCommon.switchToDefaultContent();

				// The company frame switch needs "OBO" to be present and non-empty and to equal
				// OB_UI_Strings.sYChar; the sleeps on either side give the frame time to load.
				if((hmAddRecipient.containsKey("OBO"))&&(!hmAddRecipient.get("OBO").isEmpty())&&((hmAddRecipient.get("OBO").equalsIgnoreCase(OB_UI_Strings.sYChar)))){

					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToframe(OBCommon.sOBOCompanyFrameName);
					Platform.sleep(Log.giAutomationNormalTO);

				}
			}
		} catch (Exception e) {
			// Leaves any overlay frame before reporting, so the calling test's next step starts
			// from the top-level page.
			OBCommon.switchToDefaultContent();
			Log.errorHandler("Error occurred in create recipient", e);
		}
	}

	/**
	 * Performs the select-existing half of addRecipientAch without the "OBO" frame step; the map
	 * argument is not read.
	 */
	public static void selectExistingRecipient(Map<String, String> hmAddRecipient) {

		try {

			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			if (UOBAchRecipient.chkSelctExisting().isVisible()) {
				UOBAchRecipient.chkSelctExisting().check();
			}
			UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnDone().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectExistingRecipient", e);
		}
	}

	/**
	 * Differs from the create path in addRecipientAch. It selects list options with select()
	 * instead of selectByLabel, clicks "Select from list" before opening the bank chooser, and
	 * sets no payment types.
	 */
	public static void createNewRecipient(Map<String, String> hmAddRecipient) {

		try {

			btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
			btnCreateRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
			UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			UOBAchRecipient.lstAccountType().select(hmAddRecipient.get("AccountType"));
			UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

			if (UOBAchRecipient.lstRecipientCountry().isVisible()) {
				UOBAchRecipient.lstRecipientCountry().select(hmAddRecipient.get("Country"));
			}

			if (UOBAchRecipient.tfRecipientAddress1().isVisible()) {
				UOBAchRecipient.tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (UOBAchRecipient.tfRecipientCity().isVisible()) {
				UOBAchRecipient.tfRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (UOBAchRecipient.lstRecipientState().isVisible()) {
				UOBAchRecipient.lstRecipientState().select(hmAddRecipient.get("State"));
			}

			if (UOBAchRecipient.tfRecipientZipCode().isVisible()) {
				UOBAchRecipient.tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}

			UOBAchRecipient.rbSelectFromList().click();
			UOBAchRecipient.btnFullBankList().click();
			UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBank().click();
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);

			if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
			}

			UOBAchRecipient.btnPreviewRecipient().click();
			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createNewRecipient", e);
		}

	}

	/**
	 * This method creates a new recipient with the values passed as a Hashmap for corporate
	 *
	 * @param hmAddRecipient
	 *            the HashMap
	 */
	public static void createNewAchRecipient(Map<String, String> hmAddRecipient) {

		// Same create sequence, except that CCD and CTX are ticked whenever the save-to-list
		// checkbox is shown.
		try {

			btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
			btnCreateRecipient().click();

			Platform.sleep(Log.giAutomationShortTO);
			// The wait runs before the switch into the overlay frame, so it searches whichever
			// frame is current at that point.
			tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			
			OBCommon.switchToframe();

			UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
			UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

			if (UOBAchRecipient.lstRecipientCountry().isVisible()) {
				UOBAchRecipient.lstRecipientCountry().selectByLabel(hmAddRecipient.get("Country"));
			}

			if (UOBAchRecipient.tfRecipientAddress1().isVisible()) {
				UOBAchRecipient.tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (UOBAchRecipient.tfRecipientCity().isVisible()) {
				UOBAchRecipient.tfRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (UOBAchRecipient.lstRecipientState().isVisible()) {
				UOBAchRecipient.lstRecipientState().selectByLabel(hmAddRecipient.get("State"));
			}

			if (UOBAchRecipient.tfRecipientZipCode().isVisible()) {
				UOBAchRecipient.tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}

			UOBAchRecipient.btnFullBankList().click();

			UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBank().click();
			
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			// The map is not consulted here; visibility of the save-to-list box alone decides
			// whether the two payment types are checked.
			if (UOBAchRecipient.chkSaveToMasterList().isVisible()) {
				if (UOBAchRecipient.chkCCDPaymentType().isVisible()) {
					UOBAchRecipient.chkCCDPaymentType().check();
				}
				if (UOBAchRecipient.chkCTXPaymentType().isVisible()) {
					UOBAchRecipient.chkCTXPaymentType().check();
				}
			}

			if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
			}

			UOBAchRecipient.btnPreviewRecipient().click();
			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient", e);
		}

	}
	
	/**
	 * Opens the select-existing overlay, searches with the "Filter" and "Value" entries, checks
	 * the result table against "Assert", and closes with Done.
	 */
	public static void searchAchRecipient(Map<String, String> hmSearchRecipient) {

		try {

			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.lstRecipientSearchKey().waitForVisibility(Log.giAutomationLongTO);
			// Sends the filter text as keystrokes to the select element through the raw driver,
			// which lets the browser jump to the option whose text starts with those keys.
			SeleniumCore.driver.findElement(By.xpath("//select[@id='searchKey']")).sendKeys(hmSearchRecipient.get("Filter"));
			UOBAchRecipient.tfRecipientSearchValue().setText(hmSearchRecipient.get("Value"));
			UOBAchRecipient.btnRecipientSearchBtn().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			// Both the actual table text and the expected "Assert" value are logged before the
			// comparison, so a mismatch can be read from the log.
			Log.logScriptInfo(tblRecipientSearchResult().getText());
			Log.logScriptInfo(hmSearchRecipient.get("Assert"));
			Log.altVerify(hmSearchRecipient.get("Assert"), tblRecipientSearchResult().getText(), false);

			UOBAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAchRecipient", e);
		}

	}
	

	/**
	 * This method fills in a new recipient with the values passed as a Hashmap and
	 * verifies the error message if the preview shows one, otherwise submits it
	 *
	 * @param hmAddRecipient
	 *            the HashMap
	 */
	public static void validateNewRecipient(Map<String, String> hmAddRecipient) {

		// Fills the same fields as the create path, then branches on whether preview shows an
		// error.
		try {

			btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
			btnCreateRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
			UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
			UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

			if (UOBAchRecipient.lstRecipientCountry().isVisible()) {
				UOBAchRecipient.lstRecipientCountry().selectByLabel(hmAddRecipient.get("Country"));
			}

			if (UOBAchRecipient.tfRecipientAddress1().isVisible()) {
				UOBAchRecipient.tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (UOBAchRecipient.tfRecipientCity().isVisible()) {
				UOBAchRecipient.tfRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (UOBAchRecipient.lstRecipientState().isVisible()) {
				UOBAchRecipient.lstRecipientState().selectByLabel(hmAddRecipient.get("State"));
			}

			if (UOBAchRecipient.tfRecipientZipCode().isVisible()) {
				UOBAchRecipient.tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}

			UOBAchRecipient.btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBank().click();
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
			Platform.sleep(Log.giAutomationShortTO);

			if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
			}

			UOBAchRecipient.btnPreviewRecipient().click();
			// Waits up to the normal timeout for the error panel. If it is shown, its text is
			// compared with "errorMsg" and the form is cancelled; otherwise the recipient is
			// submitted.
			UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationNormalTO);
			if(UOBAchPayments.stErrorPanel().isVisible())
			{
				Log.altVerify(hmAddRecipient.get("errorMsg"),UOBAchPayments.stErrorPanel().getText(),false);
				UOBAchRecipient.lnkCancelRecipient().click();
			}
			else
			{
				UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.btnSubmitRecipient().click();
			}
			Platform.sleep(Log.giAutomationShortTO);
			// Leaves the frame through SAMCommon rather than OBCommon.
			SAMCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in validateNewRecipient", e);
		}
	}
	
	/**
	 * This method creates a new recipient with the values passed as a Hashmap for corporate
	 *
	 * @param hmAddRecipient
	 *            the HashMap
	 */
	public static void createNewAchRecipientForAllPayments(Map<String, String> hmAddRecipient) {

		// Works on a full page rather than an overlay. It refreshes, opens the payments menu,
		// follows Create Recipients, accepts the disclaimer, names the recipient, marks it as ACH
		// domestic, and continues to the detail form.
		try 
		{		
			OBCommon.browserRefresh();
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateRecipient().click();
			OBCommon.acceptDisclaimer();
			UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.tfThirdPartyName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.chkAchDomesticRecipient().check();
			UOBAchRecipient.btnContinueSubmit().click();
			// The recipient id field appearing marks that the detail form has loaded.
			UOBAchRecipient.tfAchRecipientId().waitForVisibility(Log.giAutomationLongTO);
			
			// Each type box is checked only when it is visible and its map value is exactly "Y". A
			// visible type whose key ("IAT", "PPD", "RCK", "TEL" or "WEB") is missing throws
			// NullPointerException.
			if(UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeIAT).isVisible())
			{
				if(hmAddRecipient.get("IAT").equals("Y"))					
					UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeIAT).check();							
			}			
			if(UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypePPD).isVisible())
			{
				if(hmAddRecipient.get("PPD").equals("Y"))
					UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypePPD).check();
			}
			if(UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeRCK).isVisible())
			{
				if(hmAddRecipient.get("RCK").equals("Y"))
					UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeRCK).check();
			}
			if(UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeTEL).isVisible())
			{
				if(hmAddRecipient.get("TEL").equals("Y"))
					UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeTEL).check();
			}
			if(UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeWEB).isVisible())
			{
				if(hmAddRecipient.get("WEB").equals("Y"))
					UOBAchRecipient.chkAchRecipientType(UOBAchRecipient.sACHRecipientTypeWEB).check();
			}			
			
			UOBAchRecipient.tfAchRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			
			if (UOBAchRecipient.lstAchCountry().isVisible()) {
				UOBAchRecipient.lstAchCountry().selectByLabel(hmAddRecipient.get("Country"));
			}

			if (UOBAchRecipient.tfAchRecipientAddress1().isVisible()) {
				UOBAchRecipient.tfAchRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (UOBAchRecipient.tfAchRecipientCity().isVisible()) {
				UOBAchRecipient.tfAchRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (UOBAchRecipient.lstAchState().isVisible()) {
				UOBAchRecipient.lstAchState().selectByLabel(hmAddRecipient.get("State"));
			}

			if (UOBAchRecipient.tfAchRecipientZipCode().isVisible()) {
				UOBAchRecipient.tfAchRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}

			//Recipient Bank Section
			UOBAchRecipient.lstAchAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
			UOBAchRecipient.tfAchAcountNumber().setText(hmAddRecipient.get("AccountNumber"));

			
			// Only the bank chooser opens in a frame here, so the code switches in to press Select
			// and back out before preview.
			UOBAchRecipient.btnAchFullBankList().click();
			 Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBankNew().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
			// Preview and submit share one anchor; the two waits on different span texts keep the
			// clicks in order.
			UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnPreviewAchRecipient().click();
			
			UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitAchRecipient().click();
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient", e);
		}

	}
	
	/**
	 * Reverses the meaning of "AddRecipient" compared with addRecipientAch. Here "Y" creates a
	 * recipient and any other value selects the first existing one. A missing key throws
	 * NullPointerException, which the catch reports.
	 */
	public static void addRecipientToPayment(Map<String, String> hmAddRecipient){			
	
		try{				
		if (!hmAddRecipient.get("AddRecipient").equals("Y")) {
			
			UOBAchRecipient.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			if (UOBAchRecipient.chkSelctExisting().isVisible()) {

				UOBAchRecipient.chkSelctExisting().check();
			}
			UOBAchRecipient.btnDone().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();

		} else {
	
			btnCreateRecipient().waitForVisibility(Log.giAutomationLogType);
			btnCreateRecipient().click();
	
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationMedTO);
			UOBAchRecipient.tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			UOBAchRecipient.tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			UOBAchRecipient.lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
			UOBAchRecipient.tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

			if (UOBAchRecipient.lstRecipientCountry().isVisible()) {
				UOBAchRecipient.lstRecipientCountry().select(hmAddRecipient.get("Country"));
			}

			if (UOBAchRecipient.tfRecipientAddress1().isVisible()) {
				UOBAchRecipient.tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (UOBAchRecipient.tfRecipientCity().isVisible()) {
				UOBAchRecipient.tfRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (UOBAchRecipient.lstRecipientState().isVisible()) {
				UOBAchRecipient.lstRecipientState().select(hmAddRecipient.get("State"));
			}

			if (UOBAchRecipient.tfRecipientZipCode().isVisible()) {
				UOBAchRecipient.tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}


			UOBAchRecipient.btnFullBankList().click();
			// toggleFrames runs at each step that moves between the form, the bank chooser and the
			// preview, so the following lookup happens in the frame the sequence expects.
			OBCommon.toggleFrames();
			UOBAchRecipient.btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBankNew().click();
			OBCommon.toggleFrames();
			// click flips the save-to-list checkbox rather than forcing it on.
			UOBAchRecipient.chkSaveToMasterList().click();
			OBCommon.toggleFrames();
			// Uses exists rather than isVisible, so the TEL box is checked whenever it is present
			// in the page, even if hidden.
			if (UOBAchRecipient.chkTELPaymentType().exists()) {
				UOBAchRecipient.chkTELPaymentType().check();
			}

			if (UOBAchRecipient.tfVendorBillingNumber().isVisible()) {
				UOBAchRecipient.tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
			}

			UOBAchRecipient.btnPreviewRecipient().click();
			OBCommon.toggleFrames();
			UOBAchRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
			}
		
		}catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient", e);
		}	
	
	}
	
	/**
	 * This method selects recipient by exact recipient Id
	 *
	 * @param recipientIds
	 *            the string array
	 */
	public static void selectRecipientById(String [] recipientIds) {
		
		// Expects the select-existing overlay to be open already; this method neither opens it nor
		// waits for it.
		try {
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();				
			// Each id is searched in turn, and the first result row is checked. The selections
			// accumulate until Done closes the overlay; an empty array just presses Done.
			for (String sRecipientId : recipientIds) {
				UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientIdFilterOption, sRecipientId);				
				OBCommon.toggleFrames();	
				// Index 0 targets the first row returned by the id search, which is expected to be
				// the exact match.
				UOBAchPayments.chkSelectTELByIndex(0).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.chkSelectTELByIndex(0).check();
			}
			UOBAchPayments.btnDone().click();
			Platform.sleep(Log.giAutomationNormalTO);	
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectRecipientById", e);
		}
	}
	
	/**
	 * Same branching as addRecipientToPayment, but stricter when selecting. It waits for the
	 * Select Existing button and fails when no recipient row is shown.
	 */
	public static void addRecipientAchNew(Map<String, String> hmAddRecipient) {

		try {

			
			if (!hmAddRecipient.get("AddRecipient").equals("Y")) {

				btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
				btnSelctExisting().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.switchToframe();
				btnDone().waitForVisibility(Log.giAutomationLongTO);
				if (chkSelctExisting().isVisible()) {

					chkSelctExisting().check();
				}else{
					// The thrown exception is caught by this method's own catch, so the message
					// reaches Log.errorHandler and Done is never clicked.
					throw new Exception ("No existing recipients found.");
				}
				btnDone().waitForVisibility(Log.giAutomationLongTO);
				btnDone().click();
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.switchToDefaultContent();

			} else {

			btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO);				
			btnCreateRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientName().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientName));
			tfRecipientId().setText(hmAddRecipient.get(UOBAchRecipient.sHmRecipientId));
			lstAccountType().selectByLabel(hmAddRecipient.get("AccountType"));
			tfAccountNumber().setText(hmAddRecipient.get("AccountNumber"));

			if (lstRecipientCountry().isVisible()) {
				lstRecipientCountry().select(hmAddRecipient.get("Country"));
			}

			if (tfRecipientAddress1().isVisible()) {
				tfRecipientAddress1().setText(hmAddRecipient.get("Address1"));
			}

			if (tfRecipientCity().isVisible()) {
				tfRecipientCity().setText(hmAddRecipient.get("City"));
			}

			if (lstRecipientState().isVisible()) {
				lstRecipientState().select(hmAddRecipient.get("State"));
			}

			if (tfRecipientZipCode().isVisible()) {
				tfRecipientZipCode().setText(hmAddRecipient.get("ZipCode"));
			}


			btnFullBankList().click();
			OBCommon.toggleFrames();
			btnSelectBankNew().waitForVisibility(Log.giAutomationLongTO);
			btnSelectBankNew().click();
			OBCommon.toggleFrames();
			chkSaveToMasterList().click();
			OBCommon.toggleFrames();
			// Uses isVisible, unlike addRecipientToPayment, so a hidden TEL box is left unchecked.
			if (chkTELPaymentType().isVisible()) {
				chkTELPaymentType().check();
			}

			if (tfVendorBillingNumber().isVisible()) {
				tfVendorBillingNumber().setText(hmAddRecipient.get("VendorBillingNumber"));
			}

			btnPreviewRecipient().click();
			OBCommon.toggleFrames();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();

			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient, addRecipientAchNew()", e);
		}

	}

}
