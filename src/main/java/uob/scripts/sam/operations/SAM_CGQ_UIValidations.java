/*
 * Checks the sorting of the Customer Group Query results in SAM through one JUnit test with two
 * cases. Each case has its own try, so a failure in the first still lets the second run. The first
 * case clicks the Action header and compares the first row's Action text before and after the
 * click. The second case reopens the query through the companies page, then for spreadsheet rows 1
 * to 6 clicks the column named in the row twice and waits for the ascending and then the
 * descending icon. Static fields hold the column name, the sheet details and the row maps.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.operations.SAMCustGrpQuery;
import uob.scripts.sam.company.SAMValidateSearchCriteriaAndSortingFilters;

public class SAM_CGQ_UIValidations {
	/**
	 * hmSorting holds the current spreadsheet row inside the sort loop and is replaced on each
	 * pass.
	 */
	public static Map<String, String> hmSorting, hmEditSupportPerson;

	public static final String sTESTDATA_SAM_SEARCH_CGQ_FILENAME = "SAM_SearchCompany";
	public static final String sTESTDATA_SAM_SEARCH_CGQ_SHEETNAME = "CGQ";
	/**
	 * Column header used both to find the first result row and to click the sort header.
	 */
	public static String sAction = "Action";

	@Before
	@SuppressWarnings("static-access")
	public void setUp() throws Exception {

		// Initialize Variables
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Script is to Validate TestCases Related To Sorting Customer Group Query.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName.replace(".", "\\"));
		Log.logBanner(Log.gsScriptDescription);


		Log.initialize();


		// Load Properties file
		UOBSetup.loadUOBProperties();

		Browser.start();

	}

	@SuppressWarnings("static-access")
	@Test
	public void testSAM_CGQ_UIValidations() throws Exception {
		
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);


			Log.startTestCase("GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_DefaultSorting");
			
			SAMCustGrpQuery.navigateToCustomGroupQuery();
			SAMCompany.lnkSearchedResults(sAction,1).waitForVisibility(Log.giAutomationLongTO);
			// The first row's Action text is read before and after the header click. Sorted by
			// default, the results keep the same first row after sorting on Action.
			String sBefore = SAMCompany.lnkSearchedResults(sAction,1).getText().trim();
			SAMCompany.btnTHSearchresults(sAction).click();
			String sAfter = SAMCompany.lnkSearchedResults(sAction,1).getText().trim();
			Log.logScriptInfo(sBefore);
			Log.logScriptInfo(sAfter);
			// The true flag makes the two texts expected to be equal.
			Log.altVerify(sBefore, sAfter, true, "Results Are Sorted On Action By Default");
			
		
		} catch (Exception e) {
			Log.errorHandler("Error In Script testSAM_Configuration() While Validating Default Sorting In CGQ", e);
		}

		// Started outside the try, so the sorting case is logged even when the default-sorting
		// case failed.
		Log.startTestCase("GBS12_I5_SAM_Verify_ViewResCGQ_CGQResult_Sorting");
		try {
			
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SAMValidateSearchCriteriaAndSortingFilters.selectDefaultAffliate(hmEditSupportPerson);
			SAMCustGrpQuery.navigateToCustomGroupQuery();
			SAMCompany.lnkSearchedResults(sAction,1).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedResults(sAction,1).click();

			// Rows 1 to 6 inclusive, one per column; each row's SearchCGQ value names the header
			// to click.
			for (int iRow = 1; iRow <= 6; iRow++) {
				hmSorting = Excel.getXlsRowContentAsMap(sTESTDATA_SAM_SEARCH_CGQ_FILENAME, sTESTDATA_SAM_SEARCH_CGQ_SHEETNAME, iRow);

				SAMCompany.btnTHSearchresults(hmSorting.get("SearchCGQ")).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnTHSearchresults(hmSorting.get("SearchCGQ")).click();
				// The first click on a header is expected to show the ascending icon, and the
				// second click the descending one.
				SAMCompany.imgAsecding().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.imgAsecding().isVisible();

				Log.logScriptInfo("Acsending Order Image Is Visible");
				SAMCompany.btnTHSearchresults(hmSorting.get("SearchCGQ")).waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnTHSearchresults(hmSorting.get("SearchCGQ")).click();
				SAMCompany.imgDesceding().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.imgDesceding().isVisible();

				Log.logScriptInfo("Descending Order Image Is Visible");
			}
			// Logout is only reached when all six rows finish without an exception.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error In Script testSAM_Configuration() While Validating Default Sorting In CGQ", e);
		}

	}
}
