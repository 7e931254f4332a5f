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

public class MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings {
	
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	public final String sSHEETNAME_DATA = "Data";	
	
	@Before
	public void setUp() throws Exception {				
		
		// The fully qualified class name is kept so that swapping its dots for backslashes below
		// gives a test area path under the project, such as
		// uob\scripts\ob\transfers\MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings.
		Log.gsScriptName = this.getClass().getName().toString();	

		// set description of the script
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer "
				+ "with [Template Override] for default approvers, the system ignores the (fixed) approver "
				+ "settings in COS and uses the template setting instead.";
		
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
	public void testMTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings() 
			throws BiffException, IOException {
		
		// All spreadsheet rows are read before the try block, so a BiffException or IOException
		// here ends the test before any COS setting is changed or restored. Each COSSettings row
		// fixes an approver count that must match the number passed to
		// validateMTOCreateWithTemplateOverride with it.
		Map <String, String> hmCOSSettings_0 = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);	// 0 approvers
		
		Map <String, String> hmCOSSettings_1 = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);	// 1 approver
		
		Map <String, String> hmCOSSettings_2 = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);	// 2 approvers
		
		Map <String, String> hmCOSSettings_3 = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);	// 3 approvers
		
		Map <String, String> hmCOSDefaults = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
						
		// This one map is shared by all four test cases, and each validation call rewrites its
		// template name in place.
		Map <String, String> hmMTOTemplate = 
				Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 12);
						
		// Whether the cases pass or throw, the finally block puts COS back to the one-approver
		// row, so later scripts start from that setting.
		try{			

			// test case description
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer "
					+ "with [Template Override] for default approvers, the system ignores the approver settings in COS "
					+ "and uses the template setting instead.";
			
			Log.logBanner("SAM Setup: COS Defaults");			
				
			// log-in to SAM
	        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);     
	        
			// update all approver fields in COS Defaults
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);			
					
			// log-out SAM
			SAMCommon.logoutSAM();
						
			//////////////////////////////////////// Test Case 1 ////////////////////////////////////////////////////////
								
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Tempdefault_CosApp0 (ID: 1170039)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);		
				
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 0);		
				
			//////////////////////////////////////// Test Case 2 ////////////////////////////////////////////////////////
				
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Tempdefault_CosApp1_I4_UOB 5.1.2 (ID: 1170040)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);		
				
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 1);
			
			//////////////////////////////////////// Test Case 3 ////////////////////////////////////////////////////////
				
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Tempdefault_CosApp2_I4_UOB 5.1.2 (ID: 1170041)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);		
				
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);
			
			//////////////////////////////////////// Test Case 4 ////////////////////////////////////////////////////////
				
			Log.startTestCase(sTestCaseDescription + " - " +
					"EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Tempdefault_CosApp3_I4_UOB 5.1.2 (ID: 1170042)");	
			
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);		
				
			// method for verifying MTO creation using template override
			validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);		
			
		}				
		finally {
			// log-in to SAM and update approver fields in COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}		
	}
	
	/**
	 * Creates a template, creates a transfer from it with template override on, checks the status
	 * the transfer lands in, then deletes both. Any exception is logged and swallowed, so the
	 * caller moves on to its next test case. An exception thrown before the template deletion
	 * leaves the template behind.
	 */
	public static void validateMTOCreateWithTemplateOverride(Map <String, String> hmMTOTemplate,
							int nCOSApprovers) {
		try {						
		// transfer details
		Map <String, String> hmMTOTransfer = new HashMap<String, String>();
		hmMTOTransfer.put(Transfer_MTOTransfer.sKeys_Date, "7"); // transfer date
						
		// set random Template Name
		String sRandName = 
				hmMTOTemplate.get(Transfer_MTOTemplate.sKeys_TemplateName) + 
				Randomize.generateRandomInt(1000, 999999);
		// The suffix is appended to the map's current name, so suffixes pile up across calls. For
		// example, "Tmpl" becomes "Tmpl4821" and then "Tmpl4821305117" on the next call.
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
			switch(nCOSApprovers) {
				// With no approvers the transfer never enters Pending, so it is looked up in the
				// All tab and expected as scheduled.
				case 0:
										
					// verify Transfer is in All tab, not in Pending				
					Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
					Log.altVerify(Transfer_TransferCenter.sScheduled, 
							Transfer_TransferCenter.stStatusInAll(sTransferID).getText(), 
							true, "Transfer Status");
					
					break;
			
				// For 1 to 3 approvers the Pending tab is expected to show the pending label, a
				// newline and "0 of n". For 2 approvers the text ends in "0 of 2".
				case 1:
				case 2:
				case 3:
					
					// verify awaiting approval status for Transfer
					Log.altVerify(Transfer_TransferCenter.sPending + "\n" + "0 of " + nCOSApprovers, 
							Transfer_TransferCenter.stStatusInPending(sTransferID).getText(), 
							true, "Transfer Status");
					
					break;
				// An out-of-range count is only logged, and the transfer is still deleted below.
				default:
							
					// error message
					Log.errorHandler("Invalid input value for nCOSApprovers: " + nCOSApprovers);				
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
		// Template deletion sits outside the success check, so the template is removed even when
		// the transfer submission failed.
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
