/*
 * Runs a JUnit browser regression test that drives the online banking wire screens to check
 * validation messages and amount handling for international wire payments. setUp starts logging
 * and the browser before the test, and tearDown closes the log once at the end. The test loads
 * spreadsheet rows into shared static maps and applies user and limit settings through
 * SAMCommon.sam_Settings. It then runs eleven logged cases. Each case builds a payment through
 * CreateInternationWirePayment, which fills the form, optionally adds a recipient and hands off to
 * paymentFlow for preview, edit and submit clicks, and then checks page text or the page title.
 */
package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.ob.wires.Wire_Recipient;

/**
 * Holds the spreadsheet names, the keys and the exact message texts that the cases use. Cases run
 * in order and share browser session state, so a case that does not log in depends on the page
 * where the previous case finished.
 */
public class InternationWires_VerifyValidations{
	/**
	 * These workbook and sheet names go to Excel.getXlsRowContentAsMap in pairs. Each call returns
	 * one sheet row as a map from column header to cell text.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	final String sWIRE_PAYMENTS_TEST_FILE = "UOB_WIRE_PAYMENTS";	
	final String sWIRE_TEMPLATES_TEST_FILE = "UOB_WIRE_TEMPLATES";
	final String sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET = "International Wire";	
	final String sWIRE_TEMPLATES_SHEET = "Recipient";	
	
    final static String sTEST_DATA_FILE = "SAM_SYSTEM_CONFIGURATION";
    final static String sTEST_DATA_FILE_SHEETNAME = "Feature_Enablement";
	
	/**
	 * Prefix joined with " - " to the case titles passed to Log.startTestCase.
	 */
	String sTestCaseDescription = "International Wire";
	
	/** PAYMENT VARS */		
	static String sRecipientName = "recipientName";
	/**
	 * addNewWireRecipient overwrites the values under this key and sRecipientName in the recipient
	 * map with random text every time it adds a recipient.
	 */
	static String sRecipientId = "recipientId";
	/**
	 * Labels that Test_01 searches for on the preview page to confirm the contract fields are
	 * shown.
	 */
	static String sContractNo = "Contract Number";			
	static String sContractRate = "Contract Rate";		
	static String sIndicativeRate = "Indicative Rate";	
	static String sConversion = "Conversion";	
	/**
	 * Map key whose value in the payment row selects the payment type passed to
	 * Wire_Payments.enterWirePaymentInfo.
	 */
	static String sPaymentType = "paymentType";	
	/**
	 * Compared case-insensitively with the browser title to confirm the Payment Center page has
	 * loaded.
	 */
	static String sPaymentCenter = "Payment Center";	
	static String sCreditCurrencyCode = "CreditCurrencyCode";		
	
	static String sWarningUSD_VEF = "The system does not support wire payments between USD and VEF. Please contact your bank representative in order to have standard exchange rates between USD and VEF loaded in the system for limit checking.";
	static String sWarningGBP_GBP = "The system does not support wire payments between GBP and VEF. Please contact your bank representative in order to have standard exchange rates between USD and VEF loaded in the system for limit checking.";
	
	
	/**
	 * These texts are matched verbatim with Browser.textExists, so they must equal the page
	 * wording character for character.
	 */
	static String sWarning_MaxDigitAllowed = "The maximum number of fractional digits allowed for amount with currency USD is 2.";
	static String sWarningAmountFormat = "Amount format is invalid for selected currency";
	static String sErrorContractNumber = "Contract Number is required if a Contract Rate is entered.";	
	static String sErrorContractRate = "Contract Rate is required if a Contract Number is entered.";
	static String sErrorValueDate = "Value date entered is invalid.";
	static String sErrorTransactionLimit = "The amount entered is greater than the transaction type limit maximum amount.";
	
	/**
	 * These maps are static and shared by all methods. hmCreatePayment is replaced at the start of
	 * each case, while hmAddWireRecipient is loaded once and then changed in place by every
	 * recipient addition.
	 */
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmCreatePayment;
	public static Map<String, String> hmAddWireRecipient;
	public static Map<String, String> hmFeatureEnablementParam;

	
	/*  What does this test suite test?
	 * 
	 * - Verify Negative Scenario on Wires Payment with Internation Wire
	 */	
	
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name. Replacing dots with backslashes turns
		// uob.scripts.ob.wire.InternationWires_VerifyValidations into
		// uob\scripts\ob\wire\InternationWires_VerifyValidations, which is appended to the project
		// path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates test cases related to International Wire functionality.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Master Regression Suite>Master Wires> International Wire functionality.");
		
		// Because this is @Before, the browser start and property load happen before each @Test
		// method. The UOBSetup user ids and passwords used later come from the loaded properties.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	
	@Test
	public void testInternationWires_VerifyValidations() throws BiffException, IOException 
	{
		// Reads recipient row 3, which every case reuses, then COS settings row 19 and
		// feature-enablement row 8.
		hmAddWireRecipient = Excel.getXlsRowContentAsMap(sWIRE_TEMPLATES_TEST_FILE, sWIRE_TEMPLATES_SHEET, 3);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 19);
		hmFeatureEnablementParam= Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME, 8);
		
		try{			
			// Overrides the spreadsheet value before the settings are applied. The same map is
			// passed below both as feature-enablement parameters and as new-user parameters.
			hmCOSSettings.put("MaxTranLimit", "1000");
			// Applies the settings for the corporate first user with the full-entitlement profile
			// before any case logs in. The inline comments name what each positional flag and
			// argument selects.
			SAMCommon.sam_Settings
														(true											/*CO*/
														, true												/*Company*/
														, false												/*Profile*/		
														, true 										/*User_FE*/
														, true 										/*User_Limit*/
														, true 										/*SaveContinue*/
														, false 										/*AssignAccountContract*/
														, false 										/*AssignAccountRestrictionUser*/
														, UOBSetup.gsUOBCorpFirstUser						/*UserName*/
														, SAM_UI_Strings.sFullEntitlementAccess			/*sUserProfile*/		
														, null 											/*sSecurityProfile*/	
														, hmCOSSettings 								/*FeatureEnablementParam*/			
														, hmCOSSettings								/*AddNewUserParam*/
														, hmFeatureEnablementParam							/*FeatureEnablementSettings*/
														, null											/*AccountConcentrationSettings*/
														, null);										/*LimitsParam*/
			
	
			/** ........................................................................................
			 * 	Test_01:International Wire_EditNRPayment_BasicFlowGBPCurrency_Batch_4.0.0
			/*  --------------------------------------------------------------------------------------
			 */
			Log.startTestCase(sTestCaseDescription + " - " + "Test_01:International Wire_EditNRPayment_BasicFlowGBPCurrency_Batch_4.0.0");
			// Every case reloads hmCreatePayment from its own sheet row: 13 here, then 20, 22, 21,
			// 23, 27, 24, 25, 26, 28 and 29.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 13);
			try{
				// Only some cases log in. Test_03 and Tests 05 to 11 reuse whatever session and
				// page the previous case left.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);						
				// The flags add a recipient and click preview, but neither edit nor submit, so the
				// contract labels are checked on the preview page.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);
				Log.altVerify(true, Browser.textExists(sContractNo, Log.giAutomationLongTO), "Contract Number is displayed.");
				Log.altVerify(true, Browser.textExists(sContractRate, Log.giAutomationLongTO), "Contract rate is displayed.");
				
				// The first call only clicks Edit, which returns to the form. The second previews
				// again and submits.
				paymentFlow(false, true, false);
				paymentFlow(true, false, true);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_EditNRPayment_BasicFlowGBPCurrency_Batch_4.0.0", e);
			}
	
	
			/** ........................................................................................
			 * 	Test_02:International Wire_CreateNRPayment_CrossCcyLeadTimePriorSendDate_Batch_4.0.0
			/*  --------------------------------------------------------------------------------------
			 */
			Log.startTestCase(sTestCaseDescription + " - " + "Test_02: International Wire_CreateNRPayment_CrossCcyLeadTimePriorSendDate_Batch_4.0.0");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 20);
			try{	
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);						
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);	
				// The check runs after the preview click, where the value-date error from row 20
				// is expected.
				Log.altVerify(true, Browser.textExists(sErrorValueDate, Log.giAutomationLongTO), "The date entered may not be a past date.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CrossCcyLeadTimePriorSendDate_Batch_4.0.0 ", e);
			}
			
			
			/** ........................................................................................
			 * 	Test_03:International Wire_CreateNRPayment_CommaInAmount_Batch_4.0.0
			/*  --------------------------------------------------------------------------------------
			 */
			Log.startTestCase(sTestCaseDescription + " - " + "Test_03: International Wire_CreateNRPayment_CommaInAmount_Batch_4.0.0");
			Log.logScriptInfo("Flow 1: Remove comma in Credit Amount");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 22);
			try{	
				// Passing false for bContinue leaves the browser on the entry form, so Get Rate
				// can be clicked before the preview.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, false, false, false);
				
				UOBWires.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.btnGetRate().click();
				// Control returns to the default content before paymentFlow clicks preview.
				OBCommon.switchToDefaultContent();
				paymentFlow(true, false, false);
				// Passes if the literal text appears anywhere on the page within the long timeout,
				// whatever the row's amount is.
				Log.altVerify(true, Browser.textExists("91.36", Log.giAutomationLongTO), "Amount " + hmCreatePayment.get("CreditAmount") + " has been converted to 91.36" );
				
				// Submits from the preview page. The headline wait comes before the title check so
				// the title is read only after Payment Center has loaded.
				paymentFlow(false, false, true);			
				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
				Log.altVerify(true, SeleniumCore.driver.getTitle().equalsIgnoreCase("Payment Center"), "You're on Payment Center page.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CrossCcyLeadTimePriorSendDate_Batch_4.0.0 ", e);
			}
			
			Log.startTestCase("Test_04: Remove comma in Debit Amount");
			// Mirrors Test_03 using row 21, and the log message reads the DebitAmount column
			// instead of CreditAmount.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 21);
			try{			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);						
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, false, false, false);
				
				UOBWires.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.btnGetRate().click();
				OBCommon.switchToDefaultContent();
				paymentFlow(true, false, false);
				Log.altVerify(true, Browser.textExists("91.36", Log.giAutomationLongTO), "Amount " + hmCreatePayment.get("DebitAmount") + " has been converted to 91.36" );
				
				paymentFlow(false, false, true);			
				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
				Log.altVerify(true, SeleniumCore.driver.getTitle().equalsIgnoreCase(sPaymentCenter), "You're on Payment Center page.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CommaInAmount_Batch_4.0.0 ", e);
			}
			
			
			/** ........................................................................................
			 * 	Test_05:International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0
			/*  --------------------------------------------------------------------------------------
			 */			
			Log.startTestCase(sTestCaseDescription + " - " + "Test_05: International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0");
			Log.logScriptInfo("Flow 1: Credit amount is less than $1 in create payment page");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 23);
			try{	
				// Previews and submits in one call (continue and submit true). The case passes
				// only if the app reaches Payment Center.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, true);			
				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
				Log.altVerify(true, SeleniumCore.driver.getTitle().equalsIgnoreCase(sPaymentCenter), "You're on Payment Center page.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0 ", e);
			}
			
			Log.startTestCase("Test_06: Credit amount is less than $1 in edit payment page");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 27);
			try{	
				// Stops on the edit form after preview and Edit. Row 27 supplies the starting
				// payment.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, true, false);
				
				// hmCreatePayment is replaced mid-case, so the amount typed into the edit form
				// comes from row 23, the same row Test_05 uses.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 23);
				UOBWires.tfCreditAmount().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.tfCreditAmount().setText(hmCreatePayment.get("CreditAmount"));
				// Previews the edited payment, then submits it.
				paymentFlow(true, false, true);
				OBCommon.stPageHeadline(Payments_PaymentCenter.sPaymentCenterHeadline).waitForExistence(Log.giAutomationLongTO);
				Log.altVerify(true, SeleniumCore.driver.getTitle().equalsIgnoreCase(sPaymentCenter), "You're on Payment Center page.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0 ", e);
			}
			
			Log.startTestCase("Test_07: Credit amount contains characters");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 24);
			try{			
				// All flags false, so no recipient is added and nothing is clicked after the
				// schedule. The browser stays on the form and the field can be read.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, false, false, false, false);
				// Expecting false means the case passes when the field text differs from the
				// spreadsheet value. For example, a sheet value of "12ab" that the field shows as
				// "12" gives equalsIgnoreCase false, which matches.
				Log.altVerify(false, UOBWires.tfCreditAmount().getText().equalsIgnoreCase(hmCreatePayment.get("CreditAmount")), 
												"Credit amount doesn't allow to input character value.");
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0 ", e);
			}
			
			Log.startTestCase("Test_08: Credit amount contains more than 2 digits after decimal point (say 10.2555)");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 25);
			try{			
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);
				// Row 25 is previewed, and the fractional-digit warning must then appear.
				Log.altVerify(true, Browser.textExists(sWarning_MaxDigitAllowed, Log.giAutomationLongTO), "Error message is displayed: " + sWarning_MaxDigitAllowed);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0 ", e);
			}
			
			Log.startTestCase("Test_09: Credit amount contains more than 2 digits after decimal point (say 10.2555)");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 26);
			try{			
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);
				// Row 26 is previewed, and the invalid-format warning must then appear.
				Log.altVerify(true, Browser.textExists(sWarningAmountFormat, Log.giAutomationLongTO), "Error message is displayed: " + sWarningAmountFormat);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_AmountValidation_Batch_4.0.0 ", e);
			}
			
			/** ........................................................................................
			 * 	Test_10: InternationalWire_CreateNRPmt_UI_P_Only_Contract_NumberorRate_Batch_4.0.0
			/*  --------------------------------------------------------------------------------------
			 */				
			Log.startTestCase(sTestCaseDescription + " - " + "Test_10: InternationalWire_CreateNRPmt_UI_P_Only_Contract_NumberorRate_Batch_4.0.0");
			hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 28);
			try{
				// Test_10 and Test_11 share one try block. An exception in Test_10 skips Test_11
				// entirely.
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);				
				Log.altVerify(true, Browser.textExists(sErrorContractNumber, Log.giAutomationLongTO), "Error message: " + sErrorContractNumber);
				
				Log.startTestCase("Test_11: Do not enter contract rate");
				hmCreatePayment = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 29);
				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, true, false, false);				
				Log.altVerify(true, Browser.textExists(sErrorContractRate, Log.giAutomationLongTO), "Error message: " + sErrorContractRate);
				
			}catch (Exception e) {
				Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_CrossCcyLeadTimePriorSendDate_Batch_4.0.0 ", e);
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in While SAM Setting", e);
		}
		
		Log.logScriptInfo("End of test script.");
	}
	
	/**
	 * Create payment
	 * @throws Exception 
	 */
	public static void CreateInternationWirePayment(Map<String, String> hmCreatePayment, Map<String, String> hmAddWireRecipient, 
							boolean bExecute, boolean bContinue, boolean editPayment, boolean bSubmit) throws Exception{
		// Steps run in a fixed order: open the create page, wait for the debit account list, enter
		// wire details, optionally add a recipient, enter the schedule, then click through
		// paymentFlow. Any exception is caught here and passed to Log.errorHandler with a message.
		try{
			Wire_Payments.navigateToCreateWirePayment(hmCreatePayment);
			
			UOBWires.lstDebitAccount().waitForVisibility(Log.giAutomationLongTO);
			Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
			
			// bExecute controls only whether a new recipient is created. Cases that pass false use
			// whatever recipient the form already has.
			if(bExecute){addNewWireRecipient(hmAddWireRecipient);}
			
			Wire_Payments.enterPaymentScheduleInfo(hmCreatePayment);		
			paymentFlow(bContinue, editPayment, bSubmit);
		}catch (Exception e) {
			Log.errorHandler("Error occoured while running CreateInternationWirePayment");
		}
	}
	
	/**
	 * Payment flow
	 */
	public static void paymentFlow(boolean bContinue, boolean editPayment, boolean bSubmit){
		// Each flag adds one click, always in the order preview, edit, submit. (true, false, true)
		// previews then submits, and (false, true, false) clicks Edit on an already-open preview
		// page.
		try{
			if(bContinue){
				UOBWires.btnPreviewWireTemplate().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.btnPreviewWireTemplate().click();
			}
			
			if(editPayment){
				UOBWires.btnEditPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.btnEditPayment().click();
			}
			
			if(bSubmit){
				// The wait comes first and visibility is rechecked before the password is typed.
				// The submit click below runs whether or not a password was entered.
				OBCommon.tfPassword1().waitForVisibility(Log.giAutomationLongTO);
				if(OBCommon.tfPassword1().isVisible())
					OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
				
				
				UOBWires.btnSubmitWirePayment().waitForVisibility(Log.giAutomationLongTO);
				UOBWires.btnSubmitWirePayment().click();		
			}
		}catch(Exception e){
			Log.errorHandler("Error occoured while running paymentFlow");
		}
	}
	
	/**
	 * Create an new Wire Recipient
	 * @throws Exception 
	 */
	public static void addNewWireRecipient(Map<String, String> hmAddWireRecipient) throws Exception{
		try{
			// Fresh Randomize.genAlpha values give each call a new recipient name and id. The
			// shared map is modified in place, so later cases carry the latest values.
			hmAddWireRecipient.put(sRecipientName, Randomize.genAlpha(4, 7));			
			hmAddWireRecipient.put(sRecipientId, Randomize.genAlpha(4, 7));			
			Wire_Recipient.createNewWireRecipient(hmAddWireRecipient);
			
			// Returns to the default content, then pauses for the short timeout before the
			// schedule fields are filled.
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);			
		}catch (Exception e) {
			Log.errorHandler("Error occoured while running addNewWireRecipient");
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception 
	{
		// Closes the log started by Log.initialize in setUp. With a single @Test method, there is
		// one initialize for this one terminate.
		Log.terminate();		
	}
	
}
