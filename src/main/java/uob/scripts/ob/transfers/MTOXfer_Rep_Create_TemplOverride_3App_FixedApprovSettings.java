/*
 * Runs a JUnit browser test of a repetitive MTO transfer made from a template with Template
 * Override for 3 approvers, under four fixed COS approver settings. setUp prepares logging, the
 * browser and the UOB properties. The test loads four COS settings rows and one template row,
 * applies COS defaults once, then configures COS for each case before calling the static
 * validateMTOCreateWithTemplateOverride of
 * MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings with the template map and 3. A finally
 * block restores COS settings row 3, and tearDown closes the log.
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

public class MTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings
{
	// Data file and sheet names
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers";
	public final String sFILENAME_MTOTRANSFERTEMPLATE = "MTOTransferTemplate";
	
	public final String sSHEETNAME_COSSETTINGS = "COSSettings";
	public final String sSHEETNAME_COSDEFAULTS = "COSDefaults";
	/**
	 * No transfer sheet is named here, because the helper called for each case takes only the
	 * template map and an approver count.
	 */
	public final String sSHEETNAME_DATA = "Data";
	
	@Before
	public void setUp() throws Exception
	{

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 3 approvers, "
				+ "the system ignores the (fixed) approver settings in COS and uses the template setting instead.";
		Log.gsScriptAuthor = "Alex Tester";
		// The test area is the project path plus the class name, with each dot replaced by a
		// backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("MTO Transfers: Repetitive - Create With Template Override");

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testMTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings() throws BiffException, IOException
	{
		// Rows 2, 3, 4 and 6 are the four fixed COS settings applied in turn for cases 1170035 to
		// 1170038, and row 3 also serves as the restore setting in finally.
		Map<String, String> hmCOSSettings_0 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 2);
		Map<String, String> hmCOSSettings_1 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 3);
		Map<String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 4);
		Map<String, String> hmCOSSettings_3 = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSSETTINGS, 6);
		
		Map<String, String> hmCOSDefaults = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_COSDEFAULTS, 1);
		// Row 13 is the 3-approver template, and this single map is passed to all four cases.
		Map<String, String> hmMTOTemplate = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFERTEMPLATE, sSHEETNAME_DATA, 13);		

		try
		{
			String sTestCaseDescription = "This test script validates that when creating a repetitive MTO Transfer with [Template Override] for 3 approvers, "
					+ "the system ignores the approver settings in COS and uses the template setting instead.";
			
			Log.logBanner("SAM Setup: COS Defaults");
			
			// The COS defaults are set once, inside a separate SAM login and logout, before the
			// first case runs.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSDefaults);
			SAMCommon.logoutSAM();
			
			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp3App_CosApp0_I4_UOB 5.1.2 (ID: 1170035)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_0, 1);
			// Each case passes 3 as the expected approver count, whatever the COS row applied just
			// before it.
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);
						
			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp3App_CosApp1_I4_UOB 5.1.2 (ID: 1170036)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);

			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp3App_CosApp2_I4_UOB 5.1.2 (ID: 1170037)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);

			Log.startTestCase(sTestCaseDescription + " - "  + "EP2.4_CorpCosFixTemp_Overide_UI_P_CreateMTO_Temp3App_CosApp3_I4_UOB 5.1.2 (ID: 1170038)");
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_3, 1);
			MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.validateMTOCreateWithTemplateOverride(hmMTOTemplate, 3);

		} catch (Exception e)
		{
			// An exception stops the remaining cases and is logged here, and the finally block
			// still restores COS.
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);
		} finally
		{
			// This always resets COS to row 3 after the cases, whether they passed or threw.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_1, 1);
		}

	}

	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test even when it failed, closing the log opened in setUp.
		Log.terminate();
	}

}
