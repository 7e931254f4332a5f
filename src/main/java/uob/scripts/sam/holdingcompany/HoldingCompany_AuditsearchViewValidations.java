/*
 * Drives one JUnit test against the SAM web application. It enrolls a company, creates a holding
 * company, links and unlinks that company as a subsidiary, adds a holding company user, changes
 * subsidiary user links and approves a link, then checks the audit trail through the support
 * personnel user activity search after each action. setUp logs in as the standard SAM user, and
 * tearDown ends logging and quits the WebDriver. Generated IDs, names and the start date live in
 * instance fields, so later blocks can find and verify records made in earlier ones. Each block
 * has its own try/catch, so the blocks must run in the written order.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * The fields hold test data maps and generated values shared by the test's try blocks. JUnit
 * builds a new instance for each test method, so every run starts with them unset.
 */
public class HoldingCompany_AuditsearchViewValidations {
	
	/********************************************************************************************************************************
	'Description  :This class consists of test cases to perform Holding Company operations such as 
	               Unlink Subsidiary, Create Holding Company User,
	               Unlink Subsidiary User, Link Subsidiary, approve Link Subsidiary from  SAM by the lack commit user
	               and to verify the resulting audit data
	'Arguments    : None
	*********************************************************************************************************************************/
	Map <String, String> hmEnrolCompany;
	/**
	 * Filled from row 1 of the CreateHoldingCompany sheet. The ID and name columns are overwritten
	 * with generated values before the holding company is created.
	 */
	Map <String, String> hmCreateHoldingCompany ;
	Map <String, String> hmCreateHoldingCompUser;
	/**
	 * Carries the generated holding company ID and name. searchAndNavigateToViewHoldingComp reuses
	 * it in every later block to reopen the same holding company's view page.
	 */
	Map <String, String> hmSearchCompany;
	Map <String, String> hmCreateUser;
	Map <String, String> hmDeleteHoldingCompanyUser;
	Map <String, String> hmEnrolFirstCompany;
	Map <String, String> hmUnlockUser;
	Map <String, String> hmCustParam;
	/**
	 * Refilled for each audit search from a different row of the Activity sheet (rows 6, 9, 10, 7
	 * and 8). The CSR and, in most searches, both date keys are overwritten after loading.
	 */
	Map <String, String> hmuserActivity ;
	/**
	 * Holds row values read from the activity results table. The code only checks whether it is
	 * null, which is how it decides that search results appeared.
	 */
	Map <String, String> hmMap = null;
	
		
	/**
	 * The activity search rows come from the Activity sheet of the Personnel workbook. Both names
	 * are passed as-is to Excel.getXlsRowContentAsMap.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME= "Activity";
	final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME4 = "ACHAdvancePayments";
	final String TESTDATA_Company_SHEETNAME = "COSSettings";
	final String TESTDATA_FILENAME3 = "CreateUser";	
	/**
	 * The workbook that supplies the holding company search row. Its sheet is named by
	 * TESTDATA_SearchHoldingCompany_SHEETNAME.
	 */
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	/**
	 * The company enrollment row is read from the CompanyDetails sheet of this workbook.
	 */
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";

	 String sTemplateName = null;
	 String randomUserID = null;
	 String randomGroupName = null;
	 /**
	  * Generated once in the first block. It is expected on every audit detail page checked
	  * afterwards, together with sHoldCompName.
	  */
	 String sHoldCompId = null;
	 boolean bFlag=false;
	 String sRandomAcctId = null;
	 String sHoldCompName = null;
	 /**
	  * ID of the company enrolled in the first block. It is used to unlink the subsidiary, to
	  * create the subsidiary user and as expected audit text.
	  */
	 String sRandomCompanyID=null;
	 String sRandomUserID=null;
	 String sRandomCompanyName = null;
	 /**
	  * Holding company user ID generated when that user is created. Later blocks link subsidiaries
	  * to this user and approve those links under it.
	  */
	 String sUserId = null;
	 String sPassword = null;
	 String sHoldingCompId=null;
	 String sHoldingCompName=null;
	 boolean verifyPasswordFlag;
	 /**
	  * Passed to addSubsidiary each time it is called. Nothing here reassigns it, so the call
	  * always receives 0.
	  */
	 int i=0;
	 String sValue = null;
	 List listItemsPerPage = null;
	 String sHoldCompanyName=null;
	 String sHoldCompanyId=null;
	 String sSecUserId=null;
	 String sFirstRandomCompanyName = null;
	 String sFirstRandomCompanyID=null;
	 /**
	  * Today's date in MM/dd/yyyy form. Most audit searches pass it as both start and end date,
	  * which limits results to the current day's activity.
	  */
	 String sStartDate = null;
	 String sFutureDate = null;
	 Date date = null;
	 SimpleDateFormat sdf = null;
	 List listUserActivity = null;

	/**
	 * The Log script fields are set before Log.initialize, and the properties are loaded before
	 * the browser starts and logs in. The login credentials are fields of UOBSetup that the
	 * properties load fills.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_AuditsearchViewValidations";
		Log.gsScriptAuthor = "Jane Roe";
		// Turns the dotted class name into a backslash path under the project path. For example,
		// uob.scripts.sam.holdingcompany.HoldingCompany_AuditsearchViewValidations becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_AuditsearchViewValidations.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_AuditsearchViewValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Logs in as the standard SAM user. Every block assumes this session, and the approval
		// block restores it after switching to another login.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	/**
	 * Runs four try blocks in sequence, and each one starts one or more named log test cases.
	 * Exceptions are caught per block and passed to Log.errorHandler, so one failing block does
	 * not stop the ones after it.
	 */
	@Test
	public void testHoldingCompany_AuditsearchViewValidations() {
		/**************************************************************************************************
        '  HC_AuditSearchView_AuditDataUnlinkSubsidiary_I3_UOB5.1
		'**************************************************************************************************/
		try{
			Log.startTestCase(" HC_AuditSearchView_AuditDataUnlinkSubsidiary_I3_UOB5.1 verification1");
			/************************************************************************************
			'The following lines of code helps to enroll and sign up a new company to SAM application.
			'***********************************************************************************/
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			Date date = new Date();
			// Captured before any action is taken, so the later same-day audit searches cover
			// every record this run creates.
			sStartDate =	sdf.format(new Date());
			/*******************************************************************
			'Loading the User parameters and data from excel sheet.
			********************************************************************/
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			/*************************************************************************************
			'Company ID initialize with random no so as to create a new company at every execution
			**************************************************************************************/
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			
			/*************************************************************************************
			'Company Name initialize with random no so as to create a new company at every execution
			**************************************************************************************/
			sRandomCompanyName = UOBHoldingCompany.sComp+Randomize.genDateBasedRandVal();	
			
						
			// Overwrites the spreadsheet's company ID and name with generated values, so each run
			// enrolls a company that does not exist yet.
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID,sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName,sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
		/***************************************************************************************
		'	The Following lines of code intends to create a new Holding company
		**************************************************************************************************/
		
	/*********************************************************************************************
	'Loading the Holding Company parameters and data from excel sheet.
	***********************************************************************************************/
	hmCreateHoldingCompany  = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,  TESTDATA_HoldingCompany_SHEETNAME, 1);

	/*********************************************************************
	'Holding Id initialized with Randomly generated no.
	**********************************************************************/
	 
	sHoldCompId = Randomize.genDateBasedRandVal();
	// The name is the UOBHoldingCompany.sHold prefix followed by a separate date-based random
	// value, so it can differ from the generated ID.
	sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
	hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
	hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName );

	/********************************************************************************************
	'Calling Create Holding Company method to perform the Create Holding Company operation.
	*********************************************************************************************/
	
	bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);		
	
			/**************************************************************************************************
			'Add the enrolled company as a subsidiary of the holding company
			/**************************************************************************************************/
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);
		
			/*****************************************************************************************
			 'Reading DaTA from EXCEL sheet.
			 ******************************************************************************************/
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			// Stores the holding company's identity for the navigation helper that later blocks
			// call.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
			// Unlinks the subsidiary added just before. This produces the audit record that the
			// following user activity search looks for.
			UOBHoldingCompany.unlinkSubsidiary(sRandomCompanyID, UOBHoldingCompany.sUnlinkSubsidiary);
		
		
		
		
		/**
		 * HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 #verification2
		 */
			Log.startTestCase(" HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 verification2");
			// Row 6 supplies the search criteria for the unlink subsidiary audit. The CSR is set
			// to the logged-in SAM user, and both dates are set to today.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 6);
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			// Reads the results table using the table ID and column number defined in
			// UOBHoldingCompany. Only a null result is treated as no results.
			hmMap=UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
			if(hmMap != null){
				Log.logScriptInfo("search results are displayed");
			}
			else{
				Log.errorHandler("search results are not  displayed");
			}
		   // Waits for the link chosen by getSearchResultsLastLink and then clicks it, which opens
		   // that activity's detail page for the text checks below.
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

		   // Each value is trimmed and must appear on the detail page within the short timeout.
		   // The values are the holding company ID and name and the unlinked company's ID and
		   // name.
		   String[] stUserActivityDetails = {sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
        		sRandomCompanyName.trim()};
		   listUserActivity = Arrays.asList(stUserActivityDetails);
		   Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);	
		  
		}	
		catch( Exception e){
			// A failure in either unlink verification is reported under this test case name, and
			// the next block still runs.
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_AuditDataUnlinkSubsidiary_I3_UOB5.1", e);
		}
		/**
		 * HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1 #verification1
		 */
		try{
			Log.startTestCase(" HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1 verification1");
			// Row 9 is searched without the dates being overwritten. The check expects the invalid
			// from-date and to-date error messages, so it tests the search form's validation.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 9);
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			
			String[] stUserActivityDetails = {UOBHoldingCompany.sFromDateInvalidErrMsg,UOBHoldingCompany.sToDateInvalidErrMsg};
			listUserActivity = Arrays.asList(stUserActivityDetails);
			Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);	
			
			/**
			 * HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1 #verification2
			 * 
			 */
			Log.startTestCase(" HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1 verification2");
			// Creates a holding company user with a generated ID. The holding company view must be
			// reopened first, because addHoldingCompanyUser acts on the page that is currently
			// open.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId,sUserId);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			Log.startTestCase(" HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1 verification3");
			// Row 10 with today's dates finds the record written when the holding company user was
			// created.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 10);
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

			// The detail page must show the holding company ID and name, the new user's ID and the
			// create-user activity text from UOBHoldingCompany.
			String[] stUserActDetails = {sHoldCompId.trim(), sHoldCompName.trim(), sUserId.trim(), 
					  UOBHoldingCompany.sCreateHoldCompanyUser
					  };
					  
			listUserActivity = Arrays.asList(stUserActDetails);
			Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);	
			
		}
		catch( Exception e){
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1", e);
		}		/**
	*HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 #verification1
	*/
		try{
			Log.startTestCase(" HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 verification1");
			/*******************************************************************
			'Loading the User parameters and data from excel sheet.
			********************************************************************/
			hmCreateHoldingCompUser= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			
			/*******************************************************************
			'Loading the User parameters and data from excel sheet.
			********************************************************************/
			
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,  TESTDATA_CreateUser_SHEETNAME,2);
			
			/***********************************************************************************
			'Assigning randomly generated company ID to COMPANY ID key of the hmCreateUser hash map.
			*************************************************************************************/
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			
			/*************************************************************************************
			'User Name key of hmCreateUser initialize with random no 
			'so as to create a new user at every execution	
			*************************************************************************************/
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital,randomUserID);
			
			/*******************************************************************************
			'Calling the Create new User method of SAMCompanyUsersApplib. Passing necessary parameters to 
			'create a new User.
			*******************************************************************************/
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			// Reopens the holding company and adds the subsidiary again, since the first block
			// unlinked it. A subsidiary user link for sUserId needs that link in place.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			// The order matters: the link is made first, then its page is opened, access is
			// disabled and the change is saved. Saving the disabled access is what writes the
			// unlink subsidiary user audit record.
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.saveAccessToSubsidiary();
			// Row 7 with today's dates searches for the unlink subsidiary user record.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 7);
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			
			/**
			 *HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 #verification2
			 */
			Log.startTestCase(" HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1 verification2");
			// Uses the same null check and detail link flow as the first audit verification.
			hmMap=UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
			if(hmMap != null){
				Log.logScriptInfo("search results are displayed");
			}
			else{
				Log.errorHandler("search results are not  displayed");
			}
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

		   // Adds the subsidiary user's ID and the unlink subsidiary user activity text to the
		   // holding company and company identifiers.
		   String[] stUserActivityDetails = {sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
        		sRandomCompanyName.trim(),randomUserID.trim(),  UOBHoldingCompany.sUnlinkSubsidiaryUser};
		   List listUserActivity = Arrays.asList(stUserActivityDetails);
		   Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);	
		  
		}	
		catch( Exception e){
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_AuditDataUnlinkSubsidiaryUser_I3_UOB5.1", e);
		}
		
		try{
			// The standard user creates a new subsidiary link for sUserId. The test then logs in
			// as the lack commit user, reopens the holding company and approves the link under
			// that login.
			Log.startTestCase(" HC_AuditSearchView_AuditDataSubUserLinkApprove_I3_UOB5.1 verification1");
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId,UOBHoldingCompany.sApprove);
			// The confirmation text includes the holding company user ID, so it has to match the
			// user approved just before.
			Browser.validateTextExists("Links for holding company user "+sUserId+" have been approved for the following subsidiary users", Log.giAutomationShortTO, true);	
			/**
			 * HC_AuditSearchView_AuditDataSubUserLinkApprove_I3_UOB5.1 #verification2
			 */
			SAMCommon.logoutSAM();
			// Logs back in as the standard user, because the audit search below uses that user as
			// the CSR.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.startTestCase(" HC_AuditSearchView_AuditDataSubUserLinkApprove_I3_UOB5.1 verification2");
			// Row 8 with today's dates searches for the link approval record.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 8);
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate,sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			hmMap=UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId, UOBHoldingCompany.iColNo1);
			if(hmMap != null){
				Log.logScriptInfo("search results are displayed");
			}
			else{
				Log.errorHandler("search results are not  displayed");
			}
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
		   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
		   // Expects the subsidiary user's ID and the approve-link activity text with the holding
		   // company and company identifiers.
		   String[] stUserActivityDetails = {sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
	        		sRandomCompanyName.trim(),randomUserID.trim(),  UOBHoldingCompany.sApproveSubsidiaryUserLnk};
			   List listUserActivity = Arrays.asList(stUserActivityDetails);
			   Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);	
			   // Checks that the lack commit user's name appears on the detail page, so the
			   // approval is recorded under the login that performed it.
			   Browser.validateTextExists(UOBSetup.gsUOBSamLackCommitUser, Log.giAutomationShortTO, true);	
				
		}
		catch( Exception e){
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_AuditDataSubUserLinkApprove_I3_UOB5.1", e);
				}
		
	}

	/**
	 * Closes the log before quitting the shared SeleniumCore driver. The driver was started in
	 * setUp through Browser.start.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
		SeleniumCore.driver.quit();
	}
}
