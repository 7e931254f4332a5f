package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Test Suite: Foreign Currency-related validations in Transfer Rules
 * 
 * Note: Relies on existence of an EUR account in the corporate entity.
 */
@SuppressWarnings("unused")
public class TransferRules_ForeignCurrValidations {
	
	/**
	 * The test data workbook and its sheet share the name TransferRule.
	 */
	final String sTESTDATA_FILENAME = "TransferRule";
	final String sTESTDATA_SHEETNAME = "TransferRule";
	final String sCOSSHEET = "COSSettings";
	
	/**
	 * The Log globals are set before Log.initialize(), and logging starts before the browser and
	 * the UOBSetup properties load.
	 */
	@Before
    public void setUp() throws Exception {
		//Initialise log file
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Foreign Currency-related validations in Transfer Rules.";
		Log.gsScriptAuthor = "Sample Author";
		// Dots in the class name become backslashes, so
		// uob.scripts.ob.transfers.TransferRules_ForeignCurrValidations becomes
		// uob\scripts\ob\transfers\TransferRules_ForeignCurrValidations under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Transfer Rules Foreign Currency Validations.");
        //start browser
 		Browser.start();
		//load UOBSetup.properties into memory
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testTransferRules_ForeignCurrValidations() throws BiffException, IOException {
    	// Any exception from either case ends up here, so a failure in the first case skips the
    	// second.
    	try {
    		String sTestCaseDescription = "This test script is for Foreign Currency-related validations in Transfer Rules.";
    		
    		Log.logBanner("Log in to application.");
    		
    		//Test case variables
    		Map<String, String> hmTransferRule;
    		
    		//Test case: Verify that error message is generated when a different account type is selected.
    		Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DualAuth_ApproveTransferRulePage_UI_GBS-12 (ID: 1169438)");
    		// Row 5 of the TransferRule sheet holds the rule data for this case.
    		hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
    		validateError_DiffAcctCurrencies(hmTransferRule);
    		
    		//Test case: Verify that a error message is generated when the Currency Exchange Rate differ.
    		Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_CreateTransferRule_TargetAcctCurrencyEUR_SecAcctExtAcct_GBS-12 (ID: 1169624)");
    		// Row 5 is read again, so this case starts from a fresh map.
    		hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);
    		validateError_DiffAcctCurrenciesExtAcct(hmTransferRule);
    		
    		
    	}
    	catch(Exception e) {
    		Log.errorHandler("Error occurred in verifying transfer basic flow", e);
    	}
    }
    
    /**
     * Summary:
     * If the system cannot process 2 accounts with different currency types,
     * raise an error message.
     * @param hmTransferRule
     */
    public void validateError_DiffAcctCurrencies(Map<String, String> hmTransferRule) {
    	// Flow: log in, clear existing rules, open the create page and enter the row data. Then
    	// pick an EUR account as the secondary account and expect the different-currency error.
    	try {
    		//Actions
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
    		// Existing rules are removed first, so each run starts from an empty rule list.
    		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
    		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
    		Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRule);
    		
    		// If the listbox never shows within the medium timeout, nothing is selected and only
    		// the cleanup runs.
    		if (Transfer_TransferRule.lstSecondaryAccount().waitForVisibility(Log.giAutomationMedTO)) {
    			ArrayList<String> accountsList = Transfer_TransferRule.lstSecondaryAccount().getListValues();
    			int nAccountIndex = Transfer_TransferCenter.getListboxIndex(accountsList, Transfer_TransferRule.sCurrencyEUR);
    			// Only a positive index counts as a match. Otherwise the error is logged, but
    			// Continue is still clicked and the error panel is still read.
    			if (nAccountIndex > 0) {
    				//Select EUR-based account.
    				Transfer_TransferRule.lstSecondaryAccount().selectByIndex(String.valueOf(nAccountIndex));
    			}
    			else
    				Log.errorHandler("No foreign currency (EUR) account found.");
    			
    			//Continue with rule creation
    			Transfer_TransferRule.btnContinue().click();
    			
    			//Validation: Verify that error message is generated.
    			String sActualMessage = Transfer_TransferCenter.lbErrorPanel().getText();    			
    			Log.altVerify(Transfer_TransferRule.sErrorDiffCurrencyTypes, sActualMessage, true, "Error message.");
    		}
    		else
    			Log.errorHandler("Secondary Account listbox is not visible.");
    		
    		//Cleanup
    		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
    	}
    	catch(Exception e) {
    		Log.errorHandler("Error occurred in method validateError_DiffAcctCurrencies", e);
    	}
    } 
    
    /**
     * Summary:
     * If the system cannot process 1st EUR account and 2nd foreign account,
     * raise an error message.
     * @param hmTransferRule
     */
    public void validateError_DiffAcctCurrenciesExtAcct(Map<String, String> hmTransferRule) {
    	// Same flow as above, except that EUR is picked as the target account and an external
    	// account as the secondary. The expected text is the external-account variant.
    	try {
    		//Actions
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
    		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
    		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
    		Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRule);
    		
    		if (Transfer_TransferRule.lstTargetAccount().waitForVisibility(Log.giAutomationMedTO)) {
    			ArrayList<String> accountsList = Transfer_TransferRule.lstTargetAccount().getListValues();
    			// Console output of the list and the index shows why no EUR entry matched.
    			System.out.println("values: " + accountsList); 	
    			int nAccountIndex = Transfer_TransferCenter.getListboxIndex(accountsList, Transfer_TransferRule.sCurrencyEUR);
    			System.out.println("index: " + nAccountIndex);
    			if (nAccountIndex > 0) {
    				//Select EUR-based account.
    				Transfer_TransferRule.lstTargetAccount().selectByIndex(String.valueOf(nAccountIndex));
    				// The pause lets the page settle after the target account changes, before the
    				// dependent fields are filled.
    				Platform.sleep(Log.giAutomationPause2TO);
    				//Target Account is a EUR-based account. Now fill up mandatory fields...

    				//Amount Bracket Value
    				Transfer_TransferRule.lstThresholdType().selectByLabel(hmTransferRule.get("TriggerType"));
    				// A second pause before the external account list is read.
    				Platform.sleep(Log.giAutomationPause2TO);

    				//Pick a Secondary External Account
    				String sExtAccount = Transfer_TransferRule.stSecondaryAccountExternal(1).getText();
    				// The external account is chosen by the label of the first external entry the
    				// page lists, not by a value from test data.
    				Transfer_TransferRule.lstSecondaryAccount().selectByLabel(sExtAccount);
    				
    			//Continue with rule creation
    			Transfer_TransferRule.btnContinue().click();
    			
    			//Validation: Verify that error message is generated.
    			String sActualMessage = Transfer_TransferCenter.lbErrorPanel().getText();    			
    			Log.altVerify(Transfer_TransferRule.sErrorDiffCurrencyTypesExtAcct, sActualMessage, true, "Error message.");
    			}
    			else
    				Log.errorHandler("No foreign currency (EUR) account found.");
    		}
    		else
    			Log.errorHandler("Secondary Account listbox is not visible.");
    		
    		//Cleanup
    		Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
    	}
    	catch(Exception e) {
    		Log.errorHandler("Error occurred in method validateError_DiffAcctCurrencies", e);
    	}
    } 
    
    
    @After
    public void tearDown() throws Exception {
    	// Pairs with Log.initialize() in setUp and runs after every test.
    	Log.terminate();
    }

}
