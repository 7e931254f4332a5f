/*
 * Runs a JUnit test that sets entitlements through SAMCommon.sam_Settings, logs in, submits PPD
 * payments through the advance ACH screens and deletes them from the pending tab of the payment
 * center: first one at a time, without and then with a password argument, then two at once. It
 * then applies the custom entitlements from one spreadsheet row to the second user, logs in as
 * that user and checks that a delete attempt shows the no-authorization warning and that the edit
 * page has no Delete button. A finally block gives that user full entitlements again. All test
 * data comes from spreadsheet rows read as maps, and every helper submits from the shared field
 * hmCreatePPDPayment, which the test reloads before each call. setUp must run first because it
 * starts the log, the browser and the setup properties, and the helpers report failures through
 * Log.errorHandler instead of throwing.
 */
package uob.scripts.ob.payments.ach.ppd;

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
 * This script creates PPD payments and validates deleting them from the payment center, including deleting several payments at
 * once and checking that a user without delete entitlement cannot delete a payment.
 */


public class ACHAdvancePPDPayments_DeletePaymentsFunctionality {

	
	
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call; the constants below name the
	 * sheets inside it.
	 */
	final String	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS							= "ACHAdvancePayments";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD						= "PPD";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT				= "Recipient";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS				= "COSSettings";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE			= "SAMFeatureEnableParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT			= "BillingAndPaymentParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE		= "CustomFuncEntitlements";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL				= "UserLimitsApprovals";
	
	/**
	 * Company entry description written into the payment map before the second payment of the
	 * multiple-delete flow, so that payment is submitted with this value instead of the
	 * spreadsheet's.
	 */
	final String	sCompanyEntryDesc												= "PPD 200";
	
	/**
	 * Spreadsheet rows kept as maps; hmCreatePPDPayment is also read by the helper methods, so it
	 * must be loaded before any of them is called.
	 */
	Map<String, String>				hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, 
	hmCreatePPDPayment, hmSetUserCustomEntitle;
	
	
	@SuppressWarnings("static-access")
	@Before
	/**
	 * Initialize Log Function to Setup Test Log
	 * @throws Exception
	 */
	public void setUp() throws Exception {
		// The Log globals must be set before Log.initialize reads them; the test area path turns
		// the class name's dots into backslashes, so a.b.C becomes a\b\C under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.");
		// The browser and the setup properties must be ready before the test reads the login
		// globals and opens any page.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Deletes a single PPD payment with and without the password prompt, deletes two PPD payments at once, then checks that a
	 * user without delete entitlement cannot delete a payment. Entitlements are restored at the end.
	 * 
	 * @throws BiffException
	 * @throws IOException
	 */
	@Test
	public void testACHAdvancePPDPayments_DeletePaymentsFunctionality() throws BiffException, IOException {
		
		
		try{
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			
			// Rows 12 and 13 of the COS settings sheet, row 5 of the feature sheet, row 6 of the
			// billing sheet and row 3 of the entitlement sheet form the first user's setup.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// The first user gets full entitlement access, with all eight flags set, before any
			// payment is created.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,					
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			
			// The bounds 1 and 2 give a single pass, so the list holds one recipient, from row 1
			// of the Recipient sheet.
			for (int iRCount=1;iRCount<2;iRCount++){
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			// Login
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");
			// Row 1 is reloaded before each flow so that the map starts from the spreadsheet
			// values each time.
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			// Flow 1 passes true, which deletes through the call without a password.
			validateDeleteFunctionality(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bTrue);
						
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 2");
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			// Flow 2 passes false, which deletes through the call that also takes the first user's
			// password.
			validateDeleteFunctionality(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);
						
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3");
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			// Flow 3 submits two payments and deletes both in one request.
			validateDeleteMultiplePayment(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);
			
			// Logout of the Application
			OBCommon.logoutApp();

			// Row 8 of the entitlement sheet is the custom entitlement set that
			// validateNoDeleteAccessForUser expects to lack delete rights.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 8);
			
			// Only the first, second and eighth flags are true here, and the access level is
			// custom rather than full.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,					
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			// Login
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// The no-access checks run as the second user, so the earlier logout is required
			// before this login.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			validateNoDeleteAccessForUser(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);

			// Logout of the Application
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			// Handle Exceptions
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0", e);
		}finally{
			// Runs even after a failure, giving the second user the full entitlement row 3 again
			// so later scripts do not inherit the restricted rights.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,					
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}

	
	/**
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateDeleteFunctionality (Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter){
		
		// Element 0 holds the payment number, or the warning or error marker when submission
		// failed.
		String[] sCurrPaymentNumber;
		
		Boolean bDeletePayment = false;
		try{
			// The payment comes from the field hmCreatePPDPayment, not from hmPaymentData; false,
			// false means the existing session is used and kept.
			sCurrPaymentNumber = submitPPDPayment(false,false,hmCreatePPDPayment,hmRecipientList);
	
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);

			// A newly submitted payment may not be listed on the pending tab, so it is found
			// through advanced search by number before the delete.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0])
					.isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}
			
			//Checking the Payment for Delete
			if (bDeleteInPaymentCenter){
				// True deletes through the call without a password, false through the one with the
				// first user's password; either way the boolean result decides the log entry.
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0],
					OB_UI_Strings.sNorecurring);
			}else{
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0],
						OB_UI_Strings.sNorecurring,UOBSetup.gsUOBCorpFirstPassword);
			}
					
			// Verify the Delete payments, once the payments is deleted successfully
			if (bDeletePayment) {
				Log.logScriptInfo("The PPD payment is deleted successfully as expected");	
			}else{
				// A false result is logged as an error without throwing, so the test goes on to
				// the next flow.
				Log.errorHandler("Error occured in deleting the PPD payment. The expected behavior is a successful deletion of PPD Payment");
			}
								
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateDeleteFunctionality", e);
		}
		
	}
	
	
	/**
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateDeleteMultiplePayment (Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter){
		
		// Each helper keeps its failures in Log instead of throwing, so one broken flow does not
		// stop the ones after it.
		String[] sFirstPaymentNumber;
		String[] sSecondPaymentNumber;
		// Parallel arrays: index i pairs the payment number with its delete type, so both must
		// have the same length and order.
		String[] sPaymentNumbers = new String [2];
		String[] sPaymentDeleteType = new String [2];
		Boolean bDeletePayment = false;
		try{
			
			sFirstPaymentNumber = submitPPDPayment(false,false,hmCreatePPDPayment,hmRecipientList);
						
			sPaymentNumbers[0] = sFirstPaymentNumber[0];
	
			// Changes the shared map in place, so the second payment differs from the first in
			// company entry description; the map is reloaded before the next flow.
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyEntryDesc, sCompanyEntryDesc);
			
			sSecondPaymentNumber = submitPPDPayment(false,false,hmCreatePPDPayment,hmRecipientList);
			
			sPaymentNumbers[1] = sSecondPaymentNumber[0];
	
			// Click the ACH Payment Center option from Top menu
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
	
			sPaymentDeleteType[0] = OB_UI_Strings.sNorecurring;
			sPaymentDeleteType[1] = OB_UI_Strings.sNorecurring;
			
			Log.logScriptInfo("Check the Payments in Payment Center ");
			// If the payment center headline does not appear within the normal timeout, the tab is
			// opened a second time before the delete.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sPaymentCenterHeadLine).waitForVisibility(Log.giAutomationNormalTO)) {
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}
				
			//Checking the Payment for Delete
			bDeletePayment = Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumbers,
					sPaymentDeleteType);
				
			// Verify the Delete payments, once the payments is deleted successfully
			if (bDeletePayment) {
				Log.logScriptInfo("The PPD payment is deleted successfully as expected");	
			}else{
				Log.errorHandler("Error occured in deleting the PPD payment. The expected behavior is a successful deletion of PPD Payment");
			}
								
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateDeleteMultiplePayment", e);
		}
		
	}
	
	
	/**
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateNoDeleteAccessForUser (Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter){
			
		// Two checks follow, each logged as its own test case: a delete from the payment center
		// list, then the Delete button on the payment's edit page.
		String[] sCurrPaymentNumber;
		
		Boolean bDeletePayment = false;
		try{
			String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 1");
			
			// The restricted user can still submit, so the payment exists before the delete
			// attempt.
			sCurrPaymentNumber = submitPPDPayment(false,false,hmCreatePPDPayment,hmRecipientList);
	
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);

			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0])
					.isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}
			
			// Ticks the payment's checkbox and clicks Delete in the list, the same path a
			// permitted user would take.
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).check();
			
			Payments_PaymentCenter.btnDeletePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).click();
			
			// The wait's result is not checked; the Delete click below runs whether or not the
			// headline appeared.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sDeletePaymentsHeadLine).waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
			
			// Passes only if the warning panel shows within the long timeout and its trimmed text
			// equals the no-authorization message, ignoring case.
			if(Payments_PaymentCenter.lbWarningPanel_PaymentCenter().waitForVisibility(Log.giAutomationLongTO)){
				if(Payments_PaymentCenter.lbWarningPanel_PaymentCenter().getText().trim().equalsIgnoreCase(OB_UI_Strings.sWarningMsgForNoAuthorization)){
					Log.logScriptInfo("Warning message "+ OB_UI_Strings.sWarningMsgForNoAuthorization +" is displayed successfully as expected.");
				}else{
					Log.errorHandler("Warning message "+ OB_UI_Strings.sWarningMsgForNoAuthorization +" is expected. " +
							"But, no warning message is displayed");
				}
			}else{
				Log.errorHandler("Warning message "+ OB_UI_Strings.sWarningMsgForNoAuthorization +" is expected. " +
							"But, no warning message is displayed");
			}
			
			
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 2");
			
			// The payment is looked up again because the failed delete may leave the page without
			// the payment's link.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0])
					.isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).click();
			
			// Clicking the payment number opens the edit PPD page, where a permitted user would
			// see the Delete button.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationLongTO);
			
			// Passes when the Delete button stays hidden for the normal timeout; a visible button
			// is logged as an error.
			if(!ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO)){
				Log.logScriptInfo("The delete button is not visibe for the user who do not entitled to delete payment as expected.");	
			}else{
				Log.errorHandler("The delete button is visible for the user who do not entitled to delete payment. The expected behavior is the delete button is not visible");
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateNoDeleteAccessForUser", e);
		}
		
	}
	
	
	/**
	 * 
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreatePPDPayment
	 * @param hmRecipientList
	 */
	public String[] submitPPDPayment (boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList){

		// Stays null if an exception is thrown before createAchPayment returns; the callers then
		// fail on element 0 and log through their own catch.
		String[] sPaymentnumber = null;
		
		try{
			if(bLogin){
				// Login
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			}
	
			// Always navigates to the PPD screen first, so callers may be on any page when they
			// call this.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			
			// Element 0 is the new payment number or a warning or error marker; element 1 carries
			// the message in the marker case.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, 
					OB_UI_Strings.sPaymentSubmit);
			
			// A marker in element 0 is only logged as an error; the array is returned either way.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) 
					||sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)){
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1] +" displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			}else{
				Log.logScriptInfo("PPD Payment is created successfully.");	
			}
			
			// The login and logout flags let a caller wrap one submission in its own session;
			// every call here passes false for both.
			if(bLogout){
				OBCommon.logoutApp();
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method submitPPDPayment.", e);
		}
		return sPaymentnumber;	
	}

	@After
	/**
	 * Log Function To Terminate Test Log
	 * @throws Exception
	 */
	public void tearDown() throws Exception {
		// Runs after each test, even a failed one, to close the log opened in setUp.
		Log.terminate();
	}

}
