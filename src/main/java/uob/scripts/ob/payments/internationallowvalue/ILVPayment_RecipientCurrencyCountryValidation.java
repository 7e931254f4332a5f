/*
 * JUnit test that checks the recipient country and recipient currency fields of the international
 * low value payment flow in the online banking app. After setUp starts logging and the browser,
 * the test configures low value parameters and company COS settings in SAM, logs in, and runs
 * three scenarios in separate try blocks, so each failure is logged without stopping the rest. The
 * first two only check that the country list, and then the currency list with its label, appear
 * after the first options are selected. The third creates a payment through
 * enterDataOnCreateILVPage and follows the captured currency and payment number across the
 * preview, approve and delete pages.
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

public class ILVPayment_RecipientCurrencyCountryValidation {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix for every case title and error message in this test.
	 */
	private static final String sTestDescription = "ILV_Payment_UI_Verification : ";
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Read from the success message after submit, and used to open that payment on the approval
	 * and delete pages.
	 */
	private String sCreatedPaymentNumber;
	/**
	 * Currency code captured on the create page; the later pages must show exactly this value.
	 */
	private String sSelectedRecipientCurrency;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Recipient country and Recipient currency fields.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for verifying Recipient country and Recipient currency fields.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientCurrencyCountryValidation() {
		try {
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			// Replaces the company id with the configured corp id, so the COS update applies to
			// the company used for the login below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			try {
				Log.startTestCase(sTestDescription
						+ "GBS-35759__Recipient Country_Dropdown_Val1_International Low Value Payment_IT6_UOB5.1.2");
				// The country list is checked only after a payment account has been chosen on a
				// fresh create page.
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.lstPaymentAccount()
						.selectByIndex(International_ILV_Payments.sSelectIndex1);
				Log.altVerify(true, International_ILV_Payments.lstRecipientCountry()
						.waitForVisibility(Log.giAutomationLongTO),
						"Recipient Country list box is present while creating a payment.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Recipient Country_Dropdown_Val1_International Low Value Payment_IT6_UOB5.1.2",
						e);
			}

			try {
				Log.startTestCase(sTestDescription
						+ "GBS-35759__Recipient Currency_Dropdown_Val1_International Low Value Payment_IT6_UOB5.1.2");
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.lstPaymentAccount()
						.selectByIndex(International_ILV_Payments.sSelectIndex1);
				// A country is selected first, and only then does the check wait for the currency
				// list and its label.
				International_ILV_Payments.lstRecipientCountry()
						.selectByIndex(International_ILV_Payments.sSelectIndex1);
				Log.altVerify(true,
						International_ILV_Payments.lstRecipientCurrency()
								.waitForVisibility(Log.giAutomationLongTO)
								&& Browser.textExists(International_ILV_Payments.sRecipientCurrencyLabel),
						"Payment Currency list box is present with Label 'Recipient Currency' while creating a payment.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Recipient Currency_Dropdown_Val1_International Low Value Payment_IT6_UOB5.1.2",
						e);
			}

			Log.logBanner(sTestDescription
					+ "GBS-35759__Recipient Currency_Dropdown_Val5_International Low Value Payment_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that the selected Recipient Currency value should be display correctly on Preview page.");
				// Payment row 21 and recipient row 25 drive the payment that the three flows below
				// follow.
				enterDataOnCreateILVPage(21, 25);
				// Keeps the text before the first space, e.g. "USD Dollar" gives "USD"; the
				// preview, approve and delete checks compare against this value after trimming.
				sSelectedRecipientCurrency = International_ILV_Payments
						.stValueInfrontOfLabel(International_ILV_Payments.sRecipientCurrencyLabel).getText().trim()
						.split(" ")[0];
				// The check below expects the preview page title and the same currency after this
				// call.
				International_ILV_Payments.previewAndSubmitPayment(false);
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage,
								Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(
												International_ILV_Payments.sRecipientCurrencyLabel)
										.getText().trim().equals(sSelectedRecipientCurrency),
						"Recipient Currency value for payment is correctly shown on Preview page: "
								+ sSelectedRecipientCurrency);

				Log.startTestCase(
						"Flow 2 : Verify that the selected Recipient Currency value should be display correctly on approve page.");
				// The payment number taken from the success message is the only link between this
				// payment and the approval and delete pages.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sApproveILVPage,
								Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(
												International_ILV_Payments.sRecipientCurrencyLabel)
										.getText().trim().equals(sSelectedRecipientCurrency),
						"Recipient Currency value for payment is correctly shown on Approve page: "
								+ sSelectedRecipientCurrency);

				Log.startTestCase(
						"Flow 3 : Verify that the selected Recipient Currency value should be display correctly on Delete page.");
				// Navigates by the same payment number, so this check depends on the submit above
				// having succeeded.
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sDeleteILVPage,
								Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(
												International_ILV_Payments.sRecipientCurrencyLabel)
										.getText().trim().equals(sSelectedRecipientCurrency),
						"Recipient Currency value for payment is correctly shown on Delete page: "
								+ sSelectedRecipientCurrency);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription
						+ "GBS-35759__Recipient Currency_Dropdown_Val5_International Low Value Payment_IT6_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_RecipientCurrencyCountryValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * Loads fresh payment and recipient rows into the shared maps, gives the recipient a
	 * date-based random name so each run creates a new one, and sets the default payment date; a
	 * read error is logged and the old maps may remain.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * Loads rows, opens a new create page, fills the payment fields, creates and adds a recipient
	 * from the recipient row, then enters amounts for recipient position 1 only; failures are
	 * logged and not rethrown, so the caller's checks run on whatever page state resulted.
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
