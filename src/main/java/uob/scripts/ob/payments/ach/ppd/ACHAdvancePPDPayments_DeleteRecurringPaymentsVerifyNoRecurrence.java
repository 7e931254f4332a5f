/*
 * Runs a JUnit browser test against the online banking UI. It first applies company and user
 * settings taken from spreadsheet rows, then logs in once. For four spreadsheet rows it creates a
 * recurring Advance ACH PPD payment, deletes its entire series from the Payment Center pending
 * tab, and checks that a search by the payment's name returns no results. The test method drives
 * the flow: validateRecurringDeleteFunctionality calls submitPPDPayment, then deletes and
 * searches. The hmCreatePPDPayment field carries each scenario's data between the test method and
 * that submit step. setUp must start the browser and load properties before the test runs, and
 * tearDown closes the log afterwards.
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

/**************************************************************************
 * Class Name 		:	uob-ob-payments-ach-ppd-ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyNoRecurrence.java
 * Function 		:	This script creates a Advance ACH PPD recurring payment with different frequencys and delete the entire series
 * 						of the payment then validates no recurrence payment is created.
 * 
 **************************************************************************/

public class ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyNoRecurrence {

	// TestData file name and Sheet Names for DataDriven Parameters.
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	/**
	 * Sheet names within the workbook; each is read at fixed row numbers in the test method, so
	 * changing a sheet's layout means changing those row indexes too.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	// SAM and payment Map
	Map<String, String> hmEditCmpySettings;
	/**
	 * Each settings map holds one spreadsheet row keyed by column. They are filled at the start of
	 * the test and passed together to SAMCommon.sam_Settings.
	 */
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	/**
	 * Shared between the test method and validateRecurringDeleteFunctionality. The test overwrites
	 * it with a new PPD row before each call, and the submit step inside that method reads this
	 * field rather than its parameter, so it must be assigned before each call.
	 */
	Map<String, String> hmCreatePPDPayment;
	Map<String, String> hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {

		// Initialize Logs and assign input tool details to properties
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription =  "Test Description: - This script creates a Advance ACH PPD recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so a name like a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This script creates a Advance ACH PPD recurring payment with different frequencies and delete the entire series of the payment then validates no recurrence payment is created.") ;

		// Initialize Browser
		Browser.start();
		// Load application properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyNoRecurrence() throws BiffException, IOException {

		try {

			// Perform Pre-requisite (SAM Advance payments) for UOB
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			// Rows 12 and 13 of the COS settings sheet, row 5 of the feature sheet, row 6 of the
			// billing sheet and row 3 of the entitlement sheet feed the prerequisites. The row
			// numbers are passed straight to Excel.getXlsRowContentAsMap.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// Applies the settings for the first corporate user with full entitlement access
			// before any login, so all four scenarios below run against the same configuration.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Get the Recipient details from excel sheet
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Bounds of 1 to below 2 read exactly one recipient row, row 1. Raising the upper
			// bound adds more recipients to every payment created below.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// Logs in once here. The submit calls pass false for login and logout, so all four
			// scenarios share this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			String sTestCaseDescription = "This scenario validates no recurrence PPD payment is created when a series of recurring payment is deleted which is created with frequency every Week.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 2");
			
			// PPD rows 2, 4, 5 and 6 are the four scenarios, described as weekly, monthly, every
			// two weeks and every two months. Each one assigns the shared field before the call.
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 2);
			this.validateRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			
			sTestCaseDescription = "This scenario validates no recurrence PPD payment is created when a series recurring payment is deleted which is created with frequency every Month.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 6");
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 4);
			this.validateRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			
			sTestCaseDescription = "This scenario validates no recurrence PPD payment is created when a series recurring payment is deleted which is created with frequency every 2 Weeks.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 8");
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 5);
			this.validateRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			
			sTestCaseDescription = "This scenario validates no recurrence PPD payment is created when a series recurring payment is deleted which is created with frequency every 2 Months.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 10");
			
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 6);
			this.validateRecurringDeleteFunctionality(hmCreatePPDPayment, hmRecipientList);
			// Reached only if no exception escapes the four scenarios. Otherwise the catch below
			// logs the error and no logout is attempted.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-DeleteRecurring_UI_Batch_4.0.0" , e);
		}
	}
	
	/**
	 * Function validates single recurring payment delete functionality.
	 */
	public void validateRecurringDeleteFunctionality(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList) {

		Boolean bDeletePayment = false;
		String[] sCurrPaymentNumber, sPaymentName;
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		
		// Validate delete functionality using Current payment.
		try {
			
			// Submits the payment held in the hmCreatePPDPayment field without login or logout,
			// and index 0 of the result is the payment number. If submission throws before a
			// number is returned, null comes back, and the indexing below throws into this
			// method's catch.
			sCurrPaymentNumber = this.submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);

			Log.logScriptInfo("Delete the Payment " + sCurrPaymentNumber[0]);
			// If the payment's link is not visible in the pending tab, an advanced search by
			// number brings it into the table before its name is read from that table.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}

			// Get the payment name of the payment to validate further.
			sPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sCurrPaymentNumber[0]);
			
			// Deletes with the entire-series option. The check below then searches by the name
			// captured above, not by the deleted payment's number.
			bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries);
			if (!bDeletePayment)
				Log.errorHandler("Error occured in deleting the PPD payment. The expected behavior is a successful deletion of PPD Payment");
			else {
				
				
				Log.logScriptInfo("Search for the recurrence Payment...");
				// Only the first element of the captured name array is used as the search
				// criterion in the pending tab.
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab,hmPaymentName);
				 // Passes only when the result row text, trimmed and compared ignoring case,
				 // equals the no-results message. Any listed row makes it fail, including an
				 // unrelated payment that shares the name.
				 if (Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned)){
					 Log.logScriptInfo("The recurrance payment is not created after deleting the " + sCurrPaymentNumber[0] + " the payment as expected");
	                }else{
	                    Log.errorHandler("The recurrance payment should not be created after deleting the entire series of a payment. The expected behavior is no recurrance payment should be created after deleting the entire series of the recurring payment");
	                }
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
		}
	}
	
	/**
	 * Funciton to submit PPD payment
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreatePPDPayment
	 * @param hmRecipientList
	 * @return payment number details of the submitted payment
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment, ArrayList<Map<String, String>> hmRecipientList) {
		
		// Stays null if an exception occurs before createAchPayment returns, and null is then what
		// the caller receives.
		String[] sPaymentnumber = null;
		try {
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			// Navigation runs on every call. Each scenario therefore reaches the PPD form from the
			// menu, even though the previous scenario left the browser in the Payment Center.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// Index 0 of the result holds either the payment number or a warning or error marker,
			// and index 1 holds the message shown with a marker. Both markers are compared
			// ignoring case.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			else
				Log.logScriptInfo("PPD Payment is created successfully.");
			// Logout is optional, so a caller that is already logged in keeps its session across
			// several calls.
			if (bLogout)
				OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitPPDPayment.",e);
		}
		return sPaymentnumber;
	}

	/**
	 * Runs after the test method whether it passes or fails, and closes the log opened by
	 * Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		// Cleanup
		Log.terminate();
	}
}
