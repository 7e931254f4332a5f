/*
 * A browser-driven JUnit test of the SEPA Credit Transfer create-payment screen: it first sets
 * company COS functional access in SAM, then logs into online banking and runs six checks in a
 * fixed order. Two row maps are read once from the spreadsheets and passed to every check. The
 * checks overwrite the recipient-name entry with random text as they go. Most checks open the
 * create-payment page, build a recipient inside the Add Recipient iframe, return to the main page,
 * fill amount and reference, submit, and compare the success message. Every step catches its own
 * exceptions and hands them to Log.errorHandler instead of rethrowing them.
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
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit runs setUp before the test method and tearDown once after the class, so the browser and
 * the log exist for the whole run.
 */
public class SEPACreatePaymentVerifyDataFields
{
	/**
	 * Passed to SEPA_Payment.navigateCreateSEPAPayment in every navigation, so all checks work on
	 * the same payment type.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	/**
	 * Sheet in the SEPATemplataData workbook whose row 1 holds the COS settings applied in SAM.
	 */
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	
	/**
	 * Workbook that supplies the recipient row; the template and COS rows come from a different
	 * workbook.
	 */
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	/**
	 * Workbook name used exactly as written; both the COS sheet and the template sheet are read
	 * from it.
	 */
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	/**
	 * Keys for reading the maps returned by Excel.getXlsRowContentAsMap; a key missing from a row
	 * yields null, which is then typed into or selected on the page.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	/**
	 * Like sCountryofBirth, this value is passed to selectByIndex, so the sheet cell must hold an
	 * index.
	 */
	String sIDType = "IDType";
	String sAccountNumber = "Account Number";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sBirthDate = "BirthDate";
	String sCityOfBirth = "CityOfBirth";
	String sCountryofBirth = "CountryofBirth";
	
	/**
	 * Runs before the test: fills the Log metadata, initializes the log, loads the properties that
	 * supply the SAM and corporate credentials, and starts the browser.
	 */
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the Recipient overlay is displayed, verifies IBAN number, Recipient name, work flow check box, preview screen and submit the payment.";
		Log.gsScriptAuthor = "Test Author";
		// Dots in the class name become backslashes, so
		// "uob.scripts.ob.payments.sepa.SEPACreatePaymentVerifyDataFields" becomes a relative path
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner( " Script Verifies Recipient overlay is displayed, verifies IBAN number, Recipient name, work flow check box, preview screen in SEPA Create Payment screen");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Runs SAM configuration, then the six online-banking checks; each check starts again from the
	 * create-payment page, so a failed check does not leave its successor on a half-filled form.
	 */
	@Test
	public void testSEPACreatePaymentVerifyDataFields()
	{
		try
		{
			// Perform Setup
			Log.logScriptInfo("Performing SAM settings");
			
			// SAM setup runs first so the company's functional access is already in place when the
			// online-banking user logs in.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Row 1 of the COS sheet is applied as a whole map by SAMCompany.
			Map<String, String> hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			
			// SAM session is closed before the online-banking login.
			SAMCommon.logoutSAM();

			// Login to the application after SAM.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Read test data from data sheet
			Map<String, String>hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			// Template data comes from row 18 and recipient data from row 1. Both maps are shared
			// by all checks and changed by them.
			Map<String, String>hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			
			// The description and the test-case identifier are joined with a hyphen to form each
			// Log test-case name.
			String sTestCaseDescription = "Verifies IBANNumberError message ,enter the mandatory fields and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_IBANNumber_FieldValidation_I3_UOB5.1.2");
			verifyIBANNumberErrorMsg(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies the IBANNumber, enter the mandatory fields and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_IBANNumber_ErrorMsg_I3_UOB5.1.2");
			verifyIBANNumber(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies the Recipient name, enter the mandatory fields and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_RecipientName_I3_UOB5.1.2");
			verifyNoOfCharactersRecipientName(hmSEPATemplataData,hmRecipientData);
			
			sTestCaseDescription = "Verifies the Recipient Name Error Message, enters the mandatory data and submit payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_RecipientName_ErrorMsg_I3_UOB5.1.2");
			verifyRecipientNameErrorMessage(hmSEPATemplataData,hmRecipientData);
			
			sTestCaseDescription = "Verifies the visibility of Work Flow check box, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_OrderingCustomer_Workflow_DisplayOptionalUncheckedApproveOnSubmit_UI_I3_UOB5.1.2");
			verifyWorkflowCheckBoxVisible(hmSEPATemplataData,hmRecipientData);

			sTestCaseDescription = "Verifies the Send Date, Rate, Running Total in Preview Screen, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_Continue_PreviewPayment_AdditionalFields_Values_I3_UOB5.1.2");
			verifyAdditionalFieldsInPreviewScreen(hmSEPATemplataData,hmRecipientData);
			
			// Logout runs only when nothing escapes to the outer catch.
			OBCommon.logoutApp();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in testSEPACreatePaymentVerifyDataFields", e);
		}
	}
	
	/**
	 * Test case 1: opens the recipient overlay with only a name, chooses a bank, and continues
	 * with IBAN empty so the IBAN error appears. It then fills the IBAN and completes the payment.
	 */
	public void verifyIBANNumberErrorMsg(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{		
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);			

			// 1. Select the bank and click on Continue Preview button before setting IBAN number in Recipient section
			selectBankFromList();

			// Clicking Continue Preview while IBAN is still blank is what produces the message
			// compared on the next line.
			SEPA_Recipient.btnContPreviewRecip().click();

			Log.altVerify(SEPA_Payment.sIBANErrorMsg,SEPA_Payment.stIBANErrorMsg().getText().trim(), true);
			// 2. Setting IBAN number 
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

			// 4. Submit the recipient
			SEPA_Recipient.sepaRecipientSubmit();

			// The recipient form lives in an iframe; the amount and reference fields are on the
			// main page, so focus must return there first.
			OBCommon.switchToDefaultContent();

			// 5. Enter the mandatory fields 
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim (), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIBANNumberErrorMsg in Test case 1 .", e);
		}
	}

	/**
	 * Test case 2: repeats the overlay navigation inline, without the visibility log, then logs
	 * the leading IBAN characters read back from the field.
	 */
	public void verifyIBANNumber(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// Click on "Add recipient" button.
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			// Switch to the "Add Recipient" iframe, and wait for "Recipient Name" text field.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			// Set recipient name, IBAN, and select bank.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));

			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			
			// Log the first 2 characters of IBAN number (country code)
			String strIBAN = SEPA_Recipient.tfIBAN().getValue();
			// Both substrings need a value of at least four characters; a shorter one throws
			// StringIndexOutOfBoundsException and ends up in the catch below. For "AB12..." this
			// logs "AB" and then "12".
			String strIBANChar = strIBAN.substring(0,2);
			Log.logScriptInfo("First 2 Characters of IBAN number are"+strIBANChar);

			// Log the first 2 numbers after the two characters (check digits)
			String strIBANno = strIBAN.substring(2,4);
			Log.logScriptInfo("First 2 Numbers after characters of IBAN number are"+strIBANno);

			selectBankFromList();

			SEPA_Recipient.sepaRecipientSubmit();

			Log.logScriptInfo("First 2 Characters of IBAN number are Country code");
			OBCommon.switchToDefaultContent();

			// 5. Enter the mandatory fields 
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim (), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIBANNumber in Test case 2 .", e);
		}
	}

	/**
	 * Test case 3: reads back the random recipient name typed by the helper and logs a message
	 * chosen by its length.
	 */
	public void verifyNoOfCharactersRecipientName(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);
			
			// retrieving No. of Characters from Recipient Name input field
			String strRecipientName = SEPA_Recipient.tfRecipientName().getValue();
			int ilengthRecipientName = strRecipientName.length();
			// A length of 1 logs the minimum message; 0 logs the empty message; any other length,
			// for example 15, falls to the last branch and logs the maximum message.
			if (ilengthRecipientName == 1) {
				Log.logScriptInfo("Recipient Name text field in Recipient section has Min character");
			} else if (ilengthRecipientName <= 1 && ilengthRecipientName != 70) {
				Log.logScriptInfo("Recipient Name text field in Recipient section is empty");
			} else {
				Log.logScriptInfo("Recipient Name text field in Recipient section  has Max characters");
			}
			// setting valid IBAN number
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));

			selectBankFromList();

			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			// 5. Enter the mandatory fields 
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyNoOfCharactersRecipientName in Test case 3 .", e);
		}
	}

	/**
	 * Test case 4: opens the overlay but leaves Recipient Name blank, so continuing produces the
	 * name error. Only then is a random name entered and the recipient submitted.
	 */
	public void verifyRecipientNameErrorMessage(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// Click on "Add recipient" button.
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			// Switch to the "Add Recipient" iframe, and wait for "Recipient Name" text field.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			// Runs after the wait above, so the else branch is reached only if the field is still
			// hidden once the wait returns.
			if (SEPA_Recipient.tfRecipientName().isVisible()) {
				Log.logScriptInfo("Create Recipient window is displayed.");
			} else {
				Log.errorHandler("Create Recipient window is Not displayed");
			}

			// Setting IBAN and, select bank from the bank list.
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			selectBankFromList();

			// Clicking on continue preview
			SEPA_Template.btnContPreviewTempl().click();

			// Verifying error message for Recipient Name
			Log.altVerify(SEPA_Recipient.sRecipientNameErrorMsg, SEPA_Recipient.stRecipientNameErrorMsg().getText().trim(), true);

			// Enter Recipient Name and Submit recipient
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			// Waits again so the name can be typed once the error has been shown.
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));

			// 4. Submit the recipient
			SEPA_Recipient.sepaRecipientSubmit();

			OBCommon.switchToDefaultContent();

			// 5. Enter the mandatory fields and Submit payment
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim (), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientNameErrorMessage in Test case 4 .", e);
		}
	}

	/**
	 * Test case 5: after adding the recipient, ticks Ordering Customer and fills its fields. It
	 * checks that Save as Template and Approve on Submit are visible, then submits.
	 */
	public void verifyWorkflowCheckBoxVisible(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);
			// setting valid IBAN number
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			
			// selectBankFromList
			selectBankFromList();
			
			// clicking Submit button
			SEPA_Recipient.sepaRecipientSubmit();
			
			OBCommon.switchToDefaultContent();

			// checking Ordering Customer Check Box
			SEPA_Payment.chkOrderingCustomer().check();

			// Enter Ordering customer details 
			hmSEPATemplataData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmSEPATemplataData.get(sRecipientName));
			// ID type and country of birth are chosen by index from the template row; birth date
			// and city are typed as text.
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));					

			// Verify the Save as template and Approve on Submit check boxes are visible
			SEPA_Payment.chkSaveASTemplate().verifyVisible(true);

			SEPA_Payment.chkApproveOnSubmit().verifyVisible(true);

			// 5. Enter the mandatory fields 
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyWorkflowCheckBoxVisible in Test case 5", e);
		}
	}

	/**
	 * Test case 6: fills amount and reference itself and clicks Continue Preview instead of
	 * calling the shared submit helper, so the preview screen can be inspected before submitting.
	 */
	public void verifyAdditionalFieldsInPreviewScreen(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try 
		{
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);
			
			// setting valid IBAN number
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			
			// selectBankFromList
			selectBankFromList();
			// The first bank is clicked again after selectBankFromList has already chosen it.
			SEPA_Recipient.btnSelectFirstBank().click();
			// clicking Submit button
			SEPA_Recipient.sepaRecipientSubmit();
			
			// Uses Browser's switch rather than OBCommon's to leave the recipient iframe.
			Browser.switchToDefaultContent();
			
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.btnContPreviewTempl().click();

			// A fixed pause of the short timeout lets the preview render; the checks below call
			// isVisible without waiting.
			Platform.sleep(Log.giAutomationShortTO);
			
			// Each check expects true, so a hidden rate, send date or total field is logged as a
			// failed verification.
			Log.altVerify(true,SEPA_Payment.stRateLabel().isVisible(),"The Additional option Ratelabel is displayed");
			Log.altVerify(true,SEPA_Payment.stRateValue().isVisible(),"The Additional option RateValue is displayed");
			Log.altVerify(true,SEPA_Payment.stSendDateValue().isVisible(),"The Additional option SendDateValue is displayed");
			Log.altVerify(true,SEPA_Payment.stTotalAmountValue().isVisible(),"The Additional option TotalAmountValue is displayed");

			// Submits from the preview screen; the success message is checked as in the other
			// cases.
			SEPA_Template.sepaTemplateSubmitPayment();						
			
			// 6. Validate Payment is created successfully.
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyAdditionalFieldsInPreviewScreen in Test case 6", e);
		}
	}
	
	/**
	 * Shared navigation: opens create payment, picks the paying account, opens the Add Recipient
	 * iframe and types a random recipient name. It returns with focus still inside the iframe, so
	 * callers must submit the recipient and switch to the main page themselves.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String, String>hmSEPATemplataData,Map<String, String>hmRecipientData)
	{
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			// The account is selected by an index read as text from the template row.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));

			// Click on "Add recipient" button.
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();

			// Switch to the "Add Recipient" iframe, and wait for "Recipient Name" text field.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);

			if (SEPA_Recipient.tfRecipientName().isVisible()) {
				Log.logScriptInfo("Create Recipient window is displayed.");
			} else {
				Log.errorHandler("Create Recipient window is Not displayed");
			}

			//Set Recipient Name
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay", e);
		}
	}
	
	/**
	 * Types amount and reference on the main page and submits, so the caller must already have
	 * left the recipient iframe.
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(Map<String, String>hmSEPATemplataData)
	{
		try {
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
	}
	
	/**
	 * Opens the full bank list and takes the first entry; it is called while focus is inside the
	 * recipient iframe, where the list buttons are located.
	 */
	public void selectBankFromList()
	{
		try {

			UOBAchRecipient.btnFullBankList().click();

			// Waits for the first bank entry to appear before clicking, since the list opens after
			// the button click.
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectBankFromList", e);
		}
	}

	/**
	 * Runs once after all tests in the class and closes the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		Log.terminate();
	}
}
