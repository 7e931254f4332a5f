/*
 * A UI test that drives the SEPA Credit Transfer screens in a browser and checks the Add Final
 * Recipient overlay. The test method reads six SAM setting rows and applies them, logs in, then
 * runs five scenarios in order in the same session and logs out. Each scenario calls
 * addReceiverWindowDisplay, which chains through navigateSepaPaymentAddDataInTextfields and
 * nagivateToCreatePaymentVerifyRecipientOverlay to start a new payment, create a recipient and
 * open the overlay inside a frame. The scenario then saves or cancels, switches back to default
 * content, submits, and checks the success message. The two data maps are read once and passed
 * down, and the RecipientName entry is overwritten with a random name on every pass.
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

/****************************************************************

 Script Name : SEPAAddReceiverInfoVerifyDataFields.java

 Script Description : Script verifies overlay displayed, visibility of check box, radio buttons,text fields and hyper link in the SEPA Payment and submit the payment.

 ****************************************************************/

public class SEPAAddReceiverInfoVerifyDataFields {

	// TestData file and sheet names

	String sCreatePaymentType = "SEPA Credit Transfer";

	/**
	 * Five of the six SAM maps in the test method come from this sheet, all from row 1, so they
	 * hold the same row's content.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	/**
	 * Only the feature enablement map is read from this sheet, also at row 1.
	 */
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";

	// Variable Declaration for SEPA_Templates in ExcelSheet

	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	/**
	 * Read from the SEPATemplataData workbook at row 18 to get amount, reference, payment account
	 * and address values.
	 */
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	/**
	 * The single workbook behind both the SAM settings maps and the payment template data.
	 */
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	/**
	 * Read from the SEPA_Templates workbook at row 1; this row supplies the IBAN used when the
	 * recipient is created.
	 */
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";

	// Variable declaration for Payment Settings

	String sPymtAccnt = "PymtAccnt";
	/**
	 * Column keys used to look up or store values in the two data maps; the RecipientName entry is
	 * replaced at run time with a generated name.
	 */
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sIDType = "IDType";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sBankId = "BankId";
	String sIndex1 = "Index1";
	String sAdviceContent = "AdviceContent";
	String sCreditorReference = "CreditorReference";
	String sIssuer = "Issuer";
	/**
	 * Keys into the template data map that give the text typed into the two final recipient
	 * address fields.
	 */
	String sAddrField1FinalRecpient = "AddrField1FinalRecpient";
	String sAddrField2FinalRecpient = "AddrField2FinalRecpient";

	// Variable declaration for Entitlement Scheme

	String sEntitlementType = "Full";

	/**** Test Script Execution setup methods ****/

	@Before
	public void setUp() throws Exception {
		// Assigning Script name
		Log.gsScriptName = this.getClass().getName().toString();

		// Assigning Script Description
		Log.gsScriptDescription = "Script verifies overlay displayed,"
				+ " visibility of check box, radio buttons,text fields and hyper link in the SEPA Payment and submit the payment.";
		Log.gsScriptAuthor = "Jordan Miller";
		// Builds the test area path by appending the class name with dots turned into backslashes,
		// so the package path becomes a backslash-separated folder path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called after the script name, description and test area have been assigned, so logging
		// starts with that metadata in place.
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		// Properties are loaded before the browser starts and before the test reads the corporate
		// ID, user and password fields from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs once per instance after setUp, so the browser is already started when SAM settings and
	 * login begin.
	 */
	@Test
	public void testSEPAAddReceiverInfoVerifyDataFields() {
		// Any exception from SAM setup, login or the scenario calls is caught here and passed to
		// Log.errorHandler; each scenario also catches its own exceptions.
		try {

			// <editor-fold defaultstate="collapsed" desc="Testcase Implementation">

			Log.logScriptInfo("Performing SAM settings");

			// Get all SAM TestData Sheets
			Map<String, String> hmCmpyEditSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			// Same workbook, sheet and row as the map above; each call returns its own map, and
			// the six maps are passed in a fixed order to sam_Settings.
			Map<String, String> hmCOSDefaultSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			// Taken from the Feature_Enablement sheet, unlike its neighbours, and passed as the
			// fourth map to sam_Settings.
			Map<String, String> hmFeatueEnblSetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);

			Map<String, String> hmBillandPaySetgs = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			// The six maps are passed positionally after eight boolean flags, the first user and
			// the entitlement type "Full", so their order must match what sam_Settings expects.
			Map<String, String> hmUserCustomEntitlement = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_COS, 1);

			// Performing SAM settings- SAMCommon.sam_Settings
			SAMCommon.sam_Settings(true, true, true, false, true, true, false,
					true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType,
					hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
					hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);

			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Getting into TestData Sheet for Payment Settings

			Map<String, String> hmSEPATemplataData = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			// This map is changed by the scenarios, because each pass stores a fresh random
			// recipient name under RecipientName before typing it.
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			// Each scenario begins with Log.startTestCase, using the description plus a case
			// identifier, so results are grouped per scenario.
			String sTestCaseDescription = "Verifies Visibility of Add Final Recipient overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_FinalRecipient _AddFinalRecipientbutton_TokenAll");
			// The scenarios run one after another in the same logged-in session; each one starts a
			// new payment from navigation, so none depends on the page the previous one left.
			verifyVisibilityAddFinalRecipientOverlay(hmSEPATemplataData,
							hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of EditFinalRecipientHyperLink ,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_Final Recipient_EditFinalRecipientlink_I3_UOB5.1.2");
			verifyVisibilityOfEditFinalRecipientHyperLink(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of RecipientName in Add Final Recipient ,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_Final RecipientNametexboxRequired_I3_UOB5.1.2");
			verifyVisibilityOfRecipientNameFinalRecipient(hmSEPATemplataData,
					hmRecipientData);

			sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_FinalRecipient_Optional fields_I3_UOB5.1.2");
			verifyVisibilityOfFinalRecipientOverlayDataInAddrField(
					hmSEPATemplataData, hmRecipientData);

			// Reuses the description of the previous scenario; only the appended case identifier
			// tells the two apart in the log.
			sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription
					+ "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_ID Number_I3_UOB5.1.2");
			verifyVisibilityOfIDNumberFinalRecipient(hmSEPATemplataData,
					hmRecipientData);

			// Logout the application.

			OBCommon.logoutApp();

			// </editor-fold>

		} catch (Exception e) {
			// Reached only for exceptions that escape the scenario methods and their own handlers.
			Log.errorHandler("Error occurred in testSEPAAddReceiverInfoVerifyDataFields",
					e);
		}
	}

	/**
	 * Verifies Visibility of Add Final Recipient overlay
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void verifyVisibilityAddFinalRecipientOverlay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		// The overlay is opened and then cancelled, so the payment is submitted with no final
		// recipient attached.
		try {

			// Calling method addReceiverWindowDisplay()
			addReceiverWindowDisplay(hmSEPATemplataData, hmRecipientData);
			// Cancel is clicked while the driver is still in the overlay frame that
			// addReceiverWindowDisplay switched into.
			SEPA_Payment.lnkCancel().click();
			// Needed before submitting, because the submit controls live in the main page and not
			// in the overlay frame.
			OBCommon.switchToDefaultContent();

			// calling Method sepaTemplateSubmitPayment
			SEPA_Template.sepaTemplateSubmitPayment();

			// The success banner text is trimmed before it is compared with the expected string,
			// so extra whitespace around it does not fail the check.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityAddFinalRecipientOverlay in Test case 1 ",
					e);
		}
	}

	/**
	 * Verifies Visibility of EditFinalRecipientHyperLink
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void verifyVisibilityOfEditFinalRecipientHyperLink(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			// Calling method addReceiverWindowDisplay()
			addReceiverWindowDisplay(hmSEPATemplataData, hmRecipientData);
			// Save keeps the final recipient on the payment, which is what makes the Edit Final
			// Recipient link appear.
			SEPA_Payment.btnSave().click();

			// Returns to the main page, where the edit link is shown.
			OBCommon.switchToDefaultContent();

			// Verify Edit Final Recipient Hyperlink is visible
			SEPA_Payment.lnkEditFinalRecipient().waitForVisibility(
					Log.giAutomationLongTO);
			// The visibility check runs only after the wait above, so a slow page render does not
			// produce a false result.
			Log.altVerify(true, SEPA_Payment.lnkEditFinalRecipient()
					.isVisible(), "Edit Final Recipient Hyperlink is visible");
			// Calling Method sepaTemplateSubmitPayment()
			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfEditFinalRecipientHyperLink in Test case 2 ",
					e);
		}
	}

	/**
	 * Verifies Visibility of RecipientName in Add Final Recipient
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void verifyVisibilityOfRecipientNameFinalRecipient(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			// Calling method addReceiverWindowDisplay()
			addReceiverWindowDisplay(hmSEPATemplataData, hmRecipientData);
			// The first Save comes straight after the overlay opens, and the check below expects
			// the final recipient name error text.
			SEPA_Payment.btnSave().click();

			// Verify the final recipient name error message
			Log.altVerify(SEPA_Payment.sFinalRecipientNameErrorMsg,
					SEPA_Payment.stFinalRecipientErrorMsg().getText().trim(),
					true);

			// A new random name with a length between SEPA_Common.iMinChars and iMaxChars is
			// stored back into the map, so the map holds the value that is typed.
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars,
							SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

			// The second Save follows the retyped name and closes the overlay before the driver
			// switches back.
			SEPA_Payment.btnSave().click();

			OBCommon.switchToDefaultContent();

			// Calling Method sepaTemplateSubmitPayment()
			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfRecipientNameFinalRecipient in Test case 3 ",
					e);
		}
	}

	/**
	 * Verifies Visibility of Add Receiver Information overlay
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void verifyVisibilityOfFinalRecipientOverlayDataInAddrField(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			// Calling method addReceiverWindowDisplay()
			addReceiverWindowDisplay(hmSEPATemplataData, hmRecipientData);
			// Both address values come from the template data row, not from the recipient row.
			SEPA_Recipient.tfAddrField1FinalRecpient().setText(
					hmSEPATemplataData.get(sAddrField1FinalRecpient));

			String strAddrField1 = SEPA_Recipient.tfAddrField1FinalRecpient()
					.getValue();
			// The length is read from the field's value after typing, not from the data cell, so
			// the log reflects what the field accepted.
			int ilengthAddrField1 = strAddrField1.length();

			// A length of exactly 1 logs the minimum message and every other length logs the
			// maximum message; for example "A" logs minimum and "Main Street" logs maximum.
			if (ilengthAddrField1 == 1) {
				Log.logScriptInfo("Address field1 in Final reciepient has minimum characters");
			} else {
				Log.logScriptInfo("Address field1 in Final reciepient has maximum characters");
			}

			// Same read-back and length branch as the first address field, applied to the second
			// field.
			SEPA_Recipient.tfAddrField2FinalRecpient().setText(
					hmSEPATemplataData.get(sAddrField2FinalRecpient));

			String strAddrField2 = SEPA_Recipient.tfAddrField2FinalRecpient()
					.getValue();
			int ilengthAddrField2 = strAddrField2.length();

			if (ilengthAddrField2 == 1) {
				Log.logScriptInfo("Address field2 in Final reciepient has minimum characters");
			} else {
				Log.logScriptInfo("Address field2 in Final reciepient has maximum characters");
			}

			// Saved while still in the overlay frame; the switch below brings the driver back for
			// submission.
			SEPA_Payment.btnSave().click();

			OBCommon.switchToDefaultContent();

			// Calling Method sepaTemplateSubmitPayment()
			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfFinalRecipientOverlayDataInAddrField in Test case 4 ",
					e);
		}
	}

	/**
	 * Verifies Visibility of ID Number in Final recipient
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void verifyVisibilityOfIDNumberFinalRecipient(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {

			// Calling method addReceiverWindowDisplay()
			addReceiverWindowDisplay(hmSEPATemplataData, hmRecipientData);

			// Verify ID Number Text Field Is Present
			verifyIDNumberTextFieldPresent("1");
			// Options 1, 2 and 4 are selected in turn and the ID number field is checked after
			// each one; option 4 is the one still selected when Save is clicked.
			verifyIDNumberTextFieldPresent("2");
			verifyIDNumberTextFieldPresent("4");

			// Save is clicked with the ID type left at option 4 from the last check.
			SEPA_Payment.btnSave().click();

			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();

			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifyVisibilityOfIDNumberFinalRecipient in Test case 5 ",
					e);

		}
	}

	/**
	 * Add Receiver Info Overlay base Method
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void addReceiverWindowDisplay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		// Shared setup for all five scenarios. It needs a logged-in session and returns with the
		// driver inside the overlay frame and a random final recipient name typed, so callers must
		// save or cancel and then switch to default content.
		try {
			// Navigating to SEPA payment and Add Data in different text Fields
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,
					hmRecipientData);

			// Adding data in Amount and Transaction Reference Text Field
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			// Amount and reference are filled on the main payment form before the overlay opens,
			// because after the frame switch the driver no longer targets that form.
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));

			// Click Add Final Recipient Button
			SEPA_Payment.btnAddFinalRecipient().click();
			// Every element lookup after this point targets the overlay frame until a caller
			// switches back.
			OBCommon.switchToframe();

			// Verify Add final recipient window is displayed
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			// The check runs after the wait, so it confirms the overlay has finished loading
			// rather than racing it.
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Add final recipient window is displayed");

			// Assigning Random name to Recipient Name Field
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars,
							SEPA_Common.iMaxChars));
			// A second wait for the same field, kept before typing the generated name.
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in addReceiverWindowDisplay", e);
		}
	}

	/**
	 * Create Recipient Base Method
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		// Starts a new SEPA Credit Transfer and opens the create-recipient form. It returns inside
		// that form's frame with a random name and the IBAN from the recipient row already typed.
		try {
			// Navigate to Create payment SEPA Credit Transfer
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			// Select Payment Account drop down
			SEPA_Common.lstPaymtAcc().waitForVisibility(
					Log.giAutomationLongTO);
			// The payment account is picked by the index stored in the PymtAccnt column, passed as
			// a string.
			SEPA_Common.lstPaymtAcc().selectByIndex(
					hmSEPATemplataData.get(sPymtAccnt));

			// Click on Create new recipient button
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(
					Log.giAutomationLongTO);
			// Opens the create-recipient form, which is shown in a frame; hence the switch on the
			// next line.
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();

			// Verify Create Recipient window
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			// Confirms the form opened by checking that its name field is visible.
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Create Recipient window is displayed.");

			// Set & Get Recipient name
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars,
							SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(
					Log.giAutomationLongTO);
			// The name typed is the one just stored in the map, so later steps reading
			// RecipientName see the same value.
			SEPA_Recipient.tfRecipientName().setText(
					hmRecipientData.get(sRecipientName));

			// Adding Data to IBAN Text Field
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",
					e);
		}
	}

	/**
	 * Verify ID Number
	 * 
	 * @param sIndex
	 */
	public void verifyIDNumberTextFieldPresent(String sIndex) {
		try {

			// The index comes in as a string, as with the payment account selection, and picks an
			// ID type option.
			SEPA_Recipient.lstIDType().selectByIndex(sIndex);

			// Checks that the ID number field is visible for the selected ID type.
			SEPA_Recipient.tfIDNumber().verifyVisible(true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent",
					e);
		}
	}

	/**
	 * Select Full bank List and Bank Name
	 * 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void navigateSepaPaymentAddDataInTextfields(
			Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		// Completes the recipient begun by nagivateToCreatePaymentVerifyRecipientOverlay: it picks
		// a bank, submits the recipient, and leaves the driver on the main payment form for the
		// amount and reference steps.
		try {
			// Calling Method nagivateToCreatePaymentVerifyRecipientOverlay()
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,
					hmRecipientData);
			// Click full bank list button
			UOBAchRecipient.btnFullBankList().click();

			// Select the first bank and submit the recipient
			SEPA_Recipient.btnSelectFirstBank().click();
			// Submitted from inside the recipient frame, after the first bank from the full bank
			// list has been chosen.
			SEPA_Recipient.sepaRecipientSubmit();

			// Returns to the main page, so the caller's amount and reference fields can be found.
			OBCommon.switchToDefaultContent();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in navigateSepaPaymentAddDataInTextfields",
					e);
		}
	}

	/**
	 * Runs once after all tests in the class; being static, it shares no instance state with setUp
	 * or the test.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log that setUp opened with Log.initialize.
		Log.terminate();
	}

}
