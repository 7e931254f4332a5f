/*
 * Runs nine negative checks on the Daily ACH Limit, Daily ACH Credit Limit and Daily ACH Debit
 * Limit fields of the enroll company page. setUp runs once before the test: it fills Log's static
 * script fields, starts logging, loads properties and opens the browser, and tearDown ends logging
 * afterwards. The test logs in once and works through rows 1 to 9 of the CompanyForLimits sheet.
 * For each row it fills and previews the enroll form, then checks that one expected message
 * appears on the page. The rows come in three groups of three, one group per field, and each group
 * checks an out-of-range message, an invalid-amount message and the shared decimal message. Each
 * case has its own try/catch, so a failing case is logged and the next one still runs.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyApplib;

public class SAMCompanyLimits_ACH_Enroll {
	/**
	 * The page is searched for these texts, so they must match its messages character for
	 * character. The range messages state the accepted bounds as 0.01 through 9999999999999999.99.
	 */
	public static String sInvalidDailyACHErr = "Daily ACH Limit amount is not a valid amount.";
	public static String sInvalidDailyACHCrErr = "Daily ACH Credit Limit amount is not a valid amount.";
	public static String sInvalidDailyACHDrErr = "Daily ACH Debit Limit amount is not a valid amount.";
	public static String sMaxInDailyACHErr = "Daily ACH Limit amount is not in the range 0.01 through 9999999999999999.99.";
	public static String sMaxInDailyACHCrErr = "Daily ACH Credit Limit amount is not in the range 0.01 through 9999999999999999.99.";
	public static String sMaxInDailyACHDrErr = "Daily ACH Debit Limit amount is not in the range 0.01 through 9999999999999999.99.";

	@BeforeClass
	public static void setUp() throws Exception {
		// Frame 0 of the trace is Thread.getStackTrace itself and frame 1 is setUp, so this yields
		// the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test validates Daily ACH Limit, Daily ACH Credit Limit, Daily ACH Debit Limit fields on Enroll Company page";
		Log.gsScriptAuthor = "Alex Tester";
		// Dots become backslashes, so uob.scripts.sam.company.SAMCompanyLimits_ACH_Enroll becomes
		// uob\scripts\sam\company\SAMCompanyLimits_ACH_Enroll, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for validating Daily ACH Limit, Daily ACH Credit Limit, Daily ACH Debit Limit fields on Enroll Company page");

		// Loads the values that the test later reads as UOBSetup.gsUOBSamUser and gsUOBSamPassword
		// for login.
		UOBSetup.loadUOBProperties();

		// Initializes the Browser
		Browser.start();
	}

	/**
	 * Nine cases share one logged-in browser session. Rows are passed as strings "1" to "9" in the
	 * Company workbook.
	 */
	@Test
	public void testCompanyLimits_Enroll() {
		try {

			String sTESTDATA_FILENAME = "Company";
			String sTESTDATA_SHEETNAME = "CompanyForLimits";

			String sTESTDATA_XLS_ROWNUM;

			// If login throws, control jumps to the outer catch, so no case runs and Browser.close
			// is skipped.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// IT 1 Daily ACH Limit
			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "1";
				// Loads row 1 as a map of the row's data, which the applib uses to fill the form.
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC01 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N1_5.1.3_IT1");

				// Navigates to the enroll page, enters the row's values and presses Preview in a
				// single call, so the validation message is expected on the page that results.
				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				// Waits up to the medium timeout for the out-of-range text. A row whose value
				// passes validation would make this check fail.
				Browser.validateTextExists(sMaxInDailyACHErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				// Logs the failure and lets execution fall through to the next case instead of
				// ending the test.
				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "2";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC02 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N2_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sInvalidDailyACHErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N2_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "3";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC03 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N3_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				// The decimal-format message comes from SAMCompanyApplib and is reused by the
				// third case of every group.
				Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Limit _N3_5.1.3_IT1",
						e);
			}

			// IT 2 Daily ACH Credit Limit
			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "4";
				// From row 4 on, the same three checks are repeated against the credit limit
				// messages.
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC04 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N1_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sMaxInDailyACHCrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "5";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC05 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N2_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sInvalidDailyACHCrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N2_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "6";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC06 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N3_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Credit Limit _N3_5.1.3_IT1",
						e);
			}

			
			// IT 3 Daily ACH Debit Limit
			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "7";
				// Rows 7 to 9 repeat the pattern for the debit limit messages.
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC07 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N1_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sMaxInDailyACHDrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "8";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC08 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N2_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(sInvalidDailyACHDrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N2_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "9";
				Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
						sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC09 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N3_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEnrollCompany(hmEnrollData);
				Browser.validateTextExists(SAMCompanyApplib.sDecimalErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Daily ACH Debit Limit _N3_5.1.3_IT1",
						e);
			}

			
			// Reached even when inner cases fail, because their catches swallow errors. It is
			// skipped only when login throws.
			Browser.close();

		} catch (Exception e) {

			Log.errorHandler(
					"Error occured in test cases for validations of Daily ACH Limit, Daily ACH Credit Limit, Daily ACH Debit Limit fields on Enroll Company page",
					e);

		}
	}

	/**
	 * Runs once after the test.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
