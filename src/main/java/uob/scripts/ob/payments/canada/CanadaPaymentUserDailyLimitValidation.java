/*
 * Runs a JUnit browser test that checks Canada AFT payments against the user daily limit error.
 * setPreconditions first configures Canada AFT parameters in SAM. It then enrolls a company with
 * random IDs, updates its COS, creates a user and adds an account, and points the shared UOBSetup
 * corporate ID, user and password at them. The test method then runs six cases in order: create,
 * edit and delete as the user, then the same three after SAM assist navigation. Each case loads
 * payment and recipient rows through getTestDataFromSheets. Each edit case stores a payment number
 * that the delete case after it uses, and the finally block resets the limits and restores the
 * saved UOBSetup values.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Test data maps and IDs are instance fields so that setPreconditions, getTestDataFromSheets and
 * the test method can share them.
 */
public class CanadaPaymentUserDailyLimitValidation {
	
	/******************************************Test Data File/Sheet Names***********************************************/
	
	private static final String sTESTDATA_CANADA_FILENAME = "CanadaAFTPayments";
	private static final String sTESTDATA_CAN_PAYMENT_SHEETNAME = "Payments";
	private static final String sTESTDATA_CAN_RECIPIENT_SHEETNAME = "Recipients";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_USER_SHEETNAME = "UserData";
	private static final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
	private static final String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	private static final String sTEST_ACCT_SHEETNAME = "Account";
	private static final String sTESTDATA_CANADA_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_CANADAPARAMS_SHEETNAME = "CanadaAFTParameters";
	private static final String sTESTDATA_DELETEPAYMENT_FILENAME = "PaymentCenter_AdvSearch";
	private static final String sTESTDATA_DELETEPAYMENT_SHEETNAME = "AdvSearch";
	
	private static final String sTestDescription = "Canada_Payment_User_Daily_Limit_Validation : ";
	
	/**
	 * Row maps read from the Excel sheets; the payment and recipient maps are replaced on every
	 * getTestDataFromSheets call, so each case sees only the rows it last loaded.
	 */
	Map<String, String> hmCanadaPaymentInfo;
	Map<String, String> hmCanadaRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmEnrollCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmAccountData;
	Map<String, String> hmCanadaParam;
	Map<String, String> hmDeletePayment;
	
	String sCreatedPaymentNumber, sCreatedPaymentNumber2;
	/**
	 * Corporate ID, user and password taken from UOBSetup before setPreconditions overwrites them;
	 * the finally block of the test writes them back.
	 */
	String sExistingCorpID, sExistingUser;
	String sExistingUserPass;
	String sCompanyID, sCompanyName, sUserId;
	/**
	 * Amount limit column of the most recently loaded payment row; only the first case reads it,
	 * to set the daily limit in SAM.
	 */
	String sAmountLimit;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing User related payment Daily Limits in Canada Payments.";
		Log.gsScriptAuthor = "Sample Author";
		// The class name's dots become backslashes, e.g.
		// uob.scripts.ob.payments.canada.CanadaPaymentUserDailyLimitValidation becomes
		// uob\scripts\ob\payments\canada\CanadaPaymentUserDailyLimitValidation after the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+
				Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifiying user related payment Daily limits in Canada Payments.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaPaymentUserDailyLimitValidation() {
		
		try{
			
			// Must run before the cases, because it switches UOBSetup to the new company and user
			// that every later login and payment uses.
			setPreconditions();
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Create_UserDailyCumLimit_UOB5.1.2");
			try{
				// Payment row 26 with recipient row 25; row 26 also supplies sAmountLimit, which
				// the next call sets as the user daily limit for the Canada AFT payment type.
				getTestDataFromSheets(26, 25);
				SAMCompany.setPaymentAmountLimits(SAMCommon.sUserDailyLimit, sAmountLimit,
						CanadaAFTCommon.sPaymtType);
				
				//log in as the newly created user and replace the temporary password
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, 
						hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				// Replaces the temporary password with UOBSetup.gsUOBCorpFirstPassword, which
				// setPreconditions took from the user sheet's new password column.
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				
				// true takes the create path; the check looks for the user daily limit crossed
				// error.
				CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						true, International_ILV_Payments.sUserDailyLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Create_UserDailyCumLimit_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Edit_UserDailyCumLimit_UOB5.1.2");
			try{
				getTestDataFromSheets(23, 25);
				// false takes the edit path; the returned payment number is kept in a field for
				// the delete case, and if this case throws the field keeps its earlier value.
				sCreatedPaymentNumber = CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						false, International_ILV_Payments.sUserDailyLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Edit_UserDailyCumLimit_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Delete_UserDailyCumLimit_UOB5.1.2");
			try{
				getTestDataFromSheets(25, 25);
				// Deletes the payment from the edit case, with payment row 25, and checks for the
				// same limit error.
				CanadaAFTPayment.deletePaymentLimitCheck(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						sCreatedPaymentNumber, International_ILV_Payments.sUserDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Delete_UserDailyCumLimit_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Create_UserDailyCumLimit_OBO_UOB5.1.2");
			try{
				// Row 2 of the advanced search sheet drives deleteAllPayments, which clears
				// payments left by the first three cases before the same checks are repeated.
				hmDeletePayment = Excel.getXlsRowContentAsMap(sTESTDATA_DELETEPAYMENT_FILENAME, sTESTDATA_DELETEPAYMENT_SHEETNAME, 2);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				// Enters corporate banking from SAM as the new user, so the next three cases run
				// in an assisted session instead of the user's own login.
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				Payments_PaymentCenter.deleteAllPayments(hmDeletePayment);
				getTestDataFromSheets(26, 25);
				CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						true, International_ILV_Payments.sUserDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Create_UserDailyCumLimit_OBO_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Edit_UserDailyCumLimit_OBO_UOB5.1.2");
			try{
				getTestDataFromSheets(23, 25);
				// Replaces the payment number from the first edit case; the delete case below uses
				// this new one.
				sCreatedPaymentNumber = CanadaAFTPayment.verifyAmountLimitErrMessages(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						false, International_ILV_Payments.sUserDailyLimitCrossedErr);
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Edit_UserDailyCumLimit_OBO_UOB5.1.2", e);
			}
			
			Log.startTestCase(sTestDescription+"CanadaAFT_NonRep_Delete_UserDailyCumLimit_OBO");
			try{
				getTestDataFromSheets(25, 25);
				CanadaAFTPayment.deletePaymentLimitCheck(hmCanadaPaymentInfo, hmCanadaRecipientInfo,
						sCreatedPaymentNumber,  International_ILV_Payments.sUserDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in "+sTestDescription+"CanadaAFT_NonRep_Delete_UserDailyCumLimit_OBO", e);
			}
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in "
					+ "testCanadaPaymentUserDailyLimitValidation", e);
			// The finally block still runs after this return, so limits are reset and UOBSetup is
			// restored either way.
			return;
		}finally {
			// Logs into SAM again before resetting, since the cases may have left the browser in
			// OB or an assisted session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
			// Puts back the corporate ID, user and password saved in setPreconditions, so UOBSetup
			// no longer points at the company enrolled here.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	/*
	 * This method fetches the data from respective Rows from xls for Recipient and payment sheets
	 */
	
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		try{
			// Both maps are read fresh from the sheets, then two entries are overridden only in
			// memory.
			hmCanadaPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			
			hmCanadaRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// The date-based random suffix gives each call its own recipient name, "Rname"
			// followed by genDateBasedRandVal().
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+Randomize.genDateBasedRandVal());
			
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
			// Read after the overrides; row 26 is the only row whose value is passed on, in the
			// first case.
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);
		}catch(Exception e){
			// The exception is handed to Log.errorHandler and not rethrown here, so the caller
			// goes on with whatever maps were last assigned.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/*
	 * This method sets preconditions for script execution: it enrolls a company, sets its COS, creates a user and adds an account.
	 */
	
	private void setPreconditions(){
		
		try{
			// Saved first, before anything can fail, so the finally block in the test always has
			// values to restore.
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;
			
			// Fixed rows: company row 13, user row 6, COS row 4 and Canada parameter row 1.
			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 13);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			hmCanadaParam = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_PARAM_FILENAME, sTESTDATA_CANADAPARAMS_SHEETNAME, 1);
			// Company and user IDs get date-based random suffixes and are written into every map
			// that refers to them, so enrollment, COS update and user creation all target the same
			// new company.
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			sUserId = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmAccountData = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);
			// The account ID is replaced with genDateBasedRandVal(10) rather than the sheet's
			// value.
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));
			
			//login to SAM and configure canada aft parameters
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Parameters are configured and then previewed and submitted, in that order, before
			// the company is enrolled.
			SAMConfiguration.configureCanadaAFTParam(hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Enroll company and set canadian dollar currency
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			SAMCompanyAccountsApplib.addCanadaAccountID(hmAccountData);
			
			// UOBSetup is switched only after every SAM step; since exceptions are caught below, a
			// failure earlier leaves the original company in place while the test cases still run.
			UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in setting pre-conditions", e);
		}
	}
}
