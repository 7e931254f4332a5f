/*
 * Provides static locator factories for the secure-message, inbox and user-administration screens
 * and for the SAM configuration pages, plus the workflows that drive them. Each locator method
 * builds a new widget from a prefixed locator (id=, name=, link=) or an XPath, so no widget object
 * is shared between calls. Sending a message needs a fixed order: launchSendSecureMsgDlg opens the
 * message list, launchCreateSendSecureMsgDlg opens the form, dataEntrySendSecureMsg fills it, and
 * lnkSendMessage sends it. The static fields sSubject, sAllPaths and sFilePath are shared mutable
 * state that later calls overwrite. Every workflow catches Exception and passes it to
 * Log.errorHandler instead of throwing to the caller.
 */
package uob.applibs.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.personnel.SAMUser;
import uob.applibs.sam.securemessages.SAM_SecureMesages;
import uob.applibs.utility.FileDialogue;

/***********************************************************
 * PURPOSE: Locators and methods for inbox and secure message handling
 */

public class InboxMessageApplib {

    /**
     * Expected page texts: the workflows below pass sDeleteMSG, sDeleteMSGPgHeader, sUOBHome,
     * sManageUsers, sEditUsers, sViewMessage and sViewMessageHint to Browser.textExists or
     * validateTextExists, so they must match the page wording exactly.
     */
    public static final String sMessagePage = "Use this page to view alerts, reminders, and messages.";
    public static final String sInbox = "Inbox";
    public static final String sDeleteMSG = "You have successfully deleted the secure message(s).";
    public static final String sDeleteMSGPgHeader = "Delete Message";
    public static final String sMessageSend = "Secure message successfully sent to all recipient";

    public static final String sFrameName = "overlayContainerFrame";
    public static final String sCreateMessage = "Create Message";
    public static final String sErrorMSG1 = "Message Subject is required.";
    public static final String sErrorMSG2 = "Message Text is required.";
    public static final String sErrorMSGFileSize = "The sum of all attached files may not exceed 5 MB";
    public static final String sErrorMSGInvalidFileType = "You are attempting to attach an invalid file type;";
    //Text expected to be present on Login page
    public static final String sLoginPage = "Enter your login information to access your online accounts";
    public static final String sUOBHome = "Welcome";
    public static final String sManageUsers = "Manage Users";
    public static final String sEditUsers = "Edit User";
    public static final String sResendMSG = "Resend Message";

    public static final String sResendMSGHint = "Use this screen to resend a message.";
    public static final String sSetUserAccessSchedule = "Set User Access Schedule";
    public static final String sStartTimenotvalidtime = "Start Time is not a valid time.";
    public static final String sFromDateshouldpriortoToDate = "From Date should be prior to To Date.";
    public static final String sFromDatnotvaliddate = "From Date is not a valid date.";
    public static final String sToDatenotvaliddate = "To Date is not a valid date.";
    public static final String sStartTimeshouldbepriortoEndTime = "Start Time should be prior to End Time.";
    /**
     * These are static but not final, so any caller can reassign them and change them for every
     * later user of the class.
     */
    public static String sReplyText = "Re: ";
    public static String sSubjectLengthExceedsErr = "Your Subject is longer than 125 characters. Reduce the size of the subject.";
    public static String sInboxPageTitle = "Inbox";
    public static String sReplyPageTitle = "Reply to Message";
    public static String sViewMessage = "View Message";
    public static String sViewMessageHint = "Use this screen to view a secure message";

    /**
     * Regex character class that matches one comma; dataEntrySendSecureMsg splits the Path value
     * on it. For example "a.pdf,b.txt" gives ["a.pdf", "b.txt"], while "a.pdf, b.txt" keeps the
     * leading space in " b.txt".
     */
    final static String delims = "[,]";
    /**
     * Hold only the last Path value and the last full file path from dataEntrySendSecureMsg; each
     * call overwrites them.
     */
    public static String sAllPaths = null;
    public static String sFilePath = null;
    public static int iRanValLowLimit = 5, iRanValUpperLimit = 10;
    /**
     * Starts as null and is set only by sendNewMessageSAM. dataEntrySendSecureMsg also returns it
     * without setting it, so it returns whatever subject sendNewMessageSAM stored last.
     */
    public static String sSubject = null;
    public static String sCheckSecureMessage = null;
    public static String sAccessLevel = "Access Level";

    public static Link lnkInbox() {
        return new Link("//a[@id='inbox']");
    }

    public static Link lnkTools() {
        return new Link("link=Tools");
    }

    public static Button btnAddPrefferedBank() {
        return new Button("id=prefBankCreateButton_Link");
    }

    public static TextField tfcity() {
        return new TextField("id=city");
    }

    public static TextField tfBankId() {
        return new TextField("id=natIdentifier");
    }

    public static TextField tfBankName() {
        return new TextField("id=bankName");
    }

    public static Button btnContinue() {
        return new Button("id=submitButton_Link");
    }

    public static ListBox lstCountry() {
        return new ListBox("//*[@id='countryComboCode']");
    }

    public static ListBox lstBankId() {
        return new ListBox("id=natIdType");
    }

    public static ListBox lstState() {
        // Targets the select element nested inside the state form-input container, not the
        // container itself.
        return new ListBox("//*[@id='usProvincesCombo_form_input']/select");
    }

    public static Link lnkStandardBanks() {
        return new Link("//a[text()='Standard Banks']");
    }

    public static Link lnkAlphabets() {
        return new Link("//a[text()='A|B|C']");
    }

    public static Link lnkMessages() {
        // Finds the heading whose text is exactly "Create", then the "Message" link in a list item
        // of the div that follows it.
        return new Link("//h3[text()='Create']/following-sibling::div/li/a[text()='Message']");
    }

    public static Link lnkManageMessages() {
        // div[1] limits the search to the first div after the "Manage" heading, so a "Messages"
        // link in a later section does not match.
        return new Link("//h3[text()='Manage']/following-sibling::div[1]//a[text()='Messages']");
    }

    public static StaticText stInbox() {
        return new StaticText("//div[@id='CBPageHeadline']");
    }

    public static Link lnkCancel() {
        return new Link("id=backButton_Link");
    }

    public static Link lnkAlertSettingsTab() {
        return new Link("//*[@id='inbox_Tabs_headers']/li[1]/a");
    }

    public static Link lnkAlertDeliverySettingsTab() {
        return new Link("//ul[@id='alerts_Tabs_headers']/li[2]");
    }

    public static Link lnkRecendMessage() {
        return new Link("id=resendButton_Link");
    }

    public static Link lnkAlerts() {
        return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'Alert Settings')]");
    }

    public static Link lnkMessagesMenu() {
        // Matches any link containing "Messages" under the list headed "Manage".
        // launchSendSecureMsgDlg opens the message list with it.
        return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'Messages')]");
    }

    public static Button btnCreateAlert() {
        return new Button("//a[@id='createAlertButton']");
    }

    public static Button btnCreateMessage() {
        // Several workflows wait on this button to confirm that the message list has loaded before
        // they continue.
        return new Button("//span[contains(text(),'Create Message')]");
    }

    public static ListBox lstTo() {
        return new ListBox("id=to");
    }

    public static TextField tfSubject() {
        return new TextField("id=subject");
    }

    public static TextField tfMessage() {
        return new TextField("id=mesg");
    }

    public static Link lnkCancelMessage() {
        return new Link("id=submitButton2_Link");
    }

    public static Link lnkSelectAll() {
        // deleteAllSecureMesg clicks this to select every message row before it deletes them.
        return new Link("//a[@id='mSelect_Link']");
    }

    public static Link lnkSelectNone() {
        return new Link("//a[@id='mSelect_Link']");
    }

    public static Link lnkDeleteMessage() {
        return new Link("id=deleteButton_Link");
    }

    public static Link lnkFirstMessage() {
        return new Link("//*[@id='submitButton_Link']");
    }

    public static Link lnkSendMessage() {
        return new Link("id=submitButton1_Link");
    }

    public static Link lnkConfiguration() {
        return new Link("link=CONFIGURATION");
    }

    public static Link lnkSystem() {
        return new Link("link=SYSTEM");
    }

    public static Link lnkFeatureEnablement() {
        return new Link("link=Feature Enablement Parameters >>");
    }

    public static CheckBox chkSecureMessages() {
        // Positional locator: it picks the checkbox in row 7, column 3 of the table in item_1, so
        // a change in row order makes it point at another parameter.
        return new CheckBox("//*[@id='item_1']/table/tbody/tr[7]/td[3]/input");
    }

    public static Button btnSubmitPreview() {
        return new Button("name=submit_preview");
    }

    public static Button btnSubmitParameters() {
        return new Button("name=submit_submit");
    }

    public static Link lnkSamExit() {
        // Fifth link in a table row; enableUOBSecureMessages only waits on it as the sign that the
        // parameter submit has finished.
        return new Link("//table/tbody/tr/td/a[5]");
    }

    public static Link lnkLogOff() {
        return new Link("link=Log Off");
    }

    public static Button btnSelectAll() {
        // launchInboxPg waits on this control as the sign that the inbox list has rendered.
        return new Button("id=mSelect_Link");
    }

    /**
     * The caller's string is used unchanged as the locator.
     */
    public static CheckBox chkDeleteMessages(String sXpath) {
        return new CheckBox(sXpath);
    }

    public static CheckBox chkSecureMSGAttachments() {
        // Absolute positional path (row 28 of the first form table). EditCOS waits on it before
        // toggling any option, so it must stay valid for that form.
        return new CheckBox("html/body/form/table[1]/tbody/tr[28]/td[3]/input[1]");
    }

    public static CheckBox chkuserAprvlOwnEntlmntChckbx() {
        return new CheckBox("//tr[21]/td[3]/input[1]");
    }

    public static CheckBox chkTemplateDualAuthorization() {
        // Found by the form's indexed parameter name, parms[9]; chkPanelAuthGroups uses parms[11]
        // in the same way.
        return new CheckBox("name=parms[9].enabled");
    }

    public static CheckBox chkUserDualAuthorizationClient() {
        return new CheckBox("id=userDualAuthClientChckbx");
    }

    public static CheckBox chkUserandEntitlementAdministration() {
        return new CheckBox("id=userEntlmntAdminChckbx");
    }

    public static CheckBox chkPanelAuthGroups() {
        return new CheckBox("//input[@name='parms[11].enabled']");
    }

    public static RadioButton rblFunctionalEntitlsSimplified() {
        // Finds the text node that contains "Simplified" and then the input before it, which is
        // the radio button placed ahead of its label.
        return new RadioButton("//td/text()[contains(.,'Simplified')]//preceding-sibling::input");
    }

    public static RadioButton rblFunctionalEntitlsExtended() {
        return new RadioButton("//td/text()[contains(.,'Extended')]//preceding-sibling::input");
    }

    public static RadioButton rblUSACHBasic() {
        return new RadioButton("//input[@value='Basic']");
    }

    public static RadioButton rblUSACHAdvanced() {
        return new RadioButton("//input[@value='Advanced']");
    }

    public static Button btnActionContinue() {
        return new Button("//input[@value='Continue >>']");
    }

    public static Button btnActionPreview() {
        return new Button("name=actionPreview");
    }

    public static Button btnChangeCOS() {
        // Positional link in row 35, column 3; EditCOS clicks it to open the options form that the
        // checkboxes above belong to.
        return new Button("//tr[35]/td[3]/small/a");
    }

    public static Button btnActionSubmit() {
        return new Button("name=actionSubmit");
    }

    public static Button btnSubmitCompany() {
        // Same locator as btnSubmitParameters; EditCOS clicks it as the final company submit.
        return new Button("name=submit_submit");

    }

    public static Link lnkCreateUser() {
        return new Link("link=Create User");

    }

    public static Button btnEditUser() {
        return new Button("id=editUserSaveButton_Link");
    }

    public static Link lnkSaveAndContinue() {
        return new Link("id=editUserSubmitButton_Link");
    }

    public static RadioButton rblUserEntitlements_N() {
        return new RadioButton("id=userAccessStatus_N");
    }

    public static RadioButton rblUserEntitlements_C() {
        return new RadioButton("id=userAccessStatus_C");
    }

    public static RadioButton rblUserEntitlements_F() {
        return new RadioButton("id=userAccessStatus_F");
    }

    public static Button btnApproveUser() {
        return new Button("id=ApprovesubmitButton_Link");
    }

    public static Button btnReject() {
        return new Button("id=RejectsubmitButton_Link");
    }

    public static Button btnCancel() {
        return new Button("id=cancelsubmitButton_Link");
    }

    public static Link lnkUSerID() {
        // The link text is read from UOBSetup.gsUOBCorpSecondUser on each call, so it follows any
        // later change to that setting.
        return new Link("link=" + UOBSetup.gsUOBCorpSecondUser);
    }

    public static StaticText stColorAttribute() {
        return new StaticText("id=userPaymentLimitsValue_0__userTxNonReLimit_value_form_input");
    }

    public static Button btnSave() {
        return new Button("link=Save");
    }

    public static Button btnSaveCustLmts() {
        return new Button("//a[@id='setLimitsSubmitButton_Link']/span");
    }

    public static TextField tfExternalAuthId() {
        return new TextField("id=externalAuthId");

    }

    public static ListBox lstDefaultLanguage() {
        return new ListBox("id=defaultLocale");
    }

    public static Button btnApprovals() {
        return new Button("id=setApprovalsButton_Link");
    }

    public static Button btnViewEFDAccess() {
        return new Button("id=setEfdsButton_Link");
    }

    public static Button btnViewLimits() {
        return new Button("id=viewLimitsButton_Link");
    }

    public static StaticText stEntitlements() {
        return new StaticText("//div[3]/div[2]/div/div/div[7]/div[2]/span");
    }

    public static Button btnViewAccountAccess() {
        return new Button("id=viewAccountAccessButton_Link");
    }

    public static Button btnViewFunctionalAccess() {
        return new Button("id=viewFunctionalAccessButton_Link");
    }

    public static Button btnViewDataServices() {
        return new Button("id=viewDataServicesButton_Link");
    }

    public static Button btnPendingModifyApproval() {
        return new Button("link=Pending Modify Approval");
    }

    public static Button btnDone() {
        return new Button("//a[@id[contains(.,'Done')]]");
    }

    public static Button btnCancel1() {
        return new Button("link=Cancel");
    }

    public static Button btnSetCustomLimits() {
        return new Button("link=Set Custom Limits");
    }

    public static RadioButton rblSetcustomlimits() {
        return new RadioButton("id=limitTypeCustom_true");
    }

    public static Button btnSetCustomAccess() {
        return new Button("//*[@id='setAccessSchButton_Link']/span");
    }

    public static RadioButton rblSetcustomAccess() {
        return new RadioButton("//*[@id='userAccessSchedule_1']");
    }

    public static Button btnSetCustomAccessSave() {
        return new Button("//*[@id='createUserAccessSubmitButton_Link']/span");
    }

    public static CheckBox chkAccessHold() {
        return new CheckBox("id=temporaryAccessHold");

    }

    public static TextField tfSetUserAccessTimeFrom() {
        return new TextField("id=list_0__fromTime");
    }

    public static TextField tfSetUserAccessTimeTO() {
        return new TextField("id=list_0__toTime");
    }

    public static TextField tfHoldFromTime() {
        return new TextField("id=accessHoldFromTime");
    }

    public static TextField tfHoldToTime() {
        return new TextField("id=accessHoldToTime");
    }

    public static StaticText stInvalidTimeErr() {
        // Both time and From Date errors read the first item of the error panel list;
        // stInvalidToDateErr reads the second. These fit only when the errors appear in that
        // order.
        return new StaticText("//*[@id='errorpanel']/ol/li[1]");
    }

    public static StaticText stInvalidFromDateErr() {
        return new StaticText("//*[@id='errorpanel']/ol/li[1]");
    }

    public static StaticText stInvalidToDateErr() {
        return new StaticText("//*[@id='errorpanel']/ol/li[2]");
    }

    public static TextField tfHoldToDate() {
        return new TextField("id=accessHoldToDate");
    }

    public static TextField tfHoldFromDate() {
        return new TextField("id=accessHoldFromDate");
    }

    public static RadioButton rblAdvCustLmt() {
        return new RadioButton("id=limitStatus_limitadv");
    }

    public static RadioButton rblBasicCustLmt() {
        return new RadioButton("id=limitStatus_limitbasic");
    }

    public static TextField tfBulkLimitRep() {
        return new TextField("id=userPaymentLimitsSubForm_0__userTxReLimit_value");
    }

    public static TextField tfBulkLimitNonRep() {
        return new TextField("id=userPaymentLimitsSubForm_0__userTxNonReLimit_value");
    }

    public static StaticText stModificationstoReviewLmt() {
        return new StaticText("//*[@id='limitsDifferLabel_form_label']");
    }


    public static StaticText stUserField(String sID) {
        return new StaticText(sID);
    }

    public static Link lnkUsereID(int i) {
        // i is a 1-based XPath row index. For example, i = 2 gives //table/tbody/tr[2]/td[3]/a,
        // the link in column 3 of row 2; stStatus reads column 8 of the same row.
        return new Link("//table/tbody/tr[" + i + "]/td[3]/a");
    }

    public static StaticText stStatus(int i) {
        return new StaticText("//table/tbody/tr[" + i + "]/td[8]");
    }

    public static Link lnkMessagesTab() {
        // starts-with matches the tab whatever count follows, such as "Messages (3)".
        return new Link("//a[starts-with(text(),'Messages (')]");
    }


    public static Button btnReplyMessage() {
        return new Button("id=replyButton_Link");
    }

    public static Button btnCancelPreviewMsg() {
        return new Button("id=replyButton_Link");
    }

    public static Button btnDeleteMessage() {
        return new Button("//a[span[text()='Delete Message']]");
    }

    public static Button btnSendMessage() {
        return new Button("id=submitButton1_Link");
    }

    public static Button btnCreateMessageNew() {
        return new Button("//span[text()='Create Message']/ancestor::a");
    }

    public static Button btnBrowseCreateMessage() {
        // The file input. dataEntrySendSecureMsg clicks it to open the native file dialog, which
        // FileDialogue then fills in.
        return new Button("//input[@id='theFile']");
    }

    public static Link lnkCancel1() {
        return new Link("link=Cancel");
    }

    public static StaticText stMsgFrmInput() {
        return new StaticText("//*[@id='mesg_form_input']/span");
    }

    public static CheckBox chkMsgInbox(int i) {
        // The checkbox id is the number itself; for example, i = 4 gives //input[@id='4'].
        return new CheckBox("//input[@id='" + i + "']");
    }

    public static CheckBox chkSelectMsgInbox(String sSubject) {
        // Finds a link whose text contains the subject, then the second input before it in
        // document order (the preceding axis counts back from the link). The subject sits inside a
        // single-quoted XPath literal, so it must not contain an apostrophe, and a subject that is
        // a substring of another subject also matches that other row.
        return new CheckBox("//a[contains(text(),'" + sSubject + "')]//preceding::input[2]");
    }

    public static StaticText stFromViewMessage() {
        return new StaticText("//span[@id='SF_MsgFrom']");
    }

    public static StaticText stReceivedViewMessage() {
        return new StaticText("//span[@id='SF_MsgReceived']");
    }

    public static StaticText stSubjectViewMessage() {
        return new StaticText("//span[@id='SF_MsgSubject']");
    }

    public static StaticText stMessageViewMessage() {
        return new StaticText("//span[@id='SF_MsgText']");
    }

    public static Link lnkAttachmentViewMessage() {
        return new Link("//a[@id='fileButton0_Link']");
    }

    public static Link lnkXAttachmentCreateMessage() {
        return new Link("link=X");
    }

    public static Link lnkSubjectAlertInbox(String sID) {
        // Finds the first submitButton_Link after the input with the given id, which is the
        // subject link on that row.
        return new Link("//input[@id='" + sID + "']/following::a[@id='submitButton_Link'][1]");
    }

    public static Button btnDoneViewMessageInbox() {
        return new Button("//a[@id='doneButton_Link']");
    }

    public static Button btnDeleteViewMessageInbox() {
        return new Button("//a[@id='deleteButton_Link']");
    }

    public static Button btnDeleteAlert() {
        return new Button("//a[@id='submitButton3_Link']");
    }

    public static Button btnCancelViewMessageInbox() {
        return new Button("//a[@id='backButton_Link']");
    }

    public static Link lnkNewUser() {
        return new Link("link=New User");
    }

    public static Link lnkUserEntitlReqsApproval() {
        return new Link("link=User Entitlements Requires Approval");
    }

    /**
     * Runs the four send steps in order. Each helper catches its own exceptions, so when one step
     * fails the next still runs unless Log.errorHandler rethrows. This catch therefore mainly sees
     * failures from the final send click.
     */
    public static void sendNewMessage(Map<String, String> hmMessageData) {
        try {
            launchSendSecureMsgDlg();
            launchCreateSendSecureMsgDlg();
            dataEntrySendSecureMsg(hmMessageData);
            lnkSendMessage().click();
        } catch (Exception e) {
            Log.errorHandler("Error occured in sendNewMessage", e);
        }
    }

    /**
     * First enables the secure-message feature in SAM, then sends through SAM_SecureMesages.
     * enableUOBSecureMessages catches its own errors, so the send is still attempted after an
     * enable failure. If sendMessage throws, sSubject keeps its earlier value (null at first), and
     * that value is returned.
     */
    public static String sendNewMessageSAM(Map<String, String> hmMessageData) {
        try {
            enableUOBSecureMessages();
            sSubject = SAM_SecureMesages.sendMessage(hmMessageData);
        } catch (Exception e) {
            Log.errorHandler("Error occured in sendNewMessageSAM", e);
        }
        return sSubject;
    }

    /**
     * The map must contain To, Subject, Message and Path. A missing key returns null, calling
     * isEmpty on it throws NullPointerException, and the outer catch then skips every field after
     * it. An empty value skips its field, except Message, which is cleared instead. The return
     * value is the static sSubject, which this method never sets.
     */
    public static String dataEntrySendSecureMsg(Map<String, String> hmMessageData) {
        try {

            if (!hmMessageData.get("To").isEmpty()) {
                // The To value is a list index passed as a string, not the recipient's label.
                lstTo().selectByIndex(hmMessageData.get("To"));
            }
            if (!hmMessageData.get("Subject").isEmpty()) {
                tfSubject().setText(hmMessageData.get("Subject"));
            }
            if (!hmMessageData.get("Message").isEmpty()) {
                tfMessage().setText(hmMessageData.get("Message"));
            } else {
                // An empty Message value writes a blank, so any text already in the field is
                // replaced instead of left in place.
                tfMessage().setText("");
            }
            if (!hmMessageData.get("Path").isEmpty()) {
                //Attach each of the comma-separated files

                sAllPaths = hmMessageData.get("Path");
                String[] sPath = sAllPaths.split(delims);

                for (int i = 0; i < sPath.length; i++) {
                    // Opens the file dialog once for each path, with a long fixed sleep so the
                    // dialog can appear before FileDialogue works on it.
                    btnBrowseCreateMessage().click();
                    Platform.sleep(Log.giAutomationLongTO);

                    // This inner catch logs a failed upload and moves on to the next file instead
                    // of ending the loop.
                    try {
                        // The base folder and the file name are joined with no separator added, so
                        // the separator must come from gsAutomationAutoSupportDocs or from the
                        // name.
                        sFilePath = Log.gsAutomationAutoSupportDocs + sPath[i];
                        FileDialogue.handlingFileUploadDialog(sFilePath);
                    } catch (Exception e) {
                        Log.errorHandler("Error occured in uploading the file");
                    }
                }
            }
        } catch (

                Exception e)

        {
            Log.errorHandler("Error occured in dataEntrySendSecureMsg", e);
        }

        return sSubject;
    }

    /**
     * Opens Tools and then the Messages list. The message list is also the starting point for
     * deleteSecureMesg and deleteAllSecureMesg.
     */
    public static void launchSendSecureMsgDlg() {
        try {
            // Opening the Tools menu
            lnkTools().click();

            // The click happens only if the link appears within the long timeout. Otherwise an
            // error is logged and the Create Message wait is skipped.
            if (lnkMessagesMenu().waitForVisibility(Log.giAutomationLongTO)) {
                lnkMessagesMenu().click();
                // Waiting for Create Message button
                btnCreateMessage().waitForVisibility(Log.giAutomationLongTO);
            } else {
                Log.errorHandler("Link Message from menu is not visible");
            }

        } catch (Exception e) {
            Log.errorHandler("Error in launchSendSecureMsgDlg", e);
        }
    }


    /**
     * Needs the message list to be open already, since it does not navigate there itself. After
     * the click, a fixed sleep and then a wait on the form's cancel link (submitButton2_Link) mark
     * the form as loaded.
     */
    public static void launchCreateSendSecureMsgDlg() {
        try {
            if (btnCreateMessage().waitForVisibility(Log.giAutomationLongTO)) {
                btnCreateMessage().click();
                //Waiting while landing on Send Message Page
                Platform.sleep(Log.giAutomationLongTO);
                //Waiting for Cancel Link
                lnkCancelMessage().waitForVisibility(Log.giAutomationLongTO);
            } else {
                Log.errorHandler("Create Message button is not visible");
            }
        } catch (Exception e) {
            Log.errorHandler("Error occured in launchCreateSendSecureMsgDlg", e);
        }
    }


    /**
     * Loads the SAM URL, logs in and goes through CONFIGURATION, SYSTEM and Feature Enablement
     * Parameters. It checks the secure-messages box, previews and submits. Each navigation click
     * waits first for the matching link locator.
     */
    public static void enableUOBSecureMessages() {
        try {
            Browser.loadURL(UOBSetup.gsUOBSamURL);
            Platform.sleep(Log.giAutomationLongTO);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
            // Clicks by visible text with the same label as lnkConfiguration; the two steps after
            // it follow the same pattern for SYSTEM and Feature Enablement.
            Browser.click("CONFIGURATION");
            lnkSystem().waitForVisibility(Log.giAutomationLongTO);
            Browser.click("SYSTEM");
            lnkFeatureEnablement().waitForVisibility(Log.giAutomationLongTO);
            Browser.click("Feature Enablement Parameters >>");
            btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
            chkSecureMessages().check();
            btnSubmitPreview().click();
            btnSubmitParameters().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitParameters().click();
            lnkSamExit().waitForVisibility(Log.giAutomationLongTO);
        } catch (Exception e) {
            Log.errorHandler("Error occured in enableUOBSecureMessages", e);
        }
    }

    /**
     * Logs into SAM without loading its URL, so the browser must already be on the SAM login page.
     * It opens the corp company from UOBSetup, edits it and sets the options from the map. Each
     * checkbox key is checked only for "y" (any case) and unchecked for any other value. A missing
     * key throws and skips the rest, so nothing is submitted.
     */
    public static void EditCOS(Map<String, String> hmCOSData) {
        try {
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompanyApplib.lnkCompanies().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.lnkCompanies().click();
            SAMCompanyApplib.btnSearch().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
            SAMCompanyApplib.btnSearch().click();
            SAMCompanyUsersApplib.lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyUsersApplib.lnkCompanyID().click();
            SAMCompanyApplib.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.btnEditCompany().click();
            SAMCompanyApplib.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            btnChangeCOS().click();
            btnActionContinue().waitForVisibility(Log.giAutomationLongTO);
            // Waiting for this checkbox confirms that the options form opened by btnChangeCOS has
            // rendered before any box is toggled.
            chkSecureMSGAttachments().waitForVisibility(Log.giAutomationLongTO);

            if (hmCOSData.get("PanelAutGroups").equalsIgnoreCase("y")) {
                chkPanelAuthGroups().check();
            } else {
                chkPanelAuthGroups().uncheck();
            }

            if (hmCOSData.get("TempDualAut").equalsIgnoreCase("y")) {
                chkTemplateDualAuthorization().check();
            } else {
                chkTemplateDualAuthorization().uncheck();
            }

            if (hmCOSData.get("UserandEntAdm").equalsIgnoreCase("y")) {
                chkUserandEntitlementAdministration().check();
            } else {
                chkUserandEntitlementAdministration().uncheck();
            }

            if (hmCOSData.get("UserDualAut").equalsIgnoreCase("y")) {
                chkUserDualAuthorizationClient().check();
            } else {
                chkUserDualAuthorizationClient().uncheck();
            }

            if (hmCOSData.get("ApproveOwn").equalsIgnoreCase("y")) {
                chkuserAprvlOwnEntlmntChckbx().check();
            } else {
                chkuserAprvlOwnEntlmntChckbx().uncheck();
            }

            if (hmCOSData.get("SecureMessag").equalsIgnoreCase("y")) {
                chkSecureMSGAttachments().check();
            } else {
                chkSecureMSGAttachments().uncheck();
            }

            // Only "Basic" (any case) selects basic ACH, and any other value selects advanced.
            // FunctionalEntitlements works the same way, with "Extended" selecting extended and
            // anything else selecting simplified.
            if (hmCOSData.get("ACH").equalsIgnoreCase("Basic")) {
                rblUSACHBasic().click();
            } else {
                rblUSACHAdvanced().click();
            }
            rblFunctionalEntitlsExtended().isVisible();
            if (hmCOSData.get("FunctionalEntitlements").equalsIgnoreCase("Extended")) {
                rblFunctionalEntitlsExtended().click();
            } else {
                rblFunctionalEntitlsSimplified().click();
            }
            // Submits in two stages: Continue, Preview and Submit on the options form, then
            // Preview and Submit on the company. Each click waits for the next button, and a fixed
            // sleep at the end lets the final submit finish.
            btnActionContinue().click();
            btnActionPreview().waitForVisibility(Log.giAutomationLongTO);
            btnActionPreview().click();
            btnActionSubmit().waitForVisibility(Log.giAutomationLongTO);
            btnActionSubmit().click();
            SAMCompanyApplib.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
            SAMCompanyApplib.btnPreviewCompany().click();
            btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitCompany().click();
            Platform.sleep(Log.giAutomationLongTO);

        } catch (Exception e) {
            Log.errorHandler("Error occured in EditCOS", e);
        }
    }


    /**
     * Logs into the online banking app as the first corp user, goes to Administration and Users,
     * searches by User ID and opens the matching user's edit page. It then picks the
     * service-entitlement radio button and logs off.
     */
    public static void goToEditUserpage(Map<String, String> hmUserData) {
        try {
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            lnkTools().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sUOBHome, Log.giAutomationPause1TO);
            UOBAdministration.lnkAdministration().mouseOver();
            UOBAdministration.lnkAdministration().click();
            UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
            UOBAdministration.lnkUserunderAdmin().click();
            lnkCreateUser().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sManageUsers, Log.giAutomationPause1TO);
            SAMUser.lstFilter().waitForVisibility(Log.giAutomationLongTO);
            SAMUser.lstFilter().selectByLabel("User ID");
            SAMUser.tfSearchCriteria().setText(hmUserData.get("UserID"));
            SAMUser.btnSearchUserInUserGroup().click();
            Platform.sleep(Log.giAutomationShortTO);
            // Clicks the search result by its visible user ID text; the short sleep before it
            // gives the result list time to render.
            Browser.click(hmUserData.get("UserID"));
            btnEditUser().waitForVisibility(Log.giAutomationLongTO);
            btnEditUser().click();
            lnkSaveAndContinue().waitForVisibility(Log.giAutomationPause1TO);
            Browser.validateTextExists(sEditUsers, Log.giAutomationPause1TO);
            // Calling equals on the literal makes a missing or null value fall through to F. "N"
            // selects N, "C" selects C, and anything else selects F.
            if ("N".equals(hmUserData.get("ServiceEntitlements")))
                rblUserEntitlements_N().click();
            else if ("C".equals(hmUserData.get("ServiceEntitlements")))
                rblUserEntitlements_C().click();
            else
                rblUserEntitlements_F().click();

            lnkLogOff().click();
        } catch (Exception e) {
            Log.errorHandler("Error occured in goToEditUserpage", e);
        }
    }

    public static void verifyViewMessagePgFields(Map<String, String> hmMessageData) {
        try {

            // Records each check through Log.altVerify, and the Subject and Message values are
            // compared with the displayed text.
            Log.altVerify(true, Browser.textExists(sViewMessage, Log.giAutomationLongTO), "View Message page is displayed");
            Log.altVerify(true, Browser.textExists(sViewMessageHint, Log.giAutomationLongTO), "View Message hint is displayed");
            Log.altVerify(stSubjectViewMessage().getText(), hmMessageData.get("Subject"), true);
            Log.altVerify(stMessageViewMessage().getText(), hmMessageData.get("Message"), true);

            // Only the first attachment link (fileButton0) is checked, and it passes when the Path
            // string contains its text. For example, Path "a.pdf,b.txt" with link text "a.pdf"
            // passes. An empty Path instead expects the attachment link to be hidden. A missing
            // Path key throws and skips the button checks below.
            if (!hmMessageData.get("Path").equalsIgnoreCase("")) {
                Log.altVerify(hmMessageData.get("Path").contains(lnkAttachmentViewMessage().getText()), true, "Attachment File Name along with extension is displayed");
            } else {
                Log.altVerify(false, lnkAttachmentViewMessage().isVisible(), "With no attachment, Attachment Field is not displayed");
            }
            Log.altVerify(true, btnReplyMessage().isVisible(), "Reply button is displayed");
            Log.altVerify(true, lnkDeleteMessage().isVisible(), "Delete button is displayed");
            Log.altVerify(true, lnkCancel().isVisible(), "Cancel is displayed");
        } catch (Exception e) {
            Log.errorHandler("Error occured in verifyViewMessagePgFields method", e);
        }
    }

    /**
     * Refreshes the page, waits a medium fixed time, then opens the inbox and waits for Select All
     * as the sign the list has loaded.
     */
    public static void launchInboxPg() {
        try {
            OBCommon.browserRefresh();
            Platform.sleep(Log.giAutomationMedTO);
            lnkInbox().waitForVisibility(Log.giAutomationLongTO);
            lnkInbox().click();
            btnSelectAll().waitForVisibility(Log.giAutomationLongTO);

        } catch (Exception e) {
            Log.errorHandler("Error occured in launchInboxDlg", e);
        }
    }

    /**
     * Opens Manage Messages from Tools and the sent message by its subject text, then clicks
     * Resend and refills the form through dataEntrySendSecureMsg. This method does not click
     * lnkSendMessage.
     */
    public static void reSendSecureMessage(Map<String, String> hmCreateSecureMsg) {
        try {
            lnkTools().click();
            lnkManageMessages().waitForVisibility(Log.giAutomationLongTO);
            lnkManageMessages().click();
            btnCreateMessage().waitForVisibility(Log.giAutomationLongTO);
            Browser.click(hmCreateSecureMsg.get("Subject"));
            lnkRecendMessage().waitForVisibility(Log.giAutomationLongTO);
            lnkRecendMessage().click();
            dataEntrySendSecureMsg(hmCreateSecureMsg);

        } catch (Exception e) {
            Log.errorHandler("Error occured while re-sending Secure Messages", e);
        }
    }

    /**
     * The parameter hides the static sSubject field, so this method reads the caller's subject and
     * leaves the field unchanged. It selects that one row, deletes it, confirms on the Delete
     * Message page and verifies the success text. Then it returns to the Manage Messages list.
     */
    public static void deleteSecureMesg(String sSubject) {
        try {
            launchSendSecureMsgDlg();
            chkSelectMsgInbox(sSubject).check();
            Platform.sleep(Log.giAutomationLongTO);
            btnDeleteMessage().click();
            // Used only as a wait for the confirmation header before Continue is clicked.
            Browser.textExists(sDeleteMSGPgHeader, Log.giAutomationLongTO);
            btnContinue().click();
            Log.altVerify(true, (Browser.textExists(sDeleteMSG, Log.giAutomationMedTO)), "Secure Message is succesfully deleted");
            lnkTools().click();
            lnkManageMessages().click();
            btnCreateMessage().waitForVisibility(Log.giAutomationLongTO);

        } catch (Exception e) {
            Log.errorHandler("Error occured while deleting Secure Message(s)", e);
        }
    }

    /**
     * Selects all rows, then clicks Delete only if it becomes enabled within the long timeout. If
     * it does not, for example on an empty list, the later steps still run and the success check
     * records a failure. At the end it opens the Create Message link and waits briefly for the
     * Create Message button.
     */
    public static void deleteAllSecureMesg() {
        try {
            launchSendSecureMsgDlg();
            Platform.sleep(Log.giAutomationLongTO);
            lnkSelectAll().click();
            if (OBCommon.waitForEnablement(btnDeleteMessage(), Log.giAutomationLongTO)) {
                btnDeleteMessage().click();
            }
            Browser.textExists(sDeleteMSGPgHeader, Log.giAutomationLongTO);
            btnContinue().click();
            Log.altVerify(true, (Browser.textExists(sDeleteMSG, Log.giAutomationLongTO)), "Secure Message is succesfully deleted");

            lnkMessages().click();
            btnCreateMessage().waitForVisibility(Log.giAutomationShortTO);

        } catch (Exception e) {
            Log.errorHandler("Error occured while deleting Secure Message(s)", e);
        }
    }


}
