/*
 * Runs a browser-driven JUnit check that a corporate user with the payment approval entitlement
 * turned off cannot approve a CCD ACH payment, whether another user created it or the user did.
 * setUp fills in the logging globals, starts the browser and loads the UOB properties. The test
 * reads spreadsheet rows into maps, applies the SAM settings, then calls
 * validateUserApproveEntitlement. That method calls submitCCDPayment twice: the first call logs in
 * and out as the first user, and the second reuses the second user's open session. The finally
 * block calls sam_Settings again for the second user with other flags, and tearDown ends the log.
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

public class ACHAdvanceCCDPayments_UserEntitlementValidation {
	
	/**
	 * Every spreadsheet read uses this workbook name; the sheet-name constants below pick the
	 * sheet, and each read passes its own row index.
	 */
	public final String	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS="ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT="Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS ="COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE="SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT="BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE="CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL="UserLimitsApprovals";
	
	/**
	 * Each map holds one spreadsheet row. They are fields so the finally block can pass the same
	 * settings maps back to sam_Settings; any map not read before an exception is still null
	 * there.
	 */
	Map<String,String> hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,
	hmCreateCCDPayment,hmRecipientInfo,hmCreateRecipient,hmSetUserCustomEntitle,
	hmUserApproval;
	
	@Before
	public void setUp() throws Exception
	{
		// The Log static fields are set before Log.initialize is called. The test area turns the
		// dotted class name into a backslash path under the project path, for example a.b.C
		// becomes a\b\C.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Test Description: - This scripts validates a user with no approval ACH Advance CCD Payment entitlement "
				+ "can not approve an existing CCD Payment created by other user and also own payment.";
		Log.gsScriptAuthor="Test Author";
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This scripts validates a user with no approval ACH Advance CCD Payment entitlement can not approve an existing CCD Payment created by other user and also own payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceCCDPayments_UserEntitlementValidation() throws BiffException, IOException{
		try{
			Log.logScriptInfo("==============================================================================",3);
			Log.logScriptInfo("Performing SAM Default settings......");
			Log.logScriptInfo("==============================================================================",3);
			
			// Rows 12, 7 and 2 of the same COSSettings sheet give three different settings maps,
			// so only the row index tells them apart.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,2);
			hmSetFetrEnbleParm= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE,5);
			hmSetBillPayParm 	= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT,6);
			hmSetUserCustomEntitle=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,2);

			// Applies the SAM settings for the first corporate user with full entitlement access,
			// using eight boolean flags and all six maps; this runs before any payment flow.
			SAMCommon.sam_Settings(true, false,true,true,true,true,true,true,UOBSetup.gsUOBCorpFirstUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
			validateUserApproveEntitlement();
			
		}catch (Exception e) {
			// The exception is logged and not rethrown, so control goes on to the finally block.
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		}finally{
			// Runs whether or not the test threw. It calls sam_Settings for the second user with a
			// different flag pattern, in which only the first, second and last flags are true.
			SAMCommon.sam_Settings(true, true,false,false,false,false,false,true,UOBSetup.gsUOBCorpSecondUser,SAM_UI_Strings.sFullEntitlementAccess,hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,hmSetFetrEnbleParm,hmSetBillPayParm,hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * Runs three flows in a fixed order that depends on login state: the first user submits, the
	 * second user logs in and inspects it, then the second user submits and inspects their own
	 * payment. sPaymentnumber holds the array from submitCCDPayment, and element 0 is the number
	 * searched for.
	 */
	public void validateUserApproveEntitlement(){
		/*
		 * Description: To validate No approval user can not apporve the payment and payment 
		 * which is initiated by self or other user.
		 */
		String[] sPaymentnumber	= null;
		try{
			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL,1);
			// The approval settings from row 1 of UserLimitsApprovals are applied to the second
			// user while still in SAM, and SAM is logged out before any online banking login.
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval, OB_UI_Strings.bTrue);
			SAMCommon.logoutSAM();
			// Row 10 of the CCD sheet describes the payment; the same row is read again before the
			// second submission.
			hmCreateCCDPayment			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD,10);
			ArrayList<Map<String, String>> hmRecipientList=new ArrayList<Map<String, String>>();
			// Rows 1 and 2 of the Recipient sheet give two recipient maps, and both payments use
			// this list.
			for(int iRCount=1;iRCount<=2;iRCount++){
				hmRecipientList.add( Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount) );
			}
			String sTestCaseDescription="Validating a CSR with no approve entitlement can not approve a payment which is created by other user";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 1");
			
			Log.logScriptInfo("Login as UOB first user and create a CCD Payment....");
			// Both flags are true, so the first user logs in, submits and logs out, leaving the
			// browser free for the second user's login below.
			sPaymentnumber = submitCCDPayment(OB_UI_Strings.bTrue,OB_UI_Strings.bTrue, hmCreateCCDPayment,  hmRecipientList);
			
			Log.logScriptInfo("Logging to UOB as UOBCorpSecond User and validate the user can not approve the payment........");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			// The payment is found by number in the pending tab and its checkbox is ticked; the
			// Approve button state is read only after that selection.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]);
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).check();
			// The check passes only when the Approve button is disabled; an enabled button is
			// reported through errorHandler.
			if(OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)))
				Log.logScriptInfo("The Approve button for the user "+
						"who do not have Approve Entitlement is disabled as expected.");
			else
				Log.errorHandler("The approve button for the user " +
					"who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");
			
			sTestCaseDescription="Validate the user who do not have approve entitlement can create own payment.";
			Log.startTestCase(sTestCaseDescription + " - "
					+"AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 12");
			
			hmCreateCCDPayment			= Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD,10);
			Log.logScriptInfo("Creating a CCD payment as UOB Second user");
			// Both flags are false, so no login happens and the second user's session is reused;
			// the payment is therefore that user's own.
			sPaymentnumber = submitCCDPayment(OB_UI_Strings.bFalse,OB_UI_Strings.bFalse, hmCreateCCDPayment,  hmRecipientList);
			Log.logScriptInfo("Validating the user can create own payment but can not approve the own payment.");
			// Looks for the pending-approval status of the new payment within
			// Log.giAutomationNormalTO; if it is found, the payment was not approved on
			// submission.
			if(Payments_PaymentCenter.stPendingApprovalStatus_PaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).exists(Log.giAutomationNormalTO))
				Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a payment but can not approve the payment as expected.");
			else
				Log.errorHandler("The user who do not have approve own payment entitlement can create a payment and also approve the own payment. The expected behavior is the user should be able to approve own payment.");
			
			sTestCaseDescription="Validating the user who do not have approve entitlment cam not approve own payment.";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHCCD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 4");
			
			Log.logScriptInfo("searching for the own payment.");
			// Repeats the search, select and button check from the first flow, now on the payment
			// the second user just created.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]);
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0]).check();
			Log.logScriptInfo("Verifying the user can not approve own payment.");
			if(OBCommon.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab)))
				Log.logScriptInfo("The Approve button for the user "+
						"who do not have Approve Entitlement is disabled as expected.");
			else
				Log.errorHandler("The approve button for the user " +
					"who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");		
			
		}catch (Exception e) {
			// The error is logged and swallowed, so the caller continues into its finally block.
			Log.errorHandler("Error occurred in method validateUserApproveEntitlement.", e);
		}
	}
	
	/**
	 * Logs in as the first user only when bLogin is true, opens the CCD menu, creates and submits
	 * the payment, checks the result for a warning or error marker, and logs out only when bLogout
	 * is true.
	 */
	public String[] submitCCDPayment(boolean bLogin,boolean bLogout,Map<String,String> hmCreateCCDPayment,ArrayList<Map<String, String>> hmRecipientList){
		/*
		 * Description: To Submit CCD Payment.
		 */
		String[] sPaymentnumber	= null;
		
		try{
			if(bLogin){
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, 
				hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// The array from createAchPayment doubles as a status. If element 0 matches the
			// warning or error marker, ignoring case, element 1 is logged as the message;
			// otherwise callers use element 0 as the payment number.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting CCD Payment. "
						+ "The expected behavior is a successful CCD Payment is created");
			else
				Log.logScriptInfo("CCD Payment with Credit/Debit recipients are created successfully.");
			
			if(bLogout)
				OBCommon.logoutApp();
			
		}catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}
		
		// Stays null if an exception occurs before createAchPayment returns, and callers index
		// element 0 directly.
		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception
	{
	// Only the log is ended here; nothing in this method closes the browser.
	Log.terminate();
	}

}
