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

/**
 * Verifying ILV Payment create, delete, approve flows.
 */
public class ILVPayment_Create_Both_Both_Both_Both_SMOKE {
	// Test data variables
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
	/**
	 * This sheet has the same name as sTESTDATA_ILV_RECIPIENT_SHEETNAME but is read from a
	 * different file, sILV_RECIPIENT_FILENAME. It is used only by createRecipient.
	 */
	private static final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	private static final String sTestDescription = "ILVPayment_Both_Both_Both_Both : ";

	// Hash Maps holding test data rows and entered data
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmCreateRecipient;
	private Map<String, String> hmAdminReport;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	/**
	 * Static because the static submit method writes it. Each submit overwrites it, so the audit
	 * check for a payment must run before the next payment is submitted.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// The class name's dots become backslashes, so "uob.scripts.ob.payments..." becomes
		// "uob\scripts\ob\payments\..." and is appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Create_Both_Both_Both_Both() {

		// The outer try covers the precondition setup and recipient creation. The inner try covers
		// the payment flows. Errors from either go to Log.errorHandler, and neither skips the
		// finally block.
		try {
			// Fetching data from Excel test data file
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 19);
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					28);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_USERFUNCACCESS_FILENAME,
					sTESTDATA_USERFUNCACCESS_SHEETNAME, 31);
			hmAccountDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ADDACCOUNT_FILENAME,
					sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			// A date-based random suffix of length 4 is added to the account ID, so each run
			// supplies a different ID, for example "ILVAcc" followed by four generated characters.
			hmAccountDetails
					.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
							"ILVAcc" + Randomize.genDateBasedRandVal(4));
			// The company ID in the COS row is replaced with the configured corp ID, so the COS
			// update targets the same corp that logs in below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);

			// Preconditions for Create ILV payment in the OB
			International_ILV_Templates.setPreconditions(hmLowValParam,
					hmCOSDetails, hmUserEntFuncAccess, hmAccountDetails, true,
					UOBSetup.gsUOBCorpFirstUser);
			// This runs after the preconditions change the user's setup and before login, so the
			// session opened below starts from the changed setup.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser);

			// Login to OB App
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// Creating Recipient
			createRecipient(1);
			// Three recipients are created once, before any payment flow. The flows below then
			// pick an existing recipient instead of creating one.
			createRecipient(4);
			createRecipient(5);

			Log.logBanner(sTestDescription
							+ "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits");
			// If a flow throws, the later flows in this block do not run, but the entitlement
			// restore in finally still does.
			try {

				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");

				// Fetch Test data for Payment & Recipient
				/*
				 * >> Country Canada
				 * Currency : USD 
				 */
				getTestDataFromSheets(94, 26);

				// Enter and verify the payment, Select the existing recipient that got created earlier
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo, hmILVRecipientInfo);

				// storing payment data entered on the payment page
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");

				// Preview page: verify the details, submit the payment,
				// capture payment number and check the payment status.
				submitPaymentAndValidateStatus(hmEnteredPaymentData,Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 3 : Verify the created payment in Audit report.(Canada - USD)");

				// verify Audited details in the user activity report.
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");

				// Fetch Test data for Payment & Recipient
				/*
				 * >> Country Canada
				 * Currency : CAD 
				 */
				getTestDataFromSheets(95, 26);

				// Enter and verify the payment, Select the existing recipient that got created earlier
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo, hmILVRecipientInfo);

				// storing payment data entered on the payment page
				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");

				// Preview page: verify the details, submit the payment,
				// capture payment number and check the payment status.
				submitPaymentAndValidateStatus(hmEnteredPaymentData,Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 6 : Verify the created payment in Audit report.(Canada - CAD)");

				// verify Audited details in the user activity report.
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

				Log.startTestCase("Flow 7 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");

				// Fetch Test data for Payment & Recipient
				/*
				 * >> Country Australia
				 * Currency : AUD 
				 */
				getTestDataFromSheets(96, 26);

				// Enter and verify the payment, Select the existing recipient that got created earlier
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo, hmILVRecipientInfo);

				// storing payment data entered on the payment page
				hmEnteredPaymentData = International_ILV_Payments
						.getSelectedPaymentDataIntoHashMap();

				Log.startTestCase("Flow 8 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");

				// Preview page: verify the details, submit the payment,
				// capture payment number and check the payment status.
				submitPaymentAndValidateStatus(hmEnteredPaymentData,Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase("Flow 9 : Verify the created payment in Audit report.(Australia - AUD)");

				// verify Audited details in the user activity report.
				verifyUserActivityReport(1, sCreatedPaymentNumber,
						UOBSetup.gsUOBCorpFirstUser);

			} catch (Exception e) {
				// The test case name is logged with the error so the failing flow block can be
				// identified.
				Log.errorHandler(
						"Error occurred in "
								+ sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_Create_Both_Both_Both_Both", e);
		} finally {

			// This runs even when the preconditions or a flow threw. It gives the first corp user
			// full entitlement again after setPreconditions applied the custom function-access row
			// to that user.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after the test method's finally block, so the entitlement restore is logged
		// before the log is closed.
		Log.terminate();
	}

	/**
	 * Fetch test data from excel sheets
	 * 
	 * @param iPaymentTestDataRow
	 *            Int Value - Row number of payment on excel sheets
	 * @param iRecipientTestDataRow
	 *            Int Value - Row number of recipient on excel sheets
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,
			int iRecipientTestDataRow) {
		try {

			// Both maps are replaced on every call, so no value entered in one flow carries into
			// the next. Errors are logged here instead of thrown, so the caller goes on with
			// whatever maps were set.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// The recipient name gets a date-based random value and the nickname a length-5 one,
			// so repeated flows do not reuse the same name.
			hmILVRecipientInfo
					.put(International_ILV_Payments.sRecipientNameTestData,
							"Rname" + Randomize.genDateBasedRandVal());
			hmILVRecipientInfo
					.put(International_ILV_Payments.sHmNickName,
							"RNickName" + Randomize.genDateBasedRandVal(5));
			// The payment date is always set to sDefaultData, whatever the sheet row holds.
			hmILVPaymentInfo.put(
					International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * Submit Initiated ILV payment and check payment status
	 * 
	 * @param hmDataEntered
	 *            Hash Map having row content of payment details
	 * @param sExpectedPaymentStatus
	 *            String - Payment Status
	 */
	public static void submitPaymentAndValidateStatus(
			Map<String, String> hmDataEntered, String sExpectedPaymentStatus) {
		try {

			// preview page
			// Click on submit button and capture payment number.
			International_ILV_Payments.previewAndSubmitPayment(false); // Preview Page

			//Verify preview page information
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false); //Preview page : Verify the details
			
			// The preview must be reached and verified before the submit click. The wait allows up
			// to giAutomationLongTO for the button to appear.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(
					Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();

			// The payment number comes from the success message and is the key for the status
			// check and the audit report.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			// check payment status
			International_ILV_Payments.verifyPaymentStatus(
					sCreatedPaymentNumber, sExpectedPaymentStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);
		}
	}

	/**
	 * Function to verify user activity report
	 * 
	 * @param iRepRowNumber
	 *            : report row number from the test data sheet
	 * @param sPaymentNumber
	 *            : Created payment number
	 * @param sUserId
	 *            : User ID to filter the report by
	 * @throws Exception
	 */
	public void verifyUserActivityReport(int iRepRowNumber,
			String sPaymentNumber, String sUserId) throws Exception {

		// User activity report data
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,
				sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
		// The user ID is trimmed so stray spaces in the configured value do not affect the report
		// filter.
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// The from date is one day before today in the MM/DD/YYYY format, so a payment submitted
		// today falls inside the report range.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		// Verifying the report
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,
				hmAdminReport);
	}

	/**
	 * Create Recipient
	 * 
	 * @param iRecipRowNumber
	 *            : create row number from the test data sheet
	 * @throws Exception
	 */
	public void createRecipient(int iRecipRowNumber) throws Exception {
		hmCreateRecipient = Excel.getXlsRowContentAsMap(
				sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT,
				iRecipRowNumber);
		// The row number is part of the name, for example "Rname4" followed by a random value for
		// row 4. This keeps the three recipients created in one run distinct.
		hmCreateRecipient.put(
				International_ILV_Recipients.sHmRecipientName, "Rname"
						+ iRecipRowNumber + Randomize.genDateBasedRandVal());
		Payments_ManageRecipients
				.navigateToManageOrCreateRecipients(
						Payments_ManageRecipients.sCreateRecipients,
						Payments_ManageRecipients.sILVRecipients);
		International_ILV_Recipients
				.createILVMasterRecipient(hmCreateRecipient);
	}
}
