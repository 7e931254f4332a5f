/*
 * A JUnit browser test that, while acting on behalf of a company, creates and approves a transfer
 * rule from row 2 of the TransferRule sheet and then deletes it. It does this twice, once as the
 * create case and once as the delete case, applying the default configuration row before each.
 * Both cases run the same steps in validateOBOMode_CreateTransferRule. The boolean only chooses
 * which objective banner is logged.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class TransferRules_OBO_CreateEditDeleteOperations {

	@Before
	public void setUp() throws Exception {
		// The test area path is the project path plus the class name with dots replaced by
		// backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that Create, Edit, and Delete Transfer Rule operations can be performed in SAM OBO mode.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Transfer Rules OBO Mode Validations: Create, Edit, Delete Operations");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_OBO_CreateEditDeleteOperations()
			throws BiffException, IOException {

		// Test Data
		// Declare test data properties
		String sTestCaseDescription = "This test script validates that Create, Edit, Delete Transfer Rule operations can be performed in SAM OBO mode.";
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";

		// Get test data
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);

		// An exception skips any remaining case, and the finally block still reapplies the default
		// configuration.
		try {
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT6_Transfers_CreateTransferRule_OBOModeTransferRulesEnabled_GBS12 (ID: 1169491)");

			// get test data for specific test
			// retrieve the data for create transfer rule in OBO
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			// Only the default row is read here, and it is applied before each case and again in
			// finally.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);

			// Create a transfer rule and then save it
			validateOBOMode_CreateTransferRule(hmTransferRule, true);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_TransferRule_DeleteTransferRule_OBO_GBS-12 (ID: 1384850)");
			
			// get test data for specific test
			// retrieve the data for create transfer rule in OBO
			hmTransferRule = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);

			// Delete a transfer rule 
			validateOBOMode_CreateTransferRule(hmTransferRule, false);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while running Transfer Rule Operations in SAM OBO mode.",
					e);
			return;
		} finally {
			// restore COS back to default
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 4);
		}
	}

	/**
	 * Logs in, switches to the company mode, cleans the rule list, creates and approves the rule,
	 * checks that it is listed, then deletes it and verifies it is gone. The create step's check
	 * only logs a banner on success when bCreate is true.
	 */
	public void validateOBOMode_CreateTransferRule(
			Map<String, String> hmTransferRule, boolean bCreate) {

		try {
			// Login and navigate to OBO Mode
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCommon.navigateToCompanyOBOMode();

			// launch transfer rule page
			Transfer_TransferCenter
					.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			// cleanup transfer rule
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			Transfer_TransferCenter
					.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());

			// Create a transfer rule
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			// The rule is approved right after creation, before the list is checked for it.
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			// verify that transfer rule exists
			if (Transfer_ManageTransferRules
					.lnkManageTransferRulesRuleDescription(hmTransferRule
							.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
					.waitForVisibility(Log.giAutomationMedTO)) {
				if (bCreate) {
					Log.logBanner("Test Objective: Create transfer rule in OBO mode.");
				}
			} else {
				// A missing rule is logged, but the method still goes on to the delete step.
				Log.errorHandler("Unable to find the created Transfer Rule.");
			}

			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
			// The rule is looked up by its RuleDescription entry and waited for with the normal
			// timeout.
			boolean lnkIsDeleted = Transfer_ManageTransferRules
					.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription"))
					.waitForVisibility(Log.giAutomationNormalTO);

			if (!bCreate) {
				Log.logBanner("Test Objective: Delete transfer rule in OBO mode.");
			}
			// Passes when the link did not become visible, meaning the deleted rule is no longer
			// listed.
			Log.altVerify(false, lnkIsDeleted,
					"Transfer Rule should be deleted.");

		} catch (Exception e) {
			// The exception is logged and not rethrown, so the test method continues with its next
			// case.
			Log.errorHandler("Error occurred while creating transfer rule in OBO mode.");
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
