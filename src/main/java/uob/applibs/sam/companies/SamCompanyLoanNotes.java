/*
 * Drives browser steps that add an account with loan commitment notes to a company, and that open
 * a user's pending custom account changes to check loan notes. Static methods build widget
 * wrappers from XPath locators, and the flow methods click and fill them in page order.
 * createLoanNotes runs navigateToAddAccount, setAccountData and addLoanNotesData in that order
 * with one shared map of string values, and each step expects the page the previous one left open.
 * Each flow method catches any exception and hands it to Log.errorHandler rather than letting it
 * propagate.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.SAMAccount;

public class SamCompanyLoanNotes {
    /**
     * Keys into the map given to addLoanNotesData; the map must use this exact spelling, and a
     * missing or empty value leaves the matching field untouched.
     */
    public static String sCommitent = "Commitent";
    public static String sNotesForCommitment = "NotesForCommitment";
    public static String sSubNotes = "SubNotes";
    /**
     * Page text that Browser.validateTextExists looks for to confirm where a flow ended up.
     */
    public static String sCompanyAccounts = "Company Accounts";
    public static String sViewUserCustomAccountServices = "View User Custom Account Services";
    public static String sExportManagePaymentScreen = "Manage Payment Export Profiles page is displayed";
    public static String sImportProfileTitle = "Manage Payment Import Profiles";
    public static String sImportManagePaymentScreen = "Manage Payment Import Profiles page is displayed";
    public static String sCustId = "CustID";

    
    /**
     * Each locator method returns a new wrapper per call, so the flows call it once to wait for
     * visibility and again to act.
     */
    public static Button btnUSERS() {
        return new Button("//a[text()='USERS']");
    }
    public static Link lnkPendingAddApproval() {
        return new Link("//a[text()='Pending Add Approval']");
    }
    public static Link lnkPendingModifyApproval() {
        return new Link("//a[text()='Pending Modify Approval']");
    }
    public static Button btnViewAccountAccess() {
        return new Button("//span[text()='View Account Access']");
    }
    public static Button btnViewCustomAccountChanges() {
        return new Button("//a[@id='viewCustomAccountChangesButton_Link']");
    }
    public static StaticText stLoanNotes(){
        return new StaticText("//label[text()='Loan Notes']");
    }
    /**
     * Matches any label after the Loan Notes label whose text contains the given value. For "ABC"
     * the locator is //label[text()='Loan Notes']/following::label[contains(text(),'ABC')]. The
     * value must not contain a single quote, since it is placed inside quotes in the expression.
     */
    public static StaticText stViewAddedLoanNotes(String sLoanNOtes){
        return new StaticText("//label[text()='Loan Notes']" + "/following::label[contains(text(),'"+ sLoanNOtes+"')]");
    }
    
    public static RadioButton rbSetApprovalPrivileges() {
        return new RadioButton("//input[@id='approvalLevel_approvals']");
    }
    
    public static RadioButton rbSetAccess() {
        return new RadioButton("//input[@id='efdStatus_efdaccess']");
    }
    
    public static RadioButton rbSetCustomLimits() {
        return new RadioButton("//input[@id='limitTypeCustom_true']");
    }
    
    public static RadioButton rbSetCustomAccess() {
        return new RadioButton("//input[@id='userAccessSchedule_1']");
    }
   
    public static RadioButton rbCustomUserEntitlements() {
        return new RadioButton("//input[@id='userAccessStatus_C']");
    }
    
    public static Button btnCreateCommitmentsNotes() {
        return new Button("//input[@name='submit_createNewComnt']");
    }
    
    public static Button btnImportCommitmentsNotes() {
        return new Button("//input[@name='submit_importComntsNotes']");
    }
    
    public static Button btnCreateNotes() {
        return new Button("//input[@name='submit_createNewNote']");
    }
    
    public static TextField tfCommitment() {
        return new TextField("//input[@name='commitment']");
    }
    
    public static TextField tfNotesForCommitment() {
        return new TextField("//input[@name='commitmentNote']");
    }
    
    public static TextField tfSubNotes() {
        return new TextField("//input[@name='subCommitment']");
    }
    
    public static Button btnLoanCreateNotes() {
        return new Button("//input[@name='submit_createComntNote']");
    }
    
    public static Button btnCreateLoanSubCommitmentsNotes() {
        return new Button("//input[@name='submit_createSubComnt']");
    }
    
    public static Button btnCreateLoanSubmit() {
        return new Button("//input[@name='submit_done']");
    }
    
    public static Button btnViewCompany_Accounts() {
        return new Button("//a[contains(text(),'ACCOUNTS')]");
    }
    
    public static Link lnkAccountServicesSelectAll(){
        return new Link("//a[@title='linkSelectAll']");
    }
    
    /**
     * Walks USERS, then a pending approval queue, View Account Access and View Custom Account
     * Changes, then waits for the Loan Notes label and checks the page for
     * sViewUserCustomAccountServices.
     */
    public static void sam_VerifyLoanNotes() {
        try {
            if (btnUSERS().waitForVisibility(Log.giAutomationLongTO)) {
            	btnUSERS().click();
            } else {
                Log.errorHandler("USERS button is not visible");
            }
            // Falls back to the modify-approval queue when no add approval is pending
            if(lnkPendingAddApproval().waitForVisibility(Log.giAutomationLongTO)) {
            	lnkPendingAddApproval().click();
            } else {
            	lnkPendingModifyApproval().click();
            }
            if (btnViewAccountAccess().waitForVisibility(Log.giAutomationLongTO)) {
            	btnViewAccountAccess().click();
            } else {
                Log.errorHandler("View Account Access button is not visible");
            }
            if (btnViewCustomAccountChanges().waitForVisibility(Log.giAutomationLongTO)) {
            	btnViewCustomAccountChanges().click();
            } else {
                Log.errorHandler("View Custom Account Changes button is not visible");
            }
            // The boolean from this wait is ignored; only the text check on the next line reports
            // a missing page.
            stLoanNotes().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sViewUserCustomAccountServices, Log.giAutomationShortTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in navigateToPaymentExportProfiles", e);
        }
    }
    
    /**
     * Expects a filled account form from setAccountData. It previews and submits that form,
     * creates a commitment note and a sub-commitment from the map values, selects all account
     * services, previews and submits again, and finally checks for sCompanyAccounts.
     */
    public static void addLoanNotesData(Map<String,String> hmAcctData) {
        try {
            if (LoanNotes.btnPreviewAccount().waitForVisibility(Log.giAutomationLongTO)) {
            	LoanNotes.btnPreviewAccount().click();
            } else {
                Log.errorHandler("Preview Account Button is not visible");
            }
            if (LoanNotes.btnSubmitAccount().waitForVisibility(Log.giAutomationShortTO)) {
            	LoanNotes.btnSubmitAccount().click();
            } else {
                Log.errorHandler("Submit Account Button is not visible");
            }
            if (btnCreateCommitmentsNotes().waitForVisibility(Log.giAutomationLongTO)) {
            	btnCreateCommitmentsNotes().click();
            } else {
                Log.errorHandler("Create Commitments Notes Button is not visible");
            }
            // Null and empty are both skipped; with "Commitent" mapped to "", the commitment field
            // keeps whatever the page shows.
            if (hmAcctData.get(sCommitent) != null && !hmAcctData.get(sCommitent).isEmpty()) {
            	tfCommitment().setText(hmAcctData.get(sCommitent));
            }
            if (hmAcctData.get(sNotesForCommitment) != null && !hmAcctData.get(sNotesForCommitment).isEmpty()) {
            	tfNotesForCommitment().setText(hmAcctData.get(sNotesForCommitment));
            }
            if (btnLoanCreateNotes().waitForVisibility(Log.giAutomationLongTO)) {
            	btnLoanCreateNotes().click();
            } else {
                Log.errorHandler("Create Loan Notes Button is not visible");
            }
            // The sub-note field is filled only after the commitment note is created, on the page
            // that click opens.
            if (hmAcctData.get(sSubNotes) != null && !hmAcctData.get(sSubNotes).isEmpty()) {
            	tfSubNotes().setText(hmAcctData.get(sSubNotes));
            }
            if (btnCreateLoanSubCommitmentsNotes().waitForVisibility(Log.giAutomationLongTO)) {
            	btnCreateLoanSubCommitmentsNotes().click();
            } else {
                Log.errorHandler("Create Sub Commitments Notes Button is not visible");
            }
            if (btnCreateLoanSubmit().waitForVisibility(Log.giAutomationLongTO)) {
            	btnCreateLoanSubmit().click();
            } else {
                Log.errorHandler("Create Loan Submit Button is not visible");
            }
            
            // The wait result is not checked, so the click runs even when the link never appeared.
            lnkAccountServicesSelectAll().waitForVisibility(Log.giAutomationLongTO);
            lnkAccountServicesSelectAll().click();
            
            SAMAccount.btnPreviewAcntDetails().waitForVisibility(Log.giAutomationShortTO);
            SAMAccount.btnPreviewAcntDetails().click();
            
            SAMAccount.btnSubmitAccountCreate().waitForVisibility(Log.giAutomationShortTO);
            SAMAccount.btnSubmitAccountCreate().click();
            
            // The only check that the whole submit sequence reached the company accounts page.
            Browser.validateTextExists(sCompanyAccounts, Log.giAutomationLongTO);

        } catch (Exception e) {
            Log.errorHandler("Error occurred in addLoanNotesData", e);
        }
    }

    /**
     * The order matters: the account form must be open before setAccountData, and filled before
     * addLoanNotesData submits it.
     */
    public static void createLoanNotes(Map<String,String>hmAcctData) {
        try {
            navigateToAddAccount(hmAcctData);
            setAccountData(hmAcctData);
            addLoanNotesData(hmAcctData);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in createLoanNotes()", e);
        }
    }

    
    /**
     * Searches by company ID using UOBSetup.gsUOBCorpId rather than a map value, opens the first
     * result, then its ACCOUNTS tab and Add Account.
     */
    public static void navigateToAddAccount(Map<String, String> hmAcctData) {
        try {
            SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lstCompanySearchBy().selectByLabel(SAMCompany.sSearchCompanyID);
            SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            if(SAMCompany.btnSearchCompany().waitForVisibility(Log.giAutomationLongTO)){
                SAMCompany.btnSearchCompany().click();
            }else {
                Log.errorHandler("Search Company Button is not Visible ");
            }
            SAMCompany.lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompany.lnkSearchedFirstCompany().click();
            
            if(btnViewCompany_Accounts().waitForVisibility(Log.giAutomationLongTO)) {
            	btnViewCompany_Accounts().click();
            }else {
                Log.errorHandler("View Company Button is not Visible ");
            }
            // Clicked with no visibility wait, relying on the waits above to have let the accounts
            // page load.
            SAMCompany.lnkAddAccount().click();
        } catch (Exception e) {
            Log.errorHandler("Error occurred while navigating to Add accountt ", e);
        }
    }
    
    /**
     * Fills the add-account form from the map; each key read here must be present unless its value
     * is only concatenated.
     */
    public static void setAccountData(Map<String, String> hmAcctData) {
        try {
            LoanNotes.tfAccountId().waitForVisibility(Log.giAutomationLongTO);
            // Random suffix keeps the account id unique across runs
            LoanNotes.tfAccountId().setText(hmAcctData.get(SAMAccount.sAcctId)+Randomize.generateRandomIntAsString(999));
            // Name and currency must match the page's option labels exactly, since selectByLabel
            // is used for currency.
            LoanNotes.tfAccountName().setText(hmAcctData.get(SAMAccount.sAcctName));
            LoanNotes.lstCurrency().selectByLabel(hmAcctData.get(SAMAccount.sCurrency));
            // A missing sSearchFID value makes equalsIgnoreCase throw NullPointerException, which
            // the catch below reports, leaving the FID, FID type and product fields unset. "yes"
            // in any case takes the search path, and any other value types sFID directly.
            if(hmAcctData.get(SAMAccount.sSearchFID).equalsIgnoreCase("yes")) {
            	SAMAccount.searchFID(hmAcctData);
            	SAMAccount.verifyFIDAndAddBank();
            } else {
            	LoanNotes.tfAccountFIID().setText(hmAcctData.get(SAMAccount.sFID));
            }
            LoanNotes.lstFIIDType().waitForVisibility(Log.giAutomationLongTO);
            LoanNotes.lstFIIDType().getListValues();
            // The label is trimmed so trailing spaces in the map value still match; a null FID
            // type throws here and skips the product selection.
            LoanNotes.lstFIIDType().selectByLabel(hmAcctData.get(SAMAccount.sFIDType).trim());
            SAMAccount.lstProduct().getListValues();
            SAMAccount.lstProduct().waitForVisibility(Log.giAutomationShortTO);
            // The product value must equal a list label exactly, with no trimming applied.
            SAMAccount.lstProduct().selectByLabel(hmAcctData.get(SAMAccount.sProduct));
            
        } catch (Exception e) {
            Log.errorHandler("Error occurred while setting data for Account ", e);
        }
    }

}
