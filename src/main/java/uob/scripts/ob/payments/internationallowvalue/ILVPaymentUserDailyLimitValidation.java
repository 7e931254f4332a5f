/*
 * JUnit test that creates a new company, user and account through the SAM pages, then checks that
 * ILV payments over a user daily cumulative limit are rejected. It covers create, edit and delete,
 * first as the user and then on behalf of the user (OBO) from a SAM assist session.
 * setPreconditions runs once and points the shared corp ID, user and password globals at the new
 * user. Each case then reloads its payment and recipient rows through getTestDataFromSheets. The
 * edit case stores a payment number that the following delete case uses. Each case catches and
 * logs its own exception so the next case still runs. The finally block resets the ILV limits and
 * restores the corp globals saved in setPreconditions.
 */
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ILVPaymentUserDailyLimitValidation
{
	//TEST DATA SHEETS 
	private static final String sTESTDATA_ILV_FILENAME =  "ILVPaymentUOB";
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
	private static final String sTESTDATA_DELETEPAYMENT_FILENAME = "PaymentCenter_AdvSearch";
	private static final String sTESTDATA_DELETEPAYMENT_SHEETNAME = "AdvSearch";

	private static final String sTestDescription = "ILV_Payment_User_Daily_Limit_Validation : ";
	Map <String,String>  hmILVPaymentInfo;
	Map <String,String>  hmILVRecipientInfo;
	Map<String,String>   hmCOSDetails;
	Map<String,String>   hmEnrollCompany;
	Map<String,String>   hmCreateUser;
	Map<String,String>   hmAccountData;
	Map<String,String>   hmLowValParam;
	Map<String,String>   hmDeletePayment;
	/**
	 * sExisting* hold the corp globals as they were before setPreconditions replaced them, so
	 * finally can put them back; sCreatedPaymentNumber carries the edit result to the delete case;
	 * sAmountLimit is refreshed by every getTestDataFromSheets call.
	 */
	String sCreatedPaymentNumber,sCreatedPaymentNumber2,sExistingCorpID,sExistingUser,sExistingUserPass,sCompanyID,sCompanyName,sUserId,sAmountLimit;

	@Before
	public void setUp() throws Exception 
	{
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob...ILVPaymentUserDailyLimitValidation becomes
		// uob\scripts\ob\...\ILVPaymentUserDailyLimitValidation; these log globals are assigned
		// before Log.initialize runs.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing User related payment Daily Limits in ILV Payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifiying user related payment Daily limits in ILV Payments.");
		Browser.start();

		UOBSetup.loadUOBProperties();	
	}

	@Test
	public void testILVPaymentUserDailyLimitValidation()
	{
		try
		{
			// Must run before any case, because it swaps the corp globals to the new company user;
			// it logs its own exceptions and returns, so on failure the cases run with whatever
			// globals were left.
			setPreconditions();

			//Verify user Daily limit exceeded error message in case of Create
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserDailyCumLimit_IT6_UOB5.1.2");
			try
			{
				// Payment row 26 supplies both the payment and the limit value read into
				// sAmountLimit, so it has to be loaded before the limit is set below.
				getTestDataFromSheets(26,25);

				// The user daily limit is set only here, once for all six cases, and stays in
				// force until finally resets it.
				SAMCompany.setPaymentAmountLimits(SAMCommon.sUserDailyLimit,sAmountLimit, International_ILV_Payments.sLowValuePayment);

				// The first login uses the temporary password from the user row and immediately
				// changes it to gsUOBCorpFirstPassword, which setPreconditions set to the row's
				// new-password column; later cases do not log in this way again.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);	

				// true is passed in the create cases and false in the edit cases; the returned
				// payment number is ignored here.
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sUserDailyLimitCrossedErr);


			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserDailyCumLimit_IT6_UOB5.1.2", e);
			}

			//Verify user Daily limit exceeded error message in case of Edit
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_UserDailyCumLimit_IT6_UOB5.1.2");
			try
			{
				// The number returned is kept for the delete case; if this case throws,
				// sCreatedPaymentNumber keeps its old value (null on the first run).
				getTestDataFromSheets(23,25);

				sCreatedPaymentNumber =International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sUserDailyLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_UserDailyCumLimit_IT6_UOB5.1.2", e);
			}

			//Verify user Daily limit exceeded error message in case of Delete
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Delete_UserDailyCumLimit_IT6_UOB5.1.2");
			try
			{
				getTestDataFromSheets(25,25);

				// Deletes the payment stored by the edit case just before it.
				International_ILV_Payments.deletePaymentLimitCheck(hmILVPaymentInfo, hmILVRecipientInfo,sCreatedPaymentNumber, International_ILV_Payments.sUserDailyLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_UserDailyCumLimit_IT6_UOB5.1.2", e);
			}

			//Verify user Daily limit exceeded error message in case of Create OBO
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserDailyCumLimit_OBO_IT6_UOB5.1.2");
			try
			{
				//Delete all payments 
				hmDeletePayment = Excel.getXlsRowContentAsMap(sTESTDATA_DELETEPAYMENT_FILENAME,sTESTDATA_DELETEPAYMENT_SHEETNAME,2);	

				// The SAM login and assist navigation leave the browser in the corp user's
				// session, so every OBO case below runs from that session.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				// Clears the payments left by the direct cases before the OBO cases repeat the
				// same rows (26, 23, 25) under the same user.
				Payments_PaymentCenter.deleteAllPayments(hmDeletePayment);

				getTestDataFromSheets(26,25);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sUserDailyLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription +"GBS-35759_International Low Value_NonRep_Create_UserDailyCumLimit_OBO_IT6_UOB5.1.2", e);
			}

			//Verify user Daily limit exceeded error message in case of Edit OBO
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Edit_UserDailyCumLimit_OBO_IT6_UOB5.1.2");
			try
			{
				getTestDataFromSheets(23,25);

				// Overwrites the stored number with the OBO payment, so the OBO delete case works
				// on this payment and not on the earlier one.
				sCreatedPaymentNumber =International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sUserDailyLimitCrossedErr);

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_UserDailyCumLimit_OBO_IT6_UOB5.1.2", e);
			}

			//Verify user Daily limit exceeded error message in case of Delete OBO
			Log.startTestCase(sTestDescription +"GBS-35759_International Low Value_NonRep_Delete_UserDailyCumLimit_OBO_IT6_UOB5.1.2");
			try
			{
				getTestDataFromSheets(25,25);

				International_ILV_Payments.deletePaymentLimitCheck(hmILVPaymentInfo, hmILVRecipientInfo,sCreatedPaymentNumber, International_ILV_Payments.sUserDailyLimitCrossedErr) ;

			}
			catch (Exception e) 
			{
				Log.errorHandler("Error occurred in "+sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_UserDailyCumLimit_OBO_IT6_UOB5.1.2", e);
			}
		}
		catch (Exception e)
		{
			// Reached only by exceptions thrown outside the per-case blocks, such as from
			// Log.startTestCase.
			Log.errorHandler("Error occurred in " + "testILVPaymentUserDailyLimitValidation", e);
		}
		finally
		{
			//Reset the payment limits and restore the original corporate user settings
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);
			// Restoring these globals undoes the switch made at the end of setPreconditions.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;

		}

	}

	@After
	public void tearDown() throws Exception 
	{
		// Closes the log opened in setUp.
		Log.terminate();
	}

	/**
	 * Method to fetch all the test data required for the script
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,int iRecipientTestDataRow)
	{
		try
		{
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);

			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,"Rname"+Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,International_ILV_Payments.sDefaultData);

			// Read from the payment row before the method returns, so the caller can pass it
			// straight to the limit setters.
			sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
			hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData,International_ILV_Payments.sPaymentData);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + "getTestDataFromSheets", e);
		}
	}

	/**
	 * Function to set up the prerequisite
	 */
	private void setPreconditions()
	{
		try
		{    	
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;

			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME,sTESTDATA_COMPANY_SHEETNAME, 5);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,sTESTDATA_USER_SHEETNAME,6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SHEETNAME,12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,sTESTDATA_ILVPARAMS_SHEETNAME,22);

			// Company and user IDs get a date-based random suffix so repeated runs do not collide
			// with earlier enrolments.
			sCompanyID = "CompID"+Randomize.genDateBasedRandVal();
			sCompanyName="CompName"+Randomize.genDateBasedRandVal();	    	
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey,sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey,sCompanyName);
			// The same company ID goes into the enrol, COS and user maps, so all three steps
			// target the company created here.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,sCompanyID);

			sUserId = "Au"+Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey,sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey,sCompanyID);

			hmAccountData=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_ACCT_SHEETNAME,8);
			// The account ID is a fresh random value of length 10 replacing the sheet's value.
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,Randomize.genDateBasedRandVal(10));

			//Configure Low Value payment param in SAM Configuration
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The low value parameter changes are submitted before the company is enrolled.
			SAMConfiguration.configureLowValueParam(hmLowValParam);		

			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			//Enroll Company
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);

			//Update Company COS Setting			 
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			//Create a Company User		
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			//Add Account		
			SAMCompanyAccountsApplib.addAccount(hmAccountData);

			//Switch to the new company user and refresh approvals
			UOBSetup.gsUOBCorpId = sCompanyID;
			// The password taken is the new-password column, which the first test case sets when
			// it changes the temporary password.
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);

			// Approvals are refreshed only after the globals point at the new company and user.
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + "getTestDataFromSheets", e);
		}


	}

}
