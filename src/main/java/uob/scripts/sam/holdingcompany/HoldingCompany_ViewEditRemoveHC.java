/*
 * Runs a browser-driven JUnit scenario against SAM. It creates a holding company with a randomized
 * name, finds and opens it through search as a second user, and renames it through the edit,
 * preview and submit screens. It then removes that company, and finally creates and removes a
 * second company. The five logged test cases share the static name and map fields and the page
 * each one leaves open, so their order matters. setUp must start logging and the browser before
 * the test, and tearDown closes the log. Each block catches its own exception and reports it
 * through Log.errorHandler, so later blocks still run after a failure.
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
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_ViewEditRemoveHC {

	static final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	static final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	static final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_SUBSIDIARY = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	final String sTESTDATA_FILENAME_TRANSFER = "TransferCenterSearch";
	final String sTESTDATA_SHEETNAME_TRANSFER = "TransferAdvSearch";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	public static String sTESTDATA_SHEETNAME_SAMUSER = "SAMUser";
	/**
	 * Row maps read from the workbook; the test overwrites their name and ID entries before
	 * passing them to the UOBHoldingCompany helpers.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmEditHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSAMUser;
	/**
	 * Name of the company created in the current case; it is reused as the search text and inside
	 * expected messages, and reassigned in TC.NO:5.
	 */
	public static String sHoldingCompany;
	public static String sHoldingCompanyID;
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	public static String sStName;
	public static String sEditHoldingCompany;
	/**
	 * Credentials for the logins that open TC.NO:1 and TC.NO:5; TC.NO:2 logs in with the SAM user
	 * from UOBSetup instead.
	 */
	public static String sUserId = "SystemAdmin";
	public static String sPassword = "PASSWORD_PLACEHOLDER";

	@Before
	public void setUp() throws Exception {
		// The class name becomes a path under the project, e.g.
		// uob.scripts.sam.holdingcompany.HoldingCompany_ViewEditRemoveHC turns into
		// uob\scripts\sam\holdingcompany\HoldingCompany_ViewEditRemoveHC.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Holding Company View Edit and Remove";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The script name, description and test area are assigned before this call so they are in
		// place when logging starts.
		Log.initialize();
		Log.logBanner("View , Delete and Remove Holding Company");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testHoldingCompany_ViewEditRemoveHC() {

		/* **************************Start Test Case************************************* */
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_ManageHC_HCEditAnotherAffiliateWithAccess_I2_UOB5.1");
		try {
			SAMCommon.loginSAM(sUserId, sPassword);
			/* Create Holding Company */
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					25);
			// Name is the row-25 base name plus a date-based random suffix, e.g. base "HC" becomes
			// "HC"+r1; the same string is then stored as both name and ID.
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			
			/* Edit DataCreation */
			hmEditHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					25);
			// The edit name is built from the already-suffixed create name, so it gets a second
			// suffix: "HC"+r1 becomes "HC"+r1+r2, which keeps it distinct from the created
			// company.
			sEditHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmEditHoldingCompany.put("HoldingCompanyName", sEditHoldingCompany);
			hmEditHoldingCompany.put("HoldingCompanyId", sEditHoldingCompany);
			/* Call create Holding Compnay Method */
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);

			/* **************************Start Test Case************************************* */
			Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - "
					+ "HC_ManageHC_ViewHCAnotherAffiliateWithAccess_I2_UOB5.1");
			try {
				// The company was created under the first login; this second login opens it as the
				// configured SAM user.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.sHoldCompName);
				UOBHoldingCompany.tfHoldingCompanySearchFor().setText(sHoldingCompany);
				UOBHoldingCompany.btnHoldingCompanySearch().click();
				// Opens the result link whose text matches the created name, which leads into the
				// view screen that the edit steps below start from.
				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

			} catch (Exception e) {
				Log.errorHandler("Error Occured in HC_ManageHC_HCEditAnotherAffiliateWithAccess_I2_UOB5.1", e);
			}

			/* Navigate to Edit Holding Company */
			UOBHoldingCompany.navigateToEditHoldingCompany();
			/* call setDatatoEditHolding Company */
			UOBHoldingCompany.setDataToEditHoldingCompany(hmEditHoldingCompany);
			// Long timeout wait so the preview button is present before clicking it after the edit
			// data is entered.
			UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnPreviewHoldingCompany().click();

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_ManageHC_ViewHCAnotherAffiliateWithAccess_I2_UOB5.1", e);
		}
		/* ********************************End Test Case*********************************** */

		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_ManageHC_PreviewHCScreen_I2_UOB5.1");
		try {
			/* Preview View Screen */
			Browser.validateTextExists(UOBHoldingCompany.sPreviewHoldingCompany, Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubmitHoldingCompany().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubmitHoldingCompany().click();
			// The expected text repeats the edit name because name and ID were both set to
			// sEditHoldingCompany.
			Browser.validateTextExists(
					"Holding Company " + sEditHoldingCompany + " - " + sEditHoldingCompany + " was modified successfully",
					Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_ManageHC_PreviewHCScreen_I2_UOB5.1", e);
		}

		Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_ManageHC_RemoveHCCreatedDiffAffiliateWithAccess_I2_UOB5.1");
		/*
		 * ************************* Remove Holding Company Created earlier******
		 */
		try {
			// Starts from the page shown after the modify submit, where the remove button is
			// expected.
			UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnRemoveHC().click();
			// The confirmation is clicked only if it appears within the long timeout; otherwise
			// the flow goes straight to the message check.
			if (UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.btnSubsidiarySubmit().click();
				UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationLongTO);
			}
			// This message uses " -" with no space after the hyphen, unlike the modify message
			// checked above.
			Browser.validateTextExists("Holding Company " + sEditHoldingCompany + " -" + sEditHoldingCompany
					+ " has been successfully removed.", Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_ManageHC_RemoveHCCreatedDiffAffiliateWithAccess_I2_UOB5.1", e);
		}
		Log.startTestCase("TC.NO:5" + UOBHoldingCompany.sTestCaseDescription + " - "
				+ "HC_ManageHC_RemoveHCButtonClicked_I2_UOB5.1");
		try {
			// Logs back in as sUserId, re-reads row 25 and overwrites sHoldingCompany with a fresh
			// suffix, so the removal check below targets this new company.
			SAMCommon.loginSAM(sUserId, sPassword);
			/* Create Holding Company */
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					25);
			sHoldingCompany = hmCreateHoldingCompany.get("HoldingCompanyName")
					+ Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
			/* Call create Holding Compnay Method */
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// Removal follows creation directly, so it relies on the page after
			// createHoldingCompany offering the remove button.
			UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnRemoveHC().click();
			if (UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.btnSubsidiarySubmit().click();
				UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationLongTO);
			}
			Browser.validateTextExists("Holding Company " + sHoldingCompany + " -" + sHoldingCompany
					+ " has been successfully removed.", Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler("Error Occured in HC_ManageHC_RemoveHCButtonClicked_I2_UOB5.1", e);
		}
		
	}

	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
