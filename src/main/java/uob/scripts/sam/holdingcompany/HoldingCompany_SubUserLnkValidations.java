/*
 * Automates a browser check that subsidiary companies and their users can be linked to a holding
 * company user. setUp logs in once, and the single test runs two try blocks in sequence. The first
 * creates a holding company, attaches two freshly enrolled subsidiaries, each with one user,
 * creates a holding company user, links the first subsidiary to that user and enables access to
 * the second. The second block adds another user to the second subsidiary, links that user through
 * linkSubsidiaryUserToHCUser, and checks that the earlier user of that subsidiary is no longer
 * selected. The two blocks share ids and maps through instance fields, so the second depends on
 * the first.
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

public class HoldingCompany_SubUserLnkValidations {

	// test data maps and shared state for the subsidiary user link test cases
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	String sTemplateName = null;
	String randomUserID = null;
	String randomGroupName = null;
	String sHoldCompId = null;
	boolean bFlag = false;
	String sRandomAcctId = null;
	String sHoldCompName = null;
	String sRandomCompanyID = null;
	String sRandomUserID = null;
	String sRandomCompanyName = null;
	String sUserId = null;
	String sPassword = null;
	String sHoldingCompId = null;
	String sHoldingCompName = null;
	boolean verifyPasswordFlag;
	/**
	 * Never reassigned in this class, so both addSubsidiary calls pass 0 as the index.
	 */
	int i = 0;
	String sValue = null;
	List listItemsPerPage = null;
	String sRandmUserID = null;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_SubUserLnkValidations";
		Log.gsScriptAuthor = "John Roe";
		Log.gsScriptTestArea = new StringBuilder(
				String.valueOf(Platform.getCurrentProjectPath())).append(
				Log.gsScriptName.replace(".", "\\")).toString();
		Log.initialize();
		Log.logBanner("HoldingCompany_SubUserLnkValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();

		// The whole test runs in this one session, and no test step logs in again.
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testHoldingCompany_SubUserLnkValidations() {

		try {

			Log.startTestCase("HC_MultipleSubUsr_linkedtosameHCUser_I1_UOB5.1 verification1");

			/**
			 * Create a holding company
			 */
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,
					1);
			// Date-based random values give each run a new holding company, so rows left over from
			// earlier runs do not collide with it.
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold
					+ Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put(
					UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(
					UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			/**
			 * Search data for above created holding company
			 */
			hmSearchCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,
					1);
			// The search map is overwritten with the id and name just generated, so the later
			// searches find this company rather than the one in the spreadsheet row.
			hmSearchCompany.put(
					UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmSearchCompany.put(
					UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

			/**
			 * Enroll a customer company
			 */
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,
					1);
			sRandomCompanyID = Randomize
					.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp
					+ Randomize.genDateBasedRandVal();
			hmEnrolCompany.put(
					"CompanyID",
					sRandomCompanyID);
			hmEnrolCompany.put(
					"CompanyName",
					sRandomCompanyName);

			/**
			 * Create a customer user
			 */
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
					TESTDATA_CreateUser_SHEETNAME, 2);
			// The user is tied to the random company id, and addSubsidiary enrolls that company
			// before it creates the user.
			hmCreateUser.put("companyID", sRandomCompanyID);
			randomUserID = Randomize
					.genDateBasedRandVal();
			hmCreateUser.put("UserID", randomUserID);

			// Enrolls the company, creates its user, opens the holding company found through
			// hmSearchCompany and attaches the company as a subsidiary. Failures are logged inside
			// the helper, so the test goes on to the next step.
			addSubsidiary(hmEnrolCompany, hmCreateUser, hmSearchCompany, i);

			// Create user for Holding Company
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,
					1);
			sUserId = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);

			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			Log.startTestCase("HC_MultipleSubUsr_linkedtosameHCUser_I1_UOB5.1 verification2");

			// link subsidiary to holding company user
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			OBCommon.verifySuccessfulSubmit();

			Log.startTestCase("HC_MultipleSubUsr_linkedtosameHCUser_I1_UOB5.1 verification3");

			/**
			 * Enroll a customer company
			 */
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME1, TESTDATA_CompanyDetails_SHEETNAME,
					1);
			// Overwriting the company id and name here means that all later steps, including the
			// second try block, act on this second subsidiary.
			sRandomCompanyID = Randomize
					.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp
					+ Randomize.genDateBasedRandVal();
			hmEnrolCompany.put(
					"CompanyID",
					sRandomCompanyID);
			hmEnrolCompany.put(
					"CompanyName",
					sRandomCompanyName);

			/**
			 * Create a customer user
			 */
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
					TESTDATA_CreateUser_SHEETNAME, 2);
			hmCreateUser.put("companyID", sRandomCompanyID);
			randomUserID = Randomize
					.genDateBasedRandVal();
			hmCreateUser.put("UserID", randomUserID);

			addSubsidiary(hmEnrolCompany, hmCreateUser, hmSearchCompany, i);

			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

			Browser.validateTextExists(
					UOBHoldingCompany.sManageLinks,
					Log.giAutomationLongTO, true);

			Log.startTestCase("HC_MultipleSubUsr_linkedtosameHCUser_I1_UOB5.1 verification4");

			// The subsidiary is picked by its visible name, and access is enabled before saving so
			// that the save has a change to submit.
			UOBHoldingCompany.stSubsidiaryName(sRandomCompanyName)
					.click();

			UOBHoldingCompany.enableAccessToSubsidiary();

			UOBHoldingCompany.saveAccessToSubsidiary();

			// verify successfull submit message appear
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in Test Case HC_SubUsr1_linkedto1HC_I1_UOB5.1",
					e);

		}

		// This block reads sRandomCompanyID, sRandomCompanyName, randomUserID, sUserId and
		// hmSearchCompany as the first block left them, so it needs the first block to have
		// reached its second enrollment.
		try {

			Log.startTestCase("HC_SubUsr1_linkedto1HC_I1_UOB5.1 verification 1");

			/**
			 * Create a customer user
			 */
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
					TESTDATA_CreateUser_SHEETNAME, 2);
			hmCreateUser.put("companyID", sRandomCompanyID);
			// A separate field keeps randomUserID holding the second subsidiary's first user,
			// which the check below inspects.
			sRandmUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put("UserID", sRandmUserID);

			linkSubsidiaryUserToHCUser(hmCreateUser, hmSearchCompany, sRandomCompanyName, sUserId);

			Log.startTestCase("HC_SubUsr1_linkedto1HC_I1_UOB5.1 verification 3");

			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

			// open the subsidiary company
			UOBHoldingCompany.stSubsidiaryName(sRandomCompanyName)
					.click();

			// The wait makes sure the radio button has rendered before its checked state is read.
			UOBHoldingCompany.rbLinkedUser(randomUserID).waitForVisibility(
					Log.giAutomationLongTO);

			// the previously linked user must no longer be selected
			if (!UOBHoldingCompany.rbLinkedUser(randomUserID).ischecked()) {

				Log.logScriptInfo("only one subsidiary user per subsidiary company is linked to  only one Holding Company user.");
			} else {

				// This reports the failed rule through errorHandler with a message only, since no
				// exception is involved.
				Log.errorHandler("only one subsidiary user per subsidiary company is  not linked to  only one Holding Company user");
			}

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in Test Case HC_SubUsr1_linkedto1HC_I1_UOB5.1",
					e);

		}
	}

	/**
	 * Creates the user in hmCreateUser, opens the holding company found through hmSearchCompany,
	 * opens the link page of sUserId, then selects the new user's radio button under the named
	 * subsidiary and saves. The subsidiary must already be attached to the holding company and the
	 * holding company user must exist. Any exception is caught and logged with a fixed message,
	 * and the exception itself is not passed to the log.
	 */
	public static void linkSubsidiaryUserToHCUser(
			Map<String, String> hmCreateUser,
			Map<String, String> hmSearchCompany,
			String sRandomCompanyName, String sUserId) {

		try {

			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

			Browser.validateTextExists(
					UOBHoldingCompany.sManageLinks,
					Log.giAutomationLongTO, true);

			Log.startTestCase("HC_SubUsr1_linkedto1HC_I1_UOB5.1 verification 2");

			// open the subsidiary company
			UOBHoldingCompany.stSubsidiaryName(sRandomCompanyName)
					.click();

			// link subsidiary user to HC user
			UOBHoldingCompany.rbLinkedUser(
					hmCreateUser.get("UserID")).click();

			UOBHoldingCompany.saveAccessToSubsidiary();

			// verify successfull submit message appear
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {

			Log.errorHandler("Error occurred  while linking Subsidiary user to HC user");
		}

	}

	/**
	 * Enrollment must come before user creation because hmCreateUser refers to the enrolled
	 * company's id. The holding company view must be open before UOBHoldingCompany.addSubsidiary
	 * is called with the enrollment data and index i.
	 */
	public static void addSubsidiary(Map<String, String> hmEnrolCompany,
			Map<String, String> hmCreateUser,
			Map<String, String> hmSearchCompany, int i) {

		try {

			SAMCompany.EnrollCompany(hmEnrolCompany);

			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);

			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, i);

		} catch (Exception e) {

			Log.errorHandler("Error occurred  while linking Subsidiary user to HC user");
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
		// The log is closed first, and then the driver started by Browser.start in setUp is quit.
		SeleniumCore.driver.quit();
	}
}
