/*
 * Runs one JUnit test that drives a browser through several customer password parameter settings
 * and checks the message shown when a holding company user is added under each. setUp logs in
 * before the test, and tearDown ends logging and quits the shared WebDriver afterwards. The test
 * creates one holding company with a generated ID. Then, in three try blocks, it applies a
 * parameter row from the CustomerPassWordParameters workbook, confirms the submit, adds a user
 * built from a CreateHoldingCompanyUser row and looks for an expected message. Searching, opening
 * the company and adding a user go through static helpers of
 * HoldingCompany_CustomerPasswordParameterValidations, and all three blocks share the search map
 * built in the first one.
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

 public class HoldingCompany_CustomerPasswordFieldValidations {
	/**
	 * Each map holds one spreadsheet row keyed by column. hmSearchCompany is filled once in the
	 * first try block and reused by the later blocks, so they rely on that block reaching its
	 * assignment.
	 */
	Map<String, String> hmCreateHoldingCompany,hmSearchCompany,hmCreateHoldingCompUser,hmCustParam;
	/**
	 * Workbook and sheet names, passed with a row index to Excel.getXlsRowContentAsMap to load
	 * that row as a map.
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
	String randomUserID = null, randomGroupName = null, sHoldCompId=null;
	boolean bFlag = false;
	String sRandomAcctId = null, sHoldCompName = null, sRandomCompanyID = null, sRandomUserID = null, sRandomCompanyName = null;
	String sUserId = null, sPassword = null;
	boolean verifyPasswordFlag;
	
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_CustomerPasswordFiledValidations";
		Log.gsScriptAuthor = "Alex Carter";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, e.g. a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_CustomerPasswordFieldValidations");
		// Properties are loaded before the browser starts, because the login right after uses the
		// user and password they provide.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testHoldingCompany_CustomerPasswordFieldValidations(){
		try{
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateSpecialChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 1");
			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,1);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME,1);
			// Creating a Holding Company
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName"); 
			// A date-based random ID replaces the sheet's ID so each run creates a new company.
			// The sheet's name is kept so the company can later be found by it.
			hmCreateHoldingCompany.put("HoldingCompanyId",sHoldCompId);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// Search criteria come from row 11 of the search sheet, overwritten with this run's ID
			// and name so the search targets the company just created.
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,11);
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			// Row 7 parameters are applied first. The submit check confirms they were saved before
			// a user is added under them.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,7);	
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			
			OBCommon.verifySuccessfulSubmit();
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateSpecialChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 2");

			//Search Holding Company			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Under the row 7 parameters, a user from row 9 with a fresh ID is added on the
			// company page opened just above, and a successful submit is expected.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,9);			
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);	
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);		
			OBCommon.verifySuccessfulSubmit();
			

			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateSpecialChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 3");			
			// Row 8 parameters replace row 7. The same user data with a new ID is then expected to
			// bring up the duplicate special character message.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,8);	
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);			
			OBCommon.verifySuccessfulSubmit();
			
			//Search Holding Company			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// A new ID is generated so it differs from the user already submitted under row 7.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);
			// addHoldCompUser runs its own search and opens the company again before it fills and
			// saves the user form.
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);
			Browser.validateTextExists(UOBHoldingCompany.sDupSpChars, Log.giAutomationLongTO, true);
			
			
		} catch (Exception e){
			// Any exception in this block is handed to Log.errorHandler with the test case name.
			// The next block has its own try.
			Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1", e);
		}
			
			
		
		try{
						Log.startTestCase("HC_CreateHoldingCoUserscreen_Invalidchar_Password_CustpasswordParameters_I1_UOB5.1 verification 1");
						
							
						// Row 9 parameters are applied. A user from row 10 is then expected to
						// fail with the invalid characters message.
						hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,9);	
						SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
						
						
						OBCommon.verifySuccessfulSubmit();
			//*************** Password field contains invalid Characters **************************************

						Log.startTestCase("HC_CreateHoldingCoUserscreen_Invalidchar_Password_CustpasswordParameters_I1_UOB5.1 verification 2");			
						//Search Holding Company			
						HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,10);
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put("UserId",sUserId);
						HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);
						Browser.validateTextExists(UOBHoldingCompany.sInvalidChars, Log.giAutomationLongTO, true);
						
						
						
		} catch (Exception e){
			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Invalidchar_Password_CustpasswordParameters_I1_UOB5.1", e);
		}
       
		
       try{       
       
       //************************************Maximum and Minimum password field length in Password Field Valdations
 	   
    
 	   
			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_passwardlength_CustpasswordParam_I1_UOB5.1 verification 1");
			
										
			// Row 10 parameters are kept in hmCustParam and serve both the too-long and the
			// too-short password checks.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,10);
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);	
			OBCommon.verifySuccessfulSubmit();
				
			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_passwardlength_CustpasswordParam_I1_UOB5.1 verification 2");			
			// No explicit search comes before this add, because addHoldCompUser does the search
			// itself.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,11);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);						
			Browser.validateTextExists(UOBHoldingCompany.sPasswrdLongMsg, Log.giAutomationLongTO, true);
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_passwardlength_CustpasswordParam_I1_UOB5.1 verification 3");
			// The same row 10 parameters are applied again here, with no submit check afterwards.
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_passwardlength_CustpasswordParam_I1_UOB5.1 verification 4");
			
			//**********Password below minimum length ************************************
			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,12);
			// The user ID is the generated value with UOBHoldingCompany.sInvalidCh put in front.
			// The check that follows looks for the password-too-short message.
			sUserId = UOBHoldingCompany.sInvalidCh + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);	
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);
			Browser.validateTextExists(UOBHoldingCompany.sPasswrdShortMsg, Log.giAutomationLongTO, true);
			
			
		
			
       } catch (Exception e){
  			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_MAxandMinchar_passwardlength_CustpasswordParam_I1_UOB5.1", e);
  		}
						

    	}
	
	@After
	public void tearDown() throws Exception {
		// Logging is ended before the shared SeleniumCore driver quits. JUnit runs this after the
		// test whether or not it failed.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
