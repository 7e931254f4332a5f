/*
 * JUnit test that removes a corporate user's payment approval entitlement in SAM and checks that
 * the user can approve neither another user's PPD payment nor their own. setUp starts logging and
 * the browser and loads properties. The test method reads settings rows from the workbook, applies
 * SAM settings for the first user, and then calls validateUserApproveEntitlement. That method uses
 * submitPPDPayment to create payments, first as the first user and then as the second, and checks
 * the Approve button in the Payment Center pending tab. The finally block reapplies SAM settings
 * for the second user even when a step fails, and tearDown closes the log.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.personnel.SAMUser;

/**
 * *************************************************************** 
 * Description : This scripts validates a user with no approval ACH Advance PPD Payment entitlement can not approve an existing 
 * 				PPD Payment created by other user and also own payment. 
 * 					Test Cases Covered:
 * 						AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2
 * ***************************************************************
 */
public class ACHAdvancePPDPayments_UserEntitlementApprovalValidation {
	// declaring string variables and objects
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook; every workbook read in this class goes
	 * through these constants.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	
	/**
	 * Each map holds one workbook row. They are fields rather than locals so the finally block of
	 * the test method can pass the same settings maps to the reset call.
	 */
	Map<String, String>  hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmCreatePPDPayment,hmRecipientInfo,hmCreateRecipient,hmSetUserCustomEntitle,hmUserApproval;


	//================================================================================//
	// Title        : setUp                                                           //
	// Arguments    : None                                                            //
	// ReturnValue  : None                                                            //
	// Description  : Calls before of test case to initialize test script             //
	//================================================================================//
	@Before
	public void setUp() throws Exception {

		// Variables holding Script name, author information and test area
		Log.gsScriptName = this.getClass().getName().toString();
		// The description and banner are only logged; changing them does not affect behaviour.
		Log.gsScriptDescription = "Test Description: - This scripts validates a user with no approval ACH Advance PPD Payment entitlement can not approve an existing PPD Payment created by other user and also own payment.";
		Log.gsScriptAuthor = "Alex Rivera";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initializing
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This scripts validates a user with no approval ACH Advance PPD Payment entitlement can not approve an existing PPD Payment created by other user and also own payment.");
		// The browser must be running before any SAM or corporate login later in the test.
		Browser.start();

		// Loading Properties
		UOBSetup.loadUOBProperties();
	}

	 //================================================================================//
	 // Title        : testACHAdvancePPDPayments_UserEntitlementValidation             //
	 // Arguments    : None                                                            //
	 // Return Value : None                                                            //
	 // Description  : User with no approval ACH Advance PPD Payment entitlement can   // 
	//				  not approve an existing PPD Payment created by other user and 
	//				  also own payment. 																										 
	//================================================================================//	
	@Test
	public void testACHAdvancePPDPayments_UserEntitlementValidation() throws BiffException, IOException {

		try {
			Log.logScriptInfo("==============================================================================",3);
			Log.logScriptInfo("Performing SAM Default settings......");
			Log.logScriptInfo("==============================================================================",3);
			
			// Each read takes one fixed row by index, here rows 12, 13 and 18 of COSSettings and
			// rows 5, 6 and 3 of the other sheets. If the workbook layout changes, these indexes
			// must move with it.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// Applies the settings for the first user with full entitlement access. The finally
			// block makes the same call for the second user with a different flag pattern.
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);	
			
			// Method call
			validateUserApproveEntitlement();
		} catch (Exception e) {
			// The error is logged and not rethrown, so the finally block still resets the second
			// user's SAM settings.
			Log.errorHandler(
					"Error occurred while executing test case AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		} finally {
			//Resetting the SAM settings for the UOB second user
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);	
		}
	}
	
	
	/**
	 * Runs the three flows in a fixed order. Flow 1 needs the first user's payment, and the last
	 * flow reuses the second user's session and payment number from the flow before it.
	 */
	public void validateUserApproveEntitlement(){
		// Stays null until a submit returns. Index 0 is read later without a null check.
		String[] sPaymentnumber = null;
		try{
			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			// Row 2 of UserLimitsApprovals holds the approval limits used to remove the second
			// user's PPD approval entitlement.
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL, 2);
			//Removing the approval entitlement for the UOB Second User for the PPD payment.
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval, OB_UI_Strings.bTrue);
			// Ends the SAM session before the corporate login performed inside submitPPDPayment.
			SAMCommon.logoutSAM();
			
			//Test Data Variables
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 10);
			// Both payments in this method use the same two recipients.
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
				// Reads recipient rows 1 and 2, so each payment is created with two recipient
				// entries.
				for(int iRCount=1; iRCount <= 2; iRCount++)	{	
					hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));		
				}
			
			//Method to submit PPD payment with Credit and Debit recipient
			String sTestCaseDescription = "Validating a CSR with no approve entitlement can not approve a payment which is created by other user";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 1");
			Log.logScriptInfo("Login as UOB first user and create a PPD Payment....");
			// Passing true for login and logout makes the first user create the payment and then
			// log out, which frees the browser for the second user's login that follows.
			sPaymentnumber = submitPPDPayment(OB_UI_Strings.bTrue, OB_UI_Strings.bTrue, hmCreatePPDPayment, hmRecipientList);
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User and validate the user can not approve the payment........");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			// The search narrows the pending tab to this payment, so the checkbox lookup that
			// follows can find it by number.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]);
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).check();
			// Pass or fail depends only on whether the Approve button is disabled after the
			// payment is selected; the test never clicks it.
			if (OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab))) 
			{
				Log.logScriptInfo("The Approve button for the user who do not have Approve Entitlement is disabled as expected.");
			} 
			else 
			{
				Log.errorHandler("The approve button for the user who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");
			}
				
			//Validating the user can create own payment
			sTestCaseDescription = "Validate the user who do not have approve entitlement can create own payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 12");
			// Reads the same PPD row 10 used for the first payment.
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 10);
			Log.logScriptInfo("Creating a PPD payment as UOB Second user");
			// Passing false for both flags reuses the second user's session opened for flow 1 and
			// keeps it open for the own-payment approval check.
			sPaymentnumber = submitPPDPayment(OB_UI_Strings.bFalse, OB_UI_Strings.bFalse, hmCreatePPDPayment, hmRecipientList);
            Log.logScriptInfo("Validating the user can create own payment but can not approve the own payment.");
            // The payment counts as not self-approved when its pending approval status shows in
            // the pending tab within the normal timeout.
            if(Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).exists(Log.giAutomationNormalTO))
            {
            	Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a payment but can not approve the payment as expected.");
            }
            else
            {
            	Log.errorHandler("The user who do not have approve own payment entitlement can create a payment and also approve the own payment. The expected behavior is the user should be able to approve own payment.");
            }  
            
            sTestCaseDescription = "Validating the user who do not have approve entitlment cam not approve own payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 4");
			Log.logScriptInfo("searching for the own payment.");
			// Repeats the flow 1 selection and button check, this time on the second user's own
			// payment number.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]);
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).check();
			Log.logScriptInfo("Verifying the user can not approve own payment.");
			if (OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab))) 
			{
				Log.logScriptInfo("The Approve button for the user who do not have Approve Entitlement is disabled as expected.");
			} 
			else 
			{
				Log.errorHandler("The approve button for the user who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");
			}
		} catch (Exception e) {
			// Any failure in the flows is logged here, and control returns to the test method's
			// finally block.
			Log.errorHandler("Error occurred in method validateUserApproveEntitlement.", e);
		}
	}	
	
	/**
	 * Optionally logs in as the first user, opens the PPD page, creates and submits the payment,
	 * and optionally logs out. From how the result is read, index 0 holds the payment number or a
	 * warning or error marker, and index 1 holds the message. It returns null if an exception
	 * occurs before creation.
	 */
	public  String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList){
		String[] sPaymentnumber=null;
		try{
			//Login to UOB CorpID as UOBCorpFirst User and navigates to ACH Advance Payment Page.
			if(bLogin){
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
								
			//Navigates to the ACH Advance Payment Page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			
			//create PPD Payment with Credit and Debit Recipients and submit it.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// Compares case-insensitively against the warning and error markers. Any other value
			// at index 0 is treated as a created payment.
			if((sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)) || (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)))
			{
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			}
			else
			{
				Log.logScriptInfo("PPD Payment with Credit/Debit recipients are created successfully.");
			}
			
			//Logout the User
			if(bLogout){
				OBCommon.logoutApp();
			}
		}catch(Exception e)
		{
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		// Returned even after a failure, so callers can receive null or a warning marker in place
		// of a payment number.
		return sPaymentnumber;
	}		



	//================================================================================//
	// Title        : tearDown                                                        //
	// Arguments    : None                                                            //
	// ReturnValue  : None                                                            //
	// Description  : Cleaning up logs                                                //
	//================================================================================//
	@After
	public void tearDown() throws Exception {
		// Terminate logs
		Log.terminate();
	}
}
