/*
 * Drives a browser check that the recipient table on each International Low Value payment screen
 * shows the expected Payment Account Amount column header. The @Before method starts the browser
 * and loads properties. The test then sets the low-value parameters and the company COS in SAM,
 * logs into OB, and walks one payment through the create, preview, approve, edit and delete
 * screens, then a second payment through create and edit. Each screen goes through
 * verifyPaymentAccAmountHeader, which reads row 1 of the recipient table as a header-to-value map.
 * The fields hold the test data reloaded by getTestDataFromSheets and the payment number captured
 * after submit, which later navigation depends on.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RecipientPaymentAccAmtColumn {

	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	/**
	 * Prefix used for every banner and error message this test logs.
	 */
	private static final String sTestDescription = "ILV_RecipientPaymentAccAmount : ";

	// Variables for test Data
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Parsed from the success message after the first payment is submitted; the approve and edit
	 * flows open the payment by this number, so they depend on that submit having succeeded.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Payment Account Amount header for ILV payments.";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Start browser
		Browser.start();
		// Load all global properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Each block of flows has its own try, so a failure in the first block is logged and the
	 * second block still runs. A failure in the SAM or OB setup is caught by the outer catch and
	 * skips both blocks.
	 */
	@Test
	public void testILVPayment_RecipientPaymentAccAmtColumn() {

		/*
		 * -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 * | TC ID / STORY ID TEST STEPS |
		 * -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 *
		 * GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 1. Verify the column header
		 * for Payment Acc Amount displayed on create page.
		 * 2. Verify the column header for Payment Acc Amount displayed on Approve page. 3. Verify
		 * the column header for Payment Acc Amount displayed on Edit page. 4. Verify the column header for Payment Acc
		 * Amount displayed on Delete page.
		 *
		 * GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2 1. Verify that correct
		 * heading is displayed for Payment Account Amount while creating Cross currency ILV.
		 * 2. Verify that correct heading is displayed for Payment Account Amount while editing
		 * Cross currency ILV.
		 *
		 * -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		 */

		try {

			// Get required test data
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 12);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			// Puts the configured corporate ID into the COS row, so the COS update targets the
			// same company the OB user later logs into.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			// Configure ILV Limit
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// Runs directly after configureLowValueParam, so the parameter edits are previewed and
			// submitted before the company COS is changed.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

			// Update COS Settings
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);

			// Log in to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// ********************************** Flow 1 + Flow 2 + Flow 3 + Flow 4 of
			// GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2
			// ********************************************
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");

			// Flows 1 to 4 share one payment, so any exception here abandons the remaining flows
			// of this block.
			try {

				Log.startTestCase("Flow 1 : Verify the column header for Payment Acc Amount displayed on create page.");

				// Payment row 19 and recipient row 25; each reload also gives the recipient a
				// fresh random name.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				// Create and edit screens expect the editable header variant, while preview,
				// approve and delete expect the read-only variant.
				verifyPaymentAccAmountHeader(International_ILV_Payments.sCreateILVPageTitle,
						International_ILV_Payments.sPaymentAccAmountColumnEdit);

				// Moves to the preview screen without submitting; the submit happens at the start
				// of Flow 2.
				International_ILV_Payments.previewAndSubmitPayment(false);
				verifyPaymentAccAmountHeader(International_ILV_Payments.sPreviewILVPage,
						International_ILV_Payments.sPaymentAccAmountColumnReadonly);

				Log.startTestCase("Flow 2 : Verify the column header for Payment Acc Amount displayed on Approve page.");

				International_ILV_Payments.btnSubmitPayment().click();
				// Must be read while the success message is still on screen, before navigating to
				// the payment center.
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

				Payments_PaymentCenter.navigateToPaymentApprovalPage(sCreatedPaymentNumber);
				verifyPaymentAccAmountHeader(International_ILV_Payments.sApproveILVPage,
						International_ILV_Payments.sPaymentAccAmountColumnReadonly);

				Log.startTestCase("Flow 3 : Verify the column header for Payment Acc Amount displayed on Edit page.");

				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
				verifyPaymentAccAmountHeader(International_ILV_Payments.sEditILVPageTitle,
						International_ILV_Payments.sPaymentAccAmountColumnEdit);

				Log.startTestCase("Flow 4 : Verify the column header for Payment Acc Amount displayed on Delete page.");

				// The edit page was just opened by navigation, so the delete button is awaited
				// before clicking.
				ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);
				ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
				verifyPaymentAccAmountHeader(International_ILV_Payments.sDeleteILVPage,
						International_ILV_Payments.sPaymentAccAmountColumnReadonly);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2",
						e);
			}

			// ********************************** Flow 1 + Flow 2 of
			// GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2
			// ********************************************
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2");

			try {

				Log.startTestCase("Flow 1 : Verify that correct heading is displayed for Payment Account Amount while creating Cross currency ILV.");

				// Same data rows as the first block, but a new recipient name, so this second
				// payment does not reuse the first one's recipient.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				verifyPaymentAccAmountHeader(International_ILV_Payments.sCreateILVPageTitle,
						International_ILV_Payments.sPaymentAccAmountColumnEdit);

				Log.startTestCase("Flow 2 : Verify that correct heading is displayed for Payment Account Amount while editing Cross currency ILV.");

				// Reaches the edit screen straight after submit, without going through the payment
				// center by number.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				verifyPaymentAccAmountHeader(International_ILV_Payments.sEditILVPageTitle,
						International_ILV_Payments.sPaymentAccAmountColumnEdit);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Recipient_Payment Account Amount_IT6_UOB5.1.2",
						e);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in " + "testILVPayment_RecipientPaymentAccAmtColumn", e);
		}
	}

	/**
	 * Only finalizes the log.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

	// ************************************************************** HELPER FUNCTIONS
	// ********************************************************

	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {

		// On failure the error is logged and not rethrown, so the maps keep their previous values
		// (null on the first call) and the caller carries on.
		try {

			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);
			// The date-based random suffix makes each loaded recipient name differ between calls.
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// Replaces whatever payment date the sheet row holds with sDefaultData.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}

	}

	/**
	 * A check passes only if the page name text appears within the long timeout and the expected
	 * header is a key of row 1's map. For example, on the preview screen the page text may be
	 * present, but the check still fails when the read-only header is missing from the keys.
	 * Exceptions are logged, not rethrown, so the calling flow continues.
	 */
	private void verifyPaymentAccAmountHeader(String sPageName, String sExpectedColumnHeader) {

		try {

			ColombiaPayments.tblRecipientsList().waitForVisibility(Log.giAutomationLongTO);
			// Row 1 is read, so the table needs at least one recipient row; the map's keys are the
			// column headers, which is why the key set is searched rather than the values.
			Map<String, String> hmRecipientRowData = UOBTable.getRowValuesFromTable(ColombiaPayments.tblRecipientsList(), 1);
			Set<String> sRowHeaders = hmRecipientRowData.keySet();
			Log.altVerify(true, Browser.textExists(sPageName, Log.giAutomationLongTO) && sRowHeaders.contains(sExpectedColumnHeader),
					"Payment Account Amount is a double stack column on " + sPageName + " page.");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentAccAmountHeader", e);
		}

	}

}
