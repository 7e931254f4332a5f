/*
 * Drives a browser through the holding-company Manage Links page as two test cases run in sequence
 * inside one JUnit test. The first case enables subsidiary access, selects the subsidiary named in
 * the enrolment sheet and links a holding-company user to it. The second case reopens the page and
 * checks that the user table changes with the selected subsidiary. setUp fills the shared Log
 * fields and starts the browser before the test, and each case hands its failures to
 * Log.errorHandler so the next case still runs. A static helper disables subsidiary access and
 * checks the resulting messages before saving.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_ManageLinks {
	final String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = "CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP = "CompanyDetails";
	/**
	 * Spreadsheet rows read as column-name to cell maps; hmEnrolCompany is filled by the first
	 * case and read again by the second, so the second case depends on the first reaching that
	 * read.
	 */
	Map<String, String> hmCreateHoldingCompany, hmSearchHoldingCompany, hmCreateHoldingCompUser, hmActivity,
			hmEnrolCompany;
	public static String sHoldingCompany;
	/**
	 * Texts that must appear on the page once subsidiary access is disabled;
	 * disableSubsidiaryAccess checks for both.
	 */
	public static String sNoAccessSub = "Holding company user does not have access";
	public static String sNoRelationshipSub = "No Relationships Found";
	public static String sSubNoUser = "Auto22222222222";
	/**
	 * Subsidiary that the second case selects after the new one, to see the user table reload with
	 * a linked user.
	 */
	public static String sSubWithUser ="samplecomp";
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company manage Links of the users";
		Log.gsScriptAuthor = "Jane Doe";
		// Test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.sam.holdingcompany.HoldingCompany_ManageLinks becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_ManageLinks.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Holding Company User Manage Links");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testHCManagelinks(){

		/*
		 * TC.NO 2 HC_EnabledIsSet_linkHCusertoSubUser_I2_UOB5.1
		 */
		Log.startTestCase("TC.NO 2"+UOBHoldingCompany.sTestCaseDescription+" - " + "HC_EnabledIsSet_linkHCusertoSubUser_I2_UOB5.1");
		try {
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_HOLDINGCOMPANY_SHEETNAME,
					31);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			// Manage Links is located by the index UOBHoldingCompany.iVal2; waiting for it first
			// keeps the click from running before the view page has rendered.
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			
			//Enable the subsidairy
				UOBHoldingCompany.btnEnableAccessSubsidiary().click();
				OBCommon.switchToframe();
				UOBHoldingCompany.btnEnableAccessConfirm().waitForVisibility(
						Log.giAutomationNormalTO);
				UOBHoldingCompany.btnEnableAccessConfirm().click();
				OBCommon.switchToDefaultContent();
			
			//Selects the Subsidairy
			hmEnrolCompany = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ENROLCOMP,
					sTESTDATA_SHEETNAME_ENROLCOMP,
					26);
			// The subsidiary to select is found by the CompanyName cell of row 26 of the enrolment
			// sheet.
			UOBHoldingCompany.btnSubsidiaryNameList(hmEnrolCompany.get("CompanyName")).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiaryNameList(hmEnrolCompany.get("CompanyName")).click();
			UOBHoldingCompany.rbLinkedUser(UOBHoldingCompany.iVal2).waitForVisibility(Log.giAutomationNormalTO);
			
			//Grant the subsidairy access to user
			UOBHoldingCompany.rbLinkedUser(UOBHoldingCompany.iVal2).click();
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSaveManageLinks().click();
			
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so the second case still runs.
			Log.errorHandler("Error occured in HC_EnabledIsSet_linkHCusertoSubUser_I2_UOB5.1",e);
		}

		/*
		 * TC.NO 3 HC_subusertable_Refreshed_AsperSelectionofSub_I2_UOB5.1
		 */
		
		Log.startTestCase("TC.NO 3"+UOBHoldingCompany.sTestCaseDescription+" - " + "HC_subusertable_Refreshed_AsperSelectionofSub_I2_UOB5.1");
		try{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			HoldingCompany_SubsidiaryVerification.searchViewHoldingCompany();
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();
			// Enable access is pressed only when the button is active; a disabled button is logged
			// as every subsidiary already being enabled.
			if (UOBHoldingCompany.btnEnableAccessSubsidiary().isDisabled()) {
				Log.logScriptInfo("All the subsidiaries are enabled");
			} else {

				// if Enable Button is enabled, then enable access to subsidiary.
				UOBHoldingCompany.btnEnableAccessSubsidiary().click();
				OBCommon.switchToframe();
				UOBHoldingCompany.btnEnableAccessConfirm().waitForVisibility(
						Log.giAutomationNormalTO);
				UOBHoldingCompany.btnEnableAccessConfirm().click();
				OBCommon.switchToDefaultContent();
			}
			
			//Click the subsidairy Newly Created.
			UOBHoldingCompany.btnSubsidiaryNameList(hmEnrolCompany.get("CompanyName")).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiaryNameList(hmEnrolCompany.get("CompanyName")).click();
			// Fixed waits give the user table time to reload after each subsidiary click.
			Platform.sleep(Log.giAutomationNormalTO);
			 // The newly selected subsidiary must show no linked user at index iVal2; a visible
			 // radio is reported as an error.
			 if(!UOBHoldingCompany.rbLinkedUser(UOBHoldingCompany.iVal2).isVisible())
			{
				 Log.logScriptInfo("User not present");
			}
			else
			{
				Log.errorHandler("User present");
			}
			Platform.sleep(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiaryNameList(sSubWithUser).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubsidiaryNameList(sSubWithUser).click();
			Platform.sleep(Log.giAutomationNormalTO);
			Platform.sleep(Log.giAutomationNormalTO);
			// After switching to sSubWithUser, a radio at index iVal3 must be visible, which shows
			// the table was rebuilt for the new selection.
			Log.altVerify(true, UOBHoldingCompany.rbLinkedUser(UOBHoldingCompany.iVal3).isVisible(), "The page is been refereshed on the click of subsidiary in the list");
			
		}catch (Exception e) {
			Log.errorHandler("Error occured in HC_subusertable_Refreshed_AsperSelectionofSub_I2_UOB5.1", e);
		}

	}// testHCManagelinks

	/**
	 * Presses Disable access, confirms inside the frame reached through toggleFrames with the
	 * short timeout, returns to the main document, checks that both the no-access and
	 * no-relationship texts are shown, then saves. Any exception is logged rather than thrown, so
	 * callers continue.
	 */
	public static void disableSubsidiaryAccess() {
		try {
			UOBHoldingCompany.btnDisableAccessSubsidiary().waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.btnDisableAccessSubsidiary().click();
			OBCommon.toggleFrames();
			UOBHoldingCompany.btnDisableAccessConfirm().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnDisableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sNoAccessSub, Log.giAutomationNormalTO);
			Browser.validateTextExists(sNoRelationshipSub, Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSave().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSave().click();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured disabling the subsidiary access disableSubsidiaryAccess()", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();
	}

}
