/*
 * A JUnit browser test that, while acting on behalf of a company, creates a transfer rule,
 * approves or rejects it, and then checks the audit record of that action. The test method reads
 * row 1 (the default, restored in finally) and row 2 of the COSSettings sheet. It runs two cases,
 * each applying row 2 and calling validateAuditProcessTransferRule_OBO, first with true and then
 * with false. That method drives the rule pages and passes the chosen function type and expected
 * status to loginAndValidateSAMAudit. That method finds today's matching activity entry and
 * compares its audit fields.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

public class TransferRules_OBO_AuditValidationsApproveAndReject {

	
	@Before
	public void setUp() throws Exception {
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X".
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This is for validating SAM Audit Data for Transfer Rule approvals and rejections in SAM OBO mode.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Transfer Rules OBO Mode Validations testing: Approvals and Rejections");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_OBO_AuditValidationsApproveAndReject()
			throws BiffException, IOException {
		
		// Test Data
		// Declare test data properties
		String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule approvals in rejections in OBO mode.";
		// One workbook feeds both the rule data sheet and the configuration sheet.
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";

		// Get test data
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);
		// Row 2 is applied before each case, and row 1 is applied again in finally.
		Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 2);

		try {
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_ApproveTransferRule_OBO_GBS-12 (ID: 1169469)");

			// get test data for specific test
			// set the user for Transfer Rule function to dual authentication
			// COS
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
			// Both cases pass row 2 with the same second argument of 4.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDualAuth, 4);

			//approve transfer rule
			validateAuditProcessTransferRule_OBO(hmTransferRule, true);

			// The second case re-reads row 5 into a new map instead of reusing the map passed to
			// the first case.
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_RejectTransferRule_OBO_GBS-12 (ID: 1169477)");

			// get test data for specific test
			// set the user for Transfer Rule function to dual authentication
			// COS
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 5);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDualAuth, 4);

			//reject transfer rule 
			validateAuditProcessTransferRule_OBO(hmTransferRule, false);

		} catch (Exception e) {
			// An exception here skips any remaining case, but the finally block still applies row
			// 1 before the method returns.
			Log.errorHandler(
					"Error occurred while running Transfer Rule Audit Validations.",
					e);
			return;
		} finally {
			// restore COS back to default
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 4);
		}
	}

	/**
	 * Creates a rule from the given row, opens it from its status link and clicks Approve when
	 * bApprove is true or Reject when false. It expects Active or Rejected respectively as the
	 * audit status.
	 */
	public void validateAuditProcessTransferRule_OBO (Map<String,String> hmTransferRule, boolean bApprove){
		 
		try {
			 
			//sam audit object id, support person comp type function status, activity, target balance, threshold amount, thres type, func context, acct ID
			String sExpectedStatus = "";
			String sFunctionType = "";
			boolean bCreated; 
			 
			// Fresh amounts are put into the rule data before creation, and the audit check later
			// reads TargetBalance and ThresholdAmount from the same map.
			Transfer_TransferRule.generateRandomAmounts(hmTransferRule);
			
			//Login and navigate to OBO Mode
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCommon.navigateToCompanyOBOMode();
			
			//launch transfer rule page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			//cleanup transfer rule
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			// The list is cleaned before the single-rule page opens, so the new rule is created
			// from a fresh page.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			//create transfer rule
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			// The status link is located by the rule's description and waited for with the long
			// timeout; only if it shows is the rule treated as created.
			if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){
				bCreated = true;
				Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				if(bApprove){
					sFunctionType = Transfer_TransferRule.sFuncType_OBOApprove;
					sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Active;
					 if(Transfer_TransferRule.btnApproveTransferRule().waitForVisibility(Log.giAutomationLongTO)){
						 // Pauses two seconds after the button becomes visible before clicking it.
						 Platform.sleep(2);
						 Transfer_TransferRule.btnApproveTransferRule().click(); 			 
					 }else{
						 Log.errorHandler("Unable to find the Approve button");
					 }
				} else {
					sFunctionType = Transfer_TransferRule.sFuncType_OBOReject;
					sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Rejected;
					if(Transfer_TransferRule.btnRejectTransferRule().waitForVisibility(Log.giAutomationLongTO)){
						 Platform.sleep(2);
						 Transfer_TransferRule.btnRejectTransferRule().click(); 			 
					 }else{
						 Log.errorHandler("Unable to find the Reject button");
					 }
				}
				
				 // Both branches end by expecting "Successful Submit" on the page.
				 Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
			} else {
				bCreated = false; 
				Log.errorHandler("Unable to find the created transfer rule."); 
			}
			 
			 // Cleanup runs whether or not the rule was found, before the audit login.
			 Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			 Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			 
			 if(bCreated && !(sFunctionType.isEmpty())){
				 loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmTransferRule);
			 }
			 
		} catch (Exception e) {
			// The exception is logged and not rethrown, so the test method goes on to its next
			// case.
			Log.errorHandler("Error occurred in method validateAuditProcessTransferRule");
		}
	}

	
	/**
	 * Logs in and searches the user's activity with today's date as both start and end. It opens
	 * the last matching result and checks its audit data against the expected values.
	 */
	public void loginAndValidateSAMAudit(String sFunctionType, String sStatus, Map<String,String> hmTransferRule){
		try {
//			sam audit object id, support person comp type function status, activity, target balance, threshold amount, thres type, func context, acct ID
			
			String sComponentType = "Transfers";
			String sDate = Transfer_TransferCenter.getDateAsString(0);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// For a function type F the search key is "Transfers : F".
			String sTransferRuleFunction = sComponentType+" : "+sFunctionType;
			SAMPersonnel.searchSupportPersonActivityByUserFunction(sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBSamUser);
			String sResultLink = SAMPersonnel.getSearchResultsLastLink(sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBSamUser);
			SamCompanyActivity.lnkObjectId(sResultLink).click();
			
			// populate expected values for audit validations
			Map<String, String> hmAuditDetails = new HashMap<String, String>();
			hmAuditDetails.put("SupportPersonID", UOBSetup.gsUOBSamUser);
			hmAuditDetails.put("ComponentType", sComponentType);
			hmAuditDetails.put("FunctionType", sFunctionType);
			hmAuditDetails.put("Status", sStatus);
			hmAuditDetails.put("TargetBalance", hmTransferRule.get("TargetBalance"));
			hmAuditDetails.put("ThresholdAmount", hmTransferRule.get("ThresholdAmount"));
			// The expected threshold type is taken from the rule's TriggerType entry.
			hmAuditDetails.put("ThresholdType", hmTransferRule.get("TriggerType"));
			
			//validate the audit data section
			SAMPersonnel.validateAuditDataSection(hmAuditDetails);
		} catch (Exception e) {
			Log.errorHandler("Error encountered while validating Audit values in SAM.");
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
