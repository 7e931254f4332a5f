/*
 * Checks that changing the start date of an approved transfer rule to a holiday is rejected with
 * the message given in the test data. The test reapplies COS defaults in SAM, then the validation
 * method sets up holiday and process schedules in SAM, enables the holiday for Internal Transfers,
 * creates and approves a rule in OB, sets its start date to the holiday and resubmits. The holiday
 * is switched off in SAM at the end, and all data comes from sheets of the TransferRule workbook.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.operations.SAM_OperationsSchedules;

public class TransferRules_EditValidations {

	@Before
	public void setUp() throws Exception {
		/**
		 * Initiate Common OB Script Objects
		 */
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Edit operations in External Transfers";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Transfer Rules...");

		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_EditValidations() throws BiffException,
			IOException {
		String sTestCaseDescription = "This test script validates Edit operations in Transfer Rules";
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";
		String sSHEET_HOLIDAYSCHEDULE = "HolidaySchedule";
		String sSHEET_PROCESSSCHEDULE = "ProcessSchedule";

		/**
		 * Test Data Objects
		 */
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);

		// The COS row is read before this try, so a spreadsheet read failure there leaves the test
		// through its throws clause instead of reaching Log.errorHandler.
		try {

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_EditTransferRule_StartDate_fallsonHoliday_GBS-12 (ID: 1169521)");

			// 1 + 16 reads row 17 of the TransferRule sheet.
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1 + 16);

			// Row 1 of each schedule sheet supplies the holiday and the process schedule; the
			// holiday map's Date and HolidayName columns are used later.
			Map<String, String> hmHoliday = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sSHEET_HOLIDAYSCHEDULE, 1);

			Map<String, String> hmProcess = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sSHEET_PROCESSSCHEDULE, 1);

			setCOSTransferRuleValues(hmCOSDefault);

			validateEditTransferRule_OnHolidaySchedule(hmTransferRule,
					hmHoliday, hmProcess);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Logs into SAM, applies the given COS transfer values and logs out; if configuration throws,
	 * the logout is skipped.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		try {

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			SAMCompany_TransfersConfig
					.configureCOSTransferRules(hmCOSTransferValues);

			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method setCOSTransferRuleValues", e);
		}
	}

	/**
	 * Enables a holiday for Internal Transfers in SAM, creates and approves a rule, changes its
	 * start date to the holiday, and expects hmTransferRule's ErrorMessage. The holiday is disabled
	 * again even when an exception occurs.
	 */
	public void validateEditTransferRule_OnHolidaySchedule(
			Map<String, String> hmTransferRule, Map<String, String> hmHoliday,
			Map<String, String> hmProcess) {
		// Set only after holidaySchedule returns, so the finally block tries to disable the
		// holiday when setup got that far, including when enabling it throws, but not when
		// holidaySchedule itself fails.
		boolean bHolidayEnabled = false;
		
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			SAMOperations.holidaySchedule(hmHoliday, hmProcess);
			bHolidayEnabled = true;
			SAM_OperationsSchedules.setHolidaySchedule("Internal Transfers", hmHoliday.get("HolidayName"), true);
			
			SAMCommon.logoutSAM();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			// This opens the rule page from the transfer center links rather than through the
			// Create button used in the other class.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			
			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForExistence(Log.giAutomationNormalTO)) {
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).click();
				if (Transfer_TransferRule.tfStartDate().waitForVisibility(Log.giAutomationNormalTO)) {
					// The holiday date replaces the start date on the edit page, and the submit
					// below must return the expected rejection.
					Transfer_TransferRule.tfStartDate().setText(hmHoliday.get("Date"));				
					String sTransferMessage = Transfer_TransferRule.createTransferRule(hmTransferRule, true);
					Log.altVerify(hmTransferRule.get("ErrorMessage"), sTransferMessage, true, "Error Message for Start Date = Holiday");
					// Cancel leaves the edit page so the cleanup below starts from the rules list.
					Transfer_TransferRule.lnkCancel().click();
				} else {
					Log.errorHandler("Error encountered while navigating to the Edit Transfer Rule page");
				}
			} else {
				Log.errorHandler("Unable to find the created rule.");
			}

			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating transfer rule in OBO mode.");
		} finally {
			// Disabling needs its own SAM login because the OB session is the one open at this
			// point.
			if (bHolidayEnabled) {
				try {
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					SAM_OperationsSchedules.setHolidaySchedule("Internal Transfers", hmHoliday.get("HolidayName"), false);
					SAMCommon.logoutSAM();
				} catch (Exception e) {
					Log.errorHandler("Error occurred while disabling the holiday schedule.", e);
				}
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
