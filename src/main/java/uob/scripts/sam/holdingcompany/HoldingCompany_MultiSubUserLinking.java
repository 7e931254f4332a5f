/*
 * Builds fresh test data through the SAM UI and then exercises Manage Links for it, as two cases
 * run in sequence inside one JUnit test. Each case logs in, creates a holding company with a
 * date-based random name and a holding-company user, then runs a two-pass loop that enrols a
 * subsidiary company, adds a company user to it, reopens the holding company through
 * SearchAndClickHCLink and adds the subsidiary. The first case then enables subsidiary access,
 * saves and checks the linking message; the second disables access and saves. The helper reads the
 * static sHoldingCompany and hmCreateHoldingCompany, so both must be set before it is called.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_MultiSubUserLinking {

	public static final String sTESTDATA_FILENAME = "HoldingCompany";
	public static final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	public static final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	public static final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	public static final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	public static final String sHCCOMP_TEST_DATA_FILE = "HoldingCompany1";
	public static final String sHCCOMP_TEST_SHEET_NAME = "HCComp";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	public static String sTESTDATA_SHEETNAME_SAMUSER = "SAMUser";
	/**
	 * Static so the static helper SearchAndClickHCLink can read the current holding-company row;
	 * each case overwrites these maps.
	 */
	public static Map<String, String> hmCreateHoldingCompany, hmSearchHoldingCompany,
			hmCreateHoldingCompUser, hmHCComp, hmActivity, hmEnrolCompany, hmSAMUser;
	/**
	 * Holding company created by the current case; it serves as name, id and search text.
	 */
	public static String sHoldingCompany;
	public static String sSAMCompany, sSAMCompanyID;
	public static String sReadyToLink = "Ready to Link";
	public static String iLnkNo;
	public static String sUserID="SystemAdmin",sUserPassword="<PASSWORD>";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company MultiSubUser Linking scenarios";
		Log.gsScriptAuthor = "Jane Doe";
		// Test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.sam.holdingcompany.HoldingCompany_MultiSubUserLinking becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_MultiSubUserLinking.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Holding Company Subsidiary Integration");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testHoldingCompanySubIntegration() {

		/*
		 * HC_LinkUserDisplay_SubRelnTable_I3_UOB5.1
		 */
			
		Log.startTestCase("TC.NO:1"+ UOBHoldingCompany.sTestCaseDescription +" - "+ "HC_LinkUserDisplay_SubRelnTable_I3_UOB5.1");
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Row 31 of the holding-company sheet supplies the creation fields; its name and id
			// cells are then replaced with a unique value.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// Create a unique Holding Company Name
			sHoldingCompany = "HComp"+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			// Row 28 of the user sheet is the holding-company user later named in the linking
			// message.
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// Create two subsidiaries and add each to the holding company
			for (int i = 0; i <= 1; i++) {
				// Both rows are read again on every pass, after which the name and id cells are
				// overwritten with a freshly generated suffix.
				hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
						sTESTDATA_Subsidairy_SHEETNAME, 25);
				hmSAMUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
						sTESTDATA_SHEETNAME_SAMUSER, 1);
				// For every iteration, create unique search key.
				sSAMCompany = hmEnrolCompany.get("CompanyName")
						+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				sSAMCompanyID = hmEnrolCompany.get("CompanyID")
						+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				hmEnrolCompany.put("CompanyName", sSAMCompany);
				hmEnrolCompany.put("CompanyID", sSAMCompanyID);
				// The company user row gets the same new company name, so it names the company
				// just enrolled.
				hmSAMUser.put("CompanyName", sSAMCompany);
				SAMCompany.EnrollCompany(hmEnrolCompany);
				SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);
				// The holding company is reopened by search after each enrolment, before
				// addSubsidiary runs with index iVal0.
				SearchAndClickHCLink();
				// Call Add subsidiary applib to Add the Subsidiary to the Holding Company
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
			}
			// End of loop
			Log.startTestCase("Verify the successful linking message");
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(
					Log.giAutomationShortTO);

			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// Enabling is done through the library call here, then the links are saved.
			UOBHoldingCompany.enableAccessToSubsidiary();
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSaveManageLinks().click();
			// The expected message embeds the UserId cell from row 28 of the user sheet, the same
			// user added above.
			Browser.validateTextExists("Holding company user "+hmCreateHoldingCompUser.get("UserId")+" was successfully linked to the following subsidiary users and requires approvals before setup is complete:", Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_LinkUserDisplay_SubRelnTable_I3_UOB5.1",e);
		}

		// Case 2 builds its own holding company, user and two subsidiaries from the same rows, so
		// it reads none of case 1's generated names.
		Log.startTestCase("TC.NO:2"+ UOBHoldingCompany.sTestCaseDescription +" - "+ "HC_LinkUserDisplay_SubRelnTable_I3_UOB5.1");
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// Create a unique Holding Company Name
			sHoldingCompany = "HComp"+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// Create two subsidiaries and add each to the holding company
			for (int i = 0; i <= 1; i++) {
				hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
						sTESTDATA_Subsidairy_SHEETNAME, 25);
				hmSAMUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
						sTESTDATA_SHEETNAME_SAMUSER, 1);
				// For every iteration, create unique search key.
				sSAMCompany = hmEnrolCompany.get("CompanyName")
						+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				sSAMCompanyID = hmEnrolCompany.get("CompanyID")
						+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				hmEnrolCompany.put("CompanyName", sSAMCompany);
				hmEnrolCompany.put("CompanyID", sSAMCompanyID);
				hmSAMUser.put("CompanyName", sSAMCompany);
				SAMCompany.EnrollCompany(hmEnrolCompany);
				SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);
				SearchAndClickHCLink();
				// Call Add subsidiary applib to Add the Subsidiary to the Holding Company
				UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);
			}
			// End of loop
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(
					Log.giAutomationShortTO);

			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// This case disables access instead of enabling it, then saves; no message is checked
			// afterward.
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSaveManageLinks().click();
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_LinkUserDisplay_SubRelnTable_I3_UOB5.1",e);
		}

	}

	/**
	 * Opens the holding company list, chooses the search criterion from the sCriteria column of
	 * hmCreateHoldingCompany, enters sHoldingCompany, searches and clicks the matching result
	 * link. Errors are logged rather than thrown, so the caller's loop goes on to addSubsidiary.
	 */
	public static void SearchAndClickHCLink() {
		try {

			// Navigate to the Holding Company search and open the created company
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					hmCreateHoldingCompany.get(UOBHoldingCompany.sCriteria));
			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(hmCreateHoldingCompany.get(UOBHoldingCompany.sCriteria))) {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			} else {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			}
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			// The result link is located by the holding company name, so the search must list it
			// within the short timeout.
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred while disabling Access to Subsidiary", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();
	}
}
