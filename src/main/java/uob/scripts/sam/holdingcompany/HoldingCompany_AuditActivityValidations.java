/*
 * Drives a browser through the SAM admin UI to check that audit activity entries reflect changes
 * to a holding company and its subsidiaries. setUp loads properties, starts the browser and logs
 * in to SAM. The test then runs three scenarios in order, each in its own try block, and they
 * share state through instance fields: IDs, names and the search map made by one scenario are
 * reused by the next. Each scenario makes changes, searches support-personnel user activity from
 * yesterday to today, opens the last result link and checks that the expected IDs and names appear
 * on the page. Caught exceptions are passed to Log.errorHandler instead of being rethrown by this
 * code, and tearDown closes the log and quits the driver.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMPersonnel;

public class HoldingCompany_AuditActivityValidations {
	/**
	 * Each map starts as one row of an Excel test-data sheet, and the test overwrites some entries
	 * with generated values before passing it to the app-lib calls.
	 */
	Map<String, String> hmEnrolCompany, hmCreateHoldingCompany, hmCreateHoldingCompUser, hmSearchCompany, hmCreateUser,
			hmDeleteHoldingCompanyUser, hmEnrolFirstCompany, hmUnlockUser, hmCustParam, hmuserActivity,
			hmCreateSecUser, hmSearchEnrolCompany, hmSecEnrolCompany;
	/**
	 * Holds the row values read from the activity results table, and a null value is logged as an
	 * error.
	 */
	Map<String,String>hmMap=null;
	/**
	 * Workbook and sheet names are passed in pairs to Excel.getXlsRowContentAsMap, together with a
	 * row number.
	 */
	final String TESTDATA_USERACTIVITY_SHEETNAME = "Activity";
	final String TESTDATA_USERACTIVITYFILENAME = "Personnel";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_FILENAME4 = "ACHAdvancePayments";
	final String TESTDATA_Company_SHEETNAME = "COSSettings";
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null, randomUserID = null, randomGroupName = null, sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	/**
	 * These IDs are set in the first scenario and read by the later ones. If the first scenario
	 * throws before setting them, they stay null, and the later trim() calls throw
	 * NullPointerException, which those scenarios' catch blocks report.
	 */
	String sHoldCompName = null, sRandomCompanyID = null, sRandomUserID = null, sRandomCompanyName = null;
	String sUserId = null, sPassword = null, sHoldingCompId = null, sHoldingCompName = null;
	boolean verifyPasswordFlag;
	int i = 0;
	String sValue = null;
	List listItemsPerPage = null;
	String sHoldCompanyName = null, sHoldCompanyId = null, sSecUserId = null, sFirstRandomCompanyName = null,
			sFirstRandomCompanyID = null, sStartDate = null, sFutureDate = null;
	Date date = null;
	SimpleDateFormat sdf = null;
	List listUserActivity = null;
	/**
	 * Yesterday's date in MM/dd/yyyy form, used as the start of every activity search window.
	 */
	String sPrevDate = null;
	int j = 1;
	String sSecRandomCompanyID = null, sSecRandomCompanyName = null;

	@Before
	public void setUp() throws Exception {

		// The class name set here also builds the test area path below, with dots replaced by
		// backslashes, so ...holdingcompany.HoldingCompany_AuditActivityValidations becomes
		// ...holdingcompany\HoldingCompany_AuditActivityValidations.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_AuditActivityValidations";
		Log.gsScriptAuthor = "Jane Roe";
		// The test area is the script name as a path, relative to the path
		// specified in Platform.getCurrentProjectPath()
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_AuditActivityValidations");

		// Properties must be loaded first, because loginSAM reads the SAM user and password from
		// UOBSetup fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testHoldingCompany_AuditActivityValidations() {
		try {
			Log.startTestCase(" HC_AuditSearchView_AuditDataMultiLinkSub_I3_UOB5.1 verification1");

			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			Date dt1 = new Date();
			// Today's date is formatted and parsed back, so the Calendar holds midnight with no
			// time of day.
			sStartDate = sdf.format(new Date());
			Calendar cal = Calendar.getInstance();

			cal.setTime(sdf.parse(sStartDate));

			// Calendar rolls back across month and year boundaries, so the first day of a month
			// gives the last day of the previous month.
			cal.add(Calendar.DATE, -1);
			sPrevDate = sdf.format(cal.getTime());
			// enrolling first sub company
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			// The same generated value is used as the company ID and, after the
			// UOBHoldingCompany.sComp prefix, as the company name, so the name contains the ID.
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp + sRandomCompanyID;
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);

			// enrolling second sub company

			hmEnrolFirstCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME, 1);
			// Uses the same sheet row as the first company and differs only in the new generated
			// ID and name.
			sFirstRandomCompanyID = Randomize.genDateBasedRandVal();
			sFirstRandomCompanyName = UOBHoldingCompany.sComp + sFirstRandomCompanyID;
			hmEnrolFirstCompany.put(UOBHoldingCompany.sCompanyID, sFirstRandomCompanyID);
			hmEnrolFirstCompany.put(UOBHoldingCompany.sCompanyName, sFirstRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolFirstCompany);

			/* Create Holding company */

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + sHoldCompId;
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Navigate to Add subsidiary from Holding company

			UOBHoldingCompany.navigateToAddSubsidiary();
			// Searching sub companies and adding both to Holding company.

			hmSearchEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,
					31);

			// A search on the first five characters plus the "*" wildcard must return both
			// enrolled companies for the two selectSubsidiary calls below. The name must be at
			// least five characters long, or substring throws.
			String sSearchCompName = sRandomCompanyName.substring(0, 5);

			hmSearchEnrolCompany.put("CompanyName", sSearchCompName + "*");

			UOBHoldingCompany.searchCompany(hmSearchEnrolCompany);
			UOBHoldingCompany.selectSubsidiary(sRandomCompanyName);
			UOBHoldingCompany.selectSubsidiary(sFirstRandomCompanyName);
			UOBHoldingCompany.submitSubsidiary();
			/* Verify Holding Company activity */

			hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,
					1);
			// hmSearchCompany is not used in this scenario. The later scenarios pass it to
			// searchAndNavigateToViewHoldingComp to reopen this holding company.
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			Log.startTestCase(" HC_AuditSearchView_AuditDataMultiLinkSub_I3_UOB5.1 verification2");

			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME,
					12);
			// The activity window runs from yesterday to today and is filtered to the SAM user
			// that setUp logged in with. Row 12 supplies the rest of the criteria.
			hmuserActivity.put(UOBHoldingCompany.sStartDate, sPrevDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);

			hmuserActivity.put(UOBHoldingCompany.sSupportPersonId, UOBSetup.gsUOBSamUser);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			// verify user activity
			hmMap = UOBTable.getRowValuesFromTable(UOBHoldingCompany.secTableId,
					UOBHoldingCompany.iColNo1);
			if (hmMap != null)
				Log.logScriptInfo(
						"search results are displayed");
			else
				Log.errorHandler(
						"search results are not  displayed");
			// Waits up to the short automation timeout for the last result link, then clicks it to
			// open that audit entry.
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

			// The entry must show both holding company values, both subsidiaries and the
			// sLinkSubsidiary text. Values are trimmed so stray whitespace does not fail the text
			// match.
			String stUserActivityDetails[] = { sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
					sRandomCompanyName.trim(), sFirstRandomCompanyID.trim(), sFirstRandomCompanyName.trim(),UOBHoldingCompany.sLinkSubsidiary.trim() };

			listUserActivity = Arrays.asList(stUserActivityDetails);
			Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Test Case  HC_AuditSearchView_AuditDataMultiLinkSub_I3_UOB5.1",
					e);
		}

		try {
			// Creates a user in each enrolled company, adds a holding company user and saves
			// subsidiary access for that user, then checks the audit entry.
			Log.startTestCase("HC_AuditSearchView_AuditDataMultiSubUserLink_I3_UOB5.1 verification 1");
			// create first user of first company
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			// Ties this user to the first enrolled company through its generated ID.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			// create second user of second company
			hmCreateSecUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME, 2);
			sSecUserId = Randomize.genDateBasedRandVal();
			hmCreateSecUser.put(SAMCompany.sCompanyIDTestDataKey, sFirstRandomCompanyID);
			hmCreateSecUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, sSecUserId);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateSecUser);
			// Add Holding company user
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
					TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sHmUserId, sUserId);
			// Reopens the holding company through a static helper in another script class, using
			// the search map built in the first scenario.
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			// Link subsidiaries to the Holding company user
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// Selects the subsidiary entry found by sFirstRandomCompanyID, which is the second
			// company enrolled, then saves the access.
			UOBHoldingCompany.stSubsidiaryName(sFirstRandomCompanyID).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.stSubsidiaryName(sFirstRandomCompanyID).click();
			UOBHoldingCompany.saveAccessToSubsidiary();

			// Confirms that the save was accepted before the activity search is run.
			OBCommon.verifySuccessfulSubmit();

			Log.startTestCase(" HC_AuditSearchView_AuditDataMultiSubUserLink_I3_UOB5.1 verification2");
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME,
					11);
			// The date window and support person match the first scenario, but row 11 gives
			// different search criteria.
			hmuserActivity.put(UOBHoldingCompany.sStartDate, sPrevDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);

			hmuserActivity.put(UOBHoldingCompany.sSupportPersonId, UOBSetup.gsUOBSamUser);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			// verify user activity

			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

			// The expected text now also includes both company user IDs, alongside the holding
			// company and subsidiary values.
			String stUserActivityDetails[] = { sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
					sRandomCompanyName.trim(), sFirstRandomCompanyID.trim(), sFirstRandomCompanyName.trim(),
					randomUserID.trim(), sSecUserId.trim(), UOBHoldingCompany.sLinkSubsidiary.trim() };

			listUserActivity = Arrays.asList(stUserActivityDetails);
			Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_AuditSearchView_AuditDataMultiSubUserLink_I3_UOB5.1", e);
		}

		try {
			// Removes the subsidiary access that the second scenario saved for sUserId, then
			// checks that the audit entry records the change.
			Log.startTestCase("HC_AuditSearchView_AuditDataMultiSubUserUnLink_I3_UOB5.1");
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// Access is disabled and then saved. Without the save, no change is submitted to be
			// audited.
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.saveAccessToSubsidiary();
			// Row 7 of the Activity sheet holds the search criteria for this scenario.
			hmuserActivity = Excel.getXlsRowContentAsMap(TESTDATA_USERACTIVITYFILENAME, TESTDATA_USERACTIVITY_SHEETNAME,
					7);
			hmuserActivity.put(UOBHoldingCompany.sStartDate, sPrevDate);
			hmuserActivity.put(UOBHoldingCompany.sendDate, sStartDate);

			hmuserActivity.put(UOBHoldingCompany.sSupportPersonId, UOBSetup.gsUOBSamUser);
			SAMPersonnel.supportPersonnelViewUserActivity(hmuserActivity);
			// verify user activity

			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationShortTO);
			SAMPersonnel.lnkObjectIDSearchByName(SamCompanyActivity.getSearchResultsLastLink()).click();

			// Same values as the second scenario without the sLinkSubsidiary text.
			String stUserActivityDetails[] = { sHoldCompId.trim(), sHoldCompName.trim(), sRandomCompanyID.trim(),
					sRandomCompanyName.trim(), sFirstRandomCompanyID.trim(), sFirstRandomCompanyName.trim(),
					randomUserID.trim(), sSecUserId.trim() };

			listUserActivity = Arrays.asList(stUserActivityDetails);
			Browser.validateTextExists(listUserActivity, Log.giAutomationShortTO, true);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Test Case HC_AuditSearchView_AuditDataMultiSubUserUnLink_I3_UOB5.1", e);

		}

	}

	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
		// JUnit runs this after the test method whether or not it failed, so the browser session
		// is always closed.
		SeleniumCore.driver.quit();
	}

}
