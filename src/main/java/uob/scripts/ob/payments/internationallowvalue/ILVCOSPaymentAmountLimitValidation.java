package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * @detail Test suite to verify the Company payment limits are applicable on International Payments in ILV also.
 */
public class ILVCOSPaymentAmountLimitValidation 
{
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";	
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";

	private static final String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTEST_ACCT_SHEETNAME = "Account";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";	
	
	// Test Details.
	private static final String sTestDescription = "ILV_Payment_Approval_Workflow_Validation : ";
	
	// Data Maps
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;	
	Map<String, String> hmCOSDetails;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmAccountData;
	Map<String, String> hmLowValParam;
		
	// Test context specific test data.
	String sCreatedPaymentNumber;
	String sCreatedPaymentNumber2;
	
	// Common test data.
	String sExistingCorpID;
	String sExistingUser;
	String sExistingUserPass;
	String sCompanyID;
	String sCompanyName;
	String sUserId;

	// Test data specific for the test context.
	private String sAmountLimit;	

	/**
	 * The Log fields are set before Log.initialize, and the browser starts before the UOB
	 * properties are loaded.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Initialize the variables.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing COS specific payment limits in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots in the class name become backslashes, so "a.b.C" is appended to the project path as
		// "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the Loggers and Reporters.
		Log.initialize();
		Log.logBanner("Setup for verifying COS specific payment limits in ILV Payments.");
		
		// Start the browser.
		Browser.start();
		
		// Load the properties from property file.
		UOBSetup.loadUOBProperties();		
	}

	/**
	 * Sub-tests run in a fixed order and share state: the edit case feeds the delete case, and the
	 * limit set in SAM carries over into the later OB cases. Each case has its own catch, so its
	 * exception is handled under that case's name.
	 */
	@Test
	public void testILVPaymentAmountLimitValidation() 
	{
		try 
		{			
			// Perform the pre-conditions before starting the work flow validation of ILV payments.
			setPrecomditions();
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_COS_MaxDailyLimit_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(26, 25);
				
				// Set the COS limits from SAM.
				SAMCompany.setPaymentAmountLimits(SAMCommon.sCOSDailyLimit, sAmountLimit, International_ILV_Payments.sLowValuePayment);
				
				// Login to OB
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				
				// Changing Temp Pass to New Pass.
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				
				// Verify the Error Messages for the COS daily limit while creating a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sCOSDailyLimitCrossedErr);
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Create_COS_MaxDailyLimit_IT6_UOB5.1.2",eX);
			}			
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_COS_MaxDailyLimit_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(23, 25);	
				
				// Verify the Error Messages for the COS daily limit while editing a payment.
				sCreatedPaymentNumber = International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sCOSDailyLimitCrossedErr);
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_COS_MaxDailyLimit_IT6_UOB5.1.2",eX);
			}
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Delete_COS_MaxDailyLimit_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(25, 25);	
				
				// Verify the limit check for the COS daily limit while deleting the payment.
				International_ILV_Payments.deletePaymentLimitCheck(hmILVPaymentInfo, hmILVRecipientInfo, sCreatedPaymentNumber, International_ILV_Payments.sCOSDailyLimitCrossedErr);
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_COS_MaxDailyLimit_IT6_UOB5.1.2",eX);
			}			
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_MaxDailyLimit_OBO_IT6_UOB5.1.2");
			// The on-behalf cases go through SAM and assist navigation as the first user, instead
			// of a direct OB login, and reuse the limit already set above.
			try
			{
				// Log in to SAM.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				// Navigate to CB.
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);				
				
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(26, 25);
				
				// Verify the Error Messages for the COS daily limit while creating a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sCOSDailyLimitCrossedErr);			
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Create_MaxDailyLimit_OBO_IT6_UOB5.1.2",eX);
			}
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_COS_MaxDailyLimit_OBO_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(23, 25);	
				
				// Verify the Error Messages for the COS daily limit while editing a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sCOSDailyLimitCrossedErr);				
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_COS_MaxDailyLimit_OBO_IT6_UOB5.1.2",eX);
			}
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_MaxTransLimit_IT6_UOB5.1.2");
			try
			{
				loadTestDataFromSheetsToMaps(26, 25);
				// Set the Transac limits from SAM and Login to OB as the first user of the company.
				SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sCOSTransacLimit, sAmountLimit, International_ILV_Payments.sLowValuePayment);
				
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(26, 25);
				
				// Verify the Error Messages for the transaction limit while creating a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sTransactionLimitCrossedErr);
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Create_MaxTransLimit_IT6_UOB5.1.2",eX);
			}			
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_MaxTransLimit_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(23, 25);	
				
				// Verify the Error Messages for the transaction limit while editing a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sTransactionLimitCrossedErr);
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_MaxTransLimit_IT6_UOB5.1.2",eX);
			}				
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_MaxTransLimit_OBO_IT6_UOB5.1.2");
			try
			{
				// Log in to SAM.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				// Navigate to CB.
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);				
				
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(26, 25);
				
				// Verify the Error Messages for the transaction limit while creating a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sTransactionLimitCrossedErr);			
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Create_MaxTransLimit_OBO_IT6_UOB5.1.2",eX);
			}
			
			// Start the Test Case.
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_MaxTransLimit_OBO_IT6_UOB5.1.2");
			try
			{
				// Get the TestData from the excel sheets.
				loadTestDataFromSheetsToMaps(23, 25);	
				
				// Verify the Error Messages for the transaction limit while editing a payment.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sTransactionLimitCrossedErr);				
			}
			
			catch(Exception eX)
			{
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_MaxTransLimit_OBO_IT6_UOB5.1.2",eX);
			}							
		} 
		catch (Exception eX) 
		{
			Log.errorHandler("Error occurred in testILVCOSPaymentAmountLimitValidation", eX);
		}
		
		finally
		{
			// Log in SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Reset the Payment Limits
			SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);
			
			// Roll back changes to login session.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
		}
	}
	
	/**
	 * Runs after the test's own finally block, so the limit reset and session restore happen
	 * before logging ends.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
	
	/**
	 * Each call replaces both maps with fresh sheet rows, so earlier in-place changes are dropped.
	 * The recipient row is 25 at every call site; only the payment row varies (26 for create and
	 * delete-related creates, 23 for edits, 25 for delete).
	 */
	private void loadTestDataFromSheetsToMaps(int iPaymentTestDataRow, int iRecipientTestDataRow)
	{
		try
		{
			// Get the TestData from the excel sheets
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);			
			// A new recipient name is generated on every load, so each reload gets its own
			// recipient.
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			
			// Randomize the recipient name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());

			// setting payment date to default value
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
			// Getting the specific amount limit which we are testing.
			sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
			
			// Providing the currency details from the test script.
			hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData, International_ILV_Payments.sPaymentData);
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in loadTestDataFromSheetsToMaps", e);
		}
	}
	
	/**
	 * Builds a fresh company, user and account in SAM, then points the shared session globals at
	 * them. The steps must stay in this order: the company has to exist before its COS settings,
	 * user and account are added.
	 */
	private void setPrecomditions()
	{
		try
		{
			// Storing the Global Variables in common script into a temp. 
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;				
			
			// Get the TestData from the excel sheets.
			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 5);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);				
			
			// ID Randomization.
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" +Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);		
			sUserId = "Au" +Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);		
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);	
			hmAccountData=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,Randomize.genDateBasedRandVal(10));
			
			// Pre-condition: 
			// Log in to SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Feature Enablement for Low Value Payment.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			// Creating a new company
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			
			// Update the company COS settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			// Create User
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			// Account Creation
			SAMCompanyAccountsApplib.addAccount(hmAccountData);			
			
			// Switch the session to the new company user and refresh approvals.
			UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);							
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
}
