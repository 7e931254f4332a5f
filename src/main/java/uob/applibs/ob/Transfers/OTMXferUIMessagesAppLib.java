/*
 * Drives a browser through transfer-related admin and user screens and checks that an expected
 * on-screen message appears. The locator methods at the top each build a new widget from a fixed
 * locator. The flow methods call them in page order, waiting for an element to exist or be visible
 * before using pages that load after a click. COSChanges and HolidaySchedule prepare the admin
 * side, and each CreateOTMXfer method opens the OTM transfer screen, fills a from account, two to
 * accounts and their amounts from a string map, continues, and most then look for one of the
 * message constants. The only shared state is the public static strings, including sDate, which
 * HolidaySchedule searches for and which comes from the same date call as the non-processing-date
 * check; every flow catches its own exceptions and passes them to Log.errorHandler.
 */
package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;

public class OTMXferUIMessagesAppLib {

    public static String sACIWebPage = "http://www.vendor-site.example/";

    /**
     * Computed once, when the class is first loaded, from DateTime.todayPlus(2, 0, 0).
     * HolidaySchedule searches the page for this text, and both HolidaySchedule and
     * CreateOTMXferNonProcessingDate type a date from the same call made later, so all three agree
     * only while the run stays on the day the class loaded.
     */
    public static String sDate = DateTime.todayPlus(2, 0, 0);

    /**
     * Text COSChanges looks for after the final company submit.
     */
    public static String sSuccess = "Successful Submit";

    public static String sWarning = "Warning";

    /**
     * Expected after CreateOTMXferBlankDate continues with the value of the map's "Date" entry in
     * the date field.
     */
    public static String sBlankDate = "Date is required.";

    /**
     * Expected after CreateOTMXferMoreThanMaxDate types DateTime.todayPlus(2, 3, 0). The two parts
     * are joined with the space kept at the end of the first part, so the whole sentence is
     * matched as one string.
     */
    public static String sGreaterDate = "The date provided is more than 60 days in the future. "
            + "Please enter a date that is within 60 days.";

    /**
     * Expected after CreateOTMXferNonProcessingDate types the same date that HolidaySchedule
     * registers as a holiday.
     */
    public static String sNonProDate = "The date provided is not a valid processing date. Please enter or select a valid processing date.";

    /**
     * Expected after CreateOTMXferBlankAccountAmt, whose date is the next business day, so only
     * the amounts can raise a message.
     */
    public static String sBlankAcctAmt = "Please enter a valid amount for each account in the lower section.";

    /**
     * Expected after CreateOTMXferZeroAccountAmt, which runs the same steps as the blank-amount
     * flow with different map amounts.
     */
    public static String sZeroAmt = "Please enter an amount greater than Zero.";

    /**
     * Expected after CreateOTMXferInvalidAccountAmt; the amounts come unchanged from the map's
     * "Amount1" and "Amount2" entries.
     */
    public static String sInvalidAmt = "The amount is invalid.";

    /**
     * Looked for by CreateOTMXferMultiCurrency only after the password field has appeared.
     */
    public static String sMultiCurrency = "There is no exchange rate defined for the selected currencies.";

    /**
     * Expected after CreateOTMXferInvalidFrequency types the map's "NoOfPayments" value as the
     * recurrence count.
     */
    public static String sFrequency = "Please enter a number of recurring instructions greater than 1 or choose the One Time Only option.";

    /**
     * Expected after CreateOTMXferBlankPassword submits with the map's "Password" value in the
     * password field.
     */
    public static String sBlankPassword = "Your password is required.";

    /**
     * The literal has no space after "password.", and CreateOTMXferInvalidPassword passes it
     * unchanged to Browser.validateTextExists, so the page text must match it as written.
     */
    public static String sInvalidPassword1 = "Invalid password.You have 2 attempts left to enter a valid password.";

    /**
     * CreateOTMXferInvalidPassword and CreateOTMXferInvalidPassword2 type the password the same
     * way and differ only in the message they expect. Which of them passes therefore rests on how
     * many wrong attempts were made before it runs.
     */
    public static String sInvalidPassword2 = "The password entered is invalid. "
            + "This is the final attempt to enter the correct password. An incorrect password will result in being logged out of the application.";

    // Transfer COS changes
    public static Link lnkCompany() {
        // Within this class, the locators from here to btnSubmitCompany serve COSChanges alone,
        // and they are listed roughly in the order that method uses them.
        return new Link("link=COMPANIES");
    }

    public static ListBox lstSearchCriteria() {
        return new ListBox("name=columnName");
    }

    public static TextField tfSearchBox() {
        return new TextField("id=search_textbox");
    }

    public static Button btnSearchCompany() {
        return new Button("id=search_button");
    }

    public static Link lnkCompanyID() {
        // Positional XPath: the link in the second cell of the third table row. COSChanges
        // therefore opens whichever company the search lists in that position.
        return new Link("//tr[3]/td[2]/a");
    }

    public static Button btnEditCompany() {
        return new Button("name=submit_edit");
    }

    public static Link lnkChangeCOS() {
        return new Link("link=Change class of service defaults >>");
    }

    public static RadioButton rbPrimary() {
        // Found by form parameter name. The index inside the name is part of the locator, so the
        // lookup depends on the page keeping that parameter numbering.
        return new RadioButton("name=parms[24].value");
    }

    public static Link lnkClickTransfers() {
        // Targets the image inside the expander span rather than the span itself. COSChanges
        // clicks it before using the select-all box and the authentication and approver lists.
        return new Link("//span[@id='exp_3']/img");
    }

    public static CheckBox chkSelectAll() {
        // chkSelectAll, lstNoOfApprovers and rbSetAll all carry the _item_3 suffix in their
        // locators, so a change to that suffix on the page affects all three.
        return new CheckBox("id=selectAllButton_item_3");
    }

    public static ListBox lstPmtAuthentication() {
        // The index in the field name is part of the locator, as with rbPrimary.
        return new ListBox("name=cosBeanCBAuthenticationType[51]");
    }

    public static ListBox lstNoOfApprovers() {
        return new ListBox("id=commonSelect_item_3");
    }

    public static RadioButton rbSetAll() {
        return new RadioButton("name=setAllFixRadio_item_3");
    }

    public static Button btnContinueCOS() {
        return new Button("name=actionContinue");
    }

    public static Button btnPreviewCOS() {
        return new Button("name=actionPreview");
    }

    public static Button btnSubmitCOS() {
        return new Button("name=actionSubmit");
    }

    public static Button btnPreviewCompany() {
        // btnPreviewCompany and btnSubmitCompany use the same locators as btnPreviewSchedule and
        // btnSubmitSchedule. Each pair finds whichever matching button the current page shows.
        return new Button("name=submit_preview");
    }

    public static Button btnSubmitCompany() {
        return new Button("name=submit_submit");
    }

    // Create Xfer - OTM
    public static ListBox lstFromAccount() {
        // The locators from here to btnOTMTransferSubmit back the CreateOTMXfer flows.
        // lstFromAccount is also the element each flow waits for to know the create page has
        // loaded.
        return new ListBox("id=fromParty");
    }

    public static TextField tfDate() {
        // Every OTM flow types into this field. Most type a computed date, while
        // CreateOTMXferBlankDate types the map's "Date" value.
        return new TextField("id=executionDate");
    }

    public static RadioButton rbSelectRecurring() {
        return new RadioButton("id=recurring_nonrecurring");
    }

    /**
     * Used only by CreateOTMXferInvalidFrequency, together with rbSelectRecurring, rbNoOfPayments
     * and tfRecurrenceNo.
     */
    public static ListBox lstFrequency() {
        return new ListBox("name=frequency");
    }

    public static RadioButton rbNoOfPayments() {
        return new RadioButton("id=recurrenceDuration_finite");
    }

    public static TextField tfRecurrenceNo() {
        return new TextField("id=recurrenceNumber");
    }

    public static CheckBox chkAddMemo() {
        return new CheckBox("id=memoInfo");
    }

    public static TextField tfMemoText() {
        return new TextField("id=memo");
    }

    public static Button btnSelectAccounts() {
        // Opens the to-account overlay. The flows wait for the to-account check boxes only after
        // this click, because those boxes belong to the overlay.
        return new Button("//a[@id='XferAcctListOpenOvlayButton_Link']/span");
    }

    public static CheckBox chkSelectToAccounts() {
        // Indexes 0 and 1 tie chkSelectToAccounts and chkSelectToAccounts1 to the first two rows
        // of the to-account list. Those rows line up with tf1stAccntAmount and tf2ndAccntAmount
        // once the overlay closes.
        return new CheckBox("name=subForms[0].transfer");
    }

    public static CheckBox chkSelectToAccounts1() {
        return new CheckBox("name=subForms[1].transfer");
    }

    public static Button btnDone() {
        // btnDone has the same locator as btnOTMTransferSubmit. Here it closes the account
        // overlay; later in each flow the same locator submits the transfer from the password
        // page.
        return new Button("//a[@id='submitButton_Link']/span");
    }

    public static TextField tf1stAccntAmount() {
        return new TextField("id=subForms_0__creditAmount_value");
    }

    public static TextField tf2ndAccntAmount() {
        return new TextField("id=subForms_1__creditAmount_value");
    }

    public static Button btnRemoveAccount() {
        // Matched by image alt text rather than by row. CreateOTMXferRemoveAccount clicks it once,
        // while two accounts are listed.
        return new Button("//img[@alt='Delete Account from Transfer']");
    }

    public static Button btnOTMTransferContinue() {
        return new Button("//a[@id='contButton_Link']/span");
    }

    public static Button btnOTMTransferSubmit() {
        return new Button("//a[@id='submitButton_Link']/span");
    }

    // Holiday Schedule
    public static TextField tfHolidayName() {
        // Index 0 ties this field to the first holiday row of the create form.
        return new TextField("name=holidayNameArr[0]");
    }

    public static RadioButton rbOneTimeOnly() {
        // Positional XPath to the input in the third cell of the tenth table row. It depends on
        // the create-holiday page keeping that layout.
        return new RadioButton("//tr[10]/td[3]/input");
    }

    public static TextField tfHDate() {
        return new TextField("name=dateOneTimeOnly[0]");
    }

    public static Button btnPreviewSchedule() {
        return new Button("name=submit_preview");
    }

    public static Button btnSubmitSchedule() {
        return new Button("name=submit_submit");
    }

    // Navigation links
    public static Link lnkTransfers() {
        // The level-1 navigation anchor for Transfers. Every CreateOTMXfer flow clicks it first
        // and then lnkOTMTransfer.
        return new Link("//a[@id='level1nav_a_3']/span");
    }

    public static Link lnkOperations() {
        return new Link("link=OPERATIONS");
    }

    public static Link lnkSchedule() {
        return new Link("link=SCHEDULES");
    }

    public static Link lnkHSchedule() {
        return new Link("link=Holiday Schedule >>");
    }

    public static Link lnkCreateSchedule() {
        return new Link("link=Create Holiday Schedule >>");
    }

    public static Link lnkProcessSchedule() {
        return new Link("link=Process Schedules >>");
    }

    public static Link lnkInternalTransfer() {
        return new Link("link=Internal Transfers");
    }

    public static CheckBox chkHoliday() {
        return new CheckBox("name=holiday[i]");
    }

    public static Link lnkOTMTransfer() {
        // Found by the level-3 navigation id rather than by link text, unlike lnkInternalTransfer.
        return new Link("id=level3nav_a_3_1_1");
    }

    // Transfers COS Changes
    public static void COSChanges(Map<String, String> hmCOSChanges) {
        try {
            // Navigate to Companies and search for the company
            lnkCompany().click();
            // The search page loads after the click, so the criteria list is waited on before it
            // is used.
            lstSearchCriteria().waitForExistence(Log.giAutomationMedTO);
            lstSearchCriteria().select(hmCOSChanges.get("Criteria"));
            tfSearchBox().setText(hmCOSChanges.get("CompanyID"));
            btnSearchCompany().click();

            lnkCompanyID().waitForExistence(Log.giAutomationMedTO);
            // Opens the company shown in the third row, second cell of the results, whatever that
            // row holds.
            lnkCompanyID().click();

            // Click on Edit button and enter primary Cos details
            btnEditCompany().waitForExistence(Log.giAutomationMedTO);
            btnEditCompany().click();

            lnkChangeCOS().waitForExistence(Log.giAutomationMedTO);
            lnkChangeCOS().click();

            rbPrimary().click();
            rbPrimary().ischecked();

            // Continue leaves the primary class-of-service page. The Transfers expander appears on
            // the next page, which is why it is waited on before the click.
            btnContinueCOS().click();

            lnkClickTransfers().waitForExistence(Log.giAutomationMedTO);
            lnkClickTransfers().click();

            // Select-all is clicked before the two list choices and rbSetAll, in that order, and
            // all of this happens before preview.
            chkSelectAll().click();

            lstPmtAuthentication().select(hmCOSChanges.get("Authentication"));
            lstNoOfApprovers().select(hmCOSChanges.get("NoofApprovers"));

            rbSetAll().click();

            // Class of service is previewed and submitted first, and then the company has its own
            // preview and submit, so four button clicks are needed to commit the change.
            btnPreviewCOS().click();

            btnSubmitCOS().waitForExistence(Log.giAutomationMedTO);
            btnSubmitCOS().click();

            btnPreviewCompany().waitForExistence(Log.giAutomationMedTO);

            btnPreviewCompany().click();

            // This wait passes a literal instead of one of the Log timeout constants used
            // elsewhere.
            btnSubmitCompany().waitForVisibility(20);
            btnSubmitCompany().click();

            // Fixed pause before looking for the success text; its length is in whatever unit
            // Platform.sleep uses.
            Platform.sleep(10);

            // The method returns nothing, so a caller learns of a failure only through what
            // Log.errorHandler does with it.
            Browser.validateTextExists(sSuccess, Log.giAutomationLongTO);
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
        }
    }

    // For Holiday Schedule Creation
    public static void HolidaySchedule(Map<String, String> hmHolidayS) {
        try {
            // Navigate to Operations tab -> Schedule
            lnkOperations().click();
            lnkSchedule().waitForExistence(Log.giAutomationMedTO);
            lnkSchedule().click();

            // Create a Holiday Schedule
            lnkHSchedule().waitForExistence(Log.giAutomationMedTO);
            lnkHSchedule().click();

            // Waiting for the create link ensures the holiday schedule page has loaded before its
            // text is searched for sDate.
            lnkCreateSchedule().waitForExistence(Log.giAutomationMedTO);
            // A holiday on that date already exists, so no new schedule is needed
            if (Browser.textExists(sDate)) {
                // In this branch nothing is created, and the caller continues from a logged-out
                // browser.
                SAMCommon.logoutSAM();
            } else {
                lnkCreateSchedule().waitForExistence(Log.giAutomationMedTO);
                lnkCreateSchedule().click();

                tfHolidayName().setText(hmHolidayS.get("HolidayName"));
                rbOneTimeOnly().click();

                // The date is computed again rather than taken from sDate. Both use todayPlus(2,
                // 0, 0), so the holiday created here is the date the existence check searched for.
                tfHDate().setText(DateTime.todayPlus(2, 0, 0));

                // Preview comes before submit. The submit button is waited on because it appears
                // after the preview click.
                btnPreviewSchedule().click();

                btnSubmitSchedule().waitForExistence(Log.giAutomationMedTO);
                btnSubmitSchedule().click();
            }
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
        }
    }

    // For Create OTM Transfer Blank Date check
    public static boolean CreateOTMXferBlankDate(Map<String, String> hmCreateOTMXferBlnkDate) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            // The memo box is ticked first, and then a pause runs before the memo text is typed;
            // none of the other OTM flows pauses here.
            chkAddMemo().check();

            Platform.sleep(Log.giAutomationPause2TO);
            tfMemoText().setText(hmCreateOTMXferBlnkDate.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferBlnkDate.get("FromAccount"));

            // After the overlay opens, the first to-account box is waited on for both visibility
            // and existence before both boxes are ticked.
            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            // Done closes the overlay, and the amount fields are waited on because they appear
            // only after it closes.
            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferBlnkDate.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferBlnkDate.get("Amount2"));

            // Clicked only when the page shows it, so the flow continues whether or not this
            // option is offered.
            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            // Unlike the other flows, the date is typed last, just before continue, and it comes
            // from the map rather than being computed.
            tfDate().setText(hmCreateOTMXferBlnkDate.get("Date"));

            btnOTMTransferContinue().click();

            // The message is looked for with the medium timeout here; most other flows use the
            // long one.
            Browser.validateTextExists(sBlankDate, Log.giAutomationMedTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer More than Max Date check
    public static boolean CreateOTMXferMoreThanMaxDate(Map<String, String> hmCreateOTMXferMaxDate) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationLongTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferMaxDate.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferMaxDate.get("FromAccount"));

            // The second argument of todayPlus is 3 here, against 0 for sDate, and the resulting
            // date is what should draw sGreaterDate. From this flow on, the date is typed before
            // the account overlay opens.
            tfDate().setText(DateTime.todayPlus(2, 3, 0));

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferMaxDate.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferMaxDate.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sGreaterDate, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Non Processing Date check
    public static boolean CreateOTMXferNonProcessingDate(Map<String, String> hmCreateOTMXferNPDate) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationLongTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferNPDate.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferNPDate.get("FromAccount"));

            tfDate().setText(DateTime.todayPlus(2, 0, 0));

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferNPDate.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferNPDate.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sNonProDate, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
        }
        // Unlike the neighbouring flows, the false return comes after the catch block rather than
        // inside it; the result on an exception is the same.
        return false;
    }

    // For Create OTM Transfer Blank Account Amount check
    public static boolean CreateOTMXferBlankAccountAmt(Map<String, String> hmCreateOTMXferBlankAcntAmt) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferBlankAcntAmt.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferBlankAcntAmt.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferBlankAcntAmt.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferBlankAcntAmt.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sBlankAcctAmt, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Zero Account Amount check
    public static boolean CreateOTMXferZeroAccountAmt(Map<String, String> hmCreateOTMXferZeroAcntAmt) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferZeroAcntAmt.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferZeroAcntAmt.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferZeroAcntAmt.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferZeroAcntAmt.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sZeroAmt, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Invalid Account Amount Check
    public static boolean CreateOTMXferInvalidAccountAmt(Map<String, String> hmCreateOTMXferInvAcntAmt) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferInvAcntAmt.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferInvAcntAmt.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferInvAcntAmt.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferInvAcntAmt.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sInvalidAmt, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Invalid Frequency step
    public static boolean CreateOTMXferInvalidFrequency(Map<String, String> hmCreateOTMXferInvalidFreq) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferInvalidFreq.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferInvalidFreq.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            // The recurring radio is chosen before the frequency list is used, and the count is
            // typed only after rbNoOfPayments has been clicked.
            rbSelectRecurring().click();

            lstFrequency().select(hmCreateOTMXferInvalidFreq.get("Frequency"));

            rbNoOfPayments().click();

            tfRecurrenceNo().setText(hmCreateOTMXferInvalidFreq.get("NoOfPayments"));

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferInvalidFreq.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferInvalidFreq.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            Browser.validateTextExists(sFrequency, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer with Multiple Currency Accounts
    public static boolean CreateOTMXferMultiCurrency(Map<String, String> hmCreateOTMXferMultiCur) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferMultiCur.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferMultiCur.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferMultiCur.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferMultiCur.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            // Continue is followed by a wait for the password field, and only then is
            // sMultiCurrency looked for, on the page that shows that field.
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            Browser.validateTextExists(sMultiCurrency, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Blank Password check
    public static boolean CreateOTMXferBlankPassword(Map<String, String> hmCreateOTMXferBlnkPassword) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferBlnkPassword.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferBlnkPassword.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferBlnkPassword.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferBlnkPassword.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            // Enter the password and click on Submit link
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            // The password is typed only when the field is present; otherwise submit is clicked
            // without one.
            if (OBCommon.tfPassword1().isElementPresent())
                OBCommon.tfPassword1().setText(hmCreateOTMXferBlnkPassword.get("Password"));

            btnOTMTransferSubmit().click();

            Browser.validateTextExists(sBlankPassword, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Invalid Password check
    public static boolean CreateOTMXferInvalidPassword(Map<String, String> hmCreateOTMXferInvPassword) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferInvPassword.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferInvPassword.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferInvPassword.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferInvPassword.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            // Enter the password and click on Submit link
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            if (OBCommon.tfPassword1().isElementPresent())
                OBCommon.tfPassword1().setText(hmCreateOTMXferInvPassword.get("Password"));

            btnOTMTransferSubmit().click();

            Browser.validateTextExists(sInvalidPassword1, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer second Invalid Password check
    public static boolean CreateOTMXferInvalidPassword2(Map<String, String> hmCreateOTMXferInvPassword2) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and continue
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferInvPassword2.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferInvPassword2.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            // This flow waits only for the first to-account box to be visible and skips the
            // existence wait that the other flows add.
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferInvPassword2.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferInvPassword2.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            // Enter the password and click on Submit link
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            if (OBCommon.tfPassword1().isElementPresent())
                OBCommon.tfPassword1().setText(hmCreateOTMXferInvPassword2.get("Password"));

            btnOTMTransferSubmit().click();

            Browser.validateTextExists(sInvalidPassword2, Log.giAutomationLongTO);
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer Removing Accounts (i.e. when 2 accounts, delete 1 accnt in mid)
    public static boolean CreateOTMXferRemoveAccount(Map<String, String> hmCreateOTMXferRemoveAcct) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and Submit
            lstFromAccount().waitForExistence(Log.giAutomationMedTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferRemoveAcct.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferRemoveAcct.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferRemoveAcct.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferRemoveAcct.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            // Removal happens after both amounts and the approve box are set, so the row it
            // removes has already been filled in.
            btnRemoveAccount().click();

            // Continue is waited on because the page redraws after a row is removed.
            btnOTMTransferContinue().waitForExistence(Log.giAutomationMedTO);
            btnOTMTransferContinue().click();
            // Enter the password and click on Submit link
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            if (OBCommon.tfPassword1().isElementPresent())
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);

            btnOTMTransferSubmit().click();

            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

    // For Create OTM Transfer to give a Successful scenario
    public static boolean CreateOTMXferSuccessful(Map<String, String> hmCreateOTMXferSuccess) {
        try {
            // Navigate to Transfers Tab and select OTM Transfer
            lnkTransfers().click();

            lnkOTMTransfer().click();

            // Fill details in Create OTM Xfer page and Submit
            lstFromAccount().waitForExistence(Log.giAutomationLongTO);

            chkAddMemo().check();
            tfMemoText().setText(hmCreateOTMXferSuccess.get("Memo"));

            lstFromAccount().select(hmCreateOTMXferSuccess.get("FromAccount"));

            tfDate().setText(DateTime.getNextBusinessDay());

            btnSelectAccounts().click();

            chkSelectToAccounts().waitForVisibility(60);
            chkSelectToAccounts().waitForExistence(Log.giAutomationLongTO);
            chkSelectToAccounts().click();
            chkSelectToAccounts1().click();

            btnDone().click();

            tf1stAccntAmount().waitForVisibility(40);
            tf1stAccntAmount().setText(hmCreateOTMXferSuccess.get("Amount1"));

            tf2ndAccntAmount().setText(hmCreateOTMXferSuccess.get("Amount2"));

            if (OBCommon.chkApproveOnSubmit().exists())
                OBCommon.chkApproveOnSubmit().click();

            btnOTMTransferContinue().click();

            // Enter the password and click on Submit link
            OBCommon.tfPassword1().waitForExistence(Log.giAutomationMedTO);

            if (OBCommon.tfPassword1().isElementPresent())
                OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);

            btnOTMTransferSubmit().click();

            // True here only means that no step threw; whether the transfer was accepted is not
            // checked.
            return true;
        } catch (Exception ex) {
            Log.errorHandler("Error occured while Creating Single Transfer", ex);
            return false;
        }
    }

}
