/*
 * Drives a browser through SEPA Credit Transfer payments as a JUnit test, running five checks one
 * after another in one logged-in session. The test method applies SAM settings from spreadsheet
 * rows, logs in, and calls each check in a fixed order before logging out. The checks share three
 * helpers chained as navigateToSepaPaymentEnterDatafields, then
 * navigateSepaPaymentAddDataInTextfields, then nagivateToCreatePaymentVerifyRecipientOverlay. That
 * chain creates a new recipient and opens the Add Final Recipient overlay. The field strRecipient
 * is set by that chain and read by the later searches. Every method except setUp and tearDown
 * catches its own exceptions and passes them to Log.errorHandler, so a failing check does not stop
 * the checks after it.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Fields hold workbook names, sheet names and column keys used to read row maps through
 * Excel.getXlsRowContentAsMap, plus the one piece of mutable state, strRecipient.
 */
public class SEPAAddFinalRecipientVerifyDataFieldsSetOne {

	// Declaring the variables
	String sCreatePaymentType = "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	/**
	 * Two workbooks are used for SEPA data: sheets Recipient and AdvSearchSheet are read from
	 * SEPA_Templates, while COSSettings, Feature_Enablement and sepaSheet are read from
	 * SEPATemplataData.
	 */
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
	/**
	 * Column keys for looking up cells in the row maps; sRecipientName is also written back into
	 * those maps.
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
	 * Null until nagivateToCreatePaymentVerifyRecipientOverlay reads back the typed recipient
	 * name; each new recipient creation overwrites it, and the payment-center searches use it as
	 * the search term.
	 */
	String strRecipient;
	/**
	 * Passed to SAMCommon.sam_Settings together with the first corporate user.
	 */
	String sEntitlementType = "Full";

	/**
	 * Runs before the test; the Log globals are assigned before Log.initialize() is called, and
	 * properties are loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the Recipient and Add Final Recipient overlay is displayed, verifies cancel of preview screen, text field and submit the payment.";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test-area path from the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs the five cases in order against the same session; cases 2 and 3 depend on strRecipient
	 * being set by their own navigation step.
	 */
	@Test
	public void testSEPAAddFinalRecipientVerifyDataFieldsSetOne() {

		try {

			// Stays null until loaded before case 2; it is reloaded from the same row before case
			// 3 so case 3 starts from a fresh map.
			Map<String, String> hmadvSearchPmts = null;

			Log.logScriptInfo("Performing SAM settings");

			// Fetching Data from Excel sheet
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			// Five of the settings maps come from row 1 of the COSSettings sheet; only the
			// feature-enablement map reads its own sheet.
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);
			// The eight boolean flags are positional; only the seventh is false.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs,
					hmBillandPaySetgs, hmUserCustomEntitlement);

			// Login happens after the SAM settings are applied, so the session sees those
			// settings.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Template data from row 18; this one map is passed to every case and gains a
			// RecipientName entry during the run.
			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);

			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);

			// Verifying Country Of Birth drop down,Preview functionality and
			// Submit payment
			String sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay,enter the mandatory data and submit the payment";

			// Each Log.startTestCase opens a new logged case tagged with its scenario id.
			Log.startTestCase(sTestCaseDescription + "-"
					+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_Error Message_I3_UOB5.1.2");

			verifyVisibilityOfCountryOfBirthErrorMsg(hmSEPATemplataData, hmRecipientData);

			// Row 3 of the AdvSearch sheet supplies the payment-center search criteria; the
			// recipient name is added inside the case.
			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);

			sTestCaseDescription = "Verifies the payment made is cancelled, enter the mandatory data and cancel the payment";

			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CancelButton_I3_UOB5.1.2");

			verifyCancelledPaymentIsNotVisibleInPaymentCenter(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);

			hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);

			sTestCaseDescription = "Verifies the payment is cancelled in Edit preview page, enter the mandatory data and cancel the payment";

			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_EditPayment_PreviewCancel_I3_UOB5.1.2");

			editPaymentVerifyPreviewCancelPayment(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);
			
			sTestCaseDescription = "Check the Visibility of the SEPA Creadit Transfer Template";

			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_Template_COS_Check_I3_UOB5.1.2");

			// Needs no data; it only checks a menu link.
			checkLinkSEPATemplateVisible();
			
			sTestCaseDescription = "Verifies the Date format mm/dd/yyyy,enter the mandatory data and submit the payment";
			
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Final Recipient_DateFormat_I3_UOB5.1.2");

			verifyDateFormatInAddFinalRecient(hmSEPATemplataData, hmRecipientData, hmadvSearchPmts);

			// Reached only when no exception escapes to the catch below; each case catches its own
			// errors, so only failures in loading, SAM settings, login or logout end up there.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPAAddFinalRecipientVerifyDataFieldsSetOne", e);
		}
	}

	/**
	 * Verifying Country Of Birth drop down,Preview functionality and Submit
	 * payment
	 */
	public void verifyVisibilityOfCountryOfBirthErrorMsg(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			// Returns with focus inside the Add Final Recipient frame, where the fields below
			// live.
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);

			// Country of Birth is left unselected on purpose so the first Save raises its error
			// message.
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Payment.btnSave().click();

			// Compares the expected Country of Birth error text with the text shown after Save.
			Log.altVerify(SEPA_Recipient.sCountryOfBirthErrorMsg,
					SEPA_Recipient.stCountryOfBirthErrorMsg().getText(), true);

			// Select the Country of Birth
			SEPA_Recipient.lstCountryofBirth().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.lstCountryofBirth().isVisible(),
					"Country of Birth list is Displayed");
			// Choosing the country clears the only missing field, so this second Save should
			// succeed.
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
			SEPA_Payment.btnSave().click();

			// Submit the payment
			OBCommon.switchToDefaultContent();
			// Switches back to the main document because the submit control sits outside the
			// overlay frame.
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityOfCountryOfBirthErrorMsg in Test case 1 ", e);
		}
	}

	/**
	 * Verifies that the Cancelled Payment made is Not visible in the Payment
	 * center
	 */
	public void verifyCancelledPaymentIsNotVisibleInPaymentCenter(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {

		try {

			// Creates a fresh recipient, which also updates strRecipient to that recipient's name.
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);

			// All four ID fields are filled so Save succeeds without the Country of Birth error.
			enterIDListBoxData(hmSEPATemplataData);

			SEPA_Payment.btnSave().click();

			OBCommon.switchToDefaultContent();

			// Select the payment account currency
			SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
			SEPA_Payment.rbPaymentAccountCurrency().click();

			// Cancels instead of submitting, so no pending payment should exist for this
			// recipient.
			SEPA_Payment.lnkCancel().click();

			// Logs the payment-center check as a separate case.
			Log.startTestCase("Flow2");

			// Performing Advanced Search for Payment in the Payment center
			hmadvSearchPmts.put(sRecipientName, strRecipient);

			// Searches the pending table with criteria from the sheet plus the recipient name put
			// into the map just above.
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);

			// The false flag expects the recipient name to be absent from the results.
			Browser.validateTextExists(strRecipient, Log.giAutomationMedTO, false);
			Log.logScriptInfo("The SEPA Payment is Not present in the Payment center ");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyCancelledPaymentIsNotVisibleInPaymentCenter in Test case 2 ", e);
		}
	}

	/**
	 * Verifies that the payment is cancelled in the Edit preview page
	 */
	public void editPaymentVerifyPreviewCancelPayment(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {

		try {

			// Same setup as case 2, but this case submits the payment before cancelling an edit.
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);

			enterIDListBoxData(hmSEPATemplataData);

			SEPA_Payment.btnSave().click();

			OBCommon.switchToDefaultContent();

			// Select the payment account currency
			SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
			SEPA_Payment.rbPaymentAccountCurrency().click();

			// Submit the payment
			SEPA_Template.sepaTemplateSubmitPayment();
			// A successful submit is what puts the payment into the pending table searched below.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
					SEPA_Template.stSuccessfulMsg().getText().trim(), true);

			Log.startTestCase("Flow2");

			// Performing Advanced Search for Payment in the Payment center and
			// editing the payment
			hmSEPATemplataData.put(sRecipientName, strRecipient);
			// The recipient name goes into both the template map and the search criteria.
			hmadvSearchPmts.put(sRecipientName, strRecipient);

			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			// The true flag expects the newly submitted payment to be listed.
			Browser.validateTextExists(strRecipient, Log.giAutomationMedTO, true);

			SEPA_Payment.lnkEditPayment().click();

			// Continue to the preview page
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			// Edit leads to the preview page, where cancel is pressed.
			SEPA_Template.btnContPreviewTempl().click();

			SEPA_Payment.lnkCancel().click();

			// Perform Advance search for the Cancelled payment in the Payment
			// center
			hmadvSearchPmts.put(sRecipientName, strRecipient);
			// Searches again after cancelling from the edit preview.
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);

			// Still expects the payment to be present, since only the edit was cancelled, not the
			// pending payment.
			Browser.validateTextExists(strRecipient, Log.giAutomationLongTO, true);
			Log.logScriptInfo("The SEPA Payment is Present in the Payment center");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in editPaymentVerifyPreviewCancelPayment in Test case 3 ", e);
		}

	}
	
	/**
	 * Verifies the SEPA Creadit Transfer Template Link is present
	 */
public void checkLinkSEPATemplateVisible() {
		
		try {
			
			// Clicks and then hovers on the Payments menu so its submenu, which holds the template
			// link, is shown.
			UOBAchPayments.lnkPayment().click();
			UOBAchPayments.lnkPayment().mouseOver();
			Log.altVerify(true, SEPA_Template.lnkCreateSEPACreditTransferTemplate().isVisible(), "SEPA Credit Transer Template Link is Present");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in checkLinkSEPATemplateVisible in Test case 4", e);
		}
	}
/**
 * Verifies that the Date format mm/dd/yyyy
 */
public void verifyDateFormatInAddFinalRecient(Map<String, String> hmSEPATemplataData,
		Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {

	
	try {
		

		// Leaves focus inside the Add Final Recipient frame for the birth-date checks.
		navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);

		SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
		SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
		
		// Reads the value back from the field, so the check covers what the field holds after
		// entry rather than the sheet value.
		String stBirthDate = SEPA_Recipient.tfBirthDate().getValue();
	
		//Check Date format
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// A value that cannot be parsed throws ParseException, which is caught below and logged as
		// an error.
		Date strBirthDate = sdf.parse(stBirthDate);
	
		// The round trip catches non-padded or overflowing dates: 03/07/1990 formats back
		// unchanged, but 3/7/1990 formats as 03/07/1990 and fails the comparison; 13/01/2020
		// parses leniently to 01/01/2021 and also fails it.
		if (sdf.format(strBirthDate).equals(stBirthDate)) {

			Log.logScriptInfo("The date that you provided is validformat");
		} else {
	
			Log.errorHandler("The date that you provided is invalidformat");
		}
		
		SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
		
		// Country of Birth is selected this time, so Save should pass.
		SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
		SEPA_Payment.btnSave().click();

		// Submit the payment
		OBCommon.switchToDefaultContent();
		// Submitted from the main document, after leaving the overlay frame.
		SEPA_Template.sepaTemplateSubmitPayment();
		Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
				SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		
	} catch (Exception e) {
		Log.errorHandler("Error occurred in veriyDateFormatInAddFinalRecient in Test case 5 ", e);
	}
	
}



	/**
	 * This function will navigate to enter the mandatory data by clicking on
	 * the Add Final Recipient overlay
	 */
	public void navigateToSepaPaymentEnterDatafields(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			// Creates and submits a new recipient first, returning focus to the main document.
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
			// Amount and transaction reference are entered on the payment page before the overlay
			// opens.
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));

			SEPA_Payment.btnAddFinalRecipient().click();

			// The overlay's fields live in a frame; later steps stay in it until
			// switchToDefaultContent.
			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Add final recipient window is displayed");
			// A new random name, with length between SEPA_Common.iMinChars and iMaxChars, replaces
			// the created recipient's name in hmRecipientData; strRecipient is not changed here,
			// so searches still use the created recipient's name.
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToSepaPaymentEnterDatafields", e);
		}

	}

	/**
	 * Enter all the Mandatory data in every list boxes
	 */
	public void enterIDListBoxData(Map<String, String> hmSEPATemplataData) {

		try {

			// Fills the four ID fields in the open overlay frame; callers press Save afterwards.
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));

			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyWorkflowCheckBoxVisible", e);
		}
	}

	/**
	 * This function will navigate to the Create Sepa payment tab and verifies
	 * the Recipient overlay is displayed,Enters the IBAN field data
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			// Opens the create-payment page for the type in sCreatePaymentType.
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);

			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			// Chooses the payment account by an index taken from the sheet.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			// The Create Recipient window is framed, so focus moves into it before its fields are
			// used.
			OBCommon.switchToframe();

			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(),
					"Create Recipient window is displayed.");
			// A random alphabetic name keeps each created recipient distinct between runs and
			// between cases.
			hmRecipientData.put(sRecipientName,
					Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			// Reads the name back from the field; this value is what the later searches look for.
			strRecipient = SEPA_Recipient.tfRecipientName().getText();
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

			// Keeps the recipient name in the template map as well.
			hmSEPATemplataData.put(sRecipientName, strRecipient);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent", e);
		}
	}

	/**
	 * Creates a new recipient with the first bank of the full bank list and
	 * submits it
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {

		try {

			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData, hmRecipientData);

			// Opens the full bank list and takes its first bank, so no bank details need to come
			// from the sheet.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();

			SEPA_Recipient.sepaRecipientSubmit();
			// Leaves the recipient frame so the caller can work on the payment page.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields", e);
		}

	}

	/**
	 * Runs once after all tests in the class and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {

		Log.terminate();
	}

}
