/*
 * Runs a browser-driven test that customer password parameters set in SAM are enforced when a
 * holding company user is added. Setup loads properties, starts the browser and logs into SAM. The
 * single test creates one holding company, then runs three blocks, each changing the parameters
 * from a spreadsheet row and adding users that should be rejected with a given message or
 * accepted. The company id and name stored in hmSearchCompany by the first block are reused by the
 * later two, so those depend on it. Each block catches its own exceptions and hands them to
 * Log.errorHandler.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompanyUser_PasswordValidations {
	
	/**
	 * Each map holds one spreadsheet row keyed by column header; hmSearchCompany is filled once in
	 * the first block and then passed to every addHoldCompUser call.
	 */
	Map<String, String>  hmCreateHoldingCompany,hmSearchCompany,hmCreateHoldingCompUser,hmCustParam;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; each read also takes a row
	 * index in the test.
	 */
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	String sHoldCompId = null;
	boolean bFlag = false;
	String  sRandomAcctId = null;
	String  sHoldCompName = null;
	String  sRandomCompanyID= null;
	String  sRandomUserID= null;
	String  sRandomCompanyName= null;
	
	String sUserId=null,sPassword=null;
	boolean verifyPasswordFlag;
	
	

	@Before
	public void setUp() throws Exception {
		// Log setup
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompanyUser_PasswordValidations";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, so
		// uob.scripts.sam.holdingcompany.X becomes uob\scripts\sam\holdingcompany\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompanyUser_PasswordValidations");

		// Properties are loaded first because the login on the next lines reads its user and
		// password from UOBSetup fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
			
	}

	@Test
	public void testHoldingCompanyUser_PasswordValidations() {
		//test1
		try {
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberalphabeticChar_I1_UOB5.1 verification 1");
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			// A date-based value replaces the spreadsheet id, so repeated runs create distinct
			// holding companies.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		
			//Search Holding Id
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			// The search row is pointed at the company just created, so every user below is added
			// under it.
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			//Set Number of Alphabetic Char
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 11);
			// Row 11 applies the alphabetic-character rule; verifySuccessfulSubmit confirms the
			// parameter change was saved before any user is tried.
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			OBCommon.verifySuccessfulSubmit();
			
		
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberalphabeticChar_I1_UOB5.1 verification 2");
			// Row 13 holds a password expected to break the alphabetic rule, so the next check
			// looks for the not-enough-alphabetic message instead of a successful submit.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 13);
			// Each attempt gets a fresh user id so that the only reason for a rejection is the
			// password.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			Browser.validateTextExists(UOBHoldingCompany.sPasswrdEnoughAlphMsg,Log.giAutomationLongTO, true);
			
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberalphabeticChar_I1_UOB5.1 verification 3");
			// Row 14 holds a password expected to satisfy the rule, so this attempt must submit
			// successfully.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 14);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			OBCommon.verifySuccessfulSubmit();
				
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Passwordset_numberalphabeticChar_I1_UOB5.1", e);
		}
		
		//test2
			try {
				Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberNumericChar_I1_UOB5.1 verification 1");
				//numberNumericChar	
					hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 13);
					SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
					OBCommon.verifySuccessfulSubmit();
					
				
					Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberNumericChar_I1_UOB5.1verification 2");
					// Row 16 is expected to fail the numeric rule and row 15, read next, to pass
					// it, so the rows are used out of order on purpose.
					hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 16);
					sUserId = Randomize.genDateBasedRandVal();
					hmCreateHoldingCompUser.put("UserId", sUserId);
					
					HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
					Browser.validateTextExists(UOBHoldingCompany.sPasswrdEnoughNumMsg,Log.giAutomationLongTO, true);
					
					Log.startTestCase("HC_CreateHoldingCoUserscreen_Passwordset_numberNumericChar_I1_UOB5.1 verification 3");
					hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 15);
					sUserId = Randomize.genDateBasedRandVal();
					hmCreateHoldingCompUser.put("UserId", sUserId);
					
					HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
					OBCommon.verifySuccessfulSubmit();
					
									
			
			} catch (Exception e) {
		
				Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Passwordset_numberNumericChar_I1_UOB5.1", e);
			}
		//test3
			try {
				Log.startTestCase(" HC_CreateHoldingCoUserscreen_passUserIDmatch_passwardField_CustpasswordParam_I1_UOB5.1 verification 1");
				// The same parameter row as in the numeric block is applied again, so this block
				// still works if the earlier one failed before saving.
				hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 13);
				SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
				OBCommon.verifySuccessfulSubmit();
				
			
				Log.startTestCase(" HC_CreateHoldingCoUserscreen_passUserIDmatch_passwardField_CustpasswordParam_I1_UOB5.1 verification 2");
				hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME, 14);
				// Prefixing UOBHoldingCompany.sUserID to a random value and then using the result
				// as the password makes the password equal to the user id, which should raise the
				// user-id-match message.
				sUserId = UOBHoldingCompany.sUserID + Randomize.genDateBasedRandVal();
				hmCreateHoldingCompUser.put("UserId", sUserId);
				hmCreateHoldingCompUser.put("Password", sUserId);
				
				HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
				Browser.validateTextExists(UOBHoldingCompany.sPasswrdUserIdMatchMsg,Log.giAutomationLongTO, true);
				
				
				Log.startTestCase(" HC_CreateHoldingCoUserscreen_passUserIDmatch_passwardField_CustpasswordParam_I1_UOB5.1 verification 3");
				
				//UnCheck password check checkbox
				hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 14);
				// Row 14 changes the parameters so the user-id match is no longer checked.
				SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
				OBCommon.verifySuccessfulSubmit();
				
				
				Log.startTestCase("HC_CreateHoldingCoUserscreen_passUserIDmatch_passwardField_CustpasswordParam_I1_UOB5.1 verification 4");
				// The same map from verification 2 is submitted again unchanged, so the password
				// still equals the user id; with the check turned off this attempt is expected to
				// succeed.
				HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
				OBCommon.verifySuccessfulSubmit();
				
								
				
			} catch (Exception e) {
			
				Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_passUserIDmatch_passwardField_CustpasswordParam_I1_UOB5.1", e);
			}
		
	

	}

	@After
	public void tearDown() throws Exception {
		// Close the browser
		Log.terminate();
		// Quits the shared static driver that Browser.start opened in setUp; the log is terminated
		// first so its closing entries are written regardless of how the quit goes.
		SeleniumCore.driver.quit();
	}
}
