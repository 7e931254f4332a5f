/*
 * Runs a browser-driven JUnit test of freeform addenda on Advance ACH CCD payments. setUp starts
 * the log and the browser. The test applies admin settings taken from spreadsheet rows, logs in
 * once, and runs four flows in order, and tearDown closes the log. Each flow submits a new CCD
 * payment through submitCCDPayment, finds it on the Payment Center pending tab, opens its edit
 * page and checks the addenda field. The helper methods share the field hmCreateCCDPayment, which
 * the test method reloads from a sheet row before each call, and failures are reported through
 * Log.errorHandler rather than JUnit assertions.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * <code>ACHAdvanceCCDPayments_AddEditAddendaFunctionality</code> class contains test scripts to validate add, edit and remove addenda functionality in Advance ACH CCD payments.
 */
public class ACHAdvanceCCDPayments_AddEditAddendaFunctionality {

	// Test data file & Sheet names
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet holding CCD payment rows; the test reads rows 27, 26 and 1 from it, one per flow.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	/**
	 * Recipient sheet; rows 1 and 2 become the two recipients of every payment created here.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	/**
	 * Company settings sheet; row 12 feeds the company settings and row 7 feeds both ACH payment
	 * parameter maps.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	/**
	 * Feature enable sheet, read at row 5.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	/**
	 * Billing and payment sheet, read at row 6.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	/**
	 * Custom entitlement sheet, read at row 3.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	// Other variables
	final String sInputAddenda = "1234567890A1234567890B1234567890C1234567890D1234567890E1234567890F1234567890G1234567890H";
	/**
	 * The input string is eight 11-character blocks, 88 characters in all, and this is its first
	 * 80 characters (seven blocks plus "123"). The checks therefore expect the field to keep
	 * exactly the first 80 characters of what was typed.
	 */
	final String sExpectedAddenda = "1234567890A1234567890B1234567890C1234567890D1234567890E1234567890F1234567890G123";
	/**
	 * Addenda length limit compared against the raw text of the addenda field in flow 1.
	 */
	final int iEighty = 80;
	/**
	 * Settings maps are filled in the test method and passed together to SAMCommon.sam_Settings.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	/**
	 * Payment data shared by the test method and all helpers. It is reassigned before each flow,
	 * and the helpers submit this field, not their hmPaymentData parameter.
	 */
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmSetUserCustomEntitle;

	/**
	 * Initializes the class that executes Advance ACH CCD payments - Add Edit Addena functionality
	 * 
	 * @return void
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name is used both as the script name and, with dots turned
		// into backslashes, as a path under the project directory.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script validates the number of character allowed in creating Freeform addenda in CCD payment is 80 characters. And it validates edit/remove addenda functionality of the existing CCD payment.";
		Log.gsScriptAuthor = "Jordan Avery";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Log fields are set before Log.initialize, so the initialized log picks up the script
		// name, description and test area.
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This script validates the number of character allowed in creating Freeform addenda in CCD payment is 80 characters. And it validates edit/remove addenda functionality of the existing CCD payment.");
		// The browser is started before the UOB properties load. The login and user values read
		// later in the test come from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * <code>testACHAdvanceCCDPayments_AddEditAddendaFunctionality</code> Advanced ACH CCD payment with Addenda validation This test scenario executes following scenarios. 1. Maximum 80 characters are kept in Addenda field. 2. Validate a CCD payment can be created with Freeform addenda. 3. Validate an addenda can be added to an existing payment. 4. Validate the existing addenda can be deleted.
	 * 
	 * @return void
	 * @throws BiffException
	 * @throws IOException
	 **/

	@Test
	public void testACHAdvanceCCDPayments_AddEditAddendaFunctionality() throws BiffException, IOException {
		// Any exception from the settings, login or flows lands in the single catch below, so
		// later flows are skipped once one step throws.
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			// Each row is read into a map. The ACH payment default and function access maps both
			// come from row 7 of the same sheet.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Administrative settings are applied before the corporate user logs in, so the
			// session below sees them. The eight boolean flags are passed as true, followed by the
			// first corporate user, the full entitlement access option and the six settings maps.
			SAMCommon.sam_Settings( true,
									true,
									true,
									true,
									true,
									true,
									true,
									true,
									UOBSetup.gsUOBCorpFirstUser, 
									SAM_UI_Strings.sFullEntitlementAccess, 
									hmEditCmpySettings,  
									hmSetACHPymtDefltParm, 
									hmSetACHPymtFunAccParm, 
									hmSetFetrEnbleParm, 
									hmSetBillPayParm, 
									hmSetUserCustomEntitle);

			// Recipients are loaded once and reused by every payment in this run.
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Loop runs for rows 1 and 2, giving a list of two recipient maps.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// One login serves all four flows. Every call to submitCCDPayment here passes false
			// for login and logout, so this session stays open until logoutApp below.
			OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Create a CCD payment with an addenda longer than 80 characters
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 27);
			// Overrides the row's addenda with the 88-character string, so flow 1 can check that
			// only 80 characters survive.
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sAddendaInfo, sInputAddenda);
			// Flow 1: submit and then check the addenda length and content on the edit page.
			createCCDPaymentWithMaxCharAddenda(hmCreateCCDPayment, hmRecipientList);
			
			String sTestCaseDescription = "This scenario validates a successful creation of CCD payment with 2 recipients and less than 80 characters Freeform addenda .";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0" + " - Flow 2");
			// Flow 2 uses row 26, whose addenda data is submitted as the sheet holds it.
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 26);
			// Returns to the home page from the edit page left open by flow 1 before starting a
			// new payment.
			ACH_Advance_Payments.lnkHome_MainMenu().click();
			// The returned payment number is not used. This flow passes if the submission shows no
			// warning or error.
			submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);

			// Add addenda information to an existing payment
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			// Flow 3 uses row 1, submitted as is, and adds the addenda afterwards during an edit.
			editCCDPaymentWithAddenda(hmCreateCCDPayment, hmRecipientList);

			// Row 27 is read again for flow 4. The removal step expects the submitted payment to
			// carry an addenda for recipient 1.
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 27);
			removeCCDPaymentAddendaValidation(hmCreateCCDPayment, hmRecipientList);

			// Log out of Application
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0", e);
		}
	}

	/***************************************************************************************************************************************************
	 * Method Name : createCCDPaymentWithMaxCharAddenda
	 * @return : None 
	 * Description : This method creates a CCD payment with maximum number of
	 *              characters(80) in addenda information
	 ****************************************************************************************************************************************************/

	public void createCCDPaymentWithMaxCharAddenda(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList) {
		// The payment submitted is the field hmCreateCCDPayment set by the caller, which already
		// carries the 88-character addenda.
		try {
			// Initiate a CCD payment with 2 Recipients
			String sCurrPaymentNumber[] = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
			
			// Navigate to Edit CCD payment Page
			Log.logScriptInfo("Search the payment " + sCurrPaymentNumber[0]);
			// The payment link is looked for on the pending tab first. Only if it is not visible
			// is an advanced search by payment number run to bring it up.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);

			Log.logScriptInfo("Navigate to edit payment " + sCurrPaymentNumber[0]);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();
			// Waits for the Edit CCD payment headline, so the addenda field is read only after the
			// edit page has loaded.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
		
			// Validation 1 - validate 80 characters are allowed for a addenda information
			String sTestCaseDescription = "This scenario validates the length of the addenda field is 80 characters.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0" + " - Flow 1 - Verification 1");
			// Compares the untrimmed length of recipient 1's addenda text with 80. With an
			// 88-character input, a field that truncates gives 80 and passes.
			if (ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().length()==iEighty) {
				Log.logScriptInfo("The number of characters in addendda is as expected. The length is "+ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().length());
			} 
			else {
				Log.errorHandler("The expected number of characters in Addenda field is "+iEighty+" but the actual is "+ ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().length());
			}
					
			// Validation 2 - validate 80 characters are displayed in Addenda text box.
			sTestCaseDescription = "This scenario validates the expected 80 characters are displayed in Addenda field.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0" + " - Flow 1 - Verification 2");
			// Compares the trimmed text, ignoring case, with the expected first 80 characters. A
			// field that kept a different 80 characters would pass the length check but fail here.
			if ( ! ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().trim().equalsIgnoreCase(sExpectedAddenda)) {
				Log.errorHandler("The expected addenda is to be displayed is "+sExpectedAddenda+" .But, the actual is "+ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().trim());
			} 
			else {
				Log.logScriptInfo("The addenda is displayed as expected in Edit CCD payment page");
			}
		} catch (Exception e) {
			// Includes failures from indexing the payment number array, which is null when
			// submitCCDPayment failed before a result was returned.
			Log.errorHandler("Error occured in method createCCDPaymentWithMaxCharAddenda", e);
		}
	}
	
	/***************************************************************************************************************************************************
	 * Method Name : editCCDPaymentWithAddenda
	 * @return : None 
	 * Description : This method edit existing CCD payment to add addenda information 
	 ****************************************************************************************************************************************************/

	public void editCCDPaymentWithAddenda(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList) {
		try {
			// Initiate a CCD payment with 2 Recipients without addenda information
			String sCurrPaymentNumber[] = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
			
			// Navigate to Edit CCD payment Page
			Log.logScriptInfo("Search the payment " + sCurrPaymentNumber[0]);
			// Same lookup as in flow 1: pending tab first, advanced search by payment number as a
			// fallback.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			
			Log.logScriptInfo("Navigate to edit payment " + sCurrPaymentNumber[0]);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();
			
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Edit the payment and add addenda information
			Log.logScriptInfo("Adding addenda to payment " + sCurrPaymentNumber[0]);
			// The 88-character string is written into the shared map and then read back from it as
			// the addenda to enter.
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sAddendaInfo, sInputAddenda);
			// Adds a freeform addenda to recipient 1 on the edit page. The payment is saved only
			// by the commit on the next line.
			ACH_Advance_Payments.addEditCCDAchPaymentRecipientFreeformAddenda( OB_UI_Strings.sAdd, OB_UI_Strings.iOneValue, hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sAddendaInfo), OB_UI_Strings.bTrue);
			// Submits the edited payment. The page this leads to is expected to list the payment
			// on the pending tab, which is checked next.
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
			
			// Validate the payment can be edited to change the addenda info
			String sTestCaseDescription = "This scenario creates a CCD payment with no addenda and edit the payment by adding a new addenda.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0" + " - Flow 3");
			
			// Navigate to Edit CCD payment Page
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
				Log.errorHandler("The Payment "+sCurrPaymentNumber[0]+" is not displayed in the "+OB_UI_Strings.sPaymentCenterHeadLine);
				
			Log.logScriptInfo("Navigate to edit payment " + sCurrPaymentNumber[0]);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Validation - validate addenda information is saved
			Log.logScriptInfo("Validate Addenda information is saved");
			// The saved addenda must read back as the first 80 characters of the input, the same
			// truncation rule checked in flow 1.
			if ( ! ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().trim().equalsIgnoreCase(sExpectedAddenda)) {
				Log.errorHandler("The expected addenda is to be displayed is "+sExpectedAddenda+" .But, the actual is "+ACH_Advance_Payments.stAddendaText_CreatEditpaymentpage(OB_UI_Strings.iOneValue).getText().trim());
			} 
			else {
				Log.logScriptInfo("The addenda is displayed as expected in Edit CCD payment page.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method editCCDPaymentWithAddenda", e);
		}
	}
	
	/***************************************************************************************************************************************************
	 * Method Name : removeCCDPaymentAddendaValidation
	 * @return : None 
	 * Description : This method removes the existing addenda information from a Unreleased CCD payment
	 ****************************************************************************************************************************************************/

	public void removeCCDPaymentAddendaValidation(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList) {
		try {
			// Initiate a CCD payment with 2 Recipients
			String sCurrPaymentNumber[] = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
			
			// Navigate to Edit CCD payment Page
			Log.logScriptInfo("Search the payment " + sCurrPaymentNumber[0]);
			if (! Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			
			Log.logScriptInfo("Navigate to edit payment " + sCurrPaymentNumber[0]);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();

			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Remove the addenda information
			Log.logScriptInfo("Remove the addenda");
			// Removes recipient 1's addenda. The change is stored only after the commit on the
			// next line.
			ACH_Advance_Payments.removeAddendaFromCCDPayment(OB_UI_Strings.iOneValue,OB_UI_Strings.bTrue);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
			
			// Validate the addenda can be removed from the payment
			String sTestCaseDescription = "This scenario validates the Edit current recurring payment functionality for CCD payments.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHCCD_NRPayment-Addenda_UI_Batch_4.0.0" + " - Flow 4");
			
			// Navigate to Edit CCD payment Page
			if (! Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sCurrPaymentNumber[0]).isVisible())
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);

			Log.logScriptInfo("Navigate to edit payment " + sCurrPaymentNumber[0]);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			
			// Validation - verify addenda information is deleted
			Log.logScriptInfo("Validate the addenda is removed");
			// After removal the edit page is expected to offer the Add Addenda button for
			// recipient 1. If the button does not show within the normal timeout, this is logged
			// as an error.
			if (! ACH_Advance_Payments.btnAddAddenda_CreateEditPaymentPage(OB_UI_Strings.iOneValue).waitForVisibility(Log.giAutomationNormalTO))
				Log.errorHandler("Removing the addenda did not delete the addenda. The expected result is the Add Addenda button is displayed after deleting the existing addenda");
			else
				Log.logScriptInfo("Removing the existing addenda successfully deleted the addenda.");
		} catch (Exception e) {
			// Includes the case where submitCCDPayment returned null and indexing the payment
			// number throws.
			Log.errorHandler("Error occured in method removeCCDPaymentAddendaValidation", e);
		}
	}

	/***************************************************************************************************************************************************
	 * Method Name : submitCCDPayment 
	 * Parameters  : i)   bLogin - boolean type (true - Login before submitting the payment) 
	 *               ii)  bLogout - boolean type (true - Logout from current session) 
	 *               iii) hmCreateCCDPayment - CCD payment data as Map
	 *               iv)  hmRecipientList - CCD payment Recipients data as ArrayList of Map
	 * @return : Payment Number 
	 * Description : This method will submit a CCD payment with the given parameters.
	 ****************************************************************************************************************************************************/
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment, ArrayList<Map<String, String>> hmRecipientList) {
		// Starts as null, so if an exception is thrown before createAchPayment returns, the caller
		// gets null.
		String sPaymentnumber[] = null;
		try {
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}

			// Opens the CCD payment screen from the submenu before the payment form is filled in.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			// Element 0 of the result is either the payment number or a warning or error marker,
			// and element 1 carries the message shown in the latter case.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment, hmRecipientList,OB_UI_Strings.sPaymentSubmit);
			// Matching either marker, ignoring case, is treated as a failed submission. Any other
			// value in element 0 is taken as the created payment number.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) 
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			else 
				Log.logScriptInfo("CCD Payment is created successfully with Freeform Addenda.");
			
			// Logging out here would end the session the callers rely on for the Payment Center
			// navigation that follows, which is why every call in this class passes false.
			if (bLogout)
				OBCommon.logoutApp();
		}

		catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}
		// The array is returned even when a warning or error was logged, so a caller may receive a
		// marker instead of a payment number in element 0.
		return sPaymentnumber;
	}

	/**
	 * Cleanup activity after Advance ACH CCD payments - Add Edit Addena Functionality
	 * 
	 * @return void
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or not, closing the log that setUp initialized.
		Log.terminate();
	}
}
