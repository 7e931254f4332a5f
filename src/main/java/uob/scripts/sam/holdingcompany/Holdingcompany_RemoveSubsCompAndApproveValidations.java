/*
 * Runs an end-to-end JUnit UI scenario against the SAM admin web application, driving a browser
 * through holding-company subsidiary removal and link approval. setUp logs in as the main CSR, the
 * single test method runs a chain of test cases in order, and tearDown closes logging and quits
 * the WebDriver. Each case sits in its own try/catch that passes any exception to
 * Log.errorHandler, so a failing case is logged and the next one still runs. Later cases read
 * fields set by earlier ones, such as sUserId, hmSearchCompany and sRandomCompanyID, so the blocks
 * must stay in their current order.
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

/**
 * Instance fields carry data between the case blocks of the one test method; JUnit makes a fresh
 * instance per test, so this state lives only for a single run.
 */
public class Holdingcompany_RemoveSubsCompAndApproveValidations {
	
	/**
	 * Row of enrolment test data whose company ID and name are replaced with generated values
	 * before use; it is passed again to addSubsidiary, so it must hold the company just enrolled.
	 */
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmEditHoldingCompany;
	
	/**
	 * Workbook names (FILENAME constants) and sheet names passed to Excel.getXlsRowContentAsMap as
	 * file, sheet and row.
	 */
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME ="HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
		
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	/**
	 * ID of the holding company created in the first case; it is also put into hmSearchCompany so
	 * that every later search finds this holding company.
	 */
	String sHoldCompId= null;
	
	/**
	 * Receives the result of createHoldingCompany.
	 */
	boolean bFlag=false;
	
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID= null;
	String sRandomUserID= null;
	String sRandomCompanyName = null;
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	/**
	 * Subsidiary index passed to addSubsidiary; it is used as declared here and is not reassigned
	 * in this class.
	 */
	int i=0;
	String sValue = null;
	List listItemsPerPage = null;
	String sHoldCompanyName= null;
	String sHoldCompanyId = null;

	/**
	 * The order matters here: the Log globals must be set before Log.initialize, and the
	 * properties must load before loginSAM, because the CSR credentials come from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception { 
		//Initialize test case variables for logging
		Log.gsScriptName = (this.getClass().getName()).toString(); //store this script's full package path and name in this global variable for logging purpose
		Log.gsScriptDescription = "Holdingcompany_RemoveSubsCompAndApproveValidations";
		Log.gsScriptAuthor = "Alex Sample";
		// Builds the test area path by turning the dotted class name into a backslash path under
		// the project path, e.g. uob.scripts.sam.holdingcompany.X becomes
		// uob\scripts\sam\holdingcompany\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Holdingcompany_RemoveSubsCompAndApproveValidations.class.getSimpleName());//call SEL function to create banner for logging purpose
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
	}
	/**
	 * Runs ten test cases one after another in one browser session; only the last case switches
	 * CSR.
	 */
	@Test
	public void testHoldingcompany_RemoveSubsCompAndApproveValidations() {
		try 
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1 verification 1
    		 ***********************************************************************************************************/
			Log.startTestCase("HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1 verification 1");
			
			// Row 1 of the CreateHoldingCompany sheet supplies default form values; the ID and
			// name are then overwritten with date-based random values.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			
			sHoldCompId = Randomize.genDateBasedRandVal();
			// The name is the sHold prefix followed by a separately generated date-based value, so
			// it can differ from the ID.
			sHoldCompName = UOBHoldingCompany.sHold+ Randomize.genDateBasedRandVal();
			
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			// sRandomCompanyID is kept in a field because the user creation below and the removal
			// check in verification 2 both look for this value.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp+ Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
					
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			//create new company user
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// Row 2 of the UserData sheet gives the user defaults; the company ID key ties the new
			// user to the company just enrolled.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey,sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			//Search and navigate to view holding company
			hmSearchCompany= Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
			// This search map is built once and reused by every later navigation to the holding
			// company view, including cases in other try blocks.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			// Static helper from another test class in this package that searches for the holding
			// company and opens its view page.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			//add subsidiary to holding company
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			// Row 1 of the CreateHoldingCompanyUser sheet; only the user ID is replaced.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			
			//add new holding company user
			sUserId = Randomize.genDateBasedRandVal();
			// sUserId identifies the holding company user; every later link, status and approval
			// lookup uses it.
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId,sUserId );
			
			// Returns to the holding company view before adding the user; addHoldingCompanyUser is
			// called from that page.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			
			//Navigate to Manage Links
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			
			//Remove subsidiary company
			SAMCompanyApplib.deleteCompany(sRandomCompanyName);
			
			/************************************************************************************************************
    		 * Test Case Id: HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1 verification 2
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1 verification 2");
			
			/* Verify Subsidiary company is not visible to holding company user
			 * Verify No Subsidiaries Found and No Relationships Found message
			 */
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			//removed subsidiary details will not appear under any tabs
			Browser.validateTextExists(sRandomCompanyID, Log.giAutomationMedTO, false);//If Parameter3(bExpectedToFind) is true, will throw error if text not found, else vice versa
			// After the subsidiary is deleted, the Manage Links page for the same holding user is
			// expected to show the empty-state messages.
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// Both messages go into one list with bExpectedToFind true, so the check expects both
			// texts on the page.
			String[] sMessages = {UOBHoldingCompany.sNoRelationshipsFound, UOBHoldingCompany.sNoSubsidiariesFound};
			List listMessages= Arrays.asList(sMessages);
			Browser.validateTextExists(listMessages, Log.giAutomationMedTO, true);
			
			}catch (Exception e) {
			// Logs and swallows the exception, so the cases below run even if this one fails part
			// way.
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveSubCompRemove_I2_UOB5.1", e);
		}
		try 
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ManageHC_ViewManageSubSection_I2_UOB5.1
    		 ***********************************************************************************************************/
			Log.startTestCase("HC_ManageHC_ViewManageSubSection_I2_UOB5.1");
			
			//create new company
			
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			
			// The second case enrols a new company and overwrites sRandomCompanyID; the next case
			// creates its user under this new company, not the deleted one.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp+ Randomize.genDateBasedRandVal();
			
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
					
			SAMCompany.EnrollCompany(hmEnrolCompany);
			
			// Reuses hmSearchCompany from the first case; if that case failed before building it,
			// this navigation has no search data.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			//add subsidiary to holding company
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);
			
			//validating pending approval subsidiary company info to be appeared in the subsidiary tab
			Browser.validateTextExists(sRandomCompanyID, Log.giAutomationLongTO, true);
			
			}catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ManageHC_ViewManageSubSection_I2_UOB5.1", e);
		}
	
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserEditHCUSer_I3_UOB5.1 
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ApproveHCUserEditHCUSer_I3_UOB5.1");
			
			//create new company user
			
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// Attaches the new user to the second enrolled company, which is now the holding
			// company's pending subsidiary.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey,sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			//Navigate to Link Subsidiaries to Users
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Links the subsidiary to the holding company user created in the first case, not to
			// randomUserID.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			
			//Saved links for following users appears under Approval Status column
			
			String sApprovalStatus = UOBHoldingCompany.lnkPendingApprovalStatus(sUserId).getText();
			
			// Passes when the status text matches sPendingApproval ignoring case; the message
			// records the actual status text.
			Log.altVerify(true, UOBHoldingCompany.sPendingApproval.equalsIgnoreCase(sApprovalStatus), "'"+sApprovalStatus+"' is the approval status");
			
		}catch (Exception e1) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserEditHCUSer_I3_UOB5.1", e1);
		}
		
		try
		{
			/* Test Case Id: HC_ApproveHCUserAllSubUsersRemovedReadytoLinkedStatus_I3_UOB5.1 
			 */
			
			Log.startTestCase("HC_ApproveHCUserAllSubUsersRemovedReadytoLinkedStatus_I3_UOB5.1");
			
			//Removing all Subsidiary Users
			
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// Disabling access only takes effect once the Manage Links form is saved, so the click
			// below must follow before the status is read.
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.btnSaveManageLinks().click();
			
			//"Ready to Link" message appears under Approval Status column
			
			String sApprovalStatus = UOBHoldingCompany.stReadyToLinkStatus(sUserId).getText();
			// Compares ignoring case; on a mismatch errorHandler is called with a message only,
			// with no exception attached.
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sReadyToLink))
			{
				Log.logScriptInfo("Ready to Link Status appears in Approval status column");
			}
			else {
				// Reports the failure without throwing, so the catch below does not run for this
				// case.
				Log.errorHandler("Ready to Link Status does not appears in Approval status column");
			}
					
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserAllSubUsersRemovedReadytoLinkedStatus_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinkCretaedbySameCSR_I3_UOB5.1 
    		 ***********************************************************************************************************/
			Log.startTestCase("HC_ApproveHCUserLinkCretaedbySameCSR_I3_UOB5.1");
			
			//Save links and try to approve them with the same CSR
			
			//Navigate to Link Subsidiaries to Users
			
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			// The same CSR who saved the links opens the approval screen, so the error message
			// below is expected rather than the approval form.
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			// Passes only if the error text appears within the long timeout.
			Browser.validateTextExists(UOBHoldingCompany.sApproveHoldingCompUserErrMsg, Log.giAutomationLongTO, true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkCretaedbySameCSR_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinkScreen_I3_UOB5.1 
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ApproveHCUserLinkScreen_I3_UOB5.1");
			
			//"Approve User For Links" section loads and Holding Company User details are shown
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Navigates afresh from the search so this case does not depend on the page the
			// previous case left open.
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			Browser.validateTextExists(UOBHoldingCompany.sApproveHoldingCompany, Log.giAutomationLongTO, true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkScreen_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinkScreenCancelButton_I3_UOB5.1
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ApproveHCUserLinkScreenCancelButton_I3_UOB5.1");
			
			//Navigate to view holding company
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			//Clicking cancel button
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId,UOBHoldingCompany.sCancel);
			// After Cancel, the holding company view text is expected, which shows that the
			// approval screen was left without approving.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO, true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserLinkScreenCancelButton_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinkScreenButton_I3_UOB5.1
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ApproveHCUserLinkScreenButton_I3_UOB5.1");
			
			//approved Holding Company User button is visible
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			
			
			// waitForVisibility returns a boolean after waiting up to the medium timeout, so a
			// missing button is logged through errorHandler instead of throwing.
			if(UOBHoldingCompany.btnApproveUser().waitForVisibility(Log.giAutomationMedTO))
			{
				Log.logScriptInfo("Approve Holding Company User Button is visible");
			}
			else
			{
				Log.errorHandler("Approve Holding Company User Button is not visible");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinkScreenButton_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinkScreenLastModifier_I3_UOB5.1 
    		 ***********************************************************************************************************/
			
			Log.startTestCase("HC_ApproveHCUserLinkScreenLastModifier_I3_UOB5.1");
			
			//"Last Modifier" is logged in csr for whom changes were last saved
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			// Expects both the Last Modifier label and the main CSR's user name from setUp, since
			// that CSR saved the links.
			String[] sLastModifier = {UOBHoldingCompany.sLastModifier, UOBSetup.gsUOBSamUser};
			
			// Every text in the list is expected to be found because bExpectedToFind is true.
			List listLastModifier= Arrays.asList(sLastModifier);
			Browser.validateTextExists(listLastModifier, Log.giAutomationMedTO, true);
			
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserLinkScreenLastModifier_I3_UOB5.1", e);
		}
		
		try
		{
			/************************************************************************************************************
    		 * Test Case Id: HC_ApproveHCUserLinksCreatedByDifferCSR_I3_UOB5.1 
    		 ***********************************************************************************************************/
			Log.startTestCase("HC_ApproveHCUserLinksCreatedByDifferCSR_I3_UOB5.1");
			
			//Verify the links can be approved by another CSR
			//Login with another CSR
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamLackCommitUser, UOBSetup.gsUOBSamLackCommitPassword);
			
			//nav to approve hc user
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			// Approves as the second CSR, who did not save the links, which is the condition the
			// same-CSR case above is expected to reject.
			UOBHoldingCompany.approveHoldingCompanyUser(sUserId, UOBHoldingCompany.sApprove);
			
			// The expected message is built from sUserId, e.g. a user ID of 123 gives "Links for
			// holding company user 123 have been approved for the following subsidiary users".
			Browser.validateTextExists("Links for holding company user "+sUserId+
					" have been approved for the following subsidiary users" , Log.giAutomationMedTO, true);
			
			//Logout lack of commit CSR
			
			SAMCommon.logoutSAM();
			
		}
		catch (Exception e) {
			// On failure the logout above is skipped, and the browser is left for tearDown to
			// close.
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserLinksCreatedByDifferCSR_I3_UOB5.1", e);
		}
		
		
		
		
		
		}

	@After
	public void tearDown() throws Exception {
		// Finishes the log before quitting the driver; quit ends the WebDriver session and closes
		// its browser windows.
		Log.terminate();
		SeleniumCore.driver.quit();//terminate the selenium driver
	}

}
