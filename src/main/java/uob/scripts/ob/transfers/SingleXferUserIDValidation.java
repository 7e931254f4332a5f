/*
 * Runs five single-transfer cases as the first corporate user, after applying transfer settings
 * from COSSettings row 1 of the SingleXfer workbook. Every case creates a transfer from the same
 * data row. The case then edits it, or deletes it and checks the deletion, or in the last case
 * creates it through a separate call and edits it as an approver. Each case has its own try block,
 * so a failure is logged under that case's name and the next case still runs. Only the steps
 * before the first case can end the whole test early.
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
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
 * This Test Case verifies the single transfer basic flows (create, edit,
 * delete and approve)
 */
public class SingleXferUserIDValidation {

	/**
	 * Setup will look after setting the test environment configuration. This
	 * should execute before executing the test
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - Verify Transfer basic flow";
		Log.gsScriptAuthor = "Jordan Example";
		// Project path followed by the qualified class name with dots turned into backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifying transfer basic flows");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * This method will look after executing the test
	 */
	@Test
	public void testTransferBasicFlow() {
		try {
			// Prefix joined to each case name in the log entries below.
			String sTestCaseDescription = "This test script Validates Single Transfer Flows- ";
			String sTESTDATA_FILENAME = "SingleXfer";
			String sTESTDATA_Create_Transfer__SHEETNAME = "Data";
			String sTESTDATA_PAYMENT_SHEETNAME = "Users";
			String DATASHEET_COSSETTINGS="COSSettings";
			

			// Loaded from the Users sheet first. The first case replaces it with Data row 1 and
			// the later cases reuse that row, so they would only see the Users row if the first
			// case failed before reassigning it.
			Map<String, String> hmCreateTransfer = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_PAYMENT_SHEETNAME, "1");
			Map<String, String> hmCOSSettings=Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME,	DATASHEET_COSSETTINGS,1);
			
			// Settings are applied before the app login, so every case runs under them; the second
			// argument is passed as given.
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer(hmCOSSettings, 1);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-32715_OBO_Create_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC1");
			try {			
				// Only the first case waits for the Transfers link; later cases start from
				// whatever page the previous case's flow left open.
				XferBasicFlowApplib.lnkTransfers().waitForVisibility(
						Log.giAutomationPause2TO);
				hmCreateTransfer = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_Create_Transfer__SHEETNAME, "1");
				XferBasicFlowApplib.CreateSingleTransfer(hmCreateTransfer);
				XferBasicFlowApplib
						.EditTransfer();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in "
								+ "GBS-32715_OBO_Create_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC1", e);
			}
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-32715_OBO_Edit_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC2");
			try {
				XferBasicFlowApplib.CreateSingleTransfer(hmCreateTransfer);
				XferBasicFlowApplib
						.EditTransfer();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in "
								+ "GBS-32715_OBO_Edit_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC2", e);
			}
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-32715_OBO_Delete_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC3");
			try {
				// Delete case: after the delete call, a separate check confirms that the transfer
				// was removed.
				XferBasicFlowApplib.CreateSingleTransfer(hmCreateTransfer);
				XferBasicFlowApplib.DeleteTransfer();
				XferBasicFlowApplib.VerifyDeleteTransfers();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in "
								+ "GBS-32715_OBO_Delete_NR_Single_Transfer_UserID_IT1_UOB5.1.2_TC3", e);
			}
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-32715_OBO_Create_NR_Single_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC4");
			try {
				XferBasicFlowApplib.CreateSingleTransfer(hmCreateTransfer);
				XferBasicFlowApplib
						.EditTransfer();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in "
								+ "GBS-32715_OBO_Create_NR_Single_Transfer_ApproveOnSubmit_UserID_IT1_UOB5.1.2_TC4", e);
			}
			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "GBS-32715_OBO_Approve_NR_Single_Transfer_NoOfApprovers_1_UserID_IT1_UOB5.1.2_TC5");
			try {
				// Approver case uses CreateSingleXfer rather than CreateSingleTransfer, followed
				// by the approver variant of the edit.
				XferBasicFlowApplib.CreateSingleXfer(hmCreateTransfer);
				XferBasicFlowApplib
								.EditTransferApprover();

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in "
								+ "GBS-32715_OBO_Approve_NR_Single_Transfer_NoOfApprovers_1_UserID_IT1_UOB5.1.2_TC5", e);
			}

		} catch (Exception e) {
			// Catches failures from the data loads, the settings step or the login, which sit
			// outside the per-case blocks.
			Log.errorHandler("Error occurred in verifying transfer basic flow",
					e);
		}

	}

	/**
	 * Tear down will clean up the test environment it should execute after all
	 * test case execution.
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the log after the test method.
		Log.terminate();
	}
}
