/*
 * Runs an end-to-end JUnit check of the transfer rule lifecycle in online banking, driving the
 * browser through two apps: the SAM admin site and the corporate online banking (OB) site. setUp
 * prepares the static Log and Browser state. The single test reads Excel rows and opens a company
 * in OBO mode from SAM. For each case it then usually rewrites the company's transfer rule
 * settings in SAM through setCOSTransferRuleValues before calling one validate method. That method
 * logs in one or two corporate users, clears existing rules, creates, approves, edits or deletes a
 * rule, and compares the status text shown against an expected value. Each helper catches its own
 * exceptions and reports them through Log.errorHandler, so one failing case does not stop the
 * cases after it; tearDown closes the log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.operations.SAM_OperationsSchedules;

/**
 * Holds no fields of its own; every step reads or changes shared static state in Log, Browser and
 * UOBSetup, and JUnit runs setUp, the test and tearDown in that order around the single test.
 */
public class TransferRules_CRUD {

    /**
     * The Log globals are assigned before Log.initialize so the log it opens carries this script's
     * name, description and area; the browser is then started and the UOB properties loaded before
     * any step reads the UOBSetup credential fields.
     */
    @Before
    public void setUp() throws Exception {

        // The script name is the fully qualified class name, for example
        // "uob.scripts.ob.transfers.TransferRules_CRUD"; getName already returns a String.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates CRUD operations in External Transfers";
        Log.gsScriptAuthor = "Jane Doe";

        // Turns the package path into a Windows-style folder path by swapping dots for
        // backslashes, so the test area becomes the project path followed by
        // "uob\scripts\ob\transfers\TransferRules_CRUD".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        Log.logBanner("Transfer Rules...");

        Browser.start();
        UOBSetup.loadUOBProperties();

    }

    /**
     * Runs the cases one after another in a fixed order, each starting with Log.startTestCase;
     * only an exception raised in this method's own body, such as an Excel read, reaches the catch
     * here and skips every case after it.
     */
    @Test
    public void testTransferRules_CRUD() {
        try {

            String sTestCaseDescription = "This test script validates CRUD operations in Transfer Rules";

            // The same workbook name is used for all reads; rows of the TransferRule sheet are
            // picked by index (2, 5 and 17 below), so the cases depend on those rows keeping their
            // place.
            String sTESTDATA_FILENAME = "TransferRule";

            String sTESTDATA_SHEETNAME = "TransferRule";

            String sCOSSHEET = "COSSettings";

            String sTESTDATA_TRANSFERPARAMETERS = "TransferParameters";
            String sSHEET_HOLIDAYSCHEDULE = "HolidaySchedule";
            String sSHEET_PROCESSSCHEDULE = "ProcessSchedule";

            String sTESTDATA_EXTACCOUNTS_FILENAME = "ExternalAccounts";

            // Row 1 of the settings sheet is kept as the default configuration and row 2 as the
            // dual-auth configuration; each case below passes one of them to
            // setCOSTransferRuleValues before it starts.
            Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 1);
            Map<String, String> hmCOSDualAuth = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);

            //Temp method
            openTransferRulesInOBOMode();

            // The log case name is the shared description plus " - " plus the case title, so every
            // case appears under one common prefix.
            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Delete_statuschangeActiveToPendingDeleteapproval_GBS-12");

            // COS settings
            Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);
            // Row 2 of the rule sheet is the data for the first delete-status case and is read
            // again later for several other cases.
            Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

            // Dual authorisation is switched on in SAM first, so the delete performed inside the
            // next call is expected to leave the rule in Pending Delete rather than removing it.
            setCOSTransferRuleValues(hmCOSDualAuth);
            validateStatusChangeOnDualAuthTransferRuleDelete(hmCOSSettings, hmTransferRule);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_DualAuth_TransferRule_Approve_StatusChangePendingAddApprovaltoActive_GBS-12 (ID: 1169463)");

            // Row 5 is the data for the pending-add case, which expects a second user's approval
            // before the rule becomes Active.
            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

            setCOSTransferRuleValues(hmCOSDualAuth);
            validateDualAuthStatusChange_PendingAddToActive(hmTransferRule);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_DualAuthNotSelected_TransferRule_Create_status_Active_GBS-12 (ID: 1169466)");

            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

            // With the default settings applied, a newly created rule is expected to show Active
            // straight away without any approval step.
            setCOSTransferRuleValues(hmCOSDefault);
            validateCreateTransferRule_DualAuthNotSelected(hmTransferRule);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Create_ApproveOnSubmitNotSelected_GBS-12_I4_UOB 5.1.2 (ID: 1169446)");

            hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 2);

            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

            setCOSTransferRuleValues(hmCOSDualAuth);
            // Passing false makes the validate method read the Pending Add Approval status and
            // click Approve itself before checking for Active.
            validateCreateTransferRule_DualAuth(hmTransferRule, false);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Create_ApproveOnSubmitSelected_GBS-12 (ID: 1169447)");

            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

            setCOSTransferRuleValues(hmCOSDualAuth);
            // Passing true skips the manual approval branch and expects the rule to read Active
            // directly after submit.
            validateCreateTransferRule_DualAuth(hmTransferRule, true);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Approve_StatusChangePendingModifyApprovaltoActive_GBS-12_I4_UOB 5.1.2 (ID: 1169445)");
            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

            setCOSTransferRuleValues(hmCOSDualAuth);
            // Under dual authorisation, resubmitting an existing rule is expected to put it into
            // Pending Modify Approval until it is approved.
            validateTransferRule_ProcessPending(hmTransferRule);

            Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_EditTransferRule_StartDate_fallsonHoliday_GBS-12 (ID: 1169521)");

            // Row 17 together with the first holiday and process schedule rows drives the holiday
            // case; no settings call precedes it, so the dual-auth settings applied for the
            // previous case stay in force.
            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 17);
            Map<String, String> hmHoliday = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sSHEET_HOLIDAYSCHEDULE, 1);
            Map<String, String> hmProcess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sSHEET_PROCESSSCHEDULE, 1);
            validateEditTransferRule_OnHolidaySchedule(hmTransferRule, hmHoliday, hmProcess);

            Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DeleteTransferRule_Delete_PendingDeleteApproval_GBS-12 (ID: 1169502)");

            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

            // Dual auth is reapplied before each delete case so every delete waits for approval
            // and leaves a Pending Delete status to check.
            setCOSTransferRuleValues(hmCOSDualAuth);
            validateRuleDelete_PendingDeleteApproval(hmTransferRule);

            Log.startTestCase(sTestCaseDescription + " - " + "IT7_Transfers_DeleteTransferRule_statuschangeActiveToPendingDeleteApproval_GBS-12 (ID: 1169505)");

            hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);

            setCOSTransferRuleValues(hmCOSDualAuth);
            validateRuleDelete_ChangeStatusActiveToPendingDelete(hmTransferRule);


            // reset the COS settings to the default settings
            setCOSTransferRuleValues(hmCOSDefault);
            // Runs only when every earlier statement in the try block has returned without
            // throwing, after the settings have been put back to row 1.
            System.out.println("hey");


        } catch (Exception e) {
            // Any exception that escapes the case sequence ends the test body here and is logged
            // together with the exception object.
            Log.errorHandler("Error occurred in verifying transfer basic flow", e);
        }
    }

    /**
     * The second corporate user creates the rule and the first user deletes it, checks the Pending
     * Delete status and then approves the deletion, so the delete and its approval happen in one
     * session.
     */
    public void validateStatusChangeOnDualAuthTransferRuleDelete(Map<String, String> hmTransferCOS,
                                                                 Map<String, String> hmTransferRule) {

        try {
        // The expected status comes from the constant on Transfer_TransferRule rather than a
        // literal, so it follows whatever text that class defines for Pending Delete.
        final String sExpectedStatus = Transfer_TransferRule.sTransferRuleStatus_PendingDelete;

        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

        //Launch Transfer Rule page and the create Transfer Rule
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
        // The string returned by createTransferRule is kept and later passed to deleteTransferRule
        // to pick which rule to delete.
        String sTransferRule = Transfer_TransferRule.createTransferRule(hmTransferRule, true);
        Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);

        // Logging out is needed before the next login because the browser holds one OB session at
        // a time, and the delete must be done by the other user.
        OBCommon.logoutApp();

        // Login to the application as first user
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

        // navigate to the rules page, delete the transfer rule and verify its status
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
        Transfer_ManageTransferRules.deleteTransferRule(sTransferRule);
        Browser.validateTextExists("Successful Submit", Log.giAutomationNormalTO);

        // The status cell is found through the rule's RuleDescription value, so the lookup relies
        // on that description matching a single rule in the list.
        String sActualStatus = Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
            .getText();
        Log.altVerify(sExpectedStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

        // Approving right after the delete sends the pending deletion through, then the success
        // banner is awaited with the short timeout.
        Transfer_TransferRule.approveTransferRule(hmTransferRule);

        Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

        OBCommon.logoutApp();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateStatusChangeOnDualAuthTransferRuleDelete", e);
        }
    }

    /**
     * Update the COS.
     *
     * @param hmCOSTransferValues - COS transfer rule settings
     */
    public void setCOSTransferRuleValues(Map<String, String> hmCOSTransferValues) {

        // Logs into SAM, writes the given map into the company's transfer rule configuration and
        // logs out again, so the next OB login starts from a browser that is not signed in to SAM.
        // If any step throws, the error is logged and the caller goes on with whatever settings
        // the company already had.
        try {
            // login to SAM
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            // The whole map is handed to configureCOSTransferRules, so which settings change
            // depends on the columns present in the chosen row of the settings sheet.
            SAMCompany_TransfersConfig.configureCOSTransferRules(hmCOSTransferValues);

            SAMCommon.logoutSAM();

            Log.logScriptInfo("*****SAM: Log out of SAM.*****");

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method setCOSTransferRuleValues", e);
        }
    }


    /**
     * @param hmTransferRule - transfer rule test data
     */
    public void validateCreateTransferRule_DualAuthNotSelected(Map<String, String> hmTransferRule) {

        try {
            // Active is expected at once because this case runs right after the default settings,
            // under which no approval step is needed.
            final String sExpectedStatus = "Active";

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            // Existing rules are cleared first so the status lookup by description cannot match a
            // rule left over from an earlier case or run.
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            //Launch Transfer Rule page and the create Transfer Rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

            // The status is read through the plain status element; the methods below read pending
            // statuses through the link element, which is the one clicked to reach the Approve
            // button.
            String sActualStatus = Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .getText();
            Log.altVerify(sExpectedStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

            // Rules are cleared again before logging out so the next case begins with an empty
            // rule list.
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            OBCommon.logoutApp();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateCreateTransferRule_DualAuthNotSelected", e);
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     * @param bApproveOnSubmit - whether the rule is approved on submit
     */
    public void validateCreateTransferRule_DualAuth(Map<String, String> hmTransferRule,
                                                    Boolean bApproveOnSubmit) {

        // The flag is a boxed Boolean, so the negation in the if statement unboxes it; a null
        // value would throw NullPointerException there, which the catch block below logs.
        try {
            final String sPendingStatus = "Pending Add Approval";
            final String sActiveStatus = "Active";

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            //Launch Transfer Rule page and the create Transfer Rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

            // Without approve-on-submit the rule is expected to sit in Pending Add Approval; the
            // status link is clicked to open it and Approve is pressed so the check below can
            // expect Active in both branches.
            if (!bApproveOnSubmit) {
                String sActualStatus = Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                    .getText();
                Log.altVerify(sPendingStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

                Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();

                Transfer_TransferRule.btnApproveTransferRule().click();
            }

            // Waiting until the plain status element is visible makes sure the list has been
            // redrawn after submit or approval before its text is read.
            Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .waitForVisibility(Log.giAutomationShortTO);

            String sActualStatus = Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .getText();
            Log.altVerify(sActiveStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            OBCommon.logoutApp();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateCreateTransferRule_DualAuth", e);
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     */
    public void validateTransferRule_ProcessPending(Map<String, String> hmTransferRule) {

        // Creates a rule, opens it again by its description and submits the same data a second
        // time; under dual auth that resubmission should show Pending Modify Approval, and
        // approving it should bring the rule back to Active.
        try {
            final String sPendingStatus = "Pending Modify Approval";
            final String sActiveStatus = "Active";

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            //Launch Transfer Rule page and the create Transfer Rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            Browser.validateTextExists("Successful Submit", Log.giAutomationShortTO);

            // Clicking the description link opens the saved rule for editing, so the
            // createTransferRule call that follows submits a change to an existing rule rather
            // than a new one.
            Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription"))
                .click();

            Transfer_TransferRule.createTransferRule(hmTransferRule, true);

            String sActualStatus = Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .getText();
            Log.altVerify(sPendingStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

            // The pending status is a link; clicking it opens the rule so the Approve button can
            // be pressed.
            Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();

            Transfer_TransferRule.btnApproveTransferRule().click();

            Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .waitForVisibility(Log.giAutomationShortTO);

            // The same variable is reused for the status read after approval, now taken from the
            // plain status element rather than the link.
            sActualStatus = Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription"))
                .getText();
            Log.altVerify(sActiveStatus, sActualStatus, true, "Expected and actual Transfer Rule status should match.");

            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            OBCommon.logoutApp();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateTransferRule_ProcessPending", e);
        }
    }

    /**
     * @param hmOrigTransferRule - original transfer rule test data
     * @param hmEditedTransferRule - edited transfer rule test data
     */
    public void validateEditTransferRule(Map<String, String> hmOrigTransferRule,
                                         Map<String, String> hmEditedTransferRule) {

        // Creates a rule from the original data, reopens it, replaces its values with the edited
        // data and checks the rule page against the edited map. The edited rule is found by the
        // edited description, so the two maps may use different RuleDescription values.
        try {
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            //Launch Transfer Rule page and the create Transfer Rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());

            //original RULE
            Transfer_TransferRule.createTransferRule(hmOrigTransferRule, true);

            // verify the created rule
            if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmOrigTransferRule.get("RuleDescription"))
                .waitForExistence(Log.giAutomationShortTO)) {

                // Waiting for the Continue button after clicking the link confirms that the rule
                // page has opened before editTransferRule is called.
                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmOrigTransferRule.get("RuleDescription"))
                    .click();
                Transfer_TransferRule.btnContinue().waitForExistence(Log.giAutomationShortTO);


                //EDITED RULE
                Transfer_TransferRule.editTransferRule(hmOrigTransferRule.get("RuleDescription"), hmEditedTransferRule, true);

                //click the Edited Rule link
                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmEditedTransferRule.get("RuleDescription"))
                    .click();

                // Validate the details of the Transfer Rule
                Transfer_TransferRule.validateTransferRulesPage(hmEditedTransferRule);

                // click on Cancel
                Transfer_TransferRule.lnkCancel().click();
            } else {
                // When the new rule never appears, the edit steps are skipped and the flow goes
                // straight to cleanup.
                Log.errorHandler("Unable to find the created rule.");
            }

            // Cleanup runs in both branches, whether or not the created rule was found.
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateEditTransferRule", e);
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     * @param hmHoliday - holiday schedule test data
     * @param hmProcess - process schedule test data
     */
    public void validateEditTransferRule_OnHolidaySchedule(Map<String, String> hmTransferRule,
                                                           Map<String, String> hmHoliday,
                                                           Map<String, String> hmProcess) {
        // Records whether the holiday schedule has been created in SAM, so the finally block turns
        // it off only if this method actually turned it on.
        boolean bHolidayEnabled = false;

        try {

            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            // The flag is set only after holidaySchedule returns; if that call throws, the finally
            // block has nothing to undo and skips the SAM login.
            SAMOperations.holidaySchedule(hmHoliday, hmProcess);
            bHolidayEnabled = true;

            // Enables the named holiday for "Internal Transfers"; the matching call in the finally
            // block passes false to turn it back off.
            SAM_OperationsSchedules.setHolidaySchedule("Internal Transfers", hmHoliday.get("HolidayName"), true);

            SAMCommon.logoutSAM();

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            //Launch Transfer Rule page and the create Transfer Rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            // The rule is approved straight after creation so it can be opened and edited by the
            // same user.
            Transfer_TransferRule.approveTransferRule(hmTransferRule);

            if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription"))
                .waitForExistence(Log.giAutomationNormalTO)) {

                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription"))
                    .click();

                // The Start Date field becoming visible is taken as the sign that the edit page
                // has loaded; if it never shows, the date step is skipped and an error is logged.
                if (Transfer_TransferRule.tfStartDate().waitForVisibility(Log.giAutomationNormalTO)) {

                    // The holiday's Date value goes into Start Date, and the resubmitted rule is
                    // then expected to return the message held in the rule row's ErrorMessage
                    // column.
                    Transfer_TransferRule.tfStartDate().setText(hmHoliday.get("Date"));

                    String sTransferMessage = Transfer_TransferRule.createTransferRule(hmTransferRule, true);

                    Log.altVerify(hmTransferRule.get("ErrorMessage"), sTransferMessage, true, "Error Message for Start Date = Holiday");

                    // Cancel leaves the edit page without saving, so cleanup works on the rule
                    // list.
                    Transfer_TransferRule.lnkCancel().click();

                } else {
                    Log.errorHandler("Error encountered while navigating to the Edit Transfer Rule page");
                }


            } else {
                Log.errorHandler("Unable to find the created rule.");
            }
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

        } catch (Exception e) {
            Log.errorHandler("Error occurred while creating transfer rule in OBO mode.");
        } finally {
            // Runs after success or failure, but only once the holiday schedule exists; its own
            // try block keeps a SAM failure here from replacing the outcome of the main block.
            if (bHolidayEnabled) {
                try {
                    // A fresh SAM login is made because the main flow ended in an OB session or
                    // partway through after an exception.
                    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
                    // This turns off the holiday schedule that was turned on above, also after an
                    // exception, so it does not stay set for "Internal Transfers" in SAM.
                    SAM_OperationsSchedules.setHolidaySchedule("Internal Transfers", hmHoliday.get("HolidayName"), false);
                    SAMCommon.logoutSAM();
                } catch (Exception e) {
                    Log.errorHandler("Error occurred while disabling the holiday schedule.", e);
                }
            }
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     */
    public void validateDualAuthStatusChange_PendingAddToActive(Map<String, String> hmTransferRule) {

        // The first user creates the rule and expects Pending Add Approval; the second user sees
        // the same status, approves it and expects Active. The rule's key for lookups is the
        // shared sTransferRuleKey_RuleDescription constant.
        try {
            // Login to the application as first user
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            // create transfer rules
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);

            Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_PendingAdd,
                Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                    .getText(),
                true, "Transfer Rule status.");

            // Log out the first user
            OBCommon.logoutApp();

            // Login to the application as second user
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

            // navigate to the rules page and verify the status of the transfer rule
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());

            // The status link is awaited before reading because the rule list is loaded fresh
            // after the second login.
            if (Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                .waitForExistence(Log.giAutomationNormalTO)) {

                Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_PendingAdd,
                    Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                        .getText(),
                    true, "Transfer Rule status.");

                // Approve the Transfer rule
                Transfer_TransferRule.approveTransferRule(hmTransferRule);

                // After approval the status is read through the plain element, since the Active
                // status is checked through that element after approval here as in the other
                // methods.
                Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_Active,
                    Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                        .getText(),
                    true, "Transfer Rule status.");

            } else {
                Log.errorHandler("Unable to find the Pending Transfer Rule link.");
            }

            // Cleanup is done as the second user, which is the session still open at this point.
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateDualAuthStatusChange_PendingAddToActive", e);
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     */
    public void validateRuleDelete_PendingDeleteApproval(Map<String, String> hmTransferRule) {

        try {
            // The expected text embeds the rule description; for a description of "Rule A" it
            // reads "The transfer rule Rule A is currently in an approval state and cannot be
            // deleted."
            String sExpectedMessage = "The transfer rule "
                + hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)
                + " is currently in an approval state and cannot be deleted.";

            // Login to the application as first user
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            // create transfer rules
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);

            // Approve the Transfer rule
            Transfer_TransferRule.approveTransferRule(hmTransferRule);

            // validate there is a transfer rule
            if (Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(
                Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                .waitForVisibility(Log.giAutomationLongTO)) {

                // Opens the approved rule; the nested checks below confirm each page headline
                // before clicking, so a missing page is logged by name instead of failing on a
                // click.
                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(
                    Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                    .click();

                if (Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO)) {
                    Transfer_TransferRule.btnDeleteTransferRule().click();

                    if (Browser.textExists(Transfer_TransferRule.sDELETERULEHEADLINE, Log.giAutomationMedTO)) {
                        // The confirm button on the delete page submits the first deletion, which
                        // under dual auth should leave the rule in Pending Delete.
                        Transfer_TransferRule.btnDeleteTransferRuleDelete().click();

                        // Only after the success message is found is the status compared, because
                        // an unsuccessful submit would leave the earlier status in the list.
                        if (OBCommon.verifySuccessfulSubmit()) {

                            Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_PendingDelete,
                                Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                                    .getText(),
                                true, "Transfer Rule status.");

                            // from rule page, try to delete the rule
                            Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(
                                Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                                .click();

                            // The second attempt repeats the same open-edit-delete sequence on the
                            // rule that is now pending deletion, which is expected to be refused.
                            if (Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationMedTO)) {
                                Transfer_TransferRule.btnDeleteTransferRule().click();

                                if (Browser.textExists(Transfer_TransferRule.sDELETERULEHEADLINE, Log.giAutomationMedTO)) {
                                    Transfer_TransferRule.btnDeleteTransferRuleDelete().click();

                                    // The refusal is read from the page's error panel and compared
                                    // with the message built at the start of the method.
                                    Log.altVerify(sExpectedMessage, Transfer_TransferCenter.lbErrorPanel()
                                        .getText(), true, "Error message when trying to delete a transfer rule that is in Pending Approval state.");

                                } else {
                                    Log.errorHandler("Unable to find the Delete Transfer Rule headline.");
                                }
                            } else {
                                Log.errorHandler("Unable to find the Edit Transfer Rule headline.");
                            }
                        } else {
                            Log.errorHandler("Successful submit message not found");
                        }
                    } else {
                        Log.errorHandler("Unable to find the Delete Transfer Rule headline.");
                    }
                } else {
                    Log.errorHandler("Unable to find the Edit Transfer Rule headline.");
                }
            } else {
                Log.errorHandler("Unable to find the created rule.");
            }

            // cleanup the rule
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateRuleDelete_PendingDeleteApproval", e);
        }
    }

    /**
     * @param hmTransferRule - transfer rule test data
     */
    public void validateRuleDelete_ChangeStatusActiveToPendingDelete(Map<String, String> hmTransferRule) {
        // Creates and approves a rule, checks that it reads Active, deletes it and checks that it
        // now reads Pending Delete; it relies on the dual-auth settings applied just before it is
        // called.
        try {
            // Login to the application as first user
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Launch Transfer Rule Center and cleanup previous created data
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            // Clearing rules first keeps the status lookup by description unambiguous.
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();

            // create transfer rules
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());
            // The rule has to be approved and Active before the delete, otherwise the Pending
            // Delete check would start from a pending-add rule.
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);

            // Approve the Transfer rule
            Transfer_TransferRule.approveTransferRule(hmTransferRule);

            // validate the status
            Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_Active,
                Transfer_ManageTransferRules.stRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                    .getText(),
                true, "Transfer Rule Status (Pending Delete).");

            // delete the rule
            Transfer_ManageTransferRules.deleteTransferRule(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription));

            // validate the status of the rule
            Log.altVerify(Transfer_TransferRule.sTransferRuleStatus_PendingDelete,
                Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription))
                    .getText(),
                true, "Transfer Rule Status (Pending Delete).");

            // cleanup the rule
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in method validateRuleDelete_ChangeStatusActiveToPendingDelete.", e);
        }
    }

    /**
     * Logs into SAM, moves into OBO mode for the first corporate user and opens the transfer rule
     * page; the browser is left inside the OBO frame when this returns.
     */
    public void openTransferRulesInOBOMode() {

        try {
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            // Only runs after the SAM login, because the company search and the Assist link are on
            // SAM pages.
            navigateToCompanyOBOMode();
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRule());

        } catch (Exception e) {
            Log.errorHandler("error during trial", e);
        }
    }

    /**
     * Opens the company in SAM, expands its users and clicks Assist for the first corporate user,
     * then switches into the OBO frame and confirms the OB Home link is visible. A missing button
     * or link is logged and the frame switch is still attempted.
     */
    public void navigateToCompanyOBOMode() {

        try {
            // view company
            SAMCompany.searchAndViewCompany();

            // The expand button is awaited before clicking because the company view loads after
            // the search.
            if (SAMCompany.btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) {

                SAMCompany.btnExpandViewUsers().click();
                // Looks up the Assist link by the first user's ID from UOBSetup, so that user must
                // be listed under the company.
                if (SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)) {

                    SAMCompany.lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).click();

                } else {
                    Log.errorHandler("Unable to find the Assist link associated with the user.");
                }

            } else {
                Log.errorHandler("Unable to find the Expand Users button.");
            }

            // Later OB element lookups need the OBO frame to be active, so the switch comes before
            // the Home link check.
            SAMCommon.switchToOBOFrame();

            if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)) {
                Log.logScriptInfo("Switched to OBO mode.");
            } else {
                Log.errorHandler("Cannot find Home link in OBO mode.");
            }

        } catch (Exception e) {
            Log.errorHandler("Error encountered in method navigateToCompanyOBOMode", e);
        }
    }


    /**
     * Closes the log after the test whether it passed or failed; the browser started in setUp is
     * not closed here.
     */
    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
