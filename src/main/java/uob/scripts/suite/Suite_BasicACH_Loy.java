/*
 * Runs four Basic ACH tax and collection template scripts inside one logged-in browser session.
 * setUp fills the static Log fields, starts suite statistics, loads properties and starts the
 * browser. The test logs in, runs each script class in order through JUnitCore and then logs off,
 * and tearDown writes the statistics.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.basicach.BasicACH_ColFrmBizTemp_Copy_AddRecip;
import uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_CreateRemoveAddenda;
import uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_Create_RecipSectn_SetAll;
import uob.scripts.ob.payments.basicach.BasicACH_Tax_RecpSectn_WildcharSearch_AccNo;

/**
 * <p><b>Title:</b> Suite_BasicACH_Loy<br>
 * <p><b>Description:</b>
 * This test suite shall be used for Basic ACH Payments related Scripts 
 */

public class Suite_BasicACH_Loy {
	
	@Before public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Payments Test Suite";
		Log.gsScriptAuthor = "Sam Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Properties are loaded here, before the test reads the corporate id, user and password
		// fields of UOBSetup to log in.
		UOBSetup.loadUOBProperties();
		Browser.start();		
	}
	
	 
	@Test public void testMyRegressionSuite() {
		// One login happens before any script runs, and the scripts then execute in the session it
		// opens.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Class[] lcScripts = {
								BasicACH_TaxTemp_CreateRemoveAddenda.class, BasicACH_Tax_RecpSectn_WildcharSearch_AccNo.class, BasicACH_TaxTemp_Create_RecipSectn_SetAll.class,
								BasicACH_ColFrmBizTemp_Copy_AddRecip.class
								};
		
		for (int x=0; x<lcScripts.length; x++) {
			try {
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch(Exception e) {
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
		// Reached even when a runClasses call throws an Exception, because the loop catches those,
		// so the log off follows the last script.
		Log.logScriptInfo("Click on Log Off");
		Platform.sleep(Log.giAutomationPause2TO);
		OBCommon.lnkLogOff().click();
	}
	

	@After public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
