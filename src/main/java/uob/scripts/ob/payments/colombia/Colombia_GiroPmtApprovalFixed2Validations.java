/*
 * Runs one JUnit scenario that approves Colombia Giro payments when the fixed approval value is
 * two. It checks that an approval by the first user leaves a payment at Pending Approval (1 of 2)
 * and that a second approval by the second user makes it Scheduled. Users are switched by calling
 * loginApp again, so the order of those calls decides who approves. verifyPaymentApproval checks
 * the starting status and then hands off to approvePayments, while approveMultiplePayments
 * approves and checks a batch of three. Spreadsheet data sits in instance fields reloaded by
 * getTestData. The finally block resets the preconditions with a zero value.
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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

/**
 * This class has test cases to verify the Colombia Giro payment approval with Fixed =2 in COS.
 */

public class Colombia_GiroPmtApprovalFixed2Validations {

	/**
	 * @comment Data to be added in the class variables
	 */
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment,
			hmCreateTemplate;
	/**
	 * Fixed per test instance, so the template created in TC1 and the payment made from it share
	 * this name.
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
	 * Three slots, matching the 1..3 loops that fill and verify index iCounter - 1.
	 */
	String[] sPmntNumNonRep = new String[3], sPmntNumRep = null;

	@BeforeClass
	public static void setUp() throws Exception {

		/**
		 * 
		 * Setting up the Log details and start the browser
		 */
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Validations for approving payments when approver set to fixed =  2 in COS.";
		Log.gsScriptAuthor = "Alex Example";
		// Project path plus the class name with dots replaced by backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtApprovalFixed2Validations() {
		try {
			/**
			 * @comment Test Case steps, to be repeated with Repetitive Payment
			 */
			Log.logBanner("TC#1 - 1380796 - GBS-34336_ColombianGiroPayment_Approve_Fixed2_PendingApproved_IT4_UOB5.1.2");
			// A TC1 failure is logged with its exception and TC2 still runs.
			try {
				// Applied before the first login with a value of two, which is why new payments
				// start at Pending Approval (0 of 2).
				International_Columbia_Payments
						.setSAMPreconditions(SAMCompany.sNone,
								OB_UI_Strings.sTwoValue,
								UOBSetup.gsUOBCorpFirstUser, 1, 9);
		
				 OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				 getTestData();
					sPaymentNumNonRep = ColombiaPayments
							.createNewColombiaPayment(hmCreatePayment,
									hmCreateRecipient);
					ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate,
							hmCreateRecipient);
					// Depends on the template created just above under sTemplateName.
					sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(
							sTemplateName, hmCreatePayment);
					Log.startTestCase("Verification 1.1 - TC#1 - Approve a payment and verify status is Pending approval (1 of 2) ");
					verifyPaymentApproval(sPaymentNumNonRep,
							"Pending Approval (0 of 2)",
							"Pending Approval (1 of 2)");
					Log.startTestCase("Verification 2.1 - TC#1 - Approve a repetitive payment and verify status is Pending approval (1 of 2) ");
					verifyPaymentApproval(sPaymentNumRep,
							"Pending Approval (0 of 2)",
							"Pending Approval (1 of 2)");
					// From here on the session belongs to the second user, so the next approvals
					// are the second of two.
					OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
					Log.startTestCase("Verification 1.2 - TC#1 -  Approve the payment as user 2 and verify status is Scheduled");
					// No pre-approval status check is made for this second approval;
					// approvePayments goes straight to approving.
					approvePayments(sPaymentNumNonRep, "Scheduled");
					Log.startTestCase("Verification 2.1 - TC#1 -  Approve the repetitive payment as user 2 and verify status is Scheduled");
					approvePayments(sPaymentNumRep, "Scheduled");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380796 - GBS-34336_ColombianGiroPayment_Approve_Fixed2_PendingApproved_IT4_UOB5.1.2",e);
			}

		
				// TC#2 logs in again as the first user, whichever user TC#1 left logged in.
				Log.startTestCase("TC#2 - 1380797 - GBS-34336_ColombianGiroPayment_Approve_Fixed2_PendingApproval_Multi_IT4_UOB5.1.2");
				try{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
				// Every payment on the Pending tab is deleted before the batch is created.
				Payments_PaymentCenter
						.deleteAllPayments(Payments_PaymentCenter.sPendingTab);
				for (int iCounter = 1; iCounter <= 3; iCounter++) {
					// Reloaded on each pass so every payment gets a recipient with fresh random
					// names.
					getTestData();
					sPmntNumNonRep[iCounter - 1] = ColombiaPayments
							.createNewColombiaPayment(hmCreatePayment,
									hmCreateRecipient);
				}
				// The first user's bulk approval, expected to leave all three payments at Pending
				// Approval (1 of 2).
				approveMultiplePayments(sPmntNumNonRep,
						"Pending Approval (1 of 2)");
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
				
				// The same three payments, now approved by the second user, are expected to become
				// Scheduled.
				approveMultiplePayments(sPmntNumNonRep,
						"Scheduled");
				}catch (Exception e) {
					Log.errorHandler("Error occurred in TC#2 - 1380797 - GBS-34336_ColombianGiroPayment_Approve_Fixed2_PendingApproval_Multi_IT4_UOB5.1.2",e);
				}
		} catch (Exception e) {
			// TC1 and TC2 catch their own exceptions, so only the banner and test-case logging can
			// land here, and the exception is not logged.
			Log.errorHandler("Error occurred in Colombia_GiroPmtApprovalFixed2Validations");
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
		// Reloads every map, discarding the row 9 search map that approvePayments may have left.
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
	 * Verifies the payment status before approval, then approves the payment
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
				sPaymentNumber, sPreApprovalStatus)) 
			approvePayments(sPaymentNumber,sPostApprovalStatus);		
		 else
			Log.errorHandler("Blocked from further validation as payment status is not "
					+ sPreApprovalStatus);
	}

	
	/**
	 * Approves a payment and verifies its status afterwards
	 * 
	 * @param sPaymentNumber
	 * @param sPostApprovalStatus
	 * @throws Exception
	 */
	public  void approvePayments(String sPaymentNumber, String sPostApprovalStatus) throws Exception{
		// Approves from the Pending tab without checking the current status first.
		Payments_PaymentCenter.rejectOrApprovePayments(
				Payments_PaymentCenter.sPendingTab, sPaymentNumber,
				Payments_PaymentCenter.sApprovePayment, false);
		// The row 9 map stays in the field until the next getTestData call; the result of the
		// following check is not used.
		hmSearchPayment = Excel
				.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,
						sTEST_PAYMENT_SEARCH, 9);
		ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
				sPaymentNumber, sPostApprovalStatus);
		
	}
	
	
	/**
	 * Approves multiple payments
	 * 
	 * @param sPaymentNumber
	 * @param sPostApprovalStatus
	 */
	public void approveMultiplePayments(String[] sPaymentNumber, String sPostApprovalStatus) throws Exception{
		// Copies the fixed-size Arrays.asList view into the ArrayList that the bulk call takes.
		ArrayList<String> lsPmntNum = new ArrayList<String>(Arrays.asList(sPaymentNumber));
		Payments_PaymentCenter.rejectOrApproveMultiplePayments(
				Payments_PaymentCenter.sPendingTab, lsPmntNum,
				Payments_PaymentCenter.sApprovePayment);
		// Only indexes 0 to 2 are checked, so the array must hold at least three numbers. The
		// search uses whatever hmSearchPayment holds, which in TC2 is row 26 from the creation
		// loop.
		for (int iCounter = 1; iCounter <= 3; iCounter++)
			ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
					sPaymentNumber[iCounter - 1],sPostApprovalStatus);
		
		
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log that setUp initialized.
		Log.terminate();
	}

}
