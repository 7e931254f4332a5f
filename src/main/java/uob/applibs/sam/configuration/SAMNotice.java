/*
 * Holds locators for the SAM Notices configuration screens, one navigation helper and an expected
 * message text. navigateToNoticePageInSAM opens Configuration, then Notices, and takes the page as
 * loaded once the ACH Authorization Rule Expiration link becomes visible. Every other member
 * builds and returns a new widget from a locator string on each call. Alert pages are driven
 * through preview and submit buttons found by their visible value text. Disclaimer pages use
 * buttons found by their name attribute.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

public class SAMNotice {

    /**
     * Full notification text, as one literal, that callers can compare against what the page
     * shows; any change in wording or punctuation on the page makes such a comparison fail.
     */
    public static final String sMessageNotificationText = "You have received a new secure message in your inbox. Please log in to your online banking account to view details of this alert";

    /**
     * Each link is waited for with the medium timeout before it is clicked, so the click runs only
     * after that wait.
     */
    public static void navigateToNoticePageInSAM() {
        lnkConfiguration().waitForVisibility(Log.giAutomationMedTO);
        lnkConfiguration().click();
        lnkNotice().waitForVisibility(Log.giAutomationMedTO);
        lnkNotice().click();
        // Only waited for, not clicked: this link's visibility is the sign that the Notices list
        // has rendered.
        lnkACHAuthorizationRuleExpirationAlert().waitForVisibility(Log.giAutomationMedTO);
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkConfiguration() {
        // The link= locator matches by the link's visible text, so a change in the menu caption
        // breaks this lookup.
        return new Link("link=CONFIGURATION");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkNotice() {
        return new Link("link=NOTICES");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkACHAuthorizationRuleExpirationAlert() {
        return new Link("link=ACH Authorization Rule Expiration");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkAccountBalanceOver() {
        return new Link("//a[text()='Account Balance Over']");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkPasswordExpReminder() {
        return new Link("//a[text()='Password Expiration Reminder']");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkAcceptBillPayment() {
        return new Link("//a[text()='Accept Bill Payments']");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link chkEnabled() {
        // contains(.) tests a cell's whole text, including nested elements, so an outer cell that
        // wraps the "Enabled" label also matches, along with every input beneath it.
        return new Link("//td[contains(.,'Enabled')]//input");
    }

    /**
     * MessageHandler Page Link
     */
    public static Link lnkTransferRulePolicyDisclaimer() {
        return new Link("link=Transfer Rule Policy");
    }

    /**
     * MessageHandler Page RadioButton
     */
    public static RadioButton rdEnabledStatus() {
        // Two radios share the name isEnabled; this one takes the first match and rdDisabledStatus
        // takes the second by document order.
        return new RadioButton("//input[@name='isEnabled']");
    }

    /**
     * MessageHandler Page RadioButton
     */
    public static RadioButton rdDisabledStatus() {
        return new RadioButton("(//input[@name='isEnabled'])[2]");
    }

    /**
     * MessageHandler Page ListBox
     */
    public static ListBox lstDefaultLanguage() {
        return new ListBox("//select[@name='defaultLocale']");
    }

    /**
     * MessageHandler Page TextField
     */
    public static TextField tfTitleofDisclaimer() {
        return new TextField("//input[@name='title']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnIncludeFileDisclaimer() {
        return new Button("//input[@name='submit_include']");
    }

    /**
     * MessageHandler Page TextField
     */
    public static TextField tfDisclaimerTextArea() {
        return new TextField("//textarea[@name='content']");
    }

    /**
     * MessageHandler Page RadioButton
     */
    public static RadioButton rdIncludeFile() {
        // Same pairing as the status radios: the first isFile input is the include-file choice,
        // and the second, in rdDisclaimerText, is typed text.
        return new RadioButton("//input[@name='isFile']");
    }

    /**
     * MessageHandler Page RadioButton
     */
    public static RadioButton rdDisclaimerText() {
        return new RadioButton("(//input[@name='isFile'])[2]");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnUploadDisclaimerFile() {
        return new Button("//input[@name='actionUpload']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnBack() {
        return new Button("//input[@name='actionBack']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnPreviewDisclaimer() {
        // Uses the same submit_preview name as SAMSystem.btnPreviewParameter, so it finds
        // whichever preview button the current page has.
        return new Button("//input[@name='submit_preview']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnPreviewAlert() {
        // Located by the button's value, including the trailing ">>", so it keeps working if the
        // name attribute changes but breaks if the caption changes.
        return new Button("//input[@value='Preview Alert >>']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnSubmitAlert() {
        return new Button("//input[@value='Submit Alert >>']");
    }

    /**
     * MessageHandler Page Button
     */
    public static Button btnSubmitDisclaimer() {
        return new Button("//input[@name='submit_submit']");
    }

}
