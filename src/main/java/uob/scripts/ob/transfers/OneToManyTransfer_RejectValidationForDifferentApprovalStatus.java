/*
 * Runs five reject-via-status-link scenarios for one-to-many transfers against company approval
 * settings changed through SAM, then restores those settings. The test first applies one approval
 * row, then creates, optionally modifies, and rejects transfers that are awaiting approval. It
 * then applies a second approval row, so that one approval leaves a transfer partially approved
 * before a different user rejects it. Each scenario has its own try/catch, so a failure is logged
 * and the next scenario still runs. Static fields carry the current test data map and transaction
 * number between steps.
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
import uob.applibs.ob.Transfers.Transfer_OTMTransfer;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;

public class OneToManyTransfer_RejectValidationForDifferentApprovalStatus {
	/**
	 * Replaced by each scenario with one row of the Create sheet and passed to the create, modify
	 * and reject steps.
	 */
	public static Map<String, String> hmOTMTransfer;
	public static Map<String, String> hmCOSSettings;
	/**
	 * Transaction number parsed from the success message of the latest created transfer; every
	 * later step of a scenario locates the transfer by this value.
	 */
	public static String sTransID;
	/**
	 * Workbook holding the COSSettings rows applied to the company through SAM; rows 5, 6 and 7
	 * are read from it below.
	 */
	public final static String sTESTDATA_FILENAME_CREATECCDPAYMENTS = "ACHPAYMENTS";
	public final static String sTESTDATA_FILENAME_EDITSINGLETRANS = "OTMTransfers";
	public final static String sTESTDATA_OTMTRANSFER_SHEETNAME = "Create";
	public final static String sTESTDATA_APPROVERS_SHEETNAME = "COSSettings";
	public static String sPreSettingsOneApproverDesc = "Setting Company>> COS >>Transfers To Fixed 1 Approval";
	public static String sPreSettingsTwoApproverDesc = "Setting Company>> COS >>Transfers To Fixed 2 Approval";

	public static String sOneTimePendingApprovalDesc = "Reject OTM Transfer With OneTimeOnly Frequency Via Status Link(PendingApproval)";
	public static String sRecurringEveryWeekPendingApprovalDesc = "Reject OTM Transfer With EveryWeek Schedule Frequency Via Status Link(PendingApproval)";
	public static String sModifyPendingApprovalDesc = "Reject OTM Transfer Via Status Link(ModifyPendingApproval)";
	public static String sPartiallyApprovedlDesc = "Reject OTM Transfer Via Status Link(PartiallyApproved)";
	public static String sModifyPartiallyApprovedDesc = "Reject OTM Transfer Via Status Link(ModifyPartiallyApproved)";

	/**
	 * Sets the log metadata and initialises the log before loading the UOB properties and starting
	 * the browser; the properties supply the corp ID, user passwords and SAM credentials read
	 * throughout the test.
	 */
	@Before
	public void setup() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Test Case is to Verify User (with appropriate entitlements / rights) should be able to reject a OTM transfer instruction via status link. A transfer instruction can be rejected.";
		Log.gsScriptAuthor = "Jordan Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("User should be able to reject a OTM transfer instruction via status link.");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testOneToManyTransfer_RejectValidationForDifferentApprovalStatus() throws BiffException, IOException {
		Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
		try {

			Log.logScriptInfo("***************" + sPreSettingsOneApproverDesc + "****************");

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS,
					sTESTDATA_APPROVERS_SHEETNAME, 5);
			// The corp ID from the loaded properties is put into the row map under SAMCompany's
			// company ID key so the update targets the test company.
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);

			SAMCommon.logoutSAM();

			Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {

				Log.logScriptInfo("***************" + sOneTimePendingApprovalDesc + "****************");

				// This is the only portal login before the next two scenarios, which navigate
				// straight to the transfer page and so depend on this session still being active.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				// Navigate to One To Many transfer automation test page and
				// Create OTM Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

				// Row 6 is the data used for the one-time scenario and is read again for the
				// partially approved case.
				hmOTMTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_OTMTRANSFER_SHEETNAME, 6);

				// Create one time OTM Transfer
				Transfer_OTMTransfer.createOTMTransfer(hmOTMTransfer, true);

				// The transaction number is read right after submission, while the success message
				// is on screen.
				sTransID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmOTMTransfer);

				rejectCurrentTransfer(hmOTMTransfer, sTransID);

				// rejectCurrentTransfer logs its own errors without rethrowing, so this comparison
				// of the displayed status against the expected reject string is what fails the
				// scenario if the reject did not take effect.
				Log.altVerify(OB_UI_Strings.sRejectStatus,
						Transfer_TransferCenter.stStatusInPending(sTransID).getText(), true);

			} catch (Exception ex) {
				Log.errorHandler("Error Occured In Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB", ex);
			}

			Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				Log.logScriptInfo("***************" + sRecurringEveryWeekPendingApprovalDesc + "****************");

				// Get Recurring OTMTransfer Data From Excel
				hmOTMTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_OTMTRANSFER_SHEETNAME, 7);

				// Create Recurring Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

				Transfer_OTMTransfer.createOTMTransfer(hmOTMTransfer, true);

				sTransID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmOTMTransfer);

				rejectCurrentTransfer(hmOTMTransfer, sTransID);

				Log.altVerify(OB_UI_Strings.sRejectStatus,
						Transfer_TransferCenter.stStatusInPending(sTransID).getText(), true);

			} catch (Exception ex) {
				Log.errorHandler("Error Occured In Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB", ex);
			}

			Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				Log.logScriptInfo("***************" + sModifyPendingApprovalDesc + "****************");

				// Get Modied OTMTransfer Data From Excel
				hmOTMTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_OTMTRANSFER_SHEETNAME, 8);

				// Create Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

				Transfer_OTMTransfer.createOTMTransfer(hmOTMTransfer, true);

				sTransID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmOTMTransfer);

				// Modify Current Created Transfer
				ManyToOneTransfer_RejectValidationForDifferentApprovalStatus.modifyAndSubmitTransfer(hmOTMTransfer,
						sTransID);

				// The modify helper from the many-to-one test re-submits the same transaction, and
				// the reject reuses sTransID to target the modified instruction.
				rejectCurrentTransfer(hmOTMTransfer, sTransID);

				Log.altVerify(OB_UI_Strings.sRejectStatus,
						Transfer_TransferCenter.stStatusInPending(sTransID).getText(), true);

			} catch (Exception ex) {
				Log.errorHandler("Error Occurred In Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB", ex);
			}

			// Setting Company>> COS >>Transfers To Fixed 2 Approval For further
			// TTC's(Partial Approval)
			Log.logScriptInfo(
					"Do Setting Company>> COS >>Transfers To Fixed 2 Approval and Check User Can Approve on own Payment");

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Row 6 applies the two-approval setting named in the log text, so the single approval
			// below leaves the transfer partially approved.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS,
					sTESTDATA_APPROVERS_SHEETNAME, 6);

			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();

			Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				Log.logScriptInfo("***************" + sPartiallyApprovedlDesc + "****************");

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				hmOTMTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_OTMTRANSFER_SHEETNAME, 6);

				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

				Transfer_OTMTransfer.createOTMTransfer(hmOTMTransfer, true);

				sTransID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmOTMTransfer);

				// The first user approves via the pending tab link; logging out and back in as the
				// second user then lets a different approver reject the partially approved
				// transfer.
				Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransID);

				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
						UOBSetup.gsUOBCorpSecondPassword);

				rejectCurrentTransfer(hmOTMTransfer, sTransID);

				Log.altVerify(OB_UI_Strings.sRejectStatus,
						Transfer_TransferCenter.stStatusInPending(sTransID).getText(), true);

			} catch (Exception ex) {
				Log.errorHandler("Error Occured In Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB", ex);
			}

			Log.startTestCase("Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB 5.1.2");
			try {
				Log.logScriptInfo("***************" + sModifyPartiallyApprovedDesc + "****************");

				// Get Modied OTMTransfer Data From Excel
				hmOTMTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
						sTESTDATA_OTMTRANSFER_SHEETNAME, 8);

				// Create Transfer
				Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkOneToManyTransfer());

				Transfer_OTMTransfer.createOTMTransfer(hmOTMTransfer, true);

				sTransID = XferBasicFlowApplib.getTransactionNoFromSuccessfulMsg(hmOTMTransfer);

				// Modify Current Created Transfer
				ManyToOneTransfer_RejectValidationForDifferentApprovalStatus.modifyAndSubmitTransfer(hmOTMTransfer,
						sTransID);

				// Approval here is done by whichever user is logged in when this scenario starts,
				// which is the second user if the previous scenario reached its login; the first
				// user then signs in to reject.
				Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransID);

				OBCommon.logoutApp();
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);

				rejectCurrentTransfer(hmOTMTransfer, sTransID);

				Log.altVerify(OB_UI_Strings.sRejectStatus,
						Transfer_TransferCenter.stStatusInPending(sTransID).getText(), true);

			} catch (Exception ex) {
				Log.errorHandler("Error Occured In Reject_O2M_Xfer_Single_Instruction_4.0.0_I4_UOB", ex);
			}

		} catch (Exception ex) {
			Log.errorHandler("Error Occured In testOneToManyTransfer_RejectValidationForDifferentApprovalStatus() Method", ex);
		} finally {
			// Revert Back the Settings(Setting Company>> COS >>Transfers To
			// Fixed 0 APproval As It Before)
			Log.logScriptInfo(
					"Revert Back The Settings(Setting Company>> COS >>Transfers To Fixed 0 Approval As It Before)");
			// Runs whether or not the scenarios failed, restoring the company settings from row 7.
			// An exception here, such as a failed sheet read, leaves the test through its throws
			// clause.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS,
					sTESTDATA_APPROVERS_SHEETNAME, 7);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);
			SAMCommon.logoutSAM();
		}
	}

	/**
	 * Rejects the transfer from the pending tab by its link, then searches for the transaction so
	 * its row is shown for the status check that callers run next. Any failure is logged, not
	 * rethrown, so callers still reach their verification.
	 */
	public static void rejectCurrentTransfer(Map<String, String> hmOTMTransfer, String sTransNo) {

		try {

			Transfer_TransferCenter.rejectTransferTranfromPendingTabUsingLink(sTransNo);

			Transfer_TransferCenter.searchTransferTransaction(sTransNo, 1);

		} catch (Exception ex) {
			Log.errorHandler("Error in rejectCurrentTransfer()", ex);
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
