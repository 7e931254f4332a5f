/*
 * Runs a JUnit browser test that checks an external account cannot be deleted while a scheduled
 * external transfer still uses it, both in online banking and in SAM. The test method reads
 * class-of-service settings and account and transfer rows from spreadsheets, applies the settings
 * in SAM, and runs a single-account case and a multi-account case. Each case has its own try, so a
 * failure is logged and the next case still runs. The two public static validators do the browser
 * work, and the outbound script reuses them with the direction flag set to false. setUp runs
 * first, so logging and the browser are ready before any step logs or navigates.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DelWithScheduledInboundExtTransfers {

	@Before
	public void setUp() throws Exception {
			// The script fields are set before Log.initialize. The test area is the project path
			// plus the class name with dots turned into backslashes, so uob.scripts.ob.transfers.X
			// becomes uob\scripts\ob\transfers\X.
			Log.gsScriptName = this.getClass().getName()
					.toString();
			Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a scheduled Inbound External Transfer.";
			Log.gsScriptAuthor = "Jane Tester";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()
					+ Log.gsScriptName.replace('.', '\\');
			Log.initialize();
			Log.logBanner("External Accounts - Delete with Scheduled Inbound External Transfers.");

			Browser.start();

			UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithScheduledInboundExtTransfers() throws BiffException, IOException {
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";
		
		// These rows are read outside the try. If the workbook read throws, the test ends before
		// any SAM change, and the finally restore below is never reached. Row 1 is the setting
		// restored at the end; rows 6 and 7 are used for the multi-account case.
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
		Map<String, String> hmCOS1Approver = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
		Map<String, String> hmCOS2Approvers = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);

		try{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in scheduled Inbound External Transfers.";
			
			Log.logBanner("SAM Setup");
			// The inbound script passes 2 to every loginAndConfigureCOSTransfer call, while the
			// outbound script passes 3.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault,2);
			
			// Test Case IT6_ExternalAccount_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168936)
			try {
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168936)");
				
				// The single case pairs account row 2 with transfer row 1.
				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				
				validateDeleteExtAccountWithScheduledTransfer(hmAccount,hmTransfer,true);
				
			} catch (Exception err) {
				Log.errorHandler("Error occurred in test case: " + "IT6_ExternalAccount_WithInboundScheduledTransfer_Delete_GBS12 (ID: 1168936)", err);
			}
			
			// Test Case IT6_ExternalAccount_WithInboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168937)
			try {
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168937)");
				
				// Four account maps are paired with three transfer maps. The validator gives
				// transfer i to account i, so the fourth account gets no transfer, which is why it
				// is the one account exempt from the error check.
				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount4 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				Map<String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				
				// The settings from row 6 are applied before the multi case starts. The validator
				// later switches to the row 7 settings itself, just before it creates the third
				// transfer.
				SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOS1Approver,2);
				
				// Add Accounts and Transfers to corresponding list
				ArrayList<Map<String,String>> accountsList = new ArrayList<Map<String,String>>();
				accountsList.add(hmAccount);
				accountsList.add(hmAccount2);
				accountsList.add(hmAccount3);
				accountsList.add(hmAccount4);
				
				ArrayList<Map<String,String>> inboundList = new ArrayList<Map<String,String>>();
				inboundList.add(hmTransfer);
				inboundList.add(hmTransfer2);
				inboundList.add(hmTransfer3);
				
				validateDeleteExtAccountWithMultipleTransfers(accountsList,inboundList,hmCOS2Approvers,true);
				
			} catch (Exception err) {
				Log.errorHandler("Error occurred in test case: " + "IT6_ExternalAccount_WithInboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168937)", err);
				
			}

		
		
		
		} catch (Exception err) {
			Log.errorHandler("Error occurred while running External Accounts - Delete with Inbound Scheduled Transfers.", err);			
			
		}finally{
			// The default settings are restored whether the cases passed, failed or threw, so
			// later scripts start from the same SAM state.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault,2);
		}
	}

	/**
	 * Fills one account map with random values and adds that account, then schedules a transfer in
	 * the direction bInbound selects and checks that it shows as scheduled. It then tries to
	 * delete the account, first in online banking and then in SAM, expecting the same error text
	 * both times, and finally cancels the transfer. If the add-account headline does not appear
	 * within the medium timeout, nothing is created and an error is logged. Exceptions are logged
	 * rather than rethrown, so the caller moves on to its next case.
	 */
	public static void validateDeleteExtAccountWithScheduledTransfer(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound){
		try {
			String sTransferID;
			
			// The later nickname and account-number lookups read this same map, so they use the
			// values that were just submitted.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			Transfer_ExternalAccounts.btnAddExternalAccount().click();
			
			if(Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
				// Complete the external transfer account information
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
				
				//Create scheduled transfer
				if(bInbound){
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				}else{
					sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);
				}

				
				// The id returned by scheduleExternalTransfer is what locates the transfer's
				// status cell.
				Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

				// Goes back to External Accounts because the delete actions start from that page.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				
				//Attempt deleting external account transfer
				Transfer_ExternalAccounts.performDeleteExtAccountActions(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				// The expected message is built from the nickname and is reused for the SAM
				// removal at 157, so both sides are held to identical text.
				String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
				Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationLongTO), "Error message when deleting account with scheduled transfer should appear.");

				//Attempt removing the account in SAM, expecting the same error message
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), sExpectedMessage);

				SAMCommon.logoutSAM();
				
				// The SAM logout leaves no online banking session, so this login is needed before
				// the cleanup can cancel the transfer there.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				//Cancel transfer
				Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID,hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
			} else {
				Log.errorHandler("Error in navigating to the Create External Account page.");
			}
			
			 
			
		}catch (Exception err) {

			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithScheduledTransfer.", err);
		}
	}
	
	/**
	 * Creates every listed account and schedules one transfer per entry of hmTransfersList against
	 * the account at the same index, so the account list must be at least as long as the transfer
	 * list. It checks each transfer's status, then multi-deletes the accounts and expects the
	 * scheduled-transfer error for every account except the last. Finally it cancels the transfers
	 * by their collected ids and deletes the accounts again. Exceptions are logged and not
	 * rethrown.
	 */
	public static void validateDeleteExtAccountWithMultipleTransfers(ArrayList<Map<String,String>> hmExtAccountsList, ArrayList<Map<String,String>> hmTransfersList, Map<String,String> hmCOSSettings, boolean bInbound){
		try {
			ArrayList<String> transferIDList= new ArrayList<String>();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Prepare data from Excel and create the Ext Accounts specified in the list
			Transfer_ExternalAccounts.createExtAccountsForTest(hmExtAccountsList);
			
			// Create the scheduled transfers, switching the COS settings before the third one
			for(int i=0;i<hmTransfersList.size();i++){
				Map<String,String> hmTransfer = hmTransfersList.get(i);
				Map<String, String> hmExtAccount = hmExtAccountsList.get(i);
				
				// Before the third transfer, the SAM settings are switched, with 2 for inbound and
				// 3 for outbound to match each script's setup calls. The SAM login leaves online
				// banking, so the user logs in again at 198.
				if(i==2){
					if(bInbound){
						SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings,2);
					}else{
						SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings,3);
					}
					
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				}
				
				//Create scheduled transfer
				String sTransferID = Transfer_ExternalAccounts.scheduleExternalTransfer(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), bInbound);
				transferIDList.add(sTransferID);
				
				//Verify status of the transfer
				switch(i){
				case 0: 
					Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
					break;
				//Verify the approval progress shown for the transfers after SAM setup (0 of 1, 1 of 2)
				case 1:
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of 1", Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
					break;
				case 2:
					Log.altVerify(Transfer_TransferCenter.sPartiallyApproved + "\n" + "1 of 2", Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
					break;
				}
			}
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			Transfer_ExternalAccounts.performDeleteMultipleExtTransferAccounts(hmExtAccountsList);
			
			//Verify error for each account in list
			for(int i=0; i<hmExtAccountsList.size(); i++){
				Map<String,String> hmExtAccount = hmExtAccountsList.get(i);
				
				// Verify error if not last element in list
				if(i!=hmExtAccountsList.size()-1){
					String sExpectedMessage = Transfer_ExternalAccounts.getError_DelAcctWithScheduledTransfer(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
					
					Log.altVerify(true, Browser.textExists(sExpectedMessage, Log.giAutomationLongTO), "Error message when deleting account with scheduled transfer should appear.");	
				}
				
			}
	
			// Perform Mass Cancel of the Transfer
			Transfer_TransferCenter.deleteMultiTransfersUsingLink(transferIDList, 1);
		
			// Navigate back to External Accounts page and perform mulit-delete of external accounts
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// This second delete runs only after the cancel, once no scheduled transfer still
			// refers to the accounts.
			Transfer_ExternalAccounts.deleteMultipleExternalTransferAccounts(hmExtAccountsList);
			
			
		} catch (Exception err) {
			Log.errorHandler("Error occurred in method validateDeleteExtAccountWithMultipleTransfers.", err);
		}
	}

	@After
	public void tearDown() throws Exception {
			// Runs after the test even when a step failed, so the log is closed for every run.
			Log.terminate();
	}

}
