/*
 * Runs as a JUnit test that drives the SAM admin site in a browser to check how adding external
 * transfer accounts to a company behaves. setUp fills the static Log script fields, starts the
 * browser and loads the UOB properties. The one test method then reads rows of the
 * ExternalAccounts workbook's Data sheet as maps and passes each map to one of three helper flows:
 * field error-message checks, a successful loan account add, and account locking. Each helper logs
 * into SAM itself and reports its own exceptions through Log.errorHandler instead of rethrowing
 * them. tearDown ends logging after the test.
 */
package uob.scripts.sam.company;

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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

public class SAMCompanyAccounts_AddExtAcctValidations 
{
  @Before
  public void setUp() throws Exception 
  {
    Log.gsScriptName        = this.getClass().getName().toString();
    Log.gsScriptDescription = "Test Description: - This is for validations when adding an External Transfer Account in SAM.";
    Log.gsScriptAuthor      = "Alex Tester";
    // Turns the dotted class name into a backslash path under the project path, so
    // uob.scripts.sam.company.SAMCompanyAccounts_AddExtAcctValidations becomes
    // uob\scripts\sam\company\SAMCompanyAccounts_AddExtAcctValidations.
    Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace( ".", "\\");
    Log.initialize();
    Log.logBanner("SAM Company Accounts: External Account validations.");
  
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testSAMCompanyAccounts_AddExtAcctPageFieldValidations() throws BiffException, IOException
  {
    String                      sTestCaseDescription;
    String                      sTESTDATA_FILENAME;
    String                      sTESTDATA_SHEETNAME;
    
    sTestCaseDescription  = "This test script is for field validations in adding an External Transfer Account in SAM.";
    sTESTDATA_FILENAME    = "ExternalAccounts";
    sTESTDATA_SHEETNAME   = "Data";

    Map<String, String>     hmExtAccount;
    
    try
    {
      Log.startTestCase(sTestCaseDescription + " - Test Case: IT2_SAM_Companies_Accounts_AddExtXferAcctPage_FieldValidations_GBS-12 (ID: 1172388)");

      // Rows 18 to 26 inclusive give nine negative cases. Each row's validations column names the
      // error messages expected for that row's field values.
      for(int i = 18; i <= 26; i++)
      {
        hmExtAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);
        validateErrorMessagesInSAMAddExtAccount(hmExtAccount);
      }
      
      Log.startTestCase(sTestCaseDescription + " - Test Case: IT2_SAM_Companies_Accounts_ExtXferAcct_Loan_SuccessfullAdd_GBS-12 (ID: 1172390)");
      // Row 27 holds the loan account data that is expected to save successfully.
      hmExtAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 27);
      validateExtLoanAccountCreation(hmExtAccount);
      
      Log.startTestCase(sTestCaseDescription + " - Test Case: IT2_SAM_Company_ViewCompany_ManageExternalAcct_Locking_GBS-12 (ID: 1172410)");
      // Row 2 supplies the account that is added, locked, checked on both sites and then removed.
      hmExtAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
      validateExtAccountLocking(hmExtAccount);
    }
    catch(Exception e) 
    {
      Log.errorHandler("Error occurred while running SAM External Accounts - Field Validations.", e);
    }
  }
  
  public void validateErrorMessagesInSAMAddExtAccount(Map<String, String> hmExtAccount)
  {
    try
    {
      // Stays empty when the validations column is null, is empty, or matches neither customer ID
      // case. In that case the add form is filled with an empty company ID.
      String           sCompanyID     = "";
      
      Log.logBanner("New Error Message Validation flow.");
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      if ( (hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations) != null) && 
          !(hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations).equals("")) )
      {
        if (hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations).contains(Transfer_ExternalAccounts.sValidation_BlankCustomerID))
        {
          // For the blank customer ID case, the first corporate account from the properties is
          // passed as the company ID.
          sCompanyID = UOBSetup.gsUOBCorpFirstAccount;
        }
        else if (hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations).contains(Transfer_ExternalAccounts.sValidation_InvalidCustomerID))
        {
          // A random numeric string serves as a company ID that should not match a real customer.
          // The same value is checked in the error text further down.
          sCompanyID = Randomize.generateRandomIntAsString(99999999);  
        }
      }
      
      SAMCompanyAccountsApplib.performAddExtAccountActions(hmExtAccount, sCompanyID);
      // Checks that the account number field holds no more than nMaxAccountNumLength characters
      // after it is filled. Longer test input must therefore have been cut off by the page.
      Log.altVerify(true, SAMCompanyAccountsApplib.tfAccountNumber().getText().length() <= Transfer_ExternalAccounts.nMaxAccountNumLength, "Maximum Account Number length.");
      
      if(SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationNormalTO))
      {
        SAMCompanyAccountsApplib.btnPreviewExtAccount().click();
        
        // Previewing submits the form, so the field errors named in the row should now be on the
        // page.
        Transfer_ExternalAccounts.verifyErrorMessages(hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations));
        
        if (hmExtAccount.get(Transfer_ExternalAccounts.sKeyErrorMessageValidations).contains(Transfer_ExternalAccounts.sValidation_InvalidCustomerID))
        {
          // The expected message is the generated ID followed by sError_InvalidCustomerID. For
          // example, an ID of 12345678 must appear directly before that error text.
          Log.altVerify(true, Browser.textExists(sCompanyID + Transfer_ExternalAccounts.sError_InvalidCustomerID, Log.giAutomationShortTO), "Invalid customer ID.");
        }
      }
      else
      {
        Log.errorHandler("Preview Account button is not visible.");
      }
    }
    catch(Exception e)
    {
      Log.errorHandler("Error occurred in method validateErrorMessagesInSAMAddExtAccount");    
    }
  }
  
  public void validateExtLoanAccountCreation(Map<String, String> hmExtAccount)
  {
    try
    {
      // The account number and nickname read later from hmExtAccount come from this map after
      // randomizeExtAccountValues has been applied to it.
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);  
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMCompanyAccountsApplib.navigateToAddExternalAccountPage();
      Log.altVerify(SAMCompanyAccountsApplib.sHeadlineAddExternalAccount, SAMCommon.stPageTitle().getText(), true, "Add External Account Page.");
      SAMCompanyAccountsApplib.fillAddExternalAccountPageWithValues(hmExtAccount, UOBSetup.gsUOBCorpId);
      // For this loan row, the Transfer From checkbox is expected to be disabled once the form is
      // filled.
      Log.altVerify(true, OBCommon.isElementDisabled( SAMCompanyAccountsApplib.chkExternalAccountTransferFrom()), "Transfer From checkbox should be disabled.");
      
      if(SAMCompanyAccountsApplib.btnPreviewExtAccount().waitForVisibility(Log.giAutomationLongTO))
      {
        SAMCompanyAccountsApplib.btnPreviewExtAccount().click();
        Log.altVerify(SAMCompanyAccountsApplib.sHeadlinePreviewExternalAccount, SAMCommon.stPageTitle().getText(), true, "Preview External Account page");
        if(SAMCompanyAccountsApplib.btnSubmitExtAccount().waitForVisibility(Log.giAutomationLongTO))
        {
          SAMCompanyAccountsApplib.btnSubmitExtAccount().click();
          Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);
        }
        else
        {
          Log.errorHandler("Submit button is not visible.");
        }
      }
      else
      {
        Log.errorHandler("Preview button is not visible.");
      }
      
      // Opening the saved account by its number should land on the edit page, which confirms that
      // the submit created it.
      SAMCompanyAccountsApplib.viewCompanyAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 2);
      Log.altVerify(SAMCompanyAccountsApplib.sHeadlineEditExternalAccount, SAMCommon.stPageTitle().getText(), true, "Edit Transfer Account page");
      
      // Deletes the account once the checks have passed.
      SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
    }
    catch(Exception e)
    {
      Log.errorHandler("Error occurred in method validateExtLoanAccountCreation");    
    }
  }
  
  public void validateExtAccountLocking(Map<String, String> hmExtAccount)
  {
    try
    {
      Transfer_ExternalAccounts.randomizeExtAccountValues(hmExtAccount);  
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      // Here the account is created in one step through the applib, unlike the step-by-step form
      // flow in validateExtLoanAccountCreation.
      SAMCompanyAccountsApplib.addExternalAccount(hmExtAccount, UOBSetup.gsUOBCorpId);
      
      SAMCompanyAccountsApplib.viewCompanyAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 2);
      
      if(SAMCompanyAccountsApplib.btnLockAccount().waitForVisibility(Log.giAutomationLongTO))
      {
        SAMCompanyAccountsApplib.btnLockAccount().click();
        Browser.textExists("Successful Submit", Log.giAutomationLongTO);
      }
      else
      {
        Log.errorHandler("Lock Account button is not visible.");
      }

      // The account is opened again after locking so that the status label shows the saved state
      // and not the page shown right after submit.
      SAMCompanyAccountsApplib.viewCompanyAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 2);
      Log.altVerify(SAMCompanyAccountsApplib.sStatusLocked, SAMCompanyAccountsApplib.stExtAccountDetail(SAMCompanyAccountsApplib.sLabelExtAcctStatus).getText().trim(), true, "External Account Status");

      // The locked status must also show on the online banking side
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
      // Logs into online banking as the first corporate user and opens the external accounts list.
      // The locked status set in SAM must also show there.
      Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
      
      // Finds the status column by its header name, so the check does not depend on column order.
      // The row is then picked by the account's nickname.
      int nColStatus = UOBTable.getColumnNumberFromName( Transfer_ExternalAccounts.tblExternalAccounts(), Transfer_ExternalAccounts.sColStatus);
      Log.altVerify(SAMCompanyAccountsApplib.sStatusLocked, Transfer_ExternalAccounts.stExtAccountDetail(hmExtAccount.get(Transfer_ExternalAccounts.sKeyNickname), nColStatus).getText(), true, "External Account status");
      
      // Goes back to SAM to confirm the account is still locked after it was viewed in online
      // banking. Only then is the account removed.
      SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
      SAMCompanyAccountsApplib.viewCompanyAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber), 2);
      
      Log.altVerify(SAMCompanyAccountsApplib.sStatusLocked, SAMCompanyAccountsApplib.stExtAccountDetail(SAMCompanyAccountsApplib.sLabelExtAcctStatus).getText().trim(), true, "External Account Status");
      SAMCompanyAccountsApplib.removeExternalAccount(hmExtAccount.get(Transfer_ExternalAccounts.sKeyAccountNumber));
    }
    catch(Exception e)
    {
      Log.errorHandler("Error occurred in method validateExtAccountLocking");    
    }
  }

  @After
  public void tearDown() throws Exception 
  {
    Log.terminate();
  }

}
