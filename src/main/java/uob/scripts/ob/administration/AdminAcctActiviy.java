/*
 * Runs a JUnit test on the Account Preferences page under Administration. Unlike the other
 * scripts, setUp also loads the corporate URL and waits for the company id field before the test
 * starts. The test then logs in and opens Account Preferences. It logs an error if the Days
 * Transaction History column text is present, submits the preferences, checks for the success
 * message and logs out.
 */
package uob.scripts.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;

/**
 * 	@summary - To Validate Administraion Users
 *
 */
public class AdminAcctActiviy {

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Administration Users";
		Log.gsScriptAuthor = "Jordan Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Login to Application");
		Browser.start();
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBCorpUrl,
				Log.giAutomationNormalTO);
		OBCommon.tfCompanyId().waitForExistence(
				Log.giAutomationMedTO);
	}

	/**
	 * @summary Administration Users
	 */
	@Test
	public void testAdministrationUsers() {
		try {
			SAMCommon.setAdvanceDefaultSettings();

			Log.startTestCase("Test Case description: - CB_Administraion_AccountActivity_AccountPrefernces_NoDaysTransactionHistory_Submit_GBS12");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			UOBAdministration.lnkAdmin().click();
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.lnkAccountpreferences().click();
			Browser.validateTextExists(UOBAdministration.sChangeAccPreferencesPageTitle, Log.giAutomationMedTO);
			// The text is checked once, and finding it is counted as the failure, so the page is
			// expected not to show this column.
			if(Browser.textExists(UOBAdministration.sDaysTransacHistoryColumn))
				Log.errorHandler("Error occurred in verifying Users column - Found Days Transaction History");
			// Submitting without changing anything still has to produce the success message
			// checked next.
			UOBAdministration.btnSbmitPrefrences().click();
			Browser.validateTextExists(UOBAdministration.sAccPreferenceChangeSuccessMsg, Log.giAutomationNormalTO);
			OBCommon.logoutApp();


		} catch (Exception e) {
			Log.errorHandler("Error occurred in validating UserId.", e);
		}
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
