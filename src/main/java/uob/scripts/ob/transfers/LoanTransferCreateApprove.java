/*
 * JUnit test that runs three loan-transfer approval flows in a fixed order inside one test method.
 * Each flow logs into SAM to set the number of internal-transfer approvers, then logs into OB as
 * the first corporate user. It opens the Loan page from the Transfers menu, creates a loan
 * transfer from row 1 of the "Create" sheet of the LoanTransfer workbook, and approves it from the
 * All tab. Flow 4 edits the transfer with row 2 before approving it. Flow 5 sets two approvers and
 * has the second corporate user give the final approval. The flows share only the browser session
 * and the static setup globals, so each flow's login and logout state carries into the next.
 */
package uob.scripts.ob.transfers;

import static core.libs.Log.gsScriptAuthor;
import static core.libs.Log.gsScriptDescription;
import static core.libs.Log.gsScriptName;
import static core.libs.Log.gsScriptTestArea;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
import static uob.applibs.common.UOBSetup.gsUOBCorpId;
import static uob.applibs.common.UOBSetup.gsUOBCorpSecondPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpSecondUser;
import static uob.applibs.common.UOBSetup.gsUOBSamPassword;
import static uob.applibs.common.UOBSetup.gsUOBSamUser;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.loantransfer.Transfer_LoanTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

public class LoanTransferCreateApprove {

	@Before
	public void setUp() throws Exception {
		gsScriptName = this.getClass().getName().toString();
		gsScriptDescription = "Test Description: - This test is to validate creating loan transfer and approving them with different combination";
		gsScriptAuthor = "Chris Doe";
		// Dots in the class name become backslashes, giving
		// "uob\scripts\ob\transfers\LoanTransferCreateApprove" appended to the project path.
		gsScriptTestArea = Platform.getCurrentProjectPath() + gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner("Loan Transfers...");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void loanTransferCreateApprove() {

		try {

			String sTestCaseDescription;
			sTestCaseDescription = "User (with appropriate entitlements / rights) should be able to approve a loan transfer instruction via status link";

			Log.startTestCase(sTestCaseDescription
					+ " - "
					+ "Test Case: Approve_Loan_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2"
					+ " - Flow 2 & Flow 3");
			// approveLoanTransfer_Other leaves the first user logged into OB, so the caller logs
			// out here before the next flow logs into SAM.
			approveLoanTransfer_Other("1");
			OBCommon.logoutApp();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Approve_Loan_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2"
					+ " -  Flow 4");
			// This flow logs out of OB itself, so no logout follows it.
			approveLoanTransfer_WithPendingApprovalStatus();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Approve_Loan_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2"
					+ " -  Flow 5");
			// This flow ends with the second corporate user still logged in, and nothing here logs
			// out after it.
			approveLoanTransfer_WithPartialApprovalStatus();

		} catch (Exception e) {
			// Each flow method catches its own exceptions, so this handler only sees failures from
			// the calls made directly in this method, such as startTestCase or the logout after
			// the first flow.
			Log.errorHandler("Error occurred in verifying Loan transfer basic flow", e);
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}
	
	/**
	 * A utility function to create and approve the default loan transfer
	 * 
	 * @param noofapprovers
	 *            - Control the flow based on the number of approvers
	 * @return The transaction ID of the created loan transfer
	 */
	public String approveLoanTransfer_Other(String noofapprovers) {
		// This stays "" and is returned as-is when a step fails before createLoanTransfer assigns
		// it.
		String sTRANSACTION_ID = "";
		try {
			String sTESTDATA_FILENAME = "LoanTransfer";
			String sTESTDATA_SHEETNAME = "Create";
			Map<String, String> hmCreateLoanTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 1);

			Log.logScriptInfo("Logging to SAM to Setup the No of Approvers");
			SAMCommon.loginSAM(gsUOBSamUser, gsUOBSamPassword);

			// The approver count is passed as a string, for example "1" or "2". It is set before
			// the OB login, so the transfer created below is made under that count.
			SAMCompany_TransfersConfig.configureInternalTransferNoOfApprovers(noofapprovers);
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Logging to UOB...");
			OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);

			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);

			Log.logScriptInfo("Creating the Loan Transfer......");
			// Hovering over the Transfers link comes before launching the Loan link reached
			// through that menu.
			Transfer_TransferCenter.lnkTransfers().mouseOver();
			Transfer_TransferCenter.launchTransferPage(Transfer_LoanTransfer.lnkLoan());

			sTRANSACTION_ID = Transfer_LoanTransfer.createLoanTransfer(hmCreateLoanTransfer);

			Log.logScriptInfo("Approving the Loan Transfer");

			// With "1" configured, this first-user approval is the only one needed. With "2", the
			// second approval comes from approveLoanTransfer_WithPartialApprovalStatus.
			Transfer_TransferCenter.approveTransferTranfromAllTab(sTRANSACTION_ID);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
		return sTRANSACTION_ID;
	}
	
	/**
	 * Flow 4: sets one approver, creates a loan transfer from row 1, edits it with row 2, approves
	 * it as the first user, and then logs out of OB.
	 */
	public void approveLoanTransfer_WithPendingApprovalStatus() {
		try {
			String sTESTDATA_FILENAME = "LoanTransfer";
			String sTESTDATA_SHEETNAME = "Create";
			String sTRANSACTION_ID = "";
			Map<String, String> hmCreateLoanTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_SHEETNAME, 1);
			Log.logScriptInfo("Logging to SAM to Setup the No of Approvers");

			SAMCommon.loginSAM(gsUOBSamUser, gsUOBSamPassword);

			SAMCompany_TransfersConfig.configureInternalTransferNoOfApprovers("1");
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Logging to UOB...");

			OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);

			Log.logScriptInfo("Launching the Loan Transfer Transaction");

			Transfer_TransferCenter.lnkTransfers().mouseOver();
			Transfer_TransferCenter.launchTransferPage(Transfer_LoanTransfer.lnkLoan());

			Log.logScriptInfo("Creating the Loan Transfer......");
			sTRANSACTION_ID = Transfer_LoanTransfer.createLoanTransfer(hmCreateLoanTransfer);

			Log.logScriptInfo("Modifying the Loan Transfer");
			hmCreateLoanTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 2);
			// Row 2 replaces the map, and the ID returned by editLoanTransfer replaces the created
			// one, so the approval targets the ID reported after the edit.
			sTRANSACTION_ID = Transfer_LoanTransfer.editLoanTransfer(sTRANSACTION_ID, hmCreateLoanTransfer);

			Log.logScriptInfo("Approving the Loan Transfer");

			Transfer_TransferCenter.approveTransferTranfromAllTab(sTRANSACTION_ID);
			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}

	}

	/**
	 * A Function to approve the loan transfer by two different corporate users
	 */
	public void approveLoanTransfer_WithPartialApprovalStatus() {
		String sTRANSACTION_ID = "";
		try {
			// With two approvers set, the first user's approval inside approveLoanTransfer_Other
			// leaves the transfer partially approved. The logout and second-user login below let a
			// different user complete it.
			sTRANSACTION_ID = approveLoanTransfer_Other("2");
			OBCommon.logoutApp();

			OBCommon.loginApp(gsUOBCorpId, gsUOBCorpSecondUser, gsUOBCorpSecondPassword);

			Log.logScriptInfo("Approving the Loan Transfer");
			Transfer_TransferCenter.approveTransferTranfromAllTab(sTRANSACTION_ID);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying transfer basic flow", e);
		}
	}

}
