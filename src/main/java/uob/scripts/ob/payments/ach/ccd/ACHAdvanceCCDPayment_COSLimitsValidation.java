package uob.scripts.ob.payments.ach.ccd;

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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_BillingAndPaymentParameters;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit test that sets limit-related settings in SAM through its own sam_Settings. It then creates
 * and edits CCD payments as the corporate first user and checks the warning text the application
 * returns. Every scenario reapplies the SAM settings it depends on before logging in.
 */
public class ACHAdvanceCCDPayment_COSLimitsValidation 
{
	
	// Set the excel files from which Recipients and ACH Payment details are picked
	/**
	 * Set the excel file name from which the test data used in the test should be fetched.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	
	/**
	 * Set the excel sheet (worksheet) name from which ACH Payment data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD = "CCD";
	
	/**
	 * Set the excel sheet (worksheet) name from which Recipient data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	
	/**
	 * Set the excel sheet (worksheet) name from which COS Setting data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	
	/**
	 * Set the excel sheet (worksheet) name from which SAM Feature Enable Parameter data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	
	/**
	 * Set the excel sheet (worksheet) name from which SAM Billing and Payment data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	
	/**
	 * Set the excel sheet (worksheet) name from which SAM Custom entitlement data used in the test should
	 * be fetched.
	 */
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	
	
	/**
	 * The four warning texts are compared with the trimmed message from the application. A change
	 * in wording or punctuation on screen makes the check fail.
	 */
	public final String sWarningMsg = "The amount entered is greater than the transaction type limit maximum amount.";
	public final String sDailyWarningMsg = "The transaction amount causes the maximum allowable daily limit for this transaction type to be exceeded.";
	public final String sCmpyDailyWarningMsg = "The transaction amount causes the maximum allowable daily limit for your company to be exceeded.";
	
	public final String sCmpyTranWarningMsg = "The transaction amount exceeds the allowable limit for a transaction.";
	
	
	
	
	Random rand = new Random();
	
	
	
	
	
	
	//Log initialization
	@Before
	//Initializing the test scripts
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate company limits validation during Advance ACH CCD Payment Create/Edit";
		Log.gsScriptAuthor = "Alex Tester";
		// The dotted class name becomes a backslash path under the project folder. For example,
		// a.b.C becomes a\b\C, appended to getCurrentProjectPath().
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Runs after the script name, description, author and test area are set, so the log starts
		// with them.
		Log.initialize();
		Log.logBanner("ACH Advance CCD Payment - Validate Company Limits validation during Advance ACH CCD Payment Create/Edit");
		// One browser is started here and shared by all twelve scenarios, and each scenario logs
		// in and out within it.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	
	//Actual Test script
	@Test
	public void ACHAdvanceCCDPaymentsValidation()		
	{
		// Each scenario helper catches its own exceptions, so a failure in one is logged and the
		// next scenario still runs. This outer catch covers the data reads and the baseline SAM
		// setup below.
		try
		{
			
			String sTestCaseDescription = "Test Description: - This scenario verifies that a user cannot create a CCD payment for an amount that exceeds the COS Transaction Limit.";
			
			/** Setup SAM Configurations for below
			 *  1. Feature Enablement Parameters for Advance ACH Payment
			 *  2. Custom Entitlements
			 *  3. SAM Company Details - Edit Company 
			 *  4. Company Of Service - Default Setting
			 **/
			
			Log.logScriptInfo("Performing SAM default settings...");
			
			// These rows make up the baseline passed to SAMCommon.sam_Settings with all eight
			// flags true. Each scenario later reads its own rows and reapplies only the groups it
			// needs.
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
															sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
															sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
															12);
			
			// The COS default map and the functional access map below are both read from row 7 of
			// the COSSettings sheet.
			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
														sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
														sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
														7);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);
			
			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					5);
			
			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					6);
			Map<String, String> hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 
					3);
			
			
			
			
			// Configuring SAM Settings
			
			SAMCommon.sam_Settings(
					true,
					true,
					true,
					true,
					true,
					true,
					true,
					true,
					UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm,
					hmSetUserCustomEntitle);
			
			
			// Scenario - 1 - Trying to create a ACH CCD payment for an amount greater than the COS transaction limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0- Flow 1");
			
			//Utility Method to Execute Test
			adavanceACHTranLimits_CCDCreatePayment();
			
			// Scenario - 2 - Trying to Modify a ACH CCD payment for an amount greater than the COS transaction limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0- Flow 2");
			
			//Utility Method to Execute Test
			adavanceACHTranLimits_CCDEditPayment();
			
		
			// Scenario - 3 - Trying to Create new payment for an amount which meets daily limit after deleting a daily limit exceeding payment
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0- Flow 3");
			
			//Utility Method to Execute Test
			adavanceACHTranLimits_CCDCreateDeletePayment();
			
			// Scenario - 4 - Trying to Create a ACH CCD payment for an amount greater than the COS Daily limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSDailyLimit_UI_Batch_4.0.0- Flow 1");
			
			//Utility Method to Execute Test
			adavanceACHDailyLimits_CCDCreatePayment();
			
			
			// Scenario - 5 - Trying to Modify a ACH CCD payment for an amount greater than the COS Daily limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSDailyLimit_UI_Batch_4.0.0- Flow 2");
			
			//Utility Method to Execute Test
			adavanceACHDailyLimits_CCDEditPayment();
			
			
		
			// Scenario - 6 - Trying to Create new payment for an amount which meets daily limit after deleting a daily limit exceeding payment
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-COSDailyLimit_UI_Batch_4.0.0- Flow 3");
			
			//Utility Method to Execute Test
			adavanceACHTranLimits_CCDCreateDeletePayment();
			
			
			// Scenario - 7 - Trying to Create a ACH CCD payment for an amount greater than the SAM Corp Settings Daily limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 1");
			
			//Utility Method to Execute Test
			adavanceACHCorpDailyLimits_CCDCreatePayment();
			
			
			// Scenario - 8 - Trying to Modify a ACH CCD payment for an amount greater than the SAM Corp Settings Daily limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 2");
			
			//Utility Method to Execute Test
			adavanceACHCorpDailyLimits_CCDEditPayment();
			
			
		
			// Scenario - 9 - Trying to Create new payment for an amount which meets daily limit after deleting a daily limit exceeding payment
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 3");
			
			//Utility Method to Execute Test
			adavanceACHCorpDailyLimits_CCDEditDeletePayment();
			
			
			// Scenario - 10 - Trying to Create a ACH CCD payment for an amount greater than the SAM Corp Settings Transaction limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpTransactionLimit_UI_Batch_4.0.0 - Flow 1");
			
			//Utility Method to Execute Test
			adavanceACHCorpTranLimits_CCDCreatePayment();
			
			
			// Scenario - 11 - Trying to Modify a ACH CCD payment for an amount greater than the SAM Corp Settings Transaction limit
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpTransactionLimit_UI_Batch_4.0.0 - Flow 2");
			
			//Utility Method to Execute Test
			adavanceACHCorpTranLimits_CCDEditPayment();
			
			
		
			// Scenario - 12 - Trying to Create new payment for an amount which meets daily limit after deleting a  limit exceeding payment
			
			Log.startTestCase(sTestCaseDescription+" - Test Case: AdvACHCCD_NRPayment-CorpTransactionLimit_UI_Batch_4.0.0 - Flow 3");
			
			//Utility Method to Execute Test
			adavanceACHCorpTranLimits_CCDEditDeletePayment();
		
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured when validating the Company limits during Advance ACH CCD Payment create/Edit", e);
		}

	}
	
	
	
	
	
	/**Utility method to Scenario 1 - Trying to create a ACH CCD payment for an amount greater than the COS transaction limit
	 **/
	public void adavanceACHTranLimits_CCDCreatePayment()
	{
		// Applies the COS settings rows, then creates a payment from CCD row 15 that must be
		// refused with the transaction-type limit warning. No existing payments are cleared first,
		// and nothing is created if the check passes.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					12);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					8);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					15);

			
			// Only the third flag is set, so only COS functional access (row 8) is applied. The
			// company settings map is read but not applied while the first flag is false.
			sam_Settings(
					false,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Reads rows 1 and 2 of the Recipient sheet, so every payment in this test is built
			// with two recipients in that order.
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			// createAchPayment reports its outcome in slot 0. That slot holds a payment number on
			// success, or the marker "error" or "warning", matched without regard to case.
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			// Here a warning is the expected result. Slot 1 then holds the message the application
			// showed, and it is compared after trimming. Any other outcome, including a payment
			// that was created, counts as a failure.
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The transaction limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Transaction Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0 - Flow 1", ex);
		}
		
	}
	

	/**Utility method to Scenario 2 - Trying to Modify a ACH CCD payment for an amount greater than the COS transaction limit
	 **/
	public void adavanceACHTranLimits_CCDEditPayment()
	{
		// Clears scheduled CCD payments on the effective date and creates a payment from CCD row
		// 16 that must pass. It then edits recipient 1 and expects the transaction-type limit
		// warning when the payment is submitted again.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					12);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					8);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					16);

			
			sam_Settings(
					false,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			// The EffectiveDate cell must hold a whole number of business days counted from today.
			// An empty or non-numeric cell throws NumberFormatException, which lands in this
			// method's catch before any payment is touched.
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			// Turns the offset into the date the payment will carry. With weekends skipped, a
			// value of 2 read on a Friday gives the following Tuesday.
			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			// The from and to dates are the same, so only scheduled CCD payments on that one
			// effective date are listed.
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			// The table shows the literal text "No Information to Display" when nothing matched.
			// Any other content leads to deleting every listed payment. Payments already on this
			// date would add to the day's total, so the first create below could raise a limit
			// warning, which this flow treats as an error.
			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
			
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			// In the edit flows the first create must pass with no warning, so that only the edit
			// below crosses the limit.
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			// Opens the payment just created, using the number from slot 0 of the create result.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			// Waits for the company entry description field, so the recipient fields are filled
			// only after the edit page has loaded.
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			// Rewrites recipient row 1 with the fixed values shown. This edit is what must push
			// the payment over the limit when it is submitted again.
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the transaction limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			// Submitting does not return the outcome. validatePaymentsubmit reads it afterwards,
			// with the same slot layout as createAchPayment.
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The transaction limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Transaction Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0 - Flow 2", ex);
		}
		
	}
	
	
	
	/**Utility method to Scenario 3 - Trying to Create new payment for an amount which meets daily limit after deleting a daily limit exceeding payment
	 **/
	public void adavanceACHTranLimits_CCDCreateDeletePayment()
	{
		// Starts like the edit flow but with functional access row 9, and the edit must raise the
		// daily limit warning. The original payment is then deleted, and a new one from the same
		// row must be created with no warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					12);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					9);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					16);

			
			sam_Settings(
					false,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
						
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			// Keeps the created payment number before sPaymentnumber is reused for the submit
			// result. The delete near the end needs this number, and validatePaymentsubmit puts a
			// marker such as "warning" in slot 0 instead of a number.
			String sPaymentnumber_new = sPaymentnumber[0];
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the daily limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Daily Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Daily Limit.");
			}
			
			//Delete the existing payment
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			// Removes the over-limit payment, using the number saved before the submit, so its
			// amount no longer counts toward the day before the second create.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
					"pending", 
					sPaymentnumber_new, 
					"norecurring");
			
			// Pauses for the normal timeout so the deletion has taken effect before the new
			// payment is entered.
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			// Reloads the same CCD row, so the second create starts from the sheet's values rather
			// than from the map already handed to the earlier create and submit.
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					16);
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			// The second create must pass with no warning. This shows that deleting the earlier
			// payment freed room under the limit.
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
						
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-COSTransactionLimit_UI_Batch_4.0.0 - Flow 3", ex);
		}
		
	}
	
	
	
	/**Utility method to Scenario 4 - Trying to Create a ACH CCD payment for an amount greater than the COS Daily limit
	 **/
	public void adavanceACHDailyLimits_CCDCreatePayment()
	{
		// Works like the first flow but with functional access row 9. The daily limit warning is
		// expected directly from the create.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					12);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					9);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					15);

			
			sam_Settings(
					false,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The transaction limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Transaction Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-COSDailyLimit_UI_Batch_4.0.0 - Flow 1", ex);
		}
		
	}
	
	
	
	/**Utility method to Scenario 5 - Trying to Modify a ACH CCD payment for an amount greater than the COS Daily limit
	 **/
	public void adavanceACHDailyLimits_CCDEditPayment()
	{
		// Edit flow with functional access row 9. The first create from CCD row 16 must pass, and
		// the edit must raise the daily limit warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					12);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					9);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					16);

			
			sam_Settings(
					false,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
			
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the daily limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Daily Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-COSDailyLimit_UI_Batch_4.0.0 - Flow 2", ex);
		}
		
	}

	
	
	
	/**Utility method to Scenario 7 - Trying to Create a ACH CCD payment for an amount greater than the SAM Corp Settings Daily limit
	 **/
	public void adavanceACHCorpDailyLimits_CCDCreatePayment()
	{
		// Applies company edit row 10 together with the COS settings. A payment from CCD row 10
		// must then be refused with the company daily limit warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					10);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					10);

			
			// The first and third flags are set, so company edit settings (row 10) and COS
			// functional access (row 7) are applied. The other maps are not applied.
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The transaction limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Transaction Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 1", ex);
		}
		
	}
	
	
	/**Utility method to Scenario 8 - Trying to Modify a ACH CCD payment for an amount greater than the SAM Corp Settings Daily limit
	 **/
	public void adavanceACHCorpDailyLimits_CCDEditPayment()
	{
		// Company daily limit edit flow. Clears the date, creates a payment from CCD row 6 that
		// must pass, then edits it and expects the company daily limit warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					10);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);

			
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				// Clears payments already on this effective date, so the first create below is
				// judged only on its own amount.
				Payments_PaymentCenter.deleteAllPayments("all");
			}
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the daily limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Daily Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 2", ex);
		}
		
	}
	
	
	/**Utility method to Scenario 9 - Trying to Create new payment for an amount which meets daily limit after deleting a daily limit exceeding payment
	 **/
	public void adavanceACHCorpDailyLimits_CCDEditDeletePayment()
	{
		// Company daily limit delete flow. After the edit raises the company daily limit warning,
		// the first payment is deleted, and a new one from CCD row 6 must pass.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					10);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);

			
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
						
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			// Keeps the created payment number for the delete below, because sPaymentnumber is
			// overwritten by the submit result, whose slot 0 then holds "warning" rather than a
			// number.
			String sPaymentNumberNew = sPaymentnumber[0];
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the daily limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyDailyWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Daily Limit.");
			}
			
			//Delete the existing payment
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			// Deletes by the number saved right after the first create, not by the submit result.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
					"pending", 
					sPaymentNumberNew, 
					"norecurring");
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			// Reloads CCD row 6, so the second create starts from the sheet's values rather than
			// the map used by the earlier calls.
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			// The recreated payment must pass with no warning once the earlier payment is gone.
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
						
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 3", ex);
		}
		
	}
	
	
	
	/**Utility method to Scenario 10 - Trying to Create a ACH CCD payment for an amount greater than the SAM Corp Settings Transaction limit
	 **/
	public void adavanceACHCorpTranLimits_CCDCreatePayment()
	{
		// Applies company edit row 11. A payment from CCD row 10 must then be refused with the
		// company per-transaction limit warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					11);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					10);

			
			// The first and third flags are set, so company edit settings (row 11) and COS
			// functional access (row 7) are applied.
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyTranWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The transaction limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Transaction Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 1", ex);
		}
		
	}
	

	/**Utility method to Scenario 11 - Trying to Modify a ACH CCD payment for an amount greater than the SAM Corp Settings Transaction limit
	 **/
	public void adavanceACHCorpTranLimits_CCDEditPayment()
	{
		// Company transaction limit edit flow. Creates a payment from CCD row 6 that must pass,
		// then edits it and expects the company per-transaction warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					11);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);

			
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
			
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the transaction limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyTranWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the COS Daily Limit.");
			}
			
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 2", ex);
		}
		
	}
	
	
	/**Utility method to Scenario 12 - Trying to Create new payment for an amount which meets daily limit after deleting a  limit exceeding payment
	 **/
	public void adavanceACHCorpTranLimits_CCDEditDeletePayment()
	{
		// Company transaction limit delete flow. Edit, warning, delete and recreate all use CCD
		// row 6, and the recreated payment must pass with no warning.
		try
		{
			// Setting up SAM Entitlements and Company Settings for Scenario
			Map<String, String> hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					11);

			Map<String, String> hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					6);
			
			Map<String, String> hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 
					7);

			Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 
					1);

			Map<String, String> hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 
					4);

			Map<String, String> hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);

			
			sam_Settings(
					true,
					false,
					true,  //Change of COS Functional Access
					false,
					false,
					false,
					hmEditCmpySettings,
					hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm,
					hmSetBillPayParm);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			for(int iRCount = 1; iRCount<=2; iRCount++)
			{
				Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, 
						iRCount);
				
				hmRecipientList.add(hmCreateRecipient);
			}

			// Login to UOB using corporate user credentials
			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(
					UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, 
					UOBSetup.gsUOBCorpFirstPassword);
			
			/*******************************************************************************
			 * Delete the existing payments for the Payment Date*
			 *******************************************************************************/
			Payments_PaymentCenter.navigateToPaymentCenterTab("all");

			Log.logScriptInfo("Searching for existing payment to be deleted for the same date...");
			
			int idate = Integer.parseInt(hmCreateCCDPayment.get("EffectiveDate"));

			String date_to_string = OBCommon.getDateAsString(0);

			String sEffectivedate = SAMCommon.addBusinessDaysToADate(date_to_string, idate);
			
			
			
			
			Payments_PaymentCenter.searchPaymentInPaymentCenter(
					"all", 
					"Effective/Value Date", 
					sEffectivedate, 
					sEffectivedate,  
					"CCD - Corporate Credit or Debit",
					"Scheduled");

			if (!Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter("all")
					.getText().trim()
					.equalsIgnoreCase("No Information to Display"))
			{
				Payments_PaymentCenter.deleteAllPayments("all");
			}
						
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			String[] sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			// Keeps the created payment number for the delete below, because sPaymentnumber is
			// overwritten by the submit result, whose slot 0 then holds "warning" rather than a
			// number.
			String sPaymentNumberNew = sPaymentnumber[0];
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
			Log.logScriptInfo("NAvigating to Payment Center....");
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			//Edit an existing recipient in ACH CCD payment
			Log.logScriptInfo("Modifying existing CCD Payment....");
			
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					"pending", 
					sPaymentnumber[0]).click();
			
			ACH_Advance_Payments.tfCompEntDesc_CreatEditpaymentpage().waitForVisibility(Log.giAutomationLongTO);
			
			ACH_Advance_Payments.enterCCDAchPaymentRecipientInfo(
					1, 
					"102", 
					"Credit", 
					"DD",
					"Active");
			
			//Verify the transaction limits when submitting the payment
			Log.logScriptInfo("Submitting the Edit CCD Payment....");
			ACH_Advance_Payments.commitACHPayment("submit");
			sPaymentnumber = ACH_Advance_Payments.validatePaymentsubmit(
					"CCD", 
					hmCreateCCDPayment);
			
			Log.logScriptInfo("Verifying the Transaction Limit warning message....");
			
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
			{
				
				Log.altVerify(
						sCmpyTranWarningMsg,
						sPaymentnumber[1].trim(), 
						true,
						"The Daily limits validation is working as expected");				
				
			}
			else
			{
				Log.errorHandler("The user is able to create a CCD payment for an amount that exceeds the Corp Transaction Limit.");
			}
			
			//Delete the existing payment
			Payments_PaymentCenter.navigateToPaymentCenterTab("pending");
			
			// Deletes by the number saved right after the first create, not by the submit result.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
					"pending", 
					sPaymentNumberNew, 
					"norecurring");
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			//Navigate to Advance ACH Payments
			Log.logScriptInfo("Navigating CCD Payment....");
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					"Create ACH Payments", 
					"CCD");
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 
					6);
			//Create new CCD Payment
			Log.logScriptInfo("Creating CCD Payment....");
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					"CCD", 
					hmCreateCCDPayment, 
					hmRecipientList, 
					"submit");
			
			if(sPaymentnumber[0].equalsIgnoreCase("error"))
				Log.errorHandler("Error while creating Advance ACH CCD Payment");
			
			// The recreated payment must pass with no warning once the earlier payment is gone.
			if(sPaymentnumber[0].equalsIgnoreCase("warning"))
				Log.errorHandler("Warning while creating Advance ACH CCD Payment");
			
						
			//Logout from OB
			Log.logScriptInfo("Log out UOB");
			OBCommon.logoutApp();

			
		} 
		catch (Exception ex) 
		{
			Log.errorHandler("Error in executing in AdvACHCCD_NRPayment-CorpDailyLimit_UI_Batch_4.0.0 - Flow 3", ex);
		}
		
	}
	
	
	
	
	
	/**Utility method to configure SAM Settings required for the test
	 */
	public void sam_Settings(
			boolean bCmpyEditSetgs,
			boolean bCOSDefaultSetgs,
			boolean bCOSFunctAccess,
			boolean bFeatueEnblSetgs,
			boolean bBillandPaySetgs,
			boolean bUserEntitlement,
			Map<String, String> hmCmpyEditSetgs,
			Map<String, String> hmCOSDefaultSetgs,
			Map<String, String> hmCOSFunctAccess,
			Map<String, String> hmFeatueEnblSetgs,
			Map<String, String> hmBillandPaySetgs)
	
	{
		
	
		// Logs into SAM and applies each group whose flag is true, in this order: company, COS
		// defaults, COS functional access, feature enablement, billing and payment, then user
		// entitlement. It then logs out. A map is used only when its flag is set. An exception
		// skips the remaining groups and the SAM logout.
		try 
		{
					
			// Login to SAM Page using SAM credentials
			Log.logScriptInfo("Logging in SAM.................");
			SAMCommon.loginSAM(
					UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			//Edit company details
			if(bCmpyEditSetgs)
			{
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setCompanyDetailsInEditCompany(true, hmCmpyEditSetgs, true);
			}			
			
			//Edit Change COS default settings
			if(bCOSDefaultSetgs)
			{
				Log.logScriptInfo("Configuring Change COS default settings.................");
				SAMCompany.setConfigInChangeCOSDefaults(
						hmCOSDefaultSetgs);
			}
			
			//Edit Change COS functional access settings
			if(bCOSFunctAccess)
			{
				Log.logScriptInfo("Configuring Company Change of class Function Access settings.................");
				SAMCompany.setConfigInChangeCOSFunctionalAccess(
						hmCOSFunctAccess);
			}
			
			//Edit Modify Feature Enablement Parameters
			if(bFeatueEnblSetgs)
			{
				Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(
						hmFeatueEnblSetgs);
			}
			
			//Edit Billing and Payment Parameter settings
			if(bBillandPaySetgs)
			{
				Log.logScriptInfo("Configuring Billing and Payment Settings.................");
				SAM_Configuration_BillingAndPaymentParameters.setPaymentParamInBillingAndPayment(
						hmBillandPaySetgs);
			}
			
			//Edit Custom Entitlement settings
			if(bUserEntitlement)
			{
				Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				// Grants full entitlement to the corporate first user, the same user the payment
				// flows log in with. No map is used for this group.
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			}
						
			// Logout from SAM
			Log.logScriptInfo("Logging out from SAM................");
			// Each call logs in and out of SAM on its own, so the helper can be called once per
			// scenario.
			SAMCommon.logoutSAM();
		
		} 
		catch (Exception e) {
			Log.errorHandler("Error configuring the SAM Settings", e);		}
		
	}
	
	
	
	
	@After
	// Logoff application
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or failed, and closes the log that setUp opened.
		Log.terminate();
	}
	


}
