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

/**
 * Fixture that builds a new company, user and account in SAM, sets an account daily limit for low
 * value payments, then checks that limit in OB on create, edit and delete. It swaps the shared
 * UOBSetup corp credentials to the new company and puts them back in the finally block.
 */
public class ILVPaymentAccDailyLimitValidation {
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
	private static final String sTestDescription = "ILV_Payment_Approval_Workflow_Validation : ";
	Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmEnrollCompany, hmCreateUser, hmAccountData, hmLowValParam; 
	/**
	 * sCreatedPaymentNumber is set by the edit case and read by the delete case, so those two
	 * cases must run in that order. The sExisting fields hold the UOBSetup values that the finally
	 * block restores.
	 */
	String sCreatedPaymentNumber, sCreatedPaymentNumber2, sExistingCorpID, sExistingUser, sExistingUserPass, sCompanyID, sCompanyName, sUserId, sAmountLimit;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing account daily Limits in ILV Payments.";
		Log.gsScriptAuthor = "Jane Doe"; 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner("Setup for verifying Account daily limits in ILV Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();		
	}
	
	@Test
	public void testILVPaymentAccDailyLimitValidation() {
		try {
			//Set pre-conditions
			setPreconditions();
						
			//GBS-35759_International Low ValuePayment_NonRep_Low Value_Create_AccountLimit_IT6_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low ValuePayment_NonRep_Low Value_Create_AccountLimit_IT6_UOB5.1.2");
			// Only this case logs in to OB and replaces the temporary password. The edit and
			// delete cases reuse the session it opens.
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(26, 25);
				//Set up the account daily limit in the Company UI
				SAMCompany.setPaymentAmountLimits(SAMCommon.sAccDailyLimit, sAmountLimit, International_ILV_Payments.sLowValuePayment);
				//Log in to OB with the user created at pre-condition
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				//Change the temp password
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				//Verify the account daily limit error message on create
				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, International_ILV_Payments.sAccountDailyLimitCrossedErr);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low ValuePayment_NonRep_Low Value_Create_AccountLimit_IT6_UOB5.1.2", ex);
			}
			
			//GBS-35759_International Low Value_NonRep_Edit_AccountLimit_IT6_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_AccountLimit_IT6_UOB5.1.2");
			// The payment number returned here is the one the delete case removes. If this call
			// throws, the field keeps its earlier value.
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(23, 25);
				//Verify the account daily limit error message on edit
				sCreatedPaymentNumber = International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false, International_ILV_Payments.sAccountDailyLimitCrossedErr);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_AccountLimit_IT6_UOB5.1.2", ex);
			}	
						
			//GBS-35759_International Low Value_NonRep_Delete_AccountLimit_IT6_UOB5.1.2
			Log.startTestCase(sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_AccountLimit_IT6_UOB5.1.2");
			// Depends on the payment created in the edit case above.
			try {
				//Fetch the test data from excel
				getTestDataFromSheets(25, 25);
				//Delete the payment and check the account daily limit error
				International_ILV_Payments.deletePaymentLimitCheck(hmILVPaymentInfo, hmILVRecipientInfo, sCreatedPaymentNumber, International_ILV_Payments.sAccountDailyLimitCrossedErr);
			} catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_AccountLimit_IT6_UOB5.1.2", ex);
			}
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in ILVPaymentAccDailyLimitValidation", ex);
		} finally {
			//Reset the account daily limit and the corp id
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); 
			// Runs even when preconditions or cases fail, so the SAM limit set by the create case
			// does not carry over to other fixtures.
			SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);
			// Writes back the values stored at the start of setPreconditions, so later fixtures
			// log in with the original company and user.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
		}
	}
	
	@After
	public void tearDown() throws Exception {
		//Terminate the logger
		Log.terminate();
	}
	
	/******************************************************************************************************************
	* Purpose: 
	*	Fetches the testdata for ILV Payments 
	* @return
	*	void   
	*******************************************************************************************************************/
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		// Errors are logged and not rethrown. If a read fails, the maps keep the previous case's
		// data.
		try {
			//Fetch the test data from excel files for all the tests run in this fixture
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			//Reset the recipient name and Payment Date according to requirement
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			// The limit comes from the payment row. Only the create case pushes it to SAM, so the
			// edit and delete rows are checked against the limit set there.
			sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
			// Overrides the sheet's amount currency with a fixed value, so every row uses the same
			// currency.
			hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData, International_ILV_Payments.sPaymentData);
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", ex);
		}
	}
	
	/******************************************************************************************************************
	* Purpose: 
	*	Sets all the preconditions for the test to run
	* @return
	*	void   
	*******************************************************************************************************************/
	private void setPreconditions() {
		try {
			//Temporarily store the existing details for the operator
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;
			//Fetch the data
			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 5);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22); 
			//Generate a unique company ID and company Name
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
			//Re-set the data in the Map
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);
			// The COS row and the user row get the same new company ID, so they update and
			// populate the company just enrolled.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			//Generate a unique User ID
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			//Fetch the account data and generate a random account number
			hmAccountData = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);
			// A generated account ID means the account added to the new company is new on each
			// run.
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));
			//Set all the required pre-conditions
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The ILV parameters are submitted before the company is enrolled, so the new company
			// is set up after those parameters are in place.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			//Enroll the new company with the relevant details
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			//Update the COS settings of the new company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			//Create a new user
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			//Add a new account to the selected company
			SAMCompanyAccountsApplib.addAccount(hmAccountData);
			//Set the global variables in UOBSetup
			UOBSetup.gsUOBCorpId = sCompanyID;					
			// From here, OB login and approval refresh use the new company and user.
			UOBSetup.gsUOBCorpFirstUser = sUserId; 
			// Set to the new-password column, which the create case passes to changeTempPassword
			// as the replacement for the temporary password.
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
			//Refresh the approvals in the SAM
			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);
		} catch (Exception ex) {
			Log.errorHandler("Error occurred in setPreconditions", ex);
		}
	}
}
