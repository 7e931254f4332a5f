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
 * This script covers: - Rejection of Giro payments with approvers set as
 *         Fixed 1 in COS - 1380809 - Reject Giro payment via link in status
 *         - 1380810 - Reject Giro payment from list in Payment Center
 */

public class Colombia_GiroPmtRejectValidations {
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateTemplate;
	/**
	 * TC#1 uses this name. TC#2 assigns a new one before calling getTestData again, so that second
	 * template gets its own name.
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
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();

		Log.gsScriptDescription = "Payments (repetitive and non-repetitive), with fixed 1 approver setting in COS, can be rejected successfully";
		Log.gsScriptAuthor = "Jane Doe";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * Log me in to Online Banking. Reject Giro payment 1380809 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_Reject_FromLink_IT4_UOB5.1.2 1380810 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2
	 */
	@Test
	public void testColombia_GiroPmtRejectValidations() {
		try {
			/*
			 * TC #1: 1380809 -GBS-34336_ColombianGiroPayment_Approve_Fixed1_Reject_FromLink_IT4_UOB5.1.2 Create a non repetitive Giro payment and a repetitive
			 * Giro payment from a template, then reject both via the status link
			 * 
			 * Verification 1: A non repetitive payment can be rejected successfully via status link
			 * 
			 * Verification 2: A repetitive payment can be rejected successfully via status link
			 * 
			 */

			Log.logBanner("TC#1 - 1380809 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_Reject_FromLink_IT4_UOB5.1.2");

			try {
				getTestData();

				// Set up valid SAM COS preconditons
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);

				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Create a non repetitive Giro payment
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

				// Create template
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// Create a payment from template
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

				/*Verification 1: - A non-repetitive payment can be rejected successfully via status link 
				 * 
				 * Verification 2: - A repetitive payment can be rejected successfully via status link
				 */
				Log.startTestCase("Verification 1 - TC#1 - A non-repetitive payment can be rejected successfully via status link ");
				verifyRejectPayment(sPaymentNumNonRep, true);

				Log.startTestCase("Verification 2 - TC#1 - A repetitive payment can be rejected successfully via status link ");
				verifyRejectPayment(sPaymentNumRep, true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380776 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Reject_Password_IT4_UOB5.1.2", e);
			}
			

			/*
			 * TC #2: 1380810 -GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2 Create a non repetitive Giro payment and a
			 * repetitive Giro payment from a template, then reject both from the list in Payment Center
			 * 
			 * Verification 1: A non repetitive payment can be rejected successfully from list in Payment Center
			 * 
			 * Verification 2: A repetitive payment can be rejected successfully from list in Payment Center
			 * 
			 */

			Log.logBanner("TC#2 - 1380810 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2");

			try {

				// Get updated template name
				sTemplateName = "1380810" + Randomize.genDateBasedRandVal(6);

				// Must follow the new sTemplateName so hmCreateTemplate carries it. It also picks
				// new random recipient names.
				getTestData();
				// Logs in again for TC#2; the SAM COS set during TC#1 is not set again here.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				
				// Create a non repetitive Giro payment
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

				// Create template
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// Create a payment from template
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

				/*Verification 1: - A non repetitive payment can be rejected from list in Payment Center
				 * 
				 * Verification 2: - A repetitive payment can be rejected successfully from list in Payment Center
				 */
				Log.startTestCase("Verification 1 - TC#2 - 1380810 - A non-repetitive payment can be rejected successfully from list in Payment Center");
				// false selects the Payment Center list path, that is, checkbox then reject.
				verifyRejectPayment(sPaymentNumNonRep, false);

				Log.startTestCase("Verification 2 - TC#2 - 1380810 - A repetitive payment can be rejected successfully from list in Payment Center");
				verifyRejectPayment(sPaymentNumRep, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1380810 - GBS-34336_ColombianGiroPayment_ApproveGiro_Fixed1_Reject_FromList_IT4_UOB5.1.2", e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPmtRejectValidations");
		} finally {

			// Reset the COS to default values
			Log.logBanner("Start of the finally block");
			// Runs even if a test case threw, so the COS returns to the zero value after both test
			// cases.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, OB_UI_Strings.sZeroValue, 1);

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
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);

		// Append a random number to the bene details
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

		// Set the template name
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

		// Set the secure password
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);

	}

	/**
	 * Method to verify the non repetitive and repetitive payment can be rejected
	 * 
	 * @throws Exception
	 */
	public void verifyRejectPayment(String sPaymentNumber, Boolean bLink) throws Exception {

		// Get test data for payment search
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
		// The row-26 criteria plus this payment number locate the payment among pending results.
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

		ColombiaPayments.navigateToPaymentsCenter();
		ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
		ColombiaPayments.searchPayment(hmSearchPayment);
		Platform.sleep(Log.giAutomationShortTO);

		// Verify the payment is displayed in search results
		if (ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {

			// Rejection continues only when the first pending row reads "Pending Approval (0 of
			// 1)", meaning 0 approvals given of the 1 required under the fixed-1 COS.
			if (UOBTable.getCellValuesFromTable(UOBAchPayments.tblPendingPmntSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase("Pending Approval (0 of 1)")) {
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

					ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.chkSelectPayment(sPaymentNumber).check();

					if (ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationLongTO)) {

						// The first click opens the approve page for the checked payment; the
						// click below submits the rejection.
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
				ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationLongTO);
				OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
				Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);

				// Verify status of reject payment in Payment Center
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
				// Checks that this payment number now shows the reject status.
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber, ColombiaPayments.sStatusReject);
			} else {
				Log.errorHandler("Payment status displayed is not Pending Approval (0 of 1). Blocked from further validation.");
			}
		} else {
			Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
