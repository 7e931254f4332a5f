/*
 * The outbound counterpart of the modify-rejected check. It runs the inbound class's OB and SAM
 * validation methods with bInbound false and 1 approver, under COS test row 6. Default COS row 1
 * is restored in finally.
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

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalAccounts_DelWithModifyRejectedOutboundXfers
{
	@Before
	public void setUp() 
			throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts can be deleted if they are used in a Modify Rejected External Outbound Transfer.";
        Log.gsScriptAuthor = "Alex Morgan";
                        
        // Builds the test-area path by turning dots in the class name into backslashes.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("External Accounts - Delete with Modify Rejected External Outbound Transfers.");
                        
        Browser.start();
        UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_DelWithModifyRejectedOutboundXfers() 
			throws BiffException, IOException
	{
		final String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		final String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		final String sTESTDATA_SHEETNAME = "Data";
		final String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts can be deleted if they are used in a Modify Rejected External Outbound Transfer.";
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundModifyRejectedTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168944)");
			
			// The same rows are used as in the inbound test, and one map instance is shared by
			// both runs.
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS, sTESTDATA_SHEETNAME, 2);
			Map<String, String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_SHEETNAME, 3);
			Map<String, String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 6);
			
			// Applies test row 6 with second argument 3, the same value used for the restore.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest, 3);
			
			//Run for OB
			ExternalAccounts_DelWithModifyRejectedInboundXfers.validateDeleteExternalAccountWithModifyRejectedTransfer_OB(hmAccount, hmTransfer, false, 1);
			
			//Run for SAM
			ExternalAccounts_DelWithModifyRejectedInboundXfers.validateDeleteExternalAccountWithModifyRejectedTransfer_SAM(hmAccount, hmTransfer, false, 1);
			
		}
		catch (Exception e)
		{
			// A logged failure in the OB run also skips the SAM run.
			Log.errorHandler("Error occurred while running External Accounts - Delete With Modify Rejected Outbound Transfers.", e);
		}
		finally {
			Map<String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS, sTESTDATA_COSSETTINGS, 1);
			// Runs even after a failure so the default COS settings are in place for later tests.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
		
	}

	@After
	public void tearDown() 
			throws Exception 
	{
		Log.terminate();
	}

}
