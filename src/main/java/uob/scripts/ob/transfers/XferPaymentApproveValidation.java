/*
 * Checks approving and rejecting transfer payments in the payment center within one logged-in
 * browser session. setUp fills the shared Log fields and starts the browser. The test then applies
 * advanced default settings, logs in, reads one spreadsheet row and runs six logged scenarios, and
 * tearDown closes the log. Each scenario creates a one-to-many or many-to-one transfer and then
 * approves or rejects it, using the same row map for every creation. A failure inside a scenario
 * is logged and the next one still runs.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferApplib;
import uob.applibs.ob.Transfers.OTMXferApplib;

public class XferPaymentApproveValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Transfer Templates";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path plus the class name with dots as backslashes, for
		// example uob\scripts\ob\transfers\XferPaymentApproveValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Modify OTM Transfer flows");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testTransferApprover() {
		try {
			// Advanced default settings are applied before login; if this step throws, the outer
			// catch skips every scenario.
			SAMCommon.setAdvanceDefaultSettings();
			// ===========================Test Data
			// Sheet=============================================
			String sTESTDATA_FILENAME = "OTMTransferTemplate";
			String sTESTDATA_PAYMENT_SHEETNAME = "OTM";
			// --------------------------OB
			// login-------------------------------
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// ------------------------------Reading data from the
			// sheet-------------------------------

			Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYMENT_SHEETNAME, "1");

			// Row 1 of the OTM sheet feeds all six scenarios, including the many-to-one creations,
			// and is neither re-read nor changed between them.
			Log.startTestCase("TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC1");
			try {
				OTMXferApplib.CreateOTMTransferApprover(hmCreateTransfer);
				OTMXferApplib.verifyTransferApprover();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC1",
						e);
			}

			Log.startTestCase("TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC2");
			try {
				OTMXferApplib.CreateOTMTransferApprover(hmCreateTransfer);
				OTMXferApplib.verifyTransferReject();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC2",
						e);
			}

			Log.startTestCase("TransferPaymentCenter_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC3");
			try {
				// The many-to-one transfer is checked with the same one-to-many verify method used
				// for the one-to-many cases.
				MTOXferApplib.CreateMTOTransferApprove(hmCreateTransfer);
				OTMXferApplib.verifyTransferApprover();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC3",
						e);
			}

			Log.startTestCase("TransferPaymentCenter_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC4");
			try {
				MTOXferApplib.CreateMTOTransferApprove(hmCreateTransfer);
				OTMXferApplib.verifyTransferReject();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC4",
						e);
			}

			Log.startTestCase(
					"TransferPaymentCenter_OnetoMany_and_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC5");
			// Both halves share one try block, so an exception in the one-to-many half skips the
			// many-to-one half, and either failure is reported under this case's message.
			try {

				OTMXferApplib.CreateOTMTransferApprover(hmCreateTransfer);
				OTMXferApplib.verifyTransferApprover();
				MTOXferApplib.CreateMTOTransferApprove(hmCreateTransfer);
				OTMXferApplib.verifyTransferApprover();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_OnetoMany_and_ManytoOne_Payment_Approved_using Approvebutton_GBS-33336_TC5",
						e);
			}

			Log.startTestCase("TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC6");
			try {
				OTMXferApplib.CreateOTMTransferApprover(hmCreateTransfer);
				OTMXferApplib.verifyTransferReject();
				MTOXferApplib.CreateMTOTransferApprove(hmCreateTransfer);
				OTMXferApplib.verifyTransferReject();
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TransferPaymentCenter_OnetoMany_Payment_Approved_using Approvebutton_GBS-33336_TC6",
						e);
			}

			// ----------------------------------logout the
			// Application---------------------------------------
			OBCommon.logoutApp();
		} catch (Exception e) {
			// Reached only for errors outside the scenario blocks; logout is then skipped.
			Log.errorHandler("Error occurred in  verifying testTransferApprover", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it failed, closing the log.
		Log.terminate();
	}
}
