package uob.applibs.ob.payments.paymentscommon;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.utility.FileDialogue;

/**
 * Static page objects and flows for the Payments recipient screens. The first half builds one
 * widget per locator; the second half runs create, edit, delete, import and search flows on top of
 * them. Nothing here keeps state except the public static strings below.
 */
public class Payments_Recipient {

	/**
	 * The sHm* strings and several others are keys into the caller's data map; the rest are labels
	 * or page text matched on screen. They are public and not final, so reassigning one changes
	 * every flow that reads it.
	 */
	public static String sHmPageTitle = "PageTitle";
	public static String sContinue = "Continue";
	public static String sCancel = "Cancel";
	public static String sHmCommit = "Commit";
	public static String sHmRecipientCheckNo = "RecipientCheckNo";
	public static String sOrdCustType = "OrdCustType";
	public static String sOrdCustID = "OrdCustID";
	public static String sOrdCustAddress = "OrdCustAddress";
	public static String sOrdCustAddress2 = "OrdCustAddress2";
	public static String sRecipientName = "RecipientName";
	public static String sCreateRecipientScreen = "Create Recipient";
	public static String sRecipientId = "RecipientId";
	public static String sCountry = "Country";
	public static String sAddress1 = "Address1";
	public static String sCity = "City";
	public static String sState = "State";
	public static String sZipCode = "ZipCode";
	public static String sAccountType = "AccountType";
	public static String sAccountNumber = "AccountNumber";
	public static String sAccountCurrency = "AccountCurrency";
	public static String sHmACHRecipientType = "ACHRecipientType";
	public static String sHmRecipientType = "RecipientType";
	public static String sHmEmail = "Email";
	public static String sHmBank = "Bank";
	public static String sHmPhoneNumb = "PhoneNumb";
	/**
	 * Holds "Continue", the label of the button that moves the multi-recipient form to its
	 * preview. It is passed as a label to ACH_Advance_Recipients.btnPreviewEditSubmitRecipient.
	 */
	public static String sPreviewRecipient = "Continue";
	public static String sEditRecipient = "Edit Recipient";
	public static String sSubmitRecipient = "Submit Recipient";
	public static String sSubmitRecipientAndCreateAnother = "Submit Recipient and Create Another";
	public static String sIndividual = "Individual";
	public static String sCreatACHPaymentType = "Create ACH Payments";
	public static String sPreviewUSPaymentRecipientScreen = "Preview US Payment Recipient";
	public static String sEditUSPaymentRecipientScreen = "Edit US Payment Recipient";
	public static String sWireRecipientIDType = "WireRecipientIDType";
	public static String sWireRecipientID = "WireRecipientID";
	public static String sManageRecipients = "Manage Recipients";
	public static String sManageRecipientsScreen = "Manage Recipients is Displayed";

	/**
	 * These strings serve both as keys in the data map and as the option labels passed to
	 * ACH_Advance_Payments.chkOptionSettings.
	 */
	public static String sOption_SaveToRecipientList = "Save to recipient list";
	public static String sOption_Addrecipientcontactinform = "Add recipient contact information";
	public static String sSelectFromList = "Select from list";
	public static String sEnterBankInformation = "Enter bank information";
	public static String sSWIFT = "SWIFT (international)";

	public static String sCreateRecipientPageTitle = "Create Recipient Page";
	public static String sPreviewRecipientPageTitle = "Preview Recipient Page";
	public static String sCreateIATDomesticPaymentPagetitle = "Create IAT Domestic Payment";
	public static String sPreviewIATDomesticPaymentPageTitle = "Preview IAT Domestic Payment";
	public static String sSubmitIATDomesticPaymentPageTitle = "Successful Submit";
	public static String sSearchFullBankListPageTitle = "Search Full Bank List";
	public static String sDeleteUSPaymentRecipient = "Delete US Payment Master Recipient";
	public static String sRecipientsEntitlementLabel = "Payment Recipients";
	/**
	 * Matched against page text after an import. It must stay identical to the
	 * duplicate-combination message for importRecipient_FromFile to detect it and cancel.
	 */
	public static String sErrorRecipientImport = "The Recipient Name / Recipient Nickname / Recipient Account Number / Recipient Bank ID / Payment Type combination already exists for this corporation. Change one or more attributes to a unique value.";

	// Row numbers in the test data sheets
	public static int iFive = 5;
	public static int iSix = 6;
	public static int iSeven = 7;
	public static int iEight = 8;
	public static int iNine = 9;
	public static int iTEN = 10;
	public static int iFifthen = 15;
	public static int iNineTeen = 19;

	/**************************************************************************
	 * ELEMENTS
	 **************************************************************************/

	public static Link lnkPayments() {
		return new Link("link=Payments");
	}

	/*
	 * Link for Manage Reciients
	 */
	public static Link lnkManage_Recipients() {
		// Scoped to the Recipients link that follows the Manage heading, so a Recipients link
		// under another heading is not picked up.
		return new Link("//h3[text()='Manage']/following-sibling::div//a[text()='Recipients']");
	}

	/*
	 * Button for Add Recipients in Manage Recipients Screen
	 */
	public static Button btnAddRecipient() {
		return new Button("//a[@id='createNewButton_Link']");
	}

	/*
	 * Text Field for Phone numbers
	 */
	public static TextField tfPhoneNumb() {
		return new TextField("//input[@id='phoneNumber']");
	}

	/*
	 * TextField for Email ID in Create Recipient Page
	 */
	public static TextField tfEmail() {
		return new TextField("//input[@id='emailAddress']");
	}

	/*
	 * Source Object for recipient State Field in Create recipients
	 */
	public static TextField tfRecipientState() {
		return new TextField("//input[@id='stateName']");
	}

	/*
	 * Text Field for Recipient Name in Create Recipients page
	 */
	public static TextField tfRecipientNameCreateRecipient() {
		return new TextField("//input[@id='thirdPartyName']");
	}

	/*
	 * Check Box for ACH Domestic Recipient
	 */
	public static CheckBox chkACHDomRecipient() {
		return new CheckBox("//input[@id='isAchDomesticUsage']");
	}

	/*
	 * Check Box for ACH Domestic Ordering Customer Recipient
	 */
	public static CheckBox chkACHDomOrdCustRecipient() {
		return new CheckBox("//input[@id='isOrderCustUsage']");
	}

	/*
	 * Check Box for ACH Domestic Wire Recipient
	 */
	public static CheckBox chkACHDomWireRecipient() {
		return new CheckBox("//input[@id='isWireUsage']");
	}

	/*
	 * Check Box for ACH International
	 */
	public static CheckBox chkACHIntRecipient() {
		return new CheckBox("//input[@id='isAchInternationalUsage']");
	}

	/*
	 * Button for Continue in Create Recipients page for ACH Domestic & ACH
	 * International
	 */
	public static Button btnCreateRecipientContinue() {
		// Same locator as btnEditContinue_CreateRecipientPage; one Continue button serves both the
		// create and the edit page.
		return new Button("//a[@id='continuesubmitButton_Link']");
	}

	/*
	 * Button for Edit Continue in Edit Recipients page for ACH Domestic & ACH
	 * International
	 */
	public static Button btnEditContinue_CreateRecipientPage() {
		// Identical to btnCreateRecipientContinue, but called from the edit and delete flows.
		return new Button("//a[@id='continuesubmitButton_Link']");
	}

	/*
	 * Textfield for ACH Recipient ID in create NMaster Recipients page
	 */
	public static TextField tfACHRecipientId_CreateRecipientPage() {
		return new TextField("//input[@id='achRecipientId']");
	}

	/*
	 * Dropdown for ACH Country in create Master Recipients
	 */
	public static ListBox lstACHCountry_CreateRecipientPage() {
		return new ListBox("//select[@id='achCountryCode']");
	}

	/*
	 * Text field for ACH Domestic Recipient Address in create Master Recipients
	 * page
	 */
	public static TextField tfACHAddress_CreateRecipientPage() {
		return new TextField("//input[@id='achStreetAddress1']");
	}

	/*
	 * Text Field for City in ACH Domestic Create Master Recipients page
	 */
	public static TextField tfACHCity_CreateRecipientPage() {
		return new TextField("//input[@id='achCity']");
	}

	/*
	 * Drop down for ACH Domestic State in Create Master Recipient Page
	 */
	public static ListBox lstACHState_CreateRecipientPage() {
		return new ListBox("//select[@name='achStateCountry.stateCode']");
	}

	/*
	 * Text field for ACH International State Field
	 */
	public static TextField tfACHState_Int_CreateRecipientPage() {
		return new TextField("//input[@id='iatStateName']");
	}

	/*
	 * Text Field for Zip code in Create Recipient Page in ACH Domestic
	 */
	public static TextField tfACHZIP_CreateRecipientPage() {
		return new TextField("//input[@id='achPostalCode']");
	}

	/*
	 * Drop down for Account Type in Create Recipient page
	 */
	public static ListBox lstACHAccountType_CreateRecipientPage() {
		return new ListBox("//select[@id='achAccountType']");
	}

	/*
	 * Text field for Account number in Create Recipient page
	 */
	public static TextField tfACHAccountNumber_CreateRecipientPage() {
		return new TextField("//input[@id='achAccountNumber']");
	}

	/*
	 * Drop down for Account currency in Create Recipient page for ACH
	 * International
	 */
	public static ListBox lstACHAccountCurrency_CreateRecipientPage() {
		return new ListBox("//select[@id='achAccountCurrency']");
	}

	/*
	 * Bank icon in ACH Domestic Create Recipient page
	 */
	public static Button btnACHFullBankList_CreateRecipientPage() {
		return new Button("//a[@id='searchSubmitButtonAch_Link']");
	}

	public static Button btnWireFullBankList_CreateRecipientPage() {
		return new Button("//a[@id='searchSubmitButtonWire_Link']");
	}

	/*
	 * Button for Select a bank from the full list in search full bank list room
	 */
	public static Button btnSelectBankNew_SearchFullBankListPage() {
		// Targets the span inside the submitButton_Link anchor, while
		// btnACHSelectBankNew_SearchFullBankListPage targets the anchor itself.
		return new Button("//*[@id='submitButton_Link']/span");
	}

	public static Button btnACHSelectBankNew_SearchFullBankListPage() {
		return new Button("//a[@id='submitButton_Link']");
	}

	/*
	 * Preview button in create recipient screen for ACH Domestic & ACH
	 * International
	 */
	public static Button btnPreview_CreateRecipientPage() {
		// Preview and Submit share the previewsubmitButton_Link id, so this and
		// btnSubmit_CreateRecipientPage resolve to the same element. Which action it performs
		// depends on the page currently shown.
		return new Button("//a[@id='previewsubmitButton_Link']");
	}

	/*
	 * Submit button in create recipient screen for ACH Domestic & ACH
	 * International
	 */
	public static Button btnSubmit_CreateRecipientPage() {
		// Same locator as btnPreview_CreateRecipientPage.
		return new Button("//a[@id='previewsubmitButton_Link']");
	}

	public static Button btnPreviewSubmit_CreateRecipientPage() {
		// Found by its title attribute rather than an id. The edit flows use this as the submit
		// button on the preview page, unlike the create flows.
		return new Button("//a[@title='Submit Recipient']");
	}

	/*
	 * Button for Delete in Edit Master Recipients page
	 */
	public static Button btnDelete_USPaymentRecipient() {
		return new Button("//a[@id='deletesubmitButton_Link']");
	}

	public static Button btnDelete_USPaymentRecipientFromOverlay() {
		// The confirmation button inside the delete overlay; it can only be reached after
		// OBCommon.switchToframe().
		return new Button("//a[@id='continueButton_Link']");
	}

	/*
	 * Link for Clicking Recipient Name from List of Recipients in Manage
	 * recipients screen
	 */
	public static Link lnkManageRecipient_RecipientName() {
		// Matches every recipient name link in the list, not a specific one. The no-argument edit
		// and delete flows therefore act on whichever match the widget resolves.
		return new Link("//a[@id='thirdPartyNameButton_Link']");
	}

	public static Link lnkManageRecipient_RecipientName(String sText) {
		// sText is placed inside a single-quoted XPath literal and must equal the link text
		// exactly. A name containing an apostrophe yields an invalid locator, and a partial name
		// matches nothing.
		return new Link("//a[@id='thirdPartyNameButton_Link' and text()='" + sText + "']");
	}

	/*
	 * Check Box for International - domestic ACH recipient payment type
	 */
	public static CheckBox chkIATDomACHPaymentType_CreateRecipient() {
		// Located through the neighbouring label text "IAT - Domestic": the checkbox must sit in
		// the div just before the div holding that label. A change to the label text or to that
		// layout stops it matching.
		return new CheckBox("//div[label[text()='IAT - Domestic']]/preceding-sibling::div/input[@type='checkbox']");
	}

	/*
	 * Check Box for Wire Recipient payment type
	 */
	public static CheckBox chkWirePaymentTypes_CreateRecipient() {
		return new CheckBox("//input[@id='wireBenPmtType_codeValue_78']");
	}

	/*
	 * Drop Down for Wire Recipient ID Type
	 */
	public static ListBox lstWireRecipientIDType_CreateRecipientPage() {
		return new ListBox("//select[@name='wireBenfIdType']");
	}

	/*
	 * Text field for Wire Recipient ID
	 */
	public static TextField tfWireRecipientID_CreateRecipientPage() {
		return new TextField("//input[@id='wireBenfId']");
	}

	/*
	 * Check Box for Wire Payment Type for Ordering customer Recipient
	 */
	public static CheckBox chkWirePaymentType_CreateRecipientOrdCust() {
		return new CheckBox("//input[@id='ordCustomerPmtType_5__selected']");
	}

	/*
	 * Check Box for Wire Recipient payment type
	 */
	public static CheckBox chkBookWirePaymentsType_CreateRecipientOrdCust() {
		return new CheckBox("//input[@id='wireBenPmtType_0__selected']");
	}

	/*
	 * Drop Done for Wire Recipient ID Type
	 */
	public static ListBox lstBookWireRecipientIDType_CreateRecipientPage() {
		return new ListBox("//select[@name='bookWireBenfIdType']");
	}

	/*
	 * Text field for Wire Recipient ID
	 */
	public static TextField tfBookWireRecipientID_CreateRecipientPage() {
		return new TextField("//input[@id='bookWireBenfId']");
	}

	/*
	 * Drop down for ordering customer ID Type
	 */
	public static ListBox lstOrdCustIdType_CreateRecipientPage() {
		return new ListBox("//select[@name='orderingCustomerIdType']");
	}

	/*
	 * Text Field For Order Customer ID
	 */
	public static TextField tfOrdCustID_CreateRecipientPage() {
		return new TextField("//input[@id='orderingCustomerId']");
	}

	/*
	 * Text Field For Order Customer Address
	 */
	public static TextField tfOrdCustAddress_CreateRecipientPage() {
		return new TextField("//input[@id='orderingAddr1']");
	}

	/*
	 * Text Field For Order Customer Address 2
	 */
	public static TextField tfOrdCustAdress2_CreateRecipientPage() {
		return new TextField("//input[@id='orderingAddr2']");
	}

	public static Button btnContinue_CreateRecipientPage() {
		return new Button("//a[@id='saveAndCntButton_Link']");
	}

	public static StaticText stNoRecipientsSelected() {
		// Matches the empty-table cell only while its text contains "No Recipient Selected".
		return new StaticText(
				"//td[@class='table_cell table_cell_no_data' and contains(text(),'No Recipient Selected')]");
	}

	public static Button btnImportRecipient() {
		return new Button("//span[contains(.,'Import From File')]");
	}

	public static Button btnContinue() {
		return new Button("//span[contains(.,'Continue')]");
	}

	public static ListBox lstSelectProfile() {
		return new ListBox("//select[@id='importRow']");
	}

	public static Button btnBrowse() {
		// An input element wrapped as a Button. Clicking it opens the file chooser that
		// importRecipient_FromFile then hands to FileDialogue.
		return new Button("//input[@id='theFile']");
	}

	public static Button btnSelectProfile() {
		return new Button("//a[@id='profileButton_Link']");
	}

	public static Button btnImport() {
		// Restricted to the importButtonContainer div, so another importButton_Link elsewhere on
		// the page is not matched.
		return new Button("//div[@id='importButtonContainer']//a[@id='importButton_Link']");
	}

	public static CheckBox chksaveRecpToMList() {
		return new CheckBox("//input[@id='saveRecpToMList']");
	}

	public static Link lnkCancel() {
		return new Link("//a[@id='cancelButton_Link']");
	}

	public static Button btnSearch() {
		return new Button("//a[@id='searchButton_Link']");
	}

	/**************************************************************************
	 * METHODS & FUNCTION
	 ***************************************************************************/

	// *****************************CREATE
	// RECIPIENTS*************************************************

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHDomestic(Map<String, String> hmRecipient) {
		// Order matters. The name is typed on the first create page; the ACH Domestic box and
		// Continue open the detail sections; then addCreateACHDomRecipientsInformation fills those
		// sections and ends with preview and submit. Each helper catches and logs its own failures
		// and its result is ignored, so later steps still run.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on ACH Domestic check box

			addACHDomRecipientsInformation();

			// Add details on the Create recipients page i.e., basic, account
			// details, bank details & also Preview the recipients and submit
			addCreateACHDomRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHDomestic", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static boolean create_ACHInternational(Map<String, String> hmRecipient) {
		// Returns true whenever no exception escapes. Each helper catches its own exceptions and
		// its boolean is ignored here, so true does not mean the recipient was created.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on ACH International Check box

			addACHIntRecipientsInformation();

			// Add details on the Create recipients page i.e., basic, account
			// details, bank details & also Preview the recipients and submit
			addCreateACHIntRecipientsInformation(hmRecipient);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHInternational", e);

			return false;
		}
	}

	/*
	 * Method to create Recipients
	 */
	public static void create_OrderingCustomerRecipient(Map<String, String> hmRecipient) {
		// The ordering customer fields must be filled before previewAndSubmitRecipient, which
		// submits the form.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on Ordering Customer Check box

			addOrdCustRecipientsInformation();

			// Add details to the Create recipients page i.e., basic

			addOrderCustomerInformation(hmRecipient);

			// Preview the recipients and submit

			previewAndSubmitRecipient();
		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_OrderingCustomerRecipient", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static void create_WireRecipient(Map<String, String> hmRecipient) {
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on Wire check box

			addWireRecipientsInformation();

			// Add details to the Create recipients page i.e., basic
			// details

			addWireInformation(hmRecipient);

			// Preview the recipients and submit

			previewAndSubmitRecipient();
		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_WireRecipient", e);

		}
	}

	/*
	 * method to navigate to Manage Recipient Link
	 */
	public static boolean navigateToManageRecipients() {
		// Returns true even when a link was missing, since those branches only log; false means an
		// exception reached the catch.
		try {

			if (lnkPayments().waitForVisibility(Log.giAutomationLongTO)) {

				lnkPayments().click();

				if (lnkManage_Recipients().waitForVisibility(Log.giAutomationLongTO)) {

					lnkManage_Recipients().click();

				} else {

					Log.errorHandler("Recipients Link is not present");

				}

			} else {

				Log.errorHandler("Payment Link is not Present");

			}

			// Click on Service Disclaimers page - continue button
			if (ACH_Advance_Payments.btnServiceDisclaimers_DisclaimerPage().isVisible()) {

				// The disclaimer check uses isVisible without a wait, so this is clicked only if
				// that page is already showing when the Recipients click returns.
				ACH_Advance_Payments.btnServiceDisclaimers_DisclaimerPage().click();

			}

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in navigateToManageRecipients");

			return false;
		}
	}

	/*
	 * method to click on Manage Create naster Recipient button & adds
	 * Recipients Name
	 */
	public static boolean addRecipientsName(Map<String, String> hmCreateRecipient) {
		// Waits for the cancel link as the sign that the create page has loaded, without checking
		// the result. The name is typed only when the map holds a non-empty value; otherwise the
		// field keeps its current content.
		try {

			if (btnAddRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				btnAddRecipient().click();

			} else {

				Log.errorHandler("Add Recipient Button is not Visible");

			}

			// Wait for create recipients cancel link
			UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);

			// Type a recipient name
			if (hmCreateRecipient.get(sRecipientName) != null && !hmCreateRecipient.get(sRecipientName).isEmpty()) {

				tfRecipientNameCreateRecipient().setText(hmCreateRecipient.get(sRecipientName));

			}

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addRecipientsName", e);

			return false;
		}
	}

	/*
	 * Method to add ACH domestic recipients information
	 */
	public static boolean addACHDomRecipientsInformation() {
		// Checks the box and clicks Continue in one step, so callers must type the name before
		// calling it.
		try {

			if (chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomRecipient().check();

				// click continue on the create recipients page
				clickContinue();

			} else {

				Log.errorHandler("CheckBox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addACHDomRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Ordering Customer Recipients
	 */
	public static boolean addOrdCustRecipientsInformation() {
		try {

			if (chkACHDomOrdCustRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomOrdCustRecipient().check();

				// click continue on the create recipients page
				clickContinue();

			} else {

				Log.errorHandler("Ordering Customer Recipient CheckBox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addOrdCustRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Wire Recipients
	 */
	public static boolean addWireRecipientsInformation() {
		try {

			if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomWireRecipient().check();

				// click continue on the create recipients page
				clickContinue();

			} else {

				Log.errorHandler("Wire Recipient Checkbox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addWireRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Dom & Wire Recipients
	 */
	public static boolean addDomAndWireRecipientsInformation() {
		// Continue is clicked only when both checkboxes are visible; if the second is missing, the
		// page stays on the first step.
		try {

			if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomWireRecipient().check();

				if (chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomRecipient().click();

					// click continue on the create recipients page
					clickContinue();
				}

			} else {

				Log.errorHandler("Wire Recipient Checkbox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Order Customer & Wire Recipients
	 */
	public static boolean addOrdCustWireRecipientsInformation() {
		// Continue is pressed only when both the ordering customer and the wire boxes appear.
		try {

			if (chkACHDomOrdCustRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomOrdCustRecipient().check();

				if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomWireRecipient().check();

					// click continue on the create recipients page
					clickContinue();

				} else {

					Log.errorHandler("Wire Recipient Checkbox is not visible.");

				}

			} else {

				Log.errorHandler("Ordering Customer Recipient Checkbox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addOrdCustWireRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add ACH international recipients Information
	 */
	public static boolean addACHIntRecipientsInformation() {
		try {

			if (chkACHIntRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHIntRecipient().check();

				// click continue on the create recipients page

				clickContinue();

			} else {

				Log.errorHandler("CheckBox is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addACHIntRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to click continue
	 */
	public static boolean clickContinue() {
		// After Continue, the "Create Recipient" text is checked with the short timeout. Returns
		// false only when an exception is caught.
		try {

			// click continue on the create recipients page
			if (btnCreateRecipientContinue().waitForVisibility(Log.giAutomationLongTO)) {

				btnCreateRecipientContinue().click();

				Browser.validateTextExists(sCreateRecipientScreen, Log.giAutomationShortTO);

			} else {

				Log.errorHandler("Continue button is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in clickContinue()", e);

			return false;
		}
	}

	/*
	 * Method to add create ACH dom recipients information
	 */
	public static boolean addCreateACHDomRecipientsInformation(Map<String, String> hmAddRecipient) {
		// Must be the last step of a domestic create flow because it ends with
		// previewAndSubmitRecipient; any other section has to be filled before calling it.
		try {

			// Select Payment type
			chkIATDomACHPaymentType_CreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			chkIATDomACHPaymentType_CreateRecipient().check();

			// contact details
			addContactInformation(hmAddRecipient);

			// Account details
			addAccountInformation(hmAddRecipient);

			// Bank Details
			addBankInformation(hmAddRecipient);

			// Preview & submit
			previewAndSubmitRecipient();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addCreateACHDomRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Methid to add Create ACH International recipients information
	 */
	public static boolean addCreateACHIntRecipientsInformation(Map<String, String> hmAddRecipient) {
		// Same ordering rule as the domestic variant. The account currency is chosen after the
		// account type and number and before the bank lookup.
		try {

			// contact details
			addContactInformation(hmAddRecipient);

			// Account details
			addAccountInformation(hmAddRecipient);

			// Select account currency
			if (hmAddRecipient.get(sAccountCurrency) != null && !hmAddRecipient.get(sAccountCurrency).isEmpty()) {

				lstACHAccountCurrency_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sAccountCurrency));

			}

			// Bank details
			addBankInformation(hmAddRecipient);

			// Preview & submit
			previewAndSubmitRecipient();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addCreateACHIntRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Contact Information
	 */
	public static void addContactInformation(Map<String, String> hmAddRecipient) {
		// Each field is set only when the map holds a non-null, non-empty value; missing keys
		// leave the field untouched.
		try {

			// Enter contact information details on create recipients screen
			if (hmAddRecipient.get(sRecipientId) != null && !hmAddRecipient.get(sRecipientId).isEmpty()) {

				tfACHRecipientId_CreateRecipientPage().setText(hmAddRecipient.get(sRecipientId));

			}
			if (hmAddRecipient.get(sCountry) != null && !hmAddRecipient.get(sCountry).isEmpty()) {

				lstACHCountry_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sCountry));

			}
			if (hmAddRecipient.get(sAddress1) != null && !hmAddRecipient.get(sAddress1).isEmpty()) {

				tfACHAddress_CreateRecipientPage().setText(hmAddRecipient.get(sAddress1));

			}
			if (hmAddRecipient.get(sCity) != null && !hmAddRecipient.get(sCity).isEmpty()) {

				tfACHCity_CreateRecipientPage().setText(hmAddRecipient.get(sCity));

			}
			if (hmAddRecipient.get(sState) != null && !hmAddRecipient.get(sState).isEmpty()) {

				lstACHState_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sState));

			}
			if (hmAddRecipient.get(sZipCode) != null && !hmAddRecipient.get(sZipCode).isEmpty()) {

				tfACHZIP_CreateRecipientPage().setText(hmAddRecipient.get(sZipCode));

			}
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addContactInformation()", e);

		}

	}

	/*
	 * Method to add account information
	 */
	public static void addAccountInformation(Map<String, String> hmAddRecipient) {
		try {

			if (hmAddRecipient.get(sAccountType) != null && !hmAddRecipient.get(sAccountType).isEmpty()) {

				lstACHAccountType_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sAccountType));

			}
			if (hmAddRecipient.get(sAccountNumber) != null && !hmAddRecipient.get(sAccountNumber).isEmpty()) {

				tfACHAccountNumber_CreateRecipientPage().setText(hmAddRecipient.get(sAccountNumber));

			}
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addAccountInformation()", e);

		}
	}

	/*
	 * Method to add Bank information
	 */
	public static void addBankInformation(Map<String, String> hmAddRecipient) {
		// The bank search opens in a frame. The flow switches into it, presses the select button
		// without choosing a particular row, then returns to default content so later lookups on
		// the main page resolve.
		try {

			btnACHFullBankList_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			btnACHFullBankList_CreateRecipientPage().click();

			// Handle Frame
			OBCommon.switchToframe();

			Platform.sleep(Log.giAutomationPause2TO);

			// The bank ID type filter is applied only when the map has a non-empty value under
			// UOBAchRecipient.sRecipientBankIdColumnName and the type list is visible. Otherwise
			// the unfiltered list is used.
			if (hmAddRecipient.containsKey(UOBAchRecipient.sRecipientBankIdColumnName)
					&& !hmAddRecipient.get(UOBAchRecipient.sRecipientBankIdColumnName).isEmpty()) {

				UOBAchRecipient.btnSearchBank().waitForVisibility(Log.giAutomationLongTO);

				if (UOBAchRecipient.lstBankIdType().isVisible()) {

					UOBAchRecipient.lstBankIdType()
							.selectByPartialLabel(hmAddRecipient.get(UOBAchRecipient.sRecipientBankIdColumnName));
					UOBAchRecipient.btnSearchBank().click();

					Platform.sleep(Log.giAutomationShortTO);
				}
			}

			// Select Bank
			btnACHSelectBankNew_SearchFullBankListPage().waitForVisibility(Log.giAutomationLongTO);
			btnACHSelectBankNew_SearchFullBankListPage().click();

			Platform.sleep(Log.giAutomationShortTO);

			// Switch to default content
			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationPause2TO);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in addBankInformation()", e);

		}
	}

	/*
	 * Method to preview & submit recipient
	 */
	public static boolean previewAndSubmitRecipient() {
		try {

			// Click on Preview button on create recipients
			if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

				btnPreview_CreateRecipientPage().click();

				// Click on Submit Button on Preview Page
				if (UOBAchRecipient.btnSubmitAchRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					UOBAchRecipient.btnSubmitAchRecipient().click();

				} else {

					Log.errorHandler("Submit button is not visible.");

				}
			} else {

				Log.errorHandler("Preview button is not visible.");

			}

			// Runs whichever branch above was taken, so a missing Preview or Submit button is
			// followed by this success-text check as well.
			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in previewAndSubmitRecipient()", e);

			return false;
		}
	}

	// ***************************** DELETE RECIPIENTS
	// *********************************************

	/*
	 * Delete ACH Domestic recipient
	 */
	public static void delete_ACHDomesticRecipients() {
		try {

			navigateToManageRecipients();

			deleteUSPaymentRecipient();

		} catch (Exception e) {

			Log.errorHandler("Error occurred in delete_ACHDomesticRecipients", e);

		}
	}

	/*
	 * Delete ACH Domestic recipient
	 */
	public static void delete_ACHDomesticRecipients(String sRecipient) {
		try {

			// Navigation is skipped when the Add Recipient button shows within the short timeout,
			// so a caller already on Manage Recipients stays on the current list.
			if (!btnAddRecipient().waitForVisibility(Log.giAutomationShortTO)) {

				navigateToManageRecipients();

			}

			deleteUSPaymentRecipient(sRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in delete_ACHDomesticRecipients", e);

		}
	}

	/*
	 * Method to delete master recipient
	 */
	public static boolean deleteUSPaymentRecipient() {
		// Deletes the first recipient link the widget finds, not a named one. The steps are: open
		// the recipient, Continue to the editable page, press Delete, then confirm in the overlay
		// frame.
		try {

			// Click on the recipient from the List of recipients present
			if (lnkManageRecipient_RecipientName().waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName().click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					if (btnDelete_USPaymentRecipient().waitForVisibility(Log.giAutomationLongTO)) {

						btnDelete_USPaymentRecipient().click();

						Platform.sleep(Log.giAutomationShortTO);

						// The confirmation sits in a frame; here the success text is checked
						// before returning to default content.
						OBCommon.switchToframe();

						if (btnDelete_USPaymentRecipientFromOverlay().waitForVisibility(Log.giAutomationLongTO)) {

							btnDelete_USPaymentRecipientFromOverlay().click();

							Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

						} else {

							Log.errorHandler("DeleteFromOverlay button is not visible.");

						}

						// Runs on every path after switchToframe, so later lookups on the main
						// page are not made inside the overlay frame.
						OBCommon.switchToDefaultContent();

					} else {

						Log.errorHandler("Delete button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}

			} else {

				Log.errorHandler("Recipient Link is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in deleteUSPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to delete master recipient
	 */
	public static boolean deleteUSPaymentRecipient(String sRecipient) {
		try {
			// The search narrows the list so the exact-name link below can be found.
			searchRecipient(sRecipient);
			// Click on the recipient from the List of recipients present
			if (lnkManageRecipient_RecipientName(sRecipient).waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName(sRecipient).click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					if (btnDelete_USPaymentRecipient().waitForVisibility(Log.giAutomationLongTO)) {

						btnDelete_USPaymentRecipient().hover();
						btnDelete_USPaymentRecipient().mouseOver();

						btnDelete_USPaymentRecipient().click();

						Platform.sleep(Log.giAutomationShortTO);

						// Confirms the delete dialog text before switching into its frame.
						Log.altVerify(true, Browser.textExists(sDeleteUSPaymentRecipient, Log.giAutomationLongTO),
								sDeleteUSPaymentRecipient);

						OBCommon.switchToframe();

						if (btnDelete_USPaymentRecipientFromOverlay().waitForVisibility(Log.giAutomationLongTO)) {

							btnDelete_USPaymentRecipientFromOverlay().click();

						} else {

							Log.errorHandler("DeleteFromOverlay button is not visible.");

						}

						// The success text is checked after returning to the main page, unlike the
						// no-argument overload, which checks it inside the frame.
						OBCommon.switchToDefaultContent();

						Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

					} else {

						Log.errorHandler("Delete button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}

			} else {

				Log.errorHandler("Recipient Link is not visible.");

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in deleteUSPaymentRecipient", e);

			return false;
		}
	}

	// ***************************** EDIT RECIPIENTS
	// **********************************************

	/*
	 * Edit ACH recipient
	 */
	public static void edit_ACHRecipients(Map<String, String> hmAddRecipient) {
		try {

			// Always navigates first. Of the named overloads, only the ordering customer and wire
			// ones skip navigation when already on the list.
			navigateToManageRecipients();

			editACHPaymentRecipient(hmAddRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_ACHRecipients ", e);

		}
	}

	/*
	 * Edit ACH DOM recipient
	 */
	public static void edit_ACHRecipients(String sRecipientName, Map<String, String> hmAddRecipient) {
		try {

			navigateToManageRecipients();

			editACHPaymentRecipient(sRecipientName, hmAddRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_ACHDomesticRecipients", e);

		}
	}

	/*
	 * Edit ordering customer recipient
	 */
	public static void edit_OrdCustRecipients(Map<String, String> hmEditRecipient) {
		try {

			navigateToManageRecipients();

			editOrdCustPaymentRecipient(hmEditRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_OrdCustRecipients", e);

		}
	}

	/*
	 * Edit ordering customer recipient
	 */
	public static void edit_OrdCustRecipients(String sRecipientName, Map<String, String> hmEditRecipient) {
		try {

			// Like delete_ACHDomesticRecipients(String), this navigates only when the Add
			// Recipient button is not already visible.
			if (!btnAddRecipient().waitForVisibility(Log.giAutomationShortTO)) {

				navigateToManageRecipients();

			}

			editOrdCustPaymentRecipient(sRecipientName, hmEditRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_OrdCustRecipients", e);

		}
	}

	/*
	 * Edit wire recipient
	 */
	public static void edit_WireRecipients(Map<String, String> hmEditRecipient) {
		try {

			navigateToManageRecipients();

			editWirePaymentRecipient(hmEditRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_WireRecipients", e);

		}
	}

	/*
	 * Edit wire recipient
	 */
	public static void edit_WireRecipients(String sRecipient, Map<String, String> hmEditRecipient) {
		try {

			if (!btnAddRecipient().waitForVisibility(Log.giAutomationShortTO)) {

				navigateToManageRecipients();

			}

			editWirePaymentRecipient(sRecipient, hmEditRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_OrdCustRecipients", e);

		}
	}

	/*
	 * Method to Edit master recipient
	 */
	public static void editWireRecipient(String sRecipient, Map<String, String> hmEditRecipients) {
		// Edits through edit_WireRecipients, then verifies that the Manage Recipients text is
		// shown again.
		try {

			edit_WireRecipients(sRecipient, hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO), sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in Payments Edit Wire Recipient", e);

		}
	}

	/*
	 * Edit ordering customer & wire recipient
	 */
	public static void edit_OrdCustAndWireRecipient(Map<String, String> hmAddRecipient) {
		try {

			navigateToManageRecipients();

			editOrdCustAndWirePaymentRecipient(hmAddRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in edit_OrdCustAndWireRecipient", e);

		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editOrdCustPaymentRecipient(String sRecipientName, Map<String, String> hmEditRecipient) {
		// Only the two ordering customer address lines are edited; other fields keep their saved
		// values. The final success check runs whether or not the recipient link was found.
		try {

			// Click on the recipient from the List of recipients present
			searchRecipient(sRecipientName);

			if (lnkManageRecipient_RecipientName(sRecipientName).waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName(sRecipientName).click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// update order customer details

					if ((hmEditRecipient.get(sOrdCustAddress) != null
							&& !hmEditRecipient.get(sOrdCustAddress).isEmpty())) {

						tfOrdCustAddress_CreateRecipientPage().setText(hmEditRecipient.get(sOrdCustAddress));

					}
					if ((hmEditRecipient.get(sOrdCustAddress2) != null
							&& !hmEditRecipient.get(sOrdCustAddress2).isEmpty())) {

						tfOrdCustAdress2_CreateRecipientPage().setText(hmEditRecipient.get(sOrdCustAddress2));

					}
					// Click on preview Button on Create recipients page
					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}
					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}
			} else {

				Log.errorHandler("Recipient link is not visible.");

			}

			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editOrdCustPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editACHPaymentRecipient(Map<String, String> hmAddRecipient) {
		// Edits the first recipient in the list. Only city and account type change, each only when
		// the map has a non-empty value.
		try {

			// Click on the recipient from the List of recipients present
			if (lnkManageRecipient_RecipientName().waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName().click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// Update Recipient City information

					tfACHCity_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);
					if ((hmAddRecipient.get(sCity) != null && !hmAddRecipient.get(sCity).isEmpty())) {

						tfACHCity_CreateRecipientPage().setText(hmAddRecipient.get(sCity));

					}
					// Update Account Details

					lstACHAccountType_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);

					if ((hmAddRecipient.get(sAccountType) != null && !hmAddRecipient.get(sAccountType).isEmpty())) {

						lstACHAccountType_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sAccountType));

					}

					// click on preview button on create recipients page

					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						// Click on Submit Button on Preview Page
						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}

					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {
					Log.errorHandler("Continue button is not visible.");
				}

			} else {
				Log.errorHandler("Recipient link is not visible.");
			}
			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editACHPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editACHPaymentRecipient(String sRecipientName, Map<String, String> hmAddRecipient) {
		// Same steps as the no-name overload, after searchRecipient has narrowed the list to
		// sRecipientName.
		try {

			// Click on the recipient from the List of recipients present
			searchRecipient(sRecipientName);
			if (lnkManageRecipient_RecipientName(sRecipientName).waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName(sRecipientName).click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// Update Recipient City information

					tfACHCity_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);
					if ((hmAddRecipient.get(sCity) != null && !hmAddRecipient.get(sCity).isEmpty())) {

						tfACHCity_CreateRecipientPage().setText(hmAddRecipient.get(sCity));

					}
					// Update Account Details

					lstACHAccountType_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);

					if ((hmAddRecipient.get(sAccountType) != null && !hmAddRecipient.get(sAccountType).isEmpty())) {

						lstACHAccountType_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sAccountType));

					}

					// click on preview button on create recipients page

					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						// Click on Submit Button on Preview Page
						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}

					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {
					Log.errorHandler("Continue button is not visible.");
				}

			} else {
				Log.errorHandler("Recipient link is not visible.");
			}
			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editACHPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editOrdCustPaymentRecipient(Map<String, String> hmEditRecipient) {
		try {

			if (lnkManageRecipient_RecipientName().waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName().click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// update order customer details

					if ((hmEditRecipient.get(sOrdCustAddress) != null
							&& !hmEditRecipient.get(sOrdCustAddress).isEmpty())) {

						tfOrdCustAddress_CreateRecipientPage().setText(hmEditRecipient.get(sOrdCustAddress));

					}
					if ((hmEditRecipient.get(sOrdCustAddress2) != null
							&& !hmEditRecipient.get(sOrdCustAddress2).isEmpty())) {

						tfOrdCustAdress2_CreateRecipientPage().setText(hmEditRecipient.get(sOrdCustAddress2));

					}
					// Click on preview Button on Create recipients page
					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}
					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}
			} else {

				Log.errorHandler("Recipient link is not visible.");

			}

			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editOrdCustPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editWirePaymentRecipient(Map<String, String> hmEditRecipient) {
		// Only the wire recipient ID type is changed; the ID value and bank keep their saved
		// values.
		try {

			if (lnkManageRecipient_RecipientName().waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName().click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// update wire details

					if ((hmEditRecipient.get(sWireRecipientIDType) != null
							&& !hmEditRecipient.get(sWireRecipientIDType).isEmpty())) {

						lstWireRecipientIDType_CreateRecipientPage()
								.selectByLabel(hmEditRecipient.get(sWireRecipientIDType));

					}
					// Click on preview Button on Create recipients page
					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}
					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}
			} else {

				Log.errorHandler("Recipient link is not visible.");

			}

			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editWirePaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editWirePaymentRecipient(String sRecipient, Map<String, String> hmEditRecipient) {
		try {

			// Click on the recipient from the List of recipients present
			searchRecipient(sRecipient);
			if (lnkManageRecipient_RecipientName(sRecipient).waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName(sRecipient).click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();

					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// update wire details

					if ((hmEditRecipient.get(sWireRecipientIDType) != null
							&& !hmEditRecipient.get(sWireRecipientIDType).isEmpty())) {

						lstWireRecipientIDType_CreateRecipientPage()
								.selectByLabel(hmEditRecipient.get(sWireRecipientIDType));

					}
					// Click on preview Button on Create recipients page
					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}
					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}
			} else {

				Log.errorHandler("Recipient link is not visible.");

			}

			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editOrdCustPaymentRecipient", e);

			return false;
		}
	}

	/*
	 * Method to edit master recipient
	 */
	public static boolean editOrdCustAndWirePaymentRecipient(Map<String, String> hmAddRecipient) {
		// Only the ordering customer address lines are edited; the wire fields keep their saved
		// values.
		try {

			// Click on the recipient from the List of recipients present
			if (lnkManageRecipient_RecipientName().waitForVisibility(Log.giAutomationLongTO)) {

				lnkManageRecipient_RecipientName().click();

				Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);
				if (btnEditContinue_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {
					btnEditContinue_CreateRecipientPage().click();
					Browser.validateTextExists(sEditUSPaymentRecipientScreen, Log.giAutomationLongTO);

					// Update order customer information
					if ((hmAddRecipient.get(sOrdCustAddress) != null
							&& !hmAddRecipient.get(sOrdCustAddress).isEmpty())) {

						tfOrdCustAddress_CreateRecipientPage().setText(hmAddRecipient.get(sOrdCustAddress));

					}
					if ((hmAddRecipient.get(sOrdCustAddress2) != null
							&& !hmAddRecipient.get(sOrdCustAddress2).isEmpty())) {

						tfOrdCustAdress2_CreateRecipientPage().setText(hmAddRecipient.get(sOrdCustAddress2));

					}
					// Click on preview Button on Create recipients page
					if (btnPreview_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

						btnPreview_CreateRecipientPage().click();

						if (btnPreviewSubmit_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO)) {

							btnPreviewSubmit_CreateRecipientPage().click();

						} else {

							Log.errorHandler("Submit button is not visible.");

						}
					} else {

						Log.errorHandler("Preview button is not visible.");

					}

				} else {

					Log.errorHandler("Continue button is not visible.");

				}
			} else {

				Log.errorHandler("Recipient link is not visible.");

			}

			Browser.validateTextExists(OB_UI_Strings.sSuccessfulSubmit, Log.giAutomationLongTO);
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in editOrdCustAndWirePaymentRecipient", e);

			return false;
		}
	}

	// *****************************ACH & ORDERING CUSTOMER
	// RECIPIENTS*************************************************

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHDomAndOrdCustRecipient(Map<String, String> hmRecipient) {
		// The checkbox step comes first, then the ordering customer fields, then the domestic
		// details. Those details end with preview and submit, so the ordering customer data must
		// come before them.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on ACH Domestic & Ordering Customer check boxes

			addOrderCustomerRecipientsInformation();

			addOrderCustomerInformation(hmRecipient);

			// Add details on the Create recipients page i.e., ACH, ordering
			// customer details & also Preview the recipients and submit

			addCreateACHDomRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHDomAndOrdCustRecipient", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static boolean create_ACHIntAndOrdCustRecipient(Map<String, String> hmRecipient) {
		// Same order as the domestic variant, with the international details submitting at the
		// end.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on ACH International & Ordering Customer check boxes

			addACHIntOrderCustomerRecipientsInformation();

			addOrderCustomerInformation(hmRecipient);

			// Add details on the Create recipients page i.e., ACH, ordering
			// customer details & also Preview the recipients and submit

			addCreateACHIntRecipientsInformation(hmRecipient);

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHIntAndOrdCustRecipient", e);

			return false;
		}
	}

	// ******************************* ACH & WIRE
	// RECIPIENTS ******************************************************

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHIntAndWireRecipient(Map<String, String> hmRecipient) {
		// The wire fields go in before addCreateACHIntRecipientsInformation, because that call
		// submits.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			// Click on ACH International & Wire check boxes

			addACHIntWireRecipientsInformation();

			addWireInformation(hmRecipient);

			// Add details on the Create recipients page i.e., ACH, wire
			// details & also Preview the recipients and submit

			addCreateACHIntRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHIntAndWireRecipient", e);

		}
	}

	/*
	 * Method to add ORDER CUSTOMER recipient information
	 */
	public static boolean addOrderCustomerInformation(Map<String, String> hmAddRecipient) {
		// Checks the wire payment type box for the ordering customer section first. Each field
		// after it is set only for a non-empty map value.
		try {

			// Select Payment type

			if (chkWirePaymentType_CreateRecipientOrdCust().waitForVisibility(Log.giAutomationLongTO)) {

				chkWirePaymentType_CreateRecipientOrdCust().check();
			} else {

				Log.errorHandler(" Wire Payment Type is not present");
			}
			// Ordering customer information
			if (hmAddRecipient.get(sOrdCustType) != null && !hmAddRecipient.get(sOrdCustType).isEmpty()) {

				lstOrdCustIdType_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sOrdCustType));
			}

			if (hmAddRecipient.get(sOrdCustID) != null && !hmAddRecipient.get(sOrdCustID).isEmpty()) {

				tfOrdCustID_CreateRecipientPage().setText(hmAddRecipient.get(sOrdCustID));

			}
			if (hmAddRecipient.get(sOrdCustAddress) != null && !hmAddRecipient.get(sOrdCustAddress).isEmpty()) {

				tfOrdCustAddress_CreateRecipientPage().setText(hmAddRecipient.get(sOrdCustAddress));

			}
			if (hmAddRecipient.get(sOrdCustAddress2) != null && !hmAddRecipient.get(sOrdCustAddress2).isEmpty()) {

				tfOrdCustAdress2_CreateRecipientPage().setText(hmAddRecipient.get(sOrdCustAddress2));

			}
			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addOrderCustomerInformation", e);

			return false;
		}
	}

	/*
	 * Method to add Recipients Information
	 */
	public static boolean addOrderCustomerRecipientsInformation() {
		// addOrdCustRecipientsInformation checks its box and clicks Continue itself. On this path,
		// Continue is therefore pressed inside that call and again at the end.
		try {

			if (chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomRecipient().check();

				addOrdCustRecipientsInformation();

			} else {

				Log.errorHandler("CheckBox ACHDom Recipient not Visible");
			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addOrderCustomerRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add ACH International & order customer recipient
	 */
	public static boolean addACHIntOrderCustomerRecipientsInformation() {
		// Continue is pressed even if a checkbox was missing; the missing box is only logged.
		try {

			if (chkACHIntRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHIntRecipient().check();

				if (chkACHDomOrdCustRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomOrdCustRecipient().check();

				} else {

					Log.errorHandler("CheckBox Ordering Customer Recipient not Visible");
				}

			} else {

				Log.errorHandler("CheckBox ACHDom Recipient not Visible");

			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addACHIntOrderCustomerRecipientsInformation ", e);

			return false;
		}
	}

	/*
	 * Method to add ACH international & WIRE Recipient Information
	 */
	public static boolean addACHIntWireRecipientsInformation() {
		try {

			if (chkACHIntRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHIntRecipient().check();

				if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomWireRecipient().check();

				} else {

					Log.errorHandler("CheckBox Wire Recipient not Visible");
				}

			} else {

				Log.errorHandler("CheckBox ACH International Recipient not Visible");

			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in ACHIntWireRecipientsInformation", e);

			return false;
		}
	}

	// ************** DOMESTIC, ORDERING CUSTOMER & WIRE RECIPIENTS
	// *********************************

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHDomAndWireRecipient(Map<String, String> hmRecipient) {
		// Order: checkboxes, then the wire section, then the domestic sections that end with
		// submit.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			addDomAndWireRecipientsInformation();

			// Add details on the Create recipients page i.e., ACH, wire
			// details & also Preview the recipients and submit

			addWireInformation(hmRecipient);

			addCreateACHDomRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHDomAndWireRecipient", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static void create_OrdCustAndWireRecipient(Map<String, String> hmRecipient) {
		// Ends with previewAndSubmitRecipient directly, since no ACH detail sections are filled on
		// this path.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			addOrdCustWireRecipientsInformation();

			addWireInformation(hmRecipient);

			addOrderCustomerInformation(hmRecipient);

			previewAndSubmitRecipient();

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_OrdCustAndWireRecipient", e);

		}
	}

	/*
	 * Method to add ACH Domestic & Wire Recipient Information
	 */
	public static boolean addACHDomWireRecipientsInformation() {
		try {

			if (chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomRecipient().check();

				if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomWireRecipient().check();

				} else {

					Log.errorHandler("CheckBox Wire Recipient not Visible");
				}

			} else {

				Log.errorHandler("CheckBox ACHDom Recipient not Visible");

			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addACHDomWireRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add WIRE Recipient Information
	 */
	public static void addWireInformation(Map<String, String> hmAddRecipient) {
		// The wire bank is taken from the full bank list with no filter; the select button is
		// pressed on whatever list the frame shows.
		try {

			if (chkWirePaymentTypes_CreateRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkWirePaymentTypes_CreateRecipient().check();

			} else {

				Log.errorHandler("Wire Recipient Checkbox in not visible");

			}

			// Wire recipient information
			if (hmAddRecipient.get(sWireRecipientIDType) != null
					&& !hmAddRecipient.get(sWireRecipientIDType).isEmpty()) {

				lstWireRecipientIDType_CreateRecipientPage().selectByLabel(hmAddRecipient.get(sWireRecipientIDType));

			}
			if (hmAddRecipient.get(sWireRecipientID) != null && !hmAddRecipient.get(sWireRecipientID).isEmpty()) {

				tfWireRecipientID_CreateRecipientPage().setText(hmAddRecipient.get(sWireRecipientID));

			}
			// Select Bank from full bank list

			btnWireFullBankList_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			btnWireFullBankList_CreateRecipientPage().click();

			// Handle Frame
			OBCommon.switchToframe();

			Platform.sleep(Log.giAutomationPause2TO);

			btnACHSelectBankNew_SearchFullBankListPage().waitForVisibility(Log.giAutomationLongTO);
			btnACHSelectBankNew_SearchFullBankListPage().click();

			// Switch to default content
			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationPause2TO);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in addWireInformation", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHDom_OrdCust_WireRecipient(Map<String, String> hmRecipient) {
		// All three boxes are checked in one step, then the wire and ordering customer details are
		// filled, then the domestic details, which submit.
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			addDomOrdCustWireRecipientsInformation();

			addWireInformation(hmRecipient);

			addOrderCustomerInformation(hmRecipient);

			addCreateACHDomRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHDom_OrdCust_WireRecipient", e);

		}
	}

	/*
	 * Method to create Recipients
	 */
	public static void create_ACHInt_OrdCust_WireRecipient(Map<String, String> hmRecipient) {
		try {

			navigateToManageRecipients();

			addRecipientsName(hmRecipient);

			addIntOrdCustWireRecipientsInformation();

			addWireInformation(hmRecipient);

			addOrderCustomerInformation(hmRecipient);

			addCreateACHIntRecipientsInformation(hmRecipient);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in create_ACHDom_OrdCust_WireRecipient", e);

		}
	}

	/*
	 * Method to add ACH Domestic, ordering customer & Wire Recipient Information
	 */
	public static boolean addDomOrdCustWireRecipientsInformation() {
		// The checkboxes are nested: a missing outer box skips the inner ones, but Continue is
		// still pressed.
		try {

			if (chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHDomRecipient().check();

				if (chkACHDomOrdCustRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomOrdCustRecipient().check();

					if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

						chkACHDomWireRecipient().check();

					} else {

						Log.errorHandler("Checkbox Wire Recipient not Visible");

					}
				} else {

					Log.errorHandler("Checkbox Ordering Customet Recipient not visible");

				}
			} else {

				Log.errorHandler("Checkbox ACH Domestic Recipient not visible");

			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addDomOrdCustWireRecipientsInformation", e);

			return false;
		}
	}

	/*
	 * Method to add ACH International, ordering customer & Wire Recipient
	 * Information
	 */
	public static boolean addIntOrdCustWireRecipientsInformation() {
		try {

			if (chkACHIntRecipient().waitForVisibility(Log.giAutomationLongTO)) {

				chkACHIntRecipient().check();

				if (chkACHDomOrdCustRecipient().waitForVisibility(Log.giAutomationLongTO)) {

					chkACHDomOrdCustRecipient().check();

					if (chkACHDomWireRecipient().waitForVisibility(Log.giAutomationLongTO)) {

						chkACHDomWireRecipient().check();

					} else {

						Log.errorHandler("Checkbox Wire Recipient not Visible");

					}
				} else {

					Log.errorHandler("Checkbox Ordering Customer Recipient not Visible");

				}
			} else {

				Log.errorHandler("Checkbox ACH International Recipient not Visible");

			}

			clickContinue();

			return true;
		} catch (Exception e) {

			Log.errorHandler("Error occurred in addIntOrdCustWireRecipientsInformation", e);

			return false;
		}
	}

	/*****************************
	 * DELETE RECIPIENT
	 ****************************************/
	public static void deleteRecipient() {

		// Deletes the first listed recipient, then checks that the Manage Recipients text is shown
		// again.
		try {
			// Delete USDomestic Recipient
			delete_ACHDomesticRecipients();

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in deleteRecipient", e);

		}
	}

	/*****************************
	 * DELETE RECIPIENT
	 ****************************************/
	public static void deleteRecipient(String sRecipient) {

		try {
			// Delete USDomestic Recipient
			delete_ACHDomesticRecipients(sRecipient);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in deleteRecipient", e);

		}
	}

	/*****************************
	 * EDIT RECIPIENT
	 ****************************************/
	public static void editRecipient(Map<String, String> hmEditRecipients) {

		try {
			// Edit ACH recipients details
			edit_ACHRecipients(hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in editRecipient", e);

		}
	}

	/*****************************
	 * EDIT RECIPIENT
	 ****************************************/
	public static void editRecipient(String sRecipientName, Map<String, String> hmEditRecipients) {

		try {
			// Edit ACH recipients details
			edit_ACHRecipients(sRecipientName, hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in editRecipient", e);

		}
	}

	/*****************************
	 * EDIT ORDERING CUSTOMER RECIPIENT
	 **********************************************/
	public static void editOrdCustRecipient(Map<String, String> hmEditRecipients) {

		try {
			// Edit Ordering Customer Recipient details
			edit_OrdCustRecipients(hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in editOrdCustRecipient", e);

		}
	}

	/*****************************
	 * EDIT ORDERING CUSTOMER RECIPIENT
	 **********************************************/
	public static void editOrdCustRecipient(String sRecipientName, Map<String, String> hmEditRecipients) {

		try {
			// Edit Ordering Customer Recipient details
			edit_OrdCustRecipients(sRecipientName, hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in Payments Edit Ordering Customer Recipient", e);

		}
	}

	/*****************************
	 * EDIT WIRE RECIPIENT
	 **********************************************/
	public static void editWireRecipient(Map<String, String> hmEditRecipients) {

		try {
			// Edit Wire Recipient details
			edit_WireRecipients(hmEditRecipients);

			Log.altVerify(true, Browser.textExists(sManageRecipients, Log.giAutomationLongTO),
					sManageRecipientsScreen);

		} catch (Exception e) {

			Log.errorHandler("Error occured in editWireRecipient", e);

		}
	}

	/**************************************************************************
	 * METHODS & FUNCTION FOR ACH ADVANCE RECIPIENTS
	 ***************************************************************************/

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : createACHRecipient_MultipleRecipients
	 *
	 * DESCRIPTION : Mthod to Create Multiple Recipients
	 * 
	 *
	 * PARAMETERS : Map<String, String> hmCreateACHRecipient
	 *
	 * RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void createACHRecipient_MultipleRecipients(Map<String, String> hmCreateACHRecipient) {
		// Each loop pass fills a new recipient and submits it with "Submit Recipient and Create
		// Another", which leaves a blank form open. After the loop, Cancel discards that open
		// form, while Submit Recipient fills and submits one more. For example, three passes plus
		// Submit Recipient give four recipients; three passes plus Cancel give three.
		try {

			// Click to Create Recipients button.
			UOBAchRecipient.btnCreateRecipient().click();

			// Wait For creeate recipient screen
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to frame
			OBCommon.switchToframe();

			// Wait for previewButton in Recipient Page
			ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient)
					.waitForVisibility(Log.giAutomationLongTO);

			// The bound is parsed from the sNoOfRecipient value on every pass. A missing or
			// non-numeric value throws before any recipient is entered, and the exception is only
			// logged.
			for (int iRecpCount = OB_UI_Strings.iZeroValue; iRecpCount < Integer
					.parseInt(hmCreateACHRecipient.get(OB_UI_Strings.sNoOfRecipient)); iRecpCount++) {

				// pass the value to method
				achRecipientinfo(hmCreateACHRecipient);

				// wait for preview button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient)
						.waitForVisibility(Log.giAutomationLongTO);

				// Click on Preview Button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient).click();

				// Submit recipient and create another recipient
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sSubmitRecipientAndCreateAnother)
						.waitForVisibility(Log.giAutomationLongTO);

				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sSubmitRecipientAndCreateAnother).click();

			}

			// The sHmCommit value must be present, because a null here throws and is only logged.
			// Any value other than Cancel or Submit Recipient (case ignored) leaves the frame
			// active and the form open.
			if (hmCreateACHRecipient.get(sHmCommit).equalsIgnoreCase(sCancel)) {

				// wait For Preview Button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient)
						.waitForVisibility(Log.giAutomationLongTO);

				// Click on Cancel Recipient
				ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();

				// Switch to Default content
				OBCommon.switchToDefaultContent();

				// Verify Page title
				Log.altVerify(true,
						Browser.textExists(hmCreateACHRecipient.get(sHmPageTitle), Log.giAutomationLongTO),
						"User is Navigated to " + hmCreateACHRecipient.get(sHmPageTitle)
								+ " After Clicking on Cancel Recipient Button on Recipient Page");

			} else if (hmCreateACHRecipient.get(sHmCommit).equalsIgnoreCase(sSubmitRecipient)) {

				// Pass value to Method
				achRecipientinfo(hmCreateACHRecipient);

				// wait For preview button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient)
						.waitForVisibility(Log.giAutomationLongTO);

				// Click on Preview button on Recipient page
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient).click();

				// Click on the Commit button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(hmCreateACHRecipient.get(sHmCommit))
						.waitForVisibility(Log.giAutomationLongTO);
				// The commit value itself is used as the button label, so it must match the
				// on-screen text of that button.
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(hmCreateACHRecipient.get(sHmCommit)).click();

				// Switch to Default content
				OBCommon.switchToDefaultContent();

				// Verify Page title
				Log.altVerify(true,
						Browser.textExists(hmCreateACHRecipient.get(sHmPageTitle), Log.giAutomationLongTO),
						"User is Navigated to " + hmCreateACHRecipient.get(sHmPageTitle)
								+ " After Clicking on Submit Recipient Button on Recipient Page");

			}

		} // try
		catch (Exception e) {
			Log.errorHandler("Error Occured in Payments_Recipient", e);
		}

	}// createACHRecipient_MultipleRecipients()

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : achRecipientinfo
	 *
	 * DESCRIPTION : Mthod to add Recipients information
	 * 
	 *
	 * PARAMETERS : Map<String, String> hmACHRecipient
	 *
	 * RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void achRecipientinfo(Map<String, String> hmACHRecipient) {
		// Overwrites the map's recipient name with a new random alphanumeric value on every call.
		// The map must therefore be mutable, and callers only ever see the last generated name.
		try {

			// Wait for recipient name field

			UOBAchRecipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			// Type a random recipient name
			hmACHRecipient.put(UOBAchRecipient.sHmRecipientName,
					Randomize.genAlphaNumeric(ACH_Advance_Templates.iMinIndex, ACH_Advance_Templates.iMaxIndex));
			UOBAchRecipient.tfRecipientName().setText(hmACHRecipient.get(UOBAchRecipient.sHmRecipientName));

			// Type a recipient id
			if (hmACHRecipient.containsKey(UOBAchRecipient.sHmRecipientId) && !hmACHRecipient.isEmpty()) {

				UOBAchRecipient.tfRecipientId().setText(hmACHRecipient.get(UOBAchRecipient.sHmRecipientId));

			}

			// Click on Save to Recipinet List
			if (hmACHRecipient.containsKey(sOption_SaveToRecipientList)
					&& !hmACHRecipient.get(sOption_SaveToRecipientList).isEmpty()) {

				// Only a Yes value (case ignored) checks the option; any other value leaves the
				// checkbox as it is.
				if (hmACHRecipient.get(sOption_SaveToRecipientList).equalsIgnoreCase(OB_UI_Strings.sYes)) {

					ACH_Advance_Payments.chkOptionSettings(sOption_SaveToRecipientList).check();

				}

			}

			// Select Recipient Payment Type
			if (ACH_Advance_Payments.chkOptionSettings(sOption_SaveToRecipientList).ischecked()) {

				// Log when the payment type has no checkbox
				if (UOBAchRecipient.chkRecipPaymentTypes(hmACHRecipient.get(sHmRecipientType))
						.equals(UOBAchPayments.sIATInternational)) {

					Log.logScriptInfo(hmACHRecipient.get(sHmRecipientType) + "Doesn't contain Any checkbox");

				}

				// Checking the Payment type
				if (hmACHRecipient.get(sHmRecipientType).equals(UOBAchPayments.sIatDomestic)) {

					// Checking the Recipient Type
					if (hmACHRecipient.get(sHmACHRecipientType).equals(sIndividual)) {

						// Check Individual checkbox
						if (UOBAchRecipient.chkRecipPaymentTypeIndividual(hmACHRecipient.get(sHmRecipientType))
								.waitForVisibility(Log.giAutomationLongTO)) {

							// For IAT domestic, sHmACHRecipientType chooses between the individual
							// and business checkboxes; any value other than Individual selects
							// business.
							UOBAchRecipient.chkRecipPaymentTypeIndividual(hmACHRecipient.get(sHmRecipientType)).check();

						}

					} // if
					else {

						// Check business
						UOBAchRecipient.chkRecipPaymentTypeBusiness(hmACHRecipient.get(sHmRecipientType)).check();

					} // else

				} // if
				else if (!hmACHRecipient.get(sHmRecipientType).equals(UOBAchPayments.sIatDomestic)
						&& !hmACHRecipient.get(sHmRecipientType).equals(ACH_Advance_Templates.sIATIntrnl)) {

					// Any other payment type except IAT international has a single checkbox.
					// Payment types are only set while Save to recipient list is checked, and the
					// sHmRecipientType value must be present because equals is called on it.
					UOBAchRecipient.chkRecipPaymentTypes(hmACHRecipient.get(sHmRecipientType)).check();

				} // else

			} // if

			// Check To Add recipient contact information
			if (hmACHRecipient.containsKey(sOption_Addrecipientcontactinform)
					&& !hmACHRecipient.get(sOption_Addrecipientcontactinform).isEmpty()) {

				if (hmACHRecipient.get(sOption_Addrecipientcontactinform).equalsIgnoreCase(OB_UI_Strings.sYes)) {

					ACH_Advance_Payments.chkOptionSettings(sOption_Addrecipientcontactinform).check();

				}

			}
			// Recipinet country & Address
			if (UOBAchRecipient.lstRecipientCountry().isVisible()) {
				// The address block is filled only while the country list is visible, and each
				// field also needs a non-empty map value.
				if (hmACHRecipient.containsKey(sCountry) && !hmACHRecipient.get(sCountry).isEmpty()) {

					UOBAchRecipient.lstRecipientCountry().selectByPartialLabel(hmACHRecipient.get(sCountry));

				}
				if (UOBAchRecipient.tfRecipientAddress1().isVisible() && hmACHRecipient.containsKey(sAddress1)
						&& !hmACHRecipient.get(sAddress1).isEmpty()) {

					UOBAchRecipient.tfRecipientAddress1().setText(hmACHRecipient.get(sAddress1));

				} // if

				// Recipient City
				if (UOBAchRecipient.tfRecipientCity().isVisible() && hmACHRecipient.containsKey(sCity)
						&& !hmACHRecipient.get(sCity).isEmpty()) {
					UOBAchRecipient.tfRecipientCity().setText(hmACHRecipient.get(sCity));

				} // if

				// Recipient state
				if (UOBAchRecipient.lstRecipientState().isVisible()) {

					// The state dropdown is used when it is shown; otherwise the free-text state
					// field is used instead.
					if (hmACHRecipient.containsKey(sState) && !hmACHRecipient.get(sState).isEmpty()) {

						UOBAchRecipient.lstRecipientState().selectByPartialLabel(hmACHRecipient.get(sState));

					}
				} else {

					if (tfRecipientState().isVisible() && hmACHRecipient.containsKey(sState)
							&& !hmACHRecipient.get(sState).isEmpty()) {
						tfRecipientState().setText(hmACHRecipient.get(sState));
					}

				} // else

				// Recipient ZipCode
				if (UOBAchRecipient.tfRecipientZipCode().isVisible() && hmACHRecipient.containsKey(sZipCode)
						&& !hmACHRecipient.get(sZipCode).isEmpty()) {

					UOBAchRecipient.tfRecipientZipCode().setText(hmACHRecipient.get(sZipCode));

				}
				// Phone and email are typed whenever their fields are visible, with no check on
				// the map values.
				if (tfPhoneNumb().isVisible()) {
					tfPhoneNumb().setText(hmACHRecipient.get(sHmPhoneNumb));

				}
				if (tfEmail().isVisible()) {
					tfEmail().setText(hmACHRecipient.get(sHmEmail));

				}

			}

			// Account Type
			if (hmACHRecipient.containsKey(sAccountType) && !hmACHRecipient.get(sAccountType).isEmpty()) {

				UOBAchRecipient.lstAccountType().selectByPartialLabel(hmACHRecipient.get(sAccountType));

			}
			// Account Number

			if (hmACHRecipient.containsKey(sAccountNumber) && !hmACHRecipient.get(sAccountNumber).isEmpty()) {

				UOBAchRecipient.tfAccountNumber().setText(hmACHRecipient.get(sAccountNumber));

			}

			// Select Bank from List
			if (hmACHRecipient.get(sHmBank).equals(sSelectFromList)) {

				// Check select from List
				if (!BasicAchRecipient.rbSelectFromList().ischecked()) {

					// Select Bank
					BasicAchRecipient.rbSelectFromList().click();

				}

				// Click on Full Bank List button
				ACH_Advance_Recipients.btnFullBankList_CreateRecipientPage()
						.waitForVisibility(Log.giAutomationLongTO);
				// Reached only when the sHmBank value equals "Select from list" exactly; any other
				// value enters the bank ID and bank name by hand. The sHmBank value must be
				// present, because equals is called on it.
				ACH_Advance_Recipients.btnFullBankList_CreateRecipientPage().click();

				// Select one Bank
				UOBAchRecipient.btnSelectBank().waitForVisibility(Log.giAutomationLongTO);
				// The select button is clicked only if it became visible during the wait;
				// otherwise the flow continues with no bank chosen.
				if (UOBAchRecipient.btnSelectBank().isVisible()) {

					Log.logScriptInfo("User is Navigated to " + sSearchFullBankListPageTitle);
					UOBAchRecipient.btnSelectBank().click();

				} else {

					Log.logScriptInfo("Button not Present");

				}

				// Wait for Preview Button
				ACH_Advance_Recipients.btnPreviewEditSubmitRecipient(sPreviewRecipient)
						.waitForVisibility(Log.giAutomationLongTO);

			} // if

			else {

				// Enter Bank information
				BasicAchRecipient.rbEnterBankInformation().click();

				// Enter Bank id
				UOBAchRecipient.tfBankId().setText(hmACHRecipient.get(ACH_Advance_Templates.sHmBankId));

				// Enter Bank Name
				UOBAchRecipient.tfBankName().setText(hmACHRecipient.get(ACH_Advance_Templates.sHmBankName));

			} // else

		}

		catch (Exception e) {
			Log.errorHandler("Error Occured in Payments_Recipient", e);
		}

	}// achRecipientinfo()

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : createIATDomesticRecipient_CreateRecipients
	 *
	 * DESCRIPTION : Mthod to create IAT Domestic Recipient from Create Recipients
	 * screen
	 * 
	 *
	 * PARAMETERS : Map<String, String> hmACHDomesticRecpCreateRecipient
	 *
	 * RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void createIATDomesticRecipient_CreateRecipients(
			Map<String, String> hmACHDomesticRecpCreateRecipient) {

		try {

			// Navigate to Create recipient from Manage recipent
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sRecipients);

			// Enter Recipient Name

			if (hmACHDomesticRecpCreateRecipient.get(sRecipientName) != null
					&& !hmACHDomesticRecpCreateRecipient.get(sRecipientName).isEmpty()) {
				// Type a recipient name
				tfRecipientNameCreateRecipient().setText(hmACHDomesticRecpCreateRecipient.get(sRecipientName));

			}

			// Wait For the ACH Domestic CheckBox
			chkACHDomRecipient().waitForVisibility(Log.giAutomationLongTO);
			// Checks ACH Domestic and presses Continue directly, the same steps as
			// addACHDomRecipientsInformation but without its visibility check.
			chkACHDomRecipient().check();

			// Click on Continue Button
			clickContinue();

			// Add recipeint Information
			addCreateACHDomRecipientsInformation(hmACHDomesticRecpCreateRecipient);

		} // try
		catch (Exception e) {
			Log.errorHandler("Error occured in Payments_Recipients", e);

		} // catch

	}// createIATDomesticRecipient_CreateRecipients

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : createIATInternationalRecipient_CreateRecipients
	 *
	 * DESCRIPTION : Mthod to Create IAT International Recipients from Create
	 * Recipients Screen
	 * 
	 *
	 * PARAMETERS : Map<String, String> hmACHInternationalRecpcreateRecipient
	 *
	 * RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void createIATInternationalRecipient_CreateRecipients(
			Map<String, String> hmACHInternationalRecpcreateRecipient) {
		try {

			// Navigate to Create recipient from Manage recipent
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sRecipients);

			// Wait For Create recipiernt contiue button
			btnCreateRecipientContinue().waitForVisibility(Log.giAutomationLongTO);

			// The wait for the Continue button above marks the create screen as loaded before the
			// name is typed.
			if (hmACHInternationalRecpcreateRecipient.get(sRecipientName) != null
					&& !hmACHInternationalRecpcreateRecipient.get(sRecipientName).isEmpty()) {
				// Type a recipient name
				tfRecipientNameCreateRecipient().setText(hmACHInternationalRecpcreateRecipient.get(sRecipientName));

			}

			// Check the ACH International CheckBox and continue
			addACHIntRecipientsInformation();

			// Add recipeint Information
			addCreateACHIntRecipientsInformation(hmACHInternationalRecpcreateRecipient);

		} // try
		catch (Exception e) {
			Log.errorHandler("Error occured in Payments_Recipient", e);

		} // catch

	}

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : createIATInternationalRecipient_Manage
	 *
	 * DESCRIPTION : Mthod to Create IAT international Recipient from Manage
	 * Recipient screen
	 * 
	 *
	 * PARAMETERS : Map<String, String> hmACHInternationalRecpManage
	 *
	 * RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void createIATInternationalRecipient_Manage(Map<String, String> hmACHInternationalRecpManage) {
		try {

			// Navigate to manage recipient
			navigateToManageRecipients();

			// Wait for add recipient button
			btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);

			// Click on add recipient button
			btnAddRecipient().click();

			// Wait For Create recipient Screen
			btnCreateRecipientContinue().waitForVisibility(Log.giAutomationLongTO);

			if (hmACHInternationalRecpManage.get(sRecipientName) != null
					&& !hmACHInternationalRecpManage.get(sRecipientName).isEmpty()) {

				// Type a recipient name
				tfRecipientNameCreateRecipient().setText(hmACHInternationalRecpManage.get(sRecipientName));

			}

			addACHIntRecipientsInformation();

			addCreateACHIntRecipientsInformation(hmACHInternationalRecpManage);

		} // try
		catch (Exception e) {
			Log.errorHandler("Error occured in Payments_Recipient", e);

		} // catch

	}// createIATInternationalRecipient_Manage

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : importRecipient_FromFile DESCRIPTION : Method to Import
	 * REcipient from File PARAMETERS : String sProfileName, Map<String, String>
	 * hmMessageData, boolean bSaveToMasterList RETURNS :void
	 ****************************************************************************************************************************************************************************/
	public static void importRecipient_FromFile(String sProfileName, Map<String, String> hmMessageData,
			boolean bSaveToMasterList) throws Exception {
		// Steps run in page order inside the import frame: profile, file, Continue, the optional
		// save-to-master-list box, then Import. The frame is left again at the end.
		try {
			Log.logScriptInfo("Clicking Import From File.");
			btnImportRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnImportRecipient().click();
			OBCommon.switchToframe();
			Log.logScriptInfo("Selecting a profile.");
			lstSelectProfile().waitForVisibility(Log.giAutomationLongTO);
			lstSelectProfile().selectByPartialLabel(sProfileName);
			Log.logScriptInfo("Clicking on Select Profile button.");
			btnSelectProfile().waitForVisibility(Log.giAutomationLongTO);
			btnSelectProfile().click();
			Log.logScriptInfo("Clicking a Browse button.");
			btnBrowse().waitForVisibility(Log.giAutomationLongTO);
			btnBrowse().click();
			// Plain concatenation adds no separator, so the map value under "Path" must supply
			// one. A missing key appends the text "null".
			String sFilePath = Log.gsAutomationAutoSupportDocs + hmMessageData.get("Path");
			Log.logScriptInfo("Selecting a supplied file.");
			FileDialogue.handlingFileUploadDialog(sFilePath);
			Log.logScriptInfo("File " + sFilePath + " has been uploaded successfully.");
			Log.logScriptInfo("Clicking a continue.");
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();

			// The save box is checked only when requested, and only if it appears.
			if (bSaveToMasterList) {
				if (chksaveRecpToMList().waitForVisibility(Log.giAutomationLongTO)) {
					Log.logScriptInfo("Saving Recipients to Master list");
					chksaveRecpToMList().check();
				}
			}

			btnImport().waitForVisibility(1000);
			Log.logScriptInfo("Clicking a Import.");
			btnImport().click();

			// The duplicate-combination message means the recipients already exist; Cancel closes
			// the import so the flow can continue.
			if (Browser.textExists(sErrorRecipientImport, Log.giAutomationLongTO)) {
				Log.logScriptInfo("Recipients may have already been imported earlier.");
				lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				lnkCancel().click();
			}
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler("Error occoured while running importRecipientFromFile");
		}

	}

	/*
	 * Method to click search
	 */
	public static void searchRecipient(String sRecipient) {
		// The recipient name field doubles as the search filter on Manage Recipients. The short
		// sleep after Search gives the result list time to refresh.
		try {

			// Click on Search button
			if (btnSearch().waitForVisibility(Log.giAutomationLongTO)) {

				tfRecipientNameCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
				tfRecipientNameCreateRecipient().setText(sRecipient);

				btnSearch().click();
				Platform.sleep(Log.giAutomationShortTO);
			} else {

				Log.errorHandler("Search button not found.");

			}

		}

		catch (Exception e) {

			Log.errorHandler("Error occured in searchRecipient", e);

		}
	}

	/**************************************************************************************************************************************************************************
	 * NAME OF METHOD : delete_International_Recipient DESCRIPTION : Method to
	 * delete int recipient PARAMETERS : String sIntRecipientName RETURNS :void
	 ****************************************************************************************************************************************************************************/

	public static void delete_International_Recipient(String sIntRecipientName) throws Exception {

		// Clicks the first search result, so a name that matches several recipients deletes
		// whichever is listed first. The final confirmation is in a frame and is pressed through
		// ColombiaPayments.lnkMCreatePayment.
		try {
			ColombiaPayments.tfRegistrationName().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.tfRegistrationName().setText(sIntRecipientName);
			ColombiaPayments.btnSearchReg().click();
			ColombiaPayments.lnkFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkFirstRecipient().click();
			ColombiaPayments.btnDeleteRecipient().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnDeleteRecipient().click();
			OBCommon.switchToframe();
			ColombiaPayments.lnkMCreatePayment().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.lnkMCreatePayment().click();
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {

			Log.errorHandler("Error while running delete_InternationalRecipient", e);
		}

	}

}
