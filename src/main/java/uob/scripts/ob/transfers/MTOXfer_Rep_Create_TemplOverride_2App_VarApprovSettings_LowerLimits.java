/*
 * Runs a JUnit browser test checking that a repetitive many-to-one transfer made from a
 * two-approver override template stays pending for 2 approvals under variable COS approver
 * settings. The cases use transfer rows described as lying within the lower limits of those
 * settings. COS defaults are written in SAM first. Each case then applies COS row 5, reads its own
 * transfer row and runs validateMTOCreateWithTemplateOverride, which creates, checks and removes a
 * template and a transfer. The finally block always reapplies COS row 3.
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

public class MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; Create is the sheet of
	 * per-case transfer rows.
	 */
	public final String sFILENAME_MTOTRANSFER				= "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE 		= "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS				= "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS				= "COSDefaults";
	public final String sSHEETNAME_DATA 					= "Data";
	public final String sSHEETNAME_DATA_MTOTransfer			= "Create";
	
	@Before
	public void setUp() throws Exception {
		// Description text is stored on Log for the run and does not affect what is checked.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] fo 2 approvers, " +
								  "the system ignores the (variable) approver settings in COS and uses the template setting instead. This script covers " +
								  "test cases that are within the lower limits of the variable approver settings.";
		Log.gsScriptAuthor = "Jane Tester";
		// Class name with dots replaced by backslashes, appended to the project path, forms the
		// test area path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Log is initialised after its script fields are set, and the UOBSetup credentials used
		// below are read only once loadUOBProperties has run.
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits() throws BiffException, IOException {
		// Rows are read before the try so hmCOSSettings_1 is ready for the finally restore; a read
		// failure here leaves through the throws clause and skips that restore.
		Map<String,String>	hmCOSSettings_Var			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 5);
		Map<String,String>	hmCOSSettings_1 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 3);
		Map<String,String>	hmCOSDefaults 				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSDEFAULTS, 1);
		Map<String,String>	hmMTOTemplate				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_DATA, 11);
		// Filled from Create rows 16 and 17 in turn, one per case.
		Map<String,String> 	hmMTOTransfer				= null;
		
		try{
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 2 approvers, " +
										  "the system ignores the approver settings in COS and uses the template setting instead. This script covers " +
										  "test cases that are within the lower limits of the variable approver settings.";
			
			// Defaults are set once and SAM is logged out before each case's own COS
			// configuration.
			Log.logBanner("SAM Setup: COS Defaults");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();

			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp2App_CosLowerLimit1_I4_UOB 5.1.2 (ID: 1170074)");
			// Both cases reapply the same COS row and expect 2 approvers; only the transfer row
			// changes, 16 here and 17 below.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 16);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);
			
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp2App_CosLowerLimit2_I4_UOB 5.1.2 (ID: 1170075)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 17);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);	

		} catch(Exception e) {
			// An exception stops the remaining case and is logged, while COS is still restored in
			// finally.
			Log.errorHandler("Error occurred in " + "MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_InLimits", e);		

		} finally {		
			//Restore COS Settings to previous settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);				
		}
	}
	
	/**
	 * Performs one case from template creation to cleanup, with its own try so that a failure is
	 * logged and the caller moves on to its next case.
	 */
	public void validateMTOCreateWithTemplateOverride(Map<String,String> hmMTOTemplate, Map<String,String> hmMTOTransfer, int nExpectedApprovers){
		try{
			// A random number from Randomize.generateRandomInt(1000, 999999) is appended to the
			// sheet's template name, so Tmpl with 88123 becomes Tmpl88123; the put stores it in
			// the caller's map before createMTOTemplate reads it.
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// This ID is needed three times: to build the transfer, and to search for and delete
			// the template at the end.
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);

			// The returned transfer ID is what the status check and the deletion look up.
			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			if(OBCommon.verifySuccessfulSubmit()){			
				// With nExpectedApprovers 2 the expected text is the pending label, a newline and
				// "0 of 2", compared with the status text for this transfer.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

				// The transfer is deleted only when submit succeeded, and the confirmation of that
				// delete is checked the same way.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			}else{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			// Runs whether or not submit succeeded, so the uniquely named template is removed
			// after each case that reaches this point.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
			
		}catch(Exception ex){
			Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after the test.
		Log.terminate();	
	}
}
