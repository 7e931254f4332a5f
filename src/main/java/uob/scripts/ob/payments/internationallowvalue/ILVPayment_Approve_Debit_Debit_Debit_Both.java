/*
 * Runs one browser scenario from start to finish. It sets up the company, account and first user,
 * then logs in. It then twice creates an international low-value payment, submits it, checks that
 * it is pending approval, runs the approval step expecting a scheduled status, and looks for the
 * payment in the user activity report. For each round, getTestDataFromSheets loads the instance
 * maps, then submitPaymentAndValidateStatus and verifyUserActivityReport use them in that order.
 * The static sCreatedPaymentNumber passes the submitted number forward, and the finally block
 * restores the first user's full entitlement.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit calls setUp, then the single test method, then tearDown; the constants name the workbooks
 * and sheets that Excel.getXlsRowContentAsMap reads.
 */
public class ILVPayment_Approve_Debit_Debit_Debit_Both {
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
	private static final String sTestDescription = "ILVPayment_Approve_Debit_Debit_Debit_Both : ";
	private Map<String, String> hmILVPaymentInfo;

	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	private Map<String, String> hmAdminReport;
	/**
	 * Written by the static submit helper and read by the approval and report steps; after a
	 * failed submission it still holds the earlier number, or null in the first round.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Alex Carter";
		// Dots in the class name become backslashes, e.g. uob.scripts.ob.X becomes
		// uob\scripts\ob\X, which is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		// Must run before any UOBSetup corporate ID, user or password is read below.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Approve_Debit_Debit_Debit_Both() {
		try {
			// load the test data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 20);
			// Rows 26, 29 and 10, along with COS row 20, are fixed for this debit scenario; the
			// credit class reads different rows from the same sheets.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					26);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME,
					sTESTDATA_USERFUNCACCESS_SHEETNAME, 29);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME,
					10);
			// A generated suffix on "ILVAcc" makes each run request a fresh account ID instead of
			// the fixed one in row 10.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
					"ILVAcc" + Randomize.genDateBasedRandVal(4));
			// Ties the COS row to the configured corporate ID before the preconditions use it.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// set the preconditions
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails,
					hmUserEntFuncAccess, hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);

			// Placed after setPreconditions and before the first user logs in to create both
			// payments.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// TC :39302
			Log.logBanner(sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_Approvflow_NonMandetoryfields"
					+ "_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			// Failures in the flows are logged under the scenario name here, while the outer catch
			// covers data loading, preconditions and login; neither rethrows.
			try {

				Log.startTestCase(
						"Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");

				// Payment row 84 and recipient row 26 feed the first round; the data is then read
				// back from the page and used for the preview comparison.
				getTestDataFromSheets(84, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase(
						"Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");

				// Has to finish before approval and reporting, which rely on the payment number it
				// stores.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);

				Log.startTestCase("Flow 3 : Verify that user is able to approve the payment.(Canada - CAD)");
				// The second user logs in and sStatusScheduled is the status expected once the
				// payment is approved.
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword, sCreatedPaymentNumber,
						Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Canada - CAD)");
				// Report row 4 supplies the other criteria, filtered to the user who approved in
				// the step before.
				verifyUserActivityReport(4, sCreatedPaymentNumber, UOBSetup.gsUOBCorpSecondUser);

				Log.startTestCase("Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");

				// Payment row 85 reuses recipient row 26, but the regenerated name and nickname
				// still make a new recipient.
				getTestDataFromSheets(85, 26);

				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");

				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);

				Log.startTestCase("Flow 7 : Verify that user is able to approve the payment.(Canada - USD)");
				// In the second round the first user, who created the payment, is the one logged
				// in for the approval step.
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword, sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - USD)");
				// The same report row 4 is used, this time with the first user as the filter.
				verifyUserActivityReport(4, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-39302_Create_ILV_Payment_Recurring_Approvflow_NonMandetoryfields"
						+ "_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits", e);

			}
		} catch (Exception e) {
			// Reached when setup or login fails; the flows are skipped and the finally block still
			// runs.
			Log.errorHandler("Error occurred in testILVPayment_Approve_Debit_Debit_Debit_Both", e);
		} finally {
			// Always runs, restoring full entitlement to the first user through SAM whether the
			// flows passed or not.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, after the test method's finally block.
		Log.terminate();
	}

	/**
	 * Function to get ILV payment and Recipient data from respective sheets.
	 * 
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {

		try {
			// Each call replaces both maps with fresh rows from the ILV workbook, one from the
			// payment sheet and one from the recipient sheet.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// override data by generating new recipient name and nickname
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// Name and nickname get generated suffixes, from genDateBasedRandVal() and
			// genDateBasedRandVal(5), so one recipient row can serve both rounds.
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName,
					"RNickName" + Randomize.genDateBasedRandVal(5));
			// The payment date from the sheet is replaced with sDefaultData every time.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			// If errorHandler returns, the caller continues with the maps from before the failed
			// read, which are null in the first round.
			Log.errorHandler("Error occurred in " + "getTestDataFromSheets", e);
		}
	}

	/**
	 * Function to submit the payment and validate if it is in the expected
	 * status
	 * 
	 * @param hmDataEntered
	 * @param sExpectedPaymentStatus
	 */
	public static void submitPaymentAndValidateStatus(Map<String, String> hmDataEntered,
			String sExpectedPaymentStatus) {

		try {
			// Preview, check the preview against the entered data, wait for the submit button on
			// the long timeout, click it, then read the payment number, in that order.
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			International_ILV_Payments.btnSubmitPayment()
					.waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			// The number is kept in the static field for the caller's approval and report steps.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			// Both calls in this test expect pending approval at this point.
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, sExpectedPaymentStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "submitPaymentAndValidateStatus", e);
		}
	}

	/**
	 * Loads the given UserActivity row, overrides the user, from date and payment reference, and
	 * hands the map to the template check; exceptions propagate to the inner catch in the test.
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception {

		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME, sTESTDATA_ADMINREPORT_SHEETNAME,
				iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// The from date is the day before the current date, in OBCommon.sMMDDYYYYDateFormat; the
		// user ID above is trimmed.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		// The same map serves as both arguments of the template's report check.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}

}
