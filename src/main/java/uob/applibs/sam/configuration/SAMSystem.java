/*
 * Collects locators and navigation helpers for the SAM System configuration area: its parameter
 * pages and the affiliate personality pages. Each widget method returns a new Link, Button,
 * CheckBox, RadioButton, ListBox, TextField or StaticText built from a locator string. The string
 * is either a Selenium link= text locator or an XPath, and several methods splice a label or index
 * passed in by the caller into the XPath. The navigate methods chain these lookups: Configuration,
 * then System, then a parameter link. They treat the target page as loaded once its preview button
 * appears and, in some of them, once its header text is found. The string constants hold the
 * header and label texts used for those checks and for the section lookups.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import uob.applibs.common.SAMCommon;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This class will allow users to interact with the SAM System page, it related sub pages (Feature Enablement Parameter,
 * Affiliate Personalities, Application Exit Path Parameters), and validations.
 */
public class SAMSystem extends SAMCommon {

    /**
     * Header texts that navigation and validation compare with the page; the colon in some of them
     * is part of the expected text.
     */
    public static String sSystemFEPPageHeader = "Feature Enablement Parameters";
    public static String sSystemFEPPreviewPageHeader = "Preview Feature Enablement Parameters";
    public static String sSystemHeader = "System Parameters";
    public static String sSystemGeneralBankingHeader = "General Banking Parameters:";

    public static String sSystemFeatureEnablementHeader = "Feature Enablement Parameters:";
    public static String sSystemPurgeConfigSection = "Purge Configurations";
    /**
     * This value and sSystemFEIntPaymentSection are the same text, so a lookup by this label alone
     * cannot tell the purge item from the feature section; the section header passed to
     * stSectionItemLabel is what narrows it.
     */
    public static String sSEPAPurgeConfigPaymentItem = "International Payments";
    public static String sSEPAPurgeConfigTemplateItem = "International Templates";
    public static String sSystemFEIntPaymentSection = "International Payments";
    public static String sSEPAFEIntPaymentsItem = "SEPA Credit Transfer";

    public static String sTransferDate = "Transfer Date falls on Non-Processing Date:";
    public static String sTELOption = "TEL - Telephone-Initiated Entry";
    public static String sUSACH = "US ACH";
    public static String sEFD = "Electronic File Delivery";
    public static String sEncodingOption = "Encoding Option";
    public static String sPostingIndicatorOption = "Posting Indicator Option";
    public static String sTestProductionOption = "Test/Production Option";
    public static String sTransactionChargesOption = "Transaction Charges Option";


    /**
     * description: This will navigate to the Feature Enablement Page
     * regardless which page is being viewed.
     */
    public static void navigateToFeatureEnablementPage() {
        // Unlike open() in SAMFeatureEnablementParameters, this path does not first check whether
        // the page is already shown, and it logs nothing itself; it just waits for each link and
        // then clicks it.
        SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationMedTO);
        SAMConfiguration.lnkConfiguration().click();
        lnkSystem().waitForExistence(Log.giAutomationMedTO);
        lnkSystem().click();
        lnkFeatureEnableMentParameter().waitForExistence(Log.giAutomationMedTO);
        lnkFeatureEnableMentParameter().click();
        // The preview button is the readiness marker for the parameters form. Its locator is
        // shared with btnPreviewParameters, so any page with a submit_preview input satisfies it.
        btnPreviewParameter().waitForExistence(Log.giAutomationMedTO);
    }

    /* description: Page Link */
    public static Link lnkCustomerPasswordParameters() {
        return new Link("//a[contains(text(),'Customer Password Parameters')]");
    }

    /* description: Page StaticText */
    public static StaticText stPageTitle() {
        // The headline cell's text is what SAMFeatureEnablementParameters.exists compares with its
        // expected page title.
        return new StaticText("//td[@class='headline']");
    }

    /* description: Page StaticText */
    public static StaticText stHintMsg() {
        return new StaticText("//td[@class='hint']");
    }

    /* description: Page Link */
    public static Link lnkSystem() {
        return new Link("link=SYSTEM");
    }

    /**
     * sLinkName is inserted into a quoted XPath literal as a substring test. For example, "Login"
     * would match any link whose text contains that word, and a name with a single quote ends the
     * literal early and gives an invalid expression.
     */
    public static Link lnkSystemConfiguration(String sLinkName) {
        return new Link("//a[contains(text(),'" + sLinkName + "')]");
    }

    /* description: Page Link */
    public static Link lnkFeatureEnableMentParameter() {
        // The ">>" suffix is part of the link text, so the locator needs it.
        return new Link("link=Feature Enablement Parameters >>");
    }

    /* description: Page Link */
    public static Link lnkBillingAndPaymentParameter() {
        return new Link("link=Billing and Payment Parameters >>");
    }

    /* description: Page Link */
    public static Link lnkGeneralBankingParameter() {
        return new Link("link=General Banking Parameters >>");
    }

    /* description: Page Link */
    public static Link lnkChallangeQuestionParameter() {
        return new Link("link=Challenge Question & Answer Parameters >>");
    }

    /* description: Page Link */
    public static Link lnkAppExitPathParameter()
    {
        return new Link("link=Application Exit Path Parameters >>");
    }
    /**
     * Found by its title attribute rather than its text, so a caption change does not affect this
     * lookup.
     */
    public static Link lnkAffiliatePersonalities() {
        return new Link("//a[@title='Affiliate Personalities']");
    }

    public static Link lnkLoginParameter() {
        return new Link("link=Login Parameters >>");
    }

    /**
     * The outer predicate picks the table row that has a "Transfers" cell and then looks only
     * inside that row. Identically worded links in other rows are therefore ignored.
     */
    public static Link lnkCOnfigureParameterTransfer() {
        return new Link("//tr[td[contains(text(),'Transfers')]]//a[contains(text(),'Configure Transfers Parameters')]");
    }

    public static Link lnkConfigureAdditionalParameterSecureMessage() {
        return new Link("//tr[td[contains(text(),'Secure Messages')]]//a[contains(text(),'Configure Additional Parameters')]");
    }

    /* description: Page Button */
    public static Button btnPreviewParameter() {
        // Same locator as btnPreviewParameters, and btnSubmitParameter matches
        // btnSubmitParameters; either name of each pair finds the same element.
        return new Button("//input[@name='submit_preview']");
    }

    /* description: Page Button */
    public static Button btnPreviewAffiliate() {
        return new Button("//input[@name='preview']");
    }

    /* description: Page Button */
    public static Button btnPreviewAffiliateCreate() {
        // Shares the submit name with btnPreviewAffiliate2, so both return a widget for the same
        // element.
        return new Button("//input[@name='submit']");
    }

    /* description: Page Button */
    public static Button btnSubmitParameter() {
        return new Button("//input[@name='submit_submit']");
    }

    /* description: Page Button */
    public static Button btnSubmitAffiliate() {
        return new Button("//input[@name='modify']");
    }

    /* description: Page Button */
    public static Button btnSubmitParameter2() {
        return new Button("//input[@name='submit_update']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkDailyTransferParameter() {
        return new CheckBox("//input[@name='transferRulesFreqDaily']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkWeeklyTransferParameter() {
        return new CheckBox("//input[@name='transferRulesFreqWeekly']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkMonthlyTransferParameter() {
        return new CheckBox("//input[@name='transferRulesFreqMonthly']");
    }

    /* description: Page TextField */
    public static TextField tfACHPrefundAccount() {
        return new TextField("//input[@name='prefundAccount']");
    }

    /* description: Page TextField */
    public static TextField tfAccountHostProductCode() {
        return new TextField("//input[@name='prefundAccountType']");
    }

    /* description: Page TextField */
    public static TextField tfAnswerMinimumLength() {
        return new TextField("//input[@name='challengeAnswersMinLength']");
    }

    /* description: Page TextField */
    public static TextField tfSettlementAccountBankID() {
        return new TextField("//input[@name='prefundAccountBankId']");
    }

    /* description: Page TextField */
    public static TextField tfBAISwiftCodeSecond() {
        // The [1] here is part of the name attribute value, not an XPath position.
        return new TextField("//input[@name='topBAICodes[1]']");
    }

    /* description: Page Button */
    public static Button btnEditParameter() {
        return new Button("//input[@name='submit_edit']");
    }

    /* description: Page TextField */
    public static TextField tfSmallBusinessExitPath() {
        return new TextField("//input[@name='smallBusinessExitPath']");
    }

    /* description: Page TextField */
    public static TextField tfSAMExitPath() {
        return new TextField("//input[@name='applicationUrl']");
    }

    /* description: Page Link */
    public static Link lnkFirstAffiliate() {
        // A purely positional path: the second cell of the tenth row of the second table. Any
        // added row or table moves it to a different link.
        return new Link("//table[2]/tbody/tr[10]/td[2]/a");
    }

    /* description: Page ListBox */
    public static ListBox lstTimeZone() {
        return new ListBox("//select[@name='timeZoneKey']");
    }

    /* description: Page Link */
    public static Link lnkCreateAffiliatePersonality() {
        return new Link("link=Create Affiliate Personality >>");
    }

    /* description: Page TextField */
    public static TextField tfAffiliateName() {
        return new TextField("//input[@name='name']");
    }

    /* description: Page TextField */
    public static TextField tfAffiliteID() {
        return new TextField("//input[@name='affiliateId']");
    }

    /* description: Page TextField */
    public static TextField tfAffiliteDescription() {
        return new TextField("//textarea[@name='description']");
    }

    /* description: Page TextField */
    public static TextField tfNumOfLoginAttempt() {
        return new TextField("//input[@name='maxLoginAttempts']");
    }

    /* description: Page Button */
    public static Button btnPreviewAffiliate2() {
        return new Button("//input[@name='submit']");
    }


    /* description: Page radioButton */
    public static RadioButton rdLockOutIndifintly() {
        // The parentheses apply [2] to the whole result set, giving the second lockoutPeriod input
        // in document order.
        return new RadioButton("(//input[@name='lockoutPeriod'])[2]");
    }

    /* description: Page CheckBox */
    public static CheckBox chkEnhancedLoanReporting() {
        // Uses the same pattern as the AFT checkbox: it finds the row that has the label cell,
        // then the cbPayments input inside that row.
        return new CheckBox("//tr[td[contains(text(),'Enhanced Loan Reporting')]]//input[contains(@name,'cbPayments')]");
    }

    /* description: Page CheckBox */
    public static CheckBox chkDisplayLoanPrincipalAmount() {
        return new CheckBox("//input[@name='loanPrincipalAmount']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkDisplayLoanInterestAmount() {
        return new CheckBox("//input[@name='loanInterestAmount']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkDisplayLoanEscrowAmount() {
        return new CheckBox("//input[@name='loanEscrowAmount']");
    }

    /* description: Page Link */
    public static Link lnkConfigureTransferParameter() {
        return new Link("link=Configure Transfers Parameters");
    }

    /* description: Page Button */
    public static Button btnCancelParameters() {
        return new Button("//input[@name='submit_cancel']");
    }

    /* description: Page StaticText */
    public static StaticText stTransferSecHeader() {
        return new StaticText("//*[@class='secthd' and contains(text(),'Transfers')]");
    }

    /* description: Page StaticText */
    public static StaticText stSectionItemLabel(String sSectionHeader, String sItemLabel) {
        // The lookup starts at the section header with class secthd, climbs to its table row, and
        // scans every later sibling row for a cell containing the label. For example, ("Purge
        // Configurations", "International Templates") finds that label below the purge header. The
        // scan is not bounded by the next header, so a matching label in a later section of the
        // same table also matches.
        return new StaticText("//*[@class='secthd' and contains(text(),'" + sSectionHeader + "')]" +
                "/ancestor::tr/following-sibling::tr" +
                "//td[contains(text(),'" + sItemLabel + "')]");
    }

    public static StaticText stSectionHeaderLabel(String sSectionHeader) {
        return new StaticText("//*[@class='secthd' and contains(text(),'" + sSectionHeader + "')]");
    }

    /* description: Page RadioButton */
    public static RadioButton rbAllowAchPrenote() {
        // Without parentheses, [1] selects the input that is first among its parent's matching
        // children, not the first in the document as in rdLockOutIndifintly. The pair therefore
        // relies on both prenote radios sharing a parent.
        return new RadioButton("//input[@name='prenote'][1]");
    }

    /* description: Page RadioButton */
    public static RadioButton rbDisallowAchPrenote() {
        return new RadioButton("//input[@name='prenote'][2]");
    }

    /* description: Page Button */
    public static Button btnPreviewParameters() {
        return new Button("//input[@name='submit_preview']");
    }

    /* description: Page Button */
    public static Button btnSubmitParameters() {
        return new Button("//input[@name='submit_submit']");
    }

    /* description: Page ListBox */
    public static ListBox lstAccountDisplay() {
        return new ListBox("//select[@name='accountDisplay']");
    }

    public static CheckBox chkEFD() {
        return new CheckBox("//input[@id='paymentLabel.EFDFileTypes']");
    }

    /* description: Page Link at Electronic File Delivery Row */
    public static Link lnkConfigureAdditionalParameterEFD() {
        return new Link("//tr[td[contains(text(),'Electronic File Delivery')]]//a[contains(text(),'Configure Additional Parameters')]");
    }

    /* description: Page CheckBox */
    public static CheckBox chkEFDFileTypeByIndex(int iIndex) {
        // iIndex is written straight into the name. For example, 2 gives
        // configEFDFileIsEnabled[2], so the index must follow the page's own numbering of the
        // file-type rows.
        return new CheckBox("//input[@name='configEFDFileIsEnabled["+iIndex+"]']");
    }

    /* description: Page CheckBox */
    public static CheckBox chkEFDFileType() {
        // starts-with matches every indexed file-type checkbox, not one specific row.
        return new CheckBox("//input[starts-with(@name,'configEFDFileIsEnabled')]");
    }

    /* description: Page CheckBox Functional Access for EFD*/
    public static CheckBox chkEFDFuncAccess(String sSectionHeader) {
        // The lookup starts at the spanhd header, goes to its enclosing tbody and gathers the
        // tbody elements after it. The parenthesized [1] keeps only the first of them in document
        // order, so only checkboxes whose names begin with featureForms in that one block are
        // matched.
        return new CheckBox("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader + "')]"+
                "/ancestor::tbody//following-sibling::tbody)[1]" +
                "//input[@type='checkbox' and starts-with(@name,'featureForms')]");
    }

    /* description: Page Link at Secure Message row under Supported Payment Types section */
    public static Link lnkConfigureAdditionalParameterSecureMsg() {
        // Picks the second "Configure Additional Parameters" link in document order, so it depends
        // on the order of rows in the payment types table.
        return new Link("(//a[contains(text(),'Configure Additional Parameters')])[2]");
    }

    /* description: Page Link */
    public static Link lnkCurrencyFormats() {
        return new Link("//a[@title='Currency Formats']");
    }

    /* description: Page CheckBox for Functional Access Checkbox item */
    public static CheckBox chkFuncAccessItem(String sLabel) {
        // Finds the cell whose text contains sLabel, then a checkbox in any later cell of the same
        // row.
        return new CheckBox("//td[contains(text(),'"+sLabel+"')]" +
                "/following-sibling::td//input[@type='checkbox']");
    }

    /* description: Page StaticText */
    public static StaticText stCOSFASectionItemLabel(String sSectionHeader, String sItemLabel) {
        // Unlike stSectionItemLabel, the item must equal sItemLabel exactly through text()=, and
        // only the first tbody after the spanhd header is searched. For example, "Transfer" would
        // not match an element whose text is "Transfers".
        return new StaticText("(//*[@class='spanhd' and contains(text(),'" + sSectionHeader + "')]" +
                "/ancestor::tbody/following-sibling::tbody)[1]/tr//*[text()='" + sItemLabel + "']");
    }

    /* description: Page Link located at Stop Payments row of Supported Payments Types */
    public static Link lnkAdditionalConfigurationStopPayments() {
        return new Link("//tr[td[contains(text(),'Stop Payments')]]//a[contains(text(),'Configure Additional Parameters')]");
    }

    /* description: Page CheckBox */
    public static CheckBox chkRequirePrintedConfirmation() {
        // The following:: axis reaches every later cell in the document, not only cells in the
        // same row. It matches checkbox inputs in any td after the first cell containing
        // "Confirmation".
        return new CheckBox("//td[contains(text(),'Confirmation')]/following::td/input[@type='checkbox']");
    }

    /*@desc:     Navigate to SAM System page Configuration > Systems
     * @param:    na
     * */

    public static void navigateToSAMSystemPage() {
        // Any exception thrown by the waits, the clicks or the text check is passed to
        // Log.errorHandler with a navigation message instead of leaving this method directly.
        try {
            SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
            SAMConfiguration.lnkConfiguration().click();
            lnkSystem().waitForVisibility(Log.giAutomationLongTO);
            // The Notices header text is checked after the System link is visible and before it is
            // clicked, which confirms the Configuration landing page has loaded.
            Browser.validateTextExists(SAMConfiguration.sNoticesHeader, Log.giAutomationLongTO);
            lnkSystem().click();
        } catch (Exception e) {
            Log.errorHandler("Error when navigating to the SAM Configuration>System page", e);
        }
    }

    /*@desc:     Navigate to SAM Feature Enablement Params page, Configuration > Systems
     * @param:    na
     * */

    public static void navigateToFeatureEnablementParams() {
        // Reaches the System page through SAMCompany.navigateToSystemTab, then clicks the
        // parameters link without waiting for it first.
        try {
            SAMCompany.navigateToSystemTab();
            lnkFeatureEnableMentParameter().click();
            // The page counts as loaded only when the preview button is visible and the "Feature
            // Enablement Parameters:" header text is found.
            btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSystemFeatureEnablementHeader, Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error in navigating to Feature Enablement Params page", e);
        }
    }

    /*@desc:     Navigate to SAM General Banking Params page, Configuration > Systems
     * @param:    na
     * */

    public static void navigateToGenBankingParamsPage() {
        try {
            SAMCompany.navigateToSystemTab();
            // Unlike the feature enablement navigation, this one waits for the parameter link to
            // be visible before clicking it.
            lnkGeneralBankingParameter().waitForVisibility(Log.giAutomationLongTO);
            lnkGeneralBankingParameter().click();
            btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
            // The expected header ends with a colon. Any failure in the wait or in this check is
            // reported through Log.errorHandler in the catch below.
            Browser.validateTextExists(sSystemGeneralBankingHeader, Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error in navigating to General Banking Params page", e);
        }
    }
}
