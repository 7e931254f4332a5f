/*
 * Page-object helpers for the recipient screens of a web banking application. Each static locator
 * method builds a fresh Link, Button, TextField, ListBox, CheckBox, StaticText or Table wrapper
 * from an XPath string, and the string fields hold menu labels, column names and expected message
 * text. The navigation methods chain these helpers. navigateToManageOrCreateRecipients hovers the
 * Payments menu, clicks a section item and accepts a disclaimer. navigateToCreateIntlRecipient
 * reuses it and then opens the Create Recipient dropdown, and verifyCreateRecipientSuccessMsg
 * checks the message panel afterwards. Exceptions raised inside the navigation and check methods
 * are caught and passed to Log.errorHandler.
 */
package uob.applibs.ob.payments.paymentscommon;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.wires.UOBWires;

public class Payments_ManageRecipients {
	/**
	 * These labels serve as the section and item arguments of navigateToManageOrCreateRecipients.
	 * For example, sManage with sInternationalRecipients selects Manage > International Recipients
	 * in navigateToCreateIntlRecipient. Most fields are public static and not final, so any caller
	 * can reassign them for every later user.
	 */
	public static String sManage = "Manage";
	public static String sRecipients = "Recipients";
	public static String sManageRecipients = "Manage Recipients";
	public static String sCreateRecipient = "Create Recipient";
	public static String sCreateRecipients = "Create Recipients";
	public static String sPreviewRecipients = "Preview Recipients";
	public static String sInternationalRecipients = "International Recipients";
	public static  String sColombiaRecipients = "Colombia Recipients";
	public static  String sColombiaGiroRecipients = "Colombia Giro Recipients";
	public static String sEditRecipient = "Edit Recipient";
	public static String sPreviewModifiedRecipient = "Preview Modified Recipient";
	public static String sPreviewRecip = "Preview Recipient";
	public static String sAdvancedRecipientSearch = "Advanced Recipient Search";
	public static String sRecipientName = "Recipient Name";
	public static String sRecipientNickNameID = "Recipient Nickname/ID";
	public static String sAccountNumber = "Account Number";
	public static String sAllRecipientTypes = "All Recipient Types";
	public static String sColombiaGiro = "Colombia Giro";
	public static String sRecipNameSrchCol = "Recipient Name";
	public static String sRecipNickNameSrchCol = "Recipient Nickname/ID";
	public static String sRecipTypeSrchCol = "Recipient Type";
	public static String sRecipAccountNoSrchCol = "Account Number";
	public static String sRecipBankIDSrchCol = "Bank ID";
	public static String sInternationalLowValue = "International Low Value";
	public static String sILVRecipients = "International Low Value Recipients";
	/**
	 * verifyCreateRecipientSuccessMsg compares this value, ignoring case, with the text of the
	 * message panel heading.
	 */
	public static final String SUCCESS_MESSAGE = "Successful Submit";
	public static String sInvalidDataRecpName = "Name contains invalid characters.";
	public static String sInvalidDataRecpAcctNo = "Account Number contains invalid characters.";
	public static String sInvalidDataRecpID = "Recipient ID is invalid, must be numeric.";
	public static final int iRecipNameLength = 35;
	public static String sRecipName = "RecipName";
	public static String sRecipType = "RecipType";
	public static String sRecipNickName = "RecipNicknameID";
	public static String sRecipAcctNo = "ReciptAcctNo";
	public static String sRecipBankID = "RecipBankID";
	public static String sRecipBankIDType = "RecipBankIDType";
	public static String sRecipBankName = "RecipBankName";
	public static String sRecipNameColHeader = "Recipient Name";
	public static String sRecipTypeColHeader = "Recipient Type";
	public static String sRecipNickNameColHeader = "Recipient Nickname/ID";
	public static String sRecipAcctNoColHeader = "ReciptAcctNo";
	public static String sRecipBankIDColHeader = "RecipBankID";
	public static String sRecipBankIDTypeColHeader = "RecipBankIDType";
	public static String sRecipBankNameColHeader = "RecipBankName";
	/**
	 * Link module for the recipient link at the given index
	 * @return
	 */
	public static Link lnkRecipientName(int iIndex) {
		// The index is concatenated into the id, so iIndex 3 targets the anchor whose id is
		// addThirPartyButton3_Link. No range check is made, so an index beyond the table's rows
		// produces a locator that matches no element.
		return new Link("//a[@id='addThirPartyButton" + iIndex + "_Link']");
	}
	/**
	 * Link Module that has recipient name
	 * @param sRecipName
	 * @return
	 */
	public static Link lnkRecipName(String sRecipName) {
		// contains() matches on a substring of the link text, so the name "Ann" also matches a
		// link that reads "Anne Lee".
		return new Link("//a[@id='thirdPartyNameButton_Link' and contains (.,'" + sRecipName + "')]");

	}
	/**
	 * Static Text name. to verify the earlier link - lnkRecipName
	 * @param sRecipName
	 * @param iRowNo
	 * @return
	 */
	public static StaticText stRecipName(String sRecipName, int iRowNo) {
		// The class attribute is compared as an exact string, spaces included, so row 2 must carry
		// exactly 'table_cell  table_row_2    '. The recipient name is matched only as a substring
		// of the cell text.
		return new StaticText(
				"//td[@class='table_cell  table_row_" + iRowNo + "    ' and contains(., '" + sRecipName + "')]");

	}

	public static StaticText stRecipNameColumnHeader() {
		// Always points at the first header column of thirdpartylist_table, the same table that
		// tblTable_ManageRecipients wraps.
		return new StaticText("//table[@id='thirdpartylist_table']/thead/tr/th[1]/div/div/span");
	}
	/**
	 * Button Module for Add New Recipient button.
	 * @return
	 */
	public static Button btnAddRecipient() {
		return new Button("//a[@id='createNewButton_Link']");
	}
	/**
	 * Button Module for submit Recipient button.
	 * @return
	 */
	public static Button btnSubmitRecipient() {
		return new Button("//a[@id='submitButton_Link'] ");
	}

	public static Button btnEditRecipient() {
		return new Button("//a[@id='editButton_Link']");
	}

	public static Link lnkCancelRecip() {
		return new Link("//a[@id='cancelButton_Link' and @class='link tertiaryButton']");
	}
	/**
	 * Text Field module for Recipient Name
	 * @return
	 */
	public static TextField tfNameRecip() {
		return new TextField("//input[@id='thirdPartyName']");
	}
	/**
	 * Link Module for verify Cancel option for Advance search in Recipients Tab
	 * @return
	 */
	public static Link lnkCancelAdvanceSearch() {
		return new Link("//a[@id='cancelButton_Link']");
	}
	/**
	 * Button module for Search button in Recipients Tab's Advance Search
	 * @return
	 */
	public static Button btnSearchAdvacedSearch() {
		return new Button("//a[@id='SearchButton_Link']");
	}
	/**
	 * Link module inside  the Recipients Table
	 * @return
	 */
	public static Link lnkRecipientName() {
		// Because starts-with is used, this locator matches every recipient link in the table,
		// unlike the indexed overload, which pins one id.
		return new Link("//a[starts-with(@id,'addThirPartyButton')]");
	}
	/**
	 * Textfield Module for recipient name in Edit Recipient page
	 * @return
	 */
	public static TextField tfPrimaryNameEditRecipient() {
		return new TextField("//input[@id='dependentSubForm_primaryName']");
	}
	/**
	 * Returns ListBox of Recipient Type in Manage Recipeient Screen 
	 * @return
	 */
	public static ListBox lstPaymentManageRecipients() {
		return new ListBox("//select[@id='filterRecipientType']");
	}
	/**
	 * Returns Textbox of Account Number in Manage Recipeient Screen 
	 * @return
	 */
	public static TextField tfAccountNoManageRecipients()
	{
	   return new TextField("//input[@id='filterAcctId']");

	}
	/**
	 * Returns Textbox of Nickname in Manage Recipeient Screen 
	 * @return
	 */
	public static TextField tfNicknameManageRecipients()
	{
	   return new TextField("//input[@id='filterNickName']");

	}
	/**
	 * Returns Textbox of Name in Manage Recipients Screen
	 * @return
	 */
	public static TextField tfNameManageRecipients()
	{
	   return new TextField("//input[@id='filterName']");

	}
	/**
	 * Returns Button of Search in Manage Recipients Screen
	 * @return
	 */
	public static Button btnSearchManageRecipients()
	{
	   return new Button("//a[@id='searchButton_Link']");
	}
	/**
	 * Returns Button of Advanced Search in Manage Recipients Screen
	 * @return
	 */
	public static Button btnAdvancedSearchManageRecipients()
	{
	   return new Button("//a[@id='submitAdSearch_Link']");

	}
	/**
	 * Returns Link of Nickname Column in Manage Recipients Screen 
	 * @param sRecipientName
	 * @return
	 */
	public static Link lnkNicknameIDManageRecipients(String sRecipientName)
	{
	   // Finds a cell whose child element text equals the name exactly, then steps to the next td
	   // and takes the first anchor in it. This relies on the nickname column directly following
	   // the name column.
	   return new Link("//td/*[text()='" + sRecipientName + "']/following::td[1]//a[1]");

	}
	/**
	 * Table for Manage Recipients search ,etc.
	 * @return
	 */
	public static Table tblTable_ManageRecipients() {
		return new Table("//table[@id='thirdpartylist_table']");
	}

	/**
	 * US Domestic - Add Recipient page - Full Bank List - Table container
	 */
	public static Table tblPayerBranchFullBranchList() {
		return new Table("//table[@id='StandardBankListTable_table']");
	}

	public static Button btnCreateRecipient() {
		// The button is matched by its visible span text, so it depends on the label reading
		// exactly "Create Recipient".
		return new Button("//a[@id='tpDropDown']/span[text()='Create Recipient']");
	}

	public static Link lnkCreateRecipientMenuItem(String sMenuItem) {
		// The item is matched by exact anchor text inside the dropdown whose id contains
		// tpDropDown_menu. That menu appears only after btnCreateRecipient has been clicked.
		return new Link("//div[contains(@id,'tpDropDown_menu')]/a[text()='" + sMenuItem + "']");
	}

	public static Button btnExportACHRecipient() {
		return new Button("//a[@id='exportButton_Link']");
	}

	public static StaticText stSuccessSubmit() {
		return new StaticText("//*[@id='messagepanel']/h4");
	}

	public static StaticText stSuccessMessageText() {
		return new StaticText("//*[@id='messagepanel']/ol/li");
	}

	//// Create NA recipient
	public static CheckBox chkACH_Domestic() {
		return new CheckBox("//input[@id='isAchDomesticUsage']");
	}

	public static CheckBox chkWireRecipient() {
		return new CheckBox("//input[@id='isWireUsage']");
	}

	public static CheckBox chkIATDomestic() {
		// The checkbox has no id of its own here, so it is reached through the div holding the
		// "IAT - Domestic" label and then its preceding sibling div.
		return new CheckBox("//div[label[text()='IAT - Domestic']]/preceding-sibling::div/input[@type='checkbox']");
	}

	public static TextField tfACHRecipientId() {
		return new TextField("//input[@id='achRecipientId']");
	}

	public static ListBox lstCountry() {
		return new ListBox("//select[@id='achCountryCode']");
	}

	public static TextField tfAddress() {
		return new TextField("//div[@id='achStreetAddress1_form_input']/div/input[@id='achStreetAddress1']");
	}

	public static TextField tfCity() {
		return new TextField("//input[@id='achCity']");
	}

	public static TextField tfState() {
		return new TextField("//input[@id='iatStateName']");
	}

	public static TextField tfZipCode() {
		return new TextField("//.//*[@id='achPostalCode']");
	}

	public static ListBox lstAccountType() {
		return new ListBox("//select[@id='achAccountType']");
	}

	public static TextField tfAccountNumber() {
		return new TextField("//input[@id='achAccountNumber']");
	}

	public static Link lnkFullBankList() {
		return new Link("//a[@id='searchSubmitButtonAch_Link']/span");
	}

	public static Link lnkSelect() {
		// The parenthesised expression with [1] picks the first match in document order. The same
		// submitButton_Link id is also used by btnSubmitRecipient.
		return new Link("(//a[@id='submitButton_Link']/span)[1]");
	}

	public static Link lnkContinueRecipient() {
		return new Link("//a[@id='continuesubmitButton_Link']");
	}

	public static Link lnkPreview() {
		return new Link("//a[span[contains(text(),'Preview Recipient')]]");
	}

	public static Link lnkSubmit() {
		return new Link("//a[span[contains(text(),'Submit Recipient')]]");
	}

	// Wire Transfer - Recipient Creation
	public static CheckBox chkPaymentType() {
		return new CheckBox("//input[@id='wireBenPmtType_codeValue_78']");
	}

	public static ListBox lstRecipientIdType() {
		return new ListBox("//select[@name='wireBenfIdType']");
	}

	public static TextField tfRecipientId() {
		return new TextField("//input[@id='wireBenfId']");
	}

	public static Link lnkWireFullBankList() {
		return new Link("//a[@id='searchSubmitButtonWire_Link']/span");
	}

	public static CheckBox chkBookWire() {
		return new CheckBox("//input[@id='wireBenPmtType_0__selected']");
	}

	public static ListBox lstbookWireBenfIdType() {
		return new ListBox("//select[@name='bookWireBenfIdType']");
	}

	public static Link lnkSelectBw() {
		return new Link("//div[@id='bookwireBankSelection']//div[@class='bottomControls']/a[@class='select']");
	}


	public static Button btnBookWireBank() {
		return new Button("//span[@id='popup_preferred_book_trigger']");
	}

	public static ListBox lstBW() {
		return new ListBox("//select[@id='bookWireBenfPersonalBankId']");
	}

	public static TextField tfbookWireBenfId() {
		return new TextField("//input[@id='bookWireBenfId']");
	}

	public static CheckBox chkWirePaymentTypes() {
		return new CheckBox("//input[@id='wireBenPmtType_2__selected']");
	}

	public static TextField tfDebitAccountNo() {
		return new TextField("//input[@id='wireBenfDrawDebitAcctNo']");
	}

	public static Link lnkDrawDownBankList() {
		return new Link("//a[@id='searchSubmitButtonDrawDown_Link']/span");
	}

	/*
	 * 
	 * @Fuction:To navigate from Payments Menu to Manage Recipients menu item via menu bar
	 * 
	 * @Parameters: <String> Section name <String> Section item name
	 */
	public static void navigateToManageOrCreateRecipients(String sSectionLabel, String sSectionItemLabel) {
		try {

			// The Payments menu is hovered to reveal its submenu, and the pause gives the submenu
			// time to render before the item is looked up.
			OB_Menu_Navigation.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPayments().mouseOver();
			Platform.sleep(Log.giAutomationPause2TO);

			// The locator is built twice, once to wait and once to click. The result of the wait
			// decides whether the item is clicked or an error is logged.
			if (OB_Menu_Navigation.lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel)
					.waitForVisibility(Log.giAutomationLongTO)) {
				OB_Menu_Navigation.lnkPaymentMenuItem(sSectionLabel, sSectionItemLabel).click();
				Log.logScriptInfo("Payment menu link clicked: " + sSectionLabel + ">" + sSectionItemLabel);
			} else {
				Log.errorHandler("Payment menu link: " + sSectionLabel + ">" + sSectionItemLabel + ", was not found");
			}

			// The disclaimer is accepted after both branches, so it runs even when the menu item
			// was not found.
			SAMCommon.acceptDisclaimer();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToManageOrCreateRecipients()", e);
		}
	}

	public static void navigateToEditRecipient() throws Exception {
		try {

			// This title appears only in the exception message. The page check itself compares the
			// title text from CanadaAFTTemplates.stPageTitle with the same literal.
			String sExpectedTitle = "Create Recipient";

			if (btnEditRecipient().waitForVisibility(Log.giAutomationLongTO)) {
				btnEditRecipient().click();
				// The appearance of the Cancel link is taken as the sign that the edit page
				// opened. Otherwise an exception is thrown, caught below and passed to
				// errorHandler, and the title check runs only when the link appears.
				if (!lnkCancelRecip().waitForVisibility(Log.giAutomationLongTO)) {
					throw new Exception("Page '" + sExpectedTitle + "' > did NOT open. Waited "
							+ Log.giAutomationLongTO + " seconds.");

				} else {
					Log.altVerify(true,
							CanadaAFTTemplates.stPageTitle().getText().equals("Create Recipient"),
							"'Create Recipient' > Administer page is opened.");
				}
			} else
				Log.errorHandler(
						"Button 'Edit Recipient' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");

		} catch (Exception e) {
			Log.errorHandler("An exception occured when navigateToEditRecipient ", e);
		}
	}

	/**
	 * @Function: To navigate to International(Name of the Recipient Template)
	 *            Recipients
	 */
	public static void navigateInternationalRecipients() {
		try {
			ColombiaPayments.navigateToPaymentsTab();
			ColombiaRecipients.lnkInternationalRecipients().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.lnkInternationalRecipients().click();
			// exists() checks for the accept button without waiting, so the click happens only if
			// the disclaimer is already shown. SAMCommon.acceptDisclaimer is called afterwards in
			// either case.
			if (UOBWires.btnDisclaimerAccept().exists())
				UOBWires.btnDisclaimerAccept().click();
			SAMCommon.acceptDisclaimer();

			// The Create Recipient button becoming visible is the test that the recipients page
			// has loaded.
			if (!ColombiaRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO)) {
				Log.errorHandler("PageManage Recipients did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
		} catch (Exception e) {

			Log.errorHandler("An exception occured in when navigateAndSubmitPreviewColombiaPayroll_Template ", e);
		}

	}

	/**
	 * @Function: To navigate to "Create Recipients" menu from "Manage
	 *            Recipients” tab
	 */
	public static void navigateToCreateIntlRecipient(String sCreateRecipientMenuItem) {

		try {

			navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage,
					Payments_ManageRecipients.sInternationalRecipients);
			if (UOBWires.btnDisclaimerAccept().exists()) {
				UOBWires.btnDisclaimerAccept().click();
			}
			SAMCommon.acceptDisclaimer();
			// The dropdown must be opened by this click before the menu item can become visible
			// and be clicked.
			if (Payments_ManageRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationLongTO)) {
				Payments_ManageRecipients.btnCreateRecipient().click();
				Payments_ManageRecipients.lnkCreateRecipientMenuItem(sCreateRecipientMenuItem)
						.waitForVisibility(Log.giAutomationLongTO);
				Payments_ManageRecipients.lnkCreateRecipientMenuItem(sCreateRecipientMenuItem).click();
			} else {
				Log.errorHandler("Unable to view the 'Create Recipient' button and menu");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in navigateToCreateIntlRecipient()");
		}
	}

	/**
	 * @Function: To verify the message for successful creation of recipient
	 */
	public static void verifyCreateRecipientSuccessMsg() {
		try {

			Payments_ManageRecipients.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO);

			// The comparison ignores case, so a heading of "SUCCESSFUL SUBMIT" also passes. The
			// detail text is then read from ColombiaPayments.stSuccessMessageText rather than from
			// this class's locator of the same name.
			if (Payments_ManageRecipients.stSuccessSubmit().getText()
					.equalsIgnoreCase(Payments_ManageRecipients.SUCCESS_MESSAGE)) {
				Log.logScriptInfo("Successful Submit is Present");
				Log.logScriptInfo(
						"Message Displayed: " + ColombiaPayments.stSuccessMessageText().getText());
			} else {
				Log.errorHandler("Failed to create recipient");
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred in verifyCreateRecipientSuccessMsg()", e);
		}

	}
}
