/*
 * Runs a browser test in which a many-to-one transfer template created by a corporate user takes
 * precedence over the company's fixed approver settings. One admin session first sets the company
 * defaults. Four cases then each apply a different approver setting row and call the validation
 * method, which expects one approver every time. Each validation creates a template under a random
 * name, creates a transfer from it, checks the pending status, then deletes the transfer and the
 * template so cases do not leave data behind. The finally block re-applies setting row 3 after the
 * cases.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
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

public class MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings {

	public final String sFILENAME_MTOTRANSFER 		= "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE 	= "MTOTransferTemplate";
	/**
	 * COSSettings rows carry the per-case approver settings. COSDefaults holds the company-wide
	 * defaults applied once through the admin session.
	 */
	public final String sSHEETNAME_COSSETTINGS 			= "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS 			= "COSDefaults";
	public final String sSHEETNAME_DATA							= "Data";
  
  @Before
  public void setUp() throws Exception {
 		// Log fields are filled before Log.initialize. The test area is the project path plus the
 		// class name with its dots turned into backslashes.
 		Log.gsScriptName = this.getClass().getName().toString(); 
 		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override], the system ignores the (fixed) approver settings in COS and uses the template setting instead."; 
 		Log.gsScriptAuthor = "Dana Whitfield"; 
 		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
  }
  
  @Test
  public void testMTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings() throws BiffException, IOException{
  	Map<String, String> hmCOSSettings_0, hmCOSSettings_1, hmCOSSettings_2, hmCOSSettings_3;
  	Map<String, String> hmCOSDefaults;
  	// Rows 2, 3, 4 and 6 feed the four cases in that order.
  	hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
  	hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
  	hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
  	hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);
  	// All rows are read before the try, so the finally block has its restore row even if an early
  	// step fails. A read failure throws out of the method before anything is changed.
  	hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
  	// DATA PREPARATION ========================================================================================================================================
  	Map<String, String> hmMTOTemplate;
  	// One template row is shared by all four cases, and each validation call rewrites its name
  	// entry in place.
  	hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 9);
  	
  	try{
  		String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override], the system ignores the approver settings in COS and uses the template setting instead."; 
  		
			// SAM : CONFIGURE COS DEFAULTS ============================================================================================================================
  		Log.logBanner("SAM Setup: COS Defaults");
			// Defaults are set once through the admin login, and that session is closed before the
			// per-case configuration calls run.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			// VALIDATION ==============================================================================================================================================
			// *********************************************************
			// CorpCosFixTemp Overide - P, Temp App = 1, COS App = 0
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp0_I4_UOB 5.1.2 (ID: 1170027)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
			
			// *********************************************************
			// CorpCosFixTemp Overide - P, Temp App = 1, COS App = 1
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp1_I4_UOB 5.1.2 (ID: 1170028)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
			
			// *********************************************************
			// CorpCosFixTemp Overide - P, Temp App = 1, COS App = 2
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp2_I4_UOB 5.1.2 (ID: 1170029)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
			
			// *********************************************************
			// CorpCosFixTemp Overide - P, Temp App = 1, COS App = 3
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp3_I4_UOB 5.1.2 (ID: 1170030)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying create MTO Transfer from Template Override", e);
		} finally{ 
			// RESTORE CONFIGURATION AND DATA COMPANY SETTINGS =========================================================================================================					
		  SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}
  }

  // VALIDATION METHODS **********************************************************************************************************************************************
  public static void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, int nExpectedApprovers){
  	// Static, so it keeps no state between calls except through the map passed in. If any step
  	// throws, the catch logs it and the remaining steps, including the template delete, are
  	// skipped.
  	try{	
  		// Stays null, so the transfer is built from the template with no separate transfer data
  		// map.
  		Map<String, String> hmMTOTransfer = null;
  		String sTemplateID 			= "";
  		String sTransferID				= "";
  		String sRandName 					= "";

  		
  		// A number from the 1000 to 999999 range is appended so each call creates a distinct
  		// template; for example, "MTOTemp" becomes "MTOTemp48213". The suffixed name is written
  		// back into the shared map, so the next call appends another number to it.
  		sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + String.valueOf(Randomize.generateRandomInt(1000, 999999));
  		hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
  		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The template id is needed both to create the transfer and to find the template for
			// deletion.
			sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			// Created by the first user with that user's password. The returned id drives the
			// status check and the deletion.
			sTransferID 		= Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			// The status is checked and the transfer deleted only when the submit is confirmed.
			// Otherwise an error is logged and the flow still goes on to delete the template.
			if(OBCommon.verifySuccessfulSubmit()){
				// Expected text is the pending label, a line break, then "0 of " plus the count,
				// e.g. "0 of 1" when one approver is expected.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true,
					"Transfer Status");
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// The transfer is removed before the template it was created from. The confirm
				// check that follows does not change the flow.
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			}else{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			// - Delete Template - ---------------------------------------------------------------------------------------------------------------------------------
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			// Finds the template by its id alone before deleting it.
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
  	} catch (Exception ex) {
  		Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
  	}
  }
  
  @After
  public void tearDown() throws Exception{
  	// Closes the log after each test, including runs that logged errors.
  	Log.terminate();
  }
}
