/*
 * Runs the outbound version of the delete-with-scheduled-transfer check by calling both static
 * validators of the inbound script with the direction flag set to false. The flow matches that
 * script: read the class-of-service rows, apply them in SAM, run a single-account case and a
 * multi-account case each in its own try, and restore the default settings in a finally. The
 * difference is that every SAM configuration call here passes 3 instead of 2.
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

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DelWithScheduledOutboundExtTransfers {

	@Before
	public void setUp() throws Exception {
			// The test area becomes the project path plus this class name with dots replaced by
			// backslashes.
			Log.gsScriptName = this.getClass().getName()
					.toString();
			Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a scheduled Outbound External Transfer.";
			Log.gsScriptAuthor = "Jane Tester";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath()
					+ Log.gsScriptName.replace('.', '\\');
			Log.initialize();
			Log.logBanner("External Accounts - Delete with Scheduled Outbound External Transfers.");

			Browser.start();

			UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithScheduledOutboundExtTransfers() throws BiffException, IOException {
		String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		String sTESTDATA_SHEETNAME = "Data";
		String sTESTDATA_COSSETTINGS = "COSSettings";
		
		// The rows are read before the try, so a failed read ends the test without the default
		// restore. They are the same rows 1, 6 and 7 that the inbound script uses.
		Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
		Map<String, String> hmCOS1Approver = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
		Map<String, String> hmCOS2Approvers = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 7);

		try{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in scheduled Outbound External Transfers.";
			
			Log.logBanner("SAM Setup");
			// Applies the default settings with 3, matching the outbound branch of the
			// multi-transfer validator.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
			
			// Test Case IT6_ExternalAccount_WithOutboundScheduledTransfer_Delete_GBS12 (ID: 1168947)
			try {
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundScheduledTransfer_Delete_GBS12 (ID: 1168947)");
				
				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				
				// Passing false sends the transfer outbound, and the rest of the flow (schedule,
				// failed delete in both places, cancel) is shared with the inbound case.
				ExternalAccounts_DelWithScheduledInboundExtTransfers.validateDeleteExtAccountWithScheduledTransfer(hmAccount,hmTransfer,false);
				
			} catch (Exception err) {
				Log.errorHandler("Error occurred in test case: " + "IT6_ExternalAccount_WithOutboundScheduledTransfer_Delete_GBS12 (ID: 1168947)", err);
			}
			
			// Test Case IT6_ExternalAccount_WithOutboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168948)
			try {
				Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168948)");
				
				// Four accounts are paired with three transfers, so the fourth account has no
				// transfer and is skipped in the validator's error check.
				Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmAccount4 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
				
				Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				Map<String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 2);
				Map<String, String> hmTransfer3 = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 1);
				
				// The row 6 settings apply to the first two transfers, and the validator switches
				// to the row 7 settings, again with 3, before the third transfer.
				SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOS1Approver,3);
				
				// Add Accounts and Transfers to corresponding list
				ArrayList<Map<String,String>> accountsList = new ArrayList<Map<String,String>>();
				accountsList.add(hmAccount);
				accountsList.add(hmAccount2);
				accountsList.add(hmAccount3);
				accountsList.add(hmAccount4);
				
				ArrayList<Map<String,String>> outboundList = new ArrayList<Map<String,String>>();
				outboundList.add(hmTransfer);
				outboundList.add(hmTransfer2);
				outboundList.add(hmTransfer3);
				
				// With false, the validator passes 3 when it reconfigures SAM before the third
				// transfer.
				ExternalAccounts_DelWithScheduledInboundExtTransfers.validateDeleteExtAccountWithMultipleTransfers(accountsList,outboundList,hmCOS2Approvers,false);
				
			} catch (Exception err) {
				Log.errorHandler("Error occurred in test case: " + "IT6_ExternalAccount_WithOutboundScheduledTransfer_MultipleDelete_GBS12 (ID: 1168948)", err);
				
			}

		
		
		
		} catch (Exception err) {
			Log.errorHandler("Error occurred while running External Accounts - Delete with Outbound Scheduled Transfers.", err);			
			
		}finally{
			// Restores the default settings with 3 however the cases ended.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault,3);
		}
	}

	
	@After
	public void tearDown() throws Exception {
			// Closes the log after the test, whether it passed or failed.
			Log.terminate();
	}

}
