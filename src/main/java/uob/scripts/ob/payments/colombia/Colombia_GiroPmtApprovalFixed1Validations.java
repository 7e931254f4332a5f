/*
 * Runs one JUnit scenario that approves Colombia Giro payments when the fixed approval value is
 * one, and checks that each payment moves from Pending Approval (0 of 1) to Scheduled. setUp
 * prepares logging, the browser and properties once. The test then sets the company preconditions,
 * logs in and builds data through getTestData. It checks single approvals through
 * verifyPaymentApproval, then checks a bulk approval of three payments. The finally block resets
 * the preconditions with a zero value whatever failed.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This class has test cases to verify the Colombia Giro payment approval with Fixed =1 in COS.
 */

public class Colombia_GiroPmtApprovalFixed1Validations {

	/**
	 * @comment Data to be added in the class variables
	 */
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment,
			hmCreateTemplate;
	/**
	 * Built once per test instance, so every getTestData call stamps the same name into the
	 * template map and createPaymentFromTemplate later finds the template by it.
	 */
	String sTemplateName = "Aprj"
			+ Randomize.genDateBasedRandVal(6),
			sPaymentNumNonRep = null, sPaymentNumRep = null,
			sValidPassword = UOBSetup.gsUOBCorpFirstPassword;
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments",
			sTEST_PAYMENT_SHEETNAME = "Giro",
			sTEST_PAYMENT_SEARCH = "SearchPayment",
			sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME = "Giro",
			sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_SHEETNAME = "Giro",
			sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	/**
	 * Three slots, matching the 1..3 loops in TC2 that use index iCounter - 1 (0, 1, 2).
	 */
	String[] sPmntNumNonRep = new String[3], sPmntNumRep = null;
	ArrayList<String> lsPmntNumNonRep = null;

	@BeforeClass
	public static void setUp() throws Exception {

		/**
		 * 
		 * Setting up the Log details and start the browser
		 */
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Validations for approving payments when approver set to fixed =  1 in COS.";
		Log.gsScriptAuthor = "Alex Example";
		// Project path plus the class name with dots turned into backslashes, e.g. uob.scripts.ob
		// becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtApprovalFixed1Validations() {
		try {

			/**
			 * @comment Test Case steps, to be repeated with Repetitive Payment
			 */
			Log.logBanner("TC#1 - 1380790 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_PendingApproved_IT4_UOB5.1.2");
			// This inner try logs any TC1 failure with its exception and lets TC2 still run.
			try {
				// Applied before login, with a value of one for the first user, which is why new
				// payments are expected at Pending Approval (0 of 1).
				International_Columbia_Payments
						.setSAMPreconditions(SAMCompany.sNone,
								SAMCompany.sOneValue,
								UOBSetup.gsUOBCorpFirstUser, 1, 9);
			
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

				getTestData();
				sPaymentNumNonRep = ColombiaPayments
						.createNewColombiaPayment(hmCreatePayment,
								hmCreateRecipient);
				// The template must exist before createPaymentFromTemplate, which builds the
				// repetitive payment from sTemplateName.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate,
						hmCreateRecipient);
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(
						sTemplateName, hmCreatePayment);
				Log.startTestCase("Verification 1 - TC#1 - 1380790 - Non-repetitive payment with Fixed approver 1 is approved successfully via Status link  ");
				verifyPaymentApproval(sPaymentNumNonRep,
						"Pending Approval (0 of 1)",
						"Scheduled");
				Log.startTestCase("Verification 2 - TC#1 -  Repetitive payment with Fixed approver 1 is approved successfully  via Status link");
				verifyPaymentApproval(sPaymentNumRep,
						"Pending Approval (0 of 1)",
						"Scheduled");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in ", e);
			}

			Log.startTestCase("TC#2 - 1380791 - GBS-34336_ColombianGiroPayment_Approve_Fixed1_PendingApproved_Multi_IT4_UOB5.1.2");
			// TC2 has no login of its own and uses the session from TC1; it first deletes every
			// payment on the Pending tab.
			Payments_PaymentCenter
					.deleteAllPayments(Payments_PaymentCenter.sPendingTab);
			for (int iCounter = 1; iCounter <= 3; iCounter++) {
				// Reloaded on each pass, so each of the three payments gets a recipient with fresh
				// random names.
				getTestData();
				sPmntNumNonRep[iCounter - 1] = ColombiaPayments
						.createNewColombiaPayment(hmCreatePayment,
								hmCreateRecipient);
			}

			// Arrays.asList gives a fixed-size view; copying it gives the ArrayList the bulk
			// approval takes.
			lsPmntNumNonRep = new ArrayList<String>(
					Arrays.asList(sPmntNumNonRep));

			Payments_PaymentCenter.rejectOrApproveMultiplePayments(
					Payments_PaymentCenter.sPendingTab, lsPmntNumNonRep,
					Payments_PaymentCenter.sApprovePayment);

			// hmSearchPayment is the row 26 search map here, because the last getTestData in the
			// creation loop reloaded it.
			for (int iCounter = 1; iCounter <= 3; iCounter++)
				ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
						sPmntNumNonRep[iCounter - 1],
						"Scheduled");

		} catch (Exception e) {
			// Only steps outside the inner try reach here, and the exception is not passed to the
			// log.
			Log.errorHandler("Error occurred in Colombia_GiroPmtApprovalFixed1Validations");
		} finally {
			
			Log.logBanner("Start of the finally block");
			International_Columbia_Payments
					.setSAMCOSPreconditions(SAMCompany.sNone,
							SAMCompany.sZeroValue, 1);

		}

	}

	/**
	 * For getting the test data from necessary spreadsheets
	 * 
	 * @throws Exception
	 */
	public void getTestData() throws Exception {
		// Reloads every map, discarding earlier edits such as the row 9 search map set in
		// verifyPaymentApproval.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME,
				sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,
				sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(
				sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,
				sTEST_PAYMENT_SEARCH, 26);
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh"
				+ Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
				ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);

	}

	/**
	 * Verifies the payment status before and after approving the payment
	 * 
	 * @param sPaymentNumber
	 * @param sPreApprovalStatus
	 * @param sPostApprovalStatus
	 * @throws Exception
	 */
	public void verifyPaymentApproval(String sPaymentNumber,
			String sPreApprovalStatus, String sPostApprovalStatus)
			throws Exception {
		// Reloading first makes the pre-approval search use row 26.
		getTestData();
		if (ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
				sPaymentNumber, sPreApprovalStatus)) {
			Payments_PaymentCenter.rejectOrApprovePayments(
					Payments_PaymentCenter.sPendingTab, sPaymentNumber,
					Payments_PaymentCenter.sApprovePayment, false);
			// After approval the search switches to row 9 before the post-approval check; that
			// check's result is not used here.
			hmSearchPayment = Excel
					.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,
							sTEST_PAYMENT_SEARCH, 9);
			ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
					sPaymentNumber, sPostApprovalStatus);
		} else
			Log.errorHandler("Blocked from further validation as payment status is not "
					+ sPreApprovalStatus);
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
