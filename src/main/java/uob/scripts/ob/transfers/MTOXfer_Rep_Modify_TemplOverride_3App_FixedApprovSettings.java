/*
 * Runs a JUnit browser test that checks a repetitive many-to-one transfer, modified under template
 * override, waits for 3 approvals under four different COS approver configurations. setUp readies
 * the log, the browser and UOB properties. The test loads spreadsheet rows into maps, sets COS
 * defaults once through SAM, then for each of four COS settings rows reconfigures SAM and calls
 * the static helper. The helper builds a template and a dated transfer from it, modifies and
 * resubmits the transfer, verifies the pending count and deletes both. The template map is shared
 * across cases and renamed in place on each call.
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

public class MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings {
	/**
	 * Workbook and tab names for Excel.getXlsRowContentAsMap. Template, COS settings and COS
	 * defaults rows come from the template workbook, and modification data from the transfers
	 * workbook.
	 */
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";

	/**
	 * The script name, description and test area must be set before Log.initialize. The test area
	 * appends the class name with dots replaced by backslashes to the project path.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when modifying a repetitive MTO Transfer with [Template Override] for 3 approvers, the system ignores the approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Modify With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Errors are routed to Log.errorHandler. Only the spreadsheet reads ahead of the try can make
	 * this method throw BiffException or IOException.
	 */
	@Test
	public void testMTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings() throws BiffException, IOException {
		String sTestCaseDescription = "";


		// Each case gets its own COS row: sheet rows 2, 3, 4 and 6, with row 5 not read.
		Map<String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
		Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);

		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		// Template sheet row 13 supplies the template used for all four cases. Its name entry is
		// overwritten by every helper call.
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 13);
		Map<String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 13);


		// A failure in SAM configuration jumps to the catch and abandons the later cases. A
		// failure inside the helper stays inside it.
		try {
			sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 1 approver,"
					+ " the system ignores the approver settings in COS and uses the template setting instead.";

			//Let's set the COS Defaults via SAM.
			Log.logBanner("SAM Setup: COS Defaults");
			// The COS defaults are applied in a single SAM session before any case-specific
			// settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp3App_CosApp0_I4_UOB 5.1.2 (ID: 1170055)");
			// Only the COS row changes between the four cases. Each expects 3 approvers from the
			// template.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp3App_CosApp1_I4_UOB 5.1.2 (ID: 1170056)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp3App_CosApp2_I4_UOB 5.1.2 (ID: 1170057)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);


			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Temp3App_CosApp3_I4_UOB 5.1.2 (ID: 1170058)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer after Template Override", e);
		} finally {
			// Always runs, restoring the sheet row 3 COS settings after the cases finish or fail.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);

		}
	}


	/**
	 * Creates an MTO template and a transfer from it, modifies the transfer with template override
	 * and checks the number of pending approvers, then deletes the transfer and the template.
	 * @param hmMTOTemplate
	 * @param hmMTOTransfer
	 * @param nExpectedApprovers
	 */
	public static void validateMTOModifyWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers){
		try{
			// Holds the field values applied when the transfer is first created from the template.
			// Only the date key is set, with the value 7.
			Map<String, String> hmMTOTransferOrig = new HashMap<>();
			hmMTOTransferOrig.put(Transfer_MTOTransfer.sKeys_Date, "7");

			// Prints the approve-on-submit entry of the modification row to standard output. The
			// map itself is not changed.
			System.out.println(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_ApproveOnSubmit));

			// Makes the name unique. For example, Tmpl with 52310 drawn becomes Tmpl52310. Since
			// it is stored back in the map, a second call produces Tmpl52310 plus another random
			// number.
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 99999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The template ID ties together transfer creation here and template deletion at the
			// end.
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);

			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransferOrig, true, UOBSetup.gsUOBCorpFirstPassword, false);
			// A failed submit skips the modification and status check, logs an error, and moves on
			// to deleting the template.
			if(OBCommon.verifySuccessfulSubmit()){
				//Proceed with overriding. 
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// Waits up to the long timeout for the transaction link. If it never appears, the
				// modification is skipped but verification still runs.
				if(Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO)){
					Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
					Transfer_MTOTransfer.enterDataInMTO_TemplOverride(hmMTOTransfer);	
					Transfer_MTOTransfer.previewAndSubmitMTOTransfer(UOBSetup.gsUOBCorpFirstPassword, false);				
				}else{
					Log.errorHandler("Transfer transaction not found. ID: " + sTransferID);
				}

				//Validate 
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
				// The status must read the pending label, a newline, then 0 of the expected count.
				// For 3 this is the label over a line reading 0 of 3.
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				// Removes the transfer once checked. The following submit check confirms the
				// deletion went through.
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
			// Swallows the exception after logging, so the test continues with its next COS row.
			Log.errorHandler("Exception occurred in method validateMTOModifyWithTemplateOverride", ex);
		}
	}

	/**
	 * Ends logging started in setUp after the test method completes.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
