/*
 * Fills in and submits an OTM template form through page-element accessors inherited from
 * Transfer_Template, then reads the resulting banner. The create and edit methods share one path:
 * enterDatainOTMTemplate types the fields from a key/value map. Then either the cancel link is
 * clicked, or Continue, an optional password and Submit are clicked. After a submit,
 * validateOTMTemplateSubmission turns the message panel into a template ID, "warning" or "error".
 * Exceptions inside each method are caught and reported through Log.errorHandler rather than
 * thrown to the caller.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class Transfer_OTMTemplate extends Transfer_Template {

    // //Start Create OTM Template
    public static String createOTMTemplate(Map<String, String> hmOTMTemplate, boolean bCommitTemplate) {

        // Stays null when the form is cancelled, or when an exception occurs before
        // validateOTMTemplateSubmission returns.
        String sTransferID = null;
        try {
            // / Enter Data
            enterDatainOTMTemplate(hmOTMTemplate);
            // With false the form is filled but discarded through the cancel link, so nothing is
            // submitted and the method returns null.
            if (bCommitTemplate == false) {
                lnkCancel().click();
            } else {
                btnContinue().click();
                // Waiting for the submit button confirms the review step has loaded before the
                // password check; the result of the wait is not used.
                btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
                // The password field is optional here: it is filled with the global first password
                // only if it appears within the short timeout, and its absence is not reported.
                if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                    tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                }
                btnSubmitTemplate().click();
                Log.logScriptInfo("Submitted OTM Template");
                sTransferID = validateOTMTemplateSubmission();
            }

        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating OTM Template", ex);

        }
        return sTransferID;
    }

    /**
     * Same flow, but the caller supplies the password and can demand the field; with
     * bPasswordRequired true, a missing field is reported, and Submit is still clicked afterwards.
     */
    public static String createOTMTemplate(Map<String, String> hmOTMTemplate, boolean bCommit, String sPassword, boolean bPasswordRequired) {

        String sTranferID = null;
        try {
            // / Enter Data
            enterDatainOTMTemplate(hmOTMTemplate);
            if (bCommit == false) {
                lnkCancel().click();
            } else {
                btnContinue().click();
                btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
                if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                    tfPassword().setText(sPassword);
                } else if (bPasswordRequired) {
                    Log.errorHandler("Password field did not appear.");
                }
                btnSubmitTemplate().click();
                Log.logScriptInfo("Submitted OTM Transfer");
                sTranferID = validateOTMTemplateSubmission();
            }

        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating OTM Transfer", ex);

        }
        return sTranferID;
    }

    // / End Create OTM Template
    // / Start Edit OTM Template

    public static String editOTMTemplate(Map<String, String> hmOTMTemplate, boolean bCommitTemplate) {

        String sTransferID = null;

        try {
            // The long wait on the Select Accounts button marks the edit page as loaded. Clearing
            // the existing account rows first means the accounts from the map replace the saved
            // ones instead of being added to them.
            btnSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
            removeAllTransferAccountsInTable();

            // / Enter Data
            enterDatainOTMTemplate(hmOTMTemplate);
            if (bCommitTemplate == false) {
                lnkCancel().click();
            } else {
                btnContinue().click();
                btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
                if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                    tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                }
                btnSubmitTemplate().click();
                Log.logScriptInfo("Submitted OTM Template");
                sTransferID = validateOTMTemplateSubmission();
            }

        } catch (Exception ex) {
            Log.errorHandler("Error occured while Editing OTM Template", ex);

        }
        return sTransferID;
    }

    /**
     * Edit variant with a caller-supplied password, following the same password rules as the
     * four-argument create method.
     */
    public static String editOTMTemplate(Map<String, String> hmOTMTemplate, boolean bCommit, String sPassword, boolean bPasswordRequired) {

        String sTranferID = null;
        try {
            btnSelectAccounts().waitForVisibility(Log.giAutomationLongTO);
            removeAllTransferAccountsInTable();

            // / Enter Data
            enterDatainOTMTemplate(hmOTMTemplate);
            if (bCommit == false) {
                lnkCancel().click();
            } else {
                btnContinue().click();
                btnSubmitTemplate().waitForVisibility(Log.giAutomationShortTO);
                if (tfPassword().waitForVisibility(Log.giAutomationShortTO)) {
                    tfPassword().setText(sPassword);
                } else if (bPasswordRequired) {
                    Log.errorHandler("Password field did not appear.");
                }
                btnSubmitTemplate().click();
                Log.logScriptInfo("Submitted OTM Transfer");
                sTranferID = validateOTMTemplateSubmission();
            }

        } catch (Exception ex) {
            Log.errorHandler("Error occured while Editing OTM Template", ex);

        }
        return sTranferID;
    }

    // / End Edit OTM Template

    public static void enterDatainOTMTemplate(Map<String, String> hmOTMTemplate) {
        try {
            // Every field entry depends on the template name field appearing within the long
            // timeout; otherwise nothing is entered and an error is reported.
            if (tfTemplateName().waitForVisibility(Log.giAutomationLongTO)) {
                tfTemplateName().setText(hmOTMTemplate.get(sKeys_TemplateName));

                lstTransferFrom().waitForVisibility(Log.giAutomationShortTO);
                // The map value for the from-account is handed to selectByIndex, so it is a
                // position in the list, not an account label.
                lstTransferFrom().selectByIndex(hmOTMTemplate.get(sKeys_FromAccount));

                tfLimitAmount().waitForVisibility(Log.giAutomationShortTO);
                tfLimitAmount().setText(hmOTMTemplate.get(sKeys_LimitAmount));

                // Approvers are chosen only when the list is shown and the map holds a non-empty
                // value, matched by partial label, so "2" would match any option containing "2".
                if (lstNoOfApprovers().waitForVisibility(Log.giAutomationShortTO) && hmOTMTemplate.get(sKeys_NoOfApprovers) != null
                        && !hmOTMTemplate.get(sKeys_NoOfApprovers).isEmpty()) {
                    lstNoOfApprovers().selectByPartialLabel(hmOTMTemplate.get(sKeys_NoOfApprovers));
                }
                chkActivate().waitForVisibility(Log.giAutomationShortTO);
                // Only "YES" or "TRUE" in any case checks the box; any other value, including a
                // missing key or "Y", unchecks it.
                if (hmOTMTemplate.get(sKeys_Activate) != null
                        && (hmOTMTemplate.get(sKeys_Activate).equalsIgnoreCase("YES") || hmOTMTemplate.get(sKeys_Activate).equalsIgnoreCase("TRUE"))) {
                    chkActivate().check();
                } else {
                    chkActivate().uncheck();
                }

                chkAllowAmountChange().waitForVisibility(Log.giAutomationShortTO);
                if (hmOTMTemplate.get(sKeys_AllowAmountChange) != null
                        && (hmOTMTemplate.get(sKeys_AllowAmountChange).equalsIgnoreCase("YES") || hmOTMTemplate.get(sKeys_AllowAmountChange).equalsIgnoreCase("TRUE"))) {
                    chkAllowAmountChange().check();
                } else {
                    chkAllowAmountChange().uncheck();
                }

                chkAllowMemoChange().waitForVisibility(Log.giAutomationShortTO);
                if (hmOTMTemplate.get(sKeys_AllowMemoChange) != null
                        && (hmOTMTemplate.get(sKeys_AllowMemoChange).equalsIgnoreCase("YES") || hmOTMTemplate.get(sKeys_AllowMemoChange).equalsIgnoreCase("TRUE"))) {
                    chkAllowMemoChange().check();
                } else {
                    chkAllowMemoChange().uncheck();
                }

                // Unlike the other flags, a non-matching value here leaves the memo checkbox
                // untouched, and the memo text is typed only when the box is checked.
                if (hmOTMTemplate.get(sKeys_AddMemoInfo) != null
                        && (hmOTMTemplate.get(sKeys_AddMemoInfo).equalsIgnoreCase("YES") || hmOTMTemplate.get(sKeys_AddMemoInfo).equalsIgnoreCase("TRUE"))) {
                    chkAddMemoInfo().check();
                    tfMemo().waitForVisibility(Log.giAutomationShortTO);
                    tfMemo().setText(hmOTMTemplate.get(sKeys_Memo));
                }
                // The approve-on-submit box is touched only if it is already visible, with no
                // wait, so it is skipped when it is absent or appears late.
                if (chkApproveOnSubmit().isVisible()) {
                    if (hmOTMTemplate.get(sKeys_ApproveOnSubmit) != null
                            && (hmOTMTemplate.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("YES") || hmOTMTemplate.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("TRUE"))) {
                        chkApproveOnSubmit().check();
                    } else {
                        chkApproveOnSubmit().uncheck();
                    }
                }
                btnSelectAccounts().click();

                // The account picker lives in a frame. Lookups must switch into it before the
                // checkboxes are ticked and back to the main document after Done, or the later
                // amount fields would be looked up in the wrong context.
                OBCommon.switchToframe();
                String sFromAccounts = hmOTMTemplate.get(sKeys_ToAccounts);
                // The to-accounts value is a comma-separated list of integers, for example "1,3"
                // checks chkAccount(1) and chkAccount(3). A non-numeric token or a missing key
                // raises an exception that the catch below reports.
                String[] tokens = sFromAccounts.split("[,]");
                for (int i = 0; i < tokens.length; i++) {
                    int iAccountToSelect = Integer.parseInt(tokens[i]);
                    chkAccount(iAccountToSelect).check();
                }
                btnDone().waitForVisibility(Log.giAutomationLongTO);
                btnDone().click();
                OBCommon.switchToDefaultContent();
                btnSelectAccounts().waitForVisibility(Log.giAutomationShortTO);

                // Amounts are matched to table rows by position, starting at row 1: "100,250" puts
                // 100 in tfTransferAmount(1) and 250 in tfTransferAmount(2), whatever account
                // indexes were picked.
                String sFromAccountAmounts = hmOTMTemplate.get(sKeys_ToAccountsAmounts);
                String[] sAmountTokens = sFromAccountAmounts.split("[,]");
                for (int i = 0; i < sAmountTokens.length; i++) {
                    tfTransferAmount(i + 1).setText(sAmountTokens[i]);
                }

            } else {
                Log.errorHandler("Template Name is not visible.");
            }
        } catch (Exception ex) {
            Log.errorHandler("Error entering data in One To Many Transfer Page");
        }

    }

    /**
     * Returns the template ID taken from the message panel on success, the strings "warning" or
     * "error" otherwise, or null if an exception interrupts the check.
     */
    public static String validateOTMTemplateSubmission() {
        String sOTMSubmitvalidation = null;
        try {
            Transfer_TransferCenter.lbMessagePanel().waitForVisibility(Log.giAutomationShortTO);
            // The success test looks for the text anywhere on the page within the short timeout,
            // not only inside the message panel.
            if (Browser.textExists("Successful Submit", Log.giAutomationShortTO)) {
                Log.logScriptInfo("Create OTM Transfer is Successful");
                // The panel text is handed to getTemplateIDFromMsgPanel, which extracts the ID the
                // caller receives.
                sOTMSubmitvalidation = Transfer_TemplateCenter.getTemplateIDFromMsgPanel(Transfer_TransferCenter.lbMessagePanel().getText());
                Log.logScriptInfo("OTM Transfer " + sOTMSubmitvalidation + " is created");
            } else if (Transfer_TransferCenter.lbWarningPanel().exists(Log.giAutomationShortTO)) {
                Log.logScriptInfo("Warning when creating OTM transfer - " + Transfer_TransferCenter.lbWarningPanel().getText());
                // These literal strings share the return value with real IDs, so callers must
                // compare against them to tell an outcome from an ID.
                sOTMSubmitvalidation = "warning";
            } else {
                Log.errorHandler("Create OTM Template is failed");
                sOTMSubmitvalidation = "error";
            }

        } catch (Exception ex) {
            Log.errorHandler("Error in validating Creation of One To Many Template");

        }
        return sOTMSubmitvalidation;
    }
}
