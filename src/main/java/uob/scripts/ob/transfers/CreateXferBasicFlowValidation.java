/*
 * Checks single-transfer basic flows through the browser as a JUnit test. setUp fills Log's script
 * fields, initialises logging, starts the browser and then loads properties; tearDown closes the
 * log. The test logs in and runs flows 1, 2, 3 and 6 to 9, each in its own try/catch reporting
 * through Log.errorHandler, then logs out. Data comes from numbered rows of the SingleXfer
 * workbook's Data sheet, held in one map that later flows overwrite.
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
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

public class CreateXferBasicFlowValidation {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription  = "Test Description: - Verify Transfer basic flow";
		Log.gsScriptAuthor = "Jane Tester";
		// Dots in the script name become backslashes, giving a per-class folder under the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifying transfer basic flows");
		//Initializing the Browser
		Browser.start();
		//Load the UOB Setup File.
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testTransferBasicFlow() {

		try {
			// Each test case title is this prefix, " - ", and a flow id, e.g. "This test script
			// Validates Single Transfer Flows-  - CreateXfer_BasicFlow_Primary_UI_4.0.0_flow1".
			String sTestCaseDescription = "This test script Validates Single Transfer Flows- ";
			String sTESTDATA_FILENAME = "SingleXfer";
			String sTESTDATA_Create_Transfer__SHEETNAME = "Data";
			// Row "1" is read before login and outside any flow's try, so its failure skips every
			// flow and the logout.
			Map<String, String> hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, "1");
			
			//Logging in to the Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow1");
			//Verify the lnkCreateTransfer by using lnkTransfers
			try {
				// Flow1 reaches the create page through the Transfer Centre link, while flow2 uses
				// the Single Transfer link; both wait for the Create Transfer link, then check its
				// text.
				XferBasicFlowApplib.lnkTransfers().click();
				Platform.sleep(Log.giAutomationPause2TO);
				XferBasicFlowApplib.lnkTransferCentre().click();
				XferBasicFlowApplib.lnkCreateTransfer().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists("Create Transfer", Log.giAutomationShortTO);

			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow1", etestcase);
			}

			Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow2");

			//Verifing the button is there in Create Transfer window.
			try {
				XferBasicFlowApplib.lnkTransfers().click();
				Platform.sleep(Log.giAutomationPause2TO);
				XferBasicFlowApplib.lnkSingleTransfer().click();
				XferBasicFlowApplib.lnkCreateTransfer().waitForVisibility(Log.giAutomationNormalTO);
				Browser.validateTextExists("Create Transfer", Log.giAutomationShortTO);

			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow2", etestcase);
			}


			Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow3");


			//Verifing the page description text in Create Transfer window.
			try {
				// Flow3 opens the page through the shared transfer-centre helper and checks the
				// page description sentence.
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
				Browser.validateTextExists("Use this page to transfer funds from one account to another account.", Log.giAutomationNormalTO);

			} catch (Exception etestcase) {
				Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow3", etestcase);
			}

			
			
			  
	 Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow6");
				
				try {
					
					// Row 1's map is still held from setup, so flow6 creates a transfer from it.
					XferBasicFlowApplib.CreateSingleXfer(hmCreateTransfer);
				} catch (Exception etestcase) {
					Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow6", etestcase);
				} 
				
				Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow7");
				
				try {
					
					// Flow7 validates rows 1 to 9 in order inside one try, so a failure on any row
					// skips the rows after it.
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);	
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 2);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 3);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 4);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 5);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 6);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 7);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 8);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 9);
					XferBasicFlowApplib.CreateRecurringValidation(hmCreateTransfer);
				} catch (Exception etestcase) {
					Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow7", etestcase);
				} 
				
				Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow8");
				
				try {
					// Flow8 reloads row 2, since flow7 leaves the map holding row 9.
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 2);
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());
							XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
							// From Account and To Account cells are passed to selectByIndex, so
							// they hold option positions, not account names.
							XferBasicFlowApplib.lstFromAccount().selectByIndex(hmCreateTransfer.get("From Account"));
							XferBasicFlowApplib.lstToAccount().waitForVisibility(Log.giAutomationLongTO);
							XferBasicFlowApplib.lstToAccount().selectByIndex(hmCreateTransfer.get("To Account"));
							XferBasicFlowApplib.tfAmount().setText(hmCreateTransfer.get("Amount"));
							// The memo field is filled only after ticking Add Memo and pausing.
							XferBasicFlowApplib.chkAddMemo().click();
							Platform.sleep(Log.giAutomationPause2TO);
							XferBasicFlowApplib.tfMemoText().setText(hmCreateTransfer.get("Memo"));
						// Approve-on-submit is ticked only when present, so the flow does not fail
						// on pages without it.
						if(XferBasicFlowApplib.chkApproveOnSubmit().exists()){
							XferBasicFlowApplib.chkApproveOnSubmit().click();
												
					}
					XferBasicFlowApplib.btnSXferContinue().click();
					// These fixed literals are checked whatever row 2 contains.
					Browser.validateTextExists("500.00", Log.giAutomationNormalTO);
					Browser.validateTextExists("creating single transfer", Log.giAutomationNormalTO);
				} catch (Exception etestcase) {
					Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow8", etestcase);
				} 

				Log.startTestCase(sTestCaseDescription +" - " +"CreateXfer_BasicFlow_Primary_UI_4.0.0_flow9");
				
				try {
					
					hmCreateTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_Create_Transfer__SHEETNAME, 2);
					Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkSingleTransfer());

					XferBasicFlowApplib.lstFromAccount().waitForVisibility(Log.giAutomationMedTO);
					XferBasicFlowApplib.chkAddMemo().click();
					// This pause uses the medium timeout, longer than flow8's pause before the
					// memo.
					Platform.sleep(Log.giAutomationMedTO);
					XferBasicFlowApplib.tfMemoText().setText("fgsdtedgfxczvfvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv");
					// altVerify compares the countdown label with the expected 128-of-128 message,
					// which the long memo literal above must produce.
					Log.altVerify("You have entered 128 of 128 maximum characters", XferBasicFlowApplib.stMemoCountdown().getText(), true, "number of characters entered indicator.");
				} catch (Exception etestcase) {
					Log.errorHandler("Error occurred in CreateXfer_BasicFlow_Primary_UI_4.0.0_flow9", etestcase);
				} 
				
				
				
				
			
			
			
		// Logout is skipped only if the data read or login throws, as every flow catches its own
		// exceptions.
		OBCommon.logoutApp(); 
		} catch (Exception ecommon) {
	Log.errorHandler("Error occurred in verifying transfer basic flow", ecommon);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whatever its result, closing the log opened in setUp.
		Log.terminate();
	}

}
