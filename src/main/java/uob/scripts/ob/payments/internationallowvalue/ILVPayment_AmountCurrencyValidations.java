/*
 * Prepares the back-office settings through the SAM login (one low value parameter row, a
 * feature-enablement submit and a company COS update), then logs into the banking app and checks
 * the amount-currency radio buttons, labels and amount fields on the international low value
 * payment create, edit, preview, approve and delete pages. setUp opens the HTML log and the
 * browser before the test, and tearDown closes the log. The helpers share instance fields:
 * getTestDataFromSheets fills the two row maps, and enterDataOnCreateILVPage uses them to fill the
 * create page. Each check block has its own try/catch, so a failure is logged and the next block
 * still runs.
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

public class ILVPayment_AmountCurrencyValidations {

	/*
	 * Test Data Sheet Names
	 */

	// ILV Payment
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Payment rows and recipient rows live on separate sheets of one workbook, and callers pair
	 * them by row number, e.g. payment row 21 with recipient row 25.
	 */
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	// COSUpdate
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	// Feature enablement param Update
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_AmountCurr_Verification : ";
	/**
	 * Replaced on every getTestDataFromSheets call, so later steps see only the most recently read
	 * row, e.g. row 35 once the third block has started.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Overwritten after each submit and then used to open the edit, approve or delete page for
	 * that same payment.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// Initialize the script execution to get the script details and capture them in
		// the HTML logs
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying the amount currency fields in ILV payments.";
		Log.gsScriptAuthor = "Jordan Blake";
		// Appends the class name to the project path with dots turned into backslashes, e.g. a.b.C
		// becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log the details in the HTML report
		Log.initialize();
		Log.logBanner("Setup for verifiying the amount currency fields in ILV payments.");

		// Will start the webdriver and perform generic setup
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_AmountCurrencyValidations() {
		try {

			/*
			 * Changes in COS setting made for ILV payment creation.
			 */
			// Get the Update company details from the test data sheet
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Fixed rows are used: row 5 of the COS sheet and row 22 of the ILV parameter sheet.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			// Overwrites the company ID read from the sheet with the configured corporate ID, so
			// the COS update applies to the same company that loginApp signs into below.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Parameter changes are entered first and submitted by the next call, and only then
			// are the company COS settings updated.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// The banking login happens only after all SAM changes, so the payment pages are
			// opened with the new settings in place.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Amount Currency_Val1_International Low Value Payment_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify the amount currency fields while creating ILV payment.");
				// Fills the create page without submitting it, so the amount-currency checks run
				// against the unsaved create form.
				enterDataOnCreateILVPage(21, 25);
				verifyAmountCurrencyFields(International_ILV_Payments.sCreateILVPageTitle);

				Log.startTestCase("Flow 2 : Verify the amount currency fields while editing ILV payment.");

				// Submit the created payment
				International_ILV_Payments.previewAndSubmitPayment(true);

				// Capture the newly created payment number and navigate to edit
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyAmountCurrencyFields(International_ILV_Payments.sEditILVPageTitle);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Amount Currency_Val1_"
						+ "International Low Value Payment_IT6_UOB5.1.2", e);
			}

			try {
				Log.startTestCase(sTestDescription + "GBS-35759__Amount Currency_Val2_"
						+ "International Low Value Payment_IT6_UOB5.1.2");
				// Starts a fresh create page and picks the same list index for account, country
				// and currency, without reading any test data rows.
				International_ILV_Payments.navigateToCreateILVPayment();
				International_ILV_Payments.lstPaymentAccount().selectByIndex(International_ILV_Payments.sSelectIndex1);
				International_ILV_Payments.lstRecipientCountry().selectByIndex(International_ILV_Payments.sSelectIndex1);
				International_ILV_Payments.lstRecipientCurrency()
						.selectByIndex(International_ILV_Payments.sSelectIndex1);

				// Waits up to the long timeout for the recipient radio button before its checked
				// state is read.
				International_ILV_Payments.rbAmountCurrencyRecipient()
						.waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, International_ILV_Payments.rbAmountCurrencyRecipient().ischecked(),
						"Recipient Currency option is selected for Amount Currency by default");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Amount Currency_Val2_"
						+ "International Low Value Payment_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Amount Currency_Val3_"
					+ "International Low Value Payment_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that the selected Recipient Currency value should be display correctly on Preview page.");
				// Uses payment row 35 and goes straight to the preview page with the two maps
				// instead of filling the create page through the helper.
				getTestDataFromSheets(35, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);

				// Passes only if the preview page text appears within the timeout and the value
				// beside the amount-currency label, once trimmed, matches sPaymentAccCurrencyText
				// ignoring case.
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(International_ILV_Payments.sAmountCurrencyLabel).getText()
										.trim().equalsIgnoreCase(International_ILV_Payments.sPaymentAccCurrencyText),
						"Amount Currency value for payment is correctly shown on Preview page.");

				Log.startTestCase(
						"Flow 2 : Verify that the selected Recipient Currency value should be display correctly on approve page.");
				// Submits directly from the preview page with the submit button, so no separate
				// preview step runs here.
				International_ILV_Payments.btnSubmitPayment().click();
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sApproveILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(International_ILV_Payments.sAmountCurrencyLabel).getText()
										.trim().equalsIgnoreCase(International_ILV_Payments.sPaymentAccCurrencyText),
						"Amount Currency value for payment is correctly shown on Approve page.");

				Log.startTestCase(
						"Flow 3 : Verify that the selected Recipient Currency value should be display correctly on Delete page.");
				// Opens the delete page only to read the label value; nothing in this block
				// confirms or checks a deletion.
				International_ILV_Payments.navigateToDeletePaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sDeleteILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(International_ILV_Payments.sAmountCurrencyLabel).getText()
										.trim().equalsIgnoreCase(International_ILV_Payments.sPaymentAccCurrencyText),
						"Amount Currency value for payment is correctly shown on Delete page.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Amount Currency_Val3_"
						+ "International Low Value Payment_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Amount Currency_Val4_"
					+ "International Low Value Payment_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that payment account amount field is disabled while creating payment.");
				// Reads rows 21 and 25 again, which also gives the new recipient a fresh random
				// name.
				enterDataOnCreateILVPage(21, 25);
				// Index 1 matches the recipient row index used when amounts were entered in
				// enterDataOnCreateILVPage.
				Log.altVerify(true,
						OBCommon.isElementDisabled(International_ILV_Payments.tfPaymentAccAmount(1
								)),
						"Payment Account amount field is disabled and greyed out while creating ILV Payment.");

				Log.startTestCase(
						"Flow 2 : Verify that payment account amount field is disabled while editing payment.");
				International_ILV_Payments.previewAndSubmitPayment(true);
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						OBCommon.isElementDisabled(International_ILV_Payments.tfPaymentAccAmount(1
								)),
						"Payment Account amount field is disabled and greyed out while editing ILV Payment.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Amount Currency_Val4_"
						+ "International Low Value Payment_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Amount Currency_Val5_"
					+ "International Low Value Payment_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that Recipient account amount field is disabled while creating payment.");
				// Payment row 35 is used here instead of row 21 to check the recipient-side amount
				// field.
				enterDataOnCreateILVPage(35, 25);
				Log.altVerify(true,
						OBCommon.isElementDisabled(International_ILV_Payments.tfRecipientAccAmount(1
								)),
						"Recipient Account amount field is disabled and greyed out while creating ILV Payment.");

				Log.startTestCase(
						"Flow 2 : Verify that Recipient account amount field is disabled while editing payment.");
				International_ILV_Payments.previewAndSubmitPayment(true);
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				Log.altVerify(true,
						OBCommon.isElementDisabled(International_ILV_Payments.tfRecipientAccAmount(1
								)),
						"Recipient Account amount field is disabled and greyed out while editing ILV Payment.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Amount Currency_Val5_"
						+ "International Low Value Payment_IT6_UOB5.1.2", e);
			}
		} catch (Exception e) {
			// Catches failures in the shared setup steps (sheet reads, SAM changes, banking
			// login); an exception there skips every check block.
			Log.errorHandler("Error occurred in testILVPayment_AmountCurrencyValidations", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Finalizes the log that setUp opened with Log.initialize.
		Log.terminate();
	}

	/*
	 * Method to get all the data needed for the test using hashmap
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			// Both reads come from the same workbook: one row from the payment sheet and one from
			// the recipient sheet.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// randomize test data if needed
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// The payment date from the sheet is always replaced with sDefaultData.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			// The exception is logged and swallowed. If the first read fails, the payment map
			// keeps its previous value, or null on the first call; if only the second read fails,
			// the recipient map keeps the old row.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/*
	 * Method to verify all amount currency fields on create and edit page
	 */
	private void verifyAmountCurrencyFields(String sPageToBeVerified) {
		try {
			// Combines five checks into one verdict. The last three only look for the text
			// anywhere on the page, and sPageToBeVerified is used only in the message.
			Log.altVerify(true,
					(International_ILV_Payments.rbAmountCurrencyPayment().isVisible()
							&& International_ILV_Payments.rbAmountCurrencyRecipient().isVisible()
							&& Browser.textExists(International_ILV_Payments.sAmountCurrencyLabel)
							&& Browser.textExists(International_ILV_Payments.sPaymentAccCurrencyText)
							&& Browser.textExists(International_ILV_Payments.sRecipientAccCurrencyText)),
					"All Amount currency fields are displayed with proper labels on " + sPageToBeVerified + " page");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyAmountCurrencyFields", e);
		}
	}

	/*
	 * Method to fill the data on create ILV payment page
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			// Order matters: the rows are read, the create page is opened and the payment fields
			// are filled, then a new recipient is added, and only then is the amount entered for
			// recipient index 1.
			getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
			International_ILV_Payments.navigateToCreateILVPayment();
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);
		} catch (Exception e) {
			// Errors are swallowed here, so the caller goes on to verify a form that may be only
			// partly filled.
			Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
		}
	}
}
