/*
 * Runs one browser scenario from start to finish. It configures the company, account and first
 * user, then logs in. It then twice creates an international low-value payment, submits it, checks
 * that it is pending approval, runs the approval step expecting a rejected status, and finds the
 * payment in the user activity report. In each round getTestDataFromSheets,
 * submitPaymentAndValidateStatus and verifyUserActivityReport run in that order on the instance
 * maps. The static sCreatedPaymentNumber carries the submitted number to the later steps, and a
 * finally block restores the first user's entitlements.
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
 * JUnit calls setUp, then the test method, then tearDown; the string constants below are the
 * workbook and sheet keys passed to Excel.getXlsRowContentAsMap.
 */
public class ILVPayment_Approve_Credit_Credit_Credit_Both {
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

	private static final String sTestDescription = "ILVPayment_Approve_Credit_Credit_Credit_Both : ";
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmAdminReport;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	/**
	 * Static because the static submitPaymentAndValidateStatus writes it; if a submission fails
	 * before the number is read, the field keeps the previous round's number, or null in the first
	 * round.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Alex Carter";
		// The class name becomes a backslash path under the project, e.g.
		// uob.scripts.ob.payments.internationallowvalue.X turns into
		// uob\scripts\ob\payments\internationallowvalue\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		// The corporate IDs, users and passwords later read from UOBSetup are used only after
		// loadUOBProperties has run here.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Approve_Credit_Credit_Credit_Both() {
		try {
			// load the test data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 21);
			// The configuration rows 21, 27, 30 and 10 are fixed for this credit scenario; the
			// debit class reads rows 20, 26, 29 and 10 from the same sheets.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					27);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME,
					sTESTDATA_USERFUNCACCESS_SHEETNAME, 30);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME,
					10);
			// The sheet's account ID is replaced by "ILVAcc" plus a generated value, so each run
			// requests a new account rather than the fixed one in row 10.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
					"ILVAcc" + Randomize.genDateBasedRandVal(4));
			// The COS row is tied to the configured corporate ID before setPreconditions receives
			// it.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails,
					hmUserEntFuncAccess, hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);

			// Runs after setPreconditions and before the first user's login, which opens the
			// session in which both payments are created.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// TC :9302

			Log.logBanner(sTestDescription + "GBS-9302_Create_ILV_Payment_Recurring_Rejectflow_NonMandetoryfields"
					+ "_CreateNewRecpt_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits");
			// The inner try reports failures under the scenario name; the outer catch covers
			// errors from loading data, preconditions or login; both pass the exception to
			// Log.errorHandler instead of rethrowing it here.
			try {

				Log.startTestCase(
						"Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");

				// Payment row 90 and recipient row 27 feed the first round; the values are then
				// read back from the page, and the preview check compares against those.
				getTestDataFromSheets(90, 27);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase(
						"Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");

				// Submission must come before the approval and report steps, because they use the
				// payment number it stores in sCreatedPaymentNumber.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);

				Log.startTestCase("Flow 3 : Verify that user is able to Reject the payment.(Australia - AUD)");
				// Logs in as the second user and passes sStatusRejected as the status expected
				// after this step.
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword, sCreatedPaymentNumber,
						Payments_PaymentCenter.sStatusRejected);

				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Australia - AUD)");
				// Report row 3 supplies the other search criteria; the user filter is the user who
				// acted in the step before.
				verifyUserActivityReport(3, sCreatedPaymentNumber, UOBSetup.gsUOBCorpSecondUser);

				Log.startTestCase(
						"Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");

				// The second round uses payment row 91 and recipient row 26; the recipient name
				// and nickname are regenerated, so a new recipient is entered.
				getTestDataFromSheets(91, 26);

				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase(
						"Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");

				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);

				Log.startTestCase("Flow 7 : Verify that user is able to Reject the payment.(Canada - CAD)");
				// Here the first user, who also created the payment, is the one logged in for the
				// step expecting rejection.
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword, sCreatedPaymentNumber, Payments_PaymentCenter.sStatusRejected);

				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(3, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-9302_Create_ILV_Payment_Recurring_Rejectflow_NonMandetoryfields"
						+ "_CreateNewRecpt_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits", e);

			}
		} catch (Exception e) {
			// Reached when loading data, setting preconditions or logging in fails; the flows are
			// skipped, but the finally block still runs.
			Log.errorHandler("Error occurred in testILVPayment_Approve_Credit_Credit_Credit_Both", e);
		} finally {
			// Runs after success and failure alike: it logs into SAM and gives the first user full
			// entitlement again after the preconditions ran.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, once the test method's finally block has finished.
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
			// Both rows come from the same ILV workbook, one from the payment sheet and one from
			// the recipient sheet, and they replace the maps from any earlier round.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// override data by generating new recipient name and nickname
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// The name suffix comes from genDateBasedRandVal() and the nickname suffix from
			// genDateBasedRandVal(5), so reusing a recipient row still gives a new recipient.
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName,
					"RNickName" + Randomize.genDateBasedRandVal(5));
			// The sheet's payment date is overridden with sDefaultData in every round.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			// If errorHandler returns, the caller continues with whatever the maps held before the
			// failed read, which is null in the first round.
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
			// The order is fixed: preview, compare the preview with the entered data, wait for the
			// submit button on the long timeout, click it, then read the number.
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			International_ILV_Payments.btnSubmitPayment()
					.waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			// Stored in the static field so that the caller's approval and report steps can use it
			// after this method returns.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			// Both calls in this test expect pending approval here.
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, sExpectedPaymentStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "submitPaymentAndValidateStatus", e);
		}
	}

	/**
	 * Function to verify the user activity report
	 * 
	 * @param iRepRowNumber
	 * @param sPaymentNumber
	 * @param sUserId
	 * @throws Exception
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception {

		// Exceptions from this method are not caught here; they reach the inner catch in the test
		// method.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME, sTESTDATA_ADMINREPORT_SHEETNAME,
				iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// The from date is the day before the current date, formatted with
		// OBCommon.sMMDDYYYYDateFormat; the user ID is trimmed before use.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		// The same map is passed as both arguments to the template helper.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}

}
