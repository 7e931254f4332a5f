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
import uob.applibs.sam.personnel.SAMPersonnel;

/**
 * Runs three cases. Create uses row 5 with dual authentication, delete uses row 5 with the default
 * COS, and edit changes a row 2 rule to the row 16 values. The default COS is restored in the
 * finally block.
 */
public class TransferRules_OBO_AuditValidationsCreateEditDelete {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Audit data for Create, Edit, and Delete Transfer Rule operations in SAM OBO mode.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Transfer Rules OBO Mode Validations testing: Create, Edit, Delete");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTransferRules_OBO_AuditValidationsCreateEditDelete()
			throws BiffException, IOException {
		
		// Test Data
		// Declare test data properties
		String sTestCaseDescription = "This test script validates SAM Audit data for Transfer Rule operations: Create, Edit, Delete";
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";

		// Get test data
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 1);
		Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(
				sTESTDATA_FILENAME, sCOSSHEET, 2);

		try {
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_TransferRule_Audit_CreateTransferRule_OBO_GBS-12 (ID: 1169471)");

			// get test data for specific test
			// set the user for Transfer Rule function to dual authentication
			// COS
			Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
			// Dual authentication is set before the create case; the create audit is expected to
			// show the "Pending Add Approval" status.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDualAuth, 4);

			//create and validate transfer rule
			validateAuditCreateOrDeleteTransferRule_OBO(hmTransferRule, true);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "IT7_Transfers_TransferRule_Audit_DeleteTransferRule_OBO_GBS-12 (ID: 1169473)");

			// get test data for specific test
			// set the user for Transfer Rule function to default COS
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 5);
			// The delete case runs under the default COS, not dual authentication.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);

			//delete and validate transfer rule 
			validateAuditCreateOrDeleteTransferRule_OBO(hmTransferRule, false);
			
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: IT7_Transfers_TransferRule_Audit_EditTransferRule_OBO_GBS-12 (ID: 1169475)");
			
			// get test data for specific test
			// set the user for Transfer Rule function to default COS
			hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 2);
			// Row 16 holds the edited values applied over the row 2 rule; the audit is checked
			// against these values, not row 2.
			Map<String, String> hmTransferRule2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 16);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(
					hmCOSDefault, 4);

			//edit and validate transfer rule 
			validateAuditModifyTransferRule(hmTransferRule, hmTransferRule2);
			
			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while running Transfer Rule Audit Validations.",
					e);
			// The finally block still runs after this return, so the COS is always reset.
			return;
		} finally {
			// restore COS back to default
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 4);
		}
	}
	
/**
 * Every call creates, approves and then deletes a rule. bCreate only chooses which audit record,
 * create or delete, is looked up and with which expected status.
 */
public void validateAuditCreateOrDeleteTransferRule_OBO (Map<String,String> hmTransferRule, boolean bCreate){
	 
	try {
		 
		//sam audit object id, support person comp type function status, activity, target balance, threshold amount, thres type, func context, acct ID
		String sExpectedStatus = "";
		String sFunctionType; 
		 
		Transfer_TransferRule.generateRandomAmounts(hmTransferRule);
		
		//Login and navigate to OBO Mode
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCommon.navigateToCompanyOBOMode();
		
		//launch transfer rule page
		Transfer_TransferCenter.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
		Transfer_TransferRule.createTransferRule(hmTransferRule, true);
		Transfer_TransferRule.approveTransferRule(hmTransferRule);
		 Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);
		 Transfer_ManageTransferRules.cleanUpTransferRule(hmTransferRule);
		 boolean lnkIsDeleted = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationNormalTO);
		 // Passes only if the rule's description link does not appear within the normal timeout.
		 Log.altVerify(false, lnkIsDeleted, "Transfer Rule should be deleted.");
		 if(bCreate){
			 sFunctionType = Transfer_TransferRule.sFuncType_OBOCreate; 
			 sExpectedStatus = "Pending Add Approval";
		 } else {
			 sFunctionType = Transfer_TransferRule.sFuncType_OBODelete;
			 // A delete audit is expected to show the Active status.
			 sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Active;
		 }
		 loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmTransferRule);
		 
	} catch (Exception e) {
		Log.errorHandler("Error occurred in method validateAuditProcessTransferRule");
	}
}

/**
 * Creates and approves a rule from the first map and opens it. It then re-submits it with the
 * second map's values and checks the modify audit against those edited values.
 */
public void validateAuditModifyTransferRule(Map<String, String> hmTransferRule, Map<String, String> hmEditTransferRule) {
	try {
		// sam audit object id, support person comp type function status,
		// activity, target balance, threshold amount, thres type, func
		// context, acct ID
		String sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_Active;
		String sFunctionType = Transfer_TransferRule.sFuncType_OBOModify;

		// Both maps get fresh amounts so the edit changes the amounts the audit is compared
		// against.
		Transfer_TransferRule.generateRandomAmounts(hmTransferRule);
		Transfer_TransferRule.generateRandomAmounts(hmEditTransferRule);
		// Login and navigate to OBO Mode
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCommon.navigateToCompanyOBOMode();

		// launch transfer rule page
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
		// cleanup transfer rule
		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		// This starts the create form from the manage page that cleanup leaves open, instead of
		// going through launchTransferPage.
		Transfer_TransferRule.btnCreateTransferRule().click();
		// create transfer rule
		Transfer_TransferRule.createTransferRule(hmTransferRule, true);
		Transfer_TransferRule.approveTransferRule(hmTransferRule);
		OBCommon.verifySuccessfulSubmit();
		
		boolean bLnkManageTransferRuleDescription = Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForExistence(Log.giAutomationNormalTO);
		if(bLnkManageTransferRuleDescription){
			Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
			//edit transfer rule
			Transfer_TransferRule.createTransferRule(hmEditTransferRule, true);
			Transfer_TransferRule.approveTransferRule(hmEditTransferRule);
			OBCommon.verifySuccessfulSubmit();
		} else {
			Log.errorHandler("Unable to find the transfer rule to be edited.");
		}
		
		 Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
		 // Rules are cleared before the audit check so the next run starts empty.
		 Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
		 loginAndValidateSAMAudit(sFunctionType, sExpectedStatus, hmEditTransferRule);
		 

	} catch (Exception e) {
		Log.errorHandler("Error occured in method validateAuditEditTransferRule",e);
	}
}


/**
 * Same audit lookup as in the approve/reject script. Opens the last "Transfers : <function type>"
 * activity for today and compares its fields.
 */
public void loginAndValidateSAMAudit(String sFunctionType, String sStatus, Map<String,String> hmTransferRule){
	try {
//			sam audit object id, support person comp type function status, activity, target balance, threshold amount, thres type, func context, acct ID
		
		String sComponentType = "Transfers";
		String sDate = Transfer_TransferCenter.getDateAsString(0);
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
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
