/*
 * Runs five reject scenarios against single transfers, each ending with the transfer rejected
 * through the pending tab's link and its shown status compared with the expected rejected text.
 * The test first applies an approval settings row through a SAM login for the configured company.
 * It then creates transfers as a corporate user and moves each one into a different state
 * (pending, modified, partly approved) before rejecting it. Part way through it switches to a
 * two-approval settings row for the partly approved cases. The finally block reapplies a closing
 * settings row whether or not a scenario failed, and the static maps carry the current sheet row
 * between the test and the two helpers.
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

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;

public class SingleTransfer_RejectValidationForDifferentApprovalStatus {

	/**
	 * hmCreateSingleTransfer and hmCOSSettings are overwritten with a fresh sheet row before each
	 * use, so no scenario depends on the row an earlier one loaded.
	 */
	public static Map<String, String> hmAddRecipient, hmCreateSingleTransfer,
			hmCOSSettings, hmCreateSingleRecurringTransfer;
	public static String sTransferID;
	
	/*
	 * Declaring the test data filename, modify filename as needed.
	 */
	public static final String sTESTDATA_FILENAME_CREATECCDPAYMENTS = "ACHPAYMENTS";
	/**
	 * Workbook supplying single-transfer rows 2 and 3 for the create-then-reject scenarios; the
	 * settings rows come from the ACHPAYMENTS workbook named above.
	 */
	public static final String sTESTDATA_FILENAME_EDITSINGLETRANS = "SingleTrans_EditAndVerify_ForCurrentAndFutureDate";
	/**
	 * Workbook whose Data sheet row 16 feeds the weekly recurring scenario.
	 */
	public static final String sTESTDATA_FILENAME_CREATETRANSFER = "SingleXfer";

	/*
	 * Declaring the test data sheetname, modify sheet name as needed.
	 */
	public static final String sTESTDATA_SINGLETRANSFER_SHEETNAME = "SingleTransfer";

	public static final String sTESTDATA_CREATEACHRECIPIENT_SHEETNAME = "RecipientInfoForPayments";
	
	public static final String sTESTDATA_BATCHINFORMFORCCDPAYMENTS_SHEETNAME = "BatchInfoForPayments";
	
	/**
	 * Settings rows read from this sheet: 5 before the first three scenarios, 6 before the partly
	 * approved ones and 7 in the finally block.
	 */
	public static final String sTESTDATA_APPROVERS_SHEETNAME = "COSSettings";
	
	public static final String sTESTDATA_TRANSFERDATA_SHEETNAME = "Data";

	/**
	 * Appended to each scenario's error text, so a logged failure names the scenario that raised
	 * it.
	 */
	public static String sPreSettingsOneApproverDesc = "Setting Company>> COS >>Transfers To Fixed 1 Approval",
			sPreSettingsTwoApproverDesc = "Setting Company>> COS >>Transfers To Fixed 2 Approval",
			sOneTimePendingApprovalDesc = "Reject Single Transfer With OneTimeOnly Frequency Via Status Link(PendingApproval)",
			sRecurringEveryWeekPendingApprovalDesc = "Reject Single Transfer With EveryWeek Schedule Frequency Via Status Link(PendingApproval)",
			sModifyPendingApprovalDesc = "Reject Single Transfer Via Status Link(ModifyPendingApproval)",
			sPartiallyApprovedlDesc = "Reject Single Transfer Via Status Link(PartiallyApproved)",
			sModifyPartiallyApprovedDesc = "Reject Single Transfer Via Status Link(ModifyPartiallyApproved)";

	/**
	 * Setup will look after setting the test environment configuration. This
	 * should execute before executing the test
	 * 
	 * @throws Exception
	 */
	@Before
	public void setup() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Test Case is to Verify User (with appropriate entitlements / rights) should be able to reject a one to one transfer instruction via status link.";
		Log.gsScriptAuthor = "Alex Sample";
		// Project path followed by the qualified class name with dots turned into backslashes,
		// e.g. uob.scripts.ob.transfers.X becomes uob\scripts\ob\transfers\X after the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Reject Single Transfer Via Status Link From Different Approval Status");
		UOBSetup.loadUOBProperties(); // load config file
		Browser.start();
	}

	/**
	 * This method will look after executing the test
	 * 
	 * @throws BiffException
	 * @throws IOException
	 */
	@Test
	public void testSingleTransfer_RejectValidationForDifferentApprovalStatus()
			throws BiffException, IOException {
		// Called again before every scenario below, each time with the same identifier.
		Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
		// The outer catch takes whatever escapes the inner blocks, chiefly the unguarded switch to
		// the two-approval row; the finally block runs after it either way.
		try {
			// Applies settings row 5, which the error label calls the fixed one-approval setting.
			// The company ID key is overwritten with the configured corporate ID before saving. A
			// failure here is only logged, and the scenarios still run.
			try {
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
						UOBSetup.gsUOBSamPassword);
				hmCOSSettings = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_CREATECCDPAYMENTS,
						sTESTDATA_APPROVERS_SHEETNAME, 5);
				hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,
						UOBSetup.gsUOBCorpId);
				SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
				SAMCommon.logoutSAM();
			} catch (Exception e) {
				Log.errorHandler("Error Occured In" + sPreSettingsOneApproverDesc, e);
			}


			Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				// Pending approval case: the first user creates a one-time transfer from row 2,
				// its transaction number is read from the success message and it is rejected at
				// once. The session opened here is reused by the next two scenarios, which do not
				// log in.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_SINGLETRANSFER_SHEETNAME, 2);
				SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);
				String sTransferID = XferBasicFlowApplib
						.getTransactionNoFromSuccessfulMsg(hmCreateSingleTransfer);
				rejectCurrentTransfer(sTransferID);
			} catch (Exception e) {
				Log.errorHandler("Error Occured In"
						+ sOneTimePendingApprovalDesc, e);
			}

			Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				// Weekly recurring case, created through the single-transfer page from Data row
				// 16; the second argument is passed as given.
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_CREATETRANSFER,
						sTESTDATA_TRANSFERDATA_SHEETNAME, 16);
				Transfer_SingleTransfer.navigateToSingleTransfer();
				Transfer_SingleTransfer.createSingleTransfer(
						hmCreateSingleTransfer, true);
				String sTransferID = XferBasicFlowApplib
						.getTransactionNoFromSuccessfulMsg(hmCreateSingleTransfer);
				rejectCurrentTransfer(sTransferID);
			} catch (Exception e) {
				Log.errorHandler("Error Occured In"
						+ sRecurringEveryWeekPendingApprovalDesc, e);
			}

			Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				// Modify-pending case: the row 3 transfer is resubmitted once through
				// modifySingleTransfer, which leaves it in the modify status, and only then
				// rejected.
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_SINGLETRANSFER_SHEETNAME, 3);
				SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);
				String sTransferID = XferBasicFlowApplib
						.getTransactionNoFromSuccessfulMsg(hmCreateSingleTransfer);
				modifySingleTransfer(hmCreateSingleTransfer, sTransferID);
				rejectCurrentTransfer(sTransferID);
			} catch (Exception e) {
				Log.errorHandler("Error Occured In"
						+ sModifyPendingApprovalDesc, e);
			}

			Log.logScriptInfo(" Do Setting Company>> COS >>Transfers To Fixed 2 Approval and Check User Can Approve on own Transfer");

			// Not in its own try block: if applying row 6 fails, control jumps to the outer catch
			// and both partly approved scenarios are skipped, while the finally block still
			// applies row 7.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_CREATECCDPAYMENTS,
							sTESTDATA_APPROVERS_SHEETNAME, 6);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();

			Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				// Partly approved case: under the two-approval row, the first user creates the
				// transfer and gives one approval from the pending tab. The second user then logs
				// in and rejects it, so the rejection meets a transfer with one approval recorded.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_SINGLETRANSFER_SHEETNAME, 2);
				SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);
				String sTransferID = XferBasicFlowApplib
						.getTransactionNoFromSuccessfulMsg(hmCreateSingleTransfer);
				Transfer_TransferCenter
						.approveTransferTranfromPendingTabUsingLink(sTransferID);
				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);
				rejectCurrentTransfer(sTransferID);
			} catch (Exception e) {
				Log.errorHandler(
						"Error Occured In" + sPartiallyApprovedlDesc, e);
			}

			Log.startTestCase("Reject_O2O_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				// Runs under whichever user the previous scenario left logged in, which is the
				// second user when that scenario completed. That user creates, modifies and
				// approves the transfer, and the first user then logs back in to reject it.
				hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_SINGLETRANSFER_SHEETNAME, 2);
				SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);
				String sTransferID = XferBasicFlowApplib
						.getTransactionNoFromSuccessfulMsg(hmCreateSingleTransfer);
				modifySingleTransfer(hmCreateSingleTransfer, sTransferID);
				Transfer_TransferCenter
						.approveTransferTranfromPendingTabUsingLink(sTransferID);
				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				rejectCurrentTransfer(sTransferID);
			} catch (Exception e) {
				Log.errorHandler("Error Occured In"
						+ sModifyPartiallyApprovedDesc, e);
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error Occured In testSingleTransfer_RejectValidationForDifferentApprovalStatus() Method",
					e);
		} finally {
			// Returns the company to row 7, which the log text calls the zero-approval state it
			// had before; an exception thrown here is not caught and leaves the test method.
			Log.logScriptInfo("Do Setting Company>> COS >>Transfers To Fixed 0 Approval As It Before");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings = Excel
					.getXlsRowContentAsMap(
							sTESTDATA_FILENAME_CREATECCDPAYMENTS,
							sTESTDATA_APPROVERS_SHEETNAME, 7);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,
					UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * @param sTransferID
	 * Reject Transfer And Validate The Rejected Status
	 */
	public static void rejectCurrentTransfer(String sTransferID) {
		try {
			// Rejects through the pending tab link, searches for the same transaction number, then
			// compares the expected rejected text with the status element for that number.
			// Exceptions are logged here and not rethrown, so a caller's catch never sees a failed
			// rejection.
			Transfer_TransferCenter
					.rejectTransferTranfromPendingTabUsingLink(sTransferID);
			Transfer_TransferCenter.searchTransferTransaction(sTransferID, 1);
			Log.altVerify(OB_UI_Strings.sRejectStatus,
					Transfer_TransferCenter.stStatusInPending(sTransferID)
							.getText(), true);
		} catch (Exception ex) {
			Log.errorHandler("Error in getSuccessfulSubmitMsgAndSearchTransaction()", ex);
		}
	}

	/**
	 * @param hmCreateSingleTransfer
	 * Modify Transfer
	 */
	public static void modifySingleTransfer(
			Map<String, String> hmCreateSingleTransfer, String sTransferID) {
		try {
			// The transaction link is clicked only if it becomes visible within the long timeout;
			// otherwise the method goes on to preview without having opened it.
			Transfer_TransferCenter.searchTransferTransaction(sTransferID);
			if (Transfer_TransferCenter.lnkTransactionNumberTransferCenter(
					sTransferID)
					.waitForVisibility(Log.giAutomationLongTO))
				Transfer_TransferCenter.lnkTransactionNumberTransferCenter(
						sTransferID).click();
			Platform.sleep(Log.giAutomationShortTO);
			// Resubmits without changing any field, then waits up to the long timeout for the
			// modify status text to appear on the page.
			Transfer_SingleTransfer.previewAndSubmitTransfer();
			OBCommon.verifySuccessfulSubmit();
			Browser.validateTextExists(OB_UI_Strings.sModifyStatus,
					Log.giAutomationLongTO);
		} catch (Exception e) {
			// Logged and not rethrown, so the caller goes on to reject even when the modify step
			// failed.
			Log.errorHandler("Error Occured In editSingleTransfer() Method", e);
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
		// Closes the log after the test method, whether it passed or failed.
		Log.terminate();
	}

}
