/*
 * Runs a JUnit browser test of template override against fixed COS approver settings. Four cases
 * each apply a different COS row (2, 3, 4 and 6) and expect a transfer from the same template to
 * need 2 approvers every time. COS defaults are written in SAM first. The create-and-verify work
 * goes to a static method of MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings, and the
 * finally block reapplies COS row 3. No transfer sheet row is read here; the helper gets only the
 * template map and the count.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class MTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap.
	 */
	public final String sFILENAME_MTOTRANSFER				= "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE 		= "MTOTransferTemplate";
	public final String sSHEETNAME_COSSETTINGS				= "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS				= "COSDefaults";
	public final String sSHEETNAME_DATA 					= "Data";
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 2 approvers, " +
								  "the system ignores the (fixed) approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Jane Tester";
		// The test area path is the project path followed by the class name, with its dots turned
		// into backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Logging starts only after the script fields are set, and the properties that supply the
		// SAM and corporate credentials load after the browser starts.
		Log.initialize();
		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings() throws BiffException, IOException {
		// Every row is read before the try, so a read failure leaves through the throws clause
		// without the restore in finally; row 3 serves both as a case setting and as the restore
		// target.
		Map<String,String>	hmCOSSettings_0 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 2);
		Map<String,String>	hmCOSSettings_1 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 3);	
		Map<String,String>	hmCOSSettings_2 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 4);
		Map<String,String>	hmCOSSettings_3 			= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSSETTINGS, 6);
		Map<String,String>	hmCOSDefaults 				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_COSDEFAULTS, 1);
		// This one template map from Data row 11 is handed to all four cases.
		Map<String,String>	hmMTOTemplate				= Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE,sSHEETNAME_DATA, 11);
		
		try{
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 2 approvers, " +
										  "the system ignores the approver settings in COS and uses the template setting instead.";
			
			// COS defaults are written once and SAM is logged out before the per-case COS changes.
			Log.logBanner("SAM Setup: COS Defaults");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();

			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp2App_CosApp0_I4_UOB 5.1.2 (ID: 1170031)");
			// Only the COS row changes from case to case while the expected count stays 2, so each
			// pass shows the approver count did not follow COS.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			// Hands the template map and the expected count 2 to the other class's static method.
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);
						
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp2App_CosApp1_I4_UOB 5.1.2 (ID: 1170032)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);
	
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp2App_CosApp2_I4_UOB 5.1.2 (ID: 1170033)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);
			
			Log.startTestCase(sTestCaseDescription + " - " + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp2App_CosApp3_I4_UOB 5.1.2 (ID: 1170034)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 2);

		} catch(Exception e) {
			// Any exception skips the remaining cases and is logged, and the finally block still
			// reapplies COS row 3.
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);		

		} finally {		
			//Restore COS Settings to previous settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);				
		}
	}
	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();	
	}
}
