/*
 * Configures low-value payment parameters and company COS settings in a SAM admin session, logs
 * into the corporate app, then runs two test cases on an international low-value payment. The
 * first case moves one payment through the create, preview, submit, approval, edit and delete
 * pages and checks on each page whether the active recipient total value is shown. The second case
 * checks that the displayed total follows recipient changes: a recipient is removed and re-added
 * when editing, and one recipient is set to a hold status. getTestDataFromSheets fills the shared
 * instance maps from spreadsheet rows, so it must run before verifyActiveRecipientTotal reads the
 * recipient count. Each case catches its own exceptions and passes them to Log.errorHandler, so a
 * failure in the first case still lets the second one run.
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
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_ActiveRecipientTotalValidation {
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap; the payment rows and the
	 * recipient rows come from two sheets of the same workbook.
	 */
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_ActiveRecipientTotal : ";

	/**
	 * Filled from the success message after submit; the approval and edit flows find the same
	 * payment by this number.
	 */
	private String sCreatedPaymentNumber;
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;

	@Before
	public void setUp() throws Exception{
		// The Log globals are set before Log.initialize; the test area is the project path plus
		// the class name with dots replaced by backslashes, so "a.b.C" becomes "a\b\C".
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Active recipient total for ILV payments.";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// The browser starts before any page action, and the UOB properties load here so that the
		// UOBSetup user and company fields are populated for the test.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_ActiveRecipientTotalValidation() {
		try {
		/* ========================== Input Parameters (Start) ========================== */
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			// The row numbers are fixed spreadsheet rows: COS row 12 and parameter row 22 select
			// the configuration for this test.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			/* ========================= Input Parameters (End) ========================= */

			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			/* ========== Steps needs to execute before every test flow (Start) ========= */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The SAM configuration steps run before the corporate login, so the payment pages are
			// used under these settings.
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			// hmCOSDetails had its company ID replaced with UOBSetup.gsUOBCorpId just above, so
			// the COS update applies to the same company that logs in next.
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			/* =========== Steps needs to execute before every test flow (End) ========== */

			Log.logBanner("ILV_ActiveRecipientTotal : " + "1384526_GBS-35759__Int Low Value Payment _Recipient_Active Recipient Total_IT6_UOB5.1.2");
			// Each test case has its own try, so an exception is logged and control moves on to
			// the next case instead of leaving the method.
			try {
				Log.startTestCase("Flow 1 : Verify the Active recipient static text is displayed on create page and not on preview page.");
				// Payment row 19 and recipient row 25; the recipient name is made unique inside
				// getTestDataFromSheets.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyActiveRecipientStaticText(International_ILV_Payments.sCreateILVPageTitle, true);

				// The preview page is checked before the Submit button is clicked below, and the
				// value is expected to be hidden there.
				International_ILV_Payments.previewAndSubmitPayment(false);
				verifyActiveRecipientStaticText(International_ILV_Payments.sPreviewILVPage, false);

				Log.startTestCase("Flow 2 : Verify the Active recipient static text is not displayed on Approve/Reject page.");
				International_ILV_Payments.btnSubmitPayment().click();
				// The number is captured once and reused by both the approval navigation and the
				// edit navigation.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyActiveRecipientStaticText(International_ILV_Payments.sApproveILVPage, false);

				Log.startTestCase("Flow 3 : Verify the Active recipient static text is displayed on Edit page.");
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyActiveRecipientStaticText(International_ILV_Payments.sEditILVPageTitle, true);

				Log.startTestCase("Flow 4 : Verify the Active recipient static text is not displayed on Delete page.");
				// The Delete button is reached from the edit page opened in Flow 3, and the wait
				// keeps the click from happening before the button renders.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyActiveRecipientStaticText(International_ILV_Payments.sDeleteILVPage, false);
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "1384526_GBS-35759__Int Low Value Payment _Recipient_Active Recipient Total_IT6_UOB5.1.2", ex);
			}

			Log.logBanner("ILV_ActiveRecipientTotal : " + "1384527_GBS-35759__Int Low Value Payment _Recipient_Active Recipient Total_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that correct Active recipient Total is displayed while creating ILV.");
				// Payment row 70 supplies the recipient count that verifyActiveRecipientTotal
				// compares against.
				getTestDataFromSheets(70, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyActiveRecipientTotal(true);

				Log.startTestCase("Flow 2 : Verify that correct Active recipient Total is displayed while editing ILV.");
				// On the edit page, passing false makes verifyActiveRecipientTotal first remove
				// and then re-add a recipient.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyActiveRecipientTotal(false);
			}catch (Exception ex) {
				Log.errorHandler("Error occurred in " + sTestDescription + "1384527_GBS-35759__Int Low Value Payment _Recipient_Active Recipient Total_IT6_UOB5.1.2", ex);
			}
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in testILVPayment_ActiveRecipientTotalValidation", ex);
		}
	}

	@After
	public void tearDown() throws Exception{
		Log.terminate();
	}

	/**
	 * Both maps are replaced on every call. The recipient name gets a date-based random suffix,
	 * giving "Rname" followed by that value, so each run adds a distinct recipient. The payment
	 * date is set to sDefaultData.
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
	 * Log.altVerify compares bEditablePage with a combined condition: the page text is found
	 * within the long timeout AND the value next to the total label is visible. With false, the
	 * check passes whenever that combined condition is false.
	 */
	private void verifyActiveRecipientStaticText(String sPageName, boolean bEditablePage) {
		try {
			Log.altVerify(bEditablePage, Browser.textExists(sPageName, Log.giAutomationLongTO) && International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sActiveRecipientTotalLabel).isVisible(),
					"Active recipient total is " + (bEditablePage ? "properly" : "not") + " shown on " + sPageName + " page.");
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in verifyActiveRecipientStaticText", ex);
		}
	}

	/**
	 * With N as the recipient count from the payment row, for example N=3: when editing, recipient
	 * 3 is removed and "2" is expected, a new recipient is added, then "3" is expected, and
	 * setting recipient 3 to hold expects "2". When creating, the removal step is skipped. A
	 * non-numeric count makes Integer.parseInt throw, and the exception is logged.
	 */
	private void verifyActiveRecipientTotal(boolean bWhileCreating) {
		try{
			if (bWhileCreating == false) {
				International_ILV_Payments.lnkRemoveAddedRecipient(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.lnkRemoveAddedRecipient(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).click();

				// A fixed short sleep gives the total time to refresh, because nothing waits for
				// the text itself to change.
				Platform.sleep(Log.giAutomationShortTO);
				Log.altVerify(true, International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sActiveRecipientTotalLabel).getText().trim().equals(
						Integer.toString(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)) - 1)),
						"Correct Active recipient total is displayed when recipient is removed.");

				// Adding a recipient brings the count back to N before the checks that both paths
				// share.
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
			}

			International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sActiveRecipientTotalLabel).waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sActiveRecipientTotalLabel).getText().trim()
					.equals(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)),
					"Correct Active recipient total is displayed when recipient is added.");

			// The N-th recipient's status is set to hold, and the test expects that recipient to
			// drop out of the active total, giving N-1.
			International_ILV_Payments.lstRecipientStatus(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData))).selectByLabel(International_ILV_Payments.sHoldRecipientStatus);

			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(true, International_ILV_Payments.stValueInfrontOfLabel(International_ILV_Payments.sActiveRecipientTotalLabel).getText().trim().equals(
					Integer.toString(Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)) - 1)),
					"Correct Active recipient total is displayed when recipient is changed.");
		}catch (Exception ex) {
			Log.errorHandler("Error occurred in verifyActiveRecipientTotal", ex);
		}
	}
}
