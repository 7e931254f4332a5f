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
 * JUnit test for approving several external transfers with one approver. Its static helpers are
 * also called by the 2-approver and 3-approver tests, so changes to them affect all three.
 */
public class ExternalTransfers_ApproveMultipleWithPasswords {
	
	@Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates approvals of multiple external transfers with one approver."; 
        Log.gsScriptAuthor = "Sample Author";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("External Inbound Transfers Approvals with Password - Single Approver");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
	
	@Test
	public void testExternalTransfers_ApproveMultipleWithPasswords() throws BiffException, IOException{
		//Constant and Initialized Variables
		String sTestCaseDescription = "This test script validates approvals of multiple external transfers with one approver.";
		final String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
		final String FILENAME_EXTERNALTRANSFERS	= "ExternalTransfers";
		final String DATASHEET_TESTDATA	= "Data";
		final String DATASHEET_COSSETTINGS	= "COSSettings";
		// COSSettings row 3 is the configuration for this single-approver run. It must agree with
		// the approver count of 1 passed at the end of the test.
		Map <String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 3);
		
		try{
			Log.startTestCase(sTestCaseDescription + " - " + "IT4_Transfer_ApproveEXTXfer_Inbound&Outbound_AuthorizationPwdandApprovalRequired_1_GBS12_I4_UOB 5.1.2 (ID: 1169026)");
			//	Get the Transfer Data
			Map <String, String> hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			// The same data row is read four times so that each transfer has its own map. The
			// helpers write a separate "ID" into each one, so the four list entries must be
			// distinct map objects.
			Map <String, String> hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer3 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer4 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			
			//	Pre Condition: Configure the COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);
			// Both calls use the same settings row. The finally block resets the same two targets,
			// 2 and 3.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 3);
			
			//	Scenario 1: One Approver per transfer
			ArrayList<Map<String,String>> inboundList = new ArrayList<Map<String,String>>();
			inboundList.add(hmTransfer);
			inboundList.add(hmTransfer2);
			
			ArrayList<Map<String,String>> outboundList = new ArrayList<Map<String,String>>();
			outboundList.add(hmTransfer3);
			outboundList.add(hmTransfer4);
			
			// The last argument is the number of approvals each transfer needs before it reaches
			// the scheduled status.
			validateApproveMultiExtTransfersWithPasswords(hmAccount, inboundList, outboundList, 1);
			
		}catch (Exception e){
			// Errors are logged and not rethrown. The finally block still restores the default COS
			// settings.
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}finally{
			//	Post Condition: Reset the COS
			Map <String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);
			// COSSettings row 1 holds the default settings. They are restored on success and on
			// failure, so the next test starts from the default configuration.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
	}
	
	
	//	Inbound description
	//	Create the inbound external transfer and schedule
	//	validate on transfer center pending page that the transfer is in Pending status
	//	Log-in as approver 2 and repeat the same steps as the approver 1
	//	Refer to the steps above until final approver logs-in to approve the transfer
	//	Final approver should approve the transfer then it should be on scheduled status
	
	//	Outbound description 
	//	Create the Outbound external transfer and schedule
	//	validate on transfer center pending page that the transfer is in Pending status
	//	Log-in as approver 2 and repeat the same steps as the approver 1
	//	Refer to the steps above until final approver logs-in to approve the transfer
	//	Final approver should approve the transfer then it should be on scheduled status
	
	//	Parameters:
	//	1. Account 
	//	2. ArrayList<Map<String, String>> hmInboundList paramater for creating multiple inbound transfers
	//	3. ArrayList<Map<String, String>> hmOutboundList paramater for creating multiple outbound transfers
	//	4. No. of approvers
	
	public static void validateApproveMultiExtTransfersWithPasswords(Map <String, String> hmAccount, ArrayList<Map<String,String>> hmInboundList, ArrayList<Map<String,String>> hmOutboundList, int nApprovers){
		// Logs in as the first user, then creates the external account and schedules the
		// transfers. Approval and cleanup follow, but cleanup only runs on the success path. If an
		// exception is thrown before cleanup, the account and transfers are left in place.
		try {
			ArrayList<Map<String,String>> allTransfersList = new ArrayList<Map<String,String>>(); 

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			// The nickname from the account row is the key for finding the account link, and later
			// for deleting the account.
			if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)){
				
				// Inbound transfers are scheduled first, then outbound. Both use the account found
				// above.
				scheduleMultiExtTransfers(hmInboundList, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
				scheduleMultiExtTransfers(hmOutboundList, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);
				
				//	Add the ArrayList elements to a bigger array list to check them in the Pending Tab.
				for(int i = 0; i < hmInboundList.size(); i++){
					// The combined list keeps inbound before outbound. Approval selects and checks
					// the transfers in this order.
					allTransfersList.add(hmInboundList.get(i));
				}
				for(int i = 0; i < hmOutboundList.size(); i++){
					allTransfersList.add(hmOutboundList.get(i));
				}
				
				//	Approve the transfers accoring to the number of approvers
				validateTransferStatusAndApprovals(allTransfersList, nApprovers);
				
				//	Log back in as the first user before cleanup.
				if (nApprovers > 1){
					OBCommon.logoutApp();
					OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				}
				
				//	Delete all the transfer after creating the external transfers. 
				Transfer_TransferCenter.delectAllTransfer(UOBSetup.gsUOBCorpFirstPassword);
				
				//	Delete the External Transfer account after testing. 
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
				
			}else{
				Log.errorHandler("Unable to find the external account for testing.");
			}
		}catch (Exception e) { 
			Log.errorHandler("Error occurred in method validateApproveMultiExtTransfersWithPasswords.", e);
		}
	}
	
	/**
	 * Schedules each transfer in the list and stores the transfer ID it returns under the key "ID"
	 * in that transfer's map. The maps must be mutable. An empty list schedules nothing.
	 */
	public static void scheduleMultiExtTransfers(ArrayList<Map<String,String>> hmTransfersList, String sExtAccount, boolean bInbound){
		try {
			for(int i = 0; i < hmTransfersList.size(); i++){
				//	Test Step : Create an inbound or outbound external transfer.
				Map <String, String> hmTransfer = hmTransfersList.get(i);
				
				//	Step: Create an external transfer
				//	Step: Schedule the External Transfer 
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				
				if(bInbound){
					Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, sExtAccount, UOBSetup.gsUOBCorpFirstPassword);
				}else{
					Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, sExtAccount, UOBSetup.gsUOBCorpFirstPassword);
				}
				
				// This pause gives the result message time to appear before the message panel is
				// read.
				Platform.sleep(Log.giAutomationShortTO);
				String sTransferID;
				// The message text is read before checking for success, because the transfer ID is
				// taken from this message.
				String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();
				if (OBCommon.verifySuccessfulSubmit()){
					sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
				}else{
					// The placeholder "error" is stored so the map still has an "ID" entry. Later
					// lookups by this ID will not find a matching row.
					sTransferID = "error";
					Log.errorHandler("Error occurred when scheduling/submittig external transfer.");
	            }
				//	Add ID to the hashmap of the transfer 
				hmTransfersList.get(i).put("ID", sTransferID);
			}
						
		}catch (Exception e) { 
			Log.errorHandler("Error occurred in method scheduleMultiInboundExtTransfers.", e);
		}
	}
	
	/**
	 * Runs one approval round per approver, numbered 1 to nApprovers. Each round selects every
	 * transfer, approves them all with one click, and checks the new status. Logins are only
	 * defined for approvers 2 and 3. Above 3, the switch logs out and logs no one in.
	 */
	public static void validateTransferStatusAndApprovals(ArrayList<Map<String,String>> hmTransfersList, int nApprovers){
		//	Step: Check the transfer created in the setup. 
		try {			
			
			for(int i = 1; i <= nApprovers; i++){
				
				// Approver 1 reuses the session opened by the caller. Later approvers log out and
				// log back in with their own credentials.
				if (i > 1){
					OBCommon.logoutApp();
					switch(i){
					case 2: OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
					break;
					case 3: OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpThirdUser, UOBSetup.gsUOBCorpThirdPassword);
					break;
					default: break;
					}
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				}
				
				//	Select 100 items per page 
				Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
				
				//	Verify the status of the transfer 
				for(int j = 0; j < hmTransfersList.size(); j++){
					Map <String, String> hmTransfer = hmTransfersList.get(j);
					
					//	Validate the transfer pending 1st approval. 
					if(i == 1){
						// The expected text is the status, a line break, then the approvals done
						// so far. For example, with 2 approvers, round 1 expects sPending + "\n0
						// of 2", and round 2 expects sPartiallyApproved + "\n1 of 2".
						Log.altVerify(Transfer_TransferCenter.sPending+"\n"+(i-1)+" of "+nApprovers, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
					}else{
						Log.altVerify(Transfer_TransferCenter.sPartiallyApproved+"\n"+(i-1)+" of "+nApprovers, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");	
					}
					
					
					
					// A transfer with no checkbox is logged. It is left unselected, and the loop
					// continues with the remaining transfers.
					if(Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).waitForVisibility(Log.giAutomationNormalTO)){
						Platform.sleep(Log.giAutomationPause2TO);
						Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
					}else{
						Log.errorHandler("Unable to find the checkbox for Transfer ID: "+hmTransfer.get("ID"));
					}
				}
								
				if(Transfer_TransferCenter.btnApproveinTransferCenterPending().waitForVisibility(Log.giAutomationNormalTO)){
					Platform.sleep(Log.giAutomationPause2TO);
					
					Transfer_TransferCenter.btnApproveinTransferCenterPending().click();
					
					if(Transfer_TransferCenter.tfPassword().waitForVisibility(Log.giAutomationMedTO)){
						// The password must match the approver logged in for this round. Rounds 1
						// to 3 use the first, second and third corporate passwords.
						switch(i){
						case 1: Transfer_TransferCenter.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
						break;
						case 2: Transfer_TransferCenter.tfPassword().setText(UOBSetup.gsUOBCorpSecondPassword);
						break;
						case 3: Transfer_TransferCenter.tfPassword().setText(UOBSetup.gsUOBCorpThirdPassword);
						break;
						default: break;
						}
					}else{
						Log.errorHandler("Unable to find the Password field.");
					}
					
					if(Transfer_TransferCenter.btnApproveinApproveTransfer().waitForVisibility(Log.giAutomationNormalTO)){
						Transfer_TransferCenter.btnApproveinApproveTransfer().click();
					
						
						OBCommon.verifySuccessfulSubmit("Transfer(s) is/are approved.");
						
						// After approval, the page is reloaded and the page size is set again
						// before the new statuses are read.
						Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
						Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(Transfer_TransferCenter.sItemsPerPage_100);
						
						for(int k = 0; k < hmTransfersList.size(); k++){
							Map <String, String> hmTransfer = hmTransfersList.get(k);
							
							// After the final approver, every transfer must show sScheduled.
							// Otherwise it shows sPartiallyApproved + "\ni of N". For example,
							// round 1 of 3 expects "1 of 3".
							if(i == nApprovers){
								Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");
							}else{
								Log.altVerify(Transfer_TransferCenter.sPartiallyApproved+"\n"+(i)+" of "+nApprovers, Transfer_TransferCenter.stStatusInPending(hmTransfer.get("ID")).getText(), true, "Transfer Status");								
							}
							
							Transfer_TransferCenter.chkTransferInPendingTab(hmTransfer.get("ID")).check();
						}
					}else{
						Log.errorHandler("Unable to find the Approve button in the Approve Transfer page.");
					}
					
				}else{
					Log.errorHandler("Unable to find the Approve Button in the Transfer Center page.");
				}
			}
		}catch (Exception e) { 
			Log.errorHandler("Error occurred in method validateTransferStatusAndApprovals", e);
		}
	}
	
	@After
	public void tearDown() throws Exception{
		Log.terminate();
	}
}
