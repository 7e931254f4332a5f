/*
 * A JUnit browser test that checks password authentication when deleting Colombian Giro payments
 * in online banking. setUp starts logging and the browser and loads properties. The single test
 * then sets company preconditions, logs in, reads spreadsheet rows through getTestData, and
 * creates a non-repetitive payment, a template and a repetitive payment built from that template.
 * deletePaymentPwdValidations and verifyInvalidPwdEntry enter three random passwords on each
 * payment's delete page and expect a logout. After logging in again, verifyPwdAuth and
 * verifyPasswordFieldEntry try blank, wrong and correct passwords and confirm the payment shows as
 * Deleted. Payment numbers are kept in fields so the second group reuses the first group's
 * payments, and the finally block resets the preconditions.
 */
package uob.scripts.ob.payments.colombia;

import static core.libs.Log.altVerify;
import static core.libs.Log.errorHandler;
import static core.libs.Log.giAutomationLongTO;
import static core.libs.Log.giAutomationShortTO;
import static core.libs.Log.gsScriptAuthor;
import static core.libs.Log.gsScriptDescription;
import static core.libs.Log.gsScriptName;
import static core.libs.Log.gsScriptTestArea;
import static core.libs.Log.initialize;
import static core.libs.Log.logBanner;
import static core.libs.Log.logScriptInfo;
import static core.libs.Log.startTestCase;
import static core.libs.Log.terminate;
import static core.libs.Platform.getCurrentProjectPath;
import static core.libs.Platform.sleep;
import static core.libs.Randomize.genDateBasedRandVal;
import static uob.applibs.common.OB_UI_Strings.sEmptyString;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstPassword;
import static uob.applibs.common.UOBSetup.gsUOBCorpFirstUser;
import static uob.applibs.common.UOBSetup.gsUOBCorpId;

import core.libs.Browser;
import core.libs.Excel;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtPwdAuthDelValidations {

	/**
	 * Row maps filled by getTestData; each verification method reloads hmSearchPayment from the
	 * same search row, so earlier changes to it do not carry over.
	 */
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateTemplate;

	/**
	 * Computed once per test instance, so the template created in the test and
	 * createPaymentFromTemplate refer to the same name.
	 */
	String sTemplateName = "Del" + genDateBasedRandVal(7);
	/**
	 * Both numbers stay null until the first test group creates the payments, and the second group
	 * reuses them.
	 */
	String sPaymentNumNonRep = null;
	String sPaymentNumRep = null;
	/**
	 * Read when JUnit creates the test instance, which happens after the static setUp has run.
	 */
	String sValidPassword = gsUOBCorpFirstPassword;

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap together with fixed row
	 * numbers.
	 */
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
		// Frame 1 of the current thread's stack trace is the running setUp method, so getClassName
		// yields this class's fully qualified name.
		gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		gsScriptDescription = " Payment Authentication = Password, validations for payment delete actions";
		gsScriptAuthor = "Alex Sample";
		// Dots in the class name become backslashes, giving a per-script folder under the project
		// path.
		gsScriptTestArea = getCurrentProjectPath() + gsScriptName.replace(".", "\\");

		initialize();
		logBanner(gsScriptDescription);

		// The browser and the loaded properties must both be ready before the test's first login.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtPwdAuthDelValidations() {

		// The outer try lets the finally block reset the company preconditions even when something
		// escapes the inner handlers.
		try {

			/* Start of TC#12 - 1380778 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Invalid3Times_Password_IT4_UOB5.1.2 */
			logBanner(
					"TC#12 - 1380778 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Invalid3Times_Password_IT4_UOB5.1.2");
			// Each test group has its own try, so a failure in the first group is reported and the
			// second group still runs.
			try {
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue,
						gsUOBCorpFirstUser, 1, 9);

				/* Login to OB */
				OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
				// Called after sTemplateName and sValidPassword are set, because getTestData
				// writes both values into the maps.
				getTestData();
				/* Create a non-repetitive payment, a template and a repetitive payment from that template */
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				// Depends on the template created on the previous line, which is looked up by the
				// shared sTemplateName.
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

				startTestCase(
						"Verification 1 - TC#1 - 1380778 - User is logged out on entering an invalid password 3 times when deleting a non-repetitive payment");
				deletePaymentPwdValidations(sPaymentNumNonRep);

				startTestCase(
						"Verification 2 - TC#1 - 1380778 - User is logged out on entering an invalid password 3 times when deleting a repetitive payment");
				// A fresh login is needed because the previous deletion check is expected to end
				// with the user logged out.
				OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
				deletePaymentPwdValidations(sPaymentNumRep);

			} catch (Exception e) {
				errorHandler(
						"Error occurred in TC#2 - 1380778 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Invalid3Times_Password_IT4_UOB5.1.2 ",
						e);
			}
			/* Start of TC#2 - 1380774 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Password_IT4_UOB5.1.2 */
			logBanner("TC#2 - 1380774 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Password_IT4_UOB5.1.2");
			// Logs in again, since the first group finishes with a forced logout after three
			// invalid passwords.
			try {
				/* Login to OB */
				OBCommon.loginApp(gsUOBCorpId, gsUOBCorpFirstUser, gsUOBCorpFirstPassword);
				startTestCase(
						"Verification 1 - TC#2 - 1380774 - Correct password must be entered for deleting a non-repetitive payment successfully");
				// true takes the edit-page delete path used for the non-repetitive payment; false
				// takes the checkbox path used for the repetitive one.
				verifyPwdAuth(sPaymentNumNonRep, true);

				startTestCase(
						"Verification 2 - TC#2 - 1380774 - Correct password must be entered for deleting a repetitive payment successfully");
				verifyPwdAuth(sPaymentNumRep, false);

			} catch (Exception e) {
				errorHandler(
						"Error occurred in TC#2 - 1380774 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Delete_Password_IT4_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			errorHandler("Error occurred in Colombia_GiroPmtPwdAuthDelValidations");
		} finally {
			logBanner("Start of the finally block");
			// Runs whether or not the checks passed, resetting the preconditions with sNone and
			// sZeroValue.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, 1);
		}
	}

	public void getTestData() throws Exception {

		// Each map comes from a fixed row of its sheet: row 29 for the template, 11 for the
		// payment, 3 for the recipient and 9 for the search.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);

		// Date-based random suffixes give each run a different recipient name and last name.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
				ColombiaRecipients.sCash + genDateBasedRandVal(5));
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		// The same password goes into both the payment and template maps, so creating either one
		// can pass authentication.
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);
	}

	public void verifyPwdAuth(String sPaymentNumber, Boolean bNonRepPayment) throws Exception {
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
		/* Navigate to Payment Centre */
		ColombiaPayments.navigateToPaymentsCenter();
		ColombiaPayments.lnkPending().waitForVisibility(giAutomationLongTO);
		altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
		ColombiaPayments.searchPayment(hmSearchPayment);
		sleep(giAutomationShortTO);
		// Validation continues only when the payment's edit link shows in the search results;
		// otherwise errorHandler reports that the checks are blocked.
		if (ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(giAutomationLongTO)) {
			if (bNonRepPayment) {
				/* Delete non-repetitive payment */
				ColombiaPayments.lnkPaymentEdit(sPaymentNumber).click();
				if (ColombiaPayments.btnDeleteOnEdit().waitForVisibility(giAutomationLongTO)) {
					ColombiaPayments.btnDeleteOnEdit().click();
					ColombiaPayments.lnkCancel().waitForVisibility(giAutomationLongTO);
					altVerify(ColombiaPayments.sGiroDeletePaymentHeader, OBCommon.stPageTitle().getText(), true);
					/* Verify password field entry */
					verifyPasswordFieldEntry(sPaymentNumber);
				} else {
					errorHandler("The " + ColombiaPayments.sEditColombiaGiroPayment
							+ "page was not loaded successfully");
				}

			} else {
				/* Delete repetitive/model payment */
				ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(giAutomationLongTO);
				ColombiaPayments.chkSelectPayment(sPaymentNumber).check();
				if (ColombiaPayments.btnDeletePayment().waitForVisibility(giAutomationLongTO)) {
					ColombiaPayments.btnDeletePayment().click();
					ColombiaPayments.lnkCancel().waitForVisibility(giAutomationLongTO);
					altVerify(ColombiaPayments.sDeletePaymentsHeader, OBCommon.stPageTitle().getText(), true);
					/* Verify password field entry */
					verifyPasswordFieldEntry(sPaymentNumber);
				} else {
					errorHandler("The Delete button was not found enabled on Payment Center.");
				}
			}
		} else {
			errorHandler("Payment not displayed in search results. Blocked from further validation.");
		}
	}
	
	/**
	 * Runs three attempts in a fixed order on one delete page: a blank password, then a random
	 * wrong one, then the valid one.
	 */
	public void verifyPasswordFieldEntry(String sPaymentNumber) throws Exception {
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
		// The payment number is added so the search after deletion returns this payment for the
		// status check.
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		if (UOBAchPayments.tfSignature().waitForVisibility(giAutomationLongTO)) {

			// For Multiple Test Cases
			for (int iCaseNo = 1; iCaseNo <= 3; iCaseNo++) {
				switch (iCaseNo) {
				case 1: {
					// Case 1: Blank value
					UOBAchPayments.tfSignature().setText(sEmptyString);
					// Whichever of the submit button and the delete button is visible gets
					// clicked, so the same steps work on both delete pages.
					if (ColombiaPayments.btnDeletePaymentSubmit().isVisible()) {
						ColombiaPayments.btnDeletePaymentSubmit().click();
					}

					if (ColombiaPayments.btnDeletePayment().isVisible()) {
						ColombiaPayments.btnDeletePayment().click();
					}

					// A blank password should raise the warning panel with the password-required
					// text rather than the error text.
					if (UOBAchPayments.stWarningPanel().waitForVisibility(giAutomationLongTO)) {
						Browser.validateTextExists(UOBAchPayments.sPwdIsRequired, giAutomationLongTO);
					} else {
						errorHandler("Warning message is not displayed on entering blank password");
					}
					break;
				}
				case 2: {
					// Case 2: Invalid value
					UOBAchPayments.tfSignature().setText(genDateBasedRandVal(8));
					if (ColombiaPayments.btnDeletePaymentSubmit().isVisible()) {
						ColombiaPayments.btnDeletePaymentSubmit().click();
					}

					if (ColombiaPayments.btnDeletePayment().isVisible()) {
						ColombiaPayments.btnDeletePayment().click();
					}

					// Only one wrong attempt is made here, and its error text is checked against
					// the two-attempts message with altVerify's last flag set to false.
					if (UOBAchPayments.stErrorText().waitForVisibility(giAutomationLongTO)) {
						altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(), false);
					} else {
						errorHandler("Error message is not displayed on entering invalid password.");
					}
					break;
				}
				case 3: {
					// Case 3: Valid value
					UOBAchPayments.tfSignature().setText(gsUOBCorpFirstPassword);
					if (ColombiaPayments.btnDeletePaymentSubmit().isVisible()) {
						ColombiaPayments.btnDeletePaymentSubmit().click();
					}

					if (ColombiaPayments.btnDeletePayment().isVisible()) {
						ColombiaPayments.btnDeletePayment().click();
					}
					
					ColombiaPayments.lnkPending().waitForVisibility(giAutomationLongTO);
					OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
					altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(),
							true);
					ColombiaPayments.searchPayment(hmSearchPayment);
					sleep(giAutomationShortTO);
					// The deleted payment must still be found by the search, now with status
					// Deleted.
					ColombiaPayments.verifyPaymentStatus(hmSearchPayment, sPaymentNumber, "Deleted");
					break;
				}
				default: {
					errorHandler("Invalid input. Unable to set password text.");
					break;
				}
				}
			}
		} else {
			// Throws rather than calling errorHandler, so the enclosing test group's catch reports
			// the failure.
			throw new Exception("Unable to view the password field. Blocked from further validation.");
		}
	}

	
	/**
	 * Catches every exception itself and reports it through errorHandler, so the test method goes
	 * on to the next verification.
	 */
	public void deletePaymentPwdValidations(String sPaymentNumber) {
		try {
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
			hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);

			ColombiaPayments.searchPayment(hmSearchPayment);
			sleep(giAutomationShortTO);
			if (ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(giAutomationLongTO)) {
				/* Select the payment to display Delete button */
				ColombiaPayments.chkSelectPayment(sPaymentNumber).check();

				if (ColombiaPayments.btnDeletePayment().waitForVisibility(giAutomationLongTO)) {
					ColombiaPayments.btnDeletePayment().click();
					ColombiaPayments.lnkCancel().waitForVisibility(giAutomationLongTO);
					altVerify(ColombiaPayments.sDeletePaymentsHeader, OBCommon.stPageTitle().getText(), true);
					verifyInvalidPwdEntry();
				} else {
					errorHandler("The Delete button was not found enabled on Payment Center.");
				}
			} else {
				errorHandler("Payment not displayed in search results. Blocked from further validation.");
			}
		} catch (Exception e) {
			errorHandler("Error occurred in  deletePaymentPwdValidations() ", e);
		}
	}

	/**
	 * Makes three wrong attempts with random values, and checks a different outcome after each:
	 * the two-attempts error, then the final-attempt text, then a logout.
	 */
	public void verifyInvalidPwdEntry() throws Exception {
		for (int iCounter = 1; iCounter <= 3; iCounter++) {
			// Waits for the password field on each pass, because the page reloads after every
			// submit.
			UOBAchPayments.tfSignature().waitForVisibility(giAutomationLongTO);
			UOBAchPayments.tfSignature().setText(genDateBasedRandVal(8));
			
			if (ColombiaPayments.btnDeletePaymentSubmit().isVisible()) {
				ColombiaPayments.btnDeletePaymentSubmit().click();
			}

			if (ColombiaPayments.btnDeletePayment().isVisible()) {
				ColombiaPayments.btnDeletePayment().click();
			}

			if (iCounter == 1) {
				if (UOBAchPayments.stErrorText().waitForVisibility(giAutomationLongTO)) {
					altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(),
							false);
				} else {
					errorHandler("Error message is not displayed on entering invalid password.");
				}
			}

			if (iCounter == 2) {
				Browser.validateTextExists(UOBAchPayments.sPwdInvalidFinalAttempt, giAutomationLongTO);
			}

			if (iCounter == 3) {
				// After the third attempt the app should return to the login page, confirmed by
				// the user-name field and the login page title.
				sleep(giAutomationShortTO);
				OBCommon.tfUserName().waitForVisibility(giAutomationLongTO);
				if (altVerify(OBCommon.sLogin, OBCommon.stPageTitle().getText(), true)) {
					logScriptInfo("The user is logged out");
				} else {
					errorHandler("User was not logged out after 3 invalid password attempts");
				}
			}

		}
	}

	/**
	 * Runs once after all tests have finished.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		terminate();
	}

}
