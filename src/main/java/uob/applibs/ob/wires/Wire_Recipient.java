/*
 * Page-object and flow helpers for the wire recipient screens of an online banking web app, driven
 * through the in-house widget library. String constants hold the page texts, field ids and labels,
 * and each widget getter builds a fresh widget from an XPath locator on every call, so the element
 * is looked up again at each use. The flow methods chain these getters: Manage Recipients, then
 * the Add Recipient page, then the details page, then preview and submit, plus a separate popup
 * path from the payment page for creating or picking a recipient inside a frame. Test data arrives
 * as String maps keyed by data-sheet column names. Most flows catch exceptions and report them
 * through Log.errorHandler, while enterWireRecInfo, submitWireRecipient and verifyCreateRecSuccess
 * declare throws Exception and leave handling to createWireRecipient.
 */
package uob.applibs.ob.wires;

import core.libs.Browser;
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
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;

/**
 * Every field and method is static, so callers use the class directly without creating instances.
 * The fields are public and not final, so any code can reassign them.
 */
public class Wire_Recipient {

	//Page content elements
	public static String sBookWire="Book Wire";
	/**
	 * The payment-type labels from sBookWire to sUSWire are compared with exact text()= matches in
	 * chkPaymentTypeCreateRecipient and chkRecTypeCreateRecipient. They must therefore equal the
	 * on-screen label character for character.
	 */
	public static String sDraft="Draft";
	public static String sDrawdown="Drawdown";
	public static String sInternationalWire="International Wire";
	public static String sMultibank="Multibank";
	public static String sUSWire="US Wire";
	/**
	 * viewDeleteRecipientOverlay checks that this title text is on the page before it clicks
	 * Delete.
	 */
	public static String sEditRecipientPage="Edit US Payment Recipient";
	public static String sEditRecSubHeader1="Edit the recipient's name or usage, if needed, and continue. You can also delete the recipient.";
	public static String sEditRecSubHeader2="Select payment types for the recipient and modify the recipient's information.";
	public static String sDeleteUSPaymentRecipient="Delete US Payment Recipient";
	public static String sNoInfoToDisplay="No Information to Display";
	public static String sWireRecipient = "Wire Recipient";

	public static String sAddress="Address";
	public static String sAddressLine2="Address Line 2";
	public static String sAddressLine3="Address Line 3";
	public static String sBankAddress1="Bank Address Line 1";
	public static String sBankAddress2="Bank Address Line 2";
	public static String sBankAddress3="Bank Address Line 3";

	/**
	 * Passed as the radio-button id to rbBankSelectCreateRecipient and rbBankInfoCreateRecipient.
	 * Both bank-choice radios share this id, so those locators tell them apart by the label text
	 * near them.
	 */
	public static String sBankFromListIntUSMultiWireID="wireBenfBank";
	public static String sBankFromListDrawdownID="wireBenfDrawDownDebitBank";
	public static String sDrawdownInfoSection="Drawdown Information";
	/**
	 * tfRecIDCreateRecipient matches this header with contains(), but btnFullBankCreateRecipient
	 * and btnPrefBankCreateRecipient match it with text()=. The value must therefore be the full
	 * header text, not a fragment.
	 */
	public static String sIntUSMultibankSection="International Wire, Multibank, US Wire Information";
	/**
	 * Each template has one %s that String.format fills with the recipient name, for example
	 * "Payee One" gives "The Recipient Payee One is successfully created".
	 */
	public static String sOrdCustCreateSuccessMsg = "The Recipient %s is successfully created";
	public static String sRecCreateSuccessMsg = "The Recipient %s is successfully created";
	public static String sOrdCustDeleteSuccessMsg = "The Recipient %s is successfully deleted";

	/**
	 * tblListRecipientManageRecipient hard-codes this same id in its locator, so changing only
	 * this constant does not move the table lookup.
	 */
	public static String sListRecipientsTable="pmt3rdPartyList_table";

	public static String sCreateRecipientSubHeader = "Enter the recipient's name and select how it will be used.";
	public static String sCreateRecipientDetailsSubHeader = "Enter recipient information, as needed for each selected payment type.";

	public static String sPreviewUSPaymentRecipient = "Preview US Payment Recipient";
	public static String sManageRecipientSubHeader="Use this screen to review recipient details.";


	/**
	 * These ids are passed to tfRecAddrRecipient, tfRecAddr2Recipient and tfRecAddr3Recipient.
	 * Each locator also requires the matching Address label to appear earlier in the document.
	 */
	public static String sAddrIdIntMultibankUSWire="wireBenfAddr1";
	public static String sAddrId2IntMultibankUSWire="wireBenfAddr2";
	public static String sAddrId3IntMultibankUSWire="wireBenfAddr3";
	/**
	 * These three ids go to tfBankIDRecipient, tfBankNameRecipient and lstBankIdTypeRecipient in
	 * the bank-by-ID branch of enterWireRecInfo.
	 */
	public static String sBankIdIntMultibankUSWire="wireBenfBankId";
	public static String sBankNameIntMultibankUSWire="wireBenfBankName";
	public static String sBankIDTypeIntMultibankUSWire="wireBenfBankIdType";
	public static String sCreateRecipient="Create Recipient";
	public static String sManageRecipientPage="Manage Recipients";
	/**
	 * stHelpPageHeader hard-codes the frame name contentsFrame rather than reading this field.
	 */
	public static String sHelpContentFrame="contentsFrame";
	public static String sHelpContentDeleteRecipient="Delete US Payment Recipient";
	public static String sDeleteOrdCustOverlay="Delete US Payment Recipient";
	/**
	 * Names longer than this are cut with substring(iZero, 35) in searchRecipient and
	 * verifyCreateRecSuccess. A 40-character name is searched and checked as its first 35
	 * characters, and a name of 35 or fewer characters is used unchanged.
	 */
	public static int iRecipientNameMaxLength=35;
	public static int iZero =0;

	/**
	 * These values equal the literal keys that the methods below pass to Map.get. The methods use
	 * the literals directly, so renaming a constant changes nothing they read.
	 */
	public static String sHmRecipientName="RecipientName";
	public static String sHmRecipientType="RecipientType";
	public static String sHmRecipientID="RecipientID";
	public static String sHmAddress="Address";
	public static String sHmAddressLine2="AddressLine2";
	public static String sHmAddressLine3="AddressLine3";
	public static String sHmBankName="BankName";
	public static String sHmBankAddressLine1="BankAddressLine1";
	public static String sHmBankAddressLine2="BankAddressLine2";
	public static String sHmBankAddressLine3="BankAddressLine3";
	public static String sHmOrderingCustomerName="OrderingCustomerName";
	public static String sHmOrderingCustomerId="OrderingCustomerId";
	public static String sContinue="Continue";
	public static String sCancel="Cancel";

	/**
	 * sFlow1 and sFlow2 are map keys. sContinue, sCancel, sSubmit, sEdit and sSelect are the
	 * values compared against them with equalsIgnoreCase, so "submit" and "SUBMIT" both match.
	 */
	public static String sSaveIncomplete="SaveIncomplete";
	public static String sFlow1="Flow1";
	public static String sFlow2="Flow2";
	public static String sEdit="Edit";
	public static String sSubmit="Submit";

	public static String sOrderingCustIdType="OrderingCustIdType";

	/**
	 * In searchAndSelectExstingWireRecipient, a Flow1 value of Select picks the found recipient.
	 * Any other value closes the popup instead.
	 */
	public static String sSelect="Select";

	// UI elements getters

	public static Link lnkRecipients(){
		// The [1] predicate on the following axis takes the first Recipients link after the Manage
		// heading in document order.
		return new Link("//h3[text()='Manage']//following::a[text()='Recipients'][1]");
	}

	//**********************Manage Recipients Page*********************************************************//

	public static Link lnkRecipientManageRecipients(String sRecipientName){
		// The name is spliced inside single quotes in the XPath. It must not contain a single
		// quote and must equal the link text exactly.
		return new Link ("//a[@id='thirdPartyNameButton_Link' and text()='"+sRecipientName+"']");
	}

	public static Link lnkCancelDeletePaymentRecipient(){
		return new Link ("//a[text()='Cancel']");
	}
	
	public static Link lnkHelpDeletePaymentRecipient(){
		// The link is found after the overlay title span, so the Delete US Payment Recipient
		// overlay must already be open.
		return new Link("//span[text()='Delete US Payment Recipient']/following::a[text()='Help']");
	}

	public static CheckBox chkOrderingCustCreateRecipient(){
		return new CheckBox("//input[@id='isOrderCustUsage']");
	}

	public static CheckBox chkRecTypeCreateRecipient(String sRecipientType){
		// On a reverse axis, [1] picks the checkbox nearest before the label. The page must render
		// each checkbox ahead of its label text.
		return new CheckBox("//label[text()='"+sRecipientType+"']/preceding::input[@type='checkbox'][1]");
	}

	public static CheckBox chkPaymentTypeCreateRecipient(String sPaymentType){
		// Unlike chkRecTypeCreateRecipient, this takes the nearest preceding input of any type,
		// not only checkboxes.
		return new CheckBox("//label[text()='"+sPaymentType+"']/preceding::input[1]");
	}

	public static ListBox lstOrdCustIDTypeCreateRecipient(){
		return new ListBox("//select[@name='orderingCustomerIdType']");
	}

	public static Button btnAddRecipientManageRecipients(){
		return new Button("//a/span[text()='Add Recipient']");
	}

	public static Button btnSearchManageRecipients(){
		return new Button("//span[text()='Search']");
	}
	public static Button btnDeletePaymentRecipient(){
		return new Button("//span[text()='Delete']");
	}

	public static StaticText stHelpPageHeader(){
		return new StaticText("//frame[@name='contentsFrame']/h2");
	}

	public static Button btnCloseDeletePaymentRecipient(){
		// The close control is matched as a span with the lowercase text close that follows the
		// overlay title.
		return new Button("//span[text()='Delete US Payment Recipient']/following::a/span[text()='close']");
	}

	public static StaticText stPaymentTypePreviewRecipients() {
		return new StaticText("//span[@id='ordCustPmtTypes']");
	}

	public static Table tblListRecipientManageRecipient() {
		return new Table("//table[@id='pmt3rdPartyList_table']");
	}

	//************************ Create Wire recipient Elements**************************//
	
	public static ListBox lstRecIDCreateRecipient(){
		return new ListBox("//select[@name='wireBenfIdType']");
	}

	public static TextField tfRecIDCreateRecipient(String sSectionName){
		// The section header is matched by contains(). The first text input after the Recipient ID
		// label that follows that header is returned.
		return new TextField("//div[contains(text(),'"+sSectionName+"')]/following::label[text()='Recipient ID']/following::input[@type='text'][1]");
	}

	public static ListBox lstBankIdTypeRecipient(String sFieldId){
		// The label is matched exactly and the select is chosen by id. [1] takes the first such
		// select after the label.
		return new ListBox("//label[text()='Bank ID Type']/following::select[@id='"+sFieldId+"'][1]");
	}

	public static TextField tfBankIDRecipient(String sFieldId){
		return new TextField("//label[text()='Bank ID']/following::input[@type='text' and @id='"+sFieldId+"'][1]");
	}

	public static TextField tfBankNameRecipient(String sFieldId){
		return new TextField("//label[text()='Bank Name']/following::input[@type='text' and @id='"+sFieldId+"'][1]");
	}
	public static TextField tfBankAddrRecipient(String sAddressLabel){
		// This overload finds the input by the exact label text it is given, such as
		// sBankAddress1. The no-argument tfBankAddrRecipient further down uses a fixed id instead.
		return new TextField("//label[text()='"+sAddressLabel+"']/following::input[@type='text'][1]");
	}

	
	public static TextField tfRecNameCreateRecipient(){
		return new TextField("//input[@id='thirdPartyName']");
	}

	public static RadioButton rbBankSelectCreateRecipient(String sRadioButtonID){
		// The parentheses make [1] the first match in document order over the whole result. In
		// rbBankInfoCreateRecipient, [1] sits on the preceding step and so picks the nearest radio
		// before each span.
		return new RadioButton("(//span[contains(text(),'Select from list')]/preceding::input[@type='radio' and @id='"+sRadioButtonID+"'])[1]");
	}

	public static RadioButton rbBankInfoCreateRecipient(String sRadioButtonID){
		return new RadioButton("//span[contains(text(),'Enter bank information with bank ID')]/preceding::input[@type='radio' and @id='"+sRadioButtonID+"'][1]");
	}

	public static Button btnPrefBankCreateRecipient(String sSectionName){
		// text()= needs the div text to equal the section name exactly. contains() is applied only
		// to the button caption.
		return new Button("//div[text()='"+sSectionName+"']/following::span[contains(text(),'Preferred Bank List')]");
	}
	public static Button btnFullBankCreateRecipient(String sSectionName){
		return new Button("//div[text()='"+sSectionName+"']/following::span[contains(text(),'Full Bank List')]");
	}

	//********************** Preview Recipient page elements *************************//

	public static Button btnEditRecCreateRecipient(){
		// The button is found by its caption Edit Recipient on the preview page. editRecipient
		// waits for this button and clicks it.
		return new Button ("//span[text()='Edit Recipient']");
	}
	
	public static Link lnkCancel(){
		return new Link("//a[text()='Cancel']");
	}
	
	public static TextField tfRecAddrRecipient(String sFieldId){
		return new TextField("//label[text()='Address']/following::input[@type='text' and @id='"+sFieldId+"'][1]");
	}

	public static TextField tfRecAddr2Recipient(String sFieldId){
		return new TextField("//label[text()='Address Line 2']/following::input[@type='text' and @id='"+sFieldId+"'][1]");
	}
	
	public static TextField tfRecAddr3Recipient(String sFieldId){
		return new TextField("//label[text()='Address Line 3']/following::input[@type='text' and @id='"+sFieldId+"'][1]");
	}
	
	//************ Create New Recipient Page elements ******************************//
	
	public static Button btnCreateNewRecipient(){
		// This locator is the entry point of createNewWireRecipient on the payment page. The
		// fields after it are looked up inside the popup frame.
		return new Button("//a[@id='createBeneficiary_Link']");
	}
	
	public static TextField tfRecipientName(){
		return new TextField("//input[@id='benefeciaryName']");
	}
	
	public static ListBox lstRecipientIDType(){
		return new ListBox("//select[@id='benfIdType']");
	}
	
	public static TextField tfRecipientID(){
		return new TextField("//input[@id='benfId']");
	}
	
	public static Button btnFullBankList(){
		return new Button("//a[@id='priBankSearchButton_Link']");
	}
	
	public static Button btnSelectFirstBank(){
		return new Button("//a[@id='submitButton_Link']");
	}
	
	
	public static Button btnContinueOnCreateRecipient(){
		return new Button("//a[@id='submitBtn_Link']");
	}
	
	public static Button btnCancelOnCreateRecipient(){
		return new Button("//a[@id='cancelBtn_Link']");
	}
	
	public static Button btnSubmitRecipOnPreviewRecipient(){
		return new Button("//a[@id='submit_Link']");
	}
	
	public static TextField tfAddrRecipient(){
		return new TextField("//input[@id='benfAddr1']");
	}
	
	public static TextField tfAddr2Recipient(){
		return new TextField("//input[@id='benfAddr2']");
	}
	public static TextField tfAddr3Recipient(){
		return new TextField("//input[@id='benfAddr3']");
	}
	
	public static RadioButton rbBankSelectFromListRecipient(){
		// The two bank-choice radios share id wireBenfBank. Value 1 is Select from list, and value
		// 2 at rbBankInfoWithBankID is Enter bank information with bank ID.
		return new RadioButton ("//input[@id='wireBenfBank' and @value='1']");
	}
	
	public static Button btnPrefBankList(){
		return new Button("//a[@id='popup_preferred_trigger']");
	}
	
	public static RadioButton rbBankInfoWithBankID(){
		return new RadioButton ("//input[@id='wireBenfBank' and @value='2']");
	}
	
	public static ListBox lstBankIdType(){
		return new ListBox("//select[@id='benefBankIdType']");
	}
	
	public static TextField tfBankID(){
		return new TextField("//input[@id='benfBankId']");
	}
	
	
	public static TextField tfBankName(){
		return new TextField("//input[@id='benefBankName']");
			
	}
	
	public static Link lnkInternationalWire(){
		return new Link ("//a[text()='International Wire']");
	}
	
	public static Button btnCreateRecipient() {
		return new Button("//a[@id='createBeneficiary_Link']");	
				
	}
	
	
	public static TextField tfBankAddrRecipient(){
		return new TextField("//input[@id='benefBankAddr1']");
	}
	
	
	public static TextField tfBankAddr2Recipient(){
		return new TextField("//input[@id='benefBankAddr2']");
	}
	
	
	public static TextField tfBankAddr3Recipient(){
		return new TextField("//input[@id='benefBankAddr3']");
	}
	
	public static CheckBox chkSaveToRecipientList(){
		// createNewWireRecipient checks this box when SaveToRecipientList is Y.
		return new CheckBox("//input[@id='saveToThirdParty']");
	}
	
	public static CheckBox chkAddRecipientInfo(){
		return new CheckBox("//input[@id='contactInfo']");
	}
	
	public static ListBox lstSelectCountry(){
		// The country list is located by its name attribute, while the state list further down is
		// located by id.
		return new ListBox("//select[@name='stateCountry.countryCode']");
	}
	
	
	public static TextField tfRecipientAddr1(){
		return new TextField("//input[@id='recipientAddr1']");
	}
	
	public static TextField tfRecipientAddr2(){
		return new TextField("//input[@id='recipientAddr2']");
	}
	
	public static TextField tfRecipientCity(){
		return new TextField("//input[@id='city']");
	}
	
	public static TextField tfRecipientPostalCode(){
		return new TextField("//input[@id='postalCode']");
	}
	
	public static ListBox lstRecipientState() {
		return new ListBox ("//select[@id='stateCountry_stateCode']");
	}
	
	public static TextField tfRecipientPoneNumber(){
		return new TextField("//input[@id='phoneNumber']");
	}
	
	
	public static TextField tfRecipientEmail(){
		return new TextField("//input[@id='email']");
	}
	
	
	// Select Recipient Page Objects
	
	public static Button btnRecipientFilterSearchButton(){
		// This search button sits in the Select Recipient popup and runs the filter set in
		// searchAndSelectExstingWireRecipient.
		return new Button ("//button[@id='searchBtn']");
	}
	
	public static Button btnSelectExistiingRecipient(){
		// The select and cancel links here close the Select Recipient popup.
		// searchAndSelectExstingWireRecipient then switches back to the default content.
		return new Button ("//a[@id='fromListSubmitButton_Link']");
	}
	
	public static Button btnCloseExistiingRecipient(){
		return new Button ("//a[@id='fromListCancelButton_Link']");
	}
	

	/**This method navigates to the Manage Recipients page
	 * through the payments menu
	 */

	public static void navigateToManageRecipientsPage(){
		try {
			// The Recipients link is only looked for after the payments menu opens. Both
			// disclaimer helpers are then called in turn before the page is treated as loaded.
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkRecipients().waitForVisibility(Log.giAutomationShortTO);
			lnkRecipients().click();
			OBCommon.acceptDisclaimer();
			SAMCommon.acceptDisclaimer();
			// After a fixed pause, the Add Recipient button becoming visible is the signal that
			// Manage Recipients has finished loading.
			Platform.sleep(Log.giAutomationShortTO);
			btnAddRecipientManageRecipients().waitForVisibility(Log.giAutomationNormalTO);
		}catch(Exception e) {
			// The exception is passed to Log.errorHandler and not rethrown here.
			Log.errorHandler("Error occurred in  navigateToManageRecipientsPage()",e);
		}
	}
	/**
	 * This method navigates to the Create recipient page from the Manage recipient page.
	 */

	public static void navigateToCreateRecipientPage(){
		try {
			// This always reloads Manage Recipients first, so it can be called from any page.
			navigateToManageRecipientsPage();
			btnAddRecipientManageRecipients().waitForVisibility(Log.giAutomationLongTO);
			btnAddRecipientManageRecipients().click();
			// The recipient-name input appearing is the readiness signal for the Add Recipient
			// page.
			tfRecNameCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);	
		}catch(Exception e) {
			Log.errorHandler("Error occurred in  navigateToCreateRecipientPage()",e);
		}
	}
	
	/**Enters mandatory data required to create the Ordering customer
	 * @param hmOrderingCustomer
	 */

	public static void enterMandatoryDataCreateOrdCust(Map <String, String> hmOrderingCustomer) {
		try {
			lstOrdCustIDTypeCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The ID type is chosen by visible label text, so OrderingCustIdType must match an
			// option caption exactly.
			lstOrdCustIDTypeCreateRecipient().selectByLabel(hmOrderingCustomer.get("OrderingCustIdType"));
			UOBWires.tfOrdCustId().setText(hmOrderingCustomer.get("OrderingCustomerId"));
			UOBWires.tfOrdCustAddress1().setText(hmOrderingCustomer.get("OrderingCustomerAddress1"));
			UOBWires.tfOrdCustAddress2().setText(hmOrderingCustomer.get("OrderingCustomerAddress2"));
			// Each of the six flags BookWire, Draft, Drawdown, InternationalWire, Multibank and
			// USWire must be present in the map. A missing key makes get return null, and
			// equalsIgnoreCase then throws a NullPointerException that the outer catch reports, so
			// the later checkboxes are skipped. A value other than Y in any case leaves the box
			// untouched rather than unchecking it.
			if(hmOrderingCustomer.get("BookWire").equalsIgnoreCase("Y")) {

				// Visibility is tested first so that an option missing for this customer is
				// reported through Log.errorHandler instead of failing on check().
				if(chkPaymentTypeCreateRecipient(sBookWire).isVisible()) {

					chkPaymentTypeCreateRecipient(sBookWire).check();
				}
				else {
					Log.errorHandler("Book Wire option is not available");
				}
			}
			if(hmOrderingCustomer.get("Draft").equalsIgnoreCase("Y")) {

				if(chkPaymentTypeCreateRecipient(sDraft).isVisible()) {

					chkPaymentTypeCreateRecipient(sDraft).check();
				}
				else {
					Log.errorHandler("Draft option is not available");
				}
			}

			if(hmOrderingCustomer.get("Drawdown").equalsIgnoreCase("Y")) {

				if(chkPaymentTypeCreateRecipient(sDrawdown).isVisible()) {

					chkPaymentTypeCreateRecipient(sDrawdown).check();
				}
				else {
					Log.errorHandler("Drawdown option is not available");
				}
			}

			if(hmOrderingCustomer.get("InternationalWire").equalsIgnoreCase("Y")) {

				if(chkPaymentTypeCreateRecipient(sInternationalWire).isVisible()) {

					chkPaymentTypeCreateRecipient(sInternationalWire).check();
				}
				else {
					Log.errorHandler("International Wire option is not available");
				}
			}

			if(hmOrderingCustomer.get("Multibank").equalsIgnoreCase("Y")) {

				if(chkPaymentTypeCreateRecipient(sMultibank).isVisible()) {

					chkPaymentTypeCreateRecipient(sMultibank).check();
				}
				else {
					Log.errorHandler("Multibank option is not available");
				}
			}
			if(hmOrderingCustomer.get("USWire").equalsIgnoreCase("Y")){
				if(chkPaymentTypeCreateRecipient(sUSWire).isVisible()) {
					chkPaymentTypeCreateRecipient(sUSWire).check();
				}
				else {
					Log.errorHandler("US Wire option is not available");
				}
			}

		} 	catch(Exception e) {
			Log.errorHandler("Error occurred in enterMandatoryDataCreateOrdCust()",e);
		}

	}


	/**Creates an ordering customer for WIRES
	 * @param hmOrderingCustomer
	 */

	public static void createOrderingCustomer(Map<String,String> hmOrderingCustomer) {
		try{
			// The expected message is built from the full name before navigating. Unlike
			// verifyCreateRecSuccess, this path does not cut the name to 35 characters.
			String sSuccessMessage = String.format(sOrdCustCreateSuccessMsg, hmOrderingCustomer.get("OrderingCustomerName"));
			navigateToCreateRecipientPage();
			chkOrderingCustCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The ordering-customer box is checked before Continue.
			// enterMandatoryDataCreateOrdCust then fills the ordering-customer ID and address
			// fields on the next page.
			UOBAchRecipient.tfThirdPartyName().setText(hmOrderingCustomer.get("OrderingCustomerName"));
			chkOrderingCustCreateRecipient().check();
			UOBAchRecipient.btnContinueSubmit().click();
			enterMandatoryDataCreateOrdCust(hmOrderingCustomer);
			// The flow goes Preview, then a wait for Submit, then Submit, then the shared success
			// check, then the formatted message with a long timeout.
			UOBAchRecipient.btnPreviewAchRecipient().click();
			UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSubmitAchRecipient().click();
			OBCommon.verifySuccessfulSubmit();
			Browser.validateTextExists(sSuccessMessage, Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createOrderingCustomer()",e);
		}
	}
	/**Searches for a recipient in the manage recipients page
	 * @param sRecipientName
	 */
	public static void searchRecipient(String sRecipientName) {
		try{
			// Each search starts from a fresh load of Manage Recipients, so any earlier filter
			// state is left behind.
			navigateToManageRecipientsPage();
			UOBAchRecipient.tfThirdPartyName().waitForVisibility(Log.giAutomationShortTO);
			// A null name throws here and is reported by the catch. For example, a 50-character
			// name is typed as its first 35 characters.
			if(sRecipientName.length()>iRecipientNameMaxLength){
				sRecipientName = sRecipientName.substring(iZero, iRecipientNameMaxLength);
			}
			UOBAchRecipient.tfThirdPartyName().setText(sRecipientName);
			btnSearchManageRecipients().click();
			// The results table appearing is the only completion signal. An empty result is not
			// treated as an error here.
			tblListRecipientManageRecipient().waitForVisibility(Log.giAutomationNormalTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in searchByRecipientName()",e);
		}
	}

	/**
	 * Opens the recipient and brings up the delete recipient overlay
	 * @param sRecipientName
	 */
	public static void viewDeleteRecipientOverlay(String sRecipientName) {
		try{
			// The list must already be showing the recipient, for example after searchRecipient.
			// The link text has to equal the name exactly, and a name longer than 35 characters
			// will not match the cut-down form that searchRecipient typed.
			lnkRecipientManageRecipients(sRecipientName).waitForVisibility(Log.giAutomationNormalTO);
			if(lnkRecipientManageRecipients(sRecipientName).isVisible()){
				lnkRecipientManageRecipients(sRecipientName).click();
				UOBAchRecipient.btnRecipientDelete().waitForVisibility(Log.giAutomationNormalTO);
				// The Edit US Payment Recipient title is confirmed before Delete is pressed, so
				// the flow only deletes from the edit page.
				Browser.validateTextExists(sEditRecipientPage, Log.giAutomationPause1TO);
				UOBAchRecipient.btnRecipientDelete().click();
				Platform.sleep(Log.giAutomationShortTO);
				// After the pause, the flow ends inside the popup frame. The delete overlay's
				// widgets are then looked up there, and no switch back to the default content
				// follows in this method.
				OBCommon.switchToframe();
			}
			else{
				Log.errorHandler("Desired ordering customer link is not displayed.");
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in viewDeleteRecipientOverlay()",e);
		}


	}
	/**Navigates to Create recipients details page
	 * @param hmCreateRecipient
	 */
	public static void navigateToCreateRecDetails(Map<String, String> hmCreateRecipient) {
		try{
			navigateToCreateRecipientPage();
			// RecipientType must equal a checkbox label such as US Wire. The name is typed after
			// the type is ticked, and Continue leads to the details page, signalled by the Preview
			// button.
			chkRecTypeCreateRecipient(hmCreateRecipient.get("RecipientType")).check();
			tfRecNameCreateRecipient().setText(hmCreateRecipient.get("RecipientName"));
			UOBAchRecipient.btnContinueSubmit().click();
			UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationNormalTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCreateRecDetails()", e);
		}
	}
	
	/**
	 * This method creates a Wire recipient 
	 * @param hmCreateRecipient
	 */
    public static void createWireRecipient(Map<String, String> hmCreateRecipient) {
        try{
           // The three helpers after navigation declare throws Exception. A failure in any of them
           // skips the rest and lands in this catch.
           navigateToCreateRecDetails(hmCreateRecipient);
           enterWireRecInfo(hmCreateRecipient);
           submitWireRecipient();
           // RecipientName is shortened to 35 characters inside verifyCreateRecSuccess before the
           // message is checked.
           verifyCreateRecSuccess(hmCreateRecipient.get("RecipientName"));
        }
        catch(Exception e){
            Log.errorHandler("Error occurred in createWireRecipient())",e);
        }	   
    }
    
    /**
     * This method fills the create recipient details page
     * @param hmCreateRecipient
     * @throws Exception 
     */
    public static void enterWireRecInfo(Map<String, String> hmCreateRecipient)  throws Exception{

        // The caller must already be on the details page. The Preview button is awaited as proof
        // of that.
        UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationShortTO);
            // Only International Wire, Multibank and US Wire recipients get the shared section
            // filled. When none of the three flags is Y, the else branch enters nothing.
            if(hmCreateRecipient.get("InternationalWire").equalsIgnoreCase("Y") || hmCreateRecipient.get("Multibank").equalsIgnoreCase("Y") || hmCreateRecipient.get("USWire").equalsIgnoreCase("Y")){
                if (hmCreateRecipient.get("InternationalWire").equalsIgnoreCase("Y"))
                    chkRecTypeCreateRecipient(sInternationalWire).check();
                if(hmCreateRecipient.get("Multibank").equalsIgnoreCase("Y"))
                    chkRecTypeCreateRecipient(sMultibank).check();
                if(hmCreateRecipient.get("USWire").equalsIgnoreCase("Y"))
                    chkRecTypeCreateRecipient(sUSWire).check();
                
                // The ID type is picked by label. The ID field is filled only if it is visible for
                // that type.
                lstRecIDCreateRecipient().selectByLabel(hmCreateRecipient.get("RecipientIDType"));
                if(tfRecIDCreateRecipient(sIntUSMultibankSection).isVisible())
                    tfRecIDCreateRecipient(sIntUSMultibankSection).setText(hmCreateRecipient.get("RecipientID"));
                
                // With BankSelectFromList set to Y, FullBankList chooses the popup full list over
                // the preferred list. When SearchBank is Y, no bank is picked in the popup here.
                if(hmCreateRecipient.get("BankSelectFromList").equalsIgnoreCase("Y")){
                    rbBankSelectCreateRecipient(sBankFromListIntUSMultiWireID).click();
                    if(hmCreateRecipient.get("FullBankList").equalsIgnoreCase("Y")){
                        btnFullBankCreateRecipient(sIntUSMultibankSection).waitForVisibility(Log.giAutomationShortTO);            
                        btnFullBankCreateRecipient(sIntUSMultibankSection).click();
                        // The pause gives the full bank list popup time to load before the frame
                        // switch.
                        Platform.sleep(Log.giAutomationPause2TO);
                        OBCommon.switchToframe();
                        if(!hmCreateRecipient.get("SearchBank").equalsIgnoreCase("Y")){
                            UOBAchRecipient.btnSelectBankNew().click();
                        }
                    }
                    else{
                        btnPrefBankCreateRecipient(sIntUSMultibankSection).waitForVisibility(Log.giAutomationShortTO);            
                        btnPrefBankCreateRecipient(sIntUSMultibankSection).click();
                    }
                    // Both list branches return to the default content, so the recipient address
                    // fields below are looked up in the main page.
                    OBCommon.switchToDefaultContent();
                    Platform.sleep(Log.giAutomationShortTO);    
                }
                else{
                    // In the bank-by-ID branch, the Bank ID Type list is awaited after the radio
                    // click. Then the ID, name and three address lines are typed.
                    rbBankInfoCreateRecipient(sBankFromListIntUSMultiWireID).click();
                    lstBankIdTypeRecipient(sBankIDTypeIntMultibankUSWire).waitForVisibility(Log.giAutomationMedTO);
                    lstBankIdTypeRecipient(sBankIDTypeIntMultibankUSWire).selectByLabel(hmCreateRecipient.get("BankIDType"));
                    tfBankIDRecipient(sBankIdIntMultibankUSWire).setText(hmCreateRecipient.get("BankID"));
                    tfBankNameRecipient(sBankNameIntMultibankUSWire).setText(hmCreateRecipient.get("BankName"));
                    // Bank address lines are located by their label captions, not by ids.
                    tfBankAddrRecipient(sBankAddress1).setText(hmCreateRecipient.get("BankAddressLine1"));
                    tfBankAddrRecipient(sBankAddress2).setText(hmCreateRecipient.get("BankAddressLine2"));                  
                    tfBankAddrRecipient(sBankAddress3).setText(hmCreateRecipient.get("BankAddressLine3"));
                }
                // An empty string skips the field, but a missing key gives null and throws
                // NullPointerException. Address, AddressLine2 and AddressLine3 must therefore
                // always be present.
                if (!hmCreateRecipient.get("Address").equals(""))
                    tfRecAddrRecipient(sAddrIdIntMultibankUSWire).setText(hmCreateRecipient.get("Address"));
                
                if (!hmCreateRecipient.get("AddressLine2").equals(""))
                    tfRecAddr2Recipient(sAddrId2IntMultibankUSWire).setText(hmCreateRecipient.get("AddressLine2"));
                
                if (!hmCreateRecipient.get("AddressLine3").equals(""))
                    tfRecAddr3Recipient(sAddrId3IntMultibankUSWire).setText(hmCreateRecipient.get("AddressLine3"));
            }
            else {
                // No further details are entered for Book Wire or Drawdown recipients
                if(hmCreateRecipient.get("BookWire").equalsIgnoreCase("Y")){
                }
                else if(hmCreateRecipient.get("Drawdown").equalsIgnoreCase("Y")){
                }
            } 

    }
   /**
    * This method submits the created recipient details
    * @throws Exception 
    */
    public static void submitWireRecipient() throws Exception {
        
        // This goes from Preview to Submit, then waits for the recipient-name input to reappear as
        // the sign that the submit finished. Any failure propagates to the caller.
        UOBAchRecipient.btnPreviewAchRecipient().waitForVisibility(Log.giAutomationLongTO);
        UOBAchRecipient.btnPreviewAchRecipient().click();
        UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationLongTO);
        UOBAchRecipient.btnSubmitAchRecipient().click();
        tfRecNameCreateRecipient().waitForVisibility(Log.giAutomationLongTO);    
    }
    
    /**
     * This method verifies if creation is successful
     * @param sRecipientName
     * @throws Exception 
     */
    public static void verifyCreateRecSuccess(String sRecipientName) throws Exception {
        
        // The shared submit check runs first. The expected text then uses the name cut to 35
        // characters, so a 40-character name is checked against its first 35.
        OBCommon.verifySuccessfulSubmit(); 
        if(sRecipientName.length()>iRecipientNameMaxLength)
            sRecipientName = sRecipientName.substring(iZero, iRecipientNameMaxLength);
        
        Browser.validateTextExists(String.format(sRecCreateSuccessMsg, sRecipientName), Log.giAutomationShortTO);  
    }
	
	/**
	 * It is used to cancel the create recipient page
	 */
	public static void cancelRecipient()
	{
		try
		{
			// A false result from waitForVisibility becomes an exception so the click is skipped.
			// The catch then reports the method name.
			if(!btnCancelOnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				throw new Exception("Cancle Button is Not Visible");
			}
			btnCancelOnCreateRecipient().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method cancelRecipient()");
		}
	}
	
	/**
	 * It is used to submit recipient details in preview page
	 */
	public static void submitRecipient()
	{
		try
		{
			// The same guard pattern applies: if the Submit link on the preview page is not
			// visible within the long timeout, the click is skipped and the error is reported.
			if(!btnSubmitRecipOnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				throw new Exception("SubmitRecipient button on Preview Recipient page is NOT visible");
			}
			btnSubmitRecipOnPreviewRecipient().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method submitRecipient()");
		}
	}
	
	/**
	 * It is used to edit details of the recipient
	 */
	public static void editRecipient()
	{
		try
		{
			// The guard waits for the Edit Recipient button on the preview page before clicking. A
			// false result is reported through the catch block.
			if(!btnEditRecCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				throw new Exception("EditRecipient button on Preview Recipient page is NOT visible");
			}
			btnEditRecCreateRecipient().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method editRecipient()");
		}
	}
	
	
	/**
	 * It is used to submit, edit or cancel the create recipient
	 * @param sFlow2
	 */
	public static void continueCreateRecipient(String sFlow2)
	{
		try
		{	
			// The parameter shadows the static field sFlow2, so it holds the Flow2 value from the
			// data map, not the key name. Continue is always clicked before that value is
			// examined.
			btnContinueOnCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnContinueOnCreateRecipient().click();
			// Submit, Cancel and Edit are matched case-insensitively. Any other value, including
			// an empty one, is reported as an error after Continue has already been clicked.
			if(sFlow2.equalsIgnoreCase(sSubmit))
			{
				submitRecipient();
			}
			else if(sFlow2.equalsIgnoreCase(sCancel))
			{
				cancelRecipient();
			}
			else if(sFlow2.equalsIgnoreCase(sEdit))
			{
				editRecipient();
			}
			else
			{
				Log.errorHandler("Error occured in selecting flow2");
			}
			
		}
		catch(Exception e) 
		{
			Log.errorHandler("Error occured in Method continueCreateRecipient(String sFlow2");
		}
	}
	
	/**
	 * It is used to enter recipient contact information
	 * @param hmCreateRecipient
	 */
	public static void addRecipientContactInformation(Map<String, String> hmCreateRecipient)
	{
		try
		{
			// Country is selected before state. Each field is awaited with the medium timeout
			// before it is filled, in the order country, address lines, city, state, postal code,
			// phone and email.
			lstSelectCountry().waitForVisibility(Log.giAutomationMedTO);
			lstSelectCountry().selectByLabel(hmCreateRecipient.get("RecipientCountry"));
			tfRecipientAddr1().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientAddr1().setText(hmCreateRecipient.get("RecipientAddr1"));
			tfRecipientAddr2().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientAddr2().setText(hmCreateRecipient.get("RecipientAddr2"));
			tfRecipientCity().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientCity().setText(hmCreateRecipient.get("RecipientCity"));
			lstRecipientState().waitForVisibility(Log.giAutomationMedTO);
			lstRecipientState().selectByLabel(hmCreateRecipient.get("RecipientState"));
			tfRecipientPostalCode().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientPostalCode().setText(hmCreateRecipient.get("RecipientPostalCode"));
			tfRecipientPoneNumber().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientPoneNumber().setText(hmCreateRecipient.get("RecipientPhNo"));
			tfRecipientEmail().waitForVisibility(Log.giAutomationMedTO);
			tfRecipientEmail().setText(hmCreateRecipient.get("RecipientEmail"));
			
			
		}
		catch(Exception e)
		{	
			Log.errorHandler("Error occured in Method addRecipientContactInformation()");
		}
	}
	/**
	 * It is used to create a new Wire recipient from the payment page,
	 * with the bank selected from a list or entered by bank ID
	 * @param hmCreateRecipient
	 */
	public static void createNewWireRecipient(Map<String, String> hmCreateRecipient)
	{
		try
		{
			// When the Create New Recipient button is absent, only an info message is logged and
			// no error is raised.
			if(btnCreateNewRecipient().isVisible())
			{
				btnCreateNewRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				// From here on every locator is resolved inside the popup frame. The
				// select-from-list branch switches back to the default content and then enters
				// the frame again.
				OBCommon.switchToframe();
				if(tfRecipientName().isVisible())
				{
					// Several keys here are lowercase, such as recipientName, recipientIdType,
					// recipientId and bankIdType, while others are capitalised. Map lookups are
					// case-sensitive, so the data sheet must use exactly these spellings.
					tfRecipientName().setText(hmCreateRecipient.get("recipientName"));
				}
				lstRecipientIDType().selectByLabel(hmCreateRecipient.get("recipientIdType"));
				if(tfRecipientID().isVisible())
				{
					tfRecipientID().setText(hmCreateRecipient.get("recipientId"));
				}
				// The three address keys must be present: an empty value skips the field, and a
				// missing key throws into the outer catch.
				if(!hmCreateRecipient.get("RecipientAddress1").equals(""))
				{
					tfAddrRecipient().setText(hmCreateRecipient.get("RecipientAddress1"));
				}
				if(!hmCreateRecipient.get("RecipientAddress2").equals(""))
				{
					tfAddr2Recipient().setText(hmCreateRecipient.get("RecipientAddress2"));
				}
				if(!hmCreateRecipient.get("RecipientAddress3").equals(""))
				{
					tfAddr3Recipient().setText(hmCreateRecipient.get("RecipientAddress3"));
				}
				
				if(hmCreateRecipient.get("BankSelectFromList").equalsIgnoreCase("Y"))
				{	
					rbBankSelectFromListRecipient().click();
					// With FullBankList set to Y, the first bank is picked through a locator
					// defined in SEPA_Recipient. Otherwise only the preferred-list trigger is
					// clicked.
					if(hmCreateRecipient.get("FullBankList").equalsIgnoreCase("Y"))
					{
						btnFullBankList().waitForVisibility(Log.giAutomationShortTO);
						btnFullBankList().click();
						Platform.sleep(Log.giAutomationShortTO);
						SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationShortTO);
						SEPA_Recipient.btnSelectFirstBank().click();
						Platform.sleep(Log.giAutomationShortTO);
					}
					else
					{
						btnPrefBankList().waitForVisibility(Log.giAutomationShortTO);
						btnPrefBankList().click();
					}
					
					// The flow leaves and then re-enters the frame so that the save and contact
					// fields below are looked up inside the popup again after the bank list
					// closes.
					OBCommon.switchToDefaultContent();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToframe();
				}
				else
				{
					// In the bank-by-ID branch, each field is awaited with the medium timeout
					// before it is set. This branch uses the BankAddress1 to BankAddress3 keys
					// rather than the BankAddressLine keys used by enterWireRecInfo.
					rbBankInfoWithBankID().waitForVisibility(Log.giAutomationMedTO);
					rbBankInfoWithBankID().click();
					lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
				
					lstBankIdType().selectByLabel(hmCreateRecipient.get("bankIdType"));
					tfBankID().waitForVisibility(Log.giAutomationMedTO);
					tfBankID().setText(hmCreateRecipient.get("BankID"));
					tfBankName().waitForVisibility(Log.giAutomationMedTO);
					tfBankName().setText(hmCreateRecipient.get("BankName"));
					tfBankAddrRecipient().waitForVisibility(Log.giAutomationMedTO);
					tfBankAddrRecipient().setText(hmCreateRecipient.get("BankAddress1"));
					tfBankAddr2Recipient().waitForVisibility(Log.giAutomationMedTO);
					tfBankAddr2Recipient().setText(hmCreateRecipient.get("BankAddress2"));
					tfBankAddr3Recipient().waitForVisibility(Log.giAutomationMedTO);
					tfBankAddr3Recipient().setText(hmCreateRecipient.get("BankAddress3"));
				}
				if(hmCreateRecipient.get("SaveToRecipientList").equalsIgnoreCase("Y"))
				{
					chkSaveToRecipientList().check();
				}
				
				if(hmCreateRecipient.get("AddRecipientInformation").equalsIgnoreCase("Y"))
				{
					// The contact-information box is checked before its fields are filled by
					// addRecipientContactInformation, which reads RecipientCountry through
					// RecipientEmail.
					chkAddRecipientInfo().check();
					addRecipientContactInformation(hmCreateRecipient);
				}
				
				// For example, Flow1 continue and Flow2 SUBMIT clicks Continue and then Submit.
				// Flow1 Cancel cancels straight away, and any other Flow1 value is reported.
				if(hmCreateRecipient.get(sFlow1).equalsIgnoreCase(sContinue))
				{
					continueCreateRecipient(hmCreateRecipient.get(sFlow2));
				}
				else if(hmCreateRecipient.get(sFlow1).equalsIgnoreCase(sCancel))
				{
					cancelRecipient();
				}
				else
				{
					Log.errorHandler("Error occured in selecting flow1");
				}
				
				
			}
			else
			{
				Log.logScriptInfo("Create New Recipient Button is Not Visible");
			}
			
			
		}
		catch(Exception e) 
		{
			// The stack trace is printed to standard error as well as being passed to
			// Log.errorHandler.
			e.printStackTrace();
			Log.errorHandler("Error occurred in method createNewWireRecipient() ", e);
		}
		
	}
	
	/**
	 * It is used to select the already existing recipient
	 * @param hmRecipientData
	 */
	public static void searchAndSelectExstingWireRecipient(Map<String,String> hmRecipientData)
	{
		try
		{
			if(Wire_Payments.btnExistingSelectRecipient().isVisible())
			{
				Wire_Payments.btnExistingSelectRecipient().waitForVisibility(Log.giAutomationLongTO);
				Wire_Payments.btnExistingSelectRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				// After opening the Select Recipient popup and pausing, every following locator is
				// looked up inside the frame until switchToDefaultContent below.
				OBCommon.switchToframe();
				Wire_Payments.lstFilterSelectRecipient().waitForVisibility(Log.giAutomationLongTO);
				// selectByPartialLabel picks the filter option whose caption contains the
				// SEPARecipientFilter value. RecipientFilterSearchValue is then typed into the
				// search box, which is located through SEPA_Recipient.
				Wire_Payments.lstFilterSelectRecipient().selectByPartialLabel(hmRecipientData.get("SEPARecipientFilter"));
				SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmRecipientData.get("RecipientFilterSearchValue"));
				btnRecipientFilterSearchButton().waitForVisibility(Log.giAutomationLongTO);
				btnRecipientFilterSearchButton().click();
				// The normal-timeout pause waits for the search results before the select or close
				// link is used.
				Platform.sleep(Log.giAutomationNormalTO);
				if(hmRecipientData.get(sFlow1).equalsIgnoreCase(sSelect))
				{
					btnSelectExistiingRecipient().waitForVisibility(Log.giAutomationLongTO);
					btnSelectExistiingRecipient().click();
				}
				else
				{
					btnCloseExistiingRecipient().waitForVisibility(Log.giAutomationLongTO);
					btnCloseExistiingRecipient().click();
					
				}
				
				// Both the select and close branches end by returning to the default content, so
				// later locators on the payment page resolve outside the frame.
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationShortTO);
				
			}
			else
			{
				Log.logScriptInfo("Select Existing  Recipient Button is Not Visible");
			}
		}
		catch(Exception e) 
		{
			e.printStackTrace();
			Log.errorHandler("Error occurred in method searchAndSelectExstingWireRecipient() ", e);
		}
		
	}

}
