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

/**************************************************************************************************
 * Description    :  This Script verifies below test steps
 *                   1. Create a recurring ILV payment (Canada - CAD) with a new recipient, submit it,
 *                      delete it with the second user and verify the deletion in the user activity report.
 *
 *                   2. Create a recurring ILV payment (Canada - USD) with a new recipient, submit it,
 *                      delete it with the first user and verify the deletion in the user activity report.
 **************************************************************************************************/

public class ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE
{
	//Start :Test Data Constants
	
	//Test data files names and sheet names 
    
	//Excel File Name for Low Value Payment Test Data
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	
	//Excel Sheet Name for Low Value Payment Test Data
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	
	//Excel Sheet Name for Low Value Payment RecipientTest Data
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	//Excel File Name for COS Test Data
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	
	//Excel Sheet Name for COS Test Data
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	//Excel File Name For Setting Low Value Payment Param
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	
	//Exce lSheet Name For Low Value Payment Param
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	//Excel File Name For adding a new Account
	private static final String sTESTDATA_ADDACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	
	//Exce lSheet Name for adding a new Account
	private static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Account";
	
	//Excel File Name For custom entitlements to the User
	private static final String sTESTDATA_USERFUNCACCESS_FILENAME = "CreateUser";
	
	//Exce lSheet Name For custom entitlements to the User
	private static final String sTESTDATA_USERFUNCACCESS_SHEETNAME = "CustomFuncEntitlements";
	
	//Excel File Name For Reports
	private static final String sTESTDATA_ADMINREPORT_FILENAME = "Admin_Reports";
	
	//Exce lSheet Name For Report
	private static final String sTESTDATA_ADMINREPORT_SHEETNAME = "UserActivity";
	
	//Start : Script Constants
	
	//Constant for Test Description
	private static final String sTestDescription = "ILVPayment_Delete_Debit_Debit_Debit_Both : ";
	
	//End : Script Constants	
	
	
	//Start: Declaration For Test Data
	
	//declaring hash map for all tabs in the excel file
	private Map<String, String> hmILVPaymentInfo;
	/**
	 * Recipient data is reloaded for each flow. The name and nickname are replaced with random
	 * values after every load.
	 */
	private Map<String, String> hmILVRecipientInfo;
	/**
	 * The COS row is read from the sheet, but its company ID is overwritten with the company under
	 * test before use.
	 */
	private Map<String, String> hmCOSDetails;	
	//declaring hash map for low value payment param
	private Map<String, String> hmLowValParam;
	//declaring hash map for user entitlements
	private Map<String, String> hmUserEntFuncAccess;
	//declaring hash map for sANAccount Details
	private Map<String, String> hmAccountDetails;
	//declaring hash map for Low Value Payment Data
	private Map<String, String> hmEnteredPaymentData;
	//declaring hash map for reports
	private Map<String, String> hmAdminReport;
	
	//End: Test Data Declaration
	
	//Start: Global Variable Declaration
	
	//Stores payment number created after payment creation
	private static String sCreatedPaymentNumber;
	
	//End: Global Variable Declaration

	/**********************************************************************************************
	'Function Name 		: setUp
	'Description  		: Test initialization method
	'Example      		: setUp()
	'Parameter          :
	'ReturnValue        :
	***********************************************************************************************/

    @Before
    public void setUp() throws Exception 
    {
    	//Setting up Test Script Information
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verifying ILV Payment create, delete, approve flows.";
        Log.gsScriptAuthor = "Sample Author";
        // Builds the test area from the project path plus the class name with dots replaced by
        // backslashes. For example,
        // uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE
        // becomes
        // uob\scripts\ob\payments\internationallowvalue\ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");       
        
        //Starting Test logs and Browser
        Log.initialize();
        Log.logBanner ("Setup for "+ Log.gsScriptDescription);
        Browser.start();
        
        //Loads the properties file into memory
        UOBSetup.loadUOBProperties();
    }

	/**********************************************************************************************
	 'Test Description   : 
	 1. Create, submit and delete a recurring ILV payment with a new recipient in Canada - CAD,
	    then verify the payment in the user activity report.
	 
	 2. Create, submit and delete a recurring ILV payment with a new recipient in Canada - USD,
	    then verify the payment in the user activity report.
	 ***********************************************************************************************/

	@Test
	public void testILVPayment_Delete_Debit_Debit_Debit_Both() 
	{
	   	// This outer try covers the setup steps: sheet reads, preconditions and login. The inner
	   	// try covers the test flows, so errors are logged under the matching step group.
	   	try	
    	{   
			//Start: Setting Pre requisite data in Excels sheets

	    	// Update data for COS
			hmCOSDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SHEETNAME, 20);

			// Update data for  low value payment param
			hmLowValParam = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_PARAM_FILENAME,
					sTESTDATA_ILVPARAMS_SHEETNAME, 26);

			// Update data for user entitlements
			hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(
					sTESTDATA_USERFUNCACCESS_FILENAME,
					sTESTDATA_USERFUNCACCESS_SHEETNAME, 29);

			// Update data for anAccount Details
			hmAccountDetails = Excel.getXlsRowContentAsMap(
					sTESTDATA_ADDACCOUNT_FILENAME,
					sTESTDATA_ADDACCOUNT_SHEETNAME, 10);
			// A date-based random suffix makes the account ID differ between runs, so the added
			// account does not clash with earlier ones.
			hmAccountDetails.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
					"ILVAcc" + Randomize.genDateBasedRandVal(4));
			// Targets the COS update at the configured corporate ID, whatever company the sheet
			// row holds.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Parameters, COS, custom entitlements and the new account are applied for the first
			// user ahead of that user's login. Logging in first could start a session without
			// them.
			International_ILV_Templates.setPreconditions(hmLowValParam, hmCOSDetails, hmUserEntFuncAccess, hmAccountDetails,
					true, UOBSetup.gsUOBCorpFirstUser);
			// Approvals for the first user are refreshed after the entitlement changes and before
			// login.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Log.logBanner(sTestDescription 
					+ "GBS-39302_Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");

			try 
			{
				Log.startTestCase("Flow 1 : Verify the fields are displayed properly while creating ILV payment.(Canada - CAD)");

				// Get data for payment and recipient
				getTestDataFromSheets(86, 26);
				// Create ILV Payment.
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// The expected preview values are taken from what the create page selected, not
				// from the sheet. Defaulted fields are then compared as displayed.
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				Log.startTestCase("Flow 2 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - CAD)");
				// Verify payment preview .
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				Log.startTestCase("Flow 3 : Verify that user is able to Delete the payment.(Canada - CAD)");
				// Delete payment using 2nd User.
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword,
						sCreatedPaymentNumber,Payments_PaymentCenter.sCurrentPaymentDelete);
				Log.startTestCase("Flow 4 : Verify the created payment in Audit report.(Canada - CAD)");
				//Fetching Data for audit Report
				verifyUserActivityReport(5,sCreatedPaymentNumber,UOBSetup.gsUOBCorpSecondUser);
				Log.startTestCase("Flow 5 : Verify the fields are displayed properly while creating ILV payment.(Canada - USD)");

				// Get data for payment and recipient
				getTestDataFromSheets(87, 26);
				// Create ILV Payment.
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				hmEnteredPaymentData = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				Log.startTestCase("Flow 6 : Verify the fields selected are displayed properly on preview page while creating ILV payment.(Canada - USD)");
				// Verify payment preview .
				submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
				Log.startTestCase("Flow 7 : Verify that user is able to Delete the payment.(Canada - USD)");
				// Delete payment using 1st User.
				International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword,
						sCreatedPaymentNumber,Payments_PaymentCenter.sCurrentPaymentDelete);
				Log.startTestCase("Flow 8 : Verify the created payment in Audit report.(Canada - USD)");
				//Fetching Data for audit Report
				verifyUserActivityReport(5,sCreatedPaymentNumber,UOBSetup.gsUOBCorpFirstUser);
			} 
			//End of Test Steps 
			
			catch (Exception ex) 
			{
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-39302_Create_ILV_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits",
								ex);
			}		
    	}
		catch (Exception ex) 
		{
			// Catches failures before the flows start, such as sheet reads, preconditions or
			// login.
			Log.errorHandler("Error occurred in testILVPayment_Delete_Debit_Debit_Debit_Both", ex);
		}
		
		finally 
		{
			//Login to SAM2 And reset custom entitlement on user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Runs on pass or failure. It gives the first user full entitlements again after the
			// custom ones applied in setPreconditions.
			SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
        }
    }	

	/**********************************************************************************************
	'Function Name 		: tearDown
	'Description  		: Test de-initialization method
	'Example      		: tearDown()
	'Parameter          :
	'ReturnValue        :
	***********************************************************************************************/
    @After
    public void tearDown() throws Exception
    {
        //Terminating logs
        Log.terminate();
    }
    

	/***********************************************************************************************
	  * Function Name   :  getTestDataFromSheets
	  * Description     :  This Function initializes the hash maps by fetching data from excel respective
	  *                    row indexes.
	  * Arguments       :  iPaymentTestDataRow-Row Index for Payment Test data
	  *                    iRecipientTestDataRow-Row Index for Recipient Test data
	  * Example		    :  getTestDataFromSheets(86, 26);
	  * ReturnValue	    :
	  **********************************************************************************************/

	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) 
	{
		// Getting test data from Payment sheet based on row index
		try 
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			// Getting test data from Recipient sheet based on row index
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(
					sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			// A random recipient name means each load creates a new recipient, even when the same
			// row is used twice.
			hmILVRecipientInfo.put(
					International_ILV_Payments.sRecipientNameTestData,"Rname"+ Randomize.genDateBasedRandVal());
			// The nickname is randomized separately from the recipient name.
			hmILVRecipientInfo.put(
					International_ILV_Payments.sHmNickName,"RNickName"+ Randomize.genDateBasedRandVal(5));
			// Defaulting payment date.
			hmILVPaymentInfo.put(
					International_ILV_Payments.sPaymentDateTestData, 
					International_ILV_Payments.sDefaultData);
		} catch (Exception ex) 
		{
			// Errors are only logged. When a read fails, the fields keep their previous contents,
			// which is null on the first call.
			Log.errorHandler("Error occurred in getTestDataFromSheets", ex);
		}
	}
	
	/*********************************************************************************************************
	 * Function Name : submitPaymentAndValidateStatus
	 * Description : This method is used to submit payment and validate the
	 * status on Payment center.
	 * Arguments : hmDataEntered-Payment data entered on the create page
	 *             sExpectedPaymentStatus-Status on payment center
	 * Example : submitPaymentAndValidateStatus(hmEnteredPaymentData, Payments_PaymentCenter.sStatusPendingApproval);
	 * ReturnValue : 
	 *********************************************************************************************************/
	public static void submitPaymentAndValidateStatus(Map<String, String> hmDataEntered,String sExpectedPaymentStatus) 
	{
		// Exception Handling
		try 
		{
			// Previewing the Payment
			International_ILV_Payments.previewAndSubmitPayment(false);
			
			// Verifying payment preview details and submitting payment and verifying status on payment center
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, false);
			// Wait for submit button is present.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			// Submitting payment
			International_ILV_Payments.btnSubmitPayment().click();
			// The payment number is parsed from the success message and stored statically for the
			// later delete and report steps.
			sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			// Checks the new payment's status in the payment center against the expected status.
			International_ILV_Payments.verifyPaymentStatus(sCreatedPaymentNumber,sExpectedPaymentStatus);
		} catch (Exception ex) 
		{
			// Errors are logged and not rethrown, so the test continues to the delete step.
			Log.errorHandler("Error occurred in submitPaymentAndValidateStatus",ex);
		}
	}
	
	/**********************************************************************************************
	  * Function Name   :  verifyUserActivityReport
	  * Description     :  This Function loads the user activity report data from excel and verifies
	  *                    the report for the given payment and user.
	  * Arguments       :  iRepRowNumber - Row number for reports.    
	  *                    sPaymentNumber - Payment reference number
	  *                    sUserId - User who performed the activity
	  * Example		 :  verifyUserActivityReport(5, sCreatedPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
	  **********************************************************************************************/
	 public void verifyUserActivityReport(int iRepRowNumber,String sPaymentNumber,String sUserId) throws Exception
	 {	
		 // A new map is loaded per call, so values put by the previous call do not carry over.
		 hmAdminReport = Excel.getXlsRowContentAsMap(sTESTDATA_ADMINREPORT_FILENAME,sTESTDATA_ADMINREPORT_SHEETNAME, iRepRowNumber);
		 // The user ID is trimmed before it is used as a report filter.
		 hmAdminReport.put(Admin_Reports.sUserId,sUserId.trim());
		 // The from-date is set one day back in MMDDYYYY format, so the search range covers the
		 // deletion just made.
		 hmAdminReport.put(Admin_Reports.sFromDate,DateTime.getCurrentDateMinusOne(OBCommon.sMMDDYYYYDateFormat));
		 hmAdminReport.put(Admin_Reports.sPaymentRefNum,sPaymentNumber);
		 
		 //Verifying admin reports
		 International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);
	 }
}
