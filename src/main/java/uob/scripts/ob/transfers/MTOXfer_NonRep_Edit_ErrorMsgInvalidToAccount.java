/*
 * Checks that editing a Many to One transfer is rejected when the To Account equals an account
 * already in the From list, and that the edit goes through once the original To Account is
 * restored. The same check runs for three rows of the Create sheet: future one-time, future
 * recurring and current one-time. COS settings are applied through SAM only before the
 * current-date row. For each row the helper logs in, creates a transfer, finds and opens it, edits
 * it, submits the correction and deletes the transfer.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/*******************************************************************************
'Purpose			:	To verify that error message is displayed when editing a Many to One Transfer and provides invalid To Account information
********************************************************************************/
public class MTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount
{	
	/**
	 * Workbook for the MTO data; the COS sheet holds the settings row and the Create sheet holds
	 * one transfer per row.
	 */
	public final String sFILENAME_MTOTRANSFER = "MTOTransfers"; 
	public final String sSHEETNAME_MTOTRANSFER_COSSETTINGS = "COS"; 
	public final String sSHEETNAME_MTOTRANSFER_CREATE = "Create"; 
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "This test script validates the error displayed when editing an MTO Transfer with invalid To Account.";		
		Log.gsScriptAuthor = "Robin Placeholder";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("MTO Transfers: Error Message Validation - Invalid Transfer To Account");		
		Browser.start();	
		UOBSetup.loadUOBProperties(); // Load properties file
	}
		
	@Test
	public void testMTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount() throws BiffException, IOException 
	{
		// Data input
		Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_COSSETTINGS, 1); 

		// The COS row is read above, outside this try, so an error reading it leaves the method
		// instead of reaching the errorHandler below.
		try
		{
			String sTestCaseDescription = "This test script validates the error displayed when editing an MTO Transfer with invalid To Account.";
			Map<String, String> hmMTOTransfer;

			// Future Date, One Time Only --------------------------------------------------------------------------
			Log.startTestCase(sTestCaseDescription + " - " + "5.1.1.FP1_CB_Transfers_MTO_EditTransfer_FutureDate_OneTimeOnly_GBS-33465 (ID: 1331402)");
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_CREATE, 10); // 10: FP1_CB_Transfers_MTO_EditTransfer_FutureDate_OneTimeOnly_GBS-33465 (ID: 1331402)
			validateMTOEditWIthInvalidToAccount(hmMTOTransfer);

			// Future Date, Recurring --------------------------------------------------------------------------
			Log.startTestCase(sTestCaseDescription + " - " + "5.1.1.FP1_CB_Transfers_MTO_EditTransfer_FutureDate_Recurring_GBS-33465 (ID: 1331403)");
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_CREATE, 11); // 11: FP1_CB_Transfers_MTO_EditTransfer_FutureDate_Recurring_GBS-33465 (ID: 1331403)
			validateMTOEditWIthInvalidToAccount(hmMTOTransfer);

			// Current Date, One Time Only --------------------------------------------------------------------------
			Log.startTestCase(sTestCaseDescription + " - " + "5.1.1.FP1_CB_Transfers_MTO_EditTransfer_CurrentDate_OneTimeOnly_GBS-33465 (ID: 1331400)");
			hmMTOTransfer = Excel.getXlsRowContentAsMap(sFILENAME_MTOTRANSFER, sSHEETNAME_MTOTRANSFER_CREATE, 12); // 12: FP1_CB_Transfers_MTO_EditTransfer_CurrentDate_OneTimeOnly_GBS-33465 (ID: 1331400)
			// Configure COS transfer settings
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 1);
			// Only the current-date case runs after the row 1 COS settings are applied; if that
			// configuration throws, this case is skipped and the error is logged by the catch.
			validateMTOEditWIthInvalidToAccount(hmMTOTransfer);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifying error message when editing MTO Transfer with Invalid To Account information", e);
		}	
	}
	
	/**
	 * Logs into the app itself on every call and does not log out; exceptions are caught and
	 * logged here, so one failing row does not stop the next.
	 */
	public void validateMTOEditWIthInvalidToAccount(Map<String, String> hmMTOTransfer)
	{
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkManyToOneTransfer());
			// The returned ID is what the search, the link lookup and the final delete all use.
			String sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer, true);
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 3);
				
			// If the transaction link does not appear within giAutomationLongTO, nothing is edited
			// or deleted and only an error is logged.
			if (Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).waitForVisibility(Log.giAutomationLongTO))
			{
				Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransferID).click();
						
				Log.logScriptInfo("Modify MTO Transfer Details");
				// A Date value above 0 is moved 7 further before getDateAsString (3 becomes 10); 0
				// leaves the date alone, and a non-numeric value throws and is logged by the
				// catch.
				if (Integer.parseInt(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_Date)) > 0)
				{
					int n = (Integer.parseInt(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_Date)))+7;
					Transfer_MTOTransfer.tfCreateMTODate().setText(Transfer_TransferCenter.getDateAsString(n));
				}
				
				Log.logScriptInfo("Set Transfer To Account to one that is already specified in the Transfer From Accounts: must result to an error");
				// The Account Name in row 1 of the From table is the value chosen as the
				// conflicting To Account.
				String sAccountName = UOBTable.getCellValuesFromTable(Transfer_MTOTransfer.tblTransferFromAccounts(), 1, Transfer_MTOTransfer.sCol_AccountName);
				ArrayList<String> accountsList = Transfer_MTOTransfer.lstCreateMTOTransferTo().getListValues();
				int nIndex = Transfer_TransferCenter.getListboxIndex(accountsList, sAccountName);
				// The position from getListboxIndex is reduced by one and passed as a string, so a
				// result of 4 selects index "3".
				Transfer_MTOTransfer.lstCreateMTOTransferTo().selectByIndex(String.valueOf(nIndex-1)); // Select Transfer To Account
				if (Transfer_MTOTransfer.btnEditMTOContinue().waitForVisibility(Log.giAutomationLongTO))
				{
					Transfer_MTOTransfer.btnEditMTOContinue().click();				
					Log.altVerify(Transfer_TransferCenter.sPageError, Transfer_TransferCenter.lbErrorPanelHeading().getText(), true, "Page Error displayed."); // Verify Page Error is displayed
					Log.altVerify(Transfer_MTOTransfer.sError_SameFromAndToAccounts, Transfer_TransferCenter.lbErrorPanel().getText(), true, "Error Message: Same From and To accounts."); // Verify Error Message
				
					Log.logScriptInfo("Modify the Transfer To account to its original (input value)");
					// The TransferTo value goes straight to selectByIndex, so that column must
					// hold a list index, not an account name.
					Transfer_MTOTransfer.lstCreateMTOTransferTo().selectByIndex(hmMTOTransfer.get(Transfer_MTOTransfer.sKeys_TransferTo)); // Revert to original input value
					Transfer_MTOTransfer.btnEditMTOContinue().click();				
					// The modification is submitted and its success message checked only if the
					// preview Submit button appears.
					if (Transfer_MTOTransfer.btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationLongTO))
					{
						Transfer_MTOTransfer.btnPreviewMTOSubmitTransfer().click();
						OBCommon.verifySuccessfulSubmit("Modification successfully submitted.");				
					}
					else
					{ Log.errorHandler("Submit button is not visible."); }
				}
				else
				{ Log.errorHandler("Continue button is not visible."); }					

				// Deletion runs after either branch of the Continue check, so the created transfer
				// is removed even when those steps only logged an error.
				Transfer_TransferCenter.deleteTransfer(sTransferID, 3);	// Delete Transfer
				OBCommon.verifySuccessfulSubmit(); // Verify successful deletion
			}	
			else
			{ Log.errorHandler("Unable to find the created MTO Transfer."); }
		}		
		catch (Exception ex)
		{
			Log.errorHandler("Exception occurred in method validateMTOEditWIthInvalidToAccount", ex);
		}
	}

	/**
	 * Runs after the test even on failure, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}	
}
