/*
 * Drives a browser through an online banking web application and its separate administration
 * console to check how PPD payments behave with the prenote status, across twelve numbered flows
 * run in a fixed order from one JUnit test. Each flow first calls sam_Settings, which logs into
 * the console, applies only the parameter groups whose flags are true, and logs out. The flow then
 * logs into the banking side with the configured corporate user, creates or edits a payment from
 * spreadsheet rows, and checks a status, message text, date or list against expected values. The
 * Map fields are shared state: each flow overwrites the ones it needs, and a later flow can reuse
 * a map an earlier flow loaded. All results go to Log, and every flow catches its own exceptions
 * so the next flow still starts.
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

// ACHAdvance PPD Payment Prenote validation
public class ACHAdvancePPDPayment_PrenotePaymentValidation {

	 // Test Data files
    public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
    /**
     * Sheet names inside the workbook named by the field above. Every Excel.getXlsRowContentAsMap
     * call in this class pairs that workbook with one of these sheets and a row number, and gets
     * back that row as a column-to-value map.
     */
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
    public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
    /**
     * Pattern used only by the last flow to format today's date before offsetting it: two-digit
     * month, two-digit day and four-digit year, separated by slashes.
     */
    public final String sDateFormat = "MM/dd/yyyy";
    
    /**
     * Shared between the test method and every flow, and reassigned as each flow loads its own
     * rows. hmSetBillPayParm is the exception to watch: flows 10 and 11 pass it to sam_Settings
     * without reloading it, so they apply whatever billing row an earlier flow left there.
     */
    Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm,hmCreatePPDPayment,hmRecipientInfo;
    Map<String, String> hmCreateRecipient;
    /**
     * Passed only in argument positions whose matching sam_Settings flag is false, so sam_Settings
     * never reads it.
     */
    Map<String, String> hmSetDummy;


    /**
     * JUnit runs this before the test method. It fills the Log script fields, initializes logging,
     * starts the browser and loads the application properties, in that order.
     */
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This test is to validate creating the PPD payments with different Prenote functionality";
        Log.gsScriptAuthor = "QA Automation";
        // The class name's dots become backslashes and are appended to the project path, so a name
        // such as a.b.C becomes a\b\C under that path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        Log.logBanner("ACH Advance PPD Payment -  This scenario validates the workflow for various prenote scenarios while creating the Advance ACH PPD Payment.");

        Browser.start();
        // The login calls in every flow read UOBSetup credentials. This load runs before them
        // because JUnit always runs the @Before method before the @Test method.
        UOBSetup.loadUOBProperties();
    }

	/**
	 * Runs one baseline configuration and then the twelve flows in sequence. Several flows depend
	 * on settings or field values left by the ones before them, so reordering them changes what
	 * each one tests. An Exception inside a flow is handled by that flow's own catch block, so the
	 * catch here only sees what escapes those handlers or the setup lines.
	 */
	@Test
    public void ACHAdvancePPDPaymentsValidation() {
        try {
        	
        	//load the SAM settings data
        	Log.logScriptInfo("Performing SAM default settings...");
        	// Baseline rows: COS settings rows 12 and 13, feature enablement row 1 and billing row
        	// 6. Flows reload most of these maps from other rows before use.
        	hmEditCmpySettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			// These five maps feed the sam_Settings call below with every flag true. Company edit,
			// COS defaults, function access, feature enablement, billing and payment parameters,
			// and full user entitlement are all applied once before any flow runs.
			hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
        	
			//Setup the Samsettings
			sam_Settings(true, true, true, true, true, true, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
        	
			//Variables to be used later.
			String sTestCaseDescription;
			
			// Each flow is preceded by Log.startTestCase with its description and test case label,
			// so the log entries a flow writes are grouped under that case.
			sTestCaseDescription = "Validate PPD payment creation with Prenote selected when prenote date length set to 5.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1");
			//createACHAdvance_PPDPrenotePayment creates the PPD Payment with Prenote
			createACHAdvance_PPDPrenotePayment();
			
			sTestCaseDescription = "Validate One time frequency warning displayed when creating recurring PPD Payment with prenote selected.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2");
			//createRecurringACHAdvance_PPDPrenotePayment creates a recurring PPD Payment with Prenote
			createRecurringACHAdvance_PPDPrenotePayment();
			
			sTestCaseDescription = "Validate recurring PPD payment creation with 2 recipients and 1st recipient with prenote and 2nd recipient with credit status.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3");
			//createRecurringACHAdvance_PPDCreditPrenotePayment creates the PPD Payment with Prenote
			createRecurringACHAdvance_PPDCreditPrenotePayment();
			
			sTestCaseDescription = "Validate error message displayed when duplicate recipient added with prenote selected.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4");
			//EditRecurringACHAdvance_PPDCreditPrenotePayment creates the PPD Payment with Prenote and edits it
			EditRecurringACHAdvance_PPDCreditPrenotePayment();
			
			sTestCaseDescription = "Validate error message displayed when non-zero amount entered for the prenote PPD Payment creation.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5");
			//EditAmountACHAdvance_PPDCreditPrenotePayment creates the PPD Payment and edits it with a non-zero prenote amount
			EditAmountACHAdvance_PPDCreditPrenotePayment();
			
			sTestCaseDescription = "Validate prenote option is not displayed in Create PPD Payment page when prenote option is disabled.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6");
			// Flows 6 and 7 both end by reapplying billing row 2, which is also the billing row
			// flow 8 loads.
			verifyPrenoteNotDisplayed_PPDCreditPrenotePayment();
			
			sTestCaseDescription = "Validate prenote option is not displayed in Edit PPD Payment page when prenote option is disabled.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7");
			verifyPrenoteNotDisplayed_PPDEditPrenotePayment();
			
			sTestCaseDescription = "Validate Send/Effective date displays Today + 2 when prenote date length is set to 2.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 8");
			verifyEffectiveSendDate_PPDCreatePrenotePayment();
			
			sTestCaseDescription = "Validate PPD payment expiry date as Today + 5 when prenote date length is set to 5.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 9");
			// Flow 9 ends with feature enablement row 4 applied and billing row 6 held in
			// hmSetBillPayParm. Flows 10 and 11 reload the feature map but reuse that billing map.
			verifyExpiryDate_PPDCreatePrenotePayment();
			
			sTestCaseDescription = "Validate warning message displayed same recipient prenoted and validates expiry date.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10");
			verifyPrenoteWarningMessage_PPDPrenotePayment();
			
			sTestCaseDescription = "Validate error message chnage prenote amount to zero for non-zero PPD payment.";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11");
			verifyPrenoteErrorMessage_PPDPrenotePayment();
			
			sTestCaseDescription = "Validate that recipients with prenote dates that have not expired are not available for selection";
			Log.startTestCase(sTestCaseDescription+" - "+"Test Case: AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 12");
			verifyRecipientList_PPDEditPrenotePayment();
		}catch(Exception e){
			// Reached only when an exception escapes the flow methods' own handlers or occurs
			// while loading and applying the baseline settings.
			Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote.",e);
		}
    }	
    
    
 // Create PPD Payment with Prenote
 	public void createACHAdvance_PPDPrenotePayment(){
 	
 	 // Flow 1. It applies COS function access row 14 and feature enablement row 1, creates a
 	 // one-recipient PPD payment from PPD row 7, and expects the newest pending payment to show
 	 // the scheduled status.
 	 try{
 		 //load the payment data
         hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 14);
         hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	      
 		 // Flag order is company edit, COS defaults, function access, feature enablement, billing,
 		 // user entitlement. Only the third and fourth are true here, so only
 		 // hmSetACHPymtFunAccParm and hmSetFetrEnbleParm are applied and the dummy maps are
 		 // ignored.
 		 sam_Settings(false, false, true, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetDummy);
 		
 		// Header data for the payment comes from one PPD sheet row, and line items come from the
 		// recipient list built next.
 		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);        
        ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
        int iRecipientCount=1;
		// Reads recipient rows 1 through iRecipientCount. With a count of 1 the loop runs once
		// with iRCount equal to 1, so the payment gets a single line item from recipient row 1.
		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
            hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
        }

        //Login OB and navigate to payment summary page
		Log.logScriptInfo("Logging to UOB");
		// Runs after sam_Settings has logged out of the console, so the banking session sees the
		// settings just applied.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
		
		// Create the payment
        String[] sPPDPaymentNumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
        // createAchPayment reports its outcome in element 0. Matching the error marker, ignoring
        // case, logs a creation failure.
        if (sPPDPaymentNumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)) {
            Log.errorHandler("Error Occured when creating the PPD Payment. Please refer the log file.");
        }
        
        // Takes the payment number from row 1 of the pending tab's table and treats it as the
        // payment just created. The status is then looked up by that number rather than by
        // position.
        String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
		// The case passes only when the status equals the scheduled status string, ignoring case.
		// Any other status is reported as a flow 1 error.
		if(sPaymentStatus.equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)){
		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
		}
		else{
			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1 - Payment status is not "+ OB_UI_Strings.sPaymentScheduledStatus);
		}
		// Each flow logs out at its end. The next flow changes console settings before logging in
		// again.
		OBCommon.logoutApp();
 	 }catch(Exception ex){
 	       Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1 - Verify the log.",ex);
 	   }
 	}
 	
 	// Create Reurring payment with Prenot
 	public void createRecurringACHAdvance_PPDPrenotePayment(){
 	 	
 	 // Flow 2. Same settings as flow 1, but with PPD row 8. Here the expected outcome is a warning
 	 // from createAchPayment, not a scheduled payment.
 	 try{
 		 //load the payment data
           hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 14);
           hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	      
   		 sam_Settings(false, false, true, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetDummy);
   		
   		// Only the PPD row differs from flow 1. The recurring frequency checked by this flow comes
   		// from this row's data.
   		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 8);        
          ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
          int iRecipientCount=1;
  		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
              hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
          }

          //Login OB and navigate to payment summary page
  		Log.logScriptInfo("Logging to UOB");
  		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
  		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
  		
  		// Create the payment
        String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
        // Success means element 0 equals the warning marker. Any other result, including a normal
        // submission, is logged as an error because the warning was expected.
        if(sPaymentnumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentWarning)){
			// The message panel text is trimmed and compared with the expected prenote warning,
			// ignoring case, and any other text is logged verbatim for diagnosis.
			if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentPrenoteWarningMsg)){
				Log.logScriptInfo("Warning message "+ OB_UI_Strings.sPaymentPrenoteWarningMsg+" displayed correctly for the Prenote payment created with recurring ferquency.");
			}else{
				Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2 - Incorrect Warning message is displayed: "+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
			}
		}
		else{
			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2 - A warning message "+OB_UI_Strings.sPaymentPrenoteWarningMsg+" is expected.");
		}
		OBCommon.logoutApp();
 	 }catch(Exception ex){
 	       Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2 - Verify the log.",ex);
 	   }
 	
 	}
 	
 	// Create PPD payment with multiple transactions with 1st transaction prenoted and 2nd transaction with credit
 	public void createRecurringACHAdvance_PPDCreditPrenotePayment(){
 		
 		// Flow 3. Same settings as flows 1 and 2, with PPD row 9 and two line items, and a
 		// scheduled status is expected.
 		try{
 			//load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 14);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	      
    		sam_Settings(false, false, true, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetDummy);
    		
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 9);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=2;
    		// With iRecipientCount set to 2, the loop reads recipient rows 1 and 2, giving two
    		// different line items in sheet order.
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
            }

            //Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		
    		// Create the payment
            String[] sPPDPaymentNumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
            // Only the error marker is treated as failure here. A warning result falls through to
            // the status check on the pending table.
            if (sPPDPaymentNumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)) {
                Log.errorHandler("Error Occured when creating the PPD Payment. Please refer the log file.");
            }
            
            String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		if(sPaymentStatus.equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)){
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		}
    		else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3 - Payment status is not "+ OB_UI_Strings.sPaymentScheduledStatus);
    		}
    		OBCommon.logoutApp();
 		}catch(Exception ex){
 	       Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3 - Verify the log.",ex);
 	   }
 	}
 	
 	// Edit the created payment with 2nd line item having the same recipient as the 1st
 	public void EditRecurringACHAdvance_PPDCreditPrenotePayment(){

 	 	// Flow 4. It creates a payment with two line items, then edits the second line so its
 	 	// recipient is prenoted while the same recipient is already present, and expects a
 	 	// specific warning on submit.
 	 	try{
 	 		 //load the payment data
             hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 14);
             hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	      
     		 sam_Settings(false, false, true, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetDummy);
     		
     		// PPD row 10 supplies the header for this flow's payment.
     		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 10);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=2;
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                // Unlike flow 3, this loop always reads recipient row 1, so both line items carry
                // the same recipient. The loop counter only controls how many times that row is
                // added.
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1));   	 
            }

            //Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		
    		// Create the payment
            String[] sPPDPaymentNumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
            if (sPPDPaymentNumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)) {
                Log.errorHandler("Error Occured when creating the PPD Payment. Please refer the log file.");
            }
            
            String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		if(sPaymentStatus.equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)){
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		}
    		else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - Payment statis is not "+ OB_UI_Strings.sPaymentScheduledStatus);
    		}
    		
    		// Open the created payment for editing
    		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
    		// Waits up to the long timeout for the company entry description field, which marks
    		// the edit page as loaded before any line item is touched.
    		ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
    		
    		// Edit the created payment with 2nd line item having the same recipient as the 1st
    		ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(2, "0", "Credit", "D1", "Prenote");
    		// Continue leads to the preview page. Its submit button is waited for before clicking,
    		// because the preview renders after the continue action.
    		ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
    		ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().waitForVisibility(Log.giAutomationLongTO);
    		ACH_Advance_Payments.btnSubmitPayment_PreviewPaymentpage().click();
    		// The warning checks run only when the message panel exists. If it is absent, an error
    		// is logged before the flow goes to logout.
    		if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().exists()){
    			// First confirms the warning marker text appears within the short timeout, then
    			// compares the full trimmed panel text with the edit-prenote warning, ignoring
    			// case.
    			if(Browser.validateTextExists(ACH_Advance_Payments.sPaymentWarning,Log.giAutomationShortTO)){
    				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentEditPrenoteWarningMsg)){
    					Log.logScriptInfo("Same recipient can not be prenoted and Active - test is validated successfully");
    					Log.logScriptInfo("The expected Error is displayed as "+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
    				}else{
    					Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - Incorrect Warning message is displayed when the same recipient is modified with Prenote and Active");			
    				}
    			}else{
    				Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - No Warning message is displayed when the same recipient is modified with Prenote and Active");
    			}
    		}else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - No Warning message is displayed when the same recipient is modified with Prenote and Active");
    		}
    		OBCommon.logoutApp();
         }catch(Exception ex){
       	       Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 4 - Verify the log.",ex);
       }
     } 	
 	
 	// Create transactions with amount for a prenot payment
 	public void EditAmountACHAdvance_PPDCreditPrenotePayment(){
 		
 		try{
 			 //load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 14);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	
            // Kept separately so the expected error can include this recipient's RecipientId,
            // since the same row 1 also feeds the payment line.
            hmRecipientInfo=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
    		sam_Settings(false, false, true, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetDummy);
    		
    		// PPD row 1 is the header here, unlike the prenote rows used in the earlier flows.
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);        
    		 ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
             int iRecipientCount=1;
     		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                 hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
            }
            //Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		
    		// Create the payment
            String[] sPPDPaymentNumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
            if (sPPDPaymentNumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)) {
                Log.errorHandler("Error Occured when creating the PPD Payment. Please refer the log file.");
            }
            
            String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		if(sPaymentStatus.equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)){
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		}
    		else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - Payment status is not "+ OB_UI_Strings.sPaymentScheduledStatus);
    		}  	
    		
    		// Edit the payment with PPD payment with non-zero amount
    		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
    		ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
    		ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(1, "15", "", "", "Prenote");
    		ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().click();
    		// The error is checked only after Continue, before any preview or submit.
    		if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().exists()){
    			if(Browser.validateTextExists(OB_UI_Strings.sUOBPageError,Log.giAutomationShortTO)){
    				// The expected text is the fixed error prefix, then the recipient id, then a
    				// period. For example, an id of R1 would give the prefix followed by "R1.".
    				String sPaymentRecipientPrenoteErrorActMsg=OB_UI_Strings.sPaymentRecipientPrenoteErrorMsg+hmRecipientInfo.get("RecipientId")+".";
    				if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteErrorActMsg)){
    					Log.logScriptInfo("Prenote recipient amount should be Zero Validation is successfull");
    					Log.logScriptInfo("The Error Message is displayed as "+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
    				}else{
    					Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - Incorrect Error message is displayed when the recipient is modified with non zero amount."); 			
    				}
    			}else{
    				Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - No Error message is displayed when Prenoted recipient is created with Non-Zero Amount");
    			}
    		}else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - No Error message is displayed when Prenoted recipient is created with Non-Zero Amount");
    		}
    		OBCommon.logoutApp();
         }catch(Exception ex){
       	   Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5 - Verify the log",ex);
       }
 	}
 	
 	
 	// Common flow to verify the Prenot is not available
 	public void verifyPrenoteNotDisplayed_PPDCreditPrenotePayment(){
 		
 		// Set to true only when a Prenote entry is found in the status dropdown, and it decides
 		// whether the success line is logged.
 		boolean bPrenote=false;
 		// Flow 6. With COS row 1, feature row 1 and billing row 1 applied, it opens the create
 		// page, adds a new recipient, and checks that the first line's status dropdown has no
 		// Prenote option.
 		try{
 			//load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	 
            hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);	
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
           
    		// Billing is the fifth flag and is true here, so hmSetBillPayParm (billing row 1) is
    		// applied along with function access and feature enablement.
    		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);

    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);        

    		//Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		// Creates a recipient from recipient row 1 on the create page. The status dropdown
    		// checked next is the one for that line.
    		ACH_Advance_Recipients.createNewRecipient(hmCreateRecipient);
    		ArrayList<String> sStatusList=new ArrayList<String>();
    		// Line "0" is the first line item. getListValues returns every option text in the
    		// dropdown.
    		sStatusList=ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
    		// Walks the options with a 1-based counter and reads index iStatus-1. With three
    		// options it checks indices 0, 1 and 2, and it stops at the first option equal to the
    		// Prenote text, ignoring case.
    		for(int iStatus=1;iStatus<=sStatusList.size();iStatus++){
    			if(sStatusList.get(iStatus-1).equalsIgnoreCase(OB_UI_Strings.sPrenote)){	
    				Log.errorHandler("Prenote status is displayed in PPD Payment when No Prenote payment is allowed");
    				bPrenote=true;
    				break;
    			}
    		}
    		if (bPrenote==false){  
    			Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
    		}
    		OBCommon.logoutApp();
    		
    		// After logging out, it reapplies only the billing group using billing row 2, so the
    		// next flow starts from that billing setting. The function access and feature maps
    		// passed here are ignored because their flags are false.
    		hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 2);	
    		sam_Settings(false, false, false, false, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
 	   }catch(Exception ex){
 		   
 		  Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6 - Verify the log.",ex);
 		   
 	   } 		
 	}
 	
// Common flow to verify the Edit Prenote is not available
 	public void verifyPrenoteNotDisplayed_PPDEditPrenotePayment(){
 		
 		// Flow 7. Same settings as flow 6, but it creates a scheduled payment first and then
 		// checks the status dropdown on that payment's edit page instead of the create page.
 		boolean bPrenote=false;
 		try{
 			//load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	 
            hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 1);	
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
            
    		// Same flags and maps as flow 6, which applies billing row 1 again after flow 6
    		// switched it to row 2.
    		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);   
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);        

    		//Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		// PPD row 1 is read again after login. It yields the same header map loaded before
    		// login.
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=1;
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
            }

    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		// The returned outcome array is not examined. Success is judged only by the status of
    		// the newest pending payment read next.
    		ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
    		String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		if(sPaymentStatus.equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)){
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		}
    		else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7 - Payment status is not "+ OB_UI_Strings.sPaymentScheduledStatus);
    		}
    		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
    		ArrayList<String> sStatusList=new ArrayList<String>();
    		// Reads the options of the first line's status dropdown on the edit page opened from
    		// the pending tab, using the same scan as flow 6.
    		sStatusList=ACH_Advance_Payments.lstStatus_CreatEditpaymentpage("0").getListValues();
    		for(int iStatus=1;iStatus<=sStatusList.size();iStatus++){
    			if(sStatusList.get(iStatus-1).equalsIgnoreCase(OB_UI_Strings.sPrenote)){	
    				Log.errorHandler("Prenote status is displayed in PPD Payment when No Prenote payment is allowed");
    				bPrenote=true;
    				break;
    			}
    		}
    		if (bPrenote==false){  
    			Log.logScriptInfo("Prenote is not displayed in the recipient Status successfully when No prenote payment is allowed");
    		}
    		OBCommon.logoutApp();
    		
    		// Same restoration as the end of flow 6: only billing row 2 is applied after logout.
    		hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 2);	
    		sam_Settings(false, false, false, false, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
 	   }catch(Exception ex){
 		   
 		  Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 7 - Verify the log",ex);
 		   
 	   } 		
 	}
 	
 	// Common flow to verify the Send Date and Effective Date
 	public void verifyEffectiveSendDate_PPDCreatePrenotePayment(){
 		
 		// Flow 8. With feature row 3 and billing row 2 applied, it creates a prenote payment from
 		// PPD row 7 and compares its effective date with today offset by 2 through
 		// addBusinessDaysToADate.
 		try{
 			 //load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            // Feature enablement row 3 is used only by this flow. Every other flow loads row 1 or
            // row 4.
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 3);	 
            hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 2);	
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
            
    		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);

    		//Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);        
           ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
           int iRecipientCount=1;
   		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
               hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
           }
   		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
   		String[] sPaymentsubmitted= ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
   		// Both markers are reported, unlike flows 1 and 3 which only check the error marker,
   		// because this flow expects a plain successful submission.
   		if (sPaymentsubmitted[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)) {
               Log.errorHandler("Error creating the Advance ACH PPD payment. Verify the log");
           } else if (sPaymentsubmitted[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentWarning)) {
               Log.errorHandler("Warning while creating the Advance ACH PPD payment. Verify the log");
           }
           
           String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
		   // The send date is read by payment number with the "senddate" selector. It is only
		   // logged; the assertion below uses the effective date.
		   String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber, "senddate");
           // The expected value comes from getDateAsString(0), which is passed as the base date
           // for a two-day offset through addBusinessDaysToADate.
           String sActualEffectiveDate=SAMCommon.addBusinessDaysToADate(OBCommon.getDateAsString(0), 2);
          
		   // Verify the Effective and Send Date for the payment
		   String sPaymentEffectiveDate=Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sPaymentnumber, "effectivedate");
        
		   Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentSendDate+" as Send Date");
	  		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentEffectiveDate+" as Effective Date");
		   
	  		// Expected value first, actual second. The boolean and label are passed through to
	  		// Log.altVerify.
	  		Log.altVerify(sActualEffectiveDate, sPaymentEffectiveDate, true, "Verify Effective date for prenote PPD payment");
    		OBCommon.logoutApp();
 		}catch(Exception ex){
 		      Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 8 - Verify the log.",ex);
 		  } 		
 	}
 	
 	// Common flow to verify the Expiry Date
 	public void verifyExpiryDate_PPDCreatePrenotePayment(){
 		
 		// Flow 9. It checks the prenote expiry shown on the edit page twice: once with the first
 		// feature row (expected send date plus 5) and once after applying feature row 4 (expected
 		// send date plus 6).
 		try{
 			//load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);	 
            // Billing row 6 loaded here stays in the field after this flow, and flows 10 and 11
            // apply it.
            hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);	
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
            
    		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
    		
    		//Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		   	   		
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=1;
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
            }
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		// The outcome of creation is not checked. The flow goes straight to the newest pending
    		// payment.
    		ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
    		 
    		String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		
    		String sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber, "senddate");
    		// The expected expiry is derived from the payment's own send date, not today, with an
    		// offset of 5 through addBusinessDaysToADate.
    		String sActualExpiryDate=SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 5);
    		// Get the expiry date of the recipient
    		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
    		// Reads the prenote expiry text of line "0" on the edit page opened by the click
    		// above, and compares it with the derived date.
    		String sPaymentExpiryDate=ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
    		Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote PPD Payment is displayed correctly");
    		
    		OBCommon.logoutApp();

    		// Modify the SAM feature enablement settings for the prenote date length
    		hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 4);	 

    		// Only the feature enablement flag is true, so this call applies feature row 4 and
    		// nothing else before the second half.
    		sam_Settings(false, false, false, true, false, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
    		
    		//Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		// The same PPD row 7 is reloaded, and the recipient list built in the first half is
    		// reused unchanged for the second payment.
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);        
 		   
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
 		   
    		ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
 		   
    		// The second payment is again assumed to be row 1 of the pending table, now above the
    		// one created in the first half.
    		sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
    		sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber);
    		Log.logScriptInfo(sPaymentnumber+" is created successfully with "+sPaymentStatus+" Status");
    		
    		sPaymentSendDate = Payments_PaymentCenter.getSendOrEffectiveDateUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentnumber, "senddate");
    		// Same derivation as before but with an offset of 6, matching the setting applied from
    		// feature row 4.
    		sActualExpiryDate=SAMCommon.addBusinessDaysToADate(sPaymentSendDate, 6);
    		// Get the expiry date of the recipient
    		Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
    		
    		sPaymentExpiryDate=ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
    		Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true, "Exipry Date for Prenote PPD Payment is displayed correctly");	
         }catch(Exception ex){
      	       Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 9 - Verify the log",ex);
 		}
 	
 	}
 	
 	// Create PPD payment with multiple line items with each line item same recipints and one line item is prenoted.
 	public void verifyPrenoteWarningMessage_PPDPrenotePayment(){
 		
 		// Flow 10. It creates a two-line payment whose lines repeat the same recipient, with PPD
 		// row 11 setting the prenote, and expects the recipient prenote warning.
 		try{
 			 //load the payment data
             hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
             hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);			  
     		// hmSetBillPayParm is not reloaded in this flow, so the billing group applied is the
     		// row left by flow 9 (billing row 6).
     		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
     		
     		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 11);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=2;
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                // Reads recipient row 1 on both passes, so the two line items are the same
                // recipient.
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1));   	 
            }

            //Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		
    		// Create the payment
            String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
            // Success requires the warning marker in element 0 and a panel text equal to the
            // recipient prenote warning, ignoring case after trimming.
            if(sPaymentnumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentWarning)){
    			if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(OB_UI_Strings.sPaymentRecipientPrenoteWarningMsg)){
    				Log.logScriptInfo("Warning message "+ OB_UI_Strings.sPaymentRecipientPrenoteWarningMsg+" displayed correctly when same recipient prenoted in same batch ");
    			}else{
    				Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10 - Incorrect Warning message is displayed: "+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
    			}
    		}
    		else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10 - A warning message "+OB_UI_Strings.sPaymentRecipientPrenoteWarningMsg+" is expected.");
    		}
    		OBCommon.logoutApp();
 		}catch(Exception ex){
 			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 10 - Verify the log",ex);
 		}
 		
 	}
 	
 	// Create prenote PPD payment with a non-zero amount and verify the error message
 	public void verifyPrenoteErrorMessage_PPDPrenotePayment(){

 		// Flow 11. It creates a one-line payment from PPD row 12 and expects creation itself to
 		// fail with the prenote amount error naming recipient row 1's id.
 		try{
 			 //load the payment data
            hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
            hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);			  
            hmRecipientInfo=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 1);
            
    		// Like flow 10, this applies the billing map left by flow 9 because hmSetBillPayParm
    		// is not reloaded here.
    		sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
    		
    		hmCreatePPDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 12);        
            ArrayList<Map<String,String>> hmRecipientList=new ArrayList<Map<String,String>>();
            int iRecipientCount=1;
    		for(int iRCount=1;iRCount<iRecipientCount+1;iRCount++){
                hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));   	 
            }

            //Login OB and navigate to payment summary page
    		Log.logScriptInfo("Logging to UOB");
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
    		
    		// Create the payment
            String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,hmCreatePPDPayment,hmRecipientList,OB_UI_Strings.sPaymentSubmit);
            // Built before the outcome check so both the pass and the fail branch can log the
            // exact expected text.
            String sPaymentRecipientPrenoteErrorActMsg=OB_UI_Strings.sPaymentRecipientPrenoteErrorMsg+hmRecipientInfo.get("RecipientId")+".";
            // Here the error marker means the flow passed, and any other outcome is logged as a
            // failure.
            if(sPaymentnumber[0].equalsIgnoreCase(ACH_Advance_Payments.sPaymentError)){
    			if(ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim().equalsIgnoreCase(sPaymentRecipientPrenoteErrorActMsg)){
    				Log.logScriptInfo("Error message "+ sPaymentRecipientPrenoteErrorActMsg+" displayed correctly when same recipient prenoted in same batch ");
    			}else{
    				Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11 - Incorrect Error message is displayed: "+ACH_Advance_Payments.lbMessagePanel_CreateEditPaymentpage().getText().trim());
    			}
    		}else{
    			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11 - An error message "+sPaymentRecipientPrenoteErrorActMsg+" is expected.");
    		}
    		OBCommon.logoutApp();
 		}catch(Exception ex){
 			Log.errorHandler("Error in executing in "+"AdvACHPPD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 11 - Verify the log.",ex);
 		}
 		 
 	}
 	
 	// Create PPD payment with one line item with prenoted and then ensure the recipient is not available for selection when create next payment
 	public void verifyRecipientList_PPDEditPrenotePayment() {

 		// Holds the check result: true means the prenoted recipient was absent from the selection
 		// list.
 		boolean bTestStatus = false;
 		try {
 			// Flow 12. It creates a prenote payment for a recipient with a randomized name,
 			// confirms its expiry date, then opens the existing recipients list and expects that
 			// name to be missing.
 			Random rand = new Random();

 			// load the payment data

 			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
 					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
 			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
 					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
 			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
 					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
 			// Recipient row 3 is used only here. Its RecipientName is changed before the payment
 			// is created.
 			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
 					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 3);

 			sam_Settings(false, false, true, true, true, false, hmSetDummy, hmSetDummy, hmSetACHPymtFunAccParm,
 					hmSetFetrEnbleParm, hmSetBillPayParm);

 			// Login OB and navigate to payment summary page
 			Log.logScriptInfo("Logging to UOB");
 			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

 			// Create the payment
 			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
 					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 7);
 			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
 			// Suffix the recipient name with a random 3-digit number to make it unique
 			int pick = rand.nextInt(900) + 100;
 			String sRecipientName = hmCreateRecipient.get("RecipientName") + pick;
 			// The map itself is updated, so the payment is created with the suffixed name and
 			// sRecipientName keeps the same value for the later comparison.
 			hmCreateRecipient.put("RecipientName", sRecipientName);
 			hmRecipientList.add(hmCreateRecipient);

 			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
 			ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList,
 					OB_UI_Strings.sPaymentSubmit);
 			String sPaymentnumber = Payments_PaymentCenter.getPaymentNumberFromPaymentTable(
 					OB_UI_Strings.sPaymentCenterPendingTab,
 					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), 1);
 			String sPaymentStatus = Payments_PaymentCenter.getStatusUsingPaymentNumber(
 					OB_UI_Strings.sPaymentCenterPendingTab,
 					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
 					sPaymentnumber);
 			Log.logScriptInfo(sPaymentnumber + " is created successfully with " + sPaymentStatus + " Status");

 			// The expected expiry is based on today, formatted with sDateFormat, rather than on
 			// the payment's send date as in flow 9.
 			Date datenow = new Date();
 			SimpleDateFormat dateformatyyyyMMdd = new SimpleDateFormat(sDateFormat);
 			String date_to_string = dateformatyyyyMMdd.format(datenow);
 			// Offset 6 matches the second half of flow 9, whose feature row 4 setting was applied
 			// there and not changed by flows 10 through 12.
 			String sActualExpiryDate = SAMCommon.addBusinessDaysToADate(date_to_string, 6);
 			// Get the expiry date of the recipient
 			Payments_PaymentCenter
 					.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber).click();
 			String sPaymentExpiryDate = ACH_Advance_Payments.stPrenoteExpiry_CreatEditpaymentpage("0").getText();
 			Log.altVerify(sActualExpiryDate, sPaymentExpiryDate, true,
 					"Expiry Date for Prenote PPD Payment is displayed correctly");

 			// Opens the existing recipients selector. Its table is read after switching into the
 			// frame and waiting the long timeout.
 			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
 			OBCommon.switchToframe();
 			Platform.sleep(Log.giAutomationLongTO);

 			// Collects every value under the recipient name column of the existing recipients
 			// table.
 			List<String> sRecipientNames = UOBTable.getAllColValuesDefaultContent(
 					ACH_Advance_Recipients.tblExistingRecipients_SelectrRecipient(),
 					OB_UI_Strings.sRecipientNameColumnHeader);
 			if (sRecipientNames.size() == 0) {
 				bTestStatus = true;
 			}
 			// The check compares each listed name with sRecipientName, ignoring case. It stops at
 			// the first name that matches.
 			bTestStatus = true;
 			// Scans names with a 1-based counter reading index iRecip-1. Any match sets the result
 			// to false, because the prenoted recipient should not be offered.
 			for (int iRecip = 1; iRecip <= sRecipientNames.size(); iRecip++) {
 				if (sRecipientNames.get(iRecip - 1).equalsIgnoreCase(sRecipientName)) {
 					bTestStatus = false;
 					break;
 				}
 			}
 			if (bTestStatus) {
 				Log.logScriptInfo(
 						"The Prenote Recipient added with future Expiry Date in the payment is not displyaed in the recipient lists successfully");
 			}
 			if (bTestStatus == false) {
 				Log.errorHandler("Error in validating Test Case -" + "AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 12. The Prenot recipient added with list future Expiry date did show up in recipient list");
 			}

 			// Closes the selector and returns to the default content before the wait and logout,
 			// so the logout runs against the main page rather than the frame.
 			ACH_Advance_Recipients.lnkCancelRecipient_SelectrRecipient().click();
 			OBCommon.switchToDefaultContent();
 			Platform.sleep(Log.giAutomationLongTO);
 			OBCommon.logoutApp();
 		} catch (Exception ex) {
 			Log.errorHandler(
 					"Error in validating Test Case - " + "AdvACHCCD_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 12 - Verify the log.",
 					ex);
 		}

 	}
 	
 	
 	//Function to configure Samsettings 
 	public void sam_Settings(boolean bCmpyEditSetgs, boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, boolean bFeatueEnblSetgs, boolean bBillandPaySetgs,
 			boolean bUserEntitlement,Map<String, String> hmCmpyEditSetgs, Map<String, String> hmCOSDefaultSetgs, Map<String, String> hmCOSFunctAccess,
 							Map<String, String> hmFeatueEnblSetgs,Map<String, String> hmBillandPaySetgs){

 		// Opens one console session per call, applies the selected parameter groups in a fixed
 		// order (company edit, COS defaults, COS function access, feature enablement, billing and
 		// payment, user entitlement), then logs out. Each map is read only when its flag is true.
 		try{

 			Log.logScriptInfo("Logging in SAM.................");
    		// Logs in with the console credentials from UOBSetup. Every call logs in again, so
    		// callers need not hold a console session.
    		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
    		
    		if(bCmpyEditSetgs){
    			Log.logScriptInfo("Configuring Change COS default settings.................");
    			// Both boolean arguments are passed as true, with the company edit map between
    			// them.
    			SAMCompany.setCompanyDetailsInEditCompany(true,hmCmpyEditSetgs,true);
    		}  
    		
    		if(bCOSDefaultSetgs){
    			Log.logScriptInfo("Configuring Change COS default settings.................");
    			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultSetgs);
    		}
    		if(bCOSFunctAccess){
    			Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
    			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSFunctAccess);
    		}
    		
    		if(bFeatueEnblSetgs){
    			Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
    			// Applies the US ACH feature enablement parameters, the group the flows vary
    			// between rows 1, 3 and 4.
    			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
    		}
    		if(bBillandPaySetgs){
    			Log.logScriptInfo("Configuring Billing and Payment Settings.................");
    			// Applies the billing and payment parameters, which flows switch between rows 1, 2
    			// and 6.
    			SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
    		}
    		if(bUserEntitlement){
    			Log.logScriptInfo("Configuring Full Entitlement for USer.................");
    			// Entitlement is granted to the same corporate first user that every flow logs in
    			// with. Only the baseline call in the test method sets this flag.
    			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
    		}
    		Log.logScriptInfo("Logging out from SAM................");
    		// Logout happens only when every selected step succeeds. Otherwise control jumps to
    		// the catch below and the logout is skipped.
    		SAMCommon.logoutSAM();
 		}catch(Exception e){
 			Log.errorHandler("Error configuring the SAM Settings",e);
 		}
 	}

    /**
     * Runs after the test method finishes, so the log is terminated once after all twelve flows.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
