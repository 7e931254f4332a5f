package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

public class HoldingCompany_HCUserActivityValidations
{
	
	Map<String,String>hmEnrolCompany;
	Map<String,String>hmCreateHoldingCompany;
	Map<String,String>hmCreateHoldingCompUser;
	Map<String,String>hmSearchCompany;
	Map<String,String>hmCreateUser;
	Map<String,String>hmDeleteHoldingCompanyUser;
	Map<String,String>hmEnrolFirstCompany;
	Map<String,String>hmUnlockUser;
	Map<String,String>hmCustParam;
	Map<String,String>hmuserActivity;
	Map<String,String>hmCreateSecUser;
	Map<String,String>hmSearchEnrolCompany;
	Map<String,String>hmSecEnrolCompany;
	Map<String,String>hmHCUserActivity;
	Map<String,String> hmMap = null;
	final String TESTDATA_USERACTIVITY_SHEETNAME = "Activity";
	final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	final String TESTDATA_USERHCACTIVITY_SHEETNAME = "HCActivity";
	final String TESTDATA_USERHCACTIVITYFILENAME = "HoldingCompanyActivity";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME4 ="ACHAdvancePayments";	
	final String TESTDATA_Company_SHEETNAME = "COSSettings";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName=null;
	String randomUserID=null;
	String randomGroupName = null;
	String sHoldCompId = null;
	boolean bFlag=false;
	String sRandomAcctId = null;
	String sHoldCompName=null;
	String sRandomCompanyID=null;
	String sRandomUserID=null;
	String sRandomCompanyName = null;
	String sUserId=null;
	String sPassword=null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	int i=0;
	String sValue=null;
	List listItemsPerPage = null;
	String sHoldCompanyName=null;
	String sHoldCompanyId=null;
	String sSecUserId=null;
	String sFirstRandomCompanyName=null;
	String sFirstRandomCompanyID=null;
	String sStartDate=null;
	String sFutureDate=null;
	Date date=null;
	SimpleDateFormat sdf=null;
	List listUserActivity = null;
	int j=1;
	String sSecRandomCompanyID = null;
	String sSecRandomCompanyName = null;
	
	@Before
	public void setUp() throws Exception 
	{
		//Initialize script level and LIBS level settings for logging, file paths etc.
		Log.gsScriptName = getClass().getName().toString();
		// The Log fields must be set before Log.initialize so that the banner and log paths use
		// them.
		Log.gsScriptDescription = "HoldingCompany_HCUserActivityValidations ";
		Log.gsScriptAuthor = "Jane Roe";
		// The test area path is the project path plus the class name, with dots turned into
		// backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_HCUserActivityValidations");
		// Properties are loaded before the browser starts and before login, because the SAM
		// credentials come from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	
	
	@Test
	public void testHoldingCompany_HCUserActivityValidations()
	{
		
		
				
		//UOB5.1 * HC_SearchHCUserAuditFunctionValidHCIDReturn_I5_UOB5.1
		//Validate that search results are associated ONLY to the HCID provided
		try
		{
		// Every case below has its own try/catch, so a failure is logged and the next case still
		// runs. All of them reuse sHoldCompId and sUserId from this first case. If setup fails
		// here, the later searches have no data to work on.
		Log.startTestCase("HC_SearchHCUserAuditFunctionValidHCIDReturn_I5_UOB5.1");
		
		//Load test data
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// sStartDate is today as MM/dd/yyyy, and sFutureDate is the following day. Parsing the
		// formatted text back sets the time to midnight, and Calendar.add rolls over month and
		// year, so 12/31/2024 becomes 01/01/2025.
		new Date();
		sStartDate = sdf.format(new Date());
		Calendar cal = Calendar.getInstance();
		cal.setTime(sdf.parse(sStartDate));
		cal.add(Calendar.DATE, 1);
		sFutureDate = sdf.format(cal.getTime());		
		//enroll company
		hmEnrolCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1 ,TESTDATA_CompanyDetails_SHEETNAME ,1);
		// Date based random values keep company ids, names and user ids from colliding with
		// earlier runs. Each name is a fixed prefix followed by the generated id.
		sRandomCompanyID = Randomize.genDateBasedRandVal();
		sRandomCompanyName = UOBHoldingCompany.sComp+sRandomCompanyID;
		//Change Companyid and name
		hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
		hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
		// The company is enrolled before the holding company exists so that hmEnrolCompany can be
		// passed to addSubsidiary once the holding company is created.
		SAMCompany.EnrollCompany(hmEnrolCompany);
		
		//create Holding company
		hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,TESTDATA_HoldingCompany_SHEETNAME ,1);
		//Assign new Hold comp id and name dynamically
		sHoldCompId = Randomize.genDateBasedRandVal();
		sHoldCompName = UOBHoldingCompany.sHold+sHoldCompId;
		
		hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
		bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		// Add subsidiaries

				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
				//Create user
				hmCreateUser= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3 , TESTDATA_CreateUser_SHEETNAME ,2);
				// The user is created under the company just enrolled, whose id is
				// sRandomCompanyID.
				hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
				randomUserID = Randomize.genDateBasedRandVal();
				hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
				SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
				
				//Search HoldingCompany
				hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2 ,TESTDATA_SearchHoldingCompany_SHEETNAME ,1);
				hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
				hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
				//Add users
				hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME ,TESTDATA_HoldingCompanyUser_SHEETNAME ,1);
				sUserId = Randomize.genDateBasedRandVal();
				hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId, sUserId);
				// Adding the user and linking the subsidiary act on the holding company's view
				// page, so navigation must come first.
				HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
				UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
				//Approve user
				SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
				HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				UOBHoldingCompany.approveHoldingCompanyUser(sUserId, UOBHoldingCompany.sApprove);

				//Logout of SAM
				SAMCommon.logoutSAM();
				
				//Reset password of newly added holding comp user
				OBCommon.passwordResetUOB(sHoldCompId, sUserId, hmCreateHoldingCompUser.get(UOBHoldingCompany.sPwrd), UOBHoldingCompany.sRsetPasswrd);
				OBCommon.logoutApp();

		
		//Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		// Start and end dates are both today, so the search covers only today's activity,
		// including the login made during the password reset.
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		//Navigate to HCuser activity Page
		
        UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		chkvalidHcIds(sHoldCompId);
		
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionValidHCIDReturn_I5_UOB5.1",e);
		}
		
		
		//UOB5.1 * HC_SearchHCUserAuditFunctionHCUIDNotRequired_I5_UOB5.1
		//Validate that search results are displayed when no HCUID is provided.
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditFunctionHCUIDNotRequired_I5_UOB5.1");
		//Navigate to Holding Company activity page
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,5);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		// This case fills the search form first and then searches with the no-argument call,
		// instead of using the combined call.
		UOBHoldingCompany.setDataTosearchHoldingCompanyActivity(hmHCUserActivity);
		UOBHoldingCompany.searchHoldingCompanyActivity();
		hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId,UOBHoldingCompany.iColNo1);
		// A null or empty map from the table read means no result rows were found.
		if(hmMap == null || hmMap.isEmpty())
	      {
	      Log.errorHandler("search results are not  displayed");
	      }
	    	  else
	    	  Log.logScriptInfo("search results are displayed");
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionHCUIDNotRequired_I5_UOB5.1",e);
		}
		
		
		//  * HC_SearchHCUserAuditSearchResultHCIDExistsHCUIDExists_I5_UOB5.1
		//Validate that search results are  associated to HCID provided.
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDExistsHCUIDExists_I5_UOB5.1");
		//Navigate to Holding Company activity page
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		chkvalidHcIds(sHoldCompId);
		chkvalidHcUserIds(sUserId, sHoldCompId);
		}
		catch(Exception e)
		{
		Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDExistsHCUIDExists_I5_UOB5.1",e);
		}
		
		//* HC_SearchHCUserAuditSearchResultHCIDExistsNoHCUID_I5_UOB5.1
				//Validate that search results are  associated ONLY to the HCID provided.
				try
				{
				Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDExistsNoHCUID_I5_UOB5.1");
				//Navigate to Holding Company activity page
				//Load test data
				hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
				// No user id is put here, so the user id field keeps whatever row 7 holds.
				hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
				hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
				hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
				UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
				chkvalidHcIds(sHoldCompId);
				}
				catch(Exception e)
				{
				Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDExistsNoHCUID_I5_UOB5.1",e);
				}
		
		//  * HC_SearchHCUserAuditFunctionValidHCUIDReturn_I5_UOB5.1
		//Validate that search results are associated ONLY to the HCUSERID provided
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditFunctionValidHCUIDReturn_I5_UOB5.1");
		//Navigate to Holding Company activity page
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		chkvalidHcUserIds(sUserId, sHoldCompId);
		}
				catch(Exception e)
				{
				Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionValidHCUIDReturn_I5_UOB5.1",e);
				}
				
		//UOB5.1* HC_SearchHCUserAuditFunctionHCUIDNotBelongToHCID_I5_UOB5.1
		//Validate that an error is displayed when the HCUID does not belong to the HCID
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditFunctionHCUIDNotBelongToHCID_I5_UOB5.1");
		// Navigate to Holding company activity page
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,2);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO, true);
      
		}
				catch(Exception e)
				{
				Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionHCUIDNotBelongToHCID_I5_UOB5.1",e);
				}
				
	//UOB5.1* HC_SearchHCUserAuditFunctionHCIDAllHCUserActions_I5_UOB5.1
	//Navigate to Holding Company activity page	
	//Validate that search results are associated with provided HCID for all HCUSERACTIVITY for any HCUSERIS
	try
	{
	Log.startTestCase("HC_SearchHCUserAuditFunctionHCIDAllHCUserActions_I5_UOB5.1");
	//Load test data
	hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
	hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
	hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
	hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
	UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
	Browser.validateTextExists(UOBHoldingCompany.sLoginSuccess, Log.giAutomationShortTO, true);

	}
  catch(Exception e)
  {
	   Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionHCIDAllHCUserActions_I5_UOB5.1",e);
   }
	
	//UOB5.1* HC_SearchHCUserAuditFunctionSpecificHCUserActions_I5_UOB5.1
	//Validate that search results are associated ONLY with selected HCUSERID provided for all  HCUSERACTIVITY for any HCUSERID	
	try
	{
	Log.startTestCase("HC_SearchHCUserAuditFunctionSpecificHCUserActions_I5_UOB5.1");
	//Load test data
	hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
	hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
	hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
	hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
	hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
	UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
	chkvalidHcIds(sHoldCompId);
	chkvalidHcUserIds(sUserId, sHoldCompId);
	Browser.validateTextExists(UOBHoldingCompany.sLoginSuccess, Log.giAutomationShortTO, true);

	}
  catch(Exception e)
  {
	   Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionSpecificHCUserActions_I5_UOB5.1",e);
   }
	
	//UOB5.1* HC_SearchHCUserAuditRequiredFunctionErro_I5_UOB5.1
		//Verify validation message displays when function is left blank 
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditRequiredFunctionErro_I5_UOB5.1");
		//Navigate to Holding Company activity page
		//Load test data
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,5);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		Browser.validateTextExists(UOBHoldingCompany.sUserFuncErrMessg, Log.giAutomationShortTO, true);
		
	    }
	  catch(Exception e)
	  {
		   Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditRequiredFunctionErro_I5_UOB5.1",e);
	   }
	
	//UOB5.1* HC_SearchHCUserAuditSearchObjectID_I5_UOB5.1
	//Validate that User should navigate to Company Activity page by clicking on ObjectId 
		//Navigate to Holding Company activity page
		//Load test data
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditSearchObjectID_I5_UOB5.1");
        hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
	    // The last object id link in the results is the one opened. The detail page must show both
	    // the user id and the holding company id.
	    if(SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO))
  		{
  		Log.logScriptInfo("Object Id is visible as link");
		    	SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
		    	//Create list of strings
		    	String sHoldCompIds[] ={sUserId ,
				sHoldCompId};
				List listHoldCompIds = Arrays.asList(sHoldCompIds);
				Browser.validateTextExists(listHoldCompIds, Log.giAutomationMedTO, true);
				Browser.validateTextExists(UOBHoldingCompany.sSuccessLogin, Log.giAutomationShortTO, true);

  		}
  		else
  			
  			Log.errorHandler("Objectid is not visible as link");
	   
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchObjectID_I5_UOB5.1",e);
		}
		
		//UOB5.1* HC_SearchHCUserAuditComponent_I5_UOB5.1
		//Validate that component of the action performed is displayed when component value is not specified
		//Navigate to Holding Company activity page
		//Load test data
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditComponent_I5_UOB5.1");
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		List listComponent  = UOBTable.getColValuesFromTable(UOBHoldingCompany.secTableId,UOBHoldingCompany.iVal4);
		Log.logScriptInfo("listComponent........."+listComponent);
        // contains requires an exact match with a whole cell value from the component column.
        if(listComponent.contains(UOBHoldingCompany.sGeneralHCUserSession))
        	
        	{
        	
        	Log.logScriptInfo("Component column is displaying the component of the action performed");
        	
        }
		else
			Log.errorHandler("Component column is  not displaying the component of the action performed");

	
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchObjectID_I5_UOB5.1",e);
		}
		//UOB5.1* HC_SearchHCUserAuditLoginSuccess_I5_UOB5.1
				//Validate that the Login Success activity details of the HC user are displayed
		try
		{
		Log.startTestCase("HC_SearchHCUserAuditLoginSuccess_I5_UOB5.1");
		hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME ,TESTDATA_USERHCACTIVITY_SHEETNAME ,7);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		hmHCUserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
		hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		if(SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO))
  		{
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
			String sHoldCompIds[] ={sUserId ,
					sHoldCompId, sHoldCompName, UOBHoldingCompany.sGeneralHCUserSession.trim(), UOBHoldingCompany.sSuccessLogin, "true"};
					List listHoldCompIds = Arrays.asList(sHoldCompIds);
					Browser.validateTextExists(listHoldCompIds, Log.giAutomationShortTO, true);

	
  		}}
		
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchObjectID_I5_UOB5.1",e);
		}
		
		
	
	}
		
		//Validate that valid HCUserids are returned in Search results
		
		public  void chkvalidHcUserIds(String sHcUserId,String sHCId)
		     
		{
			try
			{
					List listHoldUserId = UOBTable.getColValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iVal2);
					// Every row must match. The first row that does not match sets bFlag to false
					// and stops the loop. On an empty column the loop never runs, so bFlag stays
					// false.
					bFlag=false;
					for(int i =0 ;i<listHoldUserId.size();i++)
					{
					String sHoldingCompanyuserId = (String) listHoldUserId.get(i);
					Log.logScriptInfo( " sHoldingCompanyuserId" +sHoldingCompanyuserId);
					// A row matches only if it equals the user id, an "@", and the holding company
					// id, ignoring case. User "u1" under "H9" must appear as "U1@H9" or "u1@h9".
					if((sHcUserId+"@"+sHCId).equalsIgnoreCase(sHoldingCompanyuserId))
	
						bFlag=true;
			       		        		
					else
					{
						bFlag=false;
						break;
					}
	
			          }
					if (bFlag)
					{
						Log.logScriptInfo("Valid Hold CompUser Id is returned in Search results");
						
					}
					else
					{
						Log.errorHandler("Invalid Hold Comp UserId is  returned in search results");
					}
			
		}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating HcUser Ids");
			}
		
		}
		
		//Validate that Valid HcIds are returned in Search results
		
		
		/**
		 * Function to validating Hold Comp Ids
		 * @param sHCId
		 */
        public  void chkvalidHcIds(String sHCId)
		     
		{
			try
			{
					List listHoldCompId = UOBTable.getColValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iVal3);
					// Every row in column iVal3 must equal sHCId, ignoring case. The first row
					// that does not match sets bFlag to false and stops the loop. On an empty
					// column the loop never runs, so bFlag stays false.
					bFlag=false;
					for(int i =0 ;i<listHoldCompId.size();i++)
					{
					String sHoldingCompanyId = (String) listHoldCompId.get(i);
					if(sHCId.equalsIgnoreCase(sHoldingCompanyId))
	
						bFlag=true;
			       		        		
					else
					{
						bFlag=false;
						break;
					}
	
			          }
					if (bFlag)
					{
						Log.logScriptInfo("Valid Hold Comp Id is returned in Search results");
						
					}
					else
					{
						Log.errorHandler("Invalid Hold Comp Id is  returned in search results");
					}
			
		}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred while validating Hc Ids");
			}
		
		}
		
	@After
		public void tearDown()throws Exception
		{
			// The log is closed before the browser driver quits.
			Log.terminate();
			SeleniumCore.driver.quit();
		}

}
