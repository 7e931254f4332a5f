/*
 * Drives a browser through the SAM admin site and the OB corporate app to check that a second
 * transfer rule with the same target account and threshold type is rejected. Each of the two test
 * cases first reapplies class-of-service transfer settings in SAM, then logs into OB, clears
 * existing rules, creates and approves a rule from a spreadsheet row, renames it and submits it
 * again, expecting a specific error. The other public methods cover wrong-password attempts on
 * approve, delete and edit and a correct-password edit, sharing enterIncorrectPassword and
 * verifyLogOutAndDeleteTestRules; the test method calls none of them. Caught exceptions are passed
 * to Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;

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

public class TransferRules_CreateRuleErrorValidations {

	@Before
	public void setUp() throws Exception {

		/**
		 * Initiate Common OB Script Objects
		 */
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This class is for error validations when creating Transfer Rules. For example, duplicate rules.";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// The Log script fields above are assigned before this call so that initialize and the
		// banner can use them.
		Log.initialize();
		Log.logBanner("Transfer Rules - Create Rule Error Validations.");
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_CreateRuleErrorValidations() {
		try {
			String sTestCaseDescription = "Transfer Rules - Create Rule Error Validations";
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			// Row 1 of this sheet holds the COS defaults that are reapplied in SAM before each
			// case.
			String sCOSSHEET = "COSSettings";

			/**
			 * Test Data Objects
			 */
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sCOSSHEET, 1);
			// Reassigned with a fresh spreadsheet row for each case, so the description change
			// made by the validation method does not carry into the next case.
			Map<String, String> hmTransferRule = null;

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_CreateTransferRule_CanNotCreateRule_forSameTargetAcct&SameThreshouldType1_GBS-12 (ID: 1169621)");
			// Row 2 of the TransferRule sheet feeds the first case.
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 2);

			// Reapplied before each case so both cases start from the same SAM transfer settings.
			setCOSTransferRuleValues(hmCOSDefault);
			validateErrorMessage_DuplicateAccountAndThresholdType(hmTransferRule);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_CreateTransferRule_CanNotCreateRule_forSameTargetAcct&SameThreshouldType2_GBS-12 (ID: 1169622)");
			// 2 + 18 reads row 20 for the second case.
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 2 + 18);

			setCOSTransferRuleValues(hmCOSDefault);
			validateErrorMessage_DuplicateAccountAndThresholdType(hmTransferRule);

		} catch (Exception e) {
			// The helpers catch their own exceptions, so this handler mainly sees failures from
			// reading test-data rows or starting a test case, and such a failure skips any case
			// not yet run.
			Log.errorHandler(
					"Error occurred in verifying transfer basic flow", e);
		}
	}

	/**
	 * Method will set the values based on COS Transfer Rules
	 * 
	 * @param hmCOSTransferValues
	 * 			Map must contain field name and its value to modify.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		try {
			// If configuration throws, control jumps to the catch before logoutSAM, so the SAM
			// session is not closed by this method.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			SAMCompany_TransfersConfig
					.configureCOSTransferRules(hmCOSTransferValues);

			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method setCOSTransferRuleValues", e);
		}
	}

	/**
	 * Creates and approves a rule, then submits the same data again with only the description
	 * changed and passes if the returned text contains the same-account-and-threshold-type error.
	 * The caller's map is modified, since the new description is written into it.
	 */
	public void validateErrorMessage_DuplicateAccountAndThresholdType(Map<String, String> hmTransferRule) {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);		
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			// Existing rules are removed first so that the first create cannot already collide
			// with a leftover rule.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			// The duplicate is attempted only when the approval reports a successful submit;
			// otherwise there is no first rule to collide with.
			if (OBCommon.verifySuccessfulSubmit()) {
				// Gives the second rule a new description such as "dup_" plus a date-based random
				// value, so the account and threshold type are the only matching fields.
				hmTransferRule.put(Transfer_TransferRule.sTransferRuleKey_RuleDescription, "dup_" + Randomize.genDateBasedRandVal());
				Transfer_ManageTransferRules.btnCreateTransferRule().click();
				
				// The string returned by createTransferRule is treated as the error panel text;
				// the check below is a substring match, so extra text around the message still
				// passes.
				String sErrorMessage = Transfer_TransferRule.createTransferRule(hmTransferRule, true);
				if (sErrorMessage.indexOf(Transfer_TransferRule.sErrorSameAccountAndThresholdType) > -1) {
					Log.logScriptInfo("Error message found. Error panel displays: " + sErrorMessage);
				} else {
					Log.errorHandler("Error message not found. Error panel displays: " + sErrorMessage);
				}
			} else {
				Log.errorHandler("Error occurred while creating transfer rule.");
			}
			
			// Removes the approved rule on both branches, but is skipped if an exception is thrown
			// above.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateErrorMessage_DuplicateAccountAndThresholdType", e);
		}
	}
	
	/**
	 * Creates a rule without approving it, opens it from its pending-status link and enters a
	 * wrong password the number of times given in the map before clicking Approve, then expects to
	 * be logged out. Integer.parseInt throws on a missing or non-numeric tries value, which is
	 * caught before any login happens.
	 */
	public void validateApproveRule_IncorrectPasswordAuth(Map<String,String> hmTransferRule) {
		try {
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			// The link is looked up again for the click rather than reused.
			if (Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();
				if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
					enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnApproveTransferRule());
					verifyLogOutAndDeleteTestRules();
				} else {
					Log.errorHandler("Unable to find the Password field in the Approve Transfer Rules page.");
				}
			} else {
				Log.errorHandler("Unable to find the pending status for the transfer rule: " + hmTransferRule.get("RuleDescription"));
			}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateApproveRule_IncorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Same flow as the approve check, but the unapproved rule is opened by its description and the
	 * wrong passwords are submitted with the Delete confirmation button.
	 */
	public void validateDeleteRule_IncorrectPasswordAuth(Map<String,String> hmTransferRule) {
		try {
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForExistence(Log.giAutomationShortTO)) {
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).click();
				if (Transfer_TransferRule.btnDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
					Transfer_TransferRule.btnDeleteTransferRule().click();
					if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
						enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnDeleteTransferRuleDelete());
						verifyLogOutAndDeleteTestRules();
					} else {
						Log.errorHandler("Unable to find the Password field in the Delete Transfer Rules page.");
					}
				} else {
					Log.errorHandler("Unable to find the Delete button in the Edit Transfer Rules page.");
				}				
			} else {
				Log.errorHandler("Unable to find the transfer rule to delete: " + hmTransferRule.get("RuleDescription"));
			}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateDeleteRule_IncorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Creates and approves a rule, edits it with values from hmTransferRuleEdit and submits wrong
	 * passwords on the preview page. The number of tries comes from the original rule's map, not
	 * the edit map.
	 */
	public void validateEditRule_IncorrectPasswordAuth(Map<String,String> hmTransferRule, Map<String,String> hmTransferRuleEdit) {
		try {
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmTransferRule);

			// Clicked without a wait, unlike the other flows; the headline check that follows
			// detects whether the edit page opened.
			Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
			if (Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)) {
				Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
				Transfer_TransferRule.btnContinue().click();
				
				if (Browser.textExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationLongTO)) {
					if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)) {
						enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnSubmit());
						verifyLogOutAndDeleteTestRules();
					} else {
						Log.errorHandler("Unable to find the Password field in the Preview Transfer Rules page.");
					}
				} else {
					Log.errorHandler("Error in navigating to the Preview Transfer Rule page: Preview Transfer Rule page Headline not found.");
				}						
			} else {
				Log.errorHandler("Error in navigating to the Edit Transfer Rule page: Edit Transfer Rule page Headline not found.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateEditRule_IncorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Creates and approves a rule, edits it, submits with the real password and then reopens it
	 * under the edited description to compare every field against hmTransferRuleEdit.
	 */
	public void validateEditRule_CorrectPasswordAuth(Map<String,String> hmTransferRule,
			Map<String,String> hmTransferRuleEdit) {
		try {			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			
			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				if (Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)) {
					Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
					Transfer_TransferRule.btnContinue().click();
					if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationLongTO)) {
						Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
						Transfer_TransferRule.btnSubmit().click();
						Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
						
						// The rule is looked up by the edit map's description because the edit may
						// have renamed it.
						if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)) {
							Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
							if (Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)) {
								Transfer_TransferRule.validateTransferRulesPage(hmTransferRuleEdit);
							} else {
								Log.errorHandler("Error occurred when launching Transfer Rule details.");
							}
						} else {
							Log.errorHandler("Unable to find the edited transfer rule.");
						}
					} else {
						Log.errorHandler("Password field is not visible.");
					}
				} else {
					Log.errorHandler("Error occurred when navigating to Edit Transfer Rule page..");
				}
			} else {
				Log.errorHandler("Unable to find the created transfer rule.");
			}
			
			// The browser is left on a details page or an error path, so the rules list is opened
			// again before cleanup.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateEditRule_CorrectPasswordAuth", e);
		}
	}
	
	/**
	 * For nTimes below 1 only an error is logged and nothing is typed. Otherwise each attempt, for
	 * example #1 to #3 when nTimes is 3, types a new random password starting with "q_" and clicks
	 * the given button.
	 */
	public void enterIncorrectPassword(int nTimes, Button bButtonToClick) {
		try {
			if (nTimes < 1) {
				Log.errorHandler("Invalid input. Argument nTimes must be greater than 0. Current value: " + nTimes);
			} else {
				for (int i=1; i<=nTimes; i++) {
					Log.logScriptInfo("Incorrect password attempt #" + i + " out of " + nTimes + " tries.");
					String sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
					Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
					bButtonToClick.click();
					Platform.sleep(2);
					// A missing error panel is not treated as a failure; its text is only logged
					// when it appears.
					if (Transfer_TransferRule.lbErrorPanel().waitForVisibility(Log.giAutomationShortTO)) {
						Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
					}
					Platform.sleep(2);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method enterIncorrectPassword", e);
		}
	}
	
	/**
	 * Expects the wrong-password attempts to have ended the session: the login page's company ID
	 * field must appear, after which the user logs in again and reopens the rules list.
	 */
	public void verifyLogOutAndDeleteTestRules() {
		try {
			if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)) {
				OBCommon.lnkHome().click();
			}
			
			if (OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)) {
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			} else {
				Log.errorHandler("User was not logged out of the application.");
			}
			
			// Runs whether or not the logout was confirmed, so in the failing case cleanup starts
			// from whatever page is showing.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method verifyLogOut()", e);
		}
	}
	
	@After
	public void tearDown() throws Exception {

		// Runs after each test even when the test body failed.
		Log.terminate();
	}
}
