/*
 * Checks SAM audit records for three transfer-rule actions: approve, reject, and edit. Before each
 * case the dual-auth COS values from row 2 of COSSettings are applied through SAM. A finally block
 * restores row 1 whatever happens. Each case does its work in the OB app as the first corporate
 * user, logs out, and calls loginAndValidateSAMAudit, which finds today's "Transfers : <function>"
 * activity for the company and compares its audit data. generateRandomAmounts rewrites the
 * threshold and target balance in the rule map before creation, so the audit is checked against
 * the values actually submitted. Sessions alternate strictly: OB logout comes before SAM login and
 * the reverse.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.HashMap;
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
import uob.applibs.sam.companies.SamCompanyActivity;

public class TransferRules_AuditValidations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates SAM Audit Data for Transfer Rule operations: Approvals, Rejections, and Edits.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rule Audit Validations.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_AuditValidations() throws BiffException, IOException {
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";
		try {
			String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule operations: Approvals, Rejections, and Edits.";

			Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRule_Audit_ApproveTransferRule_GBS-12 (ID: 1169468)");

			// approve transfer rule
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

			// The COS values are re-applied before each of the three cases.
			setCOSTransferRuleValues(hmCOSDualAuth);

			validateAuditProcessTransferRule(hmTransferRule, true);

			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_TransferRule_Audit_RejectTransferRule_GBS-12 (ID: 1169476)");

			// reject transfer rule
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

			setCOSTransferRuleValues(hmCOSDualAuth);

			validateAuditProcessTransferRule(hmTransferRule, false);

			// edit transfer rule
			Log.startTestCase(sTestCaseDescription + " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_EditTransferRule_GBS-12 (ID: 1169474)");

			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			// Row 2 is the rule as first created and row 16 supplies the values it is edited to.
			Map<String, String> hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 16);

			setCOSTransferRuleValues(hmCOSDualAuth);

			validateAuditEditTransferRule(hmTransferRule, hmTransferRule2);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while running Transfer Rule Audit Validations.", e);
		} finally {
			// Restores the default COS values from row 1 even when a case failed. An Excel error
			// here is not caught and leaves the test method.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 1);

			setCOSTransferRuleValues(hmCOSDefault);
		}

	}

	/**
	 * Opens SAM, applies the given COS transfer-rule values and logs out. Failures are logged
	 * without the exception, and the caller continues.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method setCOSTransferRuleValues");
		}
	}

	/**
	 * bApprove selects both the button pressed and the function type and status the audit must
	 * show: "Approve Transfer Rule" with "Active", or "Reject Transfer Rule" with "Rejected".
	 */
	public void validateAuditProcessTransferRule(Map<String, String> hmTransferRule, boolean bApprove) {
		try {
			String sFunctionType = "";
			String sExpectedStatus = "";

			generateRandomAmounts(hmTransferRule);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			// The same cleanup runs again at the end of a successful flow.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			Transfer_TransferRule.btnCreateTransferRule().click();

			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			// Waits up to the long timeout for the new rule's status link, found by description.
			// If it does not appear, only an error is logged, and the session stays logged in.
			if (Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(
					hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(
					Log.giAutomationLongTO)) {

				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(
						hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();

				if (bApprove) {
					sFunctionType = "Approve Transfer Rule";
					sExpectedStatus = "Active";
					Transfer_TransferRule.btnApproveTransferRule().click();
				} else {
					sFunctionType = "Reject Transfer Rule";
					sExpectedStatus = "Rejected";
					Transfer_TransferRule.btnRejectTransferRule().click();
				}

				OBCommon.verifySuccessfulSubmit();

				// After the action the status element must show within the short timeout.
				// Otherwise the rule is reported as still pending, cleaned up, and the SAM audit
				// check is skipped.
				if (!Transfer_ManageTransferRules.stRuleStatusManageTransferRules(
						hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(
						Log.giAutomationShortTO)) {
					Log.errorHandler("Rule is still pending even after executing approve/reject actions.");
					Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
				} else {
					// OB logout comes first because the audit check opens a SAM session. The user
					// then logs back in to clean up the rule.
					OBCommon.logoutApp();
					loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmTransferRule);
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
							UOBSetup.gsUOBCorpFirstPassword);

					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
					Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

					OBCommon.logoutApp();
				}

			} else {
				Log.errorHandler("Unable to find the Pending Approval link for the created Transfer Rule");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateAuditProcessTransferRule", e);
		}
	}

	/**
	 * Creates and approves a rule from the first map, opens it by description, resubmits the form
	 * with the edit map and approves again. The audit is checked with "Modify Transfer Rule",
	 * status "Active" and the edit map's amounts.
	 */
	public void validateAuditEditTransferRule(Map<String, String> hmTransferRule,
			Map<String, String> hmEditTransferRule) {
		try {
			String sExpectedStatus = "Active";
			String sFunctionType = "Modify Transfer Rule";

			generateRandomAmounts(hmTransferRule);
			generateRandomAmounts(hmEditTransferRule);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			Transfer_TransferRule.btnCreateTransferRule().click();

			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			Transfer_TransferRule.approveTransferRule(hmTransferRule);

			OBCommon.verifySuccessfulSubmit();

			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(
					hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
					.waitForExistence(Log.giAutomationNormalTO)) {

				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(
						hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();

				// createTransferRule is reused on the opened rule's form to enter the edited
				// values.
				Transfer_TransferRule.createTransferRule(hmEditTransferRule, true);

				Transfer_TransferRule.approveTransferRule(hmEditTransferRule);

				OBCommon.verifySuccessfulSubmit();
			} else {
				Log.errorHandler("Unable to find the transfer rule to be edited.");
			}

			OBCommon.logoutApp();
			// Runs even when the rule to edit was not found.
			loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmEditTransferRule);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateAuditEditTransferRule", e);
		}
	}

	/**
	 * Uses today's date (offset 0) as both ends of the search range, and opens the last result for
	 * a function named like "Transfers : Approve Transfer Rule". The expected audit map holds the
	 * login and company IDs, component, function and status, plus the rule's target balance,
	 * threshold amount and threshold type.
	 */
	public void loginAndValidateSAMAudit(String sFunctionType, String sStatus, Map<String, String> hmTransferRule) {
		try {
			String sComponentType = "Transfers";
			String sTransferRuleFunction = "";
			String sResultLink = "";

			Map<String, String> hmAuditDetails;

			String sDate = Transfer_TransferCenter.getDateAsString(0);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			sTransferRuleFunction = sComponentType + " : " + sFunctionType;

			sResultLink = SamCompanyActivity.searchUserFuncAndGetLastResultLink(sTransferRuleFunction, sDate, sDate,
					UOBSetup.gsUOBCorpId);

			SamCompanyActivity.lnkObjectId(sResultLink).click();

			hmAuditDetails = new HashMap<String, String>();
			// The first user is expected as the actor because every OB action in this class is
			// done as that user.
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("Status", sStatus);
			hmAuditDetails.put(Transfer_TransferRule.sTransferRuleKey_TargetBalance,
					hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_TargetBalance));
			hmAuditDetails.put(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount,
					hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount));
			hmAuditDetails.put(Transfer_TransferRule.sTransferRuleKey_ThresholdType,
					hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_ThresholdType));

			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);

			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error encountered while validating Audit values in SAM.", e);
		}
	}

	/**
	 * Picks a random integer between the row's min and max as the threshold and divides by 100.
	 * The target balance is drawn between min and that value for "Above", and between that value
	 * and max otherwise. Example: min 1000, max 5000, draw 3000 gives threshold "30.0". With
	 * "Above" a draw of 2000 gives target "20.0", and otherwise the draw comes from 3000..5000. A
	 * non-integer bound or a missing threshold type is caught and logged, and the map is left
	 * unchanged.
	 */
	public void generateRandomAmounts(Map<String, String> hmTransferRule) {
		try {
			int nMin = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingMinAmount));
			int nMax = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingMaxAmount));

			int nRand = Randomize.generateRandomInt(nMin, nMax);
			double dThreshold = nRand / 100.0;
			double dTargetBalance;

			if (hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_ThresholdType).equalsIgnoreCase("Above")) {
				dTargetBalance = Randomize.generateRandomInt(nMin, nRand) / 100.0;
			} else {
				dTargetBalance = Randomize.generateRandomInt(nRand, nMax) / 100.0;
			}

			// String.valueOf(double) writes "30.0" rather than "30.00". These strings are what the
			// form and the audit comparison receive.
			hmTransferRule.put(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount, String.valueOf(dThreshold));
			hmTransferRule.put(Transfer_TransferRule.sTransferRuleKey_TargetBalance, String.valueOf(dTargetBalance));

			Log.logScriptInfo("Threshold Amount generated: "
					+ hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount));
			Log.logScriptInfo("Target Balance generated: "
					+ hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_TargetBalance));
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while generating random amounts for Threshold Amount and Target Balance.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
