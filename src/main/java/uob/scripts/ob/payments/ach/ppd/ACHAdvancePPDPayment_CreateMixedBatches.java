/*
 * Drives a browser through the SAM admin screens and the online banking (OB) screens to check how
 * PPD ACH payment creation behaves under mixed-batch settings. setUp starts logging, the browser
 * and the UOB properties. The single test then applies baseline SAM settings through sam_Settings
 * and runs three flows in a fixed order. Each flow re-applies its own SAM settings, logs in to OB,
 * opens Create ACH Payments for PPD and checks either a warning or each recipient's credit/debit
 * label. Settings a flow does not touch stay as earlier calls left them, and each flow catches its
 * own exceptions, so a failing flow does not stop the next one.
 */
package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvancePPDPayment_CreateMixedBatches {
	/**
	 * Workbook name and sheet names handed to Excel.getXlsRowContentAsMap together with a row
	 * number; each call yields one row as a column-to-value map.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	
	/**
	 * Expected text for flow 1, compared with the second element that createAchPayment returns
	 * when its first element is "warning"; it must match the application's message exactly as
	 * passed to Log.altVerify.
	 */
	public final String sWarningMsg = "The Bank does not allow credits and debits in the same payment/template for the payment type.";
	Random rand = new Random();

	@Before
	public void setUp() throws Exception {
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob... becomes uob\scripts\ob....
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate the Create PPD Advance ACH payment with various setting enabled for Mixed Batches";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The gs* fields above are assigned first so they are already in place when Log.initialize
		// runs.
		Log.initialize();
		Log.logBanner("ACH Advance PPD Payment - Validate the functionality of creating PPD Payment with various Mixed Batches settings");
		Browser.start();
		// Loads the corporate and SAM user IDs and passwords that are read later from the
		// UOBSetup.gs* fields.
		UOBSetup.loadUOBProperties();
	} // End @Before setUp().................

	@Test
	public void ACHAdvancePPDPaymentsValidation(){
		// Passed only for maps whose flag is false; sam_Settings reads a map only under its own
		// flag, so this null is never used.
		Map<String, String> hmDummy = null;

  		 try{
  			String sTestCaseDescription = "Test Description: - This scenario validates the warning message displayed when creating PPD Paymnet with various Batch Settings.";
  			Log.logScriptInfo("Performing SAM default settings...");

  			// Rows 12 and 13 of COSSettings serve here; row 13 is read twice and supplies both the
  			// COS defaults map and the function access map.
  			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
  					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
  			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
  					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
  			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
  					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
  			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
  					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
  			// In the sam_Settings call below all six flags are true, so every SAM step runs once,
  			// including full entitlement for the first corporate user, before any flow starts.
  			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
  					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
  			
  			//Performing SAM configurations
  			sam_Settings(true, true, true, true, true, true, hmEditCmpySettings, 
  					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);
  			
  		      
  		    // The flows must keep this order because flows 2 and 3 change only billing and payment
  		    // parameters and rely on the company and COS settings left by the earlier calls.
  		    Log.startTestCase(sTestCaseDescription + " - "
  					+ "Test Case: AdvACHPPD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 1");  
  			this.adavanceACHBatchValidation_PPDCreatePayment();
  			
  		    Log.startTestCase(sTestCaseDescription + " - "
  					+ "Test Case: AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0- Flow 2");  
  			this.adavanceACHDebitTypeValidation_PPDCreatePayment();
  			
  		    Log.startTestCase(sTestCaseDescription + " - "
  					+ "Test Case: AdvACHPPD_NRPayment-Audit_UI_Batch_4.0.0- Flow 3");  
  			this.adavanceACHCreditTypeValidation_PPDCreatePayment();
  			

			// Resetting the sam settings
			Log.logScriptInfo("Resetting the SAM Settings.....................");  			
  			// Only billing and payment parameters are restored, using the same row 6 that the
  			// baseline applied; the other settings changed by the flows stay as they were.
  			this.sam_Settings(false, false, false, false, true, false, hmDummy, hmDummy,
  					hmDummy, hmDummy, hmSetBillPayParm);
  			
  		} catch (Exception e) {
  			// Reached only for exceptions that escape the calls above, chiefly the spreadsheet
  			// reads, because each flow and sam_Settings handle their own exceptions.
  			Log.errorHandler("Error occurred while validating the warning message displayed when creating PPD Paymnet with various Batch Settings.", e);
  		}
	}
	
	/**
	 * Flow 1 applies COS defaults (row 5), function access (row 1) and billing row 7, then submits
	 * a PPD payment for two new recipients and expects the mixed-batch warning.
	 */
	public void adavanceACHBatchValidation_PPDCreatePayment() {
		// Filled by createAchPayment: element 0 holds a status word that is checked for "error" or
		// "warning", and element 1 holds the message text.
		String[] sPaymentnumber;	
		
		try {
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 7);
			Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 15);
						
			//Performing SAM configurations 
			sam_Settings(false, true, true, false, true, false, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);

			// Create recipient data
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Recipient rows 1 and 2 give a list of two maps, so the payment is built with two
			// recipients.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
				hmRecipientList.add(hmCreateRecipient);
			}

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "PPD");

			Log.logScriptInfo("Creating PPD Payment....");
			// The "submit" argument makes the call try to submit the payment, which is where the
			// warning is expected to appear.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"PPD", hmCreatePPDPayment,
					hmRecipientList, "submit");

			Log.logScriptInfo("Verify the warning message that the Bank does not allow mixed batches in a single payment....");
			// Verify the alert message
			if (sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH PPD Payment");
			else if (sPaymentnumber[0]
					.equalsIgnoreCase("warning"))
				Log.altVerify(sWarningMsg,
						sPaymentnumber[1],
						true,
						"Validating the warning message when Mixed Batch is disallowed during PPD Payment creation");
			else
				Log.errorHandler("Expected warning message was not displayed when Mixed Batch is disallowed during PPD Payment creation");

			Log.logScriptInfo("Log out UOB");
			// Skipped when an earlier step throws, because the catch below only logs the error.
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 1",
					ex);
		}
	}
	
	/**
	 * Flow 2 changes only billing and payment parameters (row 8), then adds two existing
	 * recipients and expects each one's type to read "Debit".
	 */
	public void adavanceACHDebitTypeValidation_PPDCreatePayment() {
		String sPaymentType;
		
		try {
			
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 8);
			Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 15);
						
			//Performing SAM configurations 
			sam_Settings(false, false, false, false, true, false, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Navigating to PPD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "PPD");
			// Adds two recipients already saved for the company instead of reading recipient rows
			// from the spreadsheet.
			ACH_Advance_Recipients.selectExistingRecipientsUsingCount(2);
	
			// The upper bound 2 matches the two recipients just added; each index is passed as a
			// string to locate that recipient's credit/debit element.
			for (int iCurrPayType=1; iCurrPayType<=2; iCurrPayType++){
						
				sPaymentType = ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(
						Integer.toString(iCurrPayType)).getText();
				// The label is trimmed before comparison, so surrounding whitespace in the page
				// text does not cause a mismatch.
				Log.altVerify(	"Debit", 
						sPaymentType.trim(), true, 
						"Payment Type for recipient is displayed as expected - Debit for Debit only payments");
			}
			
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 2",
					ex);
		}
	}
	
	/**
	 * Flow 3 mirrors flow 2 but uses billing row 3 and expects every recipient's type to read
	 * "Credit".
	 */
	public void adavanceACHCreditTypeValidation_PPDCreatePayment() {
		String sPaymentType;
		
		try {
			
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 5);
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 3);
			Map<String, String> hmCreatePPDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 15);
						
			//Performing SAM configurations 
			sam_Settings(false, false, false, false, true, false, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Log.logScriptInfo("Navigating to PPD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", "PPD");
			Log.logScriptInfo("Adding 2 existing recipients....");			
			ACH_Advance_Recipients.selectExistingRecipientsUsingCount(2);
	
			Log.logScriptInfo("Verifying the recipients Payments Type....");			
			for (int iCurrPayType=1; iCurrPayType<=2; iCurrPayType++){			
				sPaymentType = ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(
						Integer.toString(iCurrPayType)).getText();
				// Each of the two recipient rows is checked on its own, so a single "Debit" label
				// fails only that check.
				Log.altVerify(	"Credit", 
						sPaymentType.trim(), true, 
						"Payment Type for recipient is displayed as expected - Credit for Credit only payments");
			}
			
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();
		} catch (Exception ex) {
			Log.errorHandler("Error in executing in AdvACHPPD_NRPayment-MixedBatches_UI_Batch_4.0.0- Flow 3",
					ex);
		}
	}
	
	
	/**
	 * Runs up to six SAM configuration steps in one SAM session, in the fixed order of the flags,
	 * and each flag enables one step. A step reads only its own map, and the entitlement step
	 * needs none because it uses the corporate first user from UOBSetup. An exception in any step
	 * is logged, and the later steps and the SAM logout are then skipped.
	 */
	public void sam_Settings(boolean bCmpyEditSetgs, boolean bCOSDefaultSetgs, boolean bCOSFunctAccess, 
			boolean bFeatueEnblSetgs, boolean bBillandPaySetgs, boolean bUserEntitlement, Map<String, String> hmCmpyEditSetgs, 
			Map<String, String> hmCOSDefaultSetgs, Map<String, String> hmCOSFunctAccess, 
			Map<String, String> hmFeatueEnblSetgs, Map<String, String> hmBillandPaySetgs){

		// Login to SAM
		try {
			Log.logScriptInfo("Logging in SAM.................");			
			// Every step below needs this SAM login, which is why login and logout wrap all of
			// them.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);				
	
			if(bCmpyEditSetgs){
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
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
				SAM_Configuration_FeatureEnablementParameters
						.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			}

			if(bBillandPaySetgs){
				Log.logScriptInfo("Configuring Billing and Payment Settings.................");	
				SAM_Configuration_BillingAndPaymentParameters
						.setPaymentParamInBillingAndPayment(hmBillandPaySetgs);
			}
			
			if(bUserEntitlement){
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				// Grants entitlements to the same user that every flow logs in to OB as.
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}
			
			Log.logScriptInfo("Logging out from SAM................");			
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);
		}
	}	
	
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test, whatever its outcome, to close the log started in setUp.
		Log.terminate();
	} // End tearDown()........................................................

}
