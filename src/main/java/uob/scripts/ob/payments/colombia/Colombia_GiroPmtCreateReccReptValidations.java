/*
 * Drives a browser-based JUnit check of Colombian Giro payments on a recurring schedule, entered
 * once by hand and once started from a freshly created template. setUp starts logging and the
 * browser before the single test, and tearDown closes the log afterwards. The test logs in, then
 * calls creatingGiroRecurringPayment, which fills in and submits the payment form and leaves the
 * payment date and total amount behind for the success-message check. Payment number, date, amount
 * and message live in instance fields, so the second test case depends on the first having set
 * them.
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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtCreateReccReptValidations {

	/**
	 * Each map holds one spreadsheet row keyed by column; hmSearchPayment also gets the current
	 * payment number put into it before each verification.
	 */
	Map<String, String> hmCreatePayment, hmCreateRecipient, hmCOSSettings, hmCreateTemplate,
			hmCreateTemplateRecipient, hmSearchPayment;

	Boolean bMsg = false;
	String sTemplateName, sPaymentNumber, sPaymentDate, sAmount, sSuccessMsg;
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_GIRO = "Giro";
	String sTEST_PAYMENT_RECIPIENT = "ColombiaRecipients";
	String sTEST_PAYMENT_SEARCH = "SearchPayment";

	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_GIRO = "Giro";
	String sTEST_TEMPLATE_RECIPIENT = "Recipients";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of setUp itself, so this yields this class's
		// name, which a static method cannot get from getClass().
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro  create recurring payment, create reptitive payment and verify success message";
		Log.gsScriptAuthor = "Jane Doe ";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPmtCreateReccReptValidations() {
		try {
			Log.startTestCase(
					" TC#1 - 1380865 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_Frequency_RecurringPayment-EveryWeek_IT4_UOB5.1.2_Flow1");
			// Row numbers select the data: row 23 of the Giro sheet, row 5 of the recipients sheet
			// and row 9 of the search sheet.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 23);
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_RECIPIENT, 5);
			hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);

			International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
					UOBSetup.gsUOBCorpFirstUser, 1, 9);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Passing false takes the manual path, so recipients from hmCreateRecipient are added;
			// the returned date is kept for the message check in TC#2.
			sPaymentDate = creatingGiroRecurringPayment(false);
			UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
			if (ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO)) {
				// sPaymentNumber and sSuccessMsg are set only when the heading reads "Successful
				// Submit" (ignoring case); otherwise they keep earlier values or null, and TC#2
				// compares against those.
				if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit")) {
					Log.logScriptInfo("Successful Submit is Present");
					Log.logScriptInfo("Message Displayed : "+ColombiaPayments.stSuccessMessageText().getText());
					sPaymentNumber = ColombiaPayments.TransactionMsg();
					sSuccessMsg = ColombiaPayments.stSuccessMessageText().getText();
					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
					ColombiaPayments.verifySuccessfulPmtCreation(hmSearchPayment, sPaymentNumber);
				}
			} else {
				Log.errorHandler("Recurring payment success message was not displayed.");
			}
			

			Log.startTestCase(
					" TC#2 - 1380755 - GBS-34336_ColombianGiroPayment_CreateGiro_UI_SuccessSubmitMessage_I4_UOB5.1.2");

			// The expected text fills sGiroCreatePaymentSuccessMsg, in order, with payment number,
			// date and amount; sAmount is set as a side effect inside
			// creatingGiroRecurringPayment.
			if (Log.altVerify(sSuccessMsg,String.format(ColombiaPayments.sGiroCreatePaymentSuccessMsg,
					sPaymentNumber, sPaymentDate, sAmount),true)) {
				Log.logScriptInfo("The success message is displayed correctly.\n"+sSuccessMsg);
			}else {
				Log.errorHandler("The success message is displayed incorrectly.\n"+sSuccessMsg);
			}
			
			Log.startTestCase(
					" TC#1 - 1380865 - GBS-34336_ColombianGiroPayment_CreateGiroPayment_Frequency_RecurringPayment-EveryWeek_IT4_UOB5.1.2_Flow 2");

			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 10);
			hmCreateTemplateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_RECIPIENT,
					2);
			// A date-based random suffix keeps the template name distinct between runs.
			sTemplateName = sTEST_TEMPLATE_GIRO + Randomize.genDateBasedRandVal(7);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateTemplateRecipient);

			ColombiaTemplate.searchTemplate(sTemplateName);
			if (ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationLongTO)) {
				Payments_TemplateCenter.createPayment(false, true, sTemplateName);

				// Passing true skips recipient entry and switches the expected preview header; the
				// returned date is not needed in this flow.
				creatingGiroRecurringPayment(true);
				if (ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationLongTO)) {
					sPaymentNumber = ColombiaPayments.TransactionMsg();
					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumber);
					ColombiaPayments.verifySuccessfulPmtCreation(hmSearchPayment, sPaymentNumber);
				}else {
					Log.errorHandler("Repetitive payment success message was not displayed.");
				}
			} else {
				Log.errorHandler(ColombiaTemplate.sBlockedOnSearchMsg);

			}

		} catch (Exception e) {
			// Any exception ends the remaining steps of both flows and is logged with its cause.
			Log.errorHandler("Error occurred in Colombia_GiroPmtCreateReccReptValidations", e);
		}

	}

	/**
	 * Waits the short timeout, then checks that the six recurring-schedule controls are visible;
	 * errors are logged here, so the caller carries on.
	 */
	public void verifyGiroRecurringPaymentOptions() {
		try {
			Platform.sleep(Log.giAutomationShortTO);
			ColombiaPayments.lstRecurringSchedule().verifyVisible(true);
			ColombiaPayments.rbMovePaymentNextDay().verifyVisible(true);
			ColombiaPayments.rbMovePaymentPrevDay().verifyVisible(true);
			ColombiaPayments.rbContinueRecurring().verifyVisible(true);
			ColombiaPayments.rbSendNoOfPayments().verifyVisible(true);
			ColombiaPayments.rbEndOnThisDay().verifyVisible(true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyGiroRecurringPaymentOptions()", e);
		}
	}

	/**
	 * Requires hmCreatePayment, and on the manual path hmCreateRecipient, to be loaded first;
	 * selects Recurring before the payment details are filled, submits from the preview page and
	 * returns the date as the form held it.
	 */
	public String creatingGiroRecurringPayment(Boolean bTemplate) throws Exception {

		String sPmntDate = null;
		ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
		ColombiaPayments.btnContinue().waitForVisibility(Log.giAutomationLongTO);

		ColombiaPayments.rbRecurring().click();
		verifyGiroRecurringPaymentOptions();
		ColombiaPayments.addPaymentInformation(hmCreatePayment);
		// Read after addPaymentInformation so it is the value the form actually holds, which is
		// what the success message is expected to show.
		sPmntDate = ColombiaPayments.tfDate().getValue();
		if (!bTemplate) {
			ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
		}
		ColombiaPayments.btnContinue().click();
		ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		if (!bTemplate) {
			// The expected preview page title differs between the manual path and the template
			// path.
			Log.altVerify(ColombiaPayments.sGiroPreviewPaymentHeader2, OBCommon.stPageTitle().getText(), true,
					": verify page");
		} else {
			Log.altVerify(ColombiaPayments.sGiroPreviewPaymentHeader, OBCommon.stPageTitle().getText(), true,
					": verify page");
		}

		// The total is read on the preview page before submitting and stored in the shared sAmount
		// field for later message checks.
		sAmount = ColombiaPayments.getPaymentTotalAmount();
		ColombiaPayments.btnSubmitPayment().click();

		return sPmntDate;

	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
