/*
 * Drives one end-to-end browser run of holding-company user unlock and password-reset checks. It
 * logs in once in setUp, creates a holding company and one user, and then runs a chain of
 * independent try/catch blocks, one per test case, against that company and user. Each block loads
 * a spreadsheet row as a map, overwrites its ID columns with the generated values, acts through
 * the page helpers and checks on-screen text. Later blocks read the generated IDs, the search map
 * and any customer password parameters left by earlier blocks, so the blocks must run in order.
 * Afterwards the activity log is searched to confirm the unlock was recorded.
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
import java.util.Objects;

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

public class HoldingCompany_UnlockAndResetHCUserValidations {
	
	/**
	 * Each map holds one spreadsheet row keyed by column name, is reloaded per block, and has
	 * generated values written over selected columns before use.
	 */
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmDeleteHoldingCompanyUser;
	Map<String, String> hmEnrolFirstCompany;
	Map<String, String> hmUnlockUser;
	Map<String, String> hmCustParam;
	Map<String, String> hmuserActivity;
	Map<String,String> hmMap=null;

	
	/**
	 * Constants named FILENAME are workbook names and those named SHEETNAME are sheet names; both
	 * are passed as a pair to Excel.getXlsRowContentAsMap together with a row number.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME="Activity";
	final String TESTDATA_USERACTIVITYFILENAME="Personnel";
	final String TESTDATA_CustFILENAME="CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME="custpasswrdparameters";
	final String TESTDATA_FILENAME4 ="ACHAdvancePayments";

	
	final String TESTDATA_Company_SHEETNAME="COSSettings";
	final String TESTDATA_FILENAME3 ="CreateUser";
	final String TESTDATA_FILENAME2 ="SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME="CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME="CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME="UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME="CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME="SearchHoldingCompany";
	
	String sTemplateName=null;
	String randomUserID=null;
	String randomGroupName=null;
	/**
	 * Holding company ID and name generated in the first block and reused by every later search
	 * map; they stay null if that block fails early.
	 */
	String sHoldCompId=null;
	boolean bFlag=false;
	String sRandomAcctId=null;
	String sHoldCompName=null;
	String sRandomCompanyID=null;
	String sRandomUserID=null;
	String sRandomCompanyName=null;
	/**
	 * ID of the user created in the first block, written into every later unlock, reset and
	 * activity check.
	 */
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	int i=0;
	String sValue=null;
	List listItemsPerPage=null;
	String sHoldCompanyName = null;
	String sHoldCompanyId = null;
	String sSecUserId = null;
	String sFirstRandomCompanyName = null;
	String sFirstRandomCompanyID = null;
	/**
	 * Today's date as MM/dd/yyyy, used as both the start and the end of the activity search.
	 */
	String sStartDate = null;
	

	@Before
	public void setUp() throws Exception {
		// The logging globals must be assigned before Log.initialize, which runs next.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_UnlockAndResetHCUserValidations ";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash path under the project root, so a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_UnlockAndResetHCUserValidations");
		
		// starts the loading of properties files
		UOBSetup.loadUOBProperties();
		//Start Browser with Default WebDriver defined in parameters
		Browser.start();
		//login to SAM with provided URL and credentials
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	@Test
	public void testHoldingCompany_UnlockAndResetHCUserValidations() {
		try{
		// Checking verification 1 of test case
		Log.startTestCase("HC_UnlockUserErrorNoHCUser_I4_UOB5.1 verification 1");
	
	 // Row 1 supplies the base holding-company data, and the generated ID and name replace its ID
	 // and name columns before creation.
	 hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME,1);
		
		
		// set Random Holding Company Id into map
		sHoldCompId=Randomize.genDateBasedRandVal();
		sHoldCompName=UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
		hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
		
		// call createHoldingCompany
		bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		
		
		//Get Map values of create Holding Company user
		hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompanyUser_SHEETNAME,1);
		
		
		// set Random user Id into map
		sUserId = Randomize.genDateBasedRandVal();
		// The new user is stored under the user-ID column so the later unlock and reset maps can
		// point at this same user.
		hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
		
		// Add Holding Company User
		UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		
		// Row 44 drives the unlock attempt. Its user-ID column is replaced with the created user,
		// and the expected result is the unlock error message checked below.
		hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",44);
		hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			
		// Unlock User
		UOBHoldingCompany.unlockHoldingCompanyUser(hmUnlockUser);

		// Checking verification 2 of test case
		Log.startTestCase("HC_RemoveUser_ReadOnlyData_I2_UOB5.1 verification 2");
		
		// Validating error message
		Browser.validateTextExists(UOBHoldingCompany.sUnlockUserErrMsg, Log.giAutomationShortTO, true);

}
		//Catches exception of the test method
		catch(Exception e)
		{
		//calls Exception handler
		Log.errorHandler("Error occurred in Test Case HC_UnlockUserErrorNoHCUser_I4_UOB5.1", e);
		}
		// Start of Test case HC_ResetPasswordHCUserErrorBlankHCUser_I4_UOB5.1  
		try {
			 
			// The search map built in this block is reused without rebuilding by the next block,
			// which holds no copy of its own.
			Log.startTestCase("HC_ResetPasswordHCUserErrorBlankHCUser_I4_UOB5.1");
				
			// Row 45 drives a reset that is expected to fail with the holding-company-ID-required
			// message.
			hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",45);
			hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			// Search and navigate to view holding company page
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
			 
			// Reset New Password and Confirm password
			UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
			 

		// Validating error message
		 Browser.validateTextExists(UOBHoldingCompany.sHoldingCompIdReqdErrMessg, Log.giAutomationShortTO, true);

		  }
		  // catches exception of the test method
		  catch(Exception e){
		  // calls Exception handler
		  Log.errorHandler("Error occurred in Test Case HC_RemoveUser_NewUserSameName_I2_UOB5.1", e);
		  }
		  
		  try {
				 
				Log.startTestCase("HC_ResetPasswordHCUserErrorBlankNewPasswor_I4_UOB5.1");
				
				hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",46);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				// The same user ID goes under both the create-user column and the unlock-user
				// column, because the reset helper reads this map.
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
				// Search and navigate to view holding company page
				 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				 
				 
				// Reset New Password and Confirm password
				UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
	        
			 // Validating error message
			 Browser.validateTextExists(UOBHoldingCompany.sHoldingPasswrdReqdErrMsg, Log.giAutomationShortTO, true);

			  }
			  // catches exception of the test method
			  catch(Exception e){
			  // calls Exception handler
			  Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserErrorBlankNewPasswor_I4_UOB5.1", e);
			  }
	// Test Case HC_ResetPasswordHCUserDisplayPassword_I4_UOB5.1           
		  try {
				 
				Log.startTestCase("HC_ResetPasswordHCUserDisplayPassword_I4_UOB5.1 ");
				
				// Row 48 supplies the reset form data for the display check.
				hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",48);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
				// Search and navigate to view holding company page
				 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				 
				 // These two calls open and fill the reset form without going through
				 // resetHoldingCompanyUser. The check below reads the new-password and
				 // confirm-password fields, so both must be on the page at that point.
				 UOBHoldingCompany.navigateToResetHoldingCompanyUser(sUserId);

				 UOBHoldingCompany.setDataToResetHoldCompuser(hmUnlockUser);
				 // Verification
	        
			 if (Objects.equals(UOBHoldingCompany.tfUserResetNewPassword().getAttribute(UOBHoldingCompany.sType), UOBHoldingCompany.sPasswrd)&&Objects.equals(UOBHoldingCompany.tfUserResetConfirmPassword().getAttribute(UOBHoldingCompany.sType), UOBHoldingCompany.sPasswrd)) {
					
					//Fails the test case if the passwords are masked
					Log.errorHandler("passwords in newpassword and confirmpasswordfields are displayed as masked text");
				} else {
					Log.logScriptInfo("passwords in newpassword and confirmpasswordfields are displayed as text");
				}
			}
				catch(Exception e) {
					// calls Exception handler
					Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserDisplayPassword_I4_UOB5.1", e);
				  }				
	    
		// Test case HC_ResetPasswordHCUserMaxPasswordLength_I4_UOB5.1
		 try {
				 
				Log.startTestCase("HC_ResetPasswordHCUserMaxPasswordLength_I4_UOB5.1 verification1");
				
				// The search map is rebuilt here, so this block does not depend on the earlier
				// blocks having built it.
				hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
				hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
				hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
				
				// Set customer password parameters
				hmCustParam=Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,1);
				// Row 1 of the customer password parameters is applied system-wide. It stays in
				// effect for the next block, which sets no parameters of its own.
				SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
				// Validate success message
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				 // Setting the parameters leaves the holding-company page, so the view page is
				 // opened again before the reset.
				 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				 
				Log.startTestCase("HC_ResetPasswordHCUserMaxPasswordLength_I4_UOB5.1 verification2");
				
				// Row 49 is the reset data checked against the parameters just set, and a
				// successful submit is expected.
				hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",49);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
				// Enter data and click
				 UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				
	            // Validate success message
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);

				  }
				  // catches exception of the test method
				  catch(Exception e){
				  // calls Exception handler
				  Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserMaxPasswordLength_I4_UOB5.1", e);
				  }					
	    // test case HC_ResetPasswordHCUserMinPasswordLength_I4_UOB5.1
	        
		 try {
				 
				Log.startTestCase("HC_ResetPasswordHCUserMinPasswordLength_I4_UOB5.1");
				 
				 // Reuses the search map and the password parameters that the previous block left
				 // in place.
				 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				 
				// Row 52 is the reset data for this block, and a successful submit is expected.
				hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",52);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
				// Enter data and click
				 UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				// Validate success message
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				
				}
				  // catches exception of the test method
				  catch(Exception e){
				  // calls Exception handler
				  Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserMinPasswordLength_I4_UOB5.1", e);
				  }					
	    
	    // Test File Case :HC_ResetPasswordHCUserAllowDupNumChar_I4_UOB5.1verification1
	        
		 try {
				 
			 Log.startTestCase("HC_ResetPasswordHCUserAllowDupNumChar_I4_UOB5.1 verification1");
				 
				
				 // Row 5 of the parameters replaces the earlier settings, and the reset from row
				 // 50 below is expected to succeed under them.
				 hmCustParam=Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,5);
				 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
				// Validate success message
					Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
					 				 				 
				 // Search, navigate and view required Holding Company 
					 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				
					Log.startTestCase("HC_ResetPasswordHCUserMaxPasswordLength_I4_UOB5.1 verification2");
					
					hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",50);
					hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
					hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
					// Enter data and click
					 UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
					// Validate success message
					Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
					
					}
					  // catches exception of the test method
					  catch(Exception e){
					  // calls Exception handler
					  Log.errorHandler("Error occurred in Test CaseHC_ResetPasswordHCUserAllowDupNumChar_I4_UOB5.1", e);
					  }
				
	        
		 
		 try {
				 
				Log.startTestCase("HC_ResetPasswordHCUserAllowDupSplChar_I4_UOB5.1 verification1");
				 
				
				 // Row 16 of the parameters replaces the row 5 settings before the reset from row
				 // 51.
				 hmCustParam=Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,TESTDATA_Cust_SHEETNAME,16);
				 SAM_Configuration_System_PasswordParameters.setOrUnsetCustomerPasswordParameters(hmCustParam);
				// Validate success message
					Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
					 				 				 
				 // Search, navigate and view required Holding Company 
					 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				 
				Log.startTestCase(" HC_ResetPasswordHCUserAllowDupSplChar_I4_UOB5.1 verification2");
				
				hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",51);
				hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
				hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
				// Enter data and click
				 UOBHoldingCompany.resetHoldingCompanyUser(hmUnlockUser);
				// Validate success message
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				
				}
				  // catches exception of the test method
				  catch(Exception e){
				  // calls Exception handler
				  Log.errorHandler("Error occurred in Test Case HC_ResetPasswordHCUserAllowDupSplChar_I4_UOB5.1", e);
				  }	
			
		
		// Test case HC_UnlockHCUSerAuditSearchActivity_I4_UOB5.1 verification 1
		 try {
			 
			Log.startTestCase("HC_UnlockHCUSerAuditSearchActivity_I4_UOB5.1 verification1");
				 
			 // Rebuilds the search map from the generated ID and name, so the audit check does not
			 // depend on earlier blocks.
			 hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			 hmSearchCompany.put("HoldingCompanyId", sHoldCompId);
			 hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
			 // Row 44 again, the same unlock data as the first block. This unlock is the action
			 // the activity search below should find.
			 hmUnlockUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,"CreateHoldingCompanyUser",44);
			 hmUnlockUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn,sUserId);
			 hmUnlockUser.put(UOBHoldingCompany.sUnlockUserId,sUserId);
			// Enter data and click
			 UOBHoldingCompany.unlockHoldingCompanyUser(hmUnlockUser);
			 
			 // Search user activity for today
			 hmuserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 4);
			 
			 // The pattern gives a zero-padded month, day and four-digit year separated by
			 // slashes, and the start and end are the same day.
			 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			 Date currentDate = new Date();
			 
			sStartDate=sdf.format(new Date());
			System.out.println("sStartDate....."+sStartDate);

			// Filters activity by the account that logged in during setUp, which is the account
			// that performed the unlock.
			hmuserActivity.put(UOBHoldingCompany.sCsr,UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate,sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			
			// Reads values from column iColNo1 of the result table. A null map is treated as no
			// results, while any non-null map counts as results shown.
			hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
			
			 System.out.println("hmMap......."+hmMap);


			if (hmMap != null) {

				Log.logScriptInfo("search results are displayed");

			}

			else {

				Log.errorHandler("search results are not  displayed");
			}
			// verification 2
			Log.startTestCase("HC_UnlockHCUSerAuditSearchActivity_I4_UOB5.1 verification2");
			
		// Click the last search result link
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationNormalTO);

			// The wait above must come first so the click does not run before the last result link
			// has rendered.
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
			
			// The opened activity detail must show the holding-company ID, its name and the user
			// ID. The list is checked in a single call.
			String stUserActivityDetails[] = {sHoldCompId,sHoldCompName,sUserId};
			List listUserActivity=null;
			listUserActivity = Arrays.asList(stUserActivityDetails);
			
			Browser.validateTextExists(listUserActivity, Log.giAutomationMedTO, true);
			
			// Reads the user-function text from the detail page, trims it and then checks that it
			// appears on the page.
			String sUserFunction=SAMPersonnel.stPersonActivityUserfunc(UOBHoldingCompany.sUserFunc).getText().trim();
			Browser.validateTextExists(sUserFunction, Log.giAutomationLongTO, true);

			}
		
		// Catches exception of the test method
		catch (Exception e) {

			//Calls Exception handler
			Log.errorHandler(
					"Error occurred in Test CaseHC_UnlockHCUSerAuditSearchActivity_I4_UOB5.1", e);

		}
		
		// Start of test case HC_UnlockHCUSerAuditFunction_I4_UOB5.1
		try
		{Log.startTestCase("HC_UnlockHCUSerAuditFunction_I4_UOB5.1");

		// Search user activity for today
		hmuserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 4);
		 
		 SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		 Date currentDate = new Date();
		 
		sStartDate=sdf.format(new Date());

		hmuserActivity.put(UOBHoldingCompany.sCsr,UOBSetup.gsUOBSamUser);
		hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmuserActivity.put(UOBHoldingCompany.sendDate,sStartDate);
		SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);

		// Same null test as the previous block: a non-null map is logged as results displayed.
		hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);

		if (hmMap != null) {

			Log.logScriptInfo("search results are displayed");

		}

		else {

			Log.errorHandler("search results are not  displayed");
		}

	// Click the last search result link

	SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationNormalTO);

	// Opens the last result's detail page, which must then show the values listed below.
	SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
 
	// Checks the logged-in account, the user ID and the expected user-function text, all trimmed.
	// A null sUserId throws here, and the catch below reports it.
	String stUserActivityDetails[] = {UOBSetup.gsUOBSamUser.trim(),sUserId.trim(),UOBHoldingCompany.sUserFunc.trim()};
	List listUserActivity=null;
	listUserActivity = Arrays.asList(stUserActivityDetails);
	
	Browser.validateTextExists(listUserActivity, Log.giAutomationMedTO, true);

	}
	// Catches exception of the test method
			catch (Exception e) {

				//Calls Exception handler
				Log.errorHandler(
						"Error occurred in Test Case HC_UnlockHCUSerAuditFunction_I4_UOB5.1", e);

			}
	}
	
	/**
	 * Runs after the test method whether it passed or failed. It closes the log before quitting
	 * the WebDriver session opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		//Ends the test (performs logging and reporting roll up)
				Log.terminate();
				//Quit Selenium RC or WebDriver
				SeleniumCore.driver.quit();

				
				}



}
