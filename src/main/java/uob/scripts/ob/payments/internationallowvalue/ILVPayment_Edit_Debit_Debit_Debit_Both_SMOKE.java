/*
 * A JUnit smoke test drives an international low-value payment through the browser from entry to
 * audit-report check. setUp starts logging and the browser and loads the UOBSetup properties. The
 * test reads spreadsheet rows into maps, applies configuration preconditions and logs in. It then
 * enters the payment, submits to the edit page, submits again from there and checks the resulting
 * payment number in the user activity report. The instance maps and the static
 * sCreatedPaymentNumber carry data between steps, and the finally block always restores the first
 * user's full entitlement through a SAM login.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.personnel.SAMUser;

public class ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE  {

	/**
	 * Each file name pairs with the sheet name below it, and each pair goes to
	 * Excel.getXlsRowContentAsMap together with a row number.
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
	private static final String sTestDescription = "ILVPayment_Delete_Debit_Debit_Debit_Both : ";
	/**
	 * Each map holds one spreadsheet row keyed by column, and some entries are overwritten with
	 * generated or runtime values before the UI calls use them.
	 */
	private Map<String,String> hmILVPaymentInfo;
	private Map<String,String> hmILVRecipientInfo;
	private Map<String,String> hmCOSDetails;
	private Map<String,String> hmLowValParam;
	private Map<String,String> hmUserEntFuncAccess;
	private Map<String,String> hmAccountDetails;
	private Map<String,String> hmEnteredPaymentData;
	private Map<String,String> hmAdminReport;
	/**
	 * Static so that both the instance test and the static helper submitPaymentAndValidateStatus
	 * can set and read the same payment number.
	 */
	private static String sCreatedPaymentNumber;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Sample Author";
		// Dots in the class name become backslashes, so "uob.scripts.X" becomes "uob\scripts\X"
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log globals are assigned before initialize and before the banner, which reads
		// gsScriptDescription.
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		// Supplies the UOBSetup corp ID, user and password fields that the test reads later.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_Edit_Debit_Debit_Debit_Both() {
		try { 
			//Get data from Configuration COS sheet
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 20);
			//Get data from ILV Parameter sheet
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 26);
			//Get data from CreateUser sheet to update User EntFuncAccess
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME, sTESTDATA_USERFUNCACCESS_SHEETNAME, 29);
			//Get data from SAMSystemconfig sheet to Account
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			// The account ID gets a date-based random suffix, called with 4, so that each run adds
			// an account with a fresh ID.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc" + Randomize.genDateBasedRandVal(4));
			// Points the COS update at the same corp that the test later logs into.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			//Update COS Parameters, User EntFuncAccess and Enable ILV Parms
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);
			//Re-generate Approvals for the user
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			// Login comes after the preconditions and the approval refresh, so the session starts
			// once those changes are in place.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			// The inner catch logs flow failures under the test-case banner name, so the outer
			// catch only sees failures from the setup steps above.
			try {
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				// Reads payment row 86 and recipient row 26 from the ILVPaymentUOB workbook.
				getTestDataFromSheets(86, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 2 : Verify that user is able to Delete the payment.(Canada - CAD)");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				
				
				Log.startTestCase("Flow 3 : Verify that user is able to Submit the payment from Edit Page.(Canada - CAD)");
				International_ILV_Payments.previewAndSubmitPayment(true);
				// The number parsed from the success message feeds the audit-report check in the
				// next flow.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Canada - CAD)");
				// Row 5 of the UserActivity sheet supplies the expected report fields.
				verifyUserActivityReport(5, sCreatedPaymentNumber,UOBSetup.gsUOBCorpFirstUser);
			}
			
			catch(Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits", e);
			}
			
		} catch(Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_Delete_Debit_Debit_Debit_Both", e);
		} finally {
			
			// This runs whether or not the test failed, so the first user always ends with full
			// entitlement whatever setPreconditions changed.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs @After after each test, including failed ones, so the log is always
		// terminated.
		Log.terminate();
	}
	
	
	/**
	 * Exceptions are logged and not rethrown. If a read fails, the payment and recipient maps keep
	 * their previous values, or null, and the failure surfaces later in the caller.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// The recipient name and nickname get random suffixes, so each run creates a new
			// recipient instead of clashing with an existing one.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "RNickName" + Randomize.genDateBasedRandVal(5));
			// Replaces the sheet's payment date with International_ILV_Payments.sDefaultData.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	
	/*******************************************************************************************************************************
	* @Class:			ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE
	* @Method:			submitPaymentAndValidateStatus
	* @Comments:		This method submits the payment and validates payment status.It preforms following action
	* 					1. Preview the payment
	* 					2. Verify payment preview data
	* 					3. Click on submit button
	* 					4. Get the payment number from success message
	* 					5. Verify expected status of created payment	
	*******************************************************************************************************************************/
	public static void submitPaymentAndValidateStatus(Map<String,String> hmDataEntered,String sExpectedPaymentStatus){
		try {
			// Called with false, after which this method checks the preview data and clicks submit
			// itself.
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			// Waits up to the long automation timeout before the click, so the button is visible
			// first.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			// The status check uses the number just parsed, so it needs a successful submit first.
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber,sExpectedPaymentStatus);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);
		}
	}

	/*******************************************************************************************************************************
	* @Class:			ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE
	* @Method:			verifyUserActivityReport
	* @Parameters:		1. iRepRowNumber: Row number for fetching data from activity log report
	*                   2. sPaymentNumber :Payment Number
	*                   3. sUserId :User ID
	* @Comments:		This method performs following operations
	* 					1. Verify Audit Report for submitted payment
	* 					
	*******************************************************************************************************************************/
	public void verifyUserActivityReport(int iRepRowNumber,String sPaymentNumber, String sUserId) throws Exception{ 
		
		// Starts from the sheet row, then overrides the user, start date and payment reference
		// with this run's values.
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME, sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
		// Trims the user ID, so surrounding spaces in it do not reach the report filter.
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		// The from-date is yesterday in OBCommon's MMDDYYYY format, so the report range covers
		// activity from today.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		// The same map is passed as both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}
	
}
