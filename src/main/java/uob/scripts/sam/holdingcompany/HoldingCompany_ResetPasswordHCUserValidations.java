/*
 * JUnit Selenium script that creates a fresh holding company with one user, then repeatedly
 * changes customer password parameters and resets that user's password through the SAM admin
 * screens, checking each outcome, and finally checks the audit trail of those resets. setUp starts
 * logging, loads properties, opens the browser and logs in; the single test then runs nine steps
 * in order, each in its own try/catch so a failure is logged and the next step still runs;
 * tearDown closes the log and the browser. The first step stores the generated holding company ID,
 * name, user ID and search map in fields. Every later step reads them.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

public class HoldingCompany_ResetPasswordHCUserValidations {
	/**
	 * Row maps read from the test-data workbooks; each step reloads the ones it needs before
	 * adding run-specific values.
	 */
	Map<String, String> hmEnrolCompany, hmCreateHoldingCompany, hmCreateHoldingCompUser, hmSearchCompany,hmCreateUser,hmDeleteHoldingCompanyUser, hmEnrolFirstCompany,hmUnlockUser,hmCustParam,hmuserActivity;
	Map<String, String> hmMap = null;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; a row number picks the data
	 * set within a sheet.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME="Activity";
	final String TESTDATA_USERACTIVITYFILENAME="Personnel";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME4="ACHAdvancePayments";
	final String TESTDATA_Company_SHEETNAME="COSSettings";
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
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID = null;
	String sRandomCompanyName = null;
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	int i = 0;
	String sValue = null;
	List listItemsPerPage = null;
	String sHoldCompanyName = null;
	String sHoldCompanyId = null;
	String sSecUserId= null;
	String sFirstRandomCompanyName = null;
	String sFirstRandomCompanyID = null;
	String sStartDate=null;

	/**
	 * Log fields are set before Log.initialize, and properties are loaded before login because the
	 * SAM credentials are read from UOBSetup after loadUOBProperties.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_ResetPasswordHCUserValidations";
		Log.gsScriptAuthor = "Alex Morgan";
        // The test area is the project path plus the class name with dots turned into backslashes,
        // e.g. "a.b.C" becomes "a\b\C".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
                
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		UOBSetup.loadUOBProperties();
		Browser.start();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	/**
	 * Steps depend on order: the first creates the holding company and user that all later resets
	 * and audit checks use, so if it fails before those fields are set, the later steps work with
	 * null IDs.
	 */
	@Test
	public void testHoldingCompany_ResetPasswordHCUserValidations() {
		
	try{
		 Log.startTestCase("HC_ResetPasswordHCUserAllowDupAlphabetChar_I4_UOB5.1 verification1");
		 
		 // Row 1 of the customer password parameter sheet is applied first, and the success
		 // message is checked before any holding company is created.
		 hmCustParam =Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 1);
		 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
		
		 Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
		 
		 hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			// ID and name come from separate date-based random values, so each run creates a new
			// holding company rather than colliding with an earlier one.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// The user created here gets its own random ID, which every later reset and audit
			// check looks up.
			hmCreateHoldingCompUser =  Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// This search map is kept in a field and reused by every later step to navigate back
			// to the same holding company's view page.
			hmSearchCompany =Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName", sHoldCompName);
			
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

		 Log.startTestCase("HC_ResetPasswordHCUserAllowDupAlphabetChar_I4_UOB5.1 verification2");
		    
		    
			// Row 47 of the holding company user sheet holds the rest of the reset form data; the
			// user ID is put under both the user and the unlock-user keys.
			hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 47);
			hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId, sUserId);
			// Appending "aa" makes the new password always end in a repeated letter, whatever the
			// random alphabetic part is, so the reset exercises the duplicate-letter rule set by
			// row 1.
			String passwrd = Randomize.genAlpha(7, 9);
			passwrd =passwrd + "aa";
			hmUnlockUser.put(UOBHoldingCompany.sNewPasswrd, passwrd);
			hmUnlockUser.put(UOBHoldingCompany.sConfirmPasswrd, passwrd); 
			// The same string goes into new and confirm password, so a success message is expected
			// only if the current password parameters accept it.
			UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			
		
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserAllowDupAlphabetChar_I4_UOB5.1",e);
		}
		
	
		try{
		 Log.startTestCase("HC_ResetPasswordHCUserAllowDupAlphabetChar_I4_UOB5.1 verification1");
		 
		 // Row 17 switches the password parameters before the page is reopened, so the reset below
		 // is checked against the new rule set.
		 hmCustParam =Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 17);
		 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
		
		 Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
		 
		 
		 
		 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		 
		 hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 53);
			hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId, sUserId);
			
				// Here the new and confirm password are both set to the user ID itself.
				hmUnlockUser.put(UOBHoldingCompany.sNewPassword, sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sConfirmPassword, sUserId);
			
			UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
			
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
		
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserAllowDupAlphabetChar_I4_UOB5.1",e);
		}
				
		
		try{
		 Log.startTestCase("HC_ResetPasswordHCUserNumber of Special_I4_UOB5.1");
		 
		 // Rows 18, 19 and 20 of the parameter sheet pair with user rows 54, 55 and 56; in these
		 // three steps the password values come only from the spreadsheet row, and only the user
		 // ID is filled in by the code.
		 hmCustParam =Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 18);
		 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
		
		 Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
		 
		 // Navigation is repeated after every parameter change because setting the parameters
		 // leaves the browser on the configuration page.
		 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		 
		 hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 54);
			hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId, sUserId);
		
			UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
			
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
		
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserNumber of Special_I4_UOB5.1",e);
		}
		
		try{
			 Log.startTestCase("HC_ResetPasswordHCUserNumberof Numeric_I4_UOB5.1");
			 
			 hmCustParam =Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 19);
			 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			
			 Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			 
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
			 hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 55);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId, sUserId);
			
				UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserNumberof Numeric_I4_UOB5.1",e);
			}
		
		
		try{
			 Log.startTestCase("HC_ResetPasswordHCUserNumberofAlphabet_I4_UOB5.1");
			 
			 hmCustParam =Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME, TESTDATA_Cust_SHEETNAME, 20);
			 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
			
			 Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			 
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
			 hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 56);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId, sUserId);
			
				UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				
					Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				}
				catch(Exception e){
					Log.errorHandler("Error occurred in Test Case"+ "HC_ResetPasswordHCUserNumberofAlphabet_I4_UOB5.1",e);
				}
		
		try{
			 Log.startTestCase("HC_ResetPasswordHCUserErrorNoHCUser_I4_UOB5.1");
			 
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
			 // Unlike the earlier resets, no unlock-user ID is added to row 57's data, and the
			 // step expects the holding company error message instead of the success text.
			 hmUnlockUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 57);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			
				UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				
				Browser.validateTextExists(UOBHoldingCompany.sHoldCompIdErrMsg, Log.giAutomationLongTO);
			}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case"+ "HC_ResetPasswordHCUserErrorNoHCUser_I4_UOB5.1",e);
			}
		
		try{
			 Log.startTestCase("HC_ResetPasswordHCUserAuditFunction_I4_UOB5.1 verification 1");
			
			 // Row 5 of the Personnel Activity sheet is the base for an activity search; the CSR
			 // is the logged-in SAM user, so the search targets the actions this run performed.
			 hmuserActivity = Excel.getXlsRowContentAsMap( TESTDATA_USERACTIVITYFILENAME,TESTDATA_USERACTIVITY_SHEETNAME,5);
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Date date = new Date();
				// Start and end date are both today in MM/dd/yyyy form, e.g. 03/07/2025 for each,
				// which limits the search to one day of activity.
				sStartDate = sdf.format(new Date());
				
				System.out.println("sStartDate....."+sStartDate);
				hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
				hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate );	
				hmuserActivity.put(UOBHoldingCompany.sendDate,sStartDate );
				SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
				
				// A null map from the results table means no rows came back, which is logged as an
				// error, but the step goes on to the link checks regardless.
				hmMap=  UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
				if(hmMap!=null)
				{
					Log.logScriptInfo("search results are displayed");
					
				}
				else
				{
					Log.errorHandler("search results are not  displayed");
				}
				
				
				 Log.startTestCase("HC_ResetPasswordHCUserAuditFunction_I4_UOB5.1 verification 2");
					// The last results link is looked up and waited for before a second lookup
					// clicks it; the detail page must then show the reset-password function text
					// and the SAM user name.
					SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationNormalTO);
					SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
					Browser.validateTextExists(UOBHoldingCompany.sUserFuncResetPasswrd, Log.giAutomationLongTO,true);
					Browser.validateTextExists(UOBSetup.gsUOBSamUser, Log.giAutomationLongTO,true);	
				
		}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserAuditFunction_I4_UOB5.1",e);
			}
		
		try{
			 Log.startTestCase("HC_ResetPasswordHCUSerAuditSearchActivity_I4_UOB5.1");
			
			 // Same one-day activity search as the previous step, this time checking that the
			 // opened record names this run's holding company and user.
			 hmuserActivity = Excel.getXlsRowContentAsMap( TESTDATA_USERACTIVITYFILENAME,TESTDATA_USERACTIVITY_SHEETNAME,5);
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				Date date = new Date();
				sStartDate = sdf.format(new Date());
				System.out.println("sStartDate....."+sStartDate);
				hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
				hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate );	
				hmuserActivity.put(UOBHoldingCompany.sendDate,sStartDate );
				SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
				hmMap= UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
				System.out.println("hmMap......."+hmMap);
				if(hmMap!=null)
				{
					Log.logScriptInfo("search results are displayed");
					
				}
				else
				{
					Log.errorHandler("search results are not  displayed");
				}
				
				SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationNormalTO);
				SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
				// Values are trimmed so the page text check matches without surrounding
				// whitespace; sHoldCompId, sHoldCompName and sUserId must be non-null here, or
				// trim throws and the catch logs the step as failed.
				String[] stUserActivityDetails = { sHoldCompId.trim(),sHoldCompName.trim(),sUserId.trim()};
				List listUserActivity = Arrays.asList(stUserActivityDetails);
				Browser.validateTextExists(listUserActivity, Log.giAutomationMedTO, true);
				Browser.validateTextExists(UOBHoldingCompany.sUserFuncResetPasswrd, Log.giAutomationLongTO,true);
		
		}
			catch(Exception e){
				Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserAuditFunction_I4_UOB5.1",e);
			}
		}
		

	/**
	 * Log.terminate runs before the driver quits, so if terminate throws, the browser is left
	 * open.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
