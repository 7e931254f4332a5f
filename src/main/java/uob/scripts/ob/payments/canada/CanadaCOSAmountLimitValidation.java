/*
 * Sets up a new company, user and Canada account in SAM, then drives Canada AFT credit payments in
 * OB to check the COS daily and per-transaction limit errors on create, edit, delete and
 * on-behalf-of flows. setUp starts logging and the browser. The test method calls setPrecomditions
 * first, which saves the UOBSetup corporate credentials and points them at the new company. Before
 * each case, loadTestDataFromSheetsToMaps reloads the shared map fields and sAmountLimit. The
 * cases share the login session and sCreatedPaymentNumber, and a finally block resets the limits
 * and restores the saved credentials.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * All nine cases run in order inside one test method, each in its own try, so a failing case is
 * logged and the later cases still run against the state it left.
 */
public class CanadaCOSAmountLimitValidation {
	// Test data file details
	final String sTESTDATA_CANADA_FILENAME = "CanadaAFTPayments";
	/**
	 * Payment rows 1, 2 and 3 of this sheet are used by the cases; the recipient sheet is read at
	 * row 4 in every shown call.
	 */
	final String sTESTDATA_CAN_PAYMENT_SHEETNAME = "Payments";
	final String sTESTDATA_CAN_RECIPIENT_SHEETNAME = "Recipients"; 
	
	/**
	 * Row 4 of this sheet gets the generated company ID before the COS settings are updated.
	 */
	final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	final String sTESTDATA_COMPANY_FILENAME = "EnrollCompany";
	final String sTESTDATA_USER_FILENAME    = "CreateUser";
	final String sTESTDATA_USER_SHEETNAME = "UserData";
	final String sTESTDATA_COMPANY_SHEETNAME = "CompanyDetails";
	
	/**
	 * Row 8 of the Account sheet supplies the Canada account data, with its account ID replaced by
	 * a random value.
	 */
	final String sTEST_COS_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sTEST_ACCT_SHEETNAME = "Account";
	
	final String sTESTDATA_CAN_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final String sTESTDATA_CANADAPARAMS_SHEETNAME = "CanadaAFTParameters";
	
	/**
	 * These maps are overwritten on every load, so each case sees only the rows loaded last.
	 */
	Map<String, String> hmCanadaPaymentInfo, hmCanadaRecipientInfo, hmCOSDetails;
	Map<String, String> hmEnrollCompany, hmCreateUser, hmAccountData,hmCanadaParam;
	String sCreatedPaymentNumber,sCreatedPaymentNumber2;
	/**
	 * Copies of the UOBSetup corporate credentials taken before setPrecomditions overwrites them;
	 * the finally block writes them back.
	 */
	String sExistingCorpID, sExistingUser, sExistingUserPass;
	/**
	 * Read from the payment row's amount-limit column; TC1 and TC6 pass it as the limit to set
	 * after loading row 1.
	 */
	private String sAmountLimit;
	String sCompanyID, sCompanyName, sUserId;
	
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription =  "Testing COS specific payment limits in Canada Payments.";
		Log.gsScriptAuthor = "Sample Author";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.X becomes uob\scripts\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		
		Log.initialize();
		Log.logBanner("Setup for verifying COS specific payment limits in Canada Payments.");
		
		Browser.start();
		UOBSetup.loadUOBProperties(); // Load the properties
	}

	@Test
	public void testCanadaPaymentAmountLimitValidation() {
		try{
			
			// Must run before the cases because it swaps the UOBSetup corporate ID, user and
			// password to the newly created ones; if it fails, the error is logged and the cases
			// still run.
			setPrecomditions();
			
			// TC1: Verify COS daily limit in create
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Create_COS_MaxDailyLimit_UOB5.1.2");
			try{	
				
				loadTestDataFromSheetsToMaps(1, 4);
				// The COS daily limit is set from row 1's amount limit, so the limit value comes
				// from the payment data just loaded.
				SAMCompany.setPaymentAmountLimits(SAMCommon.sCOSDailyLimit, sAmountLimit, CanadaAFTCommon.sPaymtType);
				// First login uses the temporary password from the user row, then
				// changeTempPassword sets it to gsUOBCorpFirstPassword, which setPrecomditions
				// took from the new-password column.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn));
				UOBAdministration.changeTempPassword(hmCreateUser.get(SAMCompanyUsersApplib.sUserTempPassTestDataColumn), UOBSetup.gsUOBCorpFirstPassword);
				// The boolean is true in the create cases and false in the edit cases; the
				// expected message is the COS daily-limit error.
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sCOSDailyLimitCrossedErr);
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Create_COS_MaxDailyLimit_UOB5.1.2", e);
			}
			
			
			// TC2: Verify COS daily limit in edit
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Edit_COS_MaxDailyLimit_UOB5.1.2");
			try{	
				loadTestDataFromSheetsToMaps(2, 4);
				// The returned payment number is kept for TC3; if this case throws, the field
				// stays null and TC3 receives null.
				sCreatedPaymentNumber=CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sCOSDailyLimitCrossedErr);	
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Edit_COS_MaxDailyLimit_UOB5.1.2", e);
			}	
			
			// TC3: Verify COS daily limit in delete
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Delete_COS_MaxDailyLimit_UOB5.1.2");
			try{
													
				loadTestDataFromSheetsToMaps(3, 4);	
				// Uses the payment created in TC2 to check the daily-limit error on delete.
				CanadaAFTPayment.deletePaymentLimitCheck(hmCanadaPaymentInfo, hmCanadaRecipientInfo, sCreatedPaymentNumber, International_ILV_Payments.sCOSDailyLimitCrossedErr);	
					
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Delete_COS_MaxDailyLimit_UOB5.1.2", e);
			}
			
			// TC4: Verify COS daily limit in OBO Create
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Create_MaxDailyLimit_OBO_UOB5.1.2");
			try{						
				
				// Login in SAM again and Assist As to Corporate user
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				// Reloading row 1 also gives a fresh random recipient name, so this create does
				// not reuse TC1's recipient.
				loadTestDataFromSheetsToMaps(1, 4);
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sCOSDailyLimitCrossedErr);	
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Create_MaxDailyLimit_OBO_UOB5.1.2", e);
			}		
				
			// TC5: Verify COS daily limit in OBO edit
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Edit_COS_MaxDailyLimit_OBO_UOB5.1.2");
			try{  	          	
				loadTestDataFromSheetsToMaps(3, 4);			
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sCOSDailyLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Edit_COS_MaxDailyLimit_OBO_UOB5.1.2", e);
			}	
			
			// TC6: Verify COS transaction limit in create
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Create_MaxTransLimit_UOB5.1.2");
			try{	
				
				loadTestDataFromSheetsToMaps(1, 4);
				// Switches from the daily limit to the transaction limit and logs back into OB in
				// one call; from here on the expected error is the transaction-limit message.
				SAMCompany.setLimitsInSamAndLoginToOB(SAMCommon.sCOSTransacLimit, sAmountLimit, CanadaAFTCommon.sPaymtType);
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sTransactionLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Create_MaxTransLimit_UOB5.1.2", e);
			}
			
						
			// TC7: Verify COS transaction limit in edit
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Edit_MaxTransLimit_UOB5.1.2");
			try{	
				
				loadTestDataFromSheetsToMaps(3, 4);
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sTransactionLimitCrossedErr);
			
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Edit_MaxTransLimit_UOB5.1.2", e);
			}
			
			
			// TC8: Verify COS transaction limit in OBO Create
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Create_MaxTransLimit_OBO_UOB5.1.2");
			try{						
				
				// Login in SAM again and Assist As to Corporate user
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
				loadTestDataFromSheetsToMaps(1, 4);
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, true, International_ILV_Payments.sTransactionLimitCrossedErr);	
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Create_MaxTransLimit_OBO_UOB5.1.2", e);
			}		
				
			// TC9: Verify COS transaction limit in OBO edit
			Log.startTestCase("TC01 - CanadaAFT_NonRep_Edit_MaxTransLimit_OBO_UOB5.1.2");
			try{  	          	
				loadTestDataFromSheetsToMaps(3, 4);			
				CanadaAFTPayment.verifyAmountLimitErrMessages("Credit", hmCanadaPaymentInfo, hmCanadaRecipientInfo, false, International_ILV_Payments.sTransactionLimitCrossedErr);
			}catch(Exception e){
				Log.errorHandler("Error occurred in CanadaAFT_NonRep_Edit_MaxTransLimit_OBO_UOB5.1.2", e);
			}
			
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testCanadaCOSPaymentAmountLimitValidation", e);
		} finally{
			
			// Runs even after failures: logs into SAM again and resets the Canada payment limits
			// so the changed COS limits do not stay set.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);			
			
			
			SAMCompany.resetPaymentlimits(CanadaAFTCommon.sPaymtType);
			
			// Restoring the saved credentials returns UOBSetup's global corporate identity to its
			// state before this test.
			UOBSetup.gsUOBCorpId = sExistingCorpID;
			UOBSetup.gsUOBCorpFirstUser = sExistingUser;
			UOBSetup.gsUOBCorpFirstPassword = sExistingUserPass;
			
		}
	}

	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
	
	/**
	 * Reads one payment row and one recipient row into the shared maps. The recipient name is
	 * replaced with a date-based random value and the payment date with the default value.
	 * sAmountLimit is cached from the payment row. If the Excel read throws, the error is logged
	 * and the maps keep their previous contents.
	 */
	private void loadTestDataFromSheetsToMaps(int iPaymentTestDataRow, int iRecipientTestDataRow){
		// Load testdata from Excel sheets into corresponding maps
		try{
			hmCanadaPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmCanadaRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_CANADA_FILENAME, sTESTDATA_CAN_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmCanadaRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmCanadaPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
			
			sAmountLimit = hmCanadaPaymentInfo.get(International_ILV_Payments.sAmountLimitTestData);

		}catch(Exception e){
			Log.errorHandler("Error occurred in loadTestDataFromSheetsToMaps", e);
		}
	}

	/**
	 * Saves the current corporate credentials and loads the company, user, COS, parameter and
	 * account rows. It generates IDs for a new company and user, then configures the Canada
	 * parameters, enrolls the company, updates its COS, creates the user and adds the account in
	 * SAM. Only after these steps does it point UOBSetup at the new company.
	 */
	private void setPrecomditions(){
		try{
			// Save existing corp entities
			sExistingCorpID = UOBSetup.gsUOBCorpId;
			sExistingUser = UOBSetup.gsUOBCorpFirstUser;
			sExistingUserPass = UOBSetup.gsUOBCorpFirstPassword;
					
			// Gather test data for requirement 
			hmEnrollCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMPANY_FILENAME, sTESTDATA_COMPANY_SHEETNAME, 5);
			hmCreateUser = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_USER_SHEETNAME, 6);
			hmCOSDetails=Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 4);			
			hmCanadaParam =Excel.getXlsRowContentAsMap(sTESTDATA_CAN_PARAM_FILENAME, sTESTDATA_CANADAPARAMS_SHEETNAME, 1);
				
			// Create company ID, company name, user ID and account ID to create company and user
			sCompanyID = "CompID" + Randomize.genDateBasedRandVal();
			sCompanyName = "CompName" + Randomize.genDateBasedRandVal();
			hmEnrollCompany.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			hmEnrollCompany.put(SAMCompany.sCompanyNameTestDataKey, sCompanyName);
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);				
			sUserId = "Au" + Randomize.genDateBasedRandVal()	;			
			hmCreateUser.put(SAMCompany.sUserIDTestDataKey, sUserId);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sCompanyID);
			
			hmAccountData=Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_ACCT_SHEETNAME, 8);
			hmAccountData.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn, Randomize.genDateBasedRandVal(10));
							
			// The order matters: the company must be enrolled before its COS settings, user and
			// account are added, since each of those refers to sCompanyID.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);	
			SAMConfiguration.configureCanadaAFTParam(hmCanadaParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();		
			SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			SAMCompanyAccountsApplib.addCanadaAccountID(hmAccountData);
				
			// Re-assign the changed data to global variables		
			UOBSetup.gsUOBCorpId = sCompanyID;
			UOBSetup.gsUOBCorpFirstUser = sUserId;
			// This is the new password from the user row, which TC1 sets when it replaces the
			// temporary password.
			UOBSetup.gsUOBCorpFirstPassword = hmCreateUser.get(SAMCompanyUsersApplib.sUserNewPassTestDataColumn);
		}catch(Exception e){
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

}
