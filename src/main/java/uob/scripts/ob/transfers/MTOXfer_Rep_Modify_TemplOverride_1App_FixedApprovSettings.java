/*
 * Checks through the browser that editing a repeating many-to-one transfer, created from a
 * template with a one-approver override, leaves it pending at 0 of 1 approvals under four COS
 * settings rows. setUp fills the log metadata, starts the browser and loads the UOBSetup
 * properties used for logins. The test reads the settings, defaults and template rows plus a
 * transfer-edit row from two workbooks and applies the defaults once in SAM. Each case applies one
 * settings row and then calls validateMTOModifyWithTemplateOverride. That method creates a
 * template and a transfer, reopens the transfer, re-enters the edit data, submits it, checks the
 * pending count and deletes both, and the finally block reapplies one settings row.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTemplate;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * Script Title: MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings
 * Script Description: This test script validates that when modifying a repetitive MTO Transfer
 *                     with [Template Override] for 1 approver,
 *                     the system ignores the approver settings in COS and uses the template setting instead.
 */
public class MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings {

    /**
     * Workbook and sheet names: the Create sheet of the transfer workbook supplies the edit
     * values, and the template workbook supplies the settings, defaults and template rows.
     */
    public final String sFILENAME_MTOTRANSFER          = "MTOTransfers";
    public final String sFILENAME_MTOTRANSFERTEMPLATE  = "MTOTransferTemplate";
    public final String sSHEETNAME_COSSETTINGS         = "COSSettings";
    public final String sSHEETNAME_COSDEFAULTS         = "COSDefaults";
    public final String sSHEETNAME_DATA                = "Data";
    public final String sSHEETNAME_DATA_MTOTransfer    = "Create";
    
    @Before
    public void setUp() throws Exception {
        // Metadata is assigned before Log.initialize; the test area becomes the project path plus
        // the class name with dots replaced by backslashes.
        Log.gsScriptName            = this.getClass().getName().toString();
        Log.gsScriptDescription     = "This test script validates that when modifying a repetitive MTO Transfer with [Template Override] for 1 approver, the system ignores the approver settings in COS and uses the template setting instead.";
        Log.gsScriptAuthor          = "Test Author";
        Log.gsScriptTestArea        = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        Log.logBanner("MTO Transfers: Repetitive - Modify With Template Override");
        Browser.start();
        
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testMTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings() throws BiffException, IOException {
        // These reads sit outside the try, so a spreadsheet failure ends the test before any SAM
        // change and before the finally restore; row 10 of Data is the template and row 13 of
        // Create holds the edit values.
        Map<String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
        Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
        Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
        Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);
        Map<String, String> hmCOSDefaults  = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
        Map<String, String> hmMTOTemplate  = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 10);
        Map<String, String> hmMTOTransfer  = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 13);
        
        try {
            /**************************************************
             * Verification Points
             **************************************************/
            String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 1 approver, the system ignores the approver settings in COS and uses the template setting instead.";
            
            /**************************************************
             * SAM Setup
             **************************************************/
            Log.logBanner("SAM Setup: COS Defaults");
            // The COS defaults are applied once and the SAM session is logged out before the
            // per-case settings rows are applied.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);      // Setup COS Defaults
            SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
            SAMCommon.logoutSAM();
            
            /**************************************************
             * Execute test cases
             **************************************************/
            
            // =====================================================================================
            // Verify User can edit a repetitive transfer created with template override for approver (COS Limit = 0)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp1App_CosApp0_I4_UOB 5.1.2 (ID: 1170047)");
            // Every case passes 1 as the expected approver count, so the pending text checked
            // later is the same under each settings row.
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
            
            validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
            
            // =====================================================================================
            // Verify User can edit a repetitive transfer created with template override for approver (COS Limit = 1)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp1App_CosApp1_I4_UOB 5.1.2 (ID: 1170048)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
            
            validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
            
            // =====================================================================================
            // Verify User can edit a repetitive transfer created with template override for approver (COS Limit = 2)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp1App_CosApp2_I4_UOB 5.1.2 (ID: 1170049)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
            
            validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
            
            // =====================================================================================
            // Verify User can edit a repetitive transfer created with template override for approver
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp1App_CosApp3_I4_UOB 5.1.2 (ID: 1170050)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
            
            validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
            
        } catch (Exception e) {
            // An exception stops the remaining cases and goes to Log.errorHandler, and the finally
            // block still runs.
            Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer after Template Override", e);
        } finally {
            // Reapplies the row 3 settings after every run, pass or fail, so the COS transfer
            // configuration is left at that row's values.
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
        }
    }
    
    /**
     * Creates a template and a transfer from it, opens that transfer from the transfer center and
     * edits it with hmMTOTransfer, then expects the pending status with nExpectedApprovers
     * approvals outstanding, and deletes the transfer and the template.
     */
    public static void validateMTOModifyWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers) {
        try{
            // Creation uses a separate map holding only the date entry, while hmMTOTransfer is
            // kept for the later edit step.
            Map<String, String> hmMTOTransferOrig = new HashMap<String, String>();
            hmMTOTransferOrig.put(Transfer_MTOTransfer.sKeys_Date, "7");
            // Prints the ApproveOnSubmit value from the edit row to standard output, and nothing
            // in this method reads it otherwise.
            System.out.println(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_ApproveOnSubmit));
            
            // Create template with unique name
            String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName)+Randomize.generateRandomInt(1000,99999); 
            // The suffixed name is written back into the shared template map, so each later case
            // appends another number to the already suffixed name.
            hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
            
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
            
            String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
            String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransferOrig, true, UOBSetup.gsUOBCorpFirstPassword, false);
            
            // Only a confirmed submit leads into the edit path; otherwise the error is logged and
            // the method goes straight to template cleanup.
            if(OBCommon.verifySuccessfulSubmit()){
                // The transfer center page is opened before searching, because the
                // transaction-number link clicked next is looked up on that page.
                Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
                Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
                // Waits up to Log.giAutomationLongTO for the link, and if it never becomes visible
                // the error is logged while the status check and deletion below still run.
                if(Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO)){
                    Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
                    // The opened transfer is refilled from hmMTOTransfer and then previewed and
                    // submitted with the first user's password.
                    Transfer_MTOTransfer.enterDataInMTO_TemplOverride(hmMTOTransfer);
                    Transfer_MTOTransfer.previewAndSubmitMTOTransfer(UOBSetup.gsUOBCorpFirstPassword, false);
                }else
                    Log.errorHandler("Transfer transaction not found. ID: " + sTransferID);
                
                Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
                // The expected text is the pending label, a newline, then the approval count; with
                // nExpectedApprovers = 1 this is sPending followed by a line reading "0 of 1".
                Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
                
                // The transfer is searched again with a different second argument before deletion,
                // and the delete is then confirmed with verifySuccessfulSubmit.
                Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
                Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
                OBCommon.verifySuccessfulSubmit();
            }else
                Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
            
            // Template cleanup runs after either branch, but an earlier exception jumps to the
            // catch and leaves the template and transfer in place.
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
            Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
            Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
            
        }catch(Exception ex){
            // The exception is caught here and handed to Log.errorHandler, so it does not reach
            // the test method's own catch.
            Log.errorHandler("Exception occurred in method validateMTOModifyWithTemplateOverride", ex);
        }
    }
    
    @After
    public void tearDown() throws Exception {
        // Log.terminate pairs with the Log.initialize call in setUp and runs after each test.
        Log.terminate();
    }
}
