/*
 * Runs a browser-driven check of removing holding companies in the SAM admin application, with
 * test data read from spreadsheet rows and ids made unique at run time. setUp loads properties,
 * starts the browser and logs in. The single test runs four logged test cases in order, each
 * inside its own try block, so an exception is logged and the next case still runs. Later cases
 * reuse fields set by earlier ones: the first holding company's id and name, the search map and
 * the holding company user id. tearDown closes the log and quits the WebDriver.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_RemoveValidations {

	/**
	 * Each map holds one spreadsheet row keyed by column header; generated ids and names are put
	 * over the row's values before the map is handed to an applib call.
	 */
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmEditHoldingCompany;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; workbooks and sheets are
	 * paired differently in each call.
	 */
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";

	/**
	 * sHoldCompId and sHoldCompName keep the first holding company, which the last test case
	 * searches for again after a second company has been created.
	 */
	String sTemplateName = null, randomUserID = null, randomGroupName = null, sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null, sHoldCompName = null, sRandomCompanyID = null, sRandomUserID = null, sRandomCompanyName = null;
	String sUserId = null, sPassword = null, sHoldingCompId = null, sHoldingCompName = null;
	boolean verifyPasswordFlag;
	/**
	 * Passed to addSubsidiary as is, so it stays 0 throughout the run.
	 */
	int i = 0;
	String sValue = null;
	List listItemsPerPage = null;
	String sHoldCompanyName = null, sHoldCompanyId = null;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "HoldingCompany_RemoveValidations";

		Log.gsScriptAuthor = "Jane Smith";

		// The class name with dots turned into backslashes is appended to the project path, e.g.
		// uob.scripts.sam.holdingcompany.X becomes uob\scripts\sam\holdingcompany\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName.replace(".", "\\"));

		// Initialize the test case parser
		Log.initialize();

		// Starting the log for the overall script execution
		Log.logBanner("HoldingCompany_RemoveValidations");

		// Must run before login, because loginSAM is given the user and password fields that this
		// call fills.
		UOBSetup.loadUOBProperties();

		Browser.start();

		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testHoldingCompany_RemoveValidations() {

		try {

			Log.startTestCase("HC_ManageHC_RemoveCompCancelButton_I2_UOB5.1 verification 1");

			// Enroll company

			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);

			// The generated id and name replace the sheet's CompanyID and CompanyName columns, so
			// each run enrols a new company.
			sRandomCompanyID = Randomize.genDateBasedRandVal();

			sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();

			hmEnrolCompany.put("CompanyID", sRandomCompanyID);

			hmEnrolCompany.put("CompanyName", sRandomCompanyName);

			SAMCompany.EnrollCompany(hmEnrolCompany);

			// create holding company

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);

			sHoldCompId = Randomize.genDateBasedRandVal();

			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();

			// The key names come from UOBHoldingCompany constants; the search map later uses the
			// same keys with the same values.
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);

			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// link subsidiary to holding company

			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);

			// create holding company user

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 1);

			sUserId = Randomize.genDateBasedRandVal();

			hmCreateHoldingCompUser.put("UserId", sUserId);

			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// create company user
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);

			hmCreateUser.put("companyID", sRandomCompanyID);

			randomUserID = Randomize.genDateBasedRandVal();

			hmCreateUser.put("UserID", randomUserID);

			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			// create a map to store holding company details

			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 1);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

			// Opens the view page of the holding company found by the search map.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			// Links the subsidiary to holding company user sUserId; this link is what later blocks
			// removal of this holding company.
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);

			OBCommon.verifySuccessfulSubmit();

			// The page is opened again because the submit leaves the view page.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			// Choosing the cancel option should leave the browser on the holding company view
			// page, which the next line checks.
			UOBHoldingCompany.removeHoldingCompany(UOBHoldingCompany.sCancel);

			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationMedTO, true);

			Log.startTestCase("HC_ManageHC_RemoveCompCancelButton_I2_UOB5.1 verification 2");

			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);

			bFlag = UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);

			if (bFlag) {

				Log.logScriptInfo("Holding Company exists after cancelling remove Holding Company");

			} else {

				Log.errorHandler("Holding Company does not exist after cancelling remove Holding Company");
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveCompCancelButton_I2_UOB5.1", e);

		}

		// Logged outside the try, and uses the hmSearchCompany built above; if the first block
		// threw before that map was set, the exception from this navigation is logged by the catch
		// below.
		Log.startTestCase("HC_ManageHC_RemoveHCRelationshipRemoved_I2_UOB5.1");

		try {

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			UOBHoldingCompany.removeHoldingCompany(UOBHoldingCompany.sRemoveHoldingcompany);

			// Removal of a holding company that still has a linked subsidiary is expected to be
			// refused with the unlink error message.
			Browser.validateTextExists(UOBHoldingCompany.sUnlinkSubsidiaryErrMessage, Log.giAutomationMedTO, true);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveHCRelationshipRemoved_I2_UOB5.1", e);

		}

		try {
			// This case creates a second holding company with no subsidiary, so its removal is
			// expected to succeed.
			Log.startTestCase("HC_ManageHC_RemoveDHCVerification_I2_UOB5.1 verification 1");

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);

			sHoldCompanyId = Randomize.genDateBasedRandVal();

			sHoldCompanyName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();

			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompanyId);

			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompanyName);

			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 1);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompanyId);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompanyName);

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			UOBHoldingCompany.removeHoldingCompany(UOBHoldingCompany.sRemoveHoldingcompany);

			// The expected text is built as prefix, space, name, space-dash, id, suffix; e.g. name
			// H12 and id 345 give the prefix, then " H12 -345", then the suffix.
			Browser.validateTextExists(UOBHoldingCompany.sHoldCompany + " " + sHoldCompanyName + " -" + sHoldCompanyId
					+ UOBHoldingCompany.sRemoved, Log.giAutomationMedTO, true);

			Log.startTestCase("HC_ManageHC_RemoveDHCVerification_I2_UOB5.1 verification 2");

			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);

			bFlag = UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);

			// Here a match is the failure, since the removed company should no longer be found.
			if (bFlag) {

				Log.errorHandler("Holding Company still exists after removing Holding Company");

			} else {

				Log.logScriptInfo("Holding Company does not exist after removing Holding Company");
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred in Test Case HC_ManageHC_RemoveDHCVerification_I2_UOB5.1 ", e);

		}

		try {
			Log.startTestCase("HC_ManageHC_SubUserIDLink_I2_UOB5.1 verification 1");

			// The search map is rebuilt for the first holding company, whose removal was refused,
			// so the search should still find it; either result is only logged as info.
			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
					TESTDATA_SearchHoldingCompany_SHEETNAME, 1);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);

			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

			UOBHoldingCompany.searchHoldingCompany(hmSearchCompany);

			bFlag = UOBHoldingCompany.verifySearchHoldingCompany(hmSearchCompany);

			if (bFlag) {
				Log.logScriptInfo("Holding Company Exists");
			} else {
				Log.logScriptInfo("Holding Company  does not Exist");
			}

			// Waits for the result link to become visible before clicking it, since it appears
			// only after the search results load.
			UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).waitForVisibility(Log.giAutomationShortTO);

			UOBHoldingCompany.lnkHoldingCompanyName(sHoldCompName).click();

			Log.startTestCase("HC_ManageHC_SubUserIDLink_I2_UOB5.1 verification 2");

			// Opens the link page for user sUserId from the view page; the check below expects the
			// manage-links text there.
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

			Browser.validateTextExists(UOBHoldingCompany.sManageLinks, Log.giAutomationMedTO, true);

		} catch (Exception e) {

			Log.errorHandler("Error occurred in Test CaseHC_ManageHC_SubUserIDLink_I2_UOB5.1 ", e);

		}
	}

	@After
	public void tearDown() throws Exception {
		// The log is closed before the WebDriver quits.
		Log.terminate();
		SeleniumCore.driver.quit();

	}
}
