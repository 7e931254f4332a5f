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

/**
 * Checks the SAM audit entries for creating, removing and modifying an external transfer account.
 * Each case creates its own account and deletes it again before checking SAM.
 */
public class ExternalAccounts_SAMAuditValidations {

  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription =
        "Test Description: - This validates SAM Audit Data for External Accounts operations.";
    Log.gsScriptAuthor = "Jane Doe";
    // The class name with dots turned into backslashes is appended to the project path. For
    // example, "uob.scripts.ob.transfers.ExternalAccounts_SAMAuditValidations" becomes
    // "uob\scripts\ob\transfers\ExternalAccounts_SAMAuditValidations".
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    // The script fields above are set before initializing the log.
    Log.initialize();
    Log.logBanner("External Accounts Audit Validations.");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testExternalAccounts_SAMAuditValidations() throws BiffException, IOException {
    String sTESTDATA_FILENAME = "ExternalAccounts";
    String sTESTDATA_SHEETNAME = "Data";

    try {
      String sTestCaseDescription =
          "This test script validates SAM Audit data for External Accounts operations.";
      // 1. IT7_ExternalTransferAccts_Audit_CreateExternalTransferAccount_GBS12
      Log.startTestCase(
          sTestCaseDescription
              + " - "
              + "Test Case: IT7_ExternalTransferAccts_Audit_CreateExternalTransferAccount_GBS12 (ID: 1168898)");
      // Rows 2 and 4 of the "Data" sheet are read. Row 2 is read again for each case so every case
      // starts from the sheet's values, not from a map an earlier case already passed to the
      // helpers.
      Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

      // The remove case runs this same create-then-delete flow. The flag only chooses which audit
      // entry is checked: Create with Active, or Remove with Deleted.
      validateAuditCreateExtAcct(hmAccount, true);

      // 2. IT7_ExternalTransferAccts_Audit_RemoveExternalTransferAccount_GBS12
      Log.startTestCase(
          sTestCaseDescription
              + " - "
              + "IT7_ExternalTransferAccts_Audit_RemoveExternalTransferAccount_GBS12 (ID: 1168902)");
      hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

      validateAuditCreateExtAcct(hmAccount, false);

      // 3. IT7_ExternalTransferAccts_Audit_ModifyExternalTransferAccount_GBS12
      Log.startTestCase(
          sTestCaseDescription
              + " - "
              + "IT7_ExternalTransferAccts_Audit_ModifyExternalTransferAccount_GBS12 (ID: 1168901)");
      hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
      // Row 4 supplies only the nickname, transfer-to and transfer-from values used in the edit;
      // its other columns are not used.
      Map<String, String> hmAccount2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);

      validateAuditEditExtAcct(hmAccount, hmAccount2);
    } catch (Exception e) {
      Log.errorHandler("Error occurred while running External Accounts Audit Validations.", e);
    }
  }

  /**
   * Create and Delete validations for External Transfer Accounts.
   * 
   * @param hmExtAccount - Map containing the External Account's details.
   * @param bCreate - boolean; true = Create, false = Delete External Transfer Account.
   */
  public void validateAuditCreateExtAcct(Map<String, String> hmExtAccount, boolean bCreate) {

    try {
      /* 1. Initialize test data */
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);

      /* 2. Navigate to the Create External Transfer Account page */
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
      Transfer_ExternalAccounts.btnAddExternalAccount().click();
      // The account is submitted only if the Add page headline appears within the medium timeout;
      // otherwise an error is logged and no audit check runs.
      if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
          Log.giAutomationMedTO)) {

        /* 3. Submit and validate successful creation */
        Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

        /* 4. Delete created External Transfer Account to restore environment */
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        // The account is always deleted before the audit check, so both its create and remove
        // entries exist in SAM whichever flag was passed.
        Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount
            .get(Transfer_ExternalAccounts.sKeyNickname));

        /* 5. Logout from OB and login to SAM to validate audit */
        OBCommon.logoutApp();
        if (bCreate) {
          loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeCreate,
              Transfer_ExternalAccounts.sColHeaderStatus_Active, hmExtAccount);
        } else {
          loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeRemove,
              Transfer_ExternalAccounts.sColHeaderStatus_Deleted, hmExtAccount);
        }
      } else {
        Log.errorHandler("Error in navigating to the Create External Account page.");
      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in method validateAuditCreateExtAcct", e);
    }

  }

  /**
   * Edit External Account and validate Audit functionality.
   * 
   * @param hmExtAccount - Map; initial external account
   * @param hmEditedAccount -Map; details wherein the initial account will be changed to.
   */
  public void validateAuditEditExtAcct(Map<String, String> hmExtAccount,
      Map<String, String> hmEditedAccount) {

    try {
      /* 1. Initialize test data */
      String sOrigNickname = hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname);
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmEditedAccount);

      /* 2. Navigate to the Create External Transfer Account page */
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
          UOBSetup.gsUOBCorpFirstPassword);
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
      Transfer_ExternalAccounts.btnAddExternalAccount().click();
      if (Browser.textExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount,
          Log.giAutomationMedTO)) {

        /* 3. Create/Submit External Transfer Account */
        Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());

        /* 4. Modify fields of External Transfer Account */
        Transfer_ExternalAccounts.editExternalTransferAccount(
            hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname),
            hmEditedAccount.get(Transfer_ExternalAccounts.sKeyNickname),
            hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferTo),
            hmEditedAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));

        /* 5. Delete Modified External Transfer Account to restore environment */
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
        Transfer_ExternalAccounts.deleteExternalTransferAccount(hmEditedAccount
            .get(Transfer_ExternalAccounts.sKeyNickname));

        // 5a. Delete the account under its original nickname, if it is still listed.
        if (Transfer_ExternalAccounts.lnkExternalTransferAccount(sOrigNickname).waitForVisibility(
            Log.giAutomationShortTO)) {
          Transfer_ExternalAccounts.deleteExternalTransferAccount(sOrigNickname);
        }

        /* 6. Logout and login to SAM; validate Audit Data */
        OBCommon.logoutApp();

        // Update the expected data with the edited values
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyNickname, hmEditedAccount
            .get(Transfer_ExternalAccounts.sKeyNickname));
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyTransferTo, hmEditedAccount
            .get(Transfer_ExternalAccounts.sKeyTransferTo));
        hmExtAccount.put(Transfer_ExternalAccounts.sKeyTransferFrom, hmEditedAccount
            .get(Transfer_ExternalAccounts.sKeyTransferFrom));
        loginAndValidateSAMAudit(Transfer_ExternalAccounts.sFuncTypeModify,
            Transfer_ExternalAccounts.sColHeaderStatus_Active, hmExtAccount);
      } else {
        Log.errorHandler("Error in navigating to the Create External Account page.");
      }
    } catch (Exception e) {
      Log.errorHandler("Error occurred in method validateAuditEditExtAcct", e);
    }

  }

  /**
   * Validate SAM Audit contents.
   * 
   * @param sFunctionType String. Function Type
   * @param sStatus String. Status of the function (Active/Deleted)
   * @param hmExtAccount Map. Details of the External Account to be validated
   */
  public void loginAndValidateSAMAudit(String sFunctionType, String sStatus,
      Map<String, String> hmExtAccount) {

    try {
      /* 1. Initialize test values */
      String sComponentType = "Transfers";
      // The same date is used as both start and end of the search, so only entries from that one
      // day are matched.
      String sDate = Transfer_TransferCenter.getDateAsString(0);

      /* 2. Login to SAM application */
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

      /* 3. Search user activity in SAM */
      String sTransferRuleFunction = sComponentType + " : " + sFunctionType;
      // The function is searched as "Transfers : Create", "Transfers : Remove" or "Transfers :
      // Modify". The last result link is opened, so the entry for this run must be the last match
      // for this company that day.
      String sResultLink =
          SamCompanyActivity.searchUserFuncAndGetLastResultLink(sTransferRuleFunction, sDate,
              sDate, UOBSetup.gsUOBCorpId);

      // Go to object Id page from search results page
      SamCompanyActivity.lnkObjectId(sResultLink).click();

      /* 4. Get Audit data Values */
      Map<String, String> hmAuditDetails = new HashMap<String, String>();
      // The expected login ID is the corporate first user, since that user performed the actions
      // in OB.
      hmAuditDetails.put(SamCompanyActivity.sKey_LoginID, UOBSetup.gsUOBCorpFirstUser);
      hmAuditDetails.put(SamCompanyActivity.sKey_CompanyID, UOBSetup.gsUOBCorpId);
      hmAuditDetails.put(SamCompanyActivity.sKey_ComponentType, sComponentType);
      hmAuditDetails.put(SamCompanyActivity.sKey_FunctionType, sFunctionType);
      hmAuditDetails.put(SamCompanyActivity.sKey_Status, sStatus);
      
      // Get Ext Account Details.
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctBankID, hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankID));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctBankIDType, hmExtAccount.get(Transfer_ExternalAccounts.sKeyBankIDType));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctCurrency, hmExtAccount.get(Transfer_ExternalAccounts.sKeyCurrency));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctNickname, hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctNum, hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditExtAcctType, hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountType));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditTransferFromEnabled, hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferFrom));
      hmAuditDetails.put(Transfer_ExternalAccounts.sAuditTransferToEnabled, hmExtAccount.get(Transfer_ExternalAccounts.sKeyTransferTo));

      /* 5. Validate data */
      SamCompanyActivity.validateAuditDataSection(hmAuditDetails);

      /* 6. Logout SAM */
      SAMCommon.logoutSAM();
    } catch (Exception e) {
      Log.errorHandler("Error encountered while validating Audit values in SAM.", e);
    }
  }

  @After
  public void tearDown() throws Exception {
    // The log is closed after every test, whether or not the test failed.
    Log.terminate();
  }

}
