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

public class MTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_LowerLimits {
	
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";
	public final String sSHEETNAME_DATA_MTOTransfer = "Create";
	
	@Before
	public void setUp() throws Exception {				
		
		Log.gsScriptName = this.getClass().getName().toString();	

		// set description of the script
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer "
				+ "with [Template Override] for default approvers, the system ignores the (variable) approver "
				+ "settings in COS and uses the template setting instead. This script covers test cases that are within "
				+ "the lower limits of the variable approver settings.";
		
		// set author of the script
		Log.gsScriptAuthor = "Jane Doe";
				
		// specify test area for the script
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// initialize log file
		Log.initialize();
		 			
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");

		// start browser 
		Browser.start();		
						
		// load UOB properties file
		UOBSetup.loadUOBProperties();			
	}
		
	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_LowerLimits() 
			throws BiffException, IOException {
		
		// Spreadsheet rows are read before the try block, so a read failure ends the test without
		// changing or restoring COS. Row 5 holds the variable approver settings, and row 3 holds
		// the one-approver setting that the finally block restores.
		Map <String, String> hmCOSSettings_Var = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 5);	// var approvers
		
		Map <String, String> hmCOSSettings_1 = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);	// 1 approver
		
		Map <String, String> hmCOSDefaults = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
						
		Map <String, String> hmMTOTemplate = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 12);
						
		// Whatever happens in the two cases, the finally block reapplies the one-approver COS row
		// so later scripts start from it.
		try{			
			// test case description
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer "
					+ "with [Template Override] for default approvers, the system ignores the approver settings in COS "
					+ "and uses the template setting instead. This script covers test cases that are outside the "
					+ "lower and upper limits of the variable approver settings.";
			
			Log.logBanner("SAM Setup: COS Defaults");			
				
			// log-in to SAM
	        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);     
	        
			// update all approver fields in COS Defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);			
					
			// log-out SAM
			SAMCommon.logoutSAM();
						
			//////////////////////////////////////// Test Case 1 ////////////////////////////////////////////////////////
								
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_TempDefault_CosLowerLimit1 (ID: 1170086)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);		
			
			// get specific test case data
			Map <String, String> hmMTOTransfer;
			// Both cases apply the same variable COS row and differ only in the transfer row (16
			// here, 17 below). So row 16 must yield one approver and row 17 two, matching the
			// counts passed in.
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 16);
			
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 1);		
				
			//////////////////////////////////////// Test Case 2 ////////////////////////////////////////////////////////
				
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosVarTemp_Overide_UI_P_CreateMTO_TempDefault_CosLowerLimit2 (ID: 1170087)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_Var, 1);
			
			// get specific test case data
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_DATA_MTOTransfer, 17);
			
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, hmMTOTransfer, 2);
		}
		catch(Exception e){
			Log.errorHandler(
					"Error occurred in testMTOXfer_Rep_Create_TemplOverride_Default_VarApprovSettings_LowerLimits", 
					e);			
		}				
		finally {
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}				
	}
	
	/**
	 * The expected approver count comes from the caller, not from COS, because here it follows
	 * from the transfer row. Exceptions are logged and swallowed, so the next test case still
	 * runs. One thrown before the template deletion leaves the template behind.
	 */
	public void validateMTOCreateWithTemplateOverride(Map <String, String> hmMTOTemplate,
		Map <String, String> hmMTOTransfer,	int nExpectedApprovers) {
		try {						
			
		// set random Template Name
		String sRandName = 
				hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + 
				Randomize.generateRandomInt(1000, 999999);
		// The template map is shared by both cases, so each call appends another random suffix to
		// the name left by the previous call.
		hmMTOTemplate.put(Transfer_MTOTemplate.sKeys_TemplateName, sRandName);
			
		// log-in to UOB Corporate Online
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
				UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
					
		// launch Transfer Page
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTemplate());
					
		// create Outward MTO Template
		String sTemplateID = 
				Transfer_MTOTemplate.createMTOTemplate(hmMTOTemplate, true);	
								
		// create Outward MTO Transfer from existing Template
		// template override ON, skip signing
		String sTransferID = 
				Transfer_MTOTransfer.createMTOTransferFromTemplate(sTemplateID, hmMTOTransfer, true, 
						UOBSetup.gsUOBCorpFirstPassword, false);
			
		// verify Successful Submission						
		if (OBCommon.verifySuccessfulSubmit()){
				
			// validate transfer status based on COS approvers
			switch(nExpectedApprovers) {
				// With zero approvers the transfer is not in Pending, so it is searched in the All
				// tab and expected as scheduled.
				case 0:
										
					// verify Transfer is in All tab, not in Pending				
					Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
					Log.altVerify(Transfer_TransferCenter.sScheduled, 
							Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), 
							true, "Transfer Status");
					
					break;
			
				// For 1 to 3 approvers the expected Pending text is the pending label, a newline
				// and "0 of n", e.g. "0 of 2" for the second case.
				case 1:
				case 2:
				case 3:
					
					// verify awaiting approval status for Transfer
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nExpectedApprovers, 
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), 
							true, "Transfer Status");
					
					break;
				// An unexpected count is only logged, and the transfer is still deleted below.
				default:
							
					// error message
					Log.errorHandler("Invalid input value for nCOSApprovers: " + nExpectedApprovers);				
			}
			
			// delete Transfer
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferCenter());
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);					
			Transfer_TransferCenter.deleteTransfer(sTransferID, 3);
			OBCommon.verifySuccessfulSubmit();
		}	
		else{					
			// error message
			Log.errorHandler("MTO creation failed: Unable to proceed with test steps");
		}			
				
		// delete MTO Template
		Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());
		// This deletion runs whether or not the submission succeeded, so a created template is
		// removed in both branches.
		Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");
		Transfer_TemplateCenter.deleteTransferTemplate(sTemplateID);
		}catch (Exception ex){			
			// error message
			Log.errorHandler("Exception occurred in method validateMTOCreateWithTemplateOverride", ex);
		}
	}
	
	@After
	public void tearDown() throws Exception {		
							
        // terminate test
        Log.terminate();			
	}
}
