/*
 * A JUnit browser test that sets up company and user entitlements, signs in, creates TEL payments
 * and deletes them from the Payment Center's Pending tab in three flows. It then checks that a
 * user with reduced entitlements gets a warning and no delete button. setUp prepares logging, the
 * browser and properties, and the test method loads spreadsheet rows into the map fields before
 * calling the validate methods. Each validate method creates payments through submitTELPayment,
 * which returns the payment number in element 0. The validate methods read the shared field
 * hmCreateTELPayment rather than their hmPaymentData parameter, so the field must be loaded before
 * each call.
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
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * This test automates test cases under "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0"
 * 
 */

public class ACHAdvanceTELPayments_DeletePaymentsFunctionality {
	/**
	 * Workbook name and sheet names passed to Excel.getXlsRowContentAsMap; each read pairs one of
	 * these sheets with a row number.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	/**
	 * Written into the payment map for the second payment in validateDeleteMultiplePayment,
	 * replacing the value read from the sheet row.
	 */
	final String sCompanyEntryDesc = "TEL 200";

	/**
	 * Each map holds one spreadsheet row. They are filled at the start of the test method and
	 * reused by the finally block, so they keep those values for the whole run.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateTELPayment;
	Map<String, String> hmSetUserCustomEntitle;

	/**
	 * Log's script fields are set before Log.initialize, and logging is ready before the browser
	 * starts. The test area is the project path plus the class name with dots turned into
	 * backslashes, for example "uob.scripts.ob" becomes "uob\scripts\ob".
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH recurring payment with "
								+ "multiple recipients. It removes the recipient on the current payment/series of the "
								+ "payment then validates the recipients information in the future instance of the payment.";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH TEL Payments - This script creates a Advance ACH recurring payment with "
				+ "multiple recipients. It removes the recipient on the current payment/series of the "
				+ "payment then validates the recipients information in the future instance of the payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Order matters: settings first, then login as the first user for Flows 1 to 3, logout,
	 * reduced entitlements for the second user, then the no-delete checks as that user. The
	 * finally block restores the second user's access.
	 */
	@Test
	public void testACHAdvanceTELPayments_DeletePaymentsFunctionality()
			throws BiffException, IOException {
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH TEL Payment......");
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			// This map and the next both come from row 34 of the same sheet, so they hold the same
			// content.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
										sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
										sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
										sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// All eight flags are true on this call, which gives the first user full entitlement
			// before any login.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true,
				UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess,
				hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
				hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs once, for iRCount = 1, so the recipient list holds a single row.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This one session serves all three flows below, until the logout after Flow 3.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment"
									+ " does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
									sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL,
									1);
			// Flow 1 passes true, so the delete helper is called without a password. Flow 2 passes
			// false, so it is called with the first user's password.
			validateDeleteFunctionality(hmCreateTELPayment, hmRecipientList,
					OB_UI_Strings.bTrue);
			
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment"
									+ " does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0 - Flow 2");
			// Row 1 is reloaded before each flow, so every flow submits a fresh payment from the
			// same data.
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
									sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL,
									1);
			validateDeleteFunctionality(hmCreateTELPayment, hmRecipientList,
					OB_UI_Strings.bFalse);
			
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment"
									+ " does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3");
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
									sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
									sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL,
									1);
			validateDeleteMultiplePayment(hmCreateTELPayment, hmRecipientList,
					OB_UI_Strings.bFalse);
			// The session ends before the entitlements change and the second user signs in.
			OBCommon.logoutApp();

			// Row 14 holds the custom entitlements used for the no-delete checks. In the call
			// below only the first two flags and the last are true.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 14);
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true,
				UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sCustomEntitlementAccess,
				hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
				hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			// Despite the log text, the login below uses the second user's credentials.
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL,
					1);
			validateNoDeleteAccessForUser(hmCreateTELPayment,
					hmRecipientList, OB_UI_Strings.bFalse);
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case "
					+ "AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0", e);
		} finally {
			// Row 3 is the same row used at the start. The second user gets full entitlement back
			// whether or not the flows passed.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, 
					UOBSetup.gsUOBCorpSecondUser, SAM_UI_Strings.sFullEntitlementAccess, 
					hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, 
					hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}
	
	/**
	 * Submits one payment, finds it in the Pending tab and deletes it as non-recurring. A false
	 * result or any exception is reported through Log.errorHandler and not thrown.
	 */
	public void validateDeleteFunctionality(Map<String, String> hmPaymentData,
						ArrayList<Map<String, String>> hmRecipientList,
						Boolean bDeleteInPaymentCenter) {
		Boolean bDeletePayment = false;
		try {
			// If submitTELPayment failed before getting a result, it returns null. Indexing
			// element 0 then throws, and the catch below logs it.
			String[] sCurrPaymentNumber = submitTELPayment(false, false, 
												hmCreateTELPayment, hmRecipientList);
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);
			// Advanced search runs only when the payment link is not already on the Pending tab.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab, 
							sCurrPaymentNumber[0]).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
									OB_UI_Strings.sPaymentCenterPendingTab, 
									sCurrPaymentNumber[0]);
			}
			if (bDeleteInPaymentCenter) {
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
										OB_UI_Strings.sPaymentCenterPendingTab, 
										sCurrPaymentNumber[0], 
										OB_UI_Strings.sNorecurring);
			} else {
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
										OB_UI_Strings.sPaymentCenterPendingTab, 
										sCurrPaymentNumber[0], 
										OB_UI_Strings.sNorecurring, 
										UOBSetup.gsUOBCorpFirstPassword);
			}

			// The delete helper's boolean is the only pass or fail signal for this flow.
			if (bDeletePayment) {
				Log.logScriptInfo("The TEL payment is deleted successfully as expected");
			} else {
				Log.errorHandler("Error occured in deleting the TEL payment. "
						+ "The expected behavior is a successful deletion of TEL Payment");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateDeleteFunctionality", e);
		}
	}

	/**
	 * Creates two payments and deletes them together in one Payment Center action. sPaymentNumbers
	 * and sPaymentDeleteType are parallel arrays: index i pairs a payment number with its delete
	 * type.
	 */
	public void validateDeleteMultiplePayment(Map<String, String> hmPaymentData,
				ArrayList<Map<String, String>> hmRecipientList,
				Boolean bDeleteInPaymentCenter) {
		String[] sPaymentNumbers = new String[2];
		String[] sPaymentDeleteType = new String[2];
		Boolean bDeletePayment = false;
		try {
			String[] sFirstPaymentNumber = submitTELPayment(false, false, 
					hmCreateTELPayment, hmRecipientList);
			sPaymentNumbers[0] = sFirstPaymentNumber[0];
			// This changes the shared field, so the second payment, and any later reader of the
			// field, sees "TEL 200".
			hmCreateTELPayment.put(AdvanceACH_Common_Strings.sCompanyEntryDesc,
					sCompanyEntryDesc);
			String[] sSecondPaymentNumber = submitTELPayment(false, false, 
					hmCreateTELPayment, hmRecipientList);
			sPaymentNumbers[1] = sSecondPaymentNumber[0];
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			sPaymentDeleteType[0] = OB_UI_Strings.sNorecurring;
			sPaymentDeleteType[1] = OB_UI_Strings.sNorecurring;
			Log.logScriptInfo("Check the Payments in Payment Center ");
			// If the Payment Center headline is not visible within the normal timeout, the tab is
			// opened again before the payments are selected.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sPaymentCenterHeadLine)
						.waitForVisibility(Log.giAutomationNormalTO)) {
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}			
			bDeletePayment = Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber(
								OB_UI_Strings.sPaymentCenterPendingTab,
								sPaymentNumbers, sPaymentDeleteType);
			if (bDeletePayment) {
				Log.logScriptInfo("The TEL payment is deleted successfully as expected");
			} else {
				Log.errorHandler("Error occured in deleting the TEL payment. "
						+ "The expected behavior is a successful deletion of TEL Payment");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateDeleteMultiplePayment", e);
		}
	}
	
	/**
	 * Run as the second user. Verification 1 tries to delete from the Payment Center and expects
	 * the no-authorization warning. Verification 2 opens the payment and expects no delete button.
	 */
	public void validateNoDeleteAccessForUser(Map<String, String> hmPaymentData,
							ArrayList<Map<String, String>> hmRecipientList,
							Boolean bDeleteInPaymentCenter) {
		Boolean bDeletePayment = false;
		try {
			String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment"
					+ " does not impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 1");
			String[] sCurrPaymentNumber = submitTELPayment(false, false, 
								hmCreateTELPayment, hmRecipientList);
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
							OB_UI_Strings.sPaymentCenterPendingTab, 
							sCurrPaymentNumber[0]).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
									OB_UI_Strings.sPaymentCenterPendingTab, 
									sCurrPaymentNumber[0]);
			}
			// The steps must run in this order: tick the payment, press delete, wait for the
			// delete page, then confirm. The warning can only appear after the confirm.
			Payments_PaymentCenter.chkPaymentPaymentCenter(
									OB_UI_Strings.sPaymentCenterPendingTab, 
									sCurrPaymentNumber[0]).check();
			Payments_PaymentCenter.btnDeletePaymentCenter(
									OB_UI_Strings.sPaymentCenterPendingTab).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sDeletePaymentsHeadLine)
						.waitForVisibility(Log.giAutomationLongTO);
			ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
			if (Payments_PaymentCenter.lbWarningPanel_PaymentCenter()
						.waitForVisibility(Log.giAutomationLongTO)) {
				// The panel text is trimmed and compared without regard to case. A different text
				// and a panel that never appears are both reported as errors.
				if (Payments_PaymentCenter.lbWarningPanel_PaymentCenter()
						.getText().trim().equalsIgnoreCase(
						OB_UI_Strings.sWarningMsgForNoAuthorization)) {
					Log.logScriptInfo("Warning message "
							+ OB_UI_Strings.sWarningMsgForNoAuthorization
							+ " is displayed successfully as expected.");
				} else {
					Log.errorHandler("Warning message "
							+ OB_UI_Strings.sWarningMsgForNoAuthorization
							+ " is expected. But, no warning message is displayed");
				}
			} else {
				Log.errorHandler("Warning message "
						+ OB_UI_Strings.sWarningMsgForNoAuthorization
						+ " is expected. But, no warning message is displayed");
			}
			
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHTEL_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 2");
			// The payment is located again, because after the attempted delete the link may not be
			// on screen.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
						OB_UI_Strings.sPaymentCenterPendingTab, 
						sCurrPaymentNumber[0]).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
									OB_UI_Strings.sPaymentCenterPendingTab, 
									sCurrPaymentNumber[0]);
			}
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, 
					sCurrPaymentNumber[0]).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditTELPaymentHeadLine)
			.waitForVisibility(Log.giAutomationLongTO);
			// waitForVisibility returning false within the normal timeout counts as a pass, since
			// the button should be hidden.
			if (!ACH_Advance_Payments.btnDelete_EditDeletePayments()
					.waitForVisibility(Log.giAutomationNormalTO)) {
				Log.logScriptInfo("The delete button is not visibe for the user who do"
						+ " not entitled to delete payment as expected.");
			} else {
				Log.errorHandler("The delete button is visible for the user who do not "
						+ "entitled to delete payment. The expected behavior is the delete "
						+ "button is not visible");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateNoDeleteAccessForUser", e);
		}
	}
	
	/**
	 * Optionally logs in as the first user, opens the TEL menu, submits a payment and optionally
	 * logs out. Element 0 of the returned array is the payment number or a warning or error
	 * marker. Element 1 is then logged as the message. The result is null if an exception occurs
	 * before createAchPayment returns.
	 */
	public String[] submitTELPayment(boolean bLogin, boolean bLogout, 
			Map<String, String> hmCreateTELPayment, 
			ArrayList<Map<String, String>> hmRecipientList) {
		String[] sPaymentnumber = null;
		try {		
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
								UOBSetup.gsUOBCorpFirstUser,
								UOBSetup.gsUOBCorpFirstPassword);
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment(
					OB_UI_Strings.sSubMenuHeader,
					OB_UI_Strings.sMenuTEL);
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(
					OB_UI_Strings.sPaymentTypeTEL, hmCreateTELPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// A result counts as a success only when element 0 matches neither the warning marker
			// nor the error marker, ignoring case. The array is returned either way.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					&& !sPaymentnumber[0]
									.equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.logScriptInfo("TEL Payment is created successfully.");
			} else {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
						+ " displayed when submitting TEL Payment. The "
						+ "expected behavior is a successful TEL Payment "
						+ "is created");
			}

			if (bLogout) {
				OBCommon.logoutApp();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitTELPayment.", e);
		}
		return sPaymentnumber;
	}

	/**
	 * Runs after each test and closes the log that setUp opened.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
