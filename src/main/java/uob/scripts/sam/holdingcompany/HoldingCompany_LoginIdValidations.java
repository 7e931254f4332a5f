/*
 * Checks that the SAM screen for creating a holding company user rejects user IDs that break the
 * configured login parameters. The test first applies customer password parameters and login
 * parameters from spreadsheet rows and creates one holding company. It then tries three user IDs,
 * each expected to raise one error message: one with an invalid character, one too long and one
 * too short. Login-parameter row 3 is applied for the invalid-character check, row 2 for the
 * length checks, and row 1 at the end. Each group runs in its own try block, so a failure is
 * logged and the next group still runs.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAM_Configuration_System_LoginParameters;
import uob.applibs.sam.configuration.SAM_Configuration_System_PasswordParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_LoginIdValidations {

	// create objects for test data
	Map<String, String> hmLoginParams;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateHoldingCompUser;

	Map<String, String> hmCustParam;

	// Constants for all the test data file names, sheet names, etc required in
	// this script
	final String TESTDATA_Cust_SHEETNAME = "custpasswrdparameters";
	final String TESTDATA_CustFILENAME = "CustomerPassWordParameters";

	final String TESTDATA_LOGINFILENAME = "LoginParameters";
	final String TESTDATA_Login_SHEETNAME = "LoginParameters";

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

	/**
	 * Generated once in the first check; the length checks reuse it to search for the same holding
	 * company.
	 */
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
	 * Starts logging, loads properties, opens a browser and logs into SAM as the default admin
	 * before the test runs.
	 */
	@Before
	public void setUp() throws Exception {

		// Logging Configuration
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_LoginIdValidations";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("HoldingCompany_LoginIdValidations");

		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

	}

	@Test
	public void testHoldingCompany_LoginIdValidations() {

		try {
			Log.startTestCase("HC_CreateHoldingCoUserscreen_Invalidchar_UserID_AsperLoginParameters_I1_UOB5.1");

			hmCustParam = Excel.getXlsRowContentAsMap(TESTDATA_CustFILENAME,
					TESTDATA_Cust_SHEETNAME, 1);
			SAM_Configuration_System_PasswordParameters
					.setOrUnsetCustomerPasswordParameters(hmCustParam);

			// Row 3 of the login parameters is set before any user is created, so the
			// invalid-character rule applies to the first attempt.
			hmLoginParams = Excel.getXlsRowContentAsMap(
					TESTDATA_LOGINFILENAME, TESTDATA_Login_SHEETNAME, 3);
			SAM_Configuration_System_LoginParameters
					.setOrUnsetLoginParameters(hmLoginParams);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			// Only the ID is randomized; the name is taken from the sheet unchanged and later used
			// with the ID to search for the company.
			sHoldCompName = hmCreateHoldingCompany
					.get("HoldingCompanyName");
			hmCreateHoldingCompany.put("HoldingCompanyId",
					sHoldCompId);

			bFlag = UOBHoldingCompany
					.createHoldingCompany(hmCreateHoldingCompany);

			// Row 11 of the search sheet, filled with this run's ID and name.
			hmSearchCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId",
					sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",
					sHoldCompName);

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,
					1);
			// The random value is followed by sInvalidCh, so only that suffix should break the
			// login rule.
			sUserId = Randomize.genDateBasedRandVal() + UOBHoldingCompany.sInvalidCh;
			hmCreateHoldingCompUser.put("UserId", sUserId);
			// addHoldCompUser takes the search map and the user map. The check then expects the
			// special-character error message within the long timeout.
			HoldingCompany_CustomerPasswordParameterValidations
					.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			
			Browser.validateTextExists(UOBHoldingCompany.sLoginSpecialCharErrMsg, Log.giAutomationLongTO,
					true);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in Test Case HC_CreateHoldingCoUserscreen_Invalidchar_UserID_AsperLoginParameters_I1_UOB5.1",
					e);
		}

		// Max character and Min character validation
		try {

			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_UserID_AsperLoginParameters_UOB5.1 verification 1");

			// max length of user id
			hmLoginParams = Excel.getXlsRowContentAsMap(
					TESTDATA_LOGINFILENAME, TESTDATA_Login_SHEETNAME, 2);
			SAM_Configuration_System_LoginParameters
					.setOrUnsetLoginParameters(hmLoginParams);

			// The search map is reloaded from the same row and refilled, so this group finds the
			// holding company created in the first check.
			hmSearchCompany = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME, 11);
			hmSearchCompany.put("HoldingCompanyId",
					sHoldCompId);
			hmSearchCompany.put("HoldingCompanyName",
					sHoldCompName);

			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,
					1);
			// The fixed prefix sHCUserId1 plus a random value makes the ID that should exceed the
			// maximum length under row 2.
			sUserId = UOBHoldingCompany.sHCUserId1 + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put("UserId", sUserId);
			HoldingCompany_CustomerPasswordParameterValidations
					.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			
			Browser.validateTextExists(UOBHoldingCompany.sLoginMaxUserIdErrMsg, Log.giAutomationLongTO,
					true);
			// min length of user id
			Log.startTestCase("HC_CreateHoldingCoUserscreen_MAxandMinchar_UserID_AsperLoginParameters_UOB5.1 verification 1");
			// Row 26 supplies its own user ID unchanged, and that ID should be shorter than the
			// allowed minimum. The same search map is reused.
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,
					26);
			
			HoldingCompany_CustomerPasswordParameterValidations
			.addHoldCompUser(hmSearchCompany, hmCreateHoldingCompUser);
			Browser.validateTextExists(UOBHoldingCompany.sLoginMinUserIdErrMsg, Log.giAutomationLongTO,
					true);

			// Applies row 1 of the login parameters. Because it is in the same try block, this
			// step is skipped if either length check throws.
			hmLoginParams = Excel.getXlsRowContentAsMap(
					TESTDATA_LOGINFILENAME, TESTDATA_Login_SHEETNAME, 1);
			SAM_Configuration_System_LoginParameters
					.setOrUnsetLoginParameters(hmLoginParams);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in Test CaseHC_CreateHoldingCoUserscreen_MAxandMinchar_UserID_AsperLoginParameters_UOB5.1",
					e);
		}

	}

	/**
	 * Closes the log, then quits the driver that setUp started.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
