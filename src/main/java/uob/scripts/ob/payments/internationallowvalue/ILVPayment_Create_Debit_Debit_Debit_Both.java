/*
 * Runs one JUnit test that sets up low-value international payment prerequisites, creates two
 * master recipients, and then creates four payments through the web UI. Each payment is checked on
 * the preview page, by its status and in the user activity report. Test data comes from
 * spreadsheet rows read into string maps, with date-based random suffixes added to names. The maps
 * are held in instance fields shared by the test method and its helpers, while the static
 * sCreatedPaymentNumber carries the number from each submit to the report check that follows it.
 * Each pair of payments runs in its own try block, and a finally block logs into SAM and resets
 * the user's entitlements whatever the outcome.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.personnel.SAMUser;

public class ILVPayment_Create_Debit_Debit_Debit_Both {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row numbers used with
	 * them are hard-coded in the test and helpers, so moving rows in a sheet changes which data
	 * each flow uses.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME = "CreateUser";
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME = "CustomFuncEntitlements";
	private static final String sTESTDATA_ADMINREPORT_FILENAME = "Admin_Reports";
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME = "UserActivity";
	private static final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	private static final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	/**
	 * Prefix for every banner and error message this script writes, so log lines can be tied back
	 * to it.
	 */
	private static final String sTestDescription = "ILVPayment_Create_Debit_Debit_Debit_Both : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	/**
	 * Values read back from the create page after entry, used as the expected values when the
	 * preview page is checked.
	 */
	private Map<String, String> hmEnteredPaymentData;
	private Map<String, String> hmAdminReport;
	private Map<String, String> hmCreateRecipient;
	/**
	 * Static because the static submitPaymentAndValidateStatus writes it; it holds the number of
	 * the most recently submitted payment, and the report check reads it straight afterwards, so
	 * each submit must run before its report check.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// initialize the global variables for script details
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create flows.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Test area is the project path followed by the class name with dots replaced by
		// backslashes, so a name a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the log file
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Start the browser and load the UOB properties
		Browser.start();
		// The corporate ID, user, password and SAM credentials read from UOBSetup throughout the
		// test are only available after this call.
		UOBSetup.loadUOBProperties();

	}

	/*****************************************************************************
	 * @Test Verify ILV Payment Create
	 *****************************************************************************/
	@Test
	public void testILVPayment_Create_Debit_Debit_Debit_Both() {

		try {

			// read and collate test data for the current login if condition
			hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 17);

			// read and collate test data for the current login if condition
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					26);

			// read and collate test data for the current login if condition
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_USERFUNCACCESS_FILENAME,
					sTESTDATA_USERFUNCACCESS_SHEETNAME, 29);

			// read and collate test data for the current login if condition
			hmAccountDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ADDACCOUNT_FILENAME,
					sTESTDATA_ADDACCOUNT_SHEETNAME, 10);

			// Gives the account a fresh ID on each run: "ILVAcc" followed by a date-based random
			// value generated with argument 4.
			hmAccountDetails.put(
					SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc"
							+ Randomize.genDateBasedRandVal(4));

			// Points the COS update at the same corporate ID that the OB login below uses.
			hmCOSDetails
					.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Configure the Low Value Parameters from SAM Application.
			International_ILV_Templates.setPreconditions(hmLowValParam,
					hmCOSDetails, hmUserEntFuncAccess, hmAccountDetails, true,
					UOBSetup.gsUOBCorpFirstUser);

			// Refresh the approvals of the user
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser);

			// Login to OB with a user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// createRecipient needs an OB session, so both calls come after login; recipient rows
			// 1 and 4 are created, and each gets a distinct name because the row number is part of
			// it.
			createRecipient(1);
			createRecipient(4);

			Log.logBanner(sTestDescription
					+ "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Debit_Debit_Debit_both_IT2_ILVDebits");
			// Failures in this pair are logged and control moves on to the second banner, so both
			// pairs are always attempted; a failure partway through skips only the remaining flows
			// of that pair.
			try {
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				// Payment row 80 with recipient row 26; across the four payments only the payment
				// row changes, from 80 to 83.
				getTestDataFromSheets(80, 26);
				International_ILV_Payments
						.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,
								hmILVRecipientInfo);

				// Read back after entry so the preview check compares against what the page
				// actually holds rather than the raw sheet values.
				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData,
						Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 3 : Verify the created payment in Audit report.(Canada - CAD)");
				// Admin report row 1 supplies the other search values; the payment number is the
				// one captured by the submit just above.
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				getTestDataFromSheets(81, 26);
				International_ILV_Payments
						.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,
								hmILVRecipientInfo);

				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData,
						Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 6 : Verify the created payment in Audit report.(Canada - USD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Debit_Debit_Debit_both_IT2_ILVDebits",
						e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			// Same three steps as the first pair, using payment rows 82 and 83.
			try {
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(82, 26);
				International_ILV_Payments
						.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,
								hmILVRecipientInfo);

				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData,
						Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 3 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				getTestDataFromSheets(83, 26);
				International_ILV_Payments
						.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo,
								hmILVRecipientInfo);

				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData,
						Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 6 : Verify the created payment in Audit report.(Canada - USD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in testILVPayment_Create_Debit_Debit_Debit_Both", e);
			/*
			 * Handle and log any un-handled Exceptions from try block
			 */
		} finally {
			// Runs even if precondition setup, login or recipient creation threw; nothing catches
			// exceptions here, so a failure in these calls ends the test with that exception.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Restoring the entitlement To the user after test execution
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}

	}

	/*****************************************************************************
	 * Executed after every Test Method
	 *****************************************************************************/
	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after each test method.
		Log.terminate();
	}

	/*****************************************************************************
	 * Class Methods
	 *****************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow,
			int iRecipientTestDataRow) {
		try {
			// Rereads both rows on every call so that each flow starts from unmodified maps. It
			// then overrides the recipient name and nickname with date-based random values and
			// sets the payment date to International_ILV_Payments.sDefaultData. Exceptions are
			// logged, not thrown, so a failed read leaves the maps from the previous call in
			// place.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments
					.sRecipientNameTestData, "Rname"
					+ Randomize.genDateBasedRandVal());
			// Nickname is "RNickName" followed by a date-based value generated with argument 5,
			// while the name above uses the no-argument form.
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName,
					"RNickName" + Randomize.genDateBasedRandVal(5));
			hmILVPaymentInfo.put(International_ILV_Payments
					.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}

	}

	// ****************************************************************************
	// Function : Method from ILV Applib to submit payment.
	// Parameter : hmDataEntered, sExpectedPaymentStatus
	// Precondition: Page - Create ILV payment page should be opened, and all
	// the required data should be entered. i.e. All data is ready to be entered
	// and checked before submitting data.
	// ****************************************************************************
	public static void submitPaymentAndValidateStatus(
			Map<String, String> hmDataEntered, String sExpectedPaymentStatus) {
		try {
			// Previews with false, checks the preview against hmDataEntered, waits up to
			// Log.giAutomationLongTO for the submit button, clicks it, reads the new payment
			// number from the success message and checks that payment's status. Any exception is
			// logged, not rethrown. If it occurs before the number is read, sCreatedPaymentNumber
			// keeps the value from the earlier submit.
			International_ILV_Payments.previewAndSubmitPayment(false);

			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,
					false);

			// Clicking before the button is visible would throw; the wait covers the time the
			// preview page needs to load.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(
					Log.giAutomationLongTO);

			International_ILV_Payments.btnSubmitPayment().click();

			sCreatedPaymentNumber = International_ILV_Payments
					.getPaymentNumberFromSuccessMsg();

			International_ILV_Payments.verifyPaymentStatus(
					sCreatedPaymentNumber, sExpectedPaymentStatus);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in submitPaymentAndValidateStatus", e);
		}
	}

	// ****************************************************************************
	// Function : Verifies the payment in the user activity admin report.
	// Parameter : iRepRowNumber, sPaymentNumber, sUserId
	// ****************************************************************************
	public void verifyUserActivityReport(int iRepRowNumber,
			String sPaymentNumber, String sUserId) throws Exception {
		// Loads report row iRepRowNumber and then overrides three values: the user ID (trimmed),
		// the from-date (the current date minus one, in OB's MM/DD/YYYY format) and the payment
		// reference. Exceptions propagate to the caller's try block.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,
				sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);

		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		hmAdminReport.put(Admin_Reports.sFromDate,
				DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,
				hmAdminReport);
	}

	// ****************************************************************************
	// Function : Method from Payments Applib to create ILV master recipient.
	// Parameter : iRecipRowNumber
	// Precondition: the user should be logged in to OB before calling this
	// function.
	// ****************************************************************************
	public void createRecipient(int iRecipRowNumber) throws Exception {
		// Reads recipient row iRecipRowNumber and names the recipient "Rname" plus the row number
		// plus a date-based value, so row 4 gives "Rname4" followed by that value. It then opens
		// the ILV create-recipients page and saves the recipient. Exceptions propagate to the
		// test's outer catch, which skips every payment flow.
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,
				sILV_RECIPIENT_RECIPIENT, iRecipRowNumber);
		hmCreateRecipient.put(
				International_ILV_Recipients.sHmRecipientName, "Rname"
						+ iRecipRowNumber + Randomize.genDateBasedRandVal());

		Payments_ManageRecipients.navigateToManageOrCreateRecipients(
				Payments_ManageRecipients.sCreateRecipients,
				Payments_ManageRecipients.sILVRecipients);

		International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);

	}

}
