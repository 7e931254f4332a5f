/*
 * Runs the support personnel password reset flow in SAM once for each of seven spreadsheet rows,
 * inside a single JUnit test. setUp fills the shared Log fields, starts the browser and loads the
 * properties. The test then logs in once and passes each row map to the reset routine. tearDown
 * closes the log.
 */
package uob.scripts.sam.personnel;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.sam.personnel.ResetSupportPersonalPassword;

public class ResetSPersonnelPassword extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		// The test area joins the project path with the class name, with dots turned into
		// backslashes, so uob.scripts.sam.personnel.ResetSPersonnelPassword becomes
		// uob\scripts\sam\personnel\ResetSPersonnelPassword.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Add test description here";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Reset Support Personnel Password");
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testResetPasswordScript() {
		final String sTESTDATA_FILENAME = "ResetSPersonnelPassword";
		final String sTESTDATA_PAYMENT_SHEETNAME = "Data";
		Map<String, String> hmResetSPPassword1;

		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The try wraps the whole loop, so an exception on any row is logged once and the
		// remaining rows are skipped.
		try {
			// x runs from 1 to 7, so sheet rows 1 through 7 are read and row 0 is never passed to
			// the reset routine.
			for (int x = 1; x < 8; x++) {
				Log.startTestCase("TC01-07 - UOB5.1_CB_SupportPersonnel_ResetPassword");
				hmResetSPPassword1 = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, x);
				ResetSupportPersonalPassword.ResetSupPerPassword(hmResetSPPassword1);
				
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in resetpassword flows.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
