/*
 * Checks cross-field limit rules on the edit company page against a company the test enrolls
 * itself. setUp and tearDown handle logging, properties and the browser around the single test.
 * The test logs in and enrolls a company from row 26 of the EditCompanyForLimits sheet, capturing
 * its ID from the form. It then edits that same company many times. Rows 14 to 17 each break one
 * ordering rule and expect the matching "should not be less than" message. Rows 18 to 23, taken in
 * pairs, meet the rules and are submitted. Every edit depends on the captured ID, so a failure
 * during enrollment ends up in the outer catch and skips all cases.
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

public class SAMCompanyLimits_CombinationErrors_Edit {
	/**
	 * These texts are matched against the page. They describe the ordering being checked: Company
	 * Daily Limit at least the Daily ACH and Daily Wire limits, and Daily ACH Limit at least the
	 * ACH credit and debit limits.
	 */
	public static String sLessDailyACHErr = "Company Daily Limit should not be less than the Daily ACH Limit.";
	public static String sLessDailyWireErr = "Company Daily Limit should not be less than the Daily Wire Limit.";
	public static String sLessDailyACHCrErr = "Daily ACH Limit should not be less than the Daily ACH Credit Limit.";
	public static String sLessDailyACHDrErr = "Daily ACH Limit should not be less than the Daily ACH Debit Limit.";

	@BeforeClass
	public static void setUp() throws Exception {
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "This test verifies combination validations, for Limit fields on Edit Company page";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for validating combination of Limit fields on Edit Company page");

		// Initializes the Browser
		Browser.start();

		// Properties are loaded after the browser starts here. Both steps still finish before the
		// test reads the login fields.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Each numbered case logs its own failure and continues. The logout and close at the end run
	 * unless enrollment or login throws.
	 */
	@Test
	public void testCompanyLimits_Edit() {
		try {

			String sTESTDATA_FILENAME = "Company";
			String sTESTDATA_SHEETNAME = "EditCompanyForLimits";

			String sTESTDATA_XLS_ROWNUM;

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Import Data from Excel
			sTESTDATA_XLS_ROWNUM = "26";
			// Row 26 holds the data for the base company that all later edits target.
			Map<String, String> hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,
					sTESTDATA_XLS_ROWNUM);

			// To get company ID, Enroll company
			SAMCompanyApplib.navigateToEnrollCompany();
			// The form is filled, and the ID is read once the Preview button exists but before it
			// is clicked, while the entry fields are still on the page.
			SAMCompanyApplib.setDataForCompany(hmEnrollData);
			SAMCompanyApplib.btnPreviewCompany().waitForExistence(Log.giAutomationShortTO);
			String sCompanyID = SAMCompanyApplib.tfCompanyID().getValue();
			SAMCompanyApplib.btnPreviewCompany().click();
			SAMCompanyApplib.btnSubmitCompany().waitForExistence(Log.giAutomationNormalTO);
			// Submitting saves the company, so the edit calls below can open it by sCompanyID.
			SAMCompanyApplib.btnSubmitCompany().click();

			// for combination
			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "14";
				// The same map variable is reassigned per case. Each case replaces it wholesale
				// with row 14's data.
				hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC01 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _N1_5.1.3_IT1");

				// Opens the saved company for editing, applies the row, and previews. The error is
				// expected instead of a submit page.
				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
				Browser.validateTextExists(sLessDailyACHErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "15";
				hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC02 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _N1_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
				Browser.validateTextExists(sLessDailyACHCrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "16";
				hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC03 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _N1_5.1.3_IT1");

				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
				Browser.validateTextExists(sLessDailyACHDrErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _N1_5.1.3_IT1",
						e);
			}

			try {
				// Import Data from Excel
				sTESTDATA_XLS_ROWNUM = "17";
				hmEnrollData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, sTESTDATA_XLS_ROWNUM);

				Log.startTestCase("TC04 - "
						+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _N1_5.1.3_IT1");

				// Row 17 sets a Daily Wire Limit above the company daily limit and expects the
				// wire message.
				SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
				Browser.validateTextExists(sLessDailyWireErr, Log.giAutomationMedTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily Wire Limit _N1_5.1.3_IT1",
						e);
			}

			// Positive Cases
			try {

				// Rows 18 and 19 are loaded with an int row number through getXlsRowContentAsMap,
				// unlike the string-row calls above. Each row is previewed and then submitted, so
				// the company keeps the values saved by one pass when the next pass starts.
				for (int i = 18; i < 20; i++) {
					// Import Data from Excel
					hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);

					// Both iterations log under the same case name, so the log does not separate
					// the two rows.
					Log.startTestCase("TC04-05 - "
							+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Limit _P1_5.1.3_IT1");

					SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
					SAMCompanyApplib.btnED_SubmitCompany().waitForExistence(Log.giAutomationNormalTO);
					SAMCompanyApplib.btnED_SubmitCompany().click();

				}
				// Logged only when both rows submit. An exception on row 18 skips row 19 and this
				// message.
				Log.logScriptInfo("Company has been successfully created with Daily ACH Limit <== Company Daily Limit.",
						Log.giAutomationNormalTO);
			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in successfully creating company with Daily ACH Limit <== Company Daily Limit.",
						e);
			}

			try {

				// Rows 20 and 21 apply the same preview-and-submit flow for the Daily ACH Credit
				// Limit rule.
				for (int i = 20; i < 22; i++) {
					// Import Data from Excel
					hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);

					Log.startTestCase("TC06-07 - "
							+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _P1_5.1.3_IT1");

					SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
					SAMCompanyApplib.btnED_SubmitCompany().waitForExistence(Log.giAutomationNormalTO);
					SAMCompanyApplib.btnED_SubmitCompany().click();

				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Credit Limit <== Daily ACH Limit.",
						Log.giAutomationNormalTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Credit Limit _P1_5.1.3_IT1",
						e);
			}

			try {

				// Rows 22 and 23 repeat it for the Daily ACH Debit Limit rule.
				for (int i = 22; i < 24; i++) {
					// Import Data from Excel
					hmEnrollData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);

					Log.startTestCase("TC08-09 - "
							+ "UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _P1_5.1.3_IT1");

					SAMCompanyApplib.navigateSetDataPreviewEditCompany(sCompanyID, hmEnrollData);
					SAMCompanyApplib.btnED_SubmitCompany().waitForExistence(Log.giAutomationNormalTO);
					SAMCompanyApplib.btnED_SubmitCompany().click();

				}
				Log.logScriptInfo("Company has been successfully created with Daily ACH Debit Limit <== Daily ACH Limit.",
						Log.giAutomationNormalTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occured in UOB_SAM_Company Enroll And EditPage_CompanyLimitInformationSection_Limit Validation_Daily ACH Debit Limit _P1_5.1.3_IT1",
						e);
			}

			// Logs out before closing the browser. Both steps are skipped if enrollment or login
			// threw.
			SAMCommon.logoutSAM();

			Browser.close();

		} catch (Exception e) {

			Log.errorHandler(
					"Error occured in test cases for combination validations for Limit fields on Edit Company page.",
					e);
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
