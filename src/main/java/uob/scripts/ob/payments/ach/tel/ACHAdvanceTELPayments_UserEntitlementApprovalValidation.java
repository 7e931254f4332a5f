/*
 * A JUnit test that checks whether a corporate user whose ACH Advance TEL approval entitlement has
 * been turned off can still approve TEL payments, both one created by another user and the user's
 * own. setUp prepares logging, the browser and the UOB properties. The test method reads parameter
 * rows from the ACHAdvancePayments workbook, applies SAM settings as the first user and runs
 * validateUserApproveEntitlement. That method turns off approval for the second user, has the
 * first user submit a payment through submitTELPayment, then checks the Approve button and pending
 * status as the second user. A finally block reapplies SAM settings for the second user using the
 * same map fields.
 */
package uob.scripts.ob.payments.ach.tel;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvanceTELPayments_UserEntitlementApprovalValidation {
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the row number passed with
	 * each name picks the parameter set.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * Each map holds one workbook row, as returned by Excel.getXlsRowContentAsMap. The test body
	 * fills these fields and the finally block reuses them, so a read that fails early leaves the
	 * later fields null when the finally block passes them on.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateTELPayment;
	Map<String, String> hmRecipientInfo;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmSetUserCustomEntitle;
	Map<String, String> hmUserApproval;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This scripts validates a user with no approval ACH Advance TEL Payment entitlement can not approve an existing TEL Payment created by other user and also own payment.";
		Log.gsScriptAuthor = "Jane Doe";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH TEL Payments - This scripts validates a user with no approval ACH Advance TEL Payment entitlement can not approve an existing TEL Payment created by other user and also own payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testACHAdvanceTELPayments_UserEntitlementValidation() throws BiffException, IOException {
		try {

			Log.logScriptInfo("==============================================================================", 3);
			Log.logScriptInfo("Performing SAM Default settings......");
			Log.logScriptInfo("==============================================================================", 3);

			// Rows 12, 34 and 36 of the COSSettings sheet hold three different parameter sets that
			// are all passed to sam_Settings.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 36);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// This call names the first user, and its boolean flags differ from the ones in the
			// finally block.
			SAMCommon.sam_Settings(true, false, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// This runs only if the spreadsheet reads and the settings call succeed. An exception
			// from any of them goes to Log.errorHandler instead of leaving this method.
			validateUserApproveEntitlement();

		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.", e);
		}

		finally {

			// This runs whether or not the test body threw, naming the second user with the same
			// maps read above.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

		}
	}

	public void validateUserApproveEntitlement() {

		// This stays null if submitTELPayment fails before createAchPayment returns. Indexing it
		// with [0] then throws a NullPointerException, which the outer catch logs.
		String sPaymentnumber[] = null;

		try {

			Log.logScriptInfo("Disabling the appove entitlement for the UOB Second user in SAM.");
			hmUserApproval = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL, 4);
			// Uses row 4 of the UserLimitsApprovals sheet to change the second user's payment
			// approvals. The SAM session is closed afterwards, before any OB login.
			SAMUser.setPaymentApprovalsForUser(OB_UI_Strings.bTrue, UOBSetup.gsUOBCorpSecondUser, hmUserApproval,
					OB_UI_Strings.bTrue);

			SAMCommon.logoutSAM();

			hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 10);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

			// Reads rows 1 and 2 of the Recipient sheet, so each payment is built with two
			// recipients.
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			String sTestCaseDescription = "Validating a CSR with no approve entitlement can not approve a payment which is created by other user";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 1");

			Log.logScriptInfo("Login as UOB first user and create a TEL Payment....");
			// Passing true and true makes submitTELPayment log in as the first user and log out
			// afterwards, so the second user can log in next. Element [0] of the returned array is
			// the payment number, or a warning or error marker.
			sPaymentnumber = submitTELPayment(OB_UI_Strings.bTrue, OB_UI_Strings.bTrue, hmCreateTELPayment,
					hmRecipientList);

			Log.logScriptInfo(
					"Logging to UOB as UOBCorpSecond User and validate the user can not approve the payment........");
			// This second-user session stays open for the remaining flows, because the later
			// submitTELPayment call neither logs in nor logs out.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
					sPaymentnumber[0]);

			// The payment found by the search is ticked so that the Approve button's state applies
			// to that selected payment.
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0])
					.check();

			// A disabled Approve button is the expected result. An enabled one is reported through
			// Log.errorHandler.
			if (OBCommon
					.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab))) {
				Log.logScriptInfo("The Approve button for the user who do not have Approve Entitlement is disabled as expected.");
			}

			else {
				Log.errorHandler("The approve button for the user who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");
			}

			sTestCaseDescription = "Validate the user who do not have approve entitlement can create own payment.";

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 12");

			// Reads the same TEL row 10 again, so the second payment uses the same data as the
			// first.
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 10);

			Log.logScriptInfo("Creating a TEL payment as UOB Second user");
			// Passing false and false reuses the second user's open session and keeps it open for
			// the checks that follow.
			sPaymentnumber = submitTELPayment(OB_UI_Strings.bFalse, OB_UI_Strings.bFalse, hmCreateTELPayment,
					hmRecipientList);

			Log.logScriptInfo("Validating the user can create own payment but can not approve the own payment.");

			// Passes when the pending-approval status for the new payment appears within
			// Log.giAutomationNormalTO.
			if (Payments_PaymentCenter
					.stPendingApprovalStatus_PaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0])
					.exists(Log.giAutomationNormalTO)) {
				Log.logScriptInfo("The user who do not have approve own Payment entitlement can create a payment but can not approve the payment as expected.");
			}

			else {
				Log.errorHandler("The user who do not have approve own payment entitlement can create a payment and also approve the own payment. The expected behavior is the user should be able to approve own payment.");
			}

			sTestCaseDescription = "Validating the user who do not have approve entitlment cam not approve own payment.";

			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHTEL_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 4");

			Log.logScriptInfo("searching for the own payment.");

			// The second payment is searched for again so that it can be selected before checking
			// the Approve button.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
					sPaymentnumber[0]);

			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumber[0])
					.check();

			Log.logScriptInfo("Verifying the user can not approve own payment.");

			if (OBCommon
					.isElementDisabled(Payments_PaymentCenter.btnApprovePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab))) {
				Log.logScriptInfo("The Approve button for the user who do not have Approve Entitlement is disabled as expected.");
			}

			else {
				Log.errorHandler("The approve button for the user who do not have Approve entitlement is enabled. The expected behavior is the approve button should be disabled");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateUserApproveEntitlement.", e);
		}

	}

	/**
	 * Submits a TEL payment and returns the array from createAchPayment, where [0] is the payment
	 * number or a warning or error marker and [1] is the message text. If bLogin is true, it logs
	 * in as the first user; otherwise it uses whichever session is already open.
	 */
	public String[] submitTELPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateTELPayment,
			ArrayList<Map<String, String>> hmRecipientList) {

		String sPaymentnumber[] = null;

		try {
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}

			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
					OB_UI_Strings.sMenuTEL);

			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateTELPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			// Matches are case-insensitive. When either marker is returned, element [1] carries
			// the displayed message into the log.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
						+ " displayed when submitting TEL Payment. The expected behavior is a successful TEL Payment is created");
			} else {
				Log.logScriptInfo("TEL Payment with Credit/Debit recipients are created successfully.");
			}

			// Logout happens only on the path without an exception. If an earlier step throws, the
			// session stays logged in.
			if (bLogout) {
				OBCommon.logoutApp();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitTELPayment.", e);
		}

		// Returns null when an exception occurs before createAchPayment returns, and callers index
		// this array without checking.
		return sPaymentnumber;

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log after each test, after the finally block of the test method has run.
		Log.terminate();
	}

}
