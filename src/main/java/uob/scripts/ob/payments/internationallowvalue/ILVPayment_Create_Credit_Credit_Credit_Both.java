/*
 * Runs a browser-driven JUnit scenario that creates international low-value payments and checks
 * them in the activity report. setUp starts logging and the browser and loads properties. The test
 * then reads configuration rows from Excel, applies preconditions with a generated account ID,
 * refreshes approvals, logs in and creates two recipients. Next it runs two currency flows, each
 * entering, submitting and auditing a payment. Helpers overwrite shared instance maps, and the
 * static payment number written on submit is read by the next report check, so calls must stay in
 * that order.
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
 * Workbook and sheet names are passed to Excel.getXlsRowContentAsMap together with a row number,
 * and each call returns one row as a map keyed by column.
 */
public class ILVPayment_Create_Credit_Credit_Credit_Both {

	// Payment Parameter data (test data parameters) File Name
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	// Entitlements Configuration Parameters data (test data parameters) File Name
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	//ILV feature parameters FileName
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	// Create Account test data
	private static final String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";
	
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME = "CreateUser";
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME = "CustomFuncEntitlements";
	private static final String sTESTDATA_ADMINREPORT_FILENAME = "Admin_Reports";
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME = "UserActivity";
	
	//Create Recipient feature test data FileName
	private static final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	private static final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";

	// Test Description
	private static final String sTestDescription = "ILVPayment_Create_Credit_Credit_Credit_Both : ";
	
	// Hash Maps for storing test data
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
	 * Static because the static submit helper writes it; it keeps the last submitted payment
	 * number until the next submit, including across test instances in the same JVM.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Test Author".toString();
		// Turns the class name into a backslash-separated path under the project path, so "a.b.C"
		// becomes "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		
		// Start browser
		Browser.start();
		// Load properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Create_Credit_Credit_Credit_Both() {
		try {
			
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					  sTESTDATA_COS_SHEETNAME, 18);
					
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
					 	sTESTDATA_ILVPARAMS_SHEETNAME, 27);
			
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME,
					 	sTESTDATA_USERFUNCACCESS_SHEETNAME, 30);
			
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME,
						sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			
			// Replaces the account ID read from row 10 with "ILVAcc" followed by a date-based
			// random suffix before the account is created by the precondition step.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
					"ILVAcc"+Randomize.genDateBasedRandVal(4));
			
			//Setting of pre-conditions plus account creation
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);
			
			// Receives the configuration, parameter, entitlement and account rows, and the company
			// ID that was set just above.
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails,hmUserEntFuncAccess, hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);
			
			// Runs before login so the first user's session starts after approvals are refreshed.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Recipient rows 1 and 5 are created after login because createRecipient navigates
			// within the logged-in application.
			createRecipient(1);
			createRecipient(5);
			
			//1.GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits
			final String sTestName1 = sTestDescription
					+ "GBS-39302_Create_ILV_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits";
			Log.logBanner(sTestName1);
			// A failure in any flow is handed to Log.errorHandler and skips the remaining flows,
			// while the outer finally block still runs.
			try {
				// Flows 1–3 use payment row 88 and recipient row 27.
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				//Getting Test Data from sheets.
				getTestDataFromSheets(88, 27);
				//Enter the payment data and collect what was selected
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Captures what the page shows as selected, and the preview check compares against
				// this rather than against the sheet row.
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
								
				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				// Sets sCreatedPaymentNumber, which the report check on the next step reads.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);
				
				Log.startTestCase("Flow 3 : Verify the created payment in Audit report.(Australia - AUD)");
				// Admin report row 1 serves both flows, and only the user, start date and payment
				// number differ.
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
				
				// Flows 4–6 repeat the same steps with payment row 89 and recipient row 26.
				Log.startTestCase("Flow 4 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				//Getting Test Data from sheets.
				getTestDataFromSheets(89, 26);
				//Enter the payment data and collect what was selected
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
								
				Log.startTestCase("Flow 5 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusScheduled);
				
				Log.startTestCase("Flow 6 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(1, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
			
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestName1, e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "testILVPayment_Create_Credit_Credit_Credit_Both", e);
		} finally {
			
			// Runs even when the flows fail, logging into SAM and giving the first user full
			// entitlement again after the precondition step's entitlement changes.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test, after the finally block has restored entitlements.
		Log.terminate();
	}

	/**
	 * Gets payment and recipient test data from Excel sheets
	 * 
	 * @param iPaymentTestDataRow
	 *            - Row number of the payment test data
	 * @param iRecipientTestDataRow
	 *            - Row number of the recipient test data
	 * @return void
	 */
	private void getTestDataFromSheets(final int iPaymentTestDataRow,final int iRecipientTestDataRow) {
		// Both maps are replaced on each call; if a read throws, the field keeps the map from the
		// previous call.
		try {
			hmILVPaymentInfo = Excel
					.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
							sTESTDATA_ILV_PAYMENT_SHEETNAME,
							iPaymentTestDataRow);
			hmILVRecipientInfo = Excel
					.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
							sTESTDATA_ILV_RECIPIENT_SHEETNAME,
							iRecipientTestDataRow);
			
			// Randomizes the recipient name and nickname so each flow enters a new recipient
			// instead of repeating the sheet values.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname"+Randomize.genDateBasedRandVal());
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName,
					"RNickName"+Randomize.genDateBasedRandVal(5));
			
			// Overwrites the sheet's payment date with the library's default value.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, 
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * To submit the payment and validate status
	 * 
	 * @param hmDataEntered 
	 * 			 - Data entered while creating payment
	 * @param sExpectedPaymentStatus
	 *            - Expected payment status
	 * @return void
	 */
	public static void submitPaymentAndValidateStatus(final Map<String, String> hmDataEntered, final String sExpectedPaymentStatus) {
		// The order matters: preview first, verify the preview against the entered data, then
		// submit from the preview page, read the number and check its status.
		try {
			// Preview payment data and verify
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);

			// Submit payment and verify
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(
					Log.giAutomationLongTO);
			// Waits up to the long automation timeout for the submit button before clicking,
			// because the preview page may still be loading.
			International_ILV_Payments.btnSubmitPayment().click();
			
			// The number is parsed from the success message; if an earlier step throws, the field
			// keeps the previous payment's number.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			International_ILV_Payments.verifyPaymentStatus(
					sCreatedPaymentNumber, sExpectedPaymentStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);		
		}
	}
	
	/**
	 * Verify the activity in audit report
	 * 
	 * @param iRepRowNumber
	 *            - Row number of the admin report test data
	 * @param sPaymentNumber
	 *            - Payment number of the created payment
	 * @param sUserId
	 *            - verifies for expected User
	 * @return void
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber,
			String sUserId) throws Exception {
		
		// Reads the report row into an instance map, then overrides the fields that vary per
		// payment.
		hmAdminReport = Excel
				.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,
						sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
		// Trimmed so surrounding spaces in the passed ID do not affect the report filter.
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// Starts the report range at yesterday in MM/DD/YYYY format, so activity from earlier
		// today falls inside it.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		// The same map is passed as both arguments, serving as the search criteria and the
		// expected values.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);
	}

	/**
	 * Create recipient before creating a payment
	 * 
	 * @param iRecipRowNumber
	 *            - Test data for Recipient
	 * @return void
	 */
	public void createRecipient(int iRecipRowNumber) throws Exception {
		// Reads the recipient row, then overwrites the name with "Rname", the row number and a
		// date-based random value, so rows 1 and 5 give distinct names.
		hmCreateRecipient = Excel
				.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,
						sILV_RECIPIENT_RECIPIENT, iRecipRowNumber);
		  hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName,
		   "Rname"+iRecipRowNumber+Randomize.genDateBasedRandVal());
		  
		 // Opens the create-recipient page for the international low-value type before the
		 // recipient form is filled.
		 Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients, Payments_ManageRecipients.sILVRecipients);
		 International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
	}
}
