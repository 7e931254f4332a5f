/*
 * A JUnit browser test that logs in once as the first corporate user and runs seven one-to-many
 * transfer flows in a row. Each flow calls CreateOTMTransfer, then changes one part of the
 * transfer, such as the from account, the memo, the transaction date or a monthly recurring
 * schedule. It then presses Continue and Submit and waits up to Log.giAutomationLongTO for the
 * OTMXferApplib.sSuccess text. All values are written into the code, and no workbook is read. The
 * first exception skips the remaining flows and the logout and goes to Log.errorHandler.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferApplib;

public class OTMTransferValidation {

	//==================================
	// SETUP Methods

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Modify OTM Transfer Flow";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Modify OTM Transfer flows");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testModifyOTMXferFlow() {

		try {
			String sTestCaseDescription = "This test script Modify OTM Transfer Flow- ";
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);


			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow1");
			OTMXferApplib.CreateOTMTransfer();
			// The from-account list index is passed as the string "3".
			OTMXferApplib.lstFromAccount().selectByIndex("3");
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);

			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow2");
			OTMXferApplib.CreateOTMTransfer();
			// A fixed pause of Log.giAutomationPause2TO comes before the memo checkbox is touched.
			Platform.sleep(Log.giAutomationPause2TO);
			// click() toggles the memo checkbox, while flow 5 calls check() on the same control.
			OTMXferApplib.chkAddMemo().click();
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);


			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow3");
			OTMXferApplib.CreateOTMTransfer();
			OTMXferApplib.TransactionDate();
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);


			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow4");
			OTMXferApplib.CreateOTMTransfer();
			// Choosing Recurring and pausing comes before the schedule list is opened and set to
			// "Every Month".
			OTMXferApplib.rbRecurring().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OTMXferApplib.lstRecrSchedule().click();
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			// The duration radio is picked and the occurrence count is set to 2, and then "Every
			// Month" is chosen again before Continue.
			OTMXferApplib.rbRecurringDuration().click();
			OTMXferApplib.tfRecurNo().setText("2");
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);


			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow5");
			OTMXferApplib.CreateOTMTransfer();
			OTMXferApplib.chkAddMemo().check();
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);


			// Flow 6 repeats the steps of flow 4 exactly.
			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow6");
			OTMXferApplib.CreateOTMTransfer();
			OTMXferApplib.rbRecurring().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OTMXferApplib.lstRecrSchedule().click();
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			OTMXferApplib.rbRecurringDuration().click();
			OTMXferApplib.tfRecurNo().setText("2");
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			OTMXferApplib.btnContinueEdit().click();
			OTMXferApplib.btnOTMSubmits().click();

			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);

			Log.startTestCase(sTestCaseDescription + " - "+"Modify_O2M_Xfer_Transfer_Details_4.0.0_flow7");
			OTMXferApplib.CreateOTMTransfer();
			OTMXferApplib.rbRecurring().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OTMXferApplib.lstRecrSchedule().click();
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			OTMXferApplib.rbRecurringDuration().click();
			OTMXferApplib.tfRecurNo().setText("2");
			// Unlike flow 4, this flow also ticks the memo and types "One To Many Transfer" before
			// the schedule is chosen again.
			OTMXferApplib.chkAddMemo().click();
			OTMXferApplib.tfMemoText().setText("One To Many Transfer");
			OTMXferApplib.lstRecrSchedule().selectByLabel(
					"Every Month");
			OTMXferApplib.btnContinueEdit().click();
			// After Continue, the page must show the occurrence count "2" and the memo text before
			// Submit is pressed.
			Browser.validateTextExists("2", Log.giAutomationLongTO);
			Browser.validateTextExists("One To Many Transfer", Log.giAutomationLongTO);
			OTMXferApplib.btnOTMSubmits().click();
			Browser.validateTextExists(OTMXferApplib.sSuccess,Log.giAutomationLongTO);

			// Logout is reached only when all seven flows finish without an exception.
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Editing OTM transfer flow", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
