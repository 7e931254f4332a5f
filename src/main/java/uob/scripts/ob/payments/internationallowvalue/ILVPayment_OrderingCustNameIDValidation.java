package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

// Module			: Payments
// Program Description	: Test Script To Verify Ordering customer Name & ID fields for ILV payments.

public class ILVPayment_OrderingCustNameIDValidation {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	private static final String sTestDescription = "ILV_Payment_OrderingCustNameID_Verification : ";
	
	private Map<String,String> hmILVPaymentInfo;
	private Map<String,String> hmILVRecipientInfo;
	private Map<String,String> hmCOSDetails;
	private Map<String,String> hmLowValParam;
	private String sCreatedPaymentNumber;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		
		Log.gsScriptDescription = "Verifying Ordering customer Name & ID fields for ILV payments.";
			
		Log.gsScriptAuthor = "Alex Tester";
		
		// Turns the class name into a path; for example "uob.scripts.ob.X" becomes
		// "uob\scripts\ob\X", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		// Dump script data to report
		Log.initialize();
		
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		
		//Start the browser for further executions
		Browser.start();
		
		// Read the UOB config properties
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testILVPayment_OrderingCustNameIDValidation() {
		
		try {
			// Get the test data from sheets
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Overrides the company ID from the sheet so the COS update targets the company used
			// for login below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Making changes in SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Configure the low value parameters
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			
			//Save and submit the configuration made
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Assign set of COS to the company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// The corporate login happens only after every SAM change has been submitted.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			//HappyPath Payment Flow
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Id number_IT6_UOB5.1.2");
			// Each scenario has its own try, so a failure is logged and the next scenarios still
			// run. A failure in the SAM setup above goes to the outer catch and skips all of them.
			try {
				//Flow-1
				Log.startTestCase("Flow 1 : Verify that ordering Customer ID number is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
					
				// Get the test data from sheets
				getTestDataFromSheets(53, 25);
				// Flow 2 opens this returned payment number for editing.
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
					
				Log.altVerify(true,
						OBCommon.verifySuccessfulSubmit(),
						"Ordering Customer ID number is excepting Aplha/AplhaNum/Special Chars while creating ILV.");

				//Flow-2
				Log.startTestCase("Flow 2 : Verify that ordering Customer ID number is excepting Aplha/AplhaNum/Special Chars while creating ILV.");
					
				//Edit above created payment
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				//Update field on Edit ILV page
				International_ILV_Payments.tfOrderingCustIDNumber().setText(hmILVPaymentInfo.get(International_ILV_Payments.sSpecialCharactersTestData));
				
				//Submit the payment
				International_ILV_Payments.previewAndSubmitPayment(true);
				
				// Checks the resubmission after the ID number was replaced with the
				// special-character value from the same payment row.
				Log.altVerify(true,
						OBCommon.verifySuccessfulSubmit(),
						"Ordering Customer ID number is excepting Aplha/AplhaNum/Special Chars while editing ILV.");
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Id number_IT6_UOB5.1.2", e);
			}
			
			//Scenario 2 - Verify "Ordering customer Id number validations"
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Id number_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer ID number is excepting 1-35 Chars while creating ILV.");
				
				//Enter the details on create ILV page
				enterDataOnCreateILVPage(54, 25);
				
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustIDNumber(), International_ILV_Payments.iMaxOrderingCustIDNoLength);

				// Nothing is typed on the edit page. The length check below measures the value
				// saved by the create flow.
				Log.startTestCase("Flow 2 : Verify that ordering Customer ID number is excepting 1-35 Chars while editing ILV.");
				
				// The payment number comes from the success message left by the submit inside the
				// length check. If that check took the else branch, nothing was submitted, so this
				// flow has no payment to edit.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				
				//Edit above created payment
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				//Verify the field length on edit ILV page
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustIDNumber(), International_ILV_Payments.iMaxOrderingCustIDNoLength);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Id number_IT6_UOB5.1.2", e);
			}
				
			//Scenario : Verify "Ordering customer name"
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Name_IT6_UOB5.1.2");
			
			try {
				Log.startTestCase("Flow 1 : Verify that ordering Customer Name is excepting 1-70 Chars while creating ILV.");
				
				//Enter the details on create ILV page
				enterDataOnCreateILVPage(55, 25);
				
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustName(), International_ILV_Payments.iMaxOrderingCustNameLength);

				Log.startTestCase("Flow 2 : Verify that ordering Customer Name is excepting 1-70 Chars while editing ILV.");
				
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				
				//Edit above created payment
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				
				//Verify the field length on edit ILV page
				verifyOrderingCustFieldLength(International_ILV_Payments.tfOrderingCustName(), International_ILV_Payments.iMaxOrderingCustNameLength);
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Option_Ordering customer_Name_IT6_UOB5.1.2", e);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_OrderingCustNameIDValidation",e);
		}
	}
	
	/**
	 * Runs even when the test method fails, so the report step always runs.
	 */
	@After
	public void tearDown() throws Exception {
		//Terminate the test execution and generate report at the end of test run
		Log.terminate();
	}
	
	/**
	 * @param iPaymentTestDataRow : Row of payment test data excel sheet from which test data will be extracted
	 * @param iRecipientTestDataRow : Row of recipient test data excel sheet from which test data will be extracted
	 * @purpose : fetch the test data from excel
	 */
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		// Read failures are only logged. The maps keep their previous contents (null on the first
		// call), and the flows carry on with them.
		try{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based suffix gives each load a fresh recipient name instead of one fixed in
			// the sheet.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			// The payment date from the sheet is always replaced by the default value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	/**
	 * @param iPaymentTestDataRow : Row of payment test data excel sheet from which test data will be extracted
	 * @param iRecipientTestDataRow : Row of recipient test data excel sheet from which test data will be extracted
	 * @purpose : Enter the details on create ILV page up to the recipient amount info
	 */
	
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		try{
			// Stops before preview and submit. verifyOrderingCustFieldLength submits only after
			// its length check passes.
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			
			 //Nevigate to Create ILV page
			 International_ILV_Payments.navigateToCreateILVPayment();
			 
			 //Enter the details on ILV page
			 International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				
			 //Create and add new recipient
			 International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			 
			 //Enter recipient details upto Amount Info
			 International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage",e);
		}
	}
	
	/**
	 * @param tfFieldToValidate : TextField widget object on which validation will be done
	 * @param iExpectedLength : Expected lenght of the field
	 * @purpose : Validate the Ordering customer Name/ID field length
	 */
	
	private void verifyOrderingCustFieldLength(TextField tfFieldToValidate, int iExpectedLength){
		
		try{
			// Submits only when the page holds exactly the maximum length. The sheet row must
			// supply a value of that length. If the field cut or padded it, the else branch runs
			// and no payment is created.
			if(tfFieldToValidate.getValue().length() == iExpectedLength) {
				//Submit the payment
				International_ILV_Payments.previewAndSubmitPayment(true);
					
				Log.altVerify(true,
					OBCommon.verifySuccessfulSubmit(),
					tfFieldToValidate.sObjName + " field is accepting 1-"+iExpectedLength+" Chars.");
			}
			else {
				Log.errorHandler(tfFieldToValidate.sObjName + " field is accepting "+tfFieldToValidate.getValue().length()+" Chars on page.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in verifyOrderingCustFieldLength",e);
		}
	}
}
