/*
 * Runs a JUnit test of how customer password parameters affect the add holding company user
 * screen, and supplies static helpers that the field validation test also calls. The first try
 * block creates a holding company. It then uses verifyPassword to read whether the temporary
 * password field is masked, expecting clear text under parameter row 1 and masking under row 2.
 * The next two blocks each apply a parameter row and add a user, then switch to another row and
 * expect a duplicate alphabetic or a duplicate numeric character message.
 * searchAndNavigateToViewHoldingComp opens the company from the search results, and
 * addHoldCompUser and verifyPassword build on it, each catching its own exceptions.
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

public class HoldingCompany_CustomerPasswordParameterValidations {

	/**
	 * Each map holds one spreadsheet row keyed by column. hmSearchCompany, built in the first try
	 * block, is reused by the two later blocks.
	 */
	Map<String, String> hmCreateHoldingCompany,hmSearchCompany,hmCreateHoldingCompUser,hmCustParam;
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
		Log.gsScriptDescription = "HoldingCompany_CustomerPasswordParameterValidations";
		Log.gsScriptAuthor = "Alex Carter";
		// The script name with dots turned into backslashes is appended to the project path to
		// form the test area, e.g. a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_CustomerPasswordParameterValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}
	
	@Test
	public void testHoldingCompany_CustomerPasswordParameterValidations(){
		try{
			bFlag=true;
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DisplayPass_Cleartext_maskedchar_UOB5.1 verification 1");
			// Row 1 parameters are applied before the company exists. The first verifyPassword
			// result below is read under this setting.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,1);	
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);				
			OBCommon.verifySuccessfulSubmit();
			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,1);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME,1);
			// Creating a Holding Company
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName"); 
			// A date-based ID makes each run's company new. Its name from the sheet is kept so the
			// search can find it.
			hmCreateHoldingCompany.put("HoldingCompanyId",sHoldCompId);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			// Row 11 of the search sheet supplies the criteria, with this run's ID and name
			// written over its values.
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,TESTDATA_SearchHoldingCompany_SHEETNAME,11);
			hmSearchCompany.put("HoldingCompanyId",sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			
			// The password field is expected to show clear text here
			verifyPasswordFlag = verifyPassword(hmSearchCompany, hmCreateHoldingCompUser);
			// verifyPassword returns true only when the field's type attribute equals password, so
			// here true is logged as an error and false as the expected clear text.
			if(verifyPasswordFlag){
				Log.errorHandler("Password does not contains clear text");
			}else{
				Log.logScriptInfo("password  contain clear text");
			}
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DisplayPass_Cleartext_maskedchar_UOB5.1 verification 3");
			
			// Row 2 parameters are applied with no submit check. The same user map is reused, and
			// verifyPassword has already written a generated UserId into it.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,2);	
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);				
		    // Here the outcomes are reversed: true is the expected masked field. Neither
		    // verifyPassword call saves the form, so this block adds no user.
		    verifyPasswordFlag=verifyPassword(hmSearchCompany, hmCreateHoldingCompUser); 
		    if(verifyPasswordFlag){
				Log.logScriptInfo("Password contains masked text");
			}else{
				Log.errorHandler("password does not masked text");
			}
		    
		    
		} catch (Exception e){
			Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_DisplayPass_Cleartext_maskedchar_UOB5.1", e);
		}
		
       try{
    	   //*****************Duplicate Alphabetical Character Password field Validations ****************************
	   
		Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 1");
			
									
		// Row 3 parameters are applied. A user from row 1 with a new ID is then added on the
		// opened company page, and unlike the numeric block no submit check follows the add.
		hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,3);
		SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);	
		OBCommon.verifySuccessfulSubmit();	
			
		
		Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 2");
		//Search Holding Company			
		HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,1);			
		sUserId = Randomize.genDateBasedRandVal();
		hmCreateHoldingCompUser.put("UserId",sUserId);	
		UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		
		Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 3");	
		
		// Row 4 parameters replace row 3. The same user row with another new ID must then be
		// rejected with the duplicate alphabetic character message.
		hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,4);	
		SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);			
		OBCommon.verifySuccessfulSubmit();
		
		
		Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 4");
		//Search Holding Company			
		hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,1);
		sUserId = Randomize.genDateBasedRandVal();
		hmCreateHoldingCompUser.put("UserId",sUserId);	
		// addHoldCompUser searches and opens the company itself, so no explicit search is needed
		// before it.
		addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);	
		Browser.validateTextExists(UOBHoldingCompany.sDulAlphChars, Log.giAutomationLongTO, true);
			
			
		} catch (Exception e){
			Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1", e);
		}
		
	//***********************Duplicate numeric Password Field Valdations********************************************
		try{
		
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateNumericChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 1");
			
														
			// Row 5 parameters with user row 8 are expected to save. Row 6 parameters with the
			// same user row are then expected to bring up the duplicate numeric character message.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,5);
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);		
			OBCommon.verifySuccessfulSubmit();	
				
						
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateNumericChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 2");
			//Search Holding Company			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,8);			
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);	
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// The submit check confirms the first user was saved before the parameters change.
			OBCommon.verifySuccessfulSubmit();
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 3");
			
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,6);	
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);			
			OBCommon.verifySuccessfulSubmit();
			
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1 verification 4");
			//Search Holding Company			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,8);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);	
			addHoldCompUser(hmSearchCompany,hmCreateHoldingCompUser);				
			Browser.validateTextExists(UOBHoldingCompany.sDupNumChars, Log.giAutomationLongTO, true);
			}
		catch (Exception e){
			Log.errorHandler("Error occurred in Test caseHC_CreateHoldingCoUserscreen_DuplicateAlphabeticChar_Confirmpassward_CustpasswordParam_I1_UOB5.1", e);
		}
		}
	
   

	/**
	 * Searches for and opens the company, opens the add user form, fills it from the map and saves
	 * it. It returns no result, so callers check the outcome by looking for an expected message
	 * afterwards. Any exception goes to Log.errorHandler instead of reaching the caller.
	 */
	public static void addHoldCompUser(Map<String,String>hmSearchCompany,Map<String, String>hmCreateHoldingCompUser)
	{
		try
		{
			//Search Holding Company
        	
        	searchAndNavigateToViewHoldingComp(hmSearchCompany);
        	UOBHoldingCompany.navigateToaddHoldingCompanyUser();
        	UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);
        	UOBHoldingCompany.saveAddHoldingCompanyUser();
        
        
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while verifyingError Messages for Passwrd for", e);
		}
	
		
				
	}
	
	/**
	 * Runs the search with the given criteria, then opens the result link that
	 * lnkHoldingCompanyName returns for the value stored under the key held in
	 * UOBHoldingCompany.sHoldingCompanyName, so callers must fill that key.
	 */
	public static void searchAndNavigateToViewHoldingComp(Map<String,String>hmSearchCompany)
	{
		try
		{	
			
			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);
			String sHoldCompName = hmSearchCompany.get(UOBHoldingCompany.sHoldingCompanyName);
			// Waiting for the link to be visible keeps the click from running before the search
			// results appear.
			UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while Searching and Navigating to searchAndNavigateToViewHoldingComp ", e);
		}
	
	}
	
	// Returns true when the temporary password field is masked (input type "password")
	public static boolean verifyPassword(Map<String,String>hmSearchCompany, Map<String, String>hmCreateHoldingCompUser)
	{
		// bFlag starts false, so an exception before the type attribute is read returns false,
		// which the caller treats as clear text.
		boolean bFlag=false;
		String sUserId=null;
		try
		{	
			
			searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToaddHoldingCompanyUser();
			// Confirms the create user screen text is shown before typing into the form.
			Browser.validateTextExists(UOBHoldingCompany.sCreateHoldCompUser,Log.giAutomationShortTO);
			// This test case is started inside the helper, so it is logged again on each of the
			// test's two calls.
			Log.startTestCase("HC_CreateHoldingCoUserscreen_DisplayPass_Cleartext_maskedchar_UOB5.1 verification 2");
			sUserId = Randomize.genDateBasedRandVal();
			// The generated ID is written into the caller's map, which the caller keeps using
			// after this returns.
			hmCreateHoldingCompUser.put("UserId",sUserId);
			UOBHoldingCompany.tfTemporaryPassword().waitForVisibility(Log.giAutomationShortTO);
			// Only the Password value is typed and the form is never saved. The type attribute is
			// read after input, and a value of password means the browser masks the text.
			UOBHoldingCompany.tfTemporaryPassword().setText(hmCreateHoldingCompUser.get("Password"));
			bFlag=UOBHoldingCompany.tfTemporaryPassword().getAttribute("type").equals("password");
						
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while verifying Password ", e);
		}	
		return bFlag;
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// The shared SeleniumCore driver is quit only after logging has ended, and JUnit runs this
		// whether or not the test failed.
		SeleniumCore.driver.quit();
	}

}
