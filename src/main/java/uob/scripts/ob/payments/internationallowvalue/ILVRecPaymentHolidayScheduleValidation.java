/*
 * Runs a JUnit browser test that checks the weekend/holiday schedule options of recurring ILV
 * payments on the create, edit, preview, approve/reject and delete pages. setUp prepares logging,
 * the browser and the loaded properties. The test method then changes SAM settings, logs a
 * corporate user in through OBCommon and runs three scenarios. Each scenario has its own
 * try/catch, so an exception goes to Log.errorHandler inside that scenario rather than to the
 * outer catch. The two ILV maps and sCreatedPaymentNumber are instance state that later steps
 * refill, and each step works on the page the previous call left open.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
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

public class ILVRecPaymentHolidayScheduleValidation {

	/**
	 * Each Excel lookup pairs one of these workbook and sheet names with a row number; payment and
	 * recipient rows come from the same workbook but from different sheets.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_Holiday_Schedule : ";

	/**
	 * These maps are shared between the test method and the helpers, and getTestDataFromSheets
	 * replaces both ILV maps on each successful read, so anything put into them earlier is
	 * dropped.
	 */
	Map<String, String> hmILVPaymentInfo;
	Map<String, String> hmILVRecipientInfo;
	Map<String, String> hmCOSDetails;
	Map<String, String> hmLowValParam;
	String sCreatedPaymentNumber;
	String sMaxLimit;

	@Before
	public void setUp() throws Exception {
		// gsScriptName must be set first, because gsScriptTestArea turns its dots into backslashes
		// to build a path under the project directory.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Testing recurring payment Weekend schedule options in ILV Payments.";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for verifiying the Weekend/Holiday schedule recurring payment frequency option in ILV Payments.");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVRecPaymentHolidayScheduleValidation() {
		try {
			// Row 5 of the COS sheet and row 22 of the ILV parameter sheet are read once for the
			// whole test; the corporate ID is then written into the COS map so the update targets
			// the company whose user logs in later.
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);

			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			// The SAM changes come first, and the parameter edits are previewed and submitted
			// before the COS update, so the session opened by OBCommon.loginApp sees the
			// configured settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription
					 + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify the weekend/holliday options displayed while creating an ILV payment.");

				// Every call in this file takes recipient data from row 25; here payment row 17
				// fills the create page before the check for both radio buttons.
				enterDataOnCreateILVPage(17, 25);
				Log.altVerify(true,
						International_ILV_Payments.rbMovetoNextDay().isVisible()
								&& International_ILV_Payments.rbMovetoPreviousDay().isVisible(),
						"Weekend Holiday schedule is displayed with 2 radio button options on create page.");

				Log.startTestCase(
						"Flow 2 : Verify the weekend/holliday options displayed while editing an ILV payment.");

				// This continues on the form that enterDataOnCreateILVPage left filled, so Flow 2
				// depends on Flow 1 having reached the create page.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();

				Log.altVerify(true,
						International_ILV_Payments.rbMovetoNextDay().isVisible()
								&& International_ILV_Payments.rbMovetoPreviousDay().isVisible(),
						"Weekend Holiday schedule is displayed with 2 radio button options on edit page.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2", e);
			}
			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Verify that Move payment to next processing day is default selection.");

				// Row 18 only fills the payment fields, with no recipient and no submit; the
				// scenario clicks the recurring option and checks which weekend radio is checked
				// by default.
				getTestDataFromSheets(18, 25);
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.rbRecurringPayment().click();

				Log.altVerify(true, International_ILV_Payments.rbMovetoNextDay().ischecked(),
						"Move payment to next processing day is default selection.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that the selected Weekend schedule should be display correclty on Preview page.");

				// Row 41 is taken only as far as preview, where the frequency text is expected to
				// contain the next-processing-day wording.
				getTestDataFromSheets(41, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText()
										.contains(International_ILV_Payments.sMoveToNextProcessingDay),
						"Weekend schedule is Correctly shown on Preview page.");

				Log.startTestCase(
						"Flow 2 : Verify that the selected Weekend schedule should be display correclty on Edit payment page.");
				// Row 40 creates a real payment. From here the edit, approval and delete checks
				// expect the previous-processing-day option and find the payment through
				// sCreatedPaymentNumber.
				getTestDataFromSheets(40, 25);
				sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);

				Log.altVerify(true, International_ILV_Payments.rbMovetoPreviousDay().ischecked(),
						"Weekend schedule is Correctly shown on Edit page.");
				
				Log.startTestCase(
						"Flow 3 : Verify that the selected Weekend schedule should be display correclty on Approve/Reject payment page.");

				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText()
										.contains(International_ILV_Payments.sMoveToPreviousProcessingDay),
						"Weekend schedule is Correctly shown on Approve/Reject page.");
				
				Log.startTestCase(
						"Flow 4 : Verify that the selected Weekend schedule should be display correclty on Delete payment page.");

				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);

				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments.stValueInfrontOfFrequencyLabel().getText()
										.contains(International_ILV_Payments.sMoveToPreviousProcessingDay),
						"Weekend schedule is Correctly shown on Delete page.");

			} catch (Exception e) {
				Log.errorHandler("Error occurred in "
						+ sTestDescription
						+ "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurring_IT6_UOB5.1.2", e);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVRecPaymentHolidayScheduleValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * The sheet's recipient name is replaced by "Rname" plus a date-based random value, and the
	 * payment date is replaced by sDefaultData. If a read throws, the maps keep their earlier
	 * contents, which can leave a new payment map paired with an older recipient map.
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

	/**
	 * The method stops on the create page without submitting, which Flow 2 of the test depends on.
	 * Errors go to Log.errorHandler, so the caller's checks then run on whatever page was reached.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}

	}
}
