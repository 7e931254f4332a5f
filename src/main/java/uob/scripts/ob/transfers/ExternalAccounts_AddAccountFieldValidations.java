/*
 * Runs the negative cases for the Add External Account form. Each Data row of the ExternalAccounts
 * workbook from 5 to 17 fills the form with bad input and names the error message that must
 * appear. One OB login serves all thirteen rows. For each row, enterFieldLevelValidations reopens
 * the External Accounts page and fills a fresh form, then continueAndValidateErrorMessage submits
 * it and compares the error panel text. Both helpers catch and log their own exceptions, so
 * failures inside them are reported there instead of reaching the loop.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ExternalAccounts;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class ExternalAccounts_AddAccountFieldValidations {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - " 
				+ "This class is for field-level validations on the Add External Accounts page. " 
				+ "The appropriate error message should appear corresponding to input error.";
		Log.gsScriptAuthor = "Sam Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Add External Account Field Validations...");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testExternalAccounts_AddAccountFieldValidations() {
		
		try {
			
			String sTestCaseDescription = "Transfer External Accounts: Field Validations (Error Messages)";
			String sTESTDATA_FILENAME = "ExternalAccounts";
			String sTESTDATA_SHEETNAME = "Data";
			
			try {
				//------ Test: IT2_ExternalTransferAccts_AddExtXferAcct_Validations_GBS12 (ID: 1168886)
				Log.startTestCase(sTestCaseDescription + " - " 
						+ "IT2_ExternalTransferAccts_AddExtXferAcct_Validations_GBS12 (ID: 1168886)");
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// Rows 5 to 17 inclusive give thirteen cases; an exception in the loop itself,
				// such as one from reading a row, goes to the inner catch and ends the remaining
				// rows.
				for (int i = 5; i <= 17; i++) {
					
					Map<String, String> hmAccount = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, i);
					// The expected error text also selects the case below; if a row has no value
					// for that key, this is null, the equalsIgnoreCase call throws, and the loop
					// ends.
					String sTestMessage = hmAccount.get(Transfer_ExternalAccounts.sKeyErrorMessage);
					
					enterFieldLevelValidations(hmAccount);
					if(sTestMessage.equalsIgnoreCase(Transfer_ExternalAccounts.sTestConfirmAccountNumberBlank)
							|| sTestMessage.equalsIgnoreCase(Transfer_ExternalAccounts.sTestConfirmAccountNumberNoMatch)
							|| sTestMessage.equalsIgnoreCase(Transfer_ExternalAccounts.sTestConfirmAccountNumberInvalidChars) ) {
						// For the three confirm-account-number cases, the confirm field is set
						// again after the form is filled, so it holds the value from the
						// validation column when Continue is clicked.
						Transfer_ExternalAccounts.tfConfirmAccountNumber().setText(hmAccount.
								get(Transfer_ExternalAccounts.sKeyValidationConfirmAccountNumber));
					}
					continueAndValidateErrorMessage(hmAccount.get(Transfer_ExternalAccounts.sKeyErrorMessage));
				}
				
			} catch (Exception e) {
				Log.errorHandler("Error occurred while executing test case IT2_ExternalTransferAccts_AddExtXferAcct_Validations_GBS12 (ID: 1168886)", e);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}
	
	public void enterFieldLevelValidations(Map<String,String> hmAccount) {
		
		try {
			
			// Launching the page on every call drops any half-filled form left by the previous row
			// before Add is clicked again.
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkExternalAccounts());
			
			if (Transfer_ExternalAccounts.btnAddExternalAccount().waitForVisibility(Log.giAutomationMedTO)) {
				Transfer_ExternalAccounts.btnAddExternalAccount().click();
				Browser.validateTextExists(Transfer_ExternalAccounts.sHeadlineAddExternalTransferAccount, Log.giAutomationMedTO);
				
				Transfer_ExternalAccounts.fillNewExternalAccountPage(hmAccount);
			}
			else {
				Log.errorHandler("Unable to find the Add External Account button.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateAddExternalAccountFieldLevelValidations", e);
		}
	}
	
	public void continueAndValidateErrorMessage(String sExpectedErrorMessage) {
		
		try {
			
			Transfer_ExternalAccounts.btnContinue().click();
			// The full panel text is compared only if the error panel becomes visible; if it does
			// not appear within the medium timeout, the row is logged as an error.
			if (Transfer_TransferCenter.lbErrorPanel().waitForVisibility(Log.giAutomationMedTO)) {
				String sActualErrorMessage = Transfer_TransferCenter.lbErrorPanel().getText();
				Log.altVerify(sExpectedErrorMessage, sActualErrorMessage, true, "Error Message.");
			}
			else {
				Log.errorHandler("Error Panel is not visible.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateErrorMessage.", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
