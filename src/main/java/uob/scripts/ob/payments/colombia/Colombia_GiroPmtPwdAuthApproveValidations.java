/*
 * Sets password authentication for approving Colombian Giro payments, then checks that a
 * standalone payment and a template-based payment each need the correct password to be approved.
 * setUp starts logging and the browser once. The test method sets SAM preconditions, logs in,
 * loads Excel rows through getTestData and creates both payments. It then calls verifyPwdAuth for
 * each payment, which searches the payment center and hands off to verifyPasswordFieldEntry to try
 * a blank, a wrong and the right password. The finally block undoes the SAM setup, and tearDown
 * closes the log.
 */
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
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtPwdAuthApproveValidations {
	/**
	 * Instance fields shared across methods; getTestData must run before verifyPwdAuth, because
	 * verifyPwdAuth writes the payment number into hmSearchPayment and would fail on a null map.
	 */
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;
	// Data
	String	sTemplateName		= "Aprj" + Randomize.genDateBasedRandVal(6);		// Create unique template name
	String 	sPaymentNumNonRep 	= null;
	String 	sPaymentNumRep 		= null;
	/**
	 * The same first-user password is used for login and is written into the payment and template
	 * maps as the signing password.
	 */
	String 	sValidPassword		= UOBSetup.gsUOBCorpFirstPassword;

	// Test data file, workbook & sheet name

	final String sTEST_PAYMENT_FILENAME 	= "ColombiaPayments";
	final String sTEST_PAYMENT_SHEETNAME 	= "Giro";
	final String sTEST_PAYMENT_SEARCH 		= "SearchPayment";

	final String sTEST_RECIPIENT_FILENAME 	= "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME 	= "Giro";

	final String sTEST_TEMPLATE_FILENAME 	= "ColombiaTemplates";
	final String sTEST_TEMPLATE_SHEETNAME 	= "Giro";
	final String sTEST_TEMPLATE_SEARCH 		= "SearchTemplate";


	@BeforeClass
	public static void setUp() throws Exception {
		// In getStackTrace, index 0 is the getStackTrace frame and index 1 is setUp, so this
		// yields this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Payment Authentication = Password, password validations for approving payments";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtPwdAuthApproveValidations() {
		try {
			Log.logBanner("TC#1 - 1380775- GBS-34336_ColombianGiroPayment_NonRep&Rep_approve_Password_IT4_UOB5.1.2");

			try {
				// Create SAM authentication
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue, UOBSetup.gsUOBCorpFirstUser, 1,
						9); 																	// Create SAM Permissions
				// Login must come before payment and template creation, which work through the
				// logged-in browser session.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				getTestData();

				// Create a new non-repetitive payment
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient); // Create new non-repetitive payment

				// Create Template and payment
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient); // Create new template
				// Depends on the template created on the line above, because both use
				// sTemplateName.
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment); //Create repetitive payment from template

				Log
						.startTestCase("Verification 1 - TC#1 -  Correct password must be entered for approving a non-repetitive payment successfully");
				// Passing true approves through the payment's Pending Approval link.
				verifyPwdAuth(sPaymentNumNonRep, true);

				Log
						.startTestCase("Verification 2 - TC#1 -  Correct password must be entered for approving a repetitive payment successfully");
				// Passing false approves by ticking the payment's checkbox and pressing Approve.
				verifyPwdAuth(sPaymentNumRep, false);

			} catch (Exception e) {
				Log.errorHandler(
								"Error occurred in TC#1 - 1380775- GBS-34336_ColombianGiroPayment_NonRep&Rep_approve_Password_IT4_UOB5.1.2 - ",
								e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in "
					+ "Colombia_GiroPmtPwdAuthApproveValidations");
		} finally {
			Log.logBanner("Start of the finally block");
			// Runs even when creation or verification threw, resetting the SAM setting to None
			// with a zero value so later runs don't keep password authentication.
			International_Columbia_Payments.setSAMCOSPreconditions( SAMCompany.sNone, OB_UI_Strings.sZeroValue,1);
		}
	}

	
	public void getTestData() throws Exception {

			// Each map is read from a fixed row of its workbook sheet.
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME,29);
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME,11);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME,3);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH,26);			
		
			
			// Random suffixes give each run new recipient names instead of reusing ones from
			// earlier runs.
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName,"IRCh"+ Randomize.genDateBasedRandVal(8));
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,ColombiaRecipients.sCash+ Randomize.genDateBasedRandVal(5));
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
			hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);


	}
	
	/**
	 * Verifies the authentication by entering correct password for the payment searched.
	 * 
	 * @param sPaymentNumber
	 * @param bNonRepPayment
	 * @throws Exception
	 */
	public void verifyPwdAuth(String sPaymentNumber, Boolean bNonRepPayment)
			throws Exception {
		// Search payment
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

		// Approve payment based on Payment number
		ColombiaPayments.navigateToPaymentsCenter();
		// The Pending link is used as a sign that the payment center has loaded before its page
		// title is read.
		ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
		Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline,
				OBCommon.stPageTitle().getText(), true);
		ColombiaPayments.searchPayment(hmSearchPayment);
		// Short pause after the search before the result rows are checked.
		Platform.sleep(Log.giAutomationShortTO);

		// Verify payment number present in the search result
		if (ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {

			// Approve a single payment from the 'Pending Approval' link
			if (bNonRepPayment) {

				// Click Pending Approval link of the payment
				ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationLongTO);
				// Opens the single-payment approval page, which is checked against the Giro
				// approve header rather than the generic one.
				ColombiaPayments.lnkPendingApproal().click();

				// Verify the 'Approve Payment' - 'Giro Payment' page
				ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(ColombiaPayments.sGiroApprovePaymentHeader,
						OBCommon.stPageTitle().getText(), true);

				// Delegate to a method that verifies the entry of password
				verifyPasswordFieldEntry(sPaymentNumber);
			}

			else {

				// Click checkbox of the payment and click 'Approve'
				ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
				ColombiaPayments.chkSelectPayment(sPaymentNumber).check();

				// Approve is clicked only if it becomes visible after the checkbox is ticked;
				// otherwise the failure is logged.
				if (ColombiaPayments.btnApprovePayment().waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaPayments.btnApprovePayment().click();

					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaPayments.sApprovePaymentHeader,
							OBCommon.stPageTitle().getText(), true);

					// Delegate to a method that verifies the entry of password
					verifyPasswordFieldEntry(sPaymentNumber);
				} else
					Log
							.errorHandler("The Approve button was not enabled/visible on Payment Center");
			}
		} else
			Log
					.errorHandler("Payment not displayed in search results. Blocked from further validation.");

	}

	
	/**
	 * Verify the authentication field entry for approving payments
	 * 
	 * @param sPwdPaymentNumber
	 * @throws Exception
	 */
	public void verifyPasswordFieldEntry(String sPwdPaymentNumber)
			throws Exception {

		// Replaces the search map loaded in getTestData with row 9 and puts the payment number
		// back in, so the status check in case 3 looks up this payment.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME,
				sTEST_PAYMENT_SEARCH,9);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber,
				sPwdPaymentNumber);

		// Verify entering a blank, an invalid and a valid password in the password field
		if (UOBAchPayments.tfSignature().waitForVisibility(
				Log.giAutomationLongTO)) {

			// The cases run in order on one approval page. The blank and wrong-password attempts
			// leave the page open, and only case 3 submits and returns to the payment center, so
			// the valid password must come last.
			for (int iCaseNo = 1; iCaseNo <= 3; iCaseNo++) {

				switch (iCaseNo) {

				case 1:
					// Verify entering blank password for the payment
					UOBAchPayments.tfSignature().setText(OB_UI_Strings.sEmptyString);

					// Click Approve button
					ColombiaPayments.btnApprovePayment().click();

					// Verify the warning thrown
					if (UOBAchPayments.stWarningPanel().waitForVisibility(
							Log.giAutomationLongTO))
						Browser.validateTextExists(UOBAchPayments.sPwdIsRequired,
								Log.giAutomationLongTO);
					else
						Log
								.errorHandler("Warning message is not displayed on entering blank password");
					break;

				case 2:
					// Verify entering an invalid password
					UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
					ColombiaPayments.btnApprovePayment().click();

					if (UOBAchPayments.stErrorText().waitForVisibility(
							Log.giAutomationLongTO))
						Log.altVerify(UOBAchPayments.sPwdInvalidTwoAttempts,
								UOBAchPayments.stErrorText().getText(), false);
					else
						Log
								.errorHandler("Error message is not displayed on entering invalid password.");
					break;

				case 3:
					// Verify entering a valid password
					UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
					// The valid password is the same one used to log in.
					ColombiaPayments.btnApprovePayment().click();

					// Verify the payment submitted successfully
					ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
    				// After submission, the success message is checked first, then the payment
    				// center title.
    				OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
					Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline,
							OBCommon.stPageTitle().getText(), true);

					// The search row is reloaded before the status lookup, and "Scheduled" is the
					// status expected for the approved payment.
					hmSearchPayment = Excel.getXlsRowContentAsMap(
							sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH,9);
					ColombiaPayments.verifyPaymentStatus(hmSearchPayment,
							sPwdPaymentNumber, "Scheduled");
					break;
				default:
					Log.errorHandler("Invalid input. Unable to set password text.");
					break;
				}

			}

		} else
			throw new Exception(
					"Unable to view the password field. Blocked from further validation.");
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}

}
