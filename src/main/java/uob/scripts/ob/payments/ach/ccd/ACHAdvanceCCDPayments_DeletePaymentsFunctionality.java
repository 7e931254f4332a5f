/*
 * Sets up company and user entitlements through SAM (using rows read from the ACHAdvancePayments
 * workbook), submits advance ACH CCD payments, and checks that they can be deleted from the
 * payment center. Scenarios 1–3 each reload the CCD row 1 map into hmCreatePPDPayment and pass
 * that same map to a helper. Each helper calls submitPPDPayment, then locates the payment numbers
 * and deletes them. Scenario 4 switches the second user to custom entitlements and expects a
 * warning and no delete button. The finally block restores full entitlement for that user. The
 * test depends on setUp having started the browser and loaded UOB properties before it runs, and
 * on sam_Settings running before each login that relies on those settings.
 */
package uob.scripts.ob.payments.ach.ccd;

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

public class ACHAdvanceCCDPayments_DeletePaymentsFunctionality {

	/**
	 * Workbook name shared by every Excel read in this class; each constant below is a sheet
	 * within it.
	 */
	final String	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS							= "ACHAdvancePayments";
	/**
	 * Sheet of CCD payment rows; every scenario reads row 1 from it.
	 */
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD						= "CCD";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT				= "Recipient";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS				= "COSSettings";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE			= "SAMFeatureEnableParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT			= "BillingAndPaymentParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE		= "CustomFuncEntitlements";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL				= "UserLimitsApprovals";
	/**
	 * Value written into the payment map in the multiple-delete flow, so the second payment
	 * differs from the first in its company entry description.
	 */
	final String	sCompanyEntryDesc												= "CCD 200";
	/**
	 * Maps filled from Excel rows during the test and read by later calls; hmCreatePPDPayment is
	 * changed by validateDeleteMultiplePayment and reloaded from row 1 before each scenario, so
	 * that change lasts only until the next reload.
	 */
	Map<String, String>	hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
			hmSetBillPayParm, hmCreatePPDPayment, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {
		// The Log static fields are assigned before Log.initialize() is called, so the run is
		// logged under this class's name and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH recurring payment with multiple recipients. "
				+ "It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, e.g. uob.scripts.ob.payments becomes uob\scripts\ob\payments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(
				"Advacne ACH CCD Payments - This script creates a Advance ACH recurring payment with multiple recipients. "
						+ "It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.");
		// The browser and UOB properties must be ready before the test, which reads UOBSetup user
		// ids and passwords.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs the four scenarios in order on one browser session; scenarios 1–3 share a single login
	 * as the first user, and scenario 4 logs in as the second user after its entitlements change.
	 */
	@Test
	public void testACHAdvancePPDPayments_DeletePaymentsFunctionality() throws BiffException, IOException {
		try {

			/*
			 * Apply the default SAM settings for the company and the first user
			 */
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");

			// Read the config parameters for editcompany page - extract the data
			// for the corresponding row number
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);

			// Read the config parameters for editcompany page ACH Payments
			// Default Parameters tab- extract the data for the corresponding
			// row number
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			// Reads the same COSSettings row 7 as the line above, so the default parameter and
			// functional access maps hold the same content.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);

			// Map to store feature enable parameter - extract the data for the
			// corresponding row number
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);

			// Map to store Billing and payments parameter - Extract the data
			// for the corresponding row number
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);

			// Map to store User Custom entitlement parameter - Extract the data
			// for the corresponding row number
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// Every flag is true in this call for the first user with full entitlement; the
			// scenario 4 and cleanup calls pass true only in the first, second and eighth
			// positions.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs once, with iRCount 1, so the list holds only recipient row 1; raise
			// the upper bound to add more recipients to every payment.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}
			String sTestCaseDescription = "";

			// ************* Scenario 1 - Delete the current single CCD
			// payment*********//

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// This login is shared by scenarios 1–3; it ends at the logoutApp call after scenario
			// 3.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not "
					+ "impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 1");

			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);

			// With bTrue, the helper takes the delete call without a password.
			validateDeleteFunctionality(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bTrue);

			// ************* Scenario 2 - Delete the current single CCD
			// payment*********//
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not "
					+ "impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 2");

			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);

			// With bFalse, the helper passes the first user's password to the delete call.
			validateDeleteFunctionality(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);

			// ************* Scenario 3 - Delete multiple CCD
			// payment*********//
			sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not "
					+ "impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3");

			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);

			// Submits two payments and deletes them together; the helper also writes
			// sCompanyEntryDesc into hmCreatePPDPayment.
			validateDeleteMultiplePayment(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);

			// Logs out so scenario 4 can log in as a different user after SAM changes that user's
			// settings.
			OBCommon.logoutApp();
			// ************* Scenario 4 - No delete access for user*********//

			/**
			 * Change the user custom entitlement
			 */
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 8);

			// Applies custom entitlement row 8 to the second user; scenario 4 expects this setup
			// to leave the user without delete permission.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sCustomEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// Logs in as the second user, whose entitlements were just changed, so the checks that
			// follow run with that user's rights.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);

			// Read the CCD payment data
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);

			validateNoDeleteAccessForUser(hmCreatePPDPayment, hmRecipientList, OB_UI_Strings.bFalse);
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Exceptions are logged, not rethrown, so the finally block still restores
			// entitlements.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0", e);
		} finally {
			// SAM setting of the company to cleanup after test suite execution
			// is completed

			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// Cleanup reloads custom entitlement row 3 and gives the second user full entitlement
			// again, reusing the company maps read at the start of the test.
			SAMCommon.sam_Settings(true, true, false, false, false, false, false, true, UOBSetup.gsUOBCorpSecondUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
		}
	}

	/**
	 * Submit a single payment and validate that it can be deleted from the payment center
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateDeleteFunctionality(Map<String, String> hmPaymentData,
			ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter) {
		// Stays false unless the delete call reports success, so an exception before the delete
		// leaves the result unlogged here; the catch below logs it instead.
		Boolean bDeletePayment = false;

		try {

			// Submit single payment
			String[] sCurrPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);

			// Search the payment in the payment center
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);
			// If the payment link is not visible on the pending tab, it falls back to advanced
			// search by payment number so that the delete call can find the row.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sCurrPaymentNumber[0]).isVisible()) {
				// Advance search for the payment
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
						sCurrPaymentNumber[0]);
			}

			// delete the payment
			if (bDeleteInPaymentCenter) {
				// Deletes as non-recurring without a password argument.
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
						OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sNorecurring);
			} else {
				// Same delete call with the first user's password passed as an extra argument;
				// scenario 2 takes this path.
				bDeletePayment = Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(
						OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0], OB_UI_Strings.sNorecurring,
						UOBSetup.gsUOBCorpFirstPassword);
			}

			// The boolean returned by the payment center delete decides pass or fail; no separate
			// check is made that the row is gone.
			if (bDeletePayment) {
				Log.logScriptInfo("The CCD payment is deleted successfully as expected");
			} else {
				Log.errorHandler(
						"Error occured in deleting the CCD payment. The expected behavior is a successful deletion of CCD Payment");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateDeleteFunctionality", e);
		}
	}

	/**
	 * Submit two payments and validate that both can be deleted together from the payment center
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateDeleteMultiplePayment(Map<String, String> hmPaymentData,
			ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter) {
		// The two arrays are parallel: index i holds a payment number and the delete type used for
		// it.
		String[] sPaymentNumbers = new String[2];
		String[] sPaymentDeleteType = new String[2];
		Boolean bDeletePayment = false;

		try {

			// Submit single payment
			String[] sFirstPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			// Index 0 of the array from submitPPDPayment is the payment number, or a warning or
			// error marker if submission failed.
			sPaymentNumbers[0] = sFirstPaymentNumber[0];

			// Changes the shared map in place before the second submit; the test reloads row 1
			// before the next scenario, which undoes this change.
			hmCreatePPDPayment.put(AdvanceACH_Common_Strings.sCompanyEntryDesc, sCompanyEntryDesc);
			// Submit second payment with a different company entry description
			String[] sSecondPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			sPaymentNumbers[1] = sSecondPaymentNumber[0];

			// Navigate to payment center
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);

			// Both payments are treated as non-recurring for the combined delete.
			sPaymentDeleteType[0] = OB_UI_Strings.sNorecurring;
			sPaymentDeleteType[1] = OB_UI_Strings.sNorecurring;

			// Make sure the payment center page is displayed
			Log.logScriptInfo("Check the Payments in Payment Center ");
			// Waits for the Payment Center headline; if it does not appear within the normal
			// timeout, navigates once more before deleting.
			if (!OBCommon.stExactPageHeadline(OB_UI_Strings.sPaymentCenterHeadLine)
					.waitForVisibility(Log.giAutomationNormalTO)) {
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}

			// delete the payment
			bDeletePayment = Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumbers, sPaymentDeleteType);

			// Passes only if the combined delete of both numbers reports success.
			if (bDeletePayment) {
				Log.logScriptInfo("The CCD payment is deleted successfully as expected");
			} else {
				Log.errorHandler(
						"Error occured in deleting the CCD payment. The expected behavior is a successful deletion of CCD Payment");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateDeleteMultiplePayment", e);
		}
	}

	/**
	 * Validate that a user without delete entitlement cannot delete a payment
	 * 
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param bDeleteInPaymentCenter
	 */
	public void validateNoDeleteAccessForUser(Map<String, String> hmPaymentData,
			ArrayList<Map<String, String>> hmRecipientList, Boolean bDeleteInPaymentCenter) {
		Boolean bDeletePayment = false;

		try {
			// The description is built locally because this helper starts its own two test cases.
			String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not "
					+ "impact the future instance of the payment.";
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 1");

			// Submit single payment
			String[] sCurrPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			// Search the payment in the payment center
			Log.logScriptInfo("Search the Payment " + sCurrPaymentNumber[0]);
			// Same visible-or-advanced-search lookup as in the single delete flow, so the checkbox
			// for this payment can be found.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sCurrPaymentNumber[0]).isVisible()) {
				// Advance search for the payment
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
						sCurrPaymentNumber[0]);
			}

			// Selects the payment's checkbox and starts a delete from the list, then waits for the
			// Delete Payments page before clicking its Delete button.
			Payments_PaymentCenter
					.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0]).check();
			Payments_PaymentCenter.btnDeletePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sDeletePaymentsHeadLine).waitForVisibility(Log.giAutomationLongTO);

			ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
			// Passes only if the warning panel appears within the long timeout and its trimmed
			// text matches the no-authorization message, ignoring case.
			if (Payments_PaymentCenter.lbWarningPanel_PaymentCenter().waitForVisibility(Log.giAutomationLongTO)) {
				if (Payments_PaymentCenter.lbWarningPanel_PaymentCenter().getText().trim()
						.equalsIgnoreCase(OB_UI_Strings.sWarningMsgForNoAuthorization)) {
					Log.logScriptInfo("Warning message " + OB_UI_Strings.sWarningMsgForNoAuthorization
							+ " is displayed successfully as expected.");
				} else {
					Log.errorHandler("Warning message " + OB_UI_Strings.sWarningMsgForNoAuthorization
							+ " is expected. But, no warning message is displayed");
				}
			} else {
				Log.errorHandler("Warning message " + OB_UI_Strings.sWarningMsgForNoAuthorization
						+ " is expected. But, no warning message is displayed");
			}

			// Verification point 2
			Log.startTestCase(sTestCaseDescription + " - "
					+ "AdvACHPPD_NRPayment-Delete_UI_Batch_4.0.0 - Flow 3 - Verification 2");
			// The page may have moved after the refused delete, so the payment is located again
			// before its link is clicked.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,
					sCurrPaymentNumber[0]).isVisible()) {
				// Advance search for the payment
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,
						sCurrPaymentNumber[0]);
			}

			Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sCurrPaymentNumber[0])
					.click();
			// Opens the Edit CCD Payment page, where a user allowed to delete would see a Delete
			// button.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(Log.giAutomationLongTO);

			// Passes when the Delete button fails to appear within the normal timeout, so this
			// check waits the full timeout before passing.
			if (!ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationNormalTO)) {
				Log.logScriptInfo(
						"The delete button is not visibe for the user who do not entitled to delete payment as expected.");
			} else {
				Log.errorHandler(
						"The delete button is visible for the user who do not entitled to delete payment. The expected behavior is the delete button is not visible");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateNoDeleteAccessForUser", e);
		}
	}

	/**
	 * Submit single payment
	 * 
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreatePPDPayment
	 * @param hmRecipientList
	 * 
	 * @return the payment number, or the warning/error indicator with its message
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		// Stays null if navigation or creation throws; callers that read index 0 would then throw,
		// and their own catch blocks log it.
		String[] sPaymentnumber = null;
		try {

			// The shown callers pass false for both flags, so login and logout are handled by the
			// test method.
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}

			// Navigate to the advance ACH payment page
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);

			// Create and submit the payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreatePPDPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			// createAchPayment returns a marker in index 0 for a warning or error and the message
			// in index 1; any other value there is taken as the new payment number.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					&& !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.logScriptInfo("CCD Payment is created successfully.");
			} else {
				// Failure is logged, but the array is still returned, so callers go on with the
				// marker in place of a payment number.
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
						+ " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}

			if (bLogout) {
				OBCommon.logoutApp();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitPPDPayment.", e);
		}

		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception {
		// Closes the logging started in setUp after each test.
		Log.terminate();
	}

}
