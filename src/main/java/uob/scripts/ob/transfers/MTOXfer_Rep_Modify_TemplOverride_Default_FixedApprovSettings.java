/*
 * Runs one JUnit test that checks, for four company COS approver settings, that a repetitive
 * many-to-one transfer built from a template with default approvers and then modified with
 * template override gets its status from the template. setUp starts logging and the browser and
 * loads properties. The test then sets COS defaults in SAM, and for each settings row reconfigures
 * COS and calls validateMTOModifyWithTemplateOverride; tearDown closes the log. Each validation
 * logs in to the banking app, creates a template and a transfer from it, modifies and resubmits
 * the transfer, checks its status against the expected approver count, then cancels the transfer
 * and deletes the template.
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

public class MTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings {
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap: the template workbook
	 * supplies the COS settings, COS defaults and template rows, and the transfer workbook
	 * supplies the Create sheet.
	 */
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";

	@Before
	public void setUp() throws Exception {
		// The script fields are set before Log.initialize runs; the test area is the project path
		// plus the class name with dots turned into backslashes, so uob.scripts.ob.transfers.X
		// becomes uob\scripts\ob\transfers\X.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when modifying a repetitive MTO Transfer with [Template Override], the system ignores the approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Sample Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");	
		Log.initialize();
	
		Log.logBanner("MTO Transfers: Repetitive - Modify With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings() throws BiffException, IOException {
		// Initialize row mapping
		Map <String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
		// Rows 2, 3, 4 and 6 of COSSettings feed the four cases in order, and the integer passed
		// alongside each (0 to 3) becomes the N in the expected "0 of N" pending status.
		Map <String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map <String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
		Map <String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);
		Map <String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 11);
		// Row 12 is the template with default approvers; this one map object is passed to all four
		// validations, and each of them rewrites its template name.
		Map <String, String> hmMTOTemplate_DefaultApprovers = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 12);
		Map <String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 13);
		
		try {
			String sTestCaseDescription  = "This test script validates that when creating a repetitive MTO Transfer with [Template Override], the system ignores the approver settings in COS and uses the template setting instead.";
			String sTestSuite = " - ";
			
			Log.logBanner("SAM Setup: COS Defaults");
			// COS defaults are applied once in SAM before any case, and the SAM session is closed
			// before the per-case configuration.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
	
			// append to testcase description
			Log.startTestCase(sTestCaseDescription + sTestSuite + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Tempdefault_CosApp0 (ID: 1170059)");
			// Each case first reconfigures COS transfer settings from its row, then runs the
			// banking-side check; failures inside a validation are caught there so later cases
			// still run, but an exception from the configuration call jumps to the catch below and
			// skips the remaining cases.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate_DefaultApprovers, hmMTOTransfer, 0);
			
			// append to testcase description
			Log.startTestCase(sTestCaseDescription + sTestSuite + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Tempdefault_CosApp1_I4_UOB 5.1.2 (ID: 1170060)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate_DefaultApprovers, hmMTOTransfer, 1);
			
			// append to testcase description
			Log.startTestCase(sTestCaseDescription + sTestSuite + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Tempdefault_CosApp2_I4_UOB 5.1.2 (ID: 1170061)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate_DefaultApprovers, hmMTOTransfer, 2);
			
			// append to testcase description
			Log.startTestCase(sTestCaseDescription + sTestSuite + "EP2.4_CorpCosFixTemp_Overide_UI_P_ModifyMTO_Tempdefault_CosApp2_I4_UOB 5.1.2 (ID: 1170061)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			validateMTOModifyWithTemplateOverride(hmMTOTemplate_DefaultApprovers, hmMTOTransfer, 3);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);
		}
		finally {
			// Runs even after an exception, putting COS settings back to row 3, the row the second
			// case pairs with 1 approver.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}
	}
	
	public void validateMTOModifyWithTemplateOverride(Map <String, String> hmMTOTemplate, Map <String, String> hmMTOTransfer, int nCOSApprovers) {
		String sTemplateID, sTransferID;
		
		try {
			// Randomize the template Name
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			
			// Login CS and Company
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			// Navigate to MTO Template creation.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The returned template ID is used both to create the transfer and, at the end, to
			// find and delete the template.
			sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			
			// Create Repetitive MTO Transfer
			sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			// Determine status of transfer creation. If successful, proceed with test steps. Else proceed to next test case.
			if(OBCommon.verifySuccessfulSubmit()){
				// Navigate to the created Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				
				// Determine if link to transfer in search summary is visible before clicking.
				if (Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO)) {
					Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
					
					// Modify Repetitive MTO Transfer
					Transfer_MTOTransfer.enterDataInMTO_TemplOverride(hmMTOTransfer);
					Transfer_MTOTransfer.previewAndSubmitMTOTransfer(UOBSetup.gsUOBCorpFirstPassword, false);	
				} else {
					Log.errorHandler("Transfer transaction not found. ID: " + sTransferID);
				}
				
				// Verify the success message displays
				if (OBCommon.verifySuccessfulSubmit()) {
					// Determine Transfer Status of transfer
					switch (nCOSApprovers) {
						// With 0 expected approvers, the status is read through stStatusInAll
						// after a search with argument 3 and must equal sScheduled.
						case 0:
							// Approvals are expected to be bypassed. Verify that Transfer Status is Scheduled
							Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
							Log.altVerify(Transfer_TransferCenter.sScheduled, Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), true, "Transfer Status");
							break;
						case 1:
						case 2:
						case 3:
							// At least one approver is expected. Verify that Transfer Status is Pending with approval count.
							Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
							// For 1 to 3 approvers, the search is redone with argument 1 and the
							// text from stStatusInPending must be sPending, a newline, then "0 of
							// N"; for nCOSApprovers 2 that is sPending + "\n0 of 2".
							Log.altVerify(Transfer_TransferCenter.sPending + "\n0 of " + nCOSApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
							break;
						// Any value outside 0 to 3 is logged as an error and no status is checked.
						default:
							// Invalid input value
							Log.errorHandler("Invalid input value for nCOSApprovers: " + nCOSApprovers);
							break;
					}	
				} else {
					Log.errorHandler("Failure in modifying created transfer.");
				}
				
				// Regardless of failure or success, cancel the last created transfer for cleanup
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				// Cancellation runs whenever creation succeeded, whether or not the modify or
				// status check passed; the transfer is searched again by ID with argument 3 before
				// deleteTransfer is called with the same argument.
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit(); // Consume successful transfer cancellation popup message
			} else {
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}

			// Navigate to Transfer Template Center and delete created template
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			// Template deletion runs whether or not the transfer was created, but is skipped if
			// any earlier step threw, because the catch below only logs.
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
		}
		catch (Exception ex) {
			Log.errorHandler("Exception occurred in method validateMTOModifyWithTemplateOverride", ex);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp once the test method has finished.
		Log.terminate();
	}
}
