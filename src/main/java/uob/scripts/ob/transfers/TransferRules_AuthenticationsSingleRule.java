package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Purpose: To verify the transfer rule authentications (use of passwords) in OB UOB
 * for a single transfer rule: deleting, approving and editing a rule with an incorrect
 * password, and editing a rule with the correct password.
 * 
 * The COS settings are read from the <COSSettings> sheet and restored to row 1 at the end.
 */
public class TransferRules_AuthenticationsSingleRule {

    @Before
    public void setUp() throws Exception {

        // The script name also sets the artifact folder below. Dots become backslashes, so a.b.C
        // is saved under a\b\C inside the project path.
        Log.gsScriptName                = this.getClass().getName().toString();
        Log.gsScriptDescription         = ("Test Description: - This validates authentications (use of passwords) for a single transfer rule.");
        Log.gsScriptAuthor              = "Jane Doe";
        // Note the test area where script artifacts will be saved (e.g. error screenshots). This is usually the same as the script's package.
        Log.gsScriptTestArea            = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".", "\\");

        // Initialize the script environment
        Log.initialize();
        Log.logBanner("Transfer Rules Authentications (single rule).");
        
        // Initialize browser
        Browser.start();
        
        // Loads the Properties file for UOB only
        UOBSetup.loadUOBProperties();
    }

    /**
     * All four cases share one test method and run in order, so one JUnit failure or pass covers
     * them all. The individual results come from the Log calls.
     */
    @Test
    public void testTransferRules_AuthenticationsSingleRule() throws BiffException, IOException {
        
        // Test Case title
        String sTestCaseDescription = "Single Transfer Rules Authentications";
        // COS Settings
        // IMPORTANT: Make sure you update the HashMaps in <TestData.xls>.TransferRule to align with your transfer test data
        String sTESTDATA_FILENAME = "TransferRule";
        // The rule rows and the COS rows live in the same workbook, on different sheets.
        String sTESTDATA_SHEETNAME = "TransferRule";
        // Row 1 of this sheet is the default that gets restored, and rows 3 and 4 are the per-case
        // settings.
        String sCOSSHEET = "COSSettings";
        // Backup the default COSSettings
        Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 1);
        // ------------------------------------------------------------------------
        // Testing
        // ------------------------------------------------------------------------
        try {
            // Test 1
            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_DeleteTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169512)");
            {
                // Login to SAM module, then, change Authentication requirements
                Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 3);
                // Row 2 is reused by cases 1, 3 and 4. This works because every validate method
                // first clears all existing rules before creating its own.
                Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
                
                // Each case applies its own COS row before running, so the cases do not depend on
                // the settings the previous case left behind. Case 1 uses row 3 and cases 2 to 4
                // use row 4.
                SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 4);
                
                // Validate the delete rule authentication requirement (Incorrect password authentication)
                validateDeleteRule_IncorrectPasswordAuth(hmTransferRule);
            }
            
            // IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169440)
            // Test 2
            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Transfers_DualAuth_TransferRule_Approve_AuthorizationPwd_IncorrectPwd_GBS-12_I4_UOB 5.1.2 (ID: 1169440)");
            {
                // Login to SAM module, then, change Authentication requirements
                Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 4);
                // Row 5 is the rule for the approval case, which relies on the COS row requiring
                // more than one approver.
                Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5);

                // Same COS row as the next two cases. It is still reapplied so that each case can
                // be run on its own.
                SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 4);
                
                // Validate the approve transfer rule authentication requirement (Incorrect password authentication)
                validateApproveRule_IncorrectPasswordAuth(hmTransferRule);
            }
            
            // IT7_Trasnfers_EditTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169525)
            
            // Test 3
            Log.startTestCase(sTestCaseDescription + " - " + "Test Case: IT7_Trasnfers_EditTransferRule_AuthorizationPassword_IncorrectPwd_GBS-12 (ID: 1169525)");
            {
                // Login to SAM module, then, change Authentication requirements
                Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 4);
                Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
                // Row 14 holds the edited values. After a successful edit the rule is looked up by
                // this row's RuleDescription, not row 2's.
                Map<String, String> hmTransferRuleEdit = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 14);

                SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 4);
                
                // Validate the edit transfer rule authentication requirement (Incorrect password authentication)
                validateEditRule_IncorrectPasswordAuth(hmTransferRule, hmTransferRuleEdit);
                
            }
            
            // IT7_Trasnfers_EditTransferRule_withAuthorizationPassword_GBS-12 (ID: 1169527)
            // Test 4
            Log.startTestCase(sTestCaseDescription + " - " + "IT7_Trasnfers_EditTransferRule_withAuthorizationPassword_GBS-12 (ID: 1169527)");
            {
                // Login to SAM module, then, change Authentication requirements
                Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sCOSSHEET, 4);
                Map<String, String> hmTransferRule = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
                // These are the same rows as case 3, so the only difference between the two cases
                // is the password typed.
                Map<String, String> hmTransferRuleEdit = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 14);

                SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 4);
                
                // Validate the edit transfer rule authentication requirement (correct password authentication)
                validateEditRule_CorrectPasswordAuth(hmTransferRule, hmTransferRuleEdit);
            }
            
            
        } catch (Exception e) {
            // An exception that reaches here skips every later case. The finally block still puts
            // back the row 1 settings read before the try.
            Log.errorHandler("Error occurred in verifying transfer basic flow", e);
            
        }  finally {
            // Login to SAM module, then, change Authentication requirements to reflect the COSSettings default
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 4);
        }

    }

    /** 
     * This method validates approving a rule with the incorrect password where
     * - the COS settings for company "Maximum number of attempts to enter password" field is not zero
     * - the "Company requires more than one user to approve a rule" is checked
     * Pre-condition: User is currently not on the transfer page
     *
     * @param hmTransferRule The transfer rule test data.
     */
    public void validateApproveRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule){
        // A missing or non-numeric password-tries cell makes parseInt throw before any login. The
        // catch below only logs it, and the calling test goes on to the next case.
        try {
            // Local DataController
            int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
            
            // Login using the Creator info
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Launch Transfer Rules page
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
        
            // Click the Create Transfer Rule button
            Transfer_ManageTransferRules.btnCreateTransferRule().click();
            
            // Enter the transfer rule details
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            
            // Verify the creation of the rule
            if(Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).waitForVisibility(Log.giAutomationLongTO)){
                // Click the created transfer rule
                Transfer_ManageTransferRules.lnkRuleStatusManageTransferRules(hmTransferRule.get("RuleDescription")).click();

                // Password text field and approve button is visible
                if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){

                    // Enter the password (incorrect the number of password tries)
                    enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnApproveTransferRule());
                    
                    // Verify the Logout action before logging back in
                    verifyLogOutAndDeleteTestRules();
                    
                } else {
                    // The password field is waited for with the short timeout only, because the
                    // status link above has already confirmed the page loaded.
                    Log.errorHandler("Unable to find the Password field in the Approve Transfer Rules page.");
                }
            }
            else{
                // The long timeout is used because the newly created rule has to appear in the
                // list with its status link.
                Log.errorHandler("Unable to find the pending status for the transfer rule: " + hmTransferRule.get("RuleDescription"));
            }
            
        } catch (Exception e) {
            Log.errorHandler("Error encountered in method validateApproveRule_IncorrectPasswordAuth", e);
        }
    }

    /** 
     * This method validates deleting a rule with the incorrect password where this rule is 
     * created by the user
     *
     * @param hmTransferRule The transfer rule test data.
     */
    public void validateDeleteRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule){
        // The rule is deleted right after creation, without approval. The password prompt for
        // delete therefore comes up on a rule the same user created.
        try {
            // Local DataController
            int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
            
            // Login using the Creator info
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Launch Transfer Rules page
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
            
            // Click the Create Transfer Rule button
            Transfer_ManageTransferRules.btnCreateTransferRule().click();
            
            // Enter the transfer rule details
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            
            // Verify the creation of the rule
            if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).waitForExistence(Log.giAutomationShortTO)){

                // Click the created transfer rule
                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get("RuleDescription")).click();
                
                // Delete button is visible
                if(Transfer_TransferRule.btnDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
                    
                    // Click the delete button
                    Transfer_TransferRule.btnDeleteTransferRule().click();
                    
                    // Password text field and delete button is visible
                    if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
    
                        // Enter the password (incorrect the number of password tries)
                        enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnDeleteTransferRuleDelete());
                        
                        // Verify the Logout action before logging back in
                        verifyLogOutAndDeleteTestRules();
                        
                    } else {
                        Log.errorHandler("Unable to find the Password field in the Delete Transfer Rules page.");
                    }
                }
                else{
                    Log.errorHandler("Unable to find the Delete button in the Edit Transfer Rules page.");
                }
            }
            else{
                // Existence, not visibility, is enough here before clicking the description link.
                Log.errorHandler("Unable to find the transfer rule to delete: " + hmTransferRule.get("RuleDescription"));
            }
            
            
        } catch (Exception e) {
            Log.errorHandler("Error encountered in method validateDeleteRule_IncorrectPasswordAuth", e);
        }
    }
    
    /** 
     * This method validates editing a rule with the incorrect password where this rule is 
     * created and approved by the user
     *
     * @param hmTransferRule The transfer rule for creation.
     *
     * @param hmTransferRuleEdit The transfer rule for editing.
     */
    public void validateEditRule_IncorrectPasswordAuth(Map<String, String> hmTransferRule, Map<String, String> hmTransferRuleEdit){
        // Unlike the delete and approve cases, the rule is approved before editing, so the edit
        // goes through the Preview page and Submit.
        try {
            // Local DataController
            int nPasswordTries = Integer.parseInt(hmTransferRule.get(Transfer_TransferRule.sHeadingPasswordTries));
            
            // Login using the Creator info
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Launch Transfer Rules page
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
            
            // Click the Create Transfer Rule button
            Transfer_ManageTransferRules.btnCreateTransferRule().click();
            
            // Enter the transfer rule details
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            
            // As data approver, approve created the transfer rule
            Transfer_TransferRule.approveTransferRule(hmTransferRule);
            
            // Click the transfer rule description
            Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
            
            // Edit Transfer Rule page is displayed
            if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
                
                // Enter the data
                Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
                
                // Click the Continue button
                Transfer_TransferRule.btnContinue().click();
                
                // Preview Transfer Rule page is displayed
                if(Browser.textExists(Transfer_TransferRule.sPREVIEWRULEHEADLINE, Log.giAutomationLongTO)){
                    
                    // Password text field displayed
                    if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationShortTO)){
                        // Enter the password (incorrect the number of password tries)
                        enterIncorrectPassword(nPasswordTries, Transfer_TransferRule.btnSubmit());
                        
                        // Verify the Logout action before logging back in
                        verifyLogOutAndDeleteTestRules();
                        
                    } else {
                        Log.errorHandler("Unable to find the Password field in the Preview Transfer Rules page.");
                    }
                }
                else{
                    Log.errorHandler("Error in navigating to the Preview Transfer Rule page: Preview Transfer Rule page Headline not found.");
                }
            }
            else{
                // The headline text is used as the marker that the edit page has loaded, because
                // no page-specific field is waited on first.
                Log.errorHandler("Error in navigating to the Edit Transfer Rule page: Edit Transfer Rule page Headline not found.");
            }
        } catch (Exception e) {
            Log.errorHandler("Error encountered in method validateEditRule_IncorrectPasswordAuth", e);
        }
    }
    
    /** 
     * This method validates editing a rule with the correct password where this rule is 
     * created and approved by the user
     *
     * @param hmTransferRule The transfer rule for creation.
     *
     * @param hmTransferRuleEdit The transfer rule for editing.
     */
    public void validateEditRule_CorrectPasswordAuth(Map<String, String> hmTransferRule, Map<String, String> hmTransferRuleEdit){
        // No password-tries value is read here, because only the correct password is entered.
        try {

            // Login using the Creator info
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            
            // Launch Transfer Rules page
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
                
            // Click the Create Transfer Rule button
            Transfer_ManageTransferRules.btnCreateTransferRule().click();
            
            // Enter the transfer rule details
            Transfer_TransferRule.createTransferRule(hmTransferRule, true);
            
            // As data approver, approve created the transfer rule
            Transfer_TransferRule.approveTransferRule(hmTransferRule);
            
            // Verify that the created Transfer is visible in the Manage Transfer Rules page
            if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){

                // Click the transfer rule description
                Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRule.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
                
                // Edit Transfer Rule page is displayed
                if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
                    
                    // Enter the data
                    Transfer_TransferRule.enterDataInTransferRulesPage(hmTransferRuleEdit);
                    
                    // Click the Continue button
                    Transfer_TransferRule.btnContinue().click();
                    
                    // Password and Submit buttons displayed
                    if(Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().waitForVisibility(Log.giAutomationLongTO)){
                        
                        // Enter the correct password
                        Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(UOBSetup.gsUOBCorpFirstPassword);
                        // Click the submit button
                        Transfer_TransferRule.btnSubmit().click();
                        // Successful submission message is displayed
                        Browser.validateTextExists("Successful Submit", Log.giAutomationLongTO);

                        //  Verify that the newly edited transfer is visible in the Manage Transfer Rules page
                        if(Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).waitForVisibility(Log.giAutomationLongTO)){
                            
                            // Click the transfer rule description
                            Transfer_ManageTransferRules.lnkManageTransferRulesRuleDescription(hmTransferRuleEdit.get(Transfer_TransferRule.sTransferRuleKey_RuleDescription)).click();
                            
                            // If the Edit Transfer Rule page is successfully loaded
                            if(Browser.textExists(Transfer_TransferRule.sEDITRULEHEADLINE, Log.giAutomationLongTO)){
                                //Read and validate the displayed values of the edited Transfer Rule
                                Transfer_TransferRule.validateTransferRulesPage(hmTransferRuleEdit);
                            }
                            else {
                                // Opening the edited rule again reloads its values from the server
                                // before they are compared with row 14.
                                Log.errorHandler("Error occurred when launching Transfer Rule details.");    
                            }
                        } 
                        else {
                            // A success message can appear while the list still shows the old
                            // description. This branch catches a rule that was submitted but not
                            // renamed to row 14's description.
                            Log.errorHandler("Unable to find the edited transfer rule."); 
                        }
                    }
                    else{
                        Log.errorHandler("Password field is not visible."); 
                    }
                }
                else {
                    Log.errorHandler("Error occurred when navigating to Edit Transfer Rule page.."); 
                }
            }
            else {
                Log.errorHandler("Unable to find the created transfer rule.");
            }
            
            // Return to Transfer Rules page
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
            
        } catch (Exception e) {
            // An exception skips the trailing clean-up above. Any leftover rule is then removed by
            // the clean-up at the start of the next validate method.
            Log.errorHandler("Error occurred in method validateEditRule_CorrectPasswordAuth", e);
        }
    }
    
    /** 
     * This method enters incorrect password for delete/approve/edit transfer rules
     *
     * @param nTimes The number of incorrect password attempts (must be at least 1).
     * @param bButtonToClick The button to click.
     */
    public void enterIncorrectPassword(int nTimes, Button bButtonToClick){
        // Every failure here is logged and swallowed. The caller then goes on to
        // verifyLogOutAndDeleteTestRules(), which reports the missing logout. For example, a sheet
        // value of 3 gives attempts #1 to #3. Each attempt takes at least 4 seconds of fixed
        // sleeps plus up to the short timeout for the error panel.
        try {
            // Validation of parameters
            if(nTimes >= 1){
                // Loop for the number of times
                for(int iCount = 1; iCount <= nTimes;  iCount++){
                    
                    // Display the incorrect password try number
                    Log.logScriptInfo("Incorrect password attempt #" + iCount + " out of " +  nTimes + " tries.");
                    
                    // Enter incorrect password
                    String sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
                    // Each attempt types a newly generated value made of the "q_" prefix and a
                    // date-based random part, instead of reusing one string.
                    Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText(sIncorrectPassword);
                    
                    // Click the button
                    bButtonToClick.click();
                    
                    // Sleep for 2 secs to wait for the error displays
                    Platform.sleep(2);
                    
                    // If error panel is displayed, print the message
                    if(Transfer_TransferRule.lbErrorPanel().waitForVisibility(Log.giAutomationShortTO)){
                        // A missing error panel is not treated as a failure, because the last
                        // attempt may end the session instead of showing an error.
                        Log.logScriptInfo("Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText());
                    }
                    
                    // Sleep for 2 secs
                    Platform.sleep(2);
                }
                
            }else{
                // With zero or a negative count no attempt is made, so the logout check that
                // follows in the validate methods has nothing to confirm.
                Log.errorHandler("Invalid input. Argument nTimes must be greater than 0. Current value: "+ nTimes);
            }
        } catch (Exception e) {
            Log.errorHandler("Error encountered in method enterIncorrectPassword", e);
        }
    }

    /** 
     * This method verifies the Logout action and deletes any test transfer rule
     *
     */
    public void verifyLogOutAndDeleteTestRules(){
        // This runs right after the last wrong password. The user is expected to be signed out by
        // then, and the login page's company ID field is the proof.
        try {
            // Click the Home link if it is still displayed
            if(OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)){
                // The Home link still showing means the page has not yet moved to the login
                // screen. Clicking it gives the session a chance to reach the login page before
                // the check below.
                OBCommon.lnkHome().click();
            }
            
            // Verify the logout action by displaying company ID
            if (OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){

                // Login using the appropriate info
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
                
                // Launch Transfer Rules page
                Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferRules());
            }
            else {
                // No fresh login happens on this path, so the clean-up below runs on whatever page
                // is currently open.
                Log.errorHandler("User was not logged out of the application.");
            }
            
            // Clean up any pre-existing transfer rules
            Transfer_ManageTransferRules.cleanUpTransferRuleCenter();
            
        } catch (Exception e) {
            // The message names verifyLogOut() rather than this method's full name.
            Log.errorHandler("Error occurred in method verifyLogOut()", e);
        }
    }
    
    /**
     * This runs after the finally block in the test has already restored the default COS settings.
     */
    @After
    public void tearDown() throws Exception {

        // Terminate the script
        Log.terminate();
    }

}
