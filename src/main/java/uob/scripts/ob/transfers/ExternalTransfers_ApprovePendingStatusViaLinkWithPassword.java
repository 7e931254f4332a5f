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

public class ExternalTransfers_ApprovePendingStatusViaLinkWithPassword {

  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This validates that External Transfers with Pending status can be approved (via the status link) with passwords.";
    Log.gsScriptAuthor = "Jane Tester";

    // Configuring Properties
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
        + Log.gsScriptName.replace(".", "\\");
    // The script name and test area are set before this call. The test area is the project path
    // plus the class name with dots turned into backslashes, e.g. "uob.scripts.ob.transfers.X"
    // becomes "uob\scripts\ob\transfers\X".
    Log.initialize();
    
    Log.logBanner("External Transfers Approvals with Password via Status Link");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testExternalTransfers_ApprovePendingStatusViaLinkWithPassword()
      throws BiffException, IOException {
    //test variables

    String sTestCaseDescription = "This test script validates that External Transfers with Pending status can be approved (via the status link) with passwords.";

    String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
    String FILENAME_EXTERNALTRANSFERS = "ExternalTransfers";
    String DATASHEET_TESTDATA = "Data";
    String DATASHEET_COSSETTINGS = "COSSettings";

    // get COS Setting for External Transfers for both directions.
    Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(
        FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 8);
    Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(
        FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 9);

    try {
      try {
        // Approver counts come from the same rows that configure each direction: the map applied
        // with 2 drives the inbound check and the one applied with 3 drives the outbound check. A
        // missing or non-numeric count throws here and is logged by the catch below before the
        // test case starts.
        int nInboundApprovers = Integer
            .parseInt(hmCOSSettings_2
                .get(Transfer_ExternalTransfer.sKeys_COSNumOfApprovers));
        int nOutboundApprovers = Integer
            .parseInt(hmCOSSettings_3
                .get(Transfer_ExternalTransfer.sKeys_COSNumOfApprovers));

        Log.startTestCase(sTestCaseDescription
            + " - "
            + "IT4_Transfer_ApproveEXTXfer_StatusPedningModifyApproval_AuthorizationPwd_GBS12_I4_UOB 5.1.2 (ID: 1169031)");

        // Get test data
        Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(
            FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
        Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(
            FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
        // The same row is read again instead of reusing hmTransfer because
        // scheduleMultiExtTransfers puts an "ID" into each map. One map shared by both lists would
        // keep only the outbound ID, and the inbound check would look up the wrong transfer.
        Map<String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(
            FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);

        // Set COS Settings for External Transfers for both directions.
        SAMCompany_TransfersConfig
            .loginAndConfigureCOSTransfer(hmCOSSettings_2, 2);
        SAMCompany_TransfersConfig
            .loginAndConfigureCOSTransfer(hmCOSSettings_3, 3);

        ArrayList<Map<String, String>> inboundList =
            new ArrayList<Map<String, String>>();
        inboundList.add(hmTransfer);

        ArrayList<Map<String, String>> outboundList =
            new ArrayList<Map<String, String>>();
        outboundList.add(hmTransfer2);

        validateApproveExtTransfersViaLinkWithPasswords(hmAccount, inboundList,
            outboundList, nInboundApprovers, nOutboundApprovers);
      } catch (Exception e3) {
        Log
            .errorHandler(
                "Error occurred in test case: IT4_Transfer_ApproveEXTXfer_StatusPedningModifyApproval_AuthorizationPwd_GBS12_I4_UOB 5.1.2",
                e3);
      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in verifying transfer basic flow", e);
    } finally {
      // Set COS Setting to Default for both External Transfer directions.
      Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(
          FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);

      // This runs in finally, so both directions return to the default row even when the test
      // fails. If these calls throw, the exception leaves the test method.
      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
    }
  }

  /**
   * This method validates that External Transfers with Pending status can be approved (via the status link) with passwords.
   * @param - hmAccount - <b>Map</b>: External Account values.
   * @param - hmInboundList - <b>ArrayList Map</b>: List of the inbound External Transfer values.
   * @param - hmOutboundList - <b>ArrayList Map</b>: List of the outbound External Transfer values.
   * @param - nInboundApprovers - <b>int</b>: Total number of inbound Approvers 
   * @param - nOutboundApprovers - <b>int</b>: Total number of outbound Approvers
   * @return None.
   */
  public void validateApproveExtTransfersViaLinkWithPasswords(
      Map<String, String> hmAccount,
      ArrayList<Map<String, String>> hmInboundList,
      ArrayList<Map<String, String>> hmOutboundList, int nInboundApprovers,
      int nOutboundApprovers) {
    // The whole flow runs only if the new account's nickname link appears within the short
    // timeout. Otherwise nothing is created, and nothing is deleted.
    try {
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);

      // Create External Account
      Transfer_ExternalAccounts.createExtAccountForTest(hmAccount);

      // Navigate back to transfer center
      Transfer_TransferCenter
          .launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

      // check if external account is created successfully.
      if (Transfer_ExternalAccounts.lnkExternalTransferAccount(
          hmAccount.get(Transfer_ExternalAccounts.sKeyNickname))
          .waitForVisibility(Log.giAutomationShortTO)) {

        // create inbound & outbound external transfers
        scheduleMultiExtTransfers(hmInboundList,
            hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), true);
        // Both lists must be scheduled before validation, because validation finds each row by the
        // "ID" stored here.
        scheduleMultiExtTransfers(hmOutboundList,
            hmAccount.get(Transfer_ExternalAccounts.sKeyNickname), false);

        // validate that the transfers are approved and validate the statuses/approvals. direction - both
        validateTransferStatusAndApprovalsViaLink(hmInboundList,
            hmOutboundList, nInboundApprovers, nOutboundApprovers);

        // delete all transfers.
        Transfer_TransferCenter
            .delectAllTransfer(UOBSetup.gsUOBCorpFirstPassword);

        // Navigate back to transfer center
        Transfer_TransferCenter
            .launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        // Transfers are deleted before the account they were scheduled against.
        Transfer_ExternalAccounts
            .deleteExternalTransferAccount(hmAccount
                .get(Transfer_ExternalAccounts.sKeyNickname));

      } else {
        Log.errorHandler("Unable to find the external account for testing.");
      }
    } catch (Exception e) {
      Log.errorHandler(
          "Error occurred in method validateApproveMultiExtTransfersWithPasswords.",
          e);
    } 
  }

  /**
   * This method creates external transfers inbound or outbound and assigns the transfer ID to each map.
   * @param - hmTransfersList - <b>ArrayList Map</b>: List of the Ext Transfers details.
   * @param - sExtAccount - <b>String</b>: External account nickname used for the transfers.
   * @param - bInbound - <b>boolean</b>: true for inbound transfers, false for outbound transfers.
   * @return None.
   */
  public void scheduleMultiExtTransfers(
      ArrayList<Map<String, String>> hmTransfersList, String sExtAccount,
      boolean bInbound) {
    try {
      // An empty list schedules nothing and leaves no IDs to validate.
      for (int i = 0; i < hmTransfersList.size(); i++) {
        Map<String, String> hmTransfer = hmTransfersList.get(i);
        // Navigate back to transfer center
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter
            .lnkSingleTransfer());

        // create external transfer
        if (bInbound) {
          Transfer_ExternalTransfer
              .createExtTransferInboundWithAccountSpecified(hmTransfer,
                  sExtAccount, UOBSetup.gsUOBCorpFirstPassword);
        } else {
          Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, 
                  sExtAccount, UOBSetup.gsUOBCorpFirstPassword);
        }
           
        // verify the success message is displayed
        Platform.sleep(Log.giAutomationShortTO);

        String sResultMessage = Transfer_TransferCenter.lbMessagePanel()
            .getText();
        String sTransferID;

        // The message text is read before the success check because the transfer ID is parsed out
        // of that same message.
        if (OBCommon.verifySuccessfulSubmit()) {
          //retrieve the transfer id
          sTransferID = Transfer_TransferCenter
              .getTransferDetails(sResultMessage)
              .get(Transfer_TransferCenter.sKeys_TransferID);
        } else {
          sTransferID = "error";        
          Log.errorHandler("Error occurred when scheduling/submittig external transfer.");
          }
        // map the transfer ID for later use.
        hmTransfersList.get(i).put("ID", sTransferID);
      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in method scheduleMultiInboundExtTransfers.", e);
    }
 
  }
  /**
   * This method validates the Transfer status and Approval via Status link.
   * @param - hmInboundList - <b>ArrayList Map</b>: List of the inbound External Transfer values.
   * @param - hmOutboundList - <b>ArrayList Map</b>: List of the outbound External Transfer values.
   * @param - nInboundApprovers - <b>int</b>: Total number of inbound Approvers 
   * @param - nOutboundApprovers - <b>int</b>: Total number of outbound Approvers
   * @return None.
   */
  public void validateTransferStatusAndApprovalsViaLink(
      ArrayList<Map<String, String>> hmInboundList,
      ArrayList<Map<String, String>> hmOutboundList, int nInboundApprovers,
      int nOutboundApprovers) {
    try { 
      // Navigate back to transfer center
      Transfer_TransferCenter
          .launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());

      //change the Items per page to 100.
      Transfer_TransferCenter.lstItemsPerPageInPending().selectByLabel(
          Transfer_TransferCenter.sItemsPerPage_100);

      // All IDs are searched on the current page only. Items per page is set to 100 first so each
      // new transfer can appear without paging.
      for (int i = 0; i < hmInboundList.size(); i++) {
        Map<String, String> hmTransfer = hmInboundList.get(i);

        if (Transfer_TransferCenter
            .lnkTranNumPendingTable(hmTransfer.get("ID")).waitForVisibility(
                Log.giAutomationNormalTO)) {
          Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(
              hmTransfer.get("ID"), UOBSetup.gsUOBCorpFirstPassword);
        } else {
          Log
              .errorHandler("Unable to find the Pending Status link for Transfer: "
                  + hmTransfer.get("ID"));
        }

        // The status is checked even when the approval link was not found, so a missing link also
        // shows up as a status mismatch.
        if (Transfer_TransferCenter
            .stStatusInPending(hmTransfer.get("ID")).waitForVisibility(
                Log.giAutomationLongTO)) {
          // With one approver, the first user's approval completes the transfer and it shows as
          // Scheduled. Any other count, including 0, expects the partial text, e.g. 3 approvers
          // gives "Partially Approved" then a newline and "1 of 3".
          if (nInboundApprovers == 1) {
            Log.altVerify(Transfer_TransferCenter.sScheduled,
                Transfer_TransferCenter
                    .stStatusInPending(hmTransfer.get("ID")).getText(), true,
                "Transfer status.");
          } else {
            Log
                .altVerify(
                    Transfer_TransferCenter.sPartiallyApproved + "\n"
                        + "1 of " + nInboundApprovers,
                    Transfer_TransferCenter.stStatusInPending(
                        hmTransfer.get("ID")).getText(), true,
                    "Transfer Status");
          }

        } else {
          Log.errorHandler("Unable to find the Status cell for the Transfer: "
              + hmTransfer.get("ID"));
        }
      }

      for (int j = 0; j < hmOutboundList.size(); j++) {
        Map<String, String> hmTransfer = hmOutboundList.get(j);

        if (Transfer_TransferCenter
            .lnkTranNumPendingTable(hmTransfer.get("ID")).waitForVisibility(
                Log.giAutomationNormalTO)) {
          Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(
              hmTransfer.get("ID"), UOBSetup.gsUOBCorpFirstPassword);
        } else {
          Log
              .errorHandler("Unable to find the Pending Status link for Transfer: "
                  + hmTransfer.get("ID"));
        }

        if (Transfer_TransferCenter
            .stStatusInPending(hmTransfer.get("ID")).waitForVisibility(
                Log.giAutomationLongTO)) {
          if (nOutboundApprovers == 1) {
            Log.altVerify(Transfer_TransferCenter.sScheduled,
                Transfer_TransferCenter
                    .stStatusInPending(hmTransfer.get("ID")).getText(), true,
                "Transfer status.");
          } else {
            Log
                .altVerify(
                    Transfer_TransferCenter.sPartiallyApproved + "\n"
                        + "1 of " + nOutboundApprovers,
                    Transfer_TransferCenter.stStatusInPending(
                        hmTransfer.get("ID")).getText(), true,
                    "Transfer Status");
          }

        } else {
          Log.errorHandler("Unable to find the Status cell for the Transfer: "
              + hmTransfer.get("ID"));
        }
      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in method validateTransferStatusAndApprovalsViaLink",
          e);
    } 
  }

  @After
  public void tearDown() throws Exception {
    // @After runs even when the test method fails, so the log is always terminated.
    Log.terminate();
  }
}
