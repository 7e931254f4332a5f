/*
 * Applies the same SAM parameter and COS setup and corporate login, then runs three blocks. Each
 * block fills a create page with one recipient, requests an indicative rate, and compares a
 * converted amount with the spreadsheet's expected value, then submits, opens the edit page and
 * checks again. The blocks check, in order, the payment account amount field, the recipient
 * account amount field, and the calculated recipient amount text, the last one by prefix match.
 * enterDataOnCreateILVPage loads the instance maps through getTestDataFromSheets before any field
 * is filled. A failing block is logged and the next one still runs.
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
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_AmntConversionValidation {
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILVPayment_AmntConversionValidation : ";

	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;

	@Before
	public void setUp() throws Exception{
		// The Log globals are set before Log.initialize, and the test area path is the class name
		// with dots turned into backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying that the payment amount and recipient amount fields for payment display correct amount converted as per rate.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// The browser starts and the UOB properties load before the test reads the UOBSetup user
		// and company fields.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_AmntConversionValidation() {
		try {
		/* ========================== Input Parameters (Start) ========================== */
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// COS row 5 is used here with parameter row 22; both are fixed spreadsheet rows.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
		/* ========================= Input Parameters (End) ========================= */

			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		/* ========== Steps needs to execute before every test flow (Start) ========= */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The configuration is submitted in SAM before the corporate login, so the payment
			// pages are used under these settings.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		/* =========== Steps needs to execute before every test flow (End) ========== */

			Log.logBanner("ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2");
			// Each block has its own try, so an exception ends only that block and the following
			// block still runs.
			try {
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				// Payment row 42 and recipient row 25 feed the create page and the expected
				// converted amount.
				enterDataOnCreateILVPage(42, 25);
				// The returned rate is not used; the call clicks Get Rate and waits until the
				// indicative rate is visible before the amounts are read.
				getRate();

				// A fixed short sleep gives the converted field time to update after the rate
				// appears.
				Platform.sleep(Log.giAutomationShortTO);
				// An exact string comparison, so the field text must match the expected cell
				// character for character: "1000.00" does not equal "1,000.00".
				Log.altVerify(true, International_ILV_Payments.tfPaymentAccAmount(1).getValue().equals(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
								"Correct conversion amount is generated: " + International_ILV_Payments.tfPaymentAccAmount(1).getValue());

				Log.startTestCase("Flow 2 : Verify that Correct conversion amount is generated while editing payment.");
				// The rate is requested again on the edit page before the amount is compared a
				// second time.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				getRate();

				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, International_ILV_Payments.tfPaymentAccAmount(1).getValue().equals(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct conversion amount is generated: " + International_ILV_Payments.tfPaymentAccAmount(1).getValue());
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount total for Active recipients_IT6_UOB5.1.2", ex);
			}

			Log.logBanner("ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				// Payment row 147 gives the expected value compared with the recipient account
				// amount field.
				enterDataOnCreateILVPage(147, 25);
				getRate();

				Platform.sleep(Log.giAutomationShortTO);
				// The recipient field is compared with the same expected key,
				// sCalcPaymentAccAmountTestData, that the first block uses.
				Log.altVerify(true, International_ILV_Payments.tfRecipientAccAmount(1).getValue().equals(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct conversion amount is generated: " + International_ILV_Payments.tfRecipientAccAmount(1).getValue());

				Log.startTestCase("Flow 2 : Verify that Correct conversion amount is generated while editing payment.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				getRate();

				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, International_ILV_Payments.tfRecipientAccAmount(1).getValue().equals(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct conversion amount is generated: " + International_ILV_Payments.tfRecipientAccAmount(1).getValue());
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2", ex);
			}

			Log.logBanner("ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while creating payment.");
				// The same row 147 is loaded again for a fresh payment, this time to check the
				// calculated amount text rather than the input field.
				enterDataOnCreateILVPage(147, 25);
				getRate();

				Platform.sleep(Log.giAutomationShortTO);
				// startsWith allows any trailing text after the number, so "1000.00" followed by
				// more characters still passes.
				Log.altVerify(true, International_ILV_Payments.stCalcRecipientAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct conversion amount is generated: " + International_ILV_Payments.stCalcRecipientAccAmountValue().getText());

				Log.startTestCase("Flow 1 : Verify that Correct conversion amount is generated while editing payment.");
				// The payment is submitted and the same prefix check is repeated on its edit page.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				getRate();

				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, International_ILV_Payments.stCalcRecipientAccAmountValue().getText().trim().startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct conversion amount is generated: " + International_ILV_Payments.stCalcRecipientAccAmountValue().getText());
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in ILVPayment_AmntConversionValidation : " + "GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2", ex);
			}
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in testILVPayment_AmntConversionValidation", ex);
		}
	}

	@After
	public void tearDown() throws Exception{
		// Closes the logging session after the test method finishes.
		Log.terminate();
	}

	/**
	 * Both maps are replaced on every call. The recipient name gets a date-based random suffix so
	 * each run creates a distinct recipient, and the payment date is set to sDefaultData.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", ex);
		}
	}

	/**
	 * The steps run in order: load the rows, open the create page, fill the payment fields, add a
	 * recipient, then enter amounts for recipient 1, which the step before adds.
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);

			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", ex);
		}
	}

	/**
	 * Returns the indicative rate text once it is visible; if anything throws, the exception is
	 * logged and "" is returned. Callers here use only the click and the wait, not the value.
	 */
	private String getRate() {
		try{
			International_ILV_Payments.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnGetRate().click();
			International_ILV_Payments.stIndicativeRate().waitForVisibility(Log.giAutomationLongTO);
			return International_ILV_Payments.stIndicativeRate().getText();
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in getRate", ex);
		}
		return "";
	}
}
