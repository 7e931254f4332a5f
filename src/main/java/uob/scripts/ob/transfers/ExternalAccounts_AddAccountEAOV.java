/*
 * Checks that a newly added external transfer account shows the in-process status while external
 * account verification (EAOV) is switched on in SAM. The test reads two TransferParameters rows
 * and one Data row from the ExternalAccounts workbook. It applies the test settings, runs
 * validateCreateExternalAccount_InProcessStatus in OB, and then applies the default settings
 * again. Both the test and the helper report exceptions through Log.errorHandler instead of
 * rethrowing them.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.configuration.SAM_Configuration_System_TransferParameters;

public class ExternalAccounts_AddAccountEAOV {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This class is for EAOV-related validations in Add External Accounts.";
		Log.gsScriptAuthor = "Sam Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Add External Account EAOV Validations.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_AddAccountEAOV() {
		
		String sTestCaseDescription = "Transfer External Accounts: Add Account - EAOV Validations";
		String sTESTDATA_FILENAME = "ExternalAccounts";
		String sTESTDATA_SHEETNAME = "Data";
		String sTRANSFERPARAMETERS = "TransferParameters";
		
		try {
			
			//----------- Test: IT3_ExternalTransferAccts_AddExtXferAcct_EAOVEnabled_GBS12 (ID: 1168890)
			Log.startTestCase(sTestCaseDescription + " - " 
					+ "IT3_ExternalTransferAccts_AddExtXferAcct_EAOVEnabled_GBS12 (ID: 1168890)");
			
			// TransferParameters row 1 holds the default verification settings and row 2 the
			// settings for this test; Data row 2 is the account to add.
			Map<String, String> hmExtAcctSettingsDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTRANSFERPARAMETERS, 1);
			Map<String, String> hmExtAcctSettingsForTest = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTRANSFERPARAMETERS, 2);
			Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			
			//Make sure EAOV is enabled so that in process state of the account will be evaluated
			SAM_Configuration_System_TransferParameters.loginAndSetExtAccountVerification(hmExtAcctSettingsForTest);
			
			// The helper catches and logs its own exceptions, so the revert below is reached once
			// it returns; an exception from the first settings call skips straight to the catch,
			// and the revert does not run.
			validateCreateExternalAccount_InProcessStatus(hmAccount);
			
			//Revert EAOV setting to default
			SAM_Configuration_System_TransferParameters.loginAndSetExtAccountVerification(hmExtAcctSettingsDefault);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in test case: IT3_ExternalTransferAccts_AddExtXferAcct_EAOVEnabled_GBS12", e);
		}
	}
	
	public void validateCreateExternalAccount_InProcessStatus(Map<String, String> hmAccount) {
		
		try {
			
			// A date-based random suffix gives the nickname a new value each run, and writing it
			// back into the map lets the later status lookup and the delete find this account by
			// that name.
			String sNewName = hmAccount.get(Transfer_ExternalAccounts.sKeyNickname) + Randomize.genDateBasedRandVal();
			hmAccount.put(Transfer_ExternalAccounts.sKeyNickname, sNewName);
			// The same map is passed on, so whatever values this call changes are the ones
			// submitted below.
			Transfer_ExternalAccounts.randomizeExtAccountValues(hmAccount);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
				
				Transfer_ExternalAccounts.submitNewExternalTransferAccount(hmAccount);
				
				// Reopens the External Accounts list so the new account's status can be read from
				// it after submission.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
				
				// Compares the expected in-process label with the status text of the row found by
				// the randomized nickname.
				Log.altVerify(Transfer_ExternalAccounts.sColHeaderStatus_InProcess, 
						Transfer_ExternalAccounts.stExternalTransferAccountStatus
						(hmAccount.get(Transfer_ExternalAccounts.sKeyNickname)).getText(), true, "External Account status");
				
				//For Cleanup
				Transfer_ExternalAccounts.deleteExternalTransferAccount(
						hmAccount.get(Transfer_ExternalAccounts.sKeyNickname));
			}
			else {
				Log.errorHandler("Add External Account button is not visible");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateCreateExternalAccount_InProcessStatus", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
