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

/**
 * Creates one template per case with approvers set on the template, then expects the approval
 * count to follow the template rather than the variable COS approver settings. Covers the cases
 * expecting 1 and 2 approvers.
 */
public class MTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_UpperLimits {
	
	
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";	
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for default approvers, the system ignores the (variable) approver settings in COS and uses the template setting instead. This script covers test cases that are within the upper limits of the variable approver settings.";
		Log.gsScriptAuthor = "Jamie Dalton";
		// Dots in the class name become backslashes, for example "uob.scripts.ob" becomes
		// "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");		
		// initialize the log files
		Log.initialize();		
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}	
	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_UpperLimits() throws BiffException, IOException {
		// load properties and configurations
		Map<String, String> hmCOSSettings_Var = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 5);
		// Row 3 is used only to restore COS settings after the cases.
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);		
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 12);		
		
		// The finally block restores COS from row 3 whether or not a case fails. Exceptions are
		// logged here and not rethrown.
		try {
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for default approvers, the system ignores the approver settings in COS and uses the template setting instead. This script covers test cases that are outside the upper and upper limits of the variable approver settings.";
			
			// login to SAM and configure COS - Defaults
			Log.logBanner("SAM Setup: COS Defaults");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The COS defaults are applied once, in their own SAM session, before any case runs.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();			

			// login to SAM and configure COS - Variable Approval Setting
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_TempDefault_CosUpperLimit1 (ID: 1170088)");
			// Reapplied before each case so every case starts from the same row 5 COS state,
			// whatever the previous case left.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);												
			// create transfer template and transfer from template, verify the number of approvals;
			Map<String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 19);						
			// The last argument is the approver count the pending status must show. Row 19 is
			// paired with 1 approver.
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);
			
			// login to SAM and configure COS - Variable Approval Setting
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_TempDefault_CosUpperLimit2 (ID: 1170089)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);																			
			// create transfer template and transfer from template, verify the number of approvals;
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 18);						
			// Row 18 is paired with 2 approvers, so "0 of 2" is expected.
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testMTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_UpperLimits", e);
		} finally {
			// restore COS Settings to -1-
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}
	}
	
	
	
	public void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers) {
		try {
			// setup random template name
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			// This changes the caller's map, and both cases share it, so suffixes pile up. For
			// example "Tmpl" becomes "Tmpl4821" in the first case and "Tmpl4821730042" in the
			// second.
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			
			// login to app as UOB corpuser
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
			
			// navigate to transfer template creation page			
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			
			// create the mto transfer template; return the template ID
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			
			// create the mto transfer from template with override defaults set to true
			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			// Status checks and transfer deletion run only after a successful submit. The template
			// is deleted in either branch.
			if (OBCommon.verifySuccessfulSubmit()) {
				// the mto transfer should be created successfully
				// verify the transfer status and that the number of approvers match nExpectedApprovers
				
				switch (nExpectedApprovers) {
				case 0:
					// validate that the transfer scheduled directly; no pending approvals displayed					
					Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
					Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), true, "Transfer Status");
					break;
				case 1:
				case 2:
				case 3:
					// validate that the transfer is Pending with nExpectedApprovers pending approvals
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, 
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
					break;
				default:
					// Any count outside 0 to 3 is logged here, but the transfer and template
					// cleanup below still runs.
					Log.errorHandler("Invalid input value for nCOSApprovers: " + nExpectedApprovers);
				}				
				
				// navigate to transfer center
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
					
				// search the transfer transaction and delete
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);				
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			} else {
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			// navigate to transfer template center
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			
			// search for the template and delete
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");			
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
			
			
		} catch (Exception ex) {
			// Any failure is logged and swallowed, so if it happens before deletion, the template
			// and transfer are left behind.
			Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}


}
