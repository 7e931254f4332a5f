/*
 * Drives a browser through the SEPA Credit Transfer creation screen to check recipient-overlay
 * fields and then submit a payment in each scenario. The one JUnit test reads settings rows from
 * spreadsheets, applies them through SAMCommon.sam_Settings, logs in, runs seven scenario methods
 * in a fixed order and logs out. Each scenario begins with
 * nagivateToCreatePaymentVerifyRecipientOverlay, which opens the create-payment screen, switches
 * into the recipient frame and types a random name and the IBAN. The scenario then exercises one
 * field, submits the recipient, returns to the default content, and checks the success banner. The
 * two row maps are passed to every scenario and are written into along the way.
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

public class SEPAPaymentVerifyDataFields {

	/**
	 * Label handed to SEPA_Payment.navigateCreateSEPAPayment to choose the payment type at the
	 * start of every scenario.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";

	/**
	 * Workbook and sheet names given to Excel.getXlsRowContentAsMap; the template-data workbook
	 * supplies both the settings rows and the per-field test values.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ORDERINGCUSTOMER = "OrderingCustomer";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";

	/**
	 * Keys used to read and store values in the row maps, so each must match the map's key text
	 * exactly, spaces included.
	 */
	String sTemplateName = "TemplateName";
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sIDType = "IDType";
	String sAccountNumber = "Account Number";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sAddress = "Address";
	String sAddressLine2 = "Address Line 2";
	String sBirthDate = "BirthDate";
	String sCityOfBirth = "CityOfBirth";
	String sCountryofBirth = "CountryofBirth";
	String sBankId = "BankId";
	String sRecipientNickName = "RecipientNickName";
	/**
	 * Entitlement type passed to sam_Settings together with the first corporate user.
	 */
	String sEntitlementType = "Full";

	/**
	 * Runs before each test: fills the Log globals, builds the test area path from the class name,
	 * loads properties and starts the browser. For a class named a.b.C, the path is the project
	 * path followed by a\b\C.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the data fields in SEPA Payment screen and submit the payment.";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Verifies Data fields in the SEPA_Payment screen and submit Payment");

		UOBSetup.loadUOBProperties();

		Browser.start();
	}

	@Test
	public void testSepaPaymentCreateRecipientVerifyDataFields() {

		try {

			Log.logScriptInfo("Performing SAM settings");

			// Every settings map is row 1 of a sheet in the template-data workbook; five of them
			// read the same COSSettings row and only the feature map reads Feature_Enablement.
			Map<String, String> hmCmpyEditSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmCOSDefaultSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmCOSFunctAccess = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmFeatueEnblSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);

			Map<String, String> hmBillandPaySetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmUserCustomEntitlement = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			// The eight boolean flags are positional, so their order must stay aligned with the
			// sam_Settings parameter list.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
					hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Row 18 of the template sheet supplies account index, amount, reference, birth data
			// and nickname for all seven scenarios; the IBAN comes from row 1 of the Recipient
			// sheet in the other workbook.
			Map<String, String> hmSEPATemplataData = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
							sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			String sTestCaseDescription = "Verifies the visibility of Save to Recipient List and check boxes, check it and submit the payment ";
			// Each scenario is preceded by startTestCase, with the description joined to a case
			// identifier by a hyphen.
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_OptionsSaveToRecp_ChkboxChkd_AddRecp_NicknameTxtbox_Submit_I3_UOB5.1.2 ");

			VerifyRecipientNickName(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies Error message When Nick name field is empty. Enter the Nick name and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_OptionsSaveToRecp_ChkboxChkd_AddRecp_NicknameTxtbox_ErrorMsg_I3_UOB5.1.2");

			verifyErrorMsgNickName(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies the recipient name, IBAN number and Bank name are visible in the preview screen and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreatePayment_PreviewPayment_I3_UOB5.1.2");

			verifyDataInPreviewScreen(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies the CityOfBirthErrorMessage, in create Recipient overlay and submit payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_CityOfBirth_ErrorMsg_I3_UOB5.1.2");

			verifyCityOfBirthErrorMessage(hmSEPATemplataData, hmRecipientData);

			sTestCaseDescription = "Verifies the Country of Birth Error message, in create Recipient overlay and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_CountryOfBirth_ErrorMsg_I3_UOB5.1.2");

			verifyCountryOFBirthErrorMessage(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the default value in CountryOfBirth in create Recipient overlay and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_CountryOfBirth_DefaultValue_I3_UOB5.1.2");

			verifyCountryOfBirthDefaultValue(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the visibility of ID number in ordering customer and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_IDNumber_TextboxOptional_UI_I3_UOB5.1.2");

			verifyVisibilityOfIDNumberOfOrderingCustomers(hmSEPATemplataData,
					hmRecipientData);

			// Every scenario catches its own exceptions and reports them through Log.errorHandler,
			// so a failure inside one is handled there rather than in the outer catch below.
			OBCommon.logoutApp();

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in sepaPaymentCreateRecipientVerifyDataFields",
					e);
		}
	}

	/**
	 * Scenario 1: ticks save-to-list and the add-nickname box, types the nickname from template
	 * data, logs whether the field holds the maximum length, then submits the recipient and the
	 * payment.
	 */
	public void VerifyRecipientNickName(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			// Opening the full bank list and clicking its first entry sets the recipient's bank
			// from whatever the list shows first.
			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			// Waits up to the long timeout; if the save-to-list box never appears, both checks are
			// skipped and the flow goes straight to reading the nickname field.
			if (SEPA_Recipient.chkSaveToMasterList().waitForVisibility(
					Log.giAutomationLongTO)) {

				SEPA_Recipient.chkSaveToMasterList().check();

				if (SEPA_Recipient.ChkAddRecpNickname().isVisible()) {
					SEPA_Recipient.ChkAddRecpNickname().check();
					SEPA_Recipient.tfNickname().setText(
							hmSEPATemplataData.get(sRecipientNickName));
				} else {
					Log.errorHandler("Save to Recipient List check box not visible");
				}
			}

			// Only logs: a value of exactly 70 characters is reported as max, any other length,
			// such as 12, as min, and neither case fails the test.
			String sNickNameChar = SEPA_Recipient.tfNickname().getValue();
			int ilengthName = sNickNameChar.length();
			if (ilengthName == 70) {
				Log.logScriptInfo("Nick Name textfield in Save to Recipient  has Max character");
			} else {
				Log.logScriptInfo("Nick Name textfield in Save to Recipient has Min characters");
			}

			SEPA_Recipient.sepaRecipientSubmit();

			// Leaves the overlay frame entered by the navigation helper so the payment form fields
			// on the main page can be reached.
			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			// The banner text is trimmed before comparison with the expected success string.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in VerifyRecipientNickName in Test case 1.",
					e);
		}

	}

	/**
	 * Scenario 2: ticks the add-nickname box but leaves the nickname blank, clicks continue to
	 * raise the nickname error, checks its text, then types the nickname and submits.
	 */
	public void verifyErrorMsgNickName(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			if (SEPA_Recipient.chkSaveToMasterList().waitForVisibility(
					Log.giAutomationLongTO)) {

				SEPA_Recipient.chkSaveToMasterList().check();

				if (SEPA_Recipient.ChkAddRecpNickname().isVisible()) {
					SEPA_Recipient.ChkAddRecpNickname().check();
				} else {
					Log.errorHandler("Save to Recipient List check box not visible");
				}
			}

			// Continue is clicked while the nickname is still empty, which is the state the
			// expected error message belongs to.
			SEPA_Recipient.btnContPreviewRecip().click();

			Log.altVerify(SEPA_Recipient.sRecipientNicknameErrorMsg,
					SEPA_Recipient.stRecipientNickNameErrorMsg().getText(),
					true);

			SEPA_Recipient.tfNickname().setText(
					hmSEPATemplataData.get(sRecipientNickName));

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred verifyErrorMsgNickName in Test case 2.", e);
		}
	}

	/**
	 * Scenario 3: fills amount and reference directly instead of through
	 * enterRecipientAccntTransactionRefSubmitPayment, because it must stop on the preview page to
	 * find the name, amount and reference text before submitting.
	 */
	public void verifyDataInPreviewScreen(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			// The recipient name is read while still inside the overlay frame, before the
			// recipient is submitted, for the later preview check.
			String strReciName = SEPA_Recipient.tfRecipientName().getText();
			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));

			SEPA_Template.btnContPreviewTempl().click();

			// The name is looked for with the medium timeout, the amount and reference with the
			// long one.
			Browser.validateTextExists(strReciName, Log.giAutomationMedTO,
					true);

			Browser.validateTextExists(
					hmSEPATemplataData.get(sRecipientAccntAmount),
					Log.giAutomationLongTO, true);

			Browser.validateTextExists(
					hmSEPATemplataData.get(sTransactionReference),
					Log.giAutomationLongTO, true);

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyPaymentInPreviewScreen in Test case 3",
					e);
		}

	}

	/**
	 * Scenario 4: sets ID type, birth date and country but leaves city of birth empty so continue
	 * raises the city error; the city is then typed and the flow submits.
	 */
	public void verifyCityOfBirthErrorMessage(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			// selectByIndex takes the index as the string held in the sheet cell.
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));

			// Waiting for the country list before selecting keeps the selection from running
			// before the list is shown.
			SEPA_Recipient.lstCountryofBirth().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.btnContPreviewRecip().click();

			Log.altVerify(SEPA_Recipient.sCityOfBirthErrorMsg,
					SEPA_Recipient.stCityOfBirthErrorMsg().getText(), true);

			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyCityOfBirthErrorMessage in Test case 4",
					e);
		}

	}

	/**
	 * Scenario 5: the reverse of scenario 4, with city of birth typed and country of birth left
	 * unselected until its error message has been checked.
	 */
	public void verifyCountryOFBirthErrorMessage(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));

			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.btnContPreviewRecip().click();

			Log.altVerify(SEPA_Recipient.sCountryOfBirthErrorMsg,
					SEPA_Recipient.stCountryOfBirthErrorMsg().getText(), true);

			// The country is chosen only after the error text is verified, so the overlay can then
			// be submitted.
			SEPA_Recipient.lstCountryofBirth().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyCountryOFBirthErrorMessage in Test case 5",
					e);
		}

	}

	/**
	 * Scenario 6: the default-value check is only that the country list becomes visible within the
	 * long timeout; the rest repeats scenario 5's error check, selection and submission.
	 */
	public void verifyCountryOfBirthDefaultValue(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));

			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));

			// The selected value of the list is never read, so any visible list passes this check.
			if (SEPA_Recipient.lstCountryofBirth().waitForVisibility(
					Log.giAutomationLongTO)) {
				Log.logScriptInfo("Country of birth Default value is displayed");
			} else {
				Log.errorHandler("Country of birth Default value is Not displayed");
			}

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.btnContPreviewRecip().click();

			Log.altVerify(SEPA_Recipient.sCountryOfBirthErrorMsg,
					SEPA_Recipient.stCountryOfBirthErrorMsg().getText(), true);

			SEPA_Recipient.lstCountryofBirth().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyCountryOfBirthDefaultValue in Test case 6",
					e);
		}

	}

	/**
	 * Scenario 7: submits a recipient with only name, IBAN and bank, ticks ordering customer on
	 * the payment page, types a fresh random name, and checks the ID number field for ID type
	 * indexes 1, 2 and 4 before submitting.
	 */
	public void verifyVisibilityOfIDNumberOfOrderingCustomers(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);

			UOBAchRecipient.btnFullBankList().click();

			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			SEPA_Payment.chkOrderingCustomer().check();

			// Writes into the shared template map, so its RecipientName entry holds this random
			// value from here on.
			hmSEPATemplataData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Recipient.tfRecipientName().setText(
					hmSEPATemplataData.get(sRecipientName));

			// Check the ID number field for several ID type list indexes
			verifyIDNumberTextFieldPresent("1");
			verifyIDNumberTextFieldPresent("2");
			verifyIDNumberTextFieldPresent("4");

			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template
					.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyVisibilityOfIDNumberOfOrderingCustomers in Test case 7",
					e);
		}

	}

	/**
	 * Shared opening step of every scenario; it leaves the driver inside the recipient overlay
	 * frame, which each caller later exits with switchToDefaultContent.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// The payment account is chosen by the index stored in the template row before the
			// recipient overlay is opened.
			SEPA_Common.lstPaymtAcc().selectByIndex(
					hmSEPATemplataData.get(sPymtAccnt));

			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			// Expected value comes first and the actual visibility second, followed by the report
			// message.
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Create Recipient window is displayed.");

			// A new random alphabetic name, bounded by SEPA_Common.iMinChars and iMaxChars, is
			// stored in the recipient map on every call, replacing the previous scenario's name.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

			// The same IBAN from the recipient row is reused by every scenario.
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

		} catch (Exception e) {

			// Errors here are reported and the caller carries on with its own steps afterwards.
			Log.errorHandler(
					"Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",
					e);
		}

	}

	/**
	 * Chooses the ID type by list index and asserts the ID number field is visible; a failure for
	 * one index is reported here, so the caller still tries the next index.
	 */
	public void verifyIDNumberTextFieldPresent(String sIndex) {

		try {
			SEPA_Recipient.lstIDType().selectByIndex(sIndex);
			SEPA_Recipient.tfIDNumber().verifyVisible(true);
		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in verifyIDNumberTextFieldPresent", e);
		}
	}

	/**
	 * Used by every scenario except the preview one; it only fills amount and reference and
	 * submits, leaving the success check to the caller.
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(
			Map<String, String> hmSEPATemplataData) {

		try {

			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));

			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));

			SEPA_Template.sepaTemplateSubmitPayment();

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in enterRecipientAccntTransactionRefSubmitPayment",
					e);
		}
	}

	/**
	 * Runs once after all tests in the class, while setUp runs before each test, so logging is
	 * terminated a single time at the end.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
