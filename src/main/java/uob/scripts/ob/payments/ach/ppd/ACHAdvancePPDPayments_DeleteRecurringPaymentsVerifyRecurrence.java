/*
 * JUnit test that applies SAM settings, logs in once, and then for four PPD test-data rows creates
 * a recurring Advance ACH PPD payment, deletes its current instance and checks that a recurrence
 * shows up under the same payment name. The test method reads its Excel rows into the map fields
 * and calls validateRecurringDeleteFunctionality once per flow. That method calls
 * submitPPDPayment, which creates and submits the payment and returns its number array. It then
 * deletes the payment and searches the Pending tab by name. setUp must run first to start the
 * browser and load properties, and tearDown closes the log.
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

/**
 * Each flow shares one login session and one recipient list, so the flows run one after another in
 * the same browser.
 */
public class ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrence {
	
	// Setting up test data file name
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names inside the ACHAdvancePayments workbook; each Excel.getXlsRowContentAsMap call
	 * pairs one of these with a row index.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	/**
	 * Row maps passed to SAMCommon.sam_Settings; they are filled at the start of the test method,
	 * before that call.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	/**
	 * Holds the PPD row of the current flow; it is reassigned before each flow, and
	 * validateRecurringDeleteFunctionality reads this field when it submits.
	 */
	Map<String, String> hmCreatePPDPayment;
	Map<String, String> hmSetUserCustomEntitle ;
	
	/**
	 * Runs before the test: it sets the Log metadata, initializes logging, starts the browser and
	 * loads UOB properties, in that order, so the test starts with a live browser and loaded
	 * settings.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a " 
				+ "Advance ACH PPD recurring payment with different frequencies" 
				+ " and delete the current payment then validates the recurrence payment is created.";
		Log.gsScriptAuthor = "Alex Morgan";
		// The script path is the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob... becomes uob\scripts\ob\....
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

			Log.initialize();
		    Log.logBanner("Advacne ACH PPD Payments - This script creates a " 
					+ "Advance ACH PPD recurring payment with different frequencies" 
					+ " and delete the current payment then validates the recurrence payment is created.");
		Browser.start();
		//Load the UOB Properties File
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Any exception in setup, login or a flow is caught below and sent to Log.errorHandler, so the
	 * logout at the end is skipped when one occurs.
	 */
	@Test
	public void testACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrence() throws BiffException, IOException{
		
		try {
			
			// Performing the SAM Default Settings for Advance ACH PPD Payment
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			 // This map and hmSetACHPymtFunAccParm are both read from COSSettings row 13.
			 hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// The eight true flags are passed positionally with the first corp user, the
			// full-entitlement access string and the six row maps.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, 
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Get the recipient data for different recipient types
			ArrayList<Map<String,String>> hmRecipientList = new ArrayList<Map<String,String>>();
			
			// The loop bounds 1 to less than 2 run once, so the list holds only Recipient row 1.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,iRCount));
			}
						
			//Login to UOB
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// Login happens once here, which is why each flow calls submitPPDPayment with bLogin
			// and bLogout set to false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/**
			* Flow 1:
			*/
			
			String sTestCaseDescription = "This scenario validates recurrence PPD payment is created"
					+ " when a current recurring payment is deleted which is created with frequency every Week.";
			Log.startTestCase(sTestCaseDescription + " - " + 
					"AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 1");
			
			 // PPD row 2 drives Flow 1 (weekly); rows 4, 5 and 6 drive the monthly, two-weekly and
			 // two-monthly flows below.
			 hmCreatePPDPayment  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 2);
						
			validateRecurringDeleteFunctionality (hmCreatePPDPayment, hmRecipientList);
			
			/**
			* Flow 5:
			*/
			
			sTestCaseDescription = "This scenario validates recurrence PPD payment is created"
					+ " when a current recurring payment is deleted which is created with frequency every Month.";
			Log.startTestCase(sTestCaseDescription + " - " + 
					"AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 5");
			
			 hmCreatePPDPayment  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 4);
						
			validateRecurringDeleteFunctionality (hmCreatePPDPayment, hmRecipientList);
			
			/**
			* Flow 7:
			*/
			
			sTestCaseDescription = "This scenario validates recurrence PPD payment is created"
					+ " when a current recurring payment is deleted which is created with frequency every 2 Weeks.";
			Log.startTestCase(sTestCaseDescription + " - " + 
					"AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 7");
			
			 hmCreatePPDPayment  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 5);
						
			validateRecurringDeleteFunctionality (hmCreatePPDPayment, hmRecipientList);
			
			/**
			* Flow 9:
			*/
			
			sTestCaseDescription = "This scenario validates recurrence PPD payment is created"
					+ " when a current recurring payment is deleted which is created with frequency every 2 Months.";
			Log.startTestCase(sTestCaseDescription + " - " + 
					"AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 9");
			
			 hmCreatePPDPayment  = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 6);
						
			validateRecurringDeleteFunctionality (hmCreatePPDPayment, hmRecipientList);
			
		// Logout from UOB
		OBCommon.logoutApp();		
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0",e);
		}

	}
	
	/*
	 * scenario to validate for deleting a recurring PPD payment
	 * and checking new payment number is generated.
	 */
	public void validateRecurringDeleteFunctionality (Map<String, String>  hmPaymentData, 
			ArrayList<Map<String,String>> hmRecipientList){
		
		// Stays false unless the delete call reports success, which decides between the error
		// branch and the recurrence search.
		Boolean bDeletePayment = false;
		// Search criteria map with a single entry, the payment name of the deleted payment.
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		try {
			
			// initiate a new PPD payment
			String[] sCurrPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			
			// delete the payment
			Log.logScriptInfo("Delete the Payment " + sCurrPaymentNumber[0] );
			// If the payment's link is not visible in the Pending tab, an advanced search by
			// number is run first, so the lookups below can find its row.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sCurrPaymentNumber[0]).isVisible()) {
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}
			// Get the payment name for a payment
			String[] sPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab , 
					Payments_PaymentCenter.tblTablePaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab),
					sCurrPaymentNumber[0]);
			
			// The fourth argument, OB_UI_Strings.sCurrentpayment, is the choice passed for
			// deleting the current payment instance.
			bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, 
					sCurrPaymentNumber[0],
					OB_UI_Strings.sCurrentpayment);
			
			if (!bDeletePayment)
				Log.errorHandler("Error occured in deleting the PPD payment. The expected behavior is a successful deletion of PPD Payment");
			else {
				
				//search for the payment with payment name
				Log.logScriptInfo("Search for the recurrence Payment...");
				// Keyed by Payments_PaymentCenter.sPaymentName, so advanceSearchPayment filters
				// the Pending tab by this name.
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab , hmPaymentName);
				// The row count of the search results decides the outcome: one or more rows means
				// a payment with the same name is still pending after the delete.
				int iRowCount = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(
						OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();
				if (iRowCount > 0) {
					String sDeletedPaymentNumber = sCurrPaymentNumber[0];
					// The old number is kept in sDeletedPaymentNumber first, because this call
					// replaces sCurrPaymentNumber with the number found by name, so both can be
					// logged.
					sCurrPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(
							OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(
									OB_UI_Strings.sPaymentCenterPendingTab),
									sPaymentName[0] );
					Log.logScriptInfo("The recurrance payment " + sCurrPaymentNumber[0]  + " is created after deleting the " 
					+ sDeletedPaymentNumber + " current payment as expected");
					
				} else {
					Log.errorHandler("The recurrance payment is not created after deleting the current payment. The expected "
							+ "behavior is a recurrance payment should be created after deleting the current recurring payment");
					
				}
							
			}
			
		} catch (Exception e) {
			// Errors are logged here and not rethrown, so the calling test moves on to its next
			// flow.
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality" , e);
		}
	}
	
	/**
	 * Create the PPD Payments
	 * 
	 * @param bLogin <code>boolean</code> True = Login to UOB, False = Already Logged In
	 * @param bLogout <code>boolean</code> True = Logout from UOB, False = Do Not Logout
	 * @param hmCreatePPDPayment <code>Map</code> The test data map to create the PPD payment
	 * @param hmRecipientList <code>ArrayList</code> The recipient data
	 * @return sPaymentnumber <code>StringArray</code> 
	 * 			The payment number of the payment created. 
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String>  hmCreatePPDPayment, 
			ArrayList<Map<String,String>> hmRecipientList) {	
		
		// Stays null if an exception occurs before createAchPayment returns, and that null is what
		// the caller receives.
		String[] sPaymentnumber = null;
		try {
			
			//Login to UOB
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
						UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			/*Navigating To Advanced ACH Payments*/
			
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
					OB_UI_Strings.sMenuPPD);
			
			//Create a payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD,
					hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			//Check the payment number 
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) ||
					sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				 // The marker array is still returned, so the caller goes on to use the marker as
				 // if it were a payment number.
				 Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed "
				 		+ "when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			} else Log.logScriptInfo("PPD Payment is created successfully.");
						
			// Logout from UOB
			if (bLogout ) OBCommon.logoutApp();
						
		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitPPDPayment." , e);
		}	
		
		return sPaymentnumber;
	}

	
	/**
	 * Runs after the test even when it failed, closing the log started in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	}
