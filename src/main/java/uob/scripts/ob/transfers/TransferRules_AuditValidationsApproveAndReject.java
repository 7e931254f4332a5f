/*
 * Checks that approving and rejecting a new transfer rule each leave a matching entry in the SAM
 * audit trail. setUp prepares logging, the browser and UOBSetup properties. The test then reads
 * spreadsheet rows, applies COS transfer settings, and calls validateAuditProcessTransferRule
 * twice, first to approve and then to reject. That method creates the rule in online banking, acts
 * on it, and passes the matching function type and expected status to loginAndValidateSAMAudit,
 * which finds and checks the audit entry. The finally block reapplies the row 1 COS settings, and
 * tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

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

public class TransferRules_AuditValidationsApproveAndReject {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates SAM Audit Data for "
				+ "Transfer Rule operations: Approvals, Rejections.";
		Log.gsScriptAuthor = "Jane Doe";

		// Dots in the script name become backslashes, so a name a.b.C adds the relative path a\b\C
		// to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Transfer Rule Audit Validations: Approvals and Rejections.");

		Browser.start();
		// The properties loaded here supply the corp ID, user, password and SAM credentials that
		// the test methods read from UOBSetup.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_AuditValidationsApproveAndReject()
			throws BiffException, IOException {

		/* Initial test case variables declaration */
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";
		String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule approvals and rejections.";

		// Row 2 of COSSettings is applied before each case. Row 1 is read here, outside the try,
		// so the finally block can still reapply it after a case fails.
		Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 2);
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);

		try {

			/*** START OF TEST CASE 1 - IT7_Transfers_TransferRule_Audit_ApproveTransferRule_GBS-12 ***/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_ApproveTransferRule_GBS-12 (ID: 1169468)");

			// Initialize Transfer Rule test data details
			Map<String, String> hmTransferRule = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SHEETNAME, 5);

			// Configure Corporate user settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDualAuth, 4);
			// Passing true takes the approve path; case 2 reads the same row 5 and passes false.
			validateAuditProcessTransferRule(hmTransferRule, true);

			/**** END OF TEST CASE 1 ***/

			/**** START OF TEST CASE 2- IT7_Transfers_TransferRule_Audit_RejectTransferRule_GBS-12 FOR GBS-12 ****/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_TransferRule_Audit_RejectTransferRule_GBS-12 (ID: 1169476)");

			// Initialize Transfer Rule test data details
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 5);

			// Configure Corporate user settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDualAuth, 4);
			// Row 5 is read again into a new map, so the reject case does not reuse the map passed
			// to case 1.
			validateAuditProcessTransferRule(hmTransferRule, false);

			/**** END OF TEST CASE 2 ***/

		} catch (Exception e) {
			// An exception from either case goes to Log.errorHandler with this message, and the
			// finally block runs after it.
			Log.errorHandler(
					"Error occurred while running Transfer Rule Audit Validations.",
					e);
		} finally {
			// The row 1 COS settings are applied whether the cases passed or failed.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);
		}
	}

	// For Approve or Reject operations
	public void validateAuditProcessTransferRule(
			Map<String, String> hmTransferRule, boolean bApprove) {
		// sFunctionType is given a value only in the approve/reject branch, and that branch is the
		// only place it is read.
		String sFunctionType, sExpectedStatus = "";

		try {
			// Generate random amounts for the transfer rule
			Transfer_TransferRule.generateRandomAmounts(hmTransferRule);

			/** Login to OB acct **/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			// The Manage Transfer Rules center is cleaned up before the rule is created, and again
			// after it is approved or rejected.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			/** Create a transfer rule **/
			Transfer_TransferRule.btnCreateTransferRule().click();
			// The rule is only created here; it is approved or rejected later, through its status
			// link.
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			// The status link is found by the rule description from the map, with a wait of up to
			// the long timeout. If it never appears, the else branch logs an error and nothing is
			// approved, rejected or audited.
			if (Transfer_ManageTransferRules
					.lnkRuleStatusManageTransferRules(
							hmTransferRule
									.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
					.waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_ManageTransferRules
						.lnkRuleStatusManageTransferRules(
								hmTransferRule
										.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
						.click();

				/** Approve or Reject the created transfer rule **/
				if (bApprove) {
					// Approve expects the Active status in the audit entry; reject below expects
					// Rejected.
					sFunctionType = Transfer_TransferRule.sFuncType_Approve;
					sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Active;
					Transfer_TransferRule.btnApproveTransferRule().click();
				} else {
					sFunctionType = Transfer_TransferRule.sFuncType_Reject;
					sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Rejected;
					Transfer_TransferRule.btnRejectTransferRule().click();
				}
				OBCommon.verifySuccessfulSubmit();

				// Verify the rule is no longer pending in Manage Transfer
				// Rules page after submission
				if (!Transfer_ManageTransferRules
						.stRuleStatusManageTransferRules(
								hmTransferRule
										.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
						.waitForVisibility(Log.giAutomationShortTO)) {
					// This check waits on the status text element, not the link, and uses only the
					// short timeout. A failure is logged, but the audit check below still runs.
					Log.errorHandler("Rule is still pending even after executing approve/reject actions.");
				}

				/** Validate SAM > Audit Trail Values **/
				// Clean up Manage Transfer Rules Center
				Transfer_TransferCenter
						.launchTransferPage(Transfer_TransferCenter
								.lnkTransferRules());
				Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

				// Login to SAM and validate the processed transfer rule
				// details
				loginAndValidateSAMAudit(sFunctionType, sExpectedStatus,
						hmTransferRule);

			} else {
				Log.errorHandler("Unable to find the Pending Approval link for the created Transfer Rule");
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in method validateAuditProcessTransferRule",
					e);
		}
	}

	/**
	 * Opens the last audit entry found for today's search and checks eight fields. Five come from
	 * the arguments and UOBSetup, and three come from the rule map.
	 */
	public void loginAndValidateSAMAudit(String sFunctionType, String sStatus,
			Map<String, String> hmTransferRule) {
		String sComponentType, sTransferRuleFunction, sDate, sResultLink;
		Map<String, String> hmAuditDetails;
		try {

			// The component type joins the function type with " : ", so function type X is
			// searched as "Transfers : X".
			sComponentType = "Transfers";
			// The same date string is used as both the start and the end of the audit search
			// range.
			sDate = Transfer_TransferCenter.getDateAsString(0);

			/** Login to SAM **/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			// Create string for transfer rule function
			sTransferRuleFunction = sComponentType + " : " + sFunctionType;

			// Search the audit data and open the last resulting link for the
			// transfer rule function
			sResultLink = SamCompanyActivity.searchUserFuncAndGetLastResultLink(
					sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBCorpId);
			// Only the link returned as the last search result is opened and validated.
			SamCompanyActivity.lnkObjectId(sResultLink).click();

			// Validate transfer rule audit details
			hmAuditDetails = new HashMap<String, String>();
			// The login and company IDs are the same UOBSetup values used to log into online
			// banking, so the entry must be recorded under that user and company.
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("Status", sStatus);

			// The three rule values are taken from the same map that was passed to
			// createTransferRule.
			hmAuditDetails
					.put(Transfer_TransferRule.sTransferRuleKey_TargetBalance,
							hmTransferRule
									.get(Transfer_TransferRule.sTransferRuleKey_TargetBalance));
			hmAuditDetails
					.put(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount,
							hmTransferRule
									.get(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount));
			hmAuditDetails
					.put(Transfer_TransferRule.sTransferRuleKey_ThresholdType,
							hmTransferRule
									.get(Transfer_TransferRule.sTransferRuleKey_ThresholdType));
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);

			// Logout SAM
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			// A failure at any step, including the SAM logout, ends up here, and the caller
			// carries on.
			Log.errorHandler(
					"Error encountered while validating Audit values in SAM.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test, including after the finally block restores the COS settings.
		Log.terminate();
	}
}
