/*
 * Runs a JUnit browser test against the SAM customer group query screens. It covers five scenarios
 * in sequence inside one test method, each in its own try/catch, so a failure is logged through
 * Log.errorHandler and the next scenario still runs. setUp prepares logging, properties and the
 * browser. The login happens only in the first scenario, so every later scenario reuses that
 * session and whatever page the previous one left open. Query names and search-box values are kept
 * in static fields and overwritten by each scenario.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMCustGrpQuery;

public class CustGroupQuery_ResultsFlow
{
	// global variables
	String sTestCaseDescription = "Customer Group Results flow - ";
	/**
	 * Hold one spreadsheet row each, keyed by column header: the query definition and the search
	 * input with its expected result.
	 */
	Map<String, String> hmCGQData, hmSearchData;
	
	/**
	 * Workbook name passed to Excel.getXlsRowContentAsMap. The two sheet names below select the
	 * query-definition sheet and the search-results sheet inside it.
	 */
	final String sCUSTOMERGROUPQUERY_DATAFILE = "SAMCGQ";
	final String sCUSTOMER_GROUP_QUERY_SHEETNAME = "CustGroupQueryInfo";
	final String SEARCHRESULTS_SHEETNAME = "SearchResultsData";
	/**
	 * Name of the query most recently saved, re-read from the page after every submit so that
	 * later lookups by name target that query.
	 */
	public static String sQName;
	/**
	 * Header labels expected on the results grid; TC02 checks that each one is visible, in this
	 * order.
	 */
	public static String[] sColumnHeader =
    {"Customer ID", "Login ID", "Name", "Email Address", "Phone", "State/Region"};
	/**
	 * Labels walked in array order by the TC01 loop; each is chosen in the Frequency list, and the
	 * matching branch decides the expected Next Processing value.
	 */
	public static String[] Frequency =
    {"One-Time Only", "Weekly", "Bi-Monthly", "Monthly", "Quarterly"};
	/**
	 * Options read from the Search By list in TC02, kept only for logging.
	 */
	public static ArrayList<String> sSearchBy;
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Customer Group Query Results Verifications And Validations";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a path under the project, e.g.
		// uob.scripts.sam.operations.CustGroupQuery_ResultsFlow becomes
		// uob\scripts\sam\operations\CustGroupQuery_ResultsFlow.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Script to verify and validate the Customer Group Query Results Flow");
		// Runs after the script metadata fields above are assigned and before properties load and
		// the browser starts; the login in the test depends on the user and password that UOBSetup
		// provides.
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testCustGrpQuery_ResultsValidations()
	{
		Log.startTestCase(sTestCaseDescription + " TC:01- " +
		                  "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_CriteriaSec");
		try
		{
			Log.logScriptInfo("Create customer Group Query ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			// Random alphabetic name whose length lies within the page's minimum and maximum
			// bounds, so each run creates a new query.
			SAMCustGrpQuery.tfQueryName().setText(Randomize.genAlpha(SAMCustGrpQuery.iMinLength, SAMCustGrpQuery.iMaxLength));
			SAMCustGrpQuery.chkDataMining().click();
			SAMCustGrpQuery.lstFrequency().selectByLabel(SAMCustGrpQuery.sWeekly);
			Log.startTestCase("Verify the Next processing Date");
			// verify the Next Proc. for different Frequency
			for (int i = 0; i < Frequency.length; i++)
			{
				// After a submit the Edit button may not be on screen, so the query link is
				// clicked first to reach a view that has it.
				if (!SAMCustGrpQuery.btnEdit().isVisible())
				{
					SAMCustGrpQuery.lnkCustGrpQuery().click();
				}
				SAMCustGrpQuery.btnEdit().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.btnEdit().click();
				SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.lstFrequency().selectByLabel(Frequency[i]);
				SAMCustGrpQuery.submitEditQuery();
				// Reads the name back after each submit so the Next Processing cell is looked up
				// on the row of the query just edited.
				sQName = SAMCustGrpQuery.extractQueryName().trim();
				// Each branch compares a date string from SAMCommon.getAddDate, formatted with
				// sDateFormat, against the trimmed cell text by exact string equality. Both
				// therefore have to use the same format. The arguments are 7,0,0 for Weekly,
				// 15,0,0 for Bi-Monthly, 0,1,0 for Monthly and 0,3,0 for Quarterly.
				if (Frequency[i].equals(SAMCustGrpQuery.sOneTimeOnly))
				{
					Log.altVerify(true, SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText()
					                                                                             .equals(SAMCustGrpQuery.sOneTimeOnly),
					              "Next Processing value for Frquency One-Time Only is: " + SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText());
				}
				else if (Frequency[i].equals(SAMCustGrpQuery.sWeekly))
				{
					Log.startTestCase(" Verify the Next processing Date for Frequency Weekly ");
					String sNextProcDate = SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText().toString().trim();
					String sTodayPlusSevenDate = SAMCommon.getAddDate(7, 0, 0, SAMCustGrpQuery.sDateFormat);
					Log.altVerify(true, sTodayPlusSevenDate.equals(sNextProcDate),
					              "Next Processing Date " + sNextProcDate + " is Today plus 7 days");
				}
				else if (Frequency[i].equals(SAMCustGrpQuery.sBiMonthly))
				{
					Log.startTestCase("Verify the Next processing Date for Frequency Bi-Monthly");
					String sNextProcDate = SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText().toString().trim();
					String sTodayPlusFifteenDate = SAMCommon.getAddDate(15, 0, 0, SAMCustGrpQuery.sDateFormat);
					Log.altVerify(true, sTodayPlusFifteenDate.equals(sNextProcDate),
					              "Next Processing Date " + sNextProcDate + " is Today plus 15 days");
				}
				else if (Frequency[i].equals(SAMCustGrpQuery.sMonthly))
				{
					Log.startTestCase("Verify the Next processing Date for Frequency Monthly ");
					String sNextProcDate = SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText().toString().trim();
					String sTodayPlusThirtyDate = SAMCommon.getAddDate(0, 1, 0, SAMCustGrpQuery.sDateFormat);
					Log.altVerify(true, sTodayPlusThirtyDate.equals(sNextProcDate),
					              "Next Processing Date " + sNextProcDate + " is Today plus 30 days");
				}
				else if (Frequency[i].equals(SAMCustGrpQuery.sQuarterly))
				{
					Log.startTestCase("Verify the Next processing Date for Frequency quarterly");
					String sNextProcDate = SAMCustGrpQuery.stNextProcessing_ParticularQuery(sQName).getText().toString().trim();
					String sTodayPlusSevenDate = SAMCommon.getAddDate(0, 3, 0, SAMCustGrpQuery.sDateFormat);
					Log.altVerify(true, sTodayPlusSevenDate.equals(sNextProcDate),
					              "Next Processing Date " + sNextProcDate + " is Today plus 90 days");
				}
				else
				{
					// Reached only when the label matches none of the frequency constants, and
					// then no check runs for that pass.
					Log.logScriptInfo("Please select a Frequency.");
				}
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error ocurred in " + "GBS12_I5_SAM_Verify_RecCGQ_Edit_NextProc_ColumnVal", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:02- " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_UI");
		try
		{
			// Row 2 of the query sheet defines the query that TC02 through TC05 each create anew.
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			Log.logScriptInfo("Verification 1: Create customer Group Query ");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			Log.startTestCase("Extract Query name and navigate to CGQ Results page ");
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verify the UI of Results page");
			// The verify inside is guarded by the same visibility call, so it is logged only when
			// the criteria section is shown.
			if (SAMCustGrpQuery.stSelectCriteria_ResultsPage(SAMCustGrpQuery.sIndex2).isVisible())
			{
				Log.altVerify(true, SAMCustGrpQuery.stSelectCriteria_ResultsPage(SAMCustGrpQuery.sIndex2).isVisible(),
				              "Criteria Section value is: " + SAMCustGrpQuery.stSelectCriteria_ResultsPage(SAMCustGrpQuery.sIndex2).getText());
			}
			Log.altVerify(true, SAMCustGrpQuery.tfSearchFor_ResultPage().isVisible(), "Search For Text Box is present");
			Log.altVerify(true, SAMCustGrpQuery.lstSearchType_ResultsPage().isVisible(), "Search By List Box is present");
			// Stored in the static field and only logged, not compared against expected options.
			sSearchBy = SAMCustGrpQuery.lstSearchType_ResultsPage().getListValues();
			Log.logScriptInfo("Search By List Box contains: " + sSearchBy);
			Log.altVerify(true, SAMCustGrpQuery.btnSearch_ResultsPage().isVisible(), "Search Button is present");
			// Looks each header up by its label; the log message takes its text from the page
			// element, not from the array.
			for (int i = 0; i < sColumnHeader.length; i++)
			{
				Log.altVerify(true, SAMCustGrpQuery.stColumnHeader(sColumnHeader[i]).isVisible(),
				              "Column Header " + SAMCustGrpQuery.stColumnHeader(sColumnHeader[i]).getText() + " is present");
			}
			Log.altVerify(true, SAMCustGrpQuery.btnBack().isVisible(), "Back Button is present.");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error ocurred in " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_UI", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:03- " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_CustID");
		
		try
		{
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Search rows 1, 2 and 3 of the results sheet drive the Customer ID, Login ID and
			// State/Region scenarios respectively. fillSearchData enters the row's values and
			// verifyCGQResults checks the grid against the same map.
			hmSearchData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, SEARCHRESULTS_SHEETNAME, 1);
			Log.logScriptInfo("Create customer Group Query ");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verify the Customer Id option display correct result ");
			SAMCustGrpQuery.fillSearchData(hmSearchData);
			SAMCustGrpQuery.verifyCGQResults(hmSearchData);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error ocurred in " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_CustID", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:04- " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_LoginID");
		try
		{
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Same flow as TC03 with search row 2.
			hmSearchData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, SEARCHRESULTS_SHEETNAME, 2);
			Log.logScriptInfo("Create customer Group Query ");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verify the Login Id option display correct result");
			SAMCustGrpQuery.fillSearchData(hmSearchData);
			SAMCustGrpQuery.verifyCGQResults(hmSearchData);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error ocurred in " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_LoginID", e);
		}
		
		Log.startTestCase(sTestCaseDescription + " TC:05- " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_State");
		try
		{
			hmCGQData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			// Same flow as TC03 with search row 3.
			hmSearchData = Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, SEARCHRESULTS_SHEETNAME, 3);
			Log.logScriptInfo("Create customer Group Query ");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName = SAMCustGrpQuery.extractQueryName().trim();
			SAMCustGrpQuery.navigateToCustomGroupQueryResults(sQName);
			Log.startTestCase("Verify the State/Region option display correct result");
			SAMCustGrpQuery.fillSearchData(hmSearchData);
			SAMCustGrpQuery.verifyCGQResults(hmSearchData);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error ocurred in " + "GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Search_ExactSearch_State", e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Closes the log session that setUp opened with Log.initialize.
		Log.terminate();
	}
}
