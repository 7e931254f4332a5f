/*
 * A JUnit test checking that an external account cannot be deleted while an outbound external
 * transfer that uses it awaits approval. setUp prepares logging, the browser and the properties
 * before the test runs. The test applies COS transfer settings from spreadsheet row 6 on SAM. It
 * then runs the two shared validation methods of the inbound test class, first with a pending add
 * transfer and then with a pending modify transfer. A finally block reapplies row 1 settings.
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

/**
* Test Description:	This validates that External Accounts cannot be deleted if they are used in a pending Outbound External Transfer.
*/

public class ExternalAccounts_DelWithPendingOutboundExtTransfers
{
	
	/**
	 * This must run before the test, because its logins rely on the started browser and the loaded
	 * properties.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Name and Description of the test scripts.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This validates that External Accounts cannot be deleted if they are used in a pending Outbound External Transfer.";
		Log.gsScriptAuthor = "Jordan Sample";
		// Dots become backslashes, so uob.scripts.ob.transfers.X is appended to the project path
		// as uob\scripts\ob\transfers\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialization + Report Banners
		Log.initialize();
		Log.logBanner("External Accounts - Delete with Pending Outbound External Transfers.");

		// Initialize the Test Environment
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	
	@Test
	public void testExternalAccounts_DelWithPendingOutboundExtTransfers() throws BiffException, IOException 
	{
		final String sTESTDATA_EXTACCOUNTS = "ExternalAccounts";
		final String sTESTDATA_EXTTRANSFERS = "ExternalTransfers";
		final String sTESTDATA_SHEETNAME = "Data";
		final String sTESTDATA_COSSETTINGS = "COSSettings";
		
		try
		{
			String sTestCaseDescription = "This test script validates that External Accounts cannot be deleted if they are used in Outbound External Transfers.";

			Log.logBanner("SAM Setup");

			// Configure the COS transfer settings on SAM
			Map<String,String> hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSTest,3);
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundPendingAddApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168945)");
			
			Map<String,String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,sTESTDATA_SHEETNAME,2);
			Map<String,String> hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_SHEETNAME,3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);

			// Passing false makes the shared method schedule an outbound transfer; with 1
			// approver, the status it expects is the pending text followed by "0 of 1".
			ExternalAccounts_DelWithPendingInboundExtTransfers.validateDeleteExtAccountWithPendingAddApproval(hmAccount,hmTransfer,false,1);
			
			Log.startTestCase(sTestCaseDescription + " - " + "IT6_ExternalAccount_WithOutboundPendingModifyApprovalTransfer_Delete_GBS12_PA_I3_UOB 5.1.2 (ID: 1168946)");
			
			// Both maps are reread because the previous case randomized the account values and may
			// have changed the amount in place, so this case starts from the spreadsheet values.
			hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_EXTACCOUNTS,sTESTDATA_SHEETNAME,2);
			hmTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_SHEETNAME,3);
			hmCOSTest = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,6);
			
			// The modify step raises the amount by one, so 100 becomes 101 before the transfer is
			// resubmitted.
			ExternalAccounts_DelWithPendingInboundExtTransfers.validateDeleteExtAccountWithPendingModifyApproval(hmAccount,hmTransfer,false,1);
			
		} catch (Exception e) {
			// The exception is logged and not rethrown, so the finally block still restores the
			// settings.
			Log.errorHandler("Error occurred while running External Accounts - Delete with Pending Outbound Transfers.", e);
			
		} finally {
			// Row 1 settings are applied with the same second argument 3 as the setup, so a failed
			// case does not leave the row 6 configuration in place.
			Map<String,String> hmCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_EXTTRANSFERS,sTESTDATA_COSSETTINGS,1);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault,3);
		}
	} // End of Test


	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
	
	
} // End of Test Script
