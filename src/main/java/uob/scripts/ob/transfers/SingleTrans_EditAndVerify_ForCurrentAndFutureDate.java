/*
 * Automates a UI check that a recurring single transfer can be edited, once for a future date and
 * once for the current date, and that reopening it for "the current transfer only" shows the
 * expected schedule warning. The test first adjusts company and user settings in SAM, then for
 * each scenario logs in, creates a transfer and parses its transaction number into the static
 * sTransNo. It then edits and submits that transfer and reopens it to read the warning. The edit
 * helpers read sTransNo and sDate from static fields, so a transfer must be created and sDate set
 * before they run. A finally block applies SAM settings for the second corporate user after both
 * scenarios.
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
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.SingleTransferAppLib;
import uob.applibs.ob.Transfers.Transfer_SingleTransfer;
import uob.applibs.ob.Transfers.XferBasicFlowApplib;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class SingleTrans_EditAndVerify_ForCurrentAndFutureDate {
	/**
	 * Test-data rows keyed by column name: the verify row drives edits, the create row drives
	 * transfer creation, and the other two feed SAM settings calls.
	 */
	public static Map<String, String> hmVerifySingleTransfer;
	/**
	 * createSingleTransGetTransNo reads its own row into its parameter, so passing this field does
	 * not change which row is used.
	 */
	public static Map<String, String> hmCreateSingleTransfer;
	public static Map<String, String> hmCOSSettings;
	public static Map<String, String> hmSetACHPymtFunAccParm;

	/**
	 * From account shown after the new index is selected; later compared with the value read back
	 * after Edit.
	 */
	public static String sExpFrmAccnt;
	public static String sExpToAccnt;
	/**
	 * Accounts selected when the transfer is first opened, captured before any change so the edit
	 * can be compared against them.
	 */
	public static String sFrmAccnt;
	public static String sToAccnt;
	/**
	 * From account read back after returning from the preview page via Edit.
	 */
	public static String sActFrmAccnt;
	public static String sDate;
	/**
	 * Second space-separated token of the confirmation text, set by createSingleTransGetTransNo
	 * and used to find the transfer in the Transfer Center.
	 */
	public static String sTransNo;
	/**
	 * Warning panel text, or empty if the panel never appeared.
	 */
	public static String sActWarnMsg;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the two "COSSettings"
	 * constants name the same sheet but are used with different workbooks.
	 */
	public static final String sTESTDATA_FILENAME_EDITSINGLETRANS = "SingleTrans_EditAndVerify_ForCurrentAndFutureDate";
	public static final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public static final String sTESTDATA_FILENAME_CREATECCDPAYMENTS = "ACHPAYMENTS";
	public static final String sTESTDATA_SINGLETRANSFER_SHEETNAME = "SingleTransfer";
	public static final String sTESTDATA_TRANSACTIONNO_SHEETNAME = "CurrentDate";
	public static final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public static final String sTESTDATA_APPROVERS_SHEETNAME = "COSSettings";

	/**
	 * Expected warning after choosing to change only the current transfer; it is compared with
	 * sActWarnMsg at the end of editSingleTransferAndVerifyWarningMsg.
	 */
	public static String sExpWarnMsg = "You have selected to modify the current transfer only. "
			+ "Any changes made to the Transfer Schedule will be ignored.";

	public static String sVerifyFrmAccnt = ("The values of the from account in Edit Transfer Page Is Matching");
	public static String sFrequency = "Recurring Frequency is Checked";
	public static String sNoOfPayments = "Continue recurring schedule until further notice is checked";
	/**
	 * Page text checked to confirm the preview step was reached; sCurrentTrans is the label of the
	 * radio option chosen when reopening a recurring transfer.
	 */
	public static String sPreviewTrans = "Preview Transfer";
	public static String sCurrentTrans = "The current transfer only";
	public static String sSeries = "The series of transfers";

	/**
	 * Column keys in the verify row; a "Y" in totalNo1 or EndOnDate1 picks how the recurrence ends
	 * when the transfer is reopened.
	 */
	public static String sTransTotalNo1 = "totalNo1";
	public static String sTransEndOnDate1 = "EndOnDate1";
	public static String sPaymentsNo = "numberOfPayments";

	/**
	 * Log metadata is set before Log.initialize, and properties are loaded before the browser
	 * starts. The test area path turns the class name's dots into backslashes, so
	 * uob.scripts.ob.transfers becomes uob\scripts\ob\transfers under the project path.
	 */
	@Before
	public void setup() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Script is for Editing and Verifying Single Transfer For Future as well as current Date";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Single Transfer-Edit And Verify Single Transfer For Future Date as well as Current Date");
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	/**
	 * Each scenario has its own try block, so a failure in the future-date run is logged and the
	 * current-date run still executes. Each run ends with logoutApp so that the next login starts
	 * from a fresh session.
	 */
	@Test
	public void testEditAndVerifySingleTransfer() throws BiffException, IOException {
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_FutureDate_Recurring_GBS-33465");
		try {
			// SAM pre-settings run only once; the current-date scenario relies on them still being
			// in place.
			preSettingsInSAMForTransferUserAndProvidePrivilges();
			Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_FutureDate_Recurring_GBS-33465");
			createSingleTransGetTransNo(hmCreateSingleTransfer);
			Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_FutureDate_Recurring_GBS-33465");
			// Row 1 of the CurrentDate sheet holds the future-date edit values; row 2 is used for
			// the current-date run.
			hmVerifySingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
					sTESTDATA_TRANSACTIONNO_SHEETNAME, 1);
			sDate = SAMCommon.getAddDate(4, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy);
			editSingleTransferAndVerifyWarningMsg(hmVerifySingleTransfer);
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error in testEditAndVerifySingleTransfer ( )", e);
		}
		Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_CurrentDate_Recurring_GBS-33465");
		try {
			// A new transfer is created so sTransNo points to a transfer that has not been edited
			// yet.
			createSingleTransGetTransNo(hmCreateSingleTransfer);
			Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_CurrentDate_Recurring_GBS-33465");
			hmVerifySingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
					sTESTDATA_TRANSACTIONNO_SHEETNAME, 2);
			sDate = SAMCommon.getAddDate(2, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy);
			editSingleTransferAndVerifyWarningMsg(hmVerifySingleTransfer);
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error in testEditAndVerifySingleTransfer ( )", e);
		} finally {
			// Runs even if the second scenario throws, applying the COSSettings row from the ACH
			// advance payments workbook to the second corporate user with full entitlement access.
			Log.startTestCase("5.1.1.FP1_CB_Transfers_Single_EditTransfer_CurrentDate_Recurring_GBS-33465");
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmSetACHPymtFunAccParm, hmSetACHPymtFunAccParm,
					hmSetACHPymtFunAccParm, hmSetACHPymtFunAccParm, hmSetACHPymtFunAccParm, hmSetACHPymtFunAccParm);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Opens the transfer, changes accounts, date, frequency and recurrence from the row, then
	 * previews it. It goes back through Edit to check that the from account survived the round
	 * trip, continues again and submits. Its sDate and sTransNo parameters shadow the static
	 * fields of the same name.
	 */
	public static void editVerifySingleTransfer(Map<String, String> hmVerifySingleTransfer, String sDate,
			String sTransNo) {
		try {
			// Search The Last Transaction Number in Transfer Center----------

			searchAndClickOnLastTransNo(sTransNo);

			// The original selections are read before any change, so the check below can tell
			// whether the new index actually changed the account.
			if (SingleTransferAppLib.lstToAccount().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.lstToAccount().isVisible()) {
				sFrmAccnt = SingleTransferAppLib.lstFromAccount().getSelectedItemText();
				sToAccnt = SingleTransferAppLib.lstToAccount().getSelectedItemText();
			}

			SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO);

			if (SingleTransferAppLib.lstFromAccount().isVisible()) {
				SingleTransferAppLib.lstFromAccount()
						.selectByIndex(hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_FromAccount));

				sExpFrmAccnt = SingleTransferAppLib.lstFromAccount().getSelectedItemText();

				// A mismatch is only logged as information; an unchanged account does not fail the
				// test here.
				if (!sExpFrmAccnt.equalsIgnoreCase(sFrmAccnt)) {
					Log.logScriptInfo("Transfer From_Account Is Successfully Changed");
				}
			}

			if (SingleTransferAppLib.lstToAccount().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.lstToAccount().isVisible()) {
				SingleTransferAppLib.lstToAccount()
						.selectByIndex(hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_ToAccount));

				sExpToAccnt = SingleTransferAppLib.lstToAccount().getSelectedItemText();

				// The to account is compared with the newly chosen from account, not the original
				// one.
				if (!sExpToAccnt.equals(sExpFrmAccnt)) {
					Log.logScriptInfo("Transfer To_Account Is Other Than Transfer From_Account");
				}
			}

			if (SingleTransferAppLib.tfDate().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.tfDate().isVisible()) {
				// The date is typed into the field directly; the log line that follows is written
				// unconditionally and does not read the field back.
				SingleTransferAppLib.tfDate().setText(sDate);

				Log.logScriptInfo("Selected Date Is Same As Expected");
			}

			// A missing or empty frequency leaves the radio buttons untouched, and values other
			// than one-time or recurring select nothing.
			if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq) != null &&
					!hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq).isEmpty()) {
				if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq)
						.equalsIgnoreCase(Transfer_SingleTransfer.sFreq_OneTimeOnly)) {
					Transfer_SingleTransfer.rbOneTime().click();
				} else if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_Freq)
						.equalsIgnoreCase(Transfer_SingleTransfer.sFreq_Recurring)) {
					Transfer_SingleTransfer.rbRecurring().click();
				}
			}

			UOBWires.lstRecSchedule()
					.selectItem(hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_RecurSched));

			// The recurrence option is read without a null check, so a row lacking this key
			// throws, and the catch below ends the edit before submit.
			if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sFreq_RecurOption)
					.equalsIgnoreCase("Indefinite")) {
				if (UOBWires.rbIndefiniteRecurringPayments().waitForVisibility(Log.giAutomationLongTO)) {

					UOBWires.rbIndefiniteRecurringPayments().click();
				}
			} else if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sFreq_RecurOption)
					.equalsIgnoreCase("Total Transfers")) {
				if (UOBWires.rbFiniteRecurringPayments().waitForVisibility(Log.giAutomationLongTO)) {

					UOBWires.rbFiniteRecurringPayments().click();
					XferBasicFlowApplib.tfRecurNo()
							.setText(hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_NumOfPayments));
				}

			} else if (hmVerifySingleTransfer.get(Transfer_SingleTransfer.sFreq_RecurOption)
					.equalsIgnoreCase("End On Date")) {

				if (Transfer_SingleTransfer.rbNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)) {

					Transfer_SingleTransfer.rbNumOfPaymentsEndDate().click();

					// The end date is computed at run time from SAMCommon.getAddDate rather than
					// taken from the sheet.
					Transfer_SingleTransfer.tfNumOfPaymentsEndDate()
							.setText(SAMCommon.getAddDate(5, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));
				}
			}

			if (SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.btnContinueTransfer().exists()) {
				SingleTransferAppLib.btnContinueTransfer().click();
			}

			Browser.validateTextExists(sPreviewTrans, Log.giAutomationNormalTO);

			// Edit returns from the preview to the edit page, where the from account chosen
			// earlier should still be selected.
			if (Transfer_SingleTransfer.btnEditTransfer().waitForVisibility(Log.giAutomationLongTO)
					&& Transfer_SingleTransfer.btnEditTransfer().exists()) {
				Transfer_SingleTransfer.btnEditTransfer().click();
			}

			if (SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.btnContinueTransfer().isVisible()) {
				sActFrmAccnt = SingleTransferAppLib.lstFromAccount().getSelectedItemText();

				// Verify Edit FROM account
				Log.altVerify(true, sActFrmAccnt.equals(sExpFrmAccnt), sVerifyFrmAccnt);
			}

			// The Edit Single Transfer headline is checked before continuing to the preview a
			// second time.
			if (SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO)) {
				Browser.validateTextExists(Transfer_TransferCenter.sHeadlineEditSingleTransfer,
						Log.giAutomationNormalTO);

				if (SingleTransferAppLib.btnContinueTransfer().isVisible()) {
					SingleTransferAppLib.btnContinueTransfer().click();
				}
			}

			Browser.validateTextExists(sPreviewTrans, Log.giAutomationNormalTO);

			if (SingleTransferAppLib.btnSubmit().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.btnSubmit().isVisible()) {
				SingleTransferAppLib.btnSubmit().click();
			}

			// Submit is clicked only if it becomes visible; verifySuccessfulSubmit then checks the
			// result.
			OBCommon.verifySuccessfulSubmit();

		} catch (Exception e) {
			Log.errorHandler("Error in editVerifySingleTransfer()", e);
		}
	}

	// Search The Last Transaction Number in Transfer Center----------

	public static void searchAndClickOnLastTransNo(String sTransNo) {
		try {
			Transfer_TransferCenter.searchTransferTransaction(sTransNo);

			Log.logScriptInfo(sTransNo);

			if (Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransNo)
					.waitForVisibility(Log.giAutomationLongTO)) {
				Transfer_TransferCenter.lnkTransactionNumberTransferCenter(sTransNo).click();
			}
		} catch (Exception ex) {
			Log.errorHandler("Error in searchAndClickOnLastTransactionNo()", ex);
		}
	}

	// Edit,Verify and submit and view Warning Message-----------

	public static void editSingleTransferAndVerifyWarningMsg(Map<String, String> hmVerifySingleTransfer) {

		try {
			editVerifySingleTransfer(hmVerifySingleTransfer, sDate, sTransNo);

			searchAndClickOnLastTransNo(sTransNo);

			if (SingleTransferAppLib.rbToSelectUpadate(sCurrentTrans).waitForVisibility(Log.giAutomationLongTO)) {
				SingleTransferAppLib.rbToSelectUpadate(sCurrentTrans).click();
			}

			// Process recurring transactions
			if (SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO)) {
				Log.logScriptInfo(Transfer_TransferCenter.sHeadlineEditSingleTransfer);

				// A row without the totalNo1 or EndOnDate1 key throws here, and the catch logs it,
				// so no warning is compared.
				if (hmVerifySingleTransfer.get(sTransTotalNo1).equalsIgnoreCase("Y")) {
					UOBWires.rbFiniteRecurringPayments().waitForVisibility(Log.giAutomationLongTO);
					if (UOBWires.rbFiniteRecurringPayments().isVisible()) {
						UOBWires.rbFiniteRecurringPayments().click();
						XferBasicFlowApplib.tfRecurNo()
								.setText(hmVerifySingleTransfer.get(Transfer_SingleTransfer.sKeys_NumOfPayments));
					}
				} else if (hmVerifySingleTransfer.get(sTransEndOnDate1).equalsIgnoreCase("Y")) {
					if (Transfer_SingleTransfer.rbNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO)) {
						Transfer_SingleTransfer.rbNumOfPaymentsEndDate().click();
						Transfer_SingleTransfer.tfNumOfPaymentsEndDate()
								.setText(SAMCommon.getAddDate(2, 0, 0, OB_UI_Strings.sDateFormatMMddyyyy));
					}
				} else {
					UOBWires.rbIndefiniteRecurringPayments().waitForVisibility(Log.giAutomationLongTO);
					if (UOBWires.rbIndefiniteRecurringPayments().isVisible()) {
						UOBWires.rbIndefiniteRecurringPayments().click();
					}
				}
			}

			SingleTransferAppLib.btnContinueTransfer().waitForVisibility(Log.giAutomationLongTO);

			if (SingleTransferAppLib.btnContinueTransfer().isVisible()) {
				SingleTransferAppLib.btnContinueTransfer().click();
			}

			// Reset first so a message from the earlier scenario cannot be compared in this run.
			sActWarnMsg = "";
			if (SingleTransferAppLib.stWarnMsgPanel().waitForVisibility(Log.giAutomationLongTO)
					&& SingleTransferAppLib.stWarnMsgPanel().isVisible()) {

				sActWarnMsg = SingleTransferAppLib.stWarnMsgPanel().getText();
				Log.logScriptInfo(sActWarnMsg);
			}
			// If the panel never appears, sActWarnMsg stays empty, and that value is what gets
			// compared.
			Log.altVerify(sActWarnMsg, sExpWarnMsg, true);
		} catch (Exception e) {
			Log.errorHandler("Error in editAndSubmitSingleTransfer()", e);
		}
	}

	// Pre-settings in SAM for the transfer user--------------

	public static void preSettingsInSAMForTransferUserAndProvidePrivilges() {
		try {
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_CREATECCDPAYMENTS,
					sTESTDATA_APPROVERS_SHEETNAME, 7);
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCompany.updateCompanyCOSSettings(hmCOSSettings);

			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);

			SAMCommon.logoutSAM();

		} catch (Exception e) {
			Log.errorHandler("Error in preSettingsInSAMForTransferUserAndProvidePrivilges ( )", e);
		}
	}

	// Login, create a single transfer and read its transaction number

	public static void createSingleTransGetTransNo(Map<String, String> hmCreateSingleTransfer) {
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			hmCreateSingleTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_EDITSINGLETRANS,
					sTESTDATA_SINGLETRANSFER_SHEETNAME, OB_UI_Strings.iOneValue);
			SingleTransferAppLib.CreateSTransfer(hmCreateSingleTransfer);

			String sFullMessage = UOBAchPayments.stSequenceNumber().getText();

			// Text with no space makes index 1 throw; the catch logs it and sTransNo keeps its
			// previous value.
			String[] sTransactionNo = sFullMessage.split(" ");

			sTransNo = sTransactionNo[1];

		} catch (Exception e) {
			Log.errorHandler("Error in createSingleTransGetTransNo()", e);

		}
	}
}
