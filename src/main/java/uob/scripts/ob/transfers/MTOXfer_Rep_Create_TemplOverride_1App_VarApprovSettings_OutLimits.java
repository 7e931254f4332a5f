/*
 * Runs a JUnit browser test checking that a repetitive many-to-one transfer, created from a
 * template with approver override, goes pending with the template's approver count and not the
 * count set in the company's COS. The test first writes COS defaults in SAM. For each case it then
 * applies a COS row and runs the create, check and delete cycle in
 * validateMTOCreateWithTemplateOverride. Rows from the MTOTransferTemplate and MTOTransfers
 * workbooks feed every step, and the finally block puts COS back to row 3 whatever happens inside
 * the try.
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

public class MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the Create sheet holds the
	 * per-case transfer rows.
	 */
	public final String sFILENAME_MTOTRANSFER= "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE 			= "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS					= "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS					= "COSDefaults";
	public final String sSHEETNAME_DATA 						= "Data";
	public final String sSHEETNAME_DATA_MTOTransfer				= "Create";
	
	@Before
	public void setUp() throws Exception {
		// The test area path is the project path plus the class name with dots swapped for
		// backslashes, so uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 1 approver, " +
								  "the system ignores the (variable) approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Jane Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Log.initialize runs only after the script fields above are set, and the UOBSetup
		// credential fields used by the test are read only after loadUOBProperties has run.
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits() throws BiffException, IOException {

		// Rows are read before the try, so the finally block can always use hmCOSSettings_1, but a
		// read failure here leaves through the throws clause and skips that restore; row 5 is the
		// COS setup both cases apply and row 3 is the one restored.
		Map<String,String> hmCOSSettings_Var			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 5);
		Map<String,String>	hmCOSSettings_1 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 3);	
		Map<String,String>	hmCOSDefaults 				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSDEFAULTS, 1);
		Map<String,String>	hmMTOTemplate				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_DATA, 10);
		// Set per case from the Create sheet just before each validation.
		Map<String,String> 	hmMTOTransfer				= null;
		
		try{
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 1 approver, " +
					  "the system ignores the approver settings in COS and uses the template setting instead.";
			
			// Defaults are written once and the SAM session is closed before the per-case COS
			// changes, which do their own login.
			Log.logBanner("SAM Setup: COS Defaults");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();

			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp0_I4_UOB 5.1.2 (ID: 1170067)");
			// Both cases apply the same COS row and expect 1 approver; they differ only in the
			// transfer row (14 here, 15 below), so the expected count must hold whatever that row
			// contains.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 14);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);

			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp1App_CosApp3_I4_UOB 5.1.2 (ID: 1170068)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 15);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);	

		} catch(Exception e) {
			// Any exception ends the remaining case and is passed to Log.errorHandler, while the
			// finally block still restores COS.
			Log.errorHandler("Error occurred in " + "MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits", e);		

		} finally {		
			//Restore COS Settings to previous settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);				
		}
	}
	
	/**
	 * Creates a template under a unique name, creates one transfer from it, checks that the
	 * pending status shows nExpectedApprovers, then deletes the transfer and the template.
	 * Exceptions are logged here and not rethrown, so the caller's next case still runs.
	 */
	public void validateMTOCreateWithTemplateOverride(Map<String,String> hmMTOTemplate, Map<String,String> hmMTOTransfer, int nExpectedApprovers){
		try{
			// Appends a number from Randomize.generateRandomInt(1000, 999999) to the sheet's name,
			// so Tmpl with 4521 gives Tmpl4521, and writes it back into the caller's map, which
			// createMTOTemplate then receives.
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);

			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The returned template ID keys the transfer creation and the final template search
			// and delete.
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);

			// The first corporate user's password is passed again for this submit; the returned
			// transfer ID drives the status lookup and the deletion.
			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			if(OBCommon.verifySuccessfulSubmit()){			
				// Expected text is the pending label, a newline, then "0 of" and the count, so
				// with 1 it ends in "0 of 1".
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");

				// The transfer is cleaned up only on a confirmed submit, while the template below
				// is deleted in both branches.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			}else{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			// Template deletion comes after the transfer is gone and also runs after a failed
			// submit, so a case leaves no template behind unless an exception stops it first.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
			
		}catch(Exception ex){
			Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp once the test has ended.
		Log.terminate();	
	}
}
