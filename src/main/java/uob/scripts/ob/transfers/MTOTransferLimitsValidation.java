/*
 * Drives a browser check of the limits applied to Many To One transfers, taking every setting,
 * transfer and expected message from rows of the MTOTransfers spreadsheet. The four flows share
 * one order of steps. Each logs into the SAM admin application, applies limits and logs out. It
 * then logs into online banking as the first corporate user, clears the day's transfers, and
 * creates transfers meant to exceed or stay within a limit. Any returned warning is compared
 * against the Messages sheet. Each flow ends by giving the user unlimited payment limits and
 * reapplying COSSettings row 3, so the next flow starts from that state.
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
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;
import uob.applibs.sam.personnel.SAMUser;

/**
 * JUnit 4 test class: setUp runs before the single test method and tearDown after it, and the test
 * method calls the four flow methods in a fixed order.
 */
public class MTOTransferLimitsValidation {

	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call here; each call reads one
	 * numbered row of a sheet as a map, later read through keys such as "warningmessage" or
	 * "TransferType".
	 */
	public final String sTESTDATA_FILENAME_MTOTRANSFER = "MTOTransfers";
	/**
	 * Settings for configureInternalTransferParameters: row 1 sets up Flow 1 and row 2 sets up
	 * Flow 2. Row 3 is both the setup for Flows 3 and 4 and the settings each flow reapplies at
	 * its end.
	 */
	public final String sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS = "COSSettings";
	/**
	 * Transfer rows for createMTOTransfer: rows 1 to 4 are used by Flow 1, rows 5 to 8 by Flow 2,
	 * rows 5 and 8 by Flow 3, and rows 9 and 8 by Flow 4.
	 */
	public final String sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO = "Create";
	/**
	 * Expected warning texts, read by the "warningmessage" key. Going by the log text beside each
	 * lookup, row 1 is transaction max, row 2 daily max, row 3 user approval, row 4 user
	 * transaction and row 5 user daily cumulative.
	 */
	public final String sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING = "Messages";
	/**
	 * Per-user limit rows for configureTransferuserapprovallimits, read through the TransferType,
	 * TransactionLimit, ApprovalLimit and DailyCumulativeLimit keys; rows 1, 2 and 3 belong to
	 * Flows 2, 3 and 4.
	 */
	public final String sTESTDATA_SHEETNAME_MTOTRANSFER_USERAPPROVALSETTINGS = "UserApprovalSettings";

	/**
	 * Sets the Log globals before Log.initialize so the run is recorded under this class. It then
	 * starts the browser and loads the UOBSetup properties that supply the SAM and corporate
	 * credentials every flow reads.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to validate the Daily and Transaction max limits for MTO Transfer";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a path under the project, e.g.
		// uob.scripts.ob.transfers.MTOTransferLimitsValidation becomes
		// uob\scripts\ob\transfers\MTOTransferLimitsValidation.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("MTO Transfers - Validating the Daily and Transaction Max Limits...");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Each flow catches and reports its own exceptions, so a failure in one still lets the later
	 * flows run. This outer catch only sees errors raised outside them, such as from
	 * Log.startTestCase.
	 */
	@Test
	public void MTOTransferLimitsValidation() {
		try {
			String sTestCaseDescription = "Test Description: - This scenario validates working of limits for Many To One trasnfers.";
			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Create_MTOXfer_Limits - Flow 1");
			createMTO_WithLimits();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Create_MTOXfer_Limits - Flow 2");
			createMTO_Withuserapprovelimits();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Create_MTOXfer_Limits - Flow 3");
			createMTO_WithuserTransactionlimits();

			Log.startTestCase(sTestCaseDescription + " - " + "Test Case: Create_MTOXfer_Limits - Flow 4");
			createMTO_WithuserDailyCumulativelimits();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifying Max Limits for Many To One Transfers", e);
		}
	}

	/**
	 * Closes the log after the test, whichever way the flows ended, since every error is reported
	 * through Log rather than thrown.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Flow 1 applies company-level limits from COSSettings row 1, then creates four transfers: row
	 * 1 over the transaction limit, row 2 under it, row 3 over the daily limit and row 4 under the
	 * transaction limit. It checks the warnings for rows 1 and 3.
	 */
	public void createMTO_WithLimits() {
		// Holds what createMTOTransfer returns. Only the literal "warning", in any case, leads to
		// a message check; any other value lets the flow go on to the next transfer without one.
		String sTRANSACTION_ID = "";
		try {
			Map<String, String> hmSetTransferParm = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
							sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 1);
			Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
			Log.logScriptInfo("Logging out from SAM");
			// SAM is closed before the online banking login that follows.
			SAMCommon.logoutSAM();

			Map<String, String> hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 1);

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Deleting all the exisitng Transfers from Transfer Center");
			// Waits up to Log.giAutomationLongTO for the Transfers link before the Transfer Center
			// search uses the page.
			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);
			// Passes the same value for both ends of the range, so the search covers a single
			// date. The transfers it lists are then deleted, so the flow begins with none listed
			// for that date.
			Transfer_TransferCenter.searchByDateRange(Transfer_TransferCenter.getDateAsString(1),
					Transfer_TransferCenter.getDateAsString(1), 1);
			Transfer_TransferCenter.delectAllTransfer();

			Log.logScriptInfo("Creating the MTO Transfer with more than transaction limits......");
			// Hovers over Transfers before launchTransferPage opens the Create MTO menu entry.
			Transfer_TransferCenter.lnkTransfers().mouseOver();
			Transfer_TransferCenter.launchTransferPage(Transfer_MTOTransfer.lnkCreateMTOTransferMenu());

			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);

			Log.logScriptInfo("Validating Transaction Max limits.....");
			// For example, if row 1 exceeds the configured transaction limit and createMTOTransfer
			// returns "Warning", Messages row 1 is compared with the page; a mismatch goes to
			// Log.errorHandler and the flow continues.
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 1);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo("MTO Transaction Max limit validation is passed.");
				} else {
					Log.errorHandler("MTO Transaction Max limit validation is failed.");
				}
			}

			Log.logScriptInfo("Processing Many To One Transfer with less than the Transaction limits.");
			// Row 2 is submitted without going through the menu again, so it relies on the page
			// the previous createMTOTransfer call left open.
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 2);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);

			Log.logScriptInfo("Processing Many To One Transfer with Daily Maximum Limits.");
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 3);

			// Unlike row 2, row 3 goes back through the Transfers menu before the transfer is
			// created.
			Transfer_TransferCenter.lnkTransfers().mouseOver();
			Transfer_TransferCenter.launchTransferPage(Transfer_MTOTransfer.lnkCreateMTOTransferMenu());
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);

			Log.logScriptInfo("Validating Daily Transaction Max limits.....");
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 2);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo("MTO Daily Max limit validation is passed");
				} else {
					Log.errorHandler("MTO Daily Max limit validation is failed");
				}
			}
			Log.logScriptInfo("Processing Many To One Transfer with less than the Transaction limits.");
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 4);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			// Restores state for the next flow: leaves online banking, logs into SAM, lifts the
			// user's payment limits and reapplies COSSettings row 3.
			OBCommon.logoutApp();
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
		} catch (Exception ex) {
			Log.errorHandler("Error executing test case Create_MTOXfer_Limits - Flow 1 ", ex);
		}

	}

	/**
	 * Flow 2 sets the user's own transaction, approval and daily cumulative limits from
	 * UserApprovalSettings row 1, together with COSSettings row 2. It checks warnings for
	 * transaction max (Create row 5), user approval (row 6) and daily max (row 8), and submits row
	 * 7 in between without a check.
	 */
	public void createMTO_Withuserapprovelimits() {
		String sTRANSACTION_ID = "";
		try {
			Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Map<String, String> hmSetUserApproval = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_MTOTRANSFER, sTESTDATA_SHEETNAME_MTOTRANSFER_USERAPPROVALSETTINGS, 1);
			// The limits are set for the first corporate user, the same user who then logs into
			// online banking to create this flow's transfers.
			SAMCompany_TransfersConfig.configureTransferuserapprovallimits(UOBSetup.gsUOBCorpFirstUser,
					hmSetUserApproval.get("TransferType"), hmSetUserApproval.get("TransactionLimit"),
					hmSetUserApproval.get("ApprovalLimit"), hmSetUserApproval.get("DailyCumulativeLimit"));
			// Company settings are applied after the user limits in the same SAM session, before
			// logging out.
			Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 2);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
			Log.logScriptInfo("Logging out from SAM");
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Deleting all the exisitng Transfers from Transfer Center");
			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);
			Transfer_TransferCenter.searchByDateRange(Transfer_TransferCenter.getDateAsString(1),
					Transfer_TransferCenter.getDateAsString(1), 1);
			Transfer_TransferCenter.delectAllTransfer();

			Log.logScriptInfo("Creating the MTO Transfer with more than transaction limits......");
			// Reaches the creation page through navigateToManyToOne instead of the hover and
			// launchTransferPage steps of Flow 1.
			Transfer_MTOTransfer.navigateToManyToOne();
			Map<String, String> hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 5);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			Log.logScriptInfo("Validating Transaction Max limits.....");
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 1);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo(
							"*******************MTO Transaction Max limit validation is passed.*******************");
				} else {
					Log.errorHandler(
							"*******************MTO Transaction Max limit validation is failed.*******************");
				}
			}

			// Row 6 is submitted on the page left by row 5, without navigating again.
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 6);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			Log.logScriptInfo("Validating User Approval Max limits.....");
			// Checked against Messages row 3, the user approval text, rather than the transaction
			// or daily texts used elsewhere.
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 3);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo(
							"*******************MTO User Approval limit validation is passed.*******************");
				} else {
					Log.errorHandler(
							"*******************MTO User Approval limit validation is failed.*******************");
				}
			}

			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 7);
			// Row 7 is created with no warning check; the page is then reached again before row 8.
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);

			Transfer_MTOTransfer.navigateToManyToOne();
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 8);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			Log.logScriptInfo("Validating Daily Transaction Max limits.....");
			// Prints the returned value to standard output as well as going on to the Log-based
			// check.
			System.out.println("Transaction Id" + sTRANSACTION_ID);
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 2);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo("*******************MTO Daily Max limit validation is passed*******************");
				} else {
					Log.errorHandler("*******************MTO Daily Max limit validation is failed*******************");
				}
			}
			OBCommon.logoutApp();

			// Restore sequence, the same as the end of Flow 1: unlimited payment limits for the
			// user and COSSettings row 3.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);

		} catch (Exception ex) {
			Log.errorHandler("Error executing test case Create_MTOXfer_Limits - Flow 2 ", ex);
		}
	}

	/**
	 * Flow 3 applies UserApprovalSettings row 2 with COSSettings row 3. It checks the user
	 * transaction warning for Create row 5 against Messages row 4, then submits row 8 without a
	 * check before restoring.
	 */
	public void createMTO_WithuserTransactionlimits() {
		String sTRANSACTION_ID = "";
		try {
			Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Map<String, String> hmSetUserApproval = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_MTOTRANSFER, sTESTDATA_SHEETNAME_MTOTRANSFER_USERAPPROVALSETTINGS, 2);
			SAMCompany_TransfersConfig.configureTransferuserapprovallimits(UOBSetup.gsUOBCorpFirstUser,
					hmSetUserApproval.get("TransferType"), hmSetUserApproval.get("TransactionLimit"),
					hmSetUserApproval.get("ApprovalLimit"), hmSetUserApproval.get("DailyCumulativeLimit"));
			Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			// COSSettings row 3 serves here as the setup and again as the restore at the end of
			// this flow, so only the user limits differ from the state Flow 2 left.
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
			Log.logScriptInfo("Logging out from SAM");
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Deleting all the exisitng Transfers from Transfer Center");
			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);
			Transfer_TransferCenter.searchByDateRange(Transfer_TransferCenter.getDateAsString(1),
					Transfer_TransferCenter.getDateAsString(1), 1);
			Transfer_TransferCenter.delectAllTransfer();

			Log.logScriptInfo("Creating the MTO Transfer with more than user transaction limits......");
			Transfer_MTOTransfer.navigateToManyToOne();
			Map<String, String> hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 5);
			// Create row 5 is the same row Flow 2 used, but it is now checked against the user
			// transaction message rather than the transaction max message.
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			Log.logScriptInfo("Validating User Transaction Max limits.....");
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 4);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo(
							"*******************MTO User Transaction Max limit validation is passed.*******************");
				} else {
					Log.errorHandler(
							"*******************MTO User Transaction Max limit validation is failed.*******************");
				}
			}
			// Row 8 is submitted straight after row 5, on whatever page that call left open.
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 8);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			OBCommon.logoutApp();

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
		} catch (Exception ex) {
			Log.errorHandler("Error executing test case Create_MTOXfer_Limits - Flow 3 ", ex);
		}
	}

	/**
	 * Flow 4 applies UserApprovalSettings row 3 with COSSettings row 3. It checks the user daily
	 * cumulative warning for Create row 9 against Messages row 5, then submits row 8 without a
	 * check before restoring.
	 */
	public void createMTO_WithuserDailyCumulativelimits() {
		String sTRANSACTION_ID = "";
		try {
			Log.logScriptInfo("Logging to SAM to Setup the Daily and Transaction Limits");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			Map<String, String> hmSetUserApproval = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_MTOTRANSFER, sTESTDATA_SHEETNAME_MTOTRANSFER_USERAPPROVALSETTINGS, 3);
			SAMCompany_TransfersConfig.configureTransferuserapprovallimits(UOBSetup.gsUOBCorpFirstUser,
					hmSetUserApproval.get("TransferType"), hmSetUserApproval.get("TransactionLimit"),
					hmSetUserApproval.get("ApprovalLimit"), hmSetUserApproval.get("DailyCumulativeLimit"));
			Map<String, String> hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);
			Log.logScriptInfo("Logging out from SAM");
			SAMCommon.logoutSAM();

			Log.logScriptInfo("Logging to UOB");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logScriptInfo("Deleting all the exisitng Transfers from Transfer Center");
			Transfer_TransferCenter.lnkTransfers().waitForExistence(Log.giAutomationLongTO);
			Transfer_TransferCenter.searchByDateRange(Transfer_TransferCenter.getDateAsString(1),
					Transfer_TransferCenter.getDateAsString(1), 1);
			Transfer_TransferCenter.delectAllTransfer();

			Log.logScriptInfo("Creating the MTO Transfer with more than user transaction limits......");
			Transfer_MTOTransfer.navigateToManyToOne();
			Map<String, String> hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 9);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			Log.logScriptInfo("Validating User Daily Cumulative total Limits.....");
			if (sTRANSACTION_ID.equalsIgnoreCase("warning")) {
				// Messages row 5 holds the user daily cumulative text, used only in this flow.
				Map<String, String> hmVerifyWarningMsg = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
						sTESTDATA_SHEETNAME_MTOTRANSFER_VERIFYWARNING, 5);
				boolean bVerifyWarning = Transfer_MTOTransfer
						.verifyWarningmessage(hmVerifyWarningMsg.get("warningmessage"));
				if (bVerifyWarning) {
					Log.logScriptInfo(
							"*******************MTO User Daily Cumulative total limit validation is passed.*******************");
				} else {
					Log.errorHandler(
							"*******************MTO User Daily Cumulative total limit validation is failed.*******************");
				}
			}
			// Row 8 is reused from Flows 2 and 3 and submitted without a check or navigation.
			hmCreateMTOTransfer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_CREATEMTO, 8);
			sTRANSACTION_ID = Transfer_MTOTransfer.createMTOTransfer(hmCreateMTOTransfer, true);
			OBCommon.logoutApp();

			// Leaves the user with unlimited payment limits and COSSettings row 3 applied, the
			// same end state as every other flow.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
			hmSetTransferParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_MTOTRANSFER,
					sTESTDATA_SHEETNAME_MTOTRANSFER_COSSETTINGS, 3);
			SAMCompany_TransfersConfig.configureInternalTransferParameters(hmSetTransferParm);

		} catch (Exception ex) {
			Log.errorHandler("Error executing test case Create_MTOXfer_Limits - Flow 4 ", ex);
		}
	}
}
