/*
 * A JUnit test for advanced ACH PPD payments. It first applies SAM settings for the first
 * corporate user and changes the payment approval settings of the second user. It then logs in as
 * the second user and checks that the create page hides the Approve on Submit checkbox. Next it
 * submits a PPD payment, finds it in the Payment Center pending tab, and expects the Approve
 * button to be disabled and the payment to remain pending approval. setUp must run first to start
 * logging and the browser, the finally block reapplies SAM settings, and tearDown closes the log.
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

/***********************************************************************************
 *
 * Script Name: ACHAdvancePPDPayments_ApproveOwnEntitlementEditValidation
 * Description: This script is for validating the Approve on Submit check box functionality validation.
 * 				Its disable Approve own entitlement and make sure the Approve on Submit check box is not visible in create/Edit
 * 				pages and user will not be able to approve the payment during create/edit payment.
 ***********************************************************************************/


public class ACHAdvancePPDPayments_ApproveOwnEntitlementEditValidation {
	/**
	 * Workbook that every Excel read in this class uses; the sheet names below select tabs inside
	 * it.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	final String sApproveOnSubmit = "ApproveOnSubmit";
	final String sYes = "yes";
	/**
	 * These are fields rather than locals so that the finally block in the test can pass the same
	 * rows to the restoring SAM call that were used for setup.
	 */
	Map<String, String> hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmCreatePPDPayment,hmSetUserCustomEntitle,hmRecipients,hmUserApproval;

	@Before
	public void setUp() throws Exception {
		
		// The class's fully qualified name is used as the script name, and the test area path is
		// built from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script is for validating the Approve on Submit check box functionality validation."
					            + " Its disable Approve own entitlement and make sure the Approve on Submit check box is not visible in create/Edit"
					            + " pages and user will not be able to approve the payment during create/edit payment.";
		Log.gsScriptAuthor = "Jordan Tester";
		// Dots become backslashes, so uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_... is
		// appended to the project path as
		// uob\scripts\ob\payments\ach\ppd\ACHAdvancePPDPayments_...
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after the name, description, author and area fields above are assigned.
		Log.initialize();	
		Log.logBanner("Advacne ACH PPD Payments - This script is for validating the Approve on Submit check box functionality validation."
	             + " Its disable Approve own entitlement and make sure the Approve on Submit check box is not visible in create/Edit"
	             + " pages and user will not be able to approve the payment during create/edit payment.");
		// The browser is started here so that every SAM and OB call in the test has a session to
		// drive.
		Browser.start();		
		
		//Load UOB Properties file 
		UOBSetup.loadUOBProperties();
	}

	@Test
	public  void testACHAdvancePPDPayments_ApproveOwnEntitlementEditValidation() throws BiffException, IOException {		
		try {
			
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			
			//SAM Default settings for the first corporate user
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// Rows 12, 13 and 18 of the COSSettings sheet, together with the other sheets below,
			// give the six maps passed to sam_Settings; each map holds one row's cells.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);			
			// Applies settings for the first corporate user with full entitlement access. The
			// finally block repeats this call with the same user and maps but with the flag
			// pattern true, true, false, false, false, false, false, true.
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, 
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			//disabling the approve entitlement for the second user
			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL, 2);
			// Row 2 of UserLimitsApprovals sets the second user's payment approvals. This must
			// happen before that user logs in at the step below, because the UI checks depend on
			// it.
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval, OB_UI_Strings.bTrue);
		
			//Logout SAM
			SAMCommon.logoutSAM();
			
			// read the recipient rows from the test data
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs once, with iRCount equal to 1, so the list always holds a single
			// recipient, taken from row 1 of the Recipient sheet.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			//Login to UOB as UOB Corp Second User
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User...");
			// Logs in as the second user, whose approval settings were changed above; every
			// following check runs in this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

			String sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 4");

			// Covers Flow 4: the create page must not show the Approve on Submit checkbox.
			validateApproveOnSubmit();
						
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 5");
			
			// get Advance ACH PPD payment details

			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);

			// Covers Flows 5 and 6. The Flow 6 test case is started inside this method, after the
			// Approve button check.
			validateApproveOnSubmitPaymentCreate(hmCreatePPDPayment,hmRecipientList);

			// LogOut the Application
			OBCommon.logoutApp();
		} catch (Exception e) {
			// Any exception from setup, login or the flows ends up here; the finally block still
			// reapplies the SAM settings.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2",e);
		}finally {
			//Restore SAM settings for the first corporate user
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, 
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * Opens the advanced ACH PPD create page and logs success only when the Approve on Submit
	 * checkbox is not visible.
	 */
	public void validateApproveOnSubmit() {
		try {
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuPPD);
			// Waiting for the originating account list means the page has rendered, so the
			// checkbox test does not run against a half-loaded page.
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(Log.giAutomationNormalTO);
			// Validating the Approve on Submit check box is not displayed
			if (!ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible())
				Log.logScriptInfo("Approve on Submit Checkbox is not displayed as Expected in Create Advance ACH PPD Payment Page.");
			else
				Log.errorHandler("Approve on Submit is displated in Create Advance ACH PPD Payment Page. The expected behavior is the Approve on Submit checkbox should be invisible.");
		
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateApproveOnSubmit", e);
		}
	}
	
	/**
	 * Submits a payment in the current session, locates it by number in the pending tab, then
	 * checks that the Approve button is disabled and that the payment shows a pending approval
	 * status.
	 */
	public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList)
	{
		String []sPaymentNumber = null;
		try
		{
			// Both flags are false, so the second user's existing login is reused and kept. If
			// submitPPDPayment returns null, the first sPaymentNumber[0] access throws, and the
			// catch below handles it.
			sPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			//Search the created PPD payment in Payment Center 
			if(OBCommon.stPageTitle().isVisible())
			{
				// Submission may already leave the app on the Payment Center, so the pending tab
				// is opened only when the title is missing or differs from the Payment Center
				// headline.
				if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentCenterHeadLine))
					Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}
			else
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			
			// Searching by the returned number narrows the pending list so the checkbox and status
			// lookups below target this one payment.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]);
			
			//Select the payment
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).check();
		
			// Validating the Approve button is disabled
			if (OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)))
				Log.logScriptInfo("The approve button is not enabled for the own payment as expected for the user who do not have approve own entitlement.");
			else
				Log.errorHandler(
						"The approve button is enabled for the own payment for the user who do not have approve own entitlement. The expected behavior is the approve button should be disabled.");

			// From here the log attributes results to Flow 6, which reuses the payment number
			// found above.
			String sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2 - Flow 6");
			//checking the payment present in the Pending Approval tab
			if (Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).exists(Log.giAutomationNormalTO))
				Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a payment "
						+ "but can not approve the payment as expected.");
			else
				Log.errorHandler("The user who do not have approve own payment entitlement can create a payment "
						+ "and also approve the own payment. The expected behavior is the user should be able to approve own payment.");			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate",e);
		}
	}
	
	/**
	 * Opens the PPD create page and submits a payment, optionally logging in as the first user
	 * before and logging out after. It returns createAchPayment's array, where index 0 is the
	 * payment number or a warning or error marker and index 1 is the message. It returns null if
	 * an exception occurs before that call returns.
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String,String> hmCreatePPDPayment, ArrayList<Map<String,String>> hmRecipientList) {
		String []sPaymentnumber = null;
		try 
		{

			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			//Navigate to Advance ACH PPD payment
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,OB_UI_Strings.sMenuPPD);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment,hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// For example, if index 0 equals the sPaymentWarning marker, the message in index 1 is
			// logged as a failure; any other value in index 0 is treated as a payment number.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			else
				Log.logScriptInfo("PPD Payment is created successfully.");
			if(bLogout)
				OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method submitPPDPayment.",e);
		}
		// The caller receives whatever array was assigned, so it must handle a null result.
		return sPaymentnumber;
	}


	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, pairing with Log.initialize in setUp.
		Log.terminate();
	}

}
