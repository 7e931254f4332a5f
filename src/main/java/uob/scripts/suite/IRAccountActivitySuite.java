/*
 * Runs account activity, basic ACH recipient and user edit validation test classes in sequence as
 * one JUnit test. Unlike the suites that extend SeleneseTestBase, this class extends only Object
 * and relies on the JUnit annotations and the static Log and Platform helpers.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class IRAccountActivitySuite { 

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				// The description and author values match those set in AccountsAndMessageSuite.
				// The two suites therefore log under the same description and differ only in
				// gsScriptName and the test area.
				Log.gsScriptDescription = "test cases for messages and payment account activity";
				Log.gsScriptAuthor = "Blake Morgan";
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();
				
	}

	@Test
	public void testOBSuite() {
		
		// The first two entries are the same classes that AccountsAndMessageSuite runs, and the
		// three basicach entries also appear in BasicAch.
		Class<?> lcScripts [] = {
				
				//Scripts are listed here:				
				uob.scripts.ob.tools.InboxMessageScript.class,
				uob.scripts.ob.accounts.UOB_AccountsScript.class,
				uob.scripts.ob.accounts.UOB_ACHAdv_AccountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHAdvTemp_ACountActivity.class,
				uob.scripts.ob.accounts.EditCTXTemplatePaymentFromAccountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHBasic_AccountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHBasicTemp_ACountActivity.class,
				uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd.class,
				uob.scripts.ob.payments.basicach.CollectFromBusinessValidations.class,
				uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript.class,
				uob.scripts.ob.accounts.UOBEditUserSetCustomAccessValidations.class,
				uob.scripts.ob.accounts.UOBApproveEditedUserPageValidations.class,
				uob.scripts.ob.accounts.UOBEditUserPageValidations.class
				
				
				
		  
		};
				
		for(int x=0; x<lcScripts.length; x++){
				
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});				
			}
			catch(Exception e){				
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}	
		
	}
		
	@After
	public void tearDown() throws Exception {
		//Logging suite stats
		Log.logSuiteStats();
	}
}
