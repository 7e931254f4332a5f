/*
 * Runs one browser test in which two approvers, each entering a password, approve two inbound and
 * two outbound external transfers. setUp fills the shared Log fields, starts the browser and loads
 * the properties. The test applies the COS settings from row 8 and passes the four transfers to
 * ExternalTransfers_ApproveMultipleWithPasswords.validateApproveMultiExtTransfersWithPasswords
 * with a count of 2. Its finally block restores the row 1 settings, and tearDown closes the Log.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class ExternalTransfers_ApproveMultipleWithPasswords_2Approvers {
	
	@Before
    public void setUp() throws Exception {
        // The Log fields are set before Log.initialize; the test area is the project path plus the
        // class name with each dot turned into a backslash.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Test Description: - This validates approvals of multiple external transfers with 2 approvers."; 
        Log.gsScriptAuthor = "Sample Author";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("External Transfers Approvals with Passwords - 2 Approvers");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
	
	@Test
	public void testExternalTransfers_ApproveMultipleWithPasswords_2Approvers() throws BiffException, IOException{
		//Constant and Initialized Variables
		String sTestCaseDescription = "This test script validates approvals of multiple external transfers with multiple approvers.";
		final String FILENAME_EXTERNALACCOUNTS = "ExternalAccounts";
		final String FILENAME_EXTERNALTRANSFERS	= "ExternalTransfers";
		final String DATASHEET_TESTDATA	= "Data";
		final String DATASHEET_COSSETTINGS	= "COSSettings";
		// Read outside the try, so the finally reset runs only once this row has loaded.
		Map <String, String> hmCOSSettings_2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 8);
		
		try{
			Log.startTestCase(sTestCaseDescription + " - " + "IT4_Transfer_ApproveEXTXfer_Inbound&Outbound_AuthorizationPwdandApprovalRequired_2_GBS12_I4_UOB 5.1.2 (ID: 1169027)");
			//	Get the Transfer Data
			Map <String, String> hmAccount = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALACCOUNTS, DATASHEET_TESTDATA, 2);
			// All four transfers come from row 3, but each needs its own map because scheduling
			// writes that transfer's ID into it under the key "ID".
			Map <String, String> hmTransfer = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer2 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer3 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			Map <String, String> hmTransfer4 = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_TESTDATA, 3);
			
			//	Pre Condition: Configure the COS
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings_2, 3);
			
			//	Scenario: Two Approvers per transfer
			ArrayList<Map<String,String>> inboundList = new ArrayList<Map<String,String>>();
			inboundList.add(hmTransfer);
			inboundList.add(hmTransfer2);
			
			ArrayList<Map<String,String>> outboundList = new ArrayList<Map<String,String>>();
			outboundList.add(hmTransfer3);
			outboundList.add(hmTransfer4);
			
			// The first user expects the pending status with 0 of 2 and approves, leaving
			// Partially Approved 1 of 2. The second user approves and expects Scheduled. Because
			// the count is above 1, the first user logs back in to delete the transfers and the
			// external account.
			ExternalTransfers_ApproveMultipleWithPasswords.validateApproveMultiExtTransfersWithPasswords(hmAccount, inboundList, outboundList, 2);
			
		}catch (Exception e){
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}finally{
			//	Post Condition: Reset the COS
			Map <String, String> hmCOSDefault = Excel.getXlsRowContentAsMap(FILENAME_EXTERNALTRANSFERS, DATASHEET_COSSETTINGS, 1);
			// Runs whether or not the scenario threw, so the row 1 settings are put back after a
			// failure too.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 2);
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSDefault, 3);
		}
	}
	
	@After
	public void tearDown() throws Exception{
		// Closes the Log that setUp initialized.
		Log.terminate();
	}
}
