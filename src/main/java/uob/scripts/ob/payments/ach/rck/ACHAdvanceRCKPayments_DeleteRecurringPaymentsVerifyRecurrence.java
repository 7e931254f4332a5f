/*
 * JUnit UI test that sets up the bank application through the admin console, logs in once, then
 * runs four recurring RCK payment scenarios (weekly, monthly, every 2 weeks, every 2 months). Each
 * scenario goes through validateRecurringDeleteFunctionality, which calls submitRCKPayment to
 * create the payment, deletes only the current occurrence from the pending tab, and searches by
 * payment name to confirm a next occurrence is still pending. The spreadsheet rows are read into
 * the fields. hmCreateRCKPayment is replaced before each scenario. setUp must run first to start
 * logging and the browser, and tearDown closes the log. Exceptions are caught and passed to
 * Log.errorHandler instead of being rethrown to JUnit.
 */
package uob.scripts.ob.payments.ach.rck;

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
 * Holds the shared row maps and data source names for one test method and its two helper methods.
 */
public class ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrence {

	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call. The sheet name constants
	 * below pick the sheet within it.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK = "RCK";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * Row maps read in the test method and passed to SAMCommon.sam_Settings. hmCreateRCKPayment
	 * holds the data row for the scenario that is running.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmCreateRCKPayment, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {
		// Log's static fields are all assigned before Log.initialize() is called.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH RCK recurring payment with different frequencies and delete the current payment then validates the recurrence payment is created.";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the dotted class name into a path, so "uob.scripts.ob..." becomes
		// "uob\scripts\ob..." appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH RCK Payments - This script creates a Advance ACH RCK recurring payment with different frequencies and delete the current payment then validates the recurrence payment is created.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrence() throws BiffException, IOException {
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");

			// Company Settings
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// Default parameters and funding account parameters both come from row 31 of the same
			// sheet, so the two maps hold the same contents.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);

			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// Updated Company Settings in SAM
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Initialize Payment Data
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs while iRCount < 2, so only iRCount = 1 runs. Exactly one recipient row
			// (row 1) is added. Raising the constant to 3 would also add row 2.
			final int iRCKRECIPIENTCOUNT_TWO = 2;

			for (int iRCount = 1; iRCount < iRCKRECIPIENTCOUNT_TWO; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This single login covers all four scenarios, because submitRCKPayment is called with
			// bLogin false and bLogout false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// =====================================================================================================================================================================================
			// Validate the recurrence payment is created after deleting the current payment (Recurrence :Every week)
			// =====================================================================================================================================================================================
			String sTestCaseDescription = "This scenario validates recurrence RCK payment is created when a current recurring payment is deleted which is created with frequency every Week.";
			// The weekly case reads RCK row 2. The later cases read rows 4, 5 and 6 and reuse the
			// same recipient list.
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 1");
			hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 2);
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// =====================================================================================================================================================================================
			// Validate the recurrence payment is created after deleting the current payment (Recurrence :Every Month) (factor 1)
			// =====================================================================================================================================================================================
			sTestCaseDescription = "This scenario validates recurrence RCK payment is created when a current recurring payment is deleted which is created with frequency every Month.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 5");
			hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 4);
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// =========================================================================================================================================================================================================
			// Validate the recurrence payment is created after deleting the current payment (Recurrence :Every 2 Weeks) - Recurrence Factor 2
			// =========================================================================================================================================================================================================
			sTestCaseDescription = "This scenario validates recurrence RCK payment is created when a current recurring payment is deleted which is created with frequency every 2 Weeks.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 7");
			hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 5);
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);

			// =========================================================================================================================================================================================================
			// Validate the recurrence payment is created after deleting the current payment (Recurrence :Every 2 Months) - Recurrence Factor 2
			// =========================================================================================================================================================================================================
			sTestCaseDescription = "This scenario validates recurrence RCK payment is created when a current recurring payment is deleted which is created with frequency every 2 Months.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 9");
			hmCreateRCKPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 6);
			validateRecurringDeleteFunctionality(hmCreateRCKPayment, hmRecipientList);
						
			// Runs only if no exception reaches this try block.
			// validateRecurringDeleteFunctionality catches its own exceptions, so a failed
			// scenario still lets the later ones run.
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Any failure from reading the data, the admin settings or the login is reported here
			// under the batch test case name.
			Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
		}
	}

	/**
	 * This method validates recurring RCK payment is created, after deleting the current recurring RCK payment
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 */
	public void validateRecurringDeleteFunctionality(final Map<String, String> hmPaymentData, final ArrayList<Map<String, String>> hmRecipientList) {
		// Stays false unless deletePaymentsUsingPaymentNumber reports success. False skips the
		// search for the recurrence.
		Boolean bDeletePayment = false;
		// Search criteria map with a single key, the payment name field. It is filled only after a
		// successful delete.
		Map<String, String> hmPaymentName = new HashMap<String, String>();
		// submitRCKPayment relies on the session opened in the test method. If it returns null,
		// indexing [0] throws and the catch below reports it.
		try {

			// Submit the RCK Recurring Payment
			String[] sCurrPaymentNumber = submitRCKPayment(false, false, hmPaymentData, hmRecipientList);

			// Delete the RCK Recurring Payment
			Log.logScriptInfo("Delete the Payment " + sCurrPaymentNumber[0]);

			// The new payment's link may not be on the pending tab's current page. Running an
			// advanced search by number loads it so the name lookup and delete below can find its
			// row.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]);
			}

			// The name is read before deleting because the later search is by name. After deletion
			// the old number no longer finds a row, and the recurrence is expected to keep the
			// same name.
			String[] sPaymentName = Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sCurrPaymentNumber[0]);

			// Passes the current-payment option, so only this occurrence should be removed and the
			// series is expected to produce the next one.
			bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sCurrentpayment);

			if (!bDeletePayment) {
				Log.errorHandler("Error occured in deleting the RCK payment. The expected behavior is a successful deletion of RCK Payment");
			} else {
				Log.logScriptInfo("Search for the recurrence Payment...");

				// The name is looked up on the pending tab, so a matching row means the recurrence
				// is still scheduled.
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sPaymentName[0]);
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab, hmPaymentName);

				// Counts result rows. Any count above zero is treated as proof, without checking
				// which number the row carries.
				int iRowCount = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();

				if (iRowCount > 0) {
					// The deleted number is kept for the log message before sCurrPaymentNumber is
					// reassigned to the recurrence's number.
					String sDeletedPaymentNumber = sCurrPaymentNumber[0];
					sCurrPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), sPaymentName[0]);
					
					Log.logScriptInfo("The recurrance payment " + sCurrPaymentNumber[0] + " is created after deleting the " +  sDeletedPaymentNumber + " current payment as expected");
				} else {
					// Zero rows means nothing pending shares the deleted payment's name.
					Log.errorHandler("The recurrance payment is not created after deleting the current payment. The expected behavior is a recurrance payment should be created after deleting the current recurring payment");
				}
			}
		} catch (Exception e) {
			// A failure in one scenario is logged here and the caller moves on to the next
			// scenario.
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality", e);
		}
	}

	/**
	 * This method is to submit RCK Recurring Payment
	 * 
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreateRCKPayment
	 * @param hmRecipientList
	 * @return String[] :Payment Number and Payment Message
	 */
	public String[] submitRCKPayment(final boolean bLogin, final boolean bLogout, final Map<String, String> hmCreateRCKPayment, final ArrayList<Map<String, String>> hmRecipientList) {
		// Stays null if an exception occurs before createAchPayment returns. The caller receives
		// that null.
		String[] sPaymentnumber = null;

		try {
			// Login to OB Corporate First
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}

			// Navigate to RCK Payments Tab
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);

			// Create RCK Payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK, hmCreateRCKPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			// Index 0 holds either the new payment number or a warning/error marker string, and
			// index 1 holds the message shown. Anything other than the two markers counts as
			// success.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) && !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.logScriptInfo("RCK Payment is created successfully.");
			} else {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting RCK Payment. The expected behavior is a successful RCK Payment is created");
			}

			// Logout if requested
			if (bLogout) {
				// Skipped in this test because the caller passes false. The test method logs out
				// once at the end.
				OBCommon.logoutApp();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitRCKPayment.", e);
		}
		// Returned even when a warning or error marker was detected, so callers get the marker in
		// index 0 instead of a payment number.
		return sPaymentnumber;
	}

	/**
	 * Runs after the test method whatever the outcome.
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the log opened by Log.initialize() in setUp.
		Log.terminate();
	}

}
