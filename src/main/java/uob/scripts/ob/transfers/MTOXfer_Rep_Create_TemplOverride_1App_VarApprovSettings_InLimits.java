/*
 * Runs a browser test in which a many-to-one transfer template takes precedence over a company's
 * variable approver settings, using transfer data chosen to fall within that setting's limits. One
 * admin session first sets the company defaults. Three cases then each re-apply the same variable
 * setting row, load a different transfer data row and call the validation method, expecting one
 * approver. The validation creates a randomly named template, creates a transfer from it with the
 * case's data, checks the pending status and deletes both the transfer and the template. The
 * finally block re-applies setting row 3.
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

public class MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits {

	public final String sFILENAME_MTOTRANSFER 				= "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS 				= "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS 				= "COSDefaults";
	public final String sSHEETNAME_DATA								= "Data";
	/**
	 * This sheet holds the per-case transfer rows and is read from the MTOTransfers file, not the
	 * template file.
	 */
	public final String sSHEETNAME_DATA_MTOTransfer		= "Create";
  
  @Before
  public void setUp() throws Exception {
 		// Log fields are filled before Log.initialize. The test area is the project path plus the
 		// class name with its dots turned into backslashes.
 		Log.gsScriptName = this.getClass().getName().toString(); 
 		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override], the system ignores the (variable) approver settings in COS and uses the template setting instead. This script covers test cases that are within the lower and upper limits of the variable approver settings."; 
 		Log.gsScriptAuthor = "Dana Whitfield"; 
 		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
 		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
  }
  
  @Test
  public void testMTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits() throws BiffException, IOException{
  	Map<String, String> hmCOSSettings_Var, hmCOSSettings_1;
  	Map<String, String> hmCOSDefaults;
  	// Row 5 is the variable approver setting shared by all three cases. Row 3 is used only to
  	// restore the company afterwards.
  	hmCOSSettings_Var = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 5);
  	hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
  	// Read before the try, so the restore row exists whatever fails later. A read error throws
  	// before any setting changes.
  	hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
  	// DATA PREPARATION ========================================================================================================================================
  	Map<String, String> hmMTOTemplate;
  	// One template row is reused by every case, and each validation call rewrites its name in
  	// place.
  	hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 10);
  	
  	try{
  		String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override], the system ignores the approver settings in COS and uses the template setting instead. This script covers test cases that are within the lower and upper limits of the variable approver settings."; 
  		
			// SAM : CONFIGURE COS DEFAULTS ============================================================================================================================
			Log.logBanner("SAM Setup: COS Defaults");
			// Defaults go through a separate admin login that is logged out before the per-case
			// configuration.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			// VALIDATION ==============================================================================================================================================
			// *********************************************************
			// CorpCosVarTemp Overide - P, Temp App = 1, COS App = Var Lower Limit 1
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp1App_CosLowerLimit1_I4_UOB 5.1.2 (ID: 1170069)");
			// Reassigned per case. Between cases only the transfer data row changes; the COS row
			// and the expected count stay the same.
			Map<String, String> hmMTOTransfer;
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			// PRECONDITION ============================================================================================================================================
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 16);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
			
			// *********************************************************
			// CorpCosVarTemp Overide - P, Temp App = 1, COS App = Var Lower Limit 2
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp1App_CosLowerLimit2_I4_UOB 5.1.2 (ID: 1170070)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			// PRECONDITION ============================================================================================================================================
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 17);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
			
			// *********************************************************
			// CorpCosVarTemp Overide - P, Temp App = 1, COS App = Variable Upper Limit 2
			// *********************************************************
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp1App_CosUpperLimit2_I4_UOB 5.1.2 (ID: 1170071)");
			
			// QUERY/LOGIN COMPANY SETTINGS ============================================================================================================================
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			// PRECONDITION ============================================================================================================================================
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 18);
			// VALIDATION ==============================================================================================================================================
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits", e);
		} finally{ 
			// RESTORE CONFIGURATION AND DATA COMPANY SETTINGS =========================================================================================================					
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}
  }

  // VALIDATION METHODS **********************************************************************************************************************************************
  public void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers){
  	// Takes each case's transfer data as a parameter. Any exception is logged and ends the method,
  	// which skips the template delete.
  	try{	
  		String sTemplateID 			= "";
  		String sTransferID				= "";
  		String sRandName 					= "";

  		// Appends a number from the 1000 to 999999 range so each call creates a distinct template;
  		// for example, "MTOTemp" becomes "MTOTemp48213". The suffixed name stays in the shared
  		// map, so the next case appends a further number to it.
  		sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + String.valueOf(Randomize.generateRandomInt(1000, 999999));
  		hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
  		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The returned template id feeds both the transfer creation and the later deletion.
			sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			// The case's transfer row is combined with the template to build the transfer, which
			// is submitted under the first user's password.
			sTransferID 		= Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			// The status is checked and the transfer deleted only on a confirmed submit. Otherwise
			// an error is logged and the flow continues to the template delete.
			if(OBCommon.verifySuccessfulSubmit()){
				// Expected text is the pending label, a line break, then "0 of " plus the count,
				// e.g. "0 of 1" for one approver.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true,
					"Transfer Status");
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// The transfer is deleted before the template it was created from. The confirm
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
	public void tearDown() throws Exception {
		// Closes the log after each test, including runs that logged errors.
		Log.terminate();
	}
}
