/*
 * Runs a browser-driven JUnit test of the advance ACH RCK payment screens. setUp prepares logging,
 * starts the browser and loads properties; the test then applies company settings taken from
 * spreadsheet rows, logs in and runs three checks in order.
 * validateSumOfCheckAmountAndAdditionalFee submits a payment through submitRCKPayment and compares
 * the listed amount with check amount plus fee, validateRCKBatchInfo reads the RCK entry page, and
 * validateRCKMandatoryFields submits incomplete forms and expects an error each time. The instance
 * fields hmCreateRCKPayment, sCheckNumber and sAmount are shared and rewritten between these
 * steps, and each step passes its own exceptions to Log.errorHandler.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvanceRCKPayments_CreateUIValidation {
	
	/**
	 * Workbook name used by every spreadsheet read in the class; the sheet constants below select
	 * the tab within it.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK = "RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Check amount and additional fee written into the payment row before submission; their sum
	 * (65.00 + 20.00 = 85.00) is the payment amount the pending list must show.
	 */
	final String sCheckAmount = "65.00";
	final String sAdditionalFee = "20.00";
	final String sCompanyEntryDesc = "REDEPCHECK";
	/**
	 * Not final because validateRCKMandatoryFields replaces it with null, then with another
	 * number, to build its negative cases.
	 */
	String sCheckNumber = "3456";
	/**
	 * Recipient amount for the mandatory-field checks; set to "0.00" for the zero-amount case and
	 * keeps that value afterwards on this instance.
	 */
	String sAmount = "35.00";
	final String sRecAdditionalFee = "15.00";
	final String sDiscData = "D1";
	final String sStatus = "Active";
	
	/**
	 * Spreadsheet rows held as column-to-value maps; filled inside the test method, so they are
	 * null until it runs.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm ;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateRCKPayment;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmRecipients;
	
	  /**
	   * Runs before the test: log setup must come before the banner and the browser start so that
	   * both are recorded.
	   */
	  @Before
	  public void setUp() throws Exception {
	    Log.gsScriptName = getClass().getName().toString();
	    Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH RCK recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.";
	    Log.gsScriptAuthor = "Jane Tester";
	    // Builds the test-area path from the project path plus the class name with dots turned
	    // into backslashes, so uob.scripts.ob... becomes uob\scripts\ob....
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	    Log.initialize();
	    Log.logBanner("Advacne ACH RCK Payments - This script creates a Advance ACH RCK recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	   }
  
  /**
   * Ordered flow: settings, login, amount check, batch-info check, negative mandatory-field
   * checks, logout. The later checks reuse the session and the payment row set up by the earlier
   * ones.
   */
  @Test
  public void testACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyNoRecurrence() throws BiffException, IOException {
	  
	  try {
		  
		  //Company Administrator Performs SAM Settings
		  Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");
		  
		  // Each call reads one row by its index from the named sheet; the same row may serve more
		  // than one settings map.
		  hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
		  hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
		  hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
		  hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
		  hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
		  hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

		  // The eight boolean flags and six maps are passed positionally, so their order must
		  // match what sam_Settings expects.
		  SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
				  hmEditCmpySettings, 
				  hmSetACHPymtDefltParm, 
				  hmSetACHPymtFunAccParm, 
				  hmSetFetrEnbleParm, 
				  hmSetBillPayParm, 
				  hmSetUserCustomEntitle);	  
		  
		  // List of recipient rows for the payment; the loop bounds 1 and 2 load only row 1,
		  // giving a list of one recipient.
		  ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
		  for (int iRCount = 1; iRCount < 2; iRCount++) {
			  hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
		  }
		  
		  //Login to OB as First User
		  Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
		  // Logs in once here; submitRCKPayment is later called with login and logout both false
		  // so it works inside this session.
		  OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		  
		  String sTestCaseDescription = "This scenario validates no recurrence RCK payment is created when a series of recurring payment is deleted which is created with frequency every Week.";		  
		  Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2");
		  
		  //Create a RCK Payment
		  hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 1);
		  //Submit RCK Payment and validate the payment amount against check amount and additional fee
		  validateSumOfCheckAmountAndAdditionalFee(hmCreateRCKPayment, hmRecipientList);	
		  //Validate Batch information fields
		  validateRCKBatchInfo();
		  
		  // Loads recipient row 1 again as a single map, because createNewRecipient takes one map
		  // rather than the list.
		  hmRecipients = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);

		  validateRCKMandatoryFields(hmCreateRCKPayment, hmRecipients);
		  //Logging off OB as Corp First User
		  OBCommon.logoutApp();
		  
	  } catch (Exception e) {
		  // Any exception from the steps above ends up here, which also skips the logout call in
		  // the try block.
		  Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
	  }
  }
  
  /**
   * Uses the field hmCreateRCKPayment, not the hmPaymentData parameter, so the field must already
   * hold the RCK row; if it is null, the put fails and the exception is caught and logged.
   */
  public void validateSumOfCheckAmountAndAdditionalFee (Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList) {
	  
	  Boolean bValueExistsinAPCAYel = false;
	  Map<String, String> hmPaymentDetails = new HashMap<>();
	  
	  try {
		  //Set check amount and additional fee, then submit RCK Payment
		  hmCreateRCKPayment.put(AdvanceACH_Common_Strings.sRecipientAmountArray, sCheckAmount);
		  // Both values overwrite whatever the spreadsheet row held for these keys, so the
		  // expected total depends only on the class constants.
		  hmCreateRCKPayment.put(AdvanceACH_Common_Strings.sRecipientAdditionalFeeArray, sAdditionalFee);
		  // Index 0 of the result is the new payment number, which is used to find the payment on
		  // the Pending tab.
		  String[] sCurrPaymentNumber = submitRCKPayment(false, false, hmCreateRCKPayment, hmRecipientList);
		  
		  String sPaymentAmount = Payments_PaymentCenter.getPaymentAcctAmountUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, 
				  Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sCurrPaymentNumber[0]);
		  // If the amount text is not numeric, the BigDecimal constructor throws
		  // NumberFormatException, which the catch below logs.
		  BigDecimal bdTotalCheckAmount = new BigDecimal(sPaymentAmount);
		  
		  BigDecimal bdCheckAmount = new BigDecimal(sCheckAmount);
		  BigDecimal bdAdditionalFee = new BigDecimal(sAdditionalFee);
		  BigDecimal bdExpectedPayAmt = bdCheckAmount.add(bdAdditionalFee);
		  
		  // compareTo ignores scale, so "85.0" and "85.00" both count as equal to 65.00 + 20.00.
		  int iComparePayAmt = bdExpectedPayAmt.compareTo(bdTotalCheckAmount);
		  
		  if (iComparePayAmt == 0 ) {
			  
			  Log.logScriptInfo("The Payment amount is equal to sum of Check amount and addtional fees as expected.");
			  
		  } else {
			  
			  Log.errorHandler("The Payment amount is not equal to sum of check amount and additional fees. The expected behavior is the sum of Check amount and additional fees should be equal to Payment Amount");			 
		  }
		  
	  } catch (Exception e) {
		  Log.errorHandler("Error occured in method validateSumOfCheckAmountAndAdditionalFee", e);
	  }
  }
  
  /**
   * Opens the RCK create page and checks that the company entry description reads REDEPCHECK
   * (case-insensitive, trimmed), then checks the effective date field.
   */
  public void validateRCKBatchInfo() {
	  
	  try {
		  	// Empty description, so each test-case title begins with " - " followed by the flow
		  	// name.
		  	String sTestCaseDescription = "";
		  	Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2 - Verification 1");
		  	
		  	//Navigate to RCK tab
		  	ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
		  	// Waits for the description field before reading any field, so the reads do not run
		  	// against a page that is still loading.
		  	ACH_Advance_Payments.stCompanyEntryDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
		  	// Effective date captured once after the page is visible and reused for Verification
		  	// 2.
		  	String sEffectivedate = ACH_Advance_Payments.tfEffectivDate_CreatEditpaymentpage().getText().trim();
		  	if (ACH_Advance_Payments.stCompanyEntryDesc_CreatEditpaymentpage().getText().trim().equalsIgnoreCase(sCompanyEntryDesc)) {
		  		
		  		Log.logScriptInfo("The Company entry descripton is displayed as REDEPCHECK read only as expected.");
		  		
		  	} else {
		  		
		  		Log.errorHandler("The Company entry descripton is not displayed as REDEPCHECK for RCK advance ACH Payment. The expected behavior is to display as REDEPCHECK.");
		  	}

		  	Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2 - Verification 2");
		  	
		  	if (ACH_Advance_Payments.tfEffectivDate_CreatEditpaymentpage().getText().trim().equalsIgnoreCase(sEffectivedate)) {
		  		
		  		Log.logScriptInfo("The effective date is displayed as expected in RCK advance ACH payment.");
		  		
		  	} else {
		  		
		  		Log.errorHandler("The effective date is not displayed as expected in RCK advance ACH payment.");
		  	}
		  	
	  } catch (Exception e) {
		  	Log.errorHandler("Error occured in method validateRCKBatchInfo", e);
		  	}
  }
  
  /**
   * Three negative submissions in sequence on one page: nothing entered (Flow 5), batch data
   * without a check number (Flow 4), then check number 5252 with amount 0.00 (Flow 3). Each passes
   * only if the page-error text appears within the short timeout and the error panel exists.
   */
  public void validateRCKMandatoryFields( Map<String, String> hmCreateRCKPayment, Map<String, String> hmAddRecipient) {
	  
	  try {
		  
		  	String sTestCaseDescription = "";
		  	Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 5");
		  	
		  	//Navigate to RCK menu
		  	ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
		  	// Waits for the page before adding the recipient; the Continue click that follows is
		  	// made without batch or recipient entries.
		  	ACH_Advance_Payments.stCompanyEntryDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
		  	//Adding Recipient
	  		ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);
		  	//Click Continue without batch and recipeint information.
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			
			// Both conditions are needed: the page-error text alone is not counted as a pass
			// unless the error panel element is also present.
			if (Browser.textExists(OB_UI_Strings.sUOBPageError, Log.giAutomationShortTO)) {
				
				if (ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().exists()) {
					
					Log.logScriptInfo("Error Message displayed as - " + ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText() + "as expeted when submitting a RCK payment with no mandatory information.");
					
				} else {
					
					Log.errorHandler("No error message is displayed when submitting a RCK advance Payment without mandatory information");
				}				
			} else {
				
				Log.errorHandler("No error message is displayed when submitting a RCK advance Payment without mandatory information");
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4");

			//Enter batch information and recipient information without check number
			ACH_Advance_Payments.enterAchPaymentBatchInformation_RCK(hmCreateRCKPayment);	
			// Null check number is the missing-field case for this step; the field keeps the null
			// until it is reassigned for Flow 3.
			sCheckNumber = null;
			ACH_Advance_Payments.enterRCKAchPaymentRecipientInfo(OB_UI_Strings.iOneValue, sCheckNumber, sAmount, sRecAdditionalFee, sDiscData, sStatus);
	
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			
			if (Browser.textExists(OB_UI_Strings.sUOBPageError, Log.giAutomationShortTO)) {
				
				if (ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().exists()) {
					
					Log.logScriptInfo("Error Message displayed as - " + ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText() + "as expeted when submitting a RCK payment with no mandatory information.");
					
				} else {
					
					Log.errorHandler("No error message is displayed when submitting a RCK advance Payment without Check Number.");
				}				
			} else {			
				Log.errorHandler("No error message is displayed when submitting a RCK advance Payment without Check Number.");
			}
			
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3");

			// Batch information is entered again before each retry, so every case submits full
			// batch data and varies only the recipient fields.
			ACH_Advance_Payments.enterAchPaymentBatchInformation_RCK(hmCreateRCKPayment);	
			//Updating the check number and amount in recipient information
			sCheckNumber = "5252";
			// Zero amount with a valid check number isolates the amount rule as the only reason
			// for rejection.
			sAmount = "0.00";
			ACH_Advance_Payments.enterRCKAchPaymentRecipientInfo(OB_UI_Strings.iOneValue, sCheckNumber, sAmount, sRecAdditionalFee, sDiscData, sStatus);
	
			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
			
			if (Browser.textExists(OB_UI_Strings.sUOBPageError, Log.giAutomationShortTO)) {
				
				if (ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().exists()) {
					
					Log.logScriptInfo("Error Message displayed as - " + ACH_Advance_Payments.lbMessageErrorPanel_CreateEditPaymentpage().getText() + "as expeted when submitting a RCK payment with no mandatory information.");
					
				} else {
					
					Log.errorHandler("No error message is displayed when submitting a RCK advance Payment with Zero Payment amount.");
				}				
			} else {			
				Log.errorHandler("No error message is displayed when submitting a RCK advance Payment with Zero Payment amount.");
			}			
				
	  } catch (Exception e) {
		  	Log.errorHandler("Error occured in method validateRCKMandatoryFields", e);
		  	}
  }
  
  /**
   * Optionally logs in, opens the RCK page, submits the payment and optionally logs out. The
   * returned array holds the payment number or a warning/error marker at index 0 and the message
   * at index 1.
   */
  public String[] submitRCKPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateRCKPayment, ArrayList<Map<String, String>> hmRecipientList) {
	  
	  	// Stays null if an exception occurs before createAchPayment returns, so callers then get
	  	// null back.
	  	String[] sPaymentnumber = null;
	  	
		try {
			
			if (bLogin) {
				
				//Login to OB as First User
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Navigate to RCK tab
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
			//Submit RCK Payment 
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK, hmCreateRCKPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Success means index 0 matches neither the warning marker nor the error marker
			// (case-insensitive); any other value is taken as a payment number.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				
				Log.logScriptInfo("RCK Payment is created successfully.");
				
			} else {
				
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting RCK Payment. The expected behavior is a successful RCK Payment is created");
			}
			
			if (bLogout) {
				
				OBCommon.logoutApp();				
			}
		} catch (Exception e) {
		  	Log.errorHandler("Error occured in method submitRCKPayment.", e);
		  	}
		
		// Returned whether or not the submission succeeded, so callers receive the warning or
		// error marker too.
		return sPaymentnumber;
		
  }
  /**
   * Runs after each test, including one whose steps failed, so the log is always closed.
   */
  @After
  public void tearDown() throws Exception {

      Log.terminate();
  }
 
}
