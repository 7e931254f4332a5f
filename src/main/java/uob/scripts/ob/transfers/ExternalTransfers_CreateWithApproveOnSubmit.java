/*
 * Drives the online banking web app and its admin console (SAM) through the browser to check the
 * Approve on Submit option when creating external transfers. setUp fills the static Log fields,
 * starts logging and the browser, and loads the properties that the logins read later. The test
 * reads spreadsheet rows and applies company settings in SAM, then runs the create-and-approve
 * check once for an inbound transfer and once for an outbound one; a finally block puts the
 * default settings back. Two more public helpers check deleting and editing an external account,
 * confirming each result in both the banking app and SAM.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Keeps no fields of its own; all shared state lives in static fields of Log and UOBSetup, which
 * setUp must fill before any login runs.
 */
public class ExternalTransfers_CreateWithApproveOnSubmit {

  @Before

  public void setUp() throws Exception {

    // The script fields must be set before Log.initialize so the log picks them up.
    Log.gsScriptName        = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This validates pprove on Submit functionality within Create External Transfers.";
    Log.gsScriptAuthor      = "Jane Doe";
    // The class name has its dots turned into backslashes and is appended to the project path, so
    // "uob.scripts.ob.transfers.ExternalTransfers_CreateWithApproveOnSubmit" becomes
    // "uob\scripts\ob\transfers\ExternalTransfers_CreateWithApproveOnSubmit".
    Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    Log.initialize();
    Log.logBanner("External Transfers Create With Approve On Submit");
    Browser.start();
    // The properties loaded here supply the corporate ID, users and passwords that every later
    // login call reads, so this must run before the test body.
    UOBSetup.loadUOBProperties();

  }

  @Test

  public void testExternalTransfers_CreateWithApproveOnSubmit() throws BiffException, IOException {

    String sTestCaseDescription = "This test script validates Approve on Submit functionality within Create External Transfers.";

    // Workbook and sheet names passed to Excel; the settings sheet holds both the test settings
    // row and the default row restored in the finally block.
    String sTESTDATA_EXTERNALACCOUNTS  = "ExternalAccounts";
    String sTESTDATA_EXTERNALTRANSFERS = "ExternalTransfers";
    String sTESTDATA_SHEETNAME         = "Data";
    String sTESTSETTINGS_SHEETNAME     = "COSSettings";

    try {

      /*************** GET TEST SCRIPT DATA ****************/

      // Get COS Settings from Excel file
      Map<String, String> hmCOSSettings         = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTSETTINGS_SHEETNAME, 6);

      /*************** END ****************/

      /********************************************************************************************************************/
      Log.startTestCase(sTestCaseDescription + " - " + "IT5_Transfer_CreateExtXfer_Inbound_Select_ApproveOnSubmit_GBS-12 (ID: 1168980)");
      /********************************************************************************************************************/

      Map<String, String> hmAccount        = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALACCOUNTS, sTESTDATA_SHEETNAME, 2);
      // Both test cases read the same transfer row, so the two runs differ only in direction and
      // in the settings argument passed to SAM.
      Map<String, String> hmTransfer       = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTDATA_SHEETNAME, 1);

      // The second argument differs between the two cases (2, then 3), and the finally block
      // resets both values with the default row.
      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 2);

      // true selects the inbound path; errors inside the helper are caught and logged there, so
      // the outbound case below still runs if this one fails.
      validateCreateExternalTransferWithApproveOnSubmit(hmAccount, hmTransfer, true);

      /********************************************************************************************************************/
      Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT5_Transfer_CreateExtXfer_Outbound_Select_ApproveOnSubmi_GBS-12 (ID: 1168981)");
      /********************************************************************************************************************/

      hmAccount                            = Excel.getXlsRowDataAsMap(sTESTDATA_EXTERNALACCOUNTS, sTESTDATA_SHEETNAME, "2");
      // The transfer map is read again rather than reused, so the second case does not depend on
      // any changes the first run made to the map.
      hmTransfer                           = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTDATA_SHEETNAME, 1);

      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 3);

      validateCreateExternalTransferWithApproveOnSubmit(hmAccount, hmTransfer, false);

      /********************************************************************************************************************/

    } catch (Exception e) {

      // Only exceptions that escape the helper calls, such as spreadsheet read failures, end up
      // here.
      Log.errorHandler("Error occurred in verifying transfer basic flow", e);

    } finally {

      // Set default COS settings in SAM.
      Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTERNALTRANSFERS, sTESTSETTINGS_SHEETNAME, 1);
      // Runs whether or not the test failed, so the company settings changed above are always
      // reset for both setting values.
      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
      SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);

    }

  }

  /**
   * Validates external transfer approve on submit functionality.
   *
   * @param Map<String, String> hmAccount
   *        - Data values for the external account to create.
   *
   */

  public void validateCreateExternalTransferWithApproveOnSubmit(Map<String, String> hmAccount, Map<String, String> hmTransfer, boolean bInbound) {

    // Any exception is logged and swallowed, so the caller keeps going with its next case.
    try {

      // Stays empty until the submit result is read; if the submit is judged unsuccessful it is
      // set to "fail", and the status lookups below then run with that value.
      String sTransferID = "";

      // Generate random values in external account data map
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);

      // Uses the credentials loaded in setUp, so this helper needs setUp to have run first.
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

      /**Deletes the external transfer account if it already exists, then adds it.**/
      if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO))
        Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

      // The add form is only opened if the button shows within the short timeout; if not, no
      // account is created and the check below logs an error.
      if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationShortTO)) {
        Transfer_ExternalAccounts.btnAddExternalAccount().click();
        Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
      }
      /*********************************************************************************************************************/

      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

      // The external accounts page is reloaded first so the link lookup sees the new account; if
      // it does not appear, no transfer is made and only an error is logged.
      if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).waitForVisibility(Log.giAutomationShortTO)) {

        // Launch the Transfer Page
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());

        // Records whether the Approve on Submit checkbox shows on the single transfer page before
        // the transfer is created.
        Log.altVerify(true,
                             SingleTransferAppLib.chkApproveOnSubmit().waitForVisibility(Log.giAutomationShortTO),
                             "Approve on Submit checkbox visibility");

        // Create an inbound or outbound external transfer using the created test account
        if (bInbound)
          Transfer_ExternalTransfer.createExtTransferInboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
        else
          Transfer_ExternalTransfer.createExtTransferOutboundWithAccountSpecified(hmTransfer, hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
          // Only the outbound call above belongs to the else; this line and everything after it
          // run for both directions.
          sTransferID  = "";
          // Waits before reading the message panel; its text is read first and then parsed for the
          // transfer ID only if the submit counts as successful.
          Platform.sleep(Log.giAutomationShortTO);
          String sResultMessage = Transfer_TransferCenter.lbMessagePanel().getText();
          if (OBCommon.verifySuccessfulSubmit())
           sTransferID = Transfer_TransferCenter.getTransferDetails(sResultMessage).get(Transfer_TransferCenter.sKeys_TransferID);
         else
           sTransferID = "fail";

          // A transfer just created this way is expected to show the scheduled status in the
          // pending table.
          Log.altVerify(Transfer_TransferCenter.sScheduled,
                               Transfer_TransferCenter.stStatusInPending(sTransferID).getText(),
                               true, "Transfer Status");

          // Opens the transfer from the pending table; the edit steps run only if the edit page
          // headline appears within the long timeout.
          if (Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).waitForVisibility(Log.giAutomationShortTO)) {
            Transfer_TransferCenter.lnkTranNumPendingTable(sTransferID).click();

            if (Browser.textExists(Transfer_TransferCenter.sHeadlineEditSingleTransfer, Log.giAutomationLongTO)) {
              // Unchecks Approve on Submit, then goes through Continue and Submit again so the
              // transfer is resubmitted without it.
              SingleTransferAppLib.chkApproveOnSubmit().uncheck();
              SingleTransferAppLib.btnContinue().click();
              SingleTransferAppLib.btnSubmit().waitForExistence(Log.giAutomationShortTO);
              SingleTransferAppLib.btnSubmit().click();
            }

          }

          // After the resubmit the status link is expected to read pending; if the link does not
          // appear, an error is logged instead of a failed comparison.
          if (Transfer_TransferCenter.lnkStatusInPending(sTransferID).waitForVisibility(Log.giAutomationShortTO))
            Log.altVerify(Transfer_TransferCenter.sPending,
                                 Transfer_TransferCenter.lnkStatusInPending(sTransferID).getText(),
                                 true,
                                 "Transfer Status");
          else
            Log.errorHandler("Unable to find the Pending Status link in the Transfer Center.");

          // Delete the transfer
          Transfer_TransferCenter.deleteTransfer(sTransferID, 1);

          /*** Delete the Transfer Account that was created/ ***/

          Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
          // Deletes the account created at the start of this method, so the next run starts
          // without it.
          Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));

        }  else
          Log.errorHandler("Unable to find the created external account.");

    } catch (Exception e) {
      // Catches failures from any step above, including a missing transfer ID or missing page
      // elements, and logs them.
      Log.errorHandler("Error occurred in method validateCreateExternalTransferWithInboundDisabled", e);
    }

  }

  /**
   * Validates scenario for deleting external transfer account.
   *
   * @param Map<String, String> hmAccount
   *        - Data values for the external account to delete.
   *
   */

  public void validateDeleteExternalTransferAccount(Map<String, String> hmAccount) {

    // The nickname gets "auto" plus a date-based random value, which replaces any nickname from
    // the spreadsheet row in the caller's map.
    String sAppend = Randomize.genDateBasedRandVal();
    hmAccount.put("Nickname", "auto" + sAppend);

    /*************************************************** LOGIN OB ********************************************************/

    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

    // An account is created only if no link with the new nickname shows within the short timeout,
    // so the delete step always has something to work on.
    if (!Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {

      Log.logScriptInfo("*****Create new external transfer account that the script will later delete.*****");
      Transfer_ExternalAccounts.btnAddExternalAccount().click();
      Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
      // Reloading the accounts page makes the new account's link show for the lookup below.
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

    }

    // If the link is missing, an error is logged and the steps below still run.
    Log.logScriptInfo("*****Delete the external transfer account.*****");
    if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO))
      Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));
    else
      Log.errorHandler("Unable to find external transfer account: " + hmAccount.get("Nickname"));

    /**************************************************** LOGOUT OB ******************************************************/

    OBCommon.logoutApp();

    // The rest of the method checks in SAM, after logging out of the banking app, that the deleted
    // nickname is gone from the company's external accounts.
    Log.logScriptInfo("*****Verify that the External Transfer Account no longer exists in SAM.*****");

    /***************************************************** LOGIN SAM *****************************************************/

    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

    /************************************************** SEARCH COMPANY ***************************************************/

    SAMCompany.searchAndViewCompany();

    /*** Expand section to view the list of external company accounts and validate that the deleted account is not in the list ***/

    SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationShortTO);
    // The section must be expanded before its account list can be searched for text.
    SAMCompany.btnExpandViewExternalCompAccounts().click();
    // The existing comment says this checks that the nickname is absent from the list; the final
    // false is passed for that check.
    Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO, false);

  }

  /**
   * Validates scenario for editing external transfer account.
   *
   * @param Map<String, String> hmAccount
   *        - Data values for the external account to edit.
   *
   */

  public void validateEditExternalTransferAccount(Map<String, String> hmAccount) {

    // Both names point to the same map, so every put through either name changes what the other
    // reads.
    Map<String, String> hmEditedAccount = hmAccount;

    // Append a date-based random value to the nickname.
    String sAppend = Randomize.genDateBasedRandVal();
    // Because of the shared map, hmEditedAccount also holds this new nickname.
    hmAccount.put("Nickname", "auto" + sAppend);

    /*************************************************** LOGIN OB ********************************************************/

    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

    /**Checks if external transfer account already exists and delete it.**/
    if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO)) {

      // This removes any old account with the same nickname, so the create step below does not
      // make a duplicate.
      Log.logScriptInfo("*****Deleting duplicate external transfer account.***");
      Transfer_ExternalAccounts.deleteExternalTransferAccount(hmAccount.get("Nickname"));

    }

    Log.logScriptInfo("*****Create new external transfer account that the script will later edit and delete.*****");
    Transfer_ExternalAccounts.btnAddExternalAccount().click();
    Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

    // Waits for the new account link before opening its edit page.
    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);
    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();

    Log.logScriptInfo("*****Validate instructional text: page headline and page hint.*****");

    Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationShortTO);
    Browser.validateTextExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationShortTO);
    // Checks the edit form against the values the account was created with.
    Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmAccount);
    Transfer_ExternalAccounts.lnkCancel().click();

    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO);
    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();
    // Appends "no" to the nickname and then cancels, so the check below can show that the original
    // nickname was not replaced.
    Transfer_ExternalAccounts.tfNickname().setText(hmAccount.get("Nickname") + "no");
    Transfer_ExternalAccounts.lnkCancel().click();

    // Validate via negative testing that edits were not saved.
    Browser.validateTextExists(hmAccount.get("Nickname"), Log.giAutomationShortTO);

    /**Submit to OB Backend the edits to account**/

    String sTempNickname = hmAccount.get("Nickname") + "temp";
    // Submits a real edit that renames the account to the nickname plus "temp"; the map is then
    // updated to match the edited account.
    Transfer_ExternalAccounts.editExternalTransferAccount(hmAccount.get("Nickname"), sTempNickname, false, true);
    hmEditedAccount.put("Nickname", sTempNickname);
    // Sets the expected Transfer To value to "No" for the edited account; through the shared map
    // this also changes hmAccount.
    hmEditedAccount.put("Transfer To", "No");

    // Because of the shared map, this lookup now uses the "temp" nickname.
    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO);
    Transfer_ExternalAccounts.lnkExternalTransferAccount(hmAccount.get("Nickname")).click();

    Log.logScriptInfo("*****Validate instructional text: page headline and page hint.*****");

    Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineEditExternalTransferAccount, Log.giAutomationShortTO);
    Browser.validateTextExists(Transfer_ExternalAccounts.sHintEditExternalTransferAccount, Log.giAutomationShortTO);
    // Checks the reopened edit form against the updated map values.
    Transfer_ExternalAccounts.validateEditTransferAccountDetails(hmEditedAccount);
    Transfer_ExternalAccounts.lnkCancel().click();

    // Cancel is expected to return to the external accounts page, shown by its headline within the
    // medium timeout.
    Browser.validateTextExists(Transfer_TransferCenter.sHeadlineExternalAccounts, Log.giAutomationMedTO);

    /**************************************************** LOGOUT OB ******************************************************/

    OBCommon.logoutApp();

    /***************************************************** LOGIN SAM *****************************************************/

    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

    /************************************************** SEARCH COMPANY ***************************************************/

    SAMCompany.searchAndViewCompany();

    /**Expand section to view the list of external company accounts and validate new account values**/

    SAMCompany.btnExpandViewExternalCompAccounts().waitForVisibility(Log.giAutomationShortTO);
    // The section must be expanded before the account detail labels can be found.
    SAMCompany.btnExpandViewExternalCompAccounts().click();

    // The detail label is found by the account number and bank ID from the map, and its text is
    // compared with the expected bank ID.
    Log.altVerify(hmAccount.get("Bank ID"), SAMCompany.lbExternalTransferAccountDetail(hmEditedAccount.get("Account Number"), hmEditedAccount.get("Bank ID")).getText(), true, "Bank ID value in SAM.");
    Log.altVerify(hmAccount.get("Bank ID Type"), SAMCompany.lbExternalTransferAccountDetail(hmEditedAccount.get("Account Number"), hmEditedAccount.get("Bank ID Type")).getText(), true, "Bank ID Type value in SAM.");

    /**Select the searched and reviewed account.**/
    SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).waitForVisibility(Log.giAutomationShortTO);
    // Opens the account's detail page in SAM so its transfer checkboxes can be read.
    SAMCompany.lnkSearchedAccount(hmAccount.get("Account Number")).click();

    SAMCompanyAccountsApplib.chkExternalAccountTransferFrom().waitForVisibility(Log.giAutomationShortTO);

    // The checkbox state is turned into "Yes" or "No" so it can be compared with the
    // spreadsheet-style value in the map.
    String sTransferFrom = "Yes";
    if (SAMCompanyAccountsApplib.chkExternalAccountTransferFrom().ischecked() == true)
      sTransferFrom = "Yes";
    else
      sTransferFrom = "No";
    // Compares the "Transfer From" value from the map with what SAM shows.
    Log.altVerify(hmAccount.get("Transfer From"), sTransferFrom, true, "Transfer From value in SAM");

    SAMCompanyAccountsApplib.chkExternalAccountTransferTo().waitForVisibility(Log.giAutomationShortTO);

    // Same mapping for Transfer To; the value expected here is the "No" set after the edit.
    String sTransferTo = "Yes";
    if (SAMCompanyAccountsApplib.chkExternalAccountTransferTo().ischecked() == true)
      sTransferTo = "Yes";
    else
      sTransferTo = "No";
    // Compares the edited "Transfer To" value with what SAM shows.
    Log.altVerify(hmAccount.get("Transfer To"), sTransferTo, true, "Transfer To value in SAM");

    /*************************************************** LOGOUT SAM ******************************************************/

    SAMCommon.logoutSAM();

    /**************************************************** LOGIN OB *******************************************************/

    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
    // Logs back into the banking app so the edited account can be deleted there.
    Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

    Log.logScriptInfo("*****Delete the external transfer account.*****");
    // Looks up the account by its edited "temp" nickname, which is the name it has after the edit.
    if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmEditedAccount.get("Nickname")).waitForVisibility(Log.giAutomationShortTO))
      Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount.get("Nickname"));
    else
      Log.errorHandler("Unable to find external transfer account: " + hmEditedAccount.get("Nickname"));

    /**************************************************** LOGOUT OB ******************************************************/

    OBCommon.logoutApp();

  }
  /**
   * Runs after each test method.
   */
  @After

  public void tearDown() throws Exception {

    // Closes the log opened in setUp.
    Log.terminate();

  }

}
