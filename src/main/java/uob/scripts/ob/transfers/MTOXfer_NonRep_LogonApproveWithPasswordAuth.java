/*
 * Runs a browser test in which a company's transfer settings are switched to a multi-user
 * configuration read from a spreadsheet. One corporate user creates a many-to-one transfer, two
 * more approve it in turn, each step is confirmed by password, and the transfer status is checked
 * after each step. The test method loads the setting rows, applies one through the admin
 * configuration helper and passes the transfer data to the validation method. Its finally block
 * re-applies the default row whatever happens. setUp must run first to fill the Log script fields
 * and start the browser, and tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class MTOXfer_NonRep_LogonApproveWithPasswordAuth {

	public final String sFILENAME_MTOTRANSFER 							= "MTOTransfers";
	public final String sSHEETNAME_MTOTRANSFER_COSSETTINGS 				= "COS";
	public final String sSHEETNAME_MTOTRANSFER_CREATE						= "Create";

	@Before
	public void setUp() throws Exception {
 		// Script metadata is assigned before Log.initialize is called. The test area path swaps
 		// the dots of the qualified class name for backslashes, so uob.scripts.ob.transfers.X
 		// becomes uob\scripts\ob\transfers\X under the project path.
 		Log.gsScriptName = this.getClass().getName().toString(); 
 		Log.gsScriptDescription = "This test script validates that password authentication applies for multi-user processing of MTO Transfers."; 
 		Log.gsScriptAuthor = "Dana Whitfield"; 
 		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
 		Log.initialize();
		Log.logBanner("MTO Transfers: Multi-User Password Authentication");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
  
	@Test
	public void testMTOXfer_NonRep_LogonApproveWithPasswordAuth() throws BiffException, IOException{
		Map<String, String> hmCOSDefault, hmCOSSettings_0;
		// Both setting rows are read before the try block, so the finally block always has the
		// default row (row 1) to restore. If the spreadsheet read fails, the method throws before
		// any setting is changed.
		hmCOSDefault = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_COSSETTINGS, 1);
		hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
		
		try{
			String sTestCaseDescription = "This test script validates that password authentication applies for multi-user processing of MTO Transfers.";
			
			// DATA PREPARATION ========================================================================================================================================
			Map<String, String> hmMTOTransferDefault = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_CREATE, 10);
			
			// *********************************************************
			// Logon : Authentication Type - Penad (Approver)
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.1.7_LogonandPmtAuth_UI_P_NR_MTO_AuthType_PenAddApp_Pwd_I4_UOB 5.1.2 (ID: 1169642)");
			
			// DATA PREPARATION ========================================================================================================================================
			Map<String, String> hmMTOTransfer;
			// Row 12 of the Create sheet holds the transfer data used for both transfers created
			// in the validation.
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_CREATE, 12);
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			// VALIDATION ==============================================================================================================================================
			validateMTOMultiUserPasswordAuth(hmMTOTransfer);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);
		} finally{ 
			// RESTORE CONFIGURATION AND DATA COMPANY SETTINGS =========================================================================================================					
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 1);
		}
	}
	
	// VALIDATION METHODS **********************************************************************************************************************************************
	public void validateMTOMultiUserPasswordAuth(Map<String, String> hmMTOTransfer){
		// Each step depends on the one before. The id returned by the first user's create is the
		// key for every later search, approval and status check. Any exception is logged by the
		// catch and not rethrown, so the caller's finally block still runs.
		try{
			// CREATE MTO TRANSFER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
			// The first user's password is passed for the authentication step, and the returned id
			// identifies the new transfer from here on.
			String sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, true);
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
			// Right after creation, the status cell must read the pending label, a line break,
			// then "0 of 3": no approvals yet out of three.
			Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of 3", 
			Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, 
			"Transfer status after creation.");
			
			// WAITING APPROVAL MTO TRANSFER
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
			
			// waitForVisibility returns false if the link does not show within the long timeout.
			// In that case both approvals are skipped and an error is logged instead.
			if(Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationLongTO))
			{
				Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID, UOBSetup.gsUOBCorpSecondPassword, true);
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
				// With one approval recorded, the status must read the partially approved label.
				Log.altVerify(Transfer_TransferCenter.sPartiallyApproved, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer status after User 2 approval.");
				
				// TO DO APPROVAL MTO TRANSFER
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpThirdUser, UOBSetup.gsUOBCorpThirdPassword);
				// The third user approves with their own password. Unlike after the second
				// approval, no search is repeated before this status check.
				Transfer_TransferCenter.approveTransferTranfromPendingTab(sTransferID, UOBSetup.gsUOBCorpThirdPassword, true);
				// After the last approval, the status must be the scheduled label.
				Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer status after User 3 approval.");
				
				// CREATE A NEW TRANSFER WITH CORP USER 3
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
				// sTransferID is overwritten with the id of the third user's new transfer, and the
				// earlier transfer is not referenced again.
				sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true, UOBSetup.gsUOBCorpThirdPassword, true);
				// Searches with 3 rather than 1 here, and the link is looked up in the Transfer
				// Center table rather than the pending table.
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				if(Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO))
				{
					Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
					
					// The date field is reset from the data row's date value, parsed as an integer
					// and passed as the first offset to DateTime.todayPlus with the other two at
					// 0. For example, "2" gives todayPlus(2, 0, 0). A missing or non-numeric value
					// throws NumberFormatException, which the catch below logs.
					Transfer_MTOTransfer.tfCreateMTODate().setText(DateTime.todayPlus(Integer.parseInt(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_Date)), 0, 0));
					// The edited transfer is previewed and resubmitted under the third user's
					// password.
					Transfer_MTOTransfer.previewAndSubmitMTOTransfer(UOBSetup.gsUOBCorpThirdPassword, true);
				} else {
					Log.errorHandler("Unable to find the created transfer. Transfer ID: " + sTransferID);
				}
			}
			else {
				Log.errorHandler("Unable to find the created transfer. Transfer ID: " + sTransferID);
			}
		} catch (Exception ex) {
			Log.errorHandler("Exception occurred in method validateMTOEditWIthInvalidToAccount", ex);
		}
	}
  
	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, including runs that logged errors.
		Log.terminate();
	}
}
