/*
 * A JUnit test that sets up a company and its first user through SAM, then logs into the banking
 * app and runs two rounds that each create, submit, delete and audit an international low-value
 * payment. setUp starts logging and the browser and loads the properties that supply the company
 * IDs, user IDs and passwords. Each round calls getTestDataFromSheets to fill the payment and
 * recipient maps, enters that data, and calls submitPaymentAndValidateStatus, which stores the new
 * payment number in the static sCreatedPaymentNumber. The delete step and the report check then
 * read that number, so the steps must run in this order. The finally block gives the first user
 * full entitlement again, whether the test passed or failed.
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
 * The flows share state through instance maps and one static payment number, and each round
 * overwrites the maps before it uses them.
 */
public class ILVPayment_Delete_Both_Both_Both_Debit {

	/**
	 * These are the workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row
	 * numbers in the test decide which row of each sheet is read.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME= "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";		
	private static final String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME = "CreateUser";
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME = "CustomFuncEntitlements";
	private static final String sTESTDATA_ADMINREPORT_FILENAME = "Admin_Reports";
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME = "UserActivity";

	private static final String sTestDescription = "ILVPayment_Delete_Both_Both_Both_Debit : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	private Map<String, String> hmAdminReport;      
	/**
	 * This field is static because the static submitPaymentAndValidateStatus writes it. It holds
	 * the number of the last submitted payment, which the delete and report steps that follow then
	 * read.
	 */
	private static String sCreatedPaymentNumber;
	
	/**
	 * Builds the environment before running a test scenario.
	 * 
	 * @throws java.lang.Exception In case of any error
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project, for example
		// uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Both_Both_Both_Debit
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVPayment_Delete_Both_Both_Both_Debit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		Browser.start();
		// This must run before the test body, because the test reads the corporate and SAM IDs and
		// passwords from its first lines onward.
		UOBSetup.loadUOBProperties();
	

	} // setup

	/**
	 * Runs after every test, whether it passed or failed, and pairs with Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		/**
		 * Executes at last always
		 */
		
		Log.terminate();

	} // teardown

	/**
	 * ILV Payment with Recurring and StandardRate, and verify user is able to delete a ILV payment.
	 * 
	 */
	@Test
	public void testILVPayment_Delete_Both_Both_Both_Debit() {

		
		
		// The outer try covers reading the configuration rows, setting preconditions and logging
		// in. Failures inside the per-flow block are caught by the inner catch and logged with the
		// sub-test name.
		try {
			
			String sTestSysName = "GBS-39302";
			String sSubTestName_1 = "Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits";
				
			
			// Get test data from Excel sheets.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 22);
			// Rows 22, 28, 31 and 10 select this test's configuration variant; the Credit delete
			// test in this package reads different rows for the first three sheets.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 28);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME, sTESTDATA_USERFUNCACCESS_SHEETNAME, 31);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, 10);

		
			// Add account
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc" + Randomize.genDateBasedRandVal(4));
			// Points the COS update at the company ID loaded from properties, replacing whatever
			// the sheet row holds for that key.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			

			// Setting pre-conditions
	
			
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, 
					 hmAccountDetails,true, UOBSetup.gsUOBCorpFirstUser);
			// Runs after the preconditions have changed the user's setup and before login, so the
			// session starts with the refreshed approvals.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logBanner("ILVPayment_Delete_Both_Both_Both_Debit : " +sTestSysName+"_"+sSubTestName_1);
			
			
			// The three rounds run in sequence. An exception in any step skips all the remaining
			// flows and is logged by the catch below.
			try{
				
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");
				// Payment row 106 with recipient row 26 is the Canada USD round. Rows 107/26 and
				// 108/27 follow for CAD and AUD, so two rounds share recipient row 26 but each
				// gets freshly randomised names.
				getTestDataFromSheets(106,26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				// Stores the new payment number in sCreatedPaymentNumber, which the delete call
				// below reads, so this call must come first.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 3 : Verify that user is able to Delete the payment.(Canada - USD)");
				// The first user created this payment, but the second user deletes it, and flow 4
				// checks the report for the second user. Flows 7 and 11 delete as the first user
				// instead.
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword, 
						sCreatedPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				
				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Canada - USD)");
				// Report row 5 is used in every round; only the user and the payment number
				// change.
				verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpSecondUser);
				
				Log.startTestCase("Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(107,26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 7 : Verify that user is able to Delete the payment.(Canada - CAD)");
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 
						sCreatedPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				
				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
				
				Log.startTestCase("Flow 9 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				getTestDataFromSheets(108,27);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 10 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 11 : Verify that user is able to Delete the payment.(Australia - AUD)");
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 
						sCreatedPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				
				Log.startTestCase("Flow 12 : Verify the created payment in Audit report.(Australia - AUD)");
				verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

				
			} catch(Exception e){
				// The catch does not rethrow the exception itself, so what happens next depends on
				// Log.errorHandler.
				Log.errorHandler("Error occurred in " +sTestDescription+sTestSysName+"_"+sSubTestName_1, e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " +"testILVPayment_Delete_Both_Both_Both_Debit", e);
		} finally {
			// Always runs: it logs into SAM and gives full entitlement back to the first user, the
			// same user whose custom entitlement row was passed to setPreconditions.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}

	} // testILVPayment_Delete_Both_Both_Both_Debit

	
		
	/**
     * Method to read test data for ILV payment from sheet
     * @param iPaymentTestDataRow
     * @param iRecipientTestDataRow
     */
    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
	    try{
	    	hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
	    	hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
	    	// The random suffixes give each round a recipient name and nickname that differ from
	    	// the previous call's. The payment date is then replaced with sDefaultData.
	    	hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
	    	hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "RNickName" + Randomize.genDateBasedRandVal(5));
	    	hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
	 		    		    	
	    }catch (Exception e) {
			// The catch does not rethrow, so after a failed read the maps can still hold the
			// previous round's data.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);            
		}
	    
	}
	/**
	 * Submit payment and validating its status.
	 * 
	 * @param hmDataEntered
	 *          HashMap that contains payment data that user has entered on Create ILV Payment page and Payment Preview Page
	 * @param sExpectedPaymentStatus
	 *           Expected payment status
	 */
	public static void submitPaymentAndValidateStatus(Map<String, String> hmDataEntered,
			String sExpectedPaymentStatus) {
		try {

			
			// Opens the preview first so that verifyPmtPreviewData can compare it with the values
			// captured on the create page.
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,false);
			
			// Waits up to Log.giAutomationLongTO for the button to become visible before clicking
			// it.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			// Overwrites the shared static field with the number taken from the success message,
			// replacing the previous round's number.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber,
					sExpectedPaymentStatus);
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus", e);

		}

	}
	/**
	 * Verifies the payment entry in the user activity report for the given user.
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, 
	          String sUserId) throws Exception {

	      // Starts from report row iRepRowNumber and overrides the user, start date and payment
	      // reference, so one sheet row serves every round.
	      hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,
	            sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
	      hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
	      // The from-date is one day before today in the MM/DD/YYYY format, so a payment made
	      // during this run falls after it.
	      hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(
	            OBCommon.sMMDDYYYYDateFormat));
	      hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
	      // The same map is passed as both arguments.
	      International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	   } // verifyUserActivityReport 

} // class ILVPayment_Delete_Both_Both_Both_Debit
