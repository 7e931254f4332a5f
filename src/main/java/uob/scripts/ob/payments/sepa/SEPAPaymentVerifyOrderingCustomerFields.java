/*
 * Runs a JUnit UI test that drives the online banking SEPA Credit Transfer screen through eight
 * ordering-customer scenarios. Each scenario builds a fresh payment with a newly created recipient
 * and ends by checking the successful-submit message. setUp starts logging, loads environment
 * properties and opens the browser. The single test method then applies SAM settings, logs in,
 * reads data rows from spreadsheets and calls the scenarios in a fixed order before logging out.
 * The data maps are shared and changed across scenarios, and each helper catches its own
 * exceptions through Log.errorHandler, so a failing helper does not stop its caller's later steps.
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
 * The fields hold the spreadsheet workbook, sheet and column names that the methods look up; none
 * is assigned anywhere after initialization.
 */
public class SEPAPaymentVerifyOrderingCustomerFields {

	/**
	 * Payment type text handed to SEPA_Payment.navigateCreateSEPAPayment to open the create page.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The SAM settings maps and
	 * the template rows come from the SEPATemplataData workbook, while recipient data comes from
	 * the SEPA_Templates workbook.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ORDERINGCUSTOMER = "OrderingCustomer";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTemplateName = "TemplateName";
	/**
	 * Keys looked up in the row maps. Several hold index strings passed to selectByIndex, such as
	 * the payment account, ID type and country of birth.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sIDType = "IDType";
	String sAccountNumber = "Account Number";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	/**
	 * Birth date, city of birth and country of birth are the ordering-customer values that the
	 * scenarios leave out, reject or correct.
	 */
	String sBirthDate = "BirthDate";
	String sCityOfBirth = "CityOfBirth";
	String sCountryofBirth = "CountryofBirth";
	String sBankId = "BankId";
	String sRecipientNickName = "RecipientNickName";
	/**
	 * Entitlement type passed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String sEntitlementType = "Full";

	/**
	 * Runs before the test method: it sets the Log script globals, initializes logging and loads
	 * the environment properties, then starts the browser.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the data fields in SEPA Payment Ordering Customers and submit the payment.";
		Log.gsScriptAuthor = "Alex Rowan";
		// Appends the class name with dots turned into backslashes to the project path, so
		// uob.scripts.ob.payments.sepa.SEPAPaymentVerifyOrderingCustomerFields becomes
		// uob\scripts\ob\payments\sepa\SEPAPaymentVerifyOrderingCustomerFields.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment Ordering Customers ");

		// Load the properties for the current environment.
		UOBSetup.loadUOBProperties();
		// Started only after the properties load. One browser session serves every scenario, and
		// tearDown does nothing but terminate the log.
		Browser.start();

	}

	@Test
	public void testSepaPaymentVerifydatafields() {
		// All scenarios share one login and run in this order. Each one navigates back to the
		// create page itself, so none depends on the page the previous one left.
		try {
			Log.logScriptInfo("Performing SAM settings");
			// Six settings maps are read for SAMCommon.sam_Settings: five from row 1 of the
			// COSSettings sheet and the feature-enablement map from row 1 of Feature_Enablement.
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
			// Applied before OBCommon.loginApp, using the first corporate user, the Full
			// entitlement type and the six maps read above.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
					hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);

			// login with company id , company user id and company user password
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Row 18 of sepaSheet feeds the first three scenarios. The same map object is passed
			// to each, and each call stores a fresh random RecipientName in it.
			Map<String, String> hmSEPATemplataData = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			// Recipient row 1 supplies the IBAN typed into the overlay, and each scenario also
			// stores a new random recipient name in this map.
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
							sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			String sTestCaseDescription = "Verifies Id number is not visible when IDPB(Individual/Date&PlaceofBirth) selected";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_IDNumber_TextboxNotDisplayed_UI_I3_UOB5.1.2");
			verifyIDNumberNotVisibleInOrderingCustomers(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the invalid Birth Date format in Odering customer and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_BirthDate_InvalidDateFormat_UI_I3_UOB5.1.2");
			verifyBirthDateErrorMsgInOrderingCustomers(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the Error message when city of birth is not selected and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_CityofBirth_DisplayMandatory_UI_I3_UOB5.1.2");
			verifyCityofBirthErrorMsgInOrderingCustomers(hmSEPATemplataData,
					hmRecipientData);

			// Rows 20 and 21 serve the two scenarios that type a rejected value first; inside
			// those scenarios row 18 is read again for the corrected value.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 20);
			sTestCaseDescription = "Verify the Future birth date error message. Enter the correct date and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_FutureBirthrelatedInformation_Mandatory_UI_I3_UOB5.1.2");
			verifyFutureBirthDateErrorMsgInOrderingCustomers(
					hmSEPATemplataData, hmRecipientData);

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 21);
			sTestCaseDescription = "Verify the invalid city of birth error message. Enter the correct City and submit Payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_CityOfBirth_InvalidChar_UI_I3_UOB5.1.2");
			verifyCityofBirthInvalidCharacters(hmSEPATemplataData,
					hmRecipientData);

			// Row 18 is reloaded so the last three scenarios use the same values as the first
			// three.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			sTestCaseDescription = "Verifies the visibility and valid city of birth entered and submit payment..";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_CityofBirth_Valid_UI_I3_UOB5.1.2");
			verifyCityofBirthValidCharacters(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the Country of Birth error message, enter the mandatory data and submit the payment.";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_CountryofBirth_DisplayMandatory_UI_I3_UOB5.1.2");
			verifyCountryOFBirthErrorMessage(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies the visibility of Work flow CheckBox, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_OrderingCustomer_Workflow_DisplayOptionalUncheckedSaveAsTemplate_UI_I3_UOB5.1.2");
			verifyWorkflowCheckBoxVisible(hmSEPATemplataData, hmRecipientData);

			// Logs out from OB
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in sepaPaymentCreateRecipientVerifydatafields",
					e);
		}
	}

	/**
	 * Scenario 1 selects the ID type from the row, expects the ID number field to be hidden, fills
	 * birth date, city and country, and submits directly.
	 */
	public void verifyIDNumberNotVisibleInOrderingCustomers(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfIDNumber().verifyVisible(false);
			Log.logScriptInfo("IDNumber text field is Not visible when IDPB is selected from option");
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			// The trimmed success text is compared with OB_UI_Strings.sSuccessfulSubmit; every
			// scenario closes with this same check.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyIDNumberNotVisibleInOrderingCustomers in Test case 1 ",
					e);
		}
	}

	/**
	 * Scenario 2 leaves the birth date empty and clicks continue rather than submit, so the
	 * required-field message appears. It then types the birth date and submits.
	 */
	public void verifyBirthDateErrorMsgInOrderingCustomers(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefClickContinue(hmSEPATemplataData);
			// Compared without trimming, unlike the success message.
			Log.altVerify(SEPA_Recipient.sBirthDateRequired, SEPA_Recipient
					.stBithDateRequired().getText(), true);
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			// Amount and reference are not entered again here; submission relies on the values
			// typed before continue.
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyBirthDateErrorMsgInOrderingCustomers in Test case 2",
					e);
		}
	}

	/**
	 * Scenario 3 leaves the city of birth empty, expects the city error after continue, then types
	 * the city from the row and submits.
	 */
	public void verifyCityofBirthErrorMsgInOrderingCustomers(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefClickContinue(hmSEPATemplataData);
			Log.altVerify(SEPA_Recipient.sCityOfBirthErrorMsg, SEPA_Recipient
					.stCityOfBirthErrorMsg().getText().trim(), true);
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyCityofBirthErrorMsgInOrderingCustomers in Test case 3",
					e);
		}
	}

	/**
	 * Scenario 4 fills every ordering-customer field from row 20 and expects the future-date
	 * message after continue. It then corrects the birth date with the row-18 value and submits.
	 */
	public void verifyFutureBirthDateErrorMsgInOrderingCustomers(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			// Waits for the ID type list before selecting from it.
			SEPA_Recipient.lstIDType().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefClickContinue(hmSEPATemplataData);
			// This reassigns only the local parameter, so the caller's row-20 map is unchanged.
			// The row-18 birth date read here replaces the rejected one after the message is
			// checked.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			Log.altVerify(SEPA_Payment.sFutureDateErrorMsg, SEPA_Payment
					.stFutureDateErrorMsg().getText().trim(), true);
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyFutureBirthDateErrorMsgInOrderingCustomers in Test case 4",
					e);
		}
	}

	/**
	 * Scenario 5: enterIDListBoxData types the row-21 city and continue is expected to show the
	 * invalid-character message. The row-18 city then replaces it before submit.
	 */
	public void verifyCityofBirthInvalidCharacters(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			// Checks that the city field is shown for the selected ID type before the country is
			// chosen.
			SEPA_Recipient.tfCityOfBirth().verifyVisible(true);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefClickContinue(hmSEPATemplataData);
			// Local reassignment again; row 18 supplies the accepted city.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			Log.altVerify(SEPA_Payment.sCityOfBirthInvalidCharacters,
					SEPA_Payment.stCityOfBirthInvalidCharacters().getText()
							.trim(), true);
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyCityofBirthInvalidCharacters in Test case 5",
					e);
		}
	}

	/**
	 * Scenario 6 types the row-18 city, reads it back from the field, logs it and submits
	 * directly.
	 */
	public void verifyCityofBirthValidCharacters(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			SEPA_Recipient.tfCityOfBirth().verifyVisible(true);
			String StrCityofBirth = SEPA_Recipient.tfCityOfBirth().getText();
			Log.logScriptInfo("Valid city of birth is entered" + StrCityofBirth);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyCityofBirthValidCharacters in Test case 6",
					e);
		}
	}

	/**
	 * Scenario 7 leaves the country of birth unselected and expects its error after continue. It
	 * then waits for the list, selects the country and submits.
	 */
	public void verifyCountryOFBirthErrorMessage(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			enterRecipientAccntTransactionRefClickContinue(hmSEPATemplataData);
			Log.altVerify(SEPA_Recipient.sCountryOfBirthErrorMsg, SEPA_Recipient
					.stCountryOfBirthErrorMsg().getText(), true);
			SEPA_Recipient.lstCountryofBirth().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyCountryOFBirthErrorMessage in Test case 7",
					e);
		}
	}

	/**
	 * Scenario 8 fills the ordering-customer fields, checks that the Save As Template checkbox is
	 * visible and submits directly.
	 */
	public void verifyWorkflowCheckBoxVisible(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);
			enterIDListBoxData(hmSEPATemplataData);
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));
			SEPA_Payment.chkSaveASTemplate().verifyVisible(true);
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyWorkflowCheckBoxVisible in Test case 8",
					e);
		}
	}

	/**
	 * Selects the ID type and types birth date and city. Scenarios 5 to 8 use it and choose the
	 * country separately; scenario 7 chooses it only after its error is shown.
	 */
	public void enterIDListBoxData(Map<String, String> hmSEPATemplataData) {
		try {
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyWorkflowCheckBoxVisible in Test case 8",
					e);
		}

	}

	/**
	 * Opens the create page, picks the payment account and opens the create-recipient overlay,
	 * then types its name and IBAN. It leaves the driver inside the overlay frame;
	 * navigateSepaPaymentAddDataInTextfields later switches back.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(
					hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			// Switches into the overlay frame before the recipient fields are looked up.
			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			// Visibility is logged either way. A missing overlay is reported through
			// Log.errorHandler, but the method goes on typing.
			if (SEPA_Recipient.tfRecipientName().isVisible()) {
				Log.logScriptInfo("Create Recipient window is displayed.");
			} else {
				Log.errorHandler("Create Recipient window is Not displayed");
			}

			// Random alphabetic name with a length between SEPA_Common.iMinChars and iMaxChars,
			// stored in hmRecipientData before it is typed.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent",
					e);
		}

	}

	/**
	 * This function selects the id type and verifies that the ID number text
	 * field is visible
	 * 
	 * @param sIndex
	 */
	public void verifyIDNumberTextFieldPresent(String sIndex) {
		try {
			// sIndex is passed as a string to selectByIndex, like the index values read from the
			// rows.
			SEPA_Recipient.lstIDType().selectByIndex(sIndex);
			SEPA_Recipient.tfIDNumber().verifyVisible(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent",
					e);
		}
	}

	/**
	 * This function enters Recipient Account amount and Transaction reference
	 * and submit the payment
	 * 
	 * @param hmSEPATemplataData
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(
			Map<String, String> hmSEPATemplataData) {
		// Submits in one step; used by the scenarios that expect no validation message.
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
	 * This function creates a recipient on the SEPA payment page, checks the
	 * ordering customer option and enters a random name
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * 
	 */
	public void navigateSepaPaymentAddDataInTextfields(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		// Order matters here. The bank choice and recipient submit happen inside the overlay
		// frame, and switchToDefaultContent must run before the ordering-customer checkbox on the
		// payment page is ticked.
		try {
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			SEPA_Payment.chkOrderingCustomer().check();
			// A second random name goes under RecipientName in the template map, overwriting the
			// name from any earlier scenario. It is typed into the recipient-name field once the
			// ordering-customer box is checked.
			hmSEPATemplataData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmSEPATemplataData.get(sRecipientName));
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in navigateSepaPaymentAddDataInTextfields",
					e);
		}
	}

	/**
	 * This function enters Recipient Account amount , Transaction reference and
	 * click continue
	 * 
	 * @param hmSEPATemplataData
	 */
	public void enterRecipientAccntTransactionRefClickContinue(
			Map<String, String> hmSEPATemplataData) {
		// Clicks continue instead of submitting, so the caller can check a validation message,
		// correct one field and then call sepaTemplateSubmitPayment.
		try {
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.btnContPreviewTempl().click();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in enterRecipientAccntTransactionRefClickContinue",
					e);
		}
	}

	/**
	 * Runs once after the test method and only terminates the log.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
