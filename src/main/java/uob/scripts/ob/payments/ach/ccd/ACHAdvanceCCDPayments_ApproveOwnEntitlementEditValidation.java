/*
 * Runs an end-to-end UI check on ACH CCD payments for a corporate user whose own-payment approval
 * has been switched off in SAM. The test first applies SAM company and user settings as the first
 * corporate user and changes the second user's payment approvals. It then logs in as the second
 * user and checks that the Approve on Submit checkbox is absent on the CCD create page. Next it
 * submits a CCD payment, finds it in the Payment Center Pending tab, and checks that the Approve
 * button is disabled and the payment still shows a pending-approval status. All steps share one
 * browser session, and the finally block reapplies SAM settings whether or not the steps passed.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.personnel.SAMUser;

/**
 * This script is for validating the Approve on Submit check box functionality validation. 
 * Its disable Approve own entitlement and make sure the Approve on Submit check box is 
 * not visible in create/Edit pages and user will not be able to approve the payment during create/edit payment.
 *
 */
public class ACHAdvanceCCDPayments_ApproveOwnEntitlementEditValidation {
	
	//Test Data file and sheet names
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook; each row read below is picked by a fixed
	 * row index within one of these sheets.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	final String sApproveOnSubmit = "ApproveOnSubmit";
	final String sYes = "yes";
	
	//Map variables
	Map<String, String> hmEditCmpySettings;
	/**
	 * The SAM settings maps are filled in the test method and passed again to the cleanup call in
	 * its finally block, so they are kept as fields rather than locals.
	 */
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm; 
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateCCDPayment;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmRecipients;
	Map<String, String> hmUserApproval;
	
	/**
	 * Sets the Log globals before Log.initialize, then starts the browser and loads the UOB
	 * properties, so the UOBSetup user and corp fields are ready when the test method runs.
	 */
	@Before
	public void setUp() throws Exception {
		// Init logs
		Log.gsScriptName= this.getClass().getName().toString();
		Log.gsScriptDescription="Test Description: - This script is for validating the Approve on Submit check box functionality validation. " +
				"Its disable Approve own entitlement and make sure the Approve on Submit check box is " +
				"not visible in create/Edit pages and user will not be able to approve the payment during create/edit payment.";
		Log.gsScriptAuthor =	"Jordan Avery";
		// Builds the test area by turning the class name's dots into backslashes, so
		// uob.scripts.ob.payments.ach.ccd.X becomes uob\scripts\ob\payments\ach\ccd\X after the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.initialize();
		
		Log.logBanner("Advacne ACH CCD Payments - This script is for validating the Approve on Submit " +
				"check box functionality validation. Its disable Approve own entitlement and make sure " +
				"the Approve on Submit check box is not visible in create/Edit pages and user will not" +
				" be able to approve the payment during create/edit payment.");
		
		// Start web browser
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testACHAdvanceCCDPayments_ApproveOwnEntitlementEditValidation() throws BiffException, IOException {
		
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			// Rows 12, 7 and 2 of the COSSettings sheet feed three separate maps that sam_Settings
			// consumes, each with a different role.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 2);	
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// Applies company, ACH default, funding account, feature, billing and custom
			// entitlement settings as the first corporate user, using a fixed set of boolean
			// flags.
			SAMCommon.sam_Settings(true, false, true, true, 
					true, true, true, true, UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, 
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, 
					hmSetBillPayParm, hmSetUserCustomEntitle);
			
			//Make 'Approve Own' entitlement as 'Disabled' to UOBCorpSecond User
			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL, 1);
			// Writes the row 1 approval limits for the second corporate user; this step must run
			// before that user logs in, so the UI later reflects the changed entitlement.
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval, OB_UI_Strings.bTrue);
			
			// Logs out of SAM before the online banking login, because both steps run in the same
			// browser.
			SAMCommon.logoutSAM();
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs exactly once (iRCount = 1), so the recipient list holds only row 1 of
			// the Recipient sheet; widening the upper bound adds more rows.
			for(int iRCount=1; iRCount<2; iRCount++){	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			String sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription +" - "+ "AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 4"  );
			
			// Runs while the second user is logged in, so the checkbox visibility check reflects
			// that user's entitlements.
			validateApproveOnSubmit();
			
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription +" - "+ "AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 5"  );
			
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			// Creates the payment in the same session; the helper is called with no login or
			// logout, so the Payment Center checks that follow still run as the second user.
			validateApproveOnSubmitPaymentCreate(hmCreateCCDPayment,hmRecipientList);
			
			OBCommon.logoutApp();
			
		} catch (Exception e) {
			// Any exception thrown in the steps above is passed to Log.errorHandler instead of
			// being rethrown.
			Log.errorHandler("Error occurred while executing test case "+"AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2", e);
		} finally {
			// Runs after success or failure and calls sam_Settings again with the same maps but a
			// different flag set.
			SAMCommon.sam_Settings(true, true, 
					false, false, false, 
					false, false, true, UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, 
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, 
					hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}	
	
	/**
	 * Opens the CCD create page and passes if the Approve on Submit checkbox is not visible. The
	 * wait on the originating account list comes first, so the visibility check is not made before
	 * the page has loaded.
	 */
	public void validateApproveOnSubmit(){
		try {
			//Navigate to ACH Advanced Payments page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			
			//Wait for the page to be loaded
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
		
			if(!ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
				Log.logScriptInfo("Approve on Submit Checkbox is not displayed as Expected in Create Advance ACH CCD Payment Page.");
			else
				Log.errorHandler("Approve on Submit is displated in Create Advance ACH CCD Payment Page."
				+" The expected behavior is the Approve on Submit checkbox should be invisible.");		
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateApproveOnSubmit",e);
		}
	}
		
	/**
	 * Submits a payment, then opens the Pending tab only when needed and selects the new payment
	 * by number. It checks that Approve is disabled for the user's own payment and that the
	 * payment still has a pending-approval status.
	 */
	public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreateCCDPayment, ArrayList<Map<String, String>> hmRecipientList){
		try {
			
			//Submit the CCD Payment
			String[] sPaymentNumber = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
				
			// Navigation is skipped only when a page title is shown and it already matches the
			// Payment Center headline, ignoring case. In every other case, including a missing
			// title, the Pending tab is opened.
			if(OBCommon.stPageTitle().isVisible()){
				if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase
						(OB_UI_Strings.sPaymentCenterHeadLine)){	
					//Navigate to the Pending tab in Payment Center
					Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
				}
			}else
				//Navigate to the Pending tab in Payment Center
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			
			//Search for the payment number that is created
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]);
		
			//Check the payment in payment center 
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).check();
			
			// A disabled Approve button with the own payment checked shows the user cannot approve
			// what they created.
			if(OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)))
				Log.logScriptInfo("The approve button is not enabled for the own payment as expected " +
				"for the user who do not have approve own entitlement.");
			else
				Log.errorHandler("The approve button is enabled for the own payment for the user " +
						"who do not have approve own entitlement. The expected behavior is the approve button should be disabled.");
			
			// Starts a new logged test case while still inside this method, so Flow 6 results
			// follow the Flow 5 results in the log.
			String sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
			Log.startTestCase(sTestCaseDescription +" - "+ "AdvACHCCD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 6"  );
			
			// Waits up to the normal timeout for the pending-approval status cell of this payment
			// number in the Pending tab.
			if(Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, 
					sPaymentNumber[0]).exists(Log.giAutomationNormalTO))
				Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a " +
						"payment but can not approve the payment as expected.");
			else
				Log.errorHandler("The user who do not have approve own payment entitlement can create a " +
						"payment and also approve the own payment. The expected behavior is the user should " +
						"be able to approve own payment.");
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate",e);
		}
	}
	
	//Submitting CCD Payment
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment, 
			ArrayList<Map<String, String>> hmRecipientList){
		// Stays null if createAchPayment throws, so the caller receives null in that case.
		String[] sPaymentnumber = null;
		
		try {
			// Login and logout are optional so this helper can either run its own session or reuse
			// one the caller has already opened.
			if(bLogin){
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);				
			}
			
			//Navigate to ACH Advanced Payments page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// Treats the result as success only when element 0 matches neither the warning nor the
			// error marker. Otherwise element 1 holds the message shown by the page, and it is
			// logged.
			if(!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) 
					&& !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.logScriptInfo("CCD Payment is created successfully.");
			else
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting CCD Payment."
						+ " The expected behavior is a successful CCD Payment is created");

			if(bLogout){
				//Logout from the Application
				OBCommon.logoutApp();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitCCDPayment.",e);
		}
		return sPaymentnumber;
	}


	/**
	 * Closes the log after each test; it runs even when the test method throws.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
