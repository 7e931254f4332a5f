/*
 * JUnit test that deletes ACH authorisation rules in two ways. It first uses the SAM administrator
 * login to apply ACH authorisation settings, then logs in as the corporate user. Each scenario
 * creates a rule from row 4 of the AuthRule sheet under a generated name, finds it by advanced
 * search with row 20 of AuthRuleAdvSearch and that same name, deletes it, and checks for
 * FraudControl.sAssert. Scenario 1 deletes from the list screen and scenario 2 from the edit
 * screen. Each scenario has its own catch, so a failure in the first still lets the second run.
 */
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.fraudcontrol.FraudControl;

public class FraudControlAthrorizationRuleDelete{

    /**
     * Holds the rule name created in scenario 1, which the list-screen delete takes by name.
     */
    public static String sRuleName = null;

	
 
   @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString(); // Retrieve the test case name from class name

        // Script description
        Log.gsScriptDescription = "Delete Authorisation rule";
        Log.gsScriptAuthor = "Casey Linden";

        // Turns the class name into a path by replacing dots with backslashes, e.g.
        // uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete becomes
        // uob\scripts\ob\fraudcontrol\FraudControlAthrorizationRuleDelete, appended to the project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Intialize the libraries and load the properties
        Log.initialize();
        UOBSetup.loadUOBProperties();

        // Print script information
        Log.logBanner("Delete Authorisation rule");

        // Start a browser session for use
        Browser.start();

        // Load the UOB properties again
        UOBSetup.loadUOBProperties();
    }

    @Test
 public void testDeleteAuthorizationRule() {
        // The SAM settings step runs before the corporate login, so both rule scenarios run after
        // the settings have been applied.
        try {
        	
        	//Administrator user - sam
        	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        	//enable ACH authorization settings
        	SAMCommon.setACHAuthorizationSettings();   	
        	
            // Declare variables
           String sTestCaseDescription = "ACH Authorization Rules - ";
            String TESTDATA_FILENAME = "ACHAuthorizationRule";
            String TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
            String TESTDATA_ADVSEARCH_SHEETNAME = "AuthRuleAdvSearch";
            // This name serves scenario 1 only; scenario 2 generates its own.
            String RuleName=  Randomize.genDateBasedRandVal();

         // login
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

           // #############################ACHAuthorization_DeletedRule_ViewRule_Batch_4.0.0_Scenario-1#########################################

            Log.startTestCase(sTestCaseDescription+" - "+"ACHAuthorization_DeletedRule_ViewRule_Batch_4.0.0");
            try {
        		  
        		// Create authorization rule
				Map<String, String> hmcreateAuthorizationRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME , 4);
				// Overrides any name in the sheet row, so each run creates a rule whose name is
				// distinct from earlier runs.
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				sRuleName=RuleName;
			    FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);
			      
			    // Advance Search 
			    hmcreateAuthorizationRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_ADVSEARCH_SHEETNAME , 20);
				// The search row is given the same generated name so the advanced search looks for
				// the rule just created.
				hmcreateAuthorizationRule.put("tfRuleName", RuleName);
				FraudControl.AdvanceSearch(hmcreateAuthorizationRule);
				
	        //Delete authorization rule
			FraudControl.DeleteAuthRuleListScreen(sRuleName);
			
	        //Validate text
	        Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationShortTO);
        
            } catch (Exception e) {
        		Log.errorHandler("ACHAuthorization_DeletedRule_ViewRule_Batch_4.0.0", e);
        			}
            
            // #############################ACHAuthorization_ViewRights_DeleteRule_Batch_4.0.0_Scenario-2#########################################


            Log.startTestCase(sTestCaseDescription+" - "+"ACHAuthorization_ViewRights_DeleteRule_Batch_4.0.0");
            try {

            	// Generate a date and timestamp random number for rule name 
           		 RuleName =  Randomize.genDateBasedRandVal();
           		 
            	  // Read data from excel
           			Map<String, String> hmcreateAuthorizationRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME , 4);
           			// A fresh name keeps this scenario from searching for the rule scenario 1
           			// already deleted.
           			hmcreateAuthorizationRule.put("tfRuleName", RuleName);
           			 
           		// Create authorization rule
           		FraudControl.createAuthorizationRule(hmcreateAuthorizationRule);
           			     
           		// Advance Search 
           			hmcreateAuthorizationRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_ADVSEARCH_SHEETNAME , 20);
           			// The search map keeps the rule name because the edit-screen delete receives
           			// this whole map rather than a bare name.
           			hmcreateAuthorizationRule.put("tfRuleName",RuleName);
           			FraudControl.AdvanceSearch(hmcreateAuthorizationRule);
           			
           		//Delete authorization rule	
           			FraudControl.DeleteAuthRuleEditScreen(hmcreateAuthorizationRule);
            	
            	//Validate text
           			Browser.validateTextExists(FraudControl.sAssert, Log.giAutomationShortTO);
           			
            } catch (Exception e) {
        		Log.errorHandler("ACHAuthorization_ViewRights_DeleteRule_Batch_4.0.0", e);
        	
        			}
        } catch (Exception e) {
            // Only the SAM steps, variable setup and corporate login can reach this catch, because
            // each scenario handles its own exceptions.
            Log.errorHandler("Error occurred in testApprovalLimits.", e);
        }
    }

   /**
    * Runs after the test even when it fails, closing the log streams opened in setUp.
    */
   @After
   public void tearDown() throws Exception {
   // Terminate the input and output streams
       Log.terminate();
   }

}
