/*
 * JUnit UI test that opens the SAM site in a browser, logs in with the credentials from the UOB
 * properties and goes to company activity. setUp prepares Log and the browser. All of the test's
 * steps run in one try, so an exception ends the test through Log.errorHandler instead of reaching
 * JUnit.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SamCompanyActivity;

public class Company {

	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company";
		Log.gsScriptAuthor = "Alex Sample";
		// Derived from the class name. For example, uob.scripts.sam.company.Company becomes
		// uob\scripts\sam\company\Company, which is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();		
		Log.logBanner("Company");
		Browser.start();		
		UOBSetup.loadUOBProperties();		
		Browser.loadURL(UOBSetup.gsUOBSamURL, Log.giAutomationNormalTO);

	}

	@Test
	public void testApplicationLogin(){
		
		try {
			
		SAMCommon.setAdvanceDefaultSettings();
		

		String sTestCaseDescription ="Test SAM Company";
		String sTESTDATA_FILENAME = "Company";
		String sTESTDATA_SHEETNAME = "Activity";
		Map<String, String> hmActivityData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
		// A rounded random integer from 0 to 1000000; for example, 0.4237 gives "423700".
		String siCos=String.valueOf(Math.round(Math.random() * 1000000));
		String sCos="Automation";

		Log.startTestCase("Test Case description: - " + sTestCaseDescription + " is possible");
			
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		SamCompanyActivity.navigateToCompanyActivity();
	

		}catch(Exception e){
			Log.errorHandler("Error occurred in Company.",e);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
}
