/*
 * Runs a JUnit browser test of external inbound transfers in four scenarios: approve by button,
 * approve by link, reject by button and reject by link. setUp fills the shared Log fields, starts
 * the browser and loads properties before the test runs. Each scenario reads the account row and
 * the transfer row from spreadsheets, applies the COS settings from row 6, and calls one of two
 * validate methods. Each validate method logs in, creates an account and a transfer, checks that
 * the transfer is pending, acts on it, checks the new status and deletes what it created. A
 * finally block restores the COS settings from row 1, and tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalTransfers_ApproveOrRejectInboundWithOwnRights {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates External Inbound Transfers approvals/rejections with own user rights.";
		Log.gsScriptAuthor = "Jane Doe";
		// getName gives the fully qualified class name, so "uob.scripts.ob.transfers.X" becomes
		// "uob\scripts\ob\transfers\X" and is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("External Inbound Transfers Approvals/Rejections With Own User Rights");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalTransfers_ApproveOrRejectInboundWithOwnRights() throws BiffException, IOException {

		String sTestCaseDescription = "This test script validates External Inbound Transfers approvals/rejections "
				+ "with own user rights.";
		String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
		String FILENAME_EXTERNALTRANSFERS = "ExternalTransfers";
		String DATASHEET_TESTDATA = "Data";
		String DATASHEET_COSSETTINGS = "COSSettings";
		// Row 6 of the COSSettings sheet holds the setting used while the scenarios run; the
		// finally block later applies row 1.
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 6);

		try {
			// All four scenarios share one try block, so an exception in one scenario skips the
			// rest and goes straight to the catch and then the finally.
			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT5_Transfers_Approve_ExtXfer_Inbound_withApproveOwnrights_usingbutton_GBS-12 (ID: 1168989)");

			// Set test environment
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			// Every scenario reads the same rows, 2 for the account and 3 for the transfer, into
			// new maps.
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			// Login to corporate with the correct user rights
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			// true selects the approve-button path; the next scenario passes false to use the
			// link.
			this.validateApproveExtTransferInboundUsingButton(hmAccount, hmTransfer, true);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT5_Transfers_Approve_ExtXfer_Inbound_withApproveOwnrights_viaLink_GBS-12 (ID: 1168990)");

			// Set test environment
			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			// Login to corporate with the correct user rights
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			this.validateApproveExtTransferInboundUsingButton(hmAccount, hmTransfer, false);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT5_Transfers_Reject_ExtXfer_Inbound_withApproveOwnrights_usingbutton_GBS-12_I4_UOB 5.1.2 (ID: 1169003)");

			// Set test environment
			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			// Login to corporate with the correct user rights
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			this.validateRejectExtTransferInboundUsingButton(hmAccount, hmTransfer, true);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT5_Transfers_Reject_ExtXfer_Inbound_withApproveOwnrights_viaLink_GBS-12_I4_UOB 5.1.2 (ID: 1169004)");

			// Set test environment
			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			// Login to corporate with the correct user rights
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			// false here takes the reject-by-link branch, even though the method name ends in
			// UsingButton.
			this.validateRejectExtTransferInboundUsingButton(hmAccount, hmTransfer, false);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		} finally {

			// Revert change in COS setting to its default settings [must run
			// regardless of pass or fail]
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);
			// It uses the same second argument, 2, as the setup calls inside the try.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
	}

	/**
	 * Logs in as the first corporate user and creates the test account. It goes on only if the
	 * account link shows within the short timeout. bApproveButton chooses approval by button or by
	 * link, and after approval the status must read sScheduled. The transfer is deleted whenever
	 * the submit succeeded, even if the pending link never appeared. The account is deleted
	 * whenever its link was found.
	 */
	public void validateApproveExtTransferInboundUsingButton(Map<String, String> hmAccount, Map<String, String> hmTransfer, boolean bApproveButton) {

		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Maintain external account setup
			Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname))
					.waitForVisibility(Log.giAutomationShortTO)) {

				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				// The short sleep comes before the message panel is read, so the submit result is
				// on the page.
				Platform.sleep(Log.giAutomationShortTO);

				// The message text is read before the success check because the transfer ID is
				// parsed from it below.
				String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();

				if (OBCommon.verifySuccessfulSubmit()) {

					// getTransferDetails parses the message into a map, and the ID is taken from
					// it under sKeys_TransferID.
					String sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);

					Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);

					if (Transfer_TransferCenter.lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationShortTO)) {

						// The pending status is a link at this point, so its text is read from
						// lnkStatusInPending.
						Log.altVerify(Transfer_TransferCenter.sPending, Transfer_TransferCenter.lnkStatusInPending(sTransferID).getText(), true, "Transfer Status");

						if (bApproveButton) {
							Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID);
						} else {
							Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
						}

						Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
						// After approval the status is read from stStatusInPending rather than the
						// link, and it is expected to equal sScheduled.
						Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

					} else {
						Log.errorHandler("Unable to find the Pending Status link in the Transfer Center.");
					}

					// This sits outside the pending check, so a submitted transfer is removed even
					// when its pending link was not found.
					Transfer_TransferCenter.deleteTransfer(sTransferID, 1);

				} else {
					Log.errorHandler("Error occurred when scheduling/submittig external transfer.");
				}

				// The page returns to external accounts first, because the account link that
				// deletion uses is shown there.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

			} else {

				Log.errorHandler("Unable to find the external account for testing.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateApproveExtTransferInboundUsingButton", e);
		}
	}

	/**
	 * Follows the same steps as the approve method, but calls the reject actions and expects
	 * sRejected. bRejectButton chooses the button (true) or the link (false). Cleanup of the
	 * transfer and the account follows the same rules.
	 */
	public void validateRejectExtTransferInboundUsingButton(Map<String, String> hmAccount, Map<String, String> hmTransfer, boolean bRejectButton) {

		try {

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Maintain external account setup
			Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname))
					.waitForVisibility(Log.giAutomationShortTO)) {

				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				Platform.sleep(Log.giAutomationShortTO);

				String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();

				if (OBCommon.verifySuccessfulSubmit()) {

					String sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);

					Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);

					if (Transfer_TransferCenter.lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationShortTO)) {

						Log.altVerify(Transfer_TransferCenter.sPending, Transfer_TransferCenter.lnkStatusInPending(sTransferID).getText(), true, "Transfer Status");

						if (bRejectButton) {
							Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);
						} else {
							Transfer_TransferCenter.rejectTransferTranfromPendingTabUsingLink(sTransferID);
						}

						Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
						// After rejection the status is expected to equal sRejected.
						Log.altVerify(Transfer_TransferCenter.sRejected, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

					} else {
						Log.errorHandler("Unable to find the Pending Status link in the Transfer Center.");
					}

					// This runs even when the pending link was missing, so the submitted transfer
					// does not stay behind for later scenarios, which reuse the same data rows.
					Transfer_TransferCenter.deleteTransfer(sTransferID, 1);

				} else {
					Log.errorHandler("Error occurred when scheduling/submittig external transfer.");
				}

				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

			} else {

				Log.errorHandler("Unable to find the external account for testing.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateRejectExtTransferInboundUsingButton", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// It runs after the test method returns, and so after its finally block has restored the
		// COS settings.
		Log.terminate();
	}
}
