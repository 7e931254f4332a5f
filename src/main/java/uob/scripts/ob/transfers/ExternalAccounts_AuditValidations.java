/*
 * Checks that creating, removing and editing an external transfer account each leave the expected
 * audit record in SAM. Each scenario works through the online banking site as the first corporate
 * user. It adds an account, optionally edits it, deletes it and logs out. It then logs into SAM,
 * opens the latest matching audit entry for today and compares its fields with a map built from
 * the account data. Setup must run first, because it loads the properties that supply the
 * corporate ID and the OB and SAM credentials.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.HashMap;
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
import uob.applibs.sam.companies.SamCompanyActivity;

public class ExternalAccounts_AuditValidations
{
  @Before
  public void setUp()
    throws Exception
  {
    // The script name, description, author and test area are assigned before Log.initialize so
    // that logging starts with them; the test area turns the dotted class name into a
    // backslash-separated path under the project path.
    Log.gsScriptName = getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This validates SAM Audit Data for External Accounts operations.";
    Log.gsScriptAuthor = "Alex Sample";
    Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
    Log.initialize();
    Log.logBanner("External Accounts Audit Validations.");
    Browser.start();
    // The UOB properties loaded here fill the UOBSetup fields that every scenario below reads for
    // login and audit comparison.
    UOBSetup.loadUOBProperties();
  }

  /**
   * All three scenarios share one try block, so an exception in an earlier scenario goes to
   * Log.errorHandler and the later scenarios are skipped.
   */
  @Test
  public void testExternalAccounts_AuditValidations()
    throws BiffException, IOException
  {
    final String sTESTDATA_FILENAME = "ExternalAccounts";
    final String sTESTDATA_SHEETNAME = "Data";
    try {
      String sTestCaseDescription = "This test script validates SAM Audit data for External Accounts operations.";

      Log.startTestCase(sTestCaseDescription + " - " + "Test Case: " + "IT7_ExternalTransferAccts_Audit_CreateExternalTransferAccount_GBS12 (ID: 1168898)");
      Map<String, String> hmAccount = Excel.getXlsRowContentAsMap("ExternalAccounts","Data", 2);
      validateAuditCreateExtAcct(hmAccount, true);

      Log.startTestCase(sTestCaseDescription + " - " + "IT7_ExternalTransferAccts_Audit_RemoveExternalTransferAccount_GBS12 (ID: 1168902)");
      // Row 2 is re-read for each scenario so that it starts from the spreadsheet values rather
      // than a map an earlier scenario was given.
      hmAccount = Excel.getXlsRowContentAsMap("ExternalAccounts","Data", 2);
      validateAuditCreateExtAcct(hmAccount, false);

      Log.startTestCase(sTestCaseDescription + " - " + "IT7_ExternalTransferAccts_Audit_ModifyExternalTransferAccount_GBS12 (ID: 1168901)");
      hmAccount = Excel.getXlsRowContentAsMap("ExternalAccounts","Data", 2);
      // Row 4 supplies the new nickname and the transfer-to and transfer-from values that the edit
      // scenario applies to the account created from row 2.
      Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap("ExternalAccounts", "Data", 4);
      validateAuditEditExtAcct(hmAccount, hmAccount2);
    }
    catch (Exception e) {
      Log.errorHandler("Error occurred while running External Accounts Audit Validations.", e);
    }
  }

  /**
   * The create and remove scenarios run identical UI steps: add the account, then delete it. Only
   * the audit search differs. When bCreate is true it looks for the create function with Active
   * status; otherwise it looks for the remove function with Deleted status.
   */
  public void validateAuditCreateExtAcct(Map<String, String> hmExtAccount, boolean bCreate)
  {
    try {
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

      Transfer_ExternalAccounts.btnAddExternalAccount().click();
      // The headline check, using the medium timeout, confirms the add page actually opened before
      // the form is submitted; otherwise an error is logged and no audit check happens.
      if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
        Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

        // The transfer page is reopened before deleting, so the delete starts from the external
        // accounts list.
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
        // Logging out of online banking comes before the SAM login in loginAndValidateSAMAudit.
        OBCommon.logoutApp();

        if (bCreate)
          loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeCreate, Transfer_ExternalAccounts.sColHeaderStatus_Active, hmExtAccount);
        else
          loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeRemove, Transfer_ExternalAccounts.sColHeaderStatus_Deleted, hmExtAccount);
      }
      else {
        Log.errorHandler("Error in navigating to the Create External Account page.");
      }
    }
    catch (Exception e)
    {
      Log.errorHandler("Error occurred in method validateAuditCreateExtAcct", e);
    }
  }

  public void validateAuditEditExtAcct(Map<String, String> hmExtAccount, Map<String, String> hmEditedAccount) {
    try {
      // The nickname is captured before randomizeExtAccountValues is called, and that captured
      // value is later passed to deleteExternalTransferAccount as a second delete.
      String sOrigNickname = hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname);

      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmEditedAccount);

      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
      Transfer_ExternalAccounts.btnAddExternalAccount().click();

      if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO)) {
        Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        // The account is found by its created nickname and updated to the nickname and transfer
        // flags from the edited map.
        Transfer_ExternalAccounts.editExternalTransferAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
          hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname),
          hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferTo),
          hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));

        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        // Both the edited nickname and the nickname captured before randomizing are deleted.
        Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname));
        Transfer_ExternalAccounts.deleteExternalTransferAccount(sOrigNickname);
        OBCommon.logoutApp();

        // The audit record is expected to show the edited values
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyNickname, hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname));
        // Only nickname, transfer-to and transfer-from are overwritten. Bank ID, bank ID type,
        // currency, account number and account type stay as created, matching the fields the edit
        // call changed.
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyTransferTo, hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferTo));
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyTransferFrom, hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));
        loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeModify, Transfer_ExternalAccounts.sColHeaderStatus_Active, hmExtAccount);
      }
      else {
        Log.errorHandler("Error in navigating to the Create External Account page.");
      }
    }
    catch (Exception e)
    {
      Log.errorHandler("Error occurred in method validateAuditEditExtAcct", e);
    }
  }

  public void loginAndValidateSAMAudit(String sFunctionType, String sStatus, Map<String, String> hmExtAccount) {
    try {
      String sComponentType = "Transfers";
      // Offset 0 gives one date that is used as both the start and the end of the SAM search, so
      // only audit entries from the current day match.
      String sDate = Transfer_TransferCenter.getDateAsString(0);

      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

      // The function filter joins the component and the function type with " : ", for example
      // "Transfers : " followed by the modify function type for the edit scenario.
      String sTransferRuleFunction = sComponentType + " : " + sFunctionType;

      // The last result link is taken, so when several entries match today's search, the one
      // opened is the last listed, not necessarily the one this run produced.
      String sResultLink = SamCompanyActivity.searchUserFuncAndGetLastResultLink(sTransferRuleFunction, sDate, sDate, UOBSetup.gsUOBCorpId);
      SamCompanyActivity.lnkObjectId(sResultLink).click();

      // The expected map combines fixed identity values (login ID, company ID, component,
      // function, status) with the account fields under the audit field keys.
      // validateAuditDataSection compares this map with the opened record.
      Map<String, String> hmAuditDetails = new HashMap<>();
      hmAuditDetails.put(SamCompanyActivity.sKey_LoginID, UOBSetup.gsUOBCorpFirstUser);
      hmAuditDetails.put(SamCompanyActivity.sKey_CompanyID, UOBSetup.gsUOBCorpId);
      hmAuditDetails.put(SamCompanyActivity.sKey_ComponentType, sComponentType);
      hmAuditDetails.put(SamCompanyActivity.sKey_FunctionType, sFunctionType);
      hmAuditDetails.put(SamCompanyActivity.sKey_Status, sStatus);
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctBankID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctBankIDType, hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankIDType));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctCurrency, hmExtAccount.get(Transfer_ExternalAccounts.sKeyCurrency));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctNickname, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctNum, hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctType, hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditTransferFromEnabled, hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditTransferToEnabled, hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo));

      SamCompanyActivity.validateAuditDataSection(hmAuditDetails);
      SAMCommon.logoutSAM();
    }
    catch (Exception e)
    {
      Log.errorHandler("Error encountered while validating Audit values in SAM.", e);
    }
  }

  @After
  public void tearDown()
    throws Exception
  {
    // Log.terminate runs after the test even when a scenario logged an error, since every
    // exception is caught inside the test; the browser started in setUp is not closed here.
    Log.terminate();
  }
}
