package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * 
 * This script covers: - Rej of Giro payments with approvers set as Fixed 3 in
 *         COS - 1380813 - Rej of Giro payment link in status - Yes
 */

public class Colombia_GiroPmtRejectFixed3Validations {
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateTemplate;
	/**
	 * Fixed once per instance; createPaymentFromTemplate finds the template by this same name,
	 * which getTestData copies into hmCreateTemplate.
	 */
	String sTemplateName = "Rej" + Randomize.genDateBasedRandVal(6);
	String sPaymentNumNonRep = null;
	String sPaymentNumRep = null;
	String sValidPassword = UOBSetup.gsUOBCorpFirstPassword;

	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_SHEETNAME = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";

	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";

	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_SHEETNAME = "Giro";
	final String sTEST_TEMPLATE_SEARCH = "SearchTemplate";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 is getStackTrace itself and index 1 is setUp, so this yields this class's fully
		// qualified name; setUp is static, so getClass() is not available here.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();

		Log.gsScriptDescription = "Payments (repetitive and non-repetitive), with fixed 3 approvers can be rejected successfully";
		Log.gsScriptAuthor = "Jane Doe";

		// Package dots become backslashes, so the name becomes a Windows-style folder path under
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Log me in to Online Banking. Reject Giro payment when 3 approvers are set up 1380813 - GBS-34336_ColombianGiroPayment_ApproveBusiColl_Fixed3_Reject_FromLink_IT4_UOB5.1.2
	 */
	@Test
	public void testColombia_GiroPmtRejectFixed3Validations() {
		try {
			/*
			 * TC #1: 1380813 - GBS-34336_ColombianGiroPayment_ApproveBusiColl_Fixed3_Reject_FromLink_IT4_UOB5.1.2 Create a non repetitive Giro payment and a
			 * repetitive Giro payment from a template, then reject both via the status link
			 * 
			 * Verification 1: A non repetitive payment can be rejected successfully via status link
			 * 
			 * Verification 2: A repetitive payment can be rejected successfully via status link
			 * 
			 */

			Log.logBanner("TC#1 - 1380813 - GBS-34336_ColombianGiroPayment_ApproveBusiColl_Fixed3_Reject_FromLink_IT4_UOB5.1.2");

			// This inner catch logs the test-case error with its exception and keeps going, so
			// control still reaches the finally that resets the COS.
			try {

				// Set up valid SAM COS preconditons
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sThreeValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Must run before the create calls below, which read hmCreatePayment,
				// hmCreateRecipient and hmCreateTemplate.
				getTestData();

				// Create non repetitive Giro Payments
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

				// Create template
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// Create a payment from template
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

				/*Verification 1: - A non repetitive payment can be rejected via status link
				 * 
				 * Verification 2: - A repetitive payment can be rejected via status link
				 */
				Log.startTestCase("Verification 1 - TC#1 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_Reject_FromLink_IT4_UOB5.1.2 ");
				// Both verifications pass true, so only the status-link path of
				// verifyRejectPayment runs in this script.
				verifyRejectPayment(sPaymentNumNonRep, true);
				Log.startTestCase("Verification 2 - TC#1 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_Reject_FromLink_IT4_UOB5.1.2");
				verifyRejectPayment(sPaymentNumRep, true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380813 - GBS-34336_ColombianGiroPayment_ApproveBusiColl_Fixed3_Reject_FromLink_IT4_UOB5.1.2", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPmtRejectFixed3Validations");
		} finally {
			// Reset the COS to default values
			Log.logScriptInfo("---Start of the finally block----");
			// Runs whether or not the test case failed, so the three-approver COS set at the start
			// never outlives this script.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, 1);

		}
	}

	/**
	 * Import the data used to create the Colombian Giro payment
	 * 
	 * @throws Exception
	 */
	public void getTestData() throws Exception {

		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		// verifyRejectPayment reloads hmSearchPayment from row 9 before searching, so this row-26
		// value is replaced before it is used.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);

		// Append a random number to the bene details
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		// Random suffixes give each run a recipient name that differs from earlier runs.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

		// Set the template name
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

		// Set the secure password
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		// Payment and template use the same password, so both submits authenticate as the first
		// corporate user.
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);

	}

	/**
	 * Method to verify the non repetitive and repetitive payment can be rejected
	 * @throws Exception : if any exception is encountered during the test execution
	 */
	public void verifyRejectPayment(String sPaymentNumber, Boolean bLink) throws Exception {

		// Get test data for payment search
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
		// The spreadsheet row supplies the other search criteria; the payment number narrows the
		// search to this one payment.
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

		ColombiaPayments.navigateToPaymentsCenter();
		ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
		Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
		ColombiaPayments.searchPayment(hmSearchPayment);
		// Short fixed pause before polling for the payment's edit link in the results.
		Platform.sleep(Log.giAutomationShortTO);

		// Verify the payment is displayed in search results
		if (ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
			// Reject Payment from link
			if (bLink) {
				ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.lnkPendingApproal().click();

				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(ColombiaPayments.sGiroApprovePaymentHeader, OBCommon.stPageTitle().getText(), true);

				// Click the reject button
				ColombiaPayments.btnRejectPayment().click();

			}
			// Reject Payment from list
			else {

				// The row must be checked before the list-level reject button is looked for.
				ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.chkSelectPayment(sPaymentNumber).check();

				if (ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationLongTO)) {

					// The first click opens the approve page for the selected payment; the second
					// click below submits the rejection there.
					ColombiaPayments.btnRejectPayment().click();

					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaPayments.sApprovePaymentHeader, OBCommon.stPageTitle().getText(), true);

					// Click the reject button
					ColombiaPayments.btnRejectPayment().click();

				} else {
					Log.errorHandler("The Reject button was not enabled/visible on Payment Center");
				}

			}

			// Verify the successful submit message and navigation to Payment Center
			ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
			// The message is read only after the Pending link is visible again, that is, after
			// returning to Payment Center.
			OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
			Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);

			// Verify status of reject payment in Payment Center
			ColombiaPayments.searchPayment(hmSearchPayment);

			// Verify the status
			if (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase(ColombiaPayments.sStatusReject)
					&& UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sPaymentNumberCol).equalsIgnoreCase(sPaymentNumber)) {
				// Only row 1 of the results is examined; both its status and its payment number
				// must match for this branch.
				Log.logScriptInfo("The payment " + sPaymentNumber + "is in" + ColombiaPayments.sStatusReject + "status");
			} else {

				Log.errorHandler("The payment " + sPaymentNumber + "is not displayed with" + ColombiaPayments.sStatusReject + "status. Actual status displayed is" + UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol));
			}
		} else {
			Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
		}
	}

	/**
	 * Method that verifies the password field is displayed in the approve pop up and validations for the same
	 * 
	 * @throws Exception
	 */
	public void verifyPasswordFieldEntry() throws Exception {
		// Cases run in a fixed order: blank, then invalid, then valid. The invalid attempt leaves
		// two tries, and the valid one submits and leaves the page, so it must come last.
		if (UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO)) {
			for (int iCaseNo = 1; iCaseNo <= 3; iCaseNo++) {
				switch (iCaseNo) {
				case 1:
					UOBAchPayments.tfSignature().setText(OB_UI_Strings.sEmptyString);

					ColombiaPayments.btnRejectPayment().click();

					// Verify the warning message is displayed
					if (UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationLongTO)) {
						Browser.validateTextExists(UOBAchPayments.sPwdIsRequired, Log.giAutomationLongTO);
					} else {
						Log.errorHandler("Warning message is not displayed on entering blank password");
					}

					break;

				case 2:
					// A random 8-digit value serves as the wrong password and is expected not to
					// match the real one.
					UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8)); // Get Invalid Secure password

					ColombiaPayments.btnRejectPayment().click();

					// Verify the error message is displayed
					if (UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationLongTO)) {
						Browser.validateTextExists(UOBAchPayments.sPwdInvalidTwoAttempts, Log.giAutomationLongTO);
					} else {
						Log.errorHandler("Page error is not displayed on entering invalid password");

					}
					break;

				case 3:
					// Get the secure password
					String sValidPassword = UOBSetup.gsUOBCorpFirstPassword;

					UOBAchPayments.tfSignature().setText(sValidPassword); // Enter valid password

					ColombiaPayments.btnRejectPayment().click();

					// Verify the successful submit message and navigation to Payment Center
					ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
					OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
					Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);

					break;

				default:
					Log.errorHandler("Invalid input. Unable to set password text.");
				}

			}

		} else {
			// Throws instead of logging, so the caller stops instead of running the cases against
			// a missing field.
			throw new Exception("Unable to view the password field. Blocked from further validation.");
		}
	}

	/**
	 * Method to verify logout on entering invalid password 3 times
	 * 
	 * @throws Exception
	 */
	public void verifyInvalidPwdEntry() throws Exception {

		// Each pass enters a new random wrong password. Pass 1 expects the two-attempts message,
		// pass 2 the final-attempt message, and pass 3 expects logout to the login page.
		for (int iCounter = 1; iCounter <= 3; iCounter++) { // Verify unable to continue after 3 invalid attempts

			UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
			ColombiaPayments.btnRejectPayment().click();

			if (iCounter == 1) {
				Browser.validateTextExists(UOBAchPayments.sPwdInvalidTwoAttempts, Log.giAutomationLongTO);
			}
			if (iCounter == 2) {
				Browser.validateTextExists(UOBAchPayments.sPwdInvalidFinalAttempt, Log.giAutomationLongTO);
			}
			// Verify logout
			if (iCounter == 3) {
				// Pause before checking for the login page, which replaces the session after the
				// third failure.
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.tfUserName().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(OBCommon.sLogin, OBCommon.stPageTitle().getText(), true);
			}
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
