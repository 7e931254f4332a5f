/*
 * Runs a JUnit test that drives the banking web application through transfer rule navigation. It
 * switches the company's COS defaults through the SAM admin site, then checks the Transfers menu
 * links, and finally creates a rule and walks its edit, preview, history and delete pages. setUp
 * fills the static Log fields, starts the browser and loads settings before the test, and tearDown
 * closes the log. Test data comes from rows of the TransferRule workbook. Each helper logs in on
 * its own, catches its own exceptions and hands them to Log.errorHandler, so a failing step does
 * not stop the later test cases.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Test Suite	  : Transfer Rules test suite.
 * Test Scripts	  : Transfer Rules Navigation test scripts
 */

@SuppressWarnings("unused")
public class TransferRules_Navigations {

	/**
	 * Runs before the test: it sets the script fields, initialises the log, starts the browser and
	 * loads the application properties.
	 */
	@Before
	public void setUp() throws Exception {

		//Initialize log file
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates Transfer Rule Navigations";
		Log.gsScriptAuthor = "Sample Author";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.transfers.TransferRules_Navigations becomes
		// uob\scripts\ob\transfers\TransferRules_Navigations.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Transfer Rules...");
		Browser.start();	//start browser
 		// Must run before any helper below, because the logins read UOBSetup's corp id, user,
 		// password and SAM user fields.
 		UOBSetup.loadUOBProperties();	//load UOBSetup.properties into memory
	}

	/**
	 * Runs four test cases in a fixed order, and all of them share one browser and log. The two
	 * menu cases change COS defaults first, and the two edit cases each create and remove their
	 * own rule.
	 */
	@Test
	public void testTransferRules_Navigations() throws BiffException, IOException{

		String sTestCaseDescription = "This test script validates Transfer Rule Navigations";
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSDEFAULTS = "COSDefaults";

		//local testscript variables
		Map<String, String> hmCOSDefaults_Default = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSDEFAULTS, 1);
		// COSDefaults row 1 is read before the try, so the finally block always has the values it
		// restores. A read failure here is thrown out of the test rather than passed to
		// errorHandler.
		try {
				////////////////////////////////
				//Testcase:
				////////////////////////////////
				Log.startTestCase(
						sTestCaseDescription +
						" - " +
						"IT6_XferRule_Navigation_Primary_User_Basic_FullEntitlment_GBS12 (ID: 1169550)"
				);
				Map<String, String> hmCOSDefaults_ForTest;
				// The Basic case uses COSDefaults row 2, while the Advanced case below uses row 1,
				// the same row that is restored at the end.
				hmCOSDefaults_ForTest = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSDEFAULTS, 2);// COS Defaults Test Data
				setCOSDefaults(hmCOSDefaults_ForTest); //Setup Test Configurations
				validateTransferRulesMenuAndPrimaryNavigation(); //Validation of Menu and Primary Navigation
				
				////////////////////////////////
				//Testcase: (checked)
				////////////////////////////////
				Log.startTestCase(
						sTestCaseDescription + 
						" - " + 
						"IT6_XferRule_Navigation_Primary_User_Advanced_FullEntitlment_GBS12 (ID: 1169545)"
				);
				// Row 1 is applied here and again in the finally block, so after this case the
				// settings already match the restored state.
				hmCOSDefaults_ForTest = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSDEFAULTS, 1);// COS Defaults Test Data
				setCOSDefaults(hmCOSDefaults_ForTest); //Setup Test Configurations
				validateTransferRulesMenuAndPrimaryNavigation(); //Validation of Menu and Primary Navigation
				
				////////////////////////////////
				//Testcase: (checked)
				////////////////////////////////	
				Log.startTestCase(
						sTestCaseDescription +
						" - " +
						"Test Case: IT7_Transfers_EditTransferRule_PreviewPage_Navigation_GBS-12 (ID: 1169519)"
				);
				// Both edit cases read TransferRule row 2, and so use the same RuleDescription.
				// This does not clash, because each helper clears the rule center before it
				// creates its rule.
				Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
				validateEditTransferRule_PreviewPageNavigation(hmTransferRule); //Edit Transfer Rule Preview Page Navigation
				
				////////////////////////////////
				//Testcase: (checked)
				////////////////////////////////
				Log.startTestCase(
						sTestCaseDescription + 
						" - " + 
						"Test Case: IT7_Transfers_EditTrasnferRule_Navigation_GBS-12 (ID: 1169523)"
				);
				hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
				validateEditTransferRule_Navigation(hmTransferRule); //Manage Transfer Rule Navigation
				
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in verifying transfer rule navigations" , e);
		} finally {
			// The COS defaults are restored whether the cases passed or threw. setCOSDefaults
			// catches its own errors, so this cannot raise a new exception out of finally.
			setCOSDefaults(hmCOSDefaults_Default);
		}
	}

	/**
	 * Logs in to SAM, applies the transfer rule configuration from the map, and logs out. If any
	 * step throws, the remaining steps, including the logout, are skipped and the error is only
	 * logged.
	 */
	public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues){
		try{
			//SAM: Log in
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//SAM: Set Transfer Configuration
			SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);
			//SAM: Log out
			SAMCommon.logoutSAM();
			Log.logScriptInfo("*****SAM: Log out of SAM.*****");
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in method setCOSTransferRuleValues", e);
		}
	}

	/**
	 * Uses the same SAM login, change and logout pattern as above, but writes the map through the
	 * change COS defaults page. An exception skips the logout and is only logged.
	 */
	public void setCOSDefaults(Map<String, String> hmCOSDefaultsValues){
		try{
			//SAM: Log in
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//SAM: Set COS Defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaultsValues);
			//SAM: Log out
			SAMCommon.logoutSAM();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in method setCOSDefaults.", e);
		}
	}

	/**
	 * Creates a rule from the map and opens it from the manage list. It then goes edit, preview,
	 * edit, preview, submits, and checks the success message. Each page change is confirmed by its
	 * headline text.
	 */
	public void validateEditTransferRule_PreviewPageNavigation(Map<String, String> hmTransferRule){
		try{
			//OB Actions
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);			
			// Waits with the short timeout for the link labelled by RuleDescription. If it never
			// appears, only an error is logged and no cleanup runs.
			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForExistence(Log.giAutomationShortTO)){
				
				//Actions: Go to preview rule page
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationShortTO);
				Transfer_TransferRule.btnContinue().waitForExistence(Log.giAutomationShortTO);
				Transfer_TransferRule.btnContinue().click();
				Browser.validateTextExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationShortTO);
				Transfer_TransferRule.btnEdit().waitForExistence(Log.giAutomationShortTO);
				
				//Actions: click Edit button on preview rule page
				Transfer_TransferRule.btnEdit().click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationShortTO);
				
				Transfer_TransferRule.btnContinue().waitForExistence(Log.giAutomationShortTO);
				// Adds a fixed pause after the Continue button exists and before it is clicked.
				Platform.sleep(3);
				
				//Actions: click continue
				Transfer_TransferRule.btnContinue().click();
				Browser.validateTextExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationShortTO);
				Transfer_TransferRule.btnSubmit().waitForExistence(Log.giAutomationShortTO);
				
				//Actions: Submit rule
				if (Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().isVisible()){
					Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
				}
				Transfer_TransferRule.btnSubmit().click();
				Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

				//Validate: Green bar message
				String sExpected = "Transfer Rule " + hmTransferRule.get("RuleDescription") + " has been modified successfully.";
				Log.altVerify(sExpected, Transfer_TransferCenter.lbMessagePanel().getText(), true, "Transfer Rule modified message");
				
				//Cleanup
				Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			}else{
				Log.errorHandler("Unable to find the created rule.");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateEditTransferRule_PreviewPageNavigation", e);
		}
	}

	/**
	 * Creates a rule, then opens it and visits its history. From there it cancels back to the
	 * list, reopens the rule, goes to preview and back to edit, and opens the delete page before
	 * cancelling. The rule is looked up through the sTransferRuleKey_RuleDescription key rather
	 * than a literal name.
	 */
	public void validateEditTransferRule_Navigation(Map<String, String> hmTransferRule){
		try{
			//OB Actions
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
			Transfer_TransferRule.createTransferRule(hmTransferRule, true);
			if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){
				//Actions: Go to Edit Rule page
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO);
				
				//Actions: Go to View Transfer Rule History 
				Transfer_TransferRule.btnViewHistory().click();
				Browser.validateTextExists(Transfer_TransferRule.sVIEWRULEHISTORYHEADLINE, Log.giAutomationMedTO);
				// Going back from the history page lands on the edit page again, which is why the
				// next step is a Cancel on edit rule.
				Transfer_TransferRule.btnViewTransferRuleHistoryBackToTransferRule().click();
				
				//Actions: Cancel on editrule
				Transfer_TransferRule.lnkCancel().click();
				
				//Actions: Go to Edit Rule page
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO);
				
				//Actions: Cancel EditRule... on listingRulesPage
				Transfer_TransferRule.lnkCancel().click();
				// After the second Cancel, the manage transfer rules headline must be shown, which
				// proves that Cancel on edit returns to the listing.
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineTransferRules, Log.giAutomationMedTO);

				//Actions: Go to Edit Rule page
				Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO);
				
				//Actions: Click Continue on EditRulePage
				Transfer_TransferRule.btnContinue().click();
				Browser.validateTextExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationMedTO);
				
				//Actions: Click Edit button on PreviewRulePage
				Transfer_TransferRule.btnEdit().click();
				Browser.validateTextExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO);
				
				//Actions: Delete transfer rule
				Transfer_TransferRule.btnDeleteTransferRule().click();
				Browser.validateTextExists(Transfer_TransferRule.sDELETERULEHEADLINE, Log.giAutomationMedTO);
				// Cancel on the delete page leaves the rule in place, so the cleanup below is what
				// removes it.
				Transfer_TransferRule.lnkCancel().click();
				
				//Cleanup
				Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
			}else{
				Log.errorHandler("Unable to find the created rule.");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in method validateEditTransferRule_Navigation", e);
		}
	}
	
	/**
	 * Logs in and hovers over Transfers to reveal the menu. It checks that the create link is
	 * visible and opens that page, then hovers again and does the same for the manage link.
	 */
	public void validateTransferRulesMenuAndPrimaryNavigation(){
		try{
				//OB Actions
				//Log into corporate internet banking
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	
				//Actions: Hover the mouse over "Transfers" button (at primary navigation)
				Transfer_TransferCenter.lnkTransfers().mouseOver();
				
				//Verify that (Create) Transfer rule is visible
				if (Transfer_TransferCenter.lnkTransferRule().waitForVisibility(Log.giAutomationMedTO)){
					// A missing link is reported through errorHandler, but the method still goes
					// on to the launch step below.
					Log.logScriptInfo("(Create) Transfer rule link is visible.");
				}else{
					Log.errorHandler("Unable to find (Create) Transfer Rule.");
				}
				
				//Actions: Launch "Transfer >> Create Transfer rule" page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
				
				//Actions: Hover the mouse over "Transfers" button (at primary navigation)
				Transfer_TransferCenter.lnkTransfers().mouseOver();
				
				//Verify that (Manage) Transfer rules is visible
				if (Transfer_TransferCenter.lnkTransferRules().waitForVisibility(Log.giAutomationMedTO)){
					Log.logScriptInfo("(Manage) Transfer rules link is visible.");
				}else{
					Log.errorHandler("Unable to find (Manage) Transfer Rule.");
				}
				
				//Actions: Launch "Transfer >> (Manage) Transfer rule" page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());

		}
		catch(Exception e){
			Log.errorHandler("Error occurred in method validateTransferRulesPrimaryNavigation", e);
		}
	}

	/**
	 * Closes the log after each test run.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
