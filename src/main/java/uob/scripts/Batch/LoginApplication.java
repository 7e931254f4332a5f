/*
 * JUnit test that opens a browser on the configured corporate URL, logs in with the first
 * configured user, checks that the "Payments" and "Log Off" links appear, and logs out. setUp must
 * fill the Log script fields before Log.initialize, and must load the properties before loadURL
 * reads the URL from UOBSetup.
 */
package uob.scripts.Batch;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;

public class LoginApplication {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Login to application";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes, so uob.scripts.Batch.LoginApplication gives
		// uob\scripts\Batch\LoginApplication under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to GBS Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl, Log.giAutomationNormalTO);
		// Each test starts only once the company id field has appeared.
		OBCommon.tfCompanyId().waitForExistence(Log.giAutomationMedTO);
	}

	@Test
	public void testApplicationLogin(){
	    try {
	    	String sLink ="Payments";
	    	String sLogOff = "Log Off";
	    	String sTestCaseDescription="Test Application login";
	    	Log.startTestCase("Test Case description: - "+sTestCaseDescription+" is possible");
	    	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	    		// A missing link is reported, and the code then goes on to the next check and the
	    		// logout.
	    		if(Browser.linkExists(sLink)){
	    			Log.logScriptInfo("Verified Link: \""+sLink+"\""+" is present");
	    		}
	    		else{
	    			Log.errorHandler("Link: \""+sLink+"\""+" does not exist");
	    		}
	    		if(Browser.linkExists(sLogOff)){
	    			Log.logScriptInfo("Verified Link: \""+sLogOff+"\""+" is present");
	    		}
	    		else{
	    			Log.errorHandler("Link: \""+sLogOff+"\""+" does NOT exist");
	    		}
	    	OBCommon.logoutApp();
	    } catch (Exception e) {
	        Log.errorHandler("Error occurred in TemplateScript.", e);
	    }
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
