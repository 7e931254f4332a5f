/*
 * Checks dual authorization on transfer rules: the first corporate user creates a rule and the
 * second user finds and rejects it. The test first reads row 21 of the TransferRule sheet and row
 * 43 of the COSSettings sheet in the ACHAdvancePayments workbook. sam_Preconditions then applies
 * transfer-rule parameters, feature enablement, COS defaults and functional access, and approval
 * entitlements through SAM. The OB steps come after that. The random description and target
 * account written into hmTransferRule at creation are the keys the second user searches and
 * rejects by, so creation has to run first.
 */
package uob.scripts.ob.transfers;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.configuration.SAM_Configuration_System_TransferParameters;

public class TransferRule_DualAuth_Reject_StatusChangePendingModifyApprovaltoRejected {
	Map<String, String> hmTransferRule;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmSAMFeatureEnablementParameters;
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_FILENAMETRANSFERRULES = "TransferRule";
	static final String sTESTDATA_SHEETTRANSFERRULE = "TransferRule";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";
	static final String sTESTDATA_SHEETFEATUREENABLEMENTPARAMETERS = "FeatureEnablement";
	/**
	 * Map keys under which the generated target account and rule description are stored and later
	 * read back.
	 */
	public static String sHmTargetAccount = "TargetAccount";
	public static String sHmRuleDescription = "RuleDescription";
	public static String sRule = "Rule";
	/**
	 * Passed as both trailing search criteria when the pending rule is looked up.
	 */
	public static String sZeroValue = "0";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " This Script is to Verify that,Create a Transfer Rule from One User "
				+ "and Reject the same Transfer Rule From Another User when user rejects Transfer Rule in status Pending Approval, status gets changed to Rejected.  ";
		Log.gsScriptAuthor = "John Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner(" Transfers :: Reject Transfer Rule which has a status Pending Approval, status gets changed to Rejected. ");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransferRule_DualAuth_Reject_StatusChangePendingModifyApprovaltoRejected() {
		Log.startTestCase(" IT7_Transfers_DualAuth_TransferRule_Reject_StatusChangePendingModifyApprovaltoModifyRejected_GBS-12_I4_UOB 5.1.2 ");
		try {
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMETRANSFERRULES, sTESTDATA_SHEETTRANSFERRULE,
					21);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings, 43);

			// COS & Feature Enablement Parameters change through SAM

			sam_Preconditions(hmTransferRule, hmCOSSettings);

			// Create Transfer Rule from user one

			Log.startTestCase(" IT7_Transfers_DualAuth_TransferRule_Reject_StatusChangePendingModifyApprovaltoModifyRejected_GBS-12_I4_UOB 5.1.2 ");

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferRule.navigateToCreateTransferRule();
			// "Rule" plus a random alphabetic suffix gives each run its own description, so the
			// rejection picks out this run's rule rather than an older one.
			hmTransferRule.put(sHmRuleDescription, sRule + Randomize.genAlpha(OB_UI_Strings.iTwoValue, OB_UI_Strings.iThreeValue));
			// The random target account is the value searchTransferRule filters on below.
			hmTransferRule.put(sHmTargetAccount, Randomize.generateRandomIntAsString(OB_UI_Strings.iOneValue, OB_UI_Strings.iTenValue));
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			OBCommon.verifySuccessfulSubmit();
			OBCommon.logoutApp();

			// Reject the pending Transfer Rule from user two

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			Transfer_ManageTransferRules.navigateToManageTransferRules();
			// Searches by the target account generated above, with "0" for both remaining
			// criteria.
			Transfer_ManageTransferRules.searchTransferRule(hmTransferRule.get(sHmTargetAccount), sZeroValue, sZeroValue);
			// Selects the row by the description generated at creation and rejects it as the
			// second user.
			Transfer_ManageTransferRules.rejectTransferRule(hmTransferRule.get(sHmRuleDescription));

		} catch (Exception e) {
			Log.errorHandler(
					"Error OCccured in IT7_Transfers_DualAuth_TransferRule_Reject_StatusChangePendingModifyApprovaltoModifyRejected_GBS-12_I4_UOB 5.1.2 ",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Runs every SAM precondition in a single session. The transfer parameters are set first, then
	 * the feature enablement changes are previewed and submitted. Next come the COS defaults and
	 * functional access from the COS row. Last, the company is opened and the first user gets all
	 * approval entitlements. If any step throws, the remaining steps and the SAM logout are
	 * skipped with nothing logged, and the caller carries on to the OB steps.
	 */
	public static void sam_Preconditions(final Map<String, String> hmTransferRules, final Map<String, String> hmCosSetting) {
		try {
			Log.logScriptInfo(" SAM Operations in Feature Enablement Parameters & COS Settings ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAM_Configuration_System_TransferParameters.setTransferRules(hmTransferRules);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.setConfigInChangeCOSDefaults(hmCosSetting);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSetting);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			// Runs after searchAndViewCompany, so the entitlement change follows opening the
			// company in SAM.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();

		} catch (Exception exp_General) {
		}
	}
}
