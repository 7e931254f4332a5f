/*
 * Checks through the browser that a repeating many-to-one transfer, created from a template whose
 * override needs no approver, ends up scheduled under four COS settings rows. setUp fills the log
 * metadata, starts the browser and loads the UOBSetup properties whose login fields the test uses.
 * The test reads the settings, defaults and template rows from the spreadsheet and applies the
 * defaults once in SAM. Each case then applies one settings row and calls
 * validateMTOCreateWithTemplateOverride, which creates a template and a transfer, checks the
 * status and deletes both. The finally block reapplies one settings row, and tearDown ends the
 * log.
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
 * Script Title: MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings
 * Script Description: This test script validates that when creating a repetitive MTO Transfer
 *                     with [Template Override] with no approver required,
 *                     the system ignores the (fixed) approver settings in COS and uses the template setting instead.
 */
public class MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings {

    /**
     * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the test reads only the
     * template workbook, through its three sheets.
     */
    public final String sFILENAME_MTOTRANSFER          = "MTOTransfers";
    public final String sFILENAME_MTOTRANSFERTEMPLATE  = "MTOTransferTemplate";
    public final String sSHEETNAME_COSSETTINGS         = "COSSettings";
    public final String sSHEETNAME_COSDEFAULTS         = "COSDefaults";
    public final String sSHEETNAME_DATA                = "Data";
    
    @Before
    public void setUp() throws Exception {
        // The metadata fields are assigned before Log.initialize runs below, so they are already
        // set when the log starts.
        Log.gsScriptName            = this.getClass().getName().toString();
        Log.gsScriptDescription     = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] with no approver required, the system ignores the (fixed) approver settings in COS and uses the template setting instead.";
        Log.gsScriptAuthor          = "Test Author";
        // The test area is the project path plus the class name with its dots turned into
        // backslashes, so uob.scripts.ob.transfers.MTOXfer_Rep_Create_... becomes
        // uob\scripts\ob\transfers\MTOXfer_Rep_Create_....
        Log.gsScriptTestArea        = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
        Browser.start();
        
        UOBSetup.loadUOBProperties();
    }
    
    @Test
    public void testMTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings() throws BiffException, IOException {
        // These reads sit outside the try, so a BiffException or IOException here ends the test
        // before any SAM change and without running the finally restore; rows 2, 3, 4 and 6 drive
        // the four cases in order.
        Map<String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
        Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
        Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
        Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);
        Map<String, String> hmCOSDefaults  = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
        Map<String, String> hmMTOTemplate  = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 14);
        
        try {
            /**************************************************
             * Verification Points
             **************************************************/
            String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] with no approver required, the system ignores the approver settings in COS and uses the template setting instead.";
            
            /**************************************************
             * SAM Setup
             **************************************************/
            Log.logBanner("SAM Setup: COS Defaults");
            // The COS defaults are applied once and the SAM session is logged out before any
            // per-case settings row is applied.
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);      // Setup COS Defaults
            SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
            SAMCommon.logoutSAM();
            
            /**************************************************
             * Execute test cases
             **************************************************/
            
            // =====================================================================================
            // Verify User can create a transfer with template override with no approver required (COS Limit = 0)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_TempNoApp_CosApp0 (ID: 1170043)");
            // Each case applies its own settings row first and then runs the shared check, which
            // expects the scheduled status in every case.
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
            
            validateMTOCreateWithTemplateOverride(hmMTOTemplate, 0);
            
            // =====================================================================================
            // Verify User can create a transfer with template override with no approver required (COS Limit = 1)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_TempNoApp_CosApp1 (ID: 1170044)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
            
            validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
            
            // =====================================================================================
            // Verify User can create a transfer with template override with no approver required (COS Limit = 2)
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_TempNoApp_CosApp2 (ID: 1170045)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
            
            validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);
            
            // =====================================================================================
            // Verify User can create a transfer with template override with no approver required
            // =====================================================================================
            Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_TempNoApp_CosApp3 (ID: 1170046)");
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
            
            validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);
            
        } catch (Exception e) {
            // An exception from setup or from any case stops the remaining cases, goes to
            // Log.errorHandler, and the finally block still runs.
            Log.errorHandler("Error occurred in verifying MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings test cases", e);
        } finally {
            // Reapplies the row 3 settings whether the cases passed or failed, so the COS transfer
            // configuration is left at that row's values.
            SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
        }
    }
    
    /**
     * Logs in as the first corporate user, builds a template and a transfer from it, checks the
     * transfer's status when the submit is confirmed, and then removes both.
     */
    public static void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, int nCOSApprovers) {
        try{
            Map<String, String> hmMTOTransfer = new HashMap<String, String>();
            // The transfer map holds only the date entry, and no other transfer field is set here.
            hmMTOTransfer.put(Transfer_MTOTransfer.sKeys_Date, "7");
            
            // Create template with unique name
            String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName)+Randomize.generateRandomInt(1000,999999); 
            hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
            
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
            
            // The returned template ID is used for creating the transfer and again for the final
            // template search and deletion.
            String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
            String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
            
            // Verify no errors are displayed when creating MTO transfer using MTO Template override
            if(OBCommon.verifySuccessfulSubmit()){
                Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
                // With no approver required by the template override, the transfer is expected in
                // the scheduled state, whatever settings row is active.
                Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), true, "Transfer Status");
                
                // The transfer is searched again just before deletion, and the delete is then
                // confirmed with verifySuccessfulSubmit.
                Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
                Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
                OBCommon.verifySuccessfulSubmit();
            }else
                Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
            
            // Template cleanup runs after either branch, but an exception earlier in the method
            // jumps to the catch and leaves the template in place.
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
            Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
            Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
        }catch(Exception ex){
            // The exception is caught here and handed to Log.errorHandler, so it does not reach
            // the test method's own catch.
            Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
        }
    }
    
    @After
    public void tearDown() throws Exception {
        // Log.terminate pairs with the Log.initialize call in setUp and runs after each test.
        Log.terminate();
    }
}
