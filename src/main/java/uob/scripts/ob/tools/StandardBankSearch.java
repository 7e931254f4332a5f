/*
 * Runs one JUnit test that logs into online banking, opens the standard-bank management page
 * through the Tools menu, and checks two things there: that the page heading appears and that the
 * alphabet links are not visible. setUp fills Log's static script fields before Log.initialize,
 * then starts the browser and loads the UOB properties that supply the login credentials. Each
 * flow sits in its own try/catch, so a failure in the first flow is logged and the second still
 * runs. Both flows call navigateToManageBanksPage, which refreshes the browser first so each
 * starts from the same place.
 */
package uob.scripts.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;

public class StandardBankSearch {

	/**
	 * Fallback locator, used only when the Standard Banks menu element does not become visible
	 * after hovering over Tools.
	 */
	public static String sLink = "link=Standard Banks";
	public static String sPageHead = "Manage Banks";
	public static String sTestCaseDescription = "RCK Payment - ";

	@Before
	public void setUp() throws Exception {

		// The script name must be set before gsScriptTestArea is built from it; dots become
		// backslashes, so uob.scripts.ob.tools.StandardBankSearch becomes
		// uob\scripts\ob\tools\StandardBankSearch after the project path.
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = " Validate Searching standard banks by alphabet link and UI Verification ";

		Log.gsScriptAuthor = "Alex Morgan";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		Log.logBanner("Search Standard Banks by alphabet link ");

		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testStandardBankSearch() {

		try {

			SAMCommon.setAdvanceDefaultSettings();

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "3.7R1FP1_CB_PrefBank_SearchByAlphabet_COR-32283"
					+ " - Flow 2");

			try {
				navigateToManageBanksPage();

				Browser.validateTextExists(sPageHead,
						Log.giAutomationLongTO);

			} catch (Exception e) {

				Log.errorHandler(
						"Error occurred in 3.7R1FP1_CB_PrefBank_SearchByAlphabet_COR-32283 - Flow 2.",
						e);
			}

			Log.startTestCase(sTestCaseDescription + " - "
					+ "3.7R1FP1_CB_PrefBank_SearchByAlphabet_COR-32283"
					+ " - Flow3");

			try {

				navigateToManageBanksPage();

				// Passing false together with the "not visible" message frames this check as
				// expecting the alphabet links to be absent.
				Log.altVerify(false, InboxMessageApplib.lnkAlphabets()
						.isVisible(),
						"Alphabet link A|B|C| is not visible - Verified!");

			} catch (Exception e) {

				Log.errorHandler(
						"Error occurred in 3.7R1FP1_CB_PrefBank_SearchByAlphabet_COR-32283 - Flow3.",
						e);
			}

		} catch (Exception e) {

			Log.errorHandler("Error occurred in testStandardBankSearch().", e);
		}

	}

	public static void navigateToManageBanksPage() throws Exception {

		try {

			OBCommon.browserRefresh();

			InboxMessageApplib.lnkTools().waitForVisibility(
					Log.giAutomationLongTO);

			InboxMessageApplib.lnkTools().mouseOver();

			// Hovering over Tools is what reveals the menu item; if it appears in time it is
			// clicked as an element, otherwise the plain link locator is clicked.
			if (InboxMessageApplib.lnkStandardBanks().waitForVisibility(
					Log.giAutomationLongTO)) {

				InboxMessageApplib.lnkStandardBanks().click();

			} else

				Browser.click(sLink);

			OBCommon.acceptDisclaimer();

		} catch (Exception e) {

			// Errors are handed to Log.errorHandler and not rethrown, so the callers' own catch
			// blocks do not see failures from this method.
			Log.errorHandler(
					"Error occurred in navigateToManageBanksPage() method", e);
		}

	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

}
