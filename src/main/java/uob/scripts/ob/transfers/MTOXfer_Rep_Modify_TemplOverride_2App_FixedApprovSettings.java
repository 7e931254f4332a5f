/*
 * Runs a JUnit browser test that checks a repetitive many-to-one transfer, modified under template
 * override, ends up waiting for 2 approvals whatever approver settings the company's COS holds.
 * setUp prepares Log, the browser and UOB properties. The test reads spreadsheet rows into maps,
 * writes COS defaults through SAM, then runs four cases: each applies one COS settings row and
 * calls validateMTOModifyWithTemplateOverride. That helper creates a template and a transfer from
 * it, modifies and resubmits the transfer, checks the pending status, then deletes both. All four
 * cases share and mutate one template map.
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

public class MTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings {
	/**
	 * Workbook and sheet names handed to Excel.getXlsRowContentAsMap; template, COS and defaults
	 * data come from one workbook, and transfer modification data from the other.
	 */
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";

	/**
	 * Log's script fields are filled before Log.initialize. The test area is the project path plus
	 * the class name with dots turned into backslashes, so uob.scripts.ob.transfers becomes
	 * uob\scripts\ob\transfers.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when modifying a repetitive MTO Transfer with [Template Override] for 2 approvers, the system ignores the approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Modify With Template Override");
		// The browser and UOB properties must be ready before the test, which reads its logins and
		// company ID from UOBSetup.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Failures are reported through Log.errorHandler rather than thrown. Only the spreadsheet
	 * reads before the try can end the test with BiffException or IOException.
	 */
	@Test
	public void testMTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings() throws BiffException, IOException {
		String sTestCaseDescription = "";


		// One COS settings row per case: sheet rows 2, 3, 4 and 6 are used, and row 5 is skipped.
		Map<String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
		Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);

		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		// This template row serves all four cases. The helper edits it in place.
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 11);
		Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 12);
		Map<String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 13);


		// An exception from a SAM step reaches the catch below and skips the remaining cases.
		// Exceptions inside the helper are caught there, so the next case still runs.
		try {
			sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override],"
					+ " the system ignores the approver settings in COS and uses the template setting instead.";


			//Let's set the COS Defaults via SAM.
			Log.logBanner("SAM Setup: COS Defaults");
			// COS defaults are written once, in their own SAM session, before any per-case
			// settings are applied.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();



			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp2App_CosApp0_I4_UOB 5.1.2 (ID: 1170051)");
			// Cases differ only in the COS row applied here. The template, the transfer data and
			// the expected count of 2 stay the same.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp2App_CosApp1_I4_UOB 5.1.2 (ID: 1170052)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp2App_CosApp2_I4_UOB 5.1.2 (ID: 1170053)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp2App_CosApp3_I4_UOB 5.1.2 (ID: 1170054)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);


		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);
		}
		finally{

			// Runs even after a failure, leaving the company on the sheet row 3 COS settings
			// whichever case ran last.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);

		}
	}


	/**
	 * Runs one case in the online banking app as the first corporate user, logging errors instead
	 * of throwing them.
	 */
	public void validateMTOModifyWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers){
		try{
			// Makes the template name unique. For example, a stored name Tmpl with 4821 drawn
			// gives Tmpl4821. The result is written back to the shared map, so the next call
			// appends another number to Tmpl4821.
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The returned template ID is used both to create the transfer and to delete the
			// template at the end.
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);

			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, null, true, UOBSetup.gsUOBCorpFirstPassword, false);
			// The modification runs only if submitting the new transfer succeeded. Otherwise the
			// error is logged and control goes straight to template deletion.
			if(OBCommon.verifySuccessfulSubmit()){
				//Proceed with overriding. 
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// The transaction link must appear within the long timeout before it is clicked.
				// If it does not, the modification is skipped, but the status check below still
				// runs.
				if(Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO)){
					Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
					Transfer_MTOTransfer.enterDataInMTO_TemplOverride(hmMTOTransfer);	
					Transfer_MTOTransfer.previewAndSubmitMTOTransfer(UOBSetup.gsUOBCorpFirstPassword, false);				
				}else{
					Log.errorHandler("Transfer transaction not found. ID: " + sTransferID);
				}

				//Validate 
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
				// The expected text is the pending label, a newline, then the zero-of-N count. For
				// example, 2 gives the label followed by a line reading 0 of 2. Any other count
				// fails the check.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// The transfer is deleted after checking, so no transaction is left over from this
				// case. The submit check that follows confirms the deletion.
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			}else{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}

			//Delete transfer template
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
		}catch (Exception ex){
			Log.errorHandler("Exception occurred in method validateMTOModifyWithTemplateOverride", ex);
		}
	}


	/**
	 * Closes the log opened in setUp once the test method finishes.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
