/*
 * Checks in the browser that rejecting Colombian Giro payments asks for a password. The single
 * test turns on password authentication for the first corporate user, logs in, and creates two
 * payments: a one-off payment and a payment made from a new template. It then rejects each through
 * verifyPwdAuth. The first pass tries a blank, a wrong and then the correct password, and ends
 * with a rejected status. The second pass enters three wrong passwords and expects a logout.
 * Instance fields carry the spreadsheet rows, the template name and the payment numbers between
 * the methods, and the finally block resets the preconditions.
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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtPwdAuthRejectValidations {

	/**
	 * Row maps filled by getTestData. hmSearchPayment is also replaced inside verifyPwdAuth and
	 * verifyPasswordFieldEntry.
	 */
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateTemplate;
	/**
	 * getTestData copies the template name into the template map, and createPaymentFromTemplate
	 * later looks the template up by the same name. The two payment numbers hold the values
	 * returned when the payments are created.
	 */
	String sTemplateName = "Aprj" + Randomize.genDateBasedRandVal(6), sPaymentNumNonRep = null,
			sPaymentNumRep = null, sValidPassword = UOBSetup.gsUOBCorpFirstPassword;

	/**
	 * Workbook and sheet names for Excel.getXlsRowContentAsMap. Payments and payment searches
	 * share one workbook but use different sheets.
	 */
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments", sTEST_PAYMENT_SHEETNAME = "Giro",
			sTEST_PAYMENT_SEARCH = "SearchPayment", sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME = "Giro", sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_SHEETNAME = "Giro", sTEST_TEMPLATE_SEARCH = "SearchTemplate";
	
	@BeforeClass
	public static void setUp() throws Exception {
		// Element 1 of the current thread's stack trace is the frame of setUp itself, so this
		// gives the fully qualified name of this class.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Payment Authentication = Password, validations for rejecting payments";
		Log.gsScriptAuthor = "Dana Whitfield";
		// Turns the dots of the class name into backslashes and adds the result to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testColombia_GiroPmtPwdAuthRejectValidations() {
		try {
			Log.logBanner("TC#1 - 1380776 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Reject_Password_IT4_UOB5.1.2");
			try {
				// Sets the password authentication precondition before logging in. The numeric
				// arguments are passed through unchanged.
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sPassword, SAMCompany.sOneValue ,UOBSetup.gsUOBCorpFirstUser, 1, 9);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				// Loads fresh maps with random recipient names, so each pass creates a different
				// recipient.
				getTestData();
				
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				// The template is saved under the current sTemplateName, and the next call finds
				// it by that name, so these two calls must stay in this order.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
				
				Log.startTestCase("Verification 1 - TC#1 -  - Correct password must be entered for rejecting a non-repetitive payment successfully");
				// The arguments true, false select the non-repetitive path and the blank, wrong,
				// correct password sequence.
				verifyPwdAuth(sPaymentNumNonRep, true, false);
				
				Log.startTestCase("Verification 2 - TC#1 - - Correct password must be entered for rejecting a repetitive payment successfully");
				verifyPwdAuth(sPaymentNumRep, false, false);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#1 - 1380776 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Reject_Password_IT4_UOB5.1.2",e);
			}
			
			Log.logBanner("TC#2 - 1380779 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Reject_Invalid3Times_Password_IT4_UOB5.1.2");
			try {
				// A new name must be set before getTestData, so that the second template does not
				// reuse the first one's name.
				sTemplateName = "Crt" + Randomize.genDateBasedRandVal(7);
				getTestData();
				
				sPaymentNumNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				sPaymentNumRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);
							
				Log.startTestCase("Verification 1 - TC#2 - 1380779 - User is logged out on entering an invalid password 3 times for a non-repetitive payment");
				// Three wrong passwords log the user out. verifyPwdAuth therefore logs in again at
				// its start whenever bThreeInvalidPwds is true, which lets Verification 2 run.
				verifyPwdAuth(sPaymentNumNonRep, true, true);
				
				Log.startTestCase("Verification 2 - TC#2 - 1380779 - User is logged out on entering an invalid password 3 times for a repetitive payment");
				verifyPwdAuth(sPaymentNumRep, false, true);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in TC#2 - 1380779 - GBS-34336_ColombianGiroPayment_NonRep&Rep_Reject_Invalid3Times_Password_IT4_UOB5.1.2",e);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPmtPwdAuthRejectValidations");
		} finally {
			Log.logBanner("Start of the finally block");
			// Runs even when a case failed, and sets the authentication precondition back to none.
			International_Columbia_Payments.setSAMCOSPreconditions(SAMCompany.sNone, OB_UI_Strings.sZeroValue ,1);
		}
	}

	/**
	 * Reads one fixed row from each sheet (template 29, payment 11, recipient 3, search 26), then
	 * overwrites the names, the template name and the passwords. Each call replaces all four maps.
	 */
	public void getTestData() throws Exception {
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 29);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 11);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 3);
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
		// Random suffixes keep recipient names different across passes and runs.
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
		hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
				ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));
		hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
		// Both payment and template creation are confirmed with the first user's login password.
		hmCreatePayment.put(ColombiaTemplate.sHmPassword, sValidPassword);
		hmCreateTemplate.put(ColombiaTemplate.sHmPassword, sValidPassword);
	}
	
	/**
	 * bNonRepPayment chooses between opening the payment's approval page and ticking its checkbox
	 * in the list. bThreeInvalidPwds chooses between the lockout check and the blank, wrong,
	 * correct check. Exceptions are caught and logged here, so the caller goes on to the next
	 * verification.
	 */
	public void verifyPwdAuth(String sPaymentNumber, Boolean bNonRepPayment, Boolean bThreeInvalidPwds){
		try{
			if (bThreeInvalidPwds) {
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			ColombiaPayments.navigateToPaymentsCenter();
			
			ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline,OBCommon.stPageTitle().getText(), true);
			// Row 26 is reloaded on every call because verifyPasswordFieldEntry replaces this map
			// with row 9.
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 26);
			ColombiaPayments.searchPayment(hmSearchPayment);
			// A short pause lets the search results render before the payment row is looked for.
			Platform.sleep(Log.giAutomationShortTO);
			
			// The payment's edit link shows that the payment is in the search results. If the link
			// is absent, no rejection is attempted.
			if(ColombiaPayments.lnkPaymentEdit(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)){
				if(bNonRepPayment){
					// A non-repetitive payment is rejected from its own approval page. The first
					// Reject click there shows the password field.
					ColombiaPayments.lnkPendingApproal().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.lnkPendingApproal().click();
					ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
					Log.altVerify(ColombiaPayments.sGiroApprovePaymentHeader,OBCommon.stPageTitle().getText(), true);
					ColombiaPayments.btnRejectPayment().click();
					if(bThreeInvalidPwds){
						verifyInvalidPwdEntry();
					}else{
						verifyPasswordFieldEntry(sPaymentNumber);
					}
					
				}else{ // Rep payment
					
					// A repetitive payment is rejected from the list: tick its checkbox, then
					// Reject opens the approval page with the password field.
					ColombiaPayments.chkSelectPayment(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.chkSelectPayment(sPaymentNumber).check();
					if(ColombiaPayments.btnRejectPayment().waitForVisibility(Log.giAutomationLongTO)){
						ColombiaPayments.btnRejectPayment().click();
						ColombiaPayments.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
						Log.altVerify(ColombiaPayments.sApprovePaymentHeader,OBCommon.stPageTitle().getText(), true);
						
						if(bThreeInvalidPwds){
							verifyInvalidPwdEntry();
						}else{
							verifyPasswordFieldEntry(sPaymentNumber);
						}
						
					}else{
						Log.errorHandler("The Reject button was not enabled/visible on Payment Center");
					}
				}
				
			}else{
				Log.errorHandler("Payment not displayed in search results. Blocked from further validation.");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPwdAuth()");
		}
	}
	
	/**
	 * Makes three attempts, in this fixed order, on one password field. A blank value must raise
	 * the required-password warning. A random eight-digit value must raise the two-attempts-left
	 * error. The real password must bring a success message and a Reject status. The correct
	 * password has to come last because it submits the rejection and leaves the page. If the field
	 * never appears, the method throws and verifyPwdAuth logs the error.
	 */
	public void verifyPasswordFieldEntry(String sPaymentNumber) throws Exception{
		// This replaces the shared search map. Later verifyPwdAuth calls reload row 26 before
		// searching.
		hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
		hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
		if(UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO)){
			for(int iCaseNo = 1 ; iCaseNo <= 3 ; iCaseNo++){
				switch(iCaseNo){
				case 1:	UOBAchPayments.tfSignature().setText(OB_UI_Strings.sEmptyString);
						ColombiaPayments.btnRejectPayment().click();
						if(UOBAchPayments.stWarningPanel().waitForVisibility(Log.giAutomationLongTO)){
							Browser.validateTextExists(UOBAchPayments.sPwdIsRequired, Log.giAutomationLongTO);
						}else{
							Log.errorHandler("Warning message is not displayed on entering blank password");
						}
						break;
				// A date-based random value serves as the wrong password. One failure should leave
				// two attempts.
				case 2: UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
						ColombiaPayments.btnRejectPayment().click();
						if(UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO)){
							Log.altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(),false);
						}else{
							Log.errorHandler("Error message is not displayed on entering invalid password.");
						}
						break;
				case 3: UOBAchPayments.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
						ColombiaPayments.btnRejectPayment().click();
						ColombiaPayments.lnkPending().waitForVisibility(Log.giAutomationNormalTO);
						// After the correct password, the page returns to the Payment Center,
						// which is checked by its headline.
						OBCommon.verifySuccessfulSubmit(ColombiaPayments.stSuccessMessageText().getText());
						Log.altVerify(Payments_PaymentCenter.sPaymentCenterHeadline, OBCommon.stPageTitle().getText(), true);
						// Reads the status column of the first result row, so the rejected payment
						// is expected to be listed first.
						if(UOBTable.getCellValuesFromTable(UOBAchPayments.tblPaymentSearchResults(), 1, UOBAchPayments.sStatusConfNumberCol).equalsIgnoreCase(ColombiaPayments.sStatusReject)){
							Log.logScriptInfo("Payment was rejected successfully");
						}else{
							Log.errorHandler("Payment was not rejected.");
						}
						break;
				default:	Log.errorHandler("Invalid input. Unable to set password text.");
							break;
				}
			}
		}else{
			throw new Exception("Unable to view the password field. Blocked from further validation.");
		}
	}
	
	/**
	 * Enters three random passwords in a row. The first should show the two-attempts error, the
	 * second the final-attempt text, and the third the login page, meaning the user was logged
	 * out. The wait at the top of the loop runs each time because the page reloads after every
	 * submission.
	 */
	public void verifyInvalidPwdEntry() throws Exception{
		for(int iCounter = 1 ; iCounter <= 3;iCounter++){
			UOBAchPayments.tfSignature().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.tfSignature().setText(Randomize.genDateBasedRandVal(8));
			ColombiaPayments.btnRejectPayment().click();
			if (iCounter == 1) {
				if(UOBAchPayments.stErrorText().waitForVisibility(Log.giAutomationLongTO)){
					Log.altVerify(UOBAchPayments.sPwdInvalidTwoAttempts, UOBAchPayments.stErrorText().getText(),false);
				}else{
					Log.errorHandler("Error message is not displayed on entering invalid password.");
				}
			}
			if (iCounter == 2) {
				Browser.validateTextExists(UOBAchPayments.sPwdInvalidFinalAttempt, Log.giAutomationLongTO);
			}
			if (iCounter == 3) {
				// Pauses before waiting for the username field of the login page.
				Platform.sleep(Log.giAutomationShortTO);
				OBCommon.tfUserName().waitForVisibility(Log.giAutomationLongTO);
				if(Log.altVerify(OBCommon.sLogin, OBCommon.stPageTitle().getText(), true)){
					Log.logScriptInfo("The user is logged out");
				}else{
					Log.errorHandler("User was not logged out after 3 invalid password attempts");
				}
			}
		}
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes logging once every test in the class has run.
		Log.terminate();
	}
}
