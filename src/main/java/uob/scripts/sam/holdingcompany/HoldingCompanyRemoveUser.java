/*
 * Runs two JUnit test cases that remove a holding company user in different ways, then removes the
 * holding company if its view text is still shown. The test logs in and creates a holding company
 * whose generated name is stored in HoldingCompany_SubsidiaryVerification.sHoldingCompany. Case
 * one deletes a user through the user link and delete button, and case two through the first
 * user's select-action menu. Before each removal, executeTestPreconditions adds a newly generated
 * user plus a subsidiary that it then unlinks. The static maps are shared by these methods and
 * hold the most recently read rows.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompanyRemoveUser {

	/**
	 * Holding company rows come from one workbook and the enrollment row from another; every sheet
	 * is read at row 1.
	 */
	static final String sTESTDATA_FILENAME = "HoldingCompany";
	static final String sTESTDATA_HCUSER_SHEETNAME = "CreateHoldingCompanyUser";
	static final String sTESTDATA_HC_SHEETNAME = "CreateHoldingCompany";
	static final String sTESTDATA_COMP_FILENAME = "EnrollCompany";
	static final String sTESTDATA_ENROLLCOMP_SHEETNAME = "CompanyDetails";
	
	/**
	 * Reassigned by createHoldingCompany and executeTestPreconditions, so each holds only the row
	 * from the latest call, with its generated overrides.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmAddHCUser;
	public static Map<String, String> hmEnrolCompany;

	// --------------------------------------------------------------------------------------------------------------------
	// -- Test setup
	// -----------------------------------------------------------------------------------------------------------------------
	@Before
	public void setUp() throws Exception {
		// Setup Script Details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Varifies Holding company user deletion scenarios";
		Log.gsScriptAuthor = "Jane Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Setting up test conditions for testHoldingCompanyRemoveUser");

		Log.initialize();
		UOBSetup.loadUOBProperties();

		// Start browser with default configuration
		Browser.start();

	}

	// -------------------------------------------------------------------------------------------------------------------
	// -- Test Scripts.
	// -------------------------------------------------------------------------------------------------------------------
	/**
	 * Holding company user removal test cases
	 */
	// -------------------------------------------------------------------------------------------------------------------

	@Test
	public void testHoldingCompanyRemoveUser() throws BiffException, Exception {
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_RemoveUser_DelUserClicked_I2_UOB5.1");
		// Login and holding company creation happen only in this first block, so the second case
		// and the cleanup below reuse the session and holding company it leaves; separate try
		// blocks let the next case start after a failure.
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			createHoldingCompany();
			deleteHoldingUser();
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while executing HC_RemoveUser_DelUserClicked_I2_UOB5.1", e);
		}
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_RemoveUser_RemoveHCUserPage_I2_UOB5.1");
		try {
			removeHoldingUser();
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while executing HC_RemoveUser_RemoveHCUserPage_I2_UOB5.1");
		}
		try {
			// Cleanup runs only while the holding company view text is on screen, and any failure
			// here is only printed to standard output.
			if (Browser.textExists(UOBHoldingCompany.SViewHCComp)) {
				UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnRemoveHC().click();
				UOBHoldingCompany.btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnSubmitParameters().click();
			}
		}
		catch (Exception e) {
			System.out.println("Error occoured while tear down");
		}
	}

	/**
	 * Sets both name and id to "HComp" followed by a date-based value generated with
	 * UOBHoldingCompany.iValue; the boolean from createHoldingCompany is not checked.
	 */
	private void createHoldingCompany() throws BiffException, IOException {

		try {
			// To read test data
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HC_SHEETNAME, 1);
			// Set new holding company name data for each run
			HoldingCompany_SubsidiaryVerification.sHoldingCompany = "HComp"
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", HoldingCompany_SubsidiaryVerification.sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", HoldingCompany_SubsidiaryVerification.sHoldingCompany);
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while executing createHoldingCompany .");
		}

	}

	public static void removeHoldingUser() {
		try {

			executeTestPreconditions();
			UOBHoldingCompany.btnHCUserFirstSelectAction().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnHCUserFirstSelectAction().click();
			// Picks the action link indexed (0, 2) in the menu just opened for the first user.
			UOBHoldingCompany.lnkSelectActionLinkUserAction(0, 2).click();

			UOBHoldingCompany.btnConfirmDelete().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnConfirmDelete().click();
			// Success needs both the success message and the holding company view text; if either
			// is missing, the failure goes to Log.errorHandler.
			if (Browser.textExists(UOBHoldingCompany.sSuccessfulSubmit)
					&& Browser.textExists(UOBHoldingCompany.SViewHCComp)) {
				Log.logScriptInfo(
						"Holding Company User has been Deleted with Showing Correct Message for Deletion,without any error.");
			}
			else {
				Log.errorHandler(
						"Holding Company User has not been Deleted with Showing Correct Message for Deletion,without any error.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while running removeHoldingUser method.");
		}
	}

	public static void executeTestPreconditions() {
		try {
			hmAddHCUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HCUSER_SHEETNAME, 1);
			// Random user id and password replace the sheet values, so every removal case works on
			// its own new user.
			hmAddHCUser.put("UserId", Randomize.genAlpha(8, 11));
			hmAddHCUser.put("Password", Randomize.genAlphaNumeric(8, 11));

			hmEnrolCompany = Excel.getXlsRowContentAsMap(sTESTDATA_COMP_FILENAME, sTESTDATA_ENROLLCOMP_SHEETNAME, 1);
			// The configured corporate name replaces the sheet's company name; that company is
			// added as a subsidiary at index 0, then unlinked with arguments (1, 0).
			hmEnrolCompany.put("CompanyName", UOBSetup.gsUOBCorpName);
			UOBHoldingCompany.addHoldingCompanyUser(hmAddHCUser);
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany, 0);
			UOBHoldingCompany.unlinkSubsidiary(1, 0);
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while running executeTestPreconditions method.");
		}
	}

	private void deleteHoldingUser() {
		try {
			executeTestPreconditions();
			// Opens the user at UOBHoldingCompany.iUserVal, then deletes and confirms without
			// waiting for visibility, before the same two-text check as removeHoldingUser.
			UOBHoldingCompany.lnkHCUser(UOBHoldingCompany.iUserVal).click();
			UOBHoldingCompany.btnDeleteUser().click();
			UOBHoldingCompany.btnConfirmDelete().click();
			if (Browser.textExists(UOBHoldingCompany.sSuccessfulSubmit)
					&& Browser.textExists(UOBHoldingCompany.SViewHCComp)) {
				Log.logScriptInfo(
						"Holding Company User has been Deleted with Showing Correct Message for Deletion,without any error.");
			}
			else {
				Log.errorHandler(
						"Holding Company User has not been Deleted with Showing Correct Message for Deletion,without any error.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occoured while running deleteHoldingUser method.");
		}
	}

	// -----------------------------------------------------------------------------------------------------------------------
	// -- Test Close Down
	// -----------------------------------------------------------------------------------------------------------------------
	@After
	public void tearDown() throws Exception {
		// Runs after the test whether or not it threw, closing the log started in setUp.
		Log.terminate();
	}

}
