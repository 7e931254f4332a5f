package uob.applibs.sam.configuration;

import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import uob.applibs.sam.companies.SAMCompany;

/**
 * Static locators and flows started from the SAM home page: unlocking a user, resetting passwords
 * and setting a company's ACH prefunding option.
 */
public class SAMHome {

    /* description: Page TextField */

    public static TextField tfSearch() {
        return new TextField("//input[@name='columnValue']");
    }

    /* description: Page ListBox */

    public static ListBox lstSearchBy() {
        return new ListBox("//select[@name='columnName']");
    }

    /* description: Page Button */

    public static Button btnSearch() {
        return new Button("//input[@name='search']");
    }

    public static Link lnkCompanyName() {
        // This is a positional locator: the link in the second cell of the third table row.
        // Whatever company sits in that row is the one it returns.
        return new Link("//tr[3]/td[2]/a");
    }

    public static Button btnEditCompany() {
        return new Button("//input[@name='submit_edit']");
    }

    public static RadioButton rbPrefundingEnabled() {
        // The enabled option is taken to be the first input in the 'ACH Pre-funding' row.
        // rdPrefundingDisabled relies on the second input in the same row, so both depend on the
        // radio order.
        return new RadioButton("//td[contains(text(),'ACH Pre-funding')]/../descendant::input[1]");
    }

    public static RadioButton rdPrefundingDisabled() {
        return new RadioButton("//td[contains(text(),'ACH Pre-funding')]/../descendant::input[2]");
    }

    public static Button btnPreviewCompany() {
        return new Button("//input[@name='submit_preview']");
    }

    public static Button btnSubmitCompany() {
        return new Button("//input[@name='submit_submit']");
    }

    public static Button btnSubmitSubmit() {
        return new Button("//*[@name='submit_submitView']");
    }

    /* description: Private Page method */
    private static Button btnContinue() {
        return new Button("//*[@name='submit_decide']");
    }

    /* description: Private Page method */
    private static Button btnGeneratePassword() {
        return new Button("//*[@name='submit_generate']");
    }

    /* description: Private Page method */
    private static Link lnkResetLogin() {
        // The "link=" locator matches the full link text, including the trailing " >>".
        return new Link("link=Reset Login >>");
    }

    /* description: Private Page method */
    private static Link lnkResetPassword() {
        return new Link("link=Reset Password >>");
    }

    /* description: Private Page method */
    private static TextField txtLoginId() {
        return new TextField("//input[@name='loginId']");
    }

    /* description: Private Page method */
    private static TextField txtCompanyId() {
        return new TextField("//input[@name='companyId']");
    }

    /* description: Private Page method */
    private static TextField txtNewPassword() {
        return new TextField("//input[@name='newPassword']");
    }

    /* description: Private Page method */
    private static TextField txtRepeatPassword() {
        return new TextField("//input[@name='repeatPassword']");
    }

    /* description: Page Link */
    public static Link lnkMessages() {
        return new Link("link=MESSAGES");
    }

    /**
     * This method will unlock a user
     * regardless of if the user is currently locked or unlocked.
     *
     * @param sCompanyId
     * @param sUserId
     */
    public static void UnlockUser(String sCompanyId, String sUserId) {
        SeleniumCore.seleniumHelper Helper = SeleniumCore.getBrowser();

        //User is on the SAM home page
        lnkResetLogin().click();      //Click Reset Login
        // A fixed pause stands in for a wait on the Reset Login page loading after the click.
        Platform.sleep(Log.giAutomationShortTO);

        //User is on the Reset Login page
        Helper.isElementPresent("link=Reset Login >>");
        Helper.isTextPresent("Reset Login");
        txtLoginId().setText(sUserId);
        txtCompanyId().setText(sCompanyId);
        Helper.isElementPresent("//*[@name='submit_decide']");
        btnContinue().click();       // Click Continue
        // This pause lets the confirmation page load before its text is checked.
        Platform.sleep(Log.giAutomationShortTO);

        //User is on the Reset Login confirmation page
        Helper.isTextPresent("User " + sUserId + " has been successfully unlocked.");
    }

    /**
     * This method will reset a user's password
     * using a specific password passed in as a parameter.
     *
     * @param sCompanyId
     * @param sUserId
     * @param sPassword
     */
    public static void ResetPassword(String sCompanyId, String sUserId, String sPassword) {
        // This overload supplies the password itself; the two-argument overload has the system
        // generate one instead.
        SeleniumCore.seleniumHelper Helper = SeleniumCore.getBrowser();

        //User is on the SAM home page
        lnkResetPassword().click();      //Click Reset Password
        Platform.sleep(Log.giAutomationNormalTO);

        //User is on the Reset Password page
        Helper.isTextPresent("Reset Password");
        txtCompanyId().setText(sCompanyId);
        txtLoginId().setText(sUserId);
        // The same value goes into both password fields, so the form's repeat-password check sees
        // a match.
        txtNewPassword().setText(sPassword);
        txtRepeatPassword().setText(sPassword);
        // This pause comes after filling the fields and before Continue is clicked.
        Platform.sleep(Log.giAutomationNormalTO);
        btnContinue().click();      // Click Continue 
        Platform.sleep(Log.giAutomationNormalTO);

        // User is on the Reset Password confirmation page.
        Helper.isTextPresent("Password for " + sUserId + " (Login ID) has been successfully reset.");
    }

    /**
     * This method will reset a user's password
     * for a random default password generated by the system.
     *
     * @param sCompanyId
     * @param sUserId
     */
    public static void ResetPassword(String sCompanyId, String sUserId) {
        SeleniumCore.seleniumHelper Helper = SeleniumCore.getBrowser();

        //User is on the SAM home page
        lnkResetPassword().click();      //Click Reset Password
        Platform.sleep(Log.giAutomationNormalTO);

        //User is on the Reset Password page
        Helper.isTextPresent("Reset Password");
        txtCompanyId().setText(sCompanyId);
        txtLoginId().setText(sUserId);
        // Generate Password must be clicked before Continue; otherwise Continue is pressed with
        // the password fields left as the page shows them.
        btnGeneratePassword().click();      // Click Generate Password 
        Platform.sleep(Log.giAutomationNormalTO);
        btnContinue().click();      // Click Continue 
        Platform.sleep(Log.giAutomationNormalTO);

        // User is on the Reset Password confirmation page.
        Helper.isTextPresent("Password for " + sUserId + " (Login ID) has been successfully reset.");
    }

    /**
     * This method will set a company's prefunding option.
     *
     * @param bPrefunding
     */
    public static void setCompanyPrefunding(boolean bPrefunding) {
        // searchAndViewCompany decides which company is edited. This method assumes the company
        // view is showing when that call returns.
        SAMCompany.searchAndViewCompany();  // Navigate to the company

        // Enter Edit mode
        btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
        btnEditCompany().click();

        // Set the status in edit mode
        rbPrefundingEnabled().waitForVisibility(Log.giAutomationLongTO);
        if (bPrefunding)
            rbPrefundingEnabled().click();
        else
            rdPrefundingDisabled().click();

        // Preview changes
        btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
        btnPreviewCompany().click();

        // Submit changes
        btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
        btnSubmitCompany().click();

        // Wait for the company view to return
        btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
    }
}
