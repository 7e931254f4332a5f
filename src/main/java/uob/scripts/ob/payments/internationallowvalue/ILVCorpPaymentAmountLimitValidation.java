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
 * 
 * <h1>ILVCorpPaymentAmountLimitValidation</h1>
 * <p>
 * 
 * Script: ILVCorpPaymentAmountLimitValidation</br>
 * </p>
 * <p>
 * 
 * Pre-requisite(s): </br>
 * 1. Configure the Low Value parameters via SAM. </br>
 * 2. Enroll a new company, update its COS settings, create a corporate user
 * and add an account via SAM.</br>
 * 3. Refresh the approvals for the new user.</br>
 * </p>
 * <p>
 * 
 * Test Flow: </br>
 * <ol>
 * <li>Set the Corporate daily limit via SAM.</li>
 * <li>Log in OB with the new user and change the temporary password.</li>
 * <li>Create a payment above the Corporate daily limit and verify the error.</li>
 * <li>Edit a payment above the Corporate daily limit and verify the error.</li>
 * <li>Delete the payment and verify the limit check.</li>
 * <li>Set the Corporate transaction limit via SAM and log in OB.</li>
 * <li>Create a payment above the Corporate transaction limit and verify the error.</li>
 * <li>Edit a payment above the Corporate transaction limit and verify the error.</li>
 * </ol>
 * </p>
 * <p>
 * 
 * Post-requisite(s):</br>
 * Reset the payment limits in SAM and restore the original corporate credentials</br>
 * </p>
 * <p>
 * 
 * File(s) related to this Test Script</br>
 * 1. UOB > data > excel>[ILVPaymentUOB.xlsx]&[EnrollCompany.xlsx]&[CreateUser.xlsx]
 * &[SAM_SYSTEM_CONFIGURATION.xlsx]&[ConfigurationCOS.xlsx] </br>
 * 2. UOB > applibs > common > OBCommon.java </br>
 * 3. UOB > settings > UOB.properties </br>
 * </p>
 */
public class ILVCorpPaymentAmountLimitValidation {

	/**
	 * These static variable are used to fetch the data from the test data sheet
	 * for the International Low Value Payments
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	final String sTESTDATA_APPROVALLIMIT_FILENAME = "ApprovalLimits";
	final String sTESTDATA_APPROVALLIMIT_SHEETNAME = "UserSetup";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";

	/**
	 * Static variable is used to get data from System Configuration excel sheet
	 */
	private static final String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTEST_ACCT_SHEETNAME = "Account";

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_Corp_Limit_Validation : ";

	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmAccountData;
	Map<String, String> hmLowValParam;

	String sCreatedPaymentNumber;
	String sCreatedPaymentNumber2;
	String sExistingCorpID;
	String sExistingUser;
	String sExistingUserPass;
	String sCompanyID;
	String sCompanyName;
	String sUserId;
	String sAmountLimit;

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing Corporation specific payment limits in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Miles";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();

		Log.logBanner("Setup for verifying Corporation specific payment limits in ILV Payments.");

		// Start the browser
		Browser.start();

		// Loading the UOB Property File
		UOBSetup.loadUOBProperties();
	}

	/**
	 * 
	 * <h1>testILVCorpPaymentAmountLimitValidation</h1>
	 * <p>
	 * 
	 * Description: Verifies the Corporate daily and transaction limit errors for
	 * International Low Value Payments.</br>
	 * </p>
	 */
	@Test
	public void testILVCorpPaymentAmountLimitValidation() {

		// Each test case has its own try/catch, so a failure in one is logged and the next still
		// runs. The outer finally always resets the limits and restores the shared corporate
		// credentials, even if setPreconditions failed.
		try {

			setPreconditions();

			Log.startTestCase(
					sTestDescription + "GBS-35759_International Low Value_NonRep_Create_CorpDailyLimit_IT6_UOB5.1.2");
			try {

				// This must run before the SAM limit is set, because sAmountLimit is assigned only
				// inside getTestDataFromSheets. Here the limit comes from payment row 26.
				getTestDataFromSheets(26, 25);

				SAMCompany.setPaymentAmountLimits(SAMCommon.sCorpDailyLimit, sAmountLimit,
						International_ILV_Payments.sLowValuePayment);

				// The new user first logs in with the temporary password and then changes it to
				// the value setPreconditions stored in gsUOBCorpFirstPassword.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn),
						UOBSetup.gsUOBCorpFirstPassword);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true,
						International_ILV_Payments.sCorpDailyLimitCrossedErr);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759_International Low Value_NonRep_Create_CorpDailyLimit_IT6_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_CorpDailyLimit_IT6_UOB5.1.2");
			try {

				getTestDataFromSheets(23, 25);

				// The payment number returned by the edit case is what the delete case acts on. If
				// this case throws, sCreatedPaymentNumber stays null for the delete step.
				sCreatedPaymentNumber = International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo,
						hmILVRecipientInfo, false, International_ILV_Payments.sCorpDailyLimitCrossedErr);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759_International Low Value_NonRep_Edit_CorpDailyLimit_IT6_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					sTestDescription + "GBS-35759_International Low Value_NonRep_Delete_CorpDailyLimit_IT6_UOB5.1.2");
			try {

				getTestDataFromSheets(25, 25);

				International_ILV_Payments.deletePaymentLimitCheck(hmILVPaymentInfo, hmILVRecipientInfo,
						sCreatedPaymentNumber, International_ILV_Payments.sCorpDailyLimitCrossedErr);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759_International Low Value_NonRep_Delete_CorpDailyLimit_IT6_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					sTestDescription + "GBS-35759_International Low Value_NonRep_Create_CorpTransLimit_IT6_UOB5.1.2");
			try {

				getTestDataFromSheets(26, 25);

				SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sCorpTransacLimit, sAmountLimit,
						International_ILV_Payments.sLowValuePayment);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true,
						International_ILV_Payments.sCorpTransacLimitCrossedErr);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription
								+ "GBS-35759_International Low Value_NonRep_Create_CorpTransLimit_IT6_UOB5.1.2",
						e);
			}

			Log.startTestCase(
					sTestDescription + "GBS-35759_International Low Value_NonRep_Edit_CorpTransLimit_IT6_UOB5.1.2");
			try {

				// The returned payment number is ignored because no delete step follows for the
				// transaction limit.
				getTestDataFromSheets(23, 25);

				International_ILV_Payments.verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, false,
						International_ILV_Payments.sCorpTransacLimitCrossedErr);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759_International Low Value_NonRep_Edit_CorpTransLimit_IT6_UOB5.1.2", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVCorpPaymentAmountLimitValidation", e);
		} finally {
			// This runs after every outcome. It logs into SAM again because the test cases leave
			// the session in OB.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(International_ILV_Payments.sLowValuePayment);

			// Puts back the values saved at the start of setPreconditions, so later scripts that
			// read UOBSetup see the original corporate, not the one enrolled here.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
		}
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * 
	 * <h1>getTestDataFromSheets</h1>
	 * <p>
	 * 
	 * Description: This method get the test data values from the test data
	 * sheet.</br>
	 * </p>
	 * <p>
	 * 
	 * Pre-requisite(s): </br>
	 * 1. The ILVPaymentUOB.xlsx file has all the data in LowValuePayment sheet.
	 * </br>
	 * 2. All the Test data values are filled in the row to run the script. </br>
	 * </p>
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			// Each call replaces both maps and sAmountLimit. If this throws part way through,
			// fields can mix the new rows with values from the previous call.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);

			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// The recipient name is regenerated on every call, so every create or edit uses a
			// fresh recipient name.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());

			// Payment date and currency are always overridden with library values, whatever the
			// sheet rows contain.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

			sAmountLimit = hmILVPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);

			hmILVPaymentInfo.put(International_ILV_Payments.sAmountCurrencyTestData,
					International_ILV_Payments.sPaymentData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * 
	 * <h1>setPreconditions</h1>
	 * <p>
	 * 
	 * Description: </br>
	 * This method will set the preconditions. </br>
	 * </p>
	 * <p>
	 * 
	 * Pre-requisite(s): </br>
	 * 1. The SAMUser with the valid credentials are available in the
	 * UOB.properties file. </br>
	 * 2. The data stored in the test data sheet is exists </br>
	 * </p>
	 */
	private void setPreconditions() {
		try {
			 // The current credentials are saved before line 362 overwrites them, so the finally
			 // block in the test can restore them.
			 sExistingCorpID = UOBSetup.gsUOBCorpId;
			 sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			 sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;

			 // Getting test data from excel sheet.
			 hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 5);
			 hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			 hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			 hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
			 sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			// Generating Company ID and name
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);

			// Update SAM_Configuration_Change_Of_Settings
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);

			sUserId = "Au" + Randomize.genDateBasedRandVal();

			// Update CreateUser
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);

			// Get the account test data
			 hmAccountData = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);

			// Get a randomised account ID for adding to the Company
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));

			// The order matters. The company must be enrolled before its COS settings are updated,
			// a user is created or an account is added.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 //Enable the Low value payment parameters in SAM.
			 SAMConfiguration.configureLowValueParam(hmLowValParam);
			 SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			 SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			 SAMCompanyAccountsApplib.addAccount(hmAccountData);

			// Set login credentials to the new Corporate for reference
		    UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			// Holds the password the temporary one is changed to in the first test case.
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);

			SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
}
