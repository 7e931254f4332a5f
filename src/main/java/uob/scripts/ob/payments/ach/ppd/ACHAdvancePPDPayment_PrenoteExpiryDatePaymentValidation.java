/*
 * Drives a JUnit browser test that applies SAM configuration and then runs four flows against
 * advance ACH PPD payments. Each flow creates a payment, opens it from the Pending tab, and
 * compares its prenote expiry date or the existing-recipient list with expected values. The test
 * method calls sam_Settings once with every flag set, then calls the four flow methods in a fixed
 * order. Each flow loads its own rows from the ACHAdvancePayments workbook into the shared map
 * fields, reapplies part of the SAM settings, logs in with the corporate first user, does its
 * checks, and logs out. Expected dates come from today's date, formatted with sDateFormat and
 * passed through SAMCommon.addBusinessDaysToADate.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvancePPDPayment_PrenoteExpiryDatePaymentValidation{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. Every spreadsheet read in
	 * this class uses this one workbook with one of these sheets.
	 */
	public final String 	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String 	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	public final String   	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String 	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String 	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String 	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";	
	/**
	 * Pattern for today's date as text (two-digit month, two-digit day, four-digit year). This is
	 * the form handed to SAMCommon.addBusinessDaysToADate and compared with the expiry text on
	 * screen.
	 */
	public final String 	sDateFormat = "MM/dd/yyyy";
	/**
	 * Key of the recipient-name entry in a Recipient sheet row; flows 1 and 2 read it and
	 * overwrite it with a suffixed name.
	 */
	public final String 	sRecipientNameTestDataName = "RecipientName";
	/**
	 * Row maps shared by all methods. Every flow reassigns the payment, recipient and SAM maps it
	 * uses before calling sam_Settings, so the values come from that flow's own reads. hmSetDummy
	 * is only passed in the slots whose flags are false, where sam_Settings does not read it.
	 */
	Map<String,String>  hmEditCmpySettings,
						hmSetACHPymtDefltParm,
						hmSetACHPymtFunAccParm, 
						hmSetFetrEnbleParm, 
						hmSetBillPayParm,
						hmCreatePPDPayment,
						hmRecipientInfo,
						hmCreateRecipient,
						hmSetDummy;	
   
	
	/**
	 * Runs before the test. The script name, description and test area must be set on Log before
	 * Log.initialize; then the browser is started and UOBSetup properties are loaded, before any
	 * flow reads the UOBSetup login fields.
	 */
	@Before
	
	public void 			setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate Advance ACH PPD payment prenote expiry date with various prenote date length set.";
		Log.gsScriptAuthor = "Jordan Lee";
	    // The test area is the project path followed by the class name with each dot turned into a
	    // backslash, so a.b.C becomes a\b\C.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");	
	    Log.initialize();
	    Log.logBanner("ACH Advance Payment - Validating prenot expiry date in PPD Advance ACH Payment with various prenote date length set in SAM.");
	    Browser.start();
	    UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Single test. It first applies the SAM configuration from fixed rows of the COSSettings,
	 * SAMFeatureEnableParam and BillingAndPaymentParam sheets, then runs flows 1 to 4 in order,
	 * each after Log.startTestCase with its description and case label.
	 */
	@Test
	
	 public void 			testACHAdvancePPDPaymentsValidation() {
		try{
			
			Log.logScriptInfo("Performing SAM default settings...");
			hmEditCmpySettings      = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
		    hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
	        hmSetFetrEnbleParm  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
	        hmSetBillPayParm     = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
		    // All six flags are true. Company edit, COS defaults, COS functional access, feature
		    // enablement, billing and payment, and full user entitlement are all applied, in that
		    // order, before any flow runs.
		    sam_Settings(true, true, true, true, true, true,
					hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
		
		    String 		sTestCaseDescription = "Validate expiry date is set to Today when prenote date length is set to 0 during the creation of PPD advance ACH payment.";
		    Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1");
			verifyExpiryDate_PPDEditPrenotePayment();
		    
		    sTestCaseDescription   = "Validate expiry date is set to Today+5 when prenote date length is set to 5 and verify payment can not submitted for the recipient's expiry date is not expired.";
		    Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2");		
		    verifyRecipientList_PPDEditPrenotePayment();
		    		  
		    sTestCaseDescription   = "Validate expiry date is set to Today when prenote date length is set to 0 while edting the PPD advance ACH Payment.";
		    Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3");
		    verifyChangeStatus_PPDEditPrenotePayment();
		    
		    sTestCaseDescription   = "Validate expiry date is set to Today+5 when prenote date length is set to 5 while edting the PPD advance ACH Payment."; 
		    Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4");
		    verifyEffectiveDate_PPDEditPrenotePayment();
		}
		catch(Exception e){
			// Catches exceptions from the spreadsheet reads above and from any call here that lets
			// one escape; the flows and sam_Settings catch their own.
			Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote.", e);
		}
	 	
	}
			
	/**
	* 
	* @Description: Validate Payment Prenote Expiry date is displayed correctly when prenote date length is set to 0 after the reipient is selected in the payment
	*               After the payment is selected, validate the recipient is displayed in the recipient list.
	**/
	
	public void 	verifyExpiryDate_PPDEditPrenotePayment(){
		// Stays false unless the new recipient's name is found in the existing-recipient list.
		boolean bTestStatus = false;
		try{
			
			Random rand=new Random();
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
	        hmSetFetrEnbleParm  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 2);
	        hmSetBillPayParm     = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
	        hmCreateRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,3);
	        
            
	        // Only COS functional access, feature enablement and billing and payment are reapplied
	        // here. Feature-enablement row 2 is read for this flow, while the other flows read row
	        // 1.
	        sam_Settings(false, false, true, true, true, false,
					hmSetDummy, hmSetDummy,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
	    	
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);
			ArrayList<Map<String,String>>  hmRecipientList = new ArrayList<Map<String,String>>();
            
			// nextInt(900) gives 0 to 899, so pick is 100 to 999. For a sheet name of Payee and a
			// draw of 42, the recipient becomes Payee142, a name that can later be matched in the
			// recipient list.
			int pick = rand.nextInt(900)+100;
			String   sRecipientName = hmCreateRecipient.get(sRecipientNameTestDataName) + pick;
			// The map is changed in place, and that same map object is then added to the list, so
			// createAchPayment receives the suffixed name.
			hmCreateRecipient.put(sRecipientNameTestDataName, sRecipientName);
			hmRecipientList.add(hmCreateRecipient);
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
	        // The returned array holds a result kind at index 0 and a message at index 1. A
	        // warning or error kind is reported with its message; otherwise the flow goes on to
	        // the Pending tab.
	        String sPaymentSubmit[] = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
	        
	        if(sPaymentSubmit[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentWarning))
	        {
               Log.errorHandler("Warning message " + sPaymentSubmit[1] + " displayed when creating PPD Payment.");
	        }
	  
	        else if(sPaymentSubmit[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError))
	        {
                Log.errorHandler("Error message " + sPaymentSubmit[1] + " displayed when creating PPD Payment.");
	        }
			    
			// The first row of the Pending tab table is taken as the payment just created. Its
			// number is then used to look up its status and to open the payment.
			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),1);
		
			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sPaymentnumber);
			Log.logScriptInfo(sPaymentnumber + " is created successfully with " +  sPaymentStatus  +  " Status");
			
			Date  datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat(sDateFormat);
			String date_to_string = dateformatyyyyMMdd.format(datenow); 
			 
			// Expected expiry for this flow is today passed through addBusinessDaysToADate with 0
			// days.
			String sActualExpiryDate  = (SAMCommon.addBusinessDaysToADate(date_to_string,0));
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
		
			// Reads the prenote expiry text on the opened payment's page, using the argument "0",
			// and compares it with the expected date.
			String sPaymentExpiryDate  = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate  , sPaymentExpiryDate , true, "Expiry Date for Prenote PPD Payment is displayed correctly");
			
			// The select-existing dialog is inside a frame, so the driver switches into it, and
			// the sleep gives the dialog time to load before its table is read.
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			List<String> sRecipientNames = UOBTable.getAllColValuesDefaultContent(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), OB_UI_Strings.sRecipientNameColumnHeader);
			// The index runs from 1 and is shifted by one for List.get. The match ignores case and
			// stops at the first hit.
			for(int iRecip=1;iRecip<=sRecipientNames.size();iRecip++){
				if(sRecipientNames.get(iRecip-1).equalsIgnoreCase(sRecipientName)){
					Log.logScriptInfo("The Recipient added in the payment is displyaed in the recipient lists successfully");
					bTestStatus = true;
					break;
				}			
			}
			if(!bTestStatus){
				Log.errorHandler("Error in validating Test Case -AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1. The recipient list did not show up in recipient list");
			}	
			// Cancelling closes the dialog without selecting anyone. Switching back to the default
			// content makes later calls address the main page rather than the frame.
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);		
         	OBCommon.logoutApp();   
			}
		catch(Exception ex){
				// The try covers every step including logout, so a failure partway through skips
				// the dialog cancel and the logout.
				Log.errorHandler("Error in validating Test Case -AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 1 - Verify the log.", ex);
			}
		}
	
	/**
	* 
	* @Description: Verify the recipient added with expiry date in future is not shoed up in the recipient list
	**/
	public void verifyRecipientList_PPDEditPrenotePayment(){
	
    // Result of the check that the new recipient is absent from the existing list.
    boolean      bTestStatus = false;
	try{
			
			Random rand=new Random();
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
	        hmSetFetrEnbleParm  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
	        hmSetBillPayParm     = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
	        hmCreateRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,3);
	        

	        // Same SAM subset as flow 1, but with feature-enablement row 1.
	        sam_Settings(false, false, true, true, true, false,
					hmSetDummy, hmSetDummy,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
	    	
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);
			ArrayList<Map<String,String>>  hmRecipientList = new ArrayList<Map<String,String>>();
		
			int pick = rand.nextInt(900)+100;
			String   sRecipientName = hmCreateRecipient.get(sRecipientNameTestDataName) + pick;
			hmCreateRecipient.put(sRecipientNameTestDataName, sRecipientName);
			hmRecipientList.add(hmCreateRecipient);			
			
			// Creates and submits the payment. The helper returns the number from the first
			// Pending row, or null if it caught an exception.
			String sPaymentnumber = navigateToPPDAndCreatePayment(hmCreatePPDPayment, hmRecipientList);
			Date  datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat(sDateFormat);
			String date_to_string = dateformatyyyyMMdd.format(datenow); 
	     	// Expected expiry here is today passed through addBusinessDaysToADate with 6, where
	     	// flow 1 uses 0.
	     	String sActualExpiryDate  = (SAMCommon.addBusinessDaysToADate(date_to_string,6));
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
			
			 
			String sPaymentExpiryDate  = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate  , sPaymentExpiryDate , true, "Expiry Date for Prenote PPD Payment is displayed correctly");
			
			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			List<String> sRecipientNames = UOBTable.getAllColValuesDefaultContent(ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(), OB_UI_Strings.sRecipientNameColumnHeader);
			
			//If the Recipient list is empty
			if(sRecipientNames.size()==0){
				bTestStatus = true;
					
			}
			
			//In recipient added in payment, is not displaed in recipient lists  
			bTestStatus = true;
			// The check is the reverse of flow 1. It passes unless the new name is found, so an
			// empty list also passes.
			for(int iRecip=1;iRecip<=sRecipientNames.size();iRecip++){
				if(sRecipientNames.get(iRecip-1).equalsIgnoreCase(sRecipientName)){
					bTestStatus = false;
					break;
				}			
			}
			// Exactly one of these two branches runs, logging success or reporting the recipient
			// as wrongly listed.
			if(bTestStatus){
				Log.logScriptInfo("The Prenote Recipient added with future Expiry Date in the payment is not displyaed in the recipient lists successfully");
			}
			if(!bTestStatus){
				Log.errorHandler("Error in validating Test Case -AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2. The Prenot recipient added with list future Expiry date did show up in recipient list");
			}	
			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			
        	OBCommon.logoutApp();
			}
		
		catch(Exception ex){
				Log.errorHandler("Error in validating Test Case - AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 2. Verify the log.", ex);
			}
	    }
		        
	/**
	* 
	* @Description: Edit the created PPD payment, set the recipient status to Active and validate the payment is submitted
	**/
	public void verifyChangeStatus_PPDEditPrenotePayment(){
		
		try{
			
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
	        hmSetFetrEnbleParm  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
	        hmSetBillPayParm     = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
	        // Recipient row 1 is used as it is, with no random suffix, unlike flows 1 and 2.
	        hmCreateRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
	        
	       
			sam_Settings(false, false, true, true, true, false,
					hmSetDummy, hmSetDummy,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
	    	
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);
			ArrayList<Map<String,String>>  hmRecipientList = new ArrayList<Map<String,String>>();
			hmRecipientList.add(hmCreateRecipient);
			String sPaymentnumber = navigateToPPDAndCreatePayment(hmCreatePPDPayment, hmRecipientList);
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
		
			// Waits up to the long timeout for the company entry description field, so the edit
			// page has loaded before the recipient row is changed.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
    		// Updates recipient row 1 of the payment with "49", "Credit", "D3" and status
    		// "Active". The payment is then submitted and the submission is checked against the
    		// PPD data row.
    		ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1,"49", "Credit", "D3","Active");		
    		ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);	
  
    		ACH_Advance_Payments.validatePaymentsubmit(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment);
   		
			
			OBCommon.logoutApp();    
		}
		catch(Exception ex){
				// As in the other flows, an exception here skips the remaining steps, including
				// logout.
				Log.errorHandler("Error in validating Test Case -AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 3 - Verify the log.", ex);
			}
	   }
		
	/**
	* 
	* @Description: Verify the expiry date of Prenote for PPD dispayed is the future date after status of the PPD payment is changed from Active to Prenote
	**/
	
	public void verifyEffectiveDate_PPDEditPrenotePayment(){
		try{
			
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
	        hmSetFetrEnbleParm  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
	        hmSetBillPayParm     = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
	        hmCreateRecipient  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,1);
	        
	        sam_Settings(false, false, true, true, true, false,
					hmSetDummy, hmSetDummy,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
	    	
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// PPD row 1 is read here, while flows 1 to 3 read row 7.
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			ArrayList<Map<String,String>>  hmRecipientList = new ArrayList<Map<String,String>>();
			hmRecipientList.add(hmCreateRecipient);
			
			String sPaymentnumber = navigateToPPDAndCreatePayment(hmCreatePPDPayment, hmRecipientList);
		
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
    		// Same edit as flow 3, but with "0" and status "Prenote", so the submitted payment
    		// carries a prenote recipient whose expiry is checked below.
    		ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1,"0", "Credit", "D3","Prenote");
    		ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
    		ACH_Advance_Payments.validatePaymentsubmit(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment);
   
    
			// The expected date is computed after submission, as today plus 6 through
			// addBusinessDaysToADate. The payment is then reopened from the Pending tab to read
			// the expiry it displays.
			Date  datenow = new Date();
			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat(sDateFormat);
			String date_to_string = dateformatyyyyMMdd.format(datenow);
		 	String sActualExpiryDate  = (SAMCommon.addBusinessDaysToADate(date_to_string,6));
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
			
			String sPaymentExpiryDate  = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
			Log.altVerify(sActualExpiryDate , sPaymentExpiryDate  , true, "Exipry Date for Prenote PPD Payment is displayed correctly");
			OBCommon.logoutApp();    
		}
		catch(Exception ex){
				Log.errorHandler("Error in validating Test Case -AdvACHPPD_NRPayment-PrenoteExpDate_UI_Batch_4.0.0 - Flow 4 - Verify the log.", ex);
			}
	   }
	
	
	
	/**
	 * Shared create step for flows 2 to 4. It opens the PPD advance page, creates and submits a
	 * payment with the given recipients, and reads the number and status of the first Pending row.
	 * It returns that number, or null after logging if any step throws; callers pass the result
	 * straight to the payment-link lookup.
	 */
	public static 	String	navigateToPPDAndCreatePayment(Map<String,String>hmCreateACHPPDPayment,
			ArrayList<Map<String,String>>  hmAddRecipientList)
	{
		
		String sPaymentnumber = null;
		try {
			
			
		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
        // The result array of createAchPayment is not examined here, unlike in flow 1; the outcome
        // is judged only by what the Pending table shows.
        ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreateACHPPDPayment, hmAddRecipientList, OB_UI_Strings.sPaymentSubmit);
        
        sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),1);
		
		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sPaymentnumber);
		Log.logScriptInfo(sPaymentnumber + " is created successfully with " +  sPaymentStatus  + " Status");		
		return sPaymentnumber;
      
		} catch (Exception e) {
			Log.errorHandler("Error occured when navigating and creating the PPD ACH Payment", e);
			return null;
		}
		
	}	
	
	/**
	 * @description	Setting up the SAM Related Setting
	 */
	
	public void sam_Settings(boolean  bCmpyEditSetgs,
			boolean bCOSDefaultSetgs,boolean bCOSFunctAccess,boolean bFeatueEnblSetgs,boolean bBillandPaySetgs,
					boolean bUserEntitlement,Map<String,String> hmCmpyEditSetgs,
					Map<String,String> hmCOSDefaultSetgs,Map<String,String> hmCOSFunctAccess,
					Map<String,String> hmFeatueEnblSetgs,Map<String,String> hmBillandPaySetgs){
		// Logs into SAM once, applies each step whose flag is true in a fixed order, and logs out.
		// A map argument is only read when its flag is true. If any step throws, the handler runs,
		// and the remaining steps and the SAM logout are skipped.
		try{
		Log.logScriptInfo("Logging in SAM.................");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
		
		if(bCmpyEditSetgs)
		{
		Log.logScriptInfo("Configuring Change COS default settings.................");
		// Passes the company-edit map with true on both sides of it.
		SAMCompany.setCompanyDetailsInEditCompany(true,hmCmpyEditSetgs, true);
		}
		
		if(bCOSDefaultSetgs)
		{
		Log.logScriptInfo("Configuring Change COS default settings.................");
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
		}
		if(bCOSFunctAccess)
		{
		Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);		
		}
		if(bFeatueEnblSetgs)
		{
		Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
		SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);	
		}
		if(bBillandPaySetgs)
		{
		Log.logScriptInfo("Configuring Billing and Payment Settings.................");
		// Billing and payment row 6 is used by every caller in this class.
		SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
		}
		if(bUserEntitlement)
		{
		Log.logScriptInfo("Configuring Full Entitlement for USer.................");
		// Entitlement goes to the corporate first user, the same user every flow logs in with.
		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
		Log.logScriptInfo("Logging out from SAM................");
		SAMCommon.logoutSAM();
		}
		catch(Exception e){
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}
	
    /**
     * Runs after the test and closes the log opened in setUp.
     */
    @After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
