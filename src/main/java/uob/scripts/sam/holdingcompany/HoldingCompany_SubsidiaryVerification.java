/*
 * Drives a browser through the SAM holding company screens to check how subsidiaries are handled:
 * uploading through the manage-ribbon link, opening the unlink page, sort controls, searching for
 * and linking subsidiaries, and enabling subsidiary access. setUp prepares the log, the properties
 * and the browser; the single test method runs ten numbered cases in order; tearDown closes the
 * log. Each case logs in, creates a holding company and enrols a SAM company whose names carry
 * generated suffixes, either inline or through searchViewHoldingCompany, and then works on the
 * pages those steps leave open. The cases and static helpers pass data through shared static
 * fields such as hmEnrolCompany and sHoldingCompany, which every setup step overwrites, so a
 * helper acts on the records created most recently.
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
import uob.applibs.utility.FileDialogue;

/**
 * All state lives in public static fields, so the test method and the static helpers below
 * exchange data through them rather than through return values; a helper that reads hmEnrolCompany
 * or sHoldingCompany sees whatever the last test case or helper stored there.
 */
public class HoldingCompany_SubsidiaryVerification {

	// Store Test Data items
	public static String sTESTDATA_FILENAME = "HoldingCompany";
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap; each FILENAME constant is
	 * paired with a SHEETNAME constant, and the row number is given separately at each call site.
	 */
	public static String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	public static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	public static String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	public static String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	public static String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	public static String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	public static String sTESTDATA_FILENAME_SUBSIDIARY = "SubsidiaryHC";
	public static String sTESTDATA_SHEETNAME_SUBSIDIARY = "SubData";
	public static String sTESTDATA_FILENAME_CREATEUSERSAM = "CreateUser";
	public static String sTESTDATA_SHEETNAME_CREATEUSERSAM = "UserData";
	/**
	 * Read from the workbook named by sTESTDATA_FILENAME_Subsidairy when searchViewHoldingCompany
	 * adds the SAM company user.
	 */
	public static String sTESTDATA_SHEETNAME_SAMUSER = "SAMUser";

	// Map for each sheet
	public static Map<String, String> hmCreateHoldingCompany = null;
	/**
	 * Row maps returned by Excel.getXlsRowContentAsMap, keyed by column header; they start null
	 * and are replaced at each read, and several steps then overwrite the name and ID entries in
	 * place with generated values before passing the map on.
	 */
	public static Map<String, String> hmFileUpload = null;
	public static Map<String, String> hmSearchHoldingCompany = null;
	public static Map<String, String> hmSAMUser = null;
	public static Map<String, String> hmCreateHoldingCompUser = null;
	public static Map<String, String> hmActivity = null;
	public static Map<String, String> hmEnrolCompany = null;
	public static Map<String, String> hmSubsidiary = null;
	public static Map<String, String> hmCreateUser = null;
	
	// String to display in report logs
	public static String sUnlinkSub = "Link UnLink Subsidiary is present";
	/**
	 * Descriptions handed to the Log.altVerify and Log.altVerifyFatal calls below, logged as the
	 * text of each check.
	 */
	public static String sSortableSub = "Subsidiary access section is sortable";
	public static String sSUnlinkCSRAccSub = "Button UnLink Subsidiary is present and CSR is able to access Uunlink subsidiary page";
	public static String sSubList = "Subsidiary list is displayed on search";
	public static String sHCTab = "Holding Companies tab is present under Main HC tab";
	public static String sUsrNotDel = "Selected user is not deleted from the list";
	public static String sSubsidiaryBtn = "Add Subsidiaries button is visible";
	public static String sActivityTab = "Activity tab is present";
	public static String sCompNameLnk = "Company name link is present under subsidiary search table";
	public static String sCompIdLnk = "Company ID link is present under subsidiary search table";
	public static String sCompPhoneLnk = "Company phone number is present under subsidiary search table";
	public static String sCompCityLnk = "Company City name is present under subsidiary search table";
	public static String sCompStateRegionLnk = "Company StateRegion is present under subsidiary search table";
	public static String sCompAffiliateLnk = "Company Affiliate name link is present under subsidiary search table";

	/**
	 * Hold the latest generated holding company name and SAM company name and ID; each step that
	 * creates these records overwrites them, and later steps in the same case search for the
	 * records by these exact strings.
	 */
	public static String sHoldingCompany;
	public static String sFilePath;
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	/**
	 * Column keys into the enrolment row map; they match the keys that the setup steps overwrite
	 * with generated values, so hmEnrolCompany.get(sCompanyID) returns the suffixed ID rather than
	 * the raw spreadsheet value.
	 */
	public static String sCompName = "CompanyName";
	public static String sHCID = "HCID";
	public static String sCompanyID = "CompanyID";

	/**
	 * Runs before the test method: it names the script for the log, derives its test area folder,
	 * opens the log, loads the UOB properties and starts the browser that every later step drives.
	 */
	@Before
	public void setUp() throws Exception {

		// Initializing for executing
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company Subsidiary Verifications";
		Log.gsScriptAuthor = "Jane Doe";

		// Initialize the test area variable
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The test area set just above is the project path plus the class name with its dots
		// turned into backslashes, so
		// uob.scripts.sam.holdingcompany.HoldingCompany_SubsidiaryVerification becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_SubsidiaryVerification appended to that
		// path.
		Log.logBanner("Holding Company Subsidiary Verifications");

		// Initialize the logger
		Log.initialize();

		// Set the UOB setup objects
		UOBSetup.loadUOBProperties();

		// Initialize the browser
		Browser.start();
	}

	/**
	 * Runs ten numbered cases in one method. Each begins with Log.startTestCase and sits in its
	 * own try block, whose catch passes the exception and the case name to Log.errorHandler. Every
	 * case calls SAMCommon.loginSAM before it navigates anywhere.
	 */
	@Test
	public void testHoldingCompanySubsidiary() {

		/* TC.NO:1 - HC_ManageRibbonscreen_validformat_uploadsuccess_I4_UOB5.1 */
		Log.startTestCase("TC.NO:1 " + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_ManageRibbonscreen_validformat_uploadsuccess_I4_UOB5.1");
		try {

			// Case 1 reads row 1 of the activity sheet for the upload file name, builds a holding
			// company with a linked subsidiary through searchViewHoldingCompany, and then opens
			// the manage-ribbon link from the action menu and passes the file to the upload
			// dialog.
			hmFileUpload = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACTIVITY, sTESTDATA_SHEETNAME_ACTIVITY, 1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			searchViewHoldingCompany();

			// The result of the wait is ignored, so the click below follows whether or not the
			// action button became visible within the long timeout.
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal).click();
			// When the ribbon link does not show up within the long timeout, nothing is clicked
			// and no error is logged, so the case ends without a report; only a missing Browse
			// button is reported.
			if (UOBHoldingCompany.lnkManageRibbon(UOBHoldingCompany.iVal0, UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.lnkManageRibbon(UOBHoldingCompany.iVal0, UOBHoldingCompany.iUserVal).click();

				// Verify browse button is visible
				if (UOBHoldingCompany.btnBrowse().waitForVisibility(Log.giAutomationLongTO)) {
					UOBHoldingCompany.btnBrowse().click();
					// The upload path is the support-documents folder joined directly to the
					// FileUploadName column with nothing inserted between them; FileDialogue then
					// fills the file dialog opened by the Browse click with that path.
					sFilePath = Log.gsAutomationAutoSupportDocs + hmFileUpload.get("FileUploadName");
					FileDialogue.handlingFileUploadDialog(sFilePath);
				} else
					Log.errorHandler("Browse button does not exist!");
			}

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_ManageRibbonscreen_validformat_uploadsuccess_I4_UOB5.1", e);
		}

		/* TC.NO:2 - HC_AccessUnlinkSubscreen_I2_UOB5.1 */
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AccessUnlinkSubscreen_I2_UOB5.1");
		try {
			// Case 2 builds the same setup through searchViewHoldingCompany, opens the action menu
			// and checks that the unlink-subsidiary link leads to a page with the unlink button.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			searchViewHoldingCompany();
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal).click();

			// The boolean returned by Log.altVerify picks the branch: on a pass the unlink link is
			// clicked, otherwise an error is reported. The wait and the check for the unlink
			// button below still run after the error branch.
			if (Log.altVerify(true,
					UOBHoldingCompany.lnkUnlinkSubsidiary(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal2).isVisible(),
					sUnlinkSub)) {
				UOBHoldingCompany.lnkUnlinkSubsidiary(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal2).click();
			} else
				Log.errorHandler("Link Unlink subsidiary does not exist");
			UOBHoldingCompany.btnUnlinkSubsidiary().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, UOBHoldingCompany.btnUnlinkSubsidiary().isVisible(), sSUnlinkCSRAccSub);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AccessUnlinkSubscreen_I2_UOB5.1", e);
		}

		/* TC.NO:3 - HC_SubAccColumn_Sortable_I2_UOB5.1 */
		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_SubAccColumn_Sortable_I2_UOB5.1");
		try {
			// Case 3 opens the manage-links page at index iVal2 and checks that the subsidiary
			// access sort control is shown.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			searchViewHoldingCompany();

			// Uses the short timeout, and a missing action button is only logged as info, not as
			// an error; the steps below run in either case.
			if (UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal)
					.waitForVisibility(Log.giAutomationShortTO)) {
				UOBHoldingCompany.btnSelectActionMngSubsidiary(UOBHoldingCompany.iUserVal).click();
			} else
				Log.logScriptInfo("Link Unlink subsidiary does not exist");
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// The sort button is focused before its visibility is checked. The check confirms only
			// that the sort control is shown, not that clicking it reorders anything.
			UOBHoldingCompany.btnSubsidiaryAccessSort().focus();
			Log.altVerify(true, UOBHoldingCompany.btnSubsidiaryAccessSort().isVisible(), sSortableSub);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_SubAccColumn_Sortable_I2_UOB5.1", e);
		}

		/* TC.NO:4 - HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1 */
		Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1");
		try {
			// Case 4 builds its data inline rather than through searchViewHoldingCompany: a
			// holding company from row 25 and an enrolled company from row 26, with no holding
			// company user and no SAM company user. It then searches the add-subsidiary list by
			// company name.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			// Name and ID both receive the same suffixed value: HoldCo in the sheet and 0412 from
			// the generator give HoldCo0412 for both. Later steps search for the holding company
			// by this string.
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);

			// The name and the ID each call the generator separately, so their suffixes can
			// differ. Both values replace the row map entries, so later lookups through sCompName
			// and sCompanyID get the enrolled values.
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);

			SAMCompany.EnrollCompany(hmEnrolCompany);
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			// Searching by the exact generated name is expected to list the new holding company,
			// whose result link lnkHCLinkOnSrch then opens by that same text.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchBy().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(hmEnrolCompany.get(sCompName));
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();
			// Passes when the select checkbox of the first result row is shown, which is taken as
			// the search having listed a company.
			Log.altVerify(true, UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).isVisible(),
					sSubList);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1", e);
		}

		/* TC.NO:5 - HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1 */
		Log.startTestCase("TC.NO:5" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1");
		try {
			// Case 5 uses the same setup as case 4, but the subsidiary search goes through
			// addVerifySubsidiarySearch, which searches by company ID and checks the six result
			// columns.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);

			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);

			SAMCompany.EnrollCompany(hmEnrolCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// verifying add subsidiary search
			addVerifySubsidiarySearch(hmEnrolCompany);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AddSubsidiarySearchResultCompUserGroup_I1_UOB5.1", e);
		}

		/* TC.NO:6 - HC_AddSubsidiarySearchByCompID_I1_UOB5.1 */
		Log.startTestCase("TC.NO:6" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AddSubsidiarySearchByCompID_I1_UOB5.1");
		try {
			// Case 6 repeats the case 5 setup and search, then links the first result and checks
			// the view page.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					12);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);

			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);

			SAMCompany.EnrollCompany(hmEnrolCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// verifying add subsidiary search
			addVerifySubsidiarySearch(hmEnrolCompany);
			// Ticks the first result of the ID search and submits it; success is judged only by
			// the text in UOBHoldingCompany.SViewHCComp appearing within the normal timeout.
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).click();
			Log.altVerify(true, UOBHoldingCompany.btnSubsidiarySubmit().isVisible(), sSubsidiaryBtn);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AddSubsidiarySearchByCompID_I1_UOB5.1", e);
		}

		/*
		 * TC.NO:7 - HC_FirstUserlinked_OnlyEnabledSub_I3_UOB5.1
		 */
		Log.startTestCase("TC.NO:7" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_FirstUserlinked_OnlyEnabledSub_I3_UOB5.1");
		try {
			// Case 7 builds a holding company with a linked subsidiary through
			// searchViewHoldingCompany, opens the manage-links page at index iVal2, turns on
			// access for all users when that button is present, and saves.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			searchViewHoldingCompany();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// clicking enable access to all users button
			if (UOBHoldingCompany.btnEnableAccessSubsidiary().isVisible()) {
				UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			} else
				Log.logScriptInfo("Enable all subsidiary button does not exist");

			// Save is clicked whether or not the enable-all button was found; its absence is
			// logged as info only.
			UOBHoldingCompany.btnHCSave().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnHCSave().click();

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_FirstUserlinked_OnlyEnabledSub_I3_UOB5.1", e);
		}

		/*
		 * TC.NO:8 - HC_AllFirstSubUserlinked_EnableAccToAll_I3_UOB5.1
		 */
		Log.startTestCase("TC.NO:8" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AllFirstSubUserlinked_EnableAccToAll_I3_UOB5.1");
		try {
			// Case 8 runs the same steps as case 7, on a newly built holding company, because
			// searchViewHoldingCompany creates a fresh one on each call.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			searchViewHoldingCompany();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// clicking enable access to all users button
			if (UOBHoldingCompany.btnEnableAccessSubsidiary().isVisible()) {
				UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			} else
				Log.logScriptInfo("Enable all subsidiary button does not exist");

			UOBHoldingCompany.btnHCSave().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnHCSave().click();

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AllFirstSubUserlinked_EnableAccToAll_I3_UOB5.1", e);
		}

		/*
		 * TC.NO:9 - HC_AddSubsidiaryColumnLinkSort_I1_UOB5.1
		 */

		Log.startTestCase("TC.NO:9" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AddSubsidiaryColumnLinkSort_I1_UOB5.1");
		try {
			// Case 9 enrols the company first and repeats the tab checks of
			// searchViewHoldingCompany inline. It then links that company to a new holding
			// company, repeats the search and expects the sNOCompFound text, and finally toggles
			// the sort of the company name column.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			SAMCompany.EnrollCompany(hmEnrolCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			// Pauses for the normal timeout value before the two tab checks, which use
			// Log.altVerifyFatal rather than the plain Log.altVerify used elsewhere.
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerifyFatal(true, UOBHoldingCompany.lnkActivity().isVisible(), "Activity tab is present");
			Log.altVerifyFatal(true, UOBHoldingCompany.lnkSubHoldingCompany().isVisible(), sHCTab);
			Browser.validateTextExists(UOBHoldingCompany.sPageHint, Log.giAutomationShortTO);
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// Here the name is HComp plus the generated value instead of the sheet's
			// HoldingCompanyName, and row 31 rather than row 25 supplies the other fields.
			sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Add Subsidiary is clicked straight after createHoldingCompany without any search, so
			// this step depends on that call leaving a page with the button on it.
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(sSAMCompany);
			UOBHoldingCompany.btnSearch().click();
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).click();

			Log.altVerify(true, UOBHoldingCompany.btnSubsidiarySubmit().isVisible(), sSubsidiaryBtn);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationNormalTO);
			// Searches again for the same company after it has been linked; the case expects the
			// text in sNOCompFound and then cancels out of the search.
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(sSAMCompany);
			UOBHoldingCompany.btnSearch().click();
			Browser.validateTextExists(UOBHoldingCompany.sNOCompFound, Log.giAutomationNormalTO);
			UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnCancelHoldingCompany().click();
			UOBHoldingCompany.lnkSubCompName().waitForVisibility(Log.giAutomationNormalTO);
			// The first click on the company name header is expected to show the ascending image
			// and the second click the descending one; a missing image is not reported, because
			// only the visible case is logged.
			UOBHoldingCompany.lnkSubCompName().click();
			if (UOBHoldingCompany.imgSortAscending().waitForVisibility(Log.giAutomationNormalTO))
				Log.logScriptInfo("Image Ascending Sort is visible on click of Company Name link");
			UOBHoldingCompany.lnkSubCompName().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkSubCompName().click();
			if (UOBHoldingCompany.imgSortDescending().waitForVisibility(Log.giAutomationNormalTO))
				Log.logScriptInfo("Image Descending Sort is visible on click of link Company Name link");

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AddSubsidiaryColumnLinkSort_I1_UOB5.1", e);
		}

		/*
		 * TC.NO:10 - HC_AddSubsidiarySuccess_I1_UOB5.1
		 */

		Log.startTestCase("TC.NO:10" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_AddSubsidiarySuccess_I1_UOB5.1");
		try {
			// Case 10 enrols a company from row 26, creates a holding company from row 25, links
			// the company as a subsidiary and checks the success message, which names both
			// records.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			SAMCompany.EnrollCompany(hmEnrolCompany);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Called without first searching for the holding company, so it depends on
			// createHoldingCompany leaving the Add Subsidiary button on screen; it reads the
			// company ID from the hmEnrolCompany map filled just above.
			addVerifySubsidiarySearch(hmEnrolCompany);
			UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).click();
			UOBHoldingCompany.btnSubsidiarySubmit().click();
			// With sHoldingCompany HoldCo0412 and sSAMCompany Acme77 the expected text is "The
			// following subsidiaries were successfully linked to HoldCo0412 - HoldCo0412: Acme77".
			// Both slots hold sHoldingCompany, the value written to both HoldingCompanyName and
			// HoldingCompanyId above.
			String SlinkUser = "The following subsidiaries were successfully linked to " + sHoldingCompany + " - "
					+ sHoldingCompany + ": " + sSAMCompany;
			Browser.validateTextExists(SlinkUser, Log.giAutomationNormalTO);
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_AddSubsidiarySuccess_I1_UOB5.1", e);
		}

	}

	/**
	 * Builds a holding company with one linked subsidiary and ends by opening that holding company
	 * from the search results, the page from which cases 1, 2, 3, 7 and 8 go on. In order, it
	 * checks the holding company tabs, creates the holding company from row 31, adds a holding
	 * company user from row 29, enrols a SAM company from row 26 and adds its user, opens the
	 * holding company and links the company, and then searches for the holding company and opens
	 * it again. It updates sHoldingCompany, sSAMCompany, sSAMCompanyID and the row maps along the
	 * way.
	 */
	public static void searchViewHoldingCompany() {

		try {
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerifyFatal(true, UOBHoldingCompany.lnkActivity().isVisible(), "Activity tab is present");
			Log.altVerifyFatal(true, UOBHoldingCompany.lnkSubHoldingCompany().isVisible(), sHCTab);
			Browser.validateTextExists(UOBHoldingCompany.sPageHint, Log.giAutomationShortTO);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// The name is HComp plus the generated value, written to both the name and the ID
			// entries before createHoldingCompany reads the map.
			sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// creating a Holding company user
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 29);
			// The user row is used as read, with no generated suffix, so the same user data is
			// submitted on every call.
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// enroling a SAM company
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			SAMCompany.EnrollCompany(hmEnrolCompany);

			// Adding SAM company User
			hmSAMUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy, sTESTDATA_SHEETNAME_SAMUSER, 1);
			// The SAM company user row is row 1 of the SAMUser sheet in the enrolment workbook,
			// used without changes.
			SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);

			// search for the HC company
			UOBHoldingCompany.lnkHoldingCompany().click();

			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);

			UOBHoldingCompany.btnHoldingCompanySearch().click();
			// Opens the holding company found by its generated name and links the enrolled company
			// through addSubsidiary, which receives the whole enrolment map and index iVal0.
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
			// adding the subsidiary
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);

			// The holding company tab is clicked only if it appears within the normal timeout; the
			// search below runs in either case.
			if (UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.lnkHoldingCompany().click();

			if (UOBHoldingCompany.sSearchHoldingCompanyName.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)) {
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			} else
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);

			// No search-by option is chosen on this second search, unlike the first one above.
			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// opening the holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).waitForVisibility(Log.giAutomationShortTO);
			// Waits for the result link with the short timeout before opening it; callers continue
			// from the page this click opens.
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

		} catch (Exception e) {
			Log.errorHandler("Error occured in searching and viewing an HoldingCompany searchViewHoldingCompany() ", e);
		}

	}

	/**
	 * Creates a holding company from row 25 with a generated name, logs in, enrols a company from
	 * row 26, opens the holding company and links the company through addSubsidiary. The holding
	 * company is created before this method logs in, so a SAM session must already be open when it
	 * is called.
	 */
	public static void enrolCompSearchViewHC(Map<String, String> hmEnrollComp) {
		try {
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, sTESTDATA_SHEETNAME_ENROLCOMP,
					26);
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			SAMCompany.EnrollCompany(hmEnrolCompany);

			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkHoldingCompany().click();

			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel("Holding Company Name");
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// adding the subsidiary
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, UOBHoldingCompany.iVal0);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in enroling Company and searching and viewing HoldingCompany 'enrolCompSearchViewHC(Map<String,String> hmEnrollComp)'",
					e);
		}
	}

	/**
	 * Opens the add-subsidiary search on the current holding company page, searches by company ID
	 * and checks that the six result column links are visible: name, ID, phone, city, state or
	 * region, and affiliate. The ID comes from the static hmEnrolCompany through the sCompanyID
	 * key, so that map must be filled before the call.
	 */
	public static void addVerifySubsidiarySearch(Map<String, String> hmEnrollComp) {

		try {

			UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchBy().selectByLabel(UOBHoldingCompany.sCompIDLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(hmEnrolCompany.get(sCompanyID));
			UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSearch().click();

			// Pauses for the normal timeout value to give the results table time to load before
			// the six column checks, each of which logs its own result.
			Platform.sleep(Log.giAutomationNormalTO);
			Log.altVerify(true, UOBHoldingCompany.lnkSubCompName().isVisible(), sCompNameLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkSubCompID().isVisible(), sCompIdLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkSubPhoneNumber().isVisible(), sCompPhoneLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkCity().isVisible(), sCompCityLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkStateRegion().isVisible(), sCompStateRegionLnk);
			Log.altVerify(true, UOBHoldingCompany.lnkAffiliateName().isVisible(), sCompAffiliateLnk);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in adding and verifiying Subsidiary 'addVerifySubsidiarySearch(Map<String,String> hmEnrollComp)' ",
					e);

		}

	}

	/**
	 * Opens the add-subsidiary search and searches by company name, taking the name from the
	 * static hmEnrolCompany through sCompName. Unlike addVerifySubsidiarySearch, it picks the
	 * search field through lstSearchCompany, waits for nothing and checks nothing.
	 */
	public static void searchSubsidiary(Map<String, String> hmEnrollComp) {
		try {
			UOBHoldingCompany.btnAddSubsidiary().click();
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().setText(hmEnrolCompany.get(sCompName));
			UOBHoldingCompany.btnSearch().click();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in searching subsidiary searchSubsidiary(Map<String,String> hmEnrollComp) ", e);
		}
	}

	/**
	 * JUnit runs this after the test method, even when the method throws, and the log is closed
	 * here with Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
}
