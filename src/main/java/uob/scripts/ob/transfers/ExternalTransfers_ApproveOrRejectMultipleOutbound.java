/*
 * Drives a browser through an end-to-end check that several external outbound transfers can be
 * approved in one action, and then that several can be rejected in one action. The test method
 * reads account, transfer and COS settings rows from spreadsheets and applies the COS settings
 * through the company configuration helper. It then hands a shared list of transfer maps to one of
 * two validation methods. Each method logs in, creates the external account and submits every
 * transfer, writing each returned transfer ID into its map under "ID", then acts on them in bulk
 * and checks their new status. A finally block puts back the default COS settings, and the log
 * opened in setUp is closed in tearDown.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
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

/**
 * Holds no fields; state moves through the static Log, UOBSetup and page helper classes and
 * through the transfer maps passed between methods.
 */
public class ExternalTransfers_ApproveOrRejectMultipleOutbound {

	@Before
	public void setUp() throws Exception {
		// The script name, description and test area are assigned before Log.initialize is called
		// below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates approvals/rejections of multiple External Outbound Transfers.";
		Log.gsScriptAuthor = "Jane Tester";

		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("External Outbound Transfers Approvals/Rejections");

		// The validation methods later read their corporate login values from UOBSetup fields.
		Browser.start();

		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalTransfers_ApproveOrRejectMultipleOutbound()
		throws BiffException, IOException {
		String sTestCaseDescription = "This test script validates approvals/rejections of multiple External Outbound Transfers.";
		String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
		String FILENAME_EXTERNALTRANSFERS = "ExternalTransfers";
		String DATASHEET_TESTDATA = "Data";
		String DATASHEET_COSSETTINGS = "COSSettings";

		// Test Data
		Map<String, String> hmCOSSettings;
		Map<String, String> hmAccount;
		Map<String, String> hmTransfer;
		Map<String, String> hmTransfer2;
		// One list serves both cases, and the validation methods write each transfer's ID into the
		// map it holds.
		ArrayList<Map<String, String>> transfersList = new ArrayList<Map<String, String>>();

		// The COS settings row is read before the try, so the same settings configure both cases,
		// and the finally block below does not run if this read throws.
		hmCOSSettings = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 6);

		try {
			Log.startTestCase(sTestCaseDescription + " - " +
				"IT5_Transfers_Approve_ExtXfer_Outbound_MultipleApprove_GBS-12_I4_UOB 5.1.2 (ID: 1168991)");

			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			// Both transfer maps come from the same sheet row, so the two transfers carry the same
			// data and are told apart only by the IDs the application assigns on submit.
			hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 3);

			transfersList.add(hmTransfer);
			transfersList.add(hmTransfer2);

			// Exceptions inside the validation methods are caught and logged there, so control
			// returns here and the reject case still runs.
			validateApproveExtTransferOutbounds(hmAccount, transfersList);

			Log.startTestCase(sTestCaseDescription + " - " +
				"IT5_Transfers_Reject_ExtXfer_Outbound_MultipleReject_GBS-12_I4_UOB 5.1.2 (ID: 1169005)");

			// Rows are read again for the reject case instead of reusing the approval maps, which
			// had "ID" entries written into them.
			hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 3);

			// Clearing first keeps the list at exactly the two maps just read, not four.
			transfersList.clear();
			transfersList.add(hmTransfer);
			transfersList.add(hmTransfer2);

			validateRejectExtTransferOutbounds(hmAccount, transfersList);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		} finally {
			// Runs whether the cases pass or throw, and applies the settings from row 1 of the COS
			// sheet through the same configuration call used for the cases.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
	}

	/**
	 * Submits one transfer per map and approves them all at once. It logs in and creates the test
	 * external account, and only if that account's link appears on the External Accounts page does
	 * it carry on. It then approves every transfer from the Pending tab, checks that each shows
	 * sScheduled, and deletes the transfers and the account. Each map gains an "ID" entry.
	 * Failures go to Log.errorHandler and are not rethrown.
	 */
	public void validateApproveExtTransferOutbounds(Map<String, String> hmAccount,
		ArrayList<Map<String, String>> transfersList) {
		// A freshly submitted transfer's status cell must read sPending, then a newline, then this
		// text.
		String sPending_0of1 = "0 of 1";

		// Variables
		String sResultMessage;
		String sTransferID;
		Map<String, String> hmTransfer;

		try {
			// Login as authorised user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Create the external account
			Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);

			// Launch the external accounts page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			// Verify external account
			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname))
				.waitForVisibility(Log.giAutomationShortTO) == true) {
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					// Launch the Single Transfer page
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());

					//Create External Transfer Outbound
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer,
						hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					// Waits the short timeout before the message panel text is read.
					Platform.sleep(Log.giAutomationShortTO);

					//Verify message and get Transfer ID
					sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();

					// The panel text is captured before this check and parsed for the transfer ID
					// only when the submit is confirmed. Otherwise no "ID" is stored, and later
					// lookups for that transfer get null from the map.
					if (OBCommon.verifySuccessfulSubmit() == true) {
						sTransferID = Transfer_TransferCenter.getTransferDetails(
								sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);

						transfersList.get(i).put("ID", sTransferID);
					} else {
						Log.errorHandler("Error occurred when scheduling/submitting external transfer.");
					}
				} // for i -- create external transfer outbound

				//Launch the Transfer Center page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				// With 100 rows per page the created transfers can be found by ID without paging.
				Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
				Platform.sleep(Log.giAutomationPause2TO);

				//Verify the create External Transfer Outbound is in the Pending List
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + sPending_0of1,
						Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
					// Ticking each row builds the selection that the Approve button below acts on
					// in one step.
					Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
				} // for i -- transfer list

				// Approve Transfers
				if (Transfer_TransferCenter.btnApproveinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO) == true) {
					// Approval takes two clicks: the Approve button in the Pending tab opens an
					// Approve Transfer page, whose own Approve button confirms. If either button
					// is missing, the failure is logged and the status checks below still run.
					Platform.sleep(Log.giAutomationPause2TO);
					Transfer_TransferCenter.btnApproveinTransferCenterPending().click();

					if (Transfer_TransferCenter.btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationNormalTO) ==
						true) {
						Transfer_TransferCenter.btnApproveinApproveTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is approved.");
					} else {
						Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
					}
				} else {
					Log.errorHandler("Unable to find the Approve Button in the Transfer Center page.");
				}

				// Launch Transfer Center page and access the Pending List
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);

				//Validate transfer was successfully approved, check to change of status
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					// Each approved transfer is looked up again by its stored ID in the Pending
					// tab and must now show sScheduled.
					Log.altVerify(Transfer_TransferCenter.sScheduled,
						Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
					// Rows are ticked again just before the delete call that follows.
					Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
				} // for i -- transfer list

				// Delete all transfers and external account
				Transfer_TransferCenter.delectAllTransfer();
				// The external account is deleted only after the transfers, from the External
				// Accounts page.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount
					.get(Transfer_ExternalAccounts.sKeyNickname));
			} else {
				Log.errorHandler("Unable to find the external account for testing.");
			}
		} catch (Exception e) {
			// Catching here means a failing case returns to the caller, which goes on to the next
			// step.
			Log.errorHandler("Error occurred in method validateApproveExtTransferOutbounds", e);
		}
	} // validateApproveExtTransferOutbounds()

	/**
	 * Mirrors the approval method step for step. It uses the Reject buttons, expects the "Transfer
	 * is rejected." confirmation and checks each transfer for sRejected. It also writes an "ID"
	 * entry into each map.
	 */
	public void validateRejectExtTransferOutbounds(Map<String, String> hmAccount,
		ArrayList<Map<String, String>> transfersList) {
		String sPending_0of1 = "0 of 1";

		// Variables
		String sResultMessage;
		String sTransferID;
		Map<String, String> hmTransfer;

		try {
			// Login as authorised user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Create the external account
			Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);

			// Launch the external accounts page
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			// Verify external account
			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname))
				.waitForVisibility(Log.giAutomationShortTO) == true) {
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					// Launch the Single Transfer page
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());

					//Create External Transfer Outbound
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer,
						hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					Platform.sleep(Log.giAutomationShortTO);

					//Verify message and get Transfer ID
					sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();

					if (OBCommon.verifySuccessfulSubmit() == true) {
						sTransferID = Transfer_TransferCenter.getTransferDetails(
								sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
						// Stores the ID in the map itself so that the pending checks, the
						// rejection selection and the status checks can all find the row.
						transfersList.get(i).put("ID", sTransferID);
					} else {
						Log.errorHandler("Error occurred when scheduling/submitting external transfer.");
					}
				} // for i -- create external transfer outbound

				//Launch the Transfer Center page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
				Platform.sleep(Log.giAutomationPause2TO);

				//Verify the create External Transfer Outbound is in the Pending List
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					// Each transfer must show the same pending text as in approval before it is
					// ticked for rejection.
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + sPending_0of1,
						Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
					Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
				} // for i -- transfer list

				// Reject Transfers
				if (Transfer_TransferCenter.btnRejectinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO) ==
					true) {
					// As with approval, rejection needs the Pending tab button and then the
					// confirming button on the Reject Transfer page.
					Platform.sleep(Log.giAutomationPause2TO);
					Transfer_TransferCenter.btnRejectinTransferCenterPending().click();

					if (Transfer_TransferCenter.btnRejectinRejectTransfer().waitForVisibility(Log.giAutomationNormalTO) == true) {
						Transfer_TransferCenter.btnRejectinRejectTransfer().click();
						OBCommon.verifySuccessfulSubmit("Transfer is rejected.");
					} else {
						Log.errorHandler("Unable to find the Reject button in the Reject Transfer page.");
					}
				} else {
					Log.errorHandler("Unable to find the Reject Button in the Transfer Center page.");
				}

				// Launch Transfer Center page
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);

				//Validate transfer was successfully rejected, check to change of status
				for (int i = 0; i < transfersList.size(); i++) {
					hmTransfer = transfersList.get(i);

					// Rejected transfers are still looked up by ID in the Pending tab, and each
					// must show sRejected.
					Log.altVerify(Transfer_TransferCenter.sRejected,
						Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
					Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
				} // for i -- transfer list

				// Delete all transfers and external account
				Transfer_TransferCenter.delectAllTransfer();
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount
					.get(Transfer_ExternalAccounts.sKeyNickname));
			} else {
				Log.errorHandler("Unable to find the external account for testing.");
			}
		} catch (Exception e) {
			// Logged and not rethrown, so the test method's finally block still restores the
			// default COS settings.
			Log.errorHandler("Error occurred in method validateRejectExtTransferOutbounds", e);
		}
	} // validateRejectExtTransferOutbounds()

	/* Test case script cleanup */
	@After
	public void tearDown() throws Exception {
		// Runs after each test and closes the log that setUp initialized.
		Log.terminate();
	}
}
