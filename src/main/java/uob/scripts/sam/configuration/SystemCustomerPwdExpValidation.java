/*
 * Runs a JUnit check of the SAM temporary-password expiration setting. setUp starts logging and
 * the browser, and tearDown closes the log. In between, the test reads two spreadsheet rows and
 * passes each to the configuration applib under its own logged test case.
 */
package uob.scripts.sam.configuration;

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
import uob.applibs.sam.configuration.SAMConfiguration;

public class SystemCustomerPwdExpValidation {

	@Before
		public void setUp() throws Exception {
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "Customer Password Parameters";
			Log.gsScriptAuthor = "Jamie Tarn";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			Log.initialize();
			UOBSetup.loadUOBProperties();
			Log.logBanner("Customer Password Parameters");
			Browser.start();
			UOBSetup.loadUOBProperties();
	}

	@Test
		public void testSystemPasswordExpiration() { 		
		try{
			String sTESTDATA_FILENAME = "ConfigurationCOS";
			String sTESTDATA_Activity_SHEETNAME = "PwdParameters";
			// Rows are fetched by the string key "1" and then "2", and each map feeds one
			// TempPasswordExpiration call.
			Map<String, String> hmParameter = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "1");
			Browser.loadURL(UOBSetup.gsUOBSamURL);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);			
			// The test case is started before each call so that call's checks are logged under it.
			Log.startTestCase("SAM_CustomerPWParm_TempPWExpire_0NotAllowed_GBS-32780_TC1");
			SAMConfiguration.TempPasswordExpiration(hmParameter);
			hmParameter = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Activity_SHEETNAME, "2");
			Log.startTestCase("SAM_CustomerPWParm_TempPWExpire_Negative1_NotAllowed_GBS-32780_TC2");
			SAMConfiguration.TempPasswordExpiration(hmParameter);
			// Logout runs only when both calls return normally; any exception jumps to the handler
			// and leaves the SAM session logged in.
			SAMCommon.logoutSAM();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testSystemPasswordExpiration.",e);
		}
	}

	@After
		public void tearDown() throws Exception {
			// @After runs after every test method, so the log is terminated once per test.
			Log.terminate();
	}

}
