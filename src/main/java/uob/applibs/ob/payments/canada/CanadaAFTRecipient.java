/*
 * Page-object helpers for the Canada AFT recipient screens of a browser test suite. String
 * constants hold expected labels, validation messages and keys into the test-data maps. The
 * locator factories each build a new widget wrapper from an XPath, CSS, id or name locator. The
 * static flow methods use those widgets to create, select, edit, search and verify recipients. The
 * flows share state through a few static fields and through whichever frame the browser is in:
 * overlays are entered with OBCommon.toggleFrames or switchToframe and left with
 * switchToDefaultContent, so a flow must end in the frame the next one expects. Every flow method
 * except search catches any exception and passes it to Log.errorHandler instead of rethrowing.
 */
package uob.applibs.ob.payments.canada;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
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
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.scripts.ob.payments.canada.CanadaMasterRecipientList;

/**
 * Every member is static, so callers use the class directly and never create an instance; each
 * locator method returns a fresh wrapper, so nothing is cached between page reloads.
 */
public class CanadaAFTRecipient
{
	/**
	 * Set by createCreditCanadaRecp from the name field after typing, so later checks can compare
	 * against the value the field actually holds.
	 */
	public  static  String sRecipientName;
	public static   String sRecipientAccountNumber = null;
	public static   String sBankId = "088347657";
	/**
	 * Filter-type labels passed to search and verifySearch; verifySearch matches
	 * sBankNameFilterType case-insensitively to choose which column to check.
	 */
	public static   String sBankNameFilterType = "Bank Name";
	public static   String sBankIDFilterType = "Bank ID";
	public static   String sRecipientNickNameFilterType = "Recipient Nickname";
	/**
	 * These constants are keys into the hmRecipientData maps, not on-screen text:
	 * createCanadaAFTRecip reads name, account, nickname and bank row through them, and
	 * addRecipAmountAndTransact reads amount, status and transaction type.
	 */
	public static String sRecipNickName="RecipientNickname";
	public static String sRecipName="RecipientName";
	public static String sRecipAccountNumber="RecipientAccNumber";
	public static String sRecipId="RecipentIdsCommaSeparated";
	public static String sRecipBankID="RecipientBankID";
	public static String sRecipBankName="RecipientBankName";
	public static String sRecipAmount="RecipientAmount";
	public static String sRecipStatus="Status";
	public static String sRecipTransactionType="TransactionType";
	/**
	 * The value under this key is parsed with Integer.parseInt and used as a 1-based position
	 * among the Select buttons of the bank list, so it must be a decimal integer string.
	 */
	public static String sRecipBankListRowNo="RecipientBankRowNumber";
	public static String sCRDBType="CR_DB";
	
	//Static Text
	
	public static String sTitle ="Create Recipient";
	/**
	 * Expected page titles, field labels and button captions for the create, edit and preview
	 * screens, kept here so text checks compare against one shared copy.
	 */
	public static String sEditTitle = "Edit Recipient";
	public static String sPreviewRecp = "Preview Recipient";
	public static String sHelp = "Help";
	public static String sRecpBankIdType = "Bank ID Type";
	public static String sBankIdType = "Canadian Payments Routing Number";
	public static String sRecipientBank = "Recipient Bank";
	public static String sSelectFromList = "Select from list";
	public static String sPreferredBankList = "Preferred Bank List";
	public static String sFullBankList = "Full Bank List";
	public static String sEnterBankInfo = "Enter bank information";
	public static String sRecpBankId = "Bank ID";
	public static String sOptions = "Options";
	public static String sSaveRecipientToList = "Save to Recipient List";
	public static String sAddRecipientNickname = "Add Recipient Nickname";
	public static String sRecipientNickname = "Recipient Nickname";
	public static String sAdvisingInfo = "Add recipient advising information";
	public static String sNotificationType = "Notification Type";
	public static String sCountry = "Country";
	public static String sCountryLabel = "CA Canada";
	public static String sAddress1 = "Address";
	public static String sAddress2 = "Address Line 2";
	public static String sAddress3 = "Address Line 3";
	public static String sSMS = "Number for SMS/Text";
	public static String sEmail = "Email Address";
	public static String sSubmit = "Submit";
	public static String sCancel = "Cancel";
	public static String sBankTitle = "Preferred Bank List";
	public static String sSelectBank = "Select a Bank";
	public static String sSelect = "Select";
	public static String sFullTitle = "Search Full Bank List";
	public static String sCity = "City";
	public static String sSearch = "Search";
	public static String sExitBankSearch = "Exit Bank Search";
	public static String sTextSMS = "SMS";
	public static String sTextEmail = "Email";
	public static String sTextMail = "Mail";

	/**
	 * Labels for the transaction type and reference fields of the recipient grid.
	 */
	public static String sTxnType="Transaction Type";
	public static String sTxnTypeDropDown = "Select a Transaction Type";
	public static String sTxnReference = "Transaction Reference";
	public static String sTxnCrossReference = "Transaction Cross Reference";

	/**
	 * Column and message texts of the recipient grid; verifySearch compares its filter type
	 * against several of these to decide which cell of each row to read.
	 */
	public static String sShowAll = "Show All";
	public static String sRecpName = "Recipient Name";
	/**
	 * Holds the same text as sRecipientNickname; editAFTRecipientFromPayment waits for this text
	 * to confirm that the edit overlay has loaded.
	 */
	public static String sRecpID = "Recipient Nickname";
	public static String sAccountNo ="Account Number";
	public static String sRecpAcctAmt = "Recipient Account Amount";
	public static String sStatus = "Status";
	public static String sPmtAcctAmt = "Payment Account Amount";
	public static String sRecpAmt = "Recipient Amount";
	public static String sRecpAdvising = "Recipient Advising";
	public static String sRemove = "Remove";
	/**
	 * verifySearch expects this text as the only row of the grid when a search should find
	 * nothing.
	 */
	public static String sNoRecpInList = "No Recipients Selected";
	/**
	 * Exact texts of the form's validation errors for blank or invalid name, account, bank,
	 * nickname and notification fields.
	 */
	public static String sBlankRecpName = "Recipient Name is required.";
	public static String sBlankAccntNo = "Account Number is required.";
	public static String sInvalidAccntNo = "Account Number contains invalid characters.";
	public static String sNoBank="Select a Preferred Bank, Standard Bank or enter Bank ID and Bank Type.";
	public static String sInvalidBankID="The Canadian routing number has an incorrect format.";
	public static String sBlankRecpNickname="You selected the Add Recipient Nickname check box, but did not enter any nickname. To continue, clear the check box or enter nickname for the recipient.";
	public static String sNoNotificationType="Notification Type is required.";
	public static String sBlankEmail="Email Address is required.";
	public static String sInvalidEmail="Email Address is invalid.";
	public static String sBlankSMS="SMS/Text is required.";
	public static String sInvalidSMS="SMS/Text contains invalid characters.";
	public static String sBlankCountry="You must provide a Country if a notification mail is entered.";
	public static String sBlankAddress="You must provide a Notification Address if notification mail is selected.";

	//Links
	public static Link	lnkInternationalRecipient(){return new Link("//a[contains(text(),'International Recipients')]");}
	
	//Buttons
	public static Button btnCreateRecipient(){return new Button("//a[@id='bulkSubmitButton_Link']/span");}
	/**
	 * Matched by visible span text rather than id, so a change to the button caption breaks this
	 * locator.
	 */
	public static Button btnSelectExistingRecipient(){return new Button("//span[contains(text(),'Select Existing')]");}

	//Static Text
	public static StaticText stCreateHeading(){return new StaticText("//*[@id='CBPageHeadline']/div[2]/h2");}
	
	//Links
	public static Link	lnkCreateRecpHelp(){return new Link("xpath=(//span[@id='overlayhelp']/a)[2]");}
	
	//StaticText
	public static StaticText stRecipientName(){return new StaticText(".//*[@id='ui-dialog-title-overlayContainerFrame']");}
	
	//TextBox
	public static TextField tfRecipientName(){return new TextField("//input[@id='name']");}
	public static TextField tfAccountNumber(){return new TextField("//input[@id='accountNumber']");}
		
	//Button
	public static Button btnSelectBank(){return new Button("xpath=//*[@id='submitButton_Link']/span");}
	/**
	 * The parentheses plus [1] select the first matching anchor in the whole document, not the
	 * first child of each parent.
	 */
	public static Button btnSelectBank1(){return new Button("(//a[@id='submitButton0_Link'])[1]");}
	public static Button btnFullBankList(){return new Button("css=#priBankSearchButton_Link > span");}
	/**
	 * Picks the Select button of the first row of the full bank list; createNewAFTRecipient relies
	 * on that row being acceptable.
	 */
	public static Button btnSelectBankFullList(){return new Button("css=#submitButton0_Link > span");}
	
	//RadioButtons
	public static RadioButton rbEnterBankInfo(){return new RadioButton("//div[div[contains(.,'Enter bank information')]]/div/input");}
	//TextField
	public static TextField	tfBankId(){return new TextField("//input[@id='bankIdentifier']");}
	public static TextField	tfBankName(){return new TextField("//input[@id='bankName']");}
	//CheckBox
	public static CheckBox chkSaveToMasterList(){return new CheckBox("name=saveToList");}
	//ListBox
	public static ListBox lstRecipientCountry(){return new ListBox("//select[@id='stateCountryField_countryCode']");}
	
	public static TextField tfRecipientAddress1(){return new TextField("//input[@id='address1']");}
	
	//Advising information
	public static ListBox lstNotificationType(){return new ListBox("id=notificationType");}
	/**
	 * Each notification type is an option element with its own id, so the flows click the option
	 * for the chosen type directly instead of selecting by label on lstNotificationType.
	 */
	public static ListBox lstNotificationTypeMail(){return new ListBox("id=notificationType_BNKRcpNotfMai");}
	
	public static ListBox lstCountry(){return new ListBox("name=notfCountry.countryCode");}
	
	public static TextField tfAddress1(){return new TextField("//input[@id='notfAddress1']");}
	public static TextField tfAddress2(){return new TextField("//input[@id='notfAddress2']");}
	public static TextField tfAddress3(){return new TextField("//input[@id='notfAddress3']");}
	public static ListBox lstNotificationTypeSMS(){return new ListBox("id=notificationType_BNKRcpNotfNbr");}
	public static TextField tfSMSNumber(){return new TextField("id=number");}
	public static ListBox lstNotificationTypeEmail(){return new ListBox("id=notificationType_BNKRcpNotfEml");}
	public static TextField tfEmailAddress(){return new TextField("id=emailAddress");}
	public static CheckBox ChkAdvisingInfo(){return new CheckBox("//input[@id='showAddInfo']");}
	public static CheckBox ChkAddRecpNickname(){return new CheckBox("//input[@id='addRecpNickname']");}
	public static TextField tfNickname(){return new TextField("//input[@id='nickName']");}
	public static Button btnRemoveBank(){return new Button("css=div.buttonwrapper > a.SecondaryButton.popupButton > span");}
	public static Button btnPreferredBank(){return new Button("//*[@id='popup_preferred_trigger']");}
	public static ListBox lstPreferredBank(){return new ListBox("//select[@id='personalBank']");}
	public static Link lnkCancelPrefBnkList(){return new Link("//*[@id='popup_preferred']/div/div/a[contains(text(),'Cancel')]");}
	public static Link lnkSelectPrefBnkList(){return new Link("//*[@id='popup_preferred']/div/div/a[contains(text(),'Select')]");}
	public static Link lnkExitBankSearch(){return new Link("id=submitButton_Link");}
	public static ListBox lstItemsPerPage(){return new ListBox("//select[@id='itemCountSelector1']");}
	public static TextField tfRecFilterName(){return new TextField("//input[@id='filterName']");}
	public static TextField tfRecFilterNckName(){return new TextField("//input[@id='filterNickName']");}
	public static TextField tfRecFilterAccId(){return new TextField("//input[@id='filterAcctId']");}
	public static ListBox lstRecFilterPmttype(){return new ListBox("//select[@id='filterRecipientType']");}
		
	public static Button btnSaveAndContinue(){return new Button("xpath=//a[@id='prevRcpntButton_Link']");}
	public static Button 	btnPreviewRecipient(){return new Button("//a[@id='saveAndCntButton_Link']");}
	public static Button btnEditPreviewRecipient(){return new Button("css=#editButton_Link > span");}
	public static Button btnContinueRecipient(){return new Button("css=#submitButton_Link > span");}
	public static Button btnSubmitRecipient(){return new Button("//a[@id='submitButton_Link']");}
	public static Button btnSubmitCreateRecp() {return new Button("css=#submitButtonAddNew_Link > span");}
	/**
	 * Absolute path from body, so it finds the close link only while the overlay is the fourth div
	 * under body.
	 */
	public static Link lnkCloseOverlay(){return new Link("xpath=html/body/div[4]/div/a/span");}
	public static Link lnkCancelRecipient(){return new Link("//a[@id='cancelButton_Link']");}
	public static Link lnkCreateAFTRecipient(){return new Link("//ul[h3[text()='Create Recipients']]//a[contains(text(),'Canada AFT Recipients')]");}
	
	public static TextField tfRecipientAccNumber(){return new TextField("id=accountNumber");}
	public static Button btnFullBankListCreate(){return new Button("id=priBankSearchButton_Link");}
	public static Button btnSelectBankCreate(){return new Button("(//a[span[text()='Select']])[1]");}
	/**
	 * iRowNumber is an XPath position and is 1-based; for example 3 gives
	 * (//a[span[text()='Select']])[3], and 1 gives the same element as btnSelectBankCreate.
	 */
	public static Button btnSelectBank(int iRowNumber){return new Button("(//a[span[text()='Select']])["+iRowNumber+"]");}
	/**
	 * Continue and Submit Recipient share the submitButton_Link id on different pages, so the span
	 * text tells these two locators apart.
	 */
	public static Button btnPreviewRecipientCreate(){return new Button("//a[span[text()='Continue'] and @id='submitButton_Link']");}
	public static Button btnSubmitRecipientCreate(){return new Button("//a[span[text()='Submit Recipient'] and @id='submitButton_Link']");}
	
	public static CheckBox chkCreditRecipient(){return new CheckBox("id=useForPayments");}
	public static CheckBox chkDebitRecipient(){return new CheckBox("id=useForCollections");}
	
	public static Link lnkCanadaAFTRecipient(){return new Link("//div[@id='tpDropDown_menu']/a[contains(text(),'Canada AFT')]");}
	/**
	 * Rows are counted from 1 but element ids are numbered from 0, so row 1 maps to
	 * addThirPartyButton0_Link; the nickname and account-number locators below shift in the same
	 * way.
	 */
	public static Link lnkRecipientName(int iRowCount){return new Link("//a[@id='addThirPartyButton"+(iRowCount-1)+"_Link']");}
	public static StaticText stRecipientNickName(int iRowCount){return new StaticText("//span[@id='recipientId"+(iRowCount-1)+"']");}
	public static StaticText stRecipientAcctNumber(int iRowCount){return new StaticText("//span[@id='accountNumber"+(iRowCount-1)+"']");}
	/**
	 * Matches every body row of the recipient grid; verifySearch calls countXpaths on it to get
	 * the number of rows to check.
	 */
	public static Table tblRecipientsResultRow(){return new Table("//table[@id='bulkRecipients_table']/tbody/tr");}
	public static Table tblRecipientsResultCols(){return new Table("//table[@id='bulkRecipients_table']/thead//th");}
	/**
	 * Unlike the id-based locators, this uses iRowCount directly as a tr position with no shift;
	 * the bank ID is the first div in the third cell and the bank name, below, is the second.
	 */
	public static StaticText stRecipientBankID(int iRowCount){return new StaticText("//tbody/tr["+iRowCount+"]/td[3]/div[1]");}
	public static StaticText stRecipientBankName(int iRowCount){return new StaticText("//tbody/tr["+iRowCount+"]/td[3]/div[2]");}
	/**
	 * Shifted to a 0-based id like lnkRecipientName, so row 1 maps to lineItemStatus0.
	 */
	public static ListBox lstRecipientStatus(int iRowCount){return new ListBox("//select[@id='lineItemStatus"+(iRowCount-1)+"']");}
	public static Button btnSearch(){return new Button("//a[@id='submit_Link']");}
	public static Button btnSubmitRecipient1(){return new Button("//a[@id='submitButton_Link']");}
	public static Link lnkAdvisingPopUp(){return new Link("//a[@id='advisingPopup0_trigger']");}
	public static TextField tfAdvise(){return new TextField("//textarea[@id='formLineItems_0__additionalInfo']");}
	/**
	 * These advising locators take the 0-based index as it is, without the minus-one shift used by
	 * the row-based locators above.
	 */
	public static Link lnkAdvisingPopUpbox(int iAdvPopup){return new Link("//a[@id='advisingPopup"+iAdvPopup+"_trigger']");}
	public static TextField tfAdvisetext(int iAdvisetext){return new TextField("//textarea[@id='formLineItems_"+iAdvisetext+"__additionalInfo']");}
	public static Link lnkSave(){return new Link("//a[@class='save' and contains(text(),'Save')]");}
	public static Link lnkCancelX(){return new Link("//a[@class='close' and contains(text(),'x')]");}
	
	//Edit Recipient flow
	public static Link lnkEditRecipient(){return new Link("id=addThirPartyButton0_Link");}
	public static Link lnkCancelOnEditRecipient(){return new Link("id=cancelModifiedRecipientButton_Link");}
	
	public static Link lnkInternationalRecipients(){return new Link("//a[contains(text(),'International Recipients')]");}
	public static Button btnCreateRecpt(){return new Button("//a[@id='tpDropDown']/span");}
	public static Link lnkCreateCanadaAFTRecipient(){return new Link("//div[@id='tpDropDown_menu']/a[contains(text(),'Canada AFT')]");}
	public static Link lnkCanadaAFTRecipients(){return new Link("//a[contains(text(),'Canada AFT Recipients')]");}
	
	public static StaticText stRecNameRequired(){return new StaticText("//div[@id='name_form_label_div']/span");}
	
	public static StaticText stAcctNumRequired(){return new StaticText("//div[@id='accountNumber_form_label_div']/span");}
	/**
	 * Targets the first row of the standard bank list table, using an anchor found three cells
	 * after the third cell, so it always picks the first listed bank.
	 */
	public static Link lnkSelectBank(){return new Link("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[3]/following-sibling::td[3]/div/div/div/div/a");}
	public static Link lnkEditRecpt(){return new Link("//a[@id='editButton_Link']");}
	
	public static Link lnkPreferedBankList(){return new Link("//a[@id='popup_preferred_trigger']");}
	public static Link lnkRemoveBank(){return new Link("//a[@class='SecondaryButton popupButton']");}
	/**
	 * Cells 1 to 5 of the first row of the standard bank list table, read after a bank has been
	 * chosen.
	 */
	public static StaticText stSelectedBankName(){return new StaticText("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[1]");}
	public static StaticText stSelectedBankIDType(){return new StaticText("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[2]");}
	public static StaticText stSelectedBankID(){return new StaticText("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[3]");}
	public static StaticText stSelectedBankCity(){return new StaticText("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[4]");}
	public static StaticText stSelectedBankCountry(){return new StaticText("//table[@id='StandardBankListTable_table']/tbody/tr[1]/td[5]");}
	public static StaticText stAddress1Mandatory(){return new StaticText("//div[@id='notfAddress1_input_field']");}
	public static RadioButton rbEnterBankInformation(){return new RadioButton("//div[div[span[contains(text(),'Enter bank information')]]]//input");}
	public static StaticText stNumForSMS_TextMandatory(){return new StaticText("//div[@id='number_input_field']");}
	public static RadioButton rbCreateNickName(){return new RadioButton("//input[@id='addRecpNickname_true']");}
	
	public static TextField tfRecipientName_Filter(){return new TextField("//input[@id='filterName']");}
	public static TextField tfRecipientAccntNo_Filter(){return new TextField("//input[@id='filterAcctId']");}
	public static TextField tfRecipientNickName_Filter(){return new TextField("//input[@id='filterNickName']");}
	public static TextField tfRecipientBankName_Filter(){return new TextField("//input[@id='filterBankName']");}
	public static TextField tfRecipientBankId_Filter(){return new TextField("//input[@id='filterBankID']");}
	
	public static Button btnSearchRecp() {return new Button("//a[@id='submit_Link']");}
	public static  StaticText stNickName(){return new StaticText("//span[@id='nickname']");}
	/**
	 * The nickname is placed inside single quotes in the XPath, so it must not contain a single
	 * quote itself; contains() also matches any link whose text includes the nickname as a
	 * substring.
	 */
	public static Link lnkRecpNickName(String stNickName){return new Link("//a[contains(text(),'"+stNickName +"')]");}
	
	public static Link lnkCancelLink_EditRecpScreen(){return new Link("//a[@id='cancelModifiedRecipientButton_Link']");}
	
	public static ListBox lstPaymentrecipients() {return new ListBox("//select[@id='filterRecipientType']");}
	public static Button btnAdvanceSearch(){return new Button("//a[@id='submitAdSearch_Link']");}
	public static Link lnkSearch_AdvRecpSearchScreen(){return new Link("//a[@id='SearchButton_Link']");}
	public static Link lnkCancel_AdvRecpSearchScreen(){return new Link("//a[@id='cancelButton_Link']");}

	/**
	 * This method will navigate to create recipient screen
	 */
	public static void navigateToCreateRecpOverlay() {
		try {
			// Waits up to the long timeout; if the button never appears, the thrown exception goes
			// straight to the catch, which logs it through Log.errorHandler, so callers are not
			// stopped.
			if(btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				btnCreateRecipient().click();
				// The short pause lets the overlay load before toggleFrames moves lookups into its
				// frame; every widget used after this call is looked up inside the overlay.
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.toggleFrames();
			}
			else
			{
				throw new Exception("Button Create Recipient is not visible.");
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to Create Recipient overlay", e);
		}
	}


	/**
	 * This method will navigate to select Existing recipient screen
	 */
	public static void navigateToSelectExistingRecpOverlay() {
		try {
			if(btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				btnSelectExistingRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Same pattern as the create overlay: after the click, lookups move into the
				// overlay frame, and the caller must return to the default content itself when
				// finished.
				OBCommon.toggleFrames();
			}
			else
			{
				throw new Exception("Button Select Existing Recipient is not visible.");
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to Select Existing Recipient overlay", e);
		}
	}

	/**
	 * This method will create a recipient
	 * @param hmRecipInfo The HashMap should contain the below key value pairs:
	 *          <br> RecipientName
	 *          <br> AccountNumber
	 *          <br> RecipientNickName
	 *          <br> SMSNumber
	 */
	public static void createNewAFTRecipient(Map<String,String> hmRecipInfo){
		try {
			if(btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				btnCreateRecipient().click();
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.toggleFrames();
			}
			else
			{
				throw new Exception("Create Recipient button is not present.");
			}

			// Uses literal keys RecipientName, AccountNumber, RecipientNickName and SMSNumber,
			// which differ from the key constants above, so a map built for createCanadaAFTRecip
			// does not fill this form.
			tfRecipientName().setText(hmRecipInfo.get("RecipientName"));
			// Reads back what the field holds, not the map value, so the final check looks for the
			// name as it was entered.
			String RecpName=tfRecipientName().getValue();
			tfAccountNumber().setText(hmRecipInfo.get("AccountNumber"));
			btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The full bank list opens in another frame, so frames are toggled again before the
			// first row's Select button is clicked.
			OBCommon.toggleFrames();
			btnSelectBankFullList().click();
			chkSaveToMasterList().waitForVisibility(Log.giAutomationNormalTO);
			// click toggles the checkbox, so this relies on it starting unchecked; the same holds
			// for the nickname and advising checkboxes below.
			chkSaveToMasterList().click();
			
			ChkAddRecpNickname().verifyVisible();
			ChkAddRecpNickname().click();
			tfNickname().verifyVisible();
			tfNickname().setText(hmRecipInfo.get("RecipientNickName"));
			ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
			ChkAdvisingInfo().click();
			// Always picks SMS as the notification type, so the map must supply SMSNumber.
			lstNotificationTypeSMS().click();
			tfSMSNumber().setText(hmRecipInfo.get("SMSNumber"));
			btnContinueRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnContinueRecipient().click();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitRecipient().click();
			// Returns to the top-level document before checking that the recipient name appears on
			// the page, which is the only success check here.
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(RecpName, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient flow", e);
		}
	}

	/**
	 * This method will select the recipient from the Select Existing Recipient overlay,
	 * or create a new one if no recipient can be selected
	 * @param hmRecipientInfo recipient data used when a new recipient has to be created
	 */
	public static  void addAFTRecipient(Map<String,String> hmRecipientInfo){
		try{
			navigateToSelectExistingRecpOverlay();
			// Waits up to the medium timeout and then tests visibility once; the branch taken
			// depends on whether any existing recipient can be ticked.
			CanadaAFTPayment.ChkSelectRecpFromList().waitForVisibility(Log.giAutomationMedTO);
			if(CanadaAFTPayment.ChkSelectRecpFromList().isVisible())
			{
				CanadaAFTPayment.ChkSelectRecpFromList().click();
				// Done confirms the ticked recipient; the wait and the switch back to default
				// content leave the caller on the payment page.
				CanadaAFTPayment.btnDone().click();
				Platform.sleep(Log.giAutomationWaitTO);
				OBCommon.switchToDefaultContent();
			}
			else
			{
				// No selectable recipient: the overlay is cancelled and the flow returns to the
				// default content first, because createCanadaAFTRecip clicks Create Recipient on
				// the payment page itself.
				lnkCancelRecipient().click();
				Platform.sleep(Log.giAutomationWaitTO);
				OBCommon.switchToDefaultContent();
				createCanadaAFTRecip(hmRecipientInfo);
			}
			Platform.sleep(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Selecting recipient from list for Canada AFT Payment", e);
		}
	}

	/**
	 * This method will navigate to Edit Recipient flow from within payment screen
	 */
	public static void editAFTRecipientFromPayment(){
		try {
			lnkEditRecipient().verifyVisible();
			// lnkEditRecipient targets the id with suffix 0, so only the first recipient row of
			// the payment is edited.
			lnkEditRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.toggleFrames();
			// Finding the Recipient Nickname label is taken as proof that the edit overlay loaded
			// inside the toggled frame.
			Browser.validateTextExists(CanadaAFTRecipient.sRecpID, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in create recipient flow", e);
		}
	}

	/**
	 * Creates a recipient from the main Payments menu rather than from inside a payment, then
	 * submits and checks for a success message. Map keys used: CreditRecipient, DebitRecipient,
	 * RecipientName, RecipientAccNumber and RecipientBankRowNumber.
	 */
	public static void createCanadaAFTRecipient(Map<String,String> hmRecipientData){
		try {

			// Navigate to Create Recipients Menu
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();

			//Select Canada AFT Fund Recipient Menu Item
			lnkCreateAFTRecipient().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateAFTRecipient().click();

			//Click Accept on the Agreement page
			if(OBCommon.btnDisclaimerAccept().exists(Log.giAutomationShortTO)){
				OBCommon.btnDisclaimerAccept().click();
			}

			//Select Credit and Debit checkbox
			chkCreditRecipient().waitForVisibility(Log.giAutomationLongTO);
			// The CreditRecipient and DebitRecipient values must be present: a missing key gives a
			// NullPointerException, which the catch logs, and every later step is skipped. Any
			// value other than Yes, in any case, leaves that box untouched.
			if(hmRecipientData.get("CreditRecipient").equalsIgnoreCase("Yes")){
				chkCreditRecipient().check();
			}
			if(hmRecipientData.get("DebitRecipient").equalsIgnoreCase("Yes")){
				chkDebitRecipient().check();
			}

			//Enter the recipient details
			tfRecipientName().setText(hmRecipientData.get("RecipientName"));
			tfRecipientAccNumber().setText(hmRecipientData.get("RecipientAccNumber"));
			btnFullBankListCreate().click();
			Platform.sleep(Log.giAutomationShortTO);

			//Toggle frames while selecting the Bank from the list
			OBCommon.toggleFrames();
			btnSelectBankCreate().waitForVisibility(Log.giAutomationLongTO);
			// The row number is parsed for each call; text that is not a number throws
			// NumberFormatException into the catch. If the requested row's Select button is not
			// visible, the first row's bank is used instead, so a row number past the end still
			// picks a bank.
			if(btnSelectBank(Integer.parseInt(hmRecipientData.get("RecipientBankRowNumber"))).isVisible()){
				btnSelectBank(Integer.parseInt(hmRecipientData.get("RecipientBankRowNumber"))).click();
			}
			else{
				btnSelectBankCreate().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);

			//Back to Payments Page and preview the recipient
			OBCommon.switchToDefaultContent();
			btnPreviewRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewRecipientCreate().click();

			//Submit the recipient
			btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipientCreate().click();
			// Submission counts as done only after OBCommon.verifySuccessfulSubmit runs its check.
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createCanadaAFTRecipient", e);
		}
	}
	/**
	 * Creates a recipient from the Create Recipient overlay of a payment and saves it with a
	 * nickname. It reads its map through the key constants, and addAFTRecipient uses it as its
	 * fallback.
	 */
	public static void createCanadaAFTRecip(Map<String,String> hmRecipientData){
		try {
			if(btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				btnCreateRecipient().click();
				// Unlike navigateToCreateRecpOverlay, there is no pause before switching into the
				// overlay frame.
				OBCommon.toggleFrames();
			}
			else
			{
				throw new Exception("Create New Recipient button is not present.");
			}

			//Enter the recipient details
			tfRecipientName().setText(hmRecipientData.get(sRecipName));
			tfRecipientAccNumber().setText(hmRecipientData.get(sRecipAccountNumber));
			btnFullBankListCreate().waitForVisibility(Log.giAutomationLongTO);
			btnFullBankListCreate().click();

			//Select the Bank from the list
			btnSelectBankCreate().waitForVisibility(Log.giAutomationLongTO);
			// Unlike createCanadaAFTRecipient, this waits the full long timeout for the requested
			// row before falling back to the first row, so a row number past the end slows the
			// flow by that timeout.
			if(btnSelectBank(Integer.parseInt(hmRecipientData.get(sRecipBankListRowNo))).waitForVisibility(Log.giAutomationLongTO)){
				btnSelectBank(Integer.parseInt(hmRecipientData.get(sRecipBankListRowNo))).click();
			}
			else{
				btnSelectBankCreate().click();
			}
			chkSaveToMasterList().waitForVisibility(Log.giAutomationLongTO);
			// Save to list and nickname are always turned on here, so the map must hold a nickname
			// under sRecipNickName.
			chkSaveToMasterList().click();
			ChkAddRecpNickname().waitForVisibility(Log.giAutomationLongTO);
			ChkAddRecpNickname().click();
			tfNickname().waitForVisibility(Log.giAutomationLongTO);
			tfNickname().setText(hmRecipientData.get(sRecipNickName));


			btnPreviewRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewRecipientCreate().click();

			//Submit the recipient
			btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipientCreate().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Returns to the default content after submit so the caller continues on the payment
			// page.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createCanadaAFTRecip", e);
		}
	}

	//Data keys: RecipientAmount	Status	TransactionType
	public static void addRecipAmountAndTransact(Map<String,String> hmRecipientData,int iRowCount){
		// Fills one grid row, where iRowCount is the 1-based row. Amount is required, status and
		// transaction type must be present but may be empty, and the first failing check stops the
		// remaining steps.
		try {

			//recipient amount
			if(hmRecipientData.get(sRecipAmount)!=null && !hmRecipientData.get(sRecipAmount).isEmpty())
			{
				CanadaAFTTemplates.tfRecipientAccountAmount(iRowCount).waitForVisibility(Log.giAutomationLongTO);
				CanadaAFTTemplates.tfRecipientAccountAmount(iRowCount).setText(hmRecipientData.get(sRecipAmount));
			}
			else{
				throw new Exception("Recipient Amount Data provided is null.");
			}
			//Status
			if(hmRecipientData.get(sRecipStatus)==null)
			{
				throw new Exception("Status is not selected.");
			}
			else if(!hmRecipientData.get(sRecipStatus).isEmpty())
			{
				lstRecipientStatus(iRowCount).selectByLabel(hmRecipientData.get(sRecipStatus));
			}
			//Transaction Type
			if(hmRecipientData.get(sRecipTransactionType)==null)
			{
				throw new Exception("Transaction Type Data provided is null.");
			}
			else if(!hmRecipientData.get(sRecipTransactionType).isEmpty())
			{
				// The transaction type is chosen by position, passing the map's string value as
				// the index instead of a visible label.
				CanadaAFTTemplates.lstRecipientTransactionType(iRowCount).selectByIndex(hmRecipientData.get(sRecipTransactionType));
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred when adding Recient Amount, Status, Transaction Type", e);
		}
	}

	
	/**
	 * Returns false without typing anything if the filter list does not appear within the long
	 * timeout; otherwise it searches, pauses for the normal timeout and returns true. There is no
	 * catch here, so widget errors reach the caller.
	 */
	public static boolean search(String sFilterType, String sFilterValue)
	{
		// Enter the filter criteria
		if(CanadaAFTPayment.lstRecpFilter().waitForVisibility(Log.giAutomationLongTO))
		{
			// sFilterType must exactly match a label in the filter dropdown, for example
			// sBankNameFilterType.
			CanadaAFTPayment.lstRecpFilter().selectByLabel(sFilterType); 
			CanadaAFTPayment.tfSearchValue().setText(sFilterValue);
			CanadaAFTPayment.btnSearchAFTRecp().click();
			Platform.sleep(Log.giAutomationNormalTO);
			return true;
		}
		return false;
	}
	
	/**
	 * This method verifies the recipients present in the overlay based on search
	 * 
	 * @throws Exception
	 *             - Exception
	 */
	public static void verifySearch(String sFilterType, String sFilterValue, boolean bExpected)
			throws Exception {
		try {
			int iRowCount = 0;
			// The search result decides the outcome only when a match is expected; when no match
			// is expected, only the table content is checked.
			boolean bSearched = search(sFilterType, sFilterValue);
			Platform.sleep(Log.giAutomationShortTO);
			if (bExpected) {
				iRowCount = CanadaAFTRecipient.tblRecipientsResultRow().countXpaths();
				// A search that could not run, or one that returned zero rows, counts as a failure
				// when matches are expected.
				if (!bSearched || iRowCount == 0) {
					throw new Exception("Search did not return any recipient rows to verify.");
				}
				// Rows are checked from 1 to the row count. The filter type picks which cell to
				// compare, case-insensitively; a type that matches none of the branches checks
				// nothing for that row.
				for (int i = 1; i <= iRowCount; i++) {
					if (sFilterType.equalsIgnoreCase(sRecpName)) {
						Log.altVerify(sFilterValue, CanadaAFTRecipient.lnkRecipientName(i).getText(), true, "Recipient Name");
					} else if (sFilterType.equalsIgnoreCase(sRecipientNickname)) {
						Log.altVerify(sFilterValue, CanadaAFTRecipient.stRecipientNickName(i).getText(), true, "Recipient Nickname");
					} else if (sFilterType.equalsIgnoreCase(sAccountNo)) {
						Log.altVerify(sFilterValue, CanadaAFTRecipient.stRecipientAcctNumber(i).getText(), true, "Account Number");
					} else if (sFilterType.equalsIgnoreCase(sRecpBankId)) {
						// The filter value is trimmed only for Bank ID. Because sRecpBankId and
						// sBankIDFilterType hold the same text, either label reaches this branch.
						Log.altVerify(sFilterValue.trim(), CanadaAFTRecipient.stRecipientBankID(i).getText(), true, "Bank ID");
					} else if (sFilterType.equalsIgnoreCase(sBankNameFilterType)) {
						Log.altVerify(sFilterValue, CanadaAFTRecipient.stRecipientBankName(i).getText(), true, "Bank Name");
					} else if (sFilterType.equalsIgnoreCase(sRecpAmt)) {
						Log.altVerify(sFilterValue, CanadaAFTTemplates.tfRecipientAccountAmount(i).getValue(), true, "Recipient Amount");
					} else if (sFilterType.equalsIgnoreCase(sRecpAcctAmt)) {
						Log.altVerify(sFilterValue, CanadaAFTTemplates.tfRecipientAccountAmount(i).getValue(), true, "Recipient Account Amount");
					} else if (sFilterType.equalsIgnoreCase(sStatus)) {
						// The pause before reading each status list runs once per row, so a long
						// grid adds one short timeout per row.
						Platform.sleep(Log.giAutomationShortTO);
						Log.altVerify(sFilterValue, CanadaAFTRecipient.lstRecipientStatus(i).getSelectedItemText(), true, "Status");
					}
				}
			} else {
				// With no match expected, the grid must hold exactly one row whose text is the
				// no-recipients message; zero rows or two or more rows throw.
				if (CanadaAFTRecipient.tblRecipientsResultRow().countXpaths() == 1) {
					Log.altVerify(CanadaAFTRecipient.sNoRecpInList, CanadaAFTRecipient.tblRecipientsResultRow().getText(), true);
				} else {
					throw new Exception("Expected 1 row with '" + CanadaAFTRecipient.sNoRecpInList
							+ "' message. No row present to confirm the message.");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occured in CanadaAFTRecipient.verifySearch(): ", e);
		}
	}
	
	/**
	 * Assumes the create-recipient form is already open. Keys used: Name and AccountNo. The values
	 * the fields accepted are stored in sRecipientName and CanadaMasterRecipientList.sRecpAcctNo
	 * for later checks.
	 */
	public static void createCreditCanadaRecp(Map<String,String> hmRecpData){

		try{
			/*Select Credit checkbox*/
			chkCreditRecipient().click();

			/*Enter Name & Account No */
			tfRecipientName().setText(hmRecpData.get("Name"));
			CanadaAFTRecipient.sRecipientName = tfRecipientName().getValue();
			tfAccountNumber().setText(hmRecpData.get("AccountNo"));
			CanadaMasterRecipientList.sRecpAcctNo = tfAccountNumber().getValue();
			
			btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Uses switchToframe rather than toggleFrames to enter the bank list frame, then picks
			// the first standard bank through lnkSelectBank.
			OBCommon.switchToframe();
			lnkSelectBank().click();
			// Continue and Submit are on the top-level page, so the frame is left before clicking
			// them.
			OBCommon.switchToDefaultContent();	
		    btnContinueRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnContinueRecipient().click();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitRecipient().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Validating successful submit of recipient Name", e);
		}
	}
	
	/**
	 * Same steps as createCreditCanadaRecp, but with the debit box, and the entered values are not
	 * stored anywhere.
	 */
	public static void createDebitCanadaRecp(Map<String,String> hmRecpData){

		try{
			/*Select Debit checkbox*/
			chkDebitRecipient().click();

			/*Enter Name & Account No */
            tfRecipientName().setText(hmRecpData.get("Name")+Randomize.genAlphaNumeric(4,4));
            // Random suffixes from Randomize are appended to the name and the account number, so
            // repeated runs do not reuse the same name and account from the map.
            tfAccountNumber().setText(hmRecpData.get("AccountNo")+Randomize.genAlpha(3,3));

			btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			lnkSelectBank().click();
			OBCommon.switchToDefaultContent();	
		    btnContinueRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnContinueRecipient().click();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitRecipient().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Validating successful submit of recipient Name", e);
		}
	}
	
	/**
	 * Creates a recipient with a manually entered Bank ID and optional save, nickname and advising
	 * settings. Flag keys SaveRecp, RecpNName and AdvInfo are compared with Y, and each must be
	 * present, or a NullPointerException ends the flow in the catch.
	 */
	public static void createAFTRecipWithAllFields(Map<String,String> hmRecipientData){
		try {
			if(btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
			{
				btnCreateRecipient().click();
				OBCommon.toggleFrames();
			}
			else
			{
				throw new Exception("Create New Recipient button is not present.");
			}

			//Enter the recipient details
			tfRecipientName().setText(hmRecipientData.get(sRecipName)+Randomize.genAlphaNumeric(4,4));
			tfRecipientAccNumber().setText(hmRecipientData.get("RecipientAccNumber"));
			// The full bank list button serves only as a sign that the form is ready; the bank is
			// then entered through the Enter bank information radio button and the Bank ID field.
			btnFullBankListCreate().waitForVisibility(Log.giAutomationShortTO);
			rbEnterBankInfo().click();
			tfBankId().waitForVisibility(Log.giAutomationNormalTO);
			tfBankId().setText(hmRecipientData.get("RecipientBankID"));
			
			chkSaveToMasterList().waitForVisibility(Log.giAutomationShortTO);
			if (hmRecipientData.get("SaveRecp").equalsIgnoreCase("Y"))
			{
				chkSaveToMasterList().click();
			}
			ChkAddRecpNickname().waitForVisibility(Log.giAutomationNormalTO);
			if (hmRecipientData.get("RecpNName").equalsIgnoreCase("Y"))
			{
				ChkAddRecpNickname().click();
				tfNickname().waitForVisibility(Log.giAutomationNormalTO);
				// A random suffix is appended to the nickname, so repeated runs create different
				// nicknames.
				tfNickname().setText(hmRecipientData.get("RecipNickname")+Randomize.genAlpha(2,2));
			}
			ChkAdvisingInfo().waitForVisibility(Log.giAutomationShortTO);
			if (hmRecipientData.get("AdvInfo").equalsIgnoreCase("Y"))
			{
				ChkAdvisingInfo().click();
			}
            // The notification type follows a first-match chain: SMSNo is compared with SMS, then
            // EmailID with Email, then Mail with Mail. A later key is read only when the earlier
            // ones do not match; for example, SMSNo=SMS means EmailID and Mail are never read. A
            // key that is reached but missing throws.
            if (hmRecipientData.get("SMSNo").equalsIgnoreCase(sTextSMS))
			{
				lstNotificationTypeSMS().waitForVisibility(Log.giAutomationShortTO);
				lstNotificationTypeSMS().click();
				tfSMSNumber().setText(hmRecipientData.get("SMS"));	
			}
			else if (hmRecipientData.get("EmailID").equalsIgnoreCase(sTextEmail))   
			{
				lstNotificationTypeEmail().waitForVisibility(Log.giAutomationShortTO);
				lstNotificationTypeEmail().click();
				tfEmailAddress().setText(hmRecipientData.get("Email"));
			}   
			else if (hmRecipientData.get("Mail").equalsIgnoreCase(sTextMail))   
			{
				lstNotificationTypeMail().waitForVisibility(Log.giAutomationShortTO);
				lstNotificationTypeMail().click();
				// For mail, the country is chosen by its visible label, and all three address
				// lines are typed, so the map needs Address1 to Address3.
				lstCountry().selectByLabel(hmRecipientData.get("Country"));
				tfAddress1().setText(hmRecipientData.get("Address1"));
				tfAddress2().setText(hmRecipientData.get("Address2"));
				tfAddress3().setText(hmRecipientData.get("Address3"));
			}
			else
			{
				// This branch runs whenever none of the three notification values match, whatever
				// AdvInfo held, and it only logs.
				Log.logScriptInfo("Advising Information check box is not checked.");
			}
				
			// Continue, then submit must run in this order; the submit button appears only
			// after Continue is clicked.
			btnContinueRecipient().waitForVisibility(Log.giAutomationNormalTO);
			// The Continue click goes through btnPreviewRecipientCreate, which finds the
			// submitButton_Link anchor by its Continue text.
			btnPreviewRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewRecipientCreate().click();
			//Submit the recipient
			btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipientCreate().click();
			// Returns to the default content after submit, so later lookups run on the top-level
			// page.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createAFTRecipWithAllFields", e);
		}
	}
	
	
}
