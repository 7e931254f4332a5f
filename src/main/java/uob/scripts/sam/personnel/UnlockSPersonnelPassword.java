/*
 * Logs into SAM as the admin, then unlocks support personnel for spreadsheet rows 1 to 3, one
 * UnlockSupPerPassword call per row, and logs out.
 */
package uob.scripts.sam.personnel;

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
import uob.applibs.sam.personnel.UnlockSupportPersonalPassword;

public class UnlockSPersonnelPassword {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Add test description here";
		Log.gsScriptAuthor = "John Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Unlock Support Personnel");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testUnlockSupportPersonnelScript() {
		// Variables
		String sTESTDATA_FILENAME = "UnlockSupportPersonnel";

		String sTESTDATA_PAYMENT_SHEETNAME = "Data";
		Map<String, String> hmUnlockUser1;

		// Initialization
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		try {
			// Reads rows 1, 2 and 3 of the Data sheet; an exception in any row skips the rest of
			// the rows.
			for (int x = 1; x < 4; x++) {

				Log.startTestCase("TC01-04 - UOB5.1_CB_SupportPersonnel_UnlockUser");

				hmUnlockUser1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYMENT_SHEETNAME, x);
				UnlockSupportPersonalPassword
						.UnlockSupPerPassword(hmUnlockUser1);
			}

			// Reached only when all three rows succeed; after an exception the catch logs the
			// error and no logout happens.
			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in unlocksupportpersonnel flows.",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
