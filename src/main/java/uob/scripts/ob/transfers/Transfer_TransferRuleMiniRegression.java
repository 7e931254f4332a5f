/*
 * Runs a JUnit regression pass over transfer rule features by driving a browser through two
 * logins: SAMCommon for configuration and OBCommon for the corporate user pages. setUp prepares
 * logging, the browser and UOBSetup properties, and the single test then calls seven scenario
 * methods in a fixed order. Each scenario reads rows from the TransferRule workbook, applies
 * feature-enablement and COS settings while logged in through SAMCommon, logs out, and then works
 * on the transfer rule pages as a corporate user. The scenarios share no Java state beyond the
 * constant fields, but they share server state such as existing rules, feature settings and user
 * approval flags, so the call order matters. Most scenarios start by deleting all rules and
 * creating a fresh one from row 3 of the create sheet, and each catches its own exceptions and
 * hands them to Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.util.ArrayList;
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
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAM_Configuration_System_TransferParameters;

public class Transfer_TransferRuleMiniRegression {

	/**
	 * Workbook name passed as the first argument to every Excel.getXlsRowContentAsMap call; the
	 * sheet names below choose the sheet within it.
	 */
	public final String	sTESTDATA_FILENAME_TRANSFERRULE  = "TransferRule";
	/**
	 * Sheet holding rule data: row 3 is used to create rules and row 4 to edit them in
	 * statuschangetransferrulevalidation.
	 */
	public final String	sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE  = "TransferRule";
	/**
	 * Sheet whose row 1 is passed to SAMCompany_TransfersConfig.configureCOSTransferRules.
	 */
	public final String	sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS  = "COSSettings";
	/**
	 * Sheet passed to setTransferRules; most scenarios use row 1, and the frequency scenario walks
	 * rows 1 to 4.
	 */
	public final String	sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT  = "FeatureEnablement";
	/**
	 * Expected rule status text after a rule is edited, compared against both the static text and
	 * the link shown on the Manage Transfer Rules page.
	 */
	public static String sPendingApprovalStatus = "Pending Approval";
	

	
	/**
	 * Expected title and hint on the preview page, checked after Continue in
	 * verifypreviewcreatetransferruleUI.
	 */
	public final String	sPreviewTransferPageTitle	= "Preview Transfer Rule";
	public final String	sPreviewTransferPageHint	= "Before submitting, review the transfer rule.";
	
	/**
	 * Expected title and hint once the Edit button returns from preview to the create page.
	 */
	public final String	sCreateTransferPageTitle	= "Create Transfer Rule";
	public final String	sCreateTransferPageHint	= "Use this page to create instructions to automatically move funds between accounts when the defined criteria are met.";
	
	
	/**
	 * Runs before the test: assigns the Log script fields, initializes logging, prints the banner,
	 * starts the browser and loads properties through UOBSetup before any scenario reads the
	 * UOBSetup credential and corporate ID fields.
	 */
	@Before
	public void setUp() throws Exception {
		// Set automation script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate Transfer Rules test cases in Mini regression suite";
		Log.gsScriptAuthor = "Alex Tester";
		// Appends the class name with dots turned into backslashes straight onto the project path,
		// with no separator added; uob.scripts.ob.transfers.Transfer_TransferRuleMiniRegression
		// becomes uob\scripts\ob\transfers\Transfer_TransferRuleMiniRegression.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + "" + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rules - Validating Transfer Rules test cases in Mini regression suite...");
		Browser.start();
		
			
		// Get UOB Properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The only test: seven scenarios run one after another, each preceded by Log.startTestCase so
	 * the log separates them. Order matters: the frequency scenario does not reset COS settings or
	 * approval flags, so it runs with what verifydeletetransferrule left. It also leaves feature
	 * enablement at row 4, which the preview scenario resets to row 1.
	 */
	@Test
	public void transferrulesvalidation() {
		try {

			// Shared prefix; each case label is appended after " - ".
			String sTestCaseDescription = "Test Description: - This scenario validates deleting the transfer rules....";
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12");
			deletetransferruleUIvalidation();
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_EditTransferRule_ViewTransferRuleHistoryPage_UI_GBS-12");
			edittransferruleUIvalidation();
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_TransferRule_Audit_DeleteTransferRule_GBS-12");
			audittransferrulevalidation();
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DualAuth_TransferRule_Edit_statuschangeAddRejectedtoPendingModifyApproval_GBS-12_I4_UOB 5.1.2");
			statuschangetransferrulevalidation();
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DeleteTransferRule_Delete_successfull_GBS-12");
			verifydeletetransferrule();
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_Transfers_CreateTransferRule_Frequency_GBS12");
			verifyfrquencycreatetransferrule();
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_Transfers_PreviewCreateTransferRule_UI_Nav_GBS12");
			verifypreviewcreatetransferruleUI();
		} catch (Exception e) {
			// Reached only by exceptions that escape a scenario method; any scenarios after the
			// failing one are then skipped.
			Log.errorHandler("Error occurred in verifying Max Limits for Many To One Transfers", e);
		}
	}

	/**
	 * Builds one rule, opens its delete page, checks ten elements (eight labels, the Delete button
	 * and the Cancel link) for visibility, and then cancels so the rule is not deleted.
	 */
	public void deletetransferruleUIvalidation() 
	{
		try 
		{
			// Row 1 of both settings sheets is the baseline configuration that most scenarios
			// reapply before starting.
			Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);
	  		 
	  		 Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			 // Settings are applied under the SAM login and that session is closed before the
			 // corporate login, so the rule pages load with the new configuration.
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 Log.logScriptInfo("Logging out from SAM");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB");
			 
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 // Clears every existing rule so the new rule does not sit alongside leftovers. A
			 // case-insensitive "success" status goes to the Create button on the Manage page; any
			 // other status navigates to the create page explicitly.
			 String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");
			 // Waits the long timeout after the bulk delete before touching the page.
			 Platform.sleep(Log.giAutomationLongTO);
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			 else 
				 Transfer_TransferRule.navigateToCreateTransferRule();
			 
			 // Row 3 of the create sheet is the standard rule definition shared by every scenario
			 // that creates a rule.
			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 // The returned rule ID is the key used to find this rule's delete page, links and
			 // status later.
			 String sTransferRuleid = Transfer_TransferRule.createTransferRule(hmCreateTransferRule, true);
			 Platform.sleep(Log.giAutomationLongTO);
			 // Opens the delete page for the rule just created, located by its ID.
			 Transfer_TransferRule.navigateToDeleteTransferRule(sTransferRuleid);
			// Each check logs an info line when the element is visible and reports through
			// errorHandler, without an exception, when it is not.
			if(Transfer_TransferRule.lbDeleteTransferRuleRuleDesc().isVisible())
				 Log.logScriptInfo("Rule Description is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Rule Decription is not visible in Delete Transfer Page");

			 if(Transfer_TransferRule.lbDeleteTransferRuleTargetAcct().isVisible())
				 Log.logScriptInfo("Target Account is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Target Account is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleThresholdType().isVisible())
				 Log.logScriptInfo("Threshold Type is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Threshold Type is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleThresholdAmt().isVisible())
				 Log.logScriptInfo("Threshold Amount is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Threshold Amount is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleSecondaryAcct().isVisible())
				 Log.logScriptInfo("Secondary Account is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Secondary Account is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleTargetBalance().isVisible())
				 Log.logScriptInfo("Target Balance is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Target Balance is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleFrequency().isVisible())
				 Log.logScriptInfo("Frequency is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Frequency is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.lbDeleteTransferRuleStartDate().isVisible())
				 Log.logScriptInfo("Start Date is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Start Date is not visible in Delete Transfer Page");
			 
			 if(Transfer_TransferRule.btnDeleteTransferRuleDelete().isVisible())
				 Log.logScriptInfo("Delete button is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Delete Button is not visible in Delete Transfer Page");
			
			 if(Transfer_TransferRule.lnkDeleteTransferRuleCancel().isVisible())
				 Log.logScriptInfo("Cancel Link is Visible in Delete Transfer Rule Page");
			 else
				 Log.errorHandler("Cancel Link is not visible in Delete Transfer Page");
			
			 // Leaves through Cancel, so the rule survives; the next scenario's delete of "all"
			 // removes it.
			 Transfer_TransferRule.lnkDeleteTransferRuleCancel().click();
			
		} 
		catch (Exception ex) 
		{
			// Handles failures from any step above; the scenario stops at the failing step.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}
	}

	
	/**
	 * Creates a rule, opens it through its description link, opens the View Transfer Rule History
	 * page, and checks the title, the hint, three column headers and that exactly one history
	 * table is found.
	 */
	public void edittransferruleUIvalidation() 
	{
		try {
			Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);
	  		 
	  		 Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 Log.logScriptInfo("Logging out from SAM");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB");
			 
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_ManageTransferRules.navigateToManageTransferRules();
			String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");
			Platform.sleep(Log.giAutomationLongTO);
			if (sDeleteStatus.equalsIgnoreCase("success")) 
				Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			else 
				Transfer_TransferRule.navigateToCreateTransferRule();

			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 String sTransferRuleid = Transfer_TransferRule.createTransferRule(hmCreateTransferRule, true);
			 Platform.sleep(Log.giAutomationLongTO);

			
			 // Clicking the rule's description link, located by rule ID, opens the rule for
			 // editing; the history button below is reached from there.
			 Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(sTransferRuleid).click();
			 Transfer_TransferRule.btnEditTransferRuleViewTransferRuleHistory().click();
			 // Waiting for the Back button signals that the history page has loaded before its
			 // texts are read.
			 Transfer_TransferRule.btnViewTransferRuleHistoryBackToTransferRule().waitForExistence(Log.giAutomationShortTO);			
			 
			 Log.altVerify("View Transfer Rule History",OBCommon.stPageTitle().getText().trim(),true);
			 Log.altVerify("Use this page to view the history of a transfer rule.", OBCommon.stPageHint().getText().trim(), true);	
			 // Column headers are read by position starting at 1, so the expected order is User
			 // ID, Activity, then the date/time column.
			 Log.altVerify("User ID",Transfer_TransferRule.stViewTransferRuleHistoryTableColumnHeader(1).getText().trim(), true);
			 Log.altVerify("Activity",Transfer_TransferRule.stViewTransferRuleHistoryTableColumnHeader(2).getText().trim(), true);
			 Log.altVerify("Date/Time (IST)",Transfer_TransferRule.stViewTransferRuleHistoryTableColumnHeader(3).getText().trim(), true);			 
			 
		    // Counts the nodes matched by the history table locator: exactly 1 passes, and both 0
		    // and more than 1 are reported as errors.
		    if (SeleniumCore.getBrowser().getXpathCount(Transfer_TransferRule.tblViewTransferRuleHistoryBackToTransferRule().sLocator).intValue() == 1)
		    {
		    	Log.logScriptInfo("Transfer Rule History information displayed correctly");
		    }
		    else
		    {
		    	Log.errorHandler("Transfer Rule History information is not displayed correctly");
		    }
		}
		catch (Exception ex) 
		{
			// Handles failures from any step above; the scenario stops at the failing step.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}	
		
	}
	

	/**
	 * Creates a rule, deletes it by ID, and then checks the Delete Transfer Rule entry in the SAM
	 * activity log against the values used to create the rule.
	 */
	public void audittransferrulevalidation() 
	{
		// Expected audit values, filled only after the delete from the create-sheet row.
		HashMap<String, String> hmAuditDetails = new HashMap<>();
		try 
		{
			 Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);
	  		 
	  		 Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 Log.logScriptInfo("Logging out from SAM");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB");
			 
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");
			 Platform.sleep(Log.giAutomationLongTO);
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			 else 
				 Transfer_TransferRule.navigateToCreateTransferRule();
			 
			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 String sTransferRuleid = Transfer_TransferRule.createTransferRule(hmCreateTransferRule, true);
			 Platform.sleep(Log.giAutomationLongTO);
			 
			 //navigate to back
			 if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase("Manage Transfer Rules"))
				 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 
			 // Deletes only this rule, by ID. Only a "success" status is logged; any other status
			 // still moves on to the audit lookup.
			 sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule(sTransferRuleid);
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Log.logScriptInfo("Transfer Rule is deleted successfully");

			
			// The corporate session is closed before logging into SAM to read the activity
			// records.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Searches the "Transfers : Delete Transfer Rule" function for the corporate ID with
			// start and end date both set to today (todayPlus(0, 0, 0)).
			SamCompanyActivity.searchUserFuncAndGetLastResultLink("Transfers : Delete Transfer Rule", DateTime.todayPlus(0, 0, 0),DateTime.todayPlus(0, 0, 0),UOBSetup.gsUOBCorpId);
			// The result row count is passed as the row index, so with 3 result rows the object
			// link in row 3 is opened.
			int nRows = SamCompanyActivity.tblSearchResults(UOBSetup.gsUOBCorpId).countXpaths();
			SamCompanyActivity.lnkObjectId(UOBSetup.gsUOBCorpId, nRows).click();
						
							
			//Validate Audit Data for Delete Transfer Rule
			hmAuditDetails.put("Frequency", hmCreateTransferRule.get("Frequency"));
			// Copies Frequency, TargetBalance and ThresholdAmount from create row 3;
			// validateAuditDataSection compares these with the opened audit record.
			hmAuditDetails.put("TargetBalance", hmCreateTransferRule.get("TargetBalance"));
			hmAuditDetails.put("ThresholdAmount", hmCreateTransferRule.get("ThresholdAmount"));	
			SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
			 // Closes the SAM session so the next scenario's SAM login starts fresh.
			 SAMCommon.logoutSAM();
		} 
		catch (Exception ex) 
		{
			// Handles failures from any step above; the scenario stops at the failing step.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}
		  
	}
	

	/**
	 * Two-user flow: the second user creates a rule and rejects it; the first user edits it with
	 * row 4 and sees the status as static text; the second user then sees the same status as a
	 * link.
	 */
	public void statuschangetransferrulevalidation() 
	{
	

		try 
		{
			 Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);

	  		 Log.logScriptInfo("Logging to SAM to configure the Transfer Rule Sweep parameters............");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 
			 Log.logScriptInfo("Configuring User Approval Status (User 1 with no approval and User 2 with approval............");
			 // The first user gets all five approval flags false, and the second gets the first
			 // two true and the rest false; the visibility checks below depend on this difference.
			 SAMCompany_TransfersConfig.configureTransferuseruserapproval(UOBSetup.gsUOBCorpFirstUser,"Transfer Rules",false,false,false,false,false);
		     SAMCompany_TransfersConfig.configureTransferuseruserapproval(UOBSetup.gsUOBCorpSecondUser,"Transfer Rules",true,true,false,false,false);
			 
			 Log.logScriptInfo("Logging out from SAM.....................");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB as User 2 create Transfer Rule............");
			 // The second user is the one who creates and rejects the rule.
			 OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			 Log.logScriptInfo("Deleting existing Transfer Rule............");
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");
			 Platform.sleep(Log.giAutomationLongTO);
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			 else 
				 Transfer_TransferRule.navigateToCreateTransferRule();
			 
			 Log.logScriptInfo("Creating new Transfer Rule............");
			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 String sTransferRuleid = Transfer_TransferRule.createTransferRule(hmCreateTransferRule, true);
			 Platform.sleep(Log.giAutomationLongTO);	
			 
			 //navigate to back
			 if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase("Manage Transfer Rules"))
				 Transfer_ManageTransferRules.navigateToManageTransferRules(); 
			 
			 //Reject the transfer rule
			 Log.logScriptInfo("Rejecting the Transfer Rule............");
			 // Rejection runs from the Manage Transfer Rules page, which is why the page title is
			 // checked and restored just above.
			 Transfer_ManageTransferRules.rejectTransferRule(sTransferRuleid);
			 
			 //logout as user 2
			 Log.logScriptInfo("Logout as user 2............");
			 OBCommon.logoutApp();
			
			 // Login as user 1
			 Log.logScriptInfo("Logging to UOB as user 1.....");
		     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword); 
		     
			 // Row 4 holds the edit values, applied over the rejected rule that was created from
			 // row 3.
			 Map<String, String> hmEditTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 4);
		  	 Transfer_ManageTransferRules.navigateToManageTransferRules();
		  	 
		  	 //Edit the Transfer Rule
		  	 Log.logScriptInfo("Editing the rejected Transfer Rule............");
			 // Opens the rule by its description link, then waits for Continue to be present
			 // before editTransferRule fills in the form.
			 Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(sTransferRuleid).click();
			 Transfer_TransferRule.btnContinue().waitForExistence(Log.giAutomationShortTO);
			 Transfer_TransferRule.editTransferRule(sTransferRuleid, hmEditTransferRule, true);
			 Log.logScriptInfo("Verifying the user 12 see the Pending approval Static Text ............");
			 
			 //As User 01 see the pending approval as static text.
			 if( Transfer_ManageTransferRules.stRuleStatusManageTransferRules(sTransferRuleid).exists())
			 {
			    // Checked only when the non-link status element exists; its text must equal
			    // sPendingApprovalStatus.
			    Log.altVerify(sPendingApprovalStatus ,Transfer_ManageTransferRules.stRuleStatusManageTransferRules(sTransferRuleid).getText(),true,"Pending approval displayed as Static Text for the user with no approval access.........");
			 }
			 else
			 {
				 // A missing static status for the first user is reported as an error.
				 Log.errorHandler("Pending Approval status for the user who does not approval access is displayed incorrectly");
			 }
			 
			 Log.logScriptInfo("Logout as user 1............");
			 OBCommon.logoutApp();
			 
			//As user 02 see the Pending approval as link
			 Log.logScriptInfo("Logging to UOB as User 2 ............");
		     // The second user logs back in to see the same rule from an account with the approval
		     // flags set.
		     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
		   
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 Log.logScriptInfo("Verifying the user 2 see the Pending approval Link ............");
			 // For this user the status is looked up through the link locator, and its text must
			 // also equal sPendingApprovalStatus.
			 if( Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(sTransferRuleid).exists())
			 {
				    Log.altVerify(sPendingApprovalStatus ,Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(sTransferRuleid).getText(),true,"Pending approval displayed as Linkt for the user with approval access........");
			 }
			 else
			 {
			    Log.errorHandler("Pending Approval status for the user who does have approval access is displayed incorrectly");
			 } 
		}
		catch (Exception ex) 
		{
			// Handles failures from any step above; the scenario stops at the failing step.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}
		
	}
	
	

	/**
	 * Gives the first user the first two approval flags, clears rules, creates one, deletes it by
	 * ID and confirms its row is gone.
	 */
	public void verifydeletetransferrule() 
	{
		 try 
		 {
		  	 Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);
	  		 
	  		 Log.logScriptInfo("Logging to SAM to configure the Transfer Rule Sweep parameters............");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 
			 Log.logScriptInfo("Configuring User Approval Status (User 1 with no approval and User 2 with approval............");
			 // Unlike the status scenario, only the first user is configured here, with the first
			 // two flags true.
			 SAMCompany_TransfersConfig.configureTransferuseruserapproval(UOBSetup.gsUOBCorpFirstUser,"Transfer Rules",true,true,false,false,false);
			 
			 Log.logScriptInfo("Logging out from SAM.....................");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB and create Transfer Rule............");
		     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		     Log.logScriptInfo("Deleting existing Transfer Rule............");
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");
			 Platform.sleep(Log.giAutomationLongTO);
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			 else 
				 Transfer_TransferRule.navigateToCreateTransferRule();
			 
			 Log.logScriptInfo("Creating new Transfer Rule............");
			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 String sTransferRuleid = Transfer_TransferRule.createTransferRule(hmCreateTransferRule, true);
			 Platform.sleep(Log.giAutomationLongTO);	
			 
			 //navigate to back
			 if(!OBCommon.stPageTitle().getText().trim().equalsIgnoreCase("Manage Transfer Rules"))
				 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 
			 
			 //Delete the Transfer Rule
			 sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule(sTransferRuleid);
			 // A pass needs both a "success" status and no visible row checkbox for the rule
			 // description; each failure path reports through errorHandler.
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
			 {
			     // The row is located by the RuleDescription value from row 3 rather than by the
			     // rule ID.
			     if (!(Transfer_ManageTransferRules.chkManageTransferRulesRowIdUsingRuleDesc(hmCreateTransferRule.get("RuleDescription")).isVisible()) )
			        {
			            Log.logScriptInfo("The Transfer Rule " + sTransferRuleid + " deleted successfully.");
			        }
			        else
			        {
			          	Log.errorHandler("Transfer Rule " + sTransferRuleid + " did not get deleted succesfuuly"); 
			        }
			    }
			    else
			    {
			    	Log.errorHandler("Transfer Rule " + sTransferRuleid + " did not get deleted succesfuuly"); 
			    }     
			 
			//Logout UOB
			Log.logScriptInfo("Logout as UOB............");
			// Logging out leaves the browser ready for the next scenario's SAM login.
			OBCommon.logoutApp();
		}
		catch (Exception ex) 
		{
			// Handles failures from any step above; the scenario stops at the failing step.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}
		  
	}
	
	
	//Verifying the Frequency in Create Transfer Rule Page 
	
	public void verifyfrquencycreatetransferrule() 
	{
		 try 
		 {
			 // Repeats the frequency check once for each of FeatureEnablement rows 1 to 4; an
			 // exception in any pass ends the loop through the catch below.
			 for(int i=1;i<=4;i++)
			 {
			  Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, i);
			  verifyFrequncywithdiffvalues(hmSetFeatureEnablement);
			 }
		 }
		 catch(Exception ex)
		 {
			 Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		 }
		
		
	}
		/**
		 * Applies one feature-enablement row (without COS settings), opens the create page as the
		 * first user and compares the displayed frequency options, position by position, with
		 * sExpectedFrequency. It has no try block, so failures propagate to the caller.
		 */
		public void verifyFrequncywithdiffvalues(Map<String, String> hmTransferRuleFeatureEnablement)
		{
			
		 	 // The regex character class [;] splits on semicolons only.
		 	 String sDelims = "[;]";
		     String sFreq =null;
		  	 // Expected labels in display order: the token at position i is compared with entry i.
		  	 String[] sExpectedFrequency = {"One-Time only" , "Daily" ,"Weekly" ,"Monthly"};
		  	
			 
			 Log.logScriptInfo("Logging to SAM to configure the Transfer Rule Sweep parameters............");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmTransferRuleFeatureEnablement); 
			 Log.logScriptInfo("Logging out from SAM.....................");
			 SAMCommon.logoutSAM();
			 
			 new ArrayList<String>();
			 
			 Log.logScriptInfo("Logging to UOB and create Transfer Rule............");
		     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		     Browser.waitForReady();
		     Transfer_TransferRule.navigateToCreateTransferRule();
		     
			 // An enabled dropdown is clicked and its full text read; a disabled one is read from
			 // the static text field instead.
			 if(Transfer_TransferRule.lstFrequency().isEnabled())
			 {	
		     Transfer_TransferRule.lstFrequency().click();
		     sFreq = Transfer_TransferRule.lstFrequency().getText();
			 }
			 else
			 {
			  sFreq= Transfer_TransferRule.stFrquencyCreateTransferRule().getText();
			 }
		     
		     // Runs of CR and LF collapse into a single ";": "One-Time only\r\nDaily\n\nWeekly"
		     // becomes "One-Time only;Daily;Weekly", which splits into 3 tokens. A leading line
		     // break would produce an empty first token, while trailing empty tokens are dropped
		     // by split.
		     sFreq = sFreq.replaceAll("[\r\n]+", ";");
		     
			 String[] tokens = sFreq.split(sDelims);
			 // Only as many expected labels as there are tokens are compared; with a single token,
			 // only "One-Time only" is checked.
			 for(int i=0;i<tokens.length;i++)
			 {
				
				 Log.altVerify(sExpectedFrequency[i].trim(), tokens[i].trim(), true,"The Frequency " + tokens[i] + " displayed corretly");
			 }
			 
			// Logging out each pass lets the next row's SAM login start without an open corporate
			// session.
			OBCommon.logoutApp();
		}
	
	
	
	// This method validates the Preview Transfer Rule page UI
	
	public void verifypreviewcreatetransferruleUI() 
	{
		 // Fills the create form from row 3, continues to preview, and checks the preview values,
		 // title, hint and buttons. It then returns through Edit and checks the create page.
		 try 
		 {
		  	 Map<String, String> hmSetFeatureEnablement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_FEATUREENABLEMENT, 1);
	  		 Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_COSSETTINGS, 1);
	  		 
	  		 Log.logScriptInfo("Logging to SAM to configure the Transfer Rule Sweep parameters............");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			 SAM_Configuration_System_TransferParameters.setTransferRules(hmSetFeatureEnablement); 
			 SAMCompany_TransfersConfig.configureCOSTransferRules(hmSetTransferParm);
			 
			 //Set User Approval Configuration.....................
			 Log.logScriptInfo("Configuring User Approval Status ");
			 SAMCompany_TransfersConfig.configureTransferuseruserapproval(UOBSetup.gsUOBCorpFirstUser,"Transfer Rules",true,true,false,false,false);
			 
			 Log.logScriptInfo("Logging out from SAM.....................");
			 SAMCommon.logoutSAM();
			 
			 Log.logScriptInfo("Logging to UOB and create Transfer Rule............");
		     OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		     Log.logScriptInfo("Deleting existing Transfer Rule............");
			 Transfer_ManageTransferRules.navigateToManageTransferRules();
			 // No sleep follows this bulk delete, unlike the other scenarios.
			 String sDeleteStatus = Transfer_ManageTransferRules.deleteTransferRule("all");

			 // Row 3 is read before the navigation branch; it is used both to fill the form and as
			 // the expected values.
			 Map<String, String> hmCreateTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_TRANSFERRULE, sTESTDATA_SHEETNAME_TRANSFERRULE_CREATE, 3);
			 
			 if (sDeleteStatus.equalsIgnoreCase("success")) 
				 Transfer_ManageTransferRules.btnManageTransferRulesCreateTransferRule().click();
			 else 
				 Transfer_TransferRule.navigateToCreateTransferRule();
			 
			  //Enter Values
			  Transfer_TransferRule.enterDataInTransferRulesPage(hmCreateTransferRule);
			  // Continue submits the form toward the preview page.
			  Transfer_TransferRule.btnContinue().click();
			  // An error panel appearing within the short timeout is logged and a bare Exception
			  // is thrown, which skips every preview check and goes to the catch.
			  if (Transfer_TransferRule.lbErrorPanel().exists(Log.giAutomationShortTO)) 
			  {
				   Log.logScriptInfo("Error Panel - "+ Transfer_TransferRule.lbErrorPanel().getText());
				   throw new Exception();
			  }
			 
			 
			 //Validate the Fields in Preview Transfer Rule Page
			  
			  Log.altVerify(hmCreateTransferRule.get("RuleDescription"),Transfer_TransferRule.stRuleDescriptionPreviewTransferRule().getText().trim(),true,"Validating Rule description field in Preview Transfer Rule Page");
			  // The threshold type shown on the preview is compared with the TriggerType column.
			  Log.altVerify(hmCreateTransferRule.get("TriggerType"),Transfer_TransferRule.stThresholdTypePreviewTransferRule().getText().trim(),true,"Validating Threshold Type field in Preview Transfer Rule Page");
			  // Amounts are expected with a "$" prefix, so a ThresholdAmount of "100.00" must
			  // appear as "$100.00"; the sheet value must match the displayed format exactly.
			  Log.altVerify("$" + hmCreateTransferRule.get("ThresholdAmount"),Transfer_TransferRule.stThresholdAmountPreviewTransferRule().getText().trim(),true,"Validating Threshold Amount field in Preview Transfer Rule Page");
			  Log.altVerify("$" +hmCreateTransferRule.get("TargetBalance"),Transfer_TransferRule.stTargetBalancePreviewTransferRule().getText().trim(),true,"Validating Target Balance field in Preview Transfer Rule Page");
			  Log.altVerify(hmCreateTransferRule.get("Frequency"),Transfer_TransferRule.stFrequencyPreviewTransferRule().getText().trim(),true,"Validating Frequency field in Preview Transfer Rule Page");
			  Log.altVerify(sPreviewTransferPageTitle,OBCommon.stPageTitle().getText().trim(),true,"Validating Preview Transfer Rule Page Title");
			  Log.altVerify(sPreviewTransferPageHint, OBCommon.stPageHint().getText().trim(), true,"Validating Preview Transfer Rule Page Hint");
			  // Uses the boolean form of altVerify, comparing exists() with true.
			  Log.altVerify(Transfer_TransferRule.btnSubmit().exists(),true, "Valdating Submit Transfer Rule button Exists in Preview Transfer Rule Page");
			  Log.altVerify(Transfer_TransferRule.btnEdit().exists(),true, "Valdating Edit Transfer Rule button Exists in Preview Transfer Rule Page");
			  Log.altVerify(Transfer_TransferRule.lnkCancel().exists(), true, "Valdating Cancel Link Exists in Preview Transfer Rule Page");
			  
			  //Come back to Create Transfer Rule PAge by clicking Edit button on Preview Transfer Rule
				
			  Transfer_TransferRule.btnEdit().click();
			  // Waits for the rule description field to confirm the create page is back before
			  // reading the values that should persist.
			  Transfer_TransferRule.tfRuleDescription().waitForExistence(Log.giAutomationShortTO);
			  
			  // The create page should still hold the values entered earlier, so the same
			  // RuleDescription and TriggerType are expected.
			  Log.altVerify(hmCreateTransferRule.get("RuleDescription"),Transfer_TransferRule.tfRuleDescription().getText().trim(),true,"Validating Rule description field in Create/Edit Transfer Rule Page");
			  Log.altVerify(hmCreateTransferRule.get("TriggerType"),Transfer_TransferRule.lstThresholdType().getText().trim(),true,"Validating Threshold Type field in Create/Edit Transfer Rule Page");
					
			  // Pauses the short timeout before reading the page title and hint.
			  Platform.sleep(Log.giAutomationShortTO);
			  
			  Log.altVerify(sCreateTransferPageTitle,OBCommon.stPageTitle().getText().trim(),true,"Validating Create/Edit Transfer Rule Page Title");
			  Log.altVerify(sCreateTransferPageHint, OBCommon.stPageHint().getText().trim(), true,"Validating Create/Edit Transfer Rule Page Hint");
			
			
			 //Logout
			 OBCommon.logoutApp();
		}
		catch (Exception ex) 
		{
			// Handles failures from any step above, including the thrown error-panel exception.
			Log.errorHandler("Error executing test case " + "IT7_Transfers_DeleteTransferRules_DeletePage_UI_GBS-12 ", ex);
		}
	}

	
	

	/**
	 * Runs after the test and closes the log through Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}
	
	
}
