/*
 * Checks Payment Center search for Colombian Giro payments in three dependent cases: Scheduled,
 * Pending Approval and Rejected. Recipient and payment data come from spreadsheet rows, payments
 * are created through the UI, and each search result is checked with verifyPaymentTypeStatus. The
 * first case logs in, and the later cases reuse that browser session. The recipient map is shared
 * by cases 1 and 2, and case 3 rejects the payment created in case 2. Each case has its own
 * try/catch, so a failure is logged and the next case still runs.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Table;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPaymentCenterSearchValidations {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap, which takes a workbook, a
	 * sheet and a row number.
	 */
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_RECIPIENT_GIRO = "Giro";
		
	/**
	 * Holds the same workbook name as sTEST_RECIPIENT_FILENAME, and it is the constant actually
	 * used to read recipient rows.
	 */
	final String sTEST_PAYMENT_RECIPIENT = "ColombiaRecipients";
	final String sTestDescription = "Payment Center Search Giro: ";
	
	/**
	 * These maps are fields because they cross test cases: case 3 starts from the search criteria
	 * that case 2 left in hmSearchPayment.
	 */
	Map<String, String> hmSearchPayment, hmCreateRecipient, hmCreatePayment;
	/**
	 * Only case 2 assigns this. If creation there throws, the field keeps its earlier value, which
	 * is null on a new instance.
	 */
	String sPaymentNumber;
	
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is Thread.getStackTrace itself, so element 1 is setUp and
		// yields this class's name.
		Log.gsScriptName =  Thread.currentThread().getStackTrace()[1].getClassName();		
		Log.gsScriptDescription = "Search functionality validation for Giro payment on payment center for payments of various statuses";
		Log.gsScriptAuthor = "Jane Tester";	    	
	    // Dots become backslashes, so the qualified class name turns into a folder path under the
	    // project path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();	//Initialize log file
	    Log.logBanner(Log.gsScriptDescription);	    
        //Initialize Browser
	    Browser.start();
	    // The corporate id, user and password used at login are read from the fields this call
	    // fills.
	    UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testGiroPaymentCenterSearchValidations() {
		try {
			// Read once, outside the per-case try blocks. If this read fails, all three cases are
			// skipped and the outer catch logs the error.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_RECIPIENT, sTEST_RECIPIENT_GIRO, 5);
			//test case 1
			Log.startTestCase( sTestDescription +  " TC#1 - 1380758 - GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroScheduled_I4_UOB5.1.2");
			try {				
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 15);	
				//set unique recipient name
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,"RFN"+Randomize.genDateBasedRandVal(6));
				// Date-based suffixes give each run a fresh recipient, and case 2 reuses these
				// same names.
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,"RLN"+Randomize.genDateBasedRandVal(6));
				//create payment
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser,2,9);
				// This is the only login, so cases 2 and 3 depend on it succeeding.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);				
				// The returned payment number is ignored, because case 1 checks results only by
				// status and type.
				ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				//verify payment instruction type is Scheduled and status is as expected
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 11);
				
				// Scheduled payments are looked up in the Pending table of the Payment Center.
				verifyPaymentTypeStatus(hmSearchPayment, UOBAchPayments.sPaymentCenterPendingTbl,Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTablePending));
						
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380758 - GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroScheduled_I4_UOB5.1.2",e);
			}
			//test case 1 ends
			
			//test case 2			
			Log.startTestCase(sTestDescription + " TC#2 - 1380763 - GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroPendingApproval_I4_UOB5.1.2");
			try {
				// Payment row 16 replaces row 15 and produces the Pending Approval payment for
				// this case.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 16);	
				// The number is kept so case 3 can find and reject this exact payment.
				sPaymentNumber = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				
				// Row 17 overwrites hmSearchPayment, and case 3 relies on these criteria.
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 17);
				
				verifyPaymentTypeStatus(hmSearchPayment, UOBAchPayments.sPaymentCenterPendingTbl,Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTablePending));
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1380763- GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroPendingApproval_I4_UOB5.1.2",e);
			}
			//test case 2 ends
			
			//test case 3
			Log.startTestCase(sTestDescription + " TC#3 - 1380759 - GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroRejected_I4_UOB5.1.2");

			try {
				// rejecting the payment created in test case 2
				ColombiaPayments.searchAndRejectPayment(hmSearchPayment, sPaymentNumber);
				// Reassigned only after the rejection, so the rejection above uses case 2's row 17
				// criteria.
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 14);
				// Rejected payments are still expected in the Pending table.
				verifyPaymentTypeStatus(hmSearchPayment, UOBAchPayments.sPaymentCenterPendingTbl,Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTablePending));
			}
			catch (Exception e) {
				Log.errorHandler("Error occurred in TC#3 - 1380759 - GBS-34336_ColombianGiroPayment_Paymentcenter_SearchGiroRejected_I4_UOB5.1.2",e);
			}
			//test case 3 ends
		}
		catch (Exception e) {
			// The inner catches absorb per-case failures, so this catch handles only errors
			// outside them, such as the recipient read.
			Log.errorHandler("Error occurred in Colombia_GiroPaymentCenterSearchValidations",e);
		}

	}
	/**
	 * Method to verify payment status and type in search results.
	 * Expected status is verified based on excel data.
	 * All search results are verified for status.
	 * Please note that only payments of same status and type are expected in search results. 
	 * @param hmSearchPayment -search criteria used
	 * @param sTableID - table ID that holds search results
	 * @param tblName - Table object 
	 * @throws Exception
	 */
	public void verifyPaymentTypeStatus(Map<String,String> hmSearchPayment,String sTableID, Table tblName) throws Exception{
		// Both flags start true, and each is cleared on the first mismatching value.
		boolean bStatus = true;
        boolean bType = true;        
        // If a key is missing, get returns null and trim throws a NullPointerException, which
        // reaches the calling test case's catch.
        String sSrchCriteriaPayStatus = hmSearchPayment.get("PaymentStatus").trim();
        String sSrchCriteriaPayType = hmSearchPayment.get("PaymentType").trim();
        // Columns are found by header name, so the check does not depend on column order.
        String sStatusColname = UOBAchPayments.sStatusConfNumberCol;
        String sTypeColname = UOBAchPayments.sPaymentTypeCrtdByTempCol;
        //perform search            
        ColombiaPayments.searchPayment(hmSearchPayment);
        //column no for status and type
        int iTypeColno = UOBTable.getColumnNumberFromName(tblName,sTypeColname);
        int iStatusColno= UOBTable.getColumnNumberFromName(tblName,sStatusColname);
        Log.logScriptInfo("Expected Payment Type and Status:" + sSrchCriteriaPayType + "," + sSrchCriteriaPayStatus);
        // When results exist, this waits the full normal timeout for the no-results message before
        // the checks begin.
        if(!UOBAchPayments.stNoSearchResultsReturned().waitForVisibility(Log.giAutomationNormalTO)){
        	// Values are checked through the table id but logged through the Table object. A match
        	// uses contains, so a cell holding the expected status plus other text still passes.
        	for (String sPayStatus:UOBTable.getUniqueColValuesFromTable(sTableID,iStatusColno)){
        	if(!sPayStatus.contains(sSrchCriteriaPayStatus)){
				bStatus =false;
				break;
			}
         }
			// A status failure is logged but does not stop the type check below.
			if(!bStatus){
				Log.errorHandler("Incorrect status returned in search results. Status shown -"+UOBTable.getUniqueColValuesFromTable(tblName,sStatusColname));
			}
			else{
				Log.logScriptInfo("Expected status displayed in search results. Status shown - "+UOBTable.getUniqueColValuesFromTable(tblName,sStatusColname));
			}
			// Same loop as the status check, applied to the type column's distinct values.
			for (String sPayType:UOBTable.getUniqueColValuesFromTable(sTableID,iTypeColno)){
			if(!sPayType.contains(sSrchCriteriaPayType)){				
					bType = false;
					break;
				}
	    	}
			if(!bType){
				Log.errorHandler("Incorrect payment type returned in search results. Payment type shown -"+UOBTable.getUniqueColValuesFromTable(tblName,sTypeColname));
			}
			else{
				Log.logScriptInfo("Expected payment type displayed in search results. Payment type shown - "+UOBTable.getUniqueColValuesFromTable(tblName,sTypeColname));
			}				
		}
		else{
				// No results means neither status nor type can be checked, so a single failure is
				// logged instead.
				Log.errorHandler("Blocked from further validation as no search results are displayed");
		}
  	}
	/**
	 * Terminates the log after running all the tests
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		
		//Terminate the log after running all the tests in this script
		Log.terminate();
	}}
