/*
 * Checks that creating and editing a transfer rule each leave a matching entry in the SAM audit
 * trail. setUp prepares logging, the browser and UOBSetup properties. The test applies the row 1
 * COS settings and calls validateAuditCreateOrEditTransferRule twice: once for create, which
 * audits the rule as created, and once for edit, which creates a rule, edits it with a second row
 * and audits the edited values. Both calls expect the Active status. loginAndValidateSAMAudit
 * opens the last audit entry for today and compares its fields, and the finally block reapplies
 * row 1.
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

public class TransferRules_AuditValidationsCreateEditDelete {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates SAM Audit Data for "
				+ "Transfer Rule operations: Create, Edit, and Delete.";
		Log.gsScriptAuthor = "Jane Doe";

		// Dots in the script name become backslashes, so a name a.b.C adds the relative path a\b\C
		// to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Transfer Rule Audit Validations for Create, Edit, and Delete operations.");

		Browser.start();
		// Loads the credentials and corp ID that the test methods read from UOBSetup.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_AuditValidationsCreateEditDelete()
			throws BiffException, IOException {

		/* Initial test case variables declaration */
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";
		String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule operations: Create, Edit, and Delete";

		// Row 1 is read outside the try so the finally block can reapply it; it is also the
		// setting applied before each case.
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);

		try {

			/*** START OF TEST CASE 1 - IT7_Transfers_TransferRule_Audit_CreateTransferRule_GBS-12 ***/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_TransferRule_Audit_CreateTransferRule_GBS-12 (ID: 1169470)");

			// Initialize transfer rule test data details
			Map<String, String> hmTransferRule = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SHEETNAME, 5);
			// Row 16 holds the edit values. The create case reads it too, but only the edit path
			// submits it.
			Map<String, String> hmTransferRule2 = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SHEETNAME, 16);

			// Configure Corporate user settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);
			// Passing true audits the row 5 rule right after it is created and approved.
			validateAuditCreateOrEditTransferRule(hmTransferRule,
					hmTransferRule2, true);

			/**** END OF TEST CASE 1 ***/

			/**** START OF TEST CASE 2- IT7_Transfers_TransferRule_Audit_EditTransferRule_GBS-12 ****/
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_EditTransferRule_GBS-12 (ID: 1169474)");

			// Initialize transfer rule test data details
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 2);
			// The edit case starts from row 2 instead of row 5, then edits that rule with row 16.
			hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 16);

			// Configure Corporate user settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);
			validateAuditCreateOrEditTransferRule(hmTransferRule,
					hmTransferRule2, false);

			/**** END OF TEST CASE 2 ***/

		} catch (Exception e) {
			// An exception from either case goes to Log.errorHandler with this message, and the
			// finally block runs after it.
			Log.errorHandler(
					"Error occurred while running Transfer Rule Audit Validations.",
					e);
		} finally {
			// The row 1 COS settings are applied again whether the cases passed or failed.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);
		}
	}

	// For create or modify operations
	public void validateAuditCreateOrEditTransferRule(
			Map<String, String> hmTransferRule,
			Map<String, String> hmEditTransferRule, boolean bCheckCreate) {
		String sExpectedStatus, sFunctionType;

		try {
			// The expected status is Active in both modes, because each rule, and each edit, is
			// approved before the audit check.
			sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Active;

			if (bCheckCreate) {
				sFunctionType = Transfer_TransferRule.sFuncType_Create;
			} else {
				sFunctionType = Transfer_TransferRule.sFuncType_Modify;
			}

			// Generate random amounts for the transfer rules
			Transfer_TransferRule.generateRandomAmounts(hmTransferRule);
			// The edit map gets random amounts even in create mode, where it is not submitted.
			Transfer_TransferRule.generateRandomAmounts(hmEditTransferRule);

			/** Login to OB acct **/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			/** Create a transfer rule **/
			Transfer_TransferRule.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			// The rule is approved right after it is created; the create audit therefore follows
			// an approval.
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			OBCommon.verifySuccessfulSubmit();

			if (!bCheckCreate) {
				// The edit starts from the rule's description link, found with a wait of up to the
				// normal timeout. If the link is missing, an error is logged, nothing is edited,
				// and the audit below still runs against the edit map.
				if (Transfer_ManageTransferRules
						.lnkManageTransferRulesRuleDescription(
								hmTransferRule
										.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
						.waitForExistence(Log.giAutomationNormalTO)) {
					Transfer_ManageTransferRules
							.lnkManageTransferRulesRuleDescription(
									hmTransferRule
											.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
							.click();

					// Edit the created transfer rule with new details
					Transfer_TransferRule.createTransferRule(
							hmEditTransferRule, true);
					Transfer_TransferRule.approveTransferRule(hmEditTransferRule);
					OBCommon.verifySuccessfulSubmit();
				} else {
					Log.errorHandler("Unable to find the transfer rule to be edited.");
				}
			}

			/** Validate SAM > Audit Trail Values **/
			// Clean up Manage Transfer Rules Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			// The center is cleaned up before logging out, so the rule is gone before the audit is
			// checked.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			// Logout Corporate user
			OBCommon.logoutApp();

			// Login to SAM and validate the created or edited transfer rule details
			if (bCheckCreate) {
				// Create mode checks the values of the created rule; edit mode checks the values
				// of the edit map.
				loginAndValidateSAMAudit(sFunctionType, sExpectedStatus,
						hmTransferRule);
			} else {
				loginAndValidateSAMAudit(sFunctionType, sExpectedStatus,
						hmEditTransferRule);
			}

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in method validateAuditEditTransferRule", e);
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
			// The login and company IDs are the UOBSetup values used for the online banking login,
			// so the entry must be recorded under that user and company.
			hmAuditDetails.put("LoginID", UOBSetup.gsUOBCorpFirstUser);
			hmAuditDetails.put("CompanyID", UOBSetup.gsUOBCorpId);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("Status", sStatus);

			// The three rule values come from whichever map the caller passed: the created rule's
			// map, or the edit map in edit mode.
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
			// A failure at any step, including the SAM logout, is logged here, and the caller
			// carries on.
			Log.errorHandler(
					"Error encountered while validating Audit values in SAM.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test, once the finally block has reapplied row 1.
		Log.terminate();
	}
}
