/*
 * Checks that a corporate user whose approval settings come from the UserLimitsApprovals sheet
 * cannot approve their own advanced ACH RCK payment. The test first applies six SAM configuration
 * rows through sam_Settings for the first user, then applies approval settings to the second user
 * and logs out of SAM. Logged in as the second user, it checks that the Approve on Submit checkbox
 * is absent on the create page. It then creates a payment and confirms in the Payment Center
 * pending tab that Approve is disabled and the payment is still pending approval. A finally block
 * runs sam_Settings again with different flags to restore the company defaults.
 */
package uob.scripts.ob.payments.ach.rck;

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

public class ACHAdvanceRCKPayments_ApproveOwnEntitlementEditValidation {

	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK = "RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	final String sApproveOnSubmit = "ApproveOnSubmit";
	final String sYes = "yes";

	// Data Maps
	Map<String, String> hmEditCmpySettings;
	/**
	 * Kept as fields so the finally block can pass the same rows back when resetting; if an
	 * exception is thrown before they are read, they are still null at that point.
	 */
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateRCKPayment;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmRecipients;
	Map<String, String> hmUserApproval;

	@Before
	public void setUp() throws Exception {
		// Log Initialization Details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script is for validating the Approve on Submit check box functionality validation. Its disable Approve own entitlement and make "
				+ "sure the Approve on Submit check box is not visible in create/Edit pages and user will not be able to approve the payment during create/edit payment.";
		Log.gsScriptAuthor = "John Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initiating the Logging
		Log.initialize();
		Log.logBanner("Advacne ACH RCK Payments - This script is for validating the Approve on Submit check box functionality validation. Its disable Approve own entitlement and make "
				+ "sure the Approve on Submit check box is not visible in create/Edit pages and user will not be able to approve the payment during create/edit payment.");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceRCKPayments_ApproveOwnEntitlementEditValidation() throws BiffException, IOException {

		try {
			// Performing SAM Related Test Data Set up.
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");
			// Data Input from Excel
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12); // Edit Company Profile values
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31); // Create ACH Default Values
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 32); // Create ACH Payment Funding Account
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// The flag pattern here (true, false, then six true) differs from the reset call in
			// the finally block (true, true, five false, true).
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			// Row 3 of UserLimitsApprovals holds the approval settings applied to the second user;
			// the later checks expect them to leave this user unable to approve their own
			// payments.
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL, 3);
			//Disable Approve Own Payment entitlement for UOB Corp Second User
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval, OB_UI_Strings.bTrue);
			// Logging out of SAM
			SAMCommon.logoutSAM();

			// Reading recipient rows into a list
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs only for iRCount = 1, so the list holds a single recipient; raising
			// the upper bound adds rows 2, 3 and so on as more recipients.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			// Both validation methods below reuse this second-user session; neither logs in
			// itself, and submitRCKPayment is called with bLogin false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			String sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 4");
			validateApproveOnSubmit();
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 5");
			hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 1);
			validateApproveOnSubmitPaymentCreate(hmCreateRCKPayment, hmRecipientList);			
			// Logout is reached only when no exception occurs; otherwise control jumps to the
			// catch.
			OBCommon.logoutApp();
		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2", e);
		}

		finally {

			// Resetting SAM Default Settings
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

		}
	}

	// Validate In create/Edit Page of Payment Approve on Submit check box is not visible
	public void validateApproveOnSubmit(){
		try{

			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuRCK); 
			// Waiting for the Create Advance ACH RCK Payment page to load
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
			// Passing here means the checkbox is not visible; a visible checkbox is logged as an
			// error.
			if(!ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible()){
				Log.logScriptInfo("Approve on Submit Checkbox is not displayed as Expected in Create Advance ACH RCK Payment Page.");
			}else{
				Log.errorHandler("Approve on Submit is displated in Create Advance ACH RCK Payment Page. "
						+ "The expected behavior is the Approve on Submit checkbox should be invisible.");
			}
		}catch(Exception e){
			Log.errorHandler("Error occured in method validateApproveOnSubmit",e);
		}

	}

	// Validates that a user without Approve Own entitlement can create a payment
	// but cannot approve it from the Payment Center
	public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreateRCKPayment,ArrayList<Map<String, String>> hmRecipientList) {

		try {
			// Both flags are false, so the payment is created in the session already open and no
			// login or logout happens here.
			String[] sPaymentNumber = submitRCKPayment(false,false,hmCreateRCKPayment,hmRecipientList);
			// Navigation is skipped only when the visible page title already matches the Payment
			// Center headline; if there is no title or it differs, the pending tab is opened.
			if(OBCommon.stPageTitle().isVisible()){
				if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentCenterHeadLine)){
					Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);					
				}
			}else{
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);				
			}		

			// Element 0 of the array from submitRCKPayment is used as the payment number for the
			// search and for ticking its checkbox.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]);
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]).check();
			// With the user's own payment selected, a disabled Approve button is the expected
			// result.
			if(OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab))){
				Log.logScriptInfo("The approve button is not enabled for the own payment as expected for the user who do not have approve own entitlement.");					
			}else{
				Log.errorHandler("The approve button is enabled for the own payment for the user who do not have approve own entitlement. The expected behavior is the approve button should be disabled.");					
			}
			String sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 6");
			// Finding the pending approval status within the normal timeout confirms the payment
			// stayed unapproved after creation.
			if(Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]).exists(Log.giAutomationNormalTO)){
				Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a payment but can not approve the payment as expected.");					
			}else{
				Log.errorHandler("The user who do not have approve own payment entitlement can create a payment and also approve the own payment. The expected behavior is the user should be able to approve own payment.");					
			}		

		}catch(Exception e){
			Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate",e);
		}
	}	
	
	public String[] submitRCKPayment(boolean bLogin, boolean bLogout,Map<String, String> hmCreateRCKPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		// Stays null if an exception is thrown before createAchPayment returns; the caller then
		// fails on sPaymentNumber[0] and its catch logs it.
		String[] sPaymentnumber = null;
		try{
			if(bLogin){
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}

			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuRCK);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK,hmCreateRCKPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
			// Element 0 holds either the payment number or one of the warning or error marker
			// strings, and element 1 holds the message; e.g. if element 0 equals sPaymentWarning
			// (case ignored), the error logged includes element 1.
			if(!((sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)) || (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)))){
				Log.logScriptInfo("RCK Payment is created successfully.");					
			}else{
				Log.errorHandler("Warning/Error message " +sPaymentnumber[1]+ " displayed when submitting RCK Payment. The expected behavior is a successful RCK Payment is created");					
			}	
			// Logout is optional so a caller can keep the session open for later checks, as
			// validateApproveOnSubmitPaymentCreate does.
			if(bLogout){
				OBCommon.logoutApp();
			}
		}catch(Exception e){
			Log.errorHandler("Error occured in method submitRCKPayment.",e);
		}
		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log once the test and its finally-block reset have finished.
		Log.terminate();
	}

}
