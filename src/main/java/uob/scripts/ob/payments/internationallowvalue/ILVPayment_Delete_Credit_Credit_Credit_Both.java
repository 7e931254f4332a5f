/*
 * A JUnit test that configures a company and its first user through SAM, logs into the banking
 * app, and runs two rounds of create, submit, delete and user-activity-report checks on
 * international low-value payments. setUp loads the properties that supply the IDs and passwords
 * used throughout. In each round, getTestDataFromSheets fills the payment and recipient maps, and
 * submitPaymentAndValidateStatus records the new payment number in the static
 * sCreatedPaymentNumber for the delete and report steps that follow. The finally block restores
 * full entitlement to the first user on both success and failure.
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
 * The rounds share the instance maps and one static payment number, and each round reloads the
 * maps before using them.
 */
public class ILVPayment_Delete_Credit_Credit_Credit_Both {

	/**
	 * These are the workbook and sheet names for Excel.getXlsRowContentAsMap; the test supplies
	 * the row numbers.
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

	private static final String sTestDescription = "ILVPayment_Delete_Credit_Credit_Credit_Both : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmAdminReport;      
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	private Map<String, String> hmUserEntFuncAccess;
	private Map<String, String> hmAccountDetails;
	private Map<String, String> hmEnteredPaymentData;
	/**
	 * This field is static so that the static submit helper can set it. It always holds the number
	 * of the most recently submitted payment, which the delete and report calls read.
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
		// Builds a backslash path from the class name: the dotted name
		// uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Credit_Credit_Credit_Both
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILVPayment_Delete_Credit_Credit_Credit_Both
		// under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		Browser.start();
		// The test body relies on these loaded values, such as the corporate ID and user
		// credentials, from its first statement.
		UOBSetup.loadUOBProperties();
	

	} // setup

	/**
	 * Runs after each test whatever its result, matching the Log.initialize call in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		/**
		 * Executes at last always
		 */
		
		Log.terminate();

	} // teardown

	/**
	 * Create ILV Payments, delete them and verify them in the user activity report.
	 */
	@Test
	public void testILVPayment_Delete_Credit_Credit_Credit_Both() {

		
		
		// Covers data loading, preconditions and login. Errors in the flow steps are caught by the
		// inner try instead.
		try {
			
			String sTestSysName = "GBS-39302";
			String sSubTestName_1 = "Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits";
				
			
			// Get test data from Excel sheets.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 21);
			// Rows 21, 27 and 30 differ from the Debit delete test, which reads rows 22, 28 and
			// 31. Account row 10 is the same in both.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 27);
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sTESTDATA_USERFUNCACCESS_FILENAME, sTESTDATA_USERFUNCACCESS_SHEETNAME, 30);
			hmAccountDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ADDACCOUNT_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, 10);

		
			// Add account
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, "ILVAcc" + Randomize.genDateBasedRandVal(4));
			// Overrides the sheet's company ID with the one loaded from properties.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			

			// Setting pre-conditions
	
			
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, 
					 hmAccountDetails,true, UOBSetup.gsUOBCorpFirstUser);
			// Sits between setting the preconditions and logging in, so the login sees the
			// refreshed approvals.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.logBanner("ILVPayment_Delete_Credit_Credit_Credit_Both : "+sTestSysName+"_"+sSubTestName_1);
			
			
			// Both rounds run in order; the first exception skips whatever flows remain and is
			// logged by this block's catch.
			try{
				
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Australia - AUD)");
				// Payment row 92 with recipient row 27 is the Australia AUD round; rows 93/26 give
				// the Canada CAD round.
				getTestDataFromSheets(92,27);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Australia - AUD)");
				// Sets sCreatedPaymentNumber for the delete and report steps below, so it must run
				// before them.
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 3 : Verify that user is able to Delete the payment.(Australia - AUD)");
				// The second user deletes a payment the first user created, and flow 4 checks the
				// report under the second user. In flow 7 the first user deletes.
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword, 
						sCreatedPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				
				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Australia - AUD)");
				// Both rounds read report row 5 and override only the user and the payment number.
				verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpSecondUser);
				
				Log.startTestCase("Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");
				getTestDataFromSheets(93,26);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				
				Log.startTestCase("Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				
				Log.startTestCase("Flow 7 : Verify that user is able to Delete the payment.(Canada - CAD)");
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 
						sCreatedPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				
				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - CAD)");
				verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
				


			} catch(Exception e){
				// Nothing here rethrows the exception; whether the test fails is left to
				// Log.errorHandler.
				Log.errorHandler("Error occurred in " +sTestDescription+sTestSysName+"_"+sSubTestName_1, e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " +"testILVPayment_Delete_Credit_Credit_Credit_Both", e);
		} finally {
			// Runs on every outcome, reconnecting to SAM and giving full entitlement back to the
			// first user after the custom entitlement applied by setPreconditions.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		}

	} // testILVPayment_Delete_Credit_Credit_Credit_Both

	
		
	/**
     * Method to read test data for ILV payment from sheet
     * @param iPaymentTestDataRow
     * @param iRecipientTestDataRow
     */
    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
	    try{
	    	hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
	    	hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
	    	// Randomised values make the recipient name and nickname differ from one call to the
	    	// next, and the sheet's payment date is replaced by sDefaultData.
	    	hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
	    	hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, "RNickName" + Randomize.genDateBasedRandVal(5));
	    	hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
	 		    	
	    }catch (Exception e) {
			// Because nothing is rethrown, a failed read can leave a map holding the earlier
			// round's values.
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

			
			// The preview has to open before verifyPmtPreviewData compares it with the data
			// captured on the create page.
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,false);
			
			// The click happens only after the button becomes visible, within the long automation
			// timeout.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSubmitPayment().click();
			// Replaces the shared number with the one shown in the success message.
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

	      // Reads the base report row, then sets the user, from-date and payment reference so one
	      // row fits each round.
	      hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,
	            sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
	      hmAdminReport.put(Admin_Reports.sUserId, sUserId.trim());
	      // Setting the date one day back puts today's payment inside the report range.
	      hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(
	            OBCommon.sMMDDYYYYDateFormat));
	      hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
	      // One map is passed as both arguments.
	      International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	   } // verifyUserActivityReport 

} // class ILVPayment_Delete_Credit_Credit_Credit_Both
