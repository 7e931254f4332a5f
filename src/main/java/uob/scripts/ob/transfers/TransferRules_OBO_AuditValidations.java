/*
 * Runs browser-driven JUnit checks that a SAM support user, working in OBO mode on a corporate
 * account, can create, approve and delete transfer rules, and that SAM's activity audit records
 * those actions. The single test reads COS settings and transfer-rule rows from the TransferRule
 * spreadsheet, applies the COS settings in a separate SAM session, then calls one validate method
 * per test case. Each validate method logs in to SAM, enters OBO mode through
 * navigateToCompanyOBOMode, clears existing rules, creates a rule and deletes it again. The audit
 * cases then log in to SAM once more and compare the last matching activity record against
 * expected values. setUp must run first because it starts the browser and loads the properties
 * that hold the credentials every helper uses; the helpers catch their own exceptions and report
 * them through Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * Declares no fields; state lives in the static Log and UOBSetup settings and in the rule maps
 * passed from method to method.
 */
public class TransferRules_OBO_AuditValidations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Audit data for Transfer Rule operations in SAM OBO mode.";
		Log.gsScriptAuthor = "Test Author";
		// The package-qualified class name becomes a backslash-separated folder path under the
		// project path, so uob.scripts.ob.transfers.TransferRules_OBO_AuditValidations maps to
		// uob\scripts\ob\transfers\TransferRules_OBO_AuditValidations.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rules OBO Mode Validations testing");
		Browser.start();
		// Loads the SAM user, SAM password and corporate user name that every helper below reads,
		// so this must finish before the test body runs.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * This test script validates OBO ability to manage transfer rules within the
	 * Transfer Center.
	 */
	@Test
	public void TransferRules_OBO_AuditValidations() {
		try {
			String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule operations.";
			String sTESTDATA_FILENAME = "TransferRule";
			String sTESTDATA_SHEETNAME = "TransferRule";
			String sCOSSHEET = "COSSettings";
			// Row 1 of the COSSettings sheet holds the default COS values and is used by the two
			// OBO create and delete cases; row 2 fills hmCOSDualAuth, which the three audit cases
			// use.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 1);
			Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);

			Log.startTestCase(sTestCaseDescription + " - " + "IT6_Transfers_CreateTransferRule_OBOModeTransferRulesEnabled_GBS12 (ID: 1169491)");

			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			setCOSTransferRuleValues(hmCOSDefault);
			validateOBOMode_CreateTransferRule(hmTransferRule, true);
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_TransferRule_DeleteTransferRule_OBO_GBS-12 (ID: 1384850)");

			// Each case reads its row afresh, so amounts that generateRandomAmounts writes into
			// the map in one case do not carry over into the next.
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			setCOSTransferRuleValues(hmCOSDefault);
			// Passing false runs the same create-then-delete flow but logs the delete objective,
			// because that flow already ends by deleting the rule.
			validateOBOMode_CreateTransferRule(hmTransferRule, false);
		
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRule_Audit_ApproveTransferRule_OBO_GBS-12 (ID: 1169469)");

			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
			setCOSTransferRuleValues(hmCOSDualAuth);
			// Row 5 supplies the rule for all three audit cases; true selects the approve path,
			// whose expected audit status is Active.
			validateAuditProcessTransferRule_OBO(hmTransferRule, true);

			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_TransferRule_Audit_CreateTransferRule_OBO_GBS-12 (ID: 1169471)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
			setCOSTransferRuleValues(hmCOSDualAuth);
			// true makes the audit lookup expect the OBO_Create Transfer Rule function with status
			// Pending Add Approval.
			validateAuditTransferRule_OBO(hmTransferRule, true);
						
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_TransferRule_Audit_DeleteTransferRule_OBO_GBS-12 (ID: 1169473)");
			
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
			setCOSTransferRuleValues(hmCOSDualAuth);
			// false runs the same UI steps but checks the OBO_Delete Transfer Rule audit entry,
			// which has status Deleted.
			validateAuditTransferRule_OBO(hmTransferRule, false);
			
		} catch (Exception e) {
			// The helpers catch their own exceptions, so this handler mainly sees failures from
			// reading the spreadsheet or starting a test case.
			Log.errorHandler("Error occurred while running Transfer Rule Audit Validations.", e);
		}

	}

	/**
	 * Applies the given COS transfer-rule settings in a SAM session of its own and then logs out,
	 * so each validate method that follows starts from a fresh SAM login with the new settings in
	 * place.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {
		try {
			// Set COS Settings
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);
			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method setCOSTransferRuleValues");
		}
	}
	
	/**
	 * Requires a logged-in SAM session. Opens the company, expands its user list and clicks the
	 * Assist link of UOBSetup.gsUOBCorpFirstUser. Missing elements are reported, not thrown, so
	 * the frame switch and Home check below still run.
	 */
	public void navigateToCompanyOBOMode(){
		try{
			// Navigate to OB Corporate account in OBO mode
			SAMCompany.searchAndViewCompany();
			if (SAMCompany.btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) {
				SAMCompany.btnExpandViewUsers().click();
				if(SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)){
					SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).click();
				}else{
					Log.errorHandler("Unable to find the Assist link associated with the user.");
				}
			}else{
				Log.errorHandler("Unable to find the Expand Users button.");
			}
			
			//Verify that we are in OBO mode
			SAMCommon.switchToOBOFrame();
			if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)) {
				Log.logScriptInfo("Switched to OBO mode.");
			} else {
				Log.errorHandler("Cannot find Home link in OBO mode.");
			}			
		}catch(Exception e){
			Log.errorHandler("Error encountered in method navigateToCompanyOBOMode",e);
		}
	}

	/**
	 * Creates and approves a rule in OBO mode, confirms that its description link appears, then
	 * deletes the rule and expects the link to be gone; bCreate only chooses which objective
	 * banner is logged.
	 */
	public void validateOBOMode_CreateTransferRule(Map<String, String> hmTransferRule, boolean bCreate) {
		try {
			// Login to SAM and navigate to OBO Corporate account
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			navigateToCompanyOBOMode();
						
			// Navigate to Manage Rules Page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			// Existing rules are removed first so that the description lookup below cannot match a
			// rule left over from an earlier run.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			
			// Create new transfer rule
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);

			//Approve transfer rule
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			
			//Validate created transfer rule
			if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationMedTO)){
				if(bCreate){
					Log.logBanner("Test Objective: Create transfer rule in OBO mode.");
				}
				Log.logScriptInfo("Transfer Rule successfully created.");
			}else{
				Log.errorHandler("Unable to find the created Transfer Rule.");
			}
			
			// Delete tranfer rule
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
			// After a successful delete this wait times out and returns false, and altVerify
			// compares that result with the expected false.
			boolean bDeleted = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO);
			
			if(bCreate == false){
				Log.logBanner("Test Objective: Delete transfer rule in OBO mode.");
			}
			Log.altVerify(false, bDeleted, "Transfer Rule should be deleted.");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while creating transfer rule in OBO mode.");
		}

	}
	
	/**
	 * Deletes a rule in OBO mode. It creates and approves the rule first only when no rule with
	 * the same description shows up within the short timeout, so it works whether or not the rule
	 * already exists.
	 */
	public void validateOBOMode_DeleteTransferRule(Map<String, String> hmTransferRule){
		try{
			// Login to SAM and navigate to OBO Corporate account
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			navigateToCompanyOBOMode();
						
			// Navigate to Manage Rules Page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
						
			// Check if transfer rule already exists
			boolean bTransferRuleExists = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationShortTO);

			if(!bTransferRuleExists){
				// Create transfer rule to delete
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferRule, Log.giAutomationMedTO);
				Transfer_TransferRule.createTransferRule(hmTransferRule, true);

				//Approve transfer rule
				Transfer_TransferRule.approveTransferRule(hmTransferRule);
			}

			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);

			boolean bDeleted = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO);

			Log.altVerify(false, bDeleted, "Transfer Rule should be deleted.");
			
			
		}catch(Exception e){
			Log.errorHandler("Error occurred while creating transfer rule in OBO mode.");
		}
	}
	
	/**
	 * Creates a rule with random amounts and opens it from its status link. It then approves or
	 * rejects it according to bApprove and checks the SAM audit for the matching function type and
	 * status. Finally it re-enters OBO mode and deletes the rule.
	 */
	public void validateAuditProcessTransferRule_OBO(Map<String, String> hmTransferRule, boolean bApprove){
		try{
			String sExpectedStatus = "";
			
			//Generate random number for Target Balance and Threshold Amount
			generateRandomAmounts(hmTransferRule);
			
			// Login to SAM and navigate to OBO Corporate account
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			navigateToCompanyOBOMode();
			
			//Navigate to Manage Rules Center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());

			// Create new transfer rule
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			
			// Navigate to Manage Rules Tab and verify that transfer rule is created
			if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO)){
				//Get status of created rule
				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();		
				String sFunctionType;
				
				if(bApprove){
					sFunctionType = "OBO_Approve Transfer Rule";
					sExpectedStatus = "Active";

					if(Transfer_TransferRule.btnApproveTransferRule().waitForVisibility(Log.giAutomationNormalTO)){
						Platform.sleep(2);
						Transfer_TransferRule.btnApproveTransferRule().click();
					}else{
						Log.errorHandler("Unable to find the Approve button");
					}
				}else{
					sFunctionType = "OBO_Reject Transfer Rule";
					sExpectedStatus = "Rejected";

					if(Transfer_TransferRule.btnRejectTransferRule().waitForVisibility(Log.giAutomationNormalTO)){
						Platform.sleep(2);
						Transfer_TransferRule.btnRejectTransferRule().click();
					}else{
						Log.errorHandler("Unable to find the Reject button");
					}
				}
				
				// Verify that an on-screen message is displayed indicating that successful transaction was completed
				Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
				
				// SAM: Log in to SAM and verify Audit data
				loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmTransferRule);
				
			}else{
				Log.errorHandler("Unable to find the created transfer rule.");
			}
			
			// Log back in to OBO mode
			navigateToCompanyOBOMode();
			Transfer_TransferCenter.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);

			// Delete tranfer rule
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
			
			boolean bDeleted = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO);
			
			Log.altVerify(false, bDeleted, "Transfer Rule should be deleted.");
		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateAuditProcessTransferRule");
		}
	}
	
	/**
	 * Creates, approves and deletes a rule in OBO mode, then checks the SAM audit record for
	 * either the create or the delete action. Both choices of bCreate run the same UI steps; only
	 * the expected function type and status differ.
	 */
	public void validateAuditTransferRule_OBO(Map<String, String> hmTransferRule, boolean bCreate){
		try{
			String sExpectedStatus = "";
			
			//Generate random number for Target Balance and Threshold Amount
			generateRandomAmounts(hmTransferRule);
			
			// Login to SAM and navigate to OBO Corporate account
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			navigateToCompanyOBOMode();
			
			//Navigate to Manage Rules Center
			Transfer_TransferCenter.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

			// Step 1 - Add transfer rule
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmTransferRule);
			Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
			
			// Delete transfer rule
			Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
			boolean bDeleted = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO);
			
			Log.altVerify(false, bDeleted, "Transfer Rule should be deleted.");
	
			
			String sFunctionType;
			// The create entry is expected to carry the status the rule had when it was added,
			// before approval, while the delete entry carries Deleted.
			if(bCreate){
				sFunctionType = "OBO_Create Transfer Rule";
				sExpectedStatus = "Pending Add Approval";
			}else{
				sFunctionType = "OBO_Delete Transfer Rule";
				sExpectedStatus = "Deleted";
			}

			loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmTransferRule);
			

		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateAuditProcessTransferRule");
		}
	}

	/*
	 * Login to SAM and verify the Audit data
	 */
	public void loginAndValidateSAMAudit(String sFunctionType, String sStatus, Map<String, String> hmTransferRule){
		try{
			String sComponentType = "Transfers";
			// Offset 0 gives the date used as both the start and the end of the activity search,
			// which limits the results to a single day.
			String sDate = Transfer_TransferCenter.getDateAsString(0);
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// Search for result
			String sTransferRuleFunction = sComponentType + " : " + sFunctionType;
			SAMPersonnel.searchSupportPersonActivityByUserFunction(sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBSamUser);
			
			// Click on last link of the results
			String sResultLink = SAMPersonnel.getSearchResultsLastLink(sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBSamUser);
			SamCompanyActivity.lnkObjectId(sResultLink).click();

			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			hmAuditDetails.put("SupportPersonID", UOBSetup.gsUOBSamUser);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("Status", sStatus);
			hmAuditDetails.put("TargetBalance", hmTransferRule.get("TargetBalance"));
			hmAuditDetails.put("ThresholdAmount", hmTransferRule.get("ThresholdAmount"));
			// The audit field ThresholdType is compared with the spreadsheet's TriggerType value,
			// for example Above.
			hmAuditDetails.put("ThresholdType", hmTransferRule.get("TriggerType"));
			
			SAMPersonnel.validateAuditDataSection(hmAuditDetails);
			
		}catch(Exception e){
			Log.errorHandler("Error encountered while validating Audit values in SAM.");
		}
	}

	/**
	 * Writes a random threshold and target balance into the rule map as strings, both between
	 * 20.00 and 600.00. TriggerType decides which side of the threshold the target falls on.
	 */
	public void generateRandomAmounts(Map<String, String> hmTransferRule){
		try{
			// Min and max amounts, in cents
			int nMin = 2000;
			int nMax = 60000;
			
			// Generate random Threshold Amount and Target Balance
			int nRand = Randomize.generateRandomInt(nMin, nMax);
			// Dividing by 100 turns cents into an amount, so 12345 becomes 123.45; String.valueOf
			// later prints whole amounts with one decimal place, such as 50.0.
			double dThreshold = Double.valueOf(nRand)/100;
			double dTargetBalance;
			// For Above the target is drawn from nMin up to the threshold's cents, otherwise from
			// the threshold up to nMax. For example, with nRand 12345 and Above, a draw of 5000
			// gives a target of 50.0 against a threshold of 123.45. A missing TriggerType throws
			// here and is caught below.
			if(hmTransferRule.get("TriggerType").equalsIgnoreCase("Above")){
				dTargetBalance = Double.valueOf(Randomize.generateRandomInt(nMin, nRand))/100;
			}else{
				dTargetBalance = Double.valueOf(Randomize.generateRandomInt(nRand, nMax))/100;
			}
			
			// The values are stored under the Transfer_TransferRule key constants, which are the
			// keys that createTransferRule and the audit map read.
			hmTransferRule.put(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount, String.valueOf(dThreshold));
			hmTransferRule.put(Transfer_TransferRule.sTransferRuleKey_TargetBalance, String.valueOf(dTargetBalance));
			
			Log.logScriptInfo("Threshold Amount generated: " + hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_ThresholdAmount));
			Log.logScriptInfo("Target Balance generated: " + hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_TargetBalance));
		}catch(Exception e){
			Log.errorHandler("Error occurred while generating random amounts for Threshold Amount and Target Balance.");
		}
	}
	/**
	 * JUnit runs this after each test, even when the test body reported errors, so Log.terminate
	 * always ends the run's logging.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
