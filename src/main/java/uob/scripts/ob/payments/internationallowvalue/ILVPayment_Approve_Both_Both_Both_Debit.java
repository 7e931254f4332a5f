/*
 * Runs one JUnit test that sets preconditions through
 * International_ILV_Templates.setPreconditions. It applies low-value parameter row 28, COS row 22,
 * function-access row 31 and a new account, then logs into online banking and creates master
 * recipients from rows 1, 4 and 5. For payment rows 103, 104 and 105, each with recipient row 26,
 * it fills the create page, compares the preview with what was entered, submits, checks for
 * pending-approval status, approves to scheduled and checks the user activity report. Each payment
 * number passes from submitPaymentAndValidateStatus to the approval and report steps through the
 * static sCreatedPaymentNumber, so the steps must run in that order. The finally block logs into
 * SAM and gives the first user full entitlement again.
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

public class ILVPayment_Approve_Both_Both_Both_Debit 
{
	// Constants to hold the testdata filename and sheetnames
	private final static String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private final static String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private final static String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private final static String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private final static String sTESTDATA_COS_SHEETNAME = "updatecos";
	private final static String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private final static String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Account template sheet; its row 10 gets a fresh account id before preconditions are set.
	 */
	private final static String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";
	/**
	 * Custom function entitlements for the first user; row 31 is passed to setPreconditions.
	 */
	private final static String sTESTDATA_USERFUNCACCESS_FILENAME= "CreateUser";
	private final static String sTESTDATA_USERFUNCACCESS_SHEETNAME= "CustomFuncEntitlements";
	/**
	 * User activity report criteria; row 4 is used for each of the three report checks.
	 */
	private final static String sTESTDATA_ADMINREPORT_FILENAME = "Admin_Reports";
	private final static String sTESTDATA_ADMINREPORT_SHEETNAME = "UserActivity";
	/**
	 * Workbook used by createRecipient for the master recipients created before the payments.
	 */
	private final static String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	private final static String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	
	/**
	 * Prefix for the scenario banner and its error message.
	 */
	private final static String sTestDescription = "ILVPayment_Approve_Both_Both_Both_Debit : ";
	
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Function-access map handed to setPreconditions. The finally block later gives full
	 * entitlement back to the first user.
	 */
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	/**
	 * Field values read back from the create page, then compared against the preview page at
	 * submit time.
	 */
	private Map<String, String> hmEnteredPaymentData;
	/**
	 * Filter map rebuilt by each verifyUserActivityReport call.
	 */
	private Map<String, String> hmAdminReport;
	/**
	 * Recipient row map, replaced on each createRecipient call.
	 */
	private Map<String, String> hmCreateRecipient;
	/**
	 * Static because the static submitPaymentAndValidateStatus assigns it. Each submit overwrites
	 * it with the newest payment number, which the next approval and report steps read.
	 */
	private static String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception 
	{
		// Sets the Log globals, then starts the browser and loads the properties that supply the
		// corporate ids and passwords used below.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Jordan Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testILVPayment_Both_Both_Both_Debit()
	{
		try
		{
			//Get Test Specific Data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 22);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 28);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME,sTESTDATA_USERFUNCACCESS_SHEETNAME, 31);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			// Gives the account row a new id, "ILVAcc" plus a date-based random value, so each run
			// adds a new account.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,"ILVAcc" + Randomize.genDateBasedRandVal(4));
			
			//set the company id
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			
			//Set Pre-Conditions
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, 
	                hmAccountDetails, true, UOBSetup.gsUOBCorpFirstUser);

			// refresh Approval layers
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser);

			// Login to Online Banking
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			// Recipients are created before the payment flows and outside the inner try. A failure
			// here goes to the outer catch and skips all three payments.
			createRecipient(1);
			createRecipient(4);
			createRecipient(5);
			
			//Scenario1: Create ILV payments, approve them and verify them in the user activity report
			Log.logBanner(sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_rejectflow_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits");
			// Any exception skips the remaining flows of this scenario; the finally block still
			// restores entitlements.
			try
			{
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				// Payment row 103 with recipient row 26; the Canada CAD and Australia AUD flows
				// change only the payment row, to 104 and 105.
				getTestDataFromSheets(103, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Captures what the page now shows, so the preview check compares against the
				// actual entries rather than the sheet row.
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 3 : Verify that user is able to approve the payment.(Canada - USD)");
				// The first payment is approved by the second user; the later two are approved by
				// the first user. Each report check passes the same user as its approval.
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword, sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
				
				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Canada - USD)");
				// Report row 4 is filtered by the approving user and the payment number just set
				// by the submit step.
				verifyUserActivityReport(4, sCreatedPaymentNumber, UOBSetup.gsUOBCorpSecondUser);
				
				Log.startTestCase("Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(104, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 7 : Verify that user is able to approve the payment.(Canada - CAD)");
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword, sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
				
				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(4, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
				
				Log.startTestCase("Flow 9 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				getTestDataFromSheets(105, 26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 10 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 11 : Verify that user is able to approve the payment.(Australia - AUD)");
				International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword, sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
				
				Log.startTestCase("Flow 12 : Verify the created payment in Audit report.(Australia - AUD)");
				verifyUserActivityReport(4, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-39302_Create_ILV_Payment_Recurring_rejectflow_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits", e);
			}
		}
		catch(Exception e)
		{
			// Catches failures from the sheet reads, preconditions, login and recipient creation.
			Log.errorHandler("Error occurred in testILVPayment_Approve_Both_Both_Both_Debit",e);
		}
		finally
		{
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// adding full entitlement to user.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
	
	/**
	 * Like the sheet reader in the visibility test, but also sets a random nickname, "RNickName"
	 * plus a date-based value, next to the random recipient name.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			// Read Payment Data
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
		
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "RNickName"+Randomize.genDateBasedRandVal(5));
	
			// Use the default payment date
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getTestDataFromSheets",e);
		}
	}
	
	/**
	 * Opens the preview, checks it against the entered data, waits up to the long automation
	 * timeout for the submit button, then clicks it. It reads the new payment number from the
	 * success message, stores it in sCreatedPaymentNumber and checks that number's status in the
	 * Payment Center. Exceptions go to Log.errorHandler.
	 */
	public static void submitPaymentAndValidateStatus(Map<String, String> hmDataEntered, String sExpectedPaymentStatus)
	{
		try
		{
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			// The wait comes before the click because the submit button is on the preview page
			// that previewAndSubmitPayment has just opened.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			// Validate the payment status at Payment Center
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber, sExpectedPaymentStatus);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);
		}
	}
	
	/**
	 * Builds the report filter from sheet row iRepRowNumber. It sets the trimmed user id, a
	 * from-date one day before today in OBCommon's month-day-year format, and the payment number.
	 * Exceptions are not caught here and go to the caller's catch block.
	 */
	public void verifyUserActivityReport(int iRepRowNumber,String sPaymentNumber,String sUserId) throws Exception
	{
		hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}
	
	/**
	 * Names the recipient "Rname" plus the row number plus a random value: row 4 gives "Rname4"
	 * and then the suffix. This keeps the three recipients distinct within one run and across
	 * runs. It opens the ILV create-recipient page before saving the master recipient.
	 */
	public void createRecipient(int iRecipRowNumber) throws Exception
	{
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,sILV_RECIPIENT_RECIPIENT, iRecipRowNumber);
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName,"Rname" + iRecipRowNumber + Randomize.genDateBasedRandVal());
		Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,Payments_ManageRecipients.sILVRecipients);
		International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
	}
}
