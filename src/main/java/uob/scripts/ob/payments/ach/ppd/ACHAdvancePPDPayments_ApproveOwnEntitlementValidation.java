/*
 * Runs a JUnit check that a corporate user with the Approve Own entitlement sees the Approve on
 * Submit checkbox on the Advance ACH PPD create and edit pages and can approve while submitting.
 * setUp names the script, initialises logging, starts the browser and loads the properties before
 * the test runs. The test reads rows from the ACHAdvancePayments workbook into map fields, applies
 * SAM settings for the first corporate user, logs in once and then runs three flows in sequence
 * through the helper methods. submitPPDPayment returns the two-element result of createAchPayment,
 * which the edit flow uses to find the new payment in the Payment Center.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * The map fields are filled only inside the test method from spreadsheet rows and then handed to
 * the SAM and payment library calls.
 */
public class ACHAdvancePPDPayments_ApproveOwnEntitlementValidation {

	// Data sheet name
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";

	/**
	 * Sheet names inside the ACHAdvancePayments workbook; each read also passes a row number that
	 * picks one data row from the sheet.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";

	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	// TestData Parameter Names
	final String sApproveOnSubmit = "ApproveOnSubmit";

	/**
	 * Stored under the ApproveOnSubmit key of the payment map so that createAchPayment receives
	 * the request to approve on submit.
	 */
	final String sYes = "yes";

	/**
	 * Row 12 of the COSSettings sheet; rows 13 and 18 of the same sheet fill the two ACH payment
	 * parameter maps below.
	 */
	Map<String, String> hmEditCmpySettings;

	Map<String, String> hmSetACHPymtDefltParm;

	Map<String, String> hmSetACHPymtFunAccParm;

	Map<String, String> hmSetFetrEnbleParm;

	Map<String, String> hmSetBillPayParm;

	/**
	 * Row 1 of the PPD sheet, with the ApproveOnSubmit entry then overwritten in the test.
	 */
	Map<String, String> hmCreatePPDPayment;

	Map<String, String> hmSetUserCustomEntitle;

	Map<String, String> hmRecipients;

	Map<String, String> hmUserApproval;

	@Before
	public void setUp() throws Exception {
		// Setting up the test name, test description, author and the test area
		Log.gsScriptName = getClass().getName().toString();
		// These Log fields are assigned before Log.initialize runs, so the script metadata is
		// already set when logging starts.
		Log.gsScriptDescription = "Test Description: - This script is for validating the Approve on Submit "
				+ "check box functionality validation. It sets Approve own entitlement and make sure the Approve on Submit "
				+ "check box is visible in create/Edit pages and user is able to approve the payment during create/edit payment.";
		Log.gsScriptAuthor = "Alex Sample";
		// Built from the project path plus the class name with dots turned into backslashes, so
		// uob.scripts.ob.payments.ach.ppd.X becomes uob\scripts\ob\payments\ach\ppd\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This script is for validating the Approve on Submit "
				+ "check box functionality validation. It sets Approve own entitlement and make sure the Approve on Submit "
				+ "check box is visible in create/Edit pages and user is able to approve the payment during create/edit payment.");
		// The browser is started before the UOB properties load, and every later UI call depends
		// on this browser session.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvancePPDPayments_ApproveOwnEntitlementValidation() throws BiffException, IOException {
		// One try block covers all three flows, so an exception in any of them goes to
		// Log.errorHandler with the test case id, and the logout call below is then not reached.
		try {

			// SAM setup should be done first.
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");

			/* Getting test inputs from the test data sheet */
			// SAM Setup related parameters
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
			// The SAM settings must be applied before the login below so that the user already
			// holds the Approve Own entitlement when the pages are checked.
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// Applying the SAM settings for the corporate first user
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm,
					hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Getting test inputs from the test data sheet
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop runs only for iRCount 1, so the list holds one recipient row; raising the
			// upper bound adds later rows from the Recipient sheet.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			// Logging to UOB Corp user
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// Both helper flows depend on this session, and submitPPDPayment is later called with
			// bLogin and bLogout false so it reuses the session without logging in or out.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Test Case 1
			// Validating that Approve on Submit is visible for User, who is
			// having ApproveOwn entitlement

			String sTestCaseDescription = "This scenario validates Approve on Submit is visible for the user who do have Approve Own entitlement.";
			Log.startTestCase(sTestCaseDescription + " - AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2"
					+ " - Flow 1");
			// Validating that Approve on Submit is visible in Payment create
			// page
			validateApproveOnSubmit();

			// Test Case2
			sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can "
					+ "create/approve the payment during creating of the payment.";
			Log.startTestCase(sTestCaseDescription + " - AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2"
					+ " - Flow 2");

			// Creating Advance ACH PPD payment for the user who is having
			// Approve Own entitlement and performing "Approve on submit" check
			// box
			// validation

			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD, 1);
			// put replaces any ApproveOnSubmit value read from row 1, so the payment is always
			// submitted with the checkbox requested.
			hmCreatePPDPayment.put(sApproveOnSubmit, sYes);
			// Runs Flow 2 (create and approve) and then Flow 3 (edit page check) on the same
			// payment.
			validateApproveOnSubmitPaymentCreate(hmCreatePPDPayment, hmRecipientList);

			// Logging out of application.
			OBCommon.logoutApp();
		} catch (Exception e) {
			// The test case id is passed with the exception so that the log identifies which
			// scenario failed.
			Log.errorHandler(
					"Error occurred while executing test case AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2",
					e);

		}
	}

	// This method will validate the Approve on Submit is visbile in Payments -
	// Advance ACH - ACH Advance PPD
	public void validateApproveOnSubmit() {
		try {
			// Navigating to Payments - Advance ACH - ACH Advance PPD.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			// Waiting for the originating account list makes sure the create page has rendered
			// before the checkbox visibility is read, since an early isVisible call could report a
			// false absence.
			ACH_Advance_Payments.lstOrigintngAcct_CreatEditpaymentpage().waitForVisibility(
					Log.giAutomationNormalTO);
			// The checkbox only appears when the user has Approve Own entitlement, so its
			// visibility is the pass condition for Flow 1.
			if (ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible()) {
				Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Create Advance ACH PPD Payment Page.");
			} else {
				Log.errorHandler("Approve on Submit is not displated as Expected in Create Advance ACH PPD Payment Page..");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateApproveOnSubmit", e);
		}
	}

	public void validateApproveOnSubmitPaymentCreate(Map<String, String> hmCreatePPDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		try {
			// Checking the Approve on Submit check box, approve own entitlement
			// had assigned to the user and checking whether the create payment
			// is
			// succesful or failure
			String[] sPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);
			// On success, element 1 holds the payment status; a status equal to
			// sPaymentScheduledStatus shows that the approval took place during creation.
			if (sPaymentNumber[1].equalsIgnoreCase(OB_UI_Strings.sPaymentScheduledStatus)) {
				Log.logScriptInfo("Advance ACH PPD payment is created successfully as expected.");
			} else {
				Log.errorHandler("Advanec ACH PPD payment is not created successfully as expected. The expected behavior is a successful PPD payment creation.");
			}
			
			String sTestCaseDescription = "This scenario validates the CSR who have approve own entitlement can create/approve the payment during Editing of the payment..";
			Log.startTestCase(sTestCaseDescription + " - AdvACHPPD_NRPayment-ApproveOwnEntitlement_UI_Batch_PA_I3_UOB5.1.2"
					+ " - Flow 3");
			// Navigating to Payment Center Edit Page
			if (OBCommon.stPageTitle().isVisible()) {
				if (!OBCommon.stPageTitle().getText().trim()
						.equalsIgnoreCase(OB_UI_Strings.sPaymentCenterHeadLine)) {

					Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
				}
			} else {
				Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			}
			// Element 0 of the submit result is the new payment number, and it is used to find and
			// open that payment's link under the Pending tab.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).click();
			// The exact Edit PPD headline must appear before the checkbox is read, so the check
			// runs on the edit page and not on the Payment Center.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(
					Log.giAutomationNormalTO);
			if (ACH_Advance_Payments.chk_ApproveOnSubmitCreateEditPaymentpage().isVisible()) {
				Log.logScriptInfo("Approve on Submit Checkbox is displayed as Expected in Edit Advance ACH PPD Payment Page.");
			} else {
				Log.errorHandler("Approve on Submit is not displated as Expected in Edit Advance ACH PPD Payment Page.");
			}
			
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateApproveOnSubmitPaymentCreate", e);
		}
	}

	// Method to submit the PPD Payment
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		// Stays null if an exception is raised before createAchPayment returns, and that null is
		// what the method gives back.
		String[] sPaymentnumber = null;
		try {
			// Logging to UOB as UOB Corp First user
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			// Navigating to Payments - Advance ACH - ACH Advance PPD.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);

			// Creating advanced ACH PPD payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment,
					hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// When the submission fails, element 0 holds a warning or error marker in place of a
			// payment number, and element 1 holds the message text that is logged.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
						+ " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			} else {
				Log.logScriptInfo("PPD Payment is created successfully.");
			}

			// Loggin out of application
			if (bLogout)
				OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler("Error occured in method submitPPDPayment.", e);
		}
		// Callers read index 0 as the payment number and index 1 as the status when neither marker
		// is present.
		return sPaymentnumber;
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test, whatever its outcome, so the logging started in setUp is closed.
		Log.terminate();
	}
}
