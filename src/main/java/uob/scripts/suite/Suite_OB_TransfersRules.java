/*
 * Runs the transfer-rule test script classes one after another inside a single JUnit test, in the
 * same way as the general transfers suite. setUp fills the static Log header fields, resets the
 * suite statistics and loads properties. The test method passes each class to JUnitCore in array
 * order, and tearDown writes out the statistics.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.transfers.TransferRuleDualAuthScript;
import uob.scripts.ob.transfers.TransferRules_AuditValidations;
import uob.scripts.ob.transfers.TransferRules_AuditValidationsApproveAndReject;
import uob.scripts.ob.transfers.TransferRules_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_Authentications;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsMultiRules;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsSingleRule;
import uob.scripts.ob.transfers.TransferRules_Authorizations;
import uob.scripts.ob.transfers.TransferRules_CRUD;
import uob.scripts.ob.transfers.TransferRules_CreateRuleErrorValidations;
import uob.scripts.ob.transfers.TransferRules_EditValidations;
import uob.scripts.ob.transfers.TransferRules_ForeignCurrValidations;
import uob.scripts.ob.transfers.TransferRules_Navigations;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidations;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsApproveAndReject;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_OBO_CreateEditDeleteOperations;
import uob.scripts.ob.transfers.TransferRules_OBO_Navigation;
import uob.scripts.ob.transfers.TransferRules_Search;
import uob.scripts.ob.transfers.TransferRules_UIValidations;

public class Suite_OB_TransfersRules extends SeleneseTestBase {	
	
	@Before
	public void setUp() throws Exception {
		
		//Setup the logs		
		Log.gsScriptName			= this.getClass().getName().toString();
		Log.gsScriptDescription		= "This test suite runs all the test scripts related to Transfers";
		Log.gsScriptAuthor			= "Dana Reyes";
		// Dots become backslashes and are appended straight to the project path, so
		// uob.scripts.suite.Suite_OB_TransfersRules becomes the project path followed by
		// uob\scripts\suite\Suite_OB_TransfersRules.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		//Load properties
		UOBSetup.loadUOBProperties();		
	}	
	
	@Test	
	public void testTransfersSuite(){

		// Listed order is execution order, and each entry is a separate script class that gets its
		// own JUnit run.
		Class<?> lcScripts[] = { 
									TransferRuleDualAuthScript.class,									
									TransferRules_AuditValidations.class,
									TransferRules_AuditValidationsApproveAndReject.class,
									TransferRules_AuditValidationsCreateEditDelete.class,
									TransferRules_Authentications.class,									
									TransferRules_AuthenticationsMultiRules.class,									
									TransferRules_AuthenticationsSingleRule.class,
									TransferRules_Authorizations.class,
									TransferRules_CreateRuleErrorValidations.class,
									TransferRules_CRUD.class,
									TransferRules_EditValidations.class,
									TransferRules_ForeignCurrValidations.class,
									TransferRules_Navigations.class,
									TransferRules_OBO_AuditValidations.class,
									TransferRules_OBO_AuditValidationsApproveAndReject.class,
									TransferRules_OBO_AuditValidationsCreateEditDelete.class,
									TransferRules_OBO_CreateEditDeleteOperations.class,
									TransferRules_OBO_Navigation.class,
									TransferRules_Search.class,
									TransferRules_UIValidations.class
								 };
		
		for(int x = 0; x < lcScripts.length; x++){			
			try {
				// Failures inside a script are captured in the Result that runClasses returns,
				// which is discarded. Only exceptions thrown by runClasses itself reach the catch
				// below and get logged, and the loop continues either way.
				JUnitCore.runClasses(lcScripts[x]);				
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	}	
	
	/**
	 * Writes out the statistics begun by initializeSuiteStats in setUp, once every rule script in
	 * the array has been launched.
	 */
	@After
	public void tearDown() throws Exception {
		
		//Close logs
		Log.logSuiteStats();
	}
	
}
