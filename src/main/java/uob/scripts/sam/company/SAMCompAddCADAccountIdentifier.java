/*
 * Drives a browser through the SAM admin console to add accounts with a Canada AFT account
 * identifier. It checks SAM's validation messages and confirms that the identifier values reach
 * the Canada AFT payment and template pages of the online banking application. setUp prepares
 * logging, the browser and properties once before the single test method. The test runs seven
 * cases in a fixed order, each in its own try/catch, so a failing case is logged through
 * Log.errorHandler and the next one still runs. Each case loads one spreadsheet row as a
 * column-to-value map and, except TC01, first calls navigateToAccountDetails to create a fresh
 * account. The only shared state is the browser session, so a case relies on the login left by
 * earlier steps.
 */
package uob.scripts.sam.company;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.sam.companies.SAMAccount;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class SAMCompAddCADAccountIdentifier {
    
    /**
     * Only logged after a successful check. The three strings below are exact page texts that
     * Browser.validateTextExists must find.
     */
    public static String sIdentifiersPresent = "Originator Name, Originator Short Name and Originator ID are present as entered while creating identifier.";
    public static String sCreateAnotherIDErr = "An account can only have one Canada AFT account identifier associated with it.";
    public static String sBlankOrigName = "Name is a required field.";
    public static String sBlankOrigShortName = "Short Name is a required field.";
    
    @BeforeClass
    public static void setUp() throws Exception {
        // Index 1 of the stack trace is the frame of setUp itself (index 0 is
        // Thread.getStackTrace), so this yields this class's fully qualified name.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "This test verifies option related to adding Canada "
                + "account identifier in SAM";
        Log.gsScriptAuthor = "Jordan Avery";
        // Dots become backslashes, so "uob.scripts.sam.company.SAMCompAddCADAccountIdentifier"
        // becomes "uob\scripts\sam\company\SAMCompAddCADAccountIdentifier", which is appended to
        // the project path as the test area.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // The script globals above are assigned first so they are already set when the log is
        // initialized.
        Log.initialize();
        Log.logBanner("Setup for verifiying option related to adding Canada "
                + "account identifier in SAM");
        Browser.start();
        // Loads the properties that supply the SAM and corporate credentials the test method reads
        // from UOBSetup.
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testSAMCompAddCADAccountIdentifier()
    {
        try
        {  
            String sTESTDATA_FILENAME = "AdditionalAccountIdentifier";
            String sTESTDATA_CanadaCountry_SHEETNAME = "CanadaParameters";
            // Reassigned from SAMAccount.getAccountNumber() in TC06 and TC07 before it is read.
            String sAccountNumber = "3656007";
            
            // One SAM login serves TC01 through TC06's SAM steps. TC06 logs out, so SAM is logged
            // into again before TC07.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            
            try {
                // The row is passed as the string "4". TC02 and TC03 use rows 2 and 3, and TC04
                // through TC07 all use row 1.
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "4");
                Log.startTestCase("TC01 - UOB5.1.2_SAM Config_CreateAccountIdentifier_CanadaAFT");
                // TC01 does not create an account first and works on whatever page the login left
                // open.
                SAMCompanyAccountsApplib.addCanadaAccountID(hmAccountData);
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM Config_CreateAccountIdentifier_CanadaAFT", e);
            }
            
            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "2");
                Log.startTestCase("TC02 - UOB5.1.2_SAM_BlankOriginatorName_AccountIdentifier_CanadaAFT");
                // Expects row 2 to make SAM show the blank-name message; the helper only checks
                // for that text.
                validateBlankOrigName(hmAccountData);
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM_BlankOriginatorName_AccountIdentifier_CanadaAFT", e);
            }
            
            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "3");
                Log.startTestCase("TC03 - UOB5.1.2_SAM_BlankOriginatorShortName_AccountIdentifier_CanadaAFT");
                validateBlankOrigShortName(hmAccountData);
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM_BlankOriginatorShortName_AccountIdentifier_CanadaAFT", e);
            }

            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "1");
                Log.startTestCase("TC04 - UOB5.1.2_SAM_VerifyAddedIdentifier_CanadaAFT");
                // Creates its own account, so the identifier it submits is not the one TC05 later
                // tests.
                submitAndVerifyIdentifier(hmAccountData);
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM_VerifyAddedIdentifier_CanadaAFT", e);
            }
            
            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "1");
                Log.startTestCase("TC05 - UOB5.1.2_SAM_CreateAnotherAccountIdentifier_CanadaAFT");
                // Row 1 again, but on a new account; the duplicate is attempted twice within that
                // one account, not against TC04's.
                createAnotherIdentifier(hmAccountData);
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM_CreateAnotherAccountIdentifier_CanadaAFT", e);
            }

            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "1");
                Log.startTestCase("TC06 - UOB5.1.2_SAM_VerifyAccountIdentifier_CanadaAFTPaymentPage");
                navigateToAccountDetails(hmAccountData);
                // Concatenating with "" turns whatever getAccountNumber returns into a String for
                // text checks and the label built below.
                sAccountNumber = ""+SAMAccount.getAccountNumber();
                Log.logScriptInfo("Account Number is "+sAccountNumber);
                SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
                // The three originator values are read back from the form after
                // addCADAccountIdentifier fills it. The later comparisons therefore use what SAM
                // held, not the raw sheet cells.
                String OrigName = SAMCompanyAccountsApplib.tfIdentifier().getValue();
                String OrigShrtName = SAMCompanyAccountsApplib.tfIdentifier2().getValue();
                String OrigID = SAMCompanyAccountsApplib.tfIdentifier3().getValue();
                SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
                SAMCompanyAccountsApplib.btnSubmit().click();
                // Seeing the account number again confirms the submit returned to this account's
                // page.
                Browser.validateTextExists(sAccountNumber, Log.giAutomationNormalTO);
                // Builds the dropdown label. For example, AccountName "Ops", number "12345678" and
                // Currency "CAD" give "Ops - 12345678 - CAD". ArrayList.contains uses equals, so
                // the option text must match exactly.
                String SelectAccnt = hmAccountData.get("AccountName")+" - "+sAccountNumber+" - "+hmAccountData.get("Currency");
                Log.logScriptInfo(SelectAccnt);
                // Both select-all links are clicked before the account details are previewed and
                // submitted. The banking side then expects this account in its payment account
                // list.
                SAMCompanyAccountsApplib.lnkSelectAllIR().click();
                SAMCompanyAccountsApplib.lnkSelectAllPayments().click();
                SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
                SAMAccount.btnPreviewAcntDetails3().click();
                SAMAccount.btnSubmitAccountDetails().waitForVisibility(Log.giAutomationNormalTO);
                SAMAccount.btnSubmitAccountDetails().click();
                Browser.validateTextExists(sAccountNumber, Log.giAutomationNormalTO);
                // Leaves SAM and pauses briefly before the corporate login into the banking
                // application.
                SAMCommon.logoutSAM();
                
                Platform.sleep(Log.giAutomationShortTO);
                
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
                UOBAchPayments.lnkPayments().mouseOver();
                // The payments menu is hovered first so the AFT payment link can be clicked.
                CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
                CanadaAFTCommon.selectTypeOption("Credit", true);
                CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationMedTO);
                ArrayList<String> filterValues = CanadaAFTPayment.lstAFTPaymentAccount().getListValues();
                // If the new account is missing from the list, the page is refreshed once and the
                // label is selected anyway. A second miss is not checked here, so the outcome
                // depends on selectByLabel.
                if (filterValues.contains(SelectAccnt))
                {
                    CanadaAFTPayment.lstAFTPaymentAccount().selectByLabel(SelectAccnt);
                }
                else
                {
                    OBCommon.browserRefresh();
                    CanadaAFTPayment.lstAFTPaymentAccount().selectByLabel(SelectAccnt);
                }
                
                // Returns to the top-level document before the originator fields are read.
                OBCommon.switchToDefaultContent();
                // Each value captured in SAM is compared with the matching field the payment page
                // filled in for the chosen account.
                Log.altVerify(OrigName, CanadaAFTPayment.tfOrigName().getValue(), true, "Originator Name");
                Log.altVerify(OrigShrtName, CanadaAFTPayment.tfOrigShortName().getValue(), true, "Originator Short Name");
                Log.altVerify(OrigID, CanadaAFTPayment.tfOrigID().getValue(), true, "Originator ID");
                Log.logScriptInfo("Originator Name, Originator Short Name and Originator ID is same as provided while creating account.");

                // Pauses, then repeats the same steps for the Debit type, starting again from the
                // payments menu.
                Platform.sleep(Log.giAutomationNormalTO);
                
                UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
                UOBAchPayments.lnkPayments().mouseOver();
                CanadaAFTCommon.lnkAFTPayment().clickExactMatch();
                CanadaAFTCommon.selectTypeOption("Debit", true);
                CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationMedTO);
                ArrayList<String> filterValue = CanadaAFTPayment.lstAFTPaymentAccount().getListValues();
                if (filterValue.contains(SelectAccnt))
                {
                    CanadaAFTPayment.lstAFTPaymentAccount().selectByLabel(SelectAccnt);
                }
                else
                {
                    OBCommon.browserRefresh();
                    CanadaAFTPayment.lstAFTPaymentAccount().selectByLabel(SelectAccnt);
                }
                
                OBCommon.switchToDefaultContent();
                Log.altVerify(OrigName, CanadaAFTPayment.tfOrigName().getValue(), true, "Originator Name");
                Log.altVerify(OrigShrtName, CanadaAFTPayment.tfOrigShortName().getValue(), true, "Originator Short Name");
                Log.altVerify(OrigID, CanadaAFTPayment.tfOrigID().getValue(), true, "Originator ID");
                Log.logScriptInfo("Originator Name, Originator Short Name and Originator ID is same as provided while creating account.");
                // Logging out here means the SAM login below is needed before TC07. If TC06 fails
                // before this line, the session is left as it was at the failure.
                OBCommon.logoutApp();
            }
            catch(Exception e){
                Log.errorHandler("Error occured in UOB5.1.2_SAM_VerifyAccountIdentifier_CanadaAFTPaymentPage", e);
            }
            
            // Runs outside any case's try, so a failure here goes to the outer catch and TC07 is
            // skipped.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            
            try { 
                Map<String, String> hmAccountData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CanadaCountry_SHEETNAME, "1");
                Log.startTestCase("TC07 - UOB5.1.2_SAM_VerifyAccountIdentifier_CanadaAFTTemplatePage");
                navigateToAccountDetails(hmAccountData);
                sAccountNumber = ""+SAMAccount.getAccountNumber();
                Log.logScriptInfo("The Account Number is "+sAccountNumber);
                // TC07 creates another new account and identifier in the same way as TC06, because
                // TC06's account is not reused.
                SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
                String OriginatorName = SAMCompanyAccountsApplib.tfIdentifier().getValue();
                String OrigShortName = SAMCompanyAccountsApplib.tfIdentifier2().getValue();
                String OriginatorID = SAMCompanyAccountsApplib.tfIdentifier3().getValue();
                SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
                SAMCompanyAccountsApplib.btnSubmit().click();
                Browser.validateTextExists(sAccountNumber, Log.giAutomationNormalTO);
                String SelectAccount = hmAccountData.get("AccountName")+" - "+sAccountNumber+" - "+hmAccountData.get("Currency");
                Log.logScriptInfo(SelectAccount);
                SAMCompanyAccountsApplib.lnkSelectAllIR().click();
                SAMCompanyAccountsApplib.lnkSelectAllPayments().click();
                SAMAccount.btnPreviewAcntDetails3().waitForVisibility(Log.giAutomationNormalTO);
                SAMAccount.btnPreviewAcntDetails3().click();
                SAMAccount.btnSubmitAccountDetails().waitForVisibility(Log.giAutomationNormalTO);
                SAMAccount.btnSubmitAccountDetails().click();
                Browser.validateTextExists(sAccountNumber, Log.giAutomationNormalTO);
                SAMCommon.logoutSAM();
                
                // Waits the normal timeout, longer than TC06's short pause, before the banking
                // login.
                Platform.sleep(Log.giAutomationNormalTO);

                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                // The first template pass does not call selectTypeOption, so it checks whatever
                // type the template page opens with.
                CanadaAFTTemplates.open();
                
                CanadaAFTCommon.lstPaymentAccount().waitForVisibility(Log.giAutomationMedTO);
                ArrayList<String> filterVals = CanadaAFTCommon.lstPaymentAccount().getListValues();
                if (filterVals.contains(SelectAccount))
                {
                    CanadaAFTCommon.lstPaymentAccount().selectByLabel(SelectAccount);
                }
                else
                {
                    OBCommon.browserRefresh();
                    CanadaAFTCommon.lstPaymentAccount().selectByLabel(SelectAccount);
                }
                
                OBCommon.switchToDefaultContent();
                Log.altVerify(OriginatorName, CanadaAFTCommon.tfOriginatorName().getValue(), true, "Originator Name");
                Log.altVerify(OrigShortName, CanadaAFTCommon.tfOriginatorShortName().getValue(), true, "Originator Short Name");
                // Originator ID is read from a CanadaAFTTemplates field, while the name fields
                // come from CanadaAFTCommon.
                Log.altVerify(OriginatorID, CanadaAFTTemplates.tfOriginatorID().getValue(), true, "Originator ID");
                
                // The template page is reopened so the Debit selection starts from a fresh form.
                CanadaAFTTemplates.open();
                
                CanadaAFTCommon.selectTypeOption("Debit", true);
                CanadaAFTCommon.lstPaymentAccount().waitForVisibility(Log.giAutomationMedTO);
                ArrayList<String> filterVal = CanadaAFTCommon.lstPaymentAccount().getListValues();
                if (filterVal.contains(SelectAccount))
                {
                    CanadaAFTCommon.lstPaymentAccount().selectByLabel(SelectAccount);
                }
                else
                {
                    OBCommon.browserRefresh();
                    CanadaAFTCommon.lstPaymentAccount().selectByLabel(SelectAccount);
                }
                
                OBCommon.switchToDefaultContent();
                Log.altVerify(OriginatorName, CanadaAFTCommon.tfOriginatorName().getValue(), true, "Originator Name");
                Log.altVerify(OrigShortName, CanadaAFTCommon.tfOriginatorShortName().getValue(), true, "Originator Short Name");
                Log.altVerify(OriginatorID, CanadaAFTTemplates.tfOriginatorID().getValue(), true, "Originator ID");
                Log.logScriptInfo("Originator Name, Originator Short Name and Originator ID is same as provided while creating account.");
            }
            catch(Exception e){
                Log.errorHandler("UOB5.1.2_SAM_VerifyAccountIdentifier_CanadaAFTTemplatePage", e);
            }
        }
        catch(Exception e){
            Log.errorHandler("Error occurred in SAM Config_CreateAccountIdentifier_CanadaAFT", e);
        }
    }
    
    /**
     * Despite its name, creates a new account. It searches for the company, opens its Accounts
     * tab, adds an account with a random ID and the sheet's values, and submits. It leaves the
     * browser on the new account for callers to add an identifier. Errors are logged and not
     * rethrown, so callers continue even if creation failed.
     */
    public static void navigateToAccountDetails(Map<String, String> hmAccountData)
    {
        try
        {
            //go to companies page
            SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
            SAMCompanyUsersApplib.lstSearchCriteria().waitForVisibility(Log.giAutomationMedTO);
            // The CompanyName column is typed under the "Company ID" criterion, so that column
            // must hold the company's ID.
            SAMCompanyUsersApplib.lstSearchCriteria().selectByLabel("Company ID");
            SAMCompanyUsersApplib.tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
            SAMCompanyUsersApplib.tfSearchCompanyTextBox().setText(hmAccountData.get("CompanyName"));
                      
            // The search button is clicked only when it is visible; otherwise the results are
            // assumed to be shown already.
            if(SAMCompanyUsersApplib.btnSearch().isVisible()){
                SAMCompanyUsersApplib.btnSearch().click();
            }
            SAMCompanyUsersApplib.lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyUsersApplib.lnkCompanyID().click();
            SAMCompanyAccountsApplib.lnkAccounts().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyAccountsApplib.lnkAccounts().click();
            SAMCompanyAccountsApplib.lnkAddAccount().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyAccountsApplib.lnkAddAccount().click();
            // A random numeric ID makes each call create a distinct account. The value is read
            // back so the confirmation checks exactly what the field holds.
            SAMCompanyAccountsApplib.tfAccountID().setText(Randomize.genNumeric(8, 10)); //random
            String AccountID = SAMCompanyAccountsApplib.tfAccountID().getValue();
            SAMCompanyAccountsApplib.tfAccountName().setText(hmAccountData.get("AccountName"));
            // Currency, FIID, FIID type and product come from the sheet and must match option
            // labels exactly. The same AccountName and Currency later build the banking dropdown
            // label.
            SAMCompanyApplib.lstCurrency().selectByLabel(hmAccountData.get("Currency")); 
            SAMCompanyAccountsApplib.tfFiId().setText(hmAccountData.get("FIID"));
            SAMCompanyAccountsApplib.lstFiIdType().selectByLabel(hmAccountData.get("FIIDtype"));
            SAMCompanyAccountsApplib.lstProductNew().selectByLabel(hmAccountData.get("Product"));
            SAMCompanyAccountsApplib.btnPreviewAccount().click();
            SAMCompanyAccountsApplib.btnSubmitAccount().waitForVisibility(Log.giAutomationMedTO);
            SAMCompanyAccountsApplib.btnSubmitAccount().click();
            // Success is judged only by the new account ID appearing on the page after submit.
            Browser.validateTextExists(AccountID, Log.giAutomationNormalTO);
        }
     catch(Exception e)
    {
        Log.errorHandler("Error occured while navigating to Accounts Detail page.", e);
    }
    }
    
    /**
     * Creates a new account, fills the identifier from the given row and submits. The test expects
     * SAM to reject the form with the blank Originator Name message.
     */
    public static void validateBlankOrigName(Map<String, String> hmAccountData)
    {
        try
        {
            navigateToAccountDetails(hmAccountData);
            SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
            SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompanyAccountsApplib.btnSubmit().click();
            // A fixed pause is added before the text check, which also waits up to the normal
            // timeout.
            Platform.sleep(Log.giAutomationNormalTO);
            Browser.validateTextExists(sBlankOrigName, Log.giAutomationNormalTO);
        }
        catch(Exception e){
            Log.errorHandler("Error occured in test case GBS-34121_CanadaAFTPayment_SAM_AdditionalAccountIdentifier_FieldValidation_IT5_UOB5.1.2", e);
        }
    }
    
    /**
     * Same flow as validateBlankOrigName, but it expects the blank Short Name message instead.
     */
    public static void validateBlankOrigShortName(Map<String, String> hmAccountData)
    {
        try
        {
            navigateToAccountDetails(hmAccountData);
            SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
            SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompanyAccountsApplib.btnSubmit().click();
            Platform.sleep(Log.giAutomationNormalTO);
            Browser.validateTextExists(sBlankOrigShortName, Log.giAutomationNormalTO);
        }
        catch(Exception e){
            Log.errorHandler("Error occured in test case GBS-34121_CanadaAFTPayment_SAM_AdditionalAccountIdentifier_FieldValidation_IT5_UOB5.1.2", e);
        }
    }
    
    /**
     * Captures the three originator values before submitting, then requires each one to appear on
     * the resulting page.
     */
    public static void submitAndVerifyIdentifier(Map<String, String> hmAccountData)
    {
        try
        {
            navigateToAccountDetails(hmAccountData);
            SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
            String OrigName = SAMCompanyAccountsApplib.tfIdentifier().getValue();
            String OrigShortName = SAMCompanyAccountsApplib.tfIdentifier2().getValue();
            String OrigID = SAMCompanyAccountsApplib.tfIdentifier3().getValue();
            SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompanyAccountsApplib.btnSubmit().click();
            Platform.sleep(Log.giAutomationNormalTO);
            Browser.validateTextExists(OrigName, Log.giAutomationNormalTO);
            Browser.validateTextExists(OrigShortName, Log.giAutomationNormalTO);
            Browser.validateTextExists(OrigID, Log.giAutomationNormalTO);
            Log.logScriptInfo(sIdentifiersPresent);
        }
        catch(Exception e){
            Log.errorHandler("Error occured in test case GBS-34121_CanadaAFTPayment_SAM_AdditionalAccountIdentifier_FieldValidation_IT5_UOB5.1.2", e);
        }
    }
    
    /**
     * Adds and submits an identifier, then starts a second one on the same account and submits it.
     * The second attempt must produce the one-identifier-per-account error.
     */
    public static void createAnotherIdentifier(Map<String, String> hmAccountData)
    {
        try
        {
            navigateToAccountDetails(hmAccountData);
            SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
            SAMCompanyAccountsApplib.btnSubmit().waitForVisibility(Log.giAutomationNormalTO);
            SAMCompanyAccountsApplib.btnSubmit().click();
            SAMCompanyAccountsApplib.addCADAccountIdentifier(hmAccountData);
            // Unlike the first submit, this click has no visibility wait before it.
            SAMCompanyAccountsApplib.btnSubmit().click();
            Browser.validateTextExists(sCreateAnotherIDErr, Log.giAutomationNormalTO);
        }
        catch(Exception e){
            Log.errorHandler("Error occured in test case GBS-34121_CanadaAFTPayment_SAM_AdditionalAccountIdentifier_FieldValidation_IT5_UOB5.1.2", e);
        }
    }
    
    /**
     * Closes the log after all cases have run.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        Log.terminate();
    }
}
