/*
 * Drives the SAM web application through six scenarios run in order inside one JUnit test: three
 * companies are enrolled and added as subsidiaries of a new holding company, then support groups
 * carrying Manage Holding Companies are created, deleted, edited or assigned to the logged-in
 * user. Spreadsheet rows are read into maps and given generated suffixes before submission. Each
 * scenario logs in again inside its own try/catch, so a failure goes to Log.errorHandler and the
 * next scenario still runs. setUp prepares logging, properties and the browser first; tearDown
 * closes the log.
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
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAM_PersonnelGroups;

/**
 * All state is static, so a value set by one scenario stays visible to the later ones until it is
 * overwritten.
 */
public class HoldingCompany_AddSubsidiaries {

	/**
	 * Workbook names and sheet names are passed together to Excel.getXlsRowContentAsMap, so each
	 * file constant must be paired with a sheet that exists in that workbook.
	 */
	public static String sTESTDATA_FILENAME = "HoldingCompany";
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

	public static String sTESTDATA_FILENAME_CREATEGROUP = "SupportGroup";
	public static String sTESTDATA_SHEETNAME_CREATEGROUP = "CreateGroup";

	/**
	 * Each map holds one spreadsheet row under keys such as CompanyName or GroupName; the test
	 * replaces entries in place before handing the map to the page helpers.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmFileUpload;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateGroup;
	public static Map<String, String> hmSupportGroupLables;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSubsidiary;
	public static Map<String, String> hmCreateUser;
	/**
	 * Feature labels are looked up by chkSupportPersonFeatbylable, and sManageHC is also searched
	 * for as page text by Browser.validateTextExists, so these strings must match the on-screen
	 * wording exactly.
	 */
	public static String sManageHC = "Manage Holding Companies";
	public static String sResetPassword = "Reset Password";
	public static String sAdminUserEnt = "Administer User Entitlements";
	public static String sViewDataServ = "View Data Service";

	/**
	 * Values produced while a scenario runs; every support-group scenario replaces sGroupName, so
	 * later lookups by name in that block refer to the group it just created.
	 */
	public static String sGroupName;
	public static String sGroupMessageName;
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	public static String sHoldingCompany;
	
	@Before
	public void setUp() throws Exception {
		// Initialize Logs
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company addSubsidairies Based on the group";
		Log.gsScriptAuthor = "Jane Doe";
		// The class name with dots turned into backslashes is appended to the project path, e.g.
		// uob.scripts.sam.holdingcompany.HoldingCompany_AddSubsidiaries becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_AddSubsidiaries.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Holding Company Subsidiary Verifications");

		// The script name, description and test area are assigned before Log.initialize creates
		// the logs.
		Log.initialize(); // create the logs
		// Properties are loaded before the browser starts, and the test body reads the SAM user ID
		// and password from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**************************************************************************************************************
	 * Test Case Name : Testcase to validate Suport Group with Holding Company Entitiled
	 * 						
	 **************************************************************************************************************/
	@Test
	public void testHoldingCompanySubsidiary() {
   /*** TC.NO:1 Holding Company Module Initiative:1 Test case : Verify Add Subsidiary Search ****/
		Log.startTestCase("TC.NO:1 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_AddSubsidiarySearchResultSelect_I1_UOB5.1");
		// Scenario 1 enrols three companies, creates a holding company, then adds each enrolled
		// company to it as a subsidiary through the search dialog.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// One slot per spreadsheet row 26 to 28; the size must equal the number of rows both
			// loops visit, because index i - 26 maps row 26 to 0, 27 to 1 and 28 to 2.
			String[] asEnrolledCompanyIDs = new String[3];
			for (int i = 26; i <= 28; i++) {
				hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP,
						sTESTDATA_SHEETNAME_ENROLCOMP, i);
				// Name and ID each get a generated suffix appended to the spreadsheet value, and
				// the map is updated so EnrollCompany submits the suffixed values.
				sSAMCompany = hmEnrolCompany.get("CompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				sSAMCompanyID = hmEnrolCompany.get("CompanyID") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
				hmEnrolCompany.put("CompanyName", sSAMCompany);
				hmEnrolCompany.put("CompanyID", sSAMCompanyID);
				// The suffixed ID has to be kept here because the second loop re-reads the same
				// rows, which hold only the unsuffixed ID.
				asEnrolledCompanyIDs[i - 26] = sSAMCompanyID;
				SAMCompany.EnrollCompany(hmEnrolCompany);
			}
			Log.startTestCase("Verify and add Subsidiary users");
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 25);
			// The same suffixed value is used as both the holding company name and its ID.
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			// No navigation happens between this call and the loop, so the loop's first wait for
			// the Add Subsidiary button depends on the page createHoldingCompany leaves open.
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Each pass opens Add Subsidiary, searches by company ID for one enrolled company,
			// checks the result columns are visible, then selects the result and submits.
			for (int i = 26; i <= 28; i++) {
				hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP,
						sTESTDATA_SHEETNAME_ENROLCOMP, i);
				UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.btnAddSubsidiary().click();
				UOBHoldingCompany.lstSearchBy().selectByLabel(UOBHoldingCompany.sCompIDLabel);
				// This searches with the suffixed ID that the enrolment loop stored for the same
				// row.
				UOBHoldingCompany.tfSearchColumnValue().setText(asEnrolledCompanyIDs[i - 26]);
				UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO);
				UOBHoldingCompany.btnSearch().click();
				// A fixed pause of the normal timeout value before the visibility checks, giving
				// the search results time to appear.
				Platform.sleep(Log.giAutomationNormalTO);
				// Log.altVerify compares the expected true with each column link's visibility and
				// labels the result with the message constants held by
				// HoldingCompany_SubsidiaryVerification.
				Log.altVerify(true, UOBHoldingCompany.lnkSubCompName().isVisible(), 
						HoldingCompany_SubsidiaryVerification.sCompNameLnk);
				Log.altVerify(true, UOBHoldingCompany.lnkSubCompID().isVisible(), 
						HoldingCompany_SubsidiaryVerification.sCompIdLnk);
				Log.altVerify(true, UOBHoldingCompany.lnkSubPhoneNumber().isVisible(), 
						HoldingCompany_SubsidiaryVerification.sCompPhoneLnk);
				Log.altVerify(true, UOBHoldingCompany.lnkCity().isVisible(), 
						HoldingCompany_SubsidiaryVerification.sCompCityLnk);
				Log.altVerify(true, UOBHoldingCompany.lnkStateRegion().isVisible(), 
						HoldingCompany_SubsidiaryVerification.sCompStateRegionLnk);				
				// Selects the result identified by UOBHoldingCompany.iVal0 and submits, after
				// which the next pass starts again from Add Subsidiary.
				UOBHoldingCompany.selectSubsidiary(UOBHoldingCompany.iVal0);
				UOBHoldingCompany.submitSubsidiary();
			}
		} catch (Exception e) {
			// The catch covers both loops, so an error in any enrolment or subsidiary pass skips
			// the remaining passes but not the scenarios that follow.
			Log.errorHandler("Error Occured in HC_AddSubsidiarySearchResultSelect_I1_UOB5.1", e);
		}
		
	    /*** TC.NO:2 Holding Company Module Initiative:1 Test case : Verify Holding Company Entitlement to Support Group ****/
		Log.startTestCase("TC.NO:2 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_CreateSupportGroup_VerifyHCEntitlement_I1_UOB5.1");

		try {
			// Scenario 2 creates a support group and confirms that Manage Holding Companies is
			// offered on the form, shown on the preview page and then submitted.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEGROUP,
					sTESTDATA_SHEETNAME_CREATEGROUP, 1);
			// All group scenarios read row 1 of the same sheet; each appends a freshly generated
			// suffix to the name and message name before the map is submitted.
			sGroupName = hmCreateGroup.get("GroupName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);

			sGroupMessageName = hmCreateGroup.get("GroupMsgName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateGroup.put("GroupName", sGroupName);
			hmCreateGroup.put("GroupMsgName", sGroupMessageName);
			SAM_PersonnelGroups.open();
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAM_PersonnelGroups.createPersonnelGroupCustom(hmCreateGroup);
			Log.startTestCase("Verify Manage Holding Company Checkbox");
			// The four features are set by click, which toggles each checkbox from whatever state
			// the creation form starts in.
			SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sViewDataServ).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sAdminUserEnt).click();
			// This checks only that the checkbox is visible, not that it is ticked.
			Log.altVerify(true, SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).isVisible(),
					"Manage Holding Companies is present");
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitPreview().click();
			// After the preview click, the feature label must appear as page text within the
			// normal timeout before the group is submitted.
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitGroup().click();
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_CreateSupportGroup_VerifyHCEntitlement_I1_UOB5.1", e);
		}

		/*** TC.NO:3 Holding Company Module Initiative:1 Test case : Verify Deletion of Holding Company Entitled Group ****/
		Log.startTestCase("TC.NO:3 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_DeleteSupportGroup_VerifyHCEntitlement_I1_UOB5.1");

		// Scenario 3 creates a group the same way, then finds it by its suffixed name and deletes
		// it.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEGROUP,
					sTESTDATA_SHEETNAME_CREATEGROUP, 1);
			sGroupName = hmCreateGroup.get("GroupName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sGroupMessageName = hmCreateGroup.get("GroupMsgName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateGroup.put("GroupName", sGroupName);
			hmCreateGroup.put("GroupMsgName", sGroupMessageName);
			SAM_PersonnelGroups.open();
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAM_PersonnelGroups.createPersonnelGroupCustom(hmCreateGroup);
			SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sViewDataServ).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sAdminUserEnt).click();
			Log.altVerify(true, SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).isVisible(),
					"Manage Holding Companies is present");
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitPreview().click();
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitGroup().click();
			SAMPersonnel.searchSupportGroup(sGroupName);
			Log.startTestCase("Verify delete Group");
			// Each delete step runs only when its element appears within the timeout; if one does
			// not, that click is skipped without an error and the flow moves to the next step.
			if (SAMPersonnel.lnkGroupName(sGroupName).waitForVisibility(Log.giAutomationMedTO)) {
				SAMPersonnel.lnkGroupName(sGroupName).click();
			}
			if (SAMPersonnel.btnDeleteGroup().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMPersonnel.btnDeleteGroup().click();
			}
			// The delete confirmation page is expected to list the Manage Holding Companies
			// feature before the final submit.
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			if (SAMPersonnel.btnSubmitDeleteGroup().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMPersonnel.btnSubmitDeleteGroup().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_DeleteSupportGroup_VerifyHCEntitlement_I1_UOB5.1", e);
		}

		/*** TC.NO:4 Holding Company Module Initiative:1 Test case : Verify Editing of Holding Company Entitled Group ****/
		Log.startTestCase("TC.NO:4 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_EditSupportGroup_VerifyHCEntitlement_I1_UOB5.1");

		// Scenario 4 creates a group, reopens it by name, toggles Reset Password through the edit
		// flow and checks the success message.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEGROUP,
					sTESTDATA_SHEETNAME_CREATEGROUP, 1);
			sGroupName = hmCreateGroup.get("GroupName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sGroupMessageName = hmCreateGroup.get("GroupMsgName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateGroup.put("GroupName", sGroupName);
			hmCreateGroup.put("GroupMsgName", sGroupMessageName);
			SAM_PersonnelGroups.open();
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAM_PersonnelGroups.createPersonnelGroupCustom(hmCreateGroup);
			SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sViewDataServ).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sAdminUserEnt).click();
			Log.altVerify(true, SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).isVisible(),
					"Manage Holding Companies is present");
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitPreview().click();
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitGroup().click();
			SAMPersonnel.searchSupportGroup(sGroupName);
			Log.startTestCase("Verify and edit group");
			if (SAMPersonnel.lnkGroupName(sGroupName).waitForVisibility(Log.giAutomationMedTO)) {
				SAMPersonnel.lnkGroupName(sGroupName).click();
			}
			// Continue is clicked unconditionally, so it depends on the group link above having
			// opened the group.
			SAMPersonnel.btnContinue().click();
			// This click toggles Reset Password relative to its saved state, which gives the edit
			// a change to submit.
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnGroupEditSubmitPreview().click();
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnGroupEditSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnGroupEditSubmit().click();
			// The expected message is built from sGroupName, e.g. a group named Grp with suffix
			// 123 must produce Support group Grp123 has been successfully updated.
			Browser.validateTextExists("Support group " + sGroupName + " has been successfully updated.",
					Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_EditSupportGroup_VerifyHCEntitlement_I1_UOB5.1", e);
		}

		/*** TC.NO:5 Holding Company Module Initiative:1 Test case : Verify Editing of Holding Company Entitled Group entitlements ****/
		Log.startTestCase("TC.NO:5 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_EditSupportGroup_VerifyHCEntitlement_I1_UOB5.1");

		// Scenario 5 repeats the creation and edit flow of scenario 4, with its log section opened
		// after the group link is followed.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEGROUP,
					sTESTDATA_SHEETNAME_CREATEGROUP, 1);
			sGroupName = hmCreateGroup.get("GroupName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sGroupMessageName = hmCreateGroup.get("GroupMsgName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateGroup.put("GroupName", sGroupName);
			hmCreateGroup.put("GroupMsgName", sGroupMessageName);
			SAM_PersonnelGroups.open();
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAM_PersonnelGroups.createPersonnelGroupCustom(hmCreateGroup);
			SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sViewDataServ).click();
			SAMPersonnel.chkSupportPersonFeatbylable(sAdminUserEnt).click();
			Log.altVerify(true, SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).isVisible(),
					"Manage Holding Companies is present");
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitPreview().click();
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitGroup().click();
			SAMPersonnel.searchSupportGroup(sGroupName);
			if (SAMPersonnel.lnkGroupName(sGroupName).waitForVisibility(Log.giAutomationMedTO)) {
				SAMPersonnel.lnkGroupName(sGroupName).click();
			}
			Log.startTestCase("Verify edit group entitlements");
			SAMPersonnel.btnContinue().click();
			SAMPersonnel.chkSupportPersonFeatbylable(sResetPassword).click();
			SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnGroupEditSubmitPreview().click();
			Browser.validateTextExists(sManageHC, Log.giAutomationNormalTO);
			SAMPersonnel.btnGroupEditSubmit().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnGroupEditSubmit().click();
			Browser.validateTextExists("Support group " + sGroupName + " has been successfully updated.",
					Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_EditSupportGroup_VerifyHCEntitlement_I1_UOB5.1", e);
		}

		/*** TC.NO:6 Holding Company Module Initiative:1 Test case : HC_EntitledPendingSupportGroup_VerifyHoldingCoTab_I1_UOB5.1 ****/
		Log.startTestCase("TC.NO:6 " + UOBHoldingCompany.sTestCaseDescription +" - "+"HC_EntitledPendingSupportGroup_VerifyHoldingCoTab_I1_UOB5.1");

		// Scenario 6 creates a group with Manage Holding Companies cleared, assigns it to the
		// logged-in SAM user, and checks after a fresh login whether the Holding Company tab is
		// shown.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATEGROUP,
					sTESTDATA_SHEETNAME_CREATEGROUP, 1);
			sGroupName = hmCreateGroup.get("GroupName") + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sGroupMessageName = hmCreateGroup.get("GroupMsgName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateGroup.put("GroupName", sGroupName);
			hmCreateGroup.put("GroupMsgName", sGroupMessageName);
			SAM_PersonnelGroups.open();
			SAMPersonnel.lnkCreateSupportGroup().click();
			SAM_PersonnelGroups.createPersonnelGroupCustom(hmCreateGroup);
			// uncheck sets the box to cleared whatever its starting state, unlike the toggling
			// clicks in the other scenarios; the other three features are left as the form
			// presents them.
			SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).uncheck();
			Log.altVerify(true, SAMPersonnel.chkSupportPersonFeatbylable(sManageHC).isVisible(),
					"Manage Holding Companies is present");
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSubmitPreview().click();
			Log.startTestCase("Verify and Add support group to personnel");
			SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationNormalTO);
			SAMPersonnel.btnSubmitGroup().click();
			// The group goes to the same user the test logs in with, so that user's own
			// entitlements change.
			SAMPersonnel.searchSupportPersonnel(UOBSetup.gsUOBSamUser, "User ID");
			SAMPersonnel.lnkUserId(UOBSetup.gsUOBSamUser).click();
			// check ticks the row for the new group by its suffixed name; the preview and submit
			// clicks after it are skipped if their buttons do not appear in time.
			SAMPersonnel.chkSelectCSRGroup(sGroupName).check();
			if (SAMPersonnel.btnUpdatePreview().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMPersonnel.btnUpdatePreview().click();
			}
			if (SAMPersonnel.btnSubmitPersonnel().waitForVisibility(Log.giAutomationNormalTO)) {
				SAMPersonnel.btnSubmitPersonnel().click();
			}
			// Logging out and in again makes the next check run in a session that begins after the
			// group assignment was submitted.
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The verification expects the tab to be visible, matching its message that the tab
			// stays present after Manage Holding Companies is disabled for the group.
			Log.altVerify(true, UOBHoldingCompany.lnkHoldingCompany().isVisible(),
					"Holding Company Tab is present even after disabling Manage Holding COmpanies for the group");
		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_EntitledPendingSupportGroup_VerifyHoldingCoTab_I1_UOB5.1", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
