/*
 * Runs a JUnit browser test of the SEPA Credit Transfer create-payment screen with the
 * ordering-customer option turned on. Before the test, setUp fills the Log globals, loads
 * properties and starts the browser. The single test applies settings, logs in, reads one template
 * row and one recipient row, and then runs seven checks in a fixed order in the same session. Each
 * check builds a new payment through shared helpers, verifies a field, overlay, error message or
 * hyperlink, then submits and compares the success text. The helpers write random names back into
 * the two shared maps, and every method sends its own exceptions to Log.errorHandler.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * The only instance state is string constants: workbook and sheet names for Excel lookups, and
 * column keys used to read the row maps.
 */
public class SEPAPaymentOrderingCustomerVerifyDataFields {

	/**
	 * Passed to SEPA_Payment.navigateCreateSEPAPayment to choose which payment type page opens.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Sheet names are combined with one of the two workbook names below; SEPATemplataData supplies
	 * the settings and template rows, SEPA_Templates only the recipient row.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
    String sTESTDATA_SHEETNAME_SEPA_ORDERINGCUSTOMER = "OrderingCustomer";
    String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";

	/**
	 * Column keys into the row maps; sPymtAccnt, sIDType and sCountryofBirth values go to
	 * selectByIndex, so those cells hold option indexes as text.
	 */
	String sPymtAccnt = "PymtAccnt";
	/**
	 * Besides being read, this key is overwritten with a fresh random name in both maps by the
	 * helpers below.
	 */
	String sRecipientName = "RecipientName";
	String sIBAN="IBAN";
	String sIDType="IDType";
	String sAccountNumber = "Account Number";
	String sRecipientAccntAmount = "RecipientAccntAmount";
    String sTransactionReference = "Transaction Reference";
    String sBirthDate="BirthDate";
    String sCityOfBirth="CityOfBirth";
    String sCountryofBirth = "CountryofBirth";
    String sRecipientNickName = "RecipientNickName";
    String sIndex1 = "Index1";
    String sAdviceContent="AdviceContent";
    /**
     * Visible page text searched for by verifyHperLinkPresent once receiver information has been
     * saved.
     */
    String sEditReceiverInformation = "Edit Receiver Information";
    /**
     * Entitlement type handed to SAMCommon.sam_Settings together with the settings rows.
     */
    String sEntitlementType="Full";


	/**
	 * Runs before each test: the Log globals are assigned first, then Log.initialize and the
	 * banner run, and properties load before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies error message, overlay displayed, visibility of check box,list box ,radio buttons and hyper link in the SEPA Payment and submit the payment.";
		Log.gsScriptAuthor = "Jordan Doe";
		// Dots in the class name become backslashes, e.g.
		// uob.scripts.ob.payments.sepa.SEPAPaymentOrderingCustomerVerifyDataFields becomes
		// uob\scripts\ob\payments\sepa\SEPAPaymentOrderingCustomerVerifyDataFields appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment Ordering Customer ");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * All seven cases share one login and the same two maps, so their order matters: each case
	 * changes the recipient name values that later cases read back.
	 */
	@Test
	public void testSepaPaymentVerifyDataFields() {
		try {
			// Five of the six settings maps come from row 4 of the COSSettings sheet; only feature
			// enablement reads row 1 of its own sheet.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,4);
			// Runs before login with the first corporate user and the Full entitlement type; the
			// eight leading booleans are positional flags passed straight through.
			SAMCommon.sam_Settings(true, true, true, true, true, true,
					false, false, UOBSetup.gsUOBCorpFirstUser,sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,hmUserCustomEntitlement);

			// Credentials come from the properties loaded by UOBSetup in setUp.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			// Row 18 of the template sheet feeds account, ID, birth, amount, reference and advice
			// values; row 1 of the recipient sheet supplies the IBAN.
			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(	sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			String sTestCaseDescription = "Verifies Save as template and checked approve on submit check box and submit the payment";
			// The logged test-case name is the description and the case identifier joined by a
			// hyphen.
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_OrderingCustomer_Workflow_DisplayOptionalCheckedApproveOnSubmit_UI_I3_UOB5.1.2");
			verifyVisibilityCheckApproveOnSubmit(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies the Error Message displayed when Ordering Customer name is not entered and submit the payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_OrderingCustomerName_Mandatory_UI_I3_UOB5.1.2");
			verifyOrderingCustomeNameErrorMsg( hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Add Receiver Information button_Overlay__I3_UOB5.1.2");
			verifyVisibilityOfAddReceiverInfoOverlay( hmSEPATemplataData,hmRecipientData );

			sTestCaseDescription = "Verify the Add Receiver Overlay Displayed, Visibility Data fields present and submit the payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Add Receiver Information button_Overlay_UI_Fields_I3_UOB5.1.2");
			verifyAddReceiverInfoOverlayCheckBoxListBox( hmSEPATemplataData,hmRecipientData );

			sTestCaseDescription = "Verify the RadioButtons under RemittanceInfo check box and submit Payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Remittance Information_UI_I3_UOB5.1.2");
			verifyRemittanceRadioButtons( hmSEPATemplataData,hmRecipientData );

			sTestCaseDescription = "Verifies the Visibility of check boxes and submit payment..";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_OrderingCustomer_Workflow_DisplayOptionalUncheckedConfidentialApprovals_UI_I3_UOB5.1.2");
			verifyVisibilityAndDisabledCheckBox(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies the Visibility of HyperLink in the Payment screen and submit the payment.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Edit Receiver Information_Overlay_I3_UOB5.1.2");
			verifyHperLinkPresent( hmSEPATemplataData, hmRecipientData );

			// Each verify method catches its own exceptions, so a failing case is reported inside
			// it and control still reaches the next case and this logout.
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Catches failures from the Excel reads, settings, login and logout that sit outside
			// the per-case handlers.
			Log.errorHandler( "Error occurred in testSepaPaymentVerifyDataFields", e);
		}

	}
	/**
	 * Case 1: fills the page through the shared helper, checks Save as template and then Approve
	 * on submit, enters the amount and reference, and submits.
	 */
	public void verifyVisibilityCheckApproveOnSubmit(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			SEPA_Payment.chkSaveASTemplate().verifyVisible(true);
			SEPA_Payment.chkSaveASTemplate().check();
			// Approve on submit is waited for only after Save as template is checked; if it does
			// not appear within the long timeout, an error is logged and the case goes on to
			// submit anyway.
			if (SEPA_Payment.chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO)) {
				SEPA_Payment.chkApproveOnSubmit().check();
			} else {
				Log.errorHandler("Approve on submit checkbox not visible");
			}
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Every case clicks the payment-account-currency radio button just before submitting.
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.stSuccessfulMsg().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Template.sepaTemplateSubmitPayment();
			// The trimmed success text is compared with the expected string from OB_UI_Strings.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityCheckApproveOnSubmit in Test case 1",e);
		}
	}


	/**
	 * Case 2: repeats the shared navigation but skips entering the ordering customer name, so
	 * Continue raises the mandatory-name error; it then enters a name and submits.
	 */
	public void verifyOrderingCustomeNameErrorMsg(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData,  hmRecipientData );
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			SEPA_Payment.chkOrderingCustomer().check();
			enterIDListBoxData( hmSEPATemplataData );
			// Amount and reference are filled and Continue is clicked while the name is still
			// empty, which is what makes the error message appear.
			enterRecipientAccntTransactionRefClickContinue( hmSEPATemplataData );
			Log.altVerify(SEPA_Payment.sOrderingCustomeNameErrorMsg,SEPA_Payment.stOrderingCustomerErrorMsg().getText().trim(),true);
			// Overwrites the template map's name with a new random value before typing it into the
			// field that was left blank.
			hmSEPATemplataData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Recipient.tfRecipientName().setText(hmSEPATemplataData.get(sRecipientName));
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyOrderingCustomeNameErrorMsg in Test case 2",e);
		}
	}

	/**
	 * Case 3: opens the Add Receiver Information overlay, treats the visible remittance checkbox
	 * as proof it opened, cancels it and submits.
	 */
	public void verifyVisibilityOfAddReceiverInfoOverlay(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			SEPA_Payment.btnAddReceiverInfo().verifyVisible(true);
			SEPA_Payment.btnAddReceiverInfo().click();
			// The overlay content is inside a frame, so the driver must switch in before its
			// elements can be found.
			OBCommon.switchToframe();
			Log.altVerify(true,SEPA_Payment.chkRemittanceInfo().isVisible(),"Add Receiver Information window is Displayed.");
			// Cancel closes the overlay without saving; switching back to default content is
			// required before the main-page radio button and submit can be used.
			SEPA_Payment.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityOfAddReceiverInfoOverlay in Test case 3",e);
		}

	}
	/**
	 * Case 4: like case 3, but the overlay is opened through addReceiverInfoVisible and the
	 * payment purpose list must also be visible.
	 */
	public void verifyAddReceiverInfoOverlayCheckBoxListBox(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			// Leaves the driver inside the overlay frame, which the following visibility checks
			// and Cancel rely on.
			addReceiverInfoVisible();
			Log.altVerify(true,SEPA_Payment.chkRemittanceInfo().isVisible(),"Add Receiver Information window is Displayed.");
			Log.altVerify(true,SEPA_Payment.lstPaymentPurpose().isVisible(),"Remittance information checkbox is visible.");
			SEPA_Payment.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyAddReceiverInfoOverlayCheckBoxListBox in Test case 4",e);
		}
	}
	/**
	 * Case 5: checking Remittance information inside the overlay should reveal both unstructured
	 * and structured radio buttons, which are verified before cancelling and submitting.
	 */
	public void verifyRemittanceRadioButtons(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			addReceiverInfoVisible();
			SEPA_Payment.chkRemittanceInfo().check();
			// Waits for the first radio button to appear after the checkbox click before checking
			// visibility, so the check does not run before the overlay has updated.
			SEPA_Payment.rbUnstructuredRemittance().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Payment.rbUnstructuredRemittance().verifyVisible(true);
			SEPA_Payment.rbStructuredRemittance().verifyVisible(true);
			SEPA_Payment.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			// Waits up to the long timeout for the success message before its text is read.
			SEPA_Template.stSuccessfulMsg().waitForVisibility( Log.giAutomationLongTO );
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRemittanceRadioButtons in Test case 5",e);
		}

	}
	/**
	 * Case 6: verifies that Save as template and Confidential start unchecked, without clicking
	 * either; a checked box is reported through Log.errorHandler, and the payment is still
	 * submitted.
	 */
	public void verifyVisibilityAndDisabledCheckBox(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			SEPA_Payment.chkSaveASTemplate().verifyVisible(true);
			if (!SEPA_Payment.chkSaveASTemplate().ischecked()) {
				Log.logScriptInfo("The check Box is Not Checked");
			} else {
				Log.errorHandler("The check Box is Checked");
			}
			if (!SEPA_Payment.chkConfidential().ischecked()) {
				Log.logScriptInfo("The check Box is Not Checked");
			} else {
				Log.errorHandler("The check Box is Checked");
			}
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityAndDisabledCheckBox in Test case 6",e);
		}
	}
	/**
	 * Case 7: saves advice content in the receiver overlay, then expects the main page to show the
	 * Edit Receiver Information text before submitting.
	 */
	public void verifyHperLinkPresent(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			navigateSepaPaymentAddDataInTextfields( hmSEPATemplataData, hmRecipientData );
			enterIDListBoxData(hmSEPATemplataData);
			enterRecipientAccntTransactionRef(hmSEPATemplataData);
			addReceiverInfoVisible();
			SEPA_Payment.chkRemittanceInfo().check();
			SEPA_Payment.tfAdviceContent().waitForVisibility( Log.giAutomationLongTO );
			// Advice text comes from the template row's AdviceContent cell.
			SEPA_Payment.tfAdviceContent().setText(hmSEPATemplataData.get(sAdviceContent));
			// Save, unlike Cancel in cases 3 to 5, keeps the receiver information so the edit link
			// can appear.
			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();
			// A fixed pause of the short timeout comes before the text search, which then polls
			// for up to the long timeout.
			Platform.sleep( Log.giAutomationShortTO );
			Browser.validateTextExists(sEditReceiverInformation, Log.giAutomationLongTO);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,SEPA_Template.stSuccessfulMsg().getText().trim(),true);
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHperLinkInPaymentScreen in Test case 7",e);
		}
	}


	/**
	 * Requires the main payment page to be active; on return the driver is inside the overlay
	 * frame, so callers must close the overlay and call switchToDefaultContent themselves.
	 */
	public void addReceiverInfoVisible() {
		try {
			SEPA_Payment.btnAddReceiverInfo().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Payment.btnAddReceiverInfo().click();
			OBCommon.switchToframe();
			SEPA_Payment.chkRemittanceInfo().waitForVisibility( Log.giAutomationLongTO );
			Log.altVerify(true,SEPA_Payment.chkRemittanceInfo().isVisible(),"Add Receiver Information window is Displayed.");
		}catch (Exception e) {
			Log.errorHandler("Error occurred in addReceiverInfoVisible ( )",e);
		}
	}

	/**
	 * Fills the recipient identity fields on the main page: ID type and country are chosen by
	 * index from the row, while birth date and city are typed as text.
	 */
	public void enterIDListBoxData(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyWorkflowCheckBoxVisible",e);
		}
	}

	/**
	 * Opens the create page, selects the payment account by index, opens the create-recipient
	 * overlay and types a new random name plus the row's IBAN. It returns with the driver still
	 * inside the overlay frame.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility( Log.giAutomationLongTO );
			// altConfirm records whether the name field is visible, which shows that the
			// create-recipient overlay opened.
			Log.altConfirm(true, SEPA_Recipient.tfRecipientName().isVisible(),"Create Recipient window is displayed.");
			// Random alphabetic name bounded by SEPA_Common.iMinChars and iMaxChars, stored in the
			// recipient map so each case creates a recipient with a new name.
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent",e);
		}
	}

	/**
	 * Only types amount and reference and does not submit; each caller clicks the currency radio
	 * and submits afterwards.
	 */
	public void enterRecipientAccntTransactionRef(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
		}catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment",e);
		}
	}

	/**
	 * Shared setup for every case except case 2: creates the recipient, picks the first bank from
	 * the full bank list, submits the overlay, returns to the main page, checks Ordering Customer
	 * and fills its name field.
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData){
		try {
			nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData );
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			// Checking Ordering Customer must come before the name field wait, because this is the
			// field case 2 leaves empty to trigger the mandatory error.
			SEPA_Payment.chkOrderingCustomer().check();
			// A second random name, stored in the template map rather than the recipient map, is
			// used for the ordering customer name.
			hmSEPATemplataData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility( Log.giAutomationLongTO );
			SEPA_Recipient.tfRecipientName().setText(hmSEPATemplataData.get(sRecipientName));
		}catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
		}
	}

	/**
	 * Same entry as enterRecipientAccntTransactionRef plus a Continue click, which only case 2
	 * needs in order to trigger validation before submitting.
	 */
	public void enterRecipientAccntTransactionRefClickContinue(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.btnContPreviewTempl().click();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefClickContinue",e);
		}
	}

	/**
	 * Static and run once after all tests in the class, closing the Log session opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}


}
