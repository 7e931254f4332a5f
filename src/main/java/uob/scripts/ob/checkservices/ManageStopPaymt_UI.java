/*
 * Opens the stop-payments management page in the online banking app and runs four logged UI checks
 * after one login. The first flows check for the empty-list message when no record link is
 * visible, then for the page-size label. The last flow checks that the page-size choices 10, 25,
 * 50 and 100 appear. Failures in a flow are logged and the next flow still runs.
 */
package uob.scripts.ob.checkservices;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;

public class ManageStopPaymt_UI {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Manage a list of Stop Pay and Cancel Stop Pay requests ";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testTEL_recipient_list_filter_validation() throws BiffException, IOException {

		String sTESTDATA_FILENAME = "FileServices";
		String sTESTDATA_PAYMENT_SHEETNAME = "CheckServices";
		try {

			SAMCommon.setAdvanceDefaultSettings();
			// 4.0// Manage a list of Stop Pay and Cancel Stop Pay requests
			String sTestCaseDescription = "Manage a list of Stop Pay and Cancel Stop Pay requests ";
			// Login sits in the outer try before the first flow, so a login failure skips all four
			// flows and the logout.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 1");
			try {
				CheckServices.ManageStopPayPage();

				// The empty-list text is checked only when the records link is missing; when
				// records are shown, nothing further is checked in this flow.
				if (!CheckServices.lnkStopPayRecords().isVisible()) {
					CheckServices.errMsgValidation("No Information to Display");

				}

			} catch (Exception e) {

				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 1");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 2");
			try {

				CheckServices.ManageStopPayPage();

				if (!CheckServices.lnkStopPayRecords().isVisible()) {
					CheckServices.errMsgValidation("No Information to Display");

				}

			} catch (Exception e) {

				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 2");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 3");
			try {
				CheckServices.ManageStopPayPage();
				// Validation -
				CheckServices.errMsgValidation("Items per page");

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 3");
			}

			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 4");
			try {
				List<WebElement> dd = SeleniumCore.driver.findElements(By.id(""));
				Iterator it = dd.iterator();
				// Each expected size is matched with contains, so "10" also counts as found in an
				// element whose text is "100".
				String[] ddValues = { "10", "25", "50", "100" };
				for (int i = 0; i < 4; i++) {
					boolean found = false;
					// The iterator is taken again for each size, and found is reset, so every
					// value is checked against the whole element list.
					it = dd.iterator();
					while (it.hasNext()) {
						if (((WebElement) it.next()).getText().contains(ddValues[i])) {
							found = true;
						}

					}
					if (!found) {
						// A missing size is only logged; no exception is raised, so the flow does
						// not reach its errorHandler for it.
						Log.logScriptInfo(ddValues[i] + " not fount in pagination drop down on STOP PAYMENTS PAGE.");
					}
				}

			} catch (Exception e) {
				Log.errorHandler("Test Case description: - " + sTestCaseDescription + "ManageStopPaymt_UI_Positive_4.0" + "-- Flow 4");
			}

			// Logout runs only if no exception reached the outer catch.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Configuration script.", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}
}
