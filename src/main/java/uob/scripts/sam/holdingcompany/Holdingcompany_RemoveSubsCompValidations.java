/*
 * A JUnit test logs into SAM and then runs a chain of holding-company test cases inside a single
 * test method. The first case creates a holding company, a company to act as its subsidiary, a
 * user under that company and a holding company user, then links and removes them. Later cases
 * reuse the IDs and search map held in fields from earlier cases, so their order matters. Each
 * case runs in its own try block, so a failure is logged and the next case still runs with
 * whatever state was already set.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class Holdingcompany_RemoveSubsCompValidations {
	/**
	 * Each map holds one Excel test-data row keyed by column name, and some columns are
	 * overwritten with generated values before the map is passed to the app libraries.
	 */
	Map<String, String> hmEnrolCompany, hmCreateHoldingCompany, hmCreateHoldingCompUser, hmSearchCompany, hmCreateUser, hmEditHoldingCompany;
	
	/**
	 * Workbook and sheet names are passed to Excel.getXlsRowContentAsMap, always paired as a file
	 * and a sheet within it.
	 */
	final String   TESTDATA_FILENAME3 ="CreateUser";
	final String   TESTDATA_FILENAME2 ="SearchHoldingCompany";
	final String   TESTDATA_FILENAME ="HoldingCompany";
	final String   TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String   TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String   TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String  TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String   TESTDATA_FILENAME1 ="EnrollCompany";
	final String   TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null, randomUserID = null, randomGroupName = null, 
			sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId=null, sHoldCompName = null, sRandomCompanyID = null;
	String  sRandomUserID =null, sRandomCompanyName = null, sUserId = null, sPassword = null;
	String sHoldingCompId=null, sHoldingCompName = null;
	boolean verifyPasswordFlag;
	/**
	 * Stays 0 and is passed as the second argument in both addSubsidiary calls.
	 */
	int i = 0;
	String sValue = null;
	List listItemsPerPage = null;
	String sHoldCompanyName = null, sHoldCompanyId = null;

	
	/**
	 * Log metadata is set before Log.initialize, and properties are loaded before the browser
	 * starts and SAM login, which takes its credentials from UOBSetup fields.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName =  this.getClass().getName().toString();
		Log.gsScriptDescription = "Holdingcompany_RemoveSubsCompValidations";
		Log.gsScriptAuthor = "Jordan Lee";
		// Dots in the class name become backslashes, so uob.scripts.sam.holdingcompany.X is
		// appended to the project path as uob\scripts\sam\holdingcompany\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Holdingcompany_RemoveSubsCompValidations");
		UOBSetup.loadUOBProperties();
			
        Browser.start();
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}
	
	
	@Test
	public void testHoldingcompany_RemoveSubsCompValidations() {
		
		try{
			// The first case builds all the data the later cases depend on.
			Log.startTestCase("HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1");
			
			// Row 1 supplies the defaults, and the ID and name are replaced with date-based random
			// values so each run creates a new holding company.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
			
			// This company becomes the subsidiary, and its ID is also used for the sub user and
			// for the page checks.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName= UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			
			SAMCompany.EnrollCompany(hmEnrolCompany);
		
			//create ( sub ) user 
			hmCreateUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// Putting the enrolled company's ID under the company key creates the user inside that
			// company.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			// Search created holding company and navigate to created holding company details page
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			// The search map is set to the new holding company's ID and name and then reused by
			// every later case to get back to its view page.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			//adds  subsidiary 
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			// Add Holding company user
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			// sUserId identifies the holding company user in every later link, status and approval
			// call.
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId, sUserId);
			// Reopens the holding company view page before the user is added.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			//adds holding company user
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			//Link created holding company user to created Subsidiary user.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			
			// delete company 
			SAMCompanyApplib.deleteCompany(sRandomCompanyName);
			
			// navigate to view created holding company details page
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			// Looks for the deleted company's ID on the view page, passing false as the third
			// argument where the other checks pass true.
			Browser.validateTextExists(sRandomCompanyID, Log.giAutomationMedTO, false);
			
			// again click on navigate to manage holding company user
			
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// removed subsidiary 
			
			String[] sMessages = {UOBHoldingCompany.sNoRelationshipsFound, UOBHoldingCompany.sNoSubsidiariesFound};
			List listMessages = Arrays.asList(sMessages);
			// Both messages, no relationships found and no subsidiaries found, are checked on the
			// link screen reached for the holding company user.
			Browser.validateTextExists(listMessages, Log.giAutomationMedTO, true);
			
		}
		catch(Exception e){
			// The exception is logged and control continues into the next case rather than ending
			// the test.
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1", e);
		}	
		
		try{
			Log.startTestCase("HC_ManageHC_ViewManageSubSection_I2_UOB5.1");
			
			// create a company
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,1);
			
			// Overwrites the company ID and name from the first case, so the following cases work
			// with this second company.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName= UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			
			SAMCompany.EnrollCompany(hmEnrolCompany);
		
			// Depends on hmSearchCompany having been filled in by the first case.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			//adds  subsidiary 
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);  
			
			Browser.validateTextExists(sRandomCompanyID, Log.giAutomationLongTO, true);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewManageSubSection_I2_UOB5.1", e);
		}
		
		try{
			Log.startTestCase("HC_ApproveHCUserEditHCUSer_I3_UOB5.1");
			
			//create user
			hmCreateUser=Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// sRandomCompanyID now holds the second case's company, so the new user belongs to it.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
			// Link created holding company user to created subsidiary user.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			// The status text is read from the pending approval link and must be the pending
			// approval status.
			String sApprovalStatus = UOBHoldingCompany.lnkPendingApprovalStatus(sUserId).getText();
			// The comparison ignores case, so the status text matches the expected value whatever
			// its capitalisation.
			Log.altVerify(true, UOBHoldingCompany.sPendingApproval.equalsIgnoreCase(sApprovalStatus), "'"+sApprovalStatus+"' is the approval status");
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserEditHCUSer_I3_UOB5.1", e);
		}
		
		try{
			Log.startTestCase("HC_ApproveHCUserAllSubUsersRemovedReadytoLinkedStatus_I3_UOB5.1");
			
			// Access to the subsidiaries is disabled and saved, after which the approval status is
			// expected to read Ready to Link.
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.btnSaveManageLinks().click();
			
			//Validate Ready to link status in Approval status column
			String sApprovalStatus = UOBHoldingCompany.stReadyToLinkStatus(sUserId).getText();
			// A mismatch is reported through errorHandler directly rather than by throwing, so the
			// catch below is not reached.
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sReadyToLink)){
				Log.logScriptInfo("Ready to Link Status appears in Approval status column");
			}
			else{
				Log.errorHandler("Ready to Link Status does not appears in Approval status column");
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserAllSubUsersRemovedReadytoLinkedStatus_I3_UOB5.1", e);
		}
		try{
			Log.startTestCase("HC_ApproveHCUserLinkCretaedbySameCSR_I3_UOB5.1");
			
			// approves created holding company user with same CSR 
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			Browser.validateTextExists(UOBHoldingCompany.sApproveHoldingCompUserErrMsg, Log.giAutomationLongTO, true);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkCretaedbySameCSR_I3_UOB5.1", e);
		}
		
		try{
			Log.startTestCase("HC_ApproveHCUserLinkScreen_I3_UOB5.1");
			
			// Checks that the approve screen's heading text appears.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			Browser.validateTextExists(UOBHoldingCompany.sApproveHoldingCompany, Log.giAutomationLongTO, true);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkScreen_I3_UOB5.1", e);
		}
		  
		try{
			
			Log.startTestCase("HC_ApproveHCUserLinkScreenCancelButton_I3_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Choosing cancel on the approve screen is expected to return to the holding company
			// view page.
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId, UOBHoldingCompany.sCancel);
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO, true);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserLinkScreenCancelButton_I3_UOB5.1", e);
		}
		
		try{
			Log.startTestCase("HC_ApproveHCUserLinkScreenButton_I3_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			
			// waitForVisibility returns a boolean, and the false path logs an error instead of
			// failing through an exception.
			if(UOBHoldingCompany.btnApproveUser().waitForVisibility(Log.giAutomationMedTO)){
				Log.logScriptInfo("Approve Holding Company User Button is visible");
			}
			else{
				Log.errorHandler("Approve Holding Company User Button is not visible");
			}
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkScreenButton_I3_UOB5.1", e);
		}
		
		try{
			Log.startTestCase("HC_ApproveHCUserLinkScreenLastModifier_I3_UOB5.1");
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			// Both the last modifier label and the current SAM user's name must appear, showing
			// that the logged-in CSR made the last change.
			String[] sLastModifier ={UOBHoldingCompany.sLastModifier,UOBSetup.gsUOBSamUser};
			List listLastModifier = Arrays.asList(sLastModifier);
			Browser.validateTextExists(listLastModifier, Log.giAutomationMedTO, true);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserLinkScreenLastModifier_I3_UOB5.1", e);
		}
		
		try{
 
 			Log.startTestCase("HC_ApproveHCUserLinksCreatedByDifferCSR_I3_UOB5.1");
 			
 			//Login to UOB With Different CSR
 			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser,UOBSetup.gsUOBSamLackCommitPassword);
 			
 			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
 			
 			// approve holding company user
 			UOBHoldingCompany.approveHoldingCompanyUser(sUserId, UOBHoldingCompany.sApprove);
 			// The expected confirmation is built with sUserId, for example user H1 gives "Links
 			// for holding company user H1 have been approved for the following subsidiary users".
 			Browser.validateTextExists("Links for holding company user "+sUserId+" have been approved for the following subsidiary users", Log.giAutomationMedTO, true);
 			// Logout runs only when the steps above succeed, because an exception jumps to the
 			// catch block.
 			SAMCommon.logoutSAM();
 			
 		}
 		catch(Exception e){
 			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinksCreatedByDifferCSR_I3_UOB5.1", e);
 		}	
		
	}
		
	@After
	public void tearDown() throws Exception{
		// The log is closed before the WebDriver session started in setUp is quit.
		Log.terminate();
 		SeleniumCore.driver.quit();
	}
}
