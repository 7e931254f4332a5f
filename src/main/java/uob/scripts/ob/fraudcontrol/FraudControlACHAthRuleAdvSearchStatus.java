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
import uob.applibs.sam.companies.SAMCompany;

/********************************************************************************************
* Script Name	:	FraudControlACHAthRuleAdvSearchStatus.java
* Description	:	Creates ACH authorization rules and verifies Advance search functionality on the rule list screen
 * 					for Deleted,Rejected,Pending Approval,Submitted,Active Status
 * 					TranType-Credit and Debit,Debit,Credit
********************************************************************************************/

public class FraudControlACHAthRuleAdvSearchStatus {
	
	/**
	 * Shared static state: every scenario overwrites these fields, so they only hold the values of
	 * the scenario that ran last.
	 */
	public static String TESTDATA_FILENAME = null;
	public static String TESTDATA_CREATEAUTHRULE_SHEETNAME = null;
	public static String TESTDATA_SEARCHAUTHRULE_SHEETNAME = null;
	
	public static String sRuleName=null;
	public static String sRuleStatus=null;
	public static String sAdvACHCreateRowNo=null;
	public static String sAdvACHSearchRowNo=null;
	public static String sFraudControl=null;
	public static String sCredit=null;
	public static String sDebit=null;
	public static String sDualAuth=null;
	public static String sActRuleStatus=null;

	
	//--Scripts Setup
		@Before
		public void setUp() throws Exception {
			//--Script
			Log.gsScriptName = this.getClass().getName().toString();
			Log.gsScriptDescription = "Advanced Search";
			Log.gsScriptAuthor = "Alex Morgan";
			// Turns the dotted class name into a backslash path under the project, e.g.
			// uob.scripts.ob.fraudcontrol.FraudControlACHAthRuleAdvSearchStatus becomes
			// uob\scripts\ob\fraudcontrol\FraudControlACHAthRuleAdvSearchStatus.
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
			Log.initialize();
			UOBSetup.loadUOBProperties();
			Log.logBanner("ACH - Authorisation rule - Advanced Search");

			Browser.start();	
			UOBSetup.loadUOBProperties();
		}
	

	@Test
	public void testAdvSearchAuthorizationRule() {	
// Each scenario has its own try/catch, so a failure is logged and the next scenario still runs.
// This outer catch only sees errors raised outside those blocks.
try{
		TESTDATA_FILENAME = "ACHAuthorizationRule";
		TESTDATA_CREATEAUTHRULE_SHEETNAME = "AuthRule";
		TESTDATA_SEARCHAUTHRULE_SHEETNAME = "AuthRuleAdvSearch";	
			//============================
//Scenario - 8	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-8");
		try{
				Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Status-Active");
				
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
				// In the search sheet, the row number matches the scenario number (rows 8 to 15).
				// Create rows are 5, except 6 for scenario 14 and 9 for scenario 15.
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,8);
				
				//-- Login to Cash Manager Portal - SAM Module                        
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
				//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--ON,ACH Dual authorization by debit--ON and ACH Authorization Rule - Dual Auth--OFF
				sFraudControl="ACH Authorization";
				sCredit="ON";
				sDebit="ON";
				sDualAuth="OFF";
				// The fraud-control settings are changed in SAM before logging in and creating the
				// rule. The status a new rule gets depends on these settings, so this order must
				// be kept.
				SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
				
		}
		catch(Exception e){
			Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-8", e);
		}
		//============================
		//Scenario - 9	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-9");
		// This scenario does not log in to SAM. It relies on the settings left by scenario 8
		// (credit ON, debit ON, Dual Auth OFF), so moving or removing scenario 8 changes the rule
		// this one creates.
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Status-Deleted");
			
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,9);
				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-9", e);
			}
		//============================
		//Scenario - 10	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-10");
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Status-Pending Approval");
			
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,10);
				
				//-- Login to Cash Manager Portal - SAM Module                        
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
				//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--ON,ACH Dual authorization by debit--ON and ACH Authorization Rule - Dual Auth--ON
				sFraudControl="ACH Authorization";
				sCredit="ON";
				sDebit="ON";
				// Dual Auth is ON here and in scenario 11 only. These are the rules searched as
				// Pending Approval and then Rejected.
				sDualAuth="ON";
				SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-10", e);
			}
		//============================
		//Scenario - 11	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-11");
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Status-Rejected");
			
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,11);
				
				//-- Login to Cash Manager Portal - SAM Module                        
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
				//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--ON,ACH Dual authorization by debit--ON and ACH Authorization Rule - Dual Auth--ON
				sFraudControl="ACH Authorization";
				sCredit="ON";
				sDebit="ON";
				sDualAuth="ON";
				SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-11", e);
			}
		//============================
		//Scenario - 12	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-12");
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - Status-Submitted");
			
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,12);
				
				//-- Login to Cash Manager Portal - SAM Module                        
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
				//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--OFF,ACH Dual authorization by debit--OFF and ACH Authorization Rule - Dual Auth--OFF
				sFraudControl="ACH Authorization";
				// Scenarios 12 to 15 all switch every dual-authorization setting OFF. Each one
				// reapplies this, so they do not depend on the order they run in.
				sCredit="OFF";
				sDebit="OFF";
				sDualAuth="OFF";
				SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
				
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-12", e);
			}
		//============================
		//Scenario - 13	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-13");
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - TranType-Credit and Debit");
			
			//--Read test data
			Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,5);
			Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,13);
			
			//-- Login to Cash Manager Portal - SAM Module                        
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
			//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--OFF,ACH Dual authorization by debit--OFF and ACH Authorization Rule - Dual Auth--OFF
			sFraudControl="ACH Authorization";
			sCredit="OFF";
			sDebit="OFF";
			sDualAuth="OFF";
			SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
			//-- Login to Cash Manager Portal - OB Module                       
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Create ACH authorization rule and verify advanced search
			createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
		
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-13", e);
		}
		//============================
		//Scenario - 14	
		//============================
		Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-14");
		try{
			Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - TranType-Credit");
			
			//--Read test data
			Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,6);
			// Create row 6 differs from row 5 so the rule carries the transaction type searched
			// for in this scenario.
			Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,14);
			
			//-- Login to Cash Manager Portal - SAM Module                        
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
			//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--OFF,ACH Dual authorization by debit--OFF and ACH Authorization Rule - Dual Auth--OFF
			sFraudControl="ACH Authorization";
			sCredit="OFF";
			sDebit="OFF";
			sDualAuth="OFF";
			SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
			//-- Login to Cash Manager Portal - OB Module                       
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

			//Create ACH authorization rule and verify advanced search
			createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
		
			}
			catch(Exception e){
				Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-14", e);
		}
			//============================
			//Scenario - 15	
			//============================
			Log.startTestCase("ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-15");
			try{
				Log.logScriptInfo("Create ACH Authorization Rule - Advanced Search -Criteria - TranType-Debit");
				
				//--Read test data
				Map<String, String> hmAdvSearchAuthRule = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CREATEAUTHRULE_SHEETNAME,9);
				Map<String, String> AdvanceSearch = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_SEARCHAUTHRULE_SHEETNAME,15);
				
				//-- Login to Cash Manager Portal - SAM Module                        
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);  
				//S&AM - FraudControl - Update Fraudcontrol - ACH Dual authorization by credit--OFF,ACH Dual authorization by debit--OFF and ACH Authorization Rule - Dual Auth--OFF
				sFraudControl="ACH Authorization";
				sCredit="OFF";
				sDebit="OFF";
				sDualAuth="OFF";
				SAMCompany.setDualAuthFraudControl(sFraudControl,sCredit,sDebit,sDualAuth);				
				//-- Login to Cash Manager Portal - OB Module                       
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				//Create ACH authorization rule and verify advanced search
				createACHAuthRuleVerifyAdvaSearch(hmAdvSearchAuthRule,AdvanceSearch);
			
				}
				catch(Exception e){
					Log.errorHandler("Error occurred while verifying - ACHAuthorization_ACHAuthorizationList_AdvSearch_Batch_4.0.0- Scenario-15", e);
			}
}
catch(Exception e){
	Log.errorHandler("Error occurred in testAdvSearchAuthorizationRule.", e);
}
}
	
	//--Cleanup
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when scenarios failed, because every failure inside the test is
		// caught and logged rather than thrown.
		Log.terminate();
	}

	//User defined functions --Verify Advance Search Functionality for Status
	public static void createACHAuthRuleVerifyAdvaSearch(Map<String, String> hmAdvSearchAuthRule, Map<String, String> AdvanceSearch){
		// A missing value in either map, for example no lsAdvSearchStatus, raises an exception.
		// The catch below logs it, and the test method goes on with the next scenario.
		try
		 {
			//generate auth rule name as random
			sRuleName = Randomize.genDateBasedRandVal();
			// The generated name is written back into the create map because the result check
			// below reads it from that map. The map is changed in place, but every scenario reads
			// a fresh row, so nothing carries over.
			hmAdvSearchAuthRule.put("tfRuleName", sRuleName);	
			//create auth rule
			FraudControl.createAuthorizationRule(hmAdvSearchAuthRule);
			
		
	//Bring the rule into the status searched for
		sRuleStatus=AdvanceSearch.get("lsAdvSearchStatus");
		// Only Deleted and Rejected need an extra action on the list screen. Active, Pending
		// Approval and Submitted come from the fraud-control settings applied before the rule was
		// created.
		if(sRuleStatus.equalsIgnoreCase("Deleted")){
			//Delete auth rule
			FraudControl.DeleteAuthRuleListScreen(sRuleName);
		}
		// This is a separate if and not an else-if, but the status can match at most one of the
		// two checks, so at most one action runs.
		if(sRuleStatus.equalsIgnoreCase("Rejected")){
			//Reject auth rule
			FraudControl.RejectAuthRuleListScreen(sRuleName);
		}

			//RuleName added to search criteria map
			AdvanceSearch.put("tfRuleName", sRuleName);	
			//Invoke advanced Search
			FraudControl.AdvanceSearch(AdvanceSearch);
		//Verify advance search for the inputted rule name
			if (Browser.linkExists(hmAdvSearchAuthRule.get("tfRuleName"))) {
				Log.logScriptInfo("Advance Search returned correct result as per the search criteria");

			}else{
				// The failure is only logged. The method returns normally, so the calling scenario
				// is not stopped.
				Log.errorHandler("Advance Search failed to return correct results as per the search criteria");
			} 
			
		 }
		 catch(Exception e)
		 {
			 // The message names the test method rather than the scenario. The scenario is
			 // identified by the test case started just before the call.
			 Log.errorHandler("Error occurred in testAdvSearchAuthorizationRule.", e);
		 }
			
			
		}

}
