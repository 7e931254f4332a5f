/*
 * A JUnit test that checks an external account can be deleted when the inbound external transfer
 * using it was modified and then rejected. The check runs once through OB and once through SAM.
 * Both public static validation methods also serve the outbound test. Each validation creates the
 * account and transfer through createTransferForTest in
 * ExternalAccounts_DelWithAddRejectedOutboundXfers. The second corporate user then rejects the
 * transfer. The OB variant has the creator modify the transfer and deletes the account in OB. The
 * SAM variant has the second user modify the transfer and then removes the account in SAM.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DelWithModifyRejectedInboundXfers
{
	@Before
	public void setUp() 
			throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts can be deleted if they are used in a Modify Rejected External Inbound Transfer.";
        Log.gsScriptAuthor = "Alex Morgan";
                        
        // Dots in the class name become backslashes to form the test-area path under the project.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("External Accounts - Delete with Modify Rejected External Inbound Transfers.");
                        
        Browser.start();
        UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithModifyRejectedInboundXfers() 
			throws BiffException, IOException
	{
		final String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		final String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		final String sTESTDATA_SHEETNAME = "Data";
		final String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts can be deleted if they are used in a Modify Rejected External Inbound Transfer.";
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithInboundModifyRejectedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168933)");
			
			// The OB and SAM runs share these maps, so values written by the first run carry into
			// the second.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 3);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
			
			// Configures the test COS settings before either run; the finally block puts default
			// row 1 back with the same second argument.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 2);
			
			//Run for OB
			validateDeleteExternalAccountWithModifyRejectedTransfer_OB(hmAccount, hmTransfer, true, 1);
			
			//Run for SAM
			validateDeleteExternalAccountWithModifyRejectedTransfer_SAM(hmAccount, hmTransfer, true, 1);
			
		}
		catch (Exception e)
		{
			// Logged only, so a failure in the OB run also skips the SAM run.
			Log.errorHandler("Error occurred while running External Accounts - Delete With Modify Rejected Inbound Transfers.", e);
		}
		finally {
			// Restores the default COS row even after a failure.
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
		}
		
	}

	public static void validateDeleteExternalAccountWithModifyRejectedTransfer_OB(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			
			// bModify is true, so the creator modifies the transfer while it is created, before
			// the rejection.
			String sTransferID = ExternalAccounts_DelWithAddRejectedOutboundXfers.createTransferForTest(hmExtAccount, hmTransfer, bInbound, true, nApprovers);
			OBCommon.logoutApp();
			// The second user rejects, so the rejection comes from someone other than the creator.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			//Reject the transfer.
			Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);
					
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			//Delete the external account.
			Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			OBCommon.verifySuccessfulSubmit("External Account with Rejected Transfer can and should be deleted.");
			
			//Delete the transaction to prepare for the next test.
			Transfer_ExternalAccounts.cleanupOBTransferTestData(sTransferID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithModifyRejectedTransfer_OB", e);
		}
	}
	
	public static void validateDeleteExternalAccountWithModifyRejectedTransfer_SAM(Map<String, String> hmExtAccount, Map<String, String> hmTransfer, boolean bInbound, int nApprovers) {
		try {
			int nIncrement = 1;
			
			// bModify is false here, so the modification below is made by the second user instead
			// of the creator.
			String sTransferID = ExternalAccounts_DelWithAddRejectedOutboundXfers.createTransferForTest(hmExtAccount, hmTransfer, bInbound, false, nApprovers);
			OBCommon.logoutApp();
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			//Click on the transfer and modify it.
			if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
			{
				Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();
				
				// "100" becomes "101" and is stored back in the shared map; a non-integer amount
				// throws and skips the rest.
				int nNewAmount = Integer.parseInt(hmTransfer.get(Transfer_ExternalTransfer.sKeys_Amount)) + nIncrement;
				hmTransfer.put(Transfer_ExternalTransfer.sKeys_Amount, String.valueOf(nNewAmount));
				
				if (bInbound)
				{
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
				else
				{
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				}
			}
			else
			{
				Log.errorHandler("Unable to find and modify the transfer transaction: " + sTransferID);
			}
			
			// Returns to the transfer center, because the modification flow leaves the pending
			// table.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			
			//Reject the transfer.
			Transfer_TransferCenter.rejectTransferTranfromPendingTab(sTransferID);
			
			//Remove the External Account from SAM.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			// This removal passes no expected message, since deletion should succeed for a
			// rejected transfer.
			SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
			
			// Unlike the OB variant, this path does not clean up the transfer in OB.
			SAMCommon.logoutSAM();
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in method validateDeleteExternalAccountWithModifyRejectedTransfer_SAM", e);
		}
	}

	@After
	public void tearDown() 
			throws Exception 
	{
		Log.terminate();
	}

}
