/*
 * JUnit test that drives a browser through SAM and the online banking app to check the recipient
 * account amount labels, totals and currencies on the international low value payment create and
 * edit pages. setUp starts logging and the browser and loads properties before the test runs. The
 * test then changes low value parameters and company COS settings in SAM, logs into the banking
 * app, and runs three scenarios, each in its own try block. The helpers share the payment and
 * recipient maps held in fields, so getTestDataFromSheets must run before any step that reads
 * them.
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
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RecipientAccAmtStaticText {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; payment and recipient rows
	 * come from two sheets of one workbook, and the configuration rows come from two other
	 * workbooks.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	private static final String sTestDescription = "ILV_RecipientAccAmtTotal : ";
	/**
	 * Current payment and recipient rows as column-to-value maps; getTestDataFromSheets replaces
	 * both on every call, and the helpers and library calls read them.
	 */
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Set by verifyRecipientAccAmtCurr to the first three characters of the recipient currency
	 * test value.
	 */
	private String sRecipientCurrency;

	@Before
	public void setUp() throws Exception {
		// Log globals are set before Log.initialize so the log is named after this class; the test
		// area turns the qualified name into a path, e.g. a.b.C becomes a\b\C appended to the
		// project path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Recipient Acc Amount total for ILV payments.";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);
		Browser.start();
		// The test reads the corp id, user and password fields of UOBSetup after this load.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_RecipientAccAmtStaticText() {
		try {
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			// Overrides the sheet's company id with the configured corp id, so the COS update
			// below applies to the same company that is used for the banking login.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(
					"ILV_RecipientAccAmtTotal : " + "1384529_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
			// A failure in one scenario is logged by its own catch and the next scenario still
			// runs; an exception in the SAM setup above skips all three through the outer catch.
			try {
				Log.startTestCase(
						"Flow 1 : Verify that correct Active recipient Total is displayed while creating ILV.");
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Passing true expects the page title plus both the active and hold status amount
				// labels to be present.
				verifyRecipientAccAmtStaticText(International_ILV_Payments.sCreateILVPageTitle, true);

				Log.startTestCase("Flow 2 : Verify that correct Active recipient Total is displayed while editing ILV.");
				// Flow 2 continues with the payment entered in Flow 1 rather than loading new
				// rows.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyRecipientAccAmtStaticText(International_ILV_Payments.sEditILVPageTitle, true);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in ILV_RecipientAccAmtTotal : " + "1384529_GBS-35759__Int Low Value Payment _ Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2",
						e);
			}

			Log.logBanner(
					"ILV_RecipientAccAmtTotal : " + "1384530_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that correct Recipient running total is generated while creating ILV.");
				// The expected total comes from the row's calc payment acc amount column;
				// startsWith lets the displayed text carry more after the figure, e.g. expected
				// 100.00 matches 100.00 followed by any text.
				getTestDataFromSheets(138, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				refreshRunningTotal();
				Log.altVerify(true, International_ILV_Payments.stCalcRecipientAccAmountValue().getText().trim()
						.startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct Recipient Acc amount total is generated.");

				Log.startTestCase("Flow 2 : Verify that correct Recipient running total is generated while editing ILV.");
				// Row 139 is loaded before submitting, so both the amounts entered on the edit
				// page and the expected total come from this row.
				getTestDataFromSheets(139, 25);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				// Enters amounts for recipient positions 1 to n, where n is the row's recipient
				// count; a count of 0 enters nothing, and a non-numeric count throws and is logged
				// by this scenario's catch.
				for (int iCounter = 0; iCounter < Integer
						.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++) {
					International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter + 1);
				}
				refreshRunningTotal();
				Log.altVerify(true, International_ILV_Payments.stCalcRecipientAccAmountValue().getText().trim()
						.startsWith(hmILVPaymentInfo.get(International_ILV_Payments.sCalcPaymentAccAmountTestData)),
						"Correct Recipient Acc amount total is generated.");
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in ILV_RecipientAccAmtTotal : " + "1384530_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2",
						e);
			}

			Log.logBanner(
					"ILV_RecipientAccAmtTotal : " + "1384532_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that correct Active recipient Total currency is displayed while creating ILV.");
				// Reloads row 19 and starts a fresh create page, so this scenario does not depend
				// on the payment edited above.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyRecipientAccAmtCurr(International_ILV_Payments.sCreateILVPageTitle, hmILVPaymentInfo);

				Log.startTestCase(
						"Flow 2 : Verify that correct Active recipient Total currency is displayed while editing ILV.");
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyRecipientAccAmtCurr(International_ILV_Payments.sEditILVPageTitle, hmILVPaymentInfo);
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in ILV_RecipientAccAmtTotal : " + "1384532_GBS-35759__Int Low Value Payment _Recipient_Recipient Account Amount total for Active recipients_IT6_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testILVPayment_RecipientAccAmtStaticText", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

	/**
	 * If a read throws, the error is logged and the fields may still hold the earlier rows, so the
	 * callers go on with those values.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			// A date-based random suffix gives each created recipient a new name on every load;
			// the payment date is then set to the library's default value.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/**
	 * Passes only when the title appears within the long timeout and both the active and hold
	 * amount labels are visible; the result is compared with bEditablePage, so false expects the
	 * check to fail, and the message wording follows the flag.
	 */
	private void verifyRecipientAccAmtStaticText(String sPageName, boolean bEditablePage) {
		try {
			Log.altVerify(bEditablePage, Browser.textExists(sPageName, Log.giAutomationLongTO)
					&& International_ILV_Payments
							.stRecipientAcctAmtCalc(International_ILV_Payments.sActiveRecipientStatus).isVisible()
					&& International_ILV_Payments
							.stRecipientAcctAmtCalc(International_ILV_Payments.sHoldRecipientStatus).isVisible(),
					"Recipient Account Amount label is " + (bEditablePage ? "properly" : "not")
							+ " displayed on " + sPageName + " page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyActiveRecipientStaticText", e);
		}
	}

	private void verifyRecipientAccAmtCurr(String sPageName, Map<String, String> hmPaymentInfo) {
		try {
			// Keeps the first three characters, e.g. a value starting USD gives USD; a value
			// shorter than three characters throws and is logged by the catch.
			sRecipientCurrency = hmILVPaymentInfo.get(International_ILV_Payments.sRecipientCurrencyTestData)
					.substring(0, 3);
			// Both the active and hold currency labels must equal that code after trimming, and
			// the page title must appear first.
			Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO)
					&& International_ILV_Payments
							.stRecipientAcctAmtCalcCurr(International_ILV_Payments.sActiveRecipientStatus).getText()
							.trim().equals(sRecipientCurrency)
					&& International_ILV_Payments
							.stRecipientAcctAmtCalcCurr(International_ILV_Payments.sHoldRecipientStatus).getText()
							.trim().equals(sRecipientCurrency),
					"Recipient Account Amount currency is properly displayed on " + sPageName + " page.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecipientAccAmtCurr", e);
		}
	}

	/**
	 * Opens the recipient overlay and submits it again; the test calls this after amounts change
	 * and before it reads the total.
	 */
	private void refreshRunningTotal() {
		try {
			// Each wait comes before the step that uses its element: the link must be visible
			// before the click, and the overlay title must be visible before the frame switch and
			// submit.
			International_ILV_Recipients.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Recipients.lnkRecipientName().click();
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			International_ILV_Payments.previewAndSubmitRecipient(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in refreshRunningTotal", e);
		}
	}
}
