package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Runs six test cases in one JUnit test. Each case has its own try/catch, so a failure is logged
 * and the next case runs. Later cases depend on sHoldCompId, sHoldCompName, sUserId and
 * hmSearchCompany set by earlier ones, and these stay null if the first case fails before setting
 * them.
 */
public class HoldingCompany_ManageApproveLinks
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
	int i=0;
	String sValue = null;
	List listItemsPerPage = null;
	
	
	
	
	@Before
	public void setUp() throws Exception {

		// Initialize script specific variables before setting up log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_ManageApproveLinks";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots become backslashes, so this class adds
		// "uob\scripts\sam\holdingcompany\HoldingCompany_ManageApproveLinks" to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_ManageApproveLinks");
		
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
	public void testHoldingCompany_ManageApproveLinks() 
	{

	/*. Verification points for HC_HoldingCoUsr_Errormsg_wrongID_enteredinFilterCriteria_SubUserlistTable_I1_UOB5.1. */	
	try
	 {   
		Log.startTestCase("HC_HoldingCoUsr_Errormsg_wrongID_enteredinFilterCriteria_SubUserlistTable_I1_UOB5.1");
			
	    // Read company enroller details from XLS file using Excel
		hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
				
		// Generate random CompanyID and CompanyName and update map with these values
		sRandomCompanyID = Randomize.genDateBasedRandVal();
		sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
		hmEnrolCompany.put("CompanyID", sRandomCompanyID);
		hmEnrolCompany.put("CompanyName", sRandomCompanyName);
			
		// Create new company
		SAMCompany.EnrollCompany(hmEnrolCompany);
			
	    // Read Holding Company details from XLS file using Excel
	    hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);		
				
	    // Generate random holdingCompanyID and holdingCompanyName and update map with these values
	    sHoldCompId = Randomize.genDateBasedRandVal();
	    sHoldCompName = UOBHoldingCompany.sHold+Randomize.genDateBasedRandVal();
	    // Literal keys. They must match the column names createHoldingCompany reads.
	    hmCreateHoldingCompany.put("HoldingCompanyId",sHoldCompId);
	    hmCreateHoldingCompany.put("HoldingCompanyName",sHoldCompName);			
				
	    // Create new holding company
	    bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		
	    // add subsidiary
	    UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
	    
		    // Read holding company user details from XLS file using Excel
		    hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		    // Generate random UserId and update map with these values
		    sUserId=Randomize.genDateBasedRandVal();
		    hmCreateHoldingCompUser.put("UserId", sUserId);
		    		     		   
		    //1. Create Holding Company User.
		    UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);	
				
		    //1. navigate to "Link Subsidiary User(s) to User".                
		    UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
		    
		    //2. enable "Access To Subsidiary".
		    UOBHoldingCompany.enableAccessToSubsidiary();		    		  
		  
		    //3. Search for invalid User id
		    // Read user details from XLS file using Excel
		    hmCreateUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 9);
		    
		    UOBHoldingCompany.searchSubsidiaryUser(SAMCompanyUsersApplib.sSearchBy, hmCreateUser.get(SAM_Companies_Users.sUserId));
		
		    //5. verify Error message.
		    Browser.validateTextExists(UOBHoldingCompany.sNoSubsidiaryUsersFound,Log.giAutomationMedTO,true);
		    
		    //6.Search for invalid Last name
		    UOBHoldingCompany.searchSubsidiaryUser(SAM_Companies_Users.sLastName, hmCreateUser.get(SAM_Companies_Users.sLastName));
		    Browser.validateTextExists(UOBHoldingCompany.sNoSubsidiaryUsersFound,Log.giAutomationMedTO,true);
		    
		    //6.Search for invalid first Name
		    UOBHoldingCompany.searchSubsidiaryUser(SAM_Companies_Users.sFirstName, hmCreateUser.get(SAM_Companies_Users.sFirstName));
		    
		    //5. verify Error message.
		    Browser.validateTextExists(UOBHoldingCompany.sNoSubsidiaryUsersFound,Log.giAutomationMedTO,true);    
		    
        } catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_Errormsg_wrongID_enteredinFilterCriteria_SubUserlistTable_I1_UOB5.1",e);}
			
		/*. Verification points for HC_HoldingCoUsr_ManageLink_I1_UOB5.1. */
		
		try
		{
			Log.startTestCase("HC_HoldingCoUsr_ManageLink_I1_UOB5.1");			
			
	       //1. search for the Holding Company on "Search Holding Companies" page.	
           hmSearchCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
           // This map is reused by the later cases to navigate back to the same holding company.
           hmSearchCompany.put("HoldingCompanyId",sHoldCompId);
           hmSearchCompany.put("HoldingCompanyName",sHoldCompName);
           HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
           
           //2. navigate to Link Subsidiary User(s) to User page.
           UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
           
           //3. verify the Manage Links text is shown
           Browser.validateTextExists(UOBHoldingCompany.sManageLinks,Log.giAutomationMedTO,true);
           		   
		} catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_ManageLink_I1_UOB5.1",e);}	
		
	
	/*. Verification points for HC_HoldingCoUsr_FilterCriteria_ShowAll_Selected_SubUserlistTable_I1_UOB5.1. */
		
		try
		{
			Log.startTestCase("HC_HoldingCoUsr_FilterCriteria_ShowAll_Selected_SubUserlistTable_I1_UOB5.1");			
				
	       // verify "Show all" selected in dropdown
			if(UOBHoldingCompany.lstSearchKey().waitForVisibility(Log.giAutomationMedTO))
			{
				UOBHoldingCompany.lstSearchKey().selectByPartialLabel(UOBHoldingCompany.sShowAll);
				//get value from search criteria text box.
				String sValue = UOBHoldingCompany.tfSearchValue().getValue();
				// A null from getValue throws here and is handled by the catch below.
				if(sValue.length()==0)
				{
					Log.logScriptInfo("Search value textfield is blank");
				}
				else
				{
					Log.errorHandler("Search value textfield is not blank");
				}
			}
			else
			{
				// Thrown so a hidden dropdown is logged through the same catch as any other
				// failure.
				throw new Exception("lstSearchKey is not visible");
			}		               		   
		} catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_FilterCriteria_ShowAll_Selected_SubUserlistTable_I1_UOB5.1",e);}	
		
		
	
		/*. Verification points for HC_HoldingCoUsr_LinkingSubuserwithHC_Byclickonsave_I1_UOB5.1. */		
		
		try
		{
			Log.startTestCase("HC_HoldingCoUsr_LinkingSubuserwithHC_Byclickonsave_I1_UOB5.1");			
			
			// Read holding company user details from XLS file using Excel
		    hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		    // Generate random UserId and update map with these values
		    sUserId=Randomize.genDateBasedRandVal();
		    // The new ID replaces sUserId, so the next case navigates with this user.
		    hmCreateHoldingCompUser.put("UserId", sUserId);
		    		    
		    //1. add holding company user.
		    HoldingCompany_CustomerPasswordParameterValidations.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
		    
		    //2. Link subsidiary to user.
		    UOBHoldingCompany.linkSubsidiaryToUser(sUserId);	
		    
		    //3. verify the submit succeeded.
		    OBCommon.verifySuccessfulSubmit();
		   
		} catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_LinkingSubuserwithHC_Byclickonsave_I1_UOB5.1",e);}
		
		
     
/*. Verification points for HC_HoldingCoUsr_ManageLinkHCUsrscreen_SaveButton_CancelLink_I1_UOB5.1. */
		
		try
		{
			Log.startTestCase("HC_HoldingCoUsr_ManageLinkHCUsrscreen_SaveButton_CancelLink_I1_UOB5.1");	
			
			
		     //1. navigate to "View Holding Company" page.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
		     //2. navigate to "Link Subsidiary User(s) to User" page.
		     UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
		     
		     //3. click on cancel.
		     if(UOBHoldingCompany.btnCancel().waitForVisibility(Log.giAutomationMedTO))
		     {
		    	 UOBHoldingCompany.btnCancel().click();
		     }

		     //4. verify the navigation is to "View Holding Company Page".
		     Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,Log.giAutomationMedTO,true);
		   		   
		} catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_ManageLinkHCUsrscreen_SaveButton_CancelLink_I1_UOB5.1",e);}	
		
		
		/*. Verification points for HC_HoldingCoUsr_msg_UserclickFirst time_Manage link_SubUserlistTable_I1_UOB5.1. */		
		
		try
		{
			Log.startTestCase("HC_HoldingCoUsr_msg_UserclickFirst time_Manage link_SubUserlistTable_I1_UOB5.1");	
			
			
		     //1. navigate to "View Holding Company" page.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);	
			
			// Read holding company user details from XLS file using Excel
		    hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

		    // Generate random UserId and update map with these values
		    sUserId=Randomize.genDateBasedRandVal();
		    // A third holding company user that is never linked, so its link page is expected to
		    // show sNoRelationshipsFound.
		    hmCreateHoldingCompUser.put("UserId", sUserId);   
		    
			//2. add holding company user.
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
		     //3. navigate to "Link Subsidiary User(s) to User" page.
		     UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
		     
		     
		     //4. verify the "no relationships found" message.
		     Browser.validateTextExists(UOBHoldingCompany.sNoRelationshipsFound,Log.giAutomationMedTO,true);
		       		   
		} catch(Exception e) 
        { Log.errorHandler("Error occurred in Test Case HC_HoldingCoUsr_msg_UserclickFirst time_Manage link_SubUserlistTable_I1_UOB5.1",e);}	
		
	}	
}
