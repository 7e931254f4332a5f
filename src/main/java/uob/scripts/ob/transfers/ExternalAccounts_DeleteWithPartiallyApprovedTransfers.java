/*
 * Checks that an external account cannot be deleted while an external transfer that uses it is
 * partially approved. setUp fills the static Log script fields, then opens the log and the browser
 * and loads the UOB properties. The test runs one validate method twice, inbound then outbound,
 * each after applying a COS settings row through SAM. Each run creates an account, schedules a
 * transfer, checks its status, tries the delete and verifies the error. It then removes the
 * account through SAM and the transfer through OB, the finally block reapplies the default
 * settings row, and tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Declares no fields; the state shared between setUp, the test and the helper lives in the static
 * Log and UOBSetup values.
 */
public class ExternalAccounts_DeleteWithPartiallyApprovedTransfers {

	@Before
	public void setUp() throws Exception {

		/*-- Setting up the test script name and description --*/
		core.libs.Log.gsScriptName = this.getClass().getName().toString();
		core.libs.Log.gsScriptDescription = "Test Description: - "
				+ "This validates that External Accounts cannot be deleted if they are used in a "
				+ "Partially Approved External Transfer.";

		core.libs.Log.gsScriptAuthor = "Alex Tester";
		// The class name's dots become backslashes, so
		// uob.scripts.ob.transfers.ExternalAccounts_DeleteWithPartiallyApprovedTransfers becomes
		// uob\scripts\ob\transfers\ExternalAccounts_DeleteWithPartiallyApprovedTransfers, appended
		// to the project path.
		core.libs.Log.gsScriptTestArea = core.libs.Platform.getCurrentProjectPath()
				+ core.libs.Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("External Accounts - Delete with Partially Approved "
				+ "External Transfers.");

		Browser.start();

		// Runs in setUp, so the UOBSetup values that the test later passes to the OB and SAM
		// logins are loaded before the test starts.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DeleteWithPartiallyApprovedTransfers() throws BiffException, IOException {
		// Workbook and sheet names for Excel.getXlsRowContentAsMap; each scenario picks its data
		// by row number: account row 2, transfer row 1 and settings row 7, with settings row 1
		// used to restore the default.
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";

		try {
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if "
					+ "they are used in Partially Approved External Transfers.";

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT6_ExternalAccount_WithInboundAddPartiallyApprovedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 "
					+ "(ID: 1168928)");

			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,
					sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
					sTESTDATA_SHEETNAME, 1);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
					sTESTDATA_COSSETTINGS, 7);
			// Applies settings row 7 with argument 2 before the inbound run; the run is told to
			// expect 2 approvers, so the status it checks ends in "1 of 2".
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);
			validateDeleteExternalAccountWithPartiallyApprovedTransfer(hmAccount, hmTransfer, true, 2);

			Log.startTestCase(sTestCaseDescription + " - "
					+ "IT6_ExternalAccount_WithOutboundAddPartiallyApprovedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 "
					+ "(ID: 1168939)");

			// Reads the rows again into new maps, so nothing the inbound run put into a map
			// carries over to the outbound run.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);
			// Applies the same row with argument 3 before the outbound run, which also expects 2
			// approvers.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 3);
			validateDeleteExternalAccountWithPartiallyApprovedTransfer(hmAccount, hmTransfer, false, 2);
		} catch (Exception e) {
			// An exception from either scenario lands here, so a failure during the inbound run
			// also skips the outbound run.
			Log.errorHandler("Error occurred while running External Accounts - Delete With Partially Approved "
					+ "Transfers.", e);
		} finally {
			// Runs even after a failure and reapplies default row 1 with both arguments 2 and 3,
			// whether or not the second configuration call was reached.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,
					sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
	}

	/**
	 * Assumes the browser is started and the properties are loaded; bInbound picks the transfer
	 * direction, and nApprovers is used only in the expected status text.
	 */
	public void validateDeleteExternalAccountWithPartiallyApprovedTransfer(Map<String, String> hmExtAccount,
			Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			String sTransferID;

			// Runs before the account is submitted, so the nickname and account number read later
			// from hmExtAccount are whatever this call leaves in the map.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

			/*-- Step 1: Login into OB --*/
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			/*-- Step 2: Add an External Account --*/
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			// If the add-account headline does not show within the medium timeout, the whole
			// scenario is skipped and only an error is logged.
			if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
					core.libs.Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

				/*-- Step 3: Schedule an External Transfer to the External Account --*/
				if (bInbound) {
					// Both branches assign sTransferID, so it is definitely set for the status
					// check and the cleanup that use it.
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), 
							true);
				} else {
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, 
							hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
							false);
				}

				/*-- Verification Point 1: Check that the transaction is in Partially Approved state --*/
				Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + "1 of " 
						+ nApprovers, 
						Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), 
						true, 
						"Transfer Status");

				/*-- Step 4: Navigate to External Accounts --*/
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

				/*-- Step 5: Try to delete the external account used in the scheduled transfer --*/
				Transfer_ExternalAccounts.performDeleteExtAccountActions(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));

				/*-- Verification Point 2: Check for error message --*/
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				// The expected error text is built from the account nickname and is waited for
				// with the long timeout.
				Log.altVerify(true, 
						Browser.textExists(sExpectedMessage, core.libs.Log.giAutomationLongTO),
						"Error message for attempting to delete an external account with "
						+ "partially approved transfer");

				/*-- Step 6: Cleanup the external account from SAM --*/
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				// Passes the SAM removal the account number and the same expected message text
				// that the OB delete attempt produced.
				SAMCompanyAccountsApplib.removeExternalAccount(
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber),
						sExpectedMessage);

				// Ends the SAM session before logging back into OB, because the transfer cleanup
				// runs on OB pages.
				SAMCommon.logoutSAM();

				/*-- Step 7: Cleanup the external transfer from OB --*/
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Takes both the transfer ID and the nickname, so the transfer and the account
				// made in this run are the ones cleaned up.
				Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, 
						hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			} else {
				// This branch logs the failure to reach the add page; nothing was created, so no
				// cleanup runs.
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteLockedExtAccountWithScheduledTransfer", e);
		}
	}
	/**
	 * Runs after the test whatever its outcome and closes the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
