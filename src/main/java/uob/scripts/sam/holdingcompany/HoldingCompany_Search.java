package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * One JUnit test method runs four holding company search cases in a row. Each case has its own
 * try/catch, so a failure is logged through Log.errorHandler under that case's name and the next
 * case still runs.
 */
public class HoldingCompany_Search {

	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmSearchHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmValidate;
	Map<String, String> hmActivity;

	/**
	 * These static fields hold the most recently generated name and ID. Cases 2 and 4 both
	 * overwrite them.
	 */
	public static String sHoldingCompany;
	public static String sHoldingCompanyID;
	/**
	 * This is the prefix for every generated name and ID. Case 4 searches for this prefix plus
	 * "*", so its wildcard match depends on IDs created with it.
	 */
	public static String sHoldingComp = "HCComp";
	public static String sSubsidiaryRibFrame = "bianca1";
	public static String sSubsidiaryDone = "bianca";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company search activity ";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.sam.holdingcompany.HoldingCompany_Search becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_Search.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company");
		Log.initialize();
		UOBSetup.loadUOBProperties();

		Browser.start();

	}

	@Test
	public void testHoldingCompanySearch() {
		Log.startTestCase(new StringBuilder("TC.NO:1").append(UOBHoldingCompany.sTestCaseDescription).append(" - ").append("HC_Search_PageErrorNoResultSearchByHCID_I2_UOB5.1").toString());

		/*
		 * Test Case Summary: Verify the error message if there is incorrect
		 * value entered in Search for Field
		 * 
		 * Test Case Steps: a. Login to SAM application. b. Navigate to
		 * Holding Company tab. c. Select Search by combo box as per the
		 * criteria in the test data. d. Enter the non-matching Holding Company
		 * ID from the test data in the search field and click on Search
		 * button. e. Error message should be displayed on the page.
		 * 
		 * Expected result: Error message: No Holding Companies found matching
		 * your criteria should be displayed.
		 */
		try {
			// Every case starts with its own login, so none relies on the page state left by the
			// case before it.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();

			// Row 3 of sheet HCComp supplies Criteria and HCID. HCID must match no existing
			// holding company, or the no-result message never appears and the case fails.
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY, 3);

			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(hmSearchHoldingCompany.get("Criteria"));

			if (UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(hmSearchHoldingCompany.get("Criteria"))) {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(hmSearchHoldingCompany.get("HCID"));
			} else {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(hmSearchHoldingCompany.get("HCID"));
			}

			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// The case passes only if the no-result text shows within the short timeout.
			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("HC_Search_PageErrorNoResultSearchByHCID_I2_UOB5.1", e);
		}

		Log.startTestCase(new StringBuilder("TC.NO:2").append(UOBHoldingCompany.sTestCaseDescription).append(" - ").append("HC_Search_ExistingHCByHCName_I2_UOB5.1").toString());

		/*
		 * Test Case Summary: Verify HC is displayed through successful search
		 * 
		 * Test Case Steps: a. Login to SAM application. b. Create a new HC.
		 * c. Navigate to Holding Company tab. d. Select Search by combo box as
		 * Holding Company Name. e. Enter the HC name in the search field and
		 * click on Search button. f. HC should be displayed on the page.
		 * 
		 * Expected result: HC link should be displayed in the search results.
		 */

		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Row 25 is a template. Its name and ID are replaced below, so every run creates a new
			// company instead of colliding with an earlier one.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);

			// The name and the ID come from separate generator calls and are set independently.
			// Both start with "HCComp".
			sHoldingCompany = sHoldingComp + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);

			sHoldingCompanyID = sHoldingComp + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);

			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);

			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();

			// This case searches by name, so the result link is looked up by sHoldingCompany
			// rather than by the ID.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHoldCompName);

			if (UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)) {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			} else {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompanyID);
			}

			UOBHoldingCompany.btnHoldingCompanySearch().click();

			Log.altVerify(true, UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).isVisible(), "Holding Company link is displayed on search");

		} catch (Exception e) {
			Log.errorHandler("HC_Search_ExistingHCByHCName_I2_UOB5.1", e);
		}

		Log.startTestCase(new StringBuilder("TC.NO:3").append(UOBHoldingCompany.sTestCaseDescription).append(" - ").append("HC_Search_PageErrorNoResultSearchByHCName_I2_UOB5.1").toString());

		/*
		 * Test Case Summary: Verify the error message if there is incorrect
		 * value entered in Search for Field
		 * 
		 * Test Case Steps: a. Login to SAM application. b. Navigate to
		 * Holding Company tab. c. Select Search by combo box as Holding
		 * Company Name. d. Enter random alphabetic value in the search field
		 * and click on Search button. e. Error message should be displayed on
		 * the page.
		 * 
		 * Expected result: Error message: No Holding Companies found matching
		 * your criteria should be displayed.
		 */
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();

			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHoldCompName);

			if (UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)) {
				// A random letter string stands in for a name that should not exist. If it happens
				// to match a real holding company name, this case fails.
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(Randomize.genAlpha(4, 10));
			} else {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(Randomize.genAlpha(4, 10));
			}

			UOBHoldingCompany.btnHoldingCompanySearch().click();

			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound, Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("HC_Search_PageErrorNoResultSearchByHCName_I2_UOB5.1", e);
		}

		Log.startTestCase(new StringBuilder("TC.NO:4").append(UOBHoldingCompany.sTestCaseDescription).append(" - ").append("HC_Search_SupportsWildCardsCharSearchByHCID_I2_UOB5.1").toString());

		/*
		 * Test Case Summary: Verify HC gets displayed when Holding Company ID
		 * in Search for Field is entered with Wildcard characters
		 * 
		 * Test Case Steps: a. Login to SAM application. b. Create a new HC.
		 * c. Navigate to Holding Company tab. d. Select Search by combo box as
		 * Holding Company ID. e. Enter the HC prefix followed by a wildcard
		 * character in the search field and click on Search button. f.
		 * Matching HC should be displayed on the page.
		 * 
		 * Expected result: The matching HC/s gets displayed on the page.
		 */
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);

			// A fresh company is created here, so the wildcard search below has at least one ID
			// starting with the prefix to find.
			sHoldingCompany = (sHoldingComp + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue));

			sHoldingCompanyID = (sHoldingComp + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue));

			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();

			// The search is by ID with "HCComp*". Every ID created in cases 2 and 4 begins with
			// that prefix.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHCId);

			if (UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHCId)) {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingComp + "*");
			} else {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingComp + "*");
			}

			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// This checks only that an ID list is visible. It does not check which IDs the list
			// holds.
			Log.altVerify(true, UOBHoldingCompany.lstHCIdOnSearch().isVisible(), "Holding Company link is displayed on search");

		} catch (Exception e) {
			Log.errorHandler("HC_Search_SupportsWildCardsCharSearchByHCID_I2_UOB5.1", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
