/*
 * JUnit test that drives the SAM web application through a browser to check how holding company
 * actions show up in user activity and holding company activity audit searches. setUp loads
 * properties, starts the browser and logs into SAM, then the single test method runs a chain of
 * try blocks, each logging its own test case. The first two blocks create a company, a holding
 * company and a holding company user and store their generated IDs and today's date in fields that
 * the later blocks read, so the blocks must stay in this order. An exception in any block goes to
 * Log.errorHandler and the next block still runs; tearDown closes the log and quits the driver.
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
import java.util.Calendar;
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

public class HoldingCompany_RemoveSubActivityAndHCUserActivityValidations {
	/**
	 * Row maps are read from Excel test data and then have generated IDs or dates put over some
	 * keys before being passed to the application library calls.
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
	Map<String, String> hmCreateSecUser;
	Map<String, String> hmSearchEnrolCompany;
	Map<String, String> hmSecEnrolCompany;
	Map<String, String> hmHCUserActivity;
	/**
	 * Holds the row read from the activity search results table, and null is taken to mean that no
	 * results were shown.
	 */
	Map<String,String> hmMap = null;
	

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number given with
	 * them in the test picks the scenario within a sheet.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME="Activity";
	final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	final String TESTDATA_USERHCACTIVITY_SHEETNAME="HCActivity";
	final String TESTDATA_USERHCACTIVITYFILENAME = "HoldingCompanyActivity";
	final String TESTDATA_CustFILENAME= "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME= "custpasswrdparameters";
	final String TESTDATA_FILENAME4="ACHAdvancePayments";
	final String TESTDATA_Company_SHEETNAME="COSSettings";
    final String TESTDATA_FILENAME3= "CreateUser";
    final String TESTDATA_FILENAME2= "SearchHoldingCompany";
    final String TESTDATA_FILENAME= "HoldingCompany";
    final String TESTDATA_HoldingCompany_SHEETNAME= "CreateHoldingCompany";
    final String TESTDATA_HoldingCompanyUser_SHEETNAME= "CreateHoldingCompanyUser";    
	final String TESTDATA_CreateUser_SHEETNAME="UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME="CompanyDetails";
	final String TESTDATA_FILENAME1= "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME="SearchHoldingCompany";
	
	

	 /**
	  * Shared state for the test: sRandomCompanyID, sHoldCompId, sHoldCompName, sUserId,
	  * sStartDate and sFutureDate are set in the first two try blocks and read by every later
	  * block that uses them.
	  */
	 String sTemplateName=null;
	 String randomUserID=null;
	 String randomGroupName=null;
	 String sHoldCompId=null;
	 boolean bFlag=false;
	 String sRandomAcctId=null;
	 String sHoldCompName=null;
	 String sRandomCompanyID=null;
	 String sRandomUserID=null;
	 String sRandomCompanyName =null;
	 String sUserId =null;
	 String sPassword= null;
	 String sHoldingCompId = null;
	 String sHoldingCompName=null;
	 boolean verifyPasswordFlag;
	 /**
	  * Passed as the second argument to each addSubsidiary call and never reassigned in this
	  * class, so it stays 0.
	  */
	 int i=0;
	 String sValue=null;
	 List listItemsPerPage= null;
	 String sHoldCompanyName = null;
	 String sHoldCompanyId = null;
	 String sSecUserId = null;
	 String sFirstRandomCompanyName = null;
	 String sFirstRandomCompanyID = null;
	 String sStartDate=null;
	 String sFutureDate=null;
	 Date date=null;
	 SimpleDateFormat sdf=null;
	 List listUserActivity = null;
	 int j=1;
	 String sSecRandomCompanyID = null;
     String sSecRandomCompanyName = null;
	



	
	/**
	 * Runs before the test, so the test starts on a browser already logged into SAM.
	 */
	@Before
	public void setUp() throws Exception {
	    Log.gsScriptName = getClass().getName().toString();
	    Log.gsScriptDescription = "HoldingCompany_RemoveSubActivityAndHCUserActivityValidations ";
	    Log.gsScriptAuthor = "Alex Morgan";

	    // The class name is fully qualified, so replacing dots with backslashes turns a name like
	    // uob.scripts.sam.X into the relative path uob\scripts\sam\X, appended to the project
	    // path.
	    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

	    Log.initialize();
	    Log.logBanner("HoldingCompany_RemoveSubActivityAndHCUserActivityValidations ");

	    // Start/initialize...
	    UOBSetup.loadUOBProperties();
	    // Login reads UOBSetup.gsUOBSamUser and gsUOBSamPassword, which are read only after
	    // loadUOBProperties has run and the browser has started.
	    Browser.start();

	    // Log in to SAM first
	    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	
	
	@Test
	public void testHoldingCompany_RemoveSubActivityAndHCUserActivityValidations() {

		try{
			Log.startTestCase(" HC_AuditSearchView_CompTypeHCAdminUnlink Subsidiary_I3_UOB5.1 verification 1");

			// sStartDate is today as MM/dd/yyyy and sFutureDate is the next day; parsing the
			// formatted string drops the time of day, and Calendar.add rolls over month and year
			// ends, so day 31 becomes day 1 of the next month.
			SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
		    new Date();
			sStartDate=sdf.format(new Date());
			Calendar cal=Calendar.getInstance();
			cal.setTime(sdf.parse(sStartDate));
			cal.add(Calendar.DATE, 1);
			sFutureDate=sdf.format(cal.getTime());
			  
			//Enroll the company
			hmEnrolCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			// The same generated value is the company ID and, after the sComp prefix, the company
			// name, so each run enrols a new company; both overwrite the sheet's values before
			// enrolment.
			sRandomCompanyID=Randomize.genDateBasedRandVal();
			sRandomCompanyName=UOBHoldingCompany.sComp+sRandomCompanyID;
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			//Create the holding company
			hmCreateHoldingCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			 // The holding company gets its own generated ID and an sHold-prefixed name, which the
			 // second block uses again to search for it.
			 sHoldCompId=Randomize.genDateBasedRandVal();
			 sHoldCompName=UOBHoldingCompany.sHold+sHoldCompId;
			 hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			 hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName );
			 bFlag=UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			//Add the enrolled company as a subsidiary
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			
			//Unlink the subsidiary from the holding company
			UOBHoldingCompany.unlinkSubsidiary(sRandomCompanyID, UOBHoldingCompany.sUnlinkSubsidiary);
			
			
			Log.startTestCase(" HC_AuditSearchView_CompTypeHCAdminUnlink Subsidiary_I3_UOB5.1 verification 2");
			// Row 6 of the Activity sheet, with the CSR set to the logged-in SAM user and both
			// dates set to today, so the search covers this run's own actions.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 6);
			
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);

			
			 // Only whether a row could be read is checked here; its values are not compared.
			 hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId,UOBHoldingCompany.iColNo1 );

			   if(hmMap !=null)
			   {
				   Log.logScriptInfo("search results are displayed");
			   }
			   else{
				   Log.errorHandler("search results are not  displayed");
			   }
			
			// Waits for the last link in the results before clicking it, then expects the detail
			// page to contain sUnlinkSubsidiary; the true flag is passed to validateTextExists.
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
			Browser.validateTextExists(UOBHoldingCompany.sUnlinkSubsidiary, Log.giAutomationShortTO, true);
			
	
		}
		catch (Exception e) {
				Log.errorHandler("Error occurred in Test CaseHC_AuditSearchView_CompTypeHCAdminUnlink Subsidiary_I3_UOB5.1 ", e);
			}

		
		// Depends on hmEnrolCompany, sRandomCompanyID, sHoldCompId and sHoldCompName from the
		// first block; if that block failed before setting them, these calls get null values.
		try{
			Log.startTestCase("HC_AuditSearchView_CompTypeHCAdminUnlink SubsidiaryUser_I3_UOB5.1 verification1");
			
			//Create a company user
			
			hmCreateUser =Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			 // Row 2 of the UserData sheet, with the user tied to the company enrolled above and
			 // given a generated user ID.
			 hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			 randomUserID= Randomize.genDateBasedRandVal();
			 hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			 SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			//Search and open the holding company
			hmSearchCompany=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			 // Uses the search helper from HoldingCompany_CustomerPasswordParameterValidations to
			 // open the holding company's view page.
			 HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			 
				// Adds the same company as a subsidiary again, because the first block unlinked
				// it.
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
				hmCreateHoldingCompUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
				

				 // sUserId becomes the holding company user's ID and is reused as the user ID in
				 // the later audit searches.
				 sUserId=Randomize.genDateBasedRandVal();            
				hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId, sUserId);
				// Opens the holding company view again before the user is added.
				HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
				// Links the subsidiary to the new user, opens that link page, disables access and
				// saves; this is the event the row 7 search below must find.
				UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
				UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
				 //Disable the holding company user's access to the subsidiary
				 UOBHoldingCompany.btnDisableAccess().waitForVisibility(Log.giAutomationShortTO);
				 UOBHoldingCompany.btnDisableAccess().click();
				 UOBHoldingCompany.saveAccessToSubsidiary();

			
			Log.startTestCase("HC_AuditSearchView_CompTypeHCAdminUnlink SubsidiaryUser_I3_UOB5.1 verification2");
			// Row 7 is the user-unlink variant of the activity search; the CSR and dates are set
			// as in the first block.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME, 7);
			
			hmuserActivity.put(UOBHoldingCompany.sCsr, UOBSetup.gsUOBSamUser);
			hmuserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);

			  hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId,UOBHoldingCompany.iColNo1);

			   if(hmMap !=null)
			   {
				   Log.logScriptInfo("search results are displayed");
			   }
			   else{
				   Log.errorHandler("search results are not  displayed");
			   }

			   SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
				 SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();
				 // The detail page of the last result must show sUnlinkSubsidiaryUser.
				 Browser.validateTextExists(UOBHoldingCompany.sUnlinkSubsidiaryUser, Log.giAutomationShortTO, true);
		
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_CompTypeHCAdminUnlink SubsidiaryUser_I3_UOB5.1", e);
		     }
		

		// The remaining blocks search holding company activity with rows 1 to 6 of the HCActivity
		// sheet, supplying or leaving out this run's holding company ID and user ID to call up
		// each validation message.
		try{
			Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDNotExistsNoHCUID_I5_UOB5.1");
			// Row 1 gets only today's dates from this run; the expected outcome is the
			// sErrorActivity text.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 1);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			 Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO, true);
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDNotExistsNoHCUID_I5_UOB5.1", e);
		     }
		
		
		try{
			Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDExistsHCUIDNotExists_I5_UOB5.1");
			// Row 2 gets the holding company ID created in this run, but no user ID is put into
			// it.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 2);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			 Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO, true);
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDExistsHCUIDNotExists_I5_UOB5.1", e);
		     }
		
		try{
			Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDExists_I5_UOB5.1");
			// Row 3 gets the holding company user ID from this run, but no holding company ID is
			// put into it.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 3);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			 Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO, true);


		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDExists_I5_UOB5.1", e);
		     }
		
		try{
			Log.startTestCase("HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDNotExists_I5_UOB5.1");
			// Row 4 gets neither ID from this run, so only the sheet's own values and today's
			// dates are used.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 4);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			 Browser.validateTextExists(UOBHoldingCompany.sErrorActivity, Log.giAutomationShortTO, true);
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDNotExists_I5_UOB5.1", e);
		     }
		
		try{
			Log.startTestCase("HC_SearchHCUserAuditSearchByNoFunctionSelected_I5_UOB5.1");
			// Row 5 gets both IDs and today's dates; the expected text is sUserFuncErrMessg.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 5);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
			hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
			hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
			 UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
			 Browser.validateTextExists(UOBHoldingCompany.sUserFuncErrMessg, Log.giAutomationShortTO, true);


		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchByNoFunctionSelected_I5_UOB5.1", e);
		     }
		
		try{
			Log.startTestCase("HC_SearchHCUserAuditFunctionInvalidDate_I5_UOB5.1");
			// No dates are put into row 6, so its date fields come from the sheet as they are, and
			// both invalid-date messages are expected.
			hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 6);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		   UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		   chkInvalidDateMsg();
			  
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDNotExists_I5_UOB5.1", e);
	     }
		
		 try{
			 Log.startTestCase("HC_SearchHCUserAuditFunctionDateValidation_I5_UOB5.1");
			 // Row 5 again, with the end date one day after the start date; sToDateErrMessg is
			 // expected within the medium timeout.
			 hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 5);
			 hmHCUserActivity.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
		     hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		     hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
		     hmHCUserActivity.put(UOBHoldingCompany.sendDate, sFutureDate);
		     UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		     Browser.validateTextExists(UOBHoldingCompany.sToDateErrMessg, Log.giAutomationMedTO, true);
		 }
		 catch (Exception e) {
				Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditSearchResultHCIDNotExistsHCUIDNotExists_I5_UOB5.1", e);
		     }
		 
		 try{
			 Log.startTestCase("HC_SearchHCUserAuditFunctionHCIDRequired_I5_UOB5.1");
			 // Row 5 again without putting this run's holding company ID, so the ID field holds
			 // whatever the sheet has; sHoldCompIdReqdMessg is expected.
			 hmHCUserActivity=Excel.getXlsRowContentAsMap(TESTDATA_USERHCACTIVITYFILENAME, TESTDATA_USERHCACTIVITY_SHEETNAME, 5);
		     hmHCUserActivity.put(UOBHoldingCompany.sHoldCompUseId, sUserId);
		     hmHCUserActivity.put(UOBHoldingCompany.sStartDate, sStartDate);
		     hmHCUserActivity.put(UOBHoldingCompany.sendDate, sStartDate);
		     UOBHoldingCompany.searchHoldingCompanyActivity(hmHCUserActivity);
		     Browser.validateTextExists(UOBHoldingCompany.sHoldCompIdReqdMessg, Log.giAutomationMedTO, true);
		 }
		 catch (Exception e) {
				Log.errorHandler("Error occurred in Test Case HC_SearchHCUserAuditFunctionHCIDRequired_I5_UOB5.1", e);
		     }
		 
		 
		 
	}
	
/**
 * Checks the from-date and to-date invalid messages together through the list form of
 * validateTextExists; exceptions are logged and not rethrown, so the calling block still finishes
 * normally.
 */
public void chkInvalidDateMsg(){

		   try{
			 
			  String sInvalidDateMssgs[] = {UOBHoldingCompany.sFromDateInvalidErrMsg, UOBHoldingCompany.sToDateInvalidErrMsg};
			   List listErrMsgs = Arrays.asList(sInvalidDateMssgs);
			   Browser.validateTextExists(listErrMsgs, Log.giAutomationMedTO, true);
		   }
		   catch (Exception e) {
			   Log.errorHandler("Error occurred while checling Invalid Date Messages", e);
		   }
	   }


	/**
	 * Runs after the test even if blocks logged errors; the log is ended before the shared
	 * SeleniumCore driver is quit.
	 */
	@After
	public void tearDown() throws Exception {
			// Close the log and the browser
			Log.terminate();
			SeleniumCore.driver.quit();
		}
	}
