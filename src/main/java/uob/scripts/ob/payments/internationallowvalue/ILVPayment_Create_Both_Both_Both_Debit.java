/*
 * A JUnit browser test that creates international low-value payments and checks each one after it
 * is submitted. The single test method first reads configuration rows from spreadsheets and
 * applies company, account and user preconditions. It then logs the first corporate user in and
 * creates three recipients. Next it runs two groups of three payments, and each payment goes
 * through the same steps: load its data, fill the create page, preview and submit, check the
 * status, then find it in the user activity report. The static payment number links the submit
 * step to the report step, and a finally block restores the user's entitlements.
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

/**
 * Verifying ILV Payment create flows.
 */
public class ILVPayment_Create_Both_Both_Both_Debit {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the payment and recipient
	 * rows for each flow come from this workbook.
	 */
	private static final String sTESTDATA_ILV_FILENAME 						= "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME 			= "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME 			= "ILVRecipient";
	
	/**
	 * Workbooks and sheets used only for the preconditions, the audit report and the pre-created
	 * recipients.
	 */
	private static final String sTESTDATA_COS_FILENAME 						= "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME 					= "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME 				= "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME 				= "ILVParameters";
	private static final String sTESTDATA_ADDACCOUNT_FILENAME 				= "SAM_SYSTEM_CONFIGURATION";
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME 				= "Account";
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME 			= "CreateUser";
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME 			= "CustomFuncEntitlements";
	private static final String sTESTDATA_ADMINREPORT_FILENAME				= "Admin_Reports";
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME				= "UserActivity";
	private static final String sILV_RECIPIENT_FILENAME 					= "ILVRecipientUOB";
	private static final String sILV_RECIPIENT_RECIPIENT 					= "ILVRecipient";
	/**
	 * Prefix for the banner and error messages of both payment groups.
	 */
	private static final String sTestDescription 							= "ILVPayment_Create_Both_Both_Both_Debit : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	/**
	 * Payment data read back from the create page after entry; it, not hmILVPaymentInfo, is what
	 * the preview page is checked against.
	 */
	private Map<String, String> hmEnteredPaymentData;
	private Map<String, String> hmAdminReport;
	private Map<String, String> hmCreateRecipient;
	/**
	 * Static because the static submitPaymentAndValidateStatus writes it. It holds the number of
	 * the latest submitted payment until verifyUserActivityReport reads it.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create flows.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so uob.scripts.ob.X becomes uob\scripts\ob\X
		// after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		// JUnit runs this before each test, so every run starts with a new browser and freshly
		// loaded properties.
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Create_Both_Both_Both_Debit() {
		try {
			// The row indices below pick fixed configuration rows. Only the fields overwritten
			// after loading change between runs.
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
			// A date-based random suffix gives the account added for the preconditions a new ID on
			// each run.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
					"ILVAcc"+Randomize.genDateBasedRandVal(4));

			// Binds the class-of-service data to the configured corporate ID, replacing whatever
			// company the sheet row holds.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			
			// Must finish before login, because the entitlements and parameters it applies shape
			// what the create page offers to this user.
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails,
					hmUserEntFuncAccess, hmAccountDetails, true,
					UOBSetup.gsUOBCorpFirstUser);
			
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Each call uses its own sheet row. Since these calls are outside the inner try
			// blocks, a failure here skips both payment groups and goes straight to the finally
			// block.
			createRecipient(1);
			createRecipient(4);
			createRecipient(5);

			Log.logBanner(
					sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Debit_IT2_ILVDebit");
			// Exceptions in this group are caught here rather than by the outer handler. The
			// second group is skipped only if Log.errorHandler itself throws.
			try {
				Log.startTestCase(
						"Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				// Payment rows change from flow to flow (97 to 102), while every flow uses
				// recipient row 26.
				getTestDataFromSheets(97, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				// Every flow expects the scheduled status, and the call stores the new payment
				// number in sCreatedPaymentNumber.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 3 : Verify the created payment in Audit report.(Canada - USD)");
				// Reads sCreatedPaymentNumber right after the submit. If the submit step failed
				// before setting it, the number of the previous payment is checked instead, or
				// null on the first flow.
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
				
				Log.startTestCase(
						"Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(98, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 6 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);				
				
				Log.startTestCase(
						"Flow 7 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				getTestDataFromSheets(99, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 8 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 9 : Verify the created payment in Audit report.(Australia - AUD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);				
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Debit_IT2_ILVDebit",
						e);
			}

			Log.logBanner(
					sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits");
			// Same three-payment sequence as the first group, only with payment rows 100 to 102.
			// It has its own try, so this group still starts after a failure in the first group
			// that errorHandler absorbed.
			try {
				Log.startTestCase(
						"Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				getTestDataFromSheets(100, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 3 : Verify the created payment in Audit report.(Canada - USD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);				
				
				Log.startTestCase(
						"Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(101, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 6 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);				
				
				Log.startTestCase(
						"Flow 7 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				getTestDataFromSheets(102, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(
						hmILVPaymentInfo,
						hmILVRecipientInfo);

				hmEnteredPaymentData= International_ILV_Payments.getSelectedPaymentDataIntoHashMap();				
				
				Log.startTestCase(
						"Flow 8 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);

				Log.startTestCase(
						"Flow 9 : Verify the created payment in Audit report.(Australia - AUD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);				
				
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits",
						e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_Create_Both_Both_Both_Debit", e);
		} finally {
			// Runs whether the test passed or failed. It logs into SAM and grants the first
			// corporate user full entitlement after the precondition changes.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	/**
	 * JUnit runs this even when the test method throws, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	
	/**
	 * Loads one payment row and one recipient row into the shared maps that the page-entry step
	 * reads. Its own errors are only logged, so after a failure the maps may still hold the
	 * previous flow's data, or be null on the first call.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);

			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);

			// Random recipient name and nickname keep each flow's recipient separate from those
			// made in earlier runs or flows.
			hmILVRecipientInfo.put(
					International_ILV_Payments.sRecipientNameTestData,
					"Rname"+Randomize.genDateBasedRandVal());

			hmILVRecipientInfo.put(
					International_ILV_Payments.sHmNickName,
					"RNickName"+Randomize.genDateBasedRandVal(5));

			// Replaces the sheet's payment date with the library's default value, so no date
			// stored in the sheet is entered.
			hmILVPaymentInfo.put(
					International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	
	/**
	 * Submits the ILV payment and verifies its status
	 *
	 * @param hmDataEntered
	 * 				(Map<String,String>) The hmMap whose value has to be asserted
	 * @param sExpectedPaymentStatus
	 * 				(String) Expected payment status
	 */
	public static void submitPaymentAndValidateStatus(
			Map<String, String> hmDataEntered, String sExpectedPaymentStatus) {
		// Order matters: the preview must be verified before Submit is clicked, and the payment
		// number exists only in the success message after submitting.
		try {
				//	----------------------Clicking Preview button and verifying preview page-------------------------
				International_ILV_Payments.previewAndSubmitPayment(false);			
				International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, 
						false);
				
				//	----------------------Clicking Submit button---------------------------------
				International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.btnSubmitPayment()
								.click();
											
				// Stores the number in the static field so the caller can pass it to
				// verifyUserActivityReport. A failure before this line leaves the old value there.
				sCreatedPaymentNumber = International_ILV_Payments
										.getPaymentNumberFromSuccessMsg();
	
				International_ILV_Payments.verifyPaymentStatus(
						sCreatedPaymentNumber, sExpectedPaymentStatus);
	
		} catch (Exception e) {
			// Errors are logged and not rethrown, so the calling flow goes on to the report check.
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus",e);
		}
	}
	
	/**
	 * Verifies the payment in the user activity report
	 * @param iRepRowNumber
	 * @param sPaymentNumber
	 * @param sUserId
	 * @throws Exception
	 */

	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception{
		// Loads a template report row, then overwrites the user, start date and payment reference
		// for the payment being checked. The exception is not caught here, so it is handled by the
		// caller's try block.
		hmAdminReport = Excel.getXlsRowContentAsMap(
				sTESTDATA_ADMINREPORT_FILENAME, sTESTDATA_ADMINREPORT_SHEETNAME,
				iRepRowNumber);
		// trim() would throw a NullPointerException for a null user ID.
		hmAdminReport.put(Admin_Reports.sUserId,sUserId.trim());
		// A start date of yesterday in the MMDDYYYY format keeps today's activity inside the
		// searched range.
		hmAdminReport.put(Admin_Reports.sFromDate,DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum,sPaymentNumber);
		// Passes the same map both as search criteria and as expected values.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}
	/**
	 * To create recipient
	 * @param iRecipRowNumber
	 * @throws Exception
	 */
	public void createRecipient(int iRecipRowNumber) throws Exception {
		// Recipient workbook rows 1, 4 and 5 supply the three master recipients.
		hmCreateRecipient = Excel.getXlsRowContentAsMap(
				sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecipRowNumber);
		
		// Adding the row number to the name keeps the three names distinct: row 4 gives "Rname4"
		// followed by the random value.
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "Rname"+iRecipRowNumber+Randomize.genDateBasedRandVal());
		
		// Opens the create-recipient page for ILV recipients before the form is filled in.
		Payments_ManageRecipients
					.navigateToManageOrCreateRecipients(
							Payments_ManageRecipients.sCreateRecipients, 
							Payments_ManageRecipients.sILVRecipients);		

		International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);

	}
}
