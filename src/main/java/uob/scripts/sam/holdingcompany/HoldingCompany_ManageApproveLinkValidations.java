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
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Runs three test cases in one JUnit test. Each case has its own try/catch, so a failure is logged
 * and the next case still runs. Later cases read state left by earlier ones: sUserId,
 * randomUserID, hmCreateUser and hmSearchCompany.
 */
public class HoldingCompany_ManageApproveLinkValidations
{
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	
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
	String sRandomUserID=null;
	String sRandomCompanyName=null;
	String sUserId=null;
	String sPassword = null;


	String sHoldingCompId =null;
	String sHoldingCompName=null;

	boolean verifyPasswordFlag = false;
	/**
	 * Passed to addSubsidiary as 0. The loops in the test declare their own i, which hides this
	 * field inside them.
	 */
	int i=0;
	String sValue = null;
	List listItemsPerPage = null;
		
	@Before
	public void setUp() throws Exception {

		// Initialize script specific variables before setting up log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_ManageApproveLinkValidations";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots in the class name become backslashes, so
		// "uob.scripts.sam.holdingcompany.HoldingCompany_ManageApproveLinkValidations" appends
		// "uob\scripts\sam\holdingcompany\HoldingCompany_ManageApproveLinkValidations" to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_ManageApproveLinkValidations");
		
		// Load UOB specific properties
		UOBSetup.loadUOBProperties();		
		
		// Start the Browser
		Browser.start();
		
		// Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
	}

	@After
	public void tearDown() throws Exception 
	{
		// JUnit runs this after the test whether it passed or threw, so the log is closed and the
		// browser quits on every run.
		Log.terminate();
		SeleniumCore.driver.quit();		
	}
	
    @Test
	public void testHoldingCompany_ManageApproveLinkValidations() 
	{
		
		/*Verification points for HC_HoldingCoUsr_LinkingActiveInactiveSubuserwithHC_I1_UOB5.1. */	
		try
		 {   
			Log.startTestCase("HC_HoldingCoUsr_LinkingActiveInactiveSubuserwithHC_I1_UOB5.1 verification1");
			
			// Read company enroller details from XLS file using Excel
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
			
			// Generate random CompanyID and CompanyName and update map with these values
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			// ID and name come from separate calls, so their random parts need not match. Only the
			// name carries the sComp prefix.
			sRandomCompanyName =UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			hmEnrolCompany.put("CompanyID", sRandomCompanyID);
			hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			
			// Create new company
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
		    // Read Holding Company details from XLS file using Excel
		    hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);		
					
		    // Generate random holdingCompanyID and holdingCompanyName and update map with these values
		    sHoldCompId = Randomize.genDateBasedRandVal();
		    sHoldCompName = UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
		    // These keys are the UOBHoldingCompany constants, and the same constants key
		    // hmSearchCompany below, so both maps carry this ID and name under the same keys.
		    hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
		    hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);			
					
		    // Create new holding company
		    bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
		    // add subsidiary
		    UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
		    
		    // Read holding company user details from XLS file using Excel
		    hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		    // Generate random UserId and update map with these values
		    sUserId=Randomize.genDateBasedRandVal();
		    // The holding company user ID is kept in sUserId because every later link and navigate
		    // call looks the user up by it.
		    hmCreateHoldingCompUser.put("UserId", sUserId);
		    		     		   
		    //1. Create Holding Company User.
		    UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
			
		    // Read user details from XLS file using Excel
		    hmCreateUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
					
		    //2. Create Sub user (Active).
		    // Update map with CompanyID 
		    hmCreateUser.put("companyID", sRandomCompanyID);
					
		    // Generate random userid and update map with this value
		    randomUserID = Randomize.genDateBasedRandVal();
		    // companyID ties the sub user to the company enrolled above. randomUserID is searched
		    // for again in the second test case.
		    hmCreateUser.put("UserID", randomUserID);

		    // Create subuser
		    SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);   
		    
		   // Read search holding company details from XLS file using Excel
		   hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
		   hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
		   hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			
		   //3. append sub user id under Manage Approve Links section
		  // navigate to "View Holding Company" 
		  HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		  
		  //3.1 link subsidiary user(s) to the holding company user
		  UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
		  // linkSubsidiaryToUser is given the holding company user ID, not the sub user ID.
		  OBCommon.verifySuccessfulSubmit();		      
	    		
	    	Log.startTestCase("HC_HoldingCoUsr_LinkingActiveInactiveSubuserwithHC_I1_UOB5.1 verification2");
	    	
	    	//4. Create a Sub user (InActive).

		    // Read user details from XLS file using Excel
		    hmCreateUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
					
		    // Update map with CompanyID 
		    hmCreateUser.put("companyID", sRandomCompanyID);
					
		    // Generate random userid and update map with this value
		    randomUserID = Randomize.genDateBasedRandVal();
		    hmCreateUser.put("UserID", randomUserID);

		    // Navigate to Create sub user page
		    SAMCompanyUsersApplib.navigateToCreateNewCompanyUser(hmCreateUser);
		    // Set user details
		    SAMCompanyUsersApplib.setDataToCreateNewCompanyUser(hmCreateUser);   
		    // Click radio button for Inactive user
		    SAMCompanyUsersApplib.rdStatusInActive().click();
		    // Save user details
		    SAMCompanyUsersApplib.saveDataToCreateNewCompanyUser();
			
		  //5. append sub user id(Inactive)  under Manage Approve Links section
	      // navigate to "View Holding Company" 
		  HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
		  // Read holding company user details from XLS file using Excel
		  hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		  // Generate random UserId and update map with these values
		  sUserId=Randomize.genDateBasedRandVal();
		  // A second holding company user replaces sUserId. The link below and all later cases use
		  // this user.
		  hmCreateHoldingCompUser.put("UserId", sUserId);
		    		     		   
		  // Create Holding Company User.
		  UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		  
		  //5. append Id of Inactive Sub user to Manage Approve Links
		  UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
		    
		  //6. verify the submit succeeded
		  OBCommon.verifySuccessfulSubmit();
		    
	    	
	    } catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_LinkingActiveInactiveSubuserwithHC_I1_UOB5.1",e);}
	    
	   /*. Verification points for HC_HoldingCoUsr_UserSearchCriteria_SubUserlistTable_I1_UOB5.1 */	
	    
	    try {    	
	    	// Set true on the first matching name and never reset, so it stays true for the rest
	    	// of this case.
	    	boolean flag = false;
	    	Log.startTestCase("HC_HoldingCoUsr_UserSearchCriteria_SubUserlistTable_I1_UOB5.1");
	    	
	    	//6.Search for User id,Last Name,First Name.
	    	HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
	    	//Click on link Subsidiary User(s) to User
	    	UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
	    
	    	// verify searchkeys list items(Show All,User ID,First Name,Last Name)
	    	if(UOBHoldingCompany.lstSearchKey().waitForVisibility(Log.giAutomationLongTO))
	    	{
	    		// get list of search keys	    		
		    	List listSearchKey =  UOBHoldingCompany.lstSearchKey().getListValues();
		    	// create a list
		    	List listSearchKeyValues = Arrays.asList(UOBHoldingCompany.sSearchKeys);
		    	// compare list of search keys with searchkey list values
		    	if(listSearchKey.equals(listSearchKeyValues)){
		    		Log.logScriptInfo("listSearchKey contains values Show All,User ID,First Name,Last Name");    		
		    	}else
		    	{
		    		// Called without an exception: it logs the failure and execution continues
		    		// with the searches below.
		    		Log.errorHandler("listSearchKey contains values Show All,User ID,First Name,Last Name");    		
		    	}	    	   
		    	
		    	//search for User id.	    	
		    	UOBHoldingCompany.searchSubsidiaryUser(SAMCompanyUsersApplib.sSearchBy,randomUserID);
		    	// Column iVal2 holds the user IDs compared below. iVal3 and iVal4 are read the
		    	// same way for last and first names.
		    	List lstUserId = UOBTable.getColValuesFromTable(UOBHoldingCompany.sManageSubsidiaryTable,UOBHoldingCompany.iVal2 );

		    	// Every row must match, and each mismatching row logs its own error. An empty
		    	// result table logs nothing.
		    	for(int i =0; i<lstUserId.size(); i++){
		    		String sUserId = (String)lstUserId.get(i);
		    		if(sUserId.equalsIgnoreCase(randomUserID))
		    		{
		    			Log.logScriptInfo("userid exists");
		    		}else
		    		{
		    			Log.errorHandler("userid does not exist");	
		    		}
		    	}
		    	
		    	//search for LastName	    	
		    	UOBHoldingCompany.searchSubsidiaryUser(SAM_Companies_Users.sLastName,hmCreateUser.get(SAM_Companies_Users.sLastName));
		    	List lstLastName = UOBTable.getColValuesFromTable(UOBHoldingCompany.sManageSubsidiaryTable, UOBHoldingCompany.iVal3);
		    	
		    	
		    	// Unlike the user ID check, the first mismatching row logs one error and stops the
		    	// loop.
		    	for(int i =0; i<lstLastName.size(); i++){
		    		String sLastName = (String)lstLastName.get(i);
		    		if(sLastName.equalsIgnoreCase(hmCreateUser.get(SAM_Companies_Users.sLastName)))
		    		{
		    			flag = true;
		    			if(flag)
		    			{
		    				Log.logScriptInfo("Lastname exists");
		    			}
		    		}else
		    		{
		    			Log.errorHandler("LastName does not exist");
		    			break;
		    		}
		    		
		    	}
		    	
		    	//search for FirstName	    	
		    	UOBHoldingCompany.searchSubsidiaryUser(SAM_Companies_Users.sFirstName,hmCreateUser.get(SAM_Companies_Users.sFirstName));		    	
		    	List lstFirstName = UOBTable.getColValuesFromTable(UOBHoldingCompany.sManageSubsidiaryTable, UOBHoldingCompany.iVal4);

		    	for(int i =0; i<lstFirstName.size(); i++){
		    		String sFirstName = (String)lstFirstName.get(i);
		    		if(sFirstName.equalsIgnoreCase(hmCreateUser.get(SAM_Companies_Users.sFirstName)))
		    		{
		    			flag = true;
		    			if(flag)
		    			{
		    				Log.logScriptInfo("Firstname exists");
		    			}
		    		}else
		    		{
		    			Log.errorHandler("FirstName does not exist");
		    			break;
		    		}
		    	} 
    	} else
    	{
    		Log.errorHandler("listSearchKey is not visible on the Link Subsidiary User(s) to User page");
    	}
	    }catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_UserSearchCriteria_SubUserlistTable_I1_UOB5.1",e);}
	    
	    /*. Verification points for HC_NoSubadded__error msg_I1_UOB5.1 */	
	    
	    try {    
	
	    	// A fresh holding company with no subsidiary added, so its user has nothing to link
	    	// and the error messages below are expected.
	    	Log.startTestCase("HC_NoSubadded__error msg_I1_UOB5.1");
	    	
	    	// create holding company
	    	// Read Holding Company details from XLS file using Excel
		    hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);		
					
		    // Generate random holdingCompanyID and holdingCompanyName and update map with these values
		    sHoldCompId = Randomize.genDateBasedRandVal();
		    sHoldCompName = UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
		    // Literal keys here instead of the UOBHoldingCompany constants. They must still match
		    // what createHoldingCompany reads.
		    hmCreateHoldingCompany.put("HoldingCompanyId",sHoldCompId);
		    hmCreateHoldingCompany.put("HoldingCompanyName",sHoldCompName);			
					
		    // Create new holding company
		    bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
		    // Read search holding company details from XLS file using Excel
		   hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
		   hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
		   hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
		    
		    // add new user
		 // Read holding company user details from XLS file using Excel
		    hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		    // Generate random UserId and update map with these values
		    sUserId=Randomize.genDateBasedRandVal();
		    hmCreateHoldingCompUser.put("UserId", sUserId);
		    		     		   
		    //1. Create Holding Company User.
		    UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
					
		    //1. navigate to "Link Subsidiary User(s) to User" page.
		    UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
		    
		    // All messages in sErrMessages are checked in one call.
		    List listErrMsgs = Arrays.asList(UOBHoldingCompany.sErrMessages);
		    //Verify alert messages.
		    Browser.validateTextExists(listErrMsgs,Log.giAutomationMedTO,true);
		    Browser.validateTextExists(UOBHoldingCompany.sNoAccessToHoldingCompUser,Log.giAutomationLongTO,false); 
			
	    	} catch(Exception e) 
        {Log.errorHandler("Error occurred in Test CaseHC_NoSubadded__error msg_I1_UOB5.1",e);}
	  
	}
	
}
