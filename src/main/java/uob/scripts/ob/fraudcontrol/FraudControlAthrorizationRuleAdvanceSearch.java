package uob.scripts.ob.fraudcontrol;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fraudcontrol.FraudControl;

/**
 * JUnit test that runs several advanced-search scenarios against ACH authorisation rules. Each
 * scenario pairs one row of the AuthRule sheet (the rule to create) with one row of the
 * AuthRuleAdvSearch sheet (the search to run), both in the ACHAuthorizationRule workbook.
 */
public class FraudControlAthrorizationRuleAdvanceSearch{
	 public static String TESTDATA_FILENAME = null;
	 public static String TESTDATA_CREATEAUTHRULE_SHEETNAME = null;
	 public static String TESTDATA_SEARCHAUTHRULE_SHEETNAME = null;
	 public static String sRuleName = null;
	 public static String sAdvACHCreateRowNo = null;
	 public static String sAdvACHSearchRowNo = null;

	    @Before
	    public void setUp() throws Exception {
	        // The fully qualified class name feeds the test-area path below.
	        Log.gsScriptName = this.getClass().getName().toString(); // Retrieve the test case name from class name

	        // Script description
	        Log.gsScriptDescription = "Advanced Search";
	        Log.gsScriptAuthor = "Jordan Avery";

	        // String.replace is literal, not regex, so every dot becomes a backslash. For example,
	        // uob.scripts.ob.fraudcontrol.X becomes uob\scripts\ob\fraudcontrol\X, appended to the
	        // project path.
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

	        // Intialize the libraries and load the properties
	        Log.initialize();
	        UOBSetup.loadUOBProperties();

	        // Print script information
	        Log.logBanner("ACH - Authorisation rule - Advanced Search");

	        // Start a browser session for use
	        Browser.start();

	        // Load the UOB properties again
	        UOBSetup.loadUOBProperties();
	    }

	    @Test
	    public void testAdvSearchAuthorizationRule() {
	        // This outer catch only sees failures outside the scenarios, such as a failed login.
	        // If login fails, every scenario is skipped.
	        try {
	        	
	            // Initialize data variables
	        	TESTDATA_FILENAME = "ACHAuthorizationRule";
	        	TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
	        	TESTDATA_SEARCHAUTHRULE_SHEETNAME = "AuthRuleAdvSearch";

	            // login
	            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-1#########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-1");
	            // Each scenario has its own try/catch, so a failure is logged through
	            // Log.errorHandler and the next scenario still runs.
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Account");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 5   Map EXP - AuthRule
					 		Row No. 1	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 5);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 1);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-1", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-2#########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-2");
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Account & Transaction Type - Credit");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 6   Map EXP - AuthRule
					 		Row No. 2	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 6);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 2);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-2", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-3#########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-3");
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Single Amount");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 7   Map EXP - AuthRule
					 		Row No. 3	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 7);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 3);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-3", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-4############################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-4");
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Amount Range");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 8   Map EXP - AuthRule
					 		Row No. 4	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 8);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 4);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-4", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Negative########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Negative");
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Effective Date - Negative");
	            				            	
	            	// The negative scenario creates no rule. It only enters the effective date
	            	// from search row 5 and checks for the error message.
	            	Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 5);
	            	
	            	//Navigate to authorisation rule screen
	    			Browser.click(FraudControl.sLink);
	    			FraudControl.lnkACHAuthorization().click();
	    			           
	            	// Click on Advance search button
	    			FraudControl.btnAdvanceSearchOnListScreen().waitForVisibility(Log.giAutomationShortTO);
	    			FraudControl.btnAdvanceSearchOnListScreen().click();
	    			
	    			//Switch frame to advance search - ACH
	    			OBCommon.switchToframe();
	    			
	    			//to advance search
	    			FraudControl.tfEffectiveDate().setText(AdvanceSearch.get("tfEffDate"));
	    			FraudControl.btnSearchOnAdvanceSearch().click();
	    			
	    			//Validate Correct Error message is displayed for invalid Effective Date  as search criteria
	    			Platform.sleep(Log.giAutomationShortTO);
	    			if(Browser.textExists(FraudControl.sErrMsgEffDate)) 
	    				Log.logScriptInfo("Correct Error message is displayed for invalid Effective Date as search criteria");
	    			else
	    				Log.errorHandler("Correct Error message is not displayed for invalid Effective Date as search criteria");
	    			
	    			// Cancel closes the advance search form. Returning to the default content
	    			// afterwards lets the next scenario navigate from the main page.
	    			FraudControl.lnkCacelACHAuthAdvSearch().click();
	    			OBCommon.switchToDefaultContent();

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Negative", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Positive##########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Positive");
	            // This scenario reuses create row 8 from Scenario-4 and the same search row 5 as
	            // the negative case, with a positive expectation.
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Effective Date - Positive");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 8   Map EXP - AuthRule
					 		Row No. 5	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 8);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 5);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-5-Positive", e);
	            }
	            
	            // #############################ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-7#########################################
	            Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-7");
	            try {
	            	Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Amount and Effective Date");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
					 		Row No. 7   Map EXP - AuthRule
					 		Row No. 6	Map EXP - AuthRuleAdvSearch
					*/
					
	                Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 7);
	                Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 6);
	                createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);

	            } catch (Exception e) {
	                Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-7", e);
	            }
	            									
				/* **************************************************************************
				 * ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0 - Scenario 8
				*****************************************************************************/
				Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-8");
				try {
					Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Exact Rule Name");
					/*	Refer sheet - AuthRule and AuthRuleAdvSearch
				 		Row No. 5   Map EXP - AuthRule
				 		Row No. 7	Map EXP - AuthRuleAdvSearch
					*/
			
					// Read data
					Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME, 5);
					Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME, 7);
					// Generate a date and timestamp random number for rule name 
					 sRuleName = Randomize.genDateBasedRandVal();
					 AdvanceSearch.put("tfRuleName", sRuleName);
			        createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule, AdvanceSearch);
				} catch (Exception e) {
					Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-8", e);
				}

	        } catch (Exception e) {
	            Log.errorHandler("Error occurred in testAdvSearchAuthorizationRule.", e);
	        }
	    }

	    @After
	    public void tearDown() throws Exception {
	        // Terminate the input and output streams
	        Log.terminate();
	    }
	    
	    // Creates an ACH authorisation rule, runs the advanced search and verifies the result
	    public static void createACHAuthRuleVerifyAdvaSearch(Map<String, String> hmAdvSearchAuthRule, Map<String, String> AdvanceSearch) {
	    	try {
	    		//Generate new ACH Authorisation Rule
    			// A name the caller has already put into the search map is kept for the new rule.
    			if (sRuleName == null || !sRuleName.equals(AdvanceSearch.get("tfRuleName")))
    				sRuleName = Randomize.genDateBasedRandVal();
    			// This writes into the caller's map, which then carries the new name into
    			// verifyAuthorizationRule.
    			hmAdvSearchAuthRule.put("tfRuleName", sRuleName);
    			FraudControl.createAuthorizationRule(hmAdvSearchAuthRule);
				
				//ACH Authorization rules - advanced search
				FraudControl.AdvanceSearch(AdvanceSearch);
				
				//Verify searched ACH Authorisation Rule
				FraudControl.verifyAuthorizationRule(hmAdvSearchAuthRule, AdvanceSearch);
	            
	    	} catch (Exception e) {
	            Log.errorHandler("Error occurred in testAdvSearchAuthorizationRule.", e);
	        }
	    }

}
