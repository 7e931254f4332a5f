/*
 * Exercises SAM holding company user screens through a browser-driven JUnit run. It applies
 * customer password parameters from a workbook row, creates a holding company and a user in it,
 * edits that user, then checks the edit screen for names, user ID, hidden password fields and
 * suffix drop-down options. It also checks the suffix list on the add-user screen and edits the
 * user again with another data row. Instance fields carry the IDs and maps between the try blocks,
 * so later blocks depend on earlier ones having set sUserId and hmSearchCompany and on the page
 * they left open. setUp logs in before the test; tearDown closes the log and quits the shared
 * WebDriver.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompay_EditHoldCompUserValidations {
	
	Map<String,String> hmCreateHoldingCompany;
	Map<String,String> hmSearchCompany;
	Map<String,String> hmCreateHoldingCompUser;
	Map<String, String> hmCustParam;
	Map<String, String> hmEditHoldingCompanyUser;
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME =  "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	/**
	 * Randomized ID of the holding company created in the current case, copied into
	 * hmSearchCompany for later searches.
	 */
	String sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID = null;
	String sRandomCompanyName = null ;
	/**
	 * Holds the generated holding company user ID, not a login; the login in setUp uses the
	 * UOBSetup credentials.
	 */
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompay_EditHoldCompUserValidations";
		Log.gsScriptAuthor = "John Smith";
		
		// Same derivation as in the other scripts: dots in the class name become backslashes under
		// the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompay_EditHoldCompUserValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Logging in here means the test method starts on an authenticated session.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
	}
 
	@Test
	public void  testHoldingCompay_EditHoldCompUserValidations()  {
		
		// StartTestcase
		
		try{
			Log.startTestCase("HC_EditHCuserscreen_Mobile_Datadisplaycorrectly_View screen_I2_UOB5.1");
			// Row 1 of the customer password sheet is applied first, and the submit is confirmed
			// before any company is created.
			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 1);
			SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			OBCommon.verifySuccessfulSubmit();
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);
			// Only the ID is randomized; the name stays as read from the sheet, so the generated
			// ID is what makes each company distinct.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId );
			// Row 11 of the search sheet is overlaid with the new company's ID and name so later
			// searches find this company.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			// Uses the add-user helper of another test class, giving it the search map to locate
			// the company and the user map to fill in.
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,
					hmCreateHoldingCompUser);
			// Row 25 supplies the edit values, and the user ID is replaced so the edit targets the
			// user just added.
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 25);
			hmEditHoldingCompanyUser.put("UserId",sUserId);
			UOBHoldingCompany.editHoldingCompanyUser(hmEditHoldingCompanyUser);
			
			// Passes when the edited first name from row 25 appears after the edit.
			Browser.validateTextExists(hmEditHoldingCompanyUser.get("FirstName"),Log.giAutomationLongTO);
			
		}
		
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Mobile_Datadisplaycorrectly_View screen_I2_UOB5.1");		   
		   }
		
	
		//End Test case
		
		
		
		try{
			Log.startTestCase("HC_EditHCuserscreen_Mobile_Nonmandatory_I2_UOB5.1");
			// Re-reads row 25 and searches for the company again instead of relying on the page
			// left by the previous case.
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 25);
			hmEditHoldingCompanyUser.put("UserId", sUserId);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.editHoldingCompanyUser( hmEditHoldingCompanyUser);
		}
		
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Mobile_Nonmandatory_I2_UOB5.1",e);		   
		   }
		
		//End Test case
		
		//Start Test case
		
		try{
			Log.startTestCase("HC_EditHCuserscreen_samedata_asonCreateHCUserscreen_emailID_I2_UOB5.1");
			// Creates a second company and user, replacing sHoldCompId, sUserId and
			// hmSearchCompany, so every later case works against this second company.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = hmCreateHoldingCompany.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldCompId);
			
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId",sUserId);
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany,
					hmCreateHoldingCompUser);
			
			// Expected values are the first and last names from row 1 plus the generated user ID,
			// checked together on the edit screen.
			String[] sHoldUserFields = {hmCreateHoldingCompUser.get("FirstName")
					,hmCreateHoldingCompUser.get("LastName"),sUserId};
			List listHoldUserFields = Arrays.asList(sHoldUserFields);
			UOBHoldingCompany.navigateToEditHoldingCompanyUser(hmCreateHoldingCompUser);
			Browser.validateTextExists(listHoldUserFields, Log.giAutomationMedTO,true);
			
		}
		
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_samedata_asonCreateHCUserscreen_emailID_I2_UOB5.1",e);		   
		   }
		
		//End Test case
		
		try{
			Log.startTestCase("HC_password_notpresent_EditHCuserscreen_I2_UOB5.1");
			// Runs on the edit screen opened by the previous case and passes only when both
			// password fields are hidden; if either is visible, it is reported as an error.
			if(!UOBHoldingCompany.tfConfirmPassword().isVisible() && !UOBHoldingCompany.tfTemporaryPassword().isVisible())
			{
				Log.logScriptInfo("TextFields TempPassword and Confirm Passwords are  not visible");
			}
			else{
				Log.errorHandler("TextFields TempPassword and Confirm Passwords are   visible");
			}
	        
		}
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_password_notpresent_EditHCuserscreen_I2_UOB5.1",e);		   
		   } 
		
		 //End Test case

		
       //Start Test case
		
		try{
			Log.startTestCase("HC_EditHCuserscreen_Dropdownoption_suffixfield_I2_UOB5.1 verification1");
			// Checks the suffix list on the same edit screen still open from the earlier cases.
			verifySuffixListValues();	
			
		}
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Dropdownoption_suffixfield_I2_UOB5.1",e);		   
		   } 
		
		 //End Test case
		 
		 //Start Test case
		
		try{
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Suffix_Dropdownoptns_I1_UOB5.1");
			// Searches again and opens the add-user form, so the same suffix check covers the
			// create screen.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToaddHoldingCompanyUser();
			verifySuffixListValues();		 	
		}
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_CreateHoldingCoUserscreen_Suffix_Dropdownoptns_I1_UOB5.1",e);		   
		   } 
		
			 //End Test case
		
      //Start Test case
		
		try{
			Log.startTestCase("HC_EditHCuserscreen_Mobile_Accepts10numericchar_I2_UOB5.1");
			// Row 22 supplies a different set of edit values, applied to the same user after
			// returning through search.
			hmEditHoldingCompanyUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 22);
			hmEditHoldingCompanyUser.put("UserId",sUserId );
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.editHoldingCompanyUser( hmEditHoldingCompanyUser);
		   
		   }
		
		   catch(Exception e)
		   {
			   Log.errorHandler("Error occurred in Test case HC_EditHCuserscreen_Mobile_Accepts10numericchar_I2_UOB5.1",e);		   
		   } 
		
		 //End Test case

		
	}
	
	/**
	 * Reads the suffix options and compares them with UOBHoldingCompany.sSuffix using List.equals,
	 * which requires the same size and order: [JR,SR,III,IV,V] against [SR,JR,III,IV,V] fails. It
	 * catches its own exceptions, so a caller's catch block never sees them.
	 */
	public static void verifySuffixListValues(){
        
		try{
			
		List listSuffix = UOBHoldingCompany.lstSuffix().getListValues();
		List listSuffixValues = Arrays.asList(UOBHoldingCompany.sSuffix);
		if(listSuffix.equals(listSuffixValues))    
		{
			Log.logScriptInfo("listSuffix contains values JR,SR,III,IV,V");
		}
		
		else
		{
			Log.errorHandler("listSuffix does not contain values JR,SR,III,IV,V");
		}
		  
		  
		}
		  catch (Exception e) {
				Log.errorHandler("Error occurred while verifying dropdown values in the listSuffix", e);
			}
					
}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// Quitting the shared driver after closing the log ends the browser session that setUp
		// started.
		SeleniumCore.driver.quit();
	}
}
