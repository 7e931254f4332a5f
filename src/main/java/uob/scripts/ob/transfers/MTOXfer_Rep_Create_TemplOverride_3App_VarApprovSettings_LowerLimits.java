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

public class MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_LowerLimits
{
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";	

	@Before
	public void setUp() throws Exception 
	{
		//Initialize the script
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] fo 3 approvers, "
				+ "the system ignores the (variable) approver settings in COS and uses the template setting instead. "
				+ "This script covers test cases that are within the lower limits of the variable approver settings.";
		Log.gsScriptAuthor = "Jane Doe";
		// The dotted class name becomes a backslash path under the project path, e.g.
		// "uob.scripts.ob.transfers.X" becomes "uob\scripts\ob\transfers\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		//Start-up and initialize the test execution
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		
		//Load UOB specific properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_LowerLimits() throws BiffException, IOException 
	{
		// These rows are read before the try, so the restore in the finally block always has its
		// row. A read failure ends the test before any COS setting is changed.
		Map<String, String> hmCOSSettings_Var = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 5);
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 13);
		
		try
		{
			//Declare variables
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 3 approvers, "
					+ "the system ignores the approver settings in COS and uses the template setting instead. "
					+ "This script covers test cases that are within the lower and upper limits of the variable approver settings.";

			//Execute SAM precondition: COS defaults
			Log.logBanner("SAM Setup: COS Defaults");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			//Start of TC
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp3App_CosLowerLimit1_I4_UOB 5.1.2 (ID: 1170074)");
			// Each case reapplies the same row 5 settings, so it does not depend on the state the
			// previous case left behind.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			Map<String, String> hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 16); 
			// The expected count stays 3 for every transfer row. The cases differ only in the
			// transfer data, and the template row is shared.
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);
			
			//Start of TC
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_Temp3App_CosLowerLimit2_I4_UOB 5.1.2 (ID: 1170075)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 17); 
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 3);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in MTOXfer_Rep_Create_TemplOverride_3App_VarApprovSettings_LowerLimits", e);
		}
		finally  /*------RESTORE THIS TEST SCRIPT'S PRECONDITION TO NORMAL
				Restore to Transfers COS Family (1) used in this test script*/
		{
			// This runs even when a case throws. Transfers COS family 1 then goes back to the row
			// 3 settings, not the row 5 settings the cases applied.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}
	}
	
	/**--------------------------------------------------------------------------------------------------------
	 * <p>Description:Method creates an MTO template and an MTO from it, verifies the pending approval status, then deletes the transfer and the template.
	 * @param hmMTOTemplate - Map object containing the template data.
	 * @param hmMTOTransfer - Map object containing the transfer data.
	 * @param nExpectedApprovers - Expected number of approvers in the initial status of the transfer.
	 ----------------------------------------------------------------------------------------------------------
	 */
	public void validateMTOCreateWithTemplateOverride(Map<String, String> hmMTOTemplate, Map<String, String> hmMTOTransfer, int nExpectedApprovers)
	{
		try
		{		
			//Rename the template name
			String sRandName = hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + Randomize.generateRandomInt(1000, 999999);
			hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			
			//Login and create MTO Template as the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
			String sTemplateID = Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);
			
			//Create MTO and submit the transfer then, delete the transfer
			String sTransferID = Transfer_MTOTransfer.createMTOTransferFromTemplate
					(sTemplateID, hmMTOTransfer, true, UOBSetup.gsUOBCorpFirstPassword, false);
			
			// If the submit is not confirmed, the status check and transfer deletion are skipped,
			// but the template is still deleted below.
			if(OBCommon.verifySuccessfulSubmit())
			{
				//Verify Transfer Status on Approval Process Panel
				Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 " + "of " + nExpectedApprovers,
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), true, "Transfer Status");
				
				//Delete the MTO transaction
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
				Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
				OBCommon.verifySuccessfulSubmit();
			}
			else
			{
				Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
			}
			
			//Go to Template Center and delete the MTO template
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
			Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
			Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
		}
		catch(Exception ex)
		{
			// Element 0 of a fresh stack trace is the current frame, so this logs
			// "validateMTOCreateWithTemplateOverride".
			Log.errorHandler("Exception occurred in method " + new Exception().getStackTrace()[0].getMethodName(), ex);
		}
	}

	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
