/*
 * JUnit test that checks SAM company-activity error messages. setUp opens the SAM URL and waits
 * for the login field. The test then logs in, validates Activity row 4 with criteria UserFunction,
 * and validates five rows of the Search sheet. All steps share one try, so an exception stops the
 * remaining validations.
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

public class CompanyActivityErrorMessage {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Company Activity Error message";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		UOBSetup.loadUOBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		Browser.loadURL(UOBSetup.gsUOBSamURL, Log.giAutomationNormalTO);
		// Waits up to the medium timeout for the user-name field, so the test's login starts on a
		// loaded page.
		SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationMedTO);
		
	}

	@Test
	public void testCompanyActivityErrorMessage() {
		
		try{
			
		
		SAMCommon.setAdvanceDefaultSettings();
		
		String sTESTDATA_FILENAME = "Company";
		String sTESTDATA_SHEETNAME = "Activity";
		String sTESTDATA_SHEETNAME_SEARCH = "Search";
			
		
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Log.startTestCase("IT2_SAM_SearchCompanyActivity_PageErrorMsg_UsingUserFunction");
				Map<String, String> hmCompanyActivity = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "4"); hmCompanyActivity.put("criteria", "UserFunction");
				SamCompanyActivity.validateMessage(hmCompanyActivity);
			
			Log.startTestCase("IT2_SAM_SearchCompanyActivity_PageErrorMsg_UsingBothOption");
				// Covers rows 1 through 5 inclusive, read by int index. These maps get no criteria
				// override, so validateMessage receives each row's columns unchanged.
				for (int i = 1; i <= 5; i++) {
					hmCompanyActivity = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_SEARCH, i);
					SamCompanyActivity.validateMessage(hmCompanyActivity);
				}

		
		}catch(Exception e){
			Log.errorHandler("Error occurred in testCompanyActivityErrorMessage.",e);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	
	
}
