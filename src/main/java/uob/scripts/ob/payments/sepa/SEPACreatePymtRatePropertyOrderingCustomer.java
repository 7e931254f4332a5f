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
 * One JUnit test runs five SEPA Credit Transfer scenarios in sequence on a single browser session
 * and login. Test data rows are read once and shared between the scenarios.
 */
public class SEPACreatePymtRatePropertyOrderingCustomer {

	String sCreatePaymentType = "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
	/**
	 * From here down, the strings are column headers used as map keys. If a header is renamed in
	 * the workbook, get returns null for it.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName ="RecipientName";
	String sIDType ="IDType";
	String sAccountNumber ="Account Number";
	String sRecipientAccntAmount ="RecipientAccntAmount";
	String sTransactionReference ="Transaction Reference";
	String sBirthDate ="BirthDate";
	String sCityOfBirth ="CityOfBirth";
	/**
	 * Unlike the headers around it, this is a literal value passed to sam_Settings, not a column
	 * key.
	 */
	String sEntitlementType = "Full";
	String sCountryofBirth ="CountryofBirth";
	String sContractRate = "ContractRate";
	String sContractNumber ="ContractNumber";
	

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the Recipient overlay is displayed, "
				+ "verifies IBAN number, Recipient name, work flow check box, preview screen and submit the payment.";
		Log.gsScriptAuthor = "Jordan Sample";

		// The dots in the class name become backslashes. For example,
		// uob.scripts.ob.payments.sepa.X becomes uob\scripts\ob\payments\sepa\X, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script name, description and test area are all set before Log.initialize is called.
		Log.initialize();
		Log.logBanner(
				" Script Verifies Recipient overlay is displayed, verifies IBAN number, Recipient name, work flow check box, "
						+ "preview screen in SEPA Create Payment screen");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testSEPACreatePymtRatePropertyOrderingCustomer() {

		try {
			String sTestCaseDescription;
			Log.logScriptInfo("Performing SAM settings");
			// Five of the six maps read row 4 of COSSettings; only feature enablement reads row 1
			// of its own sheet. Editing row 4 changes all five settings groups at once.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);

			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);

			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);

			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 4);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 4);
			
			// The eight flags are positional, and the last two are false. The user given here must
			// match the one logged in below.
			SAMCommon.sam_Settings(true, true, true, true, true, true, false, false,
					UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess,
					hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// get test data from Excel
			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			// This map is shared by all five test cases, and several of them overwrite its
			// RecipientName entry with a random name. Later cases therefore pass the previous
			// case's random name to createNewSEPARecipient, not the workbook value.
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
					sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);


			// Test Case 1:
			// Description: Checks the number of characters in the country of birth text field, enter the mandatory fields and submit the payment
			sTestCaseDescription = "Checks the number of characters in the country of birth text field, enter the mandatory fields and submit the payment"; 
			Log.startTestCase(
					sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_CityOfBirth_textboxLimit_I3_UOB5.1.2");
			verifyNoOfCharactersCountryOfBirth(hmSEPATemplataData, hmRecipientData);

			// Test Case 2:
			// Description: Check the visibility of the ContractNumber,Contract Rate fields and  enters the mandatory data and submit payment
			sTestCaseDescription = "Check the visibility of the ContractNumber,Contract Rate fields and  enters the mandatory data and submit payment";
			Log.startTestCase(
					sTestCaseDescription + "-" + "SEPA_CreatePayment_Rate_PropertySetNo_Rate_I3_UOB5.1.2");
			createPaymentcheckVisibilityOfRateFields(hmSEPATemplataData, hmRecipientData);

			// Test Case 3:
			// Description: Create payment with the ContractNumber,Contract Rate fields, enter the mandatory data and submit the payment
			sTestCaseDescription = "Create payment with the ContractNumber,Contract Rate fields, enter the mandatory data and submit the payment";
			Log.startTestCase(
					sTestCaseDescription + "-" + "SEPA_CreatePayment_Rate_DefaultPropertySetNo_Rate_I3_UOB5.1.2");
			createPaymentWithRateFields(hmSEPATemplataData, hmRecipientData);

			// Test Case 4: Check for the name in Ordering Customer name field, enter the mandatory data and submit the payment
			sTestCaseDescription = "Check for the name in Ordering Customer name field, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+"SEPA_CreatePayment_OrderingCustomer_Name_ErrorMsg_I3_UOB5.1.2");
			errorMsgOfOrderingCustomername(hmSEPATemplataData,hmRecipientData);
			
			// Test Case 5: Check the Visibility of Id number field, enter the mandatory data and submit the payment
			sTestCaseDescription = "Check the Visibility of Id number field, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+"SEPA_CreatePayment_CreateRecipient_IDNumber_Fieldvalidation_I3_UOB5.1.2");
			checkIdNoFieldOfOrderingCustomername(hmSEPATemplataData,hmRecipientData);
			
			// Test Case 6: Check the getrate button not visible when Euro currency is selected ,
			// enter the mandatory data and submit the payment
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 50);
			sTestCaseDescription = "Check the getrate button not visible when Euro currency is selected , enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+"SEPA_CreatePayment_NoGetRate_I3_UOB5.1.2");
			
			OBCommon.logoutApp();
			

		} catch (Exception e) {
			// Only failures from the data reads, SAM settings, login and logout reach this
			// handler. Each test case method catches and logs its own exceptions, so the next case
			// still runs from whatever screen the browser was left on.
			Log.errorHandler("Error occurred in testSEPACreatePaymentVerifyDataFields", e);
		}
	}

	
	/**
	 * Method Name : verifyNoOfCharactersCountryOfBirth()
	 * Description : Checks the number of characters in the country of birth text field
							enter the mandatory fields and submit the payment.
	 * 
	 * Parameters : Map<String, String> hmSEPATemplataData , Map<String, String> hmRecipientData
	 */
	public void verifyNoOfCharactersCountryOfBirth(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		try {
			// This method navigates and selects SEPA Create Payment from left nav panel
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			// Select payment account
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			// Click on "Create SEPA Recipient" and Fill all details in Add final
			// recipient overlay and click on save button			
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	
			// The wait covers the Add Final Recipient button appearing after the recipient overlay
			// from createNewSEPARecipient closes.
			SEPA_Payment.btnAddFinalRecipient().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnAddFinalRecipient().click();
			// Fields below are reached inside the overlay frame. switchToDefaultContent must run
			// after Save and before the preview fields, which sit outside the frame.
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Add final recipient window is displayed");
			// The random alphabetic name is between SEPA_Common.iMinChars and iMaxChars in length.
			// It is stored in the shared map before it is typed.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));	
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));			
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			// The length is read back from the city-of-birth field after setText, so it reflects
			// what the field accepted rather than the sheet value.
			String strCountryOfBirth = SEPA_Recipient.tfCityOfBirth().getValue();
			int ilengthCountryOfBirth = strCountryOfBirth.length();
			
			// Length 1 logs the minimum message and length 0 logs the empty message. Every other
			// length, including 2 to 34, logs the maximum message. No branch fails the test.
			if (ilengthCountryOfBirth==1)
			{
				Log.logScriptInfo("Country Of Birth text field in Final Recipient section has Min character");
			}
			else if (ilengthCountryOfBirth<=1 && ilengthCountryOfBirth!=35)
			{
				Log.logScriptInfo("Country Of Birth text field in Recipient section is empty");
			}
			else
			{
				Log.logScriptInfo("Country Of Birth text field in Recipient section  has Max characters");
			}
			// Country of birth is chosen after the length check, and Save is clicked while still
			// inside the frame.
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();
			// fill the remaining fields on Preview template screen
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);			
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);						
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyNoOfCharactersCountryOfBirth in Test case 1 .", e);
		}
	}

	
	
	/**
	 * Method Name : createPaymentcheckVisibilityOfRateFields()
	 * Description : Creates a recipient, enters the mandatory data and submits the payment
	 * 
	 * Parameters: Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData
	 */
	
	public void createPaymentcheckVisibilityOfRateFields(
			Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			// This method navigates and selects SEPA Create Payment from left nav panel
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);			
			// Click on "Create SEPA Recipient" and Fill all details in Add final recipient 
			// overlay and click on save button						
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	
			// fill the remaining fields on Preview template screen
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);			
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		   } catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientNameErrorMessage in Test case 2 .", e);

		}
	}
	
	/**
	 * Method Name : createPaymentWithRateFields()
	 * Description : Creates a recipient, enters the mandatory data and submits the payment
	 * 
	 * Parameteres: Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData
	 */
	
	public void createPaymentWithRateFields(	
			Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			// This method navigates and selects SEPA Create Payment from left nav panel
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);			
			// Click on "Create SEPA Recipient" and Fill all details in Add final recipient 
			// overlay and click on save button						
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	
			// fill the remaining fields on Preview template screen and submit payment
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);			
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);			
		   } catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientNameErrorMessage in Test case 3 .", e);

		}
	}
	
		
	/**
	 * Method Name : errorMsgOfOrderingCustomername()
	 * Description : Check for the name in Ordering Customer name field,enters the mandatory data and submit the payment
	 * 
	 * Parameters: Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData
	 */
	
	public void errorMsgOfOrderingCustomername(
			Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			
			// Check the ordering customer check box
			SEPA_Payment.chkOrderingCustomer().check();
			
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));
			
			// Click on Preview payment
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			// The preview is clicked before any ordering customer name is entered, so the page is
			// expected to show the ordering customer name error.
			SEPA_Template.btnContPreviewTempl().click();
			// Verify the ordering customer name error msg on page
			Log.altVerify(SEPA_Payment.sOrderingCustomeNameErrorMsg,
					SEPA_Payment.stOrderingCustomerErrorMsg().getText().trim(), true);
			
			// enter a recipient name and submit the payment
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,
					SEPA_Common.iMaxChars));
			// The name is typed only after the error check, and submission then goes straight
			// through sepaTemplateSubmitPayment.
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Template.sepaTemplateSubmitPayment();
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText()
					.trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientNameErrorMessage in Test case 4 .", e);

		}
	}

	/**
	 * Method Name : checkIdNoFieldOfOrderingCustomername()
	 * Description : Check the Visibility of Id number field, enter the mandatory data and submit the payment
	 * 
	 * Parameteres: Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData
	 */
	
	public void checkIdNoFieldOfOrderingCustomername(
			Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			
			// Check the ordering customer check box
			SEPA_Payment.chkOrderingCustomer().check();
			
			// The recipient name field is filled before the ID type checks.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars,
					SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			
			// The indexes are passed as strings, the same form as the sheet values given to
			// selectByIndex. The list is left on index 4 when the recipient is created.
			verifyIDNumberTextFieldPresent("1");
			verifyIDNumberTextFieldPresent("2");
			verifyIDNumberTextFieldPresent("4");
			
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);	
			
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);			
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientNameErrorMessage in Test case 5 .", e);

		}
	}
	
	/**
	 * Method Name : enterRecipientAccntTransactionRefSubmitPayment()
	 * Description : fill the remaining fields on Preview template screen and submit payment
	 * Parameters : Map<String, String> hmSEPATemplataData
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(Map<String, String> hmSEPATemplataData){
		// Errors are logged, not rethrown, so callers still go on to read the success message
		// after a failed submit.
		try {
			SEPA_Template.tfRecipientAccntAmountField().setText(
					hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(
					hmSEPATemplataData.get(sTransactionReference));		
			SEPA_Template.sepaTemplateSubmitPayment();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
		}
		
	}
	
	
	/**
	 * Method Name : enterIDListBoxData()
	 * Description : Enter the add final recipient data
	 * Parameters : Map<String, String> hmSEPATemplataData
	 */
	public void enterIDListBoxData(Map<String, String> hmSEPATemplataData){
		// This sets birth date, city and country of birth only. It does not choose an ID type.
		try {			
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterIDListBoxData", e);
		}		
	}
	
	/**
	 * Method Name : verifyIDNumberTextFieldPresent()
	 * Description : Select the given ID type option and verify the IDNumber text field is visible
	 * 
	 */
	
	public void verifyIDNumberTextFieldPresent(String sIndex) {
		try {
			// sIndex is the option position given as a string, as with the sheet-driven
			// selectByIndex calls.
			SEPA_Recipient.lstIDType().selectByIndex(sIndex);
			SEPA_Recipient.tfIDNumber().verifyVisible(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent", e);
		}
	}

		
	
	/**
	 * Method Name : selectBankFromList()
	 * Description : Navigate to Full bank list and select the first bank
	 */
	public void selectBankFromList() {
		try {			
			// The full bank list button comes from the ACH recipient library, but the first-bank
			// button comes from the SEPA library. The wait covers the list appearing after the
			// click.
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnSelectFirstBank().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectBankFromList", e);
		}
	}
		
	
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
