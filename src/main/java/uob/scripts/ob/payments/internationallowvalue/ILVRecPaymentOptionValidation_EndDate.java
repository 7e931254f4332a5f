/*
 * Runs a JUnit browser test of the "end on this date" field of recurring ILV payments, after SAM
 * configuration and a corporate login through OBCommon. Three scenarios check the required,
 * invalid and past-date errors, each first on a new payment's preview and then on the edit page of
 * a saved payment. A fourth scenario checks that a valid end date appears on the preview, edit,
 * approve/reject and delete pages. Each scenario has its own try/catch. Data passes between steps
 * through the maps filled by getTestDataFromSheets and through the sCreatedPaymentNumber field.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVRecPaymentOptionValidation_EndDate {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	/**
	 * This prefix starts every banner and scenario error message in this test.
	 */
	private static final String sTestDescription = "ILV_Payment_Recurring_Frequency : ";

	/**
	 * These fields are shared by the test method and getTestDataFromSheets. Each read replaces
	 * both ILV maps, so edits such as the end date set in the last scenario last only until the
	 * next read.
	 */
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;
	String sCreatedPaymentNumber;
	String sMaxLimit;

	@Before
	public void setUp() throws Exception {
		// gsScriptName must be set before gsScriptTestArea, which turns its dots into backslashes
		// to build a path under the project.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing recurring payment frequency options in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifying recurring payment frequency options in ILV Payments.");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVRecPaymentOptionValidation_EndDate() {
		try {
			// The corporate ID is put into the COS row so that updateCompanyCOSSettings targets
			// the company logged in below. The parameter edits are previewed and submitted before
			// that update.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that proper error is displayed while creating payment for blank End date field.");

				// Flow 1 expects the end-date-required error once row 32 is taken toward preview,
				// checked within Log.giAutomationLongTO.
				getTestDataFromSheets(32, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Browser.validateTextExists(International_ILV_Payments.sRecPaymentEndDateRequiredErr,
						Log.giAutomationLongTO);

				Log.startTestCase(
						"Flow 2 : Verify that proper error is displayed while creating payment for blank end date field.");

				// Still on the create form, the end date is set to a value that
				// DateTime.datePlusBusinessDay derives from the next business day. This gives
				// submitPaymentAndNavigateToEditPage a payment to open. The end date is then
				// cleared on the edit page, and previewAndSubmitPayment is called with false to
				// repeat the check there.
				International_ILV_Payments.tfRecPaymentEndDate()
						.setText(DateTime.datePlusBusinessDay(0, 2, 0, DateTime.getNextBusinessDay()));
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.tfRecPaymentEndDate().setText("");
				International_ILV_Payments.previewAndSubmitPayment(false);

				Browser.validateTextExists(International_ILV_Payments.sRecPaymentEndDateRequiredErr,
						Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
			}
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that proper error is displayed while creating payment for invalid End date field.");

				// This follows the same two-step pattern as the blank case, but the edit page gets
				// row 33's own end date, so the create and edit checks use the same bad value.
				getTestDataFromSheets(33, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				Browser.validateTextExists(International_ILV_Payments.sRecPaymentEndDateInvalidErr,
						Log.giAutomationLongTO);

				Log.startTestCase(
						"Flow 2 : Verify that proper error is displayed while creating payment for invalid end date field.");

				International_ILV_Payments.tfRecPaymentEndDate()
						.setText(DateTime.datePlusBusinessDay(0, 2, 0, DateTime.getNextBusinessDay()));
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.tfRecPaymentEndDate()
						.setText(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentEndDateTestData));
				International_ILV_Payments.previewAndSubmitPayment(false);

				Browser.validateTextExists(International_ILV_Payments.sRecPaymentEndDateInvalidErr,
						Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that proper error is displayed while creating payment for past End date field.");

				// Row 34 drives the past-date error in both flows. Its end date is written back on
				// the edit page after the payment was saved with a computed date.
				getTestDataFromSheets(34, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				Browser.validateTextExists(International_ILV_Payments.sPastRecPaymentEndDateErr,
						Log.giAutomationLongTO);

				Log.startTestCase(
						"Flow 2 : Verify that proper error is displayed while creating payment for past end date field.");

				International_ILV_Payments.tfRecPaymentEndDate()
						.setText(DateTime.datePlusBusinessDay(0, 2, 0, DateTime.getNextBusinessDay()));
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				International_ILV_Payments.tfRecPaymentEndDate()
						.setText(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentEndDateTestData));
				International_ILV_Payments.previewAndSubmitPayment(false);

				Browser.validateTextExists(International_ILV_Payments.sPastRecPaymentEndDateErr,
						Log.giAutomationLongTO);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that the selected End on this Date value should be display correclty on Preview page.");

				// Row 34 is reused, but its end date is replaced by a computed date before
				// preview. The map then holds that one string, so the preview, edit, approve and
				// delete checks all compare against the same value.
				getTestDataFromSheets(34, 25);
				hmILVPaymentInfo.put(
						International_ILV_Payments.sPaymentEndDateTestData,
						DateTime.datePlusBusinessDay(0, 2, 0, DateTime.getNextBusinessDay()));
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfFrequencyLabel()
										.getText()
										.contains(
												hmILVPaymentInfo
														.get(International_ILV_Payments.sPaymentEndDateTestData)),
						"End on this Date values for recurring payment is correctly shown on Preview page.");

				Log.startTestCase(
						"Flow 2 : Verify that the selected End on this Date value should be display correclty on Edit payment page.");

				// This submits from the preview page reached in Flow 1 and reads the payment
				// number from the success message; Flows 2 to 4 locate the payment by that number.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);

				// Unlike the other three pages, the edit page compares the stored end date with
				// the field's value rather than searching the page text.
				Log.altVerify(hmILVPaymentInfo.get(International_ILV_Payments.sPaymentEndDateTestData),
						International_ILV_Payments.tfRecPaymentEndDate().getValue(), true,
						"End on this Date values for recurring payment is correctly shown on Edit page.");

				Log.startTestCase(
						"Flow 3 : Verify that the selected End on this Date value should be display correclty on Approve/Reject payment page.");

				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfFrequencyLabel()
										.getText()
										.contains(
												hmILVPaymentInfo
														.get(International_ILV_Payments.sPaymentEndDateTestData)),
						"End on this Date values for recurring payment is correctly shown on Approve/Reject page.");

				Log.startTestCase(
						"Flow 4 : Verify that the selected End on this Date value should be display correclty on Delete payment page.");

				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfFrequencyLabel()
										.getText()
										.contains(
												hmILVPaymentInfo
														.get(International_ILV_Payments.sPaymentEndDateTestData)),
						"End on this Date values for recurring payment is correctly shown on Delete page.");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_NumofpayUOB5.1.2", e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVRecPaymentOptionValidation_EndDate", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Both maps are replaced with a payment row and a recipient row from the ILV workbook. The
	 * recipient name becomes "Rname" plus a date-based random value and the payment date becomes
	 * sDefaultData, whatever the sheet held. If a read throws, Log.errorHandler gets the error and
	 * the maps keep their earlier contents.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}
}
