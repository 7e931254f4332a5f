/*
 * Checks editing of existing Colombian Giro payments, saving each edit either as a template or as
 * an incomplete payment. The test logs in, creates one payment directly from spreadsheet data and
 * another from a newly created template, then passes each payment number to editGiroPayment with
 * the operation to exercise. editGiroPayment finds the payment through hmSearchPayment, so the
 * caller must put the payment number into that map first; it also sets the shared sAmount field.
 * Each test case has its own try block, so the second still runs after the first fails, relying on
 * payment numbers kept in fields.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroPmtCreateSaveIncompAsTempValidations {

	Map<String, String> hmCreatePayment, hmCreateRecipient, hmCOSSettings, hmSearchPayment, hmCreateTemplate;
	String sPaymentNumber, sPaymentNumberNonRep, sPaymentNumberRep, sPaymentStatus, sTemplateName, sOperationType,
			sAmount;

	String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	String sTEST_PAYMENT_GIRO = "Giro";
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	String sTEST_RECIPIENT_GIRO = "Giro";
	String sTEST_PAYMENT_SEARCH = "SearchPayment";

	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	String sTEST_TEMPLATE_GIRO = "Giro";

	@BeforeClass
	public static void setUp() throws Exception {
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Colombia Giro Edit Payment (save as template, save incomplete) validations.";
		Log.gsScriptAuthor = "Jane Doe ";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testGiroPmtCreateSaveIncompAsTempValidations() {
		try {
			Log.startTestCase(
					" TC#1 - 1380863 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveAsTemp_IT4_UOB5.1.2");
			try {
				// Rows used: 9 of the search sheet, 3 of the template sheet and 5 of the recipient
				// Giro sheet.
				hmSearchPayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SEARCH, 9);
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 3);
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_GIRO, 5);
				sTemplateName = sTEST_TEMPLATE_GIRO + Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				
				International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
						UOBSetup.gsUOBCorpFirstUser, 3, 9);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Row 22 feeds the directly created payment; row 23 is then loaded into the same
				// map for the payment made from the template, so hmCreatePayment holds row 23
				// afterwards.
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 22);
				sPaymentNumberNonRep = ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 23);
				// The template must exist before createPaymentFromTemplate looks it up by
				// sTemplateName.
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
				sPaymentNumberRep = ColombiaPayments.createPaymentFromTemplate(sTemplateName, hmCreatePayment);

				// Both payment numbers are required; otherwise the exception goes to the inner
				// catch, which logs the TC#1 failure without the exception detail.
				if (sPaymentNumberNonRep != OB_UI_Strings.sEmptyString && sPaymentNumberNonRep != null
						&& sPaymentNumberRep != OB_UI_Strings.sEmptyString && sPaymentNumberRep != null) {
				
					// The search map is updated before each call because editGiroPayment searches
					// with it rather than with its argument.
					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberNonRep);
					editGiroPayment(sPaymentNumberNonRep, ColombiaPayments.PaymentOperations.SaveAsTemplate);

					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberRep);
					editGiroPayment(sPaymentNumberRep, ColombiaPayments.PaymentOperations.SaveAsTemplate);
				} else {
					throw new Exception("Payment number not generated. Blocked from further validation.");
				}
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#1 - 1380863 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveAsTemp_IT4_UOB5.1.2");
			}
			
			Log.startTestCase(
					" TC#2 - 1380864 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveIncmplt_IT4_UOB5.1.2");
			try {
				// Uses the numbers stored by TC#1; if TC#1 failed before creating them they are
				// null and this case logs as blocked.
				if (sPaymentNumberNonRep != OB_UI_Strings.sEmptyString && sPaymentNumberNonRep != null
						&& sPaymentNumberRep != OB_UI_Strings.sEmptyString && sPaymentNumberRep != null) {

					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberNonRep);
					editGiroPayment(sPaymentNumberNonRep, ColombiaPayments.PaymentOperations.SaveIncomplete);

					hmSearchPayment.put(ColombiaPayments.sHmPaymentNumber, sPaymentNumberRep);
					editGiroPayment(sPaymentNumberRep, ColombiaPayments.PaymentOperations.SaveIncomplete);
				} else {
					throw new Exception("Payment number not generated. Blocked from further validation.");
				}

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in TC#2 - 1380864 - GBS-34336_ColombianGiroPayment_EditGiroPmt_SaveIncmplt_IT4_UOB5.1.2");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroPmtCreateSaveIncompAsTempValidations", e);
		}

	}

	/**
	 * Opens the payment from the search results, moves its date to the next business day, then
	 * performs the requested operation; all errors are caught and logged, so the caller continues
	 * with the next payment.
	 */
	public void editGiroPayment(String sPaymentNumber, ColombiaPayments.PaymentOperations sOpType) {
		try {
			String sPmntDate = null;
			ColombiaPayments.searchPayment(hmSearchPayment);
			if (ColombiaPayments.lnkPaymentNumber(sPaymentNumber).waitForVisibility(Log.giAutomationLongTO)) {
				ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
				ColombiaPayments.tfDate().waitForVisibility(Log.giAutomationLongTO);
				// The date is read back after setting it so the expected message uses the value as
				// the page holds it.
				ColombiaPayments.tfDate().setText(DateTime.getNextBusinessDay());
				sPmntDate = ColombiaPayments.tfDate().getValue();
				switch (sOpType) {
				case SaveAsTemplate:
					if (ColombiaPayments.chkSaveAsTemplate().waitForVisibility(Log.giAutomationLongTO)) {
						ColombiaPayments.chkSaveAsTemplate().check();
						ColombiaPayments.btnContinue().click();
						ColombiaPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
						// The preview total is stored in sAmount to build the expected
						// modification message.
						sAmount = ColombiaPayments.getPaymentTotalAmount();
						ColombiaPayments.btnSubmitPayment().click();
						if (ColombiaTemplate.tfTemplateName().waitForVisibility(Log.giAutomationLongTO)) {
							// Expected text is sModifyPaymentSuccessMsg filled with payment
							// number, date, amount and the Scheduled status, checked once the
							// template page has opened.
							Browser.validateTextExists(
									String.format(ColombiaPayments.sModifyPaymentSuccessMsg, sPaymentNumber, sPmntDate,
											sAmount, Payments_PaymentCenter.sStatusScheduled),
									Log.giAutomationLongTO);
							Log.altVerify(ColombiaTemplate.sGiroTemplateHeader, OBCommon.stPageTitle().getText(), true);
							// A fresh random name keeps the template saved from the edit apart
							// from the one created in the test.
							hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName,
									sTEST_TEMPLATE_GIRO + Randomize.genDateBasedRandVal(7));
							ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
							ColombiaTemplate.submitColombiaTemplate();
						} else {
							Log.errorHandler("Error saving payment as template");
						}
					} else {
						throw new Exception(
								"'Save as Template' checkbox not displayed. Blocked on further validations.");
					}
					// Reached whether or not the template page appeared, so this case never
					// reaches the default branch.
					break;
				case SaveIncomplete:
					ColombiaPayments.btnSaveIncompletePayment().waitForVisibility(Log.giAutomationLongTO);
					ColombiaPayments.btnSaveIncompletePayment().click();
					if (UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO)) {
						Browser.validateTextExists(
								String.format(ColombiaPayments.sGiroSaveIncompSuccess, sPaymentNumber),
								Log.giAutomationLongTO);
						// Searches again so the status can be read from the All table and compared
						// with "Save Incomplete".
						ColombiaPayments.searchPayment(hmSearchPayment);
						Log.altVerify("Save Incomplete",
								Payments_PaymentCenter.getStatusUsingPaymentNumber(
										Payments_PaymentCenter.sTableAll, Payments_PaymentCenter
												.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll),
										sPaymentNumber),
								true, ": verify template status");
						// Only the success path leaves the switch here.
						break;
					} else {
						Log.errorHandler("Error saving incomplete payment.");
					}
					// falls through to default
				default:
					Log.errorHandler("Invalid entry. Blocked from further validations");
				}

			} else {
				// Thrown into the catch below, which logs it with the cause.
				throw new Exception("Payment number not found in search results. Blocked from further validations.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editGiroPayment()", e);
		}

	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
