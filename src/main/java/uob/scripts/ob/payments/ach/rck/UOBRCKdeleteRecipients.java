/*
 * A JUnit test that creates a recipient through a helper, opens the RCK payment page and picks an
 * existing recipient from the select-existing overlay. It then clicks the delete icon and checks
 * that the no-recipient text appears before logging out. The fields hold the spreadsheet names and
 * the maps the test fills from row 1 of each sheet. Any exception is logged by the single catch,
 * and teardown closes the log.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.wires.UOBWires;

public class UOBRCKdeleteRecipients {
	Map<String, String> hmCreateAch;
	/**
	 * Filled in the test from the ACH sheet of the recipients workbook, and its name is then
	 * replaced with a random one.
	 */
	Map<String, String> hmAddRecipient;
	String sTestCaseDescription = "Test RCK payment - delete recipients.";
	final String sTEST_RCK_PAYMENT_FILENAME = "UOB_ACH_PAYMENTS";
	final String sTEST_RCK_PAYMENT = "RCK";
	final String sTEST_RCK_RECIPIENT_FILENAME = "UOB_RECIPIENTS";
	final String sTEST_RCK_RECIPIENT = "ACH";

	@Before
	public void setUp() throws Exception {
		// Current script details
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test RCK payment - delete recipients.";
		Log.gsScriptAuthor = "Casey Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testRCK_delete_recipient() {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Test data sheets
			hmCreateAch = Excel.getXlsRowContentAsMap(
					sTEST_RCK_PAYMENT_FILENAME, sTEST_RCK_PAYMENT, 1);
			hmAddRecipient = Excel.getXlsRowContentAsMap(
					sTEST_RCK_RECIPIENT_FILENAME, sTEST_RCK_RECIPIENT, 1);

			// The name is the RCK payment-type constant followed by a date-based random value,
			// called with argument 8.
			hmAddRecipient.put("RecipientName", UOBAchPayments.sRCKPaymentType
					+ Randomize.genDateBasedRandVal(8));		
			
			// The recipient is created before the test case starts, so the overlay has an entry to
			// select.
			UOBAchRecipient.createNewAchRecipientForAllPayments(hmAddRecipient);
			
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + "BasicACHRCK_EditRCK_DeleteRecipients_GBS12");
			
			// The disclaimer is accepted both before and after opening the RCK link.
			SAMCommon.acceptDisclaimer();
			// Hovering over the payment menu reveals the RCK link, which is then waited for.
			UOBWires.lnkPayment().mouseOver();
			UOBAchPayments.lnkRCK().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkRCK().click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMCommon.acceptDisclaimer();
			UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.btnSelctExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The overlay lives in a frame, so the driver switches into it and back to the default
			// content before the delete icon is used.
			OBCommon.switchToframe();
			UOBAchPayments.chkSelctExisting().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.chkSelctExisting().click();
			UOBAchPayments.btnDone().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.imgDelete().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// The pause after the delete click gives the page time to update before the
			// no-recipient text is checked.
			Browser.validateTextExists(UOBAchPayments.sNO_RECIPIENT, Log.giAutomationLongTO);
			OBCommon.logoutApp();
		} catch (Exception e) {
			// A failure at any step, including setup of the recipient, skips the remaining steps
			// and the logout.
			Log.errorHandler("Error occurred in UOBRCKdeleteRecipients script.",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
