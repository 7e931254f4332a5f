/*
 * A JUnit browser test that applies SAM settings, logs in, and then runs five scenarios in one
 * session. Each scenario creates a SEPA credit transfer with a new recipient and opens the Add
 * Final Recipient overlay. It then checks the identification fields that depend on the chosen ID
 * type, fixes any rejected value, saves, submits, and checks the success message. Test data comes
 * from Excel rows: row 18 of sepaSheet is the valid baseline, and rows 23 and 24 supply a bad
 * birth date and a bad city of birth. Navigation runs through three helpers, each catching its own
 * exceptions and reporting them through Log.errorHandler.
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

public class SEPAAddFinalRecipientVerifyDataFields {

	/**
	 * Payment type name passed to SEPA_Payment.navigateCreateSEPAPayment to pick the
	 * create-payment form.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * These strings are column headers used as keys into the maps that Excel.getXlsRowContentAsMap
	 * returns, so they must match the sheet headers exactly.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sIDType = "IDType";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sBirthDate = "BirthDate";
	String sCityOfBirth = "CityOfBirth";
	String sCountryofBirth = "CountryofBirth";
	String sIndex1 = "Index1";
	/**
	 * Set by nagivateToCreatePaymentVerifyRecipientOverlay from the recipient-name field as the
	 * page holds it. It is overwritten in every scenario.
	 */
	String strRecipient;
	/**
	 * User and entitlement type handed to SAMCommon.sam_Settings before login.
	 */
	String sUser = "sampleuser";
	String sEntitlementType = "Full";

	@Before
	public void setUp() throws Exception {
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob.payments.sepa.SEPAAddFinalRecipientVerifyDataFields becomes
		// uob\scripts\ob\payments\sepa\SEPAAddFinalRecipientVerifyDataFields.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies overlay displayed, visibility of Text boxes in the SEPA Payment and submit the payment.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Initialize the log
		Log.initialize();
		// Prints the testcase details in the log
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// Load the UOB properties
		UOBSetup.loadUOBProperties();
		// Runs after Log.initialize and the property load, so the browser starts with logging and
		// UOB properties already in place.
		Browser.start();
	}

	@Test
	public void testSEPAAddFinalRecipientVerifyDataFields() {

		try {

			Log.logScriptInfo("Performing SAM settings");

			// Six settings maps are read, all from row 1: five from COSSettings and one from
			// Feature_Enablement. Each call reads the sheet again and returns its own map.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
							1);

			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
							1);

			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
							1);

			Map<String, String> hmFeatueEnblSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_FEATENABLPARAM,
									1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
							1);

			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
							1);

			// Applied before loginApp. The eight boolean flags and six maps are positional and
			// interpreted by SAMCommon, so their order must match its parameter list.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true,
					sUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs,
					hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);

			// Corporate id, user and password come from UOBSetup static fields, read after
			// loadUOBProperties ran in setUp.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Fetch Payment data for payment setup:
			Map<String, String> hmSEPATemplataData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			// Read Recipient data
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
							sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			// The row-18 template map and the recipient map are shared by all five scenarios.
			// Scenarios 3 and 4 reload their own rows internally. hmRecipientData is changed in
			// every scenario, because its RecipientName entry is replaced with a new random name.
			String sTestCaseDescription = "Verifies ID number is not Visible when Individual/Birth and place of Birth is selected in ID type,enter the mandatory data and submit the payment";

			// The description and a test-case identifier are joined with a hyphen into one label
			// for the log.
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_ID NumberNotdisplayed_I3_UOB5.1.2");

			// Each scenario starts a new create-payment navigation in the same logged-in session
			// and ends by submitting. It relies on the previous scenario having returned to the
			// default content.
			verifyIdNumberFieldNotVisibile(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of BirthDateTextbox ,enter the mandatory data and submit the payment";

			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_BirthDate_I3_UOB5.1.2");

			verifyVisibilityOfBirthDateTextbox(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of RecipientName in Add Final Recipient ,enter the mandatory data and submit the payment";

			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_DateFormatErromessage_I3_UOB5.1.2");

			verifyInvalidDateformatFinalRecipient(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of  ,enter the mandatory data and submit the payment";

			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_ City of Birth with invalid_I3_UOB5.1.2");

			verifyVisibilityOfCityOfBirthInvalidMsg(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";

			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipien_Country of Birth_I3_UOB5.1.2");

			verifyVisibilityOfCountryOfBirth(hmSEPATemplataData, hmRecipientData);

			// Logout application
			OBCommon.logoutApp();

		} catch (Exception 	e) {
			Log.errorHandler(
					"Error occurred in testSEPAAddReceiverInfoVerifyDataFields",
					e);

		}

	}

	/**
	 * Scenario 1 uses the row-18 ID type, which is expected to hide the ID number field. It then
	 * fills birth date, city and country, saves, and submits.
	 */
	public void verifyIdNumberFieldNotVisibile(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);

			// The IDType cell is passed as a string to selectByIndex, so the sheet must hold an
			// option index, not option text.
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			// The expected value is false: the check passes only when the ID number field is
			// absent for this ID type.
			Log.altVerify(false, SEPA_Recipient.tfIDNumber().isVisible(),
					"IDNumber text field is Not visible when ID type Place of Birth is selected");

			enterIDListBoxData(hmSEPATemplataData);

			// Save closes the overlay inside the frame. The driver must then return to default
			// content before the payment's submit controls can be reached.
			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();

			SEPA_Template.sepaTemplateSubmitPayment();

			// The trimmed confirmation text is compared with the expected
			// OB_UI_Strings.sSuccessfulSubmit value.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyIdNumberNotVisibile in Test case 1 ",
					e);
		}
	}

	/**
	 * Scenario 2 uses the same row-18 data as scenario 1 and asserts that the birth date field is
	 * shown before entering the identification data.
	 */
	public void verifyVisibilityOfBirthDateTextbox(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);

			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));

			SEPA_Recipient.tfIDNumber().waitForVisibility(
					Log.giAutomationLongTO);

			// Only visibility is asserted here. The field is filled by enterIDListBoxData in the
			// next step.
			Log.altVerify(true, SEPA_Recipient.tfBirthDate().isVisible(),
					"Birth Date text field is visible");

			// Enter the birth date, city and country of birth
			enterIDListBoxData(hmSEPATemplataData);

			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfBirthDateTextbox in Test case 2 ",
					e);
		}

	}

	/**
	 * Scenario 3 fills the overlay from row 23, expects the invalid birth date message on save,
	 * then corrects only the birth date from row 18 and saves again.
	 */
	public void verifyInvalidDateformatFinalRecipient(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			// Reassigning the parameter replaces only the local reference. The caller's row-18 map
			// stays as it was.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 23);

			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);

			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			enterIDListBoxData(hmSEPATemplataData);

			SEPA_Payment.btnSave().click();

			// No frame switch comes before this check, so the overlay must still be open in the
			// frame after a rejected save for the message to be found.
			Log.altVerify(SEPA_Recipient.sBirthDateInvalidMsg, SEPA_Recipient
					.stBirthDateInvalid().getText().trim(), true);

			// Row 18 is reloaded only for its birth date. Name, city and country keep the values
			// already entered from row 23.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));

			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyInvalidDateformatFinalRecipient in Test case 3",
					e);
		}

	}

	/**
	 * Scenario 4 works like scenario 3, but row 24 carries the bad city of birth and only that
	 * field is corrected from row 18.
	 */
	public void verifyVisibilityOfCityOfBirthInvalidMsg(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 24);

			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			enterIDListBoxData(hmSEPATemplataData);

			SEPA_Payment.btnSave().click();
			Log.altVerify(SEPA_Recipient.sCityOfBirthInvalidMsg,
					SEPA_Recipient.stCityOfBirthInvalid().getText().trim(),
					true);

			hmSEPATemplataData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			// After the rejected save, the test waits with the medium timeout before retyping the
			// city.
			SEPA_Recipient.tfCityOfBirth().waitForVisibility(
					Log.giAutomationMedTO);

			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));

			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfCityOfBirthInvalidMsg in Test case 4 ",
					e);
		}

	}

	/**
	 * Scenario 5 fills birth date and city directly instead of calling enterIDListBoxData, so the
	 * country list can be checked as visible before a value is picked.
	 */
	public void verifyVisibilityOfCountryOfBirth(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData,hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(
					hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));

			Log.altVerify(true, SEPA_Recipient.lstCountryofBirth()
					.isVisible(), "Country of Birth list is Displayed");

			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));

			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();

			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfCountryOfBirth in Test case 5 ",
					e);
		}

	}

	/**
	 * Chains the recipient creation, fills amount and transaction reference on the main page, then
	 * opens Add Final Recipient and gives it a random name. The driver is left inside the overlay
	 * frame, so every caller must switch back to default content after saving.
	 */
	public void navigateToSepaPaymentEnterDatafields(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,hmRecipientData);
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));

			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));

			SEPA_Payment.btnAddFinalRecipient().click();

			// Switch to frame
			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Add final recipient window is displayed");

			// A random letters-only name with a length between SEPA_Common.iMinChars and iMaxChars
			// is stored in the caller's recipient map, replacing any earlier name.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in navigateToSepaPaymentEnterDatafields",
					e);
		}

	}

	/**
	 * Fills birth date, city of birth and country of birth from the given row. The country is
	 * picked by index. The driver must already be inside the overlay frame.
	 */
	public void enterIDListBoxData(Map<String, String> hmSEPATemplataData) {

		try {

			SEPA_Recipient.tfBirthDate().setText(
					hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(
					hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(
					hmSEPATemplataData.get(sCountryofBirth));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterIDListBoxData", e);
		}

	}

	/**
	 * Opens a new SEPA credit transfer, selects the payment account, opens the create-recipient
	 * overlay in its frame, and fills a random name and the IBAN from the recipient sheet.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			// Navigate to CreatePayment
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// The account list is awaited with the long timeout before selectByIndex so the
			// selection is not tried on a list that has not appeared yet.
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);

			// Select the Payment account
			SEPA_Common.lstPaymtAcc().selectByIndex(
					hmSEPATemplataData.get(sPymtAccnt));

			// Wait for the create new Recipient button to be displayed
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(
					Log.giAutomationLongTO);

			// Click on create new recipient link
			SEPA_Recipient.btnCreateNewRecip().click();

			// Switch to frame
			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Create Recipient window is displayed.");

			hmRecipientData.put(sRecipientName, Randomize.genAlpha(
					SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);

			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

			// The name is read back from the field rather than reused from the map. It is then
			// stored in the template map under RecipientName, which changes whichever template map
			// the caller passed.
			strRecipient = SEPA_Recipient.tfRecipientName().getText();

			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

			// Put the recipient name in template hashmap
			hmSEPATemplataData.put(sRecipientName, strRecipient);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",
					e);
		}

	}

	/**
	 * Completes the new recipient by choosing the first bank from the full bank list and
	 * submitting. It then leaves the frame so the main payment fields can be filled next.
	 */
	public void navigateSepaPaymentAddDataInTextfields(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);

			// Click full bank list
			UOBAchRecipient.btnFullBankList().click();

			// Click on select first bank
			SEPA_Recipient.btnSelectFirstBank().click();

			// Click on submit
			SEPA_Recipient.sepaRecipientSubmit();

			// Switch to default content
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in navigateSepaPaymentAddDataInTextfields",
					e);
		}

	}

	/**
	 * Static and annotated AfterClass, so the log is closed once, after every test method in the
	 * class has run.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Terminate the log at the end
		Log.terminate();
	}
}
