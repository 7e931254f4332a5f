/*
 * Runs an end-to-end browser test that first applies company, feature and entitlement settings in
 * SAM from spreadsheet rows. It then runs three flows in turn, and each one submits a single PPD
 * payment, approves or rejects it from the Payment Center pending tab, reads back its status, and
 * checks the matching SAM audit entry. Each flow sets the shared sFunctionType field and fills the
 * shared hmAuditDetails map before handing them to sam_AuditValidation, which logs in to SAM after
 * the flow has logged out of the app. The finally block of the test method reloads row 13 into the
 * payment function access map and applies the SAM settings again.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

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
import uob.applibs.sam.companies.SamCompanyActivity;

/**
 * JUnit 4 test class: setUp and tearDown wrap the single test method, and the instance fields
 * carry state between the flows that method calls.
 */
public class ACHAdvancePPDPayment_ApproveRejectAuditValidation { 
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call; the sheet names select which
	 * tab of it a row is read from.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";

	// The test data in below excel sheets will be used to make the appropriate settings in SAM for the ACH Payments
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";


   /**
    * Fixed expected values copied unchanged into the audit map; sAmtCurrency fills both the credit
    * and the debit currency keys.
    */
   final String sComponentType = "ACH PPD Payment";
   final String sPaymentType = "PPD - Prearranged Payment & Deposit";
   final String sAmtCurrency = "USD";
   final String sCompanyDiscretionaryData = "Edit Compnay Desc";
   /**
    * Each flow overwrites sFunctionType before building its audit map, so the audit value is the
    * label set by whichever flow is running.
    */
   String sFrequency = "One Time Only";
   String sFunctionType = "Create PPD Payment";
   /**
    * Expected audit values shared by all three flows; each flow puts the same twelve keys, so
    * every value from the previous flow is overwritten rather than carried over.
    */
   Map<String, String> hmAuditDetails = new HashMap<String,String>();
   Random rand=new Random();
   
   /**
    * Keys under which the expected values are stored in hmAuditDetails, which is passed whole to
    * SamCompanyActivity.validateAuditDataSection.
    */
   String sParmLoginID = "LoginID";
   String sParmCompanyID = "CompanyID";
   String sParmComponentType = "ComponentType";
   String sParmFunctionType = "FunctionType";
   String sParmCompanyDescData = "CompanyDescData";
   String sParmcompanyEntryDesc = "companyEntryDesc";
   String sParmFrequency = "Frequency";
   String sParmPaymentStatus = "PaymentStatus";
   String sParmPaymentType = "PaymentType";
   String sParmCrAmtCurrency = "CrAmtCurrency";
   String sParmDtAmtCurrency = "DtAmtCurrency";
   String sParmTranNumber = "TranNumber";
   
   // These hashmaps will be used to store the data for the various sections in SAM
   // The SAMCommon.sam_Settings(..) method will take these hashmaps as arguments, and will make the setting in SAM.
   Map<String, String> hmEditCmpySettings;
   Map<String, String> hmSetACHPymtDefltParm;
   Map<String, String> hmSetACHPymtFunAccParm;
   Map<String, String> hmSetFetrEnbleParm;
   Map<String, String> hmSetBillPayParm;
   Map<String, String> hmCreatePPDPayment;
   Map<String, String> hmSetUserCustomEntitle;

	/**
	 * Runs before the test: the Log script fields are assigned before Log.initialize is called,
	 * then the browser is started and the properties that supply the login ids and passwords are
	 * loaded.
	 */
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a PPD payment, approve/reject the payment then validates the audit details in SAM.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob.payments.ach.ppd.X becomes uob\scripts\ob\payments\ach\ppd\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("ACH Advance PPD Payment - Audit Validation");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	 
	 
	/*
	 * Sets up SAM, runs the approve and reject PPD payment audit flows, then restores the SAM settings.
	 */ 
	@Test
	public void testACHAdvancePPDPayment_ApproveRejectAuditValidation() throws BiffException, IOException{
		// Exceptions from the SAM setup or from any flow go to Log.errorHandler, and the finally
		// block still runs, so the row-18 setting is reapplied from row 13 even when a flow fails.
		try{
		    // Load the SAM settings data and apply it before running the flows.
            hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);     
            // Both payment parameter maps are read from COSSettings row 13 for the first SAM call.
            hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);     
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);     
            hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);     
            hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);     
            hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);     
            // The first SAM call uses the corporate first user with full entitlement access and
            // all six maps; its eight boolean flags differ from those of the row-18 call and the
            // restore call.
            SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
            // Set COS Payment Parameter for Approval Activity
            hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);     
            // Only hmSetACHPymtFunAccParm has changed, to row 18; the other maps still hold the
            // rows loaded above.
            SAMCommon.sam_Settings(false, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		 
	   		// The three flows run in this order in one browser; each logs in to the app through
	   		// submitPPDPayment and ends logged out of both the app and SAM, so the next flow
	   		// starts from a logged-out state.
	   		String sTestCaseDescription =  "Test Description: - This scenario validates the Approve Advance ACH PPD payment Audit detils in SAM.";
			String sTestCaseNum = "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0- Flow 4";
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + sTestCaseNum);
			adavanceACHCmpyActivity_PPDApprovePayment();
			
			sTestCaseDescription =  "Test Description: - This scenario validates the Reject Advance ACH PPD payment Audit detils in SAM.";
			sTestCaseNum = "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0- Flow 5";
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + sTestCaseNum);
			adavanceACHCmpyActivity_PPDRejectPayment();
			
			sTestCaseDescription =  "Test Description: - This scenario validates the Reject Advance ACH PPD payment Audit detils in SAM.";
			sTestCaseNum = "AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0- Flow 6";
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + sTestCaseNum);
			adavanceACHCmpyActivity_PPDRejectPaymentFromRejectPaymentPage();
			
		    }catch(Exception e){
		    Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0.", e);
		   }finally{
			   // Restore the COS Payment Parameter settings in SAM
				hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);     
	            // Same maps as the first call, except that hmSetACHPymtFunAccParm has been
	            // reloaded from row 13.
	            SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);}
		    }


	/**
	 * Creates and approves a PPD payment, then validates its audit details in SAM.
	 */
	
	public void adavanceACHCmpyActivity_PPDApprovePayment(){
	   // Set before the try so the audit map records the approve label, since sFunctionType is a
	   // field that the reject flows also write.
	   sFunctionType = "Approve PPD Payment";
		try { 
			String sPaymentnumber[] = null;
			ArrayList<Map<String,String>> hmRecipientList = new ArrayList<Map<String,String>>();
		
			
			// Bounds 1 to less than 2 make the loop run once, so the list holds only Recipient row
			// 1; raising the upper bound to 4 would add rows 2 and 3 as further recipients.
			for (int iRCount=1;iRCount<2; iRCount++)
			{
				Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			
			Map<String,String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
						
			// Logs in (true) but does not log out (false), so the Payment Center actions below run
			// in the same session; if submitPPDPayment returns null, indexing [0] throws and the
			// exception lands in this method's catch.
			sPaymentnumber = submitPPDPayment(true, false, hmCreatePPDPayment, hmRecipientList);
			
			// Approves by payment number from the pending tab; the final false is the Payment
			// Center path, while flow 6 passes true for the Reject Payment page.
			Payments_PaymentCenter.rejectOrApprovePayments(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0], OB_UI_Strings.sPaymentCenterApprove, false);
			
			// The expected status is read from the pending tab table after the action rather than
			// fixed in code.
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber[0]);
		   
			Log.logScriptInfo("Logging out UOB");
			// The app session is closed before sam_AuditValidation logs in to SAM in the same
			// browser.
			OBCommon.logoutApp();
									
			hmAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
		    hmAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
		    hmAuditDetails.put(sParmComponentType, sComponentType);
		    hmAuditDetails.put(sParmFunctionType, sFunctionType);
		    // Both description values come from PPD row 1, the row used to create the payment, so
		    // changing that row also changes the expected audit values.
		    hmAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
		    hmAuditDetails.put(sParmcompanyEntryDesc, hmCreatePPDPayment.get("companyEntryDesc"));
		    hmAuditDetails.put(sParmFrequency, sFrequency);
		    hmAuditDetails.put(sParmPaymentStatus, sPaymentStatus);
		    hmAuditDetails.put(sParmPaymentType, sPaymentType);
		    hmAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);
		    
		   
			// The report type decides which SAM audit entries are searched; the approve flow has
			// its own constant while both reject flows share one.
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDApprovePaymentSAMAuditReport, hmAuditDetails);		    
		}catch(Exception ex){
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 4", ex);
		}
	}
	 //rejecting the payment from the payment center
	public void adavanceACHCmpyActivity_PPDRejectPayment(){
	   // Overwrites the shared field so that this flow's audit map carries the reject label.
	   sFunctionType = "Reject PPD Payment";
		try { 
			String sPaymentnumber[] = null;
			Map<String,String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			ArrayList<Map<String,String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			for (int iRCount=1;iRCount<2; iRCount++)
			{
				Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
			 
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
						
			// Same login-without-logout call as the approve flow; the rejection below then uses
			// the Payment Center path with the final flag false.
			sPaymentnumber = submitPPDPayment(true, false, hmCreatePPDPayment, hmRecipientList);
			
			Log.logScriptInfo("Reject the PPD Payment");
			
			Payments_PaymentCenter.rejectOrApprovePayments(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0], OB_UI_Strings.sPaymentCenterReject, false);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber[0]);
		 	   
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			hmAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
		    hmAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
		    hmAuditDetails.put(sParmComponentType, sComponentType);
		    hmAuditDetails.put(sParmFunctionType, sFunctionType);
		    hmAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
		    hmAuditDetails.put(sParmcompanyEntryDesc, hmCreatePPDPayment.get("companyEntryDesc"));
		    hmAuditDetails.put(sParmFrequency, sFrequency);
		    hmAuditDetails.put(sParmPaymentStatus, sPaymentStatus);
		    hmAuditDetails.put(sParmPaymentType, sPaymentType);
		    hmAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);
			
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDRejectPaymentSAMAuditReport, hmAuditDetails);
			
		}catch(Exception ex){
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 5", ex);
		}
	}
	
	//rejecting the payment from the Reject Payment page
	
	public void adavanceACHCmpyActivity_PPDRejectPaymentFromRejectPaymentPage(){
	   sFunctionType = "Reject PPD Payment";
		try { 
			String sPaymentnumber[] = null;
			// The map loaded here is used both to create the payment and to supply the expected
			// description values.
			Map<String,String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			ArrayList<Map<String,String>> hmRecipientList = new ArrayList<Map<String,String>>();
					
			for (int iRCount=1;iRCount<2; iRCount++)
			{
				Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}
						
			sPaymentnumber = submitPPDPayment(true, false, hmCreatePPDPayment, hmRecipientList);
			
			Log.logScriptInfo("Reject the PPD Payment");
			
			// Flow 6 differs from flow 5 only in this final true; the function type, the report
			// constant and the audit keys are the same.
			Payments_PaymentCenter.rejectOrApprovePayments(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0], OB_UI_Strings.sPaymentCenterReject, true);
			
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber[0]);
		 	   
			Log.logScriptInfo("Logging out UOB");
			OBCommon.logoutApp();
			
			hmAuditDetails.put(sParmLoginID, UOBSetup.gsUOBCorpFirstUser);
		    hmAuditDetails.put(sParmCompanyID, UOBSetup.gsUOBCorpId);
		    hmAuditDetails.put(sParmComponentType, sComponentType);
		    hmAuditDetails.put(sParmFunctionType, sFunctionType);
		    hmAuditDetails.put(sParmCompanyDescData, hmCreatePPDPayment.get("CompanyDescData"));
		    hmAuditDetails.put(sParmcompanyEntryDesc, hmCreatePPDPayment.get("companyEntryDesc"));
		    hmAuditDetails.put(sParmFrequency, sFrequency);
		    hmAuditDetails.put(sParmPaymentStatus, sPaymentStatus);
		    hmAuditDetails.put(sParmPaymentType, sPaymentType);
		    hmAuditDetails.put(sParmCrAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmDtAmtCurrency, sAmtCurrency);
		    hmAuditDetails.put(sParmTranNumber, sPaymentnumber[0]);
		   
			sam_AuditValidation(AdvanceACH_Common_Strings.sPPDRejectPaymentSAMAuditReport, hmAuditDetails);
			
		}catch(Exception ex){
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0 - Flow 6", ex);
		}
    }
	

	/**
	 * The method is used to submit the Advance ACH Payment.
	 * Optionally logs in to UOB
	 * Navigates to the Advance ACH PPD Payment page
	 * Creates a PPD Payment
	 * Optionally logs out from the UOB.
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String,String>> hmRecipientList){
		// Stays null if an exception occurs before createAchPayment returns, and callers then
		// receive null; otherwise index 0 holds the payment number, or a warning or error marker
		// with the displayed message at index 1.
		String sPaymentnumber[] = null;
		try{
			 
			if(bLogin){
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				// Logs in with the corporate id, the first user and that user's password from the
				// loaded properties.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			}
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			// The marker comparison ignores case; either marker is reported through
			// Log.errorHandler, and the array is still returned to the caller unchanged.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			}
			else
			{
			 	Log.logScriptInfo("PPD Payment is created successfully.");
			}
			
			// Callers in this class pass false, so the session stays open for the Payment Center
			// step that follows.
			if(bLogout) OBCommon.logoutApp();

		} catch(Exception e){
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		return sPaymentnumber;
	}
	
	/**
	 * The method is used to navigate to payment center > pending tab and
	 * search the Payment using the Payment Number.
	 * After sucessfully searching the payment, navigate to the ACH Payment page
	 * Submit the changes in the payment.
	 */
	public void editPPDPayment(String sPaymentNumber, Map<String, String> hmEditPPDPayment){
		try{
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			// The payment is searched in the pending tab first; if its link is not visible, the
			// problem is logged through Log.errorHandler before the click is attempted.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()){
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the " + OB_UI_Strings.sPaymentCenterHeadLine);
			}
			Log.logScriptInfo("Navigate to edit the Payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// Waits up to the normal automation timeout for the edit page headline, so batch
			// information is entered only after that page is shown.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			Log.logScriptInfo("Edit and Save the payment");
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditPPDPayment);  
			    // Commits with the submit action, the same action used when the payment is
			    // created.
			    ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
			    
		   }catch(Exception e){
		    Log.errorHandler("Error occured in method editPPDPayment", e);
		   }
	}
	
	/**
	 * The method logs in to SAM, opens the latest audit entry of the given report type
	 * and validates its audit data.
	 * @param sReportType the audit report type to search
	 * @param hmAuditDetails the expected audit data
	 */
	public void sam_AuditValidation(String sReportType, Map<String, String> hmAuditDetails){
		try{
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The same getDateAsString(0) value is passed as both the start and the end date, and
			// the last result link is taken, so the entry checked is the last one listed for this
			// report type and company on that date.
			String sActNum = SamCompanyActivity.searchUserFuncAndGetLastResultLink(sReportType, OBCommon.getDateAsString(0), OBCommon.getDateAsString(0), UOBSetup.gsUOBCorpId);
			// Opens the audit entry by the activity number returned from the search.
			SamCompanyActivity.lnkObjectId(sActNum).click();
			Log.logScriptInfo("Verifying the Audit data.................");
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			// Logging out of SAM here leaves the browser ready for the next flow to log in to the
			// app.
			SAMCommon.logoutSAM();
			
		   }catch(Exception e){
		    Log.errorHandler("Error occured in method sam_AuditValidation", e);
		   }
		
	}
	
	@After
	public void tearDown() throws Exception{
		// Runs after the test even when it fails, closing the log that setUp initialized.
		Log.terminate();
	}
}
