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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * @Description: These test cases verifies scenarios related Holding Company
 *               Users
 */
public class HoldingCompany_ApproveHCUserLink {

	// Reading test data form Excel sheet ( Create Holding Company Sheet)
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
	 * These maps are static and shared by all test cases and helpers, and each case overwrites
	 * them. A helper sees whatever the last case stored.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmHCComp;

	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSAMUser;
	public static String sHoldingCompany;
	public static String sSAMCompany;
	public static String sSAMCompanyID;

	// constants
	public static String sReadyToLink = "Ready to Link";

	// iLnkNo Required for link no
	public static String iLnkNo;

	/**
	 * This account is used only for the approval step in TC.NO:3.
	 */
	public static String sUserID = "SystemAdmin";
	public static String sUserPassword = "password";

	@Before
	public void setUp() throws Exception {

		// Script information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related Holding Company Users ";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLink becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_ApproveHCUserLink.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Holding Company Approve HC User Link");

		Log.initialize();
		UOBSetup.loadUOBProperties();

		Browser.start();
	}

	@Test
	public void testHoldingCompanyUser() {

		/*
		 * Created this testcase to verify the status of the HC user when he is
		 * given approved status when Dual control is on When dual control is on
		 * if HC user approval status is selected as Approved it should be on
		 * Ready to link status
		 */
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription
				+ " - " + "HC_ApproveHCUserApprovedStatusDualOn_I3_UOB5.1");

		// Each test case has its own try block, so an exception in one is passed to
		// Log.errorHandler and the next case still runs.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Waiting for the link first lets the page finish loading after login before the
			// click.
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(
					Log.giAutomationShortTO);
			// Click on Holding Company on Banking window
			UOBHoldingCompany.lnkHoldingCompany().click();

			// Test Data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			// The date-based suffix gives each run a new holding company. Name and Id get the same
			// value, so a search by either field matches the same row.
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			// Creating Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			UOBHoldingCompany.lnkHoldingCompany().click();
			// The search criterion comes from the sheet row, and the search text is the generated
			// Id.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					hmCreateHoldingCompany.get("Criteria"));
			UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
					hmCreateHoldingCompany.get("HoldingCompanyId"));
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			// The link is found by the generated Id stored above, not by the value in the sheet.
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmCreateHoldingCompany.get("HoldingCompanyId")).click();

			// Creating Holding Company User providing approval status as
			// Approved
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// Passes only if the view-company text appears within the short timeout after the user
			// is added.
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_ApproveHCUserApprovedStatusDualOn_I3_UOB5.1",
					e);

		}

		/*
		 * Created this testcase to verify the status of the HC user when he is
		 * given Ready to Lnk status when Dual control is on When dual control
		 * is on if HC user approval status is selected as Approved and Ready to
		 * link it should be on Ready to link status
		 */
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription
				+ " - " + "HC_ApproveHCUserReadytoLinkEnabled_I3_UOB5.1");

		try {
			// Each test case logs in again and creates its own data, so it does not depend on the
			// page left by the previous case.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Test Data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			// Creating Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Creating Holding Company User
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// Search for newly created Holding Company
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany);

			// Looking up by HoldingCompanyName works because it was set equal to HoldingCompanyId
			// above.
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmCreateHoldingCompany.get("HoldingCompanyName"))
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmCreateHoldingCompany.get("HoldingCompanyName")).click();

			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp,
					Log.giAutomationShortTO);

			// The status is read for UOBHoldingCompany.sUid, not for the user added from the
			// sheet.
			String sReadyToLinkUser1 = UOBHoldingCompany
					.stApprovalStatus(UOBHoldingCompany.sUid).getText();
			// A mismatch goes to Log.errorHandler, so this test case reports when the status does
			// not match.
			if (sReadyToLinkUser1.equals(sReadyToLink)) {
				Log.logScriptInfo("Ready to link status given to the newly created user");

			} else {
				Log.errorHandler("Ready to link status not given to the newly created user");
			}

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_ApproveHCUserReadytoLinkEnabled_I3_UOB5.1",
					e);

		}

		/*
		 * Created this testcase to verify the status of the HC user when the
		 * will Ready to Lnk status when Dual control is on and Prior to link
		 * approval is turned off after CSR afftchment to HC is completed
		 */
		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_ApproveHCUserApprovalOffAfterCreatingLinks_I3_UOB5.1");

		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Test Data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			// Creating Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Creating Holding Company User
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// This call opens a sub-section inside TC.NO:3, but a failure anywhere in this try
			// block is still reported under the TC.NO:3 message.
			Log.startTestCase("Enroll SAM Company and View Holding Company");

			// Create Company through uob
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_Subsidairy,
					sTESTDATA_Subsidairy_SHEETNAME, 25);
			hmSAMUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
					sTESTDATA_SHEETNAME_SAMUSER, 1);

			// Make Company Name unique
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			// The name and the ID each take their own random call, so their suffixes may differ.
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			// The user row is pointed at the generated company name, so the user is added to the
			// company just enrolled.
			hmSAMUser.put("CompanyName", sSAMCompany);
			// Enrol company
			SAMCompany.EnrollCompany(hmEnrolCompany);

			// Add the user to the company
			SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);

			// Search for a Holding Company
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					hmCreateHoldingCompany.get(UOBHoldingCompany.sCriteria));

			// Both branches type the same generated name, so the criterion only decides which
			// label is selected in the dropdown.
			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(hmCreateHoldingCompany
							.get(UOBHoldingCompany.sCriteria)))
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						sHoldingCompany);
			else
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// Select the Holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// Add a subsidiary
			Log.startTestCase("Add subsidiary");
			// The same enrolled-company map is used, so the subsidiary added is the company
			// enrolled above.
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,
					UOBHoldingCompany.iVal0);

			// Navigate to the 'Manage Links' page
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();

			// Enable access to a subsidiary
			UOBHoldingCompany.enableAccessToSubsidiary();

			// Click on Save on the 'Manage Links' page
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnSaveManageLinks().click();

			// Login as SystemAdmin
			SAMCommon.loginSAM(sUserID, sUserPassword);

			// Search for a Holding Company
			UOBHoldingCompany.searchHoldingCompany(hmCreateHoldingCompany);

			// Select the Holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// Each approval click runs only if its element appears within the short timeout. If it
			// does not appear, the step is skipped and nothing is reported here.
			if (UOBHoldingCompany.lnkPendingApprovalUser1().waitForVisibility(
					Log.giAutomationShortTO))
				UOBHoldingCompany.lnkPendingApprovalUser1().click();

			if (UOBHoldingCompany.btnApproveUser().waitForVisibility(
					Log.giAutomationShortTO))
				UOBHoldingCompany.btnApproveUser().click();

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_ApproveHCUserApprovalOffAfterCreatingLinks_I3_UOB5.1",
					e);

		}

		/*
		 * Created this testcase to verify whether aff lable in not displayed
		 * under csr for approving link also Verified removal of HC for Pending
		 * Creation Status
		 */

		Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_Afflabel_display_CSRnotAccTOAff__RemoveHC_I3_UOB5.1");

		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Test Data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Search for a Holding Company
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_Search,
					sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			// The search sheet row holds a fixed name, so it is overwritten with the generated one
			// before searching.
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);

			// Select the Holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmSearchHoldingCompany.get("HoldingCompanyName"))
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmSearchHoldingCompany.get("HoldingCompanyName")).click();

			// Remove the Holding Company
			Log.startTestCase("Remove Holding Companies");
			UOBHoldingCompany.btnRemoveHC().waitForVisibility(
					Log.giAutomationShortTO);
			// After Remove is clicked, both outcomes of the label check are only logged as info.
			UOBHoldingCompany.btnRemoveHC().click();

			// Validate whether the label Affilate is present
			if (UOBHoldingCompany.stAffliatelbl().isVisible()) {
				Log.logScriptInfo("Affliate label is present on the remove HC page");
			} else {
				Log.logScriptInfo("Affliate label is not present on the remove HC page");
			}
		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_Afflabel_display_CSRnotAccTOAff__RemoveHC_I3_UOB5.1",
					e);

		}

		/*
		 * Validate whether the error message is displayed when login user is
		 * not active
		 */
		Log.startTestCase("TC.NO:5"
				+ UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_Verify Error message when HC user is Inactive while login_I3_UOB5.1");

		try {

			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(
					sHCCOMP_TEST_DATA_FILE, sHCCOMP_TEST_SHEET_NAME, 1);

			// Validatation of Error message in case of HC USER is inactive
			OBCommon.loginApp(hmSearchHoldingCompany.get("HCInactiveId"),
					hmSearchHoldingCompany.get("HCInactiveUserId"),
					hmSearchHoldingCompany.get("HCInactivePassword"));
			// The case passes only if the invalid-login text appears within the short timeout.
			Browser.validateTextExists(UOBHoldingCompany.sInvalidLoginError,
					Log.giAutomationShortTO);

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_Verify Error message when HC user is Inactive while login_I3_UOB5.1",
					e);

		}

		/*
		 * Validate whether multiple csr approves the link created. Validate
		 * whether the user is able to enroll a company
		 */
		Log.startTestCase("TC.NO:6" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_ApproveHCUserMultipleCSRApproveLink_I3_UOB5.1");

		try {
			//login to the Application
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// Create Company through uob
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ENROLCOMP,
					sTESTDATA_SHEETNAME_ENROLCOMP, 12);

			// Make Company Name unique
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);

			// Enrol company
			SAMCompany.EnrollCompany(hmEnrolCompany);

			// create a holding company with a subsidiary and a user
			enrolHCAddSubsidiaryUserHC();
			
			// Navigate to the 'Manage Links' page
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			
			

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_ApproveHCUserMultipleCSRApproveLink_I3_UOB5.1",
					e);

		}

		Log.startTestCase("TC.NO:7" + UOBHoldingCompany.sTestCaseDescription
				+ " - "
				+ "HC_ApproveHCUserNoEntitlementForCSR_I3_UOB5.1");

		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 31);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);

			// Creating Holding Company
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Creating Holding Company User
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);

			// This sub-section sits inside TC.NO:7, and any failure is reported under the TC.NO:7
			// message.
			Log.startTestCase("Enroll SAM Company and View Holding Company");

			// Create Company through uob
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_Subsidairy,
					sTESTDATA_Subsidairy_SHEETNAME, 25);
			hmSAMUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy,
					sTESTDATA_SHEETNAME_SAMUSER, 1);

			// Make Company Name unique
			sSAMCompany = hmEnrolCompany.get("CompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			sSAMCompanyID = hmEnrolCompany.get("CompanyID")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEnrolCompany.put("CompanyName", sSAMCompany);
			hmEnrolCompany.put("CompanyID", sSAMCompanyID);
			hmSAMUser.put("CompanyName", sSAMCompany);
			// Enrol company
			SAMCompany.EnrollCompany(hmEnrolCompany);

			// Add the user to the company
			SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);

			// Search for a hodling company
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					hmCreateHoldingCompany.get(UOBHoldingCompany.sCriteria));

			// Both branches type the same generated name, so the criterion only decides which
			// label is selected in the dropdown.
			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(hmCreateHoldingCompany
							.get(UOBHoldingCompany.sCriteria)))
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						sHoldingCompany);
			else
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						sHoldingCompany);
			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// Select the Holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			// Add a subsidiary
			Log.startTestCase("Add subsidiary");
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,
					UOBHoldingCompany.iVal0);

			// Navigate to the 'Manage Links' page
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2)
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();

			// Disable access to a subsidiary
			UOBHoldingCompany.disableAccessToSubsidiary();

			// Click on Save on the 'Manage Links' page
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnSaveManageLinks().click();

			// Verify ready to link status
			Browser.validateTextExists(sHoldingCompany,
					Log.giAutomationLongTO);
			// This fixed pause comes after the name is already visible and before the status text
			// is read.
			Platform.sleep(Log.giAutomationNormalTO);
			// The status row is found by the UserId from user sheet row 28 plus the Ready to Link
			// text. TC.NO:2 looks it up by UOBHoldingCompany.sUid instead.
			String sStatusRTL = UOBHoldingCompany
					.stStatus(
							hmCreateHoldingCompUser
									.get("UserId"),
							UOBHoldingCompany.sReadyToLink).getText();
			// As in the status check in TC.NO:2, a mismatch here goes to Log.errorHandler.
			// Calling equals on the constant means a null status text cannot throw at this line.
			if (sReadyToLink.equals(sStatusRTL)) {
				Log.logScriptInfo("Ready to link option is present");
			} else {
				Log.errorHandler("Ready to Link is not present ");
			}

		} catch (Exception e) {

			Log.errorHandler(
					"Error occurred in HC_ApproveHCUserNoEntitlementForCSR_I3_UOB5.1",
					e);

		}

	}

	/**
	 * @description: This fun is used to create a holding company and add a
	 *               subsidiary and an hc user to it for test case
	 *               HC_ApproveHCUserMultipleCSRApproveLink_I3_UOB5.1
	 * @param : none
	 * @return: none
	 */
	public static void enrolHCAddSubsidiaryUserHC() {
		// Failures are caught here and not rethrown, so the caller goes on to click Manage Links
		// even when creation failed.
		try {
				
			//create new holding comapny
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			// Add the subsidiary to the HC
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,
					UOBHoldingCompany.iVal0);
			
			

			// Creating Holding Company User
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME, 28);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in adding and verifiying Subsidiary 'addVerifySubsidiarySearch(Map<String,String> hmEnrollComp)' ",
					e);
		}

	}

	/**
	 * @description: This fun is used to sign-in, enrol company, search and view
	 *               Holding Company
	 * @param : hmEnrollComp - company enrolment data
	 * @return: none
	 */
	public static void enrolCompSearchViewHC(Map<String, String> hmEnrollComp) {

		// hmCreateHoldingCompany is read from static state and is not set here. A test case must
		// have created a holding company first, or the get calls below throw and end in the catch.
		try {
			// Login to application
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Create Company through uob
			SAMCompany.EnrollCompany(hmEnrollComp);
			UOBHoldingCompany.lnkHoldingCompany().waitForVisibility(
					Log.giAutomationNormalTO);
			// Search with Holding company name
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
					hmCreateHoldingCompany.get(UOBHoldingCompany.sCriteria));
			// Both branches type the same HoldingCompanyId, so the criterion only decides which
			// label is selected in the dropdown.
			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(hmCreateHoldingCompany
							.get(UOBHoldingCompany.sCriteria)))
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						hmCreateHoldingCompany.get("HoldingCompanyId"));
			else
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
						hmCreateHoldingCompany.get("HoldingCompanyId"));
			UOBHoldingCompany.btnHoldingCompanySearch().click();

			// Select the Holding company from the search results
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmCreateHoldingCompany.get("HoldingCompanyId"))
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHCLinkOnSrch(
					hmCreateHoldingCompany.get("HoldingCompanyId")).click();
		} catch (Exception e) {

			Log.errorHandler(
					"Error occured in enroling Company and searching and viewing HoldingCompany 'enrolCompSearchViewHC(Map<String,String> hmEnrollComp)'",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {

		// Only the log is closed after each test.
		Log.terminate();

	}

}
