/*
 * A JUnit test that drives a browser through the customer group query results page and checks its
 * wildcard search, criteria section, query-name link state and pagination. setUp configures
 * logging and starts the browser. The single test method then runs seven cases in order, and
 * tearDown closes the log. Each case reads spreadsheet rows, creates a fresh query, reads back its
 * trimmed name and then checks the page. Login happens only in the first case and logout only in
 * the last, so the middle cases run on the first case's session. Each case has its own try/catch,
 * so one failure is logged and the remaining cases still run.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;

public class CustGrpQuerySearch_CriteriaVerifications {
	/**
	 * Static scratch values shared by the test and the static helpers. Each case overwrites
	 * sQName, and each helper overwrites its own id and pattern, so none of these values carries
	 * meaning from one case into the next.
	 */
	public static String sQName, scustId, sState, sLoginId, subname, subloginId;
	/**
	 * Prefix joined with the case number and case name for each top-level case title passed to
	 * Log.startTestCase.
	 */
	String sTestCaseDescription = "Customer Group Query_Export_Import - ";
	/**
	 * Row maps for the query definition and the search input. Every case reloads them before use,
	 * and the customer ID and login ID helpers write into hmSearchData.
	 */
	Map<String, String> hmCGQData, hmSearchData;
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call. The two sheet names below
	 * select rows within it.
	 */
	final String sCUSTOMERGROUPQUERY_DATAFILE = "SAMCGQ";
	final String sCUSTOMER_GROUP_QUERY_SHEETNAME = "CustGroupQueryInfo";
	final String SEARCHRESULTS_SHEETNAME = "SearchResultsData";

	/**
	 * The script name is set first because the test area path is derived from it, and
	 * Log.initialize runs only after all four Log fields are set.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Customer Group Query Results search and Criteria Section Verifications And Validations";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes, so
		// "uob.scripts.sam.operations.CustGrpQuerySearch_CriteriaVerifications" is appended to the
		// project path as "uob\scripts\sam\operations\CustGrpQuerySearch_CriteriaVerifications".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Script to verify and validate the Search and Criteria Section on Customer Group Query Results Page");
		Log.initialize();

		// Properties are loaded before the browser starts and before the test reads the UOBSetup
		// user and password fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testCustGrpQuerySearch_CriteriaVerificationsAndValidations() {

		// TC 1: Verification of Customer ID Wild card Search 
		Log.startTestCase(sTestCaseDescription+" TC:01- "+"GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_CustID");
		try {
			// Query definition row 2 is shared by all seven cases. This case pairs it with search
			// row 4.
			hmCGQData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			hmSearchData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					SEARCHRESULTS_SHEETNAME, 4);
			// Login into SAM and create a new Query
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			// Trimmed because the name is later matched with contains() and used to look up the
			// status and link for the row.
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			// The helper reads the customer ID from the results page, so navigation must happen
			// first.
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verification 2: Perform wild card search for Customer ID and verify results");
			customerId_VerifyWildCardSearch(hmSearchData);
		} catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_CustID", e);
		}
		
		// TC 2: Verification of Login ID Wild card Search 
		Log.startTestCase(sTestCaseDescription+" TC:02- "+"GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_LoginID");
		try {
			hmCGQData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Search row 5 feeds the login ID helper, which then replaces the search value with
			// the login ID read from the page.
			hmSearchData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					SEARCHRESULTS_SHEETNAME, 5);
			// Create a new Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verification 2: Perform wild card search for Login ID and verify results");
			loginId_VerifyWildCardSearch(hmSearchData);
		} catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_LoginID", e);
		}
		
		// TC 3: Verification of State/Region Wild card Search 
		Log.startTestCase(sTestCaseDescription+" TC:03- "+"GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_State");
		try {
			hmCGQData = Excel.getXlsRowContentAsMap(
 					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Search row 3 must hold the State/Region value itself, because the state helper
			// builds its patterns from this row rather than from the page.
			hmSearchData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					SEARCHRESULTS_SHEETNAME, 3);
			// Create a new Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verification 2: Perform wild card search for State/Region and verify results");
			stateRegion_VerifyWildCardSearch(hmSearchData);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_WildCardSearch_State", e);
		}
		
		// TC 4: Verification of Processed Status ResultSet
		Log.startTestCase(sTestCaseDescription+" TC:04- "+"GBS12_I5_SAM_Verify_ViewResCGQ_ProcessedStatus_ResultSet");
		// This case loads no search row. It only checks that the first criteria entry on the
		// results page mentions the new query name.
		try {
			hmCGQData = Excel.getXlsRowContentAsMap(
 					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Create a new Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verification 2: verify correct details");
			// The element is looked up twice, once for the check and once to put its current text
			// into the log message.
			Log.altVerify(true, SAMCustGrpQuery.stSelectCriteria_ResultsPage(SAMCustGrpQuery.sIndex_index1).getText().contains(sQName), "Criteria Section value is: "+SAMCustGrpQuery.stSelectCriteria_ResultsPage(SAMCustGrpQuery.sIndex_index1).getText());
		} catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_UI", e);
		}
		
		// TC 5: Verification of In-Process or Fail status Query Result set records
		Log.startTestCase(sTestCaseDescription+" TC:05- "+"GBS12_I5_SAM_Verify_ViewResCGQ_InproFailedStatus_LinkInact");
		// This case does not open the results page. It reads the status shown for the new query
		// and expects a disabled name link for In-Process or Failed and an enabled one for any
		// other status.
		try {
			hmCGQData = Excel.getXlsRowContentAsMap(
 					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Create a new Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			Log.startTestCase("Verification 2: Verify Inactive Query nam elink for In-Process or Fail status Query");
			if (SAMCustGrpQuery.stStatus(sQName).equals(
					SAMCustGrpQuery.sInProcess)
					|| SAMCustGrpQuery.stStatus(sQName).equals(
							SAMCustGrpQuery.sFailed)) {
					Log.altVerify(true, SAMCustGrpQuery.lnkQueryName(sQName).isDisabled(), "The Query name link is inactive");
			} else
				Log.altVerify(true, SAMCustGrpQuery.lnkQueryName(sQName).isEnabled(), "The Query name link is active");
		} catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_InproFailedStatus_LinkInact", e);
		}	
				
				// TC 6: Verification of Processed status Query Result set records
				Log.startTestCase(sTestCaseDescription+" TC:06- "+"GBS12_I5_SAM_Verify_ViewResCGQ_ProcessedStatus_LinkActive");
				// After the query is created, the query list link is clicked to get back to the
				// list before checking and clicking the query name. The case passes only if the
				// results page title text then appears.
				try {
					hmCGQData = Excel.getXlsRowContentAsMap(
		 					sCUSTOMERGROUPQUERY_DATAFILE,
							sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
					// Create a new Query
					SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
					sQName = SAMCustGrpQuery.extractQueryName().trim();
					SAMCustGrpQuery.lnkCustGrpQuery().click();
					Log.altVerify(true, SAMCustGrpQuery.lnkQueryName(sQName).isEnabled(), "The Query name link is active");
					SAMCustGrpQuery.lnkQueryName(sQName).click();
					Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sCGQResultsPageTitle), "User is navigated to " +SAMCustGrpQuery.sCGQResultsPageTitle);
				} catch (Exception e) {
					Log.errorHandler(
							"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_ProcessedStatus_LinkActive", e);
				}
		

		// TC 7: Verification of Query Result set records with uncleared search criteria 
		Log.startTestCase(sTestCaseDescription+" TC:07- "+"GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_SearchCri_NotClear_Pagination");
		try {
			hmCGQData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Search row 1 supplies both the search criteria and the pagination input for this
			// case.
			hmSearchData = Excel.getXlsRowContentAsMap(
					sCUSTOMERGROUPQUERY_DATAFILE,
					SEARCHRESULTS_SHEETNAME, 1);
			// Create a new Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			Log.startTestCase("Verification 2:");
			// Order matters: open the results, fill the search fields, verify the rows, then
			// paginate with the criteria still in place.
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			SAMCustGrpQuery.fillSearchData(hmSearchData);
			SAMCustGrpQuery.verifyCGQResults(hmSearchData);
			// Pagination runs only if the page number control appears within the long timeout.
			// Otherwise the case logs that there is no page to move to.
			if(SAMCustGrpQuery.stPageNumber().waitForVisibility(Log.giAutomationLongTO)) {
				SAMCustGrpQuery.Next_PreviousPagination(hmSearchData);
			}
			else
				Log.logScriptInfo("No more page available to paginate.");
			// Logout sits inside the try, so an exception earlier in this case skips it.
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler(
					"Error ocurred in GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_SearchCri_NotClear_Pagination", e);
		}
		
	}

	/*************************************************************************************
	 *  Method Name: customerId_VerifyWildCardSearch
	 *  Description: This method validates the wild card search for customer ID
	 *  Input parameters: Map<String, String> hmSearchData
	 *  Outuput parameters: None
	 ************************************************************************************/
		public static void customerId_VerifyWildCardSearch(Map<String, String> hmSearchData) {		
			
			try {				
				// Each of the three searches re-reads the customer ID from the page after the
				// previous search, then passes only if that full ID text appears on the page
				// within the medium timeout. The ID is also stored in the caller's map under the
				// search key.
				scustId = SAMCustGrpQuery.stCustomerId().getText();
				hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, scustId);
				//Wild card search with last three char missing 
				subname = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(0, scustId.length()-3);
				subname = subname+"*";
				SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sCustomerId);
				Log.altVerify(true, Browser.validateTextExists(scustId, Log.giAutomationMedTO), "Wild card search successfull");
				
				// Wild card search with first half char missing 
				scustId = SAMCustGrpQuery.stCustomerId().getText();
				hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, scustId);
				subname = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(scustId.length()/2);
				subname = "*"+subname;
				SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sCustomerId);
				Log.altVerify(true, Browser.validateTextExists(scustId, Log.giAutomationMedTO), "Wild card search successfull");
					
				// Wild card search with first half and last char missing 
				scustId = SAMCustGrpQuery.stCustomerId().getText();
				hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, scustId);
				// The middle pattern drops the first half and the last character, so both ends
				// need a wildcard.
				subname = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(scustId.length()/2, scustId.length()-1);
				subname = "*"+subname+"*";
				SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sCustomerId);
				Log.altVerify(true, Browser.validateTextExists(scustId, Log.giAutomationMedTO), "Wild card search successfull");
				
																		
			} catch (Exception e) {
				Log.errorHandler(
						"Error occured in performing wild card search for Customer ID",
						e);
			}
			
        }
		
		/*************************************************************************************
		 *  Method Name: loginId_VerifyWildCardSearch
		 *  Description: This method validates the wild card search for Login ID
		 *  Input parameters: Map<String, String> hmSearchData
		 *  Outuput parameters: None
		 ************************************************************************************/
			public static void loginId_VerifyWildCardSearch(Map<String, String> hmSearchData) {		
				
				try {				
					// Works like the customer ID helper but drops six trailing characters in the
					// first pattern. For "user01abc" (length 9) the patterns are "use*", "*01abc"
					// and "*01ab*". A login ID shorter than 6 characters throws before any search
					// is made.
					sLoginId = SAMCustGrpQuery.stLoginId().getText();
					hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, sLoginId);
					//Wild card search with last six char missing 
					subloginId = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(0, sLoginId.length()-6);
					subloginId = subloginId+"*";
					SAMCustGrpQuery.enterSearchData(subloginId, SAMCustGrpQuery.sLoginId);					
					Log.altVerify(true, Browser.validateTextExists(sLoginId, Log.giAutomationMedTO), "Wild card search successfull");
					
					// Wild card search with first half char missing 
					sLoginId = SAMCustGrpQuery.stLoginId().getText();
					hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, sLoginId);				
					subloginId = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(sLoginId.length()/2);
					subloginId = "*"+subloginId;
					SAMCustGrpQuery.enterSearchData(subloginId, SAMCustGrpQuery.sLoginId);
					Log.altVerify(true, Browser.validateTextExists(sLoginId, Log.giAutomationMedTO), "Wild card search successfull");
						
					// Wild card search with first half and last char missing 
					sLoginId = SAMCustGrpQuery.stLoginId().getText();
					hmSearchData.put(SAMCustGrpQuery.sHmSearchFor, sLoginId);
					subloginId = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor).substring(sLoginId.length()/2, sLoginId.length()-1);
					subloginId = "*"+subloginId+"*";
					SAMCustGrpQuery.enterSearchData(subloginId, SAMCustGrpQuery.sLoginId);
					Log.altVerify(true, Browser.validateTextExists(sLoginId, Log.giAutomationMedTO), "Wild card search successfull");
					
																			
				} catch (Exception e) {
					Log.errorHandler(
							"Error occured in performing wild card search for Login ID",
							e);
				}			
	        }
		
		/*************************************************************************************
		 *  Method Name: stateRegion_VerifyWildCardSearch
		 *  Description: This method validates the wild card search for State/Region
		 *  Input parameters: Map<String, String> hmSearchData
		 *  Outuput parameters: None
		 ************************************************************************************/
			public static void stateRegion_VerifyWildCardSearch(Map<String, String> hmSearchData) {		
				
				try {				
					// The value comes from the spreadsheet row and the map is never modified here.
					// A missing key gives null, and the resulting NullPointerException is caught
					// and logged below.
					sState = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor);
					//Wild card search with last six char missing 
					subname = sState.substring(0, sState.length()-6);
					subname = subname+"*";
					SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sStateRegion);		
					// If the State/Region column header shows within the long timeout, rows are
					// assumed and the full value must appear on the page. Otherwise a message
					// block must appear within the short timeout, and its text is logged as the
					// outcome.
					if (SAMCustGrpQuery.stColumnHeader(SAMCustGrpQuery.sStateRegion).waitForVisibility(Log.giAutomationLongTO))
						Log.altVerify(true, Browser.validateTextExists(sState, Log.giAutomationMedTO), "Wild card search successfull");
					else
						Log.altVerify(true, SAMCustGrpQuery.stMessageBlock_ResultsPage().waitForVisibility(Log.giAutomationShortTO), SAMCustGrpQuery.stMessageBlock_ResultsPage().getText());
						
					// Wild card search with first half char missing 
					sState = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor);
					subname = sState.substring(sState.length()/2);
					subname = "*"+subname;
					SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sStateRegion);
					if (SAMCustGrpQuery.stColumnHeader(SAMCustGrpQuery.sStateRegion).waitForVisibility(Log.giAutomationLongTO))
						Log.altVerify(true, Browser.validateTextExists(sState, Log.giAutomationMedTO), "Wild card search successfull");
					else
						Log.altVerify(true, SAMCustGrpQuery.stMessageBlock_ResultsPage().waitForVisibility(Log.giAutomationShortTO), SAMCustGrpQuery.stMessageBlock_ResultsPage().getText());
						
					// Wild card search with first half and last char missing 
					sState = hmSearchData.get(SAMCustGrpQuery.sHmSearchFor);
					subname = sState.substring(sState.length()/2, sState.length()-1);
					subname = "*"+subname+"*";
					SAMCustGrpQuery.enterSearchData(subname, SAMCustGrpQuery.sStateRegion);
					if (SAMCustGrpQuery.stColumnHeader(SAMCustGrpQuery.sStateRegion).waitForVisibility(Log.giAutomationLongTO))
						Log.altVerify(true, Browser.validateTextExists(sState, Log.giAutomationMedTO), "Wild card search successfull");
					else
						Log.altVerify(true, SAMCustGrpQuery.stMessageBlock_ResultsPage().waitForVisibility(Log.giAutomationShortTO), SAMCustGrpQuery.stMessageBlock_ResultsPage().getText());
															
				} catch (Exception e) {
					Log.errorHandler(
							"Error occured in performing wild card search for State/Region",
							e);
				}
						
	        }
		
		/**
		 * Runs after the test method whether or not its cases failed, and ends the log opened in
		 * setUp.
		 */
		@After
		public void tearDown() throws Exception {
			Log.terminate();
		}
	}
