/*
 * A JUnit script that reads settings rows from the ACHAdvancePayments workbook and applies them
 * through SAMCommon.sam_Settings to set a custom entitlement. It then signs in as the first
 * corporate user and checks that the PPD payment page shows only the credit type, or only the
 * debit type, before it submits a payment. The test runs the credit flow, then rereads only the
 * entitlement row and runs the debit flow, and in its finally block it always restores full
 * entitlement access. The map fields are shared: the test fills the settings maps, and
 * validateUserCreditORDebitOnlyEntitlement fills hmCreatePPDPayment and passes it to the two
 * helper methods.
 */
package uob.scripts.ob.payments.ach.ppd;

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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Recipients;

public class ACHAdvancePPDPayments_PaymentTypeUserEntitlementValidation {

	/**
	 * These are the workbook and sheet names given to Excel.getXlsRowContentAsMap. Rows are picked
	 * by fixed index below, so inserting or reordering rows in these sheets changes which data
	 * every flow uses.
	 */
	public final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	public final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	/**
	 * These maps stay shared across calls. The settings maps are read once in the test and reused
	 * by the later sam_Settings calls, including the one in finally.
	 */
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
			hmSetBillPayParm, hmCreatePPDPayment, hmRecipientInfo, hmCreateRecipient, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {

		// The class name also builds the test area path. For example,
		// "uob.scripts.ob.payments.ach.ppd.X" becomes "uob\scripts\ob\payments\ach\ppd\X" appended
		// to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This scripts validates the user view/create credit only PPD payment when credit only PPD payment entitlement provided."
				+ " Also it validates the user can view/create debit only PPD payment when debit only PPD payment entitlement provided.";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(
				"Advacne ACH PPD Payments - This scripts validates the user view/create credit only or debit only PPD payment when credit only or debit only PPD payment entitlement provided.");

		// JUnit runs this before each @Test method, so each test gets a fresh log, browser and
		// property load.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvancePPDPayments_UserEntitlementValidation_Set2() throws BiffException, IOException {
		try {

			Log.logBanner("Performing SAM Default settings and Flow 3......");
			// All six settings maps are loaded before the first sam_Settings call because it takes
			// every one of them. The rows used are 12, 13 and 18 of COSSettings, row 5 of the
			// feature sheet, row 6 of the billing sheet and row 9 of the entitlement sheet.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);

			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);

			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);

			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);

			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);

			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 9);
			// This first call passes all eight flags as true with custom entitlement access and
			// entitlement row 9, before the credit-only check.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// ** SAM Settings are set for flow 3
			validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sCreditPaymentType);

			// Only the entitlement map is reread, from row 10. The other five maps from the first
			// reads are passed again, with a flag pattern where only the first two and the last
			// are true.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 10);
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sCustomAccessEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// ** SAM Settings are set for flow 6
			validateUserCreditORDebitOnlyEntitlement(OB_UI_Strings.sDebitPaymentType);

		} catch (Exception e) {
			// The validate method catches its own exceptions, so what reaches this catch comes
			// from the Excel reads or the sam_Settings calls. A failure in the first of these
			// skips the debit flow.
			Log.errorHandler(
					"Error occurred while executing test case AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2.",
					e);

		} finally {
			// This runs even after a failure. It passes whatever hmSetUserCustomEntitle last held:
			// row 10 if the debit setup was reached, row 9 if only the credit setup was, or null
			// if the first entitlement read never finished.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

		}
	}

	/**
	 * The comparison ignores case, and any value other than the credit type takes the debit
	 * branch. The debit branch uses PPD row 17, while credit uses row 1.
	 */
	public void validateUserCreditORDebitOnlyEntitlement(String sPaymentType) {
		String sTestCaseDescription;
		String[] sPaymentnumber = null;
		int iRCount;
		try {

			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {

				hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			} else {
				hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 17);
			}

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs only for iRCount 1, so the list holds one recipient row at index 0.
			// addRecipientToPayment indexes this list by recipient position, so a PPD row that
			// asks for more than one new recipient makes get(1) throw inside that method.
			for (iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			sTestCaseDescription = "Validating a CSR with" + sPaymentType
					+ "only PPD payment entitlement can view cerdit only payment.";

			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {
				Log.startTestCase(sTestCaseDescription + " - "
						+ "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 3");
			} else {
				Log.startTestCase(sTestCaseDescription + " - "
						+ "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 6");

			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This method logs in itself, which is why submitPPDPayment is later called with
			// bLogin false so it reuses this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);

			addRecipientToPayment(hmCreatePPDPayment, hmRecipientList);

			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {
				// The type label at position sOneValue must be visible and, once trimmed, must
				// equal the expected type in any case. A hidden label and a wrong label log the
				// same error.
				if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).isVisible()) {
					if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim()
							.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {
						Log.logScriptInfo("Credit only PPD Payment is enabled as expected");
					} else {
						Log.errorHandler(
								"Credit only PPD payment is not enabled. The expected behavior is the user should have credit only PPD payment.");

					}
				} else {
					Log.errorHandler(
							"Credit only PPD payment is not enabled. The expected behavior is the user should have credit only PPD payment.");

				}

			} else {
				if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).isVisible()) {
					if (ACH_Advance_Payments.stCreditDebit_CreatEditpaymentpage(OB_UI_Strings.sOneValue).getText().trim()
							.equalsIgnoreCase(OB_UI_Strings.sDebitPaymentType)) {
						Log.logScriptInfo("Debit only PPD Payment is enabled as expected");
					} else {
						Log.errorHandler(
								"Debit only PPD payment is not enabled. The expected behavior is the user should have Debit only PPD payment.");

					}
				} else {
					Log.errorHandler(
							"Debit only PPD payment is not enabled. The expected behavior is the user should have Debit only PPD payment.");

				}

			}

			sTestCaseDescription = "Validating a CSR with" + sPaymentType
					+ " only PPD payment entitlement can only create cerdit only payment.";
			if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sCreditPaymentType)) {
				Log.startTestCase(sTestCaseDescription + " - "
						+ "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 2");
			} else {
				Log.startTestCase(sTestCaseDescription + " - "
						+ "AdvACHPPD_NRPayment-UserEntitlements_UI_Batch_PA_I3_UOB 5.1.2 - Flow 5");
			}

			// Login is false because of the session opened above. Logout is true, so the session
			// ends and the next flow's login starts fresh.
			sPaymentnumber = submitPPDPayment(OB_UI_Strings.bFalse, OB_UI_Strings.bTrue, hmCreatePPDPayment,
					hmRecipientList);

			// If submitPPDPayment caught an exception before it was assigned, the array is null.
			// Indexing it then throws, and the catch below handles it. Otherwise a warning or
			// error status is logged here as well as inside submitPPDPayment.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment."
						+ " The expected behavior is a successful" + sPaymentType + " Only PPD Payment is created");
			} else {
				Log.logScriptInfo(
						"PPD Payment with " + sPaymentType + " Only recipient is created successfully as expected.");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in method validateUserCreditORDebitOnlyEntitlement.", e);
		}

	}

	/**
	 * Creates new recipients in order, using the count and the comma-separated type list from the
	 * payment row. It stops at the first type that is not sCreateNew. For example, with a count of
	 * 2 and a list whose first token matches sCreateNew but whose second does not, one recipient
	 * is created from list entry 0 and the loop ends. A non-numeric or missing count, or fewer
	 * tokens than the count, throws into the catch.
	 */
	public void addRecipientToPayment(Map<String, String> hmCreateAch, ArrayList<Map<String, String>> hmAddRecipientList)
	{
		// The regex character class matches a single comma. Java's split drops trailing empty
		// tokens, so "A,," yields one token.
		String delims = "[,]";
		String[] sRecipientTypeToken;
		String sRecipientType;
		try {

			int iNumberOfRecipient = Integer.parseInt(hmCreateAch.get(OB_UI_Strings.sNoOfRecipient));
			sRecipientType = hmCreateAch.get(OB_UI_Strings.sRecipientTypeArray);
			sRecipientTypeToken = sRecipientType.split(delims);

			for (int iRepCount = 1; iRepCount <= iNumberOfRecipient; iRepCount++) {

				if (sRecipientTypeToken[iRepCount - 1].equalsIgnoreCase(OB_UI_Strings.sCreateNew)) {
					Map<String, String> hmAddRecipient = hmAddRecipientList.get(iRepCount - 1);
					ACH_Advance_Recipients.createNewRecipient(hmAddRecipient);

				} else {
					break;
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method addRecipientToPayment", e);
		}

	}

	/**
	 * Returns the array from createAchPayment, where element 0 is the status compared against the
	 * warning and error strings and element 1 is the message. It returns null if an exception
	 * happens before assignment. In that case the logout is also skipped, so the session stays
	 * open.
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		String[] sPaymentnumber = null;
		try {
			if (bLogin) {

				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment( OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);

			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1] + " displayed when submitting PPD Payment."
						+ " The expected behavior is a successful PPD Payment is created");
			} else {
				Log.logScriptInfo("PPD Payment is created successfully.");
			}

			if (bLogout) {
				OBCommon.logoutApp();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after each test method, whether the test passed or failed, to close the
		// log opened in setUp.
		Log.terminate();
	}

}
