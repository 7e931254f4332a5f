package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit smoke test that creates a SEPA payment, edits it, deletes it from the Pending table and
 * checks that it is gone. The edit and delete steps run only if the create step reports success.
 */
public class SmokeSEPACRTransfer_CreateEditDelete {

    //SEPA Recipient  Test Data Sheet
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
	
	//SEPA Payment Test Data File/Sheet
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment"; 
	
	//Set COS details
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	
	//Hash Map
	Map<String, String> hmSEPATemplate;
	Map<String, String> hmSEPARecipient;
	Map<String, String> hmSEPAPayment;
	Map<String, String> hmSetCosDetails;
	
	static int iDay=0;	 	//Date Value
	static int iMonth=0;	//Month value
	static int iYear=0;		//Year value
	static String sFormat = "MM/dd/yyyy"; 
	static String sdate = null;	//activation Date in MM/dd/yyyy format
	static String sPaymentDate = null; //Payment Date in MM/dd/yyyy format
	
	//Sequence number for verification
	static String sVerifySequenceNumber=null;
	static String sVerifyStatus=null;
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing SEPA Credit transfer payment smoke flows";
		Log.gsScriptAuthor = "Jordan Example";
				
		//Get the main path 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();

		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	/*****************************************************************************************************************************************
	 * @testcase[SEPACreditTransferRepetivePaymentBasicFlows]: This test case performs basic SEPA payment flows.
	 * Creates a new SEPA payment, navigates to the Edit Payment page of the created payment and edits it,
	 * then deletes the payment from Payment Center and verifies it is no longer found on the Pending tab.
	 * *****************************************************************************************************************************************/
     @Test
	 public void testSEPACreditTransferRepetivePaymentBasicFlows()
	 {
	
	try
		{
			//increment 7 days to activation date
			iDay += 7;
		    //Set activation date value
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear,sFormat);
			 
			
		    //Set Recipient data Hash Map
			hmSEPARecipient	= Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			//Set payment data Hash Map
			hmSEPAPayment = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPAPAYMENT_TESTSHEET, 11);
		    
			//Set the COS Details data into Hash Map
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			
			//set payment date value into payment HashMap
			hmSEPAPayment.put("PaymentDate",sdate);
		    
					
		 	//Starting the testcase
		 	Log.startTestCase("SEPA_CreatePayment_Frequency_NumberOfPayments_SendTotalPay_I3_UOB5.1.2");
		 	try {
				//Use the next business day as payment date
				sdate = DateTime.getNextBusinessDay();
				// Overwrites the PaymentDate written above, so the payment is created with the
				// next business day rather than the date seven days out.
				hmSEPAPayment.put("PaymentDate",sdate);
				// Login to SAM console
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				//COS Access details
				SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
				// COS defaults are applied before functional access, in the SAM console, before
				// the app login that creates the payment.
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
				// Login Into Payment Center
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				//Create the payment
				Log.startTestCase("SEPA_CreatePayment_Frequency_NumberOfPayments_SendTotalPay_I3_UOB5.1.2");
				// On false, both the edit and the delete are skipped and a single error is logged.
				if( SEPA_Payment.createPayment(hmSEPAPayment, hmSEPARecipient,UOBSetup.gsUOBCorpFirstPassword)) {
					//Started Test Case
					 Log.startTestCase("SEPA_PaymentCenter_EditPayment_DisplaysValue_I3_UOB5.1.2");

					 // The sequence number is kept in the static SEPA_Payment.sSequenceNumber, and
					 // the delete block reads it from there. If retrieval throws, the delete runs
					 // with whatever value that field already held.
					 try {
					 //Retrieve the sequence number of the Payment
					 SEPA_Payment.sSequenceNumber = SEPA_Payment.getSEPASequenceNumber();
					 
					 
					 //Call the method to navigate to edit payment page
					 Payments_PaymentCenter.navigateToEditPaymentPage(SEPA_Payment.sSequenceNumber);
					 	
					 //Call method to edit the particular payment
					 SEPA_Payment.editPayment(hmSEPAPayment, hmSEPARecipient,true,UOBSetup.gsUOBCorpFirstPassword);
					 
					 
					 } catch (Exception e) {
								Log.errorHandler("Error occurred in edit payment flow.", e);
					 }
					
					 Log.startTestCase("SEPA_PaymentCenter_EditPayment_DeleteButton_DeletePayment_I3_UOB5.1.2");
					 try{
					 //search Particular payment
					 Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTablePending,SEPA_Payment.sSequenceNumber);
					 // Deletes by payment number from the Pending table, passing the corporate
					 // user's password.
					 Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(Payments_PaymentCenter.sTablePending,SEPA_Payment.sSequenceNumber,"norecurring",UOBSetup.gsUOBCorpFirstPassword);
		 
					 //Navigate to Pending Tab
					 Payments_PaymentCenter.navigateToPaymentCenterTab("pendingTab");
					 // After the delete, a search on pendingTab for the same number must show the
					 // no-results text within giAutomationShortTO.
					 Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber("pendingTab",SEPA_Payment.sSequenceNumber);
					 Browser.validateTextExists(Payments_PaymentCenter.sNoSearchResultsReturned, Log.giAutomationShortTO);
		 	 
					 } catch (Exception e) {
								Log.errorHandler("Error occurred in delete payment flow.", e);
					 }
				} else {
					Log.errorHandler("Create Payment failed hence Edit and Delete payment flow blocked");
				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in SEPA_CreatePayment_Frequency_NumberOfPayments_SendTotalPay_I3_UOB5.1.2.", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSEPACreditTransferRepetivePaymentBasicFlows.", e);
		}
	}
	
	
	 @After
	 public void tearDown() throws Exception {
			Log.terminate();
		}

}
