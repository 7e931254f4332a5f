/*
 * Runs a JUnit regression of external transfers through two web apps driven by the Browser
 * library: SAM, where transfer settings are configured, and OB, where corporate users create,
 * approve, search and view transfers. Most helpers follow one pattern: log into SAM, change
 * settings, log out, then log into OB as a corporate user, act on the page and check the result,
 * and sometimes finish by reverting the SAM settings. Test data comes from rows of Excel sheets,
 * each read as a map from column to value. The settings live on the server, so the cases share
 * that state and run in a fixed order inside one test method. That method's finally block restores
 * the inbound settings taken from the first row of the settings sheet.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.Transfer_ExternalTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.configuration.SAM_Configuration_System_TransferParameters;
import uob.applibs.sam.operations.SAM_OperationsSchedules;

/**
 * Holds no instance state; every call goes through static library methods, so the only state
 * shared between steps is the SAM configuration on the server and the browser session started in
 * setUp.
 */
public class ExternalTransfersMiniReg {
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates CRUD operations in External Transfers";
        Log.gsScriptAuthor = "Jane Tester";
        // Replaces each dot in the fully qualified class name with a backslash and appends the
        // result to the project path, so a class a.b.C gives a\b\C; no separator is inserted
        // between the two parts.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // The name, description, author and test area are all assigned above, so they are already
        // in place when initialize runs.
        Log.initialize();
        Log.logBanner("External Transfers...");
        Browser.start();
        // The test body reads the SAM and OB user IDs, passwords and corporate ID from static
        // fields of this setup class.
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testExternalTransfersMiniReg() throws BiffException, IOException {
        String sTestCaseDescription = "This test script External Transfers Mini-Regression";
        // Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the external account
        // data is held in a separate workbook.
        String sTESTDATA_FILENAME = "ExternalTransfers";
        String sTESTDATA_SHEETNAME = "Data";
        String sTESTDATA_SETTINGS = "COSSettings";
        String sTESTDATA_TRANSFERPARAMETERS = "TransferParameters";
        String sTESTDATA_EXTACCOUNTS_FILENAME = "ExternalAccounts";
        // Read before the try so the finally block has defaults to restore; if this read throws,
        // the method exits before any SAM setting has been changed.
        Map<String, String> hmDefaultCOSTranSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SETTINGS, 1);

        // ===========STARTING THE TEST=================
        try {
            // Get test data and start first test case
            hmDefaultCOSTranSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SETTINGS, 1);
            // Row 1 of the settings sheet has just been captured as the defaults, and this first
            // case turns inbound off in SAM and then on again.
            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfer_ExternalAccountDisplay_COSOnlyOutboundEnabled_GBS12");
            validateExternalTransferAccountDisplay_InboundDisabled();

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT5_Transfers_Approve_ExtXfer_Inbound_MultipleApprove_GBS-12_I4_UOB 5.1.2 (ID: 1168984)");
            Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
            // The string "2" is passed straight to the SAM approver setting; the method expects
            // partially approved after creation and scheduled after the second user approves.
            externalTransfersInboundMultipleApproval("2", hmTransfer);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfer_CreateEXTXfer_Inbound_OneTimeOnly_1_GBS12 (ID: 1169050)");
            // Settings row 5 is paired with transfer row 2; the helper leaves the row 5 inbound
            // settings in place until the finally block reapplies row 1.
            Map<String, String> hmSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SETTINGS, 5);
            hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
            extTransfersInboundWithinTranLimit(hmSettings, hmTransfer);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfer_CreateEXTTXfer_Inbound_AuthorizationPwdandApprovalRequired_1_GBS12_I4_UOB 5.1.2 (ID: 1169037)");
            // Settings row 3 is applied for the password case, and transfer row 1 is reused from
            // the approval case.
            hmSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SETTINGS, 3);
            hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 1);
            extTransfersInboundPasswordApproval(hmSettings, hmTransfer);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT5_Transfers_CreateExternalTransfer_TomorrowNonProcessingDay1_GBS12 (ID: 1169132)");
            hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);
            // An offset of 1 makes tomorrow's weekday non-processing before the transfer is
            // attempted for that date.
            createExtTransferProcessingDay(hmTransfer, 1);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT5_Transfers_ExternalTransfer_FuturedateWhichisNonProcessingDay_GBS12 (ID: 1169138)");
            hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 4);
            // Same transfer row with an offset of 4, so the blocked weekday is four days ahead
            // instead of tomorrow.
            createExtTransferProcessingDay(hmTransfer, 4);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfer_ExternalAccountDisplay_OnlyTransferTO_GBS12 (ID: 1169084)");
            // Transfer parameters row 1 drives external account verification, and row 4 of the
            // external accounts workbook supplies the account, including the Nickname used to
            // find, check and delete it.
            Map<String, String> hmTransferSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSFERPARAMETERS, 1);
            Map<String, String> hmExtAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS_FILENAME, "Data", 4);
            validateExtAccountDisplay_TransferTo(hmExtAccount, hmTransferSettings);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfers_XferCenter_AdvancedSearch_byAmount_GBS-12 (ID: 1169304)");
            // Inbound and outbound are separate maps read from the same Data row 2; 400 is typed
            // into the From Amount field and 500 into To Amount, so the search range is 400 to
            // 500.
            Map<String, String> hmTransferIn = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, "Data", 2);
            Map<String, String> hmTransferOut = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, "Data", 2);
            validateAdvancedSearchByAmount(hmTransferIn, hmTransferOut, 400, 500);

            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT4_Transfers_XferCenter_Search_byDateRange_GBS-12 (ID: 1169331)");
            // Row 2 is read again so this case creates its own pair of transfers instead of
            // reusing those from the amount search.
            hmTransferIn = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, "Data", 2);
            hmTransferOut = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, "Data", 2);
            validateSearchByDateRange(hmTransferIn, hmTransferOut);
        } catch (Exception e) {
            // An exception from any case jumps here, so every case after the failing one is
            // skipped for this run.
            Log.errorHandler("Error occurred in verifying transfer basic flow", e);
        } finally {
            // Runs whether the cases finish or fail, logging into SAM to reapply the inbound
            // settings captured from row 1 before the try.
            setCOSExtTransferInboundValues(hmDefaultCOSTranSettings);
        }
    }

    /**
     * Checks that with inbound external transfers off for the company, the Single Transfer From
     * list has no External Accounts section while the To list still has one. It enables external
     * transfers system-wide, disables inbound at company level, checks in OB, then turns inbound
     * back on; that last step is reached only if every step before it returns normally.
     */
    public void validateExternalTransferAccountDisplay_InboundDisabled() {
        // Configure SAM
        Log.logScriptInfo("*****Configuration Steps: SAM*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        Log.logScriptInfo("Set External Transfers in SAM Feature Enablement Parameters");
        // The system-level call passes true for all three of its flags, and the company-level call
        // then turns inbound off.
        SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
        SAMCompany_TransfersConfig.setExternalTransfersInbound(false);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****End of Configuration Steps: SAM*****");

        // Check that From Account listbox does not have an External Accounts
        // section
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
        // The From list is waited on before the section check, so the check does not run against a
        // list that has not appeared yet.
        SingleTransferAppLib.lstFromAccount().waitForExistence(Log.giAutomationShortTO);
        Log.altVerify(false, Transfer_ExternalTransfer.stTransferFromExternals().isElementPresent(), "External Accounts section should not be present in From Accounts List Box.");

        // Check that the To Account listbox does have an External Accounts
        // section
        SingleTransferAppLib.lstFromAccount().selectByIndex("2");
        SingleTransferAppLib.tfDate().click();
        SingleTransferAppLib.lstToAccount().waitForVisibility(Log.giAutomationShortTO);
        Log.altVerify(true, Transfer_ExternalTransfer.stTransferToExternals().isElementPresent(), "External Accounts section should be present in To Accounts List Box.");
        OBCommon.logoutApp();
        Log.logScriptInfo("*****Logged out of OB.*****");

        // Reverse configuration in SAM

        Log.logScriptInfo("*****Configuration Steps: SAM*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        Log.logScriptInfo("Enable External Transfers in SAM Feature Enablement Parameters");
        // Only the company inbound flag is reverted; the system-level flags set earlier stay on.
        SAMCompany_TransfersConfig.setExternalTransfersInbound(true);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****End of Configuration Steps: SAM*****");
    }

    /**
     * Configures sNumApprovers in SAM, has the first corporate user create an inbound transfer,
     * then has the second user find it by ID, check its status, approve it and check the status
     * again, and finally sets the approver count to "0".
     */
    public void externalTransfersInboundMultipleApproval(String sNumApprovers, Map<String, String> hmTransfer) {
        // With the caller passing "2", the transfer is expected to be partially approved after
        // creation and scheduled after the second user's approval.
        String sInitialStatus = Transfer_TransferCenter.sPartiallyApproved;
        String sExpectedStatus = Transfer_TransferCenter.sScheduled;

        Log.logScriptInfo("*****SAM: Configure the number of approvers for External Transfers Inbound.*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAMCompany_TransfersConfig.configureExternalTransfersInboundNoOfApprovers(sNumApprovers);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

        // Create transfer and get transfer ID
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmTransfer);
        // The confirmation text in the message panel is parsed into a map and its Transfer ID
        // entry taken; a missing entry yields null from get, and that null is passed to the
        // searches below.
        String sTransferMessage = Transfer_TransferCenter.lbMessagePanel().getText();
        Map<String, String> hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sTransferMessage);
        String sTransferID = hmTransferDetails.get("Transfer ID");
        OBCommon.logoutApp();

        // Log in using a different user, approve the transaction and verify the
        // status
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
        // The search narrows the list to this ID before its status link is read and then clicked
        // to open the transfer.
        Transfer_TransferCenter.searchTransferTransaction(sTransferID);
        Transfer_TransferCenter.lnkStatusInAll(sTransferID).waitForVisibility(Log.giAutomationShortTO);
        Log.altVerify(sInitialStatus, Transfer_TransferCenter.lnkStatusInAll(sTransferID).getText(), true, "Transfer Status before Operator 2 approval.");
        Transfer_TransferCenter.lnkStatusInAll(sTransferID).click();
        // Waiting for the Approve button confirms the transfer detail has opened before the click.
        Transfer_TransferCenter.btnApproveTransfer().waitForVisibility(Log.giAutomationShortTO);

        // Approve the transfer and verify the new status
        Transfer_TransferCenter.btnApproveTransfer().click();
        Log.altVerify(Transfer_TransferCenter.lbMessagePanelHeading().getText(), Transfer_TransferCenter.sSubmitSuccess, true, "Submit Message in Transfer Center message panel.");
        // A fresh search runs after approving, and the status is read from stStatusInAll instead
        // of the link used before approval.
        Transfer_TransferCenter.searchTransferTransaction(sTransferID);
        Log.altVerify(sExpectedStatus, Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), true, "Transfer Status after approval.");
        OBCommon.logoutApp();

        // Reset
        Log.logScriptInfo("*****SAM: Revert the number of approvers for External Transfers Inbound.*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        // Resets to the fixed value "0", not to a captured earlier value, and only when every step
        // above returns normally.
        SAMCompany_TransfersConfig.configureExternalTransfersInboundNoOfApprovers("0");
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

    }

    /**
     * Enables external transfers system-wide and applies hmSettings as the outbound settings. It
     * then creates a transfer through createSingleExternalTransferInbound as the first user. As
     * the second user, it searches for that transfer, checks that its status equals the pending
     * value and opens it by clicking the status link.
     */
    public void extTransfersOutboundAuthTokenAndVariableApproval(Map<String, String> hmSettings, Map<String, String> hmTransfer) {
        String sInitialStatus = Transfer_TransferCenter.sPending;
        String sExpectedStatus = Transfer_TransferCenter.sScheduled;

        Log.logScriptInfo("*****SAM: Configure the number of approvers for External Transfers Inbound.*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

        SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
        SAMCompany_TransfersConfig.configureCOSExternalTransfersOutbound(hmSettings);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

        // Create transfer and get transfer ID
        Log.logScriptInfo("*****OB: Log in to OB*****");
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmTransfer);
        String sTransferMessage = Transfer_TransferCenter.lbMessagePanel().getText();
        Map<String, String> hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sTransferMessage);
        String sTransferID = hmTransferDetails.get("Transfer ID");
        OBCommon.logoutApp();

        // Log in using a different user, approve the transaction and verify the
        // status
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
        Transfer_TransferCenter.searchTransferTransaction(sTransferID);
        Transfer_TransferCenter.lnkStatusInAll(sTransferID).waitForVisibility(Log.giAutomationShortTO);
        Log.altVerify(sInitialStatus, Transfer_TransferCenter.lnkStatusInAll(sTransferID).getText(), true, "Transfer Status before Operator 2 approval.");
        Transfer_TransferCenter.lnkStatusInAll(sTransferID).click();
    }

    /**
     * Applies hmSettings as the company inbound settings, creates an inbound transfer with the
     * first user's password, and checks the success heading; those settings stay in force for
     * later cases until the finally block restores the defaults.
     */
    public void extTransfersInboundPasswordApproval(Map<String, String> hmSettings, Map<String, String> hmTransfer) {

        Log.logScriptInfo("*****SAM: Configure the number of approvers for External Transfers Inbound.*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
        SAMCompany_TransfersConfig.configureCOSExternalTransfersInbound(hmSettings);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

        // Create transfer and get transfer ID
        Log.logScriptInfo("*****OB: Log in to OB*****");
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        // This two-argument overload takes the same password the first user logged in with.
        Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmTransfer, UOBSetup.gsUOBCorpFirstPassword);
        Log.altVerify(Transfer_TransferCenter.sSubmitSuccess, Transfer_TransferCenter.lbMessagePanelHeading().getText(), true);

    }

    /**
     * Same SAM setup as extTransfersInboundPasswordApproval, but the transfer is created with the
     * one-argument overload, so no password is supplied, and success is judged by the message
     * panel heading alone.
     */
    public void extTransfersInboundWithinTranLimit(Map<String, String> hmSettings,Map<String, String> hmTransfer) {  
	
	Log.logScriptInfo("*****SAM: Configure the number of approvers for External Transfers Inbound.*****");
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
        SAMCompany_TransfersConfig.configureCOSExternalTransfersInbound(hmSettings);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

        // Create transfer and get transfer ID
        Log.logScriptInfo("*****OB: Log in to OB*****");
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmTransfer);
        Log.altVerify(Transfer_TransferCenter.sSubmitSuccess, Transfer_TransferCenter.lbMessagePanelHeading().getText(), true);  
}
    
    /**
     * Applies the given map as the company inbound settings in a single SAM session; the test's
     * finally block calls it with row 1 of the settings sheet.
     */
    public void setCOSExtTransferInboundValues(Map<String, String> hmCOSTransferValues) {
        // Configure SAM
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAMCompany_TransfersConfig.configureCOSExternalTransfersInbound(hmCOSTransferValues);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****SAM: Log out of SAM.*****");

    }

    /**
     * Marks the weekday nDaysForward days from today as non-processing for external transfers,
     * tries to create an inbound transfer that many days ahead, expects the non-processing date
     * message, then marks the day as processing again. The revert is reached only if the steps
     * before it return normally.
     */
    public void createExtTransferProcessingDay(Map<String, String> hmTransfer, int nDaysForward) {
        String sValidateNonProcessing = "The date provided is not a valid processing date.";

        // Get the day of week nDaysForward days from today and make it a
        // non-processing day
        int nToday = Transfer_TransferCenter.getCurrentDayOfWeek();
        // The sum is not wrapped here, so a current day value of 5 plus 4 gives 9; what weekday
        // that becomes is decided by getDayOfWeek.
        int nProcessingDay = nToday + nDaysForward;
        String sProcessingDay = Transfer_TransferCenter.getDayOfWeek(nProcessingDay);

        // Configure SAM
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
        // Passing false makes the day non-processing on the external transfers schedule; the
        // matching call below passes true to restore it.
        SAM_OperationsSchedules.setProcessingDay(SAM_OperationsSchedules.sProcExternaTransfers, sProcessingDay, false);
        SAMCommon.logoutSAM();
        Log.logScriptInfo("*****OB: Log in to OB*****");
        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

        // The same offset is passed so the transfer date lands on the weekday that was just
        // disabled.
        Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmTransfer, nDaysForward);
        Browser.validateTextExists(sValidateNonProcessing, Log.giAutomationNormalTO);
        OBCommon.logoutApp();

        // Revert SAM settings
        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        SAM_OperationsSchedules.setProcessingDay(SAM_OperationsSchedules.sProcExternaTransfers, sProcessingDay, true);
        SAMCommon.logoutSAM();

    }

    /**
     * Sets external account verification from hmExtAcctSettings, replaces any account with the
     * same Nickname, and adds the account from hmExtAccount. It checks that the nickname is absent
     * from the From list's External Accounts section and present in the To list's, then deletes
     * the account again.
     */
    public void validateExtAccountDisplay_TransferTo(Map<String, String> hmExtAccount, Map<String, String> hmExtAcctSettings) {
        try {
            String sFromAccounts = "";
            String sToAccounts = "";

            Log.logScriptInfo("*****SAM: Configure the number of approvers for External Transfers Inbound.*****");
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAM_Configuration_System_TransferParameters.configureExternalTransfers(true, true, true);
            SAM_Configuration_System_TransferParameters.setExtAccountVerification(hmExtAcctSettings);
            SAMCommon.logoutSAM();

            // Delete duplicate external transfer account to avoid errors during
            // new account creation
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
            // Delete account
            if (Transfer_ExternalAccounts.lnkExternalTransferAccount(hmExtAccount.get("Nickname")).waitForExistence(Log.giAutomationShortTO)) {
                Log.logScriptInfo("*****Delete duplicate external transfer account to avoid errors during new account creation.*****");
                Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get("Nickname"));
            }

            // Add new account

            Transfer_ExternalAccounts.btnAddExternalAccount().click();
            Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmExtAccount);

            // Launch Single Transfer and get Accounts in From and To account
            // dropdowns
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
            SingleTransferAppLib.lstFromAccount().selectByIndex("2");
            // Both checks use text containment on the whole section, so a nickname that is part of
            // another external account's name would also match.
            sFromAccounts = Transfer_ExternalTransfer.stTransferFromExternals().getText();
            Log.altVerify(false, sFromAccounts.contains(hmExtAccount.get("Nickname")), "external account is NOT in the Transfer From lisbox.");
            SingleTransferAppLib.tfDate().click();
            SingleTransferAppLib.lstToAccount().waitForExistence(Log.giAutomationNormalTO);
            sToAccounts = Transfer_ExternalTransfer.stTransferToExternals().getText();
            Log.altVerify(true, sToAccounts.contains(hmExtAccount.get("Nickname")), "external account is in the Transfer To lisbox.");

            // Cleaning up
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
            // Cleanup repeats the launch-and-delete used at the start; it is skipped when an
            // exception jumps to the catch.
            Transfer_ExternalAccounts.deleteExternalTransferAccount(hmExtAccount.get("Nickname"));

            OBCommon.logoutApp();
        } catch (Exception e) {
            // Exceptions are handed to Log.errorHandler here with this method's name instead of
            // reaching the test method's catch directly.
            Log.errorHandler("Error encountered in method validateExtAccountDisplay_TransferTo", e);
        }
    }

    /**
     * Creates one inbound and one outbound external transfer, opens the Advanced Search overlay,
     * searches between two amounts and checks that both new Transfer IDs appear in the pending
     * table. The first int is typed into From Amount and the second into To Amount, so 400 and 500
     * from the test give a 400 to 500 range.
     */
    public void validateAdvancedSearchByAmount(Map<String, String> hmExtInbound, Map<String, String> hmExtOutbound, int nAmountUpperRange, int nAmountLowerRange) {
        try {
            // Create external transfers inbound and outbound
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // The inbound call is the same two-argument overload that
            // createExtTransferProcessingDay feeds its day offset, here with 2; the outbound call
            // gets 3.
            Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmExtInbound, 2);
            String sMessage = Transfer_TransferCenter.lbMessagePanel().getText();
            Map<String, String> hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sMessage);
            String sExtInboundID = hmTransferDetails.get("Transfer ID");

            Transfer_ExternalTransfer.createExternalTransferOutbound(hmExtOutbound, 3);
            sMessage = Transfer_TransferCenter.lbMessagePanel().getText();
            hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sMessage);
            String sExtOutboundID = hmTransferDetails.get("Transfer ID");

            // Launch Advanced Search and enter search parameters
            Transfer_TransferCenter.btnAdvancedSearch().waitForVisibility(Log.giAutomationShortTO);
            Transfer_TransferCenter.btnAdvancedSearch().click();
            // The overlay fields are looked up after switching into the frame, and the grid after
            // switching back with switchToDefaultContent, so each lookup runs in the document that
            // holds it.
            OBCommon.switchToframe();

            // Each field is waited on before use; a missing one is reported through
            // Log.errorHandler instead of being typed into.
            if (Transfer_TransferCenter.tfFromAmountAdvSearch().waitForExistence(Log.giAutomationNormalTO)) {
                Transfer_TransferCenter.tfFromAmountAdvSearch().setText(Integer.toString(nAmountUpperRange));
            } else {
                Log.errorHandler("Unable to find From Amount text field in Advanced Search overlay");
            }

            if (Transfer_TransferCenter.tfToAmountAdvSearch().waitForExistence(Log.giAutomationShortTO)) {
                Transfer_TransferCenter.tfToAmountAdvSearch().setText(Integer.toString(nAmountLowerRange));
            } else {
                Log.errorHandler("Unable to find To Amount text field in Advanced Search overlay");
            }

            if (Transfer_TransferCenter.lnkAdvancedSearchSubmit().waitForExistence(Log.giAutomationShortTO)) {
                Transfer_TransferCenter.lnkAdvancedSearchSubmit().click();
            } else {
                Log.errorHandler("Unable to find Search button in Advanced Search overlay");
            }

            // Verify Transfer IDs are displayed in grid
            OBCommon.switchToDefaultContent();
            // Presence is checked with the short timeout, then the link text is compared with the
            // ID the link was located by.
            if (Transfer_TransferCenter.lnkTranNumPendingTable(sExtInboundID).waitForExistence(Log.giAutomationShortTO)) {
                Log.altVerify(sExtInboundID, Transfer_TransferCenter.lnkTranNumPendingTable(sExtInboundID).getText(), true, "External Transfer Inbound ID found.");
            } else {
                Log.errorHandler("Unable to find External Inbound Transfer ID: " + sExtInboundID);
            }

            if (Transfer_TransferCenter.lnkTranNumPendingTable(sExtOutboundID).waitForExistence(Log.giAutomationShortTO)) {
                Log.altVerify(sExtOutboundID, Transfer_TransferCenter.lnkTranNumPendingTable(sExtOutboundID).getText(), true, "External Transfer Outbound ID found.");
            } else {
                Log.errorHandler("Unable to find External Outbound Transfer ID: " + sExtOutboundID);
            }

        } catch (Exception e) {
            Log.errorHandler("Error encountered in method validateAdvancedSearchByAmount", e);
        }
    }

    /**
     * Creates the same inbound and outbound pair as validateAdvancedSearchByAmount, then searches
     * by a date range and checks both IDs in the pending table.
     */
    public void validateSearchByDateRange(Map<String, String> hmExtInbound, Map<String, String> hmExtOutbound) {
        try {
            // Create external transfers inbound and outbound
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Transfer_ExternalTransfer.createSingleExternalTransferInbound(hmExtInbound, 2);
            String sMessage = Transfer_TransferCenter.lbMessagePanel().getText();
            Map<String, String> hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sMessage);
            String sExtInboundID = hmTransferDetails.get("Transfer ID");

            Transfer_ExternalTransfer.createExternalTransferOutbound(hmExtOutbound, 3);
            sMessage = Transfer_TransferCenter.lbMessagePanel().getText();
            hmTransferDetails = Transfer_TransferCenter.getTransferDetails(sMessage);
            String sExtOutboundID = hmTransferDetails.get("Transfer ID");

            // The values 1 and 4 bracket the 2 and 3 passed when the two transfers were created;
            // the final 1 is handed to searchByDateRange as is.
            String sFromDate = Transfer_TransferCenter.getDateAsString(1);
            String sToDate = Transfer_TransferCenter.getDateAsString(4);
            Transfer_TransferCenter.searchByDateRange(sFromDate, sToDate, 1);
            
            // Verify Transfer IDs are displayed in grid
            if (Transfer_TransferCenter.lnkTranNumPendingTable(sExtInboundID).waitForExistence(Log.giAutomationShortTO)) {
                // Same presence-then-text check as in the amount search, applied to each ID in
                // turn.
                Log.altVerify(sExtInboundID, Transfer_TransferCenter.lnkTranNumPendingTable(sExtInboundID).getText(), true, "External Transfer Inbound ID found.");
            } else {
                Log.errorHandler("Unable to find External Inbound Transfer ID: " + sExtInboundID);
            }

            if (Transfer_TransferCenter.lnkTranNumPendingTable(sExtOutboundID).waitForExistence(Log.giAutomationShortTO)) {
                Log.altVerify(sExtOutboundID, Transfer_TransferCenter.lnkTranNumPendingTable(sExtOutboundID).getText(), true, "External Transfer Outbound ID found.");
            } else {
                Log.errorHandler("Unable to find External Outbound Transfer ID: " + sExtOutboundID);
            }
        } catch (Exception e) {
            Log.errorHandler("Error encountered in method validateSearchByDateRange", e);
        }
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after the test method whether it passed or failed, so the log is closed
        // only after the finally block has restored the SAM settings.
        Log.terminate();
    }

}
