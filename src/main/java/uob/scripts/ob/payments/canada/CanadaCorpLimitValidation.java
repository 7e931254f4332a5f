/*
 * JUnit test that checks corporate daily and transaction amount limits on Canada AFT credit
 * payments. setPreconditions first uses the SAM calls to submit the Canada AFT parameters and
 * create a new company, user and account. It then replaces the corporate ID, user and password
 * held in UOBSetup's static fields with the new ones, saving the old values in this class's static
 * fields. Before each case, getTestDataFromSheets reloads the shared payment and recipient maps
 * and sAmountLimit from Excel rows. Each case has its own try/catch, so a failure is logged and
 * the next case still runs. The finally block resets the limits and restores the saved
 * credentials.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class CanadaCorpLimitValidation {

	// Declaring Canada Test Data files
	final String    sTESTDATA_CANADA_FILENAME					= "CanadaAFTPayments";
	final String    sTESTDATA_CAN_PAYMENT_SHEETNAME			    = "Payments";
	final String    sTESTDATA_CAN_RECIPIENT_SHEETNAME			= "Recipients";
	final String    sTESTDATA_APPROVALLIMIT_FILENAME			= "ApprovalLimits";
	final String    sTESTDATA_APPROVALLIMIT_SHEETNAME			= "UserSetup";
	final String    sTESTDATA_COS_FILENAME						= "ConfigurationCOS";
	final String    sTESTDATA_COS_SHEETNAME						= "updatecos";
	final String    sTESTDATA_COMPANY_FILENAME					= "EnrollCompany";
	final String    sTESTDATA_USER_FILENAME						= "CreateUser";
	final String    sTESTDATA_USER_SHEETNAME					= "UserData";
	final String    sTESTDATA_COMPANY_SHEETNAME					= "CompanyDetails";
	/**
	 * Paired with sTEST_ACCT_SHEETNAME in setPreconditions to load the account row, so account
	 * data comes from this workbook and not from the COS workbook above.
	 */
	final String	sTEST_COS_FILENAME							= "SAM_SYSTEM_CONFIGURATION";
	final String    sTEST_ACCT_SHEETNAME						= "Account";	
	final String    sTESTDATA_CANADA_PARAM_FILENAME             = "FeatureEnableParamsConfig";
    final String    sTESTDATA_CANADAPARAMS_SHEETNAME    		= "CanadaAFTParameters";
	
    /**
     * Row maps read from Excel. setPreconditions fills the company, user, COS, account and
     * parameter maps once, while getTestDataFromSheets replaces the payment and recipient maps
     * before each case; each map stays null until its first load.
     */
    Map<String, String> hmCanadaPaymentInfo                                     = null;
    Map<String, String> hmCanadaRecipientInfo          		          			= null;
    Map<String, String> hmCOSDetails                                            = null;
    Map<String, String> hmEnrollCompany                                         = null;
    Map<String, String> hmCreateUser                                            = null;
    Map<String, String> hmAccountData                                           = null;
    Map<String, String> hmCanadaParam											= null;
    
    /**
     * Set from the return value of the second daily-limit case and passed to the delete case; if
     * that case throws, this is not updated before the delete case reads it.
     */
    public static String sCreatedPaymentNumber									= null;
    public static String sCreatedPaymentNumber2									= null;
    /**
     * Copies of the UOBSetup corporate credentials taken at the start of setPreconditions; the
     * test's finally block writes them back, so code run after this test sees the original values
     * again.
     */
    public static String sExistingCorpID										= null;
    public static String sExistingUser											= null;
    public static String sExistingUserPass										= null;
    /**
     * Generated in setPreconditions with a date-based random suffix, so each run enrolls a new
     * company and user instead of using IDs from the sheets.
     */
    public static String sCompanyID                                             = null;
    public static String sCompanyName                                           = null;
    public static String sUserId                                                = null;
    /**
     * Limit amount read from the payment row by each getTestDataFromSheets call and passed to SAM
     * as the limit for the case that follows.
     */
    public static String sAmountLimit                                           = null;

	@Before
	public void setUp() throws Exception {
		// These Log fields are set before Log.initialize is called. The test area joins the
		// project path with the class name, with dots turned to backslashes:
		// uob.scripts.ob.payments.canada.CanadaCorpLimitValidation becomes
		// uob\scripts\ob\payments\canada\CanadaCorpLimitValidation.
		Log.gsScriptName		= this.getClass().getName().toString();
		Log.gsScriptDescription	= "Testing Corporation specific payment limits in Canada Payments.";
		Log.gsScriptAuthor		= "Pat Sample";
		Log.gsScriptTestArea	= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifying Corporation specific payment limits in Canada Payments.");
		Browser.start();
		// Loads the UOBSetup values that setPreconditions later saves and overrides; JUnit runs
		// this before the test method.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCanadaCorpPaymentAmountLimitValidation(){
		try{
		    //Prepare preconditions
		    setPreconditions();
		    	
		    //Validate error message of crossing Daily limit is appeared for payment created, edit payment and payment number displayed is correct.
		    Log.startTestCase("CanadaAFTPayment_EditAFTPmt_CorpDailyLimit_CreateEdit_UOB5.1.2");
			try{
			    // Payment row 1 and recipient row 4. The amount limit from payment row 1 becomes
			    // the corporate daily limit for this case and the next two, which set no limit of
			    // their own.
			    getTestDataFromSheets(1, 4);
	        	SAMCompany.setPaymentAmountLimits(SAMCommon.sCorpDailyLimit, sAmountLimit, CanadaAFTCommon.sPaymtType);
	        	// The first login uses the new user's temporary password from the user sheet.
	        	// changeTempPassword then sets it to the new-password value that setPreconditions
	        	// stored in gsUOBCorpFirstPassword.
	        	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
	        	UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
	        	// The same check runs here with the flag true, and in the next case with false on
	        	// payment row 2; only the false call's return value is kept, as the payment number
	        	// to delete.
	        	CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sCorpDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFTPayment_EditAFTPmt_CorpDailyLimit_CreateEdit_UOB5.1.2", e);
			}
			
		    //Validate error message and payment is created
		    Log.startTestCase("CanadaAFTPayment_EditAFTPmt_CorpDailyLimit_CreateEdit_UOB5.1.2");
			try{
			    getTestDataFromSheets(2, 4);
	        	sCreatedPaymentNumber = CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sCorpDailyLimitCrossedErr);	
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFTPayment_EditAFTPmt_CorpDailyLimit_CreateEdit_UOB5.1.2", e);
			}

		    //Validate error message and payment is deleted
		    Log.startTestCase("CanadaAFTPayment_DeleteAFTPmt_CorpDailyLimit_UOB5.1.2");
			try{
			    getTestDataFromSheets(3, 4);	
		      	// Deletes using the payment number returned by the case above, still under the
		      	// daily limit set in the first case.
		      	CanadaAFTPayment.deletePaymentLimitCheck(hmCanadaPaymentInfo, hmCanadaRecipientInfo, sCreatedPaymentNumber, International_ILV_Payments.sCorpDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFTPayment_DeleteAFTPmt_CorpDailyLimit_UOB5.1.2", e);
			}
		    
		    //Validate error message of crossing Transaction limit is appeared for created payment
		    Log.startTestCase("CanadaAFT_NonRep_Create_CorpTransLimit_UOB5.1.2");
			try{
		    	getTestDataFromSheets(1, 4);
		    	// Reloads row 1 so sAmountLimit again holds its limit, now applied as the
		    	// corporate transaction limit. Unlike the daily case, the login to the online app
		    	// happens inside this call.
		    	SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sCorpTransacLimit, sAmountLimit, CanadaAFTCommon.sPaymtType);
		      	CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sCorpTransacLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Create_CorpTransLimit_UOB5.1.2", e);
			}
			
		    //Validate error message of crossing Transaction limit is appeared for edit payment
		    Log.startTestCase("CanadaAFTPayment_EditAFTPmt_CorpTransactionLimit_UOB5.1.2");
			try{
			    getTestDataFromSheets(2, 4);
		        // Edit check against the transaction limit with payment row 2; its return value is
		        // not kept.
		        CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sCorpTransacLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFTPayment_EditAFTPmt_CorpTransactionLimit_UOB5.1.2", e);
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in testCanadaCorpPaymentAmountLimitValidation", e);
		}finally {
			//Reset payment limits and restore the original corporate user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	    	SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
	    	UOBSetup.gsUOBCorpId 			= sExistingCorpID;
	    	UOBSetup.gsUOBCorpFirstUser 	= sExistingUser;
	    	UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();		
	}

	/**
     * This method creates the test data required for testCanadaCorpPaymentAmountLimitValidation from Excel sheets.
     * @param  iPaymentTestDataRow 		- Payment Test Data Row Number.
     * @param  iRecipientTestDataRow 		- Recipient Test Data Row Number.
     * @return Nothing.
     */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow){
		
		try{
			// Both maps are replaced from the given rows; if a read throws, the error is logged
			// and the maps and sAmountLimit keep the previous case's values.
			hmCanadaPaymentInfo    							= Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmCanadaRecipientInfo 							= Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			// A date-based random suffix gives each case a new recipient name, Rname followed by
			// the generated value, in place of the sheet's name.
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"+ Randomize.genDateBasedRandVal());
			// Overrides the sheet's payment date with the next business day, so a date stored in
			// the sheet is never used.
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, DateTime.getNextBusinessDay());
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);

		}catch(Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
	
	/**
	 * This method creates the test data for preconditions.
	 * @return Nothing.
	 */
	private void setPreconditions(){
		try {
		    sExistingCorpID			=	UOBSetup.gsUOBCorpId;
		    sExistingUser			= 	UOBSetup.gsUOBCorpFirstUser;
		    sExistingUserPass 		=	UOBSetup.gsUOBCorpFirstPassword;
			// Fixed sheet rows are used: company 13, user 6, COS 4, Canada parameters 1 and,
			// below, account 8.
			hmEnrollCompany								= Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 13);
			hmCreateUser								= Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails 								= Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);
			hmCanadaParam								= Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_PARAM_FILENAME, sTESTDATA_CANADAPARAMS_SHEETNAME, 1);
			// The same generated company ID is written into the enroll, COS and user maps so all
			// three steps act on one company.
			sCompanyID                                  = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName                                = "CompName" + Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey , sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey , sCompanyName);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			sUserId                                     = "Au" + Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey , sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey , sCompanyID);
					
			hmAccountData 								= Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);
			// A fresh account ID from genDateBasedRandVal(10) replaces the sheet's value, so each
			// run adds a new account.
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));
					
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// The Canada AFT parameters are submitted before the company is enrolled, and the
			// company is enrolled before its COS settings, user and account are added.
			SAMConfiguration.configureCanadaAFTParam(hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
						
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			SAMCompanyAccountsApplib.addCanadaAccountID(hmAccountData);			
		    		    		    
		    // From here on, UOBSetup points at the new company and user. The password is the
		    // sheet's new-password value, which the first test case sets through
		    // changeTempPassword.
		    UOBSetup.gsUOBCorpId 			=   sCompanyID;
		    UOBSetup.gsUOBCorpFirstUser	    =	sUserId;
		    UOBSetup.gsUOBCorpFirstPassword	=	hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
			
		}catch (Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}


}
