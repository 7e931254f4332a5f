/*
 * Drives a browser-based JUnit test of prenote rules for CCD payments in the Advance ACH screens,
 * taking every input from rows of the ACHAdvancePayments workbook. setUp fills the Log globals,
 * starts the browser and loads the UOB properties. The single test method then applies a baseline
 * SAM configuration and runs seven flow methods in a fixed order. Each flow logs into the banking
 * app, creates a recipient or submits a CCD payment, compares what the page shows with expected
 * text or dates, and logs out. Flows 6 and 7 switch the billing parameters to row 1 through the
 * local sam_Settings helper and apply row 2 at their end.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ACHAdvanceCCDPayment_PrenotePaymentValidation_Set2 {
	
	/**
	 * Workbook and sheet names passed to every Excel read; the row number given in each call picks
	 * which data row a flow uses.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE  = "CustomFuncEntitlements";
	final String sPaymentDeleteStatus = "Deleted";
	/**
	 * Status the pending table must show for the payment created in flow 7; compared ignoring
	 * case.
	 */
	final String sPaymentScheduledStatus = "Scheduled";
	final String sPaymentPrenoteWarningMsg = "Batch with all recipients on 'Prenote' should have one time frequency." ;
	final String sPaymentEditPrenoteWarningMsg = "Live entry & prenote for the same recipient can not be entered in the same batch." ;
	/**
	 * Full text expected in the message panel when one recipient appears twice in a batch (flow
	 * 10); the panel text is trimmed and compared ignoring case.
	 */
	final String sPaymentRecipientPrenoteWarningMsg = "Recipient can not be prenoted in the same batch more than one time.";
	/**
	 * Prefix only: flow 11 appends the recipient's RecipientId and a full stop, so a recipient R7
	 * gives "Change prenote amount to zero for recipient R7."
	 */
	final String sPaymentRecipientPrenoteErrorMsg = "Change prenote amount to zero for recipient ";
	/**
	 * Option text looked for in the recipient status dropdown by flows 6 and 7, matched ignoring
	 * case.
	 */
	final String sPrenote = "Prenote";

	/**
	 * Filled once by the test method and passed to SAMCommon.sam_Settings; flow methods declare
	 * locals with the same names, such as hmSetFetrEnbleParm and hmCreateCCDPayment, so those
	 * locals shadow these fields and leave them unchanged.
	 */
	Map<String, String> hmEditCmpySettings = null;
	Map<String, String> hmSetACHPymtDefltParm = null;
	Map<String, String> hmSetACHPymtFunAccParm = null;
	Map<String, String> hmSetFetrEnbleParm = null;
	Map<String, String> hmSetBillPayParm = null;
	Map<String, String> hmCreateCCDPayment = null;
	Map<String, String> hmSetUserCustomEntitle = null;
	
	/**
	 * JUnit runs this before the test method, so the log, the browser and the UOBSetup login
	 * globals are ready when the first flow starts.
	 */
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This test is to validate the creating the CCD payments with different Prenote";
        Log.gsScriptAuthor = "Jordan Tester";
        // The Log globals are assigned before Log.initialize and logBanner are called; the test
        // area is the project path followed by the class name with each dot turned into a
        // backslash, so uob.scripts.ob becomes uob\scripts\ob.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("ACH Advance CCD Payment ");
        Browser.start();
        // Every flow logs in with UOBSetup globals such as gsUOBCorpId and gsUOBCorpFirstUser,
        // which are used only after this call has run.
        UOBSetup.loadUOBProperties();
	}

	@Test
	public void ACHAdvanceCCDPaymentsValidation()
	{
		try
		{
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			// Row 12 of COSSettings holds the company settings; the ACH payment default map and
			// the functional access map both come from row 7, and the feature, billing and custom
			// entitlement maps from rows 5, 6 and 3 of their sheets.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12); 
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Applies the baseline SAM configuration for the first corporate user with full
			// entitlement access, passing eight true flags and the six maps read above. Flows 8 to
			// 12 make no SAM change of their own, so they run against the state this call leaves.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			String sTestCaseDescription = "Test Description: - ACH Advance CCD Payments with various prenote scenarios.";
			
			// Flows run in the order 8, 9, 10, 11, 12, 6, 7; the two that change the SAM billing
			// parameters come last. Each call opens its own test case in the log before the flow
			// runs.
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 8");
			verifyEffectiveSendDate_CCDCreatePrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 9");
			verifyExpiryDate_CCDCreatePrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10");
			verifyPrenoteWarningMessage_CCDPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11");
			verifyPrenoteErrorMessage_CCDPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 12");
			verifyRecipientList_CCDEditPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6");
			verifyPrenoteNotDisplayed_CCDCreditPrenotePayment();
			
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7");
			verifyPrenoteNotDisplayed_CCDEditPrenotePayment();
			
		}
		catch(Exception e)
		{
			// Each flow catches its own exceptions, so this is reached mostly when reading the
			// data rows or the baseline SAM call throws; none of the remaining flows then run.
			Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote.",e);
		}	
	}

	/**
	 * Flow 6: with billing row 1 applied, creates recipient row 1 on the CCD create page and fails
	 * if Prenote is among the status options addressed by "0"; billing row 2 is applied again at
	 * the end.
	 */
	public void verifyPrenoteNotDisplayed_CCDCreditPrenotePayment() 
	{
		
		// Set when a Prenote option is found, so the success message is logged only when the
		// search finds no match.
		boolean bPrenote = false;
		
		try
    	{
			
			Map<String,String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String,String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Map<String,String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
				
			Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
								
				// Flags false, false, true apply only the billing map; the company and feature
				// maps are passed but not used by the helper.
				sam_Settings(false, false, true,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
				
				Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD,1);

				Log.logScriptInfo("Logging to UOB");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
				ACH_Advance_Recipients.createNewRecipient(hmCreateRecipient);
				ArrayList<String> sStatusList = new ArrayList<String>();
				// Option texts of the status dropdown addressed by "0" on the create and edit
				// page.
				sStatusList = ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
				
				// The counter is 1-based and read through get(iStatus-1): with three options,
				// iStatus runs 1 to 3 and reads indices 0 to 2. The loop stops at the first
				// case-insensitive match.
				for(int iStatus = 1; iStatus <= sStatusList.size(); iStatus++)
				{	
					if(sStatusList.get(iStatus-1).equalsIgnoreCase(sPrenote))
					{	
						Log.errorHandler("Prenot status is displated in CCD Payment when No Prenote payment is allowed");
						bPrenote=true;
						break;
					}
				}	
				
				if(!bPrenote)
					Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
				// The banking session is closed before SAM is reconfigured.
				OBCommon.logoutApp();
			 
			 	
			 // Applies billing row 2 again; an exception anywhere earlier in the try jumps to the
			 // catch and skips this step, so billing row 1 stays applied.
			 hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 2);
			 sam_Settings(false, false, true,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
				
			 	
         }
         catch (Exception ex)
         {
        	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6",ex);
         }
		
	}

	/**
	 * Flow 7: with billing row 1 applied, submits CCD row 1 with recipient row 1, checks the
	 * payment is listed as Scheduled, opens it and fails if Prenote is among the status options
	 * addressed by "0"; billing row 2 is applied at the end.
	 */
	public void verifyPrenoteNotDisplayed_CCDEditPrenotePayment() 
	{
		
		boolean bPrenote = false;
		
		try
    	{
			
			Map<String,String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String,String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Map<String,String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
							
			sam_Settings(false, false, true,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			// Only recipient row 1 goes into the batch; a larger count would add rows 2, 3 and so
			// on in order.
			int iRecipientCount = 1;
			
			for(int iRCount =1; iRCount<=iRecipientCount; iRCount++)
			{	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			// The payment number comes from row 1 of the pending table, so the checks that follow
			// rely on the payment just submitted being in that row.
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			// A status other than Scheduled is reported but does not end the flow, so the dropdown
			// check still runs.
			if(sPaymentStatus.equalsIgnoreCase(sPaymentScheduledStatus))
				Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7");				
			
			
			// Opens the payment through its link in the pending table before the status dropdown
			// is read.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending",sPaymentnumber).click();
			 
			 	ArrayList<String> sStatusList = new ArrayList<String>();
				sStatusList = ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
				
				for(int iStatus = 1; iStatus <= sStatusList.size(); iStatus++)
				{	
					if(sStatusList.get(iStatus-1).equalsIgnoreCase(sPrenote))
					{	
						Log.errorHandler("Prenote status is displated in CCD Payment when No Prenote payment is allowed");
						bPrenote=true;
						break;
					}
				}	
				
				if(!bPrenote)
					Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
				OBCommon.logoutApp();
			 
			 	
			 // Applies billing row 2 again; it is skipped if anything before it throws.
			 hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 2);
			 sam_Settings(false, false, true,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
				
			 	
      }
      catch (Exception ex)
      {
     	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6",ex);
      }	
		
	}

	/**
	 * Flow 8: submits CCD row 7 with recipient row 1, then checks that the effective date in the
	 * pending table equals what SAMCommon.addBusinessDaysToADate returns for the displayed send
	 * date and 2.
	 */
	public void verifyEffectiveSendDate_CCDCreatePrenotePayment() 
	{
		
		boolean bPrenote = false;
		
		try
    	{
			
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
						
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			int iRecipientCount = 1;
			
			// Adds recipient rows 1 to iRecipientCount; with the count at 1 only row 1 is used.
			for(int iRCount =1; iRCount<=iRecipientCount; iRCount++)
			{	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			// Both dates are read from the pending table for the same payment number, the last
			// argument choosing "senddate" or "effectivedate".
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber,"senddate");
			// The expected value is computed from the send date the app assigned, not from today,
			// so the check stays valid whichever send date was given.
			String sActualEffectiveDate = SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 2);
			String sPaymentEffectiveDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber,"effectivedate");
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentSendDate+" as Send Date");
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentEffectiveDate+" as Effective Date");
			// Expected value first, displayed value second.
			Log.altVerify(sActualEffectiveDate, sPaymentEffectiveDate, true, "Verify Effective date for prenote CCD payment");
				
			OBCommon.logoutApp();
			 
			 	
      }
      catch (Exception ex)
      {
     	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 8",ex);
      }	
		
	}

	/**
	 * Flow 9: submits the same CCD row 7 payment as flow 8, computes the expected prenote expiry
	 * from the send date plus 5 business days, opens the payment and compares with the expiry text
	 * shown for recipient "0".
	 */
	public void verifyExpiryDate_CCDCreatePrenotePayment() 
	{
		
		boolean bPrenote = false;
		
		try
    	{
			
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
						
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			int iRecipientCount = 1;
			
			for(int iRCount =1; iRCount<=iRecipientCount; iRCount++)
			{	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");				
			// The send date is read from the pending table before the payment link is clicked.
			String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber,"senddate");
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 5);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// Expiry text shown for the recipient addressed by "0" on the edit page.
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
			
				
			OBCommon.logoutApp();
			 
			 	
      }
      catch (Exception ex)
      {
     	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 9",ex);
      }	
		
	}

	/**
	 * Flow 10: puts recipient row 1 into one CCD row 11 batch twice and expects the submit to
	 * report "Warning" together with the duplicate-prenote warning text.
	 */
	public void verifyPrenoteWarningMessage_CCDPrenotePayment() 
	{
		
		try
    	{
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 11);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			String[] sPaymentnumber;
			
			// The same recipient is added twice to the batch
			for(int iRCount =1; iRCount<=2; iRCount++)
			{	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1));
			}
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			// createAchPayment returns a String array whose first element tells the outcome; an
			// empty array would throw here and be reported by the catch below.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			// Compared ignoring case; any other first element, including a payment number, is
			// reported as a failure of flow 10.
			if(sPaymentnumber[0].equalsIgnoreCase("Warning"))
			{
				// The panel text is trimmed and must match the whole expected message, ignoring
				// case.
				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteWarningMsg))
					Log.logScriptInfo("Warning message "+sPaymentRecipientPrenoteWarningMsg+" displayed correctly when same recipient prenoted in same batch ");				
				else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10. Warning message displayed is not as expected");
			}
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10");				
				
			
			// Logout is reached on every outcome that does not throw.
			OBCommon.logoutApp();
			 
			 	
      }
      catch (Exception ex)
      {
     	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10",ex);
      }
		
	}

	/**
	 * Flow 11: submits CCD row 12 with recipient row 1 and expects an "error" result whose panel
	 * text names that recipient's RecipientId.
	 */
	public void verifyPrenoteErrorMessage_CCDPrenotePayment() 
	{
		
		try
    	{
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			// Kept because its RecipientId builds the expected error text after the submit.
			Map<String,String> hmRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 12);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			String[] sPaymentnumber;
			
			// The condition iRCount<2 runs the body once, adding recipient row 1 only.
			for(int iRCount =1; iRCount<2; iRCount++)
			{	
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
			}
				
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			sPaymentnumber = ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			
			// Expected text is built from the prefix, the recipient id and a full stop;
			// RecipientId R7 gives "Change prenote amount to zero for recipient R7.".
			String sPaymentRecipientPrenoteErrorActMsg = sPaymentRecipientPrenoteErrorMsg+hmRecipientInfo.get("RecipientId")+".";
			
			// The first returned element must be "error", ignoring case, before the panel text is
			// compared.
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
			{
				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteErrorActMsg))
					Log.logScriptInfo("Error message "+sPaymentRecipientPrenoteErrorActMsg+" displayed correctly when same recipient prenoted in same batch ");				
				else
					Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11. Error message displayed is not as expected");
			}
			else
				Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11");				
				
			
			OBCommon.logoutApp();
			 
			 	
      }
      catch (Exception ex)
      {
     	 Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11",ex);
      }
		
	}

	/**
	 * Expiry-date flow 1: creates recipient row 3 under a randomly suffixed name, submits CCD row
	 * 7, expects the prenote expiry to equal today with 0 business days added, then expects the
	 * new name in the Select Existing recipient list.
	 */
	public void verifyExpiryDate_CCDEditPrenotePayment() 
	{
		
		
		boolean bPrenote = false;
		boolean bTestStatus = false;
		int pick = 0;
		
		try
    	{
			Random rand = new Random(); //instance of random class
			int upperbound = 900;
			
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 2);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			
			Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,3);
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// nextInt(900) yields 0 to 899, so pick runs from 100 to 999 and always has three
			// digits; a name R with pick 457 becomes R457.
			pick = rand.nextInt(upperbound)+100;
			String sRecipientName = hmCreateRecipient.get("RecipientName")+pick;
			// The recipient map itself is updated, so createAchPayment uses the suffixed name and
			// the later list search looks for the same name.
			hmCreateRecipient.put("RecipientName", sRecipientName);
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");				
			Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber,"senddate");
			// Today's date in the JVM's default time zone; the pattern is MM/dd/yyyy, month first,
			// despite the variable's name, and this string is what addBusinessDaysToADate
			// receives.
			Date datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);
			
			
			// With 0 business days added, the expected expiry is whatever the helper returns for
			// today's date.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 0);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
					
			// Opens the Select Existing dialog, moves into its frame and waits the long timeout
			// before the table is read.
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			// The Recipient Name column is found by its header text, then its values are read from
			// the table named selectFromTplist_table.
			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);
			
			// A 1-based counter read through get(iRecip-1); the first name matching ignoring case
			// sets bTestStatus and stops the loop.
			for(int iRecip = 1 ; iRecip<=sRecipientNames.size();iRecip++)
			{	
				if(sRecipientNames.get(iRecip-1).equalsIgnoreCase(sRecipientName))
				{	
					Log.logScriptInfo("The Recipient added in the payment is displyaed in the recipient lists successfully");
					bTestStatus=true;
					break;
				}
			}
			if(!bTestStatus)
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1. The recipient list did not show up in recipient list");
			
			// Closes the dialog and goes back to the top-level document, waiting again, before
			// logging out.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.logoutApp();    
     }	
	 catch(Exception ex)
	 {		
		Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1",ex);
	 }	
	}

	/**
	 * Flow 12, logged as expiry-date flow 2: same recipient and payment setup as the method above,
	 * but expects the expiry to be today plus 6 business days and treats finding the new name in
	 * the Select Existing list as a failure.
	 */
	public void verifyRecipientList_CCDEditPrenotePayment() 
	{
		
		
		boolean bPrenote = false;
		boolean bTestStatus = false;
		int pick = 0;
		
		try
    	{
			Random rand = new Random(); //instance of random class
			int upperbound = 900;
			
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			
			Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,3);
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			Excel.getXlsRowCount(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT);
			// Same 100 to 999 suffix as in expiry-date flow 1, so the name searched for is the one
			// submitted in this run.
			pick = rand.nextInt(upperbound)+100;
			String sRecipientName = hmCreateRecipient.get("RecipientName")+pick;
			hmCreateRecipient.put("RecipientName", sRecipientName);
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");				
			Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber,"senddate");
			Date datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);
			
			
			// Six business days from today's date, formatted MM/dd/yyyy, as returned by
			// SAMCommon.addBusinessDaysToADate.
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
					
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationLongTO);
			
			int iRecipientNameColumn = UOBTable.getColumnNumberFromName(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), "Recipient Name");
			List<String> sRecipientNames = UOBTable.getColValuesFromTable("selectFromTplist_table", iRecipientNameColumn);
			
			for(int iRecip = 1 ; iRecip<=sRecipientNames.size();iRecip++)
			{	
				if(sRecipientNames.get(iRecip-1).equalsIgnoreCase(sRecipientName))
				{	
					bTestStatus=true;
					break;
				}
			}
			// Inverted check: a match sets bTestStatus and is reported as an error, while no match
			// is the pass.
			if(bTestStatus)
				Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2. The Prenot recipient added with list future Expiry date did show up in recipient list");
			else
				Log.logScriptInfo("The Prenote Recipient added with future Expiry Date in the payment is not displyaed in the recipient lists successfully");
			
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationLongTO);
			OBCommon.logoutApp(); 
			 
			 	
      }	
	  catch(Exception ex)
	  {		
		Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2",ex);
	  }	
	}

	/**
	 * Expiry-date flow 3: applies company row 1 and feature row 1 in SAM with the billing flag
	 * false, submits CCD row 7 with recipient row 1, reopens the payment, changes recipient 1 to
	 * the Active status and submits again, validating against the CCD row.
	 */
	public void verifyChangeStatus_CCDEditPrenotePayment() 
	{
		
		
		boolean bPrenote = false;
		boolean bTestStatus = false;
		
		try
    	{
			new Random();
			
			Map<String,String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String,String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Map<String,String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			
			Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
			
			// Flags true, true, false: company and feature maps are applied, the billing map is
			// ignored.
			sam_Settings(true, true, false,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 7);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");				
			
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			// Waits up to the long timeout for a field of the edit page before the recipient row
			// is changed.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			String sFinalStatus = "Active";
			// sFinalStatus holds the status the recipient row is switched to; the other arguments
			// are passed as they stand.
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1,"49","Credit","D3",sFinalStatus);
			ACH_Advance_Payments.commitACHPayment("submit");
			// Validation uses the same CCD row that created the payment.
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);
			
							
			OBCommon.logoutApp();    
     }	
	 catch(Exception ex)
	 {		
		Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3",ex);
	 }	
	}

	/**
	 * Expiry-date flow 4: same SAM changes as flow 3, but submits CCD row 1, changes recipient 1
	 * to Prenote with "0" as its second argument, submits again, then reopens the payment and
	 * expects the expiry to be today plus 6 business days.
	 */
	public void verifyEffectiveDate_CCDEditPrenotePayment() 
	{
		
		
		boolean bPrenote = false;
		boolean bTestStatus = false;
		
		try
    	{
			new Random();
			
			Map<String,String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String,String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE , 1);	
			Map<String,String> hmBillingPaymentParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT , 1);	
			
			Map<String,String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
			
			sam_Settings(true, true, false,hmSetACHPymtParm, hmSetFetrEnbleParm, hmBillingPaymentParm);
			
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Map<String, String> hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 1);
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","CCD");
			
			ACH_Advance_Payments.createAchPayment("CCD", hmCreateCCDPayment, hmRecipientList, "submit");
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"),1);
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber("pending",Payments_PaymentCenter.tblTablePaymentCenter("pending"), sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");				
			
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			String sFinalStatus = "Prenote";
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1,"0","Credit","D3",sFinalStatus);
			ACH_Advance_Payments.commitACHPayment("submit");
			ACH_Advance_Payments.validatePaymentsubmit("CCD", hmCreateCCDPayment);
			
			// The expected expiry counts from the date this line runs, not from the payment's send
			// date.
			Date datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat("MM/dd/yyyy");
			String date_to_string = dateformatyyyyMMdd.format(datenow);
			
			
			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);
			// The payment is opened again after the resubmit so the expiry shown reflects the
			// Prenote change.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter("pending", sPaymentnumber).click();
			
			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote CCD Payment is displayed correctly");
					
			
			
			OBCommon.logoutApp();    
     }	
	 catch(Exception ex)
	 {		
		Log.errorHandler("Error in validating Test Case -AdvACHCCD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4",ex);
	 }	
	}

	/**
	 * Logs into SAM, applies each section whose flag is true in the order company, feature
	 * enablement, billing and payments, then logs out; a section whose flag is false never touches
	 * its map. Any exception is passed to Log.errorHandler and not rethrown, and logoutSAM is then
	 * skipped.
	 */
	public void sam_Settings(boolean bCmpySetgs, boolean bFeatueEnblSetgs, boolean bBillingPaymentSets, Map<String, String> hmCmpySetgs, Map<String,String> hmFeatueEnblSetgs,Map<String,String> hmBillingPaymentSetgs)
	{
		try
		{
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
	        if(bCmpySetgs)
	        {
	        	Log.logScriptInfo("Configuring Company Change of class settins.................");
	        	SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
	        }
	                
	        if(bFeatueEnblSetgs)
	        {
	        	Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
	        	SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
	        }
	        
	        if(bBillingPaymentSets)
	        {
	            Log.logScriptInfo("Configuring Billing and Payments Configuration.................");
	        	SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillingPaymentSetgs);
	        }
	        
	        Log.logScriptInfo("Logging out from SAM................");
	        SAMCommon.logoutSAM();	
		}
		catch (Exception e) {
			
			Log.errorHandler("Error configuring the SAM Settings",e);
		}
		
	}

	/**
	 * JUnit runs this after the test whatever its outcome, closing the log through Log.terminate.
	 */
	@After
	public void tearDown() throws Exception 
	{	
		Log.terminate();

	}

}
