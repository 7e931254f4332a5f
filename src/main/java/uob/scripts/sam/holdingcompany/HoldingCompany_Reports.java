/*
 * Drives a browser through the Holding Company changes report screens of the SAM application as
 * one JUnit test that runs numbered cases in a fixed order. setUp prepares logging, loads the UOB
 * properties and starts the browser. testHoldingCompanyReports then creates holding companies from
 * spreadsheet rows, opens the View HC Changes page through navigateActivityClickViewHCChanges, and
 * checks search results, error texts and the generated report. tearDown closes the log. The cases
 * share static fields: viewHCChangesReport searches by whatever sHoldingCompany holds, and several
 * cases rely on a SAM login made by an earlier case, so cases cannot be reordered or run alone
 * without checking those dependencies.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.PaymentReports;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * These test cases verifies scenarios related to Holding Company reports
 */
public class HoldingCompany_Reports {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the file-name field and the
	 * sheet-name field of each pair must be used together when reading a row.
	 */
	public static String sTESTDATA_FILENAME = "HoldingCompany";
	public static String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	public static String sTESTDATA_FILENAME_SUBSIDIARY = "EnrollCompany";
	public static String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	public static String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	public static String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	/**
	 * Row maps read from the workbooks; each case reloads the one it needs, and the holding
	 * company maps are changed in place with generated name and ID values before being passed on.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	/**
	 * Shared between cases and viewHCChangesReport, which reads sHoldingCompany as its search
	 * text, so its value at call time decides which company the report is generated for.
	 */
	public static String sHoldingCompany;
	public static String sHoldingCompanyID;
	public static String sDate;
	public static String sHoldingCompanyName;
	public static String sHCIDActivity = "HCIdActivity";
	public static String sHCUserIDActivity = "HCUserIdActivity";
	/**
	 * Also used as a map key in TC.NO:8 to read the holding company name column from the activity
	 * row.
	 */
	public static String sHCName = "Holding Company";
	/**
	 * Filled by viewHCChangesReport by reading back the text of the start and end date fields
	 * after they are set.
	 */
	public static String sStrtDate;
	public static String sEndDate;

	/**
	 * Runs before the test; the script name, description and test area are assigned before
	 * Log.initialize so the log is set up with them.
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize and setup the log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company reports";
		Log.gsScriptAuthor = "Alex Example";
		// The class name's dots become backslashes, so
		// "uob.scripts.sam.holdingcompany.HoldingCompany_Reports" gives the path
		// "uob\scripts\sam\holdingcompany\HoldingCompany_Reports", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company Reports");
		Log.initialize();
		// Loads the properties that provide UOBSetup.gsUOBSamUser and gsUOBSamPassword, which the
		// test reads when logging in.
		UOBSetup.loadUOBProperties();
		// Start browser
		Browser.start();
	}

	/**
	 * Runs fourteen numbered cases in sequence. Each case sits in its own try/catch that passes
	 * the exception to Log.errorHandler with that case's ID. Later cases reuse the login, page
	 * state and static fields left by earlier ones.
	 */
	@Test
	public void testHoldingCompanyReports() {
		Log.startTestCase("TC.NO:1"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_search_searchByCriteria__I6_UOB5.1");
		try {
			// Only this case, TC.NO:2, TC.NO:6 and the TC.NO:11/12 block log in; every other case
			// assumes a session is already open.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);		     
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					31);
			// Both values come from genDateBasedRandVal, so every run creates a company with a
			// fresh name and ID; they overwrite the columns read from row 31 before the company is
			// created.
			sHoldingCompanyName = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName",
					sHoldingCompanyName);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Runs the search twice on the same report page, first by HC name and then by HC ID,
			// and expects the result row to appear both times; only the ID search clicks that row
			// to select the company.
			navigateActivityClickViewHCChanges();
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCName);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyName);
			UOBHoldingCompany.btnSearch()
			.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			// waitForVisibility's result chooses the branch, so a result row that has not appeared
			// within the normal timeout counts as not found.
			if (UOBHoldingCompany.lstHCIdOnSearch().waitForVisibility(
					Log.giAutomationNormalTO)) {
				Log
						.logScriptInfo("HC present in the list when search based on the HC Name");
			} else {
				Log
						.errorHandler("HC not present in the list when search based on the HC Name");
			}
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCId);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnSearch()
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			if (UOBHoldingCompany.lstHCIdOnSearch().waitForVisibility(
					Log.giAutomationNormalTO)) {
				Log
						.logScriptInfo("HC present in the list when searched using Criteria HC ID");
				UOBHoldingCompany.lstHCIdOnSearch().click();
			} else {
				Log
						.errorHandler("HC not present in the list when searched using Criteria HC ID");
			}
			// Generate Report on the search criteria
			UOBHoldingCompany.tfStrtDate()
					.waitForVisibility(Log.giAutomationNormalTO);
			// The start and end dates are built with DateTime.todayPlus from UOBHoldingCompany
			// offsets, and the report is requested only if the View Report button becomes visible
			// within the short timeout.
			UOBHoldingCompany.tfStrtDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iVal0,
							UOBHoldingCompany.iValMinusFour, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.tfEndDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iValMinusOne,
							UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			if (UOBHoldingCompany.btnViewReport().waitForVisibility(
					Log.giAutomationShortTO)) {
				UOBHoldingCompany.btnViewReport().click();
				Log.logScriptInfo("Report generated on search criteria",
						Log.giAutomationNormalTO);
			} else {
				Log.errorHandler("Report not generated on search criteria");
			}

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_search_searchByCriteria__I6_UOB5.1",
							e);
		}
		/** verify error message when searching for an invalid data */
		Log.startTestCase("TC.NO:2"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_Errormsg1_searchFor_I6_UOB5.1");
		try {
			// The activity row is reloaded here although this case reads nothing from it; the
			// company created below comes from row 33 of the holding company sheet.
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			Log.startTestCase("Create an Holding Company");
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					33);
			// The random suffix is appended to the sheet's own name and ID, unlike TC.NO:1, which
			// replaces them outright.
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Create Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			navigateActivityClickViewHCChanges();
			// The holding company link is clicked only when it appears; otherwise the search runs
			// on whatever page is showing.
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(
					Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lnkHoldingCompany().click();
			}
			// entering invalid HC name
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCName);
			// The values are crossed on purpose: the new ID is entered under the HC name
			// criterion, and later the new name under the HC ID criterion. Each search is expected
			// to show its own "not found" text, sNoCompFound and then sNoHCCompFound.
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompanyID);
			UOBHoldingCompany.btnHoldingCompanySearch().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNoCompFound,
					Log.giAutomationLongTO);
			// entering invalid HC ID
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCId);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound,
					Log.giAutomationLongTO);
			// Generate Report on the search criteria
			UOBHoldingCompany.tfStrtDate()
					.waitForVisibility(Log.giAutomationNormalTO);
			// Same date entry and report request as TC.NO:1, except the View Report click here is
			// not guarded by the visibility result.
			UOBHoldingCompany.tfStrtDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iVal0,
							UOBHoldingCompany.iValMinusFour, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.tfEndDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iValMinusOne,
							UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			UOBHoldingCompany.btnViewReport().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnViewReport().click();

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_Errormsg1_searchFor_I6_UOB5.1",
							e);
		}
		/**
		 * verifies the error message when searching for a random HC name
		 */
		Log.startTestCase("TC.NO:3"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_Errormsg2_searchFor_I6_UOB5.1");
		try {
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			// Launching Changes report page
			navigateActivityClickViewHCChanges();
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCName);
			// A random alphabetic string built by genAlpha with UOBHoldingCompany bounds serves as
			// a name that matches no company, so the no-match text must appear.
			UOBHoldingCompany.tfSearchColumnValue().setText(
					Randomize.genAlpha(UOBHoldingCompany.iVal4, UOBHoldingCompany.iVal7));
			UOBHoldingCompany.btnHoldingCompanySearch().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNoHCCompFound,
					Log.giAutomationLongTO);
		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_Errormsg2_searchFor_I6_UOB5.1",
							e);
		}
		/**
		 * verifies the All Holding Companies option is listed after clicking
		 * the run report hyperlink
		 */
		Log.startTestCase("TC.NO:4"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_RunReportHyperlink_AllHCdisplay_I6_UOB5.1");
		try {
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			// Launching Changes report page
			navigateActivityClickViewHCChanges();
			// The Run Report link is clicked only if already visible; the fixed sleep then gives
			// the page time before the All Holding Companies list is focused and checked.
			if (UOBHoldingCompany.lnkRunReportAllHC().isVisible()) {
				UOBHoldingCompany.lnkRunReportAllHC().click();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			UOBHoldingCompany.lstAllHCCompanies().focus();
			if (UOBHoldingCompany.lstAllHCCompanies().isVisible()) {
				Log
						.logScriptInfo("All Holding Companies option is present in the list");
			} else {
				Log
						.errorHandler("All Holding Companies option is not prsent in the list");
			}

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_RunReportHyperlink_AllHCdisplay_I6_UOB5.1",
							e);
		}
		/**
		 * verifies the error messages when invalid from and to dates are
		 * entered on the report page.
		 */
		Log.startTestCase("TC.NO:5"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_Errormsg_datefield_reptscreen_I6_UOB5.1");
		try {
			navigateActivityClickViewHCChanges();
			UOBHoldingCompany.tfStrtDate()
					.waitForVisibility(Log.giAutomationNormalTO);
			// Random alphabetic text in both date fields should make the page reject both dates,
			// so each field's own invalid-date message is validated separately.
			UOBHoldingCompany.tfStrtDate().setText(
					Randomize.genAlpha(UOBHoldingCompany.iVal3, UOBHoldingCompany.iVal5));
			UOBHoldingCompany.tfEndDate().setText(
					Randomize.genAlpha(UOBHoldingCompany.iVal3, UOBHoldingCompany.iVal5));
			UOBHoldingCompany.btnViewReport().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnViewReport().click();
			Browser.validateTextExists(UOBHoldingCompany.sFromDateInvalidErrMsg,
					Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sToDateInvalidErrMsg,
					Log.giAutomationLongTO);

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_Errormsg_datefield_reptscreen_I6_UOB5.1",
							e);
		}
		/**
		 * creates a Holding Company and generates the report for it on the
		 * Holding companies report page.
		 */
		Log.startTestCase("TC.NO:6"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_Errormsg_datefield_reptscreen_I6_UOB5.1");
		// Creates another company from row 33 with fresh suffixes and generates its report; this
		// leaves sHoldingCompany naming that company, and TC.NO:8 to TC.NO:10 search with it.
		try {
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			Log.startTestCase("Create an Holding Company");
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					33);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			viewHCChangesReport(hmCreateHoldingCompany);

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_Errormsg_datefield_reptscreen_I6_UOB5.1",
							e);
		}
		/**
		 * verifies user should not be able to see affiliate drop down.
		 */
		Log.startTestCase("TC.NO:7"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_AffiliateDropdownNotPresent_reptscreen_I6_UOB5.1");
		try {
			// Launching Changes report page
			navigateActivityClickViewHCChanges();
			Browser
					.validateTextExists(UOBHoldingCompany.sChangesReport, Log.giAutomationMedTO);
			// altVerify is given true as the expected value and the negated visibility as the
			// actual one, so the check passes only when the affiliate list box identified by sVal2
			// is not visible.
			Log
					.altVerify(
							true,
							!UOBHoldingCompany.lstSelectAffliate(
									UOBHoldingCompany.sVal2).isVisible(),
							"Affliate list box is not present on View HC changes Page");

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_AffiliateDropdownNotPresent_reptscreen_I6_UOB5.1",
							e);
		}
		/**
		 * verifies the company name and date range are displayed properly
		 */
		Log.startTestCase("TC.NO:8"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_Displaydata_HCAff_I6_UOB5.1");
		try {
			// viewHCChangesReport ignores the map passed in and searches with sHoldingCompany, so
			// the report here is for the company created in TC.NO:6.
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			viewHCChangesReport(hmActivity);
			// The report renders inside its own frame, so text checks happen only after switching
			// into it, and switchToMainWindow returns to the page for the next case.
			PaymentReports.switchToReportFrame();
			Browser.textExists(UOBHoldingCompany.sHoldingCompanies,
					Log.giAutomationNormalTO);
			Browser.textExists(hmActivity.get(sHCName),
					Log.giAutomationNormalTO);
			Browser.textExists(UOBHoldingCompany.sFromDate, Log.giAutomationNormalTO);
			// The expected From date is todayPlus with iValMinusOne first and zero for the other
			// two offsets; the expected To date uses zero for all three.
			Browser.textExists(DateTime.todayPlus(UOBHoldingCompany.iValMinusOne,
					UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0),
					Log.giAutomationNormalTO);
			Browser.textExists(UOBHoldingCompany.sToDate, Log.giAutomationNormalTO);
			Browser.textExists(DateTime.todayPlus(UOBHoldingCompany.iVal0,
					UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0),
					Log.giAutomationNormalTO);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_Displaydata_HCAff_I6_UOB5.1",
							e);
		}
		/** verifies Title is display properly */
		Log.startTestCase("TC.NO:9"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_reportTitle_report_I6_UOB5.1");
		try {
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			// Launching Changes report page
			viewHCChangesReport(hmActivity);
			PaymentReports.switchToReportFrame();
			// Checking the report title is present in the report.
			Browser.validateTextExists(UOBHoldingCompany.sChangesReport,
					Log.giAutomationNormalTO);
			// Leaves the report frame for the default content before switching back to the main
			// window.
			OBCommon.switchToDefaultContent();
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_reportTitle_report_I6_UOB5.1",
							e);
		}
		/**
		 * Checks whether Link and unlink status present in the report under
		 * Subsidiaries section
		 */
		Log.startTestCase("TC.NO:10"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_linkorunlink_SubrelnSect_HCmodify_I6_UOB5.1");
		try {
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			viewHCChangesReport(hmActivity);
			// Both status texts are looked up inside the report frame; the branch only logs
			// information either way and does not call errorHandler.
			PaymentReports.switchToReportFrame();
			// Verifying Linked and unlinked status under Action
			if ((!Browser.validateTextExists(UOBHoldingCompany.sLinked,
					Log.giAutomationNormalTO))
					&& (!Browser.validateTextExists(UOBHoldingCompany.sUnLinked,
							Log.giAutomationNormalTO))) {
				Log
						.logScriptInfo(
								"Linked and Unlinked status is present under Action section of subsidiary",
								Log.giAutomationNormalTO);
			} else {
				Log
						.logScriptInfo("Linked and Unlinked status is not present under Action section of subsidiary");
			}
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_linkorunlink_SubrelnSect_HCmodify_I6_UOB5.1",
							e);
		}
		/**
		 * verifies Time stamp and Date is Promoted in the report under Holding
		 * comany details section
		 */
		Log.startTestCase("TC.NO:11"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_timestamp_HCDetail_HCAdded_I6_UOB5.1");
		/**
		 * To verify the HC ID is Promoted properly in the report under Holding
		 * comany details section
		 */
		Log.startTestCase("TC.NO:12"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_HCID_HCDetail_HCAdded_I6_UOB5.1");
		try {
			// Row 31 again, but here the random suffix is appended to the sheet values rather than
			// replacing them; sHoldingCompany is set before viewHCChangesReport runs, so the
			// report is for this new company.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					31);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sHoldingCompanyID = hmCreateHoldingCompany.get("HoldingCompanyId")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompanyID);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Launching Changes report page
			viewHCChangesReport(hmCreateHoldingCompany);
			PaymentReports.switchToReportFrame();
			// Build the expected current date
			sDate = Wire_Payments.addAndGetFormattedDate(UOBHoldingCompany.sSelectIndex0,UOBHoldingCompany.sSelectIndex0,UOBHoldingCompany.sSelectIndex0,UOBWires.sExpectedFormat);
			// Verifying date in the report
			Browser.validateTextExists(sDate, Log.giAutomationNormalTO);
			if (Browser.textExists(UOBHoldingCompany.sHCDetails,
					Log.giAutomationNormalTO)) {
				Log
						.logScriptInfo("Holding Company details Text is displayed on the generated report");
			} else {
				Log
						.errorHandler("Holding Company details text is not displayed on the generated report");
			}
			PaymentReports.switchToMainWindow();

		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_timestamp_HCDetail_HCAdded_I6_UOB5.1",
							e);
		}
		/** To verify sub company Modified in the report */
		Log.startTestCase("TC.NO:13"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_titlebar2_SubcompModify_HCmodify_I6_UOB5.1");
		/** To verify name is modified properly in the report */
		Log.startTestCase("TC.NO:14"
				+ UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_HCChangesRep_name_HCDetail_HCmodify_I6_UOB5.1");
		try {
			// TC.NO:13 likewise shares this block with TC.NO:14. The company name is read from the
			// "Holding Company" column of the activity row and copied into sHoldingCompany,
			// because that field, not the map, drives the search in viewHCChangesReport; the extra
			// "HoldingCompany" key is not read in the shown code.
			hmActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY,
					sTESTDATA_SHEETNAME_ACTIVITY, 1);
			sHoldingCompany = hmActivity.get("Holding Company");
			hmActivity.put("HoldingCompany", sHoldingCompany);
			// Launching Changes report page
			viewHCChangesReport(hmActivity);
			PaymentReports.switchToReportFrame();
			// Verifying the HC modified title and the company name
			Browser.validateTextExists(UOBHoldingCompany.sHCModify,
					Log.giAutomationNormalTO);
			Browser.validateTextExists(sHoldingCompany, Log.giAutomationNormalTO);
			PaymentReports.switchToMainWindow();
		} catch (Exception e) {
			Log
					.errorHandler(
							"Error Occured in HC_HCChangesRep_HCID_HCDetail_HCAdded_I6_UOB5.1/HC_HCChangesRep_name_HCDetail_HCmodify_I6_UOB5.1",
							e);
		}

	}

	/**
	 * launch the view HC Changes report page, search for the current Holding
	 * Company and generate the report.
	 * 
	 * @param hmActivity
	 *            test data row (not used; the search uses sHoldingCompany)
	 */

	@SuppressWarnings("static-access")
	public static void viewHCChangesReport(Map<String, String> hmActivity) {
		// Opens the changes report page and searches by HC name using the static sHoldingCompany,
		// then clicks Search a second time with the same criterion. A missing row after the first
		// search is only logged as information, while after the second it goes to errorHandler;
		// when present, the row is clicked before dates are entered. Both date fields get the same
		// todayPlus value with iValMinusOne first; the text read back is stored in sStrtDate and
		// sEndDate before View Report is clicked. Any exception is passed to Log.errorHandler with
		// a generic message.
		try {

			navigateActivityClickViewHCChanges();
			// Search based on holding compnaies name
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sHCName);
			UOBHoldingCompany.tfSearchColumnValue().setText(sHoldingCompany);
			UOBHoldingCompany.btnSearch().click();
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible()) {
				Log
						.logScriptInfo("HC present in the list when search based on the HC Name");
			} else {
				Log
						.logScriptInfo("HC not present in the list when search based on the HC Name");
			}
			UOBHoldingCompany.btnSearch().click();
			if (UOBHoldingCompany.lstHCIdOnSearch().isVisible()) {
				Log
						.logScriptInfo("HC present in the list when searched using Criteria HC ID");
				UOBHoldingCompany.lstHCIdOnSearch().click();
			} else {
				Log
						.errorHandler("HC not present in the list when searched using Criteria HC ID");
			}
			// Enter from and to date on the report page
			UOBHoldingCompany.tfStrtDate()
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.tfStrtDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iValMinusOne,
							UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			sStrtDate = UOBHoldingCompany.tfStrtDate().getText();
			UOBHoldingCompany.tfEndDate().setText(
					DateTime.todayPlus(UOBHoldingCompany.iValMinusOne,
							UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0));
			sEndDate = UOBHoldingCompany.tfEndDate().getText();
			// view report
			UOBHoldingCompany.btnViewReport().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnViewReport().click();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while generating a report ", e);
		}
	}

	/**
	 * Navigate to the activity page and open the View HC Changes report page.
	 */

	@SuppressWarnings("static-access")
	public static void navigateActivityClickViewHCChanges() {
		// Shared first step of nearly every case and of viewHCChangesReport: it goes to the
		// activity page through HoldingCompany_Activity, waits briefly for the View HC Changes
		// link, clicks it, and confirms arrival by validating the changes report title text.
		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCChanges().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkViewHCChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sChangesReport,
					Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while generating a report ", e);
		}
	}

	/**
	 * Navigate to Changes Report page.
	 * 
	 * @param sCriteria
	 *            search criteria (not used)
	 */

	@SuppressWarnings("static-access")
	public static void searchCompActivityPage(String sCriteria) {
		// Performs the same navigation steps as navigateActivityClickViewHCChanges and does not
		// read sCriteria.
		try {
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			UOBHoldingCompany.lnkViewHCChanges().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkViewHCChanges().click();
			Browser.validateTextExists(UOBHoldingCompany.sChangesReport,
					Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while generating a report ", e);
		}
	}

	/**
	 * Runs after the test to terminate the log.
	 */
	@After
	public void tearDown() throws Exception {
		// Terminate log
		Log.terminate();
	}
}
