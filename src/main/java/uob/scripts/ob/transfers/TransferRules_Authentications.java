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

/**
 * One JUnit test runs seven authorization-password cases in order in one browser, changing company
 * settings in SAM before each.
 */
public class TransferRules_Authentications {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates authentications (use of passwords) in External Transfers";
		Log.gsScriptAuthor = "Test Author";
		// Package dots become backslashes, e.g.
		// uob.scripts.ob.transfers.TransferRules_Authentications becomes
		// uob\scripts\ob\transfers\TransferRules_Authentications after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Transfer Rules Authentications...");

		Browser.start();
		
		//Set UOB properties
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testTransferRules_Authentications() {
		try {
			String sTestCaseDescription = "Transfer Rules Authentications";
			
			//Test Data Information
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			String sCOSSHEET = "COSSettings";
			
			// Row 1 of the COS sheet is read before any case changes settings, so the end of the
			// test can restore it.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 1);
			
			//TC #IT7_Trasnfers_DeleteTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169512)/
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_DeleteTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169512)");
			
			// Each case applies its COS row again, even when the row repeats, so it does not
			// depend on the case before it.
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 3);
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 2);
			
			setCOSTransferRuleValues(hmCOSSettings);
			validateDeleteRule_IncorrectPasswordAuth(hmTransferRule);
				
			//TC #IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169440)/
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169440)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 5);
			
			setCOSTransferRuleValues(hmCOSSettings);
			validateApproveRule_IncorrectPasswordAuth(hmTransferRule);
				
			//TC #IT7_Trasnfers_EditTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12/
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_EditTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169525)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 2);
			// Row 14 holds the edited values entered over the rule from row 2.
			Map<String, String> hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 14);
			
			setCOSTransferRuleValues(hmCOSSettings);
			validateEditRule_IncorrectPasswordAuth(hmTransferRule, hmTransferRule2);
			
			//TC #IT7_Trasnfers_EditTransferRule_withAuthorizationPassword_GBS-12/
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Trasnfers_EditTransferRule_withAuthorizationPassword_GBS-12 (ID: 1169527)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 2);
			hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 14);
			
			setCOSTransferRuleValues(hmCOSSettings);
			validateEditRule_CorrectPasswordAuth(hmTransferRule, hmTransferRule2);
			
			//TC #IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesReject_GBS12
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesReject_GBS12 (ID: 1169457)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 5);
			hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 15);
			
			setCOSTransferRuleValues(hmCOSSettings);
			// The last argument picks the action: 2 rejects here, 1 approves and 3 deletes in the
			// cases below.
			validateProcessMultipleRules_IncorrectPasswordAuth(hmTransferRule, hmTransferRule2, 2);
			
			//TC #IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesApproval_GBS12
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesApproval_GBS12 (ID: 1169456)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 5);
			hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 15);
			
			setCOSTransferRuleValues(hmCOSSettings);
			validateProcessMultipleRules_IncorrectPasswordAuth(hmTransferRule, hmTransferRule2, 1);
				
			//TC #IT7_Transfers_TransferRules_ManageTranasferRules_AuthorizationPassword_MultipleRulesDelete_GBS12/
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTranasferRules_AuthorizationPassword_MultipleRulesDelete_GBS12 (ID: 1169507)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sCOSSHEET, 4);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 5);
			hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_SHEETNAME, sTESTDATA_SHEETNAME, 15);
			
			setCOSTransferRuleValues(hmCOSSettings);
			// With action 3 both rules are approved first, so the delete applies to active rules,
			// not pending ones.
			validateProcessMultipleRules_IncorrectPasswordAuth(hmTransferRule, hmTransferRule2, 3);

			//Reset Transfer Rule Values
			setCOSTransferRuleValues(hmCOSDefault);
		} catch (Exception e) {
			// Errors are logged, not rethrown, so the remaining cases and the settings reset are
			// skipped after an exception here.
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}
	@After
	public void tearDown() throws Exception {
		// Log.terminate runs after the test whether it passed or failed.
		Log.terminate();
	}
	

	/* ******************************************************************************* */
	// HERE ARE THE LOCAL LIBRARIES NEEDED BY THIS PARTICULAR SCRIPT ONLY
	/* ******************************************************************************* */
	/**
	 * Sets the Corporate's Company Configuration related to Transfer Rules via
	 * SAM.
	 * 
	 * @param hmCOSTransferValues
	 *            This contains the COS Transfer values and Transfer Rules
	 *            values
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		// SAM is logged into and out of on every call; an error is logged, not rethrown, so the
		// next case runs on whatever settings were last applied.
		try {
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Configure Transfers
			SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);

			//Sign off
			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method setCOSTransferRuleValues",
					e);
		}
	}
	
	/**
	 * Sample test scenario: #IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12 (ID: 1169440)
	 * 
	 * @param hmTransferRule: Contains the Transfer Rule details
	 */
	public void validateApproveRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule) {
		try {
			// A missing or non-numeric tries cell makes parseInt throw NumberFormatException
			// before login, so no UI step of this case runs.
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Every case starts by clearing the rule list, so rules left by an earlier case cannot
			// match a description.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			
			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			//Create Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			// The approval flow opens the rule through its status link, not its description link.
			if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationLongTO)){
				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();
				
				if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
					//enter incorrect password for nPasswordTries Times and click approve button
					enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnApproveTransferRule());
					
					//Verify user is logged out and delete test rules created
					verifyLogOutAndDeleteTestRules();
				} else {Log.errorHandler("Unable to find the Password field in the Approve Transfer Rules page.");}
			} else {Log.errorHandler("Unable to find the pending status for the transfer rule: " + hmTransferRule.get("RuleDescription"));}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateApproveRule_IncorrectPasswordAuth", e);
		}
	}

	/**
	 * Sample test scenario: #IT7_Trasnfers_DeleteTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169512)
	 * 
	 * @param hmTransferRule: Contains the Transfer Rule details
	 */	

	public void validateDeleteRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule) {
		try {		
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			
			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			//Create Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			// This waits only for the link to exist, with the short timeout, before clicking it.
			if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForExistence(Log.giAutomationShortTO)){
				
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).click();
				
				if(Transfer_TransferRule.btnDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
					Transfer_TransferRule.btnDeleteTransferRule().click();
					
					if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
						//enter incorrect password for nPasswordTries Times and click the delete rules button
						enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnDeleteTransferRuleDelete());
						
						//Verify user is logged out and delete test rules created
						verifyLogOutAndDeleteTestRules();
						
					} else {Log.errorHandler("Unable to find the Password field in the Delete Transfer Rules page.");}
				} else {Log.errorHandler("Unable to find the Delete button in the Edit Transfer Rules page.");}
			} else {Log.errorHandler("Unable to find the transfer rule to delete: " + hmTransferRule.get("RuleDescription"));}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateDeleteRule_IncorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Sample test scenario: #IT7_Trasnfers_EditTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12
	 * 
	 * @param hmTransferRule: Contains the Transfer Rule details
	 * @param hmTransferRuleEdit: Contains the edited Transfer Rule details
	 */
	public void validateEditRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule, Map<String, String> hmTransferRuleEdit) {
		try {
			int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());

			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			//Create Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			//Approve Transfer Rule
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			
			//Launch the Transfer Rule
			Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
			
			// The edit page headline must appear before edits are entered, or the edits would go
			// into the wrong page.
			if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
				//enter the edits of the Transfer Rule
				Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
				Transfer_TransferRule.btnContinue().click();
				
				// The wrong password is entered only after the preview page headline is seen.
				if(Browser.textExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationLongTO)){
					if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
						//enter incorrect password for nPasswordTries Times and click the submit button
						enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnSubmit());
						
						//Verify user is logged out and delete test rules created
						verifyLogOutAndDeleteTestRules();
					} else {Log.errorHandler("Unable to find the Password field in the Preview Transfer Rules page.");}
				} else {Log.errorHandler("Error in navigating to the Preview Transfer Rule page: Preview Transfer Rule page Headline not found.");}
			} else {Log.errorHandler("Error in navigating to the Edit Transfer Rule page: Edit Transfer Rule page Headline not found." );}	
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateEditRule_IncorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Sample test scenario: #IT7_Trasnfers_EditTransferRule_withAuthorizationPassword_GBS-12
	 * 
	 * @param hmTransferRule: Contains the Transfer Rule details
	 * @param hmTransferRuleEdit: Contains the edited Transfer Rule details
	 */
	public void validateEditRule_CorrectPasswordAuth(Map<String, String> hmTransferRule, Map<String, String> hmTransferRuleEdit) {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());

			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			//Create Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			//Approve Transfer Rule
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			
			// Unlike the edit case with a wrong password, this waits for the rule link before
			// clicking it.
			if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){
				
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				
				if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
					//enter the edits of the Transfer Rule
					Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
					Transfer_TransferRule.btnContinue().click();
					
					if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationLongTO)){
						// The correct password is the same one the first corporate user logs in
						// with.
						Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
						Transfer_TransferRule.btnSubmit().click();
						
						//Verify if page is successfully submitted
						Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
						
						// After the edit the rule is found by the description from the edit row,
						// not the original one.
						if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){
							Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
							
							if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
								Transfer_TransferRule.validateTransferRulesPage(hmTransferRuleEdit);
							}else{Log.errorHandler("Error occurred when launching Transfer Rule details.");}
						}else{Log.errorHandler("Unable to find the edited transfer rule.");}
					}else{Log.errorHandler("Password field is not visible.");}
				}else{Log.errorHandler("Error occurred when navigating to Edit Transfer Rule page..");}
			}else{Log.errorHandler("Unable to find the created transfer rule.");}
			
			//Clean up Transfer Rule Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateEditRule_CorrectPasswordAuth", e);
		}
	}
	
	/**
	 * Sample test scenario: #IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesReject_GBS12
	 * 
	 * @param hmTransferRule1: Contains Transfer Rule 1 details
	 * @param hmTransferRule2: Contains Transfer Rule 2 details
	 * @param nAction: Action to be done: 1 - approve, 2 - reject, 3 - delete
	 */
	public void validateProcessMultipleRules_IncorrectPasswordAuth(Map<String, String> hmTransferRule1, Map<String, String> hmTransferRule2, int nAction) {
		try {
			// The try count comes only from the first rule's row; any count in the second rule's
			// row is ignored.
			int nPasswordTries = Integer.parseInt(hmTransferRule1.get(Transfer_TransferRule.sHeadingPasswordTries));
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());

			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			//Create 2 transfer rules
			//Create first Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule1, true);
			
			//Create second Transfer Rule
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule(hmTransferRule2, true);
			
			//Approve the rules before deleting
			if(nAction == 3){
				//Approve the first rule
				Transfer_TransferRule.approveTransferRule(hmTransferRule1);
				
				//Approve the second rule
				Transfer_TransferRule.approveTransferRule(hmTransferRule2);
			}
			
			//Select all rules to perform the action
			Transfer_ManageTransferRules.btnManageTransferRulesSelectAll().click();
			
			//Determine the action to be done
			String sButton;
			Button btnActionInManageRulesPage;
			Button btnAction;
			// Select All has already been clicked, so the chosen action applies to every rule
			// listed, which is just the two rules made after the cleanup.
			switch(nAction){ 
				case 1: //Approve button
					sButton = "Approve button.";
					btnActionInManageRulesPage = Transfer_ManageTransferRules.btnApproveManageTransferRule();
					btnAction = Transfer_TransferRule.btnApproveTransferRule();
					break;
				case 2: //Reject button
					sButton = "Reject button.";
					btnActionInManageRulesPage = Transfer_ManageTransferRules.btnRejectManageTransferRule();
					btnAction = Transfer_TransferRule.btnRejectRejectTransferRule();
					break;
				case 3: //Delete button
					sButton = "Delete button.";
					btnActionInManageRulesPage = Transfer_ManageTransferRules.btnManageTransferRulesDelete();
					btnAction = Transfer_TransferRule.btnDeleteTransferRuleDelete();
					break;
				// Throwing here also lets the compiler accept sButton and both buttons as assigned
				// below; the catch at the end logs the error a second time.
				default:
					Log.errorHandler("Unrecognized input value for Parameter: nAction.");
					throw new Exception();
			}
			
			// The action button is looked for with the long timeout; if it is not found, the rules
			// created here are left for the next case's cleanup.
			if(btnActionInManageRulesPage.waitForVisibility(Log.giAutomationLongTO)){
				//Perform action to all the rules
				btnActionInManageRulesPage.click();
				
				//Enter the wrong password for nPasswordTries. 
				enterIncorrectPassword(nPasswordTries, btnAction);
				
				//Verify user is logged out and delete test rules created
				verifyLogOutAndDeleteTestRules();
			} else {Log.errorHandler("Unable to find the " + sButton);}			
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method validateProcessMultipleRules_IncorrectPasswordAuth", e);
		}
	}

	
	/**
	 * This library enters incorrect password for nTimes Times.
	 * 
	 * Sample Usage: enterIncorrectPassword(3, Transfer_TransferRule.btnApproveTransferRule());
	 * 		: 3 is for the Number of times an incorrect password will be entered
	 * 		: Transfer_TransferRule.btnApproveTransferRule() is the actual button to be clicked
	 * 
	 * @param nTimes: The number of times an incorrect password is to be entered. Must be greater than 0
	 * @param bButtonToClick: The button to be clicked
	 */
	public void enterIncorrectPassword(int nTimes, Button bButtonToClick) {
		try {
			// Zero or a negative count logs an error and enters nothing, so the caller still goes
			// on to check for a logout that was never triggered.
			if (nTimes >= 1) {
				//Enter Incorrect Password. 
				for (int i = 1; i <= nTimes; i++) {
					Log.logScriptInfo("Incorrect password attempt #" + i + " out of " + nTimes + " tries.");
					// Each attempt builds a new value with the "q_" prefix from a date-based
					// random value, so no two attempts reuse one wrong password.
					String sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
					Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
					bButtonToClick.click();

					// Fixed two-second pauses before and after the error-panel check; with nTimes
					// = 3 they add at least 12 seconds.
					Platform.sleep(2);
					//Capture the error panel message
					if (Transfer_TransferRule.lbErrorPanel().waitForVisibility(Log.giAutomationShortTO)) {
						Log.logScriptInfo("Error message displayed for incorrect password: "+ Transfer_TransferRule.lbErrorPanel().getText());
					}					
					Platform.sleep(2);
				}
			} else {
				Log.errorHandler("Invalid input. Argument nTimes must be greater than 0. Current value: " + nTimes);
			}
		} catch (Exception e) {
			Log.errorHandler("Error encountered in method enterIncorrectPassword", e);
		}
	}
	
	/**
	 * This library verifies if user is logged off and deletes all rules previously created.
	 */
	public void verifyLogOutAndDeleteTestRules(){
		try {
			//Click the home button
			if(OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)){OBCommon.lnkHome().click();}
			
			//Verify if user is logged out of the application
			if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){
				// A visible company ID field is taken as proof of logout; logging back in is
				// needed so the cleanup below can reach the rules page.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());					
			} else {Log.errorHandler("User was not logged out of the application.");}
			
			//Clean up Transfer Rule Center
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		} catch (Exception e) {
			// The cleanup below runs even when the logout check fails, acting on whatever page is
			// then open.
			Log.errorHandler("Error occurred in method verifyLogOut()", e);
		}
	}
}
