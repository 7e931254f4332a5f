/*
 * Runs one JUnit test that reads two spreadsheet rows, edits a class of service and then a user
 * through InboxMessageApplib, logs off, and checks the login page text. setUp must run first,
 * because loadUOBProperties supplies the corporate user id that overwrites the spreadsheet's
 * UserID. Any exception inside the flow is handed to Log.errorHandler, so the test method does not
 * throw it.
 */
package uob.scripts.ob.tools;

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
import uob.applibs.ob.tools.InboxMessageApplib;

public class UserEntitlementsScript {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Inbox related flows  ";

		Log.gsScriptAuthor = "Casey Brooks";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("user entitlement tests ");

		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testUserEntitlementsScript() {

		SAMCommon.setAdvanceDefaultSettings();

		try {
			final String TESTDTA_FILENAME = "ACHtestdata";
			final String TESTDAT_EDITCOS_SHEETNAME = "editcos";
			final String TESTDAT_USERDATA_SHEETNAME = "userdata";
			// Both maps come from the same workbook, each taking row "1" of its own sheet.
			Map<String, String> hmCOSData = Excel.getXlsRowDataAsMap(TESTDTA_FILENAME, TESTDAT_EDITCOS_SHEETNAME, "1");

			Map<String, String> hmUserData = Excel.getXlsRowDataAsMap(TESTDTA_FILENAME, TESTDAT_USERDATA_SHEETNAME, "1");

			// The user whose data is edited.

			hmUserData.put("UserID", UOBSetup.gsUOBCorpFirstUser);

			Log.startTestCase(
					"GBS12_I1_AdvEntl_Custom_EditUser :Verify that from Application Side while editing existing User if user select custom access then under Set Up Functional Access, the 'Secure Message Attachments' field is not displayed under Security Parameters section.");

			// The class of service is edited before the user page is opened, and this order is
			// kept when the two steps run.
			InboxMessageApplib.EditCOS(hmCOSData);

			InboxMessageApplib.goToEditUserpage(hmUserData);

			InboxMessageApplib.lnkLogOff();

			// After log-off, the prompt text confirms that the login page is shown again.
			Browser.validateTextExists("Enter your login information to access your online accounts",Log.giAutomationLogType);
		} catch (Exception e) {
			Log.errorHandler("error in user entitlement script", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

}
