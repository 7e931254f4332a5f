/*
 * Runs a JUnit browser test of a repetitive MTO transfer made from a template with Template
 * Override for 2 approvers, covering cases within the upper limits of a variable COS approver
 * setting. Every case expects the new transfer to show 0 of 2 approvals pending. setUp prepares
 * logging, the browser and the UOB properties. The test applies COS defaults, then for each case
 * applies COS settings row 5, reads a transfer row and calls
 * validateMTOCreateWithTemplateOverride. A finally block restores COS settings row 3, and tearDown
 * closes the log.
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

public class MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_UpperLimits
{
	// Data file and sheet names
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	/**
	 * This sheet belongs to the MTOTransfers workbook, and the other sheet names are looked up in
	 * MTOTransferTemplate.
	 */
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";

	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] fo 2 approvers, "
				+ "the system ignores the (variable) approver settings in COS and uses the template setting instead. "
				+ "This script covers test cases that are within the upper limits of the variable approver settings.";
		Log.gsScriptAuthor = "Alex Tester";
		// The test area is built from the class name with dots replaced by backslashes and
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Logging is started only after the script name, description, author and test area have
		// been assigned.
		Log.initialize();

		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_InLimits() throws BiffException, IOException
	{
		// Row 5 holds the variable COS setting used by both cases, and row 3 is kept for the
		// restore in finally.
		Map<String, String> hmCOSSettings_Var = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 5);
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		// Row 11 is the template data; the same map goes to both cases, so each call changes the
		// template name seen by the next.
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 11);		

		try
		{
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 2 approvers, "
					+ "the system ignores the approver settings in COS and uses the template setting instead. "
					+ "This script covers test cases that are within the upper limits of the variable approver settings.";
			
			Log.logBanner("SAM Setup: COS Defaults");
			
			// The COS defaults change uses its own SAM session and is made once, before any case.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp2App_CosUpperLimit1_I4_UOB 5.1.2 (ID: 1170076)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			// The first case uses transfer row 19 and the second uses row 18, while the COS row
			// and the expected count of 2 stay the same.
			Map<String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 19);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);
						
			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp2App_CosUpperLimit2_I4_UOB 5.1.2 (ID: 1170077)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 18);
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);

		} catch (Exception e)
		{
			// An exception in the first case skips the second, is logged here, and still lets the
			// finally block restore COS.
			Log.errorHandler("Error occurred in MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_InLimits", e);
		} finally
		{
			// This restores COS settings row 3 on every exit path; an exception thrown by this
			// call is not caught.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}

	}
	
	/////////////////////////////////
	//////////// Methods ////////////
	/////////////////////////////////

	public void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers)
	{
		// A template and a transfer from it are created as the first corporate user, the pending
		// status is checked against nExpectedApprovers, and both are deleted; exceptions are only
		// logged.
		try
		{
			// The suffix keeps template names distinct between runs, and since the name is written
			// back to the shared map, a second call gives, for example, Tmpl48213 followed by
			// Tmpl48213771.
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			// The template ID is kept for creating the transfer and for the template search and
			// deletion at the end.
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);

			// The status check and the transfer deletion happen only after a successful submit;
			// with nExpectedApprovers of 2 the expected text is sPending, a newline and "0 of 2".
			if (OBCommon.verifySuccessfulSubmit())
			{	
				// Expected result		
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
                
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID,3);
				// The transfer is deleted from Transfer Center after a search, and the following
				// submit check covers that deletion, with its result ignored.
				Transfer_TransferCenter.deleteTransfer(sTransferID,3);

				OBCommon.verifySuccessfulSubmit();
			} else
			{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			// The template is removed whether or not the transfer step succeeded, unless an
			// earlier step threw.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);			
			
		} catch (Exception ex)
		{
			Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
		}

	}
	
	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test whether it passed or failed, closing the log started in
		// setUp.
		Log.terminate();
	}

}
