/*
 * Automates a browser through Colombia Giro payments made from a saved template, run as one JUnit
 * test in five ordered cases. setUp prepares logging, the browser and the UOB properties once, and
 * tearDown closes the log. Case 1 logs in, creates the template and pays from it two ways; later
 * cases reuse its template name and login session, so they depend on case 1 having run. Each case
 * catches its own exceptions and reports them through Log.errorHandler, so a failing case lets the
 * next one start. The helper methods share the instance maps, most notably hmCreatePayment, which
 * the delete helper reads directly.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Table;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Colombia_GiroPaymentFromTemplateValidations {
	/**
	 * Shared state for all five cases: sTemplateName is set once in case 1 and searched for in
	 * every later case, and sPaymentNumber carries the number of the payment that the delete cases
	 * remove.
	 */
	String sTestDescription = "Giro Payment from Template: ";
	String sTemplateName, sPaymentNumber;
	Map<String, String> hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmSearchPayment;
	/**
	 * These names are passed as the first two arguments to Excel.getXlsRowContentAsMap, together
	 * with a row index, to load each case's input map.
	 */
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";
	final String sTEST_TEMPLATE_RECIPIENT = "Recipients";
	// This is for Making a payment from Template
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_RECIPIENT = "ColombiaRecipients";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of Thread.getStackTrace is getStackTrace itself, so index 1 is this setUp frame
		// and its class name is this test's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro create payment from Template validations. \n"
				+ "Create one time - recurring payments, save and delete repetitive payments in user and OBO modes. ";
		Log.gsScriptAuthor = "Test Author";
		// Turns the package path into a folder path, for example "uob.scripts.ob" becomes
		// "uob\scripts\ob", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPaymentFromTemplateValidations() {
		try {

			// Template details
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT , 3);

			Log.startTestCase(sTestDescription
					+ " TC#1 - 1382178 - GBS-34927_Colombia Giro_Repetative Payment_OneTimeOnly_IT5_UOB5.1.2");
			try {

				// 1382178 - GBS-34927_Colombia Giro_Repetative Payment_OneTimeOnly_IT5_UOB5.1.2
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 1);
				// A date-based random suffix gives this run its own template name, which every
				// later case uses to find the template through search.
				sTemplateName = "Appr" + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);

				// Payment Details
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 11);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
						ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue,
						UOBSetup.gsUOBCorpFirstUser, 21, 9);

				// The session opened here stays in use by cases 1 to 3; case 4 switches to the SAM
				// assisted session instead.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

				// Same template and payment data through both routes: true uses the Select Action
				// menu with the preview check, false uses the edit checkbox and the Create Payment
				// button.
				verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, true);

				verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription
						+ "1382178 - GBS-34927_Colombia Giro_Repetative Payment_OneTimeOnly_IT5_UOB5.1.2", e);
			}

			Log.startTestCase(sTestDescription
					+ " TC#2 - 1382159 - GBS-34927_Colombia Giro_Repetative Payment_Save Incomplete_IT5_UOB5.1.2");
			try {

				// 1382159 - GBS-34927_Colombia Giro_Repetative Payment_Save Incomplete_IT5_UOB5.1.2
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 5);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh1" + Randomize.genDateBasedRandVal(8));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
						ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(6));

				// Only opens the create form, unlike verifyCreatePaymentFromTemplate, so the
				// payment can be saved as incomplete instead of submitted.
				selectCreatePaymentOption(sTemplateName);
				ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader, OBCommon.stPageTitle().getText(), true);
				Log.altVerify(ColombiaPayments.sGiroCreatePaymentSubHeader, OBCommon.stPageHint().getText(), true);
				ColombiaPayments.addDataCreatePayment(hmCreatePayment);
				ColombiaPayments.btnSaveIncompletePayment().click();
				OBCommon.verifySuccessfulSubmit();
				// The number read from the confirmation is placed into the expected
				// save-incomplete message, which must then appear on the page.
				sPaymentNumber = ColombiaPayments.TransactionMsg();
				Browser.validateTextExists(String.format(ColombiaPayments.sGiroSaveIncompSuccess, sPaymentNumber),
						Log.giAutomationNormalTO);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription
						+ "1382159 - GBS-34927_Colombia Giro_Repetative Payment_Save Incomplete_IT5_UOB5.1.2", e);
			}
			Log.startTestCase(sTestDescription
					+ " TC#3 - 1382164 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_IT5_UOB5.1.2");
			try {

				// 1382164 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_IT5_UOB5.1.2
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 11);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);

				// The returned number is put into the search map so that the payment search that
				// follows shows this payment.
				sPaymentNumber = verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, true);

				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
				// false keeps the search in the user's own page, with no OBO frame switch.
				deletePaymentCreatedFromTemplate(hmSearchPayment, sPaymentNumber, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription
						+ "1382164 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_IT5_UOB5.1.2", e);
			}

			Log.startTestCase(sTestDescription
					+ " TC#4 - 1382171 - GBS-34927_Colombia Giro_Repetative Payment_Recurring_OBOMode_IT5_UOB5.1.2");
			try {

				// 1382171 - GBS-34927_Colombia Giro_Repetative Payment_Recurring_OBOMode_IT5_UOB5.1.2
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 10);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh2" + Randomize.genDateBasedRandVal(7));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
						ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(5));

				// Logs into SAM and assists into the corporate first user, so the payment flows
				// below run on behalf of that user.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);

				verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, true);
				verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, false);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription
						+ "1382171 - GBS-34927_Colombia Giro_Repetative Payment_Recurring_OBOMode_IT5_UOB5.1.2", e);
			}

			Log.startTestCase(sTestDescription
					+ " TC#5 - 1382175 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_OBOMode_IT5_UOB5.1.2");
			try {

				// 1382175 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_OBOMode_IT5_UOB5.1.2
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 11);
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh3" + Randomize.genDateBasedRandVal(7));
				hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName,
						ColombiaRecipients.sCash + Randomize.genDateBasedRandVal(4));

				sPaymentNumber = verifyCreatePaymentFromTemplate(hmCreatePayment, sTemplateName, true);

				hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
				// true makes the delete helper switch into the company OBO frame after each
				// payment search.
				deletePaymentCreatedFromTemplate(hmSearchPayment, sPaymentNumber, true);

			} catch (Exception e) {
				Log.errorHandler("Error occurred in :" + sTestDescription
						+ " 1382175 - GBS-34927_Colombia Giro_Repetative Payment_DeleteFlow_OBOMode_IT5_UOB5.1.2", e);
			}
		} catch (Exception e) {
			// Catches failures outside the per-case blocks, such as reading the recipient row
			// before case 1.
			Log.errorHandler("Error occurred in Colombia_GiroPaymentFromTemplateValidations", e);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Opens the create-payment form for a template through its Select Action menu. A missing
	 * button or menu item is reported through Log.errorHandler instead of this method throwing its
	 * own exception.
	 */
	public void selectCreatePaymentOption(String sTemplateName) throws Exception {
		ColombiaTemplate.searchTemplate(sTemplateName);
		// Short fixed pause after the search, before the wait on the template's Select Action
		// button.
		Platform.sleep(Log.giAutomationShortTO);
		if (UOBAchPayments.btnSelectAction(sTemplateName).waitForVisibility(Log.giAutomationNormalTO)) {
			UOBAchPayments.btnSelectAction(sTemplateName).click();
			if (UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationNormalTO)) {
				UOBAchPayments.lnkSelectActionCreatePayment().click();
			} else {
				Log.errorHandler("The 'Create Payment' option is not available");

			}
		} else {
			Log.errorHandler("The 'Select Action' button is not available");

		}

	}

	/**
	 * Reads row 1 of the given table and compares its status cell, cut at the first newline, with
	 * sStatus; for example "Deleted\nmore text" is compared as "Deleted". Returns true only on a
	 * match. If the payment link is not visible, it reports the blocked-search message and returns
	 * false. Any exception, including one from a status with no newline (indexOf gives -1 and
	 * substring throws), is logged and gives false.
	 */
	public Boolean verifyPaymentStatus(String sPaymentNumber, String sStatus, Table tblTable) throws Exception {
		try {

			if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber).isVisible()) {
				// Row 1 is taken as the searched payment, which relies on the preceding search
				// listing it first.
				Map<String, String> hmPaymentSearchDetails = UOBTable.getRowValuesFromTable(tblTable, 1);
				String sPaymentStatus = hmPaymentSearchDetails.get(UOBAchPayments.sTemplateStatusAvlbColumnName);
				Log.logScriptInfo(sPaymentStatus.substring(0, sPaymentStatus.indexOf('\n')));

				if (Log.altVerify(sStatus, sPaymentStatus.substring(0, sPaymentStatus.indexOf('\n')), true)) {
					Log.logScriptInfo("Payment has expected status :" + sStatus);
					return true;
				} else {
					Log.errorHandler(
							"Payment has incorrect status :" + sPaymentStatus.substring(0, sPaymentStatus.indexOf('\n')));
					return false;

				}
			}
			else {
				Log.errorHandler(ColombiaPayments.sBlockedOnSearchMsg);
				return false;

			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentStatus()", e);
		}
		return false;

	}
	
	
	/**
	 * Searches for the template and opens its create-payment form by one of two routes, fills the
	 * payment and recipient data, and returns the number that createPaymentSubmitPayment yields. A
	 * template missing from search results, a missing menu item or a disabled Create Payment
	 * button throws, which ends the calling case at its catch block.
	 */
	public String verifyCreatePaymentFromTemplate(Map<String, String> hmCreatePayment, String sTemplateName, Boolean bSelectActionFlow)
			throws Exception {
		// bSelectActionFlow is True for Select Action and False for Edit Button
		String sPaymentNumber = "";
		ColombiaTemplate.searchTemplate(sTemplateName);
		Platform.sleep(Log.giAutomationShortTO);

		if (ColombiaTemplate.lnkTemplateName(sTemplateName).isVisible()) {
			if (bSelectActionFlow) {
				// The wait's result is not checked here; the click follows whether or not the
				// button appeared.
				UOBAchPayments.btnSelectAction(sTemplateName).waitForVisibility(Log.     giAutomationNormalTO);
				UOBAchPayments.btnSelectAction(sTemplateName).click();
				if (UOBAchPayments.lnkSelectActionCreatePayment().waitForVisibility(Log.giAutomationNormalTO)) {
					UOBAchPayments.lnkSelectActionCreatePayment().click();

				} else
					throw new Exception("The Create Payment  item is not displayed. Blocked from further validation.");

			} else {

				// Edit route: ticking the template's checkbox is what the Create Payment button is
				// checked against next; a disabled button throws.
				ColombiaTemplate.chkEditTemplate().waitForVisibility(Log.giAutomationNormalTO);
				ColombiaTemplate.chkEditTemplate().click();
				Platform.sleep(Log.giAutomationShortTO);

				if (OBCommon.isElementDisabled(UOBAchPayments.btnCreatePayment())) {
					throw new Exception("'Create Payment' button is not available for the selected template. "
							+ "Blocked from further validation.");
				} else {
					UOBAchPayments.btnCreatePayment().click();
					// Waiting for the Recurring radio button confirms that the create form has
					// loaded before the shared form steps below.
					ColombiaPayments.rbRecurring().waitForVisibility(Log.giAutomationNormalTO);
				}

			}

			ColombiaTemplate.btnContinue().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader, OBCommon.stPageTitle().getText(), true);
			Log.altVerify(ColombiaPayments.sGiroCreatePaymentSubHeader, OBCommon.stPageHint().getText(), true);
			ColombiaPayments.addDataCreatePayment(hmCreatePayment);
			ColombiaPayments.addRecipientData(hmCreatePayment, true);

			// Only the Select Action route goes through the preview page before submitting; the
			// Edit route submits straight from the form.
			if (bSelectActionFlow) {
				ColombiaTemplate.btnContinue().waitForVisibility(Log.     giAutomationNormalTO);
				ColombiaTemplate.btnContinue().click();

				ColombiaPayments.lnkEdit().waitForVisibility(Log.     giAutomationNormalTO);
				Log.altVerify(ColombiaPayments.sGiroPreviewPaymentHeader, OBCommon.stPageTitle().getText(), true);
				if (ColombiaPayments.tfInputFieldsPreviewPayment().waitForVisibility(Log.  giAutomationNormalTO)) {
					// Counts from 1 over every element matching the preview-field xpath; each
					// editable one is reported, but the loop carries on through all of them.
					for (int iCounter = 1; iCounter <= ColombiaPayments.tfInputFieldsPreviewPayment()
							.countXpaths(); iCounter++) {
						if (ColombiaPayments.tfInputFieldsPreviewPayment(iCounter).isEditable()) {
							Log.errorHandler("Editable fields displayed on the Preview page");
						}

					}
					Log.logScriptInfo("Preview page is displayed in the read only format");

				} else {
					Log.logScriptInfo("Preview page is displayed in the read only format");
				}
				// Returns from preview to the create form and checks its title, so submission
				// starts from the same page as in the Edit route.
				ColombiaPayments.lnkEdit().click();
				ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationShortTO);
				Log.altVerify(ColombiaPayments.sGiroCreatePaymentHeader, OBCommon.stPageTitle().getText(), true);

			}
			
			sPaymentNumber = ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
			return sPaymentNumber;
		

		} else {
			throw new Exception("Blocked from verification as the template is not found in search results.");
		}

	}
	
	
	/**
	 * Searches for the payment, opens it, deletes it and confirms, then checks that the success
	 * message carries the payment number, its date and the amount. It then searches again and
	 * expects the Deleted status. bOBOmode switches into the company OBO frame after each search.
	 * A payment missing from the first search is reported, but the re-search and status check
	 * still run.
	 */
	public void deletePaymentCreatedFromTemplate(Map<String, String> hmSearchPayment, String sPaymentNumber, Boolean bOBOmode)
			throws Exception {

		String sPaymentDate=null;
		ColombiaPayments.searchPayment(hmSearchPayment);
		if (bOBOmode)
			SAMUser.switchToframeCompanyOBO();

		if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility( Log.giAutomationLongTO)) {
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			ColombiaPayments.btnDeleteSubmit().waitForVisibility(Log.giAutomationShortTO);
			// The date must be read before deletion because it is part of the expected success
			// message; the amount comes from the hmCreatePayment field last loaded by the calling
			// case.
			sPaymentDate=ColombiaPayments.tfDate().getValue();
			Log.altVerify(ColombiaPayments.sGiroEditPaymentTmpHeader, OBCommon.stPageTitle().getText(), true);
			ColombiaPayments.btnDeleteSubmit().click();
			ColombiaPayments.btnDeletePaymentSubmit().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.btnDeletePaymentSubmit().click();
			if(OBCommon.verifySuccessfulSubmit())
				Browser.validateTextExists(	String.format(ColombiaPayments.sDeleteGiroPaymentSuccess, sPaymentNumber, sPaymentDate, hmCreatePayment.get(ColombiaPayments.sHmAmount)), Log.giAutomationLongTO);
			
		} else 		Log.errorHandler(ColombiaPayments.sBlockedOnSearchMsg);
		
		// A fresh search after deletion, so the status check reads the table after the delete.
		ColombiaPayments.searchPayment(hmSearchPayment);
		Platform.sleep(Log.giAutomationShortTO);
		
		if (bOBOmode)
			SAMUser.switchToframeCompanyOBO();
		
		// Checks row 1 of the Payment Center's "all" table for the deleted status; the returned
		// boolean is not used here.
		verifyPaymentStatus(sPaymentNumber, ColombiaPayments.sStatusDelete, Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll));
		
	}
	
}
