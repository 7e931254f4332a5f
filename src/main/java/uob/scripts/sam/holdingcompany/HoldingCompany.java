/*
 * Runs one JUnit scenario against the web application: setUp fills in the log's script details,
 * starts the browser, opens the configured login URL and waits for the username field. The test
 * then logs in, enrolls a new company and creates a holding company. Only if that creation returns
 * true does it add the enrolled company as a subsidiary and add a holding company user.
 * Identifying fields read from the spreadsheet rows are replaced with generated values, so each
 * run submits fresh names and ids.
 */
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany {

	// -----------------------------------------------------------------------------------------------------------------------
	// -- Test Setup
	// -----------------------------------------------------------------------------------------------------------------------
	@Before
	public void setUp() throws Exception {

		// Setup Script Details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "UOB Ach Payment";
		Log.gsScriptAuthor = "John Doe";
		// The class name with dots turned into backslashes is appended to the project path, so
		// this class maps to uob\scripts\sam\holdingcompany\HoldingCompany under it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Login to UOB Application");
		// Start browser with default configuration
		Browser.start();
		
		UOBSetup.loadUOBProperties();
		// The URL is read from UOBSetup only after its properties are loaded; the same class later
		// supplies the login user and password.
		Browser.loadURL(UOBSetup.gsUOBSamURL);

		// Wait for the username text field.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);

	}

	// -------------------------------------------------------------------------------------------------------------------
	// -- Test Scripts.
	// -------------------------------------------------------------------------------------------------------------------
	/**
	 * UOB.HoldingCompany testcase
	 */
	// -------------------------------------------------------------------------------------------------------------------
	@Test
	public void testHoldingCompany() {

		try {
			String sHoldingCompanyName = Randomize.genDateBasedRandVal();
			// The id carries a "B" prefix in front of its own generated value.
			String sHoldingCompanyId = "B" + Randomize.genDateBasedRandVal();
			String sTESTDATA_FILENAME = "HoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
			String sTESTDATA_COMP_FILENAME = "EnrollCompany";
			String sTESTDATA_ENROLLCOMP_SHEETNAME = "CompanyDetails";
			// To read test data
			Map<String, String> hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			Map<String, String> hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 1);
			Map<String, String> hmEnrolCompany = Excel.getXlsRowDataAsMap(sTESTDATA_COMP_FILENAME,
					sTESTDATA_ENROLLCOMP_SHEETNAME, "1");

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			String sTestCaseDescription = "UOB Holding Company";

			// Start a new test
			Log.startTestCase(sTestCaseDescription + " - " + "Create Holding Company");

			// Set new holding company name data for each run
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompanyName);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyId);
			// One generated value serves as both company name and company id, and this same
			// enrollment map later goes to addSubsidiary, so the subsidiary added is the company
			// enrolled here.
			String sSubsidiary = "Sub" + Randomize.genDateBasedRandVal(6);
			String sUserId = "Usr" + Randomize.genDateBasedRandVal(6);
			hmEnrolCompany.put("CompanyName", sSubsidiary);
			hmEnrolCompany.put("CompanyID", sSubsidiary);
			hmCreateHoldingCompUser.put("UserId", sUserId);
			// Create Enroll Comp
			SAMCompany.EnrollCompany(hmEnrolCompany);
			// When creation returns false, the subsidiary and user steps are skipped.
			if (UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany)) {
				// Start a new test
				Log.startTestCase(sTestCaseDescription + " - " + "Add Subsidiary");
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
				Log.startTestCase(sTestCaseDescription + " - " + "Add Holding Company User");
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			}
		}
		catch (Exception e) {
			// The exception is passed with its cause to Log.errorHandler and not rethrown, so the
			// outcome is reported through the log and tearDown still runs.
			Log.errorHandler("Error occurred in testHoldingCompany.", e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------------------
	// -- Test Close Down
	// -----------------------------------------------------------------------------------------------------------------------
	@After
	public void tearDown() throws Exception {

		// Finish the log and the report
		Log.terminate();
	}

}
