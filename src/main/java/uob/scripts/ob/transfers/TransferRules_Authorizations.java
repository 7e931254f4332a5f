/*
 * Runs a browser-driven JUnit test of how transfer-rule authorization handles wrong passwords when
 * a rule is deleted, approved or rejected. Each case first applies a row of COS settings through
 * SAM with setCOSTransferRuleValues. A validate method then logs into the corporate application,
 * creates the rules from a spreadsheet row and submits three random wrong passwords. It expects
 * the session to end on the login page. The methods share state only through static helpers such
 * as Log, UOBSetup and the page objects, so setUp must have run before any of them.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class TransferRules_Authorizations {

	/**
	 * Runs before the test: the Log script fields are filled before Log.initialize, and the
	 * browser is started before the properties are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates CRUD operations in External Transfers";
		Log.gsScriptAuthor = "Alex Tester";
		// The class name becomes a path by turning each dot into a backslash, so
		// "uob.scripts.ob.transfers.TransferRules_Authorizations" becomes
		// "uob\scripts\ob\transfers\TransferRules_Authorizations", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rules...");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs three cases in a row, each pairing a COS settings row with one or two transfer rule
	 * rows from the same workbook. The helpers catch and log their own exceptions, so a failing
	 * case does not stop the next one.
	 */
	@Test
	public void testTransferRules_Authorizations() {
		try {
			String sTestCaseDescription = "Transfer Rules Authorizations";
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			String sCOSSHEET = "COSSettings";

			Map<String, String> hmTransferRule = null;
			Map<String, String> hmCOSSettings = null;
			// Row 1 of the COS sheet is read up front and reapplied at the end, so the company
			// settings go back to this row after the test.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sCOSSHEET, 1);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Trasnfers_DeleteTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169512)");

			// COS row 3 configures the delete case; the rule row chosen must match the field names
			// createTransferRule and cleanUpTransferRule read, such as "RuleDescription".
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sCOSSHEET, 3);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 2);
			setCOSTransferRuleValues(hmCOSSettings);
			validateDeleteRule_IncorrectPasswordAuth(hmTransferRule);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169440)");

			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 5);
			setCOSTransferRuleValues(hmCOSSettings);
			validateApproveRule_IncorrectPasswordAuth(hmTransferRule);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesReject_GBS12 (ID: 1169457)");

			// The reject case reuses COS row 4 and rule row 5 from the approve case. That works
			// because the approve case cleans up its rule after logging back in; row 15 adds a
			// second rule.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 5);
			Map<String, String> hmTransferRule2 = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SHEETNAME, 15);
			setCOSTransferRuleValues(hmCOSSettings);
			validateRejectMultipleRules_IncorrectPasswordAuth(hmTransferRule,
					hmTransferRule2);

			// Reached only when none of the three cases throws out of this try block, since the
			// catch skips it.
			setCOSTransferRuleValues(hmCOSDefault);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Logs into SAM with the configured admin credentials, applies the given map through
	 * configureCOSTransferRules, then logs out, so the next login to the corporate application
	 * starts from its own session. Any failure is logged and not rethrown.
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
			Log.errorHandler(
					"Error encountered in method setCOSTransferRuleValues", e);
		}
	}

	/**
	 * Creates the rule, opens it through its description link and presses Delete. It then fails
	 * the password prompt three times, goes Home and expects the login page. Each missing page
	 * element ends the method with an errorHandler message and skips the cleanup.
	 */
	public void validateDeleteRule_IncorrectPasswordAuth(
			Map<String, String> hmTransferRule) {
		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			// Cleaning up before creation keeps a rule with the same row data out of the list
			// before the new one is made.
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);

			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(
							hmTransferRule.get("RuleDescription"))
							.waitForExistence(Log.giAutomationShortTO)) {
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(
								hmTransferRule.get("RuleDescription")).click();

				if (Transfer_TransferRule.btnDeleteTransferRule()
						.waitForVisibility(Log.giAutomationShortTO)) {
					Transfer_TransferRule.btnDeleteTransferRule().click();

					if (Transfer_TransferRule
							.tfPasswordPreviewOrDeleteTransferRule()
							.waitForVisibility(Log.giAutomationShortTO)) {

                        // i runs 1, 2, 3, giving exactly three wrong-password submissions before
                        // the check for the logout.
                        int i = 1;

                        while (i<4){
                            Log.logScriptInfo("Incorrect password attempt #"+i);
                            // The date-based random suffix gives each attempt a fresh value, for
                            // example "q_" followed by the generated text.
                            String sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
                            Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
                            Transfer_TransferRule.btnDeleteTransferRuleDelete().click();

                            if(Transfer_TransferRule.lbErrorPanel().waitForExistence(Log.giAutomationShortTO)) {
                                Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
                            }
                            Platform.sleep(2);
                            i++;
                        }

					    // After the three failures the code expects the session to have ended.
					    // Clicking Home must therefore reach the login page, detected by the
					    // company ID field within the long timeout.
					    OBCommon.lnkHome().click();
					      
					    if (OBCommon.tfCompanyId()
								.waitForExistence(Log.giAutomationLongTO)) {
							OBCommon.loginApp(UOBSetup.gsUOBCorpId,
									UOBSetup.gsUOBCorpFirstUser,
									UOBSetup.gsUOBCorpFirstPassword);
							Transfer_TransferCenter
									.launchTransferPage(Transfer_TransferCenter
											.lnkTransferRules());
							// Logging in again and cleaning up removes the rule created above,
							// which the following test case depends on when it reuses rows.
							Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
						} else {
							Log.errorHandler("User was not logged out of the application.");
						}

					} else {
						Log.errorHandler("Unable to find the Password field in the Delete Transfer Rules page.");
					}
				} else {
					Log.errorHandler("Unable to find the Delete button in the Edit Transfer Rules page.");
				}
			} else {
				Log.errorHandler("Unable to find the transfer rule to delete: "
						+ hmTransferRule.get("RuleDescription"));
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error encountered in method validateDeleteRule_IncorrectPasswordAuth",
					e);
		}
	}

	/**
	 * Same shape as the delete case. The pending-status link of the new rule opens the password
	 * prompt directly, and the Approve button submits each wrong password.
	 */
	public void validateApproveRule_IncorrectPasswordAuth(
			Map<String, String> hmTransferRule) {
		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);

			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			// The status link exists only while the rule waits for approval, so a missing link
			// means the rule was not left pending.
			if (Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(
							hmTransferRule.get("RuleDescription"))
							.waitForExistence(Log.giAutomationShortTO)) {

				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(
								hmTransferRule.get("RuleDescription")).click();

				if (Transfer_TransferRule
						.tfPasswordPreviewOrDeleteTransferRule()
						.waitForVisibility(Log.giAutomationShortTO)) {

                    String sIncorrectPassword;
                    int i = 1;
                    while(i<4){
                        Log.logScriptInfo("Incorrect password attempt #"+i);
                        sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
                        Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
                        Transfer_TransferRule.btnApproveTransferRule().click();

                        // Unlike the delete loop, the error panel is checked with exists() and no
                        // wait, so an error shown after the check is not logged; the two-second
                        // sleep follows.
                        if(Transfer_TransferRule.lbErrorPanel().exists()){
                            Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
                        }
                        Platform.sleep(2);
                        i++;
                    }

					OBCommon.lnkHome().click();
					if (OBCommon.tfCompanyId()
							.waitForExistence(Log.giAutomationLongTO)) {
						OBCommon.loginApp(UOBSetup.gsUOBCorpId,
								UOBSetup.gsUOBCorpFirstUser,
								UOBSetup.gsUOBCorpFirstPassword);
						Transfer_TransferCenter
								.launchTransferPage(Transfer_TransferCenter
										.lnkTransferRules());
						Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
					} else {
						Log.errorHandler("User was not logged out of the application.");
					}

				} else {
					Log.errorHandler("Unable to find the Password field in the Approve Transfer Rules page.");
				}
			} else {
				Log.errorHandler("Unable to find the pending status for the transfer rule: "
						+ hmTransferRule.get("RuleDescription"));
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error encountered in method validateApproveRule_IncorrectPasswordAuth",
					e);
		}
	}
	
	/**
	 * Creates both rules, selects all rows in the list and rejects them together, then fails the
	 * password prompt three times. Both rules are cleaned up before creation and again after
	 * logging back in.
	 */
	public void validateRejectMultipleRules_IncorrectPasswordAuth(Map<String, String> hmTransferRule1,
			Map<String, String> hmTransferRule2) {
		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
					.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule1);
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule2);
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule1, true);
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule2, true);
			// Select All marks every listed rule, not only the two created here, so the reject
			// applies to whatever the list holds.
			Transfer_ManageTransferRules.btnManageTransferRulesSelectAll().click();

			if (Transfer_ManageTransferRules.btnRejectManageTransferRule().waitForVisibility(Log.giAutomationShortTO)) {

				Transfer_ManageTransferRules.btnRejectManageTransferRule().click();

				String sIncorrectPassword;
				int i = 1;
				// Three attempts, each submitted with the Reject button of the prompt that opens
				// after the list-level Reject.
				while(i<4){
					Log.logScriptInfo("Incorrect password attempt #"+i);
					sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
					Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
					Transfer_TransferRule.btnRejectRejectTransferRule().click();
					
					if(Transfer_TransferRule.lbErrorPanel().exists()){
						Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
					}
					Platform.sleep(2);
					i++;
				}

				OBCommon.lnkHome().click();
				if (OBCommon.tfCompanyId()
						.waitForExistence(Log.giAutomationLongTO)) {
					OBCommon.loginApp(UOBSetup.gsUOBCorpId,
							UOBSetup.gsUOBCorpFirstUser,
							UOBSetup.gsUOBCorpFirstPassword);
					Transfer_TransferCenter
							.launchTransferPage(Transfer_TransferCenter
									.lnkTransferRules());
					Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule1);
					Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule2);
				} else {
					Log.errorHandler("User was not logged out of the application.");
				}

			} else {
				Log.errorHandler("Unable to find the Reject button.");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error encountered in method validateRejectMultipleRules_IncorrectPasswordAuth",
					e);
		}
	}

	/**
	 * Submits wrong passwords through the reject prompt. The loop starts at 1 and stops before
	 * nTimes, so it makes nTimes minus one attempts: nTimes of 4 gives attempts 1, 2 and 3, and
	 * nTimes of 1 or less gives none.
	 */
	public void enterIncorrectPassword(int nTimes) {
		try{
			String sIncorrectPassword;

			for(int i = 1; i<nTimes; i++){
				Log.logScriptInfo("Incorrect password attempt #"+i);
				sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
				Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
				Transfer_TransferRule.btnRejectRejectTransferRule().click();
				
				if(Transfer_TransferRule.lbErrorPanel().exists()){
					Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
				}
				// Two-second pause between attempts, the same as in the loops of the validate
				// methods.
				Platform.sleep(2);
			}

		} catch (Exception e) {
			Log.errorHandler("Error encountered in method enterIncorrectPassword", e);
		}
	}

	/**
	 * Closes the log after the test, whether or not the cases above reported errors.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
